/*
 * A filter bar with three sort options (multiple, volume, price) and a one-row/two-row layout
 * toggle. A click goes to OnScreenCallBack.setID, which fires the matching callback. The
 * callback's handler commits the choice and broadcasts it on an action unique to this instance.
 * The view's own receiver gets that broadcast and recolors the options. setOnScreenCallBack must
 * run before the view is attached, and ondestory unregisters the receiver.
 */
package com.lc.hotbuy.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.utils.ChangeUtils;

import java.util.Random;

public class ScreenOneView extends LinearLayout implements View.OnClickListener {
    /**
     * The class name plus a random number gives each instance its own action string.
     * setOnScreenCallBack copies it into the callback so that handler broadcasts reach this
     * receiver.
     */
    private IntentFilter filter = new IntentFilter(getClass().toString() + new Random().nextInt(Integer.MAX_VALUE));
    private TextView multiple, volume;
    private View view, priceLayout;
    private ImageView from;
    private OnScreenCallBack onScreenCallBack;
    private PriceView price;
    private boolean isForm;

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        private int id;

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // A missing status reads as 0. It matches no option, so changeView only resets
                // both text colors. Exceptions here are swallowed.
                id = intent.getIntExtra("status", 0);
                // The price option also calls the price callback's handler before recoloring.
                if (id == R.id.view_screen_one_price_layout)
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


    public ScreenOneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_screen_one_view, this);

        multiple = findViewById(R.id.view_screen_one_multiple);
        multiple.setOnClickListener(this);

        view = findViewById(R.id.view_screen_one_view);

        volume = findViewById(R.id.view_screen_one_volume);
        volume.setOnClickListener(this);

        priceLayout = findViewById(R.id.view_screen_one_price_layout);
        priceLayout.setOnClickListener(this);

        from = findViewById(R.id.view_screen_one_from);
        from.setOnClickListener(this);

        price = findViewById(R.id.view_screen_one_price);
        price.setOnPriceCallBack(onPriceCallBack);
    }


    /**
     * A click on the layout icon toggles isForm and reports it. Other clicks pass the view id to
     * setID, and an id of -9999 is forwarded the same way. Exceptions, such as a callback that was
     * never set, are swallowed.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.view_screen_one_from:
                    // The new value goes to onForm first. The icon then shows list_single_rows
                    // when isForm is true.
                    isForm = !isForm;
                    onScreenCallBack.onForm(isForm);
                    from.setImageResource(isForm ? R.mipmap.list_single_rows : R.mipmap.list_two_rows);
                    break;
                case -9999:
                    onScreenCallBack.setID(-9999);
                    break;
                default:
                    onScreenCallBack.setID(v.getId());
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Both options are reset to s20 first, so only the chosen one is highlighted. Choosing
     * multiple or volume clears the price selection. The price id, or any other id, leaves both
     * reset and the price view as it is.
     */
    public void changeView(int viewId) {
        multiple.setTextColor(getResources().getColor(R.color.s20));
        volume.setTextColor(getResources().getColor(R.color.s20));
        switch (viewId) {
            case R.id.view_screen_one_multiple:
                multiple.setTextColor(getResources().getColor(R.color.main_color));
                ChangeUtils.setTextColor(multiple);
                price.setSelect(false);
                break;
            case R.id.view_screen_one_volume:
                volume.setTextColor(getResources().getColor(R.color.main_color));
                ChangeUtils.setTextColor(volume);
                price.setSelect(false);
                break;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The receiver is registered on each attach, and the committed ID is replayed straight
        // into onReceive to restore the highlight. Detaching does not unregister it; only
        // ondestory does, and Android throws if that runs without a prior register.
        getContext().registerReceiver(receiver, filter);
        try {
            receiver.onReceive(getContext(), new Intent(filter.getAction(0)).putExtra("status", onScreenCallBack.ID));
        } catch (Exception e) {
        }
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
        // The callback gets this instance's action and the price view, which setID and handler
        // need.
        onScreenCallBack.setAction(filter.getAction(0)).setPriceView(price);
    }

    /**
     * onMultiple fires only if multiple is not already the committed ID. The icon and isForm are
     * reset without calling onForm.
     */
    public void refresh() {
        onScreenCallBack.setID(R.id.view_screen_one_multiple);
        from.setImageResource(R.mipmap.list_two_rows);
        isForm = false;
    }

    public TextView getMultiple() {
        return multiple;
    }

    /**
     * ID is the committed selection, set only by handler. id is the pending one, set by setID. For
     * example, with ID set to volume, tapping volume does nothing. Tapping multiple sets id and
     * fires onMultiple, but ID stays volume until handler runs.
     */
    public static abstract class OnScreenCallBack {
        public abstract void onMultiple();

        public abstract void onVolume();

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


        void setID(int id) {
            if (id != ID) {
                this.id = id;
                switch (id) {
                    case R.id.view_screen_one_multiple:
                        onMultiple();
                        break;
                    case R.id.view_screen_one_volume:
                        onVolume();
                        break;
                    case R.id.view_screen_one_price_layout:
                        price.setSelect(true);
                        break;

                }

            }
        }

        /**
         * Commits the pending id and broadcasts it. The view's receiver then recolors the options,
         * and for the price id it also calls the price handler.
         */
        public void handler(Context context) {
            ID = id;
            context.sendBroadcast(new Intent(action).putExtra("status", id));
        }

        public abstract void onPrice(int type);

    }

}
