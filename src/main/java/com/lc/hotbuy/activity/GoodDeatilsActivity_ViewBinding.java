/*
 * Finds the goods detail screen's views in a root view, stores twenty of them in the activity's
 * fields, and sends clicks on fifteen of them to the activity's single onClick(View). Each
 * clickable view is found untyped, cast to its field type, kept in a private field and given a
 * debouncing listener. Plain views are found and cast in one step. unbind reverses the
 * constructor: it clears the activity fields, then removes each listener and drops the kept views.
 * A second unbind throws.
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
import com.lc.hotbuy.view.AsyActivityView;
import com.lc.hotbuy.view.NoScrollViewPager;
import com.lc.hotbuy.view.indicator.MagicIndicator;

/**
 * One binder object covers one binding. Its life runs from the constructor to unbind, and the
 * target field is how it knows whether unbind has already run.
 */
public class GoodDeatilsActivity_ViewBinding implements Unbinder {
    /**
     * Receives the bound views. unbind sets it to null, and that null is what makes a second
     * unbind throw instead of clearing fields twice.
     */
    private GoodDeatilsActivity target;

    /**
     * Each of these fifteen fields keeps one clickable view found in the constructor. unbind uses
     * them to remove the listener it set, and the activity never reads them.
     */
    private View view2131298517;
    private View view2131299573;
    private View view2131298516;
    private View view2131297535;
    private View view2131297508;
    private View view2131298520;
    private View view2131298521;
    private View view2131298518;
    private View view2131296846;
    private View view2131296856;
    private View view2131297019;
    private View view2131298455;
    private View view2131298454;
    private View view2131298456;
    private View view2131298519;

