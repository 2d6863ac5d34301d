package com.pelmetro.fangmasterlandlord.views.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.AreaBean;
import com.pelmetro.fangmasterlandlord.views.activity.FMPullDownPopWindow;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter2;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter3;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter4;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.library.bean.ChildBeforeInfoBean;
import com.pelmetro.library.bean.FMManagefincalBean;
import com.pelmetro.library.bean.ProvincesBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Implements OnClickListener so that the three filter rows share one onClick, which dispatches on
 * the view id.
 */
public class ManageFinacial1IncomeChartFragment extends BaseFragment implements View.OnClickListener {

    // 需要使用的数据
    @Bind(R.id.earNext)
    TextView earNext;
    @Bind(R.id.mage_gongyu)
    TextView mageGongyu;

    @Bind(R.id.mage_area)
    TextView mageArea;

    @Bind(R.id.rent)
    TextView rent;
    @Bind(R.id.earNext_percent)
    TextView earNextPercent;

    @Bind(R.id.rl_project)
    RelativeLayout rlProject;
    @Bind(R.id.rl_area)
    RelativeLayout rlArea;
    @Bind(R.id.rl_gongyu)
    RelativeLayout rlGongyu;
    /**
     * Shown in place of the chart when both displayed amounts are zero, and hidden otherwise.
     */
    @Bind(R.id.money_nodataicon_rl)
    RelativeLayout money_nodataicon_rl;


    /**
     * Centralized (cen) and dispersed (dis) totals, set by restText on first display and by
     * refresh afterwards. A side that is null in a reply keeps its earlier values instead of being
     * zeroed. restDataText adds the two sides or picks one of them according to requestType.
     */
    private double cenInMoney; // 集中式
    private double cenOutMoney;
    private double cenEarnest;
    private double cenRent;
    private double cenDepositMoney;

    private double disInMoney; // 分散式
    private double disOutMoney;
    private double disEarnest;
    private double disRent;
    private double disDepositMoney;


    /**
     * Hold the beans from the last successful refresh. restText uses local variables of the same
     * names instead.
     */
    private FMManagefincalBean.CenInfoBean cenInfo;
    private FMManagefincalBean.DisInfoBean disInfo;


    private List<ProvincesBean> dataList;
    private PopWindowAdapter adapter1;


    /**
     * Width shared by all four area popups. onClick copies it from v1 before building them.
     */
    private int width;
    private PopupWindow pw1;
    private PopupWindow pw2;
    private PopupWindow pw3;
    private PopupWindow pw4;


    private String privicesCode;
    private String privcesName;
    private List<ChildBeforeInfoBean> dataAll;

    private String cityCode;
    private String cityName;
    private List<ChildBeforeInfoBean.SubListBean> subList;
    private List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1;

    private String disCode;
    private String areaCode;
    private String all;
    private String disyName;
    private String areaName;
    /**
     * Filled from the project picker result. refresh sends projectId only when projectName is
     * non-empty.
     */
    private int projectId;
    private String projectName;


    private AreaBean areaBean;
    /**
     * Arrow icons loaded and given bounds by resetColor. drawableRightUp marks the row whose
     * picker is open.
     */
    Drawable drawableRightUp;

    Drawable drawableRightDownDefalt;

    SimpleDateFormat dateFormat;
    Calendar calendar; // 日历类
    private Calendar calendard;


    String startDate; // 开始日期
    String endDate; // 结束日期
    protected FMProgressSimple loadingDialog;

    /**
     * Picks which totals restDataText displays. It starts as the launch type, is changed by the
     * type picker result and is sent unchanged in refresh.
     */
    private int requestType = 0; // 全部 0 集中式 1 分散式 2
    int location = 1;
    private String apartTypeResult;
    private int typeIndex;
    @Bind(R.id.v1)
    View v1;
    @Bind(R.id.v2)
    View v2;
    @Bind(R.id.v3)
    View v3;
    @Bind(R.id.v4)
    View v4;
    @Bind(R.id.mage_project)
    TextView mageProject;
    @Bind(R.id.sumIncome)
    TextView sumIncome;
    @Bind(R.id.rent_percent)
    TextView rentPercent;
    /**
     * Not a bound field; onCreateView looks it up by id.
     */
    private PieChart mChart;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent. It is bound before any @Bind field is touched,
        // because setText and the listeners below use those fields.
        View view = inflater.inflate(R.layout.managefinacial1_incomechart, null, false);
        ButterKnife.bind(this, view);

