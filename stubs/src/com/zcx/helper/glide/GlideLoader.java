// Stand-in for the maker's helper library com.zcx.helper (not served by any registry).
package com.zcx.helper.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads images from addresses into image views through Glide, with a placeholder (the one given
 * to init where none is given) shown while loading and where the load fails.
 */
public class GlideLoader {

    private static GlideLoader instance;

    private int placeholder;

    public static synchronized GlideLoader getInstance() {
        if (instance == null) {
            instance = new GlideLoader();
        }
        return instance;
    }

    public void init(int placeholderResId) {
        this.placeholder = placeholderResId;
    }

    public void get(String url, ImageView imageView) {
        get(imageView.getContext(), url, imageView, placeholder);
    }

    public void get(String url, ImageView imageView, int placeholderResId) {
        get(imageView.getContext(), url, imageView, placeholderResId);
    }

    public void get(Context context, String url, ImageView imageView) {
        get(context, url, imageView, placeholder);
    }

    public void get(Context context, String url, ImageView imageView, int placeholderResId) {
        // The application's context, so that a load never fails for a screen that has closed.
        Glide.with(context.getApplicationContext()).load(url)
                .placeholder(placeholderResId)
                .error(placeholderResId)
                .into(imageView);
    }
}
