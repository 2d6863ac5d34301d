/*
 * Shows a paged list of projects that the user can check, filtered by a four-level region picker,
 * and returns the checked projects to the caller. Every query goes through initData, which posts
 * the current page number and the four region codes and either replaces or extends data_list
 * depending on whether page 1 is being loaded. Pulling down reloads page 1, and pulling up
 * requests the next page. Tapping the region bar first fetches the region tree and then opens one
 * popup whose four side-by-side lists each show the children of the item picked in the list to
 * their left. The confirm button joins the ids and names of the checked rows into comma-separated
 * strings, puts them in the result intent and finishes.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.utils.swipRefresh.SwipyRefreshLayout;
import com.pelmetro.fangmasterlandlord.utils.swipRefresh.SwipyRefreshLayoutDirection;
import com.pelmetro.fangmasterlandlord.views.adapter.ApplyTopProjectAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAddProjectAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAddProjectAdapter2;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAddProjectAdapter3;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAddProjectAdapter4;
import com.pelmetro.library.bean.AddProjectBean;
import com.pelmetro.library.bean.ChildBeforeInfoBean2;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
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
 * Acts as its own click listener for the confirm button and the region bar, and as its own
 * listener for both pull directions of the refresh layout.
 */
public class AddServiceProjectActivity extends BaseActivity implements View.OnClickListener, SwipyRefreshLayout.OnRefreshListener {


    private TextView back;
    private TextView textRight;
    private ListView listView;
    private SwipyRefreshLayout swpRefresh;

    /**
     * One-based page index sent with each project query. A bottom pull increments it, a top pull
     * or a level-one region pick sets it to 1, and a network failure steps it back by one.
     */
    private int pageNum = 1;
    /**
     * Rows of the most recent page only; initCheck uses its size to find where that page starts
     * inside data_list.
     */
    private List<AddProjectBean.ListBean> resultList;
    private RelativeLayout noDataLayoutId;

    /**
     * Checked project ids joined with commas by the confirm handler and returned as the "housing"
     * extra.
     */
    private String housingId = "";
    private String community = "";

    /**
     * All rows loaded so far, across pages, in server order; the list adapter is built on this
     * same instance, so it must be changed in place and never reassigned.
     */
    private List<AddProjectBean.ListBean> data_list = new ArrayList<>();
    private ApplyTopProjectAdapter adapter;
    /**
     * The four region filter codes (province, city, district, area) are sent on every query, and
     * an empty string is sent for a level that has no filter.
     */
    private String cityCode = "";
    private String privicesCode = "";
    private String all;
    private String cityName;
    private String privcesName;
    private String disCode = "";
    private String areaCode = "";
    private String disyName;
    private String areaName;
    /**
     * Number of checked rows counted by the confirm handler, returned as the "count" extra.
     */
    private int count = 0;
    private TextView mage_area;
    private RelativeLayout rl_area;
    /**
     * Root level of the region tree from the last region request; index 0 of this list is handled
     * as the "show everything" entry.
     */
    private List<ChildBeforeInfoBean2.ListBean> dataAll;
    /**
     * The branch opened at each deeper level, kept so that a later level can name its parent when
     * that level's first entry is picked.
     */
    private List<ChildBeforeInfoBean2.ListBean.SubListBean> subList;
    private List<ChildBeforeInfoBean2.ListBean.SubListBean.SubListBean1> subList1;
    private List<ChildBeforeInfoBean2.ListBean.SubListBean.SubListBean1.SubListBean2> subList2;
    /**
     * Arrow icons for the region bar, created by resetColor; they stay null until resetColor has
     * run once.
     */
    private Drawable drawableRightUp;
    private Drawable drawableRightDownDefalt;
    private PopWindowAddProjectAdapter adapter1;
    private ListView lv2;
    private ListView lv3;
    private ListView lv4;
    private PopupWindow pw1;
    private LinearLayout ll_view;
    /**
     * Screen width read when the region bar is tapped and used as the popup width.
     */
    private int screenWidth;

