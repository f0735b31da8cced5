/*
 * Deletes one points-exchange record, identified by integral_order_id, through a form post. The
 * reply is mapped onto Info via JsonUtil, and null is returned when that mapping throws.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * @Description: * 删除积分兑换记录
 */
@HttpInlet(Conn.RECOVERD_DELETE)
public class RecoveryDeletePost extends BaseAsyPostForm<Info> {

	/**
	 * integral_order_id is sent as an empty string if the caller never sets it.
	 */
	public String integral_order_id = "";

	public RecoveryDeletePost(AsyCallBack<Info> callBack) {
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
