// Stand-in for the maker's helper library com.zcx.helper (not served by any registry).
package com.zcx.helper.adapter;

import android.content.Context;

/**
 * The adapter of a cart: rows of shops, goods and notices, of which goods can be taken out.
 */
public class AppCarAdapter extends AppRecyclerAdapter {

    public AppCarAdapter(Context context) {
        super(context);
    }

    /**
     * Takes the good's row out of the list.
     */
    public void deleteGood(GoodItem goodItem) {
        list.remove(goodItem);
        notifyDataSetChanged();
    }
}
