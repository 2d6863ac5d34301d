/*
 * Shows and submits the basic details of a shop. initNet asks the server for initial values using
 * the mode passed in the launching Intent, and setData fills the screen and the hidden location
 * fields. Which rows are shown depends on one stored preference test, which initCheck and
 * createShop also use. Rows handled in onClick open editor screens for a result, mostly through
 * the shared intent field and each kind with its own request code, and onActivityResult writes the
 * returned values back into views and fields. The create button runs initCheck, then createShop
 * posts all fields and, on success, opens the preview for the returned store id and closes this
 * screen.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.ApartBinnerBean;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.CityListActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMImageSelectActivity;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.shop.FeatureListBean;
import com.pelmetro.library.bean.shop.SaveShopBean;
import com.pelmetro.library.bean.shop.ShopEditInitBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 门店基本信息
 */

public class ShopBaseInfoActivity extends BaseActivity {

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.username)
    TextView mUsername;
    @Bind(R.id.my_icon)
    SimpleDraweeView mMyIcon;
    @Bind(R.id.shop_city)
    TextView mShopCity;
    @Bind(R.id.shop_intro)
    TextView mShopIntro;
    @Bind(R.id.btn_create)
    Button mBtnCreate;
    @Bind(R.id.ll_avater)
    LinearLayout mLlAvater;
    @Bind(R.id.user_avater)
    TextView mUserAvater;
    @Bind(R.id.real_name)
    TextView mRealName;
    @Bind(R.id.contract_method)
    TextView mContractMethod;
    @Bind(R.id.shop_ts)
    TextView mShopTs;
    @Bind(R.id.rl_apart_ts)
    RelativeLayout mRlApartTs;
    @Bind(R.id.apart_slogan)
    TextView mApartSlogan;
    @Bind(R.id.rl_apart_slogin)
    RelativeLayout mRlApartSlogin;
    @Bind(R.id.rl_pinpai_name)
    RelativeLayout mRlPinpaiName;
    @Bind(R.id.main_area)
    TextView mMainArea;
    @Bind(R.id.shop_cover)
    TextView mShopCover;
    @Bind(R.id.rl_cover)
    RelativeLayout mRlCover;
    /**
     * Feature options from the init response. setData derives mTsId from the entries marked as
     * saved, and the whole list is passed to the feature editor.
     */
    private List<FeatureListBean> mFeatureList;
    /**
     * One Intent is reused for most screens launched here, so extras from an earlier launch stay
     * on it. This is why the text rows remove "text" when their value is empty, and the success
     * path reuses the same Intent for the preview screen.
     */
    Intent intent = new Intent();
    /**
     * Server-relative path of the image shown in mMyIcon. It holds the brand logo or head image
     * from setData, is replaced by a picked image in onActivityResult, and is sent by createShop.
     */
    private String logoUri;
    /**
     * Comma-separated ids of the chosen features. Starting as an empty string lets setData append
     * to it and lets initCheck treat empty as none chosen.
     */
    private String mTsId = "";
    /**
     * Cover image value, first taken from the launching Intent's coverUrl extra and later replaced
     * by request 1115; it is sent as backImg.
     */
    private String mCoverUrl;
    /**
     * Operation mode from the launching Intent, 1 when absent. Mode 2 shows the cover row and the
     * save label, and the value is also sent as operation to the init call.
     */
    private int mShopEdit;
    /**
     * Store id from the launching Intent, 0 when absent. createShop sends it as id only when it is
     * positive; when it is 0, a successful save also closes the earlier create-flow screens.
     */
    private int mStoreId;
    /**
     * Needed by the main area row, which refuses to open until a city is set, and sent as
     * cityName.
     */
    private String mCityName;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_shop_baseinfo);

    }

    @Override
    protected void initView() {
        // All of these listeners go to onClick, which dispatches on the view id.
        mBack.setOnClickListener(this);
        mTvContent.setOnClickListener(this);
        mUsername.setOnClickListener(this);
        mLlAvater.setOnClickListener(this);
        mRealName.setOnClickListener(this);
        mContractMethod.setOnClickListener(this);
        mShopTs.setOnClickListener(this);
        mShopCity.setOnClickListener(this);
        mApartSlogan.setOnClickListener(this);
        mShopIntro.setOnClickListener(this);
        mBtnCreate.setOnClickListener(this);
        mMainArea.setOnClickListener(this);
        mShopCover.setOnClickListener(this);
        // mShopEdit and mStoreId are assigned only here and never change afterwards; mCoverUrl can
        // later be replaced by request 1115.
        mCoverUrl = getIntent().getStringExtra("coverUrl");
        mShopEdit = getIntent().getIntExtra("shopEdit", 1);
        mStoreId = getIntent().getIntExtra("storeId", 0);//上个页面传过来的的选中的门店ID

    }

    @Override
    protected void initAct() {
        // Only mode 2 makes the cover row visible and relabels the button; other modes leave both
        // as the layout defines them.
        if (2 == mShopEdit) {
            mRlCover.setVisibility(View.VISIBLE);
            mBtnCreate.setText("保存");
        }

    }

    @Override
    protected void initNet() {
        // The dialog is dismissed in onResponse before the result is examined.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // The value stored under "TAG" goes with the request, and the built-in string is used when
        // none is stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // The mode read from the Intent tells the server which kind of initial data to return.
        params.put("operation", mShopEdit);
        Call<ResultBean<ShopEditInitBean>> call = RestClient.getClient().storeinit(params);
        call.enqueue(new retrofit.Callback<ResultBean<ShopEditInitBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ShopEditInitBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // There are three outcomes. API success fills the form when data is present. An
                // only-login result shows the message and calls logout_login. Any other API
                // failure shows its message briefly. A non-success HTTP response only closes the
                // dialog.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        ShopEditInitBean data = response.body().getData();
                        if (data != null)
                            setData(data);
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(ShopBaseInfoActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                        } else {
                            Toast.makeText(ShopBaseInfoActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A transport failure shows the base network error.
                showNetErr();
            }
        });

    }

    /**
     * Copies the init response into views and into the location fields that createShop sends back,
     * so an unedited form resubmits what the server returned. An exception at any step ends the
     * copy at that step, with no message shown.
     */
    private void setData(ShopEditInitBean data) {
        try {
            mFeatureList = data.getFeatureList();
            // A non-empty stored value here selects the brand form, with brand name, logo and
            // features. Otherwise the brand rows are hidden and the head image is shown. initCheck
            // and createShop use the same test, so the three must stay in step.
            if (!TextUtils.isEmpty(PrefUtils.getString(""))) {
                mUsername.setText(data.getBrandName());
                mMyIcon.setImageURI(Uri.parse("https://oss.rental-app.example" + data.getBrandLogo()));
                // The response holds a path, and the fixed host prefix is added only for display;
                // logoUri keeps the bare path for createShop.
                logoUri = data.getBrandLogo();
                //默认选中公寓特色
                for (int i = 0; i < mFeatureList.size(); i++) {
                    if ("1".equals(mFeatureList.get(i).getSavestatus())) {
                        // Example: features with ids 3 and 7 marked "1" give mTsId "3,7,", with a
                        // trailing comma, and createShop sends that string as feature.
                        mTsId += mFeatureList.get(i).getId() + ",";
                    }
                }
                // Any saved feature marks the row as chosen; otherwise the row keeps its layout
                // text.
                if (!TextUtils.isEmpty(mTsId)) {//公寓特色
                    mShopTs.setText("已选择");
                }

            } else {
                mRlPinpaiName.setVisibility(View.GONE);
                // In the head-image form, the image row label switches to the user icon string and
                // the brand-only rows are hidden.
                mUserAvater.setText(getResources().getString(R.string.usericon));
                mRlApartSlogin.setVisibility(View.GONE);
                mRlApartTs.setVisibility(View.GONE);

                mMyIcon.setImageURI(Uri.parse("https://oss.rental-app.example" + data.getHeadImg()));
                logoUri = data.getHeadImg();

            }
            // These fields are common to both forms.
            mRealName.setText(data.getRealName());
            mContractMethod.setText(data.getPhone());
            mCityName = data.getCityName();
            mShopCity.setText(mCityName);
            mMainArea.setText(data.getStreetName());
            mApartSlogan.setText(data.getPropagate());
            mShopIntro.setText(data.getIntroduce());
            // The codes have no view. They are held so createShop can send them, and so requests
            // 1113 and 1116 can replace them.
            mCityCode = data.getCityCode();
            mDistrictName = data.getDistrictName();
            mDistrictCode = data.getDistrictCode();
            mStreetCode = data.getStreetCode();
            mStreetName = data.getStreetName();
        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View v) {

        // Request codes are 1111 for the image picker, 1112 for the text and feature editor (told
        // apart by edittype), 1113 for the city list, 1114 for slogan or intro, 1115 for the cover
        // and 1116 for the main area. onActivityResult switches on the same numbers, so both
        // places must change together.
        switch (v.getId()) {
            case R.id.real_name://真实姓名
                intent.setClass(this, ShopEditInfoActivity.class);
                intent.putExtra("edittype", 1);
                // The current text is prefilled for editing. When it is empty the extra is
                // removed, so a value left on the shared intent by another row is not shown.
                if (!TextUtils.isEmpty(mRealName.getText().toString())) {
                    intent.putExtra("text", mRealName.getText().toString());
                } else {
                    intent.removeExtra("text");
                }
                startActivityForResult(intent, 1112);
                break;
            case R.id.username://品牌
                intent.setClass(this, ShopEditInfoActivity.class);
                intent.putExtra("edittype", 4);
                if (!TextUtils.isEmpty(mUsername.getText().toString())) {
                    intent.putExtra("text", mUsername.getText().toString());
                } else {
                    intent.removeExtra("text");
                }
                startActivityForResult(intent, 1112);

                break;
            case R.id.ll_avater://品牌logo
                // Uses a fresh Intent that asks for at most one image, so the shared intent's
                // extras are not carried along.
                startActivityForResult(new Intent(this, FMImageSelectActivity.class).putExtra("maxNUm", 1), 1111);

                break;
            case R.id.contract_method://联系方式
                intent.setClass(this, ShopEditInfoActivity.class);
                intent.putExtra("edittype", 2);
                if (!TextUtils.isEmpty(mContractMethod.getText().toString())) {
                    intent.putExtra("text", mContractMethod.getText().toString());
                } else {
                    intent.removeExtra("text");
                }
                startActivityForResult(intent, 1112);
                break;
            case R.id.shop_city://门店所在城市
                // The city result itself clears the main area fields under request 1113.
                intent.setClass(this, CityListActivity.class);
                intent.putExtra("citys", true);
                startActivityForResult(intent, 1113);
                break;
            case R.id.main_area://主营区域
                // The area screen gets the city name and is blocked until a city is known, for
                // example when the server returned none.
                if (TextUtils.isEmpty(mCityName)) {
                    Toasty.normal(this, "请先选择门店城市").show();
                } else {
                    intent.setClass(this, ShopMainAreaActivity.class);
                    intent.putExtra("cityname", mCityName);
                    startActivityForResult(intent, 1116);
                }
                break;
            case R.id.shop_ts://公寓特色
                intent.setClass(this, ShopEditInfoActivity.class);
                intent.putExtra("edittype", 3);
                // The cast needs the held list object to be Serializable. The editor returns the
                // new choice as tsId rather than as a list.
                intent.putExtra("featureList", (Serializable) mFeatureList);
                startActivityForResult(intent, 1112);

                break;
            case R.id.apart_slogan://宣传标语
                intent.setClass(this, ShopIntroActivity.class);
                // edittype 1 or 2, on the same screen and request code, picks slogan or
                // introduction; the result comes back with the same edittype.
                intent.putExtra("edittype", 1);
                intent.putExtra("shopintro", mApartSlogan.getText().toString());
                startActivityForResult(intent, 1114);
                break;
            case R.id.shop_intro://门店介绍
                intent.setClass(this, ShopIntroActivity.class);
                intent.putExtra("edittype", 2);
                intent.putExtra("shopintro", mShopIntro.getText().toString());
                startActivityForResult(intent, 1114);
                break;
            case R.id.shop_cover:
                intent.setClass(this, ShopCoverActivity.class);
                // Always opens the cover screen in operation 2; the chosen cover returns under
                // 1115.
                intent.putExtra("operation", 2);
                startActivityForResult(intent, 1115);
                break;
            case R.id.btn_create://完成

                // createShop runs only when every checked field passes.
                if (initCheck())
                    createShop();

                break;
        }
    }

    /**
     * Builds the save request from the views and state fields and posts it. Text values are
     * trimmed, while the codes, image path, cover and feature ids are sent as held.
     */
    private void createShop() {

        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        if (mStoreId > 0) {//id 大于0,是编辑
            params.put("id", mStoreId);
        }
        params.put("backImg", mCoverUrl);
        // The ids exactly as kept in mTsId, including the trailing comma when setData built them.
        params.put("feature", mTsId);
        params.put("propagate", mApartSlogan.getText().toString().trim());
        params.put("introduce", mShopIntro.getText().toString().trim());
        params.put("phone", mContractMethod.getText().toString().trim());
        params.put("realName", mRealName.getText().toString().trim());
        // The picked image is the brand logo in the brand form and the head image otherwise, as
        // setData reads them.
        if (!TextUtils.isEmpty(PrefUtils.getString(""))) {
            params.put("brandName", mUsername.getText().toString().trim());
            params.put("brandLogo", logoUri);
        } else {
            params.put("headImg", logoUri);
        }

        // These can be empty strings after a city change with no new area chosen, but initCheck
        // blocks that case because the main area text is cleared as well.
        params.put("cityCode", mCityCode);
        params.put("cityName", mCityName);
        params.put("districtCode", mDistrictCode);
        params.put("districtName", mDistrictName);
        params.put("streetCode", mStreetCode);
        params.put("streetName", mStreetName);

        Call<ResultBean<SaveShopBean>> call = RestClient.getClient().index_conserve(params);
        call.enqueue(new retrofit.Callback<ResultBean<SaveShopBean>>() {

            @Override
            public void onResponse(Response<ResultBean<SaveShopBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // On create, the screens of the earlier steps are closed through their
                        // static instance fields so that back does not return to them; on edit
                        // they stay open.
                        if (mStoreId == 0) {
                            if (FmShopAdActivity.instance != null) {
                                FmShopAdActivity.instance.finish();
                            }
                            if (ShopCoverActivity.instace != null) {
                                ShopCoverActivity.instace.finish();
                            }
                        }
                        Toasty.normal(ShopBaseInfoActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        // The returned id is passed to the preview and also stored under "storeId"
                        // in preferences.
                        int id = response.body().getData().getId();
                        intent.setClass(ShopBaseInfoActivity.this, FmPersonShopPreViewActivity.class);
                        intent.putExtra("storeId", id);
                        PrefUtils.putInt("storeId", id);

                        startActivity(intent);
                        finish();
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(ShopBaseInfoActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                        } else {
                            Toast.makeText(ShopBaseInfoActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Log.e("info", "解析错了====");
                }

            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
                Log.e("info", "请求错了====");
            }
        });
    }

    /**
     * Checks fields in a fixed order and stops at the first empty one, showing its message, so one
     * problem is reported per tap. For example, with name and city both empty, only the name
     * message appears. The brand-form checks (features, then slogan) run first; the cover and
     * brand name are not checked.
     */
    private boolean initCheck() {

        if (!TextUtils.isEmpty(PrefUtils.getString(""))) {//品牌
            if (TextUtils.isEmpty(mTsId)) {
                Toasty.normal(ShopBaseInfoActivity.this, "请选择公寓特色", Toast.LENGTH_LONG).show();
                return false;
            } else if (TextUtils.isEmpty(mApartSlogan.getText().toString())) {
                Toasty.normal(ShopBaseInfoActivity.this, "请上传宣传标语", Toast.LENGTH_LONG).show();
                return false;
            }
        }
        if (TextUtils.isEmpty(mRealName.getText().toString())) {
            Toasty.normal(ShopBaseInfoActivity.this, "请填写真实姓名", Toast.LENGTH_LONG).show();
            return false;
        } else if (TextUtils.isEmpty(mContractMethod.getText().toString())) {
            Toasty.normal(ShopBaseInfoActivity.this, "请填写联系方式", Toast.LENGTH_LONG).show();
            return false;
        } else if (TextUtils.isEmpty(mShopCity.getText().toString())) {
            Toasty.normal(ShopBaseInfoActivity.this, "请填写所在城市", Toast.LENGTH_LONG).show();
            return false;
        } else if (TextUtils.isEmpty(mMainArea.getText().toString())) {
            Toasty.normal(ShopBaseInfoActivity.this, "请填写主营区域", Toast.LENGTH_LONG).show();
            return false;
        } else if (TextUtils.isEmpty(mShopIntro.getText().toString())) {
            Toasty.normal(ShopBaseInfoActivity.this, "请填写门店介绍", Toast.LENGTH_LONG).show();
            return false;
        }


        return true;
    }

    /**
     * Location state kept beside the views. setData fills all five, request 1113 sets the city
     * code and clears the other four, and request 1116 sets the other four.
     */
    private String mCityCode;
    private String mDistrictCode;
    private String mStreetCode;
    private String mDistrictName;
    private String mStreetName;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any returned Intent is applied; a result with no Intent
        // changes nothing.
        if (data != null) {
            switch (requestCode) {
                case 1111://logo
                    IntentBean iBean = (IntentBean) data.getSerializableExtra("iBean");
                    if (iBean != null) {
                        List<ApartBinnerBean> list = iBean.getList();
                        if (list != null && list.size() > 0) {
                            // The loop leaves logoUri at the last image in the list; with the
                            // picker asked for one image, that is normally the only one.
                            for (int i = 0; i < list.size(); i++) {
                                logoUri = list.get(i).getImg_url();
                            }
                            mMyIcon.setImageURI("https://oss.rental-app.example" + logoUri);
                        }
                    }
                    break;
                case 1112:
                    // edittype names which row the editor handled. It is 0 when missing, which
                    // matches no branch and changes nothing.
                    int edittype = data.getIntExtra("edittype", 0);
                    String dataStringExtra = data.getStringExtra("etinfo");
                    if (1 == edittype) {
                        mRealName.setText(dataStringExtra);
                    } else if (2 == edittype) {
                        mContractMethod.setText(dataStringExtra);
                    } else if (3 == edittype) {
                        // For features the label is fixed, and the returned ids replace mTsId
                        // whole rather than being appended.
                        mShopTs.setText("已选择");
                        mTsId = data.getStringExtra("tsId");
                    } else if (4 == edittype) {
                        mUsername.setText(dataStringExtra);
                    }
                    break;
                case 1113://门店所在城市
                    mCityName = data.getStringExtra("cityName");
                    mCityCode = data.getStringExtra("cityCode");
                    // A null or empty city name keeps the old label, but mCityName and mCityCode
                    // still take the returned values.
                    if (!TextUtils.isEmpty(mCityName))
                        mShopCity.setText(mCityName);
                    // Clearing the area forces a new main area choice for the new city, since
                    // initCheck requires that text.
                    mMainArea.setText("");
                    mDistrictCode = "";
                    mDistrictName = "";
                    mStreetName = "";
                    mStreetCode = "";
                    break;
                case 1114:
                    int sloginintro = data.getIntExtra("edittype", 0);
                    String shopintro = data.getStringExtra("shopintro");

                    // Any edittype other than 1, including a missing one read as 0, goes to the
                    // introduction.
                    if (1 == sloginintro) {
                        mApartSlogan.setText(shopintro);
                    } else {
                        mShopIntro.setText(shopintro);
                    }
                    break;
                case 1115://门店封面返回
                    // A missing extra sets mCoverUrl to null as well.
                    mCoverUrl = data.getStringExtra("coverUrl");//门店封面
                    break;
                case 1116://门店区域
                    // The area screen returns the district as area and the street as busy; the
                    // street name is what the row shows and what is saved.
                    mDistrictCode = data.getStringExtra("areaCode");
                    mDistrictName = data.getStringExtra("areaName");
                    mStreetName = data.getStringExtra("busyName");
                    mStreetCode = data.getStringExtra("busyCode");

                    mMainArea.setText(mStreetName);
                    break;
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through ButterKnife's ViewBinder for this class; the views must
        // be bound before listeners or setData touch them.
        ButterKnife.bind(this);
    }
}
