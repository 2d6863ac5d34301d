/*
 * Shows the room configuration of one project in an expandable list. setContent reads projectId,
 * housemoudle_id and frommuodle from the launching Intent. initView then sets the title and calls
 * getHouseRoomList, so the request parameters come from those fields. The request callback fills
 * listBeanHouse, builds the adapter and expands all groups, or shows the empty layout instead.
 * initAct, initNet, onClick and both pull-to-refresh callbacks have empty bodies.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.adapter.ApartHouse_CinfigAdapter;
import com.pelmetro.library.bean.HouseRoomBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.ProjectDetailBean1;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class Aparthouse_ConfigDetailActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ExpandableListView> {


    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.add_order)
    TextView add_order;
    @Bind(R.id.config_allfloor)
    TextView config_allfloor;
    @Bind(R.id.noDataLayoutId)
    RelativeLayout noDataLayoutId;
    @Bind(R.id.subscription_list_view)
    ExpandableListView subscription_list_view;
    private List<ProjectDetailBean1.HousingListBean> housingList;
    private List<HouseRoomBean.ListBean> listBean;
    /**
     * This is the backing list handed to the adapter. Each response is appended to it rather than
     * replacing it.
     */
    private List<HouseRoomBean.ListBean> listBeanHouse = new ArrayList<>();
    private ApartHouse_CinfigAdapter adapter;
    /**
     * This is 0 when the Intent carries no projectId; getHouseRoomList then sends no request and
     * does not show the loading dialog.
     */
    private int projectId;
    /**
     * It is sent to the server only when frommuodle equals "muodle".
     */
    private int housemoudle_id;
    private String frommuodle;

    @Override
    protected void setContent() {
        setContentView(R.layout.aparthouse_configdetaactivity);
        projectId = getIntent().getIntExtra("projectId", 0);
        housemoudle_id = getIntent().getIntExtra("housemoudle_id", 0);
        frommuodle = getIntent().getStringExtra("frommuodle");


    }

    @Override
    protected void initView() {
        FontUtil.markAsIconContainer(back, this);
        tittle.setText("房间配置详情");
        // Passing null removes the default expand/collapse indicator drawn beside each group.
        subscription_list_view.setGroupIndicator(null);

        getHouseRoomList();
    }

    private void getHouseRoomList() {

        if (projectId != 0) {
            loadingDialog.show();
            Map<String, Object> parameters = new HashMap<>();
            // If no TAG preference is stored, the fixed default string given here is sent as the
            // tag.
            parameters.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
            //当从模块过来的时候需要传参
            if (!TextUtils.isEmpty(frommuodle) && "muodle".equals(frommuodle)) {
                // In the module case, the module id goes in as the first includes element with
                // includeNull 0. Every other caller sends includeNull 1 and no includes entry.
                parameters.put("includes[0]", housemoudle_id);
                parameters.put("includeNull", 0);


            } else {
                parameters.put("includeNull", 1);
            }
            parameters.put("projectId", projectId);
            Call<ResultBean<HouseRoomBean>> call = RestClient.getClient().house_roomconfig(parameters);
            call.enqueue(new Callback<ResultBean<HouseRoomBean>>() {
                @Override
                public void onResponse(Response<ResultBean<HouseRoomBean>> response, Retrofit retrofit) {
                    // The dialog is dismissed before any check, so it closes on every response. A
                    // non-2xx response then takes no further action.
                    loadingDialog.dismiss();
                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            // A null data body leaves the views unchanged and shows no message.
                            if (response.body().getData() != null) {

                                listBean = response.body().getData().getList();
                                listBeanHouse.addAll(listBean);
                                // With, say, 5 entries, the header reads "总楼层数  5" and the list is
                                // shown. With 0 entries, the empty layout replaces the list.
                                if (listBeanHouse != null && listBeanHouse.size() != 0) {
                                    noDataLayoutId.setVisibility(View.GONE);
                                    subscription_list_view.setVisibility(View.VISIBLE);
                                    config_allfloor.setText("总楼层数  " + listBeanHouse.size());
                                    adapter = new ApartHouse_CinfigAdapter(Aparthouse_ConfigDetailActivity.this, listBeanHouse);
                                    subscription_list_view.setAdapter(adapter);

                                    // The count is captured before the loop because each
                                    // expandGroup adds child rows to getCount. Right after
                                    // setAdapter all groups are collapsed, so the count equals the
                                    // group count.
                                    int groupCount = subscription_list_view.getCount();
                                    for (int i = 0; i < groupCount; i++) {
                                        subscription_list_view.expandGroup(i);
                                    }
                                } else {
                                    noDataLayoutId.setVisibility(View.VISIBLE);
                                    subscription_list_view.setVisibility(View.GONE);
                                }
                            }

                        } else {
                            // The server's own message is shown when the API reports failure.
                            Toast.makeText(Aparthouse_ConfigDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    // On a transport failure the dialog is closed and no message is shown.
                    loadingDialog.dismiss();

                }
            });
        }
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


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {

    }
}
