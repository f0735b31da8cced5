/*
 * Builds and runs the home screen: one home-data request fills a multi-section list, and the
 * fragment keeps the header, the go-to-top button, the city label and the cart badge in step with
 * it. onActivityCreated must create the DelegateAdapter and the new-person dialog before the first
 * request, because the success callback clears and refills that adapter and may show that dialog.
 * The list reloads on pull-to-refresh, a timer event, a login-state event or the static
 * refreshListener. Each reload also asks for the cart count, through the no-login request when no
 * token is stored and through the login request otherwise.
 */
package com.lc.hotbuy.fragment.home_multiple_new;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.CityChooseActivity;
import com.lc.hotbuy.activity.LoginActivity;
import com.lc.hotbuy.activity.NewBagActivity;
import com.lc.hotbuy.activity.ScanQRCodeActivity;
import com.lc.hotbuy.activity.SearchActivity;
import com.lc.hotbuy.activity.WebActivity;
import com.lc.hotbuy.adapter.HomeGoodsTitleAdapter;
import com.lc.hotbuy.adapter.HomeNewProduceAdapter;
import com.lc.hotbuy.adapter.HomeNewProduceTitleAdapter;
import com.lc.hotbuy.adapter.HomeYouLikeClassfyAdapter;
import com.lc.hotbuy.adapter.HomeZhuanJiRecommendAdapter;
import com.lc.hotbuy.adapter.HomeZhuanJiTitleAdapter;
import com.lc.hotbuy.adapter.MyHomeHotAdapterDan;
import com.lc.hotbuy.conn.BaseAsyPost;
import com.lc.hotbuy.conn.HomeConnPost;
import com.lc.hotbuy.conn.LoginCarNumberPost;
import com.lc.hotbuy.conn.NoLoginCarNumberPost;
import com.lc.hotbuy.deleadapter.home_multiple_new.GoodRecommendHorizontalAdapter;
import com.lc.hotbuy.deleadapter.home_multiple_new.HomeClassAdapter;
import com.lc.hotbuy.deleadapter.home_multiple_new.HomeFragmentBannerAdapter;
import com.lc.hotbuy.deleadapter.home_multiple_new.HomeFragmentRushAdapter;
import com.lc.hotbuy.deleadapter.home_multiple_new.HomeFragmentTabAdapter;
import com.lc.hotbuy.deleadapter.home_multiple_new.HomeHorizontalAdapter;
import com.lc.hotbuy.deleadapter.home_multiple_new.HomeLimitBuyAdapter;
import com.lc.hotbuy.deleadapter.home_multiple_new.HomeRecommendAdapter;
import com.lc.hotbuy.deleadapter.home_multiple_new.HomeRecommendTitleAdapter;
import com.lc.hotbuy.deleadapter.home_multiple_new.NewHomeFragmentBannerAdapter;
import com.lc.hotbuy.dialog.NewPersonDialog;
import com.lc.hotbuy.entity.HomeDataBean;
import com.lc.hotbuy.eventbus.AddCarAnim;
import com.lc.hotbuy.eventbus.CarRefresh;
import com.lc.hotbuy.eventbus.MainItem;
import com.lc.hotbuy.eventbus.TimerRefreshEvent;
import com.lc.hotbuy.eventbus.UserInfo;
import com.lc.hotbuy.location.LocationModular;
import com.lc.hotbuy.recycler.item.CityItem;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.utils.ConverUtils;
import com.lc.hotbuy.utils.MoneyUtils;
import com.lc.hotbuy.utils.PropertyUtils;
import com.lc.hotbuy.utils.TextUtil;
import com.lc.hotbuy.view.BezierAnim;
import com.lc.hotbuy.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.permission.PermissionsActivity;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页 改版
 */

public class HomeFragment extends AppV4Fragment {


