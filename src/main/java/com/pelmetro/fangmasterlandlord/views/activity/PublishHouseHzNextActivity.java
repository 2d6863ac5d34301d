/*
 * Runs the second step of publishing or editing a single or shared room listing. It collects
 * photos or a video, room name, type, area, orientation, facilities, features, payment terms,
 * rent, deposit and move-in date, then posts them to the server. The parameter map from the
 * previous step arrives as the "hzPubMap" extra; submitHzInfo adds this step's fields to it and
 * sends it with pub_hz_next. Media selection runs through onClick, then onClickItem, then other
 * activities, then onActivityResult or the video broadcast. Each of those paths ends in
 * ImaeVidieo, which rebuilds the banner from fb_video and projectPicList. Wheel dialogs write
 * temporary fields that only take effect when the user confirms.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.AllStringUtil;
import com.pelmetro.fangmasterlandlord.utils.FMPayMethodView;
import com.pelmetro.fangmasterlandlord.utils.FMPaymethosUtil;
import com.pelmetro.fangmasterlandlord.utils.FMPtTextToIdUtil;
import com.pelmetro.fangmasterlandlord.utils.TimeDateUtils;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.utils.VideoFirstImagUtils;
import com.pelmetro.library.bean.PubHzBean;
import com.pelmetro.library.bean.PubHzListInfoBean;
import com.pelmetro.library.bean.PubInitBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.SerializableMap;
import com.pelmetro.library.bean.fdbean.SimpleString;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FileUtils;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.utils.RegularUtil;
import com.pelmetro.library.views.view.BGABanner;
import com.pelmetro.library.views.view.IosDialog;
import com.pelmetro.library.views.view.MySelectView;
import com.pelmetro.library.views.view.OnIOSDialogItemClickListner;
import com.pelmetro.library.views.view.SheetItem;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;
import com.zalbenex.imagechooselib.ImageBean;
import com.zalbenex.videoselect.VideoNewActivity;

import example.com.myselectimage.ImageCaptureManager;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 发布单间/合租(第二步)
 */
