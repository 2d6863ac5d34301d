/*
 * Hosts the marketing activity list as two tabs, running and ended, each backed by a fragment in
 * the ll_content container. initAct adds the running fragment and records it as currentFragment.
 * Tapping a tab recolors the labels through resetColor and switches with addOrShowFragment, which
 * hides the current fragment and adds or shows the chosen one, so each fragment is created once
 * and then kept. The publish button opens MkPreviewActivity.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.fragment.MKEndActivFragment;
import com.pelmetro.fangmasterlandlord.views.fragment.MKRunActivFragment;
import com.pelmetro.library.utils.FontUtil;

/**
 * 类描述：营销活动
 */

public class MKRecordActivity extends BaseActivity {

    @Bind(R.id.back)
    TextView mBack;
    @Bind(R.id.tittle)
    TextView mTittle;
    @Bind(R.id.add)
    TextView mAdd;
    @Bind(R.id.tv_friendCercle_topTitle_infoNumId)
    TextView mTvFriendCercleTopTitleInfoNumId;
    @Bind(R.id.rel_common_title_right_view)
    RelativeLayout mRelCommonTitleRightView;
    @Bind(R.id.add_order)
    TextView mAddOrder;
    @Bind(R.id.rl_top_bar)
    RelativeLayout mRlTopBar;
    @Bind(R.id.tv_run)
    TextView mTvRun;
    @Bind(R.id.rl_run)
    RelativeLayout mRlRun;
    @Bind(R.id.tv_end)
    TextView mTvEnd;
    @Bind(R.id.rl_end)
    RelativeLayout mRlEnd;
    @Bind(R.id.ll_content)
    LinearLayout mLlContent;
    /**
     * The fragment now visible in ll_content. addOrShowFragment hides it before showing another,
     * so it must be set before the first tab tap.
     */
    private Fragment currentFragment;
    private MKRunActivFragment mkrunactivfragment;
    private MKEndActivFragment mkendactivfragment;


    @Override
    protected void setContent() {
        setContentView(R.layout.mk_activity_record);
    }

    @Override
    protected void initView() {
        FontUtil.markAsIconContainer(mBack, this);
        mAddOrder.setVisibility(View.VISIBLE);
        mTittle.setText("营销活动");
        mAddOrder.setText("发布活动");
        mAddOrder.setTextColor(getResources().getColor(R.color.black1));
        mAddOrder.setOnClickListener(this);
        mRlRun.setOnClickListener(this);
        mRlEnd.setOnClickListener(this);
    }

    @Override
    protected void initAct() {
        //默认选中进行中
        if (mkrunactivfragment == null) {
            mkrunactivfragment = new MKRunActivFragment();
        }
        // Marks the running tab as current, so a tap on it is ignored and a tap on ended hides it.
        currentFragment = mkrunactivfragment;
        getSupportFragmentManager().beginTransaction().add(R.id.ll_content, mkrunactivfragment).commit();
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_order:
                startActivity(new Intent(MKRecordActivity.this, MkPreviewActivity.class));
                break;
            case R.id.rl_run://选中进行中
                resetColor(mTvRun);
                if (mkrunactivfragment == null){
                    mkrunactivfragment = new MKRunActivFragment();
                }
                addOrShowFragment(mkrunactivfragment);
                break;
            case R.id.rl_end://选中已结束
                resetColor(mTvEnd);
                if (mkendactivfragment == null){
                    mkendactivfragment = new MKEndActivFragment();
                }
                addOrShowFragment(mkendactivfragment);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated MKRecordActivity$$ViewBinder.
        ButterKnife.bind(this);
    }

    /**
     * 用于切换Fragment
     */
    private void addOrShowFragment(Fragment fragment) {
        // The tapped tab's fragment is already shown, so nothing happens; this also keeps a
        // fragment from being added twice.
        if (currentFragment == fragment) {
            return;
        }
        // 判断fragment是否已添加过
        if (!fragment.isAdded()) {
            // Example: the first tap on ended hides running and adds ended. A later tap on running
            // takes the show branch, because running is already added.
            getSupportFragmentManager().beginTransaction().hide(currentFragment).add(R.id.ll_content, fragment).commit();
        } else {
            getSupportFragmentManager().beginTransaction().hide(currentFragment).show(fragment).commit();
        }
        currentFragment = fragment;
    }

    /**
     * 重置所有文本的选中状态
     */
    private void resetColor(TextView tvCurrent) {
        // Both labels go gray first, then only the tapped one turns blue, so exactly one tab is
        // highlighted after any tap.
        mTvRun.setTextColor(getResources().getColor(R.color.gray_examine));
        mTvEnd.setTextColor(getResources().getColor(R.color.gray_examine));
        tvCurrent.setTextColor(getResources().getColor(R.color.blue));
    }
}
