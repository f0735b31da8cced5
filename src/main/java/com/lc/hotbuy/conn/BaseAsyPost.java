package com.lc.hotbuy.conn;

import com.lc.hotbuy.BaseApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyPost;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the app's requests: sends them to the server address with the session token and takes
 * the toast from the response's message.
 */
public abstract class BaseAsyPost<T> extends AsyPost<T> {

    private String token;

    public BaseAsyPost(AsyCallBack<T> asyCallBack) {
        super(asyCallBack);
    }

    /**
     * The server address is a setting: the system property "hotbuy.server" where it is given,
     * else Conn.HTTP.
     */
    public static String service() {
        return System.getProperty("hotbuy.server", Conn.HTTP) + Conn.SERVICE.substring(Conn.HTTP.length());
    }

    /**
     * Sends this token instead of the stored one, for requests made before the session is saved.
     */
    public void refreshToken(String token) {
        this.token = token;
    }

    static Map<String, String> tokenHeader(String token) {
        Map<String, String> headers = new HashMap<>();
        headers.put("token", token != null ? token : BaseApplication.BasePreferences.getToken());
        return headers;
    }

    @Override
    protected String getService() {
        return service();
    }

    @Override
    protected Map<String, String> getHeaders() {
        return tokenHeader(token);
    }

    @Override
    protected T parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("message");
        return null;
    }
}
