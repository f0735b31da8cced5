/*
 * Connects ProfitActivity's annotated fields to its views and routes its clicks. The constructor
 * looks up each view by id and casts it to the field's type. For the eight clickable views, it
 * also installs a debouncing listener that calls target.onClick, and keeps the view in its own
 * field so the listener can be detached later. unbind clears the activity's fields and those
 * listeners, and it may run only once; a second call throws IllegalStateException.
 */
package com.lc.hotbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.lc.hotbuy.R;

public class ProfitActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and the null check there uses it to refuse a second call.
     */
    private ProfitActivity target;

    /**
     * These eight views are kept only so unbind can remove their listeners.
     */
    private View view7f0802c4;
    private View view7f0802d2;
    private View view7f0802c0;
    private View view7f0802c3;
    private View view7f0802c2;
    private View view7f0802c1;
    private View view7f0802c5;
    private View view7f0802c6;

    @UiThread
    public ProfitActivity_ViewBinding(ProfitActivity target) {
        // Searches from the window's decor view, the same root that ButterKnife.bind(Activity)
        // passes to the two-argument constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProfitActivity_ViewBinding(final ProfitActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is absent from the layout or has another view type,
        // so a layout mismatch fails at bind time rather than at first use.
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.mProfitNow = Utils.findRequiredViewAsType(source, R.id.profit_now, "field 'mProfitNow'", TextView.class);
        target.mProfitBalance = Utils.findRequiredViewAsType(source, R.id.profit_balance, "field 'mProfitBalance'", TextView.class);
        // Clickable views are found and then cast in two steps, so the raw View can also be stored
        // for unbind; the description names both the field and onClick for error messages.
        view = Utils.findRequiredView(source, R.id.profit_about, "field 'mProfitAbout' and method 'onClick'");
        target.mProfitAbout = Utils.castView(view, R.id.profit_about, "field 'mProfitAbout'", ImageView.class);
        view7f0802c4 = view;
        // The debouncing listener ignores repeated clicks in quick succession, so a double tap
        // opens one screen rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // profit_now_iv takes no clicks, so it gets only a typed lookup.
        target.iv = Utils.findRequiredViewAsType(source, R.id.profit_now_iv, "field 'iv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.profit_tx, "field 'mProfitTx' and method 'onClick'");
        target.mProfitTx = Utils.castView(view, R.id.profit_tx, "field 'mProfitTx'", TextView.class);
        view7f0802d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.profit_ljsy, "field 'mProfitLjsy' and method 'onClick'");
        target.mProfitLjsy = Utils.castView(view, R.id.profit_ljsy, "field 'mProfitLjsy'", LinearLayout.class);
        view7f0802c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.profit_ljsy_yjs, "field 'mProfitLjsyYjs' and method 'onClick'");
        target.mProfitLjsyYjs = Utils.castView(view, R.id.profit_ljsy_yjs, "field 'mProfitLjsyYjs'", LinearLayout.class);
        view7f0802c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.profit_ljsy_wjs, "field 'mProfitLjsyWjs' and method 'onClick'");
        target.mProfitLjsyWjs = Utils.castView(view, R.id.profit_ljsy_wjs, "field 'mProfitLjsyWjs'", LinearLayout.class);
        view7f0802c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.profit_jrsy, "field 'mProfitJrsy' and method 'onClick'");
        target.mProfitJrsy = Utils.castView(view, R.id.profit_jrsy, "field 'mProfitJrsy'", LinearLayout.class);
        view7f0802c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.profit_jrsy_yjs, "field 'mProfitJrsyYjs' and method 'onClick'");
        target.mProfitJrsyYjs = Utils.castView(view, R.id.profit_jrsy_yjs, "field 'mProfitJrsyYjs'", LinearLayout.class);
        view7f0802c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.profit_jrsy_wjs, "field 'mProfitJrsyWjs' and method 'onClick'");
        target.mProfitJrsyWjs = Utils.castView(view, R.id.profit_jrsy_wjs, "field 'mProfitJrsyWjs'", LinearLayout.class);
        view7f0802c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The chart is bound last and has no click handling.
        target.mLineChart = Utils.findRequiredViewAsType(source, R.id.profit_chart, "field 'mLineChart'", LineChart.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfitActivity target = this.target;
        // Target is read and then cleared, so a repeated unbind throws instead of touching
        // released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are set to null so the activity no longer refers to its views after unbinding.
        target.mTitleName = null;
        target.mProfitNow = null;
        target.mProfitBalance = null;
        target.mProfitAbout = null;
        target.iv = null;
        target.mProfitTx = null;
        target.mProfitLjsy = null;
        target.mProfitLjsyYjs = null;
        target.mProfitLjsyWjs = null;
        target.mProfitJrsy = null;
        target.mProfitJrsyYjs = null;
        target.mProfitJrsyWjs = null;
        target.mLineChart = null;

        // Each listener is removed before its view reference is dropped; the listeners capture
        // target, so leaving them attached would keep the activity reachable from its views.
        view7f0802c4.setOnClickListener(null);
        view7f0802c4 = null;
        view7f0802d2.setOnClickListener(null);
        view7f0802d2 = null;
        view7f0802c0.setOnClickListener(null);
        view7f0802c0 = null;
        view7f0802c2.setOnClickListener(null);
        view7f0802c2 = null;
        view7f0802c1.setOnClickListener(null);
        view7f0802c1 = null;
        view7f0802c5.setOnClickListener(null);
        view7f0802c5 = null;
        view7f0802c6.setOnClickListener(null);
        view7f0802c6 = null;
        view7f0802c3.setOnClickListener(null);
        view7f0802c3 = null;
    }
}
