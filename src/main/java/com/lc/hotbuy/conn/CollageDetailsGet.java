/*
 * Loads one group by group_activity_attach_id from the COLLAGE_DETAILS inlet. CollinglItem.parse
 * reads the group object and its stillleft is copied onto the bean. CollageListPost.parseList then
 * reads the further group goods from the same data object.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.CollageDetailBean;
import com.lc.hotbuy.recycler.item.CollinglItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * A group of a group buy, with more group goods to show below it.
 */
@HttpInlet(Conn.COLLAGE_DETAILS)
public class CollageDetailsGet extends BaseAsyPost<CollageDetailBean> {

    public String group_activity_attach_id;

    public CollageDetailsGet(AsyCallBack<CollageDetailBean> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected CollageDetailBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        JSONObject data = jsonObject.optJSONObject("data");
        // A non-zero code or a missing data object gives the callback null.
        if (jsonObject.optInt("code") != 0 || data == null) {
            return null;
        }
        CollageDetailBean bean = new CollageDetailBean();
        bean.collinglItem = CollinglItem.parse(data.optJSONObject("group"));
        bean.stillleft = bean.collinglItem.stillleft;
        bean.list = CollageListPost.parseList(data);
        return bean;
    }
}
