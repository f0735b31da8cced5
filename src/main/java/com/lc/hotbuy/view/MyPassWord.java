package com.lc.hotbuy.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.R;

/**
 * A password field, hidden as dots until isPassword(false) shows it (the screens' eye toggle,
 * VisibleView, switches it). getTextString hands out the password once it is filled in and, where
 * a confirm field is given, the same there.
 */
public class MyPassWord extends AppCompatEditText {

    public MyPassWord(Context context) {
        this(context, null);
    }

    public MyPassWord(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        isPassword(true);
    }

    /**
     * true hides the text as dots, false shows it; the cursor stays at the end.
     */
    public void isPassword(boolean password) {
        setTransformationMethod(password ? PasswordTransformationMethod.getInstance()
                : HideReturnsTransformationMethod.getInstance());
        setSelection(length());
    }

    /**
     * The password. Where it is empty, or confirm is given and empty or different, the reason is
     * shown as a toast and an exception is thrown, so nothing is sent.
     */
    public String getTextString(MyPassWord confirm) throws Exception {
        String password = getText() == null ? "" : getText().toString();
        if (TextUtils.isEmpty(password)) {
            throw fail(this, R.string.my_pass_word_empty);
        }
        if (confirm != null) {
            String again = confirm.getText() == null ? "" : confirm.getText().toString();
            if (TextUtils.isEmpty(again)) {
                throw fail(confirm, R.string.my_pass_word_again);
            }
            if (!password.equals(again)) {
                throw fail(confirm, R.string.my_pass_word_differ);
            }
        }
        return password;
    }

    private static Exception fail(MyPassWord field, int message) {
        CharSequence text = field.getResources().getText(message);
        ToastUtils.showShort(text);
        return new IllegalStateException(text.toString());
    }
}
