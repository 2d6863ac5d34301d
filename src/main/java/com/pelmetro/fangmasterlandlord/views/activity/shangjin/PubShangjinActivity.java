/*
 * Publishes a reward for a house or room and takes payment for it. The launching intent supplies
 * ids and names, and when flagged as coming from the publish flow a server init call refreshes the
 * displayed house name. The user enters an amount and a day count, picks a minimum lease, accepts
 * the agreement and picks Alipay or balance payment. initCheck gates the submit, and toPubShangjin
 * posts the order. The Alipay branch runs the SDK on a worker thread whose result comes back
 * through mHandler, and a success dialog there or in the broadcast receiver opens
 * ShangjinProActivity and finishes this screen.
 */
package com.pelmetro.fangmasterlandlord.views.activity.shangjin;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.PayResult;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.guide.GuiderLayout;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.library.bean.OrderMessageBeans;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.ShangjinInitBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.activity.AboutUsActivity;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.text.Format;
import java.text.SimpleDateFormat;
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

public class PubShangjinActivity extends BaseActivity {

    /**
     * Message codes for mHandler: SDK_PAY_FLAG carries the raw Alipay result string, and
     * SDK_CHECK_FLAG carries a value that is shown as is in a toast.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_tittle)
    TextView tvTittle;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.house_name_detail)
    TextView houseNameDetail;//房屋名称，地址
    @Bind(R.id.txt2)
    TextView txt2;//输入金额文字提示
    @Bind(R.id.v2)
    View v2;
    @Bind(R.id.add_shangjin)
    EditText addShangjin;//悬赏金额
    @Bind(R.id.txt3)
    TextView txt3;// 悬赏天数文字提示
    @Bind(R.id.v3)
    View v3;
    @Bind(R.id.add_days)
    EditText addDays;//输入天数
    @Bind(R.id.txt5)
    TextView txt5;//限时文字提示
    @Bind(R.id.v5)
    View v5;
    @Bind(R.id.limit_day)
    TextView limitDay;//显示的开始时间——结束时间
    @Bind(R.id.rl_date)
    RelativeLayout rlDate;
    @Bind(R.id.txt6)
    TextView txt6;//租约限制文字提示
    @Bind(R.id.v6)
    View v6;
    @Bind(R.id.min_rent)
    TextView minRent;//最低租约，点击选择弹出窗
    @Bind(R.id.sign_shangjin)
    CheckBox signShangjin;//签署赏金租房协议checkbox
    @Bind(R.id.t1)
    TextView t1;

    @Bind(R.id.xieyi)
    TextView xieyi;//点击，跳转h5页面

    @Bind(R.id.iv_ali)
    ImageView ivAli;//支付宝icon
    @Bind(R.id.cx_ali)
    CheckBox cxAli;//支付宝是否选中
    @Bind(R.id.rl_ali)
    RelativeLayout rlAli;
    @Bind(R.id.iv_yue)
    ImageView ivYue;//余额支付icon
    @Bind(R.id.cx_yue)
    CheckBox cxYue;//余额支付是否选中
    @Bind(R.id.rl_yue)
    RelativeLayout rlYue;
    @Bind(R.id.ll_shangjin_main)
    LinearLayout llShangjinMain;//布局
    @Bind(R.id.reality_money_all)
    TextView realityMoneyAll;//支付金额
    @Bind(R.id.go_pay)
    TextView goPay;//去支付
    @Bind(R.id.iv1)
    ImageView iv1;
    @Bind(R.id.iv2)
    ImageView iv2;
    @Bind(R.id.guide_tv)
    TextView guideTv;
    @Bind(R.id.guide_one)
    RelativeLayout guideOne;
    @Bind(R.id.view_root)
    GuiderLayout viewRoot;
    /**
     * Built once in initOptionPicker; the min_rent click checks it for null before showing it.
     */
    private OptionsPickerView pvOptions;
    private List<String> mLeasesList;
    private Format mFormat;
    /**
     * Fixed when initView runs, so both dates are counted from when the screen opened, not from
     * when the user submits.
     */
    private Date mToday;
    /**
     * Both dates are formatted yyyy.MM.dd and sent as startTime/endTime. mEndTime stays null until
     * a day count is typed, and initCheck requires a day count before any submit.
     */
    private String mStartTime;
    private String mEndTime;
    private Bundle mBundle;
    /**
     * A value of 20 means the listing is keyed by projectId and roomid; any other value means it
     * is keyed by housingId (see setContent and initCheck).
     */
    private int rentalWay;
    private int projectId;
    private int roomid;
    private int housingId;
    private String mProjectName;
    private String mRoomNo;
    private String mProjectAdress;
    private int communityId;
    private Intent mIntent;
    private String mPubhouse;
    private String typeAddCus;
    private String idType;
    private String identity;
    private String currPayTYpe;
    /**
     * Created during field initialisation on the thread that builds the activity, so messages
     * posted from the pay thread are handled there and may touch views.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // Status "9000" shows the success dialog, "8000" shows a still-confirming
                    // toast, and any other status, including a missing one, shows the failure
                    // toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        final SweetAlertDialog sdialog =new SweetAlertDialog(PubShangjinActivity.this,SweetAlertDialog.SUCCESS_TYPE);
                        sdialog.setConfirmText("OK").setTitleText("支付信息").setContentText("您已成功支付！").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sdialog.dismiss();
                                // The next screen opens only when the user confirms the dialog;
                                // finish() then removes this form from the back stack.
                                startActivity(new Intent(PubShangjinActivity.this,ShangjinProActivity.class));
                                finish();
                            }
                        });
                        sdialog.show();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(PubShangjinActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(PubShangjinActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case SDK_CHECK_FLAG: {
                    Toast.makeText(PubShangjinActivity.this, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                }
                default:
                    break;
            }
        }

    };
    /**
     * Handles the "com.wx" action. An extra "wxkey" equal to "s" takes the same success path as
     * Alipay's "9000"; any other value shows the failure toast.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "com.wx":
                    if (intent.getStringExtra("wxkey").equals("s")) {
                        final SweetAlertDialog sdialog =new SweetAlertDialog(PubShangjinActivity.this,SweetAlertDialog.SUCCESS_TYPE);
                        sdialog.setConfirmText("OK").setTitleText("支付信息").setContentText("您已成功支付！").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sdialog.dismiss();
                                startActivity(new Intent(PubShangjinActivity.this,ShangjinProActivity.class));
                                finish();
                            }
                        });
                        sdialog.show();
                    } else {
                        Toast.makeText(PubShangjinActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

                    }
            }
        }
    };

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_pub_shangjin);
        // Missing int extras default to 0, which initCheck later treats as an invalid room
        // selection.
        mBundle = getIntent().getExtras();
        rentalWay = mBundle.getInt("rentalway", 0);
        projectId = mBundle.getInt("projectId", 0);
        roomid = mBundle.getInt("roomId", 0);
        housingId = mBundle.getInt("houseId", 0);
        mProjectName = mBundle.getString("projectName");
        mRoomNo = mBundle.getString("roomNo");
        mProjectAdress = mBundle.getString("projectAdress");
        //是否为发布页面跳转过来,发布页面跳转过来，需要调用一个init方法初始化数据
        mPubhouse = getIntent().getStringExtra("pubhouse");
        // initData builds its request params here, so it sends housingId as received, before the
        // rentalWay branch below zeroes it.
        if (TextUtils.equals("pubhouse", mPubhouse)){
            initData();
        }
        // Only one id set is kept. For example, with rentalWay 20 and houseId 15, housingId
        // becomes 0 and the request carries only projectId and roomId.
        if (20 == rentalWay) {
            housingId = 0;
        } else {
            projectId = 0;
            roomid = 0;
        }
    }

    @Override
    protected void initView() {
        initOptionPicker();//最低租约选择器
        houseNameDetail.setText(mProjectName +mRoomNo);
        tvTittle.setText(getString(R.string.pub_shangjin));
        llBack.setOnClickListener(this);
        minRent.setOnClickListener(this);
        goPay.setOnClickListener(this);
        xieyi.setOnClickListener(this);
        guideOne.setOnClickListener(this);
        rlAli.setOnClickListener(this);//支付方式选择
        rlYue.setOnClickListener(this);
        // Shared by the start and end dates so that both use the same pattern.
        mFormat = new SimpleDateFormat("yyyy.MM.dd");
        mToday = new Date();
        mStartTime = mFormat.format(mToday);
        addShangjin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing an amount mirrors it with a ¥ prefix into the total and reveals the date
                // row. Clearing the field blanks the total and hides the row again.
                if (!TextUtils.isEmpty(s.toString())) {
                    realityMoneyAll.setText("¥"+s.toString());
                    rlDate.setVisibility(View.VISIBLE);
                } else {
                    realityMoneyAll.setText("");
                    rlDate.setVisibility(View.GONE);
                }
            }
        });
        addDays.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The end date is mToday plus the typed number of calendar days; Calendar handles
                // month and year rollover. For example, typing 7 sets mEndTime one week after
                // mStartTime and shows both dates joined by a dash.
                if (!TextUtils.isEmpty(s.toString())) {
                    Calendar c = Calendar.getInstance();
                    c.setTime(mToday);
                    c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(s.toString()));
                    Date tomorrow = c.getTime();
                    mEndTime = mFormat.format(tomorrow);
                    limitDay.setText(mStartTime + "—" + mEndTime);
                } else {
                    limitDay.setText("");
                }
            }
        });
        // Checking either payment box unchecks the other. Unchecking a box does not recheck the
        // other one, so both can end up unchecked; initCheck rejects that state.
        cxAli.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isCheck) {
                if (isCheck) {
                    cxYue.setChecked(false);
                }
            }
        });
        cxYue.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isCheck) {
                if (isCheck) {
                    cxAli.setChecked(false);
                }
            }
        });
        // The preference defaults to true, so the guide overlay appears on the first visit. The
        // false written just below suppresses it on every later visit.
        if (PrefUtils.getBoolean("pubedshangjin",true))
        {
            viewRoot.showGuider(llShangjinMain, "common");
        }
        PrefUtils.putBoolean("pubedshangjin",false);
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Asks the server for the house's display data, keyed by the stored TAG and the house id, and
     * replaces the title line with house name plus housing number.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("houseId",housingId);
        Call<ResultBean<ShangjinInitBean>> call = RestClient.getClient().rewardpubinit(params);
        call.enqueue(new Callback<ResultBean<ShangjinInitBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ShangjinInitBean>> response, Retrofit retrofit) {
                // Only a successful HTTP response is inspected. The body's api result then chooses
                // between updating the name, logging out for a forced re-login, or showing the
                // server message.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        String houseName=response.body().getData().getHouseName();
                        String housingNumber=response.body().getData().getHousingNumber();
                        String address=response.body().getData().getAddress();
                        houseNameDetail.setText(houseName+housingNumber);
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(PubShangjinActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();
                    } else {
                        Toasty.normal(PubShangjinActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Network or parse failures show the throwable's text in a toast.
                Toasty.normal(PubShangjinActivity.this, t.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.go_pay:
                // The order request is sent only when every field passes initCheck; otherwise
                // initCheck has already shown the reason.
                if (initCheck())
                    toPubShangjin();
                break;
            case R.id.guide_one:
                viewRoot.setVisibility(View.GONE);
                break;
            case R.id.min_rent:
                // Hides the keyboard first, which would otherwise cover the bottom picker after
                // typing in the amount or day fields.
                hideKeyboard();
                // Re-sets the list on each opening, so the picker always shows the four lease
                // labels.
                if (pvOptions != null&&mLeasesList!=null&&mLeasesList.size()>0){
                    pvOptions.setPicker(mLeasesList);
                    pvOptions.show();
                }
                break;
            case R.id.xieyi:
                mIntent = new Intent(this, AboutUsActivity.class);
                mIntent.putExtra("webUrl","http://app.landlord.example/res_static/function/reward_service.html");
                mIntent.putExtra("webtitle","赏金租房协议");
                startActivity(mIntent);
                break;
            case R.id.rl_ali:
                // Tapping the whole row sets both boxes explicitly, so the row works even when the
                // user misses the checkbox itself.
                cxAli.setChecked(true);
                cxYue.setChecked(false);
                break;
            case R.id.rl_yue:
                cxYue.setChecked(true);
                cxAli.setChecked(false);
                break;
            default:
                break;

        }
    }

    /**
     * Submits the reward order. The loading dialog shown here is dismissed in both callbacks, so
     * it closes whether the call succeeds or fails.
     */
    private void toPubShangjin() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("houseId",housingId);
        params.put("projcetId",projectId);
        params.put("roomId",roomid);
        // Parsing is reached only after initCheck has rejected an empty amount or one below 500,
        // so the value is a number of at least 500.
        params.put("rewardMoney",Double.parseDouble(addShangjin.getText().toString()));
        params.put("startTime",mStartTime);
        params.put("endTime",mEndTime);
        // Sends the chosen label text itself, such as 半年, rather than an index or month count.
        params.put("rewardTerm",minRent.getText().toString());
        // initCheck guarantees that one box is checked, so an unchecked Alipay box here means
        // balance payment.
        params.put("payType",cxAli.isChecked()?1:4);//1是阿里，4是余额

