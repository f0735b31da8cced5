package com.lc.hotbuy.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.hotbuy.BaseApplication;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.LoginCarNumberPost;
import com.lc.hotbuy.conn.NoLoginCarNumberPost;
import com.lc.hotbuy.entity.GoodItem;
import com.lc.hotbuy.entity.GoodListInfo;
import com.lc.hotbuy.eventbus.CarRefresh;
import com.lc.hotbuy.eventbus.UserInfo;
import com.lc.hotbuy.recycler.item.GoodsItem;
import com.lc.hotbuy.utils.MoneyUtils;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's screens: the content set through setContentViewAsy, then onAsyLayoutInit; the
 * title bar (back, title, right text or image) where the layout includes one; a list of
 * sections (initRecyclerview, setList, addList); the member's state told to other screens
 * (setBroad); the goods of a goods list kept across its pages (setdate); the cart button with its
 * count (setCarNumber).
 */
public class BaseActivity extends AppCompatActivity {

    public Activity context;

    private Bundle savedInstanceState;

    private RecyclerView recyclerView;
    private VirtualLayoutManager virtualLayoutManager;
    private DelegateAdapter delegateAdapter;
    private RecyclerView.RecycledViewPool viewPool;
    private CarNumber carNumberShown;

    /**
     * The goods a goods list has loaded, one by one and in rows of two.
     */
    public List<GoodItem> list = new ArrayList<>();
    public List<GoodsItem> lists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) getWindow().getDecorView());
        initTitle();
    }

    /**
     * Sets the layout, then hands over to onAsyLayoutInit for the screen's own setup.
     */
    public void setContentViewAsy(int layoutResID) {
        setContentView(layoutResID);
        onAsyLayoutInit(savedInstanceState);
    }

    public void onAsyLayoutInit(Bundle savedInstanceState) {
    }

    private void initTitle() {
        View back = findViewById(R.id.title_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBack(v);
                }
            });
        }
        View rightName = findViewById(R.id.title_right_name);
        if (rightName != null) {
            rightName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRightClick(v);
                }
            });
        }
        View rightImage = findViewById(R.id.title_right_image);
        if (rightImage != null) {
            rightImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRightItemClick(v);
                }
            });
        }
        View searchDelete = findViewById(R.id.title_right_delete);
        if (searchDelete != null) {
            searchDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSearchDelete(v);
                }
            });
        }
    }

    public void setTitleName(String title) {
        TextView name = findViewById(R.id.title_name);
        if (name != null) {
            name.setText(title);
        }
    }

    public void setRightName(String text) {
        TextView name = findViewById(R.id.title_right_name);
        if (name != null) {
            name.setText(text);
            name.setVisibility(View.VISIBLE);
        }
    }

    public void setRightImage(int resId) {
        ImageView image = findViewById(R.id.title_right_image);
        if (image != null) {
            image.setImageResource(resId);
            image.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The title's back button: closes the screen.
     */
    public void onBack(View v) {
        finish();
    }

    public Application getAppApplication() {
        return getApplication();
    }

    public void onRightClick(View v) {
    }

    public void onRightItemClick(View v) {
    }

    public void onSearchDelete(View v) {
    }

    public void startVerifyActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * Makes the list show sections one after the other.
     */
    public void initRecyclerview(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(virtualLayoutManager = new VirtualLayoutManager(this));
        recyclerView.setRecycledViewPool(viewPool = new RecyclerView.RecycledViewPool());
        recyclerView.setAdapter(delegateAdapter = new DelegateAdapter(virtualLayoutManager));
    }

    public RecyclerView.RecycledViewPool getViewPool() {
        return viewPool;
    }

    public VirtualLayoutManager getVirtualLayoutManager() {
        return virtualLayoutManager;
    }

    /**
     * Shows this section in place of all before.
     */
    public void setList(DelegateAdapter.Adapter adapter) {
        delegateAdapter.clear();
        delegateAdapter.addAdapter(adapter);
    }

    /**
     * Adds this section after the others.
     */
    public void addList(DelegateAdapter.Adapter adapter) {
        delegateAdapter.addAdapter(adapter);
    }

    public void notifyDate() {
        delegateAdapter.notifyDataSetChanged();
    }

    /**
     * Tells the screens that show the member's data what happened (a UserInfo of this state, with
     * the stored session).
     */
    public void setBroad(int state) {
        UserInfo info = new UserInfo();
        info.state = state;
        info.token = BaseApplication.BasePreferences.getToken();
        EventBus.getDefault().post(info);
    }

    /**
     * Keeps a page of goods: the first page (type 0) in place of those before, a later one (1)
     * after them.
     */
    public void setdate(GoodListInfo info, int type) {
        if (type == 0) {
            list.clear();
            lists.clear();
        }
        list.addAll(info.singlelist);
        lists.addAll(info.list);
    }

    /**
     * The text of the title's search box, trimmed; empty where there is none.
     */
    public String getKeyword() {
        EditText keyword = findViewById(R.id.title_keyword);
        return keyword == null ? "" : keyword.getText().toString().trim();
    }

    /**
     * The list whose scrolling the go-top button follows; the cart button fades while it is dragged.
     */
    public void setRecyclerView(RecyclerView recyclerView, final View car) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                car.setAlpha(newState == RecyclerView.SCROLL_STATE_IDLE ? 1f : 0.5f);
            }
        });
    }

    /**
     * Shows the go-top button once the list is scrolled past its first rows; a tap on it scrolls
     * back to the top.
     */
    public void setLinearLayoutManager(final VirtualLayoutManager manager, final View gotop) {
        gotop.setVisibility(View.GONE);
        gotop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.scrollToPosition(0);
                gotop.setVisibility(View.GONE);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                gotop.setVisibility(manager.findFirstVisibleItemPosition() > 3 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Shows the count of the cart on the cart button, again whenever a CarRefresh is posted; an
     * empty cart hides the button.
     */
    public void setCarNumber(TextView number, View car) {
        if (carNumberShown == null) {
            EventBus.getDefault().register(carNumberShown = new CarNumber());
        }
        carNumberShown.number = number;
        carNumberShown.car = car;
        carNumberShown.onEvent(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (carNumberShown != null) {
            EventBus.getDefault().unregister(carNumberShown);
        }
    }

    /**
     * Asks for the count of the member's cart, or without a login of this device's.
     */
    public static class CarNumber {
        TextView number;
        View car;

        private final LoginCarNumberPost loginCarNumberPost = new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, LoginCarNumberPost.Info info) throws Exception {
                show(info.number);
            }
        });

        private final NoLoginCarNumberPost noLoginCarNumberPost = new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info info) throws Exception {
                show(info.number);
            }
        });

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(CarRefresh carRefresh) {
            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                noLoginCarNumberPost.execute(false);
            } else {
                loginCarNumberPost.execute(false);
            }
        }

        private void show(int count) {
            car.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
            MoneyUtils.setmessage(number, count);
        }
    }
}
