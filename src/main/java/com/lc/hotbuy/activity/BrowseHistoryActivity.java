/*
 * Shows the member's browsing history and lets it be cleared. The list is fetched on every resume,
 * and each good is added with its shop price. The title's right button sends a delete request; its
 * success shows the server's message and fetches the list again.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.BrowseRecordsDeletePost;
import com.lc.hotbuy.conn.BrowseRecordsPost;
import com.lc.hotbuy.entity.Info;
import com.zcx.helper.http.AsyCallBack;

/**
 * The goods the member has looked at, the latest first; a row opens its good, the title's right
 * button clears the history.
 */
public class BrowseHistoryActivity extends TitleListActivity {

    private final BrowseRecordsPost browseRecordsPost = new BrowseRecordsPost(new AsyCallBack<BrowseRecordsPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, BrowseRecordsPost.Info info) throws Exception {
            show(info.data, good -> addGood(good, good.shop_price));
        }
    });

    private final BrowseRecordsDeletePost browseRecordsDeletePost = new BrowseRecordsDeletePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Reloads after the delete so the list shows what the server now holds, whatever the
            // message said.
            load();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleList(R.string.browse_history_title);
        setRightName(getString(R.string.browse_history_clear));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the list each time the screen comes back
        // to the front.
        load();
    }

    @Override
    protected void load() {
        browseRecordsPost.execute(context);
    }

    @Override
    public void onRightClick(View v) {
        browseRecordsDeletePost.execute(context);
    }
}
