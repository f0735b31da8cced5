package com.lc.hotbuy.recycler.item;

/**
 * A place of the province/city/area lists, by its id and name; type is the level of the list it
 * came in (the ProvineCityPost type: 1 provinces, 2 cities, 3 areas).
 */
public class ExpressAddressItem {
    public int type;
    public String id;
    public String name;
}
