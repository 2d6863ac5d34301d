/*
 * Runs the form that lists a rental house, or edits one when a houseId greater than 0 arrives.
 * Type 18 gets the whole-rent layout; any other type gets the shared-rent layout. setContent and
 * initView read the intent extras and prime the widgets and pickers. initNet loads the option
 * lists and, for an existing house, its saved values. onClick routes each control to a picker, a
 * bottom dialog or a child screen, and those results come back through onActivityResult into
 * shared fields. save validates those fields and text inputs. For type 19 it posts the listing
 * itself; for any other type it passes a parameter map to FMzhengzuSubmitActivity. A contractId
 * above 0 from the server locks most editing.
 */
package com.pelmetro.fangmasterlandlord.views.activity.issueHouse;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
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
import com.pelmetro.fangmasterlandlord.utils.VideoFirstImagUtils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.AskTakePhotoActivity;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.LocationSearchActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.adapter.MyViewPagerAdapter;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dialog.AdressBottomDialog;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMComFictrueActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMImageSelectActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMRoomHallWhoActivity;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.library.bean.CoummunityListBean;
import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.bean.ProvincesBean;
import com.pelmetro.library.bean.PubHzBean;
import com.pelmetro.library.bean.PubInitBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.SerializableMap;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.view.BGABanner;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 发布整租和合租
 */

