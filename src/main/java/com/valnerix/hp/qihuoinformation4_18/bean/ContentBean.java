package com.valnerix.hp.qihuoinformation4_18.bean;

/**
 * Answer with an article body: data is the HTML page, HTML-escaped, and is read only when code is
 * 200.
 */
public class ContentBean {

    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
