/*
 * Owns the single greenDAO session for gongxiang.db and saves and loads EaseUser records. init
 * must run before any other use. Until then getDaoSession returns null, and the save and load
 * helpers do nothing or return null.
 */
package com.dalrorex.gongxiangApp.manager;

import android.content.Context;

import com.dalrorex.gongxiangApp.dao.gen.DaoMaster;
import com.dalrorex.gongxiangApp.dao.gen.DaoSession;
import com.dalrorex.gongxiangApp.ui.entity.EaseUser;

/**
 * 应用数据库（gongxiang.db）：聊天对象的昵称头像、聊天商品；在 Application 里 init。
 */
public class GreenDaoManager {

    private static final String DB_NAME = "gongxiang.db";
    private static GreenDaoManager instance;

    private DaoSession daoSession;

    public static GreenDaoManager getInstance() {
        if (instance == null) {
            instance = new GreenDaoManager();
        }
        return instance;
    }

    public void init(Context context) {
        // A second init call is ignored, so the database opened with the first context stays in
        // use.
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /** 按 id 存（已有则覆盖）。 */
    public void saveEaseUser(EaseUser user) {
        // Writes only when the DAO's hasKey check passes for the user; insertOrReplace then
        // overwrites any row with the same key.
        if (daoSession != null && user != null && daoSession.getEaseUserDao().hasKey(user)) {
            daoSession.getEaseUserDao().insertOrReplace(user);
        }
    }

    public EaseUser getEaseUser(String id) {
        if (daoSession == null || id == null) {
            return null;
        }
        return daoSession.getEaseUserDao().load(id);
    }
}
