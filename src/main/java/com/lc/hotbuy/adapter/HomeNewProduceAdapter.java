package com.lc.hotbuy.adapter;

import android.content.Context;

import com.lc.hotbuy.entity.HomeDataBean;

import java.util.List;

/**
 * 首页新品上市, shown like the selected merchants' new goods.
 */
public class HomeNewProduceAdapter extends ZhenXuanNewProduceAdapter {

    public HomeNewProduceAdapter(Context context, List<HomeDataBean.DataBean.NewListBean> list) {
        super(context, list);
    }
}
