/*
 * Holds a parsed response made of an int status code and a single data object. Unlike
 * CardColumnBean's list, the data object has ten String fields. Each field has a plain getter and
 * setter that store and return the value unchanged.
 */
package com.valnerix.hp.qihuoinformation4_18.bean;

public class ServiceBean {

    /**
     * An int, so it reads 0 until set.
     */
    private int code;
    /**
     * A single object, not a list, and null until set.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The nested data object. All ten fields are Strings, kept exactly as set.
     */
    public static class DataBean {

        private String kfqq;
        private String manage_id;
        private String manage_app_id;
        private String manage_app_name;
        private String manage_app_state;
        private String manage_app_url1;
        private String manage_app_url2;
        private String manage_app_type;
        private String manage_app_share;
        /**
         * No conversion or checks apply here. A getter returns null for any field that was never
         * set.
         */
        private String content;

        public String getKfqq() {
            return kfqq;
        }

        public void setKfqq(String kfqq) {
            this.kfqq = kfqq;
        }

        public String getManage_id() {
            return manage_id;
        }

        public void setManage_id(String manage_id) {
            this.manage_id = manage_id;
        }

        public String getManage_app_id() {
            return manage_app_id;
        }

        public void setManage_app_id(String manage_app_id) {
            this.manage_app_id = manage_app_id;
        }

        public String getManage_app_name() {
            return manage_app_name;
        }

        public void setManage_app_name(String manage_app_name) {
            this.manage_app_name = manage_app_name;
        }

        public String getManage_app_state() {
            return manage_app_state;
        }

        public void setManage_app_state(String manage_app_state) {
            this.manage_app_state = manage_app_state;
        }

        public String getManage_app_url1() {
            return manage_app_url1;
        }

        public void setManage_app_url1(String manage_app_url1) {
            this.manage_app_url1 = manage_app_url1;
        }

        public String getManage_app_url2() {
            return manage_app_url2;
        }

        public void setManage_app_url2(String manage_app_url2) {
            this.manage_app_url2 = manage_app_url2;
        }

        public String getManage_app_type() {
            return manage_app_type;
        }

        public void setManage_app_type(String manage_app_type) {
            this.manage_app_type = manage_app_type;
        }

        public String getManage_app_share() {
            return manage_app_share;
        }

        public void setManage_app_share(String manage_app_share) {
            this.manage_app_share = manage_app_share;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
