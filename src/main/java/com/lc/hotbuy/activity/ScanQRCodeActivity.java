/*
 * Runs a camera-based QR scanner screen, sweeping a line down the viewfinder once camera
 * permission is granted. Callers open it through StartActivity, which parks the result callback in
 * the static qrCode field before the instance exists, and each instance copies that callback into
 * ownQrCode when it is built. onResume restarts the preview and requests permission, and onPause
 * cancels the sweep and closes the camera driver. onDestroy clears the shared callback only when
 * it is still this instance's own callback.
 */
package com.lc.hotbuy.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.hotbuy.R;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.view.ScanQRCodeView;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class ScanQRCodeActivity extends BaseActivity {
    @BindView(R.id.scan_qr_code_view)
    ScanQRCodeView scanQRCodeView;
    @BindView(R.id.scan_qr_line)
    View line;
    private TranslateAnimation animation;
    /**
     * Only one callback is held, shared by all instances. Each StartActivity call replaces the
     * previous one; the scanner it started lets it go at its end.
     */
    public static QRCode qrCode;
    /**
     * Field initializers run when the instance is constructed, which is after StartActivity has
     * set the static field, so this holds the callback this scanner was started for.
     */
    private final QRCode ownQrCode = qrCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qr_code);
        ButterKnife.bind(this);
        setTitleName("扫描二维码");
        ChangeUtils.setViewBackground(line);
    }

    @Override
    protected void onResume() {
        super.onResume();
        scanQRCodeView.onResume();
        scanQRCodeView.getCameraManager().startPreview();
        // Permission is requested on every resume, and request code 100 must match the
        // @PermissionSuccess handler onCamera, which builds and starts the sweep.
        PermissionGen.needPermission(this, 100, Manifest.permission.CAMERA);

    }


    @Override
    protected void onPause() {
        super.onPause();
        // the animation only exists once the camera permission was granted
        if (animation != null) {
            animation.cancel();
        }
        scanQRCodeView.onPause();
        // Closing the driver here balances the startPreview in onResume, so the camera is released
        // whenever the screen leaves the foreground.
        scanQRCodeView.getCameraManager().closeDriver();
    }

    @Override
    protected void onDestroy() {
        scanQRCodeView.onDestroy();
        super.onDestroy();
        // A later StartActivity call may already have replaced the static callback, and that newer
        // one is kept. During a configuration change the field is also kept, because the recreated
        // instance captures the same callback.
        if (qrCode == ownQrCode && !isChangingConfigurations()) {
            qrCode = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 100)
    public void onCamera() {
        // The arguments are fromX, toX, fromY, toY, so x stays at the scaled value 90 while y
        // moves from scaled 282 to scaled 760. The result is a purely vertical sweep.
        animation = new TranslateAnimation(ScaleScreenHelperFactory.getInstance().getWidthHeight(90), ScaleScreenHelperFactory.getInstance().getWidthHeight(90),
                ScaleScreenHelperFactory.getInstance().getWidthHeight(282), ScaleScreenHelperFactory.getInstance().getWidthHeight(760));
        animation.setDuration(2000);
        // The sweep repeats until onPause cancels it.
        animation.setRepeatCount(Animation.INFINITE);
        line.setVisibility(View.VISIBLE);
        line.startAnimation(animation);
        animation.start();
    }

    /**
     * The static field is set before the intent is sent so that the new instance's ownQrCode
     * initializer picks up this callback.
     */
    public static void StartActivity(Context context, QRCode qrCode) {
        ScanQRCodeActivity.qrCode = qrCode;
        Intent intent = new Intent(context, ScanQRCodeActivity.class);
        context.startActivity(intent);
    }


    /**
     * A caller supplies this to receive the scanned text as a string.
     */
    public interface QRCode {
        void onQr(String result);
    }
}
