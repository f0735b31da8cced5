package com.lc.hotbuy.listener;

/**
 * Told when a row of a section is tapped: its position, the tag that names the section or the row,
 * and the row's data.
 */
public interface OnCustomListen {
    void setListen(int pos, String tag, Object o);
}
