/*
 * Screen where a role, a region and projects are chosen for a child account and then sent to the
 * server, either to create the account or to update an existing one. A "flag" extra in the
 * launching intent selects update mode and carries the account's current role, cities and
 * projects, which initAct() writes into the labels. Picking a city loads provinces and then a
 * cascade of pop-ups whose depth depends on the role label: the city level for 城市经理, the next
 * level for 项目经理, and a fourth level for any other role. The pick is written into the AreaBean
 * instance held by areaBean. Projects come back through onActivityResult with request code 2, and
 * btn_finish sends everything through edit() or save().
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.app.FangLDApplication;
import com.pelmetro.fangmasterlandlord.bean.AreaBean;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter2;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter3;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter4;
import com.pelmetro.fangmasterlandlord.views.adapter.ProjectAdapter;
import com.pelmetro.library.bean.ChildAccountBean;
import com.pelmetro.library.bean.ChildBeforeInfoBean;
import com.pelmetro.library.bean.CityProjectBean;
import com.pelmetro.library.bean.ProvincesBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.view.MySelectView;
import com.google.gson.Gson;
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

/**
 * The pick is kept in fields across several asynchronous calls and pop-ups, so the order of user
 * actions matters: the role label must be filled before the region pick, and both before the
 * project pick, as onClick checks.
 */
