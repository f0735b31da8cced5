package com.lc.hotbuy.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * An attribute of a good (such as colour) with the values it can be chosen in.
 */
public class GoodAttributeEntity {
    public String attr_name;
    public String attr_id;
    public List<Attribute> list = new ArrayList<>();

    public static class Attribute {
        public String attr_value;
        public String goods_attr_id;
        public String attr_id;
    }
}
