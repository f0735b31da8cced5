/*
 * Shows a payment code number and a barcode drawn from it, and keeps both current by polling
 * PaymentCodePost. Each request's onEnd posts the next request TIME ms later, so polling is a
 * chain with one request in flight at a time, continuing after both success and failure. The back
 * row and onDestroy end the chain by removing the pending runnable and nulling handler and
 * runnable, which onEnd checks before posting again. The launcher's quantity extra is shown as the
 * number until the first reply arrives.
 */
package com.lc.hotbuy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.PaymentCodePost;
import com.lc.hotbuy.utils.QRCodeUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class HorizontalBarCodeActivity extends BaseActivity {

    @BindView(R.id.horizontal_barcode_back)
    LinearLayout mHorizontalBarcodeBack;
    @BindView(R.id.horizontal_barcode_name)
    TextView mHorizontalBarcodeName;
    @BindView(R.id.horizontal_barcode_pic)
    ImageView mHorizontalBarcodePic;
    @BindView(R.id.horizontal_barcode_number)
    TextView mHorizontalBarcodeNumber;

    /**
     * A static launcher that puts the three strings into the intent as extras. Only quantity is
     * read on this screen, at layout init.
     */
    public static void startActivity(Context context, String name, String imagePath, String quantity) {
        Intent intent = new Intent(context, HorizontalBarCodeActivity.class).putExtra("name", name).putExtra("imagePath", imagePath).putExtra("quantity", quantity);
        context.startActivity(intent);
    }

    /**
     * The delay in ms between the end of one request and the start of the next. For example, a
     * reply that takes 300 ms gives one request about every 1.3 s.
     */
    private int TIME = 1000;

    public Handler handler = new Handler();

    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                // An exception thrown by execute is printed and swallowed, so it does not
                // propagate out of the handler callback.
                paymentCodePost.execute(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public PaymentCodePost paymentCodePost = new PaymentCodePost(new AsyCallBack<PaymentCodePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, PaymentCodePost.Info info) throws Exception {
            mHorizontalBarcodeNumber.setText(info.number);
            // The barcode is 900 by 240 units scaled to the screen and is redrawn on every
            // success, even when the number has not changed.
            mHorizontalBarcodePic.setImageBitmap(QRCodeUtil.creatBarcode(context, info.number,
                    ScaleScreenHelperFactory.getInstance().getWidthHeight(900), ScaleScreenHelperFactory.getInstance().getWidthHeight(240), false));
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // polling stops once the back row or onDestroy has cleared the handler
            if (handler != null && runnable != null) {
                handler.postDelayed(runnable, TIME);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_horizontal_barcode);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mHorizontalBarcodeName.setText("条形码仅能在iShop门店中使用,请勿泄露");
        mHorizontalBarcodeNumber.setText(getIntent().getStringExtra("quantity"));
        // The first request starts the polling chain, because nothing posts the runnable before
        // its onEnd.
        paymentCodePost.execute();
    }

    @OnClick(R.id.horizontal_barcode_back)
    public void onClick() {
        // onBackPressed does not stop the steps below; they still run in this call. Both are
        // null-checked, so onDestroy can repeat them.
        onBackPressed();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        // Nulling both fields is what stops a request already in flight: its onEnd sees null and
        // does not post again.
        runnable = null;
        handler = null;
    }

    /**
     * However the screen is left (the system back key too), polling stops with it, as the back
     * row stops it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        runnable = null;
        handler = null;
    }
}
