/*
 * Supplies the single header row of a vlayout page: the user's avatar, nickname, VIP label and
 * expiry, unread-message badge and a row of buttons. onBindViewHolder reads the public state flag
 * and the MineModle info on every bind: state 1 fills the row from info.data.userInfo, any other
 * value shows a login/register placeholder. Every click handler follows one pattern: drop the tap
 * if Utils.notFastClick() is false, otherwise hand a callback to
 * LoginActivity.CheckLoginStartActivity, and only that callback starts the next activity.
 */
package com.lc.hotbuy.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.LoginActivity;
import com.lc.hotbuy.activity.MemberActivity;
import com.lc.hotbuy.activity.MessageActivity;
import com.lc.hotbuy.activity.PersonalInfoActivity;
import com.lc.hotbuy.activity.PlusVipActivity;
import com.lc.hotbuy.activity.SettingActivity;
import com.lc.hotbuy.activity.WebActivity;
import com.lc.hotbuy.conn.BaseAsyPost;
import com.lc.hotbuy.entity.MineModle;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.utils.ConverUtils;
import com.lc.hotbuy.utils.PropertyUtils;
import com.lc.hotbuy.utils.Utils;
import com.lc.hotbuy.view.CircleImageView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class MyInfomationAdapters extends DelegateAdapter.Adapter<MyInfomationAdapters.ViewHolder> {

    /**
     * Used both to inflate the row and to start every activity launched from the click callbacks.
     */
    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * Public and read at each bind, so a caller can change it and rebind; only the value 1 selects
     * the branch that shows user data.
     */
    public int state = 0;
    /**
     * Dereferenced on every bind, even when state is not 1 (information is read before the state
     * check), so info.data.userInfo and its information string must be non-null whenever the row
     * binds.
     */
    public MineModle info;

    public MyInfomationAdapters(Context context, int state, MineModle info) {
        this.context = context;
        // One LinearLayoutHelper is created here and returned each time onCreateLayoutHelper is
        // asked, so the row is always laid out as a linear block.
        layoutHelper = new LinearLayoutHelper();
        this.state = state;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public MyInfomationAdapters.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView attaches it; the group then goes
        // through ScaleScreenHelperFactory.loadViewGroup before being wrapped in a holder.
        return new MyInfomationAdapters.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.my_infomation_items, parent, false)));
    }

    @Override
    public void onBindViewHolder(final MyInfomationAdapters.ViewHolder holder, int position) {
        ConverUtils.setStatusBarHeight(holder.titleBarHigh12, PropertyUtils.getNoticeHeight(context));
        // Only the exact string "0" hides the badge; any other value, including an empty string,
        // is shown as-is, e.g. "12" makes the badge visible with text "12".
        if (info.data.userInfo.information.equals("0")) {
            holder.mine_message_num.setVisibility(View.GONE);
        } else {
            ChangeUtils.setTextColor(holder.mine_message_num);
            holder.mine_message_num.setVisibility(View.VISIBLE);
            holder.mine_message_num.setText(info.data.userInfo.information);
        }
        ChangeUtils.setImageColor(holder.qianbao_img);
        // Runs only when a main text color is stored; Color.parseColor throws
        // IllegalArgumentException on a string it cannot read, so both the main and the gradient
        // color strings must then be valid color strings.
        if (!BaseApplication.BasePreferences.getMainTextColorString().equals("")) {
            ChangeUtils.setViewBackground(holder.myinfo_bg);
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.BR_TL,
                    new int[]{Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()), Color.parseColor(BaseApplication.BasePreferences.getJianbianColorString())});
        }

        // Opens PlusVipActivity with flag "1" when is_vip is "0" and flag "2" when it is "1"; any
        // other is_vip value opens nothing.
        holder.lijijinru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap rejected by Utils.notFastClick() skips both the login check and the
                // navigation.
                if (!Utils.notFastClick()) return;
                // This handler starts nothing itself; navigation happens only inside the callback
                // given to CheckLoginStartActivity together with the value 200.
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        if (info.data.userInfo.is_vip.equals("0")) {
                            context.startActivity(new Intent(context, PlusVipActivity.class).putExtra("flag", "1"));
                        } else if (info.data.userInfo.is_vip.equals("1")) {
                            context.startActivity(new Intent(context, PlusVipActivity.class).putExtra("flag", "2"));
                        }
                    }
                }, 200);
            }
        });

        if (state == 1) {
            // Both are made visible first and the is_vip and rank_img checks below may hide them
            // again, so this order decides the final visibility.
            holder.tv_daoqi.setVisibility(View.VISIBLE);
            holder.mine_level.setVisibility(View.VISIBLE);
            // Any is_vip other than "0", not just "1", gets the VIP text color and tints the level
            // icon.
            if (info.data.userInfo.is_vip.equals("0")) {
                holder.mine_phone.setTextColor(context.getResources().getColor(R.color.com_white));
            } else {
                holder.mine_phone.setTextColor(context.getResources().getColor(R.color.colorVIP));
                ChangeUtils.setImageColor(holder.mine_level, context.getResources().getColor(R.color.colorVIP));
            }
            holder.mine_phone.setText(info.data.userInfo.nickname);
            // A null avatar leaves the image view as it was instead of resetting it to
            // my_default_big.
            if (info.data.userInfo.avatar != null) {
                GlideLoader.getInstance().get(info.data.userInfo.avatar, holder.rounded_img, R.mipmap.my_default_big);
            }
            // is_vip "0" hides the level icon and expiry line; "1" shows them with the expiry text
            // built as vip_time + "到期". Any other value keeps the label text and the visibilities
            // set above.
            if (info.data.userInfo.is_vip.equals("0")) {
                holder.lijijinru.setText("去开通");
                holder.mine_level.setVisibility(View.INVISIBLE);
                holder.tv_daoqi.setVisibility(View.INVISIBLE);

            } else if (info.data.userInfo.is_vip.equals("1")) {
                holder.lijijinru.setText("去看看");
                holder.mine_level.setVisibility(View.VISIBLE);
                holder.tv_daoqi.setVisibility(View.VISIBLE);
                holder.tv_daoqi.setText(info.data.userInfo.vip_time + "到期");
            }
            // Applied after the VIP checks, so an empty rank_img hides the level icon even for a
            // VIP; rank_img must be non-null here.
            if (info.data.userInfo.rank_img.equals("")) {
                holder.mine_level.setVisibility(View.INVISIBLE);
            }


        } else {
            // GONE rather than INVISIBLE, so the expiry and level views take no space in the
            // placeholder row.
            holder.tv_daoqi.setVisibility(View.GONE);
            holder.mine_phone.setText("登录/注册");
            holder.mine_phone.setTextColor(context.getResources().getColor(R.color.white));
            holder.mine_level.setVisibility(View.GONE);
            holder.rounded_img.setImageResource(R.mipmap.my_default_big);
        }
        // Only triggers the login check; the callback is empty, so nothing more opens after it.
        holder.mine_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick()) return;
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {

                    }
                }, 200);
            }
        });
        // Opens MessageActivity with status "0".
        holder.mine_xiaoxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick()) return;
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        context.startActivity(new Intent(context, MessageActivity.class).putExtra("status", "0"));
                    }
                }, 200);

            }
        });
        // Opens SettingActivity.
        holder.mine_shezhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick()) return;
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        context.startActivity(new Intent(context, SettingActivity.class));

                    }
                }, 200);

            }
        });
        // Tapping the avatar opens PersonalInfoActivity.
        holder.rounded_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick()) return;
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        context.startActivity(new Intent(context, PersonalInfoActivity.class));

                    }
                }, 200);

            }
        });
        // Tapping the level icon opens MemberActivity.
        holder.mine_level.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick()) return;
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        context.startActivity(new Intent(context, MemberActivity.class));
                    }
                }, 200);

            }
        });
        holder.huiyuanka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.notFastClick()) return;
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        // The page address is BaseAsyPost.service() followed by
                        // "my/index_web?parameter=" and the stored parameter, appended as-is with
                        // no encoding; the title extra is "会员卡" and type is "1".
                        context.startActivity(new Intent(context, WebActivity.class).putExtra("goods_name", "会员卡").putExtra("file", BaseAsyPost.service() + "my/index_web?parameter=" + BaseApplication.BasePreferences.getParamter()).putExtra("type", "1"));
                    }
                }, 200);

            }
        });


    }

    @Override
    public int getItemCount() {
        // Fixed at one, so onBindViewHolder only ever sees position 0 and never indexes into info
        // by position.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type 1 for the single row.
        return 1;
    }

    /**
     * Fields are package-private so the generated MyInfomationAdapters$ViewHolder_ViewBinding in
     * the same package can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_bar_high12)
        View titleBarHigh12;
        @BindView(R.id.huiyuanka)
        ImageView huiyuanka;
        @BindView(R.id.mine_message_num)
        TextView mine_message_num;
        @BindView(R.id.myinfo_bg)
        RelativeLayout myinfo_bg;
        @BindView(R.id.mine_shezhi)
        ImageView mine_shezhi;
        @BindView(R.id.mine_xiaoxi)
        ImageView mine_xiaoxi;
        @BindView(R.id.rounded_img)
        CircleImageView rounded_img;
        @BindView(R.id.mine_phone)
        TextView mine_phone;
        @BindView(R.id.mine_level)
        ImageView mine_level;
        @BindView(R.id.qianbao_img)
        ImageView qianbao_img;
        @BindView(R.id.qianbao_name)
        TextView qianbao_name;
        @BindView(R.id.lijijinru)
        TextView lijijinru;
        @BindView(R.id.tv_daoqi)
        TextView tv_daoqi;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field through the generated binding class; the returned
            // Unbinder is not kept, so nothing here ever clears the bindings.
            ButterKnife.bind(this, itemView);
        }
    }
}
