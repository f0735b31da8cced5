/*
 * Parses the confirm-receipt reply into the shared Info with only its code and message, for the
 * caller to show the server's answer.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 积分订单确认收货: the member confirms that the exchanged good arrived.
 */
@HttpInlet(Conn.INTEGRAL_CONFIRM_TAKE)
public class IntegralConfirmTakePost extends BaseAsyPost<Info> {

    /**
     * Identifies the points order to confirm; set by the caller, and not read while parsing.
     */
    public String integral_order_id;

    public IntegralConfirmTakePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        return info;
    }
}
