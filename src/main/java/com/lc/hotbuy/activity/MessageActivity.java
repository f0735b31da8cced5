/*
 * Loads the member's messages once when the screen is created and hands them to the
 * TitleListActivity list, one row each with a title and content and no picture or trailing text.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;

import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.MessageListPost;
import com.zcx.helper.http.AsyCallBack;

/**
 * The member's messages, the latest first.
 */
public class MessageActivity extends TitleListActivity {

    private final MessageListPost messageListPost = new MessageListPost(new AsyCallBack<MessageListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, MessageListPost.Info info) throws Exception {
            // The null picture and null tail leave each row with only its title and content.
            show(info.data, message -> addRow(null, message.title, message.content, null));
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleList(R.string.message_title);
        load();
    }

    @Override
    protected void load() {
        // The same request is sent on every load. No page or filter is set on it.
        messageListPost.execute(context);
    }
}
