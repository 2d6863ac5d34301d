/*
 * Collects the second page of a rental listing (rent, deposit and pay terms, move-in date,
 * features, facilities and, for shared rentals, the room's own details and other rooms) and posts
 * it to the server. initView reads the intent extras: the request map built on the first page
 * (pub_params), the option lists in pubinit, an optional share bean and the edit and restore
 * flags. initNet fills the form from pubinit when editing, and onResume fills it from a saved bean
 * once when flag is set. Wheel dialogs and the date picker write temporary fields that a confirm
 * step commits. checkAndPub validates, adds to pub_params and sends the request with Retrofit.
 * onBackPressed packs the whole form into a bean for the caller. initAct and initNet use views
 * found in initView, so they must run after it.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.FMAddExplainBean;
import com.pelmetro.fangmasterlandlord.bean.InfoBean;
import com.pelmetro.fangmasterlandlord.utils.AllStringUtil;
import com.pelmetro.fangmasterlandlord.utils.FMPayMethodView;
import com.pelmetro.fangmasterlandlord.utils.FMPaymethosUtil;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.views.adapter.AddHouseAdapter;
import com.pelmetro.fangmasterlandlord.views.view.NoScrollListView;
import com.pelmetro.library.bean.PubInitBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.SerializableMap;
import com.pelmetro.library.bean.ShareBean;
import com.pelmetro.library.bean.fdbean.PubHouseBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.utils.RegularUtil;
import com.pelmetro.library.views.activity.PtssActivity;
import com.pelmetro.library.views.view.MySelectView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 发布房源
 */
public class PublishHouseNextActivity extends com.pelmetro.library.views.activity.BaseActivity implements View.OnClickListener {
    /**
     * Set to this activity in initView and readable from any class through the static field.
     */
    public static PublishHouseNextActivity instance = null;
    private TextView pb_paytype;
    private EditText pb_phone, pb_describ, pb_houseName, pb_houseArea, pb_price, pb_yajin_price;
    private TextView pbn_lenttime;
    private TextView pbn_chaoxiang, pbn_sex, pn_pt, pbn_type;
    private TextView btn_left;
    private Button btn_next;
    private Calendar calendar;
    private DatePickerDialog datePicker;
    private TextView tittle;
    private int currentDay;
    private int currentMonth;
    private int currentYear;
    private ProgressBar progress;
    private RadioGroup rp_ts;
    private CheckBox ts_1, ts_2, ts_3, ts_4;
    private ImageView add_house;
    private LinearLayout ll_other_houses;
    private NoScrollListView listview_other;
    private AddHouseAdapter addHouseAdapter;
    private ArrayList<InfoBean> lists;
    /**
     * Directory on external storage where downLoadBitmap saves share images, each under a file
     * name made from the current time in milliseconds.
     */
    private static final String SHARE_IMG_PATH = Environment.getExternalStorageDirectory() + "/download_share_img/";
    /**
     * Written by the background download thread in showShare and read by the share callback; it
     * stays null until a download returns a path.
     */
    private String filePath;
    private CheckBox pub_check_jp;
    private MyReceive myReceiver;
    private String token;
    /**
     * When true, onResume copies addBean into the form once and then clears the flag.
     */
    private boolean flag;
    /**
     * Comes from the "fmBean" extra and is read by onResume; onBackPressed replaces it with
     * FMAddExplainBean.getFmBean() before filling it.
     */
    FMAddExplainBean addBean;
    /**
     * Comes from the "pubmap" extra; its map becomes pub_params, and checkAndPub reads the
     * whole-flat area "fb_area" from it.
     */
    private SerializableMap serializableMap;
    private GoogleApiClient mClient;




    @Override
    protected void setContent() {

    }

