package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Android-PickerView library (not served by any registry): the caller's layout
 * at the bottom of a dialog, or of a dimmed view laid over the activity, whose first WheelView
 * shows the options; returnData tells the listener the chosen index.
 */
public class OptionsPickerView<T> {

    private final OnOptionsSelectListener mListener;
    private final Context mContext;
    private final FrameLayout mRootView;
    private final FrameLayout mContentContainer;
    private final List<WheelView> mWheels = new ArrayList<>();
    private Dialog mDialog;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int layoutRes, CustomListener customListener,
                             int dividerColor, int textColorCenter, int bgColor, int textSize, float lineSpacingMultiplier,
                             boolean isDialog) {
        mContext = context;
        mListener = listener;
        mRootView = new FrameLayout(context);
        mContentContainer = new FrameLayout(context);
        mRootView.addView(mContentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        View layout = LayoutInflater.from(context).inflate(layoutRes, mContentContainer, false);
        mContentContainer.addView(layout);
        findWheels(layout);
        for (WheelView wheel : mWheels) {
            wheel.setDividerColor(dividerColor);
            wheel.setTextColorCenter(textColorCenter);
            wheel.setTextSize(textSize);
            wheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        }
        if (!mWheels.isEmpty() && mWheels.get(0).getParent() instanceof View) {
            ((View) mWheels.get(0).getParent()).setBackgroundColor(bgColor);
        }
        if (customListener != null) {
            customListener.customLayout(layout);
        }
        if (isDialog) {
            mDialog = new Dialog(context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(mRootView);
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            // Tapping the dimmed space above the picker closes it.
            mRootView.setBackgroundColor(0x60000000);
            mRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            mContentContainer.setClickable(true);
        }
    }

    private void findWheels(View view) {
        if (view instanceof WheelView) {
            mWheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findWheels(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * The options of the first wheel; the other wheels are hidden.
     */
    public void setPicker(List<T> optionsItems) {
        for (int i = 0; i < mWheels.size(); i++) {
            if (i == 0) {
                mWheels.get(i).setItems(optionsItems);
            } else {
                mWheels.get(i).setVisibility(View.GONE);
            }
        }
    }

    public void setSelectOptions(int option1) {
        if (!mWheels.isEmpty()) {
            mWheels.get(0).setCurrentItem(option1);
        }
    }

    /**
     * Tells the listener the current index of each wheel (0 for a wheel that is absent).
     */
    public void returnData() {
        if (mListener != null) {
            mListener.onOptionsSelect(currentItem(0), currentItem(1), currentItem(2), null);
        }
    }

    private int currentItem(int wheel) {
        return wheel < mWheels.size() ? mWheels.get(wheel).getCurrentItem() : 0;
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        } else if (mRootView.getParent() == null) {
            ViewGroup content = ((Activity) mContext).findViewById(android.R.id.content);
            content.addView(mRootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        } else if (mRootView.getParent() != null) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
    }

    /** The dialog the picker shows in, or null when it is laid over the activity. */
    public Dialog getDialog() {
        return mDialog;
    }

    /** The container of the picker's layout, inside a FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return mContentContainer;
    }
}
