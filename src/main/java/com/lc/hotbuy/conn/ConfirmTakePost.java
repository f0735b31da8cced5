package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 确认收货: the member has received the order of order_number. The answer's code and message reach
 * the callback whatever the code.
 */
@HttpInlet(Conn.CONFIRM_TAKE)
public class ConfirmTakePost extends BaseAsyPost<Info> {

    public String order_number;

    public ConfirmTakePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
    }
}
