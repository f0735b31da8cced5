/*
 * Asks for the app's present version and hands the callback a bare string instead of a model.
 */
package com.lc.hotbuy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The app's present version.
 */
@HttpInlet(Conn.VERSION_NUMBER)
public class VersionNumberPost extends BaseAsyPost<String> {

    public VersionNumberPost(AsyCallBack<String> asyCallBack) {
        super(asyCallBack);
    }

    /**
     * The version number; null unless code is 0.
     */
    @Override
    protected String parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        JSONObject data = jsonObject.optJSONObject("data");
        // Both a nonzero code and a missing data object give null, so a null result alone cannot
        // tell which happened.
        return jsonObject.optInt("code") == 0 && data != null ? data.optString("version_number") : null;
    }
}
