/*
 * Drops down a filter popup under an anchor view and lets the user pick one value, which it writes
 * into the CleanAddressBean given to the constructor before calling the confirm listener and
 * dismissing. popType chooses the mode. Type 1 fetches a region tree from the server and shows it
 * as up to four side-by-side lists (province, city, district, area) that open level by level.
 * Types 2 to 8 show one flat list of names taken from the beans passed in. Clicks at deeper
 * address levels read codes and names stored in fields by clicks at earlier levels, so the lists
 * must be walked in order.
 */
package com.pelmetro.fangmasterlandlord.views.activity.newhm;

import android.app.Activity;
import android.content.res.Resources;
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
import com.pelmetro.fangmasterlandlord.views.activity.clean.CleanAddressBean;
import com.pelmetro.fangmasterlandlord.views.adapter.AdressAdapter1;
import com.pelmetro.fangmasterlandlord.views.adapter.AdressAdapter2;
import com.pelmetro.fangmasterlandlord.views.adapter.AdressAdapter3;
import com.pelmetro.fangmasterlandlord.views.adapter.AdressAdapter4;
import com.pelmetro.library.bean.ApartSelectBean;
import com.pelmetro.library.bean.HouseManagerListBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.lease.FmDisCommutiyStatusBean;
import com.pelmetro.library.bean.lease.LeaseAdressBean;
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

