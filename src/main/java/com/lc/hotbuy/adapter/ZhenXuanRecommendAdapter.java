/*
 * Shows the home page's recommended goods as a two-column grid block inside a vlayout
 * DelegateAdapter. The list given to the constructor or to setData drives getItemCount and
 * onBindViewHolder. For each item, onBindViewHolder picks one of four price layouts from its
 * limit, bargain and group flags, and a tap opens the goods detail page. Three request objects are
 * public fields. The two cart requests report success with code 0 by showing the server message
 * and posting refresh and animation events on EventBus.
 */
package com.lc.hotbuy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.GoodDeatilsActivity;
import com.lc.hotbuy.conn.AddCarNoLoginPost;
import com.lc.hotbuy.conn.AddCarPost;
import com.lc.hotbuy.conn.TagClickPost;
import com.lc.hotbuy.dialog.GoodAttributeDialog;
import com.lc.hotbuy.entity.BaseModle;
import com.lc.hotbuy.entity.IndexSupportBean;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.eventbus.AddCarAnim;
import com.lc.hotbuy.eventbus.CarRefresh;
import com.lc.hotbuy.eventbus.ShopCarGood;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.utils.MoneyUtils;
import com.lc.hotbuy.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc: 首页推荐商品
 */
public class ZhenXuanRecommendAdapter extends DelegateAdapter.Adapter<ZhenXuanRecommendAdapter.ViewHolder> {

    /**
     * Context used for inflating rows, converting dp to pixels and starting the detail activity.
     */
    private Context mContext;

    private final GridLayoutHelper gridLayoutHelper;

    /**
     * Items shown. It may be null, and getItemCount then reports no rows.
     */
    private List<IndexSupportBean.DataBean.RecommendListBean> mList;

    public GoodAttributeDialog goodAttributeDialog;

    /**
     * Its success callback only defers to the base class, so a result from this request changes
     * nothing in the adapter.
     */
    public TagClickPost post = new TagClickPost(new AsyCallBack<BaseModle>() {

        @Override
        public void onSuccess(String toast, int type, BaseModle info) throws Exception {
            super.onSuccess(toast, type, info);
        }
    });


