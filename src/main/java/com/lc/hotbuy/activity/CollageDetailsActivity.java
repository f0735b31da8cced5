/*
 * Shows the details of a group-buy and lets the user share it. On layout init it binds the
 * recycler view and requests the details using the "integral_order_id" extra. The response
 * callback stores currentInfo and fills the list. A GroupEvent repeats the same request, and a
 * CollinglItem event opens a share dialog built from the loaded data, with this activity receiving
 * the share result.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.CollageDetailsGet;
import com.lc.hotbuy.deleadapter.CollageGoodListView;
import com.lc.hotbuy.deleadapter.CollageRuleView;
import com.lc.hotbuy.dialog.CollageSuccessShareDialog;
import com.lc.hotbuy.entity.CollageDetailBean;
import com.lc.hotbuy.entity.GroupEvent;
import com.lc.hotbuy.recycler.item.CollinglItem;
import com.lc.hotbuy.recycler.view.CollingTitleView;
import com.lc.hotbuy.recycler.view.CollingView;
import com.lc.hotbuy.view.MyRecyclerview;
import com.zcx.helper.http.AsyCallBack;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollageDetailsActivity extends BaseActivity implements PlatformActionListener {


    private String group_id;
    private String good_id;
    private int number;
    @BindView(R.id.collage_details_rec)
    MyRecyclerview xRecyclerView;
    /**
     * Latest successful response; the share dialog reads stillleft from it.
     */
    public CollageDetailBean currentInfo;
    /**
     * Set only from a type 0 response and passed to the share dialog as its image.
     */
    private String imageUrl;
    private String title;//标题
    private String price;
    private CollageSuccessShareDialog shareDialog;
    /**
     * Type 0 passes the header item to setList and then appends rule, title and goods sections.
     * Any other type appends just another goods section. currentInfo is replaced on every success.
     */
    private CollageDetailsGet collageDetailsGet = new CollageDetailsGet(new AsyCallBack<CollageDetailBean>() {
        @Override
        public void onSuccess(String toast, int type, Object page, CollageDetailBean groupBuyListBean) throws Exception {
            currentInfo = groupBuyListBean;
            if (type == 0) {
                imageUrl = groupBuyListBean.collinglItem.thumb_img;
                title = groupBuyListBean.collinglItem.title;
                setList(new CollingView(context, groupBuyListBean.collinglItem));
                addList(new CollageRuleView(context));
                addList(new CollingTitleView(context));
                addList(new CollageGoodListView(context, groupBuyListBean.list));
            } else {
                addList(new CollageGoodListView(context, groupBuyListBean.list));
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {

        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_collage_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.ptxq));
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        // The recycler view must already be bound by ButterKnife here, hence the order of these
        // calls.
        initRecyclerview(xRecyclerView);
        // The request id comes from the "integral_order_id" extra; onTimeEnd sends the same id
        // again.
        collageDetailsGet.group_activity_attach_id = getIntent().getStringExtra("integral_order_id");
        collageDetailsGet.execute(this);
    }

    /**
     * With no thread mode given, EventBus calls this on the thread that posted the GroupEvent, and
     * the request is started from there.
     */
    @Subscribe
    public void onTimeEnd(GroupEvent timeEvent) {
        collageDetailsGet.group_activity_attach_id = getIntent().getStringExtra("integral_order_id");
        collageDetailsGet.execute(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final CollinglItem collinglItem) {
        // The dialog is built on each event, from its item and the currentInfo at that moment.
        // currentInfo must already be loaded here. With stillleft 2, the share text begins
        // "[仅剩2人]".
        shareDialog = new CollageSuccessShareDialog(this, "http://203.0.113.10/GroupDetail?id=" + collageDetailsGet.group_activity_attach_id, imageUrl, "[仅剩" + currentInfo.stillleft + "人]我" + collinglItem.group_price + "元领到了" + collinglItem.title + ",快来一起拼!",
                collinglItem.title, "1", currentInfo.stillleft + "", collinglItem.group_price);
        shareDialog.setPlatformActionListener(this);
        shareDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onAsyLayoutInit.
        EventBus.getDefault().unregister(this);
    }

    @BindView(R.id.pgxq_rl_share)
    RelativeLayout mPgxqRlShare;
    @BindView(R.id.pgxq_rl_more)
    RelativeLayout mPgxqRlMore;

    @OnClick({R.id.pgxq_rl_share, R.id.pgxq_rl_more})
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * The share dialog reports through these three listener methods, and each shows a short toast
     * for success, failure or cancel.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastUtils.showShort("分享成功");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtils.showShort("分享失败");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showShort("分享取消");
    }
}
