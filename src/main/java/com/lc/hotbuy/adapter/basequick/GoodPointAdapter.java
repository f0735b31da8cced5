/*
 * Shows PointGoodListModel data beans as image tiles through BaseQuickAdapter, which inflates the
 * fixed row layout and calls convert for each bean. convert only hands the bean's file value and
 * the row's ImageView to GlideLoader, so no text field of the bean reaches the row.
 */
package com.lc.hotbuy.adapter.basequick;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.hotbuy.R;
import com.lc.hotbuy.entity.PointGoodListModel;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class GoodPointAdapter extends BaseQuickAdapter<PointGoodListModel.ResultBean.DataBean, BaseViewHolder> {

    public GoodPointAdapter(@Nullable List<PointGoodListModel.ResultBean.DataBean> data) {
        super(R.layout.item_point_good_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointGoodListModel.ResultBean.DataBean item) {
        GlideLoader.getInstance().get(item.getFile(), (ImageView) helper.getView(R.id.iv));
    }
}
