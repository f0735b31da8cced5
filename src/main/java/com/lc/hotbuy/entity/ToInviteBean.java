package com.lc.hotbuy.entity;

/**
 * A group's invitation (distribution_share/to_invite), read by Gson: whether group B is open,
 * the share image, the QR code and how many were invited.
 */
public class ToInviteBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int is_ref;
        private String combination;
        private String qr_code;
        private String next_sum;

        public int getIs_ref() {
            return is_ref;
        }

        public String getCombination() {
            return combination;
        }

        public String getQr_code() {
            return qr_code;
        }

        public String getNext_sum() {
            return next_sum;
        }
    }
}
