/*
 * Shows a paged list of houses with three dropdown filters and a text search, loading each page
 * from the house-management endpoint. initNet builds the request from pageNo, filter, wd and the
 * menu choices. Its callback either replaces the list on page 1 or appends to it, then switches
 * load-more and the empty view on or off. Pull-down, pull-up, menu picks, search text, empty-view
 * taps and later resumes all set or keep pageNo and then call initNet. The first successful
 * response also supplies the option lists for the menu, whose row order must match the selection
 * switch.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.pulltoRefresh.PullToRefreshView;
import com.pelmetro.fangmasterlandlord.views.activity.FMManageHouseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.HouseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.IncomeDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.StatisticalActivity;
import com.pelmetro.fangmasterlandlord.views.view.FullyLinearLayoutManager;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.HouseManaBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.view.DDLMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Acts as the pull view's header and footer listener and as the host activity's search listener.
 * The cast in initView requires the host to be FMManageHouseActivity.
 */
public class DistrubutedFragment extends BaseFragment implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener, FMManageHouseActivity.onSearchListener {

    TextView all;
    TextView onrent;
    TextView rented;
    TextView tv_nodata;

    LinearLayout noDataLayoutId;
    RecyclerView list;
    PullToRefreshView mPullToRefreshView;

    TextView tittle;
    TextView back;
    DDLMenu menu;
    private HouseAdapter adapter;
    /**
     * Rows in display order. The adapter reads this list directly, so every change here is
     * followed by notifyDataSetChanged.
     */
    private List<HouseManaBean.HousingListEntity> items = new ArrayList<>();
    /**
     * Option lists for the three menu rows. They are replaced once by the first successful
     * response and indexed by the menu's column index.
     */
    private List<HouseManaBean.CommunityListEntity> communityList = new ArrayList<>();
    private List<HouseManaBean.RentalWayListEntity> rentalWayList = new ArrayList<>();
    private List<HouseManaBean.StatusCdListEntity> statusCdList = new ArrayList<>();

    private int lastVisibleItem = 0;
    /**
     * 1-based page that initNet requests. Page 1 replaces the rows and larger pages append to
     * them.
     */
    private int pageNo = 1;
    /**
     * Stays false until the first onResume, so that resume does not repeat the load onViewCreated
     * already started.
     */
    private boolean refresh = false;
    /**
     * Set to 1 by a pull-down and 2 by a pull-up, and kept until the next pull. The callbacks use
     * it to choose which pull indicator to close.
     */
    private int isrefreshingType;
    private FullyLinearLayoutManager layoutManager;

    private String community;
    private String rentalWay;
    private String statusCd;
    private CharSequence filter;
    /**
     * When non-empty, this keyword is sent in place of all three menu criteria.
     */
    private String wd;

