/*
 * Shows a list of share targets, each row an icon and a label. The constructor loads the whole
 * list from ShareItem.GetList using the isBzj flag. The holder then draws each ShareItem into
 * item_share through its annotated fields.
 */
package com.lc.hotbuy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.entity.ShareItem;
import com.zcx.helper.adapter.AppHolderAdapter;

public class ShareAdapter extends AppHolderAdapter<ShareItem, ShareAdapter.Hodler> {

    public static class Hodler extends AppHolderAdapter.ViewHolder<ShareItem> {

        @BindView(R.id.share_image)
        ImageView image;

        @BindView(R.id.share_name)
        TextView name;

        protected Hodler(AppHolderAdapter adapter) {
            super(adapter);
        }

        @Override
        protected void load(Context context, int i, View view, ShareItem shareItem) {
            // imageId is used as a drawable resource id, so it must name a resource that exists.
            image.setImageResource(shareItem.imageId);
            name.setText(shareItem.name);
        }

        @Override
        protected int resourceId() {
            return R.layout.item_share;
        }
    }

    public ShareAdapter(Context context, boolean isBzj) {
        super(context);
        setList(ShareItem.GetList(isBzj));
    }

}
