/*
 * Hosts the lease pages in a ViewPager, with a row of tab labels above it. setContent reads type,
 * typename and rentalway from the launching intent. initView then wires the clicks, builds the tab
 * list and the pager, and requests shared init parameters from the server, which it hands to every
 * page fragment that was created. The tab highlight follows the pager from three sources: the
 * start page chosen from rentalway, swipes reported by the page listener, and taps on tab labels
 * in onClick. The tab list and the adapter's fragment list are indexed by the same position, so
 * their orders must match.
 */
package com.pelmetro.fangmasterlandlord.views.activity.lease;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.LeaseManPageAdapter;
import com.pelmetro.library.bean.FmLeaseInitParmBean;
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

/**
 * 租约管理主页面
 */

public class FmLeaseManageActivity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.mViewpager)
    ViewPager mViewpager;
    @Bind(R.id.rl_back)
    RelativeLayout rlBack;
    @Bind(R.id.tv_hz)
    TextView tvHz;
    @Bind(R.id.tv_zz)
    TextView tvZz;
    @Bind(R.id.tv_jz)
    TextView tvJz;
    @Bind(R.id.tv_all)
    TextView tvAll;
    /**
     * Kept as fields so the network callback in iniNet can reach each page; jz stays null when no
     * fourth page is created.
     */
    private AllLeaseFragment all;
    private HzLeaseFragment hz;
    private ZzLeaseFragment zz;
    private JzLeaseFragment jz;
    private int rentalway;
    /**
     * Set only for the start page; later tab taps and swipes change the pager and highlight but
     * leave this value as it was.
     */
    private int position;
    private List<TextView> tabs;
    private String typename;
    private int type;

    @Override
    protected void setContent() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.lease_manage_activity);
        ButterKnife.bind(this);
        // When an extra is missing, type and rentalway become 0 and typename becomes null; all
        // three are forwarded unchanged to every fragment.
        type = getIntent().getIntExtra("type", 0);
        typename = getIntent().getStringExtra("typename");
        rentalway = getIntent().getIntExtra("rentalway", 0);

    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initView() {
        // This relies on the views bound in setContent. tabs must be filled before initViewPager
        // runs, because that method calls switchTabs, which walks the list.
        ivBack.setOnClickListener(this);
        rlBack.setOnClickListener(this);
        tvAll.setOnClickListener(this);
        tvHz.setOnClickListener(this);
        tvZz.setOnClickListener(this);
        tvJz.setOnClickListener(this);
        // The list order all, hz, zz, jz is the page index that switchTabs and onClick use.
        tabs = new ArrayList<>();
        tabs.add(tvAll);
        tabs.add(tvHz);
        tabs.add(tvZz);
        tabs.add(tvJz);
        initViewPager();
        iniNet();
    }

    private void initViewPager() {
        all = new AllLeaseFragment();
        hz = new HzLeaseFragment();
        zz = new ZzLeaseFragment();
        LeaseManPageAdapter pageAdapter = new LeaseManPageAdapter(getSupportFragmentManager());
        pageAdapter.addFragment(all);
        pageAdapter.addFragment(hz);
        pageAdapter.addFragment(zz);
        // One Bundle instance goes to every fragment, so all pages receive the same three values.
        Bundle bundle = new Bundle();
        bundle.putString("typename", typename);
        bundle.putInt("type", type);
        bundle.putInt("rentalway", rentalway);
        all.setArguments(bundle);
        hz.setArguments(bundle);
        zz.setArguments(bundle);
        // A fourth page is added only when this preference value is non-empty. Otherwise its tab
        // is hidden and the third tab takes the right-edge background, so it looks like the last
        // tab.
        if (!TextUtils.isEmpty(PrefUtils.getString(""))) {
            jz = new JzLeaseFragment();
            pageAdapter.addFragment(jz);
            jz.setArguments(bundle);
        } else {
            tvJz.setVisibility(View.GONE);
            tvZz.setBackground(getResources().getDrawable(R.drawable.tv_back_select_right));
        }
        // With at most four pages, a limit of 4 means no page is destroyed for being off screen.
        mViewpager.setOffscreenPageLimit(4);
        mViewpager.setAdapter(pageAdapter);
        // rentalway picks the start page: 20 opens page 3 (page 2 when there is no fourth page),
        // 18 opens page 2, 19 opens page 1, and anything else opens page 0. position and the tab
        // highlight are set together with the page.
        if (20 == rentalway) {
            // For example, rentalway 20 without the fourth page gives position 2, so the view
            // opens on the last page that exists.
            position = jz != null ? 3 : 2;
            mViewpager.setCurrentItem(position);
            switchTabs(position);
        } else if (18 == rentalway) {
            position = 2;
            mViewpager.setCurrentItem(2);
            switchTabs(2);
        } else if (19 == rentalway) {
            position = 1;
            mViewpager.setCurrentItem(1);
            switchTabs(1);
        } else {
            position = 0;
            mViewpager.setCurrentItem(0);
            switchTabs(0);
        }
        // The listener is attached after the start page is set, so the initial setCurrentItem
        // never reaches it; that is why each branch above calls switchTabs itself.
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the label highlight in step when the user swipes between pages.
                switchTabs(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void iniNet() {
        // A single-entry map carrying the stored tag preference, or the built-in default string
        // when nothing is stored.
        Map<String, Object> params = new HashMap<>(1);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<FmLeaseInitParmBean>> rcall = RestClient.getClient().contract_initparams(params);
        // The request runs asynchronously. Data reaches the fragments only when the HTTP call
        // succeeds, the API result reports success and the body's data is non-null; every other
        // outcome, including onFailure, leaves the pages without it.
        rcall.enqueue(new Callback<ResultBean<FmLeaseInitParmBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FmLeaseInitParmBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        FmLeaseInitParmBean data = response.body().getData();
                        if (data != null) {
                            // Each page is null-checked because jz exists only when the fourth
                            // page was created.
                            if (all != null) {
                                all.getData(data);
                            }
                            if (hz != null) {
                                hz.getData(data);
                            }
                            if (zz != null) {
                                zz.getData(data);
                            }
                            if (jz != null) {
                                jz.getData(data);
                            }

                        }
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {

                        }
                    }
                }

            }

            @Override
            public void onFailure(Throwable t) {

            }
        });

    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        final Intent intent = new Intent();
        // The current page is read once, so tapping the tab that is already shown does nothing.
        int currentItem = mViewpager.getCurrentItem();

        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.rl_back:
                // Both back views close the activity.
                finish();
                break;
            case R.id.tv_all:
                if (currentItem != 0) {
                    // When the page changes, setCurrentItem also fires onPageSelected, so
                    // switchTabs runs twice with the same index; the second call sets the same
                    // state.
                    mViewpager.setCurrentItem(0);
                    switchTabs(0);
                }
                break;
            case R.id.tv_hz:
                if (currentItem != 1) {
                    mViewpager.setCurrentItem(1);
                    switchTabs(1);
                }
                break;
            case R.id.tv_zz:
                if (currentItem != 2) {
                    mViewpager.setCurrentItem(2);
                    switchTabs(2);
                }
                break;
            case R.id.tv_jz:
                if (currentItem != 3) {
                    mViewpager.setCurrentItem(3);
                    switchTabs(3);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void switchTabs(int position) {
        // Selects the tab at position and clears every other tab. A position past the list, such
        // as 4, leaves no tab selected.
        for (int i = 0; i < tabs.size(); i++) {
            if (position == i) {
                tabs.get(i).setSelected(true);
            } else {
                tabs.get(i).setSelected(false);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only passes the result on to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
