/*
 * Supplies the inner rows for QiYeFenHongAdapter, inflating and scaling one
 * item_qiye_fenhong_shouyi row per list entry. The bind step sets nothing, so each row shows its
 * layout as inflated. The list's strings only decide how many rows appear.
 */
package com.lc.hotbuy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lc.hotbuy.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class QiYeFenHongShouYiAdapter extends RecyclerView.Adapter<QiYeFenHongShouYiAdapter.MyViewHolder> {
    private Context context;

    private List<String> list = new ArrayList<>();

    public QiYeFenHongShouYiAdapter(Context context,List<String> list) {
        this.context = context;

        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_qiye_fenhong_shouyi, viewGroup, false);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int i) {







    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so a null list given to the constructor throws here.
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);


        }
    }
}
