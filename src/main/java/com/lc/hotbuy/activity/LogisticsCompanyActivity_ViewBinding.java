/*
 * Connects LogisticsCompanyActivity's title text, RecyclerView and refresh layout to its fields.
 * It only looks up views and sets no listeners, so unbind just nulls the three fields. It throws
 * if unbind is called twice.
 */
package com.lc.hotbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LogisticsCompanyActivity_ViewBinding implements Unbinder {
    private LogisticsCompanyActivity target;

    @UiThread
    public LogisticsCompanyActivity_ViewBinding(LogisticsCompanyActivity target) {
        // Uses the decor view, so the layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LogisticsCompanyActivity_ViewBinding(LogisticsCompanyActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of another class; the quoted text
        // names the field.
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.logistics_rec, "field 'recyclerview'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source,
                R.id.logistics_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LogisticsCompanyActivity target = this.target;
        // Repeated unbind calls throw here because target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleName = null;
        target.recyclerview = null;
        target.smartRefreshLayout = null;
    }
}
