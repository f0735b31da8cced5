package com.lc.hotbuy.entity;

/**
 * The distributor who shared a goods link, handed to the goods details screen by EventBus.
 */
public class GoodDistributiorInfo {
    public String avatar;
    public String nickname;
    public String superiorId;
}
