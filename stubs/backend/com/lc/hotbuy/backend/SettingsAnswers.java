package com.lc.hotbuy.backend;

import static com.lc.hotbuy.backend.Backend.map;
import static com.lc.hotbuy.backend.Backend.reply;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's answers for the settings' other screens: the help center, the
 * province/city/area lists, merchant admission, feedback, the app's version, the WeChat binding,
 * the bound phone and the pay password. A member's shop application is kept in state under
 * "store:" + member id, as its in_state (-1 none until the member applies, then 0 under review);
 * the member's feedback under "feedback:" + member id. Whether WeChat is bound is the member's
 * wallet's (MineAnswers); the pay password, none at first, is the member's (AccountAnswers).
 */
class SettingsAnswers {

    /** Places by parent id ("0" for the provinces): id, name pairs. */
    private static final Map<String, String[]> PLACES = Map.of(
            "0", new String[]{"110000", "北京市", "440000", "广东省", "330000", "浙江省"},
            "110000", new String[]{"110100", "北京市"},
            "110100", new String[]{"110101", "东城区", "110105", "朝阳区"},
            "440000", new String[]{"440100", "广州市", "440300", "深圳市"},
            "440100", new String[]{"440106", "天河区", "440104", "越秀区"},
            "440300", new String[]{"440305", "南山区", "440304", "福田区"},
            "330000", new String[]{"330100", "杭州市"},
            "330100", new String[]{"330106", "西湖区", "330102", "上城区"});

    private static final String[] STATE_MESSAGES = {
            "您的入驻申请正在审核中", "您已入驻成功", "您的入驻申请未通过，请重新提交",
            "您的店铺已关闭", "您的店铺已冻结", "您的店铺已注销"};

    /** The state of the member's shop application ("-1" none). */
    static String inState(Backend backend, String memberId) {
        return (String) backend.state.getOrDefault("store:" + memberId, "-1");
    }

    @SuppressWarnings("unchecked")
    static void register(Backend backend) {
        backend.on("setting/help_center", request -> reply(0, "", "result", List.of(
                map("id", "1", "title", "如何修改登录密码？",
                        "content", "<p>进入“设置 - 账户安全 - 登录密码”，按提示修改即可。</p>"),
                map("id", "2", "title", "忘记密码怎么办？",
                        "content", "<p>在登录页点击“忘记密码”，用绑定的手机号接收验证码后重新设置。</p>"),
                map("id", "3", "title", "如何申请店铺入驻？",
                        "content", "<p>在“我的 - 商家入驻”中提交店铺资料，平台审核通过后即可开店。</p>"))));
        backend.on("address/linkage", request -> {
            String[] places = PLACES.getOrDefault(request.get("parent_id"), new String[0]);
            List<Object> result = new ArrayList<>();
            for (int i = 0; i + 1 < places.length; i += 2) {
                result.add(map("area_id", places[i], "area_name", places[i + 1]));
            }
            return reply(0, "", "result", result);
        });
        backend.on("my/getInState", request -> {
            AccountAnswers.Member member = AccountAnswers.member(backend, request.token);
            if (member == null) {
                return reply(-1, "请先登录");
            }
            String state = (String) backend.state.getOrDefault("store:" + member.id, "-1");
            int index = Integer.parseInt(state);
            return reply(0, "", "result", map("in_state", state, "state_msg", index < 0 ? "" : STATE_MESSAGES[index]));
        });
        backend.on("my/create_store", request -> {
            AccountAnswers.Member member = AccountAnswers.member(backend, request.token);
            if (member == null) {
                return reply(-1, "请先登录");
            }
            String state = (String) backend.state.getOrDefault("store:" + member.id, "-1");
            if (!state.equals("-1") && !state.equals("2")) {
                return reply(1, STATE_MESSAGES[Integer.parseInt(state)]);
            }
            for (String field : new String[]{"store_name", "name", "phone", "province_id", "city_id", "area_id", "address"}) {
                if (request.get(field).isEmpty()) {
                    return reply(1, "请填写完整的店铺资料");
                }
            }
            backend.state.put("store:" + member.id, "0");
            return reply(0, "提交成功，请等待审核");
        });
        backend.on("setting/feedback", AccountAnswers.ofMember(backend, (member, request) -> {
            if (request.get("content").isEmpty()) {
                return reply(1, "请输入反馈内容");
            }
            List<String> feedback = (List<String>) backend.state.computeIfAbsent("feedback:" + request.member, key -> new ArrayList<String>());
            feedback.add(request.get("content"));
            return reply(0, "提交成功，感谢您的反馈");
        }));
        backend.on("share/version_number", request -> reply(0, "", "data", map("version_number", "1.0.0")));
        backend.on("applet_my/judge_binding_wechat", AccountAnswers.ofMember(backend, (member, request) -> reply(0, "",
                "data", map("is_binding", (Boolean) MineAnswers.member(backend, request.member).get("wechat_bound") ? "1" : "0"))));
        backend.on("applet_my/relieve_binding_wechat", AccountAnswers.ofMember(backend, (member, request) -> {
            Map<String, Object> wallet = MineAnswers.member(backend, request.member);
            if (!(Boolean) wallet.get("wechat_bound")) {
                return reply(1, "未绑定微信");
            }
            wallet.put("wechat_bound", false);
            return reply(0, "解绑成功");
        }));
        backend.on("setting/update_phone", AccountAnswers.ofMember(backend, (member, request) -> {
            String phone = request.get("phone");
            if (AccountAnswers.byPhone(backend, phone) != null) {
                return reply(1, "该手机号已被绑定");
            }
            if (!AccountAnswers.takeCode(backend, phone, request.get("code"))) {
                return reply(1, "验证码错误");
            }
            AccountAnswers.changePhone(backend, member, phone);
            return reply(0, "绑定成功");
        }));
        backend.on("setting/update_pay_password", AccountAnswers.ofMember(backend, (member, request) ->
                !member.payPassword.equals(request.get("old_pay_password")) ? reply(1, "原支付密码错误")
                        : setPayPassword(member, request)));
        backend.on("setting/forget_pay_password", AccountAnswers.ofMember(backend, (member, request) ->
                !member.phone.equals(request.get("phone")) || !AccountAnswers.takeCode(backend, member.phone, request.get("code"))
                        ? reply(1, "验证码错误") : setPayPassword(member, request)));
    }

    private static Object setPayPassword(AccountAnswers.Member member, Backend.Request request) {
        String password = request.get("pay_password");
        if (!password.matches("\\d{6}")) {
            return reply(1, "支付密码须为6位数字");
        }
        member.payPassword = password;
        return reply(0, "支付密码修改成功");
    }
}
