/*
 * Renders a single earnings summary block inside a vlayout DelegateAdapter, laid out by one
 * LinearLayoutHelper. Binding fills the first child TextView of four sections with profit amounts
 * from info when state is 1, or with ￥0 otherwise, then recolours them through ChangeUtils. All
 * five sections get click handlers that go through LoginActivity.CheckLoginStartActivity with 200
 * and log the token they receive. Only the more section then opens ShouYiActivity with the
 * distribution id.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.LoginActivity;
import com.lc.hotbuy.activity.ShouYiActivity;
import com.lc.hotbuy.entity.MineModle;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.utils.TextUtil;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class YuGuShouYiAdapters extends DelegateAdapter.Adapter<YuGuShouYiAdapters.ViewHolder> {

    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * Read at every bind, so a change takes effect only once the adapter is notified and rebinds.
     */
    public int state;//1:显示收益 其他:显示0
    /**
     * Must be non-null with data.profit set whenever state is 1. data.distribution must be set
     * before the jrtdjl or more callbacks run, because those paths dereference it without checks.
     */
    public MineModle info;

    public YuGuShouYiAdapters(Context context, int state, MineModle info) {
        this.context = context;
        this.state = state;
        this.info = info;
        // Built once, so onCreateLayoutHelper hands back the same helper every time it is asked.
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.my_yugu_shouyi, parent, false);
        // The return value of loadViewGroup goes straight to the holder, so the holder binds
        // against whatever view the scale helper returns.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Example: with state 1 and an all_profit of "88.8", the jrqbsy text becomes ￥88.8; with
        // state 0 all four read ￥0 whatever info holds. Each cast assumes the section's first
        // child is a TextView.
        if (state == 1) {
            ((TextView) holder.ll_jrtgsy.getChildAt(0)).setText("￥" + info.data.profit.extension_profit);
            ((TextView) holder.ll_jrqyfh.getChildAt(0)).setText("￥" + info.data.profit.day_profit);
            ((TextView) holder.ll_jrtdjl.getChildAt(0)).setText("￥" + info.data.profit.team_profit);
            ((TextView) holder.ll_jrqbsy.getChildAt(0)).setText("￥" + info.data.profit.all_profit);
        } else {
            ((TextView) holder.ll_jrtgsy.getChildAt(0)).setText("￥0");
            ((TextView) holder.ll_jrqyfh.getChildAt(0)).setText("￥0");
            ((TextView) holder.ll_jrtdjl.getChildAt(0)).setText("￥0");
            ((TextView) holder.ll_jrqbsy.getChildAt(0)).setText("￥0");
        }

        // The colour is applied after the text on both branches, so zero and real amounts get the
        // same styling.
        ChangeUtils.setTextColor((TextView) holder.ll_jrtgsy.getChildAt(0));
        ChangeUtils.setTextColor((TextView) holder.ll_jrqyfh.getChildAt(0));
        ChangeUtils.setTextColor((TextView) holder.ll_jrtdjl.getChildAt(0));
        ChangeUtils.setTextColor((TextView) holder.ll_jrqbsy.getChildAt(0));
        // Listeners are reattached on every bind, and each new one replaces the previous one on
        // the same view.
        holder.ll_jrtgsy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 200 is passed to the login check; this callback only logs the
                // token.
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        Log.e("login: ", token);

                    }
                }, 200);

            }
        });

        holder.ll_jrqyfh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        Log.e("login: ", token);

                    }
                }, 200);
            }
        });


        holder.ll_jrtdjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        Log.e("login: ", token);
                        TextUtil.isNull(info.data.distribution.level_title);


                    }
                }, 200);

            }
        });
        holder.ll_jrqbsy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        Log.e("login: ", token);

                    }
                }, 200);
            }
        });
        holder.ll_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        Log.e("login: ", token);
                        // distribution_id is read from info when the callback fires, so it
                        // reflects the info object held at that moment.
                        context.startActivity(new Intent(context, ShouYiActivity.class).putExtra("id", info.data.distribution.distribution_id));
                    }
                }, 200);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, because the whole summary block is a single item.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed view type for that single row.
        return 1;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_jrqbsy)
        LinearLayout ll_jrqbsy;
        @BindView(R.id.ll_jrqyfh)
        LinearLayout ll_jrqyfh;
        @BindView(R.id.ll_jrtdjl)
        LinearLayout ll_jrtdjl;
        @BindView(R.id.ll_jrtgsy)
        LinearLayout ll_jrtgsy;
        @BindView(R.id.ll_more)
        LinearLayout ll_more;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching ViewBinding class; this must run
            // before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);

        }
    }
}
