/*
 * Bottom dialog with three wheels, opened on today's date. The year wheel runs from ten years
 * before the current year to the one after it, the month wheel from 1 to 12 and the day wheel from
 * 1 to 31; each label is a number followed by a unit. Both buttons dismiss the dialog first.
 * Confirm then rebuilds a date from the wheel indexes, clamping a day past the chosen month's
 * length, and passes it to the listener.
 */
package com.lc.hotbuy.wheelview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;
import com.lc.hotbuy.R;
import com.lc.hotbuy.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * A date picker at the bottom of the screen: wheels of the years from ten back to the next one,
 * the months and the days, set to today; confirm hands the chosen date (a day past the month's
 * end taken as its last day) to the listener, which judges it.
 */
public class TimePickerView extends BaseDialog implements View.OnClickListener {

    public enum Type {
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final OnTimeSelectListener listener;
    private final WheelView year;
    private final WheelView month;
    private final WheelView day;
    private final int firstYear;

    public TimePickerView(Context context, Type type, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
        setContentView(R.layout.dialog_time_picker);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        year = findViewById(R.id.time_year);
        month = findViewById(R.id.time_month);
        day = findViewById(R.id.time_day);
        Calendar today = Calendar.getInstance();
        // The year wheel's index is an offset from firstYear: if the current year is Y, the wheel
        // holds Y-10 to Y+1, twelve items, so index 10 is Y.
        firstYear = today.get(Calendar.YEAR) - 10;
        year.setItems(numbers(firstYear, today.get(Calendar.YEAR) + 1, "年"));
        month.setItems(numbers(1, 12, "月"));
        day.setItems(numbers(1, 31, "日"));
        year.setCurrentItem(10);
        // Calendar.MONTH is zero-based, like the wheel index of month 1, while DAY_OF_MONTH is
        // one-based, hence the minus one for the day wheel.
        month.setCurrentItem(today.get(Calendar.MONTH));
        day.setCurrentItem(today.get(Calendar.DAY_OF_MONTH) - 1);
        findViewById(R.id.time_confirm).setOnClickListener(this);
        findViewById(R.id.time_cancel).setOnClickListener(this);
    }

    private static List<String> numbers(int from, int to, String unit) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i + unit);
        }
        return list;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.time_confirm) {
            Calendar date = Calendar.getInstance();
            // clear() drops the current time of day, so the result is midnight of the chosen day
            // rather than carrying the hour of now.
            date.clear();
            // Setting day 1 first lets getActualMaximum see the chosen month before the day is
            // applied; for February of a non-leap year with day index 30 (the 31st), the day
            // becomes min(31, 28) = 28.
            date.set(firstYear + year.getCurrentItem(), month.getCurrentItem(), 1);
            date.set(Calendar.DAY_OF_MONTH, Math.min(day.getCurrentItem() + 1, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
            listener.onTimeSelect(date.getTime());
        }
    }
}
