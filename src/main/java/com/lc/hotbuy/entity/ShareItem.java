package com.lc.hotbuy.entity;

import com.lc.hotbuy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A target of the share panel: its picture and name.
 */
public class ShareItem {
    public int imageId;
    public String name;

    public ShareItem(int imageId, String name) {
        this.imageId = imageId;
        this.name = name;
    }

    /**
     * WeChat friends and moments, then, unless isBzj (the short list), the poster to open and the
     * poster to save.
     */
    public static List<ShareItem> GetList(boolean isBzj) {
        List<ShareItem> list = new ArrayList<>();
        list.add(new ShareItem(R.mipmap.share_wechat, "微信好友"));
        list.add(new ShareItem(R.mipmap.share_moments, "朋友圈"));
        if (!isBzj) {
            list.add(new ShareItem(R.mipmap.share_poster, "生成海报"));
            list.add(new ShareItem(R.mipmap.share_save, "保存海报"));
        }
        return list;
    }
}
