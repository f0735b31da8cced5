/*
 * Drives a shop page from three requests: the shop's header info, a paged goods list, and a follow
 * action. Which tab and sort are chosen decides what goes into the shared ShopGoodsPost fields
 * before each reload. A first page (type 0) rebuilds the adapter. Later pages (type 1) are
 * appended to the adapter's list, and currentInfo keeps the last reply for paging. The page also
 * reacts to cart-animation and route events over EventBus, but only while it is the top or
 * last-shown shop page.
 */
package com.lc.hotbuy.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.CollectShopPost;
import com.lc.hotbuy.conn.ShopGoodsPost;
import com.lc.hotbuy.conn.ShopInfoPost;
import com.lc.hotbuy.deleadapter.GoodView;
import com.lc.hotbuy.deleadapter.TwoListGoodsView;
import com.lc.hotbuy.entity.GoodListInfo;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.eventbus.AddCarAnim;
import com.lc.hotbuy.eventbus.MainItem;
import com.lc.hotbuy.eventbus.RouteEvent;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.utils.TextUtil;
import com.lc.hotbuy.view.BezierAnim;
import com.lc.hotbuy.view.JudgeNestedScrollView;
import com.lc.hotbuy.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A shop's home page (extra "integral_order_id": the shop's id): its sign, and its goods under
 * four tabs (recommended, all with a sort bar, new, dynamic), in one or two columns, a page at a
 * time. From here the shop is followed and searched, its categories, details and route are opened,
 * its service is called and the cart is reached.
 */
public class NewShopActivity extends BaseActivity {

    /**
     * These views are bound by ButterKnife in onAsyLayoutInit, after the asynchronous layout is
     * inflated, and are null before then.
     */
    CoordinatorLayout cl;
    SmartRefreshLayout smartRefreshLayout;
    SmartRefreshLayout smartRefreshLayoutNew;
    JudgeNestedScrollView scrollView;
    AppBarLayout appBarLayout;
    ImageView mShopTitleImage;
    ImageView mShopTitleLogo;
    TextView mShopTitleShopname;
    TextView mShopTitleShoptype;
    ImageView mShopTitleCollection;
    RelativeLayout mShopTitleBg;
    TextView collectionnumber;
    RelativeLayout mShopDetailFinish;
    LinearLayout mShopDetailSearch;
    LinearLayout tab;
    ImageView mShopDetailMore;
    ImageView mShopDetailClassfy;
    RelativeLayout home;
    View allGood;
    RelativeLayout all;
    RelativeLayout news;
    RelativeLayout dynamic;
    RelativeLayout mShopDetailsearch_bg;
    RelativeLayout mShopTitleNewbg;
    LinearLayout mShopDetailRlTitle;
    FrameLayout details_layout;
    TextView mNewshopAllgoodMultiple;
    TextView mNewshopAllgoodVolume;
    LinearLayout mNewshopAllgoodLayout;
    LinearLayout priceImage;
    RecyclerView mNewshopAllgoodOneRec;
    MyRecyclerview mNewshopAllgoodTwoGood;
    RelativeLayout bottom;
    TextView number;
    TextView price;
    TextView comment;
    BezierAnim bezierAnim;
    RelativeLayout addcar;
    TextView carNumber;
    LinearLayout normal;
    TextView mShopDetailTv;
    RelativeLayout mhotclassfy;
    ImageView addcarImage;
    View zw;
    View one_view;
    ImageView form;
    ImageView bottomcar;
    RelativeLayout numberbg;
    ImageView mGoTop;
    LinearLayout ll_empty;
    View view;
    RelativeLayout rl_search;
    CollapsingToolbarLayout toolbarLayout;

    /**
     * The shop id from the "integral_order_id" extra. It is copied into every request and into the
     * extras of the screens opened from here.
     */
    private String storeId;
    /**
     * Stays null until the shop info reply succeeds, so calling the service before then shows the
     * no-phone toast.
     */
    private String phone;
    /**
     * Picks the adapter: true uses GoodView over list and appends info.singlelist, false uses
     * TwoListGoodsView over lists and appends info.list.
     */
    private boolean isForm;
    private GoodView goodView;
    private TwoListGoodsView twoListGoodsView;
    /**
     * The last successful goods reply. onLoadMore reads its page numbers to request the next page,
     * and does nothing while it is null.
     */
    private GoodListInfo currentInfo;

