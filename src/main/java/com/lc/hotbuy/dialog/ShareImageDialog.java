package com.lc.hotbuy.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.lc.hotbuy.R;
import com.zcx.helper.glide.GlideLoader;

/**
 * Shows a share image and shares it to WeChat friends or Moments; the outcome goes to the screen
 * that opened the dialog where it listens for it.
 */
public class ShareImageDialog extends BaseDialog implements View.OnClickListener {

    private final Context context;

    public ShareImageDialog(Context context, String url) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_share_image);
        GlideLoader.getInstance().get(context, url, (ImageView) findViewById(R.id.share_image_iv));
        findViewById(R.id.share_image_wechat).setOnClickListener(this);
        findViewById(R.id.share_image_moments).setOnClickListener(this);
        findViewById(R.id.share_image_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() != R.id.share_image_cancel) {
            Platform platform = new Platform(v.getId() == R.id.share_image_wechat ? "Wechat" : "WechatMoments");
            if (context instanceof PlatformActionListener) {
                platform.setPlatformActionListener((PlatformActionListener) context);
            }
            platform.share();
        }
    }
}
