/*
 * Shows a full-width drop-down PopupWindow whose content depends on the popType given at
 * construction. That content can be a cascading region picker, a city list, a project or community
 * list, status or type lists, fixed distance choices, or search suggestions. Most lists come from
 * the server through RestClient; the distance choices are built locally. Each loader fills one or
 * more of the four ListViews, and a row pick writes its values into the caller's CleanAddressBean,
 * fires OnConfirmClickListener.onConfirmClick and dismisses the window, so the caller reads the
 * result from that same bean. For popType 1 the columns cascade left to right, and the province,
 * city and district picked so far are held in fields until a final pick copies them into the bean.
 * For popType 6, picking a city other than the first row keeps the window open and loads projects
 * or communities into the second column.
 */
package com.pelmetro.fangmasterlandlord.views.activity.clean;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.adapter.AdressAdapter1;
import com.pelmetro.fangmasterlandlord.views.adapter.AdressAdapter2;
import com.pelmetro.fangmasterlandlord.views.adapter.AdressAdapter3;
import com.pelmetro.fangmasterlandlord.views.adapter.AdressAdapter4;
import com.pelmetro.library.bean.CityBean;
import com.pelmetro.library.bean.CleanRepairSearchBean;
import com.pelmetro.library.bean.RepairStatusBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.lease.HouseCommuityBean;
import com.pelmetro.library.bean.lease.LeaseAdressBean;
import com.pelmetro.library.bean.lease.LeaseProjectEntriesBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.view.CommonAdapter;
import com.pelmetro.library.views.view.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Implements View.OnClickListener just for the dimmed area below the lists; row selections go
 * through separate AdapterView item listeners set by each loader.
 */
public class CleanRepairPopWindow extends PopupWindow implements View.OnClickListener {
    /**
     * 未保存 TAG 时使用的默认值
     */
    private static final String TAG = "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU=";

    /**
     * Activity used to inflate the layout, build every adapter, load the selector drawable and
     * show toasts from request callbacks.
     */
    private final Activity context;

    /**
     * Cascade state for popType 1: privicesCode is set when a province row other than the first is
     * picked in showPopWindow1, and cityName when a city row other than the first is picked in
     * showPopWindow2; showPopWindow3 and showPopWindow4 copy them into the bean.
     */
    private String cityName,privicesCode;
    /**
     * Province name saved next to privicesCode in showPopWindow1; copied into the bean by
     * showPopWindow3 and showPopWindow4.
     */
    private String privcesName;
    /**
     * City code saved in showPopWindow2 and read back in showPopWindow4; showPopWindow3 reads its
     * city from dataAll by index instead.
     */
    private String cityCode;
    /**
     * lv is the first column and is used by every popType; lv2 to lv4 are the further cascade
     * columns, and lv2 also serves as the second column for popType 6.
     */
    private ListView lv, lv2, lv3, lv4;
    /**
     * Set through setOnConfirmClickListener; the handlers that finish a pick call it with no null
     * check, so it has to be set before the user can pick a row.
     */
    private OnConfirmClickListener onConfirmClickListener;
    /**
     * The v_hide view; a click on it reaches onClick, which dismisses the window without changing
     * the bean.
     */
    private View nullView;
    /**
     * Top-level region list from initNetAddress; kept so showPopWindow2 can look up the picked
     * province by the index it was given.
     */
    private List<LeaseAdressBean.ListBean> dataList;
    /**
     * Sub-list of the picked province, set in showPopWindow1; showPopWindow3 reads the city row
     * from it by index when its first row is picked.
     */
    private List<LeaseAdressBean.ListBean.ListBean1> dataAll;
    /**
     * District list of the picked city, set in showPopWindow2; showPopWindow4 reads the district
     * row from it by index when its first row is picked.
     */
    private List<LeaseAdressBean.ListBean.ListBean1.SubListBean> subList3;


    /**
     * 1：地址级联 2：项目/小区 3：保洁、维修状态 4：服务类别 5、6：城市 7：附近距离 8：模糊搜索 9、10、11：投诉类型/处理状态/处理时效
     */
    private int popType;
    /**
     * Chooses the data source: 0 loads combined projects and communities, 20 loads projects, and
     * any other value loads communities. initPop, setCityInfo and initNetAddress all branch on it
     * the same way.
     */
    private int houseType;
    /**
     * Name of the city shown highlighted in setCityInfo; it is reassigned there on a popType 6
     * pick so that notifyDataSetChanged moves the highlight to the new row.
     */
    private String mCityName;
    /**
     * District code and name saved in showPopWindow3 when a district row other than the first is
     * picked; showPopWindow4 writes them to the bean when an area row other than the first is
     * picked.
     */
    private String disCode,disyName;
    /**
     * Shared in/out object from the caller: loaders read current filters and selections from it to
     * build request parameters and highlights, and click handlers write the picked values back
     * into it before notifying the listener.
     */
    private CleanAddressBean addressBean;

    /**
     * Android 7.0 及以上把弹窗高度限制在锚点下方的屏幕区域
     */
    @Override
    public void showAsDropDown(View anchor) {
        // From Android 7.0 the height is set to the space between the anchor's bottom edge and the
        // bottom of the display; for example, a 1920-pixel-high display with the anchor ending at
        // y=400 gives a height of 1520 pixels. Older versions keep the WRAP_CONTENT height set in
        // initPop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            // Fills rect with the anchor's visible bounds in global coordinates, so rect.bottom is
            // the anchor's lower edge on screen.
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        // Called after setHeight so the window opens with the computed height.
        super.showAsDropDown(anchor);
    }

    /**
     * Every field that initPop branches on or reads is assigned before the call, since initPop
     * starts the loading at once; addressBean must be non-null because the loaders and click
     * handlers read from it.
     */
    public CleanRepairPopWindow(Activity context, int popType, int houseType, CleanAddressBean addressBean) {
        this.context = context;
        this.houseType = houseType;
        this.popType = popType;
        this.addressBean = addressBean;
        // Starts inflating the layout and the request for this popType during construction, so
        // results can arrive before or after the window is shown.
        initPop();

    }



