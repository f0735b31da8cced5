/*
 * Posts member_address_id to Conn.DELETE_ADDRESS. JsonUtil maps the whole answer onto an Info, so
 * the caller reads its code to know whether the delete worked.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Deletes the member's address of that id.
 */
@HttpInlet(Conn.DELETE_ADDRESS)
public class AddressDeletePost extends BaseAsyPost<Info> {

    public String member_address_id;

    public AddressDeletePost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
    }
}
