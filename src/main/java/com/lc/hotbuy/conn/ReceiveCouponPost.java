/*
 * Claims the coupon coupon_id as a form post, sending goods_classify_id and store_id as empty
 * strings unless they are set. The reply is mapped onto Info through JsonUtil.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * @Description: * 领取优惠券
 */
@HttpInlet(Conn.COUPON_GET_COUPON)
public class ReceiveCouponPost extends BaseAsyPostForm<Info> {

	public String coupon_id;

	public String goods_classify_id = "";
	public String store_id = "";

	public ReceiveCouponPost(AsyCallBack<Info> callBack) {
		super(callBack);
	}

	@Override
	protected Info parser(JSONObject jsonObject) throws Exception {
		super.parser(jsonObject);
		try {
			return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
		} catch (Exception e) {
			// A mapping failure is printed and becomes a null result.
			e.printStackTrace();
			return null;
		}
	}


}
