/*
 * Drives a form for adding or editing one house type of a project: alias, room, hall and bath
 * counts, decoration style, area, rent, deposit and payment terms, facilities, features,
 * description, photos and an optional video, all sent in a single form request. Intent extras set
 * the mode: a nonzero housuStyleId turns on edit mode, so initNet fetches the stored record and
 * setEditData fills every control, while add mode seeds placeholder title parts. Photos and video
 * come from the camera, the multi-picker, or a broadcast-then-upload round trip; each path updates
 * projectPicList, newpic_list or fb_video and then ImaeVidieo rebuilds the preview banner.
 * textViewList and houseInfoList are parallel seven-slot lists, so the chip at index i names the
 * title part stored at index i, and several methods write the fixed slots 1, 2, 3 and 6.
 * pubhouseRomm runs initCheck first and sends nothing while it reports a problem.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewConfigurationCompat;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.CammerProviderUtil;
import com.pelmetro.fangmasterlandlord.utils.FMHouseStyleUtil;
import com.pelmetro.fangmasterlandlord.utils.FMPMIdToTextUtil;
import com.pelmetro.fangmasterlandlord.utils.FMPayMethodView;
import com.pelmetro.fangmasterlandlord.utils.FMPaymethosUtil;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.utils.VideoFirstImagUtils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.adapter.MyPagerAdapter;
import com.pelmetro.fangmasterlandlord.views.view.MyLinearLayout;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.FMHouse;
import com.pelmetro.library.bean.fdbean.MatchRoomsBean;
import com.pelmetro.library.bean.fdbean.PubHouseTypeBean;
import com.pelmetro.library.bean.fdbean.SimpleString;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.CommonUtils;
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
import java.util.ArrayList;
import java.util.Arrays;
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
 * Also acts as the listener for every IosDialog action sheet it opens, so the chosen SheetItem
 * comes back through onClickItem as its number: 1 records a video, 2 takes a photo, 3 opens the
 * album picker.
 */
public class FMPublishHouseStyleActivity extends BaseActivity implements OnIOSDialogItemClickListner {
    /**
     * Set in initView and cleared in onDestroy only while it still refers to the same instance, so
     * destroying an older copy of the screen leaves a newer copy's reference in place.
     */
    public static FMPublishHouseStyleActivity fmPublishHouseStyleActivity;
    @Bind(R.id.back)
    TextView mBack;
    @Bind(R.id.tittle)
    TextView mTittle;
    @Bind(R.id.add_order)
    TextView mAddOrder;
    @Bind(R.id.back_rl)
    RelativeLayout mBackRl;
    @Bind(R.id.rel_common_title_right_view)
    RelativeLayout mRelCommonTitleRightView;
    @Bind(R.id.title_right_view_rl)
    RelativeLayout mTitleRightViewRl;
    @Bind(R.id.rl_top_bar)
    RelativeLayout mRlTopBar;
    @Bind(R.id.scrollView)
    ScrollView mScrollView;
    @Bind(R.id.pb_area)
    EditText mPbArea;
    @Bind(R.id.pb_price)
    EditText mPbPrice;
    @Bind(R.id.pb_paytype)
    TextView mPbPaytype;
    @Bind(R.id.pb_hx)
    TextView mPbHx;
    @Bind(R.id.pb_top_img)
    SimpleDraweeView mPbTopImg;
    @Bind(R.id.pb_houseNumber)
    EditText mPbHouseNumber;
    @Bind(R.id.jj_show)
    TextView mJjShow;
    @Bind(R.id.et_house_info)
    EditText mEtHouseInfo;
    @Bind(R.id.btn_sulinfo_pt_serv)
    TextView mBtnSulinfoPtServ;
    @Bind(R.id.label_text)
    TextView mLabelText;
    @Bind(R.id.desc1)
    TextView mDesc1;
    @Bind(R.id.btn_sulinfo_ts_serv)
    TextView mBtnSulinfoTsServ;
    @Bind(R.id.choose_instuct)
    TextView mChooseInstuct;
    @Bind(R.id.chooseimag_ll)
    LinearLayout mChooseimagLl;
    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    @Bind(R.id.banner)
    RelativeLayout mBanner;
    @Bind(R.id.titletv_red_news)
    TextView mTitletvRedNews;
    @Bind(R.id.myLinearLayout)
    MyLinearLayout mMyLinearLayout;
    @Bind(R.id.ll_house_desc)
    LinearLayout llHouseDesc;
    @Bind(R.id.btn_edit_finish)
    Button mBtnEditFinish;
    @Bind(R.id.take_photo)
    ImageButton mTakePhoto;
    @Bind(R.id.banner_two)
    RelativeLayout mBannerTwo;
    @Bind(R.id.banner_layout)
    FrameLayout mBannerLayout;
    @Bind(R.id.banner_layout_two)
    FrameLayout mBannerLayoutTwo;
    @Bind(R.id.tv_house_name)
    TextView tvHouseName;
    @Bind(R.id.tv_house_type)
    TextView tvHouseType;
    @Bind(R.id.tv_house_zx)
    TextView tvHouseZx;
    @Bind(R.id.tv_house_area)
    TextView tvHouseArea;
    @Bind(R.id.tv_house_pay)
    TextView tvHousePay;
    @Bind(R.id.tv_house_face)
    TextView tvHouseFace;
    @Bind(R.id.tv_house_ts)
    TextView tvHouseTs;
    @Bind(R.id.tv_house_title)
    TextView tvHouseTitle;
    /**
     * One view per image path, created by addImagePhonto and handed to the ViewPager adapter; each
     * call replaces the whole array.
     */
    private SimpleDraweeView mImageViews[];
    private SweetAlertDialog sweetdialog;
    private IosDialog iosDialog;
    AlertDialog dia;
    /**
     * The banner, its page views and the page counter are recreated on every ImaeVidieo call, so
     * these fields point at the copy most recently placed in mBannerLayoutTwo.
     */
    BGABanner bannered;
    ArrayList<View> bannerView;
    TextView flag;
    private BGABanner.PageSelecListener pageSlectListener;
    private int projectId;
    private String mProjectName;
    private String mIsAddHouse;
    private int mHousuStyleId;
    /**
     * Created in initView; the photo taken under request 1 in tocamera is found again through this
     * same object when onActivityResult reads getCurrentPhotoPath.
     */
    private CammerProviderUtil cammerProvider;
    private ImageCaptureManager captureManager;
    private ArrayList<ImageBean> imageBeanList;
    /**
     * Decides which action sheet opens at every photo entry point: while it holds entries only
     * item 2 is offered, otherwise item 2 (camera) and item 3 (album).
     */
    private ArrayList<String> fb_pic_list;
    private List<MatchRoomsBean.ListBean> mChooseOk;
    /**
     * Staging values for the payment wheels: the wheel callbacks overwrite them as the user
     * scrolls, confirm copies them into mPbPaytype, and setEditData seeds them from the loaded
     * record so pubhouseRomm has texts to convert even if the wheel is never reopened.
     */
    private String weel_tmp_payTypeYa;   //押
    private String weel_tmp_payTypeFu;  //付
    /**
     * Staging value for the style wheel; it reaches mJjShow and title slot 1 only when the dialog
     * is confirmed.
     */
    private String weel_tmp_style;  //风格
    private boolean mAddHouse;
    private int mHouseId;
    /**
     * Selectors passed to showWheelDialog; the confirm branch depends only on which of 0, 1 or 5
     * was passed, and no other value has a branch.
     */
    private final int DIALOG_TYPE_HX = 0;
    private final int DIALOG_TYPE_PAY = 1;
    private final int DIALOG_TYPE_FG = 5;
    /**
     * Copies of the record fetched in edit mode; setEditData reads all of them, so they must be
     * assigned before it runs.
     */
    private FMHouse.HousingInfoBean housingInfo;
    private List<FMHouse.HousingResBean> housingRes;
    private String[] furniture;
    private String[] appliances;
    private String[] other;
    private String[] excellent;
    /**
     * videoPath is the local file named by the recorder's broadcast; videoPath_host is the address
     * returned by the upload screen, and it is what the banner shows for a new video in add mode.
     */
    private String videoPath;
    private String videoPath_host;
    /**
     * Request codes for startActivityForResult; onActivityResult switches on them alongside the
     * literal codes 1 (camera) and 1234 (album).
     */
    public final int VIDEO_REQUEST = 2212;
    public final int CHOOSE_PTSS = 6;
    public final int CHOOSE_TS = 7;
    public final int MATCH_HOUSE = 8;

    @Override
    protected void setContent() {
        // ADJUST_PAN shifts the window so the focused field stays above the keyboard instead of
        // resizing the layout, which keeps the long scrolling form from being laid out again while
        // typing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_gy_fb_1);
    }

