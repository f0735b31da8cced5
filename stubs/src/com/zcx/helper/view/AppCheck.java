// Stand-in for the maker's helper library com.zcx.helper (not served by any registry).
package com.zcx.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * An image that a click checks and unchecks; the state shows as the view's selected state (for
 * selector drawables) and goes to the OnCheckChangeListener.
 */
public class AppCheck extends ImageView {

    public interface OnCheckChangeListener {
        void onCheckChange(View v, boolean isCheck);
    }

    private boolean check;

    private OnCheckChangeListener onCheckChangeListener;

    public AppCheck(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                check = !check;
                setSelected(check);
                if (onCheckChangeListener != null) {
                    onCheckChangeListener.onCheckChange(AppCheck.this, check);
                }
            }
        });
    }

    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }
}
