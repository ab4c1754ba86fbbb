package com.valnerix.hp.qihuoinformation4_18.bean;

import java.util.List;

/**
 * Answer of a 名家点评 channel page.
 */
public class ImportantNewsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One article. time is a Unix timestamp in seconds, as text; article_url opens the article.
     */
    public static class DataBean {

        private String title;
        private String time;
        private String img_url;
        private String article_url;

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getArticle_url() {
            return article_url;
        }
    }
}
