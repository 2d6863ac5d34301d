/*
 * Keeps a local SQLite database of provinces and cities, both with the same id, code and name
 * columns. getInstance hands out one instance per process, and the tables are created the first
 * time the database is opened for writing. Each save writes one row keyed by id.
 */
package com.pelmetro.fangmasterlandlord.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pelmetro.library.bean.ChildBeforeInfoBean;
import com.pelmetro.library.bean.ProvincesBean;

/**
 * 地区（省、市）本地库，一个应用只开一个实例
 */
public class DBManger extends SQLiteOpenHelper {

    private static DBManger instance;

    private DBManger(Context context) {
        super(context, "area.db", null, 1);
    }

    public static synchronized DBManger getInstance(Context context) {
        if (instance == null) {
            // The application context is held so that the static instance does not keep an
            // Activity alive.
            instance = new DBManger(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE province (id INTEGER PRIMARY KEY, code TEXT, name TEXT)");
        db.execSQL("CREATE TABLE city (id INTEGER PRIMARY KEY, code TEXT, name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void saveProvince(ProvincesBean bean) {
        save("province", bean.getId(), bean.getCode(), bean.getName());
    }

    public void saveCity(ChildBeforeInfoBean bean) {
        save("city", bean.getId(), bean.getCode(), bean.getName());
    }

    private void save(String table, int id, String code, String name) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("code", code);
        values.put("name", name);
        // CONFLICT_REPLACE makes a second save with the same id overwrite that row rather than
        // fail.
        getWritableDatabase().insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
