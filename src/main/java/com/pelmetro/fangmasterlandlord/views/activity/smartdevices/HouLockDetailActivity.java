/*
 * Shows the password entries of one smart lock and lets the user add, enable, disable, edit or
 * delete them, each through a server request. initAct reads the lock id and address label from the
 * launching Intent; initNet then fetches the entry list into items and rebuilds the RecyclerView
 * adapter. Row buttons go through the child-click listener in setAdapter to dialogs and request
 * methods, and each of the four change requests calls initNet again on success so the list matches
 * the server. The two header buttons open SmartAddCustomPassActivity, and a 1106 result code
 * triggers the same reload.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.smartdevice.LockListBean;
import com.pelmetro.library.bean.smartdevice.LockedRecordBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 房间设备管理（门锁）
 */
public class HouLockDetailActivity extends BaseActivity {
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.smart_houaddress)
    TextView mSmartHouaddress;
    @Bind(R.id.recyclerview)
    RecyclerView mRv;
    @Bind(R.id.custom_password)
    TextView mCustomPassword;
    @Bind(R.id.temporary_password)
    TextView mTemporaryPassword;

    /**
     * Id of the lock whose entries are shown. It is read from the "lockId" extra, sent with every
     * request and passed on to child activities.
     */
    private int mLockId;
    private HouLockDetailAdapter mAdapter;
    /**
     * Rows shown in the list. Positions from row click callbacks index into this list, so it has
     * to match what the adapter displays. initNet clears and refills it on each successful load.
     */
    private List<LockListBean> items = new ArrayList<>();
    /**
     * These three dialogs are created on first use and then reused. Their click listeners are set
     * again each time they are shown.
     */
    private PublicTitleDialog mDialog;
    private DialogEleCommon mCommonDialog;
    private DialogEleChargeEdit mSweetdialog;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_hou_lockdetail);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("房间设备管理");
        // Both header buttons are handled by this activity's onClick.
        mCustomPassword.setOnClickListener(this);
        mTemporaryPassword.setOnClickListener(this);
        // LinearLayoutManager with its defaults lays the rows out in a single vertical column.
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.addItemDecoration(new RecycleViewDivider(this, 0, 40, getResources().getColor(R.color.white)));

    }

    @Override
    protected void initAct() {
        // Defaults to 0 when the extra is absent. Nothing here rejects that value, so requests
        // would then go out with lockId 0.
        mLockId = getIntent().getIntExtra("lockId", 0);
        String nameAddress = getIntent().getStringExtra("nameAddress");
        mSmartHouaddress.setText(nameAddress);
    }

    /**
     * Loads the lock's password entries and rebuilds the list. When both the HTTP status and the
     * API result report success, items is emptied and then refilled, so a null or empty data list
     * leaves an empty list rather than stale rows; setAdapter runs in either case. An API result
     * flagged isOnlyLogin shows the server message and then calls logout_login. Any other API
     * failure only shows the message. A non-successful HTTP response only closes the loading
     * dialog.
     */
    @Override
    protected void initNet() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        params.put("lockId", mLockId);
        // The tag comes from the stored "TAG" preference, with the inline string used when nothing
        // is stored. The same lookup is repeated in each request below.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<LockListBean>>> call = RestClient.getClient().lockmanagelist(params);
        call.enqueue(new retrofit.Callback<ResultBean<List<LockListBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<LockListBean>>> response, Retrofit retrofit) {
                // Dismissed first so the loading dialog closes on every response path, including
                // HTTP failures that fall through with no message.
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        List<LockListBean> fmResponseBean = response.body().getData();
                        items.clear();
                        if (fmResponseBean != null && fmResponseBean.size() > 0) {
                            items.addAll(fmResponseBean);
                        }
                        setAdapter();
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(HouLockDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        logout_login();
                    } else {
                        Toasty.normal(HouLockDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                // Network and conversion errors land here, and the throwable is handed to
                // isNetworkAvailable after the loading dialog closes.
                isNetworkAvailable(HouLockDetailActivity.this, t);
            }
        });
    }

    /**
     * Builds a fresh adapter over items on each load and reattaches the click routing. Row child
     * views are told apart by view id, and every action reads the row at the clicked position in
     * items.
     */
    private void setAdapter() {
        mAdapter = new HouLockDetailAdapter(R.layout.item_houlock_detail, items);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.lock_change) {//修改密码
                    showEditSecretDialog(position);
                } else if (id == R.id.stop_use) {//启停用操作
                    // Status 1 sends the disable request (dongjie). Any other value, for example
                    // 0, sends the enable request (qiyong), so the button toggles whatever state
                    // the row currently has.
                    if (1 == items.get(position).getPasswordStatus()) {
                        dongjie(position);
                    } else {
                        qiyong(position);
                    }
                } else if (id == R.id.lock_record) {
                    // Only the lock id is passed to the record screen, so it opens the same way
                    // whichever row was tapped.
                    Intent intent = new Intent(HouLockDetailActivity.this, LockRecordActivity.class);
                    intent.putExtra("lockId", mLockId);
                    startActivity(intent);
                } else if (id == R.id.lock_delete) {
                    showCommonDialog(position);
                }
            }
        });
        // setNewData receives the same items list the adapter was just built with.
        mAdapter.setNewData(items);
        mAdapter.expandAll();
    }

    /**
     * Both buttons launch SmartAddCustomPassActivity with request code 1101. The boolean "custome"
     * extra is true for the custom password button and false for the temporary one.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.temporary_password:
                startActivityForResult(new Intent(this, SmartAddCustomPassActivity.class)
                        .putExtra("lockId", mLockId)
                        .putExtra("custome", false), 1101);
                break;
            case R.id.custom_password:
                startActivityForResult(new Intent(this, SmartAddCustomPassActivity.class)
                        .putExtra("lockId", mLockId)
                        .putExtra("custome", true), 1101);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // a password was added, reload the list
        if (resultCode == 1106) {
            // Only resultCode is compared, not requestCode, so any child activity that returns
            // 1106 triggers the reload.
            initNet();
        }
    }

    //启用
    private void qiyong(final int position) {
        // Sends openpwdlock with the row's password number. On success it reloads through initNet
        // without a toast, so the refreshed list is the only feedback. The row is read before the
        // request is enqueued, so a later reload cannot change which entry is sent.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        params.put("lockId", mLockId);
        params.put("pwdNo", items.get(position).getPasswordNo());
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().openpwdlock(params);
        call.enqueue(new retrofit.Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        initNet();
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(HouLockDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        logout_login();
                    } else {
                        Toasty.normal(HouLockDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(HouLockDetailActivity.this, t);
            }
        });
    }

    //停用
    private void dongjie(final int position) {
        // Same as qiyong but calls closepwdlock. It uses the same parameters, the same response
        // handling and the same reload on success.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        params.put("lockId", mLockId);
        params.put("pwdNo", items.get(position).getPasswordNo());
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().closepwdlock(params);
        call.enqueue(new retrofit.Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        initNet();
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(HouLockDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        logout_login();
                    } else {
                        Toasty.normal(HouLockDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(HouLockDetailActivity.this, t);
            }
        });
    }

    /**
     * Shows a notice with a single button. Type 2 shows a fixed message about houses still bound
     * to a smart lock; any other type shows the password text passed in. The dialog is built once
     * with the update_dialog style, and its confirm listener only dismisses it.
     */
    private void showAlertDialog(int type, String password) {
        if (mDialog == null) {
            mDialog = new PublicTitleDialog(this, R.style.update_dialog);
        }
        if (2 == type) {
            mDialog.showTitleText(false).setContentText("当前账号下有房源绑定智能锁，请清除智能锁下的房源").setConfirmText("知道了");
        } else {
            mDialog.showTitleText(false).setContentText(password).setConfirmText("知道了");
        }
        mDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * Asks for confirmation before deleteLock. The window is configured only on first creation:
     * centered, full width, content height, no decor padding. The listeners are set again on every
     * call, so confirm uses the current position rather than the one from the first time the
     * dialog was shown.
     */
    private void showCommonDialog(final int position) {
        if (mCommonDialog == null) {
            mCommonDialog = new DialogEleCommon(this, R.style.update_dialog);
            Window window = mCommonDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        mCommonDialog.showTitleText(true).setTitleText("删除操作").setContentText("是否解除当前房间与电表关系？");
        mCommonDialog.setCancelClickListener(new DialogEleCommon.OnPublicClickListener() {
            @Override
            public void onClick(DialogEleCommon sweetAlertDialog) {
                mCommonDialog.dismiss();
            }
        });
        mCommonDialog.setConfirmClickListener(new DialogEleCommon.OnPublicClickListener() {
            @Override
            public void onClick(DialogEleCommon sweetAlertDialog) {
                // The request starts before the dismiss. deleteLock reads items at this position
                // synchronously, so the target row is fixed at this point.
                deleteLock(position);
                mCommonDialog.dismiss();
            }
        });
        mCommonDialog.show();
    }

    /**
     * Sends deletepwdlock with the row's password number under the key pwdType. On success it
     * reloads the list and shows the server's message. Failures get the same toast and logout
     * handling as initNet.
     */
    private void deleteLock(int position) {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        params.put("lockId", mLockId);
        params.put("pwdType", items.get(position).getPasswordNo());
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().deletepwdlock(params);
        call.enqueue(new retrofit.Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        initNet();
                        Toasty.normal(HouLockDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(HouLockDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        logout_login();
                    } else {
                        Toasty.normal(HouLockDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(HouLockDetailActivity.this, t);
            }
        });
    }

    /**
     * Prompts for a new password for the row at position, using the same build-once,
     * rebind-listeners pattern as showCommonDialog. Cancel discards the typed text. Confirm passes
     * the text to updateLockInfo exactly as typed; nothing here checks it for empty input or
     * format.
     */
    private void showEditSecretDialog(final int position) {
        if (mSweetdialog == null) {
            mSweetdialog = new DialogEleChargeEdit(this, R.style.update_dialog);
            Window window = mSweetdialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        mSweetdialog.showTitleText(false).setContentText("请输入新密码：").setConfirmText("确定");
        mSweetdialog.setCancelClickListener(new DialogEleChargeEdit.OnPublicClickListener() {
            @Override
            public void onClick(DialogEleChargeEdit sweetAlertDialog, String content) {
                mSweetdialog.dismiss();
            }
        });
        mSweetdialog.setConfirmClickListener(new DialogEleChargeEdit.OnPublicClickListener() {
            @Override
            public void onClick(DialogEleChargeEdit sweetAlertDialog, String content) {
                updateLockInfo(content, position);
                mSweetdialog.dismiss();
            }
        });
        mSweetdialog.show();
    }

    /**
     * Sends the new password together with the row's password number and its existing start and
     * end time strings, so the row's current times go out with the change. Success shows a fixed
     * confirmation toast and reloads the list. Failures follow the same toast and logout handling
     * as the other requests.
     */
    private void updateLockInfo(String newSecret, int position) {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        params.put("lockId", mLockId);
        params.put("password", newSecret);
        params.put("passwordNo", items.get(position).getPasswordNo());
        params.put("pwdEndTimeStr", items.get(position).getPwdEndTimeBStr());
        params.put("pwdStartTimeStr", items.get(position).getPwdStartTimeBStr());
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<LockedRecordBean>> call = RestClient.getClient().updatelockinfo(params);
        call.enqueue(new retrofit.Callback<ResultBean<LockedRecordBean>>() {
            @Override
            public void onResponse(Response<ResultBean<LockedRecordBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // A fixed success text is shown here, unlike deleteLock, which shows the
                        // server's message.
                        Toasty.normal(HouLockDetailActivity.this, "密码修改成功", Toast.LENGTH_SHORT).show();
                        initNet();
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(HouLockDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        logout_login();
                    } else {
                        Toasty.normal(HouLockDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(HouLockDetailActivity.this, t);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
