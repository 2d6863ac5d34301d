/*
 * Lets a landlord buy a top-of-channel banner ad slot in the rental channel, from choosing the
 * placement to paying for it. On start it loads the service detail and the carousel images, and on
 * each resume it refreshes the account balance. The first attribute of the detail becomes the
 * placement boards (the five CheckBoxes and the horizontal list) and the second becomes the scope
 * (nationwide or one city). Any change to boards, scope or dates sends a price request built from
 * the shared fields skusBeanList, codescope, startdatendatime and enddatendatime. Submitting
 * checks the choices, creates the order, and then pays for it with the chosen method.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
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
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.MessageEvent;
import com.pelmetro.fangmasterlandlord.views.adapter.AddChannelRecyleAdapter;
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
import com.pelmetro.library.views.widget.FullyLinearLayoutManager;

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
 * 租房频道置顶三天广告页面
 */
public class AddValueThreePubRentCTopActivity extends BaseActivity {
    /**
     * Filled only from the city picker's result (request 987), and sent with the order only when
     * isAll is 0.
     */
    private String cityCode;
    private String cityName;
    private RelativeLayout back;
    private Button btn_applayfor;
    /**
     * addv_threeone_datanum shows the day count, and the price fields show the server's figures
     * with a 豆 suffix.
     */
    private TextView tittle, add_order, addv_threeone_datanum,
            addvalu_three_onerea,
            addvalu_three_twoins,
            tv_put_pingt,//投放平台
            addv_threeone_putplace,
            addvalu_three_three_factpay,//实付费用
            addv_threeone_adseat,//广告位
            addv_threeone_infact_money,//总金额
            addv_threeone_roungprice,//单价
            add_comchoose, tv_balance_money;
    private RelativeLayout addvalu_three_applay_ali_rl, addvalu_three_applay_fang_rl;
    /**
     * The five tab CheckBoxes mirror their checked state into the chooseMore flag of a
     * skusBeanList entry, picked by list index.
     */
    private CheckBox addvalu_three_applay_ali_cb, addvalu_three_applay_fang_cb, tv_fensan, tv_hezu, tv_zhengzu, tv_jizhong, tv_zhibo;

    private TextView addv_threeone_choosetime, addv_threeone_choosetime_end, tv_top_up_fang;

    private int position;//预留参数

    private LinearLayout inclu_put, inclu_chanenl, ll_start;
    private RecyclerView mRecylerView;
    /**
     * skusBeanList holds the SKUs of the first attribute (boards) and skusBeanListTwo those of the
     * second (scope: index 0 backs the country button, index 1 the city button); both stay null
     * until the detail response arrives.
     */
    private List<AddValueBannerDetaileBean.AttributesBean.SkusBean> skusBeanList, skusBeanListTwo;
    private List<AddValueBannerDetaileBean.AttributesBean> attributesBeanList;
    private AddChannelRecyleAdapter adapter;

    private int isAll = 0;//判断是否全国/城市 0:城市   1:全国
    /**
     * skuExpression is "boards;scope", with the chosen board codes joined by commas, e.g. boards X
     * and Y with scope Z give "X,Y;Z"; newcodemodule is codemodule with its trailing comma
     * removed.
     */
    private String skuExpression, newcodemodule;
    private DatePickerDialog datePicker;
    private Calendar calendar;
    /**
     * Epoch milliseconds parsed from yyyy-MM-dd strings; 0 means no date chosen yet, which
     * suppresses pricing and blocks submission, and the end is midnight of the day after the last
     * selected day.
     */
    private long startdatendatime, enddatendatime;
    private int startdaynums, finishdaynums;
    private String indaye, outday;
    /**
     * codemodule is rebuilt from the chooseMore flags by both the price and submit paths;
     * codescope is the code of the selected scope SKU.
     */
    private String codemodule, codescope;

    private AddValueBannerDetaileBean addValueBannerDetaileBean;
    private AddSvCulculatePriceBean addSvCulculatePriceBean;
    private AddSubmitOrderBean addSubmitOrderBean;
    /**
     * balanceFloat comes from getBalance and payFloat from the price response; while either is
     * still null the insufficient-balance check is skipped.
     */
    private Float balanceFloat, payFloat;
    /**
     * Set to 0 whenever no payment checkbox is left checked, and submission refuses to proceed in
     * that state.
     */
    private int payType = 1;//1: 余额支付   2：支付宝支付
    private String noProduct;//传递过来的类型头，详情用到

    /**
     * orderNum and orderTm are stored after the order is created and passed on to the order list
     * once a balance payment succeeds.
     */
    private String orderNum;//订单号
    private long orderTm;//订单时间

    private List<BannerBean> bannerdata;
    private String img_url;

    /**
     * Absolute image URLs, appended once per banner response; initViewPage builds its pages and
     * dots from this list.
     */
    private List<String> imgIdArrayList = new ArrayList<String>();

    private LinearLayout addv_threeone_radiogrop;

    private TextView addv_threeone_radiobtn_country;//全国
    private TextView addv_threeone_radiobtn_city;
    /*轮播图片*/
    private SimpleDraweeView[] mImageViews;
    public ViewPager viewPager;
    /*定义一个LinearLayout，用来显示动态的小圆点*/
    private ViewGroup group;

    /**
     * Index of the dot currently enabled in group; the page listener disables it before enabling
     * the new one.
     */
    private int prousPosition = 0;

    private FrameLayout rl_ad;
    /**
     * Service number from the detail response, sent as "no" in the price request, while the order
     * request sends noProduct instead.
     */
    private String serviceNo;

    @Override
    protected void setContent() {
        // Both extras are read once here; noProduct is then used by the detail request, the
        // calendar screen and the order request.
        setContentView(R.layout.activity_addvalue_three_publicone);

        position = getIntent().getIntExtra("position", 0);
        noProduct = getIntent().getStringExtra("noProduct");
    }

