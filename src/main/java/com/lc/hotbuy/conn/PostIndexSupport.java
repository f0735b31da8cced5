/*
 * Carries pattern, defaulting to "1", and maps the full response onto IndexSupportBean with Gson.
 * The bean is returned whatever the code field says.
 */
package com.lc.hotbuy.conn;

import com.google.gson.Gson;
import com.lc.hotbuy.entity.IndexSupportBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.INDEX_SUPPORT_INDEX)
public class PostIndexSupport extends BaseAsyPost<IndexSupportBean> {
    public String pattern="1";

    public PostIndexSupport(AsyCallBack<IndexSupportBean> back) {
        super(back);
    }

    @Override
    protected IndexSupportBean parser(JSONObject t) throws Exception {

        return new Gson().fromJson(t.toString(),IndexSupportBean.class);
    }
}
