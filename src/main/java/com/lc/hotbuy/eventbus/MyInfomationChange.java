package com.lc.hotbuy.eventbus;

/**
 * Posted when the member's nickname has been changed, with the new nickname.
 */
public class MyInfomationChange {
    public String nickname;

    public MyInfomationChange(String nickname) {
        this.nickname = nickname;
    }
}
