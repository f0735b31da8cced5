/*
 * Sends the typed feedback and closes on success: the submit button puts the trimmed text on the
 * post, refuses empty text and sends it, and the callback shows the server message and finishes
 * only on code 0.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.FeedBackPost;
import com.lc.hotbuy.entity.Info;
import com.zcx.helper.http.AsyCallBack;

/**
 * The member's feedback, opened from the account settings: typed and sent.
 */
public class FeedBackActivity extends BaseActivity {

    private EditText content;

    private FeedBackPost feedBackPost = new FeedBackPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The message is shown whatever the code; on any other code the screen stays open with
            // the typed text.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        setTitleName(getString(R.string.feed_back_title));
        content = findViewById(R.id.feed_back_content);
        findViewById(R.id.feed_back_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                feedBackPost.content = content.getText().toString().trim();
                // Text of only spaces trims to empty and is refused too: the field's hint is shown
                // as the toast and nothing is sent.
                if (feedBackPost.content.isEmpty()) {
                    ToastUtils.showShort(content.getHint());
                    return;
                }
                feedBackPost.execute(context, true);
            }
        });
    }
}
