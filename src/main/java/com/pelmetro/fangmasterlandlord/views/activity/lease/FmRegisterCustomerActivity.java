/*
 * Hosts the landlord's contract or tenant-registration step as two tabs, a normal contract and a
 * segmented contract, each shown by a RegisterCustomerFragment. initView reads the sign type and
 * ids from the intent extras, sets the title, and builds the tab pager. initNet then asks the
 * server for default contract values, picking the endpoint by sign type, and passes the same
 * result to both fragments. The static instance field exposes the running activity to other code.
 */
package com.pelmetro.fangmasterlandlord.views.activity.lease;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinacilFragmentAdapter;
import com.pelmetro.fangmasterlandlord.views.view.NoReminderDialog;
import com.pelmetro.fangmasterlandlord.views.view.tablayout.ZTabLayout;
import com.pelmetro.library.bean.FmContractAddInitBean;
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
 * 房东端登记客户
 */
public class FmRegisterCustomerActivity extends BaseActivity {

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

    private RegisterCustomerFragment mComFragment;
    private RegisterCustomerFragment mSubsecFragment;
    /**
     * Tab order must match the fragment list built in initView: index 0 is the normal fragment and
     * index 1 is the segmented one.
     */
    String titles[] = {"普通合同", "分段合同"};
    /**
     * Values 0 to 6 choose the title text in initView and the request endpoint in initContract.
     */
    private int mSignType;
    private int mRentalway;
    private int mProjectId;
    private int mRoomId;
    private int mHouseId;
    private long mHunterId;
    private int mContractId;
    private Call<ResultBean<FmContractAddInitBean>> mCall;
    private int treatyId;
    private NoReminderDialog dialog;
    private FinacilFragmentAdapter fragmentAdapter;
    /**
     * Assigned in initView and never cleared in this class.
     */
    public static FmRegisterCustomerActivity instance=null;

    @Override
    protected void setContent() {
        //解决软键盘挡住输入框的问题
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The soft-input mode is set before the layout is inflated.
        setContentView(R.layout.add_ownercon_main);
    }

