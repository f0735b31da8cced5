/*
 * A vlayout linear section over the exchange orders in wntjItem. Each bind fills a row and wires
 * two taps. Tapping the row opens the order details by integral_order_id. The delete text is shown
 * only for status "7"; it asks for confirmation through AffirmDialog and then sends the single
 * shared RecoveryDeletePost. The row is not removed here; a code-0 reply only posts an OrderItem
 * event on the default EventBus.
 */
package com.lc.hotbuy.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.IntegralOrderDetailsActivity;
import com.lc.hotbuy.conn.RecoveryDeletePost;
import com.lc.hotbuy.dialog.AffirmDialog;
import com.lc.hotbuy.entity.ExchangeGoodItem;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.eventbus.OrderItem;
import com.lc.hotbuy.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The exchange records: each good with its points (and cash) and status; a tap opens the order,
 * and a finished one can be deleted, after which the lists of orders reload.
 */
public class ExchangeRecordGoodAdapter extends DelegateAdapter.Adapter<ExchangeRecordGoodAdapter.ViewHolder> {

    private final Context context;
    /**
     * This field is public and can be replaced, and getItemCount reads it on every call, so a
     * caller can swap in a new list and notify.
     */
    public List<ExchangeGoodItem> wntjItem;

    /**
     * One request object serves every row. Each confirmed delete sets its integral_order_id just
     * before execute.
     */
    private final RecoveryDeletePost deletePost = new RecoveryDeletePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server's message is shown whatever the code, but only code 0 posts the event.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new OrderItem());
            }
        }
    });

    public ExchangeRecordGoodAdapter(Context context, List<ExchangeGoodItem> wntjItem) {
        this.context = context;
        this.wntjItem = wntjItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_exchange_record, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ExchangeGoodItem item = wntjItem.get(position);
        GlideLoader.getInstance().get(context, item.file, holder.pic);
        holder.title.setText(item.integral_name);
        // Cash is shown only when price is non-empty and parses above zero. Integral "200" with
        // price "9.9" shows 200积分+¥9.9, while price "0" shows just 200积分. A price that is not a
        // number makes Float.valueOf throw.
        if (!TextUtil.isNull(item.price) && Float.valueOf(item.price) > 0) {
            holder.integral.setText(item.integral + "积分+¥" + item.price);
        } else {
            holder.integral.setText(item.integral + "积分");
        }
        String[] states = context.getResources().getStringArray(R.array.integral_order_status);
        // Status codes are offset by 4 against the string array, so status "4" maps to index 0 and
        // "6" to index 2. An empty status gives -1, and any index outside the array shows an empty
        // text. A status that is not a number makes parseInt throw.
        int status = TextUtil.isNull(item.status) ? -1 : Integer.parseInt(item.status) - 4;
        holder.status.setText(status >= 0 && status < states.length ? states[status] : "");
        // Only status "7" shows the delete text. Its listener is still set on every bind, but a
        // view that is GONE receives no taps.
        holder.delete.setVisibility("7".equals(item.status) ? View.VISIBLE : View.GONE);
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AffirmDialog(context, context.getString(R.string.exchange_record_delete)) {
                    @Override
                    public void onAffirm() {
                        // item is the final local captured when this row was bound, so the id sent
                        // is that row's order.
                        deletePost.integral_order_id = item.integral_order_id;
                        deletePost.execute(context);
                    }
                }.show();
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, IntegralOrderDetailsActivity.class)
                        .putExtra("integral_order_id", item.integral_order_id));
            }
        });
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView pic;
        TextView title;
        TextView integral;
        TextView status;
        TextView delete;

        /**
         * All five child views are looked up once per holder rather than on each bind.
         */
        ViewHolder(View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.exchange_record_pic);
            title = itemView.findViewById(R.id.exchange_record_title);
            integral = itemView.findViewById(R.id.exchange_record_integral);
            status = itemView.findViewById(R.id.exchange_record_status);
            delete = itemView.findViewById(R.id.exchange_record_delete);
        }
    }
}
