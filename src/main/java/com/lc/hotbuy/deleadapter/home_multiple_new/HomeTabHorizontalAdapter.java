/*
 * Shows the home navigation tabs as a horizontal vlayout block where each item is one column: the
 * top entry at a position above the bottom entry at the same index. The item count follows the top
 * list only, so the bottom list may be shorter, and binding and clicks both allow for that. A
 * click calls onTabClick, which opens a search for type 2 and otherwise picks a screen by the
 * entry's name string. The "distribution" name instead sends the jump request, and its callback
 * picks the screen from the server's reply. The constructor stores the caller's two lists
 * themselves, not copies.
 */
package com.lc.hotbuy.deleadapter.home_multiple_new;

import android.content.Context;
import android.content.Intent;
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
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.ApplyEndorsementActivity;
import com.lc.hotbuy.activity.BrandSelectionActivity;
import com.lc.hotbuy.activity.BusinessSelectionActivity;
import com.lc.hotbuy.activity.CollageActivity;
import com.lc.hotbuy.activity.CutPriceActivity;
import com.lc.hotbuy.activity.EndorsementActivity;
import com.lc.hotbuy.activity.EndorsementGoodActivity;
import com.lc.hotbuy.activity.EndorsenmentGoodNewActivity;
import com.lc.hotbuy.activity.GetCouponActivity;
import com.lc.hotbuy.activity.IntegralActivity;
import com.lc.hotbuy.activity.InvitationActivity;
import com.lc.hotbuy.activity.LoginActivity;
import com.lc.hotbuy.activity.MemberInfomationActivity;
import com.lc.hotbuy.activity.NewSearchResultActivity;
import com.lc.hotbuy.activity.RechargeActivity;
import com.lc.hotbuy.conn.DistributionShareJumpPost;
import com.lc.hotbuy.entity.HomeDataBean;
import com.lc.hotbuy.entity.Invoke;
import com.lc.hotbuy.eventbus.MainItem;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页tab
 */
public class HomeTabHorizontalAdapter extends DelegateAdapter.Adapter<HomeTabHorizontalAdapter.ViewHolder> {


    /**
     * Top entries; their count is the item count, so every position has a top entry.
     */
    private List<HomeDataBean.DataBean.NavBean> mTops;
    /**
     * Bottom entries matched by index; may hold fewer entries than mTops.
     */
    private List<HomeDataBean.DataBean.NavBean> mBottoms;

    /**
     * One request object, reused for every "distribution" click. The callback runs on success and
     * opens a screen only when is_open is "1"; for example, app_click "speaker" opens
     * EndorsementGoodActivity, and an unknown value opens nothing. The literal is put first in
     * each equals call, so a null field compares false instead of throwing.
     */
    private DistributionShareJumpPost jump = new DistributionShareJumpPost(new AsyCallBack<Invoke>() {
        @Override
        public void onSuccess(String toast, int what, Invoke invoke) throws Exception {

            if ("1".equals(invoke.data.is_open)) {
                if ("form".equals(invoke.data.app_click)) {
                    mContext.startActivity(new Intent(mContext, EndorsementActivity.class));
                } else if ("speaker".equals(invoke.data.app_click)) {
                    mContext.startActivity(new Intent(mContext, EndorsementGoodActivity.class));
                } else if ("UnderReview".equals(invoke.data.app_click)) {
                    mContext.startActivity(new Intent(mContext, ApplyEndorsementActivity.class));
                } else if ("appointSpeaker".equals(invoke.data.app_click)) {
                    mContext.startActivity(new Intent(mContext, EndorsenmentGoodNewActivity.class));
                }
            }
        }
    });


    /**
     * Used to inflate items and to start every screen this adapter opens.
     */
    private Context mContext;
    private final LinearLayoutHelper layoutHelper;

