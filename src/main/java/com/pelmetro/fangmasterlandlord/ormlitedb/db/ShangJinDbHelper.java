package com.pelmetro.fangmasterlandlord.ormlitedb.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.pelmetro.fangmasterlandlord.ormlitedb.dbbean.ShangJinBean;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * 说明：赏金通知数据库，一个应用只开一个实例，表由 ShangJinBean 映射。
 */
public class ShangJinDbHelper extends OrmLiteSqliteOpenHelper {

    private static final String DB_NAME = "shangjin.db";
    private static final int DB_VERSION = 1;
    private static ShangJinDbHelper dbHelper;

    private ShangJinDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static synchronized ShangJinDbHelper getDbHelper(Context context) {
        if (dbHelper == null) {
            dbHelper = new ShangJinDbHelper(context.getApplicationContext());
        }
        return dbHelper;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTableIfNotExists(connectionSource, ShangJinBean.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            TableUtils.dropTable(connectionSource, ShangJinBean.class, true);
            onCreate(database, connectionSource);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
