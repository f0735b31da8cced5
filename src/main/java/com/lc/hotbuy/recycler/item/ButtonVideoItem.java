package com.lc.hotbuy.recycler.item;

import java.io.Serializable;

/**
 * A slot of a rating's media: a picture's path, or the video's path (urr); both empty for the
 * add button.
 */
public class ButtonVideoItem implements Serializable {
    public String path;
    public String urr;
}
