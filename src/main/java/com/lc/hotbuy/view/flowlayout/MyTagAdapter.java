package com.lc.hotbuy.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * The tags of a MyTagFlowLayout, made from the items of a list that the caller keeps; after the
 * list changes, notifyDataChanged shows it again.
 */
public abstract class MyTagAdapter<T> {

    private final List<T> data;
    private MyTagFlowLayout layout;

    public MyTagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /**
     * The view of the tag at position; where is the number of tags the layout shows.
     */
    public abstract View getView(MyFlowLayout parent, int position, T t, int where);

    public void notifyDataChanged() {
        if (layout != null) {
            layout.changeAdapter();
        }
    }

    void setLayout(MyTagFlowLayout layout) {
        this.layout = layout;
    }
}
