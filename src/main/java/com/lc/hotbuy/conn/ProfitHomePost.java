/*
 * Loads the commission withdrawal home page. On code 0 it copies the brokerage amounts, the notice
 * strings from notify_explain and the type strings from rule.type into Info. The message always
 * goes to TOAST. A nonzero code returns null, and a code-0 reply without data returns an Info with
 * empty lists.
 */
package com.lc.hotbuy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Description: * 佣金提现首页
 */
@HttpInlet(Conn.DISTRIBUTION_HOME_INDEX)
public class ProfitHomePost extends BaseAsyPostForm<ProfitHomePost.Info> {

	/**
	 * distribution_id is sent as "2" unless the caller changes it.
	 */
	public String distribution_id = "2";

	public ProfitHomePost(AsyCallBack<Info> callBack) {
		super(callBack);
	}

	@Override
	protected Info parser(JSONObject jsonObject) throws Exception {
		super.parser(jsonObject);
		Info info = new Info();
		// A single chained assignment stores the message both in TOAST and in Info.
		TOAST = info.message = jsonObject.optString("message");
		info.code = jsonObject.optInt("code");
		if(info.code == 0){
			JSONObject data = jsonObject.optJSONObject("data");
			if(data != null){
				info.total_brokerage = data.optString("close_brokerage");
				info.close_brokerage = data.optString("close_brokerage");
				JSONArray rule_desc = data.optJSONArray("notify_explain");
				if(rule_desc != null){
					for(int i = 0;i < rule_desc.length();i++) {
						//公告
						info.list.add(rule_desc.optString(i));
					}
				}
				JSONObject rule = data.optJSONObject("rule");
				// rule and its type array are read without null checks, so a code-0 data object
				// needs both of them.
				JSONArray type = rule.optJSONArray("type");
				for(int i = 0;i < type.length();i++) {
					info.types.add(type.optString(i));
				}

			}
			return info;
		}

		return null;
	}

	public class Info{
		public int code ;

		public String message ;

		public String total_brokerage ;
		public String close_brokerage ;
		public List<String> list = new ArrayList<>();
		public List<String> types = new ArrayList<>();
	}
}
