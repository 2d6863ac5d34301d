/*
 * A screen that binds a smart meter and lock of a chosen device factory to a house, or unbinds the
 * ones already bound. initNet loads the factory list and selects the first factory. If
 * deviceStatus is 1, deviceByFzgHou then fetches the devices already bound and shows an unbind row
 * for each one. Otherwise, or when nothing is bound, initFacData loads that factory's projects
 * into the left list; factory 3 adds a second list of rooms. A tap stores ids in mUuid, mLockNo
 * and mHomeId, and contractSure sends them. After a bind, a dialog offers to keep binding or to
 * open the device manager.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.smartdevice.SmartContractBindedBean;
import com.pelmetro.library.bean.smartdevice.SmartContractFacBean;
import com.pelmetro.library.bean.smartdevice.SmartContractHouseBean;
import com.pelmetro.library.bean.smartdevice.SmartDeviceListBean;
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
 * Description :智能合约调出厂项目或房子
 */
public class SmartContacFacActivity extends BaseActivity {
    /**
     * Filled by the generated binder when onCreate calls ButterKnife.bind. The fields are
     * package-private because the binder assigns them directly.
     */
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.left_recycler)
    RecyclerView mLeftRecycler;
    @Bind(R.id.right_recycler)
    RecyclerView mRightRecycler;
    @Bind(R.id.hou_address)
    TextView mHouAddress;
    @Bind(R.id.ll_recyclerView)
    LinearLayout mLlRecyclerView;

    @Bind(R.id.ele_unbind)
    RelativeLayout mEleUnbind;
    @Bind(R.id.lock_unbind)
    RelativeLayout mLockUnbind;
    /**
     * Data for the left list, shared by reference with mProAdapter. It is cleared and refilled in
     * place, never replaced, so the adapter keeps seeing it.
     */
    private List<SmartContractFacBean> itemsPro = new ArrayList<>();
    /**
     * Data for the right list, used by factory 3 only. It holds the rooms of the selected left
     * entry that have at least one device, and is rebuilt in place on each selection.
     */
    private List<SmartContractFacBean.RoomsBean> itemsRoom = new ArrayList<>();
    /**
     * Built once in initView through chooseSmartFac. Its entries are set from factoryList each
     * time the title is tapped.
     */
    private OptionsPickerView pvNoLinkOptions;
    /**
     * The selected factory. It stays 0 until initDeviceFactory receives a non-empty list, and
     * while it is 0 nothing further is loaded. A value of 3 switches both lists to the room mode;
     * 3 and 4 also decide which meter field deviceByFzgHou keeps.
     */
    private int factoryId = 0;
    private String isQuFenType = "";
    /**
     * Created lazily and reused for both the bind result and the unbind confirmation. Its texts
     * and both listeners are set again on every show.
     */
    private PublicTitleDialog mSweetdialog;
    /**
     * Read from the houseId extra, with 0 when the extra is missing. It is sent as housingId by
     * the bind, bound-device and unbind requests.
     */
    private int mHouseId;
    /**
     * The factories from initDeviceFactory. Index i here matches index i in factoryList, and the
     * picker callback relies on that.
     */
    private List<SmartDeviceListBean> mSmartDeviceListBeans;
    private List<String> factoryList = new ArrayList<>();
    private int mProjectId;
    /**
     * The meter id that contractSure sends as ammeterNoStr. It is the left entry's uuid for
     * factories other than 3, or the room's elemeter uuid for factory 3.
     */
    private String mUuid;
    private ContractFacOneAdapter mProAdapter;
    /**
     * The home id of the selected left entry, set only for factory 3 and sent as houseNo.
     */
    private String mHomeId;
    /**
     * The lock id that contractSure sends as lockNoStr. It is filled from the same sources as
     * mUuid, with the lock entry in place of the elemeter.
     */
    private String mLockNo;
    private ContractFacTwoAdapter mHouAdapter;
    /**
     * Read from the deviceStatus extra. A value of 1 makes every factory load check for already
     * bound devices first.
     */
    private int mDeviceStatus;
    /**
     * Set only by deviceByFzgHou and read only by unBindDevice. It is cleared when the house has
     * no lock.
     */
    private String mUnBindLockNo;
    /**
     * The meter to unbind, set by deviceByFzgHou. Factory 3 takes ammeterNo and factory 4 takes
     * uuid; for any other factory the previous value stays.
     */
    private String mAmmeterNo;
    /**
     * True when the lock unbind row was tapped, false for the meter row.
     */
    private boolean mUnBindLock;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_smart_contract);
    }

    @Override
    protected void initView() {
        // All three listeners lead to onClick, which switches on the view id.
        mTvTittle.setOnClickListener(this);
        mLockUnbind.setOnClickListener(this);
        mEleUnbind.setOnClickListener(this);
        // Any missing extra reads as 0.
        mHouseId = getIntent().getIntExtra("houseId", 0);
        mProjectId = getIntent().getIntExtra("projectId", 0);
        mDeviceStatus = getIntent().getIntExtra("deviceStatus", 0);
        // The picker is built before any factory list exists. onClick does not show it until
        // factoryList has entries.
        chooseSmartFac();
        mLeftRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRightRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initAct() {


        // Runs again after each successful initFacData, so every new left adapter is created with
        // the factoryId current at that moment.
        mProAdapter = new ContractFacOneAdapter(R.layout.item_smart_contract_fac_one, itemsPro, factoryId);
        mLeftRecycler.setAdapter(mProAdapter);
        mProAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapters, View view, int position) {
                // For factory 3, a left tap only selects a project and fills the right list with
                // its rooms; binding waits for a room tap. For other factories, the left entry
                // itself is bound at once.
                if (3 == factoryId) {
                    List<SmartContractFacBean.RoomsBean> fmYundingDeviceList = itemsPro.get(position).getRooms();
                    // Cleared in place because mHouAdapter holds this same list. For example,
                    // rooms with 2, 0 and 1 devices leave two rows.
                    itemsRoom.clear();
                    if (fmYundingDeviceList != null && fmYundingDeviceList.size() > 0) {
                        for (int i = 0; i < fmYundingDeviceList.size(); i++) {
                            if (fmYundingDeviceList.get(i).getFmYundingDeviceList() != null && fmYundingDeviceList.get(i).getFmYundingDeviceList().size() > 0) {
                                itemsRoom.add(fmYundingDeviceList.get(i));
                            }
                        }
                    }
                    mHouAdapter.setNewData(itemsRoom);
                    mHomeId = itemsPro.get(position).getHome_id();
                    // Marks the tapped project so the adapter can highlight it after the refresh.
                    mProAdapter.setSelectedPosition(position);
                    mProAdapter.notifyDataSetChanged();
                } else {
                    mUuid = itemsPro.get(position).getUuid();
                    mLockNo = itemsPro.get(position).getLock_no();
                    contractSure();

                }
            }
        });

        // The right list shares itemsRoom with the code above and is made visible only for factory
        // 3.
        mHouAdapter = new ContractFacTwoAdapter(R.layout.item_smart_contract_fac_two, itemsRoom, this);
        mRightRecycler.setAdapter(mHouAdapter);
        mHouAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapters, View view, int position) {
                // The device list is taken as present, because a room enters itemsRoom only when
                // its list is non-null and non-empty.
                List<SmartContractFacBean.RoomsBean.FmYundingDeviceListBean> fmYundingDeviceList = itemsRoom.get(position).getFmYundingDeviceList();
                // If a room has several devices of one type, the last one wins. If a type is
                // missing, null is sent for it.
                mLockNo = null;
                mUuid = null;
                for (int i = 0; i < fmYundingDeviceList.size(); i++) {
                    String type = fmYundingDeviceList.get(i).getType();
                    if (TextUtils.equals(type, "lock")) {
                        mLockNo = itemsRoom.get(position).getFmYundingDeviceList().get(i).getUuid();
                    } else if (TextUtils.equals(type, "elemeter")) {
                        mUuid = itemsRoom.get(position).getFmYundingDeviceList().get(i).getUuid();
                    }
                }
                contractSure();
            }
        });
    }

    /**
     * Sends the current selection to bindhousedevice. Every id is read from the fields at call
     * time, so the tap or list load that set them last decides what is bound. Null ids go into the
     * map as they are.
     */
    private void contractSure() {


        Map<String, Object> params = new HashMap<>();
        params.put("ammeterNoStr", mUuid);
        params.put("houseNo", mHomeId);
        params.put("housingId", mHouseId);
        params.put("lockFactoryId", factoryId);
        params.put("lockNoStr", mLockNo);
        params.put("projectId", mProjectId);
        // The stored TAG preference, with a built-in default. All five requests in this activity
        // send it in the same way.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<SmartContractHouseBean>> call = RestClient.getClient().bindhousedevice(params);
        call.enqueue(new Callback<ResultBean<SmartContractHouseBean>>() {
            @Override
            public void onResponse(Response<ResultBean<SmartContractHouseBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // If the HTTP status is not a success, nothing happens beyond dismissing the
                // loader; only a parsed body is inspected.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // A type 1 dialog: cancel reloads the projects so more devices can be
                        // bound, and confirm opens the device manager and closes this screen.
                        showToListDialog(1, "关联成功");

                    } else {
                        // An isOnlyLogin result shows the message and then calls logout_login. Any
                        // other failure only shows the message. Every request here repeats this
                        // pattern.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(SmartContacFacActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        } else {
                            Toasty.normal(SmartContacFacActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // isNetworkAvailable handles the reporting of transport errors such as no
                // connection or a timeout.
                loadingDialog.dismiss();
                isNetworkAvailable(SmartContacFacActivity.this, t);
            }
        });
    }

    /**
     * Type 1 is the prompt after a bind; any other value is the unbind confirmation. The listeners
     * are set again on every call because they capture type, and the old listeners would act on
     * the earlier type.
     */
    private void showToListDialog(final int type, String message) {
        if (mSweetdialog == null) {
            mSweetdialog = new PublicTitleDialog(this, R.style.update_dialog);
        }
        if (1 == type) {
            mSweetdialog
                    .showTitleText(true)
                    .setTitleText("提示")
                    .setContentText(message)
                    .showCancelButton(true)
                    .setCancelText("继续关联设备")
                    .setConfirmText("查看设备");

        } else {
            mSweetdialog
                    .showTitleText(true)
                    .setTitleText("提示")
                    .setContentText(message)
                    .showCancelButton(true)
                    .setCancelText("取消")
                    .setConfirmText("确定");
        }

        // Cancel always closes the dialog. Only after a bind does it also reload the projects for
        // the current factory.
        mSweetdialog.setCancelClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mSweetdialog.dismiss();
                if (1 == type) {
                    initFacData();
                }
            }
        });
        mSweetdialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mSweetdialog.dismiss();
                if (1 == type) {
                    // Finishing after startActivity takes this screen off the back stack, so Back
                    // does not return to it.
                    startActivity(new Intent(SmartContacFacActivity.this, SmartDevicesManageActivity.class));
                    finish();
                } else {
                    // What gets unbound is whatever deviceByFzgHou last stored in mAmmeterNo or
                    // mUnBindLockNo, for the row that was tapped.
                    unBindDevice();
                }
            }
        });
        mSweetdialog.show();
    }

    @Override
    protected void initNet() {
        // The entry point for all loading. It runs again after a successful unbind, which rebuilds
        // the screen from the factory list.
        initDeviceFactory();
    }

    /**
     * Loads the factories. On success it selects the first one and then takes one of two paths,
     * chosen by mDeviceStatus.
     */
    private void initDeviceFactory() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<SmartDeviceListBean>>> call = RestClient.getClient().smartdevicelist(params);
        call.enqueue(new Callback<ResultBean<List<SmartDeviceListBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<SmartDeviceListBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        mSmartDeviceListBeans = response.body().getData();
                        if (mSmartDeviceListBeans != null && mSmartDeviceListBeans.size() > 0) {
                            // For example, factories [A with id 4, B with id 3] give factoryId 4,
                            // picker entries [A, B] and a title naming A.
                            factoryId = mSmartDeviceListBeans.get(0).getLockFactoryId();
                            // keep the picker entries aligned with mSmartDeviceListBeans on reload
                            factoryList.clear();
                            for (int i = 0; i < mSmartDeviceListBeans.size(); i++) {
                                factoryList.add(mSmartDeviceListBeans.get(i).getLockFactoryName());
                            }
                            mTvTittle.setText("选择智能设备(" + mSmartDeviceListBeans.get(0).getLockFactoryName() + ")");
                        }
                        // A null or empty list leaves factoryId at its earlier value. On the first
                        // load that value is 0, so nothing more is requested.
                        if (0 != factoryId) {
                            if (1 == mDeviceStatus) {
                                // The lists are hidden while bound devices are checked.
                                // initFacData shows them again if it ends up loading projects.
                                mLlRecyclerView.setVisibility(View.GONE);
                                deviceByFzgHou();
                            } else {
                                initFacData();
                            }
                        }

                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(SmartContacFacActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        } else {
                            Toasty.normal(SmartContacFacActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(SmartContacFacActivity.this, t);
            }
        });
    }

    /**
     * Asks which meter and lock of this factory are already bound to the house, and shows an
     * unbind row for each one found. If neither is found, if data is null, or if a failure has
     * code "1", it falls back to initFacData so new devices can be bound.
     */
    private void deviceByFzgHou() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("lockFactoryId", factoryId);
        params.put("housingId", mHouseId);
        params.put("projectId", mProjectId);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<SmartContractBindedBean>> call = RestClient.getClient().housedevicebyfzghouse(params);
        call.enqueue(new Callback<ResultBean<SmartContractBindedBean>>() {
            @Override
            public void onResponse(Response<ResultBean<SmartContractBindedBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        SmartContractBindedBean data = response.body().getData();
                        if (data != null) {
                            SmartContractBindedBean.AmmeterInfoBean ammeterInfo = data.getAmmeterInfo();
                            SmartContractBindedBean.LockInfoBean lockInfo = data.getLockInfo();
                            // Field choice by factory: 3 gives ammeterNo and 4 gives uuid. The row
                            // is shown for any factory once a meter is reported.
                            if (ammeterInfo != null) {
                                if (3 == factoryId) {
                                    mAmmeterNo = ammeterInfo.getAmmeterNo();
                                } else if (4 == factoryId) {
                                    mAmmeterNo = ammeterInfo.getUuid();
                                }

                                mEleUnbind.setVisibility(View.VISIBLE);
                            } else {
                                mEleUnbind.setVisibility(View.GONE);
                            }
                            if (lockInfo != null) {
                                mLockUnbind.setVisibility(View.VISIBLE);
                                // Stored for unBindDevice. The else branch clears it so a lock
                                // from an earlier house or factory is never sent.
                                mUnBindLockNo = lockInfo.getLockNo();
                            } else {
                                mLockUnbind.setVisibility(View.GONE);
                                mUnBindLockNo = null;
                            }
                            if (ammeterInfo == null && lockInfo == null) {
                                initFacData();
                            }
                        } else {
                            initFacData();
                        }
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(SmartContacFacActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        } else if ("1".equals(response.body().getApiResult().getCode())) {
                            initFacData();
                        } else {
                            Toasty.normal(SmartContacFacActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    }
                    // Runs after every parsed reply, including those that start initFacData. That
                    // later call runs it again when its own reply arrives.
                    setProEmpty();

                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(SmartContacFacActivity.this, t);
                setProEmpty();
            }
        });
    }


    /**
     * Fetches the first page of the selected factory's projects, up to 100 entries. Each success
     * rebuilds the adapters through initAct and hides both unbind rows, which switches the screen
     * to binding mode.
     */
    private void initFacData() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("factoryId", factoryId);
        // Only page 1 is requested, so entries beyond the first 100 are not loaded.
        params.put("currentPage", 1);
        params.put("pageSize", 100);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<SmartContractFacBean>>> call = RestClient.getClient().contractfac(params);
        call.enqueue(new Callback<ResultBean<List<SmartContractFacBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<SmartContractFacBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        mLlRecyclerView.setVisibility(View.VISIBLE);
                        mEleUnbind.setVisibility(View.GONE);
                        mLockUnbind.setVisibility(View.GONE);
                        // Refilled in place, so the list object is still the one the adapters
                        // hold.
                        itemsPro.clear();
                        List<SmartContractFacBean> data = response.body().getData();
                        if (data != null && data.size() > 0) {
                            itemsPro.addAll(data);
                        }
                        // Creates new adapters over itemsPro and itemsRoom with the current
                        // factoryId, and attaches new click listeners.
                        initAct();
                        if (3 == factoryId) {
                            mRightRecycler.setVisibility(View.VISIBLE);
                            if (itemsPro != null && itemsPro.size() > 0) {
                                // Fills the room list as a tap on the first project would. For
                                // example, a first project with 3 rooms, one of them without
                                // devices, shows 2 rooms.
                                List<SmartContractFacBean.RoomsBean> fmYundingDeviceList = itemsPro.get(0).getRooms();
                                itemsRoom.clear();
                                if (fmYundingDeviceList != null && fmYundingDeviceList.size() > 0) {
                                    for (int i = 0; i < fmYundingDeviceList.size(); i++) {
                                        if (fmYundingDeviceList.get(i).getFmYundingDeviceList() != null && fmYundingDeviceList.get(i).getFmYundingDeviceList().size() > 0) {
                                            itemsRoom.add(fmYundingDeviceList.get(i));
                                        }
                                    }
                                }
                                mHouAdapter.setNewData(itemsRoom);

                            }
                        } else {
                            mRightRecycler.setVisibility(View.GONE);
                        }

                        // Preselects entry 0 in the same fields a tap would set, without sending
                        // anything. contractSure runs only on a tap.
                        if (itemsPro != null && itemsPro.size() > 0) {
                            if (3 == factoryId) {
                                mHomeId = itemsPro.get(0).getHome_id();
                            } else {
                                mUuid = itemsPro.get(0).getUuid();
                                mLockNo = itemsPro.get(0).getLock_no();
                            }
                        }
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(SmartContacFacActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        } else {
                            mRightRecycler.setVisibility(View.GONE);
                            Toasty.normal(SmartContacFacActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Shows the placeholder whenever the reply leaves itemsPro empty, on success
                    // or failure alike.
                    setProEmpty();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(SmartContacFacActivity.this, t);
                // A failed transport also gets the placeholder, but only if no projects were
                // loaded before.
                setProEmpty();
            }
        });
    }


    /**
     * Acts only when itemsPro is empty: it clears the left adapter and sets the no_data_layout as
     * its empty view, with a fixed message in tv. A non-empty list leaves the adapter as it is.
     */
    private void setProEmpty() {
        if (null != itemsPro && itemsPro.size() == 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.no_data_layout, null, false);
            TextView textView = (TextView) view.findViewById(R.id.tv);
            textView.setText("暂无房源");
            mProAdapter.setNewData(null);
            mProAdapter.setEmptyView(view);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tittle:
                // The picker needs the factory names, so a title tap does nothing until
                // initDeviceFactory has succeeded.
                if (null != pvNoLinkOptions && null != factoryList && factoryList.size() > 0) {
                    pvNoLinkOptions.setPicker(factoryList);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.ele_unbind:
                // The flag is set before the dialog opens, so that unBindDevice, called from the
                // confirm button, knows which row was tapped.
                mUnBindLock = false;
                showToListDialog(2, "确定解绑电表吗");
                break;
            case R.id.lock_unbind:
                mUnBindLock = true;
                showToListDialog(2, "确定解绑门锁吗");
                break;
        }
    }

    /**
     * Sends only the device of the tapped row; the other id goes as null. On success, initNet
     * reloads the factories and selects the first one again. With mDeviceStatus 1 it also checks
     * bound devices again, so the unbound row disappears.
     */
    private void unBindDevice() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // For example, tapping the lock row sends lockNoStr as mUnBindLockNo and ammeterNoStr as
        // null. The meter row does the reverse with mAmmeterNo.
        params.put("ammeterNoStr", mUnBindLock ? null : mAmmeterNo);
        params.put("housingId", mHouseId);
        params.put("lockNoStr", mUnBindLock ? mUnBindLockNo : null);
        params.put("projectId", mProjectId);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<SmartContractBindedBean>> call = RestClient.getClient().removehousedevice(params);
        call.enqueue(new Callback<ResultBean<SmartContractBindedBean>>() {
            @Override
            public void onResponse(Response<ResultBean<SmartContractBindedBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(SmartContacFacActivity.this, "解绑成功", Toast.LENGTH_SHORT).show();
                        initNet();
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(SmartContacFacActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        } else {
                            // On a failure that is not isOnlyLogin, the room list is also hidden
                            // before the message is shown.
                            mRightRecycler.setVisibility(View.GONE);
                            Toasty.normal(SmartContacFacActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(SmartContacFacActivity.this, t);
            }
        });
    }

    /***
     * 下拉框选择厂商
     */
    private void chooseSmartFac() {
        // The callback uses options1 as an index into both factoryList and mSmartDeviceListBeans,
        // which initDeviceFactory fills in the same order. For example, picking index 1 from [A,
        // B] sets factoryId to B's id. It then takes the same mDeviceStatus branch as the first
        // load.
        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String s = factoryList.get(options1);
                mTvTittle.setText("选择智能设备(" + s + ")");
                factoryId = mSmartDeviceListBeans.get(options1).getLockFactoryId();
                if (1 == mDeviceStatus) {
                    mLlRecyclerView.setVisibility(View.GONE);
                    deviceByFzgHou();
                } else {
                    initFacData();
                }

            }
        }).build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
