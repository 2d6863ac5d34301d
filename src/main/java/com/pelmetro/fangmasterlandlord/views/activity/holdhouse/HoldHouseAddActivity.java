/*
 * Shows a form that either creates a record for a person and a house or updates one that was
 * passed in, then submits it to an add or update endpoint. initAct chooses the mode from the
 * intent extras, registers clicks, builds one shared option picker and requests the status,
 * source, condition and house-type lists. When that reply arrives, it fills parallel name lists,
 * preselects stored values and builds the photo and house-type grids. onClick opens the picker or
 * the region dialog, or validates the form and submits it. The picker choices, region names and
 * codes, house type and photo list are kept in fields and read back when the request parameters
 * are built.
 */
package com.pelmetro.fangmasterlandlord.views.activity.holdhouse;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.ApartBinnerBean;
import com.pelmetro.fangmasterlandlord.utils.FullyGridLayoutManager;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.ShowBigImageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dialog.AdressBottomDialog;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMImageSelectActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.MessageEvent;
import com.pelmetro.fangmasterlandlord.views.adapter.GridImageAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.MultiItemTypeAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.library.bean.HoldHouseAddInitBean;
import com.pelmetro.library.bean.HoldHouseDetailBean;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.bean.ProvincesBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 收房 添加
 */
