/*
 * Shows the result of a withdrawal. It fetches the distribution records with no distribution_id
 * set and prints the first record's title, price and state. The complete button only closes the
 * screen.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.DistributionRecordPost;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

/**
 * Shown once a withdrawal has been applied for: the withdrawal and its state.
 */
public class CashSuccessActivity extends BaseActivity {

    private TextView result;

    private DistributionRecordPost distributionRecordPost = new DistributionRecordPost(new AsyCallBack<List<DistributionRecordPost.Record>>() {
        @Override
        public void onSuccess(String toast, int type, List<DistributionRecordPost.Record> list) throws Exception {
            // The first record is the one shown. With an empty list the result text keeps what the
            // layout gives it.
            if (!list.isEmpty()) {
                DistributionRecordPost.Record record = list.get(0);
                result.setText(getString(R.string.cash_success_result, record.title, record.price, record.state));
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_success);
        setTitleName(getString(R.string.cash_success_title));
        result = findViewById(R.id.cash_success_result);
        findViewById(R.id.cash_success_complete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        distributionRecordPost.execute(context, false);
    }
}
