/*
 * Binds each TagEntity's name and content into a layout chosen by the caller, which must contain
 * tv_name, tv_content and iv_dot views. After setting the text, every bind passes the dot image to
 * ChangeUtils.setImageColor.
 */
package com.lc.hotbuy.adapter.basequick;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.hotbuy.R;
import com.lc.hotbuy.entity.TagEntity;
import com.lc.hotbuy.utils.ChangeUtils;

import java.util.List;

public class ServiceTagAdapter extends BaseQuickAdapter<TagEntity, BaseViewHolder> {

    public ServiceTagAdapter(int layoutResId, @Nullable List<TagEntity> data) {
        // The layout id comes from the caller, so the same class can serve any layout that has the
        // three expected view ids.
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagEntity item) {
        helper
                .setText(R.id.tv_name, item.name)
                .setText(R.id.tv_content, item.content)
        ;
        ImageView imageView = helper.getView(R.id.iv_dot);
        ChangeUtils.setImageColor(imageView);
    }
}
