package com.lc.hotbuy.backend;

import static com.lc.hotbuy.backend.Backend.map;
import static com.lc.hotbuy.backend.Backend.reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The backend stand-in's answers for the points shop: its categories and goods, the member's
 * points and daily sign-in, the tasks, the exchange orders (records, details, receipt, rating,
 * deletion), their tracking, the details and reviews of points goods, the uploads of a rating's pictures and
 * video, the member's ratings (kept on their orders; a shop order's on its goods), the exchange
 * of a points good, and the coupon exchange. Each member gets a Member in state under "points:"
 * plus the member's id: the one points balance that every answer spends and shows; the reviews
 * of each good are kept under "reviews:" plus its id.
 */
public class PointsAnswers {

    static final int SIGN_REWARD = 5;
    /** The tasks and their points: the sign-in adds its own each day, each other task once, when it is done (see of). */
    static final String[][] TASKS = {{"wsgrxx", "20"}, {"bdsjh", "20"}, {"bddsfzh", "30"}, {"shopping", "10"},
            {"sign", String.valueOf(SIGN_REWARD)}, {"comment", "10"}, {"share", "5"}, {"browse", "5"}};
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final int PAGE = 10;
    /** The points goods: id, name, points, added price, category. */
    static final String[][] GOODS = {{"g1", "保温杯", "500", "0", "1"}, {"g2", "蓝牙耳机", "800", "9.9", "2"}, {"g3", "帆布包", "300", "0", "1"}, {"g4", "雨伞", "200", "0", "1"}};
    private static final AtomicInteger ORDER_IDS = new AtomicInteger(3000);

    /** A member's points, sign-in (the day of the last one), rating, browsing and exchange orders. */
    public static class Member {
        public int points = 120;
        int days;
        public LocalDate signed;
        boolean rated;
        boolean browsed;
        /** The tasks whose points were added. */
        final Set<String> credited = new HashSet<>();
        public final List<Map<String, Object>> orders = Collections.synchronizedList(new ArrayList<>());

        boolean signedToday() {
            return LocalDate.now().equals(signed);
        }
    }

    /** The stand-in's own address, where the pictures its answers name are served. */
    private static String server = "";

