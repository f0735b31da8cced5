/*
 * Builds one centred tab per title; a tap moves the pager straight to that tab's page with no
 * animation. A page listener on the pager recolours every tab whenever a page is selected, so only
 * the selected one has the main colour. setTitles removes any earlier tabs first, then marks the
 * pager's current page at once.
 */
package com.lc.hotbuy.view.indicator;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.utils.ChangeUtils;

/**
 * A row of tab titles over a pager: a tap turns the pager, and the title of its page is marked.
 */
public class MagicIndicator extends LinearLayout {

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setTitles(final ViewPager pager, String... titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setTextSize(16);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(24, 0, 24, 0);
            // Copied into a final local so each click listener keeps its own page index rather
            // than the loop variable.
            final int page = i;
            tab.setOnClickListener(v -> pager.setCurrentItem(page, false));
            addView(tab, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mark(position);
            }
        });
        // Marks the page already showing, because onPageSelected fires only on later changes.
        mark(pager.getCurrentItem());
    }

    private void mark(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            // Child i is taken as the tab of page i, which holds because setTitles adds the tabs
            // in title order and adds nothing else.
            tab.setTextColor(getResources().getColor(i == position ? R.color.main_color : R.color.s66));
            if (i == position) {
                ChangeUtils.setTextColor(tab);
            }
        }
    }
}
