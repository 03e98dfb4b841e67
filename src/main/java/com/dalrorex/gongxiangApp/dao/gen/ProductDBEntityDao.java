/*
 * Maps ProductDBEntity to a three-column SQLite table through greenDAO's AbstractDao: a text
 * primary key ID plus JSON and ADDTIME text columns. createTable and dropTable issue the DDL. The
 * two bindValues methods write an entity into statement parameters 1 to 3, and the two readEntity
 * methods read the same columns back from a cursor at a given offset. Column order is shared by
 * the Properties ordinals, the DDL, the bind indexes and the cursor offsets, so all four must
 * change together.
 */
package com.dalrorex.gongxiangApp.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalrorex.gongxiangApp.dao.entity.ProductDBEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PRODUCT_DBENTITY".
*/
public class ProductDBEntityDao extends AbstractDao<ProductDBEntity, String> {

    /**
     * Must match the quoted table name in the create and drop SQL below.
     */
    public static final String TABLENAME = "PRODUCT_DBENTITY";

    /**
     * Properties of entity ProductDBEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag make id the string key that getKey, readKey and
         * delete use.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Json = new Property(1, String.class, "json", false, "JSON");
        /**
         * Stored as text, so ordering on this property is by string comparison.
         */
        public final static Property Addtime = new Property(2, String.class, "addtime", false, "ADDTIME");
    }


    public ProductDBEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also links the DAO to a session, which AbstractDao uses for session-level
     * features such as its identity scope.
     */
    public ProductDBEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creation on a database that already has the table is a no-op
        // rather than an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PRODUCT_DBENTITY\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: id
                "\"JSON\" TEXT," + // 1: json
                "\"ADDTIME\" TEXT);"); // 2: addtime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRODUCT_DBENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductDBEntity entity) {
        // Statements are reused across entities, so bindings are cleared first; a null field is
        // then left unbound and written as SQL NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String json = entity.getJson();
        if (json != null) {
            stmt.bindString(2, json);
        }
 
        String addtime = entity.getAddtime();
        if (addtime != null) {
            stmt.bindString(3, addtime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductDBEntity entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String json = entity.getJson();
        if (json != null) {
            stmt.bindString(2, json);
        }
 
        String addtime = entity.getAddtime();
        if (addtime != null) {
            stmt.bindString(3, addtime);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key from the first column at the offset; a NULL column yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ProductDBEntity readEntity(Cursor cursor, int offset) {
        // The offset lets the entity be read from a cursor whose columns start later; with offset
        // 0, columns 0, 1 and 2 give id, json and addtime.
        ProductDBEntity entity = new ProductDBEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // json
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // addtime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ProductDBEntity entity, int offset) {
        // Refills an existing instance in place using the same offsets as the constructor-based
        // read.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setJson(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAddtime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(ProductDBEntity entity, long rowId) {
        // The key is the entity's own string id, so the SQLite rowId from the insert is not used.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ProductDBEntity entity) {
        if(entity != null) {
            // A null entity gives a null key instead of throwing.
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ProductDBEntity entity) {
        // An entity whose id is null counts as having no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO update calls on this entity type.
        return true;
    }
    
}
