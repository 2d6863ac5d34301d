/*
 * A two-pane picker: the left list shows projects fetched from communityandproject, and the right
 * list shows the houses or rooms of the selected project, fetched from houseorroomlist. When the
 * project list loads, the first project is selected and its rooms are requested. Clicking another
 * project moves the highlight, replaces the selected-project fields and fetches its rooms again.
 * Clicking a room writes the project and room details into the incoming extras bundle. Depending
 * on sign_type, that bundle then starts the next screen or goes back to the caller as a result,
 * and this screen finishes.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.VagueSearchActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmRegisterCustomerActivity;
import com.pelmetro.fangmasterlandlord.views.activity.reservation.ReservePubActivity;
import com.pelmetro.fangmasterlandlord.views.activity.shangjin.PubShangjinActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.MultiItemTypeAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;
import com.pelmetro.library.bean.RegistProBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * desc: 登记选择楼盘、房号
 */

public class RegistChooseHouActivity extends BaseActivity {
    /**
     * Read once from the starting intent; it decides both where a room click leads and what
     * sign_type the next screen receives.
     */
    private int mSignType;
    /**
     * Starts as the caller's extras, so whatever the caller sent is passed on to the next screen
     * along with the keys added on a room click.
     */
    private Bundle mBundle;
    /**
     * Index of the highlighted project row; it starts at 0 to match the first project that initNet
     * selects on its own.
     */
    private int proselectPos = 0;
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.ll_top_search)
    LinearLayout mLlTopSearch;

    @Bind(R.id.rv_pro)
    RecyclerView mRvPro;
    @Bind(R.id.rv_hou)
    RecyclerView mRvHou;
    /**
     * Both lists are handed to their adapters by reference, so they are only cleared and refilled
     * in place and never replaced, followed by a notify call.
     */
    private List<RegistProBean> proItems = new ArrayList<>();
    private List<RegistProBean> houItems = new ArrayList<>();

    private CommonAdapter mProCommoAdapter;
    private CommonAdapter mHouCommoAdapter;
    /**
     * The currently selected project, set both on auto-select and on a project click, and read
     * when a room is clicked; before any project loads the id is 0 and the name and address are
     * null.
     */
    private int mProjectId;
    private String mProjectName;
    private String mAddress;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_regist_choose_hou);

    }

    @Override
    protected void initView() {
        mLlTopSearch.setOnClickListener(this);

        //2、发布预定房源；4、5：合同选择后返回结果；6、发布商机；其他：登记客户
        mSignType = getIntent().getIntExtra("sign_type", 0);
        // Can be null when the intent has no extras; the room click handler creates an empty
        // bundle in that case.
        mBundle = getIntent().getExtras();
    }

    @Override
    protected void initAct() {
        mRvPro.setHasFixedSize(true);
        mRvPro.setLayoutManager(new LinearLayoutManager(this));
        mRvHou.setHasFixedSize(true);
        mRvHou.setLayoutManager(new LinearLayoutManager(this));
        mProCommoAdapter = new CommonAdapter<RegistProBean>(this, R.layout.item_regist_choosepro, proItems) {
            @Override
            protected void convert(ViewHolder helper, final RegistProBean billItemsBean, final int position) {
                RelativeLayout rl_proname = helper.getView(R.id.rl_proname);
                View view = helper.getView(R.id.current_view);
                helper.setText(R.id.tv_proname, billItemsBean.getName());
                // Only one row matches proselectPos, so exactly one row gets the white background
                // and the visible marker, and the rest get the grey background.
                if (proselectPos == position) {
                    rl_proname.setBackgroundColor(getResources().getColor(R.color.color_white));
                    view.setVisibility(View.VISIBLE);
                } else {
                    rl_proname.setBackgroundColor(getResources().getColor(R.color.color_f6f6f6));
                    view.setVisibility(View.GONE);
                }
            }
        };
        mRvPro.setAdapter(mProCommoAdapter);
        mProCommoAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The highlight changes first by redrawing every row, then the room list is
                // requested for the clicked project, using that project's type and id.
                proselectPos = position;
                mProCommoAdapter.notifyDataSetChanged();

                mProjectName = proItems.get(position).getName();
                mAddress = proItems.get(position).getAddress();
                //项目类型
                int type = proItems.get(position).getType();
                mProjectId = proItems.get(position).getId();
                getApartroom(type, mProjectId);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        mHouCommoAdapter = new CommonAdapter<RegistProBean>(this, R.layout.item_regist_choosehou, houItems) {
            @Override
            protected void convert(ViewHolder helper, final RegistProBean billItemsBean, final int position) {
                helper.setText(R.id.tv_houname, houItems.get(position).getHouseName());
            }
        };
        mRvHou.setAdapter(mHouCommoAdapter);
        mHouCommoAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Every branch below writes into this bundle, so it must exist before any branch
                // runs.
                if (mBundle == null) {
                    mBundle = new Bundle();
                }
                Intent intent;
                // For example, sign_type 2 opens ReservePubActivity and overwrites sign_type with
                // 6. Sign_type 6 opens PubShangjinActivity and leaves whatever sign_type the
                // extras already had. Sign_types 4 and 5 build an intent with no target, used only
                // as result data. Any other value opens FmRegisterCustomerActivity and passes the
                // same sign_type on.
                if (2 == mSignType) {
                    intent = new Intent(RegistChooseHouActivity.this, ReservePubActivity.class);
                    mBundle.putInt("sign_type", 6);
                } else if (6 == mSignType) {
                    intent = new Intent(RegistChooseHouActivity.this, PubShangjinActivity.class);
                } else if (4 == mSignType || 5 == mSignType) {
                    intent = new Intent();
                } else {
                    intent = new Intent(RegistChooseHouActivity.this, FmRegisterCustomerActivity.class);
                    mBundle.putInt("sign_type", mSignType);
                }
                //出租方式
                mBundle.putInt("rentalway", houItems.get(position).getHouseType());
                mBundle.putInt("projectId", mProjectId);
                mBundle.putInt("roomId", houItems.get(position).getId());
                mBundle.putInt("houseId", houItems.get(position).getHouseId());
                mBundle.putString("projectName", mProjectName);
                mBundle.putString("roomNo", houItems.get(position).getHouseName());
                mBundle.putString("projectAdress", mAddress);
                intent.putExtras(mBundle);
                // Result code 1125 is what the caller sees for modes 4 and 5. In every mode this
                // screen then finishes, so pressing back does not return to the picker.
                if (4 == mSignType || 5 == mSignType) {
                    setResult(1125, intent);
                } else {
                    startActivity(intent);
                }
                finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void initNet() {
        // type is fixed at 1 for the project list, and tag comes from the stored "TAG" preference,
        // with the literal as the fallback when none is saved.
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("type", 1);
        parameter.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));


        Call<ResultBean<List<RegistProBean>>> call = RestClient.getClient().communityandproject(parameter);
        call.enqueue(new retrofit.Callback<ResultBean<List<RegistProBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<RegistProBean>>> response, Retrofit retrofit) {
                // The dialog is closed on every response and on failure; a non-2xx HTTP response
                // closes it and does nothing else.
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // The list is cleared before the data check, so a successful empty reply
                        // leaves the left pane empty, and in that case no room request is made.
                        proItems.clear();
                        List<RegistProBean> data = response.body().getData();
                        if (data != null && data.size() > 0) {
                            proItems.addAll(data);
                            // Selects the first project without a click, matching proselectPos 0,
                            // so the right pane fills as soon as projects arrive.
                            mProjectId = data.get(0).getId();
                            mProjectName = data.get(0).getName();
                            mAddress = data.get(0).getAddress();
                            getApartroom(data.get(0).getType(), mProjectId);
                        }
                        mProCommoAdapter.notifyDataSetChanged();

                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(RegistChooseHouActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        logout_login();
                    } else {
                        Toasty.normal(RegistChooseHouActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(RegistChooseHouActivity.this, t);
            }
        });

    }

    /**
     * 获得楼盘下的房间号
     *
     * @param projectId 项目id
     * @param type      项目类型
     */
    private void getApartroom(int type, int projectId) {
        // The project id is sent as communityId, together with the project's type and the same tag
        // as in initNet.
        Map<String, Object> params = new HashMap<>();
        params.put("communityId", projectId);//小区id
        params.put("type", type);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        Call<ResultBean<List<RegistProBean>>> call = RestClient.getClient().houseorroomlist(params);
        call.enqueue(new retrofit.Callback<ResultBean<List<RegistProBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<RegistProBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        List<RegistProBean> data = response.body().getData();
                        // Cleared even when the reply has no data, so switching to a project with
                        // no rooms empties the right pane and does not keep the previous project's
                        // rooms.
                        houItems.clear();
                        if (data != null && data.size() > 0) {
                            houItems.addAll(data);
                        }
                        mHouCommoAdapter.notifyDataSetChanged();
                    } else {
                        // An unsuccessful API result only shows its message and leaves the current
                        // room list unchanged; unlike initNet, this callback never closes the
                        // loading dialog.
                        Toastutils.showToast(RegistChooseHouActivity.this, response.body().getApiResult().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(RegistChooseHouActivity.this, t);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_top_search://搜索
                // Opens the fuzzy search screen with type 5 and passes the current sign_type on,
                // so a search result can follow the same routing as a room click.
                startActivity(new Intent(this, VagueSearchActivity.class).putExtra("type", 5).putExtra("sign_type", mSignType));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated view binder once the base class's onCreate
        // has run.
        ButterKnife.bind(this);
    }

}
