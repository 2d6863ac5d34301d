/*
 * Lets the user build a promotion from rule templates and chosen houses, then publish it. initNet
 * fetches the project list and rule templates, and the templates fill mk_rule_listview. Houses are
 * picked in MkChooseHouseActivity under request code 101. AddRuleInfo checks the returned
 * selection against the checked template and appends one AddRuleBean to ruleBeenlist, which
 * mk_listview shows. pubActivity flattens ruleBeenlist into indexed "rules[i]…" keys on top of the
 * parameters from the launching intent and posts them. return_projectListBean and isAddDate carry
 * the already-added marks from one picker launch to the next.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.pelmetro.fangmasterlandlord.bean.AddRuleBean;
import com.pelmetro.fangmasterlandlord.bean.MkChooseHouseBean;
import com.pelmetro.fangmasterlandlord.utils.ExpandAnimation;
import com.pelmetro.fangmasterlandlord.views.adapter.MKActivRulesAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.MkRuleListAdapter;
import com.pelmetro.fangmasterlandlord.views.view.NoScrollListView;
import com.pelmetro.library.bean.MkFormBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.SerializableMap;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Registers itself as the click listener for its controls and receives delete clicks for added
 * rules from MKActivRulesAdapter through MyRuleClickListener.
 */
public class MkPublishActivity extends BaseActivity implements MKActivRulesAdapter.MyRuleClickListener

{

    @Bind(R.id.back)
    TextView mBackcacle;
    @Bind(R.id.tittle)
    TextView mTittle;
    @Bind(R.id.mk_choosehouse_name)
    TextView mk_choosehouse_name;
    @Bind(R.id.mk_publish_live_checkrule)
    TextView mk_publish_live_checkrule;
    @Bind(R.id.mk_publish_choosehouse_rl)
    RelativeLayout mk_publish_choosehouse_rl;
    @Bind(R.id.mk_publish_rule_rl)
    RelativeLayout mk_publish_rule_rl;
    @Bind(R.id.mk_pubadd_rl)
    RelativeLayout mk_pubadd_rl;
    @Bind(R.id.mk_publish_live_add)
    Button mk_publish_live_add;
    @Bind(R.id.btn_next)
    Button btn_next;
    @Bind(R.id.mk_listview)
    NoScrollListView mk_listview;
    @Bind(R.id.mk_rule_listview)
    NoScrollListView mk_rule_listview;
    public Map<String, Object> mkRuleInfo = new HashMap<>();
    /**
     * Rules added so far, in order. mk_listview's adapter holds this same list, so a change only
     * needs notifyDataSetChanged, and the list position becomes i in the published rules[i] keys.
     */
    private List<AddRuleBean> ruleBeenlist;
    /**
     * Project list as the server returned it; the picker gets this until the first rule is added.
     */
    private List<MkFormBean.ProjectListBean> projectListBean;
    /**
     * Rule templates, each holding its checkbox state and the values typed into its fields;
     * AddRuleInfo reads them and SetRuleDefult resets them.
     */
    private List<MkFormBean.RuleListBean> ruleListBean;
    /**
     * Assigned from the picker's result; changeProjectDate sets added marks on its entries, and
     * deleteclickListener removes them.
     */
    private List<MkFormBean.ProjectListBean> return_projectListBean;//更新后的projectList
    /**
     * Houses chosen in the most recent picker round; it stays null until the picker first returns
     * data.
     */
    private List<MkChooseHouseBean> returnchooseHouseBeenList;
    private MkRuleListAdapter mkRuleListAdapter;
    private MKActivRulesAdapter mkActivRulesAdapter;
    /**
     * Taken from the "pubmap" extra; pubActivity adds rule keys and the tag to this same map
     * before posting.
     */
    private Map<String, Object> pub_params;//发布活动传递的参数
    private ExpandAnimation animation;
    private String chooseHouseIdstr = " ";//选择的房源ID str
    private String chooseHouseNamestr = " ";//选择的房源Name str
    /**
     * Tracks whether the rule template list and its add row are currently shown.
     */
    boolean isOpened = false;
    protected SweetAlertDialog sweetdialog;
    @Bind(R.id.ll_ruled)
    LinearLayout mLlRuled;
    /**
     * Scratch buffer for the chosen houses' label; onActivityResult empties it after each use.
     */
    private String housrname = " ";
    /**
     * Once true, the picker receives return_projectListBean instead of the fresh server list, so
     * its marks persist between rounds.
     */
    private boolean isAddDate = false;
    /**
     * True while a non-empty house selection has not yet become a rule, which stops AddRuleInfo
     * from reusing the same selection.
     */
    private boolean isAddRuleNewInfo = false;


