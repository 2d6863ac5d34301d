/*
 * Shows the details of one finished service order. The order number arrives as the "contact"
 * intent extra, initAct binds the views and an empty list adapter, and getOrderListDetails then
 * fetches the order through RestClient and fills the views from the response. The first entry of
 * the order's detail list supplies the order number, service text, duration, date range and the
 * project and house ids, and getChange then uses those ids to pick which rows stay visible. The
 * adapter and the response callback share one list: the callback appends to it and calls
 * notifyDataSetChanged, so the adapter has to be set before the request is sent.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.adapter.OrderProNameAdapter;
import com.pelmetro.library.bean.AddOrderDetailBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 服务订单详情
 */

public class OrderFinshDetailActivity extends BaseActivity implements View.OnClickListener{
    private TextView tittle;
    private TextView back;

    private ListView mListView;
    private String contact;/*订单号*/
    private TextView tvContact;
    private List<AddOrderDetailBean.OrderBean.FmAdOrderDetailsBean> mFmAdOrderDetails;
    private TextView orderDate;
    private TextView tvServiceContain;
    private TextView stickArea;
    private TextView payDay;
    private TextView payMoney;
    private OrderProNameAdapter mOrderProjectAdapter;
    private AddOrderDetailBean addOrderDetailBean;
    private TextView tv_top_data;
    private TextView tv_buy_days;
    private TextView tv_pay_type;
    /**
     * One formatter renders the start, end and creation times as year-month-day, and it is reused
     * for every date on the screen.
     */
    SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
    /**
     * projectId and housingId are copied from the first detail entry, and getChange treats 0 as
     * absent.
     */
    private int projectId;
    private int housingId;
    private RelativeLayout rl_top_fanwei;
    private RelativeLayout rl_top_data;
    private RelativeLayout rl_pay_type;
    private RelativeLayout rl_order_time;
    private RelativeLayout rl_order_no;
    @Override
    protected void initView() {
        setContentView(R.layout.orderfinish_details_activity);
    }

    @Override
    protected void initAct() {
        mListView = (ListView) findViewById(R.id.listview);
        tittle=(TextView)findViewById(R.id.tittle);
        back=(TextView)findViewById(R.id.back);
        tvContact = (TextView) findViewById(R.id.tv_contact);
        orderDate = (TextView) findViewById(R.id.order_date);
        tvServiceContain = (TextView) findViewById(R.id.tv_service_contain);
        stickArea = (TextView) findViewById(R.id.stick_area);
        payDay = (TextView) findViewById(R.id.pay_day);
        payMoney =(TextView) findViewById(R.id.pay_money);
        tv_top_data =(TextView) findViewById(R.id.tv_top_data);

        tv_buy_days=(TextView) findViewById(R.id.tv_buy_days);
        tv_pay_type =(TextView) findViewById(R.id.tv_pay_type);

        rl_top_fanwei =(RelativeLayout) findViewById(R.id.rl_top_fanwei);
        rl_top_data=(RelativeLayout) findViewById(R.id.rl_top_data);
        rl_pay_type=(RelativeLayout) findViewById(R.id.rl_pay_type);
        rl_order_time=(RelativeLayout) findViewById(R.id.rl_order_time);
        rl_order_no=(RelativeLayout) findViewById(R.id.rl_order_no);
        tittle.setText("服务订单");
        FontUtil.markAsIconContainer(back, this);

        // The order number is read once here and sent as the "no" request parameter.
        contact = getIntent().getStringExtra("contact");
        /*绑定数据*/
        mOrderProjectAdapter = new OrderProNameAdapter(this, mAdOrderDetailsBeen);
        // The adapter holds the same list object that the callback fills later, so
        // notifyDataSetChanged is enough to show the rows. The field initializer has already
        // created that list even though it is declared further down.
        mListView.setAdapter(mOrderProjectAdapter);

        getOrderListDetails();
    }
    /**
     * This is the adapter's backing list, created when the activity is constructed so it exists
     * before initAct uses it. The shown code only ever appends to it.
     */
    private List<AddOrderDetailBean.OrderBean.FmAdOrderDetailsBean> mAdOrderDetailsBeen=new ArrayList<>();

