/*
 * Bottom-anchored coupon-exchange dialog that fills up to three product images and the coupon's
 * amount, threshold, title, points cost and the member's points from one exchange-details object.
 * Taps on the images, "view all", the points line or the exchange button each call one abstract
 * callback the subclass supplies, and every tap then dismisses the dialog. The image list may hold
 * any number of entries: only the first three are loaded and missing slots are hidden.
 */
package com.lc.hotbuy.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.CouponExchangeNowPost;
import com.lc.hotbuy.utils.ChangeUtils;
import com.lc.hotbuy.utils.MoneyUtils;
import com.zcx.helper.glide.GlideLoader;

public abstract class InteChangeGoodDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.change_good_dia_rl)
    ImageView bg;
    @BindView(R.id.change_good_dia_lookall)
    TextView mChangeGoodDiaLookall;
    @BindView(R.id.change_good_dia_delete)
    RelativeLayout mChangeGoodDiaDelete;
    @BindView(R.id.change_good_dia_pic1)
    ImageView mChangeGoodDiaPic1;
    @BindView(R.id.change_good_dia_pic2)
    ImageView mChangeGoodDiaPic2;
    @BindView(R.id.change_good_dia_pic3)
    ImageView mChangeGoodDiaPic3;
    @BindView(R.id.change_good_dia_money)
    TextView mChangeGoodDiaMoney;
    @BindView(R.id.change_good_dia_type)
    TextView mChangeGoodDiaType;
    @BindView(R.id.change_good_price)
    TextView price;
    @BindView(R.id.change_good_dia_duihuan)
    TextView mChangeGoodDiaDuihuan;
    @BindView(R.id.change_good_dia_zjf)
    TextView mChangeGoodDiaZjf;
    @BindView(R.id.rl_pic1)
    RelativeLayout rl_pic1;
    @BindView(R.id.rl_pic2)
    RelativeLayout rl_pic2;
    @BindView(R.id.rl_pic3)
    RelativeLayout rl_pic3;

    /**
     * exchangeDetails and its list must be non-null; a null list throws at the size check before
     * any text is set.
     */
    public InteChangeGoodDialog(Context context, CouponExchangeNowPost.Info.ExchangeDetails exchangeDetails) {
        super(context);

        setContentView(R.layout.dialog_inte_change_good);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        // With an empty list all three image slots are hidden at once; the guarded lookups below
        // would hide them as well.
        if (exchangeDetails.list.size() == 0) {
            rl_pic1.setVisibility(View.GONE);
            rl_pic2.setVisibility(View.GONE);
            rl_pic3.setVisibility(View.GONE);
        }
        // Each lookup is wrapped separately, so a list with fewer than three entries loads the
        // images it has without throwing out of the constructor, and hides the slots it lacks.
        try {
            GlideLoader.getInstance().get(context, exchangeDetails.list.get(0), mChangeGoodDiaPic1);
        } catch (Exception e) {
            rl_pic1.setVisibility(View.GONE);
        }
        try {
            GlideLoader.getInstance().get(context, exchangeDetails.list.get(1), mChangeGoodDiaPic2);
        } catch (Exception e) {
            rl_pic2.setVisibility(View.GONE);
        }
        try {
            GlideLoader.getInstance().get(context, exchangeDetails.list.get(2), mChangeGoodDiaPic3);
        } catch (Exception e) {
            rl_pic3.setVisibility(View.GONE);
        }
        mChangeGoodDiaMoney.setText(MoneyUtils.clearD(exchangeDetails.actual_price));
        // Shows the spending threshold, e.g. a price of 100 reads "满100可用".
        price.setText("满" + exchangeDetails.price + "可用");
        mChangeGoodDiaType.setText(exchangeDetails.title);
        // An integral of 500 reads "花500积分兑换"; member_integral fills the next line the same way.
        mChangeGoodDiaDuihuan.setText("花" + exchangeDetails.integral + "积分兑换");
        mChangeGoodDiaZjf.setText("你的账号还有" + exchangeDetails.member_integral + "个积分、去领积分>");


        ChangeUtils.setViewColor(mChangeGoodDiaDuihuan);
    }

    @OnClick({R.id.change_good_dia_delete, R.id.change_good_dia_pic1, R.id.change_good_dia_pic2
            , R.id.change_good_dia_pic3, R.id.change_good_dia_lookall, R.id.change_good_dia_zjf
            , R.id.change_good_dia_duihuan})
    @Override
    public void onClick(View view) {
        // Delete only dismisses; each other listed view calls its callback first, with the three
        // picture ids mapping to onPic1, onPic2 and onPic3 in order.
        switch (view.getId()) {
            case R.id.change_good_dia_delete:
                //关闭
                dismiss();
                break;
            case R.id.change_good_dia_pic1:
                onPic1();
                break;
            case R.id.change_good_dia_pic2:
                onPic2();
                break;
            case R.id.change_good_dia_pic3:
                onPic3();
                break;
            case R.id.change_good_dia_lookall:
                onLooKAllGood();
                //查看全部商品
                break;
            case R.id.change_good_dia_zjf:
                //去领积分
                onGetInte();
                break;
            case R.id.change_good_dia_duihuan:
                //兑换
                onDuiHuan();
                break;
            default:
                break;
        }
        // Runs after every branch, so the dialog closes after each callback; for delete it is a
        // second dismiss call.
        dismiss();
    }

    /**
     * Called for a tap on the first image, before the dialog closes; onPic2 and onPic3 match the
     * second and third.
     */
    public abstract void onPic1();

    public abstract void onPic2();

    public abstract void onPic3();

    /**
     * 查看全部
     */
    public abstract void onLooKAllGood();

    /**
     * 去领积分
     */
    public abstract void onGetInte();

    /**
     * 兑换
     */
    public abstract void onDuiHuan();
}
