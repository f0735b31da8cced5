/*
 * Builds one scrolling list of product sections from a single index request and rebuilds it on
 * pull-to-refresh. onCreate binds the views, sets the title and calls initView before the first
 * postIndexSupport request goes out. initView connects a VirtualLayoutManager and a
 * DelegateAdapter to the recycler view and sets up the refresh layout. Each successful response
 * clears the DelegateAdapter, then adds a title adapter and a list adapter for every non-empty
 * section, and redraws the list once. Some section adapters are kept in fields and reused across
 * responses, while others are created again each time.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.hotbuy.R;
import com.lc.hotbuy.adapter.HomeGoodsTitleAdapter;
import com.lc.hotbuy.adapter.HomeNewProduceTitleAdapter;
import com.lc.hotbuy.adapter.HomeZhuanJiTitleAdapter;
import com.lc.hotbuy.adapter.ZhenXuanGoodRecommendHorizontalAdapter;
import com.lc.hotbuy.adapter.ZhenXuanHorizontalAdapter;
import com.lc.hotbuy.adapter.ZhenXuanHotAdapterDan;
import com.lc.hotbuy.adapter.ZhenXuanNewProduceAdapter;
import com.lc.hotbuy.adapter.ZhenXuanRecommendAdapter;
import com.lc.hotbuy.adapter.ZhenXuanYouLikeClassfyAdapter;
import com.lc.hotbuy.adapter.ZhenXuanZhuanJiRecommendAdapter;
import com.lc.hotbuy.conn.PostIndexSupport;
import com.lc.hotbuy.deleadapter.home_multiple_new.HomeFragmentBannerAdapter;
import com.lc.hotbuy.deleadapter.home_multiple_new.HomeFragmentTabAdapter;
import com.lc.hotbuy.deleadapter.home_multiple_new.HomeRecommendTitleAdapter;
import com.lc.hotbuy.entity.HomeDataBean;
import com.lc.hotbuy.entity.IndexSupportBean;
import com.lc.hotbuy.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家甄选
 */
public class BusinessSelectionActivity extends BaseActivity {

    /**
     * Assigned by the generated binder when ButterKnife.bind runs in onCreate, and null before
     * that, so initView has to run after binding.
     */
    @BindView(R.id.home_recycler_view)
    RootRecyclerView recyclerview;

    private VirtualLayoutManager virtualLayoutManager;
    /**
     * Holds the section adapters in the order they were added; onSuccess clears it and adds them
     * again, so the on-screen order follows the order of the if blocks there.
     */
    private DelegateAdapter adapter;
    private RecyclerView.RecycledViewPool viewPool;
    /**
     * Found by id in initView rather than bound; the refresh callbacks and onEnd use it, which
     * works because initView runs before the first request is sent.
     */
    protected SmartRefreshLayout smartRefreshLayout;


    private HomeFragmentBannerAdapter bannerAdapter;
    private HomeFragmentTabAdapter tabAdapter;

    private ZhenXuanHorizontalAdapter horizontalAdapter;
    private ZhenXuanGoodRecommendHorizontalAdapter goodRecommendHorizontalAdapter;
    /**
     * Created on the first response with a non-empty popularity list; after that, the same
     * instance is added again after each clear().
     */
    private HomeGoodsTitleAdapter homeGoodsTitleAdapter;
    private ZhenXuanNewProduceAdapter homeNewProduceAdapter;          //新品上市
    /**
     * Created once like the popularity title, then added again on later responses that have
     * recommendations.
     */
    private HomeRecommendTitleAdapter recommendTitleAdapter;
    private ZhenXuanHotAdapterDan zhenXuanHotAdapterDan;              //人气爆品
    private ZhenXuanZhuanJiRecommendAdapter homeZhuanJiRecommendAdapter;   //专辑推荐
    /**
     * Kept across responses and given new data through setData instead of being replaced.
     */
    private ZhenXuanRecommendAdapter homeRecommendAdapter;
    private ZhenXuanYouLikeClassfyAdapter homeYouLikeClassfyAdapter;    //猜你喜欢

    private List<HomeDataBean.DataBean.BannerBean> banners = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, which looks up home_recycler_view
        // in it.
        super.setContentView(R.layout.activity_business_selection);
        ButterKnife.bind(this);
        setTitleName("商家甄选");
        initView();

