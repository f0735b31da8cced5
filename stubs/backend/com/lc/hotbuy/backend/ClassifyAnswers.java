package com.lc.hotbuy.backend;

import static com.lc.hotbuy.backend.Backend.map;
import static com.lc.hotbuy.backend.Backend.reply;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * The backend stand-in's answers for the classify tab, goods search and shops, from a small
 * catalogue: a tree of categories (three levels), goods in its leaves, three shops. The classify tab's
 * layout is state "classify_level" ("3" unless set); a member's messages tell of the member's
 * orders, and those of each kind ("common", "express", "activity") listed last are counted under
 * "messages:" plus the member's id, so that the rest are unread; the shops a member follows are
 * under "followed:" plus the member id; the words searched are
 * counted under "searched" for the hot words. Its goods are put into the shop's one catalogue
 * (see CartAnswers), so that a good found here opens in the details and goes into the cart.
 */
class ClassifyAnswers {

    private static final int PER_PAGE = 10;

    /** Categories by id: title, parent id ("" for the first level), banner and hot brands. */
    private static final Map<String, Map<String, Object>> CATEGORIES = new LinkedHashMap<>();
    private static final List<Map<String, Object>> GOODS = new ArrayList<>();
    private static final Map<String, Map<String, Object>> STORES = new LinkedHashMap<>();
    private static final List<String> HOT_WORDS = List.of("苹果", "坚果", "香蕉", "纸品");

    static {
        category("1", "", "食品生鲜", "1", List.of("佳沛", "都乐"));
        category("11", "1", "水果", "", List.of());
        category("111", "11", "苹果", "", List.of());
        category("112", "11", "香蕉", "", List.of());
        category("12", "1", "零食", "", List.of());
        category("121", "12", "坚果", "", List.of());
        category("122", "12", "饼干", "", List.of());
        category("2", "", "家居日用", "", List.of());
        category("21", "2", "厨具", "", List.of());
        category("211", "21", "锅具", "", List.of());
        category("22", "2", "清洁", "", List.of());
        category("221", "22", "纸品", "", List.of());
        category("3", "", "服饰", "", List.of());
        category("31", "3", "服装", "", List.of());
        category("311", "31", "上衣", "", List.of());
        category("312", "31", "裤装", "", List.of());
        for (int i = 1; i <= 23; i++) {
            good("111", "1", "红富士苹果" + i + "号", String.valueOf(10 + i), i * 3);
        }
        good("112", "1", "海南香蕉", "19.9", 120);
        good("112", "1", "进口香蕉", "29.9", 45);
        good("121", "2", "每日坚果", "59", 300);
        good("121", "2", "夏威夷果", "39", 80);
        good("121", "2", "碧根果", "45", 60);
        good("211", "2", "不粘炒锅", "129", 12);
        good("211", "2", "不锈钢汤锅", "99", 8);
        good("221", "2", "抽纸", "29.9", 500);
        // The clothes of the home (see HomeAnswers), by their ids there.
        good("311", "3", "纯棉短袖T恤", "59.00", 30).put("goods_id", "101");
        good("312", "3", "休闲牛仔裤", "129.00", 30).put("goods_id", "102");
        // The first apple has sizes to choose; the second is a group buy.
        GOODS.get(0).put("attribute_list", List.of(map("attr_id", "1", "attr_name", "规格", "goods_attr",
                List.of(map("attr_id", "1", "goods_attr_id", "11", "attr_value", "5斤"),
                        map("attr_id", "1", "goods_attr_id", "12", "attr_value", "10斤")))));
        GOODS.get(1).put("is_group", "1");
        GOODS.get(1).put("group_price", "9.9");
        GOODS.get(1).put("group_num", "3");
        STORES.put("1", map("store_id", "1", "store_name", "鲜果旗舰店", "phone", "0531-88886666",
                "address", "济南市历下区泉城路1号", "lat", "36.6612", "lng", "117.0201",
                "create_time", "2019-05-01", "describe", "产地直采，新鲜到家", "collect", "128"));
        STORES.put("2", map("store_id", "2", "store_name", "零食小铺", "phone", "", "address", "",
                "lat", "", "lng", "", "create_time", "2020-08-08", "describe", "好吃不贵", "collect", "6"));
        STORES.put("3", map("store_id", "3", "store_name", "热购自营旗舰店", "phone", "400-800-8888", "address", "杭州市西湖区文三路100号",
                "lat", "30.2780", "lng", "120.1400", "create_time", "2018-01-01", "describe", "正品自营，品质保障", "collect", "1024"));
    }

