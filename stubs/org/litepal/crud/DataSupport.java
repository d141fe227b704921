/*
 * Stand-in for LitePal's DataSupport (the LitePal library is not served here): rows kept for real
 * in Android's SQLite (database litepal.db of LitePalApplication's context), one table per model
 * class named as the class, an "id" key and one TEXT column per String field of the model (the
 * app's models have only such fields). Only findAll and save.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePalApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class DataSupport {

    private static final String DB_NAME = "litepal.db";

    // Row id, 0 until the row is saved.
    private long baseObjId;

    /**
     * Every row of the model's table in the order saved.
     */
    public static <T extends DataSupport> List<T> findAll(Class<T> modelClass) {
        List<T> rows = new ArrayList<>();
        synchronized (DataSupport.class) {
            SQLiteDatabase db = open(modelClass);
            try (Cursor cursor = db.query(modelClass.getSimpleName(), null, null, null, null, null, "id")) {
                while (cursor.moveToNext()) {
                    T row = modelClass.newInstance();
                    ((DataSupport) row).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                    for (Field field : fields(modelClass)) {
                        field.set(row, cursor.getString(cursor.getColumnIndexOrThrow(field.getName())));
                    }
                    rows.add(row);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            } finally {
                db.close();
            }
        }
        return rows;
    }

    /**
     * Inserts this object as a new row, or updates its row once saved; false when SQLite refuses.
     */
    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(getClass())) {
                values.put(field.getName(), (String) field.get(this));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        synchronized (DataSupport.class) {
            SQLiteDatabase db = open(getClass());
            try {
                String table = getClass().getSimpleName();
                if (baseObjId > 0) {
                    return db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) == 1;
                }
                long id = db.insert(table, null, values);
                if (id > 0) {
                    baseObjId = id;
                }
                return id > 0;
            } finally {
                db.close();
            }
        }
    }

    /**
     * The database with the model's table created if missing.
     */
    private static SQLiteDatabase open(Class<?> modelClass) {
        SQLiteDatabase db = LitePalApplication.getContext().openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(modelClass.getSimpleName())
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields(modelClass)) {
            sql.append(", ").append(field.getName()).append(" TEXT");
        }
        db.execSQL(sql.append(')').toString());
        return db;
    }

    /**
     * The stored fields: the String fields of the model that are neither static nor transient.
     */
    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            if (field.getType() == String.class
                    && (field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}