    @Override
    protected void initView() {
        FontUtil.markAsIconContainer(mBack, this);
        mBack.setVisibility(View.GONE);
        // Add-mode step title; edit mode overwrites it a few lines below.
        mTittle.setText("添加房型(2/3)");
        // Holds the most recently created instance so that other classes can reach it. It is
        // cleared again when this instance is destroyed.
        fmPublishHouseStyleActivity = this;
        // Missing extras fall back to 0, null or false. A zero housuStyleId means add mode, and in
        // that mode mIsAddHouse and mAddHouse later choose where a successful save leads.
        projectId = getIntent().getIntExtra("projectId", 0);
        mProjectName = getIntent().getStringExtra("projectName");
        mIsAddHouse = getIntent().getStringExtra("isAddHouse");
        mHousuStyleId = getIntent().getIntExtra("housuStyleId", 0);
        mAddHouse = getIntent().getBooleanExtra("addHouse", false);
        // The only place edit is set; it makes initNet load the existing record and makes photo
        // changes in onClick depend on the sub-account permission check.
        if (mHousuStyleId != 0) {
            edit = true;
            mTittle.setText("编辑房型");
            mBtnEditFinish.setText("完成");
        }
        mPbHouseNumber.requestFocus();
        //控制判断ViewPager是否可以滑动
        final ViewConfiguration configuration = ViewConfiguration.get(this);
        // Paging slop is how far a finger must travel before the pager treats the motion as a
        // swipe; the listener below uses it to tell a tap on the pager from a drag.
        final int mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration);
        // Taps on the pager open the photo action sheet while drags still page: the listener
        // always returns false, so the ViewPager receives every event as usual.
        mViewPager.setOnTouchListener(new View.OnTouchListener() {

            float x = 0;
            float y = 0;
            int touchFlag = 0; //0为移动前 ,-1为不移动,

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchFlag = 0;
                        x = event.getX();
                        y = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        final float xDiff = Math.abs(event.getX() - x);
                        final float yDiff = Math.abs(event.getY() - y);
                        // Each move is measured from the down point, so the last move before
                        // release decides. With a slop of 16 px: dx 5 and dy 3 stays a tap; dx 5
                        // and dy 10 is mostly vertical and becomes -1; dx 20 exceeds the slop and
                        // becomes -1.
                        if (xDiff < mTouchSlop && xDiff >= yDiff) {
                            touchFlag = 0;
                        } else {
                            touchFlag = -1;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Only a gesture still marked 0 on release opens the sheet, so a swipe
                        // never does.
                        if (touchFlag == 0) {
                            mViewPager.getCurrentItem();
                            if (fb_pic_list != null && fb_pic_list.size() > 0) {
                                iosDialog = new IosDialog(FMPublishHouseStyleActivity.this);
                                ArrayList<SheetItem> listSheetItems = new ArrayList<>();
                                listSheetItems.add(new SheetItem("图片", 2));
                                iosDialog.setSheetItems(listSheetItems, FMPublishHouseStyleActivity.this);
                                iosDialog.show();
                            } else {
                                //底部拍照弹窗
                                iosDialog = new IosDialog(FMPublishHouseStyleActivity.this);
                                ArrayList<SheetItem> listSheetItems = new ArrayList<>();
                                listSheetItems.add(new SheetItem("拍照", 2));
                                listSheetItems.add(new SheetItem("从手机相册选择", 3));
                                iosDialog.setSheetItems(listSheetItems, FMPublishHouseStyleActivity.this);
                                iosDialog.show();
                            }
                            // The photo tips screen opens once per instance, on the first sheet
                            // opened from any of the photo entry points that share this flag.
                            if (showtip) {
                                startActivity(new Intent(FMPublishHouseStyleActivity.this, PhotoTipsActivity.class));
                                showtip = false;
                            }
                        }
                        break;
                }
                return false;
            }
        });
        cammerProvider = new CammerProviderUtil(this);
    }

    @Override
    protected void initAct() {
        // MyLinearLayout is handed the scroll view and the description field it works with; what
        // it does with them lives in that class.
        mMyLinearLayout.setParentScrollview(mScrollView);
        mMyLinearLayout.setEditeText(mEtHouseInfo);
        // Every clickable control goes to the single onClick switch, keyed by view id.
        mBackRl.setOnClickListener(this);
        mPbHx.setOnClickListener(this);
        mJjShow.setOnClickListener(this);
        mPbPaytype.setOnClickListener(this);
        mBtnSulinfoPtServ.setOnClickListener(this);
        mBtnSulinfoTsServ.setOnClickListener(this);
        mPbTopImg.setOnClickListener(this);
        mTakePhoto.setOnClickListener(this);
        mBtnEditFinish.setOnClickListener(this);
        mBanner.setOnClickListener(this);
        mBannerTwo.setOnClickListener(this);
        tvHouseType.setOnClickListener(this);
        tvHouseZx.setOnClickListener(this);
        tvHouseArea.setOnClickListener(this);
        tvHousePay.setOnClickListener(this);
        tvHouseFace.setOnClickListener(this);
        tvHouseName.setOnClickListener(this);
        tvHouseTs.setOnClickListener(this);

        // The order here is fixed: index i of textViewList pairs with index i of houseInfoList, 0
        // type, 1 style, 2 area, 3 payment, 4 face, 5 project or community name, 6 features.
        // setChooseTitle and pubhouseRomm both look up title parts by this index.
        textViewList.add(tvHouseType);
        textViewList.add(tvHouseZx);
        textViewList.add(tvHouseArea);
        textViewList.add(tvHousePay);
        textViewList.add(tvHouseFace);
        textViewList.add(tvHouseName);
        textViewList.add(tvHouseTs);

        mPbArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //正则表达式,匹配数字后跟一个任意字符,此后最多再输入两位
                String regex = "^\\d+.$";
                // 将给定的正则表达式编译到模式中。
                Pattern r = Pattern.compile(regex);
                // 创建匹配给定输入与此模式的匹配器。
                Matcher matcher = r.matcher(charSequence);
                // The regex is one or more digits followed by exactly one final character. Typing
                // '85.' matches, so the cap becomes 3 + 2 = 5 characters, allowing '85.50'; '85.5'
                // does not match, so the cap stays at 5. Plain digits such as '12' also match and
                // set a cap of 4. setFilters replaces any filters the field had before.
                if (matcher.matches()) {
                    mPbArea.setFilters(new InputFilter[]{new InputFilter.LengthFilter(charSequence.length() + 2)});
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 编辑模式下数据加载完成前列表尚未填充
                if (houseInfoList.size() > 2) {
                    // Slot 2 holds the area with the square-metre sign, so typing '85' makes the
                    // area chip contribute '85㎡' to the title.
                    houseInfoList.set(2, editable.toString() + "㎡");
                }
            }
        });
    }

    /**
     * Set only in initView, from a nonzero housuStyleId.
     */
    private boolean edit = false;
    /**
     * Seven title parts in textViewList order. initNet fills it in add mode, or setEditData after
     * the edit fetch; afterwards slots 1, 2, 3 and 6 are overwritten in place by the area watcher,
     * the wheel dialogs and the features result.
     */
    private List<String> houseInfoList = new ArrayList<>();

    @Override
    protected void initNet() {
        // Edit mode fetches the stored house type by id before the form can show it.
        if (edit) {
            Map<String, Object> params = new HashMap<>();
            // The session tag comes from preferences with a built-in fallback string; the submit
            // request uses the same read.
            params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
            params.put("id", mHousuStyleId);
            Call<ResultBean<FMHouse>> call = RestClient.getClient().houseDetail1(params);
            // The loading dialog is dismissed at the start of onResponse; a failed call goes to
            // showNetErr.
            loadingDialog.show();
            call.enqueue(new Callback<ResultBean<FMHouse>>() {
                @Override
                public void onResponse(Response<ResultBean<FMHouse>> response, Retrofit retrofit) {
                    loadingDialog.dismiss();
                    // Values from the server replace the project name and id taken from the
                    // intent, so the later submit uses the record's own project.
                    if (response.isSuccess()) {
                        housingInfo = response.body().getData().getHousingInfo();
                        housingRes = response.body().getData().getHousingRes();
                        furniture = response.body().getData().getHousingInfo().getFurniture();
                        appliances = response.body().getData().getHousingInfo().getAppliances();
                        other = response.body().getData().getHousingInfo().getOther();
                        excellent = response.body().getData().getHousingInfo().getExcellent();
                        mProjectName = housingInfo.getProjectName();
                        projectId = housingInfo.getPId();
                        // Runs only after the fields above are assigned, since it reads
                        // housingInfo and the four arrays.
                        setEditData();
                    } else {
                        showNetErr();
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    showNetErr();
                }
            });
        } else {
            // Add-mode title parts: slot 0 is the fixed type label, slot 5 the project name from
            // the intent, and the rest stay empty until the matching field is filled; empty parts
            // are skipped when a title is built.
            houseInfoList.add("集中");
            houseInfoList.add("");
            houseInfoList.add("");
            houseInfoList.add("");
            houseInfoList.add("");
            houseInfoList.add(mProjectName);
            houseInfoList.add("");
        }
    }

    /**
     * Fills every control from the fetched record, then rebuilds houseInfoList and the media
     * lists. Each of the four arrays becomes a space-joined string, e.g. {'bed','desk'} gives 'bed
     * desk ', and its items are appended to the matching list so the pickers open with them
     * already chosen; a null or empty array gives an empty string and adds nothing.
     */
    private void setEditData() {
        StringBuffer sb1 = new StringBuffer();
        if (furniture != null && furniture.length > 0) {
            for (int i = 0; i < furniture.length; i++) {
                sb1.append(furniture[i] + " ");
            }
            // Arrays.asList wraps the array without copying; addAll then copies its items into the
            // modifiable jjList.
            List<String> list1 = Arrays.asList(furniture);
            jjList.addAll(list1);
        }
        String strJj = sb1.toString();

        StringBuffer sb2 = new StringBuffer();
        if (appliances != null && appliances.length > 0) {
            for (int i = 0; i < appliances.length; i++) {
                sb2.append(appliances[i] + " ");
            }
            List<String> list2 = Arrays.asList(appliances);
            jdList.addAll(list2);
        }
        String strJd = sb2.toString();

        StringBuffer sb3 = new StringBuffer();
        if (other != null && other.length > 0) {
            for (int i = 0; i < other.length; i++) {
                sb3.append(other[i] + " ");
            }
            List<String> list3 = Arrays.asList(other);
            qtList.addAll(list3);
        }
        String strQt = sb3.toString();

        StringBuffer sb4 = new StringBuffer();
        if (excellent != null && excellent.length > 0) {
            for (int i = 0; i < excellent.length; i++) {
                sb4.append(excellent[i] + " ");
            }
            List<String> list4 = Arrays.asList(excellent);
            lists_ts.addAll(list4);
        }
        String strTs = sb4.toString();

        mPbHouseNumber.setText(housingInfo.getHousingAliases());
        // The server sends room, hall and bath counts as strings; parseInt throws
        // NumberFormatException on anything that is not a whole number. With 2, 1 and 1 the label
        // reads 2室1厅1卫.
        shi = Integer.parseInt(housingInfo.getApartShi());
        ting = Integer.parseInt(housingInfo.getApartTing());
        wei = Integer.parseInt(housingInfo.getApartWei());
        mPbHx.setText(shi + "室" + ting + "厅" + wei + "卫");
        //家居风格
        mJjShow.setText(FMHouseStyleUtil.returnTextStyle(housingInfo.getHousingDecoType()));
        mPbArea.setText("" + housingInfo.getArea());
        //租金
        mPbPrice.setText("" + housingInfo.getRentAmount());
        //付款方式
        String ya = String.valueOf(housingInfo.getDepositType());
        // Deposit and payment codes are turned into wheel texts by FMPaymethosUtil and kept in the
        // staging fields, which pubhouseRomm converts when the form is saved.
        String fu = String.valueOf(housingInfo.getPayType());
        weel_tmp_payTypeYa = FMPaymethosUtil.yaReturnText(ya);
        weel_tmp_payTypeFu = FMPaymethosUtil.fuReturnText(fu);
        mPbPaytype.setText(weel_tmp_payTypeYa + weel_tmp_payTypeFu);
        //配套设施
        mBtnSulinfoPtServ.setText(new StringBuilder().append(strJj).append(strJd).append(strQt).toString());
        mBtnSulinfoPtServ.setTextColor(getResources().getColor(R.color.blue));
        //房屋特色
        mBtnSulinfoTsServ.setText(strTs);
        mBtnSulinfoTsServ.setTextColor(getResources().getColor(R.color.blue));
        //房屋描述
        mEtHouseInfo.setText(housingInfo.getDescription());
        // Same seven-slot order as add mode, except that slot 5 takes the community rather than
        // the project name and slot 6 the joined features.
        houseInfoList.add("集中");
        houseInfoList.add(mJjShow.getText().toString());
        houseInfoList.add(housingInfo.getArea() + "㎡");
        houseInfoList.add(housingInfo.getPayMethodDesc());
        houseInfoList.add(housingInfo.getFace());
        houseInfoList.add(housingInfo.getCommunity());
        houseInfoList.add(strTs);
        // getVedioUrl sets the video first; any resource ending in '.mp4' then replaces it, the
        // last such resource winning, while every other resource goes to both image lists in
        // server order.
        if (!TextUtils.isEmpty(housingInfo.getVedioUrl())) {
            fb_video = housingInfo.getVedioUrl();
        }
        if (housingRes != null) {
            for (int i = 0; i < housingRes.size(); i++) {
                if (housingRes.get(i).getResUrl().endsWith(".mp4")) {
                    fb_video = housingRes.get(i).getResUrl();
                } else {
                    projectPicList.add(housingRes.get(i).getResUrl());
                    newpic_list.add(housingRes.get(i).getResUrl());
                }
            }
            // The banner is rebuilt only when the record has a resource list; with null resources
            // no banner is built here, even when getVedioUrl gave a video.
            ImaeVidieo();
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back_rl:
                // initCheckNoToast returns true for an incomplete form, which picks the
                // cancleedite layout; a complete form gets the canclenow layout. Either way,
                // confirming closes the screen without saving.
                if (initCheckNoToast()) {
                    View canceledit = getNullInfoView();
                    showAddApartDialog(canceledit);
                } else {
                    View canclenow = getEditView();
                    showAddApartDialog(canclenow);
                }
                break;
            case R.id.banner:   //点击横屏时选择图片
            case R.id.pb_top_img:
            case R.id.chooseimag_ll:
            case R.id.desc1:
            case R.id.choose_instuct:
                // Changing photos while editing needs the 'house:photo:set' permission; without it
                // a notice appears and no sheet opens. Add mode skips the check.
                if (edit && !SystemUtil.getPermissionInfo("house:photo:set")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    break;
                }
                if (fb_pic_list != null && fb_pic_list.size() > 0) {
                    iosDialog = new IosDialog(this);
                    ArrayList<SheetItem> listSheetItems = new ArrayList<>();
                    listSheetItems.add(new SheetItem("图片", 2));
                    iosDialog.setSheetItems(listSheetItems, this);
                    iosDialog.show();
                } else {
                    //底部拍照弹窗
                    iosDialog = new IosDialog(this);
                    ArrayList<SheetItem> listSheetItems = new ArrayList<>();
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
            case R.id.pb_hx:    //户型
                showWheelDialog(getHxView(), DIALOG_TYPE_HX);
                break;
            case R.id.jj_show:  //家居风格
                showWheelDialog(getHouseStyle(), DIALOG_TYPE_FG);
                break;
            case R.id.pb_paytype:   //付款方式
                showWheelDialog(getPayTypeView(), DIALOG_TYPE_PAY);
                break;
            // Opens the same sheet as the first banner; this path runs no permission check.
            case R.id.banner_two: //点击竖屏时选择图片
                if (fb_pic_list != null && fb_pic_list.size() > 0) {
                    iosDialog = new IosDialog(this);
                    ArrayList<SheetItem> listSheetItems = new ArrayList<>();
                    listSheetItems.add(new SheetItem("图片", 2));
                    iosDialog.setSheetItems(listSheetItems, this);
                    iosDialog.show();
                } else {
                    iosDialog = new IosDialog(this);
                    ArrayList<SheetItem> listSheetItems = new ArrayList<>();
                    listSheetItems.add(new SheetItem("拍照", 2));
                    listSheetItems.add(new SheetItem("从手机相册选择", 3));
                    iosDialog.setSheetItems(listSheetItems, this);
                    iosDialog.show();             //底部拍照弹窗

                }
                if (showtip) {
                    startActivity(new Intent(this, PhotoTipsActivity.class));
                    showtip = false;
                }
                break;
            case R.id.btn_sulinfo_pt_serv://配套设施
                // Current choices are sent only when non-empty; the picker answers under
                // CHOOSE_PTSS with result code 12.
                mIntent = new Intent(this, FMSumtPTServActivity.class);
                if (jjList != null && jjList.size() > 0) {
                    mIntent.putStringArrayListExtra("jj", jjList);
                }
                if (jdList != null && jdList.size() > 0) {
                    mIntent.putStringArrayListExtra("jd", jdList);
                }
                if (qtList != null && qtList.size() > 0) {
                    mIntent.putStringArrayListExtra("qt", qtList);
                }
                startActivityForResult(mIntent, CHOOSE_PTSS);
                break;
            case R.id.btn_sulinfo_ts_serv://房屋特色
                // The features picker answers under CHOOSE_TS with result code 13.
                mIntent = new Intent(this, FMCharacterActivity.class);
                if (lists_ts != null && lists_ts.size() > 0) {
                    mIntent.putStringArrayListExtra("ts", lists_ts);
                }

                startActivityForResult(mIntent, CHOOSE_TS);
                break;
            case R.id.btn_edit_finish:
                // The flag tells the response handler what to do: 3 for an edit, 4 for adding
                // another house type (the addHouse extra), 2 for finishing the add flow. Edit mode
                // always sends 3 and add mode never does.
                if (mHousuStyleId != 0) {
                    pubhouseRomm(3);  //编辑
                } else {
                    if (mAddHouse) {
                        pubhouseRomm(4);  //添加
                    } else {
                        pubhouseRomm(2);  //完成
                    }
                }
                break;
            case R.id.tv_house_name:
                // Toggles the chip's selected state, then rebuilds the shown title from the
                // current selection.
                tvHouseName.setSelected(tvHouseName.isSelected() ? false : true);
                setChooseTitle(tvHouseName);
                break;
            case R.id.tv_house_type:
                tvHouseType.setSelected(tvHouseType.isSelected() ? false : true);
                setChooseTitle(tvHouseType);
                break;
            case R.id.tv_house_zx:
                tvHouseZx.setSelected(tvHouseZx.isSelected() ? false : true);
                setChooseTitle(tvHouseZx);
                break;
            case R.id.tv_house_area:
                tvHouseArea.setSelected(tvHouseArea.isSelected() ? false : true);
                setChooseTitle(tvHouseArea);
                break;
            case R.id.tv_house_pay:
                tvHousePay.setSelected(tvHousePay.isSelected() ? false : true);
                setChooseTitle(tvHousePay);
                break;
            case R.id.tv_house_face:
                tvHouseFace.setSelected(tvHouseFace.isSelected() ? false : true);
                setChooseTitle(tvHouseFace);
                break;
            case R.id.tv_house_ts:
                tvHouseTs.setSelected(tvHouseTs.isSelected() ? false : true);
                setChooseTitle(tvHouseTs);
                break;
        }
    }

    private List<TextView> textViewList = new ArrayList<>();
    private List<TextView> flagList = new ArrayList<>();

    /**
     * flagList keeps the selected chips in the order they were chosen, and the title joins their
     * houseInfoList parts in that order with no separator. Choosing area ('85㎡') and then type
     * ('集中') shows '85㎡集中'; empty parts are skipped, and when nothing remains the title clears and
     * shows the hint.
     */
    private void setChooseTitle(TextView chooseView) {
        /**
         * 添加到集合
         */
        for (int i = 0; i < textViewList.size(); i++) {
            // A chip is appended only when it turns selected and removed when it turns unselected,
            // so it appears in flagList at most once.
            if (textViewList.get(i) == chooseView) {
                if (chooseView.isSelected()) {
                    flagList.add(chooseView);
                } else {
                    for (int j = 0; j < flagList.size(); j++) {
                        if (flagList.get(j) == chooseView) {
                            flagList.remove(j);
                        }
                    }
                }
            }
        }

        StringBuilder stringBuilder = new StringBuilder();
        for (int j = 0; j < flagList.size(); j++) {
            for (int i = 0; i < textViewList.size(); i++) {
                if (textViewList.get(i) == flagList.get(j)) {
                    if (!TextUtils.isEmpty(houseInfoList.get(i))) {
                        stringBuilder.append(houseInfoList.get(i));
                    }
                }
            }
        }
        String sTitle = stringBuilder.toString();
        if (!TextUtils.isEmpty(sTitle)) {
            tvHouseTitle.setText(sTitle);
        } else {
            tvHouseTitle.setText("");
            tvHouseTitle.setHint("未选择");
        }
    }

    /**
     * Returns true for every key code, so the system back action never runs; back instead opens
     * the same leave dialog as the title-bar back button, and only that dialog's confirm closes
     * the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (initCheckNoToast()) {
                View canceledit = getNullInfoView();
                showAddApartDialog(canceledit);
            } else {
                View canclenow = getEditView();
                showAddApartDialog(canclenow);
            }
        }
        //返回真表示返回键被屏蔽掉
        return true;
    }

    private View getNullInfoView() {
        return LayoutInflater.from(this).inflate(R.layout.cancleedite_layout, null);
    }

    private View getEditView() {
        return LayoutInflater.from(this).inflate(R.layout.canclenow_layout, null);
    }

    /**
     * Confirm calls finish and then dismisses the dialog; cancel only closes the dialog and keeps
     * the form.
     */
    private void showAddApartDialog(View view) {
        sweetdialog = new SweetAlertDialog(this, 5)
                .setCancelText("取消")
                .setConfirmText("确定")
                .showCancelButton(true)
                .setCustomView(view);
        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                finish();
                sweetdialog.dismiss();
            }
        });
        sweetdialog.show();
    }


    /**
     * Shows a text-only dialog sized from the display: on a 1920 by 1080 portrait screen it
     * becomes 384 px high and 540 px wide.
     */
    private void showPubSuccess(String content_str) {
        TextView dialog_tv = new TextView(this);
        dialog_tv.setText(" " + content_str);
        dialog_tv.setPadding(10, 150, 10, 10);
        dialog_tv.setGravity(Gravity.CENTER);
        dialog_tv.setTextSize(20);
        dia = new AlertDialog.Builder(this).create();
        dia.setView(dialog_tv);
        dia.show();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = dia.getWindow().getAttributes();  //获取对话框当前的参数值
        p.height = (int) (d.getHeight() * 0.2);   //高度设置为屏幕的0.2
        p.width = (int) (d.getWidth() * 0.5);    //宽度设置为屏幕的0.5
        dia.getWindow().setAttributes(p);     //设置生效
    }

    /**
     * Both buttons only dismiss the dialog; neither one navigates.
     */
    private void showLoginDialog() {
        sweetdialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("请完善经营信息,若不需要,请选择“继续添加”！")
                .setCancelText("继续添加")
                .setConfirmText("完善经营信息")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetdialog.dismiss();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {

                        sweetdialog.dismiss();
                    }
                });
        sweetdialog.show();
    }

    /**
     * Starts empty; each successful submit replaces it with the token from the response, and the
     * next submit from this screen sends it back.
     */
    private String token = "";
    private boolean mFlag = false;

    /**
     * Validates with initCheck, where true means invalid and nothing is sent, then posts the whole
     * form as flat keys. initCheck has already parsed the area and rent texts the same way, so
     * values that reach this point parse again here.
     */
    private void pubhouseRomm(final int flag) {
        if (!initCheck()) {
            loadingDialog.show();
            //发布新房型
            //图片传入格式：  pics: [{ resUrl: 'oss/ftp路径', resType: 1, sortWeight: 1 }, {}, ...]
            Map<String, Object> params = new HashMap<>();
            params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
            params.put("housingAliases", mPbHouseNumber.getText().toString());  //房型简称
            params.put("projectId", projectId);  //项目ID
            params.put("roomNum", shi);  //房间数
            params.put("hallNum", ting);   //客厅数
            params.put("bathRoomNum", wei);  //卫生间数
            // The shown style text is turned by FMHouseStyleUtil into the value the server takes.
            params.put("housingDecoType", FMHouseStyleUtil.houseStyle(mJjShow.getText().toString()));//装修风格
            params.put("area", Double.parseDouble(mPbArea.getText().toString()));//面积
            params.put("roomPrice", Integer.parseInt(mPbPrice.getText().toString()));//租金
            params.put("depositType", Integer.parseInt(FMPaymethosUtil.payMethodYa(weel_tmp_payTypeYa)));//押金类型
            params.put("payType", Integer.parseInt(FMPaymethosUtil.payMethodFu(weel_tmp_payTypeFu)));//付类型
            //家具
            params.put("furniture", FMPMIdToTextUtil.transJj(mBtnSulinfoPtServ.getText().toString()));
            //家电
            params.put("appliances", FMPMIdToTextUtil.transJd(mBtnSulinfoPtServ.getText().toString()));
            //其他
            params.put("others", FMPMIdToTextUtil.transQt(mBtnSulinfoPtServ.getText().toString()));
            // 房屋特色
            params.put("excellent", FMPMIdToTextUtil.transTs(mBtnSulinfoTsServ.getText().toString()));
            // 房屋描述
            params.put("houseDesc", mEtHouseInfo.getText().toString());
            // houseId and the isEditRooms field go only with edits; add requests always send
            // isEditRooms as 0.
            if (mHousuStyleId != 0) {
                params.put("houseId", mHousuStyleId);
            }
            if (mHousuStyleId != 0) {
                params.put("isEditRooms", isEditRooms);
            } else {
                params.put("isEditRooms", 0);
            }

            /**
             * 图片传入格式： pics: [{ resUrl: 'oss/ftp路径', resType: 1, sortWeight: 1
             * }, {}, ...] resType:1:图片，2：视频',
             */
            String preString = "pics[";
            // Media go as indexed keys such as pics[0].resUrl, pics[0].sortWeight and
            // pics[0].resType, with resType 2 for the video and 1 for images.
            String postString = "].resUrl";
            String postStringToSort = "].sortWeight";
            String postType = "].resType";
            int postion = 0;
            /**
             * 视频
             */

            int weidgt;
            // A video always takes index 0 with weight 1, so image indexes then start at 1.
            if (!TextUtils.isEmpty(fb_video)) {
                String urlResult = preString + 0 + postString;
                String sortResult = preString + 0 + postStringToSort;
                String restType = preString + 0 + postType;
                params.put(urlResult, fb_video);// 视频地址
                params.put(sortResult, 1);  //视频排序
                params.put(restType, 2);
                postion = 1;

            }
            //图片
            if (projectPicList != null && projectPicList.size() > 0) {
                // Images get falling weights, so the first one carries the highest. Video plus
                // three images: pics[1], pics[2] and pics[3] weigh 4, 3 and 2, after the video's
                // 1. Three images without video: pics[0] to pics[2] weigh 3, 2 and 1.
                int size = projectPicList.size();
                weidgt = size;
                if (!TextUtils.isEmpty(fb_video)) {
                    weidgt = weidgt + 1;
                }
                for (int i = 0; i < projectPicList.size(); i++) {
                    String urlResult = preString + postion + postString;
                    String sortResult = preString + postion + postStringToSort;
                    String restType = preString + postion + postType;
                    params.put(urlResult, projectPicList.get(i));// 图片
                    params.put(sortResult, weidgt);// 图片的展示顺序
                    params.put(restType, 1);
                    weidgt--;
                    postion++;
                }
            }

            /**
             * 房型标题
             */
            if (!TextUtils.isEmpty(tvHouseTitle.getText().toString())) {
                // The sent title is comma-joined in fixed chip order, not in the selection order
                // shown on screen: type and area give '集中,85㎡'. It is sent only when the shown
                // title has text.
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < textViewList.size(); i++) {
                    if (textViewList.get(i).isSelected()) {
                        if (!TextUtils.isEmpty(houseInfoList.get(i))) {
                            if (stringBuilder.length() > 0) {
                                stringBuilder.append(",");
                            }
                            stringBuilder.append(houseInfoList.get(i));
                        }
                    }
                }
                params.put("xianyuTitle", stringBuilder.toString());
            }

            params.put("token", token);
            Call<ResultBean<PubHouseTypeBean>> call = RestClient.getClient().addupdate_house(params);
            call.enqueue(new Callback<ResultBean<PubHouseTypeBean>>() {
                @Override
                public void onResponse(Response<ResultBean<PubHouseTypeBean>> response, Retrofit retrofit) {

                    // The loading dialog is dismissed here only for an HTTP success; other
                    // outcomes go to showNetErr.
                    if (response.isSuccess()) {
                        loadingDialog.dismiss();
                        if (response.body().getApiResult().isSuccess()) {
                            // The returned id and token are kept before any navigation.
                            mHouseId = response.body().getData().getHouse().getId();
                            token = response.body().getData().getHouse().getToken();
                            // A new record with flag 2 either returns result 1111 with the project
                            // name, when opened with the isAddHouse extra, or opens the published
                            // list for the project; flag 4 toasts and closes; an edit with flag 3
                            // toasts and closes. Any other pairing leaves the screen open.
                            if (mHousuStyleId == 0) {
                                if (2 == flag) {
                                    if ("isAddHouse".equals(mIsAddHouse)) {
                                        Intent intent = new Intent();
                                        intent.putExtra("projectName", mProjectName);
                                        setResult(1111, intent);
                                        finish();
                                    } else {
                                        Intent intent = new Intent(FMPublishHouseStyleActivity.this, FMAlreadyPublishedActivity.class);
                                        intent.putExtra("projectName", mProjectName);
                                        intent.putExtra("projectId", projectId);
                                        startActivity(intent);
                                        finish();
                                    }



                                } else if (4 == flag) {
                                    Toastutils.showToast(FMPublishHouseStyleActivity.this, "房型添加成功");
                                    finish();
                                }

                            } else {
                                if (3 == flag) {
                                    Toastutils.showToast(FMPublishHouseStyleActivity.this, "房型编辑成功");
                                    finish();
                                }
                            }
                        } else {
                            // A rejection from the server shows its message and keeps the form for
                            // correction.
                            Toastutils.showToast(FMPublishHouseStyleActivity.this, response.body().getApiResult().getMessage());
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
    }

    /**
     * True when any character lies in the CJK Unified Ideographs range U+4E00 to U+9FA5: 'A室'
     * gives true, 'AB12' false.
     */
    public boolean isContainChinese(String str) {
        Pattern p = Pattern.compile("[\u4E00-\u9FA5]");
        return p.matcher(str).find();
    }

    /**
     * Returns true when the form is not ready, after toasting the first problem found. The checks
     * run in a fixed order and stop at the first failure, so fixing one field can reveal the next
     * message; false means every check passed.
     */
    private boolean initCheck() {
        boolean mFlag = true;
        if (TextUtils.isEmpty(fb_video) && (projectPicList == null || projectPicList.size() == 0)) {
            Toasty.normal(this, "请至少上传一张图片", Toast.LENGTH_LONG).show();
            mFlag = true;
        } else if (TextUtils.isEmpty(mPbHouseNumber.getText().toString())) {
            Toasty.normal(this, "房型简称不可为空", Toast.LENGTH_LONG).show();
            mFlag = true;
        } else if (!RegularUtil.filterEmojiboolean(mPbHouseNumber.getText().toString())) {
            Toasty.normal(this, "房型简称不能包含表情", Toast.LENGTH_SHORT).show();
            mFlag = true;
        } else if (mPbHouseNumber.getText().toString().length() < 1 || mPbHouseNumber.getText().toString().length() > 5) {
            Toasty.normal(this, "房型简称必须在1-5个字符之间", Toast.LENGTH_LONG).show();
            mFlag = true;
        } else if (TextUtils.isEmpty(mPbHx.getText())) {
            Toasty.normal(this, "户型不可为空", Toast.LENGTH_LONG).show();
            mFlag = true;
        } else if (TextUtils.isEmpty(mJjShow.getText())) {
            Toasty.normal(this, "家居风格不可为空", Toast.LENGTH_LONG).show();
            mFlag = true;
        } else if (TextUtils.isEmpty(mPbPrice.getText())) {
            Toasty.normal(this, "租金不可为空", Toast.LENGTH_LONG).show();
            mFlag = true;
        } else if (0 == (Integer.parseInt("" + mPbPrice.getText()))) {
            Toasty.normal(this, "租金不能为0", Toast.LENGTH_LONG).show();
            mFlag = true;
        } else if (TextUtils.isEmpty(mPbPaytype.getText())) {
            Toasty.normal(this, "请至少选择一种付款方式", Toast.LENGTH_LONG).show();
            mFlag = true;
        } else if (TextUtils.isEmpty(mPbArea.getText())) {
            Toasty.normal(this, "面积不可为空", Toast.LENGTH_LONG).show();
            mFlag = true;
        } else if ((Double.parseDouble("" + mPbArea.getText()) < 1) || (Double.parseDouble("" + mPbArea.getText()) > 999)) {
            Toasty.normal(this, "输入面积有误", Toast.LENGTH_LONG).show();
            mFlag = true;
        } else if (TextUtils.isEmpty(mBtnSulinfoPtServ.getText().toString())) {
            Toastutils.showToast(FMPublishHouseStyleActivity.this,"配套设施不能为空");
            mFlag = true;
        } else if (TextUtils.isEmpty(mBtnSulinfoTsServ.getText().toString())) {
            Toastutils.showToast(FMPublishHouseStyleActivity.this,"房屋特色不能为空");
            mFlag = true;
        } else if (TextUtils.isEmpty(mEtHouseInfo.getText())) {
            Toasty.normal(this, "房屋介绍不可为空", Toast.LENGTH_LONG).show();
            mFlag = true;
        } else if (!RegularUtil.filterEmojiboolean(mEtHouseInfo.getText().toString())) {
            Toasty.normal(this, "房屋介绍不能包含表情", Toast.LENGTH_SHORT).show();
            mFlag = true;
        } else {
            mFlag = false;
        }
        return mFlag;
    }

    /**
     * Silent variant, used only to choose the leave-dialog layout. It checks area before rent, and
     * it compares facilities and features with their placeholder texts rather than testing for
     * emptiness, so for those two fields its verdict can differ from initCheck.
     */
    private boolean initCheckNoToast() {
        boolean mFlag = true;
        if (TextUtils.isEmpty(fb_video) && (projectPicList == null || projectPicList.size() == 0)) {
            mFlag = true;
        } else if (TextUtils.isEmpty(mPbHouseNumber.getText())) {
            mFlag = true;
        } else if (!RegularUtil.filterEmojiboolean(mPbHouseNumber.getText().toString())) {
            mFlag = true;
        } else if (mPbHouseNumber.getText().toString().length() < 1 || mPbHouseNumber.getText().toString().length() > 5) {
            mFlag = true;
        } else if (TextUtils.isEmpty(mPbHx.getText())) {
            mFlag = true;
        } else if (TextUtils.isEmpty(mJjShow.getText())) {
            mFlag = true;
        } else if (TextUtils.isEmpty(mPbArea.getText())) {
            mFlag = true;
        } else if ((Double.parseDouble("" + mPbArea.getText()) < 1) || (Double.parseDouble("" + mPbArea.getText()) > 999)) {
            mFlag = true;
        } else if (TextUtils.isEmpty(mPbPrice.getText())) {
            mFlag = true;
        } else if (0 == (Integer.parseInt("" + mPbPrice.getText()))) {
            mFlag = true;
        } else if (TextUtils.isEmpty(mPbPaytype.getText())) {
            mFlag = true;
        } else if (mBtnSulinfoPtServ.getText().equals("请选择配套设施")) {
            mFlag = true;
        } else if (mBtnSulinfoTsServ.getText().equals("请选择房屋特色")) {
            mFlag = true;
        } else if (TextUtils.isEmpty(mEtHouseInfo.getText())) {
            mFlag = true;
        } else if (!RegularUtil.filterEmojiboolean(mEtHouseInfo.getText().toString())) {
            mFlag = true;
        } else {
            mFlag = false;
        }
        return mFlag;
    }

    private Intent mIntent;

    /**
     * Results from the camera, the facility and feature pickers, the album and the video upload
     * arrive here; every media branch ends up rebuilding the banner, directly or through the
     * upload callback.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1://拍照
                if (resultCode == Activity.RESULT_OK) {
                    // The path of the photo just taken is read back from cammerProvider and
                    // uploaded; the image appears only once the server returns its address.
                    String imguri = cammerProvider.getCurrentPhotoPath();
                    ArrayList<String> imgs = new ArrayList<>();
                    imgs.add(imguri);
                    upcamerraImag(imguri);
                }
                break;
            case CHOOSE_PTSS:  //配套设施
                // Result 12 replaces all three lists and rebuilds the facilities text as
                // furniture, appliances, others, each item followed by a space. houseInfoList is
                // left alone because no title chip shows facilities.
                if (resultCode == 12) {
                    String str_pt_fw = "", str_jj = "", str_jd = "", str_qt = "";
                    jjList = data.getStringArrayListExtra("jjList");
                    jdList = data.getStringArrayListExtra("jdList");
                    qtList = data.getStringArrayListExtra("qtList");
                    for (int i = 0; i < jjList.size(); i++) {
                        str_jj = str_jj + jjList.get(i) + " ";
                    }
                    for (int i = 0; i < jdList.size(); i++) {
                        str_jd = str_jd + jdList.get(i) + " ";
                    }
                    for (int i = 0; i < qtList.size(); i++) {
                        str_qt = str_qt + qtList.get(i) + " ";
                    }

                    str_pt_fw = str_jj + str_jd + str_qt;
                    mBtnSulinfoPtServ.setText(str_pt_fw);
                }
                break;
            case CHOOSE_TS:    //房屋特色
                if (resultCode == 13) {
                    String str_ts = "";
                    // Result 13 replaces the features list; the text becomes each item followed by
                    // a space, and slot 6 receives the same string for the features chip.
                    lists_ts = data.getStringArrayListExtra("list");
                    for (int i = 0; i < lists_ts.size(); i++) {
                        str_ts = str_ts + lists_ts.get(i) + " ";
                        mBtnSulinfoTsServ.setText(str_ts);
                    }
                    houseInfoList.set(6, str_ts);
                }
                break;
            case 1234: //接收相册内容
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    // The album result replaces newpic_list outright and rebuilds projectPicList
                    // from the returned ImageBean paths, so images removed in the picker disappear
                    // here too. Null data returns early, which also skips the super call at the
                    // end.
                    newpic_list = bundle.getStringArrayList("getedImages");
                    imageBeanList = (ArrayList<ImageBean>) bundle
                            .getSerializable("imageBeanList");
                    if (projectPicList != null && projectPicList.size() != 0) {
                        projectPicList.clear();
                    }
                    for (int i = 0; i < imageBeanList.size(); i++) {
                        projectPicList.add(imageBeanList.get(i).getUriPath());
                    }
                    ImaeVidieo();
                } else {
                    return;
                }
                break;
            case VIDEO_REQUEST: {   //视频上传返回
                if (data != null) {
                    // response_uri becomes the video sent on submit; videoPath_host is the address
                    // shown in the add-mode banner.
                    fb_video = data.getStringExtra("response_uri");
                    videoPath_host = data.getStringExtra("videoPath_host");
                    ImaeVidieo();
                } else {
                    return;
                }

            }
            break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Uploads one captured photo as multipart, with type, file name and tag. A successful reply
     * whose url starts with '/upload/img/' adds that server path to projectPicList and the local
     * path to newpic_list, so the two lists grow together, and then rebuilds the banner; any other
     * reply adds nothing.
     */
    private void upcamerraImag(final String uri) {
        final File file = new File(uri);
        Log.d("Info", "--URi:-->" + uri);

        Log.d("Info", "----getFileType-->" + FileUtils.getFileType(file));
        Log.d("Info", "---FileName--->" + file.getName());

        Log.i("Info", "---上传图片--file.getName()--->" + file.getName());

        Map<String, String> parameters = new HashMap<>();
        parameters.put("type", FileUtils.getFileType(file));
        parameters.put("fileName", file.getName());
        // Unlike the other request maps in this class, this tag read passes no fallback value.
        parameters.put("tag", PrefUtils.getString("TAG"));
        Call<ResultBean<SimpleString>> call = RestClient.uploadImg(parameters, "file", file, null);
        call.enqueue(new Callback<ResultBean<SimpleString>>() {
            @Override
            public void onResponse(Response<ResultBean<SimpleString>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        if (response.body().getData() != null && response.body().getData().getUrl() != null && response.body().getData().getUrl().startsWith("/upload/img/")) {
                            ImageBean imageBean = new ImageBean();
                            imageBean.setUriPath(response.body().getData().getUrl());
                            imageBean.setLocalPath(uri);
                            imageBean.setUpload(true);
                            projectPicList.add(response.body().getData().getUrl());
                            newpic_list.add(uri);
                            ImaeVidieo();
                        }
                    } else {
                        // A rejection from the API toasts the server message; an HTTP failure
                        // shows nothing.
                        Toasty.normal(getApplicationContext(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e("Info:", "--上传失败" + t.getMessage());
                Toasty.normal(FMPublishHouseStyleActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Wheel callbacks update the staging fields as the user scrolls; confirm copies them into the
     * shown text and, for payment and style, into title slots 3 and 1. Room counts have no title
     * slot, so that branch only updates mPbHx.
     */
    private void showWheelDialog(View view, final int dialog_type) {
        sweetdialog = new SweetAlertDialog(this, 5)
                .setCancelText("取消")
                .setConfirmText("完成")
                .showCancelButton(true)
                .setCustomView(view);
        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                switch (dialog_type) {
                    case DIALOG_TYPE_HX:
                        mPbHx.setText(shi + "室" + ting + "厅" + wei + "卫");
                        break;
                    case DIALOG_TYPE_PAY:
                        mPbPaytype.setText(weel_tmp_payTypeYa + weel_tmp_payTypeFu);
                        houseInfoList.set(3, mPbPaytype.getText().toString());
                        break;
                    case DIALOG_TYPE_FG:
                        mJjShow.setText(weel_tmp_style);
                        houseInfoList.set(1, weel_tmp_style);
                        break;
                }
                sweetdialog.dismiss();
            }
        });
        sweetdialog.show();
    }

    /**
     * -1 means no count chosen yet; the wheels or the loaded record set real values.
     */
    private int shi = -1, ting = -1, wei = -1;

    /**
     * Rooms range from 1 to 8, halls and baths from 0 to 8. For halls and baths the wheel index
     * equals the count because those lists start at 0. The room list starts at 1, so its count is
     * read from the first character instead: '3 室' gives 3, which works because every entry is a
     * single digit.
     */
    private View getHxView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.wheelcity_cities_layout, null);
        MySelectView wheel_shi = (MySelectView) contentView.findViewById(R.id.wheel_shi);
        MySelectView wheel_ting = (MySelectView) contentView.findViewById(R.id.wheel_ting);
        MySelectView wheel_wei = (MySelectView) contentView.findViewById(R.id.wheel_wei);
        List<String> shi_items = new ArrayList<>();
        List<String> ting_items = new ArrayList<>();
        List<String> wei_items = new ArrayList<>();
        for (int i = 1; i < 9; i++) {
            shi_items.add(i + " 室");
        }
        for (int i = 0; i < 9; i++) {
            ting_items.add(i + " 厅");
            wei_items.add(i + " 卫");
        }
        wheel_shi.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                shi = Integer.valueOf(text.substring(0, 1));
            }
        });
        wheel_ting.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                ting = index;
            }
        });
        wheel_wei.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                wei = index;
            }
        });
        wheel_shi.setData(shi_items);
        wheel_ting.setData(ting_items);
        wheel_wei.setData(wei_items);
        return contentView;
    }

    private View getPayTypeView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.wheelcity_paytype_layout, null);
        MySelectView wheel_ya = (MySelectView) contentView.findViewById(R.id.wheel_ya);
        MySelectView wheel_fu = (MySelectView) contentView.findViewById(R.id.wheel_fu);
        List<String> ya_items = FMPayMethodView.payMethodYa();
        List<String> fu_items = FMPayMethodView.payMethodFu();

        wheel_ya.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                weel_tmp_payTypeYa = text;
            }
        });
        wheel_fu.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                weel_tmp_payTypeFu = text;
            }
        });

        wheel_ya.setData(ya_items);
        wheel_fu.setData(fu_items);

        try {
            // Takes the middle entry of each list as the staging value, e.g. index 2 of 5, so
            // confirming without scrolling still writes a payment text. An empty list makes get
            // throw; the catch swallows it and the previous staging value stays.
            weel_tmp_payTypeYa = ya_items.get(ya_items.size() / 2);
            weel_tmp_payTypeFu = fu_items.get(fu_items.size() / 2);
        } catch (Exception e) {
        }

        return contentView;
    }


    private View getHouseStyle() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.single_select_wheel, null);
        MySelectView wheel = (MySelectView) contentView.findViewById(R.id.wheellist);
        List<String> chx_items = FMPayMethodView.houseStyle();
        wheel.setData(chx_items);
        wheel.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                weel_tmp_style = text;
            }
        });

        try {
            // Same middle-entry default as the payment wheels, applied to the single style wheel.
            weel_tmp_style = chx_items.get(chx_items.size() / 2);
        } catch (Exception e) {
        }
        return contentView;
    }

    private ArrayList<String> jjList = new ArrayList<>();
    private ArrayList<String> jdList = new ArrayList<>();
    private ArrayList<String> qtList = new ArrayList<>();
    private ArrayList<String> lists_ts = new ArrayList<>();
    /**
     * Sent as isEditRooms with edits; nothing in this class changes it from 0.
     */
    private int isEditRooms = 0;
    /**
     * An empty string means no video; otherwise it holds a server path or an address from the
     * upload screen or the loaded record.
     */
    private String fb_video = "";

    /**
     * Cleared the first time the tips screen opens; every photo entry point checks it.
     */
    private boolean showtip = true;

    /**
     * Server image paths in display and submit order; pubhouseRomm derives each sortWeight from
     * the position here.
     */
    private List<String> projectPicList = new ArrayList<>();

    /**
     * Rebuilds the whole preview from scratch, video first and then images, inflating a new banner
     * container that replaces whatever mBannerLayoutTwo held. Edit mode shows fb_video itself, add
     * mode shows videoPath_host. Entries ending in '.mp4' become video pages, and every other
     * entry becomes an image page.
     */
    private void ImaeVidieo() {
        List<String> PicList = new ArrayList<>();
        if (edit) {//编辑
            if (!TextUtils.isEmpty(fb_video)) {
                PicList.add(fb_video);
            }
        } else {//添加
            if (!TextUtils.isEmpty(fb_video)) {
                PicList.add(videoPath_host);
            }
        }
        if (projectPicList != null && projectPicList.size() != 0) {
            for (int i = 0; i < projectPicList.size(); i++) {
                PicList.add(projectPicList.get(i));
            }
        }
        View banner_contain = getLayoutInflater().inflate(R.layout.singlebanner, null);
        bannered = (BGABanner) banner_contain.findViewById(R.id.banner);
        flag = (TextView) banner_contain.findViewById(R.id.flag);
        bannerView = new ArrayList<>();

        if (PicList != null && PicList.size() != 0) {
            for (int i = 0; i < PicList.size(); i++) {
                if (PicList.get(i).endsWith(".mp4")) {
                    View videoViewlay = getLayoutInflater().inflate(R.layout.banner_video, null);
                    //VideoView 封面
                    final VideoView videoview = (VideoView) videoViewlay.findViewById(R.id.videoView);
                    final ImageView img_start = (ImageView) videoViewlay.findViewById(R.id.img_start);
                    final ProgressBar loading = (ProgressBar) videoViewlay.findViewById(R.id.loading);
                    final SimpleDraweeView videobmg = (SimpleDraweeView) videoViewlay.findViewById(R.id.videobmg);
                    final RelativeLayout relative = (RelativeLayout) videoViewlay.findViewById(R.id.video_layout);
                    // fb_video here is still the field, because the local of the same name is
                    // declared further down; the thumbnail is made from the field's path behind
                    // the fixed host prefix, at 200 by 200.
                    String videopath = "https://oss.rental.example" + fb_video;
                    Bitmap bitmap = VideoFirstImagUtils.createVideoThumbnail(videopath, 200, 200);
                    videobmg.setImageBitmap(bitmap);
                    //错误监听
                    MediaPlayer.OnErrorListener videoErrorListener = new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            // Returning true marks the error as handled, so VideoView does not
                            // show its own error dialog.
                            return true;
                        }
                    };
                    String fb_video = PicList.get(i);
                    videoview.setOnErrorListener(videoErrorListener);
                    Uri Videouri;
                    // Server paths under '/upload/video/' get the host prefix; anything else is
                    // used as a complete address.
                    if (fb_video.startsWith("/upload/video/")) {
                        Videouri = Uri.parse("https://oss.rental.example" + fb_video);
                    } else {
                        Videouri = Uri.parse(fb_video);
                    }
                    videoview.setVideoURI(Videouri);
                    videoview.requestFocus();
                    // 播放完毕监听
                    videoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer arg0) {
                            img_start.setVisibility(View.VISIBLE);
                        }
                    });
                    // 缓冲监听
                    MediaPlayer.OnInfoListener info = new MediaPlayer.OnInfoListener() {
                        // 播放网络视频在缓冲区加载的进度条显示/隐藏
                        @Override
                        public boolean onInfo(MediaPlayer mp, int what, int extra) {
                            // The spinner shows when buffering starts and hides once buffering
                            // ends with playback running.
                            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                                // 显示缓冲进度
                                loading.setVisibility(View.VISIBLE);
                            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                                // 判断当前是否在播放
                                if (mp.isPlaying()) {
                                    // 隐藏buffer UI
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
                    // A tap pauses a playing video and shows the play icon; otherwise it sets the
                    // source again, starts playback and hides the icon and the cover image.
                    relative.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (videoview.isPlaying()) {
                                videoview.pause();
                                img_start.setVisibility(View.VISIBLE);
                            } else {
                                videoview.setVideoURI(uri);
                                videoview.start();
                                img_start.setVisibility(View.GONE);
                                videobmg.setVisibility(View.GONE);
                            }
                        }
                    });
                    bannerView.add(videoViewlay);
                } else {
                    View imgbanner = getLayoutInflater().inflate(R.layout.simple_itemlaout, null);
                    SimpleDraweeView img = (SimpleDraweeView) imgbanner.findViewById(R.id.videobmg);
                    // Image paths always get the host prefix, so these entries are expected to be
                    // server paths.
                    Uri uri = Uri.parse("https://oss.rental.example" + PicList.get(i));
                    img.setImageURI(uri);
                    // Tapping an image page opens the same photo sheet as the other entry points.
                    imgbanner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (fb_pic_list != null && fb_pic_list.size() > 0) {
                                iosDialog = new IosDialog(FMPublishHouseStyleActivity.this);
                                ArrayList<SheetItem> listSheetItems = new ArrayList<>();
                                listSheetItems.add(new SheetItem("图片", 2));
                                iosDialog.setSheetItems(listSheetItems, FMPublishHouseStyleActivity.this);
                                iosDialog.show();
                            } else {
                                //底部拍照弹窗
                                iosDialog = new IosDialog(FMPublishHouseStyleActivity.this);
                                ArrayList<SheetItem> listSheetItems = new ArrayList<>();
                                listSheetItems.add(new SheetItem("拍照", 2));
                                listSheetItems.add(new SheetItem("从手机相册选择", 3));
                                iosDialog.setSheetItems(listSheetItems, FMPublishHouseStyleActivity.this);
                                iosDialog.show();
                            }
                            if (showtip) {
                                startActivity(new Intent(FMPublishHouseStyleActivity.this, PhotoTipsActivity.class));
                                showtip = false;
                            }
                        }
                    });
                    bannerView.add(imgbanner);
                }

            }
            if (bannerView != null && bannerView.size() > 0) {
                flag.setVisibility(View.VISIBLE);
                pageSlectListener = new BGABanner.PageSelecListener() {
                    @Override
                    public void onPageSelected(int onPageSelected) {
                        // The counter is 1-based: the page at index 1 of 3 shows '2/3'.
                        flag.setText((onPageSelected + 1) + "/" + bannerView.size());
                    }
                };
                flag.setText("1/" + bannerView.size());
                bannered.setPageSelectListener(pageSlectListener);
                bannered.setViewPagerViews(bannerView);
            }
        }
        // Runs after the block above, so the counter ends up hidden whatever that block set; its
        // text still follows page changes.
        flag.setVisibility(View.GONE);
        mBannerLayoutTwo.removeAllViews();
        mBannerLayoutTwo.addView(banner_contain);
    }

    /**
     * Builds one pager page per path: '/upload/img/' paths load from the server behind the host
     * prefix, '/storage/' paths load as local files, and any other path gets no image.
     */
    private void addImagePhonto(List<String> projectPicList) {
        mImageViews = new SimpleDraweeView[projectPicList.size()];
        for (int i = 0; i < mImageViews.length; i++) {
            SimpleDraweeView imageView = new SimpleDraweeView(this);
            mImageViews[i] = imageView;
            if (projectPicList.get(i).startsWith("/upload/img/")) {
                imageView.setImageURI(Uri.parse("https://oss.rental.example" + projectPicList.get(i)));
            } else if (projectPicList.get(i).startsWith("/storage/")) {
                imageView.setImageURI(Uri.parse("file://" + projectPicList.get(i)));
            }
        }
        mViewPager.setAdapter(new MyPagerAdapter(mImageViews));
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewPager.getCurrentItem();//获取当前位置
    }

    /**
     * On Android 6.0 and later each choice first checks runtime permissions; a missing one is
     * requested under 1109, 1108, 1105 or 1107, and onRequestPermissionsResult resumes the same
     * action once it is granted. Older versions act at once.
     */
    @Override
    public void onClickItem(int which) {
        switch (which) {
            case 1://拍视频
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //需要进行动态权限的判断
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        goUploadVideo();
                    } else {
                        //申请权限
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1109);
                    }
                } else {
                    goUploadVideo();
                }
                break;
            case 2://拍照
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //需要进行动态权限的判断
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        // A photo needs both the camera and read-storage permissions; they are
                        // requested one at a time, camera first.
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            tocamera();
                        } else {
                            //申请读存储卡权限
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1105);
                        }
                    } else {
                        //申请打开相机权限
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1108);
                    }
                } else {
                    tocamera();
                }
                break;
            case 3://从相册选
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //需要进行动态权限的判断
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        toXiangce();
                    } else {
                        //申请写存储卡权限
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1107);
                    }
                } else {
                    toXiangce();
                }
                break;
        }

    }

    /**
     * Registers videoBroadcastReceiver for the recorder's custom action before opening the
     * recorder, so the chosen file comes back by broadcast. When a video already exists the user
     * must first confirm overwriting it; cancel keeps the current video.
     */
    private void goUploadVideo() {
        if (TextUtils.isEmpty(fb_video)) {
            final IntentFilter videoIntentFilter = new IntentFilter("mb;lwpommzksdk,mfrkm,,zlwk");
            registerReceiver(videoBroadcastReceiver, videoIntentFilter);
            Intent inss = new Intent(FMPublishHouseStyleActivity.this, VideoNewActivity.class);
            startActivity(inss);
        } else {
            final SweetAlertDialog videoshowdia = new SweetAlertDialog(FMPublishHouseStyleActivity.this, SweetAlertDialog.WARNING_TYPE)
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
                    Intent inss = new Intent(FMPublishHouseStyleActivity.this, VideoNewActivity.class);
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
     * Unregisters itself on the first broadcast, so each registration leads to one upload, then
     * hands the file path to VideoUploadActivity and waits for VIDEO_REQUEST.
     */
    BroadcastReceiver videoBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            unregisterReceiver(videoBroadcastReceiver);
            videoPath = intent.getStringExtra("selectvideo");
            Log.e("收到", "视频回调广播" + videoPath);
            Intent videointent = new Intent(FMPublishHouseStyleActivity.this, VideoUploadActivity.class);
            videointent.putExtra("videoPath", videoPath);
            startActivityForResult(videointent, VIDEO_REQUEST);
        }
    };

    /**
     * The picker receives the current list to start from, or the 'isfirst' marker when nothing has
     * been chosen; its result comes back under 1234.
     */
    private void toXiangce() {
        //跳转至多图选择页面(包含拍照)
        Intent intent = new Intent(FMPublishHouseStyleActivity.this, MultiPhotosActivityNew.class);
        if (newpic_list == null || newpic_list.size() == 0) {
            intent.putExtra("isfirst", "isfirst");
        } else {
            intent.putStringArrayListExtra("newpic_list", newpic_list);
        }
        startActivityForResult(intent, 1234);
    }

    /**
     * Local paths, or server addresses in edit mode, kept alongside projectPicList; whether it is
     * empty decides between the direct camera and the picker.
     */
    private java.util.ArrayList<String> newpic_list = new ArrayList<String>();

    /**
     * The first photo goes straight to the camera under request 1 when external storage is
     * present; once any picture exists, the picker opens instead and its result replaces both
     * image lists.
     */
    private void tocamera() {
        if (newpic_list == null || newpic_list.size() == 0) {
            if (CommonUtils.isSDCardExist()) {
                cammerProvider.dispatchCaptureIntent(FMPublishHouseStyleActivity.this, 1);
            } else {
                Toast.makeText(this, "请插入sd卡", Toast.LENGTH_LONG).show();
            }
        } else {
            //跳转至多图选择页面(包含拍照)
            Intent intent = new Intent(FMPublishHouseStyleActivity.this, MultiPhotosActivityNew.class);
            if (newpic_list == null || newpic_list.size() == 0) {
                intent.putExtra("isfirst", "isfirst");
            } else {
                intent.putStringArrayListExtra("newpic_list", newpic_list);
            }
            startActivityForResult(intent, 1234);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1108 is the camera grant for a photo; it still needs read storage and asks for 1105 when
        // that is missing. 1105 and 1107 resume the photo and album actions and 1109 the video
        // recorder, while denials only toast.
        if (requestCode == 1108) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    tocamera();
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1105);
                }
            } else {
                Toast.makeText(this, "权限已被决绝", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == 1105) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                tocamera();
            } else {
                Toast.makeText(this, "权限已被决绝", Toast.LENGTH_LONG).show();
            }

        } else if (requestCode == 1109) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                goUploadVideo();
            } else {
                Toast.makeText(this, "权限已被决绝", Toast.LENGTH_LONG).show();
            }

        } else if (requestCode == 1107) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toXiangce();
            } else {
                Toast.makeText(this, "权限已被决绝", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields to views in the current content view.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        if (fmPublishHouseStyleActivity == this) {
            fmPublishHouseStyleActivity = null;
        }
        // The receiver stays registered when the recorder was opened but never broadcast back, so
        // it is released here.
        try {
            unregisterReceiver(videoBroadcastReceiver);
        } catch (IllegalArgumentException e) {
            // 未注册或已注销
        }
        super.onDestroy();
    }
}
