package com.lc.hotbuy.recycler.view;

import android.content.Context;
import android.os.SystemClock;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.hotbuy.R;
import com.lc.hotbuy.entity.GroupEvent;
import com.lc.hotbuy.recycler.item.CollinglItem;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.utils.MoneyUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

/**
 * The head of a group's screen: its goods, the members it lacks and the time left. The invite
 * button posts the item, on which the screen opens the share; when the time runs out a GroupEvent
 * is posted, on which the screen loads the group again.
 */
public class CollingView extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final CollinglItem item;
    /** When the group's time runs out, on the elapsed-time clock. */
    private final long end;
    private TextView time;

    public CollingView(Context context, CollinglItem item) {
        this.context = context;
        this.item = item;
        end = SystemClock.elapsedRealtime() + item.time_left * 1000;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_colling, parent, false))) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        GlideLoader.getInstance().get(context, item.thumb_img, (ImageView) view.findViewById(R.id.colling_image), R.mipmap.glide_180_180);
        ((TextView) view.findViewById(R.id.colling_title)).setText(item.title);
        TextView price = view.findViewById(R.id.colling_price);
        price.setText("¥" + MoneyUtils.clearD(item.group_price));
        ChangeUtils.setTextColor(price);
        ((TextView) view.findViewById(R.id.colling_number)).setText(context.getString(R.string.collage_number, item.number));
        ((TextView) view.findViewById(R.id.colling_status)).setText(item.stillleft > 0
                ? context.getString(R.string.collage_stillleft, item.stillleft) : item.status);
        View invite = view.findViewById(R.id.colling_invite);
        ChangeUtils.setViewColor(invite);
        invite.setVisibility(item.stillleft > 0 ? View.VISIBLE : View.GONE);
        invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(item);
            }
        });
        if (time != null) {
            time.removeCallbacks(tick);
        }
        time = view.findViewById(R.id.colling_time);
        time.setText("");
        if (item.stillleft > 0 && item.time_left > 0) {
            tick.run();
        }
    }

    /**
     * Shows the time left each second; at none, asks for the group again, unless the list has
     * shown another group since (its views are then no longer in the window).
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long s = Math.max(0, (end - SystemClock.elapsedRealtime() + 999) / 1000);
            time.setText(context.getString(R.string.collage_time_left, String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)));
            if (s > 0) {
                time.postDelayed(this, 1000);
            } else if (ViewCompat.isAttachedToWindow(time)) {
                EventBus.getDefault().post(new GroupEvent());
            }
        }
    };

    @Override
    public int getItemCount() {
        return 1;
    }
}
