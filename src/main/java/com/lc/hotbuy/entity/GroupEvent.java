package com.lc.hotbuy.entity;

/**
 * Posted when a group's time runs out, so the group's screen loads it again.
 */
public class GroupEvent {
}
