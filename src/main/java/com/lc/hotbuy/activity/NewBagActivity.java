/*
 * Shows the new-user gift pack: on create it requests the coupon list and total amount, then fills
 * a recycler view backed by a VirtualLayoutManager and a summary line. The screen also offers a
 * rules dialog and a claim-all button. The claim request is sent only after a coupon list with at
 * least one entry has loaded, and a reply with code 0 closes the screen.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.GetNewCouponPost;
import com.lc.hotbuy.conn.NewPeopleCouponPost;
import com.lc.hotbuy.deleadapter.NewRedPocketAdapter;
import com.lc.hotbuy.dialog.RedPocketGzDialog;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.utils.MoneyUtils;
import com.zcx.helper.http.AsyCallBack;

public class NewBagActivity extends BaseActivity {

    @BindView(R.id.new_big_money)
    TextView money;
    @BindView(R.id.new_big_gz)
    TextView gz;
    @BindView(R.id.new_big_yjlq)
    TextView yjlq;
    @BindView(R.id.new_big_rec)
    RecyclerView mCouponRec;
    public RedPocketGzDialog redPocketGzDialog;
    public NewPeopleCouponPost.Info currentInfo;
    /**
     * On success the coupons are wrapped in a NewRedPocketAdapter and added to the
     * DelegateAdapter, which is set on the recycler view only at this point; the amount passes
     * through MoneyUtils.clearD before it goes into the message.
     */
    public NewPeopleCouponPost couponPost=new NewPeopleCouponPost(new AsyCallBack<NewPeopleCouponPost.Info>() {
        @Override
        public void onSuccess(String toast, int code, NewPeopleCouponPost.Info info) throws Exception {
            currentInfo=info;
            adapter.addAdapter(new NewRedPocketAdapter(NewBagActivity.this, currentInfo.baseArrayList));
            mCouponRec.setAdapter(adapter);
            money.setText("/  您 有 一 个 "+ MoneyUtils.clearD(info.money+"")+" 元 的 大 礼 包 未 领 取  /");
        }
    });
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_bag);
        // Binding must come before initDate because initDate writes to the bound text and recycler
        // views.
        ButterKnife.bind(this);
        initDate();
    }

    public VirtualLayoutManager virtualLayoutManager;
    public DelegateAdapter adapter;
    private void initDate() {
        ChangeUtils.setTextColor(gz);
        setTitleName(getResources().getString(R.string.new_bag));
        // The layout manager is set now, but the adapter only once coupons arrive, so the list
        // stays empty until the request succeeds.
        virtualLayoutManager = new VirtualLayoutManager(this);
        adapter=new DelegateAdapter(virtualLayoutManager);
        mCouponRec.setLayoutManager(virtualLayoutManager);
        couponPost.execute();
    }

    public GetNewCouponPost getNewCouponPost=new GetNewCouponPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int code, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The server message is always toasted; the activity finishes only on code 0, so any
            // other code leaves the screen open.
            if(info.code==0){
                finish();
            }
        }
    });


    @OnClick({R.id.new_big_gz, R.id.new_big_yjlq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.new_big_gz:
                // The rules dialog is created on the first tap and reused after that.
                if(redPocketGzDialog==null){
                    redPocketGzDialog = new RedPocketGzDialog(NewBagActivity.this, getResources().getString(R.string.hdgz),"http://203.0.113.10/v2.0/html/article_view?article_id=18");
                }
                redPocketGzDialog.show();
                break;
            case R.id.new_big_yjlq:
                // Claim taps are ignored until the coupon info has loaded and holds at least one
                // coupon.
                if(currentInfo!=null && currentInfo.baseArrayList.size()>0){
                    getNewCouponPost.execute();
                }
                break;
        }
    }

}
