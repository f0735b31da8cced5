/*
 * Opens a driving route from the device's current location to a destination passed in the
 * launching Intent. onCreate requests any listed permissions not yet granted and registers a
 * callback with the application-wide location module. The first fix is saved to preferences,
 * turned into start and end Poi objects and handed to AmapNaviPage, with this activity as the
 * navigation event listener. If any permission is then denied, a dialog offers to open the app's
 * system settings page. The navigation callbacks only log or do nothing.
 */
package com.lc.hotbuy.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviLatLng;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.R;
import com.lc.hotbuy.location.LocationModular;

import java.util.ArrayList;
import java.util.List;

public class NewMapActivity extends BaseActivity implements View.OnClickListener, INaviInfoCallback {
    private TextView title;
    private TextView right;
    /**
     * onCreate checks each of these, and only the ones not yet granted are asked for, together in
     * one system request.
     */
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WAKE_LOCK
    };
    /**
     * onRequestPermissionsResult acts only on results carrying this code.
     */
    private final int PERMISSON_REQUESTCODE = 0;
    /**
     * Cleared once a permission result contains a denial; onCreate reads it before deciding
     * whether to request.
     */
    private boolean isNeedCheck=true;
    /**
     * Registered in onCreate and removed after the first successful fix, so the route page opens
     * only once per registration, or at onDestroy if no fix came while the screen was open.
     */
    private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocationChange(AMapLocation aMapLocation) {
            // The fix is persisted as decimal strings, e.g. latitude 31.23 is stored as "31.23".
            BaseApplication.BasePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
            BaseApplication.BasePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));
            BaseApplication.BasePreferences.saveAddress(aMapLocation.getAddress());
            BaseApplication.BasePreferences.saveCity(aMapLocation.getCity());
            NaviLatLng Mstart = new NaviLatLng();
            Mstart.setLatitude(aMapLocation.getLatitude());
            Mstart.setLongitude(aMapLocation.getLongitude());
            Log.e("onLocationChange: ", "aMapLocation.getLatitude()" + aMapLocation.getLatitude());
            Log.e("onLocationChange: ", "aMapLocation.getLongitude()" + aMapLocation.getLongitude());

            // The start point carries only the fix's coordinates, with no name or id.
            Poi start = new Poi("", new LatLng(aMapLocation.getLatitude(),aMapLocation.getLongitude()), "");

            // Latitude comes from the "start" extra and longitude from the "end" extra; a missing
            // extra reads as 0, so with neither the destination is (0, 0).
            Poi end = new Poi("", new LatLng(getIntent().getDoubleExtra("start", 0), getIntent().getDoubleExtra("end", 0)), "");

            // Null means no waypoints and DRIVER selects driving mode; passing this activity
            // routes the INaviInfoCallback events to the methods below.
            AmapNaviPage.getInstance().showRouteActivity(context, new AmapNaviParams(start, null, end, AmapNaviType.DRIVER), NewMapActivity.this);

            // Unregistering here keeps later fixes from opening the route page again.
            BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
        }

        @Override
        public void onLocationError(AMapLocation aMapLocation) {
            // On error only a short toast appears; the callback stays registered, so a later good
            // fix still opens the route.
            ToastUtils.showShort(aMapLocation.getErrorInfo());
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);


        setTitleName("导航");

        if (isNeedCheck) {
            // The registration below follows immediately, without waiting for the user's answer to
            // the permission request.
            checkPermissions(needPermissions);
        }

        BaseApplication.locationModular.addOnLocateionChangeCallBack(onLocateionChangeCallBack);
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    /**
     * Maps 0 to driving and 1 to walking; any other value, e.g. 2 or -1, shows riding.
     */
    public void setRight(int type) {
        right.setText(type == 0 ? "驾车" : type == 1 ? "步行" : "骑行");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Still needed when the screen closes before any fix, since only a successful fix removes
        // the callback itself.
        BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
    }


    @Override
    public void onBack(View v) {
        onBackPressed();
    }

    /**
     * This and the navigation callbacks that follow only log a fixed message or do nothing, so no
     * navigation state flows back into this screen.
     */
    @Override
    public void onInitNaviFailure() {
        Log.e("onInitNaviFailure: ", "导航初始化失败时的回调函数");
    }

    @Override
    public void onGetNavigationText(String s) {
        Log.e("onGetNavigationText: ", "导航播报信息回调函数。");
    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
    }

    @Override
    public void onArriveDestination(boolean b) {

    }

    @Override
    public void onStartNavi(int i) {
        Log.e("onStartNavi: ", "启动导航后的回调函数。");
    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        Log.e("onCaeSuccess: ", "算路成功回调。");
    }

    @Override
    public void onCalculateRouteFailure(int errorInfo) {
        Log.e("onCaeFailure: ", "路径规划失败后的回调函数。");
    }

    @Override
    public void onStopSpeaking() {

    }

    /**
     * When every permission is already granted the list is empty, no request is made, and
     * onRequestPermissionsResult is never reached.
     */
    private void checkPermissions(String... permissions) {
        List<String> needRequestPermissonList = findDeniedPermissions(permissions);
        if (null != needRequestPermissonList
                && needRequestPermissonList.size() > 0) {
            ActivityCompat.requestPermissions(this,
                    needRequestPermissonList.toArray(new String[needRequestPermissonList.size()]),
                    PERMISSON_REQUESTCODE);
        }
    }
    /**
     * A permission is added if it is not granted, or if the system says a rationale should be
     * shown, which happens after an earlier denial.
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<String>();
        for (String perm : permissions) {
            if (ContextCompat.checkSelfPermission(this,
                    perm) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.shouldShowRequestPermissionRationale(
                    this, perm)) {
                needRequestPermissonList.add(perm);
            }
        }
        return needRequestPermissonList;
    }
    /**
     * Returns false at the first result that is not granted; an empty results array returns true.
     */
    private boolean verifyPermissions(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Any single denial shows the dialog and stops further checks, even if other permissions
        // were granted.
        if (requestCode == PERMISSON_REQUESTCODE) {
            if (!verifyPermissions(grantResults)) {
                showMissingPermissionDialog();
                isNeedCheck = false;
            }
        }
    }

    /**
     * 显示提示信息
     */
    private void showMissingPermissionDialog() {
        // The dialog cannot be dismissed by back or an outside tap, so the user must pick a
        // button; "拒绝" just closes it, "允许" opens the settings page.
        AlertDialog.Builder builder = new AlertDialog.Builder(NewMapActivity.this);
        builder.setTitle("要允许开启此设备的定位信息吗？");
        builder.setMessage("00");
        builder.setNegativeButton("拒绝",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                    }
                });
        builder.setPositiveButton("允许",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        startAppSettings();
                    }
                });
        builder.setCancelable(false);
        builder.show();
    }
    /**
     * 启动应用的设置
     *
     */
    private void startAppSettings() {
        // Builds an app-details settings intent for this package, e.g. "package:" followed by the
        // package name; if setting the data throws, the trace is printed and the intent starts
        // without data.
        Intent intent = new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        try {
            intent.setData(Uri.parse("package:" + getAppApplication().getPackageName()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        startActivity(intent);
    }

}
