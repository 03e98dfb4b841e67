/*
 * Same shared-manager pattern for mearchart.db: getInstance creates it once, and getDaoSession
 * stays null until init(Context) has run.
 */
package com.dalrorex.gongxiangApp.dao;

/**
 * 浏览过的商户与商品记录库（mearchart.db）的单例入口；init 之后才能 getDaoSession。
 */
public class MearchartDaoManager extends DaoDbManager {

    private static final String DB_NAME = "mearchart.db";
    private static MearchartDaoManager instance;

    public MearchartDaoManager() {
        super(DB_NAME);
    }

    public static MearchartDaoManager getInstance() {
        if (instance == null) {
            instance = new MearchartDaoManager();
        }
        return instance;
    }
}
