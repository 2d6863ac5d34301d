/*
 * Shows a landlord's vacant rooms page by page and offers actions on each room. initView wires the
 * clicks, the search watcher and the action picker, and initAct builds the list adapter with
 * refresh and load-more hooks. initNet sends the current filters (house type, pop-window
 * conditions, region codes, search text) with pageNo, and merges the reply into items, which the
 * adapter displays. Filter changes, search edits, pull-to-refresh and a return from image editing
 * all reset pageNo to 1 and query again. Load-more increments pageNo, and failures undo that step.
 * The action picker and gotoRegistCustomer read the row at selectPosition, so that index must be
 * set first.
 */
package com.pelmetro.fangmasterlandlord.views.activity.morefuction.emptyfastcheck;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.ApartBinnerBean;
import com.pelmetro.fangmasterlandlord.utils.SoftKeyboardUtils;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FMTuiGuangFullActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FmEsignRenZhengActivity;
import com.pelmetro.fangmasterlandlord.views.activity.ShowBigImageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.clean.CleanAddressBean;
import com.pelmetro.fangmasterlandlord.views.activity.houman.ApartHouseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.NormalHouseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMHouseManageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMImageSelectActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmRegisterCustomerActivity;
import com.pelmetro.fangmasterlandlord.views.activity.newhm.FmPopWindow;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.MessageEvent;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofish.FishOpenActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofiveeight.FiveEightHouManageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.latentrenter.LatentRenterActivity;
import com.pelmetro.fangmasterlandlord.views.activity.reservation.ReservePubActivity;
import com.pelmetro.fangmasterlandlord.views.activity.shangjin.PubShangjinActivity;
import com.pelmetro.fangmasterlandlord.views.activity.valueadd.electcontract.ElectContractBuyActivity;
import com.pelmetro.fangmasterlandlord.views.view.RenZhengDialog;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.EmptyHouseBean;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

