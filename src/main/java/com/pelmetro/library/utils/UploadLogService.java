/*
 * Keeps a SQLite table that maps a file's absolute path to a sourceid string. getBindId reads the
 * id for a file, save inserts it or overwrites it, and delete drops the row. The path is the
 * primary key, so there is at most one row per file.
 */
package com.pelmetro.library.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

/**
 * 断点续传记录：每个上传中的文件路径对应服务器给的 sourceid
 */
public class UploadLogService extends SQLiteOpenHelper {

    public UploadLogService(Context context) {
        // Database version 1; onUpgrade does nothing, so a later version number would keep this
        // table unchanged.
        super(context, "uploadlog.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE uploadlog (path TEXT PRIMARY KEY, sourceid TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** 该文件上次上传时服务器给的 id，没有上传过时为 null */
    public String getBindId(File file) {
        // The key is always the absolute path, the same form save and delete use, so a relative
        // and an absolute File for one file find the same row.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT sourceid FROM uploadlog WHERE path = ?",
                new String[]{file.getAbsolutePath()});
        try {
            // The cursor is closed in finally even if reading fails; no matching row gives null.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    public void save(String sourceid, File file) {
        // INSERT OR REPLACE on the primary key overwrites an earlier sourceid for the same path
        // instead of failing.
        getWritableDatabase().execSQL("INSERT OR REPLACE INTO uploadlog (path, sourceid) VALUES (?, ?)",
                new Object[]{file.getAbsolutePath(), sourceid});
    }

    public void delete(File file) {
        getWritableDatabase().execSQL("DELETE FROM uploadlog WHERE path = ?", new Object[]{file.getAbsolutePath()});
    }
}
