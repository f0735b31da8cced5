/*
 * Loads a list of group goods once, when the view is ready, and shows it through a
 * VirtualLayoutManager and a DelegateAdapter; an empty view shows when the list is empty.
 * Subclasses pick which list is asked for by overriding createPost, and reuse adapter and empty.
 */
package com.lc.hotbuy.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.CollageListPost;
import com.lc.hotbuy.deleadapter.CollageGoodListView;
import com.lc.hotbuy.recycler.item.CollinglItem;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

/**
 * The group-buying tab of the goods bought in groups; a row opens the goods.
 */
public class CollageShopFragment extends AppV4Fragment {

    protected DelegateAdapter adapter;
    protected View empty;

    /**
     * Each answer replaces every delegate with one list view, so a repeated answer does not stack
     * lists.
     */
    private AsyCallBack<List<CollinglItem>> callBack = new AsyCallBack<List<CollinglItem>>() {
        @Override
        public void onSuccess(String toast, int type, List<CollinglItem> list) throws Exception {
            adapter.clear();
            adapter.addAdapter(new CollageGoodListView(getContext(), list));
            empty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        }
    };

    @Override
    protected int layoutId() {
        return R.layout.fragment_collage_list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RecyclerView recyclerView = getView().findViewById(R.id.collage_list_rec);
        empty = getView().findViewById(R.id.collage_list_empty);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter = new DelegateAdapter(layoutManager));
        createPost(callBack).execute(getContext());
    }

    /**
     * This hook picks the request; the callback passed in is the one that fills the list and the
     * empty view.
     */
    protected CollageListPost createPost(AsyCallBack<List<CollinglItem>> callBack) {
        return new CollageListPost(callBack);
    }
}
