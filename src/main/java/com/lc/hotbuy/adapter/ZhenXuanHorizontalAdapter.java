package com.lc.hotbuy.adapter;

import android.content.Context;

import com.lc.hotbuy.deleadapter.home_multiple_new.NewHomeFragmentBannerAdapter;
import com.lc.hotbuy.entity.IndexSupportBean;

import java.util.List;

/**
 * The selected merchants' ads, turning side by side like the home's ads.
 */
public class ZhenXuanHorizontalAdapter extends NewHomeFragmentBannerAdapter {

    public ZhenXuanHorizontalAdapter(Context context, List<IndexSupportBean.DataBean.AdvListBean> list) {
        super(context, list);
    }
}
