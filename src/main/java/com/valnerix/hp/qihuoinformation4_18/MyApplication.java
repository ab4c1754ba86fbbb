package com.valnerix.hp.qihuoinformation4_18;

import android.app.Application;

import com.valnerix.hp.qihuoinformation4_18.util.AppUtils;

/**
 * The application class named in the manifest. It hands its Context to AppUtils, whose toasts
 * without a Context use it.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppUtils.init(this);
    }
}
