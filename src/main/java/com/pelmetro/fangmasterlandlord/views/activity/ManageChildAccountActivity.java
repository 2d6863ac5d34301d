/*
 * Shows a screen for managing sub-accounts, with up to four tabs keyed by the level names Ⅰ, Ⅱ, Ⅲ
 * and Ⅳ, each backed by its own fragment in fl_container. initView decides which tabs to reveal,
 * either from a MyChildNumBean list passed in the intent or from a getchildaccounttitle request,
 * and then tries to open a first fragment through addOnecefragment. Later tab clicks go through
 * onClick and addOrShowFragment, which hide and show cached fragments instead of replacing them.
 * currentFragment is the state both paths share: every switch updates it so the next switch knows
 * what to hide. Two public static fields hold the live instance and are cleared in onDestroy.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.adapter.MyChild_gridAdapter;
import com.pelmetro.fangmasterlandlord.views.fragment.CityMangerFrageMent;
import com.pelmetro.fangmasterlandlord.views.fragment.OnePowerMangerFrageMent;
import com.pelmetro.fangmasterlandlord.views.fragment.OperatorFragment;
import com.pelmetro.fangmasterlandlord.views.fragment.ProjectMangerFragment;
import com.pelmetro.library.bean.ChildProjectBean;
import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.bean.MyChildNumBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Extends BaseActivity, whose hooks setContent, initAct, initView and initNet are overridden here;
 * loadingDialog, showNetErr and the click listener interface used by setOnClickListener(this) all
 * come from that base.
 */
