package com.lc.hotbuy.backend;

import static com.lc.hotbuy.backend.Backend.map;
import static com.lc.hotbuy.backend.Backend.reply;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The backend stand-in's answers for group buying, the coupon centre, the new member's gift, the
 * invitation, lotteries and the member's addresses. Each member's state is kept under a key
 * ending in the member's id: "coupons:" (received coupon ids), "integral:"
 * (default 500), "newbag:" (gift claimed), "giftClosed:", "addresses:" (a list of address maps,
 * one by default), "draws:" (lottery draws made, 3 allowed) and "lotteryOrders:" (won goods order
 * ids); "exchangeLeft:" plus a coupon id keeps the coupons left to exchange. The member's coupons,
 * prizes and bargains (goods bought at their cut price) are listed from these and the orders.
 */
class PromoAnswers {

    private static final List<Map<String, Object>> GOODS = Arrays.asList(
            map("goods_id", "101", "title", "纯棉T恤 两件装", "thumb_img", "", "price", "99.00", "group_price", "59.90", "number", "3"),
            map("goods_id", "102", "title", "不锈钢保温杯 500ml", "thumb_img", "", "price", "129.00", "group_price", "79.00", "number", "2"));

    private static final List<Map<String, Object>> COUPONS = Arrays.asList(
            map("coupon_id", "1", "title", "全场通用券", "actual_price", "10.00", "full_subtraction_price", "99.00"),
            map("coupon_id", "2", "title", "新品专享券", "actual_price", "20.00", "full_subtraction_price", "199.00"));

    private static final List<Map<String, Object>> EXCHANGE = Arrays.asList(
            map("coupon_id", "3", "title", "积分兑换券", "file", "", "actual_price", "5.00", "full_subtraction_price", "50.00", "integral", "100", "left", 5),
            map("coupon_id", "4", "title", "大额兑换券", "file", "", "actual_price", "50.00", "full_subtraction_price", "500.00", "integral", "1000", "left", 0));

    private static final List<Map<String, Object>> PRIZES = Arrays.asList(
            map("prize_id", "1", "prize_title", "10元无门槛优惠券", "prize_type", "1", "file", ""),
            map("prize_id", "2", "prize_title", "蓝牙耳机一副", "prize_type", "3", "file", ""),
            map("prize_id", "3", "prize_title", "100积分", "prize_type", "2", "file", ""));

    private static final List<Map<String, Object>> GIFT = Arrays.asList(
            map("red_packet_id", "11", "title", "新人无门槛券", "actual_price", "10.00", "full_subtraction_price", "0.00", "start_time", "2024.01.01", "end_time", "2030.12.31"),
            map("red_packet_id", "12", "title", "新人满减券", "actual_price", "20.00", "full_subtraction_price", "99.00", "start_time", "2024.01.01", "end_time", "2030.12.31"));

    private static final int DRAWS = 3;

