/*
 * Shows the member's card and the list of membership grades, each filled by its own server request
 * started when the screen opens. The card reply replaces the list adapter with
 * MyInfomationAdapters built from the returned MineModle. The grade reply rebuilds a column of
 * text rows by hand. The two requests do not depend on each other, so their replies may arrive in
 * either order.
 */
package com.lc.hotbuy.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.conn.MemberCardPost;
import com.lc.hotbuy.conn.MembershipGradePost;
import com.lc.hotbuy.deleadapter.MyInfomationAdapters;
import com.lc.hotbuy.entity.MineModle;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

/**
 * VIP权益: the member's rights (the home's vip entry): the member's card, as the mine tab shows the
 * member (MyInfomationAdapters, opening VIP from it), and the membership grades with their rights,
 * the member's marked.
 */
public class MemberInfomationActivity extends BaseActivity {

    /**
     * Holds one inflated row per grade. It is found in onCreate before the grade request starts,
     * so it is set by the time the reply comes back.
     */
    private LinearLayout grades;

    private MemberCardPost memberCardPost = new MemberCardPost(new AsyCallBack<MineModle>() {
        @Override
        public void onSuccess(String toast, int type, MineModle info) throws Exception {
            setList(new MyInfomationAdapters(context, 1, info));
        }
    });

    private MembershipGradePost membershipGradePost = new MembershipGradePost(new AsyCallBack<List<MembershipGradePost.Grade>>() {
        @Override
        public void onSuccess(String toast, int type, List<MembershipGradePost.Grade> list) throws Exception {
            // Clearing first means a repeated reply replaces the rows instead of adding a second
            // copy of them.
            grades.removeAllViews();
            for (MembershipGradePost.Grade grade : list) {
                TextView row = (TextView) LayoutInflater.from(context).inflate(R.layout.item_mine_row, grades, false);
                // Only an is_current of exactly "1" picks the current-grade text. Any other value,
                // null included, gets the plain name and value row. Putting the literal first
                // keeps a null is_current from throwing.
                row.setText(getString("1".equals(grade.is_current) ? R.string.member_grade_current : R.string.name_value_row,
                        grade.rank_name, grade.rights));
                grades.addView(row);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_infomation);
        setTitleName(getString(R.string.member_infomation_title));
        initRecyclerview(findViewById(R.id.member_infomation_card));
        grades = findViewById(R.id.member_infomation_grades);
        memberCardPost.execute(context, false);
        membershipGradePost.execute(context, false);
    }
}
