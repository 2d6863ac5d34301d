/*
 * Lists owner contracts across up to four tabs: an all tab, plus three tabs filtered by rental-way
 * codes 19, 18 and 20, each backed by its own HzOwnerFragment page. initView reads the rental way,
 * status and type name from the intent, builds the tab list, then sets up the pager and sends one
 * request. The pager pages, the tabs list and switchTabs share the same indices (0 all, 1 hz, 2
 * zz, 3 jz), and the fourth tab exists only when a stored preference is non-empty. The response's
 * rental way decides which fragment receives the data and which tab is shown.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.LeaseManPageAdapter;
import com.pelmetro.library.bean.OwnerManageBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class OwnerContractManActivity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.rl_back)
    RelativeLayout mRlBack;
    @Bind(R.id.tv_hz)
    TextView mTvHz;
    @Bind(R.id.tv_zz)
    TextView mTvZz;
    @Bind(R.id.tv_jz)
    TextView mTvJz;
    @Bind(R.id.mViewpager)
    ViewPager mViewpager;
    @Bind(R.id.tv_all)
    TextView mTvAll;
    private int mType;
    private String mTypename;
    /**
     * 租务方式
     * */
    private int mRentalWay;
    /**
     * One fragment per page; initViewPager passes each one its rental-way filter through its
     * arguments.
     */
    private HzOwnerFragment all;
    private HzOwnerFragment hz;
    private HzOwnerFragment zz;
    private HzOwnerFragment jz;
    /**
     * Tab labels in page order; switchTabs marks a label selected by its index here, so this order
     * must match the adapter's.
     */
    private List<TextView> tabs;
    @Override
    protected void setContent() {
        setContentView(R.layout.owner_manage_activity);
    }

    @Override
    protected void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Missing extras default to rentalWay 0, which selects the all tab, and to status 1.
        mRentalWay = getIntent().getIntExtra("rentalWay",0);
        mType = getIntent().getIntExtra("type",1);
        mTypename = getIntent().getStringExtra("typename");
        mRlBack.setOnClickListener(this);
        mTvAll.setOnClickListener(this);
        mTvHz.setOnClickListener(this);
        mTvZz.setOnClickListener(this);
        mTvJz.setOnClickListener(this);
        // The tabs list must exist before initViewPager runs, because that method may append the
        // jz label and calls switchTabs on the list.
        tabs = new ArrayList<>();
        tabs.add(mTvAll);
        tabs.add(mTvHz);
        tabs.add(mTvZz);
        initViewPager();
        iniNet();
    }

    /**
     * 创建viewpager
     * */
    private void initViewPager(){
        all = new HzOwnerFragment();
        hz = new HzOwnerFragment();
        zz = new HzOwnerFragment();
        jz = new HzOwnerFragment();
        LeaseManPageAdapter pageAdapter = new LeaseManPageAdapter(getSupportFragmentManager());
        pageAdapter.addFragment(all);
        pageAdapter.addFragment(hz);
        pageAdapter.addFragment(zz);
        // The jz page and label are added only if this lookup returns a non-empty string;
        // otherwise the pager has three pages and the jz label is hidden.
        String aString = PrefUtils.getString("");
        if (!TextUtils.isEmpty(aString)){
            tabs.add(mTvJz);
            pageAdapter.addFragment(jz);
        } else {
            mTvJz.setVisibility(View.GONE);
            // With jz hidden, zz is the last visible tab, so it gets a different background
            // drawable.
            mTvZz.setBackground(getResources().getDrawable(R.drawable.tv_back_select_right));
        }
        // Every page gets the same status and type name; only the type differs: 0 for all, 19 for
        // hz, 18 for zz, 20 for jz.
        Bundle bundle = new Bundle();
        bundle.putInt("type",0);
        bundle.putInt("status",mType);
        bundle.putString("typename",mTypename);
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type",19);
        bundle1.putInt("status",mType);
        bundle1.putString("typename",mTypename);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type",18);
        bundle2.putInt("status",mType);
        bundle2.putString("typename",mTypename);
        Bundle bundle3 = new Bundle();
        bundle3.putInt("type",20);
        bundle3.putInt("status",mType);
        bundle3.putString("typename",mTypename);
        all.setArguments(bundle);
        hz.setArguments(bundle1);
        zz.setArguments(bundle2);
        jz.setArguments(bundle3);
        // A limit of 4 covers all the other pages, so no fragment is torn down while swiping
        // between them.
        mViewpager.setOffscreenPageLimit(4);
        mViewpager.setAdapter(pageAdapter);
        // Maps the intent's rental way to a start page: 18 gives switchTabs(2), the zz page, and
        // any unlisted value, including the default 0, gives page 0.
        if (20 == mRentalWay){
            switchTabs(3);
        }else if (18 == mRentalWay){
            switchTabs(2);
        }else if (19 == mRentalWay){
            switchTabs(1);
        }else {
            switchTabs(0);
        }
        // Keeps the highlighted label in step when the user swipes instead of tapping.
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

    /**
     * 接口请求
     * */
    private void iniNet(){
        // Asks for the first page of ten entries, filtered by the intent's rental way and status,
        // plus a tag read from preferences with a built-in default.
        Map<String,Object> params = new HashMap<>(1);
        params.put("pageNum",1);
        params.put("pageSize",10);
        params.put("rentalWay",mRentalWay);
        params.put("status",mType);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<OwnerManageBean>> call = RestClient.getClient().ownermanager(params);
        call.enqueue(new Callback<ResultBean<OwnerManageBean>>() {
            @Override
            public void onResponse(Response<ResultBean<OwnerManageBean>> response, Retrofit retrofit) {
                // An unsuccessful HTTP response is ignored with no message; only a successful one
                // is examined further.
                if (response.isSuccess()){
                    if (response.body().getApiResult().isSuccess()){
                        OwnerManageBean data = response.body().getData();
                        if (data != null){
                            // The rental way returned by the server, not the one from the intent,
                            // picks the target. 18 feeds zz and shows page 2, 20 feeds jz and
                            // shows page 3, 19 feeds hz and shows page 1, and anything else feeds
                            // all and shows page 0.
                            int rentalWay = data.getRentalWay();
                            if (18 == rentalWay){
                                if (zz!=null){
                                    zz.getData(data,rentalWay);
                                }
                                switchTabs(2);
                            }else if (20 == rentalWay){
                                if (jz!=null){
                                    jz.getData(data,rentalWay);
                                }
                                switchTabs(3);
                            }else if (19 == rentalWay){
                                if (hz!=null){
                                    hz.getData(data,rentalWay);
                                }
                                switchTabs(1);
                            }else {
                                if (all!=null){
                                    all.getData(data,rentalWay);
                                }
                                switchTabs(0);
                            }
                        }
                    }else {
                        // Both branches show the server's message; when isOnlyLogin is true the
                        // user is also sent through logout_login.
                        if (response.body().getApiResult().isOnlyLogin()){
                            Toasty.normal(OwnerContractManActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                        }else {
                            Toasty.normal(OwnerContractManActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Transport failures only show a generic retry toast; no tab is changed.
                Toasty.normal(OwnerContractManActivity.this, "网络请求失败，请稍后重试", Toast.LENGTH_LONG).show();
            }
        });
    }
    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        // Each label switches only when its page is not already current, so tapping the active tab
        // does nothing.
        int currentItem = mViewpager.getCurrentItem();
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_all:
                if (currentItem != 0){
                    switchTabs(0);
                }
                break;
            case R.id.tv_hz:
                if (currentItem != 1){
                    switchTabs(1);
                }
                break;
            case R.id.tv_zz:
                if (currentItem != 2){
                    switchTabs(2);
                }
                break;
            case R.id.tv_jz:
                if (currentItem != 3){
                    switchTabs(3);
                }
                break;
        }
    }
    /**
     * Moves the pager and marks only the label at that index as selected; a position past the end
     * of tabs, such as 3 when jz was not added, leaves every label unselected.
     */
    private void switchTabs(int position) {
        mViewpager.setCurrentItem(position);
        for (int i=0;i<tabs.size();i++){
            if (position == i){
                tabs.get(i).setSelected(true);
            }else {
                tabs.get(i).setSelected(false);
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
