/*
 * Shows a landlord's rooms in a three-column grid of headers and room cells, with filters for
 * project, room status, room type and branch store, plus a text search. initNet fetches the
 * project list and picks its first project, then netList loads the rooms and netSelect loads the
 * filter options. Each filter confirmation or search rewrites the shared fields projectId,
 * statusCd, housingId, branchId and searchValue and calls netList again. The first load runs in
 * onViewCreated when the NONET argument is true, otherwise the first time the fragment becomes
 * visible after its view is created. Every click first checks a stored level string and usually a
 * sub-account permission before it opens a popup, a dialog or another activity, and some of those
 * screens trigger a reload when they return.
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
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import com.pelmetro.fangmasterlandlord.views.activity.FMAlreadyPublishedActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FMPublishProjectInfoActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FMTuiGuangFullActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FMUpdateIdentifyActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FloorAndRoomActivity;
import com.pelmetro.fangmasterlandlord.views.activity.ah.fshouse.Level0Item;
import com.pelmetro.fangmasterlandlord.views.activity.ah.fshouse.Level1Item;
import com.pelmetro.fangmasterlandlord.views.activity.clean.CleanAddressBean;
import com.pelmetro.fangmasterlandlord.views.activity.houman.ApartHouseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.IssueRentManageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dialog.ApartBottomDialog;
import com.pelmetro.fangmasterlandlord.views.activity.myshop.FmPersonShopPreViewActivity;
import com.pelmetro.fangmasterlandlord.views.activity.myshop.FmShopAdActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee.FeeBuyNumActivity;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.ApartSelectBean;
import com.pelmetro.library.bean.FmJzListBean;
import com.pelmetro.library.bean.HouseManagerListBean;
import com.pelmetro.library.bean.ResultBean;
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
 * Fragment that acts as its own search-field watcher, IME action handler and click handler, so
 * every listener below routes back into the same shared filter fields.
 */
public class NewJzFragment extends BaseFragment implements TextWatcher, TextView.OnEditorActionListener, View.OnClickListener {


    private EditText etSearch;
    private RecyclerView mRv;
    /**
     * Projects from initNet. A non-empty list1 is what lets the project popup open.
     */
    List<HouseManagerListBean.ListBean> list1 = new ArrayList<>();
    /**
     * list2, list3 and list4 are filled by netSelect from houses, statuses and stores. onClick
     * opens a filter popup only when the list checked for that filter has at least one entry.
     */
    List<ApartSelectBean.HousesBean> list2 = new ArrayList<>();
    List<ApartSelectBean.StatusesBean> list3 = new ArrayList<>();
    List<ApartSelectBean.FmPowerStoreListBean> list4 = new ArrayList<>();
    private HouseManagerListBean gyBean;
    private ApartSelectBean hsBean;
    /**
     * Set true in onCreateView and cleared after the first load, so setUserVisibleHint loads at
     * most once per view creation.
     */
    private boolean isCreate = false;
    /**
     * Starts at -1 and is replaced in onViewCreated by 4, 1 or 0, depending on the isrent
     * argument. netList sends it as statusCd.
     */
    private int statusCd = -1;
    /**
     * Backing list handed to the adapter. netList clears and refills it, and an empty list is the
     * signal for every callback to show the no-data view.
     */
    private List<MultiItemEntity> items = new ArrayList<>();
    private FmJzAdapter jzAdapter;
    private LinearLayout mLlType1;
    /**
     * projectId and branchId are sent with every netList request. branchId starts from the storeId
     * argument, defaulting to 0, and is reset to 0 whenever another project is confirmed.
     */
    private int projectId;
    private int branchId;
    private String searchValue;
    /**
     * True after a non-empty search is submitted. Clearing the text then reloads the unfiltered
     * list, and while it is true a popup confirmation reloads even if the same name is chosen
     * again.
     */
    private boolean isSearch = false;
    /**
     * Passed unchanged into every Level1Item built by generateData.
     */
    private String houseType = "";
    /**
     * Room-type filter sent to netList. It is reset to 0 when the project or status changes and
     * set from the chosen room type.
     */
    private int housingId;
    /**
     * The same instance is passed to every FmPopWindow. The confirm callback reads the chosen
     * project, status, room type or store from it.
     */
    private CleanAddressBean mAddressBean = new CleanAddressBean();
    /**
     * Status label passed into each Level0Item. It is set from isrent, a project change or a
     * status choice.
     */
    private String houseStatus;
    /**
     * Title of the current project. It labels headers in generateData and is passed to the edit
     * screens.
     */
    private String titlename;
    private TextView tv_type1, tv_type2, tv_type3, tv_branch;
    ImageView iv_type1, iv_type2, iv_type3, iv_branch;
    private String leavels;
    private ApartBottomDialog dialog;
    private PublicTitleDialog mCommonDialog;
    private PublicTitleDialog mPubDialog;
    /**
     * mProjectName, mHouseTypeName, mBranchStoreName and mStatusStr hold the last confirmed names
     * per filter. A confirmation with the same name and no active search skips the reload.
     */
    private String mProjectName;
    private String mHouseTypeName;
    private String mBranchStoreName;
    private String mStatusStr;
    private FMProgressSimple loadingDialog;
    /**
     * Read from the isrent argument: 1 preselects the rented status, 2 preselects vacant, and any
     * other value shows all.
     */
    private boolean mNonet;
    private int mIsrent;

