/*
 * Builds the rating form for one exchanged good as a one-item vlayout section and writes each
 * answer straight into the ExchangeGoodItem. The listeners for stars, text and the anonymous box
 * are attached once, when the holder is created. Binding only shows the picture, name and cost,
 * and restores the star count and anonymous state from the item. Pictures are handled by a
 * ScoreEvaluatePictureAdapter built over the same item, so both adapters read and write one shared
 * object.
 */
package com.lc.hotbuy.deleadapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.hotbuy.R;
import com.lc.hotbuy.entity.ExchangeGoodItem;
import com.lc.hotbuy.utils.TextUtil;
import com.lc.hotbuy.view.EvaluateStartView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * One-row section for rating an exchanged good: its picture, name and cost, then the stars, text,
 * pictures and anonymity, which go into the item as they change.
 */
public class ScoreEvaluateGoodView extends DelegateAdapter.Adapter<ScoreEvaluateGoodView.ViewHolder> {

    private final Activity activity;
    /**
     * Public and shared with pictureAdapter; code holding this section reads the answers from it.
     */
    public ExchangeGoodItem orderGoodItem;
    /**
     * Public, so code holding this section can reach the picture grid, for example to notify it
     * after the item's picture list changes.
     */
    public ScoreEvaluatePictureAdapter pictureAdapter;

    public ScoreEvaluateGoodView(Activity activity, ExchangeGoodItem orderGoodItem) {
        this.activity = activity;
        this.orderGoodItem = orderGoodItem;
        pictureAdapter = new ScoreEvaluatePictureAdapter(activity, orderGoodItem);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.score_evaluate_good_view, parent, false)));
        // Four pictures per row. The grid reuses the single pictureAdapter, so recreating the
        // holder keeps the same picture state.
        holder.pictures.setLayoutManager(new GridLayoutManager(activity, 4));
        holder.pictures.setAdapter(pictureAdapter);
        // Listeners are set here rather than in onBindViewHolder, so they are attached once per
        // holder. Because this section has one item, they always write to orderGoodItem.
        holder.star.setOnSelectListener(new EvaluateStartView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                orderGoodItem.star = index;
            }
        });
        holder.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                orderGoodItem.content = s.toString();
            }
        });
        holder.anonymous.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stored as 1 when checked and 0 otherwise, the form onBindViewHolder reads back.
                orderGoodItem.isNoName = isChecked ? 1 : 0;
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideLoader.getInstance().get(activity, orderGoodItem.file, holder.pic);
        holder.title.setText(orderGoodItem.integral_name);
        // Cost text: with no integral, only the price shows. With a price above zero, both show,
        // e.g. integral "100" and price "5" give 100积分+¥5. Otherwise only the integral shows.
        if (orderGoodItem.integral == null) {
            holder.integral.setText("¥" + orderGoodItem.price);
        } else if (!TextUtil.isNull(orderGoodItem.price) && Float.valueOf(orderGoodItem.price) > 0) {
            holder.integral.setText(orderGoodItem.integral + "积分+¥" + orderGoodItem.price);
        } else {
            holder.integral.setText(orderGoodItem.integral + "积分");
        }
        holder.star.setSelect(orderGoodItem.star);
        // setChecked can fire the checked listener, which then stores the 1 or 0 matching the box.
        holder.anonymous.setChecked(orderGoodItem.isNoName == 1);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView pic;
        TextView title;
        TextView integral;
        EvaluateStartView star;
        EditText content;
        RecyclerView pictures;
        CheckBox anonymous;

        ViewHolder(View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.score_evaluate_pic);
            title = itemView.findViewById(R.id.score_evaluate_title);
            integral = itemView.findViewById(R.id.score_evaluate_integral);
            star = itemView.findViewById(R.id.score_evaluate_star);
            content = itemView.findViewById(R.id.score_evaluate_content);
            pictures = itemView.findViewById(R.id.score_evaluate_pictures);
            anonymous = itemView.findViewById(R.id.score_evaluate_anonymous);
        }
    }
}
