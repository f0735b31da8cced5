package com.lc.hotbuy.recycler.item;

import java.io.Serializable;

/**
 * A good of a parcel as the tracking screen shows it: picture, name and price text.
 */
public class LogisticsGoodItem implements Serializable {
    public String thumb;
    public String title;
    public String price;
}
