/*
 * Centered dialog showing a title above a WebView, with a close button that only dismisses.
 */
package com.lc.hotbuy.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lc.hotbuy.R;

/**
 * The rules of an activity: the page at url under the title.
 */
public class RedPocketGzDialog extends BaseDialog {

    public RedPocketGzDialog(Context context, String title, String url) {
        super(context);
        setContentView(R.layout.dialog_red_pocket_gz);
        // The WebView starts loading the url here in the constructor, so loading begins before
        // show is called.
        getWindow().setGravity(Gravity.CENTER);
        ((TextView) findViewById(R.id.gz_title)).setText(title);
        ((WebView) findViewById(R.id.gz_web)).loadUrl(url);
        findViewById(R.id.gz_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
