/*
 * Runs a type-driven search screen: the int extra "type" picks one of five server searches, one of
 * three list adapters, and what a tapped row does. initView builds the adapter for the type,
 * initAct reruns the matching search on every text change, and initNet loads results for an empty
 * query. The fetch callbacks and click handlers use the result lists and adapters set up in
 * initView, so it has to run first. Each request takes a number from the shared counter searchSeq
 * so that only the newest response fills the list, while pageNo and isLoadMore drive paging for
 * the house searches. A tap either hands the choice back to the caller with result code 1102 or
 * starts a follow-up screen, and every tap handler finishes this one.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.clean.CleanAddActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmRegisterCustomerActivity;
import com.pelmetro.fangmasterlandlord.views.activity.morefuction.purposerenter.PurposeRenterTakeLookActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.cuthou.CutHouPubActivity;
import com.pelmetro.fangmasterlandlord.views.activity.repair.RepairAddActivity;
import com.pelmetro.fangmasterlandlord.views.activity.reservation.ReservePubActivity;
import com.pelmetro.fangmasterlandlord.views.activity.shangjin.PubShangjinActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.MultiItemTypeAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;
import com.pelmetro.fangmasterlandlord.views.view.FullyLinearLayoutManager;
import com.pelmetro.library.bean.RepairManagerBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fiancil.SearchBean;
import com.pelmetro.library.bean.outhouse.CutProjectListBean;
import com.pelmetro.library.bean.smartdevice.SmartContractHouseBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Acts as its own swipe-to-refresh and load-more listener; both paths reuse the same fetch methods
 * that typing triggers.
 */