        Call<ResultBean<OrderMessageBeans>> call = RestClient.getClient().rewardpub(params);
        call.enqueue(new Callback<ResultBean<OrderMessageBeans>>() {
            @Override
            public void onResponse(Response<ResultBean<OrderMessageBeans>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Alipay orders need the signed parameter string from the response to
                        // launch the SDK. Balance orders are settled by the server, so the screen
                        // moves straight to ShangjinProActivity.
                        if (cxAli.isChecked()){
                            String signAdditionParams = response.body().getData().getSignAdditionParams();
                            if (!TextUtils.isEmpty(signAdditionParams)) {
                                pay(signAdditionParams);
                            } else {
                                Toasty.normal(PubShangjinActivity.this, "获取签名失败", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toasty.normal(PubShangjinActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(PubShangjinActivity.this,ShangjinProActivity.class));
                            finish();
                        }

                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(PubShangjinActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        logout_login();
                    } else {
                        Toasty.normal(PubShangjinActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                Toasty.normal(PubShangjinActivity.this, t.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * PayTask.pay blocks until the Alipay flow returns, so it runs on a new thread and hands the
     * result string to mHandler as an SDK_PAY_FLAG message.
     */
    public void pay(final String payInfostr) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PubShangjinActivity.this);
                String result = alipay.pay(payInfostr, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /*
    * 微信支付
    * */
    public void payWeixin(OrderMessageBeans.SignAdditionMapBean wpay) {
        // Builds a PayReq from the server-signed fields of wpay and sends it through the WeChat
        // API registered with the same app id. The "com.wx" receiver above handles the outcome
        // broadcast.
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, wpay.getAppid()); // 初始化微信api
        boolean isPaySupported = msgApi.isWXAppInstalled();
        if (!isPaySupported) {
            Toast.makeText(this, "您的手机尚未安装微信", Toast.LENGTH_SHORT).show();
        }
        msgApi.registerApp(wpay.getAppid()); // 将应用的appId注册到微信
        PayReq req = new PayReq();
        req.appId = wpay.getAppid();
        req.partnerId = wpay.getPartnerid(); // 商家id
        req.prepayId = wpay.getPrepayid(); // 预付款ID
        req.packageValue = wpay.getPackageX();
        req.nonceStr = wpay.getNoncestr(); // 随机串
        req.timeStamp = wpay.getTimestamp(); // 时间戳
        req.sign = wpay.getSign(); // 签名
        msgApi.sendReq(req);
    }
    /**
     * Validates in a fixed order and stops at the first failure, showing one toast and returning
     * false. Amount "499.5" fails the 500 minimum, and days "6" fails the 7-day minimum. With
     * amount 500, days 7, a lease chosen, the agreement ticked and one payment box checked, it
     * returns true.
     */
    private boolean initCheck() {
        boolean checkPass = false;
        // Checks whichever ids setContent kept for the rental way; a zero id means the launching
        // screen supplied none.
        if (20 == rentalWay) {
            if (projectId==0||roomid==0) {
                Toasty.normal(PubShangjinActivity.this, "房间选择有误，请重试",Toast.LENGTH_SHORT).show();
                return checkPass;
            }
        }
        else {
            if (housingId==0 ) {
                Toasty.normal(PubShangjinActivity.this, "房间选择有误，请重试",Toast.LENGTH_SHORT).show();
                return checkPass;
            }
        }
        if (TextUtils.isEmpty(addShangjin.getText().toString())){
            Toasty.normal(PubShangjinActivity.this, "请添加赏金",Toast.LENGTH_SHORT).show();
        }else if (500>Double.parseDouble(addShangjin.getText().toString())){
            Toasty.normal(PubShangjinActivity.this, "赏金金额最低为500元",Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(addDays.getText().toString())){
            Toasty.normal(PubShangjinActivity.this, "请添加赏金天数",Toast.LENGTH_SHORT).show();
        }else if (Integer.parseInt(addDays.getText().toString())<7){
            Toasty.normal(PubShangjinActivity.this, "赏金天数最少7天",Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(minRent.getText().toString())){
            Toasty.normal(PubShangjinActivity.this, "请选择最少租约",Toast.LENGTH_SHORT).show();
        }else if (!signShangjin.isChecked()){
            Toasty.normal(PubShangjinActivity.this, "请接受赏金租房协议",Toast.LENGTH_SHORT).show();
        }else if (!cxAli.isChecked()&&!cxYue.isChecked()){
            Toasty.normal(PubShangjinActivity.this, "请选择支付方式",Toast.LENGTH_SHORT).show();
        }else {
            checkPass = true;
        }
        return checkPass;

    }
    //选择最低租约初始化
    private void initOptionPicker() {
        // Fixed lease labels. The picker's first index maps straight into this list, so index 2
        // writes 一年 into minRent, and the field stays empty until a choice is made.
        mLeasesList = new ArrayList<>();
        mLeasesList.add("三个月");
        mLeasesList.add("半年");
        mLeasesList.add("一年");
        mLeasesList.add("两年");
        //初始化：最低租约选择
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = mLeasesList.get(options1);
                minRent.setText(TextUtils.isEmpty(tx) ? "" : tx);
            }
        }).build();
    }
    /**
     * Uses the window token of the currently focused view to dismiss the soft keyboard.
     */
    private void hideKeyboard() {
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
