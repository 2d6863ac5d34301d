/*
 * Shows the user's bank cards and Alipay accounts in two lists and lets the user add or remove
 * them. A WithDardRelateBean from the launching intent supplies both lists and the limit for each
 * kind. rest redraws the lists, the empty-state hints and the add rows from such a bean, both at
 * start and when FMBindingActivity returns one. Long-pressing a row opens a SettingPwdDialog; on
 * confirm, delateAccount calls remove_ali_bank and, on success, removes the row locally and writes
 * the shorter list back into localdata. isNetData records that something changed, so leaving the
 * screen then sets RESULT_OK with the "sucess" flag.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.WithDardRelateBean;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.view.FullyLinearLayoutManager;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 选择提现账户
 */

public class FMSelectAccountActivity extends BaseActivity implements View.OnLongClickListener {
    @Bind(R.id.rl_back)
    RelativeLayout rlBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_contendt)
    TextView tvContendt;
    @Bind(R.id.bank_add)
    TextView bank_add;
    @Bind(R.id.ali_add)
    TextView ali_add;
    @Bind(R.id.mrv)
    RecyclerView mrv;
    @Bind(R.id.rl_ali_bind)
    RelativeLayout rlAliBind;
    @Bind(R.id.rl_bank_bind)
    RelativeLayout rlBankBind;
    @Bind(R.id.zhifubao_des)
    TextView zhifubaoDes;
    @Bind(R.id.zhifubao_unbind)
    TextView zhifubaoUnbind;
    @Bind(R.id.bank_des)
    TextView bankDes;
    @Bind(R.id.bank_unbind)
    TextView bankUnbind;
    @Bind(R.id.ALiMrv)
    RecyclerView ALiMrv;
    @Bind(R.id.zihfu_txt)
    TextView zihfuTxt;
    /**
     * These list instances are owned by the activity and handed to the adapters. rest and the
     * rest* methods clear or shrink these same lists, so the positions from long clicks index them
     * directly.
     */
    private List<WithDardRelateBean.BankBeans> items = null;
    private List<WithDardRelateBean.AliAccountBean> aliItems = null;
    private FMSelectAccountAdapter adapter;
    private FMSelectALiPayAccountAdapter adapter1;
    /**
     * Account snapshot that is sent to FMBindingActivity and replaced by whatever that screen
     * returns. Deletions write the updated lists back into it. It is null when the intent carries
     * no "localdata" extra.
     */
    private WithDardRelateBean localdata;
    /**
     * Set to true when a binding result arrives or a delete succeeds; only then does leaving the
     * screen set a result.
     */
    private boolean isNetData = false;
    /**
     * Once a list reaches its limit, the matching add row is hidden. These defaults apply unless
     * localdata gives a non-zero count.
     */
    private int bankCount=5;
    private int aliCount=2;
    @Override
    protected void setContent() {
        setContentView(R.layout.fm_select_account_ac);
        ButterKnife.bind(this);
        tvTitle.setText("收款账户");
        zihfuTxt.setFocusable(true);
        zihfuTxt.setFocusableInTouchMode(true);

    }

    @Override
    protected void initView() {
        rlBack.setOnClickListener(this);
        rlAliBind.setOnClickListener(this);
        rlBankBind.setOnClickListener(this);
        // The lists are created here because initAct wraps them in the adapters.
        items=new ArrayList<>();
        aliItems=new ArrayList<>();


    }

    @Override
    protected void initAct() {
        localdata = (WithDardRelateBean) getIntent().getSerializableExtra("localdata");
        if (localdata!=null) {
            // A count of zero means unset. If getBankCount returns 0, bankCount stays 5; if it
            // returns 3, the bank limit becomes 3.
            int bankCounts = localdata.getBankCount();
            int aliCounts = localdata.getAliCount();
            if (bankCounts != 0) {
                bankCount = bankCounts;

            }
            if (aliCounts != 0) {
                aliCount = aliCounts;
            }
        }
        mrv.setLayoutManager(new FullyLinearLayoutManager(this));
        mrv.addItemDecoration(new RecycleViewDivider(this,
                LinearLayoutManager.HORIZONTAL, 20, getResources().getColor(R.color.color_f5f8fc)));
        ALiMrv.setLayoutManager(new FullyLinearLayoutManager(this));
        ALiMrv.addItemDecoration(new RecycleViewDivider(this,
                LinearLayoutManager.HORIZONTAL, 20, getResources().getColor(R.color.color_f5f8fc)));
        // Both lists have nested scrolling turned off, so they take no part in nested scrolling
        // with an enclosing parent.
        mrv.setNestedScrollingEnabled(false);
        ALiMrv.setNestedScrollingEnabled(false);
        adapter = new FMSelectAccountAdapter(R.layout.fm_select_account_item, items);
        mrv.setAdapter(adapter);
        adapter1 = new FMSelectALiPayAccountAdapter(R.layout.fm_select_alipay_account_item, aliItems);
        ALiMrv.setAdapter(adapter1);
        // The first argument to showdialog selects the account kind: 1 for this bank list, 0 for
        // the Alipay list below. delateAccount uses the same codes. Returning true consumes the
        // long press.
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                showdialog(1,position);
                return true;
            }
        });
        adapter1.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                showdialog(0,position);
                return true;
            }
        });
        // Runs even when localdata is null, so the empty-state layout is still drawn.
        rest(localdata);

    }

    @Override
    protected void initNet() {
    }

    /**
     * Redraws the screen from a bean. For each kind, a non-empty list replaces the contents of the
     * backing list, shows the list and shows the unbind hint. A null or empty list hides the list
     * and shows the description hint. With a null bean, both kinds get the empty layout and both
     * add rows are shown without checking the limits.
     */
    private void rest(WithDardRelateBean databean) {
        if (databean!=null) {
            List<WithDardRelateBean.AliAccountBean> aliList = databean.getAliList();
            if (aliList!=null && aliList.size()>0){
                // Clearing before addAll stops rows from doubling when rest runs again after a
                // binding result.
                aliItems.clear();
                ALiMrv.setVisibility(View.VISIBLE);
                aliItems.addAll(aliList);
                adapter1.setNewData(aliItems);
                restzhifubaoTxt(false);
                ali_add.setText("添加支付宝");
            }else{
                ALiMrv.setVisibility(View.GONE);
                restzhifubaoTxt(true);
                ali_add.setText("绑定支付宝");
            }

            List<WithDardRelateBean.BankBeans> bankList = databean.getBankList();
            if (bankList!=null && bankList.size()>0) {
                items.clear();
                mrv.setVisibility(View.VISIBLE);
                items.addAll(bankList);
                adapter.setNewData(items);
                restBankTxt(false);
                bank_add.setText("添加银行卡");
            }else{
                mrv.setVisibility(View.GONE);
                restBankTxt(true);
                bank_add.setText("添加银行卡");
            }
            // The limits are applied only after both lists are refreshed. With a null bean this
            // step is skipped, and the else branch shows both add rows directly.
            setCount();
        }else{
            bank_add.setText("添加银行卡");
            ali_add.setText("绑定支付宝");
            restzhifubaoTxt(true);
            restBankTxt(true);
            mrv.setVisibility(View.GONE);
            ALiMrv.setVisibility(View.GONE);
            rlBankBind.setVisibility(View.VISIBLE);
            rlAliBind.setVisibility(View.VISIBLE);
        }



    }

    /**
     * Hides an add row once its list has reached the limit. With bankCount 5, five or more cards
     * hide rlBankBind and four cards show it; Alipay follows the same rule with aliCount.
     */
    public void setCount() {
        if (items.size()>=bankCount){
            rlBankBind.setVisibility(View.GONE);
        }else{
            rlBankBind.setVisibility(View.VISIBLE);
        }
        if (aliItems.size()>= aliCount){
            rlAliBind.setVisibility(View.GONE);
        }else{
            rlAliBind.setVisibility(View.VISIBLE);
        }
    }

    /**
     * true is for an empty list: it shows the description text and hides the unbind hint. false
     * does the reverse. restBankTxt follows the same rule for the bank views.
     */
    public void restzhifubaoTxt(boolean des){
        if (des){
            zhifubaoDes.setVisibility(View.VISIBLE);
            zhifubaoUnbind.setVisibility(View.GONE);
        }else{
            zhifubaoDes.setVisibility(View.GONE);
            zhifubaoUnbind.setVisibility(View.VISIBLE);
        }
    }

    public void restBankTxt(boolean des){
        if (des){
            bankDes.setVisibility(View.VISIBLE);
            bankUnbind.setVisibility(View.GONE);
        }else{
            bankDes.setVisibility(View.GONE);
            bankUnbind.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs only after the server confirmed the delete. It removes the row at positon, stores the
     * shorter list in localdata so the next FMBindingActivity call gets current data, rebinds the
     * adapter, then checks the empty state and the add-row limit again. positon must still be a
     * valid index into aliItems.
     */
    public void restAliData(int positon) {
        aliItems.remove(positon);
        localdata.setAliList(aliItems);
        adapter1.setNewData(aliItems);
        if (aliItems!=null&&aliItems.size()>0){
            ALiMrv.setVisibility(View.VISIBLE);
            restzhifubaoTxt(false);
        }else{
            ALiMrv.setVisibility(View.GONE);
            restzhifubaoTxt(true);
        }
        setCount();
    }
    /**
     * Bank-card counterpart of restAliData: the same steps applied to items, mrv and the bank
     * hints.
     */
    public void restBankList(int positon) {
        items.remove(positon);
        localdata.setBankList(items);
        adapter.setNewData(items);
        if (items!=null&&items.size()>0){
            mrv.setVisibility(View.VISIBLE);
            restBankTxt(false);
        }else{
            mrv.setVisibility(View.GONE);
            restBankTxt(true);
        }
        setCount();
    }

    /**
     * The back key sets the result only when something changed; the event still passes on to
     * super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isNetData){
                setIntentResult();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The extra key is spelled "sucess"; any reader must use exactly that key.
     */
    public void setIntentResult() {
        Intent result = new Intent();
        result.putExtra("sucess", true);
        setResult(Activity.RESULT_OK, result);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                if (isNetData){
                    setIntentResult();
                }
                finish();
                break;
            // Both add rows open FMBindingActivity with the current localdata. Alipay uses in_type
            // 0 and request code 1100; a bank card uses in_type 1 and request code 1101. Without
            // the "bank:add" permission, a notice dialog appears instead.
            case R.id.rl_ali_bind://绑定支付宝
                if (SystemUtil.getPermissionInfo("bank:add")) {
                    Intent intent = new Intent(this, FMBindingActivity.class);
                    intent.putExtra("in_type", 0);
                    intent.putExtra("localdata",localdata);
                    startActivityForResult(intent, 1100);
                } else {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");

                }
                break;
            case R.id.rl_bank_bind://绑定银行卡
                if (SystemUtil.getPermissionInfo("bank:add")) {
                    Intent intent = new Intent(this, FMBindingActivity.class);
                    intent.putExtra("in_type", 1);
                    intent.putExtra("localdata",localdata);
                    startActivityForResult(intent, 1101);
                }else{
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");

                }
                break;
            default:
                break;
        }
    }

    /**
     * Request and result codes are not checked: any returned Intent counts as a new snapshot,
     * marks the data as changed and redraws both lists. If that Intent lacks the "localdata"
     * extra, localdata becomes null and rest draws the empty layout.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data!=null){
            isNetData=true;
            localdata = (WithDardRelateBean) data.getSerializableExtra("localdata");
            rest(localdata);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()){
            case R.id.ali_name:
                break;
        }
        return true;
    }
    /**
     * Only one confirmation dialog is kept; showdialog dismisses a visible one before creating the
     * next.
     */
    private SettingPwdDialog dialog;
    /**
     * type 0 is Alipay and 1 is a bank card. Without the "bank:delete" permission, only a notice
     * appears. Confirm passes the same type and positon to delateAccount. The dialog stays open
     * while the request runs and closes on success or on cancel.
     */
    public void showdialog(int type,int positon) {
        if (dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }

        if (SystemUtil.getPermissionInfo("bank:delete")) {
            dialog= new SettingPwdDialog(this, R.style.update_dialog);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            // Removing the decor padding and using full width with wrap-content height makes the
            // dialog span the screen width at its content height.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        if (type==0){
            dialog.setDes("确定要解绑支付宝吗？");
        }else{
            dialog.setDes("确定要解绑银行卡吗？");
        }
        dialog.setConfim("确定");
        dialog.setCanale("取消");
        dialog.show();
        dialog.setSwitchClickLiener(new SettingPwdDialog.SwitchClickLiener() {
            @Override
            public void switchClick() {
                delateAccount(type,positon);
            }
        });
        dialog.setcanclechClickLiener(new SettingPwdDialog.CancleClickLiener() {
            @Override
            public void canclechClick() {
                dialog.dismiss();
            }
        });
        } else {
            showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
        }
    }

    /**
     * 解绑账户
     */
    public void delateAccount(final int type , final int positon){
        // Both kinds send their id under the key "bankId": the bank id for type 1, the Alipay id
        // otherwise. The loading dialog stays up until one of the callbacks dismisses it.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<String, Object>();
        if (type==1){
            params.put("bankId", items.get(positon).getBankId());
        }else{
            params.put("bankId", aliItems.get(positon).getAliId());
        }
        // "tag" is read from preferences under "TAG"; the long literal is the fallback when no
        // value is stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().remove_ali_bank(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();

                // Only an HTTP success with an API-level success changes the lists. An API-level
                // failure shows the server message as a toast. A non-success HTTP response only
                // closes the loading dialog. positon comes from the long press, so the list must
                // not change before the response arrives.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        isNetData = true;
                        if (type==1){
                            restBankList(positon);
                        }else{
                            restAliData(positon);
                        }
                        // The confirmation dialog closes only here, so after a failure it stays
                        // open for a retry or a cancel.
                        dialog.dismiss();
                    } else {
                        Toast.makeText(FMSelectAccountActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                showNetErr();
            }
        });
    }

}
