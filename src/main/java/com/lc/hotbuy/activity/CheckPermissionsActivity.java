/*
 * Requests the location and storage permissions in needPermissions that are not yet granted, all
 * in one system dialog. This happens on the first onResume of each instance; later resumes don't
 * ask again. needPermissions is protected, so a subclass can change the list.
 */
package com.lc.hotbuy.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks once, when the screen first shows, for the location and storage permissions that the app's
 * location and pictures need.
 */
public class CheckPermissionsActivity extends BaseActivity {

    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Cleared before the request because the permission dialog pauses the activity, and onResume
     * runs again when the dialog closes.
     */
    private boolean isNeedCheck = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedCheck) {
            isNeedCheck = false;
            List<String> denied = new ArrayList<>();
            for (String permission : needPermissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            if (!denied.isEmpty()) {
                // Uses request code 0, and this class handles no result.
                ActivityCompat.requestPermissions(this, denied.toArray(new String[0]), 0);
            }
        }
    }
}
