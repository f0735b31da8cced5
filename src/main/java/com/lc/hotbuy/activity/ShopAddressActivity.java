/*
 * Lets the user pick an address in three levels: province, then city, then area, each listed in
 * its own recycler view backed by a DelegateAdapter. A single provineCityPost request is reused
 * for every level, with type and parent_id set before each call; the what code in the response
 * tells onSuccess which list to fill. Taps in the lists arrive as ExpressAddressItem events on the
 * main thread. The caller passes its CompanyCallBack through the static field set by
 * StartActivity; picking an area hands the three choices back and closes the screen, and onDestroy
 * clears the static callback.
 */
package com.lc.hotbuy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.ProvineCityPost;
import com.lc.hotbuy.deleadapter.CityView;
import com.lc.hotbuy.deleadapter.ProvinceView;
import com.lc.hotbuy.recycler.item.ExpressAddressItem;
import com.lc.hotbuy.recycler.view.CityProvinceView;
import com.lc.hotbuy.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopAddressActivity extends BaseActivity {


    @BindView(R.id.address_choose_area)
    MyRecyclerview recyclerviewArea;
    @BindView(R.id.address_choose_city)
    MyRecyclerview recyclerviewCity;
    @BindView(R.id.address_choose_privince)
    MyRecyclerview recyclerviewProvice;
    @BindView(R.id.address_choose_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private DelegateAdapter areadegate;
    private DelegateAdapter citydelegate;
    private DelegateAdapter provincedelegate;

    /**
     * Despite its type name this adapter holds the area level, the third list.
     */
    public ProvinceView areaAdapter;

    private CityView cityAdapter;
    private CityProvinceView provinceAdapter;

    /**
     * Remembered from the request's extra object only when the next level's list arrives, so both
     * stay null until their child list has loaded.
     */
    private ExpressAddressItem province;
    private ExpressAddressItem city;

    @BindView(R.id.title_name)
    TextView mTitleName;


    /**
     * Static so StartActivity can pass it before the activity exists; an instance started any
     * other way has no callback and ignores area taps.
     */
    public static CompanyCallBack companyCallBack;

    public interface CompanyCallBack {
        void onAddress(ExpressAddressItem province, ExpressAddressItem city,ExpressAddressItem area);
    }


    /**
     * The what code equals the type sent with the request. On level 2 and 3 the tapped event
     * travels as the extra object and becomes the remembered province or city. Each success
     * appends a new adapter to the delegate; earlier ones for that level stay in place, emptied by
     * onEvent.
     */
    private ProvineCityPost provineCityPost = new ProvineCityPost(new AsyCallBack<ProvineCityPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, Object o, ProvineCityPost.Info info) throws Exception {
            if (info.code == 0) {
                if (what == 1) {
                    provinceAdapter = new CityProvinceView(ShopAddressActivity.this, info.list);
                    provincedelegate.addAdapter(provinceAdapter);
                } else if (what == 2) {
                    province = (ExpressAddressItem) o;
                    cityAdapter = new CityView(ShopAddressActivity.this, info.list);
                    citydelegate.addAdapter(cityAdapter);
                } else if (what == 3) {
                    city = (ExpressAddressItem) o;
                    areaAdapter = new ProvinceView(ShopAddressActivity.this, info.list);
                    areadegate.addAdapter(areaAdapter);
                }
            }

        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_choose);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.szdq2));
        // The delegates must exist before the first request, whose callback adds an adapter to
        // provincedelegate.
        intRecy(recyclerviewProvice, 0);
        intRecy(recyclerviewCity, 1);
        intRecy(recyclerviewArea, 2);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        provineCityPost.type = 1;
        // Parent id "0" asks for the top level, the province list.
        provineCityPost.parent_id = "0";
        provineCityPost.execute(provineCityPost.type);

    }

    /**
     * Gives each list its own VirtualLayoutManager and view pool, keeping up to 10 recycled views
     * of view type 0; type 0, 1 and 2 choose the province, city or area delegate, and any other
     * value leaves the adapter unset.
     */
    private void intRecy(RecyclerView recyclerView, int type) {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        if (type == 0) {
            provincedelegate = new DelegateAdapter(layoutManager);
            recyclerView.setAdapter(provincedelegate);
        } else if (type == 1) {
            citydelegate = new DelegateAdapter(layoutManager);
            recyclerView.setAdapter(citydelegate);
        } else if (type == 2) {
            areadegate = new DelegateAdapter(layoutManager);
            recyclerView.setAdapter(areadegate);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ExpressAddressItem event) {
        // Picking a province empties the city and area lists first, so stale children never remain
        // under the new choice.
        if (event.type == 1) {//选择省份
            if (cityAdapter != null) {
                cityAdapter.list.clear();
                cityAdapter.notifyDataSetChanged();
            }
            if (areaAdapter != null) {
                areaAdapter.list.clear();
                areaAdapter.notifyDataSetChanged();
            }
            provineCityPost.type = 2;
            provineCityPost.parent_id = event.id;
            provineCityPost.execute(provineCityPost.type, event);
        } else if (event.type == 2) {
            if (areaAdapter != null) {
                areaAdapter.list.clear();
                areaAdapter.notifyDataSetChanged();
            }
            provineCityPost.type = 3;
            provineCityPost.parent_id = event.id;
            provineCityPost.execute(provineCityPost.type, event);
        } else if (event.type == 3) {//选择区县
            // Only completes when a province and city have been loaded and a callback exists;
            // otherwise the tap does nothing and the screen stays open.
            if (province != null && city != null && companyCallBack != null) {
                companyCallBack.onAddress(province, city,event);
                finish();
            }

        }
    }

    public static void StartActivity(Context context, CompanyCallBack companyCallBack) {
        ShopAddressActivity.companyCallBack = companyCallBack;
        Intent intent = new Intent(context, ShopAddressActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        // Cleared so a later launch through StartActivity cannot reuse this caller's callback.
        companyCallBack = null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