    /**
     * Loads data the first time the fragment becomes visible after onCreateView set isCreate.
     * Clearing the flag first stops later visibility changes from reloading.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isCreate && isVisibleToUser) {
            isCreate = false;
            initNet();
            // Re-reads the level string before checking it. A failing check only shows a toast,
            // because initNet has already been started.
            leavels = PrefUtils.getString("");
            boolean leavelflag = getLeavel(leavels);
            if (!leavelflag) {
                showTost();
            }
        }
    }

    /**
     * Toast asking the user to upgrade to the professional edition from the "my" page. Shown
     * whenever getLeavel rejects the stored level.
     */
    public void showTost() {
        Toasty.normal(getActivity(), "请到我的页面中升级为专业版", Toast.LENGTH_SHORT).show();
    }

    /**
     * Creates the loading dialog before anything can call initNet, then reads the arguments.
     * Without arguments NONET stays false, mIsrent stays 0 and branchId stays 0.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        loadingDialog=new FMProgressSimple(getActivity());
        View view = inflater.inflate(R.layout.new_jz_fg_new, container, false);
        // Marks the view as fresh so the next visible hint triggers the first load.
        isCreate = true;
        Bundle arguments = getArguments();
        if (arguments!=null) {
            mNonet = arguments.getBoolean("NONET", false);
            mIsrent = arguments.getInt("isrent", 0);
            branchId = arguments.getInt("storeId", 0);
        }
        return view;
    }

    /**
     * Binds the views, registers this fragment as the listener for the filter rows, the two action
     * buttons, the search icon and the search field, and sets the initial filter labels. initRv
     * runs before the optional initNet because the network callbacks write to jzAdapter.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        etSearch = (EditText) view.findViewById(R.id.et_search);
        etSearch.setHint("请输入租客/业主/电话号/房间号搜索");
        ImageView ivSearch = (ImageView) view.findViewById(R.id.iv_search);
        mRv = (RecyclerView) view.findViewById(R.id.mRv);

        mLlType1 = (LinearLayout) view.findViewById(R.id.ll_type1);
        LinearLayout ll_type2 = (LinearLayout) view.findViewById(R.id.ll_type2);
        LinearLayout ll_type3 = (LinearLayout) view.findViewById(R.id.ll_type3);
        LinearLayout ll_branch = (LinearLayout) view.findViewById(R.id.ll_branch);
        ll_branch.setVisibility(View.VISIBLE);

        TextView manage_apart = (TextView) view.findViewById(R.id.manage_apart);
        TextView fm_my_shop = (TextView) view.findViewById(R.id.fm_my_shop);

        tv_type1 = (TextView) view.findViewById(R.id.tv_type1);
        tv_type2 = (TextView) view.findViewById(R.id.tv_type2);
        tv_type3 = (TextView) view.findViewById(R.id.tv_type3);
        tv_branch = (TextView) view.findViewById(R.id.tv_branch);

          iv_type1 = (ImageView) view.findViewById(R.id.iv_type1);
          iv_type2 = (ImageView) view.findViewById(R.id.iv_type2);
          iv_type3 = (ImageView) view.findViewById(R.id.iv_type3);
          iv_branch = (ImageView) view.findViewById(R.id.iv_branch);


        mLlType1.setOnClickListener(this);
        ll_type2.setOnClickListener(this);
        ll_type3.setOnClickListener(this);
        ll_branch.setOnClickListener(this);
        manage_apart.setOnClickListener(this);
        fm_my_shop.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        etSearch.setOnEditorActionListener(this);
        etSearch.addTextChangedListener(this);
        // setFilters replaces the whole filter array, so emojiFilter becomes the only input filter
        // on the search field.
        etSearch.setFilters(new InputFilter[]{emojiFilter});

        tv_type1.setText("公寓筛选");
        tv_type2.setText("空置");

        // Maps isrent to the starting status. For example, isrent 1 gives statusCd 4 with the
        // rented label, 2 gives statusCd 1 with the vacant label, and anything else gives statusCd
        // 0 with the generic room-status label.
        if (1 == mIsrent) {
            statusCd = 4;
            houseStatus = "已租";
            tv_type2.setText("已租");
        } else if (2 == mIsrent) {
            statusCd = 1;
            houseStatus = "空置";
            tv_type2.setText("空置");
        } else {
            statusCd = 0;
            houseStatus = "全部";
            tv_type2.setText("房间状态");
        }
        tv_type3.setText("房型筛选");
        initRv();
        leavels = PrefUtils.getString("");
        // With NONET set, loads immediately and clears isCreate so that becoming visible later
        // does not load a second time.
        if (mNonet) {
            initNet();
            isCreate = false;
        }

    }

    /**
     * Sets up the grid adapter over items and routes room taps to the detail screen, subject to a
     * permission check.
     */
    private void initRv() {
        jzAdapter = new FmJzAdapter(items);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of view type 1 take one of the three columns and every other type spans
                // the full row. For example, a header followed by five rooms lays out as one full
                // row, then rows of three and two cells.
                return jzAdapter.getItemViewType(position) == 1 ? 1 : manager.getSpanCount();
            }
        });
        mRv.setAdapter(jzAdapter);
        mRv.setLayoutManager(manager);
        jzAdapter.expandAll();
        jzAdapter.setClickLister(new FmJzAdapter.ClickLister() {
            @Override
            public void click(int type, FmJzListBean.DataBean.HouseRoomsBean t) {
                if (t != null) {
                    // A sub-account without the house details viewer permission gets the
                    // permission dialog instead of the detail screen.
                    if (!SystemUtil.getPermissionInfo("house:details:viewer")) {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    } else {
                        Intent it = new Intent(getActivity(), ApartHouseDetailActivity.class);
                        // The room id arrives as a string and must be numeric, because
                        // Integer.parseInt throws on anything else.
                        it.putExtra("roomId", Integer.parseInt(t.getId()));
                        // Request code 1231 makes onActivityResult call netList when the detail
                        // screen returns data.
                        startActivityForResult(it, 1231);
                    }
                }
            }
        });

    }

    /**
     * Fetches the project list, selects the first project as projectId and titlename, and starts
     * both netList and netSelect for it. Every outcome dismisses the loading dialog and shows the
     * empty view if items is still empty.
     */
    public void initNet() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        // Sends the stored TAG preference, or the built-in default when none is stored. netList
        // and netSelect send the same value.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<HouseManagerListBean>> call = RestClient.getClient().getProjectList(params);
        call.enqueue(new Callback<ResultBean<HouseManagerListBean>>() {
            @Override
            public void onResponse(Response<ResultBean<HouseManagerListBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        gyBean = response.body().getData();
                        // Clears list1 whenever the API reports success, even when the data turns
                        // out to be null or empty.
                        list1.clear();
                        if (gyBean != null) {
                            List<HouseManagerListBean.ListBean> list = gyBean.getList();
                            // An empty project list or a detached activity leaves projectId
                            // unchanged, and neither netList nor netSelect is started.
                            if (list != null && list.size() > 0 && getActivity() != null) {
                                list1.addAll(list);
                                int id = list.get(0).getId();
                                String title = list.get(0).getTitle();
                                titlename = title;
                                tv_type1.setText(TextUtils.isEmpty(title)?"":title);
                                tv_type1.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
                                projectId = id;
                                // netList and netSelect run concurrently. The first room request
                                // therefore goes out with the branchId from the arguments, before
                                // netSelect can default it to the first store.
                                netList();
                                netSelect();
                            }
                        }
                    } else {
                        // Failed API results show the server message, except when isOnlyLogin() is
                        // true or the screen is already gone.
                        if (!response.body().getApiResult().isOnlyLogin() && getActivity() != null) {
                            Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                // On a first load, items is still empty here because netList has only been queued,
                // so the no-data view shows until that response fills the grid.
                if (items != null && items.size() == 0) {
                    if (getActivity() != null) {
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.no_data_layout, null, false);
                        view.setBackgroundColor(getActivity().getResources().getColor(R.color.color_f5f8fc));
                        jzAdapter.setNewData(null);
                        jzAdapter.setEmptyView(view);
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                if (items != null && items.size() == 0) {
                    if (getActivity() != null) {
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.no_data_layout, null, false);
                        view.setBackgroundColor(getActivity().getResources().getColor(R.color.color_f5f8fc));
                        jzAdapter.setNewData(null);
                        jzAdapter.setEmptyView(view);
                    }
                }
            }
        });
    }

    /**
     * Requests the rooms for the current projectId, housingId, statusCd, branchId and optional
     * search text, then rebuilds items through generateData.
     */
    private void netList() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("housingId", housingId);
        params.put("statusCd", statusCd);
        // A null or empty search value is left out of the request entirely rather than sent blank.
        if (!TextUtils.isEmpty(searchValue)) {
            params.put("searchValue", searchValue);
        }
        params.put("storeId", branchId);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<FmJzListBean.DataBean>>> call = RestClient.getClient().getV5ManageList(params);
        call.enqueue(new Callback<ResultBean<List<FmJzListBean.DataBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<FmJzListBean.DataBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        List<FmJzListBean.DataBean> data = response.body().getData();

                        // items is cleared only when the API reports success. After an HTTP or API
                        // failure the previous rooms stay on screen.
                        items.clear();
                        if (data != null && data.size() > 0) {
                            if (data != null && data.size() > 0)
                            items.addAll(generateData(data));

                        }
                        // Passes the same items list back in and expands all groups, so the room
                        // cells under each header are shown.
                        jzAdapter.setNewData(items);
                        jzAdapter.expandAll();
                    } else {
                        if (!response.body().getApiResult().isOnlyLogin() && getActivity() != null) {
                            Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                // When the result is empty, including after a failed call with nothing loaded,
                // replaces the grid content with the no-data layout.
                if (items != null && items.size() == 0 && getActivity() != null) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.no_data_layout, null, false);
                    TextView view1 = (TextView) view.findViewById(R.id.tv);
                    view.setBackgroundColor(getActivity().getResources().getColor(R.color.color_f5f8fc));
                    jzAdapter.setNewData(null);
                    jzAdapter.setEmptyView(view);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                if (items != null && items.size() == 0 && getActivity() != null) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.no_data_layout, null, false);
                    TextView view1 = (TextView) view.findViewById(R.id.tv);
                    view.setBackgroundColor(getActivity().getResources().getColor(R.color.color_f5f8fc));
                    jzAdapter.setNewData(null);
                    jzAdapter.setEmptyView(view);
                }

            }
        });
    }

    /**
     * Builds one header item per DataBean and nests its rooms under it. For example, two entries
     * with three rooms and no rooms give two headers, the first holding three room items and the
     * second none.
     */
    private ArrayList<MultiItemEntity> generateData(List<FmJzListBean.DataBean> list) {
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            FmJzListBean.DataBean dataBean = list.get(i);
            // Each header is built with the current houseStatus and titlename, so a status or
            // project change shows up in the headers after the next netList.
            Level0Item lv0 = new Level0Item(dataBean, houseStatus,titlename);
            List<FmJzListBean.DataBean.HouseRoomsBean> houseRooms = list.get(i).getHouseRooms();
            if (houseRooms != null && houseRooms.size() > 0) {
                for (int j = 0; j < houseRooms.size(); j++) {
                    FmJzListBean.DataBean.HouseRoomsBean houseRoomsBean = houseRooms.get(j);
                    Level1Item lv1 = new Level1Item(houseRoomsBean, houseType,"");
                    lv0.addSubItem(lv1);
                }
            }
            res.add(lv0);
        }
        return res;
    }

    /**
     * Dismisses the loading dialog in case a request is still pending when the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog!=null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Loads the options for the house, status and store filters of projectId. It shows no loading
     * dialog, and a failure is only logged.
     */
    private void netSelect() {
        Map<String, Object> parms = new HashMap<>(1);
        parms.put("projectId", projectId);
        parms.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<ApartSelectBean>> call = RestClient.getClient().get_parameter(parms);
        call.enqueue(new Callback<ResultBean<ApartSelectBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ApartSelectBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        hsBean = response.body().getData();
                        // All three lists are emptied first so that options from the previous
                        // project do not survive. If hsBean is null they stay empty and the
                        // related popups refuse to open.
                        list2.clear();
                        list3.clear();
                        list4.clear();
                        if (hsBean != null) {
                            List<ApartSelectBean.HousesBean> houses = hsBean.getHouses();
                            List<ApartSelectBean.StatusesBean> statuses = hsBean.getStatuses();
                            List<ApartSelectBean.FmPowerStoreListBean> fmPowerStoreList = hsBean.getFmPowerStoreList();

                            if (houses != null && houses.size() > 0) {
                                list2.addAll(houses);
                            }
                            if (statuses != null && statuses.size() > 0) {
                                list3.addAll(statuses);
                            }

                            if (fmPowerStoreList != null && fmPowerStoreList.size() > 0) {
                                list4.addAll(fmPowerStoreList);
                                // When no store is chosen yet, defaults the branch filter to the
                                // first store returned. tv_branch is not updated here.
                                if (branchId == 0) {
                                    branchId = fmPowerStoreList.get(0).getId();
                                }
                            }

                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e("zz", t.toString());
            }
        });
    }

    /**
     * Searches only on the search IME action with non-empty text. It returns true for every
     * action, so each one is consumed.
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
     * When the field is emptied after a search, for example by the user or by the setText("")
     * calls elsewhere, isSearch is reset and netList reloads without searchValue.
     */
    @Override
    public void afterTextChanged(Editable s) {
        searchValue = s.toString();
        if (TextUtils.isEmpty(searchValue)) {
            if (isSearch) {
                isSearch = false;
                netList();
            }
        }
    }

    /**
     * The level check comes first, so with a level outside 1 to 4 no button does anything but show
     * the upgrade toast.
     */
    @Override
    public void onClick(View v) {
        boolean leavelflag = getLeavel(leavels);
        if (!leavelflag) {
            showTost();
        } else {
            switch (v.getId()) {
                case R.id.manage_apart:
                    // The management menu needs the house details update permission.
                    if (!SystemUtil.getPermissionInfo("house:details:update")) {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    } else {
                        // Dismisses any earlier bottom dialog before creating a new one, so only
                        // one is shown at a time.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        dialog = new ApartBottomDialog(getActivity(), R.style.updatedialogstyle);
                        // Pins the dialog to the bottom edge, with no decor padding and full
                        // width.
                        Window window = dialog.getWindow();
                        window.setGravity(Gravity.BOTTOM);
                        window.getDecorView().setPadding(0, 0, 0, 0);
                        WindowManager.LayoutParams lp = window.getAttributes();
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        window.setAttributes(lp);
                        dialog.setTYpe(0);
                        dialog.setSwitchClickLiener(new ApartBottomDialog.SwitchClickLiener() {
                            @Override
                            public void switchClick(int position, String name) {
                                dialog.dismiss();
                                // projectId is 0 when no project was loaded, so the user is
                                // offered to publish one instead of opening an edit screen.
                                if (projectId == 0) {
                                    showTishiDialog();
                                } else {
                                    // Menu position 0 edits the project info with request 1111.
                                    // Position 1 opens the published list, 2 opens floors and
                                    // rooms, and any other position opens the rent management
                                    // screen, all with request 1100.
                                    if (position == 0) {
                                        Intent it = new Intent(getActivity(), FMPublishProjectInfoActivity.class);
                                        it.putExtra("id", projectId);
                                        it.putExtra("titlename", titlename);
                                        it.putExtra("edit", true);
                                        startActivityForResult(it, 1111);
                                    }
                                    else  if (position == 1) {
                                        Intent it = new Intent(getActivity(), FMAlreadyPublishedActivity.class);
                                        it.putExtra("projectId", projectId);
                                        it.putExtra("projectName", titlename);
                                        it.putExtra("edit", true);
                                        startActivityForResult(it, 1100);

                                    } else if (position == 2) {
                                        Intent it = new Intent(getActivity(), FloorAndRoomActivity.class);
                                        it.putExtra("projectId", projectId);
                                        it.putExtra("projectName", titlename);
                                        it.putExtra("isedit", true);
                                        startActivityForResult(it, 1100);
                                    }
                                    else {
                                        Intent it = new Intent(getActivity(), IssueRentManageActivity.class);
                                        it.putExtra("projectid", projectId);
                                        startActivityForResult(it, 1100);
                                    }

                                }
                            }
                        });
                        dialog.show();
                    }
                    break;
                case R.id.iv_search:
                    searchValue = etSearch.getText().toString();
                    if (!TextUtils.isEmpty(searchValue)) {
                        isSearch = true;
                        netList();
                    }
                    break;
                case R.id.ll_type1:
                    if (list1.size() > 0) {
                        iv_type1.setBackgroundResource(R.drawable.shangla_blue);
                        showPopWindow(5, 20, mAddressBean);
                    } else {
                        Toasty.normal(getActivity(), "当前没有公寓", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.ll_type2:
                    if (list2.size() > 0) {
                        iv_type2.setBackgroundResource(R.drawable.shangla_blue);
                        showPopWindow(6, 20, mAddressBean);
                    } else {
                        Toasty.normal(getActivity(), "当前没有房屋状态", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.ll_type3:
                    if (list3.size() > 0) {
                        iv_type3.setBackgroundResource(R.drawable.shangla_blue);
                        showPopWindow(7, 20, mAddressBean);
                    } else {
                        Toasty.normal(getActivity(), "当前公寓没有房型", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.ll_branch:
                    if (list4.size() > 0) {
                        iv_branch.setBackgroundResource(R.drawable.shangla_blue);
                        showPopWindow(8, 20, mAddressBean);
                    } else {
                        Toasty.normal(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.fm_my_shop:
                    // A non-zero isRecharge flag of 1 shows the recharge dialog. Otherwise the
                    // market viewer permission and the INTERNETSTORE flag are checked, then a
                    // stored storeId of 0 opens FmShopAdActivity and any other value opens the
                    // shop preview.
                    if (Constants.isRecharge == 1) {
                        showToListDialog(1);
                    } else {
                        if (!SystemUtil.getPermissionInfo("market:viewer")) {
                            showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        } else {
                            if (!Constants.INTERNETSTORE) {
                                showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                            } else {
                                if (PrefUtils.getInt("storeId")==0) {
                                    startActivity(new Intent(getActivity(), FmShopAdActivity.class));
                                } else {
                                    startActivity(new Intent(getActivity(), FmPersonShopPreViewActivity.class));
                                }
                            }
                        }
                    }
                    break;

            }
        }

    }

    /**
     * Opens the filter popup given by popType (5 project, 6 status, 7 room type, 8 branch), always
     * anchored below the first filter row. Its confirm callback applies the choice from the shared
     * address bean.
     */
    private void showPopWindow(int popType, int houseType, CleanAddressBean addressBean) {
        FmPopWindow flowPopWindow = new FmPopWindow(getActivity(), popType, houseType, addressBean, null, gyBean, hsBean);
        flowPopWindow.showAsDropDown(mLlType1);
        flowPopWindow.setOnConfirmClickListener(new FmPopWindow.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                // Clearing the field runs afterTextChanged synchronously. If a search was active,
                // it reloads and resets isSearch there, before the checks below read isSearch.
                searchValue = "";
                etSearch.setText("");

                if (5==popType) {
                    // Any project confirmation resets the branch filter to 0 and its label, even
                    // when the same project is chosen.
                    tv_branch.setText("分店");
                    branchId = 0;
                    tv_branch.setTextColor(getResources().getColor(R.color.color_737892));
                    String name = mAddressBean.getProjectName();
                    // Reloads only when the project name differs from the last confirmed one or a
                    // search is active. For example, confirming the same project twice triggers
                    // netList and netSelect only the first time.
                    if (!TextUtils.equals(name, mProjectName)||isSearch) {
                        // A new project resets the status to vacant when isrent is 2, and
                        // otherwise to statusCd 0 with an empty houseStatus.
                        if (2 == mIsrent) {
                            statusCd = 1;
                            houseStatus = "空置";
                            tv_type2.setText("空置");
                        } else {
                            statusCd = 0;
                            houseStatus = "";
                            tv_type2.setText("房屋状态");
                        }
                        housingId = 0;
                        titlename = name;
                        tv_type3.setText("房型筛选");
                        projectId = mAddressBean.getProjectId();
                        tv_type1.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
                        tv_type1.setText(TextUtils.isEmpty(name)?"":name);

                        netList();
                        netSelect();
                    }
                    // The last confirmed name is updated and isSearch cleared whether or not a
                    // reload happened.
                    mProjectName = name;
                    isSearch = false;
                }
                else if (6==popType) {
                    String name = addressBean.getStatus();
                    if (!TextUtils.equals(name, mStatusStr)||isSearch) {
                        tv_type3.setText("房型筛选");
                        // A new status clears the room-type filter, and setting mHouseTypeName to
                        // null lets the next room-type choice always reload.
                        housingId = 0;
                        mHouseTypeName = null;
                        houseStatus = name;
                        statusCd = addressBean.getStatusId();
                        tv_type2.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
                        tv_type2.setText(TextUtils.isEmpty(name)?"":name);
                        netList();
                    }
                    mStatusStr = name;
                    isSearch = false;
                }
                else if (7==popType) {
                    String name = addressBean.getCommunityName();
                    if (!TextUtils.equals(name, mHouseTypeName)||isSearch) {
                        // Only housingId changes here. The project, status and branch filters keep
                        // their values for the reload.
                        housingId = addressBean.getCommunityId();
                        tv_type3.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
                        tv_type3.setText(TextUtils.isEmpty(name)?"":name);
                        netList();
                    }
                    mHouseTypeName = name;
                    isSearch = false;
                }
                else if (8==popType) {
                    String name = addressBean.getBranchStoreName();
                    if (!TextUtils.equals(name, mBranchStoreName)||isSearch) {
                        // Only branchId changes here. netSelect's default store choice is
                        // overwritten until the next project change resets it to 0.
                        branchId = addressBean.getBranchStoreId();
                        tv_branch.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
                        tv_branch.setText(TextUtils.isEmpty(name)?"":name);
                        netList();
                    }
                    mBranchStoreName = name;
                    isSearch = false;
                }
            }
        });
        // Every popup shares the same dismiss listener, which resets the arrow icons.
        flowPopWindow.setOnDismissListener(mDismissListener);
    }

    /**
     * Resets all four arrows to the downward icon, because a popup only turns its own arrow upward
     * and closing it may leave that arrow up.
     */
    private PopupWindow.OnDismissListener mDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            iv_type1.setBackgroundResource(R.drawable.xiala_blue);
            iv_type2.setBackgroundResource(R.drawable.xiala_blue);
            iv_type3.setBackgroundResource(R.drawable.xiala_blue);
            iv_branch.setBackgroundResource(R.drawable.xiala_blue);
        }
    };

    /**
     * Acts only when the returning screen supplies data, and always clears the search field first.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            searchValue = "";
            etSearch.setText("");
            String name = data.getStringExtra("name");
            int id = data.getIntExtra("id", 0);
            int position = data.getIntExtra("position", 0);
            // Results for 1111, 2222, 3333 and 4444 take this empty branch and only clear the
            // search. 1231, from the room detail screen, reloads the room list.
            if (requestCode == 1111||requestCode == 2222||requestCode == 3333||requestCode == 4444) {
            } else if (requestCode == 1231) {
                netList();
            }
            else if (requestCode == 1111) {
                if (resultCode == 2323) {
                    Constants.isRecharge = 0;
                }
            }
        }
    }

    /**
     * Reuses a single dialog instance. Type 1 sets the recharge-prompt texts, and its confirm
     * button opens FMTuiGuangFullActivity with request 1111 before dismissing the dialog.
     */
    private void showToListDialog(final int type) {
        if (mPubDialog == null) {
            mPubDialog = new PublicTitleDialog(getActivity(), R.style.update_dialog);
        }
        if (1 == type) {
            mPubDialog.showTitleText(true).setTitleText("购买提示").showCancelButton(true)
                    .setContentText("您当前还未充值过房金豆,暂时无法使用此功能").setConfirmText("去充值");
        }
        // The confirm listener is replaced on every call, so it always captures the latest type.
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

    /**
     * Accepts only the exact strings "1" to "4". For example, "2" passes, while "5", "01", an
     * empty string or null fail and make the callers show the upgrade toast.
     */
    public  boolean getLeavel(String leavels){
        if (TextUtils.equals("1",leavels)||TextUtils.equals("2",leavels)||TextUtils.equals("3",leavels)||TextUtils.equals("4",leavels)){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Offers to publish a project when none exists. The confirm button routes on the stored
     * vipGrade and surplusHouseNum values.
     */
    private void showTishiDialog() {
        if (mCommonDialog == null) {
            mCommonDialog = new PublicTitleDialog(getActivity(), R.style.update_dialog);
        }
        mCommonDialog.showTitleText(true).setContentText("您当前还没有公寓项目，是否现在去发布").setConfirmText("去发布").showCancelButton(true).setCancelText("取消");
        mCommonDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                // A vipGrade below 1, or above 1 with no remaining house count, opens
                // FeeBuyNumActivity and leaves the dialog open. A vipGrade of exactly 1 always
                // takes the else branch, whatever the house count.
                if (PrefUtils.getInt("vipGrade") < 1) {
                    startActivity(new Intent(getActivity(), FeeBuyNumActivity.class));
                } else if (PrefUtils.getInt("vipGrade") > 1 && PrefUtils.getInt("surplusHouseNum") <= 0) {
                    startActivity(new Intent(getActivity(), FeeBuyNumActivity.class));
                } else {
                    // An empty stored level string shows an upgrade toast and opens
                    // FMUpdateIdentifyActivity. Otherwise FMPublishProjectInfoActivity opens, and
                    // the dialog is dismissed either way.
                    if (TextUtils.isEmpty(PrefUtils.getString(""))) {
                        Intent mIntent = new Intent(getActivity(), FMUpdateIdentifyActivity.class);
                        Toasty.normal(getActivity(), "请先去升级为专业版吧", Toast.LENGTH_LONG).show();
                        startActivity(mIntent);
                    } else {
                        startActivity(new Intent(getActivity(), FMPublishProjectInfoActivity.class));
                    }
                    mCommonDialog.dismiss();
                }
            }
        });
        mCommonDialog.setCancelClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mCommonDialog.dismiss();
            }
        });
        mCommonDialog.show();
    }

    /**
     * Rejects input containing characters from two surrogate-pair blocks or the U+2600 to U+27FF
     * symbol range.
     */
    InputFilter emojiFilter = new InputFilter() {
        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                Toasty.normal(getActivity(), "不支持输入表情", Toast.LENGTH_SHORT).show();
                return "";
            }
            return null;
        }
    };
}