    @UiThread
    public GoodDeatilsActivity_ViewBinding(GoodDeatilsActivity target) {
        // Searches the whole window decor view, so the activity's content view must already be
        // set; otherwise the required lookups below fail on the first missing id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodDeatilsActivity_ViewBinding(final GoodDeatilsActivity target, View source) {
        this.target = target;

        // One scratch variable is reused for every clickable view. The same object becomes the
        // activity field, the kept view and the listener owner before the next lookup overwrites
        // the variable.
        View view;
        // The description string only feeds the error raised when the id is missing from source or
        // the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.normal_good_detail_back, "field 'mNormalGoodDetailBack' and method 'onClick'");
        target.mNormalGoodDetailBack = Utils.castView(view, R.id.normal_good_detail_back, "field 'mNormalGoodDetailBack'", LinearLayout.class);
        view2131298517 = view;
        // A debouncing listener ignores a click that arrives before the previous debounced click
        // has been released. A fast double tap therefore reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All fifteen listeners call the same onClick with the clicked view, so the
                // activity has to tell the buttons apart by that view.
                target.onClick(p0);
            }
        });
        // high8 is stored as a plain View with no cast, so the layout may use any view type for
        // that id.
        target.high8 = Utils.findRequiredView(source, R.id.title_bar_high8, "field 'high8'");
        // For views that need a field but no listener, lookup and cast happen in one call, and no
        // reference is kept for unbind.
        target.rlBg = Utils.findRequiredViewAsType(source, R.id.good_details_bg, "field 'rlBg'", RelativeLayout.class);
        target.mNormalGoodDetailTabs = Utils.findRequiredViewAsType(source, R.id.normal_good_detail_tabs, "field 'mNormalGoodDetailTabs'", MagicIndicator.class);
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onClick'");
        target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view2131299573 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.upper = Utils.findRequiredViewAsType(source, R.id.normal_good_upper, "field 'upper'", TextView.class);
        view = Utils.findRequiredView(source, R.id.normal_good_detail_anim, "field 'mNormalGoodDetailAnim' and method 'onClick'");
        target.mNormalGoodDetailAnim = Utils.castView(view, R.id.normal_good_detail_anim, "field 'mNormalGoodDetailAnim'", RelativeLayout.class);
        view2131298516 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.good_new_details_car, "field 'mGoodNewDetailsCar' and method 'onClick'");
        target.mGoodNewDetailsCar = Utils.castView(view, R.id.good_new_details_car, "field 'mGoodNewDetailsCar'", ImageView.class);
        view2131297535 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.good_details_other, "field 'mGoodDetailsOther' and method 'onClick'");
        target.mGoodDetailsOther = Utils.castView(view, R.id.good_details_other, "field 'mGoodDetailsOther'", ImageView.class);
        view2131297508 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.normal_good_detail_kefu, "field 'mNormalGoodDetailKefu' and method 'onClick'");
        target.mNormalGoodDetailKefu = Utils.castView(view, R.id.normal_good_detail_kefu, "field 'mNormalGoodDetailKefu'", LinearLayout.class);
        view2131298520 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.normal_good_detail_shop, "field 'mNormalGoodDetailShop' and method 'onClick'");
        target.mNormalGoodDetailShop = Utils.castView(view, R.id.normal_good_detail_shop, "field 'mNormalGoodDetailShop'", LinearLayout.class);
        view2131298521 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.normal_good_detail_collection, "field 'mNormalGoodDetailCollection' and method 'onClick'");
        target.mNormalGoodDetailCollection = Utils.castView(view, R.id.normal_good_detail_collection, "field 'mNormalGoodDetailCollection'", LinearLayout.class);
        view2131298518 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.collage_singlebuy, "field 'singlebuy' and method 'onClick'");
        target.singlebuy = Utils.castView(view, R.id.collage_singlebuy, "field 'singlebuy'", LinearLayout.class);
        view2131296846 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.collage_wantp, "field 'collageBuy' and method 'onClick'");
        target.collageBuy = Utils.castView(view, R.id.collage_wantp, "field 'collageBuy'", LinearLayout.class);
        view2131296856 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cut_cutnow, "field 'cutNow' and method 'onClick'");
        target.cutNow = Utils.castView(view, R.id.cut_cutnow, "field 'cutNow'", LinearLayout.class);
        view2131297019 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.new_goodcar_buynow, "field 'mNewGoodcarBuynow' and method 'onClick'");
        target.mNewGoodcarBuynow = Utils.castView(view, R.id.new_goodcar_buynow, "field 'mNewGoodcarBuynow'", TextView.class);
        view2131298455 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.new_goodcar_addcar, "field 'mNewGoodcarAddcar' and method 'onClick'");
        target.mNewGoodcarAddcar = Utils.castView(view, R.id.new_goodcar_addcar, "field 'mNewGoodcarAddcar'", TextView.class);
        view2131298454 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.new_gooddetails_buynow, "field 'mNewGooddetailsBuynow' and method 'onClick'");
        target.mNewGooddetailsBuynow = Utils.castView(view, R.id.new_gooddetails_buynow, "field 'mNewGooddetailsBuynow'", TextView.class);
        view2131298456 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.normal_good_detail_content, "field 'mNormalGoodDetailContent' and method 'onClick'");
        // The view pager gets a click listener too, so taps on it that the pager does not consume
        // go to the same onClick as the buttons.
        target.mNormalGoodDetailContent = Utils.castView(view, R.id.normal_good_detail_content, "field 'mNormalGoodDetailContent'", NoScrollViewPager.class);
        view2131298519 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // root is bound last and has no listener, so unbind only needs to null its field.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", AsyActivityView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied to a local before this.target is nulled. The rest of unbind can still
        // clear the activity's fields, while a repeated call now meets null and throws.
        GoodDeatilsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity's view fields are null, so any activity code that runs
        // after unbind and touches them must expect null.
        target.mNormalGoodDetailBack = null;
        target.high8 = null;
        target.rlBg = null;
        target.mNormalGoodDetailTabs = null;
        target.mTvTitle = null;
        target.upper = null;
        target.mNormalGoodDetailAnim = null;
        target.mGoodNewDetailsCar = null;
        target.mGoodDetailsOther = null;
        target.mNormalGoodDetailKefu = null;
        target.mNormalGoodDetailShop = null;
        target.mNormalGoodDetailCollection = null;
        target.singlebuy = null;
        target.collageBuy = null;
        target.cutNow = null;
        target.mNewGoodcarBuynow = null;
        target.mNewGoodcarAddcar = null;
        target.mNewGooddetailsBuynow = null;
        target.mNormalGoodDetailContent = null;
        target.root = null;

        // Each listener captured the activity. Removing it from the view, then dropping the kept
        // view, leaves no path from these views back to the activity through this binder.
        view2131298517.setOnClickListener(null);
        view2131298517 = null;
        view2131299573.setOnClickListener(null);
        view2131299573 = null;
        view2131298516.setOnClickListener(null);
        view2131298516 = null;
        view2131297535.setOnClickListener(null);
        view2131297535 = null;
        view2131297508.setOnClickListener(null);
        view2131297508 = null;
        view2131298520.setOnClickListener(null);
        view2131298520 = null;
        view2131298521.setOnClickListener(null);
        view2131298521 = null;
        view2131298518.setOnClickListener(null);
        view2131298518 = null;
        view2131296846.setOnClickListener(null);
        view2131296846 = null;
        view2131296856.setOnClickListener(null);
        view2131296856 = null;
        view2131297019.setOnClickListener(null);
        view2131297019 = null;
        view2131298455.setOnClickListener(null);
        view2131298455 = null;
        view2131298454.setOnClickListener(null);
        view2131298454 = null;
        view2131298456.setOnClickListener(null);
        view2131298456 = null;
        view2131298519.setOnClickListener(null);
        view2131298519 = null;
    }
}
