/*
 * Shows the details of one points-exchange order, whose id arrives in the "integral_order_id"
 * intent extra, and lets the user refresh it, track its delivery, confirm receipt or go on to
 * evaluate it. The id is copied onto orderDetailsPost before the first request, and every later
 * request (pull-to-refresh, reload after confirming receipt) reuses it. A successful load stores
 * the response in currentInfo and rebuilds list_score. The function-bar handlers and the logistics
 * event handler read both, so those actions depend on at least one load having succeeded.
 * Confirming receipt posts an OrderItem event so subscribed screens can reload, then fetches this
 * order again.
 */
package com.lc.hotbuy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.IntegralConfirmTakePost;
import com.lc.hotbuy.conn.IntegralOrderDetailsPost;
import com.lc.hotbuy.deleadapter.IntegralOrderExpressView;
import com.lc.hotbuy.deleadapter.IntegralOrderGoodView;
import com.lc.hotbuy.deleadapter.OrderTitleView;
import com.lc.hotbuy.entity.ExchangeGoodItem;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.entity.IntegralOrderDetailsInfo;
import com.lc.hotbuy.eventbus.LogisticsDetailEvent;
import com.lc.hotbuy.eventbus.OrderItem;
import com.lc.hotbuy.recycler.item.LogisticsGoodItem;
import com.lc.hotbuy.utils.TextUtil;
import com.lc.hotbuy.view.MyRecyclerview;
import com.lc.hotbuy.view.OrderFunctionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

