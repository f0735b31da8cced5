/*
 * Invitation screen with two tabs, A and B, each with its own panel showing an invite count, an
 * invite code, a QR image and a shareable image. onCreate reads a distribution id from the intent
 * and sends postToinvite for group "1", whose callback fills panel A. That response's is_ref
 * decides whether postToinvite2 runs for group "2", whose callback fills panel B. Tab B opens only
 * once isRef is 1. The share buttons open ShareImageDialog with url or url2, and tapping the code
 * copies it. The share-platform callbacks only show toasts.
 */
package com.lc.hotbuy.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.PostToinvite;
import com.lc.hotbuy.dialog.ShareImageDialog;
import com.lc.hotbuy.entity.ToInviteBean;
import com.lc.hotbuy.utils.ChangeUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.HashMap;

public class TeamYaoQingActivity extends BaseActivity implements View.OnClickListener, PlatformActionListener {
    protected TextView tvA;
    protected View viewA;
    protected LinearLayout llA;
    protected TextView tvB;
    protected View viewB;
    protected LinearLayout llB;
    private ShareImageDialog shareImageDialog;
    protected ImageView ivErweima;
    protected TextView tvYaoqingNum;
    protected TextView tvShare;
    /**
     * Group sent with the next request: "1" for tab A, "2" for tab B.
     */
    private String group = "1";
    private String distribution_id = "";
    protected LinearLayout llGroup1;
    protected ImageView ivErweima2;
    protected TextView tvYaoqingCode2;
    protected TextView tvYaoqingNum2;
    protected TextView tvShare2;
    protected LinearLayout llGroup2;
    private String url = "";
    private String url2 = "";
    /**
     * is_ref from the latest group-1 response; it stays 0 until that response arrives, which keeps
     * tab B closed.
     */
    private int isRef = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_yaoqing);
        setTitleName("邀请");

        initView();
        ChangeUtils.setViewBackground(viewA);
        ChangeUtils.setTextColor(tvA);
        // Passed to both requests; the callbacks show a code only when it is not "0".
        distribution_id = getIntent().getStringExtra("id");


        llGroup1.setVisibility(View.VISIBLE);
        // postToinvite is one reused request object, so its fields must be set before execute.
        postToinvite.group = group;
        postToinvite.distribution_id = distribution_id;
        postToinvite.execute();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_a:
                clearColor();
                ChangeUtils.setTextColor(tvA);
                ChangeUtils.setViewBackground(viewA);
                viewA.setVisibility(View.VISIBLE);
                group = "1";
                llGroup1.setVisibility(View.VISIBLE);
                llGroup2.setVisibility(View.GONE);
                postToinvite.group = group;
                // Tab A re-sends group "1" with the distribution_id kept from onCreate; its
                // callback may chain the group-2 request again.
                postToinvite.execute();
                break;
            case R.id.ll_b:

                // Tab B sends no request of its own and relies on postToinvite2 having filled
                // panel B; 0 shows a toast, 1 switches tabs, and any other value does nothing.
                if (isRef == 0) {
                    UtilToast.show("请先邀请A组再邀请B组");
                } else if (isRef == 1) {
                    clearColor();
                    ChangeUtils.setTextColor(tvB);
                    ChangeUtils.setViewBackground(viewB);
                    viewB.setVisibility(View.VISIBLE);
                    group = "2";
                    llGroup1.setVisibility(View.GONE);
                    llGroup2.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.tv_share:
                // url stays empty until the group-1 response arrives, so an early tap does
                // nothing.
                if (!TextUtils.isEmpty(url)) {
                    new ShareImageDialog(context, url).show();
                }
                break;
            case R.id.tv_share2:
                if (!TextUtils.isEmpty(url2)) {
                    new ShareImageDialog(context, url2).show();
                }
                break;
            case R.id.tv_yaoqing_code:
                // Copies the whole displayed text with its label; for distribution id "25" the
                // clipboard gets "邀请码：1RG25".
                copy(tv_yaoqing_code.getText().toString().trim());
                break;
        }
    }


    /**
     * Resets both tabs to the s33 colour with hidden indicators; onClick then highlights the
     * chosen tab.
     */
    private void clearColor() {
        tvA.setTextColor(getResources().getColor(R.color.s33));
        viewA.setVisibility(View.INVISIBLE);
        tvB.setTextColor(getResources().getColor(R.color.s33));
        viewB.setVisibility(View.INVISIBLE);
    }

    private TextView tv_yaoqing_code;

    /**
     * Must run before anything touches the views. Only tv_yaoqing_code, ll_a, ll_b, tv_share and
     * tv_share2 get this activity as listener, so tapping tvYaoqingCode2 copies nothing.
     */
    private void initView() {
        tv_yaoqing_code = findViewById(R.id.tv_yaoqing_code);
        tv_yaoqing_code.setOnClickListener(this);
        tvA = findViewById(R.id.tv_a);
        viewA = findViewById(R.id.view_a);
        tvB = findViewById(R.id.tv_b);
        llA = (LinearLayout) findViewById(R.id.ll_a);
        llA.setOnClickListener(this);
        viewB = findViewById(R.id.view_b);
        llB = (LinearLayout) findViewById(R.id.ll_b);
        llB.setOnClickListener(this);
        ivErweima = (ImageView) findViewById(R.id.iv_erweima);
        tvYaoqingNum = (TextView) findViewById(R.id.tv_yaoqing_num);
        tvShare = (TextView) findViewById(R.id.tv_share);
        tvShare.setOnClickListener(this);
        llGroup1 = (LinearLayout) findViewById(R.id.ll_group1);
        ivErweima2 = (ImageView) findViewById(R.id.iv_erweima2);
        tvYaoqingCode2 = (TextView) findViewById(R.id.tv_yaoqing_code2);
        tvYaoqingNum2 = (TextView) findViewById(R.id.tv_yaoqing_num2);
        tvShare2 = (TextView) findViewById(R.id.tv_share2);
        tvShare2.setOnClickListener(this);
        llGroup2 = (LinearLayout) findViewById(R.id.ll_group2);
    }

    private PostToinvite postToinvite = new PostToinvite(new AsyCallBack<ToInviteBean>() {
        @Override
        public void onSuccess(String toast, int type, ToInviteBean info) throws Exception {
            // isRef is stored first, so the tab-B gate and the chained request below both use this
            // response.
            isRef = info.getData().getIs_ref();
            // A relative path gets the server host prefixed; for example "upload/a.png" becomes
            // host plus "upload/a.png", while a value starting with "http" is kept as is.
            if (!info.getData().getCombination().startsWith("http") && !info.getData().getCombination().startsWith("https")) {
                url = "http://203.0.113.10/" + info.getData().getCombination();
            } else {
                url = info.getData().getCombination();
            }

            // With next_sum 3 the text reads "已邀请3人".
            tvYaoqingNum.setText("已邀请" + info.getData().getNext_sum() + "人");
            // When the id is "0" the code view keeps its layout text.
            if (!distribution_id.equals("0")) {
                tv_yaoqing_code.setText("邀请码：1RG" + distribution_id);
            }

            // The QR path follows the same prefix rule, and GlideLoader loads it into ivErweima.
            if (!info.getData().getQr_code().startsWith("http") && !info.getData().getQr_code().startsWith("https")) {
                GlideLoader.getInstance().get("http://203.0.113.10/" + info.getData().getQr_code(), ivErweima);
            } else {
                GlideLoader.getInstance().get(info.getData().getQr_code(), ivErweima);
            }
            // When is_ref is 1, panel A stays visible while group becomes "2" and panel B's data
            // is fetched with the same distribution id; the tab highlight is left unchanged.
            if (isRef == 1) {
                llGroup1.setVisibility(View.VISIBLE);
                llGroup2.setVisibility(View.GONE);
                group = "2";
                postToinvite2.group = group;
                postToinvite2.distribution_id = distribution_id;
                postToinvite2.execute();
            }


        }
    });
    /**
     * Group-2 callback: it fills only panel B and its url2, using the "2RG" code prefix, and
     * leaves isRef unchanged.
     */
    private PostToinvite postToinvite2 = new PostToinvite(new AsyCallBack<ToInviteBean>() {
        @Override
        public void onSuccess(String toast, int type, ToInviteBean info) throws Exception {
            tvYaoqingNum2.setText("已邀请" + info.getData().getNext_sum() + "人");
            if (!info.getData().getCombination().startsWith("http") && !info.getData().getCombination().startsWith("https")) {
                url2 = "http://203.0.113.10/" + info.getData().getCombination();
            } else {
                url2 = info.getData().getCombination();
            }

            if (!distribution_id.equals("0")) {
                tvYaoqingCode2.setText("邀请码：2RG" + distribution_id);
            }

            if (!info.getData().getQr_code().startsWith("http") && !info.getData().getQr_code().startsWith("https")) {
                GlideLoader.getInstance().get("http://203.0.113.10/" + info.getData().getQr_code(), ivErweima2);
            } else {
                GlideLoader.getInstance().get(info.getData().getQr_code(), ivErweima2);
            }

        }
    });

    /**
     * 复制
     */
    private void copy(String str) {
        // Builds an unlabelled plain-text clip and replaces the clipboard's primary clip with it,
        // then confirms with a toast.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText(null, str);
        cmb.setPrimaryClip(mClipData);
        UtilToast.show("复制成功");
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastUtils.showShort("分享成功");
    }

    /**
     * Shows a failure toast and logs the throwable's text.
     */
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtils.showShort("分享失败");
        Log.e("onError: ", throwable.toString());
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showShort("分享取消");
    }
}
