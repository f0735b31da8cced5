/*
 * Shows a list of invitations and lets the user share an invitation link. On layout init it binds
 * the views, registers with EventBus and attaches an InvitationAdapter to the RecyclerView. It
 * then starts two requests: one stores a logo in the logo field, and the other loads the
 * invitation list into the adapter. When an InvitationTitleItem event arrives, onEvent opens a
 * share dialog built from the current logo and a stored preference value, with this activity as
 * the platform listener.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.R;
import com.lc.hotbuy.adapter.InvitationAdapter;
import com.lc.hotbuy.conn.IntegralGoodListPost;
import com.lc.hotbuy.conn.InvitationPost;
import com.lc.hotbuy.conn.WebLogoGet;
import com.lc.hotbuy.dialog.NormalShareDialog;
import com.lc.hotbuy.recycler.item.InvitationTitleItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvitationActivity extends BaseActivity implements PlatformActionListener {


    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.invition_rec)
    RecyclerView recyclerview;
    @BindView(R.id.invition_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;  //刷新

    public InvitationAdapter invitationAdapter;
    /**
     * Only a response with code 0 replaces the adapter's list; any other code leaves the current
     * list in place. invitationAdapter must already exist here, which holds because every execute
     * call comes after the adapter is created.
     */
    private InvitationPost invitationPost = new InvitationPost(new AsyCallBack<InvitationPost.Info>() {
        @Override
        public void onSuccess(String toast, int code, InvitationPost.Info info) throws Exception {
            if (info.code == 0) {
                invitationAdapter.setList(info.list);
            }
        }

        @Override
        public void onEnd(String toast, int code) throws Exception {
            // Both indicators are finished, since a request can start from the refresh gesture;
            // load-more never triggers this request and stops itself in the listener below.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * logo stays null until a response with code 0 arrives; onFail does nothing, so a share opened
     * before that, or after a failed fetch, hands a null logo to the dialog.
     */
    public WebLogoGet webLogoGet = new WebLogoGet(new AsyCallBack<WebLogoGet.Info>() {
        @Override
        public void onSuccess(String toast, int code, WebLogoGet.Info info) throws Exception {
            if (info.code == 0) {
                logo = info.message;
            }
        }

        @Override
        public void onFail(String toast, int code) throws Exception {
        }
    });

    public IntegralGoodListPost.Info currentInfo;
    public NormalShareDialog normalShareDialog;
    public String logo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_invition);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Every @BindView field is null until this bind call, so it must come before the adapter
        // and refresh setup below.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.yxr));
        // Paired with unregister in onDestroy; without this registration onEvent is never called.
        EventBus.getDefault().register(this);
        recyclerview.setAdapter(invitationAdapter = new InvitationAdapter(context));
        recyclerview.setLayoutManager(invitationAdapter.verticalLayoutManager(context));
        //禁用刷新
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);

        // With both gestures disabled above, this listener only matters if they are re-enabled:
        // load-more stops at once, while refresh reloads the invitation list.
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                invitationPost.execute();
            }
        });
        // The two requests run independently and neither waits for the other, so the list can
        // appear before the logo is known.
        webLogoGet.execute(false);
        invitationPost.execute();
    }



    /**
     * Runs on the main thread for each posted InvitationTitleItem and builds a new dialog every
     * time, without reading the item's contents. The link ends with the value of
     * BasePreferences.getParamter() as its token parameter, and logo is read at this moment, so it
     * may still be null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InvitationTitleItem item) {
        normalShareDialog = new NormalShareDialog(this,"http://203.0.113.1/v2.0/register/invite?token=" + BaseApplication.BasePreferences.getParamter(), logo,"邀请你加入我们邀请新人注册单，赚双重红包");
        normalShareDialog.setType(0);
        normalShareDialog.setPlatformActionListener(this);
        normalShareDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Share outcomes are not acted on: the completion, error and cancel callbacks are all empty.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }
}