    @Override
    protected void setContent() {
        setContentView(R.layout.mk_publishactivity);
    }

    @Override
    protected void initView() {
        FontUtil.markAsIconContainer(mBackcacle, this);
        mTittle.setText("发布活动");
        mk_publish_live_checkrule.setText("< 添加规则小贴士 >");
        // The extras must carry a SerializableMap under "pubmap"; its map becomes the base of the
        // publish request.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            SerializableMap serializableMap = (SerializableMap) bundle.get("pubmap");
            pub_params = serializableMap.getMap();
        }
        mk_publish_choosehouse_rl.setOnClickListener(this);
        mk_publish_rule_rl.setOnClickListener(this);
        mk_publish_live_add.setOnClickListener(this);
        mk_publish_live_checkrule.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        // mk_listview's adapter wraps ruleBeenlist itself, so AddRuleInfo and deleteclickListener
        // change the list and only notify the adapter.
        ruleBeenlist = new ArrayList<>();//存储规则列表集合
        // Empty placeholder, so loops over the templates run zero times until getdata replaces it
        // with the server list.
        ruleListBean = new ArrayList<>();
        mkActivRulesAdapter = new MKActivRulesAdapter(this, this, ruleBeenlist);
        mk_listview.setAdapter(mkActivRulesAdapter);
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {
        getdata();

    }

