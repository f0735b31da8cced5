/*
 * Requests a reissued invoice for order_attach_id as a form post, sending the invoice title,
 * content type, company tax and bank details, and contact fields. The reply is mapped onto Info
 * via JsonUtil, and null is returned if that mapping throws. Most fields default to empty strings,
 * while rise and detail_type default to "1".
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * @Description: * 重新开具发票
 */
@HttpInlet(Conn.INVOICE_ANEW)
public class ReSuppInvoiceGet extends BaseAsyPostForm<Info> {

	public String order_attach_id = "";


//	-- 抬头类型：1个人，2单位，默认1
	public String rise = "1";


	/**抬头名称
	 */
	public String rise_name = "";

	/**发票内容: (1明细，3电器，日用品，默认(1))增加,2办公用品,4耗材
	 */
	public String detail_type = "1";

	/**公司名称
	 */
	public String company = "";

	/**企业税号
	 */
	public String identification = "";

	/**
	 * invoice_type has no default and stays null unless the caller sets it.
	 */
	public String invoice_type;
	/**--注册地址
	 */
	public String invoice_address = "";

	/**--注册电话
	 */
	public String invoice_phone = "";

	/**--开户银行
	 */
	public String bank = "";

	/**--银行账户
	 */
	public String account = "";

	/**--联系手机
	 */
	public String person_mobile = "";

	/**--联系邮箱
	 */
	public String person_mail = "";



	public ReSuppInvoiceGet(AsyCallBack<Info> callBack) {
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

		// This is reached only after a mapping exception has been printed.
		return null;
	}
}
