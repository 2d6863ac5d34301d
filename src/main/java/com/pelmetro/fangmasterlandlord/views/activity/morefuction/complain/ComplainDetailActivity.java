/*
 * Shows one complaint record. It reads the complaint id from the launching intent, loads the
 * record from the server, fills the house, applicant, type and feedback views, and lists attached
 * resources in a four-column grid. initNet fetches the record, stores it in mCleanServiceBean and
 * calls setData. setData also uses the handle status to decide whether the screen shows the
 * finished result or still offers the handling action. With the needed permission, tapping that
 * action opens an edit dialog whose confirmed text dealComplain posts back. A successful post
 * opens the complaint list with a success flag and closes this screen.
 */
package com.pelmetro.fangmasterlandlord.views.activity.morefuction.complain;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.FullyGridLayoutManager;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dialog.ApartBottomDialog;
import com.pelmetro.fangmasterlandlord.views.view.dialog.RepairFollowDialogFragment;
import com.pelmetro.library.bean.BillRemarkBean;
import com.pelmetro.library.bean.CleanServiceBean;
import com.pelmetro.library.bean.ComplainDetailBean;
import com.pelmetro.library.bean.ResultBean;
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
 * Implements the RepairFollowDialogFragment callback so that dialog can notify this screen.
 * soucess answers by reloading the record.
 */