public class ManageChildAccountActivity extends BaseActivity {
    /**
     * Set in initView. MANAGERCHILD is set earlier, in setContent. Both point at the most recently
     * created instance until it is destroyed.
     */
    public static ManageChildAccountActivity instance;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.add)
    TextView add;
    @Bind(R.id.add_order)
    TextView addOrder;
    @Bind(R.id.city_manger)
    TextView cityManger;
    @Bind(R.id.project_manger)
    TextView projectManger;
    @Bind(R.id.operator)
    TextView operator;
    @Bind(R.id.manger_account_tx)
    TextView manger_account_tx;
    @Bind(R.id.fl_container)
    FrameLayout flContainer;
    @Bind(R.id.iv_sousuo)
    ImageView ivSousuo;
    @Bind(R.id.iv_add_nav)
    ImageView ivAddNav;
    @Bind(R.id.rl_suosuo)
    RelativeLayout rlSuosuo;
    @Bind(R.id.rl_add)
    RelativeLayout rlAdd;
    @Bind(R.id.rl_one_power)
    RelativeLayout rl_one_power;
    @Bind(R.id.rl_city)
    RelativeLayout rl_city;
    @Bind(R.id.rl_project)
    RelativeLayout rl_project;
    @Bind(R.id.rl_operator)
    RelativeLayout rl_operator;
    @Bind(R.id.one_line_view)
    View one_line_view;
    @Bind(R.id.two_line_view)
    View two_line_view;
    @Bind(R.id.three_line_view)
    View three_line_view;
    /**
     * The fragment currently visible in fl_container, or null before any is attached.
     * addOrShowFragment hides it on the next switch, so every path that puts a fragment on screen
     * also sets it.
     */
    private Fragment currentFragment;
    /**
     * Set only by a successful initData response.
     */
    private ChildProjectBean data;
    private List<ChildProjectBean.ResultListBean> resultList;
    private List<ChildProjectBean.ResultListBean> listBeen;
    private MyChild_gridAdapter adaptertitle;
    private Bundle bundle;
    private String oneceinfo;
    private String titlelevelname;
    /**
     * Starts as the intent's level value; on the managerchild path it is overwritten with the
     * first level name so that it names the tab to open first.
     */
    private String powerlevelname;
    /**
     * Level entries, taken from the intent or from getchildtitle's response; their names decide
     * which tabs become visible.
     */
    private List<MyChildNumBean> myChildNumBean;
    /**
     * Each tab fragment is created lazily on first use and then kept, so switching back to a tab
     * reuses the same instance.
     */
    private CityMangerFrageMent cityFragment;
    private ProjectMangerFragment projectFragment;
    private OperatorFragment operatorFragment;
    private OnePowerMangerFrageMent onePowerMangerFrageMent;
    private Context context;
    private int pageNo = 1;

    public static ManageChildAccountActivity MANAGERCHILD;

    @Override
    protected void setContent() {
        setContentView(R.layout.avtivity_manage_child_account);
        MANAGERCHILD = this;
    }

    @Override
    protected void initAct() {

    }

    /**
     * All steps run inside one try, so an exception at any step, such as a ClassCastException from
     * the intent extra, skips every step after it, including the listener registration and the
     * first fragment, and is only printed.
     */
    @Override
    protected void initView() {
        try {
            instance = this;
            FontUtil.markAsIconContainer(back, this);
            tittle.setText("管理子账号");
            //知道进来的账号
            listBeen = new ArrayList<>();
            // Unchecked cast: the extra must be a serialized List of MyChildNumBean, and
            // getSerializableExtra yields null when the extra is absent.
            myChildNumBean = (List<MyChildNumBean>) getIntent().getSerializableExtra("myChildNumBean");
            // The managerchild extra takes priority; the powerlevelname extra is read only when it
            // is null or empty.
            powerlevelname = getIntent().getStringExtra("managerchild");
            if (TextUtils.isEmpty(powerlevelname)) {
                powerlevelname = getIntent().getStringExtra("powerlevelname");
            }
            rl_city.setOnClickListener(this);
            rl_project.setOnClickListener(this);
            rl_operator.setOnClickListener(this);
            rl_one_power.setOnClickListener(this);
            rlAdd.setOnClickListener(this);
            //初始化数据
            if (!TextUtils.isEmpty(powerlevelname) && "managerchild".equals(powerlevelname)) {
                // A missing or empty list reveals no tab and leaves powerlevelname as
                // managerchild, which matches no level, so addOnecefragment then attaches nothing.
                if (myChildNumBean != null && myChildNumBean.size() != 0) {
                    // Each entry reveals the tab for its name. Ⅰ, Ⅱ and Ⅲ also reveal a line view,
                    // while Ⅳ reveals none, and names outside the four are ignored.
                    for (int i = 0; i < myChildNumBean.size(); i++) {
                        titlelevelname = myChildNumBean.get(i).getName();
                        if ("Ⅰ".equals(titlelevelname)) {
                            rl_one_power.setVisibility(View.VISIBLE);
                            one_line_view.setVisibility(View.VISIBLE);
                        } else if ("Ⅱ".equals(titlelevelname)) {
                            rl_city.setVisibility(View.VISIBLE);
                            two_line_view.setVisibility(View.VISIBLE);
                        } else if ("Ⅲ".equals(titlelevelname)) {
                            three_line_view.setVisibility(View.VISIBLE);
                            rl_project.setVisibility(View.VISIBLE);
                        } else if ("Ⅳ".equals(titlelevelname)) {
                            rl_operator.setVisibility(View.VISIBLE);
                        }
                    }
                    // The first entry picks the tab opened first. For entries named Ⅱ then Ⅳ, the
                    // loop shows rl_city, two_line_view and rl_operator, powerlevelname becomes Ⅱ,
                    // and the city fragment opens with its label blue.
                    powerlevelname = myChildNumBean.get(0).getName();
                }
            } else {
                // The request is asynchronous, so addOnecefragment below runs with powerlevelname
                // still holding the intent value; unless that value is one of the four level
                // names, no fragment is attached at this point.
                getchildtitle();
            }
            //初始化
            addOnecefragment(powerlevelname);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches the fragment for one level name, colouring its label blue and the other three
     * black2. Unlike onClick it uses replace, which removes whatever fl_container held. Setting
     * currentFragment lets addOrShowFragment hide this fragment on the next tab click. A name
     * outside Ⅰ to Ⅳ changes nothing and leaves currentFragment as it was.
     */
    private void addOnecefragment(String power) {
        if ("Ⅰ".equals(power)) {
            if (onePowerMangerFrageMent == null) {
                onePowerMangerFrageMent = new OnePowerMangerFrageMent();
            }
            cityManger.setTextColor(getResources().getColor(R.color.black2));
            projectManger.setTextColor(getResources().getColor(R.color.black2));
            operator.setTextColor(getResources().getColor(R.color.black2));
            manger_account_tx.setTextColor(getResources().getColor(R.color.blue));
            currentFragment = onePowerMangerFrageMent;
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, onePowerMangerFrageMent).commit();
        } else if ("Ⅱ".equals(power)) {
            if (cityFragment == null) {
                cityFragment = new CityMangerFrageMent();
            }
            cityManger.setTextColor(getResources().getColor(R.color.blue));
            projectManger.setTextColor(getResources().getColor(R.color.black2));
            operator.setTextColor(getResources().getColor(R.color.black2));
            manger_account_tx.setTextColor(getResources().getColor(R.color.black2));
            currentFragment = cityFragment;
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, cityFragment).commit();
        } else if ("Ⅲ".equals(power)) {
            if (projectFragment == null) {
                projectFragment = new ProjectMangerFragment();
            }
            cityManger.setTextColor(getResources().getColor(R.color.black2));
            projectManger.setTextColor(getResources().getColor(R.color.blue));
            operator.setTextColor(getResources().getColor(R.color.black2));
            manger_account_tx.setTextColor(getResources().getColor(R.color.black2));
            currentFragment = projectFragment;
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, projectFragment).commit();
        } else if ("Ⅳ".equals(power)) {
            if (operatorFragment == null) {
                operatorFragment = new OperatorFragment();
            }
            manger_account_tx.setTextColor(getResources().getColor(R.color.black2));
            cityManger.setTextColor(getResources().getColor(R.color.black2));
            projectManger.setTextColor(getResources().getColor(R.color.black2));
            operator.setTextColor(getResources().getColor(R.color.blue));
            currentFragment = operatorFragment;
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, operatorFragment).commit();
        }
    }

    /**
     * Fetches the level list when the intent did not supply one. The loading dialog shown here is
     * dismissed first thing in onResponse, before any check.
     */
    private void getchildtitle() {
        loadingDialog.show();
        // params refers to the map held in DeviceBean.para, not a copy, so the put calls change
        // that map itself.
        Map<String, Object> params = DeviceBean.para;
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<MyChildNumBean>>> call = RestClient.getClient().getchildaccounttitle(params);
        call.enqueue(new Callback<ResultBean<List<MyChildNumBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<MyChildNumBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                try {
                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            myChildNumBean = response.body().getData();
                            if (myChildNumBean != null) {
                                for (int i = 0; i < myChildNumBean.size(); i++) {
                                    // Same reveal rules as in initView, but powerlevelname is not
                                    // updated and no fragment is attached, so the tabs only appear
                                    // and the user must pick one.
                                    titlelevelname = myChildNumBean.get(i).getName();
                                    if ("Ⅰ".equals(titlelevelname)) {
                                        rl_one_power.setVisibility(View.VISIBLE);
                                        one_line_view.setVisibility(View.VISIBLE);
                                    } else if ("Ⅱ".equals(titlelevelname)) {
                                        rl_city.setVisibility(View.VISIBLE);
                                        two_line_view.setVisibility(View.VISIBLE);
                                    } else if ("Ⅲ".equals(titlelevelname)) {
                                        three_line_view.setVisibility(View.VISIBLE);
                                        rl_project.setVisibility(View.VISIBLE);
                                    } else if ("Ⅳ".equals(titlelevelname)) {
                                        rl_operator.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } else {
                            loadingDialog.dismiss();
                        }
                    } else {
                        // A non-success HTTP status reports a network error through the base
                        // class.
                        showNetErr();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
            }
        });
    }

    /**
     * Requests child projects for the roles in roleValue. On success it keeps the result in data
     * and puts the city fragment into fl_container with replace, setting currentFragment to match.
     * It uses the same shared params map and dialog handling as getchildtitle.
     */
    private void initData() {
        loadingDialog.show();
        Map<String, Object> params = DeviceBean.para;
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // roleValue is sent as one string holding three quoted codes separated by commas, not as a
        // list.
        params.put("roleValue", "'CM','PM','WR'");
        Call<ResultBean<ChildProjectBean>> call = RestClient.getClient().getChildProject(params);
        call.enqueue(new Callback<ResultBean<ChildProjectBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ChildProjectBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        data = response.body().getData();
                        if (cityFragment == null) {
                            cityFragment = new CityMangerFrageMent();
                        }
                        currentFragment = cityFragment;
                        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, cityFragment).commit();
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

    @Override
    protected void initNet() {

    }

    /**
     * Each tab case recolours the four labels so that only the chosen one is blue, creates that
     * tab's fragment on first use, and passes it to addOrShowFragment with a fresh transaction,
     * which is committed inside that method.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_one_power:
                cityManger.setTextColor(getResources().getColor(R.color.black2));
                projectManger.setTextColor(getResources().getColor(R.color.black2));
                operator.setTextColor(getResources().getColor(R.color.black2));
                manger_account_tx.setTextColor(getResources().getColor(R.color.blue));
                if (onePowerMangerFrageMent == null) {
                    onePowerMangerFrageMent = new OnePowerMangerFrageMent();
                }
                addOrShowFragment(getSupportFragmentManager().beginTransaction(), onePowerMangerFrageMent);
                break;
            case R.id.rl_city:
                cityManger.setTextColor(getResources().getColor(R.color.blue));
                projectManger.setTextColor(getResources().getColor(R.color.black2));
                operator.setTextColor(getResources().getColor(R.color.black2));
                manger_account_tx.setTextColor(getResources().getColor(R.color.black2));
                if (cityFragment == null) {
                    cityFragment = new CityMangerFrageMent();
                }
                addOrShowFragment(getSupportFragmentManager().beginTransaction(), cityFragment);
                break;
            case R.id.rl_project:
                cityManger.setTextColor(getResources().getColor(R.color.black2));
                projectManger.setTextColor(getResources().getColor(R.color.blue));
                operator.setTextColor(getResources().getColor(R.color.black2));
                manger_account_tx.setTextColor(getResources().getColor(R.color.black2));
                if (projectFragment == null) {
                    projectFragment = new ProjectMangerFragment();
                }
                addOrShowFragment(getSupportFragmentManager().beginTransaction(), projectFragment);
                break;
            case R.id.rl_operator:
                manger_account_tx.setTextColor(getResources().getColor(R.color.black2));
                cityManger.setTextColor(getResources().getColor(R.color.black2));
                projectManger.setTextColor(getResources().getColor(R.color.black2));
                operator.setTextColor(getResources().getColor(R.color.blue));
                if (operatorFragment == null) {
                    operatorFragment = new OperatorFragment();
                }
                addOrShowFragment(getSupportFragmentManager().beginTransaction(), operatorFragment);
                break;
            // Opens RegisterAccountActivity on top of this screen without finishing it, passing
            // the ManageChildAdd extra.
            case R.id.rl_add:
                Intent intent = new Intent(ManageChildAccountActivity.this, RegisterAccountActivity.class);
                intent.putExtra("ManageChildAdd", "ManageChildAdd");
                startActivity(intent);
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Each static field is cleared only if it still points at this activity, so destroying an
     * older instance after a newer one has started leaves the newer one's reference intact.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
        if (MANAGERCHILD == this) {
            MANAGERCHILD = null;
        }
    }

    /**
     * Switches tabs by hiding the current fragment and showing or adding the target. Fragments are
     * kept rather than replaced, so each tab keeps its state. currentFragment, when set, must be the
     * fragment on screen, because it is the one that gets hidden. Clicking the tab that is already
     * shown returns early, so it is not hidden and re-added.
     */
    private void addOrShowFragment(FragmentTransaction transaction, Fragment fragment) {
        if (currentFragment == fragment)
            return;
        // Null before the first fragment is attached, in which case nothing is hidden.
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // A fragment first put in place by addOnecefragment's replace counts as added, so it is
        // shown here rather than added a second time.
        if (!fragment.isAdded()) { // 如果当前fragment未被添加，则添加到Fragment管理器中
            transaction.add(R.id.fl_container, fragment).commit();
        } else {
            transaction.show(fragment).commit();
        }
        currentFragment = fragment;
    }
}
