package com.lc.hotbuy.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.zcx.helper.view.asy.AsyViewLayout;

/**
 * The part of a screen that a request fills (mostly a list), and the state shown over it where
 * the request brought nothing or failed: the AsyList's image, then its texts. nothing shows the
 * empty state, refresh the failed one with a button that loads the screen again. The state goes
 * once the lists under it (their RecyclerViews) get rows other than those they had when it came.
 * A screen puts this view in its layout around that part; where it has none, the state covers
 * the screen's content below its title bar.
 */
public class AsyActivityView extends AsyViewLayout {

    private View state;

    /**
     * The view whose lists are watched: this one, or the content that a stand-alone state covers.
     */
    private View watched = this;

    private int rows;

    private final ViewTreeObserver.OnGlobalLayoutListener watcher = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            int now = countRows(watched);
            if (now > 0 && now != rows) {
                hideState();
            }
        }
    };

    public AsyActivityView(Context context) {
        super(context, null);
    }

    public AsyActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the empty state of the screen of context for the request of class post.
     */
    public static void nothing(Context context, Class<?> post, AsyList asyList) {
        AsyActivityView view = find(context);
        if (view != null) {
            view.showState(asyList, false);
        }
    }

    /**
     * Shows that the request of class post failed: asyList's image and texts, or where it is null
     * a default, and a button that loads the screen again.
     */
    public static void refresh(Context context, Class<?> post, AsyList asyList) {
        AsyActivityView view = find(context);
        if (view != null) {
            view.showState(asyList, true);
        }
    }

    private void showState(AsyList asyList, boolean failed) {
        if (state == null) {
            state = LayoutInflater.from(getContext()).inflate(R.layout.view_asy_activity, this, false);
            addView(state);
            state.findViewById(R.id.asy_activity_refresh).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Activity activity = activity(getContext());
                    hideState();
                    if (activity != null) {
                        activity.recreate();
                    }
                }
            });
        }
        ImageView image = state.findViewById(R.id.asy_activity_image);
        TextView title = state.findViewById(R.id.asy_activity_title);
        TextView text = state.findViewById(R.id.asy_activity_text);
        boolean given = asyList != null && !asyList.list.isEmpty();
        image.setImageResource(given ? asyList.list.get(0) : R.mipmap.view_asy_activity_fail);
        setText(title, given && asyList.list.size() > 1 ? asyList.list.get(1) : given ? 0 : R.string.asy_activity_fail);
        setText(text, given && asyList.list.size() > 2 ? asyList.list.get(2) : 0);
        state.findViewById(R.id.asy_activity_refresh).setVisibility(failed ? VISIBLE : GONE);
        state.bringToFront();
        state.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
        rows = countRows(watched);
        getViewTreeObserver().removeOnGlobalLayoutListener(watcher);
        getViewTreeObserver().addOnGlobalLayoutListener(watcher);
    }

    private void hideState() {
        getViewTreeObserver().removeOnGlobalLayoutListener(watcher);
        if (state != null) {
            state.setVisibility(GONE);
        }
    }

    private static void setText(TextView view, int resId) {
        if (resId == 0) {
            view.setVisibility(GONE);
        } else {
            view.setText(resId);
            view.setVisibility(VISIBLE);
        }
    }

    /**
     * The rows of the RecyclerViews under view, leaving out this view's state (and this view
     * itself where it lies over the watched content).
     */
    private int countRows(View view) {
        if (view == state || view == this && watched != this) {
            return 0;
        }
        if (view instanceof RecyclerView) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) view).getAdapter();
            return adapter == null ? 0 : adapter.getItemCount();
        }
        int count = 0;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                count += countRows(group.getChildAt(i));
            }
        }
        return count;
    }

    /**
     * The AsyActivityView of the screen of context: the first in its layout, else one laid over
     * its content below the title bar.
     */
    private static AsyActivityView find(Context context) {
        Activity activity = activity(context);
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        AsyActivityView view = search(activity.getWindow().getDecorView());
        if (view != null) {
            return view;
        }
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return null;
        }
        view = new AsyActivityView(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View title = activity.findViewById(R.id.title_bar);
        if (title != null) {
            int[] titleAt = new int[2];
            int[] contentAt = new int[2];
            title.getLocationInWindow(titleAt);
            content.getLocationInWindow(contentAt);
            params.topMargin = Math.max(0, titleAt[1] - contentAt[1] + title.getHeight());
        }
        view.watched = content;
        content.addView(view, params);
        return view;
    }

    private static AsyActivityView search(View view) {
        if (view instanceof AsyActivityView) {
            return (AsyActivityView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                AsyActivityView found = search(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