    @Override
    protected void initView() {
        // Binds every view, applies the default selection, then starts the banner and detail
        // requests; both run asynchronously, and pricing only begins after the detail callback
        // fills the SKU lists.
        back = (RelativeLayout) findViewById(R.id.rl_back);
        tittle = (TextView) findViewById(R.id.tv_title);
        tittle.setText("租房频道置顶banner广告位");
        back.setOnClickListener(this);
        add_order = (TextView) findViewById(R.id.tv_contendt);
        add_order.setText("服务说明");
        add_order.setVisibility(View.VISIBLE);
        add_order.setTextColor(getResources().getColor(R.color.blue));

        btn_applayfor = (Button) findViewById(R.id.btn_applayfor);
        addv_threeone_radiogrop = (LinearLayout) findViewById(R.id.addv_threeone_radiogrop);
        addv_threeone_radiobtn_country = (TextView) findViewById(R.id.addv_threeone_radiobtn_country);
        addv_threeone_radiobtn_city = (TextView) findViewById(R.id.addv_threeone_radiobtn_city);

        inclu_put = (LinearLayout) findViewById(R.id.inclu_put);
        inclu_chanenl = (LinearLayout) findViewById(R.id.inclu_chanenl);
        ll_start = (LinearLayout) findViewById(R.id.ll_start);

        // The placement-area block stays hidden and the channel block is shown, since this screen
        // picks boards through the channel tabs.
        inclu_put.setVisibility(View.GONE);
        inclu_chanenl.setVisibility(View.VISIBLE);

        mRecylerView = (RecyclerView) findViewById(R.id.mRecylerView);
        FullyLinearLayoutManager fullyLinearLayoutManager = new FullyLinearLayoutManager(this);
        fullyLinearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        mRecylerView.setLayoutManager(fullyLinearLayoutManager);

        tv_top_up_fang = (TextView) findViewById(R.id.tv_top_up_fang);//充值

        add_comchoose = (TextView) findViewById(R.id.add_comchoose);//请选择添加到哪个频道:
        tv_balance_money = (TextView) findViewById(R.id.tv_balance_money);//****豆
        addvalu_three_twoins = (TextView) findViewById(R.id.addvalu_three_twoins);//推广范围
        addvalu_three_onerea = (TextView) findViewById(R.id.addvalu_three_onerea);//服务内容
        tv_put_pingt = (TextView) findViewById(R.id.tv_put_pingt);
        addv_threeone_putplace = (TextView) findViewById(R.id.addv_threeone_putplace);
        addvalu_three_three_factpay = (TextView) findViewById(R.id.addvalu_three_three_factpay);

        addv_threeone_adseat = (TextView) findViewById(R.id.addv_threeone_adseat);
        addv_threeone_roungprice = (TextView) findViewById(R.id.addv_threeone_roungprice);

        addv_threeone_datanum = (TextView) findViewById(R.id.addv_threeone_datanum);

        addv_threeone_infact_money = (TextView) findViewById(R.id.addv_threeone_infact_money);

        addv_threeone_choosetime = (TextView) findViewById(R.id.addv_threeone_choosetime);
        addv_threeone_choosetime_end = (TextView) findViewById(R.id.addv_threeone_choosetime_end);


        addvalu_three_applay_ali_rl = (RelativeLayout) findViewById(R.id.addvalu_three_applay_ali_rl);
        addvalu_three_applay_fang_rl = (RelativeLayout) findViewById(R.id.addvalu_three_applay_fang_rl);

        addvalu_three_applay_ali_cb = (CheckBox) findViewById(R.id.addvalu_three_applay_ali_cb);
        addvalu_three_applay_fang_cb = (CheckBox) findViewById(R.id.addvalu_three_applay_fang_cb);

        group = (ViewGroup) findViewById(R.id.viewGroup);
        viewPager = (ViewPager) findViewById(R.id.vp_ad);

        rl_ad = (FrameLayout) findViewById(R.id.rl_ad);

        tv_zhengzu = (CheckBox) findViewById(R.id.tv_zhengzu);
        tv_hezu = (CheckBox) findViewById(R.id.tv_hezu);
        tv_fensan = (CheckBox) findViewById(R.id.tv_fensan);
        tv_jizhong = (CheckBox) findViewById(R.id.tv_jizhong);
        tv_zhibo = (CheckBox) findViewById(R.id.tv_zhibo);

        addvalu_three_onerea.setText("服务内容");
        addvalu_three_twoins.setText("推广范围");

        // The first board tab starts checked, matching the detail callback, which marks
        // skusBeanList's first entry as chosen, so the UI and the data start out in agreement.
        tv_zhengzu.setChecked(true);
        tv_zhengzu.setTextColor(getResources().getColor(R.color.blue));
        tv_zhengzu.setBackgroundResource(R.drawable.tab_16);

        inclu_put.setVisibility(View.GONE);
        inclu_chanenl.setVisibility(View.VISIBLE);
        ll_start.setVisibility(View.GONE);

        // Both calls return at once; their callbacks fill views later on the main thread.
        initBanner();

        getDetailinfo();


    }

    @Override
    public void onResume() {
        // Refreshing here on every resume means that returning from the top-up screen opened by
        // tv_top_up_fang shows the new balance.
        super.onResume();
        getBalance();//余额
    }

