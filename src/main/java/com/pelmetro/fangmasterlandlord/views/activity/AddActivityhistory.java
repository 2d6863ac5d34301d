/*
 * Lists the promotion orders for one project or one house. initView reads the ids from the intent,
 * chooses the product type and attaches an adapter over an empty list. initNet then requests the
 * orders and fills that same list. The countdown from the reply is pushed into a static field on
 * the adapter before the list is refreshed.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.adapter.AddActivityhistoryAdapter;
import com.pelmetro.library.bean.OrderProductBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class AddActivityhistory extends BaseActivity{

    private ListView  add_zhserveice_list;
    /**
     * Backing list owned by the adapter. Rows are appended here, and notifyDataSetChanged redraws
     * them.
     */
    private List<OrderProductBean.ListBean> mListBeen = new ArrayList<>();
    int productType;
    private int mProjectId;
    private  int mHouseId;
    private int mCountDown;
    private List<OrderProductBean.ListBean> mList;
    private AddActivityhistoryAdapter adapter;
    private RelativeLayout  noDataLayoutId;
    private int pageNo = 1;
    private List<String> list;
    private TextView back;
    private TextView tittle;

    @Override
    protected void setContent() {
        setContentView(R.layout.addactivity_history);

    }

    @Override
    protected void initView() {
        back = (TextView) findViewById(R.id.back);
        tittle = (TextView) findViewById(R.id.tittle);
        tittle.setText("推广记录");
        FontUtil.markAsIconContainer(back,this);
        add_zhserveice_list = (ListView) findViewById(R.id.add_zhserveice_list);
        noDataLayoutId = (RelativeLayout) findViewById(R.id.noDataLayoutId);
        mProjectId = getIntent().getIntExtra("projectId", 0);
        mHouseId = getIntent().getIntExtra("houseId",0);
        // A non-zero projectId selects product type 4 and forces houseId to 0. Otherwise type 5 is
        // used with projectId 0. For example, projectId 7 with houseId 3 is sent as type 4,
        // project 7, house 0.
        if (mProjectId != 0 ){
            productType = 4;
            mHouseId = 0;
        } else {
            productType = 5;
            mProjectId = 0;
        }
        // mCountDown is still 0 at this point. The real value only arrives through the static
        // field set in the response handler.
        adapter = new AddActivityhistoryAdapter(this,mListBeen,mCountDown);
        add_zhserveice_list.setAdapter(adapter);
        }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {
        Map<String, Object> para = new HashMap<String, Object>();
        // The request is tagged with the value stored under "TAG" in preferences, along with the
        // type and ids chosen in initView.
        para.put("tag", PrefUtils.getString("TAG"));
        para.put("productType",productType);
        para.put("projectId",mProjectId);
        para.put("houseId",mHouseId);
        Call<ResultBean<OrderProductBean>> call = RestClient.getClient().order_product(para);
        call.enqueue(new Callback<ResultBean<OrderProductBean>>() {
            @Override
            public void onResponse(Response<ResultBean<OrderProductBean>> response, Retrofit retrofit) {
                if(response.isSuccess()) {
                    if(response.body().getApiResult().isSuccess()) {
                        mCountDown = response.body().getData().getCountDown();
                        mList = response.body().getData().getList();
                        // A null list adds nothing and shows the empty-state layout, the same as
                        // an empty list.
                        if (mList != null) {
                            mListBeen.addAll(mList);
                        }
                        if (mList != null&&mList.size()>0){
                            noDataLayoutId.setVisibility(View.GONE);
                        } else {
                            noDataLayoutId.setVisibility(View.VISIBLE);
                        }
                        // Written as a static field, so every adapter instance sees this
                        // countdown, not just this screen's.
                        AddActivityhistoryAdapter.mCountDown = mCountDown;
                        adapter.notifyDataSetChanged();

                    } else {
                        // The API refused the request, so its own message is shown and the list
                        // stays as it was.
                        Toast.makeText(AddActivityhistory.this,response.body().getApiResult().getMessage(),Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Both a failed HTTP status and a transport failure fall back to the shared
                    // network-error display.
                    showNetErr();
                }

            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
            }
        });


    }

    @Override
    public void onClick(View v) {

    }
}
