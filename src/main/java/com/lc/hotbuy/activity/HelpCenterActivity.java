/*
 * Loads the help centre list through HelpCenterPost and shows it in a recycler view inside a
 * pull-to-refresh layout. The request runs once when the layout is ready and again on every pull.
 * A reply with code 0 replaces the list adapter, and onEnd closes the refresh indicators after
 * every request. Load-more is turned off, and its handler only closes the indicators.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.HelpCenterPost;
import com.lc.hotbuy.deleadapter.HelpCenterAdapter;
import com.lc.hotbuy.entity.HelpCenterList;
import com.lc.hotbuy.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

public class HelpCenterActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.helpcenter_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.helpcenter_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public HelpCenterList currentInfo;

    /**
     * The callback is built when the object is created, but it touches views only inside onSuccess
     * and onEnd. Those run after execute is called from onAsyLayoutInit, by which time ButterKnife
     * has bound the views.
     */
    private HelpCenterPost helpCenterPost = new HelpCenterPost(new AsyCallBack<HelpCenterList>() {

        @Override
        public void onSuccess(String toast, int type, HelpCenterList info) throws Exception {
            // Any non-zero code leaves the current list as it is, and nothing is shown to the user
            // here.
            if (info.code == 0) {
                // Every success builds a fresh adapter from info.result, so a refresh replaces the
                // whole list rather than appending. Each adapter shares the view pool returned by
                // getViewPool.
                setList(new HelpCenterAdapter(context, info.result, getViewPool()));
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // onEnd closes both indicators whatever the outcome, so a failed refresh does not
            // leave the spinner running.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewAsy(R.layout.activity_help_center);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding comes first because every following line uses the bound fields.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.helpcenter));

        initRecyclerview(recyclerview);
        // With load-more off, onLoadMore is not expected to fire. If it does, it only stops the
        // indicators and sends no request.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Each pull sends the same request again, and its reply replaces the list through
                // onSuccess.
                helpCenterPost.execute(HelpCenterActivity.this, false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });

        helpCenterPost.execute(this, true);
    }
}
