/*
 * Pages through a list of advert pictures; page 0 plays a video instead when its item has a
 * videoUrl. Each page inflates vider_item_photo, which holds both a JzvdStd player and a zoomable
 * PhotoView, and shows one while hiding the other. Pages are added to the container when created
 * and removed when destroyed. The page view itself serves as the key, so isViewFromObject compares
 * by identity.
 */
package com.lc.hotbuy.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import cn.jzvd.JzvdStd;

import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.BaseActivity;
import com.lc.hotbuy.recycler.item.AdvertItem;
import com.lc.hotbuy.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class VideoPhotoPagerAdapter extends PagerAdapter {
    private Context mContext;
    private List<AdvertItem.PicItem> mlist;
    /**
     * Every instantiateItem call overwrites this, so it holds the player of the most recently
     * built page. That is not always page 0, since the pager builds neighbouring pages ahead, for
     * example page 1 right after page 0.
     */
    private JzvdStd jzvdStd;

    /**
     * Returns null until the first page has been instantiated.
     */
    public JzvdStd getPlayer() {
        return jzvdStd;
    }

    public VideoPhotoPagerAdapter(List<AdvertItem.PicItem> list, Context context) {
        mlist = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {//第1个有视频地址时播放视频，其余显示图片
        View view = View.inflate(mContext, R.layout.vider_item_photo, null);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        jzvdStd = view.findViewById(R.id.jz_video);

        PhotoView imageView = view.findViewById(R.id.img_photo);
        // Only position 0 can ever be a video page. A videoUrl on any later item is ignored, and
        // that page shows its picUrl instead.
        if (position == 0 && !TextUtil.isNull(mlist.get(0).videoUrl)) {
            imageView.setVisibility(View.GONE);
            jzvdStd.setVisibility(View.VISIBLE);

            jzvdStd.setUp(mlist.get(0).videoUrl, "", 0);
            // video_snapshot is loaded into the player's thumbnail, so a still image shows before
            // playback starts.
            GlideLoader.getInstance().get(mlist.get(0).video_snapshot, jzvdStd.thumbImageView);
            // This listener takes the place of the player's own and hands each change on to this
            // page's player, which seeks when the drag ends.
            final JzvdStd player = jzvdStd;
            jzvdStd.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    player.onProgressChanged(seekBar, progress, fromUser);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    player.onStartTrackingTouch(seekBar);
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    player.onStopTrackingTouch(seekBar);
                }
            });
        } else {
            jzvdStd.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            GlideLoader.getInstance().get(mContext, mlist.get(position).picUrl, imageView);
            // Tapping an image page closes the host screen. The cast requires the context passed
            // in to be a BaseActivity; otherwise the tap throws ClassCastException.
            imageView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    ((BaseActivity) mContext).finish();
                }
            });
        }


        // The page is added here and returned as its key; destroyItem casts that same object back
        // to a View to remove it.
        viewGroup.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