    static void register(Backend backend) {
        server = backend.address();
        backend.on("integral/classify", request -> reply(0, "", "result", List.of(
                map("integral_classify_id", "1", "title", "生活日用"),
                map("integral_classify_id", "2", "title", "数码配件"),
                map("integral_classify_id", "3", "title", "优惠券"))));
        backend.on("integral/goods", request -> {
            List<Object> goods = new ArrayList<>();
            String classify = request.get("integral_classify_id");
            for (String[] good : GOODS) {
                if (!classify.isEmpty() && !classify.equals("0") && !classify.equals(good[4])) {
                    continue;
                }
                goods.add(map("id", good[0], "file", server + "img/goods/" + good[0] + ".png", "integral_classify_id", good[4]));
            }
            return reply(0, "", "result", map("total", goods.size(), "current_page", 1, "per_page", PAGE, "data", goods));
        });
        backend.on("integral/view", request -> {
            String id = request.get("integral_id");
            for (String[] good : GOODS) {
                if (good[0].equals(id)) {
                    List<Map<String, Object>> reviews = reviewsOf(backend, id);
                    Map<String, Object> result = new LinkedHashMap<>(reviews.isEmpty() ? map("nickname", "", "avatar", "", "is_anonymous", "0",
                            "star_num", 0, "content", "", "create_time", "") : reviews.get(0));
                    result.keySet().retainAll(List.of("nickname", "avatar", "is_anonymous", "star_num", "content", "create_time"));
                    result.putAll(map("id", id, "integral_name", good[1], "integral", good[2], "price", good[3],
                            "add_number", String.valueOf(exchanged(backend, id)), "comments_number", String.valueOf(reviews.size()),
                            "url", backend.address() + "v2.0/html/integral_view?integral_id=" + id,
                            "pictures", List.of(map("file", server + "img/goods/" + id + ".png", "video", ""),
                                    map("file", server + "img/goods/" + id + "-2.png", "video", ""))));
                    return reply(0, "", "result", result);
                }
            }
            return reply(1, "商品不存在");
        });
        backend.on("integral/index", request -> {
            Member member = member(backend, request);
            if (member == null) {
                return reply(1, "请先登录");
            }
            return reply(0, "", "adv", map("file", server + "img/adv/points.png"), "memberInfo", map(
                    "sign_state", member.signedToday() ? "1" : "0",
                    "avatar", AccountAnswers.byId(backend, request.member).avatar,
                    "integral", String.valueOf(SIGN_REWARD),
                    "pay_points", String.valueOf(member.points),
                    "continuous_days", String.valueOf(member.days)));
        });
        backend.on("integral/sign", request -> {
            Member member = member(backend, request);
            if (member == null) {
                return reply(1, "请先登录");
            }
            if (member.signedToday()) {
                return reply(1, "今天已经签到过了");
            }
            member.days = LocalDate.now().minusDays(1).equals(member.signed) ? member.days + 1 : 1;
            member.signed = LocalDate.now();
            member.points += SIGN_REWARD;
            return reply(0, "签到成功，积分+" + SIGN_REWARD);
        });
        backend.on("integral/task", request -> {
            Member member = member(backend, request);
            if (member == null) {
                return reply(1, "请先登录");
            }
            Map<String, Boolean> done = done(backend, request.member);
            List<Object> list = new ArrayList<>();
            for (String[] task : TASKS) {
                list.add(task(task[0], task[1], done.get(task[0])));
            }
            return reply(0, "", "result", map("avatar", AccountAnswers.byId(backend, request.member).avatar, "list", list));
        });
        backend.on("integral/conversion_record", request -> {
            Member member = member(backend, request);
            if (member == null) {
                return reply(1, "请先登录");
            }
            int page = Math.max(1, parseInt(request.get("page")));
            List<Map<String, Object>> orders = new ArrayList<>(member.orders);
            Collections.reverse(orders);
            List<Map<String, Object>> data = orders.subList(Math.min(orders.size(), (page - 1) * PAGE), Math.min(orders.size(), page * PAGE));
            return reply(0, "", "result", map("total", orders.size(), "current_page", page, "per_page", PAGE, "data", data));
        });
        backend.on("integral/conversion_view", request -> {
            Map<String, Object> order = order(backend, request, "integral_order_id");
            return order == null ? reply(1, "订单不存在") : reply(0, "", "result", order);
        });
        backend.on("integral/confirm_receipt", request -> {
            Map<String, Object> order = order(backend, request, "integral_order_id");
            if (order == null || !"5".equals(order.get("status"))) {
                return reply(1, "该订单不能确认收货");
            }
            order.put("status", "6");
            order.put("receive_time", LocalDateTime.now().format(TIME));
            return reply(0, "确认收货成功");
        });
        backend.on("integral/conversion_record_delete", request -> {
            Member member = member(backend, request);
            Map<String, Object> order = order(backend, request, "integral_order_id");
            if (order == null || !"7".equals(order.get("status"))) {
                return reply(1, "该记录不能删除");
            }
            member.orders.remove(order);
            return reply(0, "删除成功");
        });
        backend.on("express/view", request -> {
            Map<String, Object> order = "order".equals(request.get("type"))
                    ? CartAnswers.order(backend, request, request.get("order_id")) : order(backend, request, "order_id");
            if (order == null || String.valueOf(order.get("express_number")).isEmpty()) {
                return map("code", 0, "status", 400, "message", "暂无物流信息");
            }
            // The parcel's steps, latest first, from the order's own times: out for delivery a day
            // after it was sent, unless it was received before.
            LocalDateTime sent = LocalDateTime.parse((String) order.get("send_time"), TIME);
            String received = String.valueOf(order.get("receive_time"));
            LocalDateTime end = received.isEmpty() ? LocalDateTime.now() : LocalDateTime.parse(received, TIME);
            List<Object> steps = new ArrayList<>();
            if (!received.isEmpty()) {
                steps.add(map("time", received, "context", "已签收，感谢使用" + order.get("express_name")));
            }
            if (!sent.plusDays(1).isAfter(end)) {
                steps.add(map("time", sent.plusDays(1).format(TIME), "context", "派送中，请保持电话畅通"));
            }
            steps.add(map("time", order.get("send_time"), "context", "商家已发货"));
            return map("code", 0, "status", 200, "message", "", "result", map(
                    "express_name", order.get("express_name"), "express_number", order.get("express_number"), "list", steps));
        });
        backend.on("integral/evaluate_list", request -> reviews(backend, request));
        backend.on("evaluate/report_integral_order", request -> {
            Member member = member(backend, request);
            if (member == null) {
                return reply(1, "请先登录");
            }
            JsonArray goods = JsonParser.parseString(request.get("goods_set").isEmpty() ? "[]" : request.get("goods_set")).getAsJsonArray();
            for (int i = 0; i < goods.size(); i++) {
                JsonObject good = goods.get(i).getAsJsonObject();
                Map<String, Object> order = find(member, text(good, "order_goods_id"));
                if (order == null || !"6".equals(order.get("status"))) {
                    return reply(1, "该订单不能评价");
                }
                order.put("status", "7");
                member.rated = true;
                order.put("express_star_num", request.get("express_star_num"));
                Map<String, Object> review = review(backend, request, good);
                reviewsOf(backend, String.valueOf(order.get("goods_id"))).add(0, review);
                order.put("review", review);
            }
            return reply(0, "评价成功");
        });
        backend.on("evaluate/myEvaluateList", request -> {
            if (request.member.isEmpty()) {
                return reply(1, "请先登录");
            }
            List<Object> data = new ArrayList<>();
            for (Map<String, Object> order : new ArrayList<>(member(backend, request).orders)) {
                if (order.containsKey("review")) {
                    Map<String, Object> rated = new LinkedHashMap<>((Map<String, Object>) order.get("review"));
                    rated.putAll(map("title", order.get("integral_name"), "file", order.get("file")));
                    data.add(rated);
                }
            }
            for (Map<String, Object> order : new ArrayList<>(CartAnswers.orders(backend, request))) {
                for (Map<String, Object> good : (List<Map<String, Object>>) order.get("goods")) {
                    if (good.containsKey("review")) {
                        Map<String, Object> rated = new LinkedHashMap<>((Map<String, Object>) good.get("review"));
                        rated.putAll(map("title", good.get("title"), "file", good.get("file")));
                        data.add(rated);
                    }
                }
            }
            return reply(0, "", "data", data);
        });
        backend.on("image/app_upload", request -> request.get("picArr").isEmpty()
                ? reply(1, "请选择图片")
                : reply(0, "", "fileurl", request.uploads.get("picArr")));
        backend.on("image/upload_video", request -> request.get("video").isEmpty()
                ? reply(1, "请选择视频")
                : reply(0, "", "url", request.uploads.get("video")));
        backend.on("coupon/exchange_view", request -> {
            Member member = member(backend, request);
            if (member == null) {
                return reply(1, "请先登录");
            }
            Map<String, Object> coupon = PromoAnswers.exchangeable(request.get("coupon_id"));
            if (coupon == null) {
                return reply(1, "优惠券不存在");
            }
            List<Object> goods = new ArrayList<>();
            for (Map<String, Object> good : CartAnswers.goods(backend).values()) {
                if (goods.size() < 3) {
                    goods.add(good.get("file"));
                }
            }
            return reply(0, "", "result", map("coupon_id", coupon.get("coupon_id"), "title", coupon.get("title"),
                    "actual_price", coupon.get("actual_price"), "full_subtraction_price", coupon.get("full_subtraction_price"),
                    "integral", coupon.get("integral"), "member_integral", String.valueOf(member.points), "goods", goods));
        });
        backend.on("integral/preOrder", request -> exchange(backend, request));
    }

