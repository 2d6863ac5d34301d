/*
 * Shows and edits one rental room: its name, rent type, area, facing, facilities, features,
 * description, deposit and pay mode, rent start date, and a pager of photos and videos. A positive
 * houseId extra loads the room from the server, while zero starts a new room from the init data in
 * the intent. Pickers and child screens write their choices into fields such as houseTypeId,
 * faceid, configId, tsId and the deposit and pay ids. save reads those fields together with the
 * loaded data bean to post the full record. A positive contractId blocks most edits.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.utils.VideoFirstImagUtils;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FmEsignRenZhengActivity;
import com.pelmetro.fangmasterlandlord.views.activity.LeaseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.RegisterCusTomerActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.adapter.MyViewPagerAdapter;
import com.pelmetro.fangmasterlandlord.views.view.RenZhengDialog;
import com.pelmetro.fangmasterlandlord.views.view.popmenu.CustomPopWindow;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.bean.PubHzBean;
import com.pelmetro.library.bean.PubHzListInfoBean;
import com.pelmetro.library.bean.PubInitBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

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

public class FMRoomManageActivity extends BaseActivity {
    /**
     * Filled by the generated view binder from these ids and set to null again on unbind, so they
     * are usable only after binding and until onDestroy.
     */
    @Bind(R.id.rl_back)
    RelativeLayout rlBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_menu)
    ImageView ivMenu;
    @Bind(R.id.take_photo)
    TextView takePhoto;
    @Bind(R.id.house_number)
    EditText houseNumber;
    @Bind(R.id.house_type)
    TextView houseType;
    @Bind(R.id.house_area)
    EditText houseArea;
    @Bind(R.id.house_toward)
    TextView houseToward;
    @Bind(R.id.house_config)
    TextView houseConfig;
    @Bind(R.id.house_feature)
    TextView houseFeature;
    @Bind(R.id.house_introduce)
    TextView houseIntroduce;
    @Bind(R.id.pay_type)
    TextView payType;
    @Bind(R.id.house_rents)
    EditText houseRents;
    @Bind(R.id.house_deposit)
    EditText houseDeposit;
    @Bind(R.id.house_stay_date)
    TextView houseStayDate;
    @Bind(R.id.modify_rent_status)
    TextView modifyRentStatus;
    @Bind(R.id.save_data)
    TextView saveData;
    /**
     * Focus target that initNet moves focus onto once the loaded values are in place.
     */
    @Bind(R.id.tv_fouce)
    TextView tvFouce;
    @Bind(R.id.mVp)
    ViewPager mVp;
    @Bind(R.id.vp_flag)
    TextView vpFlag;
    /**
     * Token returned by a successful save and sent with the next save; it is null until the first
     * successful save.
     */
    private String mToken;
    private int groupId;
    private CustomPopWindow mCustomPopWindow;
    /**
     * The houseType intent extra; when it is 1, a successful save hands the saved room back to the
     * caller as the activity result.
     */
    private int Type;
    /**
     * Rent state read from the server. showHouseStatus and its confirm step treat 1 and 2 as
     * opposite states, and upHouseStatus stores the new value only after the server accepts it.
     */
    private int rentalStatus;
    /**
     * Comma-terminated ids of the chosen facilities, for example "3,7,"; save drops the final
     * comma before sending.
     */
    private String configId;
    /**
     * These carry the facility and feature item lists, with their flag selections, to
     * FMComFictrueActivity and are replaced by what it returns.
     */
    private IntentBean conmonBean, tsBean;
    /**
     * Option lists from the init data. cx_list and chz_list are indexed by picker position, so
     * cxtypeList and fwtypeList must hold their labels in the same order.
     */
    private List<PubInitBean.ListItem> cx_list, chz_list, ts_list;
    /**
     * Comma-terminated ids of the chosen features, built and sent in the same form as configId.
     */
    private String tsId;
    private String housingAliases;
    private PubInitBean data;
    private String houseTypeId;
    private ResultBean<PubInitBean> pubinit;
    private String faceid, mYingda;
    private boolean isHouseManage;
    private InputMethodManager manager;
    /**
     * depositTypeId is the deposit wheel position, 0 to 3. payTypeId is the pay wheel position
     * plus one. depositTypeId 0 means no deposit and keeps the deposit field at "0".
     */
    private int payTypeId;
    private int depositTypeId;
    private List<String> desopitList, payList;
    /**
     * Created by initFuXing; anything that appends picker labels must run after that call, or it
     * hits null.
     */
    private List<String> fwtypeList = null, cxtypeList = null;
    /**
     * Tells the shared options picker's callback which field to fill: 0 rent type, 1 facing, 2
     * deposit and pay mode.
     */
    private int sType = 0;
    private OptionsPickerView pvNoLinkOptions;
    /**
     * Zero for a new room. This value changes how initNet loads, how back is handled and which
     * parameters save sends.
     */
    private int roomId;
    /**
     * Positive once the room has a lease, either from the loaded data or from tenant registration;
     * onClick and the pop menu then refuse edits.
     */
    private int contractId;
    private TimePickerView pvCustomTime;
    private String housename;
    private TextView flag;
    /**
     * Room media in display order. The first entry is sent as the cover, and each URL ending in
     * .mp4 becomes a video page in the pager.
     */
    private List<ApartBinnerBean> imageList=new ArrayList<>();
    /**
     * Latest confirm dialog, kept so the status request callbacks can close it after the server
     * accepts the change.
     */
    private SweetAlertDialog sweetAlertDialog1;
    private View contentPopView;
    private TextView shelve_house, regist_tenant;

    /**
     * Address parts and community name from the loaded data, passed on to tenant registration.
     */
    private String new_province_name, new_city_name, new_district_name, new_area_name, fb_zone_xiaoqu;
    /**
     * status_cd is the shelving state, where the menu treats "4" as off the shelf; fb_desc is the
     * description that save sends.
     */
    private String status_cd, fb_desc;
    /**
     * Points at the video view of the last video page built by setIamge; onDestroy pauses only
     * this one.
     */
    private VideoView videoview;
    private ImageView img_start;

    @Override
    protected void setContent() {
        setContentView(R.layout.fm_room_manage_ac);
        ButterKnife.bind(this);
    }

    /**
     * Reads the intent extras, routes clicks to this activity's onClick, builds both pickers and
     * sets the start date to today. initFuXing must run before anything appends to fwtypeList or
     * cxtypeList, because it is where those lists are created.
     */
    @Override
    protected void initView() {
        conmonBean = new IntentBean();
        tsBean = new IntentBean();
        // A missing houseId extra gives 0, which marks a new room.
        roomId = getIntent().getIntExtra("houseId", 0);
        groupId = getIntent().getIntExtra("groupId", 0);
        // Only the presence of the housemanage extra is recorded, not its value.
        isHouseManage = getIntent().hasExtra("housemanage");
        housename = getIntent().getStringExtra("titleName");
        mYingda = getIntent().getStringExtra("yingda");
        String tele = getIntent().getStringExtra("manage");
        // When the manage extra equals "manage", the menu icon is hidden, so shelving, deleting
        // and tenant registration cannot be reached from here.
        if (TextUtils.equals(tele, "manage")) {
            ivMenu.setVisibility(View.GONE);
        }

        // Init data handed over by the caller; initNet reads it only when creating a new room.
        pubinit = (ResultBean<PubInitBean>) getIntent().getSerializableExtra("pubinit");
        Type = getIntent().getIntExtra("houseType", 0);
        tvTitle.setText("房间详情");
        rlBack.setOnClickListener(this);
        ivMenu.setOnClickListener(this);
        houseType.setOnClickListener(this);
        houseToward.setOnClickListener(this);
        houseConfig.setOnClickListener(this);
        houseFeature.setOnClickListener(this);
        houseIntroduce.setOnClickListener(this);
        takePhoto.setOnClickListener(this);
        payType.setOnClickListener(this);
        houseStayDate.setOnClickListener(this);
        modifyRentStatus.setOnClickListener(this);
        saveData.setOnClickListener(this);
        manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        initFuXing();
        initTimePicker();
        // The rent start date shows today until loaded data or the date picker replaces it.
        houseStayDate.setText(MyTimeUtils.fromatTime(System.currentTimeMillis()));
        houseRents.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Keeps the deposit equal to the rent whenever a deposit mode is set. With
            // depositTypeId 1, typing 1500 sets the deposit to 1500 and clearing the rent sets it
            // to 0. With depositTypeId 0 the deposit stays 0 whatever is typed.
            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                if (depositTypeId == 0) {
                    houseDeposit.setText("0");
                } else {
                    houseDeposit.setText(TextUtils.isEmpty(s) ? "0" : s);
                }
            }
        });


    }

    @Override
    protected void initAct() {

    }

    /**
     * Views are unbound first. Then the tracked video is paused if it is still playing, and the
     * field is dropped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        if (videoview != null) {
            boolean playing = videoview.isPlaying();
            if (playing) {
                videoview.pause();
            }
            videoview = null;
        }
    }


    /**
     * For an existing room, loads the room from the server, fills every field and the pickers'
     * lists, and locks fields when there is a lease. For a new room, it only sets defaults and
     * takes the option lists from the pubinit extra.
     */
    @Override
    protected void initNet() {
        if (roomId > 0) {
            loadingDialog.show();
            // params is the DeviceBean.para map object itself, so tag and housingId are added to
            // that shared map rather than to a new one.
            Map<String, Object> params = DeviceBean.para;
            params.put("tag", PrefUtils.getString("TAG"));
            params.put("housingId", roomId);
            Call<ResultBean<PubInitBean>> call = RestClient.getClient().pubModiftInit(params);
            call.enqueue(new Callback<ResultBean<PubInitBean>>() {
                @Override
                public void onResponse(Response<ResultBean<PubInitBean>> response, Retrofit retrofit) {
                    loadingDialog.dismiss();
                    // An unsuccessful HTTP response only closes the loading dialog, while an
                    // API-level error shows the server's message.
                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            data = response.body().getData();
                            // Cleared before refilling so the pager shows only the media that was
                            // just loaded.
                            imageList.clear();
                            if (null != data) {
                                contractId = data.getContractId();
                                // A lease fixes name, area, rent and deposit by making those
                                // inputs non-focusable.
                                if (contractId > 0) {
                                    setEnableFalse(houseNumber);
                                    setEnableFalse(houseArea);
                                    setEnableFalse(houseRents);
                                    setEnableFalse(houseDeposit);
                                }
                                rentalStatus = data.getRentalStatus();
                                new_province_name = data.getNew_province_name();
                                new_city_name = data.getNew_city_name();
                                new_district_name = data.getNew_district_name();
                                new_area_name = data.getNew_area_name();
                                fb_zone_xiaoqu = data.getFb_zone();
                                status_cd = data.getStatus_cd();
                                ArrayList<String> pics = data.getPics();
                                // The pager is rebuilt only when the room has at least one
                                // picture.
                                if (null != pics && pics.size() > 0) {
                                    for (int i = 0; i < pics.size(); i++) {
                                        imageList.add(new ApartBinnerBean(pics.get(i)));
                                    }
                                    setIamge();
                                }

                                // Labels are appended in list order so that a picker position
                                // selects the same entry of cx_list in the selection callback.
                                cx_list = data.getCx_list();
                                if (null != cx_list && cx_list.size() > 0) {
                                    for (int i = 0; i < cx_list.size(); i++) {
                                        cxtypeList.add(cx_list.get(i).getContendt());
                                    }
                                }

                                chz_list = data.getChz_list();
                                if (null != chz_list && chz_list.size() > 0) {
                                    for (int i = 0; i < chz_list.size(); i++) {
                                        fwtypeList.add(chz_list.get(i).getContendt());
                                    }
                                }
                                housingAliases = data.getHousingAliases();
                                houseNumber.setText(TextUtils.isEmpty(housingAliases) ? "" : housingAliases);
                                String fb_rent_type = data.getFb_rent_type();
                                houseTypeId = data.getRent_type();
                                houseType.setText(TextUtils.isEmpty(fb_rent_type) ? "" : fb_rent_type);
                                String roomArea = data.getRoomArea();
                                houseArea.setText(TextUtils.isEmpty(roomArea) ? "" : roomArea);
                                String fb_face = data.getFb_face();
                                faceid = data.getFace();
                                houseToward.setText(TextUtils.isEmpty(fb_face) ? "" : fb_face);
                                // Facility ids with savestatus 1 become configId with a trailing
                                // comma, for example "2,5,". getCommonString then flags those same
                                // items and writes their labels into the field.
                                commonuList = data.getRoom_facilities_list();
                                conmonBean.setList(commonuList);
                                if (null != commonuList && commonuList.size() > 0) {
                                    String room_factiesId = getRoom_factiesId(commonuList);
                                    if (!TextUtils.isEmpty(room_factiesId)) {
                                        configId = room_factiesId;
                                        String commonString = getCommonString(commonuList, room_factiesId);
                                        houseConfig.setText(commonString);
                                    }
                                }

                                String fb_facilities = data.getFb_facilities();
                                ts_list = data.getTs_list();
                                tsBean.setList(ts_list);
                                String fb_features = data.getFb_features();
                                // Stored features arrive as an id string; a comma is appended so
                                // tsId has the same trailing-comma form that getCommonFact
                                // produces.
                                if (!TextUtils.isEmpty(fb_features)) {
                                    tsId = fb_features + ",";
                                    if (null != ts_list && ts_list.size() > 0) {
                                        String commonString = getCommonString(ts_list, fb_features);
                                        houseFeature.setText(commonString);
                                    }
                                }
                                fb_desc = data.getFb_desc();
                                houseIntroduce.setText(TextUtils.isEmpty(fb_desc) ? "" : fb_desc);
                                payTypeId = data.getPayType();
                                depositTypeId = data.getDepositType();
                                String payMethodDesc = data.getPayMethodDesc();
                                // The deposit field is set up only when a pay mode label exists.
                                // depositTypeId 0 makes it non-focusable; otherwise it is made
                                // editable and shows the stored amount through
                                // StringUtil.fomatInteger when that amount is positive.
                                if (!TextUtils.isEmpty(payMethodDesc)) {
                                    payType.setText(payMethodDesc);

                                    if (depositTypeId == 0) {
                                        setEnables(false);
                                    } else {
                                        setEnables(true);
                                        Double depositAmount = data.getDepositAmount();
                                        if (depositAmount > 0)
                                            houseDeposit.setText(StringUtil.fomatInteger(depositAmount));
                                    }

                                }
                                String fb_price = data.getFb_price();
                                houseRents.setText(TextUtils.isEmpty(fb_price) ? "" : fb_price);
                                // Setting the rent runs the rent watcher, so the stored deposit is
                                // shown again afterwards.
                                if (!TextUtils.isEmpty(payMethodDesc) && depositTypeId != 0 && data.getDepositAmount() > 0)
                                    houseDeposit.setText(StringUtil.fomatInteger(data.getDepositAmount()));
                                String fb_time = data.getFb_time();
                                if (!TextUtils.isEmpty(fb_time)) {
                                    houseStayDate.setText(fb_time);
                                }
                            }
                            // Moves focus onto tvFouce so no input field holds it once the form is
                            // filled.
                            tvFouce.setFocusable(true);
                            tvFouce.setFocusableInTouchMode(true);
                            tvFouce.requestFocus();
                        } else {
                            Toast.makeText(FMRoomManageActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                }

                @Override
                public void onFailure(Throwable t) {
                    showNetErr();

                }
            });


        } else {
            // A new room starts at deposit position 1 and pay position 3, which matches the label
            // set here: desopitList[1] followed by payList[2].
            depositTypeId = 1;
            payTypeId = 3;
            payType.setText("押一付三");
            // The menu and the rent status toggle act on an existing room id, so both are hidden
            // for a new room.
            ivMenu.setVisibility(View.GONE);
            modifyRentStatus.setVisibility(View.GONE);
            if (null != pubinit) {
                data = pubinit.getData();
                if (null != data) {
                    cx_list = data.getCx_list();

                    if (null != cx_list && cx_list.size() > 0) {
                        for (int i = 0; i < cx_list.size(); i++) {
                            cxtypeList.add(cx_list.get(i).getContendt());
                        }
                    }

                    chz_list = data.getChz_list();
                    if (null != chz_list && chz_list.size() > 0) {
                        for (int i = 0; i < chz_list.size(); i++) {
                            fwtypeList.add(chz_list.get(i).getContendt());
                        }
                    }

                    ts_list = data.getTs_list();
                    tsBean.setList(ts_list);

                    commonuList = data.getRoom_facilities_list();
                    conmonBean.setList(commonuList);
                }
            }
        }
    }

    /**
     * For a new room, back is consumed and a discard confirmation is shown; the activity then
     * finishes only from its confirm button. Other keys, and back on an existing room, use the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b = true;
        if (keyCode == KeyEvent.KEYCODE_BACK && roomId <= 0) {
            showPop(0, 0);
        } else {
            b = super.onKeyDown(keyCode, event);
        }
        return b;
    }


    /**
     * With a lease, only back and the menu icon get through, and every other tap just shows a
     * toast. The keyboard is hidden before any action runs.
     */
    @Override
    public void onClick(View v) {
        if (contractId > 0 && v.getId() != R.id.rl_back && v.getId() != R.id.iv_menu) {
            Toast.makeText(this, "此房间有租约，不能修改房间信息", Toast.LENGTH_SHORT).show();
        } else {
            hideKeyboard();
            Intent intent;
            switch (v.getId()) {
                case R.id.rl_back:
                    if (roomId > 0)
                        finish();
                    else showPop(0, 0);
                    break;
                // Sends the current media to the selector and expects the new list back under
                // request 1011.
                case R.id.take_photo:
                    intent = new Intent(this, FMImageSelectActivity.class);
                    IntentBean ibean = new IntentBean();
                    ibean.setList(imageList);
                    intent.putExtra("ibean", ibean);
                    startActivityForResult(intent, 1011);
                    break;
                case R.id.modify_rent_status:
                    showHouseStatus("6");
                    break;
                case R.id.save_data:
                    // When the yingda extra equals "yingda", saving is refused here and a toast is
                    // shown instead.
                    if (!TextUtils.equals("yingda", mYingda))
                        submitdata();
                    else {
                        Toast.makeText(this, "请到房源管理修改房间信息", Toast.LENGTH_SHORT).show();
                    }
                    break;
                // sType is set before the shared picker opens so its callback writes the rent
                // type. The check is on chz_list because fwtypeList is built from it.
                case R.id.house_type:
                    sType = 0;
                    if (null != pvNoLinkOptions && null != chz_list && chz_list.size() > 0) {
                        pvNoLinkOptions.setPicker(fwtypeList);
                        pvNoLinkOptions.show();
                    } else {
                        Toast.makeText(this, "数据请求失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.pay_type:
                    sType = 2;
                    if (null != pvNoLinkOptions && null != payList && payList.size() > 0 && null != desopitList && desopitList.size() > 0) {
                        pvNoLinkOptions.setNPicker(desopitList, payList, null);
                        // Wheels open on the current choice. The pay position is payTypeId minus
                        // one, so depositTypeId 1 and payTypeId 3 select positions 1 and 2.
                        pvNoLinkOptions.setSelectOptions(depositTypeId, payTypeId - 1);
                        pvNoLinkOptions.show();
                    } else {
                        Toast.makeText(this, "数据请求失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.house_stay_date:
                    if (null != pvCustomTime) {
                        pvCustomTime.show();
                    }
                    break;
                case R.id.house_toward:
                    sType = 1;
                    if (null != pvNoLinkOptions && null != cx_list && cx_list.size() > 0) {
                        pvNoLinkOptions.setPicker(cxtypeList);
                        pvNoLinkOptions.show();
                    } else {
                        Toast.makeText(this, "数据请求失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.iv_menu:
                    showPopMenu();
                    break;
                // Request codes 1012, 1013 and 1014 tell onActivityResult which field the returned
                // data belongs to.
                case R.id.house_config:
                    intent = new Intent(this, FMComFictrueActivity.class);
                    intent.putExtra("commonBean", conmonBean);
                    intent.putExtra("isRoom", true);
                    startActivityForResult(intent, 1012);
                    break;
                case R.id.house_feature:
                    intent = new Intent(this, FMComFictrueActivity.class);
                    intent.putExtra("isTs", true);
                    intent.putExtra("commonBean", tsBean);
                    intent.putExtra("isRoom", true);
                    startActivityForResult(intent, 1013);
                    break;
                case R.id.house_introduce:
                    intent = new Intent(this, FMRoomIndoctActivity.class);
                    intent.putExtra("content", houseIntroduce.getText().toString());
                    startActivityForResult(intent, 1014);
                    break;
            }
        }
    }

    /**
     * Does nothing when the window's soft input mode is STATE_HIDDEN or no view has focus, since
     * hiding needs the focused view's window token.
     */
    private void hideKeyboard() {
        if (getWindow().getAttributes().softInputMode
                != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null && manager != null) {
                manager.hideSoftInputFromWindow(getCurrentFocus()
                                .getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);// 隐藏键盘
            }
        }
    }

    /**
     * Checks run in order, and the first one that fails shows its message and stops. save runs
     * only when all checks pass. data must be loaded because save reads most address and layout
     * values from it. The deposit is checked only when a deposit mode other than 0 is set.
     */
    private void submitdata() {
        if (data == null)
            Toast.makeText(this, "服务器错误", Toast.LENGTH_SHORT).show();
        else if (imageList.size() == 0)
            Toast.makeText(this, "至少上传一张图片", Toast.LENGTH_SHORT).show();
        else if (StringUtil.checkEt(houseNumber))
            Toast.makeText(this, "请填写房间名称", Toast.LENGTH_SHORT).show();
        else if (StringUtil.checkEt(houseNumber))
            Toast.makeText(this, "请填写房间名称", Toast.LENGTH_SHORT).show();
        else if (StringUtil.checkEt(houseArea))
            Toast.makeText(this, "请填写房间面积", Toast.LENGTH_SHORT).show();
        else if (StringUtil.checkEt(houseArea))
            Toast.makeText(this, "请填写房间面积", Toast.LENGTH_SHORT).show();
        else if (StringUtil.checkTv(houseToward))
            Toast.makeText(this, "请选择房间朝向", Toast.LENGTH_SHORT).show();
        else if (StringUtil.checkTv(houseConfig))
            Toast.makeText(this, "至少选择一个房间配置", Toast.LENGTH_SHORT).show();
        else if (StringUtil.checkTv(payType))
            Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
        else if (StringUtil.checkEt(houseRents))
            Toast.makeText(this, "请填写租金", Toast.LENGTH_SHORT).show();
        else if (depositTypeId != 0 && StringUtil.checkEt(houseDeposit))
            Toast.makeText(this, "请填写押金", Toast.LENGTH_SHORT).show();
        else {
            save();
        }
    }

    /**
     * Combines the form inputs, the picker ids and the loaded data bean into one parameter map for
     * pub_hz_next. On success the returned token is kept, the caller may receive the saved room,
     * and the screen finishes. On failure the server message or a network error is shown and the
     * screen stays open.
     */
    private void save() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("apartShi", data.getFb_shi());
        params.put("apartTing", data.getFb_ting());
        params.put("apartWei", data.getFb_wei());
        params.put("housingAliases", houseNumber.getText().toString());
        params.put("rentType", houseTypeId);
        params.put("roomArea", houseArea.getText().toString());
        params.put("face", faceid);
        // Drops the trailing comma, so "2,5," is sent as "2,5".
        if (!TextUtils.isEmpty(configId) && configId.endsWith(",")) {
            params.put("roomFacilities", configId.substring(0, configId.length() - 1));
        } else if (TextUtils.isEmpty(configId)) {
            params.put("roomFacilities", configId);
        }
        // Features follow a similar rule: a non-empty tsId without a trailing comma goes out
        // unchanged, and an empty one is not sent.
        if (!TextUtils.isEmpty(tsId) && tsId.endsWith(",")) {
            params.put("excellent", tsId.substring(0, tsId.length() - 1));
        } else if (!TextUtils.isEmpty(tsId)) {
            params.put("excellent", tsId);
        }
        if (!TextUtils.isEmpty(fb_desc))
            params.put("description", fb_desc);

        params.put("depositType", depositTypeId);
        params.put("payType", payTypeId);
        params.put("billAmount", houseRents.getText().toString());
        params.put("billDeposit", houseDeposit.getText().toString());
        // The date label is turned back into milliseconds by MyTimeUtils.getCurentMills.
        params.put("rentTime", MyTimeUtils.getCurentMills(houseStayDate.getText().toString()));
        params.put("goodQuality", "0");
        params.put("houseId", roomId);
        params.put("token", mToken);
        // getImageUrl ends with a comma, which is removed here, so "a.jpg,b.mp4," becomes
        // "a.jpg,b.mp4".
        String imageUrls = getImageUrl();
        if (!TextUtils.isEmpty(imageUrls)) {
            params.put("resUrl", imageUrls.substring(0, imageUrls.length() - 1));
        }

        // The first media item is sent as the cover.
        if (null != imageList && imageList.size() > 0) {
            params.put("resCover", imageList.get(0).getImg_url());
        }

        // Address, building and map position are copied from the loaded data bean, so a save sends
        // them back as the server supplied them.
        params.put("newProvinceName", data.getNew_province_name());
        params.put("newCityName", data.getNew_city_name());
        params.put("newDistrictName", data.getNew_district_name());
        params.put("newAreaName", data.getNew_area_name());
        params.put("newProvinceCode", data.getNew_province_code());
        params.put("newCityCode", data.getNew_city_code());
        params.put("newDistrictCode", data.getNew_district_code());
        params.put("newAreaCode", data.getNew_area_code());
        params.put("community", data.getFb_zone());
        params.put("snippetAddr", data.getFb_Snippet());
        params.put("ban", data.getBan());
        params.put("unitNumber", data.getUnitNumber());
        params.put("floor", data.getFb_floor());
        params.put("totalFloor", data.getFb_total_floor());
        params.put("houseNumber", data.getHousingNumber());
        params.put("area", data.getFb_area());
        params.put("hasElevator", data.getHasElevator());
        params.put("decoration", data.getDecoration());
        params.put("facilities", data.getFb_facilities());
        params.put("rentalWay", "19");
        params.put("lat", data.getFb_LatLonPoint_la());
        params.put("lon", data.getFb_LatLonPoint_lo());
        params.put("token", mToken);
        if (roomId > 0)
            params.put("houseId", roomId);
        params.put("groupId", groupId);
        Call<PubHzBean> call = RestClient.getClient().pub_hz_next(params);
        call.enqueue(new Callback<PubHzBean>() {
            @Override
            public void onResponse(Response<PubHzBean> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    // A result code of 0 is the only success case; any other code shows the
                    // server's message.
                    if (response.body().getApiResult().getCode() == 0) {
                        // This local data shadows the field data, so the lines below read the
                        // response payload.
                        PubHzBean.DataBean data = response.body().getData();
                        if (data != null)
                            mToken = response.body().getData().getToken();
                        Toast.makeText(FMRoomManageActivity.this, "房间信息修改成功", Toast.LENGTH_SHORT).show();
                        // With houseType extra 1, the caller gets a HousesBean holding the
                        // returned houseId and the room name, plus the first media URL when there
                        // is one.
                        if (Type == 1) {
                            Intent it = new Intent();
                            PubHzListInfoBean.HousesBean bean = new PubHzListInfoBean.HousesBean();
                            if (data != null) {
                                int houseId = data.getHouseId();
                                bean.setHouseId(houseId);
                            }
                            bean.setHousingAliases(houseNumber.getText().toString());
                            it.putExtra("bean", bean);
                            if (imageList.size() > 0) {
                                it.putExtra("url", imageList.get(0).getImg_url());
                            }
                            setResult(RESULT_OK, it);
                        }
                        finish();
                    } else {
                        Toastutils.showToast(FMRoomManageActivity.this, response.body().getApiResult().getMessage());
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


    /**
     * A null result intent is ignored for every request code. The media, facility and feature
     * results replace current state only when their list is non-empty, so an empty return leaves
     * the previous choice.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data) {
            // New media replaces the whole list and rebuilds the pager.
            if (requestCode == 1011) {
                IntentBean iBean = (IntentBean) data.getSerializableExtra("iBean");
                if (null != iBean) {
                    List<ApartBinnerBean> list = iBean.getList();
                    if (null != list && list.size() > 0) {
                        imageList.clear();
                        imageList.addAll(list);
                        setIamge();
                    }
                }
            } else if (requestCode == 1012) {
                // Facilities come back as the full item list with flags. getCommonFact with type 0
                // rebuilds configId and the label from the flagged items.
                IntentBean commonBeans = (IntentBean) data.getSerializableExtra("commonBean");
                if (null != commonBeans) {
                    List<PubInitBean.ListItem> list = commonBeans.getList();
                    if (null != list && list.size() > 0) {
                        conmonBean = commonBeans;
                        String commonFact = getCommonFact(list, 0);
                        houseConfig.setText(commonFact);
                    }
                }
            } else if (requestCode == 1013) {
                // Type 1 does the same for tsId and the feature label.
                IntentBean tsbeans = (IntentBean) data.getSerializableExtra("commonBean");
                if (null != tsbeans) {
                    List<PubInitBean.ListItem> list = tsbeans.getList();
                    if (null != list && list.size() > 0) {
                        tsBean = tsbeans;
                        String commonFact = getCommonFact(list, 1);
                        houseFeature.setText(commonFact);
                    }
                }
            } else if (requestCode == 1014) {
                // The description is stored in fb_desc because save sends fb_desc, not the label
                // text.
                String content = data.getStringExtra("content");
                fb_desc = content;
                houseIntroduce.setText(TextUtils.isEmpty(content) ? "" : content);
            } else if (requestCode == 1110) {
                // Tenant registration returns the new lease id. A positive one hides the photo
                // button and locks the same inputs as on load.
                contractId = data.getIntExtra("contractId", 0);
                if (contractId > 0) {
                    if (contractId > 0) {
                        takePhoto.setVisibility(View.GONE);
                        setEnableFalse(houseNumber);
                        setEnableFalse(houseArea);
                        setEnableFalse(houseRents);
                        setEnableFalse(houseDeposit);

                    }
                }
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Facility items from the loaded or passed-in data, shared with conmonBean.
     */
    private List<PubInitBean.ListItem> commonuList = null;

    /**
     * Rebuilds the id string for type 0 (configId) or type 1 (tsId) from the flagged items and
     * returns their labels. Example: items with ids "2" and "5" and labels A and B, both flagged,
     * give "A B " and an id string "2,5,". Any other type only builds the labels. A null or empty
     * list gives "" and, for types 0 and 1, an empty id string.
     */
    public String getCommonFact(List<PubInitBean.ListItem> list, int type) {
        String str = "";
        if (type == 0)
            configId = "";
        else if (type == 1)
            tsId = "";
        if (null != list && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isFlag()) {
                    String contendt = list.get(i).getContendt();
                    String id = list.get(i).getId();
                    str += contendt + " ";
                    if (type == 0)
                        configId += id + ",";
                    else if (type == 1)
                        tsId += id + ",";
                }
            }
        }
        return str;
    }

    /**
     * Sets each item's flag from its savestatus, so only items saved as 1 end up selected, and
     * returns their labels joined with no separator, for example "AB". These flags are what
     * FMComFictrueActivity later receives through the shared beans.
     */
    public String getCommonString(List<PubInitBean.ListItem> list, String str) {
        String allstring = "";
        if (null != list && list.size() > 0) {
            for (PubInitBean.ListItem bean : list) {
                bean.setFlag(false);
                int savestatus = bean.getSavestatus();
                String contendt = bean.getContendt();
                if (savestatus == 1) {
                    allstring += contendt;
                    bean.setFlag(true);
                }
            }
        }
        return allstring;
    }

    /**
     * Creates the four picker label lists and the shared options picker. desopitList positions 0
     * to 3 and the fourteen payList entries are what depositTypeId and payTypeId index.
     */
    private void initFuXing() {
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
        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // sType picks the target field, and the picker position indexes chz_list or
                // cx_list directly.
                if (sType == 0) {
                    houseTypeId = chz_list.get(options1).getId();
                    String contendt = chz_list.get(options1).getContendt();
                    houseType.setText(TextUtils.isEmpty(contendt) ? "" : contendt);
                } else if (sType == 1) {
                    faceid = cx_list.get(options1).getId();
                    String contendt = cx_list.get(options1).getContendt();
                    houseToward.setText(TextUtils.isEmpty(contendt) ? "" : contendt);
                } else if (sType == 2) {
                    // Position 0 means no deposit, so the field is locked at 0. Any other position
                    // unlocks it and copies the rent, as the rent watcher does.
                    if (options1 == 0) {
                        setEnables(false);
                        houseDeposit.setText("0");
                    } else {
                        String rents = houseRents.getText().toString();
                        setEnables(true);
                        houseDeposit.setText(TextUtils.isEmpty(rents) ? "0" : rents);
                    }
                    String dsepits = desopitList.get(options1);
                    String paytyps = payList.get(options2);
                    // Example: positions 2 and 0 give depositTypeId 2, payTypeId 1 and the label
                    // desopitList[2] followed by payList[0].
                    depositTypeId = options1;
                    payTypeId = options2 + 1;
                    payType.setText(dsepits + paytyps);
                } else if (sType == 3) {

                }
            }
        }).build();
    }

    /**
     * Builds the rent start date picker with year, month and day wheels only, ranging from today
     * to December 20 ten years ahead. Calendar months start at 0, so 11 is December. A chosen date
     * is written to houseStayDate through MyTimeUtils.fromatTime.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        int currentYear = selectedDate.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();
        int currentYears = selectedDate.get(Calendar.YEAR);
        int currentMonths = selectedDate.get(Calendar.MONTH);
        int currentDays = selectedDate.get(Calendar.DAY_OF_MONTH);
        startDate.set(currentYears, currentMonths, currentDays);
        Calendar endDate = Calendar.getInstance();
        endDate.set(currentYear + 10, 11, 20);
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                long currentTime = date.getTime();
                houseStayDate.setText(MyTimeUtils.fromatTime(currentTime));
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own buttons: finish calls returnData and
                        // then dismisses, while cancel only dismisses.
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null != pvCustomTime) {
                                    pvCustomTime.returnData();
                                    pvCustomTime.dismiss();
                                }
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null != pvCustomTime) {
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


    /**
     * Inflates the menu view once and reuses it, then relabels it for the current state. status_cd
     * "4" offers putting the room on the shelf, and any other value offers taking it off. A lease
     * turns tenant registration into viewing the lease. A new popup window is built on each call
     * and shown below the menu icon.
     */
    private void showPopMenu() {
        if (contentPopView == null) {
            contentPopView = LayoutInflater.from(this).inflate(R.layout.pop_menu, null);
            shelve_house = (TextView) contentPopView.findViewById(R.id.shelve_house);
            regist_tenant = (TextView) contentPopView.findViewById(R.id.regist_tenant);
        }
        if (TextUtils.equals(status_cd, "1")) {
            shelve_house.setText("下架");
        } else if (TextUtils.equals(status_cd, "4")) {
            shelve_house.setText("上架");
        } else {
            shelve_house.setText("下架");
        }
        if (contractId > 0) {
            regist_tenant.setText("查看租约");
        } else {
            regist_tenant.setText("登记租客");
        }
        handleLogic(contentPopView);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentPopView)
                .create()
                .showAsDropDown(ivMenu, 0, 10);
    }

    /**
     * The popup closes before any action. With a lease, only the tenant item proceeds, and it
     * opens the lease details instead of registration.
     */
    private void handleLogic(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                if (contractId > 0 && v.getId() != R.id.regist_tenant) {
                    Toast.makeText(FMRoomManageActivity.this, "此房间存在租约，不能修改房间信息", Toast.LENGTH_SHORT).show();
                } else {
                    switch (v.getId()) {
                        case R.id.regist_tenant:
                            if (contractId > 0) {
                                Intent intent = new Intent(FMRoomManageActivity.this, LeaseDetailActivity.class);
                                intent.putExtra("position", "0");
                                intent.putExtra("type", "dis");
                                intent.putExtra("contractId", contractId);
                                startActivity(intent);
                            } else if (data == null) {
                                Toast.makeText(FMRoomManageActivity.this, "数据请求失败，请重试", Toast.LENGTH_SHORT).show();
                            } else {
                                // Builds the room label from building, unit, number and alias,
                                // adding each part only when it is non-empty. Example: ban 3, unit
                                // 2, number 501 and alias A give 3栋2单元501A.
                                String str = "";
                                String ban = data.getBan();
                                String unitNumber = data.getUnitNumber();
                                String housingNumber = data.getHousingNumber();
                                if (!TextUtils.isEmpty(ban))
                                    str += ban + "栋";
                                if (!TextUtils.isEmpty(unitNumber))
                                    str += unitNumber + "单元";
                                if (!TextUtils.isEmpty(housingNumber))
                                    str += housingNumber;
                                if (!TextUtils.isEmpty(housingAliases))
                                    str += housingAliases;
                                // With isAuthentication set to 1 a dialog comes first; otherwise
                                // registration opens directly. Both paths use request 1110, so the
                                // new lease id comes back to onActivityResult.
                                if (1 == PrefUtils.getInt("isAuthentication"))
                                    showRenZhengDialog(str);
                                else {
                                    Intent it = new Intent(FMRoomManageActivity.this, RegisterCusTomerActivity.class);
                                    it.putExtra("identity", "19");
                                    it.putExtra("houseId", roomId);
                                    it.putExtra("roomNo", str);
                                    it.putExtra("projectName", fb_zone_xiaoqu);
                                    it.putExtra("projectAdress", new_province_name + new_city_name + new_district_name + new_area_name);
                                    it.putExtra("modifydis", 1);
                                    startActivityForResult(it, 1110);
                                }
                            }
                            break;
                        case R.id.shelve_house:
                            // Shelving toggles: state "1" asks for "4", and "4" or any other state
                            // asks for "1".
                            if (TextUtils.equals("1", status_cd)) {
                                showHouseStatus("4");
                            } else if (TextUtils.equals("4", status_cd)) {
                                showHouseStatus("1");
                            } else {
                                showHouseStatus("1");
                            }
                            break;
                        case R.id.delete_house:
                            showHouseStatus("5");
                            break;
                        default:
                            break;
                    }
                }
            }
        };
        contentView.findViewById(R.id.regist_tenant).setOnClickListener(listener);
        contentView.findViewById(R.id.shelve_house).setOnClickListener(listener);
        contentView.findViewById(R.id.delete_house).setOnClickListener(listener);
    }

    /**
     * The cancel button still continues to tenant registration with the same extras, while confirm
     * opens FmEsignRenZhengActivity instead.
     */
    private void showRenZhengDialog(String str) {
        RenZhengDialog renZhengDialog = new RenZhengDialog(this, R.style.update_dialog);
        renZhengDialog.setCancelClickListener(new RenZhengDialog.OnPublicClickListener() {
            @Override
            public void onClick(RenZhengDialog sweetAlertDialog, boolean selectFlag) {
                renZhengDialog.dismiss();
                Intent it = new Intent(FMRoomManageActivity.this, RegisterCusTomerActivity.class);
                it.putExtra("identity", "19");
                it.putExtra("houseId", roomId);
                it.putExtra("roomNo", str);
                it.putExtra("projectName", fb_zone_xiaoqu);
                it.putExtra("projectAdress", new_province_name + new_city_name + new_district_name + new_area_name);
                it.putExtra("modifydis", 1);
                startActivityForResult(it, 1110);
            }
        });
        renZhengDialog.setConfirmClickListener(new RenZhengDialog.OnPublicClickListener() {
            @Override
            public void onClick(RenZhengDialog sweetAlertDialog, boolean selectFlag) {
                renZhengDialog.dismiss();
                startActivity(new Intent(FMRoomManageActivity.this, FmEsignRenZhengActivity.class));
            }
        });
        renZhengDialog.show();
    }


    /**
     * Only changes the focusability of the deposit field; true also moves focus into it.
     */
    public void setEnables(boolean flag) {
        if (!flag) {
            houseDeposit.setFocusable(false);
            houseDeposit.setFocusableInTouchMode(false);
        } else {
            houseDeposit.setFocusableInTouchMode(true);
            houseDeposit.setFocusable(true);
            houseDeposit.requestFocus();
        }
    }

    /**
     * Makes the given input non-focusable so it cannot be typed into; its current text is kept.
     */
    public void setEnableFalse(EditText et) {
        et.setFocusable(false);
        et.setFocusableInTouchMode(false);
    }

    /**
     * Joins every media URL with a comma after each one, for example "a.jpg,b.mp4,". An empty list
     * gives "", which save then skips.
     */
    public String getImageUrl() {
        String str = "";
        if (imageList.size() > 0) {
            for (ApartBinnerBean apartBinnerBean : imageList) {
                String img_url = apartBinnerBean.getImg_url();
                str += img_url + ",";
            }
        }
        return str;
    }

    /**
     * Flags "4", "1" and "5" ask to take the room off the shelf, put it on, or delete it. Flag "6"
     * asks to switch the rent state, worded according to rentalStatus. Confirming "6" calls
     * upHouseStatus with the opposite state, 2 for 1 and 1 otherwise; any other flag goes to
     * upHouse.
     */
    public void showHouseStatus(final String flag) {
        String str = "";
        if (TextUtils.equals("4", flag)) {
            str = "确认下架此房间？";
        } else if (TextUtils.equals("1", flag)) {
            str = "确认上架此房间？";
        } else if (TextUtils.equals("5", flag)) {
            str = "确认删除此房间？";
        } else if (TextUtils.equals("6", flag)) {
            if (rentalStatus == 1) {
                str = "是否修改为已租状态";
            } else if (rentalStatus == 2) {
                str = "是否修改为未租状态";
            } else {
                str = "是否修改为已租状态";
            }
        }
        // A new dialog is made on each call and kept in sweetAlertDialog1 so the request callbacks
        // can close it.
        sweetAlertDialog1 = new SweetAlertDialog(this);
        if (sweetAlertDialog1.isShowing())
            sweetAlertDialog1.dismiss();
        sweetAlertDialog1.setTitleText(str)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                }).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                if (TextUtils.equals("6", flag)) {
                    upHouseStatus(rentalStatus == 1 ? 2 : 1);
                } else
                    upHouse(flag);
            }
        }).setConfirmText(getString(R.string.confirm)).showCancelButton(true)
                .setCancelText(getString(R.string.cancel));
        sweetAlertDialog1.show();
    }

    /**
     * Posts the new status_cd for the room. After success, "5" finishes the screen; any other flag
     * becomes status_cd, so the menu offers the opposite action next time. On failure the dialog
     * stays open.
     */
    private void upHouse(final String flag) {
        loadingDialog.show();
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("tag", PrefUtils.getString("TAG"));
        parameter.put("housingId", roomId);
        parameter.put("status_cd", flag);
        Call<ResultBean<Object>> call = RestClient.getClient().mangeHouseUpDown(parameter);
        call.enqueue(new Callback<ResultBean<Object>>() {
            @Override
            public void onResponse(Response<ResultBean<Object>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        if (sweetAlertDialog1 != null)
                            sweetAlertDialog1.dismiss();
                        Toast.makeText(FMRoomManageActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        if (!TextUtils.equals("5", flag))
                            status_cd = flag;
                        else {
                            finish();
                        }
                    } else
                        Toast.makeText(FMRoomManageActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
     * Posts the new rental status; after success it becomes rentalStatus, so a second toggle goes
     * back. Example: from 1 the request sends 2, and rentalStatus becomes 2.
     */
    private void upHouseStatus(int flag) {
        loadingDialog.show();
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("tag", PrefUtils.getString("TAG"));
        parameter.put("housingId", roomId);
        parameter.put("rentalStatus", flag);
        Call<ResultBean<String>> call = RestClient.getClient().modify_rent_staus(parameter);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        if (sweetAlertDialog1 != null)
                            sweetAlertDialog1.dismiss();
                        Toast.makeText(FMRoomManageActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        rentalStatus = flag;
                    } else
                        Toast.makeText(FMRoomManageActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
     * Collects the ids of items saved as 1, each followed by a comma; if none qualify it returns
     * "". list must not be null, so callers check it first.
     */
    public String getRoom_factiesId(List<PubInitBean.ListItem> list) {
        String str = "";
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getSavestatus() == 1) {
                String id = list.get(i).getId();
                str += id + ",";
            }
        }
        return str;
    }

    /**
     * Confirmation shown when leaving a new room; only the confirm button finishes the activity.
     */
    private void showPop(int houseId, final int position) {
        sweetAlertDialog1 = new SweetAlertDialog(this);
        if (sweetAlertDialog1.isShowing())
            sweetAlertDialog1.dismiss();
        String str = "";
        str = "是否放弃编辑房间？";
        sweetAlertDialog1.setTitleText(str)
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
                        FMRoomManageActivity.this.finish();
                    }
                })
                .setConfirmText(getString(R.string.confirm)).showCancelButton(true)
                .setCancelText(getString(R.string.cancel));
        sweetAlertDialog1.show();
    }

    /**
     * Rebuilds the pager from imageList with a fresh page list and adapter on each call. A URL
     * ending in .mp4 becomes a video page with a thumbnail and tap-to-play; any other URL becomes
     * an image view. Both load from the fixed media host prefix plus the stored path.
     */
    @SuppressLint("NewApi")
    public void setIamge() {
        List<View> lists = new ArrayList<>();
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(lists);
        if (null != imageList && imageList.size() > 0) {
            for (int i = 0; i < imageList.size(); i++) {
                String img_url = imageList.get(i).getImg_url();
                if (!TextUtils.isEmpty(img_url) && img_url.endsWith(".mp4")) {
                    View videoViewlay = LayoutInflater.from(this).inflate(R.layout.banner_video, null);
                    videoview = (VideoView) videoViewlay.findViewById(R.id.videoView);
                    img_start = (ImageView) videoViewlay.findViewById(R.id.img_start);
                    // Final copies let this page's listeners reach its own views, because
                    // videoview and img_start are overwritten by later video pages.
                    final VideoView pageVideo = videoview;
                    final ImageView pageStart = img_start;
                    final ProgressBar loading = (ProgressBar) videoViewlay.findViewById(R.id.loading);
                    final SimpleDraweeView videobmg = (SimpleDraweeView) videoViewlay.findViewById(R.id.videobmg);
                    final RelativeLayout relative = (RelativeLayout) videoViewlay.findViewById(R.id.video_layout);
                    String fb_video = imageList.get(i).getImg_url();
                    final String videopath = "https://media.example" + fb_video;//在网上视频资源地址
                    videobmg.setImageBitmap(VideoFirstImagUtils.createVideoThumbnail(videopath, 200, 200));
                    // Returning true marks the error as handled, so VideoView shows no error
                    // dialog of its own.
                    MediaPlayer.OnErrorListener videoErrorListener = new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            return true;
                        }
                    };
                    final Uri Videouri = Uri.parse(videopath);
                    videoview.setOnErrorListener(videoErrorListener);
                    videoview.setVideoURI(Videouri);
                    videoview.pause();
                    videoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer arg0) {
                            pageStart.setVisibility(View.VISIBLE);
                        }
                    });
                    MediaPlayer.OnInfoListener info = new MediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(MediaPlayer mp, int what, int extra) {
                            // The progress bar shows while buffering and hides when buffering
                            // ends, but only if playback is running.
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
                    relative.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping while playing pauses and shows the play icon. Otherwise the
                            // URI is set again and playback starts, with the icon and thumbnail
                            // hidden.
                            if (pageVideo.isPlaying()) {
                                pageVideo.pause();
                                pageStart.setVisibility(View.VISIBLE);
                            } else {
                                pageVideo.setVideoURI(Videouri);
                                pageVideo.start();
                                pageStart.setVisibility(View.GONE);
                                videobmg.setVisibility(View.GONE);
                            }

                        }
                    });
                    lists.add(videoViewlay);
                } else {
                    SimpleDraweeView view = new SimpleDraweeView(this);
                    view.setImageURI(Uri.parse("https://media.example" + img_url));
                    lists.add(view);
                }
            }
            // The counter starts at the first page; an empty list leaves it unchanged.
            vpFlag.setText("1/" + imageList.size());
        }

        mVp.setAdapter(adapter);
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            // Pages are zero-based, so the third of five pages shows 3/5.
            @Override
            public void onPageSelected(int i) {
                    vpFlag.setText((i + 1) + "/" + imageList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

}
