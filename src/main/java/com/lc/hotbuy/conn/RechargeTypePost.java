/*
 * Loads the payment methods for a recharge. The caller sets type, and on code 0 each pay_list
 * entry becomes a RechargeTypeItem, while has_pay_password is copied from the same result object.
 * The message goes to TOAST. A nonzero code returns null, and a code-0 reply without result
 * returns an empty Info.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.recycler.item.RechargeTypeItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Description: * 充值支付方式
 */
@HttpInlet(Conn.RECHARGE_TYPE)
public class RechargeTypePost extends BaseAsyPost<RechargeTypePost.Info> {

	public String type;

	public RechargeTypePost(AsyCallBack<Info> callBack) {
		super(callBack);
	}

	@Override
	protected Info parser(JSONObject jsonObject) throws Exception {
		super.parser(jsonObject);
		Info info = new Info();
		TOAST = info.message = jsonObject.optString("message");
		info.code = jsonObject.optInt("code");
		if(info.code == 0){
			JSONObject result = jsonObject.optJSONObject("result");
			if(result != null){
				JSONArray pay_list = result.optJSONArray("pay_list");
				// pay_list is read without a null check, so a result object that is present needs
				// this array.
				for(int i = 0;i < pay_list.length();i++){
					JSONObject jsonObject1 = pay_list.optJSONObject(i);
					RechargeTypeItem item = new RechargeTypeItem();
					// Only the first method starts as chosen, so three methods give true, false,
					// false.
					item.isChoose = i == 0;
					item.file = jsonObject1.optString("file");
					// The item's type comes from the entry's "status" key.
					item.type = jsonObject1.optString("status");
					item.name = jsonObject1.optString("name");
					info.list.add(item);
				}
				info.has_pay_password = result.optString("has_pay_password");
			}
			return info;
		}
		return null;
	}
	public class Info{
		public int code ;

		public String message ;

		public List<RechargeTypeItem> list = new ArrayList<>();

		public String has_pay_password;
	}
}
