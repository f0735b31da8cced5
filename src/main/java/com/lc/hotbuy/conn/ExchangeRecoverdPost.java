/*
 * Fetches one page of the member's points exchange orders and binds the whole answer to
 * IntegralOrderDetailsList with Gson.
 */
package com.lc.hotbuy.conn;

import com.google.gson.Gson;
import com.lc.hotbuy.entity.IntegralOrderDetailsList;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 积分兑换记录: a page of the member's exchange orders.
 */
@HttpInlet(Conn.INTEGRAL_EXCHANGE_RECOVERD)
public class ExchangeRecoverdPost extends BaseAsyPost<IntegralOrderDetailsList> {

    public int page = 1;

    public ExchangeRecoverdPost(AsyCallBack<IntegralOrderDetailsList> back) {
        super(back);
    }

    @Override
    protected IntegralOrderDetailsList parser(JSONObject t) throws Exception {
        super.parser(t);
        // The whole answer is bound whatever its code, so failures are not turned into null here.
        return new Gson().fromJson(t.toString(), IntegralOrderDetailsList.class);
    }
}
