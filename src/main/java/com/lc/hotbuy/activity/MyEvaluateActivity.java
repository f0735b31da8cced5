/*
 * Loads once on creation and renders each rating as a row. Each row shows the rating's picture,
 * title and content, with the star count formatted into the trailing text.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;

import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.MyEvaluateListPost;
import com.zcx.helper.http.AsyCallBack;

/**
 * The ratings the member wrote: the good, the stars and the words.
 */
public class MyEvaluateActivity extends TitleListActivity {

    private final MyEvaluateListPost myEvaluateListPost = new MyEvaluateListPost(new AsyCallBack<MyEvaluateListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, MyEvaluateListPost.Info info) throws Exception {
            // star_num is passed straight into the evaluate_stars format string.
            show(info.data, rating -> addRow(rating.file, rating.title, rating.content, getString(R.string.evaluate_stars, rating.star_num)));
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleList(R.string.my_evaluate_title);
        load();
    }

    @Override
    protected void load() {
        myEvaluateListPost.execute(context);
    }
}
