/*
 * Shows a single image whose source comes from the "qr" intent extra, inside a refresh layout with
 * both pull-to-refresh and load-more switched off. The layout is set with setContentViewAsy, and
 * view binding, the title and listener setup all wait for onAsyLayoutInit rather than following it
 * directly in onCreate.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.hotbuy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.glide.GlideLoader;

public class ScanningCodeActivity extends BaseActivity {
    @BindView(R.id.scanning_code_iv)
    ImageView pic;
    @BindView(R.id.scanning_code_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.title_name)
    TextView mTitleName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_scanning_code);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.mdmsm));
        // With both gestures disabled, the listener below only matters if one of them is
        // re-enabled.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Both indicators are finished together, so whichever gesture triggered the
                // callback stops at once.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });

        // The extra is passed straight to the image loader as the source, so if "qr" is absent the
        // loader receives null.
        GlideLoader.getInstance().get(context, getIntent().getStringExtra("qr"), pic);
    }


}
