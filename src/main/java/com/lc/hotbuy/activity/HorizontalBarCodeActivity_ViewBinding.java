/*
 * Finds the barcode screen's back row, name text, barcode image and number text in a root view and
 * stores them in the activity's fields. It also routes the back row's clicks, debounced, to the
 * activity's no-argument onClick. unbind clears the fields, removes that listener and drops the
 * kept view, and a second unbind throws.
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

import com.lc.hotbuy.R;

public class HorizontalBarCodeActivity_ViewBinding implements Unbinder {
    private HorizontalBarCodeActivity target;

    /**
     * Keeps the back row, the only clickable view here, so unbind can remove its listener.
     */
    private View view2131297771;

    @UiThread
    public HorizontalBarCodeActivity_ViewBinding(HorizontalBarCodeActivity target) {
        // Searches the window decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HorizontalBarCodeActivity_ViewBinding(final HorizontalBarCodeActivity target, View source) {
        this.target = target;

        View view;
        // The back row is found untyped, cast to LinearLayout for the field, then kept and given a
        // listener.
        view = Utils.findRequiredView(source, R.id.horizontal_barcode_back, "field 'mHorizontalBarcodeBack' and method 'onClick'");
        target.mHorizontalBarcodeBack = Utils.castView(view, R.id.horizontal_barcode_back, "field 'mHorizontalBarcodeBack'", LinearLayout.class);
        view2131297771 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is ignored, and the no-argument onClick runs, which leaves the
                // screen and stops barcode polling.
                target.onClick();
            }
        });
        target.mHorizontalBarcodeName = Utils.findRequiredViewAsType(source, R.id.horizontal_barcode_name, "field 'mHorizontalBarcodeName'", TextView.class);
        target.mHorizontalBarcodePic = Utils.findRequiredViewAsType(source, R.id.horizontal_barcode_pic, "field 'mHorizontalBarcodePic'", ImageView.class);
        target.mHorizontalBarcodeNumber = Utils.findRequiredViewAsType(source, R.id.horizontal_barcode_number, "field 'mHorizontalBarcodeNumber'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HorizontalBarCodeActivity target = this.target;
        // target is copied to a local and this.target is nulled, so a repeated call throws while
        // this one can still clear the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHorizontalBarcodeBack = null;
        target.mHorizontalBarcodeName = null;
        target.mHorizontalBarcodePic = null;
        target.mHorizontalBarcodeNumber = null;

        // The listener captured the activity, so removing it from the back row ends that reference
        // before the kept view is dropped.
        view2131297771.setOnClickListener(null);
        view2131297771 = null;
    }
}
