/*
 * Screen that lets the user pick a project, then a house under it, and hands the chosen house's
 * contract and renter details back to the calling screen. initNet loads the project list and
 * automatically requests the houses of the first project. Tapping another project highlights it
 * and reloads the house list through getApartroom. Tapping a house packs its fields into a result
 * intent with code 1106 and closes the activity. The top search bar opens a separate fuzzy-search
 * screen, whose mode depends on the "repair" extra.
 */
package com.pelmetro.fangmasterlandlord.views.activity.repair;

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
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.VagueSearchActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.MultiItemTypeAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.smartdevice.SmartContractHouseBean;
import com.pelmetro.library.bean.smartdevice.SmartContractProBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class RepairChooseHouActivity extends BaseActivity {

    @Bind(R.id.rv_pro)
    RecyclerView mRvPro;
    @Bind(R.id.rv_hou)
    RecyclerView mRvHou;
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.ll_top_search)
    LinearLayout mLlTopSearch;
    private CommonAdapter mProCommoAdapter;
    /**
     * Backing list of the project adapter. It is cleared and refilled in place, so the adapter
     * keeps seeing the same list object.
     */
    private List<SmartContractProBean> proItems = new ArrayList<>();
    /**
     * Backing list of the house adapter. It is refilled in place in the same way by getApartroom.
     */
    private List<SmartContractHouseBean> houItems = new ArrayList<>();
    private CommonAdapter mHouCommoAdapter;
    /**
     * Index of the highlighted project row. It starts at 0 to match the first project, which
     * initNet selects automatically after loading.
     */
    private int proselectPos = 0;
    /**
     * Id of the project whose houses were requested last, set both by the initial load and by each
     * project tap.
     */
    private int mProjectId;
    private String mProjectName;
    /**
     * Read from the "repair" intent extra, defaulting to 0. Only onClick uses it, to pick the
     * search mode.
     */
    private int mRepair;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_regist_choose_hou);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated view binder, so the views are usable only
        // after this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mLlTopSearch.setOnClickListener(this);
    }

    @Override
    protected void initAct() {
        // A caller that omits the extra gets 0, which leads onClick to the non-repair search mode.
        mRepair = getIntent().getIntExtra("repair", 0);
        mRvPro.setHasFixedSize(true);
        mRvPro.setLayoutManager(new LinearLayoutManager(this));
        mRvHou.setHasFixedSize(true);
        mRvHou.setLayoutManager(new LinearLayoutManager(this));
        // Left-hand project list. Each row shows the community name and is styled according to
        // whether it is the selected one.
        mProCommoAdapter = new CommonAdapter<SmartContractProBean>(this, R.layout.item_regist_choosepro, proItems) {
            @Override
            protected void convert(ViewHolder helper, SmartContractProBean billItemsBean, int position) {
                RelativeLayout rl_proname = (RelativeLayout) helper.getView(R.id.rl_proname);
                View view = helper.getView(R.id.current_view);
                helper.setText(R.id.tv_proname, billItemsBean.getCommunityName());
                // For example, after the third project is tapped, proselectPos is 2. Row 2 then
                // gets a white background with its indicator view visible, while every other row
                // goes grey with its indicator removed.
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
                proselectPos = position;
                // A full refresh is needed because the previously highlighted row must also be
                // rebound to lose its highlight.
                mProCommoAdapter.notifyDataSetChanged();
                mProjectName = proItems.get(position).getCommunityName();
                int type = proItems.get(position).getIsProject();
                mProjectId = proItems.get(position).getId();
                // The project's isProject value is sent as the "type" parameter, so the server can
                // tell which kind of community the id belongs to.
                getApartroom(type, mProjectId);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mHouCommoAdapter = new CommonAdapter<SmartContractHouseBean>(this, R.layout.item_regist_choosehou, houItems) {
            @Override
            protected void convert(ViewHolder helper, SmartContractHouseBean billItemsBean, int position) {
                // Reads from houItems by position instead of the bound bean, which gives the same
                // item while the list and adapter stay in sync.
                helper.setText(R.id.tv_houname, houItems.get(position).getHouseName());
            }
        };
        mRvHou.setAdapter(mHouCommoAdapter);
        mHouCommoAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Everything the caller needs about the chosen house travels as extras. setResult
                // before finish delivers them to the caller's onActivityResult with code 1106.
                Intent intent = new Intent();
                intent.putExtra("contractId", houItems.get(position).getContractId());
                intent.putExtra("houseName", houItems.get(position).getHouseName());
                intent.putExtra("renterName", houItems.get(position).getUserName());
                intent.putExtra("renterPhone", houItems.get(position).getUserPhone());
                intent.putExtra("userId", houItems.get(position).getUserId());
                intent.putExtra("houseType", houItems.get(position).getHouseType());
                intent.putExtra("houseId", houItems.get(position).getHouserId());
                intent.putExtra("contractId", houItems.get(position).getContractId());
                setResult(1106, intent);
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
        Map<String, Object> params = new HashMap<>();
        // Authenticates the request with the tag stored in preferences under "TAG", falling back
        // to the built-in default when none is stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<SmartContractProBean>>> call = RestClient.getClient().contractcompro(params);
        call.enqueue(new Callback<ResultBean<List<SmartContractProBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<SmartContractProBean>>> response, Retrofit retrofit) {
                // The loading dialog is dismissed on every outcome, in both this callback and
                // onFailure.
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    // Two levels of success are checked: first the HTTP response, then the API
                    // result inside the body. An HTTP failure falls through silently with no
                    // message.
                    if (response.body().getApiResult().isSuccess()) {
                        proItems.clear();
                        List<SmartContractProBean> data = response.body().getData();
                        // When the server returns null or an empty list, the project list stays
                        // cleared and no house request is made.
                        if (data!=null&&data.size()>0){
                            proItems.addAll(data);
                            // Auto-selects the first project so its houses appear without a tap,
                            // consistent with proselectPos starting at 0.
                            mProjectId = data.get(0).getId();
                            mProjectName = data.get(0).getCommunityName();
                            getApartroom(data.get(0).getIsProject(), mProjectId);
                        }
                        mProCommoAdapter.notifyDataSetChanged();
                    } else {
                        // When the API flags an only-login condition, the message is shown and
                        // then the user is logged out. Any other failure only shows the message.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(RepairChooseHouActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        } else {
                            Toasty.normal(RepairChooseHouActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(RepairChooseHouActivity.this, t);
            }
        });
    }

    /**
     * Fetches the houses of one project for the right-hand list. It sends the project id, the
     * project's type flag and a fixed contractStatus of 2 together with the stored tag. It
     * replaces the contents of houItems on success and shows the server's message on an API
     * failure.
     */
    private void getApartroom(int type, int projectId) {
        Map<String, Object> params = new HashMap<>();
        params.put("communityId", projectId);
        params.put("contractStatus", 2);
        params.put("type", type);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<SmartContractHouseBean>>> call = RestClient.getClient().contractbycommunityid(params);
        call.enqueue(new Callback<ResultBean<List<SmartContractHouseBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<SmartContractHouseBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        List<SmartContractHouseBean> data = response.body().getData();
                        // The clear happens before the null and empty check, so a project with no
                        // matching houses empties the list instead of leaving the previous
                        // project's houses on screen.
                        houItems.clear();
                        if (data!=null&&data.size()>0){
                            houItems.addAll(data);
                        }
                        mHouCommoAdapter.notifyDataSetChanged();
                    } else {
                        Toastutils.showToast(RepairChooseHouActivity.this, response.body().getApiResult().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Unlike initNet, this path touches no loading dialog and only reports the network
                // error.
                isNetworkAvailable(RepairChooseHouActivity.this, t);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_top_search:
                // A repair caller (extra equal to 1) opens the search screen in mode 6, and any
                // other value opens it in mode 8.
                if (mRepair == 1) {
                    startActivity(new Intent(this, VagueSearchActivity.class).putExtra("type", 6));
                } else {
                    startActivity(new Intent(this, VagueSearchActivity.class).putExtra("type", 8));
                }
                break;
        }
    }
}
