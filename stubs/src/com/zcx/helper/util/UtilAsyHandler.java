// Stand-in for the maker's helper library com.zcx.helper (not served by any registry).
package com.zcx.helper.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs doHandler off the main thread as soon as it is made, then hands its result to doComplete
 * on the main thread. Where doHandler throws, doComplete is not called.
 */
public abstract class UtilAsyHandler<T> {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "UtilAsyHandler");
            thread.setDaemon(true);
            return thread;
        }
    });

    public UtilAsyHandler() {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final T t;
                try {
                    t = doHandler();
                } catch (Exception e) {
                    Log.e("UtilAsyHandler", "doHandler", e);
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        doComplete(t);
                    }
                });
            }
        });
    }

    protected abstract T doHandler();

    protected void doComplete(T t) {
    }
}
