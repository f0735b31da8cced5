/*
 * Shows three guide page layouts in a GuideView. When the guide ends, it saves the guide-seen flag
 * as true, starts MainActivity and finishes itself. View lookup waits for onAsyLayoutInit, which
 * follows the asynchronous content setup started in onCreate.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;

import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.R;
import com.lc.hotbuy.view.GuideView;
import com.zcx.helper.pager.Guide;

public class GuideActivity extends CheckPermissionsActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewAsy(R.layout.activity_guide);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        GuideView guideView = findViewById(R.id.guide_guide_view);

        guideView.addLayoutId(R.layout.item_guide_one
                , R.layout.item_guide_two
                , R.layout.item_guide_three);
        guideView.setOnEndListener(new Guide.OnEndListener() {
            @Override
            public void onEnd() {
                BaseApplication.BasePreferences.saveIsGuide(true);

                startVerifyActivity(MainActivity.class);

                // finish drops the guide from the back stack, so pressing back on the next screen
                // does not return here.
                finish();
            }
        });
    }
}