    public HomeTabHorizontalAdapter(Context context, List<HomeDataBean.DataBean.NavBean> top, List<HomeDataBean.DataBean.NavBean> bottom) {
        mContext = context;
        layoutHelper = new LinearLayoutHelper();
        mTops = top;
        mBottoms = bottom;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_tab_vertical_item_layout, parent, false);
        // The holder binds the view group returned by loadViewGroup, not the raw inflated view.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each half has its own try, so a failure in the top half, such as a position past the end
        // of a list, still lets the bottom half fill. A bottom half past the end of its list is
        // left empty, as a new holder shows it.
        try {
            // 绑定数据
            GlideLoader.getInstance().get(mTops.get(position).getImg(), holder.ivTop);
            holder.tvTop.setText(mTops.get(position).getTitle());
        } catch (Exception e) {

        }
        try {
            GlideLoader.getInstance().get(mBottoms.get(position).getImg(), holder.ivBottom);
            holder.tvBottom.setText(mBottoms.get(position).getTitle());
        } catch (Exception e) {
            // Recycled holders need this blanking, or they would keep the image and title of the
            // position they showed before.
            holder.ivBottom.setImageDrawable(null);
            holder.tvBottom.setText("");
        }

        // Listeners are set again on every bind, so a recycled holder opens the entry at its
        // current position. The list is read at click time; an empty bottom half opens nothing.
        holder.llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No bounds check is needed: getItemCount is mTops.size(), so every bound position
                // exists in mTops while the list is unchanged.
                onTabClick(mTops.get(position));
            }
        });
        holder.llBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: 5 top and 3 bottom entries; at position 4, 4 < 3 is false, so the empty
                // bottom cell ignores clicks.
                if (position < mBottoms.size()) {
                    onTabClick(mBottoms.get(position));
                }
            }
        });


    }

    /**
     * Type 2 opens the search result screen, with the entry's name as goods_classify_id, status 0
     * and an empty goods_name. Any other type switches on the name; a name with no case does
     * nothing, and a null name throws NullPointerException from the String switch.
     */
    private void onTabClick(HomeDataBean.DataBean.NavBean bean) {

        if (bean.getType() == 2) {
            mContext.startActivity(new Intent(mContext, NewSearchResultActivity.class).putExtra("status", 0).putExtra("goods_classify_id", bean.getName()).putExtra("goods_name", ""));
        } else {
            //sign_in  签到
            //group  拼团
            //cut  砍价
            //coupon  领券
            //ranking  排行榜
            //invit  邀请
            //brand  品牌闯关
            //vip  VIP权益
            //merchant  跳到商家APP界面
            //distribution   跳红人
            //recharge  充值
            switch (bean.getName()) {

                case "sign_in":
                    //签到
                    mContext.startActivity(new Intent(mContext, IntegralActivity.class));
                    break;
                case "group":
                    //拼团
                    mContext.startActivity(new Intent(mContext, CollageActivity.class).putExtra("status", true));
                    break;
                case "cut":
                    //砍价
                    mContext.startActivity(new Intent(mContext, CutPriceActivity.class).putExtra("status", true));
                    break;
                case "coupon":
                    //领券
                    mContext.startActivity(new Intent(mContext, GetCouponActivity.class).putExtra("status", "0"));
                    break;
                case "ranking":
                    //排行榜
                    mContext.startActivity(new Intent(mContext, BusinessSelectionActivity.class));
                    break;
                case "invit":
                    //邀请
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String uid) {
                            mContext.startActivity(new Intent(mContext, InvitationActivity.class));
                        }
                    },200);
                    break;
                case "brand":
                    //闯关
                    mContext.startActivity(new Intent(mContext, BrandSelectionActivity.class));
                    break;
                case "vip":
                    //VIP权益
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String uid) {
                            mContext.startActivity(new Intent(mContext, MemberInfomationActivity.class));
                        }
                    },200);
                    break;
                case "merchant":
                    //商家
                    EventBus.getDefault().post(new MainItem(2));
                    break;
                case "distribution":
                    //红人
                    jump.execute(true);
                    break;
                case "recharge":
                    //充值
                    mContext.startActivity(new Intent(mContext, RechargeActivity.class));
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Sized by the top list alone.
        return mTops.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type 2 for every tab column.
        return 2;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_top)
        ImageView ivTop;
        @BindView(R.id.tv_top)
        TextView tvTop;
        @BindView(R.id.ll_top)
        LinearLayout llTop;
        @BindView(R.id.iv_bottom)
        ImageView ivBottom;
        @BindView(R.id.tv_bottom)
        TextView tvBottom;
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;

        public ViewHolder(View view) {
            super(view);
            // Binds once per holder; listeners are still set again on each bind.
            ButterKnife.bind(this, view);
        }
    }
}
