/*
 * Tints images, text and backgrounds in colours stored in the app's preferences: the main colour,
 * the image colour and a gradient end colour. A method that reads a stored colour first checks
 * that the string is non-empty; otherwise it leaves the view with its layout colours. Methods
 * given an int colour apply it directly. The strings go through Color.parseColor, so they must be
 * in a form it accepts, such as "#RRGGBB".
 */
package com.lc.hotbuy.utils;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.hotbuy.BaseApplication;

/**
 * Paints views in the shop's colours fetched at start (main colour, image colour and the gradient
 * end colour). Where the server gave no colour, the views keep the colours of their layout.
 */
public class ChangeUtils {

    /**
     * The colour is read on every call, not cached, so a colour stored later takes effect on the
     * next paint.
     */
    private static String mainColor() {
        return BaseApplication.BasePreferences.getMainTextColorString();
    }

    public static void setImageColor(ImageView imageView) {
        String color = BaseApplication.BasePreferences.getImageColor();
        if (!TextUtils.isEmpty(color)) {
            // SRC_IN keeps the image's shape (its alpha) and gives every visible pixel the one
            // colour.
            imageView.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
        }
    }

    public static void setImageColor(ImageView imageView, int color) {
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public static void setImageColorGray(ImageView imageView, int color) {
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public static void setImageColorDefeault(ImageView imageView) {
        imageView.clearColorFilter();
    }

    public static void setTextColor(TextView textView) {
        if (!TextUtils.isEmpty(mainColor())) {
            textView.setTextColor(Color.parseColor(mainColor()));
        }
    }

    public static void setViewBackground(View view) {
        if (!TextUtils.isEmpty(mainColor())) {
            view.setBackgroundColor(Color.parseColor(mainColor()));
        }
    }

    /**
     * A rounded background in the main colour fading into the gradient colour, for buttons and badges.
     */
    public static void setViewColor(View view) {
        String end = BaseApplication.BasePreferences.getJianbianColorString();
        if (!TextUtils.isEmpty(mainColor())) {
            // With no end colour both stops are the main colour, which gives a flat fill.
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{
                    Color.parseColor(mainColor()), Color.parseColor(TextUtils.isEmpty(end) ? mainColor() : end)});
            // The radius is 20 dp in pixels: at density 3 it is 60 px.
            drawable.setCornerRadius(view.getResources().getDisplayMetrics().density * 20);
            view.setBackground(drawable);
        }
    }

    public static void setStrokeColor(TextView textView, int width, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(textView.getResources().getDisplayMetrics().density * 2);
        // The stroke width is taken in pixels, not dp, and the text gets the stroke colour too.
        drawable.setStroke(width, color);
        textView.setBackground(drawable);
        textView.setTextColor(color);
    }

    public static void setstroke(TextView textView, int width) {
        if (!TextUtils.isEmpty(mainColor())) {
            setStrokeColor(textView, width, Color.parseColor(mainColor()));
        }
    }
}