    @BindView(R.id.home_recycler_view)
    RootRecyclerView recyclerview;
    @BindView(R.id.home_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.home_title_bg)
    LinearLayout bg;
    @BindView(R.id.home_title_search_bg)
    LinearLayout searchBG;
    @BindView(R.id.home_title_search)
    LinearLayout search;
    /**
     * setCity, setType and the location callback reach into this layout by child index: child 0
     * must stay the city TextView and child 1 the arrow ImageView, or the casts fail.
     */
    @BindView(R.id.home_title_city)
    LinearLayout title;
    @BindView(R.id.home_title_sys)
    RelativeLayout sys;
    @BindView(R.id.home_title_fkm)
    RelativeLayout fkm;
    @BindView(R.id.home_title_shop)
    TextView shop;
    @BindView(R.id.home_bz)
    BezierAnim bz;//动画
    @BindView(R.id.home_addcarimagview)
    ImageView addcarImage;
    @BindView(R.id.home_addcar)
    RelativeLayout addcar;
    @BindView(R.id.home_carnumber)
    TextView addcarNumber;
    @BindView(R.id.home_recycler_gotop)
    ImageView gotop;
    @BindView(R.id.title_bar_high13)
    View titleBarHigh13;
    private List<HomeDataBean.DataBean.BannerBean> banners = new ArrayList<>();
    private VirtualLayoutManager virtualLayoutManager;

    /**
     * Kept across responses and given new data through setData, so the same banner adapter
     * instance is re-added after each clear.
     */
    private HomeFragmentBannerAdapter bannerAdapter;//banner
    private NewHomeFragmentBannerAdapter newBannerAdapter;//剩余的广告图
    private HomeFragmentTabAdapter tabAdapter;//tab
    private HomeNewProduceAdapter homeNewProduceAdapter;//新品
    private HomeFragmentRushAdapter rushAdapter;
    private GoodRecommendHorizontalAdapter goodRecommendHorizontalAdapter;
    private HomeClassAdapter homeClassAdapter;
    private HomeHorizontalAdapter horizontalAdapter;
    private HomeLimitBuyAdapter limitAdapter;

    private HomeRecommendTitleAdapter recommendTitleAdapter;//推荐
    private HomeGoodsTitleAdapter homeGoodsTitleAdapter;//爆品
    private HomeYouLikeClassfyAdapter homeYouLikeClassfyAdapter;//您喜欢的分类
    private HomeRecommendAdapter homeRecommendAdapter; // 为你推荐

    private MyHomeHotAdapterDan myHomeHotAdapterDan;//爆品

    private HomeZhuanJiRecommendAdapter homeZhuanJiRecommendAdapter;//专辑

    /**
     * Created in onActivityCreated, then cleared and refilled on each successful response in a
     * fixed order: banner, tabs, new-product title and list, remaining ads, popular title and
     * list, album title and list, then the liked-category group.
     */
    private DelegateAdapter adapter;
    private RecyclerView.RecycledViewPool viewPool;

    /**
     * Last state accepted by onEvent, 0 until the first such event; state 8 stops the new-person
     * popup from being shown.
     */
    private int mState;

    /**
     * True while the go-to-top button is out, so onScroll runs the in-animation or out-animation
     * only when that changes.
     */
    public boolean isGoTopAlive;
    /**
     * Null until onActivityCreated runs; each new fragment instance replaces it. refresh stores
     * the category id on homeConnPost and reloads the page with it.
     */
    public static RefreshListener refreshListener;
    public NewPersonDialog newPersonDialog;

