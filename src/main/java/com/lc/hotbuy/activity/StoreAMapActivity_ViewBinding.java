/*
 * Binds a StoreAMapActivity to its layout. The constructor finds the map view, two text views and
 * a button under a root view, and stores them in the activity's fields. It also sends clicks on
 * the button to the activity's onViewClicked. unbind clears those fields and removes the click
 * listener, and it may run only once per binding.
 */
package com.lc.hotbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lc.hotbuy.R;

public class StoreAMapActivity_ViewBinding implements Unbinder {
    private StoreAMapActivity target;

    /**
     * Held apart from the activity's mapBtn field, so unbind can still remove the listener after
     * that field is nulled.
     */
    private View mapBtnView;

    @UiThread
    public StoreAMapActivity_ViewBinding(StoreAMapActivity target) {
        // Searches from the window's decor view, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreAMapActivity_ViewBinding(final StoreAMapActivity target, View source) {
        this.target = target;

        View view;
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.map_shop_name_tv, "field 'shopNameTv'", TextView.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.map_address_tv, "field 'addressTv'", TextView.class);
        // findRequiredView throws if the id is absent, and the description names the field and the
        // method for that error; castView then checks that the view is a TextView.
        view = Utils.findRequiredView(source, R.id.map_btn, "field 'mapBtn' and method 'onViewClicked'");
        target.mapBtn = Utils.castView(view, R.id.map_btn, "field 'mapBtn'", TextView.class);
        mapBtnView = view;
        // The debouncing listener makes a burst of rapid taps reach onViewClicked once rather than
        // several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        StoreAMapActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapView = null;
        target.shopNameTv = null;
        target.addressTv = null;
        target.mapBtn = null;

        // Dropping the listener stops the anonymous class from keeping the activity reachable
        // through the button.
        mapBtnView.setOnClickListener(null);
        mapBtnView = null;
    }
}
