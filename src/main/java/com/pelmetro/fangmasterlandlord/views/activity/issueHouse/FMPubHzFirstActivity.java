/*
 * Collects the shared-area details of a listing: cover pictures or a video, building, unit, door
 * number, area, floor, decoration and elevator, common facilities, original pictures and, when the
 * city is 成都, a property certificate. It then validates them and passes them on as a parameter map
 * to FMRoomHallWhoActivity. initView reads the community and house id from the intent and creates
 * the lists, pickers and adapter that initNet's response handler later fills, so initView must run
 * before that response arrives. Each screen launched from here is matched by request code in
 * onActivityResult, which writes into the fields that save() reads. A positive contractId from the
 * server locks editing.
 */
package com.pelmetro.fangmasterlandlord.views.activity.issueHouse;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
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
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.ApartBinnerBean;
import com.pelmetro.fangmasterlandlord.utils.FullyGridLayoutManager;
import com.pelmetro.fangmasterlandlord.utils.VideoFirstImagUtils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.AskTakePhotoActivity;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.VideoUploadActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.adapter.MyViewPagerAdapter;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMHzComfictureActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMImageSelectActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMRoomHallWhoActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.library.bean.CoummunityListBean;
import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.bean.PubInitBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.SerializableMap;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.view.IosDialog;
import com.pelmetro.library.views.view.OnIOSDialogItemClickListner;
import com.pelmetro.library.views.view.SheetItem;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;
import com.zalbenex.videoselect.VideoNewActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class FMPubHzFirstActivity extends BaseActivity implements OnIOSDialogItemClickListner {

    /**
     * Set in setContent and cleared in onDestroy only while it still points at this instance, so
     * destroying an older copy never clears a newer copy's reference.
     */
    public static FMPubHzFirstActivity istans = null;
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.tv_fouce)
    TextView mTvFouce;
    @Bind(R.id.mVp)
    ViewPager mVp;
    @Bind(R.id.vp_flag)
    TextView mVpFlag;
    @Bind(R.id.take_photo)
    TextView mTakePhoto;
    @Bind(R.id.building_no)
    EditText mBuildingNo;
    @Bind(R.id.unit_no)
    EditText mUnitNo;
    @Bind(R.id.tablet_number)
    EditText mTabletNumber;
    @Bind(R.id.house_area_number)
    EditText mHouseAreaNumber;
    @Bind(R.id.floor_num)
    TextView mFloorNum;
    @Bind(R.id.ll_floor)
    LinearLayout mLlFloor;
    @Bind(R.id.elevator)
    TextView mElevator;
    @Bind(R.id.ll_elevator)
    LinearLayout mLlElevator;
    @Bind(R.id.public_config)
    TextView mPublicConfig;
    @Bind(R.id.pubhz_next)
    TextView mPubhzNext;
    /**
     * Decoration names copied from zhx_list in the same order, so a picker index selects both the
     * name here and the id in zhx_list.
     */
    private List<String> decorateList = null;
    private IosDialog iosDialog;
    /**
     * Assigned just before the shared picker opens, so onOptionsSelect knows which pair of columns
     * the chosen indices refer to.
     */
    private int selectType = 1;//=1 装修和电梯 =3楼层
    private VideoView videoview;
    /**
     * One picker serves both the floor choice and the decoration/elevator choice; setNPicker swaps
     * its columns before each show.
     */
    private OptionsPickerView pvNoLinkOptions;
    private List<String> elevatorList;
    /**
     * Index into elevatorList: 0 is the first entry ("有电梯"), 1 the second. save() turns 0 into
     * hasElevator "1" and anything else into "0".
     */
    private int mFlagelevator;
    /**
     * Display strings for the current floor ("在N层") and the total floor count ("共N层"), built once
     * in initFuXing.
     */
    private List<String> floorNumList;
    private List<String> allFloorNumList;
    private String zhxStr;
    private IntentBean comonBean;
    /**
     * Comma-joined cover image paths, sent as resUrl. It is rebuilt by getImageUrl in edit mode
     * and by the image picker result.
     */
    private String uriImage = "";

    private String mFb_zone;
    private String mFb_snippet;
    private String mToken;
    /**
     * Registered in toCameraVideo just before the recorder opens. On its first broadcast it
     * unregisters itself, so each recording needs a fresh registration. It then forwards the
     * recorded path to VideoUploadActivity, whose result comes back under VIDEO_REQUEST.
     */
    BroadcastReceiver videoBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            unregisterReceiver(videoBroadcastReceiver);// 用完。反注册掉
            videoPath = intent.getStringExtra("selectvideo");
            Log.e("收到", "视频回调广播" + videoPath);
            Intent videointent = new Intent(FMPubHzFirstActivity.this, VideoUploadActivity.class);
            videointent.putExtra("videoPath", videoPath);
            startActivityForResult(videointent, VIDEO_REQUEST);
        }
    };
    private String videoPath;
    public static final int VIDEO_REQUEST = 2225;
    private ImageView img_start;
    /**
     * Latest init data from the server, or the bean returned under request code 1000.
     */
    private PubInitBean data;
    /**
     * Signed floor and total floor count that save() sends. They come from the floor picker or,
     * when editing, are parsed from the server's values.
     */
    private int mFlootNumFlag;
    private int mFloorAllnumFlag;
    /**
     * Sent as decoration in save(). It is replaced by the picked zhx_list id or by the server's
     * value when editing.
     */
    private String decorationId = "72";
    /**
     * Picker indices restored when the floor picker reopens. The default 3 selects the fourth
     * entry of floorNumList, "在1层", because that list starts at -3 and skips 0.
     */
    private int mAllSelec = 0;
    private int mFloorSelec = 3;
    private List<PubInitBean.ListItem> zhx_list;
    /**
     * Facility lists sent to FMHzComfictureActivity and replaced by the lists it returns. Items
     * whose savestatus is 1 count as selected.
     */
    private List<PubInitBean.ListItem> mOriginalBean = new ArrayList<>();
    private List<PubInitBean.ListItem> mNewBean = new ArrayList<>();
    /**
     * Selected original-facility names from getCommonFact, kept so the new-facility names can be
     * appended after them in mPublicConfig.
     */
    private String mOriginPtStr = "";
    /**
     * Greater than 0 when an existing house is being edited. It chooses the init endpoint and is
     * sent as both houseId and groupId.
     */
    private int houseId;
    /**
     * Comma-joined selected facility ids, each followed by a comma, rebuilt by getCommonFact and
     * getCommonNewFact. save() requires at least one of the two to be non-empty.
     */
    private String configId;
    private String configNewId;
    private String lat;
    private String lon;
    private int mCommunityId;
    @Bind(R.id.take_photo_two)
    TextView mTakePhotoTwo;
    /**
     * Relative paths of original pictures shown in the grid. Together with the limit passed to the
     * picker, the grid holds at most 9 entries.
     */
    private List<String> originallist = new ArrayList<>();
    @Bind(R.id.tv_housepic_original)
    TextView mTvHousepicOriginal;
    private CommonAdapter mCommonAdapter;
    @Bind(R.id.mrv)
    RecyclerView mMrv;
    /**
     * Original picture paths joined with a trailing comma in save(), sent as beforeDecorationRes.
     */
    private String originalPicStr = "";
    @Bind(R.id.tv_real_estate)
    TextView tvRealEstate;//房产证号或者不动产权证号
    @Bind(R.id.rl_real_estate)
    RelativeLayout rlRealEstate;//房产证号不动产权证号布局
    private String new_province_name;//中文省
    private String new_city_name;//中文市
    private String new_street_name;//中文镇
    private String new_area_name;//中文社区
    private String new_province_code;//省
    private String new_city_code;//市
    private String new_street_code;//镇
    private String new_area_code;//社区
    /**
     * Certificate details returned under request code 1104 or loaded when editing. save() only
     * sends houseCertificates when it is non-zero, and the strings only when non-empty.
     */
    private int houseCertificates;
    private String houseIdCard;
    private String houseOwnerIdCard;
    private String houseVerificationCode;
    /**
     * Path of the first image picked under request code 1014, sent as resCover.
     */
    private String resCover;
    /**
     * Greater than 0 when the server reports a contract for this house. Editing is then blocked
     * and back closes the screen without asking.
     */
    private int contractId;


    @Override
    protected void setContent() {
        //软键盘弹出时调整布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.fm_pub_hzfirst_house);
        ButterKnife.bind(this);
        istans = this;

    }

    @Override
    protected void initView() {
        // Only the presence of the extra is checked, not its value.
        boolean isModify = getIntent().hasExtra("isModify");
        houseId = getIntent().getIntExtra("houseId", 0);
        // Without this extra the address fields stay null, unless the edit-mode response in
        // initNet fills them.
        CoummunityListBean communityInfo = (CoummunityListBean) getIntent().getSerializableExtra("communityInfo");
        if (communityInfo != null) {
            new_province_name = communityInfo.getNewProvinceName();
            new_city_name = communityInfo.getNewCityName();
            new_street_name = communityInfo.getNewDistrictName();
            new_area_name = communityInfo.getNewAreaName();
            new_province_code = communityInfo.getNewProvinceCode();
            new_city_code = communityInfo.getNewCityCode();
            new_street_code = communityInfo.getNewDistrictCode();
            new_area_code = communityInfo.getNewAreaCode();
            if (!TextUtils.isEmpty(communityInfo.getLocation())) {
                // Location is stored longitude first. For example, "x,y" gives lon x and lat y.
                lat = communityInfo.getLocation().split(",")[1];
                lon = communityInfo.getLocation().split(",")[0];
            }
            mFb_zone = communityInfo.getCommunity();
            mFb_snippet = communityInfo.getAddress();
            mCommunityId = communityInfo.getId();
            if ("成都".equals(new_city_name)) {
                //如果是成都显示房产证号或者不动产权证明号
                rlRealEstate.setVisibility(View.VISIBLE);
            }
        }

        // A new listing shows the photo-appointment link, which onClick opens under request code
        // 1015.
        if (!isModify) {
            mTvContent.setText("预约拍照");//如果不是修改弹出的
            mTvContent.setTextColor(getResources().getColor(R.color.color_815beb));
        }

        mTvTittle.setText("录入公区信息(1/2)");
        decorateList = new ArrayList<>();
        // Builds the picker lists before initNet's response can need them.
        initFuXing();
        comonBean = new IntentBean();
        // hideKeyboard only works once this manager is set.
        manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //原始房源
        initOriginalHousePic();
    }

    /**
     * 原始房源图片
     */
    private void initOriginalHousePic() {

        // Three-column grid of original pictures backed directly by originallist, so changing that
        // list and notifying is enough to redraw it.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mMrv.setLayoutManager(manager);
        mCommonAdapter = new CommonAdapter<String>(this, R.layout.gv_filter_image_clean, originallist) {
            @Override
            protected void convert(ViewHolder helper, final String imgUrl, final int position) {
                SimpleDraweeView fiv = helper.getView(R.id.fiv);

                LinearLayout ll_del = helper.getView(R.id.ll_del);

                //取数据显示
                fiv.setImageURI(Uri.parse("https://files.example" + imgUrl));

                // The position captured here is only correct until the list changes.
                // notifyDataSetChanged rebinds every cell, so each delete button gets its new
                // position.
                ll_del.setVisibility(View.VISIBLE);//显示删除按钮
                ll_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        originallist.remove(position);
                        mCommonAdapter.notifyDataSetChanged();
                    }
                });
            }

        };
        mMrv.setAdapter(mCommonAdapter);
    }

    @Override
    protected void initAct() {
        // All these views route to onClick, where contractId decides whether the click is handled.
        rlRealEstate.setOnClickListener(this);
        mTvContent.setOnClickListener(this);
        mTakePhoto.setOnClickListener(this);
        mLlFloor.setOnClickListener(this);
        mLlElevator.setOnClickListener(this);
        mPublicConfig.setOnClickListener(this);
        mPubhzNext.setOnClickListener(this);
        mTvHousepicOriginal.setOnClickListener(this);

        mHouseAreaNumber.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                //输入小数点后最多再保留两位
                String regex = "^\\d+.$";
                Pattern r = Pattern.compile(regex);
                Matcher matcher = r.matcher(charSequence);

                if (matcher.matches()) {
                    mHouseAreaNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(charSequence.length() + 2)});
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Builds the elevator choices and the floor lists, then the picker whose callback handles both
     * uses. The floor loop covers -3 to 99: floorNumList skips 0 and gets 102 entries, and
     * allFloorNumList gets "共1层" to "共99层", 99 entries.
     */
    private void initFuXing() {

        //电梯
        elevatorList = new ArrayList<>();
        elevatorList.add("有电梯");
        elevatorList.add("无电梯");
        //楼层
        floorNumList = new ArrayList<>();
        allFloorNumList = new ArrayList<>();
        for (int i = -3; i < 100; i++) {
            if (i != 0) {
                floorNumList.add("在" + i + "层");
            }

            if (i >= 1) {
                allFloorNumList.add("共" + i + "层");
            }
        }

        pvNoLinkOptions = new OptionsPickerView.Builder(
                this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes zhx_list, which is in the same order as decorateList, and
                // option2 indexes elevatorList. The id and elevator flag are stored even when the
                // name is empty, but the label is only set when the name is present.
                if (selectType == 1) {
                    zhxStr = zhx_list.get(options1).getContendt();
                    decorationId = zhx_list.get(options1).getId();
                    if (!TextUtils.isEmpty(zhxStr)) {
                        mElevator.setText(zhxStr + "/" + elevatorList.get(option2));
                    }
                    mFlagelevator = option2;
                } else if (selectType == 3) {
                    mFloorSelec = options1;
                    mAllSelec = option2;
                    //楼层需要特殊处理，列表中没有第0层
                    if (options1 < 3) {
                        mFlootNumFlag = options1 - 3;
                    } else {
                        mFlootNumFlag = options1 - 2;
                    }
                    // allFloorNumList starts at 1, so index 0 means a total of 1 floor.
                    mFloorAllnumFlag = option2 + 1;
                    // The flags are set before this check, so an invalid pair keeps its values and
                    // save() rejects it with its own message as well.
                    if (mFlootNumFlag > mFloorAllnumFlag) {
                        Toasty.normal(FMPubHzFirstActivity.this, "楼层数输入有误", Toast.LENGTH_LONG).show();
                    } else {
                        mFloorNum.setText(floorNumList.get(options1) + "、" + allFloorNumList.get(option2));
                    }
                }
            }
        }).build();
    }

    /**
     * Loads the init data: the modify endpoint with housingId when editing, the plain init
     * endpoint otherwise. The loading dialog is dismissed in onResponse.
     */
    @Override
    protected void initNet() {
        loadingDialog.show();

        final Call<ResultBean<PubInitBean>> call;
        Map<String, Object> params = DeviceBean.para;
        params.put("tag", PrefUtils.getString("TAG"));
        if (houseId > 0) {
            params.put("housingId", houseId);
            call = RestClient.getClient().pubModiftInit(params);
        } else {
            call = RestClient.getClient().pubInit(params);
        }
        call.enqueue(new Callback<ResultBean<PubInitBean>>() {
            @Override
            public void onResponse(Response<ResultBean<PubInitBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // A failed HTTP response shows its message. A response whose API result reports
                // failure shows nothing.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        pusultBean = response.body();
                        data = pusultBean.getData();
                        if (data != null) {
                            contractId = data.getContractId();
                            // A contract hides both photo buttons, makes the four text fields
                            // unfocusable and disables the floor and elevator rows. onClick
                            // additionally rejects the other editable views.
                            if (contractId > 0) {
                                mTakePhoto.setVisibility(View.GONE);
                                mTakePhotoTwo.setVisibility(View.GONE);

                                setEnableFalse(mBuildingNo);
                                setEnableFalse(mUnitNo);
                                setEnableFalse(mTabletNumber);
                                setEnableFalse(mHouseAreaNumber);
                                mLlFloor.setClickable(false);
                                mLlElevator.setClickable(false);
                            }
                            // Edit mode: fills pictures, address, fields, facilities and
                            // certificate data from the existing house.
                            if (houseId > 0) {

                                //显示封面照片
                                ArrayList<String> pics = data.getPics();
                                if (pics != null && pics.size() > 0) {
                                    for (int i = 0; i < pics.size(); i++) {
                                        ApartBinnerBean bean = new ApartBinnerBean();
                                        bean.setImg_url(pics.get(i));
                                        pictures.add(bean);

                                    }
                                    setIamge();
                                    // uriImage is computed here, before the video is appended
                                    // below, so it contains only the still images.
                                    uriImage = getImageUrl();
                                }
                                if (!TextUtils.isEmpty(data.getFb_video())) {
                                    //显示视频
                                    ApartBinnerBean bean = new ApartBinnerBean();
                                    bean.setImg_url(data.getFb_video());
                                    pictures.add(bean);
                                    setIamge();
                                }
                                //地址
                                new_province_name = data.getNew_province_name();
                                new_city_name = data.getNew_city_name();
                                new_street_name = data.getNew_district_name();
                                new_area_name = data.getNew_area_name();
                                new_province_code = data.getNew_province_code();
                                new_city_code = data.getNew_city_code();
                                new_street_code = data.getNew_district_code();
                                new_area_code = data.getNew_area_code();
                                // Server coordinates replace any taken from the intent's community
                                // location.
                                lat = data.getFb_LatLonPoint_la();
                                lon = data.getFb_LatLonPoint_lo();
                                //栋座
                                String ban = data.getBan();
                                mBuildingNo.setText(TextUtils.isEmpty(ban) ? "" : ban);
                                //单元
                                String unitNumber = data.getUnitNumber();
                                mUnitNo.setText(TextUtils.isEmpty(unitNumber) ? "" : unitNumber);
                                //门牌号
                                String housingNumbers = data.getHousingNumber();
                                mTabletNumber.setText(TextUtils.isEmpty(housingNumbers)? "": housingNumbers);
                                //面积
                                String fb_area = data.getFb_area();
                                mHouseAreaNumber.setText(TextUtils.isEmpty(fb_area) ? "" : fb_area);
                                //楼层
                                String fb_floor = data.getFb_floor();
                                String fb_total_floor = data.getFb_total_floor();
                                // Shown as "floor/total", unlike the picker's format. If either
                                // value is not an integer, the error is logged and the flags keep
                                // their earlier values (0 by default).
                                if (!TextUtils.isEmpty(fb_floor) && !TextUtils.isEmpty(fb_total_floor)) {
                                    mFloorNum.setText(fb_floor + "/" + fb_total_floor);
                                    try {
                                        mFlootNumFlag = Integer.parseInt(fb_floor);
                                        mFloorAllnumFlag = Integer.parseInt(fb_total_floor);
                                    } catch (NumberFormatException e) {
                                        Log.e("FMPubHzFirstActivity", "floor", e);
                                    }
                                }
                                //装修
                                int hasElevator = data.getHasElevator();
                                // The server's 1 (has elevator) maps to index 0 of elevatorList,
                                // matching the reverse mapping in save().
                                mFlagelevator = hasElevator == 1 ? 0 : 1;
                                String fb_decoration = data.getFb_decoration();
                                decorationId = data.getDecoration();
                                if (!TextUtils.isEmpty(fb_decoration)) {
                                    mElevator.setText(hasElevator == 1 ? fb_decoration + "/有电梯" : fb_decoration + "/无电梯");
                                } else {
                                    mElevator.setText(hasElevator == 1 ? "有电梯" : "无电梯");
                                }
                                //原始房源图片
                                List<String> beforePics = data.getBeforePics();
                                if (beforePics != null && beforePics.size() > 0) {
                                    originallist.addAll(beforePics);
                                }
                                // Refreshes the original-picture grid even when no pictures were
                                // added.
                                mCommonAdapter.notifyDataSetChanged();
                                //公共配置
                                List<PubInitBean.ListItem> commonuList = data.getCommon_facilities_list();
                                List<PubInitBean.ListItem> mNewCommonFacilities = data.getNewCommonFacilities();
                                if (commonuList != null && commonuList.size() > 0) {
                                    comonBean.setList(commonuList);
                                    mOriginalBean.addAll(commonuList);
                                }
                                if (mNewCommonFacilities != null && mNewCommonFacilities.size() > 0) {
                                    comonBean.setList(commonuList);
                                    mNewBean.addAll(mNewCommonFacilities);
                                }
                                // Called only to rebuild configId and configNewId from the items
                                // whose savestatus is 1. This lets save() pass the facility check
                                // without reopening the configuration screen; the returned text is
                                // not shown here.
                                getCommonFact(mOriginalBean);
                                getCommonNewFact(mNewBean);
                                if ("成都".equals(new_city_name)) {
                                    //如果是成都显示房产证号或者不动产权证明号
                                    rlRealEstate.setVisibility(View.VISIBLE);
                                }

                                houseCertificates = data.getHouseCertificates();
                                houseIdCard = data.getHouseIdCard();
                                houseOwnerIdCard = data.getHouseOwnerIdCard();
                                houseVerificationCode = data.getVerificationCode();

                            } else {
                                List<PubInitBean.ListItem> commonuList = data.getCommon_facilities_list();
                                if (commonuList != null && commonuList.size() > 0) {
                                    comonBean.setList(commonuList);
                                    mOriginalBean.addAll(commonuList);
                                    mNewBean.addAll(commonuList);
                                }
                            }

                            // Appended to decorateList in order, which keeps the index alignment
                            // that onOptionsSelect relies on.
                            zhx_list = data.getZhx_list();
                            if (zhx_list != null && zhx_list.size() > 0) {
                                for (int i = 0; i < zhx_list.size(); i++) {
                                    decorateList.add(zhx_list.get(i).getContendt());
                                }
                            }
                        }
                        // Moves focus to mTvFouce so that focus does not sit in one of the
                        // EditTexts after loading.
                        mTvFouce.setFocusable(true);
                        mTvFouce.setFocusableInTouchMode(true);
                        mTvFouce.requestFocus();
                    }
                } else {
                    Toasty.normal(FMPubHzFirstActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(FMPubHzFirstActivity.this, t);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Without a contract, back asks for confirmation through showPop. With a contract, the
        // normal back handling closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && contractId <= 0) {
            showPop();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // With a contract, only the back, rl_back, btn_submit and top_btn ids are handled; any
        // other click shows the "lease exists, cannot edit" toast.
        if (contractId > 0 && (v.getId() != R.id.back && v.getId() != R.id.rl_back && v.getId() != R.id.btn_submit && v.getId() != R.id.top_btn)) {

            Toasty.normal(this, "此房间存在租约，不能编辑", Toast.LENGTH_SHORT).show();
        } else {
            hideKeyboard();
            switch (v.getId()) {
                case R.id.back:
                    if (contractId <= 0) {
                        showPop();
                    } else {
                        finish();
                    }
                    break;
                case R.id.tv_content:
                    Intent intent_take = new Intent(FMPubHzFirstActivity.this, AskTakePhotoActivity.class);
                    // The house id is sent as a string extra only when editing.
                    if (houseId > 0) {
                        intent_take.putExtra("housingId", houseId + "");
                    }

                    startActivityForResult(intent_take, 1015);
                    break;
                case R.id.take_photo:
                    // The sheet offers a single item with id 2, which onClickItem handles by
                    // opening the image picker.
                    iosDialog = new IosDialog(this);
                    ArrayList<SheetItem> listSheetItems = new ArrayList<>();
                    listSheetItems.add(new SheetItem("图片", 2));
                    iosDialog.setSheetItems(listSheetItems, this);
                    iosDialog.show();
                    break;
                case R.id.public_config:
                    Intent intent = new Intent(this, FMHzComfictureActivity.class);
                    // Both lists go out as serializable extras and come back under request code
                    // 1013 as replacements.
                    intent.putExtra("originBean", (Serializable) mOriginalBean);
                    intent.putExtra("newBean", (Serializable) mNewBean);
                    startActivityForResult(intent, 1013);

                    break;
                case R.id.tv_housepic_original://原始房源
                    // The picker limit is whatever remains of 9. For example, 4 existing pictures
                    // allow 5 more.
                    startActivityForResult(new Intent(this, FMImageSelectActivity.class).putExtra("maxNUm", 9 - originallist.size()), 1105);

                    break;
                case R.id.rl_real_estate://房产证号或不动产证号登记
                    // Current certificate values are sent so the form can prefill them; the edited
                    // values return under request code 1104.
                    startActivityForResult(new Intent(this, FMHouseEstatesActivity.class)
                            .putExtra("houseCertificates", houseCertificates)
                            .putExtra("houseIdCard", houseIdCard)
                            .putExtra("houseOwnerIdCard", houseOwnerIdCard)
                            .putExtra("houseVerificationCode", houseVerificationCode), 1104);
                    break;
                case R.id.ll_floor://楼层
                    selectType = 3;
                    if (pvNoLinkOptions != null && floorNumList != null
                            && allFloorNumList != null) {
                        // Swaps in the floor columns and restores the last chosen indices.
                        pvNoLinkOptions.setNPicker(floorNumList, allFloorNumList, null);
                        pvNoLinkOptions.setSelectOptions(mFloorSelec, mAllSelec);
                        pvNoLinkOptions.show();
                    }
                    break;
                case R.id.ll_elevator://装修
                    selectType = 1;
                    // Needs the server's decoration list; before initNet succeeds, this click does
                    // nothing.
                    if (pvNoLinkOptions != null && elevatorList != null && elevatorList.size() > 0 && zhx_list != null && zhx_list.size() > 0) {
                        if (pvNoLinkOptions.isShowing()) {
                            pvNoLinkOptions.dismiss();
                        }
                        pvNoLinkOptions.setNPicker(decorateList, elevatorList, null);
                        pvNoLinkOptions.show();
                    }
                    break;
                case R.id.pubhz_next:
                    save();
                    break;
            }
        }
    }

    /**
     * which is the id of the tapped sheet item. Case 1 records a video after the camera and audio
     * permissions are granted; case 2 picks images.
     */
    @Override
    public void onClickItem(int which) {
        switch (which) {
            case 1://拍摄
                // On Android M and later, the camera permission is requested first (code 1108) and
                // then audio (code 1105). Both are answered in onRequestPermissionsResult, which
                // continues the same chain.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(FMPubHzFirstActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        if (ContextCompat.checkSelfPermission(FMPubHzFirstActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                            toCameraVideo();
                        } else {
                            ActivityCompat.requestPermissions(FMPubHzFirstActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, 1105);
                        }
                    } else {
                        ActivityCompat.requestPermissions(FMPubHzFirstActivity.this, new String[]{Manifest.permission.CAMERA}, 1108);
                    }
                } else {
                    toCameraVideo();
                }

                break;
            case 2://图片
                Intent mIntent = new Intent(this, FMImageSelectActivity.class);
                IntentBean ibean = new IntentBean();
                // The current pictures are passed so the picker can show them. Its result under
                // request code 1014 replaces them.
                ibean.setList(pictures);
                mIntent.putExtra("ibean", ibean);
                startActivityForResult(mIntent, 1014);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 1108 follows the camera request: ask for audio if needed, else start recording.
        // A denied request opens no recorder.
        if (requestCode == 1108) { // start camera
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "权限已被决绝", Toast.LENGTH_LONG).show();
            } else if (ContextCompat.checkSelfPermission(FMPubHzFirstActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                toCameraVideo();
            } else {
                ActivityCompat.requestPermissions(FMPubHzFirstActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, 1105);
            }
        } else if (requestCode == 1105) { // start camera
            // Code 1105 is the audio request; recording starts only if it was granted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toCameraVideo();
            } else {
                Toast.makeText(this, "权限已被决绝", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * With no uploaded video, it registers the receiver and opens the recorder directly. Otherwise
     * it first asks whether to replace the existing video, and does the same only on confirm.
     */
    private void toCameraVideo() {

        if (TextUtils.isEmpty(fb_video)) {
            IntentFilter videoIntentFilter = new IntentFilter("mb;lwpommzksdk,mfrkm,,zlwk");
            // The receiver must be registered before VideoNewActivity opens, and it is
            // unregistered again in its own onReceive.
            registerReceiver(videoBroadcastReceiver, videoIntentFilter);
            Intent inss = new Intent(FMPubHzFirstActivity.this, VideoNewActivity.class);
            startActivity(inss);
        } else {

            final SweetAlertDialog videoshowdia = new SweetAlertDialog(FMPubHzFirstActivity.this, SweetAlertDialog.WARNING_TYPE)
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
                    Intent inss = new Intent(FMPubHzFirstActivity.this, VideoNewActivity.class);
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
     * 下一步
     */
    public void save() {

        String buildins = mBuildingNo.getText().toString();
        if (TextUtils.isEmpty(buildins)) {
            Toasty.normal(this, "请输入所在楼号", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.equals("0", buildins)) {
            Toasty.normal(this, "请输入正确的楼号", Toast.LENGTH_SHORT).show();

        } else {
            String units = mUnitNo.getText().toString();
            if (TextUtils.equals("0", units)) {
                Toasty.normal(this, "请输入正确的单元号", Toast.LENGTH_SHORT).show();
            } else {
                String tabletNumber = mTabletNumber.getText().toString();
                if (TextUtils.isEmpty(tabletNumber)) {
                    Toasty.normal(this, "请填写门牌号", Toast.LENGTH_SHORT).show();
                } else {
                    String floornums = mFloorNum.getText().toString();
                    if (TextUtils.isEmpty(floornums)) {
                        Toasty.normal(this, "请选择楼层", Toast.LENGTH_SHORT).show();
                    } else if (mFloorAllnumFlag < mFlootNumFlag) {
                        Toasty.normal(this, "请填写正确的楼层数", Toast.LENGTH_SHORT).show();
                    } else {
                        String houseareas = mHouseAreaNumber.getText().toString();
                        if (TextUtils.isEmpty(houseareas)) {
                            Toasty.normal(this, "请填写房间总面积", Toast.LENGTH_SHORT).show();
                        } else {
                            // Non-numeric text parses to 0, so "abc" and "0" are both rejected,
                            // while "0.5" passes.
                            if (0 >= parseAreaValue(houseareas)) {
                                Toasty.normal(this, "请输入正确的房间面积", Toast.LENGTH_SHORT).show();
                            } else {
                                String ele = mElevator.getText().toString();
                                if (TextUtils.isEmpty(ele)) {
                                    Toasty.normal(this, "请选择装修和电梯情况", Toast.LENGTH_SHORT).show();
                                } else if (TextUtils.isEmpty(configId) && TextUtils.isEmpty(configNewId)) {
                                    Toasty.normal(this, "公共配置至少选择一个", Toast.LENGTH_SHORT).show();
                                } else {
                                    //原始房源图片拼接成字串
                                    Map<String, Object> params;
                                    // Each path is followed by a comma; for example, ["a","b"]
                                    // becomes "a,b,".
                                    if (originallist != null && originallist.size() > 0) {
                                        for (int i = 0; i < originallist.size(); i++) {
                                            originalPicStr += originallist.get(i) + ",";
                                        }
                                    }

                                    params = new HashMap<String, Object>();
                                    params.put("tag", PrefUtils.getString("TAG"));
                                    params.put("fb_provinceName", new_province_name);
                                    params.put("fb_cityName", new_city_name);
                                    params.put("fb_AdName", new_street_name);
                                    params.put("fb_Snippet", new_area_name);
                                    params.put("newProvinceName", new_province_name);
                                    params.put("newCityName", new_city_name);
                                    params.put("newDistrictName", new_street_name);
                                    params.put("newAreaName", new_area_name);
                                    params.put("newProvinceCode", new_province_code);
                                    params.put("newCityCode", new_city_code);
                                    params.put("newDistrictCode", new_street_code);
                                    params.put("newAreaCode", new_area_code);
                                    params.put("communityId", mCommunityId);
                                    params.put("community", mFb_zone);
                                    // Without a community address, the region names are joined in
                                    // the order province, city, area, street.
                                    if (TextUtils.isEmpty(mFb_snippet)) {
                                        params.put("snippetAddr", new_province_name + new_city_name + new_area_name + new_street_name);
                                    } else {
                                        params.put("snippetAddr", mFb_snippet);
                                    }
                                    params.put("ban", mBuildingNo.getText().toString());
                                    params.put("unitNumber", mUnitNo.getText().toString());
                                    // The floor is sent signed, so a basement floor goes out as
                                    // "-1".
                                    params.put("floor", mFlootNumFlag + "");
                                    params.put("totalFloor", mFloorAllnumFlag + "");
                                    params.put("houseNumber", mTabletNumber.getText().toString());
                                    params.put("area", mHouseAreaNumber.getText().toString());
                                    params.put("hasElevator", mFlagelevator == 0 ? "1" : "0");
                                    params.put("decoration", decorationId);
                                    // The trailing comma is stripped from configId; for example,
                                    // "5,7," is sent as "5,7". configNewId below is sent as built,
                                    // trailing comma included.
                                    if (!TextUtils.isEmpty(configId) && configId.endsWith(",")) {
                                        params.put("facilities", configId.substring(0, configId.length() - 1));
                                    } else if (!TextUtils.isEmpty(configId)) {
                                        params.put("facilities", configId);
                                    }
                                    params.put("newFacilities", configNewId);
                                    params.put("rentalWay", "19");
                                    params.put("lat", lat);
                                    params.put("lon", lon);
                                    params.put("token", mToken);
                                    params.put("houseId", houseId);
                                    params.put("groupId", houseId);//houseid, groupId
                                    // The video path is used both as the video and as its cover.
                                    if (!TextUtils.isEmpty(fb_video)) {
                                        params.put("resVideo", fb_video);
                                        params.put("resVideoCover", fb_video);
                                    }
                                    if (!TextUtils.isEmpty(resCover)) {
                                        params.put("resCover", resCover);
                                    }

                                    params.put("resUrl", uriImage);
                                    params.put("apartShi", 3);
                                    params.put("apartTing", 1);
                                    params.put("apartWei", 1);
                                    params.put("beforeDecorationRes", originalPicStr);
                                    if (houseCertificates != 0) {
                                        params.put("houseCertificates", houseCertificates);
                                    }
                                    if (!TextUtils.isEmpty(houseIdCard)) {
                                        params.put("houseIdCard", houseIdCard);
                                    }
                                    if (!TextUtils.isEmpty(houseOwnerIdCard)) {
                                        params.put("houseOwnerIdCard", houseOwnerIdCard);
                                    }
                                    if (!TextUtils.isEmpty(houseVerificationCode)) {
                                        params.put("verificationCode", houseVerificationCode);
                                    }

                                    // The map is wrapped in SerializableMap so it can travel
                                    // inside the Bundle as one serializable extra.
                                    SerializableMap hzMap = new SerializableMap();
                                    hzMap.setMap(params);


                                    Intent it = new Intent(this, FMRoomHallWhoActivity.class);
                                    it.putExtra("pubinit", pusultBean);
                                    it.putExtra("groupId", houseId);
                                    it.putExtra("zhxStr", zhxStr);
                                    it.putExtra("mFb_zone", mFb_zone);//所在小区名


                                    Bundle hzBundle = new Bundle();
                                    hzBundle.putSerializable("hzMap", hzMap);
                                    it.putExtras(hzBundle);

                                    // This screen finishes right after launching the next step.
                                    startActivityForResult(it, 1040);
                                    finish();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A null data intent is ignored, and resultCode is not checked. Each branch below overwrites
     * the fields that the matching request feeds.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent datas) {
        super.onActivityResult(requestCode, resultCode, datas);
        if (datas != null) {
            if (requestCode == 1000) {
                PubInitBean bean = (PubInitBean) datas.getSerializableExtra("bean");
                if (bean != null) {
                    data = bean;
                }
            } else if (requestCode == 1013) {
                // Both lists are replaced, and the label joins the two name strings. For example,
                // original "A/" plus new "B" gives "A/B", the trailing slash from getCommonFact
                // acting as the separator. The label is only updated when the new list is present.
                mOriginalBean = (List<PubInitBean.ListItem>) datas.getSerializableExtra("originalBean");
                mNewBean = (List<PubInitBean.ListItem>) datas.getSerializableExtra("newBean");
                if (mOriginalBean != null) {
                    mOriginPtStr = getCommonFact(mOriginalBean);
                }
                if (mNewBean != null) {
                    String commonFact = getCommonNewFact(mNewBean);
                    mPublicConfig.setText(mOriginPtStr + commonFact);
                }
            } else if (requestCode == 1014) {
                IntentBean iBean = (IntentBean) datas.getSerializableExtra("iBean");
                if (iBean != null) {
                    List<ApartBinnerBean> list = iBean.getList();
                    if (list != null && list.size() > 0) {

                        // Joins the picked paths and trims the last comma. For example, [a, b]
                        // gives uriImage "a,b", and resCover becomes a.
                        String str = "";
                        for (int i = 0; i < list.size(); i++) {
                            String img_url = list.get(i).getImg_url();
                            str += img_url + ",";
                            if (i == 0) {
                                resCover = list.get(0).getImg_url();
                            }
                        }
                        if (!TextUtils.isEmpty(str)) {
                            uriImage = str.substring(0, str.length() - 1);
                        }

                        // The picked images replace everything in the pager, including any video
                        // that was shown.
                        pictures.clear();
                        pictures.addAll(list);
                        setIamge();
                    }
                }
            } else if (requestCode == VIDEO_REQUEST) {
                // The pager then shows only the video, or nothing if no URI came back. A non-empty
                // fb_video makes toCameraVideo ask before recording again.
                fb_video = datas.getStringExtra("response_uri");
                videoPath_host = datas.getStringExtra("videoPath_host");
                List<ApartBinnerBean> list = new ArrayList<>();
                if (!TextUtils.isEmpty(fb_video)) {
                    ApartBinnerBean binnerBean = new ApartBinnerBean();
                    binnerBean.setImg_url(fb_video);
                    list.add(binnerBean);
                }
                pictures.clear();
                pictures.addAll(list);
                setIamge();
            } else if (requestCode == 1105) {//原始房源
                IntentBean iBean = (IntentBean) datas.getSerializableExtra("iBean");
                if (iBean != null) {
                    List<ApartBinnerBean> list = iBean.getList();
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            originallist.add(list.get(i).getImg_url());
                        }
                    }
                }
                //刷新
                mCommonAdapter.notifyDataSetChanged();
                mTvHousepicOriginal.setText("已填写");
            } else if (requestCode == 1104) {
                // If estatesType is missing, houseCertificates becomes 0, and save() then omits
                // it.
                houseCertificates = datas.getIntExtra("estatesType", 0);
                houseIdCard = datas.getStringExtra("editHouseidNum");
                houseOwnerIdCard = datas.getStringExtra("editOwnerIdcardNum");
                houseVerificationCode = datas.getStringExtra("editVerificationCode");
            }

        }
    }

    /**
     * Returns the names of items with savestatus 1, each followed by "/", and rebuilds configId
     * the same way with commas. For example, selected items A(5) and B(7) give "A/B/" and configId
     * "5,7,". An empty or null list leaves configId empty.
     */
    public String getCommonFact(List<PubInitBean.ListItem> list) {
        String str = "";
        configId = "";
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getSavestatus() == 1) {
                    String contendt = list.get(i).getContendt();
                    String id = list.get(i).getId();
                    str += contendt + "/";
                    configId += id + ",";
                }
            }
        }

        return str;
    }

    /**
     * Same as getCommonFact, but writes configNewId and drops the final "/" from the returned
     * names. For example, A(5) and B(7) give "A/B" and configNewId "5,7,".
     */
    public String getCommonNewFact(List<PubInitBean.ListItem> list) {
        String str = "";
        configNewId = "";
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getSavestatus() == 1) {
                    String contendt = list.get(i).getContendt();
                    String id = list.get(i).getId();
                    str += contendt + "/";
                    configNewId += id + ",";
                }
            }
            if (!TextUtils.isEmpty(str)) {
                str = str.substring(0, str.length() - 1);
            }
        }

        return str;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    private InputMethodManager manager;

    /**
     * Does nothing when the window's soft input mode is STATE_HIDDEN, when no view has focus, or
     * before initView has set manager.
     */
    private void hideKeyboard() {
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null) {
                if (manager != null) {
                    manager.hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }

    /**
     * Pager items. Paths ending in ".mp4" are shown as videos and any other path as an image.
     */
    private List<ApartBinnerBean> pictures = new ArrayList<>();
    private SweetAlertDialog sweetAlertDialog1;
    private ResultBean<PubInitBean> pusultBean;
    /**
     * Uploaded video path, or "" when there is none. toCameraVideo checks it to decide whether to
     * ask before replacing the video.
     */
    private String fb_video = "";
    private String videoPath_host;


    /**
     * 设置vpager的值
     */
    public void setIamge() {
        List<View> lists = new ArrayList<View>();
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(lists);

        if (pictures != null && pictures.size() > 0) {
            for (int i = 0; i < pictures.size(); i++) {
                String img_url = pictures.get(i).getImg_url();
                if (!TextUtils.isEmpty(img_url) && img_url.endsWith(".mp4")) {
                    View videoViewlay = LayoutInflater.from(this).inflate(R.layout.banner_video, null);
                    final VideoView videoview = (VideoView) videoViewlay.findViewById(R.id.videoView);
                    final ImageView img_start = (ImageView) videoViewlay.findViewById(R.id.img_start);
                    final ProgressBar loading = (ProgressBar) videoViewlay.findViewById(R.id.loading);
                    final SimpleDraweeView videobmg = (SimpleDraweeView) videoViewlay.findViewById(R.id.videobmg);
                    final RelativeLayout relative = (RelativeLayout) videoViewlay.findViewById(R.id.video_layout);

                    String fb_video = pictures.get(i).getImg_url();
                    String videopath = "https://files.example" + fb_video;

                    // Builds a 200 by 200 thumbnail from the remote video, shown until playback
                    // starts.
                    videobmg.setImageBitmap(VideoFirstImagUtils.createVideoThumbnail(videopath,
                            200, 200));
                    //设置控制帧播放器
                    MediaPlayer.OnErrorListener videoErrorListener = new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            // Returning true marks the error as handled, so VideoView shows no
                            // error dialog of its own.
                            return true;
                        }
                    };
                    final Uri Videouri = Uri.parse(videopath);

                    videoview.setOnErrorListener(videoErrorListener);
                    videoview.setVideoURI(Videouri);
                    // Loads the video without playing it; playback starts only when the layout is
                    // tapped.
                    videoview.pause();
                    videoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                        @Override
                        public void onCompletion(MediaPlayer arg0) {
                            img_start.setVisibility(View.VISIBLE);
                        }
                    });

                    MediaPlayer.OnInfoListener info = new MediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(MediaPlayer mp, int what, int extra) {
                            // Shows the spinner while buffering and hides it when buffering ends,
                            // but only if the video is playing.
                            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                                //开始缓冲
                                loading.setVisibility(View.VISIBLE);
                            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                                //缓冲结束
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
                    // A tap toggles playback. Starting reloads the URI each time, so playback
                    // restarts from the beginning and the thumbnail is hidden.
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
                    SimpleDraweeView view = new SimpleDraweeView(FMPubHzFirstActivity.this);
                    view.setImageURI(Uri.parse("https://files.example" + img_url));
                    lists.add(view);
                }
            }
            // The counter is set only when there are pictures; an empty list leaves the previous
            // text.
            mVpFlag.setText("1/" + pictures.size());
        }

        mVp.setAdapter(adapter);
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page indices start at 0. For example, the second of three pages shows "2/3".
                mVpFlag.setText(position + 1 + "/" + pictures.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Joins every picture path with commas and trims the last one. For example, [a, b] gives
     * "a,b"; an empty list gives "".
     */
    public String getImageUrl() {
        String str = "";
        if (pictures != null && pictures.size() > 0) {
            for (int i = 0; i < pictures.size(); i++) {
                String img_url = pictures.get(i).getImg_url();
                str += img_url + ",";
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static handle only if no newer instance has replaced it.
        if (istans == this) {
            istans = null;
        }
    }

    /**
     * Makes the field unfocusable by touch or otherwise, so it cannot be typed into. Used when a
     * contract exists.
     */
    public void setEnableFalse(EditText et) {
        et.setFocusable(false);
        et.setFocusableInTouchMode(false);
    }

    /**
     * Any text that Double.parseDouble rejects becomes 0, which save() treats as an invalid area.
     */
    private double parseAreaValue(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 显示提示框
     */
    private void showPop() {

        sweetAlertDialog1 = new SweetAlertDialog(FMPubHzFirstActivity.this);
        if (sweetAlertDialog1.isShowing()) {
            sweetAlertDialog1.dismiss();
        }

        sweetAlertDialog1.setTitleText("是否放弃编辑房间？").setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        }).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                finish();
            }
        }).setConfirmText(getString(R.string.confirm)).showCancelButton(true).setCancelText(getString(R.string.cancel));
        sweetAlertDialog1.show();
    }

}
