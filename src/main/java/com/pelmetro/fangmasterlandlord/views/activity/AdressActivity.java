/*
 * Shows a four-level region picker in a window that spans the screen width but is only as tall as
 * its content. It loads a region tree from one of three endpoints, chosen by the "type" extra, and
 * puts the top level in the first list. Tapping a row other than row 0 fills the next list with
 * that row's children and hides every deeper list. Row 0 of each list picks the parent level
 * itself: it returns result code 100 with the codes and names chosen so far, then finishes. Any of
 * the three dismiss views finishes with no result set.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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

public class AdressActivity extends Activity  {


    /**
     * lv to lv4 hold levels one to four; opening a level hides all deeper lists so children of an
     * earlier choice are not left on screen.
     */
    private ListView lv;
    private ListView lv2;
    private ListView lv3;
    private ListView lv4;
    /**
     * Top level from the response, kept so the second level's row 0 can read the chosen province
     * by its index.
     */
    private List<LeaseAdressBean.ListBean> dataList;
    /**
     * Children of the chosen province; the third level's row 0 reads the chosen city from here by
     * index.
     */
    private List<LeaseAdressBean.ListBean.ListBean1> dataAll;
    /**
     * Children of the chosen city; the fourth level reads the chosen district from here.
     */
    private List<LeaseAdressBean.ListBean.ListBean1.SubListBean> subList3;
    private LinearLayout ll_list;
    /**
     * These code and name fields are set only when a row opens the next level, and deeper levels
     * copy them into the result intent.
     */
    private String cityCode;
    private String cityName;
    private String privicesCode;
    private String privcesName;
    private String disCode;
    private String disyName;

    /**
     * The request in flight, assigned in initData1 according to the "type" extra.
     */
    Call<ResultBean<LeaseAdressBean>> call = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, so these window settings all come
        // first.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.adress_activity);
        // This runs after setContentView so the window keeps the full width and wraps its height
        // to the loaded lists.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        lv = ( ListView) findViewById(R.id.lv_pop);
        View viewById = findViewById(R.id.dissmis);
        View dismiss_top = findViewById(R.id.dismiss_top);
        View dismiss_top2 = findViewById(R.id.dismiss_top2);
        lv2 = ( ListView) findViewById(R.id.lv_pop2);
        lv3 = ( ListView) findViewById(R.id.lv_pop3);
        lv4 = ( ListView) findViewById(R.id.lv_pop4);
        ll_list = (LinearLayout) findViewById(R.id.ll_list);
        // Only the presence of "flagtype" is checked, not its value; it decides which of the two
        // top dismiss views is visible.
        boolean flagtype = getIntent().hasExtra("flagtype");
        if(flagtype){
            dismiss_top.setVisibility(View.GONE);
            dismiss_top2.setVisibility(View.VISIBLE);
        }else {
            dismiss_top.setVisibility(View.VISIBLE);
            dismiss_top2.setVisibility(View.GONE);
        }

        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dismiss_top2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dismiss_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Stays hidden until a response brings a non-empty top level, so an empty picker is never
        // shown.
        ll_list.setVisibility(View.GONE);

        initData1();

    }

    private void initData1() {

        Map<String,Object> params = new HashMap<>();
        // Reads the stored "TAG" preference, falling back to the fixed default, and sends it as
        // "tag" with every region request.
        String tag = PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU=");
        params.put("tag",tag);
        String type = getIntent().getStringExtra("type");

        // "cen" uses the project endpoint, "all" uses the project-and-house endpoint, and any
        // other value, null included, uses the house endpoint with rentalWay "18,19,20". Because
        // the constant is on the left, a missing extra cannot throw here.
        if("cen".equals(type)){
            call = RestClient.getClient().lease_project_region(params);

        }else if (TextUtils.equals("all",type)){//全部
            call = RestClient.getClient().projectandhouse_region(params);
        }else {
            params.put("rentalWay","18,19,20");
            call = RestClient.getClient().lease_house_region(params);
        }

        call.enqueue(new Callback<ResultBean<LeaseAdressBean>>() {
            @Override
            public void onResponse(Response<ResultBean<LeaseAdressBean>> response, Retrofit retrofit) {
                // HTTP success is checked first, then the API result inside the body; each failure
                // is handled differently below.
                if(response.isSuccess()){
                    if(response.body().getApiResult().isSuccess()) {
                        LeaseAdressBean data = response.body().getData();
                        // Null data shows a toast, while a null or empty list silently leaves the
                        // picker hidden.
                        if(data==null){
                            Toast.makeText(AdressActivity.this, "该账号没有项目，请添加项目", Toast.LENGTH_SHORT).show();
                       }else {
                            dataList = data.getList();
                            if(dataList !=null && dataList.size() >0){
                                ll_list.setVisibility(View.VISIBLE);
                                showPopWindow1(dataList);
                            }
                        }
                    }else {
                        Toast.makeText(AdressActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }else {
                    // A non-success HTTP status is only logged, and the window stays open with
                    // nothing shown.
                    Log.e("info", "解析错了====");
                }

            }

            @Override
            public void onFailure(Throwable t) {
                Log.e("info", "请求错了====");
                Toast.makeText(AdressActivity.this, "网络请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });



    }

    /**
     * Builds the first level; the same white drawable becomes the selector of all four lists so
     * the default press highlight is replaced.
     */
    public void showPopWindow1(final List<LeaseAdressBean.ListBean> dataList) {
        lv.setVisibility(View.VISIBLE);
        lv2.setVisibility(View.GONE);
        lv3.setVisibility(View.GONE);
        lv4.setVisibility(View.GONE);
        Drawable drawable = getResources().getDrawable(R.color.white);

        lv.setSelector(drawable);
        lv2.setSelector(drawable);
        lv3.setSelector(drawable);

        lv4.setSelector(drawable);


        // A new adapter is made on each call; setSeclection plus notifyDataSetChanged redraws so
        // the tapped row is marked.
        final AdressAdapter1 adapter1 = new AdressAdapter1(dataList,this);
        lv.setAdapter(adapter1);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                view.setSelected(true);
                adapter1.setSeclection(position);
                adapter1.notifyDataSetChanged();
                // Row 0 returns only an "all" extra holding that row's name, with no codes.
                if(position == 0){
                    String all = dataList.get(position).getName();

                    Intent intent = new Intent();
                    intent.putExtra("all",all);
                    setResult(100,intent);
                    finish();

                }else{
                    // 包含子菜单, 切换数据源(刷新界面)
                    privicesCode = dataList.get(position).getCode();
                    privcesName = dataList.get(position).getName();
                    dataAll=dataList.get(position).getSubList();
                    showPopWindow2(dataAll,position);
                }
            }


        });



    }

    /**
     * position1 is the index of the chosen province in dataList, captured by the listener below.
     */
    public void  showPopWindow2(final List<LeaseAdressBean.ListBean.ListBean1> dataAll, final int position1)

    {
        lv2.setVisibility(View.VISIBLE);
        lv3.setVisibility(View.GONE);
        lv4.setVisibility(View.GONE);
        final AdressAdapter2 adapter2 = new AdressAdapter2(dataAll,this);
        lv2.setAdapter(adapter2);

        this.lv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                adapter2.setSeclection(position);
                adapter2.notifyDataSetChanged();
                // Row 0 rebuilds the province from dataList at position1. For example, province
                // row 3 then city row 0 returns the code and name of dataList.get(3).
                if(position == 0){
                    String privicesCode = dataList.get(position1).getCode();
                    String privcesName = dataList.get(position1).getName();
                    Intent intent = new Intent();
                    intent.putExtra("priviceCode",privicesCode);
                    intent.putExtra("priviceName",privcesName);
                    setResult(100,intent);
                finish();

                }else{
                    // The city is stored before opening level three, which puts it in its results.
                    subList3 = dataAll.get(position).getSubList();
                    cityCode = dataAll.get(position).getCode();
                    cityName = dataAll.get(position).getName();
                    showPopWindow3(subList3,position);

                }
            }
        });

    }

    /**
     * position2 is the index of the chosen city in dataAll.
     */
    public void showPopWindow3(final List<LeaseAdressBean.ListBean.ListBean1.SubListBean> subList3, final int  position2) {
        lv3.setVisibility(View.VISIBLE);
        lv4.setVisibility(View.GONE);

        final AdressAdapter3 adapter3 = new AdressAdapter3(subList3,this);
        this.lv3.setAdapter(adapter3);
        lv3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                adapter3.setSeclection(position);
                adapter3.notifyDataSetChanged();
                // Row 0 returns the stored province plus the city read from dataAll at position2;
                // the local cityCode and cityName hide the fields.
                if(position == 0){
                    String cityCode = dataAll.get(position2).getCode();
                    String cityName = dataAll.get(position2).getName();
                    Intent intent = new Intent();
                    intent.putExtra("priviceCode",privicesCode);
                    intent.putExtra("priviceName",privcesName);
                    intent.putExtra("cityCode",cityCode);
                    intent.putExtra("cityName",cityName);
                    setResult(100,intent);
                    finish();
                }else{

                    // subList4 is local and only reaches level four through the method argument,
                    // which its listener captures.
                    List<LeaseAdressBean.ListBean.ListBean1.SubListBean.SubListBean1> subList4 = subList3.get(position).getSubList1();
                    disCode = subList3.get(position).getCode();
                    disyName = subList3.get(position).getName();
                    showPopWindow4(subList4,position);

                }

            }
        });

    }

    /**
     * Last level: every tap sets a result and finishes, whichever branch runs.
     */
    public void showPopWindow4(final List<LeaseAdressBean.ListBean.ListBean1.SubListBean.SubListBean1> subList4, final int position3){

        lv4.setVisibility(View.VISIBLE);
        // Only this list gets the msg_normal background.
        lv4.setBackgroundResource(R.drawable.msg_normal);
        final  AdressAdapter4 adapter4 = new AdressAdapter4(subList4,this);
        this.lv4.setAdapter(adapter4);

        lv4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                view.setSelected(true);
                adapter4.setSeclection(position);
                adapter4.notifyDataSetChanged();
                // Row 0 returns the district read from subList3 at position3, alongside the stored
                // province and city.
                if(position == 0){
                    String disName = subList3.get(position3).getName();
                    String disCode = subList3.get(position3).getCode();
                    Intent intent = new Intent();
                    intent.putExtra("priviceCode",privicesCode);
                    intent.putExtra("priviceName",privcesName);
                    intent.putExtra("cityCode",cityCode);
                    intent.putExtra("cityName",cityName);
                    intent.putExtra("disName",disName);
                    intent.putExtra("disCode",disCode);
                    setResult(100,intent);
                }else{
                    // Other rows return all four levels: the stored province, city and district
                    // plus the tapped area.
                    String areaCode = subList4.get(position).getCode();
                    String areaName = subList4.get(position).getName();
                    Intent intent = new Intent();
                    intent.putExtra("priviceCode",privicesCode);
                    intent.putExtra("priviceName",privcesName);
                    intent.putExtra("cityCode",cityCode);
                    intent.putExtra("cityName",cityName);
                    intent.putExtra("disName",disyName);
                    intent.putExtra("disCode",disCode);
                    intent.putExtra("areaCode",areaCode);
                    intent.putExtra("areaName",areaName);
                    setResult(100,intent);
                        }
                // Shared by both branches, so the window closes after either result is set.
                finish();
            }
        });
    }

}
