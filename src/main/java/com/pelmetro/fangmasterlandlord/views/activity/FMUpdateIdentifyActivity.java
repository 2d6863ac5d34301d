/*
 * Collects a company's identity details and a business-licence image, validates them, and submits
 * them to one of two server endpoints. Text is typed in, while province and city come from wheel
 * dialogs filled by server requests. Image picks store their path in bussNoUri or logoUri, chosen
 * by the isUpPicBussiness flag that the button opening the picker sets. Confirming a province
 * fetches that province's cities and pre-fills the first one, and the city wheel reuses the
 * province code stored by that pick. The register button calls updateRegisterCompany only after
 * checked() passes; success closes the screen and opens FMExamineActivity.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.edu.zafu.coreprogress.listener.impl.UIProgressListener;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.library.bean.CityRegisterBean;
import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.bean.ProvincesBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.RegisterBean;
import com.pelmetro.library.bean.fdbean.SimpleString;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FileUtils;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.LocationUtils;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.utils.RegularUtil;
import com.pelmetro.library.views.view.IosDialog;
import com.pelmetro.library.views.view.MySelectView;
import com.pelmetro.library.views.view.OnIOSDialogItemClickListner;
import com.pelmetro.library.views.view.SheetItem;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Implements OnIOSDialogItemClickListner so the photo-source sheet built in onClick reports the
 * chosen item back through onClickItem.
 */
public class FMUpdateIdentifyActivity extends UploadImageBaseActivity implements OnIOSDialogItemClickListner{

    @Bind(R.id.err_msg)
    TextView mErrMsg;
    @Bind(R.id.err_icon)
    ImageView mErrIcon;
    @Bind(R.id.err_msg_layout)
    RelativeLayout mErrMsgLayout;

    @Bind(R.id.back)
    TextView mBack;
    @Bind(R.id.tittle)
    TextView mTittle;
    @Bind(R.id.btn_right)
    ImageButton mBtnRight;
    @Bind(R.id.text_right)
    TextView mTextRight;
    @Bind(R.id.tv_com_name)
    TextView mTvComName;
    @Bind(R.id.et_com_name)
    EditText mEtComName;
    @Bind(R.id.rl_resp_im)
    RelativeLayout mRlRespIm;
    @Bind(R.id.tv_tel)
    TextView mTvTel;
    @Bind(R.id.et_tel)
    EditText mEtTel;
    @Bind(R.id.rl_receive_msg)
    RelativeLayout mRlReceiveMsg;
    @Bind(R.id.tv_province)
    TextView mTvProvince;
    @Bind(R.id.et_province)
    TextView mEtProvince;
    @Bind(R.id.rl_province)
    RelativeLayout mRlProvince;
    @Bind(R.id.tv_city)
    TextView mTvCity;
    @Bind(R.id.et_city)
    TextView mEtCity;
    @Bind(R.id.rl_city)
    RelativeLayout mRlCity;
    @Bind(R.id.tv_com_loc)
    TextView mTvComLoc;
    @Bind(R.id.et_com_loc)
    EditText mEtComLoc;
    @Bind(R.id.rl_like)
    RelativeLayout mRlLike;
    @Bind(R.id.tv_legal_person)
    TextView mTvLegalPerson;
    @Bind(R.id.et_legal_person)
    EditText mEtLegalPerson;
    @Bind(R.id.st_about)
    RelativeLayout mStAbout;
    @Bind(R.id.tv_turnover)
    TextView mTvTurnover;
    @Bind(R.id.money_text)
    TextView mMoneyText;
    @Bind(R.id.et_turnover)
    EditText mEtTurnover;
    @Bind(R.id.st_advice)
    RelativeLayout mStAdvice;
    @Bind(R.id.tv_money_range)
    TextView mTvMoneyRange;
    @Bind(R.id.house_counts)
    TextView mHouseCounts;
    @Bind(R.id.et_house_num)
    EditText mEtHouseNum;
    @Bind(R.id.tv_business)
    TextView mTvBusiness;
    @Bind(R.id.et_businessNo)
    EditText mEtBusinessNo;
    @Bind(R.id.tv_pinpai)
    TextView mTvPinpai;
    @Bind(R.id.et_pinpai)
    EditText mEtPinpai;
    @Bind(R.id.tv_logo)
    TextView mTvLogo;
    @Bind(R.id.sd_pic_logo)
    TextView mSdPicLogo;
    @Bind(R.id.tv_pic)
    TextView mTvPic;
    @Bind(R.id.sd_pic_business)
    TextView mSdPicBusiness;
    @Bind(R.id.btn_check)
    CheckBox mBtnCheck;
    @Bind(R.id.btn_register)
    Button mBtnRegister;
    @Bind(R.id.ll_auth_company)
    LinearLayout mLlAuthCompany;
    /**
     * Holds the submit call; updateRegisterCompany assigns it to one of two endpoints depending on
     * mIsRegist and then enqueues it.
     */
    private Call mCall;
    /**
     * Read from the launching Intent's "isRegist" extra, defaulting to 0 when absent. Only the
     * value 1 selects the supplement endpoint at submission; any other value selects the
     * identify-update endpoint.
     */
    private int mIsRegist;


