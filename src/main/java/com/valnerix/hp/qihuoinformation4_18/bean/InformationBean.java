package com.valnerix.hp.qihuoinformation4_18.bean;

import java.util.List;

/**
 * Answer of a news list page.
 */
public class InformationBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One news row. id opens the article; time is a Unix timestamp in seconds, as text.
     */
    public static class DataBean {

        private String id;
        private String img;
        private String title;
        private String content;
        private String time;

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }
    }
}
