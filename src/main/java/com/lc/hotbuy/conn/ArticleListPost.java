/*
 * Requests a list of articles. JsonUtil maps the whole answer onto Info, whose data list holds
 * each article's title, content and create_time.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.util.List;

/**
 * 文章列表: the shop's articles, each with its text.
 */
@HttpInlet(Conn.COLLECT_LIST)
public class ArticleListPost extends BaseAsyPost<ArticleListPost.Info> {

    public ArticleListPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    /** Null unless code is 0. */
    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // On a non-zero code the callback gets null instead of a partly filled Info.
        return jsonObject.optInt("code") == 0 ? JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class) : null;
    }

    public static class Info {
        public List<Article> data;
    }

    public static class Article {
        public String title, content, create_time;
    }
}
