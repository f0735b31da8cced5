// Stand-in for the maker's helper library com.zcx.helper (not served by any registry).
package com.zcx.helper.fragment.navigation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs of fragments in one container: each added class is made and attached the first time it
 * is shown; showing one hides the others.
 */
public class NavigationManager {

    private final FragmentManager fragmentManager;

    private final int containerId;

    private final List<Class<?>> classes = new ArrayList<>();

    private final List<Fragment> fragments = new ArrayList<>();

    private OnNavigationChangeCallBack onNavigationChangeCallBack;

    NavigationManager(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public void setOnNavigationChangeCallBack(OnNavigationChangeCallBack onNavigationChangeCallBack) {
        this.onNavigationChangeCallBack = onNavigationChangeCallBack;
    }

    public void addFragment(Class<?>... fragmentClasses) {
        for (Class<?> fragmentClass : fragmentClasses) {
            classes.add(fragmentClass);
            fragments.add(null);
        }
    }

    /**
     * Shows the fragment of this class, which must have been added.
     */
    public void show(Class<?> fragmentClass) {
        int index = classes.indexOf(fragmentClass);
        if (index < 0) {
            throw new IllegalArgumentException(fragmentClass + " was not added");
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < classes.size(); i++) {
            if (fragments.get(i) == null) {
                // One restored with its activity is taken up again.
                fragments.set(i, fragmentManager.findFragmentByTag(classes.get(i).getName()));
            }
            if (i != index && fragments.get(i) != null) {
                transaction.hide(fragments.get(i));
            }
        }
        Fragment fragment = fragments.get(index);
        if (fragment == null) {
            try {
                fragment = (Fragment) fragmentClass.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot make " + fragmentClass, e);
            }
            fragments.set(index, fragment);
            transaction.add(containerId, fragment, fragmentClass.getName());
        } else {
            transaction.show(fragment);
        }
        transaction.commitAllowingStateLoss();
        if (onNavigationChangeCallBack != null) {
            onNavigationChangeCallBack.onNavigationChange(fragment, index);
        }
    }
}
