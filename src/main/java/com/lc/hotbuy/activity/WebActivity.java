/*
 * Shows a page in a WebView under a title from the "goods_name" extra; the "file" extra is either
 * an address, which is loaded, or HTML text, which is rendered directly. startActivitys builds the
 * intent with both extras. Binding and loading happen in onAsyLayoutInit, not in onCreate.
 */
package com.lc.hotbuy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.hotbuy.R;

/**
 * A web page or an HTML text from the server, under the title it is opened with
 * (extras "goods_name" and "file").
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.helpcenter_list_webview)
    WebView webView;
    @BindView(R.id.title_name)
    TextView title;

    public static void startActivitys(Context context, String title, String file) {
        context.startActivity(new Intent(context, WebActivity.class).putExtra("goods_name", title).putExtra("file", file));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_web);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        title.setText(getIntent().getStringExtra("goods_name"));
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        String file = getIntent().getStringExtra("file");
        // Any value starting with "http", so also "https", is treated as an address; a value such
        // as "<p>Hi</p>" is rendered as HTML instead.
        if (file != null && file.startsWith("http")) {
            webView.loadUrl(file);
        } else {
            // A null file gives an empty page rather than a failed load.
            webView.loadDataWithBaseURL(null, file == null ? "" : file, "text/html", "utf-8", null);
        }
    }
}
