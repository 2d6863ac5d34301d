/*
 * Edits the rules of an existing promotion. The rules passed in the intent become AddRuleBean rows
 * in mk_listview, while the server's project tree and rule templates are loaded for the house
 * chooser and mk_rule_listview. The user picks houses in MkChooseHouseActivity (request 101) and
 * fills in a checked template; AddRuleInfo validates the input, and AddRule posts one rule under
 * promotionsId and appends it with the id the server returns. Deleting a row goes through a
 * confirm dialog and then deleteRule. ruleBeenlist is the list shared with the row adapter, and
 * isAddRuleNewInfo requires a fresh house selection before each add.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.app.FangLDApplication;
import com.pelmetro.fangmasterlandlord.bean.AddRuleBean;
import com.pelmetro.fangmasterlandlord.bean.MkChooseHouseBean;
import com.pelmetro.fangmasterlandlord.utils.ExpandAnimation;
import com.pelmetro.fangmasterlandlord.views.adapter.MKActivRulesAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.MkRuleListAdapter;
import com.pelmetro.fangmasterlandlord.views.view.NoScrollListView;
import com.pelmetro.library.bean.AddUpRuleBean;
import com.pelmetro.library.bean.MkFormBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.MKActiviListBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class MkUpDatePublishActivity extends BaseActivity implements MKActivRulesAdapter.MyRuleClickListener {
    public Map<String, Object> mkRuleInfo = new HashMap<>();
    @Bind(R.id.back)
    TextView mBackcacle;
    @Bind(R.id.tittle)
    TextView mTittle;
    @Bind(R.id.mk_choosehouse_name)
    TextView mk_choosehouse_name;
    @Bind(R.id.mk_publish_live_hintred)
    TextView mk_publish_live_hintred;
    @Bind(R.id.mk_publish_live_checkrule)
    TextView mk_publish_live_checkrule;
    @Bind(R.id.mk_publish_choosehouse_rl)
    RelativeLayout mk_publish_choosehouse_rl;
    @Bind(R.id.mk_publish_rule_rl)
    RelativeLayout mk_publish_rule_rl;
    @Bind(R.id.mk_publish_live_add)
    Button mk_publish_live_add;
    @Bind(R.id.btn_next)
    Button btn_next;
    @Bind(R.id.mk_listview)
    NoScrollListView mk_listview;
    @Bind(R.id.mk_rule_listview)
    NoScrollListView mk_rule_listview;
    @Bind(R.id.mk_pubadd_rl)
    RelativeLayout mk_pubadd_rl;
    @Bind(R.id.ll_ruled)
    LinearLayout mLlRuled;
    /**
     * Project and house tree from the init request. It is handed to the house chooser until
     * isAddDate switches the chooser to return_projectListBean.
     */
    private List<MkFormBean.ProjectListBean> projectListBean;
    /**
     * Server rule templates, each holding the user's input (checked flag, OneEdit, TwoEdit) that
     * AddRuleInfo reads back. It starts empty, so AddRuleInfo's loop finds nothing to check until
     * getdata replaces it.
     */
    private List<MkFormBean.RuleListBean> ruleListBean;
    private MkRuleListAdapter mkRuleListAdapter;
    private MKActivRulesAdapter mkActivRulesAdapter;
    private List<AddRuleBean> UpDateruleBeenlist;
    /**
     * The promotion's current rules, shared with mkActivRulesAdapter. initView fills it, AddRule
     * appends to it and deleteRule removes from it, and each change is followed by
     * notifyDataSetChanged so the list view matches.
     */
    private List<AddRuleBean> ruleBeenlist;
    /**
     * Tracks whether the template list and its add row are shown; it is flipped on each click of
     * mk_publish_rule_rl.
     */
    boolean isOpened = false;
    private ExpandAnimation animation;
    /**
     * The last house selection returned by the chooser; it stays null until the first non-null
     * result arrives.
     */
    private List<MkChooseHouseBean> returnchooseHouseBeenList;
    private List<MkFormBean.ProjectListBean> return_projectListBean;
    private String chooseHouseIdstr = " ";
    private String chooseHouseNamestr = " ";
    private String housrname = " ";
    /**
     * When true, the chooser opens with return_projectListBean instead of projectListBean;
     * changeProjectDate is the only place that sets it.
     */
    private boolean isAddDate = false;
    private List<MKActiviListBean.ResultListBean.RulesBean> mRules;
    private List<MKActiviListBean.ResultListBean.RulesBean.ProjectEntriesBean.HousesBean> HousesBean;
    /**
     * True only while the last chooser result produced a non-empty label; AddRule resets it after
     * a successful add, so each add needs a new selection.
     */
    private boolean isAddRuleNewInfo = false;
    /**
     * Taken from the first incoming rule and sent with every added rule.
     */
    private int promotionsId;


    private MKActiviListBean.ResultListBean.RulesBean rulesBean;
    private SweetAlertDialog mSweetdialog;




    @Override
    protected void setContent() {
        setContentView(R.layout.mk_publishactivity);
    }

    @Override
    protected void initView() {
        // Registers this activity with the application instance; btn_next later calls
        // finishYXActivity on that same instance.
        FangLDApplication.getInstance().addYXActivity(this);
        FontUtil.markAsIconContainer(mBackcacle, this);
        mTittle.setText("发布活动");
        mk_publish_live_checkrule.setText("< 添加规则小贴士 >");
        mk_publish_live_hintred.setVisibility(View.VISIBLE);
        ruleBeenlist = new ArrayList<AddRuleBean>();
        ruleListBean = new ArrayList<>();
        // The "resultListBean" extra must be a non-empty list of RulesBean: a null extra or an
        // empty list makes the next line throw. Every rule is taken to share the first rule's
        // promotion id.
        mRules = (List<MKActiviListBean.ResultListBean.RulesBean>) getIntent().getSerializableExtra("resultListBean");
        promotionsId = mRules.get(0).getPromotionsId();
        String chooseHouseIdstr = "";
        for (int i = 0; i < mRules.size(); i++) {
            AddRuleBean addRuleBean = new AddRuleBean();
            addRuleBean.setId(mRules.get(i).getId());
            addRuleBean.setRuleType(mRules.get(i).getRuletype());
            addRuleBean.setHousingRule(mRules.get(i).getRegularExpression());

            List<AddRuleBean.MkChooseHouseBean> beanList = new ArrayList<>();
            // Each project entry of a rule becomes one MkChooseHouseBean, with its houses' aliases
            // joined into the housing name.
            for (int j = 0; j < mRules.get(i).getProjectEntries().size(); j++) {
                AddRuleBean.MkChooseHouseBean bean = new AddRuleBean.MkChooseHouseBean();

                bean.setProjectName(mRules.get(i).getProjectEntries().get(j).getProjectName());
                bean.setProjectId(mRules.get(i).getProjectEntries().get(j).getProjectId());
                bean.setIsProject(mRules.get(i).getProjectEntries().get(j).getIsProject());
                HousesBean = mRules.get(i).getProjectEntries().get(j).getHouses();
                // The string is reset for each project entry, so names do not carry over between
                // entries. For example, aliases "101" and "102" give "101,102", one alias gives it
                // alone, and no houses give "".
                chooseHouseIdstr = "";
                for (int k = 0; k < HousesBean.size(); k++) {
                    if (k != HousesBean.size() - 1) {
                        chooseHouseIdstr = chooseHouseIdstr + HousesBean.get(k).getHousingAliases()+",";
                    }else{
                        chooseHouseIdstr = chooseHouseIdstr + HousesBean.get(k).getHousingAliases();
                    }
                }
                bean.setHousingName(chooseHouseIdstr);
                beanList.add(bean);
            }
            // Rebuilt rules carry an id, type, display rule and houses, but no Xnum or key values;
            // only AddRule and pubAddRule read those fields.
            addRuleBean.setMkChooseHouseBeen(beanList);
            ruleBeenlist.add(addRuleBean);

        }


        mLlRuled.setVisibility(View.VISIBLE);

        mk_choosehouse_name.setText("");


        mk_publish_choosehouse_rl.setOnClickListener(this);
        mk_publish_rule_rl.setOnClickListener(this);
        mk_publish_live_add.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        mk_publish_live_checkrule.setOnClickListener(this);

        // Passes this activity as the row click listener, so delete taps on a row reach
        // deleteclickListener with that row's index in ruleBeenlist.
        mkActivRulesAdapter = new MKActivRulesAdapter(this, this, ruleBeenlist);
        mk_listview.setAdapter(mkActivRulesAdapter);
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {
        // Network loading starts from initNet, so the rule templates arrive asynchronously after
        // initView has already built the rule rows.
        getdata();
    }

    private Map<String, Object> pub_params;

    /**
     * Loads the form data. The project tree feeds the chooser, and the rule templates replace the
     * initial empty ruleListBean behind a new MkRuleListAdapter. An unsuccessful HTTP response
     * shows the server message only when a body with an ApiResult is present; an API-level failure
     * or null data changes nothing.
     */
    private void getdata() {
        Map<String, Object> params = new HashMap<>();
        // The tag value is read from the TAG preference, with a built-in default used when it is
        // unset.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<MkFormBean>> rcall = RestClient.getClient().mk_dataInit(params);
        rcall.enqueue(new Callback<ResultBean<MkFormBean>>() {
            @Override
            public void onResponse(Response<ResultBean<MkFormBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        if (response.body().getData() != null) {
                            projectListBean = response.body().getData().getProjectList();
                            ruleListBean = response.body().getData().getRuleList();
                            mkRuleListAdapter = new MkRuleListAdapter(MkUpDatePublishActivity.this, ruleListBean);
                            mk_rule_listview.setAdapter(mkRuleListAdapter);

                        }
                    }
                } else {
                    if (response.body() != null && response.body().getApiResult() != null) {
                        Toast.makeText(MkUpDatePublishActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }


            }

            @Override
            public void onFailure(Throwable t) {
                Toast.makeText(MkUpDatePublishActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Repeats the init request but refreshes only projectListBean. The templates, and any input
     * already typed into them, are left in place. It runs after each successful add or delete, so
     * the next chooser launch gets the server's latest project list.
     */
    private void getNewdata() {
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<MkFormBean>> rcall = RestClient.getClient().mk_dataInit(params);
        rcall.enqueue(new Callback<ResultBean<MkFormBean>>() {
            @Override
            public void onResponse(Response<ResultBean<MkFormBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        if (response.body().getData() != null) {
                            projectListBean = response.body().getData().getProjectList();
                        }
                    }
                } else {
                    if (response.body() != null && response.body().getApiResult() != null) {
                        Toast.makeText(MkUpDatePublishActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }


            }

            @Override
            public void onFailure(Throwable t) {
                Toast.makeText(MkUpDatePublishActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                if (data != null) {
                    returnchooseHouseBeenList = (List<MkChooseHouseBean>) data.getSerializableExtra("chooseHouseBeenList");
                    return_projectListBean = (List<MkFormBean.ProjectListBean>) data.getSerializableExtra("projectListBean");
                    // A null or empty selection clears the label and, through the check below,
                    // disables adding.
                    if (returnchooseHouseBeenList == null||returnchooseHouseBeenList.size() == 0) {
                        housrname = "";
                    }else{
                        // Builds housrname from "project:houses" pairs separated by commas. For
                        // example, picks A with 101 and B with 2 give "A:101,B:2".
                        housrname = "";
                        for (int i = 0; i < returnchooseHouseBeenList.size(); i++) {
                            if (i != returnchooseHouseBeenList.size() - 1) {
                                housrname = housrname + returnchooseHouseBeenList.get(i).getProjectName() + ":" + returnchooseHouseBeenList.get(i).getHousingName() + ",";
                            } else {
                                housrname = housrname + returnchooseHouseBeenList.get(i).getProjectName() + ":" + returnchooseHouseBeenList.get(i).getHousingName();
                            }
                        }
                    }

                    // The label shown is the same string that decides whether adding is enabled: a
                    // non-empty label sets isAddRuleNewInfo.
                    mk_choosehouse_name.setText(housrname);
                    if (!TextUtils.isEmpty(housrname)) {
                        isAddRuleNewInfo = true;
                    }else{
                        isAddRuleNewInfo = false;
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Builds one AddRuleBean from the checked template(s) and the last house selection. It returns
     * with a toast at the first failed check, so AddRule runs only when every check passes.
     */
    private void AddRuleInfo() {
        AddRuleBean addRuleBean = new AddRuleBean();
        // The selection checks come before template validation. A never-made selection and a
        // selection that has already been used (isAddRuleNewInfo false) get different messages.
        if (returnchooseHouseBeenList == null) {
            Toast.makeText(this, "房源不能为空", Toast.LENGTH_LONG).show();
            return;
        }
        if (!isAddRuleNewInfo){
            Toast.makeText(this, "请选择要添加的房源", Toast.LENGTH_LONG).show();
            return;
        }
        // If several templates are checked, each one writes into the same bean in list order, so a
        // later checked template overwrites the fields an earlier one set.
        boolean isTrueOrfalse = false;
        for (int i = 0; i < ruleListBean.size(); i++) {
            if (ruleListBean.get(i).isTrueOrfalse()) {
                isTrueOrfalse = true;
                try {
                // Xnum is the number of inputs in the template. With one input and ruleType 0,
                // OneEdit must parse as an integer and only 0 is rejected; for example "50" is
                // stored as checkInRemit.
                if (1 == ruleListBean.get(i).getXnum()) {
                    if (ruleListBean.get(i).getRuleType() == 0) {
                        if (0==Integer.parseInt(ruleListBean.get(i).getOneEdit())){
                            Toast.makeText(this, "减免不能为0", Toast.LENGTH_LONG).show();
                            return;
                        }
                        addRuleBean.setCheckInRemit(ruleListBean.get(i).getOneEdit());
                    }
                    addRuleBean.setXnum(ruleListBean.get(i).getXnum());
                    addRuleBean.setOneKey(ruleListBean.get(i).getOneKey());
                } else if (2 == ruleListBean.get(i).getXnum()) {
                    // With two inputs and ruleType 1, OneEdit must lie in (0, 9.9] and is stored
                    // as checkInRemit, and TwoEdit must be an integer from 1 to 12 and is stored
                    // as discount. For example, "8.5" and "3" pass, but "10" or "13" stop with a
                    // toast.
                    if (ruleListBean.get(i).getRuleType() == 1) {
                        if (Double.parseDouble(ruleListBean.get(i).getOneEdit())<=0){
                            Toast.makeText(this, "打折范围在0.1-9.9之间", Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (Double.parseDouble(ruleListBean.get(i).getOneEdit())>9.9){
                            Toast.makeText(this, "打折范围在0.1-9.9之间", Toast.LENGTH_LONG).show();
                            return;
                        }
                        addRuleBean.setCheckInRemit(ruleListBean.get(i).getOneEdit());
                        if (Integer.parseInt(ruleListBean.get(i).getTwoEdit())<1){
                            Toast.makeText(this, "月份不能为0", Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (Integer.parseInt(ruleListBean.get(i).getTwoEdit())>12){
                            Toast.makeText(this, "月份不能大于12", Toast.LENGTH_LONG).show();
                            return;
                        }
                        addRuleBean.setDiscount(ruleListBean.get(i).getTwoEdit());
                    } else if (ruleListBean.get(i).getRuleType() == 2) {
                        if (1>Integer.parseInt(ruleListBean.get(i).getOneEdit())){
                            Toast.makeText(this, "月份不能为0", Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (Integer.parseInt(ruleListBean.get(i).getOneEdit())>12){
                            Toast.makeText(this, "月份不能大于12", Toast.LENGTH_LONG).show();
                            return;
                        }
                        addRuleBean.setCheckInRemit(ruleListBean.get(i).getOneEdit());
                        if (0>=Integer.parseInt(ruleListBean.get(i).getTwoEdit())){
                            Toast.makeText(this, "减免不能为0", Toast.LENGTH_LONG).show();
                            return;
                        }
                        addRuleBean.setDiscount(ruleListBean.get(i).getTwoEdit());
                    }
                    addRuleBean.setXnum(ruleListBean.get(i).getXnum());
                    addRuleBean.setOneKey(ruleListBean.get(i).getOneKey());
                    addRuleBean.setTwoKey(ruleListBean.get(i).getTwoKey());

                }
                } catch (NumberFormatException | NullPointerException e) {
                    Toast.makeText(this, "请输入正确的数值", Toast.LENGTH_LONG).show();
                    return;
                }
                // These fields are copied for every checked template, whatever its Xnum.
                // HousingRule gets the display rule, which AddRule later sends as "template".
                addRuleBean.setRuleType(ruleListBean.get(i).getRuleType());
                addRuleBean.setTemplate(ruleListBean.get(i).getChooserule());
                addRuleBean.setHousingRule(ruleListBean.get(i).getUishowrule());
            }

        }

        if (!isTrueOrfalse) {
            Toast.makeText(this, "请选择规则", Toast.LENGTH_LONG).show();
            return;
        }
        // Copies the chooser's houses into the bean's nested type, keeping isProject so AddRule
        // can send housingId 0 for whole projects.
        List<AddRuleBean.MkChooseHouseBean> listkk = new ArrayList<>();
        for (int i = 0; i < returnchooseHouseBeenList.size(); i++) {
            AddRuleBean.MkChooseHouseBean bean = new AddRuleBean.MkChooseHouseBean();
            bean.setHousingId(returnchooseHouseBeenList.get(i).getHousingId());
            bean.setHousingName(returnchooseHouseBeenList.get(i).getHousingName());
            bean.setIsProject(returnchooseHouseBeenList.get(i).getIsProject());
            bean.setProjectId(returnchooseHouseBeenList.get(i).getProjectId());
            bean.setProjectName(returnchooseHouseBeenList.get(i).getProjectName());
            listkk.add(bean);

        }

        addRuleBean.setMkChooseHouseBeen(listkk);
        addRuleBean.setPromotionsId(promotionsId);
        AddRule(addRuleBean);
    }

    /**
     * Flattens one rule into form fields and posts it. The value fields are keyed by the
     * template's OneKey and TwoKey. For example, with two houses where the first is a whole
     * project (isProject 1), the request carries projectHouseEntries[0].housingId=0 and
     * projectHouseEntries[1].housingId equal to the second house's id.
     */
    private void AddRule(final AddRuleBean addRuleBean) {
        // This overwrites the shared field, so pubAddRule and AddRule do not keep each other's
        // entries.
        pub_params = new HashMap<>();
        if (addRuleBean == null) {
            Toast.makeText(this, "发布规则不能为空", Toast.LENGTH_LONG).show();
            return;
        } else {
            if (1 == addRuleBean.getXnum()) {
                pub_params.put(addRuleBean.getOneKey(), addRuleBean.getCheckInRemit());
            } else if (2 == addRuleBean.getXnum()) {
                pub_params.put(addRuleBean.getOneKey(), addRuleBean.getCheckInRemit());
                pub_params.put(addRuleBean.getTwoKey(), addRuleBean.getDiscount());
            }
            pub_params.put("template", addRuleBean.getHousingRule());
            pub_params.put("ruleType", addRuleBean.getRuleType());
            pub_params.put("promotionId", addRuleBean.getPromotionsId());

            for (int j = 0; j < addRuleBean.getMkChooseHouseBeen().size(); j++) {
                if (1 == addRuleBean.getMkChooseHouseBeen().get(j).getIsProject()) {
                    pub_params.put("projectHouseEntries[" + j + "].housingId", 0);
                } else {
                    pub_params.put("projectHouseEntries[" + j + "].housingId", addRuleBean.getMkChooseHouseBeen().get(j).getHousingId());
                }
                pub_params.put("projectHouseEntries[" + j + "].isProject", addRuleBean.getMkChooseHouseBeen().get(j).getIsProject());
                pub_params.put("projectHouseEntries[" + j + "].projectId", addRuleBean.getMkChooseHouseBeen().get(j).getProjectId());
            }

            pub_params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
            Call<AddUpRuleBean> rcall = RestClient.getClient().mk_AddActivityRule(pub_params);
            rcall.enqueue(new Callback<AddUpRuleBean>() {
                @Override
                public void onResponse(Response<AddUpRuleBean> response, Retrofit retrofit) {
                    if (response.isSuccess()) {
                        // Success here is ApiResult code 0, not isSuccess() as in the other
                        // callbacks; any other code shows the server message.
                        if (response.body().getApiResult().getCode() == 0) {
                            // On success, the flag is cleared so the same selection cannot be
                            // added twice. The server's returned id is stored on the bean because
                            // deleteRule later sends it. The bean is then appended to the shared
                            // list, and the project tree is reloaded.
                            isAddRuleNewInfo = false;
                                int data=response.body().getData();
                                addRuleBean.setId(data);
                            ruleBeenlist.add(addRuleBean);
                            mkActivRulesAdapter.notifyDataSetChanged();
                            housrname = "";
                            getNewdata();
                        } else {
                            Toast.makeText(MkUpDatePublishActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }


                    } else {
                        if (response.body() != null && response.body().getApiResult() != null) {
                            Toast.makeText(MkUpDatePublishActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    Toast.makeText(MkUpDatePublishActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
                }
            });
        }

    }


    /**
     * Builds one request for the whole promotion by prefixing each rule's fields with its index,
     * for example rules[0].template or rules[1].projectHouseEntries[0].projectId. Whole-project
     * entries again send housingId 0.
     */
    private void pubAddRule() {
        pub_params = new HashMap<>();
        if (ruleBeenlist == null) {
            Toast.makeText(this, "发布活动不能为空", Toast.LENGTH_LONG).show();
            return;
        } else {
            for (int i = 0; i < ruleBeenlist.size(); i++) {
                if (1 == ruleBeenlist.get(i).getXnum()) {
                    pub_params.put("rules[" + i + "]." + ruleBeenlist.get(i).getOneKey(), ruleBeenlist.get(i).getCheckInRemit());
                } else if (2 == ruleBeenlist.get(i).getXnum()) {
                    pub_params.put("rules[" + i + "]." + ruleBeenlist.get(i).getOneKey(), ruleBeenlist.get(i).getCheckInRemit());
                    pub_params.put("rules[" + i + "]." + ruleBeenlist.get(i).getTwoKey(), ruleBeenlist.get(i).getDiscount());
                }
                pub_params.put("rules[" + i + "].template", ruleBeenlist.get(i).getHousingRule());
                pub_params.put("rules[" + i + "].ruleType", ruleBeenlist.get(i).getRuleType());
                for (int j = 0; j < ruleBeenlist.get(i).getMkChooseHouseBeen().size(); j++) {
                    if (1 == ruleBeenlist.get(i).getMkChooseHouseBeen().get(j).getIsProject()) {
                        pub_params.put("rules[" + i + "].projectHouseEntries[" + j + "].housingId", 0);
                    } else {
                        pub_params.put("rules[" + i + "].projectHouseEntries[" + j + "].housingId", ruleBeenlist.get(i).getMkChooseHouseBeen().get(j).getHousingId());
                    }
                    pub_params.put("rules[" + i + "].projectHouseEntries[" + j + "].isProject", ruleBeenlist.get(i).getMkChooseHouseBeen().get(j).getIsProject());
                    pub_params.put("rules[" + i + "].projectHouseEntries[" + j + "].projectId", ruleBeenlist.get(i).getMkChooseHouseBeen().get(j).getProjectId());
                }
            }

            pub_params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
            Call<ResultBean> rcall = RestClient.getClient().mk_pupActivity(pub_params);
            rcall.enqueue(new Callback<ResultBean>() {
                @Override
                public void onResponse(Response<ResultBean> response, Retrofit retrofit) {
                    if (response.isSuccess()) {
                        // Only an API success shows a message here; an API failure inside a
                        // successful HTTP response shows nothing.
                        if (response.body().getApiResult().isSuccess()) {
                            Toast.makeText(MkUpDatePublishActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (response.body() != null && response.body().getApiResult() != null) {
                            Toast.makeText(MkUpDatePublishActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {

                }
            });

        }


    }

    /**
     * Marks the chosen items in return_projectListBean as added (state text and alreadyAdd 1). A
     * project flagged istotalProject is marked as a whole; otherwise each checked house is marked.
     * It then sets isAddDate so later chooser launches start from this marked list. It does
     * nothing for a null or empty list.
     */
    private void changeProjectDate() {
        if (return_projectListBean != null && return_projectListBean.size() != 0) {
            for (int i = 0; i < return_projectListBean.size(); i++) {
                if (return_projectListBean.get(i).istotalProject()) {
                    return_projectListBean.get(i).setChooseState("已选");
                    return_projectListBean.get(i).setAlreadyAdd(1);
                } else {
                    for (int j = 0; j < return_projectListBean.get(i).getHouses().size(); j++) {
                        if (return_projectListBean.get(i).getHouses().get(j).isCheck()) {
                            return_projectListBean.get(i).getHouses().get(j).setChooseState("已选");
                            return_projectListBean.get(i).getHouses().get(j).setAlreadyAdd(1);
                        }
                    }
                }

            }
            isAddDate = true;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                // Nothing is posted here. Rules are saved one at a time by AddRule and deleteRule,
                // so this only calls finishYXActivity.
                FangLDApplication.getInstance().finishYXActivity();
                break;
            case R.id.mk_publish_live_checkrule:
                Intent intent1 = new Intent(this, MkXTSActivity.class);
                startActivity(intent1);
                break;
            case R.id.mk_publish_choosehouse_rl:
                Intent intent = new Intent(this, MkChooseHouseActivity.class);
                // The chooser receives the server list until isAddDate is set, and after that the
                // marked list from its last result.
                if (!isAddDate) {
                    intent.putExtra("projectListBean", (Serializable) projectListBean);
                } else {
                    intent.putExtra("projectListBean", (Serializable) return_projectListBean);
                }
                // Request code 101 must match the case in onActivityResult, or the returned
                // selection is ignored.
                startActivityForResult(intent, 101);

                break;
            case R.id.mk_publish_rule_rl:
                // The template list and its add row are shown or hidden together, so the add
                // button is reachable only while the templates are visible.
                if (!isOpened) {
                    mk_rule_listview.setVisibility(View.VISIBLE);
                    mk_pubadd_rl.setVisibility(View.VISIBLE);
                    isOpened = true;
                } else {
                    mk_rule_listview.setVisibility(View.GONE);
                    mk_pubadd_rl.setVisibility(View.GONE);
                    isOpened = false;
                }
                break;
            case R.id.mk_publish_live_add:
                AddRuleInfo();
                break;
            default:
                break;
        }
    }


    @Override
    public void deleteclickListener(View v, int position) {
        switch (v.getId()) {
            case R.id.iv_house_delete:
                Log.d("position",position+"");
                showLoginDialog(position);
                break;
            default:
                break;
        }
    }

    /**
     * Asks for confirmation before deleting; cancel only dismisses the dialog.
     */
    private void showLoginDialog(final int position) {
        mSweetdialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("是否确认已删除？")
                .setCancelText("取消")
                .setConfirmText("确定")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        mSweetdialog.dismiss();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                         // The position is captured when the dialog is built, and the list is read
                         // again at confirm time to get that row's server id.
                         deleteRule(ruleBeenlist.get(position).getId(),position);
                        mSweetdialog.dismiss();
                    }
                });

        mSweetdialog.show();
    }

    private void deleteRule(int id, final int position) {
        // The bean is captured before the request and later removed by identity, not by index. A
        // successful AddRule or deleteRule response arriving in the meantime can shift positions,
        // and removing by index would then drop the wrong row.
        final AddRuleBean deletedRule = ruleBeenlist.get(position);
        // This is a local map, separate from the pub_params field, so a delete does not touch
        // parameters being built for AddRule or pubAddRule.
        Map<String, Object> pub_params = new HashMap<>();
        pub_params.put("id",id);
        pub_params.put("tag",PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean> rcall = RestClient.getClient().mk_deleteRule(pub_params);
        rcall.enqueue(new Callback<ResultBean>() {
            @Override
            public void onResponse(Response<ResultBean> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    // Only an API success removes the row, refreshes the list view and reloads the
                    // project tree; an API failure inside a successful HTTP response changes
                    // nothing and shows no message.
                    if (response.body().getApiResult().isSuccess()) {
                        ruleBeenlist.remove(deletedRule);
                        mkActivRulesAdapter.notifyDataSetChanged();
                        getNewdata();

                    }
                } else {
                    if (response.body() != null && response.body().getApiResult() != null) {
                        Toast.makeText(MkUpDatePublishActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });

    }


}
