/*
 * Sends the review list request with the filter fields below and turns its JSON answer into a
 * ScoreInfo: the page numbers, the counts for the filter tabs, and one Comment per review. The
 * request goes to Conn.POST_INTEGRAL_EVALUATE_LIST through BaseAsyPost, which is bound to
 * ScoreInfo as its result type.
 */
package com.lc.hotbuy.entity;

import com.lc.hotbuy.conn.BaseAsyPost;
import com.lc.hotbuy.conn.Conn;
import com.lc.hotbuy.recycler.item.GoodDeatilsComentTabItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A page of a points good's reviews, filtered by newest, pictures, video or star level ("0" where
 * a filter is off), with the counts its filter tabs show.
 */
@HttpInlet(Conn.POST_INTEGRAL_EVALUATE_LIST)
public class PostEvaluateList extends BaseAsyPost<ScoreInfo> {

    public String goods_id;
    public String newest;
    public String file;
    public String video;
    public String star_level;
    /**
     * Pages count from 1.
     */
    public int page = 1;

    public PostEvaluateList(AsyCallBack<ScoreInfo> back) {
        super(back);
    }

    @Override
    protected ScoreInfo parser(JSONObject t) throws Exception {
        // The base parser runs first and its result is discarded; only the ScoreInfo built here is
        // returned.
        super.parser(t);
        ScoreInfo info = new ScoreInfo();
        info.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        // A non-zero code or a missing result returns only the code, so the list stays empty and
        // every tab count stays 0.
        if (info.code != 0 || result == null) {
            return info;
        }
        info.total = result.optInt("total");
        info.current_page = result.optInt("current_page");
        info.per_page = result.optInt("per_page");
        JSONObject count = result.optJSONObject("count");
        GoodDeatilsComentTabItem tab = info.tabItem;
        if (count != null) {
            tab.all = count.optInt("all");
            tab.good = count.optInt("good");
            tab.medium = count.optInt("medium");
            tab.negative = count.optInt("negative");
            tab.file = count.optInt("file");
            tab.video = count.optInt("video");
        }
        // A missing data array skips the loop. Keys missing in a review come back as "" from
        // optString and 0 from optInt, so an absent star_num reads as 0.
        JSONArray data = result.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject object = data.optJSONObject(i);
            ScoreInfo.Comment comment = new ScoreInfo.Comment();
            comment.nickname = object.optString("nickname");
            comment.avatar = object.optString("avatar");
            comment.is_anonymous = object.optString("is_anonymous");
            comment.star_num = object.optInt("star_num");
            comment.content = object.optString("content");
            comment.attr = object.optString("attr");
            comment.create_time = object.optString("create_time");
            info.list.add(comment);
        }
        return info;
    }
}
