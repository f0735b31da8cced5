/*
 * A horizontally scrolling row of category tabs built in code inside one LinearLayout. load copies
 * the given list, rebuilds one TextView per item in the same order, and paints them; paint relies
 * on tab i being child i of the layout. A tap on an unselected tab makes it the only selected
 * item, repaints and informs the callback, while a tap on the tab already selected does nothing.
 */
package com.lc.hotbuy.recycler.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.recycler.item.ClassilyItem;
import com.lc.hotbuy.utils.ChangeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of category tabs that scrolls sideways; the selected one is in the main colour. Tapping
 * another tab selects it and tells the OnItemClickCallBack.
 */
public class ClassilyTwoTabView extends HorizontalScrollView {

    private final LinearLayout tabs;
    /**
     * Own copy of the tabs' items, so clearing or changing the caller's list later does not change
     * what the tabs index into.
     */
    private final List<ClassilyItem> items = new ArrayList<>();
    private OnItemClickCallBack onItemClickCallBack;

    public ClassilyTwoTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        addView(tabs);
    }

    public interface OnItemClickCallBack {
        void onItemClick(ClassilyItem classilyItem);
    }

    public void setOnItemClickCallBack(OnItemClickCallBack onItemClickCallBack) {
        this.onItemClickCallBack = onItemClickCallBack;
    }

    public void load(List<ClassilyItem> list) {
        items.clear();
        items.addAll(list);
        tabs.removeAllViews();
        // Converts 14 dp to pixels; at a density of 2.0 this is 28 px on the sides and 14 px above
        // and below.
        int padding = (int) (14 * getResources().getDisplayMetrics().density);
        for (final ClassilyItem item : items) {
            TextView tab = new TextView(getContext());
            tab.setText(item.title);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding / 2, padding, padding / 2);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the tab that is already selected returns early, so the callback
                    // fires only when the selection really changes.
                    if (item.isSelect) {
                        return;
                    }
                    for (ClassilyItem other : items) {
                        // Items are compared by identity, leaving exactly the tapped item selected
                        // among the copied items.
                        other.isSelect = other == item;
                    }
                    paint();
                    if (onItemClickCallBack != null) {
                        onItemClickCallBack.onItemClick(item);
                    }
                }
            });
            tabs.addView(tab);
        }
        paint();
    }

    private void paint() {
        for (int i = 0; i < items.size(); i++) {
            // The cast holds because load adds exactly one TextView per item, in item order.
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setTextColor(getResources().getColor(items.get(i).isSelect ? R.color.main_color : R.color.s33));
            if (items.get(i).isSelect) {
                // The selected tab gets ChangeUtils' colour on top of the main colour set just
                // above.
                ChangeUtils.setTextColor(tab);
            }
        }
    }
}
