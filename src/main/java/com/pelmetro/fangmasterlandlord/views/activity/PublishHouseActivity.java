/*
 * Collects the details of a rental listing (region, community, building, floor, layout, area,
 * lift, decoration, facing, pictures and a short video) and passes them on to the next publishing
 * step. The base class drives setup through initView (bind views, read intent extras and the
 * current location), initAct (attach click listeners) and initNet (fill the form from saved data
 * when editing). Pickers, camera, album, video and location screens report back through
 * onActivityResult or a one-shot broadcast receiver. Their results land in shared fields that
 * ImaeVidieo renders as a banner. nextCheck validates the form with initCheck. It then either
 * opens PublishHouseNextActivity with a parameter map, or, for rent type "19", saves through
 * submitHzInfo and opens PublishHouseHzActivity.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.FMAddExplainBean;
import com.pelmetro.fangmasterlandlord.bean.InfoBean;
import com.pelmetro.fangmasterlandlord.utils.AllStringUtil;
import com.pelmetro.fangmasterlandlord.utils.FMPaymethosUtil;
import com.pelmetro.fangmasterlandlord.utils.FMPtTextToIdUtil;
import com.pelmetro.fangmasterlandlord.utils.LocationUtils;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.utils.VideoFirstImagUtils;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.ChildBeforeInfoBean;
import com.pelmetro.library.bean.EditHzIndexBean;
import com.pelmetro.library.bean.ProvincesBean;
import com.pelmetro.library.bean.PubHzBean;
import com.pelmetro.library.bean.PubInitBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.SerializableMap;
import com.pelmetro.library.bean.ShareBean;
import com.pelmetro.library.bean.fdbean.SimpleString;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FileUtils;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.utils.RegularUtil;
import com.pelmetro.library.views.activity.BaseActivity;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 发布房源第一个界面
 */

public class PublishHouseActivity extends BaseActivity implements View.OnClickListener, OnIOSDialogItemClickListner {

    /**
     * Both static fields point at the most recent instance and are assigned in initView, so other
     * screens can reach this activity while it exists.
     */
    public static PublishHouseActivity publishHouseActivity;
    public static PublishHouseActivity instance = null;

    private TextView pro_area, test_instruc;
    private EditText contractNum, pb_floor_num, pb_unit_num, pb_door_num, pbhz_area;
    private LinearLayout pbhzpt,btn_next;
    private ImageCaptureManager captureManager;
    private TextView pn_public_pt, desc1;
    private TextView btn_left, tittle;
    private ImageButton take_photo;//拍照上传
    private TextView pb_zone, pb_address, pb_business, pb_decoration, pb_hx, pb_direction, pb_lift;
    private EditText pb_area, pb_floor, pb_floor2;
    private SimpleDraweeView pb_top_img;

    /**
     * Location parts of the chosen community. They are seeded from Constants.location in initView,
     * replaced by saved data when editing, and replaced again by the ZONE_REQUEST result.
     */
    private String adName, snippet, zoneName, provinceName, cityName, poiId, cityCode, weel_tmp_lift;
    /**
     * uriImage is rebuilt on each submit as the comma-joined picture list. str_floor holds the
     * floor text at submit time. zxId receives the decoration id confirmed in the wheel dialog.
     */
    private String uriImage = "", str_floor, weel_tmp_decoration, zxId;
    /**
     * Room, hall and bathroom counts reported by the layout wheels while they scroll. They are
     * copied into shi, ting and wei only when the dialog is confirmed.
     */
    private int mS1, mS2, mS3;
    /**
     * Boxed latitude and longitude. They stay null if the location lookup in initView fails and
     * nothing sets them later.
     */
    private Double latLonPoint_La, latLonPoint_Lo;

    private Intent mIntent;
    /**
     * Parameters for the non-shared path. nextCheck builds a new map on each call, wraps it in a
     * SerializableMap and sends it to PublishHouseNextActivity.
     */
    private Map<String, Object> pub_params;
    /**
     * Summary handed to the next screen. If no "share_text" extra arrives, a fresh one is created
     * holding only the rent type.
     */
    private ShareBean share_text;

    private List<String> img_list;


    private String str_direction;

    /**
     * The request code used to start the photo-booking screen, and the result code that screen
     * must return for the new housingId to be taken over.
     */
    public static final int TAKE_PO_REQUEST = 2232;//拍照接口
    public static final int TAKE_PO_RESPONSE = 2233;//拍照接口

    /**
     * Extra keys read from the LocationSearchActivity result under ZONE_REQUEST. That screen has
     * to put its values under these same names.
     */
    public static final String CityName = "CityName";
    public static final String ProvinceName = "ProvinceName";
    public static final String ZONE_NAME = "ZONE_NAME";
    public static final String LatLonPoint_LA = "LatLonPoint_LA";
    public static final String LatLonPoint_LO = "LatLonPoint_LO";
    public static final String PoiId = "PoiId";
    public static final String CityCode = "CityCode";
    public static final String Snippet = "Snippet";


    private String rent_type;
    private String mStr_com;
    private TextView text_right;
    /**
     * Request and result codes for the community search screen. Any other result code leaves the
     * location fields as they were.
     */
    public static final int ZONE_REQUEST = 2222;
    public static final int ZONE_RESPONSE = 2223;
    /**
     * Request and result codes for VideoUploadActivity. The video path is updated only when the
     * result code equals VIDEO_RESPONSE.
     */
    public static final int VIDEO_REQUEST = 2212;
    public static final int VIDEO_RESPONSE = 2213;
    public static final String GET_UPLOADED_IMGES = "vakmdnvfadmasdfcsdvpokwclasdfm";

    /**
     * Tells the shared confirm listener in showWheelDialog which temporary value to copy into
     * which field. Each wheel builder is paired with one of these constants in onClick.
     */
    private final int DIALOG_TYPE_HX = 0;
    private final int DIALOG_TYPE_CHX = 1;
    private final int DIALOG_TYPE_ZX = 2;
    private final int DIALOG_TYPE_LIFT = 5;

    /**
     * Picture list loaded from saved listing data. When it is non-empty, the media sheet offers
     * two items instead of three.
     */
    private ArrayList<String> fb_pic_list = new ArrayList<>();
    private LinearLayout chooseimag_ll;
    private FrameLayout banner_layout;
    /**
     * Local path of the video that the capture screen delivered by broadcast. It is handed to
     * VideoUploadActivity.
     */
    private String videoPath;
    BGABanner banner;
    TextView flagnumber;
    /**
     * Default layout is 3 rooms, 1 hall and 1 bathroom, which shows as "3室1厅1卫" until data is
     * loaded or the wheel dialog is confirmed.
     */
    private int shi = 3, ting = 1, wei = 1, positiong;
    /**
     * Server path of the uploaded video. An empty value means no video, which is what initCheck
     * and onClickItem test.
     */
    private String fb_video = "";
    /**
     * Makes PhotoTipsActivity open only on the first media click in each instance of this
     * activity.
     */
    private boolean showtip = true;
    public static final String ADNAME = "ADNAME";
    /**
     * Switched to "olddata" in initView when a housingId extra is present.
     */
    private String sexisoldOrnew = "newdata";
    /**
     * Decoration id sent as fb_decoration or decoration. It starts at "72", is replaced by saved
     * data, and is also overwritten as soon as the decoration wheel is built or scrolled.
     */
    private String weel_tmp_chx, weel_tmp_chxId, weel_tmp_decoration_id = "72";

    /**
     * Image beans returned by the album picker (request 1234). Their uri paths rebuild
     * projectPicList.
     */
    private ArrayList<ImageBean> imageBeanList;
    /**
     * Region names shown in pro_area and sent on submit. They are written directly by the region
     * wheels while scrolling and restored from preferences if the region dialog is cancelled.
     */
    private String strProvince = "", wheelcityName = "", disyName = "", areaName = "", nowcityname, mToken, mAddress;
    /**
     * Region codes matching the names above, set together with them by the region wheels or by the
     * saved data.
     */
    private String areaCode, disCode, codeProvince, area_citycode = "";
    /* 数据 */
    private List<ProvincesBean> dataList;
    /* 全部数据 */
    private List<ChildBeforeInfoBean> dataAll;
    private List<ChildBeforeInfoBean.SubListBean> subList;
    private List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1;
    /**
     * City names for the second region wheel, filled asynchronously by initData2.
     */
    List<String> city_items;
    MySelectView wheel_city;
    /**
     * Empty list set on the lower region wheels when Macau, Hong Kong or Taiwan is chosen, so that
     * those columns show nothing.
     */
    List<String> emptyList = new ArrayList<>();
    /*添加Bean*/
    private FMAddExplainBean fmBean;
    /**
     * Other-room list returned from PublishHouseNextActivity under request 1718. It is sent back
     * on the next launch so earlier entries are kept.
     */
    private ArrayList<InfoBean> mOtherhouse;
    /**
     * Decides whether afterNetInit fills the form from saved data. Its final value comes from the
     * "edit" extra read in initView.
     */
    private boolean edit = false;//编辑
    /**
     * Not reassigned anywhere in this class, so nextCheck passes true to the next screen.
     */
    private boolean flag = true;//标识是房源列表进来的还是草稿的
    /**
     * Numeric ids of the selected region levels, set by the region wheel listeners.
     */
    private int IdProvince, IdcityCode, IddisCode, IdareaCode;
    /**
     * Initial listing data received as an intent extra, and later replaced by the facilities
     * screen result. It supplies the option lists for facing, decoration and facilities, so those
     * dialogs and nextCheck need it to be non-null.
     */
    private ResultBean<PubInitBean> pubinit;
    /**
     * Id of the listing being edited or booked. It comes from the intent or the photo-booking
     * result and is returned to the caller on back.
     */
    private String housingId = null;
    private String str_area;
    private IosDialog iosDialog;
    /**
     * Displayable video address returned by VideoUploadActivity. ImaeVidieo shows it instead of
     * fb_video when not editing.
     */
    private String videoPath_host;
    /**
     * Server-relative picture paths. ImaeVidieo prefixes them with the media host for display, and
     * the submit methods join them with commas.
     */
    private List<String> projectPicList = new ArrayList<>();//显示轮播图
    /**
     * Local paths passed to MultiPhotosActivityNew so it can show the earlier selection. When it
     * is empty, the camera is offered directly.
     */
    private ArrayList<String> newpic_list = new ArrayList<>();//裁切图片
    /*合租相关*/
    private RelativeLayout mHzArea, mZzArea, mZzHx;
    /**
     * Group id of a shared listing. It comes from edit_hz_index when editing and from the pub_hz
     * response after saving, and it is sent back on each save.
     */
    private int mGroupId;

    /**
     * Left empty because initView calls setContentView itself.
     */
    @Override
    protected void setContent() {

    }

    /**
     * Binds every view, reads the intent extras and pre-fills the address from the last known
     * location. It must run before initAct and afterNetInit, since both use the views bound here.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.publish);
        instance = this;
        publishHouseActivity = this;
        // A non-null housingId marks an existing draft. The edit flag set here is reassigned from
        // the "edit" extra further down, so that extra decides whether saved data is loaded.
        housingId = getIntent().getStringExtra("housingId");
        if (housingId != null) {//不为null就是草稿
            sexisoldOrnew = "olddata";
            edit = true;
        }
        test_instruc = (TextView) findViewById(R.id.test_instruc);
        desc1 = (TextView) findViewById(R.id.desc1);
        pro_area = (TextView) findViewById(R.id.pro_area);
        pb_lift = (TextView) findViewById(R.id.pb_lift);//电梯房
        pn_public_pt = (TextView) findViewById(R.id.pn_public_pt);//公共配套
        contractNum = (EditText) findViewById(R.id.contractNum);
        pb_floor_num = (EditText) findViewById(R.id.pb_floor_num);
        pb_unit_num = (EditText) findViewById(R.id.pb_unit_num);
        pb_door_num = (EditText) findViewById(R.id.pb_door_num);
        chooseimag_ll = (LinearLayout) findViewById(R.id.chooseimag_ll);
         /*合租布局*/
        pbhzpt = (LinearLayout) findViewById(R.id.pbhzpt);