    private HomeConnPost homeConnPost = new HomeConnPost(new AsyCallBack<HomeDataBean>() {
        @Override
        public void onSuccess(String toast, int type, HomeDataBean dataBean) throws Exception {
            super.onSuccess(toast, type, dataBean);
            // Any code other than 0 leaves the list from the previous response on screen.
            if (dataBean.getCode() == 0) {
                HomeDataBean.DataBean data = dataBean.getData();
                //设置最新数据
                adapter.clear();
                //首页Banner
                if (bannerAdapter != null) {
                    bannerAdapter.setData(data.getBanner());
                } else {
                    bannerAdapter = new HomeFragmentBannerAdapter(getActivity(), data.getBanner());
                }
                adapter.addAdapter(bannerAdapter);
                //添加分类
                List<HomeDataBean.DataBean.NavBean> navBeanList = data.getNav();
                final List<HomeDataBean.DataBean.NavBean> txtList = new ArrayList<>();
                final List<HomeDataBean.DataBean.NavBean> imgList = new ArrayList<>();
                // Splits the nav items into two lists. With 8 or fewer items num is 4: indices 0
                // to 3 go to txtList, the rest to imgList, so 6 items give txt 0-3 and img 4-5.
                // With more than 8, num is 2: even indices go to txtList and odd ones to imgList,
                // so 10 items give txt 0,2,4,6,8 and img 1,3,5,7,9.
                int num = 4;
                if (navBeanList.size() > 8) {
                    num = 2;
                } else {
                    num = 4;
                }
                for (int i = 0; i < navBeanList.size(); i++) {
                    if (num > 2) {
                        if (i <= num - 1) {
                            txtList.add(navBeanList.get(i));
                        } else {
                            imgList.add(navBeanList.get(i));
                        }
                    } else {
                        if (i % num == 0) {
                            txtList.add(navBeanList.get(i));
                        } else {
                            imgList.add(navBeanList.get(i));
                        }
                    }

                }
                // Made anew on every response from the full nav list, both splits and the hot
                // list.
                tabAdapter = new HomeFragmentTabAdapter(getActivity(), navBeanList, txtList, imgList, data.getHot_list());
                adapter.addAdapter(tabAdapter);
                //最新生产
                if (data.getNew_list().size() > 0) {
                    adapter.addAdapter(new HomeNewProduceTitleAdapter(getActivity()));//标题
                    // Made anew from each response's list, as are the popular and album lists below.
                    adapter.addAdapter(homeNewProduceAdapter = new HomeNewProduceAdapter(getActivity(), data.getNew_list()));
                }
                //剩余的广告栏
                if (newBannerAdapter != null) {
                    newBannerAdapter.setData(data.getAdv_list());
                } else {
                    newBannerAdapter = new NewHomeFragmentBannerAdapter(getActivity(), data.getAdv_list());
                }
                adapter.addAdapter(newBannerAdapter);

                //爆品推荐  标题 单列表
                if (data.getPopularity().size() > 0) {
                    // Title adapters take only a context, so once created they are re-added as
                    // they are, with no data to update.
                    if (homeGoodsTitleAdapter != null) {
                        adapter.addAdapter(homeGoodsTitleAdapter);
                    } else {
                        homeGoodsTitleAdapter = new HomeGoodsTitleAdapter(getActivity());
                        adapter.addAdapter(homeGoodsTitleAdapter);
                    }

                    adapter.addAdapter(myHomeHotAdapterDan = new MyHomeHotAdapterDan(getActivity(), data.getPopularity()));
                }
                //专辑
                if (data.getClass_list().size() > 0) {
                    adapter.addAdapter(new HomeZhuanJiTitleAdapter(getActivity()));
                    adapter.addAdapter(homeZhuanJiRecommendAdapter = new HomeZhuanJiRecommendAdapter(getActivity(), data.getClass_list()));
                }

                //您喜欢的分类
                if (data.getRecommend_list_goodsclassfy().size() > 0) {
                    //标题
                    if (recommendTitleAdapter != null) {
                        adapter.addAdapter(recommendTitleAdapter);
                    } else {
                        recommendTitleAdapter = new HomeRecommendTitleAdapter(getActivity());
                        adapter.addAdapter(recommendTitleAdapter);
                    }
                    //喜欢分类
                    if (data.getRecommend_list_goodsclassfy().size() > 0) {
                        // Once created, this adapter is re-added as it is; the category list from
                        // a later response reaches it only when it is first built.
                        if (homeYouLikeClassfyAdapter != null) {
                            adapter.addAdapter(homeYouLikeClassfyAdapter);
                        } else {
                            homeYouLikeClassfyAdapter = new HomeYouLikeClassfyAdapter(getActivity(), data.getRecommend_list_goodsclassfy());
                            adapter.addAdapter(homeYouLikeClassfyAdapter);
                        }
                    }
                    //为你推荐
                    if (homeRecommendAdapter != null) {
                        // The recommendation adapter is reused and given the new list through
                        // setData, as with the banner adapters.
                        homeRecommendAdapter.setData(data.getRecommend_list());
                    } else {
                        homeRecommendAdapter = new HomeRecommendAdapter(getActivity(), data.getRecommend_list());
                    }
                    adapter.addAdapter(homeRecommendAdapter);
                }

                // One full refresh after all sections are added, since the adapter was cleared and
                // rebuilt above.
                adapter.notifyDataSetChanged();
                //首页新人弹窗新增
                if (mState != 8 && ("1".equals(dataBean.getData().getSet().getPopup_adv_status()))) {
                    if (!newPersonDialog.isShowing() && !newPersonDialog.isNoLoginShown()) {
                        newPersonDialog.show();
                    }
                }
                //规格参数,存入本地

                BaseApplication.BasePreferences.saveParamter(dataBean.getData().getParameter());
            }
        }

        // Stops both the refresh and the load-more indicators once the request ends, whatever its
        // result.
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    /**
     * Uses EventBus's default POSTING mode, so the reload starts on the thread that posted the
     * event.
     */
    @Subscribe
    public void onTimerRefresh(TimerRefreshEvent timerRefreshEvent) {
        homeConnPost.execute(false, 1);
    }

    /**
     * Saves the fix to preferences, then shows the city. setCity registers this callback only when
     * no city is stored.
     */
    private LocationModular.OnLocateionChangeCallBack OnLocationChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocationChange(AMapLocation aMapLocation) {
            BaseApplication.BasePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
            BaseApplication.BasePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));
            BaseApplication.BasePreferences.saveProvince(aMapLocation.getProvince());
            BaseApplication.BasePreferences.saveCity(aMapLocation.getCity());
            BaseApplication.BasePreferences.saveCountry(aMapLocation.getCountry());

            // Removing itself makes the first fix the only one used, so later fixes do not
            // overwrite the label or the stored values.
            BaseApplication.locationModular.removeOnLocateionChangeCallBack(OnLocationChangeCallBack);

            ((TextView) title.getChildAt(0)).setText(aMapLocation.getCity());
        }

