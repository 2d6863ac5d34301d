/*
 * Loads one owner contract's bills and lets the user first record an out-of-contract rent-free
 * period (start date, end date, amount) and then switch to correcting those bills. initData
 * fetches the list and hands its type to the adapter. The add-bill child button opens
 * RegisterAddBillActivity for request 1101, and a 1102 result reloads in correction mode; a
 * confirmed delete from refreshData, through showSureDialog and deleteBill, reloads the same way.
 * visibleType (1 rent-free, 2 correction) is shared by onClick, onBackPressed and the submit
 * callback. The single time picker fills the start or end field according to isTimeFlag.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.TimeDateUtils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.RegisterAddBillActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fiancil.OwnerFeeBillBean;
import com.pelmetro.library.bean.lease.AddLeaseStartBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * des :业主账单，设置免租与修正账单
 */
public class OwnerFeeBillActivity extends BaseActivity {

    //时间选择器可选的最晚日期
    private String mEndtimeStr;
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.rv)
    RecyclerView mRv;
    @Bind(R.id.sure)
    TextView mSure;
    /**
     * Backing list shared with the adapter; initData clears and refills it on each successful
     * response, and setEmpty and refreshData read it by position.
     */
    private List<OwnerFeeBillBean.OwnerBillBean> items=new ArrayList<>();
    private OwnerFeeBillAdapter mFeeAdapter;

    @Bind(R.id.set_start_time)
    TextView mSetStartTime;
    @Bind(R.id.set_end_time)
    TextView mSetEndTime;
    @Bind(R.id.edit_money)
    EditText mEditMoney;
    @Bind(R.id.save_billandchange)
    TextView saveBillandchange;

    /**
     * Created on first use and then reused by both the leave prompt and the delete prompt.
     */
    private PublicTitleDialog mCommonDialog;
    /**
     * Payment list taken from the "paySign" extra and passed on unchanged to
     * RegisterAddBillActivity when a bill is added.
     */
    private List<AddLeaseStartBean.PaymentsBean> listFeeNamebean;
    /**
     * Formatted start date saved from the picker. The end-date check converts it back to
     * milliseconds, so it must be set before an end date is picked; onClick enforces this by
     * requiring start text first.
     */
    private String starttimeStr;
    private int isTimeFlag=1;//1表示开始时间，2表示结束时间


    @Override
    protected void setContent() {
        setContentView(R.layout.owner_setfee_bill);
    }

    @Override
    protected void initView() {
        mBack.setOnClickListener(this);
        mSetStartTime.setOnClickListener(this);
        mSetEndTime.setOnClickListener(this);
        saveBillandchange.setOnClickListener(this);
        mSure.setOnClickListener(this);
        mTvTittle.setText("设置免租");
        // contractId falls back to 0 when the extra is absent.
        mContractId = getIntent().getLongExtra("contractId",0);
        mEndtimeStr = getIntent().getStringExtra("endtimeStr");
        listFeeNamebean = (List<AddLeaseStartBean.PaymentsBean>) getIntent().getSerializableExtra("paySign");
        // Must run after endtimeStr is read, because the picker's latest selectable date is fixed
        // from it when the picker is built.
        initTimePicker();

    }

    @Override
    protected void initAct() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mFeeAdapter = new OwnerFeeBillAdapter(R.layout.item_set_fee, items,this);
        mRv.setAdapter(mFeeAdapter);

        // Only the add-bill child is handled. It sends the row's periodsStartDate and its id as
        // zhangqiId, with addbilltype 2 and request code 1101, which onActivityResult pairs with
        // result 1102.
        mFeeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_add_bill_owner://添加小账单
                        startActivityForResult(new Intent(OwnerFeeBillActivity.this,RegisterAddBillActivity.class)
                                .putExtra("paySign", (Serializable) listFeeNamebean)
                                .putExtra("periodsStartDate", items.get(position).getPeriodsStartDate())
                                .putExtra("zhangqiId", items.get(position).getId())
                                .putExtra("contractId",mContractId)
                                .putExtra("addbilltype",2),1101);
                        break;
                }
            }
        });
    }

    /**
     * Handles the delete icon inside a row. childPosition selects the bill period in items and
     * itemPosition selects the entry in that period's owner contract bill items; that entry's id
     * goes to showSureDialog, which asks before deleting.
     */
    public  void refreshData(View view, int childPosition, int itemPosition) {
        switch (view.getId()){
            case R.id.delete_iv:
                int itemid = items.get(childPosition).getFmOwnerContractBillItems().get(itemPosition).getId();
                showSureDialog(itemid);
                break;
        }
    }

    @Override
    protected void initNet() {
        // Starts in rent-free mode, matching the initial visibleType of 1.
        initData(1);
    }

    /**
     *
     * @param type 1：设置免租的业主账单初始化，2：修正账单的业主账单
     */
    private void initData(final int type){
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        Map<String, Object> params = new HashMap<>(1);
        params.put("contractId",mContractId);
        // The tag comes from the stored TAG preference, with the fixed string as the fallback when
        // none is stored.
        params.put("tag",PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<OwnerFeeBillBean>> call = RestClient.getClient().ownefeebill(params);
        call.enqueue(new Callback<ResultBean<OwnerFeeBillBean>>() {
            @Override
            public void onResponse(Response<ResultBean<OwnerFeeBillBean>> response, Retrofit retrofit) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // A non-success HTTP response only closes the loading dialog and leaves the list
                // as it was.
                if (response.isSuccess()) {
                    // items is cleared even when the returned list is null, so a null result shows
                    // as an empty list.
                    if (response.body().getApiResult().isSuccess()) {
                        List<OwnerFeeBillBean.OwnerBillBean> data = response.body().getData().getOwnerBill();
                        items.clear();
                        if (data != null){
                            items.addAll(data);
                        }
                        // The type is handed to the adapter before setNewData, so it is already in
                        // place when the new rows are set.
                        mFeeAdapter.setAdpterType(type);
                        mFeeAdapter.setNewData(items);
                    } else {
                        mFeeAdapter.loadMoreFail();
                        Toasty.normal(OwnerFeeBillActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    // Runs after both API branches, so a failed API result with no earlier rows
                    // still shows the empty view.
                    setEmpty();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // On network failure the old rows stay in items, so the empty view appears only if
                // there were none.
                mFeeAdapter.loadMoreFail();
                isNetworkAvailable(OwnerFeeBillActivity.this, t);
                setEmpty();
            }
        });
    }

    /**
     * 列表为空时显示空视图
     */
    public void setEmpty(){
        // Does nothing while rows exist. When the list is empty, setNewData(null) clears the
        // adapter before the empty view with the no-records text is attached.
        if (items.size()==0) {
            View view = LayoutInflater.from(this).inflate(R.layout.taexs_empty_view,null,false);
            TextView Tv = (TextView) view.findViewById(R.id.tv);
            Tv.setText("暂无记录");
            mFeeAdapter.setNewData(null);
            mFeeAdapter.setEmptyView(view);
        }
    }

    /**
     * Moves from 1 to 2 when the correct-bill button reloads the list, and never back. It decides
     * what confirm and back do.
     */
    private int visibleType=1;//1:设置免租，2:修正账单

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.sure://点击确定生成账单
                if (1==visibleType){
                    String edittobillS = mEditMoney.getText().toString();
                    // In rent-free mode, confirming with any field blank skips the submit. It
                    // opens OwnerContractManActivity with status 1 and finishes, the same exit
                    // that correction mode always takes.
                    if (TextUtils.isEmpty(mSetStartTime.getText().toString())||
                            TextUtils.isEmpty(mSetEndTime.getText().toString())||
                            TextUtils.isEmpty(edittobillS)
                            ){
                        startActivity(new Intent(OwnerFeeBillActivity.this,OwnerContractManActivity.class)
                                .putExtra("status",1).putExtra("typename","生效中"));
                        finish();
                        return;
                    }
                    // An amount that is not a number, or exactly zero, is rejected before
                    // submitting.
                    double money;
                    try {
                        money = Double.parseDouble(edittobillS);
                    } catch (NumberFormatException e) {
                        money = 0.0;
                    }
                    // For example "abc" falls back to 0.0 and "0.00" parses to 0.0, so both are
                    // rejected; "12.5" goes on to setContractOutFee(1).
                    if (0.0==money){
                        Toasty.normal(OwnerFeeBillActivity.this, "合同外免租金额不合法", Toast.LENGTH_LONG).show();
                        return;
                    }
                    setContractOutFee(1);
                }else{
                    startActivity(new Intent(OwnerFeeBillActivity.this,OwnerContractManActivity.class)
                            .putExtra("status",1).putExtra("typename","生效中"));
                    finish();
                }
                break;
            case R.id.back:
                // Routed through onBackPressed so this button behaves like the system back key and
                // prompts in rent-free mode.
                onBackPressed();
                break;
            case R.id.save_billandchange:
                //修正账单
                String edittobill = mEditMoney.getText().toString();
                // With incomplete rent-free input the list just reloads in correct-bill mode.
                // Otherwise the rent-free period is submitted first and the switch to correct-bill
                // mode and the reload follow its success.
                if (TextUtils.isEmpty(mSetStartTime.getText().toString())||
                        TextUtils.isEmpty(mSetEndTime.getText().toString())||
                        TextUtils.isEmpty(edittobill)
                        ){
                    // Entering correction mode hides the rent-free inputs and this button, so
                    // neither can be used again on this screen.
                    visibleType=2;
                    mTvTittle.setText("修正账单");
                    llSetContractout.setVisibility(View.GONE);
                    saveBillandchange.setVisibility(View.GONE);
                    initData(2);
                    return;
                }
                double moneyChange;
                try {
                    moneyChange = Double.parseDouble(edittobill);
                } catch (NumberFormatException e) {
                    moneyChange = 0.0;
                }
                if (0.0==moneyChange){
                    Toasty.normal(OwnerFeeBillActivity.this, "合同外免租金额不合法", Toast.LENGTH_LONG).show();
                    return;
                }
                setContractOutFee(2);
                break;
            case R.id.set_start_time:
                // Tells the shared picker's callback to fill the start field.
                isTimeFlag=1;
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;
            case R.id.set_end_time:
                // An end date cannot be chosen before a start date, because the end check in
                // onTimeSelect compares against starttimeStr.
                if (TextUtils.isEmpty(mSetStartTime.getText().toString())){
                    Toasty.normal(OwnerFeeBillActivity.this, "请先选择合同外免租开始时间", Toast.LENGTH_LONG).show();
                    return;
                }
                isTimeFlag=2;
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;
        }
    }

    /**
     * Container of the rent-free inputs, hidden once correction mode starts.
     */
    @Bind(R.id.ll_set_contractout)
    LinearLayout llSetContractout;

    /**
     * Contract id from the launch intent, 0 when absent; it is sent with both the list request and
     * the rent-free request.
     */
    private long mContractId;
    /**
     * 1：设置免租后完成，2：修正账单
     */
    private void setContractOutFee(final int clickType){
        // Both callers reject blank fields and amounts that are non-numeric or zero before
        // calling, so the parse below gets a number. The dates are sent as the picker's formatted
        // text.
        Map<String, Object> params = new HashMap<>(1);
        params.put("contractId",mContractId);
        params.put("startDateStr",mSetStartTime.getText().toString());
        params.put("endDateStr",mSetEndTime.getText().toString());
        // Sent as a double parsed from the field, so "12.5" becomes 12.5.
        params.put("discountMoney",Double.parseDouble(mEditMoney.getText().toString()));
        params.put("tag",PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().addownerdisconf(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofitInstance) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(OwnerFeeBillActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        /**
                         * 1:设置免租完成，回到生效中列表，2：重新获取数据
                         */
                        if (1==clickType){
                            startActivity(new Intent(OwnerFeeBillActivity.this,OwnerContractManActivity.class)
                                    .putExtra("status",1).putExtra("typename","生效中"));
                            finish();
                        }else if (2==clickType){
                            //重新获取数据
                            visibleType=2;
                            // Same mode switch as the blank-input path in onClick, but done only
                            // after the server accepts the rent-free period.
                            mTvTittle.setText("修正账单");
                            llSetContractout.setVisibility(View.GONE);
                            saveBillandchange.setVisibility(View.GONE);
                            initData(clickType);
                        }


                    } else {
                        // On a rejected request the inputs are kept, so the user can edit them and
                        // try again.
                        Toasty.normal(OwnerFeeBillActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
            @Override
            public void onFailure(Throwable t) {
                // A network failure is only reported through isNetworkAvailable; the mode and
                // inputs stay unchanged.
                isNetworkAvailable(OwnerFeeBillActivity.this, t);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads in correction mode only when request 1101 returns result code 1102; any other
        // result, including a cancel, leaves the list as it is.
        if (requestCode==1101&&resultCode==1102){
            initData(2);
        }
    }

    private TimePickerView pvCustomTime;
    /**
     * Builds the one picker shared by both date fields. It opens on today, and its range runs from
     * 1 January 2010 to endtimeStr when that is given, otherwise to 20 December ten years after
     * the current year.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        int year = selectedDate.get(Calendar.YEAR);
        int month = selectedDate.get(Calendar.MONTH) + 1;
        int day = selectedDate.get(Calendar.DAY_OF_MONTH);
        Calendar startDate = Calendar.getInstance();
        startDate.set(2010, 0, 1);
        Calendar endDate = Calendar.getInstance();
        if (!TextUtils.isEmpty(mEndtimeStr)){
            // endtimeStr must be year-month-day separated by hyphens. Calendar months are
            // zero-based, so a month part of 3 becomes index 2, which is March.
            String[] split = mEndtimeStr.split("-");
            int y20 = Integer.parseInt(split[0]);
             int month20 = Integer.parseInt(split[1])-1;
             int day20 = Integer.parseInt(split[2]);
            endDate.set(y20,month20,day20);
        }else{
            endDate.set(year + 10, 11, 20);
        }
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The start branch stores both the field text and starttimeStr. The end branch
                // accepts only a moment strictly later than the start, converted back with
                // TimeDateUtils.getCurentMill; otherwise it shows a toast and leaves the end field
                // unchanged.
                long currentTime = date.getTime();
                String stime = MyTimeUtils.fromatTime(currentTime);
                if (1==isTimeFlag){//合同外免租第一个时间
                    starttimeStr=stime;
                    mSetStartTime.setText(TextUtils.isEmpty(stime)?"":stime);
                }else if (2==isTimeFlag){
                    if (TimeDateUtils.getCurentMill(starttimeStr)<currentTime){
                        mSetEndTime.setText(TextUtils.isEmpty(stime)?"":stime);
                    }else{
                        Toasty.normal(OwnerFeeBillActivity.this, "结束日期应大于开始日期", Toast.LENGTH_SHORT).show();
                    }
                }


            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // pvCustomTime is null-checked because these listeners are created inside
                        // the builder chain whose result is assigned to it. Confirm calls
                        // returnData and then dismisses; cancel only dismisses.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);

                        tvSubmit .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (pvCustomTime != null) {
                                    pvCustomTime.returnData();
                                    pvCustomTime.dismiss();
                                }
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (pvCustomTime != null) {
                                    pvCustomTime.dismiss();
                                }
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#815BEB"))
                .build();
    }

    @Override
    public void onBackPressed() {
        // In rent-free mode back first asks through the leave prompt, passed as type 0. In
        // correction mode it goes straight to the contract list and finishes. super.onBackPressed
        // is never called, so each exit goes through an explicit finish.
        if (visibleType==1){
            showSureDialog(0);
        }else{
            startActivity(new Intent(OwnerFeeBillActivity.this,OwnerContractManActivity.class)
                    .putExtra("status",1).putExtra("typename","生效中"));
            finish();
        }
    }

    /**
     * type is either 0 for the leave-without-rent-free prompt or the id of a bill item to delete.
     * The single dialog is reused, and its texts and listeners are set again on every call.
     */
    private void showSureDialog(final int type) {
        if (mCommonDialog == null) {
            mCommonDialog = new PublicTitleDialog(this, R.style.update_dialog);
        }
        if (type==0){
            // The leave prompt hides the cancel button; the delete prompt shows it.
            mCommonDialog.showTitleText(true)
                    .setTitleText("温馨提示")
                    .setContentText("业主合同已录入成功,您确定不设置免租吗?")
                    .showCancelButton(false)
                    .setConfirmText("确定")
                    .setCancelText("取消");
        }else{
            mCommonDialog.showTitleText(true)
                    .setContentText("确定要作废这个账单信息吗？")
                    .showCancelButton(true)
                    .setConfirmText("确定")
                    .setCancelText("取消");
        }

        // Cancelling only closes the dialog and takes no other action.
        mCommonDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mCommonDialog.dismiss();
            }
        });
        mCommonDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mCommonDialog.dismiss();
                // After closing the dialog, type 0 leaves for the contract list and any other
                // value is deleted as an item id.
                if (type==0){
                    startActivity(new Intent(OwnerFeeBillActivity.this,OwnerContractManActivity.class)
                            .putExtra("status",1).putExtra("typename","生效中"));
                    finish();
                }else{
                    deleteBill(type); //type 传过来的itemId
                }

            }
        });
        mCommonDialog.show();
    }

    /**
     * Sends the item id with itemType 2 and the stored tag. On success it shows the server message
     * and reloads the list in correction mode; a rejection only shows the message.
     */
    private void deleteBill(int itemId) {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("itemId", itemId);
        params.put("itemType", 2);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().financedeletebill(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(OwnerFeeBillActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        initData(2);
                    }else {
                        Toasty.normal(OwnerFeeBillActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(OwnerFeeBillActivity.this, t);

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated ViewBinder, so they are null until this
        // call returns.
        ButterKnife.bind(this);
    }
}
