/*
 * Edits or publishes one room of a shared-rental listing and sends it to the server together with
 * the building-level data. The form is filled either from a server call keyed by the room id or
 * from an init bean passed in the intent. The user then edits fields through pickers and child
 * screens, whose results come back through onActivityResult into fields. When no group id exists
 * yet, pubPublicArea first posts the building data to get one and then continues into save, which
 * checks the form before submitData merges every room field into the shared hzMap parameters and
 * posts them. The id strings built by getTs, getCommonFact and getCommonNewFact, and the token and
 * room id returned by each save, are kept in fields and read by later steps. Video capture goes
 * through a broadcast receiver registered at capture time, which passes the recorded path on to an
 * upload screen.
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
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.utils.VideoFirstImagUtils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.AddValueThreeThreeActivity;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.VideoUploadActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.NormalHouseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.adapter.MyViewPagerAdapter;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMHzComfictureActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMImageSelectActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMRoomHallWhoActivity;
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
import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.bean.FMHouseMoreInfoBean;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.bean.OtherCashBean;
import com.pelmetro.library.bean.PubHzBean;
import com.pelmetro.library.bean.PubHzListInfoBean;
import com.pelmetro.library.bean.PubInitBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.SerializableMap;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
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
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 合租上传接口(修改房间信息)
 */
