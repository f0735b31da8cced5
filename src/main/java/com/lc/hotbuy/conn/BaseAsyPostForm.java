/*
 * Gives multipart requests the same server address, token header and toast handling as BaseAsyPost
 * by calling its static service() and tokenHeader(), so a change there reaches both bases.
 */
package com.lc.hotbuy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyPostForm;

import org.json.JSONObject;

import java.util.Map;

/**
 * Base of the app's multipart requests (those that may carry files), sent like BaseAsyPost.
 */
public abstract class BaseAsyPostForm<T> extends AsyPostForm<T> {

    private String token;

    public BaseAsyPostForm(AsyCallBack<T> asyCallBack) {
        super(asyCallBack);
    }

    /**
     * A non-null token set here goes into the header in place of the stored one; null falls back
     * to BaseApplication.BasePreferences.
     */
    public void refreshToken(String token) {
        this.token = token;
    }

    @Override
    protected String getService() {
        return BaseAsyPost.service();
    }

    @Override
    protected Map<String, String> getHeaders() {
        return BaseAsyPost.tokenHeader(token);
    }

    @Override
    protected T parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("message");
        return null;
    }
}
