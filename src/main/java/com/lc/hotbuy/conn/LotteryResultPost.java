/*
 * Reads one draw's outcome into Info: code, message, the prize won and its order, and, where data
 * carries an address object, that address parsed by AddressListPost.parse so it has the address
 * list's shape.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Address;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * One draw of a lottery: the prize won, the order made for it and, for goods, the member's
 * default address where there is one.
 */
@HttpInlet(Conn.LOTTERY_RESULT)
public class LotteryResultPost extends BaseAsyPost<LotteryResultPost.Info> {

    public String activity_id;

    public LotteryResultPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        info.code = jsonObject.optInt("code");
        info.message = jsonObject.optString("message");
        JSONObject data = jsonObject.optJSONObject("data");
        // Without data only code and message are set, so prize_id, prize_type and order_id stay
        // null.
        if (data != null) {
            info.prize_id = data.optString("prize_id");
            info.prize_type = data.optString("prize_type");
            info.order_id = data.optString("order_id");
            JSONObject address = data.optJSONObject("address");
            // The address stays null when data has no address object, so callers handling a goods
            // prize must allow for null.
            if (address != null) {
                info.address = AddressListPost.parse(address);
            }
        }
        return info;
    }

    public static class Info {
        public int code;
        public String message;
        public String prize_id;
        public String prize_type;
        public String order_id;
        public Address address;
    }
}