    @Override
    protected void initAct() {
        // Each clickable view routes into onClick; the fang checkbox also gets a checked-change
        // listener so payType follows its state however it changes.
        btn_applayfor.setOnClickListener(this);
        addv_threeone_choosetime.setOnClickListener(this);
        addv_threeone_choosetime_end.setOnClickListener(this);
        addv_threeone_radiobtn_country.setOnClickListener(this);
        addv_threeone_radiobtn_city.setOnClickListener(this);

        addvalu_three_applay_ali_rl.setOnClickListener(this);
        addvalu_three_applay_fang_rl.setOnClickListener(this);
        addvalu_three_applay_ali_cb.setOnClickListener(this);
        addvalu_three_applay_fang_cb.setOnClickListener(this);

        tv_top_up_fang.setOnClickListener(this);

        tv_zhengzu.setOnClickListener(this);
        tv_hezu.setOnClickListener(this);
        tv_fensan.setOnClickListener(this);
        tv_jizhong.setOnClickListener(this);
        tv_zhibo.setOnClickListener(this);

        add_order.setOnClickListener(this);

        // This also fires when other handlers call setChecked on the fang box, which is why those
        // handlers assign payType afterwards, so that their value wins.
        addvalu_three_applay_fang_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                if (isCheck) {
                    payType = 1;
                } else {
                    payType = 0;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // A shared Intent, used only by the cases that open a screen without extras of their own.
        Intent intent = new Intent();
        switch (v.getId()) {
            // Nationwide scope: restyles both buttons, sets isAll to 1 and takes the first scope
            // SKU's code, but only once the detail has loaded, then reprices.
            case R.id.addv_threeone_radiobtn_country:

                addv_threeone_radiobtn_country.setTextColor(getResources().getColor(R.color.blue));
                addv_threeone_radiobtn_country.setBackgroundResource(R.drawable.text_blue_back_iacon);
                addv_threeone_radiobtn_city.setBackgroundResource(R.drawable.text_grany_background_iacon);
                addv_threeone_radiobtn_city.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));

                if (addValueBannerDetaileBean != null) {
                    isAll = 1;
                    if (1 <= skusBeanListTwo.size()) {
                        codescope = skusBeanListTwo.get(0).getCode();
                    }
                }
                addv_threeone_adseat.setText(addv_threeone_radiobtn_country.getText().toString());

                culculatePriceOrder();//计算实付金额
                break;
            // City scope: selects the second scope SKU's code, shows any previously picked city,
            // reprices with that scope, and then opens the city list for request 987.
            case R.id.addv_threeone_radiobtn_city:
            {
                addv_threeone_radiobtn_country.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));
                addv_threeone_radiobtn_country.setBackgroundResource(R.drawable.text_grany_background_iacon);
                addv_threeone_radiobtn_city.setBackgroundResource(R.drawable.text_blue_back_iacon);
                addv_threeone_radiobtn_city.setTextColor(getResources().getColor(R.color.blue));

                if (addValueBannerDetaileBean != null) {
                    isAll = 0;
                    if (2 <= skusBeanListTwo.size()) {
                        codescope = skusBeanListTwo.get(1).getCode();
                    }
                }

                //写入数值跳转城市列表
                if (!TextUtils.isEmpty(cityName)) {
                    addv_threeone_adseat.setText(cityName);
                }

                culculatePriceOrder();//计算实付金额