    /**
     * Default row titles, in the same order as the arrays built in afterInitNet: community, rental
     * way, rental status.
     */
    final String strings[] = new String[]{"选择小区", "出租方式", "出租状态"};
    /**
     * Makes only the first successful response fill the menu options. Later responses leave them
     * unchanged.
     */
    private boolean first = true;
    private boolean isLoadingMore = false;
    private LinearLayout llParent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.distrubuted_fragment_layout, null);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views and listeners are set up before the first load so the callback finds the adapter
        // and menu ready.
        initView(view);
        initAct();
        initNet();
    }

    /*
     * 初始化View
     */
    protected void initView(View view) {
        all = (TextView) view.findViewById(R.id.all);
        onrent = (TextView) view.findViewById(R.id.onrent);
        rented = (TextView) view.findViewById(R.id.rented);
        tv_nodata = (TextView) view.findViewById(R.id.tv_nodata);


        noDataLayoutId = (LinearLayout) view.findViewById(R.id.noDataLayoutId);
        list = (RecyclerView) view.findViewById(R.id.list);
        mPullToRefreshView = (PullToRefreshView) view.findViewById(R.id.main_pull_refresh_view);
        menu = (DDLMenu) view.findViewById(R.id.menu);
        llParent = (LinearLayout) view.findViewById(R.id.ll_parent_distrubuted);

        // Tapping the background hides the host activity's search box.
        llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((FMManageHouseActivity) getActivity()).setSearchHide();
            }
        });
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mPullToRefreshView.setOnFooterRefreshListener(this);
        // Load-more stays off until a response returns a full page.
        mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
        list.setHasFixedSize(true);
        list.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        list.setItemAnimator(new DefaultItemAnimator());
        adapter = new HouseAdapter();
        list.setAdapter(adapter);


        // Three rows match the three default titles and the three arrays that afterInitNet passes
        // in.
        menu.setmMenuCount(3);
        menu.setmShowCount(6);
        menu.setShowCheck(true);
        menu.setmMenuTitleTextSize(16);
        menu.setmMenuTitleTextColor(getResources().getColor(R.color.black3));
        menu.setmMenuListTextSize(16);
        menu.setmMenuListTextColor(getResources().getColor(R.color.black3));
        menu.setmMenuBackColor(getResources().getColor(R.color.white));
        menu.setmMenuPressedBackColor(Color.WHITE);
        menu.setmMenuPressedTitleTextColor(Color.BLACK);
        menu.setmCheckIcon(R.drawable.ico_make);
        menu.setmUpArrow(R.drawable.arrow_up);
        menu.setmDownArrow(R.drawable.arrow_down);
        menu.setDefaultMenuTitle(strings);
        menu.setShowDivider(true);
        menu.setmMenuListBackColor(getResources().getColor(R.color.white));
        menu.setmMenuListSelectorRes(R.color.white);
        menu.setmArrowMarginTitle(20);
        menu.setIsDebug(true);


        // Each pick keeps only one criterion: it sets the chosen row's value, clears the other two
        // and restarts at page 1. Community picks send the option name, while the other two rows
        // send the option code. ColumnIndex indexes the lists from the first response, in the same
        // order as the labels built in afterInitNet.
        menu.setMenuSelectedListener(new DDLMenu.OnMenuSelectedListener() {
            @Override
            public void onSelected(View listview, int RowIndex, int ColumnIndex) {
                Log.i("Info", "--RowIndex---" + RowIndex);
                switch (RowIndex) {
                    case 0:
                        statusCd = null;
                        rentalWay = null;
                        community = communityList.get(ColumnIndex).getOpName();
                        pageNo = 1;
                        initNet();
                        break;
                    case 1:
                        community = null;
                        statusCd = null;
                        rentalWay = rentalWayList.get(ColumnIndex).getOpCode();
                        pageNo = 1;
                        initNet();
                        break;
                    case 2:
                        community = null;
                        rentalWay = null;
                        statusCd = statusCdList.get(ColumnIndex).getOpCode();
                        pageNo = 1;
                        initNet();
                        break;

                }

            }
        });
    }

    /*
      * 设置响应
      */
    protected void initAct() {
        // Tapping the empty view retries the request with the current pageNo and criteria.
        noDataLayoutId.setClickable(true);
        noDataLayoutId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initNet();
            }
        });
        tv_nodata.setClickable(true);
        tv_nodata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initNet();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only sets the flag. Each later resume reloads page 1 with the current
        // criteria.
        if (refresh) {
            pageNo = 1;
            initNet();
        } else {
            refresh = true;
        }

    }

    protected void initNet() {
        // 填写你要提交的内容
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("pageNo", pageNo);
        // The page size is fixed at 10, which is also the threshold that turns load-more on in the
        // callback.
        params.put("pageSize", 10);
        // Search text is sent whenever it is non-empty, together with either wd or the menu
        // criteria.
        if (!TextUtils.isEmpty(filter)) {
            params.put("filter", filter);
        }

        // A non-empty wd replaces the menu criteria; otherwise each non-empty menu value is added.
        // Because every menu pick clears the other two, at most one of them is set.
        if (!TextUtils.isEmpty(wd) && !"".equals(wd)) {
            params.put("wd", wd);
        } else {
            if (!TextUtils.isEmpty(statusCd) && statusCd != null) {
                params.put("statusCd", statusCd);
            }
            if (!TextUtils.isEmpty(community) && community != null) {
                params.put("community", community);
            }
            if (!TextUtils.isEmpty(rentalWay) && rentalWay != null) {
                params.put("rentalWay", rentalWay);
            }
        }


        // enqueue runs the request in the background and delivers the callback on the main thread.
        Call<ResultBean<HouseManaBean>> call = RestClient.getClient().mangeHouseList(params);
        // 执行事件
        call.enqueue(new Callback<ResultBean<HouseManaBean>>() {
            @Override
            public void onResponse(Response<ResultBean<HouseManaBean>> response, Retrofit retrofit) {
                // Success is checked at two levels: first the HTTP response, then the result flag
                // inside the body.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // The options are taken only from the first successful response, so the
                        // counts in the menu labels are not refreshed by later loads.
                        if (first) {
                            first = false;
                            rentalWayList = response.body().getData().getRentalWayList();
                            statusCdList = response.body().getData().getStatusCdList();
                            communityList = response.body().getData().getCommunityList();
                            afterInitNet();
                        }
                        // Page 1 replaces the rows even when no housing list comes back, which
                        // leaves the list empty and shows the no-data view below. Later pages
                        // append only when a list is present.
                        if (pageNo == 1) {
                            items.clear();
                            if (response.body().getData().getHousingList() != null) {
                                items.addAll(response.body().getData().getHousingList());
                            }
                            Log.i("Info", "--response.body().getData().getHousingList()-->" + response.body().getData().getHousingList());

                            adapter.notifyDataSetChanged();

                        } else if (response.body().getData().getHousingList() != null) {
                            items.addAll(response.body().getData().getHousingList());
                            adapter.notifyDataSetChanged();

                        }
                        // A page of 10 or more rows turns on pull-up loading, and a shorter page
                        // turns it off. For example, if 7 rows come back, load-more is disabled.
                        if (response.body().getData() != null && response.body().getData().getHousingList() != null && response.body().getData().getHousingList().size() >= 10) {
                            mPullToRefreshView.setEnablePullLoadMoreDataStatus(true);

                        } else {
                            mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
                        }
                        //告诉控件结束刷新
                        if (isrefreshingType == 1) {
                            mPullToRefreshView.onHeaderRefreshComplete();
                        } else if (isrefreshingType == 2) {
                            mPullToRefreshView.onFooterRefreshComplete();
                            // This hide is undone by the empty check below whenever items is
                            // non-empty.
                            mPullToRefreshView.setVisibility(View.GONE);
                        }
                        //处理提示
                        if (items != null && items.size() == 0) {
                            // An empty list swaps the pull view for the no-data view, and tapping
                            // that view retries the load.
                            mPullToRefreshView.setVisibility(View.GONE);
                            noDataLayoutId.setVisibility(View.VISIBLE);
                        } else {
                            mPullToRefreshView.setVisibility(View.VISIBLE);
                            noDataLayoutId.setVisibility(View.GONE);
                        }

                    } else {
                        // On an API-level failure, any pull ends and the server message is shown;
                        // the list is left unchanged.
                        endFailedPull();
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

            }

            // 回调执行，即联网失败时执行
            @Override
            public void onFailure(Throwable t) {
                // A network failure closes the active pull, and for a pull-up it steps pageNo
                // back. The message is shown only while the fragment is attached and the error has
                // a message.
                endFailedPull();
                if (getActivity() != null && t.getMessage() != null) {
                    Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    private void afterInitNet() {
        // Builds one label array per menu row, in the order community, rental way, status, which
        // matches the selection switch. Each label is the name followed by the count in brackets,
        // so opName "A" with opCount 4 gives "A (4)".
        List<String[]> items = new ArrayList<>();

        String[] rentalWayItems = new String[rentalWayList.size()];
        String[] statusCdItems = new String[statusCdList.size()];
        String[] communityItems = new String[communityList.size()];

        for (int i = 0; i < rentalWayList.size(); i++) {
            rentalWayItems[i] = rentalWayList.get(i).getOpName() + " (" + rentalWayList.get(i).getOpCount() + ")";
        }
        for (int i = 0; i < statusCdList.size(); i++) {
            statusCdItems[i] = statusCdList.get(i).getOpName() + " (" + statusCdList.get(i).getOpCount() + ")";
        }
        for (int i = 0; i < communityList.size(); i++) {
            communityItems[i] = communityList.get(i).getOpName() + " (" + communityList.get(i).getOpCount() + ")";
        }

        items.add(communityItems);
        items.add(rentalWayItems);
        items.add(statusCdItems);
        menu.setmMenuItems(items);
    }


    /**
     * Closes whichever pull indicator is open after a failed load. For a pull-up it also undoes
     * the page increment, so the next pull requests the same page again. For example, if page 3
     * fails, pageNo drops to 2 and the next pull-up asks for 3 again; pageNo never goes below 1.
     */
    private void endFailedPull() {
        if (isrefreshingType == 1) {
            mPullToRefreshView.onHeaderRefreshComplete();
        } else if (isrefreshingType == 2) {
            mPullToRefreshView.onFooterRefreshComplete();
            if (pageNo > 1) {
                pageNo--;
            }
        }
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Moves to the next page before loading; endFailedPull reverts this step if the load
        // fails.
        isrefreshingType = 2;
        ++pageNo;
        initNet();
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // A pull-down always restarts from page 1, replacing the list.
        isrefreshingType = 1;
        pageNo = 1;
        initNet();
    }

    @Override
    public void setOnSearchListener(CharSequence s) {

        // New search text restarts at page 1. The menu criteria and wd are kept and sent along
        // with it.
        this.filter = s;
        pageNo = 1;
        initNet();

    }

    /**
     * Renders the fragment's items list as rows. The adapter holds no data of its own, so it
     * reflects the list after each notifyDataSetChanged.
     */
    public class HouseAdapter extends RecyclerView.Adapter<HouseAdapter.HouseViewHolder> {
        @Override
        public HouseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row itself; parent is still
            // passed so the row's layout params take effect.
            View view = getActivity().getLayoutInflater().inflate(R.layout.mana_house_item, parent, false);
            return new HouseViewHolder(view);
        }

        @Override
        public void onBindViewHolder(HouseViewHolder holder, int position) {
            final HouseManaBean.HousingListEntity item = items.get(position);

            // Listeners are replaced on every bind so that a recycled row opens the item now at
            // its position. The detail screen receives housingId as a String, while the other two
            // screens receive the value exactly as getHousingId returns it.
            holder.manageSee.setOnClickListener(view -> {
                        Intent seeSatis = new Intent(getActivity(), HouseDetailActivity.class);
                        seeSatis.putExtra("housingId", item.getHousingId() + "");
                        startActivity(seeSatis);
                    }
            );

            holder.manageStatistical.setOnClickListener(view -> {
                        Intent seeSatis = new Intent(getActivity(), StatisticalActivity.class);
                        seeSatis.putExtra("housingId", item.getHousingId());
                        startActivity(seeSatis);
                    }
            );

            holder.manageDetail.setOnClickListener(view -> {
                        Intent seeSatis = new Intent(getActivity(), IncomeDetailActivity.class);
                        seeSatis.putExtra("housingId", item.getHousingId());
                        startActivity(seeSatis);
                    }
            );
            holder.housingNumber.setText(getString(R.string.house_num) + " " + item.getHousingNumber());
            holder.see.setText(item.getStatusName());
            holder.desc.setText(item.getSmallAddr() + " " + item.getApart_shi() + " " + item.getArea());
            holder.desc2.setText(item.getRentalWay() + " " + getString(R.string.pub_time) + item.getPubDate());
            holder.billAmount.setText(item.getBillAmount());
            // getPic is treated as a path appended to a fixed base address, and the image view
            // loads the resulting URI.
            holder.pic.setImageURI(Uri.parse("https://files.example" + item.getPic()));

        }


        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Its ViewBinder fills these fields through ButterKnife.bind, so every annotated id must
         * exist in mana_house_item or row creation fails.
         */
        class HouseViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.housingNumber)
            TextView housingNumber;
            @Bind(R.id.see)
            TextView see;
            @Bind(R.id.manage_see)
            TextView manageSee;
            @Bind(R.id.manage_statistical)
            TextView manageStatistical;
            @Bind(R.id.manage_detail)
            TextView manageDetail;
            @Bind(R.id.top_layout)
            RelativeLayout topLayout;
            @Bind(R.id.desc)
            TextView desc;
            @Bind(R.id.pic)
            SimpleDraweeView pic;
            @Bind(R.id.billAmount)
            TextView billAmount;
            @Bind(R.id.desc2)
            TextView desc2;


            public HouseViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }



}
