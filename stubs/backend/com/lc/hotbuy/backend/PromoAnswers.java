package com.lc.hotbuy.backend;

import static com.lc.hotbuy.backend.Backend.map;
import static com.lc.hotbuy.backend.Backend.reply;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The backend stand-in's answers for group buying, the coupon centre, the new member's gift, the
 * invitation, lotteries and the member's addresses. The group goods are those of the shop's one
 * catalogue (see CartAnswers) bought in groups (type 2); the groups that members start or join
 * by ordering one are kept under "groups" (by id). Each member's state is kept under a key ending
 * in the member's id: "coupons:" (the records of the coupons received: taken in the coupon centre,
 * exchanged, in the new member's gift or won), "newbag:" (gift claimed), "giftClosed:",
 * "addresses:" (a list of address maps, none at first), "draws:" (lottery draws made, 3 allowed)
 * and "lotteryOrders:" (won goods order ids); "exchangeLeft:" plus a coupon id keeps the coupons
 * left to exchange. Points are the member's one balance of PointsAnswers. The member's coupons,
 * prizes and bargains (goods bought at their cut price) are listed from these and the orders.
 */
public class PromoAnswers {

    /** Seconds a group has to fill. */
    private static final long GROUP_TIME = 24 * 3600;
    /** Ids of groups, of received coupons and of addresses. */
    private static final AtomicInteger IDS = new AtomicInteger(500);

    private static final List<Map<String, Object>> COUPONS = Arrays.asList(
            map("coupon_id", "1", "title", "全场通用券", "actual_price", "10.00", "full_subtraction_price", "99.00"),
            map("coupon_id", "2", "title", "新品专享券", "actual_price", "20.00", "full_subtraction_price", "199.00"));

    private static final List<Map<String, Object>> EXCHANGE = Arrays.asList(
            map("coupon_id", "3", "title", "积分兑换券", "file", "", "actual_price", "5.00", "full_subtraction_price", "50.00", "integral", "100", "left", 5),
            map("coupon_id", "4", "title", "大额兑换券", "file", "", "actual_price", "50.00", "full_subtraction_price", "500.00", "integral", "1000", "left", 0));

    /** The coupons of the new member's gift, then the coupon the lottery gives. */
    private static final List<Map<String, Object>> GIFTS = Arrays.asList(
            map("coupon_id", "11", "title", "新人无门槛券", "actual_price", "10.00", "full_subtraction_price", "0.00", "start_time", "2024.01.01", "end_time", "2030.12.31"),
            map("coupon_id", "12", "title", "新人满减券", "actual_price", "20.00", "full_subtraction_price", "99.00", "start_time", "2024.01.01", "end_time", "2030.12.31"),
            map("coupon_id", "13", "title", "10元无门槛优惠券", "actual_price", "10.00", "full_subtraction_price", "0.00"));

    private static final List<Map<String, Object>> PRIZES = Arrays.asList(
            map("prize_id", "1", "prize_title", "10元无门槛优惠券", "prize_type", "1", "file", ""),
            map("prize_id", "2", "prize_title", "蓝牙耳机一副", "prize_type", "3", "file", ""),
            map("prize_id", "3", "prize_title", "100积分", "prize_type", "2", "file", ""));

    private static final int DRAWS = 3;

    static void register(Backend backend) {
        backend.on("group/index", request -> reply(0, "", "data", map("list",
                request.get("page").equals("1") ? groupGoods(backend, "") : Collections.emptyList())));
        backend.on("group/my_index", request -> {
            if (request.member.isEmpty()) {
                return reply(1, "请先登录");
            }
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> group : groups(backend).values()) {
                if (((List<?>) group.get("members")).contains(request.member)) {
                    list.add(0, view(backend, group));
                }
            }
            return reply(0, "", "data", map("list", list));
        });
        backend.on("group/view", request -> {
            Map<String, Object> group = groups(backend).get(request.get("group_activity_attach_id"));
            return group == null ? reply(1, "拼团不存在")
                    : reply(0, "", "data", map("group", view(backend, group), "list", groupGoods(backend, (String) group.get("goods_id"))));
        });

