/*
 * Shows one of three paged earnings lists in a single XRecyclerView, chosen by the "flag" intent
 * extra: "10", "11" or "12". onCreate sets the title and loads page 1 with a dialog.
 * Pull-to-refresh resets to page 1. Load-more works out the next page from the last response's
 * paging fields. All three request objects write into the same list and adapter: their success
 * callbacks replace the list when type is 0 (the value sent for first loads and refreshes) and
 * append otherwise. Their end callbacks stop both the refresh and load-more indicators.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lc.hotbuy.R;
import com.lc.hotbuy.adapter.BuTieAdapter;
import com.lc.hotbuy.conn.PostCorporateDividend;
import com.lc.hotbuy.conn.PostPoEarnings;
import com.lc.hotbuy.conn.PostTeamEarnings;
import com.lc.hotbuy.entity.TeamEarningsBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 作用:管理收益、招商奖励、推广收益
 */

public class ZhuFangBuTieActivity extends BaseActivity {
    private XRecyclerView xRecyclerView;
    private LinearLayout ll_no_data;
    private BuTieAdapter buTieAdapter;
    /**
     * Backing list shared with the adapter and filled only by the request that the flag selects,
     * so rows from the three lists never mix on one screen.
     */
    private List<TeamEarningsBean> list = new ArrayList<>();
    /**
     * Page number for the next request; refresh sets it back to 1 and load-more sets it one past
     * the current_page of the last response.
     */
    private int page = 1;
    /**
     * Picks the list: "10" is management earnings, "11" is merchant rewards (the company dividend
     * request), and "12" is promotion earnings; any other value sets no title and starts no
     * request.
     */
    private String flag = "";
    /**
     * Last response for each list, kept for onLoadMore's paging check; each stays null until its
     * first successful response, so load-more before then just ends with a toast.
     */
    private PostTeamEarnings.Info mInfo;
    private PostCorporateDividend.Info mInfo_qiye;
    private PostPoEarnings.Info mInfo_tuiguang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhufang_butie);
        flag = getIntent().getStringExtra("flag");
        xRecyclerView = (XRecyclerView) findViewById(R.id.xRecyclerView);
        ll_no_data = (LinearLayout) findViewById(R.id.ll_no_data);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        buTieAdapter = new BuTieAdapter(context, list);
        xRecyclerView.setAdapter(buTieAdapter);
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                if (flag.equals("10")) {
                    // Type 0 makes the success callback clear the list before adding page 1; false
                    // skips the loading dialog because the pull header already shows progress.
                    postNet(page, false, 0);
                } else if (flag.equals("11")) {
                    postNetQiYe(page, false, 0);
                } else if (flag.equals("12")) {
                    postTuiGuang(page, false, 0);
                }
            }

            @Override
            public void onLoadMore() {
                if (flag.equals("10")) {
                    // More pages remain while total exceeds the rows served so far: total 25,
                    // per_page 10, current_page 2 gives 25 > 20, so page 3 is fetched; at
                    // current_page 3, 25 > 30 fails.
                    if (mInfo != null && mInfo.total > (mInfo.current_page * mInfo.per_page)) {
                        page = mInfo.current_page + 1;
                        postNet(page, false, 1);
                    } else {
                        // No request goes out on this branch, so loadMoreComplete is called here
                        // to stop the footer, because no onEnd callback will do it.
                        xRecyclerView.loadMoreComplete();
                        UtilToast.show("暂无数据");
                    }
                } else if (flag.equals("11")) {
                    if (mInfo_qiye != null && mInfo_qiye.total > (mInfo_qiye.current_page * mInfo_qiye.per_page)) {
                        page = mInfo_qiye.current_page + 1;
                        postNetQiYe(page, false, 1);
                    } else {
                        xRecyclerView.loadMoreComplete();
                        UtilToast.show("暂无数据");
                    }
                } else if (flag.equals("12")) {
                    if (mInfo_tuiguang != null && mInfo_tuiguang.total > (mInfo_tuiguang.current_page * mInfo_tuiguang.per_page)) {
                        page = mInfo_tuiguang.current_page + 1;
                        postTuiGuang(page, false, 1);
                    } else {
                        xRecyclerView.loadMoreComplete();
                        UtilToast.show("暂无数据");
                    }
                }


            }
        });
        // The first load passes true to show the dialog and type 0 so the list starts empty.
        if (flag.equals("10")) {
            setTitleName("管理收益");
            postNet(page, true, 0);
        } else if (flag.equals("11")) {
            setTitleName("招商奖励");
            postNetQiYe(page, true, 0);
        } else if (flag.equals("12")) {
            setTitleName("推广收益");
            postTuiGuang(page, true, 0);
        }

    }

    //推广收益
    private void postTuiGuang(int page, boolean isShowDialog, int type) {
        // The page is stored on the single shared request object just before execute, so each
        // refresh or load-more reuses the same instance with an updated page.
        postPoEarnings.page = page;
        postPoEarnings.execute(isShowDialog, type);
    }

    //企业分红
    private void postNetQiYe(int page, boolean isShowDialog, int type) {
        postCorporateDividend.page = page;
        postCorporateDividend.execute(isShowDialog, type);
    }

    //管理收益
    private void postNet(int page, boolean isShowDialog, int type) {
        postTeamEarnings.page = page;
        postTeamEarnings.execute(isShowDialog, type);
    }

    //管理收益 10
    private PostTeamEarnings postTeamEarnings = new PostTeamEarnings(new AsyCallBack<PostTeamEarnings.Info>() {

        @Override
        public void onSuccess(String toast, int type, PostTeamEarnings.Info info) throws Exception {
            // Saved before the list is merged so the next load-more measures paging against this
            // response.
            mInfo = info;
            if (type == 0) {
                list.clear();
            }
            list.addAll(info.list);
            // The empty view depends on the merged list, so an empty later page keeps the earlier
            // rows visible and hides the empty view.
            if (list.size() == 0) {
                ll_no_data.setVisibility(View.VISIBLE);
            } else {
                ll_no_data.setVisibility(View.GONE);
            }
            buTieAdapter.notifyDataSetChanged();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are stopped after either kind of request ends, so one callback
            // serves refresh and load-more alike.
            xRecyclerView.loadMoreComplete();
            xRecyclerView.refreshComplete();
        }
    });

    //招商收益 11
    private PostCorporateDividend postCorporateDividend = new PostCorporateDividend(new AsyCallBack<PostCorporateDividend.Info>() {

        @Override
        public void onSuccess(String toast, int type, PostCorporateDividend.Info info) throws Exception {
            mInfo_qiye = info;
            if (type == 0) {
                list.clear();
            }
            list.addAll(info.list);
            if (list.size() == 0) {
                ll_no_data.setVisibility(View.VISIBLE);
            } else {
                ll_no_data.setVisibility(View.GONE);
            }
            buTieAdapter.notifyDataSetChanged();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            xRecyclerView.refreshComplete();
            xRecyclerView.loadMoreComplete();
        }
    });

    //推广收益 12
    private PostPoEarnings postPoEarnings = new PostPoEarnings(new AsyCallBack<PostPoEarnings.Info>() {
        @Override
        public void onSuccess(String toast, int type, PostPoEarnings.Info info) throws Exception {
            mInfo_tuiguang = info;
            if (type == 0) {
                list.clear();
            }
            list.addAll(info.list);
            if (list.size() == 0) {
                ll_no_data.setVisibility(View.VISIBLE);
            } else {
                ll_no_data.setVisibility(View.GONE);
            }
            buTieAdapter.notifyDataSetChanged();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            xRecyclerView.loadMoreComplete();
            xRecyclerView.refreshComplete();
        }
    });
}
