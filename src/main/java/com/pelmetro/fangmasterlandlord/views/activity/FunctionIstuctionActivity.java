/*
 * Shows a titled screen listing function descriptions fetched from the server. ButterKnife binds
 * the views in onCreate, and initView sets the icon-font back arrow and the title before calling
 * getData. getData sends the shared device parameter map asynchronously and, on a successful
 * reply, wraps the returned list in a FuctionAdapter for the ListView.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.adapter.FuctionAdapter;
import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;

import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class FunctionIstuctionActivity extends BaseActivity {


    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.function_listview)
    ListView function_listview;
    private FuctionAdapter adapter;
    /**
     * Untyped list taken as-is from the response body and handed to the adapter.
     */
    private List listfunctionBeen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void setContent() {
        setContentView(R.layout.function_instruction_activity);
    }

    @Override
    protected void initView() {
        FontUtil.markAsIconContainer(back, this);
        tittle.setText("功能说明");
        getData();
    }

    private void getData() {
        loadingDialog.show();
        Map<String, Object> onlyHouseId = DeviceBean.para;
        Call<ResultBean<List>> call = RestClient.getClient().functioninstruction(onlyHouseId);
        call.enqueue(new Callback<ResultBean<List>>() {
            @Override
            public void onResponse(Response<ResultBean<List>> response, Retrofit retrofit) {
                // Dismissed before any checks, so the dialog closes for HTTP errors and API-level
                // failures alike.
                loadingDialog.dismiss();
                try {
                    if (response.isSuccess()) {
                        // An HTTP success whose API result reports failure sets no adapter and
                        // shows no message.
                        if (response.body().getApiResult().isSuccess()) {
                            listfunctionBeen = response.body().getData();
                            adapter = new FuctionAdapter(FunctionIstuctionActivity.this,listfunctionBeen);
                            function_listview.setAdapter(adapter);
                        }
                    } else {
                        showNetErr();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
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