    private void getOrderListDetails(){
        // Every callback path dismisses this dialog, whether the request succeeds or fails.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("no",contact);
        // The session tag is read from preferences under "TAG" and sent with the request.
        params.put("tag", PrefUtils.getString("TAG",  "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // enqueue runs the call asynchronously, and exactly one of onResponse or onFailure
        // follows.
        Call<ResultBean<AddOrderDetailBean>> call = RestClient.getClient().getOrderListDetail(params);
        call.enqueue(new Callback<ResultBean<AddOrderDetailBean>>() {
            @Override
            public void onResponse(Response<ResultBean<AddOrderDetailBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // If the HTTP call or the API result fails, the dialog is closed and an error
                // message is shown; the fields stay empty.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {

                        addOrderDetailBean = response.body().getData();
                        if (addOrderDetailBean != null) {
                            // Every display value below comes from entry 0, so this path expects
                            // the detail list to hold at least one entry. The whole list is still
                            // added to the adapter.
                            mFmAdOrderDetails = addOrderDetailBean.getOrder().getFmAdOrderDetails();
                            mAdOrderDetailsBeen.addAll(mFmAdOrderDetails);
                            // The first entry's start and end times are shown as a "start ~ end"
                            // range using format.
                            tv_top_data.setText(format.format(mFmAdOrderDetails.get(0).getStartTime())
                                    + " ~ " + format.format(mFmAdOrderDetails.get(0).getEndTime()));
                            // Pay type 1 or 2 shows the payment row with a matching label, and 0
                            // hides it. Any other value leaves the row as the layout set it.
                            if(addOrderDetailBean.getOrder().getPayType()== 1){
                                rl_pay_type.setVisibility(View.VISIBLE);
                                tv_pay_type.setText("充值余额");
                            }else if( addOrderDetailBean.getOrder().getPayType()== 2){
                                rl_pay_type.setVisibility(View.VISIBLE);
                                tv_pay_type.setText("支付宝");
                            }else if(addOrderDetailBean.getOrder().getPayType()==0){
                                rl_pay_type.setVisibility(View.GONE);
                            }
                            // The bill is shown with the 房金豆 unit appended.
                            payMoney.setText(addOrderDetailBean.getOrder().getPayBill()+"房金豆");
                            tvContact.setText(mFmAdOrderDetails.get(0).getOrderNo());
                            orderDate.setText(format.format(addOrderDetailBean.getOrder().getCreateTime()));
                            tvServiceContain.setText(mFmAdOrderDetails.get(0).getSkuInfo());
                            // stickArea shows the same sku text as tvServiceContain.
                            stickArea.setText(mFmAdOrderDetails.get(0).getSkuInfo());
                            payDay.setText(mFmAdOrderDetails.get(0).getDuration()+"天");
                            projectId = mFmAdOrderDetails.get(0).getProjectId();
                            housingId = mFmAdOrderDetails.get(0).getHouseId();
                            // This call has to come after the pay-type block, because for house
                            // orders it hides rl_pay_type again and overrides the visibility set
                            // above.
                            getChange();
                            mOrderProjectAdapter.notifyDataSetChanged();
                        }
                    } else {
                        showNetErr(response.body().getApiResult().getMessage());
                    }
                } else {
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                showNetErr();
            }
        });

    }

    /**
     * A non-zero housingId shows rl_top_fanwei and hides the date-range and payment rows.
     * Otherwise both remaining branches set the same 服务天数 label, so projectId does not change the
     * outcome.
     */
    private void getChange() {
        if (housingId != 0) {
            rl_top_fanwei.setVisibility(View.VISIBLE);
            rl_top_data.setVisibility(View.GONE);
            rl_pay_type.setVisibility(View.GONE);
        } else if (projectId != 0) {
            tv_buy_days.setText("服务天数");
        } else {
            tv_buy_days.setText("服务天数");
        }
    }
    @Override
    protected void initNet() {

    }

    @Override
    protected void setContent() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:

                break;
        }
    }

    private void payAli() {



    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