public class FmPopWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Used to inflate the layout, to load resources and as the Toast context.
     */
    private final Activity context;
    private ListView lv;
    private ListView lv2;
    private ListView lv3;
    private ListView lv4;
    /**
     * Area of the layout outside the lists; tapping it dismisses the window through onClick.
     */
    private View nullView;
    private OnConfirmClickListener onConfirmClickListener;
    /*1、地址，2、小区，3、状态，4、品牌店，5、项目，6、状态，7、房源，8、品牌店*/
    private int popType;
    /**
     * Chooses which region endpoint initNetAddress calls: 0, 20, or any other value.
     */
    private int houseType;
    /**
     * City code and name, saved when a row above 0 is picked in the second list and copied into
     * addressBean by the third and fourth lists.
     */
    private String cityCode;
    private String cityName;
    /**
     * Province name and code, saved by a first-list click on a row above 0; the deeper lists copy
     * them into addressBean.
     */
    private String privcesName;
    private String privicesCode;
    /*3级区域*/
    private String disCode;
    /**
     * Set together with disCode by a third-list click and written to addressBean when an area row
     * is picked.
     */
    private String disyName;
    /**
     * Top level of the fetched region tree; the second list's row 0 reads the province back from
     * here by index.
     */
    private List<LeaseAdressBean.ListBean> dataList;
    /**
     * Cities of the chosen province; the third list's row 0 reads the city back from here by
     * index.
     */
    private List<LeaseAdressBean.ListBean.ListBean1> dataAll;
    /**
     * Receives every selection, and in flat modes its current values decide which row is
     * highlighted. It must be non-null: flat modes read it while building the list, and every pick
     * writes to it.
     */
    private CleanAddressBean addressBean;
    private FmDisCommutiyStatusBean commutiyStatusBean;
    private HouseManagerListBean gyBean;

    /**
     * Row labels for the flat modes. Index i matches index i of the source list that filled it,
     * which is how a clicked position maps back to an id.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * Source lists for the flat modes. Only the list matching popType is filled, and the click
     * handler indexes that list by the clicked position.
     */
    private List<FmDisCommutiyStatusBean.CommunityBean> mFensanCommunity;
    private List<FmDisCommutiyStatusBean.StatusesBean> mFensanStatus;
    private List<FmDisCommutiyStatusBean.FmPowerStoreListBean> mBranchStoreList;
    private List<HouseManagerListBean.ListBean> mJzBeanList;


    private ApartSelectBean apartSelectBean;
    private List<ApartSelectBean.StatusesBean> mJzStatuses;
    private List<ApartSelectBean.HousesBean> mHouseTypeBean;
    private List<ApartSelectBean.FmPowerStoreListBean> mJzBranchStoreList;

    Call<ResultBean<LeaseAdressBean>> call = null;//拿到call对象
    /**
     * Districts of the chosen city; the fourth list's row 0 reads the district back from here by
     * districtPosition.
     */
    private List<LeaseAdressBean.ListBean.ListBean1.SubListBean> subList3;
    /**
     * Label currently stored in addressBean for the field this mode edits; rows equal to it are
     * drawn in the highlight color.
     */
    private String mSelectTx;

    /**
     * Stores the arguments and builds the content at once. For popType 1 the lists fill later,
     * when the region request answers. Beans the chosen mode does not read may be null.
     */
    public FmPopWindow(Activity context, int popType, int houseType, CleanAddressBean addressBean, FmDisCommutiyStatusBean commutiyStatusBean, HouseManagerListBean gyBean, ApartSelectBean apartSelectBean) {
        this.context = context;
        this.houseType = houseType;
        this.popType = popType;
        this.addressBean = addressBean;
        this.commutiyStatusBean = commutiyStatusBean;
        this.gyBean = gyBean;
        this.apartSelectBean = apartSelectBean;
        initPop();
    }

    @Override
    public void showAsDropDown(View anchor) {
        // From API 24 on, an explicit height is set so the popup fills exactly the space below the
        // anchor. For example, heightPixels 1920 and an anchor bottom of 300 give a height of
        // 1620. Older versions keep the WRAP_CONTENT height set in initPop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {       //增加判断，当SDK版本号为7.0及以上的时候对其进行处理

            //获取res
            Resources resources = anchor.getResources();
            //获取屏幕的高度
            int screenHeight = resources.getDisplayMetrics().heightPixels;

            //获取控件的位置信息
            Rect visibleFrame = new Rect();
            // Fills visibleFrame with the anchor's visible bounds in screen coordinates, so bottom
            // is its lower edge on screen.
            anchor.getGlobalVisibleRect(visibleFrame);

            //计算出可用的屏幕高度
            int availableHeight = screenHeight - visibleFrame.bottom;
            //设置给PopupWindow
            setHeight(availableHeight);
        }
        // Runs after any height change, so the new height applies to this showing.
        super.showAsDropDown(anchor);
    }

    private void initPop() {

        // The layout holds four lists and a hide area; the flat modes fill only lv.
        final View popView = View.inflate(context, R.layout.select_menu_clean, null);
        setContentView(popView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Together with focusable, this lets a tap outside the window dismiss it.
        setOutsideTouchable(true);
        // 实例化一个ColorDrawable颜色为半透明
        setBackgroundDrawable(new ColorDrawable(0x33000000));
        lv = (ListView) popView.findViewById(R.id.lv_pop);
        lv2 = (ListView) popView.findViewById(R.id.lv_pop2);
        lv3 = (ListView) popView.findViewById(R.id.lv_pop3);
        lv4 = (ListView) popView.findViewById(R.id.lv_pop4);

        nullView = popView.findViewById(R.id.v_hide);
        nullView.setOnClickListener(this);
        // Starts the flat list empty before a mode adds labels.
        mList.clear();

        // Type 1 leaves the lists empty here; they are filled asynchronously once the region
        // request succeeds.
        if (1 == popType) {
            //拿到数据，初始化数据
            initNetAddress();
        } else if (2 == popType) {

            // If the bean is null, no adapter is set and lv stays empty. If the bean exists but
            // its list is null or empty, an adapter over an empty mList is still set.
            if (commutiyStatusBean != null) {
                mFensanCommunity = commutiyStatusBean.getCommunity();
                if (mFensanCommunity != null && mFensanCommunity.size() > 0) {
                    for (int i = 0; i < mFensanCommunity.size(); i++) {
                        mList.add(mFensanCommunity.get(i).getName());
                    }
                }
                setCommonListAdapter(mList);
            }

        } else if (3 == popType) {

            if (commutiyStatusBean != null) {
                mFensanStatus = commutiyStatusBean.getStatuses();
                if (mFensanStatus != null && mFensanStatus.size() > 0) {
                    for (int i = 0; i < mFensanStatus.size(); i++) {
                        mList.add(mFensanStatus.get(i).getName());
                    }
                }
                setCommonListAdapter(mList);
            }
        } else if (4 == popType) {

            if (commutiyStatusBean != null) {
                mBranchStoreList = commutiyStatusBean.getFmPowerStoreList();
                if (mBranchStoreList != null && mBranchStoreList.size() > 0) {
                    for (int i = 0; i < mBranchStoreList.size(); i++) {
                        mList.add(mBranchStoreList.get(i).getName());
                    }
                }
                setCommonListAdapter(mList);
            }
            //项目管理
        } else if (5 == popType) {
            if (gyBean != null) {
                mJzBeanList = gyBean.getList();
                if (mJzBeanList != null && mJzBeanList.size() > 0) {
                    for (int i = 0; i < mJzBeanList.size(); i++) {
                        mList.add(mJzBeanList.get(i).getTitle());
                    }
                }
                setCommonListAdapter(mList);
            }

        } else if (6 == popType) {

            if (apartSelectBean != null) {
                mJzStatuses = apartSelectBean.getStatuses();
                if (mJzStatuses != null && mJzStatuses.size() > 0) {
                    for (int i = 0; i < mJzStatuses.size(); i++) {
                        mList.add(mJzStatuses.get(i).getName());
                    }
                }
                setCommonListAdapter(mList);
            }
        } else if (7 == popType) {

            if (apartSelectBean != null) {
                mHouseTypeBean = apartSelectBean.getHouses();
                if (mHouseTypeBean != null && mHouseTypeBean.size() > 0) {
                    for (int i = 0; i < mHouseTypeBean.size(); i++) {
                        mList.add(mHouseTypeBean.get(i).getHousingAliases());
                    }
                }
                setCommonListAdapter(mList);
            }
            //住建品牌店选择
        } else if (8 == popType) {
            if (apartSelectBean != null) {
                mJzBranchStoreList = apartSelectBean.getFmPowerStoreList();
                if (mJzBranchStoreList != null && mJzBranchStoreList.size() > 0) {
                    for (int i = 0; i < mJzBranchStoreList.size(); i++) {
                        mList.add(mJzBranchStoreList.get(i).getName());
                    }
                }
                setCommonListAdapter(mList);
            }
        }

    }

    /**
     * Builds the single-column flat list and wires its click handler. The clicked position indexes
     * the source list chosen by popType, so list must come from that same source in the same
     * order.
     */
    private void setCommonListAdapter(List<String> list) {
        if (2 == popType) {
            // The highlight compares against the addressBean field this mode later overwrites.
            // Types 3 and 6 share status, types 4 and 8 share the branch store name, and types 2
            // and 7 share the community name.
            mSelectTx = addressBean.getCommunityName();
        } else if (3 == popType) {
            mSelectTx = addressBean.getStatus();
        } else if (4 == popType) {
            mSelectTx = addressBean.getBranchStoreName();
        } else if (5 == popType) {
            mSelectTx = addressBean.getProjectName();
        } else if (6 == popType) {
            mSelectTx = addressBean.getStatus();
        } else if (7 == popType) {
            mSelectTx = addressBean.getCommunityName();
        } else if (8 == popType) {
            mSelectTx = addressBean.getBranchStoreName();
        }
        CommonAdapter<String> centerAdapter = new CommonAdapter<String>(context, list, R.layout.simple_text) {

            @Override
            public void convert(ViewHolder helper, String bean) {
                TextView te = (TextView) helper.getView(R.id.sp_text);
                final String title = bean;
                // TextUtils.equals treats two nulls as equal, so a null label matches a null
                // mSelectTx.
                if (TextUtils.equals(mSelectTx, title)) {
                    te.setTextColor(Color.parseColor("#815beb"));
                } else {
                    te.setTextColor(Color.parseColor("#171422"));
                }
                // Null or empty labels are shown as an empty string.
                te.setText(TextUtils.isEmpty(title) ? "" : title);
            }
        };
        lv.setAdapter(centerAdapter);

        // Replaces any listener already on lv.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Nothing is written, notified or dismissed unless this guard returns true.
                if (SystemUtil.isFastDoubleOneClick()) {
                    if (2 == popType) {
                        // Name and id are both read from the same source element, so they stay
                        // paired.
                        addressBean.setCommunityName(mFensanCommunity.get(position).getName());
                        addressBean.setCommunityId(mFensanCommunity.get(position).getId());
                    } else if (3 == popType) {
                        addressBean.setStatus(mFensanStatus.get(position).getName());
                        addressBean.setStatusId(mFensanStatus.get(position).getId());
                    } else if (4 == popType) {
                        addressBean.setBranchStoreId(mBranchStoreList.get(position).getId());
                        addressBean.setBranchStoreName(mBranchStoreList.get(position).getName());
                    } else if (5 == popType) {
                        addressBean.setProjectId(mJzBeanList.get(position).getId());
                        addressBean.setProjectName(mJzBeanList.get(position).getTitle());
                    } else if (6 == popType) {
                        addressBean.setStatus(mJzStatuses.get(position).getName());
                        addressBean.setStatusId(mJzStatuses.get(position).getId());
                    } else if (7 == popType) {
                        // Type 7 stores the house id and alias in the community fields of
                        // addressBean.
                        addressBean.setCommunityId(mHouseTypeBean.get(position).getHouseId());
                        addressBean.setCommunityName(mHouseTypeBean.get(position).getHousingAliases());
                    } else if (8 == popType) {
                        addressBean.setBranchStoreId(mJzBranchStoreList.get(position).getId());
                        addressBean.setBranchStoreName(mJzBranchStoreList.get(position).getName());
                    }
                    // The listener runs after addressBean is updated, and then the window closes.
                    onConfirmClickListener.onConfirmClick();
                    dismiss();
                }
            }
        });
    }

    /**
     * Fetches the region tree using the stored tag and, when the list comes back non-empty, shows
     * the first level. The result arrives through the Retrofit callback, not as a return value.
     */
    private void initNetAddress() {
        Map<String, Object> params = new HashMap<>();
        // Sends the saved TAG preference as the tag parameter, with a fixed fallback when none is
        // saved.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        /*请求级联地址*/
        if (houseType == 0) {
            // houseType 0 and 20 each use their own region endpoint with only the tag. Any other
            // value uses the lease house endpoint and adds a rentalWay filter.
            call = RestClient.getClient().projectandhouse_region(params);
        } else if (houseType == 20) {
            call = RestClient.getClient().lease_project_region(params);
        } else {
            params.put("rentalWay", "18,19,20");
            call = RestClient.getClient().lease_house_region(params);
        }

        call.enqueue(new Callback<ResultBean<LeaseAdressBean>>() {
            @Override
            public void onResponse(Response<ResultBean<LeaseAdressBean>> response, Retrofit retrofit) {
                // isSuccess reflects the HTTP status; the API's own success flag on the body is
                // checked next.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        LeaseAdressBean data = response.body().getData();
                        // A successful response with no data is reported as an account without
                        // projects.
                        if (data == null) {
                            Toast.makeText(context, "该账号没有项目，请添加项目", Toast.LENGTH_SHORT).show();
                        } else {
                            dataList = data.getList();
                            // A null or empty list shows nothing and gives no message.
                            if (dataList != null && dataList.size() > 0) {
                                showPopWindow1(dataList);
                            }
                        }
                    } else {
                        Toast.makeText(context, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // An HTTP error is only logged; the popup stays with empty lists.
                    Log.e("info", "解析错了====");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A network failure is also only logged.
                Log.e("info", "请求错了====");
            }
        });

    }

    /**
     * First address level. Shows lv and hides the deeper lists, so picking another province closes
     * any city, district or area list left open. Also gives all four lists a white selector.
     */
    public void showPopWindow1(final List<LeaseAdressBean.ListBean> dataList) {
        lv.setVisibility(View.VISIBLE);
        lv2.setVisibility(View.GONE);
        lv3.setVisibility(View.GONE);
        lv4.setVisibility(View.GONE);
        Drawable drawable = context.getResources().getDrawable(R.color.white);
        lv.setSelector(drawable);
        lv2.setSelector(drawable);
        lv3.setSelector(drawable);
        lv4.setSelector(drawable);
        // setSeclection plus notifyDataSetChanged lets the adapter redraw the clicked row as
        // selected.
        final AdressAdapter1 adapter1 = new AdressAdapter1(dataList, context);
        lv.setAdapter(adapter1);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                view.setSelected(true);
                adapter1.setSeclection(position);
                adapter1.notifyDataSetChanged();//刷新
                // Row 0 stands for the whole set: it clears every region field in addressBean and
                // stores the row's name with setAll.
                if (position == 0) {
                    final String all = dataList.get(position).getName();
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
                    // Any other row saves the province code and name in fields, which later levels
                    // copy into addressBean, and then opens that province's city list.
                    privicesCode = dataList.get(position).getCode();
                    privcesName = dataList.get(position).getName();
                    dataAll = dataList.get(position).getSubList();
                    showPopWindow2(dataAll, position);
                }
            }

        });
    }

    /**
     * Second level, the cities of one province; provincePosition is the row clicked in the first
     * list. Hides the third and fourth lists.
     */
    public void showPopWindow2(final List<LeaseAdressBean.ListBean.ListBean1> dataAll, final int provincePosition) {
        lv2.setVisibility(View.VISIBLE);
        lv3.setVisibility(View.GONE);
        lv4.setVisibility(View.GONE);
        final AdressAdapter2 adapter2 = new AdressAdapter2(dataAll, context);
        lv2.setAdapter(adapter2);
        lv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                adapter2.setSeclection(position);
                adapter2.notifyDataSetChanged();
                // Row 0 means the whole province: the province is read again from dataList by
                // provincePosition, and everything below it is cleared.
                if (position == 0) {
                    // These locals shadow the fields of the same name and hold the values the
                    // first list stored.
                    final String privicesCode = dataList.get(provincePosition).getCode();
                    final String privcesName = dataList.get(provincePosition).getName();
                    if (SystemUtil.isFastDoubleOneClick()) {
                        addressBean.setPriviceCode(privicesCode);
                        addressBean.setPriviceName(privcesName);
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
                    // Saves the city's district list, code and name in fields, then opens the
                    // third list.
                    subList3 = dataAll.get(position).getSubList();
                    cityCode = dataAll.get(position).getCode();
                    cityName = dataAll.get(position).getName();
                    showPopWindow3(subList3, position);
                }

            }

        });
    }


    /**
     * Third level, the districts of the chosen city; cityPosition indexes dataAll.
     */
    public void showPopWindow3(final List<LeaseAdressBean.ListBean.ListBean1.SubListBean> subList3, final int cityPosition) {
        lv3.setVisibility(View.VISIBLE);
        lv4.setVisibility(View.GONE);
        final AdressAdapter3 adapter3 = new AdressAdapter3(subList3, context);
        lv3.setAdapter(adapter3);
        lv3.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                adapter3.setSeclection(position);
                adapter3.notifyDataSetChanged();
                // Row 0 means the whole city. Province values come from fields set by the first
                // list, and city values are read again from dataAll.
                if (position == 0) {
                    final String cityCode = dataAll.get(cityPosition).getCode();
                    final String cityName = dataAll.get(cityPosition).getName();
                    if (SystemUtil.isFastDoubleOneClick()) {
                        addressBean.setAll("");
                        addressBean.setPriviceCode(privicesCode);
                        addressBean.setPriviceName(privcesName);
                        addressBean.setCityCode(cityCode);
                        addressBean.setCityName(cityName);
                        addressBean.setDisCode("");
                        addressBean.setDisName("");
                        addressBean.setAreaCode("");
                        addressBean.setAreaName("");
                        onConfirmClickListener.onConfirmClick();
                        dismiss();
                    }
                } else {
                    // Any other row saves the district code and name in fields and opens its area
                    // list.
                    List<LeaseAdressBean.ListBean.ListBean1.SubListBean.SubListBean1> subList4 = subList3.get(position).getSubList1();
                    disCode = subList3.get(position).getCode();
                    disyName = subList3.get(position).getName();
                    showPopWindow4(subList4, position);
                }

            }

        });
    }


    /**
     * Fourth level, the areas of a district. Every row picked here ends the selection.
     */
    public void showPopWindow4(final List<LeaseAdressBean.ListBean.ListBean1.SubListBean.SubListBean1> subList4, final int districtPosition) {
        lv4.setVisibility(View.VISIBLE);
        // Only this list gets the msg_normal background.
        lv4.setBackgroundResource(R.drawable.msg_normal);
        final AdressAdapter4 adapter4 = new AdressAdapter4(subList4, context);
        lv4.setAdapter(adapter4);
        lv4.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                view.setSelected(true);
                adapter4.setSeclection(position);
                adapter4.notifyDataSetChanged();
                // Row 0 means the whole district; it is read back from subList3 by
                // districtPosition into locals that shadow the fields.
                if (position == 0) {
                    final String disName = subList3.get(districtPosition).getName();
                    final String disCode = subList3.get(districtPosition).getCode();
                    if (SystemUtil.isFastDoubleOneClick()) {
                        addressBean.setPriviceCode(privicesCode);
                        addressBean.setPriviceName(privcesName);
                        addressBean.setCityCode(cityCode);
                        addressBean.setCityName(cityName);

                        addressBean.setDisCode(disCode);
                        addressBean.setDisName(disName);

                        addressBean.setAll("");
                        addressBean.setAreaCode("");
                        addressBean.setAreaName("");
                        onConfirmClickListener.onConfirmClick();
                        dismiss();
                    }
                } else {
                    // Any other row stores the full path: province, city and district from fields,
                    // and the area from this row. For example, picking row 2 writes element 2's
                    // code and name together with the district saved by the third-list click.
                    final String areaCode = subList4.get(position).getCode();
                    final String areaName = subList4.get(position).getName();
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
     * Call this before the window is shown: every selection path calls the listener directly.
     */
    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    @Override
    public void onClick(View v) {
        // Only the hide area registers this listener; other ids do nothing.
        switch (v.getId()) {
            case R.id.v_hide:
                dismiss();
                break;

        }

    }

    /**
     * Takes no arguments, so the new values are available only through the addressBean passed to
     * the constructor.
     */
    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
