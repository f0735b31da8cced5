package com.lc.hotbuy.recycler.item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A good's pictures as its pager shows them: list holds every page (a video first, where there is
 * one), videos the pages of list that are videos.
 */
public class AdvertItem implements Serializable {
    public List<PicItem> list = new ArrayList<>();
    public List<PicItem> videos = new ArrayList<>();

    public static class PicItem implements Serializable {
        public String picUrl;
        public String videoUrl;
        public String video_snapshot;
    }
}
