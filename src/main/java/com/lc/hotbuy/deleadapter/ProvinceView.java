/*
 * Adds nothing to CityProvinceView; its constructor only passes the context and address list on to
 * the parent class.
 */
package com.lc.hotbuy.deleadapter;

import android.content.Context;

import com.lc.hotbuy.recycler.item.ExpressAddressItem;
import com.lc.hotbuy.recycler.view.CityProvinceView;

import java.util.List;

/**
 * The areas column of the province/city/area picker.
 */
public class ProvinceView extends CityProvinceView {

    public ProvinceView(Context context, List<ExpressAddressItem> list) {
        super(context, list);
    }
}
