package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * @Description: * 退换货发起申请
 */
@HttpInlet(Conn.ORDER_RETURN_REFUND)
public class RefundAndReturnPost extends BaseAsyPost<Info> {

    public String order_goods_id;
    /** 1 refund, 2 return. */
    public String type;
    /** 1 when the goods were received. */
    public String is_get;
    public String reason;

    public RefundAndReturnPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    /** Null unless code is 0; the message is the toast either way. */
    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("message");
        if (jsonObject.optInt("code") != 0) {
            return null;
        }
        Info info = new Info();
        info.code = 0;
        info.message = TOAST;
        return info;
    }
}
