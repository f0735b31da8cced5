package com.lc.hotbuy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * The third-party sign-in: sends the account a platform signed in (its user id, and status, the
 * platform: "0" WeChat, "1" QQ, "2" Weibo), answered as the SMS login. An account bound to a member
 * logs that member in; a new one is answered with no phone, and with the token and member id under
 * which a phone is then bound to it (WechatBindPhonePost).
 */
@HttpInlet(Conn.WECHATE_LOGIN)
public class WechatLoginPost extends PhoneLoginPost {

    public String unionId;
    public String status;

    public WechatLoginPost(AsyCallBack<Info> back) {
        super(back);
    }
}
