package com.lc.hotbuy.recycler.item;

import com.lc.hotbuy.entity.SelfLiftingItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A store's pickup delivery: the store, where it is and the pickup points known so far.
 */
public class DistributionInsInfo implements Serializable {
    public String store_id;
    public Location address = new Location();
    public List<SelfLiftingItem> list = new ArrayList<>();

    public static class Location implements Serializable {
        public double lat;
        public double lng;
    }
}
