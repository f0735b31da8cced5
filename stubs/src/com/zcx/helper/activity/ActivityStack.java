// Stand-in for the maker's helper library com.zcx.helper (not served by any registry).
package com.zcx.helper.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's open activities, oldest first; the last one resumed is on top. AppApplication keeps
 * it up to date through the activity lifecycle callbacks.
 */
public class ActivityStack {

    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    private static Application registered;

    /**
     * Registers the lifecycle callbacks that keep the stack, once per application.
     */
    public static synchronized void init(Application application) {
        if (registered == application) {
            return;
        }
        registered = application;
        ACTIVITIES.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                toTop(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                toTop(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (ActivityStack.class) {
                    ACTIVITIES.remove(activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    private static synchronized void toTop(Activity activity) {
        ACTIVITIES.remove(activity);
        ACTIVITIES.add(activity);
    }

    /**
     * Puts the activity at the bottom of the stack, as the root of the app.
     */
    public static synchronized void setRoot(Activity activity) {
        ACTIVITIES.remove(activity);
        ACTIVITIES.add(0, activity);
    }

    /**
     * The activity resumed last that is not finishing, or null.
     */
    public static synchronized Activity getTopActivity() {
        for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
            if (!ACTIVITIES.get(i).isFinishing()) {
                return ACTIVITIES.get(i);
            }
        }
        return null;
    }

    public static void finishActivity(Class<?> cls) {
        finishActivitys(cls);
    }

    /**
     * Finishes every open activity of these classes.
     */
    public static void finishActivitys(Class<?>... classes) {
        List<Class<?>> finish = Arrays.asList(classes);
        for (Activity activity : snapshot()) {
            if (finish.contains(activity.getClass())) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every open activity that is not of these classes.
     */
    public static void retainActivity(Class<?>... classes) {
        List<Class<?>> keep = Arrays.asList(classes);
        for (Activity activity : snapshot()) {
            if (!keep.contains(activity.getClass())) {
                activity.finish();
            }
        }
    }

    private static synchronized List<Activity> snapshot() {
        return new ArrayList<>(ACTIVITIES);
    }
}
