package com.lc.hotbuy.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.GoodDeatilsActivity;
import com.lc.hotbuy.conn.AddCarNoLoginPost;
import com.lc.hotbuy.conn.AddCarPost;
import com.lc.hotbuy.entity.GoodItem;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.eventbus.AddCarAnim;
import com.lc.hotbuy.eventbus.CarRefresh;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.utils.MoneyUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods one to a row: picture, name, price and sales. A tap opens the good; its cart button adds
 * it to the cart, where the list may add it (see bind).
 */
public class GoodView extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * The list's own goods, so that later pages are added here alone.
     */
    public List<GoodItem> goodItems;

    public GoodView(Context context, List<GoodItem> goodItems) {
        this.context = context;
        this.goodItems = new ArrayList<>(goodItems);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_good_single, parent, false);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind(context, holder.itemView, goodItems.get(position));
    }

    @Override
    public int getItemCount() {
        return goodItems.size();
    }

    /**
     * Fills a good's cell. Group, bargain and limited-time goods show their own price and no cart
     * button (they are bought from their page); the others show the shop price and the button.
     */
    static void bind(final Context context, View cell, final GoodItem good) {
        final ImageView image = cell.findViewById(R.id.good_image);
        GlideLoader.getInstance().get(good.thumb_img, image);
        ((TextView) cell.findViewById(R.id.good_title)).setText(good.title);
        String price = "1".equals(good.is_limit) ? good.limit_price : "1".equals(good.is_bargain) ? good.cut_price
                : "1".equals(good.is_group) ? good.group_price : good.shop_price;
        TextView priceView = cell.findViewById(R.id.good_price);
        priceView.setText(MoneyUtils.setMoneyAndSymbol2("¥" + price, 0.8f));
        ChangeUtils.setTextColor(priceView);
        ((TextView) cell.findViewById(R.id.good_sales)).setText(context.getString(R.string.good_sales, good.sales_volume));
        ImageView car = cell.findViewById(R.id.good_car);
        boolean plain = !"1".equals(good.is_limit) && !"1".equals(good.is_bargain) && !"1".equals(good.is_group);
        car.setVisibility(plain ? View.VISIBLE : View.GONE);
        ChangeUtils.setImageColor(car);
        car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCar(context, good, image);
            }
        });
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(context, good.id);
            }
        });
    }

    /**
     * A good with attributes to choose is opened to choose them; any other is added once, to the
     * member's cart or, without a login, to this device's. Once it is in, the cart's count is
     * refreshed and its picture flies into the screen's cart.
     */
    static void addCar(Context context, GoodItem good, ImageView image) {
        if (!good.attrList.isEmpty()) {
            GoodDeatilsActivity.StartActivity(context, good.id);
            return;
        }
        AsyCallBack<Info> callBack = new AsyCallBack<Info>() {
            @Override
            public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
                ToastUtils.showShort(info.message);
                if (info.code == 0) {
                    EventBus.getDefault().post(new AddCarAnim((ImageView) o, 0, null));
                    EventBus.getDefault().post(new CarRefresh(0));
                }
            }
        };
        AddCarPost post = TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())
                ? new AddCarNoLoginPost(callBack) : new AddCarPost(callBack);
        post.goods_id = good.id;
        post.execute(context, false, image);
    }
}
