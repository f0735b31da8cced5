/*
 * Lists wallet entries, with each row showing an icon resource, a name and a value taken from a
 * MyWalletModle. A tap on a row is reported to an OnCustomListen with the row's position and name.
 * setDataList replaces the whole list and redraws every row.
 */
package com.lc.hotbuy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.entity.MyWalletModle;
import com.lc.hotbuy.listener.OnCustomListen;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

public class MineWalletAdapter extends RecyclerView.Adapter<MineWalletAdapter.MineWalletViewHodler> {

    /**
     * The constructor overwrites this empty default, so passing a null list there makes
     * getItemCount throw.
     */
    private ArrayList<MyWalletModle> walletList = new ArrayList<>();
    private Context context;
    private OnCustomListen onCustomListen;

    public MineWalletAdapter(Context context, OnCustomListen onCustomListen, ArrayList<MyWalletModle> walletList) {
        this.context = context;
        this.onCustomListen = onCustomListen;
        this.walletList = walletList;
    }

    /**
     * Swaps the list reference and refreshes all rows. No per-item change events are sent.
     */
    public void setDataList(ArrayList<MyWalletModle> walletList) {
        this.walletList = walletList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MineWalletViewHodler onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MineWalletViewHodler(ScaleScreenHelperFactory.getInstance()
                .loadViewGroup((ViewGroup) LayoutInflater.from(context)
                        .inflate(R.layout.my_wallte_child, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull MineWalletViewHodler hodler, final int position) {

        // A new click listener is attached on each bind, replacing the one left over from the
        // row's earlier use.
        hodler.mywallet_child_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured at bind time, but the list is read at click time. After
                // setDataList without a rebind, the name therefore comes from the new list at the
                // old position. The third argument is always an empty string.
                onCustomListen.setListen(position, walletList.get(position).name, "");
            }
        });
        hodler.mywallet_child_img.setImageResource(walletList.get(position).imgres);
        hodler.mywallet_child_name.setText(walletList.get(position).name);
        // Icon, name and value all come from the same entry at the bound position.
        hodler.mywallet_child_value.setText(walletList.get(position).num);
    }

    @Override
    public int getItemCount() {
        return walletList.size();
    }

    public class MineWalletViewHodler extends RecyclerView.ViewHolder {
        private LinearLayout mywallet_child_click;
        private ImageView mywallet_child_img;
        private TextView mywallet_child_name;
        private TextView mywallet_child_value;
        private View view;

        public MineWalletViewHodler(View itemView) {
            super(itemView);
            mywallet_child_click = itemView.findViewById(R.id.mywallet_child_click);
            mywallet_child_img = itemView.findViewById(R.id.mywallet_child_img);
            mywallet_child_name = itemView.findViewById(R.id.mywallet_child_name);
            mywallet_child_value = itemView.findViewById(R.id.mywallet_child_value);
            view = itemView.findViewById(R.id.view);
        }
    }
}