    @Override
    protected void initView() {
        instance = this;
        Bundle bundle = getIntent().getExtras();
        Bundle bundleSubsec = getIntent().getExtras();
        // A missing extra defaults to 0, which takes the 补录合同 title and hint path.
        mSignType = bundle.getInt("sign_type", 0);
        if (1 == mSignType) {
            mTvTittle.setText("发起电子合同(1/2)");
            // The hint dialog only appears for sign types 1 and 0, and only while the matching
            // preference flag is still false.
            if(!PrefUtils.getBoolean("contract_sign",false)){
                showTanDialog(mSignType);
            }
        } else if (0 == mSignType) {
            mTvTittle.setText("补录合同(1/2)");
            if(!PrefUtils.getBoolean("contract_repair",false)){
                showTanDialog(mSignType);
            }
        } else if (2 == mSignType) {
            mTvTittle.setText("续租签约(1/2)");
        } else if (3 == mSignType) {
            // This title reads step 2 of 3 where the other titles read 1 of 2.
            mTvTittle.setText("换房(2/3)");
        } else if (4 == mSignType) {
            mTvTittle.setText("租约录入(1/2)");
        }else if (5 == mSignType) {
            mTvTittle.setText("修改合同(1/2)");
        }else if (6 == mSignType) {
            mTvTittle.setText("租客登记(1/2)");
        }

        mRentalway = bundle.getInt("rentalway", 0);
        mProjectId = bundle.getInt("projectId", 0);
        // roomId is read straight from the intent and is only sent when the project-rental branch
        // of initContract applies.
        mRoomId = getIntent().getIntExtra("roomId", 0);
        mHouseId = bundle.getInt("houseId", 0);
        mHunterId = bundle.getLong("hunterId", 0);
        // With no default given, a missing contractId or treatyId reads as 0.
        mContractId = bundle.getInt("contractId");
        treatyId = bundle.getInt("treatyId");
        List<Fragment> fgs = new ArrayList<>();
        mComFragment = new RegisterCustomerFragment();
        mSubsecFragment = new RegisterCustomerFragment();
        // key tells each fragment which mode it is: 0 for normal and 1 for segmented. Both
        // fragments also receive treatyId.
        bundle.putInt("key",0);
        bundle.putInt("treatyId", treatyId);
        bundleSubsec.putInt("key",1);
        bundleSubsec.putInt("treatyId", treatyId);
        mComFragment.setArguments(bundle);
        mSubsecFragment.setArguments(bundleSubsec);
        fgs.add(mComFragment);
        fgs.add(mSubsecFragment);
        //设置标题
        for (int i = 0; i < titles.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(titles[i]));
        }
        //设置适配器
        if (fragmentAdapter == null) {
            fragmentAdapter = new FinacilFragmentAdapter(getSupportFragmentManager(), fgs, titles);
        } else {
            fragmentAdapter.setFragments(getSupportFragmentManager(), fgs, titles);
        }
        // A limit of 2 keeps both pages alive, so both fragments exist when the response data
        // arrives.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(fragmentAdapter);
        // Links tab selection and page swipes in both directions.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated binder.
        ButterKnife.bind(this);
    }

    @Override
    protected void initNet() {
        initContract();

    }

    /**
     * 网络请求 获取发起合同的默认值
     */
    private void initContract() {
        // The loading dialog is dismissed in onResponse.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        // The request tag comes from preferences, with a built-in fallback when none is stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // A project rental sends both ids. For example, projectId 5, rentalway 20 and roomId 12
        // send projectId=5 and housingId=12. Otherwise a nonzero houseId is sent as housingId, and
        // with neither, no housing parameter is sent.
        if (mProjectId != 0 && 20 == mRentalway) {
            params.put("projectId", mProjectId);
            params.put("housingId", mRoomId);
        }else if (mHouseId != 0 ) {
            params.put("housingId", mHouseId);
        }
        // hunterId is omitted when it is 0.
        if (0 != mHunterId) {
            params.put("hunterId", mHunterId);
        }
        // Type 4 calls sign_newinit and type 5 calls updatecontract. Every other type calls
        // tenantcontract_addinit. contractId is added only for types 2, 4 and 5.
        if (4 == mSignType) {
            params.put("contractId", mContractId);
            mCall = RestClient.getClient().sign_newinit(params);
        }else if(5 == mSignType){
            params.put("contractId", mContractId);
            mCall = RestClient.getClient().updatecontract(params);
        } else {
            if (2 == mSignType) {
                params.put("contractId", mContractId);
            }
            mCall = RestClient.getClient().tenantcontract_addinit(params);
        }
        // The call runs asynchronously, and its callbacks update this activity's views.
        mCall.enqueue(new Callback<ResultBean<FmContractAddInitBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FmContractAddInitBean>> response,
                                   Retrofit retrofit) {
                loadingDialog.dismiss();
                // The HTTP result is checked first, then the API result inside the body.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        FmContractAddInitBean data = response.body().getData();
                        if (data != null) {
                            /**
                             * 把请求结果回传到普通合同fragment
                             */
                            if (mComFragment != null) {
                                // Both fragments receive the same data object.
                                mComFragment.getCommonData(data);
                            }
                            /**
                             * 把请求结果回传到分段合同fragment
                             */
                            if (mSubsecFragment != null) {
                                mSubsecFragment.getCommonData(data);
                            }
                        }
                        // When editing, the tab is chosen from the existing contract:
                        // isSubContract 1 selects tab 0, and any other value selects tab 1.
                        if(5 == mSignType && data != null){
                            FmContractAddInitBean.FmContractBean fmContract = data.getFmContract();
                            if(fmContract !=null){
                                int isSubContract = fmContract.getIsSubContract();
                                if(1 == isSubContract){
                                    mViewPager.setCurrentItem(0);
                                }else{
                                    mViewPager.setCurrentItem(1);
                                }
                            }

                        }
                    } else {
                        // A response flagged isOnlyLogin shows a long toast and then logs the user
                        // out. Any other API failure shows a short toast.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(FmRegisterCustomerActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG)
                                    .show();
                            logout_login();
                        } else {
                            Toasty.normal(FmRegisterCustomerActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Network failures are reported by the base activity's isNetworkAvailable.
                isNetworkAvailable(FmRegisterCustomerActivity.this, t);
            }
        });
    }


    @Override
    public void onClick(View v) {
    }

    /**
     * The dialog is built once, centered, full width and wrap height, with no decor padding. Later
     * calls dismiss it if it is showing and show it again, keeping the type given on the first
     * call.
     */
    public void showTanDialog(int type) {
        if (dialog == null) {
            dialog = new NoReminderDialog(this, R.style.update_dialog_two, type);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        } else {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        dialog.show();
    }
}
