/*
 * Builds the member screen as a vertical stack of section adapters inside one DelegateAdapter, all
 * rebuilt from each MineModle response of the MyPost request. The request runs on every resume,
 * when the fragment is shown again, through the static refresh listener, and for some login-state
 * UserInfo events from EventBus. On success the sections are cleared and re-added in a fixed
 * order. On failure the existing sections stay and only have their state set to 0. Taps in the
 * order and assistant sections come back through MineFragmentListen, which maps each tag and key
 * to an activity started behind a login check.
 */
package com.lc.hotbuy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.BrowseHistoryActivity;
import com.lc.hotbuy.activity.CollageActivity;
import com.lc.hotbuy.activity.ContentActivity;
import com.lc.hotbuy.activity.CustomerServiceActivity;
import com.lc.hotbuy.activity.CutPriceActivity;
import com.lc.hotbuy.activity.IntegralRecordActivity;
import com.lc.hotbuy.activity.IntegralTaskActivity;
import com.lc.hotbuy.activity.LoginActivity;
import com.lc.hotbuy.activity.MyCollectActivity;
import com.lc.hotbuy.activity.MyEvaluateActivity;
import com.lc.hotbuy.activity.MyLuckDrawActivity;
import com.lc.hotbuy.activity.PrivateStoreOrderActivity;
import com.lc.hotbuy.activity.RefundReturnActivity;
import com.lc.hotbuy.activity.ShopAdmissionActivity;
import com.lc.hotbuy.adapter.MyMyWalletAdapters;
import com.lc.hotbuy.adapter.MyTeamAdapters;
import com.lc.hotbuy.adapter.YuGuShouYiAdapters;
import com.lc.hotbuy.conn.MyPost;
import com.lc.hotbuy.deleadapter.MineOrderAdapter;
import com.lc.hotbuy.deleadapter.MyEndorsementAdapter;
import com.lc.hotbuy.deleadapter.MyInfomationAdapters;
import com.lc.hotbuy.deleadapter.MyXzsAdapter;
import com.lc.hotbuy.entity.MineModle;
import com.lc.hotbuy.eventbus.UserInfo;
import com.lc.hotbuy.listener.OnCustomListen;
import com.lc.hotbuy.view.AsyFragmentView;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends AppV4Fragment {

    @BindView(R.id.my_asy)
    AsyFragmentView asyFragmentView;

    /**
     * Hosts every section; the sections are not added here but through the DelegateAdapter set on
     * it in initDate.
     */
    @BindView(R.id.my_rec)
    RecyclerView recyclerView;

    public static  RefreshListener refreshListener;
    private RefreshListener ownRefreshListener;

    private VirtualLayoutManager virtualLayoutManager;

    /**
     * Its section order after a response is: info header, orders, wallet, estimated income, team,
     * the endorsement section when present, then the assistant section. Index lookups such as the
     * one in onEvent depend on this order.
     */
    public DelegateAdapter adapter;
    private MyInfomationAdapters myInfomationAdapter;
    //我的订单
    private MineOrderAdapter mineOrderAdapter;

    //我的钱包
    private MyMyWalletAdapters myMyWalletAdapter;

    //预估收益
    private YuGuShouYiAdapters yuGuShouYiAdapters;


    //我的团队
    private MyTeamAdapters myTeamAdapters;

    //我的代言
    private MyEndorsementAdapter endorsementAdapter;

    private  MyXzsAdapter myXzsAdapter;

    public MineModle infos = new MineModle();

    /**
     * Every onEvent sets this to false, and nothing in this class sets it to true.
     */
    public boolean isReloading;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Matches the unregister in onDestroy, so onEvent receives UserInfo events only between
        // the two calls.
        EventBus.getDefault().register(this);
        // Must run before any response arrives, because onSuccess, onFail and onEvent all call
        // methods on adapter, which is created here.
        initDate();

        // The static listener always points at the most recently created instance, so a refresh
        // from elsewhere reloads that one; onDestroy clears it while it is still this one's.
        refreshListener = ownRefreshListener = new RefreshListener() {
            @Override
            public void refresh() {
                // Uses the no-argument execute, while onHiddenChanged and onResume pass a flag.
                myPost.execute();
            }
        };
    }

    /**
     * The DelegateAdapter gets the same VirtualLayoutManager that the RecyclerView uses, because
     * vlayout lays out each added section through that manager.
     */
    private void initDate() {
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(virtualLayoutManager);
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int layoutId() {
        // Supplies the my_asy and my_rec views bound to the fields above.
        return R.layout.fragment_my;
    }


    /**
     * This is a non-static inner class, so each instance holds its enclosing fragment. The static
     * refreshListener therefore keeps that fragment reachable until onDestroy clears it.
     */
    public abstract class RefreshListener {
        public abstract void refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible starts a reload; hiding the fragment starts none.
        if (!hidden) {
            myPost.execute(false);
        }
    }

    /**
     * Set to 0 when the stored token is empty and 1 otherwise, recomputed in each onSuccess and
     * passed to the section adapters that take it.
     */
    private int loginType = 0;

    /**
     * The tag chooses the section, and the type of o depends on it: o must be AssistantData for
     * "xzs" and OrderStatData for "订单选择", or the cast throws ClassCastException. Every branch
     * passes its destination to CheckLoginStartActivity with the same 200 and starts the activity
     * from the login callback.
     */
    private class MineFragmentListen implements OnCustomListen {


        @Override
        public void setListen(int pos, String tag, Object o) {
            // A switch on a null tag throws NullPointerException. A tag that matches no case does
            // nothing.
            switch (tag) {
                case "全部订单":
                    LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String result) {
                            getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class));
                        }
                    },200);
                    break;
                case "xzs":
                    // A key that matches no case does nothing.
                    switch (((MineModle.AssistantData)o).key)
                    {
                        case "conversionRecord":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String result) {
                                    getContext().startActivity(new Intent(getContext(), IntegralRecordActivity.class));
                                }
                            },200);


                            break;

                        case "goodsFoll":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String result) {
                                    // Goods and store favourites open the same activity, told
                                    // apart only by status: true here and false for storeFoll.
                                    getContext().startActivity(new Intent(getContext(), MyCollectActivity.class).putExtra("status",true));
                                }
                            },200);

                            break;
                        case "storeFoll":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String result) {
                                    getContext().startActivity(new Intent(getContext(), MyCollectActivity.class).putExtra("status",false));
                                }
                            },200);

                            break;

                        case "storeIn":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String result) {
                                    // infos starts as an empty MineModle whose data each
                                    // successful response replaces.
                                    if (infos != null) {
                                        // Reads in_state from the data of the most recent
                                        // successful response. Before any response, data comes
                                        // from the initial empty MineModle.
                                        getContext().startActivity(new Intent(getContext(), ShopAdmissionActivity.class).putExtra("in_state",infos.data.userInfo.in_state));

                                    }
                                }
                            },200);

                            break;

                        case "contentColl":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String result) {
                                    getContext().startActivity(new Intent(getContext(), ContentActivity.class));
                                }
                            },200);

                            break;


                        case "browseRec":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String result) {
                                    getContext().startActivity(new Intent(getContext(), BrowseHistoryActivity.class));
                                }
                            },200);

                            break;

                        case "myGroup":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String result) {
                                    // Both the group and the bargain entries pass status false to
                                    // their activities.
                                    getContext().startActivity(new Intent(getContext(), CollageActivity.class).putExtra("status",false));
                                }
                            },200);

                            break;

                        case "myCut":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String result) {
                                    getContext().startActivity(new Intent(getContext(), CutPriceActivity.class).putExtra("status",false));
                                }
                            },200);

                            break;

                        case "myLuck":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String result) {
                                    getContext().startActivity(new Intent(getContext(), MyLuckDrawActivity.class));
                                }
                            },200);

                            break;

                        case "myEval":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String result) {
                                    getContext().startActivity(new Intent(getContext(), MyEvaluateActivity.class));
                                }
                            },200);

                            break;
                        case "customer":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String result) {
                                    getContext().startActivity(new Intent(getContext(), CustomerServiceActivity.class));
                                }
                            },200);

                            break;

                        case "task":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String result) {
                                    getContext().startActivity(new Intent(getContext(), IntegralTaskActivity.class));
                                }
                            },200);

                            break;

                    }

                    break;

                case "订单选择":

                    switch (((MineModle.OrderStatData)o).key)
                    {
                        case "notPay":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String result) {

                                    // The state extra comes only from the tapped position, not
                                    // from the key, so the four order keys share this code.
                                    // Position 0 gives state 1 and position 2 gives state 3.
                                    getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", pos+1));
                                }
                            },200);

                            break;
                        case "stayRec":

                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String result) {

                                    getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", pos+1));
                                }
                            },200);

                            break;
                        case "stayTake":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String result) {

                                    getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", pos+1));
                                }
                            },200);

                            break;
                        case "stayEval":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String result) {

                                    getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", pos+1));
                                }
                            },200);

                            break;
                        case "afterSale":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String result) {
                                    // After-sale opens its own activity with no state extra, so it
                                    // does not use pos.
                                    getContext().startActivity(new Intent(getContext(), RefundReturnActivity.class));
                                }
                            },200);

                            break;
                    }
                    break;


            }
        }
    }

    /**
     * POSTING runs this on whatever thread posts the event. The branches touch the RecyclerView
     * adapter, so UserInfo is expected to be posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo info) {
        isReloading = false;
        Log.e("更新数据: ", "我的更新数据" + info.state);
        // Only four states act. State 2 passes the new token to the request. State 1 reloads and
        // sets the section states to 1. State 0 clears the token, sets the states to 0 and may
        // drop the endorsement section. State 8 clears the token and reloads. Any other value does
        // nothing.
        if (info.state == 2) {
            myPost.refreshToken(info.token);
        } else if (info.state == 1) {
            // The reload only starts here. The state flags and notify below act on the current
            // sections until the response replaces them with new ones.
            myPost.execute(false);


            if (myMyWalletAdapter != null) {
                myXzsAdapter.state =1;
                myMyWalletAdapter.state = 1;
            }
            if (yuGuShouYiAdapters != null) {
                myXzsAdapter.state =1;
                yuGuShouYiAdapters.state = 1;
            }
            if (myInfomationAdapter != null) {
                myXzsAdapter.state =1;
                myInfomationAdapter.state = 1;
            }
            if (endorsementAdapter != null) {
                myXzsAdapter.state =1;
                endorsementAdapter.state = 1;
            }
            adapter.notifyDataSetChanged();

        } else if (info.state == 0) {
            myPost.refreshToken("");
            if (myMyWalletAdapter != null) {
                myXzsAdapter.state =0;
                myMyWalletAdapter.state = 0;
            }
            if (yuGuShouYiAdapters != null) {
                yuGuShouYiAdapters.state = 0;
            }
            if (myInfomationAdapter != null) {
                myXzsAdapter.state =0;
                myInfomationAdapter.state = 0;
            }
            if (endorsementAdapter != null) {
                myXzsAdapter.state =0;
                endorsementAdapter.state = 0;
            }
            // The endorsement section is removed only when it is the adapter at index 2. Otherwise
            // it stays, with only its state set to 0.
            if (adapter.findAdapterByIndex(2) == endorsementAdapter) {
                adapter.removeAdapter(endorsementAdapter);
            }

            adapter.notifyDataSetChanged();
        } else if (info.state == 8) {
            myPost.refreshToken("");
            myPost.execute();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because every resume requests the data, coming back from any activity started by
        // MineFragmentListen reloads the screen.
        myPost.execute(true);
    }

    /**
     * Created with the fragment instance. Its callbacks are anonymous inner classes, so they use
     * this fragment's fields directly.
     */
    private MyPost myPost = new MyPost(new AsyCallBack<MineModle>() {
        @Override
        public void onSuccess(String toast, int type, MineModle info) throws Exception {
            // The sections get the one infos, whose data each response replaces, so that an
            // action a section waits to run after a login reads the member's data.
            infos.data = info.data;
            // Rebinding the parameter makes every section created below receive the shared infos
            // object instead of the response object.
            info = infos;
            // Every section is rebuilt as a new instance on each response. State flags set on
            // earlier instances by onEvent or onFail are dropped, and the new sections get their
            // login state from loginType.
            adapter.clear();
            // An empty stored token counts as logged out and gives loginType 0. Any other value
            // counts as logged in.
            if (BaseApplication.BasePreferences.getToken().equals("")) {
                loginType = 0;
            } else {
                loginType = 1;
            }
            //头部
            adapter.addAdapter(myInfomationAdapter = new MyInfomationAdapters(getContext(), loginType, info));
            //订单
            adapter.addAdapter( mineOrderAdapter = new MineOrderAdapter(getContext(), loginType, info, new MineFragmentListen()));

            //我的钱包
            adapter.addAdapter(myMyWalletAdapter = new MyMyWalletAdapters(getContext(), loginType, info));

            //预估收益
            adapter.addAdapter(yuGuShouYiAdapters = new YuGuShouYiAdapters(getContext(), loginType, info));

            //我的团队
            adapter.addAdapter(myTeamAdapters = new MyTeamAdapters(getContext(), info));

            // The endorsement section is added only when distribution_status is exactly "1".
            // Otherwise the field keeps whatever instance it held from an earlier response, and
            // that instance is not in the adapter.
            if(info.data.distribution.distribution_status.equals("1"))
            {
                //我的代言
                adapter.addAdapter(endorsementAdapter = new MyEndorsementAdapter(getContext(), loginType, info));
            }
            String distribution_id = info.data.distribution.distribution_id;
            BaseApplication.BasePreferences.saveDistributionId(distribution_id);

            // "0" and the empty string both mean not a distributor. For example, id "0" saves
            // false, and any other id, such as "15", saves true.
            if(distribution_id.equals("0") || distribution_id.equals(""))
            {
                BaseApplication.BasePreferences.saveIsDistribution(false);
            }else
            {
                BaseApplication.BasePreferences.saveIsDistribution(true);
            }

            //我的小助手
            adapter.addAdapter(myXzsAdapter = new  MyXzsAdapter(getContext(), loginType, info, new MineFragmentListen()));

            adapter.notifyDataSetChanged();
            // Runs after notifyDataSetChanged. An exception here still reaches the callback's
            // throws clause, but the rebuilt sections are already shown.
            BaseApplication.BasePreferences.saveParamter(info.data.encrypt.parameter);

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            if (myXzsAdapter != null) {
                myXzsAdapter.state = 0;
            }
            if (yuGuShouYiAdapters != null) {
                yuGuShouYiAdapters.state = 0;
            }
            if (myMyWalletAdapter != null) {
                myMyWalletAdapter.state = 0;
            }
            if (endorsementAdapter != null) {
                endorsementAdapter.state = 0;
            }
            if (myInfomationAdapter != null) {
                myInfomationAdapter.state = 0;
            }
            adapter.notifyDataSetChanged();
        }
    });

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register in onActivityCreated.
        EventBus.getDefault().unregister(this);
        if (refreshListener == ownRefreshListener) {
            refreshListener = null;
        }
    }

}
