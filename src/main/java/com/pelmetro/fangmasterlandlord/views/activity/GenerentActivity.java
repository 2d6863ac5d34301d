/*
 * Lists rental houses from the server with keyword search, a single-community filter, a sort order
 * and price and layout filters. Each change updates a field and calls initNet, which rebuilds the
 * whole query from all current fields and adds the returned rows to houseList, the list shared
 * with ReplaceHireAdapter. Sort, community and filter choices are made in DropPopupWindow, started
 * for result with a request code. onActivityResult stores a choice only under the matching case
 * and then reloads. The community options offered to the picker are captured once, from the first
 * successful response.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.app.FangLDApplication;
import com.pelmetro.fangmasterlandlord.views.adapter.ReplaceHireAdapter;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.SaveBean;
import com.pelmetro.library.bean.fdbean.ReplaceHireBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.view.XListView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 代租房源页面
 */
public class GenerentActivity extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener {
    private TextView btn_left;                                  //返回
    private TextView tittle;                                    //抬头

    private Button hs_sort;                                       //排序
    private Button all_housing;                                   //全部房源
    private Button hs_select;                                     //筛选
    private XListView hs_list;                                  //ListView
    private ProgressBar progress;
    private EditText edit_search;                               //模糊查询
    private ImageButton search_clear;                           //清空查询字段
    /**
     * Built in initAct over the same houseList instance that the callback clears and refills, so
     * that list must be mutated in place, never replaced.
     */
    private ReplaceHireAdapter adapter;
    public LinearLayout layout2;
    private RelativeLayout noDataLayoutId;
    private String wd;
    private String community;                                   //单个小区
    /**
     * Sent to the server only when it is 49 or 50; the default 0 sends no sort parameter.
     */
    private long sort_id;
    private String hx;
    private List<String> listEasemobName;
    private List<SaveBean> items = new ArrayList<>();
    private List<ReplaceHireBean> mList = new ArrayList<>();
    private List<ReplaceHireBean.CommunityListBean> communityList = new ArrayList<>();
    private List<ReplaceHireBean.CommunityListBean> communityListRssult = new ArrayList<>();
    private List<ReplaceHireBean.HouseListBean> houseList = new ArrayList<>();
    /**
     * Page sent with each request; at 1 the callback clears houseList before adding, at any other
     * value rows are appended.
     */
    private int pageNo = 1;

