/*
 * Shows a centered dialog that holds a QR code image of the given url and a caption chosen by
 * type. The bitmap is built square, with both sides scaled from 428. If building it throws, the
 * stack trace is printed, the image stays unset and the dialog is still set up. Type "1" takes its
 * caption from a string resource, "2" and "3" use fixed texts, and any other value keeps the
 * layout's own caption.
 */
package com.lc.hotbuy.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.hotbuy.R;
import com.lc.hotbuy.utils.QRCodeUtil;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class CollageEwmDialog extends BaseDialog {

    @BindView(R.id.collage_ewm)
    ImageView ewm;
    @BindView(R.id.collage_ewm_tv)
    TextView tv;

    public CollageEwmDialog(Context context, String url, String type) {
        super(context);
        setContentView(R.layout.dialog_collage_ewm);
        // Binding has to come after setContentView, because the lookups search the views that call
        // just set.
        ButterKnife.bind(this);
        try {
            Bitmap  mBitmap = QRCodeUtil.Create2DCode(url, ScaleScreenHelperFactory.getInstance().getWidthHeight(428), ScaleScreenHelperFactory.getInstance().getWidthHeight(428));
            ewm.setImageBitmap(mBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }


        Window dialogWindow = getWindow();
        dialogWindow.getAttributes();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        dialogWindow.setGravity(Gravity.CENTER);
        // type must not be null, because a switch on a null String throws NullPointerException.
        switch (type) {
            case "1":
                tv.setText(getContext().getResources().getString(R.string.sjsys));
                break;
            case "2":
                tv.setText("用手机微信扫一扫二维码, 为我砍价");
                break;
            case "3":
                tv.setText("用手机微信扫一扫二维码, 查看详情");
                break;
        }


    }
}