public class FMHezuSubmitActivity extends BaseActivity implements OnIOSDialogItemClickListner {
    /**
     * Grid of feature tags. A tap flips each item's savestatus in place on tsList, and getTs later
     * reads those flags back into labels and ids.
     */
    @Bind(R.id.ts_rv)
    RecyclerView tsRv;
    @Bind(R.id.tv_desc)
    TextView mTvDesc;
    @Bind(R.id.tv_housepic_original)
    TextView mTvHousepicOriginal;
    @Bind(R.id.tv_moreinfo)
    TextView mTvMoreinfo;
    /**
     * Room name field. It is disabled when the caller passes rental status 2, and save refuses an
     * empty value.
     */
    @Bind(R.id.house_number)
    EditText houseNumber;
    @Bind(R.id.take_photo)
    TextView takePhoto;
    @Bind(R.id.house_type)
    TextView houseType;
    @Bind(R.id.public_config)
    TextView publicConfig;
    @Bind(R.id.house_area)
    EditText houseArea;
    @Bind(R.id.pay_type)
    TextView payType;
    @Bind(R.id.house_stay_date)
    TextView houseStayDate;
    @Bind(R.id.submit)
    TextView submit;
    @Bind(R.id.mVp)
    ViewPager mVp;
    @Bind(R.id.vp_flag)
    TextView vpFlag;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_back)
    RelativeLayout rlBack;
    @Bind(R.id.tv_fouce)
    TextView tvFouce;
    @Bind(R.id.iv_jingpin)
    ImageView mIvJingpin;
    @Bind(R.id.rl_jinpin_tiel)
    RelativeLayout mRlJinpinTiel;
    @Bind(R.id.ll_jinpin_click)
    LinearLayout mLlJinpinClick;
    @Bind(R.id.ll_house_type)
    LinearLayout mLlHouseType;
    @Bind(R.id.ll_pay_type)
    LinearLayout mLlPayType;
    @Bind(R.id.ll_stay_date)
    LinearLayout mLlStayDate;
    @Bind(R.id.ll_pub_hzroom)
    LinearLayout mLlPubHzroom;
    @Bind(R.id.ll_edit_heroom)
    LinearLayout mLlEditHeroom;
    @Bind(R.id.save_roominfo)
    TextView mSaveRoominfo;
    @Bind(R.id.pubandback)
    TextView mPubandback;
    @Bind(R.id.mrv)
    RecyclerView mMrv;
    /**
     * Rent field, despite its id. Its watcher limits the decimals and rewrites mTvEposit as rent
     * times the number of deposit months.
     */
    @Bind(R.id.house_rents_deposit)
    EditText mHouseRentsDeposit;
    @Bind(R.id.check_jp)
    CheckBox mCheckJp;
    @Bind(R.id.pub_shangjin)
    CheckBox mPubShangjin;
    /**
     * Shows "/" followed by the deposit amount next to the rent. It is hidden while the rent field
     * is empty.
     */
    @Bind(R.id.tv_eposit)
    TextView mTvEposit;
    /**
     * Toggles the let status through confirmation dialog type 2 and upHouse. It is hidden when the
     * room arrives with rental status 2.
     */
    @Bind(R.id.change_rentstatus)
    TextView mChangeRentstatus;
    //房间预览图
    private List<ApartBinnerBean> imageList = new ArrayList<>();
    @Bind(R.id.rl_fm_more_info)
    RelativeLayout mRlFmMoreInfo;
    @Bind(R.id.features)
    TextView mFeatures;
    //数据填充
    private int roomId,weis, payTypeId, groupId,mHouseEdit,renterStatusId,depositTypeId,
            shis,tings;
    /**
     * houseTypeId and faceid are the ids chosen in the house-type picker. tsIdStr, configId and
     * configNewId are comma-terminated id lists. mToken is sent as "token" and replaced by the
     * token that each successful save returns. originalPicStr is rebuilt by save.
     */
    private String houseTypeId, faceid, housingAliases, zhxStr, xianyuTitle,videoPath, videoPath_host, cxContendt, mToken,
            mCommonFact, mStrDesc, configId, configNewId, tsIdStr = "",originalPicStr = "",mFb_zone;
    /**
     * Path of the uploaded video returned by the upload screen. While it is empty, toCameraVideo
     * opens the recorder straight away; otherwise it first asks before overwriting the video.
     */
    private String fb_video = "";
    //初始化接口bean
    private PubInitBean data;
    /**
     * Init result passed in by the caller. It is read only when no room id was given, to fill the
     * pickers for a new room.
     */
    private ResultBean<PubInitBean> pubinit;
    private IntentBean conmonBean;
    /**
     * Building-level request parameters. They come from the intent or are built by getHzMap, and
     * submitData writes the room fields into this same map, so keys from an earlier submission
     * stay in it.
     */
    private SerializableMap hzMap;

    /**
     * Tells the shared options picker how to read its selection: 0 means house type plus
     * orientation, and 2 means deposit plus payment cycle.
     */
    private int sType = 0;
    private List<String> fwtypeList = null,desopitList,payList;
    private List<String> cxtypeList = null;
    private VideoView videoview;
    private ImageView img_start;
    /**
     * One picker instance serves both selections. setNPicker swaps in its columns before each
     * show, and sType tells the callback which fields to update.
     */
    private OptionsPickerView pvNoLinkOptions;
    private TimePickerView pvCustomTime;
    private FMConfigFcSelectAdapter tsAdapter;
    private InputMethodManager manager;

    private CommonAdapter mCommonAdapter;

    /**
     * Request code for the video upload screen. onActivityResult uses it to tell the upload result
     * apart from the image and detail screens.
     */
    public static final int VIDEO_REQUEST = 2225;

    /**
     * Lists of option items from the init data. A savestatus of 1 on an item marks it as selected,
     * and the helper methods build labels and ids from those flags.
     */
    private List<PubInitBean.ListItem> cx_list, zhx_list, chz_list, tsList, commonuList,mNewRoomFacilities;
    private List<PubInitBean.PaySignBean> mPaySign;

    /**
     * True while the premium section is collapsed. Each tap on its title flips the flag and shows
     * or hides the section to match.
     */
    private boolean jinpinCLick = true,newModify;
    //商金以及金品跳转
    private Intent mIntent = null;
    /**
     * Original facility items. They are passed to the facility screen and replaced by its result,
     * and getCommonFact derives configId from them.
     */
    private List<PubInitBean.ListItem> mOriginalBean = new ArrayList<>();
    /**
     * Newer facility items, kept apart from the original ones. They are the source of configNewId,
     * which is sent as newRoomFacilities.
     */
    private List<PubInitBean.ListItem> mNewBean = new ArrayList<>();
    /**
     * Cost periods and manager assignments. The three manager ids are always read from entry 0 of
     * this list.
     */
    private List<FMHouseMoreInfoBean> mMoreinfoListbean = new ArrayList<>();
    //其他费用list
    private List<OtherCashBean> listother = new ArrayList<>();
    /**
     * Dialog created once and reused for every dialog type. showPublicTitleDialog resets its text
     * and both listeners on each call.
     */
    private PublicTitleDialog mPubDialog;
    /**
     * renterStatusStr starts as "未租" and changes only after upHouse succeeds, so it decides which
     * way the next status toggle goes.
     */
    private String message,renterStatusStr = "未租";
    /**
     * Relative paths of the original floor-plan photos. The grid adapter shows them, save joins
     * them with commas, and the picker is limited so the total stays at nine.
     */
    private List<String> originallist = new ArrayList<>();
    /**
     * Last rent value parsed from the field. It is updated only when the field is not empty, and
     * feeds both billAmount and the deposit, which is this value times depositTypeId.
     */
    private double mEditDoubleRent;


    @Override
    protected void setContent() {
        // Resizing the window keeps the focused input above the soft keyboard instead of letting
        // the keyboard cover the lower form fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.fm_hezu_sub_ac);
        // The views are bound right after the layout is set, because ButterKnife looks up the
        // annotated ids in that layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // A room id above zero makes initNet load the room from the server. Zero means a new room
        // built from the pubinit extra.
        roomId = getIntent().getIntExtra("houseId", 0);
        groupId = getIntent().getIntExtra("groupId", 0);
        conmonBean = new IntentBean();
        pubinit = (ResultBean<PubInitBean>) getIntent().getSerializableExtra("pubinit");
        hzMap = (SerializableMap) getIntent().getSerializableExtra("hzMap");
        shis = getIntent().getIntExtra("shi", 0);
        tings = getIntent().getIntExtra("ting", 0);
        weis = getIntent().getIntExtra("wei", 0);
        zhxStr = getIntent().getStringExtra("zhxStr");
        mFb_zone = getIntent().getStringExtra("mFb_zone");
        // Status 2 locks the room name and hides the status toggle. Any other value leaves both as
        // they are.
        int   rentalStatus = getIntent().getIntExtra("rentalStatus",0);
        if (2 == rentalStatus){
            houseNumber.setEnabled(false);
            mChangeRentstatus.setVisibility(View.GONE);
        }
        tvTitle.setText("编辑房间信息");

        rlBack.setOnClickListener(this);
        takePhoto.setOnClickListener(this);
        mLlHouseType.setOnClickListener(this);
        publicConfig.setOnClickListener(this);
        mLlPayType.setOnClickListener(this);
        houseStayDate.setOnClickListener(this);
        mFeatures.setOnClickListener(this);
        mTvDesc.setOnClickListener(this);
        submit.setOnClickListener(this);
        mRlJinpinTiel.setOnClickListener(this);
        mPubandback.setOnClickListener(this);
        mTvHousepicOriginal.setOnClickListener(this);
        mTvMoreinfo.setOnClickListener(this);
        mTvMoreinfo.setOnClickListener(this);
        mChangeRentstatus.setOnClickListener(this);
        mSaveRoominfo.setOnClickListener(this);
         // When newModify is true, initNet fills the pickers but not the form, and submitData
         // leaves out houseId.
         newModify = getIntent().getBooleanExtra("newModify",false);

        //是否为编辑
        mHouseEdit = getIntent().getIntExtra("houseEdit", 0);
        if (1 == mHouseEdit) {
            mLlEditHeroom.setVisibility(View.VISIBLE);
            mLlPubHzroom.setVisibility(View.GONE);
        }
        //录入原始户型图
        initOriginalHousePic();
        // Accounts without the cost permission do not get the extra-info row, so they never open
        // the cost and manager screen.
        if (!SystemUtil.getPermissionInfo("house:cost:set")){
            mRlFmMoreInfo.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initAct() {
        manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // initFuXing creates fwtypeList and cxtypeList. initNet appends server labels to those
        // lists, so they must already exist when the data arrives.
        initFuXing();
        initTimePicker();

        // Today is the default move-in date. It is overwritten by the room's saved date when the
        // server sends one.
        houseStayDate.setText(MyTimeUtils.fromatTime(System.currentTimeMillis()));
        //特色
        initTsAdapter();
        mHouseRentsDeposit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // Cuts the rent to two decimals. For "12.345" the length is 6 and the dot is at
                // index 2, so 6-1-2 = 3 > 2 and the text becomes the first five characters,
                // "12.34". setText fires the watcher again on the shorter text.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (s.toString().contains(".")) {
                        if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                            s = s.toString().subSequence(0,
                                    s.toString().indexOf(".") + 3);
                            mHouseRentsDeposit.setText(s);
                            mHouseRentsDeposit.setSelection(s.length());
                        }
                    }
                    //解决输入两个0 的方法
                    if (s.toString().startsWith("0")
                            && s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            mHouseRentsDeposit.setText(s.subSequence(0, 1));
                            mHouseRentsDeposit.setSelection(1);
                        } else {
                            if (s.toString().length() == 4) {
                                if (Double.valueOf(s.toString()) < 0.01) {
                                    Toast.makeText(FMHezuSubmitActivity.this, "最小为0.01", Toast.LENGTH_SHORT).show();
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
                // Runs after the text change and its corrections. For rent 1500 with depositTypeId
                // 2 the label shows "/" plus StringUtil.doubleTrans(3000). An empty field hides
                // the label but keeps the old mEditDoubleRent.
                String s1 = s.toString();
                if (!TextUtils.isEmpty(s1)) {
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

        houseArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The dot in this pattern is not escaped, so it matches any single final
                // character. For "25." the length limit becomes 3+2 = 5, which allows two
                // decimals, but "256" also matches and is limited to 5 characters.
                String regex = "^\\d+.$";
                Pattern r = Pattern.compile(regex);
                Matcher matcher = r.matcher(charSequence);
                if (matcher.matches()) {
                    houseArea.setFilters(new InputFilter[]{new InputFilter.LengthFilter(charSequence.length() + 2)});
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //录入精品房
        mCheckJp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mPubShangjin.setChecked(false);
                }
            }
        });
        //发布商机
        mPubShangjin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCheckJp.setChecked(false);
                }
            }
        });
    }

    /**
     * 隐藏软键盘
     */
    private void hideKeyboard() {
        // Skips hiding when the window's soft-input mode is exactly the hidden state. Otherwise it
        // needs both a focused view, for its window token, and the manager set in initAct.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null && manager != null)
                manager.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void initNet() {

        // Existing room: load its full data from the server. New room: fall back to the intent's
        // init bean and the default of one month's deposit and three months' payment.
        if (roomId > 0) {

            loadingDialog.show();
            // The map held by DeviceBean.para is written to directly, so the tag and housingId
            // keys stay in that shared map after this call.
            Map<String, Object> params = DeviceBean.para;
            params.put("tag", PrefUtils.getString("TAG"));
            params.put("housingId", roomId);
            Call<ResultBean<PubInitBean>> call = RestClient.getClient().pubModiftInit(params);
            call.enqueue(new Callback<ResultBean<PubInitBean>>() {
                @Override
                public void onResponse(Response<ResultBean<PubInitBean>> response, Retrofit retrofit) {
                    loadingDialog.dismiss();
                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            data = response.body().getData();
                            if (data != null) {
                                // Rebuilds hzMap from the server's building data before the room
                                // fields are read. submitData later adds to this map.
                                getHzMap(data);
                                //几室几厅几卫
                                shis = data.getFb_shi();
                                tings = data.getFb_ting();
                                weis = data.getFb_wei();
                                //楼盘名称
                                mFb_zone = data.getFb_zone();
                                //朝向
                                cx_list = data.getCx_list();
                                // Labels are added in the same order as cx_list, so the picker's
                                // second column index points back into cx_list for the id.
                                if (cx_list != null && cx_list.size() > 0) {
                                    for (int i = 0; i < cx_list.size(); i++) {
                                        cxtypeList.add(cx_list.get(i).getContendt());
                                    }
                                }
                                //装修
                                zhx_list = data.getZhx_list();
                                if (zhx_list != null && zhx_list.size() > 0) {
                                    for (int i = 0; i < zhx_list.size(); i++) {
                                        // The loop does not stop at the first match, so zhxStr
                                        // ends up as the last decoration entry flagged with
                                        // savestatus 1.
                                        if (zhx_list.get(i).savestatus == 1) {
                                            zhxStr = zhx_list.get(i).getContendt();
                                        }
                                    }
                                }

                                //户型
                                chz_list = data.getChz_list();
                                if (chz_list != null && chz_list.size() > 0) {
                                    for (int i = 0; i < chz_list.size(); i++) {
                                        fwtypeList.add(chz_list.get(i).getContendt());
                                    }
                                }

                                cxContendt = data.getFb_face();
                                //公区配套
                                commonuList = data.getRoom_facilities_list();
                                // Both facility lists are copied into the working lists that the
                                // facility screen edits. A null list simply adds nothing.
                                mNewRoomFacilities = data.getNewRoomFacilities();
                                if (commonuList != null) {
                                    mOriginalBean.addAll(commonuList);
                                }
                                if (mNewRoomFacilities != null) {
                                    mNewBean.addAll(mNewRoomFacilities);
                                }

                                mPaySign = data.getPaySign();
                                tsList = data.getTs_list();
                                //特色
                                if (tsList != null) {
                                    // initTsAdapter built the adapter before tsList was loaded.
                                    // setNewData gives it the loaded list, the same one its click
                                    // handler reads by position.
                                    tsAdapter.setNewData(tsList);
                                }
                                // getTs also rebuilds tsIdStr from the saved flags. save rejects
                                // the form while tsIdStr is empty.
                                mFeatures.setText(getTs());
                            }
                            if (data != null) {
                                xianyuTitle = data.getXianyuTitle();
                            }
                            // For a copy (newModify) the form stays empty apart from the default
                            // payment terms. Otherwise every field is filled from the loaded room.
                            if(!newModify){
                                imageList.clear();
                                if (data != null) {
                                    //房间图片
                                    ArrayList<String> pics = data.getPics();
                                    if (pics != null && pics.size() > 0) {
                                        for (int i = 0; i < pics.size(); i++) {
                                            imageList.add(new ApartBinnerBean(pics.get(i)));
                                        }
                                        // The preview pager is rebuilt only when the server sent
                                        // at least one picture.
                                        setIamge();
                                    }
                                    //房间名称
                                    housingAliases = data.getHousingAliases();
                                    houseNumber.setText(TextUtils.isEmpty(housingAliases) ? "" : housingAliases);

                                    //房间类型
                                    String fb_rent_type = data.getFb_rent_type();
                                    // The house-type label, "type/orientation", is set only when
                                    // both parts exist. save uses this label to decide whether a
                                    // type was chosen.
                                    houseTypeId = data.getRent_type();
                                    cxContendt = data.getFb_face();
                                    faceid = data.getFace();
                                    if (!TextUtils.isEmpty(fb_rent_type) && !TextUtils.isEmpty(cxContendt)) {
                                        houseType.setText(fb_rent_type + "/" + cxContendt);
                                    }
                                    //面积
                                    String fb_area = data.getRoomArea();
                                    houseArea.setText(TextUtils.isEmpty(fb_area) ? "" : fb_area);
                                    //付款类型 支付方式
                                    payTypeId = data.getPayType();
                                    depositTypeId = data.getDepositType();
                                    String payMethodDesc = data.getPayMethodDesc();
                                    //支付方式
                                    if (!TextUtils.isEmpty(payMethodDesc)){
                                        payType.setText(payMethodDesc);
                                        String fb_price = data.getFb_price();
                                        Double depositAmount = data.getDepositAmount();
                                        if (!TextUtils.isEmpty(fb_price)) {
                                            // Setting the rent fires the watcher, which writes
                                            // rent times depositTypeId into the deposit label. A
                                            // server deposit above zero then overwrites that label
                                            // with the stored amount.
                                            mHouseRentsDeposit.setText(fb_price + "");
                                            if (depositAmount > 0) {
                                                mTvEposit.setText("/" + StringUtil.fomatInteger(depositAmount));
                                            }
                                        }
                                    }
                                    //入住日期
                                    String fb_time = data.getFb_time();
                                    if (!TextUtils.isEmpty(fb_time)) {
                                        houseStayDate.setText(fb_time);
                                    }
                                    //公区配套用
                                    if (commonuList != null && commonuList.size() > 0) {
                                        mCommonFact = getCommonFact(mOriginalBean);
                                    }

                                    if (mNewRoomFacilities != null) {
                                        String commonFact = getCommonNewFact(mNewRoomFacilities);
                                        publicConfig.setText((mCommonFact == null ? "" : mCommonFact) + commonFact);
                                    }
                                    mStrDesc = data.getFb_desc();
                                    mTvDesc.setText(TextUtils.isEmpty(mStrDesc) ? "" : mStrDesc);
                                    //费用信息
                                    List<PubInitBean.FmHouseCostListBean> fmHouseCostList = data.getFmHouseCostList();
                                    // Each stored cost period becomes a form entry, with its start
                                    // and end times formatted the same way as the move-in date.
                                    if (fmHouseCostList != null && fmHouseCostList.size() > 0) {
                                        for (int i = 0; i < fmHouseCostList.size(); i++) {
                                            FMHouseMoreInfoBean moreInfoBean = new FMHouseMoreInfoBean();
                                            moreInfoBean.setStartTime(MyTimeUtils.fromatTime(fmHouseCostList.get(i).getStartTime()));
                                            moreInfoBean.setEndTime(MyTimeUtils.fromatTime(fmHouseCostList.get(i).getEndTime()));
                                            moreInfoBean.setCostId(fmHouseCostList.get(i).getId());
                                            moreInfoBean.setCostMoney(StringUtil.formatIntNoShe(fmHouseCostList.get(i).getCostMoney()));
                                            mMoreinfoListbean.add(moreInfoBean);
                                        }
                                    }
                                    //收房管家
                                    PubInitBean.ManagerInfoBean inManagerInfo = data.getInManagerInfo();
                                    if (inManagerInfo != null) {
                                        if (mMoreinfoListbean.size() == 0) {
                                            FMHouseMoreInfoBean moreInfoBean = new FMHouseMoreInfoBean();
                                            mMoreinfoListbean.add(moreInfoBean);
                                        }
                                        mMoreinfoListbean.get(0).setGetHouseManager(inManagerInfo.getRealName());
                                        mMoreinfoListbean.get(0).setGetHousePhone(inManagerInfo.getPhone());
                                        mMoreinfoListbean.get(0).setGethouseManagerId(inManagerInfo.getId());
                                    }
                                    //出房管家
                                    PubInitBean.ManagerInfoBean outManagerInfo = data.getOutManagerInfo();
                                    if (outManagerInfo != null) {
                                        if (mMoreinfoListbean.size() == 0) {
                                            FMHouseMoreInfoBean moreInfoBean = new FMHouseMoreInfoBean();
                                            mMoreinfoListbean.add(moreInfoBean);
                                        }
                                        mMoreinfoListbean.get(0).setOutHouseManager(outManagerInfo.getRealName());
                                        mMoreinfoListbean.get(0).setOutHousePhone(outManagerInfo.getPhone());
                                        mMoreinfoListbean.get(0).setOuthouseManagerId(outManagerInfo.getId());
                                    }
                                    //发房管家
                                    PubInitBean.ManagerInfoBean managerNameInfo = data.getManagerNameInfo();
                                    if (managerNameInfo != null) {
                                        if (mMoreinfoListbean.size() == 0) {
                                            FMHouseMoreInfoBean moreInfoBean = new FMHouseMoreInfoBean();
                                            mMoreinfoListbean.add(moreInfoBean);
                                        }
                                        mMoreinfoListbean.get(0).setHouseManager(managerNameInfo.getRealName());
                                        mMoreinfoListbean.get(0).setHousePhone(managerNameInfo.getPhone());
                                        mMoreinfoListbean.get(0).setDistributionHouseManagerId(managerNameInfo.getId());
                                    }
                                    //其他费用信息
                                    List<PubInitBean.FmHouseSignItemListBean> fmSignItemList = data.getFmHouseSignItemList();
                                    if (fmSignItemList != null && fmSignItemList.size() > 0) {
                                        for (int i = 0; i < fmSignItemList.size(); i++) {
                                            OtherCashBean otherCashBean = new OtherCashBean();
                                            otherCashBean.setBillCount(StringUtil.doubleTrans(fmSignItemList.get(i).getAmountReceivable()));
                                            otherCashBean.setCashtypeId(fmSignItemList.get(i).getSignId());
                                            otherCashBean.setParentId(fmSignItemList.get(i).getId());
                                            otherCashBean.setCashtype(fmSignItemList.get(i).getTitle());
                                            // Codes 1, 2 and 3 get a label; any other code leaves
                                            // the label unset.
                                            int way = fmSignItemList.get(i).getReceivablesWay();
                                            if (1 == way) {
                                                otherCashBean.setPaytypeStr("首月一次结清");
                                            } else if (2 == way) {
                                                otherCashBean.setPaytypeStr("按账期结算");
                                            } else if (3 == way) {
                                                otherCashBean.setPaytypeStr("按月收取结算");
                                            }
                                            // submitData maps the label back to a code: the
                                            // first-month label becomes 1, the monthly label 3,
                                            // and anything else, an unlabeled entry included, is
                                            // sent as 2.
                                            listother.add(otherCashBean);
                                        }
                                    }
                                    //原始图片
                                    List<String> beforePics = data.getBeforePics();
                                    if (beforePics != null && beforePics.size() > 0) {
                                        // Server photos are appended to originallist. The delete
                                        // buttons and the nine-photo limit then apply to them too.
                                        originallist.addAll(beforePics);
                                    }

                                    mCommonAdapter.notifyDataSetChanged();
                                }
                            }else{
                                // A copy starts with depositTypeId 1 and payTypeId 3, which match
                                // the label "押一付三".
                                depositTypeId = 1;
                                payTypeId = 3;
                                payType.setText("押一付三");
                            }
                            // Moving focus to tvFouce means no input field holds focus after the
                            // load, so the form does not open with the keyboard over an edit
                            // field.
                            tvFouce.setFocusable(true);
                            tvFouce.setFocusableInTouchMode(true);
                            tvFouce.requestFocus();
                        } else {
                            // An API-level failure shows the server's message. A non-success HTTP
                            // response only dismisses the loading dialog.
                            Toasty.normal(FMHezuSubmitActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    // On a network failure the base class error display is shown, and the form
                    // stays as it was.
                    showNetErr();
                }
            });
        } else {
            // No getHzMap call happens on this path, so hzMap has to come from the intent extra.
            // Otherwise submitData finds it null and reports a server error.
            depositTypeId = 1;
            payTypeId = 3;
            payType.setText("押一付三");
            if (pubinit != null) {
                data = pubinit.getData();
                if (data != null) {
                    //朝向
                    cx_list = data.getCx_list();
                    if (cx_list != null && cx_list.size() > 0) {
                        for (int i = 0; i < cx_list.size(); i++) {
                            cxtypeList.add(cx_list.get(i).getContendt());
                        }
                    }

                    //户型
                    chz_list = data.getChz_list();
                    if (chz_list != null && chz_list.size() > 0) {
                        for (int i = 0; i < chz_list.size(); i++) {
                            fwtypeList.add(chz_list.get(i).getContendt());
                        }
                    }
                    //特色
                    tsList = data.getTs_list();
                    if (tsList != null) {
                        tsAdapter.setNewData(tsList);
                    }

                    //公区配套
                    commonuList = data.getRoom_facilities_list();
                    // Both working facility lists receive the same items from the init data. The
                    // facility screen starts from a single selection state.
                    conmonBean.setList(commonuList);
                    if (commonuList != null) {
                        mOriginalBean.addAll(commonuList);
                        mNewBean.addAll(commonuList);
                    }

                    mPaySign = data.getPaySign();
                }
            }
        }
    }

    //为hz获取创造条件
    public void getHzMap(PubInitBean data) {
        // Creates the parameter map when none was passed in. All later room fields are written
        // into this same map.
        if (hzMap == null) {
            hzMap = new SerializableMap();
            Map<String, Object> map = new HashMap<String, Object>(1);
            hzMap.setMap(map);
        }
        Map<String, Object> params = hzMap.getMap();
        params.put("fb_provinceName", data.getFb_provinceName());
        params.put("fb_cityName", data.getFb_cityName());
        params.put("fb_AdName", data.getFb_AdName());
        params.put("fb_Snippet", data.getFb_Snippet());
        params.put("newProvinceName", data.getNew_province_name());
        params.put("newCityName", data.getNew_city_name());
        params.put("newDistrictName", data.getNew_district_name());
        params.put("newAreaName", data.getNew_area_name());
        params.put("newProvinceCode", data.getNew_province_code());
        params.put("newCityCode", data.getNew_city_code());
        params.put("newDistrictCode", data.getNew_district_code());
        params.put("newAreaCode", data.getNew_area_code());
        // The owner number is set only when present, so an empty server value does not replace one
        // that came with the intent's map.
        String contractnos = data.getOwnerNum();
        if (!TextUtils.isEmpty(contractnos))
            params.put("ownerNum", contractnos);
        params.put("community", data.getFb_zone());
        params.put("snippetAddr", data.getAddress());
        params.put("ban", data.getBan());
        params.put("unitNumber", data.getUnitNumber());
        params.put("floor", data.getFb_floor());
        params.put("totalFloor", data.getFb_total_floor());
        params.put("houseNumber", data.getHousingNumber());
        params.put("area", data.getFb_area());// 总面积
        params.put("hasElevator", data.getHasElevator());
        params.put("decoration", data.getDecoration());
        params.put("facilities", data.getFb_facilities());
        // The rental way is fixed at "19" for every submission of this screen. The token is
        // whatever mToken holds at that point, which is null before the first save.
        params.put("rentalWay", "19");
        params.put("lat", data.getFb_LatLonPoint_la());
        params.put("lon", data.getFb_LatLonPoint_lo());
        params.put("token", mToken);
        // This local variable hides the field. The server's video is stored only as resVideo, and
        // submitData replaces that value when a new video was uploaded.
        String fb_video = data.getFb_video();
        if (!TextUtils.isEmpty(fb_video))
            params.put("resVideo", fb_video);
    }

    private void initTsAdapter() {
        // Four columns, with nested scrolling turned off so the tag grid scrolls with the page
        // instead of on its own.
        tsRv.setLayoutManager(new StaggeredGridLayoutManager(4, OrientationHelper.VERTICAL));
        tsRv.setNestedScrollingEnabled(false);
        tsAdapter = new FMConfigFcSelectAdapter(R.layout.fm_common_fac_item, tsList, 0);
        tsRv.setAdapter(tsAdapter);
        tsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tsList field by position, which works because setNewData gave the
                // adapter that same list. The label in mFeatures is not refreshed here.
                int savestatus = tsList.get(position).getSavestatus();
                tsList.get(position).setSavestatus(1 == savestatus ? 0 : 1); //状态改变
                adapter.notifyItemChanged(position);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Null data drops every result, cancelled ones included. resultCode is never checked, so
        // the request code alone selects the branch.
        if (data != null) {
            if (requestCode == 1011) {
                //房屋预览图
                IntentBean iBean = (IntentBean) data.getSerializableExtra("iBean");
                if (iBean != null) {
                    List<ApartBinnerBean> list = iBean.getList();
                    if (list != null && list.size() > 0) {
                        // Preview images are replaced only when the picker returns a non-empty
                        // list. An empty selection keeps the current images.
                        imageList.clear();
                        imageList.addAll(list);
                        setIamge();
                    }
                }
            } else if (requestCode == 1012) {
                //点击房间配套后
                mOriginalBean = (List<PubInitBean.ListItem>) data.getSerializableExtra("originalBean");
                mNewBean = (List<PubInitBean.ListItem>) data.getSerializableExtra("newBean");
                if (mOriginalBean != null) {
                    mCommonFact = getCommonFact(mOriginalBean);
                }
                if (mNewBean != null) {
                    String commonFact = getCommonNewFact(mNewBean);
                    publicConfig.setText(mCommonFact + commonFact);
                }
            } else if (requestCode == 1101) {
                //特色
                tsIdStr = data.getStringExtra("tsStr");
                String tsContentStr = data.getStringExtra("tsContentStr");
                mFeatures.setText(tsContentStr);
            } else if (requestCode == 1102) {
                //描述
                mStrDesc = data.getStringExtra("diffrent");
                // The child screen returns the description and a listing title together.
                // submitData sends the title only when it is not empty.
                xianyuTitle = data.getStringExtra("xianyuTitle");
                mTvDesc.setText("" + mStrDesc);
            } else if (requestCode == VIDEO_REQUEST) {
                //房间预览图中视频选择的返回值
                fb_video = data.getStringExtra("response_uri");
                videoPath_host = data.getStringExtra("videoPath_host");
                //视频数据传递
                List<ApartBinnerBean> list = new ArrayList<>();
                if (!TextUtils.isEmpty(fb_video)) {
                    ApartBinnerBean binnerBean = new ApartBinnerBean();
                    binnerBean.setImg_url(fb_video);
                    list.add(binnerBean);
                }

                imageList.clear();
                imageList.addAll(list);
                setIamge();
            } else if (requestCode == 1105) {
                //选择完图片后把图片拿过来展示

                IntentBean iBean = (IntentBean) data.getSerializableExtra("iBean");
                if (iBean != null) {
                    List<ApartBinnerBean> list = iBean.getList();
                    if (list != null && list.size() > 0) {
                        // Selected photos are appended to the existing ones. The picker was opened
                        // with room left up to nine.
                        for (int i = 0; i < list.size(); i++) {
                            originallist.add(list.get(i).getImg_url());
                        }
                    }
                }
                mCommonAdapter.notifyDataSetChanged();
                mTvHousepicOriginal.setText("已填写");
            } else if (requestCode == 1103) {
                // Either list can come back null. submitData checks both for null before reading
                // them.
                mMoreinfoListbean = (List<FMHouseMoreInfoBean>) data.getSerializableExtra("moreinfobean");
                listother = (List<OtherCashBean>) data.getSerializableExtra("listother");
                mTvMoreinfo.setText("已填写");
            }
        }

    }

    //初始化原始图片
    private void initOriginalHousePic() {
        // Three columns. Each cell loads the fixed media host followed by the stored relative
        // path.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3,
                FullyGridLayoutManager.VERTICAL, false);
        mMrv.setLayoutManager(manager);
        mCommonAdapter = new CommonAdapter<String>(this, R.layout.gv_filter_image_clean, originallist) {
            @Override
            protected void convert(ViewHolder helper, final String imgUrl, final int position) {
                SimpleDraweeView fiv = (SimpleDraweeView) helper.getView(R.id.fiv);
                LinearLayout ll_del = (LinearLayout) helper.getView(R.id.ll_del);
                fiv.setImageURI(Uri.parse("https://oss.rental-media.example" + imgUrl));

                ll_del.setVisibility(View.VISIBLE);

                // The position is the one captured when the cell was bound. notifyDataSetChanged
                // rebinds every cell, so later deletes use fresh positions.
                ll_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //移除这个图片
                        originallist.remove(position);
                        mCommonAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        mMrv.setAdapter(mCommonAdapter);
    }


    @Override
    public void onClick(View v) {
        // The keyboard is hidden before any branch runs, so pickers and dialogs do not open under
        // it.
        hideKeyboard();
        switch (v.getId()) {
            case R.id.ll_pay_type:
                //付款类型
                sType = 2;
                // sType 2 tells the shared picker callback to read deposit and payment indices.
                // The lists come from initFuXing, so this check fails only if that never ran.
                if (pvNoLinkOptions != null && payList != null && payList.size() > 0 && desopitList != null && desopitList.size() > 0) {

                    pvNoLinkOptions.setNPicker(desopitList, payList, null);
                    pvNoLinkOptions.show();
                } else {
                    Toasty.normal(FMHezuSubmitActivity.this, "数据请求失败，请重试", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.rl_back:
                // Leaving asks for confirmation through dialog type 1. Its confirm button finishes
                // the screen.
                showPublicTitleDialog(1);
                break;
            case R.id.take_photo:
                //没有权限或着权限不足
                if (1 == mHouseEdit && !SystemUtil.getPermissionInfo("house:photo:set")){
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                }else {
                    IosDialog iosDialog = new IosDialog(this);
                    ArrayList<SheetItem> listSheetItems = new ArrayList<>();
                    // The sheet offers one item, code 2, which onClickItem turns into the image
                    // picker request 1011.
                    listSheetItems.add(new SheetItem("图片", 2));
                    iosDialog.setSheetItems(listSheetItems, this);
                    iosDialog.show();
                }
                break;

            case R.id.submit:
                // Without a group, pubPublicArea first creates the building entry and then calls
                // save with the same type. clickType 1 returns a result to the caller.
                if (groupId == 0) {
                    pubPublicArea(1);
                } else {
                    save(1);
                }
                break;
            case R.id.ll_house_type:
                sType = 0;
                // Checks the server lists, but the picker shows the label lists built from them.
                // The indices stay in step because the labels were added in list order.
                if (pvNoLinkOptions != null && chz_list != null && chz_list.size() > 0 && cx_list != null && cx_list.size() > 0) {
                    pvNoLinkOptions.setNPicker(fwtypeList, cxtypeList, null);
                    pvNoLinkOptions.show();
                } else {
                    Toasty.normal(FMHezuSubmitActivity.this, "数据请求失败，请重试", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.house_stay_date:
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;
            case R.id.public_config:
                Intent intent = new Intent(FMHezuSubmitActivity.this, FMHzComfictureActivity.class);
                intent.putExtra("originBean", (Serializable) mOriginalBean);
                intent.putExtra("newBean", (Serializable) mNewBean);
                startActivityForResult(intent, 1012);
                break;
            case R.id.features:
                //房间特色
                startActivityForResult(new Intent(FMHezuSubmitActivity.this, FMConfigFcActivity.class)
                        .putExtra("tsList", (Serializable) tsList), 1101);
                break;
            case R.id.tv_desc:
                //房间描述

                startActivityForResult(new Intent(FMHezuSubmitActivity.this, MeterDifferentActivity.class)
                        .putExtra("fromType", "ispubdesc").putExtra("diffrent", mStrDesc)
                        .putExtra("houseType", "合租")
                        .putExtra("houseZx", zhxStr).putExtra("houseArea", houseArea.getText().toString())
                        .putExtra("housePay", payType.getText().toString())
                        .putExtra("houseFace", cxContendt)
                        .putExtra("houseName", mFb_zone)
                        .putExtra("houseTs", mFeatures.getText().toString())
                        , 1102);
                break;

            case R.id.tv_housepic_original:
                // The limit is 9 minus the photos already present. With four photos the picker
                // allows five more.
                startActivityForResult(new Intent(FMHezuSubmitActivity.this, FMImageSelectActivity.class).putExtra("maxNUm", 9 - originallist.size()), 1105);
                break;
            case R.id.tv_moreinfo:

                // The payment terms, the current extra fees and the cost entries go out together.
                // Request 1103 brings back the last two.
                startActivityForResult(new Intent(FMHezuSubmitActivity.this, FMHouseMoreInfoActivity.class).putExtra("paySign", (Serializable) mPaySign).putExtra("houseSignItemList", (Serializable) listother)
                        .putExtra("moreinfobean", (Serializable) mMoreinfoListbean), 1103);

                break;
            case R.id.pubandback:
                if (groupId == 0) {
                    pubPublicArea(2);
                } else {
                    save(2);
                }
                break;
            case R.id.change_rentstatus:
                // The text starts as "未租", so the first tap offers "已租" with status 2. It flips
                // only after upHouse succeeds.
                if (renterStatusStr.equals("已租")){
                    message = "是否修改为未租？";
                    renterStatusId = 1;
                }else {
                    message = "是否修改为已租？";
                    renterStatusId = 2;
                }
                showPublicTitleDialog(2);
                break;
            case R.id.save_roominfo:
                // Goes straight to save with clickType 2, so on success this ends in dialog 3
                // unless one of the two checkboxes is ticked.
                save(2);
                break;

            case R.id.rl_jinpin_tiel:
                // The flag records the collapsed state, and the arrow icon is switched to match
                // each toggle.
                if (!jinpinCLick) {
                    jinpinCLick = true;
                    mLlJinpinClick.setVisibility(View.GONE);
                    mIvJingpin.setImageResource(R.drawable.pruplar_down);
                } else {
                    jinpinCLick = false;
                    mLlJinpinClick.setVisibility(View.VISIBLE);
                    mIvJingpin.setImageResource(R.drawable.pruplar_up);
                }
                break;
        }
    }

    /**
     * Posts the building parameters. A response code of 0 with data stores groupId and continues
     * into save, and any other code shows the server message.
     */
    private void pubPublicArea(final int type) {
        if (hzMap != null) {
            Map<String, Object> params = hzMap.getMap();
            Call<PubHzBean> call = RestClient.getClient().pub_hz(params);
            final SerializableMap hzMap = new SerializableMap();
            hzMap.setMap(params);
            call.enqueue(new Callback<PubHzBean>() {
                @Override
                public void onResponse(Response<PubHzBean> response, Retrofit retrofit) {
                    // Dismisses the loading dialog on every HTTP response, including responses
                    // without data, in which case save is not reached.
                    loadingDialog.dismiss();
                    if (response.isSuccess()) {
                        if (response.body().getApiResult().getCode() == 0) {
                            PubHzBean.DataBean databean = response.body().getData();
                            if (databean != null) {
                                groupId = databean.getGroupId();
                                save(type);
                            }
                        } else {
                            Toasty.normal(FMHezuSubmitActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    isNetworkAvailable(FMHezuSubmitActivity.this, t);
                }
            });
        }
    }

    private void save(final int clickType) {
        // Checks run in order and only the first failure is shown. A null data means initNet never
        // loaded, and an area of "0" parses to 0, which fails the range check.
        if (data == null) {
            Toasty.normal(FMHezuSubmitActivity.this, "服务器错误", Toast.LENGTH_SHORT).show();
        }else if (StringUtil.checkEt(houseNumber)) {
            Toasty.normal(FMHezuSubmitActivity.this, "请填写房间名称", Toast.LENGTH_SHORT).show();
        }else if (StringUtil.checkTv(houseType)) {
            Toasty.normal(FMHezuSubmitActivity.this, "请填写房间类型", Toast.LENGTH_SHORT).show();
        }else if (StringUtil.checkEt(houseArea)) {
            Toasty.normal(FMHezuSubmitActivity.this, "请填写房间面积", Toast.LENGTH_SHORT).show();
        }else if (Double.parseDouble(houseArea.getText().toString()) <= 0) {
            Toasty.normal(FMHezuSubmitActivity.this, "请填写合理的房间面积", Toast.LENGTH_SHORT).show();

        } else if (StringUtil.checkTv(payType)) {
            Toasty.normal(FMHezuSubmitActivity.this, "请选择支付方式", Toast.LENGTH_SHORT).show();
        } else if (StringUtil.checkEt(mHouseRentsDeposit)) {
            Toasty.normal(FMHezuSubmitActivity.this, "请填写租金", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.equals("0", mHouseRentsDeposit.getText().toString())) {
            Toasty.normal(FMHezuSubmitActivity.this, "租金不能为0", Toast.LENGTH_SHORT).show();
        }else if (StringUtil.checkTv(publicConfig)) {
            Toasty.normal(FMHezuSubmitActivity.this, "至少选择一个房间配置", Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(tsIdStr)) {
            Toasty.normal(FMHezuSubmitActivity.this, "至少选择一个房间特色", Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(mStrDesc)) {
            Toasty.normal(FMHezuSubmitActivity.this, "请填写房间描述", Toast.LENGTH_SHORT).show();
        } else {
            //原始图片(不是必输)
            originalPicStr = "";
            if (originallist != null && originallist.size() > 0) {
                for (int i = 0; i < originallist.size(); i++) {
                    originalPicStr = originalPicStr + originallist.get(i) + ",";
                }
            }
            submitData(clickType);

        }
    }

    private void submitData(final int clickType) {
        // The loading dialog is shown before the null check, and only the server response
        // callbacks dismiss it.
        loadingDialog.show();
        if (hzMap != null) {
            // The room fields go into the same map as the building fields. Keys from a previous
            // submission stay unless they are overwritten here.
            Map<String, Object> params = hzMap.getMap();
            params.put("tag", PrefUtils.getString("TAG"));
            //几室几厅
            params.put("apartShi", shis);
            params.put("apartTing", tings);
            params.put("apartWei", weis);
            params.put("housingAliases", houseNumber.getText().toString());
            params.put("rentType", houseTypeId);
            params.put("roomArea", houseArea.getText().toString());
            params.put("face", faceid);

            // A trailing comma is stripped, so "1,2," becomes "1,2". An empty configId is sent as
            // it is.
            if (!TextUtils.isEmpty(configId) && configId.endsWith(",")) {
                params.put("roomFacilities", configId.substring(0, configId.length() - 1));
            } else if(TextUtils.isEmpty(configId)){
                params.put("roomFacilities", configId);
            }
            if (!TextUtils.isEmpty(tsIdStr)) {
                // Drops the last character, which getTs and the feature screen both make a comma:
                // "5,7," becomes "5,7".
                params.put("excellent", tsIdStr.substring(0, tsIdStr.length() - 1));
            }
            if (!TextUtils.isEmpty(mStrDesc)) {
                params.put("description", mStrDesc);
            }
            params.put("depositType", depositTypeId);
            params.put("payType", payTypeId);
            // Both amounts come from mEditDoubleRent. Rent 2000 with depositTypeId 1 gives a
            // deposit of 2000, and depositTypeId 0 gives 0.
            params.put("billAmount", StringUtil.doubleTrans(mEditDoubleRent));
            params.put("billDeposit", StringUtil.doubleTrans(mEditDoubleRent * depositTypeId));
            // Converts the displayed date text back to milliseconds. It only works if the text is
            // in the format MyTimeUtils.fromatTime produced.
            params.put("rentTime", MyTimeUtils.getCurentMills(houseStayDate.getText().toString()));
            params.put("goodQuality", "0");
            params.put("token", mToken);

            // getImageUrl leaves out ".mp4" entries and ends with a comma, which is stripped here:
            // "a,b," becomes "a,b".
            String imageUrls = getImageUrl();
            if (!TextUtils.isEmpty(imageUrls)){
                params.put("resUrl", imageUrls.substring(0, imageUrls.length() - 1));
            }
            //封面图为第一张图
            if (imageList != null && imageList.size() > 0){
                // The cover is the first preview entry, whether it is a photo or the video.
                params.put("resCover", imageList.get(0).getImg_url());
            }

            // The uploaded video path is sent both as the video and as its cover.
            if (!TextUtils.isEmpty(fb_video)) {
                //视频链接
                params.put("resVideo", fb_video);
                //视频封面
                params.put("resVideoCover", fb_video);
            }

            params.put("token", mToken);
            //房间id 保证唯一性
            if (roomId > 0 && !newModify) {
                params.put("houseId", roomId);
            }
            params.put("groupId", groupId);
            //新公区配套 id集合
            params.put("newRoomFacilities", configNewId);
            //原始图片地址拼接
            params.put("beforeDecorationRes", originalPicStr);

            // Keys use the list index. Entries missing a start, end or amount are skipped without
            // renumbering, so complete entries 0 and 2 give keys [0] and [2].
            if (mMoreinfoListbean != null && mMoreinfoListbean.size() > 0) {
                for (int i = 0; i < mMoreinfoListbean.size(); i++) {
                    if (!TextUtils.isEmpty(mMoreinfoListbean.get(i).getStartTime()) && !TextUtils.isEmpty(mMoreinfoListbean.get(i).getEndTime()) && !TextUtils.isEmpty(mMoreinfoListbean.get(i).getCostMoney())) {
                        params.put("fmHouseCostList[" + i + "].startTimeStr", mMoreinfoListbean.get(i).getStartTime());
                        params.put("fmHouseCostList[" + i + "].endTimeStr", mMoreinfoListbean.get(i).getEndTime());
                        if (!TextUtils.isEmpty(mMoreinfoListbean.get(i).getCostMoney())) {
                            params.put("fmHouseCostList[" + i + "].costMoney", Double.parseDouble(mMoreinfoListbean.get(i).getCostMoney()));
                        }
                        params.put("fmHouseCostList[" + i + "].id", mMoreinfoListbean.get(i).getCostId());

                    }
                }
                // The manager ids are always taken from entry 0, which is where initNet put them.
                params.put("inHouseManagerId", mMoreinfoListbean.get(0).getGethouseManagerId());
                params.put("outHouseManagerId", mMoreinfoListbean.get(0).getOuthouseManagerId());
                params.put("distributionHouseManagerId", mMoreinfoListbean.get(0).getDistributionHouseManagerId());
            }
            if (listother != null && listother.size() > 0) {
                for (int i = 0; i < listother.size(); i++) {
                    params.put("fmHouseSignItemList[" + i + "].amountReceivable", listother.get(i).getBillCount());
                    // Maps the label back to the server's code. Any label other than the two
                    // checked here, an unset one included, is sent as 2.
                    if ("首月一次结清".equals(listother.get(i).getPaytypeStr())) {
                        params.put("fmHouseSignItemList[" + i + "].receivablesWay", 1);
                    } else if ("按月收取结算".equals(listother.get(i).getPaytypeStr())) {
                        params.put("fmHouseSignItemList[" + i + "].receivablesWay", 3);
                    } else {
                        params.put("fmHouseSignItemList[" + i + "].receivablesWay", 2);
                    }
                    params.put("fmHouseSignItemList[" + i + "].id", listother.get(i).getParentId());
                    params.put("fmHouseSignItemList[" + i + "].signId", listother.get(i).getCashtypeId());
                    params.put("fmHouseSignItemList[" + i + "].title", listother.get(i).getCashtype());
                }
            }
            if (!TextUtils.isEmpty(xianyuTitle)){
                params.put("xianyuTitle", xianyuTitle);
            }
            Call<PubHzBean> call = RestClient.getClient().pub_hz_next(params);
            call.enqueue(new Callback<PubHzBean>() {
                @Override
                public void onResponse(Response<PubHzBean> response, Retrofit retrofit) {
                    loadingDialog.dismiss();
                    if (response.isSuccess()) {
                        if (response.body().getApiResult().getCode() == 0) {
                            PubHzBean.DataBean databean = response.body().getData();
                            if (databean != null) {
                                // The returned token and house id are kept for the next
                                // submission. The remaining house count is saved in preferences.
                                mToken = databean.getToken();
                                roomId = databean.getHouseId();
                                int num = databean.getSurplusHouseNum();
                                PrefUtils.putInt("surplusHouseNum", num);
                            }
                            Toasty.normal(FMHezuSubmitActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            // Premium takes priority over the reward option. Either one opens its
                            // own screen with the new room id and closes this screen and the
                            // room-layout screen.
                            if (mCheckJp.isChecked()) {
                                mIntent = new Intent(FMHezuSubmitActivity.this, AddValueThreeThreeActivity.class);
                                mIntent.putExtra("position", 5);
                                mIntent.putExtra("pub_houseId", roomId);
                                startActivity(mIntent);
                                if (FMRoomHallWhoActivity.instance != null) {
                                    FMRoomHallWhoActivity.instance.finish();
                                }
                                finish();
                            } else if (mPubShangjin.isChecked()) {
                                mIntent = new Intent(FMHezuSubmitActivity.this, PubShangjinActivity.class);
                                Bundle mBundle = new Bundle();
                                mBundle.putInt("houseId", roomId);
                                mBundle.putString("pubhouse", "pubhouse");
                                mIntent.putExtras(mBundle);
                                startActivity(mIntent);
                                if (FMRoomHallWhoActivity.instance != null) {
                                    FMRoomHallWhoActivity.instance.finish();
                                }
                                finish();
                            } else {
                                // Type 1 hands the new room's id, group, name and first image back
                                // to the caller. Type 2 offers the follow-up dialog instead.
                                if (1 == clickType) {
                                    Intent it = new Intent();
                                    PubHzListInfoBean.HousesBean bean = new PubHzListInfoBean.HousesBean();
                                    if (databean != null) {
                                        int houseId = databean.getHouseId();
                                        bean.setHouseId(houseId);
                                        bean.setGroupId(groupId);
                                    }
                                    bean.setHousingAliases(houseNumber.getText().toString());
                                    it.putExtra("bean", bean);
                                    if (imageList.size() > 0) {
                                        it.putExtra("url", imageList.get(0).getImg_url());
                                    }
                                    setResult(RESULT_OK, it);
                                    finish();
                                } else {
                                    //显示退出页面
                                    showPublicTitleDialog(3);
                                }
                            }
                        } else {
                            // A non-zero response code shows the server message, and the screen
                            // stays open for another try.
                            Toastutils.showToast(FMHezuSubmitActivity.this, response.body().getApiResult().getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    isNetworkAvailable(FMHezuSubmitActivity.this, t);
                }
            });
        } else {
            Toasty.normal(FMHezuSubmitActivity.this, "服务器错误", Toast.LENGTH_SHORT).show();
        }
    }

    private void initFuXing() {
        // Deposit label index equals the number of deposit months (0 to 3). The payment labels
        // cover twelve single months plus eighteen and twenty-four.
        payList = new ArrayList<>();
        desopitList = new ArrayList<>();
        fwtypeList = new ArrayList<>();
        cxtypeList = new ArrayList<>();
        desopitList.add("押零");
        desopitList.add("押一");
        desopitList.add("押二");
        desopitList.add("押三");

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

        //普通选择器
        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int option3, View v) {
                if (sType == 0) {
                    //房间户型
                    houseTypeId = chz_list.get(options1).getId();
                    String houseTypeStr = chz_list.get(options1).getContendt();
                    //朝向
                    faceid = cx_list.get(options2).getId();
                    cxContendt = cx_list.get(options2).getContendt();
                    if (!TextUtils.isEmpty(houseTypeStr) && !TextUtils.isEmpty(cxContendt)) {
                        houseType.setText(houseTypeStr + "/" + cxContendt);
                    }
                } else if (sType == 2) {
                    String dsepits = desopitList.get(options1);
                    String paytyps = payList.get(options2);

                    // The deposit index is used directly as the month count. Payment is index+1,
                    // so "付三" (index 2) gives 3, while "付十八" (index 12) gives 13.
                    depositTypeId = options1;
                    if (paytyps.equals("一次结清")) {
                        payTypeId = 0;
                    } else {
                        payTypeId = options2 + 1;
                    }
                    payType.setText(dsepits + paytyps);
                    // Re-setting the rent fires the watcher, which recomputes the deposit label
                    // with the new depositTypeId. Rent 1500 with "押二" shows 3000.
                    mHouseRentsDeposit.setText(StringUtil.doubleTrans(mEditDoubleRent));
                }
            }
        }).build();
    }

    /**
     * 处理特色
     */
    public String getTs() {
        // tsIdStr is rebuilt from the flags. With items 5 "A" and 7 "B" saved, it returns "A/B"
        // and leaves tsIdStr as "5,7,".
        tsIdStr = "";
        String tsStr = "";
        if (tsList != null && tsList.size() > 0) {
            for (int i = 0; i < tsList.size(); i++) {
                if (tsList.get(i).getSavestatus() == 1) {
                    String contendt = tsList.get(i).getContendt();
                    String id = tsList.get(i).getId();
                    tsStr = tsStr + contendt + "/";
                    tsIdStr = tsIdStr + id + ",";
                }
            }
        }
        if (!TextUtils.isEmpty(tsStr)) {
            tsStr = tsStr.substring(0, tsStr.length() - 1);
        }
        return tsStr;
    }

    /**
     * Photos are joined with a trailing comma, and entries ending in ".mp4" are skipped so the
     * video does not appear among the picture URLs.
     */
    public String getImageUrl() {
        //处理生成字符串图片上传接口
        String str = "";
        if (imageList.size() > 0) {
            for (ApartBinnerBean apartBinnerBean : imageList) {
                if (!apartBinnerBean.getImg_url().endsWith(".mp4")) {
                    String img_url = apartBinnerBean.getImg_url();
                    str = str + img_url + ",";
                }
            }
        }
        return str;
    }

    /**
     * 公区配套
     */
    public String getCommonFact(List<PubInitBean.ListItem> list) {
        // Resets configId as a side effect. The label keeps its trailing "/", so that
        // getCommonNewFact's text can be appended straight after it.
        String str = "";
        configId = "";
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                int savestatus = list.get(i).getSavestatus();
                if (1 == savestatus) {
                    String contendt = list.get(i).getContendt();
                    String id = list.get(i).getId();
                    str = str + contendt + "/";
                    configId = configId + id + ",";
                }
            }
        }
        return str;
    }

    /**
     * 新的公区配套
     */
    public String getCommonNewFact(List<PubInitBean.ListItem> list) {
        // Same as getCommonFact but for the new list. It fills configNewId and removes the label's
        // last "/".
        String str = "";
        configNewId = "";
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                int savestatus = list.get(i).getSavestatus();
                if (1 == savestatus) {
                    String contendt = list.get(i).getContendt();
                    String id = list.get(i).getId();
                    str = str + contendt + "/";
                    configNewId = configNewId + id + ",";
                }
            }
        }
        if (!TextUtils.isEmpty(str)) {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    /**
     * 提示dialog
     */
    public void showPublicTitleDialog(final int dialogType) {
        // Each call sets the text and replaces both listeners, so the buttons act on the latest
        // dialog type: 1 leave, 2 change status, 3 after publish.
        if (mPubDialog == null) {
            mPubDialog = new PublicTitleDialog(this, R.style.update_dialog);
        }
        if (1 == dialogType) {
            mPubDialog.showTitleText(false).setContentText("是否放弃编辑房间？").showCancelButton(true).setConfirmText("确定");
        } else if (2 == dialogType) {
            mPubDialog.showTitleText(false).setContentText(message).showCancelButton(true).setConfirmText("确定");
        } else if (3 == dialogType) {
            mPubDialog.showTitleText(false).setContentText("您的房源已经发布到【好居APP】展示给租客，也可一键发布到闲鱼进行获客").showCancelButton(true)
                    .setConfirmText("一键发布闲鱼").setCancelText("查看房源");
        }


        mPubDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                if (1 == dialogType) {
                    finish();
                } else if (2 == dialogType) {
                    upHouse(renterStatusId);
                } else if (3 == dialogType) {

                    //判断权限
                    if (Constants.ISMARKETONEKEY) {
                        if (Constants.mOneKeyOrder == null) {
                            //交易和审核都没有
                            startActivity(new Intent(FMHezuSubmitActivity.this, FishOpenActivity.class).putExtra("oneKeyMoney",Constants.mOneKeyMoney).putExtra("productNo",Constants.mOneKeyProductNo).putExtra("balance",""+Constants.mBalance));

                        } else {
                            if (Constants.mXianyu == null) {
                                //审核中
                                startActivity(new Intent(FMHezuSubmitActivity.this, FishOpenActivity.class));

                            } else {
                                //跳转至房源管理界面
                                startActivity(new Intent(FMHezuSubmitActivity.this, FishHouManageActivity.class));
                            }
                        }

                    } else {
                        Toasty.normal(FMHezuSubmitActivity.this, "暂无此权限", Toast.LENGTH_LONG).show();
                        startActivity(new Intent(FMHezuSubmitActivity.this, MainActivity.class));
                    }
                    // Closes the earlier screens of the publish flow through their static
                    // instances, so going back does not return into the finished flow.
                    if (FMPubHzFirstActivity.istans != null) {
                        FMPubHzFirstActivity.istans.finish();
                    }
                    if (FMRoomHallWhoActivity.instance != null) {
                        FMRoomHallWhoActivity.instance.finish();
                    }

                    finish();
                }
                mPubDialog.dismiss();
            }
        });

        mPubDialog.setCancelClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                // Only dialog 3 uses its cancel button. It opens the saved room's detail by
                // roomId, which the save response just updated.
                if (3 == dialogType) {
                    startActivity(new Intent(FMHezuSubmitActivity.this, NormalHouseDetailActivity.class).putExtra("houseId", roomId));
                    if (FMPubHzFirstActivity.istans != null) {
                        FMPubHzFirstActivity.istans.finish();
                    }
                    if (FMRoomHallWhoActivity.instance != null) {
                        FMRoomHallWhoActivity.instance.finish();
                    }

                    finish();
                }
                mPubDialog.dismiss();
            }
        });
        mPubDialog.show();
    }

    /**
     * 修改出租状态
     */
    private void upHouse(final int flag) {

        // Sends the requested status as rentalStatus. renterStatusStr changes only on success,
        // which keeps the toggle's next prompt in line with the server.
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("tag", PrefUtils.getString("TAG"));
        parameter.put("housingId", roomId);
        parameter.put("rentalStatus", flag);
        Call<ResultBean<String>> call = RestClient.getClient().modify_rent_staus(parameter);
        loadingDialog.show();
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(FMHezuSubmitActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        //改变当前的字段
                        if (flag == 2 ){
                            renterStatusStr = "已租";
                        }else if (flag == 1){
                            renterStatusStr = "未租";
                        }

                    } else {
                        Toasty.normal(FMHezuSubmitActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(FMHezuSubmitActivity.this, t);
            }
        });
    }

    /**
     * 租金输入框是否可编辑
     */

    public void setEnables(boolean flag) {
        // Turns off both kinds of focusability to lock the rent field. Unlocking also requests
        // focus on it.
        if (!flag) {
            mHouseRentsDeposit.setFocusable(false);
            mHouseRentsDeposit.setFocusableInTouchMode(false);
        } else {
            mHouseRentsDeposit.setFocusableInTouchMode(true);
            mHouseRentsDeposit.setFocusable(true);
            mHouseRentsDeposit.requestFocus();
        }
    }

    /**
     * 初始化选择器
     */
    private void initTimePicker() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();  // 当前时间
        int currentYear = selectedDate.get(Calendar.YEAR);
        // 起始时间
        Calendar startDate = Calendar.getInstance();

        int year = selectedDate.get(Calendar.YEAR);
        int month = selectedDate.get(Calendar.MONTH);
        int day = selectedDate.get(Calendar.DAY_OF_MONTH);
        startDate.set(year, month, day);
        //2.结束日期
        Calendar endDate = Calendar.getInstance();
        // Calendar months start at 0, so 11 is December. The picker accepts dates from today up to
        // that day, ten years on.
        endDate.set(currentYear + 10, 11, 20);
        // 时间选择器 ，自定义布局
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                final long time = date.getTime();

                // The same formatting is used for the default date and the loaded date, so
                // submitData can parse the text back.
                houseStayDate.setText(MyTimeUtils.fromatTime(time));
            }
        })
                .setDate(selectedDate)//默认的时间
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
                                    // returnData sends the wheel's current date to onTimeSelect
                                    // before the picker closes, so cancel closes it without
                                    // changing the date.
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
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#51c7c9"))
                .build();
    }


    /**
     * 填充banner图片
     */
    public void setIamge() {
        //房间预览图 生成图片
        List<View> lists = new ArrayList<>();
        // A new adapter is built on each call from the current imageList, and the page counter
        // reads imageList's size when a page is selected.
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(lists);

        if (imageList != null && imageList.size() > 0) {
            for (int i = 0; i < imageList.size(); i++) {
                String img_url = imageList.get(i).getImg_url();
                // Only paths ending in ".mp4" get the video layout. Everything else, including an
                // empty path, becomes an image view.
                if (!TextUtils.isEmpty(img_url) && img_url.endsWith(".mp4")) {
                    final ProgressBar loading;
                    final SimpleDraweeView videobmg;
                    final RelativeLayout relative;
                    View videoViewlay = LayoutInflater.from(this).inflate(R.layout.banner_video, null);
                    final VideoView videoview = (VideoView) videoViewlay.findViewById(R.id.videoView);
                    final ImageView img_start = (ImageView) videoViewlay.findViewById(R.id.img_start);
                    loading = (ProgressBar) videoViewlay.findViewById(R.id.loading);
                    videobmg = (SimpleDraweeView) videoViewlay.findViewById(R.id.videobmg);
                    relative = (RelativeLayout) videoViewlay.findViewById(R.id.video_layout);
                    String fb_video = imageList.get(i).getImg_url();
                    final String videopath = "https://oss.rental-media.example" + fb_video;
                    // The 200x200 thumbnail is made from the remote video path, and it is shown
                    // until playback starts.
                    videobmg.setImageBitmap(VideoFirstImagUtils.createVideoThumbnail(videopath, 200, 200));

                    MediaPlayer.OnErrorListener videoErrorListener = new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                            // 播放出错时不做处理，直接返回true
                            return true;
                        }
                    };
                    final Uri Videouri = Uri.parse(videopath);
                    videoview.setOnErrorListener(videoErrorListener);
                    videoview.setVideoURI(Videouri);
                    videoview.pause();
                    MediaPlayer.OnCompletionListener over = new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            img_start.setVisibility(View.VISIBLE);
                        }
                    };
                    videoview.setOnCompletionListener(over);

                    MediaPlayer.OnInfoListener info = new MediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
                            // Buffering start shows the spinner, and buffering end hides it only
                            // if playback is running.
                            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                                //开始缓冲视频，这个时候可以开启ProgressDialog
                                loading.setVisibility(View.VISIBLE);
                            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                                //缓冲结束，这个时候可以关闭ProgressDialog
                                if (mediaPlayer.isPlaying()) {
                                    loading.setVisibility(View.GONE);
                                }
                            }
                            return true;
                        }
                    };

                    MediaPlayer.OnPreparedListener pre = new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            loading.setVisibility(View.GONE);
                        }
                    };
                    videoview.setOnInfoListener(info);
                    videoview.setOnPreparedListener(pre);

                    relative.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A tap pauses a playing video. Otherwise it sets the URI again and
                            // starts, which also restarts a video that has finished, and hides the
                            // play icon and thumbnail.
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
                    SimpleDraweeView view = new SimpleDraweeView(this);
                    view.setImageURI(Uri.parse("https://oss.rental-media.example" + img_url));
                    lists.add(view);
                }
            }


            // The counter starts at "1/N". With no entries the counter text stays as it was, and
            // the pager gets an empty adapter.
            vpFlag.setText("1/" + imageList.size());
        }

        mVp.setAdapter(adapter);
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                vpFlag.setText((position + 1) + "/" + imageList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        try {
            // The receiver is registered only while a recording is pending and removes itself on
            // delivery, so here it is often not registered. unregisterReceiver then throws, hence
            // the catch.
            unregisterReceiver(videoBroadcastReceiver);
        } catch (IllegalArgumentException e) {
            // 未注册时忽略
        }
        super.onDestroy();
    }

    @Override
    public void onClickItem(int which) {
        switch (which) {
            case 1:
                // From API 23, the camera permission is checked first and then audio. Each missing
                // permission is requested with its own code, and onRequestPermissionsResult
                // carries the chain on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//如果 API level 是大于等于 23(Android 6.0) 时
                    //判断是否具有权限
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                            == PackageManager.PERMISSION_GRANTED) {
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                                == PackageManager.PERMISSION_GRANTED) {
                            //进入相机
                            toCameraVideo();

                        } else {
                            ActivityCompat.requestPermissions(FMHezuSubmitActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, 1105);
                        }
                    } else {
                        //请求权限方法
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1108);
                    }

                } else {//API 版本在23以下（不需要动态授权）
                    //进入相机
                    toCameraVideo();

                }
                break;
            case 2:
                //图片
                Intent intent = new Intent(FMHezuSubmitActivity.this, FMImageSelectActivity.class);
                IntentBean ibean = new IntentBean();
                ibean.setList(imageList);
                intent.putExtra("ibean", ibean);
                startActivityForResult(intent, 1011);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1108 answers the camera request; audio is asked for next if it is still missing.
        // A denied request opens no recorder.
        if (requestCode == 1108) {
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "权限已被决绝", Toast.LENGTH_LONG).show();
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                    == PackageManager.PERMISSION_GRANTED) {

                toCameraVideo();

            } else {
                ActivityCompat.requestPermissions(FMHezuSubmitActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, 1105);
            }
        } else if (requestCode == 1105) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toCameraVideo();
            } else {
                Toast.makeText(this, "权限已被决绝", Toast.LENGTH_LONG).show();
            }
        }
    }

    /***上传视频方法***/
    private void toCameraVideo() {
        // With no video yet, the receiver is registered before the recorder starts, so the
        // recorder's broadcast arrives while this screen is listening.
        if (TextUtils.isEmpty(fb_video)) {
            IntentFilter videoIntentFilter = new IntentFilter("mb;lwpommzksdk,mfrkm,,zlwk");
            registerReceiver(videoBroadcastReceiver, videoIntentFilter);
            //视频上传
            Intent inss = new Intent(FMHezuSubmitActivity.this, VideoNewActivity.class);
            startActivity(inss);
        } else {
            // An existing video makes the user confirm. The new upload replaces fb_video and the
            // preview.
            final SweetAlertDialog videoshowdia = new SweetAlertDialog(FMHezuSubmitActivity.this, SweetAlertDialog.WARNING_TYPE)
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
                    //视频上传
                    Intent inss = new Intent(FMHezuSubmitActivity.this, VideoNewActivity.class);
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

    /**
     * Removes itself first so that one recording produces one upload. It then passes the selected
     * path to the upload screen, whose result comes back as VIDEO_REQUEST.
     */
    BroadcastReceiver videoBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            unregisterReceiver(videoBroadcastReceiver);
            videoPath = intent.getStringExtra("selectvideo");
            Log.e("收到", "视频回调广播" + videoPath);
            //视频上传
            Intent videointent = new Intent(FMHezuSubmitActivity.this, VideoUploadActivity.class);
            videointent.putExtra("videoPath", videoPath);
            startActivityForResult(videointent, VIDEO_REQUEST);
        }
    };
}
