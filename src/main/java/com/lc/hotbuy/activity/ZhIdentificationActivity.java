/*
 * Shows two images whose addresses arrive as the "business_file" and "licence_file" intent extras,
 * each loaded with GlideLoader into its bound ImageView under a fixed title.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.hotbuy.R;
import com.zcx.helper.glide.GlideLoader;

public class ZhIdentificationActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.identification_yyzz)
    ImageView mIdentificationYyzz;
    @BindView(R.id.identification_xzykz)
    ImageView mIdentificationXzykz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_identification);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come before the loads, which write into the bound image views.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.zzxx));
        // A missing extra yields null, which is handed to the loader as is.
        GlideLoader.getInstance().get(this, getIntent().getStringExtra("business_file"), mIdentificationYyzz);
        GlideLoader.getInstance().get(this, getIntent().getStringExtra("licence_file"), mIdentificationXzykz);
    }
}
