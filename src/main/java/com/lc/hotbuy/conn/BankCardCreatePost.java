/*
 * Posts a new bank card to the BANK_CARD_CREATE inlet. The base parser first sets the toast from
 * the response's message, then JsonUtil parses the whole response into Info for the callback,
 * whatever its code.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Adds a bank card of the member: its bank and its number.
 */
@HttpInlet(Conn.BANK_CARD_CREATE)
public class BankCardCreatePost extends BaseAsyPost<Info> {

    public String card_bank_name;
    public String card_number;

    public BankCardCreatePost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
    }
}
