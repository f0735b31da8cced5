/*
 * Wires InteChangeGoodDialog's fields to the views of its layout and routes taps on seven of them
 * to the dialog's onClick, using ButterKnife's helpers. The one-argument constructor delegates to
 * the two-argument one, which does all lookups. Each clickable view is also kept here so unbind
 * can detach its listener. unbind clears the dialog's fields and these references, and a second
 * call on the same binding throws.
 */
package com.lc.hotbuy.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.hotbuy.R;

/**
 * Binds InteChangeGoodDialog's views; the close, picture, see-all, get-points and exchange views
 * forward to its onClick.
 */
public class InteChangeGoodDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being bound. It becomes null in unbind, which is how a repeated unbind is
     * detected.
     */
    private InteChangeGoodDialog target;
    /**
     * The clickable views are held apart from the dialog's fields so that unbind can still reach
     * them after it has nulled those fields.
     */
    private View changeGoodDiaLookallClickView;
    private View changeGoodDiaDeleteClickView;
    private View changeGoodDiaPic1ClickView;
    private View changeGoodDiaPic2ClickView;
    private View changeGoodDiaPic3ClickView;
    private View changeGoodDiaDuihuanClickView;
    private View changeGoodDiaZjfClickView;

    /**
     * Views are looked up and given listeners here, so binding belongs on the main thread.
     */
    @UiThread
    public InteChangeGoodDialog_ViewBinding(InteChangeGoodDialog target) {
        // Lookups start from the window's decor view, so the dialog's content must already be set.
        // Otherwise the required views are absent and the lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InteChangeGoodDialog_ViewBinding(final InteChangeGoodDialog target, View source) {
        this.target = target;

        // This variable is reused for each clickable view: it is found once, cast into its field,
        // remembered for unbind, then given a listener.
        View view;
        // A required lookup throws if the id is absent from the source. The quoted text only names
        // the field in that error.
        target.bg = Utils.findRequiredViewAsType(source, R.id.change_good_dia_rl, "field 'bg'", ImageView.class);
        // The error text names both the field and the method, because this view feeds both.
        view = Utils.findRequiredView(source, R.id.change_good_dia_lookall, "field 'mChangeGoodDiaLookall' and method 'onClick'");
        target.mChangeGoodDiaLookall = Utils.castView(view, R.id.change_good_dia_lookall, "field 'mChangeGoodDiaLookall'", TextView.class);
        changeGoodDiaLookallClickView = view;
        // The debouncing listener ignores taps that arrive before the main thread re-enables it
        // after the previous one, so a fast double tap reaches onClick once. All seven listeners
        // forward to the same onClick, which must tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.change_good_dia_delete, "field 'mChangeGoodDiaDelete' and method 'onClick'");
        // This view is cast to RelativeLayout, and castView throws if the layout holds another
        // type under this id.
        target.mChangeGoodDiaDelete = Utils.castView(view, R.id.change_good_dia_delete, "field 'mChangeGoodDiaDelete'", RelativeLayout.class);
        changeGoodDiaDeleteClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The three picture views each forward taps as well. Their containers rl_pic1 to rl_pic3
        // are bound later without listeners.
        view = Utils.findRequiredView(source, R.id.change_good_dia_pic1, "field 'mChangeGoodDiaPic1' and method 'onClick'");
        target.mChangeGoodDiaPic1 = Utils.castView(view, R.id.change_good_dia_pic1, "field 'mChangeGoodDiaPic1'", ImageView.class);
        changeGoodDiaPic1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.change_good_dia_pic2, "field 'mChangeGoodDiaPic2' and method 'onClick'");
        target.mChangeGoodDiaPic2 = Utils.castView(view, R.id.change_good_dia_pic2, "field 'mChangeGoodDiaPic2'", ImageView.class);
        changeGoodDiaPic2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.change_good_dia_pic3, "field 'mChangeGoodDiaPic3' and method 'onClick'");
        target.mChangeGoodDiaPic3 = Utils.castView(view, R.id.change_good_dia_pic3, "field 'mChangeGoodDiaPic3'", ImageView.class);
        changeGoodDiaPic3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Money, type and price are display-only, so only the field is set and nothing is kept for
        // unbind.
        target.mChangeGoodDiaMoney = Utils.findRequiredViewAsType(source, R.id.change_good_dia_money, "field 'mChangeGoodDiaMoney'", TextView.class);
        target.mChangeGoodDiaType = Utils.findRequiredViewAsType(source, R.id.change_good_dia_type, "field 'mChangeGoodDiaType'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.change_good_price, "field 'price'", TextView.class);
        // The exchange and get-points views follow the same clickable pattern as the views above.
        view = Utils.findRequiredView(source, R.id.change_good_dia_duihuan, "field 'mChangeGoodDiaDuihuan' and method 'onClick'");
        target.mChangeGoodDiaDuihuan = Utils.castView(view, R.id.change_good_dia_duihuan, "field 'mChangeGoodDiaDuihuan'", TextView.class);
        changeGoodDiaDuihuanClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.change_good_dia_zjf, "field 'mChangeGoodDiaZjf' and method 'onClick'");
        target.mChangeGoodDiaZjf = Utils.castView(view, R.id.change_good_dia_zjf, "field 'mChangeGoodDiaZjf'", TextView.class);
        changeGoodDiaZjfClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Containers for the three pictures, bound for layout control only.
        target.rl_pic1 = Utils.findRequiredViewAsType(source, R.id.rl_pic1, "field 'rl_pic1'", RelativeLayout.class);
        target.rl_pic2 = Utils.findRequiredViewAsType(source, R.id.rl_pic2, "field 'rl_pic2'", RelativeLayout.class);
        target.rl_pic3 = Utils.findRequiredViewAsType(source, R.id.rl_pic3, "field 'rl_pic3'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying the target to a local and nulling the field first means any later call hits the
        // IllegalStateException, while this call proceeds.
        InteChangeGoodDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the dialog's hold on its views; after this, code using them
        // sees null.
        target.bg = null;
        target.mChangeGoodDiaLookall = null;
        target.mChangeGoodDiaDelete = null;
        target.mChangeGoodDiaPic1 = null;
        target.mChangeGoodDiaPic2 = null;
        target.mChangeGoodDiaPic3 = null;
        target.mChangeGoodDiaMoney = null;
        target.mChangeGoodDiaType = null;
        target.price = null;
        target.mChangeGoodDiaDuihuan = null;
        target.mChangeGoodDiaZjf = null;
        target.rl_pic1 = null;
        target.rl_pic2 = null;
        target.rl_pic3 = null;

        // Listeners are removed through the kept references, since the dialog's own fields are
        // already null here. Each reference is dropped afterward.
        changeGoodDiaLookallClickView.setOnClickListener(null);
        changeGoodDiaLookallClickView = null;
        changeGoodDiaDeleteClickView.setOnClickListener(null);
        changeGoodDiaDeleteClickView = null;
        changeGoodDiaPic1ClickView.setOnClickListener(null);
        changeGoodDiaPic1ClickView = null;
        changeGoodDiaPic2ClickView.setOnClickListener(null);
        changeGoodDiaPic2ClickView = null;
        changeGoodDiaPic3ClickView.setOnClickListener(null);
        changeGoodDiaPic3ClickView = null;
        changeGoodDiaDuihuanClickView.setOnClickListener(null);
        changeGoodDiaDuihuanClickView = null;
        changeGoodDiaZjfClickView.setOnClickListener(null);
        changeGoodDiaZjfClickView = null;
    }
}
