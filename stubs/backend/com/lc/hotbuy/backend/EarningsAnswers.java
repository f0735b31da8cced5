package com.lc.hotbuy.backend;

import static com.lc.hotbuy.backend.Backend.map;
import static com.lc.hotbuy.backend.Backend.reply;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The backend stand-in's answers for a distributor's earnings, subsidies, fans and invitations.
 * Each logged-in member is a distributor. Its team is the members bound to it (see team), its
 * profits are RATE of the orders that they paid (see profits), settled once received: those of its
 * group A are its promotion earnings, those of its group B its team reward. A spokesman gets
 * DIVIDEND and SUBSIDY of each subsidy a day from the day it became one (see daily). What it can
 * withdraw is the settled profits and the dividends less its withdrawals (kept in MineAnswers'
 * wallet).
 * A member's distribution id is the member's id; a request that gives another one is refused.
 */
class EarningsAnswers {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ISO_LOCAL_DATE;
    private static final int FANS_PER_PAGE = 10;
    private static final int MONTHS_PER_PAGE = 1;
    /** The distributor's share of a paid order of its team. */
    static final BigDecimal RATE = new BigDecimal("0.10");
    /** A spokesman's corporate dividend and each of its subsidies, a day. */
    static final BigDecimal DIVIDEND = new BigDecimal("2.00");
    static final BigDecimal SUBSIDY = new BigDecimal("1.00");

