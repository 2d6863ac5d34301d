/*
 * Runs the form for entering or editing a whole-unit rental listing, then submits it in one
 * request. initView reads the launch extras, initAct wires the click handlers and text watchers,
 * and initNet loads the option lists and, when a house id is given, the saved listing into the
 * form. Pickers and child screens write their results into fields on this activity;
 * onActivityResult copies the child results back by request code. save() checks those fields in a
 * fixed order, turns them into one flat parameter map, and sends them to RestClient.pubHouse. A
 * successful response sends the user on to the premium screen, the bounty screen, or a follow-up
 * dialog.
 */
package com.pelmetro.fangmasterlandlord.views.activity.issueHouse;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.MainActivity;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.ApartBinnerBean;
import com.pelmetro.fangmasterlandlord.utils.FullyGridLayoutManager;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.VideoFirstImagUtils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.AddValueThreeThreeActivity;
import com.pelmetro.fangmasterlandlord.views.activity.AskTakePhotoActivity;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.VideoUploadActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.NormalHouseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.adapter.MyViewPagerAdapter;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMImageSelectActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofish.FishHouManageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofish.FishOpenActivity;
import com.pelmetro.fangmasterlandlord.views.activity.shangjin.PubShangjinActivity;
import com.pelmetro.fangmasterlandlord.views.activity.watermeter.MeterDifferentActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.CoummunityListBean;
import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.bean.FMHouseMoreInfoBean;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.bean.OtherCashBean;
import com.pelmetro.library.bean.PubInitBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.PubHouseBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.view.IosDialog;
import com.pelmetro.library.views.view.OnIOSDialogItemClickListner;
import com.pelmetro.library.views.view.SheetItem;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;
import com.zalbenex.videoselect.VideoNewActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 发布整租房源
 */

