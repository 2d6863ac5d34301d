/*
 * A company sign-up screen that collects a phone number with an SMS code, a password, company
 * details, a province and city picked from server lists, and uploaded licence and logo images,
 * then posts them all in one registration request. onClick dispatches every tap by view id: the
 * code button calls sentCode and starts a 60-second countdown, and the province and city fields
 * fetch lists that open a wheel dialog via showWheelDialog. Image taps open a camera/album sheet
 * whose choice returns through onClickItem and onActivityResult to uploadAvader, which stores the
 * returned server path in uriBusiness or logoUri according to the isBussiness flag set before the
 * sheet opened. The chooseProvince and chooseCity flags block repeat taps while a list request or
 * its dialog is pending. The register button runs checked(), which stops at the first invalid
 * field, before doRegisterCompany sends the form.
 */
package com.pelmetro.library.views.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.edu.zafu.coreprogress.listener.impl.UIProgressListener;

import com.pelmetro.library.R;
import com.pelmetro.library.bean.CityRegisterBean;
import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.bean.LoginBean;
import com.pelmetro.library.bean.ProvincesBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.RegisterBean;
import com.pelmetro.library.bean.fdbean.SimpleString;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.CommonUtils;
import com.pelmetro.library.utils.DesUtil;
import com.pelmetro.library.utils.FileUtils;
import com.pelmetro.library.utils.ImageUtil;
import com.pelmetro.library.utils.LocationUtils;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.utils.RegularUtil;
import com.pelmetro.library.views.view.IosDialog;
import com.pelmetro.library.views.view.MySelectView;
import com.pelmetro.library.views.view.OnIOSDialogItemClickListner;
import com.pelmetro.library.views.view.RegistCheckDialog;
import com.pelmetro.library.views.view.SheetItem;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 注册界面
 *
 */
public class FMRegisterActivity extends BaseActivity implements OnIOSDialogItemClickListner {
    private Button btnVal;
    private Button btnRegister;
    private RelativeLayout back;
    private CheckBox ckPassSee;
    private EditText etPhoneNo, etAuthCode, etPinpai;
    private EditText etPass;

    /**
     * Countdown for the resend button, built in initCountDownTime, started when a code is
     * requested, stopped early by sentCode's error branches and cancelled in onDestroy.
     */
    private CountDownTimer timmerr;
    /**
     * Phone number captured at the moment a code is requested; in the code shown it is only
     * written.
     */
    private String textPhone;

    /**
     * Request codes given to startActivityForResult and matched again in onActivityResult: 0 for
     * the album pick, 1 for the camera.
     */
    public static final int IMAGE_REQUEST_CODE = 0;
    public static final int CAMERA_REQUEST_CODE = 1;
    private TextView sdPicLogo, sdPicBusiness;
    private RelativeLayout err_msg_layout;
    private TextView err_msg;
    private EditText et_businessNo;//营业执照号码
    private EditText etComName;//公司名称
    private EditText etTel;//公司联系电话
    private TextView et_province;//公司所在省份
    private TextView et_city;//公司所在城市
    private EditText etComLoc;//公司地址
    private EditText etLegalPerson;//法定代表人姓名
    private EditText etTurnOver;//公司年营业额
    private EditText etHouseNum;//公司经营房源数

    /**
     * Server path of the uploaded logo, set by uploadAvader when isBussiness is false; optional,
     * and sent as tenant.brandLogo only when non-empty.
     */
    private String logoUri;//公司logo


    /**
     * Success dialog, created lazily on the first showDialog call and reused on later calls.
     */
    private RegistCheckDialog mDialog;

    /**
     * Name returned by LocationUtils.getCityName, compared against province names to preselect the
     * wheel.
     */
    private String nowcityname;

    /**
     * Dialog type codes passed to showWheelDialog so its shared button listeners know which field
     * to update.
     */
    private static final int DIALOG_TYPE_PROVINCE = 111;
    private static final int DIALOG_TYPE_CITY = 222;

    /**
     * Index into dataList of the preselected province; reset to 0 each time the province wheel is
     * built.
     */
    private int positiong;//当前定位省份的下标

    /**
     * Province list from the latest getProvince response, with its first entry removed before
     * display.
     */
    private List<ProvincesBean> dataList;
    /**
     * City list from the latest getCity response; getCity reads entry index from it and
     * getCityView fills the wheel from it.
     */
    private List<CityRegisterBean> mCityListBean;

    /**
     * Pending selections: the city name, and the province name and code, set by the wheels'
     * onSelect listeners and copied into the text fields only when the dialog is confirmed.
     */
    private String mCityName;
    private String mFour_strProvince;
    private String mFour_codeProvince_ed;

