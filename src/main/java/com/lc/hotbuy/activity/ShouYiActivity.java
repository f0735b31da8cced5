/*
 * Shows monetary totals loaded by one PostEarningsView request and turns a set of tiles into
 * navigation to detail screens. onCreate sets the layout, reads the id extra, looks up and wires
 * the views in initView, and then starts the request. That order matters because the request
 * callback writes into the text views that initView finds. Every wired tile shares this activity
 * as its click listener, and onClick picks the target screen and extras from the clicked view's
 * id.
 */
package com.lc.hotbuy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.PostEarningsView;
import com.lc.hotbuy.entity.EarningsViewBean;
import com.zcx.helper.http.AsyCallBack;

public class ShouYiActivity extends BaseActivity implements View.OnClickListener {

    /**
     * View references filled in initView; they stay null until then.
     */
    protected TextView tvWithdrawal;
    protected TextView tvTotalMoney;
    protected TextView tvLocalShouyi;
    protected TextView tvJrtgsy;
    protected TextView tvJrqyfh;
    protected TextView tvJrtdjl;
    protected TextView tvJrqbsy;
    protected LinearLayout llTjBt;
    protected LinearLayout llZfBt;
    protected LinearLayout llLyBt;
    protected LinearLayout llYlBt;
    protected LinearLayout llRkBt;
    protected LinearLayout llDbBt;
    protected LinearLayout llGfJj;
    protected LinearLayout llCsJj;
    protected LinearLayout llJyBt;
    protected LinearLayout llJrtgsy;
    protected LinearLayout llJrqyfh;
    protected LinearLayout llJrtdjl;
    protected LinearLayout llJrqbsy;
    protected LinearLayout llTdFh;
    protected LinearLayout llQyFh;
    /**
     * Comes from the incoming id extra and is passed on unchanged to the withdrawal screen; it is
     * null if the caller sent no id.
     */
    private String distribution_id = "";
    /**
     * Filled from the response's close brokerage value on each successful load.
     */
    private String ke_ti = "";
    private LinearLayout ll_tuiguang;