        @Override
        public void onLocationError(AMapLocation aMapLocation) {
            // On error only a toast is shown; the callback stays registered and can still take a
            // later fix.
            ToastUtils.showShort("定位失败");
        }
    };


    @Override
    protected int layoutId() {
        return R.layout.fragment_home_new;
    }


    /**
     * The order matters: EventBus registration, the city label, the list, the refresh and scroll
     * listeners and the dialog all come before the first request, whose callback uses the adapter
     * and the dialog.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        ConverUtils.setStatusBarHeight(titleBarHigh13, PropertyUtils.getNoticeHeight(getContext()));
        setCity();

        //设置布局管理器
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerview.setLayoutManager(virtualLayoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        // View types 11 and 14 each keep up to 10 recycled views in this pool; other types use the
        // pool's default.
        viewPool.setMaxRecycledViews(11, 10);
        viewPool.setMaxRecycledViews(14, 10);
        recyclerview.setRecycledViewPool(viewPool);
        //设置适配器
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setAdapter(adapter);

        //刷新面板设置
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads the page and the cart badge; the badge request is picked
                // by whether a token is stored.
                homeConnPost.execute(false, 1);
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                    noLoginCarNumberPost.execute(false);
                } else {
                    loginCarNumberPost.execute(false);
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
        //recyclerview滑动监听   scrollY表示y轴滚动的距离，
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    onScroll();
                }
            });
        } else {
            recyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    onScroll();
                }
            });
        }


        ChangeUtils.setViewColor(addcarNumber);
        //首页新人弹窗
        newPersonDialog = new NewPersonDialog(getContext()) {
            @Override
            public void onGet() {
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String s) {
                        getContext().startActivity(new Intent(getContext(), NewBagActivity.class));
                    }
                }, 200);

            }
        };

        // The first load passes true; every later reload in this class passes false.
        homeConnPost.execute(true, 1);
        refreshListener = new RefreshListener() {
            @Override
            public void refresh(String goods_classify_id) {
                homeConnPost.goods_classify_id = goods_classify_id;
                homeConnPost.execute(false, 1);
            }
        };


    }

    /**
     * An inner, non-static class, so each instance holds a reference to the fragment that created
     * it.
     */
    public abstract class RefreshListener {
        public abstract void refresh(String goods_classify_id);
    }
    //处理滚动事件

    private void onScroll() {
        try {
            // Example: with the button hidden, scrolling until item 3 is first visible slides it
            // in; scrolling back to item 1 slides it out; at item 0 the else branch hides it at
            // once without animation and leaves isGoTopAlive as it was.
            if (virtualLayoutManager.findFirstVisibleItemPosition() > 0) {
                setType(0);
                //滑动
                if (!isGoTopAlive && virtualLayoutManager.findFirstVisibleItemPosition() > 1) { //滑动大于一屏
                    isGoTopAlive = true;
                    // 程序执行动画处理
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_in);
                    gotop.startAnimation(animation);
                    animation.start();
                    // Visibility is set in onAnimationStart, so the button appears as the
                    // in-animation begins.
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            gotop.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else if (isGoTopAlive && virtualLayoutManager.findFirstVisibleItemPosition() < 2) {
                    isGoTopAlive = false;
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_out);
                    gotop.startAnimation(animation);
                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // Here the button is set to GONE as the out-animation begins.
                            gotop.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }

            } else {
                gotop.setVisibility(View.GONE);
                // alpa is the first child's scrolled-off height as a share of 440 scaled for the
                // screen, times 255. If the scaled height is 440 and the child's top is -220, alpa
                // is 0.5 × 255 = 127. It falls below 150 while less than about 259 of those 440
                // are scrolled off. Both branches call setType(0), so the header looks the same
                // either way.
                int h = 440;
                View view = virtualLayoutManager.getChildAt(0);
                if (view != null) {
                    int y = Math.abs(view.getTop());
                    int alpa = (int) (new Float(y) / new Float(ScaleScreenHelperFactory.getInstance().getWidthHeight(h)) * 255);
                    if (alpa < 150) {
                        //渐变色 开
                        setType(0);
                    } else {
                        //渐变色 关
                        setType(0);
                    }
                }
            }
        } catch (Exception e) {

        }

    }

    //滚动 首页头部颜色
    private void setType(int type) {
        // setType is private, and onScroll passes only 0, which gives a white header with dark
        // icons and grey text. Other values give white icons and text, and the header background
        // keeps its last color.
        if (type == 0) {
            //渐变色 开
            bg.setBackgroundColor(getResources().getColor(R.color.white));
            searchBG.setBackgroundResource(R.drawable.home_corners25_black);
            searchBG.setAlpha(0.5f);
            ((ImageView) search.getChildAt(0)).setImageResource(R.mipmap.search_new_icon);
            ((TextView) search.getChildAt(1)).setTextColor(getResources().getColor(R.color.color95));
            ((TextView) title.getChildAt(0)).setTextColor(getResources().getColor(R.color.color95));
            ((ImageView) title.getChildAt(1)).setImageResource(R.mipmap.arrow_down_icon_new);
            ((ImageView) sys.getChildAt(0)).setImageResource(R.mipmap.sys_new);
            ((TextView) sys.getChildAt(1)).setTextColor(getResources().getColor(R.color.color95));
            ((ImageView) fkm.getChildAt(0)).setImageResource(R.mipmap.fkm_new);
            ((TextView) fkm.getChildAt(1)).setTextColor(getResources().getColor(R.color.color95));
            shop.setTextColor(getResources().getColor(R.color.color95));
        } else {
            searchBG.setBackgroundResource(R.drawable.home_corners25);
            searchBG.setAlpha(0.5f);
            ((ImageView) search.getChildAt(0)).setImageResource(R.mipmap.home_search);
            ((TextView) search.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            ((TextView) title.getChildAt(0)).setTextColor(getResources().getColor(R.color.white));
            ((ImageView) title.getChildAt(1)).setImageResource(R.mipmap.home_arrow_white_down);
            ((ImageView) sys.getChildAt(0)).setImageResource(R.mipmap.sys_white);
            ((TextView) sys.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            ((ImageView) fkm.getChildAt(0)).setImageResource(R.mipmap.fkm_white);
            ((TextView) fkm.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            shop.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * 设置城市
     */
    private void setCity() {
        if (!TextUtil.isNull(BaseApplication.BasePreferences.getNearCity())) {
            //如果内存已经有定位的数据信息
            ((TextView) title.getChildAt(0)).setText(BaseApplication.BasePreferences.getNearCity());
        } else if (!TextUtil.isNull(BaseApplication.BasePreferences.readCity())) {
            ((TextView) title.getChildAt(0)).setText(BaseApplication.BasePreferences.readCity());
            BaseApplication.BasePreferences.saveNearCity(BaseApplication.BasePreferences.readCity());
        } else {
            //进行定位
            BaseApplication.locationModular.addOnLocateionChangeCallBack(OnLocationChangeCallBack);
        }
    }


    /*
       * 点击事件
       * @param view
       */
    @OnClick({R.id.home_recycler_gotop, R.id.home_title_city, R.id.home_title_fkm, R.id.home_title_search, R.id.home_title_sys, R.id.home_addcar})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.home_recycler_gotop://回到顶部按钮
                recyclerview.smoothScrollToPosition(0);
                break;
            case R.id.home_title_city://选择城市
                CityChooseActivity.StartActivity(getContext(), new CityChooseActivity.AddressCallBack() {
                    @Override
                    public void onAddress(String name) {
                        ((TextView) title.getChildAt(0)).setText(name);
                        EventBus.getDefault().post(new CityItem(name));
                    }
                });
                break;
            case R.id.home_title_fkm:
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String s) {
                                // The member-code page opens only after a login check. Its address
                                // is the service root plus a path and the parameter saved from the
                                // last home response.
                                getActivity().startActivity(new Intent(getContext(), WebActivity.class).putExtra("goods_name", "会员码").putExtra("file", BaseAsyPost.service() + "my/index_web?parameter=" + BaseApplication.BasePreferences.getParamter()).putExtra("type", "1"));
                            }
                        },
                        200);

                break;
            case R.id.home_title_search://跳转搜索页面

                intent = new Intent(getContext(), SearchActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.home_title_sys://扫一扫功能

                // The scanner opens only after the camera permission is granted; the scan result
                // is only shown as a toast.
                PermissionsActivity.StartActivity(new String[]{"android.permission.CAMERA"},
                        new PermissionsActivity.PermissionsCallBack() {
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
            case R.id.home_addcar://切换到购物车页

                // Posts MainItem(3); whoever receives it chooses the page by that index.
                EventBus.getDefault().post(new MainItem(3));
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, only the cart badge is refreshed, not the page.
        if (!hidden) {
            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                noLoginCarNumberPost.execute(false);
            } else {
                loginCarNumberPost.execute(false);
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // The dialog is created in onActivityCreated, so it can still be null if the fragment
        // pauses before then.
        if (newPersonDialog != null) {
            newPersonDialog.dismiss();
        }
        // onResume calls setCity, which registers the callback again if no city has been saved
        // yet.
        BaseApplication.locationModular.removeOnLocateionChangeCallBack(OnLocationChangeCallBack);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A location request that a pause cut off before the first fix starts again.
        setCity();
    }

    /**
     * 接收用户状态变化，刷新数据
     *
     * @param userInfo
     */

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo userInfo) {
        Log.e("更新数据: ", "首页更新数据" + userInfo.state);
        if (2 == userInfo.state || 4 == userInfo.state || userInfo.state == 0 || 8 == userInfo.state || userInfo.state == 1) {
            mState = userInfo.state;
            homeConnPost.refreshToken(userInfo.token);
            homeConnPost.execute(false, 1);
            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                noLoginCarNumberPost.execute(false);
            } else {
                loginCarNumberPost.refreshToken(userInfo.token);
                loginCarNumberPost.execute(false);
            }
        }

    }

    /**
     * type 为 0 时更新购物车角标
     *
     * @param carRefresh
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoLoginreFresh(CarRefresh carRefresh) {
        Log.e("更新数据: ", "首页更新购物车数量");
        if (carRefresh.type == 0) {

            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                noLoginCarNumberPost.execute(false);
            } else {
                loginCarNumberPost.execute(false);
            }
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        Log.e("onDestroy: ", "des");
        // Pairs with the register call in onActivityCreated; after this, no further events reach
        // the fragment.
        EventBus.getDefault().unregister(this);
    }

    private NoLoginCarNumberPost noLoginCarNumberPost = new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info info) throws Exception {

            // A count of 0 hides the whole cart button. The count is passed to setmessage either
            // way.
            if (info.number == 0) {
                addcar.setVisibility(View.GONE);
            } else {
                addcar.setVisibility(View.VISIBLE);
            }
            MoneyUtils.setmessage(addcarNumber, info.number);
        }
    });

    private LoginCarNumberPost loginCarNumberPost = new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LoginCarNumberPost.Info info) throws Exception {
            //设置角标

            if (info.number == 0) {
                // Same badge handling as the no-login request, so both paths show the count the
                // same way.
                addcar.setVisibility(View.GONE);
            } else {
                addcar.setVisibility(View.VISIBLE);
            }
            MoneyUtils.setmessage(addcarNumber, info.number);
        }
    });


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCar(AddCarAnim carData) {

    }

}
