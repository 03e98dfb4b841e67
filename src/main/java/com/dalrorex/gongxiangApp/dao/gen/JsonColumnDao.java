package com.dalrorex.gongxiangApp.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Shared base of the DAOs whose entity is stored whole: the same three columns as
 * PRODUCT_DBENTITY (ID text key, JSON of the entity, ADDTIME). The key is read from the entity's
 * JSON (the first present of keyFields); ADDTIME is the entity's "addtime" when it has one, else
 * the time of the write in milliseconds, so ordering by Addtime gives the latest write first.
 * Each subclass declares its own TABLENAME and Properties (greenDAO reads them by reflection).
 */
public abstract class JsonColumnDao<T> extends AbstractDao<T, String> {

    private final Class<T> entityClass;
    private final String[] keyFields;

    protected JsonColumnDao(DaoConfig config, DaoSession daoSession, Class<T> entityClass, String... keyFields) {
        super(config, daoSession);
        this.entityClass = entityClass;
        this.keyFields = keyFields;
    }

    /** Creates the table; an existing one is left alone when ifNotExists. */
    protected static void createTable(Database db, boolean ifNotExists, String table) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"" + table + "\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: id
                "\"JSON\" TEXT," + // 1: json
                "\"ADDTIME\" TEXT);"); // 2: addtime
    }

    protected static void dropTable(Database db, boolean ifExists, String table) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + table + "\"");
    }

    private JSONObject toJson(T entity) {
        return (JSONObject) JSON.toJSON(entity);
    }

    private String addtime(JSONObject json) {
        String addtime = json.getString("addtime");
        return addtime != null ? addtime : String.valueOf(System.currentTimeMillis());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, T entity) {
        stmt.clearBindings();
        JSONObject json = toJson(entity);
        String id = keyOf(json);
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindString(2, json.toJSONString());
        stmt.bindString(3, addtime(json));
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, T entity) {
        stmt.clearBindings();
        JSONObject json = toJson(entity);
        String id = keyOf(json);
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindString(2, json.toJSONString());
        stmt.bindString(3, addtime(json));
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public T readEntity(Cursor cursor, int offset) {
        return cursor.isNull(offset + 1) ? null : JSON.parseObject(cursor.getString(offset + 1), entityClass);
    }

    /** Copies the stored values into the given entity, field by field. */
    @Override
    public void readEntity(Cursor cursor, T entity, int offset) {
        T stored = readEntity(cursor, offset);
        if (stored == null || entity == null) {
            return;
        }
        for (Class<?> c = entityClass; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(entity, field.get(stored));
                } catch (IllegalAccessException ignored) {
                }
            }
        }
    }

    @Override
    protected final String updateKeyAfterInsert(T entity, long rowId) {
        return getKey(entity);
    }

    private String keyOf(JSONObject json) {
        for (String field : keyFields) {
            String value = json.getString(field);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    @Override
    public String getKey(T entity) {
        return entity == null ? null : keyOf(toJson(entity));
    }

    @Override
    public boolean hasKey(T entity) {
        return getKey(entity) != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
