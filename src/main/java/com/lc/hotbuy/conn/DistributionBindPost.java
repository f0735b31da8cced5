/*
 * Reads the bind answer into an Info of code and message; the public fields superior and group are
 * the request's inputs.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Binds the logged-in member to the distributor who shared a link or code.
 */
@HttpInlet(Conn.DISTRIBUTION_BIND)
public class DistributionBindPost extends BaseAsyPost<Info> {

    public String superior;
    public String group;

    public DistributionBindPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        info.code = jsonObject.optInt("code");
        info.message = jsonObject.optString("message");
        // A nonzero code gives null instead of the Info, so the message of a failed bind does not
        // reach the caller this way.
        return info.code == 0 ? info : null;
    }
}