    /**
     * Exchanges number of a points good for the member's points, the added price paid from the
     * balance under the pay password that the checkout's balance payment takes (-3 where it is
     * wrong); the order goes to the address sent, to be sent by the merchant (OrdersAnswers' merchant/send).
     */
    static Object exchange(Backend backend, Backend.Request request) {
        Member member = member(backend, request);
        if (member == null) {
            return reply(1, "请先登录");
        }
        String[] good = null;
        for (String[] one : GOODS) {
            good = one[0].equals(request.get("integral_id")) ? one : good;
        }
        int number = parseInt(request.get("number"));
        if (good == null || number < 1) {
            return reply(1, "商品不存在");
        }
        if (request.get("name").isEmpty() || request.get("phone").isEmpty() || request.get("address").isEmpty()) {
            return reply(1, "请选择收货地址");
        }
        Map<String, Object> wallet = MineAnswers.member(backend, request.member);
        if (!MineAnswers.payPassword(backend, request, request.get("pay_pass"))) {
            return reply(-3, "支付密码错误");
        }
        int cost = parseInt(good[2]) * number;
        BigDecimal price = new BigDecimal(good[3]).multiply(BigDecimal.valueOf(number));
        BigDecimal balance = new BigDecimal((String) wallet.get("usable_money"));
        if (member.points < cost) {
            return reply(1, "积分不足");
        }
        if (balance.compareTo(price) < 0) {
            return reply(1, "余额不足");
        }
        member.points -= cost;
        wallet.put("usable_money", balance.subtract(price).toPlainString());
        String id = String.valueOf(ORDER_IDS.incrementAndGet());
        member.orders.add(map("integral_order_id", id, "goods_id", good[0], "integral_name", good[1], "file", server + "img/goods/" + good[0] + ".png",
                "integral", good[2], "price", good[3], "attr", "默认", "number", String.valueOf(number), "status", "4",
                "order_number", "JF" + LocalDate.now().getYear() + id, "create_time", LocalDateTime.now().format(TIME), "send_time", "", "receive_time", "",
                "name", request.get("name"), "phone", request.get("phone"),
                "address", request.get("province") + request.get("city") + request.get("area") + request.get("street") + request.get("address"),
                "express_value", "", "express_name", "", "express_number", ""));
        return reply(0, "兑换成功");
    }

