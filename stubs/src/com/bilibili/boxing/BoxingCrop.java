package com.bilibili.boxing;

import android.support.annotation.NonNull;

import com.bilibili.boxing.loader.IBoxingCrop;

/**
 * Stand-in for the Boxing media picker (not served by any registry): holds the crop hook that the
 * app installs.
 */
public class BoxingCrop {

    private static final BoxingCrop INSTANCE = new BoxingCrop();

    private IBoxingCrop crop;

    private BoxingCrop() {
    }

    public static BoxingCrop getInstance() {
        return INSTANCE;
    }

    public void init(@NonNull IBoxingCrop crop) {
        this.crop = crop;
    }
}
