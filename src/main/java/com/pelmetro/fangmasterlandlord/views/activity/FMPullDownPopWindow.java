/*
 * A full-screen picker activity that returns the user's choice to its caller through setResult,
 * using a separate result code for each kind of choice. The "from" extra picks between a
 * month-and-year grid and a list picker. For the list, the "type" extra chooses the options: fixed
 * apartment, house or contract categories, customer states with counts taken from the extras, or
 * project names fetched from the server and filtered by the current AreaBean selection. Each list
 * highlights the row whose index came in on the intent. A tap puts the item text and its index
 * into the result intent and finishes. In the month picker, the shown year lives only in the
 * tvYear text, which the arrow buttons step and the grid click handler parses.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.AreaBean;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.views.adapter.MonthAdapter;
import com.pelmetro.library.bean.ProjectBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.ContractBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.view.CommonAdapter;
import com.pelmetro.library.views.view.ViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class FMPullDownPopWindow extends Activity implements View.OnClickListener {


    /**
     * Filled by initApartType or initChooseHouse, which append their own labels. Only one of them
     * runs per activity instance, so the list never mixes both sets.
     */
    private List<String> typeList = new ArrayList<>();
    /**
     * Filled in initApartTypeLayout before initContractType builds its adapter over it, so the
     * adapter sees the complete option set.
     */
    private List<String> contractTypeList = new ArrayList<>();
    /**
     * Labels carry a count suffix built from the launching extras, so the text returned on a tap
     * includes that suffix.
     */
    private List<String> customerTypeList = new ArrayList<>();
    private Rect layout_position = new Rect();
    private CommonAdapter<String> stringAdapter;
    private ListView list;
    private List<ContractBean.ProjectBean> projectBeanList = new ArrayList<ContractBean.ProjectBean>();
    private List<String> projectNameList = new ArrayList<>();
    /**
     * Copied from the tapped ProjectBean just before it is returned with result code 3.
     */
    private int projectId;
    Bundle bundlePro;
    private String projectName;
    private CommonAdapter<String> projectNameAdapter;
    private GridView gvMonth;
    private ImageView ivLeft;
    private ImageView ivRight;
    private TextView tvYear;
    private LinearLayout ll_top_container;
    /**
     * One-based month, for direct comparison with grid position + 1.
     */
    private int currentMonth;
    private int currentYear;
    private String codeProvince, codeCity, codeDistrict, codeArea;
    private AreaBean areaBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // "add_order" opens the month grid; any other value, including a missing extra, opens the
        // list picker.
        String from = getIntent().getStringExtra("from");
        if ("add_order".equals(from)) {
            initDataLayout();
        } else {
            initApartTypeLayout();
        }
        Calendar cal = Calendar.getInstance();

        // Calendar.MONTH counts from zero, so adding one makes January 1, matching the value the
        // grid returns. These fields are set after the layout is built, but only the month click
        // handler reads them, so this order is enough.
        currentMonth = cal.get(Calendar.MONTH) + 1;
        currentYear = cal.get(Calendar.YEAR);
    }

    /**
     * Builds the month picker. The caller supplies the initially selected month and year as
     * strings, and the chosen month and year go back with result code 0.
     */
    private void initDataLayout() {
        setContentView(R.layout.pop_data);
        // The month picker fills the whole screen, unlike the list picker, which wraps its height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ivLeft = (ImageView) findViewById(R.id.iv_left);
        ivRight = (ImageView) findViewById(R.id.iv_right);
        tvYear = (TextView) findViewById(R.id.tv_year);
        findViewById(R.id.dissmis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                onBackPressed();
            }
        });

        String month = getIntent().getStringExtra("month");
        String year = getIntent().getStringExtra("year");
        // An empty year extra leaves whatever text the layout gives tvYear; the click and arrow
        // handlers later parse that text as an integer.
        if (!TextUtils.isEmpty(year)) {
            tvYear.setText(year);
        }
        gvMonth = (GridView) findViewById(R.id.gv_month);
        // The caller's month string is converted to an int and handed to MonthAdapter together
        // with this activity.
        MonthAdapter adapter = new MonthAdapter(this, Integer.valueOf(month));
        gvMonth.setAdapter(adapter);
        gvMonth.setOnItemClickListener(
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int poistion,
                                            long id) {
                        // Blocks picks in the future. Any year above the current one is rejected
                        // outright. In the current year, a position whose month number exceeds
                        // currentMonth is rejected. For example, with currentMonth 5, tapping
                        // position 5 gives month 6, and 6 > 5 shows the second toast. Earlier
                        // years accept all positions.
                        if (Integer.parseInt(tvYear.getText().toString()) > currentYear) {
                            Toastutils.showToast(getApplicationContext(), "亲，今年是" + currentYear + "年哦");

                        } else if (poistion + 1 > currentMonth && Integer.parseInt(tvYear.getText().toString())
                                >= currentYear) {
                            Toastutils.showToast(getApplicationContext(), "亲，今年是" + currentYear + "年" + currentMonth + "月哦");
                        } else {
                            // The month is returned as a one-based int and the year as the
                            // displayed string, so callers read the two extras with different
                            // types.
                            Intent it = new Intent();
                            it.putExtra("result_month", poistion + 1);
                            it.putExtra("result_year", tvYear.getText().toString());
                            setResult(0, it);
                            finish();
                        }
                    }
                });

        // Both arrows go to onClick, which tells them apart by view id.
        ivLeft.setOnClickListener(this);
        ivRight.setOnClickListener(this);

    }

    /**
     * Builds the list picker. The layout and window size are set first, then the "type" extra
     * decides which options fill the shared ListView and which result code a tap returns.
     */
    private void initApartTypeLayout() {
        String from = getIntent().getStringExtra("from");
        // Either a "contract_detail" origin or a true "contractDetail" flag selects the history
        // layout; every other launch uses the plain drop-down layout.
        if ("contract_detail".equals(from)) {
            setContentView(R.layout.pull_down_popwindow_history);
        } else if (getIntent().getBooleanExtra("contractDetail", false)) {
            setContentView(R.layout.pull_down_popwindow_history);
        } else
            setContentView(R.layout.pull_down_popwindow);
        // Full width but only as tall as its content, so the list drops down rather than covering
        // the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.dissmis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Reads the "type" extra, not "from". For the customer list, the dismiss area
                // returns code 5 with isDismiss set, so the caller can tell closing from choosing
                // a row. Other types just go back, which on a plain Activity finishes without
                // setting a result.
                String from = getIntent().getStringExtra("type");
                if ("customerList".equals(from)) {
                    Intent it = new Intent();
                    it.putExtra("isDismiss", true);
                    setResult(5, it);
                    finish();
                } else
                    onBackPressed();
            }
        });
        // The top dismiss area finishes directly, with no result set for any type.
        findViewById(R.id.dismiss_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        list = (ListView) findViewById(R.id.sort_list);

        // "Area" adds nothing, so the list stays empty for that type.
        String type = getIntent().getStringExtra("type");
        switch (type) {
            case "Area":
                break;
            case "Pro":
                initPro();
                break;
            case "ApartType":
                initApartType(typeList);
                break;
            case "addchoosehouse":
                initChooseHouse(typeList);
                break;
            case "contract_type":
                // History contracts get three options and current contracts four. The
                // contractTypeIndex the caller passes refers to positions in whichever set is
                // built here.
                if (getIntent().getBooleanExtra("isHistory", false)) {
                    contractTypeList.add("全部");
                    contractTypeList.add("已完成");
                    contractTypeList.add("已退租");
                } else {
                    contractTypeList.add("全部");
                    contractTypeList.add("新签");
                    contractTypeList.add("合同到期");
                    contractTypeList.add("期内续交");
                }
                initContractType();
                break;
            case "customerList":
                // Missing counts fall back to 0. For example, allCount 12 with no other counts
                // gives the labels "全部(12)", "租住中(0)" and "已退租(0)".
                Bundle bundle = getIntent().getExtras();
                customerTypeList.add("全部" + "(" + bundle.getInt("allCount", 0) + ")");
                customerTypeList.add("租住中" + "(" + bundle.getInt("rentCount", 0) + ")");
                customerTypeList.add("已退租" + "(" + bundle.getInt("backRentCount", 0) + ")");

                initCustomerType();
                break;
        }
    }

    private void initCustomerType() {
        // Index of the row to highlight; it defaults to 0, the first row, when the caller passes
        // none.
        final int contractType = getIntent().getIntExtra("customerListTypeIndex", 0);
        stringAdapter = new CommonAdapter<String>(this, customerTypeList, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, String item) {
                TextView te = (TextView) helper.getView(R.id.sp_text);
                te.setText(item);
                // Rows are matched by position, not by text, because the labels include counts
                // that can change between launches.
                if (helper.getPosition() == contractType) {
                    te.setTextColor(getResources().getColor(R.color.blue));
                } else {
                    te.setTextColor(getResources().getColor(R.color.black));

                }
            }
        };
        list.setAdapter(stringAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent it = new Intent();
                // Returns the full label, including its count suffix, plus the position, with code
                // 5. That code is the same one the dismiss area uses, so callers check isDismiss
                // to tell them apart.
                it.putExtra("customerTypeResult", customerTypeList.get(position));
                it.putExtra("customerTypeIndex", position);
                setResult(5, it);
                finish();
            }
        });
    }

    private void initContractType() {
        // Same highlighting scheme as the customer list, keyed by contractTypeIndex.
        final int contractType = getIntent().getIntExtra("contractTypeIndex", 0);
        stringAdapter = new CommonAdapter<String>(this, contractTypeList, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, String item) {
                TextView te = (TextView) helper.getView(R.id.sp_text);
                te.setText(item);
                if (helper.getPosition() == contractType) {
                    te.setTextColor(getResources().getColor(R.color.blue));
                } else {
                    te.setTextColor(getResources().getColor(R.color.black));

                }
            }
        };
        list.setAdapter(stringAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent it = new Intent();
                // The contract choice returns with code 4; the index lets the caller reopen the
                // picker with the same row highlighted.
                it.putExtra("contractTypeResult", contractTypeList.get(position));
                it.putExtra("contractTypeIndex", position);
                setResult(4, it);
                finish();
            }
        });
    }

    /**
     * The project list has no local options; it is filled only after the network call in
     * getProDateFromNet succeeds with data.
     */
    private void initPro() {
        getProDateFromNet();


    }

    /**
     * Builds the request parameters and fetches projects asynchronously. The list is populated
     * from the callback, so it stays empty until a successful, non-empty response arrives.
     */
    private void getProDateFromNet() {

        Map<String, Object> params = new HashMap();

        // The tag is read from the preferences under "TAG", with a fixed fallback when nothing is
        // stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        areaBean = AreaBean.getInstance();
        // Only the most specific non-empty level of the shared AreaBean is sent, checked in order
        // area, district, city, province. For example, with an empty area name but a district name
        // set, only districtCode and districtName are added, and no city or province keys.
        if (!TextUtils.isEmpty(areaBean.getAreaName())) {
            params.put("areaCode", areaBean.getAreaCode());
            params.put("areaName", areaBean.getAreaName());

        } else {
            if (!TextUtils.isEmpty(areaBean.getDisName())) {
                params.put("districtCode", areaBean.getDisCode());
                params.put("districtName", areaBean.getDisName());
            } else {
                if (!TextUtils.isEmpty(areaBean.getCityName())) {
                    params.put("cityName", areaBean.getCityName());
                    params.put("cityCode", areaBean.getCityCode());
                } else {
                    if (!TextUtils.isEmpty(areaBean.getPriviceName())) {
                        params.put("provinceName", areaBean.getPriviceName());
                        params.put("provinceCode", areaBean.getPriviceCode());
                    } else {
                        if (!TextUtils.isEmpty(areaBean.getAll())) {
                        }
                    }
                }
            }
        }


        Call<ResultBean<List<ProjectBean>>> rcall = RestClient.getClient().getProjectId(params);
        rcall.enqueue(new Callback<ResultBean<List<ProjectBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ProjectBean>>> response, Retrofit retrofit1) {
                // A non-success HTTP response shows nothing and leaves the list empty. A
                // successful response with null or empty data shows the "暂无数据" toast instead.
                if (response.isSuccess()) {
                    final List<ProjectBean> data = response.body().getData();
                    if (data != null && data.size() > 0) {
                        afterInitProject(data);
                    } else
                        Toast.makeText(FMPullDownPopWindow.this, "暂无数据", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Transport failures show a network-error toast and also leave the list empty.
                Toast.makeText(FMPullDownPopWindow.this, "网络错误", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Project names are appended in response order, so a row position indexes the same element in
     * data. The click handler relies on this to read the id and name by position.
     */
    private void afterInitProject(final List<ProjectBean> data) {
        for (int i = 0; i < data.size(); i++) {
            ProjectBean innerBean = data.get(i);
            projectNameList.add(innerBean.getProjectName());
        }
        projectNameAdapter = new CommonAdapter<String>(this, projectNameList, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, String item) {
                TextView te = (TextView) helper.getView(R.id.sp_text);
                // Project rows are always drawn black; unlike the other lists, no row is
                // highlighted as current.
                te.setTextColor(Color.BLACK);
                te.setText(item);
            }
        };
        list.setAdapter(projectNameAdapter);
        list.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                projectId = data.get(position).getId();

                projectName = data.get(position).getProjectName();

                Intent itPro = new Intent();
                itPro.putExtra("projectId", projectId);
                itPro.putExtra("projectName", projectName);

                // The project choice returns both id and name with result code 3.
                setResult(3, itPro);

                finish();
            }
        });
    }

    /**
     * Appends the three house options to the given list and wires a picker that returns result
     * code 22. The position is sent under both "id" and "typeIndex", and typeIndex also drives the
     * highlight on the next launch.
     */
    private void initChooseHouse(final List<String> typeList) {
        typeList.add("全部");
        typeList.add("整租");
        typeList.add("合租");
        final int sortIndex = getIntent().getIntExtra("typeIndex", 0);
        stringAdapter = new CommonAdapter<String>(this, typeList, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, String item) {
                TextView te = (TextView) helper.getView(R.id.sp_text);
                te.setText(item);
                if (helper.getPosition() == sortIndex) {
                    te.setTextColor(getResources().getColor(R.color.blue));
                } else {
                    te.setTextColor(getResources().getColor(R.color.black));

                }
            }
        };
        list.setAdapter(stringAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent it = new Intent();
                it.putExtra("apartTypeResult", typeList.get(position));
                it.putExtra("id", position);
                it.putExtra("typeIndex", position);
                setResult(22, it);
                finish();
            }
        });
    }

    /**
     * Same structure as initChooseHouse, with different labels and result code 2, so the caller
     * can tell which picker answered by the code alone.
     */
    private void initApartType(final List<String> typeList) {
        typeList.add("全部");
        typeList.add("集中式");
        typeList.add("分散式");
        final int sortIndex = getIntent().getIntExtra("typeIndex", 0);
        stringAdapter = new CommonAdapter<String>(this, typeList, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, String item) {
                TextView te = (TextView) helper.getView(R.id.sp_text);
                te.setText(item);
                if (helper.getPosition() == sortIndex) {
                    te.setTextColor(getResources().getColor(R.color.blue));
                } else {
                    te.setTextColor(getResources().getColor(R.color.black));

                }
            }
        };
        list.setAdapter(stringAdapter);
        list.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent it = new Intent();
                it.putExtra("apartTypeResult", typeList.get(position));
                it.putExtra("id", position);
                it.putExtra("typeIndex", position);
                setResult(2, it);
                finish();
            }
        });
    }

    /**
     * Steps the displayed year by one in either direction. No bound is applied here; a future year
     * is rejected only when a month is tapped.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_right:
                tvYear.setText("" + (Integer.valueOf(tvYear.getText().toString()) + 1));
                break;
            case R.id.iv_left:
                tvYear.setText("" + (Integer.valueOf(tvYear.getText().toString()) - 1));
                break;
        }
    }

}
