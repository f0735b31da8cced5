/*
 * Ties NewPersonDialog's close, get and background image fields to views found by id, routes taps
 * on the first two to the dialog's onClick, and undoes this once in unbind.
 */
package com.lc.hotbuy.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;

public class NewPersonDialog_ViewBinding implements Unbinder {
    private NewPersonDialog target;

    private View view2131298457;
    private View view2131298458;

    @UiThread
    public NewPersonDialog_ViewBinding(NewPersonDialog target) {
        // Searches the dialog window's decor view, so the dialog's content must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewPersonDialog_ViewBinding(final NewPersonDialog target, View source) {
        this.target = target;

        View view;
        // The id new_person_delete is bound to the field mCancel; the description string names
        // both for the error raised when the view is missing.
        view = Utils.findRequiredView(source, R.id.new_person_delete, "field 'mCancel' and method 'onClick'");
        target.mCancel = Utils.castView(view, R.id.new_person_delete, "field 'mCancel'", ImageView.class);
        view2131298457 = view;
        // Taps are debounced before reaching onClick, which NewPersonDialog also implements as
        // View.OnClickListener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.new_person_get, "field 'mGet' and method 'onClick'");
        target.mGet = Utils.castView(view, R.id.new_person_get, "field 'mGet'", RelativeLayout.class);
        view2131298458 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // iv has no click binding, so it has no matching view field to clear in unbind.
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewPersonDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCancel = null;
        target.mGet = null;
        target.iv = null;

        // Listeners are removed through the stored views after the fields are nulled, since the
        // dialog no longer holds those views.
        view2131298457.setOnClickListener(null);
        view2131298457 = null;
        view2131298458.setOnClickListener(null);
        view2131298458 = null;
    }
}
