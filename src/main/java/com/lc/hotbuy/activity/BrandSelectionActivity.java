/*
 * Lists brands by class. On create the classes are fetched, and their titles become tabs with the
 * first selected. load maps the current tab to its class and fetches that class's brands. Each
 * brand gets a row that opens its shop. classes holds the last class list, so the tab index can be
 * turned into a brand_class_id.
 */
package com.lc.hotbuy.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.BrandClassifyPost;
import com.lc.hotbuy.conn.BrandListPost;
import com.zcx.helper.http.AsyCallBack;

/**
 * 品牌闯关 (the home's brand entry): the brands of each class, under a tab for each class; a
 * brand opens its shop.
 */
public class BrandSelectionActivity extends TitleListActivity {

    private BrandClassifyPost.Info classes;

    private final BrandClassifyPost brandClassifyPost = new BrandClassifyPost(new AsyCallBack<BrandClassifyPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, BrandClassifyPost.Info info) throws Exception {
            classes = info;
            // There is one tab per class, in the server's order, so tab index i matches
            // classes.data index i in load.
            String[] titles = new String[info.data.size()];
            for (int i = 0; i < titles.length; i++) {
                titles[i] = info.data.get(i).title;
            }
            setTabs(titles, 0);
        }
    });

    private final BrandListPost brandListPost = new BrandListPost(new AsyCallBack<BrandListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, BrandListPost.Info info) throws Exception {
            // Each brand row opens NewShopActivity with the brand's store_id passed under the
            // extra key integral_order_id.
            show(info.data, brand -> addRow(brand.logo, brand.title, brand.describe, null).setOnClickListener(
                    v -> startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", brand.store_id))));
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleList(R.string.brand_selection_title);
        brandClassifyPost.execute(context);
    }

    @Override
    protected void load() {
        // With no classes there is no tab to map, so nothing is fetched.
        if (!classes.data.isEmpty()) {
            brandListPost.brand_class_id = classes.data.get(tab).brand_class_id;
            brandListPost.execute(context);
        }
    }
}
