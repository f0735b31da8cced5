/*
 * A loading dialog that ignores outside touches and plays the loading GIF in its image view each
 * time it starts; its views are passed to ScaleScreenHelperFactory's loadViewGroup once at
 * construction.
 */
package com.lc.hotbuy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lc.hotbuy.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class LoadingDialog extends Dialog {

    private ImageView imageView;

    public LoadingDialog(Context context) {
        super(context, R.style.Transparent_Dialog);

        setCanceledOnTouchOutside(false);

        setContentView(R.layout.dialog_loading);
        imageView = (ImageView) findViewById(R.id.iv);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) getWindow().getDecorView());
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    @Override
    protected void onStart() {
        super.onStart();

        // Loading runs in onStart, so the GIF is requested again every time the dialog is shown;
        // RESULT caches the transformed result on disk.
        Glide.with(getContext()).load(R.drawable.loading).asGif().diskCacheStrategy(DiskCacheStrategy.RESULT).into(imageView);
    }
}
