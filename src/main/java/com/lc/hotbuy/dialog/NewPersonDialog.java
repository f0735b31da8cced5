/*
 * Base for a new-user promotion dialog whose subclass decides what the get button does. It binds
 * the close and get views, keeps the window from resizing for the soft keyboard and ignores
 * outside touches. Closing either reports the close to the server when a login token is stored, or
 * records in noLoginShown that it was closed without one. Both paths then dismiss.
 */
package com.lc.hotbuy.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.GifClosePost;
import com.zcx.helper.http.AsyCallBack;

public abstract class NewPersonDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.new_person_delete)
    ImageView mCancel;
    @BindView(R.id.new_person_get)
    RelativeLayout mGet;
    @BindView(R.id.iv)
    ImageView iv;

    /**
     * Set only when the dialog is closed without a stored token; readable through isNoLoginShown
     * or directly, since it is public.
     */
    public boolean noLoginShown = false;


    private GifClosePost gifClosePost = new GifClosePost(new AsyCallBack() {
        @Override
        public void onSuccess(String toast, int type, Object o) throws Exception {
            super.onSuccess(toast, type, o);

        }
    });

    public NewPersonDialog(Context context) {
        super(context);

        setContentView(R.layout.dialog_new_person);
        ButterKnife.bind(this);

        Window win = getWindow();
        win.getAttributes();
        win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setCanceledOnTouchOutside(false);
    }

    public boolean isNoLoginShown() {
        return noLoginShown;
    }

    public void setBgImage(String url) {
        // A null url leaves the layout's own image; Glide shows the xrlb mipmap while loading and
        // on failure.
        if (url != null)
            Glide.with(getContext()).load(url).placeholder(R.mipmap.xrlb).error(R.mipmap.xrlb).into(iv);
    }

    @OnClick({R.id.new_person_delete, R.id.new_person_get})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.new_person_delete:
                if (!BaseApplication.BasePreferences.getToken().equals("")) {
                    gifClosePost.refreshToken(BaseApplication.BasePreferences.getToken());
                    gifClosePost.execute(false);
                } else {
                    noLoginShown = true;
                }

                // Dismisses on both paths, without waiting for the close request's reply.
                dismiss();
                break;

            case R.id.new_person_get:
                onGet();
                break;

        }
    }

    public abstract void onGet();

}
