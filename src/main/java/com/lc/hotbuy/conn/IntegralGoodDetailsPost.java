/*
 * Maps the result object onto IntegralGoodInfo with Gson, then fills its advert carousel by hand
 * from the pictures array. Every picture goes into the carousel list, and those carrying a video
 * also go into its videos list, so the same PicItem object can sit in both.
 */
package com.lc.hotbuy.conn;

import com.google.gson.Gson;
import com.lc.hotbuy.entity.IntegralGoodInfo;
import com.lc.hotbuy.recycler.item.AdvertItem;
import com.lc.hotbuy.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 积分商品详情: a points good with its pictures (a video first, where it has one) and its latest
 * review.
 */
@HttpInlet(Conn.INTEGRAL_GOOD_DETAILS)
public class IntegralGoodDetailsPost extends BaseAsyPost<IntegralGoodInfo> {

    public String integral_id;

    public IntegralGoodDetailsPost(AsyCallBack<IntegralGoodInfo> back) {
        super(back);
    }

    @Override
    protected IntegralGoodInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        JSONObject result = t.optJSONObject("result");
        // A non-zero code or a missing result yields null, not an empty IntegralGoodInfo.
        if (t.optInt("code") != 0 || result == null) {
            return null;
        }
        IntegralGoodInfo info = new Gson().fromJson(result.toString(), IntegralGoodInfo.class);
        JSONArray pictures = result.optJSONArray("pictures");
        // For pictures [{file a}, {file b, video v}] the list holds both items and videos holds
        // only the second.
        for (int i = 0; pictures != null && i < pictures.length(); i++) {
            AdvertItem.PicItem picture = new AdvertItem.PicItem();
            picture.picUrl = pictures.getJSONObject(i).optString("file");
            picture.videoUrl = pictures.getJSONObject(i).optString("video");
            info.advertItem.list.add(picture);
            if (!TextUtil.isNull(picture.videoUrl)) {
                info.advertItem.videos.add(picture);
            }
        }
        return info;
    }
}
