/*
 * RecyclerView adapter over PostSubsidyDay.SevenData days. Each row shows day_time, in main_color
 * when the item's isSelect is set and in s66 otherwise. Taps go to an optional listener as adapter
 * positions. The adapter never changes isSelect itself, so the listener's owner must update the
 * flags and notify the adapter before the colours change.
 */
package com.lc.hotbuy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.PostSubsidyDay;

import java.util.List;

/**
 * The strip of the last seven days; the selected day is shown in the main colour, and a tap on a
 * day tells the listener its position.
 */
public class DateAdapter extends RecyclerView.Adapter<DateAdapter.MyViewHolder> {

    private Context context;
    /**
     * Held by reference from the constructor; the caller's later changes show after a notify call.
     */
    private List<PostSubsidyDay.SevenData> list;
    private OnItemClickedListener onItemClickedListener;

    public DateAdapter(Context context, List<PostSubsidyDay.SevenData> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Until a listener is set, or after null is set, taps are ignored.
     */
    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_date, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int i) {
        PostSubsidyDay.SevenData item = list.get(i);
        holder.tvDate.setText(item.day_time);
        // The colour is set on every bind in both cases, so a recycled holder never keeps a stale
        // highlight.
        holder.tvDate.setTextColor(context.getResources().getColor(item.isSelect ? R.color.main_color : R.color.s66));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickedListener != null) {
                    // The position is read at tap time, not the bound i, so it stays right after
                    // items move; it is NO_POSITION (-1) if the holder was removed before the tap
                    // is handled.
                    onItemClickedListener.onItemClicked(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null.
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvDate;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_date);
        }
    }

    public interface OnItemClickedListener {
        void onItemClicked(int position);
    }
}