        banner_layout = (FrameLayout) findViewById(R.id.banner_layout);
        mHzArea = (RelativeLayout) findViewById(R.id.hz_area);
        mZzArea = (RelativeLayout) findViewById(R.id.zz_area);
        mZzHx = (RelativeLayout) findViewById(R.id.zz_hx);
        // When no ShareBean is passed, one is created holding only the rent type, so later calls
        // on share_text do not meet null.
        String rent_typestr = getIntent().getStringExtra("rent_type");
        share_text = (ShareBean) getIntent().getSerializableExtra("share_text");
        if (share_text == null) {
            share_text = new ShareBean();
            share_text.setRentType(rent_typestr);
        }
        /*
        标题栏区分发布合租、发布整租、分散公寓
         */
        mRentTypes = share_text.getRentType();
        // Rent type "19" is the shared-rental (合租) layout: the shared area field and the
        // facilities row are shown, and the whole-rent area and layout rows are hidden.
        if (!TextUtils.isEmpty(mRentTypes) && mRentTypes.equals("19")) {
            mHzArea.setVisibility(View.VISIBLE);
            mZzArea.setVisibility(View.GONE);
            mZzHx.setVisibility(View.GONE);
            pbhzpt.setVisibility(View.VISIBLE);
        }
        btn_left = (TextView) findViewById(R.id.back);
        FontUtil.markAsIconContainer(btn_left, this);
        tittle = (TextView) findViewById(R.id.tittle);
        text_right = (TextView) findViewById(R.id.text_right);
        // Title by rent type: "19" gives 发布合租, "18" gives 发布整租, any other non-empty value gives
        // 发布分散公寓, and an empty type gives the generic 发布房源.
        if (!TextUtils.isEmpty(mRentTypes)) {
            if (mRentTypes.equals("19")) {
                tittle.setText("发布合租");
            } else if (mRentTypes.equals("18")) {
                tittle.setText("发布整租");
            } else {
                tittle.setText("发布分散公寓");
            }

        } else {
            tittle.setText("发布房源");
        }

        // The right title button opens the photo-booking screen (预约拍照). See onClick.
        text_right.setText("预约拍照");
        text_right.setTextColor(getResources().getColor(R.color.blue));
        text_right.setVisibility(View.VISIBLE);
        pb_top_img = (SimpleDraweeView) findViewById(R.id.pb_top_img);
        btn_next = (LinearLayout) findViewById(R.id.btn_next);
        pb_zone = (TextView) findViewById(R.id.pb_zone);
        pb_address = (TextView) findViewById(R.id.pb_address);
        pb_business = (TextView) findViewById(R.id.pb_business);
        pb_decoration = (TextView) findViewById(R.id.pb_decoration);
        take_photo = (ImageButton) findViewById(R.id.take_photo);
        //房源信息
        pb_area = (EditText) findViewById(R.id.pb_area);
        pbhz_area = (EditText) findViewById(R.id.pbhz_area);
        pb_floor = (EditText) findViewById(R.id.pb_floor);
        pb_floor2 = (EditText) findViewById(R.id.pb_floor2);
        pb_hx = (TextView) findViewById(R.id.pb_hx);
        pb_direction = (TextView) findViewById(R.id.pb_direction);


