/*
 * Lists the member's bank cards with a form below to add one. The list request refills cards,
 * which the adapter shares, and each successful add or delete clears the form and asks for the
 * list again. A tap either returns the card as an EventBus event and closes the screen (extra
 * "isCash"), or deletes the card once confirmed.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.hotbuy.R;
import com.lc.hotbuy.adapter.basequick.BandCardAdapter;
import com.lc.hotbuy.conn.BankCardCreatePost;
import com.lc.hotbuy.conn.BankCardDestroyPost;
import com.lc.hotbuy.conn.BankCardListPost;
import com.lc.hotbuy.dialog.AffirmDialog;
import com.lc.hotbuy.entity.BankCardItem;
import com.lc.hotbuy.entity.BankCardResult;
import com.lc.hotbuy.entity.Info;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's bank cards, and a card added below them. Opened to choose the card of a withdrawal
 * (extra "isCash"), a tap hands the card back (a BankCardItem event) and closes the list; else a
 * tap deletes the card, once confirmed.
 */
public class BankCardActivity extends BaseActivity {

    /**
     * The adapter holds this same list, so clearing and refilling it and then notifying updates
     * what is shown.
     */
    private final List<BankCardItem> cards = new ArrayList<>();
    private BandCardAdapter adapter;
    private EditText bankName;
    private EditText cardNumber;

    /** Once a card is added or deleted, the list reloads. */
    private AsyCallBack<Info> changed = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // The inputs are cleared after a delete as well as after an add, since both share
                // this callback.
                bankName.setText("");
                cardNumber.setText("");
                bankCardListPost.execute();
            }
        }
    };
    private BankCardCreatePost bankCardCreatePost = new BankCardCreatePost(changed);
    private BankCardDestroyPost bankCardDestroyPost = new BankCardDestroyPost(changed);

    private BankCardListPost bankCardListPost = new BankCardListPost(new AsyCallBack<BankCardResult>() {
        @Override
        public void onSuccess(String toast, int what, BankCardResult result) throws Exception {
            // Only code 0 replaces the cards; any other reply leaves the shown list as it was.
            if (result.code == 0) {
                cards.clear();
                cards.addAll(result.result.data);
                adapter.notifyDataSetChanged();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card);
        setTitleName(getString(R.string.bank_card_title));
        RecyclerView recyclerView = findViewById(R.id.bank_card_rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new BandCardAdapter(this, cards));
        bankName = findViewById(R.id.bank_card_bank);
        cardNumber = findViewById(R.id.bank_card_number);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // Without the extra this defaults to false, so a tap deletes.
                if (getIntent().getBooleanExtra("isCash", false)) {
                    // The card goes out as a BankCardItem event, so only a screen subscribed to
                    // that type receives it.
                    EventBus.getDefault().post(cards.get(position));
                    finish();
                } else {
                    new AffirmDialog(context, getString(R.string.bank_card_delete)) {
                        @Override
                        public void onAffirm() {
                            // The position is read again when the delete is confirmed, and the
                            // card's card_id goes to the delete request.
                            bankCardDestroyPost.card_id = cards.get(position).card_id;
                            bankCardDestroyPost.execute(context);
                        }
                    }.show();
                }
            }
        });
        findViewById(R.id.bank_card_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bank name and card number are trimmed and sent as typed; an empty field
                // still makes a request.
                bankCardCreatePost.card_bank_name = bankName.getText().toString().trim();
                bankCardCreatePost.card_number = cardNumber.getText().toString().trim();
                bankCardCreatePost.execute(context);
            }
        });
        // The first load; later loads follow each successful change.
        bankCardListPost.execute();
    }
}
