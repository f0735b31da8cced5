package com.lc.hotbuy.entity;

/**
 * A delivery address of the member.
 */
public class Address {
    public String member_address_id;
    public String name;
    public String phone;
    public String province;
    public String city;
    public String area;
    public String street;
    public String address;
}
