/*
 * Shows a store's goods categories in a refreshable list. The store id from the intent is set on
 * the category request, and each returned item is matched by type to a view and handed to setList
 * or addList. Every finished request closes the refresh and load-more indicators. Pull-to-refresh
 * reruns the same request with the same store id, and load-more is switched off.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.ShopClassfyPost;
import com.lc.hotbuy.deleadapter.ShopAllGoodView;
import com.lc.hotbuy.deleadapter.ShopClassfyOneView;
import com.lc.hotbuy.deleadapter.ShopClassfySingleView;
import com.lc.hotbuy.deleadapter.ShopClassfyTwoView;
import com.lc.hotbuy.entity.ShopClassfyInfo;
import com.lc.hotbuy.recycler.item.ShopAllGoodItem;
import com.lc.hotbuy.recycler.item.ShopClassfyOneItem;
import com.lc.hotbuy.recycler.item.ShopClassfySingleItem;
import com.lc.hotbuy.recycler.item.ShopClassfyTwoItem;
import com.lc.hotbuy.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

public class ShopClassilyActivity extends BaseActivity {

    @BindView(R.id.shop_classily_recycler_view)
    MyRecyclerview recyclerView;
    @BindView(R.id.shop_classily_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Built together with the activity, so its callback can reach the activity's list methods and
     * the bound refresh layout.
     */
    public ShopClassfyPost shopClassfyPost = new ShopClassfyPost(new AsyCallBack<ShopClassfyInfo>() {
        @Override
        public void onSuccess(String toast, int type, ShopClassfyInfo info) throws Exception {
            if (info.code == 0) {
                for (int i = 0; i < info.list.size(); i++) {
                    // Items are handled in server order; a ShopAllGoodItem goes through setList,
                    // and each other matched type goes through addList.
                    if (info.list.get(i)instanceof ShopAllGoodItem){
                        setList(new ShopAllGoodView(ShopClassilyActivity.this,(ShopAllGoodItem) info.list.get(i)));
                    }else if (info.list.get(i) instanceof ShopClassfyOneItem){
                        addList(new ShopClassfyOneView(ShopClassilyActivity.this,(ShopClassfyOneItem) info.list.get(i)));
                    }else if (info.list.get(i) instanceof ShopClassfyTwoItem){
                        addList(new ShopClassfyTwoView(ShopClassilyActivity.this,(ShopClassfyTwoItem) info.list.get(i)));
                    }else {
                        addList(new ShopClassfySingleView(ShopClassilyActivity.this,(ShopClassfySingleItem) info.list.get(i)));
                    }

                }

            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Closes both indicators once the request ends, so a pull-to-refresh spinner does not
            // keep running.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shop_classily);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.good_classfy));
        initRecyclerview(recyclerView);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

                // Load-more is disabled above; if it fires anyway, it fetches nothing and only
                // closes the indicators.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                shopClassfyPost.execute();
            }

        });

        // The store id is read from the "integral_order_id" extra; a missing extra leaves store_id
        // null.
        shopClassfyPost.store_id = getIntent().getStringExtra("integral_order_id");
        shopClassfyPost.execute(this, true);
    }
}