    private static void category(String id, String parent, String title, String adv, List<String> brands) {
        CATEGORIES.put(id, map("goods_classify_id", id, "parent", parent, "title", title, "adv_id", adv, "brands", brands));
    }

    private static Map<String, Object> good(String classify, String store, String name, String price, int sales) {
        String id = String.valueOf(GOODS.size() + 201);
        return add(GOODS, map("goods_id", id, "classify", classify, "store_id", store, "goods_name", name,
                "shop_price", price, "market_price", price, "sales_volume", String.valueOf(sales),
                "is_group", "0", "is_bargain", "0", "limit_state", "0", "goods_number", "100"));
    }

    private static Map<String, Object> add(List<Map<String, Object>> list, Map<String, Object> good) {
        list.add(good);
        return good;
    }

    static void register(Backend backend) {
        String images = backend.address() + "img/";
        for (Map<String, Object> good : GOODS) {
            List<Object> attrs = new ArrayList<>();
            for (Object attr : (List<?>) good.getOrDefault("attribute_list", List.of())) {
                Map<?, ?> one = (Map<?, ?>) attr;
                attrs.add(map("attr_id", one.get("attr_id"), "attr_name", one.get("attr_name"), "list", one.get("goods_attr")));
            }
            String id = (String) good.get("goods_id");
            Map<String, Object> sold = CartAnswers.good(id, (String) good.get("goods_name"), (String) good.get("store_id"),
                    (String) STORES.get(good.get("store_id")).get("store_name"), "1".equals(good.get("is_group")) ? "2" : "0",
                    Double.parseDouble((String) good.get("shop_price")), Double.parseDouble((String) good.get("market_price")),
                    Integer.parseInt((String) good.get("goods_number")), attrs, "",
                    CartAnswers.pictures(null, images + "goods/" + id + ".png"), List.of());
            sold.put("file", images + "goods/" + id + ".png");
            sold.put("sales_volume", good.get("sales_volume"));
            if (good.containsKey("group_price")) {
                sold.put("group_price", good.get("group_price"));
                sold.put("group_num", good.get("group_num"));
            }
            CartAnswers.add(CartAnswers.goods(backend), sold);
        }
        backend.on("goods_classify/parent", request -> {
            List<Object> data = new ArrayList<>();
            for (Map<String, Object> category : children("")) {
                data.add(map("goods_classify_id", category.get("goods_classify_id"), "title", category.get("title"),
                        "file", images + "classify/" + category.get("goods_classify_id") + ".png", "adv_id", category.get("adv_id")));
            }
            Object level = backend.state.get("classify_level");
            return reply(0, "", "level", level == null ? "3" : level, "data", data);
        });
        backend.on("goods_classify/subordinate", request -> {
            Map<String, Object> parent = CATEGORIES.get(request.get("parent_id"));
            if (parent == null) {
                return reply(1, "分类不存在");
            }
            List<Object> data = new ArrayList<>();
            for (Map<String, Object> two : children(request.get("parent_id"))) {
                List<Object> three = new ArrayList<>();
                for (Map<String, Object> child : children((String) two.get("goods_classify_id"))) {
                    three.add(map("goods_classify_id", child.get("goods_classify_id"), "title", child.get("title"),
                            "file", images + "classify/" + child.get("goods_classify_id") + ".png"));
                }
                data.add(map("goods_classify_id", two.get("goods_classify_id"), "title", two.get("title"),
                        "file", images + "classify/" + two.get("goods_classify_id") + ".png", "children", three));
            }
            List<Object> brands = new ArrayList<>();
            for (Object brand : (List<?>) parent.get("brands")) {
                brands.add(map("title", brand, "file", images + "brand/" + brand + ".png"));
            }
            Map<String, Object> answer = reply(0, "", "data", data, "brand", brands);
            if (!request.get("classify_adv_id").isEmpty()) {
                answer.put("adv", map("file", images + "adv/" + request.get("classify_adv_id") + ".png"));
            }
            return answer;
        });
        backend.on("goods/goodsclass_index", request -> {
            String classify = request.get("goods_classify_id");
            String parent = request.get("parent_id").isEmpty() ? classify : request.get("parent_id");
            List<Object> subclasses = new ArrayList<>();
            for (Map<String, Object> child : children(parent)) {
                subclasses.add(map("goods_classify_id", child.get("goods_classify_id"), "title", child.get("title")));
            }
            return goodsPage(backend, request, classify, "", images, "goodsClassify_data", subclasses);
        });
        backend.on("store/goods_list", request -> STORES.containsKey(request.get("store_id"))
                ? goodsPage(backend, request, request.get("goods_classify_id"), request.get("store_id"), images)
                : reply(1, "店铺不存在"));
        backend.on("store/info", request -> {
            Map<String, Object> store = STORES.get(request.get("store_id"));
            if (store == null) {
                return reply(1, "店铺不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>(store);
            data.put("logo", images + "store/" + store.get("store_id") + ".png");
            boolean sign = !((String) store.get("phone")).isEmpty();
            // The shop's code, as the app's scanner opens a shop.
            data.put("qr_code", sign ? Pictures.qr(backend, Pictures.scannable("{\"type\":\"store\",\"id\":\"" + store.get("store_id") + "\"}")) : "");
            data.put("business_file", images + "store/business_" + store.get("store_id") + ".png");
            data.put("licence_file", images + "store/licence_" + store.get("store_id") + ".png");
            return reply(0, "", "data", data);
        });
        backend.on("store/classify_list", request -> {
            if (!STORES.containsKey(request.get("store_id"))) {
                return reply(1, "店铺不存在");
            }
            // The shop's categories are those of the platform that hold its goods: first level
            // with the second-level ones under it.
            Map<String, Set<String>> tree = new LinkedHashMap<>();
            for (Map<String, Object> good : GOODS) {
                if (good.get("store_id").equals(request.get("store_id"))) {
                    String two = parentOf((String) good.get("classify"));
                    tree.computeIfAbsent(parentOf(two), key -> new LinkedHashSet<>()).add(two);
                }
            }
            List<Object> data = new ArrayList<>();
            for (Map.Entry<String, Set<String>> one : tree.entrySet()) {
                List<Object> children = new ArrayList<>();
                for (String two : one.getValue()) {
                    children.add(map("id", two, "title", CATEGORIES.get(two).get("title")));
                }
                data.add(map("id", one.getKey(), "title", CATEGORIES.get(one.getKey()).get("title"), "children", children));
            }
            return reply(0, "", "data", data);
        });
        backend.on("search/hot", request -> {
            Map<String, Integer> searched = searched(backend);
            List<String> words = new ArrayList<>(searched.keySet());
            words.sort(Comparator.comparing((String word) -> searched.get(word)).reversed());
            Set<String> hot = new LinkedHashSet<>(words);
            hot.addAll(HOT_WORDS);
            return reply(0, "", "data", new ArrayList<>(hot).subList(0, Math.min(10, hot.size())));
        });
        backend.on("message/statistics", request -> {
            if (request.member.isEmpty()) {
                return reply(1, "请先登录");
            }
            Map<String, Object> data = map();
            unread(backend, request.member).forEach((kind, number) -> data.put(kind, String.valueOf(number)));
            return reply(0, "", "data", data);
        });

        backend.on("store/collect_store", request -> {
            if (request.member.isEmpty()) {
                return reply(1, "请先登录");
            }
            String id = request.get("store_id");
            Set<String> followed = followed(backend, request);
            return !STORES.containsKey(id) ? reply(1, "店铺不存在")
                    : followed.remove(id) ? reply(0, "已取消关注") : followed.add(id) ? reply(0, "关注成功") : reply(1, "");
        });
        backend.on("store/collect_store_list", request -> {
            if (request.member.isEmpty()) {
                return reply(1, "请先登录");
            }
            List<Object> data = new ArrayList<>();
            for (String id : followed(backend, request)) {
                data.add(map("store_id", id, "store_name", STORES.get(id).get("store_name"),
                        "describe", STORES.get(id).get("describe"), "logo", images + "store/" + id + ".png"));
            }
            return reply(0, "", "data", data);
        });
        backend.on("message/index", request -> {
            if (request.member.isEmpty()) {
                return reply(1, "请先登录");
            }
            // Once listed, none is unread.
            List<Map<String, Object>> data = messages(backend, request.member);
            backend.state.put("messages:" + request.member, count(data));
            return reply(0, "", "data", data);
        });
    }

    /** The messages of the member of that id, the latest first: each order made, and each order and exchange sent. */
    private static List<Map<String, Object>> messages(Backend backend, String memberId) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> order : new ArrayList<>(CartAnswers.<Map<String, Object>>list(backend, "orders:" + memberId))) {
            data.add(0, map("kind", "common", "title", "订单已提交", "content", "订单" + order.get("order_number") + "，合计¥" + order.get("total_price")));
            if ("3".compareTo((String) order.getOrDefault("state", "1")) <= 0) {
                data.add(0, map("kind", "express", "title", "订单已发货", "content", order.get("express_name") + " " + order.get("express_number")));
            }
        }
        for (Map<String, Object> order : new ArrayList<>(PointsAnswers.of(backend, memberId).orders)) {
            if ("5".compareTo((String) order.get("status")) <= 0) {
                data.add(0, map("kind", "express", "title", "兑换已发货", "content", order.get("express_name") + " " + order.get("express_number")));
            }
        }
        return data;
    }