public class FMIssHouseFirstActivity extends BaseActivity {
    /**
     * The widget fields below are filled by the view binder during ButterKnife.bind in setContent.
     * They stay non-private so the binder can assign them.
     */
    @Bind(R.id.rl_back)
    RelativeLayout rlBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_contendt)
    TextView tvContendt;
    @Bind(R.id.tv_fouce)
    TextView tvFouce;
    @Bind(R.id.take_photo)
    TextView takePhoto;
    @Bind(R.id.house_adress)
    TextView houseAdress;
    @Bind(R.id.house_community)
    TextView houseCommunity;
    @Bind(R.id.business_circle)
    TextView businessCircle;
    /**
     * buildingNo, unitNo, whatFloor, totalFloors, houseNumber and houseArea are the free-text
     * inputs. save reads them as strings, and setEnableFalse locks them when a contract exists.
     */
    @Bind(R.id.building_no)
    EditText buildingNo;
    @Bind(R.id.unit_no)
    EditText unitNo;
    @Bind(R.id.what_floor)
    EditText whatFloor;
    @Bind(R.id.total_floors)
    EditText totalFloors;
    @Bind(R.id.house_number)
    EditText houseNumber;
    @Bind(R.id.door_model)
    TextView doorModel;
    @Bind(R.id.rl_huxing)
    RelativeLayout rlHuxing;
    @Bind(R.id.house_area)
    EditText houseArea;
    @Bind(R.id.elevator_room)
    TextView elevatorRoom;
    @Bind(R.id.decorate_situation)
    TextView decorateSituation;
    @Bind(R.id.public_config)
    TextView publicConfig;

    @Bind(R.id.ll_hezu)
    LinearLayout llHezu;
    @Bind(R.id.top_btn)
    TextView topBtn;
    @Bind(R.id.house_toward)
    TextView houseToward;
    @Bind(R.id.btn_submit)
    LinearLayout btnSubmit;
    @Bind(R.id.rl_chaoxiang)
    RelativeLayout rlChaoxiang;
    /**
     * mVp holds one page per entry in pictures, built by setIamge. vpFlag shows the current page
     * and the total, for example "2/5".
     */
    @Bind(R.id.mVp)
    ViewPager mVp;
    @Bind(R.id.vp_flag)
    TextView vpFlag;
    private BGABanner banner;
    private List<View> bannerView;
    private View banner_contain;
    private VideoView videoview;
    /**
     * Display labels kept index for index with zhx_list, so one picker position selects both the
     * label and the decoration id in onOptionsSelect.
     */
    private List<String> decorateList = null;


    /**
     * A single picker is shared by four choices. selectType is set just before the picker is shown
     * and tells the callback which field the chosen positions belong to.
     */
    private OptionsPickerView pvNoLinkOptions;
    private List<String> shi_list;//室数据
    private List<String> ting_list;//厅数据
    private List<String> wei_list;//卫数据
    private List<String> elevatorList;
    /**
     * 0 = door model (three columns), 1 = elevator yes/no, 2 = decoration, 3 = orientation.
     */
    private int selectType = 0;
    private List<ProvincesBean> dataList;
    /**
     * Room, hall and bathroom counts, sent as fb_shi, fb_ting and fb_wei. They start at 1 to match
     * the "1室1厅1卫" text that initView shows for type 18, and the edit payload or the picker
     * overwrites them.
     */
    private int shiStr = 1;
    private int tingStr = 1;
    private int weiStr = 1;
    /**
     * The whole init response, forwarded to FMRoomHallWhoActivity after a shared-rent post. data
     * is its payload and is replaced by any bean that request 1000 returns.
     */
    private ResultBean<PubInitBean> pusultBean;
    private PubInitBean data;
    /**
     * zhx_list and cx_list come from the init payload. Picker positions index into them directly,
     * so they must stay in the same order as decorateList and cxtypeList.
     */
    private List<PubInitBean.ListItem> zhx_list;
    private List<PubInitBean.ListItem> cx_list;
    private List<PubInitBean.ListItem> commonuList;
    /**
     * The images and .mp4 entries shown in mVp. They are filled from the edit payload or replaced
     * by the picker result, and save rejects the form while the list is empty.
     */
    private List<ApartBinnerBean> pictures = new ArrayList<>();
    /**
     * Carries the common facility items to FMComFictrueActivity and back. getCommonFact reads the
     * items flagged there.
     */
    private IntentBean comonBean;
    /**
     * Comma-joined URLs of the saved or last picked images, sent as resUrl on the shared-rent path.
     */
    private String uriImage = ""; //上传成功后照片链接
    private int type;
    private int houseId;
    /**
     * Starts as "72" next to the default decoration text that initView sets. It is replaced when a
     * decoration is picked or loaded, and is sent as decoration or fb_decoration.
     */
    private String decorationId = "72";    //装修Id
    /**
     * Orientation id from cx_list or the edit payload; null until one of those sets it.
     */
    private String faceId;  //朝向id
    /**
     * Region names and codes. They come from the communityInfo extra, the edit payload or the
     * address dialog, and save sends them in both request maps. The new_street_* pair carries the
     * district values.
     */
    private String new_province_name;
    private String new_city_name;
    private String new_street_name;
    private String new_area_name;
    private String new_province_code;
    private String new_city_code;
    private String new_street_code;
    private String new_area_code;
    /**
     * Coordinates kept as strings and sent unchanged. Request 1012 overwrites them with the
     * location search result.
     */
    private String lat;
    private String lon;
    private AdressBottomDialog dialog;
    /**
     * mFb_zone must be non-empty for save to proceed. mFb_snippet is the detailed address shown in
     * businessCircle.
     */
    private String mFb_zone;
    private String mFb_snippet;
    /**
     * Token sent with the shared-rent post and replaced from its response.
     */
    private String mToken;
    private List<String> cxtypeList = null;
    /**
     * Comma-terminated facility ids built by getCommonFact, for example "3,5,". It must be
     * non-empty for a type 19 save.
     */
    private String configId;
    private SweetAlertDialog sweetAlertDialog1;
    /**
     * Comes from the init payload. Above 0, most inputs are locked, most clicks are refused and
     * Back closes the screen without the prompt.
     */
    private int contractId; //合同id
    private InputMethodManager manager;
    private String resVideo;
    /**
     * Set to the first image URL of the last picker result and sent as resCover when non-empty.
     */
    private String resCover;
    private ImageView img_start;
    private TextView flag;
    /**
     * Positions last chosen in the address dialog, handed back to it so that reopening it restores
     * the previous selection.
     */
    private int p1 = 0;
    private int p2 = 0;
    private int p3 = 0;
    private int p4 = 0;
    /**
     * Assigned in setContent so other code can reach the live instance; nothing in this class
     * resets it.
     */
    public static FMIssHouseFirstActivity istans = null;

    /**
     * Inflates the layout and binds the widget fields. Every method that touches a widget depends
     * on this having run first.
     */
    @Override
    protected void setContent() {
        setContentView(R.layout.fm_issue_house_ac);
        ButterKnife.bind(this);
        istans = this;
    }

    /**
     * Reads type, houseId, whether an isModify extra is present, and an optional
     * CoummunityListBean that pre-fills the region, the coordinates and the community. A location
     * such as "31.2,121.4" is split on the comma into lat "31.2" and lon "121.4".
     */
    @Override
    protected void initView() {
        boolean modify = getIntent().hasExtra("isModify");
        type = getIntent().getIntExtra("type", 0);
        houseId = getIntent().getIntExtra("houseId", 0);
        CoummunityListBean bean = (CoummunityListBean) getIntent().getSerializableExtra("communityInfo");
        if (bean != null) {
            new_province_name = bean.getNewProvinceName();
            new_city_name = bean.getNewCityName();
            new_street_name = bean.getNewDistrictName();
            new_area_name = bean.getNewAreaName();
            new_province_code = bean.getNewProvinceCode();
            new_city_code = bean.getNewCityCode();
            new_street_code = bean.getNewDistrictCode();
            new_area_code = bean.getNewAreaCode();
            if (!TextUtils.isEmpty(bean.getLocation())) {
                lat = bean.getLocation().split(",")[0];
                lon = bean.getLocation().split(",")[1];
            }
            mFb_zone = bean.getCommunity();
            mFb_snippet = bean.getAddress();
        }
        // For a new listing the top-right text becomes the photo appointment entry, which onClick
        // opens under request 1015.
        if (!modify) {
            tvContendt.setText("预约拍照");
            tvContendt.setTextColor(getResources().getColor(R.color.color_6d70ff));
        }
        // Only type 18 shows the door model and orientation rows and hides llHezu. The title also
        // depends on whether this is an edit.
        if (type == 18) {
            tvTitle.setText(modify ? "编辑房间信息" : "发布整租");
            llHezu.setVisibility(View.GONE);
            rlHuxing.setVisibility(View.VISIBLE);
            rlChaoxiang.setVisibility(View.VISIBLE);
            doorModel.setText("1室1厅1卫");
        } else {
            tvTitle.setText("发布合租");
        }
        decorateSituation.setText("精装修");
        decorateList = new ArrayList<>();
        // initFuXing reads type, so it has to run after type is taken from the intent.
        initFuXing();
        // Empty until initNet supplies the facility list. Until then FMComFictrueActivity receives
        // a bean with no list set.
        comonBean = new IntentBean<PubInitBean.ListItem>();
        manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        cxtypeList = new ArrayList<>();
    }

    /**
     * Sends every listed control to this activity's onClick, which dispatches on the view id.
     */
    @Override
    protected void initAct() {
        rlBack.setOnClickListener(this);
        tvContendt.setOnClickListener(this);
        takePhoto.setOnClickListener(this);
        houseAdress.setOnClickListener(this);
        houseCommunity.setOnClickListener(this);
        elevatorRoom.setOnClickListener(this);
        decorateSituation.setOnClickListener(this);
        publicConfig.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        topBtn.setOnClickListener(this);
        houseToward.setOnClickListener(this);
        doorModel.setOnClickListener(this);

    }

    //房型配置
    private void initFuXing() {
        // Builds the option lists and the shared picker. For type 18 the loop over 0..8 skips 0
        // for rooms only. Room labels run from 1室 to 8室, while hall and bathroom labels run from 0
        // to 8. So a room position p means p+1 rooms, and the other two positions equal their
        // counts. Other types never get these three lists.
        elevatorList = new ArrayList<>();
        elevatorList.add("是");
        elevatorList.add("否");

        if (type == 18) {
            shi_list = new ArrayList<>();
            ting_list = new ArrayList<>();
            wei_list = new ArrayList<>();
            for (int i = 0; i < 9; i++) {
                if (i != 0) {
                    shi_list.add(i + "室");
                }
                ting_list.add(i + "厅");
                wei_list.add(i + "卫");
            }
        }
        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {//返回的分别是三个级别的选中位置
                // Positions (2,1,0) give shiStr 3, tingStr 1 and weiStr 0, and the text "3室1厅0卫".
                if (selectType == 0) {
                    shiStr = options1 + 1;
                    tingStr = options2;
                    weiStr = options3;
                    doorModel.setText(shiStr + "室" + tingStr + "厅" + weiStr + "卫");
                } else if (selectType == 1) {
                    String elevat = elevatorList.get(options1);
                    elevatorRoom.setText(elevat);
                } else if (selectType == 2) {
                    // Uses the same index in zhx_list that decorateList showed. A blank label
                    // keeps the previous text but still takes the new id.
                    String decor = zhx_list.get(options1).getContendt();
                    decorationId = zhx_list.get(options1).getId();
                    if (!TextUtils.isEmpty(decor))
                        decorateSituation.setText(decor);
                } else if (selectType == 3) {
                    String cxDeor = cx_list.get(options1).getContendt();
                    faceId = cx_list.get(options1).getId();
                    if (!TextUtils.isEmpty(cxDeor))
                        houseToward.setText(cxDeor);
                }
            }
        }).build();
    }

    /**
     * Loads the option lists. It calls pubModiftInit with housingId for an existing house and
     * pubInit otherwise. tag and housingId are put into the map held in DeviceBean.para rather
     * than into a fresh map.
     */
    @Override
    protected void initNet() {
        loadingDialog.show();
        Map<String, Object> map = DeviceBean.para;
        map.put("tag", PrefUtils.getString("TAG"));
        Call<ResultBean<PubInitBean>> temp = null;
        if (houseId > 0) {
            map.put("housingId", houseId);
            temp = RestClient.getClient().pubModiftInit(map);
        } else
            temp = RestClient.getClient().pubInit(map);
        temp.enqueue(new Callback<ResultBean<PubInitBean>>() {
            @Override
            public void onResponse(Response<ResultBean<PubInitBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // The HTTP result is checked first, then the ApiResult. When the API reports
                // failure the loading dialog is dismissed and nothing else happens. An HTTP error
                // or a transport failure shows the network error.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        pusultBean = response.body();
                        data = pusultBean.getData();
                        if (data != null) {
                            contractId = data.getContractId();
                            // With a contract, the photo button is hidden and the six text inputs
                            // stop taking focus, so their loaded values cannot be typed over.
                            if (contractId > 0) {//有合同不能编辑
                                takePhoto.setVisibility(View.GONE);
                                setEnableFalse(buildingNo);
                                setEnableFalse(unitNo);
                                setEnableFalse(whatFloor);
                                setEnableFalse(totalFloors);
                                setEnableFalse(houseNumber);
                                setEnableFalse(houseArea);
                            }
                            // Edit prefill. Saved image URLs become pictures, then the pager and
                            // uriImage. After that every region field, the coordinates and the
                            // form values replace whatever initView took from the intent.
                            if (houseId > 0) {
                                ArrayList<String> imgs = data.getPics();
                                if (imgs != null && imgs.size() > 0) {
                                    for (int i = 0; i < imgs.size(); i++) {
                                        ApartBinnerBean ibean = new ApartBinnerBean();
                                        ibean.setImg_url(imgs.get(i));
                                        pictures.add(ibean);
                                    }
                                    setIamge();
                                    uriImage = getImageUrl();
                                }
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
                                // Joins only the non-empty names, with no separator. Province "A",
                                // an empty city and district "C" give "AC".
                                String strall = "";

                                if (!TextUtils.isEmpty(new_province_name)) {
                                    strall += new_province_name;
                                }
                                if (!TextUtils.isEmpty(new_city_name)) {
                                    strall += new_city_name;
                                }
                                if (!TextUtils.isEmpty(new_street_name)) {
                                    strall += new_street_name;
                                }
                                if (!TextUtils.isEmpty(new_area_name)) {
                                    strall += new_area_name;
                                }
                                houseAdress.setText(strall);
                                mFb_zone = data.getFb_zone();
                                houseCommunity.setText(TextUtils.isEmpty(mFb_zone) ? "" : mFb_zone);

                                mFb_snippet = data.getFb_Snippet();
                                businessCircle.setText(TextUtils.isEmpty(mFb_snippet) ? "" : mFb_snippet);

                                String brn = data.getBan();//楼号
                                buildingNo.setText(TextUtils.isEmpty(brn) ? "" : brn);

                                String unitNo_ = data.getUnitNumber();   //单元号
                                unitNo.setText(TextUtils.isEmpty(unitNo_) ? "" : unitNo_);

                                String fb_floor = data.getFb_floor();
                                String fb_total_floor = data.getFb_total_floor();
                                whatFloor.setText(TextUtils.isEmpty(fb_floor) ? "" : fb_floor);
                                totalFloors.setText(TextUtils.isEmpty(fb_total_floor) ? "" : fb_total_floor);

                                String houseNumber_ = data.getHousingNumber();
                                houseNumber.setText(TextUtils.isEmpty(houseNumber_) ? "" : houseNumber_);
                                String fuxing = data.getFuxing();  //户型
                                // The counts are taken from the server so that a later submit
                                // keeps them unless the picker is used again.
                                shiStr = data.getFb_shi();
                                tingStr = data.getFb_ting();
                                weiStr = data.getFb_wei();
                                doorModel.setText(TextUtils.isEmpty(fuxing) ? "" : fuxing);

                                String area = data.getFb_area();  //面积
                                houseArea.setText(TextUtils.isEmpty(area) ? "" : area);

                                String fb_face = data.getFb_face();  //朝向
                                faceId = data.getFace();
                                houseToward.setText(TextUtils.isEmpty(fb_face) ? "" : fb_face);
                                int hasElevator = data.getHasElevator();  //电梯
                                // Only 1 shows "是"; any other value shows "否", which save turns
                                // back into "1" or "0".
                                elevatorRoom.setText(hasElevator == 1 ? "是" : "否");
                                String fb_decoration = data.getFb_decoration(); //装修
                                decorationId = data.getDecoration();
                                decorateSituation.setText(TextUtils.isEmpty(fb_decoration) ? "" : fb_decoration);
                            }
                            // Fills the label lists that the decoration and orientation pickers
                            // display. A list that is null or empty leaves its picker unusable,
                            // and onClick checks for that.
                            zhx_list = data.getZhx_list();
                            if (zhx_list != null && zhx_list.size() > 0) {
                                for (int i = 0; i < zhx_list.size(); i++) {
                                    decorateList.add(zhx_list.get(i).getContendt());
                                }
                            }
                            cx_list = data.getCx_list();
                            if (cx_list != null && cx_list.size() > 0) {
                                for (int i = 0; i < cx_list.size(); i++) {
                                    cxtypeList.add(cx_list.get(i).getContendt());
                                }
                            }
                            commonuList = data.getCommon_facilities_list(); //公共配置
                            if (commonuList != null && commonuList.size() > 0) {
                               comonBean.setList(commonuList);
                            }

                        }
                        // Moves focus to tvFouce once loading succeeds, so no EditText is left
                        // holding the initial focus.
                        tvFouce.setFocusable(true); // 获取焦点
                        tvFouce.setFocusableInTouchMode(true);
                        tvFouce.requestFocus(); // 请求焦点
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Without a contract, Back shows the discard prompt and the key is consumed, so only the
        // prompt's confirm closes the screen. With a contract the key is passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (contractId <= 0) {
                showPop();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * With a contract, only back and the two submit controls pass; every other control shows a
     * toast and returns. The keyboard is hidden before any action is dispatched.
     */
    @Override
    public void onClick(View view) {
        if (contractId > 0 && (view.getId() != R.id.rl_back && view.getId() != R.id.btn_submit && view.getId() != R.id.top_btn)) {
            Toast.makeText(this, "此房间存在租约，不能编辑", Toast.LENGTH_SHORT).show();
            return;
        }
        hideKeyboard();

        switch (view.getId()) {
            // Matches onKeyDown: without a contract the discard prompt decides whether to finish.
            case R.id.rl_back:    //返回
                if (contractId <= 0)
                    showPop();
                else
                    finish();


                break;
            // Passes the current pictures so that the picker opens with them. The result returns
            // under 1014.
            case R.id.take_photo:  //上传照片
                Intent intent = new Intent(FMIssHouseFirstActivity.this, FMImageSelectActivity.class);
                IntentBean ibean = new IntentBean<ApartBinnerBean>();
                ibean.setList(pictures);
                intent.putExtra("ibean", ibean);
                startActivityForResult(intent, 1014);
                break;
            // The appointment screen receives housingId only for an existing house.
            // onActivityResult has no branch for request 1015.
            case R.id.tv_contendt: //预约拍照
                Intent intent_take = new Intent(FMIssHouseFirstActivity.this, AskTakePhotoActivity.class);
                if (houseId > 0) {
                    intent_take.putExtra("housingId", houseId + "");
                }
                startActivityForResult(intent_take, 1015);


                break;
            // Provinces are fetched once. Later taps reuse dataList and open the dialog straight
            // away.
            case R.id.house_adress: //所在地址
                if (dataList == null || dataList.size() <= 0)
                    initData1();
                else
                    showAdress();

                break;
            case R.id.public_config:  //公共设施
                Intent intent1 = new Intent(FMIssHouseFirstActivity.this, FMComFictrueActivity.class);
                intent1.putExtra("commonBean", comonBean);
                startActivityForResult(intent1, 1013);
                break;
            // A region must be chosen first, because its city name limits the location search. The
            // search returns under 1012.
            case R.id.house_community: //所在小区
                if (TextUtils.isEmpty(houseAdress.getText().toString().trim())) {
                    Toast.makeText(this, "请选择所在地区", Toast.LENGTH_SHORT).show();
                } else {
                    Intent it = new Intent(FMIssHouseFirstActivity.this, LocationSearchActivity.class);
                    it.putExtra("c_names", new_city_name);
                    startActivityForResult(it, 1012);
                }
                break;
            // The three lists exist only for type 18, so for other types this tap changes
            // selectType and shows nothing.
            case R.id.door_model:  //户型
                selectType = 0;
                if (pvNoLinkOptions != null) {
                    if (shi_list != null && ting_list != null && wei_list != null) {
                        pvNoLinkOptions.setNPicker(shi_list, ting_list, wei_list);
                        pvNoLinkOptions.show();
                    }
                }

                break;
            // Any open picker is dismissed before its options are replaced, and then the picker is
            // shown again with the elevator choices.
            case R.id.elevator_room:  //电梯
                selectType = 1;
                if (pvNoLinkOptions != null && elevatorList != null && elevatorList.size() > 0) {
                    if (pvNoLinkOptions.isShowing())
                        pvNoLinkOptions.dismiss();
                    pvNoLinkOptions.setPicker(elevatorList);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.decorate_situation:  //装修情况
                selectType = 2;
                if (pvNoLinkOptions != null && zhx_list != null && zhx_list.size() > 0) {
                    if (pvNoLinkOptions.isShowing())
                        pvNoLinkOptions.dismiss();
                    pvNoLinkOptions.setPicker(decorateList);
                    pvNoLinkOptions.show();
                }


                break;
            // Unlike the decoration row, a missing orientation list shows a retry toast instead of
            // doing nothing.
            case R.id.house_toward: //朝向
                selectType = 3;
                if (pvNoLinkOptions == null || cx_list == null || cx_list.size() <= 0)
                    Toast.makeText(this, "数据请求失败，请重试", Toast.LENGTH_SHORT).show();
                else {
                    pvNoLinkOptions.setPicker(cxtypeList);
                    pvNoLinkOptions.show();
                }

                break;
            // With a contract, the submit screen receives only the loaded data and no parameter
            // map, and the form is not validated.
            case R.id.btn_submit:  //提交
            case R.id.top_btn:   //提交

                if (contractId > 0) {
                    Intent it = new Intent(this, FMzhengzuSubmitActivity.class);
                    it.putExtra("bean", data);
                    startActivity(it);
                } else
                    save();
                break;

        }
    }

    /**
     * Checks the form in a fixed order and stops at the first failure with a toast. Only when
     * every check passes does it branch on type: 19 posts from here, any other type moves on to
     * the submit screen.
     */
    public void save() {
        if (pictures.size() == 0) {
            Toast.makeText(this, "至少上传一张图片", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(mFb_zone)) {
            Toast.makeText(this, "请选择所在小区", Toast.LENGTH_SHORT).show();
            return;
        }
        String adress = houseAdress.getText().toString();
        if (TextUtils.isEmpty(adress)) {
            Toast.makeText(this, "请选择所在地址", Toast.LENGTH_SHORT).show();
            return;
        }
        String buildins = buildingNo.getText().toString();
        if (TextUtils.isEmpty(buildins)) {
            Toast.makeText(this, "请输入所在楼号", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the exact text "0" is turned away here, so an input like "00" passes this check.
        // The unit number and area checks work the same way.
        if (TextUtils.equals("0", buildins)) {
            Toasty.normal(this, "请输入正确的楼号", Toast.LENGTH_SHORT).show();
            return;
        }
        String units = unitNo.getText().toString();
        if (TextUtils.isEmpty(units)) {
            Toast.makeText(this, "请输入所在单元", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.equals("0", units)) {
            Toasty.normal(this, "请输入正确的单元号", Toast.LENGTH_SHORT).show();
            return;
        }

        String floor = whatFloor.getText().toString();
        String floorSums = totalFloors.getText().toString();
        if (TextUtils.isEmpty(floor)) {
            Toast.makeText(this, "所在楼层数不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(floorSums)) {
            Toast.makeText(this, "总楼层数不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // Both floor strings are parsed as integers. Floor 5 with total 3 gives 5 - 3 = 2 > 0 and
        // is rejected. Floor 3 with total 3 gives 0 and passes.
        if (Integer.parseInt(floor) <= 0) {
            Toast.makeText(this, "所在楼层数必须大于0", Toast.LENGTH_SHORT).show();
            return;
        }
        if (Integer.parseInt(floor) - Integer.parseInt(floorSums) > 0) {
            Toast.makeText(this, "总楼层应大于等于所在楼层", Toast.LENGTH_SHORT).show();
            return;
        }
        String housenumbers = houseNumber.getText().toString();
        if (TextUtils.isEmpty(housenumbers)) {
            Toast.makeText(this, "请填写门牌号", Toast.LENGTH_SHORT).show();
            return;
        }
        String huxing = doorModel.getText().toString();
        String chaoxiang = houseToward.getText().toString();
        // Door model and orientation are required only for type 18, matching the rows that
        // initView shows.
        if (type == 18) {
            if (TextUtils.isEmpty(huxing)) {
                Toast.makeText(this, "请选择户型", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(chaoxiang)) {
                Toast.makeText(this, "请选择朝向", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        String houseareas = houseArea.getText().toString();
        if (TextUtils.isEmpty(houseareas)) {
            Toast.makeText(this, "请填写总面积", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.equals("0", houseareas)) {
            Toast.makeText(this, "请输入正确的总面积", Toast.LENGTH_SHORT).show();
            return;
        }
        String elevatorroom = elevatorRoom.getText().toString();
        String decoratesituation = decorateSituation.getText().toString();
        if (TextUtils.isEmpty(elevatorroom)) {
            Toast.makeText(this, "请选择电梯情况", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(decoratesituation)) {
            Toast.makeText(this, "请选择装修情况", Toast.LENGTH_SHORT).show();
            return;
        }

        // The shared-rent path also requires at least one flagged facility, which is what a
        // non-empty configId means.
        if (type == 19) {  //合租直接提交房源
            if (TextUtils.isEmpty(configId)) {

                Toast.makeText(this, "公共配置至少选择一个", Toast.LENGTH_SHORT).show();
                return;
            }
            loadingDialog.show();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("tag", PrefUtils.getString("TAG"));
            map.put("fb_provinceName", new_province_name);
            map.put("fb_cityName", new_city_name);
            map.put("fb_AdName", new_street_name);
            map.put("fb_Snippet", new_area_name);
            map.put("newProvinceName", new_province_name);
            map.put("newCityName", new_city_name);
            map.put("newDistrictName", new_street_name);
            map.put("newAreaName", new_area_name);
            map.put("newProvinceCode", new_province_code);
            map.put("newCityCode", new_city_code);
            map.put("newDistrictCode", new_street_code);
            map.put("newAreaCode", new_area_code);
            map.put("community", mFb_zone);
            // Without a detailed address, the names are joined as province, city, area, district;
            // this is not the order used for houseAdress.
            if (TextUtils.isEmpty(mFb_snippet))
                map.put("snippetAddr", new_province_name + new_city_name + new_area_name + new_street_name);
            else
                map.put("snippetAddr", mFb_snippet);
            map.put("ban", buildingNo.getText().toString());
            map.put("unitNumber", unitNo.getText().toString());
            map.put("floor", whatFloor.getText().toString());
            map.put("totalFloor", totalFloors.getText().toString());
            map.put("houseNumber", houseNumber.getText().toString());
            map.put("area", houseArea.getText().toString());
            String equeg = elevatorRoom.getText().toString();
            map.put("hasElevator", TextUtils.equals("是", equeg) ? "1" : "0");
            map.put("decoration", decorationId);
            // Drops the trailing comma that getCommonFact leaves, so "3,5," is sent as "3,5".
            if (!TextUtils.isEmpty(configId) && configId.endsWith(","))
                map.put("facilities", configId.substring(0, configId.length() - 1));
            else if (!TextUtils.isEmpty(configId))
                map.put("facilities", configId);
            map.put("rentalWay", "19");   //合租
            map.put("lat", lat);
            map.put("lon", lon);
            map.put("token", mToken);
            // The same houseId goes out as both houseId and groupId. It is 0 for a new listing.
            map.put("houseId", houseId);
            map.put("groupId", houseId);
            if (!TextUtils.isEmpty(resVideo)) {
                map.put("resVideo", resVideo);
            }
            if (!TextUtils.isEmpty(resCover)) {
                map.put("resCover", resCover);
            }
            // Sends uriImage as it stands. The other path rebuilds the list from pictures with
            // getImageUrl.
            map.put("resUrl", uriImage);

            Call<PubHzBean> call = RestClient.getClient().pub_hz(map);
            // Wraps the very map just sent, so FMRoomHallWhoActivity receives the same parameters.
            final SerializableMap hzMap = new SerializableMap();
            hzMap.setMap(map);
            call.enqueue(new Callback<PubHzBean>() {
                @Override
                public void onResponse(Response<PubHzBean> response, Retrofit retrofit) {
                    loadingDialog.dismiss();
                    if (response.isSuccess()) {
                        // Code 0 with data stores the returned token, puts groupId into houseId,
                        // opens FMRoomHallWhoActivity and finishes this screen. Code 0 without
                        // data leaves the screen as it is, and any other code shows the server's
                        // message.
                        if (response.body().getApiResult().getCode() == 0) {
                            PubHzBean.DataBean bean = response.body().getData();
                            if (bean != null) {
                                mToken = bean.getToken();
                                houseId = bean.getGroupId();
                                Intent it = new Intent(FMIssHouseFirstActivity.this, FMRoomHallWhoActivity.class);
                                it.putExtra("pubinit", pusultBean);
                                it.putExtra("housingId", houseId);
                                it.putExtra("groupId", houseId);
                                Bundle bundle_serial = new Bundle();
                                bundle_serial.putSerializable("hzMap", hzMap);
                                it.putExtras(bundle_serial);
                                startActivityForResult(it, 1040);
                                finish();
                            }
                            return;
                        } else{
                            Toast.makeText(FMIssHouseFirstActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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

        } else {
            // Nothing is sent from this screen for non-19 types. The map goes to
            // FMzhengzuSubmitActivity, and id is included only when editing. fb_Snippet is put
            // twice, and the later put replaces the earlier one, so the map carries mFb_snippet.
            Map<String, Object> parm = new HashMap<String, Object>();
            if (houseId > 0)
                parm.put("id", houseId);
            parm.put("fb_provinceName", new_province_name);
            parm.put("fb_cityName", new_city_name);
            parm.put("fb_AdName", new_street_name);
            parm.put("fb_Snippet", new_area_name);
            parm.put("tag", PrefUtils.getString("TAG"));
            parm.put("fb_zz_type", type);
            parm.put("fb_pic_list", getImageUrl());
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
            parm.put("fb_floor", floor);
            parm.put("fb_total_floor", floorSums);
            parm.put("housingNumber", housenumbers);
            parm.put("fb_shi", shiStr);
            parm.put("fb_ting", tingStr);
            parm.put("fb_wei", weiStr);
            parm.put("fb_area", houseareas);
            parm.put("fb_face", faceId);
            parm.put("hasElevator", TextUtils.equals("是", elevatorroom) ? "1" : "0");
            parm.put("fb_decoration", decorationId);
            SerializableMap map = new SerializableMap();
            map.setMap(parm);

            // The submit screen opens under request 1000. Any bean it returns replaces data.
            Intent it = new Intent(this, FMzhengzuSubmitActivity.class);
            it.putExtra("map", map);
            it.putExtra("bean", data);
            startActivityForResult(it, 1000);
        }
    }

    /**
     * An absent result intent ends handling at once, so a child that closes without one changes
     * nothing. resultCode is never examined, so the request code alone selects the branch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent datas) {
        super.onActivityResult(requestCode, resultCode, datas);
        if (datas == null)
            return;
        if (requestCode == 1000) {

            PubInitBean bean = (PubInitBean) datas.getSerializableExtra("bean");
            if (bean != null) {
                data = bean;
            }
        } else if (requestCode == 1012) {        //返回街道小区
            String zoneName = datas.getStringExtra("ZONE_NAME");
            String cityname = datas.getStringExtra("CityName");
            String adName = datas.getStringExtra("ADNAME");//街道
            String snippet = datas.getStringExtra("Snippet");//具体地址
            // Each coordinate string is parsed and turned back into text, so "31.20" is stored as
            // "31.2".
            lat = "" + Double.valueOf(datas.getStringExtra("LatLonPoint_LA"));
            lon = "" + Double.valueOf(datas.getStringExtra("LatLonPoint_LO"));
            if (!TextUtils.isEmpty(zoneName)) {
                mFb_zone = zoneName;
                houseCommunity.setText(zoneName);
            }
            // The street and the detailed address are concatenated without a separator, both for
            // display and for submit.
            mFb_snippet = adName + snippet;
            businessCircle.setText(mFb_snippet);

        } else if (requestCode == 1013 && datas != null) {    //公共配置
            // Replaces comonBean with the returned selection and shows the flagged labels.
            // getCommonFact also rebuilds configId as a side effect.
            IntentBean commonBeans = (IntentBean) datas.getSerializableExtra("commonBean");
            if (commonBeans != null) {
                comonBean = commonBeans;
                List<PubInitBean.ListItem> list = comonBean.getList();
                String commonFact = getCommonFact(list);
                publicConfig.setText(commonFact);
            }
        } else if (requestCode == 1014) {   //返回上传图片
            IntentBean iBean = (IntentBean) datas.getSerializableExtra("iBean");
            if (iBean != null) {
                List<ApartBinnerBean> list = iBean.getList();
                if (list != null && list.size() > 0) {

                    // URLs "a" and "b" give uriImage "a,b" and resCover "a". An empty or absent
                    // list leaves pictures and the pager untouched.
                    String str = "";
                    for (int i = 0; i < list.size(); i++) {
                        String url = list.get(i).getImg_url();
                        str += url + ",";
                        if (i == 0)
                            resCover = list.get(0).getImg_url();
                    }

                    if (!android.text.TextUtils.isEmpty(str)) {
                        uriImage = str.substring(0, str.length() - 1);
                    }

                    pictures.clear();
                    pictures.addAll(list);
                    setIamge();
                }

            }
        }
    }

    /**
     * Resets configId and then walks the list, appending each flagged item's label plus a space to
     * the returned text and its id plus a comma to configId. Items A (id 3) and B (id 5) give "A B
     * " and "3,5,".
     */
    public String getCommonFact(List<PubInitBean.ListItem> list) {
        String str = "";
        configId = "";
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isFlag() == true) {
                    String conte = list.get(i).getContendt();
                    String configi = list.get(i).getId();
                    str = str + conte + " ";
                    configId = configId + configi + ",";
                }
            }
        }
        return str;
    }

    /**
     * Fetches the province tree for the address dialog and caches it in dataList.
     */
    private void initData1() {
        loadingDialog.show();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<ProvincesBean>>> call = RestClient.getClient().getprovinces(map);
        call.enqueue(new Callback<ResultBean<List<ProvincesBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ProvincesBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {

                        dataList = response.body().getData();
                        if (dataList == null || dataList.size() == 0) {
                            Toast.makeText(FMIssHouseFirstActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else {
                            // The first entry of the returned list is removed before the dialog is
                            // shown.
                            dataList.remove(0);
                            showAdress();
                        }
                    } else {
                        Toast.makeText(FMIssHouseFirstActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
     * Replaces any open address dialog with a new one at the bottom, full width and wrapping its
     * content. It is seeded with dataList and the last positions, and its callback stores the
     * chosen names, codes and positions.
     */
    public void showAdress() {
        if (dialog != null)
            dialog.dismiss();
        dialog = new AdressBottomDialog(this, R.style.updatedialogstyle);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.setProviceList(dataList, 0);
        dialog.setLevel(p1, p2, p3, p4);
        dialog.setSwitchClickLiener(new AdressBottomDialog.SwitchClickLiener() {
            @Override
            public void switchClick(String new_province_code_, String provicename, String new_city_code_, String cityname,
                                    String new_district_code, String districname, String areaCode, String adrsNname,int ps1,int ps2,int ps3,int ps4) {
                dialog.dismiss();
                p1 = ps1;
                p2 = ps2;
                p3 = ps3;
                p4 = ps4;
                new_province_code = new_province_code_;
                new_province_name = provicename;
                new_city_code = new_city_code_;
                new_city_name = cityname;
                new_street_code = new_district_code;
                new_street_name = districname;
                new_area_code = areaCode;
                new_area_name = adrsNname;
                // Displays the four names with no separator, in province, city, district, area
                // order.
                houseAdress.setText(provicename + cityname + districname + adrsNname);
            }
        });
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Hides the keyboard only when the window's soft input mode is not STATE_HIDDEN and a focused
     * view and the input manager both exist.
     */
    private void hideKeyboard() {
        if ((getWindow().getAttributes().softInputMode) != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null && manager != null) {    //隐藏软键盘
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Rebuilds the pager from pictures. Entries ending in .mp4 become video pages and all others
     * become image pages, both loaded from a fixed media host prefix. The adapter receives
     * viewList before it is filled, and it is attached only after every page has been added.
     */
    public void setIamge() {
        final List<View> viewList = new ArrayList<>();
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(viewList);
        if (pictures != null && pictures.size() > 0) {
            for (int i = 0; i < pictures.size(); i++) {
                String magurl = pictures.get(i).getImg_url();

                if (!TextUtils.isEmpty(magurl) && (magurl.endsWith(".mp4"))) {
                    View videoViewlay = LayoutInflater.from(this).inflate(R.layout.banner_video, null);
                    final VideoView videoview = (VideoView) videoViewlay.findViewById(R.id.videoView);
                    final ImageView img_start = (ImageView) videoViewlay.findViewById(R.id.img_start);
                    final ProgressBar loading = (ProgressBar) videoViewlay.findViewById(R.id.loading);
                    final SimpleDraweeView videobmg = (SimpleDraweeView) videoViewlay.findViewById(R.id.videobmg);
                    RelativeLayout relative = (RelativeLayout) videoViewlay.findViewById(R.id.video_layout);
                    String fb_video = pictures.get(i).getImg_url();
                    String videopath = "https://media.rental.example" + fb_video;
                    // Shows a 200 by 200 first frame as the video's placeholder until playback
                    // starts.
                    videobmg.setImageBitmap(VideoFirstImagUtils.createVideoThumbnail(videopath, 200, 200));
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


                    // The video is set up but left paused until its page is tapped.
                    videoview.pause();
                    videoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            img_start.setVisibility(View.VISIBLE);
                        }
                    });
                    MediaPlayer.OnInfoListener info = new MediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(MediaPlayer mp, int what, int extra) {
                            // Buffering start shows the spinner. Buffering end hides it only when
                            // playback is running.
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
                    // A tap pauses a playing video and shows the start icon. Otherwise it reloads
                    // the URI, starts playback and hides both the icon and the thumbnail.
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
                    viewList.add(videoViewlay);
                } else {
                    SimpleDraweeView view = new SimpleDraweeView(this);
                    view.setImageURI(Uri.parse("https://media.rental.example" + magurl));
                    viewList.add(view);
                }
            }
            // The counter starts at page 1, for example "1/4". With no pictures it keeps its
            // previous text.
            vpFlag.setText("1/" + pictures.size());
        }
        mVp.setAdapter(adapter);
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so position 2 of 4 pictures shows "3/4".
                vpFlag.setText((position + 1) + "/" + pictures.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Joins the picture URLs with commas and cuts the final comma: "a" and "b" give "a,b". An
     * empty list gives "".
     */
    public String getImageUrl() {
        String str = "";
        if (pictures != null && pictures.size() > 0) {
            for (int i = 0; i < pictures.size(); i++) {

                String magurl = pictures.get(i).getImg_url();
                str += magurl + ",";
            }

        }
        if (!android.text.TextUtils.isEmpty(str)) {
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
     * Stops the field from taking focus, which blocks typing into it. Its text stays as loaded.
     */
    public void setEnableFalse(EditText et) {
        et.setFocusable(false);
        et.setFocusableInTouchMode(false);
    }

    //放弃编辑确认框
    private void showPop() {
        // A new confirm dialog is built on each call. Cancel only closes it; confirm closes it and
        // finishes the activity.
        sweetAlertDialog1 = new SweetAlertDialog(this);
        if (sweetAlertDialog1.isShowing())
            sweetAlertDialog1.dismiss();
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
                        finish();
                    }
                })
                .setConfirmText(getString(R.string.confirm))

                .showCancelButton(true).setCancelText(getString(R.string.cancel));
        sweetAlertDialog1.show();
    }
}
