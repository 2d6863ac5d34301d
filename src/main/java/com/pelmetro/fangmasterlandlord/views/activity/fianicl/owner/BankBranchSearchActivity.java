/*
 * Lets the user pick a branch of one bank by typing part of its name. Every edit to the search box
 * sends a fuzzy query for the bank code passed in by the caller, and the latest reply refills the
 * list. Tapping a row returns the branch name and id to the caller with result code 1104 and
 * closes the screen. The field branchCall holds the newest request so that replies to older
 * queries are ignored. itemBranckNameList is the one list that both the callbacks and the click
 * handler read.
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
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.BankBranchNameAdapter;
import com.pelmetro.fangmasterlandlord.views.view.FullyLinearLayoutManager;
import com.pelmetro.library.bean.BankBranchNameBean;
import com.pelmetro.library.bean.ResultSaasBean;
import com.pelmetro.library.net.RestSaasClient;
import com.pelmetro.library.utils.RequestBodyUtil;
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
 * 描述：支行模糊查询
 */
public class BankBranchSearchActivity extends BaseActivity {
  @Bind(R.id.back_search)
  LinearLayout backSearch;
  @Bind(R.id.edit_search)
  EditText editSearch;
  @Bind(R.id.search_rv)
  RecyclerView searchRv;

  /* 适配器 */
  private BankBranchNameAdapter branchNameAdapter;
  /* 数据 */
  private List<BankBranchNameBean> itemBranckNameList = new ArrayList<>();
  /* 支行模糊查询参数 */
  private String branchBankName;
  /**
   * Bank id sent with every query; taken from the starting intent, and 0 if the caller passed
   * none.
   */
  private int masterBankCode;
  /* 最近一次支行查询请求 */
  private Call<ResultSaasBean<List<BankBranchNameBean>>> branchCall;

  @Override protected void setContent() {
    setContentView(R.layout.activity_vague_search_bankname);
  }

  @Override protected void initView() {
    masterBankCode = getIntent().getIntExtra("masterBankCode", 0);
    initManagerAdapter();
  }

  //主列表适配器
  private void initManagerAdapter() {
    searchRv.setLayoutManager(new FullyLinearLayoutManager(this));
    branchNameAdapter = new BankBranchNameAdapter(R.layout.search_item, itemBranckNameList);
    searchRv.setAdapter(branchNameAdapter);
    branchNameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intent intent = new Intent();
        // position indexes the same list the adapter was built with, so the extras match the
        // tapped row.
        intent.putExtra("branchBankName", itemBranckNameList.get(position).getBranchBankName());
        intent.putExtra("branchBankCode", itemBranckNameList.get(position).getBranchBankId());
        setResult(1104, intent);
        finish();
      }
    });
  }

  @Override protected void initAct() {
    //支行名称模糊查询框
    editSearch.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      // Runs after each change, so every typed or deleted character fires its own request.
      @Override public void afterTextChanged(Editable s) {
        branchBankName = s.toString();
        searchBranchBank();
      }
    });
  }

  @Override protected void initNet() {
    searchBranchBank();
  }

  /**
   * 描述：银行支行模糊查询方法
   */
  private void searchBranchBank() {
    loadingDialog.show();
    Map<String, Object> params = new HashMap<>();
    params.put("bankId", masterBankCode);
    // Still null on the first query from initNet, before anything is typed.
    params.put("branchBankName", branchBankName);
    final Call<ResultSaasBean<List<BankBranchNameBean>>> call =
        RestSaasClient.getClient().accountBranchrbank(RequestBodyUtil.creatRequest(params));
    // Recorded before enqueue so that a reply can compare itself with the newest request.
    branchCall = call;
    call.enqueue(new Callback<ResultSaasBean<List<BankBranchNameBean>>>() {
      @Override public void onResponse(Response<ResultSaasBean<List<BankBranchNameBean>>> response,
          Retrofit retrofit) {
        // Drops replies to superseded queries. Typing 'a' then 'ab' issues two calls, and if the
        // 'a' reply arrives after 'ab' was sent, it would otherwise overwrite the newer results.
        if (call != branchCall) {
          return;
        }
        loadingDialog.dismiss();
        // An HTTP error status leaves the list unchanged and shows nothing.
        if (response.isSuccess()) {
          if (response.body().isSuccess()) {
            List<BankBranchNameBean> data = response.body().getData();

            // Cleared first so that a null or empty result shows an empty list instead of the
            // previous matches.
            itemBranckNameList.clear();
            if (data != null && data.size() > 0) {
              itemBranckNameList.addAll(data);
            }
            branchNameAdapter.notifyDataSetChanged();
          } else {
            Toastutils.showToast(BankBranchSearchActivity.this, response.body().getMsg());
          }
        }
      }

      @Override public void onFailure(Throwable t) {
        loadingDialog.dismiss();
        isNetworkAvailable(BankBranchSearchActivity.this, t);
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
