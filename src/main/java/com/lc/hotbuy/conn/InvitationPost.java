/*
 * Turns the invitation reply into a ready-made row list for the invitation screen's adapter: a
 * head row, a totals row, one row per invited friend, then a rules row, in that order. The code
 * and message are kept beside the rows, so a caller can show the server's message when the list is
 * empty.
 */
package com.lc.hotbuy.conn;

import com.lc.hotbuy.recycler.item.InvitationFriendItem;
import com.lc.hotbuy.recycler.item.InvitationRuleItem;
import com.lc.hotbuy.recycler.item.InvitationTitleItem;
import com.lc.hotbuy.recycler.item.InvitationTwoItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请有礼: the invitation's head, the member's totals, the friends invited and the rules, as the
 * rows of the invitation screen.
 */
@HttpInlet(Conn.INVITATION_COURTESY)
public class InvitationPost extends BaseAsyPost<InvitationPost.Info> {

    public InvitationPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        info.code = jsonObject.optInt("code");
        info.message = jsonObject.optString("message");
        JSONObject data = jsonObject.optJSONObject("data");
        // Without a data object no rows are added at all, not even the head or the rules, and the
        // list stays empty.
        if (data != null) {
            InvitationTitleItem titleItem = new InvitationTitleItem();
            titleItem.file = data.optString("file");
            titleItem.reward = data.optString("reward");
            info.list.add(titleItem);
            InvitationTwoItem twoItem = new InvitationTwoItem();
            twoItem.invite_number = data.optString("invite_number");
            twoItem.money = data.optString("money");
            info.list.add(twoItem);
            JSONArray friends = data.optJSONArray("list");
            // Friend rows fall between the totals and the rules, so with two friends the list is
            // head, totals, friend, friend, rules, and with none it is head, totals, rules.
            for (int i = 0; friends != null && i < friends.length(); i++) {
                JSONObject friend = friends.optJSONObject(i);
                InvitationFriendItem friendItem = new InvitationFriendItem();
                friendItem.avatar = friend.optString("avatar");
                friendItem.nickname = friend.optString("nickname");
                friendItem.create_time = friend.optString("create_time");
                info.list.add(friendItem);
            }
            InvitationRuleItem ruleItem = new InvitationRuleItem();
            ruleItem.content = data.optString("rule");
            info.list.add(ruleItem);
        }
        return info;
    }

    public static class Info {
        public int code;
        public String message;
        public List<Item> list = new ArrayList<>();
    }
}
