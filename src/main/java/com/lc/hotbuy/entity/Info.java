package com.lc.hotbuy.entity;

/**
 * The plain answer of a request: its code (0 for success) and message.
 */
public class Info {
    public int code;
    public String message;
}
