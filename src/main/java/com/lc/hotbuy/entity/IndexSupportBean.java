/*
 * Holds the selected merchants' page answer: IndexSupportBean carries the code and the data, and
 * DataBean holds the five lists that the page's sections read through its getters.
 * HomeDataBean.DataBean extends this DataBean, so the home answer shares these lists and item
 * types, and its banners reuse AdvListBean. The item types keep the answer's snake_case key names.
 * The goods types carry their flags in two ways: as strings defaulting to "0" in NewListBean and
 * PopularityBean, and as ints in RecommendListBean.
 */
package com.lc.hotbuy.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer of index_support/index, the selected merchants' page: new goods, ads, popular goods,
 * albums and recommendations. Lists the answer leaves out stay empty.
 */
public class IndexSupportBean {

    private int code;
    private String message;
    /**
     * Has no initializer, unlike the lists inside it, so it stays null when the answer carries no
     * data; check it before reading any list.
     */
    private DataBean data;

    /**
     * An answer without code leaves the int default 0, the same value Info gives for success.
     */
    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * HomeDataBean.DataBean inherits these fields and getters, so changing a name or type here
     * changes the home answer too.
     */
    public static class DataBean {

        private List<NewListBean> new_list = new ArrayList<>();
        private List<AdvListBean> adv_list = new ArrayList<>();
        private List<PopularityBean> popularity = new ArrayList<>();
        private List<ClassListBean> class_list = new ArrayList<>();
        private List<RecommendListBean> recommend_list = new ArrayList<>();

        /**
         * Each getter returns the list itself, so a caller that adds or removes items changes this
         * DataBean.
         */
        public List<NewListBean> getNew_list() {
            return new_list;
        }

        public List<AdvListBean> getAdv_list() {
            return adv_list;
        }

        public List<PopularityBean> getPopularity() {
            return popularity;
        }

        public List<ClassListBean> getClass_list() {
            return class_list;
        }

        public List<RecommendListBean> getRecommend_list() {
            return recommend_list;
        }

        /**
         * An ad: type 0 opens content as a web page titled title, 1 the goods of id content, 2 the
         * shop of id content.
         */
        public static class AdvListBean {
            private String file;
            private int type;
            private String title;
            private String content;

            public String getFile() {
                return file;
            }

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }

        /**
         * A new goods item. Its flags are text defaulting to "0", so an item the answer sends
         * without them reads as neither group nor bargain; they compare as text, as in
         * "1".equals(getIs_group()), not as numbers.
         */
        public static class NewListBean {
            private String goods_id;
            private String goods_name;
            private String file;
            /**
             * Prices are kept as the answer's text with no number parsing, so formatting such as
             * "9.90" is kept as sent.
             */
            private String shop_price;
            private String group_price;
            private String cut_price;
            private String is_group = "0";
            private String is_bargain = "0";
            private String sales_volume;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getFile() {
                return file;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getGroup_price() {
                return group_price;
            }

            public String getCut_price() {
                return cut_price;
            }

            public String getIs_group() {
                return is_group;
            }

            public String getIs_bargain() {
                return is_bargain;
            }

            public String getSales_volume() {
                return sales_volume;
            }
        }

        /**
         * A popular goods item, which also names its store and carries a title besides goods_name.
         * Like the new goods, its three flags are text defaulting to "0", so a missing flag reads
         * as off.
         */
        public static class PopularityBean {
            private String goods_id;
            private String goods_name;
            private String title;
            private String store_name;
            private String file;
            private String shop_price;
            private String cut_price;
            private String group_price;
            private String time_limit_price;
            private String is_bargain = "0";
            private String is_group = "0";
            private String is_limit = "0";
            private String sales_volume;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getTitle() {
                return title;
            }

            public String getStore_name() {
                return store_name;
            }

            public String getFile() {
                return file;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getCut_price() {
                return cut_price;
            }

            public String getGroup_price() {
                return group_price;
            }

            public String getTime_limit_price() {
                return time_limit_price;
            }

            public String getIs_bargain() {
                return is_bargain;
            }

            public String getIs_group() {
                return is_group;
            }

            public String getIs_limit() {
                return is_limit;
            }

            public String getSales_volume() {
                return sales_volume;
            }
        }

        /**
         * An album: its ad image and its goods.
         */
        public static class ClassListBean {
            /**
             * Has no initializer, so an album whose answer lacks adv leaves it null, while
             * goods_list below starts empty.
             */
            private AdvListBean adv;
            private List<GoodsListBean> goods_list = new ArrayList<>();

            public AdvListBean getAdv() {
                return adv;
            }

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            /**
             * One goods of an album, with only id, name, file and shop price; it carries no flags
             * or other prices.
             */
            public static class GoodsListBean {
                private String goods_id;
                private String goods_name;
                private String file;
                private String shop_price;

                public String getGoods_id() {
                    return goods_id;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String getFile() {
                    return file;
                }

                public String getShop_price() {
                    return shop_price;
                }
            }
        }

        /**
         * A recommended goods; the flags are 1 for a time-limited, bargain or group goods.
         */
        public static class RecommendListBean {
            private String goods_id;
            private String goods_name;
            private String file;
            private String shop_price;
            private String time_limit_price;
            private String cut_price;
            private String group_price;
            /**
             * Kept as text like the prices, with no default, so it is null when the answer leaves
             * it out.
             */
            private String group_num;
            /**
             * Unlike the flags of NewListBean and PopularityBean these are ints, 0 when absent; a
             * group goods is tested as getIs_group() == 1, not against a string.
             */
            private int is_limit;
            private int is_bargain;
            private int is_group;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getFile() {
                return file;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getTime_limit_price() {
                return time_limit_price;
            }

            public String getCut_price() {
                return cut_price;
            }

            public String getGroup_price() {
                return group_price;
            }

            public String getGroup_num() {
                return group_num;
            }

            public int getIs_limit() {
                return is_limit;
            }

            public int getIs_bargain() {
                return is_bargain;
            }

            public int getIs_group() {
                return is_group;
            }
        }
    }
}
