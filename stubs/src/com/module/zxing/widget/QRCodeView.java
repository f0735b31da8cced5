package com.module.zxing.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.module.zxing.camera.CameraManager;

/**
 * Stand-in for the zxing scanner module (not served by any registry): the camera scanner view. It
 * draws the margin colour around the scan window that the subclass places. There is no camera
 * here, so it decodes nothing and never calls onResult by itself; its life-cycle calls have
 * nothing to open or release.
 */
public abstract class QRCodeView extends FrameLayout {

    private final CameraManager cameraManager = new CameraManager();
    private final Paint maskPaint = new Paint();

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Distance of the scan window from the top of the view. */
    protected abstract int marginTop();

    protected abstract int scanWidth();

    protected abstract int scanHeight();

    /** Colour of the area around the scan window. */
    protected abstract int marginColor();

    /** Called with the text of a decoded code. */
    protected abstract void onResult(String result);

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int left = (width - scanWidth()) / 2;
        int top = marginTop();
        int right = left + scanWidth();
        int bottom = top + scanHeight();
        maskPaint.setColor(marginColor());
        canvas.drawRect(0, 0, width, top, maskPaint);
        canvas.drawRect(0, top, left, bottom, maskPaint);
        canvas.drawRect(right, top, width, bottom, maskPaint);
        canvas.drawRect(0, bottom, width, height, maskPaint);
    }
}
