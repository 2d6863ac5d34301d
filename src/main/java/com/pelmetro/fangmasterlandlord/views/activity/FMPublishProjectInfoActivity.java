/*
 * Runs one Android screen that creates a new apartment project or edits an existing one, then
 * submits it to the server through Retrofit. Clicks, picker screens and dialogs each write one
 * shared field: the region names and codes, the address and coordinates, the elevator flag, the
 * services, the floors, the photos and video, and the certificate data. `pubNewApart` later reads
 * all of these fields into a single form. In edit mode `afterNetInit` first loads the project and
 * fills the same fields through `setEditData`, and the delete button opens a confirmation before
 * `deleteProject` runs. `setContent` must bind the views before `initView` and `initAct` use them.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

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
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewConfigurationCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.CammerProviderUtil;
import com.pelmetro.fangmasterlandlord.utils.FMPtTextToIdUtil;
import com.pelmetro.fangmasterlandlord.utils.LocationUtils;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.utils.VideoFirstImagUtils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.houman.ApartIssueMapActivity;
import com.pelmetro.fangmasterlandlord.views.activity.issueHouse.FMHouseEstatesActivity;
import com.pelmetro.fangmasterlandlord.views.view.MyLinearLayout;
import com.pelmetro.library.bean.AddFloorBean;
import com.pelmetro.library.bean.ChildBeforeInfoBean;
import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.bean.ProvincesBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.EditProjectBean;
import com.pelmetro.library.bean.fdbean.MatchRoomsBean;
import com.pelmetro.library.bean.fdbean.PubProjectInfoBean;
import com.pelmetro.library.bean.fdbean.SimpleString;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.CommonUtils;
import com.pelmetro.library.utils.FileUtils;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.utils.RegularUtil;
import com.pelmetro.library.views.view.BGABanner;
import com.pelmetro.library.views.view.IosDialog;
import com.pelmetro.library.views.view.MySelectView;
import com.pelmetro.library.views.view.MySelectView.onSelectListener;
import com.pelmetro.library.views.view.OnIOSDialogItemClickListner;
import com.pelmetro.library.views.view.SheetItem;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;
import com.zalbenex.imagechooselib.ImageBean;
import com.zalbenex.videoselect.VideoNewActivity;

import example.com.myselectimage.ImageCaptureManager;

import java.io.File;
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

/**
 * The activity handles sheet choices from `IosDialog` in `onClickItem`, where item ids 1, 2 and 3
 * mean video, camera and album. Its `onTouch` lets the description box scroll inside the page's
 * scroll view.
 */
public class FMPublishProjectInfoActivity extends BaseActivity implements OnIOSDialogItemClickListner, View.OnTouchListener {

    /**
     * These are the committed region and address values that `pubNewApart` submits. The region
     * names and codes are written only by the project load and by the region dialog's confirm,
     * which copies them from the pending fields declared further down. `zoneAdress` and
     * `projc_zoneName` come back from the map screen.
     */
    private String cityName, disyName, areaName, pt_service1, projc_zoneName,
            zoneAdress, cityCode, areaCode, disCode, codeProvince;
    /**
     * Holds the province list from `initData1` after its first entry is removed; `getHxView` reads
     * it to fill the province wheel and match the located name.
     */
    private List<ProvincesBean> dataList;

    /**
     * Holds one prebuilt Fresco view per entry of `projectPicList`; `addImagePhonto` fills it and
     * `MyPagerAdapter` serves these same objects as its pages.
     */
    private SimpleDraweeView[] mImageViews;
    private String strProvince;
    private TextView edit_xm_address, test_instruc, desc1;
    private EditText edit_xm_zone, edit_xm_phone, et_xm_jieshao;
    private LinearLayout back, chooseimag_ll;
    private ImageView take_photo;
    /**
     * When this list is non-null and non-empty, every photo sheet offers a single entry (id 2);
     * otherwise the sheet offers camera (id 2) and album (id 3).
     */
    private ArrayList<String> fb_pic_list;
    private Button btn_next;
    private TextView pro_floor_room;
    private RelativeLayout banneriamge;
    private SimpleDraweeView pb_top_img;
    /**
     * `latLonPoint_la_la` and `latLonPoint_lo_lo` are filled from the map screen's "lat" and "lon"
     * extras. For a new project they are sent as the "latitude,longitude" location string, and
     * they stay 0.0 until an address is picked.
     */
    private double latLonPoint_la_la, latLonPoint_lo_lo, la, lo;
    /**
     * Holds the elevator flag sent as "hasElevator": 1 means yes and 0 means no, matching the ids
     * in `getIfLiftView`. As an int field it starts at 0.
     */
    private int str_lift;
    private TextView pro_lift;
    /**
     * Holds the most recent instance, assigned in `setContent`, so other classes can reach the
     * activity that is currently shown.
     */
    public static FMPublishProjectInfoActivity PublishProjectActivity;
    private MyLinearLayout mMyLinearLayout;
    private IosDialog iosDialog;
    private CammerProviderUtil cammerProvider;
    private ImageCaptureManager captureManager; // 处理拍照的类库
    BGABanner banner;
    /**
     * Makes the photo-tips page open only on the first photo tap during this activity's life; each
     * tap handler clears the flag after opening the page once.
     */
    private boolean showtip = true;
    private FrameLayout banner_layout;
    private RelativeLayout floorandroom_rl;
    /**
     * Extra keys for coordinates, exposed for other classes to use.
     */
    public static final String LatLonPoint_LA = "LatLonPoint_LA";
    public static final String LatLonPoint_LO = "LatLonPoint_LO";
    private String jp = "0";
    private TextView label_text;
    private ViewPager viewPager;
    /**
     * Holds the service display names last returned by the services screen (request 4, result 11).
     */
    private ArrayList<String> pt_lists;
    /**
     * Several methods share this dialog field, and each show method replaces it. `deleteProject`
     * dismisses whatever `sweetdialog` holds when its response arrives, which at that point is the
     * delete confirmation.
     */
    protected SweetAlertDialog sweetdialog;
    private int width;

    /**
     * Binds every view field and attaches the early click listeners; `initView` and `initAct`
     * dereference these fields, so this method has to run first.
     */
    @Override
    protected void setContent() {
        // 输入法弹出时平移窗口
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // `ADJUST_PAN` shifts the window rather than resizing it, so the lower inputs stay visible
        // above the keyboard.
        setContentView(R.layout.project_gaishu1);
        // The static instance is published here, before any other setup.
        PublishProjectActivity = this;
        tv_pt_serv = (TextView) findViewById(R.id.tv_pt_serv);
        tv_tittle = (TextView) findViewById(R.id.tv_tittle);
        tv_content = (TextView) findViewById(R.id.tv_content);
        desc1 = (TextView) findViewById(R.id.desc1);
        test_instruc = (TextView) findViewById(R.id.test_instruc);
        banner_layout = (FrameLayout) findViewById(R.id.banner_layout);
        chooseimag_ll = (LinearLayout) findViewById(R.id.chooseimag_ll);
        back = (LinearLayout) findViewById(R.id.back);
        floorandroom_rl = (RelativeLayout) findViewById(R.id.floorandroom_rl);
        banneriamge = (RelativeLayout) findViewById(R.id.banner);
        pb_top_img = (SimpleDraweeView) findViewById(R.id.pb_top_img);
        edit_xm_address = (TextView) findViewById(R.id.edit_xm_address);
        edit_xm_zone = (EditText) findViewById(R.id.edit_xm_zone);
        edit_xm_phone = (EditText) findViewById(R.id.edit_xm_phone);
        et_xm_jieshao = (EditText) findViewById(R.id.et_xm_jieshao);
        take_photo = (ImageView) findViewById(R.id.take_photo);
        pro_area = (TextView) findViewById(R.id.pro_area);
        btn_next = (Button) findViewById(R.id.btn_next);
        label_text = (TextView) findViewById(R.id.label_text);
        pro_lift = (TextView) findViewById(R.id.pro_lift);
        pro_floor_room = (TextView) findViewById(R.id.pro_floor_room);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        rl_real_estate = (RelativeLayout) findViewById(R.id.rl_real_estate);
        tv_real_estate = (TextView) findViewById(R.id.tv_real_estate);
        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);

        // The custom layout receives the outer scroll view and the description field for its own
        // touch handling.
        mMyLinearLayout = (MyLinearLayout) findViewById(R.id.myLinearLayout);
        mMyLinearLayout.setParentScrollview(scrollView);
        mMyLinearLayout.setEditeText(et_xm_jieshao);


        rl_real_estate.setOnClickListener(this);


        /** 注册监听事件 */
        test_instruc.setOnClickListener(this);
        desc1.setOnClickListener(this);
        chooseimag_ll.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * These values are loaded from the server in edit mode; `setEditData` shows them, and
     * `pubNewApart` resends `mProjectLocation` unchanged when editing.
     */
    private String mProjectName;
    private String mProjectLocation;
    private String mConcatNumber;
    private String mProjectDesc;
    private List<EditProjectBean.ProjectPicListBean> mProjectPicList;
    /**
     * Pending region choices written by the four wheels in `getHxView`. They become the committed
     * fields only when the region dialog is confirmed, so cancelling leaves the earlier region
     * untouched.
     */
    private String areaNames, cityNames, disyNames, strProvinces;
    private String areaCodes, cityCodes, disCodes, codeProvinces;

