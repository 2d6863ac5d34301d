/*
 * Shows the landlord's houses in pages of ten fetched by one REST call. Pulling down reloads page
 * 1, and pulling up asks for the next page. A three-column drop-down menu filters the list by
 * community, rental way or status; its options are taken from the first successful response.
 * initNet, the refresh handlers and the menu listener share pageNo, isrefreshingType and the
 * filter strings. Every response is written into the items list, which the adapter reads directly,
 * so each change to items is followed by notifyDataSetChanged.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.utils.pulltoRefresh.PullToRefreshView;
import com.pelmetro.fangmasterlandlord.views.view.FullyLinearLayoutManager;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.HouseManaBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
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
 * 房源管理页
 */
public class ManageHouseActivity extends BaseActivity implements PullToRefreshView.OnHeaderRefreshListener,PullToRefreshView.OnFooterRefreshListener {


    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.all)
    TextView all;
    @Bind(R.id.onrent)
    TextView onrent;
    @Bind(R.id.rented)
    TextView rented;

    /**
     * 房屋列表
     */
    @Bind(R.id.list)
    RecyclerView list;

    /**
     * Created again each time initView runs, and reads the outer items list rather than holding a
     * copy.
     */
    private HouseAdapter adapter;
    private FullyLinearLayoutManager layoutManager;
    /**
     * 下拉刷新需要的布局
     */
    @Bind(R.id.main_pull_refresh_view)
    PullToRefreshView mPullToRefreshView;

    @Bind(R.id.menu)
    DDLMenu menu;


    /**
     * Rows currently shown: a page-1 response replaces them, and later pages are appended.
     */
    private List<HouseManaBean.HousingListEntity> items = new ArrayList<>();
    /**
     * These three option lists are replaced from the first successful response. Their order
     * matches the menu entries built in afterInitNet, which is why a menu ColumnIndex can index
     * them directly.
     */
    private List<HouseManaBean.CommunityListEntity> communityList = new ArrayList<>();
    private List<HouseManaBean.RentalWayListEntity> rentalWayList = new ArrayList<>();
    private List<HouseManaBean.StatusCdListEntity> statusCdList = new ArrayList<>();
    /**
     * 当前显示下标
     */
    private int lastVisibleItem = 0;
    /**
     * 页数
     */
    private int pageNo = 1;
    /**
     * Stays false until the first onResume, so the first resume after creation skips the reload;
     * every later resume rebuilds the views and reloads page 1.
     */
    private boolean refresh = false;
    /**
     * Default column titles. Their order, community then rental way then status, must match
     * RowIndex 0, 1 and 2 in the menu listener and the order in which afterInitNet adds the lists.
     */
    final String[] strings = {"选择小区", "出租方式", "出租状态"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_manage_house);
    }

    @Override
    protected void initView() {
        tittle.setText(getString(R.string.manage_house));
        FontUtil.markAsIconContainer(back, ManageHouseActivity.this);
        tittle.setFocusable(true);
        tittle.setFocusableInTouchMode(true);
        tittle.requestFocus();

        // This activity handles both gestures: a header pull resets to page 1, a footer pull moves
        // to the next page.
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mPullToRefreshView.setOnFooterRefreshListener(this);
        //禁用上拉加载
        mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
        list.setHasFixedSize(true);
        list.setLayoutManager(new FullyLinearLayoutManager(this));
        //设置增加或删除条目的动画
        list.setItemAnimator(new DefaultItemAnimator());
        adapter = new HouseAdapter();
        list.setAdapter(adapter);
        // Three columns, matching the three entries in strings and the three lists that
        // afterInitNet passes.
        menu.setmMenuCount(3);
        menu.setmShowCount(6);
        menu.setShowCheck(true);
        menu.setmMenuTitleTextSize(16);
        menu.setmMenuTitleTextColor(getResources().getColor(R.color.black3));
        menu.setmMenuListTextSize(16);
        menu.setmMenuListTextColor(getResources().getColor(R.color.black3));
        menu.setmMenuBackColor(getResources().getColor(R.color.white));
        menu.setmMenuPressedBackColor(Color.WHITE); // 设置菜单按下状态下背景色
        menu.setmMenuPressedTitleTextColor(Color.BLACK); // 设置菜单按下状态下标题文本颜色
        menu.setmCheckIcon(R.drawable.ico_make); // 选择后的右侧对号图标资源Id

        menu.setmUpArrow(R.drawable.arrow_up);
        menu.setmDownArrow(R.drawable.arrow_down);
        menu.setDefaultMenuTitle(strings);
        menu.setShowDivider(true);
        menu.setmMenuListBackColor(getResources().getColor(R.color.white));

        menu.setmMenuListSelectorRes(R.color.white);
        menu.setmArrowMarginTitle(20);
        menu.setIsDebug(true);
        // A selection keeps only one filter: it clears the other two and restarts at page 1. For
        // example, picking the second rental-way entry gives RowIndex 1 and ColumnIndex 1, so
        // rentalWay becomes rentalWayList.get(1).getOpCode() while community and statusCd become
        // null.
        menu.setMenuSelectedListener(new DDLMenu.OnMenuSelectedListener() {
            @Override
            public void onSelected(View listview, int RowIndex, int ColumnIndex) {
                Log.i("Info", "--RowIndex---" + RowIndex);

                switch (RowIndex){
                    case 0:
                        statusCd = null;
                        rentalWay = null;
                        // The community filter sends the option's name, while the other two
                        // columns send the option's code.
                        community =  communityList.get(ColumnIndex).getOpName();
                        pageNo = 1;
                        initNet();
                        break;
                    //出租方式
                    case 1:
                        community = null;
                        statusCd = null;
                        rentalWay =  rentalWayList.get(ColumnIndex).getOpCode();
                        pageNo = 1;

                        initNet();
                        break;
                    //出租状态
                    case 2:
                        community = null;
                        rentalWay = null;
                        statusCd =  statusCdList.get(ColumnIndex).getOpCode();
                        pageNo = 1;
                        initNet();
                        break;
                }
            }
        });


    }

    @Override
    protected void initAct() {
        // Tapping the empty-state area or its text reloads with the current pageNo and filters.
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


        // Reached on every resume after the first, for example when coming back from a page opened
        // from a row.
        if (refresh) {
            initView();
            pageNo = 1;
            initNet();
        }else {
            refresh = true;
        }
    }


    @Override
    public void onClick(View v) {
    }



    @Override
    protected void initNet() {

        loadingDialog.show();


        // The page size of 10 sent here is the same threshold the response handler uses to decide
        // whether pull-up loading is allowed.
        Map<String,Object> params =new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("pageNo",pageNo);
        params.put("pageSize",10);

        // A non-empty search word wd is sent on its own and takes the place of the three filters;
        // otherwise each filter is sent only when it is non-empty, so a null filter is simply left
        // out.
        if(!TextUtils.isEmpty(wd)&&!"".equals(wd)){
            params.put("wd",wd);
        }else{
            if(!TextUtils.isEmpty(statusCd)&&statusCd!=null){
                params.put("statusCd",statusCd);
            }
            if(!TextUtils.isEmpty(community)&&community!=null){
                params.put("community",community);
            }
            if(!TextUtils.isEmpty(rentalWay)&&rentalWay!=null){
                params.put("rentalWay",rentalWay);
            }
        }
        Call<ResultBean<HouseManaBean>> call = RestClient.getClient().mangeHouseList(params);
                call.enqueue(new Callback<ResultBean<HouseManaBean>>() {


                    @Override
                    public void onResponse(Response<ResultBean<HouseManaBean>> response, Retrofit retrofitInstance) {

                        loadingDialog.dismiss();

                        if(response.isSuccess()) {
                            // Two levels of success: isSuccess covers the HTTP status, and
                            // getApiResult covers the server's own result. Both must pass before
                            // the data is used.
                            if (response.body().getApiResult().isSuccess()) {



                                // The option lists and the menu entries are built only from the
                                // first successful response; later responses do not change them.
                                if(first){
                                    first = false;
                                    rentalWayList = response.body().getData().getRentalWayList();
                                    statusCdList = response.body().getData().getStatusCdList();
                                    communityList = response.body().getData().getCommunityList();

                                    afterInitNet();
                                }


                                // Page 1 replaces the rows, covering refreshes, filter changes and
                                // the resume reload; any other page is appended to them.
                                if (pageNo == 1) {
                                    items.clear();

                                    items.addAll(response.body().getData().getHousingList());

                                    Log.i("Info","--response.body().getData().getHousingList()-->"+response.body().getData().getHousingList());
                                    adapter.notifyDataSetChanged();
                                } else {
                                    items.addAll(response.body().getData().getHousingList());
                                    adapter.notifyDataSetChanged();
                                }


                                // 满一页时才允许上拉加载更多
                                if(response.body().getData()!=null&&response.body().getData().getHousingList()!=null&&response.body().getData().getHousingList().size()>=10){
                                    // For example, a page of 10 rows enables pull-up loading, and
                                    // a page of 7 rows, or a missing list, disables it.
                                    mPullToRefreshView.setEnablePullLoadMoreDataStatus(true);

                                }else{
                                    mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
                                }


                                // Ends the animation of whichever gesture last set
                                // isrefreshingType. It stays 0 until a gesture fires, and then
                                // neither completion call is made.
                                if(isrefreshingType == 1){
                                    mPullToRefreshView.onHeaderRefreshComplete();
                                }else if(isrefreshingType == 2){
                                    mPullToRefreshView.onFooterRefreshComplete();
                                }

                                // An empty result hides the list and shows the no-data layout,
                                // whose click handlers from initAct reload.
                                if (items != null && items.size() == 0) {

                                    mPullToRefreshView.setVisibility(View.GONE);
                                    noDataLayoutId.setVisibility(View.VISIBLE);
                                } else {
                                    mPullToRefreshView.setVisibility(View.VISIBLE);
                                    noDataLayoutId.setVisibility(View.GONE);
                                }


                            } else {
                                // Shows the server's message when the HTTP call succeeded but the
                                // API reported failure.
                                Toast.makeText(ManageHouseActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                                onListRequestFailed();

                            }

                        } else {
                            onListRequestFailed();
                            showNetErr(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                        onListRequestFailed();
                        showNetErr(false);
                    }
                });
    }
//判断是是否首次加载
    private boolean first =true;
    // 上拉加载，让列表增加数据
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Marks the load as a footer load, so that a response ends the footer animation and a
        // failure rolls pageNo back.
        isrefreshingType = 2;
        pageNo ++;
        initNet();

    }

    /**
     * 0 until a gesture fires, 1 after a pull-down, 2 after a pull-up. It keeps its last value for
     * loads started by the menu or by resume.
     */
    private int isrefreshingType;

    // A failed load ends the running refresh, and a failed next page is asked for again next time.
    private void onListRequestFailed() {
        if(isrefreshingType == 1){
            mPullToRefreshView.onHeaderRefreshComplete();
        }else if(isrefreshingType == 2){
            mPullToRefreshView.onFooterRefreshComplete();
            // The check keeps pageNo from going below 1. For example, a failed request for page 3
            // sets pageNo back to 2, so the next pull asks for page 3 again.
            if (pageNo > 1) {
                pageNo--;
            }
        }
    }
    // 下拉刷新，让列表重新加载数据和显示
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Resets paging so that the response replaces the rows instead of appending to them.
        isrefreshingType = 1;
        pageNo =1;
        initNet();
    }

    /**
     * Turns each option into the label "name (count)", so an option named by opName with opCount 4
     * shows as "name (4)". The local items list here shadows the field and holds one array per
     * menu column.
     */
    private void afterInitNet(){
        List<String[]> items = new ArrayList<>();
        String[] rentalWayItems = new String[rentalWayList.size()];
        String[] statusCdItems = new String[statusCdList.size()];
        String[] communityItems = new String[communityList.size()];

        for (int i = 0;i<rentalWayList.size();i++){
            rentalWayItems[i] = rentalWayList.get(i).getOpName()+" ("+rentalWayList.get(i).getOpCount()+")";
        }

        for (int i = 0;i<statusCdList.size();i++){
            statusCdItems[i] = statusCdList.get(i).getOpName()+" ("+statusCdList.get(i).getOpCount()+")";
        }

        for (int i = 0;i<communityList.size();i++){
            communityItems[i] = communityList.get(i).getOpName()+" ("+communityList.get(i).getOpCount()+")";
        }
        // Added in the order community, rental way, status, the same order as strings and the
        // RowIndex cases in the menu listener.
        items.add(communityItems);
        items.add(rentalWayItems);
        items.add(statusCdItems);

        menu.setmMenuItems(items);



    }
    /**
     * Only one of these three filters is non-null after a menu selection; a null value is left out
     * of the request.
     */
    private String statusCd;
    private String community;
    private String rentalWay;

    private String wd;


    /**
     * Row count and row data come straight from the activity's items list.
     */
    public class HouseAdapter extends RecyclerView.Adapter<HouseAdapter.HouseViewHolder> {

        @Override
        public HouseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.mana_house_item, parent, false);
            return new HouseViewHolder(view);
        }

        @Override
        public void onBindViewHolder(HouseViewHolder holder, final int position) {
            // Listeners built from item keep the row object captured at bind time. Listeners that
            // call items.get(position) read the list again at click time.
            final HouseManaBean.HousingListEntity item = items.get(position);

            // Opens the detail page, passing the id as a string plus a "twofang" extra, then
            // finishes this list activity.
            holder.manageSee.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent seeSatis1 = new Intent(ManageHouseActivity.this, HouseDetailActivity.class);
                    seeSatis1.putExtra("housingId", item.getHousingId() + "");
                    seeSatis1.putExtra("twofang", "twofang");
                    startActivity(seeSatis1);
                    finish();

                }
            });
