/*
 * Sets up process-wide services once at startup, then checks every resumed screen for a shared
 * distribution link in the clipboard. onCreate builds these inside one try block: the static
 * preferences, the WeChat API and pay helper, push, Bugly (app process only), image loading, the
 * HTTP timeout and loading dialog, the default refresh header and footer, and a one-shot location
 * listener. The lifecycle callback decrypts prefixed clipboard text and stores the superior
 * distributor. It then binds a logged-in member, opens a goods page, or sends a guest to login.
 * bindInvitation completes the binding after login. The static fields are the state that the rest
 * of the app reads.
 */
package com.lc.hotbuy;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatDelegate;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.BoxingMediaLoader;
import com.bilibili.boxing.loader.IBoxingCallback;
import com.bilibili.boxing.loader.IBoxingCrop;
import com.bilibili.boxing.loader.IBoxingMediaLoader;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.lc.hotbuy.activity.GoodDeatilsActivity;
import com.lc.hotbuy.activity.LoginActivity;
import com.lc.hotbuy.bugly.BuglyManager;
import com.lc.hotbuy.conn.ColorMatchingGet;
import com.lc.hotbuy.conn.DistributionBindPost;
import com.lc.hotbuy.dialog.LoadingDialog;
import com.lc.hotbuy.entity.GoodDistributiorInfo;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.entity.ScanQRCodeBean;
import com.lc.hotbuy.location.LocationModular;
import com.lc.hotbuy.pay.WXPayAction;
import com.lc.hotbuy.push.AliCloudManager;
import com.lc.hotbuy.utils.DynamicTimeFormat;
import com.lc.hotbuy.utils.TextUtil;
import com.mob.MobSDK;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zcx.helper.app.AppApplication;
import com.zcx.helper.app.AppInit;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;
import com.zcx.helper.secret.SecretRSA;
import com.zcx.helper.util.UtilToast;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

@AppInit(crash = true, log = false, name = "hotbuy", scale = 1.0f)
public class BaseApplication extends AppApplication
{
    public static Context mAppContext;
    /**
     * The field has the same name as its class, and Java prefers the variable when a name could be
     * either, so every BasePreferences.x call in this file goes through this instance.
     */
    public static BasePreferences BasePreferences;
    public static IWXAPI iwxapi;
    public static LoadingDialog loadingDialog;
    public static WXPayAction WXPayAction;
    public static LocationModular locationModular;
    public static ColorMatchingGet.SwitchData swichInfo;

    /** Bugly's app id: a placeholder, as the app is registered with no Bugly account here. */
    private static final String BUGLY_APP_ID = "BUGLY_APP_ID_PLACEHOLDER";

    /**
     * Evaluated once when the class loads, from the external storage root. The trailing slash lets
     * a file name be appended directly.
     */
    public static String FILE_FOLDER_NAME = Environment.getExternalStorageDirectory().getPath() + "/hotbuy_app_folder/camera_crop_cache/";

