/*
 * Binds one review per row from the public wntjItem list, which is read directly on each bind and
 * count, so a caller that changes its contents must notify this adapter afterwards. Each row takes
 * its avatar, name, stars, text, and a line of time and attributes from one ScoreInfo.Comment.
 */
package com.lc.hotbuy.deleadapter;

import android.content.Context;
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
import com.lc.hotbuy.entity.ScoreInfo;
import com.lc.hotbuy.view.EvaluateStartView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * The reviews: author (hidden when anonymous), stars, text, the good's attributes and time. Its
 * rows are of view type 0, kept in the screen's shared pool.
 */
public class GoodDeatilsComentView extends DelegateAdapter.Adapter<GoodDeatilsComentView.ViewHolder> {

    private final Context context;
    public List<ScoreInfo.Comment> wntjItem;

    public GoodDeatilsComentView(Context context, List<ScoreInfo.Comment> wntjItem, RecyclerView.RecycledViewPool viewPool) {
        this.context = context;
        this.wntjItem = wntjItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_score_comment, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ScoreInfo.Comment comment = wntjItem.get(position);
        // Only the exact string "1" marks a review anonymous; any other value, null included,
        // shows the author.
        boolean anonymous = "1".equals(comment.is_anonymous);
        // An anonymous review passes an empty address instead of the author's, so the author's
        // picture is not requested.
        GlideLoader.getInstance().get(context, anonymous ? "" : comment.avatar, holder.avatar, R.mipmap.my_default_big);
        holder.name.setText(anonymous ? context.getString(R.string.comment_anonymous) : comment.nickname);
        // The star count becomes a zero-based selection: 5 stars selects 4, 1 selects 0, and 0
        // also selects 0, so a selection of -1 is never passed.
        holder.star.setSelect(comment.star_num == 0 ? 0 : comment.star_num - 1);
        holder.content.setText(comment.content);
        // Time and attribute text share one line, separated by two spaces; a null field prints as
        // "null" through string concatenation.
        holder.time.setText(comment.create_time + "  " + comment.attr);
    }

    @Override
    public int getItemCount() {
        // The count follows the live list size, so rows appear as soon as the list grows and the
        // adapter is notified.
        return wntjItem.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        TextView name;
        EvaluateStartView star;
        TextView content;
        TextView time;

        ViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.comment_avatar);
            name = itemView.findViewById(R.id.comment_name);
            star = itemView.findViewById(R.id.comment_star);
            content = itemView.findViewById(R.id.comment_content);
            time = itemView.findViewById(R.id.comment_time);
        }
    }
}
