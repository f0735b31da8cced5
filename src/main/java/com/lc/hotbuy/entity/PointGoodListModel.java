/*
 * Holds one page of points goods as result.data, each with only an id and a file.
 */
package com.lc.hotbuy.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the points shop's goods, as the server sends it.
 */
public class PointGoodListModel {
    private int code;
    private String message;
    /**
     * Both result and its data list start filled, so an answer without them yields an empty page
     * rather than null.
     */
    private ResultBean result = new ResultBean();

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<DataBean> data = new ArrayList<>();

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            private String file;

            public String getId() {
                return id;
            }

            public String getFile() {
                return file;
            }
        }
    }
}
