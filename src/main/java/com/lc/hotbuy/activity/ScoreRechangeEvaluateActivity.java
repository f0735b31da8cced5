/*
 * Collects a star rating, text, an optional video and pictures for each item, plus a shipping
 * rating, and sends them as one report. onAsyLayoutInit builds one rating view per item from the
 * "good" extra and gives each item a request code. onActivityResult uses that code to route picked
 * picture paths back to the matching item. onRightClick fills the report's shipping fields and
 * builds a JSON entry per item, uploading the video and then the pictures where present. It counts
 * finished entries down in unreported, so the report is sent once all are in, and the shared
 * reported callback ends the flow for either report type.
 */
package com.lc.hotbuy.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.EvaluateReportPost;
import com.lc.hotbuy.conn.PostReportIntegralOrder;
import com.lc.hotbuy.conn.UploadPicPost;
import com.lc.hotbuy.conn.UploadVideoPost;
import com.lc.hotbuy.deleadapter.EvaluateBottomView;
import com.lc.hotbuy.deleadapter.ScoreEvaluateGoodView;
import com.lc.hotbuy.deleadapter.ScoreEvaluatePictureAdapter;
import com.lc.hotbuy.dialog.AffirmLeftConfirmDialog;
import com.lc.hotbuy.dialog.LoadingDialog;
import com.lc.hotbuy.entity.ExchangeGoodItem;
import com.lc.hotbuy.eventbus.OrderItem;
import com.lc.hotbuy.recycler.item.ButtonVideoItem;
import com.lc.hotbuy.recycler.item.EvaluateBottomItem;
import com.lc.hotbuy.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Screen for rating the goods of a points-exchange order, or of the received shop order of the
 * extra "order_number". It shows one ScoreEvaluateGoodView per item, then a bottom view for the
 * shipping rating. The right title button publishes everything.
 */
public class ScoreRechangeEvaluateActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    public List<Item> list = new ArrayList<>();
    public ExchangeGoodItem orderShopItem;
    @BindView(R.id.evaluate_order_resualt_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.evaluate_order_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Request codes in item order: entry j is the code that item j's picture picker returns with,
     * so onActivityResult maps a result to evaluateGoodViews.get(j).
     */
    public List<Integer> requestCodes = new ArrayList<>();
    /**
     * Loading dialog that covers a whole publish; the report callback and every upload failure
     * path dismiss it.
     */
    private LoadingDialog dialog;


    /**
     * Sends the final order report. Only code "0" closes the screen, tells the order screens
     * (OrderItem) and asks IntegralRecordActivity to refresh, and only if that listener is set.
     * Every end dismisses the loading dialog, so it must exist before the first publish.
     */
    private final AsyCallBack<PostReportIntegralOrder.Info> reported = new AsyCallBack<PostReportIntegralOrder.Info>() {
        @Override
        public void onSuccess(String toast, int type, PostReportIntegralOrder.Info info) throws Exception {
            // code is a string here, and only an exact "0" counts as success; any other code
            // leaves the screen open with the toast from onEnd.
            if (info.code.equals("0")) {
                // finish() only schedules closing, so the event post and the refresh below still
                // run.
                finish();
                EventBus.getDefault().post(new OrderItem());
                if (IntegralRecordActivity.refreshListener != null) {
                    IntegralRecordActivity.refreshListener.refresh();
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            dialog.dismiss();
            UtilToast.show(toast);

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // A failed report closes the dialog but keeps the screen, so publish can be pressed
            // again.
            dialog.dismiss();
        }
    };
    /**
     * Starts as the points-order report; onAsyLayoutInit swaps in an EvaluateReportPost for shop
     * orders. Both share the reported callback, so the rest of the screen fills and sends
     * whichever one this field holds.
     */
    public PostReportIntegralOrder evaluateReportPost = new PostReportIntegralOrder(reported);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_good_evaluate);
        // Asks for the camera permission with request code 103 as the screen opens.
        PermissionGen.with(ScoreRechangeEvaluateActivity.this)
                .addRequestCode(103)
                .permissions(Manifest.permission.CAMERA)
                .request();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult)
    {
        // Passes every permission result to PermissionGen, which started the request in onCreate.
        PermissionGen.onRequestPermissionsResult(ScoreRechangeEvaluateActivity.this, requestCode, permissions, grantResult);
    }


    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.fbpj));
        setRightName(getResources().getString(R.string.fb));
        initRecyclerview(recyclerview);
        // EvaluateReportPost must be a subtype of PostReportIntegralOrder for this assignment to
        // compile; its order number is set before it replaces the field.
        if (getIntent().hasExtra("order_number")) {
            // A shop order's goods are rated by the shop's own path.
            EvaluateReportPost shopReport = new EvaluateReportPost(reported);
            shopReport.order_number = getIntent().getStringExtra("order_number");
            evaluateReportPost = shopReport;
        }
        // Pull-to-refresh and load-more are both off, and the listener below closes either one at
        // once if it is ever triggered.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
        try {
            // The cast is unchecked; a missing extra throws on size() inside this try and is
            // swallowed, so only the bottom view is shown.
            ArrayList<ExchangeGoodItem> orderGoodItems = (ArrayList<ExchangeGoodItem>) getIntent().getSerializableExtra("good");

            for (int i = 0; i < orderGoodItems.size(); i++) {
                Log.e("商品status==", orderGoodItems.get(i).status + "------");
                ExchangeGoodItem evaluteItem = orderGoodItems.get(i);
                // Offsets each item's request code by its index so that the codes differ: if every
                // item arrives with the same base B, items 0, 1 and 2 get B, B+1 and B+2.
                evaluteItem.evaluatState += i;
                requestCodes.add(evaluteItem.evaluatState);
                //在集合末尾添加两条占位数据
                ButtonVideoItem buttonImageItem = new ButtonVideoItem();
                ButtonVideoItem buttonImageItem1 = new ButtonVideoItem();
                // evaluatePhone layout: index 0 is the video slot, whose urr holds the video path,
                // the last entry is a trailing placeholder, and picked pictures sit between them;
                // a size of 2 therefore means no pictures.
                evaluteItem.evaluatePhone.add(buttonImageItem);
                evaluteItem.evaluatePhone.add(buttonImageItem1);
                final ScoreEvaluateGoodView evaluateGoodView = new ScoreEvaluateGoodView(this, evaluteItem);
                evaluateGoodViews.add(evaluateGoodView);
                // The first view goes through setList and the rest through addList, so the rows
                // keep item order.
                if (i == 0) {
                    setList(evaluateGoodView);
                } else {
                    addList(evaluateGoodView);
                }
            }
        } catch (Exception e) {
        }

        //添加底部视图
        evaluateBottomItem = new EvaluateBottomItem();
        // Added after the goods so that the shipping rating is the last row; onRightClick reads
        // its frightStar and express_content.
        addList(new EvaluateBottomView(context, evaluateBottomItem));
        // Created last, after the views; onRightClick shows it and every end of a publish
        // dismisses it.
        dialog = new LoadingDialog(ScoreRechangeEvaluateActivity.this);
    }

    private EvaluateBottomItem evaluateBottomItem;
    /**
     * Parallel to requestCodes: index j of both lists belongs to the same item.
     */
    private List<ScoreEvaluateGoodView> evaluateGoodViews = new ArrayList<>();
    /**
     * The goods of this publish whose entry is not yet in goods_set. Each entry goes in once its
     * uploads are done, and the report is sent once, when the last one goes in.
     */
    private int unreported;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (int j = 0; j < requestCodes.size(); j++) {
            // Only a successful pick whose code matches item j is handled, so data is read only
            // when resultCode is RESULT_OK.
            if (requestCode == requestCodes.get(j) && resultCode == RESULT_OK) {
                List<String> list = data.getStringArrayListExtra("select_result");
                Log.e("onActivityResult: ", "xxxxxx" + evaluateGoodViews.size());
                //图片适配器
                ScoreEvaluatePictureAdapter adapter = evaluateGoodViews.get(j).pictureAdapter;
                //去除最后一个占位
                int sizeA = adapter.orderGoodItem.evaluatePhone.size();
                // Example: with no pictures the list is [video slot, placeholder]; picking paths a
                // and b removes index 1, appends a and b, then adds a new placeholder, giving
                // [video slot, a, b, placeholder] of size 4.
                adapter.orderGoodItem.evaluatePhone.remove(sizeA - 1);
                //循环增加图片内容
                for (int i = 0; i < list.size(); i++) {
                    ButtonVideoItem buttonImageItem = new ButtonVideoItem();
                    buttonImageItem.path = list.get(i);
                    adapter.orderGoodItem.evaluatePhone.add(buttonImageItem);
                }
                //最后再添加一个占位
                ButtonVideoItem buttonImageItem1 = new ButtonVideoItem();
                adapter.orderGoodItem.evaluatePhone.add(buttonImageItem1);
                // Both the item view and its picture adapter are refreshed so that the new
                // thumbnails show.
                evaluateGoodViews.get(j).notifyDataSetChanged();
                adapter.notifyDataSetChanged();
            }
        }

    }


    /**
     * Publishes the shipping rating and one JSON entry per item. Items are processed in index
     * order, and uploads finish asynchronously; the report goes once every item's entry is in.
     */
    @Override
    public void onRightClick(View v) {
        // Stays up until the report ends or an upload fails.
        dialog.show();
        // Reset on every publish, so a retry after a failed upload counts all items again from the
        // start.
        unreported = evaluateGoodViews.size();

        //上传评论订单状态，以及快递描述
        evaluateReportPost.express_star_num = evaluateBottomItem.frightStar + 1 + "";
        evaluateReportPost.express_content = evaluateBottomItem.express_content;
        if (TextUtils.isEmpty(evaluateReportPost.express_content)) {
            // An empty shipping text is replaced with a fixed default sentence before sending.
            evaluateReportPost.express_content = "此用户没有填写评价";
        }
        //依次取出商品的评价
        for (int i = 0; i < evaluateGoodViews.size(); i++) {
            //按顺序提交订单关于商品的评论
            try {
                // One entry per item; it travels through any uploads and is then put into
                // goods_set at the item's index.
                JSONObject goodJSONObject = new JSONObject();
                //是否匿名
                goodJSONObject.put("is_anonymous", evaluateGoodViews.get(i).orderGoodItem.isNoName);
                //订单商品id
                goodJSONObject.put("order_goods_id", evaluateGoodViews.get(i).orderGoodItem.integral_order_id);
                //商品描述
                goodJSONObject.put("attr", TextUtils.isEmpty(evaluateGoodViews.get(i).orderGoodItem.attr) ? "" : evaluateGoodViews.get(i).orderGoodItem.attr);
                //商品星级
                goodJSONObject.put("star_num", evaluateGoodViews.get(i).orderGoodItem.star + 1 + "");
                //商品评论
                if (TextUtils.isEmpty(evaluateGoodViews.get(i).orderGoodItem.content)) {
                    // The default text is written back into the item, so a second publish sends
                    // the same text.
                    evaluateGoodViews.get(i).orderGoodItem.content = "此用户没有填写评价";
                }
                goodJSONObject.put("content", evaluateGoodViews.get(i).orderGoodItem.content);

                // A final copy of i for the callbacks, which run after the loop has moved on.
                final int id = i;
                //先判断是否有视频
                //视频是从下标为0开始（因为视频只有一个）
                if (!TextUtils.isEmpty(evaluateGoodViews.get(id).orderGoodItem.evaluatePhone.get(0).urr)) {
                    //有视频，先上传视频->再上传图片->上传数据
                    UploadVideoPost uploadVideoPost = new UploadVideoPost(new AsyCallBack<UploadVideoPost.Info>() {
                        @Override
                        public void onSuccess(String toast, int type, UploadVideoPost.Info info) throws Exception {
                            // video is written from info.url before code is checked, so a refused
                            // upload also sets it.
                            goodJSONObject.put("video", info.url);
                            // Any nonzero code ends this item without an entry, so the count
                            // cannot reach zero in this publish.
                            if (info.code == 0) {
                                //视频上传成功
                                if (id == evaluateGoodViews.size() - 1) {
                                    //上传视频成功，最后一个商品了
                                    Log.e("onSuccess: ", "视频上传成功了，就一个商品了");
                                    //判断是否有图片（只有两条占位且第二条没有路径时视为没有图片）
                                    if (evaluateGoodViews.get(id).orderGoodItem.evaluatePhone.size() == 2 && TextUtils.isEmpty(evaluateGoodViews.get(id).orderGoodItem.evaluatePhone.get(1).path)) {
                                        //没有图片
                                        Log.e("onRightClick: ", "没有图片");
                                        // No pictures: an empty multiple_file completes the entry,
                                        // and it goes in straight away.
                                        try {
                                            goodJSONObject.put("multiple_file", "");
                                            evaluateReportPost.goods_set.put(id, goodJSONObject);
                                            Log.e("lc", "" + (evaluateBottomItem.frightStar + 1));
                                            Log.e("lc", "" + evaluateBottomItem.express_content);
                                            Log.e("lc", evaluateReportPost.goods_set.toString());
                                            // Whichever entry goes in last brings the count to
                                            // zero and sends the report, whatever the order the
                                            // uploads finish in. Example: with 3 items the count
                                            // goes 3, 2, 1, 0, and only the third decrement sends.
                                            if (--unreported == 0) {
                                                evaluateReportPost.execute(false);
                                            }
                                        } catch (Exception e) {
                                        }
                                    } else {
                                        //有图片
                                        Log.e("onRightClick: ", "有图片，先上传图片");

                                        // The entry is passed to execute below and read back from
                                        // o in onSuccess, so multiple_file is added to this item's
                                        // own entry.
                                        UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
                                            @Override
                                            public void onSuccess(String toast, int type, Object o, UploadPicPost.Info info) throws Exception {
                                                //商品评论信息添加图片
                                                JSONObject jsonObject = (JSONObject) o;
                                                // multiple_file holds the fileurl the server returns
                                                // for all of this item's pictures.
                                                jsonObject.put("multiple_file", info.fileurl);

                                                Log.e("onSuccess: ", "图片上传成功了，上传评论");

                                                evaluateReportPost.goods_set.put(id, jsonObject);
                                                //全部商品评论提交完毕，可以开始提交订单评论
                                                Log.e("lc", "" + (evaluateBottomItem.frightStar + 1));
                                                Log.e("lc", "" + evaluateBottomItem.express_content);
                                                Log.e("lc", evaluateReportPost.goods_set.toString());
                                                if (--unreported == 0) {
                                                    evaluateReportPost.execute(false);
                                                }
                                            }

                                            @Override
                                            public void onFail(String toast, int type) throws Exception {
                                                // A failed picture upload leaves this item without
                                                // an entry, so publish must be pressed again.
                                                dialog.dismiss();
                                                ToastUtils.showShort("上传失败，请重试");
                                            }
                                        });
                                        //添加第i个商品的图片
                                        for (int j = 1; j < evaluateGoodViews.get(id).orderGoodItem.evaluatePhone.size(); j++) {
                                            if (!TextUtils.isEmpty(evaluateGoodViews.get(id).orderGoodItem.evaluatePhone.get(j).path)) {
                                                uploadPicPost.picArr.add(new File(evaluateGoodViews.get(id).orderGoodItem.evaluatePhone.get(j).path));
                                                Log.e("onItemList: ", new File(evaluateGoodViews.get(id).orderGoodItem.evaluatePhone.get(j).path) + "");
                                            }
                                        }
                                        // The true flag and this screen go to the upload along
                                        // with the entry.
                                        uploadPicPost.execute(ScoreRechangeEvaluateActivity.this, true, goodJSONObject);
                                    }
                                } else {
                                    //上传视频成功，至少一个商品，而且不是最后一个,再传图片
                                    Log.e("onSuccess: ", "视频上传成功了，至少一个商品，而且不是最后一个,再传图片");

                                    //判断是否有图片
                                    if (evaluateGoodViews.get(id).orderGoodItem.evaluatePhone.size() == 2 && TextUtils.isEmpty(evaluateGoodViews.get(id).orderGoodItem.evaluatePhone.get(1).path)) {
                                        //没有图片,直接评论
                                        Log.e("onRightClick: ", "没有图片 直接评论");
                                        // Same steps as the last-item branch above; the two
                                        // branches differ only in their log text.
                                        try {
                                            goodJSONObject.put("multiple_file", "");
                                            evaluateReportPost.goods_set.put(id, goodJSONObject);
                                            Log.e("lc", "" + (evaluateBottomItem.frightStar + 1));
                                            Log.e("lc", "" + evaluateBottomItem.express_content);
                                            Log.e("lc", evaluateReportPost.goods_set.toString());
                                            if (--unreported == 0) {
                                                evaluateReportPost.execute(false);
                                            }
                                        } catch (Exception e) {
                                        }
                                    } else {
                                        //有图片
                                        Log.e("onRightClick: ", "上传图片");

                                        UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
                                            @Override
                                            public void onSuccess(String toast, int type, Object o, UploadPicPost.Info info) throws Exception {
                                                //商品评论信息添加图片
                                                JSONObject jsonObject = (JSONObject) o;
                                                jsonObject.put("multiple_file", info.fileurl);

                                                evaluateReportPost.goods_set.put(id, jsonObject);

                                                Log.e("onSuccess: ", "图片上传成功了");
                                                //全部商品评论提交完毕，可以开始提交订单评论
                                                Log.e("lc", "" + (evaluateBottomItem.frightStar + 1));
                                                Log.e("lc", "" + evaluateBottomItem.express_content);
                                                Log.e("lc", evaluateReportPost.goods_set.toString());
                                                if (--unreported == 0) {
                                                    evaluateReportPost.execute(false);
                                                }

                                            }

                                            @Override
                                            public void onFail(String toast, int type) throws Exception {
                                                dialog.dismiss();
                                                ToastUtils.showShort("上传失败，请重试");
                                            }
                                        });
                                        //添加第i个商品的图片
                                        for (int j = 1; j < evaluateGoodViews.get(id).orderGoodItem.evaluatePhone.size(); j++) {
                                            if (!TextUtils.isEmpty(evaluateGoodViews.get(id).orderGoodItem.evaluatePhone.get(j).path)) {
                                                uploadPicPost.picArr.add(new File(evaluateGoodViews.get(id).orderGoodItem.evaluatePhone.get(j).path));
                                                Log.e("onItemList: ", new File(evaluateGoodViews.get(id).orderGoodItem.evaluatePhone.get(j).path) + "");
                                            }
                                        }
                                        uploadPicPost.execute(ScoreRechangeEvaluateActivity.this, true, goodJSONObject);
                                    }
                                }
                            } else {
                                // The server refused the video: the dialog closes and the server's
                                // message is shown.
                                dialog.dismiss();
                                ToastUtils.showShort(info.message);
                            }
                        }

                        @Override
                        public void onFail(String toast, int type) throws Exception {
                            // A failed video upload also leaves this item without an entry.
                            dialog.dismiss();
                            ToastUtils.showShort("上传失败，请重试");
                        }
                    });
                    // The video file comes from slot 0's urr, the same field tested above.
                    uploadVideoPost.video = (new File(evaluateGoodViews.get(id).orderGoodItem.evaluatePhone.get(0).urr));
                    uploadVideoPost.execute(false);
                } else {
                    //没有视频

                    goodJSONObject.put("video", "");
                    // The last good, or a good with pictures, goes through the picture check;
                    // any other good's entry goes straight in.
                    if (id == evaluateGoodViews.size() - 1 || evaluateGoodViews.get(id).orderGoodItem.evaluatePhone.size() > 2) {
                        //最后一个商品了
                        Log.e("onSuccess: ", "没有视频，这个是最后一个商品了");

                        //判断是否有图片
                        if (evaluateGoodViews.get(id).orderGoodItem.evaluatePhone.size() == 2 && TextUtils.isEmpty(evaluateGoodViews.get(id).orderGoodItem.evaluatePhone.get(1).path)) {
                            //没有图片直接评论
                            Log.e("onRightClick: ", "没有图片 直接评论");
                            // Reached only for the last item, since any item with more than two
                            // entries fails this size check.
                            goodJSONObject.put("multiple_file", "");
                            evaluateReportPost.goods_set.put(id, goodJSONObject);
                            Log.e("lc", "" + (evaluateBottomItem.frightStar + 1));
                            Log.e("lc", "" + evaluateBottomItem.express_content);
                            Log.e("lc", evaluateReportPost.goods_set.toString());
                            if (--unreported == 0) {
                                evaluateReportPost.execute(false);
                            }
                        } else {
                            //有图片
                            Log.e("onRightClick: ", "有图片 上传图片");

                            // The same picture upload as in the video branch, with video already
                            // set to an empty string.
                            UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
                                @Override
                                public void onSuccess(String toast, int type, Object o, UploadPicPost.Info info) throws Exception {
                                    //商品评论信息添加图片
                                    JSONObject jsonObject = (JSONObject) o;
                                    jsonObject.put("multiple_file", info.fileurl);

                                    Log.e("onSuccess: ", "图片上传成功了，上传评论");

                                    evaluateReportPost.goods_set.put(id, jsonObject);
                                    //全部商品评论提交完毕，可以开始提交订单评论
                                    Log.e("lc", "" + (evaluateBottomItem.frightStar + 1));
                                    Log.e("lc", "" + evaluateBottomItem.express_content);
                                    Log.e("lc", evaluateReportPost.goods_set.toString());
                                    if (--unreported == 0) {
                                        evaluateReportPost.execute(false);
                                    }
                                }

                                @Override
                                public void onFail(String toast, int type) throws Exception {
                                    dialog.dismiss();
                                    ToastUtils.showShort("上传失败，请重试");
                                }
                            });
                            //添加第i个商品的图片
                            for (int j = 1; j < evaluateGoodViews.get(id).orderGoodItem.evaluatePhone.size(); j++) {
                                if (!TextUtils.isEmpty(evaluateGoodViews.get(id).orderGoodItem.evaluatePhone.get(j).path)) {
                                    uploadPicPost.picArr.add(new File(evaluateGoodViews.get(id).orderGoodItem.evaluatePhone.get(j).path));
                                    Log.e("onItemList: ", new File(evaluateGoodViews.get(id).orderGoodItem.evaluatePhone.get(j).path) + "y");
                                }
                            }
                            uploadPicPost.execute(ScoreRechangeEvaluateActivity.this, true, goodJSONObject);
                        }
                    } else {
                        // Any item but the last, with no video and only the two initial slots,
                        // goes in at once, without a multiple_file key.
                        evaluateReportPost.goods_set.put(i, goodJSONObject);
                        Log.e("lc", "" + (evaluateBottomItem.frightStar + 1));
                        Log.e("lc", "" + evaluateBottomItem.express_content);
                        Log.e("lc", evaluateReportPost.goods_set.toString());
                        // This can be the final decrement when the last item's entry went in
                        // earlier through an upload callback.
                        if (--unreported == 0) {
                            evaluateReportPost.execute(false);
                        }
                    }
                }


            } catch (Exception e) {

            }
        }


    }


    @Override
    public void onBackPressed() {

        // Back only opens a confirm dialog; super.onBackPressed is not called, so the screen
        // closes only when the user affirms.
        new AffirmLeftConfirmDialog(context, getResources().getString(R.string.ts),
                getString(R.string.unevaluated_msg), getString(R.string.sure)) {
            @Override
            public void onAffirm() {
                finish();
            }
        }.show();
    }
}
