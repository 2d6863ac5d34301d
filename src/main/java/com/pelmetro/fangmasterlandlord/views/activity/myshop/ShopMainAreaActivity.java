/*
 * Lets the user pick a district, and then a business circle within it, for the city passed in the
 * "cityname" extra, and returns the pair to the caller. initNet requests the city's districts with
 * their street lists. Its callback fills cityArea with district names, and fills busycircle and
 * busy with the first district's streets and street names. The adapters are built over cityArea
 * and busy, which are only ever cleared and refilled, never reassigned, and every refill is
 * followed by notifyDataSetChanged. Tapping a district swaps in its streets; tapping a street puts
 * both codes and both names in the result and finishes.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.view.FullyLinearLayoutManager;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.shop.AreaStreetBean;
import com.pelmetro.library.net.RestClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class ShopMainAreaActivity extends BaseActivity {
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.recyc_city)
    RecyclerView mRecycCity;
    @Bind(R.id.recyc_busy)
    RecyclerView mRecycBusy;
    /**
     * District list from the last successful response, null until one arrives with data. Positions
     * in cityArea match positions here, which is what lets the district click handler index it
     * directly.
     */
    private List<AreaStreetBean> mData;
    CityAreaAdapter mCityAreaAdapter;
    BusyCircleAdapter mBusyCircleAdapter;
    /**
     * District names shown by mCityAreaAdapter, one per entry of mData, in the same order.
     */
    List<String> cityArea = new ArrayList<>();
    /**
     * Street names shown by mBusyCircleAdapter, index-aligned with busycircle.
     */
    List<String> busy = new ArrayList<>();
    private String mCityname;
    /**
     * Selected district and street, copied into the result Intent; after loading, the district
     * values default to the first district.
     */
    private String cityAreaName;
    private String cityAreaCode;
    private String busyCircleName;
    private String busyCircleCode;
    /**
     * Streets of the selected district. A district click reassigns it to that district's own list,
     * while initNet clears and refills it in place.
     */
    List<AreaStreetBean.StreetListBean> busycircle = new ArrayList<AreaStreetBean.StreetListBean>();

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_shop_mainarea);
    }

    @Override
    protected void initView() {
        mBack.setOnClickListener(this);
        // initNet sends this value as the cityName parameter; getStringExtra gives null when the
        // extra is absent.
        mCityname = getIntent().getStringExtra("cityname");
        mRecycCity.setLayoutManager(new FullyLinearLayoutManager(ShopMainAreaActivity.this));
        mRecycBusy.setLayoutManager(new FullyLinearLayoutManager(ShopMainAreaActivity.this));
        // Both adapters start over still-empty lists and show data only after initNet's callback
        // fills the lists and notifies.
        initLineData();
        initStationData();
    }

    private void initLineData() {
        mCityAreaAdapter = new CityAreaAdapter(this, cityArea);
        mRecycCity.setAdapter(mCityAreaAdapter);
        mCityAreaAdapter.setOnItemClickListener(new CityAreaAdapter.onItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Marks the tapped row, then rebuilds busy from that district's streets. Example:
                // tapping position 2 takes mData.get(2)'s street list; if it holds three streets,
                // busy ends with their three names in order, and if the list is null busy stays
                // empty.
                mCityAreaAdapter.setSeclection(position);
                busy.clear();
                // busycircle is replaced by the district's own list, so it is not cleared here
                busycircle = mData.get(position).getStreetList();
                cityAreaName = mData.get(position).getDistrictName();
                cityAreaCode = mData.get(position).getDistrictCode();
                if (busycircle == null) {
                } else {
                    if (busycircle.size() > 0) {
                        for (int i = 0; i < busycircle.size(); i++) {
                            busy.add(busycircle.get(i).getName());
                        }
                    }
                }
                // Both adapters are notified because the district highlight and the street names
                // changed; the street adapter's selection index is not reset here.
                mCityAreaAdapter.notifyDataSetChanged();
                mBusyCircleAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initStationData() {
        mBusyCircleAdapter = new BusyCircleAdapter(this, busy);
        mRecycBusy.setAdapter(mBusyCircleAdapter);
        mBusyCircleAdapter.setOnItemClickListener(new CityAreaAdapter.onItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // position can index busycircle directly because busy was built from busycircle in
                // the same order.
                mBusyCircleAdapter.setSeclection(position);
                busyCircleName = busycircle.get(position).getName();
                busyCircleCode = busycircle.get(position).getCode();
                mBusyCircleAdapter.notifyDataSetChanged();
                Intent intent = new Intent();
                intent.putExtra("areaCode", cityAreaCode);
                intent.putExtra("areaName", cityAreaName);
                intent.putExtra("busyName", busyCircleName);
                intent.putExtra("busyCode", busyCircleCode);
                // The caller reads result code 2233 and the areaCode, areaName, busyName and
                // busyCode extras.
                setResult(2233, intent);
                finish();
            }
        });

    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {
        // onResponse dismisses this dialog first, whatever the outcome.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("cityName", mCityname);
        Call<ResultBean<List<AreaStreetBean>>> call = RestClient.getClient().areawithstreet(params);
        call.enqueue(new Callback<ResultBean<List<AreaStreetBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<AreaStreetBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // Only an HTTP success is examined; any other response just dismisses the dialog.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        mData = response.body().getData();
                        if (mData != null) {
                            if (mData.size() > 0) {
                                // cityArea is rebuilt from scratch, so a repeated load does not
                                // append duplicates.
                                cityArea.clear();
                                for (int i = 0; i < mData.size(); i++) {
                                    cityArea.add(mData.get(i).getDistrictName());
                                }
                                // Preselects the first district by copying its streets into
                                // busycircle; a null street list leaves it empty.
                                busycircle.clear();
                                List<AreaStreetBean.StreetListBean> streetList = mData.get(0).getStreetList();
                                if (streetList != null) {
                                    busycircle.addAll(streetList);
                                }
                                busy.clear();
                                for (int i = 0; i < busycircle.size(); i++) {
                                    busy.add(busycircle.get(i).getName());
                                }

                                // Both adapters highlight row 0, and district 0's name and code
                                // become the default result, so tapping a street straight away
                                // returns district 0.
                                mCityAreaAdapter.setSeclection(0);
                                mBusyCircleAdapter.setSeclection(0);
                                cityAreaName = mData.get(0).getDistrictName();
                                cityAreaCode = mData.get(0).getDistrictCode();

                                mCityAreaAdapter.notifyDataSetChanged();
                                mBusyCircleAdapter.notifyDataSetChanged();
                            }
                        }
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(ShopMainAreaActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();
                    } else {
                        Toast.makeText(ShopMainAreaActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields once the superclass onCreate has returned.
        ButterKnife.bind(this);
    }
}
