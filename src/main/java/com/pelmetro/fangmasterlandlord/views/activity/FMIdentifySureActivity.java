/*
 * Collects identity-verification data as either a person or a company, checks it and submits it.
 * setSelect swaps the two forms and sets renZhengtype, which picks the validator and submitter the
 * register button runs and where an uploaded photo's path goes. A photo tap sets a slot flag and
 * opens a two-item sheet; the camera or gallery result reaches uploadAvader, which stores the
 * returned path in idZhengUri, idFanUri, bussNoUri or logoUri. Province and city come from wheels
 * filled by two requests: confirming a province fetches its cities and fills in the first one.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.edu.zafu.coreprogress.listener.impl.UIProgressListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.IdcardValidatorUtil;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.views.activity.ah.FmYuDingManageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.contract.FMContractRequestActivity;
import com.pelmetro.library.bean.CityRegisterBean;
import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.bean.ProvincesBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.RegisterBean;
import com.pelmetro.library.bean.fdbean.SimpleString;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.CommonUtils;
import com.pelmetro.library.utils.FileUtils;
import com.pelmetro.library.utils.ImageUtil;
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
 * Implements OnIOSDialogItemClickListner so the photo sheet reports its chosen item to
 * onClickItem. The activity itself is passed as the click listener for every tappable view, so all
 * taps end in onClick.
 */
