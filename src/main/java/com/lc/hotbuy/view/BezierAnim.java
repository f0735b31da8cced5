package com.lc.hotbuy.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The layer over a goods screen in which an added goods' picture flies along a curve (a quadratic
 * Bezier) from its place in the list into the cart button, shrinking on the way; the cart button
 * then shows and bounces. The layer takes no touches.
 */
public class BezierAnim extends FrameLayout {

    private static final long DURATION = 600;

    public BezierAnim(Context context) {
        this(context, null);
    }

    public BezierAnim(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param startView the view the flight starts from
     * @param endView   the cart picture it ends in
     * @param image     the goods picture that flies
     * @param number    the cart's count badge, bounced with the cart
     * @param car       the cart button, shown if it was hidden (an empty cart)
     * @param form      "1" for a list of one column (small pictures), "0" for two columns, where
     *                  the flying copy starts at half the picture's size
     */
    public void startCartAnim(final View startView, final ImageView endView, ImageView image,
                              final TextView number, final View car, String form) {
        final Drawable drawable = image.getDrawable();
        car.setVisibility(VISIBLE);
        if (drawable == null || drawable.getConstantState() == null) {
            bounce(endView, number);
            return;
        }
        final ImageView flying = new ImageView(getContext());
        flying.setImageDrawable(drawable.getConstantState().newDrawable().mutate());
        flying.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int side = Math.max(1, Math.min(startView.getWidth(), startView.getHeight()));
        if ("0".equals(form)) {
            side = Math.max(1, side / 2);
        }
        addView(flying, new LayoutParams(side, side));
        // The cart may just have been shown: its place is known after the next layout.
        post(new Runnable() {
            @Override
            public void run() {
                fly(flying, startView, endView, number);
            }
        });
    }

    private void fly(final ImageView flying, View startView, final ImageView endView, final TextView number) {
        int[] self = new int[2];
        int[] start = new int[2];
        int[] end = new int[2];
        getLocationInWindow(self);
        startView.getLocationInWindow(start);
        endView.getLocationInWindow(end);
        final float half = flying.getLayoutParams().width / 2f;
        final float x0 = start[0] - self[0] + startView.getWidth() / 2f - half;
        final float y0 = start[1] - self[1] + startView.getHeight() / 2f - half;
        final float x2 = end[0] - self[0] + endView.getWidth() / 2f - half;
        final float y2 = end[1] - self[1] + endView.getHeight() / 2f - half;
        // The control point lies above the start, at the end's x, so the picture rises and falls
        // into the cart.
        final float x1 = x2;
        final float y1 = Math.min(y0, y2) - half * 2;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (float) animation.getAnimatedValue();
                float u = 1 - t;
                flying.setTranslationX(u * u * x0 + 2 * u * t * x1 + t * t * x2);
                flying.setTranslationY(u * u * y0 + 2 * u * t * y1 + t * t * y2);
                float scale = 1 - 0.8f * t;
                flying.setScaleX(scale);
                flying.setScaleY(scale);
                flying.setAlpha(1 - 0.5f * t);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(flying);
                bounce(endView, number);
            }
        });
        animator.start();
    }

    private static void bounce(View... views) {
        for (View view : views) {
            view.setScaleX(1.3f);
            view.setScaleY(1.3f);
            view.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
        }
    }
}
