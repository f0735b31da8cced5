package com.lc.hotbuy.backend;

import static com.lc.hotbuy.backend.Backend.map;
import static com.lc.hotbuy.backend.Backend.reply;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The backend stand-in's answers for a distributor's earnings, subsidies, fans and invitations.
 * Each logged-in member is a distributor whose records are made on first use and kept in state
 * by the member's id (the wallet, withdrawable brokerage and balance, is MineAnswers'): "profits:"
 * + id, the profit orders of the last week; "daily:" + kind + ":" + id, one amount a day for the
 * last 45 days of each earnings or subsidy kind; "fans:" + id, the fans of groups A (1) and B (2). Every figure is computed from these records.
 * A member's distribution id is the member's id; a request that gives another one is refused.
 */
class EarningsAnswers {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ISO_LOCAL_DATE;
    private static final int FANS_PER_PAGE = 10;
    private static final int MONTHS_PER_PAGE = 1;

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
                if ((day == null || profit.get("day").equals(day)) && profit.get("settled").equals(settled)) {
                    list.add(map("order_number", profit.get("order_number"),
                            "create_time", profit.get("day").toString(),
                            "state", settled ? "已结算" : "未结算",
                            "goods", List.of(map("thumb", "", "title", profit.get("title"),
                                    "price", profit.get("price"), "brokerage", profit.get("brokerage")))));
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
                    "total_brokerage", settled.add(sum(profits, null, false)).toPlainString(),
                    "wait_pro", sum(profits, null, false).toPlainString(),
                    "close_brokerage", settled.toPlainString(),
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
            LocalDate day = request.get("datetime").isEmpty() ? days.lastKey() : LocalDate.parse(request.get("datetime"));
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
                BigDecimal money = BigDecimal.ZERO;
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
            List<Map<String, Object>> group = new ArrayList<>();
            List<Map<String, Object>> matching = new ArrayList<>();
            for (Map<String, Object> fan : fans(backend, request.member)) {
                if (fan.get("group").equals(request.get("group"))) {
                    group.add(fan);
                    if (matches(fan, "login_today", request.get("is_login")) && matches(fan, "order_today", request.get("is_order"))
                            && (request.get("datetime").isEmpty() || fan.get("recommend_time").equals(request.get("datetime")))) {
                        matching.add(fan);
                    }
                }
            }
            int page = Math.max(1, Integer.parseInt(request.get("page").isEmpty() ? "1" : request.get("page")));
            int last = Math.max(1, (matching.size() + FANS_PER_PAGE - 1) / FANS_PER_PAGE);
            List<Map<String, Object>> rows = matching.subList(Math.min(matching.size(), (page - 1) * FANS_PER_PAGE),
                    Math.min(matching.size(), page * FANS_PER_PAGE));
            BigDecimal today = BigDecimal.ZERO;
            BigDecimal yesterday = BigDecimal.ZERO;
            for (Map<String, Object> fan : group) {
                today = today.add((BigDecimal) fan.get("today"));
                yesterday = yesterday.add((BigDecimal) fan.get("yesterday"));
            }
            long invited = group.stream().filter(fan -> fan.get("invited").equals(true)).count();
            return reply(0, "", "next_sum", String.valueOf(group.size()), "next_sum_re", String.valueOf(invited),
                    "today_profit", today.toPlainString(), "yesterday_profit", yesterday.toPlainString(),
                    "profit_group", today.multiply(new BigDecimal(10)).toPlainString(),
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
            long inGroup = fans(backend, request.member).stream().filter(fan -> fan.get("group").equals(group)).count();
            long inA = fans(backend, request.member).stream().filter(fan -> fan.get("group").equals("1")).count();
            // The code stands for the invitation link that the app's scanner binds by.
            String link = backend.address() + "v2.0/distribution_share/to_invite_web?group=" + group + "&type=dist&sid=" + request.member;
            return reply(0, "", "data", map("is_ref", inA > 0 ? 1 : 0, "next_sum", String.valueOf(inGroup),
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
        BigDecimal dividend = daily(backend, "corporate_dividend", memberId).get(today);
        BigDecimal team = daily(backend, "team_earnings", memberId).get(today);
        BigDecimal promotion = daily(backend, "po_earnings", memberId).get(today);
        BigDecimal all = sum(profits(backend, memberId), today, null).add(dividend).add(team).add(promotion);
        return map("all_profit", all.toPlainString(), "day_profit", dividend.toPlainString(),
                "team_profit", team.toPlainString(), "extension_profit", promotion.toPlainString());
    }

    /**
     * The profit summary (ProfitActivity) added to the data of the withdrawal home
     * (distribution_withdrawal/index, answered in MineAnswers): what can be withdrawn now and the
     * balance as the wallet has them, the profits' totals and the last seven days' profits.
     */
    static Map<String, Object> withProfits(Backend backend, String memberId, Map<String, Object> data) {
        List<Map<String, Object>> profits = profits(backend, memberId);
        LocalDate today = LocalDate.now();
        List<String> seven = new ArrayList<>();
        for (int i = 6; i >= 0; i--) {
            seven.add(sum(profits, today.minusDays(i), null).toPlainString());
        }
        data.put("close_pro", data.get("close_brokerage"));
        data.put("usable_money", MineAnswers.member(backend, memberId).get("usable_money"));
        data.put("total_close_brokerage", sum(profits, null, true).toPlainString());
        data.put("wait_pro", sum(profits, null, false).toPlainString());
        data.put("today_close_pro", sum(profits, today, true).toPlainString());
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

    private static boolean matches(Map<String, Object> fan, String flag, String filter) {
        // The filters: "" any, "2" yes today, "1" not today.
        return filter.isEmpty() || fan.get(flag).equals(filter.equals("2"));
    }

    /** Profit of the orders on day (any day where null) that are settled or not (either where null). */
    private static BigDecimal sum(List<Map<String, Object>> profits, LocalDate day, Boolean settled) {
        BigDecimal sum = new BigDecimal("0.00");
        for (Map<String, Object> profit : profits) {
            if ((day == null || profit.get("day").equals(day)) && (settled == null || profit.get("settled").equals(settled))) {
                sum = sum.add(new BigDecimal((String) profit.get("brokerage")));
            }
        }
        return sum;
    }

    /** The running total of the amounts up to and including day. */
    private static BigDecimal total(TreeMap<LocalDate, BigDecimal> days, LocalDate day) {
        BigDecimal total = BigDecimal.ZERO;
        for (BigDecimal amount : days.headMap(day, true).values()) {
            total = total.add(amount);
        }
        return total;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> profits(Backend backend, String memberId) {
        return (List<Map<String, Object>>) backend.state.computeIfAbsent("profits:" + memberId, key -> {
            // Two orders a day for the last week: the older one settled, the one of the day not
            // (both settled from three days back).
            List<Map<String, Object>> profits = new ArrayList<>();
            LocalDate today = LocalDate.now();
            for (int i = 0; i < 14; i++) {
                int daysAgo = i / 2;
                profits.add(map("order_number", "D" + today.minusDays(daysAgo).format(DateTimeFormatter.BASIC_ISO_DATE) + i,
                        "day", today.minusDays(daysAgo), "settled", i % 2 == 1 || daysAgo >= 3,
                        "title", i % 2 == 0 ? "精选坚果礼盒" : "有机大米5kg", "price", i % 2 == 0 ? "99.00" : "59.90",
                        "brokerage", i % 2 == 0 ? "9.90" : (13 + daysAgo) + ".50"));
            }
            return profits;
        });
    }

    /** One amount a day for the last 45 days, different for each kind. */
    @SuppressWarnings("unchecked")
    private static TreeMap<LocalDate, BigDecimal> daily(Backend backend, String kind, String memberId) {
        return (TreeMap<LocalDate, BigDecimal>) backend.state.computeIfAbsent("daily:" + kind + ":" + memberId, key -> {
            TreeMap<LocalDate, BigDecimal> days = new TreeMap<>();
            LocalDate today = LocalDate.now();
            for (int i = 0; i < 45; i++) {
                LocalDate day = today.minusDays(i);
                days.put(day, new BigDecimal((day.getDayOfMonth() + Math.abs(kind.hashCode()) % 7) % 10 + 1 + ".00"));
            }
            return days;
        });
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> fans(Backend backend, String memberId) {
        return (List<Map<String, Object>>) backend.state.computeIfAbsent("fans:" + memberId, key -> {
            // Twelve fans in group A, three in B; they joined on the days before today.
            List<Map<String, Object>> fans = new ArrayList<>();
            LocalDate today = LocalDate.now();
            for (int i = 0; i < 15; i++) {
                fans.add(map("group", i < 12 ? "1" : "2", "nickname", "粉丝" + (i + 1),
                        "phone", i % 3 == 0 ? "0" : "1380000" + String.format("%04d", i), "avatar", "",
                        "order_num", String.valueOf(i % 4), "recommend_time", today.minusDays(i + 1).format(DAY),
                        "total_brokerage", (i + 1) * 2 + ".00", "login_today", i % 2 == 0, "order_today", i % 3 == 0,
                        "invited", i % 4 != 3, "today", new BigDecimal(i % 3 == 0 ? "1.50" : "0.00"),
                        "yesterday", new BigDecimal("1.00")));
            }
            return fans;
        });
    }
}
