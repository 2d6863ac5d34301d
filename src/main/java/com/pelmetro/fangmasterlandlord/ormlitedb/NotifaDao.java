/*
 * Reads and writes NotifaDBean rows through a Dao opened once in the constructor from DbHelper.
 * The other methods take their targets from arguments. allData() instead limits its result to rows
 * whose phone column equals the str_phone value stored in PrefUtils, so it reflects whatever phone
 * was last saved there.
 */
package com.pelmetro.fangmasterlandlord.ormlitedb;

import android.content.Context;

import com.pelmetro.fangmasterlandlord.ormlitedb.db.DbHelper;
import com.pelmetro.fangmasterlandlord.ormlitedb.dbbean.NotifaDBean;
import com.pelmetro.library.utils.PrefUtils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;
import java.util.List;

/**
 * ORMLite access to NotifaDBean through DbHelper; SQLException is printed and swallowed everywhere
 * except the constructor and delete(PreparedDelete).
 */
public class NotifaDao {

    /**
     * Set once in the constructor and used by every method afterwards.
     */
    private Dao<NotifaDBean, Integer> NotifaDaoOpe;
    private DbHelper dbHelper;
    public NotifaDao(Context context) {
        try {
            // If this or getDao throws, construction fails with the SQLException as the cause.
            dbHelper = DbHelper.getDbHelper(context);
            // 获取指定类的Dao
            NotifaDaoOpe = dbHelper.getDao(NotifaDBean.class);
        } catch (SQLException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
    }

    public void addInfo(NotifaDBean notifabean) {
        try {
            // 插入一条msg数据
            NotifaDaoOpe.create(notifabean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public List<NotifaDBean> allData() {
        List<NotifaDBean> list = null;
        try {
            // Read on every call, so a newly saved phone applies at once; if nothing was saved,
            // the default empty string is matched literally.
            String str_phone= PrefUtils.getString("str_phone","");
            // Returns an empty list when no row matches, and null only when the query throws.
            list=NotifaDaoOpe.queryForEq("phone",str_phone);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    public void updata(String id){
        try {
            UpdateBuilder<NotifaDBean, Integer> updateBuilder = NotifaDaoOpe
                    .updateBuilder();
            updateBuilder.updateColumnValue("name", "zzz").where()
                    .eq("user_id", id);
            updateBuilder.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }



    public void updatalist(List<NotifaDBean> persons){
    }

    public void delete(NotifaDBean p){
        try {
            NotifaDaoOpe.delete(p);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deleteList(List<NotifaDBean> persons){
        try {
            NotifaDaoOpe.delete(persons);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }



    /**
     * Upsert: inserts when no row has this object's id, otherwise updates that row.
     */
    public void update(NotifaDBean p){
        try {
            NotifaDaoOpe.createOrUpdate(p);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the deleted-row count and, unlike the rest of the class, lets SQLException reach the
     * caller.
     */
    public int delete(PreparedDelete<NotifaDBean> preparedDelete) throws SQLException {
        return NotifaDaoOpe.delete(preparedDelete);
    }

    public void orderby(){
    }
}
