package com.lc.hotbuy.conn;

import com.google.gson.Gson;
import com.lc.hotbuy.entity.Invoke;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Asks where the member's spokesman entry leads: whether it is open and which screen a tap opens.
 */
@HttpInlet(Conn.DISTRIBUTION_SHARE_JUMP)
public class DistributionShareJumpPost extends BaseAsyPost<Invoke> {

    public DistributionShareJumpPost(AsyCallBack<Invoke> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Invoke parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        if (jsonObject.optInt("code") == 0) {
            return new Gson().fromJson(jsonObject.toString(), Invoke.class);
        }
        return null;
    }
}
