/*
 * Shows a tappable grid of hot search terms fetched from the server and opens a goods listing for
 * either a tapped term or the typed keyword. onAsyLayoutInit binds the views, attaches an adapter
 * over the shared list field, and fires the first request. The request callback refills that list
 * and stops the refresh indicators, and pull-to-refresh re-runs the same request. Both launch
 * paths open ShopGoodActivity with the store_id extra copied from this activity's own intent and
 * an empty classify_id.
 */
package com.lc.hotbuy.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.HotSearchPost;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.view.flowlayout.MyFlowLayout;
import com.lc.hotbuy.view.flowlayout.MyTagAdapter;
import com.lc.hotbuy.view.flowlayout.MyTagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class ShopSearchActivity extends BaseActivity {
    @BindView(R.id.title_keyword)
    EditText mTitleKeyword;
    @BindView(R.id.title_right_delete)
    ImageView ivDelete;
    @BindView(R.id.shopsearch_hot_list)
    MyTagFlowLayout mSearchHotList;
    @BindView(R.id.shopsearch_hot_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Backing data for the tag adapter, which the request callback clears and refills in place
     * instead of reassigning, because this same object was handed to the adapter.
     */
    public List<String> list = new ArrayList<>();
    /**
     * Created with the activity, but its callback touches bound views, so execute must not run
     * before onAsyLayoutInit has bound them.
     */
    private HotSearchPost hotSearchPost = new HotSearchPost(new AsyCallBack<HotSearchPost.Info>() {

        @Override
        public void onSuccess(String toast, int what, HotSearchPost.Info info) throws Exception {
            // Only a code of 0 replaces the tags; any other code leaves the previous terms on
            // screen.
            if(info.code==0){
                ShopSearchActivity.this.list.clear();
                ShopSearchActivity.this.list.addAll(info.list);
                mSearchHotList.getAdapter().notifyDataChanged();
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Stops both indicators once the request ends, so a pull-to-refresh does not leave the
            // spinner showing.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shop_search);
    }


    @Override
    public void onSearchDelete(View v) {
        // Clears only the keyword text; the hot tags stay as they are.
        mTitleKeyword.setText("");
    }


    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come first, because every line below and the request callback use the bound
        // fields.
        ButterKnife.bind(this);
        setRightName("搜索");
        mTitleKeyword.setHint(R.string.search_good);
        ivDelete.setVisibility(View.VISIBLE);
        mSearchHotList.setAdapter(new MyTagAdapter<String>(list) {
            @Override
            public View getView(MyFlowLayout parent, int position, String o, int where) {
                TextView view = new TextView(context);
                // Padding is 18 horizontal and 9 vertical design units, converted by the
                // screen-scale helper. The text size is scaled the same way and applied as raw
                // pixels so Android does not scale it a second time.
                ScaleScreenHelperFactory.getInstance().loadViewPadding(view, ScaleScreenHelperFactory.getInstance().getWidthHeight(18), ScaleScreenHelperFactory.getInstance().getWidthHeight(9), ScaleScreenHelperFactory.getInstance().getWidthHeight(18), ScaleScreenHelperFactory.getInstance().getWidthHeight(9));
                view.setBackgroundResource(R.drawable.shape_f5_solid_corners20);
                view.setTextColor(getResources().getColor(R.color.s20));
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(24));
                view.setText(o);
                return view;
            }
        });
        mSearchHotList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                // position indexes list, so the term sent as goods_name is the one drawn in that
                // tag; store_id is null if the caller sent none.
                startActivity(new Intent(ShopSearchActivity.this, ShopGoodActivity.class).putExtra("store_id",getIntent().getStringExtra("store_id"))
                        .putExtra("goods_name",list.get(position)).putExtra("classify_id",""));
                return true;
            }
        });
        // Load-more is turned off, so only pulling down triggers a request, and onLoadMore merely
        // closes the indicators.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                hotSearchPost.execute(context,false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
        // type is set once here and stays in place for later refreshes, which call execute on the
        // same object.
        hotSearchPost.type="1";
        hotSearchPost.execute(context,true);
    }

    private void setTab(ViewGroup hotTab, boolean hot) {
        try {
            TextView name = (TextView) hotTab.getChildAt(0);
            View line = hotTab.getChildAt(1);
            if (hot) {
                ChangeUtils.setTextColor(name);
                ChangeUtils.setViewBackground(line);
            } else {
                name.setTextColor(getResources().getColor(R.color.blacke6));
                line.setBackgroundColor(Color.WHITE);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onRightClick(View v) {

        // The keyword is only trimmed, so an empty box still opens the listing with an empty
        // goods_name.
        startActivity(new Intent(ShopSearchActivity.this, ShopGoodActivity.class).putExtra("store_id", getIntent().getStringExtra("store_id"))
                .putExtra("goods_name", mTitleKeyword.getText().toString().trim()).putExtra("classify_id",""));
    }



    private void sethistory() {
    }
}
