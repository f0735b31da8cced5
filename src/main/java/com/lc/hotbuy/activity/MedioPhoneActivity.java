package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.lc.hotbuy.R;
import com.lc.hotbuy.adapter.VideoPhotoPagerAdapter;
import com.lc.hotbuy.recycler.item.AdvertItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A good's pictures in full, zoomable, from its pager (extra "shop_goods", an AdvertItem), opened
 * at the picture of "position" among the pages that are not videos; a tap on a picture closes it.
 */
public class MedioPhoneActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medio_phone);
        AdvertItem advertItem = (AdvertItem) getIntent().getSerializableExtra("shop_goods");
        List<AdvertItem.PicItem> pictures = new ArrayList<>(advertItem.list);
        pictures.removeAll(advertItem.videos);
        ViewPager pager = findViewById(R.id.medio_phone_pager);
        pager.setAdapter(new VideoPhotoPagerAdapter(pictures, this));
        pager.setCurrentItem(getIntent().getIntExtra("position", 0), false);
    }
}
