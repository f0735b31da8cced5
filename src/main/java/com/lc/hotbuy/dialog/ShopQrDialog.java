package com.lc.hotbuy.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.zcx.helper.glide.GlideLoader;

/**
 * A shop's QR code under its name, to be scanned from the screen; a tap anywhere closes it.
 */
public class ShopQrDialog extends BaseDialog {

    public ShopQrDialog(Context context, String qr, String title) {
        super(context);
        setContentView(R.layout.dialog_shop_qr);
        ((TextView) findViewById(R.id.shop_qr_title)).setText(title);
        GlideLoader.getInstance().get(context, qr, (ImageView) findViewById(R.id.shop_qr_image));
        findViewById(R.id.shop_qr_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
