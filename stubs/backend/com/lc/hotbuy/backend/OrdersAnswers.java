/*
 * Registers handlers on the Backend for carriers grouped under their initial letter, store 1's
 * pickup points filtered by area and keyword and sorted by haversine distance from the request's
 * lat and lng, after-sales applications, and the life of the orders CartAnswers holds. After-sales
 * applications live in backend.state under "refunds:" plus the member's id, a synchronized TreeMap
 * keyed by order goods id, where putIfAbsent turns a second application for the same good into an
 * error. Orders move by state: merchant/send takes 2 to 3 (or a points exchange's status 4 to 5),
 * order/confirmCollect takes 3 to 4, and evaluate/report takes 4 to 5 once every good of the order
 * carries a review. merchant/send finds the order by its number among every "orders:" and
 * "points:" entry in state.
 */
package com.lc.hotbuy.backend;

import static com.lc.hotbuy.backend.Backend.map;
import static com.lc.hotbuy.backend.Backend.reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The backend stand-in's answers around orders: the carriers, a store's pickup points and
 * after-sales applications, kept in state under "refunds:" + the member's id by order goods id (a return's
 * carrier and number are added to its application); the member's orders (see CartAnswers) by
 * state, their receipt and rating. The merchant's sending, which no screen of this app does, is a path
 * of the stand-in's own: merchant/send.
 */
@SuppressWarnings("unchecked")
class OrdersAnswers {

    /** Carriers: name, code and the initial they are listed under. */
    private static final String[][] CARRIERS = {
            {"1", "顺丰速运", "SF", "S"}, {"2", "申通快递", "STO", "S"}, {"3", "圆通速递", "YTO", "Y"},
            {"4", "韵达快递", "YD", "Y"}, {"5", "中通快递", "ZTO", "Z"}, {"6", "邮政EMS", "EMS", "E"},
            {"7", "京东物流", "JD", "J"}};

    /**
     * Pickup points of store 1, in city 330100 (whose districts SettingsAnswers gives): id, name,
     * district, address, phone, lat, lng.
     */
    private static final String[][] PICKUP_POINTS = {
            {"11", "湖滨自提点", "上城区", "延安路258号", "0571-87000001", "30.2583", "120.1636"},
            {"12", "西溪自提点", "西湖区", "文二西路1号", "0571-87000002", "30.2795", "120.1178"},
            {"13", "黄龙自提点", "西湖区", "曙光路120号", "0571-87000003", "30.2700", "120.1468"}};

