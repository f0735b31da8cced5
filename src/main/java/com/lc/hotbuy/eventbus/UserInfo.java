package com.lc.hotbuy.eventbus;

/**
 * A change of the member's state, posted to the screens that show the member's data. state tells
 * what happened (2 logged in or bound, 8 logged out, 1 the profile is to be reloaded, 5 and 6 the
 * cart was emptied with and without a login, 0 no login); token is the session that goes with it,
 * empty when there is none.
 */
public class UserInfo {
    public int state;
    public String token;
}
