/*
 * Shows the details of one marketing activity: its time, participant count, order count and its
 * list of rules. All of these come from the Intent extras that the caller supplies. resetData
 * reads the extras into fields once and fills the views. onClick later forwards some of those
 * fields to an edit screen or a preview screen. The fields therefore act as the shared state
 * between setup and the click handlers.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.app.FangLDApplication;
import com.pelmetro.fangmasterlandlord.views.adapter.MkSelectAdapter;
import com.pelmetro.library.bean.fdbean.MKActiviListBean.ResultListBean;
import com.pelmetro.library.bean.fdbean.MKActiviListBean.ResultListBean.RulesBean;
import com.pelmetro.library.bean.fdbean.MKActiviListBean.ResultListBean.RulesBean.ProjectEntriesBean;
import com.pelmetro.library.utils.FontUtil;

import java.util.List;

public class MkSelectActivityInfo extends BaseActivity {
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.back)
    TextView mBackcacle;
    @Bind(R.id.add_order)
    TextView text_right;
    @Bind(R.id.mk_select_time)
    TextView mk_select_time;
    @Bind(R.id.mk_select_pepolenum)
    TextView mk_select_pepolenum;//参与人数
    @Bind(R.id.mk_select_popnum)
    TextView mk_select_popnum;//订单数
    @Bind(R.id.mk_select_check_rl)
    RelativeLayout mk_select_check_rl;
    @Bind(R.id.mk_select_listview)
    ScrollViewWithListView mMkSelectListview;
    private List<String> listdata;
    private MkSelectAdapter adapter;
    //活动是否已结束的标记
    private String finishActiv;
    /**
     * The serialized activity record. resetData takes the rules list from it, and onClick passes
     * it on unchanged to both the edit and preview screens.
     */
    private ResultListBean resultListBean;
    private String mMTime;
    private String mMPv;
    private String mMOrders;
    private String mMContext;
    private String mMImg;
    private String mMTitle;
    private String mMBeginDate;
    private String mMEndDate;
    /**
     * Set to 0 when the caller does not supply the "mActiveId" extra.
     */
    private int mMActiveId;
    private List<RulesBean> mRules;
    private List<ProjectEntriesBean> mProjectEntries;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void setContent() {
        setContentView(R.layout.mk_selectactivity);
    }

    @Override
    protected void initView() {
        FontUtil.markAsIconContainer(mBackcacle, this);
        FangLDApplication.getInstance().addYXActivity(this);
        tittle.setText("活动详情");
        text_right.setVisibility(View.VISIBLE);
        text_right.setText("修改活动");
        // Both listeners are this activity. onClick tells the two views apart by their id.
        mk_select_check_rl.setOnClickListener(this);
        text_right.setOnClickListener(this);
        // The views must already be bound here, because resetData writes straight into them.
        resetData();
    }


    /**
     * The Intent must carry "resultListBean" with at least one rule. Otherwise the calls to
     * getRules() and get(0) throw. The string extras may be absent; setText with null shows empty
     * text.
     */
    private void resetData() {
        finishActiv = getIntent().getStringExtra("finishActiv");
        mMTime = getIntent().getStringExtra("mTime");
        mMPv = getIntent().getStringExtra("mPv");
        mMOrders = getIntent().getStringExtra("mOrders");
        mMContext = getIntent().getStringExtra("mContext");
        mMImg = getIntent().getStringExtra("mImg");
        mMTitle = getIntent().getStringExtra("mTitle");
        mMBeginDate = getIntent().getStringExtra("mBeginDate");
        mMEndDate = getIntent().getStringExtra("mEndDate");
        mMActiveId = getIntent().getIntExtra("mActiveId", 0);
        resultListBean = (ResultListBean) getIntent().getSerializableExtra("resultListBean");
        mRules = resultListBean.getRules();
        mProjectEntries = resultListBean.getRules().get(0).getProjectEntries();
        mk_select_pepolenum.setText(mMPv);
        mk_select_popnum.setText(mMOrders);
        // The ended style applies only when the extra equals exactly "finishActiv". For example,
        // "finishActiv" gives red text ending in "（已结束）", while null or any other value gives
        // plain black text.
        if (!TextUtils.isEmpty(finishActiv) && "finishActiv".equals(finishActiv)) {
            mk_select_time.setTextColor(getResources().getColor(R.color.red));
            mk_select_time.setText("活动时间 ：" + mMTime + "  （已结束）");
        } else {
            mk_select_time.setTextColor(getResources().getColor(R.color.black1));
            mk_select_time.setText("活动时间 ：" + mMTime);
        }
        // The adapter receives the entire rules list, so the list view shows one entry per rule.
        adapter = new MkSelectAdapter(this, mRules);
        mMkSelectListview.setAdapter(adapter);
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the edit flow. The "upDateActivity" marker tells MkPreviewActivity to treat
            // this as an update of the existing record, not a new one.
            case R.id.add_order:
                Intent intentup = new Intent(this, MkPreviewActivity.class);
                intentup.putExtra("upDateActivity", "upDateActivity");
                intentup.putExtra("resultListBean", resultListBean);
                startActivity(intentup);
                break;
            // The outgoing keys ("mMImg", "mMTitle", "mMTime", "mMContext") differ from the
            // incoming ones ("mImg" and so on). The receiving screen must read these new names.
            case R.id.mk_select_check_rl:
                //查看优惠活动
                Intent intent = new Intent(this, MKPreviewActivActivity.class);
                // Forwarded as it was received, so this can be null when the caller did not set
                // it.
                intent.putExtra("finishActiv", finishActiv);
                intent.putExtra("mMImg", mMImg);
                intent.putExtra("mMTitle", mMTitle);
                intent.putExtra("mMTime", mMTime);
                intent.putExtra("resultListBean", resultListBean);
                intent.putExtra("mMContext", mMContext);
                startActivity(intent);
                break;
        }
    }
}
