/*
 * Shows a landlord's houses as a grouped, expandable grid and lets the user narrow it by region,
 * community, room status, store and search text. The first load runs once per view creation: in
 * onViewCreated when the NONET argument is set, otherwise on the first visible hint. netSelect
 * fetches the filter options into cbBean and list1–list3, and netList posts the current filter
 * fields and rebuilds the adapter items through generateData. Each FmPopWindow writes its choice
 * into the shared mAddressBean, and the confirm callback copies that choice into the filter fields
 * and reloads when the value changed. The isSearch flag makes the next filter change reload even
 * when the chosen value is unchanged.
 */
package com.pelmetro.fangmasterlandlord.views.activity.newhm;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.AddValueThreeThreeActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FMTuiGuangFullActivity;
import com.pelmetro.fangmasterlandlord.views.activity.ah.fshouse.Level0Item;
import com.pelmetro.fangmasterlandlord.views.activity.ah.fshouse.Level1Item;
import com.pelmetro.fangmasterlandlord.views.activity.clean.CleanAddressBean;
import com.pelmetro.fangmasterlandlord.views.activity.houman.NormalHouseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.issueHouse.FMPubCommunityActivity;
import com.pelmetro.fangmasterlandlord.views.activity.myshop.FmPersonShopPreViewActivity;
import com.pelmetro.fangmasterlandlord.views.activity.myshop.FmShopAdActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee.FeeBuyNumActivity;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.FmZzListBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.lease.FmDisCommutiyStatusBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * The fragment is its own click listener, IME action listener and text watcher, so onClick,
 * onEditorAction and afterTextChanged all feed the same filter fields that netList reads.
 */
public class NewZzFragment extends BaseFragment implements View.OnClickListener, TextView.OnEditorActionListener, TextWatcher {

