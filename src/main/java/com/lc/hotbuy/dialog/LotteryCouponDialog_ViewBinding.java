/*
 * Connects LotteryCouponDialog's five view fields to views found by id and forwards clicks on its
 * three buttons to the dialog's onClick. The two-argument constructor searches the given source
 * view, while the one-argument form uses the dialog window's decor view. unbind reverses this
 * once: it nulls the dialog fields, then removes the three listeners.
 */
package com.lc.hotbuy.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;

public class LotteryCouponDialog_ViewBinding implements Unbinder {
    private LotteryCouponDialog target;

    /**
     * Raw references to the again, confirm and dismiss views, kept only so unbind can clear their
     * listeners.
     */
    private View view2131298210;
    private View view2131298211;
    private View view2131298212;

    @UiThread
    public LotteryCouponDialog_ViewBinding(LotteryCouponDialog target) {
        // Requires setContentView to have run on the dialog first, or the required lookups below
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LotteryCouponDialog_ViewBinding(final LotteryCouponDialog target, View source) {
        this.target = target;

        View view;
        // The image and name views take no clicks, so each is found and cast in one step.
        target.mLotteryCouponIv = Utils.findRequiredViewAsType(source, R.id.lottery_coupon_iv, "field 'mLotteryCouponIv'", ImageView.class);
        target.mLotteryCouponName = Utils.findRequiredViewAsType(source, R.id.lottery_coupon_name, "field 'mLotteryCouponName'", TextView.class);
        // Clickable views are found first and cast afterwards, so the untyped view can be stored
        // and given a listener.
        view = Utils.findRequiredView(source, R.id.lottery_coupon_again, "field 'mLotteryCouponAgain' and method 'onClick'");
        target.mLotteryCouponAgain = Utils.castView(view, R.id.lottery_coupon_again, "field 'mLotteryCouponAgain'", TextView.class);
        view2131298210 = view;
        // Debounced listener: rapid repeated taps are dropped before target.onClick sees them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lottery_coupon_confirm, "field 'mLotteryCouponConfirm' and method 'onClick'");
        target.mLotteryCouponConfirm = Utils.castView(view, R.id.lottery_coupon_confirm, "field 'mLotteryCouponConfirm'", TextView.class);
        view2131298211 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lottery_coupon_dismiss, "field 'mLotteryCouponDismiss' and method 'onClick'");
        target.mLotteryCouponDismiss = Utils.castView(view, R.id.lottery_coupon_dismiss, "field 'mLotteryCouponDismiss'", ImageView.class);
        view2131298212 = view;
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
        LotteryCouponDialog target = this.target;
        // Guards against a second unbind; target is nulled right after, so the next call lands
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLotteryCouponIv = null;
        target.mLotteryCouponName = null;
        target.mLotteryCouponAgain = null;
        target.mLotteryCouponConfirm = null;
        target.mLotteryCouponDismiss = null;

        view2131298210.setOnClickListener(null);
        view2131298210 = null;
        view2131298211.setOnClickListener(null);
        view2131298211 = null;
        view2131298212.setOnClickListener(null);
        view2131298212 = null;
    }
}
