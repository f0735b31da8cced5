/*
 * Maps a successful message-list reply onto Info with JsonUtil, which fills data with one Message
 * per entry; only title and content are declared for each message.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.util.List;

/**
 * 消息列表: the member's messages, the latest first; once listed, none is unread.
 */
@HttpInlet(Conn.MESSAGE_LIST)
public class MessageListPost extends BaseAsyPost<MessageListPost.Info> {

    public MessageListPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    /** Null unless code is 0. */
    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // The whole reply is passed to JsonUtil as text, since parseJsonToBean takes a string and
        // the target class.
        return jsonObject.optInt("code") == 0 ? JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class) : null;
    }

    public static class Info {
        public List<Message> data;
    }

    public static class Message {
        public String title, content;
    }
}
