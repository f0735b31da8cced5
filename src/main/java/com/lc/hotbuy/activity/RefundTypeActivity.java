/*
 * Lets the user choose an after-sales type, refund or return, for one order item passed in through
 * the "refundItem" intent extra. After the layout is set through setContentViewAsy,
 * onAsyLayoutInit binds the views, shows the item, and uses distribution_type and status to decide
 * which of the two rows is visible. Tapping a row sets isSend, isGet and type on the same
 * RefundItemData and forwards it to RefundActivity. The screen is registered on the default
 * EventBus from onCreate to onDestroy, and any OrderItem event closes it.
 */
package com.lc.hotbuy.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.hotbuy.R;
import com.lc.hotbuy.entity.RefundItemData;
import com.lc.hotbuy.eventbus.OrderItem;
import com.lc.hotbuy.utils.ChangeUtils;
import com.zcx.helper.glide.GlideLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 功能: 售后类型选择
 */
public class RefundTypeActivity extends BaseActivity{


    /**
     * These fields are package-private rather than private because the binding class in this
     * package assigns them directly.
     */
    @BindView(R.id.refund_type_goodiv)
    ImageView mRefundTypeGoodiv;
    @BindView(R.id.refund_type_goodtitle)
    TextView mRefundTypeGoodtitle;
    @BindView(R.id.refund_type_goodattr)
    TextView mRefundTypeGoodattr;
    @BindView(R.id.refund_type_goodprice)
    TextView mRefundTypeGoodprice;
    @BindView(R.id.refund_type_tk)
    RelativeLayout mRefundTypeTk;
    @BindView(R.id.refund_type_th)
    RelativeLayout mRefundTypeTh;
    @BindView(R.id.tv_msg)
    TextView tv_msg;

    /**
     * Read from the intent once in onAsyLayoutInit; each tap overwrites isSend, isGet and type on
     * this object before forwarding it.
     */
    public RefundItemData orderRefundItem;

    private int distribution_type;  //  1社区自取，2平台派送

    public String status;

    private int order_attach_status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentViewAsy(R.layout.activity_refund_type);
    }

    /**
     * Any posted OrderItem finishes this screen, whatever its content, while the activity sits
     * between its register and unregister calls.
     */
    @Subscribe
    public void onEvent(final OrderItem orderItem){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // This must run before any view field is read; the casts below also require the first
        // child of each row layout to be an ImageView.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.xzfwlx));
        ChangeUtils.setImageColor((ImageView) mRefundTypeTk.getChildAt(0));
        ChangeUtils.setImageColor((ImageView) mRefundTypeTh.getChildAt(0));
        // Nothing below checks for null, so the caller must put a RefundItemData with a non-null
        // status under this key.
        orderRefundItem = (RefundItemData) getIntent().getSerializableExtra("refundItem");

        GlideLoader.getInstance().get(this, orderRefundItem.file,mRefundTypeGoodiv);
        mRefundTypeGoodtitle.setText(orderRefundItem.goods_name);
        mRefundTypeGoodattr.setText(orderRefundItem.attr);
        status = orderRefundItem.status;
        distribution_type = orderRefundItem.distribution_type;

        Log.e("RefundTypeActivity status==",status);
        Log.e("RefundTypeActivity distribution_type==",distribution_type+"----");

            // Example: delivery type 2 with status "2" shows only the refund row, and status "3"
            // shows only the return row. For any other delivery type, status "1" gives refund
            // only, "2" to "4" show both rows, and any other status leaves both rows as the layout
            // defines them.
            if(distribution_type == 2){   //  平台派送
                if(status.equals("2.1")||status.equals("2")){
                    mRefundTypeTh.setVisibility(View.GONE);
                    mRefundTypeTk.setVisibility(View.VISIBLE);
                    tv_msg.setText(R.string.wsdh2);

                }else{
                    mRefundTypeTh.setVisibility(View.VISIBLE);
                    mRefundTypeTk.setVisibility(View.GONE);
                    tv_msg.setText(R.string.ysdh);

                }

            }else{    //  社区自取
                if(status.equals("1.1")||status.equals("1")) { //  只显示退款
                    mRefundTypeTh.setVisibility(View.GONE);
                    mRefundTypeTk.setVisibility(View.VISIBLE);
                    tv_msg.setText(R.string.wsdh2);

                }else if(status.equals("2.1")||status.equals("2")){
                    mRefundTypeTh.setVisibility(View.VISIBLE);
                    mRefundTypeTk.setVisibility(View.VISIBLE);
                    tv_msg.setText(R.string.wsdh2);

                }else if(status.equals("3.1")||status.equals("3")){
                    mRefundTypeTh.setVisibility(View.VISIBLE);
                    mRefundTypeTk.setVisibility(View.VISIBLE);
                    tv_msg.setText(R.string.wsdh);
                }else if(status.equals("4.1")||status.equals("4")){
                    mRefundTypeTh.setVisibility(View.VISIBLE);
                    mRefundTypeTk.setVisibility(View.VISIBLE);
                    tv_msg.setText(R.string.wsdh);
                }
            }

    }

    /**
     * For a refund, pickup orders with status "1" or "1.1" get isSend false, and every other case
     * gets true; isGet is false only for status "2" or "2.1". Example: pickup with status "2"
     * gives isSend true, isGet false, type "1". The return branch always sets isSend and isGet to
     * true with type "2".
     */
    @OnClick({R.id.refund_type_tk, R.id.refund_type_th})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.refund_type_tk:
                if(distribution_type == 2){ //  平台派送
                    orderRefundItem.isSend = true;
                }else{ //  社区自取
                    if(status.equals("1.1")||status.equals("1")){
                        orderRefundItem.isSend = false;
                    }else{
                        orderRefundItem.isSend = true;
                    }
                }

                if(status.equals("2.1")||status.equals("2")){
                    orderRefundItem.isGet = false;
                }else{
                    orderRefundItem.isGet = true;
                }

                orderRefundItem.type = "1"; //  售后类型 1退款 2退货
                startActivity(new Intent(context, RefundActivity.class).putExtra("refundItem", orderRefundItem));
            break;

            case R.id.refund_type_th:

                if(distribution_type == 2){  //  平台派送
                    orderRefundItem.isSend = true;
                }else{
                    orderRefundItem.isSend = true;
                }

                orderRefundItem.isGet = true;
                orderRefundItem.type = "2";
                startActivity(new Intent(context, RefundActivity.class).putExtra("refundItem", orderRefundItem));

                break;
        }
    }


}
