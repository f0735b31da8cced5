/*
 * Reduces the quantity of a cart line for a user who is not logged in, naming the line by
 * login_cart_id and the device by identification. The reply is mapped onto Info via JsonUtil, and
 * null is returned when that mapping throws.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * @Description: * 减少购物车中某个商品的数量
 */
@HttpInlet(Conn.CAR_REDUCE_NUMBER_NOLIGIN)
public class ReduceGoodNumberNoLoginPost extends BaseAsyPostForm<Info> {

	public String login_cart_id;

	/**
	 * number defaults to 0 when the caller leaves it unset.
	 */
	public int number;

	/**
	 * The stored UUID is read once, when this object is built, so a value stored after that is not
	 * seen by this post.
	 */
	public String identification = BaseApplication.BasePreferences.readUUID();

	public ReduceGoodNumberNoLoginPost(AsyCallBack<Info> callBack) {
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
