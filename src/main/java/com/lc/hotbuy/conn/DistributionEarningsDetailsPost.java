/*
 * Fetches a distributor's profit details and flattens them into one list of adapter items. The
 * list holds a ProfitTitleItem with count and total, then, for each order, a ProfitOrderItem
 * followed by one ProfitConItem per good. distribution_id, status and order select the rows, and
 * the parser sets TOAST from the message before it checks the code.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.recycler.item.ProfitConItem;
import com.lc.hotbuy.recycler.item.ProfitOrderItem;
import com.lc.hotbuy.recycler.item.ProfitTitleItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: * 收益明细
 */
@HttpInlet(Conn.DISTRIBUTION_FANSEARNINGS_DETAILS)
public class DistributionEarningsDetailsPost extends BaseAsyPost<DistributionEarningsDetailsPost.Info> {

    public String distribution_id;
    /** 0 all profit, 1 today's. */
    public String status;
    /** 2 settled, 1 not settled. */
    public String order;

    public DistributionEarningsDetailsPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    /**
     * Null unless code is 0. The rows are flat: the head, then each order followed by its goods.
     */
    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        // TOAST takes the message before the code is checked, so it is set on failure too.
        TOAST = jsonObject.optString("message");
        if (jsonObject.optInt("code") != 0) {
            return null;
        }
        Info info = new Info();
        JSONObject data = jsonObject.optJSONObject("data");
        ProfitTitleItem title = new ProfitTitleItem();
        title.count = data.optInt("count");
        title.total = data.optString("total");
        info.list.add(title);
        JSONArray orders = data.optJSONArray("list");
        // The null check sits in the loop condition, so a missing list leaves only the head row;
        // e.g. two orders with one and three goods give 1 + 2 + 4 = 7 rows.
        for (int i = 0; orders != null && i < orders.length(); i++) {
            JSONObject order = orders.optJSONObject(i);
            ProfitOrderItem orderItem = new ProfitOrderItem();
            orderItem.order_number = order.optString("order_number");
            orderItem.create_time = order.optString("create_time");
            orderItem.state = order.optString("state");
            info.list.add(orderItem);
            JSONArray goods = order.optJSONArray("goods");
            // Goods are added right after their order's row, so each order's goods stay grouped
            // beneath it.
            for (int j = 0; goods != null && j < goods.length(); j++) {
                JSONObject good = goods.optJSONObject(j);
                ProfitConItem conItem = new ProfitConItem();
                conItem.thumb = good.optString("thumb");
                conItem.title = good.optString("title");
                conItem.price = good.optString("price");
                conItem.brokerage = good.optString("brokerage");
                info.list.add(conItem);
            }
        }
        return info;
    }

    public static class Info {
        /**
         * Holds the three item types in one list, in the order the parser added them.
         */
        public List<Item> list = new ArrayList<>();
    }
}
