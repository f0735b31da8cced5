/*
 * The confirm tap trims the keyword and shows a prompt if it is empty; otherwise it opens
 * SearchResultActivity with the keyword as "goods_name" and an empty "goods_classify_id".
 */
package com.lc.hotbuy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.R;

/**
 * 搜索: the member types a keyword and gets the goods found for it (SearchResultActivity).
 */
public class SearchActivity extends BaseActivity {

    private EditText keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        setTitleName(getString(R.string.search_title));
        keyword = findViewById(R.id.search_keyword);
        findViewById(R.id.search_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = keyword.getText().toString().trim();
                // Input of only whitespace counts as empty after trim.
                if (text.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.search_empty));
                    return;
                }
                // Both extras are always set, so the result screen reads non-null strings for
                // them.
                startActivity(new Intent(context, SearchResultActivity.class)
                        .putExtra("goods_classify_id", "")
                        .putExtra("goods_name", text));
            }
        });
    }
}
