/*
 * Shows the picture slots of a good's rating as a plain RecyclerView adapter over the item's
 * evaluatePhone list, skipping its first entry. A slot with an empty path shows the add image.
 * Tapping it starts the system content picker for several images, with the item's evaluatState as
 * request code, so the activity's result handler can tell which good the pictures belong to. A
 * slot with a path loads it through GlideLoader.
 */
package com.lc.hotbuy.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.entity.ExchangeGoodItem;
import com.lc.hotbuy.recycler.item.ButtonVideoItem;
import com.zcx.helper.glide.GlideLoader;

/**
 * The pictures of a good's rating: its slots after the video slot, the last being the add button,
 * which opens the picture picker under the good's request code.
 */
public class ScoreEvaluatePictureAdapter extends RecyclerView.Adapter<ScoreEvaluatePictureAdapter.ViewHolder> {

    private final Activity activity;
    public ExchangeGoodItem orderGoodItem;

    public ScoreEvaluatePictureAdapter(Activity activity, ExchangeGoodItem orderGoodItem) {
        this.activity = activity;
        this.orderGoodItem = orderGoodItem;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_score_evaluate_picture, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Adapter position 0 maps to list index 1, matching the count below: a list of 3 entries
        // gives 2 cells, bound to indices 1 and 2.
        ButtonVideoItem item = orderGoodItem.evaluatePhone.get(position + 1);
        holder.add.setVisibility(TextUtils.isEmpty(item.path) ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(item.path)) {
            holder.pic.setImageResource(R.mipmap.evaluate_add_picture);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent picker = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    activity.startActivityForResult(picker, orderGoodItem.evaluatState);
                }
            });
        } else {
            GlideLoader.getInstance().get(activity, item.path, holder.pic);
            // Clears the listener so a recycled holder that was an add slot stops opening the
            // picker.
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // One less than the list size, because the first entry is never shown here.
        return orderGoodItem.evaluatePhone.size() - 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView pic;
        View add;

        ViewHolder(View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.score_evaluate_picture);
            add = itemView.findViewById(R.id.score_evaluate_picture_add);
        }
    }
}