    static void register(Backend backend) {
        backend.on("group/index", request -> reply(0, "", "data", map("list",
                request.get("page").equals("1") ? GOODS : Collections.emptyList())));
        backend.on("group/my_index", request -> request.member.isEmpty() ? reply(1, "请先登录")
                : reply(0, "", "data", map("list", Arrays.asList(group(backend, "501"), group(backend, "502")))));
        backend.on("group/view", request -> {
            Map<String, Object> group = group(backend, request.get("group_activity_attach_id"));
            return group == null ? reply(1, "拼团不存在")
                    : reply(0, "", "data", map("group", group, "list", GOODS.subList(1, 2)));
        });

        backend.on("coupon/get", request -> {
            Set<String> received = received(backend, request.member);
            List<Object> data = new ArrayList<>();
            for (Map<String, Object> coupon : COUPONS) {
                Map<String, Object> row = map();
                row.putAll(coupon);
                row.put("is_get", received.contains(coupon.get("coupon_id")) ? 1 : 0);
                data.add(row);
            }
            return reply(0, "", "result", map("total", data.size(), "per_page", 10, "current_page", 1, "data", data));
        });
        backend.on("member_coupon/get", request -> {
            if (request.member.isEmpty()) {
                return reply(1, "请先登录");
            }
            String id = request.get("coupon_id");
            if (COUPONS.stream().noneMatch(coupon -> coupon.get("coupon_id").equals(id))) {
                return reply(1, "优惠券不存在");
            }
            return received(backend, request.member).add(id) ? reply(0, "领取成功") : reply(1, "您已领取过该优惠券");
        });
        backend.on("coupon/exchange", request -> {
            List<Object> data = new ArrayList<>();
            for (Map<String, Object> coupon : EXCHANGE) {
                Map<String, Object> row = map();
                row.putAll(coupon);
                row.put("exchange_num", left(backend, coupon));
                data.add(row);
            }
            return reply(0, "", "result", map("total", data.size(), "per_page", 10, "current_page", 1, "data", data));
        });
        backend.on("member_coupon/exchange", request -> {
            if (request.member.isEmpty()) {
                return reply(1, "请先登录");
            }
            Map<String, Object> coupon = EXCHANGE.stream().filter(c -> c.get("coupon_id").equals(request.get("coupon_id"))).findFirst().orElse(null);
            if (coupon == null) {
                return reply(1, "优惠券不存在");
            }
            int left = left(backend, coupon);
            int cost = Integer.parseInt((String) coupon.get("integral"));
            int integral = (Integer) backend.state.getOrDefault("integral:" + request.member, 500);
            if (left <= 0) {
                return reply(1, "该优惠券已兑完");
            }
            if (integral < cost) {
                return reply(1, "积分不足");
            }
            backend.state.put("integral:" + request.member, integral - cost);
            backend.state.put("exchangeLeft:" + coupon.get("coupon_id"), left - 1);
            received(backend, request.member).add((String) coupon.get("coupon_id"));
            return reply(0, "兑换成功");
        });

        backend.on("index/coupon_list", request -> reply(0, "", "data", map("money", 30.0, "list", GIFT)));
        backend.on("index/get_coupon", request -> {
            if (request.member.isEmpty()) {
                return reply(1, "请先登录");
            }
            return backend.state.putIfAbsent("newbag:" + request.member, true) == null
                    ? reply(0, "领取成功，优惠券已放入您的账户") : reply(1, "您已领取过新人礼包");
        });
        backend.on("index/setGiftClose", request -> {
            if (request.member.isEmpty()) {
                return reply(1, "请先登录");
            }
            backend.state.put("giftClosed:" + request.member, true);
            return reply(0, "");
        });

        backend.on("packet/index", request -> {
            if (request.member.isEmpty()) {
                return reply(1, "请先登录");
            }
            // The friends are the members who registered with this member's invitation.
            List<Object> friends = new ArrayList<>();
            for (AccountAnswers.Member friend : AccountAnswers.invited(backend, request.member)) {
                friends.add(map("avatar", friend.avatar, "nickname", friend.nickname, "create_time", friend.registered));
            }
            return reply(0, "", "data", map(
                "file", "",
                "reward", "每邀请一位好友注册，您和好友各得10元红包",
                "invite_number", String.valueOf(friends.size()),
                "money", friends.size() * 10 + ".00",
                "list", friends,
                "rule", "1.好友通过您的链接注册即邀请成功；2.奖励在好友注册后发放到红包；3.如有作弊行为，奖励将被收回。"));
        });
        backend.on("share/brand_image", request -> reply(0, backend.address() + "brand_logo.png"));

        backend.on("lottery_activity/activity_goods_list", request -> reply(0, "", "data", map(
                "times", request.member.isEmpty() ? 0 : DRAWS - draws(backend, request.member),
                "list", PRIZES)));
        backend.on("lottery_activity/draw", request -> {
            if (request.member.isEmpty()) {
                return reply(1, "请先登录");
            }
            int draws = draws(backend, request.member);
            if (draws >= DRAWS) {
                return reply(1, "您的抽奖次数已用完");
            }
            backend.state.put("draws:" + request.member, draws + 1);
            // The prizes come in turn, so that each draw's prize can be known.
            Map<String, Object> prize = PRIZES.get(draws % PRIZES.size());
            String orderId = "L" + request.member.hashCode() + "-" + draws;
            orders(backend, request.member).add(orderId);
            List<Map<String, Object>> addresses = addresses(backend, request.member);
            return reply(0, "", "data", map("prize_id", prize.get("prize_id"), "prize_type", prize.get("prize_type"),
                    "order_id", orderId, "address", addresses.isEmpty() ? null : addresses.get(0)));
        });
        backend.on("lottery_activity/set_addres", request -> {
            if (request.member.isEmpty()) {
                return reply(1, "请先登录");
            }
            if (!orders(backend, request.member).contains(request.get("activity_order_id"))) {
                return reply(1, "订单不存在");
            }
            boolean known = addresses(backend, request.member).stream().anyMatch(a -> a.get("member_address_id").equals(request.get("member_address_id")));
            return known ? reply(0, "收货地址设置成功") : reply(1, "请选择收货地址");
        });

        backend.on("address/index", request -> request.member.isEmpty() ? reply(1, "请先登录")
                : reply(0, "", "data", addresses(backend, request.member)));

        // The member's coupons: those received in the centre, the new member's gift and the coupons won.
        backend.on("member_packet/index", request -> {
            if (request.member.isEmpty()) {
                return reply(1, "请先登录");
            }
            List<Object> data = new ArrayList<>();
            Set<String> received = received(backend, request.member);
            for (List<Map<String, Object>> coupons : Arrays.asList(COUPONS, EXCHANGE)) {
                for (Map<String, Object> coupon : coupons) {
                    if (received.contains(coupon.get("coupon_id"))) {
                        data.add(coupon(coupon.get("coupon_id"), coupon.get("title"), coupon.get("actual_price"), coupon.get("full_subtraction_price")));
                    }
                }
            }
            if (backend.state.containsKey("newbag:" + request.member)) {
                data.addAll(GIFT);
            }
            for (Map<String, Object> prize : prizes(backend, request)) {
                if ("1".equals(prize.get("prize_type"))) {
                    data.add(coupon(prize.get("activity_order_id"), prize.get("prize_title"), "10.00", "0.00"));
                }
            }
            return reply(0, "", "result", map("data", data));
        });
        backend.on("lottery_activity/order_list", request -> request.member.isEmpty() ? reply(1, "请先登录")
                : reply(0, "", "data", prizes(backend, request)));
        backend.on("bargain/index", request -> {
            List<String> ids = new ArrayList<>();
            CartAnswers.goods(backend).forEach((id, good) -> {
                if (good.containsKey("cut_price")) {
                    ids.add(id);
                }
            });
            return reply(0, "", "data", CartAnswers.items(CartAnswers.goods(backend), ids));
        });
        // The member's bargains: the goods bought at their cut price.
        backend.on("bargain/my_cut", request -> {
            if (request.member.isEmpty()) {
                return reply(1, "请先登录");
            }
            List<Object> data = new ArrayList<>();
            for (Map<String, Object> order : new ArrayList<>(CartAnswers.orders(backend, request))) {
                if ("3".equals(order.get("type"))) {
                    for (Object good : (List<?>) order.get("goods")) {
                        Map<String, Object> cut = new LinkedHashMap<>((Map<String, Object>) good);
                        cut.put("state", order.get("state"));
                        data.add(0, cut);
                    }
                }
            }
            return reply(0, "", "data", data);
        });
    }

