/*
 * Builds one row of seven review filter tabs from a shared GoodDeatilsComentTabItem, which holds
 * the counts and also the view state: the selected tab index and whether the second row is
 * unfolded. Binding reads that state to label, highlight and show or hide the tabs. A tab click
 * writes selected and passes the tab index to ScoreDiscussListActivity.refreshListener, while the
 * fold button flips isTroose and rebinds. The state lives in the item rather than the holder, so
 * it survives the row being recycled.
 */
package com.lc.hotbuy.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.ScoreDiscussListActivity;
import com.lc.hotbuy.recycler.item.GoodDeatilsComentTabItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * One-row section of review filter tabs with their counts. The first row is always shown, the
 * second once unfolded; a tap on a tab reloads the reviews with its filter.
 */
public class GoodDeatilsComentTabView extends DelegateAdapter.Adapter<GoodDeatilsComentTabView.ViewHolder> {

    /**
     * Tab view ids in display order. A tab's index here is the type passed to refresh, the value
     * stored in item.selected and the index into both the counts and the comment_tabs string
     * array, so all of these must keep the same order and length.
     */
    private static final int[] TABS = {R.id.comment_tab_all, R.id.comment_tab_newest, R.id.comment_tab_good,
            R.id.comment_tab_medium, R.id.comment_tab_negative, R.id.comment_tab_file, R.id.comment_tab_video};

    private final Context context;
    private final GoodDeatilsComentTabItem item;

    public GoodDeatilsComentTabView(Context context, GoodDeatilsComentTabItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.good_details_coment_tab, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Counts are matched to TABS by index. The second tab has no count, and its -1 makes the
        // label below show the name alone; item.good = 12, for example, gives names[2] followed by
        // "(12)".
        int[] counts = {item.all, -1, item.good, item.medium, item.negative, item.file, item.video};
        String[] names = context.getResources().getStringArray(R.array.comment_tabs);
        for (int i = 0; i < TABS.length; i++) {
            final int type = i;
            TextView tab = holder.itemView.findViewById(TABS[i]);
            tab.setText(counts[i] < 0 ? names[i] : names[i] + "(" + counts[i] + ")");
            tab.setSelected(item.selected == i);
            tab.setTextColor(context.getResources().getColor(item.selected == i ? R.color.white : R.color.s33));
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.selected = type;
                    // Only selected is written here; the highlight changes when this row is next
                    // bound.
                    ScoreDiscussListActivity.refreshListener.refresh(type);
                }
            });
        }
        holder.more.setVisibility(item.isTroose ? View.VISIBLE : View.GONE);
        holder.fold.setText(item.isTroose ? R.string.comment_tab_fold : R.string.comment_tab_unfold);
        holder.fold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping isTroose and rebinding shows or hides the second row and swaps the
                // button text between fold and unfold.
                item.isTroose = !item.isTroose;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View more;
        TextView fold;

        ViewHolder(View itemView) {
            super(itemView);
            more = itemView.findViewById(R.id.comment_tab_more);
            fold = itemView.findViewById(R.id.comment_tab_fold);
        }
    }
}
