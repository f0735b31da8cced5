/*
 * onAsyLayoutInit wires the title's search box and the refresh layout, then runs the first search.
 * Every request goes through goodsPost with type 0 (search or refresh, page 1) or type 1 (next
 * page). The shared callback either replaces the list with a new GoodView or appends to the
 * current one. currentInfo holds the paging of the last accepted response, which decides whether
 * load-more is enabled and which page comes next.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.PostGoodsClassIndex2;
import com.lc.hotbuy.deleadapter.GoodView;
import com.lc.hotbuy.entity.GoodListInfo;
import com.lc.hotbuy.view.AsyActivityView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

/**
 * Goods found by a keyword ("goods_name"; empty for all goods), within the category that
 * "goods_classify_id" gives where it gives one, one to a row and a page at a time. A search from
 * the title's box starts again from the first page.
 */
public class SearchResultActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    private GoodView goodView;
    /**
     * Paging of the last response with code 0; null until the first such response arrives.
     */
    private GoodListInfo currentInfo;

    protected final AsyCallBack<GoodListInfo> callBack = new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int type, GoodListInfo info) throws Exception {
            // A non-zero code leaves the list and paging untouched.
            if (info.code != 0) {
                return;
            }
            currentInfo = info;
            // More pages exist while total exceeds the goods seen so far. With total 45 and 20 per
            // page, page 2 gives 45 > 40, so load-more stays on; page 3 gives 45 > 60, so it turns
            // off.
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            // Type 0, as search and onRefresh pass it, rebuilds the list; type 1, from onLoadMore,
            // appends.
            if (type == 0) {
                setList(goodView = new GoodView(context, info.singlelist));
                // An empty first page shows the no-results layout with its image and two texts.
                if (info.singlelist.isEmpty()) {
                    AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                    asyList.comeType = "1";
                    asyList.list.add(R.mipmap.no_search);
                    asyList.list.add(R.string.no_search_good);
                    asyList.list.add(R.string.hgcyss);
                    AsyActivityView.nothing(context, PostGoodsClassIndex2.class, asyList);
                }
            } else {
                // goodView exists here, because load-more is only requested once currentInfo is
                // set, and that first happens on a type-0 response.
                goodView.goodItems.addAll(info.singlelist);
                goodView.notifyDataSetChanged();
            }
            notifyDate();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both indicators, whichever one the request started.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    };

    protected PostGoodsClassIndex2 goodsPost = new PostGoodsClassIndex2(callBack);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_search_result);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        smartRefreshLayout = findViewById(R.id.search_result_refreshLayout);
        initRecyclerview((RecyclerView) findViewById(R.id.search_result_recyclerview));
        EditText keyword = findViewById(R.id.title_keyword);
        keyword.setHint(R.string.search_good);
        keyword.setText(getIntent().getStringExtra("goods_name"));
        keyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                // Returning false lets the editor's default handling continue after the search.
                return false;
            }
        });
        setRightName(getString(R.string.search_confirm));
        findViewById(R.id.title_right_delete).setVisibility(View.VISIBLE);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1; the keyword and category already in goodsPost are
                // kept.
                goodsPost.page = 1;
                goodsPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Checks again for more pages; if there are none, the indicator is closed at once.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    // Requests the page after the last one received, so page 2 follows page 1.
                    goodsPost.page = currentInfo.current_page + 1;
                    goodsPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        goodsPost.isForm = true;
        // The category is set once, before the first search, and kept for every later request.
        goodsPost.goods_classify_id = classifyId();
        search();
    }

    /**
     * The category the goods are searched in.
     */
    protected String classifyId() {
        // Read once in onAsyLayoutInit; because the method is protected, a subclass can return
        // another category.
        return getIntent().getStringExtra("goods_classify_id");
    }

    private void search() {
        // A new search always starts from page 1 with type 0, so the list is replaced, not
        // appended to.
        goodsPost.keyword = getKeyword();
        goodsPost.page = 1;
        goodsPost.execute(context, true, 0);
    }

    @Override
    public void onRightClick(View v) {
        // The title's right button runs the same search as the keyboard's search key.
        search();
    }

    /**
     * Clearing the box starts no search; the current results stay until the next one.
     */
    @Override
    public void onSearchDelete(View v) {
        ((EditText) findViewById(R.id.title_keyword)).setText("");
    }
}
