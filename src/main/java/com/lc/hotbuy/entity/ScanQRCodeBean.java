package com.lc.hotbuy.entity;

/**
 * What a scanned code or a shared link carries.
 */
public class ScanQRCodeBean {
    public String type;
    public String id;
    public String scene;
    public String from;
    public String goods_id;
}
