/*
 * Loads the cart from one of two list requests, chosen by whether a token is stored, and turns the
 * answer into adapter rows in show(). The goods rows' isCheck flags are where the choice lives. An
 * adapter data observer calls count() on every change; count() rebuilds the checked ids from those
 * flags, marks the shops and both select-all boxes, and fills the sum and settle labels. show()
 * copies checked back onto newly loaded rows, so choices survive a reload. Settling, deleting and
 * moving to the favourites all send checked as comma-joined ids.
 */
package com.lc.hotbuy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.LoginActivity;
import com.lc.hotbuy.activity.ShouYinTaiActivity;
import com.lc.hotbuy.adapter.CarAdapter;
import com.lc.hotbuy.adapter.CarGoodItem;
import com.lc.hotbuy.conn.CarCollectPost;
import com.lc.hotbuy.conn.CarListNoLoginPost;
import com.lc.hotbuy.conn.CarListPost;
import com.lc.hotbuy.conn.OrderSubmitPost;
import com.lc.hotbuy.dialog.AffirmDialog;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.eventbus.CarRefresh;
import com.lc.hotbuy.eventbus.UserInfo;
import com.lc.hotbuy.recycler.item.CarEmptyItem;
import com.lc.hotbuy.recycler.item.CarShopItem;
import com.lc.hotbuy.recycler.item.GoodsItem;
import com.lc.hotbuy.recycler.item.InvalidGoodItem;
import com.lc.hotbuy.recycler.item.InvalidTitleItem;
import com.lc.hotbuy.recycler.item.NologinItem;
import com.lc.hotbuy.recycler.item.OverflowItem;
import com.lc.hotbuy.view.CheckView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.adapter.GoodItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The cart tab: the cart of the member, or of this device without a login, by shop, with the rows
 * that can no longer be bought and goods recommended under it. Goods are chosen one by one, by
 * shop or all at once; the bar sums the chosen ones and settles them, or, while editing, deletes
 * them or moves them to the favourites. The cart is loaded again whenever it or the login changes.
 */
public class CarFragment extends AppV4Fragment {

    TextView edit;
    RecyclerView recyclerView;
    CheckView mCarShopCheckall;
    LinearLayout mCarShopCheckLayout;
    TextView mCarShopAllmoney;
    TextView mCarShopMoney;
    TextView mCarShopSettlement;
    CheckView mCarShopCheckallEdit;
    LinearLayout mCarShopCheckLayoutEdit;
    RelativeLayout bottom;
    TextView mCarShopDeleteEdit;
    LinearLayout mCarShopLlMoney;
    TextView mCarShopColl;
    RelativeLayout editRl;
    SmartRefreshLayout smartRefreshLayout;
    View nohttp;
    View titleBarHigh11;

    private CarAdapter carAdapter;
    /**
     * True while the bar shows the edit actions, delete and favourites; only the tap on the
     * title's right text flips it.
     */
    private boolean editing;
    /**
     * The shops of the last load, the same objects that were added as rows, so count() and
     * select-all read and write the very marks the rows show.
     */
    private List<CarShopItem> shops = new ArrayList<>();
    /** The chosen rows, by id, kept while the cart is loaded again. */
    private final Set<String> checked = new LinkedHashSet<>();

