package com.lc.hotbuy.eventbus;

import android.widget.ImageView;

/**
 * Starts the add-to-cart animation on the screen on top, flying from the good's image view.
 */
public class AddCarAnim {
    public ImageView view;
    public int type;
    public String image;

    public AddCarAnim(ImageView view, int type, String image) {
        this.view = view;
        this.type = type;
        this.image = image;
    }
}
