/*
 * Lists a distributor's withdrawal records. onCreate passes the intent's id extra to the request.
 * On success the list is rebuilt from scratch, with one inflated text row per record, and the
 * empty-state view is shown only when there are none.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.DistributionRecordPost;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

/**
 * The withdrawals of a distributor (extra "id"), the latest first.
 */
public class CashRecordActivity extends BaseActivity {

    private LinearLayout records;

    private DistributionRecordPost distributionRecordPost = new DistributionRecordPost(new AsyCallBack<List<DistributionRecordPost.Record>>() {
        @Override
        public void onSuccess(String toast, int type, List<DistributionRecordPost.Record> list) throws Exception {
            // Clears earlier rows so a repeat response replaces the list instead of appending to
            // it.
            records.removeAllViews();
            for (DistributionRecordPost.Record record : list) {
                TextView row = (TextView) LayoutInflater.from(context).inflate(R.layout.item_mine_row, records, false);
                // Each row is one string, cash_record_row filled with the record's title, price
                // and state.
                row.setText(getString(R.string.cash_record_row, record.title, record.price, record.state));
                records.addView(row);
            }
            // The empty view is shown for an empty list and removed from layout otherwise.
            findViewById(R.id.cash_record_empty).setVisibility(list.isEmpty() ? TextView.VISIBLE : TextView.GONE);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_record);
        setTitleName(getString(R.string.cash_record_title));
        records = findViewById(R.id.cash_record_list);
        distributionRecordPost.distribution_id = getIntent().getStringExtra("id");
        distributionRecordPost.execute(context, false);
    }
}
