/*
 * Pages through the pictures of an AdvertItem, one inflated item_photo view per page. Page 0
 * becomes a video player when the first entry has a video URL. instantiateItem builds and scales
 * the page, adds it to the container and returns the view itself as the page key. isViewFromObject
 * compares against that key and destroyItem removes it. Tapping a picture opens MedioPhoneActivity
 * with the whole AdvertItem and an index adjusted for a leading video.
 */
package com.lc.hotbuy.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import cn.jzvd.JzvdStd;

import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.MedioPhoneActivity;
import com.lc.hotbuy.recycler.item.AdvertItem;
import com.lc.hotbuy.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class PhotoPagerAdapter extends PagerAdapter  {
    private Context mContext;
    /**
     * Its list supplies both the page count and each page's picture; its videos list only shifts
     * the index passed on click.
     */
    private AdvertItem advertItem;



    public PhotoPagerAdapter(AdvertItem advertItem, Context context) {
        this.advertItem = advertItem;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return advertItem.list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = View.inflate(mContext, R.layout.item_photo, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        ImageView imageView = view.findViewById(R.id.vp_iv);
        JzvdStd videoPlayer = view.findViewById(R.id.videoplayer);
        // Only the first page can hold a video, chosen when TextUtil.isNull is false for its
        // videoUrl. The image view then goes GONE and picUrl serves as the player's thumbnail.
        if (position == 0 && !TextUtil.isNull(advertItem.list.get(0).videoUrl)) {
            imageView.setVisibility(View.GONE);
            videoPlayer.setVisibility(View.VISIBLE);
            videoPlayer.setUp(advertItem.list.get(0).videoUrl, "", 0);
            Log.e("视频videourl==", advertItem.list.get(0).videoUrl);
            GlideLoader.getInstance().get(advertItem.list.get(0).picUrl, videoPlayer.thumbImageView);
            // A SeekBar keeps one change listener, so this one takes the place of the player's own
            // and hands each change on to it; the player seeks when the drag ends.
            videoPlayer.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                    videoPlayer.onProgressChanged(seekBar, i, b);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    videoPlayer.onStartTrackingTouch(seekBar);
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    videoPlayer.onStopTrackingTouch(seekBar);
                }
            });
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When videos is non-empty the index shifts down by one, so page 2 opens as index
                // 1; with no videos, page 2 stays 2.
                mContext.startActivity(new Intent(mContext, MedioPhoneActivity.class)
                        .putExtra("position", advertItem.videos.size() == 0 ? position :position- 1)
                        .putExtra("shop_goods", advertItem));
            }
        });

        // The picture loads on every page, including a video page whose image view is hidden.
        GlideLoader.getInstance().get(advertItem.list.get(position).picUrl, imageView);

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so it can be removed from the
        // container directly.
        container.removeView((View) object);

    }
}
