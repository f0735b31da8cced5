/*
 * Coupon center screen with two tabs, each backed by a fragment that a NavigationManager shows in
 * one container. Tab taps go through onClick to navigationManager.show. The manager's change
 * callback then recolors the tabs, updates the title and records the index in postion. The
 * starting tab comes from the "status" intent extra, and the right title image opens the rules
 * page in WebActivity.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.R;
import com.lc.hotbuy.fragment.GetCouponChangeFragment;
import com.lc.hotbuy.fragment.GetCouponGetFragment;
import com.lc.hotbuy.utils.ChangeUtils;
import com.zcx.helper.fragment.navigation.NavigationManager;
import com.zcx.helper.fragment.navigation.NavigationManagerFactory;
import com.zcx.helper.fragment.navigation.OnNavigationChangeCallBack;

public class GetCouponActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.getc_coupon_navigation1)
    RelativeLayout navigation1;
    @BindView(R.id.getc_coupon_navigation2)
    RelativeLayout navigation2;
    public NavigationManager navigationManager;
    /**
     * Index of the tab last reported by the navigation callback, 0 or 1.
     */
    private int postion = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_get_coupon);
    }

    @Override
    public void onRightItemClick(View view) {
        WebActivity.startActivitys(this, "优惠券规则", "http://203.0.113.10/v2.0/html/article_view?article_id=25");
    }

    /**
     * Finds the title bar root by id on each call.
     */
    public View getTitleRoot() { return findViewById(R.id.rl_title_root); }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.lqzx));
        setRightImage(R.mipmap.youhuijuan);

        // Must exist before onClick is first called at the end of this method, since every tab tap
        // calls show on it.
        navigationManager = NavigationManagerFactory.createV4(this, R.id.get_coupon_layout);
        navigationManager.setOnNavigationChangeCallBack(new OnNavigationChangeCallBack() {
            @Override
            public void onNavigationChange(Object sender, int next) {
                // Both tabs are first reset to their normal icon and color ae, so only the tab
                // chosen below ends up highlighted.
                checkTab(navigation1, R.mipmap.lzhx_lq_normal, getResources().getColor(R.color.ae));
                checkTab(navigation2, R.mipmap.lzhx_hq_normal, getResources().getColor(R.color.ae));
                postion = next;
                switch (next) {
                    case 0:
                        setTitleName(getResources().getString(R.string.lqzx));
                        checkTab(navigation1, R.mipmap.lzhx_lq_select, getResources().getColor(R.color.main_color));
                        ChangeUtils.setImageColor((ImageView)navigation1.getChildAt(0));
                        ChangeUtils.setTextColor((TextView)navigation1.getChildAt(1));
                        // When a stored image color is set, the other tab's icon also goes through
                        // setImageColorGray with color s66.
                        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor())) {
                            ChangeUtils.setImageColorGray((ImageView)navigation2.getChildAt(0), getResources().getColor(R.color.s66));
                        }
                        break;
                    case 1:
                        setTitleName(getResources().getString(R.string.hqzx));
                        checkTab(navigation2, R.mipmap.lzhx_hq_select, getResources().getColor(R.color.main_color));
                        ChangeUtils.setImageColor((ImageView)navigation2.getChildAt(0));
                        ChangeUtils.setTextColor((TextView)navigation2.getChildAt(1));
                        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor())) {
                            ChangeUtils.setImageColorGray((ImageView)navigation1.getChildAt(0), getResources().getColor(R.color.s66));
                        }
                        break;
                }
            }

            // Expects child 0 to be an ImageView and child 1 a TextView; any other child order
            // throws ClassCastException.
            private void checkTab(ViewGroup viewGroup, int drawable, int color) {
                ((ImageView) viewGroup.getChildAt(0)).setImageResource(drawable);
                ((TextView) viewGroup.getChildAt(1)).setTextColor(color);

            }
        });
        // Both fragments are registered before the first show call below.
        navigationManager.addFragment(GetCouponGetFragment.class, GetCouponChangeFragment.class);
        // The "status" extra must be present. "0" opens the first tab and any other value opens
        // the second, by calling onClick as if the tab had been tapped.
        onClick(getIntent().getStringExtra("status").equals("0") ? navigation1 : navigation2);
    }

    @OnClick({R.id.getc_coupon_navigation1, R.id.getc_coupon_navigation2, R.id.title_right_image})
    @Override
    public void onClick(View v) {
        // The title image case opens the same rules page as onRightItemClick.
        switch (v.getId()) {
            case R.id.getc_coupon_navigation1:
                navigationManager.show(GetCouponGetFragment.class);
                break;
            case R.id.getc_coupon_navigation2:
                navigationManager.show(GetCouponChangeFragment.class);
                break;
            case R.id.title_right_image:
                WebActivity.startActivitys(this, "优惠券规则", "http://203.0.113.10/v2.0/html/article_view?article_id=25");
                break;
        }
    }
}