    private static Map<String, Integer> count(List<Map<String, Object>> messages) {
        Map<String, Integer> count = new LinkedHashMap<>(Map.of("common", 0, "express", 0, "activity", 0));
        messages.forEach(message -> count.merge((String) message.get("kind"), 1, Integer::sum));
        return count;
    }

    /** The number of the messages of each kind that the member of that id has not yet listed. */
    @SuppressWarnings("unchecked")
    static Map<String, Integer> unread(Backend backend, String memberId) {
        Map<String, Integer> unread = count(messages(backend, memberId));
        Map<String, Integer> read = (Map<String, Integer>) backend.state.getOrDefault("messages:" + memberId, Map.of());
        read.forEach((kind, number) -> unread.merge(kind, -number, Integer::sum));
        return unread;
    }

    /** The ids of the shops the request's member follows. */
    @SuppressWarnings("unchecked")
    private static Set<String> followed(Backend backend, Backend.Request request) {
        return (Set<String>) backend.state.computeIfAbsent("followed:" + request.member, key -> new ConcurrentSkipListSet<>());
    }

    /** The shop of this id, or null. */
    static Map<String, Object> store(String id) {
        return STORES.get(id);
    }

    private static List<Map<String, Object>> children(String parent) {
        List<Map<String, Object>> children = new ArrayList<>();
        for (Map<String, Object> category : CATEGORIES.values()) {
            if (category.get("parent").equals(parent)) {
                children.add(category);
            }
        }
        return children;
    }

