package com.lc.hotbuy.fragment;

import android.os.Bundle;
import android.view.View;

import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.CollageListPost;
import com.lc.hotbuy.eventbus.Page;
import com.lc.hotbuy.recycler.item.CollinglItem;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The group-buying tab of the member's groups; a row opens the group. With none, its button goes
 * to the goods tab.
 */
public class CollageMyFragment extends CollageShopFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View go = getView().findViewById(R.id.collage_list_go);
        go.setVisibility(View.VISIBLE);
        go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new Page("0"));
            }
        });
    }

    @Override
    protected CollageListPost createPost(AsyCallBack<List<CollinglItem>> callBack) {
        return new CollageListPost.Mine(callBack);
    }
}
