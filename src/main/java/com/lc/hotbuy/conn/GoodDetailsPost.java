package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.GoodAttributeEntity;
import com.lc.hotbuy.recycler.item.AdvertItem;
import com.lc.hotbuy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情: a good with its pictures, attributes, shop, description, share link and reviews;
 * is_collect tells whether the member keeps it among the favourites.
 */
@HttpInlet(Conn.GOOD_DETAILS)
public class GoodDetailsPost extends BaseAsyPost<GoodDetailsPost.Info> {

    public String goods_id;

    public GoodDetailsPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        if (jsonObject.optInt("code") != 0) {
            return null;
        }
        return JsonUtil.parseJsonToBean(jsonObject.getJSONObject("data").toString(), Info.class);
    }

    public static class Info {
        public String goods_id;
        public String title;
        public String file;
        /** 0 plain, 1 rush sale, 2 group buying (of group_num members), 3 bargain. */
        public String type;
        public String price;
        public String market_price;
        public String limit_price;
        public String group_price;
        public String group_num;
        public String cut_price;
        public String sales_volume;
        public int inventory;
        /** "0" once the good is off the shelf. */
        public String is_upper;
        public int is_collect;
        public String store_id;
        public String content;
        public String share_url;
        public List<AdvertItem.PicItem> pictures = new ArrayList<>();
        public List<GoodAttributeEntity> attrs = new ArrayList<>();
        public List<Evaluate> evaluates = new ArrayList<>();

        /**
         * The price of the good bought as type: 0 plainly, 1 in a rush sale, 2 in a group, 3
         * bargained.
         */
        public String price(int type) {
            return new String[]{price, limit_price, group_price, cut_price}[type];
        }
    }

    public static class Evaluate {
        public String nickname, is_anonymous, create_time;
        public String content;
        public ArrayList<String> pictures = new ArrayList<>();
    }
}
