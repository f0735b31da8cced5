package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * Changes the member's address of that id to the fields given, as AddressAddPost sends them.
 */
@HttpInlet(Conn.UPDATA_ADDRESS)
public class AddressUpdatePost extends AddressAddPost {

    public String member_address_id;

    public AddressUpdatePost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
