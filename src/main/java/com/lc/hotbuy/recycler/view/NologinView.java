package com.lc.hotbuy.recycler.view;

import android.content.Context;
import android.view.View;

import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.LoginActivity;
import com.lc.hotbuy.eventbus.CarRefresh;
import com.lc.hotbuy.recycler.item.NologinItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;

import org.greenrobot.eventbus.EventBus;

/**
 * The notice over the cart of a member who is not logged in; its button logs in, after which the
 * member's cart is shown.
 */
public class NologinView extends ViewHolder<NologinItem> {

    public NologinView(AppRecyclerAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int resourceId() {
        return R.layout.item_car_nologin;
    }

    @Override
    protected void load(final Context context, int position, View view, NologinItem item) {
        view.findViewById(R.id.car_nologin_login).setOnClickListener(v -> LoginActivity.CheckLoginStartActivity(context,
                token -> EventBus.getDefault().post(new CarRefresh(1)), 0));
    }
}
