/*
 * Shares one map location client among any number of callbacks. The client is built on the first
 * registration and started on every registration, and it is stopped once the last callback is
 * removed. Each fix goes to every registered callback, as a success or as an error by its error
 * code.
 */
package com.lc.hotbuy.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Locates the device with the map SDK while any callback is registered, and hands each fix to the
 * registered callbacks.
 */
public class LocationModular implements AMapLocationListener {

    private final Context context;
    private AMapLocationClient client;
    private final List<OnLocateionChangeCallBack> callBacks = new ArrayList<>();

    public LocationModular(Context context) {
        // Holds the application context so the long-lived client does not keep an activity alive.
        this.context = context.getApplicationContext();
    }

    public void addOnLocateionChangeCallBack(OnLocateionChangeCallBack callBack) {
        // Duplicates are ignored, so a callback is told once per fix however often it registers;
        // startLocation still runs on each call.
        if (!callBacks.contains(callBack)) {
            callBacks.add(callBack);
        }
        if (client == null) {
            client = new AMapLocationClient(context);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setNeedAddress(true);
            client.setLocationOption(option);
            client.setLocationListener(this);
        }
        client.startLocation();
    }

    public void removeOnLocateionChangeCallBack(OnLocateionChangeCallBack callBack) {
        callBacks.remove(callBack);
        // The client is stopped but kept, so a later registration reuses it.
        if (callBacks.isEmpty() && client != null) {
            client.stopLocation();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Iterates over a copy so a callback may remove itself during delivery without a
        // ConcurrentModificationException.
        for (OnLocateionChangeCallBack callBack : new ArrayList<>(callBacks)) {
            // Error code 0 marks a good fix; any other code goes to onLocationError.
            if (aMapLocation.getErrorCode() == 0) {
                callBack.onLocationChange(aMapLocation);
            } else {
                callBack.onLocationError(aMapLocation);
            }
        }
    }

    public static abstract class OnLocateionChangeCallBack {

        public abstract void onLocationChange(AMapLocation aMapLocation);

        /**
         * Empty by default, so callbacks that ignore errors only implement onLocationChange.
         */
        public void onLocationError(AMapLocation aMapLocation) {
        }
    }
}
