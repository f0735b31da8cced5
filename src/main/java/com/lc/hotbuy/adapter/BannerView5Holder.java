/*
 * Carousel page for one recharge option. onBind writes the money amount and a reward sentence
 * built from jlj, then loads the option's image with a 553×344 placeholder. Views are looked up
 * once in createView and reused by each onBind call. The page sets no click listener, so any
 * choice has to be made outside this holder.
 */
package com.lc.hotbuy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.RechargePost;
import com.lc.hotbuy.view.homebanner.MYViewHolder;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * 作用:充值轮播
 */
public class BannerView5Holder implements MYViewHolder<RechargePost.Info.RechargeMoney> {
    private RelativeLayout mBG;
    private TextView holder5_money;
    private TextView holder5_jlj;
    private ImageView pic;

    @Override
    public View createView(final Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item5, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        mBG = view.findViewById(R.id.holder5_bg);
        holder5_money = view.findViewById(R.id.holder5_money);
        holder5_jlj = view.findViewById(R.id.holder5_jlj);
        pic = view.findViewById(R.id.holder5_iv);
        return view;
    }

    @Override
    public void onBind(final Context context, int position, final RechargePost.Info.RechargeMoney homeBanenerItem) {
        holder5_money.setText(homeBanenerItem.money);
        // The sentence says a reward of jlj yuan in cash is credited to the wallet account; jlj is
        // inserted as given, without formatting.
        holder5_jlj.setText("奖励" + homeBanenerItem.jlj + "元现金存入钱包账户");
        // Any exception from the image call is caught and ignored, so the two text fields stay
        // bound even when loading fails.
        try {
            GlideLoader.getInstance().get(context, homeBanenerItem.file, pic, R.mipmap.glide553_344);
        } catch (Exception e) {

        }

    }
}
