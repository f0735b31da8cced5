/*
 * Loads one level of the region picker. The caller sets type and parent_id, and each entry in the
 * reply's result array becomes an ExpressAddressItem tagged with that type. Levels 4 and 5 can get
 * a leading item with id "0". Info is returned for any code, and its list is empty when the code
 * is nonzero.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.recycler.item.ExpressAddressItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Description: * 省市区联动
 */
@HttpInlet(Conn.ADDRESS_CITY_AREA_street)
public class ProvineCityPost extends BaseAsyPostForm<ProvineCityPost.Info> {

	public int type;

	public String parent_id = "";

	public ProvineCityPost(AsyCallBack<Info> callBack) {
		super(callBack);
	}

	@Override
	protected Info parser(JSONObject jsonObject) throws Exception {
		super.parser(jsonObject);
		Info info = new Info();
		// Info keeps the requested type so the callback can tell which level came back.
		info.type = type;
		TOAST = info.message = jsonObject.optString("message");
		info.code = jsonObject.optInt("code");
		if(info.code == 0){
			JSONArray result = jsonObject.optJSONArray("result");
			// For type 4, the "暂不选择" item is added even when result is null, so a code-0 list at
			// that level always holds at least this item.
			if(type == 4){
				ExpressAddressItem item0 = new ExpressAddressItem();
				item0.type = type;
				item0.id = "0";
				item0.name = "暂不选择";
				info.list.add(item0);
			}
			if(result != null){
				// For type 5, the "全市" item is added only when result exists, so three areas give
				// four items with id "0" first.
				if(type == 5){
					ExpressAddressItem item0 = new ExpressAddressItem();
					item0.type = type;
					item0.id = "0";
					item0.name = "全市";
					info.list.add(item0);
				}
				for(int i = 0;i < result.length();i++){
					JSONObject jsonObject1 = result.optJSONObject(i);
					ExpressAddressItem item = new ExpressAddressItem();
					item.type = type;
					// area_id and area_name become the item's id and name, read through optString.
					item.id = jsonObject1.optString("area_id");
					item.name = jsonObject1.optString("area_name");
					info.list.add(item);
				}
			}
		}
		return info;
	}
	public class Info{
		public int code ;
		public String message ;
		public int type ;

		public List<ExpressAddressItem> list = new ArrayList<>();
	}
}
