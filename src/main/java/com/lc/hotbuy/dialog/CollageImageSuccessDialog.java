/*
 * A centered dialog with a single button that subclasses react to through complete(). The
 * constructor sets the layout, binds the button field and centers the window. Each tap calls
 * complete() and then dismisses the dialog.
 */
package com.lc.hotbuy.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.hotbuy.R;

public abstract class CollageImageSuccessDialog extends BaseDialog {

    @BindView(R.id.collage_success_dialog_wxhy)
    TextView mCollageSuccessDialogWxhy;

    public CollageImageSuccessDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_collage_success);
        ButterKnife.bind(this);
        Window dialogWindow = getWindow();
        dialogWindow.getAttributes();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        dialogWindow.setGravity(Gravity.CENTER);
    }

    /**
     * complete() runs while the dialog is still showing, and only then is the dialog dismissed.
     */
    @OnClick(R.id.collage_success_dialog_wxhy)
    public void onClick() {
        complete();
        dismiss();
    }

    public abstract void complete();
}
