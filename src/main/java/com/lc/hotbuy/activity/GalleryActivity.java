/*
 * Full-screen image viewer that shows a list of images passed in the intent and opens it at a
 * given index.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.hotbuy.R;
import com.lc.hotbuy.view.GalleryView;

import java.util.List;

public class GalleryActivity  extends BaseActivity {
    @BindView(R.id.gallery_gallery_view)
    GalleryView galleryView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_gallery);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        List images = (List) getIntent().getSerializableExtra("images");
        galleryView.setItemList(images);
        // A missing "position" extra opens the first image, index 0.
        galleryView.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
