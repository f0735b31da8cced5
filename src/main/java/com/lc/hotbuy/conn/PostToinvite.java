/*
 * Requests invite information using distribution_id, type and group as parameters. On code 0 Gson
 * maps the whole reply object, not a nested part of it, onto ToInviteBean. Any other code returns
 * null.
 */
package com.lc.hotbuy.conn;

import com.google.gson.Gson;
import com.lc.hotbuy.entity.ToInviteBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * @Description: * 获取邀请信息
 */
@HttpInlet(Conn.TO_INVITE)
public class PostToinvite extends BaseAsyPost<ToInviteBean> {

	public String distribution_id;

	/**
	 * type is sent as "1" unless the caller changes it first.
	 */
	public String type = "1";

	public String group;


	public PostToinvite(AsyCallBack<ToInviteBean> callBack) {
		super(callBack);
	}

	@Override
	protected ToInviteBean parser(JSONObject jsonObject) throws Exception {
		if(jsonObject.optInt("code") == 0){
			return new Gson().fromJson(jsonObject.toString(), ToInviteBean.class);
		}
		return null;
	}
}
