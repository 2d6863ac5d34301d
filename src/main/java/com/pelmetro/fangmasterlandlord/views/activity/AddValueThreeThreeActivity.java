/*
 * Runs an order screen for pinning a house listing to the top for a chosen period. It loads the
 * service's options, then lets the user pick a house, a date range, one of three scope options and
 * a payment method. It asks the server for a price, submits the order and starts payment. The
 * chosen house id, start and end times, option code, payment type and count multiplier live in
 * fields shared by the click handlers, onActivityResult and the network callbacks. Changes to them
 * call culculatePriceOrder, which sends nothing until a house and both times exist. Submitting
 * goes through getDataInfo, whose success callback passes the new order number to getpay_Type.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.TimeDateUtils;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.MessageEvent;
import com.pelmetro.fangmasterlandlord.views.adapter.HomePageVPAdapter;
import com.pelmetro.library.bean.AdAccountBean;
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

/**
 * Overrides BaseActivity's setContent, initView, initAct and initNet hooks. The activity is itself
 * the click listener for every view registered in initView and initAct, so all of those clicks
 * arrive in onClick and are told apart by view id.
 */
public class AddValueThreeThreeActivity extends BaseActivity {
    @Bind(R.id.rl_back)
    RelativeLayout back;
    @Bind(R.id.tv_title)
    TextView tittle;
    @Bind(R.id.bottom_line_ll)
    LinearLayout bottomLineLl;
    @Bind(R.id.tv_start_data)
    TextView tvStartData;
    @Bind(R.id.tv_end_data)
    TextView tvEndData;
    @Bind(R.id.addvalu_three_three_daynum)
    TextView addvalu_three_three_daynum;
    @Bind(R.id.addvalu_three_three_radiogroup)
    RadioGroup addvalu_three_three_radiogroup;
    @Bind(R.id.addvalu_three_three_rb_near)
    RadioButton addvalu_three_three_rb_near;
    @Bind(R.id.addvalu_three_three_rb_area)
    RadioButton addvalu_three_three_rb_area;
    @Bind(R.id.addvalu_three_three_rb_allplace)
    RadioButton addvalu_three_three_rb_allplace;
    @Bind(R.id.addvalu_three_three_nearshopprice)
    TextView addvalu_three_three_nearshopprice;
    @Bind(R.id.addvalu_three_three_areashopprice)
    TextView addvalu_three_three_areashopprice;
    @Bind(R.id.addvalu_three_three_allshopprice)
    TextView addvalu_three_three_allshopprice;
    @Bind(R.id.addvalu_three_three_nearmarketprice)
    TextView addvalu_three_three_nearmarketprice;
    @Bind(R.id.addvalu_three_three_areamarketprice)
    TextView addvalu_three_three_areamarketprice;
    @Bind(R.id.addvalu_three_three_allmarketprice)
    TextView addvalu_three_three_allmarketprice;
    @Bind(R.id.addvalu_three_three_housename)
    TextView addvalu_three_three_housename;
    @Bind(R.id.addvalu_three_three_shopprice)
    TextView addvalu_three_three_shopprice;
    @Bind(R.id.addvalu_three_three_factmoney)
    TextView addvalu_three_three_factmoney;
    @Bind(R.id.addvalu_three_three_factpay)
    TextView addvalu_three_three_factpay;
    @Bind(R.id.viewGroup)
    ViewGroup group;
    @Bind(R.id.tv_top_house_scope)
    TextView tv_top_house_scope;
    @Bind(R.id.tv_top_house)
    TextView tvTopHouse;
    @Bind(R.id.tv_top)
    TextView tvTop;
    @Bind(R.id.rl_ad)
    FrameLayout rl_ad;
    @Bind(R.id.vp_ad)
    ViewPager viewPager;
    /**
     * Banner entries from the last successful banner response. They are handed to the pager
     * adapter together with the views built from their image paths.
     */
    private List<BannerBean> bannerdata;
    @Bind(R.id.tv_contendt)
    TextView add_order;
    @Bind(R.id.addvalu_three_applay_wechat_rl)
    RelativeLayout addvalu_three_applay_wechat_rl;
    @Bind(R.id.addvalu_three_applay_wechat_cb)
    CheckBox addvalu_three_applay_wechat_cb;
    @Bind(R.id.addvalu_three_applay_ali_rl)
    RelativeLayout addvalu_three_applay_ali_rl;
    @Bind(R.id.addvalu_three_applay_ali_cb)
    CheckBox addvalu_three_applay_ali_cb;
    @Bind(R.id.addvalu_three_applay_fang_rl)
    RelativeLayout addvalu_three_applay_fang_rl;
    @Bind(R.id.addvalu_three_applay_fang_cb)
    CheckBox addvalu_three_applay_fang_cb;
    @Bind(R.id.btn_apllay_now)
    Button btnApllayNow;
    /**
     * Full image URLs built from bannerdata, in the same order. The list is only ever appended to,
     * so a second banner load would add another copy of every image.
     */
    private List<String> imgIdArrayList = new ArrayList<>();
    private String img_url;
    /**
     * Index of the indicator dot that is currently enabled, so onPageSelected can disable it
     * before enabling the dot for the new page.
     */
    private int prousPosition = 0;
    /**
     * Pager pages; there is one per image, except that exactly two images give four entries.
     */
    private SimpleDraweeView[] mImageViews;
    private DatePickerDialog datePicker;
    private int startdaynums;
    private int finishdaynums;
    private Calendar calendar;
    /**
     * Start of the chosen period in epoch milliseconds. 0 means no start has been chosen, and
     * while it is 0 no price request is sent.
     */
    long startdatendatime;
    /**
     * End of the chosen period, set to the day after the last selected day, so a single chosen day
     * spans one whole day. 0 means unset.
     */
    long enddatendatime;
    /**
     * Service detail from whichever detail request ran. Its html and name feed the description
     * screen opened from the title bar.
     */
    private AddValueBannerDetaileBean addValueBannerDetaileBean;
    /**
     * Service number from the detail response. It is sent as no with price requests and passed to
     * the calendar screen as its position extra.
     */
    private String serviceNo;
    /**
     * Id of the house to promote. The empty string means none is chosen, which blocks the
     * calendar, price and submit steps.
     */
    private String housingId = "";
    private List<AddValueBannerDetaileBean.AttributesBean> attributesBeanList;
    /**
     * Options of the first attribute of the service detail. Entries 0, 1 and 2 back the three
     * radio buttons, in that order.
     */
    private List<AddValueBannerDetaileBean.AttributesBean.SkusBean> skusBeanList;
    /**
     * Code of the selected option. It is copied into skuExpression for both the price request and
     * the order request.
     */
    private String codescope;
    private String projectname;
    private String codeplatform;
    /**
     * Sent as isAll with every order; nothing in this class assigns it again.
     */
    private String isAll = "0";
    private int shoppriceone;
    private int shoppricetwo;
    private int shoppricethree;
    private int daynums;
    private String skuExpression;
    /**
     * Service number sent with the order. It starts as the intent extra, and getDetailinfoHouse
     * overwrites it with the number from its response.
     */
    private String noProduct;
    private AddSvCulculatePriceBean addSvCulculatePriceBean;
    private AddSubmitOrderBean addSubmitOrderBean;
    private String orderNum;
    private long orderTm;
    /**
     * Selected payment method: 0 none, 1 balance, 2 Alipay. It starts at 2 to match the Alipay box
     * ticked in initView, and getDataInfo refuses to submit while it is 0.
     */
    private int payType = 2;
    private String notifyUrl;
    private String subject;
    private String body;
    private String out_trade_no;
    private boolean directlyApply;
    private List<AddValueBannerDetaileBean.AttributesBean.SkusBean> skusBeanListTwo;
    private String indaye;
    private String outday;
    /**
     * Account balance from the last successful getBalance call. It stays null until then, and
     * while it is null the balance check in getDataInfo is skipped.
     */
    private Float balanceFloat;
    /**
     * Amount due from the last price response, already multiplied by mCount. It is null until a
     * price arrives.
     */
    private Float payFloat;
    private int pub_houseId;
    private String bannertop;
    private String cityName;
    private String productName;
    private double totalAmount;
    @Bind(R.id.tv_top_up_fang)
    TextView tv_top_up_fang;
    @Bind(R.id.tv_balance_money)
    TextView tv_balance_money;
    /**
     * Multiplier applied on the client to the server's totals, taken from the house picker's count
     * result. It starts at 1, and becomes 0 if that result carries no count.
     */
    private int mCount = 1;
    /**
     * Launch extra sent unchanged as the type parameter of the house-mode detail request.
     */
    private int position;

