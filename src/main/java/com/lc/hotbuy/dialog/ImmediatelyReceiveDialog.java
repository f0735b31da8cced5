/*
 * Centered dialog, closable by touching outside, with a claim button and a close button; claiming
 * opens a PrizeDialog, and either tap closes this dialog.
 */
package com.lc.hotbuy.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.hotbuy.R;

public class ImmediatelyReceiveDialog extends BaseDialog {


    @BindView(R.id.receive_title)
    TextView mReceiveTitle;
    @BindView(R.id.receive_delete)
    ImageView mReceiveDelete;
    @BindView(R.id.receive_ljlq)
    ImageView mReceiveLjlq;


    public ImmediatelyReceiveDialog(Context context) {
        super(context);
        setContentView(R.layout.immediately_receive);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.receive_ljlq, R.id.receive_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            // The prize dialog is shown first and this one is dismissed afterwards, so closing
            // this one does not close the prize dialog.
            case R.id.receive_ljlq:
                PrizeDialog prizeDialog = new PrizeDialog(getContext());
                prizeDialog.show();
                break;
            // Closing needs no step of its own; the dismiss below handles it.
            case R.id.receive_delete:
                break;
            default:
                break;
        }
        dismiss();
    }
}
