/*
 * Sends cart_id and number as a form post to reduce a logged-in user's cart line. The reply is
 * mapped onto Info via JsonUtil, and null is returned when that mapping throws.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * @Description: * 减少购物车中某个商品的数量
 */
@HttpInlet(Conn.CAR_REDUCE_NUMBER)
public class ReduceGoodNumberPost extends BaseAsyPostForm<Info> {

	public String cart_id;

	/**
	 * number defaults to 0 when the caller leaves it unset.
	 */
	public int number;

	public ReduceGoodNumberPost(AsyCallBack<Info> callBack) {
		super(callBack);
	}

	@Override
	protected Info parser(JSONObject jsonObject) throws Exception {
		super.parser(jsonObject);
		try {
			return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}


}
