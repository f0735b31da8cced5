/*
 * Sets up one vertical list when the view is ready and fills it by calling load(). load()
 * registers how rows are drawn and sends the request whose answer replaces the list. Subclasses
 * reuse adapter and override load to show other coupons.
 */
package com.lc.hotbuy.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.CouponCenterGetPost;
import com.lc.hotbuy.recycler.item.CouponItem;
import com.lc.hotbuy.recycler.view.CouponView;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

/**
 * The coupon centre's tab of the coupons to receive.
 */
public class GetCouponGetFragment extends AppV4Fragment {

    /**
     * Protected so that a subclass's load can register its own row types and fill this adapter.
     */
    protected AppRecyclerAdapter adapter;

    @Override
    protected int layoutId() {
        return R.layout.fragment_get_coupon;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RecyclerView recyclerView = getView().findViewById(R.id.get_coupon_rec);
        adapter = new AppRecyclerAdapter(this);
        recyclerView.setLayoutManager(adapter.verticalLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        load();
    }

    /**
     * Runs once per created view, and each answer replaces the rows through setList.
     */
    protected void load() {
        adapter.addItemHolder(CouponItem.class, CouponView.class);
        new CouponCenterGetPost(new AsyCallBack<List<CouponItem>>() {
            @Override
            public void onSuccess(String toast, int type, List<CouponItem> list) throws Exception {
                adapter.setList(list);
            }
        }).execute(getContext());
    }
}
