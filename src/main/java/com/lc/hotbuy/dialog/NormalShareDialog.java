/*
 * Bottom share sheet for a titled link. WeChat and moments go through ShareSDK with the caller's
 * listener, and copy puts the link on the clipboard. Every button in the sheet closes it,
 * including those with no case in onClick. Callers choose the type and listener after
 * construction.
 */
package com.lc.hotbuy.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.R;

/**
 * Shares a link with its image and title to WeChat friends or moments through ShareSDK, whose
 * outcome goes to the listener given. A link share (type 0) can also be copied.
 */
public class NormalShareDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Protected so subclasses can reach the link, image and title.
     */
    protected final String url;
    protected final String image;
    protected final String title;
    /**
     * Null until setPlatformActionListener is called; shares made before then pass null to the
     * platform.
     */
    private PlatformActionListener platformActionListener;

    public NormalShareDialog(Context context, String url, String image, String title) {
        super(context);
        setContentView(R.layout.dialog_promo_share);
        this.url = url;
        this.image = image;
        this.title = title;
        ((TextView) findViewById(R.id.share_text)).setText(title);
        // share_ewm and share_cancel have no case in this class's onClick, so a tap on either only
        // dismisses.
        for (int id : new int[]{R.id.share_wechat, R.id.share_moments, R.id.share_ewm, R.id.share_copy, R.id.share_cancel}) {
            findViewById(id).setOnClickListener(this);
        }
        getWindow().setGravity(Gravity.BOTTOM);
        setBroad();
    }

    /**
     * 0 shares a link, which may also be copied.
     */
    public void setType(int type) {
        // Any type other than 0 hides the copy button.
        findViewById(R.id.share_copy).setVisibility(type == 0 ? View.VISIBLE : View.GONE);
    }

    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_wechat:
                share("Wechat");
                break;
            case R.id.share_moments:
                share("WechatMoments");
                break;
            case R.id.share_copy:
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // The title becomes the clip's label and the url its text.
                clipboard.setPrimaryClip(ClipData.newPlainText(title, url));
                ToastUtils.showShort(R.string.promo_share_copied);
                break;
        }
        // Runs after every branch, including taps that match no case.
        dismiss();
    }

    /**
     * Builds a fresh platform by name for each share and hands it the current listener.
     */
    private void share(String name) {
        Platform platform = new Platform(name);
        platform.setPlatformActionListener(platformActionListener);
        platform.share();
    }
}
