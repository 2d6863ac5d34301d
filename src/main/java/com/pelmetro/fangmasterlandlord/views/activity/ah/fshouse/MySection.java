/*
 * Wraps a cleaning-list item bean for a sectioned list, handing either a header flag and title
 * (with an optional item list) or one item straight to SectionEntity.
 */
package com.pelmetro.fangmasterlandlord.views.activity.ah.fshouse;

import com.pelmetro.library.bean.HouseSecondBean;
import com.pelmetro.library.views.rv.entity.SectionEntity;

import java.util.List;

public class MySection extends SectionEntity<HouseSecondBean.GroupListBean.ListBean> {
    public MySection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MySection(boolean isHeader, String header, List<HouseSecondBean.GroupListBean.ListBean> list) {
        super(isHeader, header, list);
    }

    public MySection(HouseSecondBean.GroupListBean.ListBean t) {
        super(t);
    }
}
