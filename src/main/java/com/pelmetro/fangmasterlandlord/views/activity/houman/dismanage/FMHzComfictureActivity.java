/*
 * Lets the user pick items in two lists of a house's public configuration, shown as two tabs in a
 * ViewPager, and returns both lists to the caller. initView reads the lists from the launching
 * intent and hands each one to its own fragment through arguments. The fragments change the items'
 * save status in place. On save, onClick pulls each fragment's list back through getFragmentData
 * and requires at least one item with save status 1 across both lists. It then finishes with
 * RESULT_OK. A BillRemarkBean delivered through setActivityData is forwarded to both fragments.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage;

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
import com.pelmetro.library.bean.PubInitBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FMHzComfictureActivity extends BaseActivity implements RepairFollowDialogFragment.RepairBillInterface {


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
     * Tab labels, whose order must match the fragment list built in initView, with the original
     * list first.
     */
    private String[] titles = {"业主物品", "公司物品"};
    private FinacilFragmentAdapter fragmentAdapter;

    private HzComfictureOriginalFragment mOriginalFg;
    private HzComfictureNewFragment mNewAddFg;

    /**
     * Set on each save tap from the fragments. checkOriginalFlag and checkNewFlag read these
     * fields, so they hold data only after a save tap.
     */
    private List<PubInitBean.ListItem> mOriginalfragmentData;
    private List<PubInitBean.ListItem> mNewfragmentData;


    @Override
    protected void setContent() {
        setContentView(R.layout.add_renterbill_main);
    }

    @Override
    protected void initView() {

        mTvTittle.setText("公共配置");
        mSaveData.setVisibility(View.VISIBLE);

        List<PubInitBean.ListItem> mOriginBean = (List<PubInitBean.ListItem>) getIntent().getSerializableExtra("originBean");
        List<PubInitBean.ListItem> mNewBean = (List<PubInitBean.ListItem>) getIntent().getSerializableExtra("newBean");
        // When the caller passes true, the save button is hidden, so the user can only view the
        // screen and leave it with back.
        boolean isSeePublicArea = getIntent().getBooleanExtra("isSeePublicArea",false);

        if(isSeePublicArea){
            mSaveData.setVisibility(View.GONE);
        }

        List<Fragment> fgs = new ArrayList<Fragment>();
        mOriginalFg = new HzComfictureOriginalFragment();

        mNewAddFg = new HzComfictureNewFragment();


        // childType 1 marks the list from "originBean" and childType 2 the list from "newBean".
        // Both lists go under the same key "commonBean", so each fragment reads its data the same
        // way.
        Bundle bundle = new Bundle();
        bundle.putInt("childType", 1);
        bundle.putSerializable("commonBean", (Serializable) mOriginBean);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("childType", 2);
        bundle2.putSerializable("commonBean", (Serializable) mNewBean);

        mOriginalFg.setArguments(bundle);
        mNewAddFg.setArguments(bundle2);
        fgs.add(mOriginalFg);
        fgs.add(mNewAddFg);
        for (int i = 0; i < titles.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(titles[i]));
        }
        // A second initView call reuses the adapter and swaps in the new fragments instead of
        // creating another adapter.
        if (fragmentAdapter == null) {
            fragmentAdapter = new FinacilFragmentAdapter(getSupportFragmentManager(), fgs, titles);
        } else {
            fragmentAdapter.setFragments(getSupportFragmentManager(), fgs, titles);
        }
        // With only two pages, a limit of 3 keeps both pages' views in place while the user
        // switches tabs.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(fragmentAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void initAct() {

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
                // HzComfictureNewFragment returns the list it edits in place. That list is null
                // when its argument list was absent, and the null check below stops the save in
                // that case.
                mOriginalfragmentData = mOriginalFg.getFragmentData();
                mNewfragmentData = mNewAddFg.getFragmentData();

                if(mOriginalfragmentData == null || mNewfragmentData ==null){
                    Toast.makeText(FMHzComfictureActivity.this,"请求数据出错，请退出重试",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The save needs at least one item with save status 1 in either list. For example,
                // original statuses [0,0] and new statuses [0,1] pass through checkNewFlag. The
                // results go under "originalBean" and "newBean"; the first key differs from the
                // "originBean" key read in initView.
                if(checkOriginalFlag() || checkNewFlag()){
                    Intent it = new Intent();
                    it.putExtra("originalBean", (Serializable) mOriginalfragmentData);
                    it.putExtra("newBean", (Serializable) mNewfragmentData);
                    setResult(RESULT_OK, it);
                    finish();
                }else{
                    Toasty.normal(FMHzComfictureActivity.this,"至少选择一种房间配置",Toast.LENGTH_SHORT).show();
                }


                break;
            default:
                break;
        }
    }

    /**
     * Returns true as soon as an item has save status 1, and false otherwise, including for an
     * empty list. It must run after onClick has filled mOriginalfragmentData, or the list is null.
     */
    public boolean checkOriginalFlag(){
        boolean flag = false;
        for (int i = 0; i < mOriginalfragmentData.size(); i++) {
            int savestatus = mOriginalfragmentData.get(i).getSavestatus();
            if(savestatus==1){
                flag = true;
                break;
            }else{
                flag= false;
            }
        }
        return flag;
    }
    /**
     * Same scan as checkOriginalFlag, run over the new-items list copied in onClick.
     */
    public boolean checkNewFlag(){
        boolean flag = false;
        for (int i = 0; i < mNewfragmentData.size(); i++) {
            int savestatus = mNewfragmentData.get(i).getSavestatus();
            if(savestatus==1){
                flag = true;
                break;
            }else{
                flag= false;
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

    @Override
    public void soucess() {

    }
    /**
     * Called from HzComfictureNewFragment when its adapter reports a tap of type 0. Shows the
     * dialog under the tag "elebill".
     */
    public void startDialog(){
        RepairFollowDialogFragment fragment = RepairFollowDialogFragment.getInstance(0, 4, 0);
        fragment.show(getSupportFragmentManager(), "elebill");

    }

    @Override
    public void setActivityData(BillRemarkBean remarkBean) {
        // A null bean is ignored. Otherwise each fragment that exists receives it, and the
        // new-items fragment appends it to its list as a new item.
        if(remarkBean!=null){
            if(mOriginalFg!=null){
                mOriginalFg.setActivityData(remarkBean);
            }
            if(mNewAddFg!=null){
                mNewAddFg.setActivityData(remarkBean);
            }
        }

    }
}
