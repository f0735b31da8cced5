/*
 * Sends card_id to the BANK_CARD_DESTROY inlet. The base parser takes the toast from the
 * response's message, then JsonUtil parses the whole response into Info for the callback, whatever
 * the code.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Deletes the member's bank card of that id.
 */
@HttpInlet(Conn.BANK_CARD_DESTROY)
public class BankCardDestroyPost extends BaseAsyPost<Info> {

    public String card_id;

    public BankCardDestroyPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
    }
}
