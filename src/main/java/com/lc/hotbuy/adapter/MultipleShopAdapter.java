/*
 * Keeps a single selection over a list of MultipleShopView items. In UtilAsyHandler's doHandler,
 * selectItem clears every item's isSelect flag and marks the chosen item. In doComplete it redraws
 * the list and passes the item, with the caller's isShow flag, to the callback.
 */
package com.lc.hotbuy.adapter;

import android.content.Context;

import com.lc.hotbuy.entity.MultipleShopView;
import com.lc.hotbuy.recycler.view.MultipleShopViewHolder;
import com.zcx.helper.adapter.AppHolderAdapter;
import com.zcx.helper.util.UtilAsyHandler;

public class MultipleShopAdapter extends AppHolderAdapter<MultipleShopView, MultipleShopViewHolder> {

    private OnItemSeletcCallBack onItemSeletcCallBack;

    public MultipleShopAdapter(Context context, OnItemSeletcCallBack onItemSeletcCallBack) {
        super(context);
        this.onItemSeletcCallBack = onItemSeletcCallBack;
    }

    public void selectItem(final MultipleShopView multipleView, final boolean isShow) {
        new UtilAsyHandler() {
            @Override
            protected Object doHandler() {
                for (int i = 0; i < list.size(); i++) {
                    // An exception from one item is swallowed, so the loop still clears the
                    // remaining items.
                    try {
                        list.get(i).isSelect = false;
                    } catch (Exception e) {
                    }
                }
                // Set after the loop, so the chosen item ends up selected even when it is itself
                // in the list.
                multipleView.isSelect = true;
                return null;
            }

            @Override
            protected void doComplete(Object o) {
                // The redraw is requested before the callback runs, so the callback fires with the
                // new selection already applied.
                notifyDataSetChanged();
                onItemSeletcCallBack.onItemClick(multipleView, isShow);
            }
        };
    }

    public interface OnItemSeletcCallBack {
        void onItemClick(MultipleShopView multipleView, boolean isShow);
    }
}
