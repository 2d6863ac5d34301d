/*
 * Lets the user buy a paid per-day service for the project whose id arrives in the fm_projectId
 * extra: pick a date range, see the server's price, choose a payment method and pay. On start it
 * loads the product detail, whose number and first SKU code are sent with the price and order
 * requests, and every resume reloads the account balance. The calendar screen's result fills the
 * start and end timestamps and triggers a price request, whose payable amount is kept in payFloat.
 * The pay button checks project, dates, method and balance, then submits an order. The returned
 * order number and payType go to a payment request whose answer picks the next screen, so each
 * step reads fields that an earlier response or click has set.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.TimeDateUtils;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.library.bean.AdAccountBean;
import com.pelmetro.library.bean.AddSvCulculatePriceBean;
import com.pelmetro.library.bean.AddValueBannerDetaileBean;
import com.pelmetro.library.bean.Pay_typeBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.AddSubmitOrderBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class FMPublishToValueActivity extends BaseActivity {

    /**
     * These fields are package-private rather than private because the generated
     * FMPublishToValueActivity$$ViewBinder in this package assigns them directly.
     */
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.add)
    TextView add;
    @Bind(R.id.tv_start_data)
    TextView tvStartData;
    @Bind(R.id.tv_end_data)
    TextView tvEndData;
    @Bind(R.id.addvalu_three_two_name)
    TextView addvalu_three_two_name;
    @Bind(R.id.addvalu_three_two_datetime)
    TextView addvalu_three_two_datetime;
    @Bind(R.id.addvalu_three_two_daynum)
    TextView addvalu_three_two_daynum;
    @Bind(R.id.addvalu_three_two_factmoney)
    TextView addvalu_three_two_factmoney;
    @Bind(R.id.addvalu_three_two_factpay)
    TextView addvalu_three_two_factpay;
    @Bind(R.id.addvalu_three_applay_ali_rl)
    RelativeLayout addvalu_three_applay_ali_rl;
    @Bind(R.id.addvalu_three_applay_wechat_rl)
    RelativeLayout addvalu_three_applay_wechat_rl;
    @Bind(R.id.addvalu_three_applay_fang_rl)
    RelativeLayout addvalu_three_applay_fang_rl;
    @Bind(R.id.addvalu_three_applay_ali_cb)
    CheckBox addvalu_three_applay_ali_cb;
    @Bind(R.id.addvalu_three_applay_fang_cb)
    CheckBox addvalu_three_applay_fang_cb;
    @Bind(R.id.addvalu_three_applay_wechat_cb)
    CheckBox addvalu_three_applay_wechat_cb;
    @Bind(R.id.service_applay_choose)
    LinearLayout serviceApplayChoose;
    @Bind(R.id.bottom_line_ll)
    LinearLayout bottomLineLl;
    @Bind(R.id.btn_pay_now)
    Button btn_pay_now;
    @Bind(R.id.tv_balance_money)
    TextView tv_balance_money;
    @Bind(R.id.tv_top_up_fang)
    TextView tv_top_up_fang;

    /**
     * Product detail from the first request; only its number, name and attributes are read.
     */
    private AddValueBannerDetaileBean addValueBannerDetaileBean;
    /**
     * These hold the detail's attributes and the first attribute's SKUs; index 0 of each supplies
     * the initial price label and codescope.
     */
    private List<AddValueBannerDetaileBean.AttributesBean> attributesBeanList;
    private List<AddValueBannerDetaileBean.AttributesBean.SkusBean> skusBeanList;
    /**
     * The two raw yyyy-MM-dd strings from the calendar result, in whatever order the calendar
     * returned them; onActivityResult works out which one is earlier.
     */
    private String indaye;
    private String outday;
    /**
     * Taken from the fm_projectId extra. 0 means none was passed, which blocks the calendar, the
     * price request and order submission.
     */
    private int projectId;
    /**
     * Parsed from the latest successful balance response. It is null until one arrives, and while
     * it is null getDataInfo skips the balance check.
     */
    private Float balanceFloat;

    private AddSvCulculatePriceBean addSvCulculatePriceBean;
    private AddSubmitOrderBean addSubmitOrderBean;
    /**
     * Code of the first SKU of the first attribute, copied into skuExpression for both the price
     * and the submit request. It stays null if the detail came back without attributes.
     */
    private String codescope;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_publish_sucvalue);
    }

    @Override
    protected void initView() {
        //发布顺豆置顶需要的projectId
        projectId = getIntent().getIntExtra("fm_projectId", 0);
        // The request runs asynchronously, so the labels below are set before its response
        // arrives.
        getDetailinfromHouse();

        tittle.setText("发布成功");
        back.setText("关闭");
        back.setTextSize(16);
        back.setTextColor(getResources().getColor(R.color.black1));
        // Checked at start to match the field default payType = 2.
        addvalu_three_applay_ali_cb.setChecked(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the top-up screen opened by tv_top_up_fang
        // refreshes both the balance label and balanceFloat.
        getBalance(); //刷新用户余额
    }

    @Override
    protected void initAct() {
        // This activity is the listener for every view here, so all clicks arrive in onClick keyed
        // by view id.
        back.setOnClickListener(this);
        tvStartData.setOnClickListener(this);
        tvEndData.setOnClickListener(this);
        btn_pay_now.setOnClickListener(this);
        addvalu_three_applay_wechat_rl.setOnClickListener(this);
        addvalu_three_applay_wechat_cb.setOnClickListener(this);
        addvalu_three_applay_ali_rl.setOnClickListener(this);
        addvalu_three_applay_ali_cb.setOnClickListener(this);
        addvalu_three_applay_fang_cb.setOnClickListener(this);
        addvalu_three_applay_fang_rl.setOnClickListener(this);
        tv_top_up_fang.setOnClickListener(this);
    }

    @Override
    protected void initNet() {

    }

    /**
     * Sent as the type parameter of the detail request; nothing in this class changes it.
     */
    private int position = 4;
    /**
     * Product number from the detail response, sent as the position extra to the calendar and as
     * no in the price request. noProduct holds the same value and is used as no when the order is
     * submitted.
     */
    private String serviceNo;
    /**
     * Sent unchanged as isAll with every order submission.
     */
    private String isAll = "1";

    private String noProduct;
    private String orderNum;
    private String skuExpression;
    private long orderTm;
    /**
     * 0 means no method is chosen, which blocks payment. 1 selects the fang balance and turns on
     * the balance check in getDataInfo. The value is also passed on to getpay_Type.
     */
    private int payType = 2;//默认选择支付宝支付
    /**
     * Payable amount from the latest price response. getDataInfo compares it with balanceFloat
     * before a balance payment, and it is reset to null when the price request fails.
     */
    private Float payFloat;
    //开始结束时间戳
    long startdatendatime;
    /**
     * Both stay 0 until a calendar result arrives, and onActivityResult always sets them as a
     * pair. getDataInfo and culculatePriceOrder treat 0 as no date chosen.
     */
    long enddatendatime;

    @Override
    public void onClick(View v) {
        final Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.back:
                // Also closes the earlier publishing screen through its static instance, so
                // leaving here does not return the user to it. The null check covers the case
                // where that screen is already gone.
                if (FMPublishHouseStyleActivity.fmPublishHouseStyleActivity != null) {
                    FMPublishHouseStyleActivity.fmPublishHouseStyleActivity.finish();
                }
                finish();
                break;
            case R.id.tv_start_data:
            case R.id.tv_end_data:
                // The calendar receives the project id and product number and answers through
                // onActivityResult with request code 8866.
                if (projectId != 0) {
                    Intent intent2 = new Intent(FMPublishToValueActivity.this, MyCalendarActivity.class);
                    intent2.putExtra("position", serviceNo);
                    intent2.putExtra("projectId", projectId);
                    intent2.putExtra("banner", false);
                    startActivityForResult(intent2, 8866);
                } else {
                    Toast.makeText(FMPublishToValueActivity.this, "请先选择您要置顶的项目", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_pay_now:
                getDataInfo();
                break;
            case R.id.addvalu_three_applay_fang_rl:
            case R.id.addvalu_three_applay_fang_cb:
                // Tapping the fang row or box toggles it. Turning it off leaves no method (payType
                // 0). Turning it on clears the ali box and selects 1, which makes getDataInfo
                // compare the balance with the price.
                if (addvalu_three_applay_fang_cb.isChecked()) {
                    addvalu_three_applay_fang_cb.setChecked(false);
                    payType = 0;
                } else {
                    addvalu_three_applay_fang_cb.setChecked(true);
                    addvalu_three_applay_ali_cb.setChecked(false);
                    payType = 1;
                }
                break;
            case R.id.tv_top_up_fang:
                // After the user returns from the top-up screen, onResume fetches the balance
                // again.
                intent.setClass(FMPublishToValueActivity.this, FMTuiGuangFullActivity.class);
                startActivity(intent);
                break;
            case R.id.addvalu_three_applay_ali_rl:
            case R.id.addvalu_three_applay_ali_cb:
                // The ali row follows the same pattern: off gives payType 0, and on clears the
                // fang box and selects 2.
                if (addvalu_three_applay_ali_cb.isChecked()) {
                    addvalu_three_applay_ali_cb.setChecked(false);
                    payType = 0;
                } else {
                    addvalu_three_applay_ali_cb.setChecked(true);
                    addvalu_three_applay_fang_cb.setChecked(false);
                    payType = 2;
                }
                break;
            case R.id.addvalu_three_applay_wechat_rl:
            case R.id.addvalu_three_applay_wechat_cb:
                // WeChat has no payType of its own, so checking it clears payType and the other
                // boxes. Unchecking it returns to Alipay.
                if (addvalu_three_applay_wechat_cb.isChecked()) {
                    addvalu_three_applay_wechat_cb.setChecked(false);
                    addvalu_three_applay_ali_cb.setChecked(true);
                    payType = 2;
                } else {
                    addvalu_three_applay_wechat_cb.setChecked(true);
                    addvalu_three_applay_ali_cb.setChecked(false);
                    addvalu_three_applay_fang_cb.setChecked(false);
                    payType = 0;
                }
                break;
            case R.id.btn_apllay_now:
                intent.setClass(this, AddValueEditTicketActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 8866:

                // Only the calendar's result code 6688 is handled. Any other result, such as a
                // cancel, leaves the chosen dates and the price as they were.
                if (requestCode == 8866 && resultCode == 6688) {
                    try {
                        boolean inday_1 = data.hasExtra("inday_1");
                        boolean outday_1 = data.hasExtra("outday_1");
                        // With two dates, the range is always shown and sent earlier-to-later,
                        // whichever order the calendar returned them in.
                        if (inday_1 && outday_1) {
                            indaye = data.getStringExtra("inday_1");
                            outday = data.getStringExtra("outday_1");
                            // The branch taken when lTime is positive treats indaye as the later
                            // date and outday as the start.
                            long lTime = TimeDateUtils.getLongTime(indaye) - TimeDateUtils.getLongTime(outday);

                            if (lTime > 0) {
                                tvStartData.setText(outday + " 至 " + indaye);
                                // The day count is inclusive: the millisecond gap divided by one
                                // day, plus 1. Two dates 259 200 000 ms apart give 259 200 000 /
                                // 86 400 000 = 3, and 3 + 1 = 4 days; integer division drops any
                                // part day.
                                addvalu_three_two_daynum.setText(((getCurentMill(indaye) - getCurentMill(outday)) / (24 * 3600 * 1000)) + 1 + "天");
                                // Start is the earlier date. End is one day after the later date,
                                // reached by adding 24 h and passing the result back through
                                // yyyy-MM-dd text before parsing it the same way as the start.
                                startdatendatime = TimeDateUtils.stringToLong(outday, "yyyy-MM-dd");
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                long newendTime = TimeDateUtils.getLongTime(indaye) + (24 * 3600 * 1000);
                                String format = sdf.format(new Date(newendTime));
                                enddatendatime = TimeDateUtils.stringToLong(format, "yyyy-MM-dd");
                                // Re-prices for the new range; the amount labels and payFloat
                                // change only when that response arrives.
                                culculatePriceOrder();
                            } else {
                                // This branch is also reached when both dates are equal (lTime 0).
                                // The count is then 0 / one day + 1 = 1 day, and the end is the
                                // following day.
                                tvStartData.setText(indaye + " 至 " + outday);
                                addvalu_three_two_daynum.setText(((getCurentMill(outday) - getCurentMill(indaye)) / (24 * 3600 * 1000)) + 1 + "天");
                                startdatendatime = TimeDateUtils.stringToLong(indaye, "yyyy-MM-dd");
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                long newendTime = TimeDateUtils.getLongTime(outday) + (24 * 3600 * 1000);
                                String format = sdf.format(new Date(newendTime));
                                enddatendatime = TimeDateUtils.stringToLong(format, "yyyy-MM-dd");
                                culculatePriceOrder();
                            }

                        } else {
                            // A single date books just that day: 1 day is shown, the start is that
                            // date and the end is the next day. At most one of the two blocks
                            // below runs, because both extras together take the branch above; with
                            // neither extra, nothing changes.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            if (inday_1) {
                                String inday = data.getStringExtra("inday_1");
                                long days = TimeDateUtils.getLongTime(inday) + (24 * 3600 * 1000);
                                String format = sdf.format(new Date(days));
                                tvStartData.setText(inday);
                                addvalu_three_two_daynum.setText(1 + "天");
                                startdatendatime = TimeDateUtils.stringToLong(inday, "yyyy-MM-dd");
                                enddatendatime = TimeDateUtils.stringToLong(format, "yyyy-MM-dd");
                                culculatePriceOrder();
                            }
                            if (outday_1) {
                                String outday = data.getStringExtra("outday_1");
                                long days = TimeDateUtils.getLongTime(outday) + (24 * 3600 * 1000);
                                String format = sdf.format(new Date(days));
                                tvStartData.setText(outday);
                                addvalu_three_two_daynum.setText(1 + "天");
                                startdatendatime = TimeDateUtils.stringToLong(outday, "yyyy-MM-dd");
                                enddatendatime = TimeDateUtils.stringToLong(format, "yyyy-MM-dd");
                                culculatePriceOrder();
                            }
                        }
                    } catch (ParseException e) {
                        // A ParseException from the TimeDateUtils calls stops the update where it
                        // happened. Labels or timestamps already set in that branch keep their new
                        // values, and the price request at the end of the branch is not sent.
                        e.printStackTrace();
                    }
                }

                break;
        }
    }

    //第一步
    private void getDetailinfromHouse() {

        // The dialog is dismissed in both callbacks, including when the HTTP call succeeds but the
        // body reports failure.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("type", position);
        // tag is the stored TAG preference, with the literal passed as the default argument.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<AddValueBannerDetaileBean>> call = RestClient.getClient().getserveiceTableDetaileHouse(params);
        call.enqueue(new Callback<ResultBean<AddValueBannerDetaileBean>>() {
            @Override
            public void onResponse(Response<ResultBean<AddValueBannerDetaileBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // A non-success HTTP status only dismisses the dialog; no message is shown.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        addValueBannerDetaileBean = response.body().getData();
                        if (addValueBannerDetaileBean != null) {
                            // serviceNo and noProduct receive the same product number; serviceNo
                            // feeds the calendar and the price request, and noProduct feeds the
                            // order submission.
                            serviceNo = addValueBannerDetaileBean.getNo();
                            noProduct = addValueBannerDetaileBean.getNo();
                            addvalu_three_two_name.setText(addValueBannerDetaileBean.getName());
                            if (addValueBannerDetaileBean.getAttributes() != null) {
                                attributesBeanList = addValueBannerDetaileBean.getAttributes();
                                // Only the first attribute and its first SKU are used. Its code
                                // becomes the SKU expression and its price the initial per-day
                                // label, which the price response later replaces with the unit
                                // price.
                                skusBeanList = attributesBeanList.get(0).getSkus();
                                codescope = skusBeanList.get(0).getCode();
                                addvalu_three_two_datetime.setText(skusBeanList.get(0).getPrice() + "豆" + "/天");
                            }

                            // If the dates are still 0 this returns without a request. It prices
                            // only when dates were picked before this response came back.
                            culculatePriceOrder();
                        } else {
                            Toast.makeText(FMPublishToValueActivity.this, "返回数据为空", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toastutils.showToast(FMPublishToValueActivity.this, response.body().getApiResult().getMessage());
                    }
                }

            }

            @Override
            public void onFailure(Throwable t) {
                t.printStackTrace();
                loadingDialog.dismiss();
                showNetErr();
            }
        });
    }

    /**
     * This is the second payment step, run after getDataInfo has created an order. The payType in
     * the response picks the next screen. 1 is treated as paid: a success toast is shown and the
     * order list opens. 2 opens AlipayActivity with the returned sign under AddSign. Both paths
     * close this screen.
     */
    private void getpay_Type(String no, int payType) {

        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", no);
        params.put("payType", payType);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<Pay_typeBean>> call = RestClient.getClient().pay_fang(params);
        call.enqueue(new Callback<ResultBean<Pay_typeBean>>() {
            @Override
            public void onResponse(Response<ResultBean<Pay_typeBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        if (response.body().getData() != null) {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            if (response.body().getData().getPayType() == 1) {
                                Toast.makeText(FMPublishToValueActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(FMPublishToValueActivity.this, AddValueSVOrderListActivity.class);
                                startActivity(intent);
                                finish();
                            } else if (response.body().getData().getPayType() == 2) {
                                Intent intent = new Intent(FMPublishToValueActivity.this, AlipayActivity.class);
                                intent.putExtra("AddSign", response.body().getData().getSign());
                                startActivity(intent);
                                finish();

                            }
                        }
                    } else {
                        // When the server rejects the payment, its message is shown, the user is
                        // still sent to the order list and this screen closes, because the order
                        // was already submitted.
                        Toast.makeText(FMPublishToValueActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(FMPublishToValueActivity.this, AddValueSVOrderListActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A network failure only shows the error; the screen stays open, and the order has
                // already been submitted.
                showNetErr();
            }
        });
    }


    /**
     * Unlike the other requests, tag is read without a fallback value, and no loading dialog is
     * shown, so this request runs quietly on each resume.
     */
    private void getBalance() {
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        Call<ResultBean<AdAccountBean>> call = RestClient.getClient().ad_account(params);
        call.enqueue(new Callback<ResultBean<AdAccountBean>>() {
            @Override
            public void onResponse(Response<ResultBean<AdAccountBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        String balance = response.body().getData().getAccount().getBalance();
                        // The balance is kept as text for the label and as a Float for the
                        // comparison in getDataInfo.
                        balanceFloat = Float.valueOf(balance);
                        tv_balance_money.setText(balance + "豆");

                    } else {
                        Toast.makeText(FMPublishToValueActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
     * Parses a yyyy-MM-dd string to epoch milliseconds at midnight in the default time zone. A
     * string that does not parse returns 0.
     */
    public long getCurentMill(String date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        long longday = 0;
        try {
            longday = formatter.parse(date).getTime();
        } catch (ParseException e) {

            e.printStackTrace();
        }
        return longday;
    }

    /**
     * The checks run in a fixed order and stop at the first failure: project, dates, payment
     * method, then balance. The balance check applies only when payType is 1 and both balanceFloat
     * and payFloat are known. A balance of 50 against a payable 80 stops here, while the same
     * numbers with payType 2 go on to submit.
     */
    private void getDataInfo() {
        if (projectId == 0) {
            Toast.makeText(FMPublishToValueActivity.this, "请选择置顶项目", Toast.LENGTH_LONG).show();
        } else {
            // Both timestamps are always set together, so both being 0 means no date has been
            // picked yet.
            if (startdatendatime == 0 && enddatendatime == 0) {
                Toast.makeText(FMPublishToValueActivity.this, "请选择日期", Toast.LENGTH_LONG).show();
            } else {
                if (payType == 0) {
                    Toast.makeText(FMPublishToValueActivity.this, "请选择支付方式", Toast.LENGTH_LONG).show();
                } else {
                    if (balanceFloat != null && payFloat != null && payType == 1 && balanceFloat < payFloat) {
                        Toast.makeText(FMPublishToValueActivity.this, "余额不足，请充值", Toast.LENGTH_LONG).show();
                    } else {
                        // The submit request sends the range, the product number from noProduct,
                        // the SKU code and the project id as targetId.
                        loadingDialog.show();
                        Map<String, Object> params = new HashMap<>();
                        skuExpression = codescope;
                        params.put("startTime", startdatendatime);
                        params.put("endTime", enddatendatime);
                        params.put("isAll", isAll);
                        params.put("no", noProduct);
                        params.put("skuExpression", skuExpression);
                        params.put("targetId", projectId);
                        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
                        Call<ResultBean<AddSubmitOrderBean>> call = RestClient.getClient().getSubmitOrder(params);
                        call.enqueue(new Callback<ResultBean<AddSubmitOrderBean>>() {
                            @Override
                            public void onResponse(Response<ResultBean<AddSubmitOrderBean>> response, Retrofit retrofit) {
                                loadingDialog.dismiss();
                                if (response.isSuccess()) {
                                    if (response.body().getApiResult().isSuccess()) {
                                        addSubmitOrderBean = response.body().getData();
                                        if (addSubmitOrderBean != null) {
                                            // payType is read when the response arrives, so
                                            // getpay_Type receives whichever method is selected at
                                            // that moment.
                                            if (payType != 0) {
                                                getpay_Type(addSubmitOrderBean.getNo(), payType);  //支付方式
                                            }
                                            // The order number and creation time are stored in
                                            // fields after the payment request has been started.
                                            orderNum = addSubmitOrderBean.getNo();
                                            orderTm = addSubmitOrderBean.getCreateTime();
                                        } else {
                                            Toast.makeText(FMPublishToValueActivity.this, "返回数据为空", Toast.LENGTH_LONG).show();
                                        }
                                    } else {
                                        Toastutils.showToast(FMPublishToValueActivity.this, response.body().getApiResult().getMessage());
                                    }
                                }

                            }

                            @Override
                            public void onFailure(Throwable t) {
                                showNetErr();
                                loadingDialog.dismiss();
                            }
                        });

                    }
                }
            }
        }

    }


    //计算价格
    private void culculatePriceOrder() {
        // The request is skipped until a range and a project exist, so callers may invoke this at
        // any time without checking first.
        if (startdatendatime != 0 && enddatendatime != 0 && projectId != 0) {
            skuExpression = codescope;
            Map<String, Object> params = new HashMap<>();
            params.put("couponNo", "");
            params.put("startTime", startdatendatime);
            params.put("endTime", enddatendatime);
            params.put("skuExpression", skuExpression);
            // no comes from serviceNo here, which holds the same detail number as the noProduct
            // sent on submit.
            params.put("no", serviceNo);
            params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
            Call<ResultBean<AddSvCulculatePriceBean>> call = RestClient.getClient().getculculatePriceOrder(params);

            call.enqueue(new Callback<ResultBean<AddSvCulculatePriceBean>>() {
                @Override
                public void onResponse(Response<ResultBean<AddSvCulculatePriceBean>> response, Retrofit retrofit) {
                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            addSvCulculatePriceBean = response.body().getData();
                            if (addSvCulculatePriceBean != null) {
                                // Replaces the initial first-SKU price label with the unit price
                                // the server computed for this range.
                                addvalu_three_two_datetime.setText(addSvCulculatePriceBean.getUnitPrice() + " 豆/天");
                                addvalu_three_two_factmoney.setText(addSvCulculatePriceBean.getSumBill() + "豆");
                                addvalu_three_two_factpay.setText(addSvCulculatePriceBean.getRequirePayBill() + "豆");
                                // payFloat takes requirePayBill, the amount shown as payable, not
                                // sumBill; getDataInfo compares it with the balance.
                                payFloat = Float.valueOf(addSvCulculatePriceBean.getRequirePayBill());
                            }
                        } else {
                            Toastutils.showToast(FMPublishToValueActivity.this, response.body().getApiResult().getMessage());
                        }
                    }

                }

                // On failure the previous amounts and payFloat are cleared.
                @Override
                public void onFailure(Throwable t) {
                    payFloat = null;
                    addvalu_three_two_factmoney.setText("");
                    addvalu_three_two_factpay.setText("");
                    showNetErr();
                }
            });

        }
    }
}
