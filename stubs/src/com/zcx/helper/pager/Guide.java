// Stand-in for the maker's helper library com.zcx.helper (not served by any registry).
package com.zcx.helper.pager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Guide pages, one per layout; OnEndListener.onEnd runs once, when the user swipes on past the
 * last page or clicks it.
 */
public class Guide extends ViewPager {

    public interface OnEndListener {
        void onEnd();
    }

    private final List<Integer> layoutIds = new ArrayList<>();

    private OnEndListener onEndListener;

    private boolean ended;

    /**
     * Whether the drag under way started on the last page and has not moved the pages.
     */
    private boolean draggingPastEnd;

    public Guide(Context context) {
        this(context, null);
    }

    public Guide(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return layoutIds.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = LayoutInflater.from(getContext()).inflate(layoutIds.get(position), container, false);
                if (position == layoutIds.size() - 1) {
                    page.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            end();
                        }
                    });
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (position != layoutIds.size() - 1 || positionOffsetPixels != 0) {
                    draggingPastEnd = false;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_DRAGGING) {
                    draggingPastEnd = getCurrentItem() == layoutIds.size() - 1;
                } else if (state == SCROLL_STATE_IDLE && draggingPastEnd) {
                    draggingPastEnd = false;
                    end();
                }
            }
        });
    }

    public void addLayoutId(int... ids) {
        for (int id : ids) {
            layoutIds.add(id);
        }
        getAdapter().notifyDataSetChanged();
    }

    public void setOnEndListener(OnEndListener onEndListener) {
        this.onEndListener = onEndListener;
    }

    private void end() {
        if (!ended && onEndListener != null) {
            ended = true;
            onEndListener.onEnd();
        }
    }
}
