/*
 * Runs a rental management screen with two tabs, each backed by a fragment placed in the frame
 * layout fl. An IssueManageFragment is shown first, and a LeaseManageFragment is created on first
 * use. Tabs switch by hiding the current fragment and adding or showing the other, while
 * currentFragment tracks which one is on screen. initNet requests room status counts and hands
 * them to each fragment that is added. Three broadcast actions each set isFreshData and repeat
 * that request; after that, leaving through the back arrow or the back key returns result code
 * 1000 with a "sucess" extra.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.LeaseManPageAdapter;
import com.pelmetro.fangmasterlandlord.views.view.MyNoScrollViewPager;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.RoomStatusCountBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 出租管理
 */

public class IssueRentManageActivity extends BaseActivity {
    private ImageView ivBack;
    private TextView issue_manage;
    private TextView lease_manage;
    /**
     * The fragment now visible in fl. It is set to issue_fg in initAct and changed only by
     * addOrShowFragment, which hides it before showing the next one.
     */
    private Fragment currentFragment;
    private FrameLayout fl;
    private IssueManageFragment issue_fg;
    private LeaseManageFragment lease_fg;
    private MyNoScrollViewPager mViewpager;
    private int projectid;
    /**
     * Tab headers in index order, where 0 is issue_manage and 1 is lease_manage, matching the
     * positions passed to switchTabs.
     */
    private List<View> tabs;
    /**
     * Latest counts from initNet. It is null until the first successful response and is passed to
     * the lease fragment when that fragment is created.
     */
    private RoomStatusCountBean data;
    /**
     * Set by any of the three receivers and never cleared, so one refresh during the visit is
     * enough to report a result on exit.
     */
    private boolean isFreshData = false;

    @Override
    protected void setContent() {
        setContentView(R.layout.issue_rent_ma_ac);
    }

    @Override
    protected void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        issue_manage = (TextView) findViewById(R.id.issue_manage);
        lease_manage = (TextView) findViewById(R.id.lease_manage);
        fl = (FrameLayout) findViewById(R.id.fl);


        // All three receivers run the same refresh and are unregistered in onDestroy.
        // IssueManageFragment also handles "com.iuss", so one such broadcast both refreshes the
        // counts here and asks a child list there to reload.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.iuss");
        registerReceiver(receiver, intentFilter);

        IntentFilter intentFilter1 = new IntentFilter();
        intentFilter1.addAction("com.rent");
        registerReceiver(receiver1, intentFilter1);

