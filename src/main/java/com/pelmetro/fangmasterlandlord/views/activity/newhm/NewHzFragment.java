/*
 * Shows a filterable list of shared-rental houses (every request sends rentalWay "19") as a
 * three-level expandable grid, and opens edit, add-room, detail, publish and shop screens from it.
 * The filter fields (region codes, communityId, statusCd, branchId, searchValue) are shared state:
 * the popup confirm handlers, onActivityResult and the search handlers write them, and netList and
 * netSelect read them to build request parameters. onCreateView reads the arguments and sets
 * isCreate. onViewCreated binds the views, sets the starting status filter and builds the adapter,
 * then loads at once when NONET is true; otherwise the first load waits for setUserVisibleHint.
 * netSelect fills the option lists that decide whether the community, status and branch dropdowns
 * may open, and netList rebuilds the grid through generateData.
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
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMHouseManageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.issueHouse.FMHezuSubmitActivity;
import com.pelmetro.fangmasterlandlord.views.activity.issueHouse.FMPubCommunityActivity;
import com.pelmetro.fangmasterlandlord.views.activity.myshop.FmPersonShopPreViewActivity;
import com.pelmetro.fangmasterlandlord.views.activity.myshop.FmShopAdActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee.FeeBuyNumActivity;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.FmHzListBean;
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

public class NewHzFragment extends BaseFragment implements View.OnClickListener, TextView.OnEditorActionListener, TextWatcher {
    private TextView expand_house;
    private PublicTitleDialog mPubDialog;
    private int type;
    private TextView issue_house;
    private TextView fm_my_shop;
    private ImageView iv_area;
    private TextView tv_area;
    private ImageView iv_community;
    private TextView tv_community;
    private TextView tv_status;
    private ImageView iv_status;
    private EditText etSearch;
    /**
     * Backing list handed to the adapter in initRv; netList clears and refills this same instance
     * before passing it back through setNewData.
     */
    List<MultiItemEntity> items=new ArrayList<>();
    private FmHzAdapter hzAdapter;
    /**
     * Community label text; it is reset to "小区" whenever a new area is applied.
     */
    private String dis_adress = "";
    private String dis_leasStatus="";
    private LinearLayout ll_area;
    private LinearLayout ll_community;
    private LinearLayout ll_status;
    /**
     * Latest netSelect payload, passed to every FmPopWindow so the popup can build its options
     * from it.
     */
    private FmDisCommutiyStatusBean csBean;
    /**
     * Communities, statuses and stores from the last successful netSelect; onClick only checks
     * whether each is empty before opening the matching dropdown.
     */
    List<FmDisCommutiyStatusBean.CommunityBean> list1=new ArrayList<>();
    List<FmDisCommutiyStatusBean.StatusesBean> list2=new ArrayList<>();
    List<FmDisCommutiyStatusBean.FmPowerStoreListBean> list3=new ArrayList<>();

    private boolean mNonet;
    private RecyclerView mRv;
    /**
     * True after a non-empty search is submitted; it makes the next filter confirm reload even
     * when the choice is unchanged, and clearing the search box reloads without the search term.
     */
    private boolean isSearch=false;
    /**
     * 0 means no status filter, and netList then leaves statusCd out of the request.
     */
    private int statusCd;
    /**
     * 0 means no community filter; an area change sets it back to 0.
     */
    private int communityId;
    /**
     * Argument "isrent": 1 starts on the rented status (code 4), 2 on vacant (code 1), and
     * anything else on no status filter.
     */
    private int mIsrent;
    private String searchValue;
    private String houseStatus;
    /**
     * True from onCreateView until the first load, so the visibility callback triggers exactly one
     * deferred load.
     */
    private boolean isCreate=false;
    /**
     * One bean shared by every popup; the confirm handlers read the user's selection back from it.
     */
    private CleanAddressBean mAddressBean=new CleanAddressBean();
    /**
     * Key of the last applied area, compared with the new key to decide whether the list and
     * options must reload.
     */
    private String houArea;
    private LinearLayout ll_branch;
    private TextView tv_branch;
    private ImageView iv_branch;
    /**
     * Store filter; it is always sent, starts from the "storeId" argument and may be replaced by
     * netSelect while it is still 0.
     */
    private int branchId;
    private FMProgressSimple loadingDialog;
    private String priviceCode;
    private String cityCode;
    private String disCode;
    private String areaCode;
    private String priviceName;
    private String cityName;
    private String disName;
    private String areaName;
    private String all;
    private String communityName;
    private String branchStoreName;


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The view must already exist (isCreate) and the page must be visible; clearing isCreate
        // first keeps later visibility changes from loading again.
        if (isCreate && isVisibleToUser) {
            isCreate = false;
            netSelect();
            netList();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Created before any request can run, because netList shows it and both callbacks dismiss
        // it.
        loadingDialog=new FMProgressSimple(getActivity());
        View view = inflater.inflate(R.layout.new_dis_fg_new, container, false);
        isCreate=true;
        Bundle arguments = getArguments();
        // Without arguments, mNonet stays false, mIsrent 0 and branchId 0, so loading waits for
        // visibility and no status or store is preselected.
        if (arguments != null) {
            mNonet=arguments.getBoolean("NONET",false);
            mIsrent=arguments.getInt("isrent",0);
            branchId=arguments.getInt("storeId",0);

        }

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        etSearch = view.findViewById(R.id.et_search);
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
        issue_house = view.findViewById(R.id.issue_house);
        expand_house = view.findViewById(R.id.expand_house);
        fm_my_shop = view.findViewById(R.id.fm_my_shop);
        mRv = view.findViewById(R.id.mRv);

        etSearch.setOnEditorActionListener(this);
        ll_area.setOnClickListener(this);
        tv_area.setOnClickListener(this);
        iv_area.setOnClickListener(this);
        ll_community.setOnClickListener(this);
        tv_community.setOnClickListener(this);
        iv_community.setOnClickListener(this);
        ll_status.setOnClickListener(this);
        tv_status.setOnClickListener(this);
        iv_status.setOnClickListener(this);
        issue_house.setOnClickListener(this);
        expand_house.setOnClickListener(this);
        fm_my_shop.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        ll_branch.setOnClickListener(this);
        etSearch.addTextChangedListener(this);
        // Replaces any filters already on the field with the emoji filter only.
        etSearch.setFilters(new InputFilter[]{emojiFilter});
        tv_community.setText("小区");
        // houseStatus keeps the label that matches statusCd; generateData passes it into each
        // top-level item, and the status popup compares against it.
        if (1==mIsrent) {
            statusCd=4;
            houseStatus="已租";
            tv_status.setText("已租");
        } else if (2==mIsrent) {
            statusCd=1;
            houseStatus="空置";
            tv_status.setText("空置");
        } else {
            statusCd=0;
            houseStatus="全部";
            tv_status.setText("房间状态");
        }
        initRv();
        // When NONET is set, the data is loaded here, and isCreate is cleared so
        // setUserVisibleHint does not load a second time.
        if (mNonet) {
            netSelect();
            netList();
            isCreate=false;
        }

    }

    /**
     * Requests the house list for the current filters and rebuilds the grid; HTTP errors, API
     * errors and network failures leave the previous items on screen.
     */
    private void netList() {
        loadingDialog.show();
        // The capacity 1 is only an initial size; the HashMap grows as the optional keys are
        // added.
        Map<String, Object> params = new HashMap<>(1);
        params.put("rentalWay", "19");
        // TextUtils.isEmpty treats null as empty, so region codes that are null (possible after
        // onActivityResult reads missing extras) or blank are left out.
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
        if (0!=statusCd) {
            params.put("statusCd", statusCd);
        }
        if (0!=communityId) {
            params.put("communityId", communityId);
        }
        // storeId is sent even when it is 0, unlike the other numeric filters.
        params.put("storeId", branchId);
        // Session tag read from preferences, with a built-in default when no "TAG" entry exists.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<FmHzListBean>>> call=
                RestClient.getClient().getHzManageList(params);
        call.enqueue(new Callback<ResultBean<List<FmHzListBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<FmHzListBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // response.isSuccess is the HTTP outcome; the API result inside the body decides
                // between rebuilding, logging out and showing the server message.
                if(response.isSuccess()){
                    if(response.body().getApiResult().isSuccess()){
                        items.clear();
                        List<FmHzListBean> data = response.body().getData();
                        // A null or empty data list leaves items empty, so the empty-view block
                        // below takes over.
                        if(data !=null && data.size()>0){
                            items.addAll(generateData(data));
                        }
                        hzAdapter.setNewData(items);
                        // Every group is opened after each rebuild, so rooms show without a tap.
                        hzAdapter.expandAll();
                    }else if(response.body().getApiResult().isOnlyLogin()){
                        logout_login();
                    }else if (null!=getActivity()) {
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
                // Runs after every response, not only successful ones. Example: a successful reply
                // with no data clears items, and this block then replaces the grid with the
                // no-data layout.
                if (null!=items&&0==items.size()&& null!=getActivity()) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.no_data_layout, null, false);
                    TextView tvEmpty = view.findViewById(R.id.tv);
                    view.setBackgroundColor(getActivity().getResources().getColor(R.color.color_f5f8fc));
                    // The adapter data is cleared before the empty view is set so that only the
                    // placeholder shows.
                    hzAdapter.setNewData(null);
                    hzAdapter.setEmptyView(view);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                // On network failure the old rows stay; the placeholder appears only when nothing
                // was loaded before.
                if (null!=items&&0==items.size()&& null!=getActivity()) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.no_data_layout, null, false);
                    view.setBackgroundColor(getActivity().getResources().getColor(R.color.color_f5f8fc));
                    hzAdapter.setNewData(null);
                    hzAdapter.setEmptyView(view);
                }
            }
        });

    }

    private void initRv() {
        hzAdapter = new FmHzAdapter(items, getActivity());
        // Three columns: items of view type 2 take one column, so three of them share a row, and
        // every other type spans the full row as a header.
        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return hzAdapter.getItemViewType(position)==2?1:manager.getSpanCount();
            }
        });
        mRv.setAdapter(hzAdapter);
        mRv.setLayoutManager(manager);
        // Called on the still-empty list; netList calls it again after each rebuild.
        hzAdapter.expandAll();
        hzAdapter.setClickLister(new FmHzAdapter.ClickLister() {
            @Override
            public void click(int type, Object o) {
                // Click type 0 edits a group, 1 adds a room to a group and 2 opens a room; each
                // first checks the sub-account permission and shows a dialog instead when it is
                // missing.
                if (0==type) {
                    //修改
                    if (!SystemUtil.getPermissionInfo("house:details:update")) {
                        showBasePublicTitleDialog(1,"还未开通子账号权限,可让主账号进行权限分配");
                        return;
                    }
                    FmHzListBean.HeZuCommonBean bean= (FmHzListBean.HeZuCommonBean) o;
                    if (null!=bean) {
                        Log.e("zz","修改"+bean.getId());

                        int id = bean.getId();
                        String ban = bean.getBan();
                        String unitNumber = bean.getUnitNumber();
                        String houseNumber = bean.getHouseNumber();
                        // Label from whichever parts exist, e.g. ban "3", unit "2", house "501"
                        // gives "3号楼2单元501"; with an empty unit it gives "3号楼501".
                        String name="";
                        if (!TextUtils.isEmpty(ban)) {
                            name=name+ban+"号楼";
                        }
                        if (!TextUtils.isEmpty(unitNumber)) {
                            name=name+unitNumber+"单元";
                        }
                        if (!TextUtils.isEmpty(houseNumber)) {
                            name=name+houseNumber;
                        }
                        Intent it=new Intent(getActivity(), FMHouseManageActivity.class);
                        it.putExtra("roomid", id);
                        it.putExtra("name", name);
                        // Request 6111 makes onActivityResult reload the list when the screen
                        // returns data.
                        startActivityForResult(it,6111);
                    }
                } else if (1==type) {
                    //添加间
                    if (!SystemUtil.getPermissionInfo("house:details:add")) {
                        showBasePublicTitleDialog(1,"还未开通子账号权限,可让主账号进行权限分配");
                        return;
                    }
                    FmHzListBean.HeZuCommonBean bean= (FmHzListBean.HeZuCommonBean) o;
                    if (null!=bean) {
                       Log.e("zz","添加"+bean.getId());
                        Intent it=new Intent(getActivity(), FMHezuSubmitActivity.class);
                        String apartShi = bean.getApartShi();
                        String apartTing = bean.getApartTing();
                        String apartWei = bean.getApartWei();

                        // Room counts are parsed from strings; empty values are skipped, while
                        // non-numeric text would throw NumberFormatException.
                        if (!TextUtils.isEmpty(apartShi)) {
                              it.putExtra("shi",Integer.parseInt(apartShi));
                        }
                        if (!TextUtils.isEmpty(apartTing)) {
                            it.putExtra("ting",Integer.parseInt(apartTing));
                        }
                        if (!TextUtils.isEmpty(apartWei)) {
                            it.putExtra("wei",Integer.parseInt(apartWei));
                        }
                        // The group id is sent as both houseId and groupId.
                        it.putExtra("houseId",bean.getId());
                        it.putExtra("groupId",bean.getId());
                        it.putExtra("newModify", true);
                    startActivityForResult(it,6222);
                    }
                } else if (2==type) {
                    //查看详情
                    if (!SystemUtil.getPermissionInfo("house:details:viewer")) {
                        showBasePublicTitleDialog(1,"还未开通子账号权限,可让主账号进行权限分配");
                        return;
                    }
                        FmHzListBean.HeZuCommonBean.FmHouseListBean bean= (FmHzListBean.HeZuCommonBean.FmHouseListBean) o;
                        if (null!=bean) {
                            Log.e("zz","详情"+bean.getId());
                            Intent it=new Intent(getActivity(), NormalHouseDetailActivity.class);
                            // The room id arrives as a String and is parsed to int for the detail
                            // screen.
                            it.putExtra("houseId",Integer.parseInt(bean.getId()));
                            startActivityForResult(it,6333);
                        }
                    }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_area:
            case R.id.iv_area:
            case R.id.tv_area:
                // Switches the arrow to its open state; mDismissListener switches it back when the
                // popup closes.
                iv_area.setBackgroundResource(R.drawable.shangla_blue);
                // The area popup always opens, while the other dropdowns need options that
                // netSelect has loaded.
                showPopWindow(1,19,mAddressBean);
                break;
            case R.id.ll_community:
            case R.id.iv_community:
            case R.id.tv_community:
                if (list1.size()>0) {
                    iv_community.setBackgroundResource(R.drawable.shangla_blue);
                    showPopWindow(2,19,mAddressBean);
                } else {
                    Toast.makeText(getActivity(), "当前地区没有小区", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_branch:
                if (list3.size()>0) {
                    iv_branch.setBackgroundResource(R.drawable.shangla_blue);
                    showPopWindow(4,19,mAddressBean);
                } else {
                    Toasty.normal(getActivity(),"暂无数据",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_status:
            case R.id.ll_status:
            case R.id.iv_status:
                if (list2.size()>0) {
                    iv_status.setBackgroundResource(R.drawable.shangla_blue);
                    showPopWindow(3,19,mAddressBean);
                } else {
                    Toast.makeText(getActivity(), "暂无房间状态", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_search:
                // Empty text is ignored here; clearing a search is handled in afterTextChanged.
                searchValue = etSearch.getText().toString();
                if (!TextUtils.isEmpty(searchValue)) {
                    isSearch=true;
                    netList();
                }
                break;
            case R.id.issue_house:
                if (!SystemUtil.getPermissionInfo("house:details:add")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    return;
                }
                // vipGrade below 1 goes to purchase; above 1 with no remaining house quota also
                // goes to purchase; exactly 1 always reaches publishing. Example: grade 2 with
                // surplusHouseNum 0 opens FeeBuyNumActivity.
                if (PrefUtils.getInt("vipGrade") < 1) {
                    startActivity(new Intent(getActivity(), FeeBuyNumActivity.class));
                } else {
                    if (PrefUtils.getInt("vipGrade") > 1 && PrefUtils.getInt("surplusHouseNum") <= 0) {
                        startActivity(new Intent(getActivity(), FeeBuyNumActivity.class));
                    } else {
                        Intent it = new Intent(getActivity(), FMPubCommunityActivity.class);
                        // Type 19 matches the rentalWay used by this list.
                        it.putExtra("type",19);
                        startActivityForResult(it, 3333);
                    }
                }
                break;
            case R.id.expand_house:
                // Opens the value-added screen with a fixed tab position and product code.
                Intent it=new Intent(getActivity(), AddValueThreeThreeActivity.class);
                it.putExtra("position", 5);
                it.putExtra("noProduct", "000003B");
                startActivity(it);
                break;
            case R.id.fm_my_shop://我的随屋查看公司是否有随屋权限
                if (Constants.isRecharge == 1) {
                    //去充值
                    showToListDialog(1);
                } else {
                    if (SystemUtil.getPermissionInfo("market:viewer")) {
                        if (Constants.INTERNETSTORE) {
                            if (PrefUtils.getInt("storeId") == 0) {//没有入驻 跳入驻界面
                                startActivity(new Intent(getActivity(), FmShopAdActivity.class));
                            } else {//已入驻过跳我的商铺界面
                                startActivity(new Intent(getActivity(), FmPersonShopPreViewActivity.class));
                            }
                        } else {
                            showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        }
                    } else {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    }
                }
                break;
        }
    }

    /**
     * The dialog is built once and reused; only type 1 sets its text, and the confirm listener is
     * replaced on each call so it captures the current type.
     */
    private void showToListDialog(final int type) {
        if(mPubDialog==null){
            mPubDialog = new PublicTitleDialog(getActivity(), R.style.update_dialog);
        }
        if (1==type) {
            mPubDialog.showTitleText(true)
                    .setTitleText("购买提示")
                    .showCancelButton(true)
                    .setContentText("您当前还未充值过房金豆,暂时无法使用此功能")
                    .setConfirmText("去充值");
        }
        mPubDialog
                .setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
                    @Override
                    public void onClick(PublicTitleDialog sweetAlertDialog) {
                        if (1==type) {
                            // Request 1111 returns to onActivityResult, which takes no action for
                            // that code when data is present.
                            startActivityForResult(new Intent(getActivity(), FMTuiGuangFullActivity.class),1111);
                        }
                        mPubDialog.dismiss();
                    }
                });
        mPubDialog.show();
    }

    /**
     * Builds a new popup on every call, always anchored below the area bar whichever filter was
     * tapped, and applies the chosen value from addressBean when the user confirms.
     */
    private void showPopWindow(final int popType, int houseType, final CleanAddressBean addressBean) {
        FmPopWindow flowPopWindow=new FmPopWindow(getActivity(), popType, houseType, addressBean,csBean,null,null);
        flowPopWindow.showAsDropDown(ll_area);
        flowPopWindow.setOnConfirmClickListener(new FmPopWindow.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                if (1==popType) {
                    // temp becomes the area key: the most specific non-empty label is chosen in
                    // the order all, area, district, city, province. Example: choosing only a
                    // district named X gives temp "X".
                    String temp="";
                    if (null!=addressBean.getAll()&&!TextUtils.isEmpty(addressBean.getAll())) {
                        temp+=addressBean.getAll();
                        tv_area.setText(addressBean.getAll());
                    } else if (null!=addressBean.getAreaName()&&!TextUtils.isEmpty(addressBean.getAreaName())) {
                        tv_area.setText(addressBean.getAreaName());
                        temp+=addressBean.getAreaName();
                    } else if (null!=addressBean.getDisName()&&!TextUtils.isEmpty(addressBean.getDisName())) {
                        tv_area.setText(addressBean.getDisName());
                        temp+=addressBean.getDisName();
                    } else if (null!=addressBean.getCityName()&&!TextUtils.isEmpty(addressBean.getCityName())) {
                        tv_area.setText(addressBean.getCityName());
                        temp+=addressBean.getCityCode();
                    } else if (null!=addressBean.getPriviceName()&&!TextUtils.isEmpty(addressBean.getPriviceName())) {
                        tv_area.setText(addressBean.getPriviceName());
                        temp+=addressBean.getPriviceName();
                    }

                    tv_area.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
                    priviceCode = addressBean.getPriviceCode();
                    priviceName = addressBean.getPriviceName();
                    cityCode = addressBean.getCityCode();
                    cityName = addressBean.getCityName();
                    disCode = addressBean.getDisCode();
                    disName = addressBean.getDisName();
                    areaCode = addressBean.getAreaCode();
                    areaName = addressBean.getAreaName();
                    // Reload only when the area key changed or a search is active; an unchanged
                    // pick does nothing. A new area also resets the community to "小区" and
                    // refreshes the options through netSelect.
                    if (!TextUtils.equals(temp,houArea) || isSearch) {
                        dis_adress = "小区";
                        communityId = 0;
                        tv_community.setText(dis_adress);
                        tv_community.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
                        netList();
                        netSelect();
                    }
                    isSearch=false;
                    // Stored after the comparison so the next confirm compares against this
                    // selection.
                    houArea=temp;
                }else if (2==popType) {
                    communityId = addressBean.getCommunityId();
                    String name = addressBean.getCommunityName();
                    tv_community.setText(TextUtils.isEmpty(name)?"":name);
                    tv_community.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
                    // communityName is cleared by every successful netSelect, so after an area
                    // change the first non-empty community pick always reloads.
                    if (!TextUtils.equals(communityName,name) || isSearch) {
                        netList();
                    }
                    communityName=name;
                    isSearch=false;
                } else if(3==popType) {
                    statusCd = addressBean.getStatusId();
                    String name = addressBean.getStatus();
                    tv_status.setText(TextUtils.isEmpty(name)?"":name);
                    tv_status.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
                    // houseStatus starts from the label set in onViewCreated, so picking the
                    // status already shown does not reload.
                    if (!TextUtils.equals(houseStatus,name) || isSearch) {
                        netList();
                    }
                    houseStatus=name;
                    isSearch=false;
                } else if (4==popType) {
                    String name = addressBean.getBranchStoreName();
                    branchId=addressBean.getBranchStoreId();
                    tv_branch.setText(TextUtils.isEmpty(name)?"":name);
                    tv_branch.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
                    if (!TextUtils.equals(name,branchStoreName) || isSearch) {
                        netList();
                    }
                    branchStoreName=name;
                    isSearch=false;
                }
            }
        });
        // Resets all four arrows when the popup closes, whether or not a choice was confirmed.
        flowPopWindow.setOnDismissListener(mDismissListener);
    }

    private PopupWindow.OnDismissListener mDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            resetDrawable();
        }
    };

    /**
     * Blocks supplementary characters whose high surrogate is D83C or D83D, and BMP symbols from
     * U+2600 to U+27FF.
     */
    InputFilter emojiFilter= new InputFilter() {

        Pattern emoji = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emoji.matcher(source);
            // Returning "" drops the whole inserted chunk, so a paste of ordinary text that holds
            // one matching symbol is rejected entirely; returning null accepts the input
            // unchanged.
            if (emojiMatcher.find()) {
                Toast.makeText(getActivity(), "不支持输入表情", Toast.LENGTH_SHORT).show();
                return "";
            }
            return null;
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the loading dialog in case a request is still pending when the fragment is
        // destroyed.
        loadingDialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Arrows are reset for every result, including a cancelled one without data.
        resetDrawable();
        if (null!=data) {
            searchValue="";
            // setText notifies this fragment's TextWatcher, so afterTextChanged runs here, reloads
            // if a search was active and clears isSearch before the branches below.
            etSearch.setText("");
            // Area picked on another screen: the fields are cleared, then refilled from the
            // extras, where missing extras become null.
            if (requestCode==2211) {
                priviceCode="";
                priviceName="";
                cityCode="";
                cityName="";
                disName="";
                disCode="";
                areaCode="";
                areaName="";
                all="";
                all = data.getStringExtra("all");
                priviceCode = data.getStringExtra("priviceCode");
                priviceName = data.getStringExtra("priviceName");
                cityCode = data.getStringExtra("cityCode");
                cityName = data.getStringExtra("cityName");
                disName = data.getStringExtra("disName");
                disCode = data.getStringExtra("disCode");
                areaCode = data.getStringExtra("areaCode");
                areaName = data.getStringExtra("areaName");
                tv_area.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
                String temp="";
                // Unlike the popup path, the key uses codes here except for "all". Example: a
                // district alone gives temp equal to disCode.
                if (!TextUtils.isEmpty(all)) {
                    tv_area.setText(all);
                    temp+=all;
                } else if (!TextUtils.isEmpty(areaName)) {
                    tv_area.setText(areaName);
                    temp+=areaCode;
                }else if (!TextUtils.isEmpty(disName)) {
                    tv_area.setText(disName);
                    temp+=disCode;
                }else if (!TextUtils.isEmpty(cityName)) {
                    tv_area.setText(cityName);
                    temp+=cityCode;
                }else if (!TextUtils.isEmpty(priviceName)) {
                    tv_area.setText(priviceName);
                    temp+=priviceCode;
                }
                if (!TextUtils.equals(temp,houArea) || isSearch) {
                    dis_adress="小区";
                    communityId=0;
                    tv_community.setText(dis_adress);
                    tv_community.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
                    netList();
                    netSelect();
                }
                isSearch=false;
                houArea=temp;
            } else if(requestCode==1111 || requestCode==2222 || requestCode==4444) {

            } else if (requestCode==6111) {
                netList();
            } else if(requestCode==6222) {
                netList();
            } else if(requestCode==6333) {
                netList();
            }else if (requestCode==1111 && resultCode==2323) {
                Constants.isRecharge=0;
            }
        }
    }

    /**
     * Puts all four dropdown arrows back in their closed state.
     */
    private void resetDrawable() {
        iv_area.setBackgroundResource(R.drawable.xiala_blue);
        iv_community.setBackgroundResource(R.drawable.xiala_blue);
        iv_status.setBackgroundResource(R.drawable.xiala_blue);
        iv_branch.setBackgroundResource(R.drawable.xiala_blue);
    }

    /**
     * Flattens the response into a tree: one Level0Item per house, one Level1Item per group
     * labeled with its index, and each group's rooms as its sub-items. Example: a house with two
     * groups, where the first has 4 rooms, gives one Level0Item with Level1Items "0" and "1", and
     * the first holds 4 rooms.
     */
    private ArrayList<MultiItemEntity> generateData(List<FmHzListBean> data) {
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            FmHzListBean fmHzListBean = data.get(i);
            Level0Item lv0= new Level0Item(fmHzListBean,houseStatus,"");
            List<FmHzListBean.HeZuCommonBean> heZuCommon = fmHzListBean.getHeZuCommon();
            // Null or empty group and room lists still produce their parent items, just without
            // children.
            if (null!=heZuCommon&&heZuCommon.size()>0) {
                for (int j = 0; j < heZuCommon.size(); j++) {
                    FmHzListBean.HeZuCommonBean heZuCommonBean = heZuCommon.get(j);
                    Level1Item lv1= new Level1Item(heZuCommonBean, j + "", "");
                    List<FmHzListBean.HeZuCommonBean.FmHouseListBean> fmHouseList = heZuCommon.get(j).getFmHouseList();
                    if (null!=fmHouseList&&fmHouseList.size()>0) {
                        for (int z = 0; z < fmHouseList.size(); z++) {
                            FmHzListBean.HeZuCommonBean.FmHouseListBean fmHouseListBean = fmHouseList.get(z);
                            lv1.addSubItem(fmHouseListBean);
                        }
                    }
                    lv0.addSubItem(lv1);
                }
            }
            res.add(lv0);
        }
        return res;
    }

    /**
     * Loads the community, status and store options for the current region; only the region codes,
     * the fixed type "1" and the tag are sent.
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
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<FmDisCommutiyStatusBean>> call=RestClient.getClient().getRegion_communties(params);
        call.enqueue(new Callback<ResultBean<FmDisCommutiyStatusBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FmDisCommutiyStatusBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Each success replaces csBean and empties the three option lists before
                        // refilling them, so options from an earlier region do not remain.
                        csBean = response.body().getData();
                        communityName="";
                        list1.clear();
                        list2.clear();
                        list3.clear();
                        if (null != csBean) {
                            List<FmDisCommutiyStatusBean.CommunityBean> community = csBean.getCommunity();
                            List<FmDisCommutiyStatusBean.StatusesBean> statuses = csBean.getStatuses();
                            List<FmDisCommutiyStatusBean.FmPowerStoreListBean> fmPowerStoreList = csBean.getFmPowerStoreList();
                            if (null != community && community.size() > 0) {
                                list1.addAll(community);
                            }
                            if (null != statuses && statuses.size() > 0) {
                                list2.addAll(statuses);
                            }
                            if(null!= fmPowerStoreList && fmPowerStoreList.size()>0) {
                                list3.addAll(fmPowerStoreList);
                                // When no store is chosen yet, the branch filter moves to the first
                                // store returned, so later list requests use that store.
                                if (branchId==0) {
                                    branchId=fmPowerStoreList.get(0).getId();
                                }
                            }
                        }
                    } else if(!response.body().getApiResult().isOnlyLogin()){
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action submits; an empty box does not reload.
        if (actionId==EditorInfo.IME_ACTION_SEARCH) {
            searchValue = etSearch.getText().toString();
            if (!TextUtils.isEmpty(searchValue)) {
                isSearch=true;
                netList();
            }
        }
        // Returns true for every action, so the editor never runs its default handling for other
        // actions either.
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // searchValue follows every keystroke, so a filter change sends the typed text even when
        // search was never pressed.
        searchValue=s.toString();
        // Clearing the box after a submitted search reloads the list without the search term;
        // clearing it when no search was active does nothing.
        if (TextUtils.isEmpty(searchValue)&&isSearch) {
            isSearch=false;
            netList();
        }
    }
}
