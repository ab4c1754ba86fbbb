package com.valnerix.hp.qihuoinformation4_18.bean;

import java.util.List;

/**
 * Answer of a blog list page.
 */
public class BlogsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One blog entry. time_str is a ready text; article_time is a Unix timestamp in seconds.
     */
    public static class DataBean {

        private String logo;
        private String nickname;
        private String title;
        private String time_str;
        private String url;
        private String domainname;
        private long article_time;

        public String getLogo() {
            return logo;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTitle() {
            return title;
        }

        public String getTime_str() {
            return time_str;
        }

        public String getUrl() {
            return url;
        }

        public String getDomainname() {
            return domainname;
        }

        public long getArticle_time() {
            return article_time;
        }
    }
}
