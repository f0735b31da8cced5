/*
 * Lists orders through TitleListActivity. The tab chosen by the "state" extra decides what load
 * requests, and addOrder draws each order in the response as a head row, a row per good and a foot
 * row. Buttons on those rows start payment, tracking, confirmation, rating and after-sales.
 * confirmTakePost's success and the two subscribed events all call load again, so the list always
 * follows the current tab.
 */
package com.lc.hotbuy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.ConfirmTakePost;
import com.lc.hotbuy.conn.OrderListPost;
import com.lc.hotbuy.entity.ExchangeGoodItem;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.entity.RefundItemData;
import com.lc.hotbuy.eventbus.OrderItem;
import com.lc.hotbuy.eventbus.UserInfo;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

/**
 * The member's orders, all or those of one state (extra "state", 1 to 5), under a tab for each
 * state. An order to pay goes to the checkout; a sent one shows its tracking and is confirmed
 * received; a received one is rated on the points shop's rating screen and is then done;
 * after-sales are asked for a paid order's good from its row. A changed order (OrderItem) or an
 * ended payment (UserInfo of state 1, as the checkout posts it) reloads the list.
 */
public class PrivateStoreOrderActivity extends TitleListActivity {

    /**
     * Each order in the response is drawn by addOrder.
     */
    private final OrderListPost orderListPost = new OrderListPost(new AsyCallBack<OrderListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, OrderListPost.Info info) throws Exception {
            show(info.data, order -> addOrder(order));
        }
    });

    /**
     * Reloads the list after every successful reply, whatever code the message carries.
     */
    private final ConfirmTakePost confirmTakePost = new ConfirmTakePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            load();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy; it is paired with the two subscriber
        // methods below.
        EventBus.getDefault().register(this);
        setTitleList(R.string.private_store_order_title);
        // The extra selects the starting tab; without it, tab 0 is used.
        setTabs(getResources().getStringArray(R.array.order_states), getIntent().getIntExtra("state", 0));
    }

    @Subscribe
    public void onEvent(OrderItem orderItem) {
        load();
    }

    @Subscribe
    public void onEvent(UserInfo info) {
        // Only state 1 reloads; any other UserInfo is ignored.
        if (info.state == 1) {
            load();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void load() {
        // Tab 0 asks for every state by sending an empty filter; any other tab sends its own
        // index, so tab 3 sends "3".
        orderListPost.state = tab == 0 ? "" : String.valueOf(tab);
        orderListPost.execute(context);
    }

    private void addOrder(final OrderListPost.Order order) {
        // The state's number indexes the same string array as the tabs, so an order in state "3"
        // gets the same label as tab 3.
        String state = getResources().getStringArray(R.array.order_states)[Integer.parseInt(order.state)];
        View head = addRow(null, getString(R.string.order_number, order.order_number), null, state);
        for (final OrderListPost.Good good : order.goods) {
            // When attr is empty, trim drops the leading space and leaves only the price and count
            // text.
            View row = addRow(good.file, good.title, (good.attr + " " + getString(R.string.order_good, good.price, good.number)).trim(),
                    good.refund ? getString(R.string.order_after_saling) : null);
            row.setOnClickListener(v -> GoodDeatilsActivity.StartActivity(context, good.goods_id));
            // After-sales are offered only for goods not already in refund, and only for orders
            // not in state 1, which gets the pay button instead.
            if (!good.refund && !"1".equals(order.state)) {
                setButton(row, R.string.order_after_sale, v -> {
                    RefundItemData item = new RefundItemData();
                    item.order_goods_id = good.order_goods_id;
                    item.file = good.file;
                    item.goods_name = good.title;
                    item.attr = good.attr;
                    item.status = order.state;
                    item.distribution_type = 2;
                    startActivity(new Intent(context, RefundTypeActivity.class).putExtra("refundItem", item));
                });
            }
        }
        // The foot row carries the order's total; orders in states 2 and 5 get no button on it.
        View foot = addRow(null, getString(R.string.order_total, order.total_price), null, null);
        if ("1".equals(order.state)) {
            setButton(foot, R.string.order_pay, v -> startActivity(new Intent(context, ShouYinTaiActivity.class)
                    .putExtra("price", order.total_price).putExtra("ordernumber", order.order_number).putExtra("goods_type", "0")));
        } else if ("3".equals(order.state)) {
            // In state 3 the tracking button goes on the head row and the confirm button on the
            // foot row.
            setButton(head, R.string.order_logistics, v -> startActivity(new Intent(context, LogisticsDetailsActivity.class)
                    .putExtra("express_value", order.express_value).putExtra("express_number", order.express_number)
                    .putExtra("integral_order_id", order.order_number).putExtra("status", "order")));
            setButton(foot, R.string.order_confirm, v -> {
                confirmTakePost.order_number = order.order_number;
                // On success, confirmTakePost's callback reloads the list.
                confirmTakePost.execute(context);
            });
        } else if ("4".equals(order.state)) {
            setButton(foot, R.string.order_function_evaluate, v -> {
                // The rating screen takes ExchangeGoodItem, so each good is copied over, with its
                // order_goods_id put into integral_order_id.
                ArrayList<ExchangeGoodItem> goods = new ArrayList<>();
                for (OrderListPost.Good good : order.goods) {
                    ExchangeGoodItem item = new ExchangeGoodItem();
                    item.integral_order_id = good.order_goods_id;
                    item.file = good.file;
                    item.integral_name = good.title;
                    item.price = good.price;
                    item.attr = good.attr;
                    goods.add(item);
                }
                startActivity(new Intent(context, ScoreRechangeEvaluateActivity.class)
                        .putExtra("good", goods).putExtra("order_number", order.order_number));
            });
        }
    }
}
