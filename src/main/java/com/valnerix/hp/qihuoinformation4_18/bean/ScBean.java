package com.valnerix.hp.qihuoinformation4_18.bean;

import java.util.List;

/**
 * Answer of the collect list: the user's collects.
 */
public class ScBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One collect. other is its kind ("banner", "web" or "video"), which decides how other2
     * and other3 are read.
     */
    public static class DataBean {

        private String id;
        private String title;
        private String time;
        private String url;
        private String other;
        private String other2;
        private String other3;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getUrl() {
            return url;
        }

        public String getOther() {
            return other;
        }

        public String getOther2() {
            return other2;
        }

        public String getOther3() {
            return other3;
        }
    }
}
