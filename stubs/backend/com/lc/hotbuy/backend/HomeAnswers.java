package com.lc.hotbuy.backend;

import static com.lc.hotbuy.backend.Backend.map;
import static com.lc.hotbuy.backend.Backend.reply;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's answers for the home tab and the selected merchants' page: their
 * sections and the cities; the home's lists of popular goods, brands (their shops) and articles.
 * The home's entries are those of state "home:nav" when a list is kept there, else the shop's ten;
 * its sections show those of its goods whose ids state "home:goods" lists when a list is kept there.
 * Its goods, sold by store 3, are put into the shop's one catalogue (see CartAnswers), which also
 * counts the cart, unless they are there already: its clothes are listed under 服饰 of the classify
 * tab too (see ClassifyAnswers).
 */
class HomeAnswers {

    /** A goods of the shop: id, name, price and its liked class. */
    private static final String[][] GOODS = {
            {"101", "纯棉短袖T恤", "59.00", "1"},
            {"102", "休闲牛仔裤", "129.00", "1"},
            {"103", "坚果礼盒", "88.00", "2"},
            {"104", "手工牛肉干", "45.00", "2"},
    };

    /** The brands' classes: id, title and the shop of its brand. */
    private static final String[][] BRANDS = {{"1", "生鲜水果", "1"}, {"2", "休闲零食", "2"}};

    /** The shop's articles: id, title, text and date. */
    private static final String[][] ARTICLES = {
            {"1", "热购节开幕", "<p>热购节全场满减，每满99减10。</p>", "2024-05-01"},
            {"2", "新人专享福利", "<p>新会员注册即领30元新人礼包。</p>", "2024-05-02"},
    };

    static void register(Backend backend) {
        for (String[] goods : GOODS) {
            if (CartAnswers.goods(backend).containsKey(goods[0])) {
                continue;
            }
            CartAnswers.add(CartAnswers.goods(backend), CartAnswers.good(goods[0], goods[1], "3", "热购自营旗舰店", "0",
                    Double.parseDouble(goods[2]), Double.parseDouble(goods[2]), 100, List.of(), "",
                    CartAnswers.pictures(null, "goods/" + goods[0] + "_1.jpg"), List.of()));
        }
        backend.on("index/index", request -> {
            Map<String, Object> data = sections(backend);
            data.put("banner", Arrays.asList(
                    map("file", "", "type", 1, "title", "新品首发", "content", "101"),
                    map("file", "", "type", 0, "title", "热购活动", "content", "<p>热购节全场满减</p>")));
            Object nav = backend.state.get("home:nav");
            data.put("nav", nav != null ? nav : Arrays.asList(
                    nav("签到", "sign_in"), nav("拼团", "group"), nav("砍价", "cut"), nav("领券", "coupon"),
                    nav("商家甄选", "ranking"), nav("邀请有礼", "invit"), nav("品牌闯关", "brand"),
                    nav("VIP权益", "vip"), nav("充值", "recharge"), map("img", "", "title", "服饰", "type", 2, "name", "3")));
            data.put("hot_list", Arrays.asList(map("title", "热购节开幕"), map("title", "新人专享福利")));
            data.put("recommend_list_goodsclassfy", Arrays.asList(
                    map("goods_classify_id", "1", "title", "服饰"), map("goods_classify_id", "2", "title", "美食")));
            data.put("recommend_list", recommendations(request.get("goods_classify_id")));
            // A visitor is offered the new member's gifts.
            data.put("set", map("popup_adv_status", request.member.isEmpty() ? "1" : "0"));
            data.put("parameter", request.member.isEmpty() ? "" : "member_" + request.member);
            return reply(0, "", "data", data);
        });
        backend.on("index_support/index", request -> reply(0, "", "data", sections(backend)));
        backend.on("goods/good_recommend_list", request -> {
            List<String> ids = new ArrayList<>();
            for (String[] goods : GOODS) {
                ids.add(goods[0]);
            }
            return reply(0, "", "data", CartAnswers.items(CartAnswers.goods(backend), ids));
        });
        backend.on("home/brand_class_list", request -> {
            List<Object> data = new ArrayList<>();
            for (String[] brand : BRANDS) {
                data.add(map("brand_class_id", brand[0], "title", brand[1]));
            }
            return reply(0, "", "data", data);
        });
        backend.on("home/brand_list", request -> {
            List<Object> data = new ArrayList<>();
            for (String[] brand : BRANDS) {
                if (brand[0].equals(request.get("brand_class_id"))) {
                    Map<String, Object> store = ClassifyAnswers.store(brand[2]);
                    data.add(map("store_id", brand[2], "title", store.get("store_name"), "describe", store.get("describe"),
                            "logo", backend.address() + "img/store/" + brand[2] + ".png"));
                }
            }
            return reply(0, "", "data", data);
        });
        backend.on("home/article_list", request -> {
            List<Object> data = new ArrayList<>();
            for (String[] article : ARTICLES) {
                data.add(map("article_id", article[0], "title", article[1], "content", article[2], "create_time", article[3]));
            }
            return reply(0, "", "data", data);
        });
        backend.on("area/index", request -> {
            List<Object> cities = new ArrayList<>();
            String[] names = {"北京市", "上海市", "广州市", "深圳市", "郑州市"};
            for (int i = 0; i < names.length; i++) {
                cities.add(map("area_id", String.valueOf(i + 1), "area_name", names[i]));
            }
            return reply(0, "", "data", cities);
        });
    }

    private static Map<String, Object> nav(String title, String name) {
        return map("img", "", "title", title, "type", 1, "name", name);
    }

    /** The sections the home shares with the selected merchants' page. */
    private static Map<String, Object> sections(Backend backend) {
        List<Object> news = new ArrayList<>();
        List<Object> popular = new ArrayList<>();
        List<Object> album = new ArrayList<>();
        Object shown = backend.state.get("home:goods");
        for (String[] goods : GOODS) {
            if (shown != null && !((List<?>) shown).contains(goods[0])) {
                continue;
            }
            news.add(map("goods_id", goods[0], "goods_name", goods[1], "file", "", "shop_price", goods[2],
                    "is_group", "0", "is_bargain", "0", "sales_volume", "12"));
            popular.add(map("goods_id", goods[0], "goods_name", goods[1], "title", goods[1], "store_name", "热购自营",
                    "file", "", "shop_price", goods[2], "is_bargain", "0", "is_group", "0", "is_limit", "0", "sales_volume", "30"));
            album.add(map("goods_id", goods[0], "goods_name", goods[1], "file", "", "shop_price", goods[2]));
        }
        return map(
                "new_list", news.subList(0, 2),
                "adv_list", Arrays.asList(map("file", "", "type", 2, "title", "品牌店", "content", "3")),
                "popularity", popular,
                "class_list", Arrays.asList(map("adv", map("file", "", "type", 0, "title", "", "content", ""), "goods_list", album)),
                "recommend_list", recommendations(""));
    }

    /** The goods of the liked class, or all of them for an empty class. */
    private static List<Object> recommendations(String classify) {
        List<Object> list = new ArrayList<>();
        for (String[] goods : GOODS) {
            if (classify.isEmpty() || classify.equals(goods[3])) {
                list.add(map("goods_id", goods[0], "goods_name", goods[1], "file", "", "shop_price", goods[2],
                        "is_limit", 0, "is_bargain", 0, "is_group", 0));
            }
        }
        return list;
    }
}
