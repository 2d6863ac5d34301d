/*
 * Hosts a two-tab withdrawal screen with one WithDardFragment per tab, and gives both fragments
 * the same localdata from the launching intent. A fragment reports a change through onChanage,
 * which sets isNetWork. After that, each way of leaving the screen (the rl_back button, the back
 * key, onBackPressed) sets RESULT_OK with a "success" extra before the activity ends; without a
 * change, no result is set here.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.WithDardRelateBean;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.adapter.TabVpPagerAdapter;
import com.pelmetro.library.views.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class FMWithDardVPActivity extends BaseActivity implements WithDardFragment.OnchanggeLister  {

    //为true时退出前设置返回结果
    public boolean isNetWork = false;


    @Bind(R.id.rl_back)
    RelativeLayout rlBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.mTabLayout)
    TabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Every createListFragments call overwrites this field, so after initView it holds the second
     * tab's fragment.
     */
    private WithDardFragment fragment;
    private WithDardRelateBean localdata;

    @Override
    protected void setContent() {
        setContentView(R.layout.fm_with_dard_vp_ac);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("提现");
        rlBack.setOnClickListener(this);

        // Must be read before initList, because createListFragments copies localdata into each
        // fragment's arguments; it is null if the intent has no such extra.
        localdata = (WithDardRelateBean) getIntent().getSerializableExtra("localdata");

        List<Fragment> list = new ArrayList<>();
        initList(list);

        String[] titles = {"提现到支付宝", "提现到银行卡"};
        TabVpPagerAdapter adpater = new TabVpPagerAdapter(getSupportFragmentManager(), this, list, titles);

        viewPager.setAdapter(adpater);
        mTabLayout.setupWithViewPager(viewPager);

        // Opens the second tab, 提现到银行卡, whose fragment was built with int_type 1.
        viewPager.setCurrentItem(1);

    }

    private void initList(List<Fragment> list) {
        // The loop index becomes int_type, so tab 0 gets 0 and tab 1 gets 1, in the same order as
        // titles.
        for (int i = 0; i < 2; i++) {

            list.add(createListFragments(i));
        }
    }

    private WithDardFragment createListFragments(int type) {
        fragment = new WithDardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("int_type", type);
        bundle.putSerializable("localdata",localdata);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onChanage() {
        isNetWork=true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                // The result has to be set before finish, since Android delivers the result that
                // is in place when the activity finishes.
                if (isNetWork) {
                    setResult();
                }
                this.finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key press can reach both this method and onBackPressed; setting the same result
        // twice does no harm, because each call replaces the previous one.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isNetWork) {
                setResult();
            }
        }

        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onBackPressed() {
        if (isNetWork) {
            setResult();
        }

        super.onBackPressed();
    }

    /**
     * Only stores the result and does not finish the activity, so each caller ends the activity on
     * its own.
     */
    public void setResult() {
        Intent it=new Intent();
        it.putExtra("success",true);
        this.setResult(RESULT_OK, it);
    }
}
