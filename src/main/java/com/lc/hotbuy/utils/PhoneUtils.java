package com.lc.hotbuy.utils;

/**
 * Mobile numbers of the forms: the check before a code is sent, and the masked number the code
 * screens show.
 */
public class PhoneUtils {

    /**
     * True for a mainland mobile number: 11 digits, starting with 1 and a second digit from 3 to 9.
     */
    public static boolean checkPhone(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * The number with its middle four digits masked, e.g. 138****5678; a shorter text stays as it is.
     */
    public static String getAsteriskPhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
