package com.valnerix.hp.qihuoinformation4_18.bean;

import java.util.List;

/**
 * Answer of the video list: groups of videos, of which the shown caller uses the first.
 */
public class VideoBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One group of videos.
     */
    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One video: its title, mp4 address and cover image.
         */
        public static class ListBean {

            private String title;
            private String mp4;
            private String img;

            public String getTitle() {
                return title;
            }

            public String getMp4() {
                return mp4;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
