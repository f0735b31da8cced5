/*
 * Fetches the task list on every resume and on pull-to-refresh, and the answer fills each task's
 * row through show, one call per task key. show also reports whether its task is done, and these
 * results are combined per group to show or hide that group's all-done mark (task1, task2, task3).
 * onClick folds a group when its head is tapped and otherwise opens the screen where the tapped
 * task is done. Any view it does not name leads to the shop's home tab through a MainItem event.
 */
package com.lc.hotbuy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.IntegralTaskPost;
import com.lc.hotbuy.eventbus.MainItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * The tasks that earn points, in three groups (first steps, shopping, daily): each shows the points
 * it earns and whether it is done, a group that is all done says so, and a tap on a task leads to
 * where it is done. A tap on a group's head folds it.
 */
public class IntegralTaskActivity extends BaseActivity {

    TextView mTitleName;
    ImageView headPic;
    RelativeLayout mTaskCompleteAccount;
    TextView mTaskWsgrxxJf;
    TextView mTaskWsgrxxComplete;
    RelativeLayout mTaskWsgrxx;
    TextView mTaskBdsjhJf;
    TextView mTaskBdsjhComplete;
    RelativeLayout mTaskBdsjh;
    TextView mTaskBddsfzhJf;
    TextView mTaskBddsfzhComplete;
    RelativeLayout mTaskBddsfzh;
    RelativeLayout mTaskConsumption;
    TextView mTaskShoppingJf;
    TextView mTaskShoppingComplete;
    RelativeLayout mTaskShopping;
    RelativeLayout mTaskMore;
    TextView mTaskSignJf;
    TextView mTaskSignComplete;
    RelativeLayout mTaskSign;
    TextView mTaskCommentJf;
    TextView mTaskCommentComplete;
    RelativeLayout mTaskComment;
    TextView mTaskShareJf;
    TextView mTaskBrowseJf;
    TextView mTaskShareComplete;
    TextView mTaskBrowseComplete;
    RelativeLayout mTaskShare;
    SmartRefreshLayout smartRefreshLayout;
    LinearLayout mTask1;
    LinearLayout mTask2;
    LinearLayout mTask3;
    /**
     * The all-done marks of the three groups; mTask1 to mTask3 are the groups' task lists, which
     * fold.
     */
    View task1;
    View task2;
    View task3;

    private final IntegralTaskPost taskPost = new IntegralTaskPost(new AsyCallBack<IntegralTaskPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, IntegralTaskPost.Info info) throws Exception {
            GlideLoader.getInstance().get(context, info.avatar, headPic, R.mipmap.my_default_big);
            // The single & rather than && makes every show call run, so each row is filled even
            // after a task that is not done. A group counts as done only when all of its tasks
            // are.
            boolean account = show(info, "wsgrxx", mTaskWsgrxxJf, mTaskWsgrxxComplete)
                    & show(info, "bdsjh", mTaskBdsjhJf, mTaskBdsjhComplete)
                    & show(info, "bddsfzh", mTaskBddsfzhJf, mTaskBddsfzhComplete);
            boolean consumption = show(info, "shopping", mTaskShoppingJf, mTaskShoppingComplete);
            boolean daily = show(info, "sign", mTaskSignJf, mTaskSignComplete)
                    & show(info, "comment", mTaskCommentJf, mTaskCommentComplete)
                    & show(info, "share", mTaskShareJf, mTaskShareComplete)
                    & show(info, "browse", mTaskBrowseJf, mTaskBrowseComplete);
            // For example, sign and comment done but share not done gives daily false, which hides
            // task3.
            task1.setVisibility(account ? View.VISIBLE : View.GONE);
            task2.setVisibility(consumption ? View.VISIBLE : View.GONE);
            task3.setVisibility(daily ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Ends the pull-to-refresh animation once the request is over, whether it was started
            // by a pull or by onResume.
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * Shows a task's points and state; true when it is done.
     */
    private boolean show(IntegralTaskPost.Info info, String key, TextView integral, TextView complete) {
        // A key missing from the answer leaves its row unchanged and counts as done, so it never
        // hides its group's mark.
        IntegralTaskPost.Task task = info.tasks.get(key);
        if (task == null) {
            return true;
        }
        // For a task worth 10 points the row reads "+10" followed by the integral string.
        integral.setText("+" + task.integral + getString(R.string.integral));
        complete.setText(task.complete ? R.string.task_complete : R.string.task_to_complete);
        // The label's selected state follows the done state, for state-dependent styling.
        complete.setSelected(task.complete);
        return task.complete;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_task);
        ButterKnife.bind(this);
        setTitleName(getString(R.string.integral_task_title));
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                taskPost.execute(context, false);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from a task shows its new state.
        taskPost.execute(context, false);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Each group head folds its own list: mTask1, mTask2 and mTask3 belong to the account,
            // shopping and daily groups.
            case R.id.task_complete_account:
                fold(mTask1);
                break;
            case R.id.task_consumption:
                fold(mTask2);
                break;
            case R.id.task_more:
                fold(mTask3);
                break;
            // The head picture, task_wsgrxx and task_bddsfzh all open PersonalInfoActivity.
            case R.id.task_headpic:
            case R.id.task_wsgrxx:
            case R.id.task_bddsfzh:
                startActivity(new Intent(context, PersonalInfoActivity.class));
                break;
            case R.id.task_bdsjh:
                startActivity(new Intent(context, AccountAssociationActivity.class));
                break;
            case R.id.task_sign:
                startActivity(new Intent(context, PointActivity.class));
                break;
            case R.id.task_comment:
                startActivity(new Intent(context, IntegralRecordActivity.class));
                break;
            default:
                // shopping, sharing and browsing are done among the shop's goods
                EventBus.getDefault().post(new MainItem(1));
                startActivity(new Intent(context, MainActivity.class));
                break;
        }
    }

    private static void fold(View group) {
        // Toggles between VISIBLE and GONE; a group that is INVISIBLE becomes VISIBLE.
        group.setVisibility(group.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
