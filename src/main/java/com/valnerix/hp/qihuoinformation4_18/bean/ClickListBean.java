package com.valnerix.hp.qihuoinformation4_18.bean;

import java.util.List;

/**
 * Answer of the click ranking: titles in ranked order.
 */
public class ClickListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One ranked article: its title and url.
     */
    public static class DataBean {

        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
