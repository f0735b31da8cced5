/*
 * Stacks a ViewPager of zoomable PhotoViews, each loaded through GlideLoader from one image
 * address, under a white position label. setItemList installs a new adapter over the list and
 * resets the label to the first page. Each later page selection, whether by swipe or by
 * setCurrentItem, rewrites the label as the position plus one over the count.
 */
package com.lc.hotbuy.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zcx.helper.glide.GlideLoader;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * Pictures to page through and zoom, with the place of the one shown ("2/5") under them.
 */
public class GalleryView extends FrameLayout {

    private final ViewPager pager;
    private final TextView number;
    /**
     * Starts empty, so the label stays blank until setItemList is called.
     */
    private List<String> images = new ArrayList<>();

    public GalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        number = new TextView(context);
        number.setTextColor(0xFFFFFFFF);
        number.setPadding(0, 0, 0, 48);
        addView(number, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showNumber(position);
            }
        });
    }

    public void setItemList(List<String> images) {
        this.images = images;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return GalleryView.this.images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key is its PhotoView itself, which instantiateItem returns.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView photo = new PhotoView(getContext());
                // A page is made and its picture loaded each time the pager instantiates it;
                // destroyItem drops the view again.
                GlideLoader.getInstance().get(getContext(), GalleryView.this.images.get(position), photo);
                container.addView(photo);
                return photo;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // The label is set here directly rather than left to a page-change callback.
        showNumber(0);
    }

    public void setCurrentItem(int position) {
        // Jumps without animation. The label reads back the pager's own current item, which the
        // pager keeps inside the page range: asking for 9 with 5 images lands on 4 and shows
        // "5/5".
        pager.setCurrentItem(position, false);
        showNumber(pager.getCurrentItem());
    }

    private void showNumber(int position) {
        // Position 1 of 5 images shows "2/5"; an empty list shows nothing.
        number.setText(images.isEmpty() ? "" : (position + 1) + "/" + images.size());
    }
}
