/*
 * Posts a price-drop request for one goods item in one store. price and goods_price are sent as
 * empty strings unless they are set. The reply is mapped onto Info through JsonUtil, and null is
 * returned when that mapping throws.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * @Description: * 商品降价
 */
@HttpInlet(Conn.DEPRECIATE_GOODS)
public class PriceReducationGet extends BaseAsyPost<Info>{

	public String goods_id;

	public String store_id;
	public String price = "";

	public String goods_price = "";



	public PriceReducationGet(AsyCallBack<Info> callBack) {
		super(callBack);
	}

	@Override
	protected Info parser(JSONObject jsonObject) throws Exception {
		super.parser(jsonObject);
		try {
			return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
		} catch (Exception e) {
			e.printStackTrace();

		}

		// This is reached only when mapping threw, and that error has already been printed.
		return null;
	}
}
