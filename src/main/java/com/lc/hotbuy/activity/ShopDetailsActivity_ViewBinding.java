/*
 * Binds ShopDetailsActivity's logo, name and follower views and its six row fields by id. A
 * debouncing click listener goes on each of seven rows: the six rows plus the certificate row,
 * which has no field. Each listener calls target.onClick with the clicked view. Each clickable
 * view is also kept in its own field so unbind can remove its listener after the target's fields
 * are nulled, and unbind can run only once.
 */
package com.lc.hotbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;

public class ShopDetailsActivity_ViewBinding implements Unbinder {
    private ShopDetailsActivity target;

    /**
     * Each of these seven fields holds one clickable row, kept only so unbind can detach its
     * listener.
     */
    private View view2131299253;
    private View view2131299255;
    private View view2131299251;
    private View view2131299252;
    private View view2131299254;
    private View view2131299250;
    private View view2131299256;

    @UiThread
    public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target) {
        // Uses the activity's decor view as the root, so the content layout must already be
        // inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopDetailsActivity_ViewBinding(final ShopDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Fails when the id is not found or the view is not of the given type, with the quoted
        // text naming the field in the error.
        target.mShopdetailIvLogo = Utils.findRequiredViewAsType(source, R.id.shopdetail_iv_logo, "field 'mShopdetailIvLogo'", ImageView.class);
        target.mShopdetailTvShopName = Utils.findRequiredViewAsType(source, R.id.shopdetail_tv_shopName, "field 'mShopdetailTvShopName'", TextView.class);
        target.mShopdetailTvNumber = Utils.findRequiredViewAsType(source, R.id.shopdetail_tv_number, "field 'mShopdetailTvNumber'", TextView.class);
        // Clickable rows are found once with findRequiredView and then cast, so the same view
        // serves both as the field and as the click source.
        view = Utils.findRequiredView(source, R.id.shopdetail_rl_lxmj, "field 'mShopdetailRlLxmj' and method 'onClick'");
        target.mShopdetailRlLxmj = Utils.castView(view, R.id.shopdetail_rl_lxmj, "field 'mShopdetailRlLxmj'", RelativeLayout.class);
        view2131299253 = view;
        // Each listener passes the clicked view itself, so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shopdetail_rl_phone, "field 'mShopdetailRlPhone' and method 'onClick'");
        target.mShopdetailRlPhone = Utils.castView(view, R.id.shopdetail_rl_phone, "field 'mShopdetailRlPhone'", RelativeLayout.class);
        view2131299254 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shopdetail_rl_shopqr, "field 'mShopdetailRlShopqr' and method 'onClick'");
        target.mShopdetailRlShopqr = Utils.castView(view, R.id.shopdetail_rl_shopqr, "field 'mShopdetailRlShopqr'", RelativeLayout.class);
        view2131299255 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shopdetail_rl_address, "field 'mShopdetailRlAddress' and method 'onClick'");
        target.mShopdetailRlAddress = Utils.castView(view, R.id.shopdetail_rl_address, "field 'mShopdetailRlAddress'", RelativeLayout.class);
        view2131299250 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shopdetail_rl_kdsj, "field 'mShopdetailRlKdsj' and method 'onClick'");
        target.mShopdetailRlKdsj = Utils.castView(view, R.id.shopdetail_rl_kdsj, "field 'mShopdetailRlKdsj'", RelativeLayout.class);
        view2131299252 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This row is cast to LinearLayout, matching the field's type in the activity; a view of
        // another type under this id would fail the cast.
        view = Utils.findRequiredView(source, R.id.shopdetail_rl_dpjj, "field 'mShopdetailRlDpjj' and method 'onClick'");
        target.mShopdetailRlDpjj = Utils.castView(view, R.id.shopdetail_rl_dpjj, "field 'mShopdetailRlDpjj'", LinearLayout.class);
        view2131299251 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The certificate row has only a click binding and no field, so it is looked up and stored
        // here but never assigned on the target.
        view = Utils.findRequiredView(source, R.id.shopdetail_rl_zzxx, "method 'onClick'");
        view2131299256 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopDetailsActivity target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing goes through the local copy of target, since this.target is already null by
        // now.
        target.mShopdetailIvLogo = null;
        target.mShopdetailTvShopName = null;
        target.mShopdetailTvNumber = null;
        target.mShopdetailRlLxmj = null;
        target.mShopdetailRlPhone = null;
        target.mShopdetailRlShopqr = null;
        target.mShopdetailRlAddress = null;
        target.mShopdetailRlKdsj = null;
        target.mShopdetailRlDpjj = null;

        // Each stored row gets a null listener so it no longer points back to the activity, and
        // then its field is dropped.
        view2131299253.setOnClickListener(null);
        view2131299253 = null;
        view2131299254.setOnClickListener(null);
        view2131299254 = null;
        view2131299255.setOnClickListener(null);
        view2131299255 = null;
        view2131299250.setOnClickListener(null);
        view2131299250 = null;
        view2131299252.setOnClickListener(null);
        view2131299252 = null;
        view2131299251.setOnClickListener(null);
        view2131299251 = null;
        view2131299256.setOnClickListener(null);
        view2131299256 = null;
    }
}
