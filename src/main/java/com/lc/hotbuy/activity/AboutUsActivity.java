/*
 * Shows the version the server reports. onCreate sets the layout and title and looks up the
 * version view, then sends the request. The success callback writes the number into that view.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.VersionNumberPost;
import com.zcx.helper.http.AsyCallBack;

/**
 * About the shop, opened from the account settings: the app's name and version.
 */
public class AboutUsActivity extends BaseActivity {

    private TextView version;

    private VersionNumberPost versionNumberPost = new VersionNumberPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String number) throws Exception {
            // The number fills the about_us_version string resource, so the wording around it
            // comes from resources.
            version.setText(getString(R.string.about_us_version, number));
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        setTitleName(getString(R.string.about_us_title));
        // The view must be found before the request runs, because the callback writes into it.
        version = findViewById(R.id.about_us_version);
        versionNumberPost.execute(false);
    }
}
