/*
 * Lists reviews for one points-shop goods item, taken from the "goods_id" extra, in a vlayout
 * DelegateAdapter. The first section is a tab header, followed by either the comment list or an
 * empty-state view. One PostEvaluateList request object is reused for every query, and the type
 * passed to execute selects how onSuccess applies the result: 0 rebuilds all sections, 1 appends a
 * page, and 2 replaces the section after the tabs. Filter choices are held as string fields and
 * copied onto the request before each query, and filter changes arrive as refresh(type) on the
 * static refreshListener.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.hotbuy.R;
import com.lc.hotbuy.deleadapter.EmptyView;
import com.lc.hotbuy.deleadapter.GoodDeatilsComentTabView;
import com.lc.hotbuy.deleadapter.GoodDeatilsComentView;
import com.lc.hotbuy.entity.PostEvaluateList;
import com.lc.hotbuy.entity.ScoreInfo;
import com.lc.hotbuy.recycler.item.GoodDeatilsComentTabItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

public class ScoreDiscussListActivity extends BaseActivity {
    @BindView(R.id.comment_rec)
    RecyclerView recyclerview;
    @BindView(R.id.comment_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public DelegateAdapter adapter;
    private GoodDeatilsComentTabView tabView;
    private RecyclerView.RecycledViewPool viewPool;
    public GoodDeatilsComentView comentView;
    // 商品id
    private String goods_id = "";
    //   最新排序  0 默认  1 最新
    public String newest = "0";
    //图文晒单  0 默认  1 有图文晒单
    public String file = "0";
    // 视频晒单  0 默认  1 有视频晒单
    public String video = "0";
    // 评论类型 good 好评 medium 中评 negative 差评 （默认为0）
    public String star_level = "0";
    // 页数
    public int page = 1;
    public ScoreInfo currentInfo;
    public GoodDeatilsComentTabItem goodDeatilsComentTabItem;
    /**
     * Values such as goods_id stay on this shared request after postNet, so later queries only
     * change the page and filter fields.
     */
    private PostEvaluateList goodCommentPost = new PostEvaluateList(new AsyCallBack<ScoreInfo>() {

        @Override
        public void onSuccess(String toast, int type, ScoreInfo goodComment) throws Exception {
            // Only code 0 updates the list; any other code leaves the sections as they were and
            // onEnd still runs.
            if (goodComment.code == 0) {
                // 当前页数 * 每页显示的个数 = 已加载个数
                smartRefreshLayout.setEnableLoadMore(goodComment.total > goodComment.current_page * goodComment.per_page);
                if (type == 0) {
                    // A type 0 result rebuilds from scratch, so the tab section always sits at
                    // index 0 and the list or empty view at index 1.
                    adapter.clear();
                    currentInfo = goodComment;
                    goodDeatilsComentTabItem = goodComment.tabItem;
                    tabView = new GoodDeatilsComentTabView(context, goodComment.tabItem);
                    adapter.addAdapter(tabView);
                    if (goodComment.list.size() > 0) {
                        // comentView is the list section that type 1 results append to.
                        adapter.addAdapter(comentView = new GoodDeatilsComentView(context, goodComment.list, viewPool));
                    } else {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.list.add(R.mipmap.evaluate_no);
                        asyList.list.add(R.string.no_evaluate);
                        // The empty-state section is built from the image and the text, in the
                        // order they were added.
                        adapter.addAdapter(new EmptyView(context, asyList));
                    }
                    adapter.notifyDataSetChanged();
                } else if (type == 1) {
                    currentInfo = goodComment;
                    // Appending keeps the loaded rows and adds the next page after them.
                    comentView.wntjItem.addAll(goodComment.list);
                    comentView.notifyDataSetChanged();

                } else if (type == 2) {
                    currentInfo = goodComment;
                    // Index 1 is whatever follows the tabs, either the list or the empty view, so
                    // removing it swaps the results while the tab section keeps its state.
                    adapter.removeAdapter(1);
                    if (goodComment.list.size() > 0) {
                        adapter.addAdapter(comentView = new GoodDeatilsComentView(context, goodComment.list, viewPool));
                        comentView.notifyDataSetChanged();
                    } else {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.list.add(R.mipmap.evaluate_no);
                        asyList.list.add(R.string.no_evaluate);
                        emptyView = new EmptyView(context, asyList);
                        adapter.addAdapter(emptyView);
                        emptyView.notifyDataSetChanged();
                    }
                }
            }
        }


        @Override
        public void onEnd(String toast, int type) throws Exception {
            // This runs after every request whatever its type, so a refresh or load-more indicator
            // never stays spinning.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });
    private EmptyView emptyView;
    /**
     * The tabs of the page shown filter it through this static listener, so each page points it at
     * its own listener whenever it is shown, and clears it at its end if it still holds its own.
     */
    public static RefreshListener refreshListener;
    /**
     * Holds the listener this instance created, so onResume can reclaim the static field and
     * onDestroy can tell whether it still owns it.
     */
    private RefreshListener ownRefreshListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_discuss_list);
        ButterKnife.bind(this);
        setTitleName("积分商品评价");
        goods_id = getIntent().getStringExtra("goods_id");
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context, VirtualLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        // View type 0 is limited to 10 recycled holders, and the same pool is handed to each
        // GoodDeatilsComentView.
        viewPool.setMaxRecycledViews(0, 10);
        adapter = new DelegateAdapter(layoutManager);
        recyclerview.setAdapter(adapter);

        // Pull-to-refresh starts disabled, and onRefresh would reload page 1 as a type 2
        // replacement if it were enabled.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // This repeats the more-pages test from onSuccess. Before the first result
                // arrives, currentInfo is null, so the indicators are just finished.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    goodCommentPost.page = currentInfo.current_page + 1;
                    goodCommentPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                goodCommentPost.page = 1;
                goodCommentPost.execute(context, false, 2);
            }
        });
        postNet();
        refreshListener = ownRefreshListener = new RefreshListener() {
            @Override
            public void refresh(int type) {
                // Resetting first means each refresh applies a single filter: type 4, for example,
                // sends star_level "negative" with newest, file and video all "0". A type outside
                // 1–6 queries with every filter at its default.
                cleanData();
                switch (type) {

                    case 1:
                        newest = "1";
                        break;
                    case 2:
                        star_level = "good";
                        break;

                    case 3:
                        star_level = "medium";
                        break;
                    case 4:
                        star_level = "negative";
                        break;
                    case 5:
                        file = "1";
                        break;
                    case 6:
                        video = "1";
                        break;

                }

                // The page goes back to 1 because the filtered results start over, and goods_id is
                // not reassigned because it is still on the request from postNet.
                goodCommentPost.page = 1;
                goodCommentPost.newest = newest;
                goodCommentPost.file = file;
                goodCommentPost.video = video;
                goodCommentPost.star_level = star_level;

                // goodDeatilsComentTabItem is set only by a type 0 result, and the query is then
                // run as a type 2 replacement of the section after the tabs.
                goodDeatilsComentTabItem.isTroose = false;
                goodCommentPost.execute(context, 2);
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Taking the static field back on every resume makes filter changes reach this page again
        // after another instance had claimed it.
        refreshListener = ownRefreshListener;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing only when the field still holds this instance's listener leaves another live
        // page's listener in place.
        if (refreshListener == ownRefreshListener) {
            refreshListener = null;
        }
    }

    /**
     * "0" is the default for all four filters, so after this call no filter is applied.
     */
    private void cleanData() {
        newest = "0";
        file = "0";
        video = "0";
        star_level = "0";
    }

    private void postNet() {
        // page keeps its initial value of 1 here, because postNet is called only from onCreate.
        goodCommentPost.page = page;
        goodCommentPost.newest = newest;
        goodCommentPost.file = file;
        goodCommentPost.video = video;
        goodCommentPost.star_level = star_level;
        goodCommentPost.goods_id = goods_id;
        goodCommentPost.execute(context);
    }

    public abstract class RefreshListener {
        public abstract void refresh(int type);
    }
}
