/*
 * Binds ShopClassilyActivity's recycler view and refresh layout by id from a root view and nulls
 * them again on unbind. No click listeners are set, so unbind only clears the two fields.
 */
package com.lc.hotbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;
import com.lc.hotbuy.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopClassilyActivity_ViewBinding implements Unbinder {
    private ShopClassilyActivity target;

    @UiThread
    public ShopClassilyActivity_ViewBinding(ShopClassilyActivity target) {
        // Searches the activity's decor view, so it must run after the content view is in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopClassilyActivity_ViewBinding(ShopClassilyActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.shop_classily_recycler_view, "field 'recyclerView'", MyRecyclerview.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shop_classily_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopClassilyActivity target = this.target;
        // Unbinding twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefreshLayout = null;
    }
}
