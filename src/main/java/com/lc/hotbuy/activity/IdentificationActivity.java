package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.lc.hotbuy.R;
import com.zcx.helper.glide.GlideLoader;

/**
 * A shop's qualifications: the pictures of its business licence ("business_file") and of its
 * trade licence ("licence_file").
 */
public class IdentificationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identification);
        setTitleName(getString(R.string.identification_title));
        GlideLoader.getInstance().get(this, getIntent().getStringExtra("business_file"), (ImageView) findViewById(R.id.identification_business));
        GlideLoader.getInstance().get(this, getIntent().getStringExtra("licence_file"), (ImageView) findViewById(R.id.identification_licence));
    }
}
