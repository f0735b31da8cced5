/*
 * Binds the views of a shop screen's layout into fields of `NewShopActivity` and sends clicks on
 * eighteen of those views to the activity's single `onClick(View)`. The constructor looks up each
 * view by id under a source view and casts it to the field's declared type. For each clickable
 * view it also keeps the view in a private field of this binder so that `unbind` can later detach
 * the listener. Construction has to run on the UI thread after the activity's layout is in place.
 * `unbind` undoes both steps exactly once: it nulls the activity's fields and then clears every
 * listener.
 */
package com.lc.hotbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;
import com.lc.hotbuy.view.BezierAnim;
import com.lc.hotbuy.view.JudgeNestedScrollView;
import com.lc.hotbuy.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewShopActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by `unbind`; a null value is the marker that bindings are
     * already cleared.
     */
    private NewShopActivity target;
    /**
     * Each `...ClickView` field holds a view that got a click listener. They exist only so
     * `unbind` can remove those listeners, and the activity never sees them.
     */
    private View mShopDetailFinishClickView;
    private View mShopDetailSearchClickView;
    private View mShopDetailMoreClickView;
    private View mShopDetailClassfyClickView;
    private View homeClickView;
    private View allClickView;
    private View newsClickView;
    private View dynamicClickView;
    private View mNewshopAllgoodMultipleClickView;
    private View mNewshopAllgoodVolumeClickView;
    private View mNewshopAllgoodLayoutClickView;
    private View bottomClickView;
    private View addcarClickView;
    private View mShopDetailTvClickView;
    private View mhotclassfyClickView;
    private View formClickView;
    private View mGoTopClickView;
    private View kefuClickView;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * window. If this runs before the content view is set, the required lookups find nothing and
     * throw.
     */
    @UiThread
    public NewShopActivity_ViewBinding(NewShopActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewShopActivity_ViewBinding(final NewShopActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view, carried from lookup through cast and
        // listener setup.
        View view;
        target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", CoordinatorLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.new_shop_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.smartRefreshLayoutNew = Utils.findRequiredViewAsType(source, R.id.new_shop_refreshLayout_new, "field 'smartRefreshLayoutNew'", SmartRefreshLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.new_shop_judge, "field 'scrollView'", JudgeNestedScrollView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.mShopTitleImage = Utils.findRequiredViewAsType(source, R.id.shop_title_image, "field 'mShopTitleImage'", ImageView.class);
        target.mShopTitleLogo = Utils.findRequiredViewAsType(source, R.id.shop_title_logo, "field 'mShopTitleLogo'", ImageView.class);
        target.mShopTitleShopname = Utils.findRequiredViewAsType(source, R.id.shop_title_shopname, "field 'mShopTitleShopname'", TextView.class);
        target.mShopTitleShoptype = Utils.findRequiredViewAsType(source, R.id.shop_title_shoptype, "field 'mShopTitleShoptype'", TextView.class);
        target.mShopTitleCollection = Utils.findRequiredViewAsType(source, R.id.shop_title_collection, "field 'mShopTitleCollection'", ImageView.class);
        target.mShopTitleBg = Utils.findRequiredViewAsType(source, R.id.shop_title_bg, "field 'mShopTitleBg'", RelativeLayout.class);
        target.collectionnumber = Utils.findRequiredViewAsType(source, R.id.shop_title_collectionnumber, "field 'collectionnumber'", TextView.class);
        // Pattern for every clickable field: find the view as a plain `View`, cast it to the
        // field's type, remember it in a binder field, then attach a listener that forwards the
        // clicked view to `target.onClick`. The activity tells the sources apart by view id.
        view = Utils.findRequiredView(source, R.id.newshop_detail_finish, "field 'mShopDetailFinish' and method 'onClick'");
        target.mShopDetailFinish = Utils.castView(view, R.id.newshop_detail_finish, "field 'mShopDetailFinish'", RelativeLayout.class);
        mShopDetailFinishClickView = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous
        // debounced click's re-enable post has run. A quick double tap therefore reaches `onClick`
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.newshop_detail_search, "field 'mShopDetailSearch' and method 'onClick'");
        target.mShopDetailSearch = Utils.castView(view, R.id.newshop_detail_search, "field 'mShopDetailSearch'", LinearLayout.class);
        mShopDetailSearchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Plain field binding with no listener; taps on this layout are not routed to the
        // activity.
        target.tab = Utils.findRequiredViewAsType(source, R.id.new_shop_tab, "field 'tab'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.newshop_detail_more, "field 'mShopDetailMore' and method 'onClick'");
        target.mShopDetailMore = Utils.castView(view, R.id.newshop_detail_more, "field 'mShopDetailMore'", ImageView.class);
        mShopDetailMoreClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.newshop_detail_classfy, "field 'mShopDetailClassfy' and method 'onClick'");
        target.mShopDetailClassfy = Utils.castView(view, R.id.newshop_detail_classfy, "field 'mShopDetailClassfy'", ImageView.class);
        mShopDetailClassfyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The four tab views below all share the one `onClick` and are told apart there only by
        // their ids.
        view = Utils.findRequiredView(source, R.id.newshop_details_tab_home, "field 'home' and method 'onClick'");
        target.home = Utils.castView(view, R.id.newshop_details_tab_home, "field 'home'", RelativeLayout.class);
        homeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound as an uncast `View`, so any widget type under this id is accepted.
        target.allGood = Utils.findRequiredView(source, R.id.new_shop_all_good, "field 'allGood'");
        view = Utils.findRequiredView(source, R.id.newshop_details_tab_all, "field 'all' and method 'onClick'");
        target.all = Utils.castView(view, R.id.newshop_details_tab_all, "field 'all'", RelativeLayout.class);
        allClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.newshop_details_tab_news, "field 'news' and method 'onClick'");
        target.news = Utils.castView(view, R.id.newshop_details_tab_news, "field 'news'", RelativeLayout.class);
        newsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.newshop_details_tab_dynamic, "field 'dynamic' and method 'onClick'");
        target.dynamic = Utils.castView(view, R.id.newshop_details_tab_dynamic, "field 'dynamic'", RelativeLayout.class);
        dynamicClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Plain typed bindings. Only the id lookup and the class check can fail here.
        target.mShopDetailsearch_bg = Utils.findRequiredViewAsType(source, R.id.newshop_detail_search_bg, "field 'mShopDetailsearch_bg'", RelativeLayout.class);
        target.mShopTitleNewbg = Utils.findRequiredViewAsType(source, R.id.shop_title_newbg, "field 'mShopTitleNewbg'", RelativeLayout.class);
        target.mShopDetailRlTitle = Utils.findRequiredViewAsType(source, R.id.newshop_detail_rl_title, "field 'mShopDetailRlTitle'", LinearLayout.class);
        target.details_layout = Utils.findRequiredViewAsType(source, R.id.newshop_details_layout, "field 'details_layout'", FrameLayout.class);
        // The three all-goods controls below are clickable; `priceImage` and the two lists after
        // them are bound without listeners.
        view = Utils.findRequiredView(source, R.id.newshop_allgood_multiple, "field 'mNewshopAllgoodMultiple' and method 'onClick'");
        target.mNewshopAllgoodMultiple = Utils.castView(view, R.id.newshop_allgood_multiple, "field 'mNewshopAllgoodMultiple'", TextView.class);
        mNewshopAllgoodMultipleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.newshop_allgood_volume, "field 'mNewshopAllgoodVolume' and method 'onClick'");
        target.mNewshopAllgoodVolume = Utils.castView(view, R.id.newshop_allgood_volume, "field 'mNewshopAllgoodVolume'", TextView.class);
        mNewshopAllgoodVolumeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.newshop_allgood_layout, "field 'mNewshopAllgoodLayout' and method 'onClick'");
        target.mNewshopAllgoodLayout = Utils.castView(view, R.id.newshop_allgood_layout, "field 'mNewshopAllgoodLayout'", LinearLayout.class);
        mNewshopAllgoodLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.priceImage = Utils.findRequiredViewAsType(source, R.id.newshop_allgood_layout_iamge, "field 'priceImage'", LinearLayout.class);
        target.mNewshopAllgoodOneRec = Utils.findRequiredViewAsType(source, R.id.newshop_allgood_one_rec, "field 'mNewshopAllgoodOneRec'", RecyclerView.class);
        // Requires the view under this id to be the custom `MyRecyclerview` class; a plain
        // `RecyclerView` in the layout would make the cast throw.
        target.mNewshopAllgoodTwoGood = Utils.findRequiredViewAsType(source, R.id.newshop_allgood_two_good, "field 'mNewshopAllgoodTwoGood'", MyRecyclerview.class);
        view = Utils.findRequiredView(source, R.id.newshop_detail_shop_bottom, "field 'bottom' and method 'onClick'");
        target.bottom = Utils.castView(view, R.id.newshop_detail_shop_bottom, "field 'bottom'", RelativeLayout.class);
        bottomClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.number = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_number, "field 'number'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_price, "field 'price'", TextView.class);
        target.comment = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_comment, "field 'comment'", TextView.class);
        // Requires the custom `BezierAnim` view type under this id.
        target.bezierAnim = Utils.findRequiredViewAsType(source, R.id.newshop_resault_vg, "field 'bezierAnim'", BezierAnim.class);
        view = Utils.findRequiredView(source, R.id.newshop_detail_addcar, "field 'addcar' and method 'onClick'");
        target.addcar = Utils.castView(view, R.id.newshop_detail_addcar, "field 'addcar'", RelativeLayout.class);
        addcarClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // `carNumber` and `normal` are bound without listeners, between the clickable add-to-cart
        // view and the clickable details text.
        target.carNumber = Utils.findRequiredViewAsType(source, R.id.newshop_detail_carnumber, "field 'carNumber'", TextView.class);
        target.normal = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_normal, "field 'normal'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.newshop_detail_shop_details, "field 'mShopDetailTv' and method 'onClick'");
        target.mShopDetailTv = Utils.castView(view, R.id.newshop_detail_shop_details, "field 'mShopDetailTv'", TextView.class);
        mShopDetailTvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.newshop_detail_shop_hotclassfy, "field 'mhotclassfy' and method 'onClick'");
        target.mhotclassfy = Utils.castView(view, R.id.newshop_detail_shop_hotclassfy, "field 'mhotclassfy'", RelativeLayout.class);
        mhotclassfyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.addcarImage = Utils.findRequiredViewAsType(source, R.id.newshop_detail_addcarimagview, "field 'addcarImage'", ImageView.class);
        // Bound as uncast `View`s, so their widget type is not checked.
        target.zw = Utils.findRequiredView(source, R.id.newview_screen_zw, "field 'zw'");
        target.one_view = Utils.findRequiredView(source, R.id.newview_screen_one_view, "field 'one_view'");
        // The id string differs from the field name `form`. The description passed along is what
        // appears in the exception if the lookup fails.
        view = Utils.findRequiredView(source, R.id.newview_screen_one_from, "field 'form' and method 'onClick'");
        target.form = Utils.castView(view, R.id.newview_screen_one_from, "field 'form'", ImageView.class);
        formClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.bottomcar = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_car, "field 'bottomcar'", ImageView.class);
        target.numberbg = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_numberbg, "field 'numberbg'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.newshop_detail_gotop, "field 'mGoTop' and method 'onClick'");
        target.mGoTop = Utils.castView(view, R.id.newshop_detail_gotop, "field 'mGoTop'", ImageView.class);
        mGoTopClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The four views below are bound as fields only, with no click handling.
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
        // This view gets a click listener but no activity field. The description names only the
        // method, and the binder's own field is the sole reference used to detach the listener
        // later.
        view = Utils.findRequiredView(source, R.id.newshop_detail_shop_kefu, "method 'onClick'");
        kefuClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Must be called at most once per binder. It clears the activity's view fields first and then
     * removes all eighteen listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        NewShopActivity target = this.target;
        // For example, a first call sets `this.target` to null, so a second call reads null here
        // and throws instead of touching views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to its views, so the view hierarchy
        // is not held through them after unbinding.
        target.cl = null;
        target.smartRefreshLayout = null;
        target.smartRefreshLayoutNew = null;
        target.scrollView = null;
        target.appBarLayout = null;
        target.mShopTitleImage = null;
        target.mShopTitleLogo = null;
        target.mShopTitleShopname = null;
        target.mShopTitleShoptype = null;
        target.mShopTitleCollection = null;
        target.mShopTitleBg = null;
        target.collectionnumber = null;
        target.mShopDetailFinish = null;
        target.mShopDetailSearch = null;
        target.tab = null;
        target.mShopDetailMore = null;
        target.mShopDetailClassfy = null;
        target.home = null;
        target.allGood = null;
        target.all = null;
        target.news = null;
        target.dynamic = null;
        target.mShopDetailsearch_bg = null;
        target.mShopTitleNewbg = null;
        target.mShopDetailRlTitle = null;
        target.details_layout = null;
        target.mNewshopAllgoodMultiple = null;
        target.mNewshopAllgoodVolume = null;
        target.mNewshopAllgoodLayout = null;
        target.priceImage = null;
        target.mNewshopAllgoodOneRec = null;
        target.mNewshopAllgoodTwoGood = null;
        target.bottom = null;
        target.number = null;
        target.price = null;
        target.comment = null;
        target.bezierAnim = null;
        target.addcar = null;
        target.carNumber = null;
        target.normal = null;
        target.mShopDetailTv = null;
        target.mhotclassfy = null;
        target.addcarImage = null;
        target.zw = null;
        target.one_view = null;
        target.form = null;
        target.bottomcar = null;
        target.numberbg = null;
        target.mGoTop = null;
        target.ll_empty = null;
        target.view = null;
        target.rl_search = null;
        target.toolbarLayout = null;

        // Each listener is an anonymous class that captured `target`. Clearing it removes the
        // views' path back to the activity through that listener, and nulling the binder field
        // drops the binder's own reference.
        mShopDetailFinishClickView.setOnClickListener(null);
        mShopDetailFinishClickView = null;
        mShopDetailSearchClickView.setOnClickListener(null);
        mShopDetailSearchClickView = null;
        mShopDetailMoreClickView.setOnClickListener(null);
        mShopDetailMoreClickView = null;
        mShopDetailClassfyClickView.setOnClickListener(null);
        mShopDetailClassfyClickView = null;
        homeClickView.setOnClickListener(null);
        homeClickView = null;
        allClickView.setOnClickListener(null);
        allClickView = null;
        newsClickView.setOnClickListener(null);
        newsClickView = null;
        dynamicClickView.setOnClickListener(null);
        dynamicClickView = null;
        mNewshopAllgoodMultipleClickView.setOnClickListener(null);
        mNewshopAllgoodMultipleClickView = null;
        mNewshopAllgoodVolumeClickView.setOnClickListener(null);
        mNewshopAllgoodVolumeClickView = null;
        mNewshopAllgoodLayoutClickView.setOnClickListener(null);
        mNewshopAllgoodLayoutClickView = null;
        bottomClickView.setOnClickListener(null);
        bottomClickView = null;
        addcarClickView.setOnClickListener(null);
        addcarClickView = null;
        mShopDetailTvClickView.setOnClickListener(null);
        mShopDetailTvClickView = null;
        mhotclassfyClickView.setOnClickListener(null);
        mhotclassfyClickView = null;
        formClickView.setOnClickListener(null);
        formClickView = null;
        mGoTopClickView.setOnClickListener(null);
        mGoTopClickView = null;
        kefuClickView.setOnClickListener(null);
        kefuClickView = null;
    }
}