public class HoldHouseAddActivity extends BaseActivity implements View.OnClickListener {
    /**
     * ButterKnife.bind in onCreate fills these fields from the layout, and the view binder clears
     * them on unbind.
     */
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.tv_tittle)
    TextView tvTittle;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.et_hunter_username)
    EditText etHunterUsername;
    @Bind(R.id.et_hunter_userphone)
    EditText etHunterUserphone;
    @Bind(R.id.tv_hunter_useraddress)
    TextView tvHunterUseraddress;
    @Bind(R.id.et_detail_address)
    EditText etDetailAddress;
    @Bind(R.id.tv_hunter_status)
    TextView tvHunterStatus;
    @Bind(R.id.tv_hunter_userfrom)
    TextView tvHunterUserfrom;
    @Bind(R.id.tv_hunter_state)
    TextView tvHunterState;
    @Bind(R.id.et_detail_area)
    EditText etDetailArea;
    @Bind(R.id.et_detail_price)
    EditText etDetailPrice;
    @Bind(R.id.rv_house_type)
    RecyclerView rvHouseType;
    @Bind(R.id.rv_house_pic)
    RecyclerView rvHousePic;
    @Bind(R.id.et_hunter_desc)
    EditText etHunterDesc;
    @Bind(R.id.hunter_add_user)
    TextView hunterAddUser; // 创建用户

    /**
     * This is true only when the intent carried a detail bean. It selects the update endpoint over
     * the add endpoint and decides what a successful submit does.
     */
    private boolean isEdit = false;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_holdhouse_add);
    }

    @Override
    protected void initView() {

    }


    /**
     * The dialog is kept so that showAdress can dismiss an earlier one before it builds a new one.
     */
    private AdressBottomDialog dialog;  // 三级联动

    /**
     * These hold the index the user last picked at each of the region dialog's four levels. They
     * are passed back through setLevel, so reopening the dialog starts at the previous choice. In
     * edit mode they still start at 0.
     */
    private int p1 = 0;  // 选择的位置
    private int p2 = 0;
    private int p3 = 0;
    private int p4 = 0;

    /**
     * If the "holdHouseDetailBean" extra is present, the screen is in edit mode and copies that
     * bean into the form. Otherwise it is in add mode and reads "isPrivate" to choose the title.
     * Either way the screen then wires clicks, builds the picker and starts the option request.
     */
    @Override
    protected void initAct() {

        // itemsbean != null  编辑的情况
        // itemsbean == null  新增的情况

        itemsbean = (HoldHouseDetailBean) getIntent().getSerializableExtra("holdHouseDetailBean");
        if (itemsbean != null) { // 编辑的情况
            isEdit = true;
            mId = itemsbean.getId();
            setEditInfo();
        } else { // 新增的情况
            // isPrivate defaults to 2 when the extra is absent. A value other than 1 or 2 leaves
            // the title unchanged.
            isPrivate = getIntent().getIntExtra("isPrivate", 2);
            if (2 == isPrivate) {
                tvTittle.setText("添加公客");
            } else if (1 == isPrivate) {
                tvTittle.setText("添加私客");
            }
        }

        // Only these five views get this activity as their click listener. onClick switches on
        // exactly their ids.
        tvHunterUseraddress.setOnClickListener(this);
        tvHunterStatus.setOnClickListener(this);
        tvHunterUserfrom.setOnClickListener(this);
        tvHunterState.setOnClickListener(this);
        hunterAddUser.setOnClickListener(this);

        // The picker is built before the option request is sent. The reply only fills the lists
        // that the picker is later given.
        initSelect();
        initHoldHouseChoose();
    }


    private String houseTypeName;
    /**
     * Zero means a new record. addLatentUser adds "id" to the request only when this is nonzero.
     */
    private int mId = 0;  // 记录的主键 id
    private int isPrivate; // 公客 私客
    /**
     * Each id stays 0 until the user picks an option or edit mode copies it from the bean in the
     * option reply.
     */
    private int houseTypeId = 0;
    private int houseStatusId = 0;
    private int userStatusId = 0;
    private int sourceId = 0;
    private HoldHouseDetailBean itemsbean;

    /**
     * 编辑的情况 赋值
     */
    private void setEditInfo() {

        // Any isPrivate value other than 1 gets the public title. Region names and codes are
        // copied into the same fields the dialog writes, so saving without reopening the dialog
        // resends the stored region. Status, source and condition texts are not set here. They
        // appear once the option reply matches the stored ids.
        isPrivate = itemsbean.getIsPrivate();

        if (1 == isPrivate) {
            tvTittle.setText("编辑私有");
        } else {
            tvTittle.setText("编辑公有");
        }
        etHunterUsername.setText(itemsbean.getUserName());
        etHunterUserphone.setText(itemsbean.getUserPhone());

        new_province_name = itemsbean.getProvinceName();
        new_province_code = itemsbean.getProvinceCode();
        new_city_name = itemsbean.getCityName();
        new_city_code = itemsbean.getCityCode();
        new_street_name = itemsbean.getDistrictName();
        new_street_code = itemsbean.getDistrictCode();

        // The field shows province, city and district joined with no separator. A null part would
        // appear as the text "null".
        tvHunterUseraddress.setText(new_province_name + new_city_name + new_street_name);
        etDetailAddress.setText(itemsbean.getHouseAddress());
        // The house type is kept by name. The option reply later marks the grid item whose name
        // equals it.
        houseTypeName = itemsbean.getHouseTypeStr();
        houseTypeId = itemsbean.getHouseType();
        etDetailArea.setText(StringUtil.doubleTrans(itemsbean.getHouseArea()));
        etDetailPrice.setText(StringUtil.doubleTrans(itemsbean.getBillAmount()));
        List<String> housePhotoList = itemsbean.getHousePhotoList();
        if (housePhotoList != null && housePhotoList.size() > 0) {
            // Stored photos are appended to picList before the photo grid exists, so the adapter
            // shows them as soon as it is built.
            picList.addAll(housePhotoList);
        }
        etHunterDesc.setText(itemsbean.getTrackingRecord());


    }

    @Override
    protected void initNet() {

    }

    private Call<ResultBean<String>> call;

    /**
     * Status, source and condition share one picker. clickChooseType is set before show so the
     * selection callback knows which id and text to update. An empty list shows a toast and
     * returns. The address row shows the dialog when provinces are cached and fetches them
     * otherwise.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_hunter_useraddress: // 选择地址
                if (dataList != null && dataList.size() > 0) {
                    showAdress();
                } else {
                    initData1();
                }
                break;
            case R.id.tv_hunter_status: // 选择状态
                if (userStatusList.size() == 0) {
                    Toasty.normal(HoldHouseAddActivity.this, "未获取到状态", Toast.LENGTH_LONG).show();
                    return;
                }
                clickChooseType = 1;
                if (pvNoLinkOptions != null) {
                    pvNoLinkOptions.setPicker(userStatusList);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.tv_hunter_userfrom: // 选择来源
                if (userSourceList.size() == 0) {
                    Toasty.normal(HoldHouseAddActivity.this, "未获取到来源", Toast.LENGTH_LONG).show();
                    return;
                }
                clickChooseType = 2;
                if (pvNoLinkOptions != null) {
                    pvNoLinkOptions.setPicker(userSourceList);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.tv_hunter_state: // 选择房源情况
                if (houseStatusList.size() == 0) {
                    Toasty.normal(HoldHouseAddActivity.this, "未获取到状况", Toast.LENGTH_LONG).show();
                    return;
                }
                clickChooseType = 3;
                if (pvNoLinkOptions != null) {
                    pvNoLinkOptions.setPicker(houseStatusList);
                    pvNoLinkOptions.show();
                }
                break;
            // The form is submitted only after every required field passes checkInit.
            case R.id.hunter_add_user: // 创建用户 接口

                if (checkInit()) {  // 检查参数
                    addLatentUser();
                }
                break;
        }
    }

    /**
     * 添加潜真
     */
    private void addLatentUser() {
        // The loading dialog shown here is dismissed in onResponse. The request carries each
        // option's id alongside its displayed text.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        params.put("userName", etHunterUsername.getText().toString());
        params.put("userPhone", etHunterUserphone.getText().toString());
        params.put("cityCode", new_city_code);
        params.put("cityName", new_city_name);
        params.put("districtCode", new_street_code);
        params.put("districtName", new_street_name);
        params.put("provinceCode", new_province_code);
        params.put("provinceName", new_province_name);
        params.put("houseAddress", etDetailAddress.getText().toString());
        // checkInit requires the status, source and condition texts. Each text is written together
        // with its id, either by the picker or by the option reply.
        params.put("userStatus", userStatusId);
        params.put("userStatusStr", tvHunterStatus.getText().toString());
        params.put("userSource", sourceId);
        params.put("source", tvHunterUserfrom.getText().toString());
        params.put("houseStatus", houseStatusId);
        params.put("houseStatusStr", tvHunterState.getText().toString());
        params.put("isPrivate", isPrivate);
        params.put("houseArea", etDetailArea.getText().toString());
        params.put("billAmount", etDetailPrice.getText().toString());
        params.put("houseType", houseTypeId);
        // checkInit does not check the house type. If no type was picked, the name may be null and
        // the id 0.
        params.put("houseTypeStr", houseTypeName);
        // Photo URLs are joined with commas. An empty list gives an empty string.
        params.put("housePhoto", TextUtils.join(",",picList));
        // The description is trimmed and sent only when something remains. The other text fields
        // are sent as typed.
        String trimDesc = etHunterDesc.getText().toString().trim();
        if (!TextUtils.isEmpty(trimDesc)) {
            params.put("trackingRecord", trimDesc);
        }

        if (mId != 0) {
            params.put("id", mId);
        }

        // The tag comes from preferences under "TAG", with a built-in default when nothing is
        // stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        if (isEdit) {
            call = RestClient.getClient().updatehouseobtain(params);
        } else {
            call = RestClient.getClient().addhouseobtain(params);
        }
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // A 2xx reply whose API result succeeds ends the screen. Edit mode returns result
                // code 2222 to the caller. Add mode posts a "holdhouse_refresh" event so
                // subscribers can reload. The server message is toasted for every 2xx reply,
                // success or not.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        if (isEdit) {
                            setResult(2222);
                        }else{
                            EventBus.getDefault().post(new MessageEvent(1, "holdhouse_refresh"));
                        }
                        finish();
                    } else {
                        // When the API result reports isOnlyLogin, logout_login is called.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            logout_login();
                        }
                    }
                    Toasty.normal(HoldHouseAddActivity.this, response.body().getApiResult().getMessage()).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(HoldHouseAddActivity.this, t);
            }
        });
    }

    /**
     * 检查是否全部填写了
     *
     * @return
     */
    private boolean checkInit() {

        // The fields are checked in a fixed order, and only the first empty one gets a toast. The
        // method returns true only when all eight pass. The phone check is length only, for
        // example a 10-character number fails and any 11-character text passes. Region, house
        // type, photos and description are not checked.
        boolean isInit = false;
        if (TextUtils.isEmpty(etHunterUsername.getText().toString())) {
            Toasty.normal(HoldHouseAddActivity.this, "请填写租客姓名", Toast.LENGTH_LONG).show();
        } else {

            String mobile = etHunterUserphone.getText().toString();
            if (TextUtils.isEmpty(mobile) || mobile.length() < 11) {
                Toast.makeText(HoldHouseAddActivity.this, "电话为空或者格式错误", Toast.LENGTH_LONG).show();
            } else {

                if (TextUtils.isEmpty(etDetailAddress.getText().toString())) {
                    Toasty.normal(HoldHouseAddActivity.this, "请填写详细地址", Toast.LENGTH_LONG).show();
                } else {

                    if (TextUtils.isEmpty(tvHunterStatus.getText().toString())) {
                        Toasty.normal(HoldHouseAddActivity.this, "请填写状态", Toast.LENGTH_LONG).show();
                    } else {


                        if (TextUtils.isEmpty(tvHunterUserfrom.getText().toString())) {
                            Toasty.normal(HoldHouseAddActivity.this, "请填写来源", Toast.LENGTH_LONG).show();
                        } else {


                            if (TextUtils.isEmpty(tvHunterState.getText().toString())) {
                                Toasty.normal(HoldHouseAddActivity.this, "请填写状况", Toast.LENGTH_LONG).show();
                            } else {


                                if (TextUtils.isEmpty(etDetailArea.getText().toString())) {
                                    Toasty.normal(HoldHouseAddActivity.this, "请填写面积", Toast.LENGTH_LONG).show();
                                } else {


                                    if (TextUtils.isEmpty(etDetailPrice.getText().toString())) {
                                        Toasty.normal(HoldHouseAddActivity.this, "请填写价格", Toast.LENGTH_LONG).show();
                                    } else {
                                        isInit = true;// 全部都填完
                                    }
                                }
                            }
                        }
                    }
                }

            }

        }
        return isInit;
    }


    /**
     * The value is 1 for status, 2 for source and 3 for house condition. It is set by onClick just
     * before the shared picker opens.
     */
    private int clickChooseType; // 标记 点击的时候的类型

    /**
     * 各种选择
     */
    private void initSelect() {

        // options1 indexes the bean list directly. This works because each name list is filled
        // from its bean list in the same loop, in the same order. For example, with status names
        // ["A","B"], picking "B" gives options1 = 1, which reads userStatusListBeans.get(1).
        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                if (1 == clickChooseType) {
                    userStatusId = userStatusListBeans.get(options1).getId();
                    tvHunterStatus.setText(userStatusListBeans.get(options1).getName());
                } else if (2 == clickChooseType) { // 选择来源
                    sourceId = userSourceListBeans.get(options1).getId();
                    tvHunterUserfrom.setText(userSourceListBeans.get(options1).getName());
                } else if (3 == clickChooseType) { // 选择房源状态
                    houseStatusId = houseStatusListBeans.get(options1).getId();
                    tvHunterState.setText(houseStatusListBeans.get(options1).getName());
                }
            }
        }).build();
    }


    /**
     * The province tree is cached after the first successful fetch, so later address clicks open
     * the dialog without a request.
     */
    private List<ProvincesBean> dataList;
    private String new_province_name; // 省
    private String new_province_code;   //省 code
    private String new_city_name;  // 市
    private String new_city_code;   //市  code
    private String new_street_name;  // 区县
    private String new_street_code; //区县  code
    private String new_area_name;  // 街道
    private String new_area_code; //街道  code

    /**
     * 初始化三级联动的结构
     */
    private void initData1() {
        // Fetches the region tree and then opens the dialog. An empty reply only shows a toast and
        // leaves dataList empty, so the next click fetches again.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        Call<ResultBean<List<ProvincesBean>>> call = RestClient.getClient().getprovinces(params);
        call.enqueue(new Callback<ResultBean<List<ProvincesBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ProvincesBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataList = response.body().getData();
                        if (dataList == null || dataList.size() == 0) {
                            Toast.makeText(HoldHouseAddActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else {
                            // The entry at index 0 is dropped before the list is cached and shown.
                            // Dialog index p1 therefore counts from the server's second entry.
                            dataList.remove(0);
                            showAdress();
                        }
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toast.makeText(HoldHouseAddActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        logout_login();
                    } else {
                        Toast.makeText(HoldHouseAddActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(HoldHouseAddActivity.this, t);
            }
        });
    }


    /**
     * 三级联动的地址
     */
    public void showAdress() {
        // A new dialog is built each time, anchored to the bottom at full width with zero decor
        // padding. The dialog receives the cached tree and the last-picked indices.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new AdressBottomDialog(this, R.style.updatedialogstyle);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.setProviceList(dataList, 1);
        dialog.setLevel(p1, p2, p3, p4);
        dialog.setSwitchClickLiener(new AdressBottomDialog.SwitchClickLiener() {


            @Override
            public void switchClick(String p_code, String p_name, String city_code, String city_name, String area_code, String area_name, String street_code, String street_name, int lss1, int lss2, int lss3, int lss4) {
                // The dialog's "area" values go into new_street_*, which is sent as the district,
                // and its "street" values go into new_area_*. The text shows province, city and
                // district.
                dialog.dismiss();
                p1 = lss1;
                p2 = lss2;
                p3 = lss3;
                p4 = lss4;

                new_province_code = p_code;   //省区编码
                new_province_name = p_name;  // 省区名字
                new_city_code = city_code;// 市编码
                new_city_name = city_name; // 市名字
                new_street_code = area_code;// 区县的 编码
                new_street_name = area_name;  // 区县的名字
                new_area_code = street_code; // 街道编码
                new_area_name = street_name; // 街道名字
                tvHunterUseraddress.setText(p_name + city_name + area_name);

            }


        });
        dialog.show();

    }


    /**
     * These names are shown by the shared picker. They are only appended to, and initAct requests
     * them once.
     */
    private List<String> userStatusList = new ArrayList<>(); // 用户状态的list
    private List<String> userSourceList = new ArrayList<>(); // 用户来源的list
    private List<String> houseStatusList = new ArrayList<>(); // 房源状况的list
    private HoldHouseAddInitBean houseAddInitBean;

    /**
     * Each bean list lines up by index with its name list above. The picker callback relies on
     * this to map an index back to an id.
     */
    private List<HoldHouseAddInitBean.UserStatusListBean> userStatusListBeans;
    private List<HoldHouseAddInitBean.UserSourceListBean> userSourceListBeans;
    private List<HoldHouseAddInitBean.HouseStatusListBean> houseStatusListBeans;
    private List<HoldHouseAddInitBean.HouseTypeListBean> houseTypeListBeans;
    private OptionsPickerView pvNoLinkOptions;


    /**
     * 获取用户状态，用户来源，房源状态，房源类型
     */

    private void initHoldHouseChoose() {

        // On success, edit mode first copies the stored ids from the bean. The loops then build
        // the name lists, set the text of the option whose id matches and mark the house type
        // whose name matches. The grids are built last. If the reply is not a success, initAdapter
        // never runs.
        Map<String, Object> params = new HashMap<>(1);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));


        Call<ResultBean<HoldHouseAddInitBean>> call = RestClient.getClient().addHouseobtainInit(params);

        call.enqueue(new Callback<ResultBean<HoldHouseAddInitBean>>() {
            @Override
            public void onResponse(Response<ResultBean<HoldHouseAddInitBean>> response, Retrofit retrofit) {

                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        houseAddInitBean = response.body().getData();

                        // The ids are copied before the loops because the loops compare against
                        // them.
                        if (itemsbean != null) {
                            userStatusId = itemsbean.getUserStatus();
                            sourceId = itemsbean.getUserSource();
                            houseStatusId = itemsbean.getHouseStatus();
                        }

                        // 用户状态
                        userStatusListBeans = houseAddInitBean.getUserStatusList();
                        if (userStatusListBeans != null && userStatusListBeans.size() > 0) {
                            for (int i = 0; i < userStatusListBeans.size(); i++) {
                                userStatusList.add(userStatusListBeans.get(i).getName());
                                // If no option id matches, the text stays empty and checkInit
                                // blocks the submit until the user picks one. In add mode the ids
                                // are 0, so an option with id 0 would appear preselected.
                                if (userStatusId == userStatusListBeans.get(i).getId()) {
                                    tvHunterStatus.setText(userStatusListBeans.get(i).getName());
                                }
                            }
                        }

                        // 来源
                        userSourceListBeans = houseAddInitBean.getUserSourceList();
                        if (userSourceListBeans != null && userSourceListBeans.size() > 0) {
                            for (int i = 0; i < userSourceListBeans.size(); i++) {
                                userSourceList.add(userSourceListBeans.get(i).getName());
                                if (sourceId == userSourceListBeans.get(i).getId()) {
                                    tvHunterUserfrom.setText(userSourceListBeans.get(i).getName());
                                }
                            }
                        }

                        // 房源状况
                        houseStatusListBeans = houseAddInitBean.getHouseStatusList();
                        if (houseStatusListBeans != null && houseStatusListBeans.size() > 0) {
                            for (int i = 0; i < houseStatusListBeans.size(); i++) {
                                houseStatusList.add(houseStatusListBeans.get(i).getName());
                                if (houseStatusId == houseStatusListBeans.get(i).getId()) {
                                    tvHunterState.setText(houseStatusListBeans.get(i).getName());
                                }

                            }
                        }

                        // 房源类型
                        houseTypeListBeans = houseAddInitBean.getHouseTypeList();
                        if (houseTypeListBeans != null && houseTypeListBeans.size() > 0) {
                            for (int i = 0; i < houseTypeListBeans.size(); i++) {
                                if (!TextUtils.isEmpty(houseTypeName)) {
                                    if (houseTypeName.equals(houseTypeListBeans.get(i).getName())) {
                                        houseTypeListBeans.get(i).setSelected(true);
                                    }
                                }
                            }
                        }

                        // The grids need houseTypeListBeans, so they are built only after the
                        // reply has been processed.
                        initAdapter();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(HoldHouseAddActivity.this, t);
            }
        });
    }

    GridImageAdapter picAdapter;
    private CommonAdapter hosueTypeAdapter;

    /**
     * The photo adapter is given picList itself, so additions and removals show after
     * notifyDataSetChanged. Type 0 means add a photo and type 1 means remove the photo at
     * position.
     */
    private void initAdapter() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                4, GridLayoutManager.VERTICAL, false);
        rvHousePic.setLayoutManager(manager);
        rvHousePic.setHasFixedSize(true);
        picAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(int type, int position) {
                switch (type) {
                    case 0:

                        // Nine photos is the cap. Otherwise the selector asks for the remainder,
                        // for example 6 existing photos gives maxNUm = 3.
                        if (picList != null && picList.size() == 9) {
                            Toasty.normal(HoldHouseAddActivity.this, "最多上传9张照片", Toast.LENGTH_LONG).show();
                        } else {
                            startActivityForResult(new Intent(HoldHouseAddActivity.this, FMImageSelectActivity.class).putExtra("maxNUm", 9 - picList.size()), 1103);
                        }

                        break;
                    case 1:
                        //删除图片
                        picList.remove(position);
                        picAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        });
        picAdapter.setList(picList);
        picAdapter.setSelectMax(9);
        rvHousePic.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                Intent ite = new Intent(HoldHouseAddActivity.this, ShowBigImageActivity.class);
                // The viewer receives the full URL list plus the tapped index.
                ite.putStringArrayListExtra("piclist", picList);
                ite.putExtra("position", position);
                startActivity(ite);
            }
        });


        // The house-type grid uses four columns, and each cell's selected state mirrors the bean's
        // flag.
        rvHouseType.setLayoutManager(new GridLayoutManager(this, 4));
        hosueTypeAdapter = new CommonAdapter<HoldHouseAddInitBean.HouseTypeListBean>(this, R.layout.item_com_clicklayout, houseTypeListBeans) {
            @Override
            protected void convert(ViewHolder helper, HoldHouseAddInitBean.HouseTypeListBean billItemsBean, int position) {
                TextView tvComClick = (TextView) helper.getView(R.id.tv_com_click);
                tvComClick.setSelected(false);
                if (billItemsBean.isSelected()) {
                    tvComClick.setSelected(true);
                } else {
                    tvComClick.setSelected(false);
                }
                helper.setText(R.id.tv_com_click, billItemsBean.getName());
            }
        };
        rvHouseType.setAdapter(hosueTypeAdapter);


        hosueTypeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // Exactly one item ends up selected. Its id and name are what addLatentUser sends.
                for (int i = 0; i < houseTypeListBeans.size(); i++) {

                    if (i == position) {
                        houseTypeId = houseTypeListBeans.get(position).getId();
                        houseTypeName = houseTypeListBeans.get(position).getName();
                        houseTypeListBeans.get(position).setSelected(true);
                    } else {
                        houseTypeListBeans.get(i).setSelected(false);
                    }
                }

                hosueTypeAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


    }


    /**
     * Photo URLs are shared by the edit preload, the photo adapter, the selector results and the
     * submit.
     */
    private ArrayList<String> picList = new ArrayList<>();

    /**
     * Only request 1103 with non-null data is handled, and resultCode is not checked. The img_url
     * of each returned item is appended and the photo grid refreshed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            if (requestCode == 1103) {// 来自相册的回调
                IntentBean iBean = (IntentBean) data.getSerializableExtra("iBean");
                if (iBean != null) {
                    List<ApartBinnerBean> list = iBean.getList();
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            picList.add(list.get(i).getImg_url());
                        }
                    }
                }
                picAdapter.notifyDataSetChanged();
            }

        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode moves the window to keep the focused field visible when the keyboard opens,
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // This fills the bound view fields. The view binder later clears them on unbind.
        ButterKnife.bind(this);
    }


}
