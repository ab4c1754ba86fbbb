package com.valnerix.hp.qihuoinformation4_18.bean;

/**
 * Answer whose data is a number, e.g. 0 or 1 for whether a title is collected.
 */
public class RequestSuccessBean {

    private int data;

    public int getData() {
        return data;
    }
}
