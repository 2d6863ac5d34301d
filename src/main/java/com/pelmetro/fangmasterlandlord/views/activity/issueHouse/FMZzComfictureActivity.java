/*
 * Shows two tabs in a pager. Each tab is a fragment given a childType (1 or 2) and one incoming
 * IntentBean: the "commonBean" extra for the first tab and the "newBean" extra for the second. On
 * save it asks each fragment for its current IntentBean and copies list, list1 and list2 from each
 * into six fields. It returns both beans as "bean" and "newBean" with RESULT_OK only if some item
 * in those six lists has savestatus 1. As the dialog callback, it forwards a non-null
 * BillRemarkBean to both fragments.
 */
package com.pelmetro.fangmasterlandlord.views.activity.issueHouse;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinacilFragmentAdapter;
import com.pelmetro.fangmasterlandlord.views.view.dialog.RepairFollowDialogFragment;
import com.pelmetro.fangmasterlandlord.views.view.tablayout.ZTabLayout;
import com.pelmetro.library.bean.BillRemarkBean;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.bean.PubInitBean;

import java.util.ArrayList;
import java.util.List;

public class FMZzComfictureActivity extends BaseActivity implements RepairFollowDialogFragment.RepairBillInterface {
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
     * Tab titles. Their order must match the order in which initView adds the fragments.
     */
    private String[] titles = {"业主物品", "公司物品",};
    private FinacilFragmentAdapter fragmentAdapter;
    private ZzComfictureOriginalFragment mOriginalFg;
    private ZzComfictureNewFragment mNewAddFg;
    /**
     * Lists from the first fragment's bean, replaced on each save.
     */
    private List<PubInitBean.ListItem> mJiaj_list1 = new ArrayList<PubInitBean.ListItem>();
    private List<PubInitBean.ListItem> mJiad_list2 = new ArrayList<PubInitBean.ListItem>();
    private List<PubInitBean.ListItem> mQt_list3 = new ArrayList<PubInitBean.ListItem>();
    /**
     * Lists from the second fragment's bean, replaced on each save.
     */
    private List<PubInitBean.ListItem> mJiaj_list_new = new ArrayList<PubInitBean.ListItem>();
    private List<PubInitBean.ListItem> mJiad_list_new = new ArrayList<PubInitBean.ListItem>();
    private List<PubInitBean.ListItem> mQt_list_new = new ArrayList<PubInitBean.ListItem>();

    @Override
    protected void setContent() {
        setContentView(R.layout.add_renterbill_main);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("公共配置");
        mSaveData.setVisibility(View.VISIBLE);
        // Either extra may be null; it is placed into the fragment arguments as it is.
        IntentBean databean = (IntentBean) getIntent().getSerializableExtra("commonBean");
        IntentBean newBean = (IntentBean) getIntent().getSerializableExtra("newBean");
        List<Fragment> fgs = new ArrayList<>();
        mOriginalFg = new ZzComfictureOriginalFragment();
        mNewAddFg = new ZzComfictureNewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("childType", 1);
        bundle.putSerializable("commonBean", databean);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("childType", 2);
        bundle2.putSerializable("commonBean", newBean);
        mOriginalFg.setArguments(bundle);
        mNewAddFg.setArguments(bundle2);
        fgs.add(mOriginalFg);
        fgs.add(mNewAddFg);
        for (int i = 0; i < titles.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(titles[i]));
        }
        // Reuses an existing adapter, so a repeated initView swaps in the new fragments instead of
        // building a second adapter.
        if (fragmentAdapter == null) {
            fragmentAdapter = new FinacilFragmentAdapter(getSupportFragmentManager(), fgs, titles);
        } else {
            fragmentAdapter.setFragments(getSupportFragmentManager(), fgs, titles);
        }
        // A limit of 3 covers both pages, so the pager keeps both fragments alive when switching
        // tabs instead of destroying the hidden one.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(fragmentAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }


    @Override
    protected void initAct() {
        // Routes clicks on these views to onClick below.
        mBack.setOnClickListener(this);
        mTvContent.setOnClickListener(this);
        mSaveData.setOnClickListener(this);
    }

