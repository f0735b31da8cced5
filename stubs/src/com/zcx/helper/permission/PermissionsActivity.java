// Stand-in for the maker's helper library com.zcx.helper (not served by any registry).
package com.zcx.helper.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.app.AppApplication;

/**
 * Runs a callback once the app holds the given permissions: at once where it holds them
 * already, else after this screen without a view has asked the user and all were granted.
 */
public class PermissionsActivity extends Activity {

    public interface PermissionsCallBack {
        void onSuccess();
    }

    private static final String PERMISSIONS = "permissions";

    private static PermissionsCallBack pending;

    public static void StartActivity(String[] permissions, PermissionsCallBack callBack) {
        Context context = ActivityStack.getTopActivity() != null ? ActivityStack.getTopActivity() : AppApplication.INSTANCE;
        if (granted(context, permissions)) {
            callBack.onSuccess();
            return;
        }
        pending = callBack;
        Intent intent = new Intent(context, PermissionsActivity.class).putExtra(PERMISSIONS, permissions);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static boolean granted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra(PERMISSIONS), 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionsCallBack callBack = pending;
        pending = null;
        boolean all = grantResults.length > 0;
        for (int result : grantResults) {
            all &= result == PackageManager.PERMISSION_GRANTED;
        }
        finish();
        if (all && callBack != null) {
            callBack.onSuccess();
        }
    }
}
