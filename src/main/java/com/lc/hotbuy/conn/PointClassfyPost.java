/*
 * Loads the points-category data by mapping the whole response JSON onto PointClassfyModel with
 * Gson. It does not check code, so a model is returned even for non-zero responses.
 */
package com.lc.hotbuy.conn;

import com.google.gson.Gson;
import com.lc.hotbuy.entity.PointClassfyModel;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpFinish;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.SIGN_CLASSFY)
@HttpFinish(true)
public class PointClassfyPost extends BaseAsyPost<PointClassfyModel> {

    public PointClassfyPost(AsyCallBack<PointClassfyModel> back) {
        super(back);
    }

    @Override
    protected PointClassfyModel parser(JSONObject t) throws Exception {
        return new Gson().fromJson(t.toString(), PointClassfyModel.class);
    }

}
