package com.valnerix.hp.qihuoinformation4_18.bean;

import java.util.List;

/**
 * Answer of a special column page: a status code and data.list of articles.
 */
public class SpecialColumnBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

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
         * One article, with its details in extra.
         */
        public static class ListBean {

            private String title;
            private String short_title;
            private ExtraBean extra;

            public String getTitle() {
                return title;
            }

            public String getShort_title() {
                return short_title;
            }

            public ExtraBean getExtra() {
                return extra;
            }

            /**
             * The read count text, the images and the article's url.
             */
            public static class ExtraBean {

                private String read_number_yuan;
                private String author_avatar;
                private String thumbnail_pic;
                private String topic_url;

                public String getRead_number_yuan() {
                    return read_number_yuan;
                }

                public String getAuthor_avatar() {
                    return author_avatar;
                }

                public String getThumbnail_pic() {
                    return thumbnail_pic;
                }

                public String getTopic_url() {
                    return topic_url;
                }
            }
        }
    }
}