    /**
     * Set to false while a list request or its wheel dialog is pending so repeat taps are ignored;
     * every response branch, failure and dialog button sets it back to true.
     */
    private boolean chooseProvince = true;
    private boolean chooseCity = true;
    /**
     * Server path of the uploaded licence photo; checked() refuses to register while it is empty.
     */
    private String uriBusiness;//营业执照
    /**
     * Chooses which field the next successful upload fills: true for the licence, false for the
     * logo.
     */
    private boolean isBussiness = false;


    @Override
    protected void setContent() {
        setContentView(R.layout.register_layout);
    }

    @Override
    protected void initView() {
        // initViewRegister must run first, because initViewAuth attaches a watcher to etPhoneNo
        // and the watcher writes to btnVal, and both views are looked up in initViewRegister.
        initViewRegister();
        initViewAuth();
    }

    private void initViewRegister() {
        etPhoneNo = (EditText) findViewById(R.id.et_phone_number);
        etAuthCode = (EditText) findViewById(R.id.et_auth_code);
        etPinpai = (EditText) findViewById(R.id.et_pinpai);
        btnVal = (Button) findViewById(R.id.btn_val);
        btnRegister = (Button) findViewById(R.id.btn_register);


        etPass = (EditText) findViewById(R.id.et_pass);
        et_businessNo = (EditText) findViewById(R.id.et_businessNo);

        ckPassSee = (CheckBox) findViewById(R.id.ck_pass_see);
        err_msg_layout = (RelativeLayout) findViewById(R.id.err_msg_layout);
        err_msg = (TextView) findViewById(R.id.err_msg);
        back = (RelativeLayout) findViewById(R.id.rl_back);
        // Built after btnVal is found, since the timer's callbacks write to that button.
        initCountDownTime();
    }

    private void initCountDownTime() {
        // Runs 60000 ms with a tick every 1000 ms; millisUntilFinished / 1000 truncates, so 42500
        // ms left shows "42s后重新发送".
        timmerr = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnVal.setText(millisUntilFinished / 1000 + "s后重新发送");
                // Disabling on every tick keeps the button off for the whole countdown; only
                // onFinish enables it again.
                btnVal.setEnabled(false);
            }

