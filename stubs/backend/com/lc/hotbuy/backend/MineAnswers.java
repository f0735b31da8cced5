/*
 * Registers handlers on the Backend by path for the mine tab, VIP purchase, balance payment,
 * payment code, member tasks, withdrawals, bank cards, customer service, membership grades and
 * recharge amounts, most of which reply code 1 when the request has no member. Each member's
 * wallet is a map in backend.state made on first use by member(), with its balance kept as a plain
 * decimal string that starts at 500.00. balance/exec pays either a cart order still in state 1 or
 * a VIP order made by my/vip_start: the member's pay password must match, then the price is
 * subtracted with BigDecimal, and the VIP branch sets is_vip and a vip_time one year ahead. A
 * withdrawal must be positive and no more than EarningsAnswers.withdrawable gives; type 1 adds it
 * to the balance, and each accepted one is appended to the wallet's list that
 * distribution_withdrawal/record returns newest first. The one AtomicLong SEQUENCE numbers VIP
 * orders, payment codes and card ids alike.
 */
package com.lc.hotbuy.backend;

import static com.lc.hotbuy.backend.Backend.map;
import static com.lc.hotbuy.backend.Backend.reply;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The backend stand-in's answers for the mine tab, VIP checkout, the payment code, member tasks,
 * withdrawals and their records, customer service, the membership grades and card, and the amounts
 * to recharge. A member's wallet is kept in state under "mine:" plus the member's id, a map of:
 * usable_money, is_vip, vip_time, wechat_bound, balance_paid, cards (bank cards), orders (order
 * number to price) and withdrawals. The pay password that every payment takes is the member's own
 * (AccountAnswers.Member), none until the member sets one.
 */
public class MineAnswers {

    private static final AtomicLong SEQUENCE = new AtomicLong(1);

    static void register(Backend backend) {
        backend.on("my/index", request -> request.member.isEmpty()
                ? reply(0, "", "data", mineData(backend, null, "", 0))
                : reply(0, "", "data", mineData(backend, member(backend, request.member), request.member,
                PointsAnswers.of(backend, request.member).points)));
        backend.on("my/index_web", request -> memberCard(backend, request.get("parameter")));
        backend.on("my/is_vip", request -> request.member.isEmpty()
                ? reply(1, "请先登录")
                : reply(0, "", "result", map("vip_price", "99.00")));
        backend.on("my/vip_start", request -> {
            if (request.member.isEmpty()) {
                return reply(1, "请先登录");
            }
            String number = "VIP" + SEQUENCE.getAndIncrement();
            orders(member(backend, request.member)).put(number, "99.00");
            return reply(0, "", "result", map("order_number", number, "total_price", "99.00"));
        });
        backend.on("pay/recharge", request -> {
            if (request.member.isEmpty()) {
                return reply(1, "请先登录");
            }
            return reply(0, "", "result", map(
                    "pay_list", Arrays.asList(map("status", "1", "name", "余额支付", "file", ""),
                            map("status", "2", "name", "支付宝支付", "file", ""),
                            map("status", "3", "name", "微信支付", "file", "")),
                    "has_pay_password", AccountAnswers.byId(backend, request.member).payPassword.isEmpty() ? "0" : "1"));
        });
        backend.on("balance/exec", request -> balancePay(backend, request));
        backend.on("my/payment_code", request -> request.member.isEmpty()
                ? reply(1, "请先登录")
                : reply(0, "", "number", String.format("6688%014d", SEQUENCE.getAndIncrement()),
                "usable_money", member(backend, request.member).get("usable_money")));
        backend.on("my/task", request -> request.member.isEmpty() ? reply(1, "请先登录")
                : task(member(backend, request.member), PointsAnswers.done(backend, request.member)));
        backend.on("distribution_withdrawal/index", request -> request.member.isEmpty()
                ? reply(1, "请先登录")
                : !request.get("distribution_id").equals(request.member) ? reply(1, "分销商不存在")
                : reply(0, "", "distribution_id", request.get("distribution_id"), "data", EarningsAnswers.withProfits(backend, request.member, map(
                "close_brokerage", EarningsAnswers.withdrawable(backend, request.member).toPlainString(),
                "notify_explain", Arrays.asList("每次提现金额不低于1元", "提现申请将在1-3个工作日内处理"),
                "rule", map("type", Arrays.asList("1", "2", "3"))))));
        backend.on("card/index", request -> request.member.isEmpty()
                ? reply(1, "请先登录")
                : reply(0, "", "page", request.get("page"), "result", map("data", member(backend, request.member).get("cards"))));
        backend.on("card/create", request -> card(backend, request));
        backend.on("card/destroy", request -> card(backend, request));
        backend.on("distribution_withdrawal/to_apply", request -> withdraw(backend, request));
        backend.on("distribution_withdrawal/record", request -> request.member.isEmpty()
                ? reply(1, "请先登录") : reply(0, "", "result", records(member(backend, request.member), request.get("distribution_id"))));
        backend.on("my/customer_phone", request -> request.member.isEmpty() ? reply(1, "请先登录")
                : reply(0, "", "data", map("phone", vip(backend, request) ? "400-800-6699" : "400-800-6688")));
        backend.on("setting/hotline", request -> reply(0, "", "data", map("hotline", "400-800-6688", "service_time", "每天9:00-21:00")));
        backend.on("rank/index", request -> request.member.isEmpty() ? reply(1, "请先登录") : reply(0, "", "result", Arrays.asList(
                map("rank_name", "普通会员", "rights", "积分抵扣、生日礼包", "is_current", vip(backend, request) ? "0" : "1"),
                map("rank_name", "VIP会员", "rights", "专属折扣、生日礼包、优先客服", "is_current", vip(backend, request) ? "1" : "0"))));
        backend.on("rank/card", request -> {
            AccountAnswers.Member member = AccountAnswers.member(backend, request.token);
            if (member == null) {
                return reply(1, "请先登录");
            }
            Map<String, Object> wallet = member(backend, request.member);
            return reply(0, "", "data", map("userInfo", map("nickname", member.nickname, "avatar", member.avatar,
                    "is_vip", wallet.get("is_vip"), "vip_time", wallet.get("vip_time"), "rank_img", vip(backend, request) ? "rank_vip.png" : "")));
        });
        backend.on("recharge/index", request -> reply(0, "", "result", Arrays.asList(
                map("recharge_id", "1", "recharge_money", "100", "award_money", "5", "file", backend.address() + "img/recharge_100.png"),
                map("recharge_id", "2", "recharge_money", "300", "award_money", "20", "file", backend.address() + "img/recharge_300.png"),
                map("recharge_id", "3", "recharge_money", "500", "award_money", "50", "file", backend.address() + "img/recharge_500.png"))));
    }

