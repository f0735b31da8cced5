/*
 * Loads one good by the id in extra "integral_order_id" and shows it on three pager pages: goods,
 * description and reviews. The layout is inflated asynchronously, and onAsyLayoutInit builds the
 * pages, registers on EventBus and sends the details request, whose answer goes to show(). show()
 * keeps the answer in info, fills the pages, shows only the buy bar matching the good's type and
 * builds a new attribute dialog for the bar buttons. onClick ignores every button but back until
 * info is set, and a GoodDistributiorInfo event adds who shared the good.
 */
package com.lc.hotbuy.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.R;
import com.lc.hotbuy.adapter.CarGoodItem;
import com.lc.hotbuy.adapter.PhotoPagerAdapter;
import com.lc.hotbuy.conn.CollectGoodPost;
import com.lc.hotbuy.conn.GoodDetailsPost;
import com.lc.hotbuy.dialog.CollageCollageBuyDialog;
import com.lc.hotbuy.dialog.GoodAttributeDialog;
import com.lc.hotbuy.dialog.GoodShareDialog;
import com.lc.hotbuy.entity.GoodAttributeEntity;
import com.lc.hotbuy.entity.GoodDistributiorInfo;
import com.lc.hotbuy.entity.GoodItem;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.eventbus.MainItem;
import com.lc.hotbuy.recycler.item.AdvertItem;
import com.lc.hotbuy.utils.MoneyUtils;
import com.lc.hotbuy.utils.TextUtil;
import com.lc.hotbuy.view.AsyActivityView;
import com.lc.hotbuy.view.NoScrollViewPager;
import com.lc.hotbuy.view.indicator.MagicIndicator;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Goods details (extra "integral_order_id": the good's id): its pictures, price, attributes,
 * description and reviews on three tabs, and the bar that buys it as its kind allows (plainly,
 * in a rush sale, in a group (CollageCollageBuyDialog) or bargained), adds it to the cart, keeps
 * it among the favourites, opens its shop, calls the service and shares it. A good shared by a
 * distributor (GoodDistributiorInfo) says who shared it.
 */
public class GoodDeatilsActivity extends BaseActivity {

    /** Opened from a distributor's link by a member who is not logged in ("receive_noLogin"). */
    public static boolean receive_noLogin;

    LinearLayout mNormalGoodDetailBack;
    View high8;
    RelativeLayout rlBg;
    MagicIndicator mNormalGoodDetailTabs;
    TextView mTvTitle;
    TextView upper;
    RelativeLayout mNormalGoodDetailAnim;
    ImageView mGoodNewDetailsCar;
    ImageView mGoodDetailsOther;
    LinearLayout mNormalGoodDetailKefu;
    LinearLayout mNormalGoodDetailShop;
    LinearLayout mNormalGoodDetailCollection;
    LinearLayout singlebuy;
    LinearLayout collageBuy;
    LinearLayout cutNow;
    TextView mNewGoodcarBuynow;
    TextView mNewGoodcarAddcar;
    TextView mNewGooddetailsBuynow;
    NoScrollViewPager mNormalGoodDetailContent;
    AsyActivityView root;

    /**
     * The three pager pages, inflated once in onAsyLayoutInit and filled by show(); the adapter
     * only adds and removes these same views.
     */
    private View goodsPage;
    private View contentPage;
    private View evaluatePage;
    /**
     * Null until the first answer arrives; onClick returns early while it is null, and a
     * successful collect flips its is_collect in place.
     */
    private GoodDetailsPost.Info info;
    /**
     * Rebuilt on every show() so it holds the latest attributes and inventory.
     */
    private GoodAttributeDialog attributeDialog;

    /**
     * Android needs FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that is not
     * an activity, such as an application context or a service.
     */
    public static void StartActivity(Context context, String goods_id) {
        Intent intent = new Intent(context, GoodDeatilsActivity.class).putExtra("integral_order_id", goods_id);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private final GoodDetailsPost goodDetailsPost = new GoodDetailsPost(new AsyCallBack<GoodDetailsPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, GoodDetailsPost.Info info) throws Exception {
            show(info);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
            AsyActivityView.refresh(context, GoodDetailsPost.class, null);
        }
    });

    private final CollectGoodPost collectGoodPost = new CollectGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info result) throws Exception {
            ToastUtils.showShort(result.message);
            if (result.code == 0) {
                // is_collect is taken to be 0 or 1: 1 - 0 is 1 and 1 - 1 is 0, so each successful
                // request flips the label.
                info.is_collect = 1 - info.is_collect;
                showCollect();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Static, so the value read here is shared by every instance and overwritten by each newly
        // created details screen; it is false when the extra is missing.
        receive_noLogin = getIntent().getBooleanExtra("receive_noLogin", false);
        setContentViewAsy(R.layout.activity_good_deatils);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Inflated with the pager as parent for layout params but not attached; instantiateItem
        // attaches them.
        goodsPage = getLayoutInflater().inflate(R.layout.good_details_goods, mNormalGoodDetailContent, false);
        contentPage = getLayoutInflater().inflate(R.layout.good_details_content, mNormalGoodDetailContent, false);
        evaluatePage = getLayoutInflater().inflate(R.layout.good_details_evaluate, mNormalGoodDetailContent, false);
        final View[] pages = {goodsPage, contentPage, evaluatePage};
        mNormalGoodDetailContent.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Returns the view itself as the page key, which isViewFromObject compares by
                // identity.
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // With three pages, a limit of 2 keeps every page attached from any position, so the views
        // filled by show() are not removed when the tab changes.
        mNormalGoodDetailContent.setOffscreenPageLimit(2);
        mNormalGoodDetailTabs.setTitles(mNormalGoodDetailContent, getResources().getStringArray(R.array.good_details_tabs));
        goodsPage.findViewById(R.id.good_details_spec).setOnClickListener(this::onClick);
        // The review count jumps to page 2, the reviews, without animation.
        goodsPage.findViewById(R.id.good_details_evaluate_count).setOnClickListener(v -> mNormalGoodDetailContent.setCurrentItem(2, false));
        // The same extra key carries the good's id that StartActivity puts in.
        goodDetailsPost.goods_id = getIntent().getStringExtra("integral_order_id");
        goodDetailsPost.execute();
    }

    private void show(GoodDetailsPost.Info info) {
        this.info = info;
        final AdvertItem advertItem = new AdvertItem();
        // Every picture goes into the banner list; those with a video URL are also added to
        // videos.
        for (AdvertItem.PicItem picture : info.pictures) {
            advertItem.list.add(picture);
            if (!TextUtil.isNull(picture.videoUrl)) {
                advertItem.videos.add(picture);
            }
        }
        ViewPager banner = goodsPage.findViewById(R.id.good_details_banner);
        final TextView bannerNumber = goodsPage.findViewById(R.id.good_details_banner_number);
        banner.setAdapter(new PhotoPagerAdapter(advertItem, this));
        // The counter starts at the first picture, e.g. "1/5" for five pictures, or "0/0" when
        // there are none.
        bannerNumber.setText(MoneyUtils.setViewPagerPosition((advertItem.list.isEmpty() ? 0 : 1) + "/" + advertItem.list.size()));
        banner.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions are 0-based, so the third page of five shows "3/5".
                bannerNumber.setText(MoneyUtils.setViewPagerPosition((position + 1) + "/" + advertItem.list.size()));
            }
        });
        String[] kinds = getResources().getStringArray(R.array.good_details_kinds);
        // The type number indexes both the kinds array and the bars array below, where the button
        // rows show its meaning: 0 cart and buy, 1 rush buy, 2 single and group buy, 3 bargain.
        int type = Integer.parseInt(info.type);
        // A group good prefixes its group size, e.g. group_num "3" gives "3" followed by kinds[2].
        text(goodsPage, R.id.good_details_kind, type == 2 ? info.group_num + kinds[type] : kinds[type]);
        text(goodsPage, R.id.good_details_price, MoneyUtils.setMoneyAndSymbol("¥" + info.price(type), 0.7f));
        TextView market = goodsPage.findViewById(R.id.good_details_market);
        market.setText("¥" + info.market_price);
        MoneyUtils.setLine(market);
        text(goodsPage, R.id.good_details_title, info.title);
        text(goodsPage, R.id.good_details_sales, getString(R.string.good_details_sales, info.sales_volume));
        List<String> names = new ArrayList<>();
        for (GoodAttributeEntity attr : info.attrs) {
            names.add(attr.attr_name);
        }
        // The spec line lists the attribute names and then the number label, joined by spaces,
        // e.g. attributes A and B give "A B" plus the number label inside good_attribute_choose.
        names.add(getString(R.string.good_details_number));
        text(goodsPage, R.id.good_details_spec, getString(R.string.good_attribute_choose, TextUtils.join(" ", names)));
        text(goodsPage, R.id.good_details_evaluate_count, getString(R.string.good_details_evaluate, info.evaluates.size()));
        text(contentPage, R.id.good_details_content, info.content);
        showEvaluates(info.evaluates);
        showCollect();
        // Any is_upper other than "0", null included, counts as on sale; a good off sale shows the
        // upper notice and hides every buy button.
        boolean onSale = !"0".equals(info.is_upper);
        upper.setVisibility(onSale ? View.GONE : View.VISIBLE);
        // Row i holds the buttons for type i; only the row matching the type is shown, and none at
        // all when the good is off sale.
        View[][] bars = {{mNewGoodcarAddcar, mNewGoodcarBuynow}, {mNewGooddetailsBuynow}, {singlebuy, collageBuy}, {cutNow}};
        for (int i = 0; i < bars.length; i++) {
            for (View button : bars[i]) {
                button.setVisibility(onSale && i == type ? View.VISIBLE : View.GONE);
            }
        }
        ((TextView) singlebuy.getChildAt(0)).setText("¥" + info.price);
        ((TextView) collageBuy.getChildAt(0)).setText("¥" + info.group_price);
        ((TextView) cutNow.getChildAt(0)).setText("¥" + info.cut_price);
        // The cart item the attribute dialog starts from: this good with a count of 1.
        CarGoodItem goodItem = new CarGoodItem();
        goodItem.goods_id = info.goods_id;
        goodItem.title = info.title;
        goodItem.inventory = info.inventory;
        goodItem.number = 1;
        attributeDialog = new GoodAttributeDialog(this);
        attributeDialog.addData(goodItem, info.file, info.attrs);
    }

    /**
     * Assumes the view with this id on the page is a TextView.
     */
    private static void text(View page, int id, CharSequence text) {
        ((TextView) page.findViewById(id)).setText(text);
    }

    private void showEvaluates(List<GoodDetailsPost.Evaluate> evaluates) {
        LinearLayout list = evaluatePage.findViewById(R.id.good_details_evaluate_list);
        // Cleared first so a second answer does not append a second set of reviews.
        list.removeAllViews();
        for (final GoodDetailsPost.Evaluate evaluate : evaluates) {
            // A review whose is_anonymous is "1" shows the anonymous label in place of the
            // nickname.
            View row = getLayoutInflater().inflate(R.layout.item_good_evaluate, list, false);
            ((TextView) row.findViewById(R.id.good_evaluate_name))
                    .setText("1".equals(evaluate.is_anonymous) ? getString(R.string.comment_anonymous) : evaluate.nickname);
            ((TextView) row.findViewById(R.id.good_evaluate_time)).setText(evaluate.create_time);
            ((TextView) row.findViewById(R.id.good_evaluate_content)).setText(evaluate.content);
            LinearLayout pictures = row.findViewById(R.id.good_evaluate_pictures);
            for (int i = 0; i < evaluate.pictures.size(); i++) {
                ImageView picture = (ImageView) getLayoutInflater().inflate(R.layout.item_good_evaluate_picture, pictures, false);
                GlideLoader.getInstance().get(context, evaluate.pictures.get(i), picture);
                // A final copy of i, because the click lambda can only capture an effectively
                // final variable; each picture opens the gallery with the review's full picture
                // list at its own index.
                final int position = i;
                picture.setOnClickListener(v -> startActivity(new Intent(context, GalleryActivity.class)
                        .putExtra("images", evaluate.pictures).putExtra("position", position)));
                pictures.addView(picture);
            }
            list.addView(row);
        }
    }

    private void showCollect() {
        // The label is the favourite button's first child; is_collect 1 shows the collected text
        // in main_color, any other value the plain text in s66.
        TextView text = (TextView) mNormalGoodDetailCollection.getChildAt(0);
        text.setText(info.is_collect == 1 ? R.string.good_details_collected : R.string.good_details_collect);
        text.setTextColor(getResources().getColor(info.is_collect == 1 ? R.color.main_color : R.color.s66));
    }

    public void onClick(View view) {
        // Back is handled before the info check so it still works while the details are loading.
        if (view.getId() == R.id.normal_good_detail_back) {
            finish();
        }
        // Every other button is ignored until show() has stored the answer, since the cases below
        // read info and attributeDialog.
        if (info == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_title:
                mNormalGoodDetailContent.setCurrentItem(0, false);
                break;
            case R.id.normal_good_detail_anim:
            case R.id.good_new_details_car:
                // Posts the tab choice on EventBus, then starts MainActivity.
                EventBus.getDefault().post(new MainItem(3));
                startActivity(new Intent(context, MainActivity.class));
                break;
            case R.id.good_details_other:
                new GoodShareDialog(context, info).show();
                break;
            case R.id.normal_good_detail_kefu:
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + BaseApplication.BasePreferences.readContact())));
                break;
            case R.id.normal_good_detail_shop:
                // The shop screen takes the store id under the same extra key used for goods.
                startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", info.store_id));
                break;
            case R.id.normal_good_detail_collection:
                // Collecting runs only once the login check passes; the lambda sets the good's id
                // at that point.
                LoginActivity.CheckLoginStartActivity(context, token -> {
                    collectGoodPost.goods_id = info.goods_id;
                    collectGoodPost.execute();
                }, 0);
                break;
            case R.id.new_goodcar_addcar:
            // Cart, buy-now and single-buy all open the dialog in mode 0 at the normal price,
            // while the rush and bargain buttons use modes 1 and 3 with their own prices.
            case R.id.new_goodcar_buynow:
            case R.id.collage_singlebuy:
                attributeDialog.showBuy(0, info.price);
                break;
            case R.id.new_gooddetails_buynow:
                attributeDialog.showBuy(1, info.limit_price);
                break;
            case R.id.collage_wantp:
                // The group dialog works on a GoodItem, so the fields it needs are copied over;
                // its confirmation passes the chosen attribute and number to the attribute
                // dialog's order along with "2".
                GoodItem good = new GoodItem();
                good.thumb_img = info.file;
                good.group_price = info.group_price;
                good.group_num = info.group_num;
                good.goods_number = String.valueOf(info.inventory);
                good.attrList = info.attrs;
                new CollageCollageBuyDialog(context, good) {
                    @Override
                    public void onConfirm(String attr, int number) {
                        attributeDialog.order("2", attr, number);
                    }
                }.show();
                break;
            case R.id.cut_cutnow:
                attributeDialog.showBuy(3, info.cut_price);
                break;
            case R.id.good_details_spec:
                // The spec row opens the dialog only while the good is on sale, in the good's own
                // type and at that type's price.
                if (!"0".equals(info.is_upper)) {
                    attributeDialog.showBuy(Integer.parseInt(info.type), info.price(Integer.parseInt(info.type)));
                }
                break;
        }
    }

    /**
     * Runs on the main thread because it writes to the goods page; the shared-from line stays
     * hidden until such an event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodDistributiorInfo distributor) {
        TextView shareFrom = goodsPage.findViewById(R.id.good_details_share_from);
        shareFrom.setText(getString(R.string.good_details_share_from, distributor.nickname));
        shareFrom.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onAsyLayoutInit so the destroyed screen stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }
}
