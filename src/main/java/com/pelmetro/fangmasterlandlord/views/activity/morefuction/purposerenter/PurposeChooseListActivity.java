/*
 * Shows a full-screen list of names, lets the user pick one, and returns the choice to the calling
 * activity through setResult. onCreate reads rentalWay and projectId from the intent. Without a
 * projectId it loads the allprojectorcommunity list for that rental way; with one it loads the
 * entries under that id. Both loaders call Retrofit asynchronously and pass a non-empty reply to
 * setApartname with a type flag of 1 or 2. That flag decides which list fills the adapter and
 * which extras and result code a tap returns. Request failures go to isNetworkAvailable, which
 * shows a toast.
 */
package com.pelmetro.fangmasterlandlord.views.activity.morefuction.purposerenter;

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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.outhouse.CutProjectListBean;
import com.pelmetro.library.bean.watermeter.SearchComBean;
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

public class PurposeChooseListActivity extends Activity {

    @Bind(R.id.dissmis)
    View mDissmis;


    @Bind(R.id.write_price)
    TextView mWritePrice;
    @Bind(R.id.listview_price)
    ListView mListviewPrice;
    /**
     * mResult is filled only by the first-level load and mData only by the second, and a single
     * onCreate runs just one of them, so the other list stays null.
     */
    private List<SearchComBean.ResultBean> mResult;
    private List<CutProjectListBean> mData;
    private int mRentalWay;
    private int mProjectId;
    /**
     * Kept as a field because which endpoint builds it depends on the rental way branch in
     * getProjectHouse.
     */
    private Call<ResultBean<List<CutProjectListBean>>> mCall;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 隐藏键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // 设定为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // 无title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.apartchoose_info);
        // Must follow setContentView so the bound ids exist, and must precede initView, which uses
        // mDissmis.
        ButterKnife.bind(this);
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        initView();
        // When the extra is absent, rentalWay falls back to 18 and projectId to 0.
        mRentalWay = getIntent().getIntExtra("rentalWay", 18);
        mProjectId = getIntent().getIntExtra("projectId", 0);
        // A projectId of 0 means none was passed, so the first-level list is loaded. For example,
        // projectId 5 with rentalWay 20 goes to getProjectHouse(5) instead.
        if(0 == mProjectId){
            getCoummunity(mRentalWay);
        }else{
            getProjectHouse(mProjectId);
        }
    }

    private void getCoummunity(int rentalWay) {
        final Map<String,Object> params = new HashMap<>();
        params.put("rentalWay",rentalWay);
        // The tag is read from the "TAG" preference, and the literal is used only when nothing is
        // stored under that key.
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<SearchComBean>> call = RestClient.getClient().allprojectorcommunity(params);
        call.enqueue(new Callback<ResultBean<SearchComBean>>() {
            @Override
            public void onResponse(Response<ResultBean<SearchComBean>> response, Retrofit retrofit) {
                // When the HTTP status is not a success, neither branch runs, so no message
                // appears and the list stays empty.
                if (response.isSuccess()){
                    if(response.body().getApiResult().isSuccess()){
                        mResult = response.body().getData().getResult();
                        // A null result and an empty result are handled the same way: the server's
                        // message is shown and no adapter is set.
                        if(null==mResult||0==mResult.size()){
                            Toasty.normal(PurposeChooseListActivity.this,response.body().getApiResult().getMessage()).show();
                        }else{
                            // Type 1 makes setApartname read only the first argument, so passing
                            // mData while it is still null does no harm here.
                            setApartname(mResult,mData,1);
                        }
                    }else{
                        Toasty.normal(PurposeChooseListActivity.this,response.body().getApiResult().getMessage()).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(PurposeChooseListActivity.this,t);
            }
        });
    }

    /**
     * Sends the id either as projectId or as communityId, depending on the rental way. Both
     * endpoints return a list of CutProjectListBean, so a single callback handles either reply.
     */
    private void getProjectHouse(int projectId) {
        final Map<String,Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // For example, rentalWay 20 with id 7 sends {tag, projectId: 7} to allprojectid. rentalWay
        // 18 with id 7 sends {tag, communityId: 7, rentalWay: 18} to allcommunityid.
        if(20 == mRentalWay){
            params.put("projectId",projectId);
            mCall = RestClient.getClient().allprojectid(params);
        }else{
            params.put("communityId",projectId);
            params.put("rentalWay",mRentalWay);
            mCall = RestClient.getClient().allcommunityid(params);
        }
        mCall.enqueue(new Callback<ResultBean<List<CutProjectListBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<CutProjectListBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()){
                    if(response.body().getApiResult().isSuccess()){
                        mData = response.body().getData();
                        if(null==mData||mData.size()<=0){
                            Toasty.normal(PurposeChooseListActivity.this,response.body().getApiResult().getMessage()).show();
                        }else{
                            // Type 2 makes setApartname read only the second list, so the null
                            // mResult on this path is never touched.
                            setApartname(mResult,mData,2);
                        }
                    }else{
                        Toasty.normal(PurposeChooseListActivity.this,response.body().getApiResult().getMessage()).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(PurposeChooseListActivity.this,t);
            }
        });
    }

    /**
     * Builds the display names in the same order as the chosen source list, so a tapped row
     * position indexes straight back into that list. The mData parameter hides the field of the
     * same name.
     */
    private void setApartname(final List<SearchComBean.ResultBean> listApBean, final List<CutProjectListBean> mData, final int type) {
                //item中要显示的数据源
                List<String> lists = new ArrayList<String>();
                if(1 == type){
                    for (int i = 0; i < listApBean.size(); i++){
                        lists.add(listApBean.get(i).getName());
                    }
                }else if(2 == type){
                    for (int i = 0; i < mData.size(); i++){
                        lists.add(mData.get(i).getName());
                    }
                }
                // Each row inflates simple_text, and convert writes the name into sp_text in
                // black.
                CommonAdapter<String> stringAdapter = new CommonAdapter<String>(PurposeChooseListActivity.this,lists,R.layout.simple_text) {
                    @Override
                    public void convert(ViewHolder helper, String item) {
                        TextView te = (TextView) helper.getView(R.id.sp_text);
                        te.setTextColor(Color.BLACK);
                        te.setText(item);
                    }
                };
                mListviewPrice.setAdapter(stringAdapter);
                // The listener captures the lists and type passed to this call, so it always
                // resolves positions against the list shown in the adapter.
                mListviewPrice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent();
                        // The caller tells the two kinds of result apart by their codes. Type 1
                        // returns projectName and projectId with code 3211, and type 2 returns
                        // houseType and houseTypeId with code 3212.
                        if(1 == type){
                            intent.putExtra("projectName",listApBean.get(position).getName());
                            intent.putExtra("projectId",listApBean.get(position).getId());
                            PurposeChooseListActivity.this.setResult(3211,intent);
                        }else if(2 == type){
                            intent.putExtra("houseType",mData.get(position).getName());
                            intent.putExtra("houseTypeId",mData.get(position).getId());
                            PurposeChooseListActivity.this.setResult(3212,intent);
                        }
                        // Runs for either type, so a tap always closes the screen once the result
                        // is set.
                        finish();
                    }
                });
    }

    /**
     * The close view finishes without calling setResult, so the caller receives Android's default
     * RESULT_CANCELED and no extras.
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
        mRentalWay = 0;
        mProjectId = 0;
    }

    /**
     * A socket timeout shows the timeout toast and returns false. For other errors it returns true
     * only if the active network exists, is connected and is in the CONNECTED state, and in that
     * case it shows no toast. Otherwise it shows the "check your network" toast and returns false.
     */
    protected boolean isNetworkAvailable(Context context, Throwable t) {
        boolean result = false;
        if (t instanceof SocketTimeoutException) {
            Toasty.normal(context, "网络接连超时请稍后重试").show();
        } else {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getSystemService can return null, and a null active network means no connection, so
            // both cases fall through to the network toast.
            if (connectivity != null) {
                NetworkInfo info = connectivity.getActiveNetworkInfo();
                if (info != null && info.isConnected()) {
                    if (info.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
            Toasty.normal(context, "请检查您的网络").show();
        }
        return result;
    }
}
