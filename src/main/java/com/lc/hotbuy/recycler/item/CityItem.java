package com.lc.hotbuy.recycler.item;

/**
 * Posted when the member chooses another city.
 */
public class CityItem {
    public String name;

    public CityItem(String name) {
        this.name = name;
    }
}