    private TextView tv_tittle, tv_pt_serv, tv_content, pro_area, tv_real_estate;
    private RelativeLayout rl_real_estate;//房产证模块
    /**
     * Reads the "id" extra (0 means a project not yet created) and the "edit" flag. In edit mode
     * the floor/room row is hidden, the right-hand text turns into a delete action, and the button
     * label changes; otherwise that text opens the photo-appointment screen.
     */
    @Override
    protected void initView() {

        tv_tittle.setText(getResources().getString(R.string.title_activity_xmgs));
        edProId = getIntent().getIntExtra("id", 0);
        edit = getIntent().getBooleanExtra("edit", false);
        if (edit) {
            tv_tittle.setText("编辑公寓");
            btn_next.setText("提交");
            edit = true;

            floorandroom_rl.setVisibility(View.GONE);
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText("删除");
        } else {
            tv_content.setText("预约拍照");
        }
        tv_content.setTextColor(getResources().getColor(R.color.color_815beb));

        // The paging touch slop, in pixels, is the distance a finger may drift and the gesture
        // still counts as a tap on the pager.
        final ViewConfiguration configuration = ViewConfiguration.get(this);
        final int mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration);
        //滑动不会触发
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            int touchFlag = 0;
            float x = 0, y = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A gesture counts as a tap only if it ends while `touchFlag` is 0. Each move
                // event compares against the down point. With a slop of 16, a move of dx 5, dy 3
                // stays a tap; dx 20 makes it a swipe; dx 5, dy 8 also counts as a swipe because
                // the vertical drift is larger. The last move decides.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchFlag = 0;
                        x = event.getX();
                        y = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float xDiff = Math.abs(event.getX() - x);
                        float yDiff = Math.abs(event.getY() - y);
                        if (xDiff < mTouchSlop && xDiff >= yDiff) {
                            touchFlag = 0;
                        } else {
                            touchFlag = -1;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // A tap opens the same photo sheet and first-time tips page as the banner
                        // click in `onClick`.
                        if (touchFlag == 0) {
                            int currentItem = viewPager.getCurrentItem();
                            if (null != fb_pic_list && fb_pic_list.size() > 0) {
                                iosDialog = new IosDialog(FMPublishProjectInfoActivity.this);
                                ArrayList<SheetItem> listSheetItems = new ArrayList<SheetItem>();
                                listSheetItems.add(new SheetItem("图片", 2));
                                iosDialog.setSheetItems(listSheetItems, FMPublishProjectInfoActivity.this);
                                iosDialog.show();
                            } else {
                                iosDialog = new IosDialog(FMPublishProjectInfoActivity.this);
                                ArrayList<SheetItem> listSheetItems = new ArrayList<SheetItem>();
                                listSheetItems.add(new SheetItem("拍照", 2));
                                listSheetItems.add(new SheetItem("从手机相册选择", 3));
                                iosDialog.setSheetItems(listSheetItems, FMPublishProjectInfoActivity.this);
                                iosDialog.show();
                            }
                            if (showtip) {
                                FMPublishProjectInfoActivity.this.startActivity(new Intent(FMPublishProjectInfoActivity.this, PhotoTipsActivity.class));
                                showtip = false;
                            }
                        }
                        break;
                }
                // Returning false leaves the event unconsumed, so the ViewPager still performs its
                // own paging.
                return false;
            }
        });

        // The camera helper is created here, and `tocamera` and `onActivityResult` (request 1)
        // both depend on it.
        cammerProvider = new CammerProviderUtil(this);
    }
    /**
     * Registers the activity as the click handler for the remaining controls; `onClick` switches
     * on the view id for each of them.
     */
    @Override
    protected void initAct() {
        tv_pt_serv.setOnClickListener(this);
        take_photo.setOnClickListener(this);

        pro_area.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        edit_xm_address.setOnClickListener(this);
        pro_lift.setOnClickListener(this);
        pro_floor_room.setOnClickListener(this);

        back.setOnClickListener(this);
        tv_content.setOnClickListener(this);
        banneriamge.setOnClickListener(this);
        banner_layout.setOnClickListener(this);


    }

    @Override
    protected void initNet() {
        afterNetInit();

    }

    /**
     * Runs only in edit mode: it fetches the project by `edProId`, copies each value into the
     * fields the form and submit use, then calls `setEditData` to display them. The token is read
     * from preferences under "TAG", with a built-in literal as the fallback.
     */
    private void afterNetInit() {
        if (edit) {
            Map<String, Object> params = new HashMap<>();
            // 令牌加密
            String str_token = PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU=");
            params.put("tag",str_token);

            // The id is sent as a long here, while the other requests put the int `edProId`
            // directly.
            params.put("id", (long) edProId);
            Call<ResultBean<EditProjectBean>> call = RestClient.getClient().project_view(params);

            call.enqueue(new Callback<ResultBean<EditProjectBean>>() {
                @Override
                public void onResponse(Response<ResultBean<EditProjectBean>> response, Retrofit retrofit) {
                    // Success needs both checks: the HTTP call must succeed and the API result
                    // inside the body must report success. A failed API result shows the server's
                    // message, and an HTTP failure shows the generic network error.
                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {

                            EditProjectBean data = response.body().getData();
                            // These copies feed both the display and the later resubmission. The
                            // region names and codes become the committed region, `str_lift` is
                            // the elevator flag, `pt_service1` is the raw service string, and the
                            // four certificate values are handed to the certificate screen and
                            // sent back on submit.
                            mProjectPicList = data.getProjectPicList();
                            mProjectName = data.getProjectInfo().getProjectName();
                            strProvince = data.getProjectInfo().getProviceName();
                            codeProvince = data.getProjectInfo().getProvinceCode();
                            cityName = data.getProjectInfo().getCityName();
                            cityCode = data.getProjectInfo().getCityCode();
                            disyName = data.getProjectInfo().getDistrictName();
                            disCode = data.getProjectInfo().getDistrictCode();
                            areaName = data.getProjectInfo().getAreaAddress();
                            areaCode = data.getProjectInfo().getAreaCode();
                            zoneAdress = data.getProjectInfo().getAddress();
                            mProjectLocation = data.getProjectInfo().getProjectLocation();
                            mConcatNumber = data.getProjectInfo().getConcatNumber();
                            str_lift = data.getProjectInfo().getHasElevator();
                            pt_service1 = data.getProjectInfo().getSupportServices();
                            mProjectDesc = data.getProjectInfo().getProjectDesc();

                            /**
                             * 房产证信息
                             */
                            houseCertificates = data.getProjectInfo().getHouseCertificates();
                            houseIdCard = data.getProjectInfo().getHouseIdCard(); //房产证编号或不动产单元号
                            houseOwnerIdCard = data.getProjectInfo().getHouseOwnerIdCard(); //权利人身份证
                            houseVerificationCode = data.getProjectInfo().getVerificationCode(); //房产证验证码

                            /**控制显示房产证*/
                            if ("成都".equals(cityName)) {
                                rl_real_estate.setVisibility(View.VISIBLE);
                            }

                            setEditData();

                        } else {
                            Toasty.normal(FMPublishProjectInfoActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
     * 删除项目
     */
    private void deleteProject() {

        // Deletes the project with id `edProId` after the delete confirmation is accepted.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // 令牌加密
        String str_token = PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU=");
        params.put("tag", str_token);
        params.put("projectId", edProId);
        Call<ResultBean> call = RestClient.getClient().delete_project(params);
        call.enqueue(new Callback<ResultBean>() {
            @Override
            public void onResponse(Response<ResultBean> response, Retrofit retrofit) {
                // On an HTTP success, the loading dialog and the confirmation dialog are both
                // dismissed before the API result is checked.
                if (response.isSuccess()) {
                    loadingDialog.dismiss();
                    sweetdialog.dismiss();
                    if (response.body().getApiResult().isSuccess()) {

                        Intent intent = new Intent();
                        intent.putExtra("sucees", "ok");
                        intent.putExtra("isdelete", 1);
                        intent.putExtra("projectName", "");
                        // Result code 1123 is shared with the edit-success path. The caller tells
                        // them apart by "isdelete": 1 here, 2 after an edit.
                        setResult(1123, intent);
                        finish();
                    } else {
                        Toastutils.showToast(FMPublishProjectInfoActivity.this, response.body().getApiResult().getMessage());
                    }
                } else {
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
            }
        });
    }


    /**
     * 编辑项目的图片
     */

    private List<String> projectPicList = new ArrayList<>();

    private ArrayList<String> newpic_list = new ArrayList<>();
    /**
     * Splits the loaded resources by URL suffix. A URL ending in ".mp4" becomes `fb_video`, with
     * the last such URL winning; any other URL goes to `projectPicList` (the server paths that are
     * submitted) and to `newpic_list` (the list handed to the picker). For example, [a.jpg, v.mp4,
     * b.jpg] gives video v.mp4 and pictures [a.jpg, b.jpg]. The banner is rebuilt only when at
     * least one resource exists.
     */
    private void setEditData() {

        if (mProjectPicList != null && mProjectPicList.size() > 0) {
            for (int i = 0; i < mProjectPicList.size(); i++) {
                if (mProjectPicList.get(i).getResUrl().endsWith(".mp4")) {
                    fb_video = mProjectPicList.get(i).getResUrl();
                } else {
                    projectPicList.add(mProjectPicList.get(i).getResUrl());
                    newpic_list.add(mProjectPicList.get(i).getResUrl());
                }
            }

            ImaeVidieo();
        }
        edit_xm_zone.setText(mProjectName);
        // The region label joins province, city, district and street with no separator, the same
        // format the region dialog's confirm writes.
        pro_area.setText(strProvince + cityName + disyName + areaName);// 区域
        edit_xm_address.setText(zoneAdress);// 项目地址
        edit_xm_phone.setText(mConcatNumber);
        // Only a stored value of 1 shows "yes"; every other value shows "no".
        pro_lift.setText(1 == str_lift ? "是" : "否");// 是否有电梯
        // The stored service string is converted by `FMPtTextToIdUtil.replaceTextToId` before it
        // is shown, while `pt_service1` itself keeps the raw value for submission.
        tv_pt_serv.setText(FMPtTextToIdUtil.replaceTextToId(pt_service1));// 配套
        et_xm_jieshao.setText(mProjectDesc);

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private String mStrBuildingName;  //建筑物名称
    /**
     * The apartment token is empty until the first successful publish from this screen stores the
     * one the server returns; it is sent with every submit.
     */
    private String token = "";//公寓的token
    /**
     * The edit flag is set only from the "edit" intent extra. It switches titles, validation
     * (floors are not required), location handling and the `isEditRooms` value.
     */
    private boolean edit = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * This field holds the intent for the floor-and-room screen, built fresh on each click.
     */
    Intent intent;

    /**
     * Routes every registered click by view id. Pickers launched from here return through
     * `onActivityResult` with the request codes used below.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                // A nonzero `edProId` means the project already exists, either opened for edit or
                // published earlier from this screen. Those submit directly, and `pubNewApart`
                // still validates.
                if (edProId != 0) {
                    pubNewApart();
                } else {
                    // `initCheck` returns true when a field fails, so the confirmation summary
                    // dialog opens only when every rule passes.
                    if (!initCheck()) {
                        //弹出提示
                        showAddApartDialog(getnewaparteView());
                    }
                }
                break;
            // `initCheckNoToast` returns true when any field is missing or invalid. The "abandon
            // edits?" confirmation therefore appears when every checked field is valid, and the
            // screen closes at once otherwise. `onKeyDown` applies the same rule.
            case R.id.back:
                //返回
                if (!initCheckNoToast()) {
                    //弹框拦截
                    showcancleDialog(getEditView(), 1);
                } else {
                    finish();
                }
                break;
            // In edit mode this text asks to delete (dialog type 0). Otherwise it opens the
            // photo-appointment screen with request code 1015.
            case R.id.tv_content:
                if (edit) {
                    showcancleDialog(getDeleteView(), 0);
                } else {
                    Intent intent_take = new Intent(FMPublishProjectInfoActivity.this, AskTakePhotoActivity.class);
                    startActivityForResult(intent_take, 1015);

                }
                break;
            case R.id.banner:
            case R.id.take_photo:
            case R.id.banner_layout:
                if (edit) {
                    // In edit mode, changing photos requires the "house:photo:set" permission from
                    // `SystemUtil`. Without it a notice appears and the `break` skips the sheet
                    // and the tips page.
                    if (!SystemUtil.getPermissionInfo("house:photo:set")) {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        break;
                    }
                }
                // Sheet item ids go to `onClickItem`: 2 starts the camera flow and 3 the album
                // flow, whatever the label says.
                if (null != fb_pic_list && fb_pic_list.size() > 0) {
                    iosDialog = new IosDialog(FMPublishProjectInfoActivity.this);
                    ArrayList<SheetItem> listSheetItems = new ArrayList<SheetItem>();

                    listSheetItems.add(new SheetItem("图片", 2));
                    iosDialog.setSheetItems(listSheetItems, FMPublishProjectInfoActivity.this);
                    iosDialog.show();
                } else {
                    iosDialog = new IosDialog(FMPublishProjectInfoActivity.this);
                    ArrayList<SheetItem> listSheetItems = new ArrayList<SheetItem>();

                    listSheetItems.add(new SheetItem("拍照", 2));
                    listSheetItems.add(new SheetItem("从手机相册选择", 3));
                    iosDialog.setSheetItems(listSheetItems, FMPublishProjectInfoActivity.this);
                    iosDialog.show();
                }
                if (showtip) {
                    startActivity(new Intent(this, PhotoTipsActivity.class));
                    showtip = false;
                }
                break;
            // These views open the same sheet as the banner, but without the edit-mode permission
            // check.
            case R.id.pb_top_img:
            case R.id.chooseimag_ll:
            case R.id.desc1:
            case R.id.test_instruc:
                if (null != fb_pic_list && fb_pic_list.size() > 0) {
                    iosDialog = new IosDialog(FMPublishProjectInfoActivity.this);
                    ArrayList<SheetItem> listSheetItems = new ArrayList<SheetItem>();
                    listSheetItems.add(new SheetItem("图片", 2));
                    iosDialog.setSheetItems(listSheetItems, FMPublishProjectInfoActivity.this);
                    iosDialog.show();
                } else {
                    iosDialog = new IosDialog(FMPublishProjectInfoActivity.this);
                    ArrayList<SheetItem> listSheetItems = new ArrayList<SheetItem>();
                    listSheetItems.add(new SheetItem("拍照", 2));
                    listSheetItems.add(new SheetItem("从手机相册选择", 3));
                    iosDialog.setSheetItems(listSheetItems, FMPublishProjectInfoActivity.this);
                    iosDialog.show();
                }
                if (showtip) {
                    startActivity(new Intent(this, PhotoTipsActivity.class));
                    showtip = false;
                }
                break;
            // Passes the current certificate values so that screen starts prefilled. Its result
            // comes back under request 1104 and overwrites all four fields.
            case R.id.rl_real_estate://房产证详情
                Intent estatesIntent = new Intent(FMPublishProjectInfoActivity.this, FMHouseEstatesActivity.class);
                estatesIntent.putExtra("houseCertificates", houseCertificates);
                estatesIntent.putExtra("houseIdCard", houseIdCard);
                estatesIntent.putExtra("houseOwnerIdCard", houseOwnerIdCard);
                estatesIntent.putExtra("houseVerificationCode", houseVerificationCode);

                startActivityForResult(estatesIntent, 1104);
                break;
            case R.id.pro_area:
                //所在区域area
                initData1();
                break;
            // The map picker needs a committed city, so the region must be chosen first. The
            // coordinates are passed as strings and are "0.0" before any address has been picked.
            case R.id.edit_xm_address:
                //项目地址
                if (!TextUtils.isEmpty(cityName)) {
                    Intent intent = new Intent(this, ApartIssueMapActivity.class);
                    intent.putExtra("city_name", cityName);
                    intent.putExtra("mAddress", pro_area.getText().toString());
                    intent.putExtra("zone_adress", zoneAdress);
                    intent.putExtra("zone_name", projc_zoneName);
                    intent.putExtra("city_code", cityCode);
                    intent.putExtra("lat_t", latLonPoint_la_la + "");
                    intent.putExtra("lon_t", latLonPoint_lo_lo + "");
                    startActivityForResult(intent, ZONE_REQUEST);

                } else {
                    Toasty.normal(FMPublishProjectInfoActivity.this, "所在地区不能为空", Toast.LENGTH_SHORT).show();
                }
                break;
            // Existing service text is passed only when non-empty. The services screen reports
            // back with request 4 and result code 11.
            case R.id.tv_pt_serv://公共配套
                Intent tvPtService = new Intent(FMPublishProjectInfoActivity.this, FMPtServiceActivity.class);
                if (!TextUtils.isEmpty(tv_pt_serv.getText().toString())) {
                    tvPtService.putExtra("mEd_ptss", tv_pt_serv.getText().toString());
                }
                startActivityForResult(tvPtService, 4);

                break;

            case R.id.pro_lift:// 是否有电梯
                showWheelDialogCons(getIfLiftView(), DIALOG_TYPE_PRO_LIFT);
                break;

            case R.id.pro_floor_room:
                intent = new Intent(this, FloorAndRoomActivity.class);

                // The previous floors, prefix, auto-number flag and building name are passed only
                // when floors exist. Reopening the screen therefore restores the earlier entry,
                // while a first visit starts blank.
                if (listfloorbean != null && listfloorbean.size() > 0) {
                    intent.putExtra("listfloorbean", (Serializable) listfloorbean);


                    intent.putExtra("roomNumprefix", roomNumprefix);
                    intent.putExtra("aotuHouseNumber", aotuHouseNumber);
                    intent.putExtra("buildingName", mStrBuildingName);
                }
                startActivityForResult(intent, FLOORNUMBER);

                break;
            default:
                break;
        }
    }

    private List<MatchRoomsBean.ListBean> mExpandableListBean = new ArrayList<>();
    /**
     * Holds the floors submitted as "floorVos". It starts empty, so for a new project validation
     * fails until the floor screen returns at least one floor with rooms.
     */
    private List<AddFloorBean> listfloorbean = new ArrayList<>();

    /**
     * 获取房间表
     */
    private void initRoomsInfo() {

        // Fetches the room table for `edProId` and replaces `listfloorbean` with it. The API
        // message appears when the result fails.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // 令牌加密
        String str_token = PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU=");
        params.put("tag", str_token);
        params.put("projectId", edProId);
        Call<ResultBean<List<AddFloorBean>>> call = RestClient.getClient().house_roomtable(params);

        call.enqueue(new Callback<ResultBean<List<AddFloorBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<AddFloorBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {

                        // The list is replaced whole, not merged.
                        listfloorbean = response.body().getData();

                    } else {
                        Toasty.normal(FMPublishProjectInfoActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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

    //设置是否有电梯
    private void showWheelDialogCons(View view, final int dialog_type) {
        // Builds a wheel dialog around the given view. On confirm it commits the wheel's pending
        // selection according to `dialog_type`; only `DIALOG_TYPE_PRO_LIFT` is handled.
        sweetdialog = new SweetAlertDialog(this, 5)
                .setCancelText("取消").setConfirmText("完成")
                .showCancelButton(true)
                .setCustomView(view);

        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                switch (dialog_type) {

                    case DIALOG_TYPE_PRO_LIFT:// 是否有电梯
                        str_lift = weel_tmp_liftId;
                        if (!TextUtils.isEmpty(weel_tmp_lift)) {
                            pro_lift.setText(weel_tmp_lift);
                        }
                        break;
                }

                sweetdialog.dismiss();
            }
        });
        sweetdialog.show();
    }

    /**
     * The wheel callback writes these pending elevator values, and confirm copies them into
     * `str_lift` and the label. `getIfLiftView` presets them to "yes"/1, so confirming without
     * scrolling commits yes.
     */
    private String weel_tmp_lift;
    private int weel_tmp_liftId;

    /**
     * Identifies the elevator wheel to `showWheelDialogCons`.
     */
    private final int DIALOG_TYPE_PRO_LIFT = 6;

    /**
     * Holds the auto-number flag from the floor screen. It is -1 when that extra is absent, and
     * only a value of 1 makes `pubNewApart` send the room prefix.
     */
    private int aotuHouseNumber;
    private String roomNumprefix; // 房间号前缀，可以为空

    private View getIfLiftView() {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.single_select_wheel, null);

        MySelectView wheel = (MySelectView) contentView
                .findViewById(R.id.wheellist);
        // These two lists are parallel: index i in the labels matches index i in the ids.
        // Selecting index 1 ("no") therefore gives id 0.
        final List<String> chx_items = new ArrayList<>();
        final List<String> chx_ids = new ArrayList<>();
        chx_items.add("是");
        chx_items.add("否");
        // 0 不是 1 是
        chx_ids.add("1");
        chx_ids.add("0");

        // The wheel is preselected to index 0 ("yes") to match the preset pending values.
        wheel.setData(chx_items);
        wheel.setSelected(0);// 默认是
        weel_tmp_lift = "是";
        weel_tmp_liftId = 1;
        wheel.setOnSelectListener(new onSelectListener() {

            @Override
            public void onSelect(String text, int index) {
                weel_tmp_lift = text;
                weel_tmp_liftId = Integer.parseInt(chx_ids.get(index));

            }
        });
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Each choice is checked against the runtime permissions it needs, on API 23 and above; below
     * that, permissions are granted at install and the action runs directly. A missing permission
     * is requested with its own code, and `onRequestPermissionsResult` resumes the same action.
     */
    @Override
    public void onClickItem(int which) {
        switch (which) {
            case 1:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(FMPublishProjectInfoActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        goUploadVideo();
                    } else {
                        ActivityCompat.requestPermissions(FMPublishProjectInfoActivity.this, new String[]{Manifest.permission.CAMERA}, UPLOADVIDEO);
                    }
                } else {
                    goUploadVideo();
                }
                break;
            case 2: // 拍照
                // The camera path needs two permissions, asked one at a time. Camera first (code
                // `TOCAMERA`), then read storage (code `CAMMERA`); `tocamera` runs only after both
                // are granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(FMPublishProjectInfoActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        if (ContextCompat.checkSelfPermission(FMPublishProjectInfoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            tocamera();
                        } else {
                            ActivityCompat.requestPermissions(FMPublishProjectInfoActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, CAMMERA);
                        }
                    } else {
                        ActivityCompat.requestPermissions(FMPublishProjectInfoActivity.this, new String[]{Manifest.permission.CAMERA}, TOCAMERA);
                    }
                } else {
                    tocamera();
                }

                break;
            case 3:
                // The album path asks only for write-storage permission, under code `CAMMERAS`.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(FMPublishProjectInfoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        toXiangce();
                    } else {
                        ActivityCompat.requestPermissions(FMPublishProjectInfoActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, CAMMERAS);
                    }
                } else {
                    toXiangce();
                }
                break;
            default:
                break;
        }
    }

    //要求展示的图片

    private void toXiangce() {

        // Opens the multi-photo picker. With no pictures it gets the "isfirst" marker; otherwise
        // it gets the current `newpic_list` so earlier choices stay selected. The result returns
        // under request 1234.
        Intent intent = new Intent(this, MultiPhotosActivityNew.class);
        if (newpic_list == null || newpic_list.size() == 0) {
            intent.putExtra("isfirst", "isfirst");

        } else {
            intent.putStringArrayListExtra("newpic_list", newpic_list);
        }
        startActivityForResult(intent, 1234);
    }

    //没有图片时直接打开系统相机拍摄
    private void tocamera() {
        // With no pictures yet, the system camera is used directly, but only if an SD card exists,
        // and its result returns under request 1. Once pictures exist, the multi-photo picker
        // opens instead, with the current list, under request 1234.
        if (newpic_list == null || newpic_list.size() == 0) {
            if (CommonUtils.isSDCardExist()) {
                cammerProvider.dispatchCaptureIntent(this, 1);
            } else {
                Toast.makeText(this, "请插入sd卡", Toast.LENGTH_LONG).show();
            }
        } else {
            //已有图片时进入多图选择页
            Intent authIntent = new Intent(FMPublishProjectInfoActivity.this, MultiPhotosActivityNew.class);
            if (newpic_list == null || newpic_list.size() == 0) {
                authIntent.putExtra("isfirst", "isfirst");
            } else {
                authIntent.putStringArrayListExtra("newpic_list", newpic_list);
            }
            startActivityForResult(authIntent, 1234);
        }
    }


    /**
     * `fb_video` is the uploaded video's server path, and an empty string means no video;
     * `videoPath_host` is the local path the banner uses for a new project; `videoPath` is the
     * recorder's output from the broadcast.
     */
    private String videoPath, videoPath_host, fb_video = "";
    /**
     * Receives the recorded video's path from the recorder and opens the upload screen for it,
     * under `VIDEO_REQUEST`.
     */
    BroadcastReceiver videoBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver unregisters itself on the first broadcast, so each registration handles
            // exactly one recording. A second broadcast without a new registration is not
            // received.
            unregisterReceiver(videoBroadcastReceiver);
            videoPath = intent.getStringExtra("selectvideo");
            Log.e("收到", "视频回调广播" + videoPath);
            Intent videointent = new Intent(FMPublishProjectInfoActivity.this, VideoUploadActivity.class);
            videointent.putExtra("videoPath", videoPath);
            startActivityForResult(videointent, VIDEO_REQUEST);
        }
    };

    /**
     * With no video yet, the receiver is registered and the recorder opens. With an existing
     * video, a warning asks before overwriting; the receiver is registered only on confirm, so
     * cancelling leaves nothing registered.
     */
    private void goUploadVideo() {

        if (TextUtils.isEmpty(fb_video)) {
            registerVideoReceiver();
            Intent inss = new Intent(FMPublishProjectInfoActivity.this, VideoNewActivity.class);
            startActivity(inss);
        } else {
            final SweetAlertDialog videoshowdia = new SweetAlertDialog(FMPublishProjectInfoActivity.this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("提示")
                    .setContentText("重新拍摄将覆盖已上传视频！")
                    .setConfirmText("确定重新拍摄")
                    .setCancelText("取消")
                    .showCancelButton(true);
            videoshowdia.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    videoshowdia.dismiss();
                    registerVideoReceiver();
                    Intent inss = new Intent(FMPublishProjectInfoActivity.this, VideoNewActivity.class);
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

    private void registerVideoReceiver() {
        // The filter listens for one fixed action string, which has to match the one the recorder
        // sends.
        IntentFilter videoIntentFilter = new IntentFilter("mb;lwpommzksdk,mfrkm,,zlwk");
        // On API 33 and above, a receiver registered at runtime must declare its export state.
        // `RECEIVER_NOT_EXPORTED` limits it to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(videoBroadcastReceiver, videoIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(videoBroadcastReceiver, videoIntentFilter);
        }
    }

    /**
     * Dispatches each picker's result by request code into the shared fields, then rebuilds the
     * banner where the media changed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera result is checked before the null-data guard, so it is handled even when the
        // camera returns no Intent. The photo path comes from the camera helper, not from the
        // Intent.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String imguri = cammerProvider.getCurrentPhotoPath();//本地的uri路径
            ArrayList<String> imgs = new ArrayList<>();
            imgs.add(imguri);
            upcamerraImag(imguri);
        }
        // Every other request code needs a result Intent; without one, nothing is updated and the
        // superclass is not called.
        if (data != null) {
            if (requestCode == 4) {
                String str_ptfw = "";
                // The display text is rebuilt as a space-prefixed join of the names. For example,
                // ["A","B"] becomes " A B"; the second `setText` in each pass overwrites the
                // first.
                if (resultCode == 11) {

                    pt_lists = data.getStringArrayListExtra("list");
                    for (int i = 0; i < pt_lists.size(); i++) {
                        tv_pt_serv.setText(pt_lists.get(i) + " ");
                        str_ptfw = str_ptfw + " " + pt_lists.get(i);
                        tv_pt_serv.setText(str_ptfw);
                    }
                    pt_service1 = data.getStringExtra("pt_service");
                    // The last character of the id string is dropped. For example, "01,02,"
                    // becomes "01,02". The regex loop only prints each two-digit run to standard
                    // output and changes no state.
                    if (!TextUtils.isEmpty(pt_service1)) {
                        pt_service1 = pt_service1.substring(0,
                                pt_service1.length() - 1);
                        Pattern rex1 = Pattern.compile("[\\d]{2}");
                        Matcher matcher1 = rex1.matcher(pt_service1);
                        while (matcher1.find()) {
                            System.out.println(matcher1.group());
                        }
                    }
                }
            }
            // A finished upload supplies the server path (`fb_video`) and the local path
            // (`videoPath_host`), and both feed the banner rebuild.
            if (requestCode == VIDEO_REQUEST) {
                fb_video = data.getStringExtra("response_uri");
                videoPath_host = data.getStringExtra("videoPath_host");
                ImaeVidieo();
            }
            // The picker's result replaces all pictures. `newpic_list` takes the returned local
            // list, and `projectPicList` is cleared and refilled from each `ImageBean`'s URI path
            // in order.
            if (requestCode == 1234) {
                Bundle bundle1 = data.getExtras();
                newpic_list = bundle1.getStringArrayList("getedImages");
                imageBeanList =  (ArrayList<ImageBean>) bundle1.getSerializable("imageBeanList");
                if (projectPicList != null && projectPicList.size() != 0) {
                    projectPicList.clear();
                }
                for (int i = 0; i < imageBeanList.size(); i++) {
                    projectPicList.add(imageBeanList.get(i).getUriPath());
                }
                ImaeVidieo();
            }
            if (requestCode == ZONE_REQUEST && data != null) {
                // `Double.valueOf` throws if either extra is absent or not a number, so the map
                // screen must always return both values.
                latLonPoint_la_la = Double.valueOf(data.getStringExtra("lat"));
                latLonPoint_lo_lo = Double.valueOf(data.getStringExtra("lon"));
                projc_zoneName = data.getStringExtra("zoneName");
                zoneAdress = data.getStringExtra("zoneAdress");
                edit_xm_address.setText(zoneAdress);

            }
            // Restores the floor screen's data. Its prefix, auto flag and building name are kept
            // so the next visit can prefill them.
            if (requestCode == FLOORNUMBER) {
                listfloorbean = (List<AddFloorBean>) data.getSerializableExtra("listfloorbean");
                roomNumprefix = data.getStringExtra("roomNumprefix");
                aotuHouseNumber = data.getIntExtra("aotuHouseNumber", -1);
                mStrBuildingName = data.getStringExtra("buildingName");
                if (listfloorbean != null) {
                    if (listfloorbean.size() != 0) {
                        for (int i = 0; i < listfloorbean.size(); i++) {
                            // Floors whose room count is empty or "0" are removed, and `i--`
                            // re-checks the item that shifts into the freed index. For example,
                            // [A:3, B:0, C:0, D:2] leaves [A, D].
                            if (TextUtils.isEmpty(listfloorbean.get(i).getRoomNum()) || TextUtils.equals("0", listfloorbean.get(i).getRoomNum())) {
                                listfloorbean.remove(i);
                                // 删除后下一项移到当前位置
                                i--;
                            }
                        }
                    }
                }
                // A single space replaces the hint, so the row no longer shows its placeholder
                // once floors are set.
                pro_floor_room.setHint(" ");
            }
            //房产证
            if (requestCode == 1104) {
                // The certificate type defaults to 0 when absent, and `pubNewApart` sends it only
                // when it is nonzero.
                houseCertificates = data.getIntExtra("estatesType", 0);
                houseIdCard = data.getStringExtra("editHouseidNum");
                houseOwnerIdCard = data.getStringExtra("editOwnerIdcardNum");
                houseVerificationCode = data.getStringExtra("editVerificationCode");
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    //房产证相关
    private int houseCertificates;
    /**
     * These are certificate values loaded in edit mode or returned by the certificate screen;
     * `pubNewApart` sends each string only when it is non-empty.
     */
    private String houseIdCard;
    private String houseOwnerIdCard;
    private String houseVerificationCode;

    BGABanner.PageSelecListener pageSlectListener;
    ArrayList<View> bannerView;
    TextView flag;
    private ArrayList<ImageBean> imageBeanList;

    /**
     * Rebuilds the media banner from scratch. The video page, if any, comes first, followed by
     * every picture in list order. Each entry ending in ".mp4" becomes a playable video page; any
     * other entry becomes an image loaded from the file-host prefix plus its path. The new banner
     * then replaces the contents of `banner_layout`.
     */
    private void ImaeVidieo() {

        List<String> PicList = new ArrayList<>();
        // In edit mode the video entry is the server path. For a new project it is the local path
        // from the upload result, and it is added only when a server path (`fb_video`) also
        // exists.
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
        View banner_contain = getLayoutInflater().inflate(R.layout.singlebanner, null);
        banner = (BGABanner) banner_contain.findViewById(R.id.banner);
        flag = (TextView) banner_contain.findViewById(R.id.flag);
        bannerView = new ArrayList<>();

        if (null != PicList&&PicList.size()!=0) {
            for (int i = 0; i < PicList.size(); i++) {
                if (PicList.get(i).endsWith(".mp4")) {
                    View videoViewlay = getLayoutInflater().inflate(R.layout.banner_video, null);
                    VideoView videoview = (VideoView) videoViewlay.findViewById(R.id.videoView);
                    final ImageView img_start = (ImageView) videoViewlay.findViewById(R.id.img_start);
                    final ProgressBar loading = (ProgressBar) videoViewlay.findViewById(R.id.loading);
                    final SimpleDraweeView videobmg = (SimpleDraweeView) videoViewlay.findViewById(R.id.videobmg);
                    RelativeLayout relative = (RelativeLayout) videoViewlay.findViewById(R.id.video_layout);
                    // The thumbnail is always built from the field `fb_video` with the host
                    // prefix, at 200×200.
                    String videopath = "https://oss.files.example" + fb_video;
                    videobmg.setImageBitmap(VideoFirstImagUtils.createVideoThumbnail(videopath, 200, 200));
                    // Returning true marks errors as handled, so VideoView shows no error dialog
                    // and does not call the completion listener.
                    MediaPlayer.OnErrorListener videoErrorListener = new MediaPlayer.OnErrorListener() {

                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            return true;
                        }
                    };
                    // This local variable shadows the field, so the lines below use this page's
                    // own entry.
                    String fb_video = PicList.get(i);
                    videoview.setOnErrorListener(videoErrorListener);
                    Uri Videouri;
                    // Paths beginning "/upload/video/" are relative to the server and get the host
                    // prefix; any other path is parsed as it stands, which covers local files.
                    if (fb_video.startsWith("/upload/video/")) {
                        Videouri = Uri.parse("https://oss.files.example" + fb_video);
                    } else {
                        Videouri = Uri.parse(fb_video);
                    }
                    videoview.setVideoURI(Videouri);
                    videoview.requestFocus();

                    videoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            img_start.setVisibility(View.VISIBLE);
                        }
                    });
                    // The spinner shows when buffering starts and hides when buffering ends, but
                    // only if playback is running.
                    MediaPlayer.OnInfoListener info = new MediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(MediaPlayer mp, int what, int extra) {
                            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                                // 开始缓冲
                                loading.setVisibility(View.VISIBLE);
                            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                                // 缓存完成
                                if (mp.isPlaying()) {
                                    loading.setVisibility(View.GONE);
                                }
                            }
                            return true;
                        }
                    };
                    MediaPlayer.OnPreparedListener pre = new MediaPlayer.OnPreparedListener(){
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            loading.setVisibility(View.GONE);
                        }
                    };
                    videoview.setOnInfoListener(info);
                    videoview.setOnPreparedListener(pre);
                    final Uri uri = Videouri;
                    // A tap toggles playback. Pausing shows the play icon; resuming sets the URI
                    // again before `start()`, which plays from the beginning, and hides the icon
                    // and the thumbnail.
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
                    Uri uri = Uri.parse("https://oss.files.example" + PicList.get(i));
                    img.setImageURI(uri);
                    bannerView.add(imgbanner);
                }
            }

            if (bannerView != null && bannerView.size() > 0) {
                flag.setVisibility(View.VISIBLE);
                pageSlectListener = new BGABanner.PageSelecListener() {
                    @Override
                    public void onPageSelected(int position) {
                        flag.setText((position + 1) + "/" + bannerView.size());
                    }
                };
                // The counter starts at "1/N" and the listener updates it per page. Position 2 of
                // 3 shows "3/3".
                flag.setText("1/" + bannerView.size());
                banner.setPageSelectListener(pageSlectListener);
                banner.setViewPagerViews(bannerView);
            }

    }
        banner_layout.removeAllViews();
        banner_layout.addView(banner_contain);
    }

    /**
     * These permission and activity request codes share one number space with the literal codes 1,
     * 4, 1015, 1104, 1234 and 1123, so each has to stay distinct for the dispatch to route
     * correctly.
     */
    private static final int TOCAMERA = 1108;
    private static final int CAMMERA = 1105;
    private static final int CAMMERAS = 1107;
    private static final int UPLOADVIDEO = 1109;
    public static final int VIDEO_REQUEST = 2225;
    public static final int MATCH_ROOM = 2224;
    public static final int FLOORNUMBER = 6689;
    public static final int ZONE_REQUEST = 2222;
    public static final int ZONE_RESPONSE = 2223;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each request asks for a single permission, so `grantResults[0]` is its only answer. Any
        // denial shows the same toast and stops the action.
        if (requestCode == TOCAMERA) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // After a camera grant, the storage permission still has to be checked. If it is
                // missing it is requested under `CAMMERA`, and that result finally calls
                // `tocamera`.
                if (ContextCompat.checkSelfPermission(FMPublishProjectInfoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    tocamera();
                } else {
                    ActivityCompat.requestPermissions(FMPublishProjectInfoActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, CAMMERA);
                }
            } else {
                Toast.makeText(this, "权限已被决绝", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == CAMMERA) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                tocamera();
            } else {
                Toast.makeText(this, "权限已被决绝", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == UPLOADVIDEO) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                goUploadVideo();
            } else {
                Toast.makeText(this, "权限已被决绝", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == CAMMERAS) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toXiangce();
            } else {
                Toast.makeText(this, "权限已被决绝", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Uploads a captured photo with its type, name and preference token. Only a returned URL
     * starting "/upload/img/" is accepted; that server path is appended to `projectPicList`, the
     * local path to `newpic_list`, and the banner is rebuilt.
     */
    private void upcamerraImag(String uri) {
        final File file = new File(uri);
        Log.d("Info", "--URi:-->" + uri);
        Log.d("Info", "----getFileType-->" + FileUtils.getFileType(file));
        Log.d("Info", "---FileName--->" + file.getName());
        Log.i("Info", "---上传图片--file.getName()--->" + file.getName());
        Map<String, String> parameters = new HashMap<>();
        parameters.put("type", FileUtils.getFileType(file));
        parameters.put("fileName", file.getName());
        // Unlike the other requests, this token lookup has no built-in fallback.
        parameters.put("tag", PrefUtils.getString("TAG"));
        Call<ResultBean<SimpleString>> call = RestClient.uploadImg(parameters, "file", file, null);
        call.enqueue(new Callback<ResultBean<SimpleString>>() {
            @Override
            public void onResponse(Response<ResultBean<SimpleString>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // A missing URL, or one outside "/upload/img/", is ignored with no
                        // message, and the photo is not added.
                        if (null == response.body().getData() || null == response.body().getData().getUrl()
                                || !response.body().getData().getUrl().startsWith("/upload/img/")) {
                        } else {
                            //这里添加回显图片
                            ImageBean imageBean = new ImageBean();
                            imageBean.setUriPath(response.body().getData().getUrl());
                            imageBean.setLocalPath(uri);
                            imageBean.setUpload(true);
                            projectPicList.add(response.body().getData().getUrl());
                            newpic_list.add(uri);
                            ImaeVidieo();
                        }
                    } else {
                        Toasty.normal(getApplicationContext(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e("Info:", "--上传失败" + t.getMessage());
                Toasty.normal(FMPublishProjectInfoActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 提交公寓信息
     */
    private int isEditRooms = 0;
    /**
     * Holds the project id, where 0 means not yet created. It comes from the "id" extra and is
     * overwritten with the server id after the first successful publish.
     */
    private int edProId;

    /**
     * Validates the form, then posts every field in one request. A failed check shows its toast
     * and sends nothing. In edit mode a success returns to the caller; otherwise it stores the new
     * id and token and opens the room-style screen, leaving this activity open.
     */
    private void pubNewApart() {

        if (!initCheck()) {

            loadingDialog.show();
            Map<String, Object> params = new HashMap<>();
            // 令牌加密
            String str_token = PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU=");
            params.put("tag",str_token);
            params.put("address", zoneAdress);
            params.put("areaAddress", areaName);
            params.put("areaCode", areaCode);
            params.put("cityName", cityName);
            params.put("cityCode", cityCode);
            // When no community name came back from the map screen, a fixed default literal is
            // sent in its place.
            if (TextUtils.isEmpty(projc_zoneName)) {
                params.put("community", "小区");
            } else {
                params.put("community", projc_zoneName);
            }
            params.put("concatNumber", edit_xm_phone.getText().toString());
            params.put("districtCode", disCode);
            params.put("districtName", disyName);

            params.put("provinceName", strProvince);
            params.put("provinceCode", codeProvince);

            params.put("projectName", edit_xm_zone.getText().toString());
            // str_lift is what is sent as hasElevator. It is set by the loaded project and by
            // the lift wheel's confirm.
            params.put("hasElevator", str_lift);//电梯
            // Only an existing project opened for edit sends `isEditRooms` 0. A new project, or
            // one already published from this screen, sends 1 together with its floors.
            if (edProId != 0) {
                if (edit) { //修改信息
                    params.put("isEditRooms", 0);

                } else {
                    params.put("isEditRooms", 1);
                }
                params.put("projectId", edProId);
            } else {
                params.put("isEditRooms", 1);
            }
            params.put("buildName", mStrBuildingName);//建筑物名称
            params.put("outoPrefix", aotuHouseNumber);//是否自动生成房间号前缀
            // This `if` has no braces, so the nested check and the prefix apply only when the
            // auto-number flag is 1 and the prefix is non-empty.
            if (aotuHouseNumber == 1)//1是
                if (!TextUtils.isEmpty(roomNumprefix)) {
                    params.put("prefix", roomNumprefix); //房间号前缀
                }
            params.put("projectDescription", et_xm_jieshao.getText().toString());
            params.put("supportService", pt_service1);
            // Floors are sent as indexed form fields, for example "floorVos[0].floorNum" and
            // "floorVos[0].roomNum", one pair per floor in list order.
            for (int i = 0; i < listfloorbean.size(); i++) {
                params.put("floorVos[" + i + "].floorNum", listfloorbean.get(i).getFloorNum());
                params.put("floorVos[" + i + "].roomNum", listfloorbean.get(i).getRoomNum());
            }
            // 判断编辑还是新增项目
            if (edit) {

                // Editing resends the stored location string. A new project sends
                // "latitude,longitude" from the map result, for example "30.5,104.0".
                params.put("projectLocation", mProjectLocation);
            } else {

                params.put("projectLocation", "" + latLonPoint_la_la + "," + latLonPoint_lo_lo + "");
            }
            // `postion` is the next free "pics[n]" index. A video claims index 0, and the pictures
            // start right after it.
            int postion = 0;
            /**
             * 上传公寓图片或视频
             */
            if (!TextUtils.isEmpty(fb_video)) {
                // The video is sent with resType 2 and sortWeight 1.
                String preString = "pics[";
                String postString = "].resUrl";
                String postStringToSort = "].sortWeight"; // 图片权重,这里是顺序
                String postType = "].resType"; //1=图片,2=视频,
                params.put((preString + 0 + postString), fb_video);
                params.put((preString + 0 + postStringToSort), 1);
                params.put((preString + 0 + postType), 2);
                postion = 1;
            }
            // Pictures get descending weights that start at their count, plus one if a video
            // exists. With a video and 3 pictures: pics[0] is the video (weight 1), and pics[1..3]
            // are the pictures with weights 4, 3, 2. Without a video: pics[0..2] with weights 3,
            // 2, 1.
            if (null != projectPicList && projectPicList.size() > 0) {
                int weidgt = projectPicList.size();
                if (!TextUtils.isEmpty(fb_video)) {
                    weidgt++;
                }
                for (int i = 0; i < projectPicList.size(); i++) {
                    String preString = "pics[";
                    String postString = "].resUrl";
                    String postStringToSort = "].sortWeight"; // 图片权重,这里是顺序
                    String postType = "].resType"; //1=图片,2=视频,
                    params.put((preString + postion + postString), projectPicList.get(i));
                    params.put((preString + postion + postStringToSort), weidgt);
                    params.put((preString + postion + postType), 1);
                    weidgt--;
                    postion++;

                }

            }

            // 公寓的token
            params.put("token", token);
            /**房产证信息*/
            if(houseCertificates != 0 ){
                params.put("houseCertificates", houseCertificates);
            }
            if(!TextUtils.isEmpty(houseIdCard)){
                params.put("houseIdCard", houseIdCard);
            }
            if(!TextUtils.isEmpty(houseOwnerIdCard)){
                params.put("houseOwnerIdCard", houseOwnerIdCard);
            }
            if(!TextUtils.isEmpty(houseVerificationCode)){
                params.put("verificationCode", houseVerificationCode);
            }

            // `token` is empty on the first publish. After that it carries the server's token, so
            // a resubmit from this screen updates the same project through "projectId".
            Call<ResultBean<PubProjectInfoBean>> call = RestClient.getClient().pub_newApart(params);
            call.enqueue(new Callback<ResultBean<PubProjectInfoBean>>() {
                @Override
                public void onResponse(Response<ResultBean<PubProjectInfoBean>> response, Retrofit retrofit) {
                    if (response.isSuccess()) {
                        loadingDialog.dismiss();
                        if (response.body().getApiResult().isSuccess()) {
                            if (edit) { //修改信息
                                Toasty.normal(FMPublishProjectInfoActivity.this, "恭喜您，项目信息修改成功！", Toast.LENGTH_LONG).show();
                                Intent intent = new Intent();
                                intent.putExtra("sucees", "ok");
                                intent.putExtra("isdelete", 2);
                                intent.putExtra("projectName", edit_xm_zone.getText().toString());
                                setResult(1123, intent);

                                finish();
                            } else {//新增 做判断,就跳到下一页
                                // The toast wording depends on `edProId` before it is overwritten:
                                // 0 means a first publish, anything else a re-save.
                                if (edProId == 0) {
                                    Toasty.normal(FMPublishProjectInfoActivity.this, "恭喜您，项目发布成功！", Toast.LENGTH_LONG).show();
                                } else {
                                    Toasty.normal(FMPublishProjectInfoActivity.this, "恭喜您，项目信息修改成功！", Toast.LENGTH_LONG).show();
                                }
                                // Storing the id and token here sends later submits down the
                                // existing-project path.
                                edProId = response.body().getData().getProject().getId();

                                token = response.body().getData().getProject().getToken();
                                Intent intent = new Intent(FMPublishProjectInfoActivity.this, FMPublishHouseStyleActivity.class);
                                intent.putExtra("projectName", edit_xm_zone.getText().toString());
                                intent.putExtra("projectId", edProId); //id
                                startActivity(intent);

                            }
                        } else {
                            Toastutils.showToast(FMPublishProjectInfoActivity.this, response.body().getApiResult().getMessage());

                        }
                    } else {
                        showNetErr();
                        Log.e("info", "解析错了====");
                    }

                }

                @Override
                public void onFailure(Throwable t) {
                    t.printStackTrace();
                    showNetErr("网络请求失败");
                }
            });
        }
    }


    /**
     * 返回监听事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same rule as the back button. The method returns true
        // for every key code, so no key event reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!initCheckNoToast()) {
                //弹框拦截
                showcancleDialog(getEditView(), 1);
            } else {
                finish();
            }
        }
        return true;
    }

    /**
     * 删除框视图
     */
    private View getDeleteView() {
        // The prompt view for the delete confirmation; `getEditView` uses the same layout for the
        // abandon-edits prompt.
        View contentView = LayoutInflater.from(this).inflate(R.layout.canclenow_layout, null);
        TextView cancle_tex = (TextView) contentView.findViewById(R.id.cancle_tex);
        cancle_tex.setText("您确定删除该项目吗？");

        return contentView;
    }

    private View getEditView() {

        View contentView = LayoutInflater.from(this).inflate(R.layout.canclenow_layout, null);
        TextView cancle_tex = (TextView) contentView.findViewById(R.id.cancle_tex);
        cancle_tex.setText("放弃对当前公寓编辑？");

        return contentView;
    }

    //type 1 返回，其他 删除
    private void showcancleDialog(View view, final int type) {
        // Type 1 dismisses the dialog and closes the screen. Any other type calls `deleteProject`,
        // which dismisses this dialog once the response arrives.
        sweetdialog = new SweetAlertDialog(this, 5)
                .setCancelText("取消").setConfirmText("确定")
                .showCancelButton(true)
                .setCustomView(view);

        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                if (type == 1) {
                    sweetdialog.dismiss();
                    finish();
                } else {
                    deleteProject();

                }
            }
        });
        sweetdialog.show();
    }


    /**
     * 点击时候判断item的值是否合法---没有提示
     */
    private boolean initCheckNoToast() {
        // Returns true when any rule fails, without messages. It covers the same fields as
        // `initCheck`, but skips the phone-format rule and checks the services label instead of
        // `pt_service1`. The name must be 2–32 characters, so "A" fails and "AB" passes; floors
        // are required only for a new project.
        if ((TextUtils.isEmpty(fb_video) && (null == projectPicList || projectPicList.size() == 0))
                || TextUtils.isEmpty(edit_xm_zone.getText().toString())
                ||!RegularUtil.filterEmojiboolean(edit_xm_zone.getText().toString())||
                edit_xm_zone.getText().toString().length() < 2
                || edit_xm_zone.getText().toString().length() > 32
                || TextUtils.isEmpty(pro_area.getText().toString().trim())
                || TextUtils.isEmpty(edit_xm_address.getText().toString())
                || TextUtils.isEmpty(edit_xm_phone.getText().toString())
                || TextUtils.isEmpty(pro_lift.getText().toString())
                || (!edit && listfloorbean.size() == 0)
                || TextUtils.isEmpty(tv_pt_serv.getText().toString())
                || TextUtils.isEmpty(et_xm_jieshao.getText().toString())
                || !RegularUtil.filterEmojiboolean(et_xm_jieshao.getText().toString())

                ) {

            return true;
        }

        return false;
    }

    /**
     * 检查信息---有提示
     */
    private boolean initCheck() {
        // The rules are checked in order and only the first failure shows its toast. The method
        // returns true when any rule fails, so callers proceed only on false.
        boolean isFillined = false;
        if (TextUtils.isEmpty(fb_video) && (null == projectPicList || projectPicList.size() == 0)) {
            Toasty.normal(this, "请至少上传一张项目图片", Toast.LENGTH_LONG).show();
            isFillined = true;
        } else if (TextUtils.isEmpty(edit_xm_zone.getText().toString())) {
            Toasty.normal(this, "项目名称不可为空", Toast.LENGTH_LONG).show();
            isFillined = true;
        } else if (!RegularUtil.filterEmojiboolean(edit_xm_zone.getText().toString())){
            Toasty.normal(this,"项目名称不能包含表情",Toast.LENGTH_SHORT).show();
            isFillined = true;
        } else if (edit_xm_zone.getText().toString().length() < 2
                || edit_xm_zone.getText().toString().length() > 32) {
            Toasty.normal(this, "项目名称必须在2-32个字符之间", Toast.LENGTH_LONG).show();
            isFillined = true;
        } else if (TextUtils.isEmpty(pro_area.getText().toString().trim())) {
            Toasty.normal(this, "所在区域不可为空", Toast.LENGTH_LONG).show();
            isFillined = true;
        } else if (TextUtils.isEmpty(edit_xm_address.getText().toString())) {
            Toasty.normal(this, "项目地址不可为空", Toast.LENGTH_LONG).show();
            isFillined = true;
        } else if (TextUtils.isEmpty(edit_xm_phone.getText().toString())) {
            Toasty.normal(this, "公寓电话不可为空", Toast.LENGTH_LONG).show();
            isFillined = true;
        } else if (!RegularUtil.isPhoneLegal(edit_xm_phone.getText().toString().trim())) {
            Toasty.normal(this,"手机号格式不正确").show();
            isFillined = true;
        } else if (TextUtils.isEmpty(pro_lift.getText().toString())) {
            Toasty.normal(this, "请选择电梯房", Toast.LENGTH_LONG).show();
            isFillined = true;
        } else if (!edit && listfloorbean.size() == 0) {
            Toasty.normal(this, "请填写楼层与房间", Toast.LENGTH_LONG).show();
            isFillined = true;
        } else if (TextUtils.isEmpty(pt_service1)) {
            Toasty.normal(this, "请选择公共配套", Toast.LENGTH_LONG).show();
            isFillined = true;
        } else if (TextUtils.isEmpty(et_xm_jieshao.getText().toString())) {
            Toasty.normal(this, "公寓介绍不可为空", Toast.LENGTH_LONG).show();
            isFillined = true;
        } else if (!RegularUtil.filterEmojiboolean(et_xm_jieshao.getText().toString())){
            Toasty.normal(this,"公寓介绍不能包含表情", Toast.LENGTH_LONG).show();
            isFillined = true;
        }

        return isFillined;
    }

    private View getnewaparteView() {

        // Fills the confirmation summary with the entered name and address.
        View contentView = LayoutInflater.from(this).inflate(R.layout.addnewapart_dialog, null);
        TextView addnew_aprtname = (TextView) contentView.findViewById(R.id.addnew_aprtname);
        TextView view = (TextView) contentView.findViewById(R.id.addnew_aprtarea);
        TextView addnew_aprtaddress = (TextView) contentView.findViewById(R.id.addnew_aprtaddress);
        addnew_aprtname.setText(edit_xm_zone.getText().toString()); //名称
        addnew_aprtaddress.setText(edit_xm_address.getText().toString()); //地址
        return contentView;
    }

    private void showAddApartDialog(View view) {
        sweetdialog = new SweetAlertDialog(this, 5)
                .setCancelText("取消").setConfirmText("确定")
                .showCancelButton(true)
                .setCustomView(view);

        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // The confirm button calls `pubNewApart`, which validates again before sending.
                pubNewApart();
                sweetdialog.dismiss();
            }
        });
        sweetdialog.show();
    }


    /**
     * 获取省的数据并创建省市区县选择视图
     */
    private void initData1() {

        // Loads the province list, then opens the four-level region dialog. The request uses the
        // map held in `DeviceBean.para` rather than a fresh map, and writes "tag" into it.
        Map<String, Object> params = DeviceBean.para;
        // 令牌加密
        String str_token = PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU=");
        params.put("tag", str_token);
        Call<ResultBean<List<ProvincesBean>>> call = RestClient.getClient().getprovinces(params);

        call.enqueue(new Callback<ResultBean<List<ProvincesBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ProvincesBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {

                        dataList = response.body().getData();
                        // An empty or missing list returns without a dialog. Otherwise the first
                        // entry, treated as the "all" option, is removed before the wheel is
                        // built.
                        if (dataList == null || dataList.size() == 0) {
                            return;
                        }

                        //去掉全部属性
                        dataList.remove(0);
                        // 创建视图
                        showWheelDialog(getHxView());

                    } else {
                        Toasty.normal(FMPublishProjectInfoActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Log.e("info", "解析错了====");
                }

            }

            @Override
            public void onFailure(Throwable t) {
                t.printStackTrace();
                showNetErr();
                Log.e("info", "请求错了====");
            }
        });
    }

    /**
     * 所在区域的省市区县布局
     **/
    private void showWheelDialog(View view) {
        // Shows the region dialog. Confirm copies the pending wheel values into the committed
        // fields and updates the label. Cancel only dismisses.
        sweetdialog = new SweetAlertDialog(this, 5)
                .setCancelText("取消").setConfirmText("完成")
                .showCancelButton(true)
                .setCustomView(view);
        sweetdialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {

            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetdialog.dismiss();
            }
        });
        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {

                // If a previous city code exists and differs from the new pick, the address is
                // cleared, because it was chosen inside the old city.
                if(!TextUtils.isEmpty(cityCode)){
                    if(!cityCode.equals(cityCodes)){
                        edit_xm_address.setText("");
                        zoneAdress = "";
                    }
                }
                strProvince = strProvinces;
                codeProvince = codeProvinces;
                cityName = cityNames;
                cityCode = cityCodes;
                disyName = disyNames;
                disCode = disCodes;
                areaName = areaNames;
                areaCode = areaCodes;
                pro_area.setText(strProvince + cityName + disyName + areaName);
                sweetdialog.dismiss();
                // The certificate row is shown for the one city literal and hidden for every other
                // city.
                if ("成都".equals(cityName)) {
                    rl_real_estate.setVisibility(View.VISIBLE);
                }else{
                    rl_real_estate.setVisibility(View.GONE);
                }
            }
        });
        sweetdialog.show();
    }

    /**
     * These hold the cascade data: the selected province's cities, the chosen city's districts,
     * and the chosen district's streets. Each wheel callback reads the list one level up.
     */
    private List<ChildBeforeInfoBean> dataAll;
    private List<ChildBeforeInfoBean.SubListBean> subList;
    private List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1;

    private int positiong;
    MySelectView wheel_city;
    List<String> city_items;
    private String nowcityname;

    /**
     * 省市区县-乡镇街道
     */
    private View getHxView() {
        // 启用 四级联动
        View contentView = LayoutInflater.from(this).inflate(R.layout.wheelcity_cities_layout_fourline, null);

        // Builds the province, city, district and street wheels. Each selection refills the next
        // level from the data already loaded. The province level calls `initData2` to fetch
        // cities, while districts and streets come from nested lists inside that response.
        MySelectView wheel_province = (MySelectView) contentView.findViewById(R.id.wheel_province);
        wheel_city = (MySelectView) contentView.findViewById(R.id.wheel_city);
        final MySelectView wheel_area = (MySelectView) contentView.findViewById(R.id.wheel_area);
        final MySelectView wheel_street = (MySelectView) contentView.findViewById(R.id.wheel_street);

        final List<String> province_items = new ArrayList<>();
        city_items = new ArrayList<>();
        final List<String> area_items = new ArrayList<>();
        final List<String> street_items = new ArrayList<>();
        // The located city name is compared with province names, so a province is preselected only
        // when its name equals that string. Otherwise index 0 is selected and no cities are
        // fetched until the user scrolls.
        nowcityname = LocationUtils.getCityName();

        positiong = 0;
        if (dataList.size() != 0 && dataList != null) {

            for (int i = 0; i < dataList.size(); i++) {
                province_items.add(dataList.get(i).getName());
                // 匹配省,要使用省的bean
                if (nowcityname.equals(dataList.get(i).getName())) {
                    positiong = i;
                    // 同时要重置省市区
                    strProvinces = dataList.get(i).getName();
                    codeProvinces = dataList.get(i).getCode();

                    // 获取所有市
                    initData2(codeProvinces, i);
                }
            }

            // 设置省
            wheel_province.setData(province_items);
            wheel_province.setSelected(positiong);

        }

        wheel_province.setOnSelectListener(new onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                if (!TextUtils.isEmpty(text)) {
                    strProvinces = text;
                }

                // The old city list is cleared before the asynchronous refetch.
                if (dataAll != null && dataAll.size() != 0) {
                    dataAll.clear();
                }

                // The pending province code and the city fetch follow the entry whose name matches
                // the selected text.
                for (int i = 0; i < dataList.size(); i++) {
                    if (text.equals(dataList.get(i).getName())) {
                        // 更新省编码并获取城市列表
                        codeProvinces = dataList.get(i).getCode();
                        initData2(dataList.get(i).getCode(), i);
                    }
                }
            }

        });

        wheel_city.setOnSelectListener(new onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                // `index` lines up with `dataAll` because `city_items` is built from `dataAll` in
                // the same order. The city code is taken only when the text is non-empty.
                if (!TextUtils.isEmpty(text)) {
                    cityNames = text;
                    cityCodes = dataAll.get(index).getCode();
                }

                // 获取区县列表
                if (dataAll != null && dataAll.size() != 0) {

                    // A city without districts returns early, leaving the district and street
                    // wheels with their previous data.
                    subList = dataAll.get(index).getSubList();
                    if (subList == null || subList.size() == 0) {
                        return;
                    }

                    if (area_items.size() != 0 && area_items != null) {
                        area_items.clear();
                    }

                    for (int i = 0; i < subList.size(); i++) {
                        area_items.add(subList.get(i).getName());
                    }
                    wheel_area.setData(area_items);

                }
            }
        });

        wheel_area.setOnSelectListener(new onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                if (!TextUtils.isEmpty(text)) {
                    disyNames = text;
                    disCodes = subList.get(index).getCode();
                }
                // 获取街道列表
                if (dataAll != null && dataAll.size() != 0) {

                    // A district without streets returns early, so the street wheel keeps its old
                    // items.
                    subList1 = subList.get(index).getSubList1();
                    if (subList1 == null || subList1.size() == 0) {
                        return;
                    }

                    if (street_items.size() != 0 && street_items != null) {
                        street_items.clear();
                    }

                    for (int i = 0; i < subList1.size(); i++) {
                        street_items.add(subList1.get(i).getName());
                    }
                    wheel_street.setData(street_items);

                }
            }
        });

        wheel_street.setOnSelectListener(new onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                if (!TextUtils.isEmpty(text)) {
                    areaNames = text;
                    areaCodes = subList1.get(index).getCode();
                }
            }
        });

        return contentView;
    }

    // 介绍输入框可滚动时不让父布局拦截触摸事件
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // For the description box, when its text can scroll, the parent is told not to intercept,
        // so the text scrolls instead of the page. The hold is released on ACTION_UP. Returning
        // false keeps the box's own handling.
        int id = v.getId();
        switch (id) {
            case R.id.et_xm_jieshao:
                if (canVerticalScroll(et_xm_jieshao)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
        }
        return false;
    }

    /**
     * editText是否可以垂直滚动
     *
     * @param editText 需要判断的editTexted
     * @return true：可以滚动 falase：不可以滚动
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // The content height minus the visible height, after padding, gives the scrollable
        // distance. For example, 500 − (320 − 10 − 10) = 200. Content that exactly fits gives 0
        // here. `getLayout()` needs the field to be laid out first.
        if (scrollDifference == 0) {
            return false;
        }

        // Scrollable when the text is scrolled down at all, or still has room below. With a range
        // of 200, scrollY 0 gives true. A negative range, where the content is shorter than the
        // box, gives false at scrollY 0.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    //*****************************viewpage
    private void addImagePhonto() {
        // Builds one view per picture. Paths starting "/storage/" load as file URIs, paths
        // starting "/upload/img/" get the host prefix, and other paths are left with no image.
        mImageViews = new SimpleDraweeView[projectPicList.size()];
        // 初始化数据
        for (int i = 0; i < mImageViews.length; i++) {
            SimpleDraweeView imageView = new SimpleDraweeView(this);
            mImageViews[i] = imageView;
            if (projectPicList.get(i).startsWith("/storage/")) {
                imageView.setImageURI(Uri.parse("file://" + projectPicList.get(i)));
            } else if (projectPicList.get(i).startsWith("/upload/img/")) {
                imageView.setImageURI(Uri.parse("https://oss.files.example" + projectPicList.get(i)));
            }
        }

        viewPager.setAdapter(new MyPagerAdapter());
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                label_text.setText((position + 1) + "/" + mImageViews.length);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        int currentItem = viewPager.getCurrentItem();
        label_text.setText((currentItem + 1) + "/" + mImageViews.length);
    }

    //图片适配器展示
    class MyPagerAdapter extends PagerAdapter {

        /**
         * The adapter serves the prebuilt views from `mImageViews`, so the page count is fixed
         * when the array is built.
         */
        @Override
        public int getCount() {
            return mImageViews.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView iv = mImageViews[position];
            container.addView(iv);
            return iv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The same view objects come back on later `instantiateItem` calls, so each has to be
            // removed here before it can be added again.
            container.removeView((View) object);
        }

    }

    /**
     * 二级 市
     */
    private void initData2(String code, int position) {

        // Fetches the child regions for a province code, then refills the city wheel. The returned
        // city entries carry nested district and street lists, so this is the only request the
        // cascade makes per province. The request uses the same shared `DeviceBean.para` map, now
        // with "code" added.
        loadingDialog.show();
        Map<String, Object> params = DeviceBean.para;
        // 令牌加密
        String str_token = PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU=");
        params.put("tag", str_token);
        params.put("code", code);
        Call<ResultBean<List<ChildBeforeInfoBean>>> call = RestClient.getClient().getquyuAll(params);

        call.enqueue(new Callback<ResultBean<List<ChildBeforeInfoBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ChildBeforeInfoBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    loadingDialog.dismiss();
                    if (response.body().getApiResult().isSuccess()) {

                        dataAll = response.body().getData();
                        if (dataAll == null || dataAll == null || dataAll.size() == 0) {
                            return;
                        }
                        //在这里处理市二级联联动
                        if (city_items.size() != 0 && city_items != null) {
                            // The callback writes into the `city_items` and `wheel_city` fields,
                            // which belong to the most recently built region view.
                            city_items.clear();
                        }
                        for (int i = 0; i < dataAll.size(); i++) {
                            city_items.add(dataAll.get(i).getName());
                        }
                        wheel_city.setData(city_items);
                    } else {
                        Toasty.normal(FMPublishProjectInfoActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
