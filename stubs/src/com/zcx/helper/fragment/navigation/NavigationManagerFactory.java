// Stand-in for the maker's helper library com.zcx.helper (not served by any registry).
package com.zcx.helper.fragment.navigation;

import android.support.v4.app.FragmentActivity;

/**
 * Makes the NavigationManager of a container in an activity, with support-library fragments.
 */
public class NavigationManagerFactory {

    public static NavigationManager createV4(FragmentActivity activity, int containerId) {
        return new NavigationManager(activity.getSupportFragmentManager(), containerId);
    }
}
