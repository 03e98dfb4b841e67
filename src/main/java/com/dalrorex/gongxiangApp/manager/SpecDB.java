/*
 * Stores a three-level spec catalogue in SQLite: specs, attribute names under a spec, and
 * attribute values under an attribute. Rows are linked by text ids: attribute rows carry
 * spec_name_id, and value rows carry both spec_name_id and attribute_id. Specs and attributes
 * saved without an id get a random one. Deletes remove child rows before the parent row. Values
 * have no id of their own, so they are found and changed by matching their name together with both
 * parent ids.
 */
package com.dalrorex.gongxiangApp.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.dalrorex.gongxiangApp.ui.entity.SpecAttributeNameVO;
import com.dalrorex.gongxiangApp.ui.entity.SpecChildAttributeVO;
import com.dalrorex.gongxiangApp.ui.entity.SpecVO;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 本地规格库：规格（spec）→ 规格属性（attribute_name）→ 属性值（child_attribute）。
 * 删除上一级时连同下级一起删。
 */
public class SpecDB extends SQLiteOpenHelper {

    private static final String DB_NAME = "vxt_spec.db";
    private static final String T_SPEC = "spec";
    private static final String T_ATTR = "spec_attribute_name";
    private static final String T_CHILD = "spec_child_attribute";

    private static SpecDB instance;

    /**
     * Synchronized and holding only the application context, so one helper is shared and no
     * activity is retained.
     */
    public static synchronized SpecDB getInstance(Context context) {
        if (instance == null) {
            instance = new SpecDB(context.getApplicationContext());
        }
        return instance;
    }

    private SpecDB(Context context) {
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // No foreign keys are declared; the links between tables exist only through the matching
        // id columns these methods write.
        db.execSQL("CREATE TABLE " + T_SPEC + " (_id TEXT PRIMARY KEY NOT NULL, spec_name TEXT, sort INTEGER)");
        db.execSQL("CREATE TABLE " + T_ATTR + " (attribute_id TEXT PRIMARY KEY NOT NULL, attribute_name TEXT, spec_name_id TEXT, sort INTEGER)");
        // id autoincrements, so its order follows insertion order, and queryChildAttributeVO sorts
        // by it.
        db.execSQL("CREATE TABLE " + T_CHILD + " (id INTEGER PRIMARY KEY AUTOINCREMENT, spec_name_id TEXT, attribute_id TEXT, child_attribute_name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private static String newId() {
        // A random UUID without dashes: 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public List<SpecVO> querySpecVO() {
        List<SpecVO> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query(T_SPEC, new String[]{"_id", "spec_name", "sort"},
                null, null, null, null, "sort ASC")) {
            while (c.moveToNext()) {
                SpecVO vo = new SpecVO();
                vo.set_id(c.getString(0));
                vo.setSpec_name(c.getString(1));
                vo.setSort(c.getInt(2));
                list.add(vo);
            }
        }
        return list;
    }

