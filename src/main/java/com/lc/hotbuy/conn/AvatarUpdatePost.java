package com.lc.hotbuy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.File;

import org.json.JSONObject;

/**
 * Uploads a new avatar image for the logged-in member; the answer gives the avatar's address.
 */
@HttpInlet(Conn.INLET_MEMBER_AVATAR_UPDATE)
public class AvatarUpdatePost extends BaseAsyPostForm<String> {

    public File avatar;

    public AvatarUpdatePost(AsyCallBack<String> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected String parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        JSONObject data = jsonObject.optJSONObject("data");
        return jsonObject.optInt("code") == 0 && data != null ? data.optString("avatar") : null;
    }
}
