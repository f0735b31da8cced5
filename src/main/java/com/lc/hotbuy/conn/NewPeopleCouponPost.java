/*
 * Loads the new member's gift package, returning null on a failure code or a missing data object,
 * else an Info with the total money and one RedPocketItem per coupon in data.list.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.recycler.item.RedPocketItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The new member's gift package: the coupons in it and their total value.
 */
@HttpInlet(Conn.SPECIAL_GIFT)
public class NewPeopleCouponPost extends BaseAsyPost<NewPeopleCouponPost.Info> {

    public NewPeopleCouponPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        JSONObject data = jsonObject.optJSONObject("data");
        if (jsonObject.optInt("code") != 0 || data == null) {
            return null;
        }
        Info info = new Info();
        // optDouble gives NaN, not 0, when money is absent.
        info.money = data.optDouble("money");
        JSONArray list = data.optJSONArray("list");
        // A missing list leaves baseArrayList empty instead of null, since the loop test checks
        // list first.
        for (int i = 0; list != null && i < list.length(); i++) {
            info.baseArrayList.add(new RedPocketItem(list.optJSONObject(i)));
        }
        return info;
    }

    public static class Info {
        public double money;
        public List<RedPocketItem> baseArrayList = new ArrayList<>();
    }
}
