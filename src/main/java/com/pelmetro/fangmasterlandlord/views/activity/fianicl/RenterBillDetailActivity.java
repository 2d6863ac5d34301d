/*
 * Shows one bill in detail and lets the user collect or pay it, edit it, void it, add or delete
 * remarks, open its contract or related bills, and share an image of it. Intent extras set the
 * bill id, the bill kind (mBillTypeNum) and the caller code (mFromwhere). initNet loads the bill,
 * copies its status fields into members and calls setDetailData, which picks one of four states,
 * stores it in type and fills the views. onClick reads those members, which hold their defaults
 * until the detail response arrives. Remarks live in remarkItems, shared with the remark adapter;
 * voiding runs through showSureDialog and deleteBill, then navigates by mFromwhere.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.LeaseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.OwnerContDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.activity.watermeter.MeterMatchDetailActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.MultiItemTypeAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;
import com.pelmetro.fangmasterlandlord.views.view.dialog.RepairFollowDialogFragment;
import com.pelmetro.library.bean.BillItemDetailBean;
import com.pelmetro.library.bean.BillRemarkBean;
import com.pelmetro.library.bean.ItemMeterBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.mob.MobSDK;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Implements RepairBillInterface: setActivityData inserts a new remark into the list, and soucess
 * is left empty.
 */