    /** 没有 _id 时生成一个并写回 vo。 */
    public void insertSpecVO(SpecVO vo) {
        // Only an empty or null id gets replaced, so saving a vo that already has an id replaces
        // that row and keeps the id stable across edits.
        if (TextUtils.isEmpty(vo.get_id())) {
            vo.set_id(newId());
        }
        ContentValues values = new ContentValues();
        values.put("_id", vo.get_id());
        values.put("spec_name", vo.getSpec_name());
        values.put("sort", vo.getSort());
        getWritableDatabase().insertWithOnConflict(T_SPEC, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void deletetSpecVO(SpecVO vo) {
        SQLiteDatabase db = getWritableDatabase();
        String[] args = {vo.get_id()};
        // Removes values, then attributes, then the spec, each matched by the spec's id. Android
        // rejects null selection arguments, so vo must carry an _id.
        db.delete(T_CHILD, "spec_name_id = ?", args);
        db.delete(T_ATTR, "spec_name_id = ?", args);
        db.delete(T_SPEC, "_id = ?", args);
    }

    public List<SpecAttributeNameVO> querySpecAttributeNameVO(String specNameId) {
        List<SpecAttributeNameVO> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query(T_ATTR, new String[]{"attribute_id", "attribute_name", "spec_name_id", "sort"},
                "spec_name_id = ?", new String[]{String.valueOf(specNameId)}, null, null, "sort ASC")) {
            while (c.moveToNext()) {
                SpecAttributeNameVO vo = new SpecAttributeNameVO();
                vo.setAttribute_id(c.getString(0));
                vo.setAttribute_name(c.getString(1));
                vo.setSpec_name_id(c.getString(2));
                vo.setSort(c.getInt(3));
                list.add(vo);
            }
        }
        return list;
    }

    /** 没有 attribute_id 时生成一个并写回 vo。 */
    public void insertSpecAttributeNameVO(SpecAttributeNameVO vo) {
        // As with specs, a missing id is generated and written back, so the caller can then use it
        // as the attribute_id for values.
        if (TextUtils.isEmpty(vo.getAttribute_id())) {
            vo.setAttribute_id(newId());
        }
        ContentValues values = new ContentValues();
        values.put("attribute_id", vo.getAttribute_id());
        values.put("attribute_name", vo.getAttribute_name());
        values.put("spec_name_id", vo.getSpec_name_id());
        values.put("sort", vo.getSort());
        getWritableDatabase().insertWithOnConflict(T_ATTR, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** 删掉该属性及其全部属性值。 */
    public void deleteAttributeNameVO(SpecAttributeNameVO vo) {
        // Values go first, matched by the vo's spec and attribute ids; then the attribute row is
        // deleted by its id alone.
        deleteChildAttributeVO(vo);
        getWritableDatabase().delete(T_ATTR, "attribute_id = ?", new String[]{vo.getAttribute_id()});
    }

    /**
     * 某属性下的全部值；order 为 1 时按添加先后，否则最新的在前。
     */
    public List<SpecChildAttributeVO> queryChildAttributeVO(String specNameId, String attributeId, int order) {
        List<SpecChildAttributeVO> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query(T_CHILD, new String[]{"spec_name_id", "attribute_id", "child_attribute_name"},
                "spec_name_id = ? AND attribute_id = ?", new String[]{String.valueOf(specNameId), String.valueOf(attributeId)},
                null, null, order == 1 ? "id ASC" : "id DESC")) {
            while (c.moveToNext()) {
                SpecChildAttributeVO vo = new SpecChildAttributeVO();
                vo.setSpec_name_id(c.getString(0));
                vo.setAttribute_id(c.getString(1));
                vo.setChild_attribute_name(c.getString(2));
                list.add(vo);
            }
        }
        return list;
    }

    public void insertChildAttributeVO(SpecChildAttributeVO vo) {
        ContentValues values = new ContentValues();
        values.put("spec_name_id", vo.getSpec_name_id());
        values.put("attribute_id", vo.getAttribute_id());
        values.put("child_attribute_name", vo.getChild_attribute_name());
        // Plain insert with no unique column besides id, so adding the same name twice stores two
        // rows.
        getWritableDatabase().insert(T_CHILD, null, values);
    }

    /** 删掉该属性下的全部值。 */
    public void deleteChildAttributeVO(SpecAttributeNameVO vo) {
        // Matches both parent ids, so values under the same attribute id in another spec are kept.
        getWritableDatabase().delete(T_CHILD, "spec_name_id = ? AND attribute_id = ?",
                new String[]{String.valueOf(vo.getSpec_name_id()), String.valueOf(vo.getAttribute_id())});
    }

    /** 删掉这一个属性值。 */
    public void deleteChildAttributeVO(SpecChildAttributeVO vo) {
        // Matching on the name removes every row with that name under the attribute, duplicates
        // included.
        getWritableDatabase().delete(T_CHILD, "spec_name_id = ? AND attribute_id = ? AND child_attribute_name = ?",
                new String[]{String.valueOf(vo.getSpec_name_id()), String.valueOf(vo.getAttribute_id()), String.valueOf(vo.getChild_attribute_name())});
    }

    /** 把这个值改名为 name。 */
    public void updateChildAttributeVO(SpecChildAttributeVO vo, String name) {
        ContentValues values = new ContentValues();
        values.put("child_attribute_name", name);
        // Like the delete, this renames every duplicate of the old name. The vo is then updated to
        // match, so later calls with it find the renamed row.
        getWritableDatabase().update(T_CHILD, values, "spec_name_id = ? AND attribute_id = ? AND child_attribute_name = ?",
                new String[]{String.valueOf(vo.getSpec_name_id()), String.valueOf(vo.getAttribute_id()), String.valueOf(vo.getChild_attribute_name())});
        vo.setChild_attribute_name(name);
    }
}
