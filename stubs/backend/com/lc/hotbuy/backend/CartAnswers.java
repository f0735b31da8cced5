package com.lc.hotbuy.backend;

import static com.lc.hotbuy.backend.Backend.map;
import static com.lc.hotbuy.backend.Backend.reply;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

/**
 * The backend stand-in's answers for goods, the cart and ordering. The shop's one catalogue of
 * goods is kept in state under "goods" (by id): these answers put their goods there, and so do
 * the other answers that show goods (classify, search, home), so that the details, the cart and
 * the orders know every good shown. There are two carts: a member's under "cart:" plus the member's
 * id (cart/... paths, rows by cart_id), and the one of a device without a login under
 * "login_cart:" plus its identification (login_cart/... paths, rows by login_cart_id). A row holds
 * a good with its chosen attributes (their ids joined by commas) and count; the same good with the
 * same attributes is one row; a cart's number is the count of its goods. After a login the
 * device's rows move into the member's cart (merge). A member's favourites are under "collect:",
 * orders under "orders:", plus the member's id. Orders are left unpaid; a group-buy order (type
 * 2) starts or joins a group of the good (see PromoAnswers). The goods a member opened are under
 * "browsed:" plus the member id. Members' ratings of a good (see OrdersAnswers) are under
 * "evaluates:" plus its id, shown before the catalogue's.
 */
class CartAnswers {

    private static final AtomicInteger IDS = new AtomicInteger(100);