public class RenterBillDetailActivity extends BaseActivity implements RepairFollowDialogFragment.RepairBillInterface {
    /**
     * Bill state chosen by setDetailData: 1 pending receipt, 2 received, 3 pending payment, 4
     * paid. It stays 0 when the operation type is none of 1, 2 or 3. onClick uses 1 and 3 against
     * every other value to choose the edit screen, and also passes it on as the "type" extra.
     */
    private int type = 0;

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.finan_rent_type)
    TextView mFinanRentType;
    @Bind(R.id.finnan_houdetail)
    TextView mFinnanHoudetail;
    @Bind(R.id.finnan_renterinfo)
    TextView mFinnanRenterinfo;
    @Bind(R.id.finan_typetime)
    TextView mFinanTypetime;
    @Bind(R.id.finan_yingshoutime)
    TextView mFinanYingshoutime;
    @Bind(R.id.finan_shishoutime)
    TextView mFinanShishoutime;
    @Bind(R.id.finan_yingshounum)
    TextView mFinanYingshounum;
    @Bind(R.id.finan_shishounum)
    TextView mFinanShishounum;
    @Bind(R.id.finan_paytype)
    TextView mFinanPaytype;
    @Bind(R.id.finan_note)
    TextView mFinanNote;
    @Bind(R.id.ll_yifu)
    LinearLayout mLlYifu;
    @Bind(R.id.tv_finan_pay)
    TextView mTvFinanPay;
    @Bind(R.id.tv_finan_change)
    TextView mTvFinanChange;
    @Bind(R.id.tv_finan_delete)
    TextView mTvFinanDelete;
    @Bind(R.id.ll_bottoom)
    LinearLayout mLlBottoom;
    @Bind(R.id.tv_time_one)
    TextView mTvTimeOne;
    @Bind(R.id.tv_time_two)
    TextView mTvTimeTwo;
    @Bind(R.id.tv_money_two)
    TextView mTvMoneyTwo;
    @Bind(R.id.meter_detail)
    TextView mMeterDetail;
    @Bind(R.id.ll_meter_detail)
    LinearLayout mLlMeterDetail;
    @Bind(R.id.tv_contract)
    TextView mTvContract;
    @Bind(R.id.view_bottom)
    View mViewBottom;
    @Bind(R.id.grid_view)
    GridView mGridView;
    @Bind(R.id.attach_file)
    TextView mAttachFile;
    @Bind(R.id.tv_person_title)
    TextView mTvPersonTitle;
    @Bind(R.id.finan_paytno)
    TextView mFinanPaytno;
    @Bind(R.id.ll_payno)
    LinearLayout mLlPayno;
    @Bind(R.id.tv_contractbill)
    TextView mTvContractbill;
    @Bind(R.id.rv_contractbill)
    RecyclerView mRvContractbill;
    @Bind(R.id.finan_yingshounum_two)
    TextView mFinanYingshounumTwo;
    @Bind(R.id.ll_yingshou)
    LinearLayout mLlYingshou;
    @Bind(R.id.recycler_pro)
    RecyclerView mRecyclerPro;
    @Bind(R.id.tv_delete_remark)
    TextView mTvDeleteRemark;
    @Bind(R.id.finan_rent_type_two)
    TextView mFinanRentTypeTwo;
    @Bind(R.id.ll_finan_rent_type_two)
    LinearLayout mLlFinanRentTypeTwo;
    @Bind(R.id.tv_add_remark_one)
    TextView mTvAddRemarkOne;
    @Bind(R.id.tv_add_remark_two)
    TextView mTvAddRemarkTwo;
    @Bind(R.id.tv_add_remark_three)
    TextView mTvAddRemarkThree;
    @Bind(R.id.ll_fee_limit)
    LinearLayout llFeeLimit;

    @Bind(R.id.ll_fee_toaccount)
    LinearLayout llFeeToaccount;
    @Bind(R.id.tv_fee_toaccount)
    TextView tvFeeToaccount;
    @Bind(R.id.tv_fee_limit)
    TextView tvFeeLimit;

    /**
     * Taken from the "fromwherebill" extra and decides navigation. 1 returns to
     * MeterMatchDetailActivity on back and after voiding. 2 posts a MessageFinanEvent after voiding. 3
     * reopens the contract detail. 4 disables the void button and opens nothing after voiding. Any
     * other value opens RenterBillListActivity after voiding.
     */
    private int mFromwhere;
    /**
     * Used by the detail, share and void requests and by the add-remark dialog.
     */
    private int mItemId;
    private String mIsModify;
    //账单状态
    private String mReceivables_status;
    //操作类型：2 应收，1、3 应付
    private String mOperType;
    /**
     * Attachment image URLs. setDetailData replaces this with the bean's own list, which may be
     * null.
     */
    private List<String> mItemUrlList = new ArrayList<>();

    /**
     * Void confirmation dialog; showSureDialog creates it once, and deleteBill dismisses it on
     * success.
     */
    private PublicTitleDialog mCommonDialog;
    /**
     * Shows remarkItems. The adapter is handed this same list through setNewData, so every list
     * change here is followed by setNewData to redraw.
     */
    private BillRemarksProAdapter mProAdapter;
    private List<BillItemDetailBean.BillRemarksListBean> remarkItems = new ArrayList<>();
    /**
     * Server path of the share image. It stays empty until shareItemsPicUrl succeeds; after that,
     * later shares skip the request.
     */
    private String mPathUrl;
    /**
     * A value of 1 means the bill is under review, and onClick then blocks void, change and pay.
     */
    private int mExamineStatus;
    /**
     * Set to this in initView so other code can reach the current detail screen; each new instance
     * overwrites it.
     */
    public static RenterBillDetailActivity instace = null;

    /**
     * A value of 0 means no linked contract: the contract button is hidden, and onClick shows a
     * data-error toast.
     */
    private int mContractId;
    /**
     * Item status from the server. Status 1 can disable payment and enables sharing for renter
     * bills. Status 4 changes which amount fills the second amount row. Statuses 5, 6, 7 and 8
     * become void, deleted, overdue and frozen in setTopBillStatus, and 5, 6 and 8 also hide the
     * action bar.
     */
    private int mCurrentType;
    /**
     * Contract status; 5 and 11 keep payment enabled for renter bills whose item status is 1.
     */
    private int mContractStatus;
    /**
     * Number of overdue days, shown in the status label when the item status is 7.
     */
    private int mOverdue;
    /**
     * Full detail response. It stays null until initNet succeeds, and the edit and pay screens
     * receive it whole as the "dataBean" extra.
     */
    private BillItemDetailBean mDataBean;
    //1 租客 2 业主
    private int mBillTypeNum;

    @Override
    protected void setContent() {
        // Pans the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_renter_finan_detail);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("账单详情");
        mTvContent.setText("分享给租客");
        mTvContent.setTextColor(getResources().getColor(R.color.color_815beb));
        instace = this;

        Intent intent = getIntent();
        // Defaults to 1 when the extra is absent; a value of 3 relabels the person section as user
        // information.
        mBillTypeNum = intent.getIntExtra("billTypeNum", 1);
        if (3 == mBillTypeNum) {
            mTvPersonTitle.setText("用户信息");
        }
        mItemId = intent.getIntExtra("itemId", 0);
        // Some lists send the id as the text their bean holds.
        if (intent.getStringExtra("itemId") != null) mItemId = Integer.parseInt(intent.getStringExtra("itemId"));
        mFromwhere = intent.getIntExtra("fromwherebill", 0);
        // Callers passing 4 get a void button drawn in semi-transparent white and disabled.
        if (4 == mFromwhere) {
            mTvFinanDelete.setTextColor(Color.parseColor("#50ffffff"));
            mTvFinanDelete.setEnabled(false);
        }
        // These buttons all route to onClick. Whether the share text is shown is decided later, by
        // setDetailData.
        mTvContent.setOnClickListener(this);
        mTvDeleteRemark.setOnClickListener(this);
        mTvFinanPay.setOnClickListener(this);
        mTvFinanChange.setOnClickListener(this);
        mTvFinanDelete.setOnClickListener(this);
        mTvContract.setOnClickListener(this);
        mTvAddRemarkOne.setOnClickListener(this);
        mTvAddRemarkTwo.setOnClickListener(this);
        mTvAddRemarkThree.setOnClickListener(this);
        mRecyclerPro.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares remarkItems, so list edits elsewhere in this class change what it
        // shows.
        mProAdapter = new BillRemarksProAdapter(R.layout.item_repair_pro, remarkItems, this);
        mRecyclerPro.setAdapter(mProAdapter);
        mProAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete icon in a remark row is handled. A remark is deleted only when
                // the user holds bill:remarks:delete, its id is not -1 and operDel is not 1.
                // Example: id 12 with operDel 0 is sent for deletion, while operDel 1 or id -1
                // only shows a cannot-delete toast.
                if (view.getId() == R.id.iv_delete_remark) {
                    if (!SystemUtil.getPermissionInfo("bill:remarks:delete")) {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        return;
                    }
                    int id = remarkItems.get(position).getId();
                    if (-1 != id) {
                        int operDel = remarkItems.get(position).getOperDel();
                        if (operDel != 1) {
                            deleteItemRemark(id, position);
                        } else {
                            Toasty.normal(RenterBillDetailActivity.this, "该备注信息不能删除", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toasty.normal(RenterBillDetailActivity.this, "该备注信息不能删除", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    //删除条目备注
    private void deleteItemRemark(int id, int index) {
        // Deletes one remark on the server; type carries the bill kind so the server can tell
        // renter remarks from owner remarks.
        Map<String, Object> params = new HashMap<>();
        params.put("remarkId", id);
        params.put("type", mBillTypeNum);
        // tag is read from the stored TAG preference with a fixed fallback, and every request in
        // this class builds it the same way.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().billdeleteremarks(params);
        call.enqueue(new retrofit.Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                // Only a successful HTTP response is handled; an API-level error shows the
                // server's message instead.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // The index was captured when the row was tapped, so it is range-checked
                        // before removal. With 3 remarks, index 2 passes (3 >= 3), but index 3
                        // does not and the list is left alone.
                        if (remarkItems != null && remarkItems.size() >= index + 1) {
                            remarkItems.remove(index);
                            mProAdapter.setNewData(remarkItems);
                        }
                    } else {
                        Toasty.normal(RenterBillDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(RenterBillDetailActivity.this, t);
            }
        });
    }

    @Override
    protected void initNet() {
        // Fetches the bill detail; itemType carries the bill kind from the intent.
        Map<String, Object> params = new HashMap<>();
        params.put("itemId", mItemId);
        params.put("itemType", mBillTypeNum);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        Call<ResultBean<BillItemDetailBean>> call = RestClient.getClient().billitemdetail(params);
        call.enqueue(new retrofit.Callback<ResultBean<BillItemDetailBean>>() {
            @Override
            public void onResponse(Response<ResultBean<BillItemDetailBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // The status fields are copied before setDetailData runs, because
                        // setDetailData and onClick read them from the members, not from the bean.
                        mDataBean = response.body().getData();
                        if (mDataBean != null) {
                            mOperType = mDataBean.getOperType();
                            mReceivables_status = mDataBean.getReceivablesStatus();
                            mContractId = mDataBean.getContractId();
                            mCurrentType = mDataBean.getItemStatus();
                            mContractStatus = mDataBean.getContractStatus();
                            mExamineStatus = mDataBean.getExamineStatus();
                            setDetailData();
                            String meterInfo = mDataBean.getMeter();
                            // The meter row stays hidden unless the bill carries meter text.
                            if (!TextUtils.isEmpty(meterInfo)) {
                                mLlMeterDetail.setVisibility(View.VISIBLE);
                                mMeterDetail.setText(meterInfo);
                            }
                        }
                    } else {
                        Toasty.normal(RenterBillDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(RenterBillDetailActivity.this, t);
            }
        });
    }

    private void setDetailData() {
        // Renter bills with item status 1 get a dimmed, disabled pay button unless the contract
        // status is 5 or 11. For example, item status 1 with contract status 3 disables it.
        if (1 == mBillTypeNum && 1 == mCurrentType && 5 != mContractStatus && 11 != mContractStatus) {
            mTvFinanPay.setTextColor(Color.parseColor("#50ffffff"));
            mTvFinanPay.setEnabled(false);
        }
        // Sharing to the renter is offered only for renter bills with item status 1.
        if (1 == mBillTypeNum && mCurrentType == 1) {
            mTvContent.setVisibility(View.VISIBLE);
        } else {
            mTvContent.setVisibility(View.GONE);
        }
        // Void, deleted and frozen bills (statuses 5, 6 and 8) hide the whole action bar and its
        // divider.
        if (5 == mCurrentType || 6 == mCurrentType || 8 == mCurrentType) {
            mViewBottom.setVisibility(View.GONE);
            mLlBottoom.setVisibility(View.GONE);
        }
        if (mContractId == 0) {
            mTvContract.setVisibility(View.GONE);
        } else {
            mTvContract.setVisibility(View.VISIBLE);
        }
        mOverdue = mDataBean.getOverdue();
        // For item status 5, an empty pay date means pending; otherwise, receivables status "1"
        // means pending. Operation type 2 yields the receipt states (type 1 or 2), and 1 or 3
        // yields the payment states (3 or 4). Example: operType "3", item status 7 and receivables
        // status "2" run yifuSetData and set type 4.
        if (TextUtils.equals("2", mOperType)) {
            if (5 == mCurrentType) {
                if (TextUtils.isEmpty(mDataBean.getPayDate())) {
                    daishouSetData();
                    type = 1;
                } else {
                    yishouSetData();
                    type = 2;
                }
            } else {
                if (TextUtils.equals("1", mReceivables_status)) {
                    daishouSetData();
                    type = 1;
                } else {
                    yishouSetData();
                    type = 2;
                }
            }
        } else if (TextUtils.equals("1", mOperType) || TextUtils.equals("3", mOperType)) {
            if (5 == mCurrentType) {
                if (TextUtils.isEmpty(mDataBean.getPayDate())) {
                    daifuSetData();
                    type = 3;
                } else {
                    yifuSetData();
                    type = 4;
                }
            } else {
                if (TextUtils.equals("1", mReceivables_status)) {
                    daifuSetData();
                    type = 3;
                } else {
                    yifuSetData();
                    type = 4;
                }
            }
        }

        //费用归属期限
        String startDate = mDataBean.getStartDate();
        String endDate = mDataBean.getEndDate();
        // The fee period is shown as "start-end" only when both dates exist; otherwise the row
        // keeps the visibility set in the layout.
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            llFeeLimit.setVisibility(View.VISIBLE);
            tvFeeLimit.setText(startDate + "-" + endDate);
        }

        //费用转入账户
        String treatyPayeeStr = mDataBean.getTreatyPayeeStr();
        if (!TextUtils.isEmpty(treatyPayeeStr)) {
            llFeeToaccount.setVisibility(View.VISIBLE);
            tvFeeToaccount.setText(treatyPayeeStr);
        }

        //附件
        mItemUrlList = mDataBean.getItemUrlList();
        // With no attachments, the placeholder text is shown and the grid is hidden.
        if (null != mItemUrlList && mItemUrlList.size() > 0) {
            GridViewImageAdapter gridViewImageAdapter = new GridViewImageAdapter(this, mItemUrlList);
            mGridView.setAdapter(gridViewImageAdapter);
        } else {
            mAttachFile.setVisibility(View.VISIBLE);
            mGridView.setVisibility(View.GONE);
        }

        //备注
        List<BillItemDetailBean.BillRemarksListBean> billRemarksList = mDataBean.getBillRemarksList();
        // The list is cleared before refilling so a reload does not duplicate remarks. When
        // remarks exist, the list and its delete toggle show; otherwise the single note text does.
        remarkItems.clear();
        if (null != billRemarksList && billRemarksList.size() > 0) {
            remarkItems.addAll(billRemarksList);
            mTvDeleteRemark.setVisibility(View.VISIBLE);
            mFinanNote.setVisibility(View.GONE);
            mRecyclerPro.setVisibility(View.VISIBLE);
        } else {
            mTvDeleteRemark.setVisibility(View.GONE);
            mFinanNote.setVisibility(View.VISIBLE);
            mRecyclerPro.setVisibility(View.GONE);
        }
        mProAdapter.setNewData(remarkItems);
    }

    /**
     * Paid-out state: relabels the time and amount rows for payment, then fills the fields it
     * shares with the received state through setYifuYishou.
     */
    private void yifuSetData() {
        mTvTimeOne.setText("应付时间");
        mTvTimeTwo.setText("实付时间");
        mTvMoneyTwo.setText("应付金额");
        setTopBillStatus("已付");
        mFinanRentTypeTwo.setText("已付");
        mFinanYingshounum.setTextColor(getResources().getColor(R.color.color_815beb));
        setYifuYishou();
    }

    /**
     * Pending-payment state: hides the settled section, renames the action button to pay, then
     * fills the shared fields through setDaishouDaifu.
     */
    private void daifuSetData() {
        mLlYifu.setVisibility(View.GONE);
        mTvTimeOne.setText("应付时间");
        mTvFinanPay.setText("付款");
        setTopBillStatus("待付");
        mFinanRentTypeTwo.setText("待付");
        mFinanYingshounum.setTextColor(getResources().getColor(R.color.color_ff9900));
        setDaishouDaifu();
    }

    /**
     * Received state; it also shows the receivable amount in its own row, next to the paid amount
     * that setYifuYishou writes.
     */
    private void yishouSetData() {
        mFinanYingshounum.setTextColor(getResources().getColor(R.color.color_815beb));
        setTopBillStatus("已收");
        mFinanRentTypeTwo.setText("已收");
        if (mDataBean != null) {
            mLlYingshou.setVisibility(View.VISIBLE);
            mFinanYingshounumTwo.setText(StringUtil.formatInt(mDataBean.getAmountReceivable()));
        }
        setYifuYishou();
    }

    /**
     * Pending-receipt state; it matches daifuSetData but uses receivable labels and keeps the pay
     * button's layout text.
     */
    private void daishouSetData() {
        mLlYifu.setVisibility(View.GONE);
        mTvTimeOne.setText("应收时间");
        setTopBillStatus("待收");
        mFinanRentTypeTwo.setText("待收");
        mFinanYingshounum.setTextColor(getResources().getColor(R.color.color_ff9900));
        setDaishouDaifu();
    }

    //账单状态
    private void setTopBillStatus(String type) {
        // Item statuses 5 to 8 replace the given label with void, deleted, overdue N days or
        // frozen, and show the second status row, which callers fill with the given label. Any
        // other status shows the given label itself: orange for pending, purple for settled.
        if (5 == mCurrentType) {
            mLlFinanRentTypeTwo.setVisibility(View.VISIBLE);
            mFinanRentType.setText("作废");
            mFinanRentType.setTextColor(getResources().getColor(R.color.color_737175));
        } else if (6 == mCurrentType) {
            mLlFinanRentTypeTwo.setVisibility(View.VISIBLE);
            mFinanRentType.setText("已删除");
            mFinanRentType.setTextColor(getResources().getColor(R.color.color_737175));
        } else if (7 == mCurrentType) {
            mLlFinanRentTypeTwo.setVisibility(View.VISIBLE);
            // Example: an overdue count of 3 shows "逾3天".
            mFinanRentType.setText("逾" + mOverdue + "天");
            mFinanRentType.setTextColor(getResources().getColor(R.color.color_ff5162));
        } else if (8 == mCurrentType) {
            mLlFinanRentTypeTwo.setVisibility(View.VISIBLE);
            mFinanRentType.setText("冻结");
            mFinanRentType.setTextColor(getResources().getColor(R.color.color_75aeff));
        } else {
            mFinanRentType.setText(type);
            if ("待收".equals(type) || "待付".equals(type)) {
                mFinanRentType.setTextColor(getResources().getColor(R.color.color_ff9900));
            } else if ("已收".equals(type) || "已付".equals(type)) {
                mFinanRentType.setTextColor(getResources().getColor(R.color.color_815beb));
            }
        }
    }

    /**
     * Fills the settled layout. It hides the pay button and the third add-remark button and shows
     * the second one. It then writes the house, person, period, dates, amounts, pay way, remarks,
     * pay number and related bills from mDataBean.
     */
    private void setYifuYishou() {
        //隐藏付款按钮
        mTvFinanPay.setVisibility(View.GONE);
        //隐藏添加备注三，显示添加备注二
        mTvAddRemarkThree.setVisibility(View.GONE);
        mTvAddRemarkTwo.setVisibility(View.VISIBLE);
        if (mDataBean != null) {
            if (!TextUtils.isEmpty(mDataBean.getHouseName())) {
                mFinnanHoudetail.setText(mDataBean.getHouseName());
            } else {
                mFinnanHoudetail.setText("暂无");
            }

            int billItemType = mDataBean.getItemType();
            if (2 == billItemType) {
                mTvPersonTitle.setText("业主信息");
            }
            // Person text is "暂无" (none) when name and phone are both empty. Otherwise it is the
            // name and phone joined by two spaces, or only the phone when the name is null.
            if (TextUtils.isEmpty(mDataBean.getName()) && TextUtils.isEmpty(mDataBean.getPhone())) {
                mFinnanRenterinfo.setText("暂无");
            } else {
                if (mDataBean.getName() != null) {
                    mFinnanRenterinfo.setText(mDataBean.getName() + "  " + mDataBean.getPhone());
                } else {
                    mFinnanRenterinfo.setText(mDataBean.getPhone());
                }
            }


            // Period text is the sign name, followed by "(start-end)" when a period start date
            // exists.
            if (TextUtils.isEmpty(mDataBean.getPeriodsStartDate())) {
                mFinanTypetime.setText(mDataBean.getSignName());
            } else {
                mFinanTypetime.setText(mDataBean.getSignName() + "(" + mDataBean.getPeriodsStartDate() + "-" + mDataBean.getPeriodsEndDate() + ")");
            }
            mFinanYingshoutime.setText(TextUtils.isEmpty(mDataBean.getRentDate()) ? "暂无" : mDataBean.getRentDate());
            mFinanShishoutime.setText(mDataBean.getPayDate());
            mFinanYingshounum.setText(StringUtil.formatInt(mDataBean.getPaidAmount()));
            // Item status 4 shows the receivable amount as the second amount; other statuses show
            // the paid amount in both rows.
            if (4 == mCurrentType) {
                mFinanShishounum.setText(StringUtil.formatInt(mDataBean.getAmountReceivable()));
            } else {
                mFinanShishounum.setText(StringUtil.formatInt(mDataBean.getPaidAmount()));
            }
            mFinanPaytype.setText(mDataBean.getPayWayStr());
            // Pay ways 7 and 1 leave only the first add-remark button, styled as the main action;
            // the change and void buttons are hidden.
            if (7 == mDataBean.getPayWay() || 1 == mDataBean.getPayWay()) {
                mTvFinanChange.setVisibility(View.GONE);
                mTvAddRemarkOne.setVisibility(View.VISIBLE);
                mTvAddRemarkTwo.setVisibility(View.GONE);
                mTvFinanDelete.setVisibility(View.GONE);
                mTvAddRemarkOne.setBackgroundColor(getResources().getColor(R.color.color_815beb));
                mTvAddRemarkOne.setTextColor(getResources().getColor(R.color.color_white));
            }

            if (!TextUtils.isEmpty(mDataBean.getRemarks())) {
                mFinanNote.setText(mDataBean.getRemarks());
            } else {
                mFinanNote.setText("暂无");
            }
            mTvFinanChange.setBackgroundColor(getResources().getColor(R.color.color_815beb));
            mTvFinanChange.setTextColor(getResources().getColor(R.color.color_white));
            mLlPayno.setVisibility(View.VISIBLE);
            // The pay-number row is always shown for settled bills, with "暂无" when the bill has no
            // number.
            if (TextUtils.isEmpty(mDataBean.getPayNo())) {
                mFinanPaytno.setText("暂无");
            } else {
                mFinanPaytno.setText(mDataBean.getPayNo());
            }

            final List<BillItemDetailBean.RelationItemListBean> relationItemList = mDataBean.getRelationItemList();
            // Related bills are listed with their period and "sign name:amount元". Tapping one
            // opens another detail screen for that bill, passing its own item type and caller code
            // 2.
            if (null != relationItemList && relationItemList.size() > 0) {
                mTvContractbill.setVisibility(View.VISIBLE);
                mRvContractbill.setVisibility(View.VISIBLE);
                mRvContractbill.setLayoutManager(new LinearLayoutManager(this));
                CommonAdapter<BillItemDetailBean.RelationItemListBean> billComAdapter = new CommonAdapter<BillItemDetailBean.RelationItemListBean>(this, R.layout.item_finanbill_contract, relationItemList) {
                    @Override
                    protected void convert(ViewHolder helper, BillItemDetailBean.RelationItemListBean billItemsBean, int position) {
                        helper.setText(R.id.tv_contractbill_time, billItemsBean.getPeriodsStartDate() + "-" + billItemsBean.getPeriodsEndDate());
                        helper.setText(R.id.tv_contractbill_name, billItemsBean.getSignName() + ":" + StringUtil.formatInt(billItemsBean.getAmountReceivable()) + "元");
                    }
                };
                mRvContractbill.setAdapter(billComAdapter);
                billComAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        //跳转到详情
                        startActivity(new Intent(RenterBillDetailActivity.this, RenterBillDetailActivity.class).putExtra("billTypeNum", relationItemList.get(position).getItemType()).putExtra("fromwherebill", 2).putExtra("itemId", relationItemList.get(position).getId()));
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
            }
        }

        if (8 == mCurrentType) {
            mFinanRentType.setText("冻结");
            mFinanRentType.setTextColor(getResources().getColor(R.color.color_75aeff));
        }
    }

    /**
     * Fills the pending layout: a white action bar with dark text, a purple pay button, and the
     * house, person, period, due date, receivable amount and remarks. Unlike the settled layout,
     * the person text is "暂无" whenever the name is empty, even if a phone exists.
     */
    private void setDaishouDaifu() {
        mLlBottoom.setBackgroundColor(getResources().getColor(R.color.color_white));
        mTvFinanDelete.setTextColor(getResources().getColor(R.color.color_171422));
        mTvContract.setTextColor(getResources().getColor(R.color.color_171422));
        mTvFinanPay.setBackgroundColor(getResources().getColor(R.color.color_815beb));
        if (mDataBean != null) {
            if (!TextUtils.isEmpty(mDataBean.getHouseName())) {
                mFinnanHoudetail.setText(mDataBean.getHouseName());
            } else {
                mFinnanHoudetail.setText("暂无");
            }


            int billItemType = mDataBean.getItemType();
            if (2 == billItemType) {
                mTvPersonTitle.setText("业主信息");
            }
            mFinnanRenterinfo.setText(TextUtils.isEmpty(mDataBean.getName()) ? "暂无" : mDataBean.getName() + "  " + mDataBean.getPhone());
        }

        if (TextUtils.isEmpty(mDataBean.getPeriodsStartDate())) {
            mFinanTypetime.setText(mDataBean.getSignName());
        } else {
            mFinanTypetime.setText(mDataBean.getSignName() + "(" + mDataBean.getPeriodsStartDate() + "-" + mDataBean.getPeriodsEndDate() + ")");
        }
        mFinanYingshoutime.setText(!TextUtils.isEmpty(mDataBean.getRentDate()) ? mDataBean.getRentDate() : "暂无");
        mFinanYingshounum.setText(StringUtil.formatInt(mDataBean.getAmountReceivable()));
        if (!TextUtils.isEmpty(mDataBean.getRemarks())) {
            mFinanNote.setText(mDataBean.getRemarks());
        } else {
            mFinanNote.setText("暂无");
        }
    }

    @Override
    protected void initAct() {

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.tv_content:
                // The share image is fetched only once; later taps reuse mPathUrl and go straight
                // to the platform picker.
                if (TextUtils.isEmpty(mPathUrl)) {
                    shareItemsPicUrl();
                } else {
                    shareBottomDialog();
                }
                break;
            case R.id.tv_delete_remark:
                // Toggles remark edit mode. The flag starts true, so the first tap sets the label
                // to "删除" and passes false to the adapter; the next tap sets "完成" and passes true.
                if (mClickDelete) {
                    mClickDelete = false;
                    mTvDeleteRemark.setText("删除");
                    mProAdapter.setRefreshDelte(false);
                } else {
                    mClickDelete = true;
                    mTvDeleteRemark.setText("完成");
                    mProAdapter.setRefreshDelte(true);
                }
                break;
            case R.id.tv_contract:
                //跳转到合同页面
                if (mContractId == 0) {
                    Toasty.normal(this, "数据异常，请稍后再试", Toast.LENGTH_LONG).show();
                } else {
                    // The bill kind selects the contract screen and the permission it needs; any
                    // other kind has no contract screen.
                    if (1 == mBillTypeNum) {
                        //判断是否开通租客合同控制权限
                        if (!SystemUtil.getPermissionInfo("contract:customer:viewer")) {
                            showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                            return;
                        }
                        startActivity(new Intent(this, LeaseDetailActivity.class).putExtra("position", "1").putExtra("contractId", mContractId));
                    } else if (2 == mBillTypeNum) {
                        if (!SystemUtil.getPermissionInfo("contract:owner:viewer")) {
                            showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                            return;
                        }
                        startActivity(new Intent(this, OwnerContDetailActivity.class).putExtra("position", "1").putExtra("contractId", mContractId));
                    } else {
                        Toasty.normal(this, "当前账单没有合同", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.tv_add_remark_one:
            case R.id.tv_add_remark_two:
            case R.id.tv_add_remark_three:
                // All three add-remark buttons open the same dialog, passing the item id, 3 and
                // the bill kind.
                if (!SystemUtil.getPermissionInfo("bill:remarks:add")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    return;
                }
                //弹出添加备注窗口
                RepairFollowDialogFragment.getInstance(mItemId, 3, mBillTypeNum).show(getSupportFragmentManager(), "elebill");
                break;
            case R.id.tv_finan_delete:
                // Voiding needs the bill:cancel permission and a bill that is not under review; it
                // then goes through the confirmation dialog.
                if (!SystemUtil.getPermissionInfo("bill:cancel")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    return;
                }
                if (1 == mExamineStatus) {
                    showBasePublicTitleDialog(1, "账单正在审核中,暂不能操作");
                } else {
                    showSureDialog();
                }
                break;
            case R.id.tv_finan_change:
                if (!SystemUtil.getPermissionInfo("bill:update")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    return;
                }
                if (1 == mExamineStatus) {
                    showBasePublicTitleDialog(1, "账单正在审核中,暂不能操作");
                } else {
                    // Pending states (1 and 3) edit through RenterBillStatusActivity and need
                    // bill:update:daipaid. Any other type, including 0, uses
                    // RenterBillShouKActivity and needs bill:update:yipaid. Both screens get
                    // action_statu 4, the bean, type and the bill kind, plus mFromwhere under the
                    // "isAddwatermeter" key.
                    if (type == 1 || type == 3) {
                        if (!SystemUtil.getPermissionInfo("bill:update:daipaid")) {
                            showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                            return;
                        }
                        intent = new Intent(this, RenterBillStatusActivity.class);
                        intent.putExtra("isAddwatermeter", mFromwhere);
                        intent.putExtra("action_statu", 4);
                        intent.putExtra("dataBean", mDataBean);
                        intent.putExtra("type", type);
                        intent.putExtra("billTypeNum", mBillTypeNum);
                        startActivity(intent);
                    } else {
                        if (!SystemUtil.getPermissionInfo("bill:update:yipaid")) {
                            showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                            return;
                        }
                        intent = new Intent(this, RenterBillShouKActivity.class);
                        intent.putExtra("isAddwatermeter", mFromwhere);
                        intent.putExtra("action_statu", 4);
                        intent.putExtra("dataBean", mDataBean);
                        intent.putExtra("type", type);
                        intent.putExtra("billTypeNum", mBillTypeNum);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.tv_finan_pay:
                if (1 == mExamineStatus) {
                    showBasePublicTitleDialog(1, "账单正在审核中,暂不能操作");
                } else {
                    // Pending receivables (operation type 2 with receivables status "1") open the
                    // collect flow with action_statu 1 and need bill:receivables. Every other case
                    // opens action_statu 2 and needs bill:pay.
                    if (TextUtils.equals("2", mOperType) && TextUtils.equals("1", mReceivables_status)) {
                        if (!SystemUtil.getPermissionInfo("bill:receivables")) {
                            showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                            return;
                        }
                        intent = new Intent(this, RenterBillShouKActivity.class);
                        intent.putExtra("isAddwatermeter", mFromwhere);
                        intent.putExtra("action_statu", 1);
                        intent.putExtra("dataBean", mDataBean);
                        intent.putExtra("billTypeNum", mBillTypeNum);
                        startActivity(intent);
                    } else {
                        if (!SystemUtil.getPermissionInfo("bill:pay")) {
                            showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                            return;
                        }
                        intent = new Intent(this, RenterBillShouKActivity.class);
                        intent.putExtra("isAddwatermeter", mFromwhere);
                        intent.putExtra("action_statu", 2);
                        intent.putExtra("dataBean", mDataBean);
                        intent.putExtra("billTypeNum", mBillTypeNum);
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    //分享获取图片链接地址
    private void shareItemsPicUrl() {
        // Shows loading, asks the server for the bill's share image path, caches it in mPathUrl,
        // then opens the share picker.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("itemIds", mItemId);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<ItemMeterBean>> call = RestClient.getClient().contractshareitems(params);
        call.enqueue(new retrofit.Callback<ResultBean<ItemMeterBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ItemMeterBean>> response, Retrofit retrofit) {
                // Loading is dismissed as soon as any HTTP response arrives, before the result is
                // checked.
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        mPathUrl = response.body().getData().getPathUrl();
                        shareBottomDialog();
                    } else {
                        Toasty.normal(RenterBillDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(RenterBillDetailActivity.this, t);
            }
        });
    }

    /**
     * Runs the default back handling; for caller code 1 it also opens MeterMatchDetailActivity,
     * then finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (1 == mFromwhere) {
            startActivity(new Intent(this, MeterMatchDetailActivity.class));
        }
        finish();
    }

    /**
     * Builds a bottom sheet with bottom gravity, no decor padding, full width, a slide animation
     * and a transparent background, so only the dialog's own layout shows.
     */
    private void shareBottomDialog() {
        final ShareBottomDialog dialog = new ShareBottomDialog(this, R.style.updatedialogstyle);
        Window window = dialog.getWindow();
        //底部弹出，设置宽度与显示动画
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.AnimBootom);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        dialog.setSwitchClickLiener(new ShareBottomDialog.SwitchClickLiener() {
            @Override
            public void switchClick(int position, String content) {
                dialog.dismiss();
                // Option 1 shares to the platform named "Alipay" and option 2 to "Wechat"; any
                // other position only closes the sheet.
                if (position == 1) {
                    shareWechat("Alipay");
                } else if (position == 2) {
                    shareWechat("Wechat");
                }
            }
        });
        dialog.show();
    }

    /**
     * Records policy consent with the share SDK before any share. It picks the platform when one
     * is given, turns off SSO authorization and shares the cached image with a fixed title.
     */
    private void shareWechat(String platform) {
        MobSDK.submitPolicyGrantResult(true, null);
        OnekeyShare oks = new OnekeyShare();
        if (platform != null) {
            oks.setPlatform(platform);
        }
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        oks.setTitle("房总管管家");
        // The image URL is a fixed host prefix followed by mPathUrl; both routes into the share
        // sheet assign mPathUrl first.
        oks.setImageUrl("https://oss.rental-manager.example" + mPathUrl);
        oks.show(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The annotated view fields are bound only after the base class's onCreate has returned.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void soucess() {

    }

    /**
     * Remark edit-mode flag, flipped by the delete-remark button.
     */
    private boolean mClickDelete = true;

    /**
     * Turns the given remark into a list row at position 0 and shows the remark list. setNewData
     * runs even for a null remark, so the adapter always redraws the current list.
     */
    @Override
    public void setActivityData(BillRemarkBean remarkBean) {
        if (remarkBean != null) {
            BillItemDetailBean.BillRemarksListBean remarksListBean = new BillItemDetailBean.BillRemarksListBean();
            remarksListBean.setId(remarkBean.getId());
            remarksListBean.setRemarks(remarkBean.getRemarks());
            remarksListBean.setRemarkTime(remarkBean.getRemarkTime());
            remarkItems.add(0, remarksListBean);
            mTvDeleteRemark.setVisibility(View.VISIBLE);
            mRecyclerPro.setVisibility(View.VISIBLE);
            mFinanNote.setVisibility(View.GONE);
        }
        mProAdapter.setNewData(remarkItems);
    }

    /**
     * Voids the bill on the server, sending its id and kind.
     */
    private void deleteBill() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("itemId", mItemId);
        params.put("itemType", mBillTypeNum);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().financedeletebill(params);
        call.enqueue(new retrofit.Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // On success it shows the server's message, closes the confirmation
                        // dialog, opens the screen chosen by mFromwhere and finishes this one.
                        Toasty.normal(RenterBillDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        mCommonDialog.dismiss();
                        if (1 == mFromwhere) {
                            startActivity(new Intent(RenterBillDetailActivity.this, MeterMatchDetailActivity.class));
                        } else if (2 == mFromwhere) {
                            EventBus.getDefault().post(new MessageFinanEvent(2, "renterbill"));
                        } else if (3 == mFromwhere) {
                            // For caller 3, bill kind 1 reopens the lease detail and kind 2 the
                            // owner contract detail, both with isRefresh 1; any other kind opens
                            // nothing.
                            if (1 == mBillTypeNum) {
                                startActivity(new Intent(RenterBillDetailActivity.this, LeaseDetailActivity.class).putExtra("isRefresh", 1));
                            } else if (2 == mBillTypeNum) {
                                startActivity(new Intent(RenterBillDetailActivity.this, OwnerContDetailActivity.class).putExtra("isRefresh", 1));
                            }
                        } else if (4 != mFromwhere) {
                            startActivity(new Intent(RenterBillDetailActivity.this, RenterBillListActivity.class));
                        }
                        RenterBillDetailActivity.this.finish();
                    } else {
                        Toasty.normal(RenterBillDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(RenterBillDetailActivity.this, t);
            }
        });
    }

    /**
     * Creates the dialog once and reuses it. Its text and listeners are set again on each call, so
     * a second void attempt works on the same instance.
     */
    private void showSureDialog() {
        if (mCommonDialog == null) {
            mCommonDialog = new PublicTitleDialog(this, R.style.update_dialog);
        }
        mCommonDialog.showTitleText(true)
                .setContentText("确定要作废这个账单信息吗？")
                .showCancelButton(true)
                .setConfirmText("确定")
                .setCancelText("取消");
        mCommonDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                mCommonDialog.dismiss();
            }
        });
        mCommonDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                // Confirming starts deleteBill; the dialog stays open until that request succeeds.
                deleteBill();
            }
        });
        mCommonDialog.show();
    }
}