    static void register(Backend backend) {
        backend.on("express/expressList", request -> {
            Map<String, List<Object>> byLetter = new TreeMap<>();
            for (String[] carrier : CARRIERS) {
                byLetter.computeIfAbsent(carrier[3], letter -> new ArrayList<>())
                        .add(map("express_id", carrier[0], "name", carrier[1], "value", carrier[2]));
            }
            List<Object> data = new ArrayList<>();
            byLetter.forEach((letter, list) -> data.add(map("letter", letter, "list", list)));
            return reply(0, "", "data", data);
        });
        backend.on("goods/take_list", request -> {
            if (!request.get("store_id").equals("1")) {
                return reply(0, "", "data", map("city_id", "", "list", List.of()));
            }
            double lat = parse(request.get("lat"));
            double lng = parse(request.get("lng"));
            List<Map<String, Object>> points = new ArrayList<>();
            for (String[] point : PICKUP_POINTS) {
                boolean inArea = request.get("area").isEmpty() || point[2].equals(request.get("area"));
                String keyword = request.get("keyword");
                if (inArea && (keyword.isEmpty() || point[1].contains(keyword) || point[3].contains(keyword) || point[2].contains(keyword))) {
                    double km = distance(lat, lng, Double.parseDouble(point[5]), Double.parseDouble(point[6]));
                    points.add(map("take_id", point[0], "title", point[1], "address", point[2] + point[3],
                            "phone", point[4], "distance", String.format("%.1f", km), "km", km));
                }
            }
            points.sort(Comparator.comparingDouble(point -> (Double) point.get("km")));
            return reply(0, "", "data", map("city_id", "330100", "list", points));
        });
        backend.on("order/refundAndReturn", request -> {
            if (request.member.isEmpty()) {
                return reply(1, "请先登录");
            }
            if (request.get("order_goods_id").isEmpty() || !List.of("1", "2").contains(request.get("type"))) {
                return reply(1, "售后商品或类型有误");
            }
            if (request.get("reason").isEmpty()) {
                return reply(1, "请填写退款原因");
            }
            if (refunds(backend, request.member).putIfAbsent(request.get("order_goods_id"), map("type", request.get("type"),
                    "is_get", request.get("is_get"), "reason", request.get("reason"))) != null) {
                return reply(1, "该商品已申请售后");
            }
            return reply(0, "申请已提交，请等待商家处理");
        });

        backend.on("order/orderList", request -> {
            if (request.member.isEmpty()) {
                return reply(1, "请先登录");
            }
            Map<String, Object> refunds = refunds(backend, request);
            List<Object> data = new ArrayList<>();
            for (Map<String, Object> order : new ArrayList<>(CartAnswers.orders(backend, request))) {
                if (request.get("state").isEmpty() || request.get("state").equals(order.get("state"))) {
                    Map<String, Object> shown = new LinkedHashMap<>(order);
                    List<Object> goods = new ArrayList<>();
                    for (Map<String, Object> good : goods(order)) {
                        Map<String, Object> one = new LinkedHashMap<>(good);
                        one.put("refund", refunds.containsKey(good.get("order_goods_id")));
                        goods.add(one);
                    }
                    shown.put("goods", goods);
                    data.add(0, shown);
                }
            }
            return reply(0, "", "data", data);
        });
        backend.on("order/confirmCollect", request -> {
            Map<String, Object> order = CartAnswers.order(backend, request, request.get("order_number"));
            if (order == null || !"3".equals(order.get("state"))) {
                return reply(1, "该订单不能确认收货");
            }
            order.put("state", "4");
            order.put("receive_time", LocalDateTime.now().format(PointsAnswers.TIME));
            return reply(0, "确认收货成功");
        });
        // The member rates the goods of a received order (goods_set as the points shop's rating
        // sends it, each by order_goods_id): each rating is kept on its good of the order and among
        // the good's reviews (under "evaluates:" + its id), once, and once all its goods are rated
        // the order is done (state 5), which is not rated again.
        backend.on("evaluate/report", request -> {
            Map<String, Object> order = CartAnswers.order(backend, request, request.get("order_number"));
            if (order == null || !"4".equals(order.get("state"))) {
                return reply(1, "该订单不能评价");
            }
            JsonArray rated = JsonParser.parseString(request.get("goods_set").isEmpty() ? "[]" : request.get("goods_set")).getAsJsonArray();
            boolean done = true;
            for (Map<String, Object> good : goods(order)) {
                for (int i = 0; i < rated.size() && !good.containsKey("review"); i++) {
                    JsonObject one = rated.get(i).getAsJsonObject();
                    if (good.get("order_goods_id").equals(PointsAnswers.text(one, "order_goods_id"))) {
                        Map<String, Object> review = PointsAnswers.review(backend, request, one);
                        good.put("review", review);
                        Map<String, Object> shown = new LinkedHashMap<>(review);
                        String pictures = (String) review.get("multiple_file");
                        shown.put("pictures", pictures.isEmpty() ? List.of() : List.of(pictures.split(",")));
                        CartAnswers.list(backend, "evaluates:" + good.get("goods_id")).add(0, shown);
                        PointsAnswers.of(backend, request.member).rated = true;
                    }
                }
                done &= good.containsKey("review");
            }
            order.put("state", done ? "5" : "4");
            return reply(0, "评价成功");
        });
        // The merchant sends a paid shop order (state 2 to 3) or an exchange to be sent (status 4
        // to 5), found by its order_number among all members', by the carrier of express_value
        // (its code, such as SF) with the parcel number express_number, now.
        backend.on("merchant/send", request -> {
            String[] carrier = null;
            for (String[] one : CARRIERS) {
                carrier = one[2].equals(request.get("express_value")) ? one : carrier;
            }
            if (carrier == null || request.get("express_number").isEmpty()) {
                return reply(1, "请选择快递并填写单号");
            }
            Map<String, Object> order = null;
            for (Map.Entry<String, Object> entry : backend.state.entrySet()) {
                List<Map<String, Object>> orders = entry.getKey().startsWith("orders:") ? (List<Map<String, Object>>) entry.getValue()
                        : entry.getKey().startsWith("points:") ? ((PointsAnswers.Member) entry.getValue()).orders : List.of();
                for (Map<String, Object> one : new ArrayList<>(orders)) {
                    if (request.get("order_number").equals(one.get("order_number"))
                            && ("2".equals(one.get("state")) || "4".equals(one.get("status")))) {
                        order = one;
                    }
                }
            }
            if (order == null) {
                return reply(1, "该订单不能发货");
            }
            order.put(order.containsKey("state") ? "state" : "status", order.containsKey("state") ? "3" : "5");
            order.putAll(map("express_name", carrier[1], "express_value", carrier[2],
                    "express_number", request.get("express_number"), "send_time", LocalDateTime.now().format(PointsAnswers.TIME)));
            return reply(0, "发货成功");
        });
        backend.on("order/orderAfterSaleList", request -> {
            if (request.member.isEmpty()) {
                return reply(1, "请先登录");
            }
            List<Object> data = new ArrayList<>();
            for (Map<String, Object> order : new ArrayList<>(CartAnswers.orders(backend, request))) {
                for (Map<String, Object> good : goods(order)) {
                    Object refund = refunds(backend, request).get(good.get("order_goods_id"));
                    if (refund != null) {
                        Map<String, Object> one = new LinkedHashMap<>(good);
                        one.putAll((Map<String, Object>) refund);
                        data.add(0, one);
                    }
                }
            }
            return reply(0, "", "data", data);
        });
        backend.on("order/returnConfirmed", request -> {
            Map<String, Object> refund = request.member.isEmpty() ? null
                    : (Map<String, Object>) refunds(backend, request).get(request.get("order_goods_id"));
            if (refund == null || !"2".equals(refund.get("type")) || refund.containsKey("express_number")) {
                return reply(1, "该商品无需寄回");
            }
            if (request.get("express_number").isEmpty()) {
                return reply(1, "请输入快递单号");
            }
            refund.put("express_name", request.get("express_name"));
            refund.put("express_number", request.get("express_number"));
            return reply(0, "退货物流已提交");
        });
    }

    /** The after-sales of the request's member by order goods id. */
    static Map<String, Object> refunds(Backend backend, Backend.Request request) {
        return (Map<String, Object>) backend.state.computeIfAbsent("refunds:" + request.member,
                key -> Collections.synchronizedMap(new TreeMap<>()));
    }

    private static List<Map<String, Object>> goods(Map<String, Object> order) {
        return (List<Map<String, Object>>) order.get("goods");
    }

    /** The member's after-sales applications by order goods id. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> refunds(Backend backend, String memberId) {
        return (Map<String, Object>) backend.state.computeIfAbsent("refunds:" + memberId, key -> Collections.synchronizedMap(new TreeMap<>()));
    }

    private static double parse(String number) {
        try {
            return Double.parseDouble(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Kilometres between two points on the earth (haversine). */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
