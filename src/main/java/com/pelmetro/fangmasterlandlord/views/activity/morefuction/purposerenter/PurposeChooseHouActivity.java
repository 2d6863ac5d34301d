/*
 * Two-pane picker: the left list holds projects or communities loaded once in initNet, and the
 * right list holds the houses of the selected one, fetched by getProjectHouse. Selecting a
 * project, either automatically (the first item after loading) or by a tap, stores its type, name
 * and id in shared fields and triggers the house request. Tapping a house packs those fields and
 * the house into a CutProjectListBean, returns it as extra "cutList" with result code 1125, and
 * closes. The callbacks in initNet notify the adapters created in initAct.
 */
package com.pelmetro.fangmasterlandlord.views.activity.morefuction.purposerenter;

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
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.VagueSearchActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.MultiItemTypeAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;
import com.pelmetro.library.bean.RegistProBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.outhouse.CutProjectListBean;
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

public class PurposeChooseHouActivity extends BaseActivity {

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.ll_top_search)
    LinearLayout mLlTopSearch;
    @Bind(R.id.rv_pro)
    RecyclerView mRvPro;
    @Bind(R.id.rv_hou)
    RecyclerView mRvHou;
    /**
     * Index of the highlighted project row. It starts at 0 to match the first project that initNet
     * selects automatically.
     */
    private int proselectPos = 0;
    private CommonAdapter mProCommoAdapter;
    private CommonAdapter mHouCommoAdapter;
    private List<RegistProBean> proItems = new ArrayList<>();
    private List<CutProjectListBean> houItems = new ArrayList<>();
    /**
     * The selected project's type, name and id. They are written on project selection and read
     * when a house is picked.
     */
    private int mRentalWay;
    private String mProjectName;
    private int mProjectId;
    /**
     * The most recent house request. Responses from any earlier request are discarded by comparing
     * against this.
     */
    private Call<ResultBean<List<CutProjectListBean>>> mCall;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_regist_choose_hou);
    }

    @Override
    protected void initView() {
        // Clicks on the search bar go to this activity's onClick.
        mLlTopSearch.setOnClickListener(this);
    }

    @Override
    protected void initAct() {
        mRvPro.setHasFixedSize(true);
        mRvPro.setLayoutManager(new LinearLayoutManager(PurposeChooseHouActivity.this));
        mRvHou.setHasFixedSize(true);
        mRvHou.setLayoutManager(new LinearLayoutManager(PurposeChooseHouActivity.this));
        mProCommoAdapter = new CommonAdapter<RegistProBean>(PurposeChooseHouActivity.this, R.layout.item_regist_choosepro, proItems) {
            @Override
            protected void convert(ViewHolder helper, RegistProBean billItemsBean, int i) {
                RelativeLayout rl_proname = helper.getView(R.id.rl_proname);
                View view = helper.getView(R.id.current_view);
                helper.setText(R.id.tv_proname, billItemsBean.getName());
                // Only the row at proselectPos gets a white background and a visible marker. Every
                // other row is reset to f6f6f6, because rows are reused.
                if (proselectPos == i) {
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
                // The selection changes before notifyDataSetChanged, so the redraw moves the
                // highlight to the tapped row. The fields are updated before the house request so
                // that a later house tap reads the new project.
                proselectPos = position;
                mProCommoAdapter.notifyDataSetChanged();
                mProjectName = proItems.get(position).getName();
                mRentalWay = proItems.get(position).getType();
                mProjectId = proItems.get(position).getId();
                getProjectHouse(mRentalWay, mProjectId);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mHouCommoAdapter= new CommonAdapter<CutProjectListBean>(PurposeChooseHouActivity.this, R.layout.item_regist_choosehou, houItems) {
            @Override
            protected void convert(ViewHolder helper, CutProjectListBean billItemsBean, int i) {
            helper.setText(R.id.tv_houname, houItems.get(i).getName());
            }
        };
        mRvHou.setAdapter(mHouCommoAdapter);
        mHouCommoAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                CutProjectListBean cutList = new CutProjectListBean();
                // Type 1 maps to rental way 20 and any other type maps to 18. For example, a
                // project of type 2 yields 18.
                if (1 == mRentalWay) {
                    cutList.setRentalWay(20);
                } else {
                    cutList.setRentalWay(18);
                }
                cutList.setProjectName(mProjectName);
                // The house's name is used as the alias and its id as the house type id. These
                // fill the same fields that PurposeChooseAdapter displays.
                cutList.setHousingAliases(houItems.get(position).getName());
                cutList.setHouseTypeId(houItems.get(position).getId());
                intent.putExtra("cutList", cutList);
                // The caller receives result code 1125 together with the "cutList" extra.
                setResult(1125, intent);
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
        Map<String, Object> parameter = new HashMap<>();
        // Sends type 2 and a tag read from the "TAG" preference, falling back to the built-in
        // default string.
        parameter.put("type", 2);
        parameter.put("tag",PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<RegistProBean>>> call = RestClient.getClient().communityandproject(
                parameter
        );
        call.enqueue(new Callback<ResultBean<List<RegistProBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<RegistProBean>>> response, Retrofit retrofit) {
                // The dialog is dismissed on both success and failure. Nothing else runs when the
                // HTTP status is unsuccessful.
                loadingDialog.dismiss();
                if(response.isSuccess()){
                    if (response.body().getApiResult().isSuccess()) {
                        // Clearing first makes a reload replace the list instead of adding to it.
                        // An empty or null data list leaves it empty and starts no house request.
                        proItems.clear();
                        List<RegistProBean> data = response.body().getData();
                        if(data!=null&&data.size()>0){
                            proItems.addAll(data);
                            // The first project is selected automatically, which agrees with
                            // proselectPos being 0, so the right pane fills without a tap.
                            mProjectId = data.get(0).getId();
                            mProjectName = proItems.get(0).getName();
                            mRentalWay = data.get(0).getType();
                            getProjectHouse(data.get(0).getType(), mProjectId);
                        }
                        mProCommoAdapter.notifyDataSetChanged();
                    } else if(response.body().getApiResult().isOnlyLogin()){
                        Toasty.normal(PurposeChooseHouActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        logout_login();
                    } else {
                        Toasty.normal(PurposeChooseHouActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(PurposeChooseHouActivity.this, t);
            }
        });
    }

    /**
     * A houseType of 1 sends the id as projectId to allprojectid; any other type sends the same id
     * as communityId to allcommunityid. Both calls return the same result type, so one callback
     * serves both.
     */
    private void getProjectHouse(int houseType, int projectId) {
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        if (1 == houseType) {
            params.put("projectId", projectId);
            mCall = RestClient.getClient().allprojectid(
                    params
            );
        } else {
            params.put("communityId", projectId);
            mCall = RestClient.getClient().allcommunityid(
                    params
            );
        }
        // Keeps a final copy of this request so the callback can tell whether a newer request has
        // replaced mCall since.
        final Call<ResultBean<List<CutProjectListBean>>> call = mCall;
        call.enqueue(new Callback<ResultBean<List<CutProjectListBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<CutProjectListBean>>> response, Retrofit retrofit) {
                // If the user picked another project before this reply arrived, mCall now points
                // to the newer request and this stale list is dropped. This keeps old houses from
                // appearing under the new selection.
                if (call != mCall) {
                    return;
                }
                if(response.isSuccess()){
                    if (response.body().getApiResult().isSuccess()) {
                        List<CutProjectListBean> data = response.body().getData();
                        // The list is cleared even when data is empty, so a project without houses
                        // shows an empty pane instead of the previous project's houses.
                        houItems.clear();
                        if(data!=null&&data.size()>0){
                            houItems.addAll(data);
                        }
                        mHouCommoAdapter.notifyDataSetChanged();
                    } else {
                        Toasty.normal(PurposeChooseHouActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

            }
            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(PurposeChooseHouActivity.this, t);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the search bar is handled. It opens VagueSearchActivity with type 10 and no result
        // is awaited.
        switch (view.getId()) {
            case R.id.ll_top_search:
                startActivity(new Intent(PurposeChooseHouActivity.this, VagueSearchActivity.class).putExtra("type", 10));
                break;
            default:
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through PurposeChooseHouActivity$$ViewBinder.
        ButterKnife.bind(this);
    }
}
