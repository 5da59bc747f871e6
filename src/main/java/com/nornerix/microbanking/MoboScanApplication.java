/*
 * Opens the private moboscan.db database when the app starts and keeps one DaoSession over it,
 * which getDaoSession hands out.
 */
package com.nornerix.microbanking;

import android.app.Application;

import com.nornerix.microbanking.model.DaoSession;

public class MoboScanApplication extends Application {
    DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        daoSession = new DaoSession(openOrCreateDatabase("moboscan.db", MODE_PRIVATE, null));
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
