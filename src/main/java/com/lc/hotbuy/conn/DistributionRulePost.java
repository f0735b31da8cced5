/*
 * Fetches the spokesman rule text and returns only data.rule.
 */
package com.lc.hotbuy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The rule of becoming a spokesman.
 */
@HttpInlet(Conn.DISTRIBUTION_RULE)
public class DistributionRulePost extends BaseAsyPost<String> {

    public DistributionRulePost(AsyCallBack<String> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected String parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        JSONObject data = jsonObject.optJSONObject("data");
        // Null comes back for a nonzero code or a missing data object; a data object without a
        // rule key gives an empty string.
        return jsonObject.optInt("code") == 0 && data != null ? data.optString("rule") : null;
    }
}