    static void register(Backend backend) {
        backend.on("distribution_my/earnings_details", request -> {
            if (request.member.isEmpty()) {
                return reply(1, "请先登录");
            }
            if (!request.get("distribution_id").equals(request.member)) {
                return reply(1, "分销商不存在");
            }
            LocalDate day = request.get("status").equals("1") ? LocalDate.now() : null;
            boolean settled = request.get("order").equals("2");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> profit : profits(backend, request.member)) {
                if ((day == null || profit.get("day").equals(day.toString())) && profit.get("settled").equals(settled)) {
                    list.add(map("order_number", profit.get("order_number"), "create_time", profit.get("time"),
                            "state", settled ? "已结算" : "未结算", "goods", profit.get("goods")));
                }
            }
            return reply(0, "", "data", map("count", list.size(),
                    "total", sum(profits(backend, request.member), day, settled).toPlainString(), "list", list));
        });
        backend.on("distribution_my/earnings_view", request -> {
            if (request.member.isEmpty()) {
                return reply(1, "请先登录");
            }
            List<Map<String, Object>> profits = profits(backend, request.member);
            BigDecimal settled = sum(profits, null, true);
            return reply(0, "", "data", map(
                    "total_brokerage", settled.add(sum(profits, null, false)).add(dividends(backend, request.member)).toPlainString(),
                    "wait_pro", sum(profits, null, false).toPlainString(),
                    "close_brokerage", withdrawable(backend, request.member).toPlainString(),
                    "profit", profit(backend, request.member)));
        });
        monthly(backend, "distribution_my/team_earnings", "team_earnings", "month_vip_brokerage", "vip_brokerage");
        monthly(backend, "distribution_my/corporate_dividend", "corporate_dividend", "month_corporate_dividend", "corporate_dividend");
        monthly(backend, "distribution_my/po_earnings", "po_earnings", "month_vip_brokerage", "vip_brokerage");
        monthly(backend, "distribution_my/subsidy_month", null, "month_total", "subsidy_name");
        backend.on("distribution_my/subsidy_day", request -> {
            if (request.member.isEmpty()) {
                return reply(1, "请先登录");
            }
            TreeMap<LocalDate, BigDecimal> days = daily(backend, "subsidy" + request.get("subsidy_type"), request.member);
            LocalDate day = request.get("datetime").isEmpty() ? LocalDate.now() : LocalDate.parse(request.get("datetime"));
            if (!days.containsKey(day)) {
                return reply(0, "", "data", map("day_data", List.of(), "seven_data", List.of()));
            }
            List<Map<String, Object>> seven = new ArrayList<>();
            for (LocalDate d : days.subMap(day.minusDays(6), true, day, true).keySet()) {
                seven.add(map("day_time", d.format(DAY), "subsidy_name", days.get(d).toPlainString()));
            }
            return reply(0, "", "data", map("seven_data", seven, "day_data", List.of(map(
                    "day_time", day.format(DAY),
                    "subsidy_name", days.get(day).toPlainString(),
                    "zong_subsidy_name", total(days, day).toPlainString()))));
        });
        backend.on("distribution_subsidy/subsidy", request -> {
            if (request.member.isEmpty()) {
                return reply(1, "请先登录");
            }
            // Yearly totals of travel (1), pension (2) and insurance (3) subsidies: what was
            // accrued and what was paid out (half of it, the current year's not yet).
            String kind = "subsidy" + map("1", "4", "2", "7", "3", "6").getOrDefault(request.get("type"), "");
            TreeMap<LocalDate, BigDecimal> days = daily(backend, kind, request.member);
            List<Map<String, Object>> years = new ArrayList<>();
            int thisYear = LocalDate.now().getYear();
            for (int year = thisYear; year > thisYear - 3; year--) {
                BigDecimal money = new BigDecimal("0.00");
                for (Map.Entry<LocalDate, BigDecimal> e : days.entrySet()) {
                    money = e.getKey().getYear() == year ? money.add(e.getValue()) : money;
                }
                BigDecimal dialled = year == thisYear ? BigDecimal.ZERO : money.divide(new BigDecimal(2));
                years.add(map("s_year", String.valueOf(year), "money", money.toPlainString(), "dialled", dialled.toPlainString()));
            }
            return reply(0, "", "data", years);
        });
        backend.on("distribution_my/fans", request -> {
            if (request.member.isEmpty()) {
                return reply(1, "请先登录");
            }
            String today = LocalDate.now().toString();
            List<Map<String, Object>> matching = new ArrayList<>();
            int inGroup = 0;
            int invited = 0;
            BigDecimal todayProfit = BigDecimal.ZERO;
            BigDecimal yesterdayProfit = BigDecimal.ZERO;
            BigDecimal sales = BigDecimal.ZERO;
            for (Map.Entry<AccountAnswers.Member, String> entry : team(backend, request.member).entrySet()) {
                AccountAnswers.Member fan = entry.getKey();
                if (!entry.getValue().equals(request.get("group"))) {
                    continue;
                }
                List<Map<String, Object>> profits = profits(backend, fan);
                inGroup++;
                invited += fan.superior.equals(request.member) ? 1 : 0;
                todayProfit = todayProfit.add(sum(profits, LocalDate.now(), null));
                yesterdayProfit = yesterdayProfit.add(sum(profits, LocalDate.now().minusDays(1), null));
                boolean orderedToday = false;
                for (Map<String, Object> profit : profits) {
                    orderedToday |= profit.get("day").equals(today);
                    sales = profit.get("day").equals(today) ? sales.add(new BigDecimal((String) profit.get("price"))) : sales;
                }
                if (matches(fan.loggedIn.equals(today), request.get("is_login")) && matches(orderedToday, request.get("is_order"))
                        && (request.get("datetime").isEmpty() || fan.joined.equals(request.get("datetime")))) {
                    long paid = CartAnswers.<Map<String, Object>>list(backend, "orders:" + fan.id).stream()
                            .filter(order -> order.containsKey("pay_time")).count();
                    matching.add(map("nickname", fan.nickname, "avatar", fan.avatar, "phone", fan.phone,
                            "order_num", String.valueOf(paid), "recommend_time", fan.joined,
                            "total_brokerage", sum(profits, null, null).toPlainString()));
                }
            }
            int page = Math.max(1, Integer.parseInt(request.get("page").isEmpty() ? "1" : request.get("page")));
            int last = Math.max(1, (matching.size() + FANS_PER_PAGE - 1) / FANS_PER_PAGE);
            List<Map<String, Object>> rows = matching.subList(Math.min(matching.size(), (page - 1) * FANS_PER_PAGE),
                    Math.min(matching.size(), page * FANS_PER_PAGE));
            return reply(0, "", "next_sum", String.valueOf(inGroup), "next_sum_re", String.valueOf(invited),
                    "today_profit", todayProfit.toPlainString(), "yesterday_profit", yesterdayProfit.toPlainString(),
                    "profit_group", sales.toPlainString(),
                    "data", map("current_page", page, "last_page", last, "data", rows));
        });
        backend.on("distribution_share/to_invite", request -> {
            if (request.member.isEmpty()) {
                return reply(1, "请先登录");
            }
            if (!request.get("distribution_id").equals(request.member)) {
                return reply(1, "分销商不存在");
            }
            String group = request.get("group").equals("2") ? "2" : "1";
            Map<AccountAnswers.Member, String> team = team(backend, request.member);
            long inGroup = team.entrySet().stream()
                    .filter(fan -> fan.getValue().equals(group) && fan.getKey().superior.equals(request.member)).count();
            // The code stands for the invitation link that the app's scanner binds by.
            String link = backend.address() + "v2.0/distribution_share/to_invite_web?group=" + group + "&type=dist&sid=" + request.member;
            return reply(0, "", "data", map("is_ref", team.containsValue("1") ? 1 : 0, "next_sum", String.valueOf(inGroup),
                    "combination", backend.address() + "share/invite_" + request.member + "_" + group + ".jpg",
                    "qr_code", Pictures.qr(backend, link)));
        });
    }

    /**
     * Today's profits as ShouYiActivity and the mine tab show them: the day's dividend, team and
     * promotion earnings, and all of these with the day's profit orders.
     */
    static Map<String, Object> profit(Backend backend, String memberId) {
        LocalDate today = LocalDate.now();
        BigDecimal dividend = daily(backend, "corporate_dividend", memberId).getOrDefault(today, new BigDecimal("0.00"));
        BigDecimal team = daily(backend, "team_earnings", memberId).getOrDefault(today, new BigDecimal("0.00"));
        BigDecimal promotion = daily(backend, "po_earnings", memberId).getOrDefault(today, new BigDecimal("0.00"));
        BigDecimal all = dividend.add(team).add(promotion);
        return map("all_profit", all.toPlainString(), "day_profit", dividend.toPlainString(),
                "team_profit", team.toPlainString(), "extension_profit", promotion.toPlainString());
    }

    /**
     * The profit summary (ProfitActivity) added to the data of the withdrawal home
     * (distribution_withdrawal/index, answered in MineAnswers): what can be withdrawn now and the
     * balance as the wallet has them, the profits' totals and the last seven days' profits, the
     * dividends counted as settled profits by the day they are paid.
     */
    static Map<String, Object> withProfits(Backend backend, String memberId, Map<String, Object> data) {
        List<Map<String, Object>> profits = profits(backend, memberId);
        TreeMap<LocalDate, BigDecimal> dividends = daily(backend, "corporate_dividend", memberId);
        LocalDate today = LocalDate.now();
        List<String> seven = new ArrayList<>();
        for (int i = 6; i >= 0; i--) {
            seven.add(sum(profits, today.minusDays(i), null).add(dividends.getOrDefault(today.minusDays(i), BigDecimal.ZERO)).toPlainString());
        }
        data.put("close_pro", data.get("close_brokerage"));
        data.put("usable_money", MineAnswers.member(backend, memberId).get("usable_money"));
        data.put("total_close_brokerage", sum(profits, null, true).add(total(dividends, today)).toPlainString());
        data.put("wait_pro", sum(profits, null, false).toPlainString());
        data.put("today_close_pro", sum(profits, today, true).add(dividends.getOrDefault(today, BigDecimal.ZERO)).toPlainString());
        data.put("today_wait_pro", sum(profits, today, false).toPlainString());
        data.put("seven_pro", seven);
        return data;
    }

    /** An answer of months of daily amounts, newest month first, MONTHS_PER_PAGE a page. */
    private static void monthly(Backend backend, String path, String kind, String monthField, String dayField) {
        backend.on(path, request -> {
            if (request.member.isEmpty()) {
                return reply(1, "请先登录");
            }
            TreeMap<LocalDate, BigDecimal> days = daily(backend, kind != null ? kind : "subsidy" + request.get("subsidy_type"), request.member);
            Map<String, List<LocalDate>> months = new LinkedHashMap<>();
            for (LocalDate day : days.descendingKeySet()) {
                months.computeIfAbsent(day.format(DateTimeFormatter.ofPattern("yyyy年MM月")), m -> new ArrayList<>()).add(day);
            }
            int page = Math.max(1, Integer.parseInt(request.get("page").isEmpty() ? "1" : request.get("page")));
            List<Map<String, Object>> data = new ArrayList<>();
            List<String> names = new ArrayList<>(months.keySet());
            for (int i = (page - 1) * MONTHS_PER_PAGE; i < Math.min(names.size(), page * MONTHS_PER_PAGE); i++) {
                BigDecimal monthTotal = BigDecimal.ZERO;
                List<Map<String, Object>> dayData = new ArrayList<>();
                for (LocalDate day : months.get(names.get(i))) {
                    monthTotal = monthTotal.add(days.get(day));
                    dayData.add(map("day_time", day.format(DAY), dayField, days.get(day).toPlainString(),
                            "zong_money", total(days, day).toPlainString(), "cumulative_income", total(days, day).toPlainString()));
                }
                data.add(map("month", names.get(i), monthField, monthTotal.toPlainString(), "day_data", dayData));
            }
            return reply(0, "", "list", map("total", names.size(), "current_page", page, "per_page", MONTHS_PER_PAGE,
                    "last_page", (names.size() + MONTHS_PER_PAGE - 1) / MONTHS_PER_PAGE, "data", data));
        });
    }

    private static boolean matches(boolean today, String filter) {
        // The filters: "" any, "2" yes today, "1" not today.
        return filter.isEmpty() || today == filter.equals("2");
    }

    /** Profit of the orders on day (any day where null) that are settled or not (either where null). */
    private static BigDecimal sum(List<Map<String, Object>> profits, LocalDate day, Boolean settled) {
        BigDecimal sum = new BigDecimal("0.00");
        for (Map<String, Object> profit : profits) {
            if ((day == null || profit.get("day").equals(day.toString())) && (settled == null || profit.get("settled").equals(settled))) {
                sum = sum.add(new BigDecimal((String) profit.get("brokerage")));
            }
        }
        return sum;
    }

    /** The running total of the amounts up to and including day. */
    private static BigDecimal total(TreeMap<LocalDate, BigDecimal> days, LocalDate day) {
        BigDecimal total = new BigDecimal("0.00");
        for (BigDecimal amount : days.headMap(day, true).values()) {
            total = total.add(amount);
        }
        return total;
    }

    /** The member's corporate dividends until today. */
    private static BigDecimal dividends(Backend backend, String memberId) {
        return total(daily(backend, "corporate_dividend", memberId), LocalDate.now());
    }

    /** What the member can withdraw: its settled profits and its dividends less its withdrawals. */
    @SuppressWarnings("unchecked")
    static BigDecimal withdrawable(Backend backend, String memberId) {
        BigDecimal left = sum(profits(backend, memberId), null, true).add(dividends(backend, memberId));
        for (Map<String, Object> withdrawal : (List<Map<String, Object>>) MineAnswers.member(backend, memberId).get("withdrawals")) {
            left = left.subtract(new BigDecimal((String) withdrawal.get("price")));
        }
        return left;
    }

    /**
     * The member's team by group: group A ("1") the members bound to it by an A code, group B
     * ("2") those bound to it by a B code and those bound to one of its group A.
     */
    private static Map<AccountAnswers.Member, String> team(Backend backend, String memberId) {
        Map<AccountAnswers.Member, String> team = new LinkedHashMap<>();
        for (AccountAnswers.Member fan : AccountAnswers.invited(backend, memberId)) {
            team.put(fan, fan.group.equals("2") ? "2" : "1");
            for (AccountAnswers.Member next : fan.group.equals("2") ? List.<AccountAnswers.Member>of() : AccountAnswers.invited(backend, fan.id)) {
                team.put(next, "2");
            }
        }
        return team;
    }

    /** The profits of the member's team's orders, each with the fan's group, the latest first. */
    private static List<Map<String, Object>> profits(Backend backend, String memberId) {
        List<Map<String, Object>> profits = new ArrayList<>();
        for (Map.Entry<AccountAnswers.Member, String> fan : team(backend, memberId).entrySet()) {
            for (Map<String, Object> profit : profits(backend, fan.getKey())) {
                profit.put("group", fan.getValue());
                profits.add(profit);
            }
        }
        profits.sort((a, b) -> ((String) b.get("time")).compareTo((String) a.get("time")));
        return profits;
    }

    /**
     * The profits of the orders that the fan paid since it joined: RATE of each good, settled
     * once the order is received.
     */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> profits(Backend backend, AccountAnswers.Member fan) {
        List<Map<String, Object>> profits = new ArrayList<>();
        for (Map<String, Object> order : new ArrayList<>(CartAnswers.<Map<String, Object>>list(backend, "orders:" + fan.id))) {
            String paid = (String) order.getOrDefault("pay_time", "");
            if (!paid.isEmpty() && paid.compareTo(fan.joined) >= 0) {
                BigDecimal brokerage = new BigDecimal("0.00");
                List<Object> goods = new ArrayList<>();
                for (Map<String, Object> good : (List<Map<String, Object>>) order.get("goods")) {
                    BigDecimal share = new BigDecimal((String) good.get("price")).multiply(new BigDecimal((String) good.get("number")))
                            .multiply(RATE).setScale(2, RoundingMode.HALF_UP);
                    brokerage = brokerage.add(share);
                    goods.add(map("thumb", good.get("file"), "title", good.get("title"), "price", good.get("price"),
                            "brokerage", share.toPlainString()));
                }
                profits.add(map("order_number", order.get("order_number"), "time", paid, "day", paid.substring(0, 10),
                        "settled", !((String) order.get("receive_time")).isEmpty(), "price", order.get("total_price"),
                        "brokerage", brokerage.toPlainString(), "goods", goods));
            }
        }
        return profits;
    }

    /**
     * The member's amounts of a kind by day: its promotion (po_earnings) and team reward
     * (team_earnings), the profits of its group A's and its group B's orders by the day they were
     * paid; its corporate dividend (DIVIDEND) and each subsidy (SUBSIDY) every day from the day it
     * became a spokesman (SharedAnswers) until today.
     */
    private static TreeMap<LocalDate, BigDecimal> daily(Backend backend, String kind, String memberId) {
        TreeMap<LocalDate, BigDecimal> days = new TreeMap<>();
        if (kind.endsWith("_earnings")) {
            for (Map<String, Object> profit : profits(backend, memberId)) {
                if (profit.get("group").equals(kind.startsWith("po") ? "1" : "2")) {
                    days.merge(LocalDate.parse((String) profit.get("day")), new BigDecimal((String) profit.get("brokerage")), BigDecimal::add);
                }
            }
            return days;
        }
        LocalDate today = LocalDate.now();
        for (LocalDate day = (LocalDate) backend.state.get("spokesman_since:" + memberId); day != null && !day.isAfter(today); day = day.plusDays(1)) {
            days.put(day, kind.equals("corporate_dividend") ? DIVIDEND : SUBSIDY);
        }
        return days;
    }
}