public class VagueSearchActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.back_search)
    LinearLayout mBack;
    @Bind(R.id.edit_search)
    EditText mEditSearch;
    @Bind(R.id.cancle)
    TextView mCancle;
    @Bind(R.id.search_rv)
    RecyclerView mSearchRv;
    @Bind(R.id.refresh)
    SwipeRefreshLayout mRefresh;
    /**
     * Keyboard service used by hideKeyboard; it is assigned in initView, after showKeyboard has
     * already run, and showKeyboard does not use it.
     */
    private InputMethodManager manager;
    /**
     * Results of the house and owner searches, used by every type that is not 6, 7, 8, 9 or 11;
     * pages are appended here and this same list is handed to contentAdapter as its data.
     */
    private List<SearchBean> items = new ArrayList<>();
    private List<String> listttt = new ArrayList<>();
    /**
     * List adapter for the SearchBean results; created on the first refreshUI call and left null
     * for types 6, 7, 8, 9 and 11.
     */
    private VagueSearchAdapter contentAdapter;
    private List<String> wholeList = new ArrayList<>();
    /**
     * Screen mode from the launching intent's "type" extra, 1 when the extra is absent; every
     * branch in this class keys off it.
     */
    private int mType;

    /**
     * Shared adapter slot, backed by houItems for types 6 and 8 and by managerItems for types 7, 9
     * and 11; only one of the two is built per screen.
     */
    private CommonAdapter mHouCommoAdapter;

    /**
     * Contract houses returned for types 6 and 8; cleared and refilled on each accepted response.
     */
    private List<SmartContractHouseBean> houItems=new ArrayList<>();
    /**
     * Staff returned for types 7, 9 and 11; cleared and refilled on each accepted response.
     */
    private List<RepairManagerBean> managerItems = new ArrayList<>();

    /**
     * One-based page for the paged searches. It is reset to 1 on every keystroke and refresh and
     * raised only by onLoadMoreRequested. Page 1 replaces the list and any later page appends to
     * it.
     */
    private int pageNo = 1;
    /**
     * Set when a paged search returns no rows, so the next load-more request ends instead of
     * fetching; the next non-empty page clears it again.
     */
    private boolean isLoadMore = false;
    /**
     * Incremented by every request. A response whose captured number no longer matches belongs to
     * an older query and is dropped. Example: typing "a" then "ab" issues 1 and 2, so a late reply
     * for 1 is ignored.
     */
    private int searchSeq = 0;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_vague_search);
    }

    /**
     * Shows the keyboard, wires the clicks and the refresh colour, then reads the type and builds
     * the adapter that the fetch callbacks will update. The adapter choice has to match the
     * dispatch in initAct and initNet: types 6, 7, 8, 9 and 11 notify mHouCommoAdapter, and the
     * rest go through contentAdapter.
     */
    @Override
    protected void initView() {
        showKeyboard();// 显示软键盘
        mBack.setOnClickListener(this);
        mCancle.setOnClickListener(this);
        mSearchRv.setLayoutManager(new FullyLinearLayoutManager(this));
        manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mRefresh.setOnRefreshListener(this);
        mRefresh.setColorSchemeColors(getResources().getColor(R.color.color_815beb));
        mType = getIntent().getIntExtra("type", 1);

        // Types 6 and 8, and types 7, 9 and 11, each get a CommonAdapter; every other value,
        // including 1 to 5 and 10, gets the SearchBean list through initAdapter.
        if (mType == 6 || mType == 8) {
            initServiceAdapter();
        } else if (mType==7||mType==9||mType==11){
            //租管师
            initManagerAdapter();
        }else{
            initAdapter();
        }
    }

    /**
     * Creates contentAdapter through refreshUI while items is still empty, then attaches the tap
     * handler. That handler turns the chosen SearchBean into either a result for the caller or a
     * new screen, depending on mType.
     */
    private void initAdapter() {
        refreshUI();
        contentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //软键盘消失
                hideKeyboard();
                Intent it = new Intent();
                // Type 4 returns the house with its contract id. House types 1, 2 and 3 are sent
                // on as 20, 18 and 19, and any other house type sends no houseType extra at all.
                if (4 == mType) {
                    it.putExtra("strHouseName", items.get(position).getHouseName());
                    if (1 == items.get(position).getHouseType()) {
                        it.putExtra("houseType", 20);
                    } else if (2 == items.get(position).getHouseType()) {
                        it.putExtra("houseType", 18);
                    } else if (3 == items.get(position).getHouseType()) {
                        it.putExtra("houseType", 19);
                    }
                    it.putExtra("contractId", items.get(position).getId());
                } else {
                    if (5 == mType) {
                        Intent intent = new Intent(); // 意图对象：动作 + 数据
                        // Extras are gathered in a Bundle and attached only once the target class
                        // is known.
                        Bundle mBundle = new Bundle();
                        // The caller's sign_type picks the next screen. 2 opens ReservePubActivity
                        // with sign_type 6, 6 opens PubShangjinActivity, 4 opens CutHouPubActivity
                        // and 5 opens PurposeRenterTakeLookActivity. Any other value, including
                        // the default 0, opens FmRegisterCustomerActivity with the value passed
                        // through.
                        int mSignType = getIntent().getIntExtra("sign_type", 0);
                        if (2 == mSignType) {
                            intent = new Intent(VagueSearchActivity.this, ReservePubActivity.class);
                            mBundle.putInt("sign_type", 6);
                        } else if (6 == mSignType) {
                            intent = new Intent(VagueSearchActivity.this, PubShangjinActivity.class);

                        } else if (4 == mSignType) {
                            intent = new Intent(VagueSearchActivity.this, CutHouPubActivity.class);
                        } else if (5 == mSignType) {
                            intent = new Intent(VagueSearchActivity.this, PurposeRenterTakeLookActivity.class);
                        } else {
                            intent = new Intent(VagueSearchActivity.this, FmRegisterCustomerActivity.class);
                            mBundle.putInt("sign_type", mSignType);
                        }
                        // All five targets receive the same house fields, and roomNo is always
                        // sent empty.
                        mBundle.putInt("rentalway", items.get(position).getHouseType());
                        mBundle.putInt("projectId", items.get(position).getCommunityId());
                        mBundle.putInt("roomId", items.get(position).getId());
                        mBundle.putInt("houseId", items.get(position).getHouseId());
                        mBundle.putString("projectName", items.get(position).getHouseName());
                        mBundle.putString("roomNo", "");
                        mBundle.putInt("treatyId", items.get(position).getOwnerTreatyId());
                        mBundle.putString("projectAdress", items.get(position).getAddress());
                        intent.putExtras(mBundle);
                        startActivity(intent);
                        finish();
                    } else if (10 == mType) {

                        // Type 10 sends the house to the take-look screen as a single
                        // CutProjectListBean instead of separate extras.
                        Intent intent = new Intent(VagueSearchActivity.this, PurposeRenterTakeLookActivity.class);
                        CutProjectListBean cutList = new CutProjectListBean();
                        cutList.setRentalWay(items.get(position).getHouseType());
                        cutList.setHousingAliases(items.get(position).getHouseName());
                        cutList.setHouseTypeId(items.get(position).getId());
                        intent.putExtra("cutList",cutList);
                        startActivity(intent);
                        finish();
                    } else {
                        // Any other type returns the tenant's name and phone along with the house,
                        // its type and both contract ids.
                        it.putExtra("strHouseName", items.get(position).getHouseName());
                        it.putExtra("strName", items.get(position).getName());
                        it.putExtra("strPhone", items.get(position).getPhone());
                        it.putExtra("houseType", items.get(position).getHouseType());
                        it.putExtra("contractId", items.get(position).getId());
                        it.putExtra("ownerTreatyId", items.get(position).getOwnerTreatyId());
                    }
                }
                setResult(1102, it);
                finish();
            }
        });
    }

    /**
     * 租管师适配器
     */
    private void initManagerAdapter() {
        // Each row shows a manager's nick name and phone, read from managerItems by adapter
        // position.
        mHouCommoAdapter = new CommonAdapter<RepairManagerBean>(this, R.layout.item_regist_choosehou, managerItems) {
            @Override
            protected void convert(ViewHolder helper, RepairManagerBean billItemsBean, int position) {
                helper.setText(R.id.tv_houname, managerItems.get(position).getNickName());
                helper.setText(R.id.tv_userphone, managerItems.get(position).getUserPhone());
            }
        };
        mSearchRv.setAdapter(mHouCommoAdapter);
        mHouCommoAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //软键盘消失
                hideKeyboard();
                Intent it = new Intent();
                // The pick goes back under code 1102 as user id, nick name and phone. These are
                // the same three keys the cancel button sends empty for type 7.
                it.putExtra("userId", managerItems.get(position).getUserId());
                it.putExtra("userName", managerItems.get(position).getNickName());
                it.putExtra("userPhone", managerItems.get(position).getUserPhone());
                setResult(1102, it);
                finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Long presses are not consumed, so they fall through to normal handling.
                return false;
            }
        });
    }

    /**
     * 维修保洁
     */
    private void initServiceAdapter() {
        // Rows show only the house name from houItems; types 6 and 8 share this list and this
        // adapter.
        mHouCommoAdapter = new CommonAdapter<SmartContractHouseBean>(this, R.layout.item_regist_choosehou, houItems) {
            @Override
            protected void convert(ViewHolder helper, SmartContractHouseBean billItemsBean, int position) {
                helper.setText(R.id.tv_houname,houItems.get(position).getHouseName());
            }
        };
        mSearchRv.setAdapter(mHouCommoAdapter);
        mHouCommoAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Type 6 opens the repair form and type 8 the cleaning form, with identical house
                // and tenant extras; no result is set for the caller.
                if (mType==6){
                    Intent intent=new Intent(VagueSearchActivity.this, RepairAddActivity.class);
                    intent.putExtra("contractId",houItems.get(position).getContractId());
                    intent.putExtra("houseName",houItems.get(position).getHouseName());
                    intent.putExtra("renterName",houItems.get(position).getUserName());
                    intent.putExtra("renterPhone",houItems.get(position).getUserPhone());
                    intent.putExtra("userId",houItems.get(position).getUserId());
                    intent.putExtra("houseType",houItems.get(position).getHouseType());
                    intent.putExtra("houseId",houItems.get(position).getHouserId());
                    intent.putExtra("contractId",houItems.get(position).getContractId());
                    startActivity(intent);
                }else{
                    Intent intent=new Intent(VagueSearchActivity.this, CleanAddActivity.class);
                    intent.putExtra("contractId",houItems.get(position).getContractId());
                    intent.putExtra("houseName",houItems.get(position).getHouseName());
                    intent.putExtra("renterName",houItems.get(position).getUserName());
                    intent.putExtra("renterPhone",houItems.get(position).getUserPhone());
                    intent.putExtra("userId",houItems.get(position).getUserId());
                    intent.putExtra("houseType",houItems.get(position).getHouseType());
                    intent.putExtra("houseId",houItems.get(position).getHouserId());
                    intent.putExtra("contractId",houItems.get(position).getContractId());
                    startActivity(intent);
                }
                finish();

            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Reruns the search on every edit, with the trimmed text and pageNo reset to 1. The type
     * dispatch mirrors initNet, except that unlisted types also fall through to getDatasearch
     * here.
     */
    @Override
    protected void initAct() {

            mEditSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    pageNo = 1;
                    if (4 == mType) {
                        getDataOwnersearch(s.toString().trim());
                    } else if (5 == mType||10==mType) {
                        getDataRegistCon(s.toString().trim());
                    }else if (6==mType||8==mType){
                        //维修，保洁
                        getApartroom(s.toString().trim());
                    }else if (mType==7||mType==9||mType==11){
                        //租管师
                        getManagerInfo(s.toString().trim());
                    }else {
                        getDatasearch(s.toString().trim());
                    }
                }
            });

    }

    /**
     * Fetches staff whose name matches, with userStatus chosen by type: 7 sends 3, 11 sends 4, and
     * 9 or any other caller sends 2. An accepted reply replaces managerItems in full. An API-level
     * failure only shows the server's message and leaves the list as it was.
     */
    private void getManagerInfo(final String editManagerName) {

        Map<String, Object> params = new HashMap<>();
        params.put("userName", editManagerName);
        if (mType==7){
            params.put("userStatus", 3);
        }else if (mType==11){
            params.put("userStatus", 4);
        }else {
            params.put("userStatus", 2);
        }
        // The tag is the stored TAG preference, or the built-in fallback string when nothing is
        // stored; every search sends it the same way.
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        Call<ResultBean<List<RepairManagerBean>>> call = RestClient.getClient().employeenameauto(params);
        // Pre-increment then capture: this request's number is the newest at send time, and the
        // callback compares it with the field when it runs.
        final int seq = ++searchSeq;
        call.enqueue(new Callback<ResultBean<List<RepairManagerBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<RepairManagerBean>>> response, Retrofit retrofit) {
                // The spinner stops before the staleness check, so a dropped reply still ends the
                // refresh animation.
                if (mRefresh != null){
                    mRefresh.setRefreshing(false);
                }
                if (seq != searchSeq) {
                    return;
                }
                if (response.isSuccess()) {
                    // body() is read only after the HTTP status check passes; the API result
                    // inside it then decides between filling the list and showing the server
                    // message.
                    if (response.body().getApiResult().isSuccess()) {
                        List<RepairManagerBean> data = response.body().getData();
                        // Clearing before the null check means a reply with no rows empties the
                        // list instead of keeping the old results.
                        managerItems.clear();
                        if (data != null && data.size() > 0) {
                            managerItems.addAll(data);
                        }
                        mHouCommoAdapter.notifyDataSetChanged();
                    } else {
                        Toastutils.showToast(VagueSearchActivity.this, response.body().getApiResult().getMessage());
                    }
                }

            }

            @Override
            public void onFailure(Throwable t) {
                mRefresh.setRefreshing(false);
                isNetworkAvailable(VagueSearchActivity.this, t);

            }
        });
    }

    /**
     * 获取维修，保洁的搜索房屋
     */
    private void getApartroom(final String editHouseName) {

        // Searches houses by name with contractStatus 2 and type 2 fixed, for the type 6 and 8
        // pickers. Replies replace houItems the same way getManagerInfo replaces managerItems.
        Map<String, Object> params = new HashMap<>();
        params.put("contractStatus", 2);
        params.put("houseName", editHouseName);
        params.put("type", 2);
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        Call<ResultBean<List<SmartContractHouseBean>>> call = RestClient.getClient().contractbycommunityid(params);
        final int seq = ++searchSeq;
        call.enqueue(new Callback<ResultBean<List<SmartContractHouseBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<SmartContractHouseBean>>> response, Retrofit retrofit) {
                if (mRefresh != null){
                    mRefresh.setRefreshing(false);
                }
                if (seq != searchSeq) {
                    return;
                }
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        List<SmartContractHouseBean> data = response.body().getData();
                        houItems.clear();
                        if (data != null && data.size() > 0) {
                            houItems.addAll(data);
                        }
                        mHouCommoAdapter.notifyDataSetChanged();
                    } else {
                        Toastutils.showToast(VagueSearchActivity.this, response.body().getApiResult().getMessage());
                    }
                }

            }

            @Override
            public void onFailure(Throwable t) {
                mRefresh.setRefreshing(false);
                isNetworkAvailable(VagueSearchActivity.this, t);

            }
        });
    }

    /**
     * 搜索房源列表
     */
    private void getDataRegistCon(String searchname) {
        // Searches the house list by searchValue with no page fields and never touches isLoadMore.
        // Type 5 sends type 1, and type 10 sends type 2.
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("searchValue", searchname);
        if (5 == mType) {
            params.put("type", 1);
        } else {
            params.put("type", 2);
        }
        Call<ResultBean<List<SearchBean>>> call = RestClient.getClient().searchhouselist(params);
        final int seq = ++searchSeq;
        call.enqueue(new Callback<ResultBean<List<SearchBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<SearchBean>>> response, Retrofit retrofit) {
                // loadingDialog is dismissed on every response, stale or not, before the staleness
                // check.
                loadingDialog.dismiss();
                mRefresh.setRefreshing(false);
                if (seq != searchSeq) {
                    return;
                }
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        if (pageNo == 1)
                            items.clear();
                        List<SearchBean> data = response.body().getData();
                        if (data != null && data.size() > 0) {
                            items.addAll(data);
                        }
                        refreshUI();
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toast.makeText(VagueSearchActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();
                    } else {
                        Toasty.normal(VagueSearchActivity.this, response.body().getApiResult().getMessage(),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mRefresh.setRefreshing(false);
                isNetworkAvailable(VagueSearchActivity.this, t);

            }
        });
    }

    /**
     * 获取业主信息
     */
    private void getDataOwnersearch(String searchname) {
        // Pages through the owner's houses by name, ten at a time. Page 1 replaces items and later
        // pages append. An empty page sets isLoadMore, so the next load-more ends instead of
        // asking again.
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("houseName", searchname);
        // Page size 10 has to agree with the 10 that onLoadMoreRequested uses to tell a full page
        // from a short one.
        params.put("pageSize", 10);
        params.put("pageNum", pageNo);

        Call<ResultBean<List<SearchBean>>> call = RestClient.getClient().ownerhouse(params);
        final int seq = ++searchSeq;
        call.enqueue(new Callback<ResultBean<List<SearchBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<SearchBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                mRefresh.setRefreshing(false);
                if (seq != searchSeq) {
                    return;
                }
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Newer requests void older replies through searchSeq, so the pageNo read
                        // here is still the one this accepted request was sent with.
                        if (pageNo == 1)
                            items.clear();
                        List<SearchBean> data = response.body().getData();
                        if (data != null && data.size() > 0) {
                            items.addAll(data);
                            isLoadMore = false;
                        } else {
                            isLoadMore = true;
                        }
                        refreshUI();
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toast.makeText(VagueSearchActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();
                    } else {
                        Toasty.normal(VagueSearchActivity.this, response.body().getApiResult().getMessage(),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mRefresh.setRefreshing(false);
                isNetworkAvailable(VagueSearchActivity.this, t);

            }
        });
    }

    /**
     * 获取房屋搜索
     */
    private void getDatasearch(String searchname) {
        // Same paging and reply handling as getDataOwnersearch, but against the finance house
        // search, passing mType itself as the type filter.
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("houseName", searchname);
        params.put("type", mType);
        params.put("pageSize", 10);
        params.put("pageNum", pageNo);
        Call<ResultBean<List<SearchBean>>> call = RestClient.getClient().financehousename(params);
        final int seq = ++searchSeq;
        call.enqueue(new Callback<ResultBean<List<SearchBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<SearchBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                mRefresh.setRefreshing(false);
                if (seq != searchSeq) {
                    return;
                }
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        if (pageNo == 1)
                            items.clear();
                        List<SearchBean> data = response.body().getData();
                        if (data != null && data.size() > 0) {
                            items.addAll(data);
                            isLoadMore = false;
                        } else {
                            isLoadMore = true;
                        }
                        refreshUI();
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toast.makeText(VagueSearchActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();
                    } else {
                        Toasty.normal(VagueSearchActivity.this, response.body().getApiResult().getMessage(),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mRefresh.setRefreshing(false);
                isNetworkAvailable(VagueSearchActivity.this, t);
            }
        });
    }

    /**
     * UI变化
     */
    private void refreshUI() {
        // On the first call, builds contentAdapter over items. Later calls hand the same list back
        // through setNewData, so the view redraws after a fetch has changed it.
        if (contentAdapter == null) {
            contentAdapter = new VagueSearchAdapter(R.layout.search_item, items);
            // Types 5 and 10 get no load-more, because their search has no paging.
            if (mType != 5 && mType != 10) {
                // Load-more callbacks arrive in this activity's onLoadMoreRequested.
                contentAdapter.setOnLoadMoreListener(this, mSearchRv);
                contentAdapter.disableLoadMoreIfNotFullPage();
                contentAdapter.setHeaderAndEmpty(true);
            }
            mSearchRv.setAdapter(contentAdapter);
            contentAdapter.setNewData(items);
        } else {
            contentAdapter.setNewData(items);
        }
    }

    /**
     * Loads the first page for an empty query. Pull-to-refresh runs this too, so a refresh shows
     * unfiltered results whatever is typed. Types outside 1 to 11 fetch nothing here.
     */
    @Override
    protected void initNet() {
        pageNo = 1;
        if (4 == mType) {
            getDataOwnersearch("");
        } else if (5 == mType||10==mType) {
            getDataRegistCon("");
        }else if (1==mType||2==mType||3==mType){
            getDatasearch("");
        }else if (mType==6||mType==8){//6维修8保洁
            getApartroom("");
        }else if (mType ==7||mType==9||mType==11){
            getManagerInfo("");
        }
    }

    /**
     * Cancel on type 7 sets result 1102 with userId 0 and blank name and phone before finishing.
     * Cancel on any other type, and the back area, both go through onBackPressed.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancle://取消
                hideKeyboard();
                if (mType==7){//传空值返回
                    Intent intent = new Intent(); // 意图对象：动作 + 数据
                    intent.putExtra("userId", 0);
                    intent.putExtra("userName", "");
                    intent.putExtra("userPhone", "");
                    setResult(1102, intent);
                    finish();
                }else{
                    onBackPressed();
                }
                break;
            case R.id.back_search://返回
                hideKeyboard();
                onBackPressed();
                break;
        }
    }

    /**
     * 弹出软键盘
     */
    private void showKeyboard() {
        //获取焦点
        mEditSearch.setFocusable(true);
        // Focus is taken first, so the always-visible soft input mode opens the keyboard on the
        // search box.
        mEditSearch.setFocusableInTouchMode(true);
        mEditSearch.requestFocus();
        //显示输入法
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 隐藏软键盘
     */
    private void hideKeyboard() {
        // Skips the call when the window's soft input mode equals STATE_HIDDEN or no view has
        // focus, because hiding needs a focused view's window token.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null) {
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Swipe refresh goes through initNet, which resets pageNo to 1 before fetching.
     */
    @Override
    public void onRefresh() {
        initNet();
    }

    /**
     * Chooses between ending and fetching the next page from how many rows are held. If pageNo*10
     * exceeds items.size(), the last page was short. With pageNo 2 and 15 items, 20 > 15, so
     * loading ends with false because more than ten rows are shown; with 7 items on page 1 it ends
     * with true. With pageNo 1 and exactly 10 items, 10 > 10 fails, so unless isLoadMore is set
     * pageNo becomes 2 and the text is searched again.
     */
    @Override
    public void onLoadMoreRequested() {
        if (pageNo * 10 > items.size()) {
            if (10 < items.size()) {
                contentAdapter.loadMoreEnd(false);
            } else {
                contentAdapter.loadMoreEnd(true);
            }
        } else {
            if (!isLoadMore) {
                pageNo++;
                // Only types 1 to 5 and 10 have a paged request here, and the text is sent
                // untrimmed, unlike in initAct.
                if (!TextUtils.isEmpty(mEditSearch.getText().toString())) {
                    if (4 == mType) {
                        getDataOwnersearch(mEditSearch.getText().toString());
                    } else if (5 == mType||10==mType) {
                        getDataRegistCon(mEditSearch.getText().toString());
                    } else if (1 == mType || 2 == mType || 3 == mType) {
                        getDatasearch(mEditSearch.getText().toString());
                    }
                } else {
                    if (4 == mType) {
                        getDataOwnersearch("");
                    } else if (5 == mType||10==mType) {
                        getDataRegistCon("");
                    } else if (1 == mType || 2 == mType || 3 == mType) {
                        getDatasearch("");
                    }
                }
            } else {
                // isLoadMore is only set after an empty page, so loading ends here without another
                // request.
                contentAdapter.loadMoreEnd();
            }
        }
    }
}