        mChart = (PieChart) view.findViewById(R.id.spread_pie_chart);

        rlArea.setOnClickListener(this);
        rlGongyu.setOnClickListener(this);
        rlProject.setOnClickListener(this);


        setText();


        return view;
    }

    /**
     * 设置文本显示
     */
    private void setText() {

        // Shows the most specific non-empty level: area, then district, city, province, then the
        // all entry. If every level is empty, the label keeps its layout text. refresh checks the
        // levels in the same order, so the label matches the filter that is sent.
        areaBean = AreaBean.getInstance();
        if (TextUtils.isEmpty(areaBean.getAreaName())) {
            if (TextUtils.isEmpty(areaBean.getDisName())) {
                if (TextUtils.isEmpty(areaBean.getCityName())) {
                    if (TextUtils.isEmpty(areaBean.getPriviceName())) {
                        if (!(TextUtils.isEmpty(areaBean.getAll()))) {
                            mageArea.setText(areaBean.getAll());
                        }

                    } else {
                        mageArea.setText(areaBean.getPriviceName());
                    }
                } else {
                    mageArea.setText(areaBean.getCityName());
                }
            } else {
                mageArea.setText(areaBean.getDisName());
            }
        } else {
            mageArea.setText(areaBean.getAreaName());
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        resetColor();
        // Project picking stays enabled only when the type label is none of these three, for
        // example after 集中式 is chosen. resetColor runs first because it sets every label back to
        // the default colour, which would otherwise overwrite the grey set here.
        if ("公寓类型".equals(mageGongyu.getText()) || "全部".equals(mageGongyu.getText())
                || "分散式".equals(mageGongyu.getText())) {
            mageProject.setTextColor(getResources().getColor(R.color.black5));
            rlProject.setEnabled(false);
        } else {
            rlProject.setEnabled(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        /**
         * 日期相关
         */
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        calendar = Calendar.getInstance();
        // Day 1 of the current month. calendard below is moved to the month's last day with
        // getActualMaximum, for example 30 in April.
        calendar.set(Calendar.DATE, 1); // 本月第一天
        calendar.getTime();

        calendard = Calendar.getInstance();
        calendard.set(Calendar.DATE, calendard.getActualMaximum(Calendar.DATE)); // 本月最后一天
        startDate = dateFormat.format(calendar.getTime());
        endDate = dateFormat.format(calendard.getTime());

        // restText writes bound views, so it has to run after ButterKnife.bind in onCreateView,
        // which always comes before onViewCreated.
        restText();

    }

    /**
     * Shows the totals handed over in the arguments, which must be set. The bundle's requestType
     * chooses the label and which side's totals are copied, and sets the field requestType that
     * restDataText and refresh follow.
     */
    private void restText() {
        // getArguments must not be null here. A missing key gives requestType 0 through getInt's
        // default, and null beans, which leave the totals unchanged.
        Bundle bundle = getArguments();
        FMManagefincalBean.CenInfoBean cenInfo = (FMManagefincalBean.CenInfoBean) bundle.getSerializable("cenInfo");
        FMManagefincalBean.DisInfoBean disInfo = (FMManagefincalBean.DisInfoBean) bundle.getSerializable("disInfo");
        requestType = bundle.getInt("requestType");

        // With -1 the label and the copies are skipped. restDataText then matches none of its
        // branches and writes no figures.
        if (requestType != -1) {
            // Type 0 copies both sides so that restDataText can add them. Types 1 and 2 copy only
            // their own side; on first display the other side keeps its field default of 0.
            if (bundle.getInt("requestType") == 0) {
                mageGongyu.setText("全部");
                if (cenInfo != null) {
                    cenInMoney = cenInfo.getSumInMoney();
                    cenEarnest = cenInfo.getSumEarnest();
                    cenRent = cenInfo.getSumRent();
                }
                if (disInfo != null) {
                    disInMoney = disInfo.getSumInMoney();
                    disEarnest = disInfo.getSumEarnest();
                    disRent = disInfo.getSumRent();
                }
            }
            if (bundle.getInt("requestType") == 1) {
                mageGongyu.setText("集中式");
                if (cenInfo != null) {
                    cenInMoney = cenInfo.getSumInMoney();
                    cenEarnest = cenInfo.getSumEarnest();
                    cenRent = cenInfo.getSumRent();
                }
            }
            if (bundle.getInt("requestType") == 2) {
                mageGongyu.setText("分散式");
                if (disInfo != null) {
                    disInMoney = disInfo.getSumInMoney();
                    disEarnest = disInfo.getSumEarnest();
                    disRent = disInfo.getSumRent();
                }
            }
        }
        // Shows a project name passed in by the caller, if there is one. Otherwise the layout text
        // stays.
        if (bundle.getString("projectName") != null) {
            mageProject.setText(bundle.getString("projectName"));
        }
        restDataText();
    }

    private void restDataText() {
        double sumRent = cenRent + disRent;
        double sumEear = cenEarnest + disEarnest;
        if (requestType == 0) {
            rent.setText(sumRent + "");
            earNext.setText(sumEear + "");
            sumIncome.setText((cenInMoney + disInMoney) + "");

            if (sumEear > 0 || sumRent > 0) {
                // The earnest percent is rounded half up by adding 0.5 and truncating, and rent is
                // 100 minus that, so the two always add up to 100. Example: rent 300, earnest 100
                // gives 100/400*100 = 25, plus 0.5 is 25.5, cast to 25, so rent shows 75% and
                // earnest 25%.
                rentPercent.setText(100 - (int) ((sumEear / (sumRent + sumEear)) * 100 + 0.5) + "%");
                earNextPercent.setText((int) ((sumEear / (sumRent + sumEear)) * 100 + 0.5) + "%");
            } else {
                rentPercent.setText("0%");
                earNextPercent.setText((int) ((sumEear / (sumRent + sumEear)) * 100 + 0.5) + "%");
            }
            // 做出圆饼图并且显示
            if ("0.0".equals(rent.getText().toString().trim()) && "0.0".equals(earNext.getText().toString().trim())) {
                money_nodataicon_rl.setVisibility(View.VISIBLE);
                mChart.setVisibility(View.GONE);
            } else {
                money_nodataicon_rl.setVisibility(View.GONE);
                mChart.setVisibility(View.VISIBLE);
                // Both sides' sums are passed, in the same rent-then-earnest order that getPieData
                // expects.
                showChart(mChart, getPieData(2, 100, sumRent, sumEear));
            }
        } else if (requestType == 1) {
            rent.setText(cenRent + "");
            earNext.setText(cenEarnest + "");
            sumIncome.setText(cenInMoney + "");
            // The percentages, like the amounts above, are centralized only.
            if (cenEarnest > 0 || cenRent > 0) {
                rentPercent.setText(100 - (int) ((cenEarnest / (cenRent + cenEarnest)) * 100 + 0.5) + "%");
                earNextPercent.setText((int) ((cenEarnest / (cenRent + cenEarnest)) * 100 + 0.5) + "%");
            } else {
                rentPercent.setText("0%");
                earNextPercent.setText((int) ((cenEarnest / (cenRent + cenEarnest)) * 100 + 0.5) + "%");
            }
            // 做出圆饼图并且显示
            if ("0.0".equals(rent.getText().toString().trim()) && "0.0".equals(earNext.getText().toString().trim())) {
                money_nodataicon_rl.setVisibility(View.VISIBLE);
                mChart.setVisibility(View.GONE);
            } else {
                money_nodataicon_rl.setVisibility(View.GONE);
                mChart.setVisibility(View.VISIBLE);
                showChart(mChart, getPieData(2, 100, cenRent, cenEarnest));
            }
        } else if (requestType == 2) {

            rent.setText(disRent + "");
            earNext.setText(disEarnest + "");
            sumIncome.setText(disInMoney + "");
            // As in the centralized branch, the percentages are dispersed only.
            if (disEarnest > 0 || disRent > 0) {
                rentPercent.setText(100 - (int) ((disEarnest / (disRent + disEarnest)) * 100 + 0.5) + "%");
                earNextPercent.setText((int) ((disEarnest / (disRent + disEarnest)) * 100 + 0.5) + "%");
            } else {
                rentPercent.setText("0%");
                earNextPercent.setText((int) ((disEarnest / (disRent + disEarnest)) * 100 + 0.5) + "%");
            }
            // 做出圆饼图并且显示
            if ("0.0".equals(rent.getText().toString().trim()) && "0.0".equals(earNext.getText().toString().trim())) {
                money_nodataicon_rl.setVisibility(View.VISIBLE);
                mChart.setVisibility(View.GONE);
            } else {
                money_nodataicon_rl.setVisibility(View.GONE);
                mChart.setVisibility(View.VISIBLE);
                showChart(mChart, getPieData(2, 100, disRent, disEarnest));
            }
        }


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields through the ViewBinder. The network callbacks check getView so
        // they do not write to them after this.
        ButterKnife.unbind(this);
    }


    /**
     * 获取网络数据
     */
    private void refresh() {
        // Sends requestType, the period the caller passed as start and end, the stored TAG
        // preference (which has a built-in default), the deepest area level and, if one is picked,
        // the project.
        Map<String, Object> params = new HashMap<>();
        params.put("requestType", requestType);
        Bundle bundle = getArguments();
        params.put("startDate", bundle.get("start")); // 上一个页面传过来的
        params.put("endDate", bundle.get("end"));
        String tag = PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw==");
        params.put("tag",tag);
        // 地区名
        areaBean = AreaBean.getInstance();
        // Uses the same precedence as setText: only the deepest non-empty level is sent. When just
        // the all entry is set, or nothing at all, no area key is sent.
        if (TextUtils.isEmpty(areaBean.getAreaName())) {
            if (TextUtils.isEmpty(areaBean.getDisName())) {
                if (TextUtils.isEmpty(areaBean.getCityName())) {
                    if (TextUtils.isEmpty(areaBean.getPriviceName())) {
                        if (TextUtils.isEmpty(areaBean.getAll())) {
                        }

                    } else {
                        params.put("provinceName", areaBean.getPriviceName());
                        params.put("provinceCode", areaBean.getPriviceCode());
                    }
                } else {
                    params.put("cityName", areaBean.getCityName());
                    params.put("cityCode", areaBean.getCityCode());
                }
            } else {
                params.put("districtCode", areaBean.getDisCode());
                params.put("districtName", areaBean.getDisName());
            }
        } else {
            params.put("areaCode", areaBean.getAreaCode());
            params.put("areaName", areaBean.getAreaName());
        }
        if (!TextUtils.isEmpty(projectName)) {
            // Sent boxed as a long, although it is held as an int.
            params.put("projectId", (long) projectId);
        }

        Call<ResultBean<FMManagefincalBean>> call = RestClient.getClient().getManagefinInfo(params);
        call.enqueue(new Callback<ResultBean<FMManagefincalBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FMManagefincalBean>> response, Retrofit retrofit) {
                // The reply can arrive after onDestroyView. Returning here keeps the callback from
                // writing to views that have been unbound and set to null.
                if (getView() == null) {
                    return;
                }
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Each non-null side overwrites all five of its totals. A null side keeps
                        // what restText or an earlier refresh stored.
                        cenInfo = response.body().getData().getCenInfo();
                        disInfo = response.body().getData().getDisInfo();
                        if (cenInfo != null) {
                            cenInMoney = cenInfo.getSumInMoney();
                            cenOutMoney = cenInfo.getSumOutMoney();
                            cenEarnest = cenInfo.getSumEarnest();
                            cenRent = cenInfo.getSumRent();
                            cenDepositMoney = cenInfo.getDepositMoney();
                        }
                        if (disInfo != null) {
                            disInMoney = disInfo.getSumInMoney();
                            disOutMoney = disInfo.getSumOutMoney();
                            disEarnest = disInfo.getSumEarnest();
                            disRent = disInfo.getSumRent();
                            disDepositMoney = disInfo.getDepositMoney();
                        }
                        restDataText();
                    } else {
                        // HTTP succeeded but the API reported failure; the server's message is
                        // shown and the figures stay as they were.
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Reached for a non-success HTTP status. onFailure below handles transport
                    // errors the same way.
                    showNetErr();
                    Log.e("info", "解析错了====");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
                Log.e("info", "请求错了====");
            }

        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_project:
                // resetColor first sets every label back to the default and loads drawableRightUp,
                // which the next two lines use.
                resetColor();
                mageProject.setTextColor(getActivity().getResources().getColor(R.color.blue));
                mageProject.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent itPro = new Intent(getActivity(), FMPullDownPopWindow.class);
                itPro.putExtra("type", "Pro");
                Bundle bundle = new Bundle();
                itPro.putExtra("bundle", bundle);
                // Request code 3. onActivityResult, however, dispatches on the result code, where
                // 3 means a project pick.
                startActivityForResult(itPro, 3);
                break;

            case R.id.rl_area:
                resetColor();
                mageArea.setTextColor(getActivity().getResources().getColor(R.color.blue));
                mageArea.setCompoundDrawables(null, null, drawableRightUp, null);
                // v1's width becomes the width of every area popup, so it is read before initData1
                // builds the first one.
                width = v1.getWidth();
                initData1();
                break;
            case R.id.rl_gongyu:
                resetColor();
                mageGongyu.setTextColor(getActivity().getResources().getColor(R.color.blue));
                mageGongyu.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent itApartType = new Intent(getActivity(), FMPullDownPopWindow.class);
                itApartType.putExtra("type", "ApartType");
                // Maps the current label to the index the picker preselects. A label matching none
                // of the three keeps the previous otherStyle, which is 0 at first.
                if ("全部".equals(mageGongyu.getText())) {
                    otherStyle = 0;
                }
                if ("集中式".equals(mageGongyu.getText())) {
                    otherStyle = 1;
                }
                if ("分散式".equals(mageGongyu.getText())) {
                    otherStyle = 2;
                }
                itApartType.putExtra("typeIndex", otherStyle);
                startActivityForResult(itApartType, 2);
                break;
        }
    }

    private void initData1() {
        // Loads the province list. An empty list ends with a toast and reset labels; otherwise the
        // first popup opens under v1.
        Map<String, Object> params = new HashMap<>();
        String tag = PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw==");
        params.put("tag",tag);
        Call<ResultBean<List<ProvincesBean>>> call = RestClient.getClient().getprovincesInfo(params);
        call.enqueue(new Callback<ResultBean<List<ProvincesBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ProvincesBean>>> response, Retrofit retrofit) {
                if (getView() == null) {
                    return;
                }
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataList = response.body().getData();
                        if (dataList != null && dataList.size() == 0) {
                            Toast.makeText(getActivity(), "该账号没有项目所在地区", Toast.LENGTH_SHORT).show();
                            resetColor();
                        } else {
                            showPopWindow1(v1, mageArea, dataList);
                        }
                    } else {
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showNetErr();
                    Log.e("info", "解析错了====");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
                Log.e("info", "请求错了====");
            }

        });

    }

    public void showPopWindow1(View view, final TextView textView, final List<ProvincesBean> dataList) {

        View myView = getActivity().getLayoutInflater().inflate(R.layout.pop, null);
        // Passing true makes the popup focusable. The background drawable set below lets touches
        // outside it dismiss it.
        pw1 = new PopupWindow(myView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        pw1.setOutsideTouchable(true);

        pw1.setBackgroundDrawable(new BitmapDrawable());
        pw1.setFocusable(true);
        pw1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw1.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        pw1.showAsDropDown(view);

        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);

        lv.setBackgroundResource(R.drawable.msg_normal);

        adapter1 = new PopWindowAdapter(dataList, getActivity());
        // Row 0 is read as the all entry, so the first item of the province list is expected to be
        // that entry.
        adapter1.notifyDataSetChanged();
        lv.setAdapter(adapter1);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                view.setSelected(true);

                // Row 0 closes the popup and sets only the all level. Any other row loads that
                // province's children through initData2.
                if (position == 0) {
                    all = dataList.get(position).getName();
                    mageArea.setText(all);
                    resetColor();
                    pw1.dismiss();

                    // The bean is cleared and re-fetched before one level is written. setText and
                    // refresh use the most specific non-empty level, so a deeper level left set
                    // would override this choice.
                    AreaBean.setNull();
                    setDataForBean();
                    areaBean.setAll(all);

                    refresh();


                } else {
                    // position is passed so that the later callbacks can read this province back
                    // from dataList.
                    privicesCode = dataList.get(position).getCode();
                    privcesName = dataList.get(position).getName();
                    initData2(privicesCode, position);
                }


            }
        });

    }

    /**
     * Loads the cities of one province. If none come back, the province itself becomes the filter.
     * Otherwise the second popup opens under v2 and receives position, which its row 0 uses.
     */
    private void initData2(String code, final int position) {
        Map<String, Object> params = new HashMap<>();
        String tag = PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw==");
        params.put("tag",tag);
        params.put("provinceCode", code);
        Call<ResultBean<List<ChildBeforeInfoBean>>> call = RestClient.getClient().getAreaInfo(params);
        call.enqueue(new Callback<ResultBean<List<ChildBeforeInfoBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ChildBeforeInfoBean>>> response, Retrofit retrofit) {
                if (getView() == null) {
                    return;
                }
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataAll = response.body().getData();
                        if (dataAll != null && dataAll.size() == 0) {
                            // With no cities, the province picked in pw1 becomes the filter, and
                            // only pw1 needs closing.
                            mageArea.setText(dataList.get(position).getName());
                            pw1.dismiss();
                            resetColor();

                            AreaBean.setNull();
                            setDataForBean();
                            areaBean.setPriviceCode(dataList.get(position).getCode());
                            areaBean.setPriviceName(dataList.get(position).getName());

                            //刷新数据
                            refresh();
                        } else {
                            showPopWindow2(v2, mageArea, dataAll, position);
                        }
                    } else {
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showNetErr();
                    Log.e("info", "解析错了====");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
                Log.e("info", "请求错了====");
            }

        });

    }

    /**
     * Second level. Row 0 selects the province at position1 in dataList. Any other row selects a
     * city: it opens level three when the city has districts, or becomes the filter when it has
     * none. pw1 stays open beneath until a final pick closes both.
     */
    public void showPopWindow2(View view, final TextView textView, final List<ChildBeforeInfoBean> dataAll, final int position1) {

        View myView = getActivity().getLayoutInflater().inflate(R.layout.pop, null);
        pw2 = new PopupWindow(myView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        pw2.setOutsideTouchable(true);
        pw2.setBackgroundDrawable(new BitmapDrawable());
        pw2.setFocusable(false);
        pw2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw2.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw2.showAsDropDown(view);

        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);

        lv.setBackgroundResource(R.drawable.msg_normal);

        lv.setAdapter(new PopWindowAdapter2(dataAll, getActivity()));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                if (position == 0) {
                    textView.setText(dataList.get(position1).getName());
                    pw2.dismiss();
                    pw1.dismiss();
                    resetColor();
                    AreaBean.setNull();
                    setDataForBean();
                    areaBean.setPriviceCode(dataList.get(position1).getCode());
                    areaBean.setPriviceName(dataList.get(position1).getName());
                    refresh();

                } else {
                    // These fields are kept because showPopWindow3's row 0 reads dataAll, and
                    // showPopWindow4's row 0 reads this subList.
                    subList = dataAll.get(position).getSubList();
                    cityCode = dataAll.get(position).getCode();
                    cityName = dataAll.get(position).getName();
                    if (subList != null && subList.size() > 0) {
                        showPopWindow3(v3, mageArea, subList, position);
                    } else {
                        pw2.dismiss();
                        pw1.dismiss();
                        resetColor();
                        AreaBean.setNull();
                        setDataForBean();
                        areaBean.setCityCode(dataAll.get(position).getCode());
                        areaBean.setCityName(dataAll.get(position).getName());
                        mageArea.setText(cityName + "");

                        refresh();

                    }
                }


            }
        });
    }

    /**
     * Third level. Row 0 picks the city at position2 in dataAll. Any other row picks a district
     * and opens level four only if that district has areas. Each final pick closes the open popups
     * from the deepest one upward.
     */
    public void showPopWindow3(View view, final TextView textView, final List<ChildBeforeInfoBean.SubListBean> subList, final int position2) {
        View myView = getActivity().getLayoutInflater().inflate(R.layout.pop, null);
        pw3 = new PopupWindow(myView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        pw3.setOutsideTouchable(true);
        pw3.setBackgroundDrawable(new BitmapDrawable());
        pw3.setFocusable(false);
        pw3.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw3.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw3.showAsDropDown(view);

        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);

        lv.setBackgroundResource(R.drawable.msg_normal);

        lv.setAdapter(new PopWindowAdapter3(subList, getActivity()));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                if (position == 0) {
                    mageArea.setText(dataAll.get(position2).getName());
                    pw3.dismiss();
                    pw2.dismiss();
                    pw1.dismiss();
                    resetColor();
                    AreaBean.setNull();
                    setDataForBean();
                    areaBean.setCityCode(dataAll.get(position2).getCode());
                    areaBean.setCityName(dataAll.get(position2).getName());
                    refresh();

                } else {
                    subList1 = subList.get(position).getSubList1();
                    disCode = subList.get(position).getCode();
                    disyName = subList.get(position).getName();
                    if (subList1 != null && subList1.size() > 0) {
                        showPopWindow4(v4, mageArea, subList1, position);
                    } else {
                        pw3.dismiss();
                        pw2.dismiss();
                        pw1.dismiss();
                        resetColor();

                        AreaBean.setNull();
                        setDataForBean();
                        areaBean.setDisCode(subList.get(position).getCode());
                        areaBean.setDisName(subList.get(position).getName());
                        mageArea.setText(disyName + "");

                        refresh();
                    }
                }

            }
        });


    }

    /**
     * Fourth level. Row 0 picks the district at position3 in subList; any other row picks an area.
     * Both cases continue into the shared tail below, which closes all four popups, resets the
     * labels and calls refresh.
     */
    public void showPopWindow4(View view, final TextView textView, final List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1, final int position3) {
        View myView = getActivity().getLayoutInflater().inflate(R.layout.pop, null);
        pw4 = new PopupWindow(myView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        pw4.setOutsideTouchable(true);
        pw4.setBackgroundDrawable(new BitmapDrawable());
        pw4.setFocusable(false);
        pw4.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        pw4.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw4.showAsDropDown(view);

        ListView lv = (ListView) myView.findViewById(R.id.lv_pop);

        lv.setBackgroundResource(R.drawable.msg_normal);

        lv.setAdapter(new PopWindowAdapter4(subList1, getActivity()));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                if (position == 0) {
                    // Reads the subList field set in showPopWindow2's listener, the list that this
                    // popup's district came from.
                    mageArea.setText(subList.get(position3).getName());
                    AreaBean.setNull();
                    setDataForBean();
                    areaBean.setDisCode(subList.get(position3).getCode());
                    areaBean.setDisName(subList.get(position3).getName());
                    refresh();

                } else {
                    textView.setText(subList1.get(position).getName());
                    areaCode = subList1.get(position).getCode();
                    areaName = subList1.get(position).getName();
                    AreaBean.setNull();
                    setDataForBean();
                    // Only the area level is written, and setText and refresh both give it the
                    // highest precedence.
                    areaBean.setAreaCode(subList1.get(position).getCode());
                    areaBean.setAreaName(subList1.get(position).getName());
                }
                pw4.dismiss();
                pw3.dismiss();
                pw2.dismiss();
                pw1.dismiss();
                resetColor();
                refresh();
            }
        });
    }

    /**
     * Points areaBean at whatever AreaBean.getInstance returns now. It is called after
     * AreaBean.setNull so that the setters that follow write to the instance that setText and
     * refresh will read.
     */
    private void setDataForBean() {
        if (areaBean != null) {
            areaBean = null;
        }
        areaBean = AreaBean.getInstance();
    }

    /**
     * Callbacks can run after the fragment has detached. getActivity is then null and the toast is
     * skipped.
     */
    protected void showNetErr() {
        if (getActivity() == null) {
            return;
        }
        Toast.makeText(getActivity(), "网络连接错误", Toast.LENGTH_SHORT).show();
    }

    /**
     * 设置数据（饼图）
     *
     * @param count
     * @param range
     * @return
     */
    private PieData getPieData(int count, float range, double rents, double earnexts) {

        // Slice order matters: entry index 0 is rent and index 1 is earnest, matching these two
        // labels and the first two colours.
        ArrayList<String> xValues = new ArrayList<String>();  //xVals用来表示每个饼块上的内容

        xValues.add("租金");
        xValues.add("定金");

        ArrayList<Entry> yValues = new ArrayList<Entry>();  //yVals用来表示封装每个饼块的实际数据

        // 饼图数据

        float newSign = (float) rents;
        float contractDue = (float) earnexts;


        yValues.add(new Entry(newSign, 0));
        yValues.add(new Entry(contractDue, 1));

        //y轴的集合
        PieDataSet pieDataSet = new PieDataSet(yValues, "");
        pieDataSet.setSliceSpace(0f); //设置个饼状图之间的距离

        ArrayList<Integer> colors = new ArrayList<Integer>();

        // 饼图颜色
        colors.add(Color.rgb(0x33, 0xbd, 0x9b));
        colors.add(Color.rgb(0xff, 0xB9, 0x50));
        colors.add(Color.rgb(0x27, 0xaa, 0xe1));


        pieDataSet.setColors(colors);

        // Converts 5 dp to pixels. densityDpi/160 is the scale, so 480 dpi gives 3, and a selected
        // slice sticks out 15 px.
        float px = 5 * (getActivity().getResources().getDisplayMetrics().densityDpi / 160f);
        pieDataSet.setSelectionShift(px); // 选中态多出的长度
        PieData pieData = new PieData(xValues, pieDataSet);

        pieData.setValueTextSize(8);
        return pieData;
    }

    /**
     * 饼状图
     *
     * @param pieChart
     * @param pieData
     */
    private void showChart(PieChart pieChart, PieData pieData) {
        pieChart.setHoleColorTransparent(true);

        pieChart.setHoleRadius(60f);  //半径
        pieChart.setTransparentCircleRadius(64f); // 半透明圈

        pieChart.setDescription("");
        pieChart.setDrawCenterText(true);  //饼状图中间可以添加文字
        pieChart.setDrawHoleEnabled(true);
        pieChart.setRotationAngle(90); // 初始旋转角度
        pieChart.setRotationEnabled(true); // 可以手动旋转
        // Slice labels show each value's share of the total instead of the amount itself.
        pieChart.setUsePercentValues(true);  //显示成百分比
        pieChart.setData(pieData);

        Legend mLegend = pieChart.getLegend();  //设置比例图标示
        mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);

        mLegend.setXEntrySpace(7f);
        mLegend.setYEntrySpace(5f);
        // Animates both axes over 1000 ms each time restDataText redraws the chart.
        pieChart.animateXY(1000, 1000);


    }

    /**
     * Index the type picker preselects; onClick sets it from the type label.
     */
    private int otherStyle;

    /**
     * 恢复颜色
     */
    private void resetColor() {
        // The drawables are reloaded on every call and given bounds, because setCompoundDrawables
        // shows nothing without bounds. onClick relies on this call to have drawableRightUp ready.
        drawableRightUp = getActivity().getResources().getDrawable(R.drawable.select_click_up);
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());
        drawableRightDownDefalt = getActivity().getResources().getDrawable(R.drawable.select_normal_down);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());

        mageArea.setTextColor(getActivity().getResources().getColor(R.color.black2));
        mageGongyu.setTextColor(getActivity().getResources().getColor(R.color.black2));
        mageProject.setTextColor(getActivity().getResources().getColor(R.color.black2));
        mageArea.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        mageGongyu.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        mageProject.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Dispatches on the result code, not the request code: 2 is a type pick and 3 a project
        // pick. A null data intent is ignored.
        if (data != null) {
            switch (resultCode) {
                case 2:
                    apartTypeResult = data.getStringExtra("apartTypeResult");
                    typeIndex = data.getIntExtra("typeIndex", 0);
                    // The picked index becomes requestType, so refresh asks for that type and
                    // restDataText then shows that side.
                    requestType = typeIndex;
                    typeIndex = data.getIntExtra("typeIndex", 0);
                    mageGongyu.setText(apartTypeResult);
                    Toast.makeText(getActivity(), apartTypeResult, Toast.LENGTH_SHORT).show();
                    refresh();
                    break;
                case 3:
                    // Missing extras give id 0 and a null name. A null or empty name stops refresh
                    // from sending projectId.
                    projectId = data.getIntExtra("projectId", 0);
                    projectName = data.getStringExtra("projectName");
                    mageProject.setText(projectName);
                    refresh();
                    break;
            }
        }
    }
}
