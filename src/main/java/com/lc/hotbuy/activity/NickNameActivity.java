/*
 * Screen for editing the user's nickname. It shows the current nickname passed in by the launching
 * intent and validates the trimmed input when save is tapped. Valid input goes out through a
 * shared post request. When the response code is 0, the nickname is stored locally, a change event
 * is posted on the event bus and the screen closes.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.ChangeSexAndNicknamePost;
import com.lc.hotbuy.entity.Info;
import com.lc.hotbuy.eventbus.MyInfomationChange;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class NickNameActivity extends BaseActivity {

    @BindView(R.id.edit_nickname_save)
    TextView mEditNicknameSave;
    @BindView(R.id.edit_nickname_name)
    EditText mEditNicknameName;
    @BindView(R.id.edit_nickname_clear)
    ImageView mEditNicknameClear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_nickname);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {

        // Binding has to come first, because the three annotated fields are null until it runs and
        // are used on the lines below.
        ButterKnife.bind(this);

        setTitleName(getResources().getString(R.string.nickname));


        ChangeUtils.setViewColor(mEditNicknameSave);

        // If the intent carries no nickname extra, `getStringExtra` returns null and the field
        // shows as empty.
        mEditNicknameName.setText(getIntent().getStringExtra("nickname"));

        // Places the cursor at the end of the prefilled text; with no text it stays at position 0.
        mEditNicknameName.setSelection(mEditNicknameName.getText().length());
    }

    @OnClick({R.id.edit_nickname_clear, R.id.edit_nickname_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_nickname_clear:
                mEditNicknameName.setText("");
                break;
            case R.id.edit_nickname_save:

                // Blank or whitespace-only input shows the field's hint as a toast and sends
                // nothing.
                if (TextUtil.isNull(mEditNicknameName.getText().toString().trim())) {

                    ToastUtils.showShort(mEditNicknameName.getHint());

                } else if (!check(mEditNicknameName.getText().toString().trim())) {
                    // Reached only when the trimmed text is non-empty but fails `check`, for
                    // example "Tom 01", which contains a space.
                    ToastUtils.showShort(getString(R.string.invalid_nickname_msg));

                } else {

                    // Both values are set on the one shared request object just before `execute`,
                    // and the callback later reads `nickname` back from it.
                    sexAndNicknamePost.other = "nickname";
                    sexAndNicknamePost.nickname = mEditNicknameName.getText().toString().trim();
                    sexAndNicknamePost.execute(context, true);

                }
                break;
            default:
                break;
        }
    }


    // Letters, digits, underscore and CJK characters only
    public boolean check(String content) {
        // The anchors plus `+` demand at least one allowed character across the whole string. So
        // "Tom_01" matches, while "" and "Tom-01" do not.
        String regEx = "^[a-zA-Z0-9_\\u4e00-\\u9fa5]+$";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(content);
        return matcher.matches();
    }


    /**
     * Created with the activity instance and reused for every save tap, so its `nickname` field
     * always holds the most recently submitted value.
     */
    public ChangeSexAndNicknamePost sexAndNicknamePost = new ChangeSexAndNicknamePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {

            ToastUtils.showShort(toast);

            // With any other code the server's toast is shown and the screen stays open with
            // nothing stored.
            if (info.code == 0) {

                BaseApplication.BasePreferences.saveNickname(sexAndNicknamePost.nickname);

                EventBus.getDefault().post(new MyInfomationChange(sexAndNicknamePost.nickname));
                // Runs only after the local save and the event post, so other screens already have
                // the new nickname when this one closes.
                onBackPressed();
            }
        }
    });


}
