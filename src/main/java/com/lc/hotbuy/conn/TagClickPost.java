/*
 * Logs a click on a goods tag and maps the whole JSON answer onto BaseModle with JsonUtil.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.BaseModle;
import com.lc.hotbuy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 商品标签点击记录
 */
@HttpInlet(Conn.TAG_CLICK_LOG)
public class TagClickPost extends BaseAsyPost<BaseModle> {

    public TagClickPost(AsyCallBack<BaseModle> callBack) {
        super(callBack);
    }

    @Override
    protected BaseModle parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // No code check: any answer that parses reaches the callback as a BaseModle.
        return JsonUtil.parseJsonToBean(jsonObject.toString(), BaseModle.class);
    }
}
