package com.dalrorex.gongxiangApp.dao;

import android.content.Context;

import com.dalrorex.gongxiangApp.dao.gen.DaoMaster;
import com.dalrorex.gongxiangApp.dao.gen.DaoSession;

/**
 * 品牌库（brank.db）的单例入口；init 之后才能 getDaoSession。
 */
public class BrankDaoManager {

    private static final String DB_NAME = "brank.db";
    private static BrankDaoManager instance;

    private DaoMaster.DevOpenHelper helper;
    private DaoMaster daoMaster;
    private DaoSession daoSession;

    public static BrankDaoManager getInstance() {
        if (instance == null) {
            instance = new BrankDaoManager();
        }
        return instance;
    }

    public void init(Context context) {
        if (daoSession == null) {
            helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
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