            @Override
            public void onFinish() {
                btnVal.setText("重新获取验证码");
                btnVal.setEnabled(true);
            }
        };
    }

    private void initViewAuth() {
        etComName = (EditText) findViewById(R.id.et_com_name);
        etTel = (EditText) findViewById(R.id.et_tel);
        etComLoc = (EditText) findViewById(R.id.et_com_loc);
        etLegalPerson = (EditText) findViewById(R.id.et_legal_person);
        etTurnOver = (EditText) findViewById(R.id.et_turnover);
        etHouseNum = (EditText) findViewById(R.id.et_house_num);
        sdPicBusiness = (TextView) findViewById(R.id.sd_pic_business);
        sdPicLogo = (TextView) findViewById(R.id.sd_pic_logo);
        et_province = (TextView) findViewById(R.id.et_province);
        et_city = (TextView) findViewById(R.id.et_city);
        etPhoneNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the button's colour changes here: exactly 11 characters gives the full
                // colour, anything else the faded one, and onClick checks the length again before
                // sending.
                if (TextUtils.isEmpty(s.toString()) == false && s.length() == 11) {
                    btnVal.setTextColor(getResources().getColor(R.color.color_7b81ac));
                } else {
                    btnVal.setTextColor(getResources().getColor(R.color.color_7b81ac50));
                }
            }
        });
    }

    @Override
    protected void initAct() {
        // All these views report to onClick, which tells them apart by view id.
        btnVal.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        sdPicBusiness.setOnClickListener(this);
        sdPicLogo.setOnClickListener(this);
        back.setOnClickListener(this);
        et_province.setOnClickListener(this);
        et_city.setOnClickListener(this);
        ckPassSee.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as plain text; unchecked masks it again.
                if (isChecked) {
                    etPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }

    /**
     * Nothing is fetched at start; every request here starts from a user tap.
     */
    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_val) {//获取验证码
            // Requires a non-empty 11-character number; the countdown starts at once, before
            // sentCode's response arrives, and sentCode's error branches reset it.
            if (TextUtils.isEmpty(etPhoneNo.getText().toString()) == false && etPhoneNo.getText().toString().length() == 11) {
                sentCode();
                timmerr.start();
            } else {
                Toast.makeText(this, "手机号格式不正确", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.btn_register) {//点击注册
            DeviceBean.getInstance(this);
            // checked() shows the message for the first invalid field and returns false, so the
            // request is sent only when every check passes.
            if (checked()) {
                doRegisterCompany();
            }
        } else if (id == R.id.sd_pic_business) {
            //添加营业执照图片
            isBussiness = true;
            IosDialog iosDialog = new IosDialog(this);
            ArrayList<SheetItem> listSheetItems = new ArrayList<SheetItem>();
            // The numbers 1 and 2 come back as the which argument of onClickItem: 1 opens the
            // camera, 2 the album.
            listSheetItems.add(new SheetItem("拍照", 1));
            listSheetItems.add(new SheetItem("从手机相册选择", 2));
            iosDialog.setSheetItems(listSheetItems, this);
            iosDialog.show();
        } else if (id == R.id.sd_pic_logo) {
            //添加品牌logo
            isBussiness = false;
            IosDialog iosDialog2 = new IosDialog(this);
            ArrayList<SheetItem> listSheetItems2 = new ArrayList<SheetItem>();
            listSheetItems2.add(new SheetItem("拍照", 1));
            listSheetItems2.add(new SheetItem("从手机相册选择", 2));
            iosDialog2.setSheetItems(listSheetItems2, this);
            iosDialog2.show();
        } else if (id == R.id.rl_back) {//返回
            onBackPressed();
        } else if (id == R.id.et_province) {//省
            // Ignored while a province request or wheel dialog is already pending.
            if (chooseProvince)
                getProvince();
        } else if (id == R.id.et_city) {//市
            // A city list needs a chosen province; the request uses mFour_codeProvince_ed, the
            // code last set by the province wheel.
            if (TextUtils.isEmpty(et_province.getText().toString()) == false) {
                if (chooseCity)
                    getCity(mFour_codeProvince_ed, 0, true);
            } else {
                Toast.makeText(FMRegisterActivity.this, "请先选择省份", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 得到省
     */
    private void getProvince() {
        // Cleared before the request; the response, failure and dialog branches below each restore
        // it.
        chooseProvince = false;
        //构造需要传入的参数
        Map<String, Object> params = DeviceBean.para;
        // DeviceBean.para is a shared field, so every request method here fills the same map
        // object; the tag is read through PrefUtils under the key "TAG".
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<ProvincesBean>>> call = RestClient.getClient().getprovinces(params);
        call.enqueue(new Callback<ResultBean<List<ProvincesBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ProvincesBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataList = response.body().getData();
                        // An empty list shows the server's message and unlocks the field instead
                        // of opening an empty wheel.
                        if (dataList != null && dataList.size() == 0) {
                            chooseProvince = true;
                            Toast.makeText(FMRegisterActivity.this, response.body().getApiResult()
                                    .getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            // The first entry is dropped before the wheel is built from the rest.
                            dataList.remove(0);
                            showWheelDialog(getProvinceView(), DIALOG_TYPE_PROVINCE);
                        }
                    } else {
                        chooseProvince = true;
                        Toast.makeText(FMRegisterActivity.this, response.body().getApiResult()
                                        .getMessage(), Toast.LENGTH_SHORT
                        ).show();
                    }

                } else {
                    chooseProvince = true;
                    showNetErr();
                    Log.e("info", "解析错了====");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                t.printStackTrace();
                chooseProvince = true;
                showNetErr();
                Log.e("info", "请求错了====");
            }
        });
    }

    /**
     * @param code  code
     * @param index index
     * @param flag  是否弹框
     */
    private void getCity(String code, final int index, final boolean flag) {
        // Locks city taps until a response, failure or dialog button releases it.
        chooseCity = false;
        //构造需要传入的参数
        Map<String, Object> params = DeviceBean.para;
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // Sends the province code; callers pass either the code from the province wheel or the one
        // just confirmed.
        params.put("code", code);
        Call<ResultBean<List<CityRegisterBean>>> call = RestClient.getClient().getCitysinfofo(params);
        call.enqueue(new Callback<ResultBean<List<CityRegisterBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<CityRegisterBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        mCityListBean = response.body().getData();
                        if (mCityListBean != null && mCityListBean.size() == 0) {
                            chooseCity = true;
                            Toast.makeText(FMRegisterActivity.this, response.body().getApiResult()
                                    .getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            // Both callers pass index 0, so mCityName starts as the first city,
                            // matching the wheel's initial selection in getCityView.
                            mCityName = mCityListBean.get(index).getName();
                            // flag true opens the city wheel (a city tap); flag false fills
                            // et_city directly, which happens right after a province is confirmed.
                            if (flag) {
                                showWheelDialog(getCityView(), DIALOG_TYPE_CITY);
                            } else {
                                chooseCity = true;
                                et_city.setText(mCityName);
                            }
                        }
                    } else {
                        chooseCity = true;
                        Toast.makeText(FMRegisterActivity.this, response.body().getApiResult()
                                        .getMessage(), Toast.LENGTH_SHORT
                        ).show();
                    }

                } else {
                    chooseCity = true;
                    showNetErr();
                    Log.e("info", "解析错了====");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                t.printStackTrace();
                chooseCity = true;
                showNetErr();
                Log.e("info", "请求错了====");
            }
        });
    }

    /**
     * 显示dialog 滑轮
     *
     * @param view        view
     * @param dialog_type type
     */
    private void showWheelDialog(View view, final int dialog_type) {
        // Kept in sweetdialog so both button listeners can dismiss the same dialog.
        sweetdialog = new SweetAlertDialog(this,
                5).setCancelText("取消")
                .setConfirmText("完成").showCancelButton(true).setCustomView(view);
        sweetdialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // Cancel only unlocks the field; the pending name or code set by the wheel stays
                // in its field but the visible text is left unchanged.
                switch (dialog_type) {
                    case DIALOG_TYPE_PROVINCE:
                        chooseProvince = true;
                        sweetdialog.dismiss();
                        break;
                    case DIALOG_TYPE_CITY:
                        chooseCity = true;
                        sweetdialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                switch (dialog_type) {
                    case DIALOG_TYPE_PROVINCE:
                        chooseProvince = true;
                        // Confirming a province writes its name and then fetches that province's
                        // cities with flag false, so the first returned city fills et_city without
                        // another dialog; for example, choosing the third province shows its name
                        // and its first city.
                        et_province.setText(mFour_strProvince);
                        getCity(mFour_codeProvince_ed, 0, false);
                        break;
                    case DIALOG_TYPE_CITY:
                        chooseCity = true;
                        // Confirming a city copies the last wheel selection, or the first city if
                        // the wheel was not moved.
                        et_city.setText(mCityName);
                        break;
                    default:
                        break;
                }
                sweetdialog.dismiss();

            }
        });
        sweetdialog.show();
    }

    /**
     * 省
     *
     * @return view
     */
    private View getProvinceView() {
        View contentView;
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with no parent because the view is handed to the dialog as its custom content.
        contentView = inflater.inflate(R.layout.single_select_wheel, null);
        final MySelectView wheel = (MySelectView) contentView.findViewById(R.id.wheellist);
        List<String> province_items = new ArrayList<>();
        // The province at positiong (an exact name match with the located city, else the first)
        // presets mFour_strProvince and mFour_codeProvince_ed. onSelect updates them when the
        // user scrolls.
        nowcityname = LocationUtils.getCityName();
        positiong = 0;
        // Each province name is added in order; an exact match with the located city name moves
        // positiong to that index.
        if (dataList.size() != 0 && dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                province_items.add(dataList.get(i).getName());
                if (nowcityname.equals(dataList.get(i).getName())) {
                    positiong = i;
                    mFour_strProvince = dataList.get(i).getName();
                    mFour_codeProvince_ed = dataList.get(i).getCode();
                }
            }
            // Presetting from positiong means confirming without scrolling picks the matched
            // province, or the first one when nothing matched.
            mFour_strProvince = dataList.get(positiong).getName();
            mFour_codeProvince_ed = dataList.get(positiong).getCode();
            wheel.setData(province_items);
            wheel.setSelected(positiong);
        }
        wheel.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                // An empty text leaves the previous name in place.
                if (TextUtils.isEmpty(text) == false) {
                    mFour_strProvince = text;
                }
                // The code is found by name; when no entry matches, the previous code stays.
                for (int i = 0; i < dataList.size(); i++) {
                    if (text.equals(dataList.get(i).getName())) {
                        mFour_codeProvince_ed = dataList.get(i).getCode();
                    }
                }
            }
        });
        return contentView;
    }

    /**
     * 市
     *
     * @return view
     */
    private View getCityView() {
        View contentView;
        LayoutInflater inflater = LayoutInflater.from(this);
        contentView = inflater.inflate(R.layout.single_select_wheel, null);
        final MySelectView wheelCity = (MySelectView) contentView.findViewById(R.id.wheellist);
        List<String> city_items = new ArrayList<>();
        // An empty or missing list leaves the wheel with no items.
        if (mCityListBean != null && mCityListBean.size() > 0) {
            for (int i = 0; i < mCityListBean.size(); i++) {
                city_items.add(mCityListBean.get(i).getName());
            }
        }
        wheelCity.setData(city_items);
        // Index 0 matches the mCityName that getCity set from entry 0.
        wheelCity.setSelected(0);
        wheelCity.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                // Keeps the last scrolled-to city as the pending choice for the confirm button.
                if (TextUtils.isEmpty(text) == false) {
                    mCityName = text;
                }
                // Empties the fetched list on the first scroll; the next getCity call refills it
                // from the server.
                if (mCityListBean != null && mCityListBean.size() != 0) {
                    mCityListBean.clear();
                }
            }
        });
        return contentView;
    }

    private void doRegisterCompany() {
        loadingDialog.show();
        // Scales the entered turnover by 10000 before sending, so "12.5" becomes 125000.0;
        // checked() has already rejected text that would not parse.
        float aFloat = Float.valueOf(etTurnOver.getText().toString()) * 10000;
        // Same shared map as the other requests, so keys added earlier stay in it alongside these.
        Map<String, Object> params = DeviceBean.para;
        params.put("phone", etPhoneNo.getText().toString());
        params.put("nickName", etComName.getText().toString());
        params.put("password", etPass.getText().toString());
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("vCode", etAuthCode.getText().toString());
        params.put("tenant.tenantName", etComName.getText().toString());
        params.put("tenant.tenantProvince", et_province.getText().toString());
        params.put("tenant.tenantCity", et_city.getText().toString());
        params.put("tenant.tenantAddress", etComLoc.getText().toString());
        params.put("tenant.tenantPhone", etTel.getText().toString());
        // Sent as the scaled float, not the text the user typed.
        params.put("tenant.annualTurnover", aFloat);
        params.put("tenant.legalRepresentative", etLegalPerson.getText().toString());
        params.put("tenant.businessNo", et_businessNo.getText().toString());
        params.put("tenant.houseNum", etHouseNum.getText().toString());
        // The licence photo's server path from uploadAvader; checked() guarantees it is non-empty.
        params.put("tenant.pics", uriBusiness);
        params.put("umengChannel", getChannelCode(this));
        // Logo and brand name are optional and added only when present.
        if (TextUtils.isEmpty(logoUri) == false) {
            params.put("tenant.brandLogo", logoUri);
        }
        if (TextUtils.isEmpty(etPinpai.getText().toString()) == false) {
            params.put("tenant.brandName", etPinpai.getText().toString());
        }
        Call rcall = RestClient.getClient().registerCompany(params);
        rcall.enqueue(new Callback<ResultBean<RegisterBean>>() {
            @Override
            public void onResponse(Response<ResultBean<RegisterBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // Server success shows a toast and then the success dialog, whose finish callback
                // closes this screen.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toast.makeText(FMRegisterActivity.this, "注册成功，请登录", Toast.LENGTH_SHORT).show();
                        showDialog();
                    } else {
                        Toast.makeText(FMRegisterActivity.this, response.body().getApiResult()
                                        .getMessage(), Toast.LENGTH_SHORT
                        ).show();
                    }

                } else if (response.body() != null) {
                    showNetErr(response.body().getApiResult().getMessage());
                } else {
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                showNetErr();
            }
        });
    }

    public void showDialog() {
        // The first call builds the dialog full-width and centred; later calls dismiss it if
        // showing and show it again.
        if (mDialog == null) {
            mDialog = new RegistCheckDialog(this,
                    R.style.update_dialog);
            Window window = mDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            mDialog.setFinishClickListner(new RegistCheckDialog.OnCloseDialogClickListener() {
                @Override
                public void finishMethd() {
                    // Closes the registration screen when the dialog reports it is finished.
                    finish();
                }
            });

        } else {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }
        mDialog.show();
    }

    /**
     * 注册请求
     */
    public void doRegisterLandlord() {
        // Posts only phone, password and code to regist, using the keys "passwd" and
        // "verificationCode", and on success closes the screen without the success dialog.
        loadingDialog.show();
        Map<String, Object> params = DeviceBean.para;
        params.put("phone", etPhoneNo.getText().toString());
        params.put("passwd", etPass.getText().toString());
        params.put("verificationCode", etAuthCode.getText().toString());
        params.put("umengChannel", getChannelCode(this));

        Call<ResultBean<LoginBean>> rcall = RestClient.getClient().regist(params);
        rcall.enqueue(new Callback<ResultBean<LoginBean>>() {
            @Override
            public void onResponse(Response<ResultBean<LoginBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {

                        Toast.makeText(FMRegisterActivity.this, "注册成功，请登录", Toast.LENGTH_SHORT).show();

                        finish();
                    } else {
                        Toast.makeText(FMRegisterActivity.this, response.body().getApiResult()
                                        .getMessage(), Toast.LENGTH_SHORT
                        ).show();
                    }

                } else if (response.body() != null) {
                    showNetErr(response.body().getApiResult().getMessage());
                } else {
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                showNetErr();
            }
        });
    }

    /**
     * 发送验证玛
     */
    private void sentCode() {
        textPhone = etPhoneNo.getText().toString();

        // A fresh map rather than DeviceBean.para, so only these three keys go with the code
        // request.
        Map<String, Object> params = new HashMap<>();
        params.put("phone", textPhone);
        params.put("type", 1);
        // The token is DesUtil.getEncode applied to the current time in milliseconds as a decimal
        // string.
        params.put("_token", DesUtil.getEncode(System.currentTimeMillis() + ""));

        Call rcall = RestClient.getClient().getCode(params);
        rcall.enqueue(new Callback<ResultBean<Object>>() {
            @Override
            public void onResponse(Response<ResultBean<Object>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    ResultBean<Object> obj = response.body();
                    if (response.body().getApiResult().isSuccess()) {
                        Toast.makeText(FMRegisterActivity.this, obj.getApiResult().getMessage(), Toast
                                .LENGTH_LONG).show();
                    } else {
                        // cancel stops further ticks, and the direct onFinish call restores the
                        // label and enables the button right away, so a refused request can be
                        // retried immediately.
                        timmerr.cancel();
                        timmerr.onFinish();
                        Toast.makeText(FMRegisterActivity.this, obj.getApiResult().getMessage(), Toast
                                .LENGTH_LONG).show();
                    }

                } else {
                    // An HTTP-level failure resets the countdown the same way before showing the
                    // network error.
                    timmerr.cancel();
                    timmerr.onFinish();
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {


                showNetErr();

            }
        });
    }

    /**
     * 检测
     *
     * @return true 成功
     */
    private boolean checked() {
        /*手机号*/
        if (RegularUtil.checkMobileNO(this, etPhoneNo.getText().toString(), err_msg_layout, err_msg)) {
            // After checkMobileNO passes, isPhoneLegal must also accept the number, or a format
            // toast is shown.
            if (RegularUtil.isPhoneLegal(etPhoneNo.getText().toString()) == false) {
                Toast.makeText(this, "手机号格式有误", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            return false;
        }
         /*验证码*/
        if (RegularUtil.checkCode(this, etAuthCode.getText().toString(), err_msg_layout, err_msg) == false) {
            return false;
        }
        /*密码*/
        if (TextUtils.isEmpty(etPass.getText().toString())) {
            Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (RegularUtil.filterEmojiboolean(etPass.getText().toString()) == false) {
            Toast.makeText(this, "密码不能包含表情", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Password rule as the message states: 6 to 16 letters or digits, and not all digits when
        // shorter than 9.
        if (RegularUtil.checkPasswordsix(etPass.getText().toString()) == false) {
            Toast.makeText(this, "密码格式是6-16位英文字符、数字,不能是9位以下纯数字", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(etComName.getText().toString())) {
            Toast.makeText(this, "请输入公司名称", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (RegularUtil.filterEmojiboolean(etComName.getText().toString()) == false) {
            Toast.makeText(this, "公司名称不能包含表情", Toast.LENGTH_SHORT).show();
            return false;
        } else if (etComName.getText().toString().length() < 5 || etComName.getText().toString().length() > 100) {
            Toast.makeText(this, "公司名称长度5-100个字符之间", Toast.LENGTH_SHORT).show();
            return false;
        }


        if (TextUtils.isEmpty(etTel.getText().toString())) {
            Toast.makeText(this, "请输入联系电话", Toast.LENGTH_SHORT).show();
            return false;
        }


        // Province and city are filled only through the wheel dialogs, so these catch a user who
        // never confirmed one.
        if (TextUtils.isEmpty(et_province.getText().toString())) {
            Toast.makeText(this, "请输入省份", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(et_city.getText().toString())) {
            Toast.makeText(this, "请输入城市", Toast.LENGTH_LONG).show();
            return false;
        }
        if (TextUtils.isEmpty(etComLoc.getText().toString())) {
            Toast.makeText(this, "请输入公司地址", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (RegularUtil.filterEmojiboolean(etComLoc.getText().toString()) == false) {
            Toast.makeText(this, "公司地址不能包含表情", Toast.LENGTH_SHORT).show();
            return false;
        } else if (etComLoc.getText().toString().length() < 5 || etComLoc.getText().toString().length() > 100) {
            Toast.makeText(this, "公司地址长度5-100个字符之间", Toast.LENGTH_SHORT).show();
            return false;
        }


        if (TextUtils.isEmpty(etLegalPerson.getText().toString())) {
            Toast.makeText(this, "请输入法定代表人", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (RegularUtil.filterEmojiboolean(etLegalPerson.getText().toString()) == false) {
            Toast.makeText(this, "法定代表人不能包含表情", Toast.LENGTH_SHORT).show();
            return false;
        } else if (etLegalPerson.getText().toString().length() < 2 || etLegalPerson.getText().toString().length() > 18) {

            Toast.makeText(this, "法定代表人长度2-18个字符之间", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(etTurnOver.getText().toString())) {
            Toast.makeText(this, "请输入年营业额", Toast.LENGTH_SHORT).show();
            return false;
        }
        // The format check runs before the sign check. isFloathString refuses forms
        // parseFloat would accept: "1e3" fails it, and so do "5." and ".5".
        if (isFloathString(etTurnOver.getText().toString()) != 0) {
            Toast.makeText(this, "请输入正确的年营业额", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Runs only after the format check, so parseFloat sees digits with at most one dot; "0"
        // and "0.0" are refused here.
        if (Float.parseFloat(etTurnOver.getText().toString()) <= 0) {
            Toast.makeText(this, "年营业额不能为0或负数", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(etHouseNum.getText().toString())) {
            Toast.makeText(this, "请输入经营房源数", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            // BigInteger compares without overflow for any digit count; "0" gives signum 0 and is
            // refused.
            if (TextUtils.isEmpty(etHouseNum.getText().toString().trim()) == false && new BigInteger(etHouseNum.getText().toString()).signum() <= 0) {
                Toast.makeText(this, "经营房源数不能为0或负数", Toast.LENGTH_SHORT).show();
                return false;

            }
        }
        // The upper bound is inclusive: 100000 passes, 100001 fails.
        if (new BigInteger(etHouseNum.getText().toString()).compareTo(BigInteger.valueOf(100000)) > 0) {
            Toast.makeText(this, "经营房源数不能大于100000", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(et_businessNo.getText().toString())) {
            Toast.makeText(this, "请输入营业执照号码", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (RegularUtil.filterEmojiboolean(et_businessNo.getText().toString()) == false) {
            Toast.makeText(this, "营业执照不能包含表情", Toast.LENGTH_SHORT).show();
            return false;
        }
        // The licence photo is required; the logo is not checked.
        if (TextUtils.isEmpty(uriBusiness)) {

            Toast.makeText(this, "请上传营业执照照片", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    //判断是否为一个整数
//if b==0，输入是一个正数
//if b==-1，输入有非数字的字符
    private int isNumberString(String testString) {
        // Starts at -1 so an empty string returns -1; only a non-empty string of ASCII digits
        // reaches b = 0, for example "007" gives 0 and "7a" gives -1.
        int b = -1;
        String numAllString = "0123456789";
        if (testString.length() > 0) {
            for (int i = 0; i < testString.length(); i++) {
                // Checks one character at a time and returns -1 at the first non-digit.
                String charInString = testString.substring(i, i + 1);
                if (numAllString.contains(charInString) == false) {
                    b = -1;
                    return b;
                }
            }
            b = 0;
        }
        return b;
    }

    /*判断字符串是否是一个浮点数
0代表是一个正浮点数,-1代表含有其他字符*/
    public int isFloathString(String testString) {
        // Without a dot the whole string must be digits; with a dot the string is split on a
        // literal dot (escaped because split takes a regex) and exactly two all-digit parts are
        // needed, so "12.5" gives 0 and "1.2.3" gives -1.
        int b = 0;
        if (testString.contains(".") == false) {
            b = isNumberString(testString);
        } else {
            String[] floatStringPartArray;
            floatStringPartArray = testString.split("\\.");
            // split drops trailing empty strings, so a trailing dot leaves one part and returns
            // -1.
            if (floatStringPartArray.length == 2) {
                if (isNumberString(floatStringPartArray[0]) == 0 && isNumberString(floatStringPartArray[1]) == 0) {
                    b = 0;
                } else {
                    b = -1;
                }
            } else {
                b = -1;
            }
        }
        return b;
    }

    /**
     * 获取渠道号
     *
     * @return string
     */
    private String getChannelCode(Context context) {
        // Reads the app's own manifest meta-data, which is only filled when GET_META_DATA is
        // requested.
        ApplicationInfo appInfo = null;
        try {
            appInfo = context.getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The channel value sent as umengChannel in the registration requests.
        String msg = appInfo.metaData.getString("UMENG_CHANNEL");
        Log.i("ChannelCode", " msg == " + msg);
        return msg;
    }

    //选择图片来源的回调：1 拍照，2 相册
    @Override
    public void onClickItem(int which) {
        switch (which) {
            case 1:
                // The camera writes to the URI from ImageUtil.setImageUri; onActivityResult later
                // reads it back through ImageUtil.getImageUri, so the two calls must refer to the
                // same file.
                if (CommonUtils.isSDCardExist()) {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, ImageUtil.setImageUri());
                    cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
                    Log.e("Zalbenex:", "拍照");
                    startActivityForResult(cameraIntent, CAMERA_REQUEST_CODE);
                } else {
                    Toast.makeText(FMRegisterActivity.this, "请插入sd卡", Toast.LENGTH_LONG).show();
                }
                break;
            case 2:
                // Opens the system picker on external images; the chosen item's content URI comes
                // back in the result intent.
                Intent intent = new Intent(Intent.ACTION_PICK,

                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                Log.e("Zalbenex:", "從相冊獲取");
                startActivityForResult(intent, IMAGE_REQUEST_CODE);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled camera or picker leaves the fields unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case IMAGE_REQUEST_CODE:
                    Log.e("Zalbenex:", "IMAGE_REQUEST_CODE");
                    if (data != null) {
                        try {
                            Uri uri = data.getData();
                            String[] proj = {MediaStore.Images.Media.DATA};
                            // Queries the DATA column to turn the content URI into a filesystem
                            // path that File can open. Any exception is printed, the user is
                            // told, and no upload happens.
                            Cursor cursor = managedQuery(uri, proj, null, null, null);
                            // 获得图片路径所在列的索引值
                            int column_index = cursor
                                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                            // 将光标移至开头 ，这个很重要，不小心很容易引起越界
                            cursor.moveToFirst();
                            // 最后根据索引值获取图片路径
                            String path = cursor.getString(column_index);
                            uploadAvader(path);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Dismisses the loading dialog in case uploadAvader had already shown
                            // it before the exception.
                            loadingDialog.dismiss();
                            Toast.makeText(FMRegisterActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                        }

                    }
                    break;
                case CAMERA_REQUEST_CODE:
                    Log.e("Zalbenex:", "CAMERA_REQUEST_CODE");
                    try {
                        Uri uri = ImageUtil.getImageUri();
                        String path = String.valueOf(uri).replace("file://", "");
                        uploadAvader(path);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 上传头像/照片
     *
     * @param url 文件地址
     */
    public void uploadAvader(String url) {
        Log.i("Info", "---上传图片uploadAvader(String uri)--" + url);
        loadingDialog.show();
        // The progress listener only logs; the percent uses long division, so 512 of 2048 bytes
        // logs 25.
        UIProgressListener uiProgressRequestListener = new UIProgressListener() {
            @Override
            public void onUIProgress(long bytesWrite, long contentLength, boolean done) {
                Log.e("Info", "bytesWrite:" + bytesWrite);
                Log.e("Info", "contentLength" + contentLength);
                Log.e("Info", 100 * bytesWrite / contentLength + " % done ");
                Log.e("Info", "done:" + done);
                Log.e("Info", "================================");

            }

            //上传开始
            @Override
            public void onUIStart(long bytesWrite, long contentLength, boolean done) {
                super.onUIStart(bytesWrite, contentLength, done);
            }

            //上传结束
            @Override
            public void onUIFinish(long bytesWrite, long contentLength, boolean done) {
                super.onUIFinish(bytesWrite, contentLength, done);

            }
        };

        File file = new File(url);
        Map<String, String> parameters = new HashMap<>();
        // Form fields sent with the file: its type from FileUtils.getFileType, its name, and the
        // stored tag.
        parameters.put("type", FileUtils.getFileType(file));
        Log.i("Info", "---上传图片--file.getName()--->" + file.getName());
        parameters.put("fileName", file.getName());
        parameters.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        // The file goes in the multipart part named "file", with the listener reporting upload
        // progress.
        Call<ResultBean<SimpleString>> call = RestClient.uploadImg(parameters, "file", file, uiProgressRequestListener);
        loadingDialog.show();
        call.enqueue(new Callback<ResultBean<SimpleString>>() {
            @Override
            public void onResponse(Response<ResultBean<SimpleString>> response, Retrofit retrofit) {

                // The loading dialog is closed on every response, before the result is checked.
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {

                        // Only a URL beginning with "/upload/img/" is accepted; any other reply
                        // stores nothing and shows no toast.
                        if (response.body().getData() != null && response.body().getData().getUrl() != null &&
                                response.body().getData().getUrl().startsWith("/upload/img/")) {
                            String picUrl = response.body().getData().getUrl();
                            Log.i("Info", "----上传图图片avader_uri-->" + picUrl + "--- response.body().getData().getUrl()--->" + response.body().getData().getUrl());
                            Uri.parse("https://static.example" + picUrl);
                            // isBussiness, set when the sheet was opened, decides whether the path
                            // becomes the licence or the logo.
                            if (isBussiness) {
                                uriBusiness = picUrl;
                                sdPicBusiness.setText("添加成功");
                            } else {
                                logoUri = picUrl;
                                sdPicLogo.setText("添加成功");
                            }
                            Toast.makeText(FMRegisterActivity.this, "添加成功", Toast.LENGTH_SHORT).show();

                        }
                    } else {
                        Toast.makeText(getApplicationContext(), response.body().getApiResult().getMessage(),
                                Toast.LENGTH_SHORT)
                                .show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e("Info:", "--上传失败" + t.getMessage());
                // On a transport failure the base class's showNetErr is called with false.
                showNetErr(false);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so no further ticks write to btnVal after the screen is destroyed.
        timmerr.cancel();
        super.onDestroy();
    }

}
