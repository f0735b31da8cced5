/*
 * Renders a single-row detail block for a points-redeemable product inside a vlayout
 * DelegateAdapter. The block holds an image pager with a position counter, the name, the points
 * cost with an optional cash surcharge and the redemption count. It also holds a WebView that
 * loads the product's description URL and a one-review preview linking to the full review list.
 * All content comes from the IntegralGoodInfo given at construction. onCreateViewHolder inflates
 * the layout, ViewHolder binds its views through ButterKnife, and onBindViewHolder fills them and
 * wires the WebView callbacks, several of which dismiss the shared Http progress dialog.
 */
package com.lc.hotbuy.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.ScoreDiscussListActivity;
import com.lc.hotbuy.adapter.PhotoPagerAdapter;
import com.lc.hotbuy.entity.IntegralGoodInfo;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.utils.MoneyUtils;
import com.lc.hotbuy.utils.TextUtil;
import com.lc.hotbuy.view.EvaluateStartView;
import com.lc.hotbuy.view.MyViewPage;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zcx.helper.http.Http;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class IntegralGoodView extends DelegateAdapter.Adapter<IntegralGoodView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Read afresh on every bind, so changes to this object only show after the row is rebound.
     */
    private IntegralGoodInfo integralGoodInfo;

    public IntegralGoodView(Activity activity, IntegralGoodInfo integralGoodInfo) {
        this.activity = activity;
        // A single LinearLayoutHelper is created per adapter and handed back from
        // onCreateLayoutHelper on every call.
        layoutHelper = new LinearLayoutHelper();
        this.integralGoodInfo = integralGoodInfo;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the item itself. The
        // parent is still passed so the root gets layout params. The root must be a ViewGroup for
        // the cast and the screen-scaling helper.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_good_adaver, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A fresh pager adapter is built on each bind over the advertItem data.
        final PhotoPagerAdapter photoPagerAdapter = new PhotoPagerAdapter(integralGoodInfo.advertItem, activity);
        // The counter text passes through MoneyUtils.setViewPagerPosition. An empty image list
        // shows "0/0"; otherwise it starts at page one, e.g. 3 images give "1/3".
        if (integralGoodInfo.advertItem.list.size()==0){
            holder.title.setText(MoneyUtils.setViewPagerPosition("0/" + integralGoodInfo.advertItem.list.size()));
        }else {
            holder.title.setText(MoneyUtils.setViewPagerPosition("1/" + integralGoodInfo.advertItem.list.size()));
        }
        holder.myViewPage.setAdapter(photoPagerAdapter);
        // setOnPageChangeListener replaces any earlier listener, so rebinding the same holder does
        // not stack listeners.
        holder.myViewPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so selecting the third of 3 images (position 2) shows
                // "3/3".
                holder.title.setText(MoneyUtils.setViewPagerPosition((position + 1) + "/" + integralGoodInfo.advertItem.list.size()));

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        holder.mGoodDetailTitle.setText(integralGoodInfo.integral_name);
        holder.mGoodDetailMoney.setText(integralGoodInfo.integral);
       // Cost suffix: a missing price or one that parses to 0 (e.g. "0.00") shows only the points
       // label. A price of "5" appends "+¥5" after the label.
       if (TextUtil.isNull(integralGoodInfo.price)){
            holder.jfdw.setText(activity.getResources().getString(R.string.integral));
        } else if(Float.valueOf(integralGoodInfo.price)==0){
            holder.jfdw.setText(activity.getResources().getString(R.string.integral));
        }else {
           holder.jfdw.setText(activity.getResources().getString(R.string.integral) + "+¥" + integralGoodInfo.price);
        }
        // Redemption count is add_number followed by a fixed text suffix.
        holder.mGoodDetailNumber.setText(integralGoodInfo.add_number + "人已兑换");
        ChangeUtils.setTextColor(holder.mGoodDetailMoney);
        ChangeUtils.setTextColor(holder.jfdw);
        ChangeUtils.setViewBackground(holder.view);
        // Keeps the WebView from taking focus when its content loads inside the list.
        holder.webView.setFocusable(false);
        //去掉webview横向,纵向的滚动条!
        holder.webView.setVerticalScrollBarEnabled(false);
        holder.webView.setHorizontalScrollBarEnabled(false);
        WebSettings webSettings = holder.webView.getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);
        // Lets images referenced by the page load from the network.
        webSettings.setBlockNetworkImage(false);
        //不让https页面加载http内容（混合内容）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }


        holder.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                Log.e("shouldOverng: ",s );
                webView.loadUrl(s);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The WebView is disabled while a page loads and re-enabled in onPageFinished, so
                // it ignores touches mid-load.
                holder.webView.setEnabled(false);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Closes the shared Http progress dialog once the page is done. onReceivedError
                // and onReceivedTitle also close it, so whichever of these arrives first ends the
                // dialog.
                Http.getInstance().dismiss();
                holder.webView.setEnabled(true);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // On a load error the whole WebView is hidden rather than showing an error page;
                // nothing here makes it visible again.
                holder.webView.setVisibility(View.GONE);
                Http.getInstance().dismiss();
            }
        });
        holder.webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                Http.getInstance().dismiss();
                if (!TextUtils.isEmpty(title)) {
                    title.toLowerCase().contains("error");
                }

            }

        });
        Log.e("load: ",integralGoodInfo.url );
        // The URL is loaded only when TextUtil.isNull reports it as set; otherwise the WebView
        // stays blank.
        if (!TextUtil.isNull(integralGoodInfo.url)){
            holder.webView.loadUrl(integralGoodInfo.url);
        }
        holder.good_comment_name.setText(integralGoodInfo.nickname);
        holder.tv_count.setText("评价("+integralGoodInfo.comments_number+")");
        // For anonymous reviews (is_anonymous "1") an empty string is loaded instead of the
        // avatar. That leaves the default image, set as both error and placeholder, in place.
        Glide.with(activity).load(integralGoodInfo.is_anonymous.equals("1") ? "" : integralGoodInfo.avatar).error(R.mipmap.my_default_big).placeholder(R.mipmap.my_default_big).into(holder.good_comment_pic);
        // Anonymous reviews show a fixed label instead of the reviewer's nickname.
        holder.good_comment_name.setText(integralGoodInfo.is_anonymous.equals("1") ? "匿名" : integralGoodInfo.nickname);
        // star_num is shifted down by one for setSelect, with 0 kept at 0. For example, 4 stars
        // selects index 3, while both 0 and 1 select index 0.
        holder.good_comment_start.setSelect(integralGoodInfo.star_num==0?0:integralGoodInfo.star_num-1);
        holder.good_comment_comment.setText(integralGoodInfo.content);
        holder.good_comment_time.setText(integralGoodInfo.create_time);
        holder.good_comment_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the review area and the "more" link open ScoreDiscussListActivity with this
                // product's id under the "goods_id" extra.
                activity.startActivity(new Intent(activity, ScoreDiscussListActivity.class).putExtra("goods_id",integralGoodInfo.id));

            }
        });
        holder.good_comment_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, ScoreDiscussListActivity.class).putExtra("goods_id",integralGoodInfo.id));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The whole block is a single list item.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same fixed view type, which the DelegateAdapter uses when it
        // maps view types back to this adapter.
        return 7;
    }

    /**
     * Fields are package-private so the binding class in this package can assign them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.web_view)
        WebView webView;
        @BindView(R.id.good_detail_title)
        TextView mGoodDetailTitle;
        @BindView(R.id.good_detail_money)
        TextView mGoodDetailMoney;
        @BindView(R.id.good_detail_number)
        TextView mGoodDetailNumber;
        @BindView(R.id.good_detail_jfdw)
        TextView jfdw;
        @BindView(R.id.goodadver_vp_vp)
        MyViewPage myViewPage;
        @BindView(R.id.goodadver_tv_i)
        TextView title;
        @BindView(R.id.good_detail_view)
        View view;

        @BindView(R.id.good_comment_more)
        TextView good_comment_more;

        @BindView(R.id.good_comment_all)
        RelativeLayout good_comment_all;

        @BindView(R.id.tv_count)
        TextView tv_count;

        @BindView(R.id.good_comment_pic)
        RoundedImageView good_comment_pic;

        @BindView(R.id.good_comment_name)
        TextView good_comment_name;

        @BindView(R.id.good_comment_start)
        EvaluateStartView good_comment_start;

        @BindView(R.id.good_comment_comment)
        TextView good_comment_comment;

        @BindView(R.id.good_comment_time)
        TextView good_comment_time;


        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills every @BindView field below through the matching _ViewBinding
            // constructor; a missing id fails here, while the holder is being created.
            ButterKnife.bind(this, itemView);
        }
    }
}
