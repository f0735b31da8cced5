package com.lc.hotbuy.backend;

import static com.lc.hotbuy.backend.Backend.map;
import static com.lc.hotbuy.backend.Backend.reply;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The backend stand-in's answers around orders: the carriers and a parcel's tracking, the
 * districts of a city and a store's pickup points, and after-sales applications. Parcels are
 * kept in state under "parcel:" + carrier code + ":" + number (one is known from the start);
 * applications under "refunds:" + token, by order goods id.
 */
class OrdersAnswers {

    /** Carriers: name, code and the initial they are listed under. */
    private static final String[][] CARRIERS = {
            {"1", "顺丰速运", "SF", "S"}, {"2", "申通快递", "STO", "S"}, {"3", "圆通速递", "YTO", "Y"},
            {"4", "韵达快递", "YD", "Y"}, {"5", "中通快递", "ZTO", "Z"}, {"6", "邮政EMS", "EMS", "E"},
            {"7", "京东物流", "JD", "J"}};

    /** Districts by their city's id. */
    private static final Map<String, String[][]> DISTRICTS = Map.of(
            "3201", new String[][]{{"320102", "玄武区"}, {"320104", "秦淮区"}, {"320106", "鼓楼区"}});

    /** Pickup points of store 1 (in city 3201): id, name, district, address, phone, lat, lng. */
    private static final String[][] PICKUP_POINTS = {
            {"11", "新街口自提点", "秦淮区", "中山南路1号", "025-84000001", "32.0417", "118.7845"},
            {"12", "玄武湖自提点", "玄武区", "玄武巷5号", "025-84000002", "32.0725", "118.7962"},
            {"13", "鼓楼广场自提点", "鼓楼区", "中山路201号", "025-84000003", "32.0603", "118.7781"}};

    static void register(Backend backend) {
        backend.state.put("parcel:SF:SF1234567890", map("state", "已签收", "traces", List.of(
                map("time", "2024-05-03 09:12", "content", "已签收，签收人：本人"),
                map("time", "2024-05-02 18:40", "content", "快件到达【南京鼓楼营业点】"),
                map("time", "2024-05-01 21:05", "content", "快件已发往【南京转运中心】"),
                map("time", "2024-05-01 16:30", "content", "顺丰速运已收取快件"))));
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
        backend.on("express/view", request -> {
            Object parcel = backend.state.get("parcel:" + request.get("express_value") + ":" + request.get("express_number"));
            String company = "";
            for (String[] carrier : CARRIERS) {
                company = carrier[2].equals(request.get("express_value")) ? carrier[1] : company;
            }
            if (parcel == null) {
                return reply(0, "暂无物流信息", "status", 201);
            }
            return reply(0, "", "status", 200, "data", map("company", company, "number", request.get("express_number"),
                    "state", ((Map<?, ?>) parcel).get("state"), "traces", ((Map<?, ?>) parcel).get("traces")));
        });
        backend.on("address/linkage", request -> {
            List<Object> result = new ArrayList<>();
            for (String[] district : DISTRICTS.getOrDefault(request.get("parent_id"), new String[0][])) {
                result.add(map("area_id", district[0], "area_name", district[1]));
            }
            return reply(0, "", "result", result);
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
            return reply(0, "", "data", map("city_id", "3201", "list", points));
        });
        backend.on("order/refundAndReturn", request -> {
            if (request.token.isEmpty()) {
                return reply(1, "请先登录");
            }
            if (request.get("order_goods_id").isEmpty() || !List.of("1", "2").contains(request.get("type"))) {
                return reply(1, "售后商品或类型有误");
            }
            if (request.get("reason").isEmpty()) {
                return reply(1, "请填写退款原因");
            }
            @SuppressWarnings("unchecked")
            Map<String, Object> refunds = (Map<String, Object>) backend.state.computeIfAbsent("refunds:" + request.token,
                    key -> Collections.synchronizedMap(new TreeMap<>()));
            if (refunds.putIfAbsent(request.get("order_goods_id"), map("type", request.get("type"),
                    "is_get", request.get("is_get"), "reason", request.get("reason"))) != null) {
                return reply(1, "该商品已申请售后");
            }
            return reply(0, "申请已提交，请等待商家处理");
        });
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
