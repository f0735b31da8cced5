/*
 * Lays out asynchronously, and once the layout is ready builds the fragment navigation, wires the
 * four tab buttons and registers for MainItem events. Taps and events both choose a tab by index
 * through select. TABS, ICONS, ICONS_SELECTED and fragments are parallel arrays indexed the same
 * way.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.hotbuy.AppConfig;
import com.lc.hotbuy.R;
import com.lc.hotbuy.eventbus.MainItem;
import com.lc.hotbuy.fragment.CarFragment;
import com.lc.hotbuy.fragment.MyFragment;
import com.lc.hotbuy.fragment.ClassfyFragment;
import com.lc.hotbuy.fragment.home_multiple_new.HomeFragment;
import com.lc.hotbuy.fragment.home_multiple_old.NewHomeFragment;
import com.lc.hotbuy.fragment.home_single_clothing.HomeClothingFragment;
import com.lc.hotbuy.utils.ChangeUtils;
import com.zcx.helper.fragment.navigation.NavigationManager;
import com.zcx.helper.fragment.navigation.NavigationManagerFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen: the home, classify, cart and mine tabs. A MainItem event switches the tab.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Index i of TABS, ICONS, ICONS_SELECTED and fragments always refers to the same tab.
     */
    private static final int[] TABS = {R.id.main_home, R.id.main_classify, R.id.main_car, R.id.main_my};
    private static final int[] ICONS = {R.mipmap.main_home, R.mipmap.main_classify, R.mipmap.main_car, R.mipmap.main_my};
    private static final int[] ICONS_SELECTED = {R.mipmap.main_home_selected, R.mipmap.main_classify_selected, R.mipmap.main_car_selected, R.mipmap.main_my_selected};

    /**
     * The fragment of each tab, in the order of TABS.
     */
    private final Class<?>[] fragments = {
            // AppConfig.type picks the home layout: 1 the old multi-shop home, 2 the new one, 3 the
            // single clothing shop's.
            AppConfig.type == 1 ? NewHomeFragment.class : AppConfig.type == 3 ? HomeClothingFragment.class : HomeFragment.class,
            ClassfyFragment.class,
            CarFragment.class,
            MyFragment.class,
    };

    private NavigationManager navigationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_main);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        navigationManager = NavigationManagerFactory.createV4(this, R.id.main_layout);
        navigationManager.addFragment(fragments);
        for (int tab : TABS) {
            findViewById(tab).setOnClickListener(this);
        }
        EventBus.getDefault().register(this);
        // The screen opens on the home tab.
        select(0);
    }

    @Override
    public void onClick(View v) {
        // Matches the tapped view's id against TABS to get its index.
        for (int i = 0; i < TABS.length; i++) {
            if (TABS[i] == v.getId()) {
                select(i);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainItem mainItem) {
        // MainItem positions start at 1: position 1 selects index 0, the home tab, and position 4
        // selects the mine tab.
        select(mainItem.position - 1);
    }

    private void select(int index) {
        for (int i = 0; i < TABS.length; i++) {
            ViewGroup tab = findViewById(TABS[i]);
            // Each tab view must hold its icon as child 0 and its label as child 1.
            ImageView icon = (ImageView) tab.getChildAt(0);
            TextView text = (TextView) tab.getChildAt(1);
            icon.setImageResource(i == index ? ICONS_SELECTED[i] : ICONS[i]);
            text.setTextColor(getResources().getColor(i == index ? R.color.main_color : R.color.s66));
            if (i == index) {
                // Only the selected tab gets the extra colouring from ChangeUtils, applied after
                // its icon and text colour are set.
                ChangeUtils.setImageColor(icon);
                ChangeUtils.setTextColor(text);
            }
        }
        navigationManager.show(fragments[index]);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the subscription made in onAsyLayoutInit.
        EventBus.getDefault().unregister(this);
    }
}
