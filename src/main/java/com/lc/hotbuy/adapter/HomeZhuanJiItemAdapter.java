package com.lc.hotbuy.adapter;

import android.content.Context;

import com.lc.hotbuy.entity.HomeDataBean;

import java.util.List;

/**
 * The goods of a home album, shown like those of the selected merchants' albums.
 */
public class HomeZhuanJiItemAdapter extends ZhenXuanZhuanJiItemAdapter {

    public HomeZhuanJiItemAdapter(Context context, List<HomeDataBean.DataBean.ClassListBean.GoodsListBean> list) {
        super(context, list);
    }
}
