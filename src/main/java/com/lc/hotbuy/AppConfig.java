/*
 * Shared compile-time constants; interface fields are implicitly public, static and final.
 */
package com.lc.hotbuy;

public interface AppConfig
{
     int baseUrl = 1;

    //是否有多家门店
    String isMoreStore = "2";

    int type = 2;
}
