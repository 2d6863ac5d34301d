/*
 * Wraps one points rule from IntergalCenterBean as a SectionEntity item, or builds a header entry
 * from a title string; both constructors only forward their arguments to SectionEntity.
 */
package com.pelmetro.library.bean;

import com.pelmetro.library.views.rv.entity.SectionEntity;

public class IntergalCenterBaseBean extends SectionEntity<IntergalCenterBean.FzgRulesBean.PointsRulesBean> {


    public IntergalCenterBaseBean(boolean isHeader, String header) {
        super(isHeader, header);
    }
    public IntergalCenterBaseBean(IntergalCenterBean.FzgRulesBean.PointsRulesBean bean){
        super(bean);
    }
}
