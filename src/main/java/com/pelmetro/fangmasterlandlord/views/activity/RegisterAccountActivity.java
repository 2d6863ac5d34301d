/*
 * Builds the form that creates a sub-account. On start it fetches the list of permission levels
 * into a grid. Clicking a level shows or hides the city and project rows, sets the role string and
 * drops any project and permission picks made earlier. The city comes from a four-wheel dialog,
 * filled by a provinces request and then a per-province region request. Projects and permissions
 * come back from other screens through onActivityResult with request codes 2 and 101. The register
 * button checks the inputs in a fixed order and then save() posts them; on success it closes the
 * registered activity group and opens the account management screen.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.app.FangLDApplication;
import com.pelmetro.fangmasterlandlord.bean.AreaBean;
import com.pelmetro.fangmasterlandlord.utils.LocationUtils;
import com.pelmetro.fangmasterlandlord.utils.MyGridView;
import com.pelmetro.fangmasterlandlord.utils.PhonePattern;
import com.pelmetro.fangmasterlandlord.views.adapter.MyRegistChild_Adapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter;
import com.pelmetro.library.bean.ChildAccountBean;
import com.pelmetro.library.bean.ChildBeforeInfoBean;
import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.bean.MyChildNumBean;
import com.pelmetro.library.bean.ProvincesBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.FdUris;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.activity.AboutUsActivity;
import com.pelmetro.library.views.view.MySelectView;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class RegisterAccountActivity extends BaseActivity {
    /**
     * These fields are filled by ButterKnife.bind in onCreate through the generated binder. Each
     * id must exist in activity_register_account, or binding fails.
     */
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.et_account)
    EditText etAccount;
    @Bind(R.id.pwd)
    TextView pwd;
    @Bind(R.id.et_pwd)
    EditText etPwd;
    @Bind(R.id.confirm_pwd)
    TextView confirmPwd;
    @Bind(R.id.et_confim_pwd)
    EditText etConfimPwd;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.tv_job)
    TextView tvJob;
    @Bind(R.id.regist_in_city_name)
    TextView regist_in_city_name;
    @Bind(R.id.regist_et_job)
    EditText regist_et_job;
    @Bind(R.id.btn_register)
    Button btnRegister;
    @Bind(R.id.regist_power_one)
    CheckBox regist_power_one;
    @Bind(R.id.regist_power_two)
    CheckBox regist_power_two;
    @Bind(R.id.regist_power_three)
    CheckBox regist_power_three;
    @Bind(R.id.regist_power_four)
    CheckBox regist_power_four;
    @Bind(R.id.regist_city_rl)
    RelativeLayout regist_city_rl;
    @Bind(R.id.regist_project_rl)
    RelativeLayout regist_project_rl;
    @Bind(R.id.regist_power_preview_rl)
    RelativeLayout regist_power_preview_rl;
    @Bind(R.id.regist_in_city)
    TextView regist_in_city;
    @Bind(R.id.regist_project_name)
    TextView regist_project_name;
    @Bind(R.id.regist_project)
    TextView regist_project;
    @Bind(R.id.regist_power_intruct_text)
    TextView regist_power_intruct;
    @Bind(R.id.regist_in_city_line)
    TextView regist_in_city_line;
    @Bind(R.id.regist_job_line)
    TextView regist_job_line;
    @Bind(R.id.regist_gridview)
    MyGridView regist_gridview;
    @Bind(R.id.child_webwiew_image)
    ImageView child_webwiew_image;
    private String password;
    private String confimPwd;
    private String edit_name;
    private String edit_phonenum;
    private String edit_job;
    private PopupWindow pw1;
    private PopupWindow pw2;
    private PopupWindow pw3;
    private PopupWindow pw4;
    /**
     * Holds the names shown on the city wheel. It is created in getHxView and refilled by the
     * initData2 callback, so that callback depends on getHxView having run first.
     */
    List<String> city_items;
    PopWindowAdapter adapter1;
    private List<ProvincesBean> dataList;
    MySelectView wheel_city;
    /**
     * Second-level entries for the selected province, as returned by initData2. Index i here
     * matches item i on the city wheel, which is how the city listener maps a wheel index back to
     * its code and id.
     */
    private List<ChildBeforeInfoBean> dataAll;
    /**
     * 当前城市
     */
    private String nowcityname;
    /**
     * Index of the province whose name equals the located city name. It is set to 0 when none
     * matches, so the province wheel then starts at its first item.
     */
    private int positiong;
    private String cityCode;
    private String cityName;
    private String citycode;
    private int width;
    private String codeProvince;
    /**
     * Fourth-level entries under the selected third-level entry. The street wheel's index points
     * into this list.
     */
    private List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1;
    /**
     * Third-level entries under the selected city. The area wheel's index points into this list.
     */
    private List<ChildBeforeInfoBean.SubListBean> subList;
    private String disCode;
    /**
     * Starts as an empty string because the dialog's confirm handler concatenates it into the city
     * text. A null here would add the word "null" to that text.
     */
    private String disyName="";
    private String areaCode;
    private String areaName="";
    /**
     * Single project id returned with request code 2. A value of 0 means no project, and save then
     * leaves it out.
     */
    private int projectId;
    /**
     * Several project ids returned with request code 2. save sends each of them under its own
     * projectId entry.
     */
    private ArrayList<Integer> listId;
    /**
     * Permission values from the permissions screen (request code 101). A value of 0 means not
     * granted; each nonzero value is sent as one permissions entry. All seven are reset to 0
     * whenever a new level is clicked.
     */
    private int publish_FShouse;
    private int check_JZhproject;
    private int look_JZhouse;
    private int add_JZhouse;
    private int edit_JZhouse;
    private int look_FShouse;
    private int edit_FShouse;
    /**
     * Intent extra read in initView. When it equals "ManageChildAdd", a successful save also
     * finishes the current ManageChildAccountActivity instance.
     */
    private String ManageChildAdd;
    private AreaBean areaBean;

    /**
     * The activity registers itself with the application's activity group, so finishMoneyActivity
     * can close it together with the others after a successful save.
     */
    @Override
    protected void setContent() {
        FangLDApplication.getInstance().addMoneyActivity(this);
        setContentView(R.layout.activity_register_account);
    }

    /**
     * strProvince 省（直辖市名）
     * wheelcityName 市名
     */
    private String strProvince = "";
    private String wheelcityName = "";

    @Override
    protected void initView() {
        // Everything here runs inside one try block: an exception is printed, and the listeners
        // registered before it stay in place.
        try {
            FontUtil.markAsIconContainer(back, RegisterAccountActivity.this);
            tittle.setText("添加账号");
            // The extra is null when the launching intent did not set it; save checks it for
            // emptiness before comparing.
            ManageChildAdd = getIntent().getStringExtra("ManageChildAdd");
            // The level request starts here. Until its response arrives the grid has no adapter,
            // so no item can be clicked and powerlevelname stays null.
            getchildtitle();

            btnRegister.setOnClickListener(this);
            regist_power_one.setOnClickListener(this);
            regist_power_two.setOnClickListener(this);
            regist_power_three.setOnClickListener(this);
            regist_power_four.setOnClickListener(this);
            regist_power_preview_rl.setOnClickListener(this);
            regist_city_rl.setOnClickListener(this);
            regist_project_rl.setOnClickListener(this);
            child_webwiew_image.setOnClickListener(this);
            // Choosing a grid item is the only place that sets powerlevelname, powerlevelid and
            // role1. onClick, save and the wheel listeners all branch on these.
            regist_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // adapter was created in the getchildtitle response. Marking the selection and
                    // notifying redraws the grid with the clicked cell highlighted.
                    adapter.setSeclection(position);
                    adapter.notifyDataSetChanged();
                    //获取当前等级名称
                    powerlevelname = myChildNumBean.get(position).getName();
                    //获取当前等级id
                    powerlevelid = myChildNumBean.get(position).getId();
                    // Project and permission picks belong to the earlier level, so they are dropped.
                    projectId = 0;
                    listId = null;
                    publish_FShouse = 0;
                    check_JZhproject = 0;
                    look_JZhouse = 0;
                    add_JZhouse = 0;
                    edit_JZhouse = 0;
                    look_FShouse = 0;
                    edit_FShouse = 0;
                    //获取当前岗位权限等级
                    if ("Ⅰ".equals(powerlevelname)) {
                        regist_city_rl.setVisibility(View.GONE);
                        regist_project_rl.setVisibility(View.GONE);
                        //设置权限为全权
                        role1 = "allpower";
                        regist_et_job.setHint("总经理（拥有全城市全项目权限）");
                        regist_power_intruct.setText("拥有本系统全部业务类功能");
                    } else if ("Ⅱ".equals(powerlevelname)) {
                        regist_city_rl.setVisibility(View.VISIBLE);
                        regist_in_city_name.setText("");
                        regist_project_rl.setVisibility(View.GONE);
                        role1 = "allpower";
                        regist_et_job.setHint("城市经理（拥有既定城市全项目权限）");
                        regist_job_line.setVisibility(View.VISIBLE);
                        regist_in_city.setText("负责城市:");
                        regist_power_intruct.setText("拥有本系统全部业务类功能");
                    } else if ("Ⅲ".equals(powerlevelname)) {
                        regist_city_rl.setVisibility(View.VISIBLE);
                        regist_project_rl.setVisibility(View.VISIBLE);
                        regist_in_city_line.setVisibility(View.VISIBLE);
                        regist_job_line.setVisibility(View.VISIBLE);
                        regist_in_city_name.setText("");
                        regist_project_name.setText("");
                        role1 = "allpower";
                        regist_in_city.setText("所属城市:");
                        regist_project.setText("负责项目:");
                        regist_et_job.setHint("项目经理（拥有既定城市既定项目权限）");
                        regist_power_intruct.setText("拥有本系统全部业务类功能");
                    } else if ("Ⅳ".equals(powerlevelname)) {
                        regist_city_rl.setVisibility(View.VISIBLE);
                        regist_project_rl.setVisibility(View.VISIBLE);
                        regist_in_city_line.setVisibility(View.VISIBLE);
                        regist_job_line.setVisibility(View.VISIBLE);
                        regist_in_city_name.setText("");
                        regist_project_name.setText("");
                        role1 = "somepower";
                        regist_et_job.setHint("操作员（拥有既定城市既定项目部分权限）");
                        regist_power_intruct.setText("可自选权限");
                        regist_in_city.setText("所属城市:");
                        regist_project.setText("所属项目:");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initAct() {
    }

    @Override
    protected void initNet() {
    }

    /**
     * Level list from the server. Grid position i maps to element i, which supplies the clicked
     * level's name and id.
     */
    private List<MyChildNumBean> myChildNumBean;

    /**
     * Shows the loading dialog and requests the level list. Only a successful response with a
     * successful API result and non-null data builds the adapter; an HTTP failure or a thrown
     * error goes to showNetErr.
     */
    private void getchildtitle() {
        loadingDialog.show();
        // The request reuses the shared DeviceBean.para map and adds the tag to it, rather than
        // building a new map.
        Map<String, Object> params = DeviceBean.para;
        // The tag comes from the "TAG" preference, with a fixed fallback value. Every request in
        // this class sends it the same way.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<MyChildNumBean>>> call = RestClient.getClient().getchildaccounttitle(params);
        call.enqueue(new Callback<ResultBean<List<MyChildNumBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<MyChildNumBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        myChildNumBean = response.body().getData();
                        if (myChildNumBean != null) {
                            adapter = new MyRegistChild_Adapter(myChildNumBean, RegisterAccountActivity.this);
                            regist_gridview.setAdapter(adapter);
                        }
                    } else {
                        loadingDialog.dismiss();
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
     * A shared empty list used to clear the lower wheels when one of the three special regions is
     * selected.
     */
    private List<String> emptyList = new ArrayList<>();

    @Override
    public void onClick(View v) {
        // All registered views share this one handler. Clicks on the four level CheckBoxes match
        // no case, so nothing happens for them here.
        switch (v.getId()) {
            // The fields are trimmed, then checked in order; only the first failing check shows
            // its toast. For example, an empty name with a valid phone reports only the name, and
            // save runs only when every check passes.
            case R.id.btn_register:
                password = etPwd.getText().toString().trim();
                confimPwd = etConfimPwd.getText().toString().trim();
                edit_name = etName.getText().toString().trim();
                edit_phonenum = etPhone.getText().toString().trim();
                edit_job = regist_et_job.getText().toString().trim();
                if(TextUtils.isEmpty(powerlevelname)){
                    Toast.makeText(getApplicationContext(),"请选择权限等级",Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(edit_name)) {
                    Toast.makeText(RegisterAccountActivity.this, "姓名不能为空", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(edit_phonenum)) {
                    Toast.makeText(RegisterAccountActivity.this, "手机号不能为空", Toast.LENGTH_LONG).show();
                } else if (!PhonePattern.isMobileNO(edit_phonenum)) {
                    Toast.makeText(RegisterAccountActivity.this, "您输入的手机号不正确", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(edit_job)) {
                    Toast.makeText(RegisterAccountActivity.this, "职务不能为空", Toast.LENGTH_LONG).show();
                } else if (regist_city_rl.getVisibility() == View.VISIBLE && TextUtils.isEmpty(regist_in_city_name.getText().toString())) {
                    Toast.makeText(RegisterAccountActivity.this, "城市不能为空", Toast.LENGTH_LONG).show();
                } else if (regist_project_rl.getVisibility() == View.VISIBLE && TextUtils.isEmpty(regist_project_name.getText().toString())) {
                    Toast.makeText(RegisterAccountActivity.this, "负责项目不能为空", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(password)) {
                    Toast.makeText(RegisterAccountActivity.this, "密码不能为空", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(confimPwd)) {
                    Toast.makeText(RegisterAccountActivity.this, "密码不能为空", Toast.LENGTH_LONG).show();
                } else if (!password.equals(confimPwd)) {
                    Toast.makeText(RegisterAccountActivity.this, "密码不一致，请重新输入", Toast.LENGTH_LONG).show();
                } else {
                    save();
                }
                break;
            // Opens the permissions screen with request code 101 once a level has set role1. For
            // "somepower" it also passes the seven current values, so earlier choices come back
            // into that screen.
            case R.id.regist_power_preview_rl:
                if(TextUtils.isEmpty(role1)){
                    Toast.makeText(getApplicationContext(),"请选择权限等级",Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent2 = new Intent(RegisterAccountActivity.this, CheckPermissionsActivity.class);
                    intent2.putExtra("role", role1);
                    if ("somepower".equals(role1)) {
                        intent2.putExtra("publish_FShouse", publish_FShouse);
                        intent2.putExtra("check_JZhproject", check_JZhproject);
                        intent2.putExtra("look_JZhouse", look_JZhouse);
                        intent2.putExtra("add_JZhouse", add_JZhouse);
                        intent2.putExtra("edit_JZhouse", edit_JZhouse);
                        intent2.putExtra("look_FShouse", look_FShouse);
                        intent2.putExtra("edit_FShouse", edit_FShouse);
                    }
                    startActivityForResult(intent2, 101);
                }
                break;
            case R.id.child_webwiew_image:
                // Opens a help page in AboutUsActivity. The page address is built from
                // FdUris.SERVER_IP and a fixed port and path.
                Intent intent = new Intent(this, AboutUsActivity.class);
                intent.putExtra("functionUrl", "http://" + FdUris.SERVER_IP + ":8084/effect/introduce/shuoming.html");
                intent.putExtra("titlename", "子帐号功能说明");
                startActivity(intent);
                break;
            // A level must be picked first, because the wheel listeners use it to decide how deep
            // the choice goes. initData1 loads the provinces and then opens the dialog.
            case R.id.regist_city_rl:
                if(TextUtils.isEmpty(powerlevelname)){
                    Toast.makeText(getApplicationContext(),"请选择权限等级",Toast.LENGTH_SHORT).show();
                }else {
                    initData1();
                }
                break;
            // Needs a level and a non-empty city text, then opens the project screen with request
            // code 2. It passes the region code that matches the level's depth: for Ⅲ the
            // third-wheel code, for Ⅳ the fourth-wheel code.
            case R.id.regist_project_rl:
                if(TextUtils.isEmpty(powerlevelname)){
                    Toast.makeText(getApplicationContext(),"请选择权限等级",Toast.LENGTH_SHORT).show();
                }else if(TextUtils.isEmpty(regist_in_city_name.getText().toString())){
                    Toast.makeText(getApplicationContext(),"请选择城市",Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent1 = new Intent(RegisterAccountActivity.this, ResponsibleProjectActivity.class);
                    if ("Ⅱ".equals(powerlevelname)) {
                        intent1.putExtra("cityCode", cityCode);
                        intent1.putExtra("role", "2");
                    }
                    if ("Ⅲ".equals(powerlevelname)) {
                        intent1.putExtra("disCode", disCode);
                        intent1.putExtra("role", "3");
                    }
                    if ("Ⅳ".equals(powerlevelname)) {
                        intent1.putExtra("areaCode", areaCode);
                        intent1.putExtra("role", "4");
                    }
                    startActivityForResult(intent1, 2);
                }
                break;
        }

    }

    /**
     * Stays null until a grid item is clicked; the TextUtils.isEmpty checks in onClick rely on
     * that.
     */
    private String powerlevelname;
    private int powerlevelid;
    private MyRegistChild_Adapter adapter;
    /**
     * Set to "allpower" or "somepower" by the grid click; null before any click.
     */
    private String role1;

    /**
     * Posts the validated form. The loading dialog is dismissed once any HTTP response arrives.
     */
    private void save() {
        loadingDialog.show();
        // IdentityHashMap compares keys by reference, not by equal text. Entries built with new
        // String(...) below are therefore kept side by side under the same name instead of
        // overwriting each other.
        Map<String, Object> params = new IdentityHashMap<String, Object>();
        params.put("phoneNum", edit_phonenum);
        params.put("phone", edit_phonenum);
        params.put("passwd", password);
        params.put("position", edit_job);
        params.put("name", edit_name);
        params.put("nickName", edit_name);
        // Each of the four levels sends its roleId. cityId takes the id from the wheel whose depth
        // matches the level: Ⅱ the second, Ⅲ the third, Ⅳ the fourth. Level Ⅰ sends no cityId.
        if ("Ⅰ".equals(powerlevelname)) {
            params.put("roleId", powerlevelid);
        }
        if ("Ⅱ".equals(powerlevelname)) {
            params.put("roleId", powerlevelid);
            params.put("cityId", IdcityCode);
        } else
            if ("Ⅲ".equals(powerlevelname)) {
            params.put("roleId", powerlevelid);
            params.put("cityId", IddisCode);
        } else if ("Ⅳ".equals(powerlevelname)) {
            params.put("cityId", IdareaCode);
            params.put("roleId", powerlevelid);
        }
        // Appending "" to an int never gives an empty string, so only the nonzero test decides
        // whether projectId is sent.
        if (!TextUtils.isEmpty(projectId + "") && projectId != 0) {
            params.put("projectId", projectId);
        }
        // Each id gets a fresh key object. For listId [5, 9], two more projectId entries are added
        // next to any single projectId put above.
        if (listId != null && listId.size() > 0) {
            for (int i = 0; i < listId.size(); i++) {
                params.put(new String("projectId"), listId.get(i));
            }
        }
        // Each nonzero permission adds its own permissions entry with a distinct key object. If
        // three of the seven are nonzero, three permissions entries are sent.
        if (publish_FShouse != 0) {
            params.put(new String("permissions"), publish_FShouse);
        }
        if (check_JZhproject != 0) {
            params.put(new String("permissions"), check_JZhproject);
        }
        if (look_JZhouse != 0) {
            params.put(new String("permissions"), look_JZhouse);
        }
        if (add_JZhouse != 0) {
            params.put(new String("permissions"), add_JZhouse);
        }
        if (edit_JZhouse != 0) {
            params.put(new String("permissions"), edit_JZhouse);
        }
        if (look_FShouse != 0) {
            params.put(new String("permissions"), look_FShouse);
        }
        if (edit_FShouse != 0) {
            params.put(new String("permissions"), edit_FShouse);
        }
        // The tag key is a string literal, so it is a single entry even in the identity map.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<ChildAccountBean>> call = RestClient.getClient().addchildAccount(params);
        call.enqueue(new Callback<ResultBean<ChildAccountBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ChildAccountBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    loadingDialog.dismiss();
                    if (response.body().getApiResult().isSuccess()) {
                        Toast.makeText(getApplicationContext(), "创建成功！", Toast.LENGTH_SHORT).show();
                        // The activity group is closed before the management screen starts, so
                        // that screen opens on its own rather than above this form.
                        FangLDApplication.getInstance().finishMoneyActivity();
                        // The static MANAGERCHILD instance is finished only when this form was
                        // opened with the matching extra, so the old list closes before the new
                        // one below is started.
                        if (!TextUtils.isEmpty(ManageChildAdd) && "ManageChildAdd".equals(ManageChildAdd) && ManageChildAccountActivity.MANAGERCHILD != null) {
                            ManageChildAccountActivity.MANAGERCHILD.finish();
                        }
                        Intent intent = new Intent(RegisterAccountActivity.this, ManageChildAccountActivity.class);
                        intent.putExtra("powerlevelname", powerlevelname);
                        startActivity(intent);
                        finish();
                    } else {
                        // The server's own message is shown, and the form stays open with its
                        // inputs so the user can correct them and try again.
                        Toast.makeText(getApplicationContext(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    ResultBean<ChildAccountBean> bean = response.body();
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
     * 从下一个 Activity 返回数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When data is null, for example after leaving the next screen without a result, all picks
        // stay as they were. resultCode is not checked.
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            //使用拿到的数据
            switch (requestCode) {
                case 2:
                    // A missing "id" reads as 0, which save treats as no single project.
                    projectId = data.getIntExtra("id", 0);
                    listId = data.getIntegerArrayListExtra("listId");
                    String name = data.getStringExtra("name");
                    ArrayList<String> listNames = data.getStringArrayListExtra("listName");
                    // Level Ⅳ shows the single returned name. Other levels join the list names,
                    // each followed by a space: ["A", "B"] becomes "A B ".
                    if ("Ⅳ".equals(powerlevelname)) {
                        regist_project_name.setText(name);
                    } else {
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < listNames.size(); i++) {
                            builder.append(listNames.get(i) + " ");
                        }
                        regist_project_name.setText(builder.toString());
                    }
                    Log.e("tag", "" + projectId);
                    break;
                case 101:
                    // Any extra missing from the result reads as 0, which means not granted in
                    // save.
                    publish_FShouse = data.getIntExtra("publish_FShouse", 0);
                    check_JZhproject = data.getIntExtra("check_JZhproject", 0);
                    look_JZhouse = data.getIntExtra("look_JZhouse", 0);
                    add_JZhouse = data.getIntExtra("add_JZhouse", 0);
                    edit_JZhouse = data.getIntExtra("edit_JZhouse", 0);
                    look_FShouse = data.getIntExtra("look_FShouse", 0);
                    edit_FShouse = data.getIntExtra("edit_FShouse", 0);
                    break;
            }
        }
    }

    /**
     * 获取最新地址四级列表
     */
    private View getHxView() {
        View view = LayoutInflater.from(this).inflate(R.layout.wheelcity_cities_layout_fourline, null);
        MySelectView wheel_province = (MySelectView) view.findViewById(R.id.wheel_province);
        wheel_city = (MySelectView) view.findViewById(R.id.wheel_city);
        final MySelectView wheel_area = (MySelectView) view.findViewById(R.id.wheel_area);
        final MySelectView wheel_street = (MySelectView) view.findViewById(R.id.wheel_street);

        List<String> province_items = new ArrayList<>();
        city_items = new ArrayList<>();
        final List<String> area_items = new ArrayList<>();
        final List<String> street_items = new ArrayList<>();

        // This comparison matches only when the located city name equals one of the first-level
        // names exactly.
        nowcityname = LocationUtils.getCityName();
        positiong = 0;
        if (dataList != null && dataList.size() != 0) {
            for (int i = 0; i < dataList.size(); i++) {
                province_items.add(dataList.get(i).getName());
                if (nowcityname.equals(dataList.get(i).getName())) {
                    positiong = i;
                    strProvince = dataList.get(i).getName();
                    codeProvince = dataList.get(i).getCode();
                    IdProvince = dataList.get(i).getId();
                    // These three regions have no second-level request: the city wheel gets an
                    // empty list and the city name is cleared.
                    if ("澳门".equals(strProvince) || "香港".equals(strProvince) || "台湾".equals(strProvince)) {
                        wheel_city.setData(area_items);
                        wheelcityName = "";
                    } else {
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
                // The old city list is cleared as soon as the province changes. The city listener
                // then finds no entries until the initData2 response replaces dataAll.
                if (dataAll != null && dataAll.size() != 0) {
                    dataAll.clear();
                }
                for (int i = 0; i < dataList.size(); i++) {
                    if (text.equals(dataList.get(i).getName())) {
                        codeProvince = dataList.get(i).getCode();
                        IdProvince = dataList.get(i).getId();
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
                if ("澳门".equals(strProvince) || "香港".equals(strProvince) || "台湾".equals(strProvince)) {
                    disyName="";
                    wheel_area.setData(emptyList);
                } else {
                    // The bounds check keeps an index from an outdated wheel from reaching past
                    // the current dataAll.
                    if (!TextUtils.isEmpty(text) && dataAll != null && index >= 0 && index < dataAll.size()) {
                        wheelcityName = text;
                        cityCode = dataAll.get(index).getCode();
                        IdcityCode = dataAll.get(index).getId();
                    }
                    // For level Ⅱ the city is the deepest pick, so the area wheel is not filled.
                    if (!"Ⅱ".equals(powerlevelname)) {
                        if (dataAll != null && dataAll.size() != 0) {
                            // index points into dataAll, whose order matches city_items.
                            subList = dataAll.get(index).getSubList();
                            if (subList != null && subList.size() != 0) {
                                if (area_items.size() != 0 && area_items != null) {
                                    area_items.clear();
                                }
                                for (int i = 0; i < subList.size(); i++) {
                                    area_items.add(subList.get(i).getName());
                                }
                                wheel_area.setData(area_items);
                            }

                        }
                    }
                }
            }
        });
        wheel_area.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                if ("澳门".equals(strProvince) || "香港".equals(strProvince) || "台湾".equals(strProvince)) {
                    areaName = "";
                    wheel_street.setData(emptyList);
                } else {
                    if (!TextUtils.isEmpty(text)) {
                        disyName = text;
                        disCode = subList.get(index).getCode();
                        IddisCode=subList.get(index).getId();
                    }
                    // For level Ⅲ the third wheel is the deepest pick, so the street wheel is not
                    // filled.
                    if (!"Ⅲ".equals(powerlevelname)) {
                        if (dataAll != null && dataAll.size() != 0) {
                            subList1 = subList.get(index).getSubList1();
                            if (subList1 != null && subList1.size() != 0) {
                                if (street_items.size() != 0 && street_items != null) {
                                    street_items.clear();
                                }
                                for (int i = 0; i < subList1.size(); i++) {
                                    street_items.add(subList1.get(i).getName());
                                }
                                wheel_street.setData(street_items);
                            }

                        }
                    }
                }
            }
        });
        wheel_street.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                if ("澳门".equals(strProvince) || "香港".equals(strProvince) || "台湾".equals(strProvince)) {
                    areaName = "";
                } else {
                    if (!TextUtils.isEmpty(text)) {
                        areaName = text;
                        // index points into subList1, whose order matches street_items.
                        areaCode = subList1.get(index).getCode();
                        IdareaCode=subList1.get(index).getId();
                    }
                }
            }
        });
        return view;
    }

    /**
     * Server ids of the current pick at each depth. save sends the one that matches the level as
     * cityId.
     */
    private int IdProvince;
    private int IdcityCode;
    private int IddisCode;
    private int IdareaCode;

    /**
     * 显示对话框
     */
    protected SweetAlertDialog sweetdialog;

    /**
     * Wraps the wheel view in a dialog with cancel and confirm buttons. Only confirm writes the
     * city text; cancel keeps the previous text, even though the wheels have already updated the
     * stored names, codes and ids.
     */
    private void showWheelDialog(View v) {
        sweetdialog = new SweetAlertDialog(this, 5)
                .setCancelText("取消")
                .setConfirmText("完成")
                .showCancelButton(true)
                .setCustomView(v);
        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                //完成选择
                regist_in_city_name.setText(strProvince + wheelcityName + disyName + areaName);
                sweetdialog.dismiss();
            }
        });
        sweetdialog.show();
    }

    /**
     * Requests the province list each time the city row is clicked. The first entry of the
     * response is removed before the wheels are built, and the dialog opens only when entries
     * remain.
     */
    private void initData1() {
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        Call<ResultBean<List<ProvincesBean>>> call = RestClient.getClient().getprovinces(params);
        call.enqueue(new Callback<ResultBean<List<ProvincesBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ProvincesBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataList = response.body().getData();
                        if (dataList != null && dataList.size() != 0) {
                            // The list is non-empty here, so removing index 0 is within range.
                            dataList.remove(0);
                            showWheelDialog(getHxView());
                        }
                    } else {
                        Toast.makeText(RegisterAccountActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
     * Loads the second-level entries for a province code into dataAll and refills the city wheel.
     * The response arrives after getHxView has returned, so the wheel updates while the dialog is
     * already on screen.
     */
    private void initData2(String code, final int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("code", code);

        Call<ResultBean<List<ChildBeforeInfoBean>>> call = RestClient.getClient().getquyuAll(params);
        call.enqueue(new Callback<ResultBean<List<ChildBeforeInfoBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ChildBeforeInfoBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataAll = response.body().getData();
                        if (dataAll != null && dataAll.size() != 0) {

                            // city_items was created in getHxView before this request was sent.
                            if (city_items.size() != 0 && city_items != null) {
                                city_items.clear();
                            }
                            for (int i = 0; i < dataAll.size(); i++) {
                                city_items.add(dataAll.get(i).getName());
                            }
                            wheel_city.setData(city_items);
                        }
                    } else {
                        Toast.makeText(RegisterAccountActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
     * Posts a simpler account form with a superior field and no role, city or permissions. On
     * success it opens DistributePermissionsActivity with the returned user_id and closes this
     * form.
     */
    private void newWork(String phone, String account, String pwd, String job, String boss, String name) {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("phoneNum", phone);
        params.put("phone", account);
        params.put("passwd", pwd);
        params.put("position", job);
        params.put("superior", boss);
        params.put("name", name);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        Call<ResultBean<ChildAccountBean>> call = RestClient.getClient().addchildAccount(params);
        call.enqueue(new Callback<ResultBean<ChildAccountBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ChildAccountBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    loadingDialog.dismiss();
                    if (response.body().getApiResult().isSuccess()) {
                        Intent intent = new Intent(RegisterAccountActivity.this, DistributePermissionsActivity.class);
                        // user_id is read from the response data; the next screen uses it to know
                        // which new account it is working on.
                        int user_id = response.body().getData().getUser_id();
                        intent.putExtra("user_id", user_id);
                        startActivity(intent);
                        finish();
                    } else {

                        loadingDialog.dismiss();

                    }
                } else {
                    ResultBean<ChildAccountBean> bean = response.body();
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
