/*
 * Shows a pending spokesman application and how far the member is toward passing it. Two requests
 * start together in onCreate. The form request lists the fields applied with as title-value rows.
 * The conditions request fills the list with sections and shows the become button only once the
 * server reports them reached. Tapping it asks to turn the member into a spokesman, and the screen
 * closes on success.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.DistributionFormSetPost;
import com.lc.hotbuy.conn.QueryPointPost;
import com.lc.hotbuy.conn.VipTurnDistPost;
import com.lc.hotbuy.deleadapter.MyLevelBottomRView;
import com.lc.hotbuy.deleadapter.MyLevelDytjView;
import com.lc.hotbuy.entity.Info;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

/**
 * The member's spokesman application while it is under review: what was applied with, and the
 * conditions that pass it with the member's progress; once all are reached the member becomes a
 * spokesman.
 */
public class ApplyEndorsementActivity extends BaseActivity {

    private LinearLayout fields;
    private View become;

    private DistributionFormSetPost distributionFormSetPost = new DistributionFormSetPost(new AsyCallBack<List<DistributionFormSetPost.Field>>() {
        @Override
        public void onSuccess(String toast, int type, List<DistributionFormSetPost.Field> list) throws Exception {
            fields.removeAllViews();
            // One row per field; an empty list leaves the area empty.
            for (DistributionFormSetPost.Field field : list) {
                TextView row = (TextView) LayoutInflater.from(context).inflate(R.layout.item_mine_row, fields, false);
                row.setText(getString(R.string.name_value_row, field.title, field.value));
                fields.addView(row);
            }
        }
    });

    private QueryPointPost queryPointPost = new QueryPointPost(new AsyCallBack<QueryPointPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, QueryPointPost.Info info) throws Exception {
            // setList drops earlier sections, so a repeated reply replaces the conditions rather
            // than stacking them. The bottom section follows them.
            setList(new MyLevelDytjView(context, info.list));
            addList(new MyLevelBottomRView(context));
            // Only "1" shows the button; any other value, including null, hides it.
            become.setVisibility("1".equals(info.reach) ? View.VISIBLE : View.GONE);
        }
    });

    private VipTurnDistPost vipTurnDistPost = new VipTurnDistPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Code 0 closes the screen. Otherwise the message stays, and the button can be
                // tapped again.
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_endorsement);
        setTitleName(getString(R.string.apply_endorsement_title));
        fields = findViewById(R.id.apply_endorsement_fields);
        become = findViewById(R.id.apply_endorsement_become);
        become.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vipTurnDistPost.execute(context, true);
            }
        });
        // This must come before the conditions request, because setList needs the adapter it
        // creates.
        initRecyclerview(findViewById(R.id.apply_endorsement_conditions));
        // The two requests do not depend on each other, so their replies may arrive in either
        // order.
        distributionFormSetPost.execute(context, false);
        queryPointPost.execute(context, false);
    }
}