                intent.setClass(this, CityListActivity.class);
                intent.putExtra("citys", true);
                // The result handler for 987 updates cityName and cityCode, or falls back to
                // nationwide if no city was ever picked.
                startActivityForResult(intent, 987);
                break;
            }
            // Both date fields open the same calendar screen (request 8866), passing the scope and
            // city so it can work with the current selection.
            case R.id.addv_threeone_choosetime://选择时间
            case R.id.addv_threeone_choosetime_end://选择时间
            {
                Intent intent1 = new Intent(this, MyCalendarActivity.class);
                intent1.putExtra("position", noProduct);
                intent1.putExtra("cityName", cityName);
                intent1.putExtra("isAll", isAll);
                intent1.putExtra("banner", true);
                intent1.putExtra("isThreeOrSeven", MyCalendarActivity.isthree);
                startActivityForResult(intent1, 8866);
                break;
            }

            case R.id.btn_applayfor:
                // Validation, order creation and payment all run from getDataInfo.
                getDataInfo();

                break;
            case R.id.rl_back:
                finish();
                break;

            //================================服务内容点击======================================

            case R.id.tv_zhengzu:
                // A CheckBox has already toggled itself before onClick runs, so isChecked() is the
                // new state, and it is copied into the first board SKU's chooseMore flag.
                if (tv_zhengzu.isChecked()) {
                    tv_zhengzu.setTextColor(getResources().getColor(R.color.blue));
                    tv_zhengzu.setBackgroundResource(R.drawable.tab_16);
                    if (skusBeanList != null && 1 <= skusBeanList.size()) {
                        skusBeanList.get(0).setChooseMore(true);
                    }
                } else {
                    tv_zhengzu.setTextColor(getResources().getColor(R.color.black4));
                    tv_zhengzu.setBackgroundResource(R.drawable.tab_16_gray);
                    if (skusBeanList != null && 1 <= skusBeanList.size()) {
                        skusBeanList.get(0).setChooseMore(false);
                    }
                }

                culculatePriceOrder();//计算实付金额
                break;
            // Same pattern as tv_zhengzu, acting on the second board SKU; the size guard skips the
            // flag when the server returned fewer SKUs.
            case R.id.tv_hezu:
                if (tv_hezu.isChecked()) {
                    tv_hezu.setTextColor(getResources().getColor(R.color.blue));
                    tv_hezu.setBackgroundResource(R.drawable.tab_16);
                    if (skusBeanList != null && 2 <= skusBeanList.size()) {
                        skusBeanList.get(1).setChooseMore(true);
                    }
                } else {
                    tv_hezu.setTextColor(getResources().getColor(R.color.black4));
                    tv_hezu.setBackgroundResource(R.drawable.tab_16_gray);
                    if (skusBeanList != null && 2 <= skusBeanList.size()) {
                        skusBeanList.get(1).setChooseMore(false);
                    }
                }

                culculatePriceOrder();//计算实付金额
                break;
            case R.id.tv_fensan:
                if (tv_fensan.isChecked()) {
                    tv_fensan.setTextColor(getResources().getColor(R.color.blue));
                    tv_fensan.setBackgroundResource(R.drawable.tab_16);
                    if (skusBeanList != null && 3 <= skusBeanList.size()) {
                        skusBeanList.get(2).setChooseMore(true);
                    }
                } else {
                    tv_fensan.setTextColor(getResources().getColor(R.color.black4));
                    tv_fensan.setBackgroundResource(R.drawable.tab_16_gray);
                    if (skusBeanList != null && 3 <= skusBeanList.size()) {
                        skusBeanList.get(2).setChooseMore(false);
                    }
                }

                culculatePriceOrder();//计算实付金额
                break;
            // Same pattern, acting on the third board SKU, which getDetailinfo also uses for this
            // tab's label.
            case R.id.tv_jizhong:
                if (tv_jizhong.isChecked()) {
                    tv_jizhong.setTextColor(getResources().getColor(R.color.blue));
                    tv_jizhong.setBackgroundResource(R.drawable.tab_16);
                    if (skusBeanList != null && 3 <= skusBeanList.size()) {
                        skusBeanList.get(2).setChooseMore(true);
                    }
                } else {
                    tv_jizhong.setTextColor(getResources().getColor(R.color.black4));
                    tv_jizhong.setBackgroundResource(R.drawable.tab_16_gray);
                    if (skusBeanList != null && 3 <= skusBeanList.size()) {
                        skusBeanList.get(2).setChooseMore(false);
                    }
                }

                culculatePriceOrder();//计算实付金额
                break;
            // Same pattern, acting on the fourth board SKU, and only when at least four were
            // returned.
            case R.id.tv_zhibo:
                if (tv_zhibo.isChecked()) {
                    tv_zhibo.setTextColor(getResources().getColor(R.color.blue));
                    tv_zhibo.setBackgroundResource(R.drawable.tab_16);
                    if (skusBeanList != null && 4 <= skusBeanList.size()) {
                        skusBeanList.get(3).setChooseMore(true);
                    }
                } else {
                    tv_zhibo.setTextColor(getResources().getColor(R.color.black4));
                    tv_zhibo.setBackgroundResource(R.drawable.tab_16_gray);
                    if (skusBeanList != null && 4 <= skusBeanList.size()) {
                        skusBeanList.get(3).setChooseMore(false);
                    }
                }

                culculatePriceOrder();//计算实付金额
                break;


            //===============================服务内容点击结束=======================================

            case R.id.addvalu_three_applay_fang_rl:
                // Tapping the row flips the checkbox itself; checking it triggers the change
                // listener (payType 1) and clears the other method, and unchecking leaves no
                // method chosen (payType 0).
                if (addvalu_three_applay_fang_cb.isChecked()) {
                    addvalu_three_applay_fang_cb.setChecked(false);
                    payType = 0;
                } else {
                    addvalu_three_applay_fang_cb.setChecked(true);
                    addvalu_three_applay_ali_cb.setChecked(false);
                    payType = 1;
                }
                break;

            case R.id.tv_top_up_fang://充值
                intent.setClass(this, FMTuiGuangFullActivity.class);
                startActivity(intent);
                break;

            case R.id.addvalu_three_applay_ali_cb:
                // Unchecking the fang box here triggers its listener, which sets payType to 0, so
                // payType is assigned 2 afterwards to override it.
                if (addvalu_three_applay_ali_cb.isChecked()) {
                    addvalu_three_applay_fang_cb.setChecked(false);
                    payType = 2;
                } else {
                    payType = 0;
                }
                break;

            case R.id.addvalu_three_applay_fang_cb:
                // By this point the listener has already set payType from the new state, so all
                // that is left is to keep the two methods mutually exclusive.
                if (addvalu_three_applay_fang_cb.isChecked()) {
                    addvalu_three_applay_ali_cb.setChecked(false);
                }
                break;

            case R.id.addvalu_three_applay_ali_rl:
                // Row version of the box above: setChecked(false) on the fang box runs its
                // listener first, and then payType is set to 2.
                if (addvalu_three_applay_ali_cb.isChecked()) {
                    addvalu_three_applay_ali_cb.setChecked(false);
                    payType = 0;
                } else {
                    addvalu_three_applay_ali_cb.setChecked(true);
                    addvalu_three_applay_fang_cb.setChecked(false);
                    payType = 2;
                }
                break;

            case R.id.tv_contendt:
                // Opens the detail's HTML page with its name as the title; it does nothing before
                // the detail response has arrived.
                if (addValueBannerDetaileBean != null) {
                    intent.setClass(this, AboutUsActivity.class);
                    intent.putExtra("webUrl", addValueBannerDetaileBean.getHtml());
                    intent.putExtra("webtitle", addValueBannerDetaileBean.getName());
                    startActivity(intent);
                }
                break;


            default:
                break;
        }
    }

    //回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on request code: 987 is the city picker, and 8866 is the calendar, whose
        // result code is 6688.
        switch (requestCode) {
            case 987:
                // Only result 54321 is handled; any other result leaves the scope and city
                // unchanged.
                if (resultCode == 54321) {
                    String pickedCity = data.getStringExtra("cityName");
                    if (pickedCity != null) {
                        cityName = pickedCity;
                        cityCode = data.getStringExtra("cityCode");
                        addv_threeone_radiobtn_city.setTextColor(getResources().getColor(R.color.blue));
                        addv_threeone_radiobtn_city.setText(cityName);
                        addv_threeone_adseat.setText(cityName);
                    } else {
                        // With no city returned and the city button still showing its initial
                        // label, nationwide is reapplied (isAll 1, first scope SKU), so the
                        // selection never points at a city that was not chosen.
                        if ("城市".equals(addv_threeone_radiobtn_city.getText().toString())) {
                            addv_threeone_radiobtn_country.setTextColor(getResources().getColor(R.color.blue));
                            addv_threeone_radiobtn_country.setBackgroundResource(R.drawable.text_blue_back_iacon);
                            addv_threeone_radiobtn_city.setBackgroundResource(R.drawable.text_grany_background_iacon);
                            addv_threeone_radiobtn_city.setTextColor(getResources().getColor(R.color.gray_btn_bg_color));

                            if (addValueBannerDetaileBean != null) {
                                isAll = 1;
                                codescope = skusBeanListTwo.get(0).getCode();
                            }

                            addv_threeone_adseat.setText(addv_threeone_radiobtn_country.getText().toString());

                        }
                    }
                    // Repricing runs whether or not a city was returned, so the price always
                    // matches the scope currently held.
                    culculatePriceOrder();//计算实付金额
                }
                break;
            case 8866:
                if (requestCode == 8866 && resultCode == 6688) {
                    try {
                        // The calendar can return both days or just one of them; if it returns
                        // neither, nothing changes.
                        boolean inday_1 = data.hasExtra("inday_1");
                        boolean outday_1 = data.hasExtra("outday_1");

                        if (inday_1 && outday_1) {
                            indaye = data.getStringExtra("inday_1");
                            outday = data.getStringExtra("outday_1");
                            // The two days may come back in either order, so the later one is
                            // treated as the end; e.g. days two apart give 2 × 86,400,000 ms /
                            // 86,400,000 = 2, plus 1 for the inclusive count, so "3天".
                            if (TimeDateUtils.getLongTime(indaye) - TimeDateUtils.getLongTime(outday) > 0) {
                                addv_threeone_choosetime.setText(outday + " 至 " + indaye);
                                addv_threeone_datanum.setText(((getCurentMill(indaye) - getCurentMill(outday)) / (24L * 60L * 60L * 1000L)) + 1 + "天");
                                startdatendatime = TimeDateUtils.stringToLong(outday, "yyyy-MM-dd");
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                // One day is added to the last selected day, and the result is
                                // formatted to yyyy-MM-dd and parsed again, so the end becomes
                                // midnight of the following day, an exclusive bound.
                                long newendTime = TimeDateUtils.getLongTime(indaye) + 60L * 60L * 1000L * 24L;
                                enddatendatime = TimeDateUtils.stringToLong(format.format(newendTime), "yyyy-MM-dd");
                                culculatePriceOrder();//计算实付金额

                            } else {
                                // Mirror of the branch above for when the in-day is not later than
                                // the out-day; equal days give 0 + 1 = "1天".
                                addv_threeone_choosetime.setText(indaye + " 至 " + outday);
                                addv_threeone_datanum.setText(((getCurentMill(outday) - getCurentMill(indaye)) / (24L * 60L * 60L * 1000L)) + 1 + "天");
                                startdatendatime = TimeDateUtils.stringToLong(indaye, "yyyy-MM-dd");
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                long newendTime = TimeDateUtils.getLongTime(outday) + 60L * 60L * 1000L * 24L;
                                enddatendatime = TimeDateUtils.stringToLong(format.format(newendTime), "yyyy-MM-dd");
                                culculatePriceOrder();//计算实付金额
                            }
                        } else {
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                            long newDay;
                            String format1;

                            // A single returned day books one day: start at its midnight and end
                            // at the next day's midnight.
                            if (inday_1) {
                                String inday = data.getStringExtra("inday_1");
                                newDay = TimeDateUtils.getLongTime(inday) + 60L * 60L * 1000L * 24L;
                                format1 = format.format(newDay);

                                addv_threeone_choosetime.setText(inday);
                                addv_threeone_datanum.setText("1天");
                                startdatendatime = TimeDateUtils.stringToLong(inday, "yyyy-MM-dd");
                                enddatendatime = TimeDateUtils.stringToLong(format1, "yyyy-MM-dd");
                                culculatePriceOrder();//计算实付金额
                            }
                            if (outday_1) {
                                String outday = data.getStringExtra("outday_1");
                                newDay = TimeDateUtils.getLongTime(outday) + 60L * 60L * 1000L * 24L;
                                format1 = format.format(newDay);

                                addv_threeone_choosetime.setText(outday);
                                addv_threeone_datanum.setText("1天");
                                startdatendatime = TimeDateUtils.stringToLong(outday, "yyyy-MM-dd");
                                enddatendatime = TimeDateUtils.stringToLong(format1, "yyyy-MM-dd");
                                culculatePriceOrder();//计算实付金额
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * 获取详情
     */
    private void getDetailinfo() {
        // The loading dialog is dismissed in both callbacks, including when the API reports
        // failure.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("no", noProduct);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        Call<ResultBean<AddValueBannerDetaileBean>> call = RestClient.getClient().getserveiceTableDetaile(params);
        call.enqueue(new Callback<ResultBean<AddValueBannerDetaileBean>>() {
            @Override
            public void onResponse(Response<ResultBean<AddValueBannerDetaileBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // A non-2xx response just closes the dialog, with no message shown.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        addValueBannerDetaileBean = response.body().getData();

                        if (addValueBannerDetaileBean != null) {
                            // serviceNo is stored for the price request, and the default ad seat
                            // text shows the country label.
                            serviceNo = addValueBannerDetaileBean.getNo();//服务编号

                            tv_put_pingt.setText(addValueBannerDetaileBean.getName());

                            addv_threeone_adseat.setText(addv_threeone_radiobtn_country.getText().toString());//默认广告位

                            if (addValueBannerDetaileBean.getAttributes() != null) {
                                // Attribute 0 supplies the boards and its name becomes the "请选择…"
                                // prompt, and the first board is marked chosen to match the
                                // pre-checked tab.
                                attributesBeanList = addValueBannerDetaileBean.getAttributes();
                                skusBeanList = attributesBeanList.get(0).getSkus();
                                add_comchoose.setText("请选择" + attributesBeanList.get(0).getAttributeName());

                                //默认选中第一个
                                skusBeanList.get(0).setChooseMore(true);

                                // The adapter is given the same skusBeanList object, so the submit
                                // and price loops read the chooseMore flags on that one list.
                                adapter = new AddChannelRecyleAdapter(AddValueThreePubRentCTopActivity.this, skusBeanList, inclu_chanenl);
                                mRecylerView.setAdapter(adapter);

                                //整租房
                                if (skusBeanList != null && 1 <= skusBeanList.size()) {
                                    tv_zhengzu.setText(skusBeanList.get(0).getName());
                                }
                                //合租房
                                if (skusBeanList != null && 2 <= skusBeanList.size()) {
                                    tv_hezu.setText(skusBeanList.get(1).getName());
                                }
                                //集中式
                                if (skusBeanList != null && 3 <= skusBeanList.size()) {
                                    tv_jizhong.setText(skusBeanList.get(2).getName());
                                }
                                //直播服务
                                if (skusBeanList != null && 4 <= skusBeanList.size()) {
                                    tv_zhibo.setText(skusBeanList.get(3).getName());
                                }

                                //广告地点数据
                                addv_threeone_putplace.setText("请选择" + attributesBeanList.get(1).getAttributeName());
                                skusBeanListTwo = attributesBeanList.get(1).getSkus();

                                codescope = skusBeanListTwo.get(0).getCode();//默认为全国

                                addv_threeone_radiobtn_country.setText(skusBeanListTwo.get(0).getName());
                                addv_threeone_radiobtn_city.setText(skusBeanListTwo.get(1).getName());
                            }

                            // Has no effect until both dates have been chosen, because
                            // culculatePriceOrder returns early while either time is 0.
                            culculatePriceOrder();//计算实付金额

                        } else {
                            Toasty.normal(AddValueThreePubRentCTopActivity.this, "返回数据为空", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toasty.normal(AddValueThreePubRentCTopActivity.this, response.body().getApiResult().getMessage()).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 生成订单
     */
    private void getDataInfo() {
        // Resets the shared codemodule before rebuilding it, so codes from an earlier attempt are
        // not carried over.
        codemodule = "";

        //******************判断投放板块是否未空**********************
        if (skusBeanList != null && skusBeanList.size() > 0) {
            for (int i = 0; i < skusBeanList.size(); i++) {
                if (skusBeanList.get(i).isChooseMore()) {
                    codemodule += skusBeanList.get(i).getCode() + ",";
                }
            }
        }
        // Checks run in a fixed order and only the first failure is shown: boards, then dates,
        // then payment method, then balance.
        if (TextUtils.isEmpty(codemodule)) {
            Toasty.normal(AddValueThreePubRentCTopActivity.this, "请选择投放板块", Toast.LENGTH_LONG).show();
        } else if (startdatendatime == 0 && enddatendatime == 0) {
            Toasty.normal(AddValueThreePubRentCTopActivity.this, "请选择日期", Toast.LENGTH_LONG).show();
        } else if (payType == 0) {
            Toasty.normal(AddValueThreePubRentCTopActivity.this, "请选择支付方式", Toast.LENGTH_LONG).show();
            //余额不足
        } else if (balanceFloat != null && payFloat != null && payType == 1 && balanceFloat < payFloat) {
            Toasty.normal(AddValueThreePubRentCTopActivity.this, "余额不足，请充值", Toast.LENGTH_LONG).show();
        } else {
            if (!TextUtils.isEmpty(codemodule)) {
                // Strips the trailing comma left by the loop, e.g. "X,Y," becomes "X,Y", before
                // the scope is appended after ";".
                codemodule = codemodule.substring(0, codemodule.length() - 1);
            }

            skuExpression = codemodule + ";" + codescope;

            loadingDialog.show();
            Map<String, Object> params = new HashMap<>();

            params.put("startTime", startdatendatime);
            params.put("endTime", enddatendatime);
            // Nationwide orders send isAll="1"; city orders send cityName and cityCode instead.
            if (1 == isAll) {//全国
                params.put("isAll", "1");
            } else {
                params.put("cityName", cityName);
                params.put("cityCode", cityCode);
            }

            params.put("no", noProduct);//产品服务类型

            params.put("skuExpression", skuExpression);//投放板块;推广范围

            params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

            Call<ResultBean<AddSubmitOrderBean>> call = RestClient.getClient().getSubmitOrder(params);
            call.enqueue(new Callback<ResultBean<AddSubmitOrderBean>>() {
                @Override
                public void onResponse(Response<ResultBean<AddSubmitOrderBean>> response, Retrofit retrofit) {
                    loadingDialog.dismiss();
                    if (response.isSuccess()) {


                        if (response.body().getApiResult().isSuccess()) {
                            addSubmitOrderBean = response.body().getData();

                            // Validation has already ruled out payType 0; the payment reply
                            // arrives later through enqueue, by which time orderNum and orderTm
                            // below have been set.
                            if (payType != 0) {//待支付订单
                                getpay_Type(addSubmitOrderBean.getNo(), payType);
                            }
                            orderNum = addSubmitOrderBean.getNo();
                            orderTm = addSubmitOrderBean.getCreateTime();

                        } else {
                            Toastutils.showToast(AddValueThreePubRentCTopActivity.this, response.body().getApiResult().getMessage());
                        }
                    } else {
                        // Non-2xx responses show the HTTP status message.
                        Toastutils.showToast(AddValueThreePubRentCTopActivity.this, response.message());
                    }

                }

                @Override
                public void onFailure(Throwable t) {
                    // A network failure only closes the dialog, and no order number is stored.
                    loadingDialog.dismiss();
                }
            });
        }

    }

    /**
     * 支付
     */
    private void getpay_Type(final String no, int payType) {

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
                        Intent intent = new Intent();
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        if (response.body().getData() != null) {
                            // Balance payment is already complete: an event is posted on EventBus,
                            // then the order list opens with the sign, the order number and the
                            // creation time as yyyy-MM-dd, and this screen closes.
                            if (response.body().getData().getPayType() == 1) {
                                EventBus.getDefault().post(new MessageEvent(1, "main_outhou"));
                                Toasty.normal(AddValueThreePubRentCTopActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                                intent.setClass(AddValueThreePubRentCTopActivity.this, AddValueSVOrderListActivity.class);
                                intent.putExtra("AddSign", response.body().getData().getSign());
                                intent.putExtra("orderNum", orderNum);
                                intent.putExtra("orderTm", format.format(orderTm));
                                startActivity(intent);
                                finish();
                            } else if (response.body().getData().getPayType() == 2) {
                                intent.setClass(AddValueThreePubRentCTopActivity.this, AlipayActivity.class);
                                intent.putExtra("AddSign", response.body().getData().getSign());
                                startActivity(intent);
                                finish();
                            }
                        }
                    } else {
                        // When the payment API fails, the message is shown and the user is sent to
                        // the order list, where the order created just before can be found.
                        Toasty.normal(AddValueThreePubRentCTopActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(AddValueThreePubRentCTopActivity.this, AddValueSVOrderListActivity.class));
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
     * 计算实付金额
     */
    private void culculatePriceOrder() {
        // Does nothing until both dates are set, so changing boards or scope before a date is
        // picked sends no request.
        if (startdatendatime != 0
                && enddatendatime != 0) {
            codemodule = "";

            //******************判断投放板块是否未空**********************
            if (skusBeanList != null && skusBeanList.size() > 0) {
                for (int i = 0; i < skusBeanList.size(); i++) {
                    if (skusBeanList.get(i).isChooseMore()) {
                        codemodule += skusBeanList.get(i).getCode() + ",";
                    }
                }
            }
            // With no board chosen, the three price fields are cleared instead of sending a
            // request with an empty boards part.
            if (TextUtils.isEmpty(codemodule)) {
                //清空价格
                addv_threeone_roungprice.setText("");
                addv_threeone_infact_money.setText("");
                addvalu_three_three_factpay.setText("");
            } else {

                if (!TextUtils.isEmpty(codemodule)) {
                    newcodemodule = codemodule.substring(0, codemodule.length() - 1);
                }

                if (TextUtils.isEmpty(codemodule)) {
                    skuExpression = codescope;
                } else {
                    skuExpression = newcodemodule + ";" + codescope;
                }

                Map<String, Object> params = new HashMap<>();
                // The coupon number is always sent empty, and "no" is serviceNo from the detail
                // response.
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
                                    // Fills the total, the payable amount and the per-day unit
                                    // price, all in 豆.
                                    addv_threeone_infact_money.setText(addSvCulculatePriceBean.getSumBill() + "豆");//总金额
                                    addvalu_three_three_factpay.setText(addSvCulculatePriceBean.getRequirePayBill() + "豆");//实付金额
                                    addv_threeone_roungprice.setText(addSvCulculatePriceBean.getUnitPrice() + "豆/天");//配置价格

                                    // payFloat is the amount getDataInfo compares against
                                    // balanceFloat before a balance payment.
                                    payFloat = Float.valueOf(addSvCulculatePriceBean.getRequirePayBill());

                                }
                            } else {
                                // Only API-level failures show a toast; a non-2xx response is
                                // ignored silently.
                                Toastutils.showToast(AddValueThreePubRentCTopActivity.this, response.body().getApiResult().getMessage());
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
    }

    //获取端外余额
    private void getBalance() {
        Map<String, Object> params = new HashMap<>();
        // Uses the stored TAG preference with no fallback value.
        params.put("tag", PrefUtils.getString("TAG"));
        Call<ResultBean<AdAccountBean>> call = RestClient.getClient().ad_account(params);

        call.enqueue(new Callback<ResultBean<AdAccountBean>>() {
            @Override
            public void onResponse(Response<ResultBean<AdAccountBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // The balance string is shown as is and also parsed to a float for the
                        // insufficient-balance check.
                        String balance = response.body().getData().getAccount().getBalance();
                        balanceFloat = Float.valueOf(balance);

                        tv_balance_money.setText(balance + "豆");
                    } else {
                        Toasty.normal(AddValueThreePubRentCTopActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
     * 获取轮播数据
     */
    private void initBanner() {

        // Requested once from initView with a fixed areaId; the ad frame shows only when the API
        // succeeds and returns a non-null list.
        Map<String, Object> params = new HashMap<>();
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
                        if (bannerdata != null) {
                            // Each relative img_url is turned into an absolute URL by prepending a
                            // fixed host, and the results are appended to imgIdArrayList.
                            for (int i = 0; i < bannerdata.size(); i++) {
                                img_url = "https://oss.rental-app.example" + bannerdata.get(i).getImg_url();
                                imgIdArrayList.add(img_url);
                            }
                            initViewPage();
                        } else {
                            rl_ad.setVisibility(View.GONE);
                        }
                    } else {
                        Toasty.normal(AddValueThreePubRentCTopActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        rl_ad.setVisibility(View.GONE);
                    }
                } else {
                    rl_ad.setVisibility(View.GONE);
                    Log.e("info", "解析错了====");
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
     * A single image hides the dots; two images become four alternating pages with only two dots;
     * any other count gets one page and one dot per image. An empty list creates no pages or dots,
     * and the child-count guard below then skips enabling a dot.
     */
    private void initViewPage() {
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

                // i % 2 alternates the two URLs, so pages 0 to 3 show images 0, 1, 0, 1.
                imageView.setImageURI(Uri.parse(imgIdArrayList.get(i % 2)));
            } else {
                imageView.setImageURI(Uri.parse(imgIdArrayList.get(i)));
            }

            // For two images the dots are added in the separate loop below, so there are two dots
            // rather than four.
            if (imgIdArrayList.size() != 2) {
                //为小圆点的LinearLayout添加View
                View v = new View(this);
                v.setBackgroundResource(R.drawable.page_indicator_focused);
                // Each dot is 15×15 px, and every dot after the first has a 5 px left margin.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
                if (i != 0) {
                    params.leftMargin = 5;
                }
                //设置小圆点的宽和高
                v.setLayoutParams(params);
                //把小圆点都设置为不可用
                v.setEnabled(false);
                //给LinearLayout添加小圆点
                group.addView(v);
            }
        }

        if (imgIdArrayList.size() == 2) {
            for (int i = 0; i < imgIdArrayList.size(); i++) {
                View v = new View(this);
                v.setBackgroundResource(R.drawable.page_indicator_focused);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
                if (i != 0) {
                    params.leftMargin = 5;
                }
                //设置小圆点的宽和高
                v.setLayoutParams(params);
                //把小圆点都设置为不可用
                v.setEnabled(false);
                //给LinearLayout添加小圆点
                group.addView(v);
            }
        }
        // Dots start disabled and the first one is enabled, which marks page 0.
        prousPosition = 0;
        if (group.getChildCount() > 0) {
            group.getChildAt(prousPosition).setEnabled(true);
        }

        HomePageVPAdapter myPagerAdapter = new HomePageVPAdapter(this, mImageViews, bannerdata);
        viewPager.setAdapter(myPagerAdapter);

        // Starting at a multiple of the page count keeps position % length at 0, e.g. 3 images
        // start at 300000 and 300000 % 3 = 0, so the first image and the first dot line up.
        if (imgIdArrayList.size() > 2) {
            viewPager.setCurrentItem(mImageViews.length * 100000);
        } else if (imgIdArrayList.size() == 2) {
            viewPager.setCurrentItem(mImageViews.length * 100000);
        } else if (imgIdArrayList.size() == 1) {
            viewPager.setCurrentItem(0);
        }
        /*添加轮播监听*/
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Maps the page position back to a dot: with more than two images it is position %
                // count; with two, the four pages give 4 / 2 = 2 dots, e.g. position 400001 % 2 =
                // 1 selects the second dot.
                if (imgIdArrayList.size() > 2) {
                    int i = position % (mImageViews.length);//设置小圆点与图片同时轮播

                    group.getChildAt(prousPosition).setEnabled(false);
                    group.getChildAt(i).setEnabled(true);

                    prousPosition = i;
                } else if (imgIdArrayList.size() == 2) {
                    int i = position % (mImageViews.length / 2);//设置小圆点与图片同时轮播

                    group.getChildAt(prousPosition).setEnabled(false);
                    group.getChildAt(i).setEnabled(true);

                    prousPosition = i;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
    }

    private void getstartday() {
        if (datePicker != null) {
            datePicker.dismiss();
        }
        datePicker = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        String mon = "";
                        String day = "";

                        if (monthOfYear + 1 <= 9) {
                            mon = "0" + (monthOfYear + 1);
                        } else {
                            mon = (monthOfYear + 1) + "";
                        }
                        if (dayOfMonth <= 9) {
                            day = "0" + (dayOfMonth);
                        } else {
                            day = (dayOfMonth) + "";
                        }
                        String date = year + "-" + mon + "-" + day;

                        startdaynums = dayOfMonth;

                        if ((getCurentMill(date) - getCurentMill(new SimpleDateFormat("yyyy-MM-dd").format(new Date()))) > 0) {
                            if (!TextUtils.isEmpty(addv_threeone_choosetime_end.getText().toString())) {
                                if ((getCurentMill(addv_threeone_choosetime_end.getText().toString()) - getCurentMill(date)) > 0) {
                                    //结束日期和开始日期不能相差3天以上
                                    if ((finishdaynums - startdaynums) <= 3) {
                                        try {
                                            addv_threeone_choosetime.setText(date);
                                            addv_threeone_datanum.setText(((getCurentMill(addv_threeone_choosetime_end.getText().toString().trim()) - getCurentMill(date)) / (24L * 60L * 60L * 1000L)) + "天");
                                            startdatendatime = TimeDateUtils.stringToLong(date, "yyyy-MM-dd");
                                            culculatePriceOrder();//计算实付金额
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        //清空结束日期
                                        addv_threeone_choosetime_end.setText("");
                                        Toasty.normal(AddValueThreePubRentCTopActivity.this, "置顶日期不能大于三天", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    try {
                                        startdatendatime = TimeDateUtils.stringToLong(date, "yyyy-MM-dd");//要传递的时间
                                        addv_threeone_choosetime.setText(date);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                try {
                                    addv_threeone_choosetime.setText(date);
                                    startdatendatime = TimeDateUtils.stringToLong(date, "yyyy-MM-dd");//要传递的时间
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            Toasty.normal(AddValueThreePubRentCTopActivity.this, "开始日期应大于当前日期", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePicker.show();
    }

    private void getfinishdaynum() {
        if (datePicker != null) {
            datePicker.dismiss();
        }
        datePicker = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        String mon = "";
                        String day = "";
                        if (monthOfYear + 1 <= 9) {
                            mon = "0" + (monthOfYear + 1);
                        } else {
                            mon = (monthOfYear + 1) + "";
                        }
                        if (dayOfMonth <= 9) {
                            day = "0" + (dayOfMonth);
                        } else {
                            day = (dayOfMonth) + "";
                        }
                        String date = year + "-" + mon + "-" + day;

                        finishdaynums = dayOfMonth;
                        if ((getCurentMill(date) - getCurentMill(addv_threeone_choosetime.getText().toString())) > 0) {
                            //结束日期和开始日期不能相差3天以上
                            if ((finishdaynums - startdaynums) <= 3) {
                                try {
                                    addv_threeone_choosetime_end.setText(date);
                                    addv_threeone_datanum.setText((getCurentMill(date) - getCurentMill(addv_threeone_choosetime.getText().toString())) / (24L * 60L * 60L * 1000L) + "");
                                    enddatendatime = TimeDateUtils.stringToLong(date, "yyyy-MM-dd");//要传递的时间

                                    culculatePriceOrder();//计算实付金额
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                //清空
                                addv_threeone_choosetime_end.setText("");
                                Toasty.normal(AddValueThreePubRentCTopActivity.this, "置顶日期不能大于三天", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            addv_threeone_choosetime_end.setText("");
                            Toasty.normal(AddValueThreePubRentCTopActivity.this, "结束日期应大于开始日期", Toast.LENGTH_SHORT).show();
                        }

                    }
                }, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePicker.show();
    }

    @Override
    protected void initNet() {

    }

    /**
     * Parses a yyyy-MM-dd string to midnight epoch milliseconds in the default time zone; on a
     * ParseException it returns 0, which callers then use in day-count arithmetic.
     */
    public long getCurentMill(String string) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        long millionSeconds = 0;
        try {
            millionSeconds = format.parse(string).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return millionSeconds;
    }

    //生成订单后，如果未支付，转支付页面，提供二次重新支付
    private void getorderRepay() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();

        params.put("orderNo", "");

        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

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
