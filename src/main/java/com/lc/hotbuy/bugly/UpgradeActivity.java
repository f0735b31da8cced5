/*
 * Shows the upgrade dialog for the version Bugly's Beta reports, filling in the version name and
 * feature notes from Beta.getUpgradeInfo(). The action button starts the download through
 * Beta.startDownload and closes the dialog once the task is downloading. The close icon either
 * cancels the download and closes, or ends the process when upgradeType is 2. A download listener
 * registered in onCreate and removed in onDestroy keeps the button label in step with the task's
 * status through updateBtn.
 */
package com.lc.hotbuy.bugly;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;

/**
 * Description:app升级界面
 */
public class UpgradeActivity extends Activity {

    /**
     * tvUpdata is a field because updateBtn rewrites its label from download callbacks long after
     * onCreate returns.
     */
    private TextView tvInfo, tvMsg, tvUpdata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_new_version);

        ImageView ivDelete = (ImageView) findViewById(R.id.new_version_delete);
        tvInfo = (TextView) findViewById(R.id.new_version_ver1);
        tvMsg = (TextView) findViewById(R.id.new_version_ver2);
        tvUpdata = (TextView) findViewById(R.id.new_version_updata);

        // The upgrade info is read without a null check; BuglyManager opens this screen only after
        // a non-null strategy is reported.
        tvInfo.setText("V " + Beta.getUpgradeInfo().versionName);
        tvMsg.setText(Beta.getUpgradeInfo().newFeature);

        tvUpdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is updated at once from the returned task; if its status is
                // DOWNLOADING the dialog closes and the download carries on without it, and any
                // other status keeps the dialog open.
                DownloadTask task = Beta.startDownload();
                updateBtn(task);
                if (task.getStatus() == DownloadTask.DOWNLOADING) {
                    UpgradeActivity.this.finish();
                }
            }
        });

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For upgradeType 2, finishing alone would leave the rest of the app running, so
                // System.exit(0) ends the process; any other type cancels the download before
                // closing.
                if (Beta.getUpgradeInfo().upgradeType == 2) {
                    UpgradeActivity.this.finish();//如果是强制更新 直接所有都退出
                    System.exit(0);
                } else {
                    Beta.cancelDownload();
                    UpgradeActivity.this.finish();
                }

            }
        });

        // Each receive, completion or failure event rewrites the button label from the task's
        // current status.
        Beta.registerDownloadListener(new DownloadListener() {
            @Override
            public void onReceive(DownloadTask downloadTask) {
                updateBtn(downloadTask);
            }

            @Override
            public void onCompleted(DownloadTask downloadTask) {
                updateBtn(downloadTask);
            }

            @Override
            public void onFailed(DownloadTask downloadTask, int i, String s) {
                updateBtn(downloadTask);
            }
        });
    }

    /**
     * 根据下载状态更新按钮文字
     */
    private void updateBtn(DownloadTask task) {
        // COMPLETE shows install; INIT, FAILED and DELETED show start download; DOWNLOADING shows
        // pause; PAUSED shows continue download; any other status leaves the label as it was.
        switch (task.getStatus()) {
            case DownloadTask.COMPLETE:
                tvUpdata.setText("安装");
                break;
            case DownloadTask.INIT:
            case DownloadTask.FAILED:
            case DownloadTask.DELETED:
                tvUpdata.setText("开始下载");
                break;
            case DownloadTask.DOWNLOADING:
                tvUpdata.setText("暂停");
                break;
            case DownloadTask.PAUSED:
                tvUpdata.setText("继续下载");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops Beta from calling updateBtn on the views of a destroyed activity.
        Beta.unregisterDownloadListener();
    }
}
