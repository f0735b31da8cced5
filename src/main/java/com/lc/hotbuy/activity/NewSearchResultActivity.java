/*
 * Lists goods under a category taken from the Intent, with a sub-category tab strip, keyword
 * search, pull-to-refresh, paged load-more, a single/double column toggle and an add-to-cart
 * animation. onAsyLayoutInit binds views, subscribes to EventBus and sends the category request;
 * its success fills the tabs and asks for page 1 of the first sub-category. The goods-list request
 * object holds the shared query state (classify id, keyword, page, column form), which tab clicks,
 * the search key, refresh, load-more and the layout toggle each update before executing. Its
 * callback replaces the list on type 0 and appends on type 1, and enables load-more by comparing
 * total with current_page × per_page.
 */
package com.lc.hotbuy.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.PostGoodsClassIndex;
import com.lc.hotbuy.conn.PostGoodsClassIndex2;
import com.lc.hotbuy.deleadapter.GoodView;
import com.lc.hotbuy.deleadapter.TwoListGoodsView;
import com.lc.hotbuy.entity.ClassfyRightInfo;
import com.lc.hotbuy.entity.GoodListInfo;
import com.lc.hotbuy.entity.MultipleView;
import com.lc.hotbuy.eventbus.AddCarAnim;
import com.lc.hotbuy.recycler.item.ClassilyItem;
import com.lc.hotbuy.recycler.view.ClassilyTwoTabView;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.view.AsyActivityView;
import com.lc.hotbuy.view.BezierAnim;
import com.lc.hotbuy.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewSearchResultActivity extends BaseActivity {
    /**
     * Read from the "goods_classify_id" extra and sent as both the classify id and parent id of
     * the category request.
     */
    private String parent_id = "";
    @BindView(R.id.title_keyword)
    EditText mTitleKeyword;
    //列表整体的布局
    @BindView(R.id.search_resault_recyclerview)
    MyRecyclerview recyclerView;

    @BindView(R.id.search_resault_right_rl)
    RecyclerView rightRecyclerView;
    //两个价格排序的布局
    @BindView(R.id.search_resault_tab_price_image)
    LinearLayout priceImage;
    //右侧筛选菜单的控件
    @BindView(R.id.search_resault_tab_screen)
    LinearLayout screen;
    //购物车布局（文字，红点，购物车图片）
    @BindView(R.id.search_resault_addcar)
    RelativeLayout addcar;
    //购物车图片
    @BindView(R.id.search_resault_addcarimagview)
    ImageView addcarImage;
    //回顶部按钮
    @BindView(R.id.search_resault_gotop)
    ImageView gotop;

    //刷新
    @BindView(R.id.search_resault_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    //购物车的数量
    @BindView(R.id.search_resault_carnumber)
    TextView carNumber;
    @BindView(R.id.main_drawer_layout)
    DrawerLayout drawerLayout;



    private VirtualLayoutManager virtualLayoutManager;
    public DelegateAdapter adapter;
    public MultipleView classilyItem;
    /**
     * Last successful goods-list response; load-more reads its paging fields, and while it is null
     * load-more just stops the spinners.
     */
    public GoodListInfo currentInfo ;
    //两列商品布局
    private TwoListGoodsView twoListGoodsView;
    //单列商品布局
    private GoodView goodView;
    @BindView(R.id.search_resault_vg)
    BezierAnim vg;
    @BindView(R.id.ranking_list_twotab)
    ClassilyTwoTabView classilyTwoTabView;
    /**
     * 获取右侧的子分类和其商品的请求接口
     */
    private PostGoodsClassIndex postGoodsClassIndex = new PostGoodsClassIndex(new AsyCallBack<ClassfyRightInfo>() {
        @Override
        public void onSuccess(String toast, int type, ClassfyRightInfo info) throws Exception {
            // Only code 0 fills the tabs; any other code leaves the screen unchanged.
            if (info.code == 0) {
                classilyTwoTabView.setVisibility(View.VISIBLE);
                classilyTwoTabView.load(info.classilyItems);
                // Requires at least one sub-category, since the first one becomes the initial
                // filter for the goods list.
                goodSearchListPost.goods_classify_id = info.classilyItems.get(0).id;
                goodSearchListPost.keyword=getKeyword();
                goodSearchListPost.page=1;
                // Type 0 routes the response through the replace branch of the goods-list
                // callback.
                goodSearchListPost.execute(true,0);

            }
        }

        @Override
        public void onFail(String msg, int code) throws Exception {
            super.onFail(msg, code);
            // On failure the async view keyed by this request's class is refreshed.
            AsyActivityView.refresh(context, PostGoodsClassIndex.class, null);
        }
    });
    /**
     * 获取商品列表的请求接口
     */
    private PostGoodsClassIndex2 goodSearchListPost = new PostGoodsClassIndex2(new AsyCallBack<GoodListInfo>() {

        @Override
        public void onSuccess(String toast, int type, final GoodListInfo currentInfo) throws Exception {
            if (currentInfo.code == 0) {
                // Stored before the view is rebuilt so that onLoadMore pages from this response.
                NewSearchResultActivity.this.currentInfo = currentInfo;

                //如果下一页没有了就把加载更多置为false
                smartRefreshLayout.setEnableLoadMore(currentInfo.total > currentInfo.current_page * currentInfo.per_page);
                //判断总数是否大于零，也就是是否有数据
                smartRefreshLayout.setEnableRefresh(currentInfo.total != 0);
                //判断是下拉刷新获取的数据还是上拉加载获取的数据，0 是下拉刷新，1是上拉加载
                if (type == 0) {
                    //该接口的数据模型很单一，就是一个商品列表的所有信息
                    setdate(currentInfo, 0);
                    //确定列表的布局格式，单列还是双列
                    if (goodSearchListPost.isForm) {
                        // A new view object built from just this page replaces the old one, so
                        // earlier pages are dropped.
                        setList(goodView = new GoodView(context,currentInfo.singlelist));
                    } else {
                        setList(twoListGoodsView = new TwoListGoodsView(context,currentInfo.list));
                    }
                    // The no-results view appears when either list is empty, whichever column form
                    // is showing.
                    if (currentInfo.singlelist.size() == 0 || currentInfo.list.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.no_search);
                        asyList.list.add(R.string.no_search_good);
                        asyList.list.add(R.string.hgcyss);
                        AsyActivityView.nothing(context, PostGoodsClassIndex2.class, asyList);

                    }
                } else {
                    // Appending adds to the view object created by the last type 0 load, so a
                    // page-1 load must have happened in the same column form first.
                    setdate(currentInfo, 1);
                    //判断是哪一列的类型数据，更换数据后再设置UI
                    if (goodSearchListPost.isForm) {
                        goodView.goodItems.addAll(currentInfo.singlelist);
                        goodView.notifyDataSetChanged();
                    } else {
                        twoListGoodsView.goodsItem.addAll(currentInfo.list);
                        twoListGoodsView.notifyDataSetChanged();
                    }
                }
                notifyDate();
            }

        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after success or failure, so both spinners always stop once a request ends.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();

        }
    });
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_search_result_new);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCar(final AddCarAnim addCarAnim) {
        // Every registered subscriber gets the event, so the animation runs only when this
        // activity is at the top of the stack; "1" marks single-column form, "0" double.
        if (ActivityStack.getTopActivity().equals(this)) {
            vg.startCartAnim(addCarAnim.view,addcarImage,addCarAnim.view,carNumber,addcar,goodSearchListPost.isForm?"1":"0");
        }
    }

    @Override
    public void onAsyLayoutInit(Bundle instance) {
        setRightImage(R.mipmap.list_two_rows);
        parent_id = getIntent().getStringExtra("goods_classify_id");
        // Binding must come before any of the bound fields below are touched.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        setCarNumber(carNumber,addcar);
        ChangeUtils.setViewColor(carNumber);
        mTitleKeyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mTitleKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event){
                // Searching keeps the current sub-category and restarts at page 1; returning false
                // lets the editor's default action handling go on as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    goodSearchListPost.keyword=getKeyword();
                    goodSearchListPost.page=1;
                    goodSearchListPost.execute();
                }
                return false;
            }
        });
        /**
         * 两个价格排序的控件
         */
        ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(0), Color.parseColor("#666666"));
        ChangeUtils.setImageColorGray((ImageView)priceImage.getChildAt(1), Color.parseColor("#666666"));
        //初始化

        initRecyclerview(recyclerView);
        setRecyclerView(recyclerView,addcar);
        setLinearLayoutManager(getVirtualLayoutManager(),gotop);
        //设置刷新监听事件，和加载更多监听事件
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is one past the last response, e.g. current_page 2 requests page
                // 3; with nothing left the spinners are stopped at once.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    goodSearchListPost.page = currentInfo.current_page + 1;
                    goodSearchListPost.execute(context, false,1);
                }else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with type 0, so the list is replaced rather than
                // appended.
                goodSearchListPost.page = 1;
                goodSearchListPost.execute(context, false,0);
            }
        });
        //设置搜索框的提示文字
        mTitleKeyword.setHint(R.string.ssxhdsp);

        classilyTwoTabView.setOnItemClickCallBack(new ClassilyTwoTabView.OnItemClickCallBack() {
            @Override
            public void onItemClick(ClassilyItem classilyItem) {
                // Switching tabs keeps the typed keyword but restarts paging at page 1.
                goodSearchListPost.goods_classify_id=classilyItem.id;
                goodSearchListPost.keyword=getKeyword();
                goodSearchListPost.page=1;
                goodSearchListPost.execute(true,0);
            }
        });
        postGoodsClassIndex.goods_classify_id=parent_id;
        postGoodsClassIndex.parent_id = parent_id;
        postGoodsClassIndex.type = "1";
        postGoodsClassIndex.pageType = "1";
        postGoodsClassIndex.execute(true);
    }



    /**
     * 商品列表布局的切换
     */
    @Override
    public void onRightItemClick(View view) {
        ImageView imageView = (ImageView) view;
        // Flips the column form and the icon in one step: single form shows the single-rows icon,
        // double form the two-rows icon.
        imageView.setImageResource((goodSearchListPost.isForm=!goodSearchListPost.isForm) ? R.mipmap.list_single_rows:R.mipmap.list_two_rows);
        if (goodSearchListPost.isForm) {
            // The new view is built from the inherited list and lists fields, not from
            // currentInfo.
            setList(goodView = new GoodView(context,list));
        } else {
            setList(twoListGoodsView = new TwoListGoodsView(context,lists));
        }
        notifyDate();
    }


    @Override
    public void onSearchDelete(View v) {
        // Clears the text only; no new request is sent.
        if (mTitleKeyword.getText().toString().length() > 0) {
            mTitleKeyword.setText("");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
