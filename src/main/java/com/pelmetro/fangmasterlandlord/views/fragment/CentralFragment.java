/*
 * Shows a paged list of housing entries inside FMManageHouseActivity and reloads it on pull-down,
 * pull-up, search, retry and return to the screen. Every load goes through initNet, which sends
 * the shared pageNo, a page size of 10 and an optional filter to RestClient. The callback replaces
 * items on page 1 or appends on later pages, then toggles load-more, ends the spinner chosen by
 * isrefreshingType and switches between the list and the empty view. The pull, search and resume
 * handlers only set pageNo, isrefreshingType or filter before calling initNet.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.content.Intent;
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
import com.pelmetro.fangmasterlandlord.views.activity.FMApartManaActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FMManageHouseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.StatisticalActivity;
import com.pelmetro.fangmasterlandlord.views.view.FullyLinearLayoutManager;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.HouseManaBean;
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
 * Implementing onSearchListener lets the host activity push search text in through
 * setOnSearchListener.
 */
public class CentralFragment extends BaseFragment implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener, FMManageHouseActivity.onSearchListener {
    TextView tv_nodata;
    RelativeLayout noDataLayoutId;
    RecyclerView list;
    PullToRefreshView mPullToRefreshView;
    /**
     * The adapter reads items by position. It is changed only in the network callback, and each
     * change there is followed by notifyDataSetChanged.
     */
    private List<HouseManaBean.HousingListEntity> items = new ArrayList<>();
    private CentralHouseAdapter adapter;
    /**
     * pageNo counts from 1. A footer pull raises it before its request, and endFailedPull lowers
     * it again if that request fails.
     */
    private int pageNo = 1;
    /**
     * refresh stays false until the first onResume, so the resume that follows the first load in
     * onViewCreated sends no second request.
     */
    private boolean refresh = false;
    private LinearLayout llParentCentral;
    /**
     * Set to 1 by a header pull and 2 by a footer pull, and 0 before any pull. It is never reset,
     * so later loads from search, resume or retry also complete the last pull type.
     */
    private int isrefreshingType;
    /**
     * filter persists across page loads, so paging and retries keep the search in effect until a
     * new search replaces it.
     */
    private CharSequence filter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the layout root's own layout params are not applied against
        // a container.
        return inflater.inflate(R.layout.central_fragment_layout, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_nodata = (TextView) view.findViewById(R.id.tv_nodata);
        noDataLayoutId = (RelativeLayout) view.findViewById(R.id.noDataLayoutId);
        list = (RecyclerView) view.findViewById(R.id.list);
        mPullToRefreshView = (PullToRefreshView) view.findViewById(R.id.main_pull_refresh_view);
        llParentCentral = (LinearLayout) view.findViewById(R.id.ll_parent_central);
        // The views must be found before initView uses them, and initView creates the adapter
        // before initNet can deliver a response to it.
        initView();
        initAct();
        initNet();
    }

