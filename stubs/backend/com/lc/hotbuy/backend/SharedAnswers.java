package com.lc.hotbuy.backend;

import static com.lc.hotbuy.backend.Backend.map;
import static com.lc.hotbuy.backend.Backend.reply;

import com.google.gson.Gson;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's answers for the requests that several areas share: where the spokesman
 * entry leads, and becoming a spokesman. A member's spokesman step is kept in state under
 * "spokesman:" plus the member's id ("form" until the member has applied, then "UnderReview";
 * "speaker" once the application passes, "appointSpeaker" for a VIP made a spokesman without
 * one), and the day it became one under "spokesman_since:". The application's values are kept
 * under "spokesman_form:" plus the member id. The one condition of passing is being a VIP
 * (MineAnswers' wallet); the appointed goods are those of the shop's own store (store 1).
 */
class SharedAnswers {

    private static final String[][] FIELDS = {{"name", "真实姓名"}, {"phone", "手机号码"}, {"wechat", "微信号"}};

    static void register(Backend backend) {
        backend.on("share/jumpSign", request -> {
            if (request.member.isEmpty()) {
                return reply(1, "请先登录");
            }
            return reply(0, "", "data", map(
                    "is_open", "1",
                    "app_click", step(backend, request.member)));
        });
        backend.on("distribution_become/tobe_distributor_rule", request -> reply(0, "", "data", map("rule",
                "1. 填写申请资料并提交，平台审核通过后即成为代言人；\n2. 审核条件：开通VIP会员；\n3. VIP会员可直接成为代言人，无需申请。")));
        backend.on("distribution_become/distribution_form_set", AccountAnswers.ofMember(backend, (member, request) -> {
            Map<?, ?> applied = (Map<?, ?>) backend.state.get("spokesman_form:" + request.member);
            List<Object> result = new ArrayList<>();
            for (String[] field : FIELDS) {
                Object value = applied != null ? applied.get(field[0]) : field[0].equals("phone") ? member.phone : "";
                result.add(map("key", field[0], "title", field[1], "value", value == null ? "" : value));
            }
            return reply(0, "", "result", result);
        }));
        backend.on("distribution_become/apply", AccountAnswers.ofMember(backend, (member, request) -> {
            if (!step(backend, request.member).equals("form")) {
                return reply(1, "您已提交过申请");
            }
            Map<?, ?> form = new Gson().fromJson(request.get("form").isEmpty() ? "{}" : request.get("form"), Map.class);
            for (String[] field : FIELDS) {
                if (!field[0].equals("wechat") && (form.get(field[0]) == null || form.get(field[0]).toString().isEmpty())) {
                    return reply(1, "请填写" + field[1]);
                }
            }
            backend.state.put("spokesman_form:" + request.member, form);
            backend.state.put("spokesman:" + request.member, "UnderReview");
            return reply(0, "申请已提交，请等待审核");
        }));
        backend.on("distribution_become/query_point", AccountAnswers.ofMember(backend, (member, request) -> {
            String vip = MineAnswers.vip(backend, request) ? "1" : "0";
            return reply(0, "", "data", map("reach", vip, "conditions", List.of(
                    map("name", "开通VIP会员", "start", "0", "end", "1", "current", vip))));
        }));
        backend.on("distribution_become/vipTurnDist", AccountAnswers.ofMember(backend, (member, request) -> {
            String step = step(backend, request.member);
            if (step.equals("speaker") || step.equals("appointSpeaker")) {
                return reply(1, "您已是代言人");
            }
            if (!MineAnswers.vip(backend, request)) {
                return reply(1, "开通VIP会员后才能成为代言人");
            }
            backend.state.put("spokesman:" + request.member, step.equals("UnderReview") ? "speaker" : "appointSpeaker");
            backend.state.put("spokesman_since:" + request.member, LocalDate.now());
            return reply(0, "恭喜您成为代言人");
        }));
        backend.on("distribution_goods/goods_list", request -> {
            if (!step(backend, request.member).endsWith("peaker")) {
                return reply(1, "您还不是代言人");
            }
            List<Object> result = new ArrayList<>();
            for (Map<String, Object> good : CartAnswers.goods(backend).values()) {
                if (!request.get("type").equals("appoint") || "1".equals(good.get("store_id"))) {
                    result.add(map("goods_id", good.get("goods_id"), "goods_name", good.get("title"), "shop_price", good.get("price"),
                            "sales_volume", good.get("sales_volume"), "file", good.get("file")));
                }
            }
            return reply(0, "", "result", result);
        });
    }

    /** The spokesman step of the member of that id. */
    static String step(Backend backend, String memberId) {
        Object step = backend.state.get("spokesman:" + memberId);
        return step == null ? "form" : (String) step;
    }
}
