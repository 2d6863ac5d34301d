/*
 * Shows the account types the server offers for adding a bank account and returns the chosen one.
 * initNet sends one request with no parameters, and the account type list in its reply is appended
 * to itemAccountTypeList and handed to the adapter. Tapping a row sends accountTypeName and
 * accountTypeCode back with result code 1102 and finishes the screen.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.BankAccountTypeAdapter;
import com.pelmetro.fangmasterlandlord.views.view.FullyLinearLayoutManager;
import com.pelmetro.library.bean.AccountAddbankInitBean;
import com.pelmetro.library.bean.ResultSaasBean;
import com.pelmetro.library.net.RestSaasClient;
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
 * 描述：账户类型查询页面
 */
public class BankTypeSearchActivity extends BaseActivity {
  @Bind(R.id.back)
  LinearLayout back;
  @Bind(R.id.tv_tittle)
  TextView tvTittle;
  @Bind(R.id.tv_content)
  TextView tvContent;
  @Bind(R.id.search_rv)
  RecyclerView searchRv;

  /**
   * Built over itemAccountTypeList; the click handler indexes that same list by position.
   */
  private BankAccountTypeAdapter bankTypeAdapter;
  private List<AccountAddbankInitBean.AccountTypeListBean> itemAccountTypeList = new ArrayList<>();
  private List<AccountAddbankInitBean.BankNameListBean> itemBankNameList = new ArrayList<>();

  @Override protected void setContent() {
    setContentView(R.layout.activity_vague_search_banktype);
  }

  /**
   * The layout manager is set here, before the adapter is attached in initBankTypeAdapter.
   */
  @Override protected void initView() {
    searchRv.setLayoutManager(new FullyLinearLayoutManager(this));
    tvTittle.setText("选择账户类型");
    initBankTypeAdapter();
  }

  //主列表适配器
  private void initBankTypeAdapter() {
    bankTypeAdapter = new BankAccountTypeAdapter(R.layout.search_item, itemAccountTypeList);
    searchRv.setAdapter(bankTypeAdapter);
    bankTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("accountTypeName", itemAccountTypeList.get(position).getAccountTypeName());
        intent.putExtra("accountTypeCode", itemAccountTypeList.get(position).getAccountTypeCode());
        setResult(1102, intent);
        finish();
      }
    });
  }

  @Override protected void initAct() {
  }

  @Override protected void initNet() {
    getBankInit();
  }

  /**
   * 描述：绑定的银行初始化请求
   */
  private void getBankInit() {
    // Empty map: the request carries no parameters.
    Map<String, Object> params = new HashMap<>();
    Call<ResultSaasBean<AccountAddbankInitBean>> call =
        RestSaasClient.getClient().accountAddbankinit(params);
    call.enqueue(new Callback<ResultSaasBean<AccountAddbankInitBean>>() {
      @Override public void onResponse(Response<ResultSaasBean<AccountAddbankInitBean>> response,
          Retrofit retrofit) {
        if (response.isSuccess()) {
          if (response.body().isSuccess()) {
            AccountAddbankInitBean data = response.body().getData();
            // A successful reply with null data leaves the list and the adapter untouched.
            if (data != null) {
              List<AccountAddbankInitBean.AccountTypeListBean> accountTypeListBeen =
                  data.getAccountTypeList();//账户类型
              if (accountTypeListBeen != null && accountTypeListBeen.size() > 0) {
                // Appended without clearing, unlike the search screens. The list starts empty, so
                // a single reply yields just the returned types.
                itemAccountTypeList.addAll(accountTypeListBeen);
              }
              // Runs even when no types came back, giving the adapter the current, possibly empty,
              // list.
              bankTypeAdapter.setNewData(itemAccountTypeList);
            }
          } else {
            // A server-side failure shows the server's message; an HTTP error status shows
            // nothing.
            Toastutils.showToast(BankTypeSearchActivity.this, response.body().getMsg());
          }
        }
      }

      // No loading dialog is shown for this request, so a failure only reports the error through
      // isNetworkAvailable.
      @Override public void onFailure(Throwable t) {
        isNetworkAvailable(BankTypeSearchActivity.this, t);
      }
    });
  }

  @Override public void onClick(View v) {
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }
}
