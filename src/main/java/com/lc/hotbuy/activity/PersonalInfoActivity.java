/*
 * Shows and edits the member's profile. onCreate binds the views, registers for events and asks
 * memberInfoPost for the profile, and that request's callback fills every field. Taps go through
 * onClick: the avatar row's picked image comes back to onActivityResult, is copied to the cache
 * and handed to avatarUpdatePost. The sex row's dialog fills sexPost, and its callback updates the
 * label. setBroad(1) is called after a successful avatar or sex change and after a
 * MyInfomationChange event.
 */
package com.lc.hotbuy.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.AvatarUpdatePost;
import com.lc.hotbuy.conn.ChangeSexAndNicknamePost;
import com.lc.hotbuy.conn.MemberInfoPost;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.eventbus.MyInfomationChange;
import com.lc.hotbuy.view.CircleImageView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The member's profile: avatar (a picked image is uploaded), user name, nickname (edited on
 * NickNameActivity), member code (its row opens the payment code) and sex (chosen in a list). A
 * change tells the screens that show the profile to reload it.
 */
public class PersonalInfoActivity extends BaseActivity {

    /**
     * Request code checked in onActivityResult, so results of any other request are ignored there.
     */
    private static final int PICK_AVATAR = 1;

    RelativeLayout mPersonalRlIv;
    RelativeLayout mPersonalRlHym;
    RelativeLayout mPersonalRlNickname;
    RelativeLayout mPersonalRlHyma;
    RelativeLayout mPersonalRlSex;

    private CircleImageView avatar;
    private TextView nickname;
    private TextView sex;

    /**
     * Looks up the username and member code views here instead of keeping them in fields. It can
     * only run after onCreate has set avatar, nickname and sex, because the request is started at
     * the end of onCreate.
     */
    private MemberInfoPost memberInfoPost = new MemberInfoPost(new AsyCallBack<MemberInfoPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, MemberInfoPost.Info info) throws Exception {
            GlideLoader.getInstance().get(context, info.avatar, avatar, R.mipmap.my_default_big);
            ((TextView) findViewById(R.id.personal_username)).setText(info.username);
            ((TextView) findViewById(R.id.personal_member_code)).setText(info.member_code);
            nickname.setText(info.nickname);
            sex.setText(sexName(info.sex));
        }
    });

    /**
     * Saves the server's new avatar URL to preferences before loading it into the circle view. On
     * failure only the server's message is shown and the old picture stays.
     */
    private AvatarUpdatePost avatarUpdatePost = new AvatarUpdatePost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String url) throws Exception {
            ToastUtils.showShort(toast);
            BaseApplication.BasePreferences.saveAvatar(url);
            GlideLoader.getInstance().get(context, url, avatar, R.mipmap.my_default_big);
            setBroad(1);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    /**
     * sexPost.sex still holds the code the dialog sent, so the label is set from it. This happens
     * only when the server's code is 0; any other code shows its message and leaves the label
     * unchanged.
     */
    private ChangeSexAndNicknamePost sexPost = new ChangeSexAndNicknamePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                sex.setText(sexName(sexPost.sex));
                setBroad(1);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        ButterKnife.bind(this);
        setTitleName(getString(R.string.personal_info_title));
        avatar = findViewById(R.id.personal_iv);
        nickname = findViewById(R.id.personal_nickname);
        sex = findViewById(R.id.personal_sex);
        // Registered before the request starts and unregistered in onDestroy, so events stop
        // reaching this screen once it is destroyed.
        EventBus.getDefault().register(this);
        memberInfoPost.execute(context, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Maps the server's sex code to a label: "1" is male, "2" is female, and anything else, null
     * included, gives an empty string.
     */
    private String sexName(String sex) {
        return "1".equals(sex) ? getString(R.string.sex_male) : "2".equals(sex) ? getString(R.string.sex_female) : "";
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.personal_rl_iv:
                // Any content of an image type can be picked; the result arrives in
                // onActivityResult under PICK_AVATAR.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_AVATAR);
                break;
            case R.id.personal_rl_nickname:
                // Passes the nickname now shown, so the edit screen can start from it.
                startActivity(new Intent(this, NickNameActivity.class).putExtra("nickname", nickname.getText().toString()));
                break;
            case R.id.personal_rl_hyma:
                HorizontalBarCodeActivity.startActivity(context, getString(R.string.member_code), "", "");
                break;
            case R.id.personal_rl_sex:
                new AlertDialog.Builder(this)
                        .setTitle(R.string.sex)
                        .setItems(new String[]{getString(R.string.sex_male), getString(R.string.sex_female)}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                sexPost.other = "sex";
                                // Turns the dialog position into the server's code: item 0 gives
                                // "1" (male) and item 1 gives "2" (female), the same codes sexName
                                // reads.
                                sexPost.sex = String.valueOf(which + 1);
                                sexPost.execute(context, true);
                            }
                        }).show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stops on another request code, a cancelled pick, or a result with no content URI.
        if (requestCode != PICK_AVATAR || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The picked image is copied to the cache, so that it can be sent as a file.
        File file = new File(getCacheDir(), "avatar.jpg");
        // try-with-resources closes both streams before the upload starts. Because the file name
        // is fixed, each pick overwrites the previous copy.
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop; each chunk of up to
            // 8192 bytes is written as it is read.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // Any failure to open, read or write ends here, so no upload is started.
            ToastUtils.showShort(R.string.personal_avatar_fail);
            return;
        }
        // The upload is given the cached copy; avatarUpdatePost's callback then updates the
        // screen.
        avatarUpdatePost.avatar = file;
        avatarUpdatePost.execute(context, true);
    }

    /**
     * The event carries the new nickname, so the label is set from it without reloading the whole
     * profile.
     */
    @Subscribe
    public void onEvent(MyInfomationChange change) {
        nickname.setText(change.nickname);
        setBroad(1);
    }
}
