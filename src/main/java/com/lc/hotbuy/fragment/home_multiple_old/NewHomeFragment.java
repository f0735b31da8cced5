/*
 * load() asks for the home data and the cart count together, on creation and on pull-to-refresh. A
 * good answer rebuilds the DelegateAdapter from scratch: banner, entries, then the popular and
 * recommended blocks, each with its title and only when it has goods. It also stores the answer's
 * parameter, which the member-code page later puts in its address. The cart count comes from the
 * member's or the device's request, by whether a token is stored, and a count of zero hides the
 * cart button. Taps on the title bar open city choice, search, scanning and the member code.
 */
package com.lc.hotbuy.fragment.home_multiple_old;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.CityChooseActivity;
import com.lc.hotbuy.activity.LoginActivity;
import com.lc.hotbuy.activity.ScanQRCodeActivity;
import com.lc.hotbuy.activity.SearchActivity;
import com.lc.hotbuy.activity.WebActivity;
import com.lc.hotbuy.adapter.HomeGoodsTitleAdapter;
import com.lc.hotbuy.adapter.MyHomeHotAdapterDan;
import com.lc.hotbuy.conn.BaseAsyPost;
import com.lc.hotbuy.conn.HomeConnPost;
import com.lc.hotbuy.conn.LoginCarNumberPost;
import com.lc.hotbuy.conn.NoLoginCarNumberPost;
import com.lc.hotbuy.deleadapter.home_multiple_new.HomeFragmentBannerAdapter;
import com.lc.hotbuy.deleadapter.home_multiple_new.HomeFragmentTabAdapter;
import com.lc.hotbuy.deleadapter.home_multiple_new.HomeRecommendAdapter;
import com.lc.hotbuy.deleadapter.home_multiple_new.HomeRecommendTitleAdapter;
import com.lc.hotbuy.entity.HomeDataBean;
import com.lc.hotbuy.eventbus.MainItem;
import com.lc.hotbuy.utils.ConverUtils;
import com.lc.hotbuy.utils.MoneyUtils;
import com.lc.hotbuy.utils.PropertyUtils;
import com.lc.hotbuy.view.BezierAnim;
import com.lc.hotbuy.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.permission.PermissionsActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页（多店旧版）: the banners, the entries, the popular goods and the recommendations under a
 * title bar with the city, search, scan and member code; the cart button shows the cart's count.
 */
public class NewHomeFragment extends AppV4Fragment {

    SmartRefreshLayout smartRefreshLayout;
    RootRecyclerView recyclerview;
    RelativeLayout bg;
    LinearLayout title;
    ImageView gotop;
    LinearLayout searchBG;
    LinearLayout search;
    RelativeLayout sys;
    RelativeLayout fkm;
    RelativeLayout addcar;
    ImageView addcarImage;
    TextView addcarNumber;
    BezierAnim bz;
    TextView shop;
    View titleBarHigh13;

    /**
     * Holds each section as a separate delegate; every good answer clears it and refills it.
     */
    private DelegateAdapter adapter;

