/*
 * A one-row vlayout section that writes the user's input back into the shared EvaluateBottomItem.
 * The star view's selection goes to frightStar, and the text box's contents go to express_content.
 * Listeners are attached once, when the holder is created, so rebinding does not add more
 * watchers. bind only restores the stars from the item.
 */
package com.lc.hotbuy.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.hotbuy.R;
import com.lc.hotbuy.recycler.item.EvaluateBottomItem;
import com.lc.hotbuy.view.EvaluateStartView;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * One-row section for rating the delivery: its stars and text go into the item as they change.
 */
public class EvaluateBottomView extends DelegateAdapter.Adapter<EvaluateBottomView.ViewHolder> {

    private final Context context;
    private final EvaluateBottomItem item;

    public EvaluateBottomView(Context context, EvaluateBottomItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.evaluate_bottom_view, parent, false)));
        holder.star.setOnSelectListener(new EvaluateStartView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                // The index the star view reports is stored as it is, with no range check.
                item.frightStar = index;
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
                // This is written after every edit, so the item always holds the box's latest full
                // text.
                item.express_content = s.toString();
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the stars are put back from the item. The text box is never refilled from
        // express_content, so a newly created row starts with the layout's own text.
        holder.star.setSelect(item.frightStar);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        EvaluateStartView star;
        EditText content;

        ViewHolder(View itemView) {
            super(itemView);
            star = itemView.findViewById(R.id.evaluate_bottom_star);
            content = itemView.findViewById(R.id.evaluate_bottom_content);
        }
    }
}