    @Override
    protected void initView() {
        setContentView(R.layout.my_housesproject_activity);
    }

    /**
     * Binds the views, sets the title and the blue confirm text, and wires the listeners before
     * the list adapter is attached in initListview.
     */
    @Override
    protected void initAct() {
        TextView tittle = (TextView) findViewById(R.id.tittle);
        textRight = (TextView) findViewById(R.id.add_order);
        back = (TextView) findViewById(R.id.back);
        listView = (ListView) findViewById(R.id.listView);
        noDataLayoutId = (RelativeLayout) findViewById(R.id.noDataLayoutId);
        swpRefresh = (SwipyRefreshLayout) findViewById(R.id.swipe_refresh);
        mage_area = (TextView) findViewById(R.id.mage_area);
        rl_area = (RelativeLayout) findViewById(R.id.rl_area);
        ll_view = (LinearLayout) findViewById(R.id.ll_view);
        tittle.setText("选择项目");
        // Marks the back view as an icon container through the library font helper.
        FontUtil.markAsIconContainer(back, this);
        textRight.setText("确定");
        textRight.setTextColor(getResources().getColor(R.color.blue));
        textRight.setVisibility(View.VISIBLE);
        textRight.setOnClickListener(this);
        swpRefresh.setOnRefreshListener(this);
        mage_area.setOnClickListener(this);
        rl_area.setOnClickListener(this);
        initListview();
    }

