package com.valnerix.hp.qihuoinformation4_18.bean;

import java.util.List;

/**
 * Answer of the flash news service: data.list holds groups of lives, and the shown caller reads
 * the lives of the first group.
 */
public class FlashBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The answer's data object.
     */
    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One group of lives.
         */
        public static class ListBean {

            private List<LivesBean> lives;

            public List<LivesBean> getLives() {
                return lives;
            }

            /**
             * One flash item. content holds the title in 【】 followed by the body; created_at is
             * a Unix timestamp in seconds.
             */
            public static class LivesBean {

                private String content;
                private long created_at;
                private int up_counts;
                private int down_counts;

                public String getContent() {
                    return content;
                }

                public long getCreated_at() {
                    return created_at;
                }

                public int getUp_counts() {
                    return up_counts;
                }

                public int getDown_counts() {
                    return down_counts;
                }
            }
        }
    }
}
