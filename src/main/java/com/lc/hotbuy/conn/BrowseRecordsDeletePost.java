package com.lc.hotbuy.conn;

import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 清空浏览记录: forgets the goods the member opened. The answer's code and message reach the callback whatever the code.
 */
@HttpInlet(Conn.BROWSE_RECORDS_DELETE)
public class BrowseRecordsDeletePost extends BaseAsyPost<Info> {

    public BrowseRecordsDeletePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
    }
}
