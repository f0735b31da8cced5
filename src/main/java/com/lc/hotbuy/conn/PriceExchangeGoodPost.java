/*
 * Places a points-exchange order as a form post, sending the item id, the payment password, the
 * quantity and the recipient's name, phone and address parts. The reply is then mapped onto the
 * shared Info entity with JsonUtil.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * @Description: * 积分兑换下单
 */
@HttpInlet(Conn.INTEGRAL_PREORDER)
public class PriceExchangeGoodPost extends BaseAsyPostForm<Info> {

	public String integral_id;

	public String pay_pass;

	public String address;

	public String name;
	public String phone;

	public String province;
	public String city;
	public String area;
	public String street;
	public String from;
	public String lng;
	public String lat;

	public String number;

	public PriceExchangeGoodPost(AsyCallBack<Info> callBack) {
		super(callBack);
	}

	@Override
	protected Info parser(JSONObject jsonObject) throws Exception {
		// super.parser runs on the same JSON first, and only then is the reply mapped.
		super.parser(jsonObject);
		try {
			return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}


}
