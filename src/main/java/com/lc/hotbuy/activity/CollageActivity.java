/*
 * Hosts two fragment tabs, a shop list and the user's own list, under one title bar with a
 * two-button bottom bar. Setup is deferred to onAsyLayoutInit, which binds the bar, registers for
 * EventBus Page events and adds both fragment classes to the navigation manager before selecting a
 * starting tab. Every tab switch goes through onClick, whether it comes from a tap, the launch
 * intent or a Page event. onClick repaints both buttons and then shows the chosen fragment, and
 * the "my" tab is gated behind a login check.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.R;
import com.lc.hotbuy.eventbus.Page;
import com.lc.hotbuy.fragment.CollageMyFragment;
import com.lc.hotbuy.fragment.CollageShopFragment;
import com.lc.hotbuy.utils.ChangeUtils;
import com.zcx.helper.fragment.navigation.NavigationManager;
import com.zcx.helper.fragment.navigation.NavigationManagerFactory;
import com.zcx.helper.fragment.navigation.OnNavigationChangeCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in onAsyLayoutInit; onClick calls show on it, so no tab can be selected before that
     * point.
     */
    public NavigationManager navigationManager;

    @BindView(R.id.collage_navigation1)
    LinearLayout cutShop;
    @BindView(R.id.collage_navigation2)
    LinearLayout myCut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_collage);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.pt));
        EventBus.getDefault().register(this);
        // Both fragments must be added before the onClick call at the end of this method, because
        // onClick shows one of them.
        navigationManager = NavigationManagerFactory.createV4(this, R.id.collage_layout);
        navigationManager.setOnNavigationChangeCallBack(new OnNavigationChangeCallBack() {
            @Override
            public void onNavigationChange(Object indexOfNavigation, int indexOfClass) {
            }
        });
        navigationManager.addFragment(CollageShopFragment.class, CollageMyFragment.class);
        Log.e("onAsyLayoutInit: ", "xxx");
        // A true "status" extra opens the shop tab; false or a missing extra opens the "my" tab,
        // which may first ask for login.
        onClick(getIntent().getBooleanExtra("status", false) ? cutShop : myCut);
    }

    /**
     * Lets other screens switch tabs: a page value of "0" selects the shop tab, and any other
     * value, such as "1", selects the "my" tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Page page) {
        Log.e("onEvent: ", "page" + page.page);
        if (page.page.equals("0")) {
            onClick(cutShop);
        } else {
            onClick(myCut);
        }
    }

    /**
     * Assumes each tab layout holds its icon as child 0 and its label as child 1; any other order
     * fails on the casts.
     */
    private void checkTab(ViewGroup viewGroup, int iconRes, int textColor) {
        ImageView imageView = (ImageView) viewGroup.getChildAt(0);
        imageView.setImageResource(iconRes);
        TextView textView = (TextView) viewGroup.getChildAt(1);

        textView.setTextColor(textColor);
    }

    @OnClick({R.id.collage_navigation1, R.id.collage_navigation2})
    public void onClick(View view) {
        // Both tabs are reset to their default icon and color first, so only the chosen tab ends
        // up highlighted.
        checkTab(cutShop, R.mipmap.collage_shop_default, getResources().getColor(R.color.ae));
        checkTab(myCut, R.mipmap.collage_my_default, getResources().getColor(R.color.ae));
        switch (view.getId()) {
            case R.id.collage_navigation1:
                setTitleName(getResources().getString(R.string.pt));
                navigationManager.show(CollageShopFragment.class);
                checkTab(cutShop, R.mipmap.collage_shop_selected, getResources().getColor(R.color.main_color));
                ChangeUtils.setImageColor(((ImageView) cutShop.getChildAt(0)));
                ChangeUtils.setTextColor(((TextView) cutShop.getChildAt(1)));
                // When an image color is stored in preferences, the unselected tab's icon is also
                // tinted with the s66 gray.
                if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor())) {
                    ChangeUtils.setImageColorGray(((ImageView) myCut.getChildAt(0)), getResources().getColor(R.color.s66));
                }
                break;
            case R.id.collage_navigation2:
                // Title and fragment change only inside the login callback, while the tab
                // highlight below is applied at once.
                LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        setTitleName(getResources().getString(R.string.wdpt));
                        navigationManager.show(CollageMyFragment.class);
                    }
                }, 200);
                checkTab(myCut, R.mipmap.collage_my_selected, getResources().getColor(R.color.main_color));
                ChangeUtils.setImageColor(((ImageView) myCut.getChildAt(0)));
                ChangeUtils.setTextColor(((TextView) myCut.getChildAt(1)));
                if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor())) {
                    ChangeUtils.setImageColorGray(((ImageView) cutShop.getChildAt(0)), getResources().getColor(R.color.s66));
                }
                break;
        }
    }

    public View getTitleRoot() {
        return findViewById(R.id.rl_root);
    }

    /**
     * Drops the EventBus subscription made in onAsyLayoutInit.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