    @Override
    protected void setContent() {
        // Inflates the layout that the @Bind view ids refer to.
        setContentView(R.layout.apart_stick_activity);

    }

    @Override
    protected void initView() {
        // The launch extras decide which detail request runs and whether the house picker row is
        // shown.
        position = getIntent().getIntExtra("position", 0);
        pub_houseId = getIntent().getIntExtra("pub_houseId", 0);
        noProduct = getIntent().getStringExtra("noProduct");
        bannertop = getIntent().getStringExtra("bannertop");
        // In bannertop mode the picker is shown and housingId stays empty until the user picks a
        // house, yet the house-mode detail request is still used.
        if (!TextUtils.isEmpty(bannertop) && "bannertop".equals(bannertop)) {
            tvTop.setVisibility(View.VISIBLE);
            tvTopHouse.setVisibility(View.VISIBLE);
            getDetailinfoHouse();
        } else {
            // A house id passed in fixes the target, so the picker is hidden and housingId is set
            // before any price request can run.
            if (pub_houseId != 0) {
                tvTop.setVisibility(View.GONE);
                tvTopHouse.setVisibility(View.GONE);
                housingId = pub_houseId + "";
                getDetailinfoHouse();
            } else {
                // With no house given, the service detail is fetched by the noProduct extra
                // instead, and the user must pick a house.
                tvTop.setVisibility(View.VISIBLE);
                tvTopHouse.setVisibility(View.VISIBLE);
                getDetailinfo();
            }
        }
        // The banner loads in parallel with the detail request; neither waits for the other, and a
        // banner failure only hides the banner frame.
        initBanner();
        back.setOnClickListener(this);
        // The title bar's right-hand text view is reused as the link to the service description,
        // handled in onClick.
        add_order.setVisibility(View.VISIBLE);
        tittle.setText("服务订单");
        add_order.setText("服务说明");
        add_order.setTextColor(getResources().getColor(R.color.blue));
        // 默认选择支付宝
        addvalu_three_applay_ali_cb.setChecked(true);
        // Each radio button maps to one option by list position. The size checks leave codescope
        // unchanged when the list is shorter, and the price is refreshed only once both times
        // exist.
        addvalu_three_three_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.addvalu_three_three_rb_near:
                        if (skusBeanList != null && skusBeanList.size() > 0) {
                            codescope = skusBeanList.get(0).getCode();
                        }
                        if (startdatendatime != 0 && enddatendatime != 0) {
                            culculatePriceOrder();
                        }

                        break;
                    case R.id.addvalu_three_three_rb_area:
                        if (skusBeanList != null && skusBeanList.size() >= 2) {
                            codescope = skusBeanList.get(1).getCode();
                        }
                        if (startdatendatime != 0 && enddatendatime != 0) {
                            culculatePriceOrder();
                        }
                        break;
                    case R.id.addvalu_three_three_rb_allplace:
                        if (skusBeanList != null && skusBeanList.size() >= 3) {
                            codescope = skusBeanList.get(2).getCode();
                        }
                        if (startdatendatime != 0 && enddatendatime != 0) {
                            culculatePriceOrder();
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen. The balance shown, and the one used by the check in
        // getDataInfo, is therefore refreshed after a top-up started from tv_top_up_fang.
        getBalance();
    }

    @Override
    protected void initAct() {
        // Both the checkboxes and the rows around them are click targets; onClick keeps the
        // balance and Alipay boxes from being ticked together.
        tvStartData.setOnClickListener(this);
        tvEndData.setOnClickListener(this);
        tvTopHouse.setOnClickListener(this);
        btnApllayNow.setOnClickListener(this);
        tv_top_up_fang.setOnClickListener(this);
        addvalu_three_applay_wechat_rl.setOnClickListener(this);
        addvalu_three_applay_wechat_cb.setOnClickListener(this);
        addvalu_three_applay_ali_rl.setOnClickListener(this);
        addvalu_three_applay_ali_cb.setOnClickListener(this);
        addvalu_three_applay_fang_cb.setOnClickListener(this);
        addvalu_three_applay_fang_rl.setOnClickListener(this);
        add_order.setOnClickListener(this);
        // Ticking or unticking the balance box sets payType here; onClick only clears the Alipay
        // box when this checkbox itself is ticked.
        addvalu_three_applay_fang_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // This listener also fires on setChecked calls made from onClick. That is why
                // onClick assigns payType after each such call, so its own value is the one that
                // stays.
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

    @Override
    public void onClick(View v) {
        // A blank intent for the branches that only set a target class; the other branches replace
        // it with their own.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_start_data:
                // The calendar needs the house id and the service number, so it is refused until a
                // house is chosen. Both date views open the same calendar with request code 8866,
                // and its result sets both ends at once.
                if (!TextUtils.isEmpty(housingId)) {
                    intent = new Intent(this, MyCalendarActivity.class);
                    intent.putExtra("position", serviceNo);
                    intent.putExtra("typeId", 1);
                    intent.putExtra("projectId", housingId);
                    intent.putExtra("banner", false);
                    startActivityForResult(intent, 8866);
                } else {
                    Toasty.normal(this, "请先选择您要置顶的房源", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_end_data:
                if (!TextUtils.isEmpty(housingId)) {
                    intent = new Intent(this, MyCalendarActivity.class);
                    intent.putExtra("position", serviceNo);
                    intent.putExtra("typeId", 1);
                    intent.putExtra("projectId", housingId);
                    intent.putExtra("banner", false);
                    startActivityForResult(intent, 8866);
                } else {
                    Toasty.normal(this, "请先选择您要置顶的房源", Toast.LENGTH_SHORT).show();
                }
                break;
            // Tapping the balance row toggles its box. Unticking leaves no method selected (0).
            // Ticking it also unticks Alipay and ends with payType 1, the same value the change
            // listener has already written.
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
            // Opens the top-up screen; onResume reloads the balance when the user comes back.
            case R.id.tv_top_up_fang:
                intent.setClass(this, FMTuiGuangFullActivity.class);
                startActivity(intent);
                break;
            // The box has already flipped when the click arrives. Unticking the balance box fires
            // its listener, which writes 0, so payType = 2 must come after that call or the Alipay
            // choice would be lost.
            case R.id.addvalu_three_applay_ali_cb:
                if (addvalu_three_applay_ali_cb.isChecked()) {
                    addvalu_three_applay_fang_cb.setChecked(false);
                    payType = 2;
                } else {
                    payType = 0;
                }
                break;
            // payType is left to the change listener here; this branch only makes sure the Alipay
            // box is unticked.
            case R.id.addvalu_three_applay_fang_cb:
                if (addvalu_three_applay_fang_cb.isChecked()) {
                    addvalu_three_applay_ali_cb.setChecked(false);
                }
                break;
            // The Alipay row toggles the Alipay box itself. As with the checkbox, payType = 2 is
            // assigned after fang_cb.setChecked(false), whose listener would otherwise leave it at
            // 0.
            case R.id.addvalu_three_applay_ali_rl:
                if (addvalu_three_applay_ali_cb.isChecked()) {
                    addvalu_three_applay_ali_cb.setChecked(false);
                    payType = 0;
                } else {
                    addvalu_three_applay_ali_cb.setChecked(true);
                    addvalu_three_applay_fang_cb.setChecked(false);
                    payType = 2;
                }
                break;
            // The house picker returns through onActivityResult with request code 1111.
            case R.id.tv_top_house:
                intent = new Intent(this, AddServiceHouseActivity.class);
                startActivityForResult(intent, 1111);
                break;
            // Validation, order submission and the payment request that follows are all started
            // from getDataInfo.
            case R.id.btn_apllay_now:
                getDataInfo();
                break;
            case R.id.tv_contendt:
                // Does nothing until a detail response has arrived, because the link and title
                // come from it.
                if (addValueBannerDetaileBean != null) {
                    intent.setClass(this, AboutUsActivity.class);
                    intent.putExtra("webUrl", addValueBannerDetaileBean.getHtml());
                    intent.putExtra("webtitle", addValueBannerDetaileBean.getName());
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields from the activity's content view, so it has to run after a layout
        // has been set.
        ButterKnife.bind(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1111:
                try {
                    // The house picker result is only taken with result code 0, and the chosen
                    // name replaces the picker text. culculatePriceOrder runs either way and sends
                    // nothing without a house and both times. A null data Intent throws inside the
                    // try and is only printed.
                    if (requestCode == 1111 && resultCode == 0) {
                        housingId = data.getStringExtra("housing");
                        projectname = data.getStringExtra("name");
                        // count defaults to 0 when absent, which would make the multiplied totals
                        // in culculatePriceOrder 0.
                        mCount = data.getIntExtra("count", 0);
                        if (!TextUtils.isEmpty(projectname)) {
                            tvTopHouse.setText(projectname);
                        }
                    }
                    culculatePriceOrder();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 8866:
                // Calendar result: inday_1 and outday_1 are the two tapped days, not necessarily
                // in order. Either or both may be present.
                if (requestCode == 8866 && resultCode == 6688) {
                    try {
                        boolean inday_1 = data.hasExtra("inday_1");
                        boolean outday_1 = data.hasExtra("outday_1");
                        if (inday_1 && outday_1) {
                            indaye = data.getStringExtra("inday_1");
                            outday = data.getStringExtra("outday_1");
                            // When both are present the later day becomes the end. The label shows
                            // both text values, start first, joined by 至, and the day count is
                            // inclusive.
                            if (TimeDateUtils.getLongTime(indaye) - TimeDateUtils.getLongTime(outday) > 0) {
                                tvStartData.setText(outday + " 至 " + indaye);
                                tvEndData.setText(indaye);
                                // Inclusive count: two days whose midnights are 2 × 86,400,000 ms
                                // apart give 2 + 1 = 3天.
                                addvalu_three_three_daynum.setText((getCurentMill(indaye) - getCurentMill(outday)) / (24 * 60 * 60 * 1000) + 1 + "天");
                                // The start time is the earlier day. The end time is the day after
                                // the later day, so a three-day pick ends at the fourth day and
                                // the range is half-open.
                                startdatendatime = TimeDateUtils.stringToLong(outday, "yyyy-MM-dd");
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//小写的mm表示的是分钟
                                // 1 * 24 * 60 * 60 * 1000 = 86,400,000 ms, one day. It fits in an
                                // int before being added to the long, and formatting to yyyy-MM-dd
                                // then drops any time of day.
                                long newendTime = TimeDateUtils.getLongTime(indaye) + 1 * 24 * 60 * 60 * 1000;
                                String endeddate = sdf.format(newendTime);
                                enddatendatime = TimeDateUtils.stringToLong(endeddate, "yyyy-MM-dd");
                                culculatePriceOrder();
                            } else {
                                // Same as above with the roles swapped. Two equal days also land
                                // here: their difference is 0, so the label reads 0 + 1 = 1天.
                                tvStartData.setText(indaye + " 至 " + outday);
                                tvEndData.setText(outday);
                                addvalu_three_three_daynum.setText((getCurentMill(outday) - getCurentMill(indaye)) / (24 * 60 * 60 * 1000) + 1 + "天");
                                startdatendatime = TimeDateUtils.stringToLong(indaye, "yyyy-MM-dd");
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//小写的mm表示的是分钟
                                long newendTime = TimeDateUtils.getLongTime(outday) + 1 * 24 * 60 * 60 * 1000;
                                String endeddate = sdf.format(newendTime);
                                enddatendatime = TimeDateUtils.stringToLong(endeddate, "yyyy-MM-dd");
                                culculatePriceOrder();
                            }
                        } else {
                            // Only one day came back, so it becomes a one-day period running from
                            // that day to the next.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//小写的mm表示的是分钟
                            String tartdate = "";
                            String endeddate = "";
                            if (inday_1) {
                                tartdate = data.getStringExtra("inday_1");
                                long newendTime = TimeDateUtils.getLongTime(tartdate) + 1 * 24 * 60 * 60 * 1000;
                                endeddate = sdf.format(newendTime);
                                tvStartData.setText(tartdate);
                                addvalu_three_three_daynum.setText("1" + "天");
                                startdatendatime = TimeDateUtils.stringToLong(tartdate, "yyyy-MM-dd");
                                enddatendatime = TimeDateUtils.stringToLong(endeddate, "yyyy-MM-dd");
                                culculatePriceOrder();
                            }
                            // At most one of these two ifs can run, because this branch is only
                            // reached when at least one extra is missing.
                            if (outday_1) {
                                tartdate = data.getStringExtra("outday_1");
                                long newendTime = TimeDateUtils.getLongTime(tartdate) + 1 * 24 * 60 * 60 * 1000;
                                endeddate = sdf.format(newendTime);
                                tvStartData.setText(tartdate);
                                addvalu_three_three_daynum.setText("1" + "天");
                                startdatendatime = TimeDateUtils.stringToLong(tartdate, "yyyy-MM-dd");
                                enddatendatime = TimeDateUtils.stringToLong(endeddate, "yyyy-MM-dd");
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

    private void initBanner() {
        // Fetches the banner list with the stored tag and a fixed area id.
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("areaId", "15");
        Call<ResultBean<List<BannerBean>>> call = RestClient.getClient().main_banner(params);
        call.enqueue(new Callback<ResultBean<List<BannerBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<BannerBean>>> response, Retrofit retrofit) {
                // HTTP success and API success are checked separately. Every failure hides the
                // banner frame rather than leaving an empty area.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        rl_ad.setVisibility(View.VISIBLE);
                        bannerdata = response.body().getData();
                        if (bannerdata != null && bannerdata.size() > 0) {
                            for (int i = 0; i < bannerdata.size(); i++) {
                                // Each image path from the server is joined to a fixed URL prefix
                                // before it is loaded.
                                img_url = "https://cdn.example" + bannerdata.get(i).getImg_url();
                                imgIdArrayList.add(img_url);
                            }
                            initViewPage();
                        } else {
                            rl_ad.setVisibility(View.GONE);
                        }
                    } else {
                        Toasty.normal(AddValueThreeThreeActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        rl_ad.setVisibility(View.GONE);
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

    /**
     * Builds one image view and one indicator dot per image, then marks the dot for the first
     * page. Two images get four views, each image twice with i % 2 picking the URL, but still only
     * two dots.
     */
    private void initViewPage() {
        // A single image needs no indicator, so the dot row is hidden, although its one dot is
        // still added below.
        if (imgIdArrayList.size() == 1) {
            group.setVisibility(View.GONE);
        }
        if (imgIdArrayList.size() == 2) {
            mImageViews = new SimpleDraweeView[imgIdArrayList.size() * 2];
        } else {
            mImageViews = new SimpleDraweeView[imgIdArrayList.size()];
        }
        for (int i = 0; i < mImageViews.length; i++) {
            SimpleDraweeView imageView = new SimpleDraweeView(this);
            mImageViews[i] = imageView;
            if (imgIdArrayList.size() == 2) {
                imageView.setImageURI(Uri.parse(imgIdArrayList.get(i % 2)));
            } else {
                imageView.setImageURI(Uri.parse(imgIdArrayList.get(i)));
            }
            // For every count except two, each view gets a matching dot here; the two-image case
            // adds its two dots after the loop instead.
            if (imgIdArrayList.size() != 2) {
                View v = new View(this);
                v.setBackgroundResource(R.drawable.page_indicator_focused);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
                // Dots are 15 × 15 px, with a 5 px gap before every dot except the first.
                if (i != 0) params.leftMargin = 5;
                v.setLayoutParams(params);
                // All dots start disabled; the one enabled dot marks the current page.
                v.setEnabled(false);
                group.addView(v);
            }
        }
        if (imgIdArrayList.size() == 2) {
            for (int i = 0; i < imgIdArrayList.size(); i++) {
                View v = new View(this);
                v.setBackgroundResource(R.drawable.page_indicator_focused);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
                if (i != 0) params.leftMargin = 5;
                v.setLayoutParams(params);
                v.setEnabled(false);
                group.addView(v);
            }
        }
        prousPosition = 0;
        // Dot 0 always exists here, because initViewPage is only called when the list has at least
        // one entry.
        group.getChildAt(prousPosition).setEnabled(true);
        HomePageVPAdapter myPagerAdapter = new HomePageVPAdapter(AddValueThreeThreeActivity.this, mImageViews, bannerdata);
        viewPager.setAdapter(myPagerAdapter);
        // The start index is a multiple of the view count, so position % length maps it to dot 0.
        // Three images start at 300000, and 300000 % 3 = 0. Two images start at 4 × 100000, and
        // 400000 % 2 = 0.
        if (imgIdArrayList.size() > 2) {
            viewPager.setCurrentItem(mImageViews.length * 100000);
        } else if (imgIdArrayList.size() == 2) {
            viewPager.setCurrentItem(mImageViews.length * 100000);
        } else if (imgIdArrayList.size() == 1) {
            viewPager.setCurrentItem(0);
        }
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions are reduced to a dot index before toggling: with three images,
                // position 300004 % 3 = 1. With one image nothing changes, since its only dot
                // stays enabled in the hidden row.
                if (imgIdArrayList.size() > 2) {
                    position %= mImageViews.length;
                    group.getChildAt(prousPosition).setEnabled(false);
                    group.getChildAt(position).setEnabled(true);
                    prousPosition = position;
                } else if (imgIdArrayList.size() == 2) {
                    // two images are doubled in the pager, but only two indicators exist
                    position %= mImageViews.length / 2;
                    group.getChildAt(prousPosition).setEnabled(false);
                    group.getChildAt(position).setEnabled(true);
                    prousPosition = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 获取房源信息
     */
    private void getDetailinfoHouse() {
        // Loads the service detail in house mode, identified by the position extra sent as type.
        // The response fills the three option labels and per-day prices and makes the first option
        // current. It also copies the service number into both serviceNo and noProduct, so the
        // later order uses the server's number.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("type", position);
        // The tag comes from preferences, with a fixed fallback when none is stored; the other
        // requests here send the same fallback.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<AddValueBannerDetaileBean>> call = RestClient.getClient().getserveiceTableDetaileHouse(params);
        call.enqueue(new Callback<ResultBean<AddValueBannerDetaileBean>>() {
            @Override
            public void onResponse(Response<ResultBean<AddValueBannerDetaileBean>> response, Retrofit retrofit) {
                // The dialog is dismissed before any check, so every response path closes it. A
                // non-success HTTP response then does nothing more.
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        addValueBannerDetaileBean = response.body().getData();
                        if (addValueBannerDetaileBean != null) {
                            if (addValueBannerDetaileBean.getAttributes() != null) {
                                attributesBeanList = addValueBannerDetaileBean.getAttributes();
                                // Only the first attribute is used. Its option list must hold at
                                // least three entries, since indexes 0 to 2 are read without size
                                // checks.
                                skusBeanList = attributesBeanList.get(0).getSkus();
                                tv_top_house_scope.setText(attributesBeanList.get(0).getAttributeName());
                                if (skusBeanList != null) {
                                    codescope = skusBeanList.get(0).getCode();
                                    addvalu_three_three_rb_near.setText(skusBeanList.get(0).getName());
                                    addvalu_three_three_rb_area.setText(skusBeanList.get(1).getName());
                                    addvalu_three_three_rb_allplace.setText(skusBeanList.get(2).getName());
                                    addvalu_three_three_nearshopprice.setText(skusBeanList.get(0).getPrice());
                                    addvalu_three_three_areashopprice.setText(skusBeanList.get(1).getPrice());
                                    addvalu_three_three_allshopprice.setText(skusBeanList.get(2).getPrice());
                                    // These unit labels read beans per day, unlike the plain
                                    // per-day labels that getDetailinfo sets.
                                    addvalu_three_three_nearmarketprice.setText("(豆/天)");
                                    addvalu_three_three_areamarketprice.setText("(豆/天)");
                                    addvalu_three_three_allmarketprice.setText("(豆/天)");
                                }
                                addvalu_three_three_housename.setText(addValueBannerDetaileBean.getName());
                                serviceNo = addValueBannerDetaileBean.getNo();
                                noProduct = addValueBannerDetaileBean.getNo();
                                // On a first load this sends nothing unless a house and both times
                                // are already set.
                                culculatePriceOrder();
                            }
                        } else {
                            Toasty.normal(AddValueThreeThreeActivity.this, "返回数据为空", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toastutils.showToast(AddValueThreeThreeActivity.this, response.body().getApiResult().getMessage());
                    }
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
     * 获取服务说明
     */
    private void getDetailinfo() {
        // Loads the service detail by the noProduct number from the launch intent. The response is
        // handled as in getDetailinfoHouse, except for the unit labels and noProduct, which keeps
        // the value passed in.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        params.put("no", noProduct);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<AddValueBannerDetaileBean>> call = RestClient.getClient().getserveiceTableDetaile(params);
        call.enqueue(new Callback<ResultBean<AddValueBannerDetaileBean>>() {
            @Override
            public void onResponse(Response<ResultBean<AddValueBannerDetaileBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        addValueBannerDetaileBean = response.body().getData();
                        if (addValueBannerDetaileBean != null) {
                            if (addValueBannerDetaileBean.getAttributes() != null) {
                                attributesBeanList = addValueBannerDetaileBean.getAttributes();
                                skusBeanList = attributesBeanList.get(0).getSkus();
                                tv_top_house_scope.setText(attributesBeanList.get(0).getAttributeName());
                                if (skusBeanList != null) {
                                    // The first option becomes the default code, before any radio
                                    // button change.
                                    codescope = skusBeanList.get(0).getCode();
                                    addvalu_three_three_rb_near.setText(skusBeanList.get(0).getName());
                                    addvalu_three_three_rb_area.setText(skusBeanList.get(1).getName());
                                    addvalu_three_three_rb_allplace.setText(skusBeanList.get(2).getName());
                                    addvalu_three_three_nearshopprice.setText(skusBeanList.get(0).getPrice());
                                    addvalu_three_three_areashopprice.setText(skusBeanList.get(1).getPrice());
                                    addvalu_three_three_allshopprice.setText(skusBeanList.get(2).getPrice());
                                    addvalu_three_three_nearmarketprice.setText("(天)");
                                    addvalu_three_three_areamarketprice.setText("(天)");
                                    addvalu_three_three_allmarketprice.setText("(天)");
                                }
                                addvalu_three_three_housename.setText(addValueBannerDetaileBean.getName());
                                serviceNo = addValueBannerDetaileBean.getNo();
                                culculatePriceOrder();
                            }
                        } else {
                            Toasty.normal(AddValueThreeThreeActivity.this, "返回数据为空", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toastutils.showToast(AddValueThreeThreeActivity.this, response.body().getApiResult().getMessage());
                    }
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
     * 获得余额
     */
    private void getBalance() {
        // Fetches the account balance without a loading dialog. It is shown with a 豆 suffix and
        // kept as a Float for the balance check in getDataInfo.
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        Call<ResultBean<AdAccountBean>> call = RestClient.getClient().ad_account(params);
        call.enqueue(new Callback<ResultBean<AdAccountBean>>() {
            @Override
            public void onResponse(Response<ResultBean<AdAccountBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        String balance = response.body().getData().getAccount().getBalance();
                        // Float.valueOf expects a plain decimal string such as "120.5".
                        balanceFloat = Float.valueOf(balance);
                        tv_balance_money.setText(balance + "豆");
                    } else {
                        Toasty.normal(AddValueThreeThreeActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
     * 计算价格
     */
    private void culculatePriceOrder() {
        // Returns silently unless a house and both times are set, which is why callers can invoke
        // it after any change without checking first.
        if (startdatendatime != 0 && enddatendatime != 0 && !TextUtils.isEmpty(housingId)) {
            Map<String, Object> params = new HashMap<>();
            skuExpression = codescope;
            // No coupon is applied; an empty couponNo is sent with every price request.
            String couponNo = "";
            params.put("couponNo", couponNo);
            params.put("startTime", startdatendatime);
            params.put("endTime", enddatendatime);
            params.put("skuExpression", skuExpression);
            // Price requests send serviceNo, while the order sends noProduct. In house mode both
            // hold the server's number.
            params.put("no", serviceNo);
            params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
            Call<ResultBean<AddSvCulculatePriceBean>> call = RestClient.getClient().getculculatePriceOrder(params);
            call.enqueue(new Callback<ResultBean<AddSvCulculatePriceBean>>() {
                @Override
                public void onResponse(Response<ResultBean<AddSvCulculatePriceBean>> response, Retrofit retrofit) {
                    // Responses write straight to the views and to payFloat. If requests overlap,
                    // the last one to arrive decides what is shown and later checked against the
                    // balance.
                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            addSvCulculatePriceBean = response.body().getData();
                            if (addSvCulculatePriceBean != null) {
                                addvalu_three_three_shopprice.setText(addSvCulculatePriceBean.getUnitPrice() + "豆/天");
                                // Totals are multiplied by mCount on the client: a sumBill of "30"
                                // with mCount 2 gives 60.0, shown as 60.0豆 because a double prints
                                // with a decimal.
                                double v = Double.parseDouble(addSvCulculatePriceBean.getSumBill()) * mCount;
                                addvalu_three_three_factmoney.setText(v + "豆");
                                double v1 = Double.parseDouble(addSvCulculatePriceBean.getRequirePayBill()) * mCount;
                                addvalu_three_three_factpay.setText(v1 + "豆");
                                // payFloat is the amount compared with the balance when paying
                                // from the balance.
                                payFloat = (float) v1;
                            }
                        } else {
                            Toastutils.showToast(AddValueThreeThreeActivity.this, response.body().getApiResult().getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    showNetErr();
                }
            });
        }
    }

    /**
     * 提交订单
     */
    private void getDataInfo() {
        // The checks run in order, and the first failure shows a toast and stops: house, then
        // dates, then payment method, then balance when paying from the balance.
        if (TextUtils.isEmpty(housingId)) {
            Toasty.normal(this, "请选择置顶房源", Toast.LENGTH_LONG).show();
        } else if ( startdatendatime == 0 && enddatendatime == 0) {
            Toasty.normal(this, "请选择日期", Toast.LENGTH_LONG).show();
        } else if (payType == 0) {
            Toasty.normal(this, "请选择支付方式", Toast.LENGTH_LONG).show();
        } else if (balanceFloat != null && payFloat != null && payType == 1 && balanceFloat < payFloat) {
            Toasty.normal(this, "余额不足，请充值", Toast.LENGTH_LONG).show();
        } else {
            loadingDialog.show();
            Map<String, Object> params = new HashMap<>();
            skuExpression = codescope;
            params.put("startTime", startdatendatime);
            params.put("endTime", enddatendatime);
            params.put("isAll", isAll);
            params.put("no", noProduct);
            params.put("skuExpression", skuExpression);
            // The single chosen house id is sent as targetIds.
            params.put("targetIds", housingId);
            params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
            Call<ResultBean<AddSubmitOrderBean>> call = RestClient.getClient().getSubmitOrder(params);
            call.enqueue(new Callback<ResultBean<AddSubmitOrderBean>>() {
                @Override
                public void onResponse(Response<ResultBean<AddSubmitOrderBean>> response, Retrofit retrofit) {
                    loadingDialog.dismiss();
                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            addSubmitOrderBean = response.body().getData();
                            int code = response.body().getApiResult().getCode();
                            if (addSubmitOrderBean != null) {
                                // payType is read from the field when the response arrives, so a
                                // method changed during the request is the one sent for payment.
                                if (payType != 0) {
                                    getpay_Type(addSubmitOrderBean.getNo(), payType);
                                }
                                orderNum = addSubmitOrderBean.getNo();
                                orderTm = addSubmitOrderBean.getCreateTime();
                            }
                        } else {
                            Toastutils.showToast(AddValueThreeThreeActivity.this, response.body().getApiResult().getMessage());
                        }
                    } else if (response.body() != null) {

                        Toastutils.showToast(AddValueThreeThreeActivity.this, response.body().getApiResult().getMessage());
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    loadingDialog.dismiss();
                    showNetErr();
                }
            });
        }
    }

    /**
     * Asks the server to pay an existing order with the given method, then acts on the payType the
     * server returns rather than the one sent. The parameter shadows the field of the same name.
     */
    private void getpay_Type(String no, final int payType) {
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
                        Intent intent;
                        if (response.body().getData() != null) {
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                            // Returned type 1 means paid from the balance. A MessageEvent(1,
                            // "main_outhou") is posted on the default EventBus for any subscriber,
                            // then the order list opens and this screen closes.
                            if (response.body().getData().getPayType() == 1) {
                                EventBus.getDefault().post(new MessageEvent(1, "main_outhou"));
                                Toasty.normal(AddValueThreeThreeActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                                intent = new Intent(AddValueThreeThreeActivity.this, AddValueSVOrderListActivity.class);
                                startActivity(intent);
                                finish();
                            } else if (response.body().getData().getPayType() == 2) {
                                intent = new Intent(AddValueThreeThreeActivity.this, AlipayActivity.class);
                                intent.putExtra("AddSign", response.body().getData().getSign());
                                startActivity(intent);
                                finish();
                            }
                        }
                    } else {
                        // The order already exists at this point, so on an API failure the user
                        // still goes to the order list, with the server's message shown.
                        Toasty.normal(AddValueThreeThreeActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(AddValueThreeThreeActivity.this, AddValueSVOrderListActivity.class));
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
     * Shows a date picker for the start day, closing any picker already open. The picked day must
     * come after today. If an end day is shown and comes after the pick, the day count and price
     * are refreshed as well.
     */
    private void getstartday() {
        if (datePicker != null) {
            datePicker.dismiss();
        }
        datePicker = new DatePickerDialog(AddValueThreeThreeActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String mon;
                // monthOfYear is 0-based, so 1 is added. Month and day are zero-padded to fit
                // yyyy-MM-dd, so month index 8 and day 7 become 09 and 07.
                if ((monthOfYear + 1) <= 9) {
                    mon = "0" + (monthOfYear + 1);
                } else {
                    mon = "" + (monthOfYear + 1);
                }
                String day;
                if (dayOfMonth <= 9) {
                    day = "0" + dayOfMonth;
                } else {
                    day = "" + dayOfMonth;
                }
                String str = year + "-" + mon + "-" + day;
                startdaynums = dayOfMonth;
                String sysAddtime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                // Compared against today's midnight with a strict greater-than, so today itself is
                // rejected.
                if (getCurentMill(str) - getCurentMill(sysAddtime) > 0) {
                    if (!TextUtils.isEmpty(tvEndData.getText().toString())) {
                        if (getCurentMill(tvEndData.getText().toString()) - getCurentMill(str) > 0) {
                            if ((finishdaynums - startdaynums) <= 3) {
                                try {
                                    tvStartData.setText(str);
                                    // This count is exclusive, unlike the one from the calendar
                                    // result: ends one day apart show 1天.
                                    addvalu_three_three_daynum.setText((getCurentMill(tvEndData.getText().toString().trim()) - getCurentMill(str)) / (24 * 60 * 60 * 1000) + "天");
                                    startdatendatime = TimeDateUtils.stringToLong(str, "yyyy-MM-dd");
                                    culculatePriceOrder();
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                tvEndData.setText("");
                                Toasty.normal(AddValueThreeThreeActivity.this, "置顶日期不能大于三天", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            try {
                                startdatendatime = TimeDateUtils.stringToLong(str, "yyyy-MM-dd");
                                tvStartData.setText(str);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            tvStartData.setText(str);
                            startdatendatime = TimeDateUtils.stringToLong(str, "yyyy-MM-dd");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Toasty.normal(AddValueThreeThreeActivity.this, "开始日期应大于当前日期", Toast.LENGTH_SHORT).show();
                }

            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
                .get(Calendar.DAY_OF_MONTH));
        datePicker.show();
    }

    /**
     * Same picker for the end day. The end must come after the start shown; otherwise the end text
     * is cleared and a toast explains why.
     */
    private void getfinishdaynum() {
        if (datePicker != null) {
            datePicker.dismiss();
        }
        datePicker = new DatePickerDialog(AddValueThreeThreeActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String mon;
                if ((monthOfYear + 1) <= 9) {
                    mon = "0" + (monthOfYear + 1);
                } else {
                    mon = "" + (monthOfYear + 1);
                }
                String day;
                if (dayOfMonth <= 9) {
                    day = "0" + dayOfMonth;
                } else {
                    day = "" + dayOfMonth;
                }
                String str = year + "-" + mon + "-" + day;
                finishdaynums = dayOfMonth;
                // If the start text is empty or does not parse, getCurentMill returns 0, so any
                // valid end passes this comparison.
                if (getCurentMill(str) - getCurentMill(tvStartData.getText().toString()) > 0) {
                    if ((finishdaynums - startdaynums) <= 3) {
                        try {
                            tvEndData.setText(str);
                            // End minus start in whole days, divided by 86,400,000 and truncated,
                            // so ends one day apart show 1天.
                            addvalu_three_three_daynum.setText((getCurentMill(str) - getCurentMill(tvStartData.getText().toString())) / (24 * 60 * 60 * 1000) + "天");
                            enddatendatime = TimeDateUtils.stringToLong(str, "yyyy-MM-dd");
                            culculatePriceOrder();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        tvEndData.setText("");
                        Toasty.normal(AddValueThreeThreeActivity.this, "置顶日期不能大于三天", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    tvEndData.setText("");
                    Toasty.normal(AddValueThreeThreeActivity.this, "结束日期应大于开始日期", Toast.LENGTH_SHORT).show();
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePicker.show();
    }

    /**
     * Parses a yyyy-MM-dd string in the device's default time zone and returns its midnight in
     * epoch milliseconds. A string that does not parse, such as an empty label, gives 0. A new
     * SimpleDateFormat is made on each call, so no formatter instance is shared between calls.
     */
    public long getCurentMill(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        long reutn = 0;
        try {
            Date d = format.parse(date);
            reutn = d.getTime();
        } catch (ParseException e) {
            reutn = 0;
            e.printStackTrace();
        }
        return reutn;
    }
}
