/*
 * Shows the points-record screen, with a titled header, a back button and a pager of two tabs. The
 * first tab holds ForRecordFragment and the second holds ObtainRecordsFragment. setContent binds
 * the views and calls init, which builds the tab titles and the fragment adapter; the other
 * overridden hooks do nothing.
 */
package com.pelmetro.fangmasterlandlord.views.activity.intergal;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinacilFragmentAdapter;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.ViewPagerTitle;

import java.util.ArrayList;
import java.util.List;

public class IntergalRecoredActivity extends BaseActivity {
    private ViewPagerTitle pager_title;
    private ViewPager view_pager;
    private FinacilFragmentAdapter fragmentAdapter;

    @Override
    protected void setContent() {
        setContentView(R.layout.intergal_recored_ac);
        RelativeLayout rl_back= (RelativeLayout) findViewById(R.id.rl_back);
        TextView tv_title= (TextView) findViewById(R.id.tv_title);
        // The activity itself handles the click, in onClick below.
        rl_back.setOnClickListener(this);
        tv_title.setText("积分记录");
        pager_title=(ViewPagerTitle)findViewById(R.id.pager_title);
        view_pager=(ViewPager)findViewById(R.id.view_pager);
        init();
    }

    private void init() {
        // Tab titles "兑换记录" (exchange records) and "获得记录" (obtained records), in the same order as
        // the fragments added to fgs.
        String[] str ={"兑换记录","获得记录"};
        pager_title.initData(this, str, view_pager, 0, 1);
        List<Fragment> fgs=new ArrayList<>();
        ForRecordFragment fr_fg=new ForRecordFragment();
        ObtainRecordsFragment or_fg=new ObtainRecordsFragment();
        fgs.add(fr_fg);
        fgs.add(or_fg);
        // An existing adapter is given the new fragments instead of being replaced.
        if(fragmentAdapter==null){
            fragmentAdapter = new FinacilFragmentAdapter(getSupportFragmentManager(), fgs, null);
        }else{
            fragmentAdapter.setFragments(getSupportFragmentManager(),fgs,null);
        }
        view_pager.setAdapter(fragmentAdapter);

    }

    @Override
    protected void initView() {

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
            case R.id.rl_back:
                // The back button closes the screen.
                finish();
                break;
            default:
                break;

        }
    }
}
