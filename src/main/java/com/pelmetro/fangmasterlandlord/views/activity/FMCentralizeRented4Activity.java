/*
 * Shows one month of rented houses as an expandable list, filtered by the city, area, project and
 * apartment type that the launching intent passes in. setContent binds the views and shows the
 * current month and the two counts from the extras. initView puts LocHouseListAdapter over the
 * shared centrList and reads the filters. initView and initNet each call resetData, which builds
 * the request from those filters and the month in monthCalendar, then refills centrList in place.
 * Tapping the month label opens FMPullDownPopWindow; its result moves monthCalendar and reloads.
 * One row at a time is expanded, tracked by the adapter's expandPosition, which
 * OnLvItemClickListener toggles.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.LocationUtils;
import com.pelmetro.fangmasterlandlord.views.adapter.HouseListAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.PopWindowAdapter;
import com.pelmetro.fangmasterlandlord.views.view.XListView;
import com.pelmetro.library.bean.ChildBeforeInfoBean;
import com.pelmetro.library.bean.ProvincesBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.ManageHouListBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.github.mikephil.charting.charts.PieChart;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 房源管理 ---已出租房源
 */
public class FMCentralizeRented4Activity extends BaseActivity implements
        XListView.IXListViewListener {
    private List<ChildBeforeInfoBean.SubListBean> subList;
    private List<ChildBeforeInfoBean.SubListBean.SubListBean1> subList1;
    private PopWindowAdapter adapter1;
    private List<ProvincesBean> dataList;
    private TextView back;
    private View v1, v2, v3, v4;
    Drawable drawableRightUp, drawableRightDownDefalt;
    private View vLine;
    private TextView tittle;
    private XListView sp_list;

    private TextView addOrder, rentedTotle, rentedNoCount;
    private TextView mageArea, mageGongyu, mageProject;
    private RelativeLayout rlArea, rlGongyu, rlProject;
    private List<ChildBeforeInfoBean> dataAll;
    private PopupWindow pw1, pw2, pw3, pw4;
    private int width;
    private String cityCode;
    private String areaCode;
    private String cityName;
    private String areaName;
    private String codeProvince;
    private String codeCity;
    private String codeDistrict;
    private String codeArea;
    private String strProvince;
    private String strCity;
    private String strDistrict;
    private String strArea;
    private String apartTypeResult;
    private String privicesCode, privcesName, disyName, disCode;
    /**
     * Holds 0, 1 or 2 once resetData has run; initSelectDate_1 can first set it to -1 when the
     * intent has no requestType extra.
     */
    private int requestType = 0;
    private String projectName;
    private int projectId;
    private LocHouseListAdapter locHouseListAdapter;
    private PieChart mChart;
    private ListView centr_list;
    private HouseListAdapter houAdapter;
    private ManageHouListBean manageHouListBean;
    private SimpleDateFormat dateFormat;
    private int typeIndex;
    // The month the list covers: the current one until another is picked in the month popup.
    private Calendar monthCalendar = Calendar.getInstance();

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_centralize_rented_4);
        back = (TextView) findViewById(R.id.back);
        tittle = (TextView) findViewById(R.id.tittle);
        mageArea = (TextView) findViewById(R.id.mage_area);
        mageGongyu = (TextView) findViewById(R.id.mage_gongyu);
        mageProject = (TextView) findViewById(R.id.mage_project);//项目
        rlArea = (RelativeLayout) findViewById(R.id.rl_area);
        rlGongyu = (RelativeLayout) findViewById(R.id.rl_gongyu);
        rlProject = (RelativeLayout) findViewById(R.id.rl_project);
        vLine = findViewById(R.id.v_line);
        sp_list = (XListView) findViewById(R.id.sp_list);
        addOrder = (TextView) findViewById(R.id.add_order);
        addOrder.setVisibility(View.VISIBLE);
        centr_list = (ListView) findViewById(R.id.centr_list);
        rentedTotle = (TextView) findViewById(R.id.rented_totle);
        rentedNoCount = (TextView) findViewById(R.id.rented_no);
