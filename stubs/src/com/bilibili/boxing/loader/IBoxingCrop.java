package com.bilibili.boxing.loader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.bilibili.boxing.model.config.BoxingCropOption;

/**
 * Stand-in for the Boxing media picker (not served by any registry): the crop hook that the app
 * installs in BoxingCrop.
 */
public interface IBoxingCrop {

    void onStartCrop(Context context, Fragment fragment, @NonNull BoxingCropOption cropOption, @NonNull String srcPath, int reqCode);

    Uri onCropFinish(int resultCode, Intent data);
}
