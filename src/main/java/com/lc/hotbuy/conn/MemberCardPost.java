package com.lc.hotbuy.conn;

import com.google.gson.Gson;
import com.lc.hotbuy.entity.MineModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The member's card: the member with the VIP state and its expiry, in the shape of the mine tab's
 * member.
 */
@HttpInlet(Conn.MEMBER_CARD)
public class MemberCardPost extends BaseAsyPost<MineModle> {

    public MemberCardPost(AsyCallBack<MineModle> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected MineModle parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        if (jsonObject.optInt("code") == 0) {
            return new Gson().fromJson(jsonObject.toString(), MineModle.class);
        }
        return null;
    }
}