    @Override
    protected void attachBaseContext(Context base) {
        // super must run first so the base context exists. MultiDex then makes the secondary dex
        // files loadable before onCreate touches any class in them.
        super.attachBaseContext(base);
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        MultiDex.install(getApplicationContext());
        super.onCreate();
        ButterKnife.setDebug(true);

        // All setup steps share this try, so an exception in one skips every later step in the
        // block. The lifecycle callback below is registered either way.
        try {
            BasePreferences = new BasePreferences(this);
            // Created once and kept in a static field for reuse outside this class.
            iwxapi = WXAPIFactory.createWXAPI(this, null);
            iwxapi.registerApp("WX_APP_ID_PLACEHOLDER");
            WXPayAction = new WXPayAction(this);

            AliCloudManager.initCloud(this);

            Utils.init(this);

            MobSDK.init(this);

            // The upgrade check runs in the app's own process only.
            String processName = getProcessName(android.os.Process.myPid());
            // A null name, meaning /proc could not be read, counts as the app's own process, so
            // Bugly still starts. A process named like "com.lc.hotbuy:remote" does not equal the
            // package name and is skipped.
            if (processName == null || processName.equals(getPackageName())) {
                BuglyManager.init(this, BUGLY_APP_ID, false);
            }

            GlideLoader.getInstance().init(R.mipmap.glide_180_180);

            Http.getInstance().allTimeout(60);
            // The HTTP helper calls create for a new dialog, then show and dismiss around a
            // request.
            Http.getInstance().setOnStartEndCreateDialog(new Http.OnStartEndCreateDialog<LoadingDialog>() {
                @Override
                public void show(LoadingDialog loadingDialog) {
                    // Keeps the most recently shown dialog in the static field so it can be
                    // reached outside the request.
                    BaseApplication.loadingDialog = loadingDialog;
                    loadingDialog.show();
                }

                @Override
                public void dismiss(LoadingDialog loadingDialog) {
                    loadingDialog.dismiss();
                }

                @Override
                public LoadingDialog create(Context context) throws Exception {
                    return new LoadingDialog(context);
                }
            });
            //默认开启magic绘制Vector动画功能
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
                @NonNull
                @Override
                public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {

                    // Each list gets a fresh classic header whose last-update text uses this
                    // format, with the time filled into %s.
                    return new ClassicsHeader(context).setTimeFormat(new DynamicTimeFormat("更新于 %s"));
                }
            });

            SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
                @NonNull
                @Override
                public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {

                    //指定为经典Footer
                    return new ClassicsFooter(context);
                }
            });

            // The callback is a field initialised at construction, so it is already non-null when
            // it is registered here. It removes itself after the first fix.
            locationModular = new LocationModular(this);
            locationModular.addOnLocateionChangeCallBack(onLocateionChangeCallBack);

            BoxingMediaLoader.getInstance().init(new IBoxingMediaLoader() {
                @Override
                public void displayThumbnail(@NonNull ImageView img, @NonNull String absPath, int width, int height) {

                }

                @Override
                public void displayRaw(@NonNull ImageView img, @NonNull String absPath, int width, int height, IBoxingCallback callback) {

                }
            });

            BoxingCrop.getInstance().init(new IBoxingCrop() {

                @Override
                public void onStartCrop(Context context, Fragment fragment, @NonNull BoxingCropOption cropOption, @NonNull String srcPath, int reqCode) {

                }

                @Override
                public Uri onCropFinish(int resultCode, Intent data) {
                    return null;
                }
            });
        }catch (Exception e){
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityResumed(final Activity activity) {
                // Class.toString() yields "class " plus the full name, so only the welcome screen
                // is skipped. Every other screen checks the clipboard each time it resumes.
                if (activity.getClass().toString().equals("class com.lc.hotbuy.activity.WelcomeActivity")) {


                } else {
                    //获取剪切板管理器
                    final ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    // 获取内容
                    String resultString = null;
                    try {
                        // An empty clipboard or non-text item throws here. The exception is caught
                        // and resultString stays null, so nothing below runs.
                        resultString = cmb.getPrimaryClip().getItemAt(0).getText().toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // Only text carrying the link prefix is processed. The prefix is stripped so
                    // that only the encrypted payload is decrypted.
                    if (resultString != null && resultString.contains("pointToPoint:")) {
                        resultString = resultString.replace("pointToPoint:", "");

                        // The key pair is loaded from the two named key files. The stripped text
                        // is decrypted into a JSON string.
                        SecretRSA rsa = new SecretRSA("rsa_public_key.pem",
                                "pkcs8_rsa_private_key.pem");

                        try {
                            Log.e("剪切板内容: ", rsa.decrypt(resultString));

                        // optString returns "" for a missing key, so the equals checks below see
                        // empty strings, never null.
                        JSONObject object = new JSONObject(rsa.decrypt(resultString));
                            final ScanQRCodeBean resultBean = new ScanQRCodeBean();
                            resultBean.type = object.optString("type");
                            resultBean.scene = object.optString("scene");
                            resultBean.from = object.optString("from");
                            // The link's "cid" value is the goods id, passed to the detail screen
                            // under the "integral_order_id" extra.
                            resultBean.goods_id = object.optString("cid");
                            final String superiorId = object.optString("distribution_id");
                            final String group = object.optString("group");
                            final String avatar = object.optString("avatar");
                            final String nickname = object.optString("nickname");

                                // Only a payload whose type is "dist" and scene is "1" acts. Any
                                // other prefixed payload is still cleared from the clipboard
                                // below.
                                if (resultBean.type.equals("dist") && resultBean.scene.equals("1")) {

                                    // Saved before the login check, so a guest's superior survives
                                    // until bindInvitation runs after login.
                                    BasePreferences.saveSuperiorId(superiorId);//保存上级分销商
                                    BasePreferences.saveGroup(group);
                                    if ("goods".equals(resultBean.from)) {
                                        // An empty token means no member is logged in. The flag
                                        // set to false marks the saved superior as still unbound.
                                        if (TextUtils.isEmpty(BasePreferences.getToken())) {
                                            //未登录
                                            BasePreferences.saveIsBindDistribution(false);
                                            Intent intent = new Intent(activity, GoodDeatilsActivity.class);
                                            intent.putExtra("integral_order_id", resultBean.goods_id);
                                            intent.putExtra("receive_noLogin", true);
                                            // NEW_TASK is required because the activity is started
                                            // from the Application context, not from an activity.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);

                                            // The distributor info is posted one second after the
                                            // detail screen starts, not immediately. A subscriber
                                            // that registers while that screen is being created
                                            // would miss an immediate post.
                                            new Handler().postDelayed(new Runnable() {
                                                public void run() {
                                                    GoodDistributiorInfo info = new GoodDistributiorInfo();
                                                    info.avatar = avatar;
                                                    info.nickname = nickname;
                                                    info.superiorId = superiorId;
                                                    EventBus.getDefault().post(info);
                                                }
                                            }, 1000);
                                        } else {
                                            //登录了
                                            if (BasePreferences.getDistributionId().equals("0")) {
                                                //还未绑定关系，绑定
                                                DistributionBindPost distributionBindPost = new DistributionBindPost(new AsyCallBack<Info>() {
                                                    @Override
                                                    public void onEnd(String toast, int type) throws Exception {
                                                        // The goods page opens only when the bind request
                                                        // reaches onEnd, so the member is bound before the
                                                        // page shows the distributor.
                                                        Intent intent = new Intent(activity, GoodDeatilsActivity.class);
                                                        intent.putExtra("integral_order_id", resultBean.goods_id);
                                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                        startActivity(intent);

                                                        new Handler().postDelayed(new Runnable() {
                                                            public void run() {
                                                                GoodDistributiorInfo info = new GoodDistributiorInfo();
                                                                info.avatar = avatar;
                                                                info.nickname = nickname;
                                                                info.superiorId = superiorId;
                                                                EventBus.getDefault().post(info);
                                                            }
                                                        }, 1000);
                                                    }
                                                });
                                                // This goods-link bind sends only the superior id.
                                                // The plain distribution link below also sends the
                                                // group.
                                                distributionBindPost.superior = superiorId;
                                                distributionBindPost.execute(false);
                                            } else {
                                                //已经绑定了其他人
                                                Intent intent = new Intent(activity, GoodDeatilsActivity.class);
                                                // The member already has a distributor, so no bind
                                                // is sent. The page and distributor info are shown
                                                // as for the other cases.
                                                intent.putExtra("integral_order_id", resultBean.goods_id);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(intent);
                                                new Handler().postDelayed(new Runnable() {
                                                    public void run() {
                                                        GoodDistributiorInfo info = new GoodDistributiorInfo();
                                                        info.avatar = avatar;
                                                        info.nickname = nickname;
                                                        info.superiorId = superiorId;
                                                        EventBus.getDefault().post(info);
                                                    }
                                                }, 1000);
                                            }
                                        }

                                    } else {
                                        // Reached for any "dist" link whose from value is not
                                        // "goods".
                                        if (TextUtils.isEmpty(BasePreferences.getToken())) {
                                            //未登录
                                            BasePreferences.saveIsBindDistribution(false);
                                            // The guest is sent to login. bindInvitation can bind
                                            // the saved superior once login or registration
                                            // succeeds.
                                            Intent intent = new Intent(activity, LoginActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        } else {
                                            //登录了
                                            //绑定
                                            if (BasePreferences.getDistributionId().equals("0")) {
                                                // Binding only happens while the stored distribution
                                                // id is "0". A member who already has a distributor
                                                // gets nothing here.
                                                DistributionBindPost distributionBindPost = new DistributionBindPost(new AsyCallBack<Info>() {
                                                    @Override
                                                    public void onSuccess(String toast, int type, Info info) throws Exception {
                                                        UtilToast.show("绑定关系成功");
                                                    }

                                                    @Override
                                                    public void onEnd(String toast, int type) throws Exception {
                                                        // Marking the flag in onEnd stops bindInvitation
                                                        // from sending the same bind again.
                                                        BasePreferences.saveIsBindDistribution(true);

                                                    }
                                                });
                                                distributionBindPost.superior = superiorId;
                                                distributionBindPost.group = group;
                                                distributionBindPost.execute(false);
                                            }
                                        }

                                    }
                                }


                        } catch (Exception e) {
                        }

                        //清空剪切板
                        ClipData clipData = ClipData.newPlainText("", "");
                        // The clipboard is overwritten with empty text once a prefixed link has
                        // been read, even if decrypting failed. Otherwise every later resume would
                        // handle the same link again.
                        cmb.setPrimaryClip(clipData);
                    }
                }

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }
        });

    }

    /**
     * Reads the process name from Linux's /proc/<pid>/cmdline. Returns null on any failure.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtil.isNull(processName)) {
                // cmdline is NUL-separated and NUL-padded. trim() drops every char up to U+0020,
                // NUL included, so "com.lc.hotbuy\0\0" becomes "com.lc.hotbuy".
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        // Reached only when reading threw. The caller then treats the process as the main one.
        return null;
    }

    /**
     * Binds the member who has just logged in or registered to the distributor of a shared link
     * opened while logged out (its superior id saved, not yet bound), as a logged-in link does.
     */
    public static void bindInvitation() {
        // All three must hold: the bind flag is false (set by the logged-out link paths), a
        // superior id was saved, and the member has no distributor yet ("0"). For example, after a
        // logged-in bind has ended, the flag is true and nothing is sent.
        if (!BasePreferences.readIsBindDistribution() && !TextUtils.isEmpty(BasePreferences.getSuperiorId())
                && BasePreferences.getDistributionId().equals("0")) {
            DistributionBindPost distributionBindPost = new DistributionBindPost(new AsyCallBack<Info>() {
                @Override
                public void onEnd(String toast, int type) throws Exception {
                    BasePreferences.saveIsBindDistribution(true);
                }
            });
            distributionBindPost.superior = BasePreferences.getSuperiorId();
            distributionBindPost.group = BasePreferences.getGroup();
            distributionBindPost.execute(false);
        }
    }

    /**
     * 读取上下文
     */
    public static Context getContext() {
        return mAppContext;
    }

    /**
     * Stores the first location fix as the app-wide location in preferences.
     */
    private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocationChange(AMapLocation aMapLocation) {
            // Coordinates are stored as decimal strings, e.g. a latitude of 31.23 is saved as
            // "31.23".
            BasePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
            BasePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));
            BasePreferences.saveCountry(aMapLocation.getCountry());
            BasePreferences.saveProvince(aMapLocation.getProvince());
            BasePreferences.saveCity(aMapLocation.getCity());
            BasePreferences.saveDistrict(aMapLocation.getDistrict());

            // Unregistering after the first fix means later location updates do not overwrite the
            // saved values through this callback.
            locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
            Log.e("onLocation: ", "aMapLocation.getProvince()" + aMapLocation.getProvince() + "aMapLocation.getCity()" + aMapLocation.getCity() + "aMapLocation.getCountry()" + aMapLocation.getCountry() + "aMapLocation.getStreet()" + aMapLocation.getStreet() + "aMapLocation.getAddress()" + aMapLocation.getAddress());
        }
    };

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // When the UI is hidden, Glide's whole memory cache is dropped, not just trimmed.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();
        }
        // Glide also trims for every level, including UI_HIDDEN after the clear above.
        Glide.get(this).trimMemory(level);
    }

}
