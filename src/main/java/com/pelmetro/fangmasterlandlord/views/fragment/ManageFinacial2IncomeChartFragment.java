/*
 * Shows an income breakdown of rent against deposit as text totals, two percentages and a
 * two-slice pie chart, filtered by apartment type, region and project. The first figures come from
 * the fragment arguments through restText(). After that, every filter change ends in refresh(),
 * which posts the filters to the server and feeds the returned totals into restDataText(). A
 * filter change is a type or project picked in an activity and returned to onActivityResult, or a
 * pick made in the three cascading region popups. The cen* and dis* fields hold the last totals
 * for each apartment kind, and requestType picks which of them are shown. The region choice is
 * kept in the AreaBean returned by getInstance(), which text(), refresh() and the popups all read
 * or write.
 */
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Implements the click listener itself, so the three filter rows share onClick(). The bound fields
 * are filled by the generated ViewBinder and cleared in onDestroyView().
 */
public class ManageFinacial2IncomeChartFragment extends BaseFragment implements
        View.OnClickListener {
    @Bind(R.id.mage_gongyu)
    TextView mageGongyu;
    int location = 1;
    /**
     * Label returned by the apartment-type picker. refresh() maps 全部, 集中式 and 分散式 to requestType
     * 0, 1 and 2. While this label is empty, refresh() keeps the current requestType.
     */
    private String apartTypeResult;
    /**
     * First-level region rows from initData1(). Row 0 is treated as the entry for all regions. The
     * row index of a city is later used to read this list again in initData2() and
     * showPopWindow2().
     */
    private List<ProvincesBean> dataList;
    /**
     * Second-level rows for the chosen city, loaded by initData2(). showPopWindow3() reads it by
     * the index of the district picked in the second popup.
     */
    private List<ChildBeforeInfoBean> dataAll;
    private List<ChildBeforeInfoBean.SubListBean> subList;
    private List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1;
    private String privicesCode;
    private String cityCode;
    private String disCode;
    private String privcesName;
    private String cityName;
    private String disyName;
    @Bind(R.id.mage_area)
    TextView mageArea;
    @Bind(R.id.mage_project)
    TextView mageProject;
    @Bind(R.id.rent)
    TextView rent;
    @Bind(R.id.earNext)
    TextView earNext;
    @Bind(R.id.sumIncome)
    TextView sumIncome;
    @Bind(R.id.rent_percent)
    TextView rentPercent;
    @Bind(R.id.earNext_percent)
    TextView earNextPercent;

    private String areaName;
    private String areaCode;
    private String all;

    /**
     * Set only by the project picker in onActivityResult(). A non-empty name is what makes
     * refresh() send projectId.
     */
    private String projectName;
    private int projectId;

    /**
     * Looked up with findViewById in onCreateView, because the binder has no entry for it.
     */
    private PieChart mChart;
    //租金
    private double cenRent;
    private double cenInMoney;
    private double cenOutMoney;
    //定金
    private double cenEarnest;
    //押金
    private double cenDepositMoney;
    /**
     * Last centralised block returned by refresh(). restText() reads its own local cenInfo and
     * disInfo from the arguments and does not touch these fields.
     */
    private FMManagefincalBean.CenInfoBean cenInfo;
    /**
     * Dispersed counterparts of the cen* totals, filled the same way by restText() and refresh().
     */
    private double disRent;
    private double disInMoney;
    private double disOutMoney;
    private double disEarnest;
    private double disDepositMoney;
    private FMManagefincalBean.DisInfoBean disInfo;
    /**
     * Both arrows are loaded only in resetColor(), so they stay null until it has run once.
     * onClick() calls resetColor() before it uses drawableRightUp.
     */
    Drawable drawableRightUp;
    Drawable drawableRightDownDefalt;
    @Bind(R.id.v1)
    View v1;
    /**
     * The three popups form a cascade: region, then district, then area. A final pick dismisses
     * every one that is open.
     */
    private PopupWindow pw1;
    /**
     * Popup width. It is taken from v11 on each click of the area row, before initData1() runs,
     * and all three popups use it.
     */
    private int width;
    private PopupWindow pw2;
    @Bind(R.id.v2)
    View v2;
    private PopupWindow pw3;
    @Bind(R.id.v3)
    View v3;
    private PopupWindow pw4;
    @Bind(R.id.v4)
    View v4;
    private AreaBean areaBean;
    /**
     * Index last returned by the type picker. It is sent back to the picker the next time it
     * opens, and is 0 before any result.
     */
    private int typeIndex;
    protected FMProgressSimple loadingDialog;
    @Bind(R.id.rl_project)
    RelativeLayout rlProject;
    @Bind(R.id.v11)
    View v11;
    @Bind(R.id.v22)
    View v22;
    @Bind(R.id.v33)
    View v33;
    @Bind(R.id.rl_area)
    RelativeLayout rlArea;
    @Bind(R.id.rl_gongyu)
    RelativeLayout rlGongyu;
    /**
     * 0 = all (全部), 1 = centralised (集中式, cen* totals), 2 = dispersed (分散式, dis* totals).
     * restDataText branches on this field. restText() sets it from the launch type, and refresh()
     * keeps that type until another one has been picked.
     */
    private int requestType;
    private PopWindowAdapter adapter1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false. ButterKnife must bind before the row
        // listeners are set, because rlArea, rlGongyu and rlProject are null until then.
        View view = inflater.inflate(R.layout.managefinacial1_incomechart, null,
                false);
        ButterKnife.bind(this, view);
        mChart = (PieChart) view.findViewById(R.id.spread_pie_chart);
        rlArea.setOnClickListener(this);
        rlGongyu.setOnClickListener(this);
        rlProject.setOnClickListener(this);
        // Only sets the region label. The totals are filled later by restText(), which runs from
        // onViewCreated.
        text();
        return view;
    }

    //初始化时，区域的文字
    private void text() {
        // The label uses the deepest region stored in AreaBean: area name first, then district,
        // then city, then the label for all regions. If every one is empty, the layout's own text
        // stays. refresh() follows the same order to choose which region parameters to send.
        areaBean = AreaBean.getInstance();
        if (TextUtils.isEmpty(areaBean.getAreaName())) {
            if (TextUtils.isEmpty(areaBean.getDisName())) {
                if (TextUtils.isEmpty(areaBean.getCityName())) {
                    if (!TextUtils.isEmpty(areaBean.getAll())) {
                        mageArea.setText(areaBean.getAll());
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
        // resetColor() also reloads the arrow drawables that onClick() needs. The grey colour for
        // the project label is set after resetColor(), so it is not overwritten.
        resetColor();
        // The project row is disabled while the type label is the placeholder 公寓类型 (apartment
        // type), 全部 or 分散式. Any other label, such as 集中式, enables it.
        if ("公寓类型".equals(mageGongyu.getText()) || "全部".equals(mageGongyu.getText()) || "分散式".equals(mageGongyu.getText())) {
            mageProject.setTextColor(getResources().getColor(R.color.black5));
            rlProject.setEnabled(false);
        } else {
            rlProject.setEnabled(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound the views, so restText() can write the labels.
        restText();
    }

    private void restText() {
        // Needs non-null arguments. A missing requestType reads as 0.
        Bundle bundle = getArguments();
        FMManagefincalBean.CenInfoBean cenInfo = (FMManagefincalBean.CenInfoBean) bundle.getSerializable("cenInfo");
        FMManagefincalBean.DisInfoBean disInfo = (FMManagefincalBean.DisInfoBean) bundle.getSerializable("disInfo");
        requestType = bundle.getInt("requestType");

        // A value of -1 leaves the type label and every total untouched. Type 0 loads both blocks,
        // type 1 only cenInfo and type 2 only disInfo, each one only when present. Only the sums
        // of in-money, earnest and rent are copied.
        if (requestType != -1) {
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
        // A projectName in the arguments only changes the label. The projectName field stays
        // empty, so refresh() sends no projectId until a project is picked.
        if (bundle.getString("projectName") != null) {
            mageProject.setText(bundle.getString("projectName"));
        }
        restDataText();

    }

    /**
     * Writes the totals for the current requestType into the three text views and the two
     * percentages, then redraws the chart. A requestType outside 0 to 2 leaves everything as it
     * was.
     */
    private void restDataText() {
        // Combined totals. They are used when all types are shown.
        double sumRent = cenRent + disRent;
        double sumEear = cenEarnest + disEarnest;

        if (requestType == 0) {
            rent.setText(sumRent + "");
            earNext.setText(sumEear + "");
            sumIncome.setText(cenInMoney + disInMoney + "");
            // The deposit share is rounded half up by adding 0.5 before the int cast, and the rent
            // share is its complement, so the two always add up to 100%. For example, rent 200 and
            // earnest 100 give 33.83, so earnest shows 33% and rent 67%. With rent 0, the rent
            // label is forced to 0% and earnest shows 100%.
            if (sumRent > 0) {
                rentPercent.setText(100 - (int) (sumEear / (sumRent + sumEear) * 100 + 0.5) + "%");
            } else {
                rentPercent.setText("0%");
            }
            // When rent and earnest are both 0, the division is 0/0, which is NaN. Casting NaN to
            // int yields 0, so this line shows 0%.
            earNextPercent.setText((int) (sumEear / (sumRent + sumEear) * 100 + 0.5) + "%");
            // Only rent and earnest go into the pie. In-money is shown as text only.
            showChart(mChart, getPieData(2, 100,
                    sumRent, sumEear));

        } else if (requestType == 1) {
            rent.setText(cenRent + "");
            earNext.setText(cenEarnest + "");
            sumIncome.setText(cenInMoney + "");
            // Same rounding as the combined case, using only the centralised totals.
            if (cenRent > 0) {
                rentPercent.setText(100 - (int) (cenEarnest / (cenRent + cenEarnest) * 100 + 0.5) + "%");
            } else {
                rentPercent.setText("0%");
            }
            earNextPercent.setText((int) (cenEarnest / (cenRent + cenEarnest) * 100 + 0.5) + "%");
            showChart(mChart, getPieData(2, 100,
                    cenRent, cenEarnest));

        } else if (requestType == 2) {
            rent.setText(disRent + "");
            earNext.setText(disEarnest + "");
            sumIncome.setText(disInMoney + "");
            // Same rounding again, using only the dispersed totals.
            if (disRent > 0) {
                rentPercent.setText(100 - (int) (disEarnest / (disRent + disEarnest) * 100 + 0.5) + "%");
            } else {
                rentPercent.setText("0%");
            }
            earNextPercent.setText((int) (disEarnest / (disRent + disEarnest) * 100 + 0.5) + "%");
            showChart(mChart, getPieData(2, 100,
                    disRent, disEarnest));

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. Callbacks still pending check getView(), so they stop
        // writing to views after this.
        ButterKnife.unbind(this);
    }

    /**
     * Builds the query from the current type, the dates in the arguments, the region in AreaBean
     * and the chosen project. It then reloads the totals asynchronously.
     */
    private void refresh() {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(apartTypeResult)) {
            // These are three separate ifs. A label other than these three adds no requestType
            // parameter and leaves the field as onActivityResult() set it.
            if ("全部".equals(apartTypeResult)) {
                params.put("requestType", 0);
                requestType = 0;
            }
            if ("集中式".equals(apartTypeResult)) {
                params.put("requestType", 1);
                requestType = 1;
            }
            if ("分散式".equals(apartTypeResult)) {
                params.put("requestType", 2);
                requestType = 2;
            }
        } else {
            // Without a picked label, any value other than 1 or 2 becomes 0, including a -1 read
            // by restText(). In that case the request carries 0, 1 or 2.
            if (requestType != 1 && requestType != 2) {
                requestType = 0;
            }
            params.put("requestType", requestType);
        }
        // The tag is read from preferences under the key TAG, with the inline string as the
        // fallback when none is stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));

        Bundle bundle = getArguments();
        // bundle.get passes the raw argument objects, of whatever type the caller stored. A
        // missing key puts null into the map.
        params.put("startDate", bundle.get("start"));
        params.put("endDate", bundle.get("end"));

        areaBean = AreaBean.getInstance();
        // Sends only the deepest filled region level: area code and name, else district, else
        // city. When only the label for all regions is set, or nothing at all, no region key is
        // sent.
        if (TextUtils.isEmpty(areaBean.getAreaName())) {
            if (TextUtils.isEmpty(areaBean.getDisName())) {
                if (TextUtils.isEmpty(areaBean.getCityName())) {
                    if (TextUtils.isEmpty(areaBean.getAll())) {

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
            params.put("areaName", areaBean.getAreaName());        }

        // projectId goes out only once the project picker has returned a non-empty name. It is
        // widened to long for the request.
        if (!TextUtils.isEmpty(projectName)) {
            params.put("projectId", (long) projectId);
        }

        Call<ResultBean<FMManagefincalBean>> call = RestClient.getClient(

        ).getManagefinInfo(
                params);
        call.enqueue(new retrofit.Callback<ResultBean<FMManagefincalBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FMManagefincalBean>> response, Retrofit retrofitInstance) {
                // The reply can arrive after onDestroyView. Without a view the bound fields are
                // null, so the callback returns without doing anything.
                if (getView() == null) {
                    return;
                }
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // A field is overwritten only when its block is non-null. If a block is
                        // missing, the previous totals for that kind stay in the fields.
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
                        // Uses the requestType that refresh() set before the request was sent.
                        restDataText();
                    } else {
                        // When the server reports a failure, its own message is shown.
                        Toast.makeText(getActivity(), response
                                .body().getApiResult()
                                .getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A reply outside the 2xx range gets the generic network toast, like a
                    // transport failure.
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
                // resetColor() runs first for every row. It reloads drawableRightUp and clears any
                // earlier highlight, and then only the tapped row turns blue with the up arrow.
                resetColor();
                mageProject.setTextColor(getActivity().getResources().getColor(R.color.blue));
                mageProject.setCompoundDrawables(null, null, drawableRightUp, null);
                // onActivityResult() handles result code 3 as a project and 2 as a type, and does
                // not check these request codes.
                Intent itPro = new Intent(getActivity(),
                        FMPullDownPopWindow.class);
                itPro.putExtra("type", "Pro");
                Bundle bundle = new Bundle();
                itPro.putExtra("bundle", bundle);
                startActivityForResult(itPro, 3);
                break;
            case R.id.rl_area:
                resetColor();
                mageArea.setTextColor(getActivity().getResources().getColor(R.color.blue));
                mageArea.setCompoundDrawables(null, null, drawableRightUp, null);
                // Must be read before initData1(), because every popup it leads to is built with
                // this width.
                width = v11.getWidth();
                //v1用于锚定popupwindow
                initData1();
                break;
            case R.id.rl_gongyu:
                resetColor();
                mageGongyu.setTextColor(getActivity().getResources().getColor(R.color.blue));
                mageGongyu.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent itApartType = new Intent(getActivity(),
                        FMPullDownPopWindow.class);
                itApartType.putExtra("type", "ApartType");
                itApartType.putExtra("typeIndex", typeIndex);
                startActivityForResult(itApartType, 2);
                break;
        }
    }

    /**
     * Loads the first-level region list and opens the first popup under v1. The area row stays
     * blue until a pick or the empty case calls resetColor().
     */
    private void initData1() {
        Map<String, Object> params = new HashMap<>();

        // Same tag lookup as in refresh(). This request sends no other parameter.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));

        Call<ResultBean<List<ProvincesBean>>> call = RestClient.getClient(

        ).getprovincesInfo(
                params);
        call.enqueue(new retrofit.Callback<ResultBean<List<ProvincesBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ProvincesBean>>> response, Retrofit retrofitInstance) {
                if (getView() == null) {
                    return;
                }
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataList = response.body().getData();
                        // An empty list shows a toast saying the account has no project regions,
                        // and undoes the highlight instead of opening an empty popup.
                        if (dataList != null && dataList.size() == 0) {
                            Toast.makeText(getActivity(), "该账号没有项目所在地区", Toast.LENGTH_SHORT).show();
                            resetColor();
                        } else {
                            showPopWindow1(v1, mageArea, dataList);
                        }

                    } else {
                        Toast.makeText(getActivity(), response
                                .body().getApiResult()
                                .getMessage(), Toast.LENGTH_SHORT).show();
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
     * Callers call this after AreaBean.setNull(), and the setters that follow write to the fresh
     * shared instance that refresh() reads.
     */
    private void setDataForBean() {
        if (areaBean != null) {
            areaBean = null;
        }
        areaBean = AreaBean.getInstance();
    }

    /**
     * Anchors the first popup under view, at the width taken from v11. Row 0 selects every region
     * at once. Any other row remembers its code and name and asks initData2() for that city's
     * districts, passing the row index on.
     */
    public void showPopWindow1(View view, final TextView textView, final List<ProvincesBean> dataList) {
        View myView = getActivity().getLayoutInflater().inflate(R.layout.pop,
                null);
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
        adapter1.notifyDataSetChanged();
        lv.setAdapter(adapter1);
        lv.setOnItemClickListener((parent, itemView, position, id) -> {

            itemView.setSelected(true);
            // Row 0's name is both shown and stored with setAll(), and refresh() treats that as no
            // region filter.
            if (position == 0) {
                //得到所在地区的的全部数据
                mageArea.setText(dataList.get(position).getName());
                resetColor();
                pw1.dismiss();
                // Reset first, then the label for all regions is stored. A region kept from an
                // earlier pick would otherwise still be sent by refresh().
                AreaBean.setNull();
                setDataForBean();
                areaBean.setAll(dataList.get(position).getName());
                refresh();
            } else {
                cityCode = dataList.get(position).getCode();
                cityName = dataList.get(position).getName();
                initData2(cityCode, position);
            }

        });
    }

    /**
     * Asks for the districts of the city with the given code. position is that city's row in
     * dataList and is passed on to the second popup.
     */
    private void initData2(String code, int position) {
        Map<String, Object> params = new HashMap<>();

        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));
        params.put("cityCode", code);

        Call<ResultBean<List<ChildBeforeInfoBean>>> call = RestClient.getClient(

        ).getAreaInfo(
                params);
        call.enqueue(new retrofit.Callback<ResultBean<List<ChildBeforeInfoBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ChildBeforeInfoBean>>> response, Retrofit retrofitInstance) {
                if (getView() == null) {
                    return;
                }
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataAll = response.body().getData();
                        // No districts means the city itself is the final pick. It is stored in
                        // AreaBean, the first popup closes and the totals reload.
                        if (dataAll != null && dataAll.size() == 0) {
                            mageArea.setText(dataList.get(position).getName());
                            AreaBean.setNull();
                            setDataForBean();
                            areaBean.setCityCode(dataList.get(position).getCode());
                            areaBean.setCityName(dataList.get(position).getName());
                            pw1.dismiss();
                            resetColor();
                            refresh();
                        } else {
                            // Otherwise the second popup opens under v22, with the same row index
                            // for the city.
                            showPopWindow2(v22, mageArea, dataAll, position);
                        }
                    } else {
                        Toast.makeText(getActivity(), response
                                .body().getApiResult()
                                .getMessage(), Toast.LENGTH_SHORT).show();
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
     * Row 0 picks the whole city from dataList at position1. Any other row picks a district. It
     * opens the third popup when that district has sub-areas and finishes the pick otherwise.
     */
    public void showPopWindow2(View view, final TextView textView, final List<ChildBeforeInfoBean> dataAll, final int position1) {
        View myView = getActivity().getLayoutInflater().inflate(R.layout.pop,
                null);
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
        lv.setOnItemClickListener((parent, itemView, position, id) -> {
            itemView.setSelected(true);
            if (position == 0) {
                textView.setText(dataList.get(position1).getName());
                pw2.dismiss();
                pw1.dismiss();
                resetColor();

                // Cleared first, so a district or area left from an earlier pick cannot outrank
                // this city in refresh().
                AreaBean.setNull();
                setDataForBean();
                areaBean.setCityName(dataList.get(position1).getName());
                areaBean.setCityCode(dataList.get(position1).getCode());
                refresh();
            } else {
                subList = dataAll.get(position).getSubList();
                disCode = dataAll.get(position).getCode();
                disyName = dataAll.get(position).getName();
                // A null subList and an empty one both end the cascade at the district level.
                if (subList != null && subList.size() > 0) {
                    showPopWindow3(v33, mageArea, subList, position);
                } else {
                    pw2.dismiss();
                    pw1.dismiss();
                    resetColor();

                    AreaBean.setNull();
                    setDataForBean();
                    areaBean.setDisCode(dataAll.get(position).getCode());
                    areaBean.setDisName(dataAll.get(position).getName());
                    mageArea.setText("" + dataAll.get(position).getName());
                    refresh();
                }
            }
        });
    }

    /**
     * Row 0 keeps the district picked in the second popup, read from dataAll at position2. Any
     * other row picks that sub-area. Both paths then close all three popups, reset the row colours
     * and reload.
     */
    public void showPopWindow3(View view, final TextView textView, final List<ChildBeforeInfoBean.SubListBean> subList, int position2) {
        View myView = getActivity().getLayoutInflater().inflate(R.layout.pop,
                null);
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
        lv.setOnItemClickListener((parent, itemView, position, id) -> {
            itemView.setSelected(true);
            if (position == 0) {
                mageArea.setText(dataAll.get(position2).getName());
                // Only the district is stored, so refresh() sends districtCode and districtName.
                AreaBean.setNull();
                setDataForBean();
                areaBean.setDisName(dataAll.get(position2).getName());
                areaBean.setDisCode(dataAll.get(position2).getCode());
            } else {
                subList1 = subList.get(position).getSubList1();
                areaCode = subList.get(position).getCode();
                areaName = subList.get(position).getName();
                mageArea.setText(subList.get(position).getName());
                AreaBean.setNull();
                setDataForBean();
                // An area name outranks every other level in refresh(), so only areaCode and
                // areaName are sent.
                areaBean.setAreaName(subList.get(position).getName());
                areaBean.setAreaCode(subList.get(position).getCode());
            }
            pw3.dismiss();
            pw2.dismiss();
            pw1.dismiss();
            resetColor();
            refresh();
        });
    }

    /**
     * Guarded because network callbacks may run after the fragment has left its activity. The
     * toast says the network connection failed.
     */
    protected void showNetErr() {
        if (getActivity() == null) {
            return;
        }
        Toast.makeText(getActivity(), "网络连接错误", Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds two slices, rent at x-index 0 and earnest at index 1, matching the two labels. The
     * amounts are narrowed from double to float.
     */
    private PieData getPieData(int count, float range, double rents, double earnexts) {
        ArrayList<String> xValues = new ArrayList<>();
        xValues.add("租金");
        xValues.add("定金");
        // 设置每个饼块中显示的数据
        ArrayList<Entry> yValues = new ArrayList<>();
        float newSign = (float) rents;
        float contractDue = (float) earnexts;
        // 输入数据
        yValues.add(new Entry(newSign, 0));
        yValues.add(new Entry(contractDue, 1));
        PieDataSet pieDataSet = new PieDataSet(yValues, "");
        // 饼图间隔
        pieDataSet.setSliceSpace(0f);

        // 设置饼块颜色
        ArrayList<Integer> colors = new ArrayList<>();

        // Colours apply to the slices in order, so rent gets the first colour and earnest the
        // second.
        colors.add(Color.rgb(51, 189, 155));
        colors.add(Color.rgb(255, 185, 80));
        colors.add(Color.rgb(39, 170, 225));

        pieDataSet.setColors(colors);

        // Converts 5 dp to pixels: a densityDpi of 480 gives 5 × 3 = 15 px, the distance a tapped
        // slice moves out.
        float px = 5 * (getActivity().getResources().getDisplayMetrics().densityDpi / 160f);
        pieDataSet.setSelectionShift(px); // 选中态多出的长度

        PieData pieData = new PieData(xValues, pieDataSet);
        pieData.setValueTextSize(8f);// 饼图数据显示字体大小
        return pieData;
    }

    /**
     * Called on every reload. setData replaces the previous data, and animateXY replays the
     * one-second animation each time.
     */
    private void showChart(PieChart pieChart, PieData pieData) {
        pieChart.setHoleColorTransparent(true);
        pieChart.setHoleRadius(60f);
        pieChart.setTransparentCircleRadius(64f);
        pieChart.setDescription("");
        pieChart.setDrawCenterText(true);
        pieChart.setDrawHoleEnabled(true);

        pieChart.setRotationAngle(90); // 初始旋转角度
        // 触摸旋转
        pieChart.setRotationEnabled(true);
        // With percent values on, the slices are labelled with their share of rent plus earnest as
        // computed by the chart, not with the amounts.
        pieChart.setUsePercentValues(true);

        pieChart.setData(pieData);

        // 个性化图例
        Legend mLegend = pieChart.getLegend();
        mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        mLegend.setXEntrySpace(7f);
        mLegend.setYEntrySpace(5f);

        pieChart.animateXY(1000, 1000);//设置动画
    }

    /**
     * This is the only place the arrow drawables are loaded. setBounds is required because
     * setCompoundDrawables draws each drawable at its own bounds.
     */
    private void resetColor() {
        drawableRightUp = getActivity().getResources().getDrawable(R.drawable.select_click_up);
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());

        drawableRightDownDefalt = getActivity().getResources().getDrawable(R.drawable.select_normal_down);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());

        // All three labels go back to black2 with the down arrow. This also clears the grey that
        // onResume() gives the project label.
        mageArea.setTextColor(getActivity().getResources().getColor(R.color.black2));
        mageGongyu.setTextColor(getActivity().getResources().getColor(R.color.black2));
        mageProject.setTextColor(getActivity().getResources().getColor(R.color.black2));

        mageArea.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        mageGongyu.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        mageProject.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
    }

    /**
     * Dispatches on resultCode rather than requestCode: 2 carries an apartment type and 3 a
     * project. A null Intent is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (resultCode) {
                case 2://公寓类型
                    apartTypeResult = data.getStringExtra("apartTypeResult");
                    // requestType takes the index first. refresh() then overrides it when the
                    // label is one of the three known ones. typeIndex is kept for the next time
                    // the picker opens.
                    typeIndex = data.getIntExtra("typeIndex", 0);
                    requestType=typeIndex;
                    typeIndex = data.getIntExtra("typeIndex", 0);
                    mageGongyu.setText(apartTypeResult);
                    Toast.makeText(getActivity(), apartTypeResult, Toast.LENGTH_SHORT).show();
                    refresh();
                    break;
                case 3://选择项目

                    // projectId falls back to 0 when the extra is absent. A null or empty name
                    // leaves the project out of refresh()'s query.
                    projectId = data.getIntExtra("projectId", 0);
                    projectName = data.getStringExtra("projectName");
                    mageProject.setText(projectName);
                    refresh();
                    break;
            }
        }
    }


}
