/*
 * Collects the supplementary details of a house type: supporting facilities (furniture,
 * appliances, others), features and a free-text description. initView reads intent extras and
 * preferences. It pre-fills the screen from edit data (houseDetailEdit) or from a stored Buddle
 * (houseSuppleEdit), and onResume can restore it once more from mBean. The facility and feature
 * pickers return lists and id strings through onActivityResult, which writes them into the shared
 * buddle and into the button texts. The next button either updates an existing house type, adds
 * one to a project, or stores everything in buddle and moves on to FMProjectDescActivity, while
 * back packs the state into FMAddSupportBean.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.app.FangLDApplication;
import com.pelmetro.fangmasterlandlord.bean.Buddle;
import com.pelmetro.fangmasterlandlord.bean.FMAddSupportBean;
import com.pelmetro.fangmasterlandlord.bean.HousingUpdateMapBean;
import com.pelmetro.fangmasterlandlord.utils.FMHouseStyleUtil;
import com.pelmetro.fangmasterlandlord.utils.FMPMIdToTextUtil;
import com.pelmetro.fangmasterlandlord.utils.FMPaymethosUtil;
import com.pelmetro.fangmasterlandlord.utils.FMPtIdToTextUtil_s;
import com.pelmetro.fangmasterlandlord.utils.FMPtTextToIdUtil;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.library.bean.PubFinish;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.zalbenex.imagechooselib.ImageBean;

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

//房间描述
public class FMSupplementInfoActivity extends BaseActivity implements View.OnTouchListener {

    public static final int BACK_APART = 6611 ;

    /**
     * Read from the intent and forwarded unchanged to FMProjectDescActivity when the screen
     * continues without sending a request.
     */
    private String no_pub_before_edit;
    private boolean edit;
    private String projectName;
    String str_pt_fw;
    String str_ts , str_jj , str_jd , str_qt;

    private Intent intent;
    private TextView back;
    private TextView title;
    private TextView btn_sulinfo_pt_serv;
    private TextView btn_sulinfo_ts_serv;
    private Button btn_next;
    private EditText et_house_info;
    private Map<String, Object> pub_params;
    private String rep_qt ="";
    private String rep_jd = "";
    private String rep_jj = "";
    private String rep_ts = "";
    private TextView tv_xm;
    private TextView tv_fx;
    private String re_jj,re_jd,re_qt,re_ts;
    private String get_project_name;
    /**
     * A non-zero id puts the screen in edit mode: initView pre-fills from the edit arrays, and the
     * next button sends an update request for this id.
     */
    private int edit_id;
    private String[] furnitures;
    private String[] appliances;
    private String[] others;
    private String[] excellent;
    private String description;
    /**
     * A non-zero value, checked only when edit_id is zero, makes the next button add a house type
     * to this project through addHouse.
     */
    private int pro_id;
    private String pro_name;
    private int project_id;
    /**
     * Key into HousingUpdateMapBean's housings map; when present, houseSuppleEdit restores that
     * saved entry.
     */
    private String stringExtra;
    private String sq,sd,sj,ts,replace_ts;
    private FMAddSupportBean mBean;
    private String houseStyle;
    private String payStyle;
    FMAddSupportBean mSupportBean;

    {
        // Starts these strings as empty so later trim, split and concatenation calls never see
        // null, even when no extras arrive.
        str_ts = "";str_jj = "";str_jd = "";str_qt = "";
        sq = "";sd = "";sj = "";ts = "";replace_ts = "";
    }
    private String mSub_jjcontain = "";
    private String mSub_jdcontain = "";
    private String mSub_qtcontain = "";
    private String mSub_tscontain = "";
    private String bu_pt_serv = "";
    private String bu_strTs = ""; private String bu_strJj = ""; private String bu_strJd = ""; private String bu_strQt = "";
    private String mBackJj = "";
    private String mBackJd = "";
    private String mBackQt = "";
    private String mBackTs = "";
    /**
     * Id lists split from the edit arrays; onClick passes them to the pickers only in edit mode,
     * and only while no fresh picker result exists.
     */
    private List<String> butt_jj;
    private List<String> butt_jd;
    private List<String> butt_qt;
    private List<String> butt_ts;

    private TextView tv_ts ;
    private TextView tv_sev ;
    /**
     * Latest lists returned by the facility picker; they take priority over the butt_ lists and
     * are saved into FMAddSupportBean on back.
     */
    private ArrayList<String> jjList;
    private ArrayList<String> jdList;
    private ArrayList<String> qtList;
    private ArrayList<String> lists_ts;

    private String qt_str, jd_str, jj_str;
    private String ts_list;
    /**
     * Assigned in initView so that other screens can reach the current instance statically.
     */
    public static FMSupplementInfoActivity instance = null;


    //----------------  编辑房型所用的 -----------------//
    Buddle buddle;
    /**
     * One-shot switch from the intent: when true, onResume restores the screen from mBean and then
     * clears it.
     */
    private boolean flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers this activity in three activity collections held by the application object.
        FangLDApplication.getInstance().addHouseActivity(this);
        FangLDApplication.getInstance().addHouseTwoActivity(this);
        FangLDApplication.getInstance().addHouseThreeActivity(this);

    }

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_sul_info);
    }


    @Override
    protected void initView() {
        // Published before any other setup, so the static reference exists as soon as the views
        // are bound.
        instance = this;
        back = (TextView) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.tittle);
        btn_sulinfo_pt_serv = (TextView) findViewById(R.id.btn_sulinfo_pt_serv);
        btn_sulinfo_ts_serv = (TextView) findViewById(R.id.btn_sulinfo_ts_serv);
        et_house_info = (EditText) findViewById(R.id.et_house_info);
        tv_fx = (TextView) findViewById(R.id.tv_fx);
        tv_xm = (TextView) findViewById(R.id.tv_xm);

        btn_sulinfo_pt_serv.setOnClickListener(this);
        btn_sulinfo_ts_serv.setOnClickListener(this);


        tv_sev = (TextView) findViewById(R.id.tv_sev);
        tv_ts = (TextView) findViewById(R.id.tv_ts);

        btn_next = (Button) findViewById(R.id.btn_next);

        FontUtil.markAsIconContainer(back, FMSupplementInfoActivity.this);
        title.setText(getResources().getString(R.string.title_activity_bcxx));

        //房屋描述,下一步按钮
        btn_next.setOnClickListener(this);

        // The Buddle passed in is required: the next button, the picker results and onBackPressed
        // all read or write it without a null check.
        buddle = (Buddle) getIntent().getSerializableExtra("buddle");


        // 根据编辑小区获得的名字,赋值给小区名称
        String etProject = PrefUtils.getString("edit_xm_zone");
        // Default project name from preferences; a non-empty projectName extra replaces it, and
        // edit mode replaces it again with get_Project_Name.
        tv_xm.setText(etProject);

        //房型编号设置
        String fxbianhao = PrefUtils.getString("fxbianhao");
        tv_fx.setText(fxbianhao);

        // 房型编号
        edit_id = getIntent().getIntExtra("edit_id",0);
        //家具
        furnitures = getIntent().getStringArrayExtra("furniture");
        //家电
        appliances = getIntent().getStringArrayExtra("appliances");
        //其他
        others =  getIntent().getStringArrayExtra("other");
        //特色
        excellent = getIntent().getStringArrayExtra("excellent");
        //描述
        description = getIntent().getStringExtra("description");

        //小区id
        project_id = getIntent().getIntExtra("project_id", 0);
        //发布房间
        pro_id = getIntent().getIntExtra("pro_id",0);
        //名字
        pro_name = getIntent().getStringExtra("projectName");
        // 当前标志
        stringExtra = getIntent().getStringExtra("position");
        //判断是否发布
        no_pub_before_edit = getIntent().getStringExtra("no_pub_before_edit");
        //小区名称
        get_project_name = getIntent().getStringExtra("get_Project_Name");

        //bean
        mBean = (FMAddSupportBean) getIntent().getSerializableExtra("mBean");
        // Read before the pre-fill branches, but used only in onResume, which runs after initView.
        flag = getIntent().getBooleanExtra("flag", false);

        if (!TextUtils.isEmpty(pro_name)) {
            tv_xm.setText(pro_name);
        }

        //-------- 编辑房型 -----------//
        if (edit_id!= 0){
            houseDetailEdit();
        }

        //-------- 回显已保存的补充信息 ----//
        if (!TextUtils.isEmpty(stringExtra)) {
            houseSuppleEdit();
        }

    }
    //-编辑房型回显数据-----//
    private void houseDetailEdit(){
        tv_xm.setText(get_project_name);
        // Joins the furniture ids with a space after each one, e.g. {"12","15"} becomes "12 15 ",
        // which is then turned into display text.
        StringBuilder but_Jj = new StringBuilder();

        if (furnitures!= null && furnitures.length> 0) {
            for (int i = 0;i < furnitures.length;i++){
                but_Jj.append(furnitures[i] + " ");
            }
            sj = but_Jj.toString();
            if (!TextUtils.isEmpty(sj)) {
                re_jj = FMPtIdToTextUtil_s.replaceIdToText(sj);
            }
        }

        // With no furniture the trimmed join is empty and the text is cleared; otherwise the last
        // two characters of the converted text are cut off.
        if (TextUtils.isEmpty(sj.trim())){
            re_jj = "";
        }else {
            re_jj = re_jj.substring(0, re_jj.length() - 2);
        }
        // String.split drops trailing empty strings, so "12 15 " gives ["12","15"], while an empty
        // sj gives a single empty element, which is still added to the list.
        String [] string_jj = sj.split(" ");

        butt_jj = new ArrayList<> (string_jj.length);
        for (String uid : string_jj) {
            butt_jj.add(uid);
        }


        // Appliances go through the same join, convert, trim and split steps as furniture, filling
        // sd, re_jd and butt_jd.
        StringBuilder but_Jd = new StringBuilder();
        if (appliances!= null && appliances.length> 0) {
            for (int i = 0;i < appliances.length;i++){
                but_Jd.append(appliances[i] + " ");
            }
            sd = but_Jd.toString();
            if (!TextUtils.isEmpty(sd)) {
               re_jd = FMPtIdToTextUtil_s.replaceIdToText(sd);
            }
        }
        if (TextUtils.isEmpty(sd.trim())){
            re_jd = "";
        }else {
            re_jd = re_jd.substring(0, re_jd.length() - 2);
        }
        String [] string_jd = sd.split(" ");
        butt_jd = new ArrayList<> (string_jd.length);
        for (String uid : string_jd) {
            butt_jd.add(uid);
        }


        // Other facilities go through the same steps again, filling sq, re_qt and butt_qt.
        StringBuilder but_Qt = new StringBuilder();
        if (others!= null && others.length> 0) {
            for (int i = 0;i < others.length;i++){
                but_Qt.append(others[i] + " ");
            }
            sq = but_Qt.toString();
            if (!TextUtils.isEmpty(sq)) {
                re_qt = FMPtIdToTextUtil_s.replaceIdToText(sq);
            }
        }
        if (TextUtils.isEmpty(sq.trim())){
            re_qt = "";
        }else {
            re_qt = re_qt.substring(0, re_qt.length() - 2);
        }

        String [] string_qt = sq.split(" ");
        butt_qt = new ArrayList<> (string_qt.length);
        for (String uid : string_qt) {
            butt_qt.add(uid);
        }


        // The facility button shows the raw space-joined ids of all three groups concatenated, not
        // the converted text.
        String butter = sj+sd+sq;

        if (TextUtils.isEmpty(butter)){
            btn_sulinfo_pt_serv.setText("");
        }else {
            btn_sulinfo_pt_serv.setText(butter);
            btn_sulinfo_pt_serv.setTextColor(getResources().getColor(R.color.blue));
        }

        StringBuilder butt = new StringBuilder();
        StringBuilder builder_ts = new StringBuilder();

        // Features arrive as names; each known name found in the joined string appends its fixed
        // numeric id and a comma. The checks run in this fixed order, not in input order.
        if (excellent!= null && excellent.length> 0) {
            for (int i = 0;i < excellent.length;i++){
                butt.append(excellent[i] + " ");
            }
            ts  = butt.toString();
            if (!TextUtils.isEmpty(ts)) {
                if(ts.contains("落地窗")){
                    builder_ts.append("135,");
                }
                if(ts.contains("实木地板")){
                    builder_ts.append("136,");
                }
                if(ts.contains("室外花园")){
                    builder_ts.append("137,");
                }
                if(ts.contains("步入式衣柜")){
                    builder_ts.append("138,");
                }
                if(ts.contains("LOFT")){
                    builder_ts.append("139,");
                }
                if(ts.contains("开放式厨房")){
                    builder_ts.append("140,");
                }
                if(ts.contains("干湿分离")){
                    builder_ts.append("141,");
                }
                if(ts.contains("浴缸")){
                    builder_ts.append("142,");
                }
            }
            // Example: excellent {"浴缸","落地窗"} gives ts "浴缸 落地窗 ", builder "135,142,", and after
            // the final character is cut, replace_ts "135,142".
            replace_ts = builder_ts.toString();
        }

        if (TextUtils.isEmpty(ts.trim())){
            replace_ts = "";
        }else {
            replace_ts = replace_ts.substring(0, replace_ts.length() - 1);

        }
        String [] string_ts = ts.split(" ");
        butt_ts= new ArrayList<> (string_ts.length);
        for (String uid : string_ts) {
            butt_ts.add(uid);
        }

        // The builder is empty only when no features were passed, and then the feature button is
        // cleared.
        if (TextUtils.isEmpty(butt)){
            btn_sulinfo_ts_serv.setText("");
        }else {
            btn_sulinfo_ts_serv.setText(ts);
            btn_sulinfo_ts_serv.setTextColor(getResources().getColor(R.color.blue));
        }

        // Leaves the description field untouched when no description extra was given.
        if (!TextUtils.isEmpty(description)){
            et_house_info.setText(description);
        }
    }


    //-补充信息信息回显---------//
    private void houseSuppleEdit () {
        if (stringExtra != null) {

            //房型的名称
            Buddle buddle = HousingUpdateMapBean.getInstence().getHousings().get(stringExtra);
            String houseName = buddle.getHousingNumber();
            tv_fx.setText(houseName);

            bu_strJj = buddle.getJj_str();
            bu_strJd = buddle.getJd_str();
            bu_strQt = buddle.getQt_str();

            if (!TextUtils.isEmpty(bu_strJj)){

                //家具
                rep_jj = FMPtTextToIdUtil.replaceTextToId(bu_strJj);
                Pattern rex1 = Pattern.compile("[\\d]{2}");
                Matcher matcher1 = rex1.matcher(rep_jj);
                while (matcher1.find()) {
                    System.out.println(matcher1.group());
                }

                btn_sulinfo_pt_serv.setText(rep_jj);
                btn_sulinfo_pt_serv.setTextColor(getResources().getColor(R.color.blue));
            }

            if (!TextUtils.isEmpty(bu_strJd)){

                 //家电
                rep_jd = FMPtTextToIdUtil.replaceTextToId(bu_strJd);
                Pattern rex1 = Pattern.compile("[\\d]{2}");
                Matcher matcher1 = rex1.matcher(rep_jd);
                while (matcher1.find()) {
                    System.out.println(matcher1.group());
                }

                btn_sulinfo_pt_serv.setText(rep_jd);
                btn_sulinfo_pt_serv.setTextColor(getResources().getColor(R.color.blue));

            }

            if (!TextUtils.isEmpty(bu_strQt)){

                //其他
                rep_qt = FMPtTextToIdUtil.replaceTextToId(bu_strQt);
                Pattern rex1 = Pattern.compile("[\\d]{2}");
                Matcher matcher1 = rex1.matcher(rep_qt);
                while (matcher1.find()) {
                    System.out.println(matcher1.group());
                }
                btn_sulinfo_pt_serv.setText(rep_qt);
                btn_sulinfo_pt_serv.setTextColor(getResources().getColor(R.color.blue));
            }
            // All three converted groups are concatenated, and this text replaces whatever the
            // single-group assignments above put on the button.
            bu_pt_serv = rep_jj + rep_jd +rep_qt;

            btn_sulinfo_pt_serv.setText(bu_pt_serv);
            bu_strTs = buddle.getTs_list();

            if (!TextUtils.isEmpty(bu_strTs)){
                // The feature string is converted and then loses its last character.
                rep_ts = FMPtTextToIdUtil.replaceTextToId(bu_strTs);
                rep_ts = rep_ts.substring(0, rep_ts.length() - 1);
                Pattern rex1 = Pattern.compile("[\\d]{2}");
                Matcher matcher1 = rex1.matcher(rep_ts);
                while (matcher1.find()) {
                    System.out.println(matcher1.group());
                }
            }
            // The feature text and blue color are applied even when no features were saved, in
            // which case the text is empty.
            btn_sulinfo_ts_serv.setText(rep_ts);
            btn_sulinfo_ts_serv.setTextColor(getResources().getColor(R.color.blue));

            // The saved description is applied only when it is non-empty, so an empty saved value
            // keeps any text already set.
            if (!TextUtils.isEmpty(buddle.getFx_desc())){
                et_house_info.setText(buddle.getFx_desc());
            }
        }

    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }


    @Override
    public void onClick(View v) {
        // back and btn_left both lead to onBackPressed, so their result is the same as the system
        // back key.
        switch (v.getId()){
            case R.id.back:
                onBackPressed();
                break;

            case R.id.btn_left:
                onBackPressed();
                break;
            //房屋服务
            case R.id.btn_sulinfo_pt_serv:
                intent = new Intent(this, FMSumtPTServActivity.class);
                // In edit mode each group falls back to the lists built from the edit arrays when
                // the picker has not returned yet; outside edit mode only picker results are
                // passed.
                if (edit_id != 0){

                    if (jjList != null && jjList.size() > 0) {
                        intent.putStringArrayListExtra("jj", jjList);
                    } else if (butt_jj != null && butt_jj.size() > 0) {
                        intent.putStringArrayListExtra("jj", (ArrayList<String>)butt_jj);
                    }

                    if (jdList != null && jdList.size() > 0) {
                        intent.putStringArrayListExtra("jd",jdList );
                    } else if (butt_jd != null && butt_jd.size() > 0) {
                        intent.putStringArrayListExtra("jd",(ArrayList<String>) butt_jd);
                    }

                    if (qtList != null && qtList.size() > 0) {
                        intent.putStringArrayListExtra("qt", qtList);
                    } else if (butt_qt != null && butt_qt.size() > 0) {
                        intent.putStringArrayListExtra("qt",(ArrayList<String>) butt_qt);
                    }
                }else {
                    if (jjList != null && jjList.size() > 0) {
                        intent.putStringArrayListExtra("jj", jjList);
                    }
                    if (jdList != null && jdList.size() > 0) {
                        intent.putStringArrayListExtra("jd",jdList );
                    }
                    if (qtList != null && qtList.size() > 0) {
                        intent.putStringArrayListExtra("qt", qtList);
                    }

                }
                // Request code 5 pairs with result code 12 in onActivityResult.
                startActivityForResult(intent,5);
                break;
            //房屋特色
            case R.id.btn_sulinfo_ts_serv:
                intent = new Intent(this, FMCharacterActivity.class);
                if (edit_id != 0){
                    if(lists_ts != null && lists_ts.size() > 0){
                        intent.putStringArrayListExtra("ts",lists_ts);
                    }else if (butt_ts != null && butt_ts.size() > 0){
                        intent.putStringArrayListExtra("ts",(ArrayList<String>)butt_ts);
                    }
                }else {
                    if(lists_ts != null && lists_ts.size() > 0){
                        intent.putStringArrayListExtra("ts",lists_ts);
                    }
                }

                // Request code 6 pairs with result code 13 in onActivityResult.
                startActivityForResult(intent,6);
                break;

            //下一步
            case R.id.btn_next:
                // Edit mode wins over adding to a project, and the local continue-to-description
                // path runs only when both ids are zero.
                if (edit_id != 0){
                    publiced_editor();  //编辑房间
                }else if (pro_id != 0){
                    addHouse(); //发布房间
                } else {
                    Intent intent1 = new Intent(this,FMProjectDescActivity.class);
                    // Validation compares the button text with its placeholder string and stops at
                    // the first failure with a toast.
                    if (btn_sulinfo_pt_serv.getText().equals("请选择配套设施")){
                        Toastutils.showToast(this, "配套设施不能为空");
                    } else if (btn_sulinfo_ts_serv.getText().equals("请选择房屋特色")){
                        Toastutils.showToast(this, "房屋特色不能为空");
                    } else if (TextUtils.isEmpty(et_house_info.getText())) {
                        Toastutils.showToast(this, "描述信息不能为空");
                    } else {
                        // Facility ids are derived again from the combined button text: the same
                        // string passes through three converters to split it into furniture,
                        // appliance and other ids.
                        buddle.setFx_desc(et_house_info.getText().toString());
                        //jj
                        buddle.setJj_str(FMPMIdToTextUtil.transJj(btn_sulinfo_pt_serv.getText().toString()));
                        //jd
                        buddle.setJd_str(FMPMIdToTextUtil.transJd(btn_sulinfo_pt_serv.getText().toString()));
                        //qt
                        buddle.setQt_str(FMPMIdToTextUtil.transQt(btn_sulinfo_pt_serv.getText().toString()));
                        //ts
                        buddle.setTs_list(FMPMIdToTextUtil.transTs(btn_sulinfo_ts_serv.getText().toString()));

                        // The filled buddle goes to the next screen, this screen finishes, and
                        // FMApartmentFBActivity.instance is finished too when set.
                        intent1.putExtra("buddle",buddle);
                        intent1.putExtra("no_pub_before_edit",no_pub_before_edit);
                        startActivity(intent1);
                        // Also closes the earlier publishing screen through its static instance,
                        // unless that screen is already gone.
                        if (FMApartmentFBActivity.instance != null)
                            FMApartmentFBActivity.instance.finish();
                        finish();
                    }
                }
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // FMAddSupportBean.getBean() supplies the object that collects the current state before it
        // is sent back with the result.
        mSupportBean = FMAddSupportBean.getBean();
        mSupportBean.apartDesc = et_house_info.getText().toString();

        mSupportBean.aparJjlist = jjList;
        mSupportBean.aparJdlist = jdList;
        mSupportBean.aparQtlist = qtList;

        mSupportBean.apartTs = lists_ts;

        mSupportBean.stringSuppot = btn_sulinfo_pt_serv.getText().toString();
        mSupportBean.stringTs = btn_sulinfo_ts_serv.getText().toString();

        // The id strings come from buddle, so they reflect the latest picker results or whatever
        // the intent's buddle held.
        mSupportBean.jjId = buddle.getJj_str();
        mSupportBean.jdId = buddle.getJd_str();
        mSupportBean.qtId = buddle.getQt_str();

        mSupportBean.tsId = buddle.getTs_list();

        Intent it = new Intent();
        it.putExtra("mSupportBean", mSupportBean);
        it.putExtra("isBack", true);
        // Result code 8877 with isBack true lets the caller tell a back navigation apart from
        // other results.
        setResult(8877, it);

        finish();

    }

    @Override
    public void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so clearing the flag after the first restore
        // keeps later resumes from overwriting fresh picker results with mBean's values.
        if (flag) {
            if (mBean != null) {
                //需要回显的bean's data
                btn_sulinfo_pt_serv.setText(""+mBean.stringSuppot);
                btn_sulinfo_ts_serv.setText(""+mBean.stringTs);
                et_house_info.setText(""+mBean.apartDesc);

                // Restores the saved id strings into the bu_ fields.
                bu_strJj = mBean.jjId;
                bu_strJd = mBean.jdId;
                bu_strQt = mBean.qtId;
                bu_strTs = mBean.tsId;

                //需要回显list's data
                jjList = mBean.aparJjlist;
                jdList = mBean.aparJdlist;
                qtList = mBean.aparQtlist;

                lists_ts = mBean.apartTs;
            }

            flag = false;

        }
    }

    //添加房型
    private void addHouse(){
        // Same validation as the local next path, except that the facility placeholder compared
        // here is "请选择配套服务".
        if (btn_sulinfo_pt_serv.getText().equals("请选择配套服务")){
            Toastutils.showToast(this, "配套服务不能为空");
        }else if (btn_sulinfo_ts_serv.getText().equals("请选择房屋特色")){
            Toastutils.showToast(this, "房屋特色不能为空");
        }else if (TextUtils.isEmpty(et_house_info.getText())) {
            Toastutils.showToast(this, "描述信息不能为空");
        }else {
            String fb_fg = buddle.getFb_fg();
            // The loading dialog opens before the request is built, and the response callback
            // closes it.
            loadingDialog.show();
            Map<String, Object> params = new HashMap<>();
            // The tag is read from preferences under the key "TAG", with a built-in default
            // string.
            String tag = PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU=");
            params.put("tag", tag);
            params.put("projectId", pro_id);

            // 房型名称
            params.put("housingAliases", buddle.getHousingNumber());

            // 房型描述
            params.put("houseDesc", et_house_info.getText().toString());

            //室 shi
            params.put("roomNum", buddle.getFb_shi());

            //厅 ting
            params.put("hallNum", buddle.getFb_ting());

            //卫 wei
            params.put("bathRoomNum", buddle.getFb_wei());

            //房型装修
            params.put("housingDecoType",buddle.getFb_fg());

            //面积area
            params.put("area", Integer.parseInt(buddle.getFb_area()));

            //租金
            params.put("roomPrice",buddle.getFb_price());

            //付款方式
            params.put("payMethod", buddle.getFb_payType());

            //房间数
            params.put("amount", Integer.parseInt(buddle.getFb_counts()));

            //jj
            params.put("furniture", FMPMIdToTextUtil.transJj(btn_sulinfo_pt_serv.getText().toString()));
            //jd
            params.put("appliances", FMPMIdToTextUtil.transJd(btn_sulinfo_pt_serv.getText().toString()));
            //qt
            params.put("others", FMPMIdToTextUtil.transQt(btn_sulinfo_pt_serv.getText().toString()));


            params.put("excellent", FMPMIdToTextUtil.transTs(btn_sulinfo_ts_serv.getText().toString()));

            // Pictures are numbered in reverse: with three pictures the first one is sent as
            // pics[2], the second as pics[1] and the last as pics[0].
            int length = buddle.getPicList().size();

            for (ImageBean pic : buddle.getPicList()) {
                params.put("pics[" + (length - 1) + "].resUrl", pic.getUriPath());
                params.put("pics[" + (length - 1) + "].resType", 1);

                length--;
            }

            Call<ResultBean<PubFinish>> call =
                    RestClient.getClient().update_house(params);
            // The request runs asynchronously; the screen stays open with the dialog showing until
            // a callback arrives.
            call.enqueue(new Callback<ResultBean<PubFinish>>() {
                @Override
                public void onResponse(Response<ResultBean<PubFinish>> response, Retrofit retrofit) {
                    if (response.isSuccess()) {

                        loadingDialog.dismiss();
                        // A successful HTTP response can still carry an unsuccessful API result,
                        // in which case nothing further happens here.
                        if (response.body().getApiResult().isSuccess()) {

                            Toastutils.showToast(FMSupplementInfoActivity.this, "房型添加成功");
                            // A new FMHouse4DetailActivity is opened for the project, then this
                            // screen and the instances held in the static fields of
                            // FMApartmentFBActivity and FMHouse4DetailActivity at that moment are
                            // finished.
                            Intent intent = new Intent(FMSupplementInfoActivity.this, FMHouse4DetailActivity.class);
                            intent.putExtra("id", pro_id);
                            startActivity(intent);
                            finish();
                            //finish房型发布界面
                            if (FMApartmentFBActivity.fmApartmentFBActivity != null)
                                FMApartmentFBActivity.fmApartmentFBActivity.finish();

                            //finish之前一个界面
                            if (FMHouse4DetailActivity.fmHouse4DetailActivity != null)
                                FMHouse4DetailActivity.fmHouse4DetailActivity.finish();
                        }
                    } else {

                        showNetErr();
                        Log.e("info", "解析错了====");
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    showNetErr();

                }
            });
        }

    }

    //去除字符串最后的标号
    private void substringEnd(){
        // Removes the last character of each picker id string, so a string of length n keeps its
        // first n-1 characters. A null or empty string fails the first test and becomes "".
        if (jj_str !=null && !TextUtils.isEmpty(jj_str)){
            jj_str = jj_str.substring(0, jj_str.length()-1);
            Pattern rex1 = Pattern.compile("[\\d]{2}");
            Matcher matcher1 = rex1.matcher(jj_str);
            while (matcher1.find()) {
                System.out.println(matcher1.group());
            }

        }else if (TextUtils.isEmpty(jj_str)){
            jj_str = "";
        }

        if (jd_str !=null && !TextUtils.isEmpty(jd_str)){
            jd_str = jd_str.substring(0, jd_str.length()-1);
            Pattern rex = Pattern.compile("[\\d]{2}");
            Matcher matcher = rex.matcher(jd_str);
            while (matcher.find()) {
                System.out.println(matcher.group());
            }

        }else if (TextUtils.isEmpty(jd_str)){
            jd_str = "";
        }


        if (qt_str !=null && !TextUtils.isEmpty(qt_str)){
            qt_str = qt_str.substring(0, qt_str.length()-1);
            Pattern rex2 = Pattern.compile("[\\d]{2}");
            Matcher matcher2 = rex2.matcher(qt_str);
            while (matcher2.find()) {
                System.out.println(matcher2.group());
            }
        }else if (TextUtils.isEmpty(qt_str)){
            qt_str = "";
        }
    }


    //编辑房型
    private void publiced_editor(){
        Map<String, Object> params = new HashMap<>();
        String tag = PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU=");
        params.put("tag",tag);
        // houseId selects the house type being updated; unlike addHouse, no projectId is sent.
        params.put("houseId", edit_id);
        // 房型名称
        params.put("housingAliases", buddle.getHousingNumber());

        //室 shi
        params.put("roomNum", ""+buddle.getFb_shi());
        //厅 ting
        params.put("hallNum", ""+buddle.getFb_ting());
        //卫 wei
        params.put("bathRoomNum", ""+buddle.getFb_wei());

        //房型装修
        String fb_fg = buddle.getFb_fg();
        // Decoration type and payment method are converted with FMHouseStyleUtil and
        // FMPaymethosUtil before sending, while addHouse sends the raw buddle values.
        houseStyle = FMHouseStyleUtil.houseStyle(fb_fg);
        params.put("housingDecoType",houseStyle);

        //面积area
        params.put("area", ""+buddle.getFb_area());

        //租金
        params.put("roomPrice",""+buddle.getFb_price());

        //付款方式
        String fb_payType = buddle.getFb_payType();
        payStyle = FMPaymethosUtil.payMethod(fb_payType);
        params.put("payMethod", payStyle);

        //房间数
        params.put("amount", ""+buddle.getFb_counts());

        int length = buddle.getPicList().size();

        // Same reverse numbering as addHouse, plus sortWeight equal to index + 1. With three
        // pictures the first is pics[2] with weight 3, and the last is pics[0] with weight 1.
        for (ImageBean pic : buddle.getPicList()) {
            params.put("pics[" + (length - 1) + "].resUrl", pic.getUriPath());
            params.put("pics[" + (length - 1) + "].sortWeight", length);
            params.put("pics[" + (length - 1) + "].resType", 1);

            length--;
        }

        //家具
        params.put("furniture", FMPMIdToTextUtil.transJj(btn_sulinfo_pt_serv.getText().toString()));
        //家电
        params.put("appliances", FMPMIdToTextUtil.transJd(btn_sulinfo_pt_serv.getText().toString()));
        //其他
        params.put("others", FMPMIdToTextUtil.transQt(btn_sulinfo_pt_serv.getText().toString()));

        //特色
        params.put("excellent", FMPMIdToTextUtil.transTs(btn_sulinfo_ts_serv.getText().toString()));

        // 描述
        if (!description.equals(et_house_info.getText().toString())) {
            params.put("houseDesc", et_house_info.getText().toString());
        }
        Call<ResultBean<PubFinish>> call =
                RestClient.getClient().updatehouse(params);
        // The dialog is shown after the call is created but before it is queued.
        loadingDialog.show();
        call.enqueue(new Callback<ResultBean<PubFinish>>() {
            @Override
            public void onResponse(Response<ResultBean<PubFinish>> response, Retrofit retrofit) {
                // The dialog is closed on every response before the HTTP and API results are
                // checked.
                loadingDialog.dismiss();
                if (response.isSuccess()) {

                    if (response.body().getApiResult().isSuccess()) {
                        Toastutils.showToast(FMSupplementInfoActivity.this, "房型信息修改成功");

                        // Any open detail screen is finished before a fresh one is started with
                        // the same houseId, so the updated data is shown.
                        if (FMHouseDetailCentrActivity.instance != null)
                            FMHouseDetailCentrActivity.instance.finish();
                        Intent intent = new Intent(FMSupplementInfoActivity.this, FMHouseDetailCentrActivity.class);
                        intent.putExtra("houseId",edit_id);
                        startActivity(intent);
                        if (FMApartmentFBActivity.fmApartmentFBActivity != null)
                            FMApartmentFBActivity.fmApartmentFBActivity.finish();
                        finish();
                    }
                } else {
                    loadingDialog.dismiss();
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The feature picker returns display names in "list" and an id string in "ts_list"; the id
        // string loses its last character, or becomes "" when null or empty, before it is stored
        // in buddle.
        if (requestCode == 6 && resultCode == 13) {

            lists_ts = data.getStringArrayListExtra("list");
            ts_list = data.getStringExtra("ts_list");
            if (ts_list !=null && !TextUtils.isEmpty(ts_list)){
                ts_list = ts_list.substring(0, ts_list.length()-1);
                Pattern rex3 = Pattern.compile("[\\d]{2}");
                Matcher matcher3 = rex3.matcher(ts_list);
                while (matcher3.find()) {
                    System.out.println(matcher3.group());
                }

            }else if (TextUtils.isEmpty(ts_list)){
                ts_list = "";
            }
            buddle.setTs_list(ts_list);

            // Clears the previous text so a new selection replaces it instead of being appended.
            if (!TextUtils.isEmpty(str_ts.trim())){
                str_ts = "";
            }
            // Builds space-separated feature names, e.g. ["A","B"] gives "A B ". The button ends
            // up showing the whole accumulated string after the last pass, and the list returned
            // by the picker must not be null.
            for (int i=0;i<lists_ts.size();i++){
                btn_sulinfo_ts_serv.setText(lists_ts.get(i)+" ");
                btn_sulinfo_ts_serv.setTextColor(getResources().getColor(R.color.blue));

                //替换总的string类型的TEXT内容
                str_ts = str_ts + lists_ts.get(i)+ " ";
                str_ts.substring(0, str_ts.length()-2);
                btn_sulinfo_ts_serv.setText(str_ts);
            }

        }

        // The facility picker must return all three lists, since each one is iterated without a
        // null check below.
        if (requestCode == 5 && resultCode == 12) {

            jjList = data.getStringArrayListExtra("jjList");
            jdList = data.getStringArrayListExtra("jdList");
            qtList = data.getStringArrayListExtra("qtList");

            jd_str = data.getStringExtra("jd_str");
            jj_str = data.getStringExtra("jj_str");
            qt_str = data.getStringExtra("qt_str");

            // The trailing character is removed from the id strings before they are copied into
            // buddle.
            substringEnd();
            //jd
            buddle.setJd_str(jd_str);
            //jj
            buddle.setJj_str(jj_str);

            //qt
            buddle.setQt_str(qt_str);

            // All three accumulators are reset so a new pick replaces the old text.
            if (!TextUtils.isEmpty(str_jj.trim())){
                str_jj = "";
            }


            if (!TextUtils.isEmpty(str_jd.trim())){
                str_jd = "";
            }

            if (!TextUtils.isEmpty(str_qt.trim())){
                str_qt = "";
            }

            for (int i=0;i<jjList.size();i++){
                str_jj = str_jj + jjList.get(i)+ " ";
            }

            for (int i=0;i<jdList.size();i++){
                str_jd = str_jd + jdList.get(i)+ " ";
            }

            for (int i=0;i<qtList.size();i++){
                str_qt = str_qt + qtList.get(i)+ " ";
            }

            // The button text is furniture, appliance and other names in that order, each followed
            // by a space; the next and back paths later split this text back into ids.
            str_pt_fw = str_jj +  str_jd  + str_qt;

            btn_sulinfo_pt_serv.setText(str_pt_fw);
            btn_sulinfo_pt_serv.setTextColor(getResources().getColor(R.color.blue));
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // When the description field's content can scroll, the parent is told not to intercept
        // touches so the field scrolls itself; the request is released on ACTION_UP.
        if ((v.getId() == R.id.et_house_info)) {
            // 解决ScrollView中嵌套EditText导致不能上下滚动的问题。
            if (canVerticalScroll(et_house_info)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        // Returning false lets the EditText keep handling the touch normally.
        return false;
    }

    /**
     * EditText竖直方向是否可以滚动
     *
     * @param editText
     *            需要判断的EditText
     * @return true：可以滚动 false：不可以滚动
     */
    private boolean canVerticalScroll(EditText editText) {
        // 滚动的距离
        int scrollY = editText.getScrollY();
        // 控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        // 控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        // 控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // A zero difference means the content exactly fits the visible area, so there is nothing
        // to scroll.
        if(scrollDifference == 0) {
            return false;
        }

        // Example: content 500 high in a field 300 high with 20 padding gives a difference of 220,
        // so scrollY 0 returns true. If the content is shorter, say a difference of -50 at scrollY
        // 0, both tests fail and it returns false.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }
}
