/*
 * Lets the user pick a head bank by typing part of its name. Each edit to the search box sends the
 * text as the bankName query, and only the reply to the newest request refills the list. A tapped
 * row is returned to the caller as bankName and bankCode extras under result code 1104, and the
 * screen closes. latestCall ties the two together by holding the request whose reply may still
 * change itemMasterNameList.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.BankMasterNameAdapter;
import com.pelmetro.fangmasterlandlord.views.view.FullyLinearLayoutManager;
import com.pelmetro.library.bean.BankMasterNameBean;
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
 * 描述：总行模糊查询
 */
public class BankMasterSearchActivity extends BaseActivity {
  @Bind(R.id.back_search)
  LinearLayout backSearch;
  @Bind(R.id.edit_search)
  EditText editSearch;
  @Bind(R.id.search_rv)
  RecyclerView searchRv;

  /* 总行适配器 */
  private BankMasterNameAdapter masterNameAdapter;
  /**
   * Backing list for the adapter and for the click handler; refilled in place after each accepted
   * reply.
   */
  private List<BankMasterNameBean> itemMasterNameList = new ArrayList<>();
  /**
   * Search text. It is null until the first edit, so the first query from initNet carries a null
   * name.
   */
  private String masterBankName;
  /* 最近一次发出的总行查询 */
  private Call<ResultSaasBean<List<BankMasterNameBean>>> latestCall;

  @Override protected void setContent() {
    setContentView(R.layout.activity_vague_search_bankname);
  }

  @Override protected void initView() {
    initManagerAdapter();
  }

  //主列表适配器
  private void initManagerAdapter() {
    searchRv.setLayoutManager(new FullyLinearLayoutManager(this));
    masterNameAdapter = new BankMasterNameAdapter(R.layout.search_item, itemMasterNameList);
    searchRv.setAdapter(masterNameAdapter);
    masterNameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("bankName", itemMasterNameList.get(position).getBankName());
        // The bank's id is sent back as bankCode.
        intent.putExtra("bankCode", itemMasterNameList.get(position).getId());
        setResult(1104, intent);
        finish();
      }
    });
  }

  @Override protected void initAct() {
    //总行名称搜索
    editSearch.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      // Every change, including deleting down to an empty box, triggers a new query.
      @Override public void afterTextChanged(Editable s) {
        masterBankName = s.toString();
        searchBranchBank();
      }
    });
  }

  @Override protected void initNet() {
    searchBranchBank();
  }

  private void searchBranchBank() {
    loadingDialog.show();
    Map<String, Object> params = new HashMap<>();
    // The map is passed to the client as it is, with no bank id, unlike the branch search.
    params.put("bankName", masterBankName);
    final Call<ResultSaasBean<List<BankMasterNameBean>>> call =
        RestSaasClient.getClient().accountMasterbank(params);
    latestCall = call;
    call.enqueue(new Callback<ResultSaasBean<List<BankMasterNameBean>>>() {
      @Override public void onResponse(Response<ResultSaasBean<List<BankMasterNameBean>>> response,
          Retrofit retrofit) {
        // A reply whose call is no longer latestCall belongs to older text and is ignored. The
        // loading dialog then stays up until the newest reply arrives.
        if (call != latestCall) {
          return;
        }
        loadingDialog.dismiss();
        // A non-success HTTP status leaves the old results in place without a message.
        if (response.isSuccess()) {
          if (response.body().isSuccess()) {
            List<BankMasterNameBean> data = response.body().getData();

            // Emptied before adding, so a null or empty data list clears earlier matches.
            itemMasterNameList.clear();
            if (data != null && data.size() > 0) {
              itemMasterNameList.addAll(data);
            }
            masterNameAdapter.notifyDataSetChanged();
          } else {
            Toastutils.showToast(BankMasterSearchActivity.this, response.body().getMsg());
          }
        }
      }

      // Hides the dialog and hands the error to the inherited isNetworkAvailable.
      @Override public void onFailure(Throwable t) {
        loadingDialog.dismiss();
        isNetworkAvailable(BankMasterSearchActivity.this, t);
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
