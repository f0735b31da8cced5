package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Applies to withdraw an amount of the distribution earnings: to the balance (distribution_type
 * "1"), WeChat ("2") or a bank card ("3", with card_id). The answer's code and message, whatever
 * the code.
 */
@HttpInlet(Conn.DISTRIBUTION_APPLY)
public class DistributionApplyPost extends BaseAsyPost<Info> {

    public String distribution_id;
    public String price;
    public String distribution_type;
    public String card_id;

    public DistributionApplyPost(AsyCallBack<Info> asyCallBack) {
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
