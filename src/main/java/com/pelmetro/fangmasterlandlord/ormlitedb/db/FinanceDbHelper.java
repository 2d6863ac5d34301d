package com.pelmetro.fangmasterlandlord.ormlitedb.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.pelmetro.fangmasterlandlord.ormlitedb.dbbean.FinanceDBean;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * 说明：财务通知数据库，一个应用只开一个实例，表由 FinanceDBean 映射。
 */
public class FinanceDbHelper extends OrmLiteSqliteOpenHelper {

    private static final String DB_NAME = "finance.db";
    private static final int DB_VERSION = 1;
    private static FinanceDbHelper dbHelper;

    private FinanceDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static synchronized FinanceDbHelper getDbHelper(Context context) {
        if (dbHelper == null) {
            dbHelper = new FinanceDbHelper(context.getApplicationContext());
        }
        return dbHelper;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTableIfNotExists(connectionSource, FinanceDBean.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            TableUtils.dropTable(connectionSource, FinanceDBean.class, true);
            onCreate(database, connectionSource);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