    @Override
    protected void initView() {
        // The layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.publish_next);
        instance=this;
        Bundle bundle=getIntent().getExtras();
        // getExtras() returns null when the intent carries no extras, so this screen needs at
        // least "pubmap" and "netdata"; both are dereferenced a few lines below.
        addBean= (FMAddExplainBean) bundle.get("fmBean");
        serializableMap = (SerializableMap) bundle.get("pubmap");
        pubinit = (ResultBean<PubInitBean>) bundle.get("netdata");
        edit = bundle.getBoolean("edit", false);
        flag = bundle.getBoolean("flag", false);
        // pub_params is the map object that serializableMap holds, so every put in checkAndPub
        // also shows through serializableMap.getMap().
        pub_params = serializableMap.getMap();
        Log.i("Info", "--pub_params--->" + pub_params+"--serializableMap.getMap()--->"+serializableMap.getMap());

        Intent intent = getIntent();
        share_text = (ShareBean) intent.getSerializableExtra("share_text");
        // An edit run marks the sex value as "olddata", so checkAndPub maps the sex label text
        // back to a code instead of using str_fb_sex_id.
        if (edit) {
            sexisoldOrnew = "olddata";
        }
        // The share bean is optional; an empty one keeps the later getRentType and setPrice calls
        // from dereferencing null.
        if(share_text==null){
            share_text = new ShareBean();
        }
        pubinit.getData().getFk_list();
        // Every fk_list label goes into direction_items in list order, and adapter_direction is
        // built over that list.
        Iterator<PubInitBean.ListItem> it = pubinit.getData().getFk_list().iterator();
        while (it.hasNext()) {
            PubInitBean.ListItem tem = it.next();
            direction_items.add(tem.getContendt());
        }
        adapter_direction = new ArrayAdapter<>(this, R.layout.m_spiner_item, direction_items);
        adapter_direction.setDropDownViewResource(R.layout.m_spinner_down_item);

        btn_left = (TextView) findViewById(R.id.back);
        FontUtil.markAsIconContainer(btn_left, this);
        pn_pt = (TextView) findViewById(R.id.pn_pt);
        tittle = (TextView) findViewById(R.id.tittle);
        tittle.setText(getResources().getText(R.string.pub_bc));
        btn_next = (Button) findViewById(R.id.btn_next);
        pbn_lenttime = (TextView) findViewById(R.id.pbn_lenttime);
        pb_paytype = (TextView) findViewById(R.id.pb_paytype);
        pbn_sex = (TextView) findViewById(R.id.pbn_sex);
        calendar = Calendar.getInstance();

        progress = (ProgressBar) findViewById(R.id.progress);

        pb_phone = (EditText) findViewById(R.id.pb_phone);
        pb_describ = (EditText) findViewById(R.id.pb_describ);

        pb_houseName = (EditText) findViewById(R.id.pb_houseName);
        pb_houseArea = (EditText) findViewById(R.id.pb_houseArea);
        pb_price = (EditText) findViewById(R.id.pb_price);
        pb_yajin_price = (EditText) findViewById(R.id.pb_yajin_price);
        rp_ts = (RadioGroup) findViewById(R.id.rp_ts);
        add_house = (ImageView) findViewById(R.id.add_house);
        listview_other = (NoScrollListView) findViewById(R.id.listview_other);
        ll_other_houses = (LinearLayout) findViewById(R.id.ll_other_houses);
        hz_rent = (LinearLayout) findViewById(R.id.hz_rent);
        ll_zz_pt = (LinearLayout) findViewById(R.id.ll_zz_pt);

        pbn_chaoxiang = (TextView) findViewById(R.id.pbn_chaoxiang);
        pbn_type = (TextView) findViewById(R.id.pbn_type);



        // Rent type "19" shows the shared-rental panels (the other-rooms list and hz_rent) and
        // hides ll_zz_pt; any other value, including empty, shows only ll_zz_pt. Validation and
        // initNet test the text "合租" instead of this code.
        if (!TextUtils.isEmpty(share_text.getRentType()) && share_text.getRentType().equals("19")) {
            ll_zz_pt.setVisibility(View.GONE);
            ll_other_houses.setVisibility(View.VISIBLE);
            hz_rent.setVisibility(View.VISIBLE);
        }else {
            ll_zz_pt.setVisibility(View.VISIBLE);
        }


        // The other-rooms list passed in from the caller, or a new empty one. The adapter receives
        // this same list object, so later changes to it reach the adapter.
        boolean otherhouses = getIntent().hasExtra("otherhouses");
        if (otherhouses) {
            lists = (ArrayList<InfoBean>) getIntent().getSerializableExtra("otherhouses");
        } else {
            lists = new ArrayList<>();
        }
        addHouseAdapter = new AddHouseAdapter(this, lists);
        listview_other.setAdapter(addHouseAdapter);

        // Focus is placed on the pay-type label so that no EditText holds focus when the screen
        // opens.
        pb_paytype.setFocusable(true);
        pb_paytype.setFocusableInTouchMode(true);
        pb_paytype.requestFocus();
        // Tapping a row's image opens OtherHouseActivity with the full list, the option data, the
        // whole-flat area and this room's area, but without the "add" extra. The reply comes back
        // under request 1111 with result 2222 in onActivityResult.
        addHouseAdapter.setOnIvClickLiener(new AddHouseAdapter.OnIvClickLiener() {
            @Override
            public void click(View view, int position) {
                Intent intent = new Intent(PublishHouseNextActivity.this, OtherHouseActivity.class);
                intent.putExtra("fistLists", lists);
                intent.putExtra("listdata", pubinit);
                intent.putExtra("allarea", (String)pub_params.get("fb_area"));
                intent.putExtra("pbHouseArea",pb_houseArea.getText().toString());
                startActivityForResult(intent, 1111);
            }
        });
        add_house.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When rooms already exist, this room's area plus every entry whose area contains
                // "㎡" must be strictly less than fb_area. Example: room 20 with "30㎡" and "25㎡"
                // gives 75, so fb_area 80 passes, while fb_area 75 compares equal and is rejected.
                // mHouseArea keeps its last value (0 at start) when the field is empty, and a
                // non-integer area makes parseInt throw.
                if (lists.size() > 0) {
                    if (!TextUtils.isEmpty(pb_houseArea.getText().toString())) {
                        mHouseArea = Integer.parseInt(pb_houseArea.getText().toString());
                    }
                    int all = mHouseArea;
                    for (int i = 0; i < lists.size(); i++) {
                        String area = lists.get(i).getArea();
                        if (area.contains("㎡")) {
                            all += Integer.parseInt(area.replace("㎡", ""));
                        }
                    }
                    String fb_area = (String) pub_params.get("fb_area");
                    BigDecimal b1 = new BigDecimal("" + all);
                    BigDecimal b2 = new BigDecimal(fb_area);
                    if (0 >= b2.compareTo(b1)) {
                        Toast.makeText(PublishHouseNextActivity.this, "其他房间的总面积应小于整套面积", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Adding is allowed only while fewer than 10 other rooms exist; the tenth room is
                // the last one that can be added.
                if (lists.size() < 10) {
                    Intent intent = new Intent(PublishHouseNextActivity.this, OtherHouseActivity.class);
                    intent.putExtra("fistLists", lists);
                    intent.putExtra("add", true);
                    intent.putExtra("listdata", pubinit);
                    intent.putExtra("allarea", (String)pub_params.get("fb_area"));
                    intent.putExtra("pbHouseArea",pb_houseArea.getText().toString());
                    startActivityForResult(intent, 1111);
                } else {
                    Toast.makeText(PublishHouseNextActivity.this, "其它房间数量暂且支持添加10套", Toast.LENGTH_SHORT).show();
                }
            }
        });


        ts_1 = (CheckBox) findViewById(R.id.ts_1);
        ts_2 = (CheckBox) findViewById(R.id.ts_2);
        ts_3 = (CheckBox) findViewById(R.id.ts_3);
        ts_4 = (CheckBox) findViewById(R.id.ts_4);
        // ts_list must have at least four entries. Checkbox n takes its label from entry n-1, and
        // chelist uses the id of the same entry.
        ts_1.setText(pubinit.getData().getTs_list().get(0).contendt);
        ts_2.setText(pubinit.getData().getTs_list().get(1).contendt);
        ts_3.setText(pubinit.getData().getTs_list().get(2).contendt);
        ts_4.setText(pubinit.getData().getTs_list().get(3).contendt);
        pub_check_jp = (CheckBox) findViewById(R.id.pub_check_jp);
        // --description
        pb_describ.setText(pubinit.getData().getFb_desc());
        publish_next_instructthree = (TextView) findViewById(R.id.publish_next_instructthree);
// Builds the facility ids and the facility label from the savestatus flags in pubinit.
setPtss();

        // Listens for the share-cancel action. The receiver is unregistered in onDestroy, so
        // registration and removal stay paired across the activity's life.
        myReceiver = new MyReceive();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.fangmaster.shareSDK.cancel");
        registerReceiver(myReceiver, filter);
        // Today's date is captured once here and is the lower bound the date picker checks
        // against; currentMonth is 1–12 so it can be compared with the picker's 0-based month plus
        // one.
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH) + 1;//直接这样设置会比正常显示的月数少一个月
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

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
    protected void initAct() {
        btn_left.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        pbn_lenttime.setOnClickListener(this);
        pb_paytype.setOnClickListener(this);
        pn_pt.setOnClickListener(this);
        pbn_chaoxiang.setOnClickListener(this);
        pbn_type.setOnClickListener(this);
        pbn_sex.setOnClickListener(this);

        // The move-in date defaults to today in yyyy-MM-dd, the same format the date picker
        // writes; initNet and onResume may overwrite it.
        SimpleDateFormat sDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd");
        String date = sDateFormat.format(new Date());
        pbn_lenttime.setText(date);
        // Mirrors the premium checkbox into jp as "1" or "0"; checkAndPub sends jp as
        // fb_good_quality.
        pub_check_jp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    jp = "1";
                } else {
                    jp = "0";
                }
            }
        });

        // One listener serves all four feature boxes. It maps each box to ts_list index 0–3, adds
        // that entry's id when the box is checked (the contains test prevents duplicates) and
        // removes it when unchecked. The list keeps the order in which boxes were checked:
        // checking ts_3 and then ts_1 gives [id2, id0], which becomes fb_features "id2,id0".
        // remove takes a String here, so it removes by equality, not by index.
        CompoundButton.OnCheckedChangeListener chelist = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (buttonView.getId() == R.id.ts_1) {
                        Log.e("ad", "ads");
                        if (!fb_pay_type_list.contains(pubinit.getData().getTs_list().get(0).id)) {
                            fb_pay_type_list.add(pubinit.getData().getTs_list().get(0).id);
                        }

                    } else if (buttonView.getId() == R.id.ts_2) {
                        if (!fb_pay_type_list.contains(pubinit.getData().getTs_list().get(1).id)) {
                            fb_pay_type_list.add(pubinit.getData().getTs_list().get(1).id);
                        }
                    } else if (buttonView.getId() == R.id.ts_3) {
                        if (!fb_pay_type_list.contains(pubinit.getData().getTs_list().get(2).id)) {
                            fb_pay_type_list.add(pubinit.getData().getTs_list().get(2).id);
                        }
                    } else if (buttonView.getId() == R.id.ts_4) {
                        if (!fb_pay_type_list.contains(pubinit.getData().getTs_list().get(3).id)) {
                            fb_pay_type_list.add(pubinit.getData().getTs_list().get(3).id);
                        }
                    }
                } else {
                    if (buttonView.getId() == R.id.ts_1) {
                        if (fb_pay_type_list.contains(pubinit.getData().getTs_list().get(0).id)) {
                            fb_pay_type_list.remove(pubinit.getData().getTs_list().get(0).id);

                        }

                    } else if (buttonView.getId() == R.id.ts_2) {
                        if (fb_pay_type_list.contains(pubinit.getData().getTs_list().get(1).id)) {
                            fb_pay_type_list.remove(pubinit.getData().getTs_list().get(1).id);
                        }
                    } else if (buttonView.getId() == R.id.ts_3) {
                        if (fb_pay_type_list.contains(pubinit.getData().getTs_list().get(2).id)) {
                            fb_pay_type_list.remove(pubinit.getData().getTs_list().get(2).id);
                        }
                    } else if (buttonView.getId() == R.id.ts_4) {
                        if (fb_pay_type_list.contains(pubinit.getData().getTs_list().get(3).id)) {
                            fb_pay_type_list.remove(pubinit.getData().getTs_list().get(3).id);
                        }
                    }
                }
            }
        };
        // Any setChecked call made after these lines, such as the ones in onResume, also runs
        // chelist, which keeps fb_pay_type_list in step with the boxes.
        ts_1.setOnCheckedChangeListener(chelist);
        ts_2.setOnCheckedChangeListener(chelist);
        ts_3.setOnCheckedChangeListener(chelist);
        ts_4.setOnCheckedChangeListener(chelist);
    }

    @Override
    protected void initNet() {


        // The form is filled from server data only in edit mode and only when pubinit carries
        // data; otherwise the defaults from initView and initAct stay.
        if (pubinit != null && pubinit.getData() != null) {
            if (edit) {
                // For a shared rental, the room type and the orientation take the first chz_list
                // and cx_list item whose savestatus is 1, and both the id and the label are set.
                // Sex code "0", "1" or "2" becomes its label; any other code leaves the label
                // empty.
                if (!TextUtils.isEmpty(share_text.getRentType()) && share_text.getRentType().trim().equals("合租")) {
                    pb_houseName.setText(pubinit.getData().getHousingAliases());
                    for (int i = 0; i < pubinit.getData().getChz_list().size(); i++) {
                        PubInitBean.ListItem item = pubinit.getData().getChz_list().get(i);
                        if (item.savestatus == 1) {
                            str_fb_ht_id = pubinit.getData().getChz_list().get(i).id;
                            pbn_type.setText(pubinit.getData().getChz_list().get(i).getContendt());
                            break;
                        }
                    }

                    pb_houseArea.setText(pubinit.getData().getRoomArea());
                    for (int i = 0; i < pubinit.getData().getCx_list().size(); i++) {
                        PubInitBean.ListItem item = pubinit.getData().getCx_list().get(i);
                        if (item.savestatus == 1) {
                            str_chaoxiang = pubinit.getData().getCx_list().get(i).id;
                            pbn_chaoxiang.setText(pubinit.getData().getCx_list().get(i).getContendt());
                            break;
                        }
                    }

                    if("0".equals(pubinit.getData().getFb_sex())) {
                        pbn_sex.setText("不限男女");
                    }else if("1".equals(pubinit.getData().getFb_sex())) {
                        pbn_sex.setText("限女");
                    }else if("2".equals(pubinit.getData().getFb_sex())) {
                        pbn_sex.setText("限男");
                    }
                }
                // Pay descriptions are turned into deposit-plus-pay labels: "半年付" becomes "押零付六",
                // "年付" becomes "押零付十二", "面议" becomes "押一付三", and anything else is shown as it is.
                if("半年付".equals(pubinit.getData().getPayMethodDesc())){
                    pb_paytype.setText("押零付六");
                }else if("年付".equals(pubinit.getData().getPayMethodDesc())){
                    pb_paytype.setText("押零付十二");
                }else if("面议".equals(pubinit.getData().getPayMethodDesc())){
                    pb_paytype.setText("押一付三");
                }else{
                    pb_paytype.setText(pubinit.getData().getPayMethodDesc());
                }
                // The label is split after its first two characters: "押一付三" gives the deposit part
                // "押一" and the pay part "付三". checkAndPub converts these two parts into codes. A
                // non-empty label shorter than two characters makes substring throw.
                String strPayType = pb_paytype.getText().toString();
                if (!TextUtils.isEmpty(strPayType)) {
                    weel_tmp_payTypeYa = strPayType.substring(0, 2);
                    weel_tmp_payTypeFu = strPayType.substring(2, strPayType.length());
                }
                pb_price.setText(pubinit.getData().getFb_price());
                pb_yajin_price.setText(pubinit.getData().getDepositAmount() + "");


                if (pubinit.getData().getFb_time() != null) {
                    pbn_lenttime.setText(pubinit.getData().getFb_time());
                }


                // Each feature entry saved with savestatus 1 checks its box, and checking the box
                // adds the entry's id to fb_pay_type_list through chelist when that listener is
                // already attached.
                if (pubinit.getData().getTs_list().get(0).savestatus == 1) {
                    ts_1.setChecked(true);
                }
                if (pubinit.getData().getTs_list().get(1).savestatus == 1) {
                    ts_2.setChecked(true);
                }
                if (pubinit.getData().getTs_list().get(2).savestatus == 1) {
                    ts_3.setChecked(true);
                }
                if (pubinit.getData().getTs_list().get(3).savestatus == 1) {
                    ts_4.setChecked(true);
                }
                if (!TextUtils.isEmpty(pubinit.getData().getFb_describ())) {
                    pb_describ.setText(pubinit.getData().getFb_desc());
                }
                // Only the trimmed values "0" and "1" change the premium box; the box's listener
                // then updates jp. Any other value leaves the box as it is.
                if (!TextUtils.isEmpty(pubinit.getData().getFb_good_quality())) {
                    if (pubinit.getData().getFb_good_quality().trim().equals("0")) {
                        pub_check_jp.setChecked(false);
                    }
                    if (pubinit.getData().getFb_good_quality().trim().equals("1")) {
                        pub_check_jp.setChecked(true);
                    }
                }


            }
        }


    }

    @Override
    public void onClick(View v) {
        // Each picker field builds a new wheel view on every click and passes a type constant,
        // which selects the commit branch run when the dialog is confirmed.
        if (v.getId() == R.id.pbn_chaoxiang) {
            showWheelDialog(getChXView(), DIALOG_TYPE_CHX_2);
        } else if (v.getId() == R.id.pb_paytype) {
            showWheelDialog(getPayTypeView(), DIALOG_TYPE_ZX);
        } else if (v.getId() == R.id.fb_source) {
            showWheelDialog(getSourceView(), DIALOG_TYPE_SF);
        } else if (v.getId() == R.id.pbn_type) {
            showWheelDialog(getRentTypeView(), DIALOG_TYPE_HT);
        } else if (v.getId() == R.id.pbn_sex) {
            showWheelDialog(getSexView(), DIALOG_TYPE_SEX);
        } else if (v.getId() == R.id.back) {
            onBackPressed();
        }else if (v.getId() == R.id.pn_pt) {
            // Opens the facility chooser with the current option data, and passes the current
            // label only when the restored bean has facility text. Result code 10 under request
            // 112 returns an updated pubinit.
            Intent inptss = new Intent(PublishHouseNextActivity.this, PtssActivity.class);
            inptss.putExtra("pubinit",pubinit);
            if(addBean!=null&&!TextUtils.isEmpty(addBean.mating)) {
                inptss.putExtra("mStr_ptss",pn_pt.getText().toString());
            }

            startActivityForResult(inptss,112);
        } else if (v.getId() == R.id.btn_next) {
            checkAndPub();

        } else if (v.getId() == R.id.pbn_lenttime) {
            // Any open picker is dismissed first, so only one picker is shown. The new one opens
            // at calendar's date, and calendar is updated to the last picked date even when that
            // date is rejected below.
            if (datePicker != null) {
                datePicker.dismiss();
            }
            datePicker = new DatePickerDialog(PublishHouseNextActivity.this, new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, monthOfYear);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    String mon = null;
                    String day = null;
                    // monthOfYear is 0-based, so it is shifted by one and padded to two digits:
                    // monthOfYear 2 and day 5 give "03" and "05".
                    if (monthOfYear + 1 <= 9) {
                        mon = "0" + (monthOfYear + 1);
                    } else {
                        mon = "" + (monthOfYear + 1);
                    }
                    if (dayOfMonth <= 9) {
                        day = "0" + dayOfMonth;
                    } else {
                        day = dayOfMonth + "";
                    }
                    // A date earlier than the date captured in initView is rejected with a toast
                    // naming the current year, month or day; only accepted dates reach the label.
                    String date = String.valueOf(year) + "-" + mon + "-" + day;
                    // month and day only matter within the current year and month
                    if (year < currentYear) {
                        Toastutils.showToast(PublishHouseNextActivity.this, "亲，今年是" + currentYear + "年哦");
                    } else if (year == currentYear && Integer.parseInt(mon) < currentMonth) {
                        Toastutils.showToast(PublishHouseNextActivity.this, "亲，这个月" + currentMonth + "月哦");
                    } else if (year == currentYear && Integer.parseInt(mon) == currentMonth
                            && Integer.parseInt(day) < currentDay) {
                        Toastutils.showToast(PublishHouseNextActivity.this, "亲，今天是" + currentDay + "号哦");
                    } else {
                        pbn_lenttime.setText(date);
                    }
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
                    .get(Calendar.DAY_OF_MONTH));
            datePicker.show();
        }
    }
    /**
     * Last integer area parsed from the room-area field by the add-room check; it keeps its
     * previous value when the field is empty.
     */
    private int mHouseArea;
    /**
     * Ids of the checked feature boxes, in the order they were checked; checkAndPub joins them
     * into fb_features.
     */
    private List<String> fb_pay_type_list = new ArrayList<String>();
    private List<String> direction_items = new ArrayList<String>();

    /**
     * Fixed sex options, with the labels and the codes 0, 1 and 2 in parallel lists matched by
     * index. On confirm, showWheelDialog copies weel_tmp_sexId into str_fb_sex_id and the label
     * into pbn_sex.
     */
    private View getSexView() {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.single_select_wheel, null);
        MySelectView wheel = (MySelectView) contentView
                .findViewById(R.id.wheellist);
        final List<String> chx_items = new ArrayList<String>();
        final List<String> chx_ids = new ArrayList<String>();
        chx_items.add("不限男女");
        chx_items.add("限女");
        chx_items.add("限男");
        chx_ids.add("0");
        chx_ids.add("1");
        chx_ids.add("2");

        wheel.setData(chx_items);
        wheel.setOnSelectListener(new MySelectView.onSelectListener() {

            @Override
            public void onSelect(String text, int index) {
                weel_tmp_sex = text;
                weel_tmp_sexId = chx_ids.get(index);

            }

        });
        // The middle entry is preselected into the temporary fields: size 3 gives index 1, so "限女"
        // with code "1". Confirming without any wheel movement commits that entry.
        try {
            weel_tmp_sex = chx_items.get(chx_items.size() / 2);
            weel_tmp_sexId = chx_ids.get(chx_ids.size() / 2);
        } catch (Exception e) {

        }
        return contentView;
    }

    private String jp = "0";
    /**
     * "newdata" unless initView saw edit mode; it selects how checkAndPub derives fb_sex.
     */
    private String  sexisoldOrnew="newdata";
    @Override
    protected void onResume() {
        super.onResume();
        if (flag) {
            if(addBean!=null){
                pb_houseName.setText(""+addBean.houseName);
                pbn_type.setText(""+addBean.houseType);
                str_fb_ht_id=addBean.houseTypeId;
                pb_houseArea.setText(""+addBean.houseArea);
                pbn_chaoxiang.setText(""+addBean.houseCx);
                str_chaoxiang=addBean.houseCXId;
                pbn_sex.setText(""+addBean.sex);
                str_fb_sex_id=addBean.sexId;

                pb_paytype.setText(""+addBean.payType);
                weel_tmp_payTypeYa=addBean.payYa;
                weel_tmp_payTypeFu=addBean.payFu;

                pb_price.setText(""+addBean.zujin);
                pb_yajin_price.setText(""+addBean.yajin);
                pbn_lenttime.setText(addBean.inDate);
                pn_pt.setText(addBean.mating);
                str_jj=addBean.jjId;
                str_jd=addBean.jDId;
                str_qt=addBean.qTId;
                // These setChecked calls run chelist and the premium box's listener, so
                // fb_pay_type_list and jp are rebuilt from the bean as well.
                ts_1.setChecked(addBean.b1);
                ts_2.setChecked(addBean.b2);
                ts_3.setChecked(addBean.b3);
                ts_4.setChecked(addBean.b4);

                mStr_com=addBean.commomPtId;
                mStr_only=addBean.housePtId;
                pb_describ.setText(""+addBean.houseIntro);
                pub_check_jp.setChecked(addBean.isBouti);

            }



            flag = false;
        }


    }

    @Override
    public void onBackPressed() {
        // Every form value and selected id is packed into the bean, which is returned with result
        // code 0x719 together with the "isPubishHouseNextActivity" marker and the other-rooms
        // list, and the activity then finishes. The fields written here are the ones onResume
        // reads back when flag is set.
        addBean = FMAddExplainBean.getFmBean();
            addBean.houseName = pb_houseName.getText().toString();
            addBean.houseType = pbn_type.getText().toString();
            addBean.houseTypeId = str_fb_ht_id;
            addBean.houseArea = pb_houseArea.getText().toString();
            addBean.houseCx = pbn_chaoxiang.getText().toString();
            addBean.houseCXId = str_chaoxiang;
            addBean.sex = pbn_sex.getText().toString();
            addBean.sexId = str_fb_sex_id;
            addBean.payType = pb_paytype.getText().toString();
            addBean.payYa = weel_tmp_payTypeYa;
            addBean.payFu = weel_tmp_payTypeFu;
            addBean.zujin = pb_price.getText().toString();
            addBean.yajin = pb_yajin_price.getText().toString();
            addBean.inDate = pbn_lenttime.getText().toString();
            addBean.mating = pn_pt.getText().toString();
            addBean.jjId = str_jj;
            addBean.jDId = str_jd;
            addBean.qTId = str_qt;
            addBean.b1 = ts_1.isChecked();
            addBean.b2 = ts_2.isChecked();
            addBean.b3 = ts_3.isChecked();
            addBean.b4 = ts_4.isChecked();
            addBean.commomPtId = mStr_com;
            addBean.housePtId = mStr_only;
            addBean.houseIntro = pb_describ.getText().toString();
            addBean.isBouti = pub_check_jp.isChecked();
        Intent it = new Intent();
        it.putExtra("addBean",addBean);
        it.putExtra("isPubishHouseNextActivity",true);
            it.putExtra("otherhouse",lists);
            setResult(0x719,it);
            finish();
    }
    @Override
    protected void onPause() {
        super.onPause();


    }

    /**
     * The committed deposit and pay parts that checkAndPub converts into codes. The weel_sel_*
     * pair holds the current wheel positions until the pay dialog is confirmed. Both pairs start
     * at "押一" and "付三".
     */
    private String weel_tmp_payTypeYa = "押一";
    private String weel_tmp_payTypeFu = "付三";
    private String weel_sel_payTypeYa = "押一";
    private String weel_sel_payTypeFu = "付三";


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The facility chooser returns a new pubinit with updated savestatus flags, and setPtss
        // rebuilds the facility ids and label from it.
        if (requestCode == 112 && resultCode == 10) {
            pubinit = (ResultBean<PubInitBean>) data.getSerializableExtra("pubinit");
            setPtss();
        }
        // The other-rooms screen returns the full list under "remove". The old list is cleared and
        // then replaced, so a new adapter and click listener are bound to the new list object; the
        // old adapter would still point at the cleared list.
        if (requestCode == 1111 && resultCode == 2222) {
            lists.clear();

            lists = (ArrayList<InfoBean>) data.getSerializableExtra("remove");
            addHouseAdapter = new AddHouseAdapter(PublishHouseNextActivity.this, lists);
            listview_other.setAdapter(addHouseAdapter);
            addHouseAdapter.setOnIvClickLiener(new AddHouseAdapter.OnIvClickLiener() {
                @Override
                public void click(View view, int position) {
                    Intent intent = new Intent(PublishHouseNextActivity.this, OtherHouseActivity.class);
                    intent.putExtra("fistLists", lists);
                    intent.putExtra("listdata", pubinit);
                    intent.putExtra("allarea", (String) pub_params.get("fb_area"));
                    intent.putExtra("pbHouseArea",pb_houseArea.getText().toString());
                    startActivityForResult(intent, 1111);


                }
            });


        }


    }

    public static final int ADD_PHONE_REQUEST = 12345;
    public static final int ADD_PHONE_RESPONSE = 54321;
    /**
     * The request map shared with serializableMap; checkAndPub adds the second-page keys to it.
     * Keys put during an earlier attempt stay in the map.
     */
    private Map<String, Object> pub_params;
    private TextView publish_next_instructthree;
    private ArrayAdapter<String> adapter_direction;
    private ShareBean share_text;

    /**
     * Committed ids from the wheel dialogs or from a restore: room type, sex code and orientation.
     * str_fb_sex_id starts at "0", the code for no sex restriction.
     */
    private String str_fb_ht_id;
    private String str_fb_sex_id = "0";
    private String str_chaoxiang;
    /**
     * Comma-separated ids of the selected furniture, appliance and other facility items built by
     * setPtss; an empty string means none are selected in that group.
     */
    private String str_jj;
    private String str_jd;
    private String str_qt;
    /**
     * Facility ids restored from addBean and sent as facilities and roomFacilities for shared
     * rentals.
     */
    private String mStr_com;
    private String mStr_only;
    private String fb_name;
    private String fb_features;
    private String fb_time;
    /**
     * Temporary sex choice written by the sex wheel and by its middle-entry preselect; it is
     * committed only when the dialog is confirmed.
     */
    private String weel_tmp_sex = "不限男女";
    private String weel_tmp_sexId = "0";
    /**
     * Option lists and saved values from the server. It is replaced by the facility chooser's
     * result and passed on to child screens.
     */
    private ResultBean<PubInitBean> pubinit;


    /**
     * Returns true only when the request has been sent. Shared-rental fields are checked first;
     * room area and total area are compared as integers, so room 30 against a total of 25 is
     * rejected while equal values pass. Each failed check shows a toast and stops.
     */
    private boolean checkAndPub() {
        if (!TextUtils.isEmpty(share_text.getRentType()) && share_text.getRentType().trim().equals("合租")) {
            if (TextUtils.isEmpty(pb_houseName.getText())) {
                Toast.makeText(this, "房间名称不可为空", Toast.LENGTH_LONG).show();
                return false;
            }
            if (!RegularUtil.filterEmojiboolean(pb_houseName.getText().toString())) {
                Toast.makeText(PublishHouseNextActivity.this, "房间名称不能包含表情", Toast.LENGTH_LONG).show();
                return false;
            }
            if (TextUtils.isEmpty(pbn_type.getText())) {
                Toast.makeText(this, "房间类型不可为空", Toast.LENGTH_LONG).show();
                return false;
            }
            if (TextUtils.isEmpty(pb_houseArea.getText())) {
                Toast.makeText(this, "房间面积不可为空", Toast.LENGTH_LONG).show();
                return false;
            }
            Object fb_area = serializableMap.getMap().get("fb_area");
            if(Integer.parseInt(pb_houseArea.getText().toString()) > Integer.parseInt(fb_area.toString())) {
                Toast.makeText(this, "房间面积不可以大于总面积", Toast.LENGTH_LONG).show();
                return false;
            }
            if (TextUtils.isEmpty(pbn_chaoxiang.getText())) {
                Toast.makeText(this, "朝向不可为空", Toast.LENGTH_LONG).show();
                return false;
            }
            if (TextUtils.isEmpty(pbn_sex.getText())) {
                Toast.makeText(this, "性别要求不可为空", Toast.LENGTH_LONG).show();
                return false;
            }
        }

        // The else-if chain reports only the first missing or invalid field; any failure falls
        // through to return false at the end.
        if (TextUtils.isEmpty(pb_paytype.getText())) {
            Toast.makeText(this, "付款方式不可为空", Toast.LENGTH_LONG).show();

        } else if (TextUtils.isEmpty(pb_price.getText())) {
            Toast.makeText(this, "租金不可为空", Toast.LENGTH_LONG).show();

        } else if (!RegularUtil.filterEmojiboolean(pb_price.getText().toString())) {
            Toast.makeText(PublishHouseNextActivity.this, "租金不能包含表情", Toast.LENGTH_LONG).show();

        } else if (TextUtils.isEmpty(pbn_lenttime.getText())) {
            Toast.makeText(this, "可入住时间不可为空", Toast.LENGTH_LONG).show();

        }else if(pn_pt.getText().equals("请选择配套服务")){
            Toast.makeText(this,"请选择配套服务",Toast.LENGTH_LONG).show();

        } else {
            // Feature ids are joined with commas in check order, for example ["3", "7"] gives
            // "3,7"; with no boxes checked, fb_features is sent as an empty string.
            fb_features = "";
            if (fb_features != null && fb_pay_type_list.size() > 0) {
                fb_features += fb_pay_type_list.get(0);
                for (int i = 1; i < fb_pay_type_list.size(); i++) {
                    fb_features += "," + fb_pay_type_list.get(i);
                }
            }
            fb_time = pbn_lenttime.getText().toString();


            // A shared rental sends the room name, type, area, orientation, sex and both facility
            // id sets. Otherwise each facility group is added only when it has ids, so empty
            // groups add no key.
            if (!TextUtils.isEmpty(share_text.getRentType()) && share_text.getRentType().trim().equals("合租")) {
                pub_params.put("housingAliases",pb_houseName.getText().toString());
                pub_params.put("fb_rentType",str_fb_ht_id);
                pub_params.put("roomArea",pb_houseArea.getText().toString());
                pub_params.put("fb_face",str_chaoxiang);
                // In edit mode the label is mapped back to the codes used by getSexView: "不限男女"
                // gives 0, "限男" gives 2 and "限女" gives 1. Any other label leaves fb_sex unchanged
                // in the map.
                if(!TextUtils.isEmpty(sexisoldOrnew)&&"olddata".equals(sexisoldOrnew)){
                    if("不限男女".equals(pbn_sex.getText().toString().trim())){
                        pub_params.put("fb_sex","0");
                    }else if("限男".equals(pbn_sex.getText().toString().trim())){
                        pub_params.put("fb_sex","2");
                    }else if("限女".equals(pbn_sex.getText().toString().trim())){
                        pub_params.put("fb_sex","1");
                    }
                }else{
                    pub_params.put("fb_sex",str_fb_sex_id);
                }

                pub_params.put("facilities",mStr_com);
                pub_params.put("roomFacilities",mStr_only);


            } else {

                if (!TextUtils.isEmpty(str_jj)) {
                    pub_params.put("fb_jiaj",str_jj);
                }
                if (!TextUtils.isEmpty(str_jd)) {
                    pub_params.put("fb_jiad",str_jd);
                }
                if (!TextUtils.isEmpty(str_qt)) {
                    pub_params.put("fb_qt",str_qt);
                }
            }



            // The committed deposit and pay parts are converted into code strings by
            // FMPaymethosUtil and sent as integers, so a code that is not numeric makes parseInt
            // throw here.
            pub_params.put("depositType", Integer.parseInt(FMPaymethosUtil.payMethodYa(weel_tmp_payTypeYa)));
            pub_params.put("payType",  Integer.parseInt(FMPaymethosUtil.payMethodFu(weel_tmp_payTypeFu)));
            pub_params.put("fb_price",pb_price.getText().toString());
            pub_params.put("billDeposit",pb_yajin_price.getText().toString());
            pub_params.put("fb_time",fb_time);
            pub_params.put("fb_features",fb_features);
            // An empty description is replaced by fixed default text saying the landlord left
            // nothing.
            if (!TextUtils.isEmpty(pb_describ.getText().toString())){
                pub_params.put("fb_desc",pb_describ.getText().toString());
            }else {
                pub_params.put("fb_desc","房东很懒，什么都没有留下！");
            }

            pub_params.put("fb_good_quality", jp);

            // Each other room is encoded as type|status|sex|area, with "㎡" stripped from the area
            // and ";" between rooms but not after the last one. Two rooms give something like
            // "a|b|c|12;d|e|f|15".
            if(lists.size() > 0){
                StringBuffer ss = new StringBuffer();

                for (int i = 0; i < lists.size(); i++) {
                    String area = lists.get(i).getArea();
                    String area_s1;
                    if(area.contains("㎡")){
                        area_s1 = area.replace("㎡","");
                    }else{
                        area_s1 = area;
                    }
                    if (i == lists.size()-1) {
                        ss.append(AllStringUtil.getRoomType(lists.get(i).getRoom())+"|" + AllStringUtil.getRentStatus(lists.get(i).getStatus())+
                                "|" + AllStringUtil.getSexNum(lists.get(i).getSex()) +"|" + area_s1);
                    }else
                        ss.append(AllStringUtil.getRoomType(lists.get(i).getRoom())+"|" + AllStringUtil.getRentStatus(lists.get(i).getStatus())+
                                "|" + AllStringUtil.getSexNum(lists.get(i).getSex()) +"|" + area_s1+";");
                }
                pub_params.put("otherRoomInfo",ss.toString());
            }
            // token is null until a successful response stores one.
            pub_params.put("token",token);

            // The share bean's price is the rent followed by the per-month unit "元/月".
            share_text.setPrice(pb_price.getText().toString() + "元/月");
            // Every callback path dismisses this dialog, whether the request succeeds, the server
            // reports an error or the call fails.
            loadingDialog.show();

            final Call<PubHouseBean> call = RestClient.getClient().pubHouse(pub_params);
            call.enqueue(new retrofit.Callback<PubHouseBean>() {
                @Override
                public void onResponse(Response<PubHouseBean> response, Retrofit retrofit) {
                    loadingDialog.dismiss();
                    // API code 0 means success. The first publish screen and this one are
                    // finished. In edit mode, a stored preference value from "1" to "4" closes the
                    // HouseTypeActivity instance, and any other value closes the
                    // HouseTypeCommenActivity instance.
                    if (response.isSuccess()) {
                        if (response.body().getApiResult().getCode() == 0) {
                            Toast.makeText(PublishHouseNextActivity.this, "恭喜您，发布成功！", Toast.LENGTH_LONG).show();
                            PublishHouseActivity.publishHouseActivity.finish();
                            finish();

                            if (edit) {
                                if ("1".equals(PrefUtils.getString("")) || "2".equals(PrefUtils.getString("")) ||
                                        "3".equals(PrefUtils.getString("")) || "4".equals(PrefUtils.getString(""))) {
                                    if (HouseTypeActivity.instance != null) {
                                        HouseTypeActivity.instance.finish();
                                    }
                                } else if (HouseTypeCommenActivity.instance != null) {
                                    HouseTypeCommenActivity.instance.finish();
                                }
                            }
                            // After success, a checked premium box opens
                            // AddValueThreeThreeActivity with position 5 and the new housing id.
                            int housingId = response.body().getData().getHousingId();
                            token = response.body().getData().getToken();
                            if (pub_check_jp.isChecked()) {
                                Intent intent = new Intent(PublishHouseNextActivity.this, AddValueThreeThreeActivity.class);
                                intent.putExtra("position", 5);
                                intent.putExtra("pub_houseId",housingId);
                                startActivity(intent);
                            }


                        } else {
                            // A non-zero API code shows the server's message; an unsuccessful HTTP
                            // response or a failed call shows the network error instead.
                            Toastutils.showToast(PublishHouseNextActivity.this, response.body().getApiResult().getMessage());
                        }
                    } else {
                        loadingDialog.dismiss();
                        showNetErr();
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    loadingDialog.dismiss();
                    showNetErr();
                }
            });
            return true;
        }

        return false;
    }
    /**
     * These constants select the commit branch in showWheelDialog. DIALOG_TYPE_SF has no branch,
     * so confirming the source dialog only closes it.
     */
    private final int DIALOG_TYPE_SF = 0;
    private final int DIALOG_TYPE_ZX = 1;
    private final int DIALOG_TYPE_CHX_2 = 3;
    private final int DIALOG_TYPE_HT = 4;
    private final int DIALOG_TYPE_SEX = 5;

    /**
     * Shows the given wheel view in a dialog. On confirm, the temporary values for dialog_type are
     * committed: ids are always copied, even when null, while a label changes only when its
     * temporary text is non-empty.
     */
    private void showWheelDialog(View view, int dialog_type) {

        sweetdialog = new SweetAlertDialog(this, 5).
                setCancelText("取消").setConfirmText("完成").showCancelButton(true).setCustomView(view);
        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                switch (dialog_type) {

                    case DIALOG_TYPE_ZX:
                        // The confirmed selection becomes the committed pair, and the label joins
                        // the two parts: "押一" and "付三" give "押一付三", the form initNet splits after
                        // two characters.
                        weel_tmp_payTypeYa = weel_sel_payTypeYa;
                        weel_tmp_payTypeFu = weel_sel_payTypeFu;
                        pb_paytype.setText(weel_tmp_payTypeYa + weel_tmp_payTypeFu);
                        break;
                    case DIALOG_TYPE_CHX_2:
                        str_chaoxiang = weel_tmp_chxId;
                        if (!TextUtils.isEmpty(weel_tmp_chx)) {
                            pbn_chaoxiang.setText(weel_tmp_chx);
                        }
                        break;
                    case DIALOG_TYPE_HT:
                        str_fb_ht_id = weel_tmp_ht_id;
                        if (!TextUtils.isEmpty(weel_tmp_ht)) {
                            pbn_type.setText(weel_tmp_ht);
                        }
                        break;
                    case DIALOG_TYPE_SEX:
                        str_fb_sex_id = weel_tmp_sexId;
                        if (!TextUtils.isEmpty(weel_tmp_sex)) {
                            pbn_sex.setText(weel_tmp_sex);
                        }
                        break;

                }
                sweetdialog.dismiss();
            }
        });
        sweetdialog.show();

    }

    private LinearLayout hz_pt;
    /**
     * Shown for a shared rental (rent type "19") and left at its layout visibility otherwise.
     */
    private LinearLayout hz_rent;
    /**
     * Hidden for a shared rental and shown for every other rent type.
     */
    private LinearLayout ll_zz_pt;

    /**
     * Temporary wheel choices written by onSelect or by the middle-entry preselect; they become
     * committed values only on confirm.
     */
    private String weel_tmp_chx;
    private String weel_tmp_ht;
    private String weel_source_tmp;
    private String weel_tmp_chxId;
    private String weel_tmp_ht_id;
    private String weel_source_tmp_id;

    /**
     * Room-type options from chz_list, with labels and ids matched by index. An empty list makes
     * the middle-entry get throw; the catch swallows it and the temporary fields keep their
     * earlier values.
     */
    private View getRentTypeView() {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.single_select_wheel, null);
        MySelectView wheel = (MySelectView) contentView
                .findViewById(R.id.wheellist);
        final List<String> fk_items = new ArrayList<String>();
        final List<String> fk_ids = new ArrayList<String>();
        for (int i = 0; i < pubinit.getData().getChz_list().size(); i++) {
            fk_items.add(pubinit.getData().getChz_list().get(i).contendt);
            fk_ids.add(pubinit.getData().getChz_list().get(i).id);
        }
        wheel.setData(fk_items);
        wheel.setOnSelectListener(new MySelectView.onSelectListener() {

            @Override
            public void onSelect(String text, int index) {
                weel_tmp_ht = text;
                weel_tmp_ht_id = fk_ids.get(index);

            }

        });
        try {
            weel_tmp_ht = fk_items.get(fk_items.size() / 2);
            weel_tmp_ht_id = fk_ids.get(fk_ids.size() / 2);
        } catch (Exception e) {

        }
        return contentView;
    }

    /**
     * Orientation options from cx_list, preselecting the middle entry: four items give index 2.
     * Confirm copies the id into str_chaoxiang.
     */
    private View getChXView() {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.single_select_wheel, null);
        MySelectView wheel = (MySelectView) contentView
                .findViewById(R.id.wheellist);
        final List<String> chx_items = new ArrayList<String>();
        final List<String> chx_ids = new ArrayList<String>();
        for (int i = 0; i < pubinit.getData().getCx_list().size(); i++) {
            chx_items.add(pubinit.getData().getCx_list().get(i).contendt);
            chx_ids.add(pubinit.getData().getCx_list().get(i).id);
        }
        wheel.setData(chx_items);
        wheel.setOnSelectListener(new MySelectView.onSelectListener() {

            @Override
            public void onSelect(String text, int index) {
                weel_tmp_chx = text;
                weel_tmp_chxId = chx_ids.get(index);

            }

        });
        try {
            weel_tmp_chx = chx_items.get(chx_items.size() / 2);
            weel_tmp_chxId = chx_ids.get(chx_ids.size() / 2);
        } catch (Exception e) {

        }
        return contentView;
    }

    /**
     * Both wheels preselect their middle entry into the selection fields, and the pay-type confirm
     * copies those into the temp pay fields and joins them into the label.
     */
    private View getPayTypeView() {

        View contentView = LayoutInflater.from(this).inflate(

                R.layout.wheelcity_paytype_layout, null);
        MySelectView wheel_ya = (MySelectView) contentView.findViewById(R.id.wheel_ya);
        MySelectView wheel_fu = (MySelectView) contentView.findViewById(R.id.wheel_fu);

        // Each time the view is built, the selection fields are reset to the middle entries, so
        // reopening the dialog discards any earlier scrolling that was not confirmed.
        List<String> ya_items = FMPayMethodView.payMethodYa();
        List<String> fu_items = FMPayMethodView.payMethodFu();

        wheel_ya.setOnSelectListener(new MySelectView.onSelectListener() {

            @Override
            public void onSelect(String text, int index) {
                weel_sel_payTypeYa = text;

            }
        });

        wheel_fu.setOnSelectListener(new MySelectView.onSelectListener() {

            @Override
            public void onSelect(String text, int index) {
                weel_sel_payTypeFu = text;

            }
        });

        wheel_ya.setData(ya_items);
        wheel_fu.setData(fu_items);
        try {
            weel_sel_payTypeYa = ya_items.get(ya_items.size() / 2);
            weel_sel_payTypeFu = fu_items.get(fu_items.size() / 2);
        } catch (Exception e) {

        }
        return contentView;
    }

    /**
     * Source options from sf_list, with labels and ids matched by index; the choice is stored in
     * weel_source_tmp and weel_source_tmp_id.
     */
    private View getSourceView() {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.single_select_wheel, null);
        MySelectView wheel = (MySelectView) contentView
                .findViewById(R.id.wheellist);
        final List<String> chx_items = new ArrayList<String>();
        final List<String> chx_ids = new ArrayList<String>();
        for (int i = 0; i < pubinit.getData().getSf_list().size(); i++) {
            chx_items.add(pubinit.getData().getSf_list().get(i).contendt);
            chx_ids.add(pubinit.getData().getSf_list().get(i).id);
        }
        wheel.setData(chx_items);
        wheel.setOnSelectListener(new MySelectView.onSelectListener() {

            @Override
            public void onSelect(String text, int index) {
                weel_source_tmp = text;
                weel_source_tmp_id = chx_ids.get(index);

            }

        });
        try {
            weel_source_tmp = chx_items.get(chx_items.size() / 2);
            weel_source_tmp_id = chx_ids.get(chx_ids.size() / 2);
        } catch (Exception e) {

        }
        return contentView;
    }
    /**
     * Each of the three facility groups collects the ids and labels of its items with savestatus
     * 1, each prefixed by a comma, and the first comma is then dropped: ids 2 and 5 give ",2,5"
     * and then "2,5". The label joins the non-empty groups with commas; if no item is selected,
     * the label is set to "".
     */
    private void setPtss() {
        str_jj = "";
        str_jd = "";
        str_qt = "";
        String strjj = "";
        String strjd = "";
        String strqt = "";
        int i;
        for (i = 0; i < pubinit.getData().getJiaj_list().size(); i++) {
            if (pubinit.getData().getJiaj_list().get(i).savestatus == 1) {
                str_jj += "," + pubinit.getData().getJiaj_list().get(i).id;
                strjj += "," + pubinit.getData().getJiaj_list().get(i).contendt;
            }
        }
        for (i = 0; i < pubinit.getData().getJiad_list().size(); i++) {
            if (pubinit.getData().getJiad_list().get(i).savestatus == 1) {
                str_jd += "," + pubinit.getData().getJiad_list().get(i).id;
                strjd += "," + pubinit.getData().getJiad_list().get(i).contendt;
            }
        }
        for (i = 0; i < pubinit.getData().getQt_list().size(); i++) {
            if (pubinit.getData().getQt_list().get(i).savestatus == 1) {
                str_qt += "," + pubinit.getData().getQt_list().get(i).id;
                strqt += "," + pubinit.getData().getQt_list().get(i).contendt;
            }
        }
        String strpt="";
        if (!TextUtils.isEmpty(str_jj)) {
            str_jj = str_jj.substring(1, str_jj.length());
            strjj = strjj.substring(1, strjj.length());
            strpt += strjj;
        }
        if (!TextUtils.isEmpty(str_jd)) {
            str_jd = str_jd.substring(1, str_jd.length());
            strjd = strjd.substring(1, strjd.length());
            if(!TextUtils.isEmpty(strpt)) {
                strpt += "," + strjd;
            }else{
                strpt = strjd;
            }
        }
        if (!TextUtils.isEmpty(str_qt)) {
            str_qt = str_qt.substring(1, str_qt.length());
            strqt = strqt.substring(1, strqt.length());
            if(!TextUtils.isEmpty(strpt)) {
                strpt += "," + strqt;
            }else{
                strpt = strqt;
            }
        }
        pn_pt .setText(strpt);
    }
    /**
     * The last bitmap decoded by downLoadBitmap.
     */
    private Bitmap mBitmap = null;

    /**
     * The image download runs on its own thread while the share dialog is built at once. filePath
     * is read only when a platform is chosen, so the WeChat targets fall back to the bundled
     * take_background image if the path is not yet set.
     */
    private void showShare(final String houseId) {

        new Thread(new Runnable() {
            @Override
            public void run() {

                // The download URL is a fixed image host followed by the share bean's image path.
                filePath = downLoadBitmap("https://oss.landlord.example" + share_text.getImagUri());

            }
        }).start();
        // The title, link, site link and target address all point to the same share page keyed by
        // houseId; the text is the share bean's toString.
        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle(getString(R.string.app_name));
        oks.setTitleUrl("https://wx.landlord.example/share?housingId=" + houseId);
        oks.setText(share_text.toString());
        oks.setImageUrl("https://oss.landlord.example" + share_text.getImagUri());
        oks.setUrl("https://wx.landlord.example/share?housingId=" + houseId);
        oks.setSite(getString(R.string.app_name));
        oks.setSiteUrl("https://wx.landlord.example/share?housingId=" + houseId);

        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {

            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // "Wechat" uses the downloaded file or the bundled image. "WechatMoments" does the
                // same and also switches the share type to image when it falls back to the bundled
                // image.
                if ("Wechat".equals(platform.getName())) {
                    if (filePath != null) {
                        paramsToShare.setImagePath(filePath);
                    } else {
                        Bitmap imageData = BitmapFactory.decodeResource(getResources(), R.drawable.take_background);
                        paramsToShare.setImageData(imageData);
                    }
                }
                if ("WechatMoments".equals(platform.getName())) {
                    if (filePath != null) {
                        paramsToShare.setImagePath(filePath);
                    } else {
                        paramsToShare.setShareType(Platform.SHARE_IMAGE);
                        Bitmap imageData = BitmapFactory.decodeResource(getResources(), R.drawable.take_background);
                        paramsToShare.setImageData(imageData);
                    }
                }

            }
        });
        // 启动分享
        oks.show(this);


    }

    /**
     * Saves the downloaded image as a JPEG at quality 80 under a millisecond-named file. mkdir
     * creates only the last directory level. Any exception is printed, and the path is returned
     * whether or not the file was written.
     */
    private String downLoadBitmap(String url) {
        String path = SHARE_IMG_PATH + String.valueOf(System.currentTimeMillis());
        try {
            mBitmap = BitmapFactory.decodeStream(getImageStream(url));

            File dirFile = new File(SHARE_IMG_PATH);
            if (!dirFile.exists()) {
                dirFile.mkdir();
            }
            File myCaptureFile = new File(path);
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();


        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }


    /**
     * Uses GET with a 5-second connect timeout and returns the body stream only for HTTP 200; for
     * any other status it returns null.
     */
    public InputStream getImageStream(String path) throws Exception {
        URL url = new URL(path);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(5000);
        conn.setRequestMethod("GET");
        if (conn.getResponseCode() == 200) {
            return conn.getInputStream();
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in initView; unregistering one that was never registered
        // throws.
        unregisterReceiver(myReceiver);
    }

    /**
     * On the share-cancel broadcast, opens HouseTypeActivity when the stored preference value is
     * "4" and HouseTypeCommenActivity otherwise. It then finishes this screen and
     * PublishHouseActivity.instance and records isShareCancle as true.
     */
    class MyReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("4".equals(PrefUtils.getString(""))) {
                Intent it = new Intent(PublishHouseNextActivity.this, HouseTypeActivity.class);
                startActivity(it);
            } else {
                Intent it = new Intent(PublishHouseNextActivity.this, HouseTypeCommenActivity.class);
                startActivity(it);
            }
            finish();
            PublishHouseActivity.instance.finish();
            PrefUtils.putBoolean("isShareCancle", true);
        }
    }
    private String weel_source_id;
    private boolean edit;// 是修改

}