    static void register(Backend backend) {
        String img = backend.address() + "img/";
        Map<String, Map<String, Object>> goods = goods(backend);
        add(goods, good("1", "纯棉圆领短袖T恤", "3", "热购自营旗舰店", "0", 59, 99, 20,
                attrs(attr("1", "颜色", "11", "白色", "12", "黑色"), attr("2", "尺码", "13", "M", "14", "L")),
                "100%新疆长绒棉，亲肤透气，四季可穿。", pictures(null, img + "goods/1_1.jpg", img + "goods/1_2.jpg", img + "goods/1_3.jpg"),
                Arrays.asList(map("nickname", "小雨", "content", "面料很舒服，尺码标准。",
                                "pictures", Arrays.asList(img + "evaluate/1_1.jpg", img + "evaluate/1_2.jpg")),
                        map("nickname", "阿杰", "content", "物流很快，颜色正。", "pictures", Collections.emptyList()))));
        add(goods, good("2", "不锈钢保温杯500ml", "3", "热购自营旗舰店", "1", 39.9, 69, 5, attrs(),
                "316不锈钢内胆，12小时保温。", pictures(null, img + "goods/2_1.jpg"), Collections.emptyList()));
        goods.get("2").put("limit_price", "29.90");
        add(goods, good("3", "无线蓝牙耳机", "3", "热购自营旗舰店", "2", 199, 299, 50,
                attrs(attr("3", "颜色", "31", "白色", "32", "黑色")),
                "蓝牙5.0，单次续航6小时。", pictures(img + "goods/3.mp4", img + "goods/3_v.jpg", img + "goods/3_1.jpg"), Collections.emptyList()));
        goods.get("3").put("group_price", "159.00");
        goods.get("3").put("group_num", "3");
        add(goods, good("4", "每日坚果礼盒750g", "2", "零食小铺", "3", 88, 128, 30, attrs(),
                "六种坚果果干，每日一包。", pictures(null, img + "goods/4_1.jpg"), Collections.emptyList()));
        goods.get("4").put("cut_price", "9.90");
        add(goods, good("5", "复古护眼台灯", "3", "热购自营旗舰店", "0", 129, 199, 8, attrs(),
                "三档调光，无频闪。", pictures(null, img + "goods/5_1.jpg"), Collections.emptyList()));
        goods.get("5").put("is_upper", "0");

        backend.on("goods/view", request -> {
            Map<String, Object> good = goods.get(request.get("goods_id"));
            if (good == null) {
                return reply(1, "商品不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>(good);
            List<Object> evaluates = new ArrayList<>(list(backend, "evaluates:" + request.get("goods_id")));
            evaluates.addAll((List<Object>) good.get("evaluates"));
            data.put("evaluates", evaluates);
            boolean kept = !request.member.isEmpty() && favourites(backend, request.member).contains(request.get("goods_id"));
            data.put("is_collect", kept ? 1 : 0);
            if (!request.member.isEmpty()) {
                List<String> seen = browsed(backend, request);
                seen.remove(request.get("goods_id"));
                seen.add(0, request.get("goods_id"));
                PointsAnswers.of(backend, request.member).browsed = true;
            }
            return reply(0, "", "data", data);
        });
        backend.on("goods/collect_goods", request -> {
            if (request.member.isEmpty()) {
                return reply(1, "请先登录");
            }
            Set<String> favourites = favourites(backend, request.member);
            return favourites.remove(request.get("goods_id")) ? reply(0, "已取消收藏")
                    : favourites.add(request.get("goods_id")) ? reply(0, "收藏成功") : reply(1, "");
        });
        backend.on("order/confirm", request -> {
            if (request.member.isEmpty()) {
                return reply(1, "请先登录");
            }
            double total = 0;
            List<Object> bought = new ArrayList<>();
            if (!request.get("cart_id").isEmpty()) {
                List<Map<String, Object>> cart = list(backend, "cart:" + request.member);
                List<Map<String, Object>> rows = rows(cart, request.get("cart_id"));
                for (Map<String, Object> row : rows) {
                    Map<String, Object> good = goods.get(row.get("goods_id"));
                    if (reason(good) != null || (int) row.get("number") > (int) good.get("inventory")) {
                        return reply(1, good.get("title") + "库存不足或已下架");
                    }
                    total += Double.parseDouble((String) good.get("price")) * (int) row.get("number");
                    bought.add(ordered(good, (String) row.get("goods_attr"), (String) good.get("price"), (int) row.get("number")));
                }
                if (rows.isEmpty()) {
                    return reply(1, "请选择要结算的商品");
                }
                cart.removeAll(rows);
            } else {
                Map<String, Object> good = goods.get(request.get("goods_id"));
                int type = Integer.parseInt(request.get("type"));
                int number = Integer.parseInt(request.get("number"));
                if (good == null || reason(good) != null || number > (int) good.get("inventory")) {
                    return reply(1, "库存不足或已下架");
                }
                if (!good.get("type").equals(String.valueOf(type)) && type != 0) {
                    return reply(1, "该商品不参加此活动");
                }
                String price = type == 0 ? (String) good.get("price")
                        : (String) good.get(new String[]{"", "limit_price", "group_price", "cut_price"}[type]);
                total = Double.parseDouble(price) * number;
                bought.add(ordered(good, request.get("goods_attr"), price, number));
                if (type == 2) {
                    PromoAnswers.joinGroup(backend, request.member, request.get("goods_id"));
                }
            }
            Map<String, Object> order = map("order_number", "HB" + IDS.incrementAndGet(),
                    "total_price", String.format("%.2f", total), "state", "1",
                    "type", request.get("type").isEmpty() ? "0" : request.get("type"), "goods", bought,
                    "express_name", "", "express_value", "", "express_number", "", "send_time", "", "receive_time", "");
            list(backend, "orders:" + request.member).add(order);
            return reply(0, "下单成功", "data", order);
        });

        for (boolean login : new boolean[]{true, false}) {
            String path = login ? "cart/" : "login_cart/";
            String id = login ? "cart_id" : "login_cart_id";
            on(backend, path + "index", login, (request, cart) -> {
                List<Map<String, Object>> shops = new ArrayList<>();
                List<Map<String, Object>> invalid = new ArrayList<>();
                Map<String, Map<String, Object>> byStore = new LinkedHashMap<>();
                for (Map<String, Object> row : cart) {
                    Map<String, Object> good = goods.get(row.get("goods_id"));
                    if (reason(good) != null) {
                        invalid.add(map("cart_id", row.get("cart_id"),
                                "title", good.get("title"), "file", good.get("file"), "reason", reason(good)));
                        continue;
                    }
                    Map<String, Object> shop = byStore.computeIfAbsent((String) good.get("store_id"), store -> {
                        Map<String, Object> created = map("store_id", store, "store_name", good.get("store_name"),
                                "goods", new ArrayList<>());
                        shops.add(created);
                        return created;
                    });
                    ((List<Object>) shop.get("goods")).add(view(good, row));
                }
                List<Map<String, Object>> recommend = new ArrayList<>();
                for (Map<String, Object> good : goods.values()) {
                    if (reason(good) == null) {
                        recommend.add(map("id", good.get("goods_id"), "title", good.get("title"),
                                "thumb_img", good.get("file"), "shop_price", good.get("price")));
                    }
                }
                return reply(0, "", "data", map("shops", shops, "invalid", invalid, "recommend", recommend));
            });
            on(backend, path + "create", login, (request, cart) -> {
                Map<String, Object> good = goods.get(request.get("goods_id"));
                if (good == null || reason(good) != null) {
                    return reply(1, "商品已下架");
                }
                if (names(good, request.get("goods_attr")) == null) {
                    return reply(1, "请选择商品规格");
                }
                int number = Integer.parseInt(request.get("number"));
                Map<String, Object> row = find(cart, request.get("goods_id"), request.get("goods_attr"), null);
                int total = number + (row == null ? 0 : (int) row.get("number"));
                if (total > (int) good.get("inventory")) {
                    return reply(1, "库存不足");
                }
                if (row == null) {
                    cart.add(new ConcurrentHashMap<>(map("cart_id", String.valueOf(IDS.incrementAndGet()),
                            "goods_id", request.get("goods_id"), "goods_attr", request.get("goods_attr"), "number", total)));
                } else {
                    row.put("number", total);
                }
                return reply(0, "加入购物车成功");
            });
            on(backend, path + "number", login, (request, cart) -> {
                int number = 0;
                for (Map<String, Object> row : cart) {
                    number += (int) row.get("number");
                }
                return reply(0, "", "number", number);
            });
            on(backend, path + "add_number", login,
                    (request, cart) -> change(goods, cart, request.get(id), Integer.parseInt(request.get("number"))));
            on(backend, path + "reduce_number", login,
                    (request, cart) -> change(goods, cart, request.get(id), -Integer.parseInt(request.get("number"))));
            on(backend, path + "attr", login, (request, cart) -> {
                List<Map<String, Object>> rows = rows(cart, request.get(id));
                return rows.isEmpty() ? reply(1, "购物车中没有这件商品")
                        : reply(0, "", "data", map("attrs", goods.get(rows.get(0).get("goods_id")).get("attrs")));
            });
            on(backend, path + "update", login, (request, cart) -> {
                List<Map<String, Object>> rows = rows(cart, request.get(id));
                if (rows.isEmpty()) {
                    return reply(1, "购物车中没有这件商品");
                }
                Map<String, Object> row = rows.get(0);
                Map<String, Object> good = goods.get(row.get("goods_id"));
                int number = Integer.parseInt(request.get("number"));
                if (names(good, request.get("goods_attr")) == null) {
                    return reply(1, "请选择商品规格");
                }
                Map<String, Object> same = find(cart, (String) row.get("goods_id"), request.get("goods_attr"), row);
                if (same != null) {
                    same.put("number", Math.min((int) same.get("number") + number, (int) good.get("inventory")));
                    return reply(0, "修改成功", "data", view(good, same));
                }
                row.put("goods_attr", request.get("goods_attr"));
                row.put("number", Math.min(number, (int) good.get("inventory")));
                return reply(0, "修改成功", "data", view(good, row));
            });
            on(backend, path + "delete", login, (request, cart) -> {
                List<Map<String, Object>> rows = rows(cart, request.get(id));
                cart.removeAll(rows);
                return rows.isEmpty() ? reply(1, "购物车中没有这些商品") : reply(0, "删除成功");
            });
        }
        on(backend, "cart/collect", true, (request, cart) -> {
            List<Map<String, Object>> rows = rows(cart, request.get("cart_id"));
            for (Map<String, Object> row : rows) {
                favourites(backend, request.member).add((String) row.get("goods_id"));
            }
            cart.removeAll(rows);
            return rows.isEmpty() ? reply(1, "购物车中没有这些商品") : reply(0, "已移入收藏");
        });

        backend.on("goods/collect_goods_list", request -> request.member.isEmpty() ? reply(1, "请先登录")
                : reply(0, "", "data", items(goods, favourites(backend, request))));
        backend.on("record_goods/index", request -> request.member.isEmpty() ? reply(1, "请先登录")
                : reply(0, "", "data", items(goods, browsed(backend, request))));
        backend.on("record_goods/delete", request -> {
            if (request.member.isEmpty()) {
                return reply(1, "请先登录");
            }
            browsed(backend, request).clear();
            return reply(0, "已清空");
        });
    }

    interface CartAnswer {
        Object answer(Backend.Request request, List<Map<String, Object>> cart);
    }

    /** Answers path with the cart of the request's member (login) or device, which must be given. */
    private static void on(Backend backend, String path, boolean login, CartAnswer answer) {
        backend.on(path, request -> {
            String owner = login ? request.member : request.get("identification");
            if (owner.isEmpty()) {
                return reply(1, login ? "请先登录" : "缺少设备标识");
            }
            List<Map<String, Object>> cart = list(backend, (login ? "cart:" : "login_cart:") + owner);
            synchronized (cart) {
                return answer.answer(request, cart);
            }
        });
    }

    /**
     * Moves the rows of the device's cart into the member's cart, adding the count of a row to the
     * member's row of the same good with the same attributes (within the stock), and empties the
     * device's cart.
     */
    static void merge(Backend backend, String identification, String memberId) {
        List<Map<String, Object>> device = list(backend, "login_cart:" + identification);
        List<Map<String, Object>> cart = list(backend, "cart:" + memberId);
        synchronized (device) {
            synchronized (cart) {
                for (Map<String, Object> row : device) {
                    Map<String, Object> same = find(cart, (String) row.get("goods_id"), (String) row.get("goods_attr"), null);
                    if (same == null) {
                        cart.add(row);
                    } else {
                        int stock = (int) goods(backend).get(row.get("goods_id")).get("inventory");
                        same.put("number", Math.min((int) same.get("number") + (int) row.get("number"), stock));
                    }
                }
                device.clear();
            }
        }
    }

    /** Whether the member of that id has ordered. */
    static boolean ordered(Backend backend, String memberId) {
        return !list(backend, "orders:" + memberId).isEmpty();
    }

    /** The shop's catalogue of goods by id, made by whichever answers come first. */
    @SuppressWarnings("unchecked")
    static Map<String, Map<String, Object>> goods(Backend backend) {
        return (Map<String, Map<String, Object>>) backend.state.computeIfAbsent("goods", key -> new LinkedHashMap<>());
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> list(Backend backend, String key) {
        return (List<T>) backend.state.computeIfAbsent(key, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** How many of the member's orders are in state ("1" unpaid … "4" to be rated); an order without one is unpaid. */
    static int orderCount(Backend backend, String memberId, String state) {
        List<Map<String, Object>> orders = list(backend, "orders:" + memberId);
        synchronized (orders) {
            return (int) orders.stream().filter(order -> state.equals(order.getOrDefault("state", "1"))).count();
        }
    }

    @SuppressWarnings("unchecked")
    private static Set<String> favourites(Backend backend, String memberId) {
        return (Set<String>) backend.state.computeIfAbsent("collect:" + memberId, k -> ConcurrentHashMap.newKeySet());
    }

    /** The rows of the ids joined by commas. */
    private static List<Map<String, Object>> rows(List<Map<String, Object>> cart, String ids) {
        List<String> wanted = Arrays.asList(ids.split(","));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : cart) {
            if (wanted.contains(row.get("cart_id"))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The row of the good with these attributes, other than except. */
    private static Map<String, Object> find(List<Map<String, Object>> cart, String goodsId, String goodsAttr,
                                            Map<String, Object> except) {
        for (Map<String, Object> row : cart) {
            if (row != except && row.get("goods_id").equals(goodsId) && row.get("goods_attr").equals(goodsAttr)) {
                return row;
            }
        }
        return null;
    }

    /** Changes a row's count by delta within the stock; a count under 1 takes the row out. */
    private static Object change(Map<String, Map<String, Object>> goods, List<Map<String, Object>> cart, String id, int delta) {
        List<Map<String, Object>> rows = rows(cart, id);
        if (rows.isEmpty()) {
            return reply(1, "购物车中没有这件商品");
        }
        Map<String, Object> row = rows.get(0);
        int number = (int) row.get("number") + delta;
        if (number > (int) goods.get(row.get("goods_id")).get("inventory")) {
            return reply(1, "库存不足");
        }
        if (number <= 0) {
            cart.remove(row);
        } else {
            row.put("number", number);
        }
        return reply(0, "修改成功");
    }

    /** Why the good can no longer be bought, or null. */
    private static String reason(Map<String, Object> good) {
        return "0".equals(good.get("is_upper")) ? "商品已下架" : (int) good.get("inventory") <= 0 ? "商品已售罄" : null;
    }

    /** The names of the values of goodsAttr, one of each attribute of the good, or null where it is not so. */
    @SuppressWarnings("unchecked")
    private static String names(Map<String, Object> good, String goodsAttr) {
        List<String> ids = goodsAttr.isEmpty() ? Collections.emptyList() : Arrays.asList(goodsAttr.split(","));
        List<Map<String, Object>> attrs = (List<Map<String, Object>>) good.get("attrs");
        if (ids.size() != attrs.size()) {
            return null;
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; i < attrs.size(); i++) {
            for (Map<String, Object> value : (List<Map<String, Object>>) attrs.get(i).get("list")) {
                if (value.get("goods_attr_id").equals(ids.get(i))) {
                    names.add((String) value.get("attr_value"));
                }
            }
        }
        return names.size() == ids.size() ? String.join(" ", names) : null;
    }

    /** A cart row as the app shows it. */
    private static Map<String, Object> view(Map<String, Object> good, Map<String, Object> row) {
        return map("cart_id", row.get("cart_id"), "goods_id", good.get("goods_id"), "title", good.get("title"),
                "file", good.get("file"), "price", Double.parseDouble((String) good.get("price")), "number", row.get("number"),
                "goods_attr", row.get("goods_attr"), "attr", names(good, (String) row.get("goods_attr")),
                "inventory", good.get("inventory"));
    }

    static void add(Map<String, Map<String, Object>> goods, Map<String, Object> good) {
        goods.put((String) good.get("goods_id"), good);
    }

    static Map<String, Object> good(String id, String title, String storeId, String storeName, String type,
                                    double price, double market, int inventory, List<Object> attrs,
                                    String content, List<Object> pictures, List<Object> evaluates) {
        return new ConcurrentHashMap<>(map("goods_id", id, "title", title, "file", "goods/" + id + "_1.jpg", "type", type,
                "price", String.format("%.2f", price), "market_price", String.format("%.2f", market),
                "inventory", inventory, "sales_volume", String.valueOf(inventory * 7), "is_upper", "1",
                "store_id", storeId, "store_name", storeName, "content", content,
                "share_url", "goods/share?goods_id=" + id, "pictures", pictures, "attrs", attrs, "evaluates", evaluates));
    }

    private static List<Object> attrs(Object... attrs) {
        return Arrays.asList(attrs);
    }

    /** An attribute: its id and name, then its values' ids and names. */
    private static Map<String, Object> attr(String id, String name, String... values) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i + 1 < values.length; i += 2) {
            list.add(map("attr_value", values[i + 1], "goods_attr_id", values[i], "attr_id", id));
        }
        return map("attr_id", id, "attr_name", name, "list", list);
    }

    /** The pages of a good's pictures, a video first where one is given. */
    static List<Object> pictures(String video, String... pictures) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < pictures.length; i++) {
            list.add(i == 0 && video != null ? map("picUrl", pictures[0], "videoUrl", video, "video_snapshot", pictures[0])
                    : map("picUrl", pictures[i]));
        }
        return list;
    }

    /**
     * The orders of the request's member, oldest first: number, total, state ("1" to pay, "2" to
     * send, "3" to receive, "4" to rate, "5" done), type (as ordered), goods and carrier.
     */
    static List<Map<String, Object>> orders(Backend backend, Backend.Request request) {
        return list(backend, "orders:" + request.member);
    }

    /** The order of this number of the request's member, or null. */
    static Map<String, Object> order(Backend backend, Backend.Request request, String number) {
        if (request.member.isEmpty()) {
            return null;
        }
        for (Map<String, Object> order : new ArrayList<>(orders(backend, request))) {
            if (order.get("order_number").equals(number)) {
                return order;
            }
        }
        return null;
    }

    static Set<String> favourites(Backend backend, Backend.Request request) {
        return favourites(backend, request.member);
    }

    /** The ids of the goods the request's member opened, the latest first. */
    static List<String> browsed(Backend backend, Backend.Request request) {
        return list(backend, "browsed:" + request.member);
    }

    /** The goods of these ids as lists show them. */
    static List<Object> items(Map<String, Map<String, Object>> goods, Iterable<String> ids) {
        List<Object> items = new ArrayList<>();
        synchronized (ids) {
            for (String id : ids) {
                Map<String, Object> good = goods.get(id);
                if (good != null) {
                    items.add(map("id", id, "title", good.get("title"), "thumb_img", good.get("file"),
                            "shop_price", good.get("price"), "cut_price", good.get("cut_price")));
                }
            }
        }
        return items;
    }

    /** A good of an order, as bought. */
    private static Map<String, Object> ordered(Map<String, Object> good, String attr, String price, int number) {
        String names = names(good, attr);
        return map("order_goods_id", String.valueOf(IDS.incrementAndGet()), "goods_id", good.get("goods_id"),
                "title", good.get("title"), "file", good.get("file"), "attr", names == null ? "" : names,
                "price", price, "number", String.valueOf(number));
    }
}
