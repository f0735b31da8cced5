/*
 * Builds the spokesman application form from the server and sends it back. onCreate asks for the
 * rule text and the field list together; the field callback rebuilds the fields container with one
 * EditText per field, tagged with its key. Submitting reads those tags and texts back into a JSON
 * object, while the VIP button skips the form. Both sends share one callback that shows the server
 * message and closes the screen on code 0.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.DistributionBecomeApplyPost;
import com.lc.hotbuy.conn.DistributionFormSetPost;
import com.lc.hotbuy.conn.DistributionRulePost;
import com.lc.hotbuy.conn.VipTurnDistPost;
import com.lc.hotbuy.entity.Info;
import com.zcx.helper.http.AsyCallBack;

import org.json.JSONObject;

import java.util.List;

/**
 * The form to apply as a spokesman: the rule, the fields the platform asks for and the
 * application; a VIP becomes a spokesman without one.
 */
public class EndorsementActivity extends BaseActivity implements View.OnClickListener {

    private TextView rule;
    private LinearLayout fields;

    private DistributionRulePost distributionRulePost = new DistributionRulePost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String text) throws Exception {
            rule.setText(text);
        }
    });

    private DistributionFormSetPost distributionFormSetPost = new DistributionFormSetPost(new AsyCallBack<List<DistributionFormSetPost.Field>>() {
        @Override
        public void onSuccess(String toast, int type, List<DistributionFormSetPost.Field> list) throws Exception {
            // Cleared first so a repeated answer replaces the fields instead of adding to them.
            fields.removeAllViews();
            for (DistributionFormSetPost.Field field : list) {
                EditText edit = (EditText) LayoutInflater.from(context).inflate(R.layout.item_endorsement_field, fields, false);
                edit.setHint(getString(R.string.endorsement_field_hint, field.title));
                edit.setText(field.value);
                // The key travels in the tag; onClick uses it as the JSON name of this field's
                // value.
                edit.setTag(field.key);
                fields.addView(edit);
            }
        }
    });

    /**
     * Shared by the application and the VIP request, so both end the same way: the message is
     * shown and the screen closes only on code 0.
     */
    private AsyCallBack<Info> done = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                finish();
            }
        }
    };

    private DistributionBecomeApplyPost applyPost = new DistributionBecomeApplyPost(done);
    private VipTurnDistPost vipTurnDistPost = new VipTurnDistPost(done);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_endorsement);
        setTitleName(getString(R.string.endorsement_title));
        rule = findViewById(R.id.endorsement_rule);
        fields = findViewById(R.id.endorsement_fields);
        findViewById(R.id.endorsement_submit).setOnClickListener(this);
        findViewById(R.id.endorsement_vip).setOnClickListener(this);
        distributionRulePost.execute(context, false);
        distributionFormSetPost.execute(context, false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.endorsement_vip) {
            vipTurnDistPost.execute(context, true);
            return;
        }
        // Each field becomes key to trimmed text in child order, e.g. a field keyed "city" holding
        // " Wuhan " gives {"city":"Wuhan"}.
        JSONObject form = new JSONObject();
        try {
            for (int i = 0; i < fields.getChildCount(); i++) {
                EditText edit = (EditText) fields.getChildAt(i);
                form.put((String) edit.getTag(), edit.getText().toString().trim());
            }
        } catch (Exception e) {
            return;
        }
        // The form reaches the post as JSON text before it is sent.
        applyPost.form = form.toString();
        applyPost.execute(context, true);
    }
}