    /**
     * Which tasks the member of that id has done: filled the profile (an avatar and a sex),
     * bound a phone, signed in today, rated an exchange, ordered or exchanged, looked at a good's
     * details. No request of the app binds an ID card or tells of a share, so those stay undone.
     */
    static Map<String, Boolean> done(Backend backend, String memberId) {
        AccountAnswers.Member account = AccountAnswers.byId(backend, memberId);
        Member member = (Member) backend.state.computeIfAbsent("points:" + memberId, key -> new Member());
        Map<String, Boolean> done = new LinkedHashMap<>();
        done.put("wsgrxx", account != null && !account.avatar.isEmpty() && !account.sex.equals("0"));
        done.put("bdsjh", account != null && account.phoneBound);
        done.put("bddsfzh", false);
        done.put("shopping", !member.orders.isEmpty() || CartAnswers.ordered(backend, memberId));
        done.put("sign", member.signedToday());
        done.put("comment", member.rated);
        done.put("share", false);
        done.put("browse", member.browsed);
        return done;
    }

    /** How many exchange orders of all members are for the good. */
    static int exchanged(Backend backend, String goodsId) {
        int count = 0;
        for (Map.Entry<String, Object> entry : backend.state.entrySet()) {
            if (entry.getKey().startsWith("points:")) {
                synchronized (((Member) entry.getValue()).orders) {
                    for (Map<String, Object> order : ((Member) entry.getValue()).orders) {
                        count += goodsId.equals(order.get("goods_id")) ? 1 : 0;
                    }
                }
            }
        }
        return count;
    }

    static Map<String, Object> task(String key, String integral, boolean complete) {
        return map("key", key, "integral", integral, "complete", complete ? 1 : 0);
    }

    /** The member of the request's session, created on its first request; null without a session. */
    static Member member(Backend backend, Backend.Request request) {
        return request.member.isEmpty() ? null : of(backend, request.member);
    }

    /** The points of the member of that id, made on first use, with those of each task done since added. */
    static Member of(Backend backend, String memberId) {
        Member member = (Member) backend.state.computeIfAbsent("points:" + memberId, key -> new Member());
        Map<String, Boolean> done = done(backend, memberId);
        synchronized (member) {
            for (String[] task : TASKS) {
                if (!task[0].equals("sign") && done.get(task[0]) && member.credited.add(task[0])) {
                    member.points += parseInt(task[1]);
                }
            }
        }
        return member;
    }