public class FMIdentifySureActivity extends BaseActivity implements OnIOSDialogItemClickListner {

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.tv_geren)
    TextView mTvGeren;
    @Bind(R.id.view_geren)
    View mViewGeren;
    @Bind(R.id.rl_geren)
    RelativeLayout mRlGeren;
    @Bind(R.id.tv_gongyu)
    TextView mTvGongyu;
    @Bind(R.id.view_gongyu)
    View mViewGongyu;
    @Bind(R.id.rl_gongyu)
    RelativeLayout mRlGongyu;
    @Bind(R.id.tv_1)
    TextView mTv1;
    @Bind(R.id.et_geren_name)
    EditText mEtGerenName;
    @Bind(R.id.tv_2)
    TextView mTv2;
    @Bind(R.id.geren_id_type)
    TextView mGerenIdType;
    @Bind(R.id.tv_3)
    TextView mTv3;
    @Bind(R.id.et_geren_idno)
    EditText mEtGerenIdno;
    @Bind(R.id.tv_4)
    TextView mTv4;
    @Bind(R.id.geren_sex_nan)
    CheckBox mGerenSexNan;
    @Bind(R.id.geren_sex_nv)
    CheckBox mGerenSexNv;
    @Bind(R.id.id_pic_zheng)
    SimpleDraweeView mIdPicZheng;
    @Bind(R.id.id_pic_fan)
    SimpleDraweeView mIdPicFan;
    @Bind(R.id.ll_geren_renzheng)
    LinearLayout mLlGerenRenzheng;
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
    @Bind(R.id.ll_auth_company)
    LinearLayout mLlAuthCompany;
    @Bind(R.id.btn_register)
    Button mBtnRegister;

    /**
     * Reset to 0 each time the province wheel is built, then set to the index whose name matches
     * the location city. The city picker opened from the city field starts from the first city
     * instead.
     */
    private int positiong;
    //省份
    private List<ProvincesBean> dataList;
    /**
     * Tags passed to showWheelDialog so its confirm handler knows whether to store a province (and
     * then fetch its cities) or a city; the values only need to differ.
     */
    private final int DIALOG_TYPE_PROVINCE = 111;
    private final int DIALOG_TYPE_CITY = 222;

    /**
     * Name and code of the province currently chosen on the wheel. On confirm the name goes into
     * the province field, and the code is the key sent to getCity.
     */
    private String mFour_strProvince, mFour_codeProvince_ed;
    /**
     * City name that the confirm button or the auto-fill writes into the city field. getCity seeds
     * it with the entry at the requested position, and the city wheel overwrites it on each
     * selection.
     */
    private String mCityName;
    /**
     * Cities of the last fetched province, replaced on every successful getCity response.
     */
    private List<CityRegisterBean> mCityListBean;
    /**
     * Starts at 1 and is reset by setSelect. The register button reads it at click time, and
     * uploadAvader reads it when the upload response arrives.
     */
    private int renZhengtype = 1;//1个人 2公寓
    /**
     * Set to false while the province request is in flight, so repeated taps do not start more
     * requests. Set back to true when the response arrives, on a network failure, or when the
     * province is confirmed.
     */
    private boolean chooseProvince = true;//是否可以选择地区
    /**
     * Guard read by the city field before it fetches cities; each getCity outcome and the city
     * confirm set it to true.
     */
    private boolean chooseCity = true;//是否可以选择城市
    /**
     * Chooses the slot for a personal ID photo: true stores the upload as idZhengUri and shows it
     * in mIdPicZheng, false stores it as idFanUri and shows it in mIdPicFan. The tap on either
     * photo view sets it before the sheet opens.
     */
    private boolean isUpPicZheng = false;


    /**
     * Server-relative paths from uploadAvader, each kept only when it starts with /upload/img/,
     * and sent as they are by the submitters. bussNoUri, idZhengUri and idFanUri are required by
     * the validators, which treat empty or null as not uploaded; logoUri is optional.
     */
    private String bussNoUri;
    private String logoUri;
    private String idZhengUri;
    private String idFanUri;
    /**
     * Same role as isUpPicZheng for the company tab: true routes the upload to bussNoUri, false to
     * logoUri.
     */
    private boolean isUpPicBussiness = false;
    /**
     * Request codes for startActivityForResult, told apart again in onActivityResult.
     */
    public static final int IMAGE_REQUEST_CODE = 444;
    public static final int CAMERA_REQUEST_CODE = 555;

    /**
     * A new sheet and item list are built on every photo tap. The items carry ids 1 and 2, which
     * onClickItem maps to camera and gallery.
     */
    private IosDialog mIosDialog;
    private ArrayList<SheetItem> mListSheetItems;
    /**
     * Location city name that getProvinceView reads to preselect a province.
     */
    private String nowcityname;
    /**
     * Intent extra read in initView. After a successful company submission it decides which
     * earlier screen, if any, is also finished.
     */
    private String mYudingType;

    /**
     * Supplies the layout whose views the ViewBinder looks up by id.
     */
    @Override
    protected void setContent() {
        setContentView(R.layout.activity_sure_identify);
    }

    /**
     * Registers the activity as click listener on every interactive view, then selects the
     * personal tab so renZhengtype starts at 1. It also reads the yudingType extra, which is null
     * when the caller sent none.
     */
    @Override
    protected void initView() {
        mTvTittle.setText("身份认证");

        mTvContent.setText("联系客服");
        mTvContent.setTextColor(ContextCompat.getColor(this, R.color.color_6d70ff));
        mRlGeren.setOnClickListener(this);
        mRlGongyu.setOnClickListener(this);
        mTvContent.setOnClickListener(this);
        mGerenIdType.setOnClickListener(this);
        mBtnRegister.setOnClickListener(this);
        //拍照
        mSdPicBusiness.setOnClickListener(this);
        mSdPicLogo.setOnClickListener(this);
        mIdPicZheng.setOnClickListener(this);
        mIdPicFan.setOnClickListener(this);
        //获取城市
        mEtProvince.setOnClickListener(this);
        mEtCity.setOnClickListener(this);

        setSelect(true);
        Intent intent = getIntent();
        mYudingType = intent.getStringExtra("yudingType");
    }

    /**
     * After any change, one of the two gender boxes is checked and the other is not. Checking
     * mGerenSexNan sets mGerenSexNv to false. That fires mGerenSexNv's listener with false, which
     * sets mGerenSexNan to true again; it is already true, so no further callback fires and the
     * chain stops. Unchecking either box checks the other in the same way.
     */
    @Override
    protected void initAct() {
        mGerenSexNan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mGerenSexNv.setChecked(false);
                } else {
                    mGerenSexNv.setChecked(true);
                }
            }
        });
        mGerenSexNv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mGerenSexNan.setChecked(false);
                } else {
                    mGerenSexNan.setChecked(true);
                }
            }
        });
    }

    @Override
    protected void initNet() {

    }

    /**
     * Dispatches taps by view id. The register button validates and submits the form for the
     * active tab, and the two tab rows call setSelect. The province field fetches provinces unless
     * a request is already in flight, and the city field needs a province first. Each photo view
     * records its slot and opens the camera/gallery sheet.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                if (renZhengtype == 1) {//个人
                    if (checkedGeren()) {
                        updateGeren();
                    }
                } else {//公寓
                    if (checkedGongyu()) {
                        updateCompany();
                    }
                }
                break;
            case R.id.tv_content:
                showBasePublicTitleDialog(2, "400-0000000");
                break;
            case R.id.rl_geren://个人认证

                setSelect(true);
                break;
            case R.id.rl_gongyu://公寓认证
                setSelect(false);
                break;
            case R.id.et_province://选择省份
                if (chooseProvince) {
                    getProvince();
                }
                break;
            case R.id.et_city://选择城市
                // The city list is keyed by mFour_codeProvince_ed, which getProvinceView sets, so
                // an empty province field stops here with a prompt.
                if (!TextUtils.isEmpty(mEtProvince.getText().toString())) {
                    if (chooseCity)
                        getCity(mFour_codeProvince_ed, 0, true);

                } else {
                    Toast.makeText(this, "请先选择省份", Toast.LENGTH_LONG).show();
                }
                break;
            // The two company photo views set isUpPicBussiness (false here, true for
            // sd_pic_business), and the ID views set isUpPicZheng. The flag is read only when the
            // upload response arrives, so the view tapped last decides the slot.
            case R.id.sd_pic_logo:
                isUpPicBussiness = false;
                mIosDialog = new IosDialog(this);
                mListSheetItems = new ArrayList<SheetItem>();
                mListSheetItems.add(new SheetItem("拍照", 1));
                mListSheetItems.add(new SheetItem("从手机相册选择", 2));
                mIosDialog.setSheetItems(mListSheetItems, this);
                mIosDialog.show();
                break;
            case R.id.sd_pic_business:
                isUpPicBussiness = true;
                mIosDialog = new IosDialog(this);
                mListSheetItems = new ArrayList<SheetItem>();
                mListSheetItems.add(new SheetItem("拍照", 1));
                mListSheetItems.add(new SheetItem("从手机相册选择", 2));
                mIosDialog.setSheetItems(mListSheetItems, this);
                mIosDialog.show();
                break;
            case R.id.id_pic_zheng:
                isUpPicZheng = true;
                mIosDialog = new IosDialog(this);
                mListSheetItems = new ArrayList<SheetItem>();
                mListSheetItems.add(new SheetItem("拍照", 1));
                mListSheetItems.add(new SheetItem("从手机相册选择", 2));
                mIosDialog.setSheetItems(mListSheetItems, this);
                mIosDialog.show();
                break;
            case R.id.id_pic_fan:
                isUpPicZheng = false;
                mIosDialog = new IosDialog(this);
                mListSheetItems = new ArrayList<SheetItem>();
                mListSheetItems.add(new SheetItem("拍照", 1));
                mListSheetItems.add(new SheetItem("从手机相册选择", 2));
                mIosDialog.setSheetItems(mListSheetItems, this);
                mIosDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * 提交个人认证信息
     */
    private void updateGeren() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // tag comes from the TAG preference, with a fixed fallback value when none is stored;
        // every request in this class sends it the same way.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("realName", mEtGerenName.getText().toString());
        params.put("idCard", mEtGerenIdno.getText().toString());
        // 1 when mGerenSexNan is checked, otherwise 2, which includes the case where neither box
        // is checked.
        params.put("gendar", mGerenSexNan.isChecked() ? 1 : 2);
        // Both photo paths joined by a comma: front path A and back path B give A,B. checkedGeren
        // has already required both to be non-empty.
        params.put("idCardPic", idZhengUri + "," + idFanUri);

        Call<ResultBean<String>> call = RestClient.getClient().signauthenti(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // A non-2xx HTTP response only dismisses the dialog. An API-level error sends the
                // user to log in again when isOnlyLogin holds, and otherwise shows the server
                // message.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        loadingDialog.dismiss();
                        PrefUtils.putInt("isAuthentication", 0);
                        finish();
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        logout_login();
                    } else {
                        Toast.makeText(FMIdentifySureActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
            }
        });
    }

    /**
     * 公寓认证新增修改
     */
    private void updateCompany() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("tenantName", mEtComName.getText().toString());
        params.put("tenantPhone", mEtTel.getText().toString());
        params.put("tenantProvince", mEtProvince.getText().toString());
        params.put("tenantCity", mEtCity.getText().toString());
        params.put("tenantAddress", mEtComLoc.getText().toString());
        params.put("legalRepresentative", mEtLegalPerson.getText().toString());
        params.put("annualTurnover", Float.valueOf(mEtTurnover.getText().toString()));
        // houseNum goes as text, while annualTurnover goes as a Float.
        params.put("houseNum", mEtHouseNum.getText().toString());
        params.put("businessNo", mEtBusinessNo.getText().toString());
        // bussNoUri is sent under the indexed key pics[0].
        params.put("pics[0]", bussNoUri);
        // Logo and brand name are optional: each key is put only when its value is non-empty, so
        // it is absent from the map otherwise.
        if (!TextUtils.isEmpty(logoUri))
            params.put("brandLogo", logoUri);
        if (!TextUtils.isEmpty(mEtPinpai.getText().toString()))
            params.put("brandName", mEtPinpai.getText().toString());
        Call rcall = RestClient.getClient().updateIdentify(params);
        rcall.enqueue(new Callback<ResultBean<RegisterBean>>() {
            @Override
            public void onResponse(Response<ResultBean<RegisterBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    // On success the next screen is FMExamineActivity. Depending on mYudingType,
                    // one earlier screen is also finished through the static reference it keeps.
                    // TextUtils.equals returns false for a null extra, so neither screen is
                    // touched then.
                    if (response.body().getApiResult().isSuccess()) {
                        loadingDialog.dismiss();
                        PrefUtils.putInt("isAuthentication", 0);
                        startActivity(new Intent(FMIdentifySureActivity.this, FMExamineActivity.class));
                        finish();
                        if (TextUtils.equals("yudingType", mYudingType)) {
                            FmYuDingManageActivity.fmYuDingManageActivity.finish();
                        } else if (TextUtils.equals("qianYueType", mYudingType)) {
                            FMContractRequestActivity.sFMContractRequestActivity.finish();
                        }
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        logout_login();
                    } else {

                        Toast.makeText(FMIdentifySureActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
            }
        });
    }


    /**
     * 检查公寓的数据
     **/
    private boolean checkedGongyu() {
        boolean result = false;
        if (TextUtils.isEmpty(mEtComName.getText().toString())) {
            Toast.makeText(this, "请输入公司名称", Toast.LENGTH_SHORT).show();
        } else if (!RegularUtil.filterEmojiboolean(mEtComName.getText().toString())) {
            Toast.makeText(this, "公司名称不能包含表情", Toast.LENGTH_SHORT).show();
        } else if (mEtComName.getText().toString().length() < 5 || mEtComName.getText().toString().length() > 100) {
            Toast.makeText(this, "公司名称长度5-100个字符之间", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mEtTel.getText().toString())) {
            Toast.makeText(this, "请输入联系电话", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mEtProvince.getText().toString())) {
            Toast.makeText(this, "请输入省份", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mEtCity.getText().toString())) {
            Toast.makeText(this, "请输入城市", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(mEtComLoc.getText().toString())) {
            Toast.makeText(this, "请输入公司地址", Toast.LENGTH_SHORT).show();
        } else if (!RegularUtil.filterEmojiboolean(mEtComLoc.getText().toString())) {
            Toast.makeText(this, "公司地址不能包含表情", Toast.LENGTH_SHORT).show();
        } else if (mEtComLoc.getText().toString().length() < 5 || mEtComLoc.getText().toString().length() > 100) {
            Toast.makeText(this, "公司地址长度5-100个字符之间", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mEtLegalPerson.getText().toString())) {
            Toast.makeText(this, "请输入法定代表人", Toast.LENGTH_SHORT).show();
        } else if (!RegularUtil.filterEmojiboolean(mEtLegalPerson.getText().toString())) {
            Toast.makeText(this, "法定代表人不能包含表情", Toast.LENGTH_SHORT).show();
        } else if (mEtLegalPerson.getText().toString().length() < 2 || mEtLegalPerson.getText().toString().length() > 18) {
            Toast.makeText(this, "法定代表人长度2-18个字符之间", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mEtTurnover.getText().toString())) {
            Toast.makeText(this, "请输入年营业额", Toast.LENGTH_SHORT).show();
        } else if (isFloathString(mEtTurnover.getText().toString()) != 0) {
            Toast.makeText(this, "请输入正确的年营业额", Toast.LENGTH_SHORT).show();
        } else if (Float.parseFloat(mEtTurnover.getText().toString()) <= 0) {
            Toast.makeText(this, "年营业额不能为0或负数", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mEtHouseNum.getText().toString())) {
            Toast.makeText(this, "请输入经营房源数", Toast.LENGTH_SHORT).show();
        } else if (isNumberString(mEtHouseNum.getText().toString()) != 0) {
            Toast.makeText(this, "请输入正确的经营房源数", Toast.LENGTH_SHORT).show();
        } else if ((!TextUtils.isEmpty(mEtHouseNum.getText().toString().trim()) && Double.parseDouble(mEtHouseNum.getText().toString()) <= 0) || Double.parseDouble(mEtHouseNum.getText().toString()) > 100000) {
            Toast.makeText(this, "经营房源数不能为0或负数", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mEtBusinessNo.getText().toString())) {
            Toast.makeText(this, "请输入营业执照号码", Toast.LENGTH_SHORT).show();
        } else if (!RegularUtil.filterEmojiboolean(mEtBusinessNo.getText().toString())) {
            Toast.makeText(this, "营业执照号码不能包含表情", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(bussNoUri)) {
            Toast.makeText(this, "请上传营业执照照片", Toast.LENGTH_SHORT).show();
        } else {
            result = true;
        }
        return result;
    }

    /**
     * 检查个人的数据
     **/
    private boolean checkedGeren() {
        boolean result = false;
        if (TextUtils.isEmpty(mEtGerenName.getText().toString())) {
            Toastutils.showToast(this, "请输入姓名");
        } else if (!RegularUtil.filterEmojiboolean(mEtGerenName.getText().toString())) {
            Toast.makeText(this, "姓名不能包含表情", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mGerenIdType.getText().toString())) {
            Toastutils.showToast(this, "请选择证件类型");
        } else if (TextUtils.isEmpty(mEtGerenIdno.getText().toString())) {
            Toastutils.showToast(this, "请输入证件号码");
        } else if (!IdcardValidatorUtil.isValidatedAllIdcard(mEtGerenIdno.getText().toString().trim())) {
            Toastutils.showToast(this, "请输入正确的身份证号码");
        } else if (TextUtils.isEmpty(idZhengUri)) {
            Toastutils.showToast(this, "请上传身份证");
        } else if (TextUtils.isEmpty(idFanUri)) {
            Toastutils.showToast(this, "请上传身份证");
        } else {
            result = true;
        }
        return result;
    }

    //设置选择个人公寓
    public void setSelect(boolean flag) {
        mTvGeren.setSelected(flag);
        mTvGongyu.setSelected(!flag);
        if (flag) {
            mViewGeren.setVisibility(View.VISIBLE);
            mViewGongyu.setVisibility(View.GONE);
            mLlGerenRenzheng.setVisibility(View.VISIBLE);
            mLlAuthCompany.setVisibility(View.GONE);
            renZhengtype = 1;
        } else {
            mViewGeren.setVisibility(View.GONE);
            mViewGongyu.setVisibility(View.VISIBLE);
            mLlGerenRenzheng.setVisibility(View.GONE);
            mLlAuthCompany.setVisibility(View.VISIBLE);
            renZhengtype = 2;
        }
    }


    /**
     * 地址扩展   展示省市区地址
     **/
    private void showWheelDialog(View view, final int dialog_type) {
        final SweetAlertDialog sweetdialog = new SweetAlertDialog(this, 5).setCancelText("取消").setConfirmText("完成").showCancelButton(true).setCustomView(view);
        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                switch (dialog_type) {
                    case DIALOG_TYPE_PROVINCE:
                        chooseProvince = true;
                        mEtProvince.setText(mFour_strProvince);
                        getCity(mFour_codeProvince_ed, 0, false);
                        break;
                    case DIALOG_TYPE_CITY:
                        chooseCity = true;
                        mEtCity.setText(mCityName);
                        break;
                }
                sweetdialog.dismiss();
            }
        });
        sweetdialog.show();

    }

    /*****
     * 获取省份
     * ********/
    private void getProvince() {
        chooseProvince = false;

        // params is DeviceBean.para itself, not a copy, so the tag put here stays in that shared
        // map.
        Map<String, Object> params = DeviceBean.para;
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<ProvincesBean>>> call = RestClient.getClient().getprovinces(params);
        call.enqueue(new Callback<ResultBean<List<ProvincesBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ProvincesBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {

                        dataList = response.body().getData();
                        chooseProvince = true;
                        if (dataList == null || dataList.size() == 0) {
                            Toast.makeText(FMIdentifySureActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            // Index 0 of the server list is removed before display, so a list with
                            // only one entry leaves the wheel without items.
                            dataList.remove(0);
                            showWheelDialog(getProvinceView(), DIALOG_TYPE_PROVINCE);
                        }
                    } else {
                        chooseProvince = true;
                        Toast.makeText(FMIdentifySureActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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

    /*****
     * 获取城市
     * ********/
    private void getCity(String code, final int position, final boolean flag) {
        Map<String, Object> params = DeviceBean.para;
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // code is added to the shared DeviceBean.para map as well, replacing the value left there
        // by the previous call.
        params.put("code", code);
        Call<ResultBean<List<CityRegisterBean>>> call = RestClient.getClient().getCitysinfofo(params);
        call.enqueue(new Callback<ResultBean<List<CityRegisterBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<CityRegisterBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {

                        mCityListBean = response.body().getData();
                        if (mCityListBean == null || mCityListBean.size() == 0) {
                            Toast.makeText(FMIdentifySureActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            mCityName = mCityListBean.get(position).getName();
                            if (flag) //是否弹出城市选择框，否则直接填入第一个城市
                            {
                                showWheelDialog(getCityView(), DIALOG_TYPE_CITY);
                            } else {
                                chooseCity = true;
                                mEtCity.setText(mCityName);
                            }
                        }
                    } else {
                        Toast.makeText(FMIdentifySureActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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


    //上传图片
    public void uploadAvader(String url) {
        loadingDialog.show();
        UIProgressListener uiProgressRequestListener = new UIProgressListener() {
            @Override
            public void onUIProgress(long bytesWrite, long contentLength, boolean done) {
                Log.e("Info", "bytesWrite:" + bytesWrite);
                Log.e("Info", "contentLength" + contentLength);
                // Percent written, computed in long arithmetic: 512 of 2048 bytes gives 51200 /
                // 2048 = 25.
                Log.e("Info", (100 * bytesWrite) / contentLength + " % done ");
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
        Map<String, String> parameters = new HashMap<>();
        parameters.put("type", FileUtils.getFileType(file));
        Log.i("Info", "---上传图片--file.getName()--->" + file.getName());
        parameters.put("fileName", file.getName());
        parameters.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<SimpleString>> call = RestClient.uploadImg(parameters, "file", file, uiProgressRequestListener);
        call.enqueue(new Callback<ResultBean<SimpleString>>() {
            @Override
            public void onResponse(Response<ResultBean<SimpleString>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        if (response.body().getData() != null && response.body().getData().getUrl() != null && response.body().getData().getUrl().startsWith("/upload/img/")) {
                            String picBUsiness = response.body().getData().getUrl();
                            // The displayed image uses a fixed host prefix joined to the relative
                            // path, while the stored value stays the relative path that the
                            // submitters send.
                            Uri uri = Uri.parse("https://oss.example" + picBUsiness);
                            if (renZhengtype == 1) {//上传个人身份证
                                if (isUpPicZheng) {
                                    idZhengUri = picBUsiness;
                                    mIdPicZheng.setImageURI(uri);
                                } else {
                                    idFanUri = picBUsiness;
                                    mIdPicFan.setImageURI(uri);
                                }
                            } else {//上传公寓营业执照和LoGO
                                if (isUpPicBussiness) {
                                    bussNoUri = picBUsiness;
                                    // The company photo views are TextViews, so a finished upload
                                    // shows as a status text instead of a preview.
                                    mSdPicBusiness.setText("已上传");
                                } else {
                                    logoUri = picBUsiness;
                                    mSdPicLogo.setText("已上传");
                                }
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case CAMERA_REQUEST_CODE: {
                try {
                    Uri uri = ImageUtil.getImageUri();
                    String pathString = String.valueOf(uri).replace("file://", "");
                    uploadAvader(pathString);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case IMAGE_REQUEST_CODE: {
                try {
                    // A null data intent skips the upload without any message.
                    if (data != null) {
                        Uri uri = data.getData();
                        String[] proj = {MediaStore.Images.Media.DATA};
                        // Resolves the picked content URI to a file path through the DATA column.
                        // Any exception is caught and printed, the user is told, and no upload happens.
                        Cursor actualimagecursor = managedQuery(uri, proj, null, null, null);
                        int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        actualimagecursor.moveToFirst();
                        String img_path = actualimagecursor.getString(actual_image_column_index);
                        uploadAvader(img_path);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loadingDialog.dismiss();
                    Toast.makeText(FMIdentifySureActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                }
            }
            break;
        }

    }

    /**
     * Builds the province wheel from dataList and installs a listener that keeps mFour_strProvince
     * and mFour_codeProvince_ed in step with the wheel.
     */
    private View getProvinceView() {

        View contentView = LayoutInflater.from(this).inflate(R.layout.single_select_wheel, null);

        MySelectView wheel = (MySelectView) contentView.findViewById(R.id.wheellist);

        List<String> province_items = new ArrayList<String>();
        // The province whose name equals the current location's city name is preselected, and its
        // name and code are stored. If no name matches, positiong stays 0 and the first
        // province's name and code are stored.
        nowcityname = LocationUtils.getCityName();
        positiong = 0;
        if (dataList.size() != 0 && dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                province_items.add(dataList.get(i).getName());
                // i == 0 seeds the name and code with the first province, and a later name match
                // overrides them; if several names matched, the last one would win.
                if (i == 0 || nowcityname.equals(dataList.get(i).getName())) {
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
            public void onSelect(String text, int position) {
                if (!TextUtils.isEmpty(text)) {
                    mFour_strProvince = text;
                }
                // The code is found by exact name match; if no entry matches, the code keeps its
                // previous value.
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
     * Builds the city wheel from mCityListBean. No item is preselected here, so mCityName keeps
     * the value getCity seeded until the wheel reports a selection.
     */
    private View getCityView() {


        View contentView = LayoutInflater.from(this).inflate(R.layout.single_select_wheel, null);

        MySelectView wheelCity = (MySelectView) contentView.findViewById(R.id.wheellist);


        List<String> city_items = new ArrayList<String>();
        if (mCityListBean != null && mCityListBean.size() > 0) {
            for (int i = 0; i < mCityListBean.size(); i++) {
                city_items.add(mCityListBean.get(i).getName());
            }
        }
        wheelCity.setData(city_items);

        wheelCity.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int position) {
                if (!TextUtils.isEmpty(text)) {
                    mCityName = text;

                }

                // The first selection empties mCityListBean. city_items is a separate list, so the
                // wheel's data is not emptied, and later selections only update mCityName.
                if (mCityListBean != null && mCityListBean.size() != 0) {
                    mCityListBean.clear();
                }


            }
        });
        return contentView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Receives the id of the chosen sheet item. 1 starts the camera only when
     * CommonUtils.isSDCardExist() holds and asks it to write to ImageUtil.setImageUri(); 2 opens
     * the media-store picker for images. Both return through onActivityResult with their request
     * code, and any other id does nothing.
     */
    @Override
    public void onClickItem(int which) {
        switch (which) {
            case 1:
                if (CommonUtils.isSDCardExist()) {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, ImageUtil.setImageUri());
                    cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
                    Log.e("Photo:", "拍照");
                    startActivityForResult(cameraIntent, CAMERA_REQUEST_CODE);
                } else {
                    Toast.makeText(this, "请插入sd卡", Toast.LENGTH_LONG).show();
                }
                break;
            case 2:
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                Log.e("Photo:", "從相冊獲取");
                startActivityForResult(intent, IMAGE_REQUEST_CODE);
                break;
        }
    }
    /**
     * Returns 0 when the text is digits, or digits, one dot and digits, and -1 otherwise. Without
     * a dot it defers to isNumberString; with a dot, split must give exactly two parts and both
     * must be digits. 3.14 gives 0. 3. gives -1 because split drops the trailing empty part, 1.2.3
     * gives -1 with three parts, and -5 gives -1.
     */
    public int isFloathString(String testString){
        if(!testString.contains(".")){
            return isNumberString(testString);
        }else{
            String[] floatStringPartArray=testString.split("\\.");
            if(floatStringPartArray.length==2){
                if(isNumberString(floatStringPartArray[0])!=0||isNumberString(floatStringPartArray[1])!=0){
                    return -1;
                }
            }else{
                return -1;
            }
        }
        return 0;
    }

    /**
     * Returns 0 only for a non-empty string made entirely of the ASCII digits 0-9. It checks one
     * character at a time and returns -1 at the first other character; an empty string also gives
     * -1. Signs, spaces and decimal points are rejected, so 12a and 1 2 both give -1.
     */
    private int isNumberString(String testString) {
        String NumAllString="0123456789";
        if(testString.length()>0){
            for(int index=0;index<testString.length();index++){
                String charInString=testString.substring(index,index+1);
                if(NumAllString.contains(charInString)){
                    continue;
                }else {
                    return -1;
                }
            }
        }else {
            return -1;
        }

        return 0;
    }
}
