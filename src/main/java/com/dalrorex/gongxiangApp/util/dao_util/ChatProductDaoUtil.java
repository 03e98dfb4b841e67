/*
 * Stores and loads chat product records through a greenDAO DAO taken from the shared
 * GreenDaoManager session.
 */
package com.dalrorex.gongxiangApp.util.dao_util;

import android.content.Context;

import com.dalrorex.gongxiangApp.dao.gen.ChatProductEntityDao;
import com.dalrorex.gongxiangApp.manager.GreenDaoManager;
import com.dalrorex.gongxiangApp.ui.entity.ChatProductEntity;

/**
 * 聊天时带出的商品，按会话对象 id 存一条。
 */
public class ChatProductDaoUtil {

    private final ChatProductEntityDao dao;

    public ChatProductDaoUtil(Context context) {
        // The manager is initialised before its session is read, so this constructor also works as
        // the first database access.
        GreenDaoManager.getInstance().init(context);
        dao = GreenDaoManager.getInstance().getDaoSession().getChatProductEntityDao();
    }

    /** 同 id 已有则覆盖。 */
    public void insert(ChatProductEntity entity) {
        dao.insertOrReplace(entity);
    }

    public ChatProductEntity queryEntity(String id) {
        // A null id returns null without querying.
        return id == null ? null : dao.load(id);
    }
}