//房源状态为1，允许可推广
            if("1".equals(items.get(position).getStatus_cd())){
                holder.tvTuiguang.setTextColor(getResources().getColor(R.color.blue));
                    holder.tvTuiguang.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent itAdd = new Intent(ManageHouseActivity.this, AddValueThreeThreeActivity.class);
                            itAdd.putExtra("position", 5);
                            itAdd.putExtra("pub_houseId", items.get(position).getHousingId());
                            startActivity(itAdd);
                        }
                    });
            }else{
                // Rows whose status is not "1" get a dark text colour, and tapping them only shows
                // a toast.
                holder.tvTuiguang.setTextColor(getResources().getColor(R.color.black3));
                holder.tvTuiguang.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Toastutils.showToast(ManageHouseActivity.this,"只有上架且未出租房源才可推广");

                    }
                });
            }


            List<HouseManaBean.HousingListEntity.LabelsBean> labels = items.get(position).getLabels();


            // Only the first label is shown. Both the "gray" and "orange" colours use the same
            // background, and any other colour keeps the background the recycled view already had.
            if(labels!=null&&labels.size()>0){
                holder.mTvTextStatus.setVisibility(View.VISIBLE);
                holder.mTvTextStatus.setText(labels.get(0).getText());
                if("gray".equals(labels.get(0).getColor())){
                    holder.mTvTextStatus.setBackgroundResource(R.drawable.tuiguang);
                }else if("orange".equals(labels.get(0).getColor())){
                    holder.mTvTextStatus.setBackgroundResource(R.drawable.tuiguang);
                }


            }else{
                holder.mTvTextStatus.setVisibility(View.GONE);

            }

            holder.tvJilu.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent addIntent = new Intent(ManageHouseActivity.this, AddActivityhistory.class);
                    addIntent.putExtra("houseId", items.get(position).getHousingId());
                    startActivity(addIntent);
                }
            });

            holder.manageStatistical.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent seeSatis1 = new Intent(ManageHouseActivity.this, StackBarChartActivity.class);
                    seeSatis1.putExtra("housingId", item.getHousingId());
                    seeSatis1.putExtra("productType", 1);
                    startActivity(seeSatis1);
                }
            });


            holder.manageDetail.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent seeSatis3 = new Intent(ManageHouseActivity.this, IncomeDetailActivity.class);
                    seeSatis3.putExtra("housingId", item.getHousingId());
                    startActivity(seeSatis3);
                }
            });


            // The "see" view is given the status name but hidden.
            holder.housingNumber.setText(getString(R.string.house_num)+" "+item.getHousingNumber());
            holder.see.setVisibility(View.GONE);
            holder.see.setText(item.getStatusName());
            holder.desc.setText(item.getSmallAddr()+" "+item.getApart_shi()+" "+item.getArea());
            holder.desc2.setText(item.getRentalWay() + " "+getString(R.string.pub_time)+item.getPubDate());
            holder.billAmount.setText(item.getBillAmount());

            // The image address is the item's picture path appended to a fixed host prefix, so
            // getPic is expected to start with the path.
            Uri uri = Uri.parse("https://oss.rental.example"+item.getPic());
            holder.pic.setImageURI(uri);


        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class HouseViewHolder extends RecyclerView.ViewHolder{
            @Bind(R.id.housingNumber)
            TextView housingNumber;
            @Bind(R.id.see)
            TextView see;
            @Bind(R.id.top_layout)
            RelativeLayout topLayout;
            @Bind(R.id.pic)
            SimpleDraweeView pic;
            @Bind(R.id.desc)
            TextView desc;
            @Bind(R.id.billAmount)
            TextView billAmount;
            @Bind(R.id.desc2)
            TextView desc2;
            @Bind(R.id.manage_see)
            RelativeLayout manageSee;
            @Bind(R.id.manage_statistical)
            TextView manageStatistical;
            @Bind(R.id.manage_detail)
            TextView manageDetail;
            @Bind(R.id.tv_jilu)
            TextView tvJilu;
            @Bind(R.id.tv_tuiguang)
            TextView tvTuiguang;
            @Bind(R.id.tv_text_status)
            TextView mTvTextStatus;


            /**
             * Fills the fields below through the holder's view binder, so the row layout has to
             * contain every bound id.
             */
            public HouseViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * The no-data layout and its text are bound like the other views; initAct gives both a
     * click-to-reload handler.
     */
    @Bind(R.id.noDataLayoutId)
    RelativeLayout noDataLayoutId;
    @Bind(R.id.tv_nodata)
    TextView tv_nodata;
}
