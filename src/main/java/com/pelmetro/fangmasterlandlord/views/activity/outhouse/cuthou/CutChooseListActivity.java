/*
 * Shows a full-screen, portrait picker that loads one level of a property hierarchy from the
 * server and returns the tapped entry to the caller. onCreate reads four int extras and starts one
 * of five loaders. Each loader posts an async request and, when it gets a non-empty list, passes
 * it to setApartname with a type code from 1 to 5. That code picks the bean field shown in each
 * row and the result code and extras sent back on tap. Transport failures in every loader go to
 * isNetworkAvailable, which picks the message to show.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.cuthou;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.outhouse.CutProjectListBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.view.CommonAdapter;
import com.pelmetro.library.views.view.ViewHolder;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * @ 类的描述：长租
 */

public class CutChooseListActivity extends Activity {

    /**
     * Close control; initView makes a tap on it finish the activity without setting a result.
     */
    @Bind(R.id.dissmis)
    View mDissmis;
    @Bind(R.id.write_price)
    TextView mWritePrice;
    /**
     * Selects the branch in onCreate. 18 and 19 take the community path, and any other value takes
     * the long-rent project path. It defaults to 18 when the extra is absent.
     */
    private int mRentalWay;
    /**
     * Zero, the default when the extra is absent, means no project has been chosen yet, so the
     * project list is loaded.
     */
    private int mProjectId;
    private int mHouseTypeId;
    private int mCommunityId;
    /**
     * Holds the list that setApartname fills; each load replaces its adapter and click listener.
     */
    @Bind(R.id.listview_price)
    ListView mListviewPrice;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flags are set before setContentView so the activity opens full screen with
        // the soft keyboard hidden.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature above must run before this call, or Android rejects the feature
        // request.
        setContentView(R.layout.apartchoose_info);
        // Fills the Bind fields through the generated binder. initView below reads mDissmis, so it
        // must run after this line.
        ButterKnife.bind(this);
        // Stretches the window to the full screen in both directions after the content is set.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        initView();
        // Extras are read only after the views are bound; the requests below are async, so their
        // callbacks use the list view only after it is ready.
        mRentalWay = getIntent().getIntExtra("rentalWay", 18);
        mProjectId = getIntent().getIntExtra("projectId", 0);
        mHouseTypeId = getIntent().getIntExtra("houseTypeId", 0);
        mCommunityId = getIntent().getIntExtra("communityId", 0);
        // Example: rentalWay 18 with communityId 0 loads communities (type 4). rentalWay 20 with
        // projectId 7 and houseTypeId 0 loads the building list for project 7 (type 2).
        if (18 == mRentalWay || 19 == mRentalWay) {
            if (mCommunityId == 0) {//小区
                // No community chosen yet, so the top community list for this rental way is
                // loaded.
                getCoummunity(mRentalWay);
            } else {//楼盘
                // A community is already chosen, so its buildings are loaded.
                getCoummunityHouse(mRentalWay, mCommunityId);
            }
        } else {//长租
            if (mProjectId == 0) {//项目名
                getProject();
            } else {
                if (mHouseTypeId == 0) {//楼盘
                    // A project is chosen but no building yet, so that project's buildings are
                    // listed.
                    getProjectHouse(mProjectId);
                } else {//房间
                    // Both a project and a building id are set. Only the building id goes to the
                    // room request; the project id is not sent.
                    getProjectHouseRoom(mHouseTypeId);
                }
            }
        }
    }

    //公寓小区
    private void getCoummunity(int rentalWay) {
        // Request parameters: houseType carries the rental way (18 or 19), and tag is added to
        // every request in this class.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("houseType", rentalWay);
        // The tag is read from PrefUtils under key TAG, and the literal is returned only when
        // nothing is stored there.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<CutProjectListBean>>> call = RestClient.getClient().cutcoummunityall(params);
        // enqueue runs the call off the main thread. Both callbacks reach the UI through Toasty or
        // setApartname.
        call.enqueue(new Callback<ResultBean<List<CutProjectListBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<CutProjectListBean>>> response, Retrofit retrofit) {
                // A non-2xx HTTP response shows a general failure message. Otherwise the body is
                // read without a null check.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        List<CutProjectListBean> listbean = response.body().getData();
                        // A successful API result with a null or empty list shows the server's
                        // message instead of the list.
                        if (listbean == null || listbean.size() == 0) {
                            Toasty.normal(CutChooseListActivity.this, response.body().getApiResult().getMessage()).show();
                        } else {
                            // Type 4 shows each bean's community and returns result code 3214 on
                            // tap.
                            setApartname(listbean, 4);
                        }
                    } else {
                        Toasty.normal(CutChooseListActivity.this, response.body().getApiResult().getMessage()).show();
                    }
                } else {
                    Toasty.normal(CutChooseListActivity.this, "请求失败，请稍后重试").show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // The returned boolean is ignored here; the call is made only for the message it
                // shows.
                isNetworkAvailable(CutChooseListActivity.this, t);
            }
        });
    }

    //长租公寓小区下的楼盘
    private void getCoummunityHouse(int rentalWay, int communityId) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("houseType", rentalWay);
        // The chosen community id goes in as id, together with the same houseType value.
        params.put("id", communityId);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<CutProjectListBean>>> call = RestClient.getClient().cutkongzhihouse(params);
        call.enqueue(new Callback<ResultBean<List<CutProjectListBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<CutProjectListBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        List<CutProjectListBean> listbean = response.body().getData();
                        if (listbean == null || listbean.size() == 0) {
                            Toasty.normal(CutChooseListActivity.this, response.body().getApiResult().getMessage()).show();
                        } else {
                            // Type 5 shows house numbers and returns result code 3215 with
                            // houseNumber and houseId.
                            setApartname(listbean, 5);
                        }
                    } else {
                        Toasty.normal(CutChooseListActivity.this, response.body().getApiResult().getMessage()).show();
                    }
                } else {
                    Toasty.normal(CutChooseListActivity.this, "请求失败，请稍后重试").show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(CutChooseListActivity.this, t);
            }
        });
    }

    //长租项目名
    private void getProject() {
        // The project list takes only the tag, so the same request is sent whatever the rental
        // way.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<CutProjectListBean>>> call = RestClient.getClient().cutprojecttenant(params);
        call.enqueue(new Callback<ResultBean<List<CutProjectListBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<CutProjectListBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        List<CutProjectListBean> listbean = response.body().getData();
                        if (listbean == null || listbean.size() == 0) {
                            Toasty.normal(CutChooseListActivity.this, response.body().getApiResult().getMessage()).show();
                        } else {
                            // Type 1 lists project names and returns result code 3211 with
                            // projectName and projectId.
                            setApartname(listbean, 1);
                        }
                    } else {
                        Toasty.normal(CutChooseListActivity.this, response.body().getApiResult().getMessage()).show();
                    }
                } else {
                    Toasty.normal(CutChooseListActivity.this, "请求失败，请稍后重试").show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(CutChooseListActivity.this, t);
            }
        });
    }

    //长租拨楼盘
    private void getProjectHouse(int projectId) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("projectId", projectId);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<CutProjectListBean>>> call = RestClient.getClient().cuthousetype(params);
        call.enqueue(new Callback<ResultBean<List<CutProjectListBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<CutProjectListBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        List<CutProjectListBean> listbean = response.body().getData();
                        if (listbean == null || listbean.size() == 0) {
                            // Unlike the other loaders, an empty building list shows a fixed
                            // no-data text through Toastutils rather than the server message.
                            Toastutils.showToast(CutChooseListActivity.this, "暂无数据");
                        } else {
                            // Type 2 shows each bean's housing alias and returns result code 3212
                            // with houseType and houseTypeId.
                            setApartname(listbean, 2);
                        }
                    } else {
                        Toasty.normal(CutChooseListActivity.this, response.body().getApiResult().getMessage()).show();
                    }
                } else {
                    Toasty.normal(CutChooseListActivity.this, "请求失败，请稍后重试").show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(CutChooseListActivity.this, t);
            }
        });
    }

    //长租拨房间
    private void getProjectHouseRoom(int houseTypeId) {
        Map<String, Object> params = new HashMap<String, Object>();
        // The building id from the houseTypeId extra is sent under the key housingId.
        params.put("housingId", houseTypeId);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<CutProjectListBean>>> call = RestClient.getClient().cutroomtypeinfo(params);
        call.enqueue(new Callback<ResultBean<List<CutProjectListBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<CutProjectListBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        List<CutProjectListBean> listbean = response.body().getData();
                        if (listbean == null || listbean.size() == 0) {
                            Toasty.normal(CutChooseListActivity.this, response.body().getApiResult().getMessage()).show();
                        } else {
                            // Type 3 lists room numbers and returns result code 3213 with roomNo
                            // and roomId.
                            setApartname(listbean, 3);
                        }
                    } else {
                        Toasty.normal(CutChooseListActivity.this, response.body().getApiResult().getMessage()).show();
                    }
                } else {
                    Toasty.normal(CutChooseListActivity.this, "请求失败，请稍后重试").show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(CutChooseListActivity.this, t);
            }
        });
    }

    //设置公寓名称
    private void setApartname(List<CutProjectListBean> listApBean, int type) {
        // Builds one display string per bean, in the same order, so a row position also indexes
        // listApBean. A type outside 1 to 5 leaves the list empty.
        List<String> lists = new ArrayList();
        if (1 == type) {
            for (int i = 0; i < listApBean.size(); i++) {
                lists.add(listApBean.get(i).getProjectName());
            }
        } else if (2 == type) {
            for (int i = 0; i < listApBean.size(); i++) {
                lists.add(listApBean.get(i).getHousingAliases());
            }
        } else if (3 == type) {
            for (int i = 0; i < listApBean.size(); i++) {
                lists.add(listApBean.get(i).getRoomNo());
            }
        } else if (4 == type) {
            for (int i = 0; i < listApBean.size(); i++) {
                lists.add(listApBean.get(i).getCommunity());
            }
        } else if (5 == type) {
            for (int i = 0; i < listApBean.size(); i++) {
                lists.add(listApBean.get(i).getHouseNumber());
            }
        }
        // Each row inflates simple_text and shows its string in black.
        final CommonAdapter<String> stringAdapter = new CommonAdapter<String>(CutChooseListActivity.this, lists, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, String item) {
                TextView te = (TextView) helper.getView(R.id.sp_text);
                te.setTextColor(Color.BLACK);
                te.setText(item);
            }
        };
        mListviewPrice.setAdapter(stringAdapter);
        // The listener reads type and listApBean from this call, so taps always refer to the list
        // now shown.
        mListviewPrice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Example: with type 1, tapping row 2 sends listApBean.get(2)'s project name and
                // id under result code 3211. The caller uses these codes, 3211 to 3215, to tell
                // the levels apart.
                if (1 == type) {
                    intent.putExtra("projectName", listApBean.get(position).getProjectName());
                    intent.putExtra("projectId", listApBean.get(position).getId());
                    setResult(3211, intent);
                } else if (2 == type) {
                    intent.putExtra("houseType", listApBean.get(position).getHousingAliases());
                    intent.putExtra("houseTypeId", listApBean.get(position).getId());
                    setResult(3212, intent);
                } else if (3 == type) {
                    intent.putExtra("roomNo", listApBean.get(position).getRoomNo());
                    intent.putExtra("roomId", listApBean.get(position).getId());
                    setResult(3213, intent);
                } else if (4 == type) {
                    intent.putExtra("community", listApBean.get(position).getCommunity());
                    intent.putExtra("communityId", listApBean.get(position).getId());
                    setResult(3214, intent);
                } else if (5 == type) {
                    intent.putExtra("houseNumber", listApBean.get(position).getHouseNumber());
                    intent.putExtra("houseId", listApBean.get(position).getId());
                    setResult(3215, intent);
                }
                // finish runs for any type, so a type outside 1 to 5 closes the picker with no
                // result set.
                finish();
            }
        });
    }

    /**
     * Must be called after ButterKnife.bind, because mDissmis is null until then.
     */
    private void initView() {
        mDissmis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the ids read in onCreate to zero after the superclass teardown.
        mRentalWay = 0;
        mProjectId = 0;
        mCommunityId = 0;
        mHouseTypeId = 0;

    }

    /**
     * @ 方法的描述：判断网络状态
     */
    protected boolean isNetworkAvailable(Context context, Throwable t) {
        // Stays false unless a connected network is found. Callers can use true to mean the device
        // was online and the request failed anyway.
        boolean result = false;
        // A timeout is checked first and gets its own message, and no connectivity check is made
        // for it.
        if (t instanceof java.net.SocketTimeoutException) {
            Toasty.normal(context, "网络接连超时请稍后重试").show();
        } else {
            // getSystemService may return null, in which case the code falls through to the
            // check-your-network message.
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                NetworkInfo info = connectivity.getActiveNetworkInfo();
                // Returns true only for an active network in the CONNECTED state. In that case a
                // general request failure message is shown.
                if (info != null && info.isConnected()) {
                    if (info.getState() == NetworkInfo.State.CONNECTED) {
                        Toasty.normal(context, "请求失败，请稍后重试").show();
                        return true;
                    }
                }
            }
            // Reached when there is no active network, it is not connected, or the service is
            // missing. The method then returns false.
            Toasty.normal(context, "请检查您的网络").show();
        }
        return result;
    }
}
