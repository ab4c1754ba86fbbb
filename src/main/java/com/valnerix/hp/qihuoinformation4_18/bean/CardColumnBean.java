/*
 * Holds a parsed column response: a status code, a message and a list of entries. Each entry has
 * twelve String fields, and each field has a plain getter and setter with no checks.
 * DiscoverFragment builds it through AppUtils.ApiResponse.parse and passes the entry list to the
 * card pager.
 */
package com.valnerix.hp.qihuoinformation4_18.bean;

import java.util.List;

public class CardColumnBean {

    /**
     * DiscoverFragment checks the code through AppUtils.ApiResponse, not through this field.
     */
    private int code;
    private String msg;
    /**
     * Stays null when never set, and callers then get null from getData.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up here.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of the data list. Every field is a String, and no value is converted or checked
     * here.
     */
    public static class DataBean {

        /**
         * Getters return exactly what was set, and null for any field that was never set.
         */
        private String id;
        private String zhuanlanid;
        private String xingming;
        private String suoshugs;
        private String jianjie;
        private String gongsiwz;
        private String txlj;
        private String tjzs;
        private String type;
        private String ycwzs;
        private String lastArt;
        private String lastUrl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getZhuanlanid() {
            return zhuanlanid;
        }

        public void setZhuanlanid(String zhuanlanid) {
            this.zhuanlanid = zhuanlanid;
        }

        public String getXingming() {
            return xingming;
        }

        public void setXingming(String xingming) {
            this.xingming = xingming;
        }

        public String getSuoshugs() {
            return suoshugs;
        }

        public void setSuoshugs(String suoshugs) {
            this.suoshugs = suoshugs;
        }

        public String getJianjie() {
            return jianjie;
        }

        public void setJianjie(String jianjie) {
            this.jianjie = jianjie;
        }

        public String getGongsiwz() {
            return gongsiwz;
        }

        public void setGongsiwz(String gongsiwz) {
            this.gongsiwz = gongsiwz;
        }

        public String getTxlj() {
            return txlj;
        }

        public void setTxlj(String txlj) {
            this.txlj = txlj;
        }

        public String getTjzs() {
            return tjzs;
        }

        public void setTjzs(String tjzs) {
            this.tjzs = tjzs;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getYcwzs() {
            return ycwzs;
        }

        public void setYcwzs(String ycwzs) {
            this.ycwzs = ycwzs;
        }

        public String getLastArt() {
            return lastArt;
        }

        public void setLastArt(String lastArt) {
            this.lastArt = lastArt;
        }

        public String getLastUrl() {
            return lastUrl;
        }

        public void setLastUrl(String lastUrl) {
            this.lastUrl = lastUrl;
        }
    }
}
