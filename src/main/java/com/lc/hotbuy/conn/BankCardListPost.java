/*
 * Requests a page of bank cards from the BANK_CARD_INDEX inlet. After the base parser sets the
 * toast, Gson maps the whole response onto BankCardResult, and the code is not checked here.
 */
package com.lc.hotbuy.conn;

import com.google.gson.Gson;
import com.lc.hotbuy.entity.BankCardResult;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * One page of the member's bank cards.
 */
@HttpInlet(Conn.BANK_CARD_INDEX)
public class BankCardListPost extends BaseAsyPost<BankCardResult> {

    public int page = 1;

    public BankCardListPost(AsyCallBack<BankCardResult> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected BankCardResult parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        return new Gson().fromJson(jsonObject.toString(), BankCardResult.class);
    }
}
