/*
 * Builds the mine tab's single endorsement row. Binding shows a level title or a default text. A
 * tap goes through LoginActivity.CheckLoginStartActivity and, once it calls back with a token,
 * runs the jump request, whose reply chooses the screen to start from app_click. The request
 * object is created once per adapter and reused for every tap.
 */
package com.lc.hotbuy.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.ApplyEndorsementActivity;
import com.lc.hotbuy.activity.EndorsementActivity;
import com.lc.hotbuy.activity.EndorsementGoodActivity;
import com.lc.hotbuy.activity.EndorsenmentGoodNewActivity;
import com.lc.hotbuy.activity.LoginActivity;
import com.lc.hotbuy.conn.DistributionShareJumpPost;
import com.lc.hotbuy.entity.Invoke;
import com.lc.hotbuy.entity.MineModle;
import com.lc.hotbuy.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * The mine tab's endorsement section (我的代言): the distributor's level when logged in (state 1),
 * and, behind a login check, the spokesman screen that the server names.
 */
public class MyEndorsementAdapter extends DelegateAdapter.Adapter<MyEndorsementAdapter.ViewHolder> {

    /**
     * Public and read at bind time, so a change shows only after the row is rebound.
     */
    public int state;
    private final Context context;
    private final MineModle info;

    public MyEndorsementAdapter(Context context, int state, MineModle info) {
        this.context = context;
        this.state = state;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.my_endorsement, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String level = info.data.distribution.level_title;
        // The level title is used only when state is 1 and TextUtil.isNull rejects it as null;
        // otherwise the endorsement_title string is shown.
        holder.level.setText(state == 1 && !TextUtil.isNull(level) ? level : context.getString(R.string.endorsement_title));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        // Runs only when CheckLoginStartActivity calls back with a token.
                        jump.execute(false);
                    }
                }, 200);
            }
        });
    }

    /**
     * The callback reads context when the reply arrives, not when this field is built. It
     * therefore sees the value set in the constructor, even though field initialisers run before
     * the constructor body.
     */
    private DistributionShareJumpPost jump = new DistributionShareJumpPost(new AsyCallBack<Invoke>() {
        @Override
        public void onSuccess(String toast, int type, Invoke o) throws Exception {
            if ("1".equals(o.data.is_open)) {
                // Reached only when is_open is exactly "1". app_click chooses the screen: form,
                // speaker, UnderReview and appointSpeaker each map to one activity, and any other
                // value gives null, so nothing starts.
                Class<?> screen = "form".equals(o.data.app_click) ? EndorsementActivity.class
                        : "speaker".equals(o.data.app_click) ? EndorsementGoodActivity.class
                        : "UnderReview".equals(o.data.app_click) ? ApplyEndorsementActivity.class
                        : "appointSpeaker".equals(o.data.app_click) ? EndorsenmentGoodNewActivity.class : null;
                if (screen != null) {
                    context.startActivity(new Intent(context, screen));
                }
            }
        }
    });

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView level;

        public ViewHolder(View itemView) {
            super(itemView);
            level = itemView.findViewById(R.id.my_endorsement_level);
        }
    }
}