    /**
     * Inflates the layout, configures the window, looks up the four lists and the dimmed area,
     * then starts the loader that matches popType; a popType outside 1 to 11 leaves the lists
     * empty.
     */
    private void initPop() {
        View popView = View.inflate(context, R.layout.select_menu_clean, null);
        setContentView(popView);
        // Full width; the WRAP_CONTENT height here is replaced by the anchor-based height in
        // showAsDropDown on Android 7.0 and later.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable together let the window take touches and close when the
        // user taps outside it.
        setFocusable(true);
        setOutsideTouchable(true);
        // A semi-transparent black background covers the area around the lists; PopupWindow needs
        // a background drawable for outside taps to dismiss it on older Android versions.
        setBackgroundDrawable(new ColorDrawable(0x33000000));

        this.lv = (ListView) popView.findViewById(R.id.lv_pop);
        this.lv2 = (ListView) popView.findViewById(R.id.lv_pop2);
        this.lv3 = (ListView) popView.findViewById(R.id.lv_pop3);
        this.lv4 = (ListView) popView.findViewById(R.id.lv_pop4);
        // The dimmed view under the lists dismisses the window through onClick.
        nullView = popView.findViewById(R.id.v_hide);
        nullView.setOnClickListener(this);

        // Dispatches on popType; popType 2 branches on houseType in the same way as the
        // second-column load in setCityInfo.
        if (1 == popType) {
            initNetAddress();
        } else if (2 == popType) {
            if (houseType == 0) {
                initNetProCommunity();
            } else if (20 == houseType) { //20是项目
                initNetProject();
            } else {//房间房源
                initNetCommunity();
            }
        } else if (3 == popType) {
            // Types 3 and 4 share one request, and the argument tells deelwithRepairState which
            // sub-list to show.
            deelwithRepairState(3);

        } else if (4 == popType) {
            deelwithRepairState(4);
        } else if (5 == popType) {
            // Types 5 and 6 load the same city list; they differ only in the row click handler
            // inside setCityInfo.
            initNetCityName();
        } else if (6 == popType) {
            initNetCityName();
        } else if (7 == popType) {
            // Distance choices are built locally, so popType 7 sends no request.
            initNearDistance();
        } else if (8 == popType) {
            initVagueSearch();
        } else if (9 == popType || 10 == popType || 11 == popType) {
            deelwithComplainState();
        }
    }

