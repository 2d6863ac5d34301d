/*
 * Shows two ComfictureDetailFragment pages under tabs titled for owner items and company items,
 * with the header text "公共配置". initView reads two IntentBean extras, "commonBean" and "newBean",
 * from the launching intent. It hands each one to a fragment under the argument key "commonBean",
 * and childType 1 or 2 tells the two pages apart. Both fragments go into a FinacilFragmentAdapter
 * with the same titles, and the tab layout is tied to the pager so tabs and pages stay in step.
 * initAct sets click listeners, and only the back control has an action.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinacilFragmentAdapter;
import com.pelmetro.fangmasterlandlord.views.view.tablayout.ZTabLayout;
import com.pelmetro.library.bean.IntentBean;

import java.util.ArrayList;
import java.util.List;

public class NormalDetailComfictureActivity extends BaseActivity {

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.mTablayout)
    ZTabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.save_data)
    TextView mSaveData;
    /**
     * Order matches the fragment list: index 0 is the original items page and index 1 the added
     * items page.
     */
    private String[] titles = {"业主物品", "公司物品"};
    private FinacilFragmentAdapter fragmentAdapter;
    private ComfictureDetailFragment mOriginalFg,mNewAddFg;//原始物品，新增物品


    @Override
    protected void setContent() {
        setContentView(R.layout.add_renterbill_main);
    }

    @Override
    protected void initView() {

        mTvTittle.setText("公共配置");
        IntentBean databean = (IntentBean) getIntent().getSerializableExtra("commonBean");
        IntentBean newBean = (IntentBean) getIntent().getSerializableExtra("newBean");
        List<Fragment> fgs = new ArrayList<>();
        mOriginalFg = new ComfictureDetailFragment();
        mNewAddFg = new ComfictureDetailFragment();
        Bundle data1 = new Bundle();
        // Both fragments read their bean under the same key "commonBean". Only childType differs,
        // 1 for the original items and 2 for the new ones.
        data1.putInt("childType",1);
        data1.putSerializable("commonBean",databean);
        Bundle data2 = new Bundle();
        data2.putInt("childType",2);
        data2.putSerializable("commonBean",newBean);
        mOriginalFg.setArguments(data1);
        mNewAddFg.setArguments(data2);
        fgs.add(mOriginalFg);
        fgs.add(mNewAddFg);
        for (int i = 0; i < titles.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(titles[i]));
        }
        // A second call reuses the existing adapter and gives it the new fragments and titles.
        if (fragmentAdapter == null) {
            fragmentAdapter = new FinacilFragmentAdapter(getSupportFragmentManager(), fgs, titles);
        } else {
            fragmentAdapter.setFragments(getSupportFragmentManager(), fgs, titles);
        }
        // With only two pages, a limit of 3 keeps both fragments alive while switching tabs.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(fragmentAdapter);
        // Runs after setAdapter, so the tab layout can attach to a pager that already has its
        // pages.
        mTabLayout.setupWithViewPager(mViewPager);

    }

    @Override
    protected void initAct() {
        // Three views share this listener, but onClick acts only on the back id. Taps on the other
        // two fall through the switch.
        mBack.setOnClickListener(this);
        mTvContent.setOnClickListener(this);
        mSaveData.setOnClickListener(this);
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;

        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Binds the annotated fields against this activity's content view once the superclass onCreate
     * has finished.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