    private static String parentOf(String id) {
        return (String) CATEGORIES.get(id).get("parent");
    }

    /** Whether category id is classify or lies below it; every category lies below "". */
    private static boolean within(String id, String classify) {
        for (String at = id; at != null; at = CATEGORIES.containsKey(at) ? parentOf(at) : null) {
            if (at.equals(classify)) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Integer> searched(Backend backend) {
        return (Map<String, Integer>) backend.state.computeIfAbsent("searched", key -> Collections.synchronizedMap(new LinkedHashMap<>()));
    }

    /**
     * A page of the goods of a category (all for "") and of a shop (all for ""), whose names hold
     * the keyword, in the order sort asks (by sales, price either way, newest first; else as
     * listed), with any further fields given.
     */
    private static Map<String, Object> goodsPage(Backend backend, Backend.Request request, String classify, String store,
                                                 String images, Object... fields) {
        String keyword = request.get("keyword");
        if (!keyword.isEmpty()) {
            searched(backend).merge(keyword, 1, Integer::sum);
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> good : GOODS) {
            if ((classify.isEmpty() || within((String) good.get("classify"), classify))
                    && (store.isEmpty() || good.get("store_id").equals(store))
                    && ((String) good.get("goods_name")).contains(keyword)) {
                found.add(good);
            }
        }
        Comparator<Map<String, Object>> price = Comparator.comparing(good -> Double.parseDouble((String) good.get("shop_price")));
        switch (request.get("sort")) {
            case "volume":
                found.sort(Comparator.comparing((Map<String, Object> good) -> Integer.parseInt((String) good.get("sales_volume"))).reversed());
                break;
            case "price_asc":
                found.sort(price);
                break;
            case "price_desc":
                found.sort(price.reversed());
                break;
            case "new":
                Collections.reverse(found);
                break;
        }
        int page = request.get("page").isEmpty() ? 1 : Integer.parseInt(request.get("page"));
        List<Object> data = new ArrayList<>();
        for (int i = (page - 1) * PER_PAGE; i >= 0 && i < Math.min(found.size(), page * PER_PAGE); i++) {
            Map<String, Object> good = new LinkedHashMap<>(found.get(i));
            good.put("file", images + "goods/" + good.get("goods_id") + ".png");
            good.put("store_name", STORES.get(good.get("store_id")).get("store_name"));
            data.add(good);
        }
        Map<String, Object> answer = reply(0, "", "discount", 0, "result",
                map("total", found.size(), "per_page", PER_PAGE, "current_page", page, "data", data));
        for (int i = 0; i + 1 < fields.length; i += 2) {
            answer.put((String) fields[i], fields[i + 1]);
        }
        return answer;
    }
}
