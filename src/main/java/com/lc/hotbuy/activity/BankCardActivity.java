package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.hotbuy.R;
import com.lc.hotbuy.adapter.basequick.BandCardAdapter;
import com.lc.hotbuy.conn.BankCardListPost;
import com.lc.hotbuy.entity.BankCardItem;
import com.lc.hotbuy.entity.BankCardResult;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's bank cards. Opened to choose the card of a withdrawal (extra "isCash"), a tap hands
 * the card back (a BankCardItem event) and closes the list.
 */
public class BankCardActivity extends BaseActivity {

    private final List<BankCardItem> cards = new ArrayList<>();
    private BandCardAdapter adapter;

    private BankCardListPost bankCardListPost = new BankCardListPost(new AsyCallBack<BankCardResult>() {
        @Override
        public void onSuccess(String toast, int what, BankCardResult result) throws Exception {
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
        if (getIntent().getBooleanExtra("isCash", false)) {
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    EventBus.getDefault().post(cards.get(position));
                    finish();
                }
            });
        }
        bankCardListPost.execute();
    }
}
