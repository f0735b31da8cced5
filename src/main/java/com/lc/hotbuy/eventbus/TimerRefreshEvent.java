package com.lc.hotbuy.eventbus;

/**
 * Asks the home tab to load its data again.
 */
public class TimerRefreshEvent {
}
