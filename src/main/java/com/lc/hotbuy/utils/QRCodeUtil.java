/*
 * Turns text into QR codes and Code 128 bar codes as bitmaps. Each encoder has zxing's
 * MultiFormatWriter build a BitMatrix with its own hints, and toBitmap paints that matrix pixel by
 * pixel. The bar code path can instead shorten the bars and write the contents beneath them as
 * text. Encoding errors reach the caller as WriterException.
 */
package com.lc.hotbuy.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR codes and bar codes as bitmaps, encoded with zxing.
 */
public class QRCodeUtil {

    /**
     * A black on white QR code of the text, of the given size in pixels.
     */
    public static Bitmap Create2DCode(String text, int width, int height) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8 lets non-Latin text such as Chinese be encoded, and margin 1 keeps a one-module
        // quiet zone around the code.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        return toBitmap(new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints));
    }

    /**
     * A Code 128 bar code of the contents, of the given size in pixels; with displayCode the
     * contents are written under the bars, within the same height.
     */
    public static Bitmap creatBarcode(Context context, String contents, int desiredWidth, int desiredHeight,
                                      boolean displayCode) throws WriterException {
        if (!displayCode) {
            return encodeBarcode(contents, desiredWidth, desiredHeight);
        }
        // The caption is 14 sp: at scaledDensity 3 that is 42 px of text, with a 63 px band
        // reserved below the bars.
        float textSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        int textHeight = (int) (textSize * 1.5f);
        // The bars take the height left over, at least 1 px, so a very small desiredHeight still
        // gives the encoder a positive size.
        Bitmap bars = encodeBarcode(contents, desiredWidth, Math.max(1, desiredHeight - textHeight));
        Bitmap bitmap = Bitmap.createBitmap(desiredWidth, desiredHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bars, 0, 0, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        // The baseline sits a quarter of the band above the bottom; a 63 px band puts it about 16
        // px up, which leaves room for descenders.
        canvas.drawText(contents, desiredWidth / 2f, desiredHeight - textHeight / 4f, paint);
        return bitmap;
    }

    private static Bitmap encodeBarcode(String contents, int width, int height) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.MARGIN, 0);
        return toBitmap(new MultiFormatWriter().encode(contents, BarcodeFormat.CODE_128, width, height, hints));
    }

    private static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                // A set module becomes a black pixel and an unset one white, stored row by row at
                // index y*width+x.
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