        backend.on("coupon/get", request -> {
            List<Object> data = new ArrayList<>();
            for (Map<String, Object> coupon : COUPONS) {
                Map<String, Object> row = map();
                row.putAll(coupon);
                row.put("is_get", !request.member.isEmpty() && received(backend, request.member, (String) coupon.get("coupon_id")) ? 1 : 0);
                data.add(row);
            }
            return reply(0, "", "result", map("total", data.size(), "per_page", 10, "current_page", 1, "data", data));
        });
        backend.on("member_coupon/get", request -> {
            if (request.member.isEmpty()) {
                return reply(1, "请先登录");
            }
            Map<String, Object> coupon = COUPONS.stream().filter(c -> c.get("coupon_id").equals(request.get("coupon_id"))).findFirst().orElse(null);
            if (coupon == null) {
                return reply(1, "优惠券不存在");
            }
            if (received(backend, request.member, (String) coupon.get("coupon_id"))) {
                return reply(1, "您已领取过该优惠券");
            }
            keep(backend, request.member, coupon);
            return reply(0, "领取成功");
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
            Map<String, Object> coupon = exchangeable(request.get("coupon_id"));
            if (coupon == null) {
                return reply(1, "优惠券不存在");
            }
            int left = left(backend, coupon);
            int cost = Integer.parseInt((String) coupon.get("integral"));
            PointsAnswers.Member points = PointsAnswers.of(backend, request.member);
            if (left <= 0) {
                return reply(1, "该优惠券已兑完");
            }
            if (points.points < cost) {
                return reply(1, "积分不足");
            }
            points.points -= cost;
            backend.state.put("exchangeLeft:" + coupon.get("coupon_id"), left - 1);
            keep(backend, request.member, coupon);
            return reply(0, "兑换成功");
        });

