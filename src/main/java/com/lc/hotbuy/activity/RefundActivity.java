/*
 * onCreate reads the RefundItemData passed in and shows its good, the title for its type and
 * whether the goods were received. The submit tap checks the reason, then sends it with the item's
 * id, type and received flag through refundAndReturnPost. The result is handled by that request's
 * callbacks.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.RefundAndReturnPost;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.entity.RefundItemData;
import com.lc.hotbuy.eventbus.OrderItem;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能: 申请退款/退货. The goods of the "refundItem" extra, with the type chosen before; a reason
 * is required. A sent application tells the order screens (OrderItem) and closes.
 */
public class RefundActivity extends BaseActivity implements View.OnClickListener {

    private RefundItemData refundItem;
    private EditText reason;

    private RefundAndReturnPost refundAndReturnPost = new RefundAndReturnPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            UtilToast.show(toast);
            // Posted before finish, so order lists listening for OrderItem, such as
            // PrivateStoreOrderActivity, reload.
            EventBus.getDefault().post(new OrderItem());
            finish();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund);
        // The caller must pass this extra; every field shown and sent is read from it.
        refundItem = (RefundItemData) getIntent().getSerializableExtra("refundItem");
        // Type "2" is a return; any other value gets the refund title.
        boolean isReturn = "2".equals(refundItem.type);
        setTitleName(getString(isReturn ? R.string.orders_apply_return : R.string.orders_apply_refund));
        GlideLoader.getInstance().get(this, refundItem.file, (ImageView) findViewById(R.id.refund_goodiv));
        ((TextView) findViewById(R.id.refund_goodtitle)).setText(refundItem.goods_name);
        ((TextView) findViewById(R.id.refund_goodattr)).setText(refundItem.attr);
        ((TextView) findViewById(R.id.refund_goods_state)).setText(refundItem.isGet ? R.string.orders_goods_received : R.string.orders_goods_not_received);
        reason = findViewById(R.id.refund_reason);
        findViewById(R.id.refund_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String text = reason.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            // When the trimmed reason is empty, the field's hint is shown as the prompt.
            UtilToast.show(reason.getHint().toString());
            return;
        }
        refundAndReturnPost.order_goods_id = refundItem.order_goods_id;
        refundAndReturnPost.type = refundItem.type;
        // The received flag is sent as "1" or "0".
        refundAndReturnPost.is_get = refundItem.isGet ? "1" : "0";
        refundAndReturnPost.reason = text;
        refundAndReturnPost.execute();
    }
}