    /**
     * netList shows this dialog, both of its callbacks dismiss it, and onDestroy dismisses it so
     * it does not outlive the window.
     */
    private FMProgressSimple loadingDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        loadingDialog = new FMProgressSimple(getActivity());
        View view = inflater.inflate(R.layout.new_dis_fg_new, container, false);
        // Marks the view as ready, so that setUserVisibleHint may start the first load. It is set
        // after inflation so that no load can run before the views exist.
        isCreate=true;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // NONET true makes onViewCreated load at once instead of waiting for the fragment to
            // become visible.
            mNonet = arguments.getBoolean("NONET", false);
            // isrent preselects the room status in onViewCreated, and storeId preselects the store
            // filter; 0 means no store chosen yet.
            mIsrent = arguments.getInt("isrent", 0);
            branchId = arguments.getInt("storeId", 0);
        }
        return view;
    }

    /**
     * True only between onCreateView and the first load. Whichever path loads first clears it, so
     * one view creation triggers one initial load.
     */
    private boolean isCreate=false;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView has run. Requiring isCreate keeps netList and
        // netSelect from running before the dialog, the adapter and the views exist.
        if(isCreate&&isVisibleToUser){
            isCreate=false;
            netSelect();
            netList();
        }
    }

    private EditText etSearch;
    private LinearLayout ll_area;
    private TextView tv_area;
    private ImageView iv_area;
    private LinearLayout ll_community;
    private TextView tv_community;
    private ImageView iv_community;
    private LinearLayout ll_status;
    private TextView tv_status;
    private ImageView iv_status;
    private LinearLayout ll_branch;
    private TextView tv_branch;
    private ImageView iv_branch;
    private TextView issue_house, expand_house, fm_my_shop;
    private RecyclerView mRv;
    private FmZzAdapter zzAdapter;
    /**
     * A flat list of group and house entries given to the adapter. It is cleared and refilled only
     * when a list response succeeds.
     */
    List<MultiItemEntity> items = new ArrayList<>();
    /**
     * The label shown on the community filter, reset to the generic community text whenever the
     * region changes.
     */
    private String dis_adress = "";
    private String dis_leasStatus = "";
    //1已租 2空置 其他为全部
    private int mIsrent;
    /**
     * The last filter-option response, passed to every FmPopWindow. It stays null until netSelect
     * succeeds.
     */
    private FmDisCommutiyStatusBean cbBean;
    /**
     * Communities, statuses and stores from netSelect. onClick checks the size of each list to
     * decide whether its popup may open.
     */
    List<FmDisCommutiyStatusBean.CommunityBean> list1 = new ArrayList<>();
    List<FmDisCommutiyStatusBean.StatusesBean> list2 = new ArrayList<>();
    List<FmDisCommutiyStatusBean.FmPowerStoreListBean> list3 = new ArrayList<>();
    /**
     * Sent as searchValue only when non-empty. afterTextChanged updates it on every edit, so any
     * reload started by a filter also carries whatever text is typed.
     */
    private String searchValue;
    /**
     * Set when a search request is sent. It forces the next filter confirm to reload even if the
     * value is unchanged, and lets clearing the text trigger a reload without the search.
     */
    private boolean isSearch = false;
    private PublicTitleDialog mPubDialog;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        etSearch = view.findViewById(R.id.et_search);
        // The hint asks for a tenant, owner, phone number or room number.
        etSearch.setHint("请输入租客/业主/电话号/房间号搜索");
        ImageView ivSearch = view.findViewById(R.id.iv_search);
        ll_area = view.findViewById(R.id.ll_area);
        tv_area = view.findViewById(R.id.tv_area);
        iv_area = view.findViewById(R.id.iv_area);
        ll_community = view.findViewById(R.id.ll_community);
        tv_community = view.findViewById(R.id.tv_community);
        iv_community = view.findViewById(R.id.iv_community);
        ll_status = view.findViewById(R.id.ll_status);
        tv_status = view.findViewById(R.id.tv_status);
        iv_status = view.findViewById(R.id.iv_status);
        ll_branch = view.findViewById(R.id.ll_branch);
        tv_branch = view.findViewById(R.id.tv_branch);
        iv_branch = view.findViewById(R.id.iv_branch);

        issue_house = (TextView) view.findViewById(R.id.issue_house);
        expand_house = (TextView) view.findViewById(R.id.expand_house);
        fm_my_shop = (TextView) view.findViewById(R.id.fm_my_shop);
        mRv = view.findViewById(R.id.mRv);
        etSearch.setOnEditorActionListener(this);
        etSearch.addTextChangedListener(this);
        ll_area.setOnClickListener(this);
        tv_area.setOnClickListener(this);
        iv_area.setOnClickListener(this);
        ll_community.setOnClickListener(this);
        tv_community.setOnClickListener(this);
        iv_community.setOnClickListener(this);
        ll_status.setOnClickListener(this);
        tv_status.setOnClickListener(this);
        iv_status.setOnClickListener(this);
        ll_branch.setOnClickListener(this);
        issue_house.setOnClickListener(this);
        expand_house.setOnClickListener(this);
        fm_my_shop.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        // Replaces any earlier filters on the field, so the emoji filter is the only one.
        etSearch.setFilters(new InputFilter[]{emojiFilter});
        // Maps the isrent argument to the status filter: 1 sends statusCd 4 with the name rented,
        // 2 sends statusCd 1 with the name vacant, and anything else uses statusId 0, which
        // netList leaves out. In that last case the label shows the generic room-status text while
        // status holds the word for all. status is later compared with the popup's choice and
        // passed into every group header.
        if (1 == mIsrent) {
            statusId = 4;
            status = "已租";
            tv_status.setText("已租");
        } else if (2 == mIsrent) {
            statusId = 1;
            status = "空置";
            tv_status.setText("空置");
        } else {
            statusId = 0;
            status = "全部";
            tv_status.setText("房间状态");
        }
        // Must run before any netList call, because the network callbacks use zzAdapter.
        initRv();
        if (mNonet) {
            netSelect();
            netList();
            // Cleared here so that a later visible hint does not load a second time.
            isCreate=false;
        }
    }

    /**
     * One bean shared by every popup. A popup writes the user's choice into it, and the confirm
     * callback in showPopWindow reads it back.
     */
    private CleanAddressBean mAddressBean = new CleanAddressBean();

    private void initRv() {
        zzAdapter = new FmZzAdapter(items);
        // A 3-column grid. Items of view type 1 take one cell and every other type spans the whole
        // row, so a group with 4 type-1 children lays out as its full-width row, then a row of 3,
        // then a row of 1.
        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = zzAdapter.getItemViewType(position);
                return (type == 1) ? 1 : manager.getSpanCount();
            }
        });
        mRv.setAdapter(zzAdapter);
        mRv.setLayoutManager(manager);
        // Groups are shown expanded. netList calls this again after each setNewData, since new
        // data starts collapsed.
        zzAdapter.expandAll();
        zzAdapter.setClickLister(new FmZzAdapter.ClickLister() {
            @Override
            public void click(int type, FmZzListBean.GroupListBean.HouseListBean t) {
                // Opening house details needs the house:details:viewer permission; without it a
                // dialog tells the sub-account to ask the main account.
                if (!SystemUtil.getPermissionInfo("house:details:viewer")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                } else {
                    if (t != null) {
                        Intent it = new Intent(getActivity(), NormalHouseDetailActivity.class);
                        // The house id arrives as a string and is parsed to an int for the detail
                        // screen.
                        it.putExtra("houseId", Integer.parseInt(t.getId()));
                        // Request code 6333 makes onActivityResult reload the list when the detail
                        // screen returns data.
                        startActivityForResult(it, 6333);
                    }
                }
            }
        });
    }

    /**
     * 0 means no community filter, and netList then leaves communityId out.
     */
    private int communityId;
    private int statusId;
    /**
     * The name of the status currently applied, compared with the popup's choice to decide whether
     * to reload.
     */
    private String status;
    private String priviceCode;
    private String priviceName;
    private String cityCode;
    private String cityName;
    private String disCode;
    private String disName;
    private String areaName;
    private String areaCode;
    private String all;
    /**
     * The key of the region last applied. A confirmed region is reloaded only when its key differs
     * from this or a search is active.
     */
    private String houArea;
    private String communityName;
    private String storeName;
    /**
     * Always sent as storeId, even when 0. It comes from the arguments, a store popup choice, or
     * the first store netSelect returns.
     */
    private int branchId;
    private int type;

    /**
     * Sends the list request with every filter set. Empty codes, statusId 0 and communityId 0 are
     * left out, while rentalWay and storeId are always sent.
     */
    private void netList() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        params.put("rentalWay", "18");
        if (!TextUtils.isEmpty(priviceCode)) {
            params.put("provinceCode", priviceCode);
        }
        if (!TextUtils.isEmpty(cityCode)) {
            params.put("cityCode", cityCode);
        }
        if (!TextUtils.isEmpty(disCode)) {
            params.put("districtCode", disCode);
        }
        if (!TextUtils.isEmpty(areaCode)) {
            params.put("areaCode", areaCode);
        }
        if (!TextUtils.isEmpty(searchValue)) {
            params.put("searchValue", searchValue);
        }
        if (statusId != 0) {
            params.put("statusCd", statusId);
        }
        if (communityId != 0) {
            params.put("communityId", communityId);
        }
        params.put("storeId", branchId);
        // The tag comes from the stored TAG preference, with a fixed fallback when none is stored.
        // netSelect sends the same value.
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<FmZzListBean>> call = RestClient.getClient().getZzManageList(params);
        call.enqueue(new Callback<ResultBean<FmZzListBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FmZzListBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // The outer check is the HTTP result and the inner one is the API result. An API
                // failure shows its message unless isOnlyLogin is set, and it leaves items and the
                // adapter unchanged.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        FmZzListBean data = response.body().getData();
                        // Clearing happens only on API success, so a failed request keeps the list
                        // already on screen.
                        items.clear();
                        if (data != null) {
                            List<FmZzListBean.GroupListBean> groupList = data.getGroupList();
                            if (groupList != null && groupList.size() > 0) {
                                items.addAll(generateData(groupList));
                            }
                        }
                        zzAdapter.setNewData(items);
                        zzAdapter.expandAll();
                    } else {
                        if (!response.body().getApiResult().isOnlyLogin() && getActivity() != null) {
                            Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                // Runs after every response. If nothing is loaded, the adapter is emptied and a
                // no-data view is shown; the getActivity check skips this when the fragment is no
                // longer attached.
                if (items != null && items.size() == 0 && getActivity() != null) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.no_data_layout, null, false);
                    TextView tvEmpty = (TextView) view.findViewById(R.id.tv);
                    view.setBackgroundColor(getActivity().getResources().getColor(R.color.color_f5f8fc));
                    zzAdapter.setNewData(null);
                    zzAdapter.setEmptyView(view);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                if (items != null && items.size() == 0 && getActivity() != null) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.no_data_layout, null, false);
                    TextView tvEmpty = (TextView) view.findViewById(R.id.tv);
                    view.setBackgroundColor(getActivity().getResources().getColor(R.color.color_f5f8fc));
                    zzAdapter.setNewData(null);
                    zzAdapter.setEmptyView(view);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Each filter's row, label and arrow share one case, except the store filter, where only the
     * row has a listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_area:
            case R.id.ll_area:
            case R.id.iv_area:
                // The arrow switches to the up icon while the popup is open; mDismissListener puts
                // back the down icons.
                iv_area.setBackgroundResource(R.drawable.shangla_blue);
                showPopWindow(1, 18, mAddressBean);
                break;
            case R.id.ll_community:
            case R.id.iv_community:
            case R.id.tv_community:
                // The community popup opens only after netSelect has returned communities for the
                // current region.
                if (list1.size() > 0) {
                    iv_community.setBackgroundResource(R.drawable.shangla_blue);
                    showPopWindow(2, 18, mAddressBean);
                } else {
                    Toast.makeText(getActivity(), "当前地区没有小区", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_branch:
                if (list3.size() > 0) {
                    iv_branch.setBackgroundResource(R.drawable.shangla_blue);
                    showPopWindow(4, 18, mAddressBean);
                } else {
                    Toasty.normal(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_status:
            case R.id.tv_status:
            case R.id.ll_status:
                if (list2.size() > 0) {
                    iv_status.setBackgroundResource(R.drawable.shangla_blue);
                    showPopWindow(3, 18, mAddressBean);
                } else {
                    Toast.makeText(getActivity(), "暂无房间状态", Toast.LENGTH_SHORT).show();
                }
                break;
            // With empty text the search icon does nothing; clearing an active search is handled
            // in afterTextChanged.
            case R.id.iv_search:
                searchValue = etSearch.getText().toString();
                if (!TextUtils.isEmpty(searchValue)) {
                    isSearch = true;
                    netList();
                }
                break;
            // Publishing needs the house:details:add permission. A vipGrade below 1 goes to the
            // purchase screen, and a vipGrade above 1 with no surplusHouseNum left also goes
            // there. A vipGrade of exactly 1 goes straight to publishing, whatever surplusHouseNum
            // holds.
            case R.id.issue_house:
                if (!SystemUtil.getPermissionInfo("house:details:add")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                } else {
                    if (PrefUtils.getInt("vipGrade") < 1) {
                        startActivity(new Intent(getActivity(), FeeBuyNumActivity.class));
                    } else if (PrefUtils.getInt("vipGrade") > 1 && PrefUtils.getInt("surplusHouseNum") <= 0) {
                        startActivity(new Intent(getActivity(), FeeBuyNumActivity.class));
                    } else {
                        Intent it = new Intent(getActivity(), FMPubCommunityActivity.class);
                        it.putExtra("type", 18);
                        // onActivityResult has no branch for 3333, so on return it only resets the
                        // arrows and, if data came back, clears the search text.
                        startActivityForResult(it, 3333);
                    }
                }
                break;
            case R.id.expand_house:
                Intent it = new Intent(getActivity(), AddValueThreeThreeActivity.class);
                it.putExtra("position", 5);
                it.putExtra("noProduct", "000003B");
                startActivity(it);
                break;
            case R.id.fm_my_shop:
                // When Constants.isRecharge is 1 the recharge dialog is shown instead. Otherwise
                // the shop needs the market:viewer permission and INTERNETSTORE; a stored storeId
                // of 0 opens the shop ad screen, and any other value opens the shop preview.
                if (Constants.isRecharge == 1) {
                    showToListDialog(1);
                } else if (SystemUtil.getPermissionInfo("market:viewer")) {
                    if (Constants.INTERNETSTORE) {
                        if (PrefUtils.getInt("storeId") == 0) {
                            startActivity(new Intent(getActivity(), FmShopAdActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), FmPersonShopPreViewActivity.class));
                        }
                    } else {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    }
                } else {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                }
                break;
        }
    }

    /**
     * popType 1 is region, 2 is community, 3 is status and 4 is store. Every popup drops below
     * ll_area whichever filter was tapped, and gets cbBean as its option source.
     */
    private void showPopWindow(final int popType, int houseType, final CleanAddressBean addressBean) {
        FmPopWindow flowPopWindow = new FmPopWindow(getActivity(), popType, houseType, addressBean, cbBean, null, null);
        flowPopWindow.showAsDropDown(ll_area);
        flowPopWindow.setOnConfirmClickListener(new FmPopWindow.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                // The label shows the first non-empty value in this order: all, area, district,
                // city, province. The same value, taken from the city code in the city case,
                // becomes the region key in temp.
                if (1 == popType) {
                    String temp = "";
                    if (addressBean.getAll() != null && !TextUtils.isEmpty(addressBean.getAll())) {
                        temp += addressBean.getAll();
                        tv_area.setText(addressBean.getAll());
                    } else if (addressBean.getAreaName() != null && !TextUtils.isEmpty(addressBean.getAreaName())) {
                        tv_area.setText(addressBean.getAreaName());
                        temp += addressBean.getAreaName();
                    } else if (addressBean.getDisName() != null && !TextUtils.isEmpty(addressBean.getDisName())) {
                        tv_area.setText(addressBean.getDisName());
                        temp += addressBean.getDisName();
                    } else if (addressBean.getCityName() != null && !TextUtils.isEmpty(addressBean.getCityName())) {
                        tv_area.setText(addressBean.getCityName());
                        temp += addressBean.getCityCode();
                    } else if (addressBean.getPriviceName() != null && !TextUtils.isEmpty(addressBean.getPriviceName())) {
                        tv_area.setText(addressBean.getPriviceName());
                        temp += addressBean.getPriviceName();
                    }
                    tv_area.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
                    // All region codes are copied even when no reload follows, so the next netList
                    // sends them.
                    priviceCode = addressBean.getPriviceCode();
                    priviceName = addressBean.getPriviceName();
                    cityCode = addressBean.getCityCode();
                    cityName = addressBean.getCityName();
                    disCode = addressBean.getDisCode();
                    disName = addressBean.getDisName();
                    areaCode = addressBean.getAreaCode();
                    areaName = addressBean.getAreaName();
                    // Example: the first confirm of a district gives a temp different from the
                    // null houArea, so it reloads; confirming the same district again does nothing
                    // unless a search is active. The community is reset because the old one may
                    // not lie in the new region, and netSelect refetches the options for that
                    // region.
                    if (!TextUtils.equals(temp, houArea) || isSearch) {
                        dis_adress = "小区";
                        communityId = 0;
                        tv_community.setText(dis_adress);
                        tv_community.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
                        netList();
                        netSelect();
                    }
                    isSearch = false;
                    houArea = temp;
                } else if (2 == popType) {
                    // The community id is applied at once, even when no reload follows. netSelect
                    // clears communityName, so after a region change any named community choice
                    // reloads.
                    communityId = addressBean.getCommunityId();
                    String name = addressBean.getCommunityName();
                    tv_community.setText(TextUtils.isEmpty(name) ? "" : name);
                    tv_community.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
                    if (!TextUtils.equals(communityName, name) || isSearch) {
                        netList();
                    }
                    communityName = name;
                    isSearch = false;
                } else if (3 == popType) {
                    // The status id is applied at once, and the list reloads only when the status
                    // name differs from the one last applied or a search is active.
                    statusId = addressBean.getStatusId();
                    String name = addressBean.getStatus();
                    tv_status.setText(TextUtils.isEmpty(name) ? "" : name);
                    tv_status.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
                    if (!TextUtils.equals(status, name) || isSearch) {
                        netList();
                    }
                    status = name;
                    isSearch = false;
                } else if (4 == popType) {
                    // The store id is applied at once, and the list reloads only when the store
                    // name differs from the one last applied or a search is active.
                    String name = addressBean.getBranchStoreName();
                    branchId = addressBean.getBranchStoreId();
                    tv_branch.setText(TextUtils.isEmpty(name) ? "" : name);
                    tv_branch.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
                    if (!TextUtils.equals(name, storeName) || isSearch) {
                        netList();
                    }
                    storeName = name;
                    isSearch = false;
                }
            }
        });
        // Closing the popup, confirmed or not, puts the arrows back to their down icons.
        flowPopWindow.setOnDismissListener(mDismissListener);
    }

    private PopupWindow.OnDismissListener mDismissListener = new PopupWindow.OnDismissListener() {

        @Override
        public void onDismiss() {
            resetDrawable();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The arrows are reset on every return, whether or not the other screen sent data.
        resetDrawable();
        if (data != null) {
            searchValue = "";
            // Clearing the field runs afterTextChanged, which reloads without the search if
            // isSearch was still set.
            etSearch.setText("");
            // 2211 returns a region picked on another screen. Missing extras become null, and
            // TextUtils.isEmpty treats null as empty, so those levels drop out of the next
            // request.
            if (requestCode == 2211) {
                //切换区
                priviceCode = "";
                priviceName = "";
                cityCode = "";
                cityName = "";
                disName = "";
                disCode = "";
                areaCode = "";
                areaName = "";
                all = "";
                all = data.getStringExtra("all");
                priviceCode = data.getStringExtra("priviceCode");
                priviceName = data.getStringExtra("priviceName");
                cityCode = data.getStringExtra("cityCode");
                cityName = data.getStringExtra("cityName");
                disName = data.getStringExtra("disName");
                disCode = data.getStringExtra("disCode");
                areaCode = data.getStringExtra("areaCode");
                areaName = data.getStringExtra("areaName");
                // Here the key is all or the code of the most specific level given, and it is
                // compared with houArea in the same way as a popup region choice.
                String temp = "";
                tv_area.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
                //房屋所在地
                if (!TextUtils.isEmpty(all)) {
                    tv_area.setText(all);
                    temp += all;
                } else if (!TextUtils.isEmpty(areaName)) {
                    tv_area.setText(areaName);
                    temp += areaCode;
                } else if (!TextUtils.isEmpty(disName)) {
                    tv_area.setText(disName);
                    temp += disCode;
                } else if (!TextUtils.isEmpty(cityName)) {
                    tv_area.setText(cityName);
                    temp += cityCode;
                } else if (!TextUtils.isEmpty(priviceName)) {
                    tv_area.setText(priviceName);
                    temp += priviceCode;
                }
                if (!TextUtils.equals(temp, houArea) || isSearch) {
                    dis_adress = "小区";
                    communityId = 0;
                    tv_community.setText(dis_adress);
                    netList();
                    netSelect();
                }
                isSearch = false;
                houArea = temp;
            } else if (requestCode == 1111 || requestCode == 2222 || requestCode == 4444) {
                //这些请求码返回后不做处理
            } else if (requestCode == 6333) {
                //房屋详情返回后刷新列表
                netList();
            } else if (requestCode == 1111 && resultCode == 2323) {
                Constants.isRecharge = 0;
            }
        }
    }

    /**
     * Puts all four filter arrows back to the down icon.
     */
    private void resetDrawable() {
        iv_area.setBackgroundResource(R.drawable.xiala_blue);
        iv_community.setBackgroundResource(R.drawable.xiala_blue);
        iv_status.setBackgroundResource(R.drawable.xiala_blue);
        iv_branch.setBackgroundResource(R.drawable.xiala_blue);
    }

    /**
     * Fetches the options for the community, status and store filters. It sends only the region
     * codes, never the chosen community, status or store.
     */
    private void netSelect() {
        Map<String, Object> params = new HashMap<>(1);
        if (!TextUtils.isEmpty(priviceCode)) {
            params.put("provinceCode", priviceCode);
        }
        if (!TextUtils.isEmpty(cityCode)) {
            params.put("cityCode", cityCode);
        }
        if (!TextUtils.isEmpty(disCode)) {
            params.put("districtCode", disCode);
        }

        if (!TextUtils.isEmpty(areaCode)) {
            params.put("areaCode", areaCode);
        }
        params.put("type", "1");
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<FmDisCommutiyStatusBean>> call = RestClient.getClient().getRegion_communties(params);
        call.enqueue(new Callback<ResultBean<FmDisCommutiyStatusBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FmDisCommutiyStatusBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Replaces the options handed to later popups. communityName is cleared so
                        // that the next community choice always reloads.
                        cbBean = response.body().getData();
                        communityName = "";
                        list1.clear();
                        list2.clear();
                        if (cbBean != null) {
                            List<FmDisCommutiyStatusBean.CommunityBean> community = cbBean.getCommunity();
                            List<FmDisCommutiyStatusBean.StatusesBean> statuses = cbBean.getStatuses();
                            List<FmDisCommutiyStatusBean.FmPowerStoreListBean> fmPowerStoreList = cbBean.getFmPowerStoreList();
                            if (community != null && community.size() > 0) {
                                list1.addAll(community);
                            }
                            if (statuses != null && statuses.size() > 0) {
                                list2.addAll(statuses);

                            }
                            if (fmPowerStoreList != null && fmPowerStoreList.size() > 0) {
                                list3.addAll(fmPowerStoreList);
                                // When no store is chosen yet, the first store returned becomes the
                                // store filter. The next netList call sends that id as storeId.
                                if (branchId == 0) {
                                    branchId = fmPowerStoreList.get(0).getId();
                                }
                            }
                        }
                    } else {
                        // The API message is shown unless the result is flagged isOnlyLogin.
                        if (!response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            // A failed options request leaves cbBean and the lists as they were.
            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    /**
     * A search from the keyboard behaves like the search icon. It returns true for every action,
     * so the field consumes all of them.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchValue = etSearch.getText().toString();
            if (!TextUtils.isEmpty(searchValue)) {
                isSearch = true;
                netList();
            }
        }
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Example: after searching for "101", deleting all the text sets searchValue to "" while
     * isSearch is still true, so the list reloads once without searchValue and the flag is
     * cleared.
     */
    @Override
    public void afterTextChanged(Editable s) {
        searchValue = s.toString();
        if (TextUtils.isEmpty(searchValue) && isSearch) {
            isSearch = false;
            netList();
        }
    }

    /**
     * Rejects any inserted text that contains a character in the two surrogate-pair blocks or in
     * U+2600 to U+27FF. Returning "" drops the whole insertion, so pasting "a☀b" inserts nothing,
     * while returning null keeps the input as typed.
     */
    InputFilter emojiFilter = new InputFilter() {
        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                Toast.makeText(getActivity(), "不支持输入表情", Toast.LENGTH_SHORT).show();
                return "";
            }
            return null;
        }
    };
    private boolean mNonet;

    /**
     * Each group becomes a Level0Item, built with the current status name, and each of its houses
     * becomes a Level1Item child, in server order. A group with no houses is still added, as a
     * header with no children.
     */
    private ArrayList<MultiItemEntity> generateData(List<FmZzListBean.GroupListBean> data) {
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            FmZzListBean.GroupListBean groupListBean = data.get(i);
            List<FmZzListBean.GroupListBean.HouseListBean> houseList = groupListBean.getHouseList();
            Level0Item level0Item = new Level0Item<>(groupListBean, status, "");
            if (houseList != null && houseList.size() > 0) {
                for (int j = 0; j < houseList.size(); j++) {
                    FmZzListBean.GroupListBean.HouseListBean houseListBean = houseList.get(j);
                    Level1Item level1Item = new Level1Item<>(houseListBean, "", "");
                    level0Item.addSubItem(level1Item);
                }
            }
            res.add(level0Item);
        }
        return res;
    }

    /**
     * The dialog is created once and reused; its confirm listener is replaced on every call. For
     * type 1 it shows the purchase prompt, and confirming opens the recharge screen with request
     * code 1111 before dismissing.
     */
    private void showToListDialog(final int type) {
        if (mPubDialog == null) {
            mPubDialog = new PublicTitleDialog(getActivity(), R.style.update_dialog);
        }
        if (1 == type) {
            mPubDialog.showTitleText(true).setTitleText("购买提示").showCancelButton(true).setContentText("您当前还未充值过房金豆,暂时无法使用此功能").setConfirmText("去充值");
        }
        mPubDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                if (1 == type) {
                    startActivityForResult(new Intent(getActivity(), FMTuiGuangFullActivity.class), 1111);
                }
                mPubDialog.dismiss();
            }
        });
        mPubDialog.show();
    }
}
