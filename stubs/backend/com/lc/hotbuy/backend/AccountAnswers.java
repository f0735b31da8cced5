package com.lc.hotbuy.backend;

import static com.lc.hotbuy.backend.Backend.map;
import static com.lc.hotbuy.backend.Backend.reply;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The backend stand-in's answers for the account and its settings: SMS codes, registration, the
 * password, SMS and third-party logins, the forgotten password, binding a phone to a third-party
 * login, the cart merge after login, and the member's profile, passwords and security states.
 * A member is kept in state under "member:" + phone, a session under "session:" + token (its
 * member), the last SMS code sent to a phone under "sms:" + phone, and a phone whose code passed
 * the check under "checked:" + phone. The stand-in sends no SMS: the code comes in the answer's
 * message. The requests of a member are refused without a stored session.
 */
public class AccountAnswers {

    /** A registered member. */
    public static class Member {
        public final String id;
        public String phone;
        public String password = "";
        public String payPassword = "";
        public String nickname;
        public String avatar = "";
        /** 0 not given, 1 male, 2 female. */
        public String sex = "0";
        /** The distribution id (the member id) of the member whose invitation this one took. */
        public String superior = "";
        public String group = "";
        public final String registered = LocalDate.now().toString();
        /** The day the member took its invitation (at registration, or by a link), and of its last login. */
        public String joined = registered;
        public String loggedIn = "";
        /** Whether the member's phone is bound, at registration or to a third-party login (a task's condition). */
        public boolean phoneBound;

        Member(String id, String phone) {
            this.id = id;
            this.phone = phone;
            this.nickname = "用户" + phone.substring(phone.length() - 4);
        }
    }

    private static final AtomicInteger IDS = new AtomicInteger(1000);
    private static final Random RANDOM = new Random();

    /** The member of the session of token, or null. */
    public static Member member(Backend backend, String token) {
        return token.isEmpty() ? null : (Member) backend.state.get("session:" + token);
    }

    /** The member of that id, or null. */
    public static Member byId(Backend backend, String id) {
        for (Map.Entry<String, Object> entry : backend.state.entrySet()) {
            if (entry.getKey().startsWith("member:") && ((Member) entry.getValue()).id.equals(id)) {
                return (Member) entry.getValue();
            }
        }
        return null;
    }

    /** Registers phone with password, as the registration does. */
    public static Member addMember(Backend backend, String phone, String password) {
        Member member = new Member(String.valueOf(IDS.incrementAndGet()), phone);
        member.password = password;
        backend.state.put("member:" + phone, member);
        return member;
    }

    /** Opens a session of member and gives its token. */
    public static String login(Backend backend, Member member) {
        String token = UUID.randomUUID().toString().replace("-", "");
        member.loggedIn = LocalDate.now().toString();
        backend.state.put("session:" + token, member);
        return token;
    }

    static Member byPhone(Backend backend, String phone) {
        return (Member) backend.state.get("member:" + phone);
    }

    /** Binds phone to member in place of the phone before. */
    static void changePhone(Backend backend, Member member, String phone) {
        backend.state.remove("member:" + member.phone);
        member.phone = phone;
        backend.state.put("member:" + phone, member);
    }

    /** The members who took the invitation of the member of that id, as registered or bound. */
    public static List<Member> invited(Backend backend, String id) {
        List<Member> invited = new ArrayList<>();
        for (String key : backend.state.keySet()) {
            Member member = key.startsWith("member:") ? (Member) backend.state.get(key) : null;
            if (member != null && member.superior.equals(id)) {
                invited.add(member);
            }
        }
        return invited;
    }

    /** True where code is the last one sent to phone; a passed code is used up. */
    static boolean takeCode(Backend backend, String phone, String code) {
        return !code.isEmpty() && backend.state.remove("sms:" + phone, code);
    }

    private static String passwordError(String password) {
        return password.length() < 6 || password.length() > 20 ? "密码须为6-20位" : null;
    }

    /** The answer of a login: the session's token (sent as a header too) and the member. */
    private static Object session(Backend backend, Member member, String message) {
        return reply(0, message, "token", login(backend, member), "data", map(
                "member_id", member.id,
                "avatar", member.avatar,
                "nickname", member.nickname,
                "phone", member.phone));
    }