    /** The wallet of the member of that id, made on first use. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> member(Backend backend, String memberId) {
        return (Map<String, Object>) backend.state.computeIfAbsent("mine:" + memberId, key -> {
            Map<String, Object> member = new LinkedHashMap<>();
            member.put("usable_money", "500.00");
            member.put("is_vip", "0");
            member.put("vip_time", "");
            member.put("wechat_bound", false);
            member.put("balance_paid", false);
            member.put("cards", new ArrayList<Object>());
            member.put("orders", new LinkedHashMap<String, String>());
            member.put("withdrawals", new ArrayList<Object>());
            return member;
        });
    }

    /** Whether typed is the pay password that the request's member set; a member who set none pays nothing. */
    static boolean payPassword(Backend backend, Backend.Request request, String typed) {
        String password = AccountAnswers.byId(backend, request.member).payPassword;
        return !password.isEmpty() && password.equals(typed);
    }

    static boolean vip(Backend backend, Backend.Request request) {
        return "1".equals(member(backend, request.member).get("is_vip"));
    }

    /** The member's withdrawals, the latest first; of one distributor where distribution_id is given. */
    @SuppressWarnings("unchecked")
    private static List<Object> records(Map<String, Object> member, String distributionId) {
        List<Object> records = new ArrayList<>();
        for (Map<String, Object> withdrawal : (List<Map<String, Object>>) member.get("withdrawals")) {
            if (distributionId.isEmpty() || distributionId.equals(withdrawal.get("distribution_id"))) {
                int type = Integer.parseInt((String) withdrawal.get("type"));
                records.add(0, map("price", withdrawal.get("price"), "title", new String[]{"提现到余额", "提现到微信", "提现到银行卡"}[type - 1],
                        "state", type == 1 ? "已到账" : "审核中"));
            }
        }
        return records;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> orders(Map<String, Object> member) {
        return (Map<String, String>) member.get("orders");
    }

    /**
     * The mine tab's data; member (the wallet) is null when logged out. The orders are counted by
     * state, the order screen's tabs: "1" to pay, "2" to ship, "3" to receive, "4" to rate; then
     * the after-sales applications. The spokesman entry is open to every member, as share/jumpSign
     * tells; its level is shown once the member is a spokesman.
     */
    private static Map<String, Object> mineData(Backend backend, Map<String, Object> member, String memberId, int points) {
        boolean in = member != null;
        boolean vip = in && "1".equals(member.get("is_vip"));
        AccountAnswers.Member account = in ? AccountAnswers.byId(backend, memberId) : null;
        List<Object> orderStat = new ArrayList<>();
        String[][] states = {{"notPay", "待付款"}, {"stayRec", "待发货"}, {"stayTake", "待收货"},
                {"stayEval", "待评价"}, {"afterSale", "退款/售后"}};
        for (int i = 0; i < states.length; i++) {
            int number = !in ? 0 : i < 4 ? CartAnswers.orderCount(backend, memberId, String.valueOf(i + 1))
                    : OrdersAnswers.refunds(backend, memberId).size();
            orderStat.add(map("key", states[i][0], "title", states[i][1], "number", String.valueOf(number)));
        }
        List<Object> assistant = new ArrayList<>();
        String[][] entries = {{"conversionRecord", "兑换记录"}, {"goodsFoll", "商品收藏"}, {"storeFoll", "店铺关注"},
                {"storeIn", "商家入驻"}, {"contentColl", "内容收藏"}, {"browseRec", "浏览记录"}, {"myGroup", "我的拼团"},
                {"myCut", "我的砍价"}, {"myLuck", "我的抽奖"}, {"myEval", "我的评价"}, {"customer", "客服中心"},
                {"task", "积分任务"}};
        for (String[] entry : entries) {
            assistant.add(map("key", entry[0], "title", entry[1]));
        }
        return map(
                "userInfo", map(
                        "nickname", in ? account.nickname : "",
                        "avatar", in ? account.avatar : "",
                        "information", in ? String.valueOf(ClassifyAnswers.unread(backend, memberId).values().stream().mapToInt(Integer::intValue).sum()) : "0",
                        "is_vip", vip ? "1" : "0",
                        "vip_time", in ? member.get("vip_time") : "",
                        "rank_img", vip ? "rank_vip.png" : "",
                        "in_state", in ? SettingsAnswers.inState(backend, memberId) : "",
                        "usable_money", in ? member.get("usable_money") : "0",
                        "couponcount", in ? String.valueOf(PromoAnswers.coupons(backend, memberId).size()) : "0",
                        "cardcount", in ? String.valueOf(((List<?>) member.get("cards")).size()) : "0",
                        "pay_points", String.valueOf(points)),
                "profit", in ? EarningsAnswers.profit(backend, memberId)
                        : map("extension_profit", "0", "day_profit", "0", "team_profit", "0", "all_profit", "0"),
                "distribution", map("distribution_status", in ? "1" : "0", "distribution_id", memberId,
                        "level_title", in && SharedAnswers.step(backend, memberId).endsWith("peaker") ? "初级代言人" : ""),
                "encrypt", map("parameter", in ? "member_" + memberId : ""),
                "orderStat", orderStat,
                "assistant", assistant);
    }

    /**
     * The member card page (my/index_web) of the member whose mine tab gave the parameter: the
     * member's name and member code, with the code as a QR code.
     */
    private static String memberCard(Backend backend, String parameter) {
        AccountAnswers.Member member = parameter.startsWith("member_") ? AccountAnswers.byId(backend, parameter.substring(7)) : null;
        if (member == null) {
            return "<html><body><p>请先登录</p></body></html>";
        }
        String code = "HY" + member.id;
        return "<html><head><meta charset=\"utf-8\"><title>会员卡</title></head><body><h3>" + member.nickname
                + "</h3><p>会员码：" + code + "</p><img src=\"" + Pictures.qr(backend, code) + "\"></body></html>";
    }

    /**
     * Pays a VIP order, or a shop order still to be paid, from the balance: the pay password must
     * match (-3) and the balance suffice. A paid shop order keeps its pay_time and is then to be sent.
     */
    private static Object balancePay(Backend backend, Backend.Request request) {
        if (request.member.isEmpty()) {
            return reply(1, "请先登录");
        }
        Map<String, Object> member = member(backend, request.member);
        Map<String, Object> order = CartAnswers.order(backend, request, request.get("out_trade_no"));
        boolean toPay = order != null && "1".equals(order.getOrDefault("state", "1"));
        String price = toPay ? (String) order.get("total_price") : orders(member).get(request.get("out_trade_no"));
        if (price == null) {
            return reply(1, "订单不存在");
        }
        if (!payPassword(backend, request, request.get("pay_password"))) {
            return reply(-3, "支付密码错误");
        }
        BigDecimal balance = new BigDecimal((String) member.get("usable_money"));
        if (balance.compareTo(new BigDecimal(price)) < 0) {
            return reply(1, "余额不足");
        }
        member.put("usable_money", balance.subtract(new BigDecimal(price)).toPlainString());
        member.put("balance_paid", true);
        if (toPay) {
            order.put("state", "2");
            order.put("pay_time", LocalDateTime.now().format(PointsAnswers.TIME));
        } else if (orders(member).remove(request.get("out_trade_no")) != null) {
            member.put("is_vip", "1");
            member.put("vip_time", LocalDate.now().plusYears(1).toString());
        }
        return reply(0, "支付成功");
    }

    /**
     * Adds a card of the member (card/create: its bank and number, of which the last four digits
     * are kept) or deletes the member's card of that card_id (card/destroy).
     */
    @SuppressWarnings("unchecked")
    private static Object card(Backend backend, Backend.Request request) {
        if (request.member.isEmpty()) {
            return reply(1, "请先登录");
        }
        List<Map<String, Object>> cards = (List<Map<String, Object>>) member(backend, request.member).get("cards");
        if (request.path.equals("card/destroy")) {
            return cards.removeIf(card -> card.get("card_id").equals(request.get("card_id"))) ? reply(0, "删除成功") : reply(1, "银行卡不存在");
        }
        String bank = request.get("card_bank_name").trim();
        String number = request.get("card_number").replace(" ", "");
        if (bank.isEmpty()) {
            return reply(1, "请输入开户银行");
        } else if (number.isEmpty()) {
            return reply(1, "请输入银行卡号");
        }
        cards.add(map("card_id", String.valueOf(SEQUENCE.getAndIncrement()), "card_bank_name", bank,
                "card_number_enc", number.substring(Math.max(0, number.length() - 4))));
        return reply(0, "添加成功");
    }

    /** Withdraws earnings to the balance (type 1), WeChat (2, once bound: else -4) or a card (3). */
    @SuppressWarnings("unchecked")
    private static Object withdraw(Backend backend, Backend.Request request) {
        if (request.member.isEmpty()) {
            return reply(1, "请先登录");
        }
        if (!request.get("distribution_id").equals(request.member)) {
            return reply(1, "分销商不存在");
        }
        Map<String, Object> member = member(backend, request.member);
        BigDecimal price = new BigDecimal(request.get("price"));
        BigDecimal brokerage = EarningsAnswers.withdrawable(backend, request.member);
        if (price.signum() <= 0 || price.compareTo(brokerage) > 0) {
            return reply(1, "可提现佣金不足");
        }
        String type = request.get("distribution_type");
        if ("2".equals(type) && !(Boolean) member.get("wechat_bound")) {
            return reply(-4, "请先绑定微信");
        }
        if ("3".equals(type) && ((List<Map<String, Object>>) member.get("cards")).stream()
                .noneMatch(card -> card.get("card_id").equals(request.get("card_id")))) {
            return reply(1, "请选择银行卡");
        }
        if (!Arrays.asList("1", "2", "3").contains(type)) {
            return reply(1, "请选择提现方式");
        }
        if ("1".equals(type)) {
            member.put("usable_money", new BigDecimal((String) member.get("usable_money")).add(price).toPlainString());
        }
        ((List<Object>) member.get("withdrawals")).add(map("distribution_id", request.get("distribution_id"),
                "price", price.toPlainString(), "type", type, "card_id", request.get("card_id")));
        return reply(0, "提现申请已提交");
    }

    /** The member's growth value and the state of the tasks that raise it (done: see PointsAnswers.done). */
    private static Object task(Map<String, Object> member, Map<String, Boolean> done) {
        Map<String, Object> tasks = new LinkedHashMap<>();
        Object[][] list = {{"wsgrxx", "20", done.get("wsgrxx")}, {"bdsjh", "10", done.get("bdsjh")}, {"bddsfzh", "10", done.get("bddsfzh")},
                {"sign", "5", done.get("sign")}, {"comment", "10", done.get("comment")}, {"share", "5", done.get("share")},
                {"browse", "2", done.get("browse")}, {"shopping", "20", done.get("shopping")}, {"month", "50", false}, {"year", "200", false},
                {"balance", "10", member.get("balance_paid")}};
        int value = 0;
        for (Object[] task : list) {
            boolean complete = (Boolean) task[2];
            tasks.put((String) task[0], map("value", task[1], "complete", complete ? "1" : "0"));
            value += complete ? Integer.parseInt((String) task[1]) : 0;
        }
        LocalDate start = LocalDate.now().withDayOfMonth(1);
        return reply(0, "", "data", map(
                "growth_value", String.valueOf(value),
                "start_time", start.toString(),
                "end_time", start.plusYears(1).minusDays(1).toString(),
                "month_text", "本月消费满500元",
                "year_text", "本年消费满5000元",
                "balance_text", "使用余额支付一笔订单",
                "tasks", tasks));
    }
}
