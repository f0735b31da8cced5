/*
 * Scans QR codes in a scan window sized through the shared screen-scale helper, and routes each
 * decoded result to a screen. The result is first decrypted with RSA and read as JSON. Its type
 * opens a store page or a goods page, and for goods the login token and stored distribution id
 * decide whether the scanner is bound to a distributor before the page opens. If decryption or
 * parsing throws, the raw text is matched against a goods-detail link, a distribution invite link
 * or a bargain link instead. The scan activity is then finished.
 */
package com.lc.hotbuy.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.GoodDeatilsActivity;
import com.lc.hotbuy.activity.LoginActivity;
import com.lc.hotbuy.activity.NewShopActivity;
import com.lc.hotbuy.activity.ScanQRCodeActivity;
import com.lc.hotbuy.conn.DistributionBindPost;
import com.lc.hotbuy.conn.DistributionShareJumpPost;
import com.lc.hotbuy.entity.GoodDistributiorInfo;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.entity.Invoke;
import com.lc.hotbuy.entity.ScanQRCodeBean;
import com.module.zxing.widget.QRCodeView;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.secret.SecretRSA;
import com.zcx.helper.util.UtilToast;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.regex.Pattern;

public class ScanQRCodeView extends QRCodeView {
    public ScanQRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int marginTop() {
        // The base size 280 goes through the shared scale helper rather than being used as raw
        // pixels. scanWidth and scanHeight below do the same with 540 and 480.
        return ScaleScreenHelperFactory.getInstance().getWidthHeight(280);
    }

    @Override
    protected int scanWidth() {
        return ScaleScreenHelperFactory.getInstance().getWidthHeight(540);
    }

    @Override
    protected int scanHeight() {
        return ScaleScreenHelperFactory.getInstance().getWidthHeight(480);
    }

    @Override
    protected int marginColor() {
        return getResources().getColor(R.color.dark700);
    }

