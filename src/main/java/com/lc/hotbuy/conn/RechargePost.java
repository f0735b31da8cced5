/*
 * Loads the recharge options. On code 0 each result entry becomes a RechargeMoney in list1, and
 * its amount string is also added to list2, so both lists share length and index. The message goes
 * to TOAST, and a nonzero code returns null.
 */
package com.lc.hotbuy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Description: * 充值界面
 */
@HttpInlet(Conn.RECHARGE_LIST)
public class RechargePost extends BaseAsyPost<RechargePost.Info> {

	public RechargePost(AsyCallBack<Info> callBack) {
		super(callBack);
	}

	@Override
	protected Info parser(JSONObject jsonObject) throws Exception {
		super.parser(jsonObject);
		Info info = new Info();

		TOAST = info.message = jsonObject.optString("message");
		info.code = jsonObject.optInt("code");
		if(info.code == 0){
			JSONArray result = jsonObject.optJSONArray("result");
			if(result != null){
				for(int i = 0;i < result.length();i++){
					JSONObject jsonObject1 = result.optJSONObject(i);
					// RechargeMoney is an inner class, so creating it needs an enclosing Info;
					// this extra Info exists only for that, and only the money object is kept.
					Info info1 = new Info();
					Info.RechargeMoney money = info1.new RechargeMoney();
					money.recharge_id = jsonObject1.optString("recharge_id");
					money.file = jsonObject1.optString("file");
					money.money = jsonObject1.optString("recharge_money");
					money.jlj = jsonObject1.optString("award_money");
					// list2 holds just the amount text, at the same index as its RechargeMoney in
					// list1.
					info.list2.add(money.money);
					info.list1.add(money);
				}
			}
			return info;
		}

		return null;
	}

	public class Info{
		public int code ;
		public String message ;
		public List<RechargeMoney> list1 = new ArrayList<>();
		public List<String> list2 = new ArrayList<>();
		public class RechargeMoney{
			public String recharge_id;
			public String money;
			public String jlj ;
			public String file;
			/**
			 * Parsing never sets position, so it starts at 0.
			 */
			public int position;
		}
	}
}
