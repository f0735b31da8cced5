/*
 * Renders category tabs from PointClassfyModel results, with each bean's select flag deciding how
 * its tab looks. A selected tab gets main_color text and a visible indicator, and any other tab
 * gets s20 text and a hidden indicator. Because convert reads only that flag, changing the
 * selected tab means setting the flags and rebinding the rows.
 */
package com.lc.hotbuy.adapter.basequick;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.hotbuy.R;
import com.lc.hotbuy.entity.PointClassfyModel;

import java.util.List;

public class PointClassifyAdapter extends BaseQuickAdapter<PointClassfyModel.ResultBean, BaseViewHolder> {

    public PointClassifyAdapter(int layoutResId, @Nullable List<PointClassfyModel.ResultBean> data) {
        super(R.layout.item_classify_tab_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointClassfyModel.ResultBean item) {
        TextView tv = helper.getView(R.id.tv);
        // Both branches set a color, so a recycled tab never keeps the color from the item it
        // showed before.
        tv.setTextColor(item.isSelect() ? mContext.getResources().getColor(R.color.main_color) : mContext.getResources().getColor(R.color.s20));
        helper.setVisible(R.id.view, item.isSelect());
        tv.setText(item.getTitle());

    }
}
