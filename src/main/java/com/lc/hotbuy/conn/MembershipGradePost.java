/*
 * Returns the grades as a plain list, one Grade per element of the reply's result array in server
 * order, with rank name, rights text and the current-grade flag each kept as a string.
 */
package com.lc.hotbuy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The membership grades with their rights, and which is the member's.
 */
@HttpInlet(Conn.MEMBERSHIP_GRADE)
public class MembershipGradePost extends BaseAsyPost<List<MembershipGradePost.Grade>> {

    public MembershipGradePost(AsyCallBack<List<Grade>> asyCallBack) {
        super(asyCallBack);
    }

    /**
     * Null unless code is 0.
     */
    @Override
    protected List<Grade> parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        JSONArray result = jsonObject.optJSONArray("result");
        if (jsonObject.optInt("code") != 0 || result == null) {
            return null;
        }
        List<Grade> list = new ArrayList<>();
        // result was checked for null above, so the loop reads its length directly; an empty array
        // gives an empty list, not null.
        for (int i = 0; i < result.length(); i++) {
            JSONObject object = result.optJSONObject(i);
            Grade grade = new Grade();
            grade.rank_name = object.optString("rank_name");
            grade.rights = object.optString("rights");
            // The flag stays a string, so finding the member's grade means comparing it with "1"
            // by equals.
            grade.is_current = object.optString("is_current");
            list.add(grade);
        }
        return list;
    }

    public static class Grade {
        public String rank_name;
        public String rights;
        /** "1" for the member's grade. */
        public String is_current;
    }
}
