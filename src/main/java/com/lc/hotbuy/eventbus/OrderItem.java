package com.lc.hotbuy.eventbus;

/**
 * Posted when an order has changed, so the screens that list or show orders reload or close.
 */
public class OrderItem {
}