    @Override
    protected void setContent() {
        // mBack and mTittle are fetched with findViewById here so this method can use them; the
        // binder assigns the same two IDs to the same fields.
        setContentView(R.layout.activity_update_identify);
        mBack = (TextView) findViewById(R.id.back);
        mTittle = (TextView) findViewById(R.id.tittle);
        FontUtil.markAsIconContainer(mBack, this);
        mTittle.setText("提交资料");
    }

    @Override
    protected void initView() {
        mIsRegist = getIntent().getIntExtra("isRegist", 0);
    }

    @Override
    protected void initAct() {
        // Every listener is this activity, so onClick dispatches by view ID. The bound fields must
        // already be set, or these calls throw a NullPointerException.
        mBtnRegister.setOnClickListener(this);
        mSdPicBusiness.setOnClickListener(this);
        mEtProvince.setOnClickListener(this);
        mEtCity.setOnClickListener(this);
        mSdPicLogo.setOnClickListener(this);
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        // The cases are exactly the five IDs registered in initAct; a click with any other ID
        // matches no case and does nothing.
        switch (v.getId()) {
            case R.id.btn_register://完成提交
                // checked() shows its own toast for the first failing field, so a failed check
                // needs no further handling here.
                if (checked()) {
                    updateRegisterCompany();
                }
                break;
            case R.id.et_province://省份
                // getProvince sets chooseProvince to false while its request or wheel is active,
                // so a repeat tap in that time starts no second request and opens no second
                // dialog.
                if (chooseProvince){
                    getProvince();
                }
                break;
            case R.id.et_city://城市
                // Cities are requested for mFour_codeProvince_ed, the code stored when a province
                // was picked. An empty province field therefore shows a prompt instead of sending
                // a request.
                if (!TextUtils.isEmpty(mEtProvince.getText().toString())) {
                    if (chooseCity){
                        getCity(mFour_codeProvince_ed, 0, true);
                    }
                } else {
                    Toast.makeText(this, "请先选择省份", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.sd_pic_logo://上传Logo
                // Set before the sheet opens so that the path that later reports the image,
                // setChildData or uploadAvader, stores it as the logo rather than the licence.
                isUpPicBussiness = false;
                mIosDialog = new IosDialog(this);
                mListSheetItems = new ArrayList<SheetItem>();
                // Item IDs 1 and 2 are the values onClickItem switches on: 1 starts the camera
                // flow and 2 the album flow.
                mListSheetItems.add(new SheetItem("拍照", 1));
                mListSheetItems.add(new SheetItem("从手机相册选择", 2));
                mIosDialog.setSheetItems(mListSheetItems, this);
                mIosDialog.show();
                break;
            case R.id.sd_pic_business://上传营业执照
                isUpPicBussiness = true;
                mIosDialog = new IosDialog(this);
                mListSheetItems = new ArrayList<SheetItem>();
                mListSheetItems.add(new SheetItem("拍照", 1));
                mListSheetItems.add(new SheetItem("从手机相册选择", 2));
                mIosDialog.setSheetItems(mListSheetItems, this);
                mIosDialog.show();
                break;
        }
    }


    /**
     * dataList holds the province list from the last successful response; getProvinceView and its
     * selection listener read it. mCityListBean holds the city list that getCityView reads.
     */
    private List<ProvincesBean> dataList;
    private List<CityRegisterBean> mCityListBean;

    /**
     * Fetches provinces asynchronously and opens the province wheel when the list is non-empty.
     * Every other outcome sets chooseProvince back to true, and the wheel's cancel and confirm
     * listeners reset it too, so the field can be tapped again.
     */
    private void getProvince() {
        chooseProvince = false;
        // params refers to the shared DeviceBean.para map itself, not a copy, so the tag put here
        // stays in that map for any other code that uses it.
        Map<String, Object> params = DeviceBean.para;
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<ProvincesBean>>> call = RestClient.getClient().getprovinces(params);
        call.enqueue(new Callback<ResultBean<List<ProvincesBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ProvincesBean>>> response, Retrofit retrofitInstance) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataList = response.body().getData();
                        // An empty list re-enables the field and shows the server's message
                        // instead of opening an empty wheel.
                        if (dataList != null && dataList.size() == 0) {
                            chooseProvince = true;
                            Toast.makeText(FMUpdateIdentifyActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            // Removes the first entry of the response before the wheel is built,
                            // so the wheel lists the remaining provinces.
                            dataList.remove(0);
                            showWheelDialog(getProvinceView(), DIALOG_TYPE_PROVINCE);

                        }
                    } else {
                        chooseProvince = true;
                        Toast.makeText(FMUpdateIdentifyActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    showNetErr();
                    Log.e("info", "解析错了====");
                    chooseProvince = true;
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
     * Fetches the cities for a province code. position picks the entry whose name goes into
     * mCityName. flag true opens the city wheel, as a tap on the city field does; flag false
     * writes that city straight into the city field. For example, confirming a province calls this
     * with 0 and false, so the city field shows the first city returned.
     */
    private void getCity(String code, final int position, final boolean flag) {
        Map<String, Object> params = DeviceBean.para;
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // The code entry is written into the shared DeviceBean.para map as well and remains there
        // after this request.
        params.put("code", code);
        Call<ResultBean<List<CityRegisterBean>>> call = RestClient.getClient().getCitysinfofo(params);
        call.enqueue(new Callback<ResultBean<List<CityRegisterBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<CityRegisterBean>>> response, Retrofit retrofitInstance) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        mCityListBean = response.body().getData();
                        if (mCityListBean != null && mCityListBean.size() == 0) {
                            Toast.makeText(FMUpdateIdentifyActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            // mCityName starts at the entry at position, so confirming the city
                            // wheel without scrolling still yields a city.
                            mCityName = mCityListBean.get(position).getName();
                            if (flag) {
                                showWheelDialog(getCityView(), DIALOG_TYPE_CITY);
                            } else {
                                chooseCity = true;
                                mEtCity.setText(mCityName);
                            }
                        }
                    } else {
                        Toast.makeText(FMUpdateIdentifyActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        chooseCity = true;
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
     * Tags passed to showWheelDialog so its listeners know which flag and which field to update;
     * the two values only need to differ.
     */
    private final int DIALOG_TYPE_PROVINCE = 111;
    private final int DIALOG_TYPE_CITY = 222;
    /**
     * Both flags start true. getProvince sets chooseProvince to false; every shown assignment to
     * chooseCity sets it to true.
     */
    private boolean chooseProvince = true;
    private boolean chooseCity = true;


    /**
     * Wraps the given wheel view in a dialog with cancel and done buttons. Cancel only resets the
     * flag for dialog_type, while confirm also writes the pending selection into its field.
     */
    private void showWheelDialog(final View view, final int dialog_type) {
        final SweetAlertDialog sweetdialog = new SweetAlertDialog(this, 5)
                .setCancelText("取消")
                .setConfirmText("完成")
                .showCancelButton(true)
                .setCustomView(view);

        sweetdialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                switch (dialog_type) {
                    case DIALOG_TYPE_PROVINCE:
                        chooseProvince = true;
                        sweetdialog.dismiss();
                        break;
                    case DIALOG_TYPE_CITY:
                        chooseCity = true;
                        sweetdialog.dismiss();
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
                        // mFour_strProvince and mFour_codeProvince_ed hold the wheel's current
                        // choice, preset by getProvinceView and updated on each scroll.
                        mEtProvince.setText(mFour_strProvince);
                        // Confirming a province reloads its cities with position 0 and flag false.
                        // Once that request succeeds, the city field is refilled with the first
                        // city of the new province.
                        getCity(mFour_codeProvince_ed, 0, false);
                        break;
                    case DIALOG_TYPE_CITY:
                        chooseCity = true;
                        mEtCity.setText(mCityName);
                        break;
                }
                // The dialog is dismissed after the switch, whichever type it is.
                sweetdialog.dismiss();
            }
        });
        sweetdialog.show();
    }


    /**
     * Builds the province wheel and preselects the entry whose name equals
     * LocationUtils.getCityName(). If no entry matches, index 0 is selected and its name and code
     * are used until the user scrolls.
     */
    private View getProvinceView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.single_select_wheel, null);
        MySelectView wheel = (MySelectView) contentView.findViewById(R.id.wheellist);
        List<String> province_items = new ArrayList<>();
        // positiong is reset to 0 on each build, so a match from an earlier build does not carry
        // over.
        nowcityname = LocationUtils.getCityName();
        positiong = 0;
        if (dataList.size() != 0 && dataList != null) {
            mFour_strProvince = dataList.get(0).getName();
            mFour_codeProvince_ed = dataList.get(0).getCode();
            for (int i = 0; i < dataList.size(); i++) {
                province_items.add(dataList.get(i).getName());
                // The loop does not stop at a match, so if several names equal the located city
                // name, the last one wins.
                if (nowcityname.equals(dataList.get(i).getName())) {
                    positiong = i;
                    mFour_strProvince = dataList.get(i).getName();
                    mFour_codeProvince_ed = dataList.get(i).getCode();
                }
            }
            wheel.setData(province_items);
            wheel.setSelected(positiong);
        }

        wheel.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                if (!TextUtils.isEmpty(text)) {
                    mFour_strProvince = text;
                }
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
     * Builds the city wheel from mCityListBean without preselecting an entry. Scrolling updates
     * mCityName, which the confirm listener in showWheelDialog writes into the city field.
     */
    private View getCityView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.single_select_wheel, null);
        MySelectView wheelCity = (MySelectView) contentView.findViewById(R.id.wheellist);
        List<String> city_items = new ArrayList<>();
        if (mCityListBean != null && mCityListBean.size() > 0) {
            for (int i = 0; i < mCityListBean.size(); i++) {
                city_items.add(mCityListBean.get(i).getName());
            }
        }
        wheelCity.setData(city_items);
        wheelCity.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                if (!TextUtils.isEmpty(text)) {
                    // mCityName changes only on non-empty text, so it keeps the value getCity set
                    // until the user scrolls.
                    mCityName = text;
                }
                if (mCityListBean != null && mCityListBean.size() != 0) {
                    mCityListBean.clear();
                }
            }
        });
        return contentView;
    }


    /**
     * Sends the form in a new map, unlike the province and city requests, which reuse
     * DeviceBean.para. It assumes checked() has passed; in particular, the turnover text must
     * already parse as a float.
     */
    private void updateRegisterCompany() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("tenantName", mEtComName.getText().toString());
        params.put("tenantProvince", mEtProvince.getText().toString());
        params.put("tenantCity", mEtCity.getText().toString());
        params.put("tenantAddress", mEtComLoc.getText().toString());
        params.put("tenantPhone", mEtTel.getText().toString());
        // checked() lets through only digits with at most one dot that has digits on both sides,
        // such as "1200.5", which Float.valueOf turns into 1200.5f.
        params.put("annualTurnover", Float.valueOf(mEtTurnover.getText().toString()));
        params.put("legalRepresentative", mEtLegalPerson.getText().toString());
        params.put("houseNum", mEtHouseNum.getText().toString());
        params.put("businessNo", mEtBusinessNo.getText().toString());
        // The licence image path goes under "pics[0]"; checked() requires it to be non-empty
        // before this method runs.
        params.put("pics[0]", bussNoUri);

        params.put("umengChannel", getChannelCode(this));
        // Logo and brand name are optional and are left out of the map when empty, instead of
        // being sent as empty strings.
        if (!TextUtils.isEmpty(logoUri)) {
            params.put("brandLogo", logoUri);
        }
        if (!TextUtils.isEmpty(mEtPinpai.getText().toString())) {
            params.put("brandName", mEtPinpai.getText().toString());
        }

        // mIsRegist == 1 selects tenantsupplement; every other value, including the default 0,
        // selects updateIdentify.
        if (1 == mIsRegist) {
            mCall = RestClient.getClient().tenantsupplement(params);
        } else {
            mCall = RestClient.getClient().updateIdentify(params);
        }
        mCall.enqueue(new Callback<ResultBean<RegisterBean>>() {
            @Override
            public void onResponse(Response<ResultBean<RegisterBean>> response, Retrofit retrofitInstance) {
                // The loading dialog is closed on any response, before the status is checked.
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // On success the screen is finished, then the server's message is shown
                        // and FMExamineActivity is started from this activity's context.
                        finish();
                        Toasty.normal(FMUpdateIdentifyActivity.this, response.body().getApiResult().getMessage(),Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(FMUpdateIdentifyActivity.this, FMExamineActivity.class));
                    } else {
                        Toasty.normal(FMUpdateIdentifyActivity.this, response.body().getApiResult().getMessage(),Toast.LENGTH_SHORT).show();
                    }

                } else {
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
     * Tests the fields in a fixed order and stops at the first failure, showing one toast for it
     * and returning false; it returns true only when every rule passes. Lengths come from
     * String.length(), so the 5–100 and 2–18 limits count UTF-16 code units.
     */
    private boolean checked() {
        boolean isSuc = false;
        if (TextUtils.isEmpty(mEtComName.getText().toString())) {
            Toasty.normal(FMUpdateIdentifyActivity.this, "请输入公司名称",Toast.LENGTH_SHORT).show();
        } else if (!RegularUtil.filterEmojiboolean(mEtComName.getText().toString())) {
            Toasty.normal(FMUpdateIdentifyActivity.this, "公司名称不能包含表情",Toast.LENGTH_SHORT).show();
        } else if (mEtComName.getText().toString().length() < 5 || mEtComName.getText().toString().length() > 100) {
            Toasty.normal(FMUpdateIdentifyActivity.this, "公司名称长度5-100个字符之间",Toast.LENGTH_SHORT).show();

        } else if (TextUtils.isEmpty(mEtTel.getText().toString())) {
            Toasty.normal(FMUpdateIdentifyActivity.this, "请输入联系电话",Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mEtProvince.getText().toString())) {
            Toasty.normal(FMUpdateIdentifyActivity.this, "请输入省份",Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mEtCity.getText().toString())) {
            Toasty.normal(FMUpdateIdentifyActivity.this, "请输入城市",Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(mEtComLoc.getText().toString())) {
            Toasty.normal(FMUpdateIdentifyActivity.this, "请输入公司地址",Toast.LENGTH_SHORT).show();
        } else if (!RegularUtil.filterEmojiboolean(mEtComLoc.getText().toString())) {
            Toasty.normal(FMUpdateIdentifyActivity.this, "公司地址不能包含表情",Toast.LENGTH_SHORT).show();
        } else if (mEtComLoc.getText().toString().length() < 5 || mEtComLoc.getText().toString().length() > 100) {
            Toasty.normal(FMUpdateIdentifyActivity.this, "公司地址长度5-100个字符之间",Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mEtLegalPerson.getText().toString())) {
            Toasty.normal(FMUpdateIdentifyActivity.this, "请输入法定代表人",Toast.LENGTH_SHORT).show();
        } else if (!RegularUtil.filterEmojiboolean(mEtLegalPerson.getText().toString())) {
            Toasty.normal(FMUpdateIdentifyActivity.this, "法定代表人不能包含表情",Toast.LENGTH_SHORT).show();
        } else if (mEtLegalPerson.getText().toString().length() < 2 || mEtLegalPerson.getText().toString().length() > 18) {
            Toasty.normal(FMUpdateIdentifyActivity.this, "法定代表人长度2-18个字符之间",Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mEtTurnover.getText().toString())) {
            Toasty.normal(FMUpdateIdentifyActivity.this, "请输入年营业额",Toast.LENGTH_SHORT).show();
        } else if (isFloathString(mEtTurnover.getText().toString()) == 0 && Float.parseFloat(mEtTurnover.getText().toString()) <= 0) {
            Toasty.normal(FMUpdateIdentifyActivity.this, "年营业额不能为0或负数",Toast.LENGTH_SHORT).show();
        } else if (isFloathString(mEtTurnover.getText().toString()) != 0) {
            Toasty.normal(FMUpdateIdentifyActivity.this, "请输入正确的年营业额",Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mEtHouseNum.getText().toString())) {
            Toasty.normal(FMUpdateIdentifyActivity.this, "请输入经营房源数",Toast.LENGTH_SHORT).show();
        } else if (isNumberString(mEtHouseNum.getText().toString()) == 0 && ((!TextUtils.isEmpty(mEtHouseNum.getText().toString().trim()) && Double.parseDouble(mEtHouseNum.getText().toString()) <= 0) || Double.parseDouble(mEtHouseNum.getText().toString()) > 100000 )) {
            Toasty.normal(FMUpdateIdentifyActivity.this, "经营房源数不能为0或负数",Toast.LENGTH_SHORT).show();
        } else if (isNumberString(mEtHouseNum.getText().toString()) != 0) {
            Toasty.normal(FMUpdateIdentifyActivity.this, "请输入正确的经营房源数",Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mEtBusinessNo.getText().toString())) {
            Toasty.normal(FMUpdateIdentifyActivity.this, "请输入营业执照号码",Toast.LENGTH_SHORT).show();
        } else if (!RegularUtil.filterEmojiboolean(mEtBusinessNo.getText().toString())) {
            Toasty.normal(FMUpdateIdentifyActivity.this, "营业执照号码不能包含表情",Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(bussNoUri)) {
            Toasty.normal(FMUpdateIdentifyActivity.this, "请上传营业执照照片",Toast.LENGTH_SHORT).show();
        } else {
            isSuc = true;
        }
        return isSuc;
    }


    private ArrayList<SheetItem> mListSheetItems;
    public static final int IMAGE_REQUEST_CODE = 0;
    public static final int CAMERA_REQUEST_CODE = 1;
    private IosDialog mIosDialog;
    /**
     * City name the wheel currently points at; the confirm listener writes it into the city field.
     */
    private String mCityName;
    /**
     * Name and code of the province currently selected on the wheel; the code is also the parent
     * code for city requests.
     */
    private String mFour_strProvince;
    private String mFour_codeProvince_ed;
    /**
     * Index preselected on the province wheel, taken from a match against the located city name,
     * or 0.
     */
    private int positiong;
    private String nowcityname;
    /**
     * 营业执照url	*
     */
    private String bussNoUri;
    /**
     * Logo url	*
     */
    private String logoUri;
    /**
     * Chooses which of bussNoUri and logoUri an incoming image fills: true after the licence
     * button, false after the logo button.
     */
    private boolean isUpPicBussiness = false;


    /**
     * Uploads the file at the local path url as the multipart part "file", with its type, file
     * name and tag as extra parameters. On success it keeps the returned path only if it starts
     * with "/upload/img/". That relative path goes into bussNoUri or logoUri according to
     * isUpPicBussiness, and the matching label is marked as uploaded.
     */
    public void uploadAvader(String url) {
        loadingDialog.show();
        UIProgressListener uiProgressRequestListener = new UIProgressListener() {
            @Override
            public void onUIProgress(long bytesWrite, long contentLength, boolean done) {
                Log.e("Info", "bytesWrite:" + bytesWrite);
                Log.e("Info", "contentLength" + contentLength);
                // The percentage uses long integer arithmetic: 512 of 2048 bytes written logs 25.
                Log.e("Info", ((100 * bytesWrite) / contentLength) + " % done ");
                Log.e("Info", "done:" + done);
            }

            @Override
            public void onUIStart(long bytesWrite, long contentLength, boolean done) {
                super.onUIStart(bytesWrite, contentLength, done);
            }

            @Override
            public void onUIFinish(long bytesWrite, long contentLength, boolean done) {
                super.onUIFinish(bytesWrite, contentLength, done);
            }
        };
        File file = new File(url);
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("type", FileUtils.getFileType(file));
        Log.i("Info", "---上传图片--file.getName()--->" + file.getName());
        parameters.put("fileName",file.getName());
        parameters.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<SimpleString>> call = RestClient.uploadImg(parameters, "file", file, uiProgressRequestListener);
        call.enqueue(new Callback<ResultBean<SimpleString>>() {
            @Override
            public void onResponse(Response<ResultBean<SimpleString>> response, Retrofit retrofitInstance) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        if (response.body().getData() != null && response.body().getData().getUrl() != null && response.body().getData().getUrl().startsWith("/upload/img/")) {
                            final String picUrl = response.body().getData().getUrl();
                            Uri uri = Uri.parse("https://oss.landlord-app.example" + picUrl);
                            if (isUpPicBussiness) {
                                bussNoUri = picUrl;
                                mSdPicBusiness.setText("已上传");
                            } else {
                                logoUri = picUrl;
                                mSdPicLogo.setText("已上传");
                            }
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e("Info:", "--上传失败" + t.getMessage());
                showNetErr(false);
            }
        });
    }




    /**
     * Reads this app's manifest meta-data and returns the channel string stored there, which
     * updateRegisterCompany sends with the form. GET_META_DATA is what makes metaData get filled
     * in.
     */
    private String getChannelCode(Context context) {
        ApplicationInfo appInfo = null;
        try {
            appInfo = context.getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String msg = appInfo.metaData.getString("UMENG_CHANNEL");
        Log.i("ChannelCode", " msg == " + msg);
        return msg;
    }


    /**
     * Returns 0 when the string is non-empty and every character is one of the ten ASCII digits,
     * otherwise -1. Each one-character substring is looked up in "0123456789": "123" gives 0,
     * "12a" returns -1 at index 2, and "" gives -1.
     */
    private int isNumberString(String testString) {
        int testNumber = -1;
        String numAllString = "0123456789";
        if (testString.length() > 0) {
            for (int index = 0; index < testString.length(); index++) {
                String charInString = testString.substring(index, index + 1);
                if (!numAllString.contains(charInString)) {
                    return testNumber;
                }
            }
            testNumber = 0;

        }

        return testNumber;

    }

    /**
     * Returns 0 for digits with an optional single dot that has digits on both sides, otherwise
     * -1. Without a dot it defers to isNumberString; with one it needs exactly two all-digit
     * parts. "12.5" gives 0. "12." gives -1 because split drops the trailing empty part and leaves
     * one. ".5" gives -1 because its empty first part fails, and "1.2.3" gives -1 with three
     * parts.
     */
    public int isFloathString(String testString) {
        int testNumber = 0;

        if (!testString.contains(".")) // means not a float , just test whether this is a number
        {
            testNumber = isNumberString(testString);
        } else //(testString.contains(".")) , then split with . ,test both the two parts whether is number
        {
            // The dot is escaped because split takes a regular expression, where a bare dot would
            // match any character.
            String floatStringPartArray[] = testString.split("\\.");
            if (floatStringPartArray.length == 2) {
                if (isNumberString(floatStringPartArray[0]) != 0 || isNumberString(floatStringPartArray[1]) != 0) {
                    testNumber = -1;
                }
            } else {
                testNumber = -1;
            }
        }
        return testNumber;
    }

    @Override
    public void onClickItem(int which) {
        // The cases match the item IDs given to the sheet in onClick: 1 starts the camera
        // permission flow and 2 the album flow.
        switch (which) {
            case 1://拍照
                tocameraPermission();
                break;
            case 2: //从手机相册选择
                toXiangecePermission(1);
                break;
        }
    }

    /**
     * Keeps only the first image in the list, storing it as the licence or the logo according to
     * isUpPicBussiness and marking that label. A null or empty list changes nothing.
     */
    @Override
    protected void setChildData(List<String> imageList) {
        super.setChildData(imageList);
        if (imageList != null && imageList.size() > 0) {
            if (isUpPicBussiness) {
                bussNoUri = imageList.get(0);
                mSdPicBusiness.setText("已上传");
            } else {
                logoUri = imageList.get(0);
                mSdPicLogo.setText("已上传");
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields annotated with @Bind are filled here, after super.onCreate has returned.
        ButterKnife.bind(this);
    }
}
