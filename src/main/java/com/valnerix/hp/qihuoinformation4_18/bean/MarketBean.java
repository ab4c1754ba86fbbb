/*
 * Holds one exchange's quotes read from a JSON answer: data lists one DataBean per market, each a
 * set of text fields with getters and no setters. A parser that writes fields directly, such as
 * Gson, fills the object, and callers then only read it.
 */
package com.valnerix.hp.qihuoinformation4_18.bean;

import java.util.List;

/**
 * Answer of the quotes of one exchange.
 */
public class MarketBean {

    /**
     * Gson leaves this null when the answer has no data key, so callers check before iterating.
     */
    private List<DataBean> data;

    /**
     * Returns the list itself, not a copy, so changes a caller makes show in this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * One market's quote. Every value is shown as text; class1 ("red" or "green") picks the
     * colours.
     */
    public static class DataBean {

        private String name;
        private String arrow;
        private String zxj;
        private String zd;
        private String zdf;
        private String zgj;
        private String zdj;
        private String jkj;
        private String zsj;
        private String class1;

        public String getName() {
            return name;
        }

        public String getArrow() {
            return arrow;
        }

        public String getZxj() {
            return zxj;
        }

        public String getZd() {
            return zd;
        }

        public String getZdf() {
            return zdf;
        }

        public String getZgj() {
            return zgj;
        }

        public String getZdj() {
            return zdj;
        }

        public String getJkj() {
            return jkj;
        }

        public String getZsj() {
            return zsj;
        }

        public String getClass1() {
            return class1;
        }
    }
}
