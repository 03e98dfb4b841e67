package com.dalrorex.gongxiangApp.dao.gen;

import com.dalrorex.gongxiangApp.ui.entity.EaseUser;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EASE_USER" (EaseUser stored whole as JSON, see JsonColumnDao).
*/
public class EaseUserDao extends JsonColumnDao<EaseUser> {

    public static final String TABLENAME = "EASE_USER";

    /**
     * Properties of entity EaseUser.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Json = new Property(1, String.class, "json", false, "JSON");
        public final static Property Addtime = new Property(2, String.class, "addtime", false, "ADDTIME");
    }

    public EaseUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, EaseUser.class, "id");
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, ifNotExists, TABLENAME);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        dropTable(db, ifExists, TABLENAME);
    }
}
