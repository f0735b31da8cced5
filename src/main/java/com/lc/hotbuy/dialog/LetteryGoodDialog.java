/*
 * Shows a won prize and lets the user attach a delivery address to the prize order before sending
 * it to the server. The constructor loads the prize picture and title and copies the order id into
 * one LotterySetAddressPost kept for the dialog's life. Picking an address through AddressActivity
 * overwrites that post's member_address_id and redraws the address panel, so confirm sends the
 * latest pick. The server reply decides whether the dialog closes.
 */
package com.lc.hotbuy.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.R;
import com.lc.hotbuy.activity.AddressActivity;
import com.lc.hotbuy.activity.MyLuckDrawActivity;
import com.lc.hotbuy.conn.LotteryHomePost;
import com.lc.hotbuy.conn.LotteryResultPost;
import com.lc.hotbuy.conn.LotterySetAddressPost;
import com.lc.hotbuy.entity.Address;
import com.lc.hotbuy.entity.Info;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

public class LetteryGoodDialog extends BaseDialog {

    @BindView(R.id.lettery_good_iv)
    ImageView mLetteryGoodIv;
    @BindView(R.id.lettery_good_goodname)
    TextView mLetteryGoodGoodname;
    @BindView(R.id.lettery_good_szdz)
    TextView mLetteryGoodSzdz;
    @BindView(R.id.lettery_good_namephone)
    TextView mLetteryGoodNamephone;
    @BindView(R.id.lettery_good_chooseadd)
    ImageView mLetteryGoodChooseadd;
    @BindView(R.id.lettery_good_address)
    TextView mLetteryGoodAddress;
    @BindView(R.id.lettery_good_back)
    TextView mLetteryGoodBack;
    @BindView(R.id.lettery_good_confirm)
    TextView mLetteryGoodConfirm;
    @BindView(R.id.lettery_good_noaddress)
    LinearLayout mLetteryGoodNoaddress;
    @BindView(R.id.lettery_good_hasaddress)
    LinearLayout mLetteryGoodHasaddress;
    @BindView(R.id.lettery_good_dismiss)
    ImageView mLetteryGoodDismiss;

    /**
     * Context passed to the constructor, kept to start MyLuckDrawActivity after the dialog is
     * dismissed.
     */
    private Context mContext;

    /**
     * Created in a field initializer, so it exists before the constructor body writes
     * activity_order_id and member_address_id into it; every later click reuses this same request
     * object.
     */
    private LotterySetAddressPost lotterySetAddressPost = new LotterySetAddressPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is toasted on every reply, but only code 0 closes the dialog; on
            // any other code the user stays here and can change the address and confirm again.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                dismiss();
            }
        }
    });

    /**
     * info supplies order_id and the optional saved address; prize supplies the image url in file
     * and prize_title.
     */
    public LetteryGoodDialog(Context context, LotteryResultPost.Info info, LotteryHomePost.Prize prize) {

        super(context);
        setContentView(R.layout.dialog_lettery_good);
        mContext = context;
        // Binding must follow setContentView, because the lookups search the window's views and a
        // required view that is not there yet makes the binding fail.
        ButterKnife.bind(this);

        GlideLoader.getInstance().get(context, prize.file, mLetteryGoodIv);
        mLetteryGoodGoodname.setText("恭喜您,抽中" + prize.prize_title);
        lotterySetAddressPost.activity_order_id = info.order_id;
        //如果有地址，就把地址信息填写进去
        if (info.address != null) {
            mLetteryGoodHasaddress.setVisibility(View.VISIBLE);
            lotterySetAddressPost.member_address_id = info.address.member_address_id;
            mLetteryGoodNamephone.setText(info.address.name + "  " + info.address.phone);
            mLetteryGoodAddress.setText(info.address.province + info.address.city + info.address.area + info.address.street + info.address.address);
        }
        //没有地址就只显示无地址区域
        else {
            mLetteryGoodNoaddress.setVisibility(View.VISIBLE);
        }

        setBroad();
    }

    @OnClick({R.id.lettery_good_back, R.id.lettery_good_chooseadd, R.id.lettery_good_confirm, R.id.lettery_good_dismiss, R.id.lettery_good_szdz})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lettery_good_back:
                // Dismisses first, then starts MyLuckDrawActivity from the stored context rather
                // than from the dialog.
                dismiss();
                mContext.startActivity(new Intent(mContext, MyLuckDrawActivity.class));
                break;
            case R.id.lettery_good_chooseadd:
                // The callback runs when AddressActivity hands an address back; a null address
                // leaves both panels and the pending member_address_id untouched.
                AddressActivity.StartActivity(getContext(), false, new AddressActivity.AddressCallBack() {
                    @Override
                    public void onAddress(Address address) {
                        if (address != null) {
                            // Hides the no-address panel and shows the filled one, so the same
                            // switch works whether or not the dialog opened with an address.
                            mLetteryGoodNoaddress.setVisibility(View.GONE);
                            mLetteryGoodHasaddress.setVisibility(View.VISIBLE);
                            lotterySetAddressPost.member_address_id = address.member_address_id;
                            mLetteryGoodNamephone.setText(address.name + "  " + address.phone);
                            mLetteryGoodAddress.setText(address.province + address.city + address.area + address.street + address.address);
                        }

                    }
                });
                break;
            case R.id.lettery_good_confirm:
                // Sends whatever order id and member_address_id the post holds at this moment; the
                // reply is handled by the callback on the field above.
                lotterySetAddressPost.execute();
                break;
            case R.id.lettery_good_dismiss:
                dismiss();
                break;
            case R.id.lettery_good_szdz:
                // Same handling as the choose-address icon, reached from the lettery_good_szdz
                // text instead.
                AddressActivity.StartActivity(getContext(), false, new AddressActivity.AddressCallBack() {
                    @Override
                    public void onAddress(Address address) {
                        if (address != null) {
                            mLetteryGoodNoaddress.setVisibility(View.GONE);
                            mLetteryGoodHasaddress.setVisibility(View.VISIBLE);
                            lotterySetAddressPost.member_address_id = address.member_address_id;
                            mLetteryGoodNamephone.setText(address.name + "  " + address.phone);
                            mLetteryGoodAddress.setText(address.province + address.city + address.area + address.street + address.address);
                        }

                    }
                });
                break;
        }
    }

}