    static Map<String, Object> order(Backend backend, Backend.Request request, String idField) {
        Member member = member(backend, request);
        return member == null ? null : find(member, request.get(idField));
    }

    public static Map<String, Object> find(Member member, String id) {
        synchronized (member.orders) {
            for (Map<String, Object> order : member.orders) {
                if (order.get("integral_order_id").equals(id)) {
                    return order;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> reviewsOf(Backend backend, String goodsId) {
        return (List<Map<String, Object>>) backend.state.computeIfAbsent("reviews:" + goodsId, key -> {
            List<Map<String, Object>> reviews = Collections.synchronizedList(new ArrayList<>());
            String[][] seed = {{"5", "质量很好，很划算", "1", ""}, {"4", "还不错", "0", ""}, {"3", "一般般", "0", "1"}, {"1", "发货太慢", "0", ""}};
            for (int i = 0; i < seed.length; i++) {
                reviews.add(map("nickname", "买家" + (i + 1), "avatar", "", "is_anonymous", "0", "star_num", parseInt(seed[i][0]),
                        "content", seed[i][1], "attr", "默认", "create_time", "2024-04-2" + (8 - i) + " 10:00:00",
                        "multiple_file", "1".equals(seed[i][2]) ? server + "img/uploads/r" + i + ".png" : "",
                        "video", "1".equals(seed[i][3]) ? server + "img/uploads/r" + i + ".mp4" : ""));
            }
            return reviews;
        });
    }

    /** A page of a good's reviews after the filters (star_level good 4-5, medium 3, negative 1-2). */
    static Object reviews(Backend backend, Backend.Request request) {
        List<Map<String, Object>> all = new ArrayList<>(reviewsOf(backend, request.get("goods_id")));
        int good = 0, medium = 0, negative = 0, file = 0, video = 0;
        List<Map<String, Object>> chosen = new ArrayList<>();
        for (Map<String, Object> review : all) {
            int star = (Integer) review.get("star_num");
            String level = star >= 4 ? "good" : star == 3 ? "medium" : "negative";
            boolean hasFile = !String.valueOf(review.get("multiple_file")).isEmpty();
            boolean hasVideo = !String.valueOf(review.get("video")).isEmpty();
            good += star >= 4 ? 1 : 0;
            medium += star == 3 ? 1 : 0;
            negative += star <= 2 ? 1 : 0;
            file += hasFile ? 1 : 0;
            video += hasVideo ? 1 : 0;
            String wanted = request.get("star_level");
            if ((wanted.isEmpty() || "0".equals(wanted) || wanted.equals(level))
                    && (!"1".equals(request.get("file")) || hasFile)
                    && (!"1".equals(request.get("video")) || hasVideo)) {
                chosen.add(review);
            }
        }
        if ("1".equals(request.get("newest"))) {
            chosen.sort((a, b) -> String.valueOf(b.get("create_time")).compareTo(String.valueOf(a.get("create_time"))));
        }
        int page = Math.max(1, parseInt(request.get("page")));
        List<Map<String, Object>> data = chosen.subList(Math.min(chosen.size(), (page - 1) * PAGE), Math.min(chosen.size(), page * PAGE));
        return reply(0, "", "result", map("total", chosen.size(), "current_page", page, "per_page", PAGE, "data", data,
                "count", map("all", all.size(), "good", good, "medium", medium, "negative", negative, "file", file, "video", video)));
    }

    /** The member's rating of a good as goods_set gives it, under the member's nickname and avatar, now. */
    static Map<String, Object> review(Backend backend, Backend.Request request, JsonObject good) {
        AccountAnswers.Member account = AccountAnswers.byId(backend, request.member);
        return map("nickname", account.nickname, "avatar", account.avatar, "is_anonymous", text(good, "is_anonymous"),
                "star_num", parseInt(text(good, "star_num")), "content", text(good, "content"),
                "attr", text(good, "attr"), "create_time", LocalDateTime.now().format(TIME),
                "multiple_file", text(good, "multiple_file"), "video", text(good, "video"));
    }

    static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }

    static int parseInt(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
