/*
 * Hands out one shared manager for brank.db, created on the first getInstance call; init(Context)
 * must run before getDaoSession returns non-null.
 */
package com.dalrorex.gongxiangApp.dao;

/**
 * 品牌库（brank.db）的单例入口；init 之后才能 getDaoSession。
 */
public class BrankDaoManager extends DaoDbManager {

    private static final String DB_NAME = "brank.db";
    private static BrankDaoManager instance;

    public BrankDaoManager() {
        super(DB_NAME);
    }

    public static BrankDaoManager getInstance() {
        if (instance == null) {
            instance = new BrankDaoManager();
        }
        return instance;
    }
}
