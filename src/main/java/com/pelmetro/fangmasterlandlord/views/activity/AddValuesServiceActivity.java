/*
 * Shows a banner carousel and a list of products with an account balance, each loaded by its own
 * Retrofit request, and sends taps on four views to other screens or back. initView finds the
 * views, registers the activity as their click listener, and starts both requests. Both requests
 * run asynchronously, and each callback updates only its own views. The first successful list
 * response sets flag, and from then on every onResume repeats the list request, so returning to
 * this screen refreshes the products and balance.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.ApartBinnerBean;
import com.pelmetro.fangmasterlandlord.views.adapter.AddValueServeiceAdapter;
import com.pelmetro.fangmasterlandlord.views.view.CycleViewPager;
import com.pelmetro.library.bean.AddValueSerVeiceBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.BannerBean;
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

/**
 * Relies on BaseActivity for loadingDialog, showNetErr and logout_login, and for acting as the
 * click listener passed to setOnClickListener in initView.
 */
public class AddValuesServiceActivity extends BaseActivity {
    private ListView add_zhserveice_list;
    private TextView add_zhserveice_history;
    private LinearLayout back;
    private TextView tittle;
    private TextView add_zhserveice_money;
    private TextView add_zhserveice_checkmore;
    private Button btn_chongzhi;
    /**
     * listdata holds the data of the last successful list response and is replaced on each later
     * success.
     */
    private AddValueSerVeiceBean listdata;
    private AddValueServeiceAdapter adapter;
    private List<AddValueSerVeiceBean.ProductsBean> listProductsBean;
    private CycleViewPager vp;

    @Override
    protected void setContent() {
        // The layout must contain every id looked up in initView. A missing one makes findViewById
        // return null, and the setOnClickListener or setText call on it would then throw.
        setContentView(R.layout.activity_addvalue_banner);
    }

    @Override
    protected void initView() {
        add_zhserveice_history = (TextView) findViewById(R.id.add_zhserveice_history);
        add_zhserveice_list = (ListView) findViewById(R.id.add_zhserveice_list);
        back = (LinearLayout) findViewById(R.id.ll_back);
        tittle = (TextView) findViewById(R.id.tv_tittle);
        add_zhserveice_money = (TextView) findViewById(R.id.add_zhserveice_money);
        add_zhserveice_checkmore = (TextView) findViewById(R.id.add_zhserveice_checkmore);
        btn_chongzhi = (Button) findViewById(R.id.btn_chongzhi);
        vp = (CycleViewPager) findViewById(R.id.vp);
        btn_chongzhi.setOnClickListener(this);
        add_zhserveice_history.setOnClickListener(this);
        add_zhserveice_checkmore.setOnClickListener(this);
        tittle.setText("精准推广");
        back.setOnClickListener(this);
        // The banner and list requests start together. Their callbacks may arrive in either order,
        // which is fine because they write to separate views.
        initBanner();
        getListDatat();
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // While flag is still false, onResume sends nothing, so the request already started from
        // initView is not sent twice.
        if(flag){
            getListDatat();
        }
    }
    private boolean flag=false;
    private void getListDatat() {
        // The dialog is shown before the call is enqueued, and both onResponse and onFailure
        // dismiss it.
        loadingDialog.show();
        Map<String, Object> params = new HashMap();
        // The tag is read from preferences under TAG. The long literal is only the default, used
        // when nothing is stored under that key.
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<AddValueSerVeiceBean>> call = RestClient.getClient().getserveiceTable(params);
        call.enqueue(new Callback<ResultBean<AddValueSerVeiceBean>>() {
            @Override
            public void onResponse(Response<ResultBean<AddValueSerVeiceBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // If the HTTP response is not successful, the only effect is the dismiss above,
                // and the list and balance stay as they were.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // flag is set on the first success even when the data turns out to be
                        // null, so resumes will refetch from then on.
                        flag=true;
                        listdata = response.body().getData();
                        if (listdata != null) {
                            listProductsBean = listdata.getProducts();
                            // Each success builds a new adapter over the new product list and
                            // replaces the previous adapter on the ListView.
                            adapter = new AddValueServeiceAdapter(AddValuesServiceActivity.this, listProductsBean);
                            add_zhserveice_list.setAdapter(adapter);
                            // Appending "" turns the balance into a String, so setText treats it
                            // as text and not as a resource id.
                            add_zhserveice_money.setText(listdata.getAccount().getBalance() + "");
                        }
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toast.makeText(AddValuesServiceActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();
                    } else {
                        Toast.makeText(AddValuesServiceActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                showNetErr();
            }
        });
    }

    private List<BannerBean> bannerdata;

    private void initBanner() {
        Map<String, Object> parmams = new HashMap();
        // Unlike getListDatat, this reads TAG with no default value. The areaId sent with it is a
        // fixed string.
        parmams.put("tag", PrefUtils.getString("TAG"));
        parmams.put("areaId", "15");
        Call<ResultBean<List<BannerBean>>> call = RestClient.getClient().main_banner(parmams);
        call.enqueue(new Callback<ResultBean<List<BannerBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<BannerBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        bannerdata = response.body().getData();
                        if (bannerdata != null) {
                            // Only a non-null, non-empty list reaches the carousel. With an empty
                            // or missing list, the banner is left as the layout defines it.
                            if (bannerdata.size() > 0) {
                                List<ApartBinnerBean> list1 = new ArrayList<ApartBinnerBean>();
                                for (int i = 0; i < bannerdata.size(); i++) {
                                    // Only the image URL of each BannerBean is carried into the
                                    // carousel. Any other banner fields are dropped here.
                                    list1.add(new ApartBinnerBean(bannerdata.get(i).getImg_url()));
                                }
                                initViewPage1(list1);
                            }
                        }
                    } else {
                        Toast.makeText(AddValuesServiceActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Log.e("info", "解析错了====");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A network failure both shows the shared error and writes a log line. An
                // unsuccessful HTTP response, by contrast, only logs.
                showNetErr();
                Log.e("info", "请求错了====");
            }
        });
    }

    private void initViewPage1(List<ApartBinnerBean> list1) {
        // The carousel is set up with wheel turned off and a delay of 0 before setData is called.
        // The click listener is empty, so tapping a banner image does nothing.
        vp.setIndicators(R.drawable.page_indicator_focused, R.drawable.page_indicator_unfocused);
        vp.setWheel(false);
        vp.setDelay(0);
        vp.setData(list1, new CycleViewPager.ImageCycleViewListener() {
            @Override
            public void onImageClick(ApartBinnerBean info, int num, View imageView) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The same Intent object is reused by the two cases that call setClass. btn_chongzhi
        // builds its own Intent, and ids not listed below fall through with no action.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.add_zhserveice_history:
                intent.setClass(this, AddValueSVOrderListActivity.class);
                startActivity(intent);
                break;
            case R.id.add_zhserveice_checkmore:
                intent.setClass(this, AddRechargehistory.class);
                startActivity(intent);
                break;
            case R.id.btn_chongzhi:
                startActivity(new Intent(this, FMTuiGuangFullActivity.class));
                break;
            // The back row simply delegates to onBackPressed, so it behaves the same as the system
            // back key.
            case R.id.ll_back:
                onBackPressed();
                break;
        }
    }

}
