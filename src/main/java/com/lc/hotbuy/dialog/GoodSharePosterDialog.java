/*
 * Shows a share poster for a product, with its image, title, price with a yuan sign and a QR code
 * made from the given data, and lets a tap save the poster as a picture. The constructor switches
 * on the drawing cache of the window's decor view, which saveMyBitmap() later compresses into the
 * saved file. A tap that saves successfully closes the poster and opens a success dialog whose
 * complete() calls the subclass's coShare(); a failed save leaves the poster open.
 */
package com.lc.hotbuy.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.hotbuy.R;
import com.lc.hotbuy.utils.MoneyUtils;
import com.lc.hotbuy.utils.QRCodeUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Subclasses supply coShare(), which runs only after a successful save and the success dialog's
 * completion.
 */
public abstract class GoodSharePosterDialog extends BaseDialog {


    @BindView(R.id.good_share_image)
    ImageView mGoodShareImage;
    @BindView(R.id.good_share_price)
    TextView mGoodSharePrice;
    @BindView(R.id.good_share_title)
    TextView mGoodShareTitle;
    @BindView(R.id.good_share_qr)
    ImageView mGoodShareQr;
    @BindView(R.id.good_share_bg)
    LinearLayout bg;

    public String goodImage;

    public String goodPrice;
    /**
     * The context given to the constructor, used for the toasts and the media scan.
     */
    public Context mContext;

    public GoodSharePosterDialog(Context context, String good_image, String title, String price, String data) {
        super(context);
        setContentView(R.layout.dialog_good_share);
        ButterKnife.bind(this);
        // The cache has to be enabled on the decor view for getDrawingCache() in saveMyBitmap() to
        // return the poster bitmap.
        getWindow().getDecorView().setDrawingCacheEnabled(true);
        getWindow().getDecorView().buildDrawingCache();
        mContext = context;
        GlideLoader.getInstance().get(context, good_image, mGoodShareImage);
        mGoodShareTitle.setText(title);
        // The yuan sign is prepended before MoneyUtils formats the text, so a price of "12.50" is
        // passed as "¥12.50".
        mGoodSharePrice.setText(MoneyUtils.setMoneyAndSymbol("¥" + price, (float) 0.7));
        Bitmap bitmap;
        try {
            // Both sides come from the same scaled 210, so the code is square; a failure is only
            // logged and the QR view stays empty while the rest of the poster still shows.
            bitmap = QRCodeUtil.Create2DCode(data, ScaleScreenHelperFactory.getInstance().getWidthHeight(210),
                    ScaleScreenHelperFactory.getInstance().getWidthHeight(210));
            mGoodShareQr.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick(R.id.good_share_bg)
    public void onClick() {
        // Saving runs before dismiss, while the decor view being captured is still the poster. A
        // poster that could not be saved stays open.
        if (!saveMyBitmap()) {
            return;
        }
        dismiss();
        // Its complete() reaches back to this poster through the outer-instance reference even
        // though the poster has already been dismissed.
        new CollageImageSuccessDialog(getContext()) {
            @Override
            public void complete() {
                GoodSharePosterDialog.this.coShare();
            }
        }.show();
    }

    public abstract void coShare();

    /**
     * Writes the decor view as a quality-100 JPEG into Pictures/ishop, named by the current time
     * in milliseconds. The file is then announced to the media scanner, MediaStore and a scan
     * broadcast. A file that cannot be opened is reported in a toast instead, and gives false.
     */
    public boolean saveMyBitmap() {
        File sdCardDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
        File appDir = new File(sdCardDir, "ishop");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // A save at 1234567890123 ms writes 1234567890123.jpg, so two saves in different
        // milliseconds get different names.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            // If the file cannot be opened, nothing is written or scanned and the caller gets
            // false.
            fos = new FileOutputStream(file);
        } catch (Exception e1) {
            e1.printStackTrace();
            Toast.makeText(mContext, "图片保存失败", Toast.LENGTH_LONG).show();
            return false;
        }
        getWindow().getDecorView().getDrawingCache()
                .compress(Bitmap.CompressFormat.JPEG, 100, fos);
        try {
            // Failures to flush or close are only logged; the method still reports success.
            fos.flush();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Toast.makeText(mContext, "图片保存到了" + fileName, Toast.LENGTH_LONG).show();
        //扫描存入的图片
        MediaScannerConnection.scanFile(mContext, new String[]{file.getAbsolutePath()}, null, null);
        // 最后通知图库更新
        try {
            MediaStore.Images.Media.insertImage(getContext().getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
        return true;
    }
}
