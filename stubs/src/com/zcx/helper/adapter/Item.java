// Stand-in for the maker's helper library com.zcx.helper (not served by any registry).
package com.zcx.helper.adapter;

/**
 * A row of an AppRecyclerAdapter; its class picks the ViewHolder that shows it.
 */
public class Item {
}