    interface MemberAnswer {
        Object answer(Member member, Backend.Request request);
    }

    /** An answer for a member's request, refused without a session. */
    static Backend.Answer ofMember(Backend backend, MemberAnswer answer) {
        return request -> {
            Member member = member(backend, request.token);
            return member == null ? reply(-1, "请先登录") : answer.answer(member, request);
        };
    }

    static void register(Backend backend) {
        backend.on("sms/send", request -> {
            String phone = request.get("phone");
            if (!phone.matches("1[3-9]\\d{9}")) {
                return reply(1, "手机号格式不正确");
            }
            boolean registered = byPhone(backend, phone) != null;
            if (request.get("type").equals("1") && registered) {
                return reply(1, "该手机号已注册");
            }
            if ((request.get("type").equals("2") || request.get("type").equals("3")) && !registered) {
                return reply(1, "该手机号未注册");
            }
            String code = String.valueOf(100000 + RANDOM.nextInt(900000));
            backend.state.put("sms:" + phone, code);
            return reply(0, "验证码已发送（" + code + "）");
        });
        backend.on("sms/checkCodeInvalid", request -> {
            String phone = request.get("phone");
            if (!request.get("code").equals(backend.state.get("sms:" + phone))) {
                return reply(1, "验证码错误");
            }
            backend.state.put("checked:" + phone, true);
            return reply(0, "验证成功");
        });
        backend.on("register/tel", request -> {
            String phone = request.get("phone");
            if (byPhone(backend, phone) != null) {
                return reply(1, "该手机号已注册");
            }
            String error = passwordError(request.get("password"));
            if (error != null) {
                return reply(1, error);
            }
            if (!request.get("superior").isEmpty() && byId(backend, request.get("superior")) == null) {
                return reply(1, "邀请码不存在");
            }
            if (!takeCode(backend, phone, request.get("code"))) {
                return reply(1, "验证码错误");
            }
            Member member = addMember(backend, phone, request.get("password"));
            member.superior = request.get("superior");
            member.group = request.get("group");
            member.phoneBound = true;
            return session(backend, member, "注册成功");
        });
        backend.on("login/index", request -> {
            Member member = byPhone(backend, request.get("phone"));
            if (member == null) {
                return reply(1, "该手机号未注册");
            }
            return member.password.equals(request.get("password"))
                    ? session(backend, member, "登录成功") : reply(1, "密码错误");
        });
        backend.on("login/sms", request -> {
            Member member = byPhone(backend, request.get("phone"));
            if (member == null) {
                return reply(1, "该手机号未注册");
            }
            return takeCode(backend, member.phone, request.get("code"))
                    ? session(backend, member, "登录成功") : reply(1, "验证码错误");
        });
        // A third-party sign-in: an account (its platform, status, and unionId) bound to a member,
        // under "bound:" + status + ":" + unionId, logs that member in; a new one gets a token of
        // its own, which keeps the account and the id of the member it is to be under "signin:" +
        // token, and is answered without a phone.
        backend.on("applet_my/app_login", request -> {
            String account = request.get("status") + ":" + request.get("unionId");
            if (backend.state.containsKey("bound:" + account)) {
                return session(backend, byId(backend, (String) backend.state.get("bound:" + account)), "登录成功");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            String id = String.valueOf(IDS.incrementAndGet());
            backend.state.put("signin:" + token, new String[] {account, id});
            return reply(0, "请绑定手机号", "token", token, "data", map("member_id", id, "avatar", "", "nickname", "", "phone", ""));
        });
        // Binds the account of the sign-in's token to the phone's member, or to a new member of
        // the id the sign-in gave, once each; a WeChat account shows in the member's wallet too,
        // which has one bound at most.
        backend.on("applet_my/binding_wechat", request -> {
            String[] signIn = (String[]) backend.state.get("signin:" + request.token);
            if (signIn == null) {
                return reply(-1, "请先登录");
            }
            String phone = request.get("phone");
            Member member = byPhone(backend, phone);
            boolean wechat = signIn[0].startsWith("0:");
            if (backend.state.containsKey("bound:" + signIn[0])
                    || wechat && member != null && Boolean.TRUE.equals(MineAnswers.member(backend, member.id).get("wechat_bound"))) {
                return reply(1, "已绑定，不能重复绑定");
            }
            if (!takeCode(backend, phone, request.get("code"))) {
                return reply(1, "验证码错误");
            }
            if (member == null) {
                member = new Member(signIn[1], phone);
                backend.state.put("member:" + phone, member);
            }
            backend.state.remove("signin:" + request.token);
            backend.state.put("bound:" + signIn[0], member.id);
            if (wechat) {
                MineAnswers.member(backend, member.id).put("wechat_bound", true);
            }
            member.phoneBound = true;
            return reply(0, "绑定成功", "token", login(backend, member));
        });
        backend.on("setting/forget_password", request -> {
            String phone = request.get("phone");
            Member member = byPhone(backend, phone);
            if (member == null || !backend.state.containsKey("checked:" + phone)) {
                return reply(1, "请先验证手机号");
            }
            String error = passwordError(request.get("password"));
            if (error != null) {
                return reply(1, error);
            }
            backend.state.remove("checked:" + phone);
            member.password = request.get("password");
            return reply(0, "密码已重置");
        });
        backend.on("merge_cart/combine", ofMember(backend, (member, request) -> {
            CartAnswers.merge(backend, request.get("identification"), member.id);
            return reply(0, "合并成功");
        }));
        backend.on("distribution_share/get_info", ofMember(backend, (member, request) -> {
            List<Object> invited = new ArrayList<>();
            for (Member friend : invited(backend, member.id)) {
                invited.add(map("member_id", friend.id, "nickname", friend.nickname, "avatar", friend.avatar, "group", friend.group));
            }
            // A member bound to no distributor has no distribution record yet.
            return reply(0, "", "data", map(
                    "cur", member.superior.isEmpty() ? null : map("distribution_id", member.id, "superior", member.superior, "group", member.group),
                    "list", invited));
        }));
        backend.on("setting/index", ofMember(backend, (member, request) -> reply(0, "", "data", map(
                "avatar", member.avatar,
                "nickname", member.nickname,
                "username", member.phone))));
        backend.on("setting/safety", ofMember(backend, (member, request) -> reply(0, "", "data", map(
                "password_state", member.password.isEmpty() ? "0" : "1",
                "phone_state", "1",
                "pay_state", member.payPassword.isEmpty() ? "0" : "1"))));
        backend.on("setting/set_password", ofMember(backend, (member, request) -> {
            String error = passwordError(request.get("password"));
            if (error != null) {
                return reply(1, error);
            }
            member.password = request.get("password");
            return reply(0, "设置成功");
        }));
        backend.on("setting/update_password", ofMember(backend, (member, request) -> {
            if (!member.password.equals(request.get("old_password"))) {
                return reply(1, "原密码错误");
            }
            String error = passwordError(request.get("password"));
            if (error != null) {
                return reply(1, error);
            }
            member.password = request.get("password");
            return reply(0, "修改成功");
        }));
        backend.on("setting/set_pay_password", ofMember(backend, (member, request) -> {
            if (!request.get("pay_password").matches("\\d{6}")) {
                return reply(1, "支付密码须为6位数字");
            }
            member.payPassword = request.get("pay_password");
            return reply(0, "支付密码设置成功");
        }));
        backend.on("my/info", ofMember(backend, (member, request) -> reply(0, "", "data", map(
                "avatar", member.avatar,
                "username", member.phone,
                "nickname", member.nickname,
                "member_code", "HY" + member.id,
                "sex", member.sex))));
        backend.on("my/avatar", ofMember(backend, (member, request) -> {
            if (request.uploads.get("avatar") == null) {
                return reply(1, "请选择图片");
            }
            member.avatar = request.uploads.get("avatar");
            return reply(0, "头像修改成功", "data", map("avatar", member.avatar));
        }));
        backend.on("my/other", ofMember(backend, (member, request) -> {
            if (request.get("other").equals("nickname")) {
                if (request.get("nickname").isEmpty()) {
                    return reply(1, "请输入昵称");
                }
                member.nickname = request.get("nickname");
            } else if (request.get("other").equals("sex") && request.get("sex").matches("[12]")) {
                member.sex = request.get("sex");
            } else {
                return reply(1, "参数错误");
            }
            return reply(0, "修改成功");
        }));
    }
}
