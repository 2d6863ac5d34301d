/*
 * Wraps an ORMLite Dao for FinanceDBean rows, opened once in the constructor from FinanceDbHelper.
 * Most methods forward to that Dao. The constructor rethrows failures as IllegalStateException,
 * and delete(PreparedDelete) lets SQLException through. Elsewhere failures are printed and
 * swallowed, so writes fail silently and list queries return null, which callers must check for.
 */
package com.pelmetro.fangmasterlandlord.ormlitedb;

import android.content.Context;

import com.pelmetro.fangmasterlandlord.ormlitedb.db.FinanceDbHelper;
import com.pelmetro.fangmasterlandlord.ormlitedb.dbbean.FinanceDBean;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;

public class FinanceDao {

    /**
     * Set once in the constructor and used by every method afterwards.
     */
    private Dao<FinanceDBean, Integer> NotifaDaoOpe;
    private FinanceDbHelper dbHelper;
    public FinanceDao(Context context) {
        try {
            // If this or getDao throws, construction fails with the SQLException as the cause.
            dbHelper = FinanceDbHelper.getDbHelper(context);
            // 获取指定类的Dao
            NotifaDaoOpe = dbHelper.getDao(FinanceDBean.class);
        } catch (SQLException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
    }

    /**
     * On SQLException the caller gets no signal that the insert failed.
     */
    public void addInfo(FinanceDBean notifabean) {
        try {
            // 插入一条msg数据
            NotifaDaoOpe.create(notifabean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns every row; ORMLite gives an empty list for an empty table, so null here means the
     * query threw.
     */
    public List<FinanceDBean> allData() {
        List<FinanceDBean> list = null;
        try {
            list=NotifaDaoOpe.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    public void updata(String id){
        try {
            UpdateBuilder<FinanceDBean, Integer> updateBuilder = NotifaDaoOpe
                    .updateBuilder();
            updateBuilder.updateColumnValue("name", "zzz").where()
                    .eq("user_id", id);
            updateBuilder.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    public void updatalist(List<FinanceDBean> persons){
    }

    public void delete(FinanceDBean p){
        try {
            NotifaDaoOpe.delete(p);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deleteList(List<FinanceDBean> persons){
        try {
            NotifaDaoOpe.delete(persons);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }



    /**
     * createOrUpdate inserts when no row has this object's id and updates the existing row
     * otherwise.
     */
    public void update(FinanceDBean p){
        try {
            NotifaDaoOpe.createOrUpdate(p);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the number of rows deleted; unlike the other methods, a SQLException reaches the
     * caller.
     */
    public int delete(PreparedDelete<FinanceDBean> preparedDelete) throws SQLException {
        return NotifaDaoOpe.delete(preparedDelete);
    }


    /**
     * 根据手机号+有没有读
     * @param phone
     * @param isread
     * @return
     */
    public List<FinanceDBean> quildPhoneAndIsread(String phone,int isread){
        List<FinanceDBean> list = null;

        try {
            QueryBuilder<FinanceDBean, Integer> queryBuilder = NotifaDaoOpe.queryBuilder();
            // Both conditions are joined with AND, so with isread 0 only rows matching phone whose
            // isreadFiance is 0 come back; the result is null on failure.
            Where<FinanceDBean, Integer> where = queryBuilder.where();
            where.eq("phone", phone).and().eq("isreadFiance",isread);
            list = queryBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;

    }


}
