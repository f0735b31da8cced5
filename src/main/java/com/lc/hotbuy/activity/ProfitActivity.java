/*
 * Shows a distributor's earnings screen. Layout setup happens in onAsyLayoutInit rather than
 * onCreate: it binds views and sends one DistributionHomePost request for the id passed in the
 * intent. The request's callback fills the amount labels and hands the daily list to setData,
 * which builds a seven-day line chart. The post object is a field shared by setup, the callback
 * and onClick, which reads its distribution_id to pass the same id on to the cash-out and record
 * screens. Binding has to come before the callback, since the callback writes into the bound
 * views.
 */
package com.lc.hotbuy.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.DistributionHomePost;
import com.lc.hotbuy.utils.ChangeUtils;
import com.zcx.helper.http.AsyCallBack;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ProfitActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.profit_now)
    TextView mProfitNow;
    @BindView(R.id.profit_balance)
    TextView mProfitBalance;
    @BindView(R.id.profit_about)
    ImageView mProfitAbout;
    @BindView(R.id.profit_now_iv)
    ImageView iv;
    @BindView(R.id.profit_tx)
    TextView mProfitTx;
    @BindView(R.id.profit_ljsy)
    LinearLayout mProfitLjsy;
    @BindView(R.id.profit_ljsy_yjs)
    LinearLayout mProfitLjsyYjs;
    @BindView(R.id.profit_ljsy_wjs)
    LinearLayout mProfitLjsyWjs;
    @BindView(R.id.profit_jrsy)
    LinearLayout mProfitJrsy;
    @BindView(R.id.profit_jrsy_yjs)
    LinearLayout mProfitJrsyYjs;
    @BindView(R.id.profit_jrsy_wjs)
    LinearLayout mProfitJrsyWjs;
    @BindView(R.id.profit_chart)
    LineChart mLineChart;
    /**
     * Holds the last response that came back with code 0; it is written only by the callback
     * below.
     */
    private DistributionHomePost.Info currentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No views are touched here; binding, the title and the request all happen in
        // onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_profit);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceSate) {
        // Must run first, because the tint call here and the request callback both use fields this
        // call fills.
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.sy));
        ChangeUtils.setImageColor(iv);
        // The id from the launching intent is stored on the request object, so it sets the
        // request's parameter and is also read back later by onClick; a missing extra leaves it
        // null.
        distributionHomePost.distribution_id = getIntent().getStringExtra("id");
        distributionHomePost.execute();

    }

    /**
     * Created when the field is initialised, so it already exists when onAsyLayoutInit sets its id
     * and executes it.
     */
    private DistributionHomePost distributionHomePost = new DistributionHomePost(new AsyCallBack<DistributionHomePost.Info>() {
        @Override
        public void onSuccess(String toast, int what, DistributionHomePost.Info info) throws Exception {
            // Only code 0 updates the screen; any other code shows info.message as a toast and
            // leaves the earlier values in place.
            if (info.code == 0) {
                currentInfo = info;
                mProfitNow.setText(info.close_pro);
                // The balance line depends on an app-wide switch rather than on this response:
                // is_balance "1" shows it, and any other value hides it.
                if (BaseApplication.swichInfo.is_balance.equals("1")) {
                    mProfitBalance.setVisibility(View.VISIBLE);
                    mProfitBalance.setText("账户余额: ¥" + info.usable_money);
                } else {
                    mProfitBalance.setVisibility(View.GONE);
                }
                ((TextView) mProfitLjsyYjs.getChildAt(0)).setText("¥" + info.total_close_brokerage);
                ((TextView) mProfitLjsyWjs.getChildAt(0)).setText("¥" + info.wait_pro);
                ((TextView) mProfitJrsyYjs.getChildAt(0)).setText("¥" + info.today_close_pro);
                ((TextView) mProfitJrsyWjs.getChildAt(0)).setText("¥" + info.today_wait_pro);
                // The four amount labels above rely on each sub-layout holding its TextView as
                // child 0; the chart is rebuilt from info.list on every successful response.
                setData(info.list);
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });

    /**
     * Plots one point per list element, with the index as x. The x labels below treat index 6 as
     * today, so the list is expected to hold seven days, oldest first.
     */
    private void setData(List<String> list) {
        // Borders, dragging and scaling are turned off, so the chart stays a fixed view of all its
        // points.
        mLineChart.setDrawBorders(false);

        //禁止拖拽
        mLineChart.setDragEnabled(false);
        mLineChart.setScaleEnabled(false);

        List<Entry> entries = new ArrayList<Entry>();

        try {
            // A value that Float.valueOf cannot parse ends the loop through the catch, and points
            // added before it are still plotted; a null list is caught the same way and leaves the
            // chart empty.
            for (int i = 0; i < list.size(); i++) {
                // Multiplying by 100 and dividing by 100 leaves the value unchanged up to float
                // rounding. Two decimals come only from the value formatter below.
                entries.add(new Entry(i, Float.valueOf(list.get(i)) * 100 / 100));
            }
        } catch (Exception e) {

        }

        // This label is never shown, because the legend is disabled further down.
        LineDataSet dataSet = new LineDataSet(entries, "Label");
        // Each point's value is drawn with two decimals; for example, 12.5 becomes 12.50.
        dataSet.setValueFormatter(((value, entry, dataSetIndex, viewPortHandler) -> {
            return new DecimalFormat("0.00").format(value);
        }));
        dataSet.setColor(getResources().getColor(R.color.main_color));
        dataSet.setCircleColor(getResources().getColor(R.color.main_color));
        dataSet.setLineWidth(1f);
        dataSet.setValueTextColor(getResources().getColor(R.color.main_color));
        dataSet.setValueTextSize(10f);
        // Horizontal bezier smooths the line between neighbouring points.
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        dataSet.setDrawFilled(true);
        dataSet.setFillColor(getResources().getColor(R.color.main_color));

        YAxis leftAxis;
        mLineChart.getAxisRight().setEnabled(false);
        leftAxis = mLineChart.getAxisLeft();
        leftAxis.setEnabled(false);
        leftAxis.setLabelCount(50, false);
        // The left axis is hidden, but it still fixes the bottom of the y range at 0.
        leftAxis.setAxisMinimum(0);

        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.line_chart_gradient);
        dataSet.setFillDrawable(drawable);
        // Alpha is set on the same Drawable instance after it is handed to the dataset, so the
        // fill still draws at alpha 30 of 255.
        drawable.setAlpha(30);

        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setTextColor(Color.parseColor("#8f8c8c"));
        xAxis.setTextSize(10f);
        //设置X轴是否从零开始
        xAxis.setAxisMinimum(0f);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(false);
        // Labels count back from today: x = 6 gives today's date, and x = 4 gives the date two
        // days earlier (6 - 4 = 2 days of 86,400,000 ms each). The dates come from the device
        // clock at draw time, not from the response.
        xAxis.setValueFormatter(((value, axis) -> {
            return DateFormat.format("MM.dd", System.currentTimeMillis() - (6 - (int) value) * 24L * 60L * 60L * 1000L).toString();
        }));

        Description description = new Description();
        description.setEnabled(false);
        mLineChart.setDescription(description);
        mLineChart.getLegend().setEnabled(false);
        LineData data = new LineData(dataSet);
        // Data is set after all dataset and axis options, so those options are in place when the
        // chart lays out.
        mLineChart.setData(data);
//animate
        mLineChart.invalidate();
        // Both axes animate over the same 2000 ms, so points grow in from left to right and from
        // the bottom at once.
        mLineChart.animateX(2000);//2000是动画持续时间
        mLineChart.animateY(2000);
    }

    /**
     * All eight clickable views route here. Each record entry passes the same distribution id
     * together with a status and order pair.
     */
    @OnClick({R.id.profit_about, R.id.profit_tx, R.id.profit_ljsy, R.id.profit_ljsy_yjs, R.id.profit_ljsy_wjs, R.id.profit_jrsy, R.id.profit_jrsy_yjs, R.id.profit_jrsy_wjs})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.profit_about:
                // Opens a web page whose title is the sy_info string.
                WebActivity.startActivitys(context, getResources().getString(R.string.sy_info), "http://203.0.113.10/v2.0/distribution_my/explain");
                break;
            case R.id.profit_tx:
                // The cash-out screen receives only the distribution id.
                startActivity(new Intent(this, CashDrawalActivity.class).putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_ljsy:
                // The whole block and its yjs child open the record screen with status "0" and
                // order "2"; the wjs child differs only in using order "1".
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "0").putExtra("order", "2").putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_ljsy_yjs:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "0").putExtra("order", "2").putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_ljsy_wjs:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "0").putExtra("order", "1").putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_jrsy:
                // The jrsy group mirrors the ljsy group but uses status "1".
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "1").putExtra("order", "2").putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_jrsy_yjs:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "1").putExtra("order", "2").putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_jrsy_wjs:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "1").putExtra("order", "1").putExtra("id", distributionHomePost.distribution_id));
                break;
        }
    }
}
