/*
 * Sets up Bugly crash reporting and its in-app upgrade flow, installing both Beta listeners before
 * Bugly.init runs. When an upgrade strategy is reported, UpgradeActivity opens to show and
 * download it. When the strategy is null, a short toast says the app is already on the latest
 * version. Every callback of the upgrade state listener is left empty.
 */
package com.lc.hotbuy.bugly;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.upgrade.UpgradeListener;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;

public class BuglyManager {
    //腾讯bugly
    public static void init(final Context context, String appId, boolean isDebug){

        Beta.upgradeListener = new UpgradeListener(){
            @Override
            public void onUpgrade(int ret, UpgradeInfo strategy, boolean isManual, boolean silence) {
                //存在更新去展示更新详情界面
                if (strategy != null) {
                    Intent intent = new Intent();
                    intent.setClass(context, UpgradeActivity.class);
                    // The context passed to init may not be an activity, and Android requires
                    // FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }else {
                    ToastUtils.showShort("已经是最新版本~");
                }
            }
        };

        Beta.upgradeStateListener = new UpgradeStateListener() {
            @Override
            public void onUpgradeNoVersion(boolean b) {

            }

            @Override
            public void onDownloadCompleted(boolean b) {

            }

            @Override
            public void onUpgradeSuccess(boolean b) {

            }

            @Override
            public void onUpgradeFailed(boolean b) {

            }

            @Override
            public void onUpgrading(boolean b) {

            }
        };

        // Bugly.init comes last, after both Beta listeners are assigned.
        Bugly.init(context, appId, isDebug);
    }


}
