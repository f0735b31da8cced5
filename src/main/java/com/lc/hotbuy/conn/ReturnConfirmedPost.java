package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The goods of a return sent back to the shop: the carrier (name and code) and the parcel's
 * number. The answer's code and message reach the callback whatever the code.
 */
@HttpInlet(Conn.ORDER_RETURN)
public class ReturnConfirmedPost extends BaseAsyPost<Info> {

    public String order_goods_id;
    public String express_name;
    public String express_value;
    public String express_number;

    public ReturnConfirmedPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
    }
}
