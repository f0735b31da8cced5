/*
 * Fetches the member's own ratings and maps the whole JSON answer onto Info through JsonUtil, so
 * each entry of data becomes a Rating by matching field names.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.util.List;

/**
 * 我的评价列表: the ratings the member wrote, each with its good.
 */
@HttpInlet(Conn.MY_EVALUATE_LIST)
public class MyEvaluateListPost extends BaseAsyPost<MyEvaluateListPost.Info> {

    public MyEvaluateListPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    /** Null unless code is 0. */
    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // The whole answer is mapped, not only data, so Info.data picks up the data array; a
        // missing code reads as 0 and is mapped too.
        return jsonObject.optInt("code") == 0 ? JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class) : null;
    }

    public static class Info {
        public List<Rating> data;
    }

    public static class Rating {
        public String title, file, content, create_time;
        public int star_num;
    }
}
