package com.lc.hotbuy.entity;

/**
 * One row of the wallet menu: its icon, its name and the value shown beside it.
 */
public class MyWalletModle {
    public int imgres;
    public String name;
    public String num;
}
