// Stand-in for the maker's helper library com.zcx.helper (not served by any registry).
package com.zcx.helper.app;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.zcx.helper.activity.ActivityStack;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * Base of the app's Application: keeps the instance, follows the open activities in
 * ActivityStack and applies the settings of its @AppInit.
 */
public class AppApplication extends Application {

    public static AppApplication INSTANCE;

    private static boolean crashHandlerInstalled;

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        ActivityStack.init(this);
        AppInit init = getClass().getAnnotation(AppInit.class);
        if (init != null && init.crash()) {
            installCrashHandler(new File(getFilesDir(), init.name() + "_crash.log"));
        }
    }

    private static synchronized void installCrashHandler(final File file) {
        if (crashHandlerInstalled) {
            return;
        }
        crashHandlerInstalled = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                try (PrintWriter writer = new PrintWriter(new FileWriter(file, true))) {
                    throwable.printStackTrace(writer);
                } catch (Exception ignored) {
                }
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
            }
        });
    }

    /**
     * Makes the activity the root of the app's activities, then runs then on the main thread
     * after the delay.
     */
    public void initAppRoot(Activity activity, Runnable then, long delayMillis) {
        ActivityStack.setRoot(activity);
        new Handler(Looper.getMainLooper()).postDelayed(then, delayMillis);
    }

    /**
     * Finishes every open activity that is not of these classes.
     */
    public void retainActivity(Class<?>... classes) {
        ActivityStack.retainActivity(classes);
    }
}
