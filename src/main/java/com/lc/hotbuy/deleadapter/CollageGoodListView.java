/*
 * A vlayout linear section over CollinglItem rows. Each bind fills the picture, title, member
 * count, group price, original price and status. It then uses group_activity_attach_id to choose
 * the button label and the tap target. That choice is made on every bind and captured by the
 * listener, so a recycled row always acts for the item it currently shows.
 */
package com.lc.hotbuy.deleadapter;

import android.content.Context;
import android.content.Intent;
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
import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.CollageDetailsActivity;
import com.lc.hotbuy.activity.GoodDeatilsActivity;
import com.lc.hotbuy.recycler.item.CollinglItem;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.utils.MoneyUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * A list of group-buy goods or groups. A row of a group the member is in opens the group's
 * screen; a row of goods opens the goods.
 */
public class CollageGoodListView extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<CollinglItem> list;

    public CollageGoodListView(Context context, List<CollinglItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_collage_good, parent, false))) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CollinglItem item = list.get(position);
        View view = holder.itemView;
        GlideLoader.getInstance().get(context, item.thumb_img, (ImageView) view.findViewById(R.id.collage_good_image), R.mipmap.glide_180_180);
        ((TextView) view.findViewById(R.id.collage_good_title)).setText(item.title);
        ((TextView) view.findViewById(R.id.collage_good_number)).setText(context.getString(R.string.collage_number, item.number));
        TextView price = view.findViewById(R.id.collage_good_price);
        // The group price is formatted by MoneyUtils.clearD, prefixed with the yuan sign and
        // coloured by ChangeUtils; the original price below is passed to MoneyUtils.setLine
        // instead.
        price.setText("¥" + MoneyUtils.clearD(item.group_price));
        ChangeUtils.setTextColor(price);
        TextView oldPrice = view.findViewById(R.id.collage_good_old_price);
        oldPrice.setText("¥" + MoneyUtils.clearD(item.price));
        MoneyUtils.setLine(oldPrice);
        // A non-empty attach id marks a group row. For example, id "12" gives the view label and
        // opens the group screen, while null or "" gives the go label and opens the goods.
        final boolean isGroup = !TextUtils.isEmpty(item.group_activity_attach_id);
        ((TextView) view.findViewById(R.id.collage_good_status)).setText(item.status);
        TextView go = view.findViewById(R.id.collage_good_go);
        go.setText(isGroup ? R.string.collage_view : R.string.collage_go);
        ChangeUtils.setViewColor(go);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isGroup) {
                    // The group's attach id is passed under the extra key integral_order_id.
                    context.startActivity(new Intent(context, CollageDetailsActivity.class).putExtra("integral_order_id", item.group_activity_attach_id));
                } else {
                    // A goods row opens through the goods screen's static starter with goods_id.
                    GoodDeatilsActivity.StartActivity(context, item.goods_id);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
