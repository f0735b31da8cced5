/*
 * Shows tracking details for one shipment. onAsyLayoutInit copies the express number, express
 * value, order id and status from the intent into an ExpressPost request and runs it. When the
 * response status is 200, the handler sets a details adapter and appends a view for each top,
 * middle or bottom item. Any other status shows an empty-state page. Pull-to-refresh runs the same
 * request again. The activity is registered with EventBus from layout init until onDestroy, and
 * receiving a LogisticsBottomItem scrolls the list back to the top.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.ExpressPost;
import com.lc.hotbuy.deleadapter.LogisticsBottomView;
import com.lc.hotbuy.deleadapter.LogisticsDetailsAdapter;
import com.lc.hotbuy.deleadapter.LogisticsMiddleView;
import com.lc.hotbuy.deleadapter.LogisticsTopView;
import com.lc.hotbuy.entity.LogisticsDetailInfo;
import com.lc.hotbuy.recycler.item.LogisticsBottomItem;
import com.lc.hotbuy.recycler.item.LogisticsMiddleItem;
import com.lc.hotbuy.recycler.item.LogisticsTopItem;
import com.lc.hotbuy.view.AsyActivityView;
import com.lc.hotbuy.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LogisticsDetailsActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.logostics_details_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.logostics_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public LogisticsDetailsAdapter adapter;
    public ExpressPost expressPost = new ExpressPost(new AsyCallBack<LogisticsDetailInfo>() {
        @Override
        public void onSuccess(String toast, int what, LogisticsDetailInfo info) throws Exception {

            // Only status 200 counts as data. setList must come before the addList calls, since
            // the items are added to the list it sets up.
            if (info.status == 200) {
                // expressPost.type is the "status" intent extra, so the adapter gets the same
                // value that was sent with the request.
                setList(new LogisticsDetailsAdapter(context, info, getViewPool(), expressPost.type));
                for (int i = 0; i < info.list.size(); i++) {
                    // Items that are none of the three types are skipped without a view.
                    if (info.list.get(i) instanceof LogisticsTopItem) {
                        addList(new LogisticsTopView(context, (LogisticsTopItem) info.list.get(i)));
                    } else if (info.list.get(i) instanceof LogisticsMiddleItem) {
                        addList(new LogisticsMiddleView(context, (LogisticsMiddleItem) info.list.get(i)));
                    } else if (info.list.get(i) instanceof LogisticsBottomItem) {
                        addList(new LogisticsBottomView(context, (LogisticsBottomItem) info.list.get(i)));
                    }
                }
            } else {
                // Empty state: the list holds the image resource first and then the text resource,
                // and it is shown for the ExpressPost request.
                AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                asyList.comeType = "1";
                asyList.list.add(R.mipmap.no_zwwl);
                asyList.list.add(R.string.no_wl);
                AsyActivityView.nothing(context, ExpressPost.class, asyList);
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Stops both indicators so that a pull-to-refresh spinner ends, and returns the list
            // to its first row.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            recyclerview.scrollToPosition(0);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_city_logistics_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceStates) {
        // Binding happens here, not in onCreate, because the layout is given to setContentViewAsy.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.wlxq));
        EventBus.getDefault().register(this);
        initRecyclerview(recyclerview);
        // Load-more is disabled; the onLoadMore branch below only ends the indicators if it is
        // ever called.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh re-runs the request with the same intent values set below.
                expressPost.execute();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
        // These values are set before the first execute and are never changed, so every refresh
        // sends the same request. The order id comes from the "integral_order_id" extra.
        expressPost.express_number = getIntent().getStringExtra("express_number");
        expressPost.express_value = getIntent().getStringExtra("express_value");
        expressPost.order_id = getIntent().getStringExtra("integral_order_id");
        expressPost.type = getIntent().getStringExtra("status");
        expressPost.execute();
    }

    /**
     * POSTING delivers on the thread that posts the event, so a LogisticsBottomItem must be posted
     * from the main thread because this handler scrolls a view.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void event(LogisticsBottomItem item) {
        recyclerview.smoothScrollToPosition(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onAsyLayoutInit, so a finished activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }
}
