/*
 * Loads one bill item by the id passed in the intent, shows it in an editable form, and sends the
 * edits back to the server. initView wires the clicks and builds the two date pickers and the
 * payment-method picker. initNet fetches the init data, which fills payWayList and payMethod and
 * then calls setData. onClick opens a picker, the attachment viewer or the image selector, or
 * submits through updateOwnerBill, and onActivityResult replaces the attachment state.
 * updateOwnerBill reads billItemId, payStatus, payWay, pingZhengUrl and the date texts; on success
 * it posts a refresh event and closes.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.agreement;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.ApartBinnerBean;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMImageSelectActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmleaseSeeFujianActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.MessageEvent;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.bean.OwnerAgreementBean;
import com.pelmetro.library.bean.OwnerAgreementChangeInitBean;
import com.pelmetro.library.bean.ResultSaasBean;
import com.pelmetro.library.net.RestSaasClient;
import com.pelmetro.library.utils.RequestBodyUtil;

import de.greenrobot.event.EventBus;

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

public class OwnerAgreementBillChangeActivity extends BaseActivity {
    //账单ID
    private int billItemId,treatyId;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.tv_tittle)
    TextView tvTittle;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_house_name)
    TextView tvHouseName;
    @Bind(R.id.tv_fee_type)
    TextView tvFeeType;
    @Bind(R.id.tv_pay_personname)
    TextView tvPayPersonname;
    @Bind(R.id.tv_pay_personphone)
    TextView tvPayPersonphone;
    @Bind(R.id.et_yingshou)
    EditText etYingshou;
    @Bind(R.id.shoukuan_time)
    TextView shoukuanTime;
    @Bind(R.id.rl_yingfutime)
    RelativeLayout rlYingfutime;
    @Bind(R.id.see_fujian)
    TextView seeFujian;
    @Bind(R.id.upload_fujian)
    TextView uploadFujian;
    @Bind(R.id.tv_remark_name)
    TextView tvRemarkName;
    @Bind(R.id.et_beizhu)
    EditText etBeizhu;
    @Bind(R.id.shoukuan_finish)
    TextView shoukuanFinish;
    @Bind(R.id.et_shifu)
    EditText etShifu;
    @Bind(R.id.rl_shifumoney)
    RelativeLayout rlShifumoney;
    @Bind(R.id.shifu_time)
    TextView shifuTime;
    @Bind(R.id.rl_shifutime)
    RelativeLayout rlShifutime;
    @Bind(R.id.tv_pay_type)
    TextView tvPayType;
    @Bind(R.id.rl_shifutype)
    RelativeLayout rlShifutype;

    /**
     * Picker for the receivable date shown in shoukuanTime; it is built in initTimePicker and
     * opened from the rl_yingfutime row.
     */
    private TimePickerView pvCustomTime;
    /**
     * Picker for the paid date shown in shifuTime; it is built in initTimePickerTwo.
     */
    private TimePickerView pvCustomTimeTwo;
    /**
     * Single-column picker for the payment method, refilled from payMethod each time it is opened.
     */
    private OptionsPickerView pvNoLinkOptions;

    /**
     * Attachment URLs each followed by a comma, so urls a and b give a,b, with a trailing comma;
     * sent as itemUrl on submit.
     */
    private String pingZhengUrl = "";
    /**
     * Same attachments as a list, used to open the viewer. It is only cleared and filled, never
     * reassigned, which keeps the ArrayList cast in onClick valid.
     */
    private List<String> mEnclosureUrls = new ArrayList<>();

    /**
     * Carries the picture list to the image selector and is replaced by the selector's returned
     * bean.
     */
    private IntentBean ibean = new IntentBean();
    /**
     * Display names of payWayList in the same order, so one picker index selects the matching
     * entry in both lists.
     */
    private List<String> payMethod = new ArrayList<>();
    private List<OwnerAgreementChangeInitBean.PayWayListBean> payWayList;
    /**
     * payWay is the id of the chosen payment method, taken from the server or from the picker.
     * payStatus 1 marks a paid bill and decides which rows are shown and which keys are sent.
     */
    private int payWay,payStatus;
    private long receivablesDate;
    private String mName,mPhone;

    @Override
    protected void setContent() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//防止软键盘遮盖输入框等控件
        setContentView(R.layout.activity_owneragreement_bill_change);
    }

    @Override
    protected void initView() {
        tvTittle.setText("账单修改");
        // All six clickable views use this activity as listener and are told apart by view id in
        // onClick.
        rlYingfutime.setOnClickListener(this);
        shoukuanFinish.setOnClickListener(this);
        uploadFujian.setOnClickListener(this);
        seeFujian.setOnClickListener(this);
        shifuTime.setOnClickListener(this);
        tvPayType.setOnClickListener(this);

        // Defaults to 0 when the extra is absent. updateOwnerBill refuses to submit while the id
        // is 0, and setData replaces it with the id returned by the server.
        billItemId = getIntent().getIntExtra("billItemId",0);

        // Building the pickers here also writes today's date into shoukuanTime; setData overwrites
        // that text once the server reply arrives.
        initTimePicker();
        initTimePickerTwo();
        initSelect();
    }

    @Override
    protected void initAct() {
    }

    @Override
    protected void initNet() {

        // The dialog is dismissed at the start of onResponse whatever the outcome.
        loadingDialog.show();
        Call<ResultSaasBean<OwnerAgreementChangeInitBean>> call = RestSaasClient.getClient().treatyBillUpdateInit(billItemId);
        call.enqueue(new Callback<ResultSaasBean<OwnerAgreementChangeInitBean>>() {
            @Override
            public void onResponse(Response<ResultSaasBean<OwnerAgreementChangeInitBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();

                // There are two levels of success: response.isSuccess() is the HTTP outcome and
                // body().isSuccess() the server's own flag. Only the second case shows the server
                // message, and an HTTP failure does nothing further.
                if(response.isSuccess()){
                    if(response.body().isSuccess()){
                        OwnerAgreementChangeInitBean data = response.body().getData();

                        if (null != data) {
                            payWayList = data.getPayWayList();
                            // payWayList and payMethod are both filled before setData runs,
                            // because setData looks up the paid method's name in payWayList.
                            payMethod.clear();
                            if (null != payWayList && payWayList.size() > 0) {
                                for (int i = 0; i < payWayList.size(); i++) {
                                    payMethod.add(payWayList.get(i).getMenuName());
                                }
                            }

                            OwnerAgreementChangeInitBean.BillItemDtoBean billItemDto = data.getBillItemDto();
                            setData(billItemDto);
                        }
                    }else{
                        Toast.makeText(OwnerAgreementBillChangeActivity.this,response.body().getMsg(),Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // The failure cause is handed to the base class's isNetworkAvailable.
                isNetworkAvailable(OwnerAgreementBillChangeActivity.this,t);
            }
        });
    }

    /**
     * Copies the bill into the form and into the fields read at submit time: payStatus, treatyId,
     * billItemId, payWay, receivablesDate and both attachment fields. It does nothing when the
     * bill is null.
     */
    private void setData(OwnerAgreementChangeInitBean.BillItemDtoBean billItemDto) {
        if(null != billItemDto){
            payStatus = billItemDto.getPayStatus();
            treatyId = billItemDto.getTreatyId();
            billItemId = billItemDto.getId();

            tvHouseName.setText(billItemDto.getHouseName());
            tvFeeType.setText(billItemDto.getSignTitle());
            tvPayPersonname.setText(billItemDto.getPayeeName());
            tvPayPersonphone.setText(billItemDto.getPayeePhone());
            etYingshou.setText(billItemDto.getBillAmount());
            // A receivable date of 0 shows the placeholder text instead of being formatted as a
            // timestamp; a paid date of 0 is handled the same way below.
            shoukuanTime.setText((0L == billItemDto.getReceivablesDate()?"暂无":MyTimeUtils.fromatTime(billItemDto.getReceivablesDate())));

            // Only a paid bill shows the paid amount, paid date and payment method rows, and
            // updateOwnerBill sends those values only in the same case.
            if (1 == payStatus ) {//已付款
                rlShifumoney.setVisibility(View.VISIBLE);
                rlShifutime.setVisibility(View.VISIBLE);
                rlShifutype.setVisibility(View.VISIBLE);

                shifuTime.setText((0L == billItemDto.getPayDate()?"暂无":MyTimeUtils.fromatTime(billItemDto.getPayDate())));
                etShifu.setText(billItemDto.getPaidAmount());
                payWay = billItemDto.getPayWay();
                if (null != payWayList && payWayList.size() > 0) {
                    // Shows the name whose id equals payWay. With no match the text stays as it
                    // was, and with several matches the last one wins.
                    for (int i = 0; i < payWayList.size(); i++) {
                        if (payWay == payWayList.get(i).getId()) {
                            tvPayType.setText(payWayList.get(i).getMenuName());
                        }
                    }
                }
            } else {
                rlShifumoney.setVisibility(View.GONE);
                rlShifutime.setVisibility(View.GONE);
                rlShifutype.setVisibility(View.GONE);
            }

            receivablesDate = billItemDto.getReceivablesDate();
            List<ApartBinnerBean> piclist = new ArrayList<>();
            List<String> itemResourceList = billItemDto.getItemResourceList();
            if (itemResourceList != null && itemResourceList.size() > 0) {
                // Server attachments are appended to mEnclosureUrls and pingZhengUrl and wrapped
                // as ApartBinnerBean items, so the image selector starts from the current
                // pictures. ibean is updated only when the list is non-empty.
                mEnclosureUrls.addAll(itemResourceList);
                for (String url : itemResourceList) {
                    pingZhengUrl = pingZhengUrl + url + ",";
                    ApartBinnerBean apartBinnerBean = new ApartBinnerBean();
                    apartBinnerBean.setImg_url(url);
                    piclist.add(apartBinnerBean);
                }
                ibean.setList(piclist);
            }
            // Remarks are written only when non-empty; otherwise the field is left untouched.
            if (!TextUtils.isEmpty(billItemDto.getRemarks())) {
                etBeizhu.setText(billItemDto.getRemarks());
            }
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_type:
                if (pvNoLinkOptions != null ) {
                    // The list is handed to the picker on every open, so it reflects the latest
                    // init response.
                    pvNoLinkOptions.setPicker(payMethod);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.see_fujian://查看附件
                // The viewer is started only with at least one URL; otherwise a toast asks for an
                // upload first.
                if (null != mEnclosureUrls && mEnclosureUrls.size() > 0) {
                    startActivity(new Intent(this, FmleaseSeeFujianActivity.class).putStringArrayListExtra("urls", (ArrayList<String>) mEnclosureUrls));
                } else {
                    Toasty.normal(this, "您还没有上传附件,请先上传吧", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.upload_fujian://上传附件
                // Opens the selector with the current pictures and 9 under the extra maxNUm. The
                // request code 1103 is matched again in onActivityResult.
                startActivityForResult(new Intent(this, FMImageSelectActivity.class).putExtra("ibean", ibean).putExtra("maxNUm", 9), 1103);
                break;

            case R.id.rl_yingfutime:
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;
            case R.id.shifu_time:
                if (pvCustomTimeTwo != null) {
                    pvCustomTimeTwo.show();
                }
                break;
            case R.id.shoukuan_finish:
                // Only the receivable amount is checked for emptiness here; the id check happens
                // inside updateOwnerBill.
                if (TextUtils.isEmpty(etYingshou.getText().toString())) {
                    Toasty.normal(this, "请输入金额", Toast.LENGTH_LONG).show();
                } else {
                    updateOwnerBill();
                }
                break;
        }
    }

    /**
     * Builds the update request from the form and from the state set by setData and the pickers,
     * then posts it. Dates go back as milliseconds parsed from the text the date views display, so
     * the text shown on screen is what gets sent.
     */
    private void updateOwnerBill() {
        loadingDialog.show();
        Map<String,Object> params = new HashMap();
        // An id of 0 means no bill was passed in or loaded, so no request is made and the dialog
        // closes right away.
        if (billItemId == 0) {
            loadingDialog.dismiss();
            Toasty.normal(this,"数据异常,请重试",Toast.LENGTH_LONG).show();

        } else {
            params.put("itemUrl", pingZhengUrl);
            params.put("id", billItemId);
            params.put("receivablesDate", MyTimeUtils.fromatTimeToLongMillisecond(shoukuanTime.getText().toString()));
            // For payStatus 1, the paid amount, payWay and paid date are added. For any other
            // status only billAmount joins the common keys.
            if (1 == payStatus) {//已付款
                params.put("billAmount", etYingshou.getText().toString());
                params.put("paidAmount", etShifu.getText().toString());
                params.put("payWay", payWay);
                params.put("payDate", MyTimeUtils.fromatTimeToLongMillisecond(shifuTime.getText().toString()));
            } else {//未付款
                params.put("billAmount", etYingshou.getText().toString());
            }
            // remarks is left out of the map entirely when the field is empty.
            if (!TextUtils.isEmpty(etBeizhu.getText().toString())) {
                params.put("remarks", etBeizhu.getText().toString());
            }
            Call<ResultSaasBean<OwnerAgreementBean>> call = RestSaasClient.getClient().updateTreatyBillitem(RequestBodyUtil.creatRequest(params));
            call.enqueue(new Callback<ResultSaasBean<OwnerAgreementBean>>() {
                @Override
                public void onResponse(Response<ResultSaasBean<OwnerAgreementBean>> response, Retrofit retrofit) {
                    loadingDialog.dismiss();
                    if (response.isSuccess()) {
                        if (response.body().isSuccess()) {
                            // The server message is shown on both outcomes. On success,
                            // subscribers to the refresh event posted below can reload before this
                            // screen finishes.
                            Toasty.normal(OwnerAgreementBillChangeActivity.this,response.body().getMsg(),Toast.LENGTH_LONG).show();
                            //跳转->账单

                            EventBus.getDefault().post(new MessageEvent(1, "owner_agreementbill_refresh"));
                            // Closes the bill detail screen, while it lives, as well as this one,
                            // after the refresh event has been posted.
                            if (OwnerAgreementBillDetailActivity.instace != null) {
                                OwnerAgreementBillDetailActivity.instace.finish();
                            }
                            finish();

                        }else{
                            Toasty.normal(OwnerAgreementBillChangeActivity.this,response.body().getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    // A failed request only closes the dialog; the activity stays open with the
                    // edited values.
                    loadingDialog.dismiss();
                }
            });
        }

        
    }

    //获取返回结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that carry no Intent are ignored.
        if (data != null) {
            switch (requestCode) {
                case 1103://附件
                    // The selector's list replaces the attachments completely. Both the URL list
                    // and the joined string are reset, then rebuilt in list order from the
                    // returned iBean extra.
                    mEnclosureUrls.clear();
                    pingZhengUrl = "";
                    ibean = (IntentBean) data.getSerializableExtra("iBean");
                    // When the result holds no IntentBean, ibean becomes null and both attachment
                    // fields stay empty.
                    if (ibean != null) {
                        List<ApartBinnerBean> list = ibean.getList();
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                mEnclosureUrls.add(list.get(i).getImg_url());
                                pingZhengUrl = pingZhengUrl + list.get(i).getImg_url() + ",";
                            }
                        }
                    }
                    break;

            }
        }
    }

    /**
     * 收款方式选择框
     */
    private void initSelect() {
        //选项选择器
        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes payWayList and payMethod alike, which holds because payMethod
                // is built from payWayList in order. The other two indexes are not used.
                payWay = payWayList.get(options1).getId();
                //返回的分别是三个级别的选中位置
                tvPayType.setText(payMethod.get(options1));
            }
        })
                .build();

    }


    /**
     * Sets shoukuanTime to today's date as year-MM-dd, and builds the receivable-date picker
     * opened on today.
     */
    private void initTimePicker() {//初始化应付时间
        Calendar selectedDate = Calendar.getInstance();
        int currentYear = selectedDate.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();
        //处理时间格式
        String starttimeStr;
        // Calendar months start at 0, hence the +1. The branches zero-pad month and day below 10,
        // so month 3 and day 7 give the suffix -03-07.
        int currentMonths = selectedDate.get(Calendar.MONTH) + 1;
        int currentDays = selectedDate.get(Calendar.DAY_OF_MONTH);
        if(currentMonths>=10){
            if(currentDays>=10){
                starttimeStr =  currentYear + "-" + currentMonths + "-" + currentDays;
            }else{
                starttimeStr = currentYear + "-" + currentMonths + "-0" + currentDays;
            }
        }else{
            if(currentDays>=10){
                starttimeStr =  currentYear + "-0" + currentMonths + "-" + currentDays;
            }else{
                starttimeStr = currentYear + "-0" + currentMonths + "-0" + currentDays;
            }
        }
        shoukuanTime.setText(starttimeStr);
        // startDate and endDate bound the pickable range. Calendar months 0 and 11 are the first
        // and last months, and the end lies ten years after the current year.
        startDate.set(2010, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(currentYear + 10, 11, 20);

        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date is formatted with MyTimeUtils.fromatTime, and an empty or null
                // result clears the view instead of showing null.
                long currentTime = date.getTime();
                String stime = MyTimeUtils.fromatTime(currentTime);
                shoukuanTime.setText(TextUtils.isEmpty(stime) ? "" :stime);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        // The custom layout's own buttons drive the picker: finish calls
                        // returnData and then dismiss, while cancel only dismisses.
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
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
                .setDividerColor(Color.parseColor("#51c7c9"))
                .build();

    }

    /**
     * Same setup as initTimePicker but for the paid date. It leaves shifuTime's text alone,
     * retitles the custom layout, sets its button text size to 15 and uses a black title colour.
     */
    private void initTimePickerTwo() {//初始化实际付款时间
        Calendar selectedDate = Calendar.getInstance();
        int currentYear = selectedDate.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();
        startDate.set(2010, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(currentYear + 10, 11, 20);

        pvCustomTimeTwo = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                long currentTime = date.getTime();
                // Unlike the receivable picker, the formatted value is set without an empty check.
                shifuTime.setText(MyTimeUtils.fromatTime(currentTime));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        TextView pick_title = (TextView) v.findViewById(R.id.pick_title);
                        pick_title.setText("请修改实际付款时间");
                        tvSubmit.setTextSize(15);
                        ivCancel.setTextSize(15);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (pvCustomTimeTwo != null) {
                                    pvCustomTimeTwo.returnData();
                                    pvCustomTimeTwo.dismiss();
                                }
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (pvCustomTimeTwo != null) {
                                    pvCustomTimeTwo.dismiss();
                                }
                            }
                        });
                    }
                })
                .setTitleColor(getResources().getColor(R.color.black))
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#51c7c9"))
                .build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, and the @Bind fields stay null until this call
        // returns.
        ButterKnife.bind(this);
    }
}
