package com.lc.hotbuy.entity;

import java.io.Serializable;

/**
 * A pickup point: its name, address, phone and distance from the store.
 */
public class SelfLiftingItem implements Serializable {
    public String id;
    public String title;
    public String address;
    public String phone;
    public String distance;
}
