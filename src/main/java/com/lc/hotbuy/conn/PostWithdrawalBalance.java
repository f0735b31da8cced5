/*
 * Submits a balance withdrawal and returns an Info for every reply. That Info carries the reply's
 * code as text whatever its value, so the caller decides success by comparing that string.
 */
package com.lc.hotbuy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * @Description: * 余额提现
 */
@HttpInlet(Conn.WITHDRAWAL_BALANCE)
public class PostWithdrawalBalance extends BaseAsyPost<PostWithdrawalBalance.Info> {

	public PostWithdrawalBalance(AsyCallBack<PostWithdrawalBalance.Info> callBack) {
		super(callBack);
	}

	@Override
	protected PostWithdrawalBalance.Info parser(JSONObject jsonObject) throws Exception {
		// The server message is stored in TOAST before the code is read, whether or not the
		// request succeeded.
		TOAST = jsonObject.optString("message");

		PostWithdrawalBalance.Info info = new PostWithdrawalBalance.Info();
		info.code =  jsonObject.optString("code");

		return info;
	}

	public static class Info{

		public String code;

	}
}
