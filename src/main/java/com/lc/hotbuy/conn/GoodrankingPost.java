/*
 * Parses the hot-sales ranking reply into a bare Info that carries only the reply's code; any
 * ranking data the reply may hold is not read here.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 热销排行
 */
@HttpInlet(Conn.HOME_GOOD_RANKING)
public class GoodrankingPost extends BaseAsyPost<Info> {

    public GoodrankingPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        return info;
    }
}