        backend.on("index/coupon_list", request -> {
            double money = 0;
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> coupon : GIFTS.subList(0, 2)) {
                Map<String, Object> row = map("red_packet_id", coupon.get("coupon_id"));
                row.putAll(coupon);
                list.add(row);
                money += Double.parseDouble((String) coupon.get("actual_price"));
            }
            return reply(0, "", "data", map("money", money, "list", list));
        });
        backend.on("index/get_coupon", request -> {
            if (request.member.isEmpty()) {
                return reply(1, "请先登录");
            }
            if (backend.state.putIfAbsent("newbag:" + request.member, true) != null) {
                return reply(1, "您已领取过新人礼包");
            }
            GIFTS.subList(0, 2).forEach(coupon -> keep(backend, request.member, coupon));
            return reply(0, "领取成功，优惠券已放入您的账户");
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
            if (prize.get("prize_type").equals("1")) {
                keep(backend, request.member, GIFTS.get(2));
            } else if (prize.get("prize_type").equals("2")) {
                PointsAnswers.of(backend, request.member).points += 100;
            }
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
        for (String path : new String[]{"address/create", "address/update", "address/find", "address/destroy"}) {
            backend.on(path, request -> address(backend, request));
        }

        // The member's coupons: those received in the centre or exchanged, the new member's gift and
        // the coupons won.
        backend.on("member_packet/index", request -> {
            if (request.member.isEmpty()) {
                return reply(1, "请先登录");
            }
            List<Object> data = new ArrayList<>();
            synchronized (coupons(backend, request.member)) {
                for (Map<String, Object> coupon : coupons(backend, request.member)) {
                    data.add(coupon(coupon.get("member_coupon_id"), coupon.get("title"), coupon.get("actual_price"), coupon.get("full_subtraction_price")));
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

    /** The catalogue's group goods as the group lists show them, other than the good of except. */
    private static List<Object> groupGoods(Backend backend, String except) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> good : CartAnswers.goods(backend).values()) {
            if ("2".equals(good.get("type")) && !good.get("goods_id").equals(except)) {
                list.add(map("goods_id", good.get("goods_id"), "title", good.get("title"), "thumb_img", good.get("file"),
                        "price", good.get("price"), "group_price", good.get("group_price"), "number", good.get("group_num")));
            }
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, Object>> groups(Backend backend) {
        return (Map<String, Map<String, Object>>) backend.state.computeIfAbsent("groups", key -> new ConcurrentHashMap<>());
    }

    /**
     * A member's group-buy order of a good: joins the oldest group of that good that still lacks
     * members and has time left, of which the member is not yet one, else starts a group (whose
     * "end" is its time in milliseconds); gives the group's id.
     */
    @SuppressWarnings("unchecked")
    static synchronized String joinGroup(Backend backend, String memberId, String goodsId) {
        List<Map<String, Object>> open = new ArrayList<>(groups(backend).values());
        open.sort((a, b) -> Integer.compare(Integer.parseInt((String) a.get("id")), Integer.parseInt((String) b.get("id"))));
        for (Map<String, Object> group : open) {
            Map<String, Object> view = view(backend, group);
            List<String> members = (List<String>) group.get("members");
            if (group.get("goods_id").equals(goodsId) && !members.contains(memberId)
                    && (int) view.get("stillleft") > 0 && (long) view.get("time_left") > 0) {
                members.add(memberId);
                return (String) group.get("id");
            }
        }
        return startGroup(backend, memberId, goodsId);
    }

    /** Starts a group of the good with the member; gives its id. */
    public static String startGroup(Backend backend, String memberId, String goodsId) {
        String id = String.valueOf(IDS.incrementAndGet());
        groups(backend).put(id, new ConcurrentHashMap<>(map("id", id, "goods_id", goodsId,
                "members", new CopyOnWriteArrayList<>(List.of(memberId)), "end", System.currentTimeMillis() + GROUP_TIME * 1000)));
        return id;
    }

    /** A group as the app shows it: its good, status, the members it still lacks and the seconds left. */
    private static Map<String, Object> view(Backend backend, Map<String, Object> group) {
        Map<String, Object> good = CartAnswers.goods(backend).get(group.get("goods_id"));
        int left = Math.max(0, Integer.parseInt((String) good.get("group_num")) - ((List<?>) group.get("members")).size());
        return map("group_activity_attach_id", group.get("id"), "goods_id", good.get("goods_id"),
                "title", good.get("title"), "thumb_img", good.get("file"), "price", good.get("price"),
                "group_price", good.get("group_price"), "number", good.get("group_num"),
                "status", left == 0 ? "拼团成功" : "拼团中", "stillleft", left,
                "time_left", left == 0 ? 0L : Math.max(0, ((Long) group.get("end") - System.currentTimeMillis()) / 1000));
    }

    /** The coupon of that id that points exchange for, or null. */
    static Map<String, Object> exchangeable(String couponId) {
        return EXCHANGE.stream().filter(c -> c.get("coupon_id").equals(couponId)).findFirst().orElse(null);
    }

    /** The records of the coupons the member of that id has received, newest last. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> coupons(Backend backend, String memberId) {
        return (List<Map<String, Object>>) backend.state.computeIfAbsent("coupons:" + memberId, key -> Collections.synchronizedList(new ArrayList<>()));
    }

    private static boolean received(Backend backend, String memberId, String couponId) {
        synchronized (coupons(backend, memberId)) {
            return coupons(backend, memberId).stream().anyMatch(coupon -> coupon.get("coupon_id").equals(couponId));
        }
    }

    /** Keeps a record of the coupon among the member's coupons. */
    private static void keep(Backend backend, String memberId, Map<String, Object> coupon) {
        Map<String, Object> record = map("member_coupon_id", String.valueOf(IDS.incrementAndGet()));
        record.putAll(coupon);
        record.remove("left");
        coupons(backend, memberId).add(record);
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
        return (List<Map<String, Object>>) backend.state.computeIfAbsent("addresses:" + memberId, key -> new ArrayList<>());
    }

    /**
     * Adds (address/create) or changes (address/update) an address of the member, each field
     * given, or gives (address/find) or deletes (address/destroy) the member's address of that
     * member_address_id.
     */
    private static Object address(Backend backend, Backend.Request request) {
        if (request.member.isEmpty()) {
            return reply(1, "请先登录");
        }
        List<Map<String, Object>> addresses = addresses(backend, request.member);
        Map<String, Object> address = request.path.equals("address/create") ? map("member_address_id", String.valueOf(IDS.incrementAndGet()))
                : addresses.stream().filter(a -> a.get("member_address_id").equals(request.get("member_address_id"))).findFirst().orElse(null);
        if (address == null) {
            return reply(1, "收货地址不存在");
        } else if (request.path.equals("address/find")) {
            return reply(0, "", "data", address);
        } else if (request.path.equals("address/destroy")) {
            addresses.remove(address);
            return reply(0, "删除成功");
        }
        String[][] fields = {{"name", "请输入收货人姓名"}, {"phone", "请输入手机号"}, {"province", "请选择所在地区"},
                {"city", "请选择所在地区"}, {"area", "请选择所在地区"}, {"address", "请输入详细地址"}};
        for (String[] field : fields) {
            if (request.get(field[0]).trim().isEmpty()) {
                return reply(1, field[1]);
            }
        }
        for (String[] field : fields) {
            address.put(field[0], request.get(field[0]).trim());
        }
        if (!addresses.contains(address)) {
            addresses.add(address);
        }
        return reply(0, "保存成功");
    }
}
