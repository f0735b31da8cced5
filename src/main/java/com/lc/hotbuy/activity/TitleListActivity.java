package com.lc.hotbuy.activity;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.hotbuy.R;
import com.lc.hotbuy.entity.GoodItem;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * A titled list of plain rows (a picture, a title, a line of text, a note and a button), under a
 * row of tabs where the screen has some. The member's orders, after-sales, collections, history,
 * messages, ratings, prizes and coupons and the home's lists show their records in it; load()
 * asks for the records of the chosen tab.
 */
public abstract class TitleListActivity extends BaseActivity {

    private LinearLayout rows;
    private LinearLayout tabs;
    /** The chosen tab. */
    protected int tab;

    public interface Row<T> {
        void add(T record);
    }

    protected void setTitleList(int title) {
        setContentView(R.layout.activity_title_list);
        setTitleName(getString(title));
        rows = findViewById(R.id.title_list_rows);
        tabs = findViewById(R.id.title_list_tabs);
    }

    /** Shows a tab for each title and chooses the one at selected; a tap chooses another. */
    protected void setTabs(String[] titles, int selected) {
        tabs.setVisibility(View.VISIBLE);
        tabs.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView one = new TextView(this);
            one.setText(titles[i]);
            one.setGravity(Gravity.CENTER);
            final int index = i;
            one.setOnClickListener(v -> selectTab(index));
            tabs.addView(one, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        selectTab(selected);
    }

    protected void selectTab(int index) {
        tab = index;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(getResources().getColor(i == index ? R.color.main_color : R.color.s33));
        }
        load();
    }

    protected abstract void load();

    /** Shows a row for each record in place of those before, or a note that there are none. */
    protected <T> void show(List<T> records, Row<T> row) {
        rows.removeAllViews();
        if (records == null || records.isEmpty()) {
            addRow(null, getString(R.string.title_list_empty), null, null);
        } else {
            for (T record : records) {
                row.add(record);
            }
        }
    }

    /** Adds a row; a null picture or text is left out. */
    protected View addRow(String image, CharSequence title, CharSequence text, CharSequence note) {
        View row = getLayoutInflater().inflate(R.layout.item_title_list_row, rows, false);
        ImageView picture = row.findViewById(R.id.row_image);
        if (image == null) {
            picture.setVisibility(View.GONE);
        } else {
            GlideLoader.getInstance().get(this, image, picture);
        }
        setText(row, R.id.row_title, title);
        setText(row, R.id.row_text, text);
        setText(row, R.id.row_note, note);
        rows.addView(row);
        return row;
    }

    private static void setText(View row, int id, CharSequence text) {
        TextView view = row.findViewById(id);
        view.setText(text);
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    /** Shows the row's button with this text and action. */
    protected TextView setButton(View row, int text, View.OnClickListener action) {
        TextView button = row.findViewById(R.id.row_button);
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(action);
        return button;
    }

    /** Adds a good's row at this price; a tap opens the good. */
    protected View addGood(final GoodItem good, String price) {
        View row = addRow(good.thumb_img, good.title, "¥" + price, null);
        row.setOnClickListener(v -> GoodDeatilsActivity.StartActivity(this, good.id));
        return row;
    }
}
