/*
 * Builds the points page as a chain of requests. onCreate starts the category request. Its success
 * fills the category strip with a leading "全部" entry and rebuilds the list header. Next, if a
 * token exists, the member-info request sets the header to the signed or not-signed state;
 * otherwise the goods request runs directly. The goods response replaces the shared list, attaches
 * the header once and refreshes the grid. Signing in and logging in restart parts of this chain.
 */
package com.lc.hotbuy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.R;
import com.lc.hotbuy.adapter.basequick.GoodPointAdapter;
import com.lc.hotbuy.adapter.basequick.PointClassifyAdapter;
import com.lc.hotbuy.conn.IntegralHomePost;
import com.lc.hotbuy.conn.PointClassfyPost;
import com.lc.hotbuy.conn.PointGoodListPost;
import com.lc.hotbuy.conn.SignInPost;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.entity.IntegralHomeInfo;
import com.lc.hotbuy.entity.PointClassfyModel;
import com.lc.hotbuy.entity.PointGoodListModel;
import com.lc.hotbuy.view.CircleImageView;
import com.lc.hotbuy.view.PointTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分
 */
public class PointActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.title_right_image)
    ImageView mTitleRightImage;
    @BindView(R.id.integral_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.integral_rec)
    RecyclerView rv;
    /**
     * The grid adapter holds mList itself, so clearing and refilling mList and then notifying is
     * how the grid updates.
     */
    private GoodPointAdapter adapter;

    /**
     * Header widgets. They are looked up again every time initHeaderView runs, so they always
     * point into headerView.
     */
    private CircleImageView civ;
    private TextView tv_point_num;
    private TextView tv_sign;
    private RelativeLayout rlLogin;
    private RelativeLayout rlNoSign;
    private RelativeLayout rlSign;
    private TextView tv_points;
    private TextView tv_tomorrow;
    private TextView tv_has_sign;
    private RecyclerView rv_classify;
    private ImageView iv_adv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.integral));
        mTitleRightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the points explanation page in WebActivity.
                WebActivity.startActivitys(context, "积分说明", "http://203.0.113.10/v2.0/html/article_view?article_id=27");
            }
        });
        // Pull-down refresh is turned off. The only reload paths are sign-in, login and the
        // request chain.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
            }
        });
        // mList is declared further down, but field initializers run before onCreate, so it is
        // already a non-null empty list here.
        adapter = new GoodPointAdapter(mList);
        // Two-column vertical grid of point goods.
        rv.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped item's id to the detail screen as "integral_id".
                startActivity(new Intent(context, IntegralGoodDetailsActivity.class).putExtra("integral_id", mList.get(position).getId()));
            }
        });
        // Starts the load chain. Everything else on the page is filled from this request's
        // callback.
        pointClassfyPost.execute();
    }

    /**
     * Called from each successful category load. It rebinds the header widgets and resets the
     * header to the login-prompt state before any member data arrives.
     */
    private void initHeaderView() {
        // Inflated once, without a parent because the adapter attaches it as a list header; a
        // reload sets the same header up again.
        if (headerView == null) {
            headerView = LayoutInflater.from(this).inflate(R.layout.point_recycler_head_layout, null);
        }
        civ = (CircleImageView) headerView.findViewById(R.id.civ);
        PointTabView tabView = headerView.findViewById(R.id.tab_view);
        tv_point_num = (TextView) headerView.findViewById(R.id.tv_point_num);
        tv_sign = (TextView) headerView.findViewById(R.id.tv_sign);
        rlLogin = headerView.findViewById(R.id.rl_login);
        rlNoSign = headerView.findViewById(R.id.rl_no_sign);
        rlSign = headerView.findViewById(R.id.rl_sign);
        tv_points = headerView.findViewById(R.id.tv_points);
        tv_tomorrow = headerView.findViewById(R.id.tv_tomorrow);
        tv_has_sign = headerView.findViewById(R.id.tv_has_sign);
        rv_classify = headerView.findViewById(R.id.rv_classify);
        iv_adv = headerView.findViewById(R.id.iv_adv);
        tabView.setListener(new PointTabView.OnTabSelectListener() {
            @Override
            public void select(int i) {
            }
        });

        // Login-prompt state by default. integralHomePost switches to one of the two signed-state
        // panels only when a token exists.
        rlLogin.setVisibility(View.VISIBLE);
        rlNoSign.setVisibility(View.GONE);
        rlSign.setVisibility(View.GONE);
        // Horizontal strip of point categories shown inside the header.
        rv_classify.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // A new adapter is created on each call over classifyList, which the category callback has
        // just refilled.
        PointClassifyAdapter pointClassifyAdapter = new PointClassifyAdapter(R.layout.item_classify_tab_layout, classifyList);
        rv_classify.setAdapter(pointClassifyAdapter);
        pointClassifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        rlLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a successful login, re-runs the category request. That rebuilds the header
                // and, now that a token exists, goes on to fetch member info. The 200 is passed
                // through as given.
                LoginActivity.CheckLoginStartActivity(PointActivity.this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        pointClassfyPost.execute();
                    }
                }, 200);
            }
        });
    }

    /**
     * Null until the first initHeaderView call, which must happen before the goods callback uses
     * it.
     */
    private View headerView;
    /**
     * Index 0 is always the synthetic selected "全部" entry with an empty id, followed by the
     * server's categories.
     */
    private List<PointClassfyModel.ResultBean> classifyList = new ArrayList<>();
    private List<PointGoodListModel.ResultBean.DataBean> mList = new ArrayList<>();
    private PointClassfyPost pointClassfyPost = new PointClassfyPost(new AsyCallBack<PointClassfyModel>() {
        @Override
        public void onSuccess(String toast, int type, Object o, PointClassfyModel model) throws Exception {
            super.onSuccess(toast, type, o, model);
            // A non-zero code leaves the categories and header as they were and stops the chain.
            if (model.getCode() == 0) {
                // Cleared first so a reload after login does not duplicate entries.
                classifyList.clear();
                List<PointClassfyModel.ResultBean> result = model.getResult();
                // Example: the server returns 3 categories, so classifyList ends with 4 entries,
                // the first being this one.
                final PointClassfyModel.ResultBean resultBean = new PointClassfyModel.ResultBean();
                resultBean.setSelect(true);
                resultBean.setIntegral_classify_id("");
                resultBean.setTitle("全部");
                classifyList.add(resultBean);
                classifyList.addAll(result);
                // The header must exist before the later callbacks touch iv_adv, the sign panels
                // or headerView.
                initHeaderView();
                // A stored token decides whether member info is fetched first. Both paths end with
                // a goods request whose category id is "0".
                if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                    integralHomePost.execute(false);
                } else {
                    pointGoodListPost.integral_classify_id = "0";
                    pointGoodListPost.execute(false);
                }
            }
        }
    });

    private IntegralHomePost integralHomePost = new IntegralHomePost(new AsyCallBack<IntegralHomeInfo>() {
        @Override
        public void onSuccess(String toast, int type, IntegralHomeInfo info) throws Exception {
            // On a non-zero code the goods request is never sent on this path, so the grid stays
            // as it was.
            if (info.code == 0) {
                //广告
                if (info.adv.file != null && !TextUtils.isEmpty(info.adv.file)) {
                    iv_adv.setVisibility(View.VISIBLE);
                    GlideLoader.getInstance().get(info.adv.file, iv_adv);
                }
                // Only "0" counts as not signed. Any other value shows the signed panel.
                if (info.memberInfo.sign_state.equals("0")) {
                    //未签到
                    rlLogin.setVisibility(View.GONE);
                    rlNoSign.setVisibility(View.VISIBLE);
                    rlSign.setVisibility(View.GONE);
                    GlideLoader.getInstance().get(info.memberInfo.avatar, civ, R.mipmap.my_default_big);
                    tv_point_num.setText(info.memberInfo.integral);
                    // The listener is attached again on every member-info load that finds the user
                    // not signed.
                    tv_sign.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //签到
                            signInPost.execute(false);
                        }
                    });
                } else {
                    //已经签到
                    rlLogin.setVisibility(View.GONE);
                    rlNoSign.setVisibility(View.GONE);
                    rlSign.setVisibility(View.VISIBLE);
                    // Example: pay_points "120" shows as "120>".
                    tv_points.setText(info.memberInfo.pay_points + ">");
                    tv_has_sign.setText("已经连续签到" + info.memberInfo.continuous_days + "天");
                    // The next-day line reuses the member's integral field, e.g. "10" becomes
                    // "明天+10".
                    tv_tomorrow.setText("明天+" + info.memberInfo.integral);
                }
                //item商品
                pointGoodListPost.integral_classify_id = "0";
                // Runs after either header state, so goods load once member info succeeds.
                pointGoodListPost.execute(false);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
        }
    });

    /**
     * Always shows the server message. Only on code 0 does it reload member info, which flips the
     * header to the signed panel and reloads goods.
     */
    private SignInPost signInPost = new SignInPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                integralHomePost.execute(context, false);
            }
        }
    });

    private PointGoodListPost pointGoodListPost = new PointGoodListPost(new AsyCallBack<PointGoodListModel>() {
        @Override
        public void onSuccess(String toast, int type, Object o, PointGoodListModel model) throws Exception {
            super.onSuccess(toast, type, o, model);
            if (model.getCode() == 0) {
                // The new page of goods replaces the old contents of the shared list rather than
                // being appended.
                List<PointGoodListModel.ResultBean.DataBean> data = model.getResult().getData();
                //成功则刷新数据
                mList.clear();
                mList.addAll(data);
                // the header may already be attached after a reload (e.g. after signing in)
                if (headerView.getParent() == null) {
                    // Android refuses to add a view that already has a parent, so the guard keeps
                    // a reload from adding the header twice.
                    adapter.addHeaderView(headerView);
                }
                // Full refresh, because the whole list was replaced.
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