    /**
     * Vibrates for 200 ms on every result. The routing runs only while the activity's static
     * qrCode is set. If qrCode is null the scan just vibrates and the activity is finished.
     */
    @Override
    protected void onResult(String result) {
        ((Vibrator)getContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(200);
        Log.e("onResult`1111: ", result);
        if(null != ScanQRCodeActivity.qrCode){


            // The same key pair serves the main decrypt and the bargain parameters decrypted in
            // the catch block.
            SecretRSA secretRSA = new SecretRSA("rsa_public_key.pem", "pkcs8_rsa_private_key.pem");

            try {

                // A failure to decrypt here, or to parse the JSON below, sends the raw text to the
                // link matching in the catch block.
                Log.e("onResult`2222: ", secretRSA.decrypt(result));
                // 解密后字符串转json

                JSONObject jsonObject = new JSONObject(secretRSA.decrypt(result));

                // type类型，scene 扩展参数，id
                ScanQRCodeBean sanBean = new ScanQRCodeBean();
                // optString returns an empty string for a missing key, so type is never null. A
                // type other than store or goods opens nothing.
                sanBean.type = jsonObject.optString("type");
                sanBean.id = jsonObject.optString("id");
                sanBean.scene = jsonObject.optString("scene");
                sanBean.from=jsonObject.optString("from");
                // The goods id is read from the cid key, not from id.
                sanBean.goods_id=jsonObject.optString("cid");
                // These four values are held for the delayed distributor event and for the bind
                // request.
                String distributionId=jsonObject.optString("distribution_id");
                String  group=jsonObject.optString("group");
                String  avatar= jsonObject.optString("avatar");
                String nickname=jsonObject.optString("nickname");

                // The store id is passed under the integral_order_id key. This start adds no
                // NEW_TASK flag, unlike the goods starts.
                if (sanBean.type.equals("store")) {

                    getContext().startActivity(new Intent(getContext(), NewShopActivity.class).putExtra("integral_order_id", sanBean.id));

                } else if (sanBean.type.equals("goods")) {
                    // An empty token means no user is logged in. The scanner is marked unbound and
                    // the goods page opens with receive_noLogin set, with no bind request.
                    if(TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())){
                        BaseApplication.BasePreferences.saveIsBindDistribution(false);
                        Intent intent=new Intent(getContext(), GoodDeatilsActivity.class);
                        intent.putExtra("integral_order_id", sanBean.goods_id);
                        intent.putExtra("receive_noLogin",true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(intent);
                        //延时发送分销者信息

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                GoodDistributiorInfo info=new GoodDistributiorInfo();
                                info.avatar=avatar;
                                info.nickname=nickname;
                                info.superiorId=distributionId;
                                EventBus.getDefault().post(info);
                            }
                        }, 1000);
                    }else {

                        // Any stored distribution id other than "0" opens the goods page straight
                        // away. A stored "0" first sends a bind request with this code's group and
                        // distribution id.
                        if(!BaseApplication.BasePreferences.getDistributionId().equals("0")){
                            Intent intent=new Intent(getContext(), GoodDeatilsActivity.class);
                            intent.putExtra("integral_order_id", sanBean.goods_id);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getContext().startActivity(intent);
                            //延时发送分销者信息

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    GoodDistributiorInfo info=new GoodDistributiorInfo();
                                    info.avatar=avatar;
                                    info.nickname=nickname;
                                    info.superiorId=distributionId;
                                    EventBus.getDefault().post(info);
                                }
                            }, 1000);

                        }else {

                           DistributionBindPost mDistributionBindPost=new DistributionBindPost(new AsyCallBack<Info>() {


                                // The goods screen is opened from onEnd, so it waits until the
                                // bind request has finished.
                                @Override
                                public void onEnd(String toast, int type) throws Exception {
                                    //进入商品的如何处理
                                    Intent intent=new Intent(getContext(), GoodDeatilsActivity.class);
                                    intent.putExtra("integral_order_id", sanBean.goods_id);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getContext().startActivity(intent);


                                    //延时发送分销者信息

                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            GoodDistributiorInfo info=new GoodDistributiorInfo();
                                            info.avatar=avatar;
                                            info.nickname=nickname;
                                            info.superiorId=distributionId;
                                            EventBus.getDefault().post(info);
                                        }
                                    }, 1000);
                                }
                            });
                            // group and superior must be set before execute sends the request.
                            mDistributionBindPost.group=group;
                            mDistributionBindPost.superior = distributionId;
                            mDistributionBindPost.execute(false);
                        }

                    }

                }

            } catch (Exception e) {
                // From here the result is handled as plain link text.
                e.printStackTrace();
                Log.e("onResult`33333: ", "1111111" );
                // For a goods-detail link, the text after the link prefix is the goods id. For
                // example, prefix plus "20" opens goods 20.
                if (result.contains("http://203.0.113.1/GoodDetail?goods_id=")) {
                    GoodDeatilsActivity.StartActivity(getContext(), result.split(Pattern.quote("http://203.0.113.1/GoodDetail?goods_id="))[1]);
                }else if(result.contains("distribution_share/to_invite_web?")){
                    //判断是否含有商品id
                    if (result.contains("goods_id")) {
                        //进入商品的如何处理
                        BaseApplication.BasePreferences.saveDistributionId(result.split("sid=")[1].split("&goods_id=")[0]);

                        // For an invite link such as ...?sid=12&goods_id=7, the text between sid=
                        // and &goods_id= (12) has just been saved as the distribution id, and the
                        // text after it (7) is the goods id. With no token the scanner is marked
                        // unbound and goods 7 opens directly.
                        if(TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())){
                            BaseApplication.BasePreferences.saveIsBindDistribution(false);
                            GoodDeatilsActivity.StartActivity(getContext(), result.split("sid=")[1].split("&goods_id=")[1]);

                        }else {
                            // A logged-in user is bound to superior 12 with no group set, and
                            // goods 7 opens once the request ends.
                            DistributionBindPost distributionBindPost=new DistributionBindPost(new AsyCallBack<Info>() {


                                @Override
                                public void onEnd(String toast, int type) throws Exception {
                                    //进入商品的如何处理
                                    //distribution_share/to_invite_web?sid=6048&goods_id=20
                                    GoodDeatilsActivity.StartActivity(getContext(), result.split("sid=")[1].split("&goods_id=")[1]);
                                }
                            });
                            distributionBindPost.superior=result.split("sid=")[1].split("&goods_id=")[0];
                            distributionBindPost.execute(false);

                        }

                    }else {
                        //只是邀请详情如何处理
                            Log.e("onResult`4444: ", result);
                            // The slice from "group=" to "&type=" keeps the "group=" prefix, which
                            // is stripped below: "group=3&type=" gives "3". A link without them
                            // has no group.
                            String  group= result.contains("group=") && result.contains("&type=") ? result.substring(result.indexOf("group="), result.indexOf("&type=")) : "";
                            // For an invite link without a goods id, the text after sid= is saved
                            // as both the distribution id and the superior id. The group is saved
                            // without its prefix.
                            BaseApplication.BasePreferences.saveDistributionId(result.split("sid=")[1]);
                            BaseApplication.BasePreferences.saveSuperiorId(result.split("sid=")[1]);
                            BaseApplication.BasePreferences.saveGroup(group.replace("group=",""));
                            //distribution_share/to_invite_web?sid=6039
                            Log.e("onResult`4444: ",BaseApplication.BasePreferences.getGroup());
                            // Without a token, the login screen is started and no bind request is
                            // sent.
                            if(TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())){
                                BaseApplication.BasePreferences.saveIsBindDistribution(false);
                                Log.e("onResult`5555: ", "55555" );
                                getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                            }else {
                                Log.e("onResult`66666: ", "66666" );
                                // With a token, the bind request runs first. When it ends, the
                                // share-jump post runs, and the toast is shown only when that post
                                // succeeds.
                                DistributionBindPost distributionBindPost=new DistributionBindPost(new AsyCallBack<Info>() {


                                    @Override
                                    public void onEnd(String toast, int type) throws Exception {
                                        new DistributionShareJumpPost(new AsyCallBack<Invoke>() {
                                            @Override
                                            public void onSuccess(String toast, int type, Invoke t) throws Exception {
                                                UtilToast.show("关系绑定成功");
                                            }

                                        }).execute(false);

                                    }
                                });
                                distributionBindPost.superior=result.split("sid=")[1];
                                distributionBindPost.group=group.replace("group=","");
                                distributionBindPost.execute(false);
                            }

                        }
                }else  if (result.contains("http://203.0.113.1/v2.0/bargain/view_web?cut_activity_id=")){
                    //砍价扫码逻辑处理
                    try {
                        // For a bargain link, the prefix is removed and the rest is split on
                        // &member_id=. The part before is the activity id and the part after is
                        // the member id. Both are only decrypted for logging, nothing is opened,
                        // and any error here is swallowed.
                        String cut_id= result.replace("http://203.0.113.1/v2.0/bargain/view_web?cut_activity_id=","").split("&member_id=")[0];
                        String member_id= result.replace("http://203.0.113.1/v2.0/bargain/view_web?cut_activity_id=","").split("&member_id=")[1];
                        Log.e("onResult: ","cut_id" +secretRSA.decrypt(cut_id));
                        Log.e("onResult: ","member_id" +secretRSA.decrypt(member_id));

                    } catch (Exception qr) {

                    }



                }

            }

        }
        // This line is reached after every path through the routing that does not throw, including
        // a null qrCode and a failed decrypt. Screens already started keep opening.
        ActivityStack.finishActivity(ScanQRCodeActivity.class);
    }

}
