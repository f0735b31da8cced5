/*
 * A one-row title section built on CellsView with the title layout and one column, so its layout
 * is linear. Both bind and onClick read the single stored first-level item.
 */
package com.lc.hotbuy.deleadapter;

import android.app.Activity;
import android.view.View;

import com.lc.hotbuy.R;
import com.lc.hotbuy.entity.ClassfyFragmentInfo;

/**
 * The selected first-level category's name over its lower categories; a tap shows all its goods.
 */
public class CLasfyTwoTitleView extends CellsView {

    private final ClassfyFragmentInfo.ClassFyOneItem item;

    public CLasfyTwoTitleView(Activity activity, ClassfyFragmentInfo.ClassFyOneItem item) {
        super(activity, R.layout.item_classfy_title, 1);
        this.item = item;
    }

    @Override
    void bind(View view, int position) {
        // Passing a non-null "all" string as more keeps the right-hand link visible.
        title(view, item.title, activity.getString(R.string.classfy_all));
    }

    @Override
    void onClick(int position) {
        showGoods(item.goods_classify_id);
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
