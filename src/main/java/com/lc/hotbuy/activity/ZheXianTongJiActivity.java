/*
 * Shows subsidy statistics in two tabs. The day tab has a line chart of per-day values, a
 * seven-column row of dates that can be tapped, and a list of one day's entries. The month tab has
 * a paged list with pull-to-refresh. onCreate reads subsidy_type and title from the intent, builds
 * the views, and for types 4, 6 and 7 also requests a yearly summary panel. It then selects the
 * day tab, which sends the first request. Each request's callback refills lists created once with
 * the activity and calls notifyDataSetChanged on the adapter built over that list, so views and
 * adapters must exist before any request is sent.
 */
package com.lc.hotbuy.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lc.hotbuy.R;
import com.lc.hotbuy.adapter.DateAdapter;
import com.lc.hotbuy.adapter.ShouYiAdapter;
import com.lc.hotbuy.adapter.ZhanKaiAdapter;
import com.lc.hotbuy.adapter.ZhuFangBuTieAdapter;
import com.lc.hotbuy.conn.PostSubsidy;
import com.lc.hotbuy.conn.PostSubsidyDay;
import com.lc.hotbuy.conn.PostSubsidyMonth;
import com.lc.hotbuy.entity.MySubsidyMonthBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

public class ZheXianTongJiActivity extends BaseActivity implements View.OnClickListener {

