/*
 * Fullscreen, title-less activity whose window spans the screen width but only wraps its content
 * height, with two routines that request a city list. Both send the same request through
 * RestClient, with a tag read from preferences, and handle the reply asynchronously in a callback.
 * initData2 passes a non-empty returned list to progressData, which turns it into name strings and
 * builds a black-text list adapter from them. initData3 only reports errors. Errors are split
 * three ways: an HTTP error, an API-level failure that carries a server message, and a request
 * that never completes.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.ChildeCityRoleBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.view.CommonAdapter;
import com.pelmetro.library.views.view.ViewHolder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class ChildCityListActicity extends Activity {

    /**
     * Adapter over city-name strings, created in progressData from each successful non-empty
     * reply.
     */
    private CommonAdapter<String> projectNameAdapter;
    private List<ChildeCityRoleBean.CityListBean> cityList;
    private List<ChildeCityRoleBean.CityListBean> lis;


    /**
     * This overload only forwards to the superclass; all window and layout setup is in the
     * one-argument onCreate below.
     */
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags and features are set before setContentView, because requestWindowFeature is
        // rejected once content has been set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.child_city_list);
        // Resizing after the content is set gives full width but only as much height as the layout
        // needs, so the screen looks like a panel rather than a full page.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding has to follow setContentView so that the views it looks up already exist.
        ButterKnife.bind(this);
    }

    /**
     * 获取城市列表
     */
    private void initData2() {
        Map<String, Object> params = new HashMap<String, Object>();
        // The tag comes from preferences under key "TAG"; the built-in default string is sent only
        // when nothing is stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        Call<ResultBean<ChildeCityRoleBean>> call = RestClient.getClient().getBeforeInfo(params);
        // enqueue returns at once; the reply is handled later in onResponse or onFailure, not in
        // this method.
        call.enqueue(new Callback<ResultBean<ChildeCityRoleBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ChildeCityRoleBean>> response, Retrofit retrofitClient) {

                // isSuccess here is the HTTP-level check; the API's own success flag inside the
                // body is checked separately just below.
                if (response.isSuccess()){
                    Gson gson = new Gson();
                    if (response.body().getApiResult().isSuccess()){
                        List<ChildeCityRoleBean.CityListBean> cityList = response.body().getData().getCityList();
                        // A null or empty list is dropped silently: no toast, and the adapter is
                        // left as it was.
                        if(cityList!=null&&cityList.size()!= 0){
                            progressData(cityList);

                        }
                    }else {
                        // The API rejected the request, so the server's own message is shown to
                        // the user.
                        Toast.makeText(ChildCityListActicity.this,response.body().getApiResult().getMessage(),Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(ChildCityListActicity.this,"网络连接错误",Toast.LENGTH_SHORT).show();
                    Log.e("info","解析错了====");
                }

            }
            @Override
            public void onFailure(Throwable t) {
                // Reached when no response arrived at all, as distinct from the HTTP error branch
                // above, though both show the same toast.
                Toast.makeText(ChildCityListActicity.this,"网络连接错误",Toast.LENGTH_SHORT).show();
                Log.e("info","请求错了====");
            }
        });
    }

    /**
     * Keeps the server's order: entry i of the name list is the name of cityList entry i.
     */
    private void progressData(List<ChildeCityRoleBean.CityListBean> cityList) {
        //城市名称适配器
        List<String> list = new ArrayList<>();
        for (int i = 0; i < cityList.size(); i++) {
            // Concatenating with "" turns a null name into the text "null" instead of throwing;
            // for example a city with no name shows as "null".
            list.add("" + cityList.get(i).getName());
        }
        // Each row inflates city_item and puts the name into sp_text in black.
        projectNameAdapter = new CommonAdapter<String>(this, list, R.layout.city_item) {
            @Override
            public void convert(ViewHolder helper, String item) {
                TextView te = (TextView) helper.getView(R.id.sp_text);
                te.setTextColor(Color.BLACK);
                te.setText(item);
            }
        };



    }

    /**
     * Sends the same request as initData2, but only an API-level failure reaches the user as a
     * toast; HTTP errors and failed requests are only logged.
     */
    private void initData3() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        Call<ResultBean<ChildeCityRoleBean>> call = RestClient.getClient().getBeforeInfo(params);
        call.enqueue(new Callback<ResultBean<ChildeCityRoleBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ChildeCityRoleBean>> response, Retrofit retrofitClient) {

                if (response.isSuccess()){
                    Gson gson = new Gson();
                    if (response.body().getApiResult().isSuccess()){

                    }else{
                        Toast.makeText(ChildCityListActicity.this,response.body().getApiResult().getMessage(),Toast.LENGTH_SHORT).show();
                    }
                }else{
                     Log.e("info","解析错了====");
                }

            }

            @Override
            public void onFailure(Throwable t) {
                Log.e("info","请求错了====");
            }
        });
    }


}
