/*
 * Shows one row per string in the list, and each row holds its own vertical nested list. Every
 * bind gives that row's inner RecyclerView a fresh LinearLayoutManager and a fresh
 * QiYeFenHongShouYiAdapter over the same full list. So with n strings the outer list has n rows,
 * and each inner list also has n rows.
 */
package com.lc.hotbuy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lc.hotbuy.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class QiYeFenHongAdapter extends RecyclerView.Adapter<QiYeFenHongAdapter.MyViewHolder> {
    private Context context;

    /**
     * The constructor replaces this empty list with the caller's list. Only the reference is
     * stored, so later changes to that list appear only after the adapter is notified.
     */
    private List<String> list = new ArrayList<>();

    public QiYeFenHongAdapter(Context context,List<String> list) {
        this.context = context;

        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_zhufang_butie, viewGroup, false);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int i) {






        // Both the layout manager and the adapter are replaced on every bind, so a recycled row
        // starts its inner list from scratch, scroll position included.
        myViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        myViewHolder.recyclerView.setAdapter(new QiYeFenHongShouYiAdapter(context,list));









    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // The item layout must contain a view with id recyclerview; otherwise findViewById
            // returns null and the bind step throws.
            recyclerView = itemView.findViewById(R.id.recyclerview);

        }
    }
}
