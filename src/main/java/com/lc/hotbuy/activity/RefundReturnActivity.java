/*
 * load asks afterSaleListPost for the list, and addAfterSale draws each entry as a row. A return
 * not yet sent back gets a button that opens LogisticsCompanyActivity. Its callback, given the
 * chosen company, opens a dialog for the parcel number. The dialog's submit sends the company and
 * number through returnConfirmedPost, whose success reloads the list.
 */
package com.lc.hotbuy.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.AfterSaleListPost;
import com.lc.hotbuy.conn.ReturnConfirmedPost;
import com.lc.hotbuy.entity.Info;
import com.zcx.helper.http.AsyCallBack;

/**
 * The member's refunds and returns. The goods of a return are sent back from their row: the
 * carrier is chosen (LogisticsCompanyActivity), then the parcel's number is typed.
 */
public class RefundReturnActivity extends TitleListActivity {

    private final AfterSaleListPost afterSaleListPost = new AfterSaleListPost(new AsyCallBack<AfterSaleListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, AfterSaleListPost.Info info) throws Exception {
            show(info.data, item -> addAfterSale(item));
        }
    });

    private final ReturnConfirmedPost returnConfirmedPost = new ReturnConfirmedPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // After the reload, the row shows its sent-back text and no longer has a button.
            load();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleList(R.string.refund_return_title);
        load();
    }

    @Override
    protected void load() {
        afterSaleListPost.execute(context);
    }

    private void addAfterSale(final AfterSaleListPost.AfterSale item) {
        // Type "2" is a return; any other type is labelled refund only.
        boolean isReturn = "2".equals(item.type);
        // An entry counts as sent back once it has an express number; its express name and number
        // fill the refund_sent_back text.
        String sent = item.express_number == null ? null : getString(R.string.refund_sent_back, item.express_name, item.express_number);
        // Right-hand text is the sent-back line if there is one. Otherwise a return shows nothing
        // and a refund shows the waiting label.
        View row = addRow(item.file, item.title, getString(isReturn ? R.string.orders_return : R.string.orders_refund_only) + "：" + item.reason,
                sent != null ? sent : isReturn ? null : getString(R.string.refund_waiting));
        // Only returns not yet sent back get the button.
        if (isReturn && sent == null) {
            setButton(row, R.string.refund_send_back, v -> LogisticsCompanyActivity.StartActivity(context, company -> {
                final EditText number = new EditText(context);
                number.setHint(R.string.refund_express_hint);
                new AlertDialog.Builder(context).setTitle(company.name).setView(number)
                        .setPositiveButton(R.string.orders_submit, (dialog, which) -> {
                            returnConfirmedPost.order_goods_id = item.order_goods_id;
                            returnConfirmedPost.express_name = company.name;
                            returnConfirmedPost.express_value = company.value;
                            // The number is trimmed; the company's name and value come from the
                            // entry chosen on the logistics screen.
                            returnConfirmedPost.express_number = number.getText().toString().trim();
                            returnConfirmedPost.execute(context);
                        }).show();
            }));
        }
    }
}
