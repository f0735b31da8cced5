/*
 * Holds the category answer, whose result lists one ResultBean per tab; the setters let tabs also
 * be built or marked in code.
 */
package com.lc.hotbuy.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The points shop's categories, as the server sends them; select marks the chosen tab.
 */
public class PointClassfyModel {
    private int code;
    private String message;
    /**
     * Starts empty, so an answer without result gives no tabs rather than null.
     */
    private List<ResultBean> result = new ArrayList<>();

    public int getCode() {
        return code;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String integral_classify_id;
        private String title;
        /**
         * Defaults to false, so no tab is chosen until setSelect(true) is called on one.
         */
        private boolean select;

        public void setIntegral_classify_id(String integral_classify_id) {
            this.integral_classify_id = integral_classify_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
