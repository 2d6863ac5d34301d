/*
 * Lets the user pick an administrative region across up to four drill-down lists and returns the
 * choice to the calling activity. onCreate sets up a full-width window and starts one network
 * request. The response fills the first ListView, and each tap on a row other than row 0 fills the
 * next list with that row's children while hiding deeper lists. Tapping row 0 at any level, or any
 * row in the fourth list, finishes with result code 100 and extras describing the path chosen so
 * far. Province, city and district codes and names are kept in fields on the way down, so the
 * showPopWindow methods must run in order from 1 to 4.
 */
package com.pelmetro.fangmasterlandlord.views.activity.newhm;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.adapter.AdressAdapter1;
import com.pelmetro.fangmasterlandlord.views.adapter.AdressAdapter2;
import com.pelmetro.fangmasterlandlord.views.adapter.AdressAdapter3;
import com.pelmetro.fangmasterlandlord.views.adapter.AdressAdapter4;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.lease.LeaseAdressBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class FmAdressActivity extends Activity {

    private ListView lv;
    private ListView lv2;
    private ListView lv3;
    private ListView lv4;
    private LinearLayout ll_list;
    /**
     * Lists currently shown at levels one, two and three; each is replaced when the user picks a
     * row one level up.
     */
    private List<LeaseAdressBean.ListBean> dataList;
    private List<LeaseAdressBean.ListBean.ListBean1> dataAll;
    private List<LeaseAdressBean.ListBean.ListBean1.SubListBean> subList3;
    /**
     * Province, city and district code and name, written when a row is chosen at levels one, two
     * and three and read later when the result intent is built at deeper levels.
     */
    private String privicesCode;
    private String privcesName;
    private String cityCode;
    private String cityName;
    private String disyName;
    private String disCode;
    /**
     * Assigned in initData1 to one of two endpoints depending on the launch intent's "type" extra.
     */
    Call<ResultBean<LeaseAdressBean>> call = null;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Dismiss handlers below only call finish without setResult, so the caller then receives
        // Android's default cancelled result instead of code 100.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); //set full screen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.adress_activity);

        // Called after setContentView so the window spans the screen width but is only as tall as
        // its content.
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        //绑定范围参考区域控件
        lv = (ListView) findViewById(R.id.lv_pop);
        View dissmis = findViewById(R.id.dissmis);
        View dismiss_top = findViewById(R.id.dismiss_top);
        View dismiss_top_manage = findViewById(R.id.dismiss_top_manage);
        lv2 = (ListView) findViewById(R.id.lv_pop2);
        lv3 = (ListView) findViewById(R.id.lv_pop3);
        lv4 = (ListView) findViewById(R.id.lv_pop4);
        ll_list = (LinearLayout) findViewById(R.id.ll_list);

        dismiss_top.setVisibility(View.GONE);
        dismiss_top_manage.setVisibility(View.VISIBLE);

        dissmis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                finish();
            }
        });
        dismiss_top_manage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                finish();
            }
        });
        ll_list.setVisibility(View.GONE);

        initData1();
    }

    //1、网络请求获取行政区域
    private void initData1 () {
        Map<String, Object> params = new HashMap<String, Object>();
        // The request tag comes from the stored "TAG" preference, with a fixed built-in string
        // used when none is stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        String type = getIntent().getStringExtra("type");
        // A "type" extra of "cen" selects the project-region endpoint; any other value, including
        // a missing extra, selects the house-region endpoint with a fixed rentalWay filter.
        if ("cen".equals(type)) {
            call = RestClient.getClient().lease_project_region(params);

        } else {
            params.put("rentalWay", "18,19,20");
            call = RestClient.getClient().lease_house_region(params);
        }

        call.enqueue(new Callback<ResultBean<LeaseAdressBean>>() {
            @Override
            public void onResponse (Response<ResultBean<LeaseAdressBean>> response, Retrofit retrofit) {


                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        LeaseAdressBean data = response.body().getData();
                        // A successful API result with no data shows a toast saying the account
                        // has no projects and asking to add one, and the activity stays open.
                        if (data == null) {

                            Toast.makeText(FmAdressActivity.this, "该账号没有项目，请添加项目", Toast.LENGTH_SHORT).show();
                        } else {
                            dataList = data.getList();

                            // An empty or null list shows nothing, and the user can only leave
                            // through the dismiss views.
                            if (dataList != null && dataList.size() > 0) {
                                ll_list.setVisibility(View.VISIBLE);
                                showPopWindow1(dataList);
                            }
                        }
                    } else {
                        Toast.makeText(FmAdressActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {

                    // A non-successful HTTP response, like a network failure below, is only
                    // logged, with nothing shown to the user.
                    Log.e("info", "解析错了====");
                }
            }

            @Override
            public void onFailure (Throwable t) {
                Log.e("info", "请求错了====");
            }
        });
    }

    public void showPopWindow1 (final List<LeaseAdressBean.ListBean> dataList) {

        lv.setVisibility(View.VISIBLE);
        lv2.setVisibility(View.GONE);
        lv3.setVisibility(View.GONE);
        lv4.setVisibility(View.GONE);
        // The same white drawable serves as the selector for all four lists, which hides the
        // default press highlight; the chosen row is instead marked through each adapter's
        // setSeclection.
        Drawable drawable = getResources().getDrawable(R.color.white);
        lv.setSelector(drawable);
        lv2.setSelector(drawable);
        lv3.setSelector(drawable);
        lv4.setSelector(drawable);
        final AdressAdapter1 adapter1 = new AdressAdapter1(dataList, this);
        lv.setAdapter(adapter1);

        //点击第一项返回数据,否则显示该省的下一级
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick (AdapterView<?> parent, View view, int position, long id) {
                // The adapter records the tapped position and notifyDataSetChanged redraws the
                // rows so the highlight moves to it.
                view.setSelected(true);
                adapter1.setSeclection(position);
                adapter1.notifyDataSetChanged();
                // Row 0 returns only an "all" extra holding that row's name. Any other row stores
                // the province and opens its cities, passing the index so level two can look the
                // province up again.
                if (position == 0) {
                    String all = dataList.get(position).getName();
                    Intent intent = new Intent();
                    intent.putExtra("all", all);
                    setResult(100, intent);
                    finish();
                } else {
                    privicesCode = dataList.get(position).getCode();
                    privcesName = dataList.get(position).getName();
                    dataAll = dataList.get(position).getSubList();
                    showPopWindow2(dataAll, position);
                }
            }
        });
    }

    public void showPopWindow2 (final List<LeaseAdressBean.ListBean.ListBean1> dataAll, final int position1) {
        lv2.setVisibility(View.VISIBLE);
        lv3.setVisibility(View.GONE);
        lv4.setVisibility(View.GONE);
        final AdressAdapter2 adapter2 = new AdressAdapter2(dataAll, this);
        lv2.setAdapter(adapter2);
        lv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick (AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                adapter2.setSeclection(position);
                adapter2.notifyDataSetChanged();
                if (position == 0) {
                    String privicesCode = dataList.get(position1).getCode();
                    String privcesName = dataList.get(position1).getName();
                    Intent intent = new Intent();
                    intent.putExtra("priviceCode", privicesCode);
                    intent.putExtra("priviceName", privcesName);
                    setResult(100, intent);
                    finish();
                } else {

                    // For example, picking province row 2 and then city row 3 stores city 3's code
                    // and name and shows its districts, with 3 passed on for level three's row 0.
                    subList3 = dataAll.get(position).getSubList();
                    cityCode = dataAll.get(position).getCode();
                    cityName = dataAll.get(position).getName();
                    showPopWindow3(subList3, position);
                }
            }
        });
    }

    /**
     * Relies on dataAll, privicesCode and privcesName having been set by the level-one click.
     */
    public void showPopWindow3 (final List<LeaseAdressBean.ListBean.ListBean1.SubListBean> subList3, final int position2) {
        lv3.setVisibility(View.VISIBLE);
        lv4.setVisibility(View.GONE);
        final AdressAdapter3 adapter3 = new AdressAdapter3(subList3, this);
        lv3.setAdapter(adapter3);
        lv3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick (AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                adapter3.setSeclection(position);
                adapter3.notifyDataSetChanged();
                // Row 0 returns the province and the city chosen at level two without a district.
                if (position == 0) {
                    String cityCode = dataAll.get(position2).getCode();
                    String cityName = dataAll.get(position2).getName();
                    Intent intent = new Intent();
                    intent.putExtra("priviceCode", privicesCode);
                    intent.putExtra("priviceName", privcesName);
                    intent.putExtra("cityCode", cityCode);
                    intent.putExtra("cityName", cityName);
                    setResult(100, intent);
                    finish();
                } else {
                    // The chosen district's code and name go into fields that level four adds to
                    // its result.
                    List<LeaseAdressBean.ListBean.ListBean1.SubListBean.SubListBean1> subList4 = subList3.get(position).getSubList1();
                    disCode = subList3.get(position).getCode();
                    disyName = subList3.get(position).getName();
                    showPopWindow4(subList4, position);

                }
            }
        });
    }

    public void showPopWindow4 (final List<LeaseAdressBean.ListBean.ListBean1.SubListBean.SubListBean1> subList4, final int position3) {
        lv4.setVisibility(View.VISIBLE);
        // Only the fourth list gets this background.
        lv4.setBackgroundResource(R.drawable.msg_normal);
        final AdressAdapter4 adapter4 = new AdressAdapter4(subList4, this);
        lv4.setAdapter(adapter4);
        lv4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick (AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                adapter4.setSeclection(position);
                adapter4.notifyDataSetChanged();
                // Row 0 returns province, city and the district picked at level three; any other
                // row adds that row's areaCode and areaName. For example, province 2, city 3,
                // district 1 and area 4 returns all eight extras, with the area taken from
                // subList4.get(4).
                if (position == 0) {
                    String disName = subList3.get(position3).getName();
                    String disCode = subList3.get(position3).getCode();
                    Intent intent = new Intent();
                    intent.putExtra("priviceCode", privicesCode);
                    intent.putExtra("priviceName", privcesName);
                    intent.putExtra("cityCode", cityCode);
                    intent.putExtra("cityName", cityName);
                    intent.putExtra("disName", disName);
                    intent.putExtra("disCode", disCode);
                    setResult(100, intent);
                } else {
                    String areaCode = subList4.get(position).getCode();
                    String areaName = subList4.get(position).getName();
                    Intent intent = new Intent();
                    intent.putExtra("priviceCode", privicesCode);
                    intent.putExtra("priviceName", privcesName);
                    intent.putExtra("cityCode", cityCode);
                    intent.putExtra("cityName", cityName);
                    intent.putExtra("disName", disyName);
                    intent.putExtra("disCode", disCode);
                    intent.putExtra("areaCode", areaCode);
                    intent.putExtra("areaName", areaName);
                    setResult(100, intent);
                }
                // Both branches finish with code 100, so any tap in the fourth list ends the
                // picker.
                finish();
            }
        });
    }
}