    /**
     * Group 501 still lacks members until its end, kept under "groupEnd:501" (two hours after it
     * is first asked for); group 502 is complete.
     */
    private static Map<String, Object> group(Backend backend, String id) {
        Map<String, Object> group = map();
        switch (id) {
            case "501":
                group.putAll(GOODS.get(0));
                long end = (Long) backend.state.computeIfAbsent("groupEnd:501", key -> System.currentTimeMillis() + 7200 * 1000L);
                group.putAll(map("status", "拼团中", "stillleft", 2, "time_left", Math.max(0, (end - System.currentTimeMillis()) / 1000)));
                break;
            case "502":
                group.putAll(GOODS.get(1));
                group.putAll(map("status", "拼团成功", "stillleft", 0, "time_left", 0));
                break;
            default:
                return null;
        }
        group.put("group_activity_attach_id", id);
        return group;
    }

    @SuppressWarnings("unchecked")
    private static Set<String> received(Backend backend, String memberId) {
        return (Set<String>) backend.state.computeIfAbsent("coupons:" + memberId, key -> Collections.synchronizedSet(new HashSet<>()));
    }

    private static int left(Backend backend, Map<String, Object> coupon) {
        return (Integer) backend.state.getOrDefault("exchangeLeft:" + coupon.get("coupon_id"), coupon.get("left"));
    }

    private static int draws(Backend backend, String memberId) {
        return (Integer) backend.state.getOrDefault("draws:" + memberId, 0);
    }

    @SuppressWarnings("unchecked")
    private static List<String> orders(Backend backend, String memberId) {
        return (List<String>) backend.state.computeIfAbsent("lotteryOrders:" + memberId, key -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** The prizes the request's member won, each with its order id, in the order drawn. */
    static List<Map<String, Object>> prizes(Backend backend, Backend.Request request) {
        List<Map<String, Object>> prizes = new ArrayList<>();
        List<String> orders = new ArrayList<>(orders(backend, request.member));
        for (int i = 0; i < orders.size(); i++) {
            Map<String, Object> prize = map("activity_order_id", orders.get(i));
            prize.putAll(PRIZES.get(i % PRIZES.size()));
            prizes.add(prize);
        }
        return prizes;
    }

    private static Map<String, Object> coupon(Object id, Object title, Object price, Object full) {
        return map("red_packet_id", id, "title", title, "actual_price", price, "full_subtraction_price", full,
                "start_time", "2024.01.01", "end_time", "2030.12.31");
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> addresses(Backend backend, String memberId) {
        return (List<Map<String, Object>>) backend.state.computeIfAbsent("addresses:" + memberId, key -> new ArrayList<>(Collections.singletonList(
                map("member_address_id", "1", "name", "张三", "phone", "13800000000", "province", "浙江省", "city", "杭州市",
                        "area", "西湖区", "street", "文三路", "address", "100号"))));
    }
}