    private final HomeConnPost homeConnPost = new HomeConnPost(new AsyCallBack<HomeDataBean>() {
        @Override
        public void onSuccess(String toast, int type, HomeDataBean dataBean) throws Exception {
            // Only code 0 rebuilds the page; any other answer leaves the last page shown.
            if (dataBean.getCode() == 0) {
                HomeDataBean.DataBean data = dataBean.getData();
                adapter.clear();
                adapter.addAdapter(new HomeFragmentBannerAdapter(getActivity(), data.getBanner()));
                // Entries in columns of two, in the order given.
                List<HomeDataBean.DataBean.NavBean> top = new ArrayList<>();
                List<HomeDataBean.DataBean.NavBean> bottom = new ArrayList<>();
                // Even places go to top and odd ones to bottom, so entries a to e give top a, c, e
                // and bottom b, d.
                for (int i = 0; i < data.getNav().size(); i++) {
                    (i % 2 == 0 ? top : bottom).add(data.getNav().get(i));
                }
                adapter.addAdapter(new HomeFragmentTabAdapter(getActivity(), data.getNav(), top, bottom, data.getHot_list()));
                if (data.getPopularity().size() > 0) {
                    adapter.addAdapter(new HomeGoodsTitleAdapter(getActivity()));
                    adapter.addAdapter(new MyHomeHotAdapterDan(getActivity(), data.getPopularity()));
                }
                if (data.getRecommend_list().size() > 0) {
                    adapter.addAdapter(new HomeRecommendTitleAdapter(getActivity()));
                    adapter.addAdapter(new HomeRecommendAdapter(getActivity(), data.getRecommend_list()));
                }
                adapter.notifyDataSetChanged();
                // The stored parameter is read later by the member-code tap.
                BaseApplication.BasePreferences.saveParamter(data.getParameter());
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops the refresh spinner once the request ends.
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * Cart count for a logged-in member; the request below counts the device cart without a login.
     * Both end in setCarNumber.
     */
    private final LoginCarNumberPost loginCarNumberPost = new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LoginCarNumberPost.Info info) throws Exception {
            setCarNumber(info.number);
        }
    });

    private final NoLoginCarNumberPost noLoginCarNumberPost = new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info info) throws Exception {
            setCarNumber(info.number);
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_home_old;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Pads the title bar by the height of the status bar.
        ConverUtils.setStatusBarHeight(titleBarHigh13, PropertyUtils.getNoticeHeight(getContext()));
        String city = BaseApplication.BasePreferences.getNearCity();
        ((TextView) title.getChildAt(0)).setText(city.isEmpty() ? BaseApplication.BasePreferences.readCity() : city);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        adapter = new DelegateAdapter(layoutManager);
        recyclerview.setAdapter(adapter);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                load();
            }
        });
        load();
    }

    private void load() {
        // The home data and the count are requested at the same time, and neither waits for the
        // other.
        homeConnPost.execute(false, 1);
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            noLoginCarNumberPost.execute(false);
        } else {
            loginCarNumberPost.execute(false);
        }
    }

    /**
     * The cart button shows only while the cart holds goods.
     */
    private void setCarNumber(int number) {
        addcar.setVisibility(number == 0 ? View.GONE : View.VISIBLE);
        MoneyUtils.setmessage(addcarNumber, number);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_recycler_gotop:
                recyclerview.smoothScrollToPosition(0);
                break;
            case R.id.home_title_city:
                // A chosen city only changes the label here; the page is not loaded again.
                CityChooseActivity.StartActivity(getContext(), new CityChooseActivity.AddressCallBack() {
                    @Override
                    public void onAddress(String name) {
                        ((TextView) title.getChildAt(0)).setText(name);
                    }
                });
                break;
            case R.id.home_title_fkm:
                // The member code needs a login. After it, the page opens with the service root,
                // my/index_web and the stored parameter in its address, and the member-code title.
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String s) {
                        startActivity(new Intent(getContext(), WebActivity.class).putExtra("goods_name", getString(R.string.home_member_code))
                                .putExtra("file", BaseAsyPost.service() + "my/index_web?parameter=" + BaseApplication.BasePreferences.getParamter()));
                    }
                }, 200);
                break;
            case R.id.home_title_search:
                startActivity(new Intent(getContext(), SearchActivity.class).putExtra("type", 0));
                break;
            case R.id.home_title_sys:
                // Scanning asks for the camera permission first, and a scanned result is only
                // shown as a toast.
                PermissionsActivity.StartActivity(new String[]{"android.permission.CAMERA"}, new PermissionsActivity.PermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        ScanQRCodeActivity.StartActivity(getContext(), new ScanQRCodeActivity.QRCode() {
                            @Override
                            public void onQr(String result) {
                                ToastUtils.showShort(result);
                            }
                        });
                    }
                });
                break;
            case R.id.home_addcar:
                // Position 3 of MainItem is the cart tab on the main screen.
                EventBus.getDefault().post(new MainItem(3));
                break;
        }
    }
}
