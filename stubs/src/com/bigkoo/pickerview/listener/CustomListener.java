package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for the Android-PickerView library (not served by any registry): sets up a picker's
 * own layout once it is inflated.
 */
public interface CustomListener {
    void customLayout(View v);
}
