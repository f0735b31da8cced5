/*
 * Shows the user's points-exchange records as a paged list with pull-to-refresh and load-more.
 * Every request goes through exchangeRecoverdPost: its page field is set first, and the type
 * argument tells the callback whether to replace the list (0) or append to the adapter (1). The
 * last response, kept in currentInfo, decides whether another page exists. Page 1 is also reloaded
 * on OrderItem events and through the static refreshListener, which other code can call to refresh
 * the most recent instance.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.ExchangeRecoverdPost;
import com.lc.hotbuy.deleadapter.ExchangeRecordGoodAdapter;
import com.lc.hotbuy.entity.IntegralOrderDetailsList;
import com.lc.hotbuy.eventbus.OrderItem;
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

// 兑换记录
public class IntegralRecordActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.integral_record_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.integral_record_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Created from the first page's data; later pages are added to its wntjItem list, so it must
     * exist before any type 1 response.
     */
    private ExchangeRecordGoodAdapter adapter;
    /**
     * This is static, so it refers to the callback of the most recently initialised instance, until
     * that instance is destroyed.
     */
    public static RefreshListener refreshListener;
    /**
     * This instance's own listener, kept so onDestroy can tell whether the static field still
     * points at it.
     */
    private RefreshListener ownRefreshListener;
    /**
     * Last successful page response; its paging fields drive onLoadMore.
     */
    public IntegralOrderDetailsList currentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_integral_record);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.dhjl));
        EventBus.getDefault().register(this);
        initRecyclerview(recyclerview);
        smartRefreshLayout.setEnableOverScrollDrag(true);
        smartRefreshLayout.setEnableOverScrollBounce(false);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // More pages exist while total exceeds current_page times per_page, e.g. total 25,
                // current_page 2 and per_page 10 give 25 > 20, so page 3 is requested; with total
                // 20 both indicators just close.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    exchangeRecoverdPost.page = currentInfo.result.current_page + 1;
                    exchangeRecoverdPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                exchangeRecoverdPost.page = 1;
                exchangeRecoverdPost.execute(context, false, 0);
            }
        });

        exchangeRecoverdPost.page = 1;
        exchangeRecoverdPost.execute(context, true, 0);


        // Assigned after the first request starts; any instance initialised later overwrites the
        // static field.
        refreshListener = ownRefreshListener = new RefreshListener() {
            @Override
            public void refresh() {
                exchangeRecoverdPost.page = 1;
                exchangeRecoverdPost.execute(context, true, 0);
            }
        };
    }

    /**
     * POSTING mode runs this on the thread that posted the event, e.g. after the order details
     * screen confirms receipt.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem orderItem) {
        exchangeRecoverdPost.page = 1;
        exchangeRecoverdPost.execute(context, false, 0);
    }

    /**
     * 兑换记录列表接口
     */
    private ExchangeRecoverdPost exchangeRecoverdPost = new ExchangeRecoverdPost(new AsyCallBack<IntegralOrderDetailsList>() {
        @Override
        public void onSuccess(String toast, int type, IntegralOrderDetailsList recoverdInfo) throws Exception {
            if (recoverdInfo.code == 0) {
                currentInfo = recoverdInfo;
                if (type == 0) {
                    // Load-more stays enabled only while the same page check shows more records,
                    // and refresh is disabled when there are no records at all.
                    smartRefreshLayout.setEnableLoadMore(recoverdInfo.result.total > recoverdInfo.result.current_page * recoverdInfo.result.per_page);
                    smartRefreshLayout.setEnableRefresh(recoverdInfo.result.total != 0);
                    // An empty first page shows the no-records placeholder instead of a list.
                    if (recoverdInfo.result.data.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.dhjl_no);
                        asyList.list.add(R.string.zwdhjl);
                        AsyActivityView.nothing(context, ExchangeRecoverdPost.class, asyList);
                    } else {
                        adapter = new ExchangeRecordGoodAdapter(context, recoverdInfo.result.data);
                        setList(adapter);
                    }
                } else {
                    // Appends the next page to the existing adapter rather than rebuilding it.
                    adapter.wntjItem.addAll(recoverdInfo.result.data);
                    adapter.notifyDataSetChanged();
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Closes both indicators after every request, successful or not.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * Declared as an inner class, so the anonymous subclass created in onAsyLayoutInit reaches
     * this instance's request object.
     */
    public abstract class RefreshListener {
        public abstract void refresh();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cleared only if no newer instance has replaced it, so destroying an older screen does
        // not detach a live one.
        if (refreshListener == ownRefreshListener) {
            refreshListener = null;
        }
    }
}
