package com.lc.hotbuy.recycler.item;

/**
 * A carrier: its name and the code (value) the tracking query takes.
 */
public class Company {
    public String id;
    public String name;
    public String value;
}
