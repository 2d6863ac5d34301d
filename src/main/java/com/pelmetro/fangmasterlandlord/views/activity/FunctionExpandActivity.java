/*
 * Help page that lists function descriptions fetched from the server in an expandable list, with
 * every group opened. initView sets the title, hides the default group indicator and calls
 * GetFuncData. GetFuncData shows the loading dialog and posts a request with a tag read from
 * preferences. On a successful reply it builds a FunctionExpandAdapter from the returned list and
 * expands each group. A server-side error and a network failure are each reported with a toast,
 * and both callbacks dismiss the loading dialog.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.adapter.FunctionExpandAdapter;
import com.pelmetro.library.bean.FuncExpanBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 功能说明
 */
public class FunctionExpandActivity extends BaseActivity {
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.subscription_list_view)
    ExpandableListView subscription_list_view;
    private FunctionExpandAdapter adapter;

    private List<FuncExpanBean.ListBean>listBeen;

    private List<String>list;

    private String titlename;

    @Override
    protected void setContent() {
        setContentView(R.layout.function_expandactivity);
        titlename=getIntent().getStringExtra("titlename");
    }

    @Override
    protected void initView() {
        FontUtil.markAsIconContainer(back,FunctionExpandActivity.this);
        tittle.setText("功能说明");
        // With every group expanded in code, the default expand and collapse arrow is removed.
        subscription_list_view.setGroupIndicator(null);
        GetFuncData();

    }

  private void GetFuncData(){
      loadingDialog.show();
      Map<String,Object>map=new HashMap<>();
      // The tag is the stored "TAG" preference. The long literal is used only when no value is
      // stored under that key.
      map.put("tag",PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
    Call<ResultBean<FuncExpanBean>>call=RestClient.getClient().founction_instruct(map);
      call.enqueue(new Callback<ResultBean<FuncExpanBean>>() {
          @Override
          public void onResponse(Response<ResultBean<FuncExpanBean>> response, Retrofit retrofit) {
              // The dialog is dismissed first so it closes on every reply path. This includes a
              // non-success HTTP status, which otherwise shows nothing.
              loadingDialog.dismiss();
              if(response.isSuccess()){
                  if(response.body().getApiResult().isSuccess()){
                      // Null data leaves the list empty, with no adapter set and no message.
                      if(response.body().getData()!=null){
                          listBeen=response.body().getData().getList();
                          adapter = new FunctionExpandAdapter(FunctionExpandActivity.this, listBeen);
                          subscription_list_view.setAdapter(adapter);
                          // Each group index is expanded in turn. For example, three groups expand
                          // indexes 0, 1 and 2.
                          for (int i = 0; i < adapter.getGroupCount(); i++) {
                              subscription_list_view.expandGroup(i);
                          }
                      }
                  }else {
                      Toast.makeText(FunctionExpandActivity.this,response.body().getApiResult().getMessage(),Toast.LENGTH_SHORT).show();
                  }
              }
          }

          @Override
          public void onFailure(Throwable t) {
              // A thrown network error also dismisses the dialog, then shows a fixed retry message
              // instead of a server message.
              loadingDialog.dismiss();
              Toast.makeText(FunctionExpandActivity.this,"网络请求失败，请稍后重试",Toast.LENGTH_SHORT).show();
          }
      });
  }


    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }


    @Override
    public void onClick(View v) {

    }
}
