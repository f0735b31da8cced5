/*
 * Shows a list of logistics companies and stores a caller-supplied callback for the chosen
 * company. StartActivity puts the callback in a static field and starts the screen. Each new
 * instance copies that static into its own field when it is constructed. onCreate sets up a
 * virtual-layout RecyclerView and runs one ExpressListPost request. Its success handler adds a
 * sub-adapter per returned entry. onDestroy clears the static only if it still holds this
 * instance's callback.
 */
package com.lc.hotbuy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.ExpressListPost;
import com.lc.hotbuy.deleadapter.LogisticsCompanyAdapter;
import com.lc.hotbuy.deleadapter.LogisticsLetterAdapter;
import com.lc.hotbuy.recycler.item.Company;
import com.lc.hotbuy.recycler.item.Letter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.http.AsyCallBack;

public class LogisticsCompanyActivity extends BaseActivity {

    /**
     * Static, so one callback is shared by every instance. Each StartActivity call replaces the
     * previous one; the screen it started lets it go at its end.
     */
    public static CompanyCallBack companyCallBack;
    /**
     * Captured when the activity object is constructed, after StartActivity has set the static, so
     * onDestroy can tell whether a newer StartActivity call has replaced it since.
     */
    private final CompanyCallBack ownCompanyCallBack = companyCallBack;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.logistics_rec)
    RecyclerView recyclerview;
    @BindView(R.id.logistics_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public DelegateAdapter delegateAdapter;
    private VirtualLayoutManager virtualLayoutManager;
    /**
     * Only a response code of 0 adds anything. Entries are turned into adapters in list order, so
     * the on-screen order follows the response. Every entry that is not a Letter is cast to
     * Company, so any other type would throw ClassCastException.
     */
    public ExpressListPost expressListPost = new ExpressListPost(new AsyCallBack<ExpressListPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, ExpressListPost.Info info) throws Exception {
            if (info.code == 0) {
                for (int i = 0; i < info.list.size(); i++) {
                    if (info.list.get(i) instanceof Letter) {
                        delegateAdapter.addAdapter(new LogisticsLetterAdapter(LogisticsCompanyActivity.this, (Letter) info.list.get(i)));
                    } else
                        delegateAdapter.addAdapter(new LogisticsCompanyAdapter(LogisticsCompanyActivity.this, (Company) info.list.get(i)));
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.wlgs2));

        // The DelegateAdapter is built on the same VirtualLayoutManager that the RecyclerView
        // uses. This keeps each added sub-adapter in step with the layout.
        virtualLayoutManager = new VirtualLayoutManager(context);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        // Keeps at most 10 spare views of view type 0 in the shared pool.
        viewPool.setMaxRecycledViews(0, 10);
        recyclerview.setAdapter(delegateAdapter);
        // Pull-to-refresh and load-more are both off, so the list is filled only by the single
        // request started below.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        expressListPost.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // On a configuration change the recreated instance reads the static again in its
        // initializer, so clearing it then would lose the callback. The equality check stops an
        // old screen from clearing a newer caller's callback.
        if (companyCallBack == ownCompanyCallBack && !isChangingConfigurations()) {
            companyCallBack = null;
        }
    }

    /**
     * The callback is set before startActivity, so the new instance's field initializer already
     * sees it.
     */
    public static void StartActivity(Context context,CompanyCallBack callBack){
        companyCallBack = callBack;
        context.startActivity(new Intent(context,LogisticsCompanyActivity.class));
    }

    public interface CompanyCallBack{
        void onAddress(Company company);
    }
}