    /**
     * On code 0 this shows the server message, then posts CarRefresh(0), ShopCarGood(null, "0")
     * and AddCarAnim in that order. Other codes are ignored. The extra object passed with the
     * request must be an ImageView, or the cast fails.
     */
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Object exteroObject, Info info) throws Exception {

            if (info.code == 0) {
                ToastUtils.showShort(info.message);
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new ShopCarGood(null, "0"));
                EventBus.getDefault().post(new AddCarAnim((ImageView) exteroObject, 0, null));

            }
        }
    });


    /**
     * Same success handling as addCarPost, but the animation event is posted first. The extra
     * object must again be an ImageView.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Object exteroObject, Info info) throws Exception {
            if (info.code == 0) {
                ToastUtils.showShort(info.message);
                EventBus.getDefault().post(new AddCarAnim((ImageView) exteroObject, 0, null));
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new ShopCarGood(null, "0"));
            }
        }
    });


    public ZhenXuanRecommendAdapter(Context context, List<IndexSupportBean.DataBean.RecommendListBean> mList) {
        mContext = context;
        // Two columns with a 10dp gap between cells, converted to pixels for the current screen
        // density.
        gridLayoutHelper = new GridLayoutHelper(2, this.mList != null ? this.mList.size() : 0, Utils.dp2px(mContext, 10));
        // 12dp margins on the left and right and 10dp at the bottom of the whole grid block, none
        // on top.
        gridLayoutHelper.setMargin(Utils.dp2px(mContext, 12), 0, Utils.dp2px(mContext, 12), Utils.dp2px(mContext, 10));
        // With auto expand off, a short last row is not stretched. For example, 5 items leave the
        // fifth cell at single-column width.
        gridLayoutHelper.setAutoExpand(false);
        this.mList = mList;
    }

    /**
     * Replaces the list and redraws every row. Passing null empties the grid, because getItemCount
     * counts null as zero.
     */
    public void setData(List<IndexSupportBean.DataBean.RecommendListBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return gridLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // attaches the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_zhenxuan_recommend_home_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {


        GlideLoader.getInstance().get(mList.get(position).getFile(), holder.iv);
        holder.tvName.setText(mList.get(position).getGoods_name());


        // The flags are checked in the order limit, bargain, group. An item with both is_limit and
        // is_group equal to 1 therefore shows only the limited-time price and icon. Each branch
        // sets label visibility, price text and icon, because holders are reused and a row would
        // otherwise keep the previous item's state.
        if (mList.get(position).getIs_limit() == 1) {

            //限时购
            holder.tvLabelTwo.setVisibility(View.GONE);
            // Main price is the limited-time price with a ¥ prefix. The shop price becomes the
            // visible second price.
            holder.tvPrice.setText(MoneyUtils.setSalemoney(new StringBuffer("¥").append(mList.get(position).getTime_limit_price()).toString(), 0.8f));
            holder.tvPriceShop.setText(new StringBuffer("¥").append(mList.get(position).getShop_price()).toString());
            holder.tvPriceShop.setVisibility(View.VISIBLE);
            holder.ivAction.setImageResource(R.drawable.limit_to_buy_icon);
            holder.ivAction.setOnClickListener(null);

        } else if (mList.get(position).getIs_bargain() == 1) {

            //砍价
            holder.tvLabelTwo.setVisibility(View.VISIBLE);
            holder.tvLabelTwo.setText("砍价");
            // Bargain rows show the cut price as the main price and the fixed label text 砍价.
            holder.tvPrice.setText(MoneyUtils.setSalemoney(new StringBuffer("¥").append(mList.get(position).getCut_price()).toString(), 0.8f));
            holder.tvPriceShop.setText(new StringBuffer("¥").append(mList.get(position).getShop_price()).toString());
            holder.tvPriceShop.setVisibility(View.VISIBLE);
            holder.ivAction.setImageResource(R.drawable.cut_price_icon);
            holder.ivAction.setOnClickListener(null);
        } else if (mList.get(position).getIs_group() == 1) {

            //拼团
            holder.tvLabelTwo.setVisibility(View.VISIBLE);
            holder.tvLabelTwo.setText(new StringBuffer(mList.get(position).getGroup_num()).append("人拼").toString());
            holder.tvPrice.setText(MoneyUtils.setSalemoney(new StringBuffer("¥").append(mList.get(position).getGroup_price()).toString(), 0.8f));
            holder.tvPriceShop.setText(new StringBuffer("¥").append(mList.get(position).getShop_price()).toString());
            holder.tvPriceShop.setVisibility(View.VISIBLE);
            holder.ivAction.setImageResource(R.drawable.group_icon);
            holder.ivAction.setOnClickListener(null);

        } else {

            //普通商品
            holder.tvLabelTwo.setVisibility(View.GONE);
            // Ordinary goods use the shop price itself as the main price and hide the second
            // price. The action icon becomes the cart icon.
            holder.tvPrice.setText(MoneyUtils.setSalemoney(new StringBuffer("¥").append(mList.get(position).getShop_price()).toString(), 0.8f));
            holder.tvPriceShop.setVisibility(View.GONE);
            holder.ivAction.setImageResource(R.drawable.add_car_icon);
        }

        // Styling calls run on every bind whatever branch was taken, so all rows receive the same
        // treatment of price, second price, icon and labels.
        ChangeUtils.setTextColor(holder.tvPrice);
        MoneyUtils.setLine(holder.tvPriceShop);
        ChangeUtils.setImageColor(holder.ivAction);
        ChangeUtils.setstroke(holder.tvLabelTwo, 1);
        ChangeUtils.setViewColor(holder.tvLabelOne);
        ChangeUtils.setTextColor(holder.tvLabelTwo);

        // A new listener replaces the previous one on each bind. When tapped, it reads the item at
        // the bound position and passes its goods id, as text, to the detail activity.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(mContext, mList.get(position).getGoods_id() + "");
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null-safe count, so an adapter built or updated with a null list shows nothing.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares type 14. The album adapters use 10 and 9, so their holders are kept
        // apart from these rows.
        return 14;
    }


    /**
     * Its fields are filled by ButterKnife.bind in the constructor, through the matching
     * ViewBinding class, and stay valid until that binding is unbound.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv)
        RoundedImageView iv;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_label_one)
        TextView tvLabelOne;
        @BindView(R.id.tv_label_two)
        TextView tvLabelTwo;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_price_shop)
        TextView tvPriceShop;
        @BindView(R.id.iv_action)
        ImageView ivAction;
        @BindView(R.id.ll_tag_container)
        LinearLayout llTagContainer;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