    private void initView() {
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mPullToRefreshView.setOnFooterRefreshListener(this);
        // Load-more stays off until a response returns a full page.
        mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
        llParentCentral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((FMManageHouseActivity) getActivity()).setSearchHide();
            }
        });
        list.setHasFixedSize(true);
        list.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        list.setItemAnimator(new DefaultItemAnimator());
        adapter = new CentralHouseAdapter();
        list.setAdapter(adapter);
    }

    protected void initAct() {
        // Both the empty layout and its text retry the load with the current pageNo and filter.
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
        // Every resume after the first reloads from page 1, so the list is replaced rather than
        // extended.
        if (refresh) {
            pageNo = 1;
            initNet();
        } else {
            refresh = true;
        }
    }

    protected void initNet() {
        Log.i("search", "filter = filter");
        Map<String, Object> params = new HashMap<>();
        // Every request carries the TAG preference and the page values; the page size of 10 here
        // must match the size check in the callback.
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);
        // TextUtils.isEmpty treats null and an empty string alike, so a cleared search sends no
        // filter key at all.
        if (!TextUtils.isEmpty(filter)) {
            params.put("filter", filter);
        }
        Call<ResultBean<HouseManaBean>> call = RestClient.getClient().mangeHouseList(params);
        call.enqueue(new Callback<ResultBean<HouseManaBean>>() {
            @Override
            public void onResponse(Response<ResultBean<HouseManaBean>> response, Retrofit retrofit) {
                // A response whose HTTP call did not succeed changes nothing below.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // On page 1 the list is replaced, so a header pull, resume or new search
                        // drops the entries from later pages.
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
                        // Load-more is enabled only when the page has at least 10 entries: 10
                        // entries enable it, while 7 entries or a null list disable it, which
                        // stops footer pulls after the last page.
                        if (response.body().getData() != null && response.body().getData().getHousingList() != null && response.body().getData().getHousingList().size() >= 10) {
                            mPullToRefreshView.setEnablePullLoadMoreDataStatus(true);
                        } else {
                            mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
                        }
                        // Ends only the spinner of the last pull type; when the value is 0,
                        // neither completion is called.
                        if (isrefreshingType == 1) {
                            mPullToRefreshView.onHeaderRefreshComplete();
                        } else if (isrefreshingType == 2) {
                            mPullToRefreshView.onFooterRefreshComplete();
                        }
                        // An empty result, including a page-1 response with a null list, hides the
                        // pull view and shows the clickable empty layout instead.
                        if (items != null && items.size() == 0) {
                            mPullToRefreshView.setVisibility(View.GONE);
                            noDataLayoutId.setVisibility(View.VISIBLE);
                        } else {
                            mPullToRefreshView.setVisibility(View.VISIBLE);
                            noDataLayoutId.setVisibility(View.GONE);
                        }
                    } else {
                        // An API-level failure ends any pull and shows the server message. items and the
                        // visibility of the list are left as they were.
                        endFailedPull();
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                }

            }

            @Override
            public void onFailure(Throwable t) {
                // A connection failure ends the pull the same way as an API failure and keeps the
                // current items.
                endFailedPull();
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "网络连接失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        isrefreshingType = 2;
        // pageNo rises before the request. With pages 1 and 2 loaded, this asks for page 3, and
        // endFailedPull returns it to 2 if the call fails.
        pageNo++;
        initNet();
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        isrefreshingType = 1;
        // Resetting to 1 makes the callback clear items before adding the new page.
        pageNo = 1;
        initNet();
    }

    /**
     * Ends whichever pull started the failed load. After a failed footer pull it undoes the
     * increment, so the next pull asks for the same page again, and the pageNo > 1 check keeps
     * pageNo from dropping below 1.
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
    public void setOnSearchListener(CharSequence s) {
        // The new filter applies to this request and every later one; paging restarts at 1 so the
        // result replaces the old list.
        filter = s;
        pageNo = 1;
        initNet();

    }

    /**
     * As an inner class it reads the fragment's items and getActivity directly; it has a single
     * row type.
     */
    public class CentralHouseAdapter extends RecyclerView.Adapter<CentralHouseAdapter.HouseViewHolder> {
        @Override
        public HouseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating against parent with attachToRoot false keeps the row's layout params
            // without attaching it twice.
            View view = getActivity().getLayoutInflater().inflate(R.layout.mana_central_house_item, parent, false);
            return new HouseViewHolder(view);

        }

        @Override
        public void onBindViewHolder(HouseViewHolder holder, int position) {
            // item is final so the click listeners below keep the entry bound at this position;
            // both listeners are replaced each time the holder is rebound.
            final HouseManaBean.HousingListEntity item = items.get(position);
            holder.manageSee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent seeSatis1 = new Intent(getActivity(), FMApartManaActivity.class);
                    // Opens FMApartManaActivity with no extras, so it receives nothing about which
                    // entry was tapped.
                    startActivity(seeSatis1);
                }
            });
            holder.manageStatistical.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent seeSatis2 = new Intent(getActivity(), StatisticalActivity.class);
                    // Passes the entry's housing id under the key "housingId" for
                    // StatisticalActivity to read.
                    seeSatis2.putExtra("housingId", item.getHousingId());
                    startActivity(seeSatis2);
                }
            });
            // The image address is a fixed prefix joined to the entry's pic value.
            holder.pic.setImageURI(Uri.parse("https://images.example" + item.getPic()));
            holder.tvProName.setText("望京soho");
            holder.tvProLoc.setText("北京市朝阳区望京");
            holder.tvProNum.setText("房源数量：6种");
        }

        @Override
        public int getItemCount() {
            // The count follows items directly, so it changes only through the network callback.
            return items.size();
        }

        class HouseViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.pic)
            SimpleDraweeView pic;
            @Bind(R.id.manage_see)
            TextView manageSee;
            @Bind(R.id.manage_statistical)
            TextView manageStatistical;
            @Bind(R.id.tv_project_name)
            TextView tvProName;
            @Bind(R.id.tv_project_location)
            TextView tvProLoc;
            @Bind(R.id.tv_project_num)
            TextView tvProNum;

            public HouseViewHolder(View view) {
                super(view);
                // Fills the @Bind fields through the matching ViewBinder; a missing id fails here
                // when the holder is created.
                ButterKnife.bind(this, view);
            }
        }
    }
}
