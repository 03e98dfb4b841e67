/*
 * Owns one greenDAO database. init opens it through a DevOpenHelper, which drops and recreates
 * every table when the schema version rises, and builds a session; closeDataBase releases it so
 * that a later init opens it again.
 */
package com.dalrorex.gongxiangApp.dao;

import android.content.Context;

import com.dalrorex.gongxiangApp.dao.gen.DaoMaster;
import com.dalrorex.gongxiangApp.dao.gen.DaoSession;

/**
 * 一个 greenDAO 库的入口：库名由子类给出；init 之后才能 getDaoSession。
 */
public abstract class DaoDbManager {

    private final String dbName;

    private DaoMaster.DevOpenHelper helper;
    private DaoMaster daoMaster;
    private DaoSession daoSession;

    protected DaoDbManager(String dbName) {
        this.dbName = dbName;
    }

    public void init(Context context) {
        // Repeat calls are ignored while a session exists.
        if (daoSession == null) {
            // Uses the application context so the helper does not hold an activity.
            helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), dbName);
            daoMaster = new DaoMaster(helper.getWritableDb());
            daoSession = daoMaster.newSession();
        }
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public void closeDataBase() {
        if (helper != null) {
            helper.close();
            helper = null;
        }
        if (daoSession != null) {
            daoSession.clear();
            daoSession = null;
        }
        daoMaster = null;
    }
}