public class ComplainDetailActivity extends BaseActivity implements RepairFollowDialogFragment.RepairBillInterface {
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.cb_one)
    CheckBox mCbOne;
    @Bind(R.id.view_two)
    View mViewTwo;
    @Bind(R.id.cb_three)
    CheckBox mCbThree;
    @Bind(R.id.housename)
    TextView mHousename;
    @Bind(R.id.house_cusname)
    TextView mHouseCusname;
    @Bind(R.id.house_phoneicon)
    ImageView mHousePhoneicon;
    @Bind(R.id.house_cusphone)
    TextView mHouseCusphone;
    @Bind(R.id.house_custime)
    TextView mHouseCustime;
    @Bind(R.id.emergepro)
    TextView mEmergepro;
    @Bind(R.id.company_reason)
    TextView mCompanyReason;
    @Bind(R.id.recycler)
    RecyclerView mRecycler;
    @Bind(R.id.view_bottom)
    View mViewBottom;
    @Bind(R.id.being_deal)
    TextView mBeingDeal;

    private String mStrHouseName;
    /**
     * Taken from the intent extra "complainId", or -1 when the extra is absent. It is sent as "id"
     * in both requests and tested against 0 in onClick.
     */
    private int complainId;
    private ComplainGridAdapter adapter;
    private ApartBottomDialog mBottomDialog;
    /**
     * The record from the last successful load. setData reads every displayed value from it.
     */
    private ComplainDetailBean mCleanServiceBean;
    /**
     * Backing list shared with the adapter. Each load clears and refills it in place instead of
     * replacing it, so the adapter keeps pointing at the same list.
     */
    private List<ComplainDetailBean.FmFeedBackResourceListBean> listdata = new ArrayList<>();
    private int status;
    /**
     * The applicant phone stored by setData. It stays null until a record arrives, and until then
     * taps on the phone views do nothing.
     */
    private String mApplyUserPhone;
    @Bind(R.id.tv_deal_end)
    TextView mTvDealEnd;
    @Bind(R.id.tv_deal_result)
    TextView mTvDealResult;
    private int mHouseType;
    private String BAIDU_PKG = "com.baidu.BaiduMap";
    private String GAODE_PKG = "com.autonavi.minimap";
    private List<CleanServiceBean.FmCleaningRemarksDetailsDtoListBean> items=new ArrayList<CleanServiceBean.FmCleaningRemarksDetailsDtoListBean>();
    private String mSuccess;

    @Override
    protected void setContent() {
        // The layout is set before the id is read. -1 marks a launch without the extra.
        setContentView(R.layout.complain_detail_activity);
        complainId = getIntent().getIntExtra("complainId", -1);
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initView() {

        mTvTittle.setText("详情");
        mHousePhoneicon.setOnClickListener(this);
        mHouseCusphone.setOnClickListener(this);
        mBeingDeal.setOnClickListener(this);
        // The adapter receives listdata itself, so later changes to that list appear once
        // notifyDataSetChanged is called.
        adapter = new ComplainGridAdapter(this, listdata);
        // Four columns per row, filled vertically. For example, six resources fill one full row
        // plus two cells of the next.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mRecycler.setLayoutManager(manager);
        mRecycler.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    protected void initNet() {
        // The loading dialog is shown before the request and dismissed in both onResponse and
        // onFailure, so either outcome clears it.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("id", complainId);
        // The stored TAG preference is sent with the request. The long literal is the fallback
        // used when no TAG is stored.
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<ComplainDetailBean>> call = RestClient.getClient().getcomplaintinfonew(params);
        call.enqueue(new retrofit.Callback<ResultBean<ComplainDetailBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ComplainDetailBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // Only an HTTP success whose API result also succeeds, with non-null data, changes
                // the screen. An API failure shows its message; an HTTP error changes nothing
                // besides closing the dialog.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        if (response.body().getData() != null) {
                            // mCleanServiceBean must be assigned before setData, which reads it.
                            // The list is cleared first and refilled afterwards so repeated loads
                            // do not duplicate resources.
                            mCleanServiceBean = response.body().getData();
                            listdata.clear();
                            setData();
                            listdata.addAll(mCleanServiceBean.getFmFeedBackResourceList());
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        Toast.makeText(ComplainDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                // The throwable is passed to the base class helper, which handles reporting the
                // network failure.
                isNetworkAvailable(ComplainDetailActivity.this, t);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // When complainId is exactly 0, every click is ignored. The -1 used for a missing extra
        // still passes this test.
        if (complainId != 0) {
            switch (v.getId()) {
                case R.id.back:
                    onBackPressed();
                    break;
                case R.id.house_phoneicon:
                case R.id.house_cusphone:
                    // Nothing happens until setData has stored a non-empty phone, so taps before
                    // the record loads are dropped.
                    if (!TextUtils.isEmpty(mApplyUserPhone)) {
                        showBasePublicTitleDialog(2, mApplyUserPhone);
                    }
                    break;
                case R.id.being_deal:
                    // The handling action needs the "cleaning:complete" permission. Without it, an
                    // information dialog is shown instead of the edit dialog.
                    if(!SystemUtil.getPermissionInfo("cleaning:complete")){
                        showBasePublicTitleDialog(1,"还未开通子账号权限,可让主账号进行权限分配");
                    }else{
                        showSmartDialog();
                    }

                    break;
                default:
                    break;
            }
        }
    }

    private void showSmartDialog() {
        final DialogComplainEdit mDialogSmartEdit = new DialogComplainEdit(this, R.style.update_dialog);
        // The dialog is centered, has its decor padding removed, and is sized to full screen width
        // with its height wrapping its content.
        Window window = mDialogSmartEdit.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        mDialogSmartEdit.setCancelClickListener(new DialogComplainEdit.OnPublicClickListener() {
            @Override
            public void onClick(DialogComplainEdit dialog, String overNum) {

            }
        });
        mDialogSmartEdit.setConfirmClickListener(new DialogComplainEdit.OnPublicClickListener() {
            @Override
            public void onClick(DialogComplainEdit dialog, String overNum) {
                // The text confirmed in the dialog becomes the handling result posted to the
                // server.
                dealComplain(overNum);
            }
        });
        mDialogSmartEdit.show();
    }

    private void dealComplain(String overNum) {
        loadingDialog.show();
        Map<String, Object> parameter = new HashMap<>();
        // feedResult carries the text entered in the dialog, and id names the complaint being
        // handled.
        parameter.put("feedResult", overNum);
        parameter.put("id", complainId);
        parameter.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().handlecomplaint(parameter);
        call.enqueue(new retrofit.Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // On success, ComplainManageActivity is opened with the extra "success"
                        // set to "success", and this activity then finishes, so it is gone from
                        // the back stack.
                        mSuccess="success";
                        Toasty.normal(ComplainDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        ComplainDetailActivity.this.startActivity(new Intent(ComplainDetailActivity.this, ComplainManageActivity.class)
                                .putExtra("success",mSuccess)
                        );
                        finish();
                    } else {
                        // When isOnlyLogin is true, the message is shown and logout_login is
                        // called. Any other API failure only shows the message.
                        if(response.body().getApiResult().isOnlyLogin()){
                            Toasty.normal(ComplainDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        }else{
                            Toasty.normal(ComplainDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(ComplainDetailActivity.this, t);
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    private void setData() {
        status = mCleanServiceBean.getLandHandleStatus();
        // Status 1 replaces the bottom action with the finished label and result text, checks the
        // third step box and colours the connecting view. Any other status keeps the layout's
        // defaults.
        if (status == 1) {
            mViewBottom.setVisibility(View.GONE);
            mBeingDeal.setVisibility(View.GONE);
            mTvDealEnd.setVisibility(View.VISIBLE);
            mTvDealResult.setVisibility(View.VISIBLE);
            mTvDealResult.setText(mCleanServiceBean.getFeedResult());
            mCbThree.setChecked(true);
            mViewTwo.setBackgroundColor(getResources().getColor(R.color.color_815beb));
        }
        mHouseType = mCleanServiceBean.getHouseType();
        mStrHouseName = mCleanServiceBean.getHouseName();
        mHousename.setText(mStrHouseName);
        mHouseCusname.setText(mCleanServiceBean.getName());
        mApplyUserPhone = mCleanServiceBean.getPhone();
        mHouseCusphone.setText(mApplyUserPhone);
        // The raw creation date is passed through MyTimeUtils.fromatother_mony before it is
        // displayed.
        mHouseCustime.setText(MyTimeUtils.fromatother_mony(mCleanServiceBean.getCreateDate()));
        // Holds the record's type code. "1" to "4" each pick a fixed label; any other value,
        // including null, leaves the label text as it was.
        String urgencyLevel = mCleanServiceBean.getType();
        if ("1".equals(urgencyLevel)) {
            mEmergepro.setText("服务");
        } else if ("2".equals(urgencyLevel)) {
            mEmergepro.setText("维修");
        } else if ("3".equals(urgencyLevel)) {
            mEmergepro.setText("管家");
        } else if ("4".equals(urgencyLevel)) {
            mEmergepro.setText("经纪人");
        }
        mCompanyReason.setText(mCleanServiceBean.getFeedBack());
    }
    @Override
    public void soucess() {
        // Runs the full load again, which refreshes every view and the resource grid from the
        // server.
        initNet();
    }

    @Override
    public void setActivityData(BillRemarkBean remarkBean) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs ComplainDetailActivity$$ViewBinder against this activity's views. Every @Bind field
        // is null until this call returns.
        ButterKnife.bind(this);
    }

}
