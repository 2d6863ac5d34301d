/*
 * Lets the user edit a handover list of counted devices and named fee items, then hands both lists
 * back to the calling screen. initView reads the starting lists from the intent and converts them
 * to FmTransferThingsBean rows, taking the intent's "transfrom" and "editTransfer" extras into
 * account. initAct wraps those same list objects in two adapters. The row buttons and onClick then
 * change the lists in place and refresh the matching adapter. initAct has to run after initView,
 * because edit mode puts a new object in mItemListBeans and the fee adapter must wrap that object.
 * Saving drops incomplete rows and returns both lists with result code 1105.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.SoftKeyboardUtils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.adapter.TransferFeeAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.TransferThingsAdapter;
import com.pelmetro.library.bean.FmBackOwnerRoomBean;
import com.pelmetro.library.bean.FmBackRoomBean;
import com.pelmetro.library.bean.FmContractAddInitBean;
import com.pelmetro.library.bean.FmSignBean;
import com.pelmetro.library.bean.FmTransferThingsBean;
import com.pelmetro.library.bean.lease.AddLeaseStartBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TransferlistActivity extends BaseActivity {
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.rv_things)
    RecyclerView mRvThings;
    @Bind(R.id.rv_fee)
    RecyclerView mRvFee;
    @Bind(R.id.add_transfer_things)
    Button mAddTransferThings;
    @Bind(R.id.add_transfer_fee)
    Button mAddTransferFee;
    @Bind(R.id.save_transferlist)
    Button mSaveTransferlist;
    @Bind(R.id.ll_fee)
    LinearLayout mLlFee;
    /**
     * Device rows shown and edited in mRvThings; this same object is passed to mThingsAdapter, so
     * any change here must be followed by a notify call.
     */
    private List<FmTransferThingsBean.DeviceListBean> mDeviceListBeans = new ArrayList<>();
    /**
     * In edit mode, the full incoming device list, including the type-2 entries that are kept out
     * of mDeviceListBeans and so are not part of the saved result.
     */
    private List<FmTransferThingsBean.DeviceListBean> mDeviceItems = new ArrayList<>();
    /**
     * Fee rows behind mFeeAdapter; edit mode replaces this object with the list from the intent.
     */
    private List<FmTransferThingsBean.ItemListBean> mItemListBeans = new ArrayList<>();
    private TransferThingsAdapter mThingsAdapter;
    private TransferFeeAdapter mFeeAdapter;
    /**
     * Tag from the intent that picks which bean classes the "deviceList" and "itemList" extras are
     * cast to; unknown or absent tags fall to the FmContractAddInitBean branch.
     */
    private String mTransfrom;

    @Override
    protected void setContent() {
        // ADJUST_PAN moves the window so the focused input stays visible, instead of shrinking the
        // layout that holds the two lists.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_transferlist);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("交接清单");
        mAddTransferThings.setOnClickListener(this);
        mAddTransferFee.setOnClickListener(this);
        mSaveTransferlist.setOnClickListener(this);
        mTransfrom = getIntent().getStringExtra("transfrom");
        // False, the default, means the extras hold source-screen beans that must be copied into
        // FmTransferThingsBean rows; true means they already hold those rows.
        boolean editTransfer = getIntent().getBooleanExtra("editTransfer", false);
        if (!editTransfer) {
            if ("isContractRegist".equals(mTransfrom)) {
                List<FmSignBean.HouseInfoBean.DeviceListBean> deviceList = (List<FmSignBean.HouseInfoBean.DeviceListBean>) getIntent().getSerializableExtra("deviceList");
                List<FmSignBean.HouseInfoBean.ItemListBean> itemList = (List<FmSignBean.HouseInfoBean.ItemListBean>) getIntent().getSerializableExtra("itemList");
                if (deviceList != null && deviceList.size() > 0) {
                    for (int i = 0; i < deviceList.size(); i++) {
                        FmTransferThingsBean.DeviceListBean deviceListBean = new FmTransferThingsBean.DeviceListBean();
                        deviceListBean.setItemName(deviceList.get(i).getItemName());
                        // Appending "" turns the source count into the String that the subtract
                        // and add handlers later parse.
                        deviceListBean.setValue(deviceList.get(i).getValue() + "");

                        mDeviceListBeans.add(deviceListBean);
                    }
                }
                if (itemList != null && itemList.size() > 0) {
                    for (int i = 0; i < itemList.size(); i++) {
                        FmTransferThingsBean.ItemListBean itemListBean = new FmTransferThingsBean.ItemListBean();
                        itemListBean.setItemName(itemList.get(i).getItemName());
                        itemListBean.setValue(itemList.get(i).getValue());

                        mItemListBeans.add(itemListBean);
                    }
                }
            } else if ("ownerContract".equals(mTransfrom)) {
                List<AddLeaseStartBean.HouseInfoBean.DeviceListBean> deviceList = (List<AddLeaseStartBean.HouseInfoBean.DeviceListBean>) getIntent().getSerializableExtra("deviceList");
                List<AddLeaseStartBean.HouseInfoBean.ItemListBean> itemList = (List<AddLeaseStartBean.HouseInfoBean.ItemListBean>) getIntent().getSerializableExtra("itemList");
                if (deviceList != null && deviceList.size() > 0) {
                    for (int i = 0; i < deviceList.size(); i++) {
                        FmTransferThingsBean.DeviceListBean deviceListBean = new FmTransferThingsBean.DeviceListBean();
                        deviceListBean.setItemName(deviceList.get(i).getItemName());
                        deviceListBean.setValue(deviceList.get(i).getValue() + "");

                        mDeviceListBeans.add(deviceListBean);
                    }
                }
                if (itemList != null && itemList.size() > 0) {
                    for (int i = 0; i < itemList.size(); i++) {
                        FmTransferThingsBean.ItemListBean itemListBean = new FmTransferThingsBean.ItemListBean();
                        itemListBean.setItemName(itemList.get(i).getItemName());
                        itemListBean.setValue(itemList.get(i).getValue());

                        mItemListBeans.add(itemListBean);
                    }
                }
            } else if ("backroom".equals(mTransfrom)) {
                // For "backroom" and "backownerroom" no rows can be added, and each copied row is
                // marked setEnable(false).
                mAddTransferThings.setVisibility(View.GONE);
                mAddTransferFee.setVisibility(View.GONE);
                List<FmBackRoomBean.FmHandoverThingsListsbean> deviceList = (List<FmBackRoomBean.FmHandoverThingsListsbean>) getIntent().getSerializableExtra("deviceList");
                List<FmBackRoomBean.FmHandoverBillListsbean> itemList = (List<FmBackRoomBean.FmHandoverBillListsbean>) getIntent().getSerializableExtra("itemList");
                if (deviceList != null && deviceList.size() > 0) {
                    for (int i = 0; i < deviceList.size(); i++) {
                        FmTransferThingsBean.DeviceListBean deviceListBean = new FmTransferThingsBean.DeviceListBean();
                        deviceListBean.setItemName(deviceList.get(i).getItemName());
                        // These beans expose their count through getItemValue rather than
                        // getValue, so this branch reads a different getter than the others.
                        deviceListBean.setValue(deviceList.get(i).getItemValue() + "");
                        deviceListBean.setEnable(false);
                        mDeviceListBeans.add(deviceListBean);
                    }
                }
                if (itemList != null && itemList.size() > 0) {
                    for (int i = 0; i < itemList.size(); i++) {
                        FmTransferThingsBean.ItemListBean itemListBean = new FmTransferThingsBean.ItemListBean();
                        itemListBean.setItemName(itemList.get(i).getItemName() + "");
                        itemListBean.setValue(itemList.get(i).getItemValue() + "");
                        itemListBean.setEnable(false);
                        mItemListBeans.add(itemListBean);
                    }
                }
            } else if ("backownerroom".equals(mTransfrom)) {
                mAddTransferThings.setVisibility(View.GONE);
                mAddTransferFee.setVisibility(View.GONE);
                List<FmBackOwnerRoomBean.FmHandoverThingsListsbean> deviceList = (List<FmBackOwnerRoomBean.FmHandoverThingsListsbean>) getIntent().getSerializableExtra("deviceList");
                List<FmBackOwnerRoomBean.FmHandoverBillListsbean> itemList = (List<FmBackOwnerRoomBean.FmHandoverBillListsbean>) getIntent().getSerializableExtra("itemList");
                if (deviceList != null && deviceList.size() > 0) {
                    for (int i = 0; i < deviceList.size(); i++) {
                        FmTransferThingsBean.DeviceListBean deviceListBean = new FmTransferThingsBean.DeviceListBean();
                        deviceListBean.setItemName(deviceList.get(i).getItemName() + "");
                        deviceListBean.setValue(deviceList.get(i).getItemValue() + "");
                        deviceListBean.setEnable(false);
                        mDeviceListBeans.add(deviceListBean);
                    }
                }
                if (itemList != null && itemList.size() > 0) {
                    for (int i = 0; i < itemList.size(); i++) {
                        FmTransferThingsBean.ItemListBean itemListBean = new FmTransferThingsBean.ItemListBean();
                        itemListBean.setItemName(itemList.get(i).getItemName());
                        itemListBean.setValue(itemList.get(i).getItemValue());
                        itemListBean.setEnable(false);
                        mItemListBeans.add(itemListBean);
                    }
                }
            } else {
                // The final else covers every other tag, including a missing one.
                List<FmContractAddInitBean.HouseInfoBean.DeviceListBean> deviceList = (List<FmContractAddInitBean.HouseInfoBean.DeviceListBean>) getIntent().getSerializableExtra("deviceList");
                List<FmContractAddInitBean.HouseInfoBean.ItemListBean> itemList = (List<FmContractAddInitBean.HouseInfoBean.ItemListBean>) getIntent().getSerializableExtra("itemList");
                if (deviceList != null && deviceList.size() > 0) {
                    for (int i = 0; i < deviceList.size(); i++) {
                        FmTransferThingsBean.DeviceListBean deviceListBean = new FmTransferThingsBean.DeviceListBean();
                        deviceListBean.setItemName(deviceList.get(i).getItemName());
                        deviceListBean.setValue(deviceList.get(i).getValue() + "");

                        mDeviceListBeans.add(deviceListBean);
                    }
                }
                if (itemList != null && itemList.size() > 0) {
                    for (int i = 0; i < itemList.size(); i++) {
                        FmTransferThingsBean.ItemListBean itemListBean = new FmTransferThingsBean.ItemListBean();
                        itemListBean.setItemName(itemList.get(i).getItemName());
                        itemListBean.setValue(itemList.get(i).getValue());

                        mItemListBeans.add(itemListBean);
                    }
                }
            }
        } else {
            if ("ownerContract".equals(mTransfrom)) {

            }
            // Edit mode takes the lists as they are, without copying, so the rows changed here are
            // the very objects the intent supplied.
            mDeviceItems = (List<FmTransferThingsBean.DeviceListBean>) getIntent().getSerializableExtra("deviceList");
            mItemListBeans = (List<FmTransferThingsBean.ItemListBean>) getIntent().getSerializableExtra("itemList");

            // devices of type 2 are left out of the editable list
            mDeviceListBeans.clear();
            // Only mDeviceListBeans reaches the adapter and the result, so type-2 devices held in
            // mDeviceItems are not returned on save.
            if (mDeviceItems != null && mDeviceItems.size() > 0) {
                for (int i = 0; i < mDeviceItems.size(); i++) {
                    if (2 != mDeviceItems.get(i).getType()) {
                        mDeviceListBeans.add(mDeviceItems.get(i));
                    }
                }
            }
        }


        // Both lists scroll vertically, one row per device or fee.
        mRvThings.setLayoutManager(new LinearLayoutManager(this));
        mRvFee.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initAct() {

        // The adapter wraps mDeviceListBeans itself, not a copy, so the child-click handlers below
        // edit the field and then call notifyDataSetChanged.
        mThingsAdapter = new TransferThingsAdapter(R.layout.item_transfer_things, mDeviceListBeans);
        mRvThings.setAdapter(mThingsAdapter);
        mThingsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_transfer_delete:
                        // position is the row index in mDeviceListBeans, so removing at it keeps
                        // the list and the adapter in step once notified.
                        mDeviceListBeans.remove(position);
                        mThingsAdapter.notifyDataSetChanged();
                        break;
                    case R.id.suntract_tv:
                        String sunvalue = mDeviceListBeans.get(position).getValue();
                        // An empty or "0" count is not lowered and shows a toast instead; for
                        // example "3" becomes "2", while "0" stays "0".
                        if (!TextUtils.isEmpty(sunvalue) && !"0".equals(sunvalue)) {
                            mDeviceListBeans.get(position).setValue((Integer.parseInt(sunvalue) - 1) + "");
                            mThingsAdapter.notifyDataSetChanged();
                        } else {
                            Toasty.normal(TransferlistActivity.this, "不能在减了啊", Toast.LENGTH_LONG).show();
                        }

                        break;
                    case R.id.add_tv:
                        String addvalue = mDeviceListBeans.get(position).getValue();
                        // An empty count is read as 0, so the first tap on a fresh row gives "1".
                        if (TextUtils.isEmpty(addvalue)) {
                            addvalue = "0";
                        }
                        mDeviceListBeans.get(position).setValue((Integer.parseInt(addvalue) + 1) + "");
                        mThingsAdapter.notifyDataSetChanged();
                        break;

                }
            }
        });

        // Same shared-list pattern as the device adapter; fee rows only support deletion here.
        mFeeAdapter = new TransferFeeAdapter(R.layout.item_transfer_fee, mItemListBeans);
        mRvFee.setAdapter(mFeeAdapter);
        mFeeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_transfer_delete:
                        mItemListBeans.remove(position);
                        mFeeAdapter.notifyDataSetChanged();
                        break;

                }
            }
        });
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back:
                // When the soft keyboard is showing, the press goes to showORhideSoftKeyboard
                // instead of leaving the screen, so closing takes a second press.
                if (SoftKeyboardUtils.isSoftShowing(this)) {
                    SoftKeyboardUtils.showORhideSoftKeyboard(this);
                } else
                    onBackPressed();
                break;
            case R.id.add_transfer_things:
                // A blank row is added for the user to fill in; if it stays without both a name
                // and a value, save removes it.
                FmTransferThingsBean.DeviceListBean mLocalDevice = new FmTransferThingsBean.DeviceListBean();
                mDeviceListBeans.add(mLocalDevice);
                mThingsAdapter.notifyDataSetChanged();
                break;
            case R.id.add_transfer_fee:
                FmTransferThingsBean.ItemListBean mLocalItem = new FmTransferThingsBean.ItemListBean();
                mItemListBeans.add(mLocalItem);
                mFeeAdapter.notifyDataSetChanged();
                break;
            case R.id.save_transferlist:
                Intent intent = new Intent();
                // A device row is kept only if it has both a value and a name. Stepping i back
                // after a removal re-checks the element that shifted into slot i. For example,
                // with [blank, blank, ok], i=0 removes the first blank, i returns to 0, and the
                // second blank is removed as well.
                if (mDeviceListBeans.size() > 0) {
                    for (int i = 0; i < mDeviceListBeans.size(); i++) {
                        if (TextUtils.isEmpty(mDeviceListBeans.get(i).getValue()) || TextUtils.isEmpty(mDeviceListBeans.get(i).getItemName())) {
                            mDeviceListBeans.remove(i);
                            i--;
                        }
                    }
                }
                // Fee rows need only a name; an empty value does not remove them.
                if (mItemListBeans.size() > 0) {
                    for (int i = 0; i < mItemListBeans.size(); i++) {
                        if (TextUtils.isEmpty(mItemListBeans.get(i).getItemName())) {
                            mItemListBeans.remove(i);
                            i--;
                        }
                    }
                }
                // Both ArrayList-backed fields are put into the result intent through
                // Serializable, under the same keys the caller used to pass them in.
                intent.putExtra("deviceList", (Serializable) mDeviceListBeans);
                intent.putExtra("itemList", (Serializable) mItemListBeans);
                // The caller tells this result apart by code 1105. finish() then closes the
                // screen.
                setResult(1105, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind fills the @Bind fields through TransferlistActivity$$ViewBinder after
        // the superclass onCreate has run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