    /**
     * 8 模糊搜索显示列表
     */
    private void initVagueSearch() {
        // Sends the rental way, the typed search value and the current search type from the bean,
        // so the caller has to fill these before creating a popType 8 window.
        Map<String, Object> params = new HashMap<>();
        params.put("rentalWay", addressBean.getRentalWay());
        params.put("searchValue", addressBean.getSearchValue());
        params.put("serviceType", addressBean.getSearchType());
        // The request tag is read from preferences under the key "TAG", with the TAG constant as
        // the fallback when nothing is stored.
        params.put("tag", PrefUtils.getString("TAG", TAG));
        Call<ResultBean<List<CleanRepairSearchBean>>> call = RestClient.getClient().repaircleanvaguesearch(params);
        // Asynchronous; the popup may already be open when results arrive and fill lv.
        call.enqueue(new Callback<ResultBean<List<CleanRepairSearchBean>>>() {

            @Override
            public void onResponse(Response<ResultBean<List<CleanRepairSearchBean>>> response, Retrofit retrofit) {
                // isSuccess checks the HTTP status; getApiResult().isSuccess() checks the server's
                // own result flag. A failed HTTP status is dropped without a message.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // A non-null list, even an empty one, is passed to set_search_value; an
                        // empty list gives an empty column.
                        if (response.body().getData() != null) {
                            List<CleanRepairSearchBean> data = response.body().getData();
                            if (data != null) {
                                set_search_value(data);
                            }
                        }
                    } else {
                        // Shows the server's error message when the API result reports failure.
                        Toasty.normal(context, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                    }

                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Network or parsing failures show the throwable's message as a short toast.
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * 8、初始化搜索
     *
     * @param listdis
     */
    private void set_search_value(final List<CleanRepairSearchBean> listdis) {
        // Each suggestion row shows the name followed directly by the phone number when one is
        // present, and a label for fkType 1, 2 or 3. Other fkType values set no label text.
        CommonAdapter<CleanRepairSearchBean> centerAdapter = new CommonAdapter<CleanRepairSearchBean>(context, listdis, R.layout.simple_text_search_clean) {
            @Override
            public void convert(ViewHolder helper, CleanRepairSearchBean listBean) {
                TextView te = helper.getView(R.id.sp_text);
                TextView sp_text_type = helper.getView(R.id.sp_text_type);
                // With no phone the name is shown on its own; with a phone the two are joined with
                // no separator.
                if (!TextUtils.isEmpty(listBean.getPhone())) {
                    te.setText(listBean.getName() + listBean.getPhone());
                } else {
                    te.setText(listBean.getName());
                }
                if (listBean.getFkType() == 1) {
                    sp_text_type.setText("指派人");
                } else if (listBean.getFkType() == 2) {
                    sp_text_type.setText("申请人");
                } else if (listBean.getFkType() == 3) {
                    sp_text_type.setText("房间");
                }

            }

        };

        lv.setAdapter(centerAdapter);

        // A pick copies the row's name, fkId and fkType into the bean, then notifies the listener
        // and closes.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The pick is handled only when SystemUtil.isFastDoubleOneClick() returns true;
                // otherwise the click is ignored.
                if (SystemUtil.isFastDoubleOneClick()) {
                    addressBean.setSearchName(listdis.get(position).getName());
                    addressBean.setSearchId(listdis.get(position).getFkId());
                    // This overwrites the search type, so the next initVagueSearch sends the
                    // picked row's fkType as serviceType.
                    addressBean.setSearchType(listdis.get(position).getFkType());
                    // The listener runs before dismiss, so it sees the updated bean while the
                    // popup is still showing.
                    onConfirmClickListener.onConfirmClick();
                    dismiss();
                }


            }
        });
    }

    /**
     * 7、初始化附近距离
     */
    private void initNearDistance() {
        // The list index doubles as the stored distance type: 0 is unlimited, 1 to 3 are 1KM to
        // 3KM, so the labels must stay in this order.
        final List<String> listdis = new ArrayList<String>();
        listdis.add("不限");
        listdis.add("1KM");
        listdis.add("2KM");
        listdis.add("3KM");
        // Read once when the list is built; the row at this index is drawn in the highlight colour
        // and the others in the normal grey.
        final int distanceType = addressBean.getDistanceType();


        final CommonAdapter<String> centerAdapter = new CommonAdapter<String>(context, listdis, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, String listBean) {
                TextView te = helper.getView(R.id.sp_text);

                // Compares the row index from the ViewHolder with the stored type; for example,
                // distanceType 2 highlights "2KM".
                if (distanceType == helper.getPosition()) {
                    te.setTextColor(Color.parseColor("#815beb"));
                } else {
                    te.setTextColor(Color.parseColor("#737892"));
                }
                te.setText(listBean);

            }

        };

        lv.setAdapter(centerAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (SystemUtil.isFastDoubleOneClick()) {
                    // Stores both the index and its label, for example index 3 with "3KM".
                    addressBean.setDistanceType(position);
                    addressBean.setDistanceTypeStr(listdis.get(position));
                    onConfirmClickListener.onConfirmClick();
                    dismiss();
                }

            }
        });
    }

    /**
     * 5、6：城市列表
     */
    private void initNetCityName() {
        // Fetches the city list; only the tag parameter is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", TAG));
        Call<ResultBean<List<CityBean>>> call = RestClient.getClient().gethousecitylist(params);
        call.enqueue(new Callback<ResultBean<List<CityBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<CityBean>>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        List<CityBean> data = response.body().getData();
                        // An empty or null list shows nothing; lv keeps whatever it had.
                        if (data != null && data.size() > 0) {
                            setCityInfo(data);
                        }
                    } else {
                        Toast.makeText(context, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(Throwable t) {
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 5、6：城市列表
     *
     * @param listdis
     */
    private void setCityInfo(final List<CityBean> listdis) {
        // Taken from the bean before the adapter is built, because convert calls equals on it for
        // every row.
        mCityName = addressBean.getCityName();


        // Declared final so the click handler below can call notifyDataSetChanged on it after
        // moving the highlight.
        final CommonAdapter centerAdapter = new CommonAdapter<CityBean>(context, listdis, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, CityBean listBean) {
                TextView te = helper.getView(R.id.sp_text);
                // The row whose full name equals mCityName gets the highlight colour; names are
                // compared exactly.
                if (mCityName.equals(listBean.getFullName())) {
                    te.setTextColor(Color.parseColor("#815beb"));
                } else {
                    te.setTextColor(Color.parseColor("#737892"));
                }
                te.setText(listBean.getFullName());
            }

        };

        lv.setAdapter(centerAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (SystemUtil.isFastDoubleOneClick()) {
                    // For popType 6 the first row closes the window, and any other row keeps it
                    // open and loads a second column into lv2.
                    if (popType == 6) {
                        // First row for popType 6: stores that city, resets houseChooseType to 0,
                        // clears the project and community to an empty name and id 0, then
                        // notifies and closes.
                        if (0 == position) {
                            addressBean.setCityName(listdis.get(position).getFullName());
                            addressBean.setCityCode(listdis.get(position).getCode());
                            addressBean.setHouseChooseType(0);
                            addressBean.setProjectName("");
                            addressBean.setProjectId(0);
                            addressBean.setCommunityName("");
                            addressBean.setCommunityId(0);
                            onConfirmClickListener.onConfirmClick();
                            dismiss();
                        } else {
                            // The bean's city code is updated before the second-column loader
                            // runs, so that request is filtered by the city just picked.
                            addressBean.setCityName(listdis.get(position).getFullName());
                            addressBean.setCityCode(listdis.get(position).getCode());
                            // Moving mCityName and notifying redraws the list with the new city
                            // highlighted while the second column loads.
                            mCityName = listdis.get(position).getFullName();
                            centerAdapter.notifyDataSetChanged();
                            // Same houseType dispatch as initPop: 0 for projects and communities,
                            // 20 for projects, anything else for communities.
                            if (houseType == 0) {
                                initNetProCommunity();
                            } else if (20 == houseType) { //20是项目
                                initNetProject();
                            } else {//房间房源
                                initNetCommunity();
                            }
                        }
                    } else {
                        // popType 5: any row stores the city, notifies and closes.
                        addressBean.setCityName(listdis.get(position).getFullName());
                        addressBean.setCityCode(listdis.get(position).getCode());
                        onConfirmClickListener.onConfirmClick();
                        dismiss();
                    }
                }


            }
        });
    }

    /**
     * 加载项目及小区列表
     * 项目房源
     */
    private void initNetProCommunity() {
        // Builds the filter from the bean's province, city, district and area codes; codes that
        // are null or empty are left out, so an empty code means no filter at that level.
        String provinceCode = addressBean.getPriviceCode();
        String cityCode = addressBean.getCityCode();
        String districtCode = addressBean.getDisCode();
        String areaCode = addressBean.getAreaCode();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", TAG));
        if (null != provinceCode && !TextUtils.isEmpty(provinceCode)) {
            params.put("provinceCode", provinceCode);
        }
        if (null != cityCode && !TextUtils.isEmpty(cityCode)) {
            params.put("cityCode", cityCode);
        }
        if (null != areaCode && !TextUtils.isEmpty(areaCode)) {//区域
            params.put("areaCode", areaCode);
        }
        if (null != districtCode && !TextUtils.isEmpty(districtCode)) {
            params.put("districtCode", districtCode);
        }

        // Combined projects-and-communities request; the result goes to setGongyulou without an
        // added "all" row.
        Call<ResultBean<LeaseProjectEntriesBean>> call = RestClient.getClient().projectandcommunity(params);
        call.enqueue(new Callback<ResultBean<LeaseProjectEntriesBean>>() {

            @Override
            public void onResponse(Response<ResultBean<LeaseProjectEntriesBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        LeaseProjectEntriesBean data = response.body().getData();
                        if (data != null) {
                            List<LeaseProjectEntriesBean.ListBean> list = data.getList();
                            // A fresh list is built per response and the server rows are copied
                            // into it.
                            List<LeaseProjectEntriesBean.ListBean> listdata = new ArrayList<>();
                            if (listdata != null && listdata.size() > 0) {
                                listdata.clear();
                            }

                            // When the server returns no rows, setGongyulou is not called and no
                            // list is shown.
                            if (list != null && list.size() > 0) {
                                listdata.addAll(list);
                                setGongyulou(listdata);
                            }


                        }
                    }

                }
            }

            @Override
            public void onFailure(Throwable t) {
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 20:加载项目列表
     * 项目房源
     */
    private void initNetProject() {
        // Same filter parameters as initNetProCommunity, but requests projects only and puts a
        // "全部" row with id 0 in front.
        String provinceCode = addressBean.getPriviceCode();
        String cityCode = addressBean.getCityCode();
        String districtCode = addressBean.getDisCode();
        String areaCode = addressBean.getAreaCode();
        Map<String, Object> params = new HashMap<>(1);
        params.put("tag", PrefUtils.getString("TAG", TAG));

        if (null != provinceCode && !TextUtils.isEmpty(provinceCode)) {
            params.put("provinceCode", provinceCode);
        }
        if (null != cityCode && !TextUtils.isEmpty(cityCode)) {
            params.put("cityCode", cityCode);
        }
        if (null != areaCode && !TextUtils.isEmpty(areaCode)) {//区域
            params.put("areaCode", areaCode);
        }
        if (null != districtCode && !TextUtils.isEmpty(districtCode)) {
            params.put("districtCode", districtCode);
        }

        Call<ResultBean<LeaseProjectEntriesBean>> rcall = RestClient.getClient().project_region_entries(params);
        rcall.enqueue(new Callback<ResultBean<LeaseProjectEntriesBean>>() {

            @Override
            public void onResponse(Response<ResultBean<LeaseProjectEntriesBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        LeaseProjectEntriesBean data = response.body().getData();
                        if (data != null) {
                            List<LeaseProjectEntriesBean.ListBean> list = data.getList();
                            List<LeaseProjectEntriesBean.ListBean> listdata = new ArrayList<>();
                            if (listdata != null && listdata.size() > 0) {
                                listdata.clear();
                            }
                            // The added first row has id 0; picking it stores projectId 0 and
                            // projectName "全部". For example, server rows P1 and P2 show as "全部",
                            // P1, P2.
                            LeaseProjectEntriesBean.ListBean bean = new LeaseProjectEntriesBean.ListBean();
                            bean.setId(0);
                            bean.setName("全部");
                            listdata.add(bean);
                            // The added row is shown only when the server list is non-empty, since
                            // setGongyulou runs inside this check.
                            if (list != null && list.size() > 0) {
                                listdata.addAll(list);
                                setGongyulou(listdata);
                            }


                        }
                    }

                }
            }

            @Override
            public void onFailure(Throwable t) {
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 2项目名称 项目房源
     *
     * @param listaa
     */
    private void setGongyulou(final List<LeaseProjectEntriesBean.ListBean> listaa) {
        // Builds a parallel list of names; the click handlers index listaa with the same position,
        // so both lists must keep the same order.
        List<String> lists = new ArrayList<>();
        for (int i = 0; i < listaa.size(); i++) {
            lists.add(listaa.get(i).getName());
        }

        // Captured once for highlighting. When it is empty, every row is drawn black; otherwise
        // the row with the exact same name gets the highlight colour.
        final String gongyulou = addressBean.getProjectName();
        final CommonAdapter<String> stringAdapter = new CommonAdapter<String>(context, lists, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, String item) {
                TextView te = helper.getView(R.id.sp_text);
                if (!TextUtils.isEmpty(gongyulou)) {
                    if (gongyulou.equals(item)) {
                        te.setTextColor(Color.parseColor("#815beb"));
                    } else {
                        te.setTextColor(Color.parseColor("#737892"));
                    }
                } else {
                    te.setTextColor(Color.BLACK);
                }
                te.setText(item);
            }

        };
        // popType 6 shows the projects in lv2 beside the city list; other types reuse lv.
        if (6 == popType) {
            lv2.setVisibility(View.VISIBLE);
            lv2.setAdapter(stringAdapter);
            // Unlike the lv branch below, this handler does not go through
            // SystemUtil.isFastDoubleOneClick.
            lv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Stores the row's type as houseChooseType together with the project name and
                    // id.
                    addressBean.setHouseChooseType(listaa.get(position).getType());
                    addressBean.setProjectName(listaa.get(position).getName());
                    addressBean.setProjectId(listaa.get(position).getId());
                    onConfirmClickListener.onConfirmClick();
                    dismiss();

                }

            });
        } else {
            // Non-city popTypes replace lv's adapter with the project list.
            lv.setAdapter(stringAdapter);
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (SystemUtil.isFastDoubleOneClick()) {
                        addressBean.setHouseChooseType(listaa.get(position).getType());
                        addressBean.setProjectName(listaa.get(position).getName());
                        addressBean.setProjectId(listaa.get(position).getId());
                        //返回给主页面数据添加
                        onConfirmClickListener.onConfirmClick();
                        dismiss();
                    }
                }

            });
        }
    }

    /**
     * 加载小区列表
     * 房间
     */
    private void initNetCommunity() {
        // Same filter parameters as the project loaders, sent to the community endpoint; the
        // result goes to set_dis_adress.
        String provinceCode = addressBean.getPriviceCode();
        String cityCode = addressBean.getCityCode();
        String districtCode = addressBean.getDisCode();
        String areaCode = addressBean.getAreaCode();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", TAG));
        if (null != provinceCode && !TextUtils.isEmpty(provinceCode)) {
            params.put("provinceCode", provinceCode);
        }
        if (null != cityCode && !TextUtils.isEmpty(cityCode)) {
            params.put("cityCode", cityCode);
        }
        if (null != areaCode && !TextUtils.isEmpty(areaCode)) {//区域
            params.put("areaCode", areaCode);
        }
        if (null != districtCode && !TextUtils.isEmpty(districtCode)) {
            params.put("districtCode", districtCode);
        }

        params.put("tag", PrefUtils.getString("TAG", TAG));
        Call<ResultBean<HouseCommuityBean>> rcall = RestClient.getClient().house_region_communities(params);
        rcall.enqueue(new Callback<ResultBean<HouseCommuityBean>>() {
            @Override
            public void onResponse(Response<ResultBean<HouseCommuityBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    // A failed API result and a null data object both show the server's message;
                    // an empty list shows nothing.
                    if (response.body().getApiResult().isSuccess()) {
                        HouseCommuityBean data = response.body().getData();
                        if (data != null) {
                            List<HouseCommuityBean.ListBean> list = data.getList();
                            if (list != null && list.size() > 0) {
                                set_dis_adress(list);
                            }
                        } else {
                            Toast.makeText(context, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(Throwable t) {
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 小区
     *
     * @param listdis
     */
    private void set_dis_adress(final List<HouseCommuityBean.ListBean> listdis) {
        // Current community name from the bean; convert calls equals on it to highlight the
        // matching row.
        String mDisAdress = addressBean.getCommunityName();
        CommonAdapter centerAdapter = new CommonAdapter<HouseCommuityBean.ListBean>(context, listdis, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, HouseCommuityBean.ListBean listBean) {
                TextView te = helper.getView(R.id.sp_text);

                if (mDisAdress.equals(listBean.getName())) {
                    te.setTextColor(Color.parseColor("#815beb"));
                } else {
                    te.setTextColor(Color.parseColor("#737892"));
                }
                te.setText(listBean.getName());
            }

        };

        // popType 6 puts communities in lv2 next to the city list; other types use lv.
        if (6 == popType) {
            lv2.setVisibility(View.VISIBLE);
            lv2.setAdapter(centerAdapter);
            lv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (SystemUtil.isFastDoubleOneClick()) {
                        //返回小区id  && name
                        addressBean.setCommunityName(listdis.get(position).getName());
                        // Stores the picked community's name and id in the bean before notifying.
                        addressBean.setCommunityId(listdis.get(position).getId());
                        centerAdapter.notifyDataSetChanged();
                        onConfirmClickListener.onConfirmClick();
                        dismiss();
                    }

                }
            });
        } else {
            lv.setAdapter(centerAdapter);
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    if (SystemUtil.isFastDoubleOneClick()) {
                        //返回小区id  && name
                        addressBean.setCommunityName(listdis.get(position).getName());
                        // Same write as the lv2 branch: the community name and id go into the
                        // bean, then the listener runs and the window closes.
                        addressBean.setCommunityId(listdis.get(position).getId());
                        onConfirmClickListener.onConfirmClick();
                        dismiss();
                    }

                }
            });
        }

    }

    /**
     * 3、初始化保洁维修状态
     * 4、服务类型
     */
    private void deelwithRepairState(final int type) {
        // One request serves both types: type 3 reads the statuses list and any other value reads
        // the time-type list.
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", TAG));
        Call<ResultBean<RepairStatusBean>> rcall = RestClient.getClient().repairStateList(params);
        rcall.enqueue(new Callback<ResultBean<RepairStatusBean>>() {
            @Override
            public void onResponse(Response<ResultBean<RepairStatusBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        RepairStatusBean data = response.body().getData();
                        if (data != null) {
                            // A null data object shows the server's message; an empty sub-list
                            // shows nothing.
                            if (3 == type) {
                                List<RepairStatusBean.StatusesBean> list = data.getStatuses();
                                if (list != null && list.size() > 0) {
                                    set_repair_status(list);
                                }
                            } else {
                                List<RepairStatusBean.TimeTypeBean> list = data.getTimeType();
                                if (list != null && list.size() > 0) {
                                    set_service_status(list);
                                }
                            }


                        } else {
                            Toast.makeText(context, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(context, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();

                    }

                }
            }

            @Override
            public void onFailure(Throwable t) {
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 3:保洁维修状态
     *
     * @param listdis
     */
    private void set_repair_status(final List<RepairStatusBean.StatusesBean> listdis) {
        // Highlights the row whose name equals the bean's current status; a pick stores the status
        // name and id.
        String status = addressBean.getStatus();
        CommonAdapter<RepairStatusBean.StatusesBean> centerAdapter = new CommonAdapter<RepairStatusBean.StatusesBean>(context, listdis, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, RepairStatusBean.StatusesBean listBean) {
                TextView te = helper.getView(R.id.sp_text);
                if (status.equals(listBean.getName())) {
                    te.setTextColor(Color.parseColor("#815beb"));
                } else {
                    te.setTextColor(Color.parseColor("#737892"));
                }
                te.setText(listBean.getName());
            }

        };

        lv.setAdapter(centerAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (SystemUtil.isFastDoubleOneClick()) {
                    addressBean.setStatus(listdis.get(position).getName());
                    addressBean.setStatusId(listdis.get(position).getId());
                    onConfirmClickListener.onConfirmClick();
                    dismiss();
                }


            }
        });
    }

    /**
     * 4:服务类别
     *
     * @param listdis
     */
    private void set_service_status(final List<RepairStatusBean.TimeTypeBean> listdis) {
        // The time-type rows carry start and end times, which are copied into the bean along with
        // the name and id.
        String expectCleanTime = addressBean.getExpectCleanTime();
        CommonAdapter<RepairStatusBean.TimeTypeBean> centerAdapter = new CommonAdapter<RepairStatusBean.TimeTypeBean>(context, listdis, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, RepairStatusBean.TimeTypeBean listBean) {
                TextView te = helper.getView(R.id.sp_text);
                if (expectCleanTime.equals(listBean.getName())) {
                    te.setTextColor(Color.parseColor("#815beb"));
                } else {
                    te.setTextColor(Color.parseColor("#737892"));
                }
                te.setText(listBean.getName());
            }

        };

        lv.setAdapter(centerAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (SystemUtil.isFastDoubleOneClick()) {
                    addressBean.setExpectCleanTime(listdis.get(position).getName());
                    addressBean.setExpectCleanTimeId(listdis.get(position).getId());
                    // The start and end times come from the picked row, so the caller can filter
                    // by that time range without looking the row up again.
                    addressBean.setStartTime(listdis.get(position).getStartTime());
                    addressBean.setEndTime(listdis.get(position).getEndTime());
                    onConfirmClickListener.onConfirmClick();
                    dismiss();
                }

            }
        });
    }

    /**
     * 9、投诉类型
     * 10、处理状态
     * 11、处理时效
     */
    private void deelwithComplainState() {
        // Same repairStateList request as popTypes 3 and 4; popType chooses among the feedback
        // type, status and time sub-lists.
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", TAG));
        Call<ResultBean<RepairStatusBean>> rcall = RestClient.getClient().repairStateList(params);
        rcall.enqueue(new Callback<ResultBean<RepairStatusBean>>() {
            @Override
            public void onResponse(Response<ResultBean<RepairStatusBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {

                    if (response.body().getApiResult().isSuccess()) {
                        RepairStatusBean data = response.body().getData();
                        if (data != null) {
                            // Each popType reads its own sub-list from the same response; an empty
                            // or null sub-list leaves lv unchanged.
                            if (9 == popType) {
                                List<RepairStatusBean.FeedBackTypeBean> list = data.getFeedBackType();
                                if (list != null && list.size() > 0) {
                                    set_complain_type(list);
                                }

                            } else if (10 == popType) {
                                List<RepairStatusBean.FeedBackStatusBean> list = data.getFeedBackStatus();
                                if (list != null && list.size() > 0) {
                                    set_complain_status(list);
                                }
                            } else if (11 == popType) {
                                List<RepairStatusBean.FeedBackTimeBean> list = data.getFeedBackTime();
                                if (list != null && list.size() > 0) {
                                    set_complain_time(list);
                                }
                            }


                        } else {
                            Toast.makeText(context, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(context, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();

                    }

                }
            }

            @Override
            public void onFailure(Throwable t) {
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 11：处理时效
     *
     * @param listdis
     */
    private void set_complain_time(final List<RepairStatusBean.FeedBackTimeBean> listdis) {
        // Highlight and storage use the bean's expectCleanTime fields, the same ones
        // set_service_status writes, including start and end times.
        String expectCleanTime = addressBean.getExpectCleanTime();
        CommonAdapter<RepairStatusBean.FeedBackTimeBean> centerAdapter = new CommonAdapter<RepairStatusBean.FeedBackTimeBean>(context, listdis, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, RepairStatusBean.FeedBackTimeBean listBean) {
                TextView te = helper.getView(R.id.sp_text);
                if (expectCleanTime.equals(listBean.getName())) {
                    te.setTextColor(Color.parseColor("#815beb"));
                } else {
                    te.setTextColor(Color.parseColor("#737892"));
                }
                te.setText(listBean.getName());
            }

        };

        lv.setAdapter(centerAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (SystemUtil.isFastDoubleOneClick()) {
                    addressBean.setExpectCleanTime(listdis.get(position).getName());
                    addressBean.setExpectCleanTimeId(listdis.get(position).getId());
                    addressBean.setStartTime(listdis.get(position).getStartTime());
                    addressBean.setEndTime(listdis.get(position).getEndTime());
                    onConfirmClickListener.onConfirmClick();
                    dismiss();
                }

            }
        });
    }

    /**
     * 10：处理状态
     *
     * @param listdis
     */
    private void set_complain_status(final List<RepairStatusBean.FeedBackStatusBean> listdis) {
        // Stores the picked status in the expectCleanTime name and id fields; no start or end time
        // is copied here.
        String expectCleanTime = addressBean.getExpectCleanTime();
        CommonAdapter<RepairStatusBean.FeedBackStatusBean> centerAdapter = new CommonAdapter<RepairStatusBean.FeedBackStatusBean>(context, listdis, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, RepairStatusBean.FeedBackStatusBean listBean) {
                TextView te = helper.getView(R.id.sp_text);
                if (expectCleanTime.equals(listBean.getName())) {
                    te.setTextColor(Color.parseColor("#815beb"));
                } else {
                    te.setTextColor(Color.parseColor("#737892"));
                }
                te.setText(listBean.getName());
            }

        };

        lv.setAdapter(centerAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (SystemUtil.isFastDoubleOneClick()) {
                    addressBean.setExpectCleanTime(listdis.get(position).getName());
                    addressBean.setExpectCleanTimeId(listdis.get(position).getId());
                    onConfirmClickListener.onConfirmClick();
                    dismiss();
                }

            }
        });
    }

    /**
     * 9：投诉类型
     *
     * @param listdis
     */
    private void set_complain_type(final List<RepairStatusBean.FeedBackTypeBean> listdis) {
        // Stores the picked type in the expectCleanTime name and id fields and highlights the row
        // whose name matches them.
        String expectCleanTime = addressBean.getExpectCleanTime();
        CommonAdapter<RepairStatusBean.FeedBackTypeBean> centerAdapter = new CommonAdapter<RepairStatusBean.FeedBackTypeBean>(context, listdis, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, RepairStatusBean.FeedBackTypeBean listBean) {
                TextView te = helper.getView(R.id.sp_text);
                if (expectCleanTime.equals(listBean.getName())) {
                    te.setTextColor(Color.parseColor("#815beb"));
                } else {
                    te.setTextColor(Color.parseColor("#737892"));
                }
                te.setText(listBean.getName());
            }

        };

        lv.setAdapter(centerAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (SystemUtil.isFastDoubleOneClick()) {
                    addressBean.setExpectCleanTime(listdis.get(position).getName());
                    addressBean.setExpectCleanTimeId(listdis.get(position).getId());
                    onConfirmClickListener.onConfirmClick();
                    dismiss();
                }

            }
        });
    }


    /**
     * Holds the region request picked by houseType in initNetAddress; the three branches assign it
     * so that a single enqueue call follows.
     */
    Call<ResultBean<LeaseAdressBean>> call = null;

    /**
     * 1:初始化城市级联动
     */
    private void initNetAddress() {
        Map<String, Object> params = new HashMap<>();

        params.put("tag", PrefUtils.getString("TAG", TAG));
        // houseType 0 requests combined project and house regions, 20 requests project regions,
        // and other values request house regions with a fixed rentalWay list.
        if (houseType == 0) {
            call = RestClient.getClient().projectandhouse_region(params);
        } else if (houseType == 20) {
            call = RestClient.getClient().lease_project_region(params);
        } else {
            String lease_house_value = "18,19,20";
            params.put("rentalWay", lease_house_value);
            call = RestClient.getClient().lease_house_region(params);
        }

        call.enqueue(new Callback<ResultBean<LeaseAdressBean>>() {
            @Override
            public void onResponse(Response<ResultBean<LeaseAdressBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        LeaseAdressBean data = response.body().getData();
                        // A successful result with no data shows a fixed prompt to add a project;
                        // a non-empty list opens the first column.
                        if (data == null) {
                            Toast.makeText(context, "该账号没有项目，请添加项目", Toast.LENGTH_SHORT).show();
                        } else {
                            // Kept in the field so showPopWindow2 can reach the picked province by
                            // index later.
                            dataList = data.getList();
                            if (dataList != null && dataList.size() > 0) {
                                showPopWindow1(dataList);
                            }

                        }

                    } else {
                        Toast.makeText(context, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A failed HTTP status is only logged; the user sees no message.
                    Log.e("info", "解析错了====");
                }

            }

            @Override
            public void onFailure(Throwable t) {

                // Request failures are only logged here, unlike the other loaders, which show a
                // toast.
                Log.e("info", "请求错了====");
            }
        });
    }

    /**
     * 1:展示第一个popwindow对象的数据
     *
     * @param dataList
     */
    public void showPopWindow1(List<LeaseAdressBean.ListBean> dataList) {
        // Resets to a single visible column, hiding any deeper columns from an earlier pick.
        lv.setVisibility(View.VISIBLE);
        lv2.setVisibility(View.GONE);
        lv3.setVisibility(View.GONE);
        lv4.setVisibility(View.GONE);
        // A white selector on all four lists replaces the default pressed highlight; the adapters
        // mark selection through setSeclection instead.
        Drawable drawable = context.getResources().getDrawable(R.color.white);
        lv.setSelector(drawable);
        lv2.setSelector(drawable);
        lv3.setSelector(drawable);
        lv4.setSelector(drawable);
        final AdressAdapter1 adapter1 = new AdressAdapter1(dataList, context);
        lv.setAdapter(adapter1);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Marks the clicked view, tells the adapter the selected index and redraws the
                // list so the selection shows.
                view.setSelected(true);    //使之选中
                adapter1.setSeclection(position);
                adapter1.notifyDataSetChanged();


                // The first row means no region: its name goes into setAll, every province, city,
                // district and area field is set to "", then the listener runs and the window
                // closes.
                if (position == 0) {
                    String all = dataList.get(position).getName();
                    if (SystemUtil.isFastDoubleOneClick()) {
                        addressBean.setAll(all);
                        addressBean.setPriviceCode("");
                        addressBean.setPriviceName("");
                        addressBean.setCityCode("");
                        addressBean.setCityName("");
                        addressBean.setDisCode("");
                        addressBean.setDisName("");
                        addressBean.setAreaCode("");
                        addressBean.setAreaName("");
                        onConfirmClickListener.onConfirmClick();
                        dismiss();
                    }
                } else {
                    // Other rows save the province in fields and open the city column; nothing is
                    // written to the bean until a later pick.
                    privicesCode = dataList.get(position).getCode();
                    privcesName = dataList.get(position).getName();

                    dataAll = dataList.get(position).getSubList();
                    // The province index is passed on so the city column's first row can read the
                    // province back from dataList.
                    showPopWindow2(dataAll, position);

                }

            }
        });
    }

    /**
     * 2:展示第二个popwindow对象的数据
     *
     * @param dataAll
     */
    public void showPopWindow2(List<LeaseAdressBean.ListBean.ListBean1> dataAll, final int position1) {

        // Showing lv2 and hiding lv3 and lv4 drops any deeper columns left from an earlier city
        // pick.
        lv2.setVisibility(View.VISIBLE);
        lv3.setVisibility(View.GONE);
        lv4.setVisibility(View.GONE);
        final AdressAdapter2 adapter2 = new AdressAdapter2(dataAll, context);
        lv2.setAdapter(adapter2);
        lv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                view.setSelected(true);//使之选中
                adapter2.setSeclection(position);
                adapter2.notifyDataSetChanged();

                // The first city row means the whole province: the province is read from dataList
                // by position1, the "all" value is cleared and the lower levels are set to "".
                if (position == 0) {
                    String priviceCode = dataList.get(position1).getCode();
                    String priviceName = dataList.get(position1).getName();
                    //所有的默认不传，
                    if (SystemUtil.isFastDoubleOneClick()) {
                        addressBean.setPriviceCode(priviceCode);
                        addressBean.setPriviceName(priviceName);
                        addressBean.setAll("");
                        addressBean.setCityCode("");
                        addressBean.setCityName("");
                        addressBean.setDisCode("");
                        addressBean.setDisName("");
                        addressBean.setAreaCode("");
                        addressBean.setAreaName("");
                        onConfirmClickListener.onConfirmClick();
                        dismiss();
                    }
                } else {
                    // Other rows save the city's districts, code and name in fields and open the
                    // district column with the city index.
                    subList3 = dataAll.get(position).getSubList();
                    cityCode = dataAll.get(position).getCode();
                    cityName = dataAll.get(position).getName();
                    showPopWindow3(subList3, position);
                }

            }
        });
    }

    /**
     * 3:展示第三个popwindow对象的数据
     */
    public void showPopWindow3(List<LeaseAdressBean.ListBean.ListBean1.SubListBean> subList3, final int position2) {
        // Shows the district column and hides the area column left from an earlier pick.
        lv3.setVisibility(View.VISIBLE);
        lv4.setVisibility(View.GONE);

        final AdressAdapter3 adapter3 = new AdressAdapter3(subList3, context);
        lv3.setAdapter(adapter3);
        lv3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                view.setSelected(true);//使之选中
                adapter3.setSeclection(position);
                adapter3.notifyDataSetChanged();
                // The first district row means the whole city: the city is read from dataAll by
                // position2, the province from the saved fields, and district and area are
                // cleared.
                if (position == 0) {
                    String cityCode1 = dataAll.get(position2).getCode();
                    String cityName1 = dataAll.get(position2).getName();
                    //所有的默认不传，
                    if (SystemUtil.isFastDoubleOneClick()) {
                        addressBean.setAll("");
                        addressBean.setPriviceCode(privicesCode);
                        addressBean.setPriviceName(privcesName);
                        addressBean.setCityCode(cityCode1);
                        addressBean.setCityName(cityName1);
                        addressBean.setDisCode("");
                        addressBean.setDisName("");
                        addressBean.setAreaCode("");
                        addressBean.setAreaName("");
                        onConfirmClickListener.onConfirmClick();
                        dismiss();
                    }
                } else {
                    //获取第4列的数据
                    List<LeaseAdressBean.ListBean.ListBean1.SubListBean.SubListBean1> subList4 = subList3.get(position).getSubList1();
                    // Saves the district code and name for showPopWindow4, which writes them when
                    // an area row other than the first is picked.
                    disCode = subList3.get(position).getCode();
                    disyName = subList3.get(position).getName();


                    showPopWindow4(subList4, position);
                }

            }
        });
    }

    /**
     * 4:展示第四个popwindow对象的数据
     */
    public void showPopWindow4(List<LeaseAdressBean.ListBean.ListBean1.SubListBean.SubListBean1> subList4, final int position3) {
        // Last column: any row finishes the selection.
        lv4.setVisibility(View.VISIBLE);
        lv4.setBackgroundResource(R.drawable.msg_normal);
        final AdressAdapter4 adapter4 = new AdressAdapter4(subList4, context);
        lv4.setAdapter(adapter4);
        lv4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                view.setSelected(true);//使之选中
                adapter4.setSeclection(position);
                adapter4.notifyDataSetChanged();
                // The first area row means the whole district: its code and name are read from
                // subList3 by position3 into locals that shadow the fields, and the area is
                // cleared.
                if (position == 0) {
                    String disyName = subList3.get(position3).getName();
                    String disCode = subList3.get(position3).getCode();
                    if (SystemUtil.isFastDoubleOneClick()) {
                        addressBean.setPriviceCode(privicesCode);
                        addressBean.setPriviceName(privcesName);
                        addressBean.setCityCode(cityCode);
                        addressBean.setCityName(cityName);
                        addressBean.setDisCode(disCode);
                        addressBean.setDisName(disyName);
                        addressBean.setAll("");
                        addressBean.setAreaCode("");
                        addressBean.setAreaName("");
                        onConfirmClickListener.onConfirmClick();
                        dismiss();
                    }
                } else {
                    // Any other area row writes the full path; for example, picking province P,
                    // then city C, district D and area A stores P, C, D and A codes and names and
                    // an empty "all" value.
                    String areaCode = subList4.get(position).getCode();
                    String areaName = subList4.get(position).getName();
                    //所有的默认不传，
                    if (SystemUtil.isFastDoubleOneClick()) {
                        addressBean.setPriviceCode(privicesCode);
                        addressBean.setPriviceName(privcesName);
                        addressBean.setCityCode(cityCode);
                        addressBean.setCityName(cityName);
                        addressBean.setDisCode(disCode);
                        addressBean.setDisName(disyName);
                        addressBean.setAreaCode(areaCode);
                        addressBean.setAreaName(areaName);
                        addressBean.setAll("");
                        onConfirmClickListener.onConfirmClick();
                        dismiss();
                    }

                }

            }
        });
    }

    /**
     * Must be called before the user can pick a row, since the finishing handlers call the
     * listener directly.
     */
    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    /**
     * Handles clicks on the dimmed area, the only view this class registers itself on.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.v_hide:
                dismiss();
                break;
        }
    }

    /**
     * Carries no arguments; the picked values are read from the CleanAddressBean passed to the
     * constructor, which the handlers update before calling onConfirmClick.
     */
    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
