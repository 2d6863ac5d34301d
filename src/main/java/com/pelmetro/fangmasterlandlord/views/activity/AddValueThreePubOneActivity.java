/*
 * Runs the screen where a user books a launch-screen ad slot: it loads the slot's details, lets
 * the user pick a scope, platforms, dates and a payment method, shows the server-computed price,
 * and then submits and pays for the order. The detail response fills two option groups. The first
 * attribute's SKUs become the country or city scope buttons, and the second attribute's SKUs
 * become the two platform check boxes. Each change to scope, platform or dates rewrites the shared
 * selection fields (codescope, codeplatformOne/Two, startdatendatime, enddatendatime) and calls
 * culculatePriceOrder, which stays idle until both dates are known. Submitting runs getDataInfo,
 * which checks those same fields and the balance loaded in onResume, then creates the order and
 * chains straight into getpay_Type. A banner carousel is loaded alongside and drawn by
 * initViewPage.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.TimeDateUtils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.MessageEvent;
import com.pelmetro.fangmasterlandlord.views.adapter.HomePageVPAdapter;
import com.pelmetro.library.bean.AdAccountBean;
import com.pelmetro.library.bean.AddOrderRePayBean;
import com.pelmetro.library.bean.AddSvCulculatePriceBean;
import com.pelmetro.library.bean.AddValueBannerDetaileBean;
import com.pelmetro.library.bean.Pay_typeBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.AddSubmitOrderBean;
import com.pelmetro.library.bean.fdbean.BannerBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.activity.AboutUsActivity;

import de.greenrobot.event.EventBus;

import java.text.ParseException;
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

public class AddValueThreePubOneActivity extends BaseActivity {

    private RelativeLayout back;
    private TextView tittle;
    private Button btn_applayfor;
    public ViewPager viewPager;
    /**
     * Page views for the carousel; with two banner images this holds four views (each image
     * twice), otherwise one view per image.
     */
    private SimpleDraweeView[] mImageViews;
    private LinearLayout ll_start;
    private RelativeLayout addvalu_three_applay_ali_rl, addvalu_three_applay_fang_rl;
    private CheckBox addvalu_three_applay_ali_cb, addvalu_three_applay_fang_cb;
    private List<BannerBean> bannerdata;
    private String img_url;
    /**
     * Index of the indicator dot that is currently enabled, so onPageSelected can disable it
     * before enabling the new one.
     */
    private int prousPosition = 0;
    private TextView tv_top_up_fang, tv_balance_money;
    //判断是否第三方支付还是豆子支付的标记，1为豆子支付，2为第三方支付
    private int payType = 1;
    /**
     * Sent as the "type" parameter when the detail is requested by type (entry from the top
     * banner); defaults to 0 when the extra is absent.
     */
    private int position;
    /**
     * Product number used for the by-number detail request and for order submission; each
     * successful detail response overwrites it with the returned number.
     */
    private String noProduct, bannertop;
    /**
     * Last successful detail response; while it is null, the scope and platform handlers skip
     * reading SKU codes and only restyle the buttons.
     */
    private AddValueBannerDetaileBean addValueBannerDetaileBean;
    //地区
    private TextView addv_threeone_radiobtn_country, addv_threeone_radiobtn_city, addv_threeone_adseat,
            addv_threeone_roungprice, addv_threeone_datanum, addv_threeone_infact_money, addv_threeone_choosetime,
            addv_threeone_choosetime_end;
    //投放平台
    private String codeplatformOne, codeplatformTwo, codeplatforms;
    private TextView tv_put_pingt;
    private int startdaynums, finishdaynums;
    private CheckBox add_company, add_renter;
    private TextView addv_threeone_putplace, add_companytitle, addvalu_three_three_factpay;
    private Calendar calendar;
    private LinearLayout addv_threeone_radiogrop;
    private DatePickerDialog datePicker;
    private TextView add_order;
    /**
     * Both stay null until their first response arrives; getDataInfo performs the balance check
     * only when both are non-null.
     */
    private Float balanceFloat, payFloat;
    private AddSubmitOrderBean addSubmitOrderBean;
    /**
     * Attributes from the detail response: index 0 holds the scope SKUs and index 1 holds the
     * platform SKUs.
     */
    private List<AddValueBannerDetaileBean.AttributesBean> attributesBeanList;
    //获取服务编号
    private String serviceNo;
    //城市，全国，
    private String cityName, cityCode;

    //属性集
    private List<AddValueBannerDetaileBean.AttributesBean.SkusBean> skusBeanList, skusBeanListTwo;
    //判断是全国还是部分城市
    private int isAll = 0;
    //投放范围
    private String codescope, skuExpression;
    /**
     * Latest price response; its payable amount is copied into payFloat for the balance check.
     */
    private AddSvCulculatePriceBean addSvCulculatePriceBean;
    //开始结束时间判断
    private long startdatendatime, enddatendatime;
    //订单编号
    private String orderNum;
    //创建时间
    private long orderTm;
    /**
     * Raw date strings returned by the calendar screen; they are ordered into start and end in
     * onActivityResult.
     */
    private String outday, indaye;
    private FrameLayout rl_ad;
    /**
     * Full image URLs built from the banner response; initBanner only appends to it, and initView
     * is its only caller, so it holds one response's entries.
     */
    private List<String> imgIdArrayList = new ArrayList<String>();

    @Override
    protected void initAct() {

    }

    /**
     * Reads the launch extras that initView needs to choose and fill the detail request: a type, a
     * product number, and a marker that says whether the screen was opened from the top banner.
     */
    @Override
    protected void setContent() {
        setContentView(R.layout.activity_addvalue_three_publicone);
        position = getIntent().getIntExtra("position", 0);
        noProduct = getIntent().getStringExtra("noProduct");
        bannertop = getIntent().getStringExtra("bannertop");
    }

    /**
     * Binds the views, sends the detail and banner requests, and routes every clickable view to
     * onClick. The detail and banner requests are asynchronous, so the SKU fields stay empty until
     * a response lands.
     */
    @Override
    protected void initView() {
        back = (RelativeLayout) findViewById(R.id.rl_back);
        tittle = (TextView) findViewById(R.id.tv_title);
        add_order = (TextView) findViewById(R.id.tv_contendt);
        tittle.setText("启动页广告投放");
        add_order.setVisibility(View.VISIBLE);
        add_order.setText("服务说明");
        add_order.setTextColor(getResources().getColor(R.color.blue));
        btn_applayfor = (Button) findViewById(R.id.btn_applayfor);
        addv_threeone_radiogrop = (LinearLayout) findViewById(R.id.addv_threeone_radiogrop);
        addv_threeone_radiobtn_country = (TextView) findViewById(R.id.addv_threeone_radiobtn_country);
        addv_threeone_radiobtn_city = (TextView) findViewById(R.id.addv_threeone_radiobtn_city);
        ll_start = (LinearLayout) findViewById(R.id.ll_start);
        addvalu_three_applay_ali_rl = (RelativeLayout) findViewById(R.id.addvalu_three_applay_ali_rl);
        addvalu_three_applay_fang_rl = (RelativeLayout) findViewById(R.id.addvalu_three_applay_fang_rl);
        addvalu_three_applay_ali_cb = (CheckBox) findViewById(R.id.addvalu_three_applay_ali_cb);
        addvalu_three_applay_fang_cb = (CheckBox) findViewById(R.id.addvalu_three_applay_fang_cb);
        tv_top_up_fang = (TextView) findViewById(R.id.tv_top_up_fang);
        tv_balance_money = (TextView) findViewById(R.id.tv_balance_money);
        addv_threeone_adseat = (TextView) findViewById(R.id.addv_threeone_adseat);
        addv_threeone_roungprice = (TextView) findViewById(R.id.addv_threeone_roungprice);
        addv_threeone_datanum = (TextView) findViewById(R.id.addv_threeone_datanum);
        addv_threeone_infact_money = (TextView) findViewById(R.id.addv_threeone_infact_money);
        addv_threeone_choosetime = (TextView) findViewById(R.id.addv_threeone_choosetime);
        addv_threeone_choosetime_end = (TextView) findViewById(R.id.addv_threeone_choosetime_end);
        //复选框
        add_company = (CheckBox) findViewById(R.id.add_company);
        add_renter = (CheckBox) findViewById(R.id.add_renter);
        tv_put_pingt = (TextView) findViewById(R.id.tv_put_pingt);
        addv_threeone_putplace = (TextView) findViewById(R.id.addv_threeone_putplace);
        add_companytitle = (TextView) findViewById(R.id.add_companytitle);
        addvalu_three_three_factpay = (TextView) findViewById(R.id.addvalu_three_three_factpay);
        group = (ViewGroup) findViewById(R.id.viewGroup);
        viewPager = (ViewPager) findViewById(R.id.vp_ad);
        rl_ad = (FrameLayout) findViewById(R.id.rl_ad);
        //从顶部轮播进入时按类型请求，否则按编号请求
        if (!TextUtils.isEmpty(bannertop) && "bannertop".equals(bannertop)) {
            getDetailinfoDetaile();
        } else {
            getDetailinfo();
        }

        //获取广告页图片
        initBanner();
        back.setOnClickListener(this);
        btn_applayfor.setOnClickListener(this);
        addv_threeone_choosetime.setOnClickListener(this);
        addv_threeone_choosetime_end.setOnClickListener(this);
        addv_threeone_radiobtn_country.setOnClickListener(this);
        addv_threeone_radiobtn_city.setOnClickListener(this);
        add_company.setOnClickListener(this);
        add_renter.setOnClickListener(this);
        ll_start.setOnClickListener(this);
        addvalu_three_applay_ali_rl.setOnClickListener(this);
        addvalu_three_applay_fang_rl.setOnClickListener(this);
        addvalu_three_applay_ali_cb.setOnClickListener(this);
        addvalu_three_applay_fang_cb.setOnClickListener(this);
        tv_top_up_fang.setOnClickListener(this);
        add_order.setOnClickListener(this);
        // Keeps payType in step whenever the bean box changes, including the programmatic
        // setChecked calls in onClick. Unchecking gives 0, which makes getDataInfo ask for a
        // payment method. The third-party box has no such listener, so its value 2 is assigned by
        // hand in onClick.
        addvalu_three_applay_fang_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    payType = 1;
                } else {
                    payType = 0;
                }
            }
        });

    }

    @Override
    protected void initNet() {

    }

    /**
     * The balance is reloaded on every resume, so returning from the top-up screen shows the new
     * amount, and getDataInfo compares the payment against the fresh value.
     */
    @Override
    public void onResume() {
        super.onResume();
        getBalance();
    }

    /**
     * One Intent is shared by the cases that start screens; the date case replaces it with a new
     * one because it needs its own extras.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_contendt:
                if (addValueBannerDetaileBean != null) {
                    intent.setClass(this, AboutUsActivity.class);
                    intent.putExtra("webUrl", addValueBannerDetaileBean.getHtml());
                    intent.putExtra("webtitle", addValueBannerDetaileBean.getName());
                    startActivity(intent);
                }
                break;
            case R.id.addvalu_three_applay_ali_rl:
            case R.id.addvalu_three_applay_ali_cb:
                if (v.getId() == R.id.addvalu_three_applay_ali_cb) {
                    // The box has already toggled itself; restore it so the logic below decides.
                    addvalu_three_applay_ali_cb.toggle();
                }
                // Acts as a toggle: a checked third-party box becomes unchecked (no method
                // chosen), and an unchecked one becomes checked and clears the bean box.
                if (addvalu_three_applay_ali_cb.isChecked()) {
                    addvalu_three_applay_ali_cb.setChecked(false);
                    payType = 0;
                } else {
                    addvalu_three_applay_ali_cb.setChecked(true);
                    // Clearing the bean box fires its change listener, which sets payType to 0 if
                    // that box was checked, so payType = 2 must come after this line or the choice
                    // would be lost.
                    addvalu_three_applay_fang_cb.setChecked(false);
                    payType = 2;
                }
                break;
            // Tapping the bean row toggles its box. The setChecked calls already move payType
            // through the listener, and the explicit assignments repeat the same value.
            case R.id.addvalu_three_applay_fang_rl:
                if (addvalu_three_applay_fang_cb.isChecked()) {
                    addvalu_three_applay_fang_cb.setChecked(false);
                    payType = 0;
                } else {
                    addvalu_three_applay_fang_cb.setChecked(true);
                    addvalu_three_applay_ali_cb.setChecked(false);
                    payType = 1;
                }
                break;
            // A direct tap has already toggled the box, and the listener has already updated
            // payType; the only step left is to clear the third-party box when the bean box ends
            // up checked.
            case R.id.addvalu_three_applay_fang_cb:
                if (addvalu_three_applay_fang_cb.isChecked()) {
                    addvalu_three_applay_ali_cb.setChecked(false);
                }
                break;
            case R.id.tv_top_up_fang:
                //充值
                intent.setClass(this, FMTuiGuangFullActivity.class);
                startActivity(intent);
                break;
            // Selects nationwide scope: isAll becomes 1 and codescope takes the first scope SKU
            // code, which getDataInfo uses to send isAll instead of a city.
            case R.id.addv_threeone_radiobtn_country:
                addv_threeone_radiobtn_country.setTextColor(getResources().getColor(R.color.blue));
                addv_threeone_radiobtn_country.setBackgroundResource(R.drawable.text_blue_back_iacon);
                addv_threeone_radiobtn_city.setBackgroundResource(R.drawable.text_grany_background_iacon);
                addv_threeone_radiobtn_city.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                if (addValueBannerDetaileBean != null) {
                    isAll = 1;
                    //全国标记为1
                    codescope = skusBeanList.get(0).getCode();
                }
                //改变价格
                culculatePriceOrder();
                break;
            // Selects city scope with the second scope SKU code, then opens the city list; the
            // pick comes back under request 987 in onActivityResult.
            case R.id.addv_threeone_radiobtn_city:
                addv_threeone_radiobtn_country.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                addv_threeone_radiobtn_country.setBackgroundResource(R.drawable.text_grany_background_iacon);
                addv_threeone_radiobtn_city.setBackgroundResource(R.drawable.text_blue_back_iacon);
                addv_threeone_radiobtn_city.setTextColor(getResources().getColor(R.color.blue));
                if (addValueBannerDetaileBean != null) {
                    isAll = 0;
                    //非全国标记为0
                    codescope = skusBeanList.get(1).getCode();
                }
                //改变价格
                culculatePriceOrder();
                //进入城市列表
                intent.setClass(this, CityListActivity.class);
                intent.putExtra("citys", true);
                startActivityForResult(intent, 987);
                break;
            case R.id.add_company:
                //判断投放方式
                if (add_company.isChecked()) {
                    add_company.setTextColor(getResources().getColor(R.color.blue));
                    add_company.setBackgroundResource(R.drawable.tab_16);
                    if (addValueBannerDetaileBean != null) {
                        codeplatformOne = skusBeanListTwo.get(0).getCode();
                    }
                } else {
                    add_company.setTextColor(getResources().getColor(R.color.black4));
                    add_company.setBackgroundResource(R.drawable.tab_16_gray);
                    codeplatformOne = "";
                }
                //组合投放平台
                if (add_company.isChecked() && add_renter.isChecked()) {
                    tv_put_pingt.setText(add_company.getText().toString() + "," + add_renter.getText().toString());
                } else if (add_company.isChecked()) {
                    tv_put_pingt.setText(add_company.getText().toString());
                } else if (add_renter.isChecked()) {
                    tv_put_pingt.setText(add_renter.getText().toString());
                } else {
                    tv_put_pingt.setText("");
                }
                //改变价格
                culculatePriceOrder();
                break;
            case R.id.add_renter:
                // Same handling as the first platform, but it takes the second platform SKU code
                // into codeplatformTwo.
                if (add_renter.isChecked()) {
                    add_renter.setTextColor(getResources().getColor(R.color.blue));
                    add_renter.setBackgroundResource(R.drawable.tab_16);
                    if (addValueBannerDetaileBean != null) {
                        codeplatformTwo = skusBeanListTwo.get(1).getCode();
                    }
                } else {
                    add_renter.setTextColor(getResources().getColor(R.color.black4));
                    add_renter.setBackgroundResource(R.drawable.tab_16_gray);
                    codeplatformTwo = "";
                }
                //组合投放平台
                if (add_company.isChecked() && add_renter.isChecked()) {
                    tv_put_pingt.setText(add_company.getText().toString() + "," + add_renter.getText().toString());
                } else if (add_company.isChecked()) {
                    tv_put_pingt.setText(add_company.getText().toString());
                } else if (add_renter.isChecked()) {
                    tv_put_pingt.setText(add_renter.getText().toString());
                } else {
                    tv_put_pingt.setText("");
                }
                //改变价格
                culculatePriceOrder();
                break;
            //点击跳转到选择日期
            case R.id.addv_threeone_choosetime_end:
            // Both date fields open the same calendar screen and pass it the product number, city,
            // platform codes and scope flag. The "codeplatform" extra is left out when neither
            // platform code is set, and the result comes back under request 8866.
            case R.id.addv_threeone_choosetime:
                intent = new Intent(AddValueThreePubOneActivity.this, MyCalendarActivity.class);
                //轮播位置号
                intent.putExtra("position", noProduct);
                intent.putExtra("cityName", cityName);
                //投放平台的组合，并用逗号隔开
                if (!TextUtils.isEmpty(codeplatformOne) && !TextUtils.isEmpty(codeplatformTwo)) {
                    intent.putExtra("codeplatform", codeplatformOne + "," + codeplatformTwo);
                }else if(!TextUtils.isEmpty(codeplatformOne)){
                    intent.putExtra("codeplatform", codeplatformOne);
                }else if(!TextUtils.isEmpty(codeplatformTwo)){
                    intent.putExtra("codeplatform", codeplatformTwo);
                }
                intent.putExtra("isAll", isAll);
                //单选还是双选,判断是否为banner页面
                intent.putExtra("banner", true);
                intent.putExtra("isThreeOrSeven", MyCalendarActivity.isthree);
                startActivityForResult(intent, 8866);
                break;
            // Submission runs all checks in getDataInfo; nothing is sent if one of them fails.
            case R.id.btn_applayfor:
                //提交
                getDataInfo();
                break;
            default:
                break;
        }
    }

    /**
     * Handles two results. Request 987 with result 54321 carries a picked city, and request 8866
     * with result 6688 carries the chosen dates. Any other code pair is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 987:
                if (54321 == resultCode) {
                    //城市名称，可以用于标识位置
                    String pickedCity = data.getStringExtra("cityName");
                    // A city name means a city was picked: it is stored with its code for
                    // submission, and the city button shows the name.
                    if (pickedCity != null) {
                        cityName = pickedCity;
                        cityCode = data.getStringExtra("cityCode");
                        //改变页面选择框
                        addv_threeone_radiobtn_city.setTextColor(getResources().getColor(R.color.blue));
                        addv_threeone_radiobtn_city.setText(cityName);
                    } else {
                        // With no city returned, the code falls back to nationwide scope only
                        // while the city button still shows the literal "城市". A button that
                        // already shows an earlier city name keeps city scope.
                        if ("城市".equals(addv_threeone_radiobtn_city.getText().toString())) {
                            addv_threeone_radiobtn_country.setTextColor(getResources().getColor(R.color.blue));
                            addv_threeone_radiobtn_country.setBackgroundResource(R.drawable.text_blue_back_iacon);
                            addv_threeone_radiobtn_city.setBackgroundResource(R.drawable.text_grany_background_iacon);
                            addv_threeone_radiobtn_city.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                            if (addValueBannerDetaileBean != null) {
                                isAll = 1;
                                codescope = skusBeanList.get(0).getCode();
                            }
                        }
                    }
                    // The price is requested on both branches because the scope may have changed
                    // either way.
                    culculatePriceOrder();
                }
                break;
            case 8866:
                if (requestCode == 8866 && resultCode == 6688) {

                    try {
                        boolean inday_1 = data.hasExtra("inday_1");
                        boolean outday_1 = data.hasExtra("outday_1");
                        // With both keys present, the later date becomes the end. The day count is
                        // inclusive: two dates three days apart give 3 × 86,400,000 ms /
                        // 86,400,000 = 3, plus 1, so the label shows 4天.
                        if (inday_1 && outday_1) {
                            indaye = data.getStringExtra("inday_1");
                            outday = data.getStringExtra("outday_1");
                            long l1 = TimeDateUtils.getLongTime(indaye);
                            long l2 = TimeDateUtils.getLongTime(outday);
                            long l = l1 - l2;
                            // A positive difference means inday_1 is later. Equal dates fall
                            // through to the else branch, which gives the same one-day range.
                            if (l > 0) {
                                addv_threeone_choosetime.setText(outday + " 至 " + indaye);
                                long distanceDay = (getCurentMill(indaye) - getCurentMill(outday)) / (24 * 3600 * 1000);
                                addv_threeone_datanum.setText((((getCurentMill(indaye) - getCurentMill(outday)) / (24 * 3600 * 1000)) + 1) + "天");
                                // The start is midnight of the earlier date. The end is midnight
                                // of the day after the later date, found by adding 24 h and
                                // re-parsing, so the range covers the last day in full.
                                startdatendatime = TimeDateUtils.stringToLong(outday, "yyyy-MM-dd");
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                long newendTime = TimeDateUtils.getLongTime(indaye);
                                long ll2 = newendTime + (24 * 3600 * 1000);
                                String format = sdf.format(ll2);
                                enddatendatime = TimeDateUtils.stringToLong(format, "yyyy-MM-dd");
                                culculatePriceOrder();
                            } else {
                                addv_threeone_choosetime.setText(indaye + " 至 " + outday);
                                addv_threeone_datanum.setText((((getCurentMill(outday) - getCurentMill(indaye)) / (24 * 3600 * 1000)) + 1) + "天");
                                startdatendatime = TimeDateUtils.stringToLong(indaye, "yyyy-MM-dd");
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                long newendTime = TimeDateUtils.getLongTime(outday);
                                long ll2 = newendTime + (24 * 3600 * 1000);
                                String format = sdf.format(ll2);
                                enddatendatime = TimeDateUtils.stringToLong(format, "yyyy-MM-dd");
                                culculatePriceOrder();
                            }
                        } else {
                            // With a single key, only that one day is booked: the start is its
                            // midnight and the end is the next midnight, and the count is fixed at
                            // 1天. If neither key is present, nothing changes.
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                            if (inday_1) {
                                String inday_str = data.getStringExtra("inday_1");

                                long inday = TimeDateUtils.getLongTime(inday_str);
                                long l1 = inday + (24 * 3600 * 1000);
                                String s = format.format(l1);
                                addv_threeone_choosetime.setText(inday_str);
                                addv_threeone_datanum.setText("1" + "天");
                                startdatendatime = TimeDateUtils.stringToLong(inday_str, "yyyy-MM-dd");
                                enddatendatime = TimeDateUtils.stringToLong(s, "yyyy-MM-dd");
                                culculatePriceOrder();
                            }
                            if (outday_1) {
                                String outday_str = data.getStringExtra("outday_1");
                                long outday = TimeDateUtils.getLongTime(outday_str);
                                long l1 = outday + (24 * 3600 * 1000);
                                String s = format.format(l1);
                                addv_threeone_choosetime.setText(outday_str);
                                addv_threeone_datanum.setText("1" + "天");
                                startdatendatime = TimeDateUtils.stringToLong(outday_str, "yyyy-MM-dd");
                                enddatendatime = TimeDateUtils.stringToLong(s, "yyyy-MM-dd");
                                culculatePriceOrder();
                            }

                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Requests the slot detail by type and fills the form. The code reads indexes 0 and 1 of the
     * attribute list and of each SKU list, so the response must carry at least two attributes with
     * at least two SKUs each. Defaults after loading are nationwide scope (first scope SKU, isAll
     * 1) and the first platform's code. An HTTP-level failure only closes the loading dialog.
     */
    private void getDetailinfoDetaile() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("type", position);
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<AddValueBannerDetaileBean>> call = RestClient.getClient().getserveiceTableDetaileHouse(params);
        call.enqueue(new Callback<ResultBean<AddValueBannerDetaileBean>>() {
            @Override
            public void onResponse(Response<ResultBean<AddValueBannerDetaileBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        addValueBannerDetaileBean = response.body().getData();
                        if (addValueBannerDetaileBean != null) {
                            // The returned number serves twice: as serviceNo for price requests
                            // and as noProduct for order submission.
                            serviceNo = addValueBannerDetaileBean.getNo();
                            addv_threeone_adseat.setText(addValueBannerDetaileBean.getName());
                            tv_put_pingt.setText(add_company.getText().toString());
                            noProduct = addValueBannerDetaileBean.getNo();
                            if (addValueBannerDetaileBean.getAttributes() != null) {
                                attributesBeanList = addValueBannerDetaileBean.getAttributes();
                                skusBeanList = attributesBeanList.get(0).getSkus();
                                //默认属性值
                                codescope = skusBeanList.get(0).getCode();
                                addv_threeone_radiobtn_country.setText(skusBeanList.get(0).getName());
                                addv_threeone_radiobtn_city.setText(skusBeanList.get(1).getName());
                                addv_threeone_putplace.setText("请选择" + attributesBeanList.get(0).getAttributeName());
                                //全国标志为1
                                isAll = 1;
                                //投放平台名称
                                add_companytitle.setText("请选择" + attributesBeanList.get(1).getAttributeName());
                                skusBeanListTwo = attributesBeanList.get(1).getSkus();
                                add_company.setText(skusBeanListTwo.get(0).getName());
                                add_renter.setText(skusBeanListTwo.get(1).getName());
                                //投放平台默认值
                                codeplatformOne = skusBeanListTwo.get(0).getCode();
                            }
                            // It is called even when the attributes are missing, but it returns
                            // early until both dates exist.
                            culculatePriceOrder();
                        } else {
                            Toasty.normal(AddValueThreePubOneActivity.this, "返回数据为空", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toasty.normal(AddValueThreePubOneActivity.this, response.body().getApiResult().getMessage()).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
            }
        });
    }

    //广告位详细信息请求
    private void getDetailinfo() {
        // Same processing as getDetailinfoDetaile, but the slot is looked up by noProduct instead
        // of by type; initView picks one of the two.
        loadingDialog.show();
        final Map<String, Object> params = new HashMap<>();
        params.put("no", noProduct);
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<AddValueBannerDetaileBean>> call = RestClient.getClient().getserveiceTableDetaile(params);
        call.enqueue(new Callback<ResultBean<AddValueBannerDetaileBean>>() {
            @Override
            public void onResponse(Response<ResultBean<AddValueBannerDetaileBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        addValueBannerDetaileBean = response.body().getData();
                        if (addValueBannerDetaileBean != null) {
                            serviceNo = addValueBannerDetaileBean.getNo();
                            addv_threeone_adseat.setText(addValueBannerDetaileBean.getName());
                            tv_put_pingt.setText(add_company.getText().toString());
                            noProduct = addValueBannerDetaileBean.getNo();
                            if (addValueBannerDetaileBean.getAttributes() != null) {
                                attributesBeanList = addValueBannerDetaileBean.getAttributes();
                                skusBeanList = attributesBeanList.get(0).getSkus();
                                //默认属性值
                                codescope = skusBeanList.get(0).getCode();
                                addv_threeone_radiobtn_country.setText(skusBeanList.get(0).getName());
                                addv_threeone_radiobtn_city.setText(skusBeanList.get(1).getName());
                                addv_threeone_putplace.setText("请选择" + attributesBeanList.get(0).getAttributeName());
                                //全国标志为1
                                isAll = 1;
                                //投放平台名称
                                add_companytitle.setText("请选择" + attributesBeanList.get(1).getAttributeName());
                                skusBeanListTwo = attributesBeanList.get(1).getSkus();
                                add_company.setText(skusBeanListTwo.get(0).getName());
                                add_renter.setText(skusBeanListTwo.get(1).getName());
                                //投放平台默认值
                                codeplatformOne = skusBeanListTwo.get(0).getCode();
                            }
                            culculatePriceOrder();
                        } else {
                            Toasty.normal(AddValueThreePubOneActivity.this, "返回数据为空", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toasty.normal(AddValueThreePubOneActivity.this, response.body().getApiResult().getMessage()).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
            }
        });

    }

    //计算价格
    private void culculatePriceOrder() {
        // A zero value means the date is not chosen yet. Every selection handler calls this
        // method, so it must stay quiet until the range is complete.
        if (startdatendatime == 0 || enddatendatime == 0) {
            return;
        }
        // It is reset on each call, so a platform unchecked since the last request drops out of
        // the expression.
        codeplatforms = "";
        if (!TextUtils.isEmpty(codeplatformOne) && !TextUtils.isEmpty(codeplatformTwo)) {
            codeplatforms = codeplatformOne + "," + codeplatformTwo;
        }else if (!TextUtils.isEmpty(codeplatformOne)) {
            codeplatforms = codeplatformOne;
        } else if(!TextUtils.isEmpty(codeplatformTwo)){
            codeplatforms = codeplatformTwo;
        }
        // Platforms and scope are joined with a semicolon, and the platforms with a comma. For
        // example, platform codes P1 and P2 with scope S give "P1,P2;S", while no platform gives
        // just "S".
        if (TextUtils.isEmpty(codeplatforms)) {
            skuExpression = codescope;
        } else {
            skuExpression = codeplatforms + ";" + codescope;
        }
        Map<String, Object> params = new HashMap<>();
        // An empty coupon number is sent, so the server prices the order without a coupon.
        params.put("couponNo", "");
        params.put("startTime", startdatendatime);
        params.put("endTime", enddatendatime);
        params.put("skuExpression", skuExpression);
        params.put("no", serviceNo);
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<AddSvCulculatePriceBean>> call = RestClient.getClient().getculculatePriceOrder(params);
        call.enqueue(new Callback<ResultBean<AddSvCulculatePriceBean>>() {
            @Override
            public void onResponse(Response<ResultBean<AddSvCulculatePriceBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Three amounts are shown, all in beans: the total, the payable amount and
                        // the daily rate. The payable amount is also parsed into payFloat for
                        // getDataInfo's balance check.
                        addSvCulculatePriceBean = response.body().getData();
                        if (addSvCulculatePriceBean != null) {
                            addv_threeone_infact_money.setText(addSvCulculatePriceBean.getSumBill() + "豆");
                            //实际支付
                            addvalu_three_three_factpay.setText(addSvCulculatePriceBean.getRequirePayBill() + "豆");
                            addv_threeone_roungprice.setText(addSvCulculatePriceBean.getUnitPrice() + "豆/天");
                            payFloat = Float.valueOf(addSvCulculatePriceBean.getRequirePayBill());
                        }
                    } else {
                        Toasty.normal(AddValueThreePubOneActivity.this, response.body().getApiResult().getMessage()).show();
                        // On a server-side error the amounts read 0.0 and the rate is blanked.
                        // payFloat keeps its previous value.
                        addv_threeone_infact_money.setText("0.0豆");
                        //实际支付
                        addvalu_three_three_factpay.setText("0.0豆");
                        addv_threeone_roungprice.setText(" ");
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
            }
        });
    }

    //数据提交
    private void getDataInfo() {
        // The checks run in order and stop at the first failure: a platform must be checked, then
        // a date must be set, then a payment method must be chosen, then a bean payment must be
        // covered by the balance.
        if (!add_company.isChecked() && !add_renter.isChecked()) {
            Toasty.normal(this, "请选择投放平台", Toast.LENGTH_LONG).show();
            return;
        }
        // Only a state where both times are 0 is rejected. Every date path in onActivityResult
        // sets start and end together.
        if (startdatendatime == 0 && enddatendatime == 0) {
            Toasty.normal(this, "请选择日期", Toast.LENGTH_LONG).show();
            return;
        }
        if (payType == 0) {
            Toasty.normal(this, "请选择支付方式", Toast.LENGTH_LONG).show();
            return;
        }

        // When either amount is still null, the balance check is skipped and the server decides.
        if (balanceFloat != null && payFloat != null) {
            if (payType == 1 && balanceFloat < payFloat) {
                Toasty.normal(this, "余额不足，请充值", Toast.LENGTH_LONG).show();
                return;
            }
        }
        // The platform list is rebuilt from the current codes in the same way as in
        // culculatePriceOrder.
        if (!TextUtils.isEmpty(codeplatformOne) && !TextUtils.isEmpty(codeplatformTwo)) {
            codeplatforms = codeplatformOne + "," + codeplatformTwo;
        }else if (!TextUtils.isEmpty(codeplatformOne)) {
            codeplatforms = codeplatformOne;
        } else if(!TextUtils.isEmpty(codeplatformTwo)){
            codeplatforms = codeplatformTwo;
        }
        // Unlike the price request, this expression always contains the semicolon, even when
        // codeplatforms is empty.
        skuExpression = codeplatforms + ";" + codescope;
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("startTime", startdatendatime);
        params.put("endTime", enddatendatime);
        // Nationwide scope sends isAll as the string "1". City scope instead sends the city name
        // and code picked under request 987.
        if (1 == isAll) {
            params.put("isAll", "1");
        } else {
            params.put("cityName", cityName);
            params.put("cityCode", cityCode);
        }

        // noProduct is the number from the detail response once it has loaded, because both detail
        // requests overwrite it.
        params.put("no", noProduct);
        params.put("skuExpression", skuExpression);
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<AddSubmitOrderBean>> call = RestClient.getClient().getSubmitOrder(params);
        call.enqueue(new Callback<ResultBean<AddSubmitOrderBean>>() {
            @Override
            public void onResponse(Response<ResultBean<AddSubmitOrderBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        addSubmitOrderBean = response.body().getData();
                        //订单提交成功后，进行支付
                        if (payType != 0) {
                            //调用接口进行支付方式的选择
                            getpay_Type(addSubmitOrderBean.getNo(), payType);
                        }
                        // The number and creation time are stored after the payment call has been
                        // started. getpay_Type gets the order number as its argument, so it does
                        // not read these fields.
                        orderNum = addSubmitOrderBean.getNo();
                        //创建时间
                        orderTm = addSubmitOrderBean.getCreateTime();
                    } else {
                        Toasty.normal(AddValueThreePubOneActivity.this, response.body().getApiResult().getMessage()).show();
                    }
                } else {
                    // An HTTP-level failure shows the network error. A server-side error shows the
                    // server's message instead.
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

    //支付方式
    private void getpay_Type(String no, int payType) {
        // The payType parameter shadows the field and carries the method checked in getDataInfo: 1
        // for beans, 2 for third-party.
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", no);
        params.put("payType", payType);
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<Pay_typeBean>> call = RestClient.getClient().pay_fang(params);
        call.enqueue(new Callback<ResultBean<Pay_typeBean>>() {
            @Override
            public void onResponse(Response<ResultBean<Pay_typeBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        if (response.body().getData() != null) {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            Intent intent = new Intent();
                            // The response's own payType picks the outcome. With 1, the beans are
                            // already taken, so an event is posted and the order list opens. With
                            // 2, the signature is handed to the third-party payment screen. With
                            // any other value, this screen stays open.
                            if (response.body().getData().getPayType() == 1) {
                                //支付成功发送消息
                                EventBus.getDefault().post(new MessageEvent(1, "main_outhou"));
                                Toasty.normal(AddValueThreePubOneActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                                intent.setClass(AddValueThreePubOneActivity.this, AddValueSVOrderListActivity.class);
                                startActivity(intent);
                                finish();
                            } else if (response.body().getData().getPayType() == 2) {
                                //跳转到第三方支付
                                intent.setClass(AddValueThreePubOneActivity.this, AlipayActivity.class);
                                intent.putExtra("AddSign", response.body().getData().getSign());
                                startActivity(intent);
                                finish();
                            }
                        }
                    } else {

                        // When the server rejects the payment, the message is shown and the user
                        // is still sent to the order list, where the created order appears, and
                        // this screen closes.
                        Toasty.normal(AddValueThreePubOneActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(AddValueThreePubOneActivity.this, AddValueSVOrderListActivity.class));
                        finish();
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
     * Loads the carousel images for area "15". The ad frame is hidden on an empty list, a
     * server-side error, an HTTP-level failure or a network failure, so the page only shows a
     * carousel that has images.
     */
    private void initBanner() {
        //获取广告位
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("areaId", "15");
        Call<ResultBean<List<BannerBean>>> call = RestClient.getClient().main_banner(params);
        call.enqueue(new Callback<ResultBean<List<BannerBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<BannerBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // The frame is made visible before the list is checked, and hidden again
                        // just below when the list is null or empty.
                        rl_ad.setVisibility(View.VISIBLE);
                        bannerdata = response.body().getData();
                        if (bannerdata != null && !bannerdata.isEmpty()) {
                            for (int i = 0; i < bannerdata.size(); i++) {
                                // Each image path is appended to a fixed host prefix; the list is
                                // only built here, and initViewPage reads it.
                                img_url = "https://cdn.example" + bannerdata.get(i).getImg_url();
                                imgIdArrayList.add(img_url);
                            }
                            initViewPage();
                        } else {
                            rl_ad.setVisibility(View.GONE);
                        }

                    } else {
                        rl_ad.setVisibility(View.GONE);
                        Toasty.normal(AddValueThreePubOneActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Log.e("info", "解析错了====");
                    rl_ad.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
                Log.e("info", "请求错了====");
                rl_ad.setVisibility(View.GONE);
            }
        });
    }

    private ViewGroup group;

    /**
     * Builds the carousel pages and indicator dots from imgIdArrayList and starts paging far from
     * index 0. It is only called with a non-empty list, so at least one dot exists when dot 0 is
     * enabled below.
     */
    private void initViewPage() {
        // A single image needs no indicator, so the dot row is hidden. Its one dot is still added
        // so that the getChildAt(0) call below finds a child.
        if (imgIdArrayList.size() == 1) {
            group.setVisibility(View.GONE);
        }
        //轮播图片只有2张的时候，必须创建四张复制一遍
        if (imgIdArrayList.size() == 2) {
            // Two images are doubled to four views, with view i showing image i % 2 (order 0, 1,
            // 0, 1). One view cannot sit on both sides of the current page at once, so two views
            // alone are not enough for wrap-around paging.
            mImageViews = new SimpleDraweeView[imgIdArrayList.size() * 2];
        } else {
            mImageViews = new SimpleDraweeView[imgIdArrayList.size()];
        }

        //广告数量是2的时候，需要设置4个视图
        for (int i = 0; i < mImageViews.length; i++) {
            SimpleDraweeView imageView = new SimpleDraweeView(this);
            mImageViews[i] = imageView;
            if (imgIdArrayList.size() == 2) {
                imageView.setImageURI(Uri.parse(imgIdArrayList.get(i % 2)));
            } else {
                imageView.setImageURI(Uri.parse(imgIdArrayList.get(i)));
            }
            //轮播图片只有2张时，小圆点在下面单独添加
            if (imgIdArrayList.size() != 2) {
                //小圆点
                View v = new View(this);
                // Each dot is a plain View with the indicator background. It starts disabled, and
                // only the current page's dot is enabled.
                v.setBackgroundResource(R.drawable.page_indicator_focused);
                //设置大小
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
                // Dots are 15 × 15 px, and every dot after the first has a 5 px left gap.
                if (i != 0) {
                    params.leftMargin = 5;
                }
                v.setLayoutParams(params);
                v.setEnabled(false);
                //加到容器
                group.addView(v);
            }
        }

        // In the two-image case, only two dots are added, one per real image, although there are
        // four views.
        if (imgIdArrayList.size() == 2) {
            for (int i = 0; i < imgIdArrayList.size(); i++) {
                View v = new View(this);
                v.setBackgroundResource(R.drawable.page_indicator_focused);
                //设置大小
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
                if (i != 0) {
                    params.leftMargin = 5;
                }
                v.setLayoutParams(params);
                v.setEnabled(false);
                //加到容器
                group.addView(v);
            }
        }

        // The first dot is enabled to match the starting page, because the starting index is a
        // multiple of the view count and so maps to view 0.
        prousPosition = 0;
        // 让第一个指示点可用
        group.getChildAt(prousPosition).setEnabled(true);

        // The adapter receives the views and the banner data together; bannerdata and mImageViews
        // must line up in index with imgIdArrayList.
        HomePageVPAdapter myPagerAdapter = new HomePageVPAdapter(this, mImageViews, bannerdata);
        viewPager.setAdapter(myPagerAdapter);

        // The start index is a multiple of the view count so that modulo lands on 0. For example,
        // three images start at 3 × 100000 = 300000, and 300000 % 3 = 0. Two images start at 4 ×
        // 100000 = 400000.
        if (imgIdArrayList.size() > 2) {
            viewPager.setCurrentItem((mImageViews.length) * 100000); //设置当前页为图片数量的整数倍
        } else if (imgIdArrayList.size() == 2) {
            viewPager.setCurrentItem((mImageViews.length) * 100000); //设置当前页为图片数量的整数倍
        } else if (imgIdArrayList.size() == 1) {
            // A single image starts at page 0, and onPageSelected has no branch for this case, so
            // its dot is never toggled.
            viewPager.setCurrentItem(0);
        }

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Maps the page index to a dot and moves the enabled state from the old dot to the new
            // one.
            @Override
            public void onPageSelected(int position) {
                if (imgIdArrayList.size() > 2) {
                    // With three or more images, the dot index is the page index modulo the view
                    // count; for example, page 300004 with three images gives 300004 % 3 = 1.
                    position %= mImageViews.length; // 为用户始终向前或者向后滚动做好准备

                    // 设置当前position的小圆点可用，并把原来的小圆点不可用状态
                    group.getChildAt(prousPosition).setEnabled(false);
                    group.getChildAt(position).setEnabled(true);
                    prousPosition = position;
                } else if (imgIdArrayList.size() == 2) {
                    // With two images, there are four views but two dots, so the index is taken
                    // modulo 4 / 2 = 2. Pages 0 to 3 then map to dots 0, 1, 0 and 1, matching the
                    // i % 2 image order.
                    position %= mImageViews.length / 2; // 为用户始终向前或者向后滚动做好准备
                    // 设置当前position的小圆点可用，并把原来的小圆点不可用状态
                    group.getChildAt(prousPosition).setEnabled(false);
                    group.getChildAt(position).setEnabled(true);
                    prousPosition = position;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    //获取余额
    private void getBalance() {
        // Fetches the account balance, shows it in beans, and stores it as balanceFloat for the
        // check in getDataInfo. On a server or network error, balanceFloat keeps its previous
        // value, which stays null until the first success.
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        Call<ResultBean<AdAccountBean>> call = RestClient.getClient().ad_account(params);
        call.enqueue(new Callback<ResultBean<AdAccountBean>>() {
            @Override
            public void onResponse(Response<ResultBean<AdAccountBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        String balance = response.body().getData().getAccount().getBalance();
                        // The balance string is parsed directly, so the displayed text and the
                        // compared value come from the same response field.
                        balanceFloat = Float.valueOf(balance);
                        tv_balance_money.setText(balance + "豆");
                    } else {
                        Toasty.normal(AddValueThreePubOneActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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

    //选择起始日期
    private void getstartday() {
        if (datePicker != null) {
            //每次点击之前取消上次的弹出框
            datePicker.dismiss();
        }
        datePicker = new DatePickerDialog(AddValueThreePubOneActivity.this,
                new DatePickerDialog.OnDateSetListener() {
                    //@param view 选择日期的view
                    //@param year 选中的年
                    //@param monthOfYear 选中的月份0-11的(12是月份)
                    //@param dayOfMonth 选中的日
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // 把选中的时间赋值给mCalendar
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // 截取想要的数据，这个就是我想要的时间
                        String mon = null, day = null;
                        if (monthOfYear + 1 <= 9) {
                            mon = "0" + (monthOfYear + 1);
                        } else {
                            mon = (monthOfYear + 1) + "";
                        }

                        if (dayOfMonth <= 9) {
                            day = "0" + dayOfMonth;
                        } else {
                            day = dayOfMonth + "";
                        }

                        String data = "" + year + "-" + mon + "-" + day;

                        startdaynums = dayOfMonth;
                        if (((getCurentMill(data) - getCurentMill((new SimpleDateFormat("yyyy-MM-dd")).format(new Date())))) > 0) {
                            // 3.如果结束日期不为空，需要做判断
                            if (!TextUtils.isEmpty(addv_threeone_choosetime_end.getText().toString())) {
                                // 开始日期小于结束日期
                                if (getCurentMill(addv_threeone_choosetime_end.getText().toString()) - getCurentMill(data) > 0) {
                                    // 结束日期-开始日期
                                    if ((finishdaynums - startdaynums) <= 3) {
                                        try {
                                            addv_threeone_choosetime.setText(data);
                                            addv_threeone_datanum.setText(((getCurentMill(addv_threeone_choosetime_end.getText().toString().trim()) - getCurentMill(data)) / (24 * 3600 * 1000) + "天"));
                                            startdatendatime = TimeDateUtils.stringToLong(data, "yyyy-MM-dd");
                                            culculatePriceOrder();
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        addv_threeone_choosetime_end.setText("");
                                        Toasty.normal(AddValueThreePubOneActivity.this, "置顶日期不能大于三天", Toast.LENGTH_SHORT).show();
                                    }
                                    //开始日期不小于结束日期
                                } else {
                                    try {
                                        startdatendatime = TimeDateUtils.stringToLong(data, "yyyy-MM-dd");
                                        addv_threeone_choosetime.setText(data);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                                //结束日期为空
                            } else {
                                try {
                                    addv_threeone_choosetime.setText(data);
                                    startdatendatime = TimeDateUtils.stringToLong(data, "yyyy-MM-dd");
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                            //开始日期必须不能小于当当前时间
                        } else {
                            Toasty.normal(AddValueThreePubOneActivity.this, "开始日期应大于当前日期", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePicker.show();
    }

    private void getfinishdaynum() {
        if (datePicker != null) {
            //每次点击之前取消上次的弹出框
            datePicker.dismiss();
        }
        datePicker = new DatePickerDialog(AddValueThreePubOneActivity.this,
                new DatePickerDialog.OnDateSetListener() {
                    //@param view 选择日期的view
                    //@param year 选中的年
                    //@param monthOfYear 选中的月份0-11的(12是月份)
                    //@param dayOfMonth 选中的日
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // 把选中的时间赋值给mCalendar
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // 截取想要的数据，这个就是我想要的时间
                        String mon = null, day = null;
                        if (monthOfYear + 1 <= 9) {
                            mon = "0" + (monthOfYear + 1);
                        } else {
                            mon = (monthOfYear + 1) + "";
                        }

                        if (dayOfMonth <= 9) {
                            day = "0" + dayOfMonth;
                        } else {
                            day = dayOfMonth + "";
                        }

                        String data = "" + year + "-" + mon + "-" + day;
                        finishdaynums = dayOfMonth;
                        if ((getCurentMill(data) - getCurentMill(addv_threeone_choosetime.getText().toString())) > 0) {
                            // 结束日期-开始日期
                            if (finishdaynums - startdaynums <= 3) {
                                try {
                                    addv_threeone_choosetime_end.setText(data);
                                    addv_threeone_datanum.setText(((getCurentMill(data) - getCurentMill(addv_threeone_choosetime.getText().toString())) / (24 * 3600 * 1000) + ""));
                                    enddatendatime = TimeDateUtils.stringToLong(data, "yyyy-MM-dd");
                                    culculatePriceOrder();
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                addv_threeone_choosetime_end.setText("");
                                Toasty.normal(AddValueThreePubOneActivity.this, "置顶日期不能大于三天", Toast.LENGTH_SHORT).show();
                            }
                            //开始日期不小于结束日期
                        } else {
                            addv_threeone_choosetime_end.setText("");
                            Toasty.normal(AddValueThreePubOneActivity.this, "结束日期应大于开始日期", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePicker.show();
    }

    //获取当前毫秒
    public long getCurentMill(String string) {
        // Parses a yyyy-MM-dd string to the milliseconds of that local midnight; onActivityResult
        // divides the differences of these values by 86,400,000 to count days. When parsing fails,
        // the result is 0, so a difference against it is no longer a day count.
        long curentMill = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            curentMill = sdf.parse(string).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return curentMill;
    }

    private void getorderRepay() {
        loadingDialog.show();
        final Map<String, Object> params = new HashMap<>();
        params.put("orderNo", "");
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<AddOrderRePayBean>> call = RestClient.getClient().getRepayOrder(params);
        call.enqueue(new Callback<ResultBean<AddOrderRePayBean>>() {
            @Override
            public void onResponse(Response<ResultBean<AddOrderRePayBean>> response, Retrofit retrofit) {


            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

}
