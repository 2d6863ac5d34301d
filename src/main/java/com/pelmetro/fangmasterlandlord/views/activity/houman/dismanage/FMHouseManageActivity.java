/*
 * Edits or deletes one house record for a landlord. initView wires the clicks and can switch the
 * form to read-only. initAct reads the room list and builds the pickers and the original-photo
 * grid. init then loads option lists (decoration types, facilities, certificate data) and,
 * whatever the outcome, calls initzhuangxiu to fill the form with the saved house. That order
 * matters because the decoration text is resolved through zhx_list from init. Child screens report
 * back through onActivityResult by request code. save validates the form, and savedata posts every
 * field.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.ApartBinnerBean;
import com.pelmetro.fangmasterlandlord.utils.FullyGridLayoutManager;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.LocationSearchActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.HzComFictureActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dialog.AdressBottomDialog;
import com.pelmetro.fangmasterlandlord.views.activity.issueHouse.FMHouseEstatesActivity;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.SettingPwdDialog;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.bean.EditHzIndexBean;
import com.pelmetro.library.bean.HouseSecondBean;
import com.pelmetro.library.bean.HzPtBean;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.bean.ProvincesBean;
import com.pelmetro.library.bean.PubHzBean;
import com.pelmetro.library.bean.PubInitBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.SerializableMap;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Most of the state below is filled by network callbacks and child-screen results, and save and
 * savedata read it later. Each field therefore holds whatever the last response or result left in
 * it.
 */
public class FMHouseManageActivity extends BaseActivity {