    /**
     * Each amount is shown with a ￥ prefix, so a value of 12.5 is displayed as ￥12.5; the four
     * profit figures all come from the nested profit object.
     */
    private PostEarningsView postEarningsView = new PostEarningsView(new AsyCallBack<EarningsViewBean>(){
        @Override
        public void onSuccess(String toast, int what, EarningsViewBean bean) throws Exception {
            tvTotalMoney.setText("￥" + bean.getData().getTotal_brokerage());
            tvLocalShouyi.setText("￥" + bean.getData().getWait_pro());

            tvJrqbsy.setText("￥" +bean.getData().getProfit().getAll_profit());
            tvJrqyfh.setText("￥" +bean.getData().getProfit().getDay_profit());
            tvJrtdjl.setText("￥" +bean.getData().getProfit().getTeam_profit());
            tvJrtgsy.setText("￥" +bean.getData().getProfit().getExtension_profit());

            ke_ti = bean.getData().getClose_brokerage();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, since findViewById returns null without it.
        super.setContentView(R.layout.activity_shouyi);
        setTitleName("收益");
        distribution_id = getIntent().getStringExtra("id");
        initView();
        // Started only after initView, so the success callback finds its text views assigned.
        postEarningsView.execute();
    }

    private void initView() {
        // Each clickable tile registers this activity as its listener; the text views are only
        // looked up, because the request callback writes to them.
        ll_tuiguang = findViewById(R.id.ll_tuiguang);
        ll_tuiguang.setOnClickListener(this);

        llJrtgsy=findViewById(R.id.ll_jrtgsy);
        llJrtgsy.setOnClickListener(this);
        llJrqyfh=findViewById(R.id.ll_jrqyfh);
        llJrqyfh.setOnClickListener(this);
        llJrtdjl=findViewById(R.id.ll_jrtdjl);
        llJrtdjl.setOnClickListener(this);
        llJrqbsy=findViewById(R.id.ll_jrqbsy);
        llJrqbsy.setOnClickListener(this);

        tvWithdrawal=findViewById(R.id.tv_withdrawal);
        tvWithdrawal.setOnClickListener(this);
        tvTotalMoney=findViewById(R.id.tv_total_money);
        tvLocalShouyi=findViewById(R.id.tv_local_shouyi);
        tvJrtgsy=findViewById(R.id.tv_jrtgsy);
        tvJrqyfh=findViewById(R.id.tv_jrqyfh);
        tvJrtdjl=findViewById(R.id.tv_jrtdjl);
        tvJrqbsy=findViewById(R.id.tv_jrqbsy);
        llTdFh=findViewById(R.id.ll_td_fh);
        llTdFh.setOnClickListener(this);
        llQyFh=findViewById(R.id.ll_qy_fh);
        llQyFh.setOnClickListener(this);
        llJyBt=findViewById(R.id.ll_jy_bt);
        llJyBt.setOnClickListener(this);
        llTjBt=findViewById(R.id.ll_tj_bt);
        llTjBt.setOnClickListener(this);
        llZfBt=findViewById(R.id.ll_zf_bt);
        llZfBt.setOnClickListener(this);
        llLyBt=findViewById(R.id.ll_ly_bt);
        llLyBt.setOnClickListener(this);
        llYlBt=findViewById(R.id.ll_yl_bt);
        llYlBt.setOnClickListener(this);
        llRkBt=findViewById(R.id.ll_rk_bt);
        llRkBt.setOnClickListener(this);
        llDbBt=findViewById(R.id.ll_db_bt);
        llDbBt.setOnClickListener(this);
        llGfJj=findViewById(R.id.ll_gf_jj);
        llGfJj.setOnClickListener(this);
        llCsJj=findViewById(R.id.ll_cs_jj);
        llCsJj.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The id decides the screen: three tiles open ZhuFangBuTieActivity with flag 12, 10 or 11,
        // the withdrawal text opens CashDrawalActivity with the distribution id, and the subsidy
        // and fund tiles open ZheXianTongJiActivity with a title and a subsidy_type. Any other id
        // does nothing.
        switch (view.getId()) {
            case R.id.ll_tuiguang:
                startActivity(new Intent(context, ZhuFangBuTieActivity.class).putExtra("flag","12"));
                break;
            case R.id.tv_withdrawal:
                startActivity(new Intent(context, CashDrawalActivity.class).putExtra("id",distribution_id));
                break;
            case R.id.ll_td_fh:
                startActivity(new Intent(context, ZhuFangBuTieActivity.class).putExtra("flag","10"));
                break;
            case R.id.ll_qy_fh:
                startActivity(new Intent(context, ZhuFangBuTieActivity.class).putExtra("flag","11"));
                break;
            // The subsidy_type values are not in the order the tiles are listed here; for example,
            // ll_ly_bt sends 4 while ll_yl_bt sends 7. Check each case on its own when editing.
            case R.id.ll_jy_bt:
                startActivity(new Intent(context, ZheXianTongJiActivity.class).putExtra("title", "教育补贴").putExtra("subsidy_type", "1"));
                break;
            case R.id.ll_tj_bt:
                startActivity(new Intent(context, ZheXianTongJiActivity.class).putExtra("title", "团建补贴").putExtra("subsidy_type", "3"));
                break;
            case R.id.ll_zf_bt:
                startActivity(new Intent(context, ZheXianTongJiActivity.class).putExtra("title", "车房补贴").putExtra("subsidy_type", "5"));
                break;
            case R.id.ll_ly_bt:
                startActivity(new Intent(context, ZheXianTongJiActivity.class).putExtra("title", "旅游补贴").putExtra("subsidy_type", "4"));
                break;
            case R.id.ll_yl_bt:
                startActivity(new Intent(context, ZheXianTongJiActivity.class).putExtra("title", "养老补贴").putExtra("subsidy_type", "7"));
                break;
            case R.id.ll_rk_bt:
                startActivity(new Intent(context, ZheXianTongJiActivity.class).putExtra("title", "人口补贴").putExtra("subsidy_type", "2"));
                break;
            case R.id.ll_db_bt:
                startActivity(new Intent(context, ZheXianTongJiActivity.class).putExtra("title", "保险补贴").putExtra("subsidy_type", "6"));
                break;
            case R.id.ll_gf_jj:
                startActivity(new Intent(context, ZheXianTongJiActivity.class).putExtra("title", "国防基金").putExtra("subsidy_type", "9"));
                break;
            case R.id.ll_cs_jj:
                startActivity(new Intent(context, ZheXianTongJiActivity.class).putExtra("title", "慈善基金").putExtra("subsidy_type", "8"));
                break;
            default:
                break;
        }
    }
}
