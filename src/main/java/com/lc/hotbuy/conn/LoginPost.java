package com.lc.hotbuy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * The password login: sent like the SMS login, with the password in place of the code, and
 * answered the same way.
 */
@HttpInlet(Conn.INLET_MEMBER_LOGIN)
public class LoginPost extends PhoneLoginPost {

    public String password;

    public LoginPost(AsyCallBack<Info> back) {
        super(back);
    }
}
