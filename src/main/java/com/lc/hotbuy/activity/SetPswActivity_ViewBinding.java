/*
 * Binds SetPswActivity's password field, visibility toggle, complete button, support link and
 * invitation-code field. Clicks on the two buttons are routed to the activity's onClick. Each
 * click view is found once, cast for its field and kept here, so unbind can detach its listener.
 * The DebouncingOnClickListener wrappers filter rapid repeat clicks. unbind nulls the fields
 * first, then removes both listeners.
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
import com.lc.hotbuy.view.MyPassWord;
import com.lc.hotbuy.view.VisibleView;

public class SetPswActivity_ViewBinding implements Unbinder {
    private SetPswActivity target;

    /**
     * These are kept only so unbind can remove the listeners; the activity's own fields are nulled
     * separately.
     */
    private View setpswCompleteView;
    private View setpswConnectKfView;

    @UiThread
    public SetPswActivity_ViewBinding(SetPswActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetPswActivity_ViewBinding(final SetPswActivity target, View source) {
        this.target = target;

        target.mSetpswEdMa = Utils.findRequiredViewAsType(source, R.id.setpsw_ed_ma, "field 'mSetpswEdMa'", MyPassWord.class);
        target.mSetpswVisible = Utils.findRequiredViewAsType(source, R.id.setpsw_visible, "field 'mSetpswVisible'", VisibleView.class);
        // Found as a plain View first, so one lookup serves both the field cast and the click
        // listener.
        View setpswComplete = Utils.findRequiredView(source, R.id.setpsw_complete, "field 'mSetpswComplete' and method 'onClick'");
        target.mSetpswComplete = Utils.castView(setpswComplete, R.id.setpsw_complete, "field 'mSetpswComplete'", LinearLayout.class);
        setpswCompleteView = setpswComplete;
        // target is final so this listener can call its onClick. A quick double tap is filtered
        // here before it can start a second register request.
        setpswComplete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View setpswConnectKf = Utils.findRequiredView(source, R.id.setpsw_connect_kf, "field 'mSetpswConnectKf' and method 'onClick'");
        target.mSetpswConnectKf = Utils.castView(setpswConnectKf, R.id.setpsw_connect_kf, "field 'mSetpswConnectKf'", TextView.class);
        setpswConnectKfView = setpswConnectKf;
        setpswConnectKf.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // A required lookup, so a layout without the invitation-code field fails during binding.
        target.register_ed_code = Utils.findRequiredViewAsType(source, R.id.register_ed_code, "field 'register_ed_code'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetPswActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSetpswEdMa = null;
        target.mSetpswVisible = null;
        target.mSetpswComplete = null;
        target.mSetpswConnectKf = null;
        target.register_ed_code = null;

        // Removing the listener drops the anonymous listener, which holds a reference to the
        // activity.
        setpswCompleteView.setOnClickListener(null);
        setpswCompleteView = null;
        setpswConnectKfView.setOnClickListener(null);
        setpswConnectKfView = null;
    }
}