    protected TextView tvRi;
    protected View viewRi;
    protected TextView tvYue;
    protected View viewYue;
    protected LinearLayout llDate;
    protected LineChart mLineChart;
    protected LinearLayout llYue;
    protected LinearLayout llRi;
    private RecyclerView recyclerView;
    private TextView tv_nian;
    private TextView tv_leiji_money;
    private TextView tv_bo_money;
    private LinearLayout ll_ri_tj;
    private RelativeLayout rl_month;
    private TextView tv_tip;
    private TextView title_right_name;
    private DateAdapter dateAdapter;
    private LinearLayout ll_is_open;
    private LinearLayout ll_add;
    private RecyclerView recyclerView_add;
    private ZhanKaiAdapter zhanKaiAdapter;
    private ImageView iv_is_open;
    /**
     * Holds the expand state of the yearly summary panel: "" means collapsed and "1" means
     * expanded. Each click on ll_is_open toggles it.
     */
    private String isOpen = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_zhexian_tongji);
        // subsidy_type must be in the intent, because the equals calls below are made on it
        // directly.
        subsidy_type = getIntent().getStringExtra("subsidy_type");
        setTitleName(getIntent().getStringExtra("title"));
        // Must run before any request below, because the callbacks and onClick use the views and
        // adapters it creates.
        initView();
        // Only types 8 and 9 get the right-hand title button, and the click handler opens a page
        // only for those two types.
        if (subsidy_type.equals("8") || subsidy_type.equals("9")) {
            setRightName("详情");
        }

        // Maps the screen type to the request type: 4 becomes "1", 6 becomes "3" and 7 becomes
        // "2". The panel is shown before the reply arrives, and the callback hides it again if the
        // reply list is empty.
        if (subsidy_type.equals("4")) {
            tv_tip.setVisibility(View.VISIBLE);
            ll_is_open.setVisibility(View.VISIBLE);
            postSubsidy.type = "1";
            postSubsidy.execute(context);
        } else if (subsidy_type.equals("6")) {
            tv_tip.setVisibility(View.VISIBLE);
            ll_is_open.setVisibility(View.VISIBLE);
            postSubsidy.type = "3";
            postSubsidy.execute(context);
        } else if (subsidy_type.equals("7")) {
            tv_tip.setVisibility(View.VISIBLE);
            ll_is_open.setVisibility(View.VISIBLE);
            postSubsidy.type = "2";
            postSubsidy.execute(context);
        } else {
            ll_is_open.setVisibility(View.GONE);
        }

        // Calls the click handler directly so the screen opens on the day tab. That call creates
        // dateAdapter before postSubsidyDay's callback uses it.
        onClick(llRi);
    }

    /**
     * Chart values as strings, rebuilt from each full day reply and passed to setData.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Lists are only cleared and refilled in place. Each refill is followed by
     * notifyDataSetChanged on the adapter built with that list.
     */
    private List<PostSubsidyDay.DatData> list_shouyi = new ArrayList<>();
    private List<PostSubsidyDay.SevenData> list_shouyi_date = new ArrayList<>();
    private ShouYiAdapter shouYiAdapter;
    private String subsidy_type = "";
    private String datetime = "";
    private String month = "";
    /**
     * Fetches the entries for one tapped date. It replaces only list_shouyi and leaves the chart
     * and the date row unchanged.
     */
    private PostSubsidyDay postSelectedDay = new PostSubsidyDay(new AsyCallBack<PostSubsidyDay.Info>() {
        @Override
        public void onSuccess(String toast, int type, PostSubsidyDay.Info info) throws Exception {
            list_shouyi.clear();
            list_shouyi.addAll(info.list_day_data);
            // An empty reply swaps the list for the ll_no_data placeholder, so the old rows do not
            // stay on screen.
            if (list_shouyi.size() == 0) {
                ll_no_data.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                ll_no_data.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
            shouYiAdapter.notifyDataSetChanged();

        }
    });
    /**
     * Handles the full day-trend reply. It rebuilds the chart values, the date row and the entry
     * list together.
     */
    private PostSubsidyDay postSubsidyDay = new PostSubsidyDay(new AsyCallBack<PostSubsidyDay.Info>() {
        @Override
        public void onSuccess(String toast, int type, PostSubsidyDay.Info info) throws Exception {
            list.clear();
            list_shouyi_date.clear();
            list_shouyi.clear();
            // Each date's subsidy string becomes one chart point, keeping the reply order; its
            // index becomes the x value in setData.
            for (int i = 0; i < info.list.size(); i++) {
                list.add(info.list.get(i).subsidy);
            }
            setData(list);
            list_shouyi.addAll(info.list_day_data);
            // Marks only the last date as selected and clears the rest. With 7 dates, index 6 is
            // highlighted, so a repeated request resets any date tapped earlier.
            if (info.list.size()>0){
                for (int i=0;i<info.list.size();i++){
                    PostSubsidyDay.SevenData sevenData=info.list.get(i);
                    if (i==info.list.size()-1){
                        sevenData.isSelect=true;
                    }else {
                        sevenData.isSelect=false;
                    }
                }
                list_shouyi_date.addAll(info.list);
            }
            shouYiAdapter.notifyDataSetChanged();
            if (list_shouyi.size() == 0) {
                ll_no_data.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                ll_no_data.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
            dateAdapter.notifyDataSetChanged();

        }
    });
    /**
     * Reuses the single postSubsidyDay instance and sets its fields before each execute.
     */
    private void postNetDay() {
        /**
         * 收益日趋势
         */
        postSubsidyDay.datetime = datetime;
        postSubsidyDay.subsidy_type = subsidy_type;
        postSubsidyDay.execute();
    }
    /**
     * Loads the month list one page at a time. onEnd closes both the refresh indicator and the
     * load-more indicator.
     */
    private PostSubsidyMonth postSubsidyMonth = new PostSubsidyMonth(new AsyCallBack<PostSubsidyMonth.Info>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            xRecyclerView.loadMoreComplete();
            xRecyclerView.refreshComplete();
        }

        @Override
        public void onSuccess(String toast, int type, PostSubsidyMonth.Info info) throws Exception {
            // Keeps the latest paging data (total, current_page, per_page); onLoadMore uses it to
            // decide whether another page exists.
            mInfo = info;
            // Type 0 clears the list first, so a refresh or a tab switch replaces the rows. Any
            // other type appends the new page.
            if (type == 0) {
                list_yue.clear();
            }
            list_yue.addAll(info.list);
            zhuFangBuTieAdapter.notifyDataSetChanged();
            if (list_yue.size() == 0) {
                ll_no_data_yue.setVisibility(View.VISIBLE);
                xRecyclerView.setVisibility(View.GONE);
            } else {
                ll_no_data_yue.setVisibility(View.GONE);
                xRecyclerView.setVisibility(View.VISIBLE);
            }

        }
    });


    /**
     * Pages start at 1. The type argument decides between replacing and appending in onSuccess.
     */
    private void postNetMonth(int page, boolean isShow, int type) {
        postSubsidyMonth.page = page;
        postSubsidyMonth.month = month;
        postSubsidyMonth.subsidy_type = subsidy_type;
        postSubsidyMonth.execute(isShow, type);
    }

    /**
     * Records the active tab: "1" for the day tab and "2" for the month tab, set in onClick.
     */
    private String leixing = "1";


    private List<MySubsidyMonthBean> list_yue = new ArrayList<>();

    /**
     * Current month page. A refresh or a tab switch sets it back to 1, and load-more moves it to
     * current_page + 1.
     */
    private int page = 1;
    private XRecyclerView xRecyclerView;
    private ZhuFangBuTieAdapter zhuFangBuTieAdapter;
    private PostSubsidyMonth.Info mInfo;
    private LinearLayout ll_no_data;
    private LinearLayout ll_no_data_yue;

    private void initView() {
        tv_nian = (TextView) findViewById(R.id.tv_nian);
        tv_leiji_money = (TextView) findViewById(R.id.tv_leiji_money);
        tv_bo_money = (TextView) findViewById(R.id.tv_bo_money);
        iv_is_open = (ImageView) findViewById(R.id.iv_is_open);
        ll_is_open = (LinearLayout) findViewById(R.id.ll_is_open);
        ll_is_open.setOnClickListener(this);
        ll_add = (LinearLayout) findViewById(R.id.ll_add);
        recyclerView_add = (RecyclerView) findViewById(R.id.recyclerview_add);
        // Shows the extra rows of the yearly summary, filled by postSubsidy's callback into
        // list_add.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView_add.setLayoutManager(linearLayoutManager);
        recyclerView_add.setAdapter(zhanKaiAdapter = new ZhanKaiAdapter(context, list_add));
        zhanKaiAdapter.notifyDataSetChanged();
        tv_tip = (TextView) findViewById(R.id.tv_tip);
        title_right_name = (TextView) findViewById(R.id.title_right_name);
        title_right_name.setTextColor(getResources().getColor(R.color.colorRed));
        title_right_name.setOnClickListener(this);
        ll_no_data = (LinearLayout) findViewById(R.id.ll_no_data);
        ll_no_data_yue = (LinearLayout) findViewById(R.id.ll_no_data_yue);
        rl_month = (RelativeLayout) findViewById(R.id.rl_month);
        ll_ri_tj = (LinearLayout) findViewById(R.id.ll_ri_tj);
        xRecyclerView = (XRecyclerView) findViewById(R.id.xRecyclerView);

        mLineChart = (LineChart) findViewById(R.id.chart);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager2);
        recyclerView.setAdapter(shouYiAdapter = new ShouYiAdapter(context, list_shouyi));


        tvRi = (TextView) findViewById(R.id.tv_ri);
        viewRi = findViewById(R.id.view_ri);
        llRi = (LinearLayout) findViewById(R.id.ll_ri);
        llRi.setOnClickListener(this);
        tvYue = (TextView) findViewById(R.id.tv_yue);
        viewYue = findViewById(R.id.view_yue);
        llYue = (LinearLayout) findViewById(R.id.ll_yue);
        llYue.setOnClickListener(this);
        llDate = (LinearLayout) findViewById(R.id.ll_date);
        recyclerview_date = (RecyclerView) findViewById(R.id.recyclerview_date);
        // Seven columns, so the date row wraps after every seventh date.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 7);//分为7列的网格
        recyclerview_date.setLayoutManager(gridLayoutManager);


        xRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        xRecyclerView.setAdapter(zhuFangBuTieAdapter = new ZhuFangBuTieAdapter(context, list_yue));

        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1 with type 0, so the reply replaces the rows
                // instead of adding to them.
                page = 1;
                postNetMonth(page, false, 0);
            }

            @Override
            public void onLoadMore() {
                // More pages exist while total exceeds the rows covered so far. Example: total 25,
                // per_page 10, current_page 2 gives 25 > 20, so page 3 is fetched with type 1
                // (append). At current_page 3, 25 > 30 is false and the toast shows. Before the
                // first reply, mInfo is null and nothing is loaded.
                if (mInfo != null && mInfo.total > mInfo.current_page * mInfo.per_page) {
                    page = mInfo.current_page + 1;
                    postNetMonth(page, false, 1);

                } else {
                    xRecyclerView.loadMoreComplete();//不是分页，不加载更多数据recyclerview加载更多取消进度条
                    UtilToast.show("暂无数据");
                }
            }
        });

    }

    /**
     * Rebuilds the whole chart from the given strings on every call. Drag, zoom and touch are
     * turned off, so the chart only displays values.
     */
    private void setData(List<String> list) {
        mLineChart.setDrawBorders(false);  //是否在折线图上添加边框

        mLineChart.setDragEnabled(false);                // 是否可以拖拽
        mLineChart.setScaleEnabled(false);               // 是否可以缩放
        mLineChart.setTouchEnabled(false);

        List<Entry> yVals = new ArrayList<>();
        // A value that fails to parse ends the loop, but the points parsed before it are kept and
        // drawn. For example, ["1.5","x","2"] draws one point.
        try {
            for (int i = 0; i < list.size(); i++) {
                float val = Float.valueOf(list.get(i)) * 100 / 100;
                yVals.add(new Entry(i, val));
            }
        } catch (Exception e) {

        }
        // The "Label" text is never shown because the legend is disabled below.
        LineDataSet set = new LineDataSet(yVals, "Label"); // add entries to dataset
        set.setColor(getResources().getColor(R.color.main_color));
        set.setCircleColor(getResources().getColor(R.color.main_color));
        set.setLineWidth(1);
        set.setValueTextColor(getResources().getColor(R.color.main_color));
        set.setValueTextSize(10f);
        //设置曲线填充
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//将直线改为曲线
        set.setDrawFilled(true);
        set.setFillColor(getResources().getColor(R.color.main_color));

        YAxis rightAxis = mLineChart.getAxisRight();
        //设置图表右边的y轴禁用
        rightAxis.setEnabled(false);

        // The left axis is hidden, but its minimum of 0 still fixes where the curve's baseline
        // sits.
        YAxis leftAxis = mLineChart.getAxisLeft();
        //设置图表左边的y轴禁用
        leftAxis.setEnabled(false);
        leftAxis.setLabelCount(50, false);
        leftAxis.setAxisMinimum(0f);//不会出现负点、

        //设置折线图填充
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.line_chart_gradient);
        // The alpha is set on the same drawable object after it is handed to the data set, so it
        // still affects the fill.
        set.setFillDrawable(drawable);
        //设置填充透明度
        drawable.setAlpha(30);

        XAxis xAxis = mLineChart.getXAxis();

        xAxis.setTextColor(Color.parseColor("#8f8c8c"));
        xAxis.setTextSize(10f);

        //设置x轴的最小值
        xAxis.setAxisMinimum(0f);

        xAxis.setAvoidFirstLastClipping(true);

        // Axis line, grid lines and labels are all off, so only the curve and its fill appear.
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(false);

        Description description = new Description();
        description.setEnabled(false);
        mLineChart.setDescription(description);

        Legend legend = mLineChart.getLegend();
        legend.setEnabled(false);


        // The new data only appears after invalidate triggers a redraw.
        LineData data = new LineData(set);

        mLineChart.setData(data);
        mLineChart.invalidate();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_ri:
                ll_ri_tj.setVisibility(View.VISIBLE);
                rl_month.setVisibility(View.GONE);
                // Resets both tab headers first, so only the tab just chosen ends up highlighted.
                cleanColor();
                tvRi.setTextColor(getResources().getColor(R.color.main_color));
                viewRi.setVisibility(View.VISIBLE);
                leixing = "1";
                // Each day-tab click builds new adapters over the same lists, sends a fresh day
                // request, and registers the item listener on the new date adapter.
                recyclerView.setAdapter(shouYiAdapter = new ShouYiAdapter(context, list_shouyi));
                recyclerview_date.setAdapter(dateAdapter = new DateAdapter(context, list_shouyi_date));
                postNetDay();
                dateAdapter.setOnItemClickedListener(new DateAdapter.OnItemClickedListener() {
                    @Override
                    public void onItemClicked(int position) {
                        for (int i = 0; i < list_shouyi_date.size(); i++) {
                            list_shouyi_date.get(i).isSelect = false;
                        }
                        // position indexes list_shouyi_date, the list the date adapter was built
                        // with, so exactly one date is selected after a tap.
                        list_shouyi_date.get(position).isSelect = true;
                        dateAdapter.notifyDataSetChanged();
                        // The tapped date goes only to postSelectedDay, and postSubsidyDay keeps
                        // its own datetime.
                        postSelectedDay.datetime = list_shouyi_date.get(position).day_time;
                        postSelectedDay.subsidy_type = subsidy_type;
                        postSelectedDay.execute();

                    }
                });
                break;
            case R.id.ll_yue:
                // Hides the day section and shows the month section; no day request is sent while
                // this tab is active.
                ll_ri_tj.setVisibility(View.GONE);
                rl_month.setVisibility(View.VISIBLE);
                cleanColor();
                tvYue.setTextColor(getResources().getColor(R.color.main_color));
                viewYue.setVisibility(View.VISIBLE);
                leixing = "2";
                // Switching to the month tab restarts paging at page 1 with type 0, so old rows
                // are cleared.
                page = 1;
                // isShow is true here, unlike refresh and load-more, which pass false.
                postNetMonth(page, true, 0);

                break;
            // Types other than 8 and 9 fall through both branches, so a click does nothing for
            // them.
            case R.id.title_right_name:
                if (subsidy_type.equals("8")) {

                    startActivity(new Intent(context, WebActivity.class).putExtra("goods_name", "慈善基金详情")
                            .putExtra("file", "http://203.0.113.10/v2.0/html/goods_view?article_id=102"));
                } else if (subsidy_type.equals("9")) {
                    startActivity(new Intent(context, WebActivity.class).putExtra("goods_name", "国防基金详情")
                            .putExtra("file", "http://203.0.113.10/v2.0/html/goods_view?article_id=103"));
                }
                break;
            case R.id.ll_is_open:
                // The panel opens only from "" and closes only from "1", switching the arrow icon
                // with it.
                if (isOpen.equals("")) {
                    ll_add.setVisibility(View.VISIBLE);
                    iv_is_open.setImageResource(R.mipmap.arrow_up);
                    isOpen = "1";
                } else if (isOpen.equals("1")) {
                    ll_add.setVisibility(View.GONE);
                    iv_is_open.setImageResource(R.mipmap.arrow_down);
                    isOpen = "";
                }
                break;
            default:
                break;
        }
    }

    private RecyclerView recyclerview_date;

    /**
     * Puts both tab labels back to the default color and hides both underlines without removing
     * their layout space.
     */
    private void cleanColor() {
        tvRi.setTextColor(getResources().getColor(R.color.s33));
        viewRi.setVisibility(View.INVISIBLE);
        tvYue.setTextColor(getResources().getColor(R.color.s33));
        viewYue.setVisibility(View.INVISIBLE);
    }

    /**
     * Holds the extra summary rows shown when the panel is expanded.
     */
    private List<PostSubsidy.SubsidyBean> list_add = new ArrayList<>();
    private PostSubsidy postSubsidy = new PostSubsidy(new AsyCallBack<PostSubsidy.Info>() {
        @Override
        public void onSuccess(String toast, int type, PostSubsidy.Info info) throws Exception {
            // An empty list hides the whole panel, and the year and amount texts are not updated.
            if (info.list.size() == 0) {
                ll_is_open.setVisibility(View.GONE);
            } else {
                ll_is_open.setVisibility(View.VISIBLE);
                tv_nian.setText(info.s_year + "年");
                tv_bo_money.setText("已拨金额:" + info.dialled);
                tv_leiji_money.setText("累计金额:" + info.money);
            }
            list_add.clear();
            // The first reply item is skipped, and only items from index 1 onward become
            // expandable rows. For example, 4 items give 3 rows; a single item leaves list_add
            // empty.
            if (info.list.size() > 1) {
                for (int i = 1; i < info.list.size(); i++) {
                    list_add.add(info.list.get(i));
                }
            }
            zhanKaiAdapter.notifyDataSetChanged();
        }
    });

}