    private ShopInfoPost shopInfoPost = new ShopInfoPost(new AsyCallBack<ShopInfoPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ShopInfoPost.Info info) throws Exception {
            // The header is filled only when code is 0. Otherwise the views keep their layout
            // defaults.
            if (info.code == 0) {
                GlideLoader.getInstance().get(NewShopActivity.this, info.logo, mShopTitleLogo);
                mShopTitleShopname.setText(info.store_name);
                mShopTitleShoptype.setText(info.describe);
                collectionnumber.setText(getString(R.string.shop_collect_number, info.collect));
                phone = info.phone;
            }
        }
    });

    private ShopGoodsPost shopGoodsPost = new ShopGoodsPost(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int type, GoodListInfo info) throws Exception {
            if (info.code != 0) {
                return;
            }
            // More pages remain while total exceeds current_page times per_page. For example,
            // total 25 with per_page 10: after page 2, 25 > 20 so load-more stays on; after page
            // 3, 25 > 30 fails and it is turned off.
            currentInfo = info;
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            setdate(info, type);
            // A type 0 reply comes from load(), so the adapter is rebuilt and the empty view
            // reflects total. Any other type appends to whichever adapter isForm selects.
            if (type == 0) {
                showList();
                ll_empty.setVisibility(info.total == 0 ? View.VISIBLE : View.GONE);
            } else if (isForm) {
                goodView.goodItems.addAll(info.singlelist);
            } else {
                twoListGoodsView.goodsItem.addAll(info.list);
            }
            notifyDate();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // onEnd closes both the refresh and load-more spinners whatever the outcome, because
            // either gesture may have started the request.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    private CollectShopPost collectShopPost = new CollectShopPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
        }
    });

    /** The shop page shown last: the one whose details are open on it. */
    private static NewShopActivity shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated asynchronously, and view setup continues in onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_new_shop);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The last page to resume becomes the one that handles RouteEvent. onDestroy clears it
        // only if it still points here.
        shown = this;
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so every open shop page receives the
        // events. The checks in addCar and onEvent keep only one page reacting.
        EventBus.getDefault().register(this);
        storeId = getIntent().getStringExtra("integral_order_id");
        // The follow request runs only through the callback that the login check invokes, so it is
        // sent with the store id only once a token is available.
        mShopTitleCollection.setOnClickListener(v -> LoginActivity.CheckLoginStartActivity(context, token -> {
            collectShopPost.store_id = storeId;
            collectShopPost.execute(context);
        }, 200));
        initRecyclerview(mNewshopAllgoodTwoGood);
        setCarNumber(carNumber, addcar);
        ChangeUtils.setViewColor(carNumber);
        // Only the outer refresh layout refreshes and pages. Pull-to-refresh is turned off on the
        // inner one.
        smartRefreshLayoutNew.setEnableRefresh(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // This repeats the load-more test from the last reply. Without currentInfo, or on
                // the last page, it just closes the spinner.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    shopGoodsPost.page = currentInfo.current_page + 1;
                    shopGoodsPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The go-top button appears once the scroll passes one full height of the scroll
                // view.
                mGoTop.setVisibility(scrollY > v.getHeight() ? View.VISIBLE : View.GONE);
            }
        });
        shopInfoPost.store_id = storeId;
        shopInfoPost.execute(context, false);
        shopGoodsPost.store_id = storeId;
        // An empty classify id asks for the goods across all categories. Opening the home tab then
        // sends the first goods request.
        shopGoodsPost.goods_classify_id = "";
        selectTab(home, "");
    }

    /**
     * Marks the tab and shows its goods in the given order; the sort bar belongs to "all" alone
     * and "dynamic" has no goods.
     */
    private void selectTab(RelativeLayout selected, String sort) {
        // Each tab's first child is taken as its title TextView. Only the selected one gets the
        // main colour and the ChangeUtils tint.
        for (RelativeLayout one : new RelativeLayout[]{home, all, news, dynamic}) {
            TextView name = (TextView) one.getChildAt(0);
            name.setTextColor(getResources().getColor(one == selected ? R.color.main_color : R.color.s33));
            if (one == selected) {
                ChangeUtils.setTextColor(name);
            }
        }
        allGood.setVisibility(selected == all ? View.VISIBLE : View.GONE);
        // The dynamic tab sends no request and returns before sort, so shopGoodsPost.sort keeps
        // the previous tab's value.
        if (selected == dynamic) {
            mNewshopAllgoodTwoGood.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
            return;
        }
        mNewshopAllgoodTwoGood.setVisibility(View.VISIBLE);
        sort(sort);
    }

    private void sort(String sort) {
        shopGoodsPost.sort = sort;
        // An empty sort marks the multiple option. "new" from the news tab marks none of the four,
        // but the sort bar is hidden for that tab.
        mNewshopAllgoodMultiple.setTextColor(getResources().getColor(sort.isEmpty() ? R.color.main_color : R.color.s33));
        mNewshopAllgoodVolume.setTextColor(getResources().getColor(sort.equals("volume") ? R.color.main_color : R.color.s33));
        ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(0), getResources().getColor(sort.equals("price_asc") ? R.color.main_color : R.color.s66));
        ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(1), getResources().getColor(sort.equals("price_desc") ? R.color.main_color : R.color.s66));
        load();
    }

    private void load() {
        // Every tab, sort or refresh restarts at page 1 with type 0, so the reply replaces the
        // shown list instead of extending it.
        shopGoodsPost.page = 1;
        shopGoodsPost.execute(context, true, 0);
    }

    /**
     * Shows the goods kept so far, one or two to a row.
     */
    private void showList() {
        // The adapter is recreated around the kept list each time, and the new instance is stored
        // so later pages can append to it.
        if (isForm) {
            setList(goodView = new GoodView(context, list));
        } else {
            setList(twoListGoodsView = new TwoListGoodsView(context, lists));
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.newshop_detail_finish:
                finish();
                break;
            case R.id.newshop_detail_search:
                startActivity(new Intent(this, ShopSearchActivity.class).putExtra("store_id", storeId));
                break;
            case R.id.newshop_detail_classfy:
            case R.id.newshop_detail_shop_hotclassfy:
                startActivity(new Intent(this, ShopClassilyActivity.class).putExtra("integral_order_id", storeId));
                break;
            case R.id.newshop_detail_more:
            case R.id.newshop_detail_shop_details:
                startActivity(new Intent(this, ShopDetailsActivity.class).putExtra("store_id", storeId));
                break;
            case R.id.newshop_details_tab_home:
                selectTab(home, "");
                break;
            case R.id.newshop_details_tab_all:
                selectTab(all, "");
                break;
            case R.id.newshop_details_tab_news:
                selectTab(news, "new");
                break;
            case R.id.newshop_details_tab_dynamic:
                selectTab(dynamic, "");
                break;
            case R.id.newshop_allgood_multiple:
                sort("");
                break;
            case R.id.newshop_allgood_volume:
                sort("volume");
                break;
            case R.id.newshop_allgood_layout:
                // Any sort other than "price_asc" (empty, "volume" or "price_desc") switches to
                // "price_asc". Only "price_asc" flips to "price_desc".
                sort(shopGoodsPost.sort.equals("price_asc") ? "price_desc" : "price_asc");
                break;
            case R.id.newview_screen_one_from:
                // Flipping the layout rebuilds the adapter over the other kept list without a new
                // request.
                isForm = !isForm;
                form.setImageResource(isForm ? R.mipmap.list_single_rows : R.mipmap.list_two_rows);
                showList();
                notifyDate();
                break;
            case R.id.newshop_detail_gotop:
                scrollView.scrollTo(0, 0);
                appBarLayout.setExpanded(true);
                break;
            case R.id.newshop_detail_shop_kefu:
                if (TextUtil.isNull(phone)) {
                    ToastUtils.showShort(R.string.shop_no_phone);
                } else {
                    // ACTION_DIAL only opens the dialer with the number filled in; the call is not
                    // placed from here.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                }
                break;
            case R.id.newshop_detail_shop_bottom:
            case R.id.newshop_detail_addcar:
                // Opens MainActivity and posts a MainItem with 3 on EventBus for it to act on.
                startActivity(new Intent(this, MainActivity.class));
                EventBus.getDefault().post(new MainItem(3));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCar(AddCarAnim addCarAnim) {
        // Only the page on top of the stack runs the animation, so shop pages lower in the stack
        // ignore the event. The last argument tells the animation which layout, "1" or "0", is in
        // use.
        if (ActivityStack.getTopActivity() == this) {
            bezierAnim.startCartAnim(addCarAnim.view, addcarImage, addCarAnim.view, carNumber, addcar, isForm ? "1" : "0");
        }
    }

    /**
     * The route to the shop, asked for from its details; the shop page shown last takes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RouteEvent routeEvent) {
        // Pages that are not the last one shown ignore the event, so only one map opens.
        if (shown != this) {
            return;
        }
        // A missing lat or lng shows a toast instead of opening the map. Double.parseDouble still
        // throws if either is present but not numeric.
        if (TextUtil.isNull(routeEvent.lat) || TextUtil.isNull(routeEvent.lng)) {
            ToastUtils.showShort(R.string.shop_no_address);
            return;
        }
        startActivity(new Intent(this, NewMapActivity.class)
                .putExtra("start", Double.parseDouble(routeEvent.lat)).putExtra("end", Double.parseDouble(routeEvent.lng)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (shown == this) {
            shown = null;
        }
        EventBus.getDefault().unregister(this);
    }
}