    /**
     * These codes also serve as expected result codes: DropPopupWindow must return the same value
     * as its result code for the community and sort results to be accepted.
     */
    public static final int allHouseRequest = 0;
    public static final int sortRequest = 111;
    public static final int selectRequest = 222;
    /**
     * Extra key under which DropPopupWindow receives the request code; the all-houses case writes
     * the same literal key directly.
     */
    public static final String REQUEST = "requestCode";      //请求标识
    private int houseIndex = 0;             //小区索引
    private int sortIndex = 0;              //排序索引
    private ArrayList<Integer> hx_list;
    /**
     * Stops later filtered responses from adding their community lists to communityList again,
     * which would duplicate picker entries.
     */
    private boolean isFirsttime = true;
    /**
     * Price bounds start at 0 and 10001, and getDateFromNet omits any bound equal to 0, so the
     * first request sends only price_max 10001.
     */
    private int price_min = 0;
    private int price_max = 10001;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_generent);
    }

    @Override
    protected void initView() {
        layout2 = (LinearLayout) findViewById(R.id.layout2);
        btn_left = (TextView) findViewById(R.id.back);           //返回
        tittle = (TextView) findViewById(R.id.tittle);           //抬头

        hs_sort = (Button) findViewById(R.id.hs_sort);              //排序
        all_housing = (Button) findViewById(R.id.all_housing);      //全部房源
        hs_select = (Button) findViewById(R.id.hs_select);          //筛选

        hs_list = (XListView) findViewById(R.id.sp_list);           //ListView
        progress = (ProgressBar) findViewById(R.id.progress);

        edit_search = (EditText) findViewById(R.id.query);
        search_clear = (ImageButton) findViewById(R.id.search_clear);
        noDataLayoutId = (RelativeLayout) findViewById(R.id.noDataLayoutId);

        View view = findViewById(R.id.co_til);
        view.setVisibility(View.GONE);

        FontUtil.markAsIconContainer(btn_left, GenerentActivity.this);
        tittle.setText("代租房源");

        FangLDApplication application = ((FangLDApplication) getApplication());
        // Passed to ReplaceHireAdapter together with houseList when the adapter is built.
        listEasemobName = application.getListEasemob();
    }


    @Override
    protected void initAct() {
        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change restarts from page 1 with the current text as keyword, so
                // typing sends one request per change.
                wd = edit_search.getText().toString();
                pageNo = 1;
                initNet();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank or whitespace-only text hides the clear button, drops the keyword and
                // reloads page 1 without wd.
                if ((s.toString().trim()).length() > 0) {
                    search_clear.setVisibility(View.VISIBLE);
                } else {
                    search_clear.setVisibility(View.GONE);
                    wd = null;
                    pageNo = 1;
                    initNet();
                }
            }
        });

        search_clear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Setting empty text fires the watcher above, which does the reload, so this
                // handler sends no request of its own.
                edit_search.setText("");
            }
        });
        hs_sort.setOnClickListener(this);
        all_housing.setOnClickListener(this);
        hs_select.setOnClickListener(this);
        btn_left.setOnClickListener(this);

        adapter = new ReplaceHireAdapter(houseList, this, listEasemobName);
        hs_list.setAdapter(adapter);
        hs_list.setPullRefreshEnable(false);
        hs_list.setPullLoadEnable(false);
    }

    @Override
    protected void initNet() {
        getDateFromNet();
    }

    private void getDateFromNet() {
        // Rebuilt on every call from the current fields, so a cleared field (wd set to null, empty
        // community or hx) drops that parameter from the next request.
        Map<String, Object> houses = new HashMap<>();
        houses.put("tag", PrefUtils.getString("TAG"));//登录标识
        houses.put("pageNo", pageNo);
        // Page size is fixed at 10 rows.
        houses.put("pageSize", 10);
        if (!TextUtils.isEmpty(wd)) {               //模糊查询
            houses.put("wd", wd);
        }
        if (!TextUtils.isEmpty(community)) {       //单个小区
            houses.put("community", community);
        }
        if (sort_id == 49 || sort_id == 50) {
            houses.put("sort_id", sort_id);            //排序
        }
        if (!TextUtils.isEmpty(hx)) {               //户型
            houses.put("hx", hx);
        }
        if (price_min != 0) {
            houses.put("price_min", price_min);
        }
        if (price_max != 0) {
            houses.put("price_max", price_max);
        }
        Call<ResultBean<ReplaceHireBean>> call = RestClient.getClient().getFriendsRent(houses);
        call.enqueue(new Callback<ResultBean<ReplaceHireBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ReplaceHireBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    Gson gon = new Gson();
                    Log.i("Into", "代租房源列表" + gon.toJson(response.body()).toString());
                    if (response.body().getApiResult().isSuccess()) {
                        // Because requests are asynchronous, responses to overlapping requests,
                        // such as several quick keystrokes, are applied in the order they arrive.
                        if (pageNo == 1) {
                            houseList.clear();              //清空集合
                        }
                        if (isFirsttime) {
                            communityList.addAll(response.body().getData().getCommunityList());
                            isFirsttime = false;
                        }
                        houseList.addAll(response.body().getData().getHouseList());

                        adapter.notifyDataSetChanged();             //刷新ListView数组

                        // The empty-state layout reflects the whole accumulated list, not only the
                        // page just received.
                        if ((houseList != null) && (houseList.size() == 0)) {
                            noDataLayoutId.setVisibility(View.VISIBLE);
                        } else {
                            noDataLayoutId.setVisibility(View.GONE);
                        }
                    } else {
                        // An API-level failure shows the server's message and leaves the current
                        // rows as they are.
                        Toast.makeText(GenerentActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.all_housing:      //全部房源
                // The picker gets the stored community list wrapped in a ReplaceHireBean, plus
                // houseIndex from the previous pick.
                Intent it = new Intent(GenerentActivity.this, DropPopupWindow.class);
                ReplaceHireBean replaceBean = new ReplaceHireBean();
                replaceBean.setCommunityList(communityList);
                it.putExtra("requestCode", allHouseRequest);
                it.putExtra("replaceBean", replaceBean);
                it.putExtra("houseIndex", houseIndex);
                startActivityForResult(it, allHouseRequest);
                break;
            case R.id.hs_sort:          //排序
                Intent inte = new Intent(GenerentActivity.this, DropPopupWindow.class);
                inte.putExtra(REQUEST, sortRequest);         //请求标识
                inte.putExtra("sortIndex", sortIndex);      //索引
                startActivityForResult(inte, sortRequest);
                break;
            case R.id.hs_select:        //筛选
                Intent minte = new Intent(GenerentActivity.this, DropPopupWindow.class);
                minte.putExtra(REQUEST, selectRequest);          //请求标识
                minte.putExtra("price_min", price_min);
                minte.putExtra("price_max", price_max);
                // Layout choices are sent only when non-empty, while both price bounds are always
                // sent.
                if (hx_list != null && hx_list.size() > 0) {
                    minte.putIntegerArrayListExtra("hx_list", hx_list);
                }
                startActivityForResult(minte, selectRequest);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case allHouseRequest:           //全部房源返回值
                // Both extras must be present; the reload keeps the current pageNo.
                if (resultCode == allHouseRequest) {
                    if (data != null) {
                        if (data.hasExtra("community") && data.hasExtra("houseIndex")) {
                            community = data.getStringExtra("community");
                            houseIndex = data.getIntExtra("houseIndex", 0);
                            initNet();
                        }
                    }
                }
                break;
            case sortRequest:           //排序返回值
                if (resultCode == sortRequest) {
                    if (data != null) {
                        // The index and the sort value must both be returned; sort_id is read as a
                        // long to match the field.
                        if (data.hasExtra("sortIndex") && data.hasExtra("sort_id")) {
                            sortIndex = data.getIntExtra("sortIndex", 0);
                            sort_id = data.getLongExtra("sort_id", 0);
                            initNet();
                        }
                    }
                }
                break;
            case selectRequest:     //筛选返回值
                // This case checks no result code. If the picker returns no Intent, the first read
                // throws and the empty catch leaves every filter unchanged with no reload; missing
                // price extras read as -1 and a missing hx as null.
                try {
                    price_min = data.getIntExtra("price_min", -1);
                    price_max = data.getIntExtra("price_max", -1);
                    hx = data.getStringExtra("hx");
                    hx_list = data.getIntegerArrayListExtra("hx_list");
                    pageNo = 1;
                    initNet();
                } catch (Exception e) {
                }

                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the newest Intent so later getIntent calls return it instead of the one that
        // first started the activity.
        setIntent(intent);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Reloads with the filters and pageNo as they stand; with pageNo at 1 the list is
        // replaced.
        initNet();
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMore() {
        // Uses the same request as onRefresh, so the page sent is whatever pageNo currently holds.
        initNet();
    }
}
