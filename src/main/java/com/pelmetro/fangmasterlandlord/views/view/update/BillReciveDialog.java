/*
 * Collects the details of a payment on one or more bill items in a dialog anchored to the bottom
 * of the screen, then posts them to one of two REST endpoints. Callers set fields through the
 * chained setters before the dialog is shown, because onCreate reads billType, id, chooseBillNum,
 * amountReceivable and itemAmountUpdate once to build the form. The wheel pickers write the user's
 * choices into shared fields (currYear/currMonth/currDay, currPayTYpe/currPayTYpeId,
 * onlinePayStatus). Each picker's confirm handler copies them into text views, and fuOwner or
 * getThing reads them when the request is built. A successful response calls the listener with
 * ("111", 1) and then dismisses the dialog.
 */
package com.pelmetro.fangmasterlandlord.views.view.update;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.library.bean.FinanceDetailBean;
import com.pelmetro.library.bean.OwnerContractBillBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.view.MySelectView;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class BillReciveDialog extends Dialog {
    private Context context;
    private View view;
    private Toast toast;
    private RelativeLayout rl_clean_way;
    private RelativeLayout rl_pay_type;
    private RelativeLayout rl_pay_time;
    private TextView tv_clean_way;
    private TextView tv_type;
    private TextView tv_date;
    private EditText et_money;
    private EditText et_remark;
    private DialogCallBackListener mDialogCallBackListener;
    /**
     * Pay methods used when billType is not 2; getPayTypeView reads their names and ids.
     */
    private List<FinanceDetailBean.PayMethodListBean> mPayMethodListBeans;
    /**
     * Pay methods used only when billType is 2.
     */
    private List<OwnerContractBillBean.PayMethodListBean> mOwnerListBeans;

    private int contractId;
    private int billType;
    /**
     * Sent unchanged as billItemIds; a comma in it locks the amount field, so several items cannot
     * get a custom amount. It is only dereferenced in initView when itemAmountUpdate is true,
     * because the && short-circuits first.
     */
    private String id;
    private int chooseBillNum;
    private boolean itemAmountUpdate;
    /**
     * Set from the index of the settlement wheel, so it also indexes cleanWayList directly; any
     * value other than 0 makes confirm skip the pay-method and date checks.
     */
    private int onlinePayStatus = 0;   //0线下结算，1线上结算

    private int billId;
    private double  amountReceivable;

    /**
     * Working date picked on the wheels; getDateView resets all three to today each time the
     * picker is built, and only the picker's confirm copies them into tv_date.
     */
    private String currYear = "";
    private String currMonth = "";
    private String currDay = "";
    /**
     * Label and id of the chosen pay method; the id is sent as payWay and stays 0 until the
     * pay-type picker has been built at least once.
     */
    private String currPayTYpe = "";
    private int currPayTYpeId = 0;
    private LinearLayout ll_et_remark;
    /**
     * Created by getCleanWayView; showOtherDialog case 2 can index it because that view is always
     * built as an argument before the picker opens.
     */
    private List<String> cleanWayList;

    /**
     * Window features are set here, before onCreate calls setContentView, because
     * requestWindowFeature must run before content is added.
     */
    public BillReciveDialog(Context paramContext) {
        super(paramContext);
        setDialogTheme();
        setCanceledOnTouchOutside(true);
        this.context = paramContext;
    }

    /**
     * The second setSoftInputMode replaces the first and adds pan mode, so the keyboard starts
     * hidden and the window shifts instead of resizing. A transparent background, a dim behind and
     * bottom gravity give a bottom-sheet look.
     */
    private void setDialogTheme() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getWindow().setWindowAnimations(R.style.AnimBootom);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        this.view = LayoutInflater.from(this.context).inflate(R.layout.lease_pull_botom, null);
        setContentView(view);
        initView();
    }

    private void initView() {
        // One Toast is reused for validation and success text, so a new message replaces the
        // visible one instead of queueing behind it.
        toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        rl_clean_way = (RelativeLayout) findViewById(R.id.rl_clean_way);
        rl_pay_type = (RelativeLayout) findViewById(R.id.rl_pay_type);
        rl_pay_time = (RelativeLayout) findViewById(R.id.rl_pay_time);
        et_money = (EditText) findViewById(R.id.et_money);
        ll_et_remark = (LinearLayout) findViewById(R.id.ll_et_remark);
        et_remark = (EditText) findViewById(R.id.et_remark);

        tv_type = (TextView) findViewById(R.id.tv_type);
        tv_clean_way = (TextView) findViewById(R.id.tv_clean_way);
        tv_date = (TextView) findViewById(R.id.tv_date);
        TextView cancle = (TextView) view.findViewById(R.id.cancle);
        TextView confim = (TextView) view.findViewById(R.id.confim);

        InputFilter[] filters = {emojiFilter};
        // Only the remark gets the emoji filter; the amount field is left as the layout defines
        // it.
        et_remark.setFilters(new InputFilter[]{emojiFilter});

        // A double turns into text such as "1500.0", which Double.parseDouble reads back unchanged
        // when the request is built.
        et_money.setText(amountReceivable+"");

        // With more than one bill chosen the remark row is hidden; getThing still sends the
        // remarks key, holding the trimmed empty text.
        if (chooseBillNum>1){
            ll_et_remark.setVisibility(View.GONE);
            et_remark.setVisibility(View.GONE);
        }

        TextView text_pay_money = (TextView) findViewById(R.id.text_pay_money);
        TextView text_pay_type = (TextView) findViewById(R.id.text_pay_type);
        TextView text_pay_time = (TextView) findViewById(R.id.text_pay_time);

        // billType 2 is the payout path: the settlement-way row is shown and the labels switch
        // from receipt to payment wording; every other value keeps the receipt labels.
        if (2 == billType) {
            rl_clean_way.setVisibility(View.VISIBLE);
            text_pay_money.setText("付款金额");
            text_pay_type.setText("付款方式");
            text_pay_time.setText("付款时间");
            tv_type.setHint("请选择付费方式");
        }

        // Editing is allowed only when the flag is on and a single item id is given; for example
        // "12,15" keeps the amount read-only.
        if (itemAmountUpdate&&!id.contains(",")){
            et_money.setEnabled(true);
        }else {
            et_money.setEnabled(false);
        }

        cancle.setOnClickListener(v -> {
            dismiss();
        });
        confim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                // Checks run in order, amount first, stopping at the first failure with a toast;
                // with onlinePayStatus 1 only the amount is required, so the date text may still
                // be empty when the request is built.
                String should_money = et_money.getText().toString().trim();
                if(TextUtils.isEmpty(should_money)){
                    if (2==billType){
                        toast.setText("请填写付款金额");
                    }else {
                        toast.setText("请填写收款金额");
                    }
                    toast.show();
                    return;
                }

                if (onlinePayStatus == 0) {
                    if (TextUtils.isEmpty(tv_type.getText().toString().trim())) {
                        if (2==billType){
                            toast.setText("请选择收费方式");
                        }else {
                            toast.setText("请选择收费方式");
                        }
                        toast.show();
                        return;
                    }

                    if (TextUtils.isEmpty(tv_date.getText().toString().trim())) {
                        toast.setText("请选择交易时间");
                        toast.show();
                        return;
                    }
                }

                // billType 2 posts through the owner payout call; all other types use the receipt
                // call.
                if (2==billType){
                    fuOwner();
                }else {
                    getThing();
                }
            }
        });

        // The date picker view is rebuilt on each tap, so the wheels always open on today rather
        // than on the date shown.
        tv_date.setOnClickListener(v -> {

            showWheelDialog(getDateView());

        });
        tv_type.setOnClickListener(v -> {
            // Type 1 tells showOtherDialog to copy currPayTYpe into tv_type on confirm.
            showOtherDialog(getPayTypeView(), 1);
        });

        tv_clean_way.setOnClickListener(v -> {
            // Type 2 tells showOtherDialog to write the settlement label chosen by
            // onlinePayStatus.
            showOtherDialog(getCleanWayView(), 2);
        });
    }

    /**
     * 付款
     * */
    private void fuOwner() {
        // Unlike getThing, this request has no contractId, sends remarks only when the remark is
        // non-empty, and carries onlinePayStatus.
        Map<String, Object> params = new HashMap<>(1);
        params.put("billItemIds", id);
        // tv_date holds text in the picker's year.month.day form, such as a year followed by
        // ".3.7", or whatever text it has when validation was skipped.
        params.put("payDate", MyTimeUtils.fromatTime_other(tv_date.getText().toString().trim()));
        params.put("payWay", currPayTYpeId);
        if (!TextUtils.isEmpty(et_remark.getText().toString().trim())){
            params.put("remarks", et_remark.getText().toString().trim());
        }
        // parseDouble ignores surrounding whitespace; text it cannot read as a number throws
        // NumberFormatException here, before any request is made.
        params.put("paidAmount", Double.parseDouble(et_money.getText().toString()));//实收金额
        params.put("onlinePayStatus", onlinePayStatus);
        // The tag comes from preferences under the key "TAG", with a fixed fallback used when the
        // key is missing.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        Call<ResultBean<String>> call = RestClient.getClient().ownercontractpay(params);
        call.enqueue(new Callback<ResultBean<String>>(){
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                // An HTTP response that is not successful produces no message at all; on API
                // success the listener runs before dismiss, so the caller can refresh while the
                // dialog closes.
                if (response.isSuccess()){
                    if (response.body().getApiResult().isSuccess()){
                        Toasty.normal(context,response.body().getApiResult().getMessage(),Toast.LENGTH_LONG).show();
                        if (mDialogCallBackListener != null){
                            mDialogCallBackListener.callBack("111", 1);
                        }
                        dismiss();
                    }else {
                        Toasty.normal(context,response.body().getApiResult().getMessage(),Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable arg0) {
                // Network or conversion failures show the throwable's message and leave the dialog
                // open for a retry.
                Toast.makeText(context,arg0.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getThing() {
        Map<String, Object> params = new HashMap<>();
        // Same tag lookup as fuOwner; the receipt request also carries contractId and always sends
        // remarks, but sends no settlement status.
        params.put("tag",PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("billItemIds", id);
        params.put("contractId", contractId);
        params.put("paidAmount", Double.parseDouble(et_money.getText().toString()));//实收金额
        params.put("payDate", MyTimeUtils.fromatTime_other(tv_date.getText().toString().trim()));
        params.put("payWay", currPayTYpeId);
        params.put("remarks", et_remark.getText().toString().trim());
        Call<ResultBean<String>> rcall = RestClient.getClient().bill_recivemoney(params);
        rcall.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                if (response.isSuccess()){
                    if (response.body().getApiResult().isSuccess()){
                        // The success message goes through the shared toast, while a failure
                        // message uses a new Toast.
                        toast.setText(response.body().getApiResult().getMessage());
                        toast.show();
                        if (mDialogCallBackListener != null){
                            mDialogCallBackListener.callBack("111", 1);
                        }
                        dismiss();
                    }else {
                        Toast.makeText(context, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable arg0) {
                Toast.makeText(context,arg0.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Confirm joins the working date with dots into tv_date; cancel leaves tv_date as it was,
     * although the working fields keep any wheel moves until the picker is rebuilt.
     */
    private void showWheelDialog(View view){
        SweetAlertDialog sweetdialog = new SweetAlertDialog(context,5)
                .setCancelText("取消").setConfirmText("完成")
                .showCancelButton(true)
                .setCustomView(view);
        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                tv_date.setText(currYear+"."+currMonth+"."+currDay);
                sweetdialog.dismiss();
            }
        });
        sweetdialog.show();

    }

    /**
     * The year wheel runs from 2000 up to four years past the current year, months run 1 to 12,
     * and days cover the current month; each wheel preselects today's position.
     */
    private View getDateView(){
        View contentView = LayoutInflater.from(context).inflate(R.layout.wheel_date_main, null, false);

        MySelectView wheel_year = (MySelectView) contentView.findViewById(R.id.wheel_year);
        MySelectView wheel_month = (MySelectView) contentView.findViewById(R.id.wheel_month);
        MySelectView wheel_day = (MySelectView) contentView.findViewById(R.id.wheel_day);

        List<String> yearList = new ArrayList();
        List<String> monthList = new ArrayList();
        List<String> dayList = new ArrayList();

        //获取当前时间
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(new Date());
        int currentYear = mCalendar.get(Calendar.YEAR);// 当前年
        int currentMonth = (mCalendar.get(Calendar.MONTH) + 1);//当前月
        int currentDay = mCalendar.get(Calendar.DAY_OF_MONTH);//当前天

        int minDay = mCalendar.getActualMinimum(Calendar.DAY_OF_MONTH);//当前月最小天数
        int maxDay = mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);//当前月最大天数

        currYear = currentYear + "";
        currMonth = currentMonth + "";
        currDay = currentDay + "";

        int scrollYearposition = 0;
        int scrollMonthposition = 0;
        int scrollDayposition = 0;

        // getActualMinimum for the day of month is 1, so the index of day i is i-1; for example
        // day 7 sits at position 6.
        for (int i = minDay; i < (maxDay+1); i++) {
            if (currentDay == i){
                scrollDayposition = i-1;
            }
            dayList.add(i + "");
        }

        int scrollYearpositioncount = 0;
        // The counter makes the year's position currentYear minus 2000; for example year 2000 is
        // index 0.
        for (int i = 2000; i < currentYear + 5  ; i++) {
            scrollYearpositioncount++;
            if (currentYear == i){
                scrollYearposition = scrollYearpositioncount-1;
            }
            yearList.add(i + "");
        }

        for (int i = 1; i < 13; i++) {
            if (currentMonth == i){
                scrollMonthposition = i-1;
            }
            monthList.add(i + "");
        }

        wheel_year.setData(yearList);
        wheel_year.setSelected(scrollYearposition);
        wheel_month.setData(monthList);
        wheel_month.setSelected(scrollMonthposition);
        wheel_day.setData(dayList);
        wheel_day.setSelected(scrollDayposition);

        wheel_year.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                // A year change rebuilds the days from MyTimeUtils.getDayCount for the working
                // year and month. It then selects index 15, day 16; for example a 28-day month
                // gives "1".."28" with "16" chosen.
                if (!TextUtils.isEmpty(text)){
                    currYear = text;

                    int dayCount = MyTimeUtils.getDayCount(currYear + "-" + currMonth);
                    int allday = (dayCount + 1);
                    dayList.clear();
                    for (int i = 1; i < allday; i++) {
                        dayList.add("" + i);
                    }

                    wheel_day.setData(dayList);
                    wheel_day.setSelected(15);
                    currDay = dayList.get(15);
                }
            }
        });

        wheel_month.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                if (!TextUtils.isEmpty(text)){
                    currMonth = text;

                    // Same rebuild as for a year change, using the new month with the working
                    // year.
                    int dayCount = MyTimeUtils.getDayCount(currYear + "-" + currMonth);
                    int allday = (dayCount + 1);

                    dayList.clear();
                    for (int i = 1; i < allday; i++) {
                        dayList.add("" + i);
                    }

                    wheel_day.setData(dayList);
                    wheel_day.setSelected(15);
                    currDay = dayList.get(15);
                }
            }
        });

        wheel_day.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                // An empty text is ignored, so currDay keeps its last value.
                if (!TextUtils.isEmpty(text)){
                    currDay = text;
                }
            }
        });

        return contentView;
    }

    /**
     * The content view is built before this method runs, so any state its builder sets (the first
     * pay method, cleanWayList) is in place before confirm can fire.
     */
    private void showOtherDialog(View view,int dialog_type){
        SweetAlertDialog sweetdialog = new SweetAlertDialog(context,5)
                .setCancelText("取消").setConfirmText("完成")
                .showCancelButton(true)
                .setCustomView(view);
        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // Case 1 only overwrites tv_type when a label exists; case 2 always writes, using
                // the wheel index stored in onlinePayStatus.
                switch (dialog_type){
                    case 1:
                        if (!TextUtils.isEmpty(currPayTYpe)){
                            tv_type.setText(currPayTYpe);
                        }
                        break;
                    case 2:
                        tv_clean_way.setText(cleanWayList.get(onlinePayStatus));
                        break;
                }
                sweetdialog.dismiss();
            }
        });
        sweetdialog.show();
    }

    /**
     * Builds parallel name and id lists so a wheel index maps straight to a payWay id. The list
     * used is chosen by billType in the same way as the request path.
     */
    private View getPayTypeView(){
        View contentView = LayoutInflater.from(context).inflate(R.layout.single_select_wheel, null, false);

        MySelectView wheel = (MySelectView) contentView.findViewById(R.id.wheellist);

        List<String> fk_items = new ArrayList();
        List<Integer> fk_ids = new ArrayList();
        if (2 == billType){
            if (mOwnerListBeans != null && mOwnerListBeans.size()>0){
                for (int i=0;i<mOwnerListBeans.size();i++){
                    fk_items.add(mOwnerListBeans.get(i).getName());
                    fk_ids.add(mOwnerListBeans.get(i).getId());
                }
            }
        }else {
            if (mPayMethodListBeans != null && mPayMethodListBeans.size()>0){
                for (int i=0;i<mPayMethodListBeans.size();i++){
                    fk_items.add(mPayMethodListBeans.get(i).getName());
                    fk_ids.add(mPayMethodListBeans.get(i).getId());
                }
            }
        }
        // The first entry is selected and stored at once, so confirming without moving the wheel
        // still picks a method. This needs a non-empty list, because get(0) on an empty list
        // throws IndexOutOfBoundsException.
        wheel.setData(fk_items);
        wheel.setSelected(0);
        currPayTYpe = fk_items.get(0);
        currPayTYpeId = fk_ids.get(0);

        wheel.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                if (!TextUtils.isEmpty(text)){
                    currPayTYpe = text;
                    // A wheel move replaces the payWay id with the real id of the chosen method.
                    currPayTYpeId = fk_ids.get(index);
                }
            }
        });

        return contentView;
    }

    /**
     * Offers two settlement ways whose indexes match onlinePayStatus: 0 for offline and 1 for
     * online, paid from the account balance.
     */
    private View getCleanWayView(){
        View contentView = LayoutInflater.from(context).inflate(R.layout.single_select_wheel, null, false);

        MySelectView wheel = (MySelectView) contentView.findViewById(R.id.wheellist);

        cleanWayList = new ArrayList();
        cleanWayList.add("线下结算");
        cleanWayList.add("在线结算(通过账户余额扣款)");

        wheel.setData(cleanWayList);
        wheel.setSelected(0);
        wheel.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                if (!TextUtils.isEmpty(text)){
                    // The wheel index is stored as is, so the list order above fixes what each
                    // status value means.
                    onlinePayStatus = index;
                }
            }
        });

        return contentView;
    }

    /**
     * InputFilter过滤表情
     */
    InputFilter emojiFilter = new InputFilter() {
        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The matcher scans the whole source rather than only start to end, so any match
            // anywhere in it rejects the insertion.
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                Toast.makeText(context, "不支持输入表情", Toast.LENGTH_SHORT).show();
                return "";
            }
            return null;
        }

    };


    public BillReciveDialog setBillId(int billId) {
        this.billId = billId;
        return this;
    }

    /**
     * A count above 1 hides the remark row when the form is built.
     */
    public BillReciveDialog setBillChooseNum(int chooseBillNum) {
        this.chooseBillNum = chooseBillNum;
        return this;
    }

    /**
     * 2 selects the payout labels, the owner pay methods and fuOwner; any other value uses the
     * receipt path.
     */
    public BillReciveDialog setType(int billType){
        this.billType = billType;
        return this;
    }

    /**
     * Must be set before the dialog is shown if setAmountReceivableEnabled(true) is used, because
     * initView then calls contains on it.
     */
    public BillReciveDialog setId(String id){
        this.id = id;
        return this;
    }

    /**
     * Only getThing sends this value.
     */
    public BillReciveDialog setcontractId(int contractId){
        this.contractId = contractId;
        return this;
    }

    /**
     * Prefills the amount field; the user's final text, not this value, is what gets posted.
     */
    public BillReciveDialog setAmountReceivable(double amountReceivable) {
        this.amountReceivable = amountReceivable;
        return this;
    }

    /**
     * Enables editing of the amount only for a single item id; see initView.
     */
    public BillReciveDialog setAmountReceivableEnabled(boolean itemAmountUpdate){
        this.itemAmountUpdate = itemAmountUpdate;
        return this;
    }

    /**
     * Must be non-empty before the pay-type picker opens when billType is not 2.
     */
    public BillReciveDialog setPayMethod(List<FinanceDetailBean.PayMethodListBean> payMethod) {
        this.mPayMethodListBeans = payMethod;
        return this;
    }

    /**
     * Must be non-empty before the pay-type picker opens when billType is 2.
     */
    public BillReciveDialog setPayMethodOwner(List<OwnerContractBillBean.PayMethodListBean> payMethod) {
        this.mOwnerListBeans = payMethod;
        return this;
    }

    /**
     * Optional; both request paths check for null before calling it.
     */
    public BillReciveDialog setCallBackListener(DialogCallBackListener callback) {
        mDialogCallBackListener = callback;
        return this;
    }
    /**
     * Both request paths call this on a successful response, with the fixed arguments "111" and 1,
     * just before dismissing.
     */
    public interface DialogCallBackListener {
        public void callBack(String s, int i);
    }
}
