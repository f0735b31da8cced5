// Stand-in for the maker's helper library com.zcx.helper (not served by any registry).
package com.zcx.helper.fragment.navigation;

/**
 * Told each time NavigationManager shows a fragment: the fragment shown and its index in the
 * order the classes were added.
 */
public interface OnNavigationChangeCallBack {
    void onNavigationChange(Object sender, int index);
}
