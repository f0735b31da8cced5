/*
 * Shows the member's growth value, level period and the state of each growth task, fetched by one
 * request and reloaded by pulling down. The layout is inflated asynchronously, so views are bound
 * and the first request is sent in onAsyLayoutInit rather than in onCreate. The answer's task map
 * is read by fixed keys, and setTask writes each task's value and state into a pair of texts.
 * onClick either folds one of the three task groups or opens the screen where a task is done.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.EnhanceMemberPost;
import com.lc.hotbuy.eventbus.MainItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * Member upgrade: the member's growth value and the period of the level, and the tasks that raise
 * the value in three groups (account, daily, spending), each with what it gives and whether it is
 * done. A group's header folds it; a task opens the screen where it is done.
 */
public class EnhanceMemberActivity extends BaseActivity {

    /**
     * Each task has a Jf text for its growth value and a Complete text for its state; mTask1,
     * mTask2 and mTask3 are the groups the headers fold, and month, year and balance have only a
     * state text.
     */
    TextView value;
    TextView starttime;
    TextView endtime;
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
    TextView month;
    TextView monthComplete;
    TextView year;
    TextView yearComplete;
    TextView balance;
    TextView balanceComplete;

    private EnhanceMemberPost enhanceMemberPost = new EnhanceMemberPost(new AsyCallBack<EnhanceMemberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, EnhanceMemberPost.Info info) throws Exception {
            value.setText(info.growth_value);
            starttime.setText(info.start_time);
            endtime.setText(info.end_time);
            month.setText(info.month);
            year.setText(info.year);
            balance.setText(info.balance);
            // Tasks are looked up by key in info.tasks; a key the answer lacks yields null, which
            // setTask skips, leaving that row's texts unchanged.
            setTask(info.tasks.get("wsgrxx"), mTaskWsgrxxJf, mTaskWsgrxxComplete);
            setTask(info.tasks.get("bdsjh"), mTaskBdsjhJf, mTaskBdsjhComplete);
            setTask(info.tasks.get("bddsfzh"), mTaskBddsfzhJf, mTaskBddsfzhComplete);
            setTask(info.tasks.get("sign"), mTaskSignJf, mTaskSignComplete);
            setTask(info.tasks.get("comment"), mTaskCommentJf, mTaskCommentComplete);
            setTask(info.tasks.get("share"), mTaskShareJf, mTaskShareComplete);
            setTask(info.tasks.get("browse"), mTaskBrowseJf, mTaskBrowseComplete);
            setTask(info.tasks.get("shopping"), mTaskShoppingJf, mTaskShoppingComplete);
            // These three tasks have no growth-value text, so null is passed in its place.
            setTask(info.tasks.get("month"), null, monthComplete);
            setTask(info.tasks.get("year"), null, yearComplete);
            setTask(info.tasks.get("balance"), null, balanceComplete);
        }

        // The refresh is closed in the callback's end hook rather than in onSuccess, so closing it
        // does not depend on a successful answer.
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are bound in onAsyLayoutInit, not here, so none of the view fields may be
        // touched before it runs.
        setContentViewAsy(R.layout.activity_enhance_member);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getString(R.string.enhance_member_title));
        // Only pull-to-refresh is used; the page has nothing more to load.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                enhanceMemberPost.execute(false);
            }
        });
        // The first load; later loads come from the refresh listener above, which passes false.
        enhanceMemberPost.execute();
    }

    /**
     * A task's growth value ("+20成长值") and its state, "已完成" or "去完成"; a task the answer
     * lacks is left as it is.
     */
    private void setTask(EnhanceMemberPost.Task task, TextView jf, TextView complete) {
        if (task == null) {
            return;
        }
        // jf is null for month, year and balance; otherwise a task worth 20 shows "+20" followed
        // by the enhance_growth text.
        if (jf != null) {
            jf.setText("+" + task.value + getString(R.string.enhance_growth));
        }
        complete.setText(task.complete ? R.string.enhance_done : R.string.enhance_todo);
        // Done tasks use colour s66 and pending ones main_color, matching the two labels set
        // above.
        complete.setTextColor(getResources().getColor(task.complete ? R.color.s66 : R.color.main_color));
    }

    /**
     * Toggles between VISIBLE and GONE; a group that is INVISIBLE counts as hidden and becomes
     * VISIBLE.
     */
    private static void fold(View group) {
        group.setVisibility(group.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // The three headers each fold one group: account to mTask1, more to mTask2,
            // consumption to mTask3.
            case R.id.enhance_complete_account:
                fold(mTask1);
                break;
            case R.id.enhance_more:
                fold(mTask2);
                break;
            case R.id.enhance_consumption:
                fold(mTask3);
                break;
            case R.id.enhance_wsgrxx:
                startVerifyActivity(PersonalInfoActivity.class);
                break;
            case R.id.enhance_bdsjh:
                startVerifyActivity(SecurityActivity.class);
                break;
            case R.id.enhance_bddsfzh:
                startVerifyActivity(AccountAssociationActivity.class);
                break;
            case R.id.enhance_sign:
                startVerifyActivity(IntegralActivity.class);
                break;
            case R.id.enhance_comment:
            // The comment row and its state text both open the member's evaluations.
            case R.id.enhance_comment_complete:
                startVerifyActivity(MyEvaluateActivity.class);
                break;
            default:
                // shopping, sharing, browsing and spending are done in the shop: to the home tab
                EventBus.getDefault().post(new MainItem(1));
                // The tab choice is posted on the default EventBus first, then MainActivity is
                // opened through startVerifyActivity like the other task screens.
                startVerifyActivity(MainActivity.class);
                break;
        }
    }
}
