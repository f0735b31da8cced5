// Stand-in for the maker's helper library com.zcx.helper (not served by any registry).
package com.zcx.helper.scale;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zcx.helper.app.AppApplication;
import com.zcx.helper.app.AppInit;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Scales sizes given in pixels of the design by the scale of the app's @AppInit (1 where it has
 * none): layouts once each, and single values on demand. With scale 1 everything stays as laid
 * out.
 */
public class ScaleScreenHelperFactory {

    private static ScaleScreenHelperFactory instance;

    private final float scale;

    private final Map<View, Boolean> loaded = Collections.synchronizedMap(new WeakHashMap<View, Boolean>());

    private ScaleScreenHelperFactory(float scale) {
        this.scale = scale;
    }

    public static synchronized ScaleScreenHelperFactory getInstance() {
        if (instance == null) {
            AppInit init = AppApplication.INSTANCE == null ? null
                    : AppApplication.INSTANCE.getClass().getAnnotation(AppInit.class);
            instance = new ScaleScreenHelperFactory(init != null ? init.scale() : 1f);
        }
        return instance;
    }

    public int getWidthHeight(int px) {
        return Math.round(px * scale);
    }

    public float getSize(int px) {
        return px * scale;
    }

    /**
     * Scales the sizes, margins, paddings and text sizes of the group and all its children, each
     * view only once.
     */
    public <V extends ViewGroup> V loadViewGroup(V viewGroup) {
        if (scale != 1f) {
            load(viewGroup);
        }
        return viewGroup;
    }

    private void load(View view) {
        if (loaded.put(view, Boolean.TRUE) == null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                params.width = params.width > 0 ? getWidthHeight(params.width) : params.width;
                params.height = params.height > 0 ? getWidthHeight(params.height) : params.height;
                if (params instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                    margins.setMargins(getWidthHeight(margins.leftMargin), getWidthHeight(margins.topMargin),
                            getWidthHeight(margins.rightMargin), getWidthHeight(margins.bottomMargin));
                }
            }
            view.setPadding(getWidthHeight(view.getPaddingLeft()), getWidthHeight(view.getPaddingTop()),
                    getWidthHeight(view.getPaddingRight()), getWidthHeight(view.getPaddingBottom()));
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.getTextSize() * scale);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                load(group.getChildAt(i));
            }
        }
    }

    /**
     * Sets the view's margins, given in pixels of the design.
     */
    public void loadViewMargin(View view, int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(getWidthHeight(left), getWidthHeight(top),
                    getWidthHeight(right), getWidthHeight(bottom));
            view.setLayoutParams(params);
        }
    }

    /**
     * Sets the view's padding, given in pixels of the design.
     */
    public void loadViewPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(getWidthHeight(left), getWidthHeight(top), getWidthHeight(right), getWidthHeight(bottom));
    }
}
