/*
 * Shows a paged fans list for group A or B, with a header of totals and three filters (login
 * state, order state, date) of which at most one is active at a time, loaded from PostMyFans into
 * the adapter's list. Each group switch or filter change resets the other filters and their
 * labels, sets page to 1 and calls postNet with type 0, whose success callback clears the list
 * before adding rows; load-more uses type 1 to append. The filter state lives in string fields
 * that postNet copies onto the one shared request before each execute, and the last response, kept
 * in bean, drives pagination. initView must run before any request because the callback writes to
 * header views.
 */
package com.lc.hotbuy.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lc.hotbuy.R;
import com.lc.hotbuy.adapter.MyTeamAdapter;
import com.lc.hotbuy.conn.PostMyFans;
import com.lc.hotbuy.dialog.TeamDialog;
import com.lc.hotbuy.entity.MyFansBean;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.wheelview.TimePickerView;
import com.lc.hotbuy.wheelview.Util;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.util.UtilToast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MyTeamActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvTodayYeJi;
    private XRecyclerView xRecyclerView;
    protected TextView tvA;
    protected View viewA;
    protected LinearLayout llA;
    protected TextView tvB;
    protected View viewB;
    protected LinearLayout llB;
    protected TextView tvDate;
    protected LinearLayout llDate;
    protected TextView tvLogin;
    private ImageView iv_login;
    protected TextView tvChudan;
    protected LinearLayout llChudan;
    protected TextView tvTeamNum;
    protected TextView tvToday;
    protected TextView tvYesterday;
    private MyTeamAdapter myTeamAdapter;
    /**
     * Handed to MyTeamAdapter in initView; the callback clears and appends to this same instance
     * and then calls notifyDataSetChanged instead of building a new list.
     */
    private List<MyFansBean.DataBeanX.DataBean> list = new ArrayList<>();


    /**
     * Latest response; onLoadMore reads its current and last page to decide whether another page
     * exists, and it stays null until the first success.
     */
    private MyFansBean bean;
    /**
     * Containers whose first child is cast to ImageView to tint the arrow icon, so the header
     * layout must keep the image as child 0.
     */
    private LinearLayout chudanImage;
    private LinearLayout dateImage;
    //选择是否登录,空是不选择，1是未登录，2是已登录
    private String is_login = "";
    //选择是否下单，空是不选择，1是未下单,2是已下单
    private String is_order = "";
    //选择日期
    private String datetime = "";
    //选择a,b组
    private String group = "1";
    //页数
    private int page = 1;
    private LinearLayout ll_login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_my_team);
        setTitleName("粉丝");
        // initView must come before the coloring calls and the first request, since both use
        // header views that it looks up.
        initView();

        // Starts with group A highlighted and every filter in its neutral state, matching the
        // default group "1" and the empty filters.
        ChangeUtils.setViewBackground(viewA);
        ChangeUtils.setTextColor(tvA);
        setSelectColor();
        // The first load shows a dialog and uses type 0, so the list is replaced rather than
        // appended.
        postNet(page, true, 0);
    }

    /**
     * One request object serves every load; postNet overwrites its fields before each execute, and
     * the callback treats type 0 as a fresh load.
     */
    private PostMyFans postMyFans = new PostMyFans(new AsyCallBack<MyFansBean>() {
        @Override
        public void onSuccess(String msg, int type, MyFansBean bean) throws Exception {
            MyTeamActivity.this.bean = bean;
            // The header count text follows the group in effect when the response arrives, not the
            // group that was active when the request was sent.
            if (group.equals("1")) {
                tvTeamNum.setText("A组粉丝人数"+bean.getNext_sum()+"人，"+"我已邀请"+bean.getNext_sum_re()+"人");
            } else if (group.equals("2")) {
                tvTeamNum.setText("B组粉丝人数"+bean.getNext_sum()+"人,我已邀请"+bean.getNext_sum_re()+"人");
            }
            tvToday.setText("今日收益："+bean.getToday_profit());
            tvYesterday.setText("昨日收益："+bean.getYesterday_profit());
            tvTodayYeJi.setText("今日业绩：￥" + bean.getProfit_group());
            // Type 0 (first load, refresh or any filter change) replaces the rows; type 1 from
            // load-more appends the next page after the existing ones.
            if (type == 0) {
                list.clear();
            }
            list.addAll(bean.getData().getData());
            myTeamAdapter.notifyDataSetChanged();
        }

        // Stops both the refresh and the load-more indicators, so the same code closes whichever
        // one started the request.
        @Override
        public void onEnd(String msg, int type) throws Exception {
            xRecyclerView.refreshComplete();
            xRecyclerView.loadMoreComplete();
        }
    });


    /**
     * Copies the current group, filters and date onto the shared request and runs it. The page
     * argument, not the field, decides which page is fetched. isDialog is true for user filter
     * changes and false for the list's pull gestures.
     */
    private void postNet(int page, boolean isDialog, int type) {
        postMyFans.group = group;
        postMyFans.is_login = is_login;
        postMyFans.is_order = is_order;
        postMyFans.datetime = datetime;
        postMyFans.page = page;
        postMyFans.execute(isDialog, type);
    }

    @Override
    public void onClick(View view) {
        // Every branch sets page to 1 and reloads with type 0, because a new group or filter makes
        // the rows already shown invalid.
        switch (view.getId()) {
            case R.id.ll_a:
                clearColor();
                ChangeUtils.setTextColor(tvA);
                ChangeUtils.setViewBackground(viewA);
                viewA.setVisibility(View.VISIBLE);
                group = "1";
                // Switching group clears all three filters and restores their default labels, so
                // both groups start unfiltered.
                is_order = "";
                is_login = "";
                datetime = "";
                setSelectColor();
                tvLogin.setText("全部");
                tvDate.setText("选择日期");
                tvChudan.setText("全部");
                page = 1;
                postNet(page, true, 0);
                break;
            case R.id.ll_b:
                clearColor();
                ChangeUtils.setTextColor(tvB);
                ChangeUtils.setViewBackground(viewB);
                viewB.setVisibility(View.VISIBLE);
                group = "2";
                is_order = "";
                is_login = "";
                datetime = "";
                setSelectColor();
                tvLogin.setText("全部");
                tvDate.setText("选择日期");
                tvChudan.setText("全部");
                page = 1;
                postNet(page, true, 0);
                break;
            case R.id.ll_chudan:
                // The three buttons set is_order to 2, 1 or empty; each choice also clears the
                // login and date filters, since only one filter applies at a time.
                new TeamDialog(this, "今日已下单", "今日未下单", "全部") {
                    @Override
                    protected void onOne() {
                        // setSelectColor first grays every filter label and arrow, then only this
                        // filter's label and arrow are recolored, leaving it as the single
                        // highlighted filter.
                        setSelectColor();
                        ChangeUtils.setTextColor(tvChudan);
                        ChangeUtils.setImageColor((ImageView) chudanImage.getChildAt(0));
                        tvChudan.setText("今日已下单");

                        tvLogin.setText("全部");
                        tvDate.setText("选择日期");

                        is_order = "2";

                        is_login = "";
                        datetime = "";
                        page = 1;
                        postNet(page, true, 0);
                    }

                    @Override
                    protected void onTwo() {
                        setSelectColor();
                        ChangeUtils.setTextColor(tvChudan);
                        ChangeUtils.setImageColor((ImageView) chudanImage.getChildAt(0));
                        tvChudan.setText("今日未下单");

                        tvLogin.setText("全部");
                        tvDate.setText("选择日期");

                        is_order = "1";
                        is_login = "";
                        datetime = "";
                        page = 1;

                        postNet(page, true, 0);
                    }

                    @Override
                    protected void onAll() {
                        setSelectColor();
                        ChangeUtils.setTextColor(tvChudan);
                        ChangeUtils.setImageColor((ImageView) chudanImage.getChildAt(0));
                        tvChudan.setText("全部");
                        tvLogin.setText("全部");
                        tvDate.setText("选择日期");

                        is_order = "";
                        is_login = "";
                        datetime = "";
                        page = 1;
                        postNet(page, true, 0);
                    }
                }.show();
                break;
            case R.id.ll_date:
                // The picker returns a yyyy-MM-dd string, which is both shown and sent as
                // datetime.
                Util.alertTimerPicker(context, TimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", new Util.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String time) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            // The parsed date is midnight local time, so today passes the check
                            // and any later day fails; picking tomorrow gives a timestamp above
                            // now and only shows the toast, leaving the filters and the list
                            // unchanged.
                            long endDate = format.parse(time).getTime();
                            if (endDate > System.currentTimeMillis()) {
                                UtilToast.show("开始时间不能晚于结束时间");
                            } else {
                                setSelectColor();
                                // Assigns datetime and displays it in one step; the login and
                                // order filters are cleared below because the date filter replaces
                                // them.
                                tvDate.setText(datetime = time);

                                tvLogin.setText("全部");
                                tvChudan.setText("全部");

                                ChangeUtils.setTextColor(tvDate);
                                ChangeUtils.setImageColor((ImageView) dateImage.getChildAt(0));

                                is_login = "";
                                is_order = "";
                                page = 1;
                                postNet(page, true, 0);

                            }
                        } catch (ParseException e) {
                            // A parse failure only logs the stack trace and sends no request.
                            e.printStackTrace();

                        }
                    }
                });
                break;
            case R.id.ll_login:
                // Follows the order dialog's pattern, but the buttons set is_login to 2, 1 or
                // empty, and the login arrow is an ImageView field rather than a container child.
                new TeamDialog(this, "今日已登录", "今日未登录", "全部") {
                    @Override
                    protected void onOne() {
                        setSelectColor();
                        ChangeUtils.setTextColor(tvLogin);
                        ChangeUtils.setImageColor(iv_login);
                        tvLogin.setText("今日已登录");

                        tvDate.setText("选择日期");
                        tvChudan.setText("全部");

                        is_login = "2";
                        is_order = "";
                        datetime = "";
                        page = 1;
                        postNet(page, true, 0);
                    }

                    @Override
                    protected void onTwo() {
                        setSelectColor();
                        ChangeUtils.setTextColor(tvLogin);
                        ChangeUtils.setImageColor(iv_login);
                        tvLogin.setText("今日未登录");

                        tvDate.setText("选择日期");
                        tvChudan.setText("全部");

                        is_login = "1";
                        is_order = "";
                        datetime = "";
                        page = 1;
                        postNet(page, true, 0);
                    }

                    @Override
                    protected void onAll() {
                        setSelectColor();
                        ChangeUtils.setTextColor(tvLogin);
                        ChangeUtils.setImageColor(iv_login);
                        tvLogin.setText("全部");

                        tvDate.setText("选择日期");
                        tvChudan.setText("全部");

                        is_login = "";
                        is_order = "";
                        datetime = "";
                        page = 1;
                        postNet(page, true, 0);
                    }
                }.show();

                break;

        }
    }

    /**
     * Resets the three filter labels to the base text color and tints their arrows gray; callers
     * then recolor the one filter they select. The A/B tabs are left to clearColor.
     */
    private void setSelectColor() {
        tvLogin.setTextColor(getResources().getColor(R.color.color000));
        tvDate.setTextColor(getResources().getColor(R.color.color000));
        tvChudan.setTextColor(getResources().getColor(R.color.color000));
        // 图片变色
        ChangeUtils.setImageColorGray((ImageView) chudanImage.getChildAt(0), Color.parseColor("#666666"));
        ChangeUtils.setImageColorGray(iv_login, Color.parseColor("#666666"));
        ChangeUtils.setImageColorGray((ImageView) dateImage.getChildAt(0), Color.parseColor("#666666"));

    }

    private void initView() {
        xRecyclerView = findViewById(R.id.xRecyclerView);
        // The header is inflated without a parent and added to the recycler view, so the tab,
        // filter and summary views below are looked up in header, not in the activity layout.
        View header = LayoutInflater.from(context).inflate(R.layout.my_team_header,null,false);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) header);
        xRecyclerView.addHeaderView(header);
        tvTodayYeJi = (TextView) header.findViewById(R.id.tv_today_yeji);

        tvA = (TextView) header.findViewById(R.id.tv_a);
        viewA = header.findViewById(R.id.view_a);
        llA = (LinearLayout) header.findViewById(R.id.ll_a);
        llA.setOnClickListener(this);
        tvB = (TextView) header.findViewById(R.id.tv_b);
        viewB = header.findViewById(R.id.view_b);
        llB = (LinearLayout) header.findViewById(R.id.ll_b);
        llB.setOnClickListener(this);

        tvDate = (TextView) header.findViewById(R.id.tv_date);
        llDate = (LinearLayout) header.findViewById(R.id.ll_date);
        llDate.setOnClickListener(this);
        tvLogin = (TextView) header.findViewById(R.id.tv_login);
        tvChudan = (TextView) header.findViewById(R.id.tv_chudan);
        llChudan = (LinearLayout) header.findViewById(R.id.ll_chudan);
        llChudan.setOnClickListener(this);

        dateImage = header.findViewById(R.id.ll_date_jiantou);
        chudanImage = header.findViewById(R.id.ll_chudan_jiantou);

        tvTeamNum = (TextView) header.findViewById(R.id.tv_team_num);
        tvToday = (TextView) header.findViewById(R.id.tv_today);
        tvYesterday = (TextView) header.findViewById(R.id.tv_yesterday);
        iv_login = header.findViewById(R.id.iv_login);
        ll_login = header.findViewById(R.id.ll_login);
        ll_login.setOnClickListener(this);

        xRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets list, the same instance that the network callback fills.
        xRecyclerView.setAdapter(myTeamAdapter = new MyTeamAdapter(context, list));
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh keeps the current group and filters and restarts at page 1
                // without a dialog.
                page = 1;
                postNet(page, false, 0);
            }

            @Override
            public void onLoadMore() {
                // No request is sent before the first response or once the last page has loaded.
                // For example, current_page 3 with last_page 3 shows the toast and closes the
                // load-more indicator here, because without a request onEnd would not run.
                if (bean == null || (bean.getData().getCurrent_page() == bean.getData().getLast_page())) {
                    UtilToast.show("暂无数据");
                    xRecyclerView.loadMoreComplete();
                    return;
                }
                // The next page comes from the server's current page, not from the page field:
                // current_page 2 requests page 3.
                page = bean.getData().getCurrent_page() + 1;
                postNet(page, false, 1);
            }
        });
    }

    /**
     * Returns both group tabs to the unselected color and hides their underlines; INVISIBLE keeps
     * the underline space so the tab layout does not shift when one is shown again.
     */
    private void clearColor() {
        tvA.setTextColor(getResources().getColor(R.color.s33));
        viewA.setVisibility(View.INVISIBLE);
        tvB.setTextColor(getResources().getColor(R.color.s33));
        viewB.setVisibility(View.INVISIBLE);
    }
}