public class DistributePermissionsActivity extends BaseActivity {

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.rl_role)
    RelativeLayout rlRole;
    @Bind(R.id.rl_city)
    RelativeLayout rlCity;
    @Bind(R.id.rl_project)
    RelativeLayout rlProject;
    @Bind(R.id.rl_limit)
    RelativeLayout rlLimit;
    @Bind(R.id.btn_finish)
    Button btnFinish;
    @Bind(R.id.tv_confim_role)
    TextView tvConfimRole;
    @Bind(R.id.city_v)
    View cityV;
    @Bind(R.id.v_city)
    View vCity;
    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.tv_project)
    TextView tvProject;

    /**
     * Role labels in wheel order; onClick, edit(), save() and the pop-up clicks compare the label
     * against these same strings to choose the region depth and the roleId 2, 3 or 4.
     */
    private ArrayList<String> list;// 角色选择
    private final int DIALOG_TYPE_CHX = 1;
    private String weel_tmp_chx,weel_tmp_chxId;
    private String citycode;
    /**
     * Single project id from ResponsibleProjectActivity; it stays 0 until a result arrives, and a
     * 0 is left out of both requests.
     */
    private int projectId;
    /**
     * pw1 to pw4 hold the cascade levels that are open, so a click on a deeper level can dismiss
     * every level above it.
     */
    private PopupWindow pw1;
    private List<ProvincesBean> dataList;
    PopWindowAdapter adapter1;
    private List<ChildBeforeInfoBean> dataAll;
    private List<ChildBeforeInfoBean.SubListBean> subList;
    private List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1;
    private String cityName;
    /**
     * Current region pick; it is only reassigned through setDataForBean() and is null until that
     * method first runs.
     */
    private AreaBean areaBean;
    private PopupWindow pw2;
    private PopupWindow pw3;
    private PopupWindow pw4;
    private int id1;
    private int id2;
    private String str_role;
    /**
     * Pop-up width, copied from cityV when rl_city is clicked; every pop-up is built with it, so
     * it must be set before any of them opens.
     */
    private int width;
    /**
     * Project ids returned with request code 2; each one is sent as its own projectId entry.
     */
    private ArrayList<Integer> listId;
    /**
     * True when the launching intent carries a "flag" extra, which marks an existing account being
     * edited.
     */
    private boolean flag;
    /**
     * The next five lists are read from the launching intent in edit mode and describe the
     * account's current cities and projects; idLists supplies cityId when role and city are left
     * unchanged.
     */
    private ArrayList<String> cityListcodes;
    private ArrayList<String> cityListnames;
    private ArrayList<String> projectListnames;
    private ArrayList<Integer> idLists;
    private ArrayList<Integer> projectLists;
    private String roles;
    private String code;
    @Override
    protected void setContent() {
        setContentView(R.layout.activity_distribute_permissions);
    }

    @Override
    protected void initView() {
        FontUtil.markAsIconContainer(back,this);
        tittle.setText("分配权限");
        getIntent().getIntExtra("user_id",0);
        // All five rows route to onClick in this activity, which switches on the view id.
        rlRole.setOnClickListener(this);
        rlCity.setOnClickListener(this);
        rlProject.setOnClickListener(this);
        rlLimit.setOnClickListener(this);
        btnFinish.setOnClickListener(this);
    }

    private void initData() {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared pick is fetched and then dropped as the screen is destroyed.
        setDataForBean();
        AreaBean.setNull();
    }
    @Override
    protected void initAct() {
            // The order of these three entries sets the wheel's default pick: getChXView() presets
            // index size/2, which is 3/2 = 1 here.
            list = new ArrayList<>();
            list.add("城市经理");
            list.add("项目经理");
            list.add("操作员");
            flag = getIntent().hasExtra("flag");
            roles = getIntent().getStringExtra("roles");
            // In edit mode the labels are filled from the passed values, so the user sees the
            // current role, cities and projects before changing anything.
            if(flag){
                idLists = getIntent().getIntegerArrayListExtra("cityListids");
                projectLists = getIntent().getIntegerArrayListExtra("projectLists");
                cityListcodes = getIntent().getStringArrayListExtra("cityListcodes");
                cityListnames = getIntent().getStringArrayListExtra("cityListnames");
                projectListnames = getIntent().getStringArrayListExtra("projectListnames");
                if(roles != null){
                    tvConfimRole.setText(roles);
                }
                // Each name gets a trailing space, so ["A","B"] shows as "A B " and a single "A"
                // as "A "; onClick and edit() trim the label before comparing it with the first
                // passed name.
                if(cityListnames != null && cityListnames.size()>0){
                    StringBuffer buffer = new StringBuffer();
                    for (int i=0;i<cityListnames.size();i++){
                        buffer.append(cityListnames.get(i)+" ");
                    }
                    tvCity.setText(""+buffer.toString());
                }
                if(projectListnames != null && projectListnames.size() > 0){
                    StringBuffer buffer2 = new StringBuffer();
                    for(int j=0;j<projectListnames.size();j++){
                        buffer2.append(projectListnames.get(j)+" ");
                    }
                    tvProject.setText("" + buffer2.toString());
                }
            }
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The wheel only writes tvConfimRole when its confirm button is pressed.
            case R.id.rl_role:
                showWheelDialog(getChXView());
                break;
            case R.id.rl_city:
                width = cityV.getWidth();
                // In edit mode the province list opens once the passed roles extra exists; in add
                // mode the role label must be filled first, because the role decides how deep the
                // region cascade goes.
                if (flag){
                    roles = getIntent().getStringExtra("roles");
                    if (roles != null){
                        initData1();//初始化省级数据
                    }
                }else {
                    if (TextUtils.isEmpty(tvConfimRole.getText().toString().trim())){
                        Toast.makeText(getApplicationContext(),"角色不能为空",Toast.LENGTH_SHORT).show();
                    }else {
                        initData1();//初始化省级数据
                    }
                }
                break;
            case R.id.rl_project:
                if (flag){
                    // The passed lists are re-read on every click, so they always describe the
                    // intent's values, not any later pick.
                    cityListnames = getIntent().getStringArrayListExtra("cityListnames");
                    cityListcodes = getIntent().getStringArrayListExtra("cityListcodes");
                    roles = getIntent().getStringExtra("roles");
                    if (TextUtils.isEmpty(tvConfimRole.getText().toString())){
                        Toast.makeText(getApplicationContext(), "角色不能为空", Toast.LENGTH_SHORT).show();
                    }else if (TextUtils.isEmpty(tvCity.getText().toString())){
                        Toast.makeText(getApplicationContext(), "请选择城市", Toast.LENGTH_SHORT).show();
                    }else {
                        if (roles != null){
                            // Refreshes areaBean from AreaBean.getInstance() before the codes
                            // below are read through it.
                            setDataForBean();
                            AreaBean.setNull();
                            if(cityListnames != null && cityListnames.size()>0){
                                // Changed case: the role label differs from the passed role, or
                                // the trimmed city label differs from the first passed city name,
                                // so the newly picked code is sent. With two passed cities the
                                // label reads "A B", which never equals "A", so this branch is
                                // taken.
                                if (!(roles.equals(tvConfimRole.getText().toString()) && cityListnames.get(0).equals(tvCity.getText().toString().trim()))){
                                    // code is the bean field filled at the role's depth and role
                                    // is the text "2", "3" or "4"; a label matching none of the
                                    // three adds neither extra.
                                    Intent intent = new Intent(this, ResponsibleProjectActivity.class);
                                    if(tvConfimRole.getText().toString().equals("城市经理")){
                                        intent.putExtra("code", areaBean.getCityCode());
                                        intent.putExtra("role", "2");
                                    }
                                    if(tvConfimRole.getText().toString().equals("项目经理")){
                                        intent.putExtra("code", areaBean.getDisCode());
                                        intent.putExtra("role", "3");
                                    }
                                    if(tvConfimRole.getText().toString().equals("操作员")){
                                        intent.putExtra("code", areaBean.getAreaCode());
                                        intent.putExtra("role", "4");
                                    }
                                    // Request code 2 is what onActivityResult reads back as the
                                    // project pick.
                                    startActivityForResult(intent,2);
                                }else{
                                    Intent intent = new Intent(this, ResponsibleProjectActivity.class);
                                    if(roles.equals("城市经理")){
                                        // With a null or empty cityListcodes the bean keeps
                                        // whatever code it already holds.
                                        if (cityListcodes != null && cityListcodes.size()>0){
                                            areaBean.setCityCode(cityListcodes.get(0));
                                        }
                                        intent.putExtra("code", areaBean.getCityCode());
                                        intent.putExtra("role", "2");
                                    }
                                    if(tvConfimRole.getText().toString().equals("项目经理")){
                                        if (cityListcodes != null && cityListcodes.size()>0){
                                            areaBean.setDisCode(cityListcodes.get(0));
                                        }
                                        intent.putExtra("code", areaBean.getDisCode());
                                        intent.putExtra("role", "3");
                                    }
                                    if(tvConfimRole.getText().toString().equals("操作员")){
                                        if (cityListcodes != null && cityListcodes.size()>0){
                                            areaBean.setAreaCode(cityListcodes.get(0));
                                        }
                                        intent.putExtra("code", areaBean.getAreaCode());
                                        intent.putExtra("role", "4");
                                    }
                                    startActivityForResult(intent, 2);
                                }
                            }
                        }
                    }
                }else {
                    if (TextUtils.isEmpty(tvConfimRole.getText().toString())){
                        Toast.makeText(getApplicationContext(), "角色不能为空", Toast.LENGTH_SHORT).show();
                    }else if (TextUtils.isEmpty(tvCity.getText().toString())){
                        Toast.makeText(getApplicationContext(), "请选择城市", Toast.LENGTH_SHORT).show();
                    }else {
                        // Add mode has no passed values, so the code always comes from the region
                        // picked on this screen.
                        Intent intent = new Intent(this, ResponsibleProjectActivity.class);
                        if(tvConfimRole.getText().toString().equals("城市经理")){
                            intent.putExtra("code", areaBean.getCityCode());
                            intent.putExtra("role", "2");
                        }
                        if(tvConfimRole.getText().toString().equals("项目经理")){
                            intent.putExtra("code", areaBean.getDisCode());
                            intent.putExtra("role", "3");
                        }
                        if(tvConfimRole.getText().toString().equals("操作员")){
                            intent.putExtra("code", areaBean.getAreaCode());
                            intent.putExtra("role", "4");
                        }
                        startActivityForResult(intent,2);
                    }
                }
                break;
            case R.id.rl_limit:
                // The trimmed role text is passed on so CheckPermissionsActivity can show that
                // role's permissions.
                String role = tvConfimRole.getText().toString().trim();
                if (TextUtils.isEmpty(role)){
                    Toast.makeText(getApplicationContext(),"角色不能为空",Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent = new Intent(this, CheckPermissionsActivity.class);
                    intent.putExtra("role",role);
                    startActivity(intent);
                }
                break;
            case R.id.btn_finish:
                // flag is read again from the intent here, so the finish path follows how the
                // screen was launched.
                flag = getIntent().hasExtra("flag");
                if ((flag)){
                    edit();//子账号修改界面分配权限
                }else {
                    save();//添加子账号界面分配权限
                }
                break;
        }
    }
    //修改子账号传的值
    private void edit() {
        // Updates an existing child account with the intent's ed_-prefixed fields plus the role,
        // region and projects chosen here.
        if (TextUtils.isEmpty(tvConfimRole.getText().toString())){
            Toast.makeText(getApplicationContext(),"角色不能为空",Toast.LENGTH_SHORT).show();
        }else {
            String role = tvConfimRole.getText().toString().trim();
            loadingDialog.show();
            // IdentityHashMap compares keys by reference, so each new String("projectId") below
            // adds a separate entry instead of replacing one, letting several projectId values go
            // in the same request.
            Map<String,Object> params = new IdentityHashMap<>();
            // tag is the stored TAG preference, or the fixed default string when none is stored;
            // every request in this class sends it.
            params.put("tag",PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
            params.put("phoneNum",getIntent().getStringExtra("ed_phone"));
            params.put("position",getIntent().getStringExtra("ed_job"));
            params.put("superior", getIntent().getStringExtra("ed_boss"));
            params.put("name",getIntent().getStringExtra("ed_name"));
            // The id extra defaults to 0 when absent and is sent widened to long.
            params.put("id",(long)getIntent().getIntExtra("id",0));
            // areaBean may still be null if no region was picked on this screen, so it is fetched
            // before being read below.
            setDataForBean();
            roles = getIntent().getStringExtra("roles");
            cityListnames = getIntent().getStringArrayListExtra("cityListnames");
            cityListcodes = getIntent().getStringArrayListExtra("cityListcodes");
            // While a passed role and first city are both unchanged, cityId is the first passed
            // city id; after a new role or city pick, the picked region is sent as below.
            if(cityListnames != null && cityListnames.size()>0 && roles != null
                    && roles.equals(tvConfimRole.getText().toString()) && cityListnames.get(0).equals(tvCity.getText().toString().trim())){
                if(idLists != null && idLists.size() > 0){
                    params.put("cityId",idLists.get(0));
                }
            }else {
                // The deepest filled code wins: a non-empty areaCode sends areaId, otherwise a
                // non-empty disCode sends disId, otherwise a non-empty cityCode sends cityId, and
                // with none filled no cityId is sent. For example a 项目经理 pick with disCode set and
                // disId 7 sends cityId 7.
                if (TextUtils.isEmpty(areaBean.getAreaCode())){
                    if (TextUtils.isEmpty(areaBean.getDisCode())){
                        if (!TextUtils.isEmpty(areaBean.getCityCode())){
                            params.put("cityId",areaBean.getCityId());
                        }
                    }else {
                        params.put("cityId", areaBean.getDisId());
                    }
                } else {
                    params.put("cityId", areaBean.getAreaId());
                }
            }
            // A label outside these three strings sends no roleId at all.
            if (role.equals("城市经理")){
                params.put("roleId",2);
            }else if (role.equals("项目经理")){
                params.put("roleId",3);
            }else if (role.equals("操作员")){
                params.put("roleId",4);
            }
            // projectId+"" is never empty, so the test reduces to projectId != 0 and the default 0
            // is not sent.
            if (!TextUtils.isEmpty(projectId+"") && projectId != 0){
                params.put("projectId",projectId);
            }
            // For listId [5, 9] two more projectId entries are added, beside any single projectId
            // put just above.
            if ((listId != null && listId.size()>0)){
                for (int i = 0;i<listId.size();i++){
                    params.put(new String("projectId"),listId.get(i));
                }
            }
            // The update runs asynchronously; the loading dialog stays up until a successful HTTP
            // response arrives.
            Call<ResultBean<ChildAccountBean>> call = RestClient.getClient().updateAccount(params);
            call.enqueue(new Callback<ResultBean<ChildAccountBean>>() {
                @Override
                public void onResponse(Response<ResultBean<ChildAccountBean>> response, Retrofit retrofit) {
                    // Success is checked twice: the HTTP status via isSuccess(), then the
                    // ApiResult flag in the body, whose message is shown when it reports failure
                    // and the screen stays open.
                    if (response.isSuccess()) {
                        loadingDialog.dismiss();
                        if (response.body().getApiResult().isSuccess()) {
                            Toast.makeText(DistributePermissionsActivity.this, "修改成功", Toast.LENGTH_LONG).show();
                            // On success the account list is opened and this screen finished, so
                            // Back does not return here.
                            startActivity(new Intent(DistributePermissionsActivity.this, ManageChildAccountActivity.class));
                            finish();
                        } else {
                            Toast.makeText(DistributePermissionsActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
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
     * Creates a new child account. It reads intent keys phone, account, pwd, job, boss and name,
     * where edit() reads ed_-prefixed keys; phone is sent as phoneNum and account as phone.
     */
    private void save() {
        if (TextUtils.isEmpty(tvConfimRole.getText().toString())){
            Toast.makeText(getApplicationContext(),"角色不能为空",Toast.LENGTH_SHORT).show();
        }else {
            String role = tvConfimRole.getText().toString().trim();
            loadingDialog.show();
            Map<String,Object> params = new IdentityHashMap<>();
            params.put("phoneNum",getIntent().getStringExtra("phone"));
            params.put("phone",getIntent().getStringExtra("account"));
            params.put("passwd",getIntent().getStringExtra("pwd"));
            params.put("position",getIntent().getStringExtra("job"));
            params.put("superior", getIntent().getStringExtra("boss"));
            params.put("name",getIntent().getStringExtra("name"));
            // Fetched before reading for the same reason as in edit(): areaBean is null if no
            // region has been picked yet.
            setDataForBean();
            // Same deepest-code-wins order as edit(), without the unchanged-city case because no
            // current cities are passed in add mode.
            if (TextUtils.isEmpty(areaBean.getAreaCode())){
                if (TextUtils.isEmpty(areaBean.getDisCode())){
                    if (!TextUtils.isEmpty(areaBean.getCityCode())){
                        params.put("cityId",areaBean.getCityId());
                    }
                }else {
                    params.put("cityId", areaBean.getDisId());
                }
            } else {
                params.put("cityId", areaBean.getAreaId());
            }
            if (role.equals("城市经理")){
                params.put("roleId",2);
            }else if (role.equals("项目经理")){
                params.put("roleId",3);
            }else if (role.equals("操作员")){
                params.put("roleId",4);
            }
            if (!TextUtils.isEmpty(projectId+"") && projectId != 0){
                params.put("projectId",projectId);
            }
            if ((listId != null && listId.size()>0)){
                for (int i = 0;i<listId.size();i++){
                    params.put(new String("projectId"),listId.get(i));
                }
            }
            params.put("tag",PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
            // addchildAccount receives the same map shape as updateAccount, minus id and plus the
            // account and password fields.
            Call<ResultBean<ChildAccountBean>> call = RestClient.getClient().addchildAccount(params);
            call.enqueue(new Callback<ResultBean<ChildAccountBean>>() {
                @Override
                public void onResponse(Response<ResultBean<ChildAccountBean>> response, Retrofit retrofit) {
                    // HTTP errors and transport failures both go to showNetErr() and are logged;
                    // an API failure shows the server's message instead.
                    if (response.isSuccess()){
                        loadingDialog.dismiss();
                        if (response.body().getApiResult().isSuccess()){
                            Toast.makeText(getApplicationContext(),"创建成功！",Toast.LENGTH_SHORT).show();
                            FangLDApplication.getInstance().finishMoneyActivity();
                            startActivity(new Intent(DistributePermissionsActivity.this,ManageChildAccountActivity.class));
                            finish();
                        }else {
                            Toast.makeText(getApplicationContext(),response.body().getApiResult().getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        response.body();
                        showNetErr();
                        Log.e("info", "解析错了====");
                    }
                }
                @Override
                public void onFailure(Throwable t) {
                    showNetErr();
                    Log.e("info","请求错了====");
                }
            });
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated ViewBinder; those fields are null until
        // this call.
        ButterKnife.bind(this);
    }
    /**
     * Builds the role wheel from list. chx_ids holds the same strings as chx_items, so the id
     * taken at a selected index is the same text as the item there. Both temporaries are preset to
     * the middle entry, index 3/2 = 1; with an empty list get(0) would throw and the catch leaves
     * the earlier values.
     */
    private View getChXView(){
        View view = LayoutInflater.from(this).inflate(R.layout.single_select_wheel,null);
        MySelectView mySelectView = (MySelectView)view.findViewById(R.id.wheellist);

        final List<String> chx_items = new ArrayList<>();
        final List<String> chx_ids = new ArrayList<>();

        for(int i = 0;i < list.size();i++){
            chx_items.add(list.get(i));
            chx_ids.add(list.get(i));
        }

        mySelectView.setData(chx_items);
        mySelectView.setOnSelectListener(new MySelectView.onSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                weel_tmp_chx = text;
                weel_tmp_chxId = chx_ids.get(index);
            }
        });
        try{
            weel_tmp_chx = chx_items.get(chx_items.size()/2);
            weel_tmp_chxId = chx_ids.get(chx_ids.size()/2);
        }catch (Exception e){

        }
        return view;
    }
    /**
     * Shows the role wheel; "完成" writes the picked role into the role label, cancel leaves it.
     */
    private void showWheelDialog(View view) {
        final SweetAlertDialog sweetdialog = new SweetAlertDialog(this, 5)
                .setCancelText("取消")
                .setConfirmText("完成")
                .showCancelButton(true)
                .setCustomView(view);
        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // Confirming without scrolling writes the preset middle entry 项目经理 unless onSelect
                // has already replaced weel_tmp_chx.
                tvConfimRole.setText(weel_tmp_chx);
                sweetdialog.dismiss();
            }
        });
        sweetdialog.show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only non-null result data is handled, and resultCode plays no part in the choice; the
        // request code alone picks the branch.
        if (data != null){
            switch (requestCode){
                case 1:
                    citycode = data.getStringExtra("citycode");
                    Log.e("tag",citycode);
                    break;
                case 2:
                    // id, listId, name and listName are all read; projectId and listId are kept
                    // for the request whichever role is set.
                    projectId = data.getIntExtra("id", 0);
                    listId = data.getIntegerArrayListExtra("listId");
                    String name = data.getStringExtra("name");
                    ArrayList<String> listNames = data.getStringArrayListExtra("listName");
                    // For 操作员 the label shows the single name; for any other role it joins
                    // listName entries with a trailing space each, so ["P1","P2"] shows "P1 P2 ".
                    if ("操作员".equals(tvConfimRole.getText().toString())){
                        tvProject.setText("");
                        tvProject.setText(name);
                    }else {
                        StringBuilder builder = new StringBuilder();
                        for(int i=0;i<listNames.size();i++){
                            builder.append(listNames.get(i)+" ");
                        }
                        tvProject.setText("");
                        tvProject.setText(builder.toString());
                    }
                    Log.e("tag", "" + projectId);
                    break;
            }
        }
    }

    /**
     * First cascade level: shows the provinces under cityV, and a click requests that province's
     * regions through initData2, leaving pw1 open until that reply arrives.
     */
    public void showPopWindow1(View parent,TextView text,List<ProvincesBean> dataList) {
        final List<ProvincesBean> data = dataList;
        View view = getLayoutInflater().inflate(R.layout.pop, null);
        // Sized to the width captured from cityV in onClick, so the list lines up under the row it
        // drops from; this is the only level created focusable.
        pw1 = new PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);


        pw1.setOutsideTouchable(true);
        // On older Android a PopupWindow needs a background drawable for the outside-touch setting
        // to dismiss it.
        pw1.setBackgroundDrawable(new BitmapDrawable());
        pw1.setFocusable(true);
        pw1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw1.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw1.showAsDropDown(parent);

        ListView lv = (ListView) view.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        // The adapter keeps the same list passed in as data, which the click listener indexes by
        // position.
        adapter1 = new PopWindowAdapter(data,DistributePermissionsActivity.this);
        adapter1.notifyDataSetChanged();
        lv.setAdapter(adapter1);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                String privicesCode = data.get(position).getCode();
                String privinceName = data.get(position).getName();
                initData2(privicesCode, position);// 直接请求 城市数据
            }
        });
    }

    /**
     * Fetches the region tree under one province code. An empty list only closes pw1; any other
     * reply closes pw1 and opens pw2 with the tree, each node carrying its own deeper levels.
     */
    private void initData2(final String code, final int position) {
        Map<String,Object> params = new HashMap<>();
        params.put("tag",PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("code", code);
        Call<ResultBean<List<ChildBeforeInfoBean>>> call = RestClient.getClient().getquyuAll(params);
        call.enqueue(new Callback<ResultBean<List<ChildBeforeInfoBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ChildBeforeInfoBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // The tree is kept in dataAll as well as passed on, so later levels come
                        // from nested lists, not from further requests.
                        dataAll = response.body().getData();
                            if (dataAll != null && dataAll.size() == 0) {
                                pw1.dismiss();
                            }else {//弹出第二级  城市
                                pw1.dismiss();
                                showPopWindow2(cityV,back,dataAll,position);
                            }


                    } else {
                        Toast.makeText(DistributePermissionsActivity.this,response.body().getApiResult().getMessage(),Toast.LENGTH_SHORT).show();
                    }

                } else {
                    showNetErr();
                    Log.e("info", "解析错了====");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
                Log.e("info","请求错了====");
            }
        });
    }

    /**
     * Second cascade level, built like pw1 but not focusable; its entries are the cities of the
     * chosen province.
     */
    public void showPopWindow2(View parent, TextView text, final List<ChildBeforeInfoBean> dataAll,final int position1) {
        View view = getLayoutInflater().inflate(R.layout.pop, null);
        pw2 = new PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw2.setOutsideTouchable(true);
        pw2.setBackgroundDrawable(new BitmapDrawable());
        pw2.setFocusable(false);
        pw2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw2.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw2.showAsDropDown(parent);

        ListView lv = (ListView) view.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        lv.setAdapter(new PopWindowAdapter2(dataAll,this));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                // The chosen city's subList is stored before the role check, since only the
                // non-城市经理 path uses it for level three.
                subList = dataAll.get(position).getSubList();

                    String code = dataAll.get(position).getCode();

                    cityName = dataAll.get(position).getName();
                    String code1 = dataAll.get(position).getCode();
                    int cityId = dataAll.get(position).getId();
                    // 城市经理 stops at this level and stores cityCode and cityId; any other role
                    // label goes one level deeper with the city's subList.
                    if (tvConfimRole.getText().toString().equals("城市经理")){
                        // The shared bean is cleared, then fetched afresh and written, so the
                        // next setDataForBean() reads this pick; every level keeps this order.
                        AreaBean.setNull();
                        setDataForBean();
                        areaBean.setCityCode(code1);//获取城市的code
                        areaBean.setCityId(cityId);//城市id
                        tvCity.setText(""+cityName);
                        pw1.dismiss();
                        pw2.dismiss();
                    }else {
                        pw1.dismiss();
                        pw2.dismiss();
                        showPopWindow3(cityV,back,subList,position);
                    }

            }
        });
    }

    public void showPopWindow3(View parent, TextView text, final List<ChildBeforeInfoBean.SubListBean> subList,final int position2) {
        View view = getLayoutInflater().inflate(R.layout.pop, null);
        pw3 = new PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw3.setOutsideTouchable(true);
        pw3.setBackgroundDrawable(new BitmapDrawable());
        pw3.setFocusable(false);
        pw3.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw3.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw3.showAsDropDown(parent);

        ListView lv = (ListView) view.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        lv.setAdapter(new PopWindowAdapter3(subList,DistributePermissionsActivity.this));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                // 项目经理 stops at this level and stores disCode and disId; any other label goes to
                // level four with that entry's getSubList1().
                if (tvConfimRole.getText().toString().equals("项目经理")){
                    AreaBean.setNull();
                    setDataForBean();
                    areaBean.setDisCode(subList.get(position).getCode());
                    areaBean.setDisId(subList.get(position).getId());
                    tvCity.setText(subList.get(position).getName());
                    pw1.dismiss();
                    pw2.dismiss();
                    pw3.dismiss();
                }else {
                    pw1.dismiss();
                    pw2.dismiss();
                    pw3.dismiss();
                    // Every open level is closed before level four opens, so only one list shows
                    // at a time.
                    subList1 = subList.get(position).getSubList1();
                    String code3 = subList.get(position).getCode();
                    String name3 = subList.get(position).getName();
                    showPopWindow4(cityV,back,subList1,position);
                }
            }
        });
    }

    public void showPopWindow4(View parent, TextView text, final List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1,final int position3) {
        View view = getLayoutInflater().inflate(R.layout.pop, null);
        pw4 = new PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw4.setOutsideTouchable(true);
        pw4.setBackgroundDrawable(new BitmapDrawable());
        pw4.setFocusable(false);
        pw4.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw4.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw4.showAsDropDown(parent);

        ListView lv = (ListView) view.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        lv.setAdapter(new PopWindowAdapter4(subList1,this));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                // Whatever role reaches level four stores areaCode and areaId, which edit() and
                // save() rank above the other codes, then all four windows close.
                AreaBean.setNull();
                setDataForBean();
                areaBean.setAreaCode(subList1.get(position).getCode());
                areaBean.setAreaId(subList1.get(position).getId());
                tvCity.setText(subList1.get(position).getName());
                pw4.dismiss();
                pw3.dismiss();
                pw2.dismiss();
                pw1.dismiss();
            }
        });
    }

    /**
     * Lists a city's projects in a window held in pw1; a click only records the chosen project's
     * id in id1 and closes it.
     */
    public void showPopWindow22(View parent, TextView text, final List<CityProjectBean> dataList) {
        View view = getLayoutInflater().inflate(R.layout.pop, null);
        pw1 = new PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);


        pw1.setOutsideTouchable(true);
        pw1.setBackgroundDrawable(new BitmapDrawable());
        pw1.setFocusable(true);
        pw1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw1.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw1.showAsDropDown(parent);

        ListView lv = (ListView) view.findViewById(R.id.lv_pop);
        lv.setBackgroundResource(R.drawable.msg_normal);
        ProjectAdapter adapter = new ProjectAdapter(dataList,DistributePermissionsActivity.this);
        adapter.notifyDataSetChanged();
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                id1 = dataList.get(position).getId();
                pw1.dismiss();
            }
        });
    }
    /**
     * Points areaBean at whatever AreaBean.getInstance() returns now; callers run it before
     * reading or writing the bean, and after AreaBean.setNull() so they write into the instance
     * returned afterwards.
     */
    private void setDataForBean() {
       if (areaBean != null){
            areaBean = null;
       }
       areaBean = AreaBean.getInstance();
    }

    /**
     * Requests the projects for the value in the code field and shows them with showPopWindow22
     * when the list is non-empty; a null or empty list opens nothing.
     */
    public void initText ()
    {
        Map<String,Object> params = new HashMap<>();
        params.put("tag",PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("cityCode", code);
        Call<ResultBean<List<CityProjectBean>>> call = RestClient.getClient().getCityProject(params);
        call.enqueue(new Callback<ResultBean<List<CityProjectBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<CityProjectBean>>> response, Retrofit retrofit) {
                // An HTTP error or a transport failure shows a plain toast here rather than
                // showNetErr().
                if (response.isSuccess()) {
                    Gson gson = new Gson();
                    if (response.body().getApiResult().isSuccess()) {
                        if (response.body().getData() != null && response.body().getData().size()>0){
                            List<CityProjectBean> projectData = response.body().getData();
                                if (projectData != null && projectData.size() == 0) {
                                    Toast.makeText(getApplicationContext(), "此城市没有项目", Toast.LENGTH_SHORT).show();
                                }else {
                                    // 先显示有哪些项目
                                    showPopWindow22(cityV,back,projectData);
                                }
                        }
                    } else {
                        Toast.makeText(DistributePermissionsActivity.this,response.body().getApiResult().getMessage(),Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(DistributePermissionsActivity.this, "网络连接错误", Toast.LENGTH_SHORT).show();
                    Log.e("info", "解析错了====");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Toast.makeText(DistributePermissionsActivity.this, "网络连接错误", Toast.LENGTH_SHORT).show();
                Log.e("info","请求错了====");
            }
        });
    }

    /**
     * Requests the province list that starts the region cascade; onClick calls it only after its
     * role checks pass.
     */
    private void initData1() {
        Map<String,Object> params = new HashMap<>();
        params.put("tag",
                PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<ProvincesBean>>> call = RestClient.getClient().getprovinces(params);
        call.enqueue(new Callback<ResultBean<List<ProvincesBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ProvincesBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataList = response.body().getData();
                            // A null or empty reply opens nothing; otherwise index 0 is removed
                            // before display, so a reply of N provinces shows N-1, and dataList
                            // keeps the shortened list.
                            if (dataList != null && dataList.size() != 0) {
                                //弹出一级框
                                dataList.remove(0);
                                showPopWindow1(cityV, back, dataList);
                            }

                    } else {
                        Toast.makeText(DistributePermissionsActivity.this,response.body().getApiResult().getMessage(),Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showNetErr();
                    Log.e("info", "解析错了====");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
                Log.e("info","请求错了====");
            }
        });
    }
}
