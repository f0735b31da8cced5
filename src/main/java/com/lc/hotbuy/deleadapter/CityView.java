/*
 * Adds no behaviour to CityProvinceView; it only passes the context and the address items to that
 * constructor.
 */
package com.lc.hotbuy.deleadapter;

import android.content.Context;

import com.lc.hotbuy.recycler.item.ExpressAddressItem;
import com.lc.hotbuy.recycler.view.CityProvinceView;

import java.util.List;

/**
 * The cities column of the province/city/area picker.
 */
public class CityView extends CityProvinceView {

    public CityView(Context context, List<ExpressAddressItem> list) {
        super(context, list);
    }
}