    /**
     * Both list requests share this callback, so the member's cart and the device cart are shown
     * the same way; onEnd stops the pull-to-refresh spinner.
     */
    private final AsyCallBack<CarListPost.Info> listCallBack = new AsyCallBack<CarListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CarListPost.Info info) throws Exception {
            nohttp.setVisibility(View.GONE);
            show(info);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
            // A failed load shows the no-network view, and tapping that view loads again.
            nohttp.setVisibility(View.VISIBLE);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
        }
    };

    private final CarListPost carListPost = new CarListPost(listCallBack);

    private final CarListNoLoginPost carListNoLoginPost = new CarListNoLoginPost(listCallBack);

    /**
     * Turns the chosen cart ids into an order and opens the checkout with its total and order
     * number as a goods_type "0" order.
     */
    private final OrderSubmitPost orderSubmitPost = new OrderSubmitPost(new AsyCallBack<OrderSubmitPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, OrderSubmitPost.Info info) throws Exception {
            startActivity(new Intent(getContext(), ShouYinTaiActivity.class)
                    .putExtra("price", info.total_price).putExtra("ordernumber", info.order_number).putExtra("goods_type", "0"));
            // The settled ids are dropped before the reload, so no row of the reloaded cart is
            // marked as chosen by show().
            checked.clear();
            load();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    /**
     * Moves the chosen goods to the favourites; on success it shows the server's message and
     * reloads the cart.
     */
    private final CarCollectPost carCollectPost = new CarCollectPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            load();
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_car;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        carAdapter = new CarAdapter(getContext());
        recyclerView.setLayoutManager(carAdapter.verticalLayoutManager(getContext()));
        recyclerView.setAdapter(carAdapter);
        // Every change of the rows (a mark, a count) sums the chosen goods again.
        carAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                count();
            }
        });
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load();
            }
        });
        nohttp.setOnClickListener(v -> load());
        // This is the first load; later ones come from pull-to-refresh, the no-network view,
        // showing the tab again, the two events and the actions below.
        load();
    }

    /**
     * A stored non-empty token counts as a login, and every choice between the member's cart and
     * the device cart goes by it.
     */
    private static boolean login() {
        return !TextUtils.isEmpty(BaseApplication.BasePreferences.getToken());
    }

    private void load() {
        if (login()) {
            carListPost.execute(false);
        } else {
            carListNoLoginPost.execute(false);
        }
    }

    /**
     * Rows come in this order: the login prompt (only without a login), the empty row (only with
     * neither shops nor invalid goods), each shop followed by its goods, the invalid block, then
     * the recommendations two to a row.
     */
    private void show(CarListPost.Info info) {
        List<Item> items = new ArrayList<>();
        if (!login()) {
            items.add(new NologinItem());
        }
        if (info.shops.isEmpty() && info.invalid.isEmpty()) {
            items.add(new CarEmptyItem());
        }
        for (CarShopItem shop : info.shops) {
            items.add(shop);
            for (GoodItem good : shop.goods) {
                ((CarGoodItem) good).isCheck = checked.contains(((CarGoodItem) good).cart_id);
                items.add(good);
            }
        }
        if (!info.invalid.isEmpty()) {
            InvalidTitleItem title = new InvalidTitleItem();
            List<String> ids = new ArrayList<>();
            for (InvalidGoodItem invalid : info.invalid) {
                ids.add(invalid.cart_id);
            }
            // The title carries the count and the ids joined by commas; for example, invalid ids 7
            // and 9 give number 2 and cart_id "7,9".
            title.number = ids.size();
            title.cart_id = TextUtils.join(",", ids);
            items.add(title);
            items.addAll(info.invalid);
        }
        if (!info.recommend.isEmpty()) {
            items.add(new OverflowItem());
            // Pairs the recommendations: 5 goods give rows of 2, 2 and 1, since the last subList
            // stops at size().
            for (int i = 0; i < info.recommend.size(); i += 2) {
                GoodsItem row = new GoodsItem();
                row.list.addAll(info.recommend.subList(i, Math.min(i + 2, info.recommend.size())));
                items.add(row);
            }
        }
        // Set before setList, so any change notice that setList raises makes count() sum the new
        // shops and not the old ones.
        shops = info.shops;
        // The bar hides when there are only invalid rows or nothing at all, since then there is
        // nothing to choose.
        bottom.setVisibility(shops.isEmpty() ? View.GONE : View.VISIBLE);
        carAdapter.setList(items);
    }

    /**
     * Marks the shops and the bar after the chosen goods, and sums them.
     */
    private void count() {
        // checked is rebuilt from the rows' marks on each call, so afterwards it holds only ids of
        // goods now shown, chosen and with a count above 0.
        checked.clear();
        // With no shops both select-all boxes end unmarked; otherwise all stays true only if every
        // shop ends marked.
        boolean all = !shops.isEmpty();
        int number = 0;
        float money = 0;
        for (CarShopItem shop : shops) {
            // A shop starts marked and loses the mark at its first unchosen good; a shop without
            // goods stays marked.
            shop.isCheck = true;
            for (GoodItem item : shop.goods) {
                CarGoodItem good = (CarGoodItem) item;
                // A chosen row with a count of 0 or less is neither summed nor kept, and it
                // unmarks its shop. For example, chosen rows of 2 at 2.5 and 1 at 10 give number 3
                // and money 15.0.
                if (good.isCheck && good.number > 0) {
                    checked.add(good.cart_id);
                    number += good.number;
                    money += good.price * good.number;
                } else {
                    shop.isCheck = false;
                }
            }
            all &= shop.isCheck;
        }
        mCarShopCheckall.setCheck(all);
        mCarShopCheckallEdit.setCheck(all);
        mCarShopMoney.setText(getString(R.string.car_money, money));
        mCarShopSettlement.setText(getString(R.string.car_settlement, number));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.car_right_name:
                // Editing only swaps which bar shows; the choice in checked is kept across the
                // switch.
                editing = !editing;
                edit.setText(editing ? R.string.car_complete : R.string.car_edit);
                editRl.setVisibility(editing ? View.VISIBLE : View.GONE);
                break;
            case R.id.car_shop_check_layout:
            case R.id.car_shop_check_layout_edit:
                // Select-all flips the state of the normal box, which count() keeps equal to the
                // edit box, so both bars act alike.
                boolean check = !mCarShopCheckall.isCheck();
                for (CarShopItem shop : shops) {
                    for (GoodItem good : shop.goods) {
                        ((CarGoodItem) good).isCheck = check;
                    }
                }
                // The notice reaches the observer set up in onActivityCreated, so count() rebuilds
                // checked and the marks from the new flags.
                carAdapter.notifyDataSetChanged();
                break;
            case R.id.car_shop_settlement:
                // Settling needs at least one chosen good and a login. Without a login the login
                // screen opens and the cart reloads after it; nothing is submitted on this tap.
                if (chosen() && loggedIn()) {
                    orderSubmitPost.cart_id = TextUtils.join(",", checked);
                    orderSubmitPost.execute();
                }
                break;
            case R.id.car_shop_delete_edit:
                if (chosen()) {
                    // The ids are fixed when the dialog opens, so the deletion covers the goods
                    // chosen at that moment.
                    final String ids = TextUtils.join(",", checked);
                    new AffirmDialog(getContext(), getString(R.string.car_delete_affirm, checked.size())) {
                        @Override
                        public void onAffirm() {
                            // The login is checked again on confirming. The member's cart deletes
                            // by cart_id and the device cart by login_cart_id, both through the
                            // adapter's requests.
                            if (login()) {
                                carAdapter.deleteGoodPost.cart_id = ids;
                                carAdapter.deleteGoodPost.execute();
                            } else {
                                carAdapter.deleteGoodNoLoginPost.login_cart_id = ids;
                                carAdapter.deleteGoodNoLoginPost.execute();
                            }
                        }
                    }.show();
                }
                break;
            case R.id.car_shop_colloection_edit:
                // Favourites need a login, as settling does.
                if (chosen() && loggedIn()) {
                    carCollectPost.cart_id = TextUtils.join(",", checked);
                    carCollectPost.execute();
                }
                break;
        }
    }

    /**
     * Shows a prompt when nothing is chosen and returns whether anything is.
     */
    private boolean chosen() {
        if (checked.isEmpty()) {
            ToastUtils.showShort(R.string.car_choose);
        }
        return !checked.isEmpty();
    }

    /**
     * Without a login, opens the login, after which the member's own cart is shown.
     */
    private boolean loggedIn() {
        if (!login()) {
            LoginActivity.CheckLoginStartActivity(getContext(), token -> load(), 0);
        }
        // Returns the login state as it is now, so the asking action goes on only if a token was
        // already stored; the login's callback only reloads the cart.
        return login();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CarRefresh carRefresh) {
        load();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfo userInfo) {
        load();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Being shown again, for example when switching back to this tab, reloads the cart.
        if (!hidden) {
            load();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onActivityCreated, so events stop reaching the fragment once
        // it is gone.
        EventBus.getDefault().unregister(this);
    }
}