// 积分订单详情
public class IntegralOrderDetailsActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.integral_order_detail_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.integral_order_detail_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.integral_order_detail_orderbar)
    OrderFunctionBar orderFunctionBar;
    /**
     * Latest successful detail response; it stays null until the first load with code 0 returns.
     */
    public IntegralOrderDetailsInfo currentInfo;

    /**
     * After each successful load it holds exactly one item built from the current order's goods,
     * and it is passed as a Serializable to the evaluation screen.
     */
    public List<ExchangeGoodItem> list_score = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_integral_order_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.dhxq));
        // Registered here and unregistered in onDestroy, so LogisticsDetailEvent posts reach
        // onEventDetail while this screen exists.
        EventBus.getDefault().register(this);
        initRecyclerview(recyclerview);
        // A single order has nothing to page, so only pull-to-refresh is enabled; onLoadMore just
        // closes both indicators.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Re-requests the same order id; onEnd of the detail callback closes the refresh
                // indicator whether or not the request succeeds.
                orderDetailsPost.execute(context, false);
            }
        });
        orderFunctionBar.setOnOrderFunctionCallBack(new OrderFunctionBar.OnOrderFunctionCallBack() {
            @Override
            public void onPay() {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onLookInvoice() {

            }

            @Override
            public void onRefund() {

            }

            @Override
            public void onPoorGoods() {

            }

            @Override
            public void navigation() {

            }

            @Override
            public void onRefundDetails() {

            }

            @Override
            public void onDelete() {

            }

            @Override
            public void onReplyInvoice() {

            }

            @Override
            public void onLogistics() {
                List<LogisticsGoodItem> shop_goods = new ArrayList<>();
                LogisticsGoodItem logisticsGoodItem = new LogisticsGoodItem();
                // Builds the single goods row that the logistics screen shows, taken from the
                // goods of the last loaded order.
                logisticsGoodItem.thumb = currentInfo.goodItem.thumb_img;
                logisticsGoodItem.title = currentInfo.goodItem.title;
                // A positive cash part shows points plus cash, e.g. integral "100" and price
                // "5.00" give "100积分+¥5.00"; when TextUtil.isNull reports the price or it is not
                // above zero, only the cash part is shown, e.g. "¥0".
                if (!TextUtil.isNull(currentInfo.goodItem.price) && Float.valueOf(currentInfo.goodItem.price) > 0) {
                    logisticsGoodItem.price = currentInfo.goodItem.integral + "积分+¥" + currentInfo.goodItem.price;
                } else {
                    logisticsGoodItem.price = "¥" + currentInfo.goodItem.price;
                }
                shop_goods.add(logisticsGoodItem);
                // The raw ArrayList cast lets the goods list travel as a Serializable extra, next
                // to the express fields, the order id and the fixed status value "integral".
                context.startActivity(new Intent(context, LogisticsDetailsActivity.class)
                        .putExtra("express_value", currentInfo.orderTitleItem.express_value)
                        .putExtra("express_number", currentInfo.orderTitleItem.express_number)
                        .putExtra("shop_goods", (ArrayList) shop_goods)
                        .putExtra("integral_order_id", orderDetailsPost.integral_order_id)
                        .putExtra("status", "integral"));
            }

            @Override
            public void onDelivery() {

            }

            @Override
            public void onTake() {
                // 给订单一个确认收货
                confirmTakePost.integral_order_id = orderDetailsPost.integral_order_id;
                // The order id is copied from the detail request first, so the confirmation
                // targets the order currently shown.
                confirmTakePost.execute(context, true);
            }

            @Override
            public void onEvaluate() {
                // list_score holds the item built at the last successful load; before any load it
                // is empty.
                startActivity(new Intent(context, ScoreRechangeEvaluateActivity.class)
                        .putExtra("good", (Serializable) list_score));
            }
        });

        // Must be set before the first execute, since every later reload reuses this field; a
        // missing extra leaves it null.
        orderDetailsPost.integral_order_id = getIntent().getStringExtra("integral_order_id");
        orderDetailsPost.execute(context, true);
    }

    /**
     * 查看物流
     */
    @Subscribe
    public void onEventDetail(LogisticsDetailEvent logisticsDetailEvent) {
        // Same launch as the function bar's logistics action but without the goods list; it reads
        // currentInfo, so it relies on a load having succeeded.
        context.startActivity(new Intent(context, LogisticsDetailsActivity.class)
                .putExtra("express_value", currentInfo.orderTitleItem.express_value)
                .putExtra("express_number", currentInfo.orderTitleItem.express_number)
                .putExtra("integral_order_id", orderDetailsPost.integral_order_id)
                .putExtra("status", "integral"));
    }

    /**
     * 积分订单详情接口
     */
    private IntegralOrderDetailsPost orderDetailsPost = new IntegralOrderDetailsPost(new AsyCallBack<IntegralOrderDetailsInfo>() {
        @Override
        public void onSuccess(String toast, int type, IntegralOrderDetailsInfo orderDetailsInfo) throws Exception {
            // Any non-zero code leaves currentInfo, list_score and the views as they were.
            if (orderDetailsInfo.code == 0) {
                currentInfo = orderDetailsInfo;
                ExchangeGoodItem exchangeGoodItem = new ExchangeGoodItem();
                exchangeGoodItem.integral_order_id = orderDetailsPost.integral_order_id;
                exchangeGoodItem.file = currentInfo.goodItem.thumb_img;
                exchangeGoodItem.integral = currentInfo.goodItem.integral;
                exchangeGoodItem.integral_name = currentInfo.goodItem.title;
                exchangeGoodItem.price = currentInfo.goodItem.price;
                // 每次重新加载只保留当前订单的商品
                list_score.clear();
                list_score.add(exchangeGoodItem);
                // Each known status string selects a fixed set of arguments for the function bar;
                // any other status leaves the bar as previously set.
                if ("5".equals(orderDetailsInfo.orderTitleItem.status)) {
                    orderFunctionBar.setType("7", "3", "0", "-1");
                } else if ("6".equals(orderDetailsInfo.orderTitleItem.status)) {
                    orderFunctionBar.setType("2", "3", "0", "-1");
                } else if ("7".equals(orderDetailsInfo.orderTitleItem.status)) {
                    orderFunctionBar.setType("9", "1", "0", "-1");
                } else if ("4".equals(orderDetailsInfo.orderTitleItem.status)) {
                    orderFunctionBar.setType("10", "10", "0", "-1");
                }
                // Only type 0 rebuilds the sections: setList replaces the list with the title
                // view, and the two addList calls append the goods and express views after it.
                if (type == 0) {
                    setList(new OrderTitleView(context, orderDetailsInfo.orderTitleItem));
                    addList(new IntegralOrderGoodView(context, orderDetailsInfo.goodItem));
                    addList(new IntegralOrderExpressView(context, orderDetailsInfo.orderExpressItem));
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after every request, successful or not, so the refresh indicator is always
            // closed.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * 积分订单确认收货接口
     */
    private IntegralConfirmTakePost confirmTakePost = new IntegralConfirmTakePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server's message is shown whether the confirmation succeeded or not.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Subscribers to OrderItem, such as the exchange record list, reload on this
                // event; the order is then fetched again so its new status reaches the function
                // bar.
                EventBus.getDefault().post(new OrderItem());
                orderDetailsPost.execute(context, false);
            }
        }
    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onAsyLayoutInit, so no events are delivered to a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
