/*
 * A filter bar like the single-row variant. Its multiple option is a layout holding a text at
 * child 0 and an icon at child 1. The receiver is registered in setOnScreenCallBack rather than on
 * attach, and the stored ID is replayed at once. In OnScreenCallBack.setID, only volume is skipped
 * when it equals the committed ID; multiple fires every time.
 */
package com.lc.hotbuy.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.utils.ChangeUtils;

import java.util.Random;

public class ScreenTwoView extends LinearLayout implements View.OnClickListener {
    /**
     * Each instance gets a random action string, which the callback copies so that its broadcasts
     * reach only this receiver.
     */
    private IntentFilter filter = new IntentFilter(getClass().toString() + new Random().nextInt(Integer.MAX_VALUE));
    private LinearLayout multiple;
    private View priceLayout;
    private TextView volume;
    private ImageView from;
    private OnScreenCallBack onScreenCallBack;
    private PriceView price;
    private boolean isForm;

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        private int id;

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // A missing status reads as 0. changeView returns on 0, so nothing is recolored.
                // Exceptions are swallowed.
                id = intent.getIntExtra("status", 0);
                if (id == R.id.view_screen_two_price_layout)
                    onPriceCallBack.handler(context);
                changeView(id);
            } catch (Exception e) {

            }
        }
    };

    private PriceView.OnPriceCallBack onPriceCallBack = new PriceView.OnPriceCallBack() {
        @Override
        public void onPriceClick(int view) {
            try {

                onScreenCallBack.onPrice(view);

            } catch (Exception e) {

            }
        }
    };


    public ScreenTwoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_screen_two_view, this);

        multiple = findViewById(R.id.view_screen_two_multiple);
        multiple.setOnClickListener(this);

        volume = findViewById(R.id.view_screen_two_volume);
        volume.setOnClickListener(this);

        priceLayout = findViewById(R.id.view_screen_two_price_layout);
        priceLayout.setOnClickListener(this);

        from = findViewById(R.id.view_screen_two_from);
        from.setOnClickListener(this);


        price = findViewById(R.id.view_screen_two_price);
        price.setOnPriceCallBack(onPriceCallBack);
        // Multiple starts highlighted, both its text and its icon.
        ChangeUtils.setTextColor((TextView) multiple.getChildAt(0));
        ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1));
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.view_screen_two_from:
                    // The icon is chosen from isForm before it flips. false shows
                    // list_single_rows, then onForm(true) is called, so the icon and the reported
                    // value agree.
                    from.setImageResource(isForm ? R.mipmap.list_two_rows : R.mipmap.list_single_rows);
                    onScreenCallBack.onForm(isForm = !isForm);
                    break;
                default:
                    onScreenCallBack.setID(v.getId());
                    break;
            }
        } catch (Exception e) {

        }
    }

    public void changeView(int viewId) {
        // Zero is the initial ID and the missing-status default, so it leaves the colors as they
        // are.
        if (viewId == 0) return;
        ((TextView) multiple.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));

        volume.setTextColor(getResources().getColor(R.color.s20));
        switch (viewId) {
            case R.id.view_screen_two_multiple:
                ChangeUtils.setTextColor((TextView) multiple.getChildAt(0));
                price.setSelect(false);
                Log.e("changeView: ", "changeView2" + viewId);
                ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1));
                break;
            case R.id.view_screen_two_volume:
                // Choosing volume grays the multiple icon with s66; its text was reset just above.
                ChangeUtils.setImageColorGray((ImageView) multiple.getChildAt(1), getResources().getColor(R.color.s66));

                ChangeUtils.setTextColor(volume);
                price.setSelect(false);
                break;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void ondestory() {
        getContext().unregisterReceiver(receiver);
    }

    public void setOnScreenCallBack(OnScreenCallBack onScreenCallBack) {
        this.onScreenCallBack = onScreenCallBack;
        onScreenCallBack.setAction(filter.getAction(0)).setPriceView(price);
        // Registers on each call, and ondestory unregisters once. The replay uses the committed
        // ID, which starts at 0, so the first call recolors nothing.
        getContext().registerReceiver(receiver, filter);
        try {
            receiver.onReceive(getContext(), new Intent(filter.getAction(0)).putExtra("status", onScreenCallBack.ID));
        } catch (Exception e) {
        }
    }

    public void refresh() {
        // The multiple option has no committed-ID check, so onMultiple always fires here.
        onScreenCallBack.setID(R.id.view_screen_two_multiple);
        from.setImageResource(R.mipmap.list_two_rows);
        isForm = false;
    }

    public LinearLayout getMultiple() {
        return multiple;
    }

    public static abstract class OnScreenCallBack {
        public abstract void onMultiple();

        public abstract void onVolume();

        public abstract void onPrice(int type);

        public abstract void onForm(boolean is);

        private String action;
        private PriceView price;
        int ID;
        int id;

        OnScreenCallBack setAction(String action) {
            this.action = action;
            return this;
        }

        void setPriceView(PriceView price) {
            this.price = price;
        }


        /**
         * The pending id is always stored. Multiple fires on every call, volume only when it
         * differs from the committed ID, and price marks the price view selected.
         */
        void setID(int id) {
            this.id = id;
            switch (id) {
                case R.id.view_screen_two_multiple:
                    onMultiple();
                    break;
                case R.id.view_screen_two_volume:
                    if (id != ID)
                        onVolume();
                    break;
                case R.id.view_screen_two_price_layout:
                    price.setSelect(true);
                    break;
            }

        }

        /**
         * Commits the pending id and broadcasts it to this instance's receiver, which recolors the
         * options.
         */
        public void handler(Context context) {
            ID = id;
            context.sendBroadcast(new Intent(action).putExtra("status", id));
        }
    }
}
