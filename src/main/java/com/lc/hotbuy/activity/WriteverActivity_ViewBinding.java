/*
 * Binds WriteverActivity's five views by id into its fields and hooks the code button, next button
 * and customer-service text to the activity's onClick. Those three views are also held here so
 * unbind can remove their listeners after nulling the activity's fields. The constructors run on
 * the UI thread once the layout is in the window.
 */
package com.lc.hotbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;
import com.zcx.helper.view.AppGetVerification;

public class WriteverActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here means the bindings are already gone.
     */
    private WriteverActivity target;
    private View view2131299682;
    private View view2131299683;
    private View view2131299680;

    @UiThread
    public WriteverActivity_ViewBinding(WriteverActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WriteverActivity_ViewBinding(final WriteverActivity target, View source) {
        this.target = target;

        View view;
        // These two are plain fields: the masked phone text and the code input get no listener.
        target.mWriteverPhone = Utils.findRequiredViewAsType(source, R.id.writever_phone, "field 'mWriteverPhone'", TextView.class);
        target.mWriteverEdMa = Utils.findRequiredViewAsType(source, R.id.writever_ed_ma, "field 'mWriteverEdMa'", EditText.class);
        // A missing or mistyped view makes ButterKnife throw IllegalStateException with this
        // description in the message.
        view = Utils.findRequiredView(source, R.id.writever_get_verification, "field 'mWriteverGetVerification' and method 'onClick'");
        target.mWriteverGetVerification = Utils.castView(view, R.id.writever_get_verification, "field 'mWriteverGetVerification'", AppGetVerification.class);
        view2131299682 = view;
        // The debouncing listener drops a click that follows another in quick succession, so a
        // fast double tap does not send two code requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.writever_next, "field 'mWriteverNext' and method 'onClick'");
        target.mWriteverNext = Utils.castView(view, R.id.writever_next, "field 'mWriteverNext'", LinearLayout.class);
        view2131299683 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.writever_connect_kf, "field 'mWriteverConnectKf' and method 'onClick'");
        target.mWriteverConnectKf = Utils.castView(view, R.id.writever_connect_kf, "field 'mWriteverConnectKf'", TextView.class);
        view2131299680 = view;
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
        WriteverActivity target = this.target;
        // Throws on a second call rather than touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWriteverPhone = null;
        target.mWriteverEdMa = null;
        target.mWriteverGetVerification = null;
        target.mWriteverNext = null;
        target.mWriteverConnectKf = null;

        // Removing the listeners lets go of the anonymous classes that capture the activity.
        view2131299682.setOnClickListener(null);
        view2131299682 = null;
        view2131299683.setOnClickListener(null);
        view2131299683 = null;
        view2131299680.setOnClickListener(null);
        view2131299680 = null;
    }
}
