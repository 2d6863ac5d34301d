/*
 * Reuses the status menu's rows and highlight. It builds through the protected constructor, so a
 * list of house beans can be passed, and shows each bean's housing alias.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman;

import android.content.Context;

import com.pelmetro.library.bean.ApartSelectBean;

import java.util.List;

/**
 * House-type choices of the filter menu, named by their aliases.
 */
public class HouTppeDropDownAdapter extends HouStaDropDownAdapter {

    public HouTppeDropDownAdapter(Context context, List<ApartSelectBean.HousesBean> list) {
        super(list, context);
    }

    @Override
    protected String getText(Object item) {
        return ((ApartSelectBean.HousesBean) item).getHousingAliases();
    }
}
