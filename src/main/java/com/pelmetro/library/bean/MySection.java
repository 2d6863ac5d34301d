/*
 * Wraps either a header string or one house list item as a section entry, passing each
 * constructor's arguments straight to SectionEntity.
 */
package com.pelmetro.library.bean;

import com.pelmetro.library.views.rv.entity.SectionEntity;

public class MySection extends SectionEntity<HouseSecondBean.GroupListBean.ListBean> {

    public MySection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MySection(HouseSecondBean.GroupListBean.ListBean t) {
        super(t);
    }


}
