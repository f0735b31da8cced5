package com.lc.hotbuy.backend;

import static com.lc.hotbuy.backend.Backend.map;
import static com.lc.hotbuy.backend.Backend.reply;

/**
 * The backend stand-in's answers for the requests that several areas share: where the spokesman
 * entry leads. A member's spokesman step is kept in state under "spokesman:" plus the member's
 * id ("form" until the member has applied, then "UnderReview", "speaker" or "appointSpeaker").
 */
class SharedAnswers {

    static void register(Backend backend) {
        backend.on("share/jumpSign", request -> {
            if (request.member.isEmpty()) {
                return reply(1, "请先登录");
            }
            Object step = backend.state.get("spokesman:" + request.member);
            return reply(0, "", "data", map(
                    "is_open", "1",
                    "app_click", step == null ? "form" : step));
        });
    }
}
