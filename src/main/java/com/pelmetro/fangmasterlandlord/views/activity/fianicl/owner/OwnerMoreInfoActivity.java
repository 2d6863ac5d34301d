/*
 * Lets the user view and edit an owner's payout account: a bank card at method position 0, or one
 * shared layout for every other method. initView fills the fields from a FmDrawAccountBean passed
 * in the intent, then initSelect builds the five-entry method picker, whose choice sets
 * mSelectPosition and swaps the two layouts. Account type, bank and branch are picked on three
 * search screens under request codes 1101 to 1103 and come back through onActivityResult. Saving
 * checks the visible layout's fields and builds a new bean, then returns it to the caller when
 * ownerContractId is 0 or sends it through updateOwnerContract.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.library.bean.BankAccountInfoBean;
import com.pelmetro.library.bean.FmDrawAccountBean;
import com.pelmetro.library.bean.ResultSaasBean;
import com.pelmetro.library.net.RestSaasClient;
import com.pelmetro.library.utils.RequestBodyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class OwnerMoreInfoActivity extends BaseActivity {
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.tv_tittle)
    TextView tvTittle;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_paymothed)
    TextView tvPaymothed;
    @Bind(R.id.et_account_name)
    EditText etAccountName;
    @Bind(R.id.et_bank_phone)
    EditText etBankPhone;
    @Bind(R.id.tv_account_type)
    TextView tvAccountType;
    @Bind(R.id.tv_openbank)
    TextView tvOpenbank;
    @Bind(R.id.tv_bank_name)
    TextView tvBankName;
    @Bind(R.id.et_payaccount)
    EditText etPayaccount;
    @Bind(R.id.et_card_num)
    EditText etCardNum;
    @Bind(R.id.et_company_name)
    EditText etCompanyName;
    @Bind(R.id.ll_bank_layout)
    LinearLayout llBankLayout;
    @Bind(R.id.et_ali_name)
    EditText etAliName;
    @Bind(R.id.et_ali_phone)
    EditText etAliPhone;
    @Bind(R.id.et_payaccount_ali)
    EditText etPayaccountAli;
    @Bind(R.id.ll_alipay_layout)
    LinearLayout llAlipayLayout;
    @Bind(R.id.save_info)
    TextView saveInfo;

    /**
     * Filled by initSelect. An entry's index is the account type value that save stores, so index
     * 0 must stay the bank card entry that drives the bank layout.
     */
    private List<String> payList = new ArrayList<>();
    /**
     * Null until initSelect runs at the end of initView; the method click checks for null before
     * using it.
     */
    private OptionsPickerView pvNoLinkOptions;
    private String mPayName;
    /**
     * Index into payList of the chosen method. 0 selects the bank layout and its checks; any other
     * value, including one read from an incoming bean outside 0 to 4, selects the second layout.
     */
    private int mSelectPosition = 0;
    private String accountTypeName;//账户类型
    /**
     * 0 means no bank is chosen yet, and the branch click refuses to open its search while it is
     * 0.
     */
    private int bankCode;//开户银行编码
    private String bankName;//开户银行名称
    private String branchBankName;//开户支行名称
    private String accountTypeCode;        //账户类型编码
    /**
     * Stays 0 while no branch is chosen, which save then sends as "0".
     */
    private int branchBankCode;    //开户支行编码
    /**
     * Read from the intent with a default of 0. A value of 0 makes save hand the bean back to the
     * caller instead of calling the server.
     */
    private int ownerContractId;
    /**
     * Rebuilt on every save that passes its checks and read by updateOwnerContract, which runs
     * only after it is set.
     */
    private FmDrawAccountBean drawAccountBean;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_owner_moreinfo);
    }

    @Override
    protected void initView() {
        tvTittle.setText("业主收款信息");
        // All five clickable views report to onClick, which switches on the view id.
        tvPaymothed.setOnClickListener(this);
        saveInfo.setOnClickListener(this);
        tvAccountType.setOnClickListener(this);
        tvOpenbank.setOnClickListener(this);
        tvBankName.setOnClickListener(this);

        ownerContractId = getIntent().getIntExtra("ownerContractId",0);
        FmDrawAccountBean drawAccountBean = (FmDrawAccountBean) getIntent().getSerializableExtra("drawAccountBean");
        if (drawAccountBean != null) {
            try {
                // A null or non-numeric account type makes parseInt throw before any field is
                // filled. The catch below only logs it, so mSelectPosition stays 0 and every field
                // stays empty.
                try {
                    // 0：银行卡，1：支付宝，2：微信，3 现金支付 4 其他
                    mSelectPosition = Integer.parseInt(drawAccountBean.getAccountType());
                    tvPaymothed.setText(TextUtils.isEmpty(drawAccountBean.getAccountTypeName())?"":drawAccountBean.getAccountTypeName());
                    // 0 fills the bank layout. Every other value fills the second layout, which
                    // reuses the bean's account name, phone and card number.
                    if (mSelectPosition == 0) {
                        llBankLayout.setVisibility(View.VISIBLE);
                        llAlipayLayout.setVisibility(View.GONE);
                        // Each getter is checked with isEmpty, so null and empty values both show
                        // as empty text.
                        etAccountName.setText(TextUtils.isEmpty(drawAccountBean.getAccountName())?"":drawAccountBean.getAccountName());
                        etBankPhone.setText(TextUtils.isEmpty(drawAccountBean.getUserPhone())?"":drawAccountBean.getUserPhone());
                        tvAccountType.setText(TextUtils.isEmpty(drawAccountBean.getBankAccountTypeName())?"":drawAccountBean.getBankAccountTypeName());
                        tvOpenbank.setText(TextUtils.isEmpty(drawAccountBean.getBankName())?"":drawAccountBean.getBankName());
                        tvBankName.setText(TextUtils.isEmpty(drawAccountBean.getBranchBankName())?"":drawAccountBean.getBranchBankName());
                        etPayaccount.setText(TextUtils.isEmpty(drawAccountBean.getCardNumber())?"":drawAccountBean.getCardNumber());
                        etCardNum.setText(TextUtils.isEmpty(drawAccountBean.getIdCard())?"":drawAccountBean.getIdCard());
                        etCompanyName.setText(TextUtils.isEmpty(drawAccountBean.getTenantName())?"":drawAccountBean.getTenantName());

                        // The type name and code are kept in fields so that a save made without
                        // reopening the type search sends them back unchanged.
                        accountTypeName = drawAccountBean.getBankAccountTypeName();
                        // If an id is missing or non-numeric, its text is cleared so that it has
                        // to be picked again.
                        accountTypeCode = drawAccountBean.getBankAccountType();
                        try {
                            // A parsed bank id lets the branch search open at once. Example: "12"
                            // gives 12, while null or "abc" leaves bankCode at 0 and clears the
                            // bank text.
                            bankCode = Integer.parseInt(drawAccountBean.getBankId());
                        } catch (NumberFormatException e) {
                            tvOpenbank.setText("");
                        }
                        try {
                            // The same rule applies to the branch: a failed parse leaves
                            // branchBankCode at 0 and clears the branch text.
                            branchBankCode = Integer.parseInt(drawAccountBean.getBranchBankId());
                        } catch (NumberFormatException e) {
                            tvBankName.setText("");
                        }

                    } else {
                        llBankLayout.setVisibility(View.GONE);
                        llAlipayLayout.setVisibility(View.VISIBLE);
                        etAliName.setText(TextUtils.isEmpty(drawAccountBean.getAccountName())?"":drawAccountBean.getAccountName());
                        etAliPhone.setText(TextUtils.isEmpty(drawAccountBean.getUserPhone())?"":drawAccountBean.getUserPhone());
                        etPayaccountAli.setText(TextUtils.isEmpty(drawAccountBean.getCardNumber())?"":drawAccountBean.getCardNumber());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } finally {
            }
        }

        // Builds payList and the method picker used by the tv_paymothed click.
        initSelect();
    }

    @Override
    protected void initNet() {

    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when a search screen closes without putting a result; in that case nothing
        // changes.
        if (data != null) {
            switch (requestCode) {
                case 1101:
                    // The type code, not the name, is what save sends as the bank account type.
                    accountTypeName = data.getStringExtra("accountTypeName");
                    accountTypeCode = data.getStringExtra("accountTypeCode");
                    tvAccountType.setText(accountTypeName);
                    break;
                case 1102:
                    bankName = data.getStringExtra("bankName");
                    int newBankCode = data.getIntExtra("bankCode", 0);
                    // A different bank invalidates the chosen branch, so the branch name, code and
                    // text are reset. Example: with bankCode 5, picking bank 8 clears the branch,
                    // while picking 5 again keeps it. A missing extra reads as 0, which blocks the
                    // branch search.
                    if (newBankCode != bankCode) {
                        branchBankName = null;
                        branchBankCode = 0;
                        tvBankName.setText("");
                    }
                    bankCode = newBankCode;
                    tvOpenbank.setText(bankName);
                    break;
                case 1103:
                    branchBankName = data.getStringExtra("branchBankName");
                    // A missing branch code extra reads as 0.
                    branchBankCode = data.getIntExtra("branchBankCode", 0);
                    tvBankName.setText(branchBankName);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_paymothed:
                if (pvNoLinkOptions != null) {
                    pvNoLinkOptions.setPicker(payList);
                    // Opens the picker on the current method so the user sees what is already
                    // selected.
                    pvNoLinkOptions.setSelectOptions(mSelectPosition);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.tv_account_type:
                intent = new Intent(this, BankTypeSearchActivity.class);
                startActivityForResult(intent, 1101);
                break;
            case R.id.tv_openbank:
                intent = new Intent(this, BankMasterSearchActivity.class);
                startActivityForResult(intent, 1102);
                break;
            case R.id.tv_bank_name:
                if (bankCode == 0) {
                    Toasty.normal(this, "清先选择开户银行").show();
                    return;
                }
                // The chosen bank code is passed along as masterBankCode, and the pick comes back
                // under 1103.
                intent = new Intent(this, BankBranchSearchActivity.class).putExtra("masterBankCode", bankCode);
                startActivityForResult(intent, 1103);
                break;
            case R.id.save_info:

                // Checks run in order and stop at the first empty field with a toast. For a bank
                // card, the ID card, company name and branch may be empty; the second layout
                // checks only its three fields.
                if (mSelectPosition == 0) {
                    if (TextUtils.isEmpty(tvPaymothed.getText().toString())) {
                        Toasty.normal(this, "请选择付款方式", Toast.LENGTH_LONG).show();
                        return;
                    }

                    if (TextUtils.isEmpty(etAccountName.getText().toString())) {
                        Toasty.normal(this, "请选择开户名", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (TextUtils.isEmpty(etBankPhone.getText().toString())) {
                        Toasty.normal(this, "请输入手机号", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (TextUtils.isEmpty(tvAccountType.getText().toString())) {
                        Toasty.normal(this, "请选择账户类型", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (TextUtils.isEmpty(tvOpenbank.getText().toString())) {
                        Toasty.normal(this, "请选择开户银行", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (TextUtils.isEmpty(etPayaccount.getText().toString())) {
                        Toasty.normal(this, "请输入收款账号", Toast.LENGTH_LONG).show();
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(etAliName.getText().toString())) {
                        Toasty.normal(this, "请输入姓名", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (TextUtils.isEmpty(etAliPhone.getText().toString())) {
                        Toasty.normal(this, "请输入手机号", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (TextUtils.isEmpty(etPayaccountAli.getText().toString())) {
                        Toasty.normal(this, "请输入付款账户", Toast.LENGTH_LONG).show();
                        return;
                    }
                }

                // A new bean is built on each save. The method index is stored as text, so
                // position 1 becomes "1", and the method name is the picker text shown.
                drawAccountBean = new FmDrawAccountBean();
                drawAccountBean.setAccountType(mSelectPosition+"");
                drawAccountBean.setAccountTypeName(tvPaymothed.getText().toString());
                // Only the visible layout's fields are copied, so the bank fields stay unset for
                // other methods even if they were filled earlier.
                if (mSelectPosition == 0) {
                    drawAccountBean.setAccountName(etAccountName.getText().toString());
                    drawAccountBean.setUserPhone(etBankPhone.getText().toString());
                    drawAccountBean.setBankAccountTypeName(accountTypeName);
                    drawAccountBean.setBankAccountType(accountTypeCode);
                    drawAccountBean.setBankName(tvOpenbank.getText().toString());
                    drawAccountBean.setBankId(bankCode+"");
                    drawAccountBean.setBranchBankName(tvBankName.getText().toString());
                    // Codes go out as text; a branch that was never chosen gives "0".
                    drawAccountBean.setBranchBankId(branchBankCode+"");
                    drawAccountBean.setCardNumber(etPayaccount.getText().toString());
                    drawAccountBean.setIdCard(etCardNum.getText().toString());
                    drawAccountBean.setTenantName(etCompanyName.getText().toString());
                }else {
                    drawAccountBean.setUserPhone(etAliPhone.getText().toString());
                    drawAccountBean.setCardNumber(etPayaccountAli.getText().toString());
                    drawAccountBean.setAccountName(etAliName.getText().toString());
                }

                // With no contract id, the bean goes back to the caller in the extra
                // drawAccountBean under result code 1103, and no request is made.
                if (ownerContractId == 0) {
                    intent = new Intent();
                    intent.putExtra("drawAccountBean", drawAccountBean);
                    setResult(1103, intent);
                    finish();
                } else {
                    updateOwnerContract();
                }
                break;
        }
    }
    private void updateOwnerContract() {
        // The request body carries the contract id and the whole account bean under fmDrawAccount.
        Map<String, Object> params = new HashMap<>(1);
        params.put("id", ownerContractId);
        params.put("fmDrawAccount", drawAccountBean);

        Call<ResultSaasBean<BankAccountInfoBean>> call = RestSaasClient.getClient().ownerBankUpdate(2, RequestBodyUtil.creatRequest(params));
        call.enqueue(new Callback<ResultSaasBean<BankAccountInfoBean>>() {

            @Override
            public void onResponse(Response<ResultSaasBean<BankAccountInfoBean>> response, Retrofit retrofit) {
                // A non-2xx HTTP reply does nothing here: no toast is shown and the screen stays
                // open.
                if (response.isSuccess()) {
                    if (response.body().isSuccess()) {
                        Toasty.normal(OwnerMoreInfoActivity.this, response.body().getMsg(), Toast.LENGTH_LONG).show();
                        // The caller gets 1106 on success and RESULT_OK on code 330. Any
                        // other code keeps the screen open.
                        setResult(1106);
                        finish();
                    } else if (response.body().getCode()==330){
                        Toasty.normal(OwnerMoreInfoActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        finish();
                    } else Toasty.normal(OwnerMoreInfoActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onFailure(Throwable t) {
                // Network failures are passed with their error to isNetworkAvailable, and the
                // screen stays open.
                isNetworkAvailable(OwnerMoreInfoActivity.this, t);
            }
        });
    }
    /**
     * Adds the five methods in a fixed order whose positions match the account type values listed
     * in initView, then builds the picker with a listener that updates the method.
     */
    private void initSelect() {
        payList.add("银行卡");
        payList.add("支付宝");
        payList.add("微信");
        payList.add("现金收款");
        payList.add("其他");
        //付款方式选择器
        pvNoLinkOptions = new OptionsPickerView.Builder(OwnerMoreInfoActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mPayName = payList.get(options1);
                // Only the first level is used, since the picker gets one flat list. Its position
                // becomes the method index that save uses.
                mSelectPosition = options1;
                tvPaymothed.setText(mPayName);
                // Same layout switch as in initView. Fields in the hidden layout keep their text,
                // but save reads only the layout that is shown.
                if (mSelectPosition == 0){
                    llBankLayout.setVisibility(View.VISIBLE);
                    llAlipayLayout.setVisibility(View.GONE);
                }else {
                    llBankLayout.setVisibility(View.GONE);
                    llAlipayLayout.setVisibility(View.VISIBLE);
                }
            }
        }).build();

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields from the layout. Every id is required, so the content view must
        // be set before this call.
        ButterKnife.bind(this);
    }
}