public class FMPubZzActivity extends BaseActivity implements OnIOSDialogItemClickListner {
    /**
     * Request code for the video upload screen. videoBroadcastReceiver starts VideoUploadActivity
     * with it, and the VIDEO_REQUEST branch of onActivityResult reads the uploaded path back.
     */
    public static final int VIDEO_REQUEST = 2225;//视频请求码
    /**
     * Static handle assigned in setContent, so it points at the most recently created instance of
     * this screen.
     */
    public static FMPubZzActivity istans = null;
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.mVp)
    ViewPager mMVp;
    @Bind(R.id.vp_flag)
    TextView mVpFlag;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.tv_1)
    TextView mTv1;
    @Bind(R.id.tv_2)
    TextView mTv2;
    @Bind(R.id.take_photo)
    TextView mTakePhoto;
    @Bind(R.id.tv_fouce)
    TextView mTvFouce;
    @Bind(R.id.take_photo_two)
    TextView mTakePhotoTwo;
    @Bind(R.id.not_rent)
    TextView mNotRent;
    @Bind(R.id.yes_rent)
    TextView mYesRent;
    @Bind(R.id.ll_jpf)
    LinearLayout mLlJpf;
    @Bind(R.id.item_1)
    TextView mItem1;
    @Bind(R.id.ll_hx)
    LinearLayout mLlHx;
    @Bind(R.id.item_2)
    TextView mItem2;
    @Bind(R.id.tv_hx)
    TextView mTvHx;
    @Bind(R.id.house_area_number)
    EditText mHouseAreaNumber;
    @Bind(R.id.tv_cx_zx)
    TextView mTvCxZx;
    @Bind(R.id.ll_cx_zx)
    LinearLayout mLlCxZx;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.check_jp)
    CheckBox mCheckJp;
    @Bind(R.id.iv_jingpin)
    ImageView mIvJingpin;
    @Bind(R.id.rl_jinpin_tiel)
    RelativeLayout mRlJinpinTiel;
    @Bind(R.id.pub_shangjin)
    CheckBox mPubShangjin;
    @Bind(R.id.shang_tv)
    TextView mShangTv;
    @Bind(R.id.pubzz)
    TextView mPubzz;
    @Bind(R.id.ll_jinpin_click)
    LinearLayout mLlJinpinClick;
    @Bind(R.id.tablet_number)
    EditText mTabletNumber;
    @Bind(R.id.ll_stay_date)
    LinearLayout mLlStayDate;
    @Bind(R.id.tv_eposit)
    TextView mTvEposit;
    @Bind(R.id.features)
    TextView mFeatures;
    @Bind(R.id.tv_desc)
    TextView mTvDesc;
    @Bind(R.id.floor_num)
    TextView mFloorNum;
    @Bind(R.id.ll_floor)
    LinearLayout mLlFloor;
    @Bind(R.id.pay_type)
    TextView mPayType;
    @Bind(R.id.ll_pay_type)
    LinearLayout mLlPayType;
    @Bind(R.id.house_rents_deposit)
    EditText mHouseRentsDeposit;
    @Bind(R.id.house_stay_date)
    TextView mHouseStayDate;
    @Bind(R.id.building_no)
    EditText mBuildingNo;
    @Bind(R.id.unit_no)
    EditText mUnitNo;
    @Bind(R.id.publish_next_instructthree)
    TextView mPublishNextInstructthree;
    @Bind(R.id.mrv)
    RecyclerView mMrv;
    @Bind(R.id.ts_rv)
    RecyclerView mTsRv;
    @Bind(R.id.rl_fm_more_info)
    RelativeLayout mRlFmMoreInfo;
    @Bind(R.id.public_config)
    TextView mPublicConfig;
    @Bind(R.id.tv_housepic_original)
    TextView mTvHousepicOriginal;
    @Bind(R.id.tv_moreinfo)
    TextView mTvMoreinfo;
    @Bind(R.id.tv_real_estate)
    TextView tvRealEstate;
    @Bind(R.id.rl_real_estate)
    RelativeLayout rlRealEstate;
    private ImageView img_start;
    private VideoView videoview;
    private List<String> decorateList = null;
    private List<String> shi_list;//室的数据源
    private List<String> ting_list;//厅的数据源
    private List<String> wei_list;//卫生间的数据源
    /**
     * Tells the one shared picker callback how to read its three indices: 0 room layout, 1 floor,
     * 2 orientation and decoration, 3 deposit and payment. Each click handler sets this before it
     * calls show(), so it must be set first or the picked indices are read as the wrong kind of
     * value.
     */
    private int selectType = 0;//用来判断选择的哪个条目
    /**
     * One picker instance serves all four choices; each click handler reloads its columns with
     * setNPicker before showing it.
     */
    private OptionsPickerView pvNoLinkOptions;//复杂的多级选择器
    /**
     * Picked counts of bedrooms, living rooms and bathrooms, sent as fb_shi, fb_ting and fb_wei.
     * They are replaced by the saved values when editing.
     */
    private int shiStr = 1;//选择室
    private int tingStr = 1;//选择厅
    private int weiStr = 1;//选择卫
    private TimePickerView pvCustomTime;//自定义控制显示Item时间的 View
    private Intent mIntent;
    private String lat;
    private String lon;
    private String mFb_zone;
    private String mFb_snippet;
    private String uriImage = "";
    /**
     * Listing media shown in the pager: image paths and at most one video path ending in .mp4.
     * setIamge renders it, getImageUrl serialises only the images, and result codes 1014 and
     * VIDEO_REQUEST replace its whole contents.
     */
    private List<ApartBinnerBean> pictures = new ArrayList<>();//接收拍照或则相册选择的图片
    private PubInitBean data;
    private InputMethodManager manager;
    /**
     * Decoration id sent as fb_decoration. save() needs both this and faceId to be non-empty;
     * faceId has no default, so the orientation must be picked or loaded before the form can be
     * submitted.
     */
    private String decorationId = "72";//室内装修id
    private String faceId;//朝向id
    private String zxContendt;//室内装修内容
    private String cxContendt;//朝向内容
    /**
     * Starts unset and is sent as is on the first publish. After a successful publish it is
     * replaced with the token from the response.
     */
    private String token; // token
    private List<String> cxtypeList = null;
    private List<PubInitBean.ListItem> cx_list;
    private List<PubInitBean.ListItem> zhx_list;
    private SweetAlertDialog sweetAlertDialog1;
    private boolean isModify;//判断来源
    private int houseId;
    private List<PubInitBean.ListItem> tsList = new ArrayList<>();
    /**
     * Ids of the chosen features, each followed by a comma, for example "3,7,". save() drops the
     * final comma before it sends the list.
     */
    private String tsStr = "";
    /**
     * The defaults preselect picker index 2 ("付三") for payment and index 1 ("押一") for deposit.
     * payTypeId is stored as picker index plus one, and depositTypeId as the picker index itself.
     */
    private int payTypeId = 3;
    private int depositTypeId = 1;
    private List<String> desopitList;
    private List<String> payList;
    /**
     * The last rent that parsed from the rent input. save() sends this value and the deposit
     * derived from it; it does not parse the text again.
     */
    private double mEditDoubleRent;//租金
    /**
     * Comma-terminated id lists of the chosen furniture, appliances and other items. getConfig
     * rebuilds these three strings and getNewConfig rebuilds the three "New" strings below each
     * time it runs.
     */
    private String jjStr = "";
    private String jdStr = "";
    private String qtStr = "";
    private String jjNewStr = "";
    private String jdNewStr = "";
    private String qtNewStr = "";

    private List<PubInitBean.ListItem> commonuList;
    /**
     * True while the premium-listing panel is collapsed; each tap on its header flips this flag,
     * the panel visibility and the arrow icon.
     */
    private boolean jinpinCLick = true;
    /**
     * Picker index of the current floor. The default 3 points at "在1层", because indices 0 to 2
     * hold floors -3 to -1.
     */
    private int mFloorSelct = 3;
    private List<String> floorNumList;
    private List<String> allFloorNumList;
    private List<String> elevatorList;
    /**
     * Elevator picker index: 0 means "有电梯" and 1 means "无电梯". save() turns it back into
     * hasElevator "1" or "0".
     */
    private int mFlagelevator;
    /**
     * Real total floor count and real current floor, which can be negative for basements. These
     * are sent as-is and compared in save().
     */
    private int mFloorAllnumFlag;
    private int mFlootNumFlag;
    /**
     * Cost periods edited on the more-info screen. Element 0 also carries the three manager ids
     * that save() sends.
     */
    private List<FMHouseMoreInfoBean> mMoreinfoListbean = new ArrayList<>();

    private String mToken;
    private String mStrDesc;
    private int mCommunityId;
    private IntentBean comonBean;
    private PublicTitleDialog mCommonDialog;
    private IosDialog iosDialog;
    private CommonAdapter mCommonAdapter;
    /**
     * Label text from the last getConfig result, kept so a returned config screen can join it in
     * front of the new-item labels.
     */
    private String mConfigStr = "";
    /**
     * Two sets of three category lists, existing and new, passed to the config screen and read
     * back from it. Items with savestatus 1 count as chosen.
     */
    private IntentBean configBean;
    private IntentBean configNewBean;
    /**
     * Extra sign items such as other charges. They come from the server or the more-info screen
     * and are sent as indexed fmHouseSignItemList entries.
     */
    private List<OtherCashBean> listother = new ArrayList<>();
    /**
     * Paths of the original house pictures, shown in the three-column grid and sent comma-joined
     * as beforeDecorationRes.
     */
    private List<String> originallist = new ArrayList<>();
    private String originalPicStr = "";//原始房源图
    private String new_province_name;
    private String new_city_name;
    private String new_street_name;
    private String new_area_name;
    private String new_province_code;
    private String new_city_code;
    private String new_street_code;
    private String new_area_code;
    /**
     * Above zero once the listing has a contract. This hides the photo actions, locks building,
     * unit and area, and lets back close the screen without the discard prompt.
     */
    private int contractId;
    private String resVideo;
    private String resCover;//封面图路径
    private ResultBean<PubInitBean> pusultBean;
    private String videoPath;//本地视频路径
    private String videoPath_host;
    /**
     * Server path of the uploaded video. It is empty when there is none; it decides whether a new
     * recording first asks to overwrite, and it is sent as both fb_video and fb_video_image.
     */
    private String fb_video = "";//传参

    private List<PubInitBean.XianYuTitleListBean> xianYuTitleList;
    private String xianyuTitle;
    private List<PubInitBean.PaySignBean> mPaySign;

    /**
     * Property certificate fields. They are loaded when editing or filled from the certificate
     * screen, and sent only when set.
     */
    private int houseCertificates;
    private String houseIdCard;
    private String houseOwnerIdCard;
    private String houseVerificationCode;


    @Override
    protected void setContent() {
        // Pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.fm_pub_zz_house);
        ButterKnife.bind(this);
        istans = this;
    }

    @Override
    protected void initView() {
        // Edit mode depends only on whether the extra is present, not on its value; a houseId of 0
        // means a new listing.
        isModify = getIntent().hasExtra("isModify");
        houseId = getIntent().getIntExtra("houseId", 0);
        int rentalStatus = getIntent().getIntExtra("rentalStatus", 0);
        // A house launched with status 2 keeps its rented/not-rented choice fixed, because both
        // toggles are disabled.
        if (2 == rentalStatus) {
            mYesRent.setEnabled(false);
            mNotRent.setEnabled(false);
        }
        CoummunityListBean communityInfo = (CoummunityListBean) getIntent().getSerializableExtra("communityInfo");
        if (null != communityInfo) {
            new_province_name = communityInfo.getNewProvinceName();
            new_city_name = communityInfo.getNewCityName();
            new_street_name = communityInfo.getNewDistrictName();
            new_area_name = communityInfo.getNewAreaName();
            new_province_code = communityInfo.getNewProvinceCode();
            new_city_code = communityInfo.getNewCityCode();
            new_street_code = communityInfo.getNewDistrictCode();
            new_area_code = communityInfo.getNewAreaCode();
            // Location is "longitude,latitude"; for example "104.06,30.67" gives lon "104.06" and
            // lat "30.67".
            if (!TextUtils.isEmpty(communityInfo.getLocation())) {
                lat = communityInfo.getLocation().split(",")[1];
                lon = communityInfo.getLocation().split(",")[0];
            }
            mFb_zone = communityInfo.getCommunity();
            mFb_snippet = communityInfo.getAddress();
            mCommunityId = communityInfo.getId();

            //根据城市判断是否显示房产证模块
            if (new_city_name.equals("成都")) {
                rlRealEstate.setVisibility(View.VISIBLE);
            }
        }

        // New listings relabel the top-right action as a photo appointment and colour it.
        if (!isModify) {
            mTvContent.setText("预约拍照");
            mTvContent.setTextColor(getResources().getColor(R.color.color_6d70ff));
        }

        //编辑来源与房态ui变化
        mTvTittle.setText(isModify ? "编辑房间信息" : "录入整租");
        //初始化集合
        decorateList = new ArrayList<>();
        //初始化几室几厅几卫
        initFuXing();
        //初始化时间
        initTimePicker();
        //设置默认时间
        mHouseStayDate.setText(MyTimeUtils.fromatTime(System.currentTimeMillis()));

        //初始化
        comonBean = new IntentBean<>();
        // Kept for hideKeyboard, which does nothing while this is null.
        manager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
        cxtypeList = new ArrayList<>();
        //初始化bean
        configBean = new IntentBean<>();
        configNewBean = new IntentBean<>();

        // Without this sub-account permission the whole more-info block is hidden, so cost periods
        // and managers cannot be edited here.
        if (!SystemUtil.getPermissionInfo("house:cost:set")) {
            mRlFmMoreInfo.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initAct() {
        mBack.setOnClickListener(this);
        mTvContent.setOnClickListener(this);
        mTakePhoto.setOnClickListener(this);
        mYesRent.setOnClickListener(this);
        mNotRent.setOnClickListener(this);
        mLlHx.setOnClickListener(this);
        mLlFloor.setOnClickListener(this);
        mPublicConfig.setOnClickListener(this);
        mPubzz.setOnClickListener(this);
        mFeatures.setOnClickListener(this);
        mLlCxZx.setOnClickListener(this);
        mLlPayType.setOnClickListener(this);
        mLlStayDate.setOnClickListener(this);
        mTvDesc.setOnClickListener(this);
        mRlJinpinTiel.setOnClickListener(this);
        mTvHousepicOriginal.setOnClickListener(this);
        mTvMoreinfo.setOnClickListener(this);
        rlRealEstate.setOnClickListener(this);

        // New entries start as not rented, a house launched as rented (2) as rented. save() sends
        // rentalStatus 1 unless "yes" is selected.
        mYesRent.setSelected(2 == getIntent().getIntExtra("rentalStatus", 0));
        mNotRent.setSelected(!mYesRent.isSelected());

        //租金EditText事件监听
        mHouseRentsDeposit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //小数点后两位
                if (!TextUtils.isEmpty(s.toString())) {
                    // Keeps at most two decimals: typing "12.345" puts "12.34" back and moves the
                    // cursor to the end. The setText runs this watcher again with the shorter
                    // text.
                    if (s.toString().contains(".") && (s.length() - 1 - s.toString().indexOf(".") > 2)) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        mHouseRentsDeposit.setText(s);
                        mHouseRentsDeposit.setSelection(s.length());
                    }

                    // A leading zero may only be followed by a point: "05" is cut back to "0",
                    // while "0.5" is kept.
                    if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            mHouseRentsDeposit.setText(s.subSequence(0, 1));
                            mHouseRentsDeposit.setSelection(1);
                        } else {
                            // A four-character value such as "0.00" falls below 0.01 and is raised
                            // to "0.01".
                            if (s.toString().length() == 4) {
                                if (Double.valueOf(s.toString()) < 0.01) {
                                    Toast.makeText(FMPubZzActivity.this, "最小为0.01", Toast.LENGTH_SHORT).show();
                                    mHouseRentsDeposit.setText("0.01");
                                    mHouseRentsDeposit.setSelection(mHouseRentsDeposit.getText().toString().trim().length());
                                }
                            }
                        }
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString();
                if (!TextUtils.isEmpty(s1)) {
                    // Every change re-parses the rent and shows the deposit as rent times the
                    // deposit multiplier. For example 2500 with "押二" (2) shows "/5000" as
                    // formatted by StringUtil.doubleTrans; clearing the field hides the deposit.
                    mEditDoubleRent = Double.parseDouble(s1);

                    if (depositTypeId == 0) {
                        mTvEposit.setVisibility(View.VISIBLE);
                        mTvEposit.setText("/0");
                    } else {
                        mTvEposit.setVisibility(View.VISIBLE);
                        mTvEposit.setText("/" + StringUtil.doubleTrans(mEditDoubleRent * depositTypeId));
                    }

                } else {
                    mTvEposit.setVisibility(View.GONE);
                }
            }
        });

        mHouseAreaNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The dot in the pattern matches any single character, so any text of one or more
                // digits plus one more character matches. For example, "12." caps the field at 5
                // characters, which allows "12.34".
                String regex = "^\\d+.$";
                Pattern pattern = Pattern.compile(regex);
                Matcher matcher = pattern.matcher(charSequence);
                if (matcher.matches()) {
                    mHouseAreaNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(charSequence.length() + 2)});
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //精品房和赏金的CheckBox互斥
        mCheckJp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking either box leaves the other alone, so both may be unchecked; save()
                // then takes neither the premium route nor the bounty route.
                if (isChecked) {
                    mPubShangjin.setChecked(false);
                }
            }
        });
        mPubShangjin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCheckJp.setChecked(false);
                }
            }
        });

        initOriginalHousePic();
    }

    private void initOriginalHousePic() {
        // Three-column grid for the original pictures. Each cell shows a delete control that
        // removes the entry at the position it was bound with and refreshes the grid.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mMrv.setLayoutManager(manager);
        mCommonAdapter = new CommonAdapter<String>(this, R.layout.gv_filter_image_clean, originallist) {
            @Override
            protected void convert(ViewHolder helper, final String imgUrl, final int position) {
                SimpleDraweeView fiv = helper.getView(R.id.fiv);
                LinearLayout ll_del = helper.getView(R.id.ll_del);
                // Stored paths are relative; a fixed host prefix is added before loading.
                fiv.setImageURI(Uri.parse("https://oss.example" + imgUrl));
                ll_del.setVisibility(View.VISIBLE);
                ll_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        originallist.remove(position);
                        mCommonAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        mMrv.setAdapter(mCommonAdapter);
    }


    private void initFuXing() {
        // Index order matters: 0 is read as having an elevator everywhere mFlagelevator is used.
        elevatorList = new ArrayList<>();
        elevatorList.add("有电梯");
        elevatorList.add("无电梯");

        // The index of each deposit entry is its rent multiplier: "押零" is 0 and "押三" is 3.
        desopitList = new ArrayList<>();
        desopitList.add("押零");
        desopitList.add("押一");
        desopitList.add("押二");
        desopitList.add("押三");

        // payTypeId is the index plus one, so the last two entries "付十八" and "付二十四" give 13 and
        // 14.
        payList = new ArrayList<>();
        payList.add("付一");
        payList.add("付二");
        payList.add("付三");
        payList.add("付四");
        payList.add("付五");
        payList.add("付六");
        payList.add("付七");
        payList.add("付八");
        payList.add("付九");
        payList.add("付十");
        payList.add("付十一");
        payList.add("付十二");
        payList.add("付十八");
        payList.add("付二十四");

        floorNumList = new ArrayList<>();
        allFloorNumList = new ArrayList<>();
        // From -3 to 99 without 0: floorNumList holds 102 entries, -3 to -1 and then 1 to 99, and
        // allFloorNumList holds totals 1 to 99.
        for (int i = -3; i < 100; i++) {
            if (i != 0) {
                floorNumList.add("在" + i + "层");
            }

            if (i >= 1) {
                allFloorNumList.add("共" + i + "层");
            }

        }


        shi_list = new ArrayList<>();
        ting_list = new ArrayList<>();
        wei_list = new ArrayList<>();
        // Bedrooms run from 1 to 8, while living rooms and bathrooms run from 0 to 8, so only the
        // bedroom index needs an offset.
        for (int i = 0; i < 9; i++) {
            if (i != 0) {
                shi_list.add(i + "室");
            }
            ting_list.add(i + "厅");
            wei_list.add(i + "卫");
        }
        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (selectType == 0) {
                    // The bedroom column starts at 1, so the index is shifted: picking indices 1,
                    // 1, 0 gives "2室1厅0卫".
                    shiStr = options1 + 1;
                    tingStr = options2;
                    weiStr = options3;
                    mTvHx.setText(shiStr + "室" + tingStr + "厅" + weiStr + "卫");
                } else if (selectType == 1) {
                    mFlagelevator = options1;
                    mFloorSelct = options2;
                    // Turns a picker index into a real floor: indices 0 to 2 give -3 to -1, and
                    // index 5 gives 3. The total is the index plus one.
                    if (options2 < 3) {
                        mFlootNumFlag = options2 - 3;
                    } else {
                        mFlootNumFlag = options2 - 2;
                    }
                    mFloorAllnumFlag = options3 + 1;

                    // The fields are already updated when the floor is above the total, for
                    // example floor 12 of 10. Only the label is left unchanged, and save() rejects
                    // the pair later.
                    if (mFlootNumFlag > mFloorAllnumFlag) {
                        Toasty.normal(FMPubZzActivity.this, "楼层数输入有误", Toast.LENGTH_LONG).show();
                    } else {
                        mFloorNum.setText(elevatorList.get(options1) + "/" + floorNumList.get(options2) + "、" + allFloorNumList.get(options3));
                    }
                } else if (selectType == 2) {
                    // The first column indexes cx_list and the second indexes zhx_list, because
                    // cxtypeList and decorateList were filled from them in the same order.
                    faceId = cx_list.get(options1).id;
                    cxContendt = cx_list.get(options1).getContendt();
                    zxContendt = zhx_list.get(options2).getContendt();
                    decorationId = zhx_list.get(options2).getId();
                    if (!TextUtils.isEmpty(zxContendt) && !TextUtils.isEmpty(cxContendt)) {
                        mTvCxZx.setText(cxContendt + "/" + zxContendt);
                    }
                } else if (selectType == 3) {//付租方式
                    String dsepits = desopitList.get(options1);
                    String paytyps = payList.get(options2);
                    // The deposit index is stored as the multiplier itself, and the payment code
                    // is the index plus one.
                    depositTypeId = options1;
                    if (paytyps.equals("一次结清")) {
                        payTypeId = 0;
                    } else {
                        payTypeId = options2 + 1;
                    }
                    mPayType.setText(dsepits + paytyps);
                    //重新设置租金以刷新押金显示
                    if (0.0 != mEditDoubleRent) {
                        mHouseRentsDeposit.setText(StringUtil.doubleTrans(mEditDoubleRent));
                    }
                }
            }
        }).build();
    }

    /**
     * 初始化时间
     */
    private void initTimePicker() {
        // Dates can be picked from today through December 20 ten years ahead; month 11 is December
        // because Calendar months count from 0.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        int currentYear = selectedDate.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();
        int currentYears = selectedDate.get(Calendar.YEAR);
        int currentMonths = selectedDate.get(Calendar.MONTH);
        int currentDays = selectedDate.get(Calendar.DAY_OF_MONTH);
        startDate.set(currentYears, currentMonths, currentDays);
        Calendar endDate = Calendar.getInstance();
        //设置两个时间点，为开始和结束点
        endDate.set(currentYear + 10, 11, 20);
        //时间选择器
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                long currentTime = date.getTime();
                mHouseStayDate.setText(MyTimeUtils.fromatTime(currentTime));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (pvCustomTime != null) {
                                    // returnData delivers the wheel's date to onTimeSelect before
                                    // the picker closes; cancel only closes it.
                                    pvCustomTime.returnData();
                                    pvCustomTime.dismiss();
                                }
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (pvCustomTime != null) {
                                    pvCustomTime.dismiss();
                                }
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#51c7c9"))
                .build();
    }

    @Override
    protected void initNet() {
        loadingDialog.show();
        // Tag and, when editing, housingId are written into the map that DeviceBean.para refers
        // to, not into a new map.
        Map<String, Object> params = DeviceBean.para;
        params.put("tag", PrefUtils.getString("TAG"));

        Call<ResultBean<PubInitBean>> call;
        //初始化数据
        if (houseId > 0) {
            params.put("housingId", houseId);
            call = RestClient.getClient().pubModiftInit(params);
        } else {
            call = RestClient.getClient().pubInit(params);
        }

        call.enqueue(new retrofit.Callback<ResultBean<PubInitBean>>() {
            @Override
            public void onResponse(Response<ResultBean<PubInitBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        pusultBean = response.body();
                        data = pusultBean.getData();
                        if (data != null) {
                            contractId = data.getContractId();
                            // A signed listing hides both photo actions and makes building, unit
                            // and area read-only.
                            if (contractId > 0) {//已签约
                                mTakePhoto.setVisibility(View.GONE);
                                mTakePhotoTwo.setVisibility(View.GONE);
                                setEnableFalse(mBuildingNo);
                                setEnableFalse(mUnitNo);
                                setEnableFalse(mHouseAreaNumber);
                            }

                            // Edit path: fills every form field and its backing field from the
                            // saved listing, so save() can send it back unchanged.
                            if (houseId > 0) {
                                //房源图
                                ArrayList<String> pics = data.getPics();
                                if (pics != null && pics.size() > 0) {
                                    for (int i = 0; i < pics.size(); i++) {
                                        ApartBinnerBean bean = new ApartBinnerBean();
                                        bean.setImg_url(pics.get(i));
                                        pictures.add(bean);

                                    }
                                    // setIamge runs after the pictures and again after the video
                                    // is appended; the second run rebuilds the pager with both.
                                    setIamge();
                                }
                                //视频显示
                                if (!TextUtils.isEmpty(data.getFb_video())) {
                                    ApartBinnerBean bean = new ApartBinnerBean();
                                    bean.setImg_url(data.getFb_video());
                                    pictures.add(bean);
                                    setIamge();

                                }

                                // The saved location and address replace whatever came from the
                                // community extra.
                                new_province_name = data.getNew_province_name();
                                new_city_name = data.getNew_city_name();
                                new_street_name = data.getNew_district_name();
                                new_area_name = data.getNew_area_name();
                                new_province_code = data.getNew_province_code();
                                new_city_code = data.getNew_city_code();
                                new_street_code = data.getNew_district_code();
                                new_area_code = data.getNew_area_code();
                                lat = data.getFb_LatLonPoint_la();
                                lon = data.getFb_LatLonPoint_lo();
                                mFb_zone = data.getFb_zone();
                                mFb_snippet = data.getFb_Snippet();

                                String ban = data.getBan();
                                mBuildingNo.setText(TextUtils.isEmpty(ban) ? "" : ban);
                                String unitNumber = data.getUnitNumber();
                                mUnitNo.setText(TextUtils.isEmpty(unitNumber) ? "" : unitNumber);
                                String fb_floor = data.getFb_floor();
                                String fb_total_floor = data.getFb_total_floor();

                                // Saved floors are numeric strings; an empty value keeps the
                                // current default of 0.
                                if (!TextUtils.isEmpty(fb_floor)) {//所在楼层
                                    mFlootNumFlag = Integer.parseInt(fb_floor);
                                }
                                if (!TextUtils.isEmpty(fb_total_floor)) {//共几层
                                    mFloorAllnumFlag = Integer.parseInt(fb_total_floor);
                                }
                                int hasElevator = data.getHasElevator();
                                // Server value 1 maps to picker index 0 ("有电梯"), and anything else
                                // maps to index 1.
                                mFlagelevator = 1 == hasElevator ? 0 : 1;

                                if (!TextUtils.isEmpty(fb_floor) && !TextUtils.isEmpty(fb_total_floor)) {
                                    if (1 == hasElevator) {
                                        mFloorNum.setText("有电梯" + "/在" + fb_floor + "层、共" + fb_total_floor + "层");
                                    } else {
                                        mFloorNum.setText("无电梯" + "/在" + fb_floor + "层、共" + fb_total_floor + "层");
                                    }
                                }

                                String housingNumbers = data.getHousingNumber();
                                mTabletNumber.setText(TextUtils.isEmpty(housingNumbers) ? "" : housingNumbers);

                                String fuxing = data.getFuxing();
                                shiStr = data.getFb_shi();
                                tingStr = data.getFb_ting();
                                weiStr = data.getFb_wei();
                                mTvHx.setText(TextUtils.isEmpty(fuxing) ? "" : fuxing);
                                String fb_area = data.getFb_area();
                                mHouseAreaNumber.setText(TextUtils.isEmpty(fb_area) ? "" : fb_area);

                                String fb_face = data.getFb_face();//朝向
                                faceId = data.getFace();
                                String fb_decoration = data.getFb_decoration();//装修
                                decorationId = data.getDecoration();
                                zxContendt = fb_decoration;
                                cxContendt = fb_face;
                                if (!TextUtils.isEmpty(fb_decoration) && !TextUtils.isEmpty(fb_face)) {
                                    mTvCxZx.setText(fb_face + "/" + fb_decoration);
                                }

                                // Codes are taken as stored, so the payment picker later
                                // preselects index payTypeId minus one.
                                payTypeId = data.getPayType();//付租方式
                                depositTypeId = data.getDepositType();//押金方式
                                String payMethodDesc = data.getPayMethodDesc();//付租方式描述
                                if (!TextUtils.isEmpty(payMethodDesc)) {
                                    mPayType.setText(payMethodDesc);
                                    String fb_price = data.getFb_price();
                                    if (!TextUtils.isEmpty(fb_price)) {
                                        // Setting the rent fires the watcher, which fills
                                        // mEditDoubleRent and the deposit label. The rent is only
                                        // filled when a payment description exists.
                                        mHouseRentsDeposit.setText(fb_price + "");
                                    }
                                }

                                String fb_time = data.getFb_time();//可入住
                                if (!TextUtils.isEmpty(fb_time)) {
                                    mHouseStayDate.setText(fb_time);
                                }

                                List<PubInitBean.ListItem> jiaj_list = data.getJiaj_list();//家具
                                List<PubInitBean.ListItem> jiad_list = data.getJiad_list();//家电
                                List<PubInitBean.ListItem> qt_list = data.getQt_list();//其他

                                configBean.setList(jiaj_list);
                                configBean.setList1(jiad_list);
                                configBean.setList2(qt_list);

                                List<PubInitBean.ListItem> new_jiaj_list = data.getNew_jiaj_list();//家具new
                                List<PubInitBean.ListItem> new_jiad_list = data.getNew_jiad_list();//家电new
                                List<PubInitBean.ListItem> new_qt_list = data.getNew_qt_list();//其他new

                                configNewBean.setList(new_jiaj_list);
                                configNewBean.setList1(new_jiad_list);
                                configNewBean.setList2(new_qt_list);
                                // getConfig and getNewConfig are called here for their side effect
                                // too: they rebuild the id strings that save() sends, and the
                                // label is their joined output.
                                String config = getConfig();
                                String newConfig = getNewConfig();
                                mPublicConfig.setText(config + newConfig);

                                List<PubInitBean.ListItem> ts_list = data.getTs_list();
                                // Only features with savestatus 1 are taken: ids go into tsStr
                                // with a trailing comma, and labels are joined with "/" after the
                                // last slash is trimmed.
                                if (ts_list != null && ts_list.size() > 0) {
                                    String tsContentStr = "";
                                    for (int i = 0; i < ts_list.size(); i++) {
                                        int savestatus = ts_list.get(i).getSavestatus();
                                        if (1 == savestatus) {
                                            tsStr = tsStr + ts_list.get(i).getId() + ",";
                                            tsContentStr = tsContentStr + ts_list.get(i).getContendt() + "/";
                                        }
                                    }
                                    if (!TextUtils.isEmpty(tsContentStr)) {
                                        tsContentStr = tsContentStr.substring(0, tsContentStr.length() - 1);
                                    }
                                    mFeatures.setText(tsContentStr);
                                }
                                mStrDesc = data.getFb_desc();
                                mTvDesc.setText(TextUtils.isEmpty(mStrDesc) ? "" : mStrDesc);

                                //房源信息
                                List<PubInitBean.FmHouseCostListBean> fmHouseCostList = data.getFmHouseCostList();
                                // Each saved cost period becomes a row with formatted start and
                                // end dates, its id, and its amount.
                                if (null != fmHouseCostList && fmHouseCostList.size() > 0) {
                                    for (int i = 0; i < fmHouseCostList.size(); i++) {
                                        FMHouseMoreInfoBean moreInfoBean = new FMHouseMoreInfoBean();
                                        moreInfoBean.setStartTime(MyTimeUtils.fromatTime(fmHouseCostList.get(i).getStartTime()));
                                        moreInfoBean.setEndTime(MyTimeUtils.fromatTime(fmHouseCostList.get(i).getEndTime()));
                                        moreInfoBean.setCostId(fmHouseCostList.get(i).getId());
                                        moreInfoBean.setCostMoney(StringUtil.formatIntNoShe(fmHouseCostList.get(i).getCostMoney()));
                                        mMoreinfoListbean.add(moreInfoBean);
                                    }
                                }
                                //原始房源图
                                List<String> beforePics = data.getBeforePics();
                                if (beforePics != null && beforePics.size() > 0) {
                                    originallist.addAll(beforePics);
                                }
                                // The grid shares originallist, so it only needs a refresh after
                                // the list was appended to.
                                mCommonAdapter.notifyDataSetChanged();

                                PubInitBean.ManagerInfoBean inManagerInfo = data.getInManagerInfo();
                                if (null != inManagerInfo) {
                                    // Each manager kind writes into element 0, and a blank row is
                                    // created first if no cost periods were loaded.
                                    if (mMoreinfoListbean.size() == 0) {
                                        FMHouseMoreInfoBean moreInfoBean = new FMHouseMoreInfoBean();
                                        mMoreinfoListbean.add(moreInfoBean);
                                    }
                                    mMoreinfoListbean.get(0).setGetHouseManager(inManagerInfo.getRealName());
                                    mMoreinfoListbean.get(0).setGetHousePhone(inManagerInfo.getPhone());
                                    mMoreinfoListbean.get(0).setGethouseManagerId(inManagerInfo.getId());
                                }
                                PubInitBean.ManagerInfoBean outManagerInfo = data.getOutManagerInfo();
                                if (null != outManagerInfo) {
                                    if (mMoreinfoListbean.size() == 0) {
                                        FMHouseMoreInfoBean moreInfoBean = new FMHouseMoreInfoBean();
                                        mMoreinfoListbean.add(moreInfoBean);
                                    }
                                    mMoreinfoListbean.get(0).setOutHouseManager(outManagerInfo.getRealName());
                                    mMoreinfoListbean.get(0).setOutHousePhone(outManagerInfo.getPhone());
                                    mMoreinfoListbean.get(0).setOuthouseManagerId(outManagerInfo.getId());
                                }
                                PubInitBean.ManagerInfoBean managerNameInfo = data.getManagerNameInfo();
                                if (null != managerNameInfo) {
                                    if (mMoreinfoListbean.size() == 0) {
                                        FMHouseMoreInfoBean moreInfoBean = new FMHouseMoreInfoBean();
                                        mMoreinfoListbean.add(moreInfoBean);
                                    }
                                    mMoreinfoListbean.get(0).setHouseManager(managerNameInfo.getRealName());
                                    mMoreinfoListbean.get(0).setHousePhone(managerNameInfo.getPhone());
                                    mMoreinfoListbean.get(0).setDistributionHouseManagerId(managerNameInfo.getId());
                                }

                                // receivablesWay 1, 2 and 3 become labels; other values leave the
                                // label unset. save() maps the labels back to codes.
                                List<PubInitBean.FmHouseSignItemListBean> fmSignItemList = data.getFmHouseSignItemList();
                                if (null != fmSignItemList && fmSignItemList.size() > 0) {
                                    for (int i = 0; i < fmSignItemList.size(); i++) {
                                        OtherCashBean otherCashBean = new OtherCashBean();
                                        otherCashBean.setBillCount(StringUtil.doubleTrans(fmSignItemList.get(i).getAmountReceivable()));
                                        otherCashBean.setCashtypeId(fmSignItemList.get(i).getSignId());
                                        otherCashBean.setParentId(fmSignItemList.get(i).getId());
                                        otherCashBean.setCashtype(fmSignItemList.get(i).getTitle());
                                        int receivablesWay = fmSignItemList.get(i).getReceivablesWay();
                                        if (1 == receivablesWay) {
                                            otherCashBean.setPaytypeStr("首月一次结清");
                                        } else if (2 == receivablesWay) {
                                            otherCashBean.setPaytypeStr("按账期结算");
                                        } else if (3 == receivablesWay) {
                                            otherCashBean.setPaytypeStr("按月收取结算");
                                        }
                                        listother.add(otherCashBean);
                                    }
                                }

                                // Same city check as initView, using the city name from the saved
                                // listing.
                                if (new_city_name.equals("成都")) {
                                    rlRealEstate.setVisibility(View.VISIBLE);
                                }
                                houseCertificates = data.getHouseCertificates();
                                houseIdCard = data.getHouseIdCard();
                                houseOwnerIdCard = data.getHouseOwnerIdCard();
                                houseVerificationCode = data.getVerificationCode();


                            } else {
                                List<PubInitBean.ListItem> jiaj_list = data.getJiaj_list();//家具
                                List<PubInitBean.ListItem> jiad_list = data.getJiad_list();//家电
                                List<PubInitBean.ListItem> qt_list = data.getQt_list();//其他

                                configBean.setList(jiaj_list);
                                configBean.setList1(jiad_list);
                                configBean.setList2(qt_list);

                                // For a new listing both beans are given the same three lists, so
                                // the existing and new sections begin with the same choices.
                                configNewBean.setList(jiaj_list);
                                configNewBean.setList1(jiad_list);
                                configNewBean.setList2(qt_list);
                                String config = getConfig();
                                String newConfig = getNewConfig();
                                mPublicConfig.setText(config + newConfig);
                            }

                            //特色
                            tsList = data.getTs_list();
                            zhx_list = data.getZhx_list();
                            // Labels are added in list order, so picker indices line up with
                            // zhx_list and cx_list in the callback.
                            if (zhx_list != null && zhx_list.size() > 0) {
                                for (int i = 0; i < zhx_list.size(); i++) {
                                    decorateList.add(zhx_list.get(i).getContendt());
                                }
                            }
                            //朝向
                            cx_list = data.getCx_list();
                            if (cx_list != null && cx_list.size() > 0) {
                                for (int i = 0; i < cx_list.size(); i++) {
                                    cxtypeList.add(cx_list.get(i).getContendt());
                                }
                            }
                            mPaySign = data.getPaySign();
                            xianYuTitleList = data.getXianYuTitleList();
                            data.getXianyuTitle();
                        }

                        // Moves focus onto mTvFouce after loading, so that none of the inputs
                        // holds focus.
                        mTvFouce.setFocusable(true);
                        mTvFouce.setFocusableInTouchMode(true);
                        mTvFouce.requestFocus();
                    } else {
                        Toasty.normal(FMPubZzActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // An HTTP failure and a thrown request error both end in showNetErr; an
                    // API-level failure shows the server message instead.
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only an unsigned listing gets the discard prompt, and the key is consumed so the
        // screen stays until the prompt is confirmed.
        if (keyCode == KeyEvent.KEYCODE_BACK && contractId <= 0) {//有签约不判断
            showPop();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        hideKeyboard();
        Intent intent_take = null;
        switch (v.getId()) {
            case R.id.back:
                // Same rule as the back key: only an unsigned listing asks before closing.
                if (contractId <= 0) {
                    showPop();
                } else {
                    finish();
                }
                break;
            case R.id.tv_content://预约拍照
                intent_take = new Intent(this, AskTakePhotoActivity.class);
                // The appointment screen gets the house id as a string, and only when editing.
                if (houseId > 0) {
                    intent_take.putExtra("housingId", houseId + "");
                }
                startActivityForResult(intent_take, 1015);
                break;
            case R.id.ll_pay_type://付租方式
                selectType = 3;
                if (null == pvNoLinkOptions || desopitList == null || payList == null)
                    return;

                // Deposit and payment use two columns; the current choice is preselected by
                // turning payTypeId back into an index.
                pvNoLinkOptions.setNPicker(desopitList, payList, null);
                pvNoLinkOptions.setSelectOptions(depositTypeId, payTypeId - 1);
                pvNoLinkOptions.show();
                break;
            case R.id.take_photo:
                // When editing, the photo action needs this permission; without it a dialog
                // explains that and nothing opens.
                if (isModify) {//编辑房间信息
                    if (!SystemUtil.getPermissionInfo("house:photo:set")) {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        return;
                    }

                    iosDialog = new IosDialog(this);
                    ArrayList<SheetItem> listSheetItems = new ArrayList<>();
                    // The sheet offers only the image item with code 2, which onClickItem routes
                    // to the image selector.
                    listSheetItems.add(new SheetItem("图片", 2));
                    iosDialog.setSheetItems(listSheetItems, this);
                    iosDialog.show();
                } else {
                    iosDialog = new IosDialog(this);
                    ArrayList<SheetItem> listSheetItems = new ArrayList<>();
                    listSheetItems.add(new SheetItem("图片", 2));
                    iosDialog.setSheetItems(listSheetItems, this);
                    iosDialog.show();
                }
                break;
            case R.id.not_rent:
                mYesRent.setSelected(false);
                mNotRent.setSelected(true);
                break;
            case R.id.yes_rent:
                mYesRent.setSelected(true);
                mNotRent.setSelected(false);
                break;
            case R.id.ll_stay_date://可入住时间
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;
            case R.id.public_config:
                //房屋配置
                Intent it = new Intent(this, FMZzComfictureActivity.class);
                // Both beans travel to the config screen, and result 1010 brings them back to
                // rebuild the label and the id strings.
                it.putExtra("commonBean", configBean);
                it.putExtra("newBean", configNewBean);
                startActivityForResult(it, 1010);
                break;
            case R.id.features://特色
                // The full feature list is passed; result 1101 returns the chosen ids, labels and
                // the updated list.
                startActivityForResult(new Intent(this, FMConfigFcActivity.class).putExtra("tsList", (Serializable) tsList), 1101);
                break;
            case R.id.tv_desc://房间描述
                // The description screen gets the current form values as context and returns the
                // text and an optional title under 1102.
                startActivityForResult(new Intent(this, MeterDifferentActivity.class)
                        .putExtra("fromType", "ispubdesc")
                        .putExtra("diffrent", mStrDesc)
                        .putExtra("houseType", "整租")
                        .putExtra("houseZx", zxContendt)
                        .putExtra("houseArea", mHouseAreaNumber.getText().toString())
                        .putExtra("housePay", mPayType.getText().toString())
                        .putExtra("houseFace", cxContendt)
                        .putExtra("houseName", mFb_zone)
                        .putExtra("houseTs", mFeatures.getText().toString())
                        , 1102);
                break;
            case R.id.tv_housepic_original://原始房图

                // Caps the total at nine: with four pictures already chosen, five more can be
                // picked.
                startActivityForResult(new Intent(this, FMImageSelectActivity.class)
                        .putExtra("maxNUm", 9 - originallist.size()), 1105);

                break;
            case R.id.tv_moreinfo://更多
                // The current rows, sign items and pay-sign options are sent; result 1103 replaces
                // both lists as a whole.
                startActivityForResult(new Intent(this, FMHouseMoreInfoActivity.class)
                        .putExtra("paySign", (Serializable) mPaySign)
                        .putExtra("houseSignItemList", (Serializable) listother)
                        .putExtra("moreinfobean", (Serializable) mMoreinfoListbean), 1103);
                break;
            case R.id.rl_real_estate://房产证
                // Current certificate values are passed for editing, and result 1104 returns them.
                startActivityForResult(new Intent(this, FMHouseEstatesActivity.class)
                        .putExtra("houseCertificates", houseCertificates)
                        .putExtra("houseIdCard", houseIdCard)
                        .putExtra("houseOwnerIdCard", houseOwnerIdCard)
                        .putExtra("houseVerificationCode", houseVerificationCode)
                        , 1104);
                break;
            case R.id.ll_floor://共所在楼层数
                selectType = 1;

                if (null == pvNoLinkOptions || floorNumList == null || allFloorNumList == null || elevatorList == null)
                    return;

                pvNoLinkOptions.setNPicker(elevatorList, floorNumList, allFloorNumList);
                // Preselects the stored elevator, floor index and total index; the total index is
                // the total count minus one.
                pvNoLinkOptions.setSelectOptions(mFlagelevator, mFloorSelct, mFloorAllnumFlag - 1);//设置默认选中的三级项目
                pvNoLinkOptions.show();
                break;
            case R.id.ll_hx:
                selectType = 0;//户型

                if (null == pvNoLinkOptions || shi_list == null || ting_list == null || wei_list == null) {
                    Toasty.normal(this, "数据请求失败，请重试", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The layout picker is shown without a preselection.
                pvNoLinkOptions.setNPicker(shi_list, ting_list, wei_list);
                pvNoLinkOptions.show();

                break;
            case R.id.ll_cx_zx://朝向装修
                selectType = 2;
                // Without loaded orientation and decoration lists the picker is not shown at all
                // and no message appears.
                if (null == pvNoLinkOptions || cx_list == null || cx_list.size() <= 0 || zhx_list == null || zhx_list.size() <= 0)
                    return;
                pvNoLinkOptions.setNPicker(cxtypeList, decorateList, null);
                pvNoLinkOptions.show();
                break;
            case R.id.pubzz:
                save();
                break;
            case R.id.rl_jinpin_tiel://精品房信息
                if (jinpinCLick) {
                    jinpinCLick = false;
                    mLlJinpinClick.setVisibility(View.VISIBLE);
                    mIvJingpin.setImageResource(R.drawable.pruplar_up);
                } else {
                    jinpinCLick = true;
                    mLlJinpinClick.setVisibility(View.GONE);
                    mIvJingpin.setImageResource(R.drawable.pruplar_down);
                }
                break;
        }
    }

    /**
     * 提交数据
     */
    public void save() {
        // Checks run in this order; the first failure shows a message and returns before anything
        // is sent.
        if (TextUtils.isEmpty(mFb_zone)) {
            Toasty.normal(FMPubZzActivity.this, "请选择所在小区", Toast.LENGTH_SHORT).show();
            return;
        }
        final String buildins = mBuildingNo.getText().toString();//楼号

        if (TextUtils.isEmpty(buildins)) {
            Toasty.normal(FMPubZzActivity.this, "请输入所在楼号", Toast.LENGTH_SHORT).show();
            return;
        }
        // A building number of "0" is rejected. The unit number may be empty, but "0" is rejected
        // too.
        if (TextUtils.equals("0", buildins)) {
            Toasty.normal(FMPubZzActivity.this, "请输入正确的楼号", Toast.LENGTH_SHORT).show();
            return;
        }

        final String units = mUnitNo.getText().toString();//单元号

        if (TextUtils.equals("0", units)) {
            Toasty.normal(FMPubZzActivity.this, "请输入正确的单元号", Toast.LENGTH_SHORT).show();
            return;
        }


        final String housenumbers = mTabletNumber.getText().toString();//门牌号
        if (TextUtils.isEmpty(housenumbers)) {
            Toasty.normal(FMPubZzActivity.this, "请填写门牌号", Toast.LENGTH_SHORT).show();
            return;
        }

        final String houseareas = mHouseAreaNumber.getText().toString();//面积
        if (TextUtils.isEmpty(houseareas)) {
            Toasty.normal(FMPubZzActivity.this, "请填写房间面积", Toast.LENGTH_SHORT).show();
            return;
        }
        if (0.0 >= Double.parseDouble(houseareas)) {
            Toasty.normal(FMPubZzActivity.this, "请输入正确的房间面积", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(mTvHx.getText().toString())) {
            Toasty.normal(FMPubZzActivity.this, "请选择房间户型", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(faceId) || TextUtils.isEmpty(decorationId)) {
            Toasty.normal(FMPubZzActivity.this, "请选择房间类型", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(mFloorNum.getText().toString())) {
            Toasty.normal(FMPubZzActivity.this, "所在楼层数不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // Catches a floor above the total, for example floor 12 of 10, which the floor picker only
        // flags in a message.
        if (mFloorAllnumFlag - mFlootNumFlag < 0) {
            Toasty.normal(FMPubZzActivity.this, "总楼层应大于等于所在楼层", Toast.LENGTH_SHORT).show();
            return;
        }

        String paytypes = mPayType.getText().toString();
        if (TextUtils.isEmpty(paytypes)) {
            Toast.makeText(FMPubZzActivity.this, "请选择付款方式", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(mHouseStayDate.getText().toString())) {
            Toasty.normal(FMPubZzActivity.this, "请选择可入住时间", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(mHouseRentsDeposit.getText().toString())) {
            Toasty.normal(FMPubZzActivity.this, "请输入租金", Toast.LENGTH_SHORT).show();
            return;
        }
        // A rent of exactly zero is rejected; the rent watcher already raises values like "0.00"
        // to "0.01".
        if (0.0 == Double.parseDouble(mHouseRentsDeposit.getText().toString())) {
            Toasty.normal(FMPubZzActivity.this, "请输入正确的租金", Toast.LENGTH_SHORT).show();
            return;
        }
        String configs = mPublicConfig.getText().toString();
        if (TextUtils.isEmpty(configs)) {//配套设施
            Toasty.normal(FMPubZzActivity.this, "配套设置不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // At least one feature is required, judged by the id string rather than the label.
        if (TextUtils.isEmpty(tsStr)) {
            Toasty.normal(FMPubZzActivity.this, "至少选择一个房间特色", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(mStrDesc)) {
            Toasty.normal(FMPubZzActivity.this, "请填写房间描述", Toast.LENGTH_SHORT).show();
            return;
        }
        //原始房源图填写
        originalPicStr = "";
        if (originallist != null && originallist.size() > 0) {
            for (int i = 0; i < originallist.size(); i++) {
                originalPicStr = originalPicStr + originallist.get(i) + ",";
            }
        }
        loadingDialog.show();
        Map<String, Object> parm = new HashMap<>();
        // Sending an id makes the request an update; without it the same call creates a listing.
        if (houseId > 0) {//编辑房源
            parm.put("id", houseId);
        }

        parm.put("communityId", mCommunityId);
        // Status 2 when "yes" is selected, otherwise 1.
        parm.put("rentalStatus", mYesRent.isSelected() ? 2 : 1);
        parm.put("fb_provinceName", new_province_name);
        parm.put("fb_cityName", new_city_name);
        parm.put("fb_AdName", new_street_name);
        // This key is written again further down with mFb_snippet; the later put replaces this
        // value, so the community address is what gets sent.
        parm.put("fb_Snippet", new_area_name);
        parm.put("tag", PrefUtils.getString("TAG"));
        parm.put("fb_zz_type", 18);

        // The same uploaded path is sent as both the video and its image, and only when a video
        // exists.
        if (!TextUtils.isEmpty(fb_video)) {
            parm.put("fb_video", fb_video);
            parm.put("fb_video_image", fb_video);
        }
        // Images only, comma-joined; any .mp4 entry is left out by getImageUrl.
        parm.put("fb_pic_list", getImageUrl());//图片

        //地图所需
        parm.put("newProvinceName", new_province_name);
        parm.put("newProvinceCode", new_province_code);
        parm.put("newCityName", new_city_name);
        parm.put("newCityCode", new_city_code);
        parm.put("newDistrictName", new_street_name);
        parm.put("newDistrictCode", new_street_code);
        parm.put("newAreaName", new_area_name);
        parm.put("newAreaCode", new_area_code);
        parm.put("fb_zone", mFb_zone);
        parm.put("fb_Snippet", mFb_snippet);
        parm.put("fb_LatLonPoint_la", lat);
        parm.put("fb_LatLonPoint_lo", lon);


        parm.put("ban", buildins);
        parm.put("unitNumber", units);
        parm.put("fb_floor", mFlootNumFlag);
        parm.put("fb_total_floor", mFloorAllnumFlag);
        parm.put("housingNumber", housenumbers);
        //几室几厅几卫
        parm.put("fb_shi", shiStr);
        parm.put("fb_ting", tingStr);
        parm.put("fb_wei", weiStr);
        parm.put("fb_area", houseareas);
        parm.put("fb_face", faceId);
        // Picker index 0 ("有电梯") is sent as "1", and every other index as "0".
        parm.put("hasElevator", mFlagelevator == 0 ? "1" : "0");
        parm.put("fb_decoration", decorationId);//装修
        parm.put("depositType", depositTypeId);//	押金方式
        parm.put("payType", payTypeId);
        // The deposit is rent times the multiplier: rent 2500 with depositTypeId 2 sends
        // billDeposit 5000, and with 0 it sends 0.
        parm.put("fb_price", StringUtil.doubleTrans(mEditDoubleRent));//租金
        parm.put("billDeposit", StringUtil.doubleTrans(mEditDoubleRent * depositTypeId));//押金

        parm.put("fb_time", mHouseStayDate.getText().toString());//可入住时间
        // tsStr always ends in a comma here, so dropping the last character leaves the plain id
        // list.
        if (!TextUtils.isEmpty(tsStr)) {
            parm.put("fb_features", tsStr.substring(0, tsStr.length() - 1));//特色
        }

        if (!TextUtils.isEmpty(mStrDesc)) {
            parm.put("fb_desc", mStrDesc);
        } else {
            parm.put("fb_desc", "房东很懒，什么都没有留下！");
        }


        parm.put("fb_good_quality", mCheckJp.isChecked() ? "1" : "0");//精品房

        // Each id list is sent without its trailing comma, and only when it has at least one id;
        // the same rule applies to the three new-item lists below.
        if (!TextUtils.isEmpty(jjStr) && jjStr.endsWith(",")) {
            parm.put("fb_jiaj", jjStr.substring(0, jjStr.length() - 1));//家具
        } else if (!TextUtils.isEmpty(jjStr)) {
            parm.put("fb_jiaj", jjStr);
        }
        if (!TextUtils.isEmpty(jdStr) && jdStr.endsWith(",")) {
            parm.put("fb_jiad", jdStr.substring(0, jdStr.length() - 1));//家电
        } else if (!TextUtils.isEmpty(jdStr)) {
            parm.put("fb_jiad", jdStr);
        }
        if (!TextUtils.isEmpty(qtStr) && qtStr.endsWith(",")) {
            parm.put("fb_qt", qtStr.substring(0, qtStr.length() - 1));//其他
        } else if (!TextUtils.isEmpty(qtStr)) {
            parm.put("fb_qt", qtStr);
        }


        if (!TextUtils.isEmpty(jjNewStr) && jjNewStr.endsWith(",")) {
            parm.put("newFurniture", jjNewStr.substring(0, jjNewStr.length() - 1));//家具new
        } else if (!TextUtils.isEmpty(jjNewStr)) {
            parm.put("newFurniture", jjNewStr);
        }
        if (!TextUtils.isEmpty(jdNewStr) && jdNewStr.endsWith(",")) {
            parm.put("newAppliances", jdNewStr.substring(0, jdNewStr.length() - 1));//家电new
        } else if (!TextUtils.isEmpty(jdNewStr)) {
            parm.put("newAppliances", jdNewStr);
        }
        if (!TextUtils.isEmpty(qtNewStr) && qtNewStr.endsWith(",")) {
            parm.put("newOther", qtNewStr.substring(0, qtNewStr.length() - 1));//其他new
        } else if (!TextUtils.isEmpty(qtNewStr)) {
            parm.put("newOther", qtNewStr);
        }

        // Null before the first successful publish, then the token returned by that publish.
        parm.put("token", token);
        // Certificate fields are sent only when filled, so empty values do not overwrite stored
        // ones.
        if (houseCertificates != 0) {
            parm.put("houseCertificates", houseCertificates);
        }
        if (!TextUtils.isEmpty(houseIdCard)) {
            parm.put("houseIdCard", houseIdCard);
        }
        if (!TextUtils.isEmpty(houseOwnerIdCard)) {
            parm.put("houseOwnerIdCard", houseOwnerIdCard);
        }
        if (!TextUtils.isEmpty(houseVerificationCode)) {
            parm.put("verificationCode", houseVerificationCode);
        }

        if (!TextUtils.isEmpty(xianyuTitle)) {
            parm.put("xianyuTitle", xianyuTitle);
        }
        parm.put("beforeDecorationRes", originalPicStr);

        // A cost row is sent only with start, end and amount all filled, and it keeps its list
        // position i as the index. The three manager ids always come from element 0.
        if (null != mMoreinfoListbean && mMoreinfoListbean.size() > 0) {
            for (int i = 0; i < mMoreinfoListbean.size(); i++) {
                if (!TextUtils.isEmpty(mMoreinfoListbean.get(i).getStartTime())
                        && !TextUtils.isEmpty(mMoreinfoListbean.get(i).getEndTime())
                        && !TextUtils.isEmpty(mMoreinfoListbean.get(i).getCostMoney())) {
                    parm.put("fmHouseCostList[" + i + "].startTimeStr", mMoreinfoListbean.get(i).getStartTime());
                    parm.put("fmHouseCostList[" + i + "].endTimeStr", mMoreinfoListbean.get(i).getEndTime());
                    if (!TextUtils.isEmpty(mMoreinfoListbean.get(i).getCostMoney()))
                        parm.put("fmHouseCostList[" + i + "].costMoney", Double.parseDouble(mMoreinfoListbean.get(i).getCostMoney()));
                    parm.put("fmHouseCostList[" + i + "].id", mMoreinfoListbean.get(i).getCostId());
                }
            }
            parm.put("inHouseManagerId", mMoreinfoListbean.get(0).getGethouseManagerId());
            parm.put("outHouseManagerId", mMoreinfoListbean.get(0).getOuthouseManagerId());
            parm.put("distributionHouseManagerId", mMoreinfoListbean.get(0).getDistributionHouseManagerId());
        }

        if (null != listother && listother.size() > 0) {
            for (int i = 0; i < listother.size(); i++) {
                parm.put("fmHouseSignItemList[" + i + "].amountReceivable", listother.get(i).getBillCount());
                // Label-to-code mapping that reverses initNet: "首月一次结清" is 1, "按月收取结算" is 3, and
                // any other label, including an unset one, is 2.
                if ("首月一次结清".equals(listother.get(i).getPaytypeStr())) {
                    parm.put("fmHouseSignItemList[" + i + "].receivablesWay", 1);
                } else if ("按月收取结算".equals(listother.get(i).getPaytypeStr())) {
                    parm.put("fmHouseSignItemList[" + i + "].receivablesWay", 3);
                } else {
                    parm.put("fmHouseSignItemList[" + i + "].receivablesWay", 2);
                }
                parm.put("fmHouseSignItemList[" + i + "].id", listother.get(i).getParentId());
                parm.put("fmHouseSignItemList[" + i + "].signId", listother.get(i).getCashtypeId());
                parm.put("fmHouseSignItemList[" + i + "].title", listother.get(i).getCashtype());
            }
        }

        Call<PubHouseBean> call = RestClient.getClient().pubHouse(parm);
        call.enqueue(new retrofit.Callback<PubHouseBean>() {
            @Override
            public void onResponse(Response<PubHouseBean> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    // API code 0 means success; any other code shows the server message and leaves
                    // the form open for another try.
                    if (response.body().getApiResult().getCode() == 0) {
                        Toasty.normal(FMPubZzActivity.this, "恭喜您，发布成功！", Toast.LENGTH_SHORT).show();
                        int housingId = response.body().getData().getHousingId();
                        //重置token
                        token = response.body().getData().getToken();
                        //进行跳转
                        int surplusHouseNum = response.body().getData().getSurplusHouseNum();
                        // The remaining house quota is saved to preferences under
                        // "surplusHouseNum".
                        PrefUtils.putInt("surplusHouseNum", surplusHouseNum);
                        //精品房和赏金只能选择一个
                        if (mCheckJp.isChecked()) {//精品房
                            mIntent = new Intent(FMPubZzActivity.this, AddValueThreeThreeActivity.class);
                            mIntent.putExtra("position", 5);
                            mIntent.putExtra("pub_houseId", housingId);
                            startActivity(mIntent);
                            finish();
                        } else if (mPubShangjin.isChecked()) {//发布赏金
                            mIntent = new Intent(FMPubZzActivity.this, PubShangjinActivity.class);
                            Bundle mBundle = new Bundle();
                            mBundle.putInt("houseId", housingId);
                            mBundle.putString("pubhouse", "pubhouse");
                            mIntent.putExtras(mBundle);
                            startActivity(mIntent);
                            finish();
                        } else {
                            showSureDialog(housingId);
                        }
                    } else {
                        Toasty.normal(FMPubZzActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFailure(Throwable t) {
                // Network failures are passed to the base activity's handler.
                isNetworkAvailable(FMPubZzActivity.this, t);
            }
        });
    }


    /**
     * 回调
     *
     * @param requestCode
     * @param resultCode
     * @param datas
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent datas) {
        super.onActivityResult(requestCode, resultCode, datas);
        // A result without data, including a cancelled child screen, changes nothing.
        if (null != datas) {
            if (requestCode == 1000) {//实体
                // Replaces the loaded listing data when a bean is returned.
                PubInitBean bean = (PubInitBean) datas.getSerializableExtra("bean");
                if (bean != null) {
                    data = bean;
                }
            } else if (requestCode == 1010) {//配置设置
                IntentBean bean = (IntentBean) datas.getSerializableExtra("bean");
                IntentBean newBean = (IntentBean) datas.getSerializableExtra("newBean");
                // A returned existing-items bean refreshes mConfigStr and its id strings. The
                // label is redrawn only when a new-items bean also arrives, by joining the two
                // parts.
                if (bean != null) {
                    configBean = bean;
                    mConfigStr = getConfig();
                }

                if (null != newBean) {
                    configNewBean = newBean;
                    String config = getNewConfig();
                    mPublicConfig.setText(mConfigStr + config);
                }
            } else if (requestCode == 1014) {//选择的图片
                IntentBean iBean = (IntentBean) datas.getSerializableExtra("iBean");
                if (iBean != null) {
                    List<ApartBinnerBean> list = iBean.getList();
                    if (list != null && list.size() > 0) {
                        // The first picture becomes resCover, and all paths are joined by commas
                        // into uriImage, for example "a.jpg,b.jpg".
                        String str = "";
                        for (int i = 0; i < list.size(); i++) {
                            String img_url = list.get(i).getImg_url();
                            str = str + img_url + ",";
                            if (i == 0) {
                                resCover = list.get(0).getImg_url();
                            }
                        }
                        if (!TextUtils.isEmpty(str)) {
                            uriImage = str.substring(0, str.length() - 1);
                        }
                        // The selector returns the full set, so it replaces the pictures,
                        // including any video entry.
                        pictures.clear();
                        pictures.addAll(list);
                        setIamge();
                    }
                }
            } else if (requestCode == 1015) {
            } else if (requestCode == 1101) {//特色
                // The feature screen returns ids in the same comma-terminated form that save()
                // expects.
                tsStr = datas.getStringExtra("tsStr");
                String tsContentStr = datas.getStringExtra("tsContentStr");
                mFeatures.setText(tsContentStr);
                List<PubInitBean.ListItem> tsLocalList = (List<PubInitBean.ListItem>) datas.getSerializableExtra("tsList");
                if (null != tsLocalList && tsLocalList.size() > 0) {
                    // The feature list is replaced only when the returned list is non-empty; an
                    // empty result keeps the previous list.
                    tsList.clear();
                    tsList.addAll(tsLocalList);
                }
            } else if (requestCode == 1102) {
                // The description and an optional title; the title is sent as xianyuTitle only
                // when non-empty.
                mStrDesc = datas.getStringExtra("diffrent");
                xianyuTitle = datas.getStringExtra("xianyuTitle");
                mTvDesc.setText(mStrDesc + "");
            } else if (requestCode == VIDEO_REQUEST) {
                // The uploaded server path and its host path from the upload screen.
                fb_video = datas.getStringExtra("response_uri");
                videoPath_host = datas.getStringExtra("videoPath_host");
                //设置上传后的视频在列表显示
                List<ApartBinnerBean> list = new ArrayList<ApartBinnerBean>();
                if (!TextUtils.isEmpty(fb_video)) {
                    ApartBinnerBean binnerBean = new ApartBinnerBean();
                    binnerBean.setImg_url(fb_video);
                    list.add(binnerBean);
                }
                // After a video upload the pager shows only the video, so previously chosen images
                // leave pictures.
                pictures.clear();
                pictures.addAll(list);
                setIamge();

            } else if (requestCode == 1105) {//选择的原始房图
                IntentBean iBean = (IntentBean) datas.getSerializableExtra("iBean");
                if (iBean != null) {
                    List<ApartBinnerBean> list = iBean.getList();
                    if (list != null && list.size() > 0) {
                        // Returned original pictures are appended rather than replacing the list,
                        // and the entry is marked "已填写".
                        for (int i = 0; i < list.size(); i++) {
                            originallist.add(list.get(i).getImg_url());
                        }
                    }
                }
                mCommonAdapter.notifyDataSetChanged();
                mTvHousepicOriginal.setText("已填写");
            } else if (requestCode == 1103) {//选择 房源信息
                // Both lists are replaced as a whole by what the more-info screen returns.
                mMoreinfoListbean = (List<FMHouseMoreInfoBean>) datas.getSerializableExtra("moreinfobean");
                listother = (List<OtherCashBean>) datas.getSerializableExtra("listother");
                mTvMoreinfo.setText("已填写");
            } else if (requestCode == 1104) {//选择房产证信息
                // Certificate type defaults to 0 when the result does not carry it, and save()
                // skips a type of 0.
                houseCertificates = datas.getIntExtra("estatesType", 0);
                houseIdCard = datas.getStringExtra("editHouseidNum");
                houseOwnerIdCard = datas.getStringExtra("editOwnerIdcardNum");
                houseVerificationCode = datas.getStringExtra("editVerificationCode");
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views again after the base onCreate has returned.
        ButterKnife.bind(this);
    }

    /**
     * 隐藏虚拟键盘
     */
    private void hideKeyboard() {
        // Does nothing when the window's soft input mode equals the state-hidden constant;
        // otherwise the keyboard is hidden from whichever view has focus.
        if (getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            return;
        }
        // 隐藏软键盘
        if (getCurrentFocus() != null && manager != null) {
            manager.hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void setIamge() {
        // Rebuilds the pager from pictures each time it is called: .mp4 entries get a video page
        // and every other entry gets an image page.
        List<View> lists = new ArrayList<>();
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(lists);
        if (pictures != null && pictures.size() > 0) {
            for (int i = 0; i < pictures.size(); i++) {
                final String img_url = pictures.get(i).getImg_url();
                // Only the ".mp4" suffix decides whether an entry is shown as a video.
                if (!TextUtils.isEmpty(img_url) && img_url.endsWith(".mp4")) {
                    View videoViewlay = LayoutInflater.from(this).inflate(R.layout.banner_video, null);
                    final VideoView videoview = (VideoView) videoViewlay.findViewById(R.id.videoView);
                    final ImageView img_start = (ImageView) videoViewlay.findViewById(R.id.img_start);
                    final ProgressBar loading = (ProgressBar) videoViewlay.findViewById(R.id.loading);
                    final SimpleDraweeView videobmg = (SimpleDraweeView) videoViewlay.findViewById(R.id.videobmg);
                    RelativeLayout relative = (RelativeLayout) videoViewlay.findViewById(R.id.video_layout);
                    //设置视频的第一帧图片
                    String fb_video = pictures.get(i).getImg_url();
                    String videopath = "https://oss.example" + fb_video;
                    // A 200x200 frame from the remote video is drawn as a cover until playback
                    // starts.
                    videobmg.setImageBitmap(VideoFirstImagUtils.createVideoThumbnail(videopath, 200, 200));

                    MediaPlayer.OnErrorListener videoErrorListener = new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            // Returning true marks playback errors as handled, so the player shows
                            // no error dialog of its own.
                            return true;
                        }
                    };
                    final Uri Videouri = Uri.parse(videopath);
                    videoview.setOnErrorListener(videoErrorListener);
                    videoview.setVideoURI(Videouri);
                    videoview.pause();//暂停
                    videoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            img_start.setVisibility(View.VISIBLE);
                        }
                    });
                    MediaPlayer.OnInfoListener info = new MediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(MediaPlayer mp, int what, int extra) {
                            // The spinner appears when buffering starts and is hidden when
                            // buffering ends, but only if playback is running.
                            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                                loading.setVisibility(View.VISIBLE);
                            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                                if (mp.isPlaying()) {
                                    loading.setVisibility(View.GONE);
                                }
                            }
                            return true;
                        }
                    };

                    MediaPlayer.OnPreparedListener pre = new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            loading.setVisibility(View.GONE);
                        }
                    };
                    videoview.setOnInfoListener(info);
                    videoview.setOnPreparedListener(pre);
                    // Tapping the page pauses a playing video and shows the start icon; otherwise
                    // it reloads the URI, starts playback and hides the cover and the icon.
                    relative.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (videoview.isPlaying()) {
                                videoview.pause();
                                img_start.setVisibility(View.VISIBLE);
                            } else {
                                videoview.setVideoURI(Videouri);
                                videoview.start();
                                img_start.setVisibility(View.GONE);
                                videobmg.setVisibility(View.GONE);
                            }
                        }
                    });
                    lists.add(videoViewlay);
                } else {
                    final SimpleDraweeView view = new SimpleDraweeView(this);
                    view.setImageURI(Uri.parse("https://oss.example" + img_url));
                    lists.add(view);
                }
            }
            // The counter starts at "1/N" and is left unchanged when pictures is empty.
            mVpFlag.setText(1 + "/" + pictures.size());
        }
        //给ViewPager设置适配器
        mMVp.setAdapter(adapter);
        // Each call adds one more page listener to the same pager; all of them write the same
        // "position/N" text.
        mMVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mVpFlag.setText(position + 1 + "/" + pictures.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Joins the non-video paths with commas, for example images a.jpg and b.jpg plus v.mp4 give
     * "a.jpg,b.jpg"; it returns an empty string when there are no images.
     */
    public String getImageUrl() {
        String str = "";
        if (pictures != null && pictures.size() > 0) {
            for (int i = 0; i < pictures.size(); i++) {
                if (!pictures.get(i).getImg_url().endsWith(".mp4")) {
                    String img_url = pictures.get(i).getImg_url();
                    str = str + img_url + ",";
                }
            }
        }
        if (!TextUtils.isEmpty(str)) {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The field is still shown but can no longer take focus, so it cannot be typed into.
     */
    public void setEnableFalse(EditText et) {
        et.setFocusable(false);
        et.setFocusableInTouchMode(false);

    }

    /**
     * Builds the "/"-joined labels of every chosen existing item, keeping the trailing slash, and
     * rewrites jjStr, jdStr and qtStr as a side effect. save() depends on that side effect, so
     * this must run after any change to configBean.
     */
    public String getConfig() {
        String str = "";
        if (configBean != null) {
            List<PubInitBean.ListItem> list1 = configBean.getList();
            List<PubInitBean.ListItem> list2 = configBean.getList1();
            List<PubInitBean.ListItem> list3 = configBean.getList2();
            // The three id strings are cleared only when configBean is not null, so a null bean
            // keeps the previous ids.
            jjStr = "";
            jdStr = "";
            qtStr = "";
            if (list1 != null && list1.size() > 0) {
                for (int i = 0; i < list1.size(); i++) {
                    int savestatus = list1.get(i).getSavestatus();
                    if (savestatus == 1) {
                        String contendt = list1.get(i).getContendt();
                        String id = list1.get(i).getId();
                        jjStr = jjStr + id + ",";
                        str = str + contendt + "/";
                    }
                }
            }
            if (list2 != null && list2.size() > 0) {
                for (int i = 0; i < list2.size(); i++) {
                    int savestatus = list2.get(i).getSavestatus();
                    if (savestatus == 1) {
                        String contendt = list2.get(i).getContendt();
                        String id = list2.get(i).getId();
                        jdStr = jdStr + id + ",";
                        str = str + contendt + "/";
                    }
                }
            }
            if (list3 != null && list3.size() > 0) {
                for (int i = 0; i < list3.size(); i++) {
                    int savestatus = list3.get(i).getSavestatus();
                    if (savestatus == 1) {
                        String contendt = list3.get(i).getContendt();
                        String id = list3.get(i).getId();
                        qtStr = qtStr + id + ",";
                        str = str + contendt + "/";
                    }
                }
            }
        }
        return str;
    }

    /**
     * Same as getConfig for the new-item lists, but the trailing slash is trimmed, so getConfig()
     * + getNewConfig() reads "床/空调/冰箱".
     */
    public String getNewConfig() {
        String str = "";
        if (configNewBean != null) {
            List<PubInitBean.ListItem> list1 = configNewBean.getList();
            List<PubInitBean.ListItem> list2 = configNewBean.getList1();
            List<PubInitBean.ListItem> list3 = configNewBean.getList2();
            jjNewStr = "";
            jdNewStr = "";
            qtNewStr = "";
            if (list1 != null && list1.size() > 0) {
                for (int i = 0; i < list1.size(); i++) {
                    int savestatus = list1.get(i).getSavestatus();
                    if (savestatus == 1) {
                        String contendt = list1.get(i).getContendt();
                        String id = list1.get(i).getId();
                        jjNewStr = jjNewStr + id + ",";
                        str = str + contendt + "/";
                    }
                }
            }
            if (list2 != null && list2.size() > 0) {
                for (int i = 0; i < list2.size(); i++) {
                    int savestatus = list2.get(i).getSavestatus();
                    if (savestatus == 1) {
                        String contendt = list2.get(i).getContendt();
                        String id = list2.get(i).getId();
                        jdNewStr = jdNewStr + id + ",";
                        str = str + contendt + "/";
                    }
                }
            }
            if (list3 != null && list3.size() > 0) {
                for (int i = 0; i < list3.size(); i++) {
                    int savestatus = list3.get(i).getSavestatus();
                    if (savestatus == 1) {
                        String contendt = list3.get(i).getContendt();
                        String id = list3.get(i).getId();
                        qtNewStr = qtNewStr + id + ",";
                        str = str + contendt + "/";
                    }
                }
            }
            if (!TextUtils.isEmpty(str)) {
                str = str.substring(0, str.length() - 1);
            }
        }
        return str;
    }

    private void showPop() {
        //放弃编辑弹框提醒
        sweetAlertDialog1 = new SweetAlertDialog(this);
        if (sweetAlertDialog1.isShowing()) {
            sweetAlertDialog1.dismiss();
        }
        sweetAlertDialog1.setTitleText("是否放弃编辑房间？")
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        // Confirming closes the dialog and the screen without saving; cancelling
                        // only closes the dialog.
                        finish();
                    }
                })
                .setConfirmText(getString(R.string.confirm))
                .showCancelButton(true)
                .setCancelText(getString(R.string.cancel));
        sweetAlertDialog1.show();
    }

    @Override
    public void onClickItem(int which) {
        // Code 1 records a video after the runtime permission checks, and code 2 opens the image
        // selector.
        switch (which) {
            case 1://视频
                // On Android 6.0 and later, camera permission is requested first with 1108 and
                // audio next with 1105; onRequestPermissionsResult resumes the same chain.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                            toCameraVideo();
                        } else {
                            //申请RECORD_AUDIO权限
                            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.RECORD_AUDIO}, 1105);
                        }
                    } else {
                        //申请CAMERA权限
                        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, 1108);
                    }
                } else {
                    toCameraVideo();
                }
                break;
            case 2://图片
                // The current pictures are handed to the selector, whose result 1014 replaces them
                // all.
                mIntent = new Intent(this, FMImageSelectActivity.class);
                IntentBean ibean = new IntentBean();
                ibean.setList(pictures);
                mIntent.putExtra("ibean", ibean);
                startActivityForResult(mIntent, 1014);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1108 follows the camera request: recording starts if audio is already granted, otherwise
        // audio is requested next. 1105 follows the audio request. Permission codes arrive here,
        // separate from the activity result that also uses 1105. A denied request opens no recorder.
        if (requestCode == 1108) {
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "权限已被决绝", Toast.LENGTH_LONG).show();
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                toCameraVideo();
            } else {
                //申请RECORD_AUDIO权限
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.RECORD_AUDIO}, 1105);
            }
        } else if (requestCode == 1105) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toCameraVideo();
            } else {
                Toast.makeText(this, "权限已被决绝", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void toCameraVideo() {
        // With no video yet, recording starts at once; otherwise a warning asks before the new
        // recording replaces the uploaded one.
        if (TextUtils.isEmpty(fb_video)) {
            IntentFilter videoIntentFilter = new IntentFilter("mb;lwpommzksdk,mfrkm,,zlwk");
            // The receiver is registered right before the recorder opens, so it catches the
            // recorder's result broadcast for this capture.
            registerReceiver(videoBroadcastReceiver, videoIntentFilter);
            Intent inss = new Intent(FMPubZzActivity.this, VideoNewActivity.class);
            startActivity(inss);
        } else {
            final SweetAlertDialog videoshowdia = new SweetAlertDialog(FMPubZzActivity.this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("提示")
                    .setContentText("重新拍摄将覆盖已上传视频！")
                    .setConfirmText("确定重新拍摄")
                    .setCancelText("取消")
                    .showCancelButton(true);
            videoshowdia.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    videoshowdia.dismiss();
                    IntentFilter videoIntentFilter = new IntentFilter("mb;lwpommzksdk,mfrkm,,zlwk");
                    registerReceiver(videoBroadcastReceiver, videoIntentFilter);
                    Intent inss = new Intent(FMPubZzActivity.this, VideoNewActivity.class);
                    startActivity(inss);
                }
            });
            videoshowdia.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    videoshowdia.dismiss();
                }
            });
            videoshowdia.show();
        }
    }


    BroadcastReceiver videoBroadcastReceiver = new BroadcastReceiver() {//上传的视频
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver unregisters itself on the first broadcast, so each registration handles
            // one recording; toCameraVideo registers it again for the next one.
            unregisterReceiver(videoBroadcastReceiver);
            videoPath = intent.getStringExtra("selectvideo");
            Log.e("收到", "视频回调广播" + videoPath);
            Intent videointent = new Intent(FMPubZzActivity.this, VideoUploadActivity.class);
            videointent.putExtra("videoPath", videoPath);
            // The recorded local path goes to the upload screen, whose result arrives under
            // VIDEO_REQUEST.
            startActivityForResult(videointent, VIDEO_REQUEST);
        }
    };

    /**
     * The dialog is created once and reused; its texts and listeners are set again on each call.
     */
    private void showSureDialog(final int roomId) {
        if (mCommonDialog == null) {
            mCommonDialog = new PublicTitleDialog(this, R.style.update_dialog);
        }
        mCommonDialog
                .showTitleText(false).setContentText("您的房源已经发布到【房总管租房APP】展示给租客，也可一键发布到闲鱼进行获客")
                .showCancelButton(true).setConfirmText("一键发布闲鱼")
                .setCancelText("查看房源");
        mCommonDialog.setCancelClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                // Both buttons close this screen before starting the next one; cancel opens the
                // detail page of the published house.
                mCommonDialog.dismiss();
                finish();
                startActivity(new Intent(FMPubZzActivity.this, NormalHouseDetailActivity.class).putExtra("houseId", roomId));
            }
        });
        mCommonDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mCommonDialog.dismiss();
                finish();
                // Without the Constants.ISMARKETONEKEY flag, a message is shown and the main
                // screen opens. With it, a missing order opens FishOpenActivity with the price,
                // product and balance; otherwise the choice between FishOpenActivity and
                // FishHouManageActivity depends on whether Constants.mXianyu is set.
                if (Constants.ISMARKETONEKEY) {
                    if (null == Constants.mOneKeyOrder) {
                        startActivity(new Intent(FMPubZzActivity.this, FishOpenActivity.class)
                                .putExtra("oneKeyMoney", Constants.mOneKeyMoney)
                                .putExtra("productNo", Constants.mOneKeyProductNo)
                                .putExtra("balance", Constants.mBalance + ""));
                        return;
                    }
                    if (null == Constants.mXianyu) {
                        // 未购买
                        startActivity(new Intent(FMPubZzActivity.this, FishOpenActivity.class));
                    } else {
                        startActivity(new Intent(FMPubZzActivity.this, FishHouManageActivity.class));
                    }
                } else {
                    Toasty.normal(FMPubZzActivity.this, "暂无此权限", Toast.LENGTH_LONG).show();
                    startActivity(new Intent(FMPubZzActivity.this, MainActivity.class));
                }
            }
        });
        mCommonDialog.show();
    }
}
