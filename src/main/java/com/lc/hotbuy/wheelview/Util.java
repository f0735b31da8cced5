package com.lc.hotbuy.wheelview;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shows the date picker and hands the chosen date on as text in the given pattern.
 */
public class Util {

    public interface TimerPickerCallBack {
        void onTimeSelect(String time);
    }

    public static void alertTimerPicker(Context context, TimePickerView.Type type, final String format, final TimerPickerCallBack callBack) {
        new TimePickerView(context, type, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                callBack.onTimeSelect(new SimpleDateFormat(format).format(date));
            }
        }).show();
    }
}
