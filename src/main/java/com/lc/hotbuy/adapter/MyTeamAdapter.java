/*
 * Shows team members from a list of MyFansBean.DataBeanX.DataBean in a RecyclerView, one
 * item_my_team row each. onCreateViewHolder inflates and scales the row, and the holder looks up
 * its views once. onBindViewHolder then formats order count, join date, total earnings, nickname,
 * avatar and phone from the bean at that position. The constructor keeps the caller's list
 * reference, so getItemCount follows that list's current size.
 */
package com.lc.hotbuy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.entity.MyFansBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class MyTeamAdapter extends RecyclerView.Adapter<MyTeamAdapter.MyViewHolder> {

    /**
     * The empty list set here is always replaced by the constructor's argument.
     */
    private List<MyFansBean.DataBeanX.DataBean> list = new ArrayList<>();

    private Context context;

    public MyTeamAdapter(Context context, List<MyFansBean.DataBeanX.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_team,viewGroup,false);

        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        MyFansBean.DataBeanX.DataBean dataBean = list.get(i);

        // Counts and money are concatenated into fixed Chinese labels; for example, an order_num
        // of 3 reads "已购买3单".
        myViewHolder.tvBuyNum.setText("已购买"+dataBean.getOrder_num()+"单");
        myViewHolder.tvDate.setText("加入日期 "+dataBean.getRecommend_time());
        myViewHolder.tvTotalMoney.setText("累计收益￥"+dataBean.getTotal_brokerage());
        myViewHolder.tvUsername.setText(dataBean.getNickname());

        // The avatar URL is loaded into the RoundedImageView through the shared GlideLoader
        // instance.
        GlideLoader.getInstance().get(dataBean.getAvatar(),myViewHolder.ivFace);

        // The phone shows only when it is non-empty and not "0". Otherwise the view turns
        // INVISIBLE, which keeps its space so the row layout does not shift.
        if(!"0".equals(dataBean.getPhone())&&!TextUtils.isEmpty(dataBean.getPhone())){
            myViewHolder.tvMobile.setVisibility(View.VISIBLE);
            myViewHolder.tvMobile.setText(dataBean.getPhone());
        }else{
            myViewHolder.tvMobile.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        protected RoundedImageView ivFace;
        protected TextView tvUsername,tvDate,tvBuyNum,tvTotalMoney;
        private TextView tvMobile;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            ivFace = itemView.findViewById(R.id.iv_face);
            tvUsername = itemView.findViewById(R.id.tv_username);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvBuyNum = itemView.findViewById(R.id.tv_buy_num);
            tvTotalMoney = itemView.findViewById(R.id.tv_total_money);
            tvMobile = itemView.findViewById(R.id.tv_mobile);
        }
    }
}
