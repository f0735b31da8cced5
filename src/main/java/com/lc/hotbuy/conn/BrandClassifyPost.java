/*
 * Fetches the brand classes from the HOME_BRAND_CLASSFY inlet. When the code is 0, JsonUtil parses
 * the whole response into Info, whose data list holds each class's id and title; otherwise the
 * callback gets null.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.util.List;

/**
 * 品牌商城: the classes of the brands.
 */
@HttpInlet(Conn.HOME_BRAND_CLASSFY)
public class BrandClassifyPost extends BaseAsyPost<BrandClassifyPost.Info> {

    public BrandClassifyPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    /** Null unless code is 0. */
    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // A response with no numeric code reads as 0 through optInt and is parsed as a success.
        return jsonObject.optInt("code") == 0 ? JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class) : null;
    }

    public static class Info {
        public List<BrandClass> data;
    }

    public static class BrandClass {
        public String brand_class_id, title;
    }
}