public class FastCheckEmptyActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.iv_content)
    ImageView mIvContent;
    @Bind(R.id.tv_houtype)
    TextView mTvHoutype;
    @Bind(R.id.ll_houtype)
    LinearLayout mLlHoutype;
    @Bind(R.id.tv_screen)
    TextView mTvScreen;
    @Bind(R.id.ll_screen)
    LinearLayout mLlScreen;
    @Bind(R.id.rv)
    RecyclerView mRv;
    @Bind(R.id.fresh)
    SwipeRefreshLayout mFresh;
    @Bind(R.id.tv_empty_room)
    TextView mTvEmptyRoom;
    @Bind(R.id.edit_search)
    EditText mEditSearch;
    @Bind(R.id.iv_close)
    ImageView mIvClose;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.ll_area)
    LinearLayout llArea;

    /**
     * Filter state shared with every FastCheckPopWindow, which receives this object. initNet and
     * the pop-window confirm read it back, so selections persist between openings.
     */
    private ResoposeBean resopose = new ResoposeBean();
    private EmptyRoomAdapter mRoomAdapter;
    /**
     * One-based page requested by initNet. New queries set it to 1, load-more raises it, and
     * failed replies lower it again, so the next load-more asks for the same page.
     */
    private int pageNo = 1;
    private PopupWindow.OnDismissListener mDismissListener;
    Drawable drawableRightUp, drawableRightDownDefalt;
    /**
     * Sent on every query. -1 asks for all types, and showPopWindow maps the house-type labels to
     * 18, 19 and 20.
     */
    private int rentalWay = -1;//房屋类型 默认全部
    /**
     * Rows shown by the adapter. A first-page reply replaces them and later pages append to them,
     * so the size tells onLoadMoreRequested how many pages have arrived.
     */
    private List<EmptyHouseBean.ResultBean> items = new ArrayList<>();
    private OptionsPickerView pvNoLinkOptions;
    /**
     * Labels for the action picker, rebuilt for each tapped row. Indices 0 to 6 must stay in the
     * order that initSelect's options1 branches expect.
     */
    private List<String> functionList = new ArrayList<>();
    private String mSearchValue;
    /**
     * Set to true when the last reply had no rows. onLoadMoreRequested then ends loading instead
     * of asking for another page.
     */
    private boolean isLoadMore = false;
    private PublicTitleDialog mPubDialog;
    /**
     * Index into items of the row whose contract, reservation or picker action is pending.
     */
    private int selectPosition;
    /**
     * Account state copied from each first-page reply in initNet. mMarketRent gates the
     * renter-information action.
     */
    private int mBalance;
    private boolean mMarketOneKey;
    private double mOneKeyMoney;
    private String mOneKeyProductNo;
    private EmptyHouseBean.OneKeyOrderBean mOneKeyOrder;
    private EmptyHouseBean.XianyuBean mXianyu;
    private boolean mMarketRent;
    /**
     * Key of the last applied region choice. The region pop-window confirm compares against it and
     * skips the query when the choice is unchanged.
     */
    private String houArea;
    /**
     * Handed to FmPopWindow and read back on confirm to fill the region codes and names below.
     */
    private CleanAddressBean mAddressBean = new CleanAddressBean();
    /**
     * Region codes and names from the last region confirm. initNet sends each code only when it is
     * non-empty.
     */
    private String priviceCode;
    private String priviceName;
    private String cityCode;
    private String cityName;
    private String disCode;
    private String disName;
    private String areaCode;
    private String areaName;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_fast_checkempty);
    }

    @Override
    protected void initView() {
        // This activity handles all these clicks, and onClick dispatches on the view ID.
        mBack.setOnClickListener(this);
        mIvContent.setOnClickListener(this);
        llArea.setOnClickListener(this);
        mLlHoutype.setOnClickListener(this);
        mLlScreen.setOnClickListener(this);
        mIvClose.setOnClickListener(this);
        mTvTittle.setText("空房快查");

        // Closing either filter pop window restores both header labels to their idle color and
        // arrow.
        mDismissListener = new PopupWindow.OnDismissListener() {

            public void onDismiss() {
                resetColor();
            }
        };
        // Besides resetting the colors, resetColor creates the up and down arrow drawables that
        // onClick uses. It must therefore run before any header can be tapped.
        resetColor();
        // Builds the picker once here, because the more_empty handler only proceeds when
        // pvNoLinkOptions exists.
        initSelect();
        //每次输入变化后重新查询
        mEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change starts over at page 1 and queries with the whole current text,
                // so each keystroke sends one request.
                pageNo = 1;
                mSearchValue = s.toString();
                initNet();
            }
        });
    }


    @Override
    protected void initAct() {
        //给出default一个值
        resopose.setHouType("全部");
        // Pull-to-refresh calls onRefresh, which reloads page 1.
        mFresh.setOnRefreshListener(this);
        mFresh.setColorSchemeColors(getResources().getColor(R.color.color_815beb));
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRoomAdapter = new EmptyRoomAdapter(R.layout.empty_room_item, items, FastCheckEmptyActivity.this);
        // The adapter calls onLoadMoreRequested when the list reaches its end.
        mRoomAdapter.setOnLoadMoreListener(this, mRv);

        mRv.setAdapter(mRoomAdapter);
        mRoomAdapter.disableLoadMoreIfNotFullPage();

        // Child clicks inside a row are told apart by view ID, and the position indexes items.
        mRoomAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.hi_img:
                        // Collects the URLs of the row's pictures. The full-size viewer opens only
                        // when at least one picture exists.
                        List<EmptyHouseBean.ResultBean.PicListBean> listdata = items.get(position).getPicList();
                        ArrayList<String> piclist = new ArrayList<>();
                        if (listdata != null && listdata.size() > 0) {
                            for (int i = 0; i < listdata.size(); i++) {
                                piclist.add(listdata.get(i).getResUrl());
                            }
                            Intent intent = new Intent(FastCheckEmptyActivity.this, ShowBigImageActivity.class);
                            intent.putStringArrayListExtra("piclist", piclist);
                            intent.putExtra("fromTypeBigImage", "fastempty");
                            startActivity(intent);
                        }
                        break;
                    case R.id.more_empty:
                        // Rebuilds the labels for the tapped row: seven fixed actions, then 查看公区信息
                        // for rentalWay 19, then 编辑图片 for 18 or 19. For example, rentalWay 19
                        // gives nine labels (index 7 public area, index 8 edit images), while
                        // rentalWay 18 gives eight (index 7 edit images).
                        if (pvNoLinkOptions != null) {
                            functionList.clear();
                            functionList.add("补录合同");
                            functionList.add("预定");
                            functionList.add("一键发布到闲鱼");
                            functionList.add("一键发布到58");
                            functionList.add("发布赏金租房");
                            functionList.add("求租信息");
                            functionList.add("查看房间信息");
                            selectPosition = position;
                            if (19 == items.get(position).getRentalWay() && !"查看公区信息".equals(functionList.get(functionList.size() - 1))) {
                                functionList.add("查看公区信息");
                            }
                            if (18 == items.get(position).getRentalWay() || 19 == items.get(position).getRentalWay()) {
                                functionList.add("编辑图片");
                            }
                            pvNoLinkOptions.setPicker(functionList);
                            pvNoLinkOptions.show();
                        }
                        break;
                    case R.id.pub_contract:
                        // A statusCd of "2" blocks signing with a toast, and so does a missing
                        // electronic-contract permission. Otherwise the row is remembered and the
                        // contract-package check decides whether to continue.
                        String statusCd = items.get(position).getStatusCd();
                        if (!TextUtils.isEmpty(statusCd) && "2".equals(statusCd)) {
                            Toasty.normal(FastCheckEmptyActivity.this, "该房间为有合约的转租，当前时间不能发起签约", Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (!SystemUtil.getPermissionInfo("contract:customer:add:electron")) {
                            showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                            return;
                        }
                        selectPosition = position;
                        if (getElectContractNum()) {
                            // When isAuthentication is 1, an authentication prompt is shown first;
                            // its cancel button still leads to sign type 1.
                            if (1 == PrefUtils.getInt("isAuthentication")) {
                                showRenZhengDialog(1);
                            } else {
                                gotoRegistCustomer(1);
                            }
                        }

                        break;
                }

            }
        });
    }

    /**
     * Opens a signing flow for the row at selectPosition. A signType of 3 opens the reservation
     * page with sign_type 1; any other value opens customer registration with that sign type.
     */
    private void gotoRegistCustomer(int signType) {
        Intent intent;
        Bundle mBundle = new Bundle();
        if (3 == signType) {
            intent = new Intent(FastCheckEmptyActivity.this, ReservePubActivity.class);
            mBundle.putInt("sign_type", 1);

        } else {
            intent = new Intent(FastCheckEmptyActivity.this, FmRegisterCustomerActivity.class);
            mBundle.putInt("sign_type", signType);
        }
        // Both flows get the same room extras. Note that roomId comes from getHouseId and houseId
        // from getHousingId.
        mBundle.putInt("rentalway", (items.get(selectPosition).getRentalWay()));
        mBundle.putInt("projectId", items.get(selectPosition).getCommunityId());
        mBundle.putInt("roomId", items.get(selectPosition).getHouseId());
        mBundle.putInt("houseId", items.get(selectPosition).getHousingId());
        mBundle.putString("projectName", items.get(selectPosition).getCommunityName());
        mBundle.putString("roomNo", items.get(selectPosition).getHouseName());
        mBundle.putString("projectAdress", items.get(selectPosition).getAddress());
        intent.putExtras(mBundle);
        startActivity(intent);
    }

    @Override
    protected void initNet() {
        // Builds one query from every active filter; pageSize is fixed at 10, which
        // onLoadMoreRequested also assumes.
        Map<String, Object> params = new HashMap<>(1);
        params.put("stickLabel", resopose.getStickLabel());
        params.put("searchValue", mSearchValue);
        params.put("pageNum", pageNo);
        params.put("pageSize", 10);
        // A value of 0 means no bound, so the parameter is left out.
        if (resopose.getMinDay() != 0) {
            params.put("vacantMinDay", resopose.getMinDay());
        }
        if (resopose.getMaxDay() != 0) {
            params.put("vacantMaxDay", resopose.getMaxDay());
        }
        if (resopose.getMinPrice() != 0) {
            params.put("minRent", resopose.getMinPrice());
        }
        // A maximum of 20000 is also left out, so the top of the range acts as no upper limit. For
        // example, min 0 and max 20000 send neither rent bound.
        if (resopose.getMaxPrice() != 0 && 20000 != resopose.getMaxPrice()) {
            params.put("maxRent", resopose.getMaxPrice());
        }
        String bedRoom = resopose.getBedRoom();
        if (!TextUtils.isEmpty(bedRoom)) {
            // Drops the final character of the bedroom string, so "1,2," would be sent as "1,2".
            params.put("bedroom", bedRoom.substring(0, bedRoom.length() - 1));
        }
        // Each region level is sent only when set, so a district choice can send its province,
        // city and district codes together.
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

        params.put("rentalWay", rentalWay);
        // The tag comes from preferences, with a built-in default when none is stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<EmptyHouseBean>> call = RestClient.getClient().vacanthouse(params);
        call.enqueue(new retrofit.Callback<ResultBean<EmptyHouseBean>>() {
            @Override
            public void onResponse(Response<ResultBean<EmptyHouseBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {

                    if (response.body().getApiResult().isSuccess()) {
                        EmptyHouseBean data = response.body().getData();
                        if (data != null) {
                            // Only a first-page reply replaces the list and refreshes the total
                            // count and account state; later pages just append.
                            if (pageNo == 1) {
                                items.clear();

                                mTvEmptyRoom.setText("" + data.getTotalNum());
                                mMarketOneKey = data.isMarketOneKey();
                                mBalance = data.getBalance();
                                mOneKeyMoney = data.getOneKeyMoney();
                                mOneKeyOrder = data.getOneKeyOrder();
                                mOneKeyProductNo = data.getOneKeyProductNo();
                                mXianyu = data.getXianyu();
                                mMarketRent = data.isMarketRent();
                            }
                            List<EmptyHouseBean.ResultBean> result = data.getResult();
                            // An empty page marks the end, so the next load-more request stops
                            // instead of fetching.
                            if (result == null || result.isEmpty()) {
                                isLoadMore = true;
                            } else {
                                items.addAll(result);
                                isLoadMore = false;
                            }
                            mRoomAdapter.setNewData(items);

                        }


                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(FastCheckEmptyActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        logout_login();
                    } else {
                        // On any other API error, step back one page so a retry asks for the same
                        // page, and mark load-more as failed.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        mRoomAdapter.loadMoreFail();
                        Toasty.normal(FastCheckEmptyActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else if (pageNo > 1) {
                    // On an HTTP error, only the page number is rolled back.
                    pageNo--;
                }
                // Stops the refresh spinner and load-more footer for every answer, then shows the
                // empty view if no rows remain.
                setEmpty();
            }

            @Override
            public void onFailure(Throwable t) {
                // Network failure: roll the page back, mark load-more failed and let the base
                // activity report the error. setEmpty then clears the spinners.
                if (pageNo > 1) {
                    pageNo--;
                }
                mRoomAdapter.loadMoreFail();
                isNetworkAvailable(FastCheckEmptyActivity.this, t);
                setEmpty();
            }
        });
    }

    public void setEmpty() {
        // Called after every initNet reply or failure, so both loading indicators always stop.
        mFresh.setRefreshing(false);
        mRoomAdapter.loadMoreComplete();
        // With no rows left, the adapter data is cleared and an empty view showing 暂无记录 replaces
        // the list.
        if (items.size() == 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.taexs_empty_view,
                    null, false);
            ((TextView) view.findViewById(R.id.tv)).setText("暂无记录");
            mRoomAdapter.setNewData(null);
            mRoomAdapter.setEmptyView(view);

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back://返回键
                // While the keyboard is showing, back only hides it, and a second press leaves the
                // screen.
                if (SoftKeyboardUtils.isSoftShowing(this)) {
                    SoftKeyboardUtils.showORhideSoftKeyboard(this);
                    return;
                }
                onBackPressed();
                break;
            case R.id.iv_content://搜索展开
                // Opening search clears the stored text, shows and focuses the edit box and raises
                // the keyboard.
                mSearchValue = "";
                mEditSearch.setVisibility(View.VISIBLE);
                mIvClose.setVisibility(View.VISIBLE);
                mIvContent.setVisibility(View.GONE);
                mEditSearch.setFocusable(true);
                mEditSearch.setFocusableInTouchMode(true);
                mEditSearch.requestFocus();
                SoftKeyboardUtils.showORhideSoftKeyboard(this);
                break;
            case R.id.iv_close://搜索关闭
                // Closing search clears the stored search value and hides the box, but starts no
                // query; the next query sends the empty value.
                mSearchValue = "";
                SoftKeyboardUtils.hideSoftKeyboard(FastCheckEmptyActivity.this);
                mEditSearch.setVisibility(View.GONE);
                mIvClose.setVisibility(View.GONE);
                mIvContent.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_area://区域筛选
                // Region filter: type 1, house type 18 and the shared address bean.
                showPopWindow(1, 18, mAddressBean);
                break;
            case R.id.ll_houtype://房屋类型
                // The header stays in the active color with an up arrow until the pop window
                // closes and mDismissListener resets it.
                mTvHoutype.setTextColor(getResources().getColor(R.color.color_4252b4));
                mTvHoutype.setCompoundDrawables(null, null, drawableRightUp, null);
                showPopWindow(1);
                break;
            case R.id.ll_screen://筛选
                mTvScreen.setTextColor(getResources().getColor(R.color.color_4252b4));
                mTvScreen.setCompoundDrawables(null, null, drawableRightUp, null);
                showPopWindow(2);
                break;
            default:
                break;
        }
    }

    private void showPopWindow(int popType) {
        // Shows the filter window below the house-type bar, editing the shared resopose.
        FastCheckPopWindow flowPopWindow = new FastCheckPopWindow(this, resopose, popType);
        flowPopWindow.showAsDropDown(mLlHoutype);
        flowPopWindow.setOnConfirmClickListener(new FastCheckPopWindow.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                //房屋类型
                String houType = resopose.getHouType();
                // Only type 1 changes the house type. Its label maps to rentalWay, for example 合租
                // becomes 19. An unrecognised label leaves rentalWay unchanged but still shows the
                // label.
                if (1 == popType) {
                    if ("全部".equals(houType)) {
                        rentalWay = -1;
                    } else if ("整租".equals(houType)) {
                        rentalWay = 18;
                    } else if ("合租".equals(houType)) {
                        rentalWay = 19;
                    } else if ("集中".equals(houType)) {
                        rentalWay = 20;
                    }
                    mTvHoutype.setText(houType);
                }
                // Both window types restart at page 1, so the filter changes apply to a fresh
                // list.
                pageNo = 1;
                initNet();
            }
        });
        flowPopWindow.setOnDismissListener(mDismissListener);
    }

    private void initSelect() {
        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Accounts without the market flag may use only indices 2, 4, 6 and 8; any other
                // choice shows a contact-service prompt.
                if (!SystemUtil.getMarketAccount()) {
                    if (options1 != 2 && options1 != 4 && options1 != 6 && options1 != 8) {
                        showBasePublicTitleDialog(1, "使用此功能，请联系客服经理付费开通");
                        return;
                    }
                }
                // Index 0, supplemental contract: same status check as signing, then the
                // supplement permission, then sign type 0.
                if (options1 == 0) {
                    String statusCd = items.get(selectPosition).getStatusCd();
                    if (!TextUtils.isEmpty(statusCd) && "2".equals(statusCd)) {
                        Toasty.normal(FastCheckEmptyActivity.this, "该房间为有合约的转租，当前事件不能发起签约", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (!SystemUtil.getPermissionInfo("contract:customer:add:supplement")) {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        return;
                    }
                    gotoRegistCustomer(0);
                } else if (1 == options1) {
                    // Index 1, reservation: gotoRegistCustomer maps type 3 to the reservation
                    // page.
                    gotoRegistCustomer(3);
                } else if (2 == options1) {
                    if (!SystemUtil.getPermissionInfo("market:viewer")) {//验证权限
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        return;
                    }
                    // Index 2, Xianyu listing. An isRecharge of 1 shows the recharge prompt;
                    // otherwise the one-key state in Constants decides. With no order, the opening
                    // page gets the price, product and balance. With an order but no Xianyu
                    // account, the plain opening page opens. Otherwise the room is listed only if
                    // its oneKeyId is 0.
                    if (Constants.isRecharge == 1) {
                        showToListDialog(1);
                    } else {
                        if (Constants.ISMARKETONEKEY) {
                            if (Constants.mOneKeyOrder == null) {
                                startActivity(new Intent(FastCheckEmptyActivity.this, FishOpenActivity.class).putExtra
                                        ("oneKeyMoney", Constants.mOneKeyMoney).putExtra("productNo", Constants
                                        .mOneKeyProductNo).putExtra("balance", Constants.mBalance + ""));
                            } else {
                                if (Constants.mXianyu == null) {
                                    startActivity(new Intent(FastCheckEmptyActivity.this, FishOpenActivity.class));
                                } else {
                                    int i = items.get(selectPosition).getOneKeyId();
                                    if (i == 0) {
                                        fishUpdateRoom(items.get(selectPosition).getHouseId(), items.get
                                                (selectPosition).getRentalWay());
                                    } else {
                                        Toasty.normal(FastCheckEmptyActivity.this, "该房源已上架，请勿重复上架", Toast
                                                .LENGTH_LONG).show();
                                    }
                                }
                            }
                        } else {
                            showToListDialog(2);
                        }
                    }
                } else if (3 == options1) {
                    if (!SystemUtil.getPermissionInfo("market:viewer")) {//验证权限
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        return;
                    }
                    // Index 3, 58 listing: the recharge check, then dialog 7 when no 58 account is
                    // bound, otherwise the management page.
                    if (Constants.isRecharge == 1) {
                        showToListDialog(1);
                    } else {
                        if (Constants.ISBIND58ACCOUNT == 0) {
                            showToListDialog(7);
                        } else {
                            startActivity(new Intent(FastCheckEmptyActivity.this, FiveEightHouManageActivity.class));
                        }
                    }
                } else if (4 == options1) {
                    // Index 4, reward renting is gated by MARKETREWARDRENT. Centralized rooms
                    // (rentalWay 20) pass project, room and house IDs; other rooms pass only
                    // houseId.
                    if (!Constants.MARKETREWARDRENT) {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        return;
                    }
                    Intent mIntent = new Intent(FastCheckEmptyActivity.this, PubShangjinActivity.class);
                    Bundle mBundle = new Bundle();
                    int rentalWay = items.get(selectPosition).getRentalWay();
                    if (20 == rentalWay) {
                        mBundle.putInt("projectId", items.get(selectPosition).getCommunityId());
                        mBundle.putInt("roomId", items.get(selectPosition).getHouseId());
                        mBundle.putInt("houseId", items.get(selectPosition).getHousingId());
                    } else {
                        mBundle.putInt("houseId", items.get(selectPosition).getHousingId());
                    }
                    mBundle.putString("projectName", items.get(selectPosition).getCommunityName());
                    mBundle.putString("roomNo", items.get(selectPosition).getHouseName());
                    mBundle.putString("projectAdress", items.get(selectPosition).getAddress());
                    mIntent.putExtras(mBundle);
                    startActivity(mIntent);
                } else if (5 == options1) {
                    if (!SystemUtil.getPermissionInfo("market:viewer")) {//验证权限
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        return;
                    }
                    if (Constants.isRecharge == 1) {
                        showToListDialog(1);
                    } else {
                        // Index 5, renter information uses mMarketRent from the latest first-page
                        // reply.
                        if (mMarketRent) {
                            startActivity(new Intent(FastCheckEmptyActivity.this, LatentRenterActivity.class));
                        } else {
                            showToListDialog(2);
                        }
                    }
                } else if (6 == options1) {
                    if (!SystemUtil.getPermissionInfo("house:details:viewer")) {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        return;
                    }
                    int rentalWay = items.get(selectPosition).getRentalWay();
                    // Index 6: types 18 and 19 open the normal detail by housing ID, and all other
                    // types open the apartment detail by room ID.
                    if (18 == rentalWay || 19 == rentalWay) {
                        Intent it = new Intent(FastCheckEmptyActivity.this, NormalHouseDetailActivity.class);
                        it.putExtra("houseId", items.get(selectPosition).getHousingId());
                        it.putExtra("fromHouseDetail", "fastCheckEmpty");
                        startActivity(it);
                    } else {
                        Intent it = new Intent(FastCheckEmptyActivity.this, ApartHouseDetailActivity.class);
                        it.putExtra("roomId", items.get(selectPosition).getHouseId());
                        it.putExtra("fromHouseDetail", "fastCheckEmpty");
                        startActivity(it);
                    }

                }
                // Indices from 7 on are matched by label, because their position depends on the
                // row's rentalWay. This runs after the index branches for every choice. The
                // public-area page gets the row's groupId and the community name joined with the
                // house name.
                if ("查看公区信息".equals(functionList.get(options1))) {
                    startActivity(new Intent(FastCheckEmptyActivity.this, FMHouseManageActivity.class).putExtra("roomid", items.get(selectPosition).getGroupId()).putExtra("name", new StringBuilder().append(items.get(selectPosition).getCommunityName()).append(items.get(selectPosition).getHouseName()).toString()).putExtra("isSeePublicArea", true));
                } else if ("编辑图片".equals(functionList.get(options1))) {
                    // Image editing needs the photo permission. The row's current pictures are
                    // passed on, and request 1101 makes onActivityResult reload page 1.
                    if (!SystemUtil.getPermissionInfo("house:photo:set")) {//验证权限
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        return;
                    }
                    List<EmptyHouseBean.ResultBean.PicListBean> listdata = items.get(selectPosition).getPicList();
                    List<ApartBinnerBean> piclist = new ArrayList<>();
                    if (listdata != null && listdata.size() > 0) {
                        for (int i = 0; i < listdata.size(); i++) {
                            ApartBinnerBean apartBinnerBean = new ApartBinnerBean();
                            apartBinnerBean.setImg_url(listdata.get(i).getResUrl());
                            piclist.add(apartBinnerBean);
                        }
                    }
                    Intent mIntent = new Intent(FastCheckEmptyActivity.this, FMImageSelectActivity.class);
                    IntentBean<ApartBinnerBean> ibean = new IntentBean<>();
                    ibean.setList(piclist);
                    mIntent.putExtra("ibean", ibean);
                    mIntent.putExtra("isfromType", 1);
                    mIntent.putExtra("houseId", items.get(selectPosition).getHousingId());
                    startActivityForResult(mIntent, 1101);
                }
            }
        }).build();


    }

    /*
    *
    * 闲鱼上架
    * */
    private void fishUpdateRoom(int payId, final int rentalWay) {
        // Asks the server to list the room on Xianyu, with a loading dialog shown until the reply.
        // houseType is "1" for rentalWay 20 and otherwise the rentalWay as text, so 19 is sent as
        // "19".
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("roomIds", payId);
        if (20 == rentalWay) {
            params.put("houseType", "1");
        } else {
            params.put("houseType", "" + rentalWay);
        }
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().fishupdateroom(params);
        call.enqueue(new retrofit.Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {

                    if (response.body().getApiResult().isSuccess()) {
                        // Success notifies EventBus subscribers with the room type and "1", then
                        // shows the listing-success dialog.
                        EventBus.getDefault().post(new MessageEvent(rentalWay, "1"));
                        showToListDialog(3);
                    } else if ("1".equals(response.body().getApiResult().getCode())) {
                        // Code "1" with an account-missing message sends the user back to bind the
                        // Xianyu account; any other error only shows the message.
                        if (response.body().getApiResult().getMessage().contains("账号不存在")) {
                            Toasty.normal(FastCheckEmptyActivity.this, "闲鱼账号未绑定成功，请重新绑定", Toast
                                    .LENGTH_SHORT).show();
                            startActivity(new Intent(FastCheckEmptyActivity.this, FishOpenActivity.class));
                        } else {
                            Toasty.normal(FastCheckEmptyActivity.this, response.body().getApiResult().getMessage
                                    (), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toasty.normal(FastCheckEmptyActivity.this, response.body().getApiResult().getMessage
                                (), Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(FastCheckEmptyActivity.this, t);
            }
        });
    }

    private void resetColor() {
        // Drawables need bounds before setCompoundDrawables can draw them, so each one gets bounds
        // from its minimum size.
        drawableRightUp = getResources().getDrawable(R.drawable.shangla_blue);
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());
        drawableRightDownDefalt = getResources().getDrawable(R.drawable.xiala_blue);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());
        // Both headers return to grey text with a down arrow, their idle look.
        mTvHoutype.setTextColor(getResources().getColor(R.color.font656874));
        mTvScreen.setTextColor(getResources().getColor(R.color.font656874));
        mTvHoutype.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        mTvScreen.setCompoundDrawables(null, null, drawableRightDownDefalt, null);

    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        initNet();
    }

    @Override
    public void onLoadMoreRequested() {
        // pageNo * 10 exceeding the row count means the last page came back short. With pageNo 2
        // and 17 rows, 20 > 17 ends loading while still allowing further pulls. With pageNo 1 and
        // 6 rows, loadMoreEnd(true) hides the end footer.
        if ((pageNo * 10) > items.size()) {
            if (10 <= items.size()) {
                mRoomAdapter.loadMoreEnd(false);//传入false，再上拉时可以触发 loadMoreRequested()
            } else {
                mRoomAdapter.loadMoreEnd(true);//第一页如果不够一页就不显示没有更多数据布局
            }
            return;
        } else {
            // With pageNo 2 and 20 rows, page 3 is requested, unless the previous reply was empty.
            if (!isLoadMore) {
                pageNo++;
                initNet();
            } else {
                mRoomAdapter.loadMoreEnd();
            }
        }
    }

    private void showRenZhengDialog(final int type) {
        final RenZhengDialog renZhengDialog = new RenZhengDialog(this, R.style.update_dialog);
        // Cancel skips authentication and continues to signing with the given type, while confirm
        // opens the e-sign authentication page.
        renZhengDialog.setCancelClickListener(new RenZhengDialog.OnPublicClickListener() {
            @Override
            public void onClick(RenZhengDialog sweetAlertDialog, boolean selectFlag) {
                renZhengDialog.dismiss();
                gotoRegistCustomer(type);
            }
        });
        renZhengDialog.setConfirmClickListener(new RenZhengDialog.OnPublicClickListener() {
            @Override
            public void onClick(RenZhengDialog sweetAlertDialog, boolean selectFlag) {
                renZhengDialog.dismiss();
                startActivity(new Intent(FastCheckEmptyActivity.this, FmEsignRenZhengActivity.class));
            }
        });
        renZhengDialog.show();

    }

    private void showToListDialog(final int type) {
        // One dialog is reused for every type. Text and both listeners are set again on each call,
        // so the buttons always act on the current type.
        if (mPubDialog == null) {
            mPubDialog = new PublicTitleDialog(this, R.style.update_dialog);
        }
        // Types: 1 recharge needed, 2 no permission, 3 listed, 4 package used up, 5 package low
        // with remaining count, 6 pending contracts exceed the package, 7 58 account not opened.
        if (1 == type) {
            mPubDialog.showTitleText(true).setTitleText("购买提示").showCancelButton(true).setContentText
                    ("您当前还未充值过房金豆,暂时无法使用此功能").setConfirmText("去充值");
        } else if (2 == type) {
            mPubDialog.showTitleText(true).setTitleText("温馨提示").showCancelButton(false).setContentText
                    ("还未开通此功能权限,可让主账号进行权限分配").setConfirmText("知道了");
        } else if (3 == type) {
            mPubDialog.showTitleText(false).setContentText("上架成功").showCancelButton(false)
                    .setConfirmText("知道了");
        } else if (4 == type) {
            mPubDialog.showTitleText(true).setTitleText("温馨提示").setContentText("电子合同录入加油包可用余量不足,请及时购买!").showCancelButton(false).setConfirmText("去购买");
        } else if (5 == type) {
            mPubDialog.showTitleText(true).setTitleText("温馨提示").setContentText("电子合同录入加油包可用余量剩余" + PrefUtils.getInt(Constants.ELECTSURPLUSNUM) + "份,请及时购买!").showCancelButton(true).setCancelText("先录合同,一会买").setConfirmText("去购买");
        } else if (6 == type) {
            mPubDialog.showTitleText(true).setTitleText("温馨提示").setContentText("您的待签约的合同数已超过合同加油包余额,请及时购买!").showCancelButton(false).setConfirmText("去购买");
        } else if (7 == type) {
            mPubDialog.showTitleText(true).setTitleText("温馨提示").setContentText("您还未开通，请先到电脑端系统【出房宝】-【58发房】进行开通").showCancelButton(false).setConfirmText("知道了");
        }
        mPubDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {

                if (1 == type) {
                    // Recharge uses request 1111, and onActivityResult clears Constants.isRecharge
                    // when the result code is 2323.
                    startActivityForResult(new Intent(FastCheckEmptyActivity.this, FMTuiGuangFullActivity.class), 1111);
                } else if (4 == type || 5 == type) {
                    startActivity(new Intent(FastCheckEmptyActivity.this, ElectContractBuyActivity.class));

                }
                mPubDialog.dismiss();
            }
        });
        mPubDialog.setCancelClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                // For the low-package warning, cancel still continues to contract signing with
                // sign type 1.
                if (5 == type) {
                    gotoRegistCustomer(1);
                }
            }
        });
        mPubDialog.show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored. A recharge result of 2323 clears the recharge flag,
        // and image editing reloads from page 1.
        if (data != null) {
            if (requestCode == 1111 && resultCode == 2323) {
                Constants.isRecharge = 0;
            } else if (requestCode == 1101) {
                pageNo = 1;
                initNet();
            }
        }


    }

    protected boolean getElectContractNum() {
        // Returns true only when more than 10 contracts remain and there are more than the pending
        // count (or none are pending). For example, 15 remaining and 3 pending returns true; 8 and
        // 3 shows the low warning; 5 and 5 shows dialog 6; 0 shows dialog 4.
        boolean flag = false;
        if (PrefUtils.getInt(Constants.ELECTSURPLUSNUM) <= 0) {
            showToListDialog(4);
        } else if (PrefUtils.getInt(Constants.ELECTSURPLUSNUM) <= PrefUtils.getInt(Constants.SIGNINGCONTRACTNUM) && PrefUtils.getInt(Constants.SIGNINGCONTRACTNUM) > 0) {
            //待签约的合同数不少于加油包余量,不能往下走
            showToListDialog(6);
        } else if (PrefUtils.getInt(Constants.ELECTSURPLUSNUM) <= 10 && PrefUtils.getInt(Constants.ELECTSURPLUSNUM) > 0) {//加油包足够且在10份以内
            showToListDialog(5);
        } else {
            flag = true;
        }
        return flag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @Bind fields through the generated binder after the base activity's
        // onCreate.
        ButterKnife.bind(this);
    }

    //房屋位置筛选
    private void showPopWindow(int popType, int houseType, CleanAddressBean  addressBean) {
        // Region window anchored under the house-type bar. It edits the shared address bean, which
        // is read back on confirm.
        FmPopWindow flowPopWindow = new FmPopWindow(this,popType,houseType,addressBean,null,null,null);
        flowPopWindow.showAsDropDown(mLlHoutype);
        flowPopWindow.setOnConfirmClickListener(new FmPopWindow.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                if (1 == popType) {
                    // temp is built from the most specific filled level, checked in the order all,
                    // area, district, city, province. For a city it takes the city code, and the
                    // label shows the name.
                    String temp="";
                    if (addressBean.getAll() != null && !TextUtils.isEmpty(addressBean.getAll())) {
                        temp+=addressBean.getAll();
                        tvArea.setText(addressBean.getAll());

                    } else if (addressBean.getAreaName() != null && !TextUtils.isEmpty(addressBean.getAreaName())) {
                        tvArea.setText(addressBean.getAreaName());
                        temp+=addressBean.getAreaName();
                    } else if (addressBean.getDisName() != null && !TextUtils.isEmpty(addressBean.getDisName())) {
                        tvArea.setText(addressBean.getDisName());
                        temp+=addressBean.getDisName();
                    } else if (addressBean.getCityName() != null && !TextUtils.isEmpty(addressBean.getCityName())) {
                        tvArea.setText(addressBean.getCityName());
                        temp+=addressBean.getCityCode();
                    } else if (addressBean.getPriviceName() != null && !TextUtils.isEmpty(addressBean.getPriviceName())) {
                        tvArea.setText(addressBean.getPriviceName());
                        temp+=addressBean.getPriviceName();
                    }
                    tvArea.setTextColor(getResources().getColor(R.color.color_4252b4));
                    // Copies every level's code and name, so initNet sends the whole chosen path.
                    priviceCode = addressBean.getPriviceCode();
                    priviceName=addressBean.getPriviceName();
                    cityCode = addressBean.getCityCode();
                    cityName=addressBean.getCityName();
                    disCode = addressBean.getDisCode();
                    disName=addressBean.getDisName();
                    areaCode = addressBean.getAreaCode();
                    areaName=addressBean.getAreaName();

                    // Re-queries only when the key changed, so confirming the same district twice
                    // sends one query.
                    if (!TextUtils.equals(temp, houArea)) {
                        pageNo = 1;
                        initNet();
                    }
                    houArea = temp;
                }
            }
        });
        flowPopWindow.setOnDismissListener(mDismissListener);
    }
}