public class PublishHouseHzNextActivity extends com.pelmetro.library.views.activity.BaseActivity implements
        OnIOSDialogItemClickListner {
    @Bind(R.id.back)
    TextView mBack;
    @Bind(R.id.tittle)
    TextView mTittle;
    @Bind(R.id.btn_right)
    ImageButton mBtnRight;
    @Bind(R.id.btn_check)
    CheckBox mBtnCheck;
    @Bind(R.id.text_right)
    TextView mTextRight;
    @Bind(R.id.banner_layout)
    FrameLayout mBannerLayout;
    @Bind(R.id.take_photo)
    ImageButton mTakePhoto;
    @Bind(R.id.desc1)
    TextView mDesc1;
    @Bind(R.id.test_instruc)
    TextView mTestInstruc;
    @Bind(R.id.chooseimag_ll)
    LinearLayout mChooseimagLl;
    @Bind(R.id.rlbanner)
    RelativeLayout mBanner;
    @Bind(R.id.t1)
    TextView mT1;
    @Bind(R.id.hz_name)
    EditText mHzName;
    @Bind(R.id.t2)
    TextView mT2;
    @Bind(R.id.hzType)
    TextView mHzType;
    @Bind(R.id.lb9)
    TextView mLb9;
    @Bind(R.id.pbhz_area)
    EditText mPbhzArea;
    @Bind(R.id.a2)
    TextView mA2;
    @Bind(R.id.t3)
    TextView mT3;
    @Bind(R.id.pb_direction)
    TextView mPbDirection;
    @Bind(R.id.pn_house_pt)
    TextView mPnHousePt;
    @Bind(R.id.ts_1)
    CheckBox mTs1;
    @Bind(R.id.ts_2)
    CheckBox mTs2;
    @Bind(R.id.ts_3)
    CheckBox mTs3;
    @Bind(R.id.ts_4)
    CheckBox mTs4;
    @Bind(R.id.rp_ts)
    RadioGroup mRpTs;
    @Bind(R.id.pb_describ)
    EditText mPbDescrib;
    @Bind(R.id.lb_pay)
    TextView mLbPay;
    @Bind(R.id.pb_paytype)
    TextView mPbPaytype;
    @Bind(R.id.lb5)
    TextView mLb5;
    @Bind(R.id.a3)
    TextView mA3;
    @Bind(R.id.pb_price)
    EditText mPbPrice;
    @Bind(R.id.yajin)
    TextView mYajin;
    @Bind(R.id.tv_yajin)
    TextView mTvYajin;
    @Bind(R.id.pb_yajin_price)
    EditText mPbYajinPrice;
    @Bind(R.id.ruzhu)
    TextView mRuzhu;
    @Bind(R.id.pbn_lenttime)
    TextView mPbnLenttime;
    @Bind(R.id.pub_check_jp)
    CheckBox mPubCheckJp;
    @Bind(R.id.publish_next_instructthree)
    TextView mPublishNextInstructthree;
    @Bind(R.id.pubAndEdit)
    TextView mPubAndEdit;
    @Bind(R.id.pubAndBack)
    TextView mPubAndBack;
    @Bind(R.id.modify_rent_status)
    TextView modifyRentStatus;
    @Bind(R.id.save_data)
    TextView saveData;
    private boolean isModify;
    /**
     * Holds the server's option lists: features (ts_list), room types (chz_list), orientations
     * (cx_list) and facilities. It is replaced when the facilities screen returns code 222, so any
     * later lookup sees the updated savestatus flags.
     */
    private ResultBean<PubInitBean> mPubinit;
    BGABanner banner;
    ArrayList<View> bannerView;
    TextView flagnumber;
    private Intent mIntent;
    /**
     * Comma-joined feature ids sent as "excellent". It is rebuilt from fb_pay_type_list on every
     * submit, so the value restored in initNet is only an interim copy.
     */
    private String fb_features;
    /**
     * Pending room-type id and label from the wheel. They are copied into str_fb_ht_id and mHzType
     * only when the dialog's confirm button is pressed.
     */
    private String weel_tmp_ht_id;
    private String weel_tmp_ht;
    /**
     * Pending orientation label and id. On confirm the id becomes str_direction, which is sent as
     * "face".
     */
    private String weel_tmp_chx;
    private String weel_tmp_chxId;
    private String str_jj;
    private String str_qt;
    private String str_direction;
    /**
     * Pending deposit and payment labels from the two pay wheels. They are copied to
     * weel_tmp_payTypeYa and weel_tmp_payTypeFu on confirm.
     */
    private String mYa;
    private String mFu;
    /**
     * Default payment labels, used if the user never opens the pay wheel. At submit they are
     * turned into numeric codes by FMPaymethosUtil.payMethodYa and payMethodFu and parsed with
     * Integer.parseInt.
     */
    private String weel_tmp_payTypeYa = "押一";
    private String weel_tmp_payTypeFu = "付三";
    private IosDialog iosDialog;
    /**
     * Selects which field set the shared wheel dialog commits on confirm: payment terms,
     * orientation, or room type.
     */
    private final int DIALOG_TYPE_ZX = 1, DIALOG_TYPE_CHX = 2,
            DIALOG_TYPE_LX = 3;
    private SweetAlertDialog sweetAlertDialog1;
    private DatePickerDialog datePicker;
    private Calendar calendar;
    private int currentYear;
    private int currentMonth;
    private int currentDay;
    /**
     * Listing id, sent as "houseId". It comes from housesBean when editing and is overwritten by
     * the id the server returns after a successful submit. It is also the id used for the
     * rent-status change.
     */
    private int mHousingId;
    /**
     * Token returned by a successful submit and sent back as "token" on the next submit. It is
     * null until the first success.
     */
    private String mToken;
    /**
     * The map handed over from the previous step. submitHzInfo writes into this same map rather
     * than a copy, so keys from both steps go out in one request.
     */
    Map<String, Object> params;
    /**
     * Move-in date in epoch milliseconds. It is taken from housesBean when editing and re-parsed
     * from the text field at submit; if that parse fails, the earlier value is sent.
     */
    private Long mDate;
    private int mGroupId;
    private int shi;
    private int ting;
    private int wei;
    /**
     * Receives the chosen video path from the recorder. It unregisters itself first, so each
     * registration handles exactly one broadcast.
     */
    BroadcastReceiver videoBroadcastReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            // 注销视频广播
            unregisterReceiver(videoBroadcastReceiver);
            // The path is kept in the field so that the upload screen and later steps refer to the
            // same file.
            videoPath = intent.getStringExtra("selectvideo");
            Log.e("收到", "视频回调广播" + videoPath);
            // The video upload screen reports back under VIDEO_REQUEST. onActivityResult then
            // reads "response_uri" and "videoPath_host".
            Intent videointent = new Intent(PublishHouseHzNextActivity.this, VideoUploadActivity.class);
            videointent.putExtra("videoPath", videoPath);
            //跳转到视频上传页面
            startActivityForResult(videointent, VIDEO_REQUEST);
        }
    };
    /**
     * 拍照部分
     */
    private ImageCaptureManager captureManager;
    /**
     * 房源图片集合
     */
    private ArrayList<String> fb_pic_list = new ArrayList<>();
    /**
     * Ensures the photo tips screen opens only on the first media tap in each instance of this
     * activity.
     */
    private boolean showtip = true;
    /**
     * Server path of the uploaded video; empty means no video. It is sent as "resVideo" only when
     * non-empty, and it decides whether choosing video asks before overwriting.
     */
    private String fb_video = "";
    /**
     * Request code for the video upload screen, handled in onActivityResult.
     */
    public static final int VIDEO_REQUEST = 2212;
    /**
     * Server paths of the room pictures, in order. They are joined into "resUrl" at submit and
     * drawn by ImaeVidieo.
     */
    private List<String> projectPicList = new ArrayList<>();
    /**
     * Video path as returned by the upload screen. When edit is false, ImaeVidieo uses it for the
     * banner instead of fb_video.
     */
    private String videoPath_host;
    /**
     * Local or remote picture paths passed to the multi-photo screen so it can show the current
     * selection. If it is empty, choosing item 2 takes a photo instead of opening the gallery.
     */
    private ArrayList<String> newpic_list = new ArrayList<>();
    private boolean edit = false;
    private SerializableMap serializableMap;
    private String videoPath;
    private PubHzListInfoBean.HousesBean mHousesBean;
    private int rentalStatus;
    private ArrayList<ImageBean> imageBeanList;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_publish_hznext);
    }

    /**
     * Wires click listeners and reads extras. "housesBean" is present only when editing; shi, ting
     * and wei default to 0 when absent.
     */
    @Override
    protected void initView() {
        FontUtil.markAsIconContainer(mBack, this);
        mTittle.setText("完善房间信息");
        // The unchecked cast relies on the previous step putting a ResultBean<PubInitBean> under
        // "pubinit".
        mPubinit = (ResultBean<PubInitBean>) getIntent().getSerializableExtra(
                "pubinit");
        mHousesBean = (PubHzListInfoBean.HousesBean) getIntent().getSerializableExtra("housesBean");
        mGroupId = getIntent().getIntExtra("groupId", 0);
        shi = getIntent().getIntExtra("shi", 0);
        ting = getIntent().getIntExtra("ting", 0);
        wei = getIntent().getIntExtra("wei", 0);
        mPubAndEdit.setOnClickListener(this);
        mPubAndBack.setOnClickListener(this);
        mPbPaytype.setOnClickListener(this);
        mPbnLenttime.setOnClickListener(this);
        mTakePhoto.setOnClickListener(this);
        mBanner.setOnClickListener(this);
        mPbDirection.setOnClickListener(this);
        mHzType.setOnClickListener(this);
        mPnHousePt.setOnClickListener(this);
        mBack.setOnClickListener(this);
        modifyRentStatus.setOnClickListener(this);
        saveData.setOnClickListener(this);
        // getExtras() is dereferenced directly, so the caller must always supply the "hzPubMap"
        // extra or the activity fails here.
        serializableMap = (SerializableMap) getIntent().getExtras().get("hzPubMap");
        params = serializableMap.getMap();
        isModify = getIntent().getBooleanExtra("modify", false);

    }

    /**
     * Records today's date for the move-in validation and sets up the premium-listing and feature
     * check boxes.
     */
    @Override
    protected void initAct() {
        calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added here. This lets currentMonth be compared
        // with the one-based month string built in onDateSet.
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        //金牌房源
        mPubCheckJp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listing's premium flag, jp, is sent as "goodQuality" and is also tested
                // after a successful submit.
                if (isChecked) {
                    jp = "1";
                } else {
                    jp = "0";
                }
            }
        });
        //房源特色
        mTs1.setText(mPubinit.getData().getTs_list().get(0).contendt);
        mTs2.setText(mPubinit.getData().getTs_list().get(1).contendt);
        mTs3.setText(mPubinit.getData().getTs_list().get(2).contendt);
        mTs4.setText(mPubinit.getData().getTs_list().get(3).contendt);
        // The first four entries of ts_list are mapped by position to mTs1 to mTs4 and their
        // labels. ts_list therefore needs at least four items, or initAct throws.
        CompoundButton.OnCheckedChangeListener chelist = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (buttonView.getId() == R.id.ts_1) {
                        // The contains test keeps ids unique. A repeated checked event does not
                        // add a second copy, so the joined "excellent" string never repeats an id.
                        if (!fb_pay_type_list.contains(mPubinit.getData().getTs_list().get(0).id)) {
                            fb_pay_type_list.add(mPubinit.getData().getTs_list().get(0).id);
                        }
                    } else if (buttonView.getId() == R.id.ts_2) {
                        if (!fb_pay_type_list.contains(mPubinit.getData().getTs_list().get(1).id)) {
                            fb_pay_type_list.add(mPubinit.getData().getTs_list().get(1).id);
                        }
                    } else if (buttonView.getId() == R.id.ts_3) {
                        if (!fb_pay_type_list.contains(mPubinit.getData().getTs_list().get(2).id)) {
                            fb_pay_type_list.add(mPubinit.getData().getTs_list().get(2).id);
                        }
                    } else if (buttonView.getId() == R.id.ts_4) {
                        if (!fb_pay_type_list.contains(mPubinit.getData().getTs_list().get(3).id)) {
                            fb_pay_type_list.add(mPubinit.getData().getTs_list().get(3).id);
                        }
                    }
                } else {
                    // Unchecking removes the matching id. The contains guard makes an uncheck of
                    // an id that is not in the list do nothing.
                    if (buttonView.getId() == R.id.ts_1) {
                        if (fb_pay_type_list.contains(mPubinit.getData().getTs_list().get(0).id)) {
                            fb_pay_type_list.remove(mPubinit.getData().getTs_list().get(0).id);
                        }
                    } else if (buttonView.getId() == R.id.ts_2) {
                        if (fb_pay_type_list.contains(mPubinit.getData().getTs_list().get(1).id)) {
                            fb_pay_type_list.remove(mPubinit.getData().getTs_list().get(1).id);
                        }
                    } else if (buttonView.getId() == R.id.ts_3) {
                        if (fb_pay_type_list.contains(mPubinit.getData().getTs_list().get(2).id)) {
                            fb_pay_type_list.remove(mPubinit.getData().getTs_list().get(2).id);
                        }
                    } else if (buttonView.getId() == R.id.ts_4) {
                        if (fb_pay_type_list.contains(mPubinit.getData().getTs_list().get(3).id)) {
                            fb_pay_type_list.remove(mPubinit.getData().getTs_list().get(3).id);
                        }
                    }

                }
            }
        };
        // One listener serves all four boxes and tells them apart by view id.
        mTs1.setOnCheckedChangeListener(chelist);
        mTs2.setOnCheckedChangeListener(chelist);
        mTs3.setOnCheckedChangeListener(chelist);
        mTs4.setOnCheckedChangeListener(chelist);
    }

    /**
     * When editing an existing listing, fills the form and the media state from housesBean. With
     * no housesBean, the form stays empty and the defaults apply.
     */
    @Override
    protected void initNet() {
        if (mHousesBean != null) {
            mHzName.setText(mHousesBean.getHousingAliases() + "");
            // rentType and face are numeric strings. Integer.parseInt turns them into codes that
            // AllStringUtil maps to labels, and a non-numeric value throws here.
            mHzType.setText("" + AllStringUtil.getRoomName(Integer.parseInt(mHousesBean
                    .getRentType())));
            str_fb_ht_id = mHousesBean.getRentType() + "";
            mPbhzArea.setText(mHousesBean.getRoomArea() + "");
            mPbDirection.setText("" + AllStringUtil.getChaoXiang(Integer.parseInt(mHousesBean.getFace())));
            str_direction = mHousesBean.getFace();
            // The facilities id string is kept for submit and initCheck. The text view shows the
            // readable form produced by FMPtTextToIdUtil.
            mStr_only = mHousesBean.getRoomFacilities();
            mPnHousePt.setText(FMPtTextToIdUtil.replaceTextToId(mStr_only));
            String excellent = mHousesBean.getExcellent();
            // Features are restored by plain substring tests on the stored string, one per box.
            if (excellent.contains("22")) {
                mTs1.setChecked(true);
            }
            if (excellent.contains("23")) {
                mTs2.setChecked(true);
            }
            if (excellent.contains("24")) {
                mTs3.setChecked(true);
            }
            if (excellent.contains("25")) {
                mTs4.setChecked(true);
            }
            fb_features = excellent;
            mPbDescrib.setText(mHousesBean.getDescription() + "");
            // Deposit and payment codes are turned back into labels. submitHzInfo converts the
            // labels back to codes, so the round trip depends on both FMPaymethosUtil mappings
            // agreeing.
            weel_tmp_payTypeYa = FMPaymethosUtil.yaReturnText(mHousesBean.getDepositType() + "");
            weel_tmp_payTypeFu = FMPaymethosUtil.fuReturnText(mHousesBean.getPayType() + "");
            mPbPaytype.setText(weel_tmp_payTypeYa + weel_tmp_payTypeFu);
            mPbPrice.setText(mHousesBean.getBillAmount() + "");
            mPbYajinPrice.setText(mHousesBean.getBillDeposit() + "");
            mPbnLenttime.setText(TimeDateUtils.fromatTimeFormMs(Long.valueOf(mHousesBean.getRentTime())));
            //用这个时间传
            mDate = mHousesBean.getRentTime();
            // Any goodQuality other than 1 leaves the premium box unchecked.
            int goodQuality = mHousesBean.getGoodQuality();
            if (1 == goodQuality) {
                mPubCheckJp.setChecked(true);
            } else {
                mPubCheckJp.setChecked(false);
            }
            // The first media entry decides the kind. Type 2 means the listing has a video, taken
            // from element 0 only. Type 1 means pictures, and every entry's URL is loaded into
            // both picture lists. Any other type loads no media.
            if (2 == mHousesBean.getHousePics().get(0).getResType()) {
                fb_video = mHousesBean.getHousePics().get(0).getResUrl();
                videoPath_host = fb_video;
            } else if (1 == mHousesBean.getHousePics().get(0).getResType()) {
                for (int i = 0; i < mHousesBean.getHousePics().size(); i++) {
                    projectPicList.add(mHousesBean.getHousePics().get(i).getResUrl());
                    newpic_list.add(mHousesBean.getHousePics().get(i).getResUrl());
                }
            }
            mHousingId = mHousesBean.getHouseId();
            // The rent-status button is shown only when the listing's houseId is positive.
            if (mHousingId > 0) {
                modifyRentStatus.setVisibility(View.VISIBLE);
            } else {
                modifyRentStatus.setVisibility(View.GONE);
            }
            // This is the current rent status, which showHouseStatus uses to word the prompt and
            // to pick the opposite value.
            rentalStatus = mHousesBean.getRentalStatus();
            ImaeVidieo();
        }
    }

    /**
     * Routes taps to the media picker, wheel dialogs, date picker, facilities screen, submit and
     * rent-status change. Both publish buttons and the save button end in submitHzInfo.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.take_photo:
                // The sheet depends on fb_pic_list. If it is non-empty, there are two entries
                // (video, picture); otherwise there are three (video, camera, gallery).
                // onClickItem receives the number given to each SheetItem.
                if (fb_pic_list != null && fb_pic_list.size() > 0) {
                    iosDialog = new IosDialog(PublishHouseHzNextActivity.this);
                    ArrayList<SheetItem> listSheetItems = new ArrayList<>();
                    listSheetItems.add(new SheetItem("小视频", 1));
                    listSheetItems.add(new SheetItem("图片", 2));
                    iosDialog.setSheetItems(listSheetItems, this);
                    iosDialog.show();
                } else {
                    iosDialog = new IosDialog(PublishHouseHzNextActivity.this);
                    ArrayList<SheetItem> listSheetItems = new ArrayList<>();
                    listSheetItems.add(new SheetItem("小视频", 1));
                    listSheetItems.add(new SheetItem("拍照", 2));
                    listSheetItems.add(new SheetItem("从手机相册选择", 3));
                    iosDialog.setSheetItems(listSheetItems, this);
                    iosDialog.show();
                }
                // The tips screen is started on top of the sheet the first time only; showtip is
                // then cleared.
                if (showtip) {
                    startActivity(new Intent(this, PhotoTipsActivity.class));
                    showtip = false;
                }
                break;
            case R.id.pb_paytype://付款方式
                showWheelDialog(getPayTypeView(), DIALOG_TYPE_ZX);
                break;
            case R.id.pb_direction://朝向
                showWheelDialog(getChXView(), DIALOG_TYPE_CHX);
                break;
            case R.id.pbn_lenttime://可入住时间
                // Any earlier picker is dismissed before a new one is made, so at most one stays
                // open.
                if (datePicker != null) {
                    datePicker.dismiss();
                }
                // 弹出日期选择控件
                datePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // The shared calendar is updated before validation. A rejected past date
                        // still becomes the next picker's start date, while the text field keeps
                        // its old value.
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DATE, dayOfMonth);
                        String mon;
                        String day;
                        // Month and day are zero-padded to two digits. For example, monthOfYear 2
                        // and day 5 give "2024-03-05"-style text with "03" and "05". This keeps
                        // the text in the yyyy-MM-dd form that submitHzInfo parses.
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

                        String date = year + "-" + mon + "-" + day;

                        // The date is rejected in three stages: earlier year, same year with an
                        // earlier month, or same month with an earlier day. Only today or later is
                        // written to the field.
                        if (year < currentYear) {
                            Toastutils.showToast(PublishHouseHzNextActivity.this, "亲，今年是" + currentYear + "年哦");

                        } else if (year == currentYear && Integer.parseInt(mon) < currentMonth) {
                            Toastutils.showToast(PublishHouseHzNextActivity.this, "亲，这个月" + currentMonth + "月哦");

                        } else if (year == currentYear && Integer.parseInt(mon) == currentMonth
                                && Integer.parseInt(day) < currentDay) {
                            Toastutils.showToast(PublishHouseHzNextActivity.this, "亲，今天是" + currentDay + "号哦");

                        } else {
                            mPbnLenttime.setText(date);
                        }
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
                        .get(Calendar.DAY_OF_MONTH));
                datePicker.show();
                break;
            case R.id.rlbanner:
                if (fb_pic_list != null && fb_pic_list.size() > 0) {
                    iosDialog = new IosDialog(PublishHouseHzNextActivity.this);
                    ArrayList<SheetItem> listSheetItems = new ArrayList<>();
                    listSheetItems.add(new SheetItem("小视频", 1));
                    listSheetItems.add(new SheetItem("图片", 2));
                    iosDialog.setSheetItems(listSheetItems, this);
                    iosDialog.show();
                } else {
                    iosDialog = new IosDialog(PublishHouseHzNextActivity.this);
                    ArrayList<SheetItem> listSheetItems = new ArrayList<>();
                    listSheetItems.add(new SheetItem("小视频", 1));
                    listSheetItems.add(new SheetItem("拍照", 2));
                    listSheetItems.add(new SheetItem("从手机相册选择", 3));
                    iosDialog.setSheetItems(listSheetItems, this);
                    iosDialog.show();
                }
                if (showtip) {
                    startActivity(new Intent(this, PhotoTipsActivity.class));
                    showtip = false;
                }
                break;
            case R.id.hzType://房间类型
                showWheelDialog(getRentTypeView(), DIALOG_TYPE_LX);
                break;
            case R.id.pn_house_pt://房间配置
                Intent pubPt = new Intent(this, FMHouseOnlyPtssActivity.class);
                pubPt.putExtra("pubinit", mPubinit);
                // Request 112 is handled in onActivityResult. Only result code 222 reloads the
                // facilities from the returned "pubinit".
                startActivityForResult(pubPt, 112);
                break;
            case R.id.pubAndEdit://提交房源
                submitHzInfo(1);
                break;
            case R.id.pubAndBack://提交房源
                submitHzInfo(2);
                break;
            case R.id.modify_rent_status:
                showHouseStatus("1");
                break;
            case R.id.save_data://保存信息
                submitHzInfo(1);
                break;
        }
    }

    /**
     * Asks the user to confirm flipping the rent status. The prompt wording follows rentalStatus,
     * and any status other than 2 is worded like status 1.
     */
    public void showHouseStatus(final String flag) {
        String str;

        if (rentalStatus == 1) {
            str = "是否修改为已租状态";
        } else if (rentalStatus == 2) {
            str = "是否修改为未租状态";
        } else {
            str = "是否修改为已租状态";
        }
        sweetAlertDialog1 = new SweetAlertDialog(this);
        if (sweetAlertDialog1.isShowing()) {
            sweetAlertDialog1.dismiss();
        }
        sweetAlertDialog1.setTitleText(str).setCancelClickListener(
                new SweetAlertDialog.OnSweetClickListener() {

                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                }).setConfirmClickListener(
                new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        if (TextUtils.equals("1", flag)) {
                            // Only flag "1" triggers the change. The new status is the opposite
                            // value, for example 2 becomes 1 and anything else becomes 2.
                            upHouseStatus(rentalStatus == 1 ? 2 : 1);
                        }
                    }
                }).setConfirmText(getString(R.string.confirm)).showCancelButton(true)
                .setCancelText(getString(R.string.cancel));

        sweetAlertDialog1.show();
    }

    /**
     * 修改出租状态
     */
    private void upHouseStatus(int flag) {
        // The loading dialog is dismissed in both callbacks, so it never stays open after the call
        // ends.
        loadingDialog.show();
        Map<String, Object> parameter = new HashMap<String, Object>();
        // The request carries the stored "TAG" preference, the listing id and the target status.
        parameter.put("tag", PrefUtils.getString("TAG"));
        parameter.put("housingId", mHousingId);
        parameter.put("rentalStatus", flag);
        Call<ResultBean<Object>> call = RestClient.getClient()
                .mangeHouseUpDown(parameter);
        call.enqueue(new retrofit.Callback<ResultBean<Object>>() {

            @Override
            public void onResponse(final Response<ResultBean<Object>> response,
                                   Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    // The confirm dialog is closed only when the API reports success. In both
                    // outcomes the server message is shown as a toast.
                    if (response.body().getApiResult().isSuccess()) {
                        if (sweetAlertDialog1 != null) {
                            sweetAlertDialog1.dismiss();
                        }
                        Toast.makeText(PublishHouseHzNextActivity.this,
                                response.body().getApiResult()
                                        .getMessage(),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(PublishHouseHzNextActivity.this,
                                response.body().getApiResult()
                                        .getMessage(),
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // An HTTP-level failure and a network failure both end in showNetErr(false).
                    showNetErr(false);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                showNetErr(false);
            }
        });
    }

    //金牌房源
    private String jp = "0";
    //房间类型
    private String str_fb_ht_id = "67";
    /**
     * Despite the name, this list holds the checked feature ids, in the order they were checked.
     * submitHzInfo joins it into "excellent".
     */
    private List<String> fb_pay_type_list = new ArrayList<String>();

    /**
     * 提交单间/合租信息
     */
    private void submitHzInfo(final int type) {
        // Nothing is sent while initCheck reports a missing field; that check has already shown
        // the toast.
        if (!initCheck()) {
            // Both the pattern and the text are padded with a space on each side, so a field
            // reading "2024-03-05" parses. If parsing fails, the exception is only logged and
            // mDate keeps its previous value.
            SimpleDateFormat format =new SimpleDateFormat(" yyyy-MM-dd ");
            String time =" "+mPbnLenttime.getText().toString()+" ";
            try {
               mDate= format.parse(time).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // 添加房源特色
            fb_features = "";
            // Ids are joined with commas. For example, ["22","24"] becomes "22,24", and an empty
            // list sends an empty string.
            if (fb_features != null && fb_pay_type_list.size() > 0) {
                fb_features = fb_pay_type_list.get(0);
                for (int i = 1; i < fb_pay_type_list.size(); i++) {
                    fb_features = fb_features + "," + fb_pay_type_list.get(i);
                }
            }
            // These puts overwrite any same-named keys from the previous step in the shared params
            // map.
            params.put("tag", PrefUtils.getString("TAG"));
            params.put("apartShi", shi);
            params.put("apartTing", ting);
            params.put("apartWei", wei);
            params.put("housingAliases", mHzName.getText().toString());
            params.put("rentType", str_fb_ht_id);
            params.put("roomArea", mPbhzArea.getText().toString());
            params.put("face", str_direction);
            params.put("roomFacilities", mStr_only);
            params.put("excellent", fb_features);
            params.put("description", mPbDescrib.getText().toString());
            // The labels are converted to codes and parsed as ints. If a label has no numeric
            // code, parseInt throws before the request is sent.
            params.put("depositType", Integer.parseInt(FMPaymethosUtil.payMethodYa(weel_tmp_payTypeYa)));
            params.put("payType", Integer.parseInt(FMPaymethosUtil.payMethodFu(weel_tmp_payTypeFu)));
            params.put("billAmount", mPbPrice.getText().toString());
            params.put("billDeposit", mPbYajinPrice.getText().toString());
            // Sent in epoch milliseconds, not as the displayed text.
            params.put("rentTime", mDate);
            params.put("goodQuality", jp);
            params.put("groupId", mGroupId);
            params.put("houseId", mHousingId);
            params.put("token", mToken);
            // With no video the key is omitted rather than sent empty. A key left over from an
            // earlier submit stays in the shared map.
            if (!TextUtils.isEmpty(fb_video)) {
                params.put("resVideo", fb_video);
            }
            uriImage = "";
            // The picture paths are joined with a comma placed before each one, and then the first
            // comma is removed. For example, [a, b] gives ",a,b" and then "a,b". An empty list
            // sends "".
            if (projectPicList != null && projectPicList.size() != 0) {
                for (int i = 0; i < projectPicList.size(); i++) {
                    uriImage = uriImage + "," + projectPicList.get(i);
                }
                uriImage = uriImage.replaceFirst(",", "");
            }
            params.put("resUrl", uriImage);
            Call<PubHzBean> call = RestClient.getClient()
                    .pub_hz_next(params);
            loadingDialog.show();
            call.enqueue(new retrofit.Callback<PubHzBean>() {

                @Override
                public void onResponse(Response<PubHzBean> response,
                                       Retrofit retrofit) {
                    loadingDialog.dismiss();
                    if (response.isSuccess()) {
                        // Code 0 means success. Any other code only shows the server message and
                        // keeps the form open for correction.
                        if (response.body().getApiResult().getCode() == 0) {
                            // Token and houseId are stored so that a later submit from this
                            // instance updates the same listing.
                            mToken = response.body().getData().getToken();
                            mHousingId = response.body().getData().getHouseId();
                            Intent it = new Intent();
                            it.putExtra("houseid", mHousingId);
                            it.putExtra("name", mHzName.getText().toString());
                            // The caller reads houseid and name from this intent.
                            setResult(RESULT_OK, it);
                            // For a premium listing, a follow-up screen is started with the new
                            // houseId and position 5 before this activity finishes.
                            if (TextUtils.equals(jp, "1")) {
                                Intent ite = new Intent(PublishHouseHzNextActivity.this, AddValueThreeThreeActivity.class);
                                ite.putExtra("pub_houseId", mHousingId);
                                ite.putExtra("position", 5);
                                startActivity(ite);
                            }
                            // finish runs before the toast. The toast still shows because it uses
                            // this activity's context, which stays usable until it is destroyed.
                            finish();
                            Toastutils.showToast(PublishHouseHzNextActivity.this, response.body().getApiResult().getMessage());
                        } else {
                            Toastutils.showToast(PublishHouseHzNextActivity.this, response.body().getApiResult().getMessage());
                        }

                    } else {
                        showNetErr();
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
     * 判断每个控件是否有值
     *
     * @return 有未填写项时返回 true
     */
    private boolean initCheck() {
        // The checks run in a fixed order and only the first failure is reported. Media comes
        // first, then name (not empty and no emoji), type, area, orientation, facilities, payment,
        // rent, deposit and date.
        if (TextUtils.isEmpty(fb_video)
                && projectPicList.size() == 0) {
            Toast.makeText(PublishHouseHzNextActivity.this, "请至少上传一张图片或视频",
                    Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(mHzName.getText())) {
            Toast.makeText(PublishHouseHzNextActivity.this, "房间名称不可为空", Toast.LENGTH_LONG)
                    .show();
        } else if (!RegularUtil.filterEmojiboolean(mHzName.getText().toString())) {
            Toast.makeText(PublishHouseHzNextActivity.this, "房间名称不能包含表情", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mHzType.getText())) {
            Toast.makeText(PublishHouseHzNextActivity.this, "房间类型不可为空", Toast.LENGTH_LONG)
                    .show();
        } else if (TextUtils.isEmpty(mPbhzArea.getText())) {
            Toast.makeText(PublishHouseHzNextActivity.this, "房间面积不可为空", Toast.LENGTH_LONG)
                    .show();
        } else if (TextUtils.isEmpty(mPbDirection.getText())) {
            Toast.makeText(PublishHouseHzNextActivity.this, "朝向不可为空", Toast.LENGTH_LONG)
                    .show();
        } else if (TextUtils.isEmpty(mStr_only)) {
            Toast.makeText(PublishHouseHzNextActivity.this, "房间配置不可为空", Toast.LENGTH_LONG)
                    .show();
        } else if (TextUtils.isEmpty(mPbPaytype.getText().toString())) {
            Toast.makeText(PublishHouseHzNextActivity.this, "付款方式不可为空", Toast.LENGTH_LONG)
                    .show();
        } else if (TextUtils.isEmpty(mPbPrice.getText())) {
            Toast.makeText(PublishHouseHzNextActivity.this, "租金不可为空", Toast.LENGTH_LONG)
                    .show();
        } else if (TextUtils.isEmpty(mPbYajinPrice.getText())) {
            Toast.makeText(PublishHouseHzNextActivity.this, "押金不可为空", Toast.LENGTH_LONG)
                    .show();
        } else if (TextUtils.isEmpty(mPbnLenttime.getText())) {
            Toast.makeText(PublishHouseHzNextActivity.this, "可入住时间不可为空", Toast.LENGTH_LONG)
                    .show();
        } else {
            // false means every field is filled, which is the only path that lets submitHzInfo
            // send.
            return false;
        }
        return true;
    }

    /**
     * 获取房间类型选择器
     *
     * @return
     */
    private View getRentTypeView() {
        // Builds a one-column wheel of room types from chz_list. Labels and ids are kept in
        // parallel lists so that a selected index maps back to its id.
        Context context = this;
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.single_select_wheel, null);
        MySelectView wheel = (MySelectView) contentView
                .findViewById(R.id.wheellist);
        final List<String> fk_items = new ArrayList<String>();
        final List<String> fk_ids = new ArrayList<String>();
        // Index i in fk_items and fk_ids comes from the same chz_list entry, so the two lists line
        // up.
        for (int i = 0; i < mPubinit.getData().getChz_list().size(); i++) {
            fk_items.add(mPubinit.getData().getChz_list().get(i).contendt);
            fk_ids.add(mPubinit.getData().getChz_list().get(i).id);
        }
        wheel.setData(fk_items);
        // Scrolling updates only the pending fields. showWheelDialog commits them to str_fb_ht_id
        // and mHzType on confirm.
        wheel.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                weel_tmp_ht = text;
                weel_tmp_ht_id = fk_ids.get(index);
            }
        });
        // The pending value starts at the middle item, for example index 2 of 5, so confirming
        // without scrolling still commits something. With an empty list the exception is ignored
        // and the previous pending values remain.
        try {
            weel_tmp_ht = fk_items.get((fk_items.size() / 2));
            weel_tmp_ht_id = fk_ids.get((fk_ids.size() / 2));
        } catch (Exception e) {
        }
        return contentView;
    }

    /**
     * 获取朝向选择器
     *
     * @return
     */
    private View getChXView() {
        // Builds the orientation wheel from cx_list in the same way as the room-type wheel, using
        // parallel label and id lists.
        Context context = this;
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.single_select_wheel, null);
        MySelectView wheel = (MySelectView) contentView
                .findViewById(R.id.wheellist);
        final List<String> chx_items = new ArrayList<String>();
        final List<String> chx_ids = new ArrayList<String>();
        for (int i = 0; i < mPubinit.getData().getCx_list().size(); i++) {
            chx_items.add(mPubinit.getData().getCx_list().get(i).contendt);
            chx_ids.add(mPubinit.getData().getCx_list().get(i).id);
        }
        wheel.setData(chx_items);
        wheel.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                weel_tmp_chx = text;
                weel_tmp_chxId = chx_ids.get(index);
            }
        });
        // The default pending orientation is the middle entry, size/2. An empty list leaves the
        // earlier values.
        try {
            weel_tmp_chx = chx_items.get((chx_items.size() / 2));
            weel_tmp_chxId = chx_ids.get((chx_ids.size() / 2));
        } catch (Exception e) {
        }

        return contentView;
    }

    /**
     * 获取付款方式选择器
     *
     * @return
     */
    private View getPayTypeView() {
        // Builds the two-column deposit/payment wheel. Its pending selections go into mYa and mFu.
        Context context = this;
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.wheelcity_paytype_layout, null);
        MySelectView wheel_ya = (MySelectView) contentView
                .findViewById(R.id.wheel_ya);
        MySelectView wheel_fu = (MySelectView) contentView
                .findViewById(R.id.wheel_fu);
        // The options come from FMPayMethodView, not from the server's init data.
        List<String> ya_items = FMPayMethodView.payMethodYa();
        List<String> fu_items = FMPayMethodView.payMethodFu();
        wheel_ya.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                mYa = text;
            }
        });
        wheel_fu.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                mFu = text;
            }
        });
        wheel_ya.setData(ya_items);
        wheel_fu.setData(fu_items);
        // Both columns default to their middle entry. If either list is empty, the exception skips
        // the remaining assignments.
        try {
            mYa = ya_items.get((ya_items.size() / 2));
            mFu = fu_items.get((fu_items.size() / 2));
        } catch (Exception e) {
        }
        return contentView;
    }

    /**
     * 自定义 WheelDialog
     * @param view
     * @param dialog_type
     */
    private void showWheelDialog(View view, final int dialog_type) {
        // Shows the given wheel view inside a confirm/cancel dialog. Cancel changes nothing;
        // confirm commits the pending values for dialog_type.
        sweetdialog = new SweetAlertDialog(this,
                5).setCancelText("取消")
                .setConfirmText("完成").showCancelButton(true).setCustomView(view);
        // The dialog_type passed in picks which pending fields are copied. An unknown type only
        // closes the dialog.
        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                switch (dialog_type) {
                    case DIALOG_TYPE_ZX://付款方式
                        weel_tmp_payTypeYa = mYa;
                        weel_tmp_payTypeFu = mFu;
                        mPbPaytype.setText(weel_tmp_payTypeYa + weel_tmp_payTypeFu);
                        break;
                    case DIALOG_TYPE_CHX://朝向
                        // The id is copied even when the label is empty. The text view changes
                        // only for a non-empty label.
                        str_direction = weel_tmp_chxId;
                        if (!TextUtils.isEmpty(weel_tmp_chx)) {
                            mPbDirection.setText(weel_tmp_chx);
                        }
                        break;
                    case DIALOG_TYPE_LX://房间类型
                        str_fb_ht_id = weel_tmp_ht_id;
                        if (!TextUtils.isEmpty(weel_tmp_ht)) {
                            mHzType.setText(weel_tmp_ht);
                        }
                        break;
                    default:
                        break;
                }
                // sweetdialog is a field that is replaced each time a dialog is shown, and it is
                // dismissed here after the commit.
                sweetdialog.dismiss();
            }
        });
        sweetdialog.show();
    }
    private String str_jd;
    //图片地址
    private String uriImage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fills every @Bind field through the generated ViewBinder. The binder fails if any
        // bound id is missing from the layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The receiver may already have unregistered itself after its broadcast, or it may never
        // have been registered. Unregistering then throws IllegalArgumentException, which is
        // ignored here.
        try {
            unregisterReceiver(videoBroadcastReceiver);
        } catch (IllegalArgumentException e) {
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles four request codes: camera (1), video upload (VIDEO_REQUEST), multi-photo (1234)
        // and facilities (112).
        switch (requestCode) {
            case 1://相机的回调
                // The camera result is handled without checking resultCode. Whenever the capture
                // manager holds a photo path, the photo is added to the gallery and uploaded.
                if (captureManager.getCurrentPhotoPath() != null) {
                    captureManager.galleryAddPic();
                    String camerapath = captureManager.getCurrentPhotoPath();
                    upcamerraImag(camerapath);//图片名称
                }
                break;
            case VIDEO_REQUEST:
                // Without data, for example when the upload screen was left without a result, the
                // current video is kept.
                if (data == null) {
                    break;
                }
                fb_video = data.getStringExtra("response_uri");
                videoPath_host = data.getStringExtra("videoPath_host");
                ImaeVidieo();
                break;
            // The multi-photo screen returns the full selection. projectPicList is replaced rather
            // than appended to, and newpic_list is reset to the returned local paths.
            case 1234://多相册回调接口
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    newpic_list = bundle.getStringArrayList("getedImages");
                    imageBeanList = (ArrayList<ImageBean>) bundle.getSerializable("imageBeanList");
                    if (projectPicList != null && projectPicList.size() != 0) {
                        projectPicList.clear();
                    }
                    // Each ImageBean's URI path becomes one entry of projectPicList, in the
                    // returned order.
                    for (int i = 0; i < imageBeanList.size(); i++) {
                        projectPicList.add(imageBeanList.get(i).getUriPath());
                    }
                    ImaeVidieo();
                } else {
                    return;
                }
                break;
            case 112:
                // Only result code 222 carries updated facilities. The returned "pubinit" replaces
                // mPubinit, and the labels are rebuilt.
                if (resultCode == 222) {
                    flag = false;
                    mPubinit = (ResultBean<PubInitBean>) data.getSerializableExtra("pubinit");
                    setHzHousePt();
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //加载多选标签
    private void setHzHousePt() {
        // Rebuilds the facilities id string and label from the savestatus flags. When the first
        // entry is marked saved, it is skipped and the scan starts at index 1.
        String strOnlyText = "";

        mStr_only = "";
        // Entries with savestatus 1 are collected with a comma in front of each.
        if (1 != mPubinit.getData().getRoom_facilities_list().get(0).getSavestatus()) {
            for (int i = 0; i < mPubinit.getData().getRoom_facilities_list().size(); i++) {
                if (mPubinit.getData().getRoom_facilities_list().get(i).savestatus == 1) {
                    mStr_only = mStr_only + "," + mPubinit.getData().getRoom_facilities_list().get(i).id;
                    strOnlyText = strOnlyText + "," + mPubinit.getData().getRoom_facilities_list().get(i).contendt;
                }
            }
        } else {
            for (int i = 1; i < mPubinit.getData().getRoom_facilities_list().size(); i++) {
                if (mPubinit.getData().getRoom_facilities_list().get(i).savestatus == 1) {
                    mStr_only = mStr_only + "," + mPubinit.getData().getRoom_facilities_list().get(i).id;
                    strOnlyText = strOnlyText + "," + mPubinit.getData().getRoom_facilities_list().get(i).contendt;
                }
            }
        }
        // The leading comma is removed from both strings. For example, ids 5 and 7 give ",5,7" and
        // then "5,7". With none selected, both stay empty and initCheck rejects the form.
        if (!TextUtils.isEmpty(mStr_only)) {
            mStr_only = mStr_only.substring(1, mStr_only.length());
            strOnlyText = strOnlyText.substring(1, strOnlyText.length());
        }
        mPnHousePt.setText(strOnlyText);
    }

    //flag：返回222时置为false，表示标签已重新刷新
    private boolean flag = true;
    /**
     * Comma-joined facility ids sent as "roomFacilities". It is set from housesBean or by
     * setHzHousePt.
     */
    private String mStr_only = "";

    /**
     * Handles the action sheet. Item 1 is video. Item 2 takes a photo when no pictures exist and
     * otherwise opens the gallery. Item 3 always opens the gallery.
     */
    @Override
    public void onClickItem(int which) {
        switch (which) {
            case 1:
                // With no video yet, recording starts at once. Otherwise a warning dialog asks
                // first, because a new recording overwrites the uploaded one.
                if (TextUtils.isEmpty(fb_video)) {
                    IntentFilter videoIntentFilter = new IntentFilter("mb;lwpommzksdk,mfrkm,,zlwk");
                    // The receiver is registered before the recorder starts so it cannot miss the
                    // broadcast. It unregisters itself when the broadcast arrives.
                    registerReceiver(videoBroadcastReceiver, videoIntentFilter);
                    Intent inss = new Intent(this, VideoNewActivity.class);
                    startActivity(inss);
                } else {
                    final SweetAlertDialog videoshowdia = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("提示").setContentText("重新拍摄将覆盖已上传视频！").setConfirmText("确定重新拍摄")
                            .setCancelText("取消").
                                    showCancelButton(true);
                    videoshowdia.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            videoshowdia.dismiss();
                            IntentFilter videoIntentFilter = new IntentFilter("mb;lwpommzksdk,mfrkm,,zlwk");
                            registerReceiver(videoBroadcastReceiver, videoIntentFilter);
                            Intent inss = new Intent(PublishHouseHzNextActivity.this, VideoNewActivity.class);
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

                break;
            case 2:
                // An empty newpic_list is read as "no pictures yet", so the camera opens. Once
                // pictures exist, item 2 opens the multi-photo screen with the current list.
                if (newpic_list == null || newpic_list.size() == 0) {//拍照
                    try {
                        // The capture manager is created once and reused. Its stored photo path is
                        // what onActivityResult reads for request 1.
                        if (captureManager == null) {
                            captureManager = new ImageCaptureManager(this);
                        }
                        Intent intentCarema = captureManager.dispatchTakePictureIntent();
                        startActivityForResult(intentCarema, 1);
                    } catch (IOException e) {
                        Toast.makeText(this, R.string.msg_no_camera,
                                Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                } else {
                    // When the list is empty, the screen gets "isfirst" instead of a list. This
                    // can only happen if newpic_list was emptied between the check and this call.
                    Intent intent1 = new Intent(this, MultiPhotosActivityNew.class);
                    if (newpic_list != null && newpic_list.size() != 0) {
                        intent1.putStringArrayListExtra("newpic_list", newpic_list);
                    } else {
                        intent1.putExtra("isfirst", "isfirst");
                    }
                    startActivityForResult(intent1, 1234);
                }
                break;
            case 3://多选相册
                // Passes the current local picture list so that the gallery screen opens with it
                // selected. With no list, "isfirst" is sent.
                Intent intent1 = new Intent(this, MultiPhotosActivityNew.class);
                if (newpic_list != null && newpic_list.size() != 0) {
                    intent1.putStringArrayListExtra("newpic_list", newpic_list);
                } else {
                    intent1.putExtra("isfirst", "isfirst");
                }
                startActivityForResult(intent1, 1234);
                break;
        }
    }

    /**
     * 图片上传接口
     *
     * @param uri 图片路径
     */
    private void upcamerraImag(final String uri) {
        // Uploads one camera photo as a multipart file together with its type, name and the "TAG"
        // preference. A successful upload adds it to the banner.
        final File file = new File(uri);
        Log.d("Info", "--URi:-->" + uri);
        Log.d("Info", "----getFileType-->" + FileUtils.getFileType(file));
        Log.d("Info", "---FileName--->" + file.getName());
        Log.i("Info", "---上传图片--file.getName()--->" + file.getName());
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("type", FileUtils.getFileType(file));
        parameters.put("fileName", file.getName());
        parameters.put("tag", PrefUtils.getString("TAG"));
        // The file goes in the part named "file". The result carries the stored server URL.
        Call<ResultBean<SimpleString>> call = RestClient.uploadImg(parameters, "file", file, null);
        call.enqueue(new retrofit.Callback<ResultBean<SimpleString>>() {
            @Override
            public void onResponse(Response<ResultBean<SimpleString>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // The response is dropped unless a URL starting with "/upload/img/" comes
                        // back, so only server image paths reach projectPicList.
                        if (response.body().getData() == null || response.body().getData().getUrl() == null || !response.body().getData().getUrl().startsWith("/upload/img/")) {
                            return;
                        }
                        ImageBean imageBean = new ImageBean();
                        imageBean.setUriPath(response.body().getData().getUrl());
                        imageBean.setLocalPath(uri);
                        imageBean.setUpload(true);
                        // The server URL and the local path are appended together. This keeps
                        // projectPicList and newpic_list the same length after a camera upload.
                        projectPicList.add(response.body().getData().getUrl());
                        newpic_list.add(uri);
                        //此处更新组件
                        ImaeVidieo();
                    } else {
                        Toast.makeText(PublishHouseHzNextActivity.this.getApplicationContext(),
                                response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Toast.makeText(PublishHouseHzNextActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();

            }
        });

    }

    //更新轮播图
    private void ImaeVidieo() {

        // Rebuilds the whole banner from the current media state. The video, if any, comes first,
        // then every picture. The previous banner view is swapped out.
        List<String> PicList = new ArrayList<String>();
        // When edit is true the banner uses fb_video; otherwise it uses videoPath_host. In both
        // cases a video is shown only when fb_video is non-empty.
        if (edit) {
            if (!TextUtils.isEmpty(fb_video)) {
                PicList.add(fb_video);
            }
        } else {
            if (!TextUtils.isEmpty(fb_video)) {
                PicList.add(videoPath_host);
            }
        }
        if (projectPicList != null && projectPicList.size() != 0) {
            for (int i = 0; i < projectPicList.size(); i++) {
                PicList.add(projectPicList.get(i));
            }
        }
        // A new container is inflated on every call. The old one is removed at the end, so
        // repeated refreshes do not stack banners.
        final View banner_contain = getLayoutInflater().inflate(
                R.layout.singlebanner, null);
        banner = (BGABanner) banner_contain.findViewById(R.id.banner);
        flagnumber = (TextView) banner_contain.findViewById(R.id.flag);
        bannerView = new ArrayList<View>();
        if (PicList != null && PicList.size() != 0) {
            for (int i = 0; i < PicList.size(); i++) {
                // A path ending in ".mp4" becomes a video page; anything else becomes an image
                // page.
                if (PicList.get(i).endsWith(".mp4")) {//视频
                    View videoViewlay = getLayoutInflater().inflate(R.layout.banner_video, null);
                    final VideoView videoview = (VideoView) videoViewlay.findViewById(R.id.videoView);
                    final ImageView img_start = (ImageView) videoViewlay.findViewById(R.id.img_start);
                    final ProgressBar loading = (ProgressBar) videoViewlay.findViewById(R.id.loading);
                    final SimpleDraweeView videobmg = (SimpleDraweeView) videoViewlay.findViewById(R.id.videobmg);
                    final RelativeLayout relative = (RelativeLayout) videoViewlay.findViewById(R.id.video_layout);
                    // The thumbnail is built from the media host prefix plus the fb_video field.
                    // The local variable declared below shadows that field only from its
                    // declaration onward.
                    String videopath = "https://media.example" + fb_video;
                    videobmg.setImageBitmap(VideoFirstImagUtils.createVideoThumbnail(videopath, 200, 200));

                    MediaPlayer.OnErrorListener videoErrorListener = new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            return true;
                        }

                    };
                    String fb_video = PicList.get(i);
                    videoview.setOnErrorListener(videoErrorListener);
                    // A server path starting with "/upload/video/" gets the media host prefix. Any
                    // other path, such as a local file, is parsed as it is.
                    Uri Videouri;
                    //播放视频
                    if (fb_video.startsWith("/upload/video/")) {
                        Videouri = Uri.parse("https://media.example" + fb_video);
                    } else {
                        Videouri = Uri.parse(fb_video);
                    }
                    videoview.setVideoURI(Videouri);
                    videoview.requestFocus();
                    videoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer arg0) {
                            img_start.setVisibility(View.VISIBLE);
                        }
                    });

                    // The spinner is shown when buffering starts and hidden when buffering ends,
                    // but only if playback is running. Returning true marks the info event as
                    // handled.
                    MediaPlayer.OnInfoListener info = new MediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(MediaPlayer mp, int what, int extra) {
                            if (what == mp.MEDIA_INFO_BUFFERING_START) {
                                loading.setVisibility(View.VISIBLE);
                            } else if (what == mp.MEDIA_INFO_BUFFERING_END) {
                                if (mp.isPlaying()) {//正在播放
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
                    final Uri uri = Videouri;
                    // A tap toggles playback. Pausing shows the play icon. Playing resets the URI,
                    // starts the video and hides both the icon and the thumbnail.
                    relative.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (videoview.isPlaying()) {
                                videoview.pause();
                                img_start.setVisibility(View.VISIBLE);
                            } else {
                                //播放视频
                                videoview.setVideoURI(uri);
                                videoview.start();
                                img_start.setVisibility(View.GONE);
                                videobmg.setVisibility(View.GONE);
                            }
                        }
                    });
                    bannerView.add(videoViewlay);
                } else {//图片
                    final View imgbanner = getLayoutInflater().inflate(R.layout.simple_itemlaout, null);
                    final SimpleDraweeView img = (SimpleDraweeView) imgbanner.findViewById(R.id.videobmg);
                    // Every picture path is prefixed with the media host, so pictures are expected
                    // to be server paths.
                    Uri uri = Uri.parse("https://media.example" + PicList.get(i));
                    img.setImageURI(uri);
                    bannerView.add(imgbanner);
                }
            }
            // The page counter is shown only when at least one page exists. It starts at "1/n".
            if (bannerView != null && bannerView.size() > 0) {
                flagnumber.setVisibility(View.VISIBLE);
                pageSlectListener = new BGABanner.PageSelecListener() {
                    @Override
                    public void onPageSelected(int onPageSelected) {
                        // The page index is zero-based, so 1 is added. For example, page 0 of 3
                        // shows "1/3".
                        flagnumber.setText((onPageSelected + 1) + "/" + bannerView.size());
                    }
                };
                flagnumber.setText("1/" + bannerView.size());
                banner.setPageSelectListener(pageSlectListener);
                banner.setViewPagerViews(bannerView);
            }
        }
        // mBannerContain holds the container added last time. Removing it first keeps exactly one
        // banner in mBannerLayout.
        if (mBannerContain != null) {
            mBannerLayout.removeView(mBannerContain);
        }
        mBannerContain = banner_contain;
        mBannerLayout.addView(banner_contain);
    }
    /**
     * Set only when the banner has pages. It updates the "n/total" counter on each page change.
     */
    private BGABanner.PageSelecListener pageSlectListener;
    private View mBannerContain;
}
