package com.lc.hotbuy.recycler.item;

/**
 * A way to pay a recharge: its name, icon and kind, and whether it is the chosen one.
 */
public class RechargeTypeItem {
    public boolean isChoose;
    public String file;
    public String type;
    public String name;
}
