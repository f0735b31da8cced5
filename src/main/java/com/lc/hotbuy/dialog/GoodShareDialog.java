/*
 * Bottom sheet offering ways to share a good from its detail data. The first two grid cells share
 * to WeChat friends and moments through ShareSDK, and the third opens the poster screen with the
 * good's fields as extras. Any later cell opens a poster dialog whose own share goes to WeChat
 * friends. This dialog is the listener for every share it starts, so each outcome ends in a short
 * toast.
 */
package com.lc.hotbuy.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.GridView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.PosterActivity;
import com.lc.hotbuy.adapter.ShareAdapter;
import com.lc.hotbuy.conn.GoodDetailsPost;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

/**
 * Sharing a good: to WeChat friends or moments, or as a poster, opened (PosterActivity) or saved
 * and then shared (GoodSharePosterDialog).
 */
public class GoodShareDialog extends BaseDialog implements PlatformActionListener {

    /**
     * Grid positions 0 and 1 index straight into these platform names, so their order must match
     * the adapter's first two cells.
     */
    private static final String[] PLATFORMS = {"Wechat", "WechatMoments"};

    public GoodShareDialog(final Context context, final GoodDetailsPost.Info info) {
        super(context);
        setContentView(R.layout.dialog_good_share_panel);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        GridView grid = findViewById(R.id.good_share_grid);
        grid.setAdapter(new ShareAdapter(context, false));
        // Computed once, before any tap, and shared by both poster paths; info.type must parse as
        // an int, or the constructor throws NumberFormatException.
        final String price = info.price(Integer.parseInt(info.type));
        grid.setOnItemClickListener((parent, view, position, id) -> {
            // The sheet is dismissed before whichever action follows, so it is not left open
            // behind the next screen or dialog.
            dismiss();
            if (position < PLATFORMS.length) {
                share(PLATFORMS[position]);
            } else if (position == 2) {
                // The message extra for type "2" joins sales volume and group size with a dash, so
                // 120 sold in groups of 3 gives "120-3". Other types pass the sales volume alone.
                context.startActivity(new Intent(context, PosterActivity.class)
                        .putExtra("imagePath", info.file).putExtra("name", info.title).putExtra("price", price)
                        .putExtra("good_type", info.type).putExtra("file", info.share_url)
                        .putExtra("message", "2".equals(info.type) ? info.sales_volume + "-" + info.group_num : info.sales_volume));
            } else {
                // Every position past 2 lands here. The overridden coShare reuses share, so this
                // path's outcome also toasts through this dialog.
                new GoodSharePosterDialog(context, info.file, info.title, price, info.share_url) {
                    @Override
                    public void coShare() {
                        share(PLATFORMS[0]);
                    }
                }.show();
            }
        });
        findViewById(R.id.good_share_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * Each call builds a fresh platform by name and registers this dialog as its listener before
     * sharing.
     */
    private void share(String name) {
        Platform platform = new Platform(name);
        platform.setPlatformActionListener(this);
        platform.share();
    }

    /**
     * The three callbacks only toast success, failure or cancellation. Neither the platform, the
     * action nor the result map is read.
     */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        ToastUtils.showShort(R.string.good_share_success);
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        ToastUtils.showShort(R.string.good_share_fail);
    }

    @Override
    public void onCancel(Platform platform, int action) {
        ToastUtils.showShort(R.string.good_share_cancel);
    }
}
