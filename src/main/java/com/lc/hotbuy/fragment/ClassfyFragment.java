/*
 * Shows product categories in one of two layouts chosen by the server response, and keeps a
 * message-count badge in step with the login state. On activity creation it sets up the recyclers
 * and requests the top-level category list. If a token is stored, it also requests the unread
 * message count. A level of "0" fills a two-column grid; any other level shows a left list whose
 * selection requests that category's sections, each turned into one sub-adapter of the right-hand
 * DelegateAdapter. Login changes arrive over EventBus between onActivityCreated and onDestroy, and
 * the header buttons open scanning, search or messages.
 */
package com.lc.hotbuy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.LoginActivity;
import com.lc.hotbuy.activity.MessageActivity;
import com.lc.hotbuy.activity.ScanQRCodeActivity;
import com.lc.hotbuy.activity.SearchResultActivity;
import com.lc.hotbuy.conn.GoodsTypeLeftListGet;
import com.lc.hotbuy.conn.GoodsTypeTwoThreeListGet;
import com.lc.hotbuy.conn.MessageTypeNumberPost;
import com.lc.hotbuy.deleadapter.CLasfyTwoTitleView;
import com.lc.hotbuy.deleadapter.ClasifyHotAdapter;
import com.lc.hotbuy.deleadapter.ClassilyLeftAdapter;
import com.lc.hotbuy.deleadapter.ClssfyHotGlideView;
import com.lc.hotbuy.deleadapter.ClssfyImageView;
import com.lc.hotbuy.deleadapter.ClssfyThreeItemView;
import com.lc.hotbuy.deleadapter.ClssfyThreeTitleView;
import com.lc.hotbuy.entity.ClassfyFragmentInfo;
import com.lc.hotbuy.entity.ClassfyOneItem;
import com.lc.hotbuy.entity.ClassfyRightInfo;
import com.lc.hotbuy.eventbus.UserInfo;
import com.lc.hotbuy.recycler.item.ClssfyHotBrandItemItem;
import com.lc.hotbuy.recycler.item.ClssfyImageItem;
import com.lc.hotbuy.recycler.item.ClssfyThreeItemItem;
import com.lc.hotbuy.recycler.item.ClssfyThreeTitleItem;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.utils.ConverUtils;
import com.lc.hotbuy.utils.MoneyUtils;
import com.lc.hotbuy.utils.PropertyUtils;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassfyFragment extends AppV4Fragment {
    /**
     * These fields are filled by ClassfyFragment_ViewBinding and hold views only between binding
     * and unbind.
     */
    @BindView(R.id.classfy_search)
    LinearLayout mClassfySearch;
    @BindView(R.id.classfy_item2)
    LinearLayout mClassfyItem2;
    @BindView(R.id.classfy_qr)
    RelativeLayout mClassfyQr;
    @BindView(R.id.classfy_message)
    RelativeLayout mClassfyMessage;
    @BindView(R.id.classfy_item1)
    RecyclerView mRecyclerviewItem1;
    @BindView(R.id.classfy_right_recycler)
    RecyclerView mRecyclerviewRight;
    @BindView(R.id.classfy_left_lstview)
    RecyclerView mListView;
    @BindView(R.id.classfy_message_number)
    TextView messageNumber;
    @BindView(R.id.classfy_item_sc)
    ScrollView scrollView;
    @BindView(R.id.title_bar_high9)
    View titleBarHigh9;

    public ClasifyHotAdapter cLassfyOneItemAdapter;
    public ClassilyLeftAdapter classilyLeftAdapter;
    public DelegateAdapter adapter;
    public List<ClassfyOneItem> list = new ArrayList<>();
    public List<ClassfyFragmentInfo> info = new ArrayList<>();
    /**
     * Shared by the right recycler and the DelegateAdapter, which lays out its sub-adapters
     * through it, so the two must stay paired.
     */
    public VirtualLayoutManager virtualLayoutManager;
    /**
     * Last successful top-level response; the left-list tap handler reads its level as the section
     * request's type, so it is assigned before the left adapter is created.
     */
    public ClassfyFragmentInfo currentInfo;

    @Override
    protected int layoutId() {
        return R.layout.fragment_classfy;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onEvent is only delivered in that
        // window.
        EventBus.getDefault().register(this);
        ConverUtils.setStatusBarHeight(titleBarHigh9, PropertyUtils.getNoticeHeight(getContext()));
        mRecyclerviewItem1.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The left list gets its own VirtualLayoutManager, while the right one is kept in a field
        // because the DelegateAdapter is built on it.
        mListView.setLayoutManager(new VirtualLayoutManager(getContext()));
        virtualLayoutManager = new VirtualLayoutManager(getContext());
        // The adapter is built and attached before any request is sent, because the section
        // callback clears and refills it.
        adapter = new DelegateAdapter(virtualLayoutManager);
        mRecyclerviewRight.setLayoutManager(virtualLayoutManager);
        mRecyclerviewRight.setAdapter(adapter);
        goodsTypeLeftListGet.execute(getContext(), true);
        // Without a stored token the badge is hidden and no count request is sent; a later login
        // can fill it through onEvent.
        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            messageTypeNumberPost.execute(getContext(), false);
        } else {
            messageNumber.setVisibility(View.GONE);
        }
        ChangeUtils.setViewColor(messageNumber);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
        /**
         * Runs on whichever thread posts the UserInfo. State 2 carries a new token, which replaces
         * the request's token before the count is fetched again. State 0 hides the badge, and any
         * other state does nothing.
         */
        @Subscribe(threadMode = ThreadMode.POSTING)
        public void onEvent(UserInfo info){
            Log.e("onEvent: ", "classfy"+info.state);
            if (info.state==2){
                messageTypeNumberPost.refreshToken(info.token);
                messageTypeNumberPost.execute(getContext(),false);
            }else if (info.state==0){
            messageNumber.setVisibility(View.GONE);
        }
    }


    /**
     * Field initializer whose callback reads goodsTypeTwoThreeListGet, declared further down; this
     * works because that field is read only when a response arrives, after construction has
     * finished. A response with a non-zero code is ignored and leaves the current layout as it
     * was.
     */
    private GoodsTypeLeftListGet goodsTypeLeftListGet = new GoodsTypeLeftListGet(new AsyCallBack<ClassfyFragmentInfo>() {
        @Override
        public void onSuccess(String toast, int what, ClassfyFragmentInfo info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // Level "0" shows only the scrolling grid. Any other level shows the two-pane
                // layout, where each tap on a left item sets its adv_id, its category id and the
                // response level on the section request before sending it.
                if (info.level.equals("0")) {
                    scrollView.setVisibility(View.VISIBLE);
                    mClassfyItem2.setVisibility(View.GONE);
                    cLassfyOneItemAdapter = new ClasifyHotAdapter(getActivity(), info.classFyOneItems);
                    mRecyclerviewItem1.setAdapter(cLassfyOneItemAdapter);
                } else {
                    scrollView.setVisibility(View.GONE);
                    mClassfyItem2.setVisibility(View.VISIBLE);
                    classilyLeftAdapter = new ClassilyLeftAdapter(getActivity(), info.classFyOneItems, new ClassilyLeftAdapter.OnItemSeletcCallBack() {
                        @Override
                        public void onItemClick(ClassfyFragmentInfo.ClassFyOneItem item, boolean check) {
                            goodsTypeTwoThreeListGet.classify_adv_id = item.adv_id;
                            goodsTypeTwoThreeListGet.parent_id = item.goods_classify_id;
                            goodsTypeTwoThreeListGet.type = currentInfo.level;
                            // The tapped item is passed as the extra argument; the section
                            // callback casts its extra object to this same type and uses it as the
                            // title entry.
                            goodsTypeTwoThreeListGet.execute(getContext(), true, item);
                        }
                    });
                    mListView.setAdapter(classilyLeftAdapter);
                    // Marks the first top-level category as selected; this expects at least one
                    // category, since get(0) throws IndexOutOfBoundsException on an empty list.
                    classilyLeftAdapter.selectItem(info.classFyOneItems.get(0), true);
                }


            }
        }
    });
    /**
     * Rebuilds the right pane for the selected category on each successful response.
     */
    private GoodsTypeTwoThreeListGet goodsTypeTwoThreeListGet = new GoodsTypeTwoThreeListGet(new AsyCallBack<ClassfyRightInfo>() {
        @Override
        public void onSuccess(String toast, int what, Object o, ClassfyRightInfo info) throws Exception {
            if (info.code == 0) {
                // Sub-adapters from the previous selection are removed first, otherwise sections
                // would pile up across taps.
                adapter.clear();
                // the selected category title goes after a leading banner image, otherwise first
                if (info.list.size() == 0 || !(info.list.get(0) instanceof ClssfyImageItem)) {
                    // Example: a response list of [image, three-title, item] becomes [image,
                    // title, three-title, item] after the title goes in at index 1, and an empty
                    // list becomes just [title]; info.list must accept these inserts.
                    info.list.add(0, (ClassfyFragmentInfo.ClassFyOneItem)o);
                } else {
                    info.list.add(1, (ClassfyFragmentInfo.ClassFyOneItem)o);
                }
                if(info.list.size()==0){
                    info.list.add(0, (ClassfyFragmentInfo.ClassFyOneItem)o);
                }
                // Each entry becomes one sub-adapter in list order, so the order of info.list is
                // the on-screen order; an entry of any other class is skipped without error.
                for (int i = 0; i < info.list.size(); i++) {
                    if (info.list.get(i) instanceof ClssfyImageItem) {
                        adapter.addAdapter(new ClssfyImageView(getActivity(), (ClssfyImageItem) info.list.get(i)));
                    }else if (info.list.get(i) instanceof ClassfyFragmentInfo.ClassFyOneItem){
                        adapter.addAdapter(new CLasfyTwoTitleView(getActivity(),(ClassfyFragmentInfo.ClassFyOneItem) info.list.get(i)));
                    }else if (info.list.get(i) instanceof ClssfyThreeTitleItem){
                        adapter.addAdapter(new ClssfyThreeTitleView(getActivity(),(ClssfyThreeTitleItem) info.list.get(i)));
                    } else if (info.list.get(i) instanceof ClssfyThreeItemItem){
                        if (info.list.size()!=0){
                            adapter.addAdapter(new ClssfyThreeItemView(getActivity(),(ClssfyThreeItemItem) info.list.get(i)));
                        }
                    }else if (info.list.get(i) instanceof ClssfyHotBrandItemItem){
                        adapter.addAdapter(new ClssfyHotGlideView(getActivity(),( ClssfyHotBrandItemItem) info.list.get(i)));
                    }

                }
                // Makes the recycler redraw with the new set of sub-adapters.
                adapter.notifyDataSetChanged();
            }
        }
    });
    private MessageTypeNumberPost messageTypeNumberPost = new MessageTypeNumberPost(new AsyCallBack<MessageTypeNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, MessageTypeNumberPost.Info info) throws Exception {
            if (info.code == 0) {
                // The badge gets the sum of three counts sent as strings: common "2", express "0"
                // and activity "3" give 5. A value that is not an integer makes parseInt throw
                // NumberFormatException out of onSuccess, and a non-zero code leaves the badge
                // unchanged.
                MoneyUtils.setmessage(messageNumber, Integer.parseInt(info.common) + Integer.parseInt(info.express) + Integer.parseInt(info.activity));
            }
        }
    });

    /**
     * One handler serves all three views and tells them apart by id, so each id listed here needs
     * its own case.
     */
    @OnClick({R.id.classfy_qr, R.id.classfy_search, R.id.classfy_message})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.classfy_qr:
                startActivity(new Intent(getContext(), ScanQRCodeActivity.class));
                break;
            case R.id.classfy_search:
                // status is sent as an int here but as the String "0" to MessageActivity, so each
                // receiving screen must read it with the matching type.
                startActivity(new Intent(getContext(), SearchResultActivity.class)
                        .putExtra("status", 0).putExtra("goods_name","").putExtra("goods_classify_id",""));
                break;
            case R.id.classfy_message:
                // The message screen is not opened directly: the start is handed to
                // LoginActivity.CheckLoginStartActivity as a login callback, together with the
                // value 200.
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        startActivity(new Intent(getContext(), MessageActivity.class)
                                .putExtra("status", "0"));
                    }
                }, 200);

                break;
        }
    }
}