    @Override
    protected void initNet() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.save_data:
                // Each fragment's data is read at save time. Lists from a non-null bean are copied
                // into the fields even if the other fragment returns null.
                IntentBean bean_original = mOriginalFg.getFragmentData();
                if (bean_original != null) {
                    mJiaj_list1 = bean_original.getList();
                    mJiad_list2 = bean_original.getList1();
                    mQt_list3 = bean_original.getList2();
                }
                IntentBean bean_new = mNewAddFg.getFragmentData();
                if (bean_new != null) {
                    mJiaj_list_new = bean_new.getList();
                    mJiad_list_new = bean_new.getList1();
                    mQt_list_new = bean_new.getList2();
                }
                // If either fragment returns null, an error toast is shown and the activity stays
                // open without setting a result.
                if (bean_original == null || bean_new == null) {
                    Toasty.normal(FMZzComfictureActivity.this, "请求数据出错，请退出重试", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both checks read the fields just copied, so one selected item on either tab is
                // enough to finish with RESULT_OK.
                boolean originalFlag = getOriginalFlag();
                boolean newFlag = getNewFlag();
                if (originalFlag || newFlag) {
                    Intent it = new Intent();
                    // Returns the fragments' beans as they came back, not rebuilt from the copied
                    // lists.
                    it.putExtra("bean", bean_original);
                    it.putExtra("newBean", bean_new);
                    setResult(RESULT_OK, it);
                    finish();
                } else {
                    Toasty.normal(FMZzComfictureActivity.this, "至少选择一个配置", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * 是否选中业主物品配置
     */
    public boolean getOriginalFlag() {
        // Returns true at the first item with savestatus 1 in mJiaj_list1, then mJiad_list2, then
        // mQt_list3. Returns false when none is found or all three are empty.
        boolean flag = false;
        if (mJiaj_list1.size() > 0) {
            for (int i = 0; i < mJiaj_list1.size(); i++) {
                int savestatus = mJiaj_list1.get(i).getSavestatus();
                if (savestatus == 1) {
                    flag = true;
                    return flag;
                }
            }
        }
        if (mJiad_list2.size() > 0) {
            for (int i = 0; i < mJiad_list2.size(); i++) {
                int savestatus = mJiad_list2.get(i).getSavestatus();
                if (savestatus == 1) {
                    flag = true;
                    return flag;
                }
            }
        }
        if (mQt_list3.size() > 0) {
            for (int i = 0; i < mQt_list3.size(); i++) {
                int savestatus = mQt_list3.get(i).getSavestatus();
                if (savestatus == 1) {
                    flag = true;
                    return flag;
                }
            }
        }
        return flag;
    }

    /**
     * 是否选中公司物品配置
     */
    public boolean getNewFlag() {
        // Same scan as getOriginalFlag, over the second tab's three lists.
        boolean flag = false;
        if (mJiaj_list_new.size() > 0) {
            for (int i = 0; i < mJiaj_list_new.size(); i++) {
                int savestatus = mJiaj_list_new.get(i).getSavestatus();
                if (savestatus == 1) {
                    flag = true;
                    return flag;
                }
            }
        }
        if (mJiad_list_new.size() > 0) {
            for (int i = 0; i < mJiad_list_new.size(); i++) {
                int savestatus = mJiad_list_new.get(i).getSavestatus();
                if (savestatus == 1) {
                    flag = true;
                    return flag;
                }
            }
        }
        if (mQt_list_new.size() > 0) {
            for (int i = 0; i < mQt_list_new.size(); i++) {
                int savestatus = mQt_list_new.get(i).getSavestatus();
                if (savestatus == 1) {
                    flag = true;
                    return flag;
                }
            }
        }
        return flag;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Required by the dialog callback interface; it does nothing here.
     */
    @Override
    public void soucess() {

    }


    public void startDialog() {
        RepairFollowDialogFragment fg = RepairFollowDialogFragment.getInstance(0, 4, 0);
        fg.show(getSupportFragmentManager(), "elebill");
    }

    @Override
    public void setActivityData(BillRemarkBean remarkBean) {
        if (remarkBean != null) {
            if (mOriginalFg != null) {
                mOriginalFg.setActivityData(remarkBean);
            }
            if (mNewAddFg != null) {
                mNewAddFg.setActivityData(remarkBean);
            }
        }
    }
}
