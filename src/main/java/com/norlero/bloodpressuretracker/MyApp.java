/*
 * Stores the running Application in two static fields during onCreate, so code without a Context
 * of its own can reach it.
 */
package com.norlero.bloodpressuretracker;

import android.app.Application;
import android.content.Context;

public class MyApp extends Application {

    private static MyApp mInstance;

    /**
     * Null until onCreate has run.
     */
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        context = this;
    }

    public static synchronized MyApp getInstance() {
        return mInstance;
    }
}
