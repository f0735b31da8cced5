/*
 * Connects LoginPswActivity's two rows to its fields and sends taps on either row to onClick. The
 * two-argument constructor looks up each row by id, casts it to RelativeLayout, stores it in the
 * activity, and adds a debouncing listener. It keeps each row here so unbind can remove the
 * listener. unbind clears the fields and listeners and throws if called twice.
 */
package com.lc.hotbuy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;

public class LoginPswActivity_ViewBinding implements Unbinder{
    private LoginPswActivity target;

    /**
     * These two fields hold the rows that got listeners, so unbind can still reach them after the
     * activity's fields are nulled.
     */
    private View view2131296644;
    private View view2131297394;

    @UiThread
    public LoginPswActivity_ViewBinding(LoginPswActivity target) {
        // Uses the decor view, so the layout must be set first or the lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginPswActivity_ViewBinding(final LoginPswActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view that is not a RelativeLayout throws; the quoted text names the
        // field in the error.
        view = Utils.findRequiredView(source, R.id.change_psw, "field 'mChangePsw' and method 'onClick'");
        target.mChangePsw = Utils.castView(view, R.id.change_psw, "field 'mChangePsw'", RelativeLayout.class);
        view2131296644 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both rows call the same onClick, which branches on the view id.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.forget_psw, "field 'mForgetPsw' and method 'onClick'");
        target.mForgetPsw = Utils.castView(view, R.id.forget_psw, "field 'mForgetPsw'", RelativeLayout.class);
        view2131297394 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginPswActivity target = this.target;
        // A second unbind call throws here because target was nulled by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mChangePsw = null;
        target.mForgetPsw = null;

        // Removes listeners that capture the activity, so the rows no longer keep it reachable.
        view2131296644.setOnClickListener(null);
        view2131296644 = null;
        view2131297394.setOnClickListener(null);
        view2131297394 = null;
    }
}
