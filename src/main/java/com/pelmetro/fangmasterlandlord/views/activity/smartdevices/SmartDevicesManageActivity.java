/*
 * Lists smart meters and locks grouped under houses or projects in an expandable RecyclerView,
 * filtered by two selections, and opens a meter or lock detail screen when a row is tapped.
 * initView wires the header clicks, initAct builds the adapter over the shared items list and the
 * tap dispatcher, and initNet loads with the current filters. Changing either filter, through a
 * MeterPopWindow or an activity result, stores rentWay or smartWay and reloads: rentWay "20" calls
 * initProListNet, and any other value calls initNet. Each successful response clears items,
 * rebuilds it through geneHzData, geneZzData or geneProData, hands it to the adapter and expands
 * every group. setEmpty swaps in a placeholder when the list is empty.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.ah.fshouse.Level0Item;
import com.pelmetro.fangmasterlandlord.views.activity.ah.fshouse.Level1Item;
import com.pelmetro.fangmasterlandlord.views.activity.watermeter.MeterPopWindow;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.smartdevice.SmartComHouInfoBeanNew;
import com.pelmetro.library.bean.smartdevice.SmartProHouInfoBeanNew;
import com.pelmetro.library.bean.smartdevice.SmartProLocalBean;
import com.pelmetro.library.bean.watermeter.IsHasConfigBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class SmartDevicesManageActivity extends BaseActivity {
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.tv_smart_houtype)
    TextView mTvSmartHoutype;
    @Bind(R.id.iv_houtype)
    ImageView mIvHoutype;
    @Bind(R.id.llsmart_houtype)
    LinearLayout mLlsmartHoutype;
    @Bind(R.id.tv_device)
    TextView mTvDevice;
    @Bind(R.id.iv_device)
    ImageView mIvDevice;
    @Bind(R.id.llhas_device)
    LinearLayout mLlhasDevice;
    @Bind(R.id.mRv)
    RecyclerView mRv;
    /**
     * Reused for every navigation; each tap assigns a new Intent before startActivity, so extras
     * never carry over from an earlier tap.
     */
    private Intent mIntent = null;
    @Bind(R.id.tv_contract)
    TextView mTvContract;

    private SmartDeviceAdapter mSmartAdapter;
    /**
     * The one list the adapter is built on. Every successful load clears it and refills it in
     * place, and setEmpty reads its size to decide on the placeholder.
     */
    private List<MultiItemEntity> items = new ArrayList<>();

    /**
     * Sent as houseType by initNet and also chooses the row builder: "19" uses geneHzData, other
     * values use geneZzData, and "20" sends reloads to initProListNet instead.
     */
    private String rentWay = "19";
    /**
     * Sent as contractStatus by both loaders; it starts at "-1" and is replaced by the device
     * filter choice.
     */
    private String smartWay = "-1";
    /**
     * Handed to every MeterPopWindow; after a confirm, the chosen house type, rent way, device
     * label and device id are read back from this object.
     */
    private IsHasConfigBean mConfigBean = new IsHasConfigBean();

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_smartdevice_manage);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("智能设备管理");
        mTvContent.setText("账号管理");
        // The right-hand header label opens account management. All four click targets here go
        // through onClick.
        mTvContent.setOnClickListener(this);
        mLlsmartHoutype.setOnClickListener(this);
        mLlhasDevice.setOnClickListener(this);
        mTvContract.setOnClickListener(this);
    }

    @Override
    protected void initAct() {
        // The GridLayoutManager set after the adapter replaces this one, so the grid manager lays
        // out the list.
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mSmartAdapter = new SmartDeviceAdapter(items);
        // With a span count of 1 the lookup returns 1 in both branches (view type 1 gives 1, any
        // other type gives getSpanCount(), which is 1), so every row fills the width. Raising the
        // count would let only type-1 rows share a line.
        final GridLayoutManager manager = new GridLayoutManager(this, 1);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mSmartAdapter.getItemViewType(position) == 1 ? 1 : manager.getSpanCount();
            }
        });
        mRv.setAdapter(mSmartAdapter);
        mRv.setLayoutManager(manager);
        // Expands whatever items holds now; every reload calls expandAll again after setNewData.
        mSmartAdapter.expandAll();
        // The listener receives a type code, the tapped child bean and its parent bean. Types 1
        // and 2 carry FmIntelligentBeanVoHBean, 3 and 4 carry FmIntelligentBeanVoZBean, and 5 and
        // 6 carry SmartProLocalBean with the parent unused. Odd codes open the meter detail and
        // even codes open the lock detail, each behind its own permission key.
        mSmartAdapter.setClickLister(new SmartDeviceAdapter.ClickLister() {
            @Override
            public void click(int type, Object item, Object house) {
                if (1 == type || 2 == type) {
                    SmartComHouInfoBeanNew.FmIntelligentBeanVoHBean housingListBean = (SmartComHouInfoBeanNew.FmIntelligentBeanVoHBean) item;
                    SmartComHouInfoBeanNew smartComHouInfoBean = (SmartComHouInfoBeanNew) house;
                    if (housingListBean != null) {
                        if (1 == type) {
                            // Without the electricity manager permission, a dialog says the
                            // sub-account lacks the right and nothing opens.
                            if(!SystemUtil.getPermissionInfo("device:intelligence:electricity:manager")){
                                showBasePublicTitleDialog(1,"还未开通子账号权限,可让主账号进行权限分配");
                                return;
                            }

                            int electricId = housingListBean.getElectricId();
                            // An electricId of 0 counts as no meter, so a toast is shown instead
                            // of navigating.
                            if (electricId != 0) {
                                mIntent = new Intent(SmartDevicesManageActivity.this, HouEleDetailActivity.class);
                                mIntent.putExtra("id", housingListBean.getHousingId());
                                mIntent.putExtra("electricId", electricId);
                                mIntent.putExtra("electricFactoryId", housingListBean.getElectricFactoryId());
                                // nameAddress is the community alone when the address is empty;
                                // otherwise the address follows in parentheses, e.g. "Park" and
                                // "B2" give "Park(B2)".
                                if (TextUtils.isEmpty(smartComHouInfoBean.getAddress())) {
                                    mIntent.putExtra("nameAddress", smartComHouInfoBean.getCommunity());
                                } else {
                                    mIntent.putExtra("nameAddress", smartComHouInfoBean.getCommunity() + "(" + smartComHouInfoBean.getAddress() + ")");
                                }
                                startActivity(mIntent);
                            } else {
                                Toasty.normal(SmartDevicesManageActivity.this, "电表信息不存在", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            // Lock rows use a separate lock manager permission, with the same
                            // dialog when it is missing.
                            if(!SystemUtil.getPermissionInfo("device:intelligence:lock:manager")){
                                showBasePublicTitleDialog(1,"还未开通子账号权限,可让主账号进行权限分配");
                                return;
                            }

                            int lockId = housingListBean.getLockId();
                            // A lockId of 0 counts as no lock. The lock screen gets only lockId
                            // and nameAddress, while the meter screen also gets the housing and
                            // factory ids.
                            if (lockId != 0) {
                                mIntent = new Intent(SmartDevicesManageActivity.this, HouLockDetailActivity.class);
                                mIntent.putExtra("lockId", lockId);
                                if (TextUtils.isEmpty(smartComHouInfoBean.getAddress())) {
                                    mIntent.putExtra("nameAddress", smartComHouInfoBean.getCommunity());
                                } else {
                                    mIntent.putExtra("nameAddress", smartComHouInfoBean.getCommunity() + "(" + smartComHouInfoBean.getAddress() + ")");
                                }
                                startActivity(mIntent);
                            } else {
                                Toasty.normal(SmartDevicesManageActivity.this, "门锁信息不存在", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                } else if (3 == type || 4 == type) {
                    // Same permission, zero-id and nameAddress rules as types 1 and 2, but read
                    // from the FmIntelligentBeanVoZBean.
                    SmartComHouInfoBeanNew.FmIntelligentBeanVoZBean housingListBean = (SmartComHouInfoBeanNew.FmIntelligentBeanVoZBean) item;
                    SmartComHouInfoBeanNew smartComHouInfoBean = (SmartComHouInfoBeanNew) house;
                    if (housingListBean != null) {
                        if (3 == type) {
                            if(!SystemUtil.getPermissionInfo("device:intelligence:electricity:manager")){
                                showBasePublicTitleDialog(1,"还未开通子账号权限,可让主账号进行权限分配");
                                return;
                            }

                            int electricId = housingListBean.getElectricId();
                            if (electricId != 0) {
                                mIntent = new Intent(SmartDevicesManageActivity.this, HouEleDetailActivity.class);
                                mIntent.putExtra("id", housingListBean.getHousingId());
                                mIntent.putExtra("electricId", electricId);
                                mIntent.putExtra("electricFactoryId", housingListBean.getElectricFactoryId());
                                if (TextUtils.isEmpty(smartComHouInfoBean.getAddress())) {
                                    mIntent.putExtra("nameAddress", smartComHouInfoBean.getCommunity());
                                } else {
                                    mIntent.putExtra("nameAddress", smartComHouInfoBean.getCommunity() + "(" + smartComHouInfoBean.getAddress() + ")");
                                }
                                startActivity(mIntent);
                            } else {
                                Toasty.normal(SmartDevicesManageActivity.this, "电表信息不存在", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            if(!SystemUtil.getPermissionInfo("device:intelligence:lock:manager")){
                                showBasePublicTitleDialog(1,"还未开通子账号权限,可让主账号进行权限分配");
                                return;
                            }

                            int lockId = housingListBean.getLockId();
                            if (lockId != 0) {
                                mIntent = new Intent(SmartDevicesManageActivity.this, HouLockDetailActivity.class);
                                mIntent.putExtra("lockId", lockId);
                                if (TextUtils.isEmpty(smartComHouInfoBean.getAddress())) {
                                    mIntent.putExtra("nameAddress", smartComHouInfoBean.getCommunity());
                                } else {
                                    mIntent.putExtra("nameAddress", smartComHouInfoBean.getCommunity() + "(" + smartComHouInfoBean.getAddress() + ")");
                                }
                                startActivity(mIntent);
                            } else {
                                Toasty.normal(SmartDevicesManageActivity.this, "门锁信息不存在", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                } else if (5 == type || 6 == type) {
                    // Project rows carry the project name and address that geneProData copied into
                    // them, so the label is built from the row itself, not from a parent bean.
                    SmartProLocalBean housingListBean = (SmartProLocalBean) item;
                    if (housingListBean != null) {
                        if (5 == type) {
                            if(!SystemUtil.getPermissionInfo("device:intelligence:electricity:manager")){
                                showBasePublicTitleDialog(1,"还未开通子账号权限,可让主账号进行权限分配");
                                return;
                            }

                            int electricId = housingListBean.getElectricId();
                            if (electricId != 0) {
                                mIntent = new Intent(SmartDevicesManageActivity.this, HouEleDetailActivity.class);
                                mIntent.putExtra("id", housingListBean.getHousingId());
                                mIntent.putExtra("electricId", electricId);
                                mIntent.putExtra("electricFactoryId", housingListBean.getElectricFactoryId());
                                // Same rule as the house rows: project name alone, or
                                // "name(address)" when an address is present.
                                if (TextUtils.isEmpty(housingListBean.getAddress())) {
                                    mIntent.putExtra("nameAddress", housingListBean.getProjectName());
                                } else {
                                    mIntent.putExtra("nameAddress", housingListBean.getProjectName() + "(" + housingListBean.getAddress() + ")");
                                }
                                startActivity(mIntent);
                            } else {
                                Toasty.normal(SmartDevicesManageActivity.this, "电表信息不存在", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            if(!SystemUtil.getPermissionInfo("device:intelligence:lock:manager")){
                                showBasePublicTitleDialog(1,"还未开通子账号权限,可让主账号进行权限分配");
                                return;
                            }

                            int lockId = housingListBean.getLockId();
                            if (lockId != 0) {
                                mIntent = new Intent(SmartDevicesManageActivity.this, HouLockDetailActivity.class);
                                mIntent.putExtra("lockId", lockId);
                                if (TextUtils.isEmpty(housingListBean.getAddress())) {
                                    mIntent.putExtra("nameAddress", housingListBean.getProjectName());
                                } else {
                                    mIntent.putExtra("nameAddress", housingListBean.getProjectName() + "(" + housingListBean.getAddress() + ")");
                                }
                                startActivity(mIntent);
                            } else {
                                Toasty.normal(SmartDevicesManageActivity.this, "门锁信息不存在", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initNet() {
        // The loading dialog is dismissed first in both callbacks, whether the call succeeded or
        // failed.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        params.put("contractStatus", smartWay);
        params.put("houseType", rentWay);
        // The tag is read from the stored TAG preference, with a built-in fallback used when none
        // is stored.
        params.put("tag",PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<SmartComHouInfoBeanNew>>> call = RestClient.getClient().smartcoumandhouse(params);
        call.enqueue(new Callback<ResultBean<List<SmartComHouInfoBeanNew>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<SmartComHouInfoBeanNew>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // Only a successful HTTP response enters this block; otherwise the list and empty
                // view stay as they were.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Clearing first means a successful response with no data leaves items
                        // empty, which setEmpty then turns into the placeholder.
                        items.clear();
                        List<SmartComHouInfoBeanNew> data = response.body().getData();
                        if (data != null && data.size() > 0) {
                            // The builder follows rentWay at the time the response arrives. "19"
                            // builds rows tagged "1" from the H room lists, including child
                            // houses; any other value builds rows tagged "2" from the Z lists.
                            if (TextUtils.equals("19", rentWay)) {
                                items.addAll(geneHzData(data));
                            } else {
                                items.addAll(geneZzData(data));
                            }
                        }
                        mSmartAdapter.setNewData(items);
                        mSmartAdapter.expandAll();
                    } else {
                        // isOnlyLogin failures show the server message and then call logout_login;
                        // other API failures only show the message.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(SmartDevicesManageActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        } else {
                            Toasty.normal(SmartDevicesManageActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Runs for both API outcomes. An API failure leaves items untouched, so the
                    // placeholder appears only if the list was already empty.
                    setEmpty();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                // isNetworkAvailable receives the error, and setEmpty then shows the placeholder
                // only if items is already empty.
                isNetworkAvailable(SmartDevicesManageActivity.this, t);
                setEmpty();
            }
        });
    }

    /**
     * Loads the project list used when rentWay is "20". It follows the same flow as initNet, but
     * sends no houseType and builds its rows with geneProData.
     */
    private void initProListNet() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        params.put("contractStatus", smartWay);
        params.put("tag",PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<SmartProHouInfoBeanNew>>> call = RestClient.getClient().projectallinfo(params);
        call.enqueue(new Callback<ResultBean<List<SmartProHouInfoBeanNew>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<SmartProHouInfoBeanNew>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        items.clear();
                        List<SmartProHouInfoBeanNew> proData = response.body().getData();
                        if (proData != null && proData.size() > 0) {
                            // Only non-empty data is converted; an empty or null list leaves items
                            // cleared for setEmpty.
                            items.addAll(geneProData(proData));
                        }
                        mSmartAdapter.setNewData(items);
                        mSmartAdapter.expandAll();
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(SmartDevicesManageActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        } else {
                            Toasty.normal(SmartDevicesManageActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    setEmpty();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(SmartDevicesManageActivity.this, t);
                setEmpty();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_content://账号管理
                // Account management needs the account viewer permission; without it, the same
                // sub-account dialog is shown and no screen opens.
                if(!SystemUtil.getPermissionInfo("device:account:viewer")){
                    showBasePublicTitleDialog(1,"还未开通子账号权限,可让主账号进行权限分配");
                    return;
                }
                startActivity(new Intent(this,SmartAccountActivity.class));
                break;
            case R.id.tv_contract://合同管理
                startActivity(new Intent(this, SmartContacHoutActivity.class));
                break;
            // Each filter row flips its own arrow to shangla_blue and opens the popup with type 6
            // for house type or 7 for device.
            case R.id.llsmart_houtype:
                mIvHoutype.setBackgroundResource(R.drawable.shangla_blue);
                showPopWindow(6);
                break;
            case R.id.llhas_device:
                mIvDevice.setBackgroundResource(R.drawable.shangla_blue);
                showPopWindow(7);
                break;
        }
    }

    /**
     * Both popup types drop down under the house-type row. The confirm listener reads the
     * selection out of mConfigBean, styles the filter label bold in color_7b81ac, restores the
     * arrow and reloads with the loader that matches rentWay.
     */
    private void showPopWindow(final int popType) {
        final MeterPopWindow flowPopWindow = new MeterPopWindow(this, popType, null,mConfigBean);
        flowPopWindow.showAsDropDown(mLlsmartHoutype);
        flowPopWindow.setOnConfirmClickListener(new MeterPopWindow.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                if (6 == popType) {
                    mIvHoutype.setBackgroundResource(R.drawable.xiala_blue);
                    String strType = mConfigBean.getHouseType();
                    // rentWay is replaced before the "20" check, so the new house type decides
                    // which loader runs.
                    rentWay = mConfigBean.getHouseRentWay();
                    mTvSmartHoutype.setText(strType);
                    mTvSmartHoutype.setTextColor(getResources().getColor(R.color.color_7b81ac));
                    mTvSmartHoutype.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    if ("20".equals(rentWay)) {
                        initProListNet();
                    } else {
                        initNet();
                    }
                } else if (7 == popType) {
                    mIvDevice.setBackgroundResource(R.drawable.xiala_blue);
                    String strDevice = mConfigBean.getStrDevice();
                    // A device change keeps the current rentWay, so the reload applies both
                    // filters together.
                    smartWay = mConfigBean.getIdDevice();
                    mTvDevice.setText(strDevice);
                    mTvDevice.setTextColor(getResources().getColor(R.color.color_7b81ac));
                    mTvDevice.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    if ("20".equals(rentWay)) {
                        initProListNet();
                    } else {
                        initNet();
                    }
                }
            }
        });

        // Any dismissal resets both arrows, not only the one that was flipped.
        flowPopWindow.setOnDismissListener(mDismissListener);
    }

    /**
     * Shared by every popup; it only restores both arrow icons to xiala_blue.
     */
    private PopupWindow.OnDismissListener mDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            mIvHoutype.setBackgroundResource(R.drawable.xiala_blue);
            mIvDevice.setBackgroundResource(R.drawable.xiala_blue);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Arrows are reset before data is checked, so they return to xiala_blue even when the
        // result carries no Intent.
        mIvHoutype.setBackgroundResource(R.drawable.xiala_blue);
        mIvDevice.setBackgroundResource(R.drawable.xiala_blue);
        if (data != null) {
            // Result 1122 carries strType and rentway, matching the house-type popup confirm.
            // Result 1133 carries strDevice and smartway, matching the device popup.
            if (resultCode == 1122) {
                String strType = data.getStringExtra("strType");
                rentWay = data.getStringExtra("rentway");
                mTvSmartHoutype.setText(strType);
                mTvSmartHoutype.setTextColor(getResources().getColor(R.color.color_7b81ac));
                mTvSmartHoutype.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                if ("20".equals(rentWay)) {
                    initProListNet();
                } else {
                    initNet();
                }
            } else if (resultCode == 1133) {
                String strDevice = data.getStringExtra("strDevice");
                smartWay = data.getStringExtra("smartway");
                mTvDevice.setText(strDevice);
                mTvDevice.setTextColor(getResources().getColor(R.color.color_7b81ac));
                mTvDevice.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                if ("20".equals(rentWay)) {
                    initProListNet();
                } else {
                    initNet();
                }
            } else if (resultCode == 2211) {
                String houseType = data.getStringExtra("houseType");
                if ("1".equals(houseType)) {
                    initProListNet();
                } else {
                    initNet();
                }
            }
        }

    }

    private void setEmpty() {
        // The placeholder applies only to an empty list. setNewData(null) clears the adapter's
        // data so the inflated no-data view, with its text set below, is what renders.
        if (items != null && items.size() == 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.no_data_layout, null, false);
            TextView tv = (TextView) view.findViewById(R.id.tv);
            tv.setText("暂无房源");
            mSmartAdapter.setNewData(null);
            mSmartAdapter.setEmptyView(view);
        }
    }

    /**
     * Builds one Level0Item tagged "1" per house. Each room in getFmIntelligentBeanVoH adds a
     * Level1Item, followed by one for each of that room's child houses, all flat under the same
     * parent. For example, rooms A (children A1, A2) and B give the children A, A1, A2, B in that
     * order.
     */
    private ArrayList<MultiItemEntity> geneHzData(List<SmartComHouInfoBeanNew> data) {
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            SmartComHouInfoBeanNew dataBean = data.get(i);
            Level0Item lv0 = new Level0Item(dataBean, "1", "");
            List<SmartComHouInfoBeanNew.FmIntelligentBeanVoHBean> houseRooms = dataBean.getFmIntelligentBeanVoH();
            if (houseRooms != null && houseRooms.size() > 0) {
                for (int j = 0; j < houseRooms.size(); j++) {
                    SmartComHouInfoBeanNew.FmIntelligentBeanVoHBean houseRoomsBean = houseRooms.get(j);//设备房间
                    Level1Item lv1 = new Level1Item(houseRoomsBean, "1", "");
                    lv0.addSubItem(lv1);
                    //儿子房间
                    List<SmartComHouInfoBeanNew.FmIntelligentBeanVoHBean.ChildrentHouseListBean> childrentHouseList = houseRooms.get(j).getChildrentHouseList();
                    if (childrentHouseList != null && childrentHouseList.size() > 0) {
                        for (int k = 0; k < childrentHouseList.size(); k++) {
                            SmartComHouInfoBeanNew.FmIntelligentBeanVoHBean.ChildrentHouseListBean childrentHouseListBean = childrentHouseList.get(k);
                            // Each child house is copied into a new FmIntelligentBeanVoHBean
                            // (housing id, name, lock id and meter ids), so the click handler can
                            // cast it like a room. Fields not copied keep the bean's defaults.
                            SmartComHouInfoBeanNew.FmIntelligentBeanVoHBean houseChildRoomsBean = new SmartComHouInfoBeanNew.FmIntelligentBeanVoHBean();
                            houseChildRoomsBean.setHousingId(childrentHouseListBean.getHousingId());
                            houseChildRoomsBean.setHouseName(childrentHouseListBean.getHouseName());
                            houseChildRoomsBean.setLockId(childrentHouseListBean.getLockId());
                            houseChildRoomsBean.setElectricFactoryId(childrentHouseListBean.getElectricFactoryId());
                            houseChildRoomsBean.setElectricId(childrentHouseListBean.getElectricId());
                            Level1Item lv2 = new Level1Item(houseChildRoomsBean, "1", "");
                            lv0.addSubItem(lv2);
                        }
                    }
                }
            }
            res.add(lv0);
        }
        return res;
    }

    /**
     * Same shape with tag "2" but only one level: each FmIntelligentBeanVoZ entry becomes a child,
     * and no child houses are expanded.
     */
    private ArrayList<MultiItemEntity> geneZzData(List<SmartComHouInfoBeanNew> data) {
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            SmartComHouInfoBeanNew dataBean = data.get(i);
            Level0Item lv0 = new Level0Item(dataBean, "2", "");
            List<SmartComHouInfoBeanNew.FmIntelligentBeanVoZBean> houseRooms = dataBean.getFmIntelligentBeanVoZ();
            if (houseRooms != null && houseRooms.size() > 0) {
                for (int j = 0; j < houseRooms.size(); j++) {
                    SmartComHouInfoBeanNew.FmIntelligentBeanVoZBean houseRoomsBean = houseRooms.get(j);//设备房间
                    Level1Item lv1 = new Level1Item(houseRoomsBean, "2", "");
                    lv0.addSubItem(lv1);
                }
            }
            res.add(lv0);
        }
        return res;
    }

    /**
     * Flattens project, building, floor and device into one Level0Item per project, tagged "3".
     * Each device becomes a SmartProLocalBean that carries the project name and address plus a
     * composed house number.
     */
    private ArrayList<MultiItemEntity> geneProData(List<SmartProHouInfoBeanNew> data) {
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                SmartProHouInfoBeanNew dataBean = data.get(i);
                Level0Item lv0 = new Level0Item(dataBean, "3", "");
                // The building, floor and device lists are read with no null checks, so every
                // project, building and floor must supply a non-null list.
                for (int j = 0; j < data.get(i).getFmTenantBuildingInfos().size(); j++) {
                    for (int k = 0; k < data.get(i).getFmTenantBuildingInfos().get(j).getFloorInfoVo().size(); k++) {
                        for (int l = 0; l < data.get(i).getFmTenantBuildingInfos().get(j).getFloorInfoVo().get(k).getFmIntelligentBeanVos().size(); l++) {
                            SmartProLocalBean smartProLocalBean = new SmartProLocalBean();
                            smartProLocalBean.setProjectName(data.get(i).getProjectName());
                            smartProLocalBean.setAddress(data.get(i).getAddress());
                            SmartProHouInfoBeanNew.FmTenantBuildingInfosBean.FloorInfoVoBean floorInfoVoBean = data.get(i).getFmTenantBuildingInfos().get(j).getFloorInfoVo().get(k);
                            // The building marker is appended only when the name lacks it:
                            // building "A", floor 3 and house "101" give "A栋3层101", and building
                            // "A栋" gives the same result.
                            if (floorInfoVoBean.getBuildingName().contains("栋")) {
                                smartProLocalBean.setHouseNum(floorInfoVoBean.getBuildingName() + floorInfoVoBean.getFloorNum() + "层" + floorInfoVoBean.getFmIntelligentBeanVos().get(l).getHouseName());
                            } else {
                                smartProLocalBean.setHouseNum(floorInfoVoBean.getBuildingName() + "栋" + floorInfoVoBean.getFloorNum() + "层" + floorInfoVoBean.getFmIntelligentBeanVos().get(l).getHouseName());
                            }
                            // Meter and lock ids come from the device entry, so the type 5 and 6
                            // click branches can apply the same zero-id checks as the house rows.
                            smartProLocalBean.setElectricFactoryId(floorInfoVoBean.getFmIntelligentBeanVos().get(l).getElectricFactoryId());
                            smartProLocalBean.setElectricId(floorInfoVoBean.getFmIntelligentBeanVos().get(l).getElectricId());
                            smartProLocalBean.setHousingId(floorInfoVoBean.getFmIntelligentBeanVos().get(l).getHousingId());
                            smartProLocalBean.setLockId(floorInfoVoBean.getFmIntelligentBeanVos().get(l).getLockId());
                            Level1Item lv1 = new Level1Item(smartProLocalBean, "3", "");
                            lv0.addSubItem(lv1);
                        }
                    }
                }
                // A project with no devices still gets a group, just with no children.
                res.add(lv0);
            }
        }
        return res;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated
        // SmartDevicesManageActivity$$ViewBinder.bind; until then those fields are null.
        ButterKnife.bind(this);
    }
}
