package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Applies to become a spokesman with the form's values (a JSON object of field key to value).
 */
@HttpInlet(Conn.DISTRIBUTION_BECOME_APPLY)
public class DistributionBecomeApplyPost extends BaseAsyPost<Info> {

    public String form;

    public DistributionBecomeApplyPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        info.code = jsonObject.optInt("code");
        info.message = jsonObject.optString("message");
        return info;
    }
}
