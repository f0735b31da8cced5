/*
 * Lists articles. onCreate loads them, and each row shows the title and creation time. A tap opens
 * the article's content in WebActivity under its title.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;

import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.ArticleListPost;
import com.zcx.helper.http.AsyCallBack;

/**
 * The shop's articles; a row opens its text (WebActivity), as the home's articles do.
 */
public class ContentActivity extends TitleListActivity {

    private final ArticleListPost articleListPost = new ArticleListPost(new AsyCallBack<ArticleListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ArticleListPost.Info info) throws Exception {
            show(info.data, article -> addRow(null, article.title, article.create_time, null)
                    .setOnClickListener(v -> WebActivity.startActivitys(context, article.title, article.content)));
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleList(R.string.content_title);
        load();
    }

    @Override
    protected void load() {
        articleListPost.execute(context);
    }
}
