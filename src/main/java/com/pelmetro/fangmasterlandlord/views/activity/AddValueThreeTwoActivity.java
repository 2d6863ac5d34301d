/*
 * Screen for ordering a paid promotion service for a project over chosen days and then paying for
 * it, from a 豆 balance or through Alipay. initView starts one of two detail requests, depending on
 * whether an fm_projectId extra arrived; the result fills serviceNo, codescope and the unit price.
 * The project comes back from AddServiceProjectActivity and the days from MyCalendarActivity, both
 * through onActivityResult. Each change calls culculatePriceOrder, which sends a request only once
 * start, end and projectId are all set, and which stores payFloat. The pay button runs
 * getDataInfo, which validates the input and submits the order; on success it calls getpay_Type,
 * and the server's answer there decides between the order list and AlipayActivity.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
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

import butterknife.Bind;

import com.alipay.sdk.app.PayTask;
import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.PayInitBean;
import com.pelmetro.fangmasterlandlord.bean.PayResult;
import com.pelmetro.fangmasterlandlord.utils.AliUtils;
import com.pelmetro.fangmasterlandlord.utils.TimeDateUtils;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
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
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.activity.AboutUsActivity;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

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

public class AddValueThreeTwoActivity extends BaseActivity {

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.add)
    TextView add;
    @Bind(R.id.add_order)
    TextView add_order;
    @Bind(R.id.tv_top_house)
    TextView tvTopHouse;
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
    @Bind(R.id.addvaluethree_data_ll)
    LinearLayout addvaluethreeDataLl;
    @Bind(R.id.bottom_line_ll)
    LinearLayout bottomLineLl;
    @Bind(R.id.btn_pay_now)
    Button btn_pay_now;//立即支付
    @Bind(R.id.tv_top)
    TextView tvTop;
    @Bind(R.id.tv_balance_money)
    TextView tv_balance_money;
    @Bind(R.id.tv_top_up_fang)
    TextView tv_top_up_fang;


    /**
     * Holds full banner image URLs built by initBanner, which only appends to it. initViewPage
     * reads its size to choose between one, two or more banner layouts.
     */
    private List<String> imgIdArrayList = new ArrayList<>();
    /**
     * Holds the skus of the first attribute only. The first sku supplies codescope and the initial
     * price label.
     */
    private List<AddValueBannerDetaileBean.AttributesBean.SkusBean> skusBeanList;
    private List<BannerBean> bannerdata;

    /**
     * Assigned from the detail response, and only its first entry is read.
     */
    private List<AddValueBannerDetaileBean.AttributesBean> attributesBeanList;

    /**
     * Set by either detail request. The service description button does nothing while this is
     * null.
     */
    private AddValueBannerDetaileBean addValueBannerDetaileBean;
    /**
     * Day-of-month numbers chosen in the date pickers. Their difference is the limit check there,
     * and it looks at the day field alone.
     */
    private int startdaynums, finishdaynums;
    /**
     * Epoch milliseconds for the start day and for the midnight after the last day; 0 means not
     * chosen. culculatePriceOrder needs both to be nonzero, while getDataInfo refuses only when
     * both are 0.
     */
    long startdatendatime, enddatendatime;
    private String skuExpression;
    /**
     * Starts as the "noProduct" extra, and getDetailinfromHouse overwrites it with the service
     * number. getDetailinfo sends it as "no", and so does the order submit.
     */
    private String noProduct;
    /**
     * Response of the last order submit. orderNum and orderTm are copied from it.
     */
    private AddSubmitOrderBean addSubmitOrderBean;
    private String orderNum;
    private long orderTm;
    private String outday;
    private String indaye;

    private AddSvCulculatePriceBean addSvCulculatePriceBean;
    /**
     * Empty until a project is picked or fm_projectId is passed. The calendar button, the price
     * request and the submit all check it before going on.
     */
    private String projectId = "";
    /**
     * Sent unchanged as "isAll" with every order submit.
     */
    private String isAll = "1";
    /**
     * 1 means pay from the 豆 balance (the fang checkbox), 2 by Alipay (the ali checkbox) and 0
     * means nothing is chosen; getDataInfo refuses 0. The same value is sent as payType when paying.
     */
    private int payType = 2;

    private PayInitBean payinit;
    private String notify_url;

    private String projectname;
    private String adAreaStr;

    /**
     * payFloat comes from the price response and balanceFloat from getBalance. Both stay null
     * until their responses arrive, and getDataInfo skips its balance check while either is null.
     */
    private Float payFloat, balanceFloat;

    private String productName;
    //接收外界传入的fm_houseid
    private int fm_projectId;
    /**
     * Code of the first sku. It is copied into skuExpression before each price request and each
     * order submit.
     */
    private String codescope;
    /**
     * Service number from the detail response. The price request sends it as "no", and it goes to
     * the calendar screen as the "position" extra.
     */
    private String serviceNo;
    /**
     * Only one picker is kept; each picker method dismisses the previous dialog before creating a
     * new one.
     */
    private DatePickerDialog datePicker;
    private Calendar calendar;

    @Bind(R.id.rl_ad)
    FrameLayout rl_ad;
    @Bind(R.id.vp_ad)
    ViewPager viewPager;
    @Bind(R.id.viewGroup)
    ViewGroup group;
    /**
     * Index of the indicator dot that is currently enabled. onPageSelected disables this dot
     * before enabling the new one.
     */
    private int prousPosition = 0;

    /**
     * Pages handed to HomePageVPAdapter. With exactly two banners the array is twice the number of
     * images.
     */
    private SimpleDraweeView mImageViews[];
    private int position;
    private String codeplatform;

    private String img_url;

    /**
     * Project count taken from the project picker's result; it is 1 until a result arrives.
     * culculatePriceOrder multiplies both bills and payFloat by it, so a count of 0 makes every
     * shown total 0.
     */
    private int mCount = 1;//计算金额相关
    @Bind(R.id.ll_choice_project)
    LinearLayout llChoiceProject;

    /**
     * Inflates the order form; the generated binder needs this layout to hold every id it looks
     * up.
     */
    @Override
    protected void setContent() {
        setContentView(R.layout.addvalue_three_orderapply);
    }

    /**
     * Both of these views are bound already, and they are looked up again here. When fm_projectId
     * is nonzero the project is fixed: the picker row is hidden, projectId takes that id and the
     * detail is fetched by type. Otherwise the picker row is shown and the detail is fetched by
     * noProduct.
     */
    @Override
    protected void initView() {
        tvTop = (TextView) findViewById(R.id.tv_top);
        llChoiceProject = (LinearLayout) findViewById(R.id.ll_choice_project);
        // Defaults to 0 and is sent as "type" by getDetailinfromHouse.
        position = getIntent().getIntExtra("position", 0);
        //获取从房源传入的fm_projectId
        fm_projectId = getIntent().getIntExtra("fm_projectId", 0);
        noProduct = getIntent().getStringExtra("noProduct");
        if (fm_projectId != 0) {
            tvTop.setVisibility(View.GONE);
            llChoiceProject.setVisibility(View.GONE);//传入了ID，则隐藏”选择置顶项目“
            projectId = fm_projectId + "";
            getDetailinfromHouse();//房源进入
        } else {
            tvTop.setVisibility(View.VISIBLE);//没有传入Id则显示,”选择置顶项目“一栏
            llChoiceProject.setVisibility(View.VISIBLE);
            getDetailinfo();
        }
        // The banner request is independent of the detail requests and may finish in either order.
        initBanner();
        tittle.setText("服务订单");
        FontUtil.markAsIconContainer(back, this);
        add_order.setVisibility(View.VISIBLE);
        add_order.setText("服务说明");
        add_order.setTextColor(getResources().getColor(R.color.blue));
        // Alipay is the default, as payType's initial value of 2 says.
        addvalu_three_applay_ali_cb.setChecked(true);
    }

    /**
     * Fetches the balance again each time the screen returns, for example after the top-up screen.
     * That keeps balanceFloat current for the check in getDataInfo.
     */
    @Override
    public void onResume() {
        super.onResume();
        getBalance();
    }

    /**
     * The activity itself is the click listener, so onClick handles every view registered here.
     * The wechat row and checkbox are registered, but onClick has no case for them, so clicking
     * them changes nothing.
     */
    @Override
    protected void initAct() {
        tvStartData.setOnClickListener(this);
        tvEndData.setOnClickListener(this);
        tvTopHouse.setOnClickListener(this);
        btn_pay_now.setOnClickListener(this);
        addvalu_three_applay_wechat_rl.setOnClickListener(this);
        addvalu_three_applay_wechat_cb.setOnClickListener(this);
        addvalu_three_applay_ali_rl.setOnClickListener(this);
        addvalu_three_applay_ali_cb.setOnClickListener(this);
        addvalu_three_applay_fang_cb.setOnClickListener(this);
        addvalu_three_applay_fang_rl.setOnClickListener(this);

        tv_top_up_fang.setOnClickListener(this);
        add_order.setOnClickListener(this);

        // Fires on any change of the balance checkbox, including setChecked calls made in onClick.
        // This listener is what sets payType to 1 or 0 whenever that box flips, and the click
        // cases below rely on it.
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
     * One Intent is created up front; some cases fill it in and others build their own.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            // Both date labels open the same calendar screen under request 8866, passing serviceNo
            // and projectId. Without a projectId a toast asks for a project first.
            case R.id.tv_start_data:
            case R.id.tv_end_data: {
                if (!TextUtils.isEmpty(projectId)) {
                    Intent intent1 = new Intent(this, MyCalendarActivity.class);
                    intent1.putExtra("position", serviceNo);
                    intent1.putExtra("typeId", 1);
                    intent1.putExtra("projectId", projectId);
                    intent1.putExtra("banner", false);
                    startActivityForResult(intent1, 8866);
                } else {
                    Toast.makeText(this, "请先选择您要置顶的项目", Toast.LENGTH_SHORT).show();
                }
            }
            break;
            case R.id.btn_pay_now: {
                getDataInfo();
            }
            break;
            // The click has already toggled the box. Unchecking the balance box fires its
            // listener, which sets payType to 0, so payType = 2 must come after that call.
            case R.id.addvalu_three_applay_ali_cb:
                if (addvalu_three_applay_ali_cb.isChecked()) {
                    addvalu_three_applay_fang_cb.setChecked(false);
                    payType = 2;
                } else {
                    payType = 0;
                }
                break;
            // This case never sets payType; the balance box's checked-change listener has already
            // set it to 1 or 0. The Alipay box has no such listener, so unchecking it here leaves
            // that value alone.
            case R.id.addvalu_three_applay_fang_cb:
                if (addvalu_three_applay_fang_cb.isChecked()) {
                    addvalu_three_applay_ali_cb.setChecked(false);
                }
                break;
            // A row click toggles its checkbox the same way a direct tap would. Example: with the
            // balance box checked, tapping the Alipay row checks Alipay, and unchecking the
            // balance box makes its listener write 0. The final assignment then leaves payType at
            // 2.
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
            // setChecked(true) fires the listener, which sets payType to 1, and the explicit
            // assignment repeats that. Unchecking Alipay does not touch payType.
            case R.id.addvalu_three_applay_fang_rl: {
                if (addvalu_three_applay_fang_cb.isChecked()) {
                    addvalu_three_applay_fang_cb.setChecked(false);
                    payType = 0;
                } else {
                    addvalu_three_applay_fang_cb.setChecked(true);
                    addvalu_three_applay_ali_cb.setChecked(false);
                    payType = 1;
                }
            }
            break;
            // Opens the top-up screen. onResume refreshes the balance when the user comes back.
            case R.id.tv_top_up_fang: {//充值
                intent.setClass(this, FMTuiGuangFullActivity.class);
                startActivity(intent);
            }
            break;
            // The result, under 1111, carries the project id, its name and a count.
            case R.id.tv_top_house: {//选择项目
                intent = new Intent(this, AddServiceProjectActivity.class);
                startActivityForResult(intent, 1111);
            }
            break;
            case R.id.btn_apllay_now: {
                intent.setClass(this, AddValueEditTicketActivity.class);
                startActivity(intent);
            }
            break;
            // Opens the service's html page titled with its name. The button does nothing until a
            // detail response has been stored.
            case R.id.add_order: {//服务说明
                if (addValueBannerDetaileBean != null) {
                    intent.setClass(this, AboutUsActivity.class);
                    intent.putExtra("webUrl", addValueBannerDetaileBean.getHtml());
                    intent.putExtra("webtitle", addValueBannerDetaileBean.getName());
                    startActivity(intent);
                }
            }
            break;
        }
    }

    /**
     * Handles the project picker (1111) and the calendar (8866). Each path that changes the
     * project or the days ends in culculatePriceOrder.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1111: {
                try {
                    // The switch has already matched requestCode. The picker's result is accepted
                    // when resultCode is 0, the value of RESULT_CANCELED. If data is null,
                    // getStringExtra throws, the catch logs it, and the price is not recalculated.
                    if (requestCode == 1111 && resultCode == 0) {

                        projectId = data.getStringExtra("housing");
                        projectname = data.getStringExtra("name");
                        // A missing "count" extra gives 0, not 1.
                        mCount = data.getIntExtra("count",0);
                        if (!TextUtils.isEmpty(projectname)) {
                            tvTopHouse.setText(projectname);
                        }
                    }
                    // Runs even when resultCode is not 0. It returns at once unless the days and
                    // projectId are already set.
                    culculatePriceOrder();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

            }
            break;
            case 8866: {
                // 6688 is the result code the calendar answers with; any other code leaves the
                // form unchanged.
                if (requestCode == 8866 && resultCode == 6688) {
                    try {
                        // The calendar may return both ends of a range, or only one day.
                        boolean inday_1 = data.hasExtra("inday_1");
                        boolean outday_1 = data.hasExtra("outday_1");
                        if (inday_1 && outday_1) {//既有开始时间，又有结束时间
                            //第一步：取出对应的时间
                            indaye = data.getStringExtra("inday_1");
                            outday = data.getStringExtra("outday_1");
                            //第二步：判断起始时间和结束时间的先后顺序
                            long startTime = TimeDateUtils.getLongTime(indaye);
                            long endTime = TimeDateUtils.getLongTime(outday);
                            long startMinusend = startTime - endTime;
                            // The later day was returned as "inday_1". The label shows the range
                            // from earliest to latest, and the stored start and end are swapped to
                            // match.
                            if (startMinusend > 0) {//开始时间比结束时间大
                                //将结束时间赋值给开始时间控件，将开始时间赋值给结束时间控件，同时将顺序调整之后对应存入bean类中
                                tvStartData.setText(outday + " 至 " + indaye);
                                long daynums = getCurentMill(indaye) - getCurentMill(outday);
                                // The count includes both ends: days two apart give 172800000 /
                                // 86400000 + 1 = 3 days.
                                long daynum = daynums / (24 * 3600 * 1000) + 1;
                                addvalu_three_two_daynum.setText(daynum + "天");
                                //重新赋值开始时间
                                startdatendatime = TimeDateUtils.stringToLong(outday, "yyyy-MM-dd");
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                //重新赋值结束时间
                                long newendTime = TimeDateUtils.getLongTime(indaye) + (24 * 3600 * 1000);
                                String endTime2 = simpleDateFormat.format(newendTime);
                                enddatendatime = TimeDateUtils.stringToLong(endTime2, "yyyy-MM-dd");

                                culculatePriceOrder();
                            } else {
                                // Normal order. The day count and the start and end come out the
                                // same way as in the swapped case.
                                tvStartData.setText(indaye + " 至 " + outday);
                                long daynums = getCurentMill(outday) - getCurentMill(indaye);
                                long daynum = daynums / (24 * 3600 * 1000) + 1;
                                addvalu_three_two_daynum.setText(daynum + "天");

                                startdatendatime = TimeDateUtils.stringToLong(indaye, "yyyy-MM-dd");
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                long newendTime = TimeDateUtils.getLongTime(outday) + (24 * 3600 * 1000);
                                String endTime2 = simpleDateFormat.format(newendTime);
                                enddatendatime = TimeDateUtils.stringToLong(endTime2, "yyyy-MM-dd");
                                culculatePriceOrder();
                            }
                        } else {//要么有开始时间，要么有结束时间
                            // Only one of the two flags can be true here. The single day becomes a
                            // 1-day range: start is that day, end is the next midnight.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

                            if (inday_1) {//仅仅有开始时间
                                String inday = data.getStringExtra("inday_1");
                                //重新赋值开始时间
                                String startTime = inday;
                                long newstartTime = TimeDateUtils.getLongTime(startTime) + (24 * 3600 * 1000);
                                String endTime3 = simpleDateFormat.format(newstartTime);

                                tvStartData.setText(inday);
                                addvalu_three_two_daynum.setText("1天");

                                startdatendatime = TimeDateUtils.stringToLong(inday, "yyyy-MM-dd");
                                //重新赋值结束时间
                                enddatendatime = TimeDateUtils.stringToLong(endTime3, "yyyy-MM-dd");

                                culculatePriceOrder();
                            }
                            // A lone "outday_1" is still shown in the start label and used as the
                            // start day.
                            if (outday_1) {
                                String outday = data.getStringExtra("outday_1");
                                //重新赋值开始时间
                                String endTime = outday;
                                long newendTime = TimeDateUtils.getLongTime(endTime) + (24 * 3600 * 1000);
                                String endTime4 = simpleDateFormat.format(newendTime);

                                tvStartData.setText(outday);
                                addvalu_three_two_daynum.setText("1天");

                                startdatendatime = TimeDateUtils.stringToLong(outday, "yyyy-MM-dd");
                                //重新赋值结束时间
                                enddatendatime = TimeDateUtils.stringToLong(endTime4, "yyyy-MM-dd");


                                culculatePriceOrder();
                            }
                        }
                    } catch (ParseException e1) {
                        e1.printStackTrace();
                    }

                }

            }
            break;
        }

    }


    /**
     * Loads banners for area "15". With a successful response holding at least one item, it builds
     * each full image URL and calls initViewPage; any other outcome hides the banner frame.
     */
    private void initBanner() {
        final Map<String, Object> params = new HashMap<String, Object>();
        // Reads the tag preference without a fallback here, unlike the detail, price and order
        // requests.
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("areaId", "15");
        Call<ResultBean<List<BannerBean>>> call = RestClient.getClient().main_banner(params);
        call.enqueue(new Callback<ResultBean<List<BannerBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<BannerBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        rl_ad.setVisibility(View.VISIBLE);
                        bannerdata = response.body().getData();
                        if (bannerdata != null && bannerdata.size() > 0) {
                            for (int i = 0; i < bannerdata.size(); i++) {
                                // img_url keeps only the last URL built; the list holds all of
                                // them.
                                img_url = "https://images.app.example" + bannerdata.get(i).getImg_url();
                                imgIdArrayList.add(img_url);
                            }
                            initViewPage();
                        } else {
                            rl_ad.setVisibility(View.GONE);
                        }

                    } else {
                        rl_ad.setVisibility(View.GONE);
                        Toast.makeText(AddValueThreeTwoActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        return;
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
     * Called only with a non-empty list. One image hides the dots. Two images get four pages, page
     * i showing image i % 2, but only two dots. More images get one page and one dot each.
     */
    private void initViewPage() {
        if (imgIdArrayList.size() == 1) {
            group.setVisibility(View.GONE);
        }
        // The two-image case doubles the page array: 2 * 2 = 4 pages.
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
            // Dots are 15 by 15 with a left margin of 5, except the first one. Every dot starts
            // disabled, and the enabled dot marks the current page.
            if (imgIdArrayList.size() != 2) {
                View v = new View(this);
                v.setBackgroundResource(R.drawable.page_indicator_focused);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
                if (i != 0) {
                    params.leftMargin = 5;
                }
                v.setLayoutParams(params);
                v.setEnabled(false);
                group.addView(v);
            }
        }
        // Adds the two dots for the two-image case, which the loop above skipped.
        if (imgIdArrayList.size() == 2) {
            for (int i = 0; i < imgIdArrayList.size(); i++) {
                View v = new View(this);
                v.setBackgroundResource(R.drawable.page_indicator_focused);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
                if (i != 0) {
                    params.leftMargin = 5;
                }
                v.setLayoutParams(params);
                v.setEnabled(false);
                group.addView(v);
            }
        }

        prousPosition = 0;
        // A dot always exists here because the list is non-empty, so child 0 can be enabled.
        group.getChildAt(prousPosition).setEnabled(true);
        HomePageVPAdapter myPagerAdapter = new HomePageVPAdapter(this, mImageViews, bannerdata);
        viewPager.setAdapter(myPagerAdapter);
        // The start item is a large multiple of the page count, so position % length is 0 and
        // matches dot 0. For example, 3 pages start at item 300000.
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
                // More than two images: the dot index is position % page count; with 3 pages, item
                // 300004 maps to dot 1.
                if (imgIdArrayList.size() > 2) {
                    int newPosition = position % mImageViews.length;
                    group.getChildAt(prousPosition).setEnabled(false);
                    group.getChildAt(newPosition).setEnabled(true);
                    // 更新标志
                    prousPosition = newPosition;
                } else if (imgIdArrayList.size() == 2) {
                    // Two images use four pages, so 4 / 2 = 2 and the dot is position % 2. With
                    // one image the dot group is hidden and nothing updates.
                    int newPosition = position % (mImageViews.length / 2);
                    group.getChildAt(prousPosition).setEnabled(false);
                    group.getChildAt(newPosition).setEnabled(true);
                    // 更新标志位
                    prousPosition = newPosition;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Fetches the service detail by type for a project fixed by the caller. It stores serviceNo
     * and also overwrites noProduct with the returned number, which the order submit then sends.
     */
    private void getDetailinfromHouse() {
        loadingDialog.show();
        final Map<String, Object> params = new HashMap<String, Object>();
        // Sends the "position" extra as the request's type.
        params.put("type", position);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<AddValueBannerDetaileBean>> call = RestClient.getClient().getserveiceTableDetaileHouse(params);
        call.enqueue(new Callback<ResultBean<AddValueBannerDetaileBean>>() {
            @Override
            public void onResponse(Response<ResultBean<AddValueBannerDetaileBean>> response, Retrofit retrofit) {
                // The dialog is dismissed first so every response path closes it. An unsuccessful
                // HTTP status shows nothing else.
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        addValueBannerDetaileBean = response.body().getData();
                        if (addValueBannerDetaileBean != null) {
                            serviceNo = addValueBannerDetaileBean.getNo();
                            noProduct = addValueBannerDetaileBean.getNo();
                            addvalu_three_two_name.setText(addValueBannerDetaileBean.getName());
                            if (addValueBannerDetaileBean.getAttributes() != null) {
                                attributesBeanList = addValueBannerDetaileBean.getAttributes();
                                // Reads attribute 0 and sku 0, so a present attributes list with
                                // no entries, or no skus, throws here.
                                skusBeanList = attributesBeanList.get(0).getSkus();
                                codescope = skusBeanList.get(0).getCode();
                                addvalu_three_two_datetime.setText(skusBeanList.get(0).getPrice() + "豆/天");
                            }
                            // Only fills the price when dates and projectId are already set;
                            // otherwise it returns at once.
                            culculatePriceOrder();
                        } else {
                            Toast.makeText(AddValueThreeTwoActivity.this, "返回数据为空", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toastutils.showToast(AddValueThreeTwoActivity.this, response.body().getApiResult().getMessage());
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
     * Fetches the service detail by noProduct when the project will be chosen on screen. Unlike
     * getDetailinfromHouse, it leaves noProduct unchanged.
     */
    private void getDetailinfo() {
        loadingDialog.show();
        final Map<String, Object> params = new HashMap<String, Object>();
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
                            // serviceNo, not noProduct, is what the price request sends.
                            serviceNo = addValueBannerDetaileBean.getNo();
                            addvalu_three_two_name.setText(addValueBannerDetaileBean.getName());
                            if (addValueBannerDetaileBean.getAttributes() != null) {
                                attributesBeanList = addValueBannerDetaileBean.getAttributes();
                                skusBeanList = attributesBeanList.get(0).getSkus();
                                codescope = skusBeanList.get(0).getCode();
                                addvalu_three_two_datetime.setText(skusBeanList.get(0).getPrice() + "豆/天");
                            }
                            culculatePriceOrder();
                        } else {
                            Toast.makeText(AddValueThreeTwoActivity.this, "返回数据为空", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toastutils.showToast(AddValueThreeTwoActivity.this, response.body().getApiResult().getMessage());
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
     * Asks the server to pay an order that has just been created. In the response, payType 1 means
     * the balance payment went through: an EventBus MessageEvent is posted and the order list
     * opens. payType 2 passes the returned sign to AlipayActivity. Both branches finish this
     * screen.
     */
    private void getpay_Type(String no, int payType) {
        final Map<String, Object> params = new HashMap<String, Object>();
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
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            if (response.body().getData().getPayType() == 1) {
                                EventBus.getDefault().post(new MessageEvent(1, "main_outhou"));
                                Toast.makeText(AddValueThreeTwoActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(AddValueThreeTwoActivity.this, AddValueSVOrderListActivity.class);
                                startActivity(intent);
                                finish();
                            } else if (response.body().getData().getPayType() == 2) {
                                Intent mIntent = new Intent(AddValueThreeTwoActivity.this, AlipayActivity.class);
                                mIntent.putExtra("AddSign", response.body().getData().getSign());
                                startActivity(mIntent);
                                finish();
                            }

                        }
                    } else {
                        // The order already exists at this point, so even a rejected payment moves
                        // to the order list and closes this screen.
                        Toast.makeText(AddValueThreeTwoActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(AddValueThreeTwoActivity.this, AddValueSVOrderListActivity.class));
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
     * Loads the account balance into balanceFloat and its label. A balance string that is not
     * numeric makes Float.valueOf throw inside the callback.
     */
    private void getBalance() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("tag", PrefUtils.getString("TAG"));
        Call<ResultBean<AdAccountBean>> call = RestClient.getClient().ad_account(params);
        call.enqueue(new Callback<ResultBean<AdAccountBean>>() {
            @Override
            public void onResponse(Response<ResultBean<AdAccountBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        String money = response.body().getData().getAccount().getBalance();
                        balanceFloat = Float.valueOf(money);
                        tv_balance_money.setText(money + "豆");
                    } else {
                        Toast.makeText(AddValueThreeTwoActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
     * Picker for the end day. It accepts a date only if it is after the start label and the
     * day-of-month difference is at most 3; for example, days 12 and 15 give 3, which passes. A
     * rejected date clears the end label and shows a toast.
     */
    private void getfinishdaynum() {//选择结束时间日期
        if (datePicker != null) {
            datePicker.dismiss();
        }
        datePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String mmon, mday;
                // monthOfYear is 0-based; the month and day are padded to two digits so
                // getCurentMill can parse yyyy-MM-dd. For example, index 2 and day 5 give
                // "-03-05".
                if (monthOfYear + 1 <= 9) {
                    mmon = "0" + (monthOfYear + 1);
                } else {
                    mmon = (monthOfYear + 1) + "";
                }
                if (dayOfMonth <= 9) {
                    mday = "0" + dayOfMonth;
                } else {
                    mday = dayOfMonth + "";
                }
                String date = year + "-" + mmon + "-" + mday;
                finishdaynums = dayOfMonth;
                //比较选择结束日期是否大于开始日期
                if (getCurentMill(date) - getCurentMill(tvStartData.getText().toString()) > 0) {//结束时间大于开始时间
                    if (finishdaynums - startdaynums <= 3) {//日期小于等于3天
                        //判断置顶天数的前提是结束时间大于开始时间
                        try {
                            tvEndData.setText(date);
                            // Unlike the calendar path, this count does not add 1: days 12 and 15
                            // show 3天.
                            addvalu_three_two_daynum.setText((getCurentMill(date) - getCurentMill(tvStartData.getText().toString()))
                                    / (24 * 3600 * 1000) + "天");
                            enddatendatime = TimeDateUtils.stringToLong(date, "yyyy-MM-dd");
                            culculatePriceOrder();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    } else {
                        tvEndData.setText("");
                        Toast.makeText(AddValueThreeTwoActivity.this, "置顶日期不能大于三天", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    tvEndData.setText("");
                    Toast.makeText(AddValueThreeTwoActivity.this, "结束日期应大于开始日期", Toast.LENGTH_SHORT).show();
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePicker.show();
    }

    /**
     * Picker for the start day, which must be strictly after today's midnight, so today is
     * refused. The range check and the price update happen only when an end day already exists and
     * is later. Otherwise only the start is stored.
     */
    private void getstartday() {
        if (datePicker != null) {
            datePicker.dismiss();
        }
        datePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String mmon, mday;
                if (monthOfYear + 1 <= 9) {
                    mmon = "0" + (monthOfYear + 1);
                } else {
                    mmon = (monthOfYear + 1) + "";
                }
                if (dayOfMonth <= 9) {
                    mday = "0" + dayOfMonth;
                } else {
                    mday = dayOfMonth + "";
                }
                String date = year + "-" + mmon + "-" + mday;
                startdaynums = dayOfMonth;
                //比较选择开始日期是否大于当前日期
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String currentTime = simpleDateFormat.format(new Date());
                String startTime = date;

                // Both strings parse to local midnight, so the difference is a whole number of
                // days in milliseconds.
                long daystart = getCurentMill(startTime) - getCurentMill(currentTime);

                if (daystart > 0) {//开始时间大于当前时间
                    if (!TextUtils.isEmpty(tvEndData.getText().toString())) {//结束日期存在
                        //先要检测开始日期和结束日期先后，如果大于，才设置
                        if (getCurentMill(tvEndData.getText().toString()) - getCurentMill(date) > 0) {//结束日期大于开始日期
                            // A failed check clears the end label, not the start one.
                            if (finishdaynums - startdaynums <= 3) {//日期小于等于3天
                                try {
                                    tvStartData.setText(date);
                                    addvalu_three_two_daynum.setText((getCurentMill(tvEndData.getText().toString().trim()) - getCurentMill(date))
                                            / (24 * 3600 * 1000) + "天");
                                    startdatendatime = TimeDateUtils.stringToLong(date, "yyyy-MM-dd");
                                    culculatePriceOrder();

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                tvEndData.setText("");
                                Toast.makeText(AddValueThreeTwoActivity.this, "置顶日期不能大于三天", Toast.LENGTH_SHORT).show();
                            }
                        } else {//直接赋值开始时间---使用场景  开始时间已经赋值过了，如果需要调整，则直接调整时间
                            // The end exists but is not later, so only the start label and start
                            // time are replaced. The price is not recalculated.
                            try {
                                tvStartData.setText(date);
                                startdatendatime = TimeDateUtils.stringToLong(date, "yyyy-MM-dd");
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                        }

                    } else {//如果结束日期未选择，则直接赋值
                        try {
                            tvStartData.setText(date);
                            startdatendatime = TimeDateUtils.stringToLong(date, "yyyy-MM-dd");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }

                } else {
                    // The chosen date is discarded; the label and the stored start stay as they
                    // were.
                    Toast.makeText(AddValueThreeTwoActivity.this, "开始日期应大于当前日期", Toast.LENGTH_SHORT).show();
                }

            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePicker.show();
    }

    /**
     * 根据传入的日期将其转换为毫秒
     *
     * @param string
     * @return
     */
    public long getCurentMill(String string) {
        // Parses a yyyy-MM-dd string to local-midnight milliseconds. A string that cannot be
        // parsed, such as an empty label, is logged and gives 0.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long timemill = 0;
        try {
            Date date = simpleDateFormat.parse(string);
            timemill = date.getTime();
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return timemill;
    }

    /**
     * Validates in this order: project chosen, some date chosen, payment type chosen, then enough
     * balance. It then submits the order, and on success calls getpay_Type with the current
     * payType.
     */
    private void getDataInfo() {
        if (TextUtils.isEmpty(projectId)) {
            Toast.makeText(AddValueThreeTwoActivity.this, "请选择置顶项目", Toast.LENGTH_LONG).show();
        } else {
            // Refuses only when both times are 0. A range from the calendar always sets both.
            if (startdatendatime == 0 && enddatendatime == 0) {
                Toast.makeText(AddValueThreeTwoActivity.this, "请选择日期", Toast.LENGTH_LONG).show();
            } else if (payType == 0) {
                Toast.makeText(AddValueThreeTwoActivity.this, "请选择支付方式", Toast.LENGTH_LONG).show();

            } else if (balanceFloat != null && payFloat != null && payType == 1 && balanceFloat < payFloat) {
                Toast.makeText(AddValueThreeTwoActivity.this, "余额不足，请充值", Toast.LENGTH_LONG).show();

            } else {
                loadingDialog.show();
                final Map<String, Object> params = new HashMap<String, Object>();
                // Picks up codescope as the sku expression, the same value the price request used.
                skuExpression = codescope;
                params.put("startTime", startdatendatime);//开始时间
                params.put("endTime", enddatendatime);//结束时间
                params.put("isAll", isAll);//全房源
                params.put("no", noProduct);
                params.put("skuExpression", skuExpression);//对应套餐的字段
                params.put("targetIds", projectId);//项目ID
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
                                    // payType is read when the response arrives, so a change made
                                    // while the request was running takes effect. A value of 0
                                    // skips payment.
                                    if (payType != 0) {//成功的提交订单之后，立刻进入支付
                                        getpay_Type(addSubmitOrderBean.getNo(), payType);//调用付款
                                    }
                                    // Recorded after the payment request has been sent.
                                    orderNum = addSubmitOrderBean.getNo();
                                    orderTm = addSubmitOrderBean.getCreateTime();
                                } else {
                                    Toast.makeText(AddValueThreeTwoActivity.this, "返回数据为空", Toast.LENGTH_LONG).show();
                                }
                            } else {
                                Toastutils.showToast(AddValueThreeTwoActivity.this, response.body().getApiResult().getMessage());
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

    /**
     * Builds an Alipay order string from payinit, using fixed placeholder texts when the goods
     * name or description is empty. PayTask.pay blocks until it finishes, so it runs on a new
     * thread and posts the result to mHandler. Nothing happens while payinit is null.
     */
    public void Pay() {
        if (payinit != null) {
            String name = "测试的商品";
            String desc = "该测试商品的详细描述";
            if (!TextUtils.isEmpty(payinit.getGoodsName())) {
                name = payinit.getGoodsName();
            }
            if (!TextUtils.isEmpty(payinit.getGoodsDesc())) {
                desc = payinit.getGoodsDesc();
            }
            final String payInfo = AliUtils.getPayInfo(name, desc, payinit.getAllMoney(), payinit.getOut_trade_no(), notify_url);
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    // 构造PayTask 对象
                    PayTask alipay = new PayTask(AddValueThreeTwoActivity.this);
                    // 调用支付接口，获取支付结果
                    String result = alipay.pay(payInfo, true);

                    // what = 1 selects the payment-result branch in mHandler.
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    /**
     * Created during construction on the main thread, so handleMessage runs on the UI thread and
     * can show dialogs and toasts.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 9000 is the Alipay SDK's success status and 8000 means the result is still
                    // being confirmed. Every other status is reported as a failure.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        final SweetAlertDialog sdialog = new SweetAlertDialog(AddValueThreeTwoActivity.this, SweetAlertDialog.SUCCESS_TYPE);
                        sdialog.setConfirmText("OK")
                                .setTitleText("支付信息")
                                .setContentText("您已成功支付！")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sdialog.dismiss();
                                        // Leaves the screen after the user confirms the success
                                        // dialog.
                                        onBackPressed();
                                        finish();
                                    }
                                })
                                .show();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(AddValueThreeTwoActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(AddValueThreeTwoActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
                // Shows msg.obj in a toast prefixed with the check-result text.
                case 2:
                    Toast.makeText(AddValueThreeTwoActivity.this, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }

    };

    /**
     * Asks the server for the unit price and the bills of the current range, then multiplies both
     * bills by mCount. For example, a required bill of "30" with mCount 2 shows 60.0豆 and stores
     * 60.0 in payFloat.
     */
    private void culculatePriceOrder() {
        // A missing start, end or project means there is nothing to price yet, so no request is
        // sent.
        if (startdatendatime==0||enddatendatime==0||TextUtils.isEmpty(projectId)){
            return;
        }
        skuExpression = codescope;
        Map<String, Object> params = new HashMap<String, Object>();
        // An empty coupon number is sent with every price request.
        params.put("couponNo", "");
        params.put("startTime", startdatendatime);
        params.put("endTime", enddatendatime);
        params.put("skuExpression", skuExpression);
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
                            addvalu_three_two_datetime.setText(addSvCulculatePriceBean.getUnitPrice() + " 豆/天");
                            // Both bills arrive as strings; a value that is not numeric makes
                            // parseDouble throw inside the callback.
                            double sumBill = (Double.parseDouble(addSvCulculatePriceBean.getSumBill())) * mCount;//总金额
                            addvalu_three_two_factmoney.setText(sumBill + "豆");
                            double requirePayBill = (Double.parseDouble(addSvCulculatePriceBean.getRequirePayBill()) * mCount);//实付金额
                            addvalu_three_two_factpay.setText(requirePayBill + "豆");
                            // payFloat keeps the required bill times mCount, and getDataInfo
                            // compares this value with the balance.
                            payFloat = Float.valueOf(addSvCulculatePriceBean.getRequirePayBill()) * mCount;
                        }
                    } else {
                        Toastutils.showToast(AddValueThreeTwoActivity.this, response.body().getApiResult().getMessage());
                    }
                }
            }

            // A failed price request is ignored; the labels and payFloat keep their previous
            // values.
            @Override
            public void onFailure(Throwable t) {

            }
        });
    }
}
