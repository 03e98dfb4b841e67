package com.dalrorex.gongxiangApp.dao;

import android.content.Context;

import com.dalrorex.gongxiangApp.dao.gen.DaoMaster;
import com.dalrorex.gongxiangApp.dao.gen.DaoSession;

/**
 * 浏览过的商户与商品记录库（mearchart.db）的单例入口；init 之后才能 getDaoSession。
 */
public class MearchartDaoManager {

    private static final String DB_NAME = "mearchart.db";
    private static MearchartDaoManager instance;

    private DaoMaster.DevOpenHelper helper;
    private DaoMaster daoMaster;
    private DaoSession daoSession;

    public static MearchartDaoManager getInstance() {
        if (instance == null) {
            instance = new MearchartDaoManager();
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
