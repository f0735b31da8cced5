// Stand-in for the maker's helper library com.zcx.helper (not served by any registry).
package com.zcx.helper.adapter;

/**
 * A good in the rows of an AppCarAdapter.
 */
public class GoodItem extends Item {
}
