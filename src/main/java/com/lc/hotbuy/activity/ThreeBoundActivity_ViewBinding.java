/*
 * Connects a ThreeBoundActivity to its layout. The constructor looks up seven views by id and
 * stores them in the activity's fields. It gives five of them a click listener that forwards to
 * the activity's onClick. Those five views are also kept here so unbind can detach their listeners
 * after nulling the activity's fields. Binding runs on the UI thread once the content view exists,
 * and unbind may run only once.
 */
package com.lc.hotbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;
import com.zcx.helper.view.AppGetVerification;

public class ThreeBoundActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private ThreeBoundActivity target;
    /**
     * These five fields hold the phone field, code field, code button, three_gl row and
     * password-login text in that order, so unbind can clear each listener without a new lookup.
     */
    private View view2131299390;
    private View view2131299389;
    private View view2131299391;
    private View view2131299392;
    private View view2131299394;

    @UiThread
    public ThreeBoundActivity_ViewBinding(ThreeBoundActivity target) {
        // The window's decor view is the search root, so setContentView must already have run or
        // the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ThreeBoundActivity_ViewBinding(final ThreeBoundActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException, naming the field from this description, if the id is
        // absent or the view has another type.
        target.mThreeIvBg = Utils.findRequiredViewAsType(source, R.id.three_iv_bg, "field 'mThreeIvBg'", ImageView.class);
        // Lookup and cast are split because the raw View is also needed for the listener and for
        // unbind.
        view = Utils.findRequiredView(source, R.id.three_ed_phone, "field 'mThreeEdPhone' and method 'onClick'");
        target.mThreeEdPhone = Utils.castView(view, R.id.three_ed_phone, "field 'mThreeEdPhone'", EditText.class);
        view2131299390 = view;
        // All five listeners go to one onClick, which has to tell views apart by id; the
        // debouncing base drops a tap that follows another in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.three_ed_ma, "field 'mThreeEdMa' and method 'onClick'");
        target.mThreeEdMa = Utils.castView(view, R.id.three_ed_ma, "field 'mThreeEdMa'", EditText.class);
        view2131299389 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.three_get_verification, "field 'mThreeGetVerification' and method 'onClick'");
        target.mThreeGetVerification = Utils.castView(view, R.id.three_get_verification, "field 'mThreeGetVerification'", AppGetVerification.class);
        view2131299391 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.three_gl, "field 'mThreeGl' and method 'onClick'");
        target.mThreeGl = Utils.castView(view, R.id.three_gl, "field 'mThreeGl'", LinearLayout.class);
        view2131299392 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.three_pswlogin, "field 'mThreePswlogin' and method 'onClick'");
        target.mThreePswlogin = Utils.castView(view, R.id.three_pswlogin, "field 'mThreePswlogin'", TextView.class);
        view2131299394 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mThreexy = Utils.findRequiredViewAsType(source, R.id.three_xy, "field 'mThreexy'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ThreeBoundActivity target = this.target;
        // A second call finds target null and fails instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mThreeIvBg = null;
        target.mThreeEdPhone = null;
        target.mThreeEdMa = null;
        target.mThreeGetVerification = null;
        target.mThreeGl = null;
        target.mThreePswlogin = null;
        target.mThreexy = null;

        // Clearing the listeners releases the anonymous classes, each of which captured the
        // activity as the final target.
        view2131299390.setOnClickListener(null);
        view2131299390 = null;
        view2131299389.setOnClickListener(null);
        view2131299389 = null;
        view2131299391.setOnClickListener(null);
        view2131299391 = null;
        view2131299392.setOnClickListener(null);
        view2131299392 = null;
        view2131299394.setOnClickListener(null);
        view2131299394 = null;
    }
}