    /**
     * Attaches the project adapter to data_list and makes a tap anywhere on a row toggle that
     * row's check box.
     */
    private void initListview() {
        adapter = new ApplyTopProjectAdapter(this, data_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //重新设置CheckBox状态
                ApplyTopProjectAdapter.ViewHolder holder = (ApplyTopProjectAdapter.ViewHolder) view.getTag();
                // The row's check box is toggled through the view holder stored as the row view's
                // tag, so a tap on the row acts like a tap on the box.
                holder.cb_order.toggle();
                // The new state is stored by list position in the adapter's selection map, which
                // is reached through a static accessor, so positions rather than project ids
                // identify rows there.
                if (holder.cb_order.isChecked()) {
                    ApplyTopProjectAdapter.getIsSelected().put(i, true);
                } else {
                    ApplyTopProjectAdapter.getIsSelected().put(i, false);
                }
                // Redraws the list so that the adapter can read the updated selection map.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void setContent() {

    }

    /**
     * Entry point for loading projects; onRefresh also calls it after it has set pageNum.
     */
    @Override
    protected void initNet() {
        initData();
    }

    /**
     * Posts one page request of ten rows with the current page number and region codes, then
     * merges the reply into data_list.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        // The tag is read from stored preferences under "TAG", with a fixed fallback string when
        // none is stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("pageSize", 10);
        params.put("pageNum", pageNum);
        params.put("provinceCode", privicesCode);
        params.put("cityCode", cityCode);
        params.put("districtCode", disCode);
        params.put("areaCode", areaCode);
        Call<ResultBean<AddProjectBean>> call = RestClient.getClient().ad_projects(params);
        call.enqueue(new Callback<ResultBean<AddProjectBean>>() {
            @Override
            public void onResponse(Response<ResultBean<AddProjectBean>> response, Retrofit retrofit) {

                // Three outcomes are handled separately: a successful HTTP reply with API success,
                // an HTTP reply whose API result reports failure and whose message is shown in a
                // toast, and a reply that is not successful at HTTP level.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        swpRefresh.setRefreshing(false);
                        resultList = response.body().getData().getList();
                        if (resultList != null && resultList.size() > 0) {
                            // Page 1 replaces the previous rows and later pages append. For
                            // example, with 10 rows loaded, a page 2 of 4 rows leaves 14 rows.
                            if (pageNum == 1) {
                                data_list.clear();
                            }
                            data_list.addAll(resultList);
                            // initCheck must run after addAll, because it computes the new page's
                            // first index as data_list.size() minus resultList.size().
                            initCheck();
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty page adds nothing; an empty page 1 clears the rows of the
                            // previous query.
                            if (pageNum == 1) {
                                data_list.clear();
                            }
                            if (resultList != null) {
                                data_list.addAll(resultList);
                            }
                            adapter.notifyDataSetChanged();
                        }

                        // The empty view replaces the refresh layout only when no rows at all are
                        // loaded, so an empty later page leaves the earlier rows visible.
                        if (data_list != null && data_list.size() == 0) {
                            noDataLayoutId.setVisibility(View.VISIBLE);
                            swpRefresh.setVisibility(View.GONE);
                        } else {
                            noDataLayoutId.setVisibility(View.GONE);
                            swpRefresh.setVisibility(View.VISIBLE);
                        }
                    } else {
                        swpRefresh.setRefreshing(false);
                        Toast.makeText(AddServiceProjectActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    swpRefresh.setRefreshing(false);
                    showNetErr();
                }

            }

            @Override
            public void onFailure(Throwable t) {
                swpRefresh.setRefreshing(false);
                // Steps the page back after a failed request so that the next bottom pull asks for
                // the same page again; page 1 is never taken below 1.
                if (pageNum > 1) {
                    pageNum = pageNum - 1;
                }
                showNetErr();

            }
        });
    }

    /**
     * Runs after every page that has rows and unchecks only that page's rows, so the rows checked
     * on page 1 stay checked when page 2 is appended.
     */
    private void initCheck() {
        //初始化数据
        for (int i = data_list.size() - resultList.size(); i < data_list.size(); i++) {
            // Example: with 14 rows after page 2 brings 4, positions 10 to 13 are set to false and
            // positions 0 to 9 keep their states.
            ApplyTopProjectAdapter.getIsSelected().put(i, false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Collects every row whose bean reports checked, in list order. Example: on the first
            // press, checked rows with ids 5 and 9 and names A and B give housing "5,9", name
            // "A,B" and count 2.
            case R.id.add_order:
                Intent intent = new Intent();
                for (int i = 0; i < data_list.size(); i++) {
                    if (data_list.get(i).isChecked() == true) {
                        housingId += data_list.get(i).getId() + ",";
                        community += data_list.get(i).getProject_name() + ",";
                        count++;
                    }
                }

                // Removes the one trailing comma left by the loop; when nothing was checked, the
                // strings have no trailing comma to remove.
                if (housingId.endsWith(",")) {
                    housingId = housingId.substring(0, housingId.length() - 1);
                }
                if (community.endsWith(",")) {
                    community = community.substring(0, community.length() - 1);
                }

                intent.putExtra("housing", housingId);
                intent.putExtra("name", community);
                intent.putExtra("count", count);

                // Hands the extras back with result code 0, so the caller reads them under that
                // code.
                setResult(0, intent);
                finish();
                break;
            // Highlights the region bar and measures the screen before the region tree is
            // requested, because the popup is created from the reply and is sized with
            // screenWidth.
            case R.id.rl_area:
                // resetColor has to run first because it creates drawableRightUp, which the next
                // lines put on the bar.
                resetColor();
                mage_area.setTextColor(getResources().getColor(R.color.blue));
                mage_area.setCompoundDrawables(null, null, drawableRightUp, null);
                WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                screenWidth = wm.getDefaultDisplay().getWidth();
                initDataRegion();
                break;
        }
    }

    /**
     * Requests the region tree and opens the picker popup only when the root level has at least
     * one entry; otherwise it shows a toast and returns the bar to its normal look.
     */
    private void initDataRegion() {
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<ChildBeforeInfoBean2>> call = RestClient.getClient().project_region(params);
        call.enqueue(new Callback<ResultBean<ChildBeforeInfoBean2>>() {
            @Override
            public void onResponse(Response<ResultBean<ChildBeforeInfoBean2>> response, Retrofit retrofit) {
                // Dismisses the base activity's loading dialog before the reply is inspected.
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dataAll = response.body().getData().getList();
                        if (dataAll != null && dataAll.size() != 0) {
                            showPopWindow1(ll_view, mage_area, dataAll);
                        } else {
                            Toast.makeText(AddServiceProjectActivity.this, "该账号没有项目，请添加项目", Toast.LENGTH_SHORT).show();
                            resetColor();
                        }
                    } else {
                        Toast.makeText(AddServiceProjectActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
     * Builds the popup below the given anchor view and fills its first list with the root regions;
     * the three deeper lists start hidden and are shown one by one as picks are made.
     */
    public void showPopWindow1(View view, final TextView textView, final List<ChildBeforeInfoBean2.ListBean> dataList) {
        View myView = getLayoutInflater().inflate(R.layout.pop, null);

        // Full screen width by match-parent height, and focusable, so a tap outside or the back
        // key dismisses it.
        pw1 = new PopupWindow(myView, screenWidth, LinearLayout.LayoutParams.MATCH_PARENT, true);
        pw1.setTouchable(true);
        pw1.setOutsideTouchable(true);
        // An empty background drawable is set together with outside-touchable so that outside taps
        // reach the popup and close it.
        pw1.setBackgroundDrawable(new BitmapDrawable());
        pw1.setFocusable(true);
        pw1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        pw1.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pw1.showAsDropDown(view);
        // Every way of closing the popup runs this listener, so the region bar goes back to its
        // normal colour and arrow even when a deeper level closes the popup without calling
        // resetColor itself.
        pw1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                resetColor();
                pw1.dismiss();
            }
        });
        final ListView lv = (ListView) myView.findViewById(R.id.lv_pop);
        // A separate dismiss area inside the popup layout closes it.
        View viewById = myView.findViewById(R.id.dissmis);

        lv2 = (ListView) myView.findViewById(R.id.lv_pop2);
        lv3 = (ListView) myView.findViewById(R.id.lv_pop3);
        lv4 = (ListView) myView.findViewById(R.id.lv_pop4);
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetColor();
                pw1.dismiss();
            }
        });


        lv.setVisibility(View.VISIBLE);
        lv2.setVisibility(View.GONE);
        lv3.setVisibility(View.GONE);
        lv4.setVisibility(View.GONE);

        // All four lists use a white selector, so the selected row is shown by the adapters
        // through setSeclection and not by the list's own highlight.
        Drawable drawable = getResources().getDrawable(R.color.white);
        lv.setSelector(drawable);
        lv2.setSelector(drawable);
        lv3.setSelector(drawable);
        lv4.setSelector(drawable);
        // A new adapter is made for each popup, so selections made in an earlier popup are not
        // kept.
        final PopWindowAddProjectAdapter adapter1 = new PopWindowAddProjectAdapter(dataList, this);
        adapter1.notifyDataSetChanged();
        lv.setAdapter(adapter1);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                view.setSelected(true);
                adapter1.setSeclection(position);
                adapter1.notifyDataSetChanged();
                // Any root pick starts the next query from page 1.
                pageNum = 1;
                // Entry 0 clears all four codes, shows its own name on the bar and reloads at
                // once. Any other entry records the province code and opens the second level with
                // that entry's children.
                if (position == 0) {
                    all = dataAll.get(position).getName();
                    mage_area.setText(all);
                    //清空筛选条件，展示全部的数据
                    privicesCode = "";
                    cityCode = "";
                    disCode = "";
                    areaCode = "";
                    resetColor();
                    pw1.dismiss();
                    initData();
                } else {
                    subList = dataAll.get(position).getSubList();
                    privicesCode = dataAll.get(position).getCode();
                    privcesName = dataAll.get(position).getName();
                    showPopWindow2(mage_area, subList, position);
                }


            }
        });


    }


    /**
     * Second level, for cities. Entry 0 keeps the province code, clears city, district and area,
     * and shows the province name, which it finds through position1 in dataAll.
     */
    public void showPopWindow2(final TextView textView, final List<ChildBeforeInfoBean2.ListBean.SubListBean> dataList, final int position1) {
        lv2.setVisibility(View.VISIBLE);
        lv3.setVisibility(View.GONE);
        lv4.setVisibility(View.GONE);
        final PopWindowAddProjectAdapter2 adapter2 = new PopWindowAddProjectAdapter2(dataList, this);
        lv2.setAdapter(adapter2);
        lv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                adapter2.setSeclection(position);
                adapter2.notifyDataSetChanged();
                // Example: picking root entry 2 and then entry 0 here leaves only the province
                // code of root entry 2, so page 1 is filtered by province alone.
                if (position == 0) {
                    textView.setText(dataAll.get(position1).getName());
                    cityCode = "";
                    disCode = "";
                    areaCode = "";
                    pw1.dismiss();
                    resetColor();
                    initData();

                } else {
                    // Any other entry records the city code and name and opens the third level
                    // with that city's children.
                    subList1 = dataList.get(position).getSubList1();
                    cityCode = dataList.get(position).getCode();
                    cityName = dataList.get(position).getName();
                    showPopWindow3(mage_area, subList1, position);
                }
            }
        });
    }

    /**
     * Third level, for districts. Entry 0 keeps the province and city codes, clears district and
     * area, and shows the city name, which it finds in subList through position1.
     */
    public void showPopWindow3(final TextView textView, final List<ChildBeforeInfoBean2.ListBean.SubListBean.SubListBean1> dataAlll, final int position1) {
        lv3.setVisibility(View.VISIBLE);
        lv4.setVisibility(View.GONE);
        final PopWindowAddProjectAdapter3 adapter3 = new PopWindowAddProjectAdapter3(dataAlll, this);
        lv3.setAdapter(adapter3);
        lv3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                adapter3.setSeclection(position);
                adapter3.notifyDataSetChanged();
                if (position == 0) {
                    mage_area.setText(subList.get(position1).getName());
                    disCode = "";
                    areaCode = "";
                    pw1.dismiss();
                    resetColor();
                    initData();
                } else {
                    // Any other entry records the district code and opens the fourth level with
                    // that district's children.
                    subList2 = dataAlll.get(position).getSubList2();
                    disCode = dataAlll.get(position).getCode();
                    disyName = dataAlll.get(position).getName();
                    showPopWindow4(mage_area, subList2, position);
                }
            }
        });
    }


    /**
     * Last level. Entry 0 clears only the area code and shows the district name, and any other
     * entry sets the area code and shows the area name; both paths close the popup and reload.
     */
    public void showPopWindow4(final TextView textView, final List<ChildBeforeInfoBean2.ListBean.SubListBean.SubListBean1.SubListBean2> subList, final int position2) {
        lv4.setVisibility(View.VISIBLE);
        final PopWindowAddProjectAdapter4 adapter4 = new PopWindowAddProjectAdapter4(subList, this);

        lv4.setAdapter(adapter4);
        lv4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                adapter4.setSeclection(position);
                adapter4.notifyDataSetChanged();
                if (position == 0) {
                    // The district name is read from subList1 through position2, which is the
                    // index picked at the third level.
                    mage_area.setText(subList1.get(position2).getName());
                    areaCode = "";
                } else {
                    textView.setText(subList.get(position).getName());
                    areaCode = subList.get(position).getCode();
                    areaName = subList.get(position).getName();
                }
                // There is no resetColor here because the dismiss listener already restores the
                // bar.
                pw1.dismiss();
                initData();
            }
        });
    }

    /**
     * Reloads both arrow drawables with bounds set to their minimum size, because
     * setCompoundDrawables shows nothing for a drawable without bounds; it then shows the bar in
     * its normal colour with the down arrow.
     */
    private void resetColor() {
        drawableRightUp = this.getResources().getDrawable(R.drawable.select_click_up);
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());
        drawableRightDownDefalt = this.getResources().getDrawable(R.drawable.select_normal_down);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());
        mage_area.setTextColor(getResources().getColor(R.color.black2));
        mage_area.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A top pull reloads page 1 and replaces the list, and a bottom pull asks for the next
        // page and appends it.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            pageNum = 1;
            initNet();
        } else if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            pageNum++;
            initNet();
        }
    }
}
