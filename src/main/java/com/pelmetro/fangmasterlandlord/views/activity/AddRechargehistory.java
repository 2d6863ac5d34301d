/*
 * Shows the account's deposit details: the balance in a text view and the entries in a list
 * through AddRechargehistoryAdapter, with a header button that opens AddapplyTicketActivity.
 * initNet requests the details with the stored TAG preference. On success it appends the returned
 * entries to mListBeen, the list the adapter was built on, and then refreshes the adapter.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.adapter.AddRechargehistoryAdapter;
import com.pelmetro.library.bean.DepositDetailBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

public class AddRechargehistory extends BaseActivity {

    private TextView back,tittle,add_order,tv_his_blance;
    private ListView add_zhserveice_list;
    private List<DepositDetailBean.ListBean> mDepositDetaiList;
    private AddRechargehistoryAdapter addRechargehistoryAdapter;

    @Override
    protected void setContent() {
        setContentView(R.layout.addrecharge_history);
    }

    @Override
    protected void initView() {
        back = (TextView) findViewById(R.id.back);
        tittle = (TextView) findViewById(R.id.tittle);
        add_order = (TextView) findViewById(R.id.add_order);
        tv_his_blance = (TextView) findViewById(R.id.tv_his_blance);

        tittle.setText("查看明细");
        add_order.setText("申请发票");
        add_order.setVisibility(View.VISIBLE);

        FontUtil.markAsIconContainer(back,this);//返回按钮设置icon

        add_zhserveice_list = (ListView) findViewById(R.id.add_zhserveice_list);
        add_order.setOnClickListener(this);

        // mListBeen has a field initializer, so it already holds an empty list here even though it
        // is declared further down. The adapter keeps this instance and is fed by adding to it.
        addRechargehistoryAdapter = new AddRechargehistoryAdapter(this,mListBeen);
        add_zhserveice_list.setAdapter(addRechargehistoryAdapter);



    }

    private List<DepositDetailBean.ListBean> mListBeen = new ArrayList<>();


    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));

        Call<ResultBean<DepositDetailBean>> call = RestClient.getClient().deposit_details(params);
        call.enqueue(new retrofit.Callback<ResultBean<DepositDetailBean>>() {
            @Override
            public void onResponse(Response<ResultBean<DepositDetailBean>> response,
                                   Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Entries are appended to mListBeen rather than replacing its contents, so
                        // each successful call adds its rows after any already shown; a null or
                        // empty list adds nothing.
                        mDepositDetaiList = response.body().getData().getList();
                        String balance = response.body().getData().getAccount().getBalance();
                        tv_his_blance.setText(balance + "");
                        if(mDepositDetaiList != null && mDepositDetaiList.size()>0){
                            mListBeen.addAll(mDepositDetaiList);
                        }

                        addRechargehistoryAdapter.notifyDataSetChanged();

                    } else {
                        Toast.makeText(AddRechargehistory.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // HTTP errors and failed calls are only logged; the screen keeps its empty
                    // list and balance text and shows no message.
                    Log.e("info", "解析错了====");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e("info", "请求错了====");
            }
        });



    }

    @Override
    public void onClick(View v) {
        // Only the invoice button is registered with this listener in initView.
        switch (v.getId()){
            case R.id.add_order:
                Intent intent = new Intent(this,AddapplyTicketActivity.class);
                startActivity(intent);
                break;
        }
    }
}
