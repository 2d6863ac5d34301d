package com.pelmetro.fangmasterlandlord.ormlitedb.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.pelmetro.fangmasterlandlord.ormlitedb.dbbean.NotifaDBean;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * 说明：系统通知数据库，一个应用只开一个实例，表由 NotifaDBean 映射。
 */
public class DbHelper extends OrmLiteSqliteOpenHelper {

    private static final String DB_NAME = "notifa.db";
    private static final int DB_VERSION = 1;
    private static DbHelper dbHelper;

    private DbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static synchronized DbHelper getDbHelper(Context context) {
        if (dbHelper == null) {
            dbHelper = new DbHelper(context.getApplicationContext());
        }
        return dbHelper;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTableIfNotExists(connectionSource, NotifaDBean.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            TableUtils.dropTable(connectionSource, NotifaDBean.class, true);
            onCreate(database, connectionSource);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
