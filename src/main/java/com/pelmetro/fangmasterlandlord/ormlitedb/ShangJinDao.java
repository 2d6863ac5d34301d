/*
 * Persists ShangJinBean rows through a Dao opened once in the constructor from ShangJinDbHelper.
 * Reads come at three widths: every row, rows for one phone, and rows for one phone with a given
 * isread value; the last two are built with QueryBuilder. Each read returns null when its query
 * throws, so callers must tell that apart from an empty list, which means no match.
 */
package com.pelmetro.fangmasterlandlord.ormlitedb;

import android.content.Context;

import com.pelmetro.fangmasterlandlord.ormlitedb.db.ShangJinDbHelper;
import com.pelmetro.fangmasterlandlord.ormlitedb.dbbean.ShangJinBean;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;

/**
 * ORMLite access to ShangJinBean through ShangJinDbHelper; apart from the constructor and
 * delete(PreparedDelete), SQLException is printed and swallowed.
 */
public class ShangJinDao {

    /**
     * Set once in the constructor and used by every method afterwards.
     */
    private Dao<ShangJinBean, Integer> NotifaDaoOpe;
    private ShangJinDbHelper dbHelper;
    public ShangJinDao(Context context) {
        try {
            // If opening the helper or the Dao throws, construction fails with the SQLException as the cause.
            dbHelper = ShangJinDbHelper.getDbHelper(context);
            // 获取指定类的Dao
            NotifaDaoOpe = dbHelper.getDao(ShangJinBean.class);
        } catch (SQLException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
    }

    /**
     * A failed insert only prints the stack trace; the caller gets no signal.
     */
    public void addInfo(ShangJinBean notifabean) {
        try {
            // 插入一条msg数据
            NotifaDaoOpe.create(notifabean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public List<ShangJinBean> allData() {
        List<ShangJinBean> list = null;
        try {
            list=NotifaDaoOpe.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }





    public void updatalist(List<ShangJinBean> persons){
    }

    public void delete(ShangJinBean p){
        try {
            NotifaDaoOpe.delete(p);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the whole collection in one Dao call; on failure nothing reports back.
     */
    public void deleteList(List<ShangJinBean> persons){
        try {
            NotifaDaoOpe.delete(persons);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }



    /**
     * Upsert: inserts when no row has this object's id, otherwise updates that row.
     */
    public void update(ShangJinBean p){
        try {
            NotifaDaoOpe.createOrUpdate(p);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the deleted-row count; SQLException is not caught here.
     */
    public int delete(PreparedDelete<ShangJinBean> preparedDelete) throws SQLException {
        return NotifaDaoOpe.delete(preparedDelete);
    }

    /**
     * 根据手机号
     * @param phone
     * @return
     */
    public List<ShangJinBean> quildPhone(String phone){
        List<ShangJinBean> list = null;

        try {
            QueryBuilder<ShangJinBean, Integer> queryBuilder = NotifaDaoOpe.queryBuilder();
            // A single equality filter on the phone column; the isread state is ignored, unlike in
            // quildPhoneAndIsread.
            Where<ShangJinBean, Integer> where = queryBuilder.where();
            where.eq("phone", phone);
            list = queryBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;

    }

    /**
     * 根据手机号+有没有读
     * @param phone
     * @param isread
     * @return
     */
    public List<ShangJinBean> quildPhoneAndIsread(String phone,int isread){
        List<ShangJinBean> list = null;

        try {
            QueryBuilder<ShangJinBean, Integer> queryBuilder = NotifaDaoOpe.queryBuilder();
            // Both filters are joined with AND, so isread 1 returns only that phone's rows whose
            // isread column is 1.
            Where<ShangJinBean, Integer> where = queryBuilder.where();
            where.eq("phone", phone).and().eq("isread",isread);
            list = queryBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;

    }

}
