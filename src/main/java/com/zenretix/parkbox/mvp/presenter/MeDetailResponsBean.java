/*
 * Holds a partner profile reply: one data object with the partner's profile and photos, plus the
 * venues from the partner's orders. Everything is read-only text or lists, and any unfilled level
 * stays null. Callers therefore go from data to partner or order and check each step.
 */
package com.zenretix.parkbox.mvp.presenter;

import java.util.List;

/**
 * A partner's profile with their photos and orders.
 */
public class MeDetailResponsBean {

    /**
     * Null when the reply has no data, so check it before calling getPartner or getOrder.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The partner and their orders.
     */
    public static class DataBean {

        private PartnerBean partner;
        private List<OrderBean> order;

        public PartnerBean getPartner() {
            return partner;
        }

        public List<OrderBean> getOrder() {
            return order;
        }

        /**
         * The partner. is_collect "1" liked, "2" not liked; is_talent "1" marks a coach; declaration
         * is comma-separated tags.
         */
        public static class PartnerBean {

            private String username;
            private String avatar_url;
            private String is_talent;
            /**
             * Text, so test for liked with "1".equals(...) to avoid a null dereference.
             */
            private String is_collect;
            private String duration;
            /**
             * Split on commas to get the tags: "a,b" gives two tags, and a null value must be
             * checked before splitting.
             */
            private String declaration;
            private String text;
            /**
             * A count held as text; parse it before any arithmetic.
             */
            private String goodNum;
            private List<ImageBean> imageBean;

            public String getUsername() {
                return username;
            }

            public String getAvatar_url() {
                return avatar_url;
            }

            public String getIs_talent() {
                return is_talent;
            }

            public String getIs_collect() {
                return is_collect;
            }

            public String getDuration() {
                return duration;
            }

            public String getDeclaration() {
                return declaration;
            }

            public String getText() {
                return text;
            }

            public String getGoodNum() {
                return goodNum;
            }

            public List<ImageBean> getImageBean() {
                return imageBean;
            }

            /**
             * One photo: its id and url.
             */
            public static class ImageBean {

                private String id;
                private String path;

                public String getId() {
                    return id;
                }

                public String getPath() {
                    return path;
                }
            }
        }

        /**
         * One of the partner's orders: the venue id and name.
         */
        public static class OrderBean {

            /**
             * Nothing here removes repeats, so one venue may appear in several order entries.
             */
            private String venue_id;
            private String venue_name;

            public String getVenue_id() {
                return venue_id;
            }

            public String getVenue_name() {
                return venue_name;
            }
        }
    }
}