    @Bind(R.id.rl_back)
    RelativeLayout rlBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_contendt)
    TextView tvContendt;
    @Bind(R.id.house_select)
    TextView houseSelect;
    @Bind(R.id.contract_no)
    EditText contractNo;
    @Bind(R.id.house_adress)
    TextView houseAdress;
    @Bind(R.id.business_circle)
    TextView businessCircle;
    @Bind(R.id.house_community)
    TextView houseCommunity;
    @Bind(R.id.building_no)
    EditText buildingNo;
    @Bind(R.id.unit_no)
    EditText unitNo;
    @Bind(R.id.total_floors)
    EditText totalFloors;
    @Bind(R.id.what_floor)
    EditText whatFloor;
    @Bind(R.id.house_number)
    EditText houseNumber;
    @Bind(R.id.door_model)
    TextView doorModel;
    @Bind(R.id.house_area)
    EditText houseArea;
    @Bind(R.id.elevator_room)
    TextView elevatorRoom;
    @Bind(R.id.decorate_situation)
    TextView decorateSituation;
    @Bind(R.id.public_image)
    TextView publicImage;
    @Bind(R.id.public_config)
    TextView publicConfig;
    @Bind(R.id.save_data)
    TextView saveData;
    @Bind(R.id.room_select_iv)
    ImageView roomSelectIv;
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_housepic_original)
    TextView mTvHousepicOriginal;
    @Bind(R.id.mrv)
    RecyclerView mMrv;
    @Bind(R.id.tv_real_estate)
    TextView tvRealEstate;
    @Bind(R.id.rl_real_estate)
    RelativeLayout rlRealEstate;

    /**
     * Set in initView to the running screen. It is cleared in onDestroy when that screen is the one
     * it points at.
     */
    public static FMHouseManageActivity instance = null;
    /**
     * Passed in by the caller. Its list gives the rooms for the selector screen and is forwarded
     * to it unchanged.
     */
    private IntentBean intentBean;
    /**
     * Index of the room last picked in FMSelectHouseActivity. It is sent back on the next pick so
     * that screen can preselect it.
     */
    private int position = 0;
    /**
     * Rooms taken from intentBean. When it is non-empty, its first entry overrides the room id
     * from the "roomid" extra.
     */
    private ArrayList<HouseSecondBean.GroupListBean.ListBean> roomList;
    /**
     * Keeps the whole response of the last init call.
     */
    private ResultBean<PubInitBean> pusultBean;
    /**
     * Province tree for the address dialog. It is fetched the first time the address row is tapped
     * and then reused, so later taps open the dialog at once.
     */
    private List<ProvincesBean> dataList;
    /**
     * Address dialog currently shown. showAdress dismisses it before making a new one, so only one
     * is ever open.
     */
    private AdressBottomDialog dialog;
    /**
     * House id used for every request: housingId in init, houseId in initzhuangxiu, houseId and
     * groupId in savedata, group_id in delete. It comes from the intent, the first roomList entry
     * or the room selector.
     */
    private int roomId;//房间ID
    private List<String> elevatorList;
    /**
     * A single picker shared by the elevator and decoration rows. isFlag records which list it is
     * showing at the moment.
     */
    private OptionsPickerView pvNoLinkOptions;
    /**
     * Display texts for the decoration picker, added one per zhx_list entry in the same loop.
     * Picker index i therefore names zhx_list entry i.
     */
    private List<String> decorateList = null;
    /**
     * true while the picker shows elevatorList, false while it shows decorateList. The select
     * listener reads it to know which row to update.
     */
    private boolean isFlag = false;
    private SettingPwdDialog dialog1;
    /**
     * Public image urls joined by commas with no trailing comma, for example "a,b". Sent as
     * resUrl.
     */
    private String uriImage = "";
    /**
     * Cover image sent as resCover. It is the first returned public image, or the server's cover,
     * or the first house picture when the server gave no cover.
     */
    private String resCover;
    private String resVideo;
    /**
     * Public images shown as a count and handed to FMImageSelectActivity. The 1014 result or the
     * loaded house details replace them.
     */
    private List<ApartBinnerBean> pictures = new ArrayList<>();
    /**
     * Coordinates kept as text, set by the location search result or by the loaded house details,
     * and sent unchanged.
     */
    private String lon;
    private String lat;
    /**
     * Paths that back the original-photo grid adapter. Any change needs notifyDataSetChanged so
     * the grid redraws.
     */
    private List<String> originallist = new ArrayList<>();//原始图片集合
    private CommonAdapter mCommonAdapter;
    /**
     * Rebuilt in each save as the comma-terminated join of originallist. Sent as
     * beforeDecorationRes.
     */
    private String originalPicStr = "";
    /**
     * Original and added facility items. An item counts as selected when savestatus == 1, which is
     * what the text and id builders test.
     */
    private List<PubInitBean.ListItem> mOriginalBean = new ArrayList<>();
    private List<PubInitBean.ListItem> mNewBean = new ArrayList<>();
    /**
     * Slash-joined text of the selected original facilities, put in front of the added ones in the
     * publicConfig row.
     */
    private String mOriginPtStr = "";
    private String mOriginNewPtStr = "";
    /**
     * Filled in init with the texts of the selected facilities.
     */
    private IntentBean configBean = new IntentBean<>();
    private IntentBean configNewBean = new IntentBean<>();
    /**
     * Picker positions of the last address choice. They are passed back into the dialog so it
     * reopens at that choice.
     */
    private int provinceLevel = 0;
    private int cityLevel = 0;
    private int areaLevel = 0;
    private int streetLevel = 0;
    /**
     * Ids of the selected original facilities, each followed by a comma, e.g. "3,9,". save refuses
     * to go on while it is empty, and savedata drops the last character.
     */
    private String configId = "";
    private String configNewId = "";
    /**
     * Per-room facility lists exchanged with HzComFictureActivity. getComFictureStatus rebuilds
     * the summary from them.
     */
    private List<PubInitBean.SubRoomGoodsListBean> mSubRoomGoodsList;
    private String mToken;
    private String decorateId; //装修id
    /**
     * View-only mode taken from the "isSeePublicArea" extra. It hides delete and save, disables
     * the inputs and is passed on to child screens.
     */
    private boolean mIsSeePublicArea;
    /**
     * Set in initAct. Until then hideKeyboard does nothing.
     */
    private InputMethodManager manager;
    /**
     * Decoration options from init. A decoration id is matched against it to find display text.
     */
    private List<PubInitBean.ListItem> zhx_list;
    /**
     * Address codes and names sent in savedata. They come from the loaded house details or from
     * the address dialog, whichever set them last.
     */
    private String new_province_code;
    private String new_province_name;
    private String new_city_code;
    private String new_city_name;
    private String new_area_code;
    private String new_area_name;
    private String new_street_code;
    private String new_street_name;
    /**
     * Certificate data. It comes from init and is replaced by the FMHouseEstatesActivity result;
     * savedata sends each value only when it is non-zero or non-empty.
     */
    private int houseCertificates;
    private String houseIdCard;
    private String houseOwnerIdCard;
    private String houseVerificationCode;

    /**
     * Inflates the edit layout and binds the views before any view field is used.
     */
    @Override
    protected void setContent() {
        setContentView(R.layout.fm_house_managea_edit_ac);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Published for access from outside. onDestroy clears it only while it still refers to
        // this screen.
        instance = this;
        tvTitle.setText("房源管理");
        tvContendt.setText("删除房源");
        tvContendt.setTextColor(getResources().getColor(R.color.color_6d70ff));
        rlBack.setOnClickListener(this);
        tvContendt.setOnClickListener(this);
        houseCommunity.setOnClickListener(this);
        businessCircle.setOnClickListener(this);
        houseAdress.setOnClickListener(this);
        doorModel.setOnClickListener(this);
        elevatorRoom.setOnClickListener(this);
        decorateSituation.setOnClickListener(this);
        publicImage.setOnClickListener(this);
        publicConfig.setOnClickListener(this);
        mTvHousepicOriginal.setOnClickListener(this);
        saveData.setOnClickListener(this);
        rlRealEstate.setOnClickListener(this);

        // A positive room id means one fixed room, so the name is shown read-only. Otherwise the
        // user must pick a room.
        roomId = getIntent().getIntExtra("roomid", 0);//获取房间的ID
        String roomname = getIntent().getStringExtra("name");//获取房间名称
        mIsSeePublicArea = getIntent().getBooleanExtra("isSeePublicArea", false);
        // In view-only mode every editable row is disabled and the delete and save actions are
        // hidden. The rows that open screens stay clickable and receive the flag.
        if (mIsSeePublicArea) {
            tvContendt.setVisibility(View.GONE);
            saveData.setVisibility(View.GONE);
            buildingNo.setEnabled(false);
            unitNo.setEnabled(false);
            whatFloor.setEnabled(false);
            totalFloors.setEnabled(false);
            houseNumber.setEnabled(false);
            houseArea.setEnabled(false);
            elevatorRoom.setEnabled(false);
            decorateSituation.setEnabled(false);
            mTvHousepicOriginal.setEnabled(false);
        }
        // Only when roomId is 0 or less does house_select get a click listener, so a fixed room
        // cannot be changed.
        if (roomId > 0) {
            houseSelect.setText(TextUtils.isEmpty(roomname) ? "" : roomname);
            tv1.setText("房间名称");
            roomSelectIv.setVisibility(View.GONE);

        } else {
            houseSelect.setOnClickListener(this);


        }

    }


    @Override
    protected void initAct() {
        // The caller's room list. When it has entries, its first room replaces any id and name set
        // from the extras in initView.
        intentBean = (IntentBean) getIntent().getSerializableExtra("intentBean");
        if (intentBean != null) {
            roomList = (ArrayList<HouseSecondBean.GroupListBean.ListBean>) intentBean.getList();
        }
        // An empty or missing list leaves roomId as the "roomid" extra gave it, 0 when absent.
        if (roomList != null && roomList.size() > 0) {
            roomId = roomList.get(0).getId();
            String roomName = roomList.get(0).getRoomName();
            if (!TextUtils.isEmpty(roomName)) {
                houseSelect.setText(roomName);
            }
        }
        // Must exist before init's response appends the decoration texts to it.
        decorateList = new ArrayList<>();
        initFuXing();
        initOriginalHousePic();
        // Kept for hideKeyboard, which is called on every click.
        manager = ((InputMethodManager) this.getSystemService("input_method"));
    }

    /**
     * Network loading starts with init. It chains to initzhuangxiu, so one call loads both the
     * options and the house.
     */
    @Override
    protected void initNet() {
        init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored entirely, so a screen closed without an Intent leaves
        // the form as it was.
        if (data != null) {
            // Room picked: its id and position are stored, the name is shown, and initzhuangxiu
            // reloads that room's details into the form.
            if (requestCode == 1011) {
                position = data.getIntExtra("position", 0);
                roomId = data.getIntExtra("id", 0);
                String content = data.getStringExtra("content");
                if (!TextUtils.isEmpty(content)) {
                    houseSelect.setText(content);
                }
                initzhuangxiu();
            } else if (requestCode == 1012) {
                String zoneName = data.getStringExtra("ZONE_NAME");//小区名称
                String cityName = data.getStringExtra("CityName");//城市
                String adName = data.getStringExtra("ADNAME");//区县
                String snippet = data.getStringExtra("Snippet");//详细地址
                // Double.valueOf normalises the text, so "30" becomes "30.0" and "30.5" stays
                // "30.5". A missing or non-numeric extra throws here.
                lat = Double.valueOf(data.getStringExtra("LatLonPoint_LA")) + "";
                lon = Double.valueOf(data.getStringExtra("LatLonPoint_LO")) + "";
                if (!TextUtils.isEmpty(zoneName)) {
                    houseCommunity.setText(zoneName);
                }
                // The area description joins city, district and snippet with no separator. For
                // example, parts "A", "B" and "C" give "ABC".
                businessCircle.setText(cityName + adName + snippet);
            } else if (requestCode == 1013) {
                // The previous list is emptied before it is replaced by the returned one.
                if (mSubRoomGoodsList != null) {
                    mSubRoomGoodsList.clear();
                }
                mSubRoomGoodsList = (List<PubInitBean.SubRoomGoodsListBean>) data.getSerializableExtra("subRoomGoodsList");
                mOriginalBean = (List<PubInitBean.ListItem>) data.getSerializableExtra("originalBean");
                mNewBean = (List<PubInitBean.ListItem>) data.getSerializableExtra("newBean");
                // getCommonFact also rebuilds configId, so the facility ids that save checks
                // follow this result.
                if (mOriginalBean != null) {
                    mOriginPtStr = getCommonFact(mOriginalBean);
                }
                // The row is updated only when the added list came back. For example, "A/B/" plus
                // "C" shows "A/B/C", while getCommonNewFact also rebuilds configNewId.
                if (mNewBean != null) {
                    String commonFact = getCommonNewFact(mNewBean);
                    publicConfig.setText(mOriginPtStr + commonFact);
                }

            } else if (requestCode == 1106) {
                // Rebuilds the facility text and the two id strings through getComFictureStatus.
                List<PubInitBean.SubRoomGoodsListBean> subRoomGoodsList = (List<PubInitBean.SubRoomGoodsListBean>) data.getSerializableExtra("subRoomGoodsList");
                getComFictureStatus(subRoomGoodsList);

            } else if (requestCode == 1014) {
                // Public images returned. The urls are joined and the first one becomes the cover;
                // for example, [a, b] gives "a,b," and then uriImage "a,b" with resCover a.
                IntentBean iBean = (IntentBean) data.getSerializableExtra("iBean");
                if (iBean != null) {
                    List<ApartBinnerBean> list = iBean.getList();
                    // An empty or missing list leaves uriImage, resCover and pictures unchanged.
                    if (list != null && list.size() > 0) {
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
                        // The returned list replaces the old one entirely, so deleting a photo on
                        // the child screen also removes it here.
                        pictures.clear();
                        pictures.addAll(list);
                        publicImage.setText("已上传" + pictures.size() + "张图片");
                    }
                }

            } else if (requestCode == 1105) {
                // New original photos are appended after the existing ones, not in their place.
                IntentBean iBean = (IntentBean) data.getSerializableExtra("iBean");
                if (iBean != null) {
                    List<ApartBinnerBean> list = iBean.getList();
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            originallist.add(list.get(i).getImg_url());
                        }
                    }
                }
                // The grid is refreshed and the row marked as filled even when no list came back.
                mCommonAdapter.notifyDataSetChanged();
                mTvHousepicOriginal.setText("已填写");
            } else if (requestCode == 1104) {
                // Each certificate value is replaced. A missing extra gives 0 for the type and
                // null for the strings, so savedata then leaves those keys out.
                houseCertificates = data.getIntExtra("estatesType", 0);
                houseIdCard = data.getStringExtra("editHouseidNum");
                houseOwnerIdCard = data.getStringExtra("editOwnerIdcardNum");
                houseVerificationCode = data.getStringExtra("editVerificationCode");
            }


        }
    }

    /**
     * 显示原始住房照片
     */

    private void initOriginalHousePic() {

        // Three-column vertical grid. The adapter reads originallist directly, so it must keep
        // that same list object.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                3, GridLayoutManager.VERTICAL, false);
        mMrv.setLayoutManager(manager);


        mCommonAdapter = new CommonAdapter<String>(this, R.layout.gv_filter_image_clean, originallist) {
            @Override
            protected void convert(ViewHolder helper, String imgUrl, final int position) {
                // Both views come from gv_filter_image_clean. The layout's default visibility of
                // ll_del applies in view-only mode.
                SimpleDraweeView fiv = helper.getView(R.id.fiv);
                LinearLayout ll_del = helper.getView(R.id.ll_del);
                // Stored paths are relative. A fixed host prefix is added in front before the
                // image is loaded.
                fiv.setImageURI(Uri.parse("https://oss.example" + imgUrl));
                // The delete button is shown only when editing is allowed. It is never hidden
                // again here.
                if (!mIsSeePublicArea) {
                    ll_del.setVisibility(View.VISIBLE);
                }
                // The listener keeps the position from the time of binding. The full refresh after
                // a removal rebinds the rows, so later taps use the new positions.
                ll_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes by index, so the photo after it moves up into this slot.
                        originallist.remove(position);
                        mCommonAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        mMrv.setAdapter(mCommonAdapter);

    }


    public void setResult() {
        // Tells the caller the house may have changed. The back key, a successful save and a
        // successful delete all call this, while the title-bar back button finishes without it.
        Intent it = new Intent();
        it.putExtra("sucess", true);
        this.setResult(RESULT_OK, it);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The result is set before the default handling finishes the activity, so the caller
        // receives it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // Closes the soft keyboard before any action, so dialogs and pickers are not hidden behind
        // it.
        hideKeyboard();
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.save_data:
                save();
                break;
            case R.id.tv_contendt:
                // Deletion needs a known room. With roomId 0 the user only sees an error toast.
                if (roomId != 0) {
                    showdialog(roomId);
                } else {
                    Toast.makeText(this, "服务器错误", Toast.LENGTH_SHORT).show();
                }


                break;
            // The province tree is loaded on the first tap and shown when it arrives. Later taps
            // reuse it.
            case R.id.house_adress:
                //地址
                if (dataList != null && dataList.size() > 0) {
                    showAdress();
                } else {
                    initData1();
                }
                break;
            // Opens the room selector with the caller's rooms and the last pick. The result comes
            // back as 1011.
            case R.id.house_select:
                Intent intent = new Intent(this, FMSelectHouseActivity.class);
                intent.putExtra("intentBean", intentBean);
                intent.putExtra("position", position);
                startActivityForResult(intent, 1011);
                break;
            // Location search returns the community, the area text and the coordinates as 1012.
            case R.id.house_community:
                Intent intent1 = new Intent(this, LocationSearchActivity.class);
                startActivityForResult(intent1, 1012);
                break;
            // This row has no action.
            case R.id.door_model:
                //户型
                break;
            // The picker opens only once it exists and the yes/no list is filled. Any open picker
            // is dismissed first so the new list can be loaded into it.
            case R.id.elevator_room:
                //电梯
                if (pvNoLinkOptions != null && elevatorList != null && elevatorList.size() > 0) {
                    isFlag = true;
                    if (pvNoLinkOptions.isShowing()) {
                        pvNoLinkOptions.dismiss();
                    }
                    pvNoLinkOptions.setPicker(elevatorList);
                    pvNoLinkOptions.show();
                }

                break;
            // The guard tests zhx_list but the picker is loaded with decorateList. The two are
            // built together, so their sizes match.
            case R.id.decorate_situation:
                //装修
                if (pvNoLinkOptions != null && zhx_list != null && zhx_list.size() > 0) {
                    isFlag = false;
                    if (pvNoLinkOptions.isShowing()) {
                        pvNoLinkOptions.dismiss();
                    }
                    pvNoLinkOptions.setPicker(decorateList);
                    pvNoLinkOptions.show();
                }
                break;
            // The current pictures are passed in so the selector can show them. The full list
            // comes back as 1014.
            case R.id.public_image:
                //公共图片
                Intent intent_p = new Intent(this, FMImageSelectActivity.class);
                IntentBean ibean = new IntentBean<>();
                ibean.setList(pictures);
                intent_p.putExtra("ibean", ibean);
                intent_p.putExtra("isonlysee", mIsSeePublicArea);
                startActivityForResult(intent_p, 1014);
                break;
            // Passes the per-room and facility lists plus the view-only flag. The edited lists
            // come back as 1013.
            case R.id.public_config:
                startActivityForResult(new Intent(this, HzComFictureActivity.class)
                        .putExtra("subRoomGoodsList", (Serializable) mSubRoomGoodsList)
                        .putExtra("isSeePublicArea", mIsSeePublicArea).putExtra("originBean", (Serializable) mOriginalBean)
                        .putExtra("newBean", (Serializable) mNewBean), 1013);
                break;
            // Asks for at most 9 minus the photos already present. With 4 in the grid, the
            // selector gets 5.
            case R.id.tv_housepic_original:
                startActivityForResult(new Intent(this, FMImageSelectActivity.class)
                        .putExtra("maxNUm", 9 - originallist.size()), 1105);
                break;
            // Passes the current certificate values in so they can be edited. The new values
            // return as 1104.
            case R.id.rl_real_estate:
                startActivityForResult(new Intent(this, FMHouseEstatesActivity.class)
                        .putExtra("houseCertificates", houseCertificates)
                        .putExtra("houseIdCard", houseIdCard)
                        .putExtra("houseOwnerIdCard", houseOwnerIdCard)
                        .putExtra("houseVerificationCode", houseVerificationCode), 1104);
                break;
        }

    }


    private void initFuXing() {
        // Yes and no texts, in that order. The listener's index 0 means yes.
        elevatorList = new ArrayList<>();
        elevatorList.add("是");
        elevatorList.add("否");
        // The single picker is built once here. Each click on the elevator or decoration row loads
        // its list into it before showing.
        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Reads isFlag when the user selects, so the result goes to whichever row opened
                // the picker last.
                if (isFlag) {
                    elevatorRoom.setText(elevatorList.get(options1));
                } else {
                    // options1 indexes zhx_list directly, because decorateList follows the same
                    // order. Both the id used for saving and the text are taken from it.
                    String contendt = zhx_list.get(options1).getContendt();
                    decorateId = zhx_list.get(options1).getId();
                    if (!TextUtils.isEmpty(contendt)) {
                        decorateSituation.setText(contendt);
                    }
                }
            }
        }).build();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds again after the base onCreate. Binding repeatedly only reassigns the same view
        // fields.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer instance of this screen may have replaced the static field already. Clearing it
        // only when it still points here keeps that newer reference.
        if (instance == this) {
            instance = null;
        }
    }

    public void save() {
        // Checks run in the order the form shows its rows. The first missing value shows a toast
        // and stops, so only one problem is reported at a time.
        String communits = houseCommunity.getText().toString();
        if (TextUtils.isEmpty(communits)) {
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
        String units = unitNo.getText().toString();
        if (TextUtils.isEmpty(units)) {
            Toast.makeText(this, "请输入所在单元", Toast.LENGTH_SHORT).show();
            return;
        }
        String floor = whatFloor.getText().toString();//所在层
        String floorSums = totalFloors.getText().toString();//几层
        // Both floors must be present before they are parsed. Integer.parseInt throws on text that
        // is not a number.
        if (TextUtils.isEmpty(floor)) {
            Toast.makeText(this, "所在楼层数不能为空", Toast.LENGTH_SHORT).show();

            return;
        } else if (TextUtils.isEmpty(floorSums)) {
            Toast.makeText(this, "总楼层数不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else if (Integer.parseInt(floor) - Integer.parseInt(floorSums) > 0) {
            Toast.makeText(this, "总楼层应大于等于所在楼层", Toast.LENGTH_SHORT).show();
            return;
        }

        String housenumbers = houseNumber.getText().toString();
        if (TextUtils.isEmpty(housenumbers)) {
            Toast.makeText(this, "请填写门牌号", Toast.LENGTH_SHORT).show();
            return;
        }
        String houseareas = houseArea.getText().toString();
        if (TextUtils.isEmpty(houseareas)) {
            Toast.makeText(this, "请填写总面积", Toast.LENGTH_SHORT).show();
            return;
        }
        String elevatorroom = elevatorRoom.getText().toString();
        String decoratesituation = decorateSituation.getText().toString();
        if (TextUtils.isEmpty(elevatorroom)) {
            Toast.makeText(this, "请选择电梯情况", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(decoratesituation)) {
            Toast.makeText(this, "请选择装修情况", Toast.LENGTH_SHORT).show();
            return;
        }else if (TextUtils.isEmpty(configId)) {
            Toast.makeText(this, "公共配置至少选择一个", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reset first so repeated saves do not stack. ["a","b"] gives "a,b,", which keeps the
        // trailing comma, unlike uriImage.
        originalPicStr = "";
        if (originallist != null && originallist.size() > 0) {
            for (int i = 0; i < originallist.size(); i++) {
                originalPicStr = originalPicStr + originallist.get(i) + ",";
            }
        }
        savedata();
    }

    private void savedata() {
        // Builds the form map and posts it. The loading dialog shown here is dismissed in
        // onResponse.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // Address codes and names come from the last dialog choice or from the loaded house
        // details.
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("newProvinceName", new_province_name);//省份名称
        params.put("newCityName", new_city_name);//城市名称
        params.put("newDistrictName", new_area_name);//区县名称
        params.put("newAreaName", new_street_name);//商圈名称
        params.put("newProvinceCode", new_province_code);//省份编码
        params.put("newCityCode", new_city_code);//城市编码
        params.put("newDistrictCode", new_area_code);//区县编码
        params.put("newAreaCode", new_street_code);//商圈编码
        String contractnos = contractNo.getText().toString();
        // ownerNum is sent only when typed, so an empty field does not overwrite it with "".
        if (!TextUtils.isEmpty(contractnos)) {
            params.put("ownerNum", contractnos);
        }

        params.put("community", houseCommunity.getText().toString());
        String businesscircles = businessCircle.getText().toString();
        // With no area description, the one sent is the four address names joined, e.g.
        // "A"+"B"+"C"+"D" gives "ABCD".
        if (TextUtils.isEmpty(businesscircles)) {
            params.put("snippetAddr", new_province_name + new_city_name + new_area_name + new_street_name);

        } else {
            params.put("snippetAddr", businesscircles);//商圈名称


        }

        params.put("ban", buildingNo.getText().toString());
        params.put("unitNumber", unitNo.getText().toString());
        params.put("floor", whatFloor.getText().toString());
        params.put("totalFloor", totalFloors.getText().toString());
        params.put("houseNumber", houseNumber.getText().toString());
        params.put("area", houseArea.getText().toString());
        String elevatorroom = elevatorRoom.getText().toString();
        // Only the exact yes text gives "1". Any other text, including no, gives "0".
        params.put("hasElevator", TextUtils.equals("是", elevatorroom) ? "1" : "0");
        params.put("decoration", decorateId);
        // Removes the final comma, e.g. "3,9," becomes "3,9". save has already made sure configId
        // is not empty.
        params.put("facilities", configId.substring(0, configId.length() - 1));
        // Unlike facilities, the added ids are sent as built, with their trailing comma.
        params.put("newFacilities", configNewId);
        // Certificate fields are optional. A type of 0 or an empty string leaves the key out of
        // the request.
        if (houseCertificates != 0) {
            params.put("houseCertificates", houseCertificates);
        }
        if (!TextUtils.isEmpty(houseIdCard)) {//房源id卡
            params.put("houseIdCard", houseIdCard);
        }
        if (!TextUtils.isEmpty(houseOwnerIdCard)) {
            params.put("houseOwnerIdCard", houseOwnerIdCard);
        }
        if (!TextUtils.isEmpty(houseVerificationCode)) {
            params.put("verificationCode", houseVerificationCode);
        }
        List<HzPtBean> hzPtBeans = new ArrayList<HzPtBean>();
        List<HzPtBean> hzNewPtBeans = new ArrayList<HzPtBean>();
        // Groups the selected original facilities by houseId and joins their ids with commas. For
        // example, (house 5, id 1), (house 5, id 2) and (house 8, id 3) give 5 → "1,2" and 8 →
        // "3".
        if (mOriginalBean != null && mOriginalBean.size() > 0) {
            for (int i = 0; i < mOriginalBean.size(); i++) {
                if (mOriginalBean.get(i).getSavestatus() == 1) {
                    int houseId = mOriginalBean.get(i).getHouseId();
                    // The first selected item always opens a new group. Later items join a group
                    // whose houseId matches, or else open a new one.
                    if (hzPtBeans != null && hzPtBeans.size() > 0) {
                        boolean found = false;
                        for (int j = 0; j < hzPtBeans.size(); j++) {
                            if (hzPtBeans.get(j).getHouseId() == houseId) {
                                hzPtBeans.get(j).setHouseId(houseId);
                                hzPtBeans.get(j).setPsId(hzPtBeans.get(j).getPsId() + "," + mOriginalBean.get(i).getId());
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            HzPtBean hzPtBean = new HzPtBean();
                            hzPtBean.setPsId(mOriginalBean.get(i).getId());
                            hzPtBean.setHouseId(houseId);
                            hzPtBeans.add(hzPtBean);
                        }
                    } else {
                        HzPtBean hzPtBean = new HzPtBean();
                        hzPtBean.setPsId(mOriginalBean.get(i).getId());
                        hzPtBean.setHouseId(houseId);
                        hzPtBeans.add(hzPtBean);
                    }
                }
            }
        }

        // Same grouping for the added facilities, kept in a separate list so each can go under its
        // own field name.
        if (mNewBean != null && mNewBean.size() > 0) {
            for (int i = 0; i < mNewBean.size(); i++) {
                if (mNewBean.get(i).getSavestatus() == 1) {
                    int houseId = mNewBean.get(i).getHouseId();
                    if (hzNewPtBeans != null && hzNewPtBeans.size() > 0) {
                        boolean found = false;
                        for (int j = 0; j < hzNewPtBeans.size(); j++) {
                            if (hzNewPtBeans.get(j).getHouseId() == houseId) {
                                hzNewPtBeans.get(j).setHouseId(houseId);
                                hzNewPtBeans.get(j).setPsId(hzNewPtBeans.get(j).getPsId() + "," + mNewBean.get(i).getId());
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            HzPtBean hzPtBean = new HzPtBean();
                            hzPtBean.setPsId(mNewBean.get(i).getId());
                            hzPtBean.setHouseId(houseId);
                            hzNewPtBeans.add(hzPtBean);
                        }
                    } else {
                        HzPtBean hzPtBean = new HzPtBean();
                        hzPtBean.setPsId(mNewBean.get(i).getId());
                        hzPtBean.setHouseId(houseId);
                        hzNewPtBeans.add(hzPtBean);
                    }
                }
            }
        }

        // Each group becomes one indexed pair, subRoomGoodsList[i].id and roomFacilitiesString,
        // for the server to read as a list.
        if (hzPtBeans != null && hzPtBeans.size() > 0) {
            for (int i = 0; i < hzPtBeans.size(); i++) {
                params.put("subRoomGoodsList[" + i + "].id", hzPtBeans.get(i).getHouseId());
                params.put("subRoomGoodsList[" + i + "].roomFacilitiesString", hzPtBeans.get(i).getPsId());
            }
        }
        // Added groups carry on the index after the original ones. With 2 original groups they
        // start at [2], so a house can appear twice, once under each field.
        if (hzPtBeans != null && hzNewPtBeans != null) {
            for (int i = 0; i < hzNewPtBeans.size(); i++) {
                params.put("subRoomGoodsList[" + (hzPtBeans.size() + i) + "].id", hzNewPtBeans.get(i).getHouseId());
                params.put("subRoomGoodsList[" + (hzPtBeans.size() + i) + "].newRoomFacilitiesString", hzNewPtBeans.get(i).getPsId());
            }
        }
        // The rental way is always "19" for this screen.
        params.put("rentalWay", "19");//出租方式

        params.put("lat", lat);
        params.put("lon", lon);

        params.put("token", mToken);
        // The same room id is sent as both houseId and groupId.
        params.put("houseId", roomId);
        params.put("groupId", roomId);
        if (!TextUtils.isEmpty(resVideo)) {
            params.put("resVideo", resVideo);//封面视频
        }
        if (!TextUtils.isEmpty(resCover)) {
            params.put("resCover", resCover);//封面图片
        }
        // resUrl is always sent, as "" when no public image has been set.
        params.put("resUrl", uriImage);//公共图片
        params.put("beforeDecorationRes", originalPicStr);//原始图片
        // pub_hz receives the whole map as the request form.
        Call<PubHzBean> call = RestClient.getClient().pub_hz(params);
        SerializableMap hzMap = new SerializableMap();
        hzMap.setMap(params);
        // Success is HTTP success together with API code 0. Then the caller gets the changed-flag
        // result and the screen closes. Otherwise the server's message or a network error is
        // shown.
        call.enqueue(new Callback<PubHzBean>() {
            @Override
            public void onResponse(Response<PubHzBean> response, Retrofit retrofitInstance) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().getCode() == 0) {
                        Toast.makeText(FMHouseManageActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                        setResult();
                        finish();
                    } else {
                        Toast.makeText(FMHouseManageActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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

    private void initData1() {
        loadingDialog.show();
        // Fetches the province tree for the address dialog.
        Map<String, Object> params = new HashMap<>();
        // TAG comes from preferences, with the fixed string given here as the fallback when none
        // is stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        Call<ResultBean<List<ProvincesBean>>> call = RestClient.getClient().getprovinces(params);
        call.enqueue(new Callback<ResultBean<List<ProvincesBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ProvincesBean>>> response, Retrofit retrofitInstance) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataList = response.body().getData();
                        // An empty list shows a "no data" toast, and dataList stays empty, so the
                        // next tap fetches again.
                        if (dataList != null && dataList.size() == 0) {
                            //暂无数据
                            Toast.makeText(FMHouseManageActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else {
                            // The first entry of the returned list is dropped before the dialog
                            // shows the rest.
                            dataList.remove(0);
                            showAdress();
                        }

                    } else {
                        Toast.makeText(FMHouseManageActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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

    public void showAdress() {
        // Any earlier dialog is dismissed, so a new one always starts from the current dataList
        // and levels.
        if (dialog != null) {
            dialog.dismiss();
        }
        // The dialog is pinned to the bottom, full width and as tall as its content.
        dialog = new AdressBottomDialog(this, R.style.updatedialogstyle);

        Window window = dialog.getWindow();

        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // The list is loaded at position 0, then moved to the remembered choice with setLevel.
        dialog.setProviceList(dataList, 0);
        dialog.setLevel(provinceLevel, cityLevel, areaLevel, streetLevel);
        // On a choice, the dialog closes and the positions, codes and names are stored for
        // savedata. The row shows the names joined, e.g. "A"+"B"+"C"+"D".
        dialog.setSwitchClickLiener(new AdressBottomDialog.SwitchClickLiener() {
            @Override
            public void switchClick(String pc, String pn, String cc, String cn, String ac, String an, String sc, String sn, int lss1, int lss2, int lss3, int lss4) {
                dialog.dismiss();
                provinceLevel = lss1;
                cityLevel = lss2;
                areaLevel = lss3;
                streetLevel = lss4;
                new_province_code = pc;
                new_province_name = pn;
                new_city_code = cc;
                new_city_name = cn;
                new_area_code = ac;
                new_area_name = an;
                new_street_code = sc;
                new_street_name = sn;
                // Concatenation with + means a null name would show as the text "null".
                houseAdress.setText(pn + cn + an + sn);

            }
        });
        dialog.show();
    }

    public void initzhuangxiu() {

        // Loads the saved details of roomId into every form row. It runs after init and after each
        // room pick.
        final Map<String, Object> parameter = new HashMap<>();
        parameter.put("tag", PrefUtils.getString("TAG"));
        parameter.put("houseId", roomId);

        // The call is made before the loading dialog shows. Both response paths dismiss the
        // dialog.
        Call<ResultBean<EditHzIndexBean>> call = RestClient.getClient().edit_hz_index(parameter);
        loadingDialog.show();
        call.enqueue(new Callback<ResultBean<EditHzIndexBean>>() {
            @Override
            public void onResponse(Response<ResultBean<EditHzIndexBean>> response, Retrofit retrofitInstance) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        EditHzIndexBean editHzIndexBean = response.body().getData();
                        if (editHzIndexBean != null) {
                            EditHzIndexBean.HouseCommonBean data = editHzIndexBean.getHouseCommon();
                            // Without house data, the form keeps what it had and only the loading
                            // dialog closes.
                            if (data != null) {
                                String ownerNum = data.getOwnerNum();
                                contractNo.setText(TextUtils.isEmpty(ownerNum) ? "" : ownerNum);
                                new_province_name = data.getNewProvinceName();
                                new_province_code = data.getNewProvinceCode();
                                new_city_code = data.getNewCityCode();
                                new_city_name = data.getNewCityName();
                                new_area_name = data.getNewDistrictName();
                                new_area_code = data.getNewDistrictCode();
                                new_street_code = data.getNewAreaCode();
                                new_street_name = data.getNewAreaName();
                                // Only non-empty parts are joined. With parts "A", null, "C" and
                                // "D" the row shows "ACD", and the row stays as it was when every
                                // part is empty.
                                String allAdress = "";
                                if (!TextUtils.isEmpty(new_province_name)) {
                                    allAdress = allAdress + new_province_name;
                                }
                                if (!TextUtils.isEmpty(new_city_name)) {
                                    allAdress = allAdress + new_city_name;

                                }
                                if (!TextUtils.isEmpty(new_area_name)) {
                                    allAdress = allAdress + new_area_name;

                                }
                                if (!TextUtils.isEmpty(new_street_name)) {
                                    allAdress = allAdress + new_street_name;

                                }
                                if (!TextUtils.isEmpty(allAdress)) {
                                    houseAdress.setText(allAdress);
                                }

                                String community = data.getCommunity();
                                String address = data.getSnippetAddr();

                                if (!TextUtils.isEmpty(community)) {
                                    houseCommunity.setText(community);
                                }
                                if (!TextUtils.isEmpty(address)) {
                                    businessCircle.setText(address);
                                }

                                lat = data.getLat();
                                lon = data.getLon();
                                String ban = data.getBan();
                                String unitNumber = data.getUnitNumber();
                                if (!TextUtils.isEmpty(ban)) {
                                    buildingNo.setText(ban);
                                }
                                if (!TextUtils.isEmpty(unitNumber)) {
                                    unitNo.setText(unitNumber);
                                }

                                // Floors are ints and are always written, so a missing value shows
                                // as "0".
                                int fb_floor = data.getFloor();
                                int fb_total_floor = data.getTotalFloor();
                                whatFloor.setText(fb_floor + "");
                                totalFloors.setText(fb_total_floor + "");
                                String housingNumbers = data.getHouseNumber();
                                if (!TextUtils.isEmpty(housingNumbers)) {

                                    houseNumber.setText(housingNumbers);
                                }

                                String fb_area = data.getArea();

                                houseArea.setText(fb_area + "");

                                int hasElevator = data.getHasElevator();//1表示有 0 表示没有

                                // 1 shows yes and any other value shows no, matching what savedata
                                // sends back.
                                elevatorRoom.setText(hasElevator == 1 ? "是" : "否");
                                // Stored as the id to send. The text comes from zhx_list, which is
                                // why init must have loaded it before this call.
                                decorateId = data.getDecoration();//装修
                                // The first zhx_list entry whose id equals decorateId gives the
                                // text. With no match, or an empty zhx_list, the row keeps its
                                // earlier text.
                                if (zhx_list != null && zhx_list.size() > 0) {
                                    for (int i = 0; i < zhx_list.size(); i++) {
                                        String id = zhx_list.get(i).getId();
                                        String contendt = zhx_list.get(i).getContendt();
                                        if (!TextUtils.isEmpty(decorateId) && !TextUtils.isEmpty(id) && TextUtils.equals(decorateId, id)) {
                                            if (!TextUtils.isEmpty(contendt)) {
                                                decorateSituation.setText(contendt);
                                            }
                                            break;
                                        }
                                    }

                                }
                                // uriImage is cleared first, so a house with no pictures sends
                                // resUrl as "".
                                uriImage = "";
                                String strimg = "";
                                resCover = data.getResCover();
                                resVideo = data.getResVideo();
                                List<EditHzIndexBean.HouseCommonBean.HousePicsBean> housePics = data.getHousePics();
                                if (housePics != null && housePics.size() > 0) {
                                    // The server cover wins. Only when it is empty does the first
                                    // house picture become the cover.
                                    if (TextUtils.isEmpty(resCover)) {
                                        resCover = housePics.get(0).getResUrl();
                                    }
                                    // pictures is rebuilt from the server list, keeping url and
                                    // type, so the image selector opens with what is saved.
                                    pictures.clear();
                                    for (int i = 0; i < housePics.size(); i++) {
                                        String resUrl = housePics.get(i).getResUrl();
                                        strimg = strimg + resUrl + ",";
                                        ApartBinnerBean bean = new ApartBinnerBean();
                                        bean.setImg_url(housePics.get(i).getResUrl());
                                        bean.setType(housePics.get(i).getResType() + "");
                                        pictures.add(bean);
                                    }

                                    publicImage.setText("已上传" + housePics.size() + "张图片");
                                } else {
                                    publicImage.setText("已上传0张图片");
                                }


                                // Drops the trailing comma: "a,b," becomes "a,b".
                                if (!TextUtils.isEmpty(strimg)) {
                                    uriImage = strimg.substring(0, strimg.length() - 1);
                                }
                                // Server before-pictures replace the earlier entries in
                                // originallist.
                                originallist.clear();
                                List<String> beforePics = data.getBeforePics();
                                if (beforePics != null && beforePics.size() > 0) {
                                    originallist.addAll(beforePics);
                                }
                                // Redraws the grid after originallist was replaced.
                                mCommonAdapter.notifyDataSetChanged();
                                // The certificate row is shown only for this city name. Nothing
                                // here hides it again.
                                if (TextUtils.equals(new_city_name, "成都")) {
                                    rlRealEstate.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } else {
                        Toast.makeText(FMHouseManageActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();

                    }
                } else {
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                Toast.makeText(FMHouseManageActivity.this, "服务器错误", Toast.LENGTH_SHORT).show();

            }
        });

    }

    public void init() {
        loadingDialog.show();
        // DeviceBean.para is a shared map, not a copy, so tag and housingId stay in it after this
        // call.
        Map<String, Object> params = DeviceBean.para;
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("housingId", roomId);
        Call<ResultBean<PubInitBean>> call = RestClient.getClient().pubModiftInit(params);
        call.enqueue(new Callback<ResultBean<PubInitBean>>() {
            @Override
            public void onResponse(Response<ResultBean<PubInitBean>> response, Retrofit retrofitInstance) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        //有数据
                        pusultBean = response.body();
                        PubInitBean data = pusultBean.getData();
                        if (data != null) {
                            // Each decoration text is added to decorateList in zhx_list order,
                            // which keeps picker indices matched to zhx_list.
                            zhx_list = data.getZhx_list();
                            if (zhx_list != null && zhx_list.size() > 0) {
                                for (int i = 0; i < zhx_list.size(); i++) {
                                    decorateList.add(zhx_list.get(i).getContendt());
                                }
                            }
                            // Kept so getComFictureStatus and HzComFictureActivity work on the
                            // server's per-room lists.
                            mSubRoomGoodsList = data.getSubRoomGoodsList();
                            List<PubInitBean.ListItem> commonuList = data.getCommon_facilities_list();
                            List<PubInitBean.ListItem> mNewCommonFacilities = data.getNewCommonFacilities();
                            if (commonuList != null && commonuList.size() > 0) {
                                // Appended, not replaced, so the list keeps the previous items if
                                // init runs again. getCommonFact then fills configId from the
                                // selected ones.
                                mOriginalBean.addAll(commonuList);
                                mOriginPtStr = getCommonFact(mOriginalBean);
                                // configBean gets a new list each time an item is selected, so it
                                // ends up holding the last list built, with all selected texts.
                                List<String> facilities_list = new ArrayList<>();
                                for (int i = 0; i < commonuList.size(); i++) {
                                    if (1 == commonuList.get(i).getSavestatus()) {
                                        facilities_list.add(commonuList.get(i).getContendt());
                                        configBean.setList(facilities_list);
                                    }
                                }
                            }
                            // The facility row text is written only here, when the added list is
                            // non-empty, and it includes the original text in front.
                            if (mNewCommonFacilities != null && mNewCommonFacilities.size() > 0) {
                                mNewBean.addAll(mNewCommonFacilities);
                                String commonFact = getCommonNewFact(mNewBean);
                                publicConfig.setText(mOriginPtStr + commonFact);
                                List<String> newFacilitiesList = new ArrayList<>();
                                for (int i = 0; i < mNewCommonFacilities.size(); i++) {
                                    if (1 == mNewCommonFacilities.get(i).getSavestatus()) {
                                        newFacilitiesList.add(mNewCommonFacilities.get(i).getContendt());
                                        configNewBean.setList(newFacilitiesList);
                                    }
                                }
                            }
                            // Certificate values from the server seed the FMHouseEstatesActivity
                            // screen and savedata.
                            houseCertificates = data.getHouseCertificates();
                            houseIdCard = data.getHouseIdCard();
                            houseOwnerIdCard = data.getHouseOwnerIdCard();
                            houseVerificationCode = data.getVerificationCode();
                        }
                        // initzhuangxiu runs in every branch, including failures, so the house
                        // details load even when the options do not.
                        initzhuangxiu();
                    } else {
                        //无数据
                        initzhuangxiu();
                    }
                } else {
                    initzhuangxiu();
                    showNetErr();

                }
            }

            @Override
            public void onFailure(Throwable t) {
                initzhuangxiu();
                showNetErr();
            }
        });
    }

    /**
     * 根据 mSubRoomGoodsList 中已选中的配置重建公共配置文字与 id
     */
    private void getComFictureStatus(List<PubInitBean.SubRoomGoodsListBean> subRoomGoodsList) {
        // All four strings are reset first. An empty or missing mSubRoomGoodsList leaves them
        // empty and the row text unchanged.
        mOriginPtStr = "";
        configId = "";
        mOriginNewPtStr = "";
        configNewId = "";
        // Each room contributes its selected original and added items. Texts end with "/" and ids
        // with ",", e.g. "A/B/" and "3,7,".
        if (mSubRoomGoodsList != null && mSubRoomGoodsList.size() > 0) {
            for (int i = 0; i < mSubRoomGoodsList.size(); i++) {
                List<PubInitBean.ListItem> roomFacilitieList = mSubRoomGoodsList.get(i).getRoomFacilitieList();
                for (int j = 0; j < roomFacilitieList.size(); j++) {
                    int savestatus = roomFacilitieList.get(j).getSavestatus();
                    if (1 == savestatus) {
                        mOriginPtStr = mOriginPtStr + roomFacilitieList.get(j).getContendt() + "/";
                        configId = configId + roomFacilitieList.get(j).getId() + ",";
                    }
                }

                List<PubInitBean.ListItem> newRoomFacilitieList = mSubRoomGoodsList.get(i).getNewRoomFacilitieList();
                for (int j = 0; j < newRoomFacilitieList.size(); j++) {
                    int savestatus = newRoomFacilitieList.get(j).getSavestatus();
                    if (1 == savestatus) {
                        mOriginNewPtStr = mOriginNewPtStr + newRoomFacilitieList.get(j).getContendt() + "/";
                        configNewId = configNewId + newRoomFacilitieList.get(j).getId() + ",";
                    }
                }
            }
            // Shows the original then the added texts together, both still ending in "/".
            publicConfig.setText(mOriginPtStr + mOriginNewPtStr);

        }

    }

    public String getCommonString(List<PubInitBean.ListItem> list, String str) {
        // Returns the texts of the selected items, each followed by a space, e.g. "A C ". It also
        // sets each item's flag to match its selection; an empty str returns "" and changes no
        // flags.
        String allstring = "";
        if (list != null && list.size() > 0 && !TextUtils.isEmpty(str)) {
            for (PubInitBean.ListItem bean : list) {
                // Every flag is cleared first, so only items with savestatus 1 end up flagged.
                bean.setFlag(false);
                bean.getId();
                int savestatus = bean.getSavestatus();
                String contendt = bean.getContendt();
                if (savestatus == 1) {
                    allstring = allstring + contendt + " ";
                    bean.setFlag(true);
                }
            }
        }
        return allstring;
    }

    /**
     * 拼接已选中的原有配置，同时重建 configId
     */
    public String getCommonFact(List<PubInitBean.ListItem> list) {
        // Items (id 3, "A", on), (id 7, "B", off) and (id 9, "C", on) return "A/C/" and set
        // configId to "3,9,". The trailing slash is kept.
        String str = "";
        // Reset even for a null or empty list, so save then refuses to go on until a facility is
        // chosen.
        configId = "";
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getSavestatus() == 1) {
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
     * 拼接已选中的新增配置，同时重建 configNewId
     */
    public String getCommonNewFact(List<PubInitBean.ListItem> list) {
        // Same selection rule as getCommonFact, but the trailing slash is cut: "C/D/" becomes
        // "C/D". configNewId keeps its comma, e.g. "4,6,".
        String str = "";
        configNewId = "";
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getSavestatus() == 1) {
                    String contendt = list.get(i).getContendt();
                    String id = list.get(i).getId();
                    str = str + contendt + "/";
                    configNewId = configNewId + id + ",";
                }
            }
            // Cut only when something was selected, so an empty selection returns "".
            if (!TextUtils.isEmpty(str)) {
                str = str.substring(0, str.length() - 1);
            }
        }
        return str;
    }

    public void showdialog(final int groupId) {
        // An earlier confirm dialog still showing is closed, so one delete prompt is shown at a
        // time.
        if (dialog1 != null && dialog1.isShowing()) {
            dialog1.dismiss();
        }
        // Centered, full-width confirm dialog with confirm and cancel buttons.
        dialog1 = new SettingPwdDialog(this, R.style.update_dialog);

        Window window = dialog1.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog1.setDes("您确认要删除此套房源吗？");
        dialog1.setConfim("确定");
        dialog1.setCanale("取消");
        dialog1.show();


        // The listeners are set after show. Confirm starts the delete, and cancel only closes the
        // dialog.
        dialog1.setSwitchClickLiener(new SettingPwdDialog.SwitchClickLiener() {

            @Override
            public void switchClick() {
                delateAccount(groupId);

            }
        });
        dialog1.setcanclechClickLiener(new SettingPwdDialog.CancleClickLiener() {
            @Override
            public void canclechClick() {
                dialog1.dismiss();
            }
        });
    }

    private void delateAccount(int groupId) {
        // Deletes the house and, on success, closes the screen with the changed-flag result.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // group_id is taken from the roomId field. showdialog passes that same value as groupId.
        params.put("group_id", roomId);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().delete_joint_house(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofitInstance) {
                loadingDialog.dismiss();
                // On API success the dialog closes, the result is set and the screen finishes
                // before the toast. A non-HTTP-success response only closes the loading dialog.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dialog1.dismiss();
                        setResult();
                        finish();
                        Toast.makeText(FMHouseManageActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(FMHouseManageActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                Toast.makeText(FMHouseManageActivity.this, "服务器错误", Toast.LENGTH_SHORT).show();

            }
        });

    }

    private void hideKeyboard() {
        // Nothing is done when the window's soft input mode is SOFT_INPUT_STATE_HIDDEN.
        if (this.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            // A focused view gives the window token to hide against, and manager is null before
            // initAct.
            if (getCurrentFocus() != null && manager != null) {
                manager.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


}