    /**
     * Requests the form data asynchronously. On success with data, it replaces projectListBean and
     * ruleListBean and attaches a new MkRuleListAdapter. A non-2xx response shows the server
     * message when one is present, and a network error shows a fixed toast. A failed API result
     * inside a 2xx response changes nothing.
     */
    private void getdata() {
        Map<String, Object> params = new HashMap<>();
        // The tag comes from preferences under "TAG"; the long literal is the fallback when no
        // value is stored.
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
                            // mkRuleListAdapter is created only here, so SetRuleDefult depends on
                            // this response having arrived.
                            mkRuleListAdapter = new MkRuleListAdapter(MkPublishActivity.this, ruleListBean);
                            mk_rule_listview.setAdapter(mkRuleListAdapter);
                        }
                    }
                } else {
                    if (response.body() != null && response.body().getApiResult() != null) {
                        Toast.makeText(MkPublishActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Toast.makeText(MkPublishActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 from the house picker is handled, and any non-null data is used
        // whatever the result code is.
        switch (requestCode) {
            case 101:
                if (data != null) {
                    // The picker returns two things: the chosen houses, and the project list with
                    // its check state.
                    returnchooseHouseBeenList = (List<MkChooseHouseBean>) data.getSerializableExtra("chooseHouseBeenList");
                    return_projectListBean = (List<MkFormBean.ProjectListBean>) data.getSerializableExtra("projectListBean");
                    if (returnchooseHouseBeenList != null && returnchooseHouseBeenList.size() != 0) {
                        // Appends "project:house" pairs joined by commas to housrname's current
                        // text; for example, two houses give "P1:H1,P2:H2", with no comma after
                        // the last pair.
                        for (int i = 0; i < returnchooseHouseBeenList.size(); i++) {
                            if (i != returnchooseHouseBeenList.size() - 1) {
                                housrname = housrname + returnchooseHouseBeenList.get(i).getProjectName() + ":" + returnchooseHouseBeenList.get(i).getHousingName() + ",";
                            } else {
                                housrname = housrname + returnchooseHouseBeenList.get(i).getProjectName() + ":" + returnchooseHouseBeenList.get(i).getHousingName();
                            }
                        }
                    } else {
                        // An empty selection blanks the label, and the check below then blocks
                        // adding a rule.
                        housrname = "";
                    }
                    mk_choosehouse_name.setText(housrname);
                    // A non-empty label marks a fresh selection, which AddRuleInfo requires before
                    // it builds a rule.
                    if (!TextUtils.isEmpty(housrname)) {
                        isAddRuleNewInfo = true;
                    } else {
                        isAddRuleNewInfo = false;
                    }
                    // Emptied so the next picker result starts from no text.
                    housrname = "";
                }
                break;
        }

    }

    /**
     * Builds one AddRuleBean from the checked rule templates and the current house selection. The
     * checks run in this order: houses picked, selection not yet used, then each checked
     * template's fields. The first check that fails shows a toast and returns, leaving
     * ruleBeenlist unchanged.
     */
    private void AddRuleInfo() {
        AddRuleBean addRuleBean = new AddRuleBean();
        if (returnchooseHouseBeenList == null) {
            Toast.makeText(MkPublishActivity.this, "房源不能为空", Toast.LENGTH_LONG).show();
        } else if (!isAddRuleNewInfo) {
            Toast.makeText(MkPublishActivity.this, "请选择要添加的房源", Toast.LENGTH_LONG).show();
        } else {
            boolean isTrueOrfalse = false;
            for (int i = 0; i < ruleListBean.size(); i++) {
                if (ruleListBean.get(i).isTrueOrfalse()) {//添加规则  判断被选中的规则
                    isTrueOrfalse = true;
                    // Xnum is the number of input fields a template has. With 1, oneEdit is stored
                    // under oneKey; with 2, twoEdit under twoKey is stored as well.
                    if (1 == ruleListBean.get(i).getXnum()) {
                        // For ruleType 0, the value must be a non-empty integer other than 0; for
                        // example, "0" is rejected and "300" is kept as checkInRemit. Other
                        // one-field types set no checkInRemit here.
                        if (ruleListBean.get(i).getRuleType() == 0) {
                            if (TextUtils.isEmpty(ruleListBean.get(i).getOneEdit()) || Integer.parseInt(ruleListBean.get(i).getOneEdit()) == 0) {
                                Toast.makeText(MkPublishActivity.this, "减免不能为0", Toast.LENGTH_LONG).show();
                                return;
                            } else {
                                addRuleBean.setCheckInRemit(ruleListBean.get(i).getOneEdit());
                            }

                        }
                        addRuleBean.setXnum(ruleListBean.get(i).getXnum());
                        addRuleBean.setOneKey(ruleListBean.get(i).getOneKey());
                    } else if (2 == ruleListBean.get(i).getXnum()) {
                        // For ruleType 1, the first field must be above 0 and at most 9.9 (8.5
                        // passes, 10 fails), and the second must be a month count from 1 to 12.
                        // The range checks parse only non-empty text, so the empty case is caught
                        // by the separate check after them.
                        if (ruleListBean.get(i).getRuleType() == 1) {
                            if (!TextUtils.isEmpty(ruleListBean.get(i).getOneEdit()) && Double.parseDouble(ruleListBean.get(i).getOneEdit()) <= 0) {
                                Toast.makeText(MkPublishActivity.this, "打折范围在0.1-9.9之间", Toast.LENGTH_LONG).show();
                                return;
                            }
                            if (!TextUtils.isEmpty(ruleListBean.get(i).getOneEdit()) && Double.parseDouble(ruleListBean.get(i).getOneEdit()) > 9.9) {
                                Toast.makeText(MkPublishActivity.this, "打折范围在0.1-9.9之间", Toast.LENGTH_LONG).show();
                                return;
                            }
                            if (TextUtils.isEmpty(ruleListBean.get(i).getOneEdit())) {
                                Toast.makeText(MkPublishActivity.this, "不能为空", Toast.LENGTH_LONG).show();
                                return;
                            }
                            addRuleBean.setCheckInRemit(ruleListBean.get(i).getOneEdit());
                            if (!TextUtils.isEmpty(ruleListBean.get(i).getTwoEdit()) && Integer.parseInt(ruleListBean.get(i).getTwoEdit()) < 1) {
                                Toast.makeText(MkPublishActivity.this, "月份不能为0", Toast.LENGTH_LONG).show();
                                return;
                            }
                            if (!TextUtils.isEmpty(ruleListBean.get(i).getTwoEdit()) && Integer.parseInt(ruleListBean.get(i).getTwoEdit()) > 12) {
                                Toast.makeText(MkPublishActivity.this, "月份不能大于12", Toast.LENGTH_LONG).show();
                                return;
                            }
                            if (TextUtils.isEmpty(ruleListBean.get(i).getTwoEdit())) {
                                Toast.makeText(MkPublishActivity.this, "不能为空", Toast.LENGTH_LONG).show();
                                return;
                            }
                            addRuleBean.setDiscount(ruleListBean.get(i).getTwoEdit());

                        } else if (ruleListBean.get(i).getRuleType() == 2) {
                            if (!TextUtils.isEmpty(ruleListBean.get(i).getOneEdit()) && Integer.parseInt(ruleListBean.get(i).getOneEdit()) < 1) {
                                Toast.makeText(MkPublishActivity.this, "月份不能为0", Toast.LENGTH_LONG).show();
                                return;
                            }
                            if (!TextUtils.isEmpty(ruleListBean.get(i).getOneEdit()) && Integer.parseInt(ruleListBean.get(i).getOneEdit()) > 12) {
                                Toast.makeText(MkPublishActivity.this, "月份不能大于12", Toast.LENGTH_LONG).show();
                                return;
                            }
                            if (TextUtils.isEmpty(ruleListBean.get(i).getOneEdit())) {
                                Toast.makeText(MkPublishActivity.this, "不能为空", Toast.LENGTH_LONG).show();
                                return;
                            }
                            addRuleBean.setCheckInRemit(ruleListBean.get(i).getOneEdit());
                            if (TextUtils.isEmpty(ruleListBean.get(i).getTwoEdit()) || Integer.parseInt(ruleListBean.get(i).getTwoEdit()) <= 0) {
                                Toast.makeText(MkPublishActivity.this, "减免不能为0", Toast.LENGTH_LONG).show();
                                return;
                            }
                            addRuleBean.setDiscount(ruleListBean.get(i).getTwoEdit());

                        }
                        addRuleBean.setXnum(ruleListBean.get(i).getXnum());
                        addRuleBean.setOneKey(ruleListBean.get(i).getOneKey());
                        addRuleBean.setTwoKey(ruleListBean.get(i).getTwoKey());
                    }
                    // These three values are copied for every checked template, whatever its Xnum.
                    addRuleBean.setRuleType(ruleListBean.get(i).getRuleType());
                    addRuleBean.setTemplate(ruleListBean.get(i).getChooserule());
                    addRuleBean.setHousingRule(ruleListBean.get(i).getUishowrule());

                }
            }
            // When no template is checked, nothing is added.
            if (!isTrueOrfalse) {
                Toast.makeText(MkPublishActivity.this, "请选择规则", Toast.LENGTH_LONG).show();
            } else {
                // The section listing added rules becomes visible once the first rule is added.
                mLlRuled.setVisibility(View.VISIBLE);
                mk_choosehouse_name.setText("");
                // Copies each chosen house, field by field, into AddRuleBean's own nested type;
                // pubActivity later reads these per rule.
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
                ruleBeenlist.add(addRuleBean);
                mkActivRulesAdapter.notifyDataSetChanged();
                // Clearing the flag forces a new picker round before the next rule. After that,
                // the templates are reset and the used houses are marked as added.
                isAddRuleNewInfo = false;
                housrname = "";
                SetRuleDefult();
                changeProjectDate();
            }

        }
    }

    /**
     * Posts pub_params together with every added rule. First it removes any keys from an earlier
     * attempt that start with "rules[". Otherwise, if the list has shrunk since then, entries with
     * higher, stale indices would remain in the request.
     */
    private void pubActivity() {
        if (ruleBeenlist == null || ruleBeenlist.size() == 0) {
            Toast.makeText(MkPublishActivity.this, "发布活动不能为空", Toast.LENGTH_LONG).show();
        } else {
            for (Iterator<String> it = pub_params.keySet().iterator(); it.hasNext(); ) {
                if (it.next().startsWith("rules[")) {
                    it.remove();
                }
            }
            // Example: a rule at index 0 with Xnum 2 and keys "a" and "b" adds rules[0].a as
            // checkInRemit, rules[0].b as discount, plus rules[0].template and rules[0].ruleType.
            for (int i = 0; i < ruleBeenlist.size(); i++) {
                if (1 == ruleBeenlist.get(i).getXnum()) {
                    pub_params.put("rules[" + i + "]." + ruleBeenlist.get(i).getOneKey(), ruleBeenlist.get(i).getCheckInRemit());

                } else if (2 == ruleBeenlist.get(i).getXnum()) {
                    pub_params.put("rules[" + i + "]." + ruleBeenlist.get(i).getOneKey(), ruleBeenlist.get(i).getCheckInRemit());
                    pub_params.put("rules[" + i + "]." + ruleBeenlist.get(i).getTwoKey(), ruleBeenlist.get(i).getDiscount());

                }
                // The template key is filled from the bean's housingRule, which AddRuleInfo took
                // from the template's uishowrule.
                pub_params.put("rules[" + i + "].template", ruleBeenlist.get(i).getHousingRule());
                pub_params.put("rules[" + i + "].ruleType", ruleBeenlist.get(i).getRuleType());
                // Each chosen house becomes projectHouseEntries[j]; an entry that stands for a
                // whole project (isProject 1) sends 0 as housingId.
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
                    // On a successful API result, it closes the screens; a failed API result
                    // inside a 2xx response shows nothing.
                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            Toast.makeText(MkPublishActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                            // On success, closes the preview screen through its static reference
                            // as well as this one. Network failure shows a toast.
                            MkPreviewActivity.mkPreviewActivity.finish();
                            MkPublishActivity.this.finish();
                        }

                    } else {
                        if (response.body() != null && response.body().getApiResult() != null) {
                            Toast.makeText(MkPublishActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    Toast.makeText(MkPublishActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    /**
     * Unchecks every template and clears both of its typed values, then refreshes the template
     * list so the form is blank for the next rule. It needs mkRuleListAdapter, which exists only
     * after getdata has succeeded.
     */
    private void SetRuleDefult() {
        for (int i = 0; i < ruleListBean.size(); i++) {//添加完成后 将规则重置为默认
            ruleListBean.get(i).setTrueOrfalse(false);
            if (!TextUtils.isEmpty(ruleListBean.get(i).getOneEdit())) {
                ruleListBean.get(i).setOneEdit("");
            }
            if (!TextUtils.isEmpty(ruleListBean.get(i).getTwoEdit())) {
                ruleListBean.get(i).setTwoEdit("");
            }
        }
        mkRuleListAdapter.notifyDataSetChanged();
    }

    /**
     * Marks the houses from the current picker result as added, in the list the picker will
     * receive next. A project flagged istotalProject is marked as a whole; otherwise only its
     * checked houses are marked. isAddDate is set only when the list is non-empty, and that
     * switches later picker launches to this list.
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

        // Each clickable control gets its own branch here; ids without a case are ignored.
        switch (v.getId()) {
            case R.id.btn_next:
                pubActivity();
                break;
            case R.id.mk_publish_live_checkrule:
                Intent intent1 = new Intent(MkPublishActivity.this, MkXTSActivity.class);
                startActivity(intent1);
                break;
            case R.id.mk_publish_choosehouse_rl:
                // The picker opens only after getdata has delivered projects; otherwise a toast
                // asks the user to publish houses first.
                if (projectListBean != null) {
                    Intent intent = new Intent(MkPublishActivity.this, MkChooseHouseActivity.class);
                    // Until a rule is added or deleted, the fresh server list is sent; after that,
                    // the list carrying the added marks is sent.
                    if (!isAddDate) {
                        intent.putExtra("projectListBean", (Serializable) projectListBean);
                    } else {
                        intent.putExtra("projectListBean", (Serializable) return_projectListBean);
                    }
                    startActivityForResult(intent, 101);
                } else {
                    Toast.makeText(this, "请发布房源", Toast.LENGTH_SHORT).show();

                }
                break;
            case R.id.mk_publish_rule_rl:
                // Shows or hides the template list and its add row together, flipping isOpened
                // each time.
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
        }
    }

    /**
     * Removes the rule at position and clears the added marks that its houses set in
     * return_projectListBean, so those houses can be chosen again. A whole project is unmarked by
     * its projectId; otherwise houses in that project are unmarked when their id matches.
     */
    @Override
    public void deleteclickListener(View v, int position) {
        switch (v.getId()) {
            case R.id.iv_house_delete:
                Log.d("position", position + "");
                for (int k = 0; k < ruleBeenlist.get(position).getMkChooseHouseBeen().size(); k++) {
                    int ProjectId = ruleBeenlist.get(position).getMkChooseHouseBeen().get(k).getProjectId();
                    String houseid = ruleBeenlist.get(position).getMkChooseHouseBeen().get(k).getHousingId();
                    if (return_projectListBean != null && return_projectListBean.size() != 0) {
                        for (int i = 0; i < return_projectListBean.size(); i++) {
                            if (ProjectId == return_projectListBean.get(i).getProjectId()) {
                                if (return_projectListBean.get(i).istotalProject()) {
                                    return_projectListBean.get(i).setChooseState("");
                                    return_projectListBean.get(i).setAlreadyAdd(0);
                                } else {
                                    for (int j = 0; j < return_projectListBean.get(i).getHouses().size(); j++) {
                                        // The stored housingId is text and is compared by
                                        // containment against each house's id in string form.
                                        if (houseid.contains("" + return_projectListBean.get(i).getHouses().get(j).getHousingId())) {
                                            return_projectListBean.get(i).getHouses().get(j).setChooseState("");
                                            return_projectListBean.get(i).getHouses().get(j).setAlreadyAdd(0);
                                        }

                                    }
                                }


                            }
                        }
                        // Set so the next picker launch receives the list with these marks
                        // removed.
                        isAddDate = true;
                    }
                }
                mk_choosehouse_name.setText("");
                // Removing from the shared list and notifying refreshes mk_listview; later rules
                // shift down one index, and pubActivity renumbers the keys when it publishes.
                ruleBeenlist.remove(position);
                mkActivRulesAdapter.notifyDataSetChanged();
                break;

        }
    }
}
