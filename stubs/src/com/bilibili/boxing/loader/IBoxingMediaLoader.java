package com.bilibili.boxing.loader;

import android.support.annotation.NonNull;
import android.widget.ImageView;

/**
 * Stand-in for the Boxing media picker (not served by any registry): the image loader hook that
 * the app installs in BoxingMediaLoader.
 */
public interface IBoxingMediaLoader {

    void displayThumbnail(@NonNull ImageView img, @NonNull String absPath, int width, int height);

    void displayRaw(@NonNull ImageView img, @NonNull String absPath, int width, int height, IBoxingCallback callback);
}
