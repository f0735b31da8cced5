package com.lc.hotbuy.conn;

import com.google.gson.Gson;
import com.lc.hotbuy.entity.DistriInfomationList;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The logged-in member's distribution record: data.cur is the member's own record as a
 * distributor, absent for a member who is none.
 */
@HttpInlet(Conn.DISTRIBUTION_RECOMMEND)
public class DistributionInfomationPost extends BaseAsyPost<DistriInfomationList> {

    public DistributionInfomationPost(AsyCallBack<DistriInfomationList> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected DistriInfomationList parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        DistriInfomationList list = new Gson().fromJson(jsonObject.toString(), DistriInfomationList.class);
        return list.code == 0 && list.data != null ? list : null;
    }
}
