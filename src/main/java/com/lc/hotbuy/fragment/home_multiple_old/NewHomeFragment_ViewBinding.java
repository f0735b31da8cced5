/*
 * Binds the views of a home-screen fragment's layout onto the fragment's fields, and wires six
 * clickable views to the fragment's single onClick handler, following ButterKnife's Unbinder
 * contract. The constructor looks up each view by resource id inside the given source view and
 * casts it to the field's type. It also keeps the clickable views in its own fields so their
 * listeners can be removed later. unbind is meant to be called once, after binding, to null the
 * fragment's view fields and detach the listeners; a second call throws.
 */
package com.lc.hotbuy.fragment.home_multiple_old;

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
import com.lc.hotbuy.view.BezierAnim;
import com.lc.hotbuy.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewHomeFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private NewHomeFragment target;

    /**
     * Views that received click listeners, held here so unbind can remove those listeners after
     * the fragment's own fields have been nulled.
     */
    private View cityView;
    private View gotopView;
    private View searchView;
    private View sysView;
    private View fkmView;
    private View addcarView;

    @UiThread
    public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted text only names the field in that error message.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'recyclerview'", RootRecyclerView.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.home_title_bg, "field 'bg'", RelativeLayout.class);
        // For clickable views the lookup and the cast are split, so the same View object can be
        // both stored in cityView and given a listener.
        view = Utils.findRequiredView(source, R.id.home_title_city, "field 'title' and method 'onClick'");
        target.title = Utils.castView(view, R.id.home_title_city, "field 'title'", LinearLayout.class);
        cityView = view;
        // DebouncingOnClickListener suppresses repeated clicks in quick succession; all six views
        // forward to the same onClick, which must tell them apart by p0's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_recycler_gotop, "field 'gotop' and method 'onClick'");
        target.gotop = Utils.castView(view, R.id.home_recycler_gotop, "field 'gotop'", ImageView.class);
        gotopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.searchBG = Utils.findRequiredViewAsType(source, R.id.home_title_search_bg, "field 'searchBG'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.home_title_search, "field 'search' and method 'onClick'");
        target.search = Utils.castView(view, R.id.home_title_search, "field 'search'", LinearLayout.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_title_sys, "field 'sys' and method 'onClick'");
        target.sys = Utils.castView(view, R.id.home_title_sys, "field 'sys'", RelativeLayout.class);
        sysView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_title_fkm, "field 'fkm' and method 'onClick'");
        target.fkm = Utils.castView(view, R.id.home_title_fkm, "field 'fkm'", RelativeLayout.class);
        fkmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_addcar, "field 'addcar' and method 'onClick'");
        target.addcar = Utils.castView(view, R.id.home_addcar, "field 'addcar'", RelativeLayout.class);
        addcarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.addcarImage = Utils.findRequiredViewAsType(source, R.id.home_addcarimagview, "field 'addcarImage'", ImageView.class);
        target.addcarNumber = Utils.findRequiredViewAsType(source, R.id.home_carnumber, "field 'addcarNumber'", TextView.class);
        target.bz = Utils.findRequiredViewAsType(source, R.id.home_bz, "field 'bz'", BezierAnim.class);
        target.shop = Utils.findRequiredViewAsType(source, R.id.home_title_shop, "field 'shop'", TextView.class);
        // Bound as a plain View with no cast, so any view type under this id is accepted.
        target.titleBarHigh13 = Utils.findRequiredView(source, R.id.title_bar_high13, "field 'titleBarHigh13'");
    }

    /**
     * CallSuper requires any overriding unbind to call this one, or the fields and listeners stay
     * attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        NewHomeFragment target = this.target;
        // Without this guard a second call would reach the listener removal below with cityView
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this binding drops its reference to the fragment even while the fields
        // below are being nulled.
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerview = null;
        target.bg = null;
        target.title = null;
        target.gotop = null;
        target.searchBG = null;
        target.search = null;
        target.sys = null;
        target.fkm = null;
        target.addcar = null;
        target.addcarImage = null;
        target.addcarNumber = null;
        target.bz = null;
        target.shop = null;
        target.titleBarHigh13 = null;

        // Removing each listener drops the anonymous class's captured reference to target, so
        // views kept alive elsewhere do not also keep the fragment alive.
        cityView.setOnClickListener(null);
        cityView = null;
        gotopView.setOnClickListener(null);
        gotopView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        sysView.setOnClickListener(null);
        sysView = null;
        fkmView.setOnClickListener(null);
        fkmView = null;
        addcarView.setOnClickListener(null);
        addcarView = null;
    }
}
