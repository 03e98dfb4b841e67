/*
 * Keeps a small key-value cache in one SQLite table: insertUrl writes a text value under a key and
 * queryUrl reads it back. The helper is a singleton created on first use and bound to the
 * application object. The table is created when the database file is first opened.
 */
package com.dalrorex.gongxiangApp.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalrorex.gongxiangApp.SampleApplication;

/**
 * 键值缓存表（规格组合等按 key 存一段 json）。
 */
public class DaoDB extends SQLiteOpenHelper {

    private static final String DB_NAME = "vxt_cache.db";
    private static final String TABLE = "url_cache";
    private static DaoDB instance;

    public static DaoDB getInstance() {
        if (instance == null) {
            instance = new DaoDB(SampleApplication.getInstance());
        }
        return instance;
    }

    private DaoDB(Context context) {
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // url_key is the primary key, which lets insertUrl's replace-on-conflict overwrite an
        // existing row.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (url_key TEXT PRIMARY KEY NOT NULL, content TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** 同 key 覆盖。 */
    public void insertUrl(String key, String content) {
        ContentValues values = new ContentValues();
        values.put("url_key", key);
        values.put("content", content);
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** 没有时返回 null。 */
    public String queryUrl(String key) {
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"content"}, "url_key = ?",
                new String[]{key}, null, null, null)) {
            // Returns null both when no row matches and when the stored content is null;
            // try-with-resources closes the cursor in either case.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
