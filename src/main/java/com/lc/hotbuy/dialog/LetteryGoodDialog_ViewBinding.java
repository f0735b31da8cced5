/*
 * Wires LetteryGoodDialog's view fields and click handling to the views of its window, and later
 * undoes that wiring. The main constructor looks up each required id in source, casts it to the
 * field's type and stores it on the dialog. The five clickable views are also kept in their own
 * fields and given a listener that forwards to the dialog's onClick. unbind clears the dialog's
 * fields and those listeners, and may run only once per binding.
 */
package com.lc.hotbuy.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;

public class LetteryGoodDialog_ViewBinding implements Unbinder {
    /**
     * Dialog being bound; set to null by unbind, which is how a second unbind is detected.
     */
    private LetteryGoodDialog target;

    /**
     * Clickable views are held here so unbind can remove their listeners after the dialog's own
     * fields are cleared.
     */
    private View view2131298061;
    private View view2131298053;
    private View view2131298052;
    private View view2131298054;
    private View view2131298055;

    @UiThread
    public LetteryGoodDialog_ViewBinding(LetteryGoodDialog target) {
        // Uses the dialog window's decor view as the search root, so the content view must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LetteryGoodDialog_ViewBinding(final LetteryGoodDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is of another type; the
        // quoted text names the field in that error.
        target.mLetteryGoodIv = Utils.findRequiredViewAsType(source, R.id.lettery_good_iv, "field 'mLetteryGoodIv'", ImageView.class);
        target.mLetteryGoodGoodname = Utils.findRequiredViewAsType(source, R.id.lettery_good_goodname, "field 'mLetteryGoodGoodname'", TextView.class);
        // For clickable views the lookup and cast are split so the raw view can also be saved for
        // unbinding; the description names both the field and onClick for error messages.
        view = Utils.findRequiredView(source, R.id.lettery_good_szdz, "field 'mLetteryGoodSzdz' and method 'onClick'");
        target.mLetteryGoodSzdz = Utils.castView(view, R.id.lettery_good_szdz, "field 'mLetteryGoodSzdz'", TextView.class);
        view2131298061 = view;
        // The debouncing listener suppresses rapid repeat clicks before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five views share the dialog's single onClick, which tells them apart by view
                // id.
                target.onClick(p0);
            }
        });
        target.mLetteryGoodNoaddress = Utils.findRequiredViewAsType(source, R.id.lettery_good_noaddress, "field 'mLetteryGoodNoaddress'", LinearLayout.class);
        target.mLetteryGoodNamephone = Utils.findRequiredViewAsType(source, R.id.lettery_good_namephone, "field 'mLetteryGoodNamephone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lettery_good_chooseadd, "field 'mLetteryGoodChooseadd' and method 'onClick'");
        target.mLetteryGoodChooseadd = Utils.castView(view, R.id.lettery_good_chooseadd, "field 'mLetteryGoodChooseadd'", ImageView.class);
        view2131298053 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLetteryGoodAddress = Utils.findRequiredViewAsType(source, R.id.lettery_good_address, "field 'mLetteryGoodAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lettery_good_back, "field 'mLetteryGoodBack' and method 'onClick'");
        target.mLetteryGoodBack = Utils.castView(view, R.id.lettery_good_back, "field 'mLetteryGoodBack'", TextView.class);
        view2131298052 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lettery_good_confirm, "field 'mLetteryGoodConfirm' and method 'onClick'");
        target.mLetteryGoodConfirm = Utils.castView(view, R.id.lettery_good_confirm, "field 'mLetteryGoodConfirm'", TextView.class);
        view2131298054 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLetteryGoodHasaddress = Utils.findRequiredViewAsType(source, R.id.lettery_good_hasaddress, "field 'mLetteryGoodHasaddress'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.lettery_good_dismiss, "field 'mLetteryGoodDismiss' and method 'onClick'");
        target.mLetteryGoodDismiss = Utils.castView(view, R.id.lettery_good_dismiss, "field 'mLetteryGoodDismiss'", ImageView.class);
        view2131298055 = view;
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
        LetteryGoodDialog target = this.target;
        // A second call throws instead of silently doing nothing, because target is null after the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLetteryGoodIv = null;
        target.mLetteryGoodGoodname = null;
        target.mLetteryGoodSzdz = null;
        target.mLetteryGoodNoaddress = null;
        target.mLetteryGoodNamephone = null;
        target.mLetteryGoodChooseadd = null;
        target.mLetteryGoodAddress = null;
        target.mLetteryGoodBack = null;
        target.mLetteryGoodConfirm = null;
        target.mLetteryGoodHasaddress = null;
        target.mLetteryGoodDismiss = null;

        // Removing listeners stops a late click from calling onClick on a dialog whose fields are
        // now null.
        view2131298061.setOnClickListener(null);
        view2131298061 = null;
        view2131298053.setOnClickListener(null);
        view2131298053 = null;
        view2131298052.setOnClickListener(null);
        view2131298052 = null;
        view2131298054.setOnClickListener(null);
        view2131298054 = null;
        view2131298055.setOnClickListener(null);
        view2131298055 = null;
    }
}
