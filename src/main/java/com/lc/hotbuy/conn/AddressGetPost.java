package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Address;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The member's address of that id, to be edited; none on a non-zero code.
 */
@HttpInlet(Conn.GET_ADDRESS)
public class AddressGetPost extends BaseAsyPost<Address> {

    public String member_address_id;

    public AddressGetPost(AsyCallBack<Address> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Address parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        return jsonObject.optInt("code") == 0 ? AddressListPost.parse(jsonObject.optJSONObject("data")) : null;
    }
}