        IntentFilter intentFilter2= new IntentFilter();
        intentFilter2.addAction("com.iussnone");
        registerReceiver(receiver2, intentFilter2);
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
             isFreshData = true;
            initNet();
        }
    };
    BroadcastReceiver receiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            isFreshData = true;
            initNet();
        }
    };
    BroadcastReceiver receiver1 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            isFreshData = true;
            initNet();
        }
    };
    @Override
    protected void initAct() {
        ivBack.setOnClickListener(this);
        issue_manage.setOnClickListener(this);
        lease_manage.setOnClickListener(this);

        // Defaults to 0 when the intent has no extra. The extra key is lowercase "projectid",
        // while the fragment arguments use "projectId".
        projectid = getIntent().getIntExtra("projectid", 0);
        tabs = new ArrayList<>();
        tabs.add(issue_manage);
        tabs.add(lease_manage);

        // issue_fg is built only once. replace puts it in fl as the first visible fragment, and
        // tab 0 is marked selected to match.
        if (issue_fg == null) {
            issue_fg = new IssueManageFragment();
            Bundle bund = new Bundle();
            bund.putInt("projectId", projectid);
            issue_fg.setArguments(bund);
        }
        currentFragment = issue_fg;
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, issue_fg).commit();
        switchTabs(0);
    }

    private void initViewPager() {
        IssueManageFragment issue_fg = new IssueManageFragment();
        LeaseManageFragment lease_fg = new LeaseManageFragment();
        Bundle bund = new Bundle();
        bund.putInt("projectId", projectid);
        issue_fg.setArguments(bund);
        lease_fg.setArguments(bund);
        LeaseManPageAdapter pageAdapter = new LeaseManPageAdapter(getSupportFragmentManager());
        pageAdapter.addFragment(issue_fg);
        pageAdapter.addFragment(lease_fg);
        mViewpager.setAdapter(pageAdapter);
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switchTabs(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initNet() {
        Map<String, Object> params = new HashMap<>();
        // The tag comes from preferences under "TAG"; the literal is used only when nothing is
        // stored.
        params.put( "tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("projectId", projectid);
        Call<ResultBean<RoomStatusCountBean>> call = RestClient.getClient().room_status_count(params);
        call.enqueue(new retrofit.Callback<ResultBean<RoomStatusCountBean>>() {
            @Override
            public void onResponse(Response<ResultBean<RoomStatusCountBean>> response, Retrofit retrofit) {
                // Two checks: isSuccess is the HTTP outcome, and getApiResult is the server's own
                // result. Only a failing server result shows a toast with its message; HTTP errors
                // and onFailure are silent.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        data = response.body().getData();
                        // Only fragments that are already added receive the counts; a lease
                        // fragment created later gets them from the stored data field.
                        if (issue_fg!=null&&issue_fg.isAdded())
                            issue_fg.setData(data);
                        if (lease_fg!=null&&lease_fg.isAdded())
                            lease_fg.setData(data);
                    } else {
                        Toast.makeText(IssueRentManageActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key with a pending refresh sets the result; super still runs, so normal
        // back handling continues.
        if (keyCode == KeyEvent.KEYCODE_BACK && isFreshData ){
            Intent it = new Intent();
            it.putExtra("sucess","sucess");
            setResult(1000,it);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_back:
                // Gives the same result as the back key, code 1000 with the "sucess" extra, only
                // after a refresh; the activity finishes either way.
                if (isFreshData) {
                    Intent it = new Intent();
                    it.putExtra("sucess","sucess");
                    setResult(1000,it);
                }
                finish();
                break;
            case R.id.issue_manage:
                if (currentFragment != issue_fg) {
                    addOrShowFragment(getSupportFragmentManager().beginTransaction(), issue_fg);
                    switchTabs(0);
                }
                break;
            case R.id.lease_manage:
                // The first visit creates the lease fragment with the project id and the current
                // counts in its arguments, and later visits only show it. The counts may still be
                // null here if initNet has not answered.
                if (currentFragment != lease_fg && lease_fg==null)
                {
                    lease_fg = new LeaseManageFragment();
                    Bundle bund = new Bundle();
                    bund.putInt("projectId", projectid);
                    bund.putSerializable("data",data);
                    lease_fg.setArguments(bund);
                    addOrShowFragment(getSupportFragmentManager().beginTransaction(), lease_fg);
                    switchTabs(1);
                 }
                 else if (currentFragment != lease_fg) {
                    addOrShowFragment(getSupportFragmentManager().beginTransaction(), lease_fg);
                    switchTabs(1);
                }
                // Pushes the latest counts on every visit. Right after the first add, the commit
                // may not have run yet, so the arguments above carry the counts in that case.
                if (lease_fg!=null&&lease_fg.isAdded())
                    lease_fg.setData(data);
                break;
        }
    }

    /**
     * Selects only the view at position and deselects the rest; a position outside 0 to 1 leaves
     * both tabs unselected.
     */
    private void switchTabs(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            if (position == i) {
                tabs.get(i).setSelected(true);
            } else {
                tabs.get(i).setSelected(false);
            }

        }
    }

    /**
     * Hides currentFragment, then adds the target to fl on first use or shows it if already added,
     * and commits the given transaction. Passing the fragment that is already current does nothing
     * and leaves the transaction uncommitted.
     */
    private void addOrShowFragment(FragmentTransaction transaction, Fragment fragment) {

        if (currentFragment == fragment) {

        } else {
            if (!fragment.isAdded()) { // 如果没被添加
                transaction.hide(currentFragment).add(R.id.fl, fragment).commit();
            } else {
                transaction.hide(currentFragment).show(fragment)
                        .commit();
            }
            currentFragment = fragment;
        }
    }
    /**
     * Each receiver is unregistered in its own try block, so a failure on one is ignored and does
     * not stop the others.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try{
            if(receiver != null)
            {
                unregisterReceiver(receiver);
            }
        }catch (Exception e){

        }

        try{
            if(receiver1 != null)
            {
                unregisterReceiver(receiver1);
            }
        }catch (Exception e){

        }

        try{
            if(receiver2 != null)
            {
                unregisterReceiver(receiver2);
            }
        }catch (Exception e){

        }
    }
}
