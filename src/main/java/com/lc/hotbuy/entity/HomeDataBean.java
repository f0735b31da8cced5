package com.lc.hotbuy.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer of index/index, the home tab: the lists of the selected merchants' page (new goods,
 * ads, popular goods, albums, recommendations) and the home's own banners, entries, hot news,
 * liked classes, settings and the member parameter. Lists the answer leaves out stay empty.
 */
public class HomeDataBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends IndexSupportBean.DataBean {

        private List<BannerBean> banner = new ArrayList<>();
        private List<NavBean> nav = new ArrayList<>();
        private List<HotListBean> hot_list = new ArrayList<>();
        private List<RecommendListGoodsclassfyBean> recommend_list_goodsclassfy = new ArrayList<>();
        private SetBean set = new SetBean();
        private String parameter = "";

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<NavBean> getNav() {
            return nav;
        }

        public List<HotListBean> getHot_list() {
            return hot_list;
        }

        public List<RecommendListGoodsclassfyBean> getRecommend_list_goodsclassfy() {
            return recommend_list_goodsclassfy;
        }

        public SetBean getSet() {
            return set;
        }

        public String getParameter() {
            return parameter;
        }

        /**
         * A banner of the top carousel, opened like an ad.
         */
        public static class BannerBean extends AdvListBean {
        }

        /**
         * An entry of the home tabs: type 2 opens the goods of the class named name, any other
         * type the screen its name stands for (sign_in, group, cut, ...).
         */
        public static class NavBean {
            private String img;
            private String title;
            private int type;
            private String name;

            public String getImg() {
                return img;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public String getName() {
                return name;
            }
        }

        public static class HotListBean {
            private String title;

            public String getTitle() {
                return title;
            }
        }

        /**
         * A goods class the member may like; choosing it filters the recommendations.
         */
        public static class RecommendListGoodsclassfyBean {
            private String goods_classify_id;
            private String title;

            public String getGoods_classify_id() {
                return goods_classify_id;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * popup_adv_status "1" asks for the new member popup.
         */
        public static class SetBean {
            private String popup_adv_status = "0";

            public String getPopup_adv_status() {
                return popup_adv_status;
            }
        }
    }
}