        //获取首页
        postIndexSupport.execute(false, 1);
    }

    private void initView() {
        //设置回收复用池大小，（如果一屏内，相同类型的 item 个数超出了RecycledViewPool 的默认值5，则需要设置为一屏内最大相同 type 的 item 个数）
        virtualLayoutManager = new VirtualLayoutManager(context);
        recyclerview.setLayoutManager(virtualLayoutManager);

        viewPool = new RecyclerView.RecycledViewPool();
        // Only view types 11 and 14 get the higher cap of 10 recycled holders; every other type
        // keeps the pool default.
        viewPool.setMaxRecycledViews(11, 10);
        viewPool.setMaxRecycledViews(14, 10);
        recyclerview.setRecycledViewPool(viewPool);
        // Built on the same VirtualLayoutManager that was set on the recycler view, so the
        // sub-adapters added later are laid out by it.
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setAdapter(adapter);

        smartRefreshLayout = findViewById(R.id.home_refreshLayout);
        // Load-more is turned off, so onLoadMore below only closes both indicators and requests
        // nothing; only pull-to-refresh reloads.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多  --暂时不做处理
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();

            }

            // Sends the same request as onCreate; onSuccess rebuilds the list and onEnd stops the
            // spinner.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                postIndexSupport.execute(false, 1);
            }
        });

    }

    //首页列表数据
    private PostIndexSupport postIndexSupport = new PostIndexSupport(new AsyCallBack<IndexSupportBean>() {
        @Override
        public void onSuccess(String toast, int what, IndexSupportBean result) throws Exception {
            super.onSuccess(toast, what, result);
            // A non-zero code skips the whole rebuild, so the sections already on screen stay as
            // they were.
            if (result.getCode() == 0) {

                final IndexSupportBean.DataBean dataBean = result.getData();

                //先清空数据，再添加
                adapter.clear();

                // A section is added only when its list is non-empty, and its title comes first.
                // For example, with new_list empty, adv_list non-empty and three popularity items,
                // the ad strip comes first, followed by the popularity title and its list.
                if (dataBean.getNew_list().size() > 0) {
                    //新品上市标题
                    HomeNewProduceTitleAdapter homeNewProduceTitleAdapter = new HomeNewProduceTitleAdapter(context);
                    adapter.addAdapter(homeNewProduceTitleAdapter);

                    //新品上市列表
                    homeNewProduceAdapter = new ZhenXuanNewProduceAdapter(context, dataBean.getNew_list());
                    adapter.addAdapter(homeNewProduceAdapter);
                }

                if (dataBean.getAdv_list().size() > 0) {
                    // Unlike the new-product, popular and album lists, which are made anew, the ad
                    // adapter is kept and given the latest list on each response.
                    if(horizontalAdapter!=null){
                        horizontalAdapter.setData(dataBean.getAdv_list());
                    }else{
                        horizontalAdapter = new ZhenXuanHorizontalAdapter(context, dataBean.getAdv_list());
                    }
                    adapter.addAdapter(horizontalAdapter);
                }

                //人气爆品标题
                if (dataBean.getPopularity().size() > 0) {
                    // The title is reused, but the popularity list adapter below is rebuilt from
                    // the new data on every response.
                    if (homeGoodsTitleAdapter != null) {
                        adapter.addAdapter(homeGoodsTitleAdapter);
                    } else {
                        homeGoodsTitleAdapter = new HomeGoodsTitleAdapter(context);
                        adapter.addAdapter(homeGoodsTitleAdapter);
                    }

                    //人气爆品列表
                    zhenXuanHotAdapterDan = new ZhenXuanHotAdapterDan(BusinessSelectionActivity.this, dataBean.getPopularity());
                    adapter.addAdapter(zhenXuanHotAdapterDan);
                }

                //专辑推荐标题
                if (dataBean.getClass_list().size() > 0) {
                    HomeZhuanJiTitleAdapter homeZhuanJiTitleAdapter = new HomeZhuanJiTitleAdapter(context);
                    adapter.addAdapter(homeZhuanJiTitleAdapter);
                    //专辑推荐列表
                    homeZhuanJiRecommendAdapter = new ZhenXuanZhuanJiRecommendAdapter(context, dataBean.getClass_list());
                    adapter.addAdapter(homeZhuanJiRecommendAdapter);
                }

                if (dataBean.getRecommend_list().size() > 0) {
                    //推荐标题
                    if (recommendTitleAdapter != null) {
                        adapter.addAdapter(recommendTitleAdapter);
                    } else {
                        recommendTitleAdapter = new HomeRecommendTitleAdapter(context);
                        adapter.addAdapter(recommendTitleAdapter);
                    }

                    //推荐列表
                    if (homeRecommendAdapter != null) {
                        // The kept adapter receives the new list; after clear() it still has to be
                        // added again below.
                        homeRecommendAdapter.setData(dataBean.getRecommend_list());
                    } else {
                        homeRecommendAdapter = new ZhenXuanRecommendAdapter(context, dataBean.getRecommend_list());
                    }
                    adapter.addAdapter(homeRecommendAdapter);
                }

                // One full redraw after clear() and all additions, so a section missing from the
                // new response also disappears from the screen.
                adapter.notifyDataSetChanged();

            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Closes both indicators when the request ends; this is what stops the spinner started
            // by onRefresh.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });
}
