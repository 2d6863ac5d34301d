/*
 * Shows an income bar chart that switches between a month view and a day view. When the view is
 * created, it binds views and marks the fragment as freshly created. The first visible hint after
 * that starts the network query. Each tab tap updates the selected tab and the query type, then
 * queries again. Every successful response is parsed from comma-separated strings into label and
 * value lists that are handed to MPChartHelper. Those lists are fields and are reused between
 * loads.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.todayfinancial;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.MPChartHelper;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fiancil.TodayChartBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.github.mikephil.charting.charts.BarChart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class TodayStatisticalFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onCreateView and cleared after the first load. A visibility hint that arrives before
     * the view exists therefore loads nothing.
     */
    private boolean isCreate = false;

    @Bind(R.id.barChart)
    BarChart mBarChart;
    @Bind(R.id.tv_day)
    TextView mTvDay;
    @Bind(R.id.tv_month)
    TextView mTvMonth;

    /**
     * Chart labels and bar values kept at the same index; setData refills both on each response.
     */
    private List<String> xList = new ArrayList<>();
    private List<Float> shouruList = new ArrayList<>();
    /**
     * Sent as timeType and switched between "month" and "day" by the tabs. It starts as "month" to
     * match the tab preselected in onViewCreated.
     */
    private String chaxunType = "month";


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_today_statistics, container, false);
        isCreate = true;
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only once per created view, so later hints such as swiping back do not refetch;
        // only tab taps do.
        if (isCreate && isVisibleToUser) {
            initNet();
            isCreate = false;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTvMonth.setOnClickListener(this);
        mTvDay.setOnClickListener(this);
        // Marks the month tab as chosen without a click, matching the default chaxunType.
        mTvMonth.setSelected(true);
    }

    private void initNet() {
        Map<String, Object> params = new HashMap<>(1);
        // Reads chaxunType at call time, so the tab handler must set it before calling initNet.
        params.put("timeType", chaxunType);
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // The call is asynchronous; the response is handled on the callback, and the view may
        // already be gone by then.
        Call<ResultBean<TodayChartBean>> call = RestClient.getClient().financegetanalysis(params);
        call.enqueue(new Callback<ResultBean<TodayChartBean>>() {
            @Override
            public void onResponse(Response<ResultBean<TodayChartBean>> response, Retrofit retrofit) {
                // After onDestroyView, ButterKnife.unbind nulls mBarChart, so a late response is
                // dropped here instead of drawing into a dead view.
                if (getActivity() == null || mBarChart == null) {
                    return;
                }
                // A non-2xx HTTP response is ignored silently. Only a 2xx body with a failed API
                // result shows the server's message.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        TodayChartBean data = response.body().getData();
                        if (data != null) {
                            TodayChartBean.ChartListBean chartList = data.getChartList();

                            setData(chartList);
                        }
                    } else {
                        Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Transport failures are passed to the base fragment's network check along with
                // the throwable.
                isNetworkAvailable(getActivity(), t);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each tap refetches, even on the tab that is already selected.
        switch (view.getId()) {
            case R.id.tv_month:
                mTvMonth.setSelected(true);
                mTvDay.setSelected(false);
                chaxunType = "month";

                initNet();

                break;
            case R.id.tv_day:
                mTvDay.setSelected(true);
                mTvMonth.setSelected(false);
                chaxunType = "day";

                initNet();
                break;
            default:
                break;
        }

    }

    /**
     * Example: a date of "1,2,3" with shouruMoneyList "10,20.5,0" yields labels [1, 2, 3] and bars
     * [10.0, 20.5, 0.0]. The two strings are split independently, so their counts are not
     * cross-checked. String.split drops trailing empty pieces, so "1,2," gives two labels.
     */
    private void setData(TodayChartBean.ChartListBean chartListBean) {
        // When chartListBean is null, both lists keep their previous contents and the chart below
        // is redrawn with them.
        if (chartListBean != null) {
            xList.clear();
            String xStr = chartListBean.getDate();
            String delimeter = ",";
            String[] temp;
            temp = xStr.split(delimeter);
            for (int i = 0; i < temp.length; i++) {
                String date = temp[i];
                xList.add(date);
            }
            shouruList.clear();

            String shouruStr = chartListBean.getShouruMoneyList();
            String delimeter2 = ",";
            String[] temp2;
            temp2 = shouruStr.split(delimeter2);
            for (int i = 0; i < temp2.length; i++) {
                String shouru = temp2[i];
                shouruList.add(Float.parseFloat(shouru));
            }


        }
        if (shouruList!=null){
            Float shouruSum=0f;
            for (int i=0;i<shouruList.size();i++){
                shouruSum=shouruSum+shouruList.get(i);
            }
        }

        // Runs for every call, including the null case, and passes the shared field lists with the
        // label 收入.
        MPChartHelper.setBarChart(mBarChart, xList, shouruList, "收入");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
