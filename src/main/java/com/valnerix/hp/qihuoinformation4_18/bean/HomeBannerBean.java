package com.valnerix.hp.qihuoinformation4_18.bean;

import java.util.List;

/**
 * Answer of the home banner: one entry per banner image.
 */
public class HomeBannerBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One banner: its image, title and article url.
     */
    public static class DataBean {

        private String img;
        private String title;
        private String url;

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
