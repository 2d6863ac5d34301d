/*
 * Lists smart lock device accounts and lets the user add, edit and delete them. Each action first
 * passes a permission check, and each server call runs asynchronously behind a loading dialog.
 * initNet fills items, which backs the adapter. Add and edit go through showSmartDialog and
 * addsmartdevice, delete goes through showCommonDialog and deletesmart, and both call initNet
 * again on success. One add option instead fetches an authorization URL, opens it in a web page
 * activity under request code 1101, and onActivityResult reports back to the server when that page
 * returns.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.dialog.ApartBottomDialog;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.smartdevice.SmartAddBean;
import com.pelmetro.library.bean.smartdevice.SmartContractHouseBean;
import com.pelmetro.library.bean.smartdevice.SmartDeviceListBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.activity.AboutUsActivity;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

public class SmartAccountActivity extends BaseActivity {
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.recyclerview)
    RecyclerView mRv;
    @Bind(R.id.add_fengdian)
    TextView mAddFengdian;
    @Bind(R.id.add_more)
    TextView mAddMore;
    /**
     * Adapter over items; its child click listener drives the edit and delete flows.
     */
    private SmartAccountAdapter mAdapter;
    /**
     * Bottom sheet for the add-more choices, rebuilt on every tap, with any earlier one dismissed
     * first.
     */
    private ApartBottomDialog mBottomDialog;
    /**
     * Delete confirmation dialog, created once and reused, with fresh listeners on each show.
     */
    private DialogEleCommon mCommonDialog;
    /**
     * Backing list for the adapter; only initNet replaces its contents after a successful list
     * response.
     */
    private List<SmartDeviceListBean> items = new ArrayList<>();
    private DialogSmartEdit mDialogSmartEdit;
    /**
     * Id of the item whose edit button was last tapped; addsmartdevice sends it as "id" in both
     * its update and add requests.
     */
    private int mId;
    /**
     * Set to null before each add dialog opens, so those dialogs start without a bean.
     */
    private SmartDeviceListBean smartBean = new SmartDeviceListBean();
    @Override
    protected void setContent() {
        setContentView(R.layout.activity_smart_account);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("账号管理");
        mBack.setOnClickListener(this);
        mAddFengdian.setOnClickListener(this);
        mAddMore.setOnClickListener(this);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // Divider between rows, drawn in the white colour resource.
        mRv.addItemDecoration(new RecycleViewDivider(this,0,40, getResources().getColor(R.color.white)));
    }

    @Override
    protected void initAct() {
        // items is passed by reference, so the adapter starts out showing whatever the list holds.
        mAdapter = new SmartAccountAdapter(R.layout.item_smart_account, items);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int i = view.getId();
                // Child clicks are told apart by view id; clicks on any other child view do
                // nothing.
                if (i == R.id.smart_account_edit) {
                    if (SystemUtil.getPermissionInfo("device:account:update")) {

                        // Stored before the dialog opens because the later update request reads
                        // mId, not the bean the dialog returns.
                        mId = items.get(position).getId();
                        // The edit label passed here is what makes addsmartdevice pick the update
                        // request instead of the add request.
                        showSmartDialog(items.get(position),"编辑");
                    } else {
                        //权限不足
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    }

                } else if (i == R.id.smart_account_delete) {
                    if (SystemUtil.getPermissionInfo("device:account:delete")) {

                        // The id goes in as a string because deletesmart puts it into the request
                        // map as text.
                        showCommonDialog(items.get(position).getId()+"");
                    } else {
                        //权限不足
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    }

                }
            }
        });
    }

    @Override
    protected void initNet() {
        // Shown before the request; every callback path, success or failure, dismisses it first.
        loadingDialog.show();
        // The capacity of 1 is only a hint; the map grows if more keys are put.
        Map<String,Object> params=new HashMap<>(1);
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<SmartDeviceListBean>>> call = RestClient.getClient().smartdevicelist(params);
        call.enqueue(new retrofit.Callback<ResultBean<List<SmartDeviceListBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<SmartDeviceListBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    // An HTTP success can still carry an API-level failure, so the result inside
                    // the body is checked separately.
                    if (response.body().getApiResult().isSuccess()) {
                        // Cleared only on API success, so a failed refresh leaves the previous
                        // rows in place.
                        items.clear();
                        List<SmartDeviceListBean> data = response.body().getData();
                        // A null or empty data list leaves items empty, which setEmpty below then
                        // turns into the empty view.
                        if (data!=null&&data.size()>0){
                            items.addAll(data);
                        }
                        mAdapter.setNewData(items);
                        mAdapter.expandAll();
                    } else {
                        // isOnlyLogin marks a response after which the session is ended through
                        // logout_login; in both branches the server message is toasted.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(SmartAccountActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        }else {
                            Toasty.normal(SmartAccountActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Runs whether or not the API call succeeded, but only when the HTTP response
                    // itself succeeded.
                    setEmpty();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(SmartAccountActivity.this, t);
                // A network failure also ends in setEmpty, so an empty list still shows the
                // no-data view.
                setEmpty();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // The add button opens the edit dialog with no bean and this factory label, so
            // addsmartdevice takes the add path.
            case R.id.add_fengdian://添加蜂电设备
                if (SystemUtil.getPermissionInfo("device:account:add")) {

                    smartBean=null;
                    showSmartDialog(smartBean,"蜂电");
                } else {
                    //权限不足
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                }
                break;
            case R.id.add_more://添加更多
                // Dismisses any earlier sheet before a new one replaces the reference, so no
                // orphaned sheet is left on screen.
                if (mBottomDialog!=null){
                    mBottomDialog.dismiss();
                }
                if (SystemUtil.getPermissionInfo("device:account:add")) {

                    // Bottom-anchored, full width, height wrapping its content.
                    mBottomDialog = new ApartBottomDialog(this, R.style.updatedialogstyle);
                        Window window1 = mBottomDialog.getWindow();
                        window1.setGravity(Gravity.BOTTOM);
                        window1.getDecorView().setPadding(0, 0, 0, 0);
                        WindowManager.LayoutParams attr = window1.getAttributes();
                        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
                        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        window1.setAttributes(attr);
                        // Selects which set of choices the sheet shows; the meaning of 15 lives in
                        // ApartBottomDialog.
                        mBottomDialog.setTYpe(15);
                        mBottomDialog.setSwitchClickLiener(new ApartBottomDialog.SwitchClickLiener() {
                            @Override
                            public void switchClick(int type, String name) {
                                mBottomDialog.dismiss();
                                // Type 0 goes through the web authorization flow instead of the
                                // edit dialog; any type other than 0 or 1 only closes the sheet.
                                if (type==0){//云丁
                                    getYunDingPath();
                                }else if (type==1){//果加
                                    // Type 1 opens the same add dialog as the add button, but with
                                    // its own factory label.
                                    smartBean=null;
                                    showSmartDialog(smartBean,"果加");
                                }
                            }
                        });
                        mBottomDialog.show();
                } else {
                    //权限不足
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                }
                break;
        }

    }

    /**
     * 跳转云丁授权页面
     */
    private void getYunDingPath() {
        // Fetches an authorization page URL; on API success the page opens in AboutUsActivity.
        // Request code 1101 ties its return to onActivityResult.
        loadingDialog.show();
        Map<String,Object> params=new HashMap<>(1);
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<SmartContractHouseBean>> call = RestClient.getClient().yundingauthpath(params);
        call.enqueue(new retrofit.Callback<ResultBean<SmartContractHouseBean>>() {
            @Override
            public void onResponse(Response<ResultBean<SmartContractHouseBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Intent intent = new Intent(SmartAccountActivity.this, AboutUsActivity.class);
                        intent.putExtra("webUrl",response.body().getData().getNextUrl());
                        intent.putExtra("webtitle","授权云丁");
                        // Started for a result so that closing the page triggers the server check
                        // in onActivityResult.
                        startActivityForResult(intent,1101);
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(SmartAccountActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        }else {
                            Toasty.normal(SmartAccountActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(SmartAccountActivity.this, t);
            }
        });
    }

    private void setEmpty() {
        // Acts only when the list is empty; a non-empty list keeps whatever the adapter was last
        // given.
        if (items!=null&&items.size()==0){
            View view = LayoutInflater.from(this).inflate(R.layout.no_data_layout, null, false);
            TextView textView = (TextView) view.findViewById(R.id.tv);
            textView.setText("暂无智能设备");
            // Clears the adapter's data so the empty view is what gets shown.
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(view);
        }
    }

    /**
     * Builds a new edit dialog on every call, so no state carries over from an earlier edit. The
     * bean may be null for an add, and fac is both the dialog's label and the mode passed on to
     * addsmartdevice.
     */
    private void showSmartDialog(final SmartDeviceListBean smartDeviceListBean, final String fac) {
        mDialogSmartEdit = new DialogSmartEdit(this,R.style.update_dialog,smartDeviceListBean,fac);
        Window window = mDialogSmartEdit.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // Centred, full width, height wrapping its content.
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attr);
        mDialogSmartEdit.setCancelClickListener(new DialogSmartEdit.OnPublicClickListener() {
            @Override
            public void onClick(DialogSmartEdit sweetAlertDialog, SmartDeviceListBean smartDeviceListBean) {
                mDialogSmartEdit.dismiss();
            }
        });
        mDialogSmartEdit.setConfirmClickListener(new DialogSmartEdit.OnPublicClickListener() {
            @Override
            public void onClick(DialogSmartEdit sweetAlertDialog, SmartDeviceListBean smartDeviceListBean) {
                // Uses the bean the dialog hands back, not the one passed in, so the user's edits
                // are what get sent.
                addsmartdevice(smartDeviceListBean,fac);
                mDialogSmartEdit.dismiss();
            }
        });
        mDialogSmartEdit.show();
    }

    private void showCommonDialog(final String id) {
        // The window is set up only when the dialog is first created; later calls reuse that
        // layout.
        if (mCommonDialog==null){
            mCommonDialog = new DialogEleCommon(this, R.style.update_dialog);
        Window window = mCommonDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.width = WindowManager.LayoutParams.MATCH_PARENT;
            attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attr);
        }
        mCommonDialog.showTitleText(true).setTitleText("删除操作").setContentText("您确定要删除本设备账号吗？")
                .showCancelButton(true).setCancelText("取消").setConfirmText("确定");
        // Listeners are replaced on every call so that confirm captures the current id. For
        // example, tapping delete on item 7 and then on item 9 makes the second confirm send "9".
        mCommonDialog.setCancelClickListener(new DialogEleCommon.OnPublicClickListener() {
            @Override
            public void onClick(DialogEleCommon sweetAlertDialog) {
                mCommonDialog.dismiss();
            }
        });
        mCommonDialog.setConfirmClickListener(new DialogEleCommon.OnPublicClickListener() {
            @Override
            public void onClick(DialogEleCommon sweetAlertDialog) {
                // The request starts before the dialog is dismissed; the loading dialog takes over
                // while it runs.
                deletesmart(id);
                mCommonDialog.dismiss();
            }
        });
        mCommonDialog.show();
    }

    /**
     * 添加智能设备
     */
    protected void addsmartdevice(SmartDeviceListBean smartBean,String edit) {//edit 编辑
        loadingDialog.show();
        Map<String,Object> params=new HashMap<>(1);
        if (smartBean==null){
            loadingDialog.dismiss();
            Toasty.normal(this,"数据异常，请重试").show();
            return;
        }else {
            // The edit label is compared with equals, so a null label simply takes the add path.
            if ("编辑".equals(edit)){
                // The factory name picks the id. The first name compared gets "3" and sends no
                // account or password. The second gets "1", and any other name, including null,
                // gets "4"; both of these also send account and password.
                if ("云丁".equals(smartBean.getLockFactoryName())){
                    params.put("lockFactoryId", "3");
                }else if ("果加".equals(smartBean.getLockFactoryName())){
                    params.put("lockFactoryId", "1");
                    params.put("password", smartBean.getPassword());
                    params.put("account", smartBean.getAccount());
                }else {
                    params.put("lockFactoryId", "4");
                    params.put("password", smartBean.getPassword());
                    params.put("account", smartBean.getAccount());
                }
                params.put("lockFactoryName", smartBean.getLockFactoryName());
                params.put("clientId", smartBean.getClientId());
                params.put("clientSecret", smartBean.getClientSecret());
                // mId holds the id from the last edit click, whatever the mode.
                params.put("id", mId);
                params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
                Call<ResultBean<String>> call = RestClient.getClient().updatelockaccount(params);
                call.enqueue(new retrofit.Callback<ResultBean<String>>() {
                    @Override
                    public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                        loadingDialog.dismiss();
                        if (response.isSuccess()) {
                            if (response.body().getApiResult().isSuccess()) {
                                Toasty.normal(SmartAccountActivity.this,"编辑成功",Toast.LENGTH_SHORT).show();
                                // Reloads the list so the edited row shows the server's current
                                // values.
                                initNet();
                            } else {
                                if (response.body().getApiResult().isOnlyLogin()) {
                                    // The session is ended before the message is toasted, the
                                    // reverse of the order in initNet.
                                    logout_login();
                                    Toasty.normal(SmartAccountActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                                }else {
                                    Toasty.normal(SmartAccountActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        loadingDialog.dismiss();
                        isNetworkAvailable(SmartAccountActivity.this, t);
                    }
                });
            }else {
                // Same id choice as the edit path; for example, a bean whose factory name matches
                // neither string is sent with "4" plus its account and password.
                if ("云丁".equals(smartBean.getLockFactoryName())){
                    params.put("lockFactoryId", "3");
                }else if ("果加".equals(smartBean.getLockFactoryName())){
                    params.put("lockFactoryId", "1");
                    params.put("password", smartBean.getPassword());
                    params.put("account", smartBean.getAccount());
                }else {
                    params.put("lockFactoryId", "4");
                    params.put("password", smartBean.getPassword());
                    params.put("account", smartBean.getAccount());
                }
                params.put("lockFactoryName", smartBean.getLockFactoryName());
                params.put("clientId", smartBean.getClientId());
                params.put("clientSecret", smartBean.getClientSecret());
                // For an add, mId still holds whatever the last edit click stored, or 0 if no edit
                // has been chosen yet.
                params.put("id", mId);
                params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
                Call<ResultBean<SmartAddBean>> call = RestClient.getClient().addlockaccount(params);
                call.enqueue(new retrofit.Callback<ResultBean<SmartAddBean>>() {
                    @Override
                    public void onResponse(Response<ResultBean<SmartAddBean>> response, Retrofit retrofit) {
                        loadingDialog.dismiss();
                        if (response.isSuccess()) {
                            if (response.body().getApiResult().isSuccess()) {
                                // An add needs success at two levels, the API result and the
                                // isIsSuccess flag in the returned data; if only the first holds,
                                // the data's own message is shown and the list is not reloaded.
                                if (response.body().getData().isIsSuccess()){
                                    initNet();
                                }else {
                                    Toasty.normal(SmartAccountActivity.this, response.body().getData().getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                if (response.body().getApiResult().isOnlyLogin()) {
                                    logout_login();
                                    Toasty.normal(SmartAccountActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                                }else {
                                    Toasty.normal(SmartAccountActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                    @Override
                    public void onFailure(Throwable t) {
                        loadingDialog.dismiss();
                        isNetworkAvailable(SmartAccountActivity.this, t);
                    }
                });
            }
        }
    }
    /**
     * Deletes the account whose id string came from the confirm dialog, and reloads the list on
     * success.
     */
    protected void deletesmart(String id) {
        loadingDialog.show();
        Map<String,Object> params=new HashMap<>(1);
        params.put("id", id);
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().smartdeletefac(params);
        call.enqueue(new retrofit.Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Reloads so the deleted row disappears; otherwise items still contain it.
                        initNet();
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            logout_login();
                        }
                    }
                    // The server message is toasted for every HTTP-successful response, success or
                    // failure, after any logout.
                    Toasty.normal(SmartAccountActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(SmartAccountActivity.this, t);
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the authorization page's request code, and ignores resultCode, so the
        // server check runs however the page was closed.
        if (requestCode==1101){
            loadingDialog.show();
            Map<String,Object> params=new HashMap<>(1);
            params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
            // Asks the server to verify the authorization just made; the outcome reaches the user
            // only as the returned message.
            Call<ResultBean<String>> call = RestClient.getClient().verauthcallback(params);
            call.enqueue(new retrofit.Callback<ResultBean<String>>() {
                @Override
                public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                    loadingDialog.dismiss();
                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            Toasty.normal(SmartAccountActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            if (response.body().getApiResult().isOnlyLogin()) {
                                Toasty.normal(SmartAccountActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                                logout_login();
                            }else {
                                Toasty.normal(SmartAccountActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
                @Override
                public void onFailure(Throwable t) {
                    loadingDialog.dismiss();
                    isNetworkAvailable(SmartAccountActivity.this, t);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated binder, so those fields stay null until
        // this call has run.
        ButterKnife.bind(this);
    }
}
