/*
 * Final step of phone registration: the user sets a password and may enter an invitation code, and
 * three requests run in a chain. RegisterPost sends the intent's phone and code with the password
 * and code parts. On success it saves the member's id, token and profile, binds the push account
 * and starts CombinePost with the new token. CombinePost's success runs
 * DistributionInfomationPost, calls setBroad(2) and calls retainActivity. A second button dials
 * the stored support number once CALL_PHONE is granted.
 */
package com.lc.hotbuy.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.CombinePost;
import com.lc.hotbuy.conn.DistributionInfomationPost;
import com.lc.hotbuy.conn.RegisterPost;
import com.lc.hotbuy.entity.DistriInfomationList;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.push.AliCloudManager;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.utils.TextUtil;
import com.lc.hotbuy.view.MyPassWord;
import com.lc.hotbuy.view.VisibleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppCheck;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class SetPswActivity extends BaseActivity {

    @BindView(R.id.setpsw_ed_ma)
    MyPassWord mSetpswEdMa; //密码
    @BindView(R.id.setpsw_visible)
    VisibleView mSetpswVisible;
    @BindView(R.id.setpsw_complete)
    LinearLayout mSetpswComplete;//完成
    @BindView(R.id.setpsw_connect_kf)
    TextView mSetpswConnectKf;  //联系客服
    @BindView(R.id.register_ed_code)
    EditText register_ed_code; //邀请码


    /**
     * Copied from the "phone" extra in onAsyLayoutInit. It replaces this default with null if the
     * extra is missing.
     */
    public String phone=""; //手机号

    /**
     * Filled from the register reply, then saved both as uid and as member id.
     */
    public String member_id=""; //id

    /**
     * The invitation code and its two parts, recomputed on every tap of the complete button.
     */
    private String yqcode="";
    private String group="";
    private String superior="";

    /**
     * Runs only after RegisterPost succeeds. A non-zero code does nothing and leaves this screen
     * open.
     */
    private CombinePost combinePost = new CombinePost(new AsyCallBack<Info>() { //合并
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {

            if (info.code == 0) {
                // Reads back the token the register callback saved to preferences before starting
                // this request.
                distributionInfomationPost.refreshToken(BaseApplication.BasePreferences.getToken());
                distributionInfomationPost.execute(false);
                setBroad(2);
                // Passes GoodDeatilsActivity to retainActivity when the flag is set, otherwise
                // MainActivity. The flag is reset so the next success here takes the MainActivity
                // branch unless something sets it again.
                if (GoodDeatilsActivity.receive_noLogin) {
                    BaseApplication.INSTANCE.retainActivity(GoodDeatilsActivity.class);
                    GoodDeatilsActivity.receive_noLogin = false;
                } else {
                    BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                }
            }
        }
    });

    private DistributionInfomationPost distributionInfomationPost = new DistributionInfomationPost(new AsyCallBack<DistriInfomationList>() {


        @Override
        public void onSuccess(String toast, int what, DistriInfomationList distriInfomationList) throws Exception {
            // A null cur saves the flag as false with id "0"; otherwise cur's distribution_id is
            // stored. bindInvitation runs in both cases, after the preferences are written.
            if (distriInfomationList.data.cur == null) {
                BaseApplication.BasePreferences.saveIsDistribution(false);
                BaseApplication.BasePreferences.saveDistributionId("0");
            } else {
                BaseApplication.BasePreferences.saveIsDistribution(true);
                BaseApplication.BasePreferences.saveDistributionId(distriInfomationList.data.cur.distribution_id);
            }
            BaseApplication.bindInvitation();
        }
    });

    private RegisterPost registerPost = new RegisterPost(new AsyCallBack<RegisterPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, RegisterPost.Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                member_id=info.member_id;
                // registerPost.phone holds the phone copied from the intent in onAsyLayoutInit.
                AliCloudManager.bindAccount(SetPswActivity.this,registerPost.phone);

                BaseApplication.BasePreferences.saveUid(info.member_id);
                // member_id was assigned just above, so it equals info.member_id here.
                BaseApplication.BasePreferences.saveMemberId(member_id);
                BaseApplication.BasePreferences.saveAvatar(info.avatar);
                BaseApplication.BasePreferences.savePhone(registerPost.phone);
                BaseApplication.BasePreferences.saveToken(info.token);
                BaseApplication.BasePreferences.saveNickname(info.nickname);

                // The fresh token goes to CombinePost before execute, and is also saved above for
                // the later distribution request.
                combinePost.refreshToken(info.token);
                combinePost.execute();

            }
        }
    });


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_set_psw);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.set_psw));
        ChangeUtils.setViewColor(mSetpswComplete);
        phone = getIntent().getStringExtra("phone");
        registerPost.phone= phone;
        registerPost.code = getIntent().getStringExtra("code");
        mSetpswVisible.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChange(View v, boolean isCheck) {
                // When the toggle is checked, masking is turned off, showing the password in plain
                // text.
                mSetpswEdMa.isPassword(!isCheck);
            }
        });
    }


    @OnClick({R.id.setpsw_complete, R.id.setpsw_connect_kf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setpsw_complete://完成
                yqcode=register_ed_code.getText().toString().trim();
                // A code changed or cleared since the last try leaves nothing of the old one.
                group="";
                superior="";
                //邀请码以"RG"分隔，前段为group，后段为superior
                if(!yqcode.equals("")&& yqcode.contains("RG")){
                    group=yqcode.substring(0,yqcode.indexOf("RG"));
                    superior=yqcode.substring(yqcode.indexOf("RG")+2,yqcode.length());
                }
                // Any exception from reading the password or starting the request is caught and
                // ignored, with no message shown.
                try {
                    registerPost.password = mSetpswEdMa.getTextString(null);
                    registerPost.superior=superior;
                    registerPost.group=group;
                    registerPost.execute(context, true);
                } catch (Exception e) {

                }
                break;
            case R.id.setpsw_connect_kf:
                // Dialing is offered only when a support number is stored. Request code 89 ties
                // this request to callPhone below.
                if(!TextUtil.isNull(BaseApplication.BasePreferences.readContact())){
                    PermissionGen.with(SetPswActivity.this)
                            .addRequestCode(89)
                            .permissions(
                                    Manifest.permission.CALL_PHONE
                            )
                            .request();
                }else{
                    ToastUtils.showShort("暂无客服电话");
                }

                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to PermissionGen, which calls the @PermissionSuccess method for code 89
        // when the permission is granted.
        PermissionGen.onRequestPermissionsResult(SetPswActivity.this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 89)
    public void callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in, without placing the call itself.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + BaseApplication.BasePreferences.readContact());
        intent.setData(data);
        startActivity(intent);
    }
}
