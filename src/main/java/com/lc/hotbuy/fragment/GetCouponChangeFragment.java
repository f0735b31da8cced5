/*
 * Reuses the coupon tab's list and replaces only the loading step: two coupon row types, both
 * drawn by CouponView, filled from the exchange list.
 */
package com.lc.hotbuy.fragment;

import com.lc.hotbuy.conn.CouponCenterExchangePost;
import com.lc.hotbuy.recycler.item.CouponFiveItem;
import com.lc.hotbuy.recycler.item.CouponSixItem;
import com.lc.hotbuy.recycler.view.CouponView;
import com.zcx.helper.http.AsyCallBack;

/**
 * The coupon centre's tab of the coupons exchanged with integral.
 */
public class GetCouponChangeFragment extends GetCouponGetFragment {

    @Override
    protected void load() {
        // Holders are added before the request, so they are in place when setList hands over the
        // rows; load runs once, from onActivityCreated.
        adapter.addItemHolder(CouponFiveItem.class, CouponView.class);
        adapter.addItemHolder(CouponSixItem.class, CouponView.class);
        new CouponCenterExchangePost(new AsyCallBack<CouponCenterExchangePost.Info>() {
            @Override
            public void onSuccess(String toast, int type, CouponCenterExchangePost.Info info) throws Exception {
                adapter.setList(info.list);
            }
        }).execute(getContext());
    }
}
