package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Changes the logged-in member's nickname or sex.
 */
@HttpInlet(Conn.NICKNAME_AND_SEX_UPDATE)
public class ChangeSexAndNicknamePost extends BaseAsyPost<Info> {

    /** Which of the two is changed: "nickname" or "sex". */
    public String other;
    public String nickname;
    /** 1 male, 2 female. */
    public String sex;

    public ChangeSexAndNicknamePost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        info.code = jsonObject.optInt("code");
        info.message = jsonObject.optString("message");
        return info;
    }
}
