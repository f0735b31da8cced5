/*
 * Supplies a single-row team section for a vlayout DelegateAdapter with two entries, team and
 * invite. Both clicks first pass through LoginActivity.CheckLoginStartActivity, after which the
 * team entry opens MyTeamActivity. The invite entry opens TeamYaoQingActivity with the
 * distribution id when info carries a level_title. Otherwise it runs the jump request, whose
 * success callback picks an endorsement screen from the returned app_click value. The info field
 * is read only when a click resolves, not at bind time.
 */
package com.lc.hotbuy.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.ApplyEndorsementActivity;
import com.lc.hotbuy.activity.EndorsementActivity;
import com.lc.hotbuy.activity.EndorsementGoodActivity;
import com.lc.hotbuy.activity.EndorsenmentGoodNewActivity;
import com.lc.hotbuy.activity.LoginActivity;
import com.lc.hotbuy.activity.MyTeamActivity;
import com.lc.hotbuy.activity.TeamYaoQingActivity;
import com.lc.hotbuy.conn.DistributionShareJumpPost;
import com.lc.hotbuy.entity.Invoke;
import com.lc.hotbuy.entity.MineModle;
import com.lc.hotbuy.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class MyTeamAdapters extends DelegateAdapter.Adapter<MyTeamAdapters.ViewHolder> {
    public int state;//是否登录的状态
    /**
     * Read only inside the invite click callback, and info.data.distribution must be present by
     * then.
     */
    public MineModle info;
    private Context context;
    private LayoutHelper layoutHelper;



    public MyTeamAdapters(Context context,

                         MineModle info) {
        this.context = context;
        this.state = state;
        this.info=info;
        layoutHelper = new LinearLayoutHelper();

    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the my_team layout unattached, scales it, and wraps it in a holder that binds
        // the two entries.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(
                R.layout.my_team, parent, false)));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Binding only sets click listeners; nothing in the row's content depends on position or
        // info.
        holder.ll_tuandui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String totken) {
                        Log.e("login: ", totken);
                        context.startActivity(new Intent(context, MyTeamActivity.class)
                                );
                    }
                }, 200);
            }
        });
        
        holder.ll_yaoqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String totken) {
                        Log.e("login: ", totken);

                        // level_title decides the route: when TextUtil.isNull rejects it, the user
                        // goes straight to the invite screen with distribution_id, and otherwise
                        // the jump request decides where they land.
                        if (!TextUtil.isNull(info.data.distribution.level_title)) {
                            context.startActivity(new Intent(context, TeamYaoQingActivity.class).putExtra("id",info.data.distribution.distribution_id));
                        } else {
                            // The same jump instance is reused for every click, always with false
                            // as its argument.
                            jump.execute(false);
                        }

                    }
                }, 200);
            }
        });
        
    }
    /**
     * Created once with the adapter. Its callback uses the adapter's context, so every screen it
     * opens starts from that context.
     */
    private DistributionShareJumpPost jump = new DistributionShareJumpPost(new AsyCallBack<Invoke>() {
        @Override
        public void onSuccess(String toast, int type, Invoke o) throws Exception {
            // Nothing opens unless is_open is "1". An app_click of "form", "speaker",
            // "UnderReview" or "appointSpeaker" selects one of four activities, and any other
            // value opens none.
            if ("1".equals(o.data.is_open)) {
                if ("form".equals(o.data.app_click)) {
                    context.startActivity(new Intent(context, EndorsementActivity.class));
                } else if ("speaker".equals(o.data.app_click)) {
                    context.startActivity(new Intent(context, EndorsementGoodActivity.class));
                } else if ("UnderReview".equals(o.data.app_click)) {
                    context.startActivity(new Intent(context, ApplyEndorsementActivity.class));
                } else if ("appointSpeaker".equals(o.data.app_click)) {
                    context.startActivity(new Intent(context, EndorsenmentGoodNewActivity.class));
                }
            }
        }
    });

    @Override
    public int getItemViewType(int position) {
        // One view type and one item, so the section is always exactly one row.
        return 1;
    }

    @Override
    public int getItemCount() {
        return 1;
    }


    /**
     * Holds the team and invite layouts, injected by ButterKnife from their ids in the
     * constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_tuandui)
        LinearLayout ll_tuandui;
        @BindView(R.id.ll_yaoqing)
        LinearLayout ll_yaoqing;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
