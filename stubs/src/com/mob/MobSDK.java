package com.mob;

import android.content.Context;

/**
 * Stand-in for the MobSDK sharing and sign-in service (not served by any registry): there is no
 * service to connect to, so init has nothing to set up. See cn.sharesdk.framework.Platform.
 */
public class MobSDK {

    public static void init(Context context) {
    }
}
