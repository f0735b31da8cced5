// Stand-in for the maker's helper library com.zcx.helper (not served by any registry).
package com.zcx.helper.view.asy;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout around a screen's content, the base of the app's views that show a screen's empty
 * state. AsyList describes such a state: a kind (comeType) and resource ids, the image first and
 * then the texts.
 */
public class AsyViewLayout extends FrameLayout {

    public static class AsyList {
        public String comeType;
        public List<Integer> list = new ArrayList<>();
    }

    public AsyViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