//        初始化获取当期日期和月
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so January gives 0 + 1 and the label reads "1月"; onClick
        // later cuts the number back out of this label.
        addOrder.setText((calendar.get(Calendar.MONTH) + 1) + "月");
        addOrder.setTextColor(getResources().getColor(R.color.blue));
        calendar.set(Calendar.DATE, 1);
        calendar.getTime();
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        Drawable drawable = getResources().getDrawable(R.drawable.month_right);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        addOrder.setCompoundDrawables(null, null, drawable, null);

        // Both counts show 0 when the launching intent did not pass them.
        int centraSumAmount = getIntent().getIntExtra("centraSumAmount", 0);
        int centraRentAmount = getIntent().getIntExtra("centraRentAmount", 0);
        rentedTotle.setText(centraSumAmount + "");
        rentedNoCount.setText(centraRentAmount + "");
    }

    @Override
    public void onResume() {
        super.onResume();
        resetColor();
    }

    @Override
    protected void initView() {

        tittle.setText(getString(R.string.house_rented));
        FontUtil.markAsIconContainer(back, this);

        centrList = new ArrayList<>();
        locHouseListAdapter = new LocHouseListAdapter(this, centrList);
        centr_list.setAdapter(locHouseListAdapter);

        initSelectDate_1();

        resetData();
    }

    /**
     * 读取传入的筛选条件，按 requestType 设置公寓类型文字，有项目名时设置项目名
     */
    private void initSelectDate_1() {
        Bundle bundle = getIntent().getExtras();
        // cityName and cityCode are copied from these extras so that resetData can send them as
        // the city filter.
        strCity = bundle.getString("cityName");
        codeCity = bundle.getString("cityCode");
        cityName = strCity;
        cityCode = codeCity;
        requestType = bundle.getInt("requestType", -1);
        projectName = bundle.getString("projectName");
        // Bundle.getInt returns 0 when projectId is absent.
        projectId = bundle.getInt("projectId");
        strArea = bundle.getString("strArea");
        codeArea = bundle.getString("codeArea");
        // Any requestType other than 0, 1 or 2 leaves the type label as the layout set it.
        if (requestType != -1) {
            if (requestType == 0) {
                mageArea.setText("全部");
            }
            if (requestType == 1) {
                mageArea.setText("集中式");
            }
            if (requestType == 2) {
                mageArea.setText("分散式");
            }
        }
        // A non-null project name puts text in mageProject, and resetData sends projectId only
        // when that label has text.
        if (projectName != null) {
            mageProject.setText(projectName);
        }
    }

    @Override
    protected void initAct() {
        addOrder.setOnClickListener(this);
        mageArea.setOnClickListener(this);
        mageGongyu.setOnClickListener(this);
        mageProject.setOnClickListener(this);
    }

    @Override
    protected void initNet() {
        resetData();
    }

    /**
     * Owned by the activity and shared with the adapter by reference, so resetData must change its
     * contents rather than assign a new list.
     */
    private List<ManageHouListBean.CenPageBean.ResultMapBean.ListBean> centrList;

    /**
     * 按当月起止日期和筛选条件请求已出租房源列表
     */
    private void resetData() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Each bound is set on a clone so that monthCalendar keeps the month picked in the popup
        // unchanged between requests.
        Calendar c = (Calendar) monthCalendar.clone();
        c.set(Calendar.DATE, 1);
        c.getTime();
        Calendar c2 = (Calendar) monthCalendar.clone();
        c2.set(Calendar.DATE, c2.getActualMaximum(Calendar.DAY_OF_MONTH));
        // A missing isLeased extra counts as rented, the list this screen's title shows.
        params.put("isLeased", getIntent().getBooleanExtra("isLeased", true));
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItmAi6kBCKcieByjepaaUjW4ovBCtJEduA2nPXRwzjIqXgS2/O/lgWGT2judmP0AzFEWWR5/cQIauCCI1pORy6DkF/CsX9+Xe1MwLHvXr+ZMGZtjCrB8zv9584m8S7z7SOfdKaVimEydkl+ZPsXl+eZysY5E2Nr3YUD1K7Sa516hVdcvXG+D63lqZyN9qXcBU2NnbFE0MLcyEgDMBxbJ47l3NpQkGZCRTSa80mLKerwemQRZXb+QsT+GUKK948Hz6+OUutqeWvbXxsgSGM2ZcGFf+khPrCcO+sGahlPXrbYDlw=="));

        // Starts as the located city; the blocks below overwrite it with the filter's city when
        // one applies.
        params.put("cityName", LocationUtils.getCityName());
        // The range covers the month picked in the popup (the current one until then), e.g.
        // 2024-02-01 to 2024-02-29, since getActualMaximum counts leap days.
        params.put("startDate", dateFormat.format(c.getTime()));
        params.put("endDate", dateFormat.format(c2.getTime()));
        if (TextUtils.isEmpty(privcesName)) {
        }
        // Each block sends one more level of the place, province then city then district then
        // area, and a later block overwrites the keys of an earlier one. For example, a city with
        // no district sends province and city names and codes only. HashMap accepts null, so a
        // name or code never set is sent as null.
        if (!TextUtils.isEmpty(privcesName) && TextUtils.isEmpty(cityName)) {
            params.put("provinceName", privcesName);
            params.put("provinceCode", privicesCode);
        }
        if (!TextUtils.isEmpty(cityName) && TextUtils.isEmpty(disyName)) {
            params.put("provinceName", privcesName);
            params.put("cityName", cityName);
            params.put("provinceCode", privicesCode);
            params.put("cityCode", cityCode);
        }
        if (!TextUtils.isEmpty(disyName) && TextUtils.isEmpty(areaName)) {
            params.put("provinceName", privcesName);
            params.put("cityName", cityName);
            params.put("districtName", disyName);
            params.put("provinceCode", privicesCode);
            params.put("cityCode", cityCode);
            params.put("districtCode", disCode);
        }
        if (!TextUtils.isEmpty(privcesName) && !TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(disyName) && !TextUtils.isEmpty(areaName)) {
            params.put("provinceName", privcesName);
            params.put("cityName", cityName);
            params.put("districtName", disyName);
            params.put("areaName", areaName);
            params.put("provinceCode", privicesCode);
            params.put("cityCode", cityCode);
            params.put("districtCode", disCode);
            params.put("areaCode", areaCode);
        }
        // The check is on the label's text, not on projectId, so a label with text but no
        // projectId extra sends 0.
        if (!TextUtils.isEmpty(mageProject.getText().toString())) {//项目
            params.put("projectId", (long) projectId);
        }

        // A picked type also overwrites requestType, so a later request with no type picked still
        // sends it.
        if (!TextUtils.isEmpty(apartTypeResult)) {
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
            // With no type picked, the launch type is sent, or 0 when none was passed.
            if (requestType == -1) {
                requestType = 0;
            }
            params.put("requestType", requestType);
        }
        Call<ResultBean<ManageHouListBean>> call = RestClient.getClient().
                leasedStatusList(params);
        call.enqueue(new retrofit.Callback<ResultBean<ManageHouListBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ManageHouListBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // isSuccess tests the HTTP status; the API result inside the body is checked next,
                // and if it fails the list stays as it was.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        ManageHouListBean.CenPageBean dataList = response.body().getData().getCenPage();
                        List<ManageHouListBean.CenPageBean.ResultMapBean.ListBean> list = dataList.getResultMap().getList();
                        // Cleared before filling so rows from an earlier month do not remain; a
                        // null list from the server leaves the list empty.
                        centrList.clear();
                        if (list != null) {
                            centrList.addAll(list);
                        }
                        // The adapter reads centrList directly, so this call alone redraws the
                        // rows.
                        locHouseListAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Only an HTTP-level failure shows a message, taken from the response's status
                    // text.
                    Toast.makeText(FMCentralizeRented4Activity.this, response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.i("info", "解析错了======");
                showNetErr();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_order:
                // The popup gets the shown month so it can start on it; the result comes back
                // through onActivityResult.
                Intent it = new Intent(this, FMPullDownPopWindow.class);
                it.putExtra("from", "add_order");
                // The label is the month number followed by "月": "3月" has length 2 and sends "3",
                // while "12月" has length 3 and sends "12".
                if (addOrder.getText().length() == 2) {
                    it.putExtra("month", addOrder.getText().toString().substring(0, 1));
                } else {
                    it.putExtra("month", addOrder.getText().toString().substring(0, 2));
                }
                startActivityForResult(it, 0);
                break;
        }
    }

    /**
     * Called from onResume, so the three filter labels go back to the plain color and the down
     * arrow each time the screen returns.
     */
    private void resetColor() {
        drawableRightUp = getResources().getDrawable(R.drawable.select_click_up);
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());
        drawableRightDownDefalt = getResources().getDrawable(R.drawable.select_normal_down);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());
        mageArea.setTextColor(getResources().getColor(R.color.black2));
        mageGongyu.setTextColor(getResources().getColor(R.color.black2));
        mageProject.setTextColor(getResources().getColor(R.color.black2));
        mageArea.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        mageGongyu.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        mageProject.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The month popup is told apart by resultCode 0, not by requestCode; an Intent with no
        // data is ignored.
        if (data != null) {
            switch (resultCode) {
                case 0:
                    //月份选择返回
                    addOrder.setText(data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH) + 1) + "月");
                    String year = data.getStringExtra("result_year");
                    int month = data.getIntExtra("result_month", (Calendar.getInstance().get(Calendar.MONTH) + 1));
                    Toast.makeText(this, year + "年" + month + "月", Toast.LENGTH_SHORT).show();
                    // result_year is parsed with Integer.valueOf and result_month counts from 1,
                    // hence month - 1. For example, year "2023" and month 11 set 2023-11-01, and
                    // resetData then asks for 2023-11-01 to 2023-11-30.
                    monthCalendar.set(Integer.valueOf(year), month - 1, 1);
                    resetData();
                    break;
            }
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Item展开事件
     */
    class OnLvItemClickListener implements View.OnClickListener {
        /**
         * The row index this listener was built for; getView creates a new listener on each bind,
         * so a recycled row never keeps an old index.
         */
        private int position;

        public OnLvItemClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
//点击其中一项，如果开始为-1，把当前设为展开；如果 当前点的是展开的，则恢复-1，如果点的是别的，则把点的变成开的
            if (locHouseListAdapter.expandPosition == position) {
                locHouseListAdapter.expandPosition = -1;
            } else {
                locHouseListAdapter.expandPosition = position;
            }
            locHouseListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 已出租房源列表适配器
     */
    public class LocHouseListAdapter extends BaseAdapter {
        private Context context;
        private List<ManageHouListBean.CenPageBean.ResultMapBean.ListBean> list;
        /**
         * -1 means no row is expanded; it is the only state the listener changes, and getView
         * reads it to show or hide each row's detail.
         */
        private int expandPosition = -1;
        private String inRoomDate;
        private String endtDate;
        private String startDate;

        public LocHouseListAdapter(Context context, List<ManageHouListBean.CenPageBean.ResultMapBean.ListBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            // Reads the list the activity holds, so the row count follows every refill done by
            // resetData.
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Rows are recycled through the holder stored in the view's tag, so every bind must set
         * all state again, the detail visibility and the arrow image included.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                // Inflated with no parent, so the list view sets the row's layout params itself.
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.central_xm_rent_list, null);
                holder.xmName = (TextView) convertView.findViewById(R.id.xm_name);
                holder.xmArea = (TextView) convertView.findViewById(R.id.xm_area);
                holder.ivBianjiXm = (ImageView) convertView.findViewById(R.id.iv_bianji_xm);
                holder.countRent = (TextView) convertView.findViewById(R.id.count_rent);
                holder.countNoRent = (TextView) convertView.findViewById(R.id.count_no_rent);
                holder.ivDetail = (ImageView) convertView.findViewById(R.id.iv_detail);
                holder.rlHideDetail = (LinearLayout) convertView.findViewById(R.id.rl_hide_detail);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            /**
             * 显示详情
             */
            holder.ivDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(context, "房屋列表", Toast.LENGTH_SHORT).show();
                }
            });

            /**
             * 跳转房屋详情
             */
            holder.ivBianjiXm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is final and caught by this listener, so the detail screen opens
                    // for the row at this index when the tap happens.
                    Intent intent = new Intent(FMCentralizeRented4Activity.this, FMHouse4DetailActivity.class);
                    intent.putExtra("id", list.get(position).getId());
                    startActivity(intent);
                }
            });
            /**
             * 这里考虑到如果点一项展开，再点下一项的问题
             * 这里规定如果选这项逻辑为：展开，选别的：隐藏，最后再选这项 那就再展开
             * 首次执行时expandPosition为-1，普通的收起图
             * 选不选择的这个标记的状态方法是它，他点击时就把它的状态拿到了
             * 真正控制显示的方法是notify,所以要把它判断为真时设为展开；false设为收起
             */

            if (expandPosition == position) {
                holder.rlHideDetail.setVisibility(View.VISIBLE);
                holder.ivDetail.setImageResource(R.drawable.moreinformation_up);
            } else {
                holder.rlHideDetail.setVisibility(View.GONE);
                holder.ivDetail.setImageResource(R.drawable.moreinformation_down);
            }
            // Tapping the arrow toggles this row; the new listener carries the current position
            // into the toggle.
            holder.ivDetail.setOnClickListener(new OnLvItemClickListener(position));

            return convertView;
        }

        /**
         * Caches the row's child views once per inflated row so that later binds skip
         * findViewById.
         */
        public class ViewHolder {
            private LinearLayout rlHideDetail;
            public TextView countNoRent;
            public TextView countRent;
            public TextView xmArea;
            public TextView xmName;
            public ImageView ivBianjiXm;
            public ImageView ivDetail;

        }
    }
}
