package com.lc.hotbuy.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.utils.MoneyUtils;

/**
 * Shares a group to fill it: to WeChat, or face to face as a QR code of the group's link
 * (CollageEwmDialog of the type given).
 */
public class CollageSuccessShareDialog extends NormalShareDialog {

    private final String ewmType;

    public CollageSuccessShareDialog(Context context, String url, String imageUrl, String text, String title, String ewmType, String stillleft, String price) {
        super(context, url, imageUrl, title);
        this.ewmType = ewmType;
        ((TextView) findViewById(R.id.share_text)).setText(text);
        TextView head = findViewById(R.id.share_head);
        head.setText(context.getString(R.string.collage_share_head, stillleft, MoneyUtils.clearD(price)));
        head.setVisibility(View.VISIBLE);
        findViewById(R.id.share_ewm).setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.share_ewm) {
            new CollageEwmDialog(getContext(), url, ewmType).show();
        }
        super.onClick(v);
    }
}
