package com.bilibili.boxing;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bilibili.boxing.loader.IBoxingCallback;
import com.bilibili.boxing.loader.IBoxingMediaLoader;

/**
 * Stand-in for the Boxing media picker (not served by any registry): holds the image loader that
 * the app installs and hands display calls on to it.
 */
public class BoxingMediaLoader {

    private static final BoxingMediaLoader INSTANCE = new BoxingMediaLoader();

    private IBoxingMediaLoader loader;

    private BoxingMediaLoader() {
    }

    public static BoxingMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(@NonNull IBoxingMediaLoader loader) {
        this.loader = loader;
    }

    public void displayThumbnail(@NonNull ImageView img, @NonNull String absPath, int width, int height) {
        if (loader == null) {
            throw new IllegalStateException("BoxingMediaLoader.init has not been called");
        }
        loader.displayThumbnail(img, absPath, width, height);
    }

    public void displayRaw(@NonNull ImageView img, @NonNull String absPath, int width, int height, IBoxingCallback callback) {
        if (loader == null) {
            throw new IllegalStateException("BoxingMediaLoader.init has not been called");
        }
        loader.displayRaw(img, absPath, width, height, callback);
    }
}
