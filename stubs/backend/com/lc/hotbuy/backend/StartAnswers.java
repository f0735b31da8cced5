package com.lc.hotbuy.backend;

import static com.lc.hotbuy.backend.Backend.map;
import static com.lc.hotbuy.backend.Backend.reply;

/**
 * The backend stand-in's answers for the start: the shop's colours and switches, and the binding
 * of a member to the distributor of a shared link (kept as the member's superior, once).
 */
class StartAnswers {

    static void register(Backend backend) {
        backend.on("shop_style/get", request -> reply(0, "", "data", map(
                "primary_hex", "#E83A30",
                "deputy_hex", "#FF9A3C",
                "app_info", map("contact", "400-800-1234"),
                "show_switch", map("is_balance", "1"))));
        backend.on("distribution_share/bindDistribution", request -> {
            AccountAnswers.Member member = AccountAnswers.member(backend, request.token);
            if (member == null) {
                return reply(1, "请先登录");
            }
            if (!member.superior.isEmpty()) {
                return reply(1, "已绑定，不能重复绑定");
            }
            member.superior = request.get("superior");
            member.group = request.get("group");
            member.joined = java.time.LocalDate.now().toString();
            return reply(0, "绑定成功", "superior", member.superior);
        });
    }
}
