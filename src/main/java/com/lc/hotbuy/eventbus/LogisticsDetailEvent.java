package com.lc.hotbuy.eventbus;

/**
 * Posted when the member asks for the tracking of the order shown.
 */
public class LogisticsDetailEvent {
}
