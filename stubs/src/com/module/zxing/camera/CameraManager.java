package com.module.zxing.camera;

/**
 * Stand-in for the zxing scanner module (not served by any registry): the camera behind
 * QRCodeView. There is no camera here, so there is no preview to start and no driver to close.
 */
public class CameraManager {

    public void startPreview() {
    }

    public void closeDriver() {
    }
}
