/*
 * Shows an invoice request form for an order and submits it. On start, initNet fetches the default
 * invoice content and the province list. Tapping the region field opens a dialog with four
 * cascading wheels (province, city, district, street). Province choices load cities from the
 * server, and city and district choices fill the next wheel from nested lists in that response.
 * The chosen names and codes live in shared fields that the submit button sends, together with the
 * form text, only after checkPubInfo finds no empty field.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.library.bean.ChildBeforeInfoBean;
import com.pelmetro.library.bean.ProvincesBean;
import com.pelmetro.library.bean.PubFinish;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.ApplyBillViewBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.view.MySelectView;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Life-cycle hooks from BaseActivity split the work: setContent sets the layout, initView reads
 * the intent, initAct wires clicks, and initNet loads the data that the region dialog depends on.
 */
public class AddValueEditTicketActivity extends BaseActivity {
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.add)
    TextView add;
    @Bind(R.id.tv_friendCercle_topTitle_infoNumId)
    TextView tvFriendCercleTopTitleInfoNumId;
    @Bind(R.id.rel_common_title_right_view)
    RelativeLayout relCommonTitleRightView;
    @Bind(R.id.add_order)
    TextView addOrder;
    @Bind(R.id.rl_top_bar)
    RelativeLayout rlTopBar;
    @Bind(R.id.pb_address)
    EditText pbAddress;
    @Bind(R.id.ticket_content_tex)
    TextView ticketContentTex;
    @Bind(R.id.ticket_money_tex)
    TextView ticketMoneyTex;
    @Bind(R.id.ticket_name_tx)
    EditText ticketNameTx;
    @Bind(R.id.ticket_adreees_input)
    EditText ticketAdreeesInput;
    @Bind(R.id.ticket_place_tx)
    TextView ticketPlaceTx;
    @Bind(R.id.ticket_detail_adrees_input)
    EditText ticketDetailAdreesInput;
    @Bind(R.id.btn_apply_bill)
    Button btnApplyBill;
    private List<ProvincesBean> dataList;
    //发票信息
    private ApplyBillViewBean.ViewBean view;
    /**
     * Cities of the currently selected province, replaced by each initData2 response. The city
     * wheel's index points into this list, so its order must match city_items.
     */
    private List<ChildBeforeInfoBean> dataAll;
    private List<ChildBeforeInfoBean.SubListBean> subList;
    /**
     * Streets of the selected district, taken from subList when a district is chosen. The street
     * wheel's index points into it.
     */
    private List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1;
    //选择省市区街的相关信息
    private String provinceCode = "010", provinceName = "北京", areaName = "", disyName = "", area_citycode = "", wheelcityName = "";
    /**
     * Street code (areaCode) and district code (disCode). Both stay null until the matching wheel
     * reports a non-empty selection, and they are sent as-is in the commit.
     */
    private String areaCode, disCode;
    /**
     * Server ids of the chosen street, city and district, recorded alongside the codes by the
     * wheel listeners.
     */
    private int IdareaCode;
    private int IdcityCode;
    private int IddisCode;
    /**
     * Province list from the initNet response. It stays null until that response arrives, and
     * onClick ignores taps on the region field while it is null or empty.
     */
    private List<ApplyBillViewBean.ProvinceBean> province;
    private String orderNumber;
    private String payBill;
    private int mIsAll;

    @Override
    protected void setContent() {
        setContentView(R.layout.applayfor_ticket_activity);
    }

    @Override
    protected void initView() {

        //头部
        FontUtil.markAsIconContainer(back, this);
        tittle.setText("发票信息填写");
        //接收参数  订单号    金额
        orderNumber = getIntent().getStringExtra("orderNumber");
        payBill = getIntent().getStringExtra("payBill");
        // Missing extra yields 0. The value is passed through unchanged as isAll in the commit
        // request.
        mIsAll = getIntent().getIntExtra("isAll", 0);

    }

    @Override
    protected void initAct() {
        // The activity itself is the listener, and onClick dispatches on the view id. Only the
        // submit button and the region field are wired.
        btnApplyBill.setOnClickListener(this);
        ticketPlaceTx.setOnClickListener(this);
    }

    @Override
    protected void initNet() {
        // The tag parameter comes from the stored TAG preference. This request returns both the
        // invoice view data and the province list used by the region dialog.
        Map<String, Object> params = new HashMap();
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<ApplyBillViewBean>> call = RestClient.getClient().apply_Ticket_getPro(params);
        call.enqueue(new Callback<ResultBean<ApplyBillViewBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ApplyBillViewBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    // Only when the API-level result also reports success are view and province
                    // stored, and setBillInfo runs after both are set because it reads view.
                    if (response.body().getApiResult().isSuccess()) {
                        view = response.body().getData().getView();
                        province = response.body().getData().getProvince();
                        setBillInfo();
                    }
                } else {
                    // For a non-success HTTP response, a server message is shown only if a body
                    // with an API result exists. Otherwise nothing is shown.
                    if (response.body() != null && response.body().getApiResult() != null) {
                        Toastutils.showToast(AddValueEditTicketActivity.this, response.body().getApiResult().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr(false);
            }
        });
    }

    private void get() {
        Map<String, Object> params = new HashMap();
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU=") );
        params.put("address", "");
        params.put("area", "");
        RestClient.getClient().apply_Ticket_init(params);
    }

    private void setBillInfo() {
        // Content comes from the server, and the amount is the payBill intent extra, not a server
        // value.
        ticketContentTex.setText(view.getContent());
        ticketMoneyTex.setText(payBill);
        Editable ea = pbAddress.getText();
        // Places the cursor after any text already in the payee field.
        pbAddress.setSelection(ea.length());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ticket_place_tx:
                // Without a loaded province list the wheels would have nothing to show and
                // getAraeView could not read entry 0, so the tap is ignored.
                if (province == null || province.isEmpty()) {
                    break;
                }
                // A fresh wheel view is built on every tap, which also resets city_items and
                // wheel_city to the new dialog's instances.
                View view = getAraeView();
                //初始化  位置   省市区
                showWheelDialog(view);
                break;
            case R.id.btn_apply_bill:
                applyBillInfo();
                break;
        }
    }

    private void applyBillInfo() {
        // checkPubInfo returns true when something is missing, so the request is only built when
        // it returns false.
        if (!checkPubInfo()) {
            Map<String, Object> params = new HashMap();
            params.put("tag", PrefUtils.getString("TAG"));
            params.put("payee", pbAddress.getText().toString());
            params.put("content", ticketContentTex.getText().toString());
            params.put("receiver", ticketNameTx.getText().toString());
            params.put("phone", ticketAdreeesInput.getText().toString());
            params.put("orderNums", orderNumber);
            // Region values come from the wheel fields rather than from ticketPlaceTx. The
            // displayed text is only checked for emptiness.
            params.put("provinceStr", provinceName);
            params.put("province", provinceCode);
            params.put("cityStr", wheelcityName);
            params.put("city", area_citycode);
            params.put("areaStr", disyName);
            params.put("area", disCode);
            params.put("streatStr", areaName);
            params.put("street", areaCode);
            params.put("address", ticketDetailAdreesInput.getText().toString());
            params.put("isAll", mIsAll);
            Call<ResultBean<PubFinish>> call = RestClient.getClient().apply_bill_commit(params);
            call.enqueue(new Callback<ResultBean<PubFinish>>() {
                @Override
                public void onResponse(Response<ResultBean<PubFinish>> response, Retrofit retrofit) {
                    // On full success the activity closes after the toast. An HTTP success with an
                    // API failure shows nothing.
                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            Toastutils.showToast(AddValueEditTicketActivity.this, "发票信息提交成功");
                            AddValueEditTicketActivity.this.finish();
                        }
                    } else if (response.body() != null && response.body().getApiResult() != null) {
                        Toastutils.showToast(AddValueEditTicketActivity.this, response.body().getApiResult().getMessage());
                    } else {
                        showNetErr(false);
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    showNetErr(false);
                }
            });
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first empty one, showing its toast and
     * returning true. For example, with the payee filled but the content empty, only the content
     * toast appears. Returning false means every field has text.
     */
    private boolean checkPubInfo() {
        if (TextUtils.isEmpty(pbAddress.getText().toString())) {
            Toastutils.showToast(this, "发票抬头不能为空");
            return true;
        }
        if (TextUtils.isEmpty(ticketContentTex.getText().toString())) {
            Toastutils.showToast(this, "发票内容不能为空");
            return true;
        }
        if (TextUtils.isEmpty(ticketMoneyTex.getText().toString())) {
            Toastutils.showToast(this, "发票金额不能为空");
            return true;
        }
        if (TextUtils.isEmpty(ticketNameTx.getText().toString())) {
            Toastutils.showToast(this, "收件人不能为空");
            return true;
        }
        if (TextUtils.isEmpty(ticketAdreeesInput.getText().toString())) {
            Toastutils.showToast(this, "联系电话不能为空");
            return true;
        }
        // ticketPlaceTx only gets text when the region dialog's confirm button is pressed, so this
        // fails until a region has been confirmed.
        if (TextUtils.isEmpty(ticketPlaceTx.getText().toString())) {
            Toastutils.showToast(this, "所在地区不能为空");
            return true;
        }
        if (TextUtils.isEmpty(ticketDetailAdreesInput.getText().toString())) {
            Toastutils.showToast(this, "详细地址不能为空");
            return true;
        }
        return false;
    }

    /**
     * Fetches the cities of the province with the given code. The callback writes into city_items
     * and wheel_city, so getAraeView must have created both before this is called.
     */
    private void initData2(String code, int position) {
        Map<String, Object> params = new HashMap();
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("code", code);
        Call<ResultBean<List<ChildBeforeInfoBean>>> call = RestClient.getClient().apply_province_all(params);
        call.enqueue(new Callback<ResultBean<List<ChildBeforeInfoBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ChildBeforeInfoBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataAll = response.body().getData();
                        // A null or empty list empties the city wheel.
                        if (dataAll != null && dataAll.size() != 0) {
                            // A non-empty response replaces the city wheel's items with the city
                            // names in dataAll's order, keeping wheel index and dataAll index
                            // aligned.
                            if (city_items.size() != 0 && city_items != null) {
                                city_items.clear();
                            }
                            for (int i = 0; i < dataAll.size(); i++) {
                                city_items.add(dataAll.get(i).getName());
                            }
                            wheel_city.setData(city_items);
                        } else {
                            city_items.clear();
                            wheel_city.setData(city_items);
                        }
                    } else {
                        // API-level failure keeps the previous dataAll and city wheel contents.
                        Toast.makeText(AddValueEditTicketActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showNetErr();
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
     * Fields rather than locals because the initData2 callback, which runs later, must reach the
     * current dialog's list and wheel.
     */
    List<String> city_items;
    //选择省 市  区 街
    MySelectView wheel_city;

    private View getAraeView() {
        // Builds the province, city, district and street wheels. Each wheel's listener fills the
        // next wheel and records the chosen name, code and id in the activity's fields.
        View content_city = LayoutInflater.from(this).inflate(R.layout.wheelcity_cities_layout_fourline, null);
        MySelectView wheel_province = (MySelectView) content_city.findViewById(R.id.wheel_province);
        wheel_city = (MySelectView) content_city.findViewById(R.id.wheel_city);
        final MySelectView wheel_area = (MySelectView) content_city.findViewById(R.id.wheel_area);
        final MySelectView wheel_street = (MySelectView) content_city.findViewById(R.id.wheel_street);
        List<String> province_items = new ArrayList<>();
        city_items = new ArrayList<>();
        final List<String> area_items = new ArrayList<>();
        final List<String> street_items = new ArrayList<>();
        final List<String> emptyList = new ArrayList<>();
        //省
        for (int i = 0; i < province.size(); i++) {
            province_items.add(province.get(i).getName());
        }
        // Preselects the first province and immediately requests its cities, so the city wheel has
        // data without a user selection.
        provinceCode = province.get(0).getCode();
        provinceName = province.get(0).getName();
        wheel_province.setData(province_items);
        wheel_province.setSelected(0);
        initData2(provinceCode, 1);
        wheel_province.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                // Finds the province whose name matches the selected text and stores its code. For
                // provinces other than the three names listed, cities are requested from the
                // server. For those three the city wheel is emptied and the city name blanked.
                if (!TextUtils.isEmpty(text)) {
                    provinceName = text;
                }
                for (int i = 0; i < province.size(); i++) {
                    if (text.equals(province.get(i).getName())) {
                        provinceCode = province.get(i).getCode();
                        if (!"澳门".equals(provinceName) && !"香港".equals(provinceName) && !"台湾".equals(provinceName)) {
                            initData2(province.get(i).getCode(), i);
                        } else {
                            wheel_city.setData(emptyList);     //省一级没有城市
                            wheelcityName = "";
                        }
                    }
                }
            }
        });
        wheel_city.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                // Index refers to dataAll, so selecting the city at index 2 stores
                // dataAll.get(2)'s code and id. The district wheel is then filled from that city's
                // nested subList.
                if (!TextUtils.isEmpty(text)) {
                    wheelcityName = text;
                    area_citycode = dataAll.get(index).getCode();
                    IdcityCode = dataAll.get(index).getId();
                }
                if (dataAll != null && dataAll.size() != 0) {
                    // subList keeps the chosen city's districts for the district wheel. An empty
                    // list empties that wheel.
                    subList = dataAll.get(index).getSubList();
                    if (subList != null && subList.size() != 0) {
                        if (area_items.size() != 0 && area_items != null) {
                            area_items.clear();
                        }
                        for (int i = 0; i < subList.size(); i++) {
                            area_items.add(subList.get(i).getName());
                        }
                        wheel_area.setData(area_items);
                    } else {
                        area_items.clear();
                        wheel_area.setData(area_items);
                    }
                }
            }
        });
        wheel_area.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                // Same pattern one level down: index points into subList, and the chosen
                // district's subList1 fills the street wheel, or empties it when absent.
                if (!TextUtils.isEmpty(text)) {
                    disyName = text;
                    disCode = subList.get(index).getCode();
                    IddisCode = subList.get(index).getId();
                }
                if (dataAll != null && dataAll.size() != 0) {
                    subList1 = subList.get(index).getSubList1();
                    if (subList1 != null && subList1.size() != 0) {
                        if (street_items.size() != 0 && street_items != null) {
                            street_items.clear();
                        }
                        for (int i = 0; i < subList1.size(); i++) {
                            street_items.add(subList1.get(i).getName());
                        }
                        wheel_street.setData(street_items);
                    } else {
                        street_items.clear();
                        wheel_street.setData(street_items);
                    }
                }
            }
        });
        wheel_street.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                // The last level only records the street. No further wheel depends on it.
                if (!TextUtils.isEmpty(text)) {
                    areaName = text;
                    areaCode = subList1.get(index).getCode();
                    IdareaCode = subList1.get(index).getId();
                }
            }
        });
        return content_city;
    }

    private void showWheelDialog(View view) {
        // The wheel view is shown as the dialog's custom view, with cancel and done buttons.
        final SweetAlertDialog sweetdialog = new SweetAlertDialog(AddValueEditTicketActivity.this, 5).setCancelText("取消").setConfirmText("完成").showCancelButton(true).setCustomView(view);
        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // Concatenates the four stored names without separators. Empty parts drop out, so
                // a province "A" and city "B" with no district or street show "AB". Cancelling
                // leaves the field unchanged.
                ticketPlaceTx.setText(provinceName + wheelcityName + disyName + areaName);
                sweetdialog.dismiss();
            }
        });
        sweetdialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @Bind field through AddValueEditTicketActivity$$ViewBinder. Binding throws
        // if any required view id is missing from the current content view.
        ButterKnife.bind(this);
    }
}