        // Saved listing data and the final edit flag come from the launching intent. An unchecked
        // cast is used because the extra is serialized.
        pubinit = (ResultBean<PubInitBean>) getIntent().getSerializableExtra("pubinit");
        rent_type = getIntent().getStringExtra("rent_type");
        edit = getIntent().getBooleanExtra("edit", false);
        //填入初始数据
        try {
            // Addresses of 12 or more characters are cut to their first 12 characters plus "....".
            // A 15-character address shows 12 characters and four dots, and an address of exactly
            // 12 characters also gets the dots.
            if (Constants.location.getAddress().length() >= 12) {
                pb_address.setText(Constants.location.getAddress().substring(0, 12) + "....");
            } else {
                pb_address.setText(Constants.location.getAddress());
            }
            pb_zone.setText(Constants.location.getPoiName());
            pb_business.setText(Constants.location.getSnippet());
            // cityCode is still null at this point in a new instance, so it is always set to "010"
            // here.
            if (cityCode == null) {
                cityCode = "010";
            }
            //获取到后保存标签节点
            latLonPoint_La = Constants.location.getLat();
            latLonPoint_Lo = Constants.location.getLng();
            zoneName = Constants.location.getPoiName();
            provinceName = Constants.location.getProvince();
            cityName = Constants.location.getCity();
            adName = Constants.location.getDistrict();
            snippet = Constants.location.getAdName();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Routes every tappable view to onClick. The five media entry points all open the same source
     * sheet.
     */
    @Override
    protected void initAct() {
        btn_left.setOnClickListener(this);
        pb_top_img.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        pb_zone.setOnClickListener(this);
        pb_hx.setOnClickListener(this);

        text_right.setOnClickListener(this);
        take_photo.setOnClickListener(this);
        pb_decoration.setOnClickListener(this);
        pb_direction.setOnClickListener(this);
        pro_area.setOnClickListener(this);//selectarea
        pb_lift.setOnClickListener(this);
        chooseimag_ll.setOnClickListener(this);
        desc1.setOnClickListener(this);
        test_instruc.setOnClickListener(this);
        pn_public_pt.setOnClickListener(this);


    }

    /**
     * Only prepares local data. The only network request here is indexHzInfo, made when editing a
     * shared listing.
     */
    @Override
    protected void initNet() {
        afterNetInit();
    }

    /**
     * When editing, fills the form: whole-rent listings read everything from pubinit, while shared
     * listings ("19") fetch their saved data through indexHzInfo.
     */
    private void afterNetInit() {
        if (edit) {
            // An empty rent type counts as non-shared, so pubinit.getData() must be present
            // whenever edit is true.
            if (TextUtils.isEmpty(mRentTypes) || !mRentTypes.equals("19")) {//非合租
                /* 初始化房源图片 */
                if (pubinit.getData().getPics() != null && pubinit.getData().getPics().size() > 0) {
                    // The saved video is read only when saved pictures exist. Both picture lists
                    // get the same paths, so the banner and the album picker start from the saved
                    // set.
                    if (!TextUtils.isEmpty(pubinit.getData().getFb_video())) {
                        fb_video = pubinit.getData().getFb_video();
                    }
                    for (int i = 0; i < pubinit.getData().getPics().size(); i++) {
                        projectPicList.add(pubinit.getData().getPics().get(i));
                        newpic_list.add(pubinit.getData().getPics().get(i));
                    }
                    ImaeVidieo();
                }
                /*初始化合同编号*/
                if (pubinit.getData().getOwnerNum() == null) {
                    // A null owner number shows as empty text, not as the word "null".
                    contractNum.setText("");
                } else {
                    contractNum.setText(pubinit.getData().getOwnerNum() + "");
                }
                // fb_pic_list now refers to the saved list, so the media sheet offers two items.
                // If getPics() returns null, the three-item sheet is shown.
                fb_pic_list = pubinit.getData().getPics();
                strProvince = pubinit.getData().getNew_province_name();
                wheelcityName = pubinit.getData().getNew_city_name();
                disyName = pubinit.getData().getNew_district_name();
                areaName = pubinit.getData().getNew_area_name();
                codeProvince = pubinit.getData().getNew_province_code();
                area_citycode = pubinit.getData().getNew_city_code();
                disCode = pubinit.getData().getNew_district_code();
                areaCode = pubinit.getData().getNew_area_code();
                // When all four region names are empty, a prompt is shown. Otherwise they are
                // joined without separators, for example 省 + 市 + 区 + 街道.
                if (TextUtils.isEmpty(strProvince) && TextUtils.isEmpty(wheelcityName) && TextUtils.isEmpty(disyName) && TextUtils.isEmpty(areaName)) {
                    pro_area.setText("请选择所在区域");
                } else {
                    pro_area.setText(strProvince + wheelcityName + disyName + areaName);
                }
                //菜单 省 市 区 街道id
                zoneName = pubinit.getData().getFb_zone();
                // Saved community and address parts replace the location defaults, so a later
                // submit sends these unless a new community is picked.
                provinceName = pubinit.getData().getFb_provinceName();
                cityName = pubinit.getData().getFb_cityName();
                adName = pubinit.getData().getFb_AdName();
                snippet = pubinit.getData().getFb_Snippet();
                // A null province becomes "" so that the equals call below cannot throw.
                if (provinceName == null) {
                    provinceName = "";
                }
                // When the province and city names differ, only city, district and snippet are
                // shown. When they are equal, the province name is put in front as well.
                if (!provinceName.equals(cityName)) {
                    pb_address.setText(cityName + adName + snippet);
                } else {
                    pb_address.setText(provinceName + cityName + adName + snippet);
                }
                //lat lon  poiId
                String fb_latLonPoint_la = pubinit.getData().getFb_LatLonPoint_la();
                String fb_latLonPoint_lo = pubinit.getData().getFb_LatLonPoint_lo();
                // The saved coordinates must be numeric strings: parseDouble throws on null or on
                // non-numeric text, and nothing here catches it.
                latLonPoint_La = Double.parseDouble(fb_latLonPoint_la);
                latLonPoint_Lo = Double.parseDouble(fb_latLonPoint_lo);
                poiId = pubinit.getData().getFb_poiId();
                pb_zone.setText(zoneName);
                pb_floor_num.setText(pubinit.getData().getBan() + "");
                pb_unit_num.setText(pubinit.getData().getUnitNumber() + "");
                pb_door_num.setText(pubinit.getData().getHousingNumber());
                pb_floor.setText(pubinit.getData().getFb_floor());
                pb_floor2.setText(pubinit.getData().getFb_total_floor());
                // With saved values 2, 1 and 1 the layout text becomes "2室1厅1卫". The values sent
                // on submit come from these same fields.
                shi = pubinit.getData().getFb_shi();
                ting = pubinit.getData().getFb_ting();
                wei = pubinit.getData().getFb_wei();
                pb_hx.setText(shi + "室" + ting + "厅" + wei + "卫");
                pb_area.setText(pubinit.getData().getFb_area());
                pb_lift.setText(FMPaymethosUtil.liftReturnText(pubinit.getData().getHasElevator()));
                // The first decoration option whose savestatus is 1 supplies both the id and the
                // text. If none is marked, the default id and an empty label remain.
                for (int i = 0; i < pubinit.getData().getZhx_list().size(); i++) {
                    if (pubinit.getData().getZhx_list().get(i).savestatus == 1) {
                        weel_tmp_decoration_id = pubinit.getData().getZhx_list().get(i).id;
                        pb_decoration.setText(pubinit.getData().getZhx_list().get(i).getContendt());

                        break;
                    }
                }
                // The facing is picked the same way: the first entry with savestatus 1 sets
                // str_direction and the label, and the loop stops there.
                for (int i = 0; i < pubinit.getData().getCx_list().size(); i++) {
                    PubInitBean.ListItem item = pubinit.getData().getCx_list().get(i);
                    if (item.savestatus == 1) {
                        str_direction = pubinit.getData().getCx_list().get(i).id;
                        pb_direction.setText(pubinit.getData().getCx_list().get(i).getContendt());
                        break;
                    }
                }
            } else {
                indexHzInfo();
            }
        }

    }

    /**
     * Loads a saved shared listing by houseId and fills the form from its houseCommon block. The
     * loading dialog stays up until the callback runs.
     */
    private void indexHzInfo() {
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("tag", PrefUtils.getString("TAG"));
        parameter.put("houseId", housingId);
        Call<ResultBean<EditHzIndexBean>> call = RestClient.getClient().edit_hz_index(parameter);
        loadingDialog.show();
        call.enqueue(new Callback<ResultBean<EditHzIndexBean>>() {
            @Override
            public void onResponse(Response<ResultBean<EditHzIndexBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // Three outcomes: HTTP failure gives a network error view, an API failure shows
                // the server message, and a success with missing data or houseCommon leaves the
                // form unchanged.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        EditHzIndexBean data = response.body().getData();
                        if (data != null) {
                            EditHzIndexBean.HouseCommonBean houseCommon = data.getHouseCommon();
                            if (houseCommon != null) {
                                // The group id is kept so that submitHzInfo sends it back and the
                                // server updates the same listing.
                                mGroupId = houseCommon.getGroupId();
                                strProvince = houseCommon.getNewProvinceName();
                                wheelcityName = houseCommon.getNewCityName();
                                disyName = houseCommon.getNewDistrictName();
                                areaName = houseCommon.getNewAreaName();
                                pro_area.setText(strProvince + wheelcityName + disyName + areaName);
                                codeProvince = houseCommon.getNewProvinceCode();
                                area_citycode = houseCommon.getNewCityCode();
                                disCode = houseCommon.getNewDistrictCode();
                                areaCode = houseCommon.getNewAreaCode();
                                /*初始化合同编号*/
                                String ownerNum = houseCommon.getOwnerNum();
                                // A null owner number shows as empty text.
                                if (ownerNum == null) {
                                    contractNum.setText("");
                                } else {
                                    contractNum.setText(ownerNum + "");
                                }
                                zoneName = houseCommon.getCommunity();
                                pb_zone.setText(zoneName);
                                mAddress = houseCommon.getAddress();
                                pb_address.setText(mAddress);
                                // Shared coordinates arrive as strings and must parse as numbers,
                                // or parseDouble throws inside the callback.
                                latLonPoint_La = Double.parseDouble(houseCommon.getLat());
                                latLonPoint_Lo = Double.parseDouble(houseCommon.getLon());
                                pb_floor_num.setText(houseCommon.getBan());
                                pb_unit_num.setText(houseCommon.getUnitNumber());
                                str_floor = houseCommon.getFloor() + "";
                                pb_floor.setText(str_floor);
                                pb_floor2.setText(houseCommon.getTotalFloor() + "");
                                pb_door_num.setText(houseCommon.getHouseNumber() + "");
                                pbhz_area.setText(houseCommon.getArea() + "");
                                // Elevator flag 1 shows 是. Any other value shows 否, which
                                // FMPaymethosUtil.payLiftId turns back into an id on submit.
                                int hasElevator = houseCommon.getHasElevator();
                                if (1 == hasElevator) {
                                    pb_lift.setText("是");
                                } else {
                                    pb_lift.setText("否");
                                }
                                // The stored decoration id is kept for submission, and
                                // AllStringUtil maps it to its label for display.
                                weel_tmp_decoration_id = houseCommon.getDecoration();
                                pb_decoration.setText(AllStringUtil.getZhuangXiu(weel_tmp_decoration_id + ""));
                                // mStr_com keeps the raw facility ids sent as "facilities". The
                                // label shown is produced from it by FMPtTextToIdUtil.
                                mStr_com = houseCommon.getFacilities();
                                pn_public_pt.setText(FMPtTextToIdUtil.replaceTextToId(mStr_com));
                                List<EditHzIndexBean.HouseCommonBean.HousePicsBean> housePics = houseCommon.getHousePics();
                                /* 初始化房源图片 */
                                for (int i = 0; i < housePics.size(); i++) {
                                    // Resource type 1 is a picture and goes into both picture
                                    // lists. Type 2 is the video, and a later type-2 entry
                                    // replaces an earlier one. Other types are ignored.
                                    if (1 == housePics.get(i).getResType()) {
                                        projectPicList.add(housePics.get(i).getResUrl());
                                        newpic_list.add(housePics.get(i).getResUrl());
                                    } else if (2 == housePics.get(i).getResType()) {
                                        fb_video = housePics.get(i).getResUrl();
                                    }
                                }
                                // Rebuilds the banner once, after all saved pictures and the video
                                // have been collected.
                                ImaeVidieo();
                            }
                        }
                    } else {
                        Toast.makeText(PublishHouseActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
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


    /**
     * Rent type from share_text. "19" selects the shared-rental layout, validation and save path.
     * Any other value, or none, follows the whole-rent path.
     */
    private String mRentTypes;

    /**
     * Dispatches taps by view id. The five media entry points repeat the same sheet logic, so a
     * change to one usually has to be made to all of them.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.text_right) {
            //预约拍照
            Intent intent_take = new Intent(PublishHouseActivity.this, AskTakePhotoActivity.class);
            // Passing the housingId lets the booking screen attach to an existing listing. Its
            // result may return a new id under TAKE_PO_REQUEST.
            if (!TextUtils.isEmpty(housingId)) {
                intent_take.putExtra("housingId", housingId);
            }
            startActivityForResult(intent_take, TAKE_PO_REQUEST);

        }else if(v.getId() == R.id.back){
            // The caller gets the current housingId with result code 123 before the back
            // navigation, so a listing created while on this screen is not lost.
            Log.e("Info","--发布房源--回传--housingId-->"+housingId);
            Intent intent = new Intent();
            intent.putExtra("housingId",housingId);
            int GET_HOUSE_ID_CODE = 123;
            setResult(GET_HOUSE_ID_CODE, intent);
            onBackPressed();
        } else if (v.getId() == R.id.pb_hx) {
            // Each picker builds a fresh wheel view and passes its DIALOG_TYPE, so the confirm
            // listener knows which field to update.
            showWheelDialog(getHxView(), DIALOG_TYPE_HX);
        } else if (v.getId() == R.id.pb_decoration) {
            showWheelDialog(getDecorationView(), DIALOG_TYPE_ZX);
        } else if (v.getId() == R.id.pb_direction) {
            showWheelDialog(getChXView(), DIALOG_TYPE_CHX);
        } else if (v.getId() == R.id.pb_lift) {//lift
            showWheelDialog(getIfLiftView(), DIALOG_TYPE_LIFT);
        } else if (v.getId() == R.id.take_photo) {
            // Sheet item numbers feed onClickItem: 1 is video. With saved pictures present, 2 is
            // 图片 and leads to the album picker. Without them, 2 takes a photo and 3 opens the
            // album.
            if (fb_pic_list != null && fb_pic_list.size() > 0) {
                iosDialog = new IosDialog(this);
                ArrayList<SheetItem> listSheetItems = new ArrayList<>();
                listSheetItems.add(new SheetItem("小视频", 1));
                listSheetItems.add(new SheetItem("图片", 2));
                iosDialog.setSheetItems(listSheetItems, this);
                iosDialog.show();
            } else {
                iosDialog = new IosDialog(this);
                ArrayList<SheetItem> listSheetItems = new ArrayList<>();
                listSheetItems.add(new SheetItem("小视频", 1));
                listSheetItems.add(new SheetItem("拍照", 2));
                listSheetItems.add(new SheetItem("从手机相册选择", 3));
                iosDialog.setSheetItems(listSheetItems, this);
                iosDialog.show();
            }
            // The tips screen is opened on top of the sheet only on the first media click.
            if (showtip) {
                startActivity(new Intent(PublishHouseActivity.this, PhotoTipsActivity.class));
                showtip = false;
            }
        } else if (v.getId() == R.id.chooseimag_ll) {
            if (fb_pic_list != null && fb_pic_list.size() > 0) {
                iosDialog = new IosDialog(this);
                ArrayList<SheetItem> listSheetItems = new ArrayList<>();
                listSheetItems.add(new SheetItem("小视频", 1));
                listSheetItems.add(new SheetItem("图片", 2));
                iosDialog.setSheetItems(listSheetItems, this);
                iosDialog.show();
            } else {
                iosDialog = new IosDialog(this);
                ArrayList<SheetItem> listSheetItems = new ArrayList<>();
                listSheetItems.add(new SheetItem("小视频", 1));
                listSheetItems.add(new SheetItem("拍照", 2));
                listSheetItems.add(new SheetItem("从手机相册选择", 3));
                iosDialog.setSheetItems(listSheetItems, this);
                iosDialog.show();
            }
            if (showtip) {
                startActivity(new Intent(PublishHouseActivity.this, PhotoTipsActivity.class));
                showtip = false;
            }
        } else if (v.getId() == R.id.test_instruc) {
            if (fb_pic_list != null && fb_pic_list.size() > 0) {
                iosDialog = new IosDialog(this);
                ArrayList<SheetItem> listSheetItems = new ArrayList<>();
                listSheetItems.add(new SheetItem("小视频", 1));
                listSheetItems.add(new SheetItem("图片", 2));
                iosDialog.setSheetItems(listSheetItems, this);
                iosDialog.show();
            } else {
                iosDialog = new IosDialog(this);
                ArrayList<SheetItem> listSheetItems = new ArrayList<>();
                listSheetItems.add(new SheetItem("小视频", 1));
                listSheetItems.add(new SheetItem("拍照", 2));
                listSheetItems.add(new SheetItem("从手机相册选择", 3));
                iosDialog.setSheetItems(listSheetItems, this);
                iosDialog.show();
            }
            if (showtip) {
                startActivity(new Intent(PublishHouseActivity.this, PhotoTipsActivity.class));
                showtip = false;
            }
        } else if (v.getId() == R.id.desc1) {//desc1 去拍照
            if (fb_pic_list != null && fb_pic_list.size() > 0) {
                iosDialog = new IosDialog(this);
                ArrayList<SheetItem> listSheetItems = new ArrayList<>();
                listSheetItems.add(new SheetItem("小视频", 1));
                listSheetItems.add(new SheetItem("图片", 2));
                iosDialog.setSheetItems(listSheetItems, this);
                iosDialog.show();
            } else {
                iosDialog = new IosDialog(this);
                ArrayList<SheetItem> listSheetItems = new ArrayList<>();
                listSheetItems.add(new SheetItem("小视频", 1));
                listSheetItems.add(new SheetItem("拍照", 2));
                listSheetItems.add(new SheetItem("从手机相册选择", 3));
                iosDialog.setSheetItems(listSheetItems, this);
                iosDialog.show();
            }
            if (showtip) {
                startActivity(new Intent(PublishHouseActivity.this, PhotoTipsActivity.class));
                showtip = false;
            }
        } else if (v.getId() == R.id.pb_top_img) {//添加房源展示图
            if (fb_pic_list != null && fb_pic_list.size() > 0) {
                iosDialog = new IosDialog(this);
                ArrayList<SheetItem> listSheetItems = new ArrayList<>();
                listSheetItems.add(new SheetItem("小视频", 1));
                listSheetItems.add(new SheetItem("图片", 2));
                iosDialog.setSheetItems(listSheetItems, this);
                iosDialog.show();
            } else {
                iosDialog = new IosDialog(this);
                ArrayList<SheetItem> listSheetItems = new ArrayList<>();
                listSheetItems.add(new SheetItem("小视频", 1));
                listSheetItems.add(new SheetItem("拍照", 2));
                listSheetItems.add(new SheetItem("从手机相册选择", 3));
                iosDialog.setSheetItems(listSheetItems, this);
                iosDialog.show();
            }
            if (showtip) {
                startActivity(new Intent(PublishHouseActivity.this, PhotoTipsActivity.class));
                showtip = false;
            }
        } else if (v.getId() == R.id.btn_next) {
            // Validates and moves on. The boolean result is ignored here.
            nextCheck();
        } else if (v.getId() == R.id.pb_zone) {
            // The chosen community comes back under ZONE_REQUEST with the extras keyed by the
            // public constants.
            startActivityForResult(new Intent(this, LocationSearchActivity.class), ZONE_REQUEST);
        } else if (v.getId() == R.id.pro_area) {
            // Saves the current region names and codes so that cancelling the region dialog can
            // restore them. Empty values are not written, so an older saved value stays in its
            // key.
            if (!TextUtils.isEmpty(strProvince)) {
                PrefUtils.putString("clickProStr",strProvince);
            }
            if (!TextUtils.isEmpty(wheelcityName)) {
                PrefUtils.putString("clickCityStr",wheelcityName);
            }
            if (!TextUtils.isEmpty(disyName)) {
                PrefUtils.putString("clickDisStr",disyName);
            }
            if (!TextUtils.isEmpty(areaName)) {
                PrefUtils.putString("clickAreaStr",areaName);
            }
            if (!TextUtils.isEmpty(codeProvince)) {
                PrefUtils.putString("clickPro",codeProvince);
            }
            if (!TextUtils.isEmpty(area_citycode)) {
                PrefUtils.putString("clickCity",area_citycode);
            }
            if (!TextUtils.isEmpty(disCode)) {
                PrefUtils.putString("clickDis",disCode);
            }
            if (!TextUtils.isEmpty(areaCode)) {
                PrefUtils.putString("clickArea",areaCode);
            }

            // Region data is fetched fresh on each tap, and the dialog opens only after the
            // provinces arrive.
            initData1();
        } else if (v.getId() == R.id.pn_public_pt) {
            // The facilities screen receives pubinit and returns an updated copy with result code
            // 111 under request 5.
            Intent pubPt = new Intent(PublishHouseActivity.this, FMPublicPtssActivity.class);
            pubPt.putExtra("pubinit", pubinit);
            startActivityForResult(pubPt, 5);
        }
    }

    /**
     * Each request code writes its result into the shared fields. Picture and video results end by
     * rebuilding the banner through ImaeVidieo.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {//requestCode即所启动的Activity的标识，resultCode是该Activity主动设置的用来标识成功或失败的值
            // Only TAKE_PO_RESPONSE carries a housingId. Other result codes leave the current id
            // in place.
            case TAKE_PO_REQUEST://预约成功！
                if (resultCode == TAKE_PO_RESPONSE) {
                    housingId = data.getStringExtra("housingId");
                }
                break;
            // Camera result. Only a photo taken (RESULT_OK) at the current photo path
            // triggers the gallery insert and the upload.
            case 1:
                // captureManager is non-null here because it is created before the camera intent
                // is started with request 1.
                if (resultCode == RESULT_OK && captureManager.getCurrentPhotoPath() != null) {
                    captureManager.galleryAddPic();
                    String camerapath = captureManager.getCurrentPhotoPath();
                    upcamerraImag(camerapath);
                }
                break;
            // When not editing, the banner shows videoPath_host, while fb_video keeps the server
            // path that is submitted.
            case VIDEO_REQUEST:
                if (resultCode == VIDEO_RESPONSE) {
                    fb_video = data.getStringExtra("response_uri");
                    videoPath_host = data.getStringExtra("videoPath_host");
                    ImaeVidieo();
                }
                break;
            // The album picker returns the local paths (getedImages) and the beans. projectPicList
            // is rebuilt from the beans' uri paths, which replaces the previous selection instead
            // of adding to it.
            case 1234:
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    newpic_list = bundle.getStringArrayList("getedImages");
                    imageBeanList = (ArrayList<ImageBean>) bundle.getSerializable("imageBeanList");
                    if (projectPicList != null && projectPicList.size() != 0) {
                        projectPicList.clear();
                    }
                    for (int i = 0; i < imageBeanList.size(); i++) {
                        projectPicList.add(imageBeanList.get(i).getUriPath());
                    }
                    ImaeVidieo();
                } else {
                    // With no data, the method returns here, so super.onActivityResult is not
                    // called for this case.
                    return;
                }
                break;
            // Coordinates come back as strings and are parsed with Double.valueOf, so missing or
            // non-numeric extras throw.
            case ZONE_REQUEST:
                if (resultCode == ZONE_RESPONSE) {
                    zoneName = data.getStringExtra(ZONE_NAME);
                    provinceName = data.getStringExtra(ProvinceName);
                    cityName = data.getStringExtra(CityName);
                    adName = data.getStringExtra(ADNAME);
                    snippet = data.getStringExtra(Snippet);
                    latLonPoint_La = Double.valueOf(data.getStringExtra(LatLonPoint_LA));
                    latLonPoint_Lo = Double.valueOf(data.getStringExtra(LatLonPoint_LO));
                    poiId = data.getStringExtra(PoiId);

                    pb_zone.setText(zoneName);
                    pb_business.setText(snippet);
                    // When province and city differ, the city becomes both names joined. For
                    // example, province 浙江省 and city 杭州市 give 浙江省杭州市, and that value is shown and
                    // submitted as cityName.
                    if (!provinceName.equals(cityName)) {
                        cityName = provinceName + cityName;
                    }
                    pb_address.setText(cityName + adName + snippet);
                    // Clearing mAddress makes submitHzInfo build snippetAddr from the new parts
                    // instead of the address loaded from the server.
                    mAddress = "";
                }
                break;
            // The next screen returns 1817 together with a true isPubishHouseNextActivity flag.
            // Its explanation bean and room list are kept so that the next forward launch carries
            // them again.
            case 1718:
                if (resultCode == 1817 && data.getBooleanExtra("isPubishHouseNextActivity", false)) {
                    fmBean = (FMAddExplainBean) data.getSerializableExtra("addBean");
                    mOtherhouse = (ArrayList<InfoBean>) data.getSerializableExtra("otherhouse");
                }
                break;
            // The updated facilities come back as a whole new pubinit, which also replaces the
            // option lists used by the other dialogs.
            case 5:
                if (resultCode == 111) {
                    pubinit = (ResultBean<PubInitBean>) data.getSerializableExtra("pubinit");
                    setHzCommPt();
                }
                break;

        }
        // Runs after every handled case except the album result without data, which returns early.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Rebuilds mStr_com (comma-joined facility ids) and the label text from the savestatus flags
     * in common_facilities_list. The list must have at least one entry, because index 0 is read
     * first.
     */
    private void setHzCommPt() {
        String strPubText = "";
        mStr_com = "";
        // If entry 0 is not marked, every entry is scanned. If entry 0 is marked, scanning starts
        // at 1, so entry 0 never appears in either string.
        if (1 != pubinit.getData().getCommon_facilities_list().get(0).getSavestatus()) {
            for (int i = 0; i < pubinit.getData().getCommon_facilities_list().size(); i++) {
                if (pubinit.getData().getCommon_facilities_list().get(i).savestatus == 1) {
                    mStr_com = mStr_com + "," + pubinit.getData().getCommon_facilities_list().get(i).id;
                    strPubText = strPubText + "," + pubinit.getData().getCommon_facilities_list().get(i).contendt;
                }
            }
        } else {
            // Each marked entry adds "," plus its id or text. With entries 2 and 4 marked and ids
            // "a" and "b", mStr_com becomes ",a,b" before trimming.
            for (int i = 1; i < pubinit.getData().getCommon_facilities_list().size(); i++) {
                if (pubinit.getData().getCommon_facilities_list().get(i).savestatus == 1) {
                    mStr_com = mStr_com + "," + pubinit.getData().getCommon_facilities_list().get(i).id;
                    strPubText = strPubText + "," + pubinit.getData().getCommon_facilities_list().get(i).contendt;
                }
            }
        }

        // Removes the leading comma, so ",a,b" becomes "a,b". When nothing is marked, both strings
        // stay empty and the label is cleared.
        if (!TextUtils.isEmpty(mStr_com)) {
            mStr_com = mStr_com.substring(1, mStr_com.length());
            strPubText = strPubText.substring(1, strPubText.length());
        }
        pn_public_pt.setText(strPubText);
    }

    /**
     * 拍照 视频展示
     */
    private void ImaeVidieo() {
        // Builds the list of media to display, video first and then pictures, and replaces the
        // banner with a new one on each call. It is called after every change to the picture list
        // or the video.
        List<String> PicList = new ArrayList<>();
        // In edit mode the saved server path is shown. Otherwise the host-prefixed address from
        // VideoUploadActivity is shown, but only when fb_video is non-empty.
        if (edit) {//编辑进入
            if (!TextUtils.isEmpty(fb_video)) {
                PicList.add(fb_video);
            }
        } else {//先走广播然后进入
            if (!TextUtils.isEmpty(fb_video)) {
                PicList.add(videoPath_host);
            }
        }
        // 正常同时上传图片
        if (projectPicList == null || projectPicList.size() == 0) {//只有视频

        } else if (projectPicList != null && projectPicList.size() != 0) {
            // Pictures follow the video, so a listing with a video and two pictures gives three
            // pages.
            for (int i = 0; i < projectPicList.size(); i++) {
                PicList.add(projectPicList.get(i));
            }
        }
        // A new container is inflated each time, and the banner and flagnumber fields are pointed
        // at this latest one.
        View banner_contain = getLayoutInflater().inflate(R.layout.singlebanner, null);
        banner = (BGABanner) banner_contain.findViewById(R.id.banner);
        flagnumber = (TextView) banner_contain.findViewById(R.id.flag);
        bannerView = new ArrayList<View>();
        if (PicList == null || PicList.size() == 0) {

        } else {
            for (int i = 0; i < PicList.size(); i++) {
                String surl = PicList.get(i);
                // Only entries ending in ".mp4" become video pages. Every other entry is treated
                // as a picture path.
                if (!TextUtils.isEmpty(surl) && surl.endsWith(".mp4")) {
                    View videoViewlay = getLayoutInflater().inflate(R.layout.banner_video,null);
                    final VideoView videoview = (VideoView) videoViewlay.findViewById(R.id.videoView);
                    final ImageView img_start = (ImageView) videoViewlay.findViewById(R.id.img_start);
                    final ProgressBar loading= (ProgressBar) videoViewlay.findViewById(R.id.loading);
                    final SimpleDraweeView videobmg = (SimpleDraweeView) videoViewlay.findViewById(R.id.videobmg);
                    final  RelativeLayout relative = (RelativeLayout) videoViewlay.findViewById(R.id.video_layout);
                    // The thumbnail uses the fb_video field with the media host prefix, because
                    // the local variable of the same name is declared further down.
                    String videopath = "https://oss.media-host.example"+fb_video;
                   Bitmap firstbitmap= VideoFirstImagUtils.createVideoThumbnail(videopath,200,200);
                    videobmg.setImageBitmap(firstbitmap);
                    // Returning true marks the error as handled, so VideoView shows no error
                    // dialog of its own and playback simply stops.
                    MediaPlayer.OnErrorListener videoErrorListener = new MediaPlayer.OnErrorListener(){
                        public boolean onError(MediaPlayer mp, int what, int extra){
                            return true;
                        }
                    };
                    // This local copy shadows the field for the rest of the loop body and holds
                    // the path that is actually played.
                    String fb_video = PicList.get(i);
                    videoview.setOnErrorListener(videoErrorListener);
                    final Uri  Videouri;
                    // Paths starting with "/upload/video/" are server-relative and get the media
                    // host prefix. Anything else, such as the host address from
                    // VideoUploadActivity, is parsed as given.
                    if(fb_video.startsWith("/upload/video/")){//阿里云视频
                        Videouri= Uri.parse("https://oss.media-host.example" + fb_video);
                    }else {
                        Videouri= Uri.parse(fb_video);
                    }
                    videoview.setVideoURI(Videouri);
                    videoview.requestFocus();
                    // When playback finishes, the play icon reappears so the user can tap to play
                    // again.
                    videoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            img_start.setVisibility(View.VISIBLE);
                        }
                    });
                    // Shows the spinner while the player buffers. It is hidden at buffering end
                    // only if playback has resumed.
                    MediaPlayer.OnInfoListener info = new MediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(MediaPlayer mp, int what, int extra) {
                            if (what  == MediaPlayer.MEDIA_INFO_BUFFERING_START) {//开始加载
                                loading.setVisibility(View.VISIBLE);
                            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {//结束加载
                                if (mp.isPlaying()) {
                                    loading.setVisibility(View.GONE);

                                }

                            }
                            return true;
                        }
                    };
                    MediaPlayer.OnPreparedListener pre =  new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            loading.setVisibility(View.GONE);
                        }
                    };
                    videoview.setOnInfoListener(info);
                    videoview.setOnPreparedListener(pre);
                    // Tapping the page toggles playback. Before each start the URI is set again
                    // and the thumbnail is hidden, so the video shows instead of the still image.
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
                    // Video pages are added in the same order as PicList, which keeps the page
                    // counter consistent.
                    bannerView.add(videoViewlay);
                }else {
                    View imgbanner = getLayoutInflater().inflate(R.layout.simple_itemlaout,null);
                   SimpleDraweeView img= (SimpleDraweeView) imgbanner.findViewById(R.id.videobmg);
                    // Picture paths are always prefixed with the media host, so projectPicList is
                    // expected to hold server-relative paths.
                    Uri uri = Uri.parse("https://oss.media-host.example"+PicList.get(i));
                    img.setImageURI(uri);
                    bannerView.add(imgbanner);
                }
            }
            // The counter starts at "1/N". The listener updates it to position + 1, so the third
            // of five pages shows "3/5".
            if (bannerView != null && bannerView.size() > 0) {
                flagnumber.setVisibility(View.VISIBLE);
                pageSlectListener = new BGABanner.PageSelecListener() {
                    @Override
                    public void onPageSelected(int position) {
                        // bannerView is read when a page is selected, so this listener shows the
                        // size of the list built in the latest call.
                        flagnumber.setText((position + 1) + "/" + bannerView.size());
                    }
                };
                flagnumber.setText("1/" + bannerView.size());
                banner.setPageSelectListener(pageSlectListener);
                banner.setViewPagerViews(bannerView);
            }
        }
        // A newly inflated banner container replaces the one before it on every call.
        banner_layout.removeAllViews();
        // When PicList is empty, the new container is added without pages or a counter, which
        // clears the earlier banner.
        banner_layout.addView(banner_contain);
    }

    /**
     * Receives the local path of the video picked in VideoNewActivity and starts the upload screen
     * with it. It is registered in onClickItem just before that screen opens.
     */
    BroadcastReceiver videoBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregistering on the first delivery lets each video pick register again without a
            // duplicate registration, and means at most one video per registration is handled.
            unregisterReceiver(videoBroadcastReceiver);
            videoPath = intent.getStringExtra("selectvideo");
            Log.e("收到","视频回调广播"+videoPath);
            Intent videointent = new Intent(PublishHouseActivity.this,VideoUploadActivity.class);
            videointent.putExtra("videoPath",videoPath);
            // The uploaded result returns under VIDEO_REQUEST and is handled in onActivityResult.
            startActivityForResult(videointent,VIDEO_REQUEST);
        }
    };
    BGABanner.PageSelecListener pageSlectListener;
    ArrayList<View> bannerView;

    /**
     * 上传相机照片
     *
     * @param uri
     */
    private void upcamerraImag(final String uri) {
        // Uploads a camera photo as a multipart "file" part with its type, name and the stored
        // tag. Only a server path starting with "/upload/img/" is accepted.
        File file = new File(uri);
        Log.d("Info", "--URi:-->" + uri);
        Log.d("Info", "----getFileType-->" + FileUtils.getFileType(file));
        Log.d("Info", "---FileName--->" + file.getName());
        Log.i("Info", "---上传图片--file.getName()--->" + file.getName());
        // The file type is worked out by FileUtils from the file, and the file name is sent
        // unchanged.
        final Map<String, String> parameters = new HashMap<>();
        parameters.put("type", FileUtils.getFileType(file));
        parameters.put("fileName", file.getName());
        parameters.put("tag", PrefUtils.getString("TAG"));
        Call<ResultBean<SimpleString>> call = RestClient.uploadImg(parameters, "file", file, null);
        call.enqueue(new Callback<ResultBean<SimpleString>>() {
            @Override
            public void onResponse(Response<ResultBean<SimpleString>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        if (response.body().getData() != null && response.body().getData().getUrl() != null) {
                            // The server path goes to projectPicList for display and submission,
                            // and the local path goes to newpic_list so the album picker shows the
                            // photo as selected.
                            if (response.body().getData().getUrl().startsWith("/upload/img/")) {//成功
                                ImageBean imageBean = new ImageBean();
                                imageBean.setUriPath(response.body().getData().getUrl());
                                imageBean.setLocalPath(uri);
                                imageBean.setUpload(true);
                                projectPicList.add(response.body().getData().getUrl());
                                newpic_list.add(uri);
                                ImaeVidieo();
                            }
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            // Network failures show a toast. An HTTP error response has no else branch, so it
            // gives no message.
            @Override
            public void onFailure(Throwable t) {
                Log.e("Info:", "--上传失败" + t.getMessage());
                Toast.makeText(PublishHouseActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * showwheel
     *
     * @param view
     * @param dialog_type
     */
    private void showWheelDialog(View view, final int dialog_type) {
        // Shows one wheel view in a dialog. The wheels write into temporary fields while
        // scrolling, and only the confirm button copies them into the fields that are shown and
        // submitted.
        sweetdialog = new SweetAlertDialog(PublishHouseActivity.this, 5)
                .setCancelText("取消")
                .setConfirmText("完成")
                .showCancelButton(true)
                .setCustomView(view)
        ;
        // The confirm listener reads the temporary fields at click time, so the values are those
        // of the last scroll or of the default set when the view was built.
        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                switch (dialog_type) {
                    // shi, ting and wei take the wheel values. With wheels at 2, 1 and 1 the label
                    // becomes "2室1厅1卫".
                    case DIALOG_TYPE_HX:
                        shi = mS1;
                        ting = mS2;
                        wei = mS3;
                        pb_hx.setText(shi + "室" + ting + "厅" + wei + "卫");
                        break;
                    // str_direction is what nextCheck sends as fb_face. The label changes only
                    // when a facing text is present.
                    case DIALOG_TYPE_CHX:
                        str_direction = weel_tmp_chxId;
                        if (!TextUtils.isEmpty(weel_tmp_chx)) {
                            pb_direction.setText(weel_tmp_chx);
                        }
                        break;
                    // The confirmed id goes to zxId, while nextCheck and submitHzInfo send
                    // weel_tmp_decoration_id, which the wheel has already set.
                    case DIALOG_TYPE_ZX:
                        zxId = weel_tmp_decoration_id;
                        if (!TextUtils.isEmpty(weel_tmp_decoration)) {
                            pb_decoration.setText(weel_tmp_decoration);
                        }
                        break;
                    // The lift label alone carries the choice. On submit it is turned into an id
                    // by FMPaymethosUtil.payLiftId.
                    case DIALOG_TYPE_LIFT:
                        if (!TextUtils.isEmpty(weel_tmp_lift)) {
                            pb_lift.setText(weel_tmp_lift);
                        }
                        break;
                }
                sweetdialog.dismiss();
            }
        });
        sweetdialog.show();
    }

    /**
     * 配置项
     *
     * @return
     */
    private View getIfLiftView() {
        // Builds a two-option lift wheel. The preset is the middle element: 2 / 2 = 1 gives 否.
        View contentView = LayoutInflater.from(PublishHouseActivity.this).inflate(R.layout.single_select_wheel, null);
        MySelectView wheel = (MySelectView) contentView.findViewById(R.id.wheellist);
        final List<String> chx_items = new ArrayList<>();

        chx_items.add("是");
        chx_items.add("否");
        wheel.setData(chx_items);
        wheel.setOnSelectListener(new MySelectView.onSelectListener() {

            @Override
            public void onSelect(String text, int index) {
                weel_tmp_lift = text;

            }
        });

        try {
            // The middle-element preset is used when the user confirms without scrolling. The
            // catch covers an empty list, which cannot occur for this fixed pair.
            weel_tmp_lift = chx_items.get(chx_items.size() / 2);
        } catch (Exception e) {
        }
        return contentView;
    }

    /**
     * Builds the facing wheel from pubinit's cx_list, with a parallel id list so that the wheel
     * index maps to the id sent as fb_face.
     */
    private View getChXView() {
        View contentView = LayoutInflater.from(PublishHouseActivity.this).inflate(R.layout.single_select_wheel, null);
        MySelectView wheel = (MySelectView) contentView.findViewById(R.id.wheellist);
        final List<String> chx_items = new ArrayList<>();
        final List<String> chx_ids=new ArrayList<>();
        // Texts and ids are added in the same order, so index i of one list matches index i of the
        // other.
        for (int i = 0; i < pubinit.getData().getCx_list().size(); i++) {
            chx_items.add(pubinit.getData().getCx_list().get(i).contendt);
            chx_ids.add(pubinit.getData().getCx_list().get(i).id);
        }
        wheel.setData(chx_items);
        wheel.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                weel_tmp_chx = text;
                // The wheel index is used directly in the id list, which relies on both lists
                // having the same length and order.
                weel_tmp_chxId = chx_ids.get(index);
            }
        });

        // Presets the middle option. With 8 facings, 8 / 2 = 4 selects the fifth. An empty list
        // throws IndexOutOfBoundsException, which is caught and leaves the earlier values.
        try {
            weel_tmp_chx = chx_items.get(chx_items.size() / 2);
            weel_tmp_chxId = chx_ids.get(chx_ids.size() / 2);
        } catch (Exception e) {
        }
        return contentView;
    }

    /**
     * Builds the three layout wheels. Rooms run 1 to 8, and halls and bathrooms run 0 to 8, each
     * item being a digit followed by a space and a unit.
     */
    private View getHxView() {
        View contentView = LayoutInflater.from(PublishHouseActivity.this).inflate(R.layout.wheelcity_cities_layout, null);//layout
        MySelectView wheel_shi = (MySelectView) contentView.findViewById(R.id.wheel_shi);
        MySelectView wheel_ting = (MySelectView) contentView.findViewById(R.id.wheel_ting);
        MySelectView wheel_wei = (MySelectView) contentView.findViewById(R.id.wheel_wei);
        final List<String> shi_items = new ArrayList<>();
        final List<String> ting_items = new ArrayList<>();
        final List<String> wei_items = new ArrayList<>();
        // Room items start at 1, so the count is taken from the text instead of the index: index 2
        // is "3 室".
        for (int i = 1; i < 9; i++) {
            shi_items.add(i + " 室");
        }
        // Hall and bathroom items start at 0, so an item's index equals its count: index 2 is "2
        // 厅".
        for (int i = 0; i < 9; i++) {
            ting_items.add(i + " 厅");
            wei_items.add(i + " 卫");
        }

        wheel_shi.setOnSelectListener(new MySelectView.onSelectListener() {

            @Override
            public void onSelect(String text, int index) {
                // Parses the first character of "3 室" as 3. This works because the counts are
                // single digits, 1 to 8.
                mS1 = Integer.valueOf(text.substring(0, 1));

            }
        });
        wheel_ting.setOnSelectListener(new MySelectView.onSelectListener() {

            @Override
            public void onSelect(String text, int index) {
                mS2 = index;

            }
        });
        wheel_wei.setOnSelectListener(new MySelectView.onSelectListener() {

            @Override
            public void onSelect(String text, int index) {
                mS3 = index;
            }
        });
        // Data is set after the listeners are attached.
        wheel_shi.setData(shi_items);
        wheel_ting.setData(ting_items);
        wheel_wei.setData(wei_items);
        return contentView;
    }

    /**
     * Builds the decoration wheel from zhx_list with a parallel id list. Building it already moves
     * weel_tmp_decoration_id to the middle option, even if the dialog is then cancelled.
     */
    private View getDecorationView() {
        View contentView = LayoutInflater.from(PublishHouseActivity.this).inflate(R.layout.single_select_wheel, null);
        MySelectView wheel = (MySelectView) contentView.findViewById(R.id.wheellist);
        final List<String> chx_items = new ArrayList<>();
        final List<String> chx_ids=new ArrayList<>();
        // An empty zhx_list leaves both lists empty, so the wheel shows nothing and the preset
        // below throws and is caught.
        if (pubinit.getData().getZhx_list().size() > 0) {
            for (int i = 0; i < pubinit.getData().getZhx_list().size(); i++) {
                chx_items.add(pubinit.getData().getZhx_list().get(i).contendt);
                chx_ids.add(pubinit.getData().getZhx_list().get(i).id);
            }
        }
        wheel.setData(chx_items);
        wheel.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                weel_tmp_decoration = text;
                weel_tmp_decoration_id = chx_ids.get(index);
            }
        });

        // Middle preset: with 5 decoration options, 5 / 2 = 2 selects the third entry's text and
        // id.
        try {
            weel_tmp_decoration = chx_items.get(chx_items.size() / 2);
            weel_tmp_decoration_id = chx_ids.get(chx_ids.size() / 2);
        } catch (Exception e) {
        }
        return contentView;
    }

    /**
     * 初始判断必填项，未通过返回true
     */
    private boolean initCheck() {
        // Checks the required fields in a fixed order and stops at the first failure with a toast.
        // It returns true on failure and false when every check passes. Pictures or video come
        // first, then region, community, building, unit, floors, door number, layout, area and the
        // remaining options.
        if (TextUtils.isEmpty(fb_video) && projectPicList.size() == 0) {
            Toast.makeText(this, "请至少上传一张图片或视频", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(pro_area.getText())) {
            Toast.makeText(this, "所在区域不可为空", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(pb_zone.getText())) {
            Toast.makeText(this, "小区不可为空", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(pb_floor_num.getText())) {
            Toast.makeText(this, "楼号不可为空", Toast.LENGTH_LONG).show();
        } else if (!RegularUtil.filterEmojiboolean(pb_floor_num.getText().toString())) {
            Toast.makeText(this, "楼号不能包含表情", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(pb_unit_num.getText())) {
            Toast.makeText(this, "单元号不可为空", Toast.LENGTH_LONG).show();
        } else if (!RegularUtil.filterEmojiboolean(pb_unit_num.getText().toString())) {
            Toast.makeText(this, "单元号不能包含表情", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(pb_floor.getText())) {
            Toast.makeText(this, "楼层不可为空", Toast.LENGTH_LONG).show();
        } else if ("0".equals(pb_floor.getText().toString())) {
            // Only the exact text "0" is caught here. Any other floor text goes on to the emoji
            // filter and to Integer.parseInt below.
            Toast.makeText(this, "楼层不可以为0", Toast.LENGTH_LONG).show();
        } else if (!RegularUtil.filterEmojiboolean(pb_floor.getText().toString())) {
            Toast.makeText(this, "楼层不能包含表情", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(pb_floor2.getText().toString())) {
            Toast.makeText(this, "总楼层数不可为空", Toast.LENGTH_LONG).show();
        } else if ("0".equals(pb_floor2.getText().toString())) {
            Toast.makeText(this, "总楼层不可以为0", Toast.LENGTH_LONG).show();
        } else if (!RegularUtil.filterEmojiboolean(pb_floor2.getText().toString())) {
            Toast.makeText(this, "总楼层不能包含表情", Toast.LENGTH_LONG).show();
        } else if (Integer.parseInt(pb_floor.getText().toString()) > 99 || Integer.parseInt(pb_floor2.getText().toString()) > 99) {
            // Both floors are parsed as integers, so they must be digits. A floor of 100 or a
            // total of 120 fails with this message.
            Toast.makeText(this, "楼层数要小于100", Toast.LENGTH_LONG).show();
        } else if (Integer.parseInt(pb_floor.getText().toString()) > Integer.parseInt(pb_floor2.getText().toString())) {
            // The floor must not exceed the total: floor 12 with a total of 10 fails, while 10
            // with 10 passes.
            Toast.makeText(this, "输入楼层不能高于总楼层数", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(pb_door_num.getText())) {
            Toast.makeText(this, "门牌号不可为空", Toast.LENGTH_LONG).show();
        } else if (!RegularUtil.filterEmojiboolean(pb_door_num.getText().toString())) {
            Toast.makeText(this, "门牌号不能包含表情", Toast.LENGTH_SHORT).show();
        }
        /* 判断户型 */
        else if ((TextUtils.isEmpty(mRentTypes) || !mRentTypes.equals("19")) && TextUtils.isEmpty(pb_hx.getText())) {
            Toast.makeText(this, "户型不可为空", Toast.LENGTH_LONG).show();
        } else {// 分整租和合租
            // The area field depends on the rent type. Shared listings read pbhz_area, the others
            // read pb_area, and either must parse as an integer greater than 0.
            if (!TextUtils.isEmpty(mRentTypes) && mRentTypes.equals("19")) {// 合租不判断朝向

                if (TextUtils.isEmpty(pbhz_area.getText())) {
                    Toast.makeText(this, "总面积不可为空", Toast.LENGTH_LONG).show();
                    return true;
                } else if (Integer.parseInt(pbhz_area.getText().toString()) <= 0) {
                    Toast.makeText(this, "总面积不能未0或负数", Toast.LENGTH_LONG).show();
                    return true;
                }
            } else {// 整租

                if (TextUtils.isEmpty(pb_area.getText())) {
                    Toast.makeText(this, "总面积不可为空", Toast.LENGTH_LONG).show();
                    return true;
                } else if (Integer.parseInt(pb_area.getText().toString()) <= 0) {
                    Toast.makeText(this, "总面积不能未0或负数", Toast.LENGTH_LONG).show();
                    return true;
                }

            }

            // Shared listings skip the facing check. Other listings need a facing label before the
            // lift and decoration checks run.
            if ((!TextUtils.isEmpty(mRentTypes) && mRentTypes.equals("19")) || !TextUtils.isEmpty(pb_direction.getText())) {//合租不需要朝向
                if (TextUtils.isEmpty(pb_lift.getText())) {
                    Toast.makeText(this, "电梯房不可为空", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(pb_decoration.getText())) {
                    Toast.makeText(this, "装修情况不可为空", Toast.LENGTH_LONG).show();
                } else if (!TextUtils.isEmpty(mRentTypes) && mRentTypes.equals("19") && TextUtils.isEmpty(mStr_com)) {
                    Toast.makeText(this, "公共配置不可为空", Toast.LENGTH_LONG).show();
                } else {
                    // The only path that returns false, reached when every check has passed.
                    return false;
                }
            } else {
                Toast.makeText(this, "朝向不可为空", Toast.LENGTH_LONG).show();
            }
        }
        // Every failing branch falls through to this point, which is why the failures above need
        // no return of their own.
        return true;
    }


    /**
     * 检测并传递到下一个界面
     */
    public boolean nextCheck() {
        // Returns true when validation passed, whether the listing then goes to the shared save or
        // to the next screen. It returns false when initCheck showed an error.
        if (!initCheck()) {//通过检测
            str_area = pb_area.getText().toString();
            str_floor = pb_floor.getText().toString();
            // Shared listings are saved to the server first by submitHzInfo. Every other type
            // carries its parameters forward to PublishHouseNextActivity.
            if (!TextUtils.isEmpty(mRentTypes) && mRentTypes.equals("19")) {
                submitHzInfo();
            } else {
                // A new intent and map are built on each call, so values left over from an earlier
                // attempt are not reused.
                mIntent = new Intent(PublishHouseActivity.this, PublishHouseNextActivity.class);
                pub_params = new HashMap<>();

                // The tag stored in preferences identifies the session and is removed from the
                // copy that is logged below.
                pub_params.put("tag", PrefUtils.getString("TAG"));
                if (!TextUtils.isEmpty(housingId)) {
                    pub_params.put("housingId", housingId);
                }
                pub_params.put("newProvinceName", strProvince);
                pub_params.put("newCityName", wheelcityName);
                pub_params.put("newDistrictName", disyName);
                pub_params.put("newAreaName", areaName);

                pub_params.put("newProvinceCode", codeProvince);
                pub_params.put("newCityCode", area_citycode);
                pub_params.put("newDistrictCode", disCode);
                pub_params.put("newAreaCode", areaCode);
                pub_params.put("ownerNum", contractNum.getText().toString());


                pub_params.put("fb_zone", zoneName);//小区
                pub_params.put("ban", pb_floor_num.getText().toString());//lou hao
                pub_params.put("unitNumber", pb_unit_num.getText().toString());//danyuan hao
                pub_params.put("housingNumber", pb_door_num.getText().toString());//door number a 107
                pub_params.put("fb_floor", str_floor);//louceng shu
                pub_params.put("fb_total_floor", pb_floor2.getText().toString());//zong louceng shu
                pub_params.put("fb_shi", shi);
                pub_params.put("fb_ting", ting);
                pub_params.put("fb_wei", wei);
                pub_params.put("fb_area", str_area);
                // This check compares share_text's rent type with the text 合租, not the code "19".
                // Any other value, or none, sends the facing.
                if (TextUtils.isEmpty(share_text.getRentType()) || !share_text.getRentType().trim().equals("合租")) {
                    pub_params.put("fb_face", str_direction);//zhaoxiang
                }
                // The lift label is mapped to an id by FMPaymethosUtil and parsed as an integer,
                // so that helper must return digits for both labels.
                pub_params.put("hasElevator", Integer.parseInt(FMPaymethosUtil.payLiftId(pb_lift.getText().toString())));
                pub_params.put("fb_decoration", weel_tmp_decoration_id);
                // fb_zz_type and rent_type both come from the launching intent's rent_type extra.
                // The map holds both keys.
                pub_params.put("fb_zz_type", getIntent().getStringExtra("rent_type"));
                share_text.setLocation(zoneName);
                pub_params.put("rent_type", rent_type);
                pub_params.put("fb_provinceName", provinceName);
                pub_params.put("fb_cityName", cityName);
                pub_params.put("fb_AdName", adName);
                pub_params.put("fb_Snippet", snippet);
                pub_params.put("fb_LatLonPoint_la", latLonPoint_La);
                pub_params.put("fb_LatLonPoint_lo", latLonPoint_Lo);
                pub_params.put("fb_poiId", poiId);

                // An otherhouse list in the launching intent takes precedence. Otherwise, only
                // when editing a listing whose rent type text is 合租, the list is rebuilt from
                // pubinit's saved other rooms.
                boolean otherhouse = getIntent().hasExtra("otherhouse");
                if (otherhouse) {
                    ArrayList<InfoBean> listss = (ArrayList<InfoBean>) getIntent().getSerializableExtra("otherhouse");
                    mIntent.putExtra("otherhouses", listss);
                } else {
                    if (edit) {
                        if (TextUtils.equals("合租", share_text.getRentType())) {//其他房源中的合租
                            ArrayList<InfoBean> list = new ArrayList<>();
                            List<PubInitBean.OtherRoomsBean> otherRooms = pubinit.getData().getOtherRooms();
                            if (otherRooms != null) {
                                if (otherRooms.size() > 0) {
                                    for (int i = 0; i < otherRooms.size(); i++) {
                                        InfoBean infoBean = new InfoBean();
                                        String area = otherRooms.get(i).getArea();
                                        String gender = otherRooms.get(i).getGender();
                                        String isRent = otherRooms.get(i).getIs_rent();
                                        String rentType = otherRooms.get(i).getRent_type();
                                        infoBean.setRoom(rentType);
                                        infoBean.setArea(area);
                                        infoBean.setStatus(isRent);
                                        infoBean.setSex(gender);
                                        // Each rebuilt room gets its list position as id, so the
                                        // ids run 0, 1, 2 and so on in saved order.
                                        infoBean.setId(i);
                                        list.add(i, infoBean);
                                    }

                                }
                            }
                            mIntent.putExtra("otherhouses", list);
                        }
                    }
                }

                // The summary layout uses the same pattern as the label, for example "3室1厅1卫", and
                // the area gets the unit string from resources.
                share_text.setShiTingWei(shi + "室" + ting + "厅" + wei + "卫");
                share_text.setArea(str_area + getString(R.string.pf));
                // The first saved picture becomes the summary image. A null or empty fb_pic_list
                // throws, the exception is caught and the image stays unset.
                try {
                    share_text.setImagUri(fb_pic_list.get(0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The log prints a copy of the map without the tag. The map that is sent still
                // contains it.
                Map<String, Object> logParams = new HashMap<>(pub_params);
                logParams.remove("tag");
                Log.i("Info", "---发布房源界面 ---pub_params--" + logParams);
                // The house id from pubinit is added only when present, so pubinit and its data
                // must not be null on this path.
                if (!TextUtils.isEmpty(pubinit.getData().getHouseId())) {
                    pub_params.put("id", pubinit.getData().getHouseId());
                }
                if (!TextUtils.isEmpty(fb_video)) {
                    pub_params.put("fb_video", fb_video);
                }
                // uriImage is reset before joining so that an earlier call does not leave paths
                // behind.
                uriImage = "";

                if (projectPicList == null || projectPicList.size() == 0) {

                } else if (projectPicList != null && projectPicList.size() != 0) {
                    for (int i = 0; i < projectPicList.size(); i++) {
                        uriImage = uriImage + "," + projectPicList.get(i);
                    }
                    // Joining adds a comma in front of each path. For ["/a.jpg", "/b.jpg"] the
                    // loop gives ",/a.jpg,/b.jpg", and replaceFirst removes the first comma.
                    uriImage = uriImage.replaceFirst(",", "");
                }
                pub_params.put("fb_pic_list", uriImage);
                SerializableMap myMap = new SerializableMap();
                myMap.setMap(pub_params);
                Bundle bundle = new Bundle();
                bundle.putBoolean("edit", edit);
                bundle.putBoolean("flag", flag);
                // The map travels in a SerializableMap because a Bundle cannot take a plain Map.
                bundle.putSerializable("pubmap", myMap);
                bundle.putSerializable("netdata", pubinit);
                if (fmBean != null) {
                    bundle.putSerializable("fmBean", fmBean);
                }
                // Intent.putExtras replaces keys already present, so a room list returned earlier
                // from the next screen overrides the otherhouses extra set above.
                if (mOtherhouse != null) {
                    bundle.putSerializable("otherhouses", mOtherhouse);
                }
                mIntent.putExtras(bundle);
                mIntent.putExtra("share_text", share_text);
                // The next screen reports back under request 1718, which is handled in
                // onActivityResult.
                startActivityForResult(mIntent, 1718);
            }
            // Returned after launching the next screen, or after starting the shared save.
            return true;
        }

        return false;
    }

    /**
     * 保存并传递到下一个界面
     */
    private void submitHzInfo() {
        // Saves a shared listing through pub_hz and, when the response code is 0, opens
        // PublishHouseHzActivity and closes this screen. initCheck is run again before the
        // parameters are built.
        if (!initCheck()) {//通过检测
            Map<String, Object> params = new HashMap<>();
            params.put("tag", PrefUtils.getString("TAG"));
            params.put("newProvinceName", strProvince);
            params.put("newCityName", wheelcityName);
            params.put("newDistrictName", disyName);
            params.put("newAreaName", areaName);
            params.put("newProvinceCode", codeProvince);
            params.put("newCityCode", area_citycode);
            params.put("newDistrictCode", disCode);
            params.put("newAreaCode", areaCode);
            params.put("ownerNum", contractNum.getText().toString());
            params.put("community", zoneName);
            // mAddress holds the server address when editing and is cleared when a new community
            // is picked. When it is empty, the address is built from province, city, district and
            // snippet.
            if (TextUtils.isEmpty(mAddress)) {
                params.put("snippetAddr", provinceName + cityName + adName + snippet);
            } else {
                params.put("snippetAddr", mAddress);
            }

            params.put("ban", pb_floor_num.getText().toString());//lou hao
            params.put("unitNumber", pb_unit_num.getText().toString());//danyuan hao
            params.put("floor", str_floor);//louceng shu
            params.put("totalFloor", pb_floor2.getText().toString());//zong louceng shu
            params.put("houseNumber", pb_door_num.getText().toString());//door number a 107
            params.put("area", pbhz_area.getText().toString());
            params.put("hasElevator", Integer.parseInt(FMPaymethosUtil.payLiftId(pb_lift.getText().toString())));
            params.put("decoration", weel_tmp_decoration_id);
            params.put("facilities", mStr_com);
            // Shared listings always send rentalWay "19", whatever the rent type extra says.
            params.put("rentalWay", "19");//合租
            params.put("lat", latLonPoint_La);
            params.put("lon", latLonPoint_Lo);
            // Token and group id are null and 0 on the first save. After a successful save they
            // hold the values returned by the server.
            params.put("token", mToken);
            params.put("houseId", housingId);//编辑id
            params.put("groupId", mGroupId);//房源编号
            if (!TextUtils.isEmpty(fb_video)) {
                params.put("resVideo", fb_video);
            }
            // Same comma joining as nextCheck: three paths give "p1,p2,p3" after the leading comma
            // is removed.
            uriImage = "";
            if (projectPicList != null && projectPicList.size() != 0) {
                for (int i = 0; i < projectPicList.size(); i++) {
                    uriImage = uriImage + "," + projectPicList.get(i);
                }
                uriImage = uriImage.replaceFirst(",", "");
            }
            params.put("resUrl", uriImage);
            // The first picture becomes the cover image. resCover is left out when there are no
            // pictures.
            if (projectPicList != null && projectPicList.size() > 0) {
                params.put("resCover", projectPicList.get(0));
            }
            // 保存房源并且进入下一步
            final SerializableMap hzMap = new SerializableMap();
            // The parameter bundle is built before the request so that the callback can pass the
            // same values to the next screen.
            hzMap.setMap(params);
            final Bundle hzBundle = new Bundle();
            hzBundle.putSerializable("hzMap", hzMap);

            // The loading dialog stays up until the response or failure callback dismisses it.
            Call<PubHzBean> call = RestClient.getClient().pub_hz(params);
            loadingDialog.show();
            call.enqueue(new Callback<PubHzBean>() {

                @Override
                public void onResponse(Response<PubHzBean> response, Retrofit retrofit) {
                    loadingDialog.dismiss();
                    if (response.isSuccess()) {
                        // Success here is judged by code 0 instead of the isSuccess check used by
                        // the other requests.
                        if (response.body().getApiResult().getCode() == 0) {
                            mToken = response.body().getData().getToken();
                            mGroupId = response.body().getData().getGroupId();
                            /* 跳转到下个界面 */
                            mIntent = new Intent(PublishHouseActivity.this, PublishHouseHzActivity.class);
                            // The shared next screen receives the returned group id under the key
                            // "housingId".
                            mIntent.putExtra("housingId", mGroupId);
                            mIntent.putExtra("pubinit", pubinit);
                            mIntent.putExtras(hzBundle);
                            startActivity(mIntent);
                            // Finishing removes this screen from the back stack, so returning from
                            // the next screen does not show it again.
                            finish();

                        } else {
                            Toastutils.showToast(PublishHouseActivity.this, response.body().getApiResult().getMessage());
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
     * Handles the chosen item of the media source sheet. The item numbers match those assigned in
     * onClick.
     */
    @Override
    public void onClickItem(int which) {
        switch (which) {
            // With no video yet, capture starts straight away. Otherwise a warning that a new
            // recording replaces the uploaded video must be confirmed first.
            case 1:
                if (TextUtils.isEmpty(fb_video)) {
                    // The receiver waits for VideoNewActivity's broadcast with this action. It is
                    // registered before that activity starts, so the broadcast cannot arrive
                    // before there is a receiver.
                    IntentFilter videoIntentFilter = new IntentFilter("mb;lwpommzksdk,mfrkm,,zlwk");
                    registerReceiver(videoBroadcastReceiver, videoIntentFilter);
                    Intent inss = new Intent(PublishHouseActivity.this, VideoNewActivity.class);
                    startActivity(inss);
                } else {
                    // Cancelling only dismisses the warning, so the existing video is kept.
                    final SweetAlertDialog videoshowdia = new SweetAlertDialog(PublishHouseActivity.this, SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("提示")
                            .setContentText("重新拍摄将覆盖已上传视频！")
                            .setConfirmText("确定重新拍摄")
                            .setCancelText("取消").
                                    showCancelButton(true);
                    videoshowdia.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            videoshowdia.dismiss();
                            IntentFilter videoIntentFilter = new IntentFilter("mb;lwpommzksdk,mfrkm,,zlwk");
                            registerReceiver(videoBroadcastReceiver, videoIntentFilter);
                            Intent inss = new Intent(PublishHouseActivity.this, VideoNewActivity.class);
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
            // Album choice: the picker gets the earlier local selection, or an isfirst marker when
            // there is none, and answers under request 1234.
            case 3://手机相册
                Intent intent = new Intent(this, MultiPhotosActivityNew.class);
                // newpic_list holds local paths, so the picker can show which images are already
                // chosen.
                if (newpic_list != null && newpic_list.size() != 0) {
                    intent.putStringArrayListExtra("newpic_list", newpic_list);
                } else {
                    intent.putExtra("isfirst", "isfirst");
                }
                startActivityForResult(intent, 1234);
                break;
            case 2:
                // With nothing picked yet, item 2 opens the camera. Once pictures exist, it opens
                // the album picker with the existing selection, which matches the two-item sheet's
                // 图片 entry.
                if (newpic_list == null || newpic_list.size() == 0) {
                    try {
                        // The capture manager is created once and kept, because onActivityResult
                        // reads its current photo path after the camera returns.
                        if (captureManager == null) {
                            captureManager = new ImageCaptureManager(this);
                        }
                        Intent intentCarema = captureManager.dispatchTakePictureIntent();
                        startActivityForResult(intentCarema, 1);
                    } catch (IOException e) {
                        Toast.makeText(this, R.string.msg_no_camera, Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                } else {
                    // The outer check makes newpic_list non-empty here, so the picker always
                    // receives the current selection.
                    Intent intent1 = new Intent(this, MultiPhotosActivityNew.class);
                    if(newpic_list == null ||newpic_list .size() == 0 ){
                        intent1.putExtra("isfirst","isfirst");
                    }else {
                        intent1.putStringArrayListExtra("newpic_list", newpic_list);
                    }
                    startActivityForResult(intent1, 1234);
                }

                break;
        }
    }

    /**
     * Builds the four-column region picker (province, city, district, street). Each column's
     * listener refills the next column and writes the chosen name, code and id straight into the
     * fields that are shown and submitted.
     */
    private View getAraeView() {
        View contentView = LayoutInflater.from(PublishHouseActivity.this).inflate(R.layout.wheelcity_cities_layout_fourline, null);
        MySelectView wheel_province = (MySelectView) contentView.findViewById(R.id.wheel_province);
        wheel_city = (MySelectView) contentView.findViewById(R.id.wheel_city);
        final MySelectView wheel_area = (MySelectView) contentView.findViewById(R.id.wheel_area);
        final MySelectView wheel_street = (MySelectView) contentView.findViewById(R.id.wheel_street);
        List<String> province_items = new ArrayList<>();
        city_items = new ArrayList<>();
        final List<String> area_items = new ArrayList<>();
        final List<String> street_items = new ArrayList<>();
        // The located city name is matched against the province names, and a match preselects that
        // province and loads its cities. Without a match, the first province is preselected and no
        // cities are loaded.
        nowcityname = LocationUtils.getCityName();
        positiong = 0;
        // An empty province list leaves every wheel without data, though the listeners are still
        // attached.
        if (dataList == null || dataList.size() == 0) {

        } else {
            for (int i = 0; i < dataList.size(); i++) {
                province_items.add(dataList.get(i).getName());
                if (nowcityname.equals(dataList.get(i).getName())) {
                    positiong = i;
                    strProvince = dataList.get(i).getName();
                    codeProvince = dataList.get(i).getCode();
                    IdProvince = dataList.get(i).getId();
                    // Macau, Hong Kong and Taiwan have no lower levels here. The city wheel is
                    // emptied and the city name cleared instead of loading data.
                    if ("澳门".equals(strProvince) || "香港".equals(strProvince) || "台湾".equals(strProvince)) {
                        wheel_city.setData(area_items);
                        wheelcityName = "";
                    } else {
                        // Cities arrive asynchronously through initData2, which fills city_items
                        // and the city wheel once the response returns.
                        initData2(dataList.get(i).getCode(), i);
                    }

                }
            }
            wheel_province.setData(province_items);
            wheel_province.setSelected(positiong);
        }

        wheel_province.setOnSelectListener(new MySelectView.onSelectListener() {

            @Override
            public void onSelect(String text, int index) {
                if (!TextUtils.isEmpty(text)) {
                    strProvince = text;
                }
                //清空all数据
                if (dataAll == null || dataAll.size() == 0) {

                } else if (dataAll != null && dataAll.size() != 0) {
                    // Clearing the cached city data stops the city listener from using the
                    // previous province's entries while the new request is in flight.
                    dataAll.clear();
                }
                for (int i = 0; i < dataList.size(); i++) {
                    if (text.equals(dataList.get(i).getName())) {
                        codeProvince = dataList.get(i).getCode();
                        IdProvince = dataList.get(i).getId();
                        // The same three names skip the city request and clear the city column and
                        // name.
                        if ("澳门".equals(strProvince) || "香港".equals(strProvince) || "台湾".equals(strProvince)) {
                            wheel_city.setData(emptyList);
                            wheelcityName = "";
                        } else {
                            initData2(dataList.get(i).getCode(), i);
                        }
                    }
                }
            }
        });
        wheel_city.setOnSelectListener(new MySelectView.onSelectListener() {

            @Override
            public void onSelect(String text, int index) {
                // The city index is used for both the name and dataAll, so the wheel's items must
                // come from the current dataAll in the same order.
                if (!"澳门".equals(strProvince) && !"香港".equals(strProvince) && !"台湾".equals(strProvince)) {
                    if (!TextUtils.isEmpty(text)) {
                        wheelcityName = text;
                        area_citycode = dataAll.get(index).getCode();
                        IdcityCode = dataAll.get(index).getId();
                    }
                    if (dataAll == null || dataAll.size() == 0) {

                    } else if (dataAll != null && dataAll.size() != 0) {
                        // The selected city's districts fill the area column, replacing any
                        // earlier items.
                        subList = dataAll.get(index).getSubList();
                        if (subList == null || subList.size() == 0) {

                        } else if (subList != null && subList.size() != 0) {
                            //清空 area 数据
                            if (area_items.size() == 0 || area_items == null) {

                            } else if (area_items != null && area_items.size() != 0) {
                                area_items.clear();
                            }
                            for (int i = 0; i < subList.size(); i++) {
                                area_items.add(subList.get(i).getName());
                            }
                            wheel_area.setData(area_items);
                        }
                    }
                } else {
                    // For the three regions without lower levels, the district name is cleared and
                    // the column emptied.
                    disyName = "";
                    wheel_area.setData(emptyList);
                }
            }
        });
        wheel_area.setOnSelectListener(new MySelectView.onSelectListener() {

            @Override
            public void onSelect(String text, int index) {
                if (!"澳门".equals(strProvince) && !"香港".equals(strProvince) && !"台湾".equals(strProvince)) {
                    if (!TextUtils.isEmpty(text)) {
                        disyName = text;
                        // District code and id come from subList at the same index as the district
                        // name.
                        disCode = subList.get(index).getCode();
                        IddisCode = subList.get(index).getId();
                    }
                    if (dataAll == null || dataAll.size() == 0) {

                    } else if (dataAll != null && dataAll.size() != 0) {
                        // The selected district's streets fill the last column.
                        subList1 = subList.get(index).getSubList1();
                        if (subList1 == null || subList1.size() == 0) {

                        } else if (subList1 != null && subList1.size() != 0) {
                            //清空 areaalls 数据
                            if (street_items.size() == 0 || street_items == null) {

                            } else if (street_items != null && street_items.size() != 0) {
                                street_items.clear();
                            }
                            for (int i = 0; i < subList1.size(); i++) {
                                street_items.add(subList1.get(i).getName());
                            }
                            wheel_street.setData(street_items);
                        }

                    }
                } else {
                    areaName = "";
                    wheel_street.setData(emptyList);
                }
            }
        });
        wheel_street.setOnSelectListener(new MySelectView.onSelectListener() {

            @Override
            public void onSelect(String text, int index) {
                // The street choice sets the area name, code and id. For the three regions without
                // lower levels, the area name is cleared instead.
                if (!"澳门".equals(strProvince) && !"香港".equals(strProvince) && !"台湾".equals(strProvince)) {
                    if (!TextUtils.isEmpty(text)) {
                        areaName = text;
                        areaCode = subList1.get(index).getCode();
                        IdareaCode = subList1.get(index).getId();
                    }
                } else {
                    areaName = "";
                }
            }
        });
        return contentView;
    }

    /**
     * showwheel
     *
     * @param view
     */
    private void showWheelDialog(View view) {
        // Region dialog. Cancel restores the names and codes saved in preferences when pro_area
        // was tapped, undoing what the wheels wrote while scrolling. Confirm writes the four
        // joined names into pro_area.
        sweetdialog = new SweetAlertDialog(PublishHouseActivity.this, 5)
                .setCancelText("取消")
                .setConfirmText("完成")
                .showCancelButton(true)
                .setCustomView(view);
        // Each restore reads the key saved on the last tap, or from an earlier tap if that field
        // was empty at the time, since empty values are not saved.
        sweetdialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                codeProvince=PrefUtils.getString("clickPro");
                area_citycode=PrefUtils.getString("clickCity");
                disCode=PrefUtils.getString("clickDis");
                areaCode=PrefUtils.getString("clickArea");

                strProvince=PrefUtils.getString("clickProStr");
                wheelcityName=PrefUtils.getString("clickCityStr");
                disyName=PrefUtils.getString("clickDisStr");
                areaName=PrefUtils.getString("clickAreaStr");

                sweetdialog.dismiss();
            }
        });
        // Confirm only updates the label. The region fields were already set by the wheel
        // listeners.
        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                pro_area.setText(strProvince + wheelcityName + disyName + areaName);
                sweetdialog.dismiss();
            }
        });
        sweetdialog.show();
    }

    /**
     * 获取省市区域信息列表
     */
    private void initData1() {
        // Fetches the province list and opens the region dialog with it once the response arrives.
        Map<String, Object> params = new HashMap<>();
        // Uses the tag from preferences, or the built-in default string when none is stored.
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        //网络请求数据
        Call<ResultBean<List<ProvincesBean>>> call = RestClient.getClient().getprovinces(params);
        call.enqueue(new Callback<ResultBean<List<ProvincesBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ProvincesBean>>> response, Retrofit retrofit) {

                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataList = response.body().getData();
                        if (dataList == null || dataList.size() == 0) {

                        } else {
                            // The first entry of the returned list is dropped before display. An
                            // empty or null list opens no dialog.
                            dataList.remove(0);//去掉首项
                            // The wheel view is built only after dataList is set, because
                            // getAraeView reads it.
                            showWheelDialog(getAraeView());
                        }
                    } else {
                        Toast.makeText(PublishHouseActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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

    /**
     * 填充城市 筛选区县
     *
     * @param code
     */
    private void initData2(String code, final int position) {
        // Fetches the child regions (cities, each with districts and streets) for a province code
        // and loads the city names into the city wheel.
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // The code is the province code of the selection that triggered the call.
        params.put("code", code);
        //网络请求数据
        Call<ResultBean<List<ChildBeforeInfoBean>>> call = RestClient.getClient().getquyuAll(params);
        call.enqueue(new Callback<ResultBean<List<ChildBeforeInfoBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ChildBeforeInfoBean>>> response, Retrofit retrofit) {

                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // dataAll is replaced with the new list. The city, district and street
                        // listeners index into it, so it has to match the items on the city wheel.
                        dataAll = response.body().getData();

                        if (dataAll == null || dataAll.size() == 0) {

                        } else if (dataAll != null && dataAll.size() != 0) {

                            // Old city names are cleared before the new ones are added, so the
                            // wheel shows only the current province's cities.
                            if (city_items.size() == 0 || city_items == null) {

                            } else if (city_items != null && city_items.size() != 0) {
                                city_items.clear();
                            }
                            for (int i = 0; i < dataAll.size(); i++) {
                                city_items.add(dataAll.get(i).getName());
                            }
                            wheel_city.setData(city_items);
                        }
                    } else {
                        Toast.makeText(PublishHouseActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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

    /**
     * After the usual back handling, also closes PublishHouseNextActivity if it is still alive and
     * drops the explanation bean it returned.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the next screen's static instance reference, which is non-null only while that
        // screen has one set.
        if (PublishHouseNextActivity.instance != null) {
            PublishHouseNextActivity.instance.finish();
        }
        // Clearing fmBean means a later forward launch from this instance starts without the
        // earlier explanation data.
        if (fmBean != null) {//返回清除
            fmBean = null;
        }
    }
}
