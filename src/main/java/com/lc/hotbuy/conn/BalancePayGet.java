package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Pays an order (out_trade_no, of the kind order_type) from the balance with the pay password.
 * The answer's code and message, whatever the code (-3: wrong pay password).
 */
@HttpInlet(Conn.BALANCE_PAYMENT)
public class BalancePayGet extends BaseAsyPost<Info> {

    public String out_trade_no;
    public String pay_password;
    public String case_pay_type;
    public String order_type;

    public BalancePayGet(AsyCallBack<Info> asyCallBack) {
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
