/*
 * Lists the houses of one floor with their meter readings and turns entered readings into a bill.
 * The list is filtered by floor, meter type and usage status. initView takes defaults from the
 * intent and the first building and config entry. initNet posts the current filters and refills
 * the shared items list that backs the adapter. The three filter popups update a filter, then
 * reload. Tapping a row opens bill entry for that house. The create button checks and prices the
 * readings, then passes the chosen rows on. A header label also toggles the flashlight.
 */
package com.pelmetro.fangmasterlandlord.views.activity.watermeter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.FlashlightUtils;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.watermeter.HouseMeterListBean;
import com.pelmetro.library.bean.watermeter.IsHasConfigBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

public class MeterMatchDetailActivity extends BaseActivity {
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.tv_house_name)
    TextView mTvHouseName;
    @Bind(R.id.ll_house_name)
    LinearLayout mLlHouseName;
    @Bind(R.id.tv_meter_status)
    TextView mTvMeterStatus;
    @Bind(R.id.ll_meter_status)
    LinearLayout mLlMeterStatus;
    @Bind(R.id.tv_use_status)
    TextView mTvUseStatus;
    @Bind(R.id.ll_use_status)
    LinearLayout mLlUseStatus;
    @Bind(R.id.rv)
    RecyclerView mRv;
    @Bind(R.id.create_meterbill)
    TextView mCreateMeterbill;
    @Bind(R.id.v1)
    View mV1;
    /**
     * Reloaded on every setTVBlue call; holds only the last up-arrow icon set.
     */
    Drawable drawableRightUp;
    Drawable drawableRightDownDefalt;
    private MeterDetailAdapter mMeterDetailAdapter;
    /**
     * Backs the adapter. Each successful load clears and refills it in place, and the bill button
     * reads and updates it.
     */
    private List<HouseMeterListBean> items = new ArrayList<>();
    /**
     * The rows picked for the bill by the last create press; rebuilt on every press.
     */
    private List<HouseMeterListBean> itemsBean = new ArrayList<>();
    private IsHasConfigBean mConfigbean;
    private Intent mIntent;
    private List<IsHasConfigBean.BuildingBean> mBuilding;

    /**
     * -1 means no usage status has been chosen. It is sent as meterStatus until a status popup
     * confirms.
     */
    private int meterStatus = -1;
    /**
     * Stays -1 until the config bean or the meter popup supplies an id.
     */
    private int mConfigId = -1;
    /**
     * Starts as the intent extra. It is then replaced by the first floor's id or by a floor chosen
     * in a popup, and is sent as communityId.
     */
    private int mCommunityId;
    /**
     * House type from the intent, 0 if absent. The value 2 hides the house-name filter, and the
     * value is sent as houseType.
     */
    private int mKey;
    private FlashlightUtils mFlashlightUtils;

    /**
     * Shared by every popup. On dismiss, all three filter labels get their down arrow back; text
     * color is left as it is.
     */
    private PopupWindow.OnDismissListener mDismissListener =
            new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    setDefaultIcon(0, false);
                    setDefaultIcon(1, false);
                    setDefaultIcon(2, false);
                }
            };

    @Override
    protected void setContent() {
        // Pans the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_meter_house);
    }

    @Override
    protected void initView() {
        // May be null. All the config-based defaults below are then skipped, and mConfigId stays
        // -1.
        mConfigbean = (IsHasConfigBean) getIntent().getSerializableExtra("configbean");
        mTvTittle.setText(getIntent().getStringExtra("houname"));
        mKey = getIntent().getIntExtra("key", 0);
        mCommunityId = getIntent().getIntExtra("communityId", 0);
        // With house type 2 the house-name row and the view beside it are hidden.
        if (2 == mKey) {
            mLlHouseName.setVisibility(View.GONE);
            mV1.setVisibility(View.GONE);
        }
        if (mConfigbean != null) {
            mBuilding = mConfigbean.getBuilding();
            if (mBuilding != null && mBuilding.size() > 0) {
                if (mBuilding.get(0).getFloorInfos() != null && mBuilding.get(0).getFloorInfos().size() > 0) {
                    // Example: building "A" with floor number 3 shows "A3层".
                    mTvHouseName.setText(mBuilding.get(0).getBuildingName() + mBuilding.get(0).getFloorInfos().get(0).getFloorNum() + "层");
                    // The first floor's id replaces the intent's communityId as the scope of the
                    // request.
                    mCommunityId = mBuilding.get(0).getFloorInfos().get(0).getId();
                } else {
                    // Without floor data only the building name is shown, and the intent's
                    // communityId is kept.
                    mTvHouseName.setText(mBuilding.get(0).getBuildingName());
                }
            }
            List<IsHasConfigBean.ConfigInfoBean> configInfo = mConfigbean.getConfigInfo();

            if (configInfo != null && configInfo.size() > 0) {
                mTvMeterStatus.setText(configInfo.get(0).getWordName());
                // The first config entry becomes the default meter-type filter.
                mConfigId = configInfo.get(0).getId();
            }
        }

        // All these clicks go to onClick, which switches on the view id.
        mLlHouseName.setOnClickListener(this);
        mLlMeterStatus.setOnClickListener(this);
        mLlUseStatus.setOnClickListener(this);
        mCreateMeterbill.setOnClickListener(this);
        mTvContent.setOnClickListener(this);
        // Names the action the next tap will take; onClick swaps it on each toggle.
        mTvContent.setText("开灯");

        mFlashlightUtils = new FlashlightUtils();
    }

    @Override
    protected void initAct() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the items list itself, so changing items in place changes what the list
        // shows.
        mMeterDetailAdapter = new MeterDetailAdapter(R.layout.item_meter_write, items);
        mRv.setAdapter(mMeterDetailAdapter);

        mMeterDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens bill entry for the tapped house with request code 1102. If it returns
                // result code 1103, the list reloads.
                startActivityForResult(new Intent(MeterMatchDetailActivity.this, AddWaterMeterBillActivity.class)
                        .putExtra("meterbean", items.get(position)), 1102);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads with the current filters; nothing reads the new intent's extras.
        initNet();
    }

    @Override
    protected void initNet() {
        Map<String, Object> params = new HashMap<>();
        // The tag is read from preferences under "TAG", with a fixed fallback when none is saved.
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // Holds a floor id once one is known (see initView and the house popup).
        params.put("communityId", mCommunityId);
        params.put("houseType", mKey);
        // Sent as text, so an unset meter type goes out as "-1".
        params.put("meterIdStr", mConfigId + "");
        params.put("meterStatus", meterStatus);
        // The call is asynchronous; results arrive on the callbacks below.
        Call<ResultBean<List<HouseMeterListBean>>> call = RestClient.getClient().housingmeterlist(params);
        call.enqueue(new retrofit.Callback<ResultBean<List<HouseMeterListBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<HouseMeterListBean>>> response, Retrofit retrofit) {
                // The dialog is dismissed on any HTTP response; onFailure does not dismiss it
                // here.
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    // API success is checked separately from HTTP success.
                    if (response.body().getApiResult().isSuccess()) {
                        // Cleared before the refill, so a filter with no results empties the list
                        // instead of keeping the old rows.
                        items.clear();
                        List<HouseMeterListBean> data = response.body().getData();
                        if (data != null && data.size() > 0) {
                            items.addAll(data);
                        }
                        mMeterDetailAdapter.setNewData(items);
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toast.makeText(MeterMatchDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        // A login-only result shows the server message and sends the user to log
                        // in again.
                        logout_login();
                    } else {
                        Toasty.normal(MeterMatchDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    // Runs after every HTTP-successful reply. The empty view appears only if items
                    // is empty by now; after an API error the earlier rows stay.
                    setEmpty();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(MeterMatchDetailActivity.this, t);
                // After a network failure the earlier rows remain, unless items was already empty.
                setEmpty();
            }
        });
    }

    private void setEmpty() {
        // Acts only on an empty list. The placeholder text replaces the adapter's content with an
        // empty view.
        if (items != null && items.size() == 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.no_data_layout, null, false);
            TextView tv = (TextView)view.findViewById(R.id.tv);
            tv.setText("暂无房间");
            mMeterDetailAdapter.setNewData(null);
            mMeterDetailAdapter.setEmptyView(view);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.create_meterbill:
                // Without the bill-add permission a dialog explains this and nothing else runs.
                if (!SystemUtil.getPermissionInfo("meter:bill:add")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    return;
                }
                if (items != null && items.size() > 0) {
                    // Cleared first so that rows picked by an earlier press do not carry over.
                    itemsBean.clear();
                    for (int i = 0; i < items.size(); i++) {

                        // Only the first reading of each house is checked and priced.
                        HouseMeterListBean.FmMaterReadVoListBean fmMaterReadVoListBean = items.get(i).getFmMaterReadVoList().get(0);
                        // A house with no new reading entered is skipped, not rejected.
                        if (!TextUtils.isEmpty(fmMaterReadVoListBean.getPrevReadNumber() + "") && !TextUtils.isEmpty(fmMaterReadVoListBean.getNewReadNumber())) {
                            // The new reading is stored as text and parsed here, while the
                            // previous reading is already numeric. A partial number such as "."
                            // counts as no reading above the last one.
                            double oldv = fmMaterReadVoListBean.getPrevReadNumber();
                            double newv;
                            try {
                                newv = Double.parseDouble(fmMaterReadVoListBean.getNewReadNumber());
                            } catch (NumberFormatException e) {
                                newv = oldv;
                            }

                            // Any new reading that is not above the previous one, equal included,
                            // stops the whole press with a toast, even if other houses were valid.
                            if (newv > oldv) {
                                double i1 = newv - oldv;
                                // Example: previous 100, new 112.5 and unit price 3.2 give 12.5 ×
                                // 3.2 = 40, formatted as "40.00". The pattern keeps two decimals
                                // and at least one integer digit, so 0.5 gives "0.50".
                                DecimalFormat formater = new DecimalFormat("########0.00");
                                String format = formater.format(fmMaterReadVoListBean.getUnitPrice() * i1);
                                // Written into the row object in items. That same object is what
                                // itemsBean receives below.
                                items.get(i).getFmMaterReadVoList().get(0).setReceivable(format);
                            } else {
                                Toasty.normal(this, "本次读数要大于上次读数", Toast.LENGTH_LONG).show();
                                return;
                            }

                        } else {
                            continue;
                        }
                        // Reached only for houses whose reading was priced.
                        itemsBean.add(items.get(i));
                    }
                    if (itemsBean != null && itemsBean.size() > 0) {
                        // The chosen rows go to bill creation as a Serializable list, with request
                        // code 1101.
                        startActivityForResult(new Intent(this, CreateMeterBillActivity.class).putExtra("items", (Serializable) itemsBean), 1101);
                    } else {
                        // Reached when every house was skipped for lacking a new reading.
                        Toasty.normal(this, "请至少选择一项抄表信息", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toasty.normal(this, "请至少选择一项抄表信息", Toast.LENGTH_LONG).show();
                }

                break;
            case R.id.tv_content:
                //手电筒
                if (mFlashlightUtils.hasFlashlight(this)) {
                    // A tap does nothing on a device without a flashlight. Otherwise the toggle
                    // follows the helper's own on/off state, not the label.
                    if (mFlashlightUtils.isOff()) {
                        mFlashlightUtils.lightsOn(this);
                        mTvContent.setText("关灯");
                    } else {
                        mFlashlightUtils.lightsOff();
                        mTvContent.setText("开灯");
                    }
                }
                break;
            case R.id.ll_house_name:
                // The house popup is type 3. Its arrow turns up when it opens, and the shared
                // dismiss listener turns it back.
                showPopWindow(3, mConfigbean);
                setTVBlue(mTvHouseName);
                break;
            case R.id.ll_meter_status:
                setTVBlue(mTvMeterStatus);
                showPopWindow(4, mConfigbean);

                break;
            case R.id.ll_use_status:
                setTVBlue(mTvUseStatus);
                showPopWindow(5, mConfigbean);
                break;
            default:
                break;
        }
    }

    /**
     * Types 3, 4 and 5 pick floor, meter type and usage status. On confirm, the choice is read
     * back from the given config bean. That choice updates the matching filter field and label,
     * the label is recolored, and the list reloads. This parameter hides the field of the same
     * name.
     */
    private void showPopWindow(int popType, IsHasConfigBean mConfigbean) {
        MeterPopWindow flowPopWindow = new MeterPopWindow(MeterMatchDetailActivity.this, popType, null, mConfigbean);
        // Every type drops down from the meter-status row, whichever row opened it.
        flowPopWindow.showAsDropDown(mLlMeterStatus);
        flowPopWindow.setOnConfirmClickListener(new MeterPopWindow.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                if (3 == popType) {
                    // Restores the down arrow and applies the highlight color to the house label.
                    setDefaultIcon(0, true);
                    String buildingName = mConfigbean.getBuildingName();
                    int floorNum = mConfigbean.getFloorNum();
                    // The chosen floor's id becomes the communityId sent by initNet.
                    mCommunityId = mConfigbean.getFloorId();
                    mTvHouseName.setText(buildingName + floorNum + "层");

                } else if (4 == popType) {
                    setDefaultIcon(1, true);
                    String wordName = mConfigbean.getWordName();
                    // The chosen meter type's id is sent as meterIdStr from now on.
                    mConfigId = mConfigbean.getWordId();
                    mTvMeterStatus.setText(wordName);

                } else if (5 == popType) {
                    setDefaultIcon(2, true);
                    String statusName = mConfigbean.getStatusName();
                    // The chosen status id replaces -1 as the meterStatus filter.
                    meterStatus = mConfigbean.getStatusId();
                    mTvUseStatus.setText(statusName);
                    initNet();
                }
                initNet();
            }
        });
        // When the popup closes, the shared listener resets all three arrows.
        flowPopWindow.setOnDismissListener(mDismissListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1103 reloads the list. Any other result, including a plain back, only
        // resets the three filter arrows.
        if (resultCode == 1103) {
            initNet();
        } else {
            setTVDefault(mTvHouseName);
            setTVDefault(mTvMeterStatus);
            setTVDefault(mTvUseStatus);
        }
    }

    /**
     * Loads the up arrow and bounds it to its minimum size. setCompoundDrawables draws with
     * whatever bounds the drawable already has, so without bounds it would draw nothing.
     */
    public void setTVBlue(TextView tv) {
        drawableRightUp = getResources().getDrawable(R.drawable.shangla_blue);
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawableRightUp, null);
    }

    /**
     * Type 0, 1 or 2 selects the house, meter or usage label; any other value does nothing. When
     * colorFlag is true the highlight color is also applied; when false the color is left as is.
     */
    public void setDefaultIcon(int type, boolean colorFlag) {
        if (type == 0) {
            setTVDefault(mTvHouseName);
            if (colorFlag) {
                mTvHouseName.setTextColor(getResources().getColor(R.color.color_815beb));
            }
        } else if (type == 1) {
            setTVDefault(mTvMeterStatus);
            if (colorFlag) {
                mTvMeterStatus.setTextColor(getResources().getColor(R.color.color_815beb));
            }
        } else if (type == 2) {
            setTVDefault(mTvUseStatus);
            if (colorFlag) {
                mTvUseStatus.setTextColor(getResources().getColor(R.color.color_815beb));
            }
        }
    }


    /**
     * Same as setTVBlue, but with the down arrow that marks a closed filter.
     */
    public void setTVDefault(TextView tv) {
        drawableRightDownDefalt = getResources().getDrawable(R.drawable.xiala_blue);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawableRightDownDefalt, null);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the view binder.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Turns the light off on exit if the helper reports it on, so it does not stay lit after
        // this screen closes.
        if (mFlashlightUtils != null && !mFlashlightUtils.isOff()) {
            mFlashlightUtils.lightsOff();
        }
        super.onDestroy();
    }
}
