/*
 * Requests the member's addresses from Conn.ADDRESS_LIST and turns each entry of the "data" array
 * into an Address with parse; AddressGetPost uses the same parse for a single object. A non-zero
 * code gives null, so callers can tell a failure from an empty list.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Address;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's delivery addresses.
 */
@HttpInlet(Conn.ADDRESS_LIST)
public class AddressListPost extends BaseAsyPost<List<Address>> {

    public AddressListPost(AsyCallBack<List<Address>> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected List<Address> parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        if (jsonObject.optInt("code") != 0) {
            return null;
        }
        List<Address> list = new ArrayList<>();
        JSONArray data = jsonObject.optJSONArray("data");
        // A missing data array gives an empty list, not null.
        for (int i = 0; data != null && i < data.length(); i++) {
            list.add(parse(data.optJSONObject(i)));
        }
        return list;
    }

    /**
     * optString gives an empty string for an absent key, so no field of the result is null; the
     * object passed in must not be null.
     */
    static Address parse(JSONObject object) {
        Address address = new Address();
        address.member_address_id = object.optString("member_address_id");
        address.name = object.optString("name");
        address.phone = object.optString("phone");
        address.province = object.optString("province");
        address.city = object.optString("city");
        address.area = object.optString("area");
        address.street = object.optString("street");
        address.address = object.optString("address");
        return address;
    }
}
