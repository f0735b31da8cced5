package com.lc.hotbuy.utils;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;

/**
 * Prices and counts as the screens show them: a money sign and decimals set smaller than the
 * yuan, struck-through old prices, badge counts, amounts in fen for WeChat Pay.
 */
public class MoneyUtils {

    /**
     * "¥12.50" with the sign and ".50" at the given share of the text size, the yuan at full size.
     */
    public static CharSequence setSalemoney(String money, float proportion) {
        SpannableString text = new SpannableString(money);
        int start = signLength(money);
        if (start > 0) {
            text.setSpan(new RelativeSizeSpan(proportion), 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int point = money.indexOf('.', start);
        if (point >= 0) {
            text.setSpan(new RelativeSizeSpan(proportion), point, money.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /**
     * "¥12.50" with only the sign at the given share of the text size.
     */
    public static CharSequence setMoneyAndSymbol(String money, float proportion) {
        SpannableString text = new SpannableString(money);
        int end = signLength(money);
        if (end > 0) {
            text.setSpan(new RelativeSizeSpan(proportion), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /**
     * "¥12.50" with the sign and the decimals at the given share of the text size, as on the
     * goods lists.
     */
    public static CharSequence setMoneyAndSymbol2(String money, float proportion) {
        return setSalemoney(money, proportion);
    }

    /**
     * A pager's "3/5" with the current page larger than the count.
     */
    public static CharSequence setViewPagerPosition(String position) {
        SpannableString text = new SpannableString(position);
        int slash = position.indexOf('/');
        if (slash > 0) {
            text.setSpan(new RelativeSizeSpan(1.4f), 0, slash, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /**
     * Strikes the text through, for the old price beside a sale price.
     */
    public static void setLine(TextView textView) {
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * A badge count: hidden at 0 or less, "99+" above 99.
     */
    public static void setmessage(TextView textView, int number) {
        if (number <= 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(number > 99 ? "99+" : String.valueOf(number));
        }
    }

    /**
     * An amount without the zeros that end its decimals: "100.00" gives "100", "12.50" gives
     * "12.5". Text that is no number stays as it is.
     */
    public static String clearD(String money) {
        if (TextUtil.isNull(money)) {
            return money;
        }
        try {
            String plain = new BigDecimal(money.trim()).stripTrailingZeros().toPlainString();
            return plain.equals("-0") ? "0" : plain;
        } catch (NumberFormatException e) {
            return money;
        }
    }

    /**
     * A date "2019-05-01" as "2019.05.01": each from in the text becomes to.
     */
    public static String ChangeLineToPoint(String text, String from, String to) {
        return text.replace(from, to);
    }

    /**
     * An amount in yuan as WeChat Pay takes it, in fen: "12.5" gives 1250.
     */
    public static int getWXPrice(String price) {
        return new BigDecimal(price.trim()).movePointRight(2).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
    }

    private static int signLength(String money) {
        int i = 0;
        while (i < money.length() && !Character.isDigit(money.charAt(i)) && money.charAt(i) != '-') {
            i++;
        }
        return i;
    }
}
