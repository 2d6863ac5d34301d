/*
 * Binds the points center list: header rows show a section title, and rule rows show a rule image,
 * explanation and points. The activity supplies the rows and the two layouts. The click registered
 * on each rule row's rl_items reaches the activity's child-click listener, which opens the
 * exchange detail.
 */
package com.pelmetro.fangmasterlandlord.views.activity.intergal;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.IntergalCenterBaseBean;
import com.pelmetro.library.bean.IntergalCenterBean;
import com.pelmetro.library.views.rv.BaseSectionQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

/**
 * 积分中心adapter
 */

public class IntergalCenterAdapter extends BaseSectionQuickAdapter<IntergalCenterBaseBean, BaseViewHolder> {

    public IntergalCenterAdapter(int layoutResId, int sectionHeadResId, List<IntergalCenterBaseBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, IntergalCenterBaseBean item) {
        // An empty or null section title falls back to the fixed promotion label.
        String header = item.header;
        if(TextUtils.isEmpty(header)){
            header="推广";
        }
        helper.setText(R.id.intergal_header,header);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntergalCenterBaseBean item) {
        // Rule rows carry their rule in t. The image path is appended to a fixed host prefix, and
        // a null or empty explanation is shown as empty text.
        IntergalCenterBean.FzgRulesBean.PointsRulesBean t=item.t;
            String ruleImg = t.getRuleImg();
            int rulePoints = t.getRulePoints();
            String ruleExplain= t.getRuleExplain();
            SimpleDraweeView ic_pic=helper.getView(R.id.ic_pic);
            ic_pic.setImageURI(Uri.parse("https://oss.example"+ruleImg));
            if(TextUtils.isEmpty(ruleExplain)){
                ruleExplain="";
            }
            helper.setText(R.id.expand_detail,ruleExplain);
            helper.setText(R.id.tv_score,rulePoints+"");
            helper.addOnClickListener(R.id.rl_items);

    }
}
