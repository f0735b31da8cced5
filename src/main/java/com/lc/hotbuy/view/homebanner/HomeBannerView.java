/*
 * Puts a ViewPager and a bottom row of dot images in one frame. setPages installs an adapter whose
 * pages are made and bound by holders from the creator and builds one dot per item. With auto play
 * and more than one item, it also posts the turn runnable, which reposts itself every delayedTime
 * ms. Each page selection, by swipe or by turn, repaints the dots and is passed on to the
 * listeners added with addPageChangeListener. Detaching from the window stops the turning.
 */
package com.lc.hotbuy.view.homebanner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A carousel of pages, each made by a MYViewHolder from one item, with a row of dots under it
 * marking the page shown. Turns by itself every delayed time when started with auto play; the
 * last page turns back to the first unless looping is off.
 */
public class HomeBannerView<T> extends FrameLayout {

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    /**
     * These listeners hear only onPageSelected; scroll and state changes are not passed on.
     */
    private final List<ViewPager.OnPageChangeListener> pageChangeListeners = new ArrayList<>();
    private List<T> datas = new ArrayList<>();
    /**
     * Dot images read on every repaint, so setIndicatorRes should come before setPages for the
     * first dots to show them.
     */
    private int indicatorRes;
    private int indicatorSelectedRes;
    private boolean canLoop = true;
    /**
     * Milliseconds between turns; it is read at each post, so a change takes effect at the next
     * turn.
     */
    private int delayedTime = 3000;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // With 3 pages and page 2 showing, next is 3: with looping on, 3 % 3 turns back to
            // page 0. With looping off, nothing moves and the runnable is not posted again, so
            // auto play ends on the last page.
            int next = viewPager.getCurrentItem() + 1;
            if (next < datas.size() || canLoop) {
                viewPager.setCurrentItem(next % datas.size());
                postDelayed(this, delayedTime);
            }
        }
    };

    public HomeBannerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setGravity(Gravity.CENTER);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
                // Passed on after the dots are repainted.
                for (ViewPager.OnPageChangeListener listener : pageChangeListeners) {
                    listener.onPageSelected(position);
                }
            }
        });
    }

    public void setIndicatorRes(int unselected, int selected) {
        indicatorRes = unselected;
        indicatorSelectedRes = selected;
    }

    public void setIndicatorPadding(int left, int top, int right, int bottom) {
        indicator.setPadding(left, top, right, bottom);
    }

    public void setIndicatorVisible(boolean visible) {
        indicator.setVisibility(visible ? VISIBLE : GONE);
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListeners.add(listener);
    }

    /**
     * Read by the turn runnable at each step, so it can change during auto play.
     */
    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setDelayedTime(int delayedTime) {
        this.delayedTime = delayedTime;
    }

    /**
     * Shows one page per item, made by the creator's holders; offscreenPageLimit pages on each
     * side are kept made. transformer, when given, animates the turning.
     */
    public void setPages(List<T> datas, final MYHolderCreator creator, int offscreenPageLimit, boolean autoPlay, ViewPager.PageTransformer transformer) {
        // Both the adapter and the turn runnable read the list through this field.
        this.datas = datas;
        viewPager.setOffscreenPageLimit(offscreenPageLimit);
        if (transformer != null) {
            viewPager.setPageTransformer(false, transformer);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return HomeBannerView.this.datas.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Every instantiated page gets a new holder: its view is made first, then bound to
                // the position and item.
                MYViewHolder<T> holder = creator.createViewHolder();
                View page = holder.createView(getContext());
                holder.onBind(getContext(), position, HomeBannerView.this.datas.get(position));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // One dot per item, rebuilt on each call.
        indicator.removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            indicator.addView(new ImageView(getContext()));
        }
        showIndicator(0);
        // Drops a turn still pending from an earlier setPages, so two cycles never run at once.
        removeCallbacks(turn);
        // A single page has nowhere to turn, so auto play starts only with two or more.
        if (autoPlay && datas.size() > 1) {
            postDelayed(turn, delayedTime);
        }
    }

    private void showIndicator(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            ((ImageView) indicator.getChildAt(i)).setImageResource(i == position ? indicatorSelectedRes : indicatorRes);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the pending turn. Nothing here restarts it when the view is attached again; a new
        // setPages call is needed.
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
