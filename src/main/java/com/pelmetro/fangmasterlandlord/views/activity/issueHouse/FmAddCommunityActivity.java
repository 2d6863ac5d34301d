/*
 * Screen where the user picks a region and then a community, and submits both to the server.
 * Tapping the region row shows the nationwide province list in a bottom dialog, loading it once
 * and reusing it after that. The dialog callback stores the chosen codes and names in fields.
 * Tapping the community row requires a region and opens LocationSearchActivity with request code
 * 1012, whose result fills the community name, detail address and coordinates. The confirm button
 * checks both texts, then posts the stored fields together with the texts and returns result 1106
 * on success.
 */
package com.pelmetro.fangmasterlandlord.views.activity.issueHouse;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.LocationSearchActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dialog.AdressBottomDialog;
import com.pelmetro.library.bean.ProvincesBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class FmAddCommunityActivity extends BaseActivity {
    /**
     * Positions last chosen at each of the four dialog levels, all starting at 0. They are passed
     * back through setLevel so a reopened dialog starts at the previous choice.
     */
    private int provinceIndex = 0;
    private int cityIndex = 0;
    private int streetIndex = 0;
    private int areaIndex = 0;
    /**
     * Province list cached after a successful load, already without its first entry. A non-empty
     * list lets later region taps skip the network.
     */
    private List<ProvincesBean> dataList;
    /**
     * Current region dialog, kept so that showAdress can dismiss it before building a new one.
     */
    private AdressBottomDialog dialog;

    @Bind(R.id.tv_tittle)
     TextView mTvTittle;
    @Bind(R.id.rl_choose_city)
    RelativeLayout mRlChooseCity;
    @Bind(R.id.rl_choose_area)
    RelativeLayout mRlChooseArea;
    @Bind(R.id.sure_addcommunity)
    TextView mSureAddcommunity;
    @Bind(R.id.tv_choose_city)
     TextView mTvChooseCity;
    @Bind(R.id.tv_choose_area)
    TextView mTvChooseArea;
    /**
     * Codes of the chosen region levels, set only by the dialog callback and sent as
     * newProvinceCode, newCityCode, newDistrictCode and newAreaCode. They stay null until a region
     * is picked.
     */
    private String new_province_code;
    private String new_city_code;
    private String new_street_code;
    private String new_area_code;
    /**
     * Names of the same levels; new_city_name is also passed to the search screen as c_names.
     */
    private  String new_province_name;
    private String new_city_name;
    private String new_street_name;
    private String new_area_name;
    /**
     * Coordinates from the search result, stored as the text form of a parsed double.
     */
    private String lat;
    private String lon;
    @Bind(R.id.tv_choose_detail_address)
    TextView mTvChooseDetailAddress;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_fmadd_community);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("小区名称");
    }

    @Override
    protected void initAct() {
        // All three clicks are handled by this activity's onClick.
        mRlChooseCity.setOnClickListener(this);
        mRlChooseArea.setOnClickListener(this);
        mSureAddcommunity.setOnClickListener(this);
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_choose_city://所在区域
                // Reuses the cached list if there is one; otherwise initData1 fetches it and opens
                // the dialog itself once the data arrives.
                if (dataList != null && dataList.size() > 0) {
                    showAdress();
                } else {
                    initData1();//查询地址库
                }
                break;

            case R.id.rl_choose_area://所在小区
               // The community search needs a region first, judged by the trimmed region text.
               // new_city_name comes from the same selection.
               if (TextUtils.isEmpty(mTvChooseCity.getText().toString().trim())){
                   Toasty.normal(this, "请选择所在地区",Toast.LENGTH_SHORT).show();
               }else {
                   //小区信息处理
                   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                       // From Android 6.0 fine location is a runtime permission. When it is
                       // missing, the request goes out with code 1105 and the search screen opens
                       // from onRequestPermissionsResult instead.
                       if (ContextCompat.checkSelfPermission(FmAddCommunityActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                           Intent mIntent2 = new Intent(FmAddCommunityActivity.this, LocationSearchActivity.class);
                           mIntent2.putExtra("c_names",new_city_name);
                           startActivityForResult(mIntent2, 1012);
                       } else {
                           //进行权限请求
                           ActivityCompat.requestPermissions(FmAddCommunityActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1105);
                       }
                   } else {
                       // Below API 23 the permission is granted at install time, so the search
                       // opens directly.
                       Intent mIntent2 = new Intent(FmAddCommunityActivity.this, LocationSearchActivity.class);
                       mIntent2.putExtra("c_names",new_city_name);
                       startActivityForResult(mIntent2, 1012);
                   }
               }

                break;

            case R.id.sure_addcommunity://确定添加的小区信息
                // Both the region text and the community text must be non-empty, checked here
                // without trimming, before anything is sent.
                if (TextUtils.isEmpty(mTvChooseCity.getText().toString())) {
                    Toasty.normal(this,"请选择城市", Toast.LENGTH_LONG).show();
                } else {
                    if (TextUtils.isEmpty(mTvChooseArea.getText().toString())) {
                        Toasty.normal(this,"请选择区域", Toast.LENGTH_LONG).show();
                    } else {
                        publishSaveCommunity();
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both branches open the same search screen with the same extras, so the community search
        // goes ahead whether or not location was granted.
        if (requestCode == 1105) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent mIntent2 = new Intent(FmAddCommunityActivity.this, LocationSearchActivity.class);
                mIntent2.putExtra("c_names",new_city_name);
                startActivityForResult(mIntent2, 1012);
            } else {
                Intent mIntent2 = new Intent(FmAddCommunityActivity.this, LocationSearchActivity.class);
                mIntent2.putExtra("c_names",new_city_name);
                startActivityForResult(mIntent2, 1012);
            }
        }
    }

    private void publishSaveCommunity() {
        // Shown here and dismissed in onResponse.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // The district fields are filled from the street level of the dialog selection.
        params.put("newProvinceName", new_province_name);
        params.put("newCityName", new_city_name);
        params.put("newDistrictName", new_street_name);
        params.put("newAreaName", new_area_name);
        params.put("newProvinceCode", new_province_code);
        params.put("newCityCode", new_city_code);
        params.put("newDistrictCode", new_street_code);
        params.put("newAreaCode", new_area_code);
        params.put("lat", lat);
        params.put("lon", lon);
        // The detail address and community are read from the views, so they reflect the latest
        // search result.
        params.put("address",mTvChooseDetailAddress.getText().toString());
        params.put("community", mTvChooseArea.getText().toString());
        // The tag is read from preferences under TAG, with a fixed fallback when nothing is
        // stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().publishaddcommunity(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofitClient) {
                loadingDialog.dismiss();
                // The server message is shown for any HTTP success. Only a successful API result
                // returns 1106 and closes the screen, and an only-login result logs the user out.
                // A non-success HTTP response just hides the loading dialog.
                if (response.isSuccess()) {
                    Toasty.normal(FmAddCommunityActivity.this,response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    if (response.body().getApiResult().isSuccess()) {
                        setResult(1106);
                        finish();
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        logout_login();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A network failure is passed, with its error, to the base-class helper.
                isNetworkAvailable(FmAddCommunityActivity.this, t);
            }
        });
    }

    /**
     * 获取全国城市列表信息
     */
    private void initData1() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<ProvincesBean>>> call = RestClient.getClient().getprovinces(params);
        call.enqueue(new Callback<ResultBean<List<ProvincesBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ProvincesBean>>> response, Retrofit retrofitClient) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // The list is cached before the empty check, so an empty result leaves an
                        // empty list and the next tap fetches again.
                        dataList = response.body().getData();
                        if (dataList == null || dataList.size() == 0) {
                            Toast.makeText(FmAddCommunityActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        } else {
                            // The first entry is dropped before the dialog is shown. Because the
                            // trimmed list stays cached, this happens once per fetch; for example,
                            // 35 entries from the server become 34 in every later dialog.
                            dataList.remove(0);
                            showAdress();
                        }

                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        // An only-login result shows the message and logs out; any other failure
                        // only shows the message.
                        Toast.makeText(FmAddCommunityActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        logout_login();
                    } else {
                        Toast.makeText(FmAddCommunityActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(FmAddCommunityActivity.this,t);
            }
        });
    }

    //城市选择列表
    public void showAdress() {
        // Each call builds a fresh dialog, and the old one is dismissed first so two never stack.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new AdressBottomDialog(FmAddCommunityActivity.this, R.style.updatedialogstyle);
        Window window = dialog.getWindow();
        // The dialog is pinned to the bottom with no decor padding and full width, so it spans the
        // screen from edge to edge.
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        window.getDecorView().setPadding(0, 0, 0, 0); // 消除边距
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.setProviceList(dataList, 0);
        // The four stored indices are restored so the dialog reopens at the previous choice.
        dialog.setLevel(provinceIndex, cityIndex, streetIndex, areaIndex);
        dialog.setSwitchClickLiener(new AdressBottomDialog.SwitchClickLiener() {
            @Override
            public void switchClick(String provinceCode, String provinceName, String cityCode, String cityName,
                                    String streetCode, String streetName, String areaCode, String areaName, int provinceLevel, int cityLevel, int streetLevel, int areaLevel) {
                // On selection the dialog closes and the indices, codes and names are stored. The
                // four names are then shown joined without separators; for example, P, C, S and A
                // give PCSA.
                dialog.dismiss();
                provinceIndex = provinceLevel;
                cityIndex = cityLevel;
                streetIndex = streetLevel;
                areaIndex = areaLevel;
                new_province_code = provinceCode;
                new_province_name=provinceName;
                new_city_code = cityCode;
                new_city_name =cityName;
                new_street_code = streetCode;
                new_street_name = streetName;
                new_area_code = areaCode;
                new_area_name = areaName;
                mTvChooseCity.setText(provinceName + cityName + streetName + areaName);
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent datas) {
        super.onActivityResult(requestCode, resultCode, datas);
        // A null intent, as when the search screen ends without setting a result, leaves all
        // fields unchanged.
        if (datas == null) {
            return;
        }
        if (requestCode == 1012) {
            String string = datas.getStringExtra("ZONE_NAME");//所选区域
            String cityName=datas.getStringExtra("CityName");//城市名称
            String adress=datas.getStringExtra("ADNAME");
            String snippet=datas.getStringExtra("Snippet");
            // Each coordinate is parsed and turned back into text, so "22.50" is stored as "22.5".
            lat=""+Double.valueOf(datas.getStringExtra("LatLonPoint_LA"));
            lon=""+Double.valueOf(datas.getStringExtra("LatLonPoint_LO"));
            // The community text is replaced only by a non-empty zone name, while the detail
            // address is always rewritten as ADNAME followed by Snippet.
            if (!TextUtils.isEmpty(string)){
                mTvChooseArea.setText(string);
            }
            mTvChooseDetailAddress.setText(adress+snippet);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated binder; those fields are null until this
        // runs.
        ButterKnife.bind(this);
    }
}
