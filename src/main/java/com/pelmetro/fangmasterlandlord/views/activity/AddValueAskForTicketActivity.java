/*
 * Lists billed orders page by page so the user can tick some or all of them and request an
 * invoice, then hands the ticked order numbers and total to AddValueEditTicketActivity. initNet
 * fetches a page through Retrofit into listbean, which backs the adapter, and each successful
 * non-empty load clears every selection through restCheckBox. Row clicks and the select-all box
 * keep checkNum, sumMoney and hashMap in step. Because a row click can change allCheck and so fire
 * its listener, the two paths coordinate through isChecboxAll. onResume and a top pull reload page
 * 1, and a bottom pull requests the next page.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.utils.swipRefresh.SwipyRefreshLayout;
import com.pelmetro.fangmasterlandlord.utils.swipRefresh.SwipyRefreshLayoutDirection;
import com.pelmetro.fangmasterlandlord.views.adapter.ApplayBillAdapter;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.ApplayBillBean;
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

public class AddValueAskForTicketActivity extends BaseActivity implements SwipyRefreshLayout.OnRefreshListener {
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.qx)
    TextView qx;
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;
    @Bind(R.id.btn_next_order)
    Button btnNextOrder;
    @Bind(R.id.add_order_list_swipe_refresh)
    SwipyRefreshLayout add_order_list_swipe_refresh;
    @Bind(R.id.listView)
    ScrollViewWithListView listView;
    @Bind(R.id.tv_nodata)
    TextView tvNodata;
    @Bind(R.id.noDataLayoutId)
    RelativeLayout noDataLayoutId;

    @Bind(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @Bind(R.id.all_Check)
    CheckBox allCheck;
    @Bind(R.id.tv_bill_number)
    TextView tvBillNumber;
    @Bind(R.id.tv_sum_bill_money)
    TextView tvSumBillMoney;

    private ApplayBillAdapter abAdapter;
    /**
     * The adapter is given this same list object, so clearing or adding rows here changes what it
     * shows once it is notified.
     */
    private List<ApplayBillBean.ResultListBean> listbean=new ArrayList<ApplayBillBean.ResultListBean>() ;
    private List<ApplayBillBean.ResultListBean> resultList;

    /**
     * Running total of getRePeyBill over ticked rows; row clicks adjust it and datanotify rebuilds
     * it.
     */
    double sumMoney = 0;
    double allCheckmoney = 0;
    /**
     * Count of ticked rows: select-all sets it to the list size, a reset sets it to zero, and row
     * clicks step it by one.
     */
    int checkNum;
    /**
     * Used as a set of ticked order numbers, with each key equal to its value; onClick joins the
     * values.
     */
    HashMap<String, String> hashMap = new HashMap();
    /**
     * Decides whether unticking the select-all box also unticks every row: false lets it clear
     * them all, true leaves the rows that are still ticked.
     */
    private boolean isChecboxAll=true;

    @Override
    protected void setContent() {
        setContentView(R.layout.applybill_list_activity);
    }

    @Override
    protected void initView() {
        FontUtil.markAsIconContainer(back, this);
        tittle.setText("申请发票");

        //设置Adapter
        abAdapter = new ApplayBillAdapter(this,listbean);
        listView.setAdapter(abAdapter);

        View view = LayoutInflater.from(this).inflate(R.layout.applybill_listticket_bottom, null, false);
        // The footer is added as not selectable, so item clicks come only from data rows, whose
        // tags hold a ViewHolder.
        listView.addFooterView(view, null, false);

        add_order_list_swipe_refresh.setOnRefreshListener(this);
    }

    @Override
    protected void initAct() {
        initListview();
        initCheckbox();
        btnNextOrder.setOnClickListener(this);
    }

    private void initCheckbox() {
        allCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking marks every loaded position as selected and sets the count to the full
                // list size; datanotify then refreshes the rows and the totals.
                if (isChecked) {
                    for (int i = 0; i < listbean.size(); i++) {
                        ApplayBillAdapter.getIsSelected().put(i, true);
                        checkNum = listbean.size();
                        datanotify();
                    }
                    isChecboxAll=false;
                } else {
                    // This branch also runs when a row click unticks the box. Example with three
                    // rows all ticked: unticking one leaves checkNum 2, the click sets the flag to
                    // true first, and so the other two stay ticked.
                    if(!isChecboxAll){
                        for (int i = 0; i < listbean.size(); i++) {
                            ApplayBillAdapter.getIsSelected().put(i, false);
                            checkNum = 0;
                            datanotify();
                        }
                    }
                }
            }
        });
    }

    public void datanotify() {
        abAdapter.notifyDataSetChanged();
        tvBillNumber.setText(checkNum + "");
        // A zero count empties the total and the order set.
        if (checkNum == 0) {
            tvSumBillMoney.setText("0");
            sumMoney = 0;
            hashMap.clear();
        } else {
            sumMoney = 0;
            // For a nonzero count the total is rebuilt over every loaded row and each order number
            // is added. This matches the select-all case, where every row is ticked.
            for (int i = 0; i < listbean.size(); i++) {
                sumMoney = sumMoney + listbean.get(i).getRePeyBill(); //订单总价
                String orderNo = listbean.get(i).getOrderNo();
                hashMap.put(orderNo, orderNo);
            }
            tvSumBillMoney.setText(sumMoney + "元");
        }
    }

    private void initListview() {
        abAdapter=new ApplayBillAdapter(this,listbean);
        listView.setAdapter(abAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the ViewHolder the adapter stored as the row's tag and flips its checkbox
                // directly, since a click on the row does not pass through the checkbox.
                ApplayBillAdapter.ViewHolder holder = (ApplayBillAdapter.ViewHolder) view.getTag();
                holder.cbOrder.toggle(); //toggle 设置checkbox改变后的状态
                // Selection is stored by list position, which is why restCheckBox has to reset it
                // whenever the rows change.
                ApplayBillAdapter.getIsSelected().put(position, holder.cbOrder.isChecked());//将CheckBox的选中状况记录下来
                //调整选定条目
                    if (holder.cbOrder.isChecked()) {
                        checkNum++;
                        double rePeyBill = listbean.get(position).getRePeyBill();
                        sumMoney += rePeyBill;
                        String orderNo = listbean.get(position).getOrderNo();
                        // Both branches add the order number only when it is absent, so ticking
                        // the same order again never duplicates it.
                        if(hashMap.size()>0){
                            if(!hashMap.containsKey(orderNo)){
                                hashMap.put(orderNo,orderNo);
                            }
                        }else  if(hashMap.size()==0){
                            hashMap.put(orderNo,orderNo);
                        }
                        // Example: with three rows, ticking the third makes checkNum 3, and
                        // setting allCheck fires its listener, which marks all three and rebuilds
                        // the total over every row.
                        if (checkNum == listbean.size()) {
                            allCheck.setChecked(true);
                        }
                    } else {
                        String orderNo = listbean.get(position).getOrderNo();
                        double rePeyBill = listbean.get(position).getRePeyBill();
                        checkNum--;
                        sumMoney = sumMoney - rePeyBill;
                        hashMap.remove(orderNo);
                        // Setting the flag before unticking allCheck decides what its listener
                        // does: a count of 0 lets it clear everything, while a nonzero count keeps
                        // the remaining ticks.
                        if (checkNum != listbean.size()) {
                            if(checkNum==0){
                                isChecboxAll=false;
                            }else{
                                isChecboxAll=true;
                            }
                            allCheck.setChecked(false);
                        }
                    }
                // The total is shown as the raw double with a suffix, for example 12.5 is shown as
                // "12.5元", and onClick later forwards this text.
                tvBillNumber.setText(checkNum + "");
                tvSumBillMoney.setText(sumMoney+"元");
            }
        });
    }

    //初始化Checkbox
    private void restCheckBox() {
        // The select-all box is enabled only when there are rows to tick.
        if(listbean.size()>0){
            for (int i = 0; i < listbean.size(); i++)
                ApplayBillAdapter.getIsSelected().put(i, false);
            allCheck.setEnabled(true);
        }else{
            allCheck.setEnabled(false);
        }
        checkNum = 0;
        // The flag is cleared before unticking allCheck, so if the box was ticked its listener
        // also clears every row; datanotify with a zero count then empties the total and the order
        // set.
        isChecboxAll = false;
        allCheck.setChecked(false);
        datanotify();
    }

    @Override
    protected void initNet() {
        Map<String, Object> params = new HashMap<>();
        // The request carries a tag read from preferences, the current page number and a fixed
        // page size of 10.
        params.put("tag",PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("pageNum",pageNo);
        params.put("pageSize",10);

        Call<ResultBean<ApplayBillBean>> call = RestClient.getClient().apply_bill_init(params);
        call.enqueue(new retrofit.Callback<ResultBean<ApplayBillBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ApplayBillBean>> response, Retrofit retrofit) {
                // The spinner stops on every response, whether or not it succeeded.
                add_order_list_swipe_refresh.setRefreshing(false);
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {

                        // pageNo is replaced by the page number the server reports, and
                        // nextPageNum is kept for the next bottom pull.
                        nextPageNum = response.body().getData().getNextPageNum();
                        pageNo=response.body().getData().getPageNum();
                        resultList =response.body().getData().getResultList();

                        if (resultList!= null && resultList.size() > 0) {
                            // Page 1 replaces the list, and later pages are appended to it. Each
                            // load then clears all ticks, so the user has to reselect.
                            if (pageNo == 1) {
                                listbean.clear();
                            }
                            listbean.addAll(resultList);
                            restCheckBox(); // 初始化Checkbox
                            abAdapter.notifyDataSetChanged();
                            noDataLayoutId.setVisibility(View.GONE);
                        } else {
                            // An empty or missing result empties the list whatever the page, which
                            // brings up the no-data layout below.
                            listbean.clear();
                            if (resultList != null) {
                                listbean.addAll(resultList);
                            }
                            abAdapter.notifyDataSetChanged();
                        }
                        if (listbean != null) {
                            // With no rows, the no-data layout replaces both the list and the
                            // bottom bar holding the count and total.
                            if (listbean.size() == 0){
                                noDataLayoutId.setVisibility(View.VISIBLE);
                                rlBottom.setVisibility(View.GONE);
                                listView.setVisibility(View.GONE);}
                            else{
                                noDataLayoutId.setVisibility(View.GONE);
                                rlBottom.setVisibility(View.VISIBLE);
                                listView.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // The HTTP call succeeded, but the API reported a failure, so its message
                        // is shown.
                        Toastutils.showToast(AddValueAskForTicketActivity.this, response.body().getApiResult().getMessage());
                    }
                } else {
                    showNetErr(false);
                }
            }
            @Override
            public void onFailure(Throwable t) {
                add_order_list_swipe_refresh.setRefreshing(false);
                // Network failures and non-success HTTP responses both go to the same error
                // display.
                showNetErr(false);
            }
        });
    }

    private int pageNo = 1;
    private int nextPageNum;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every bound view is required, so the layout has to be in place by this point or the
        // lookup fails.
        ButterKnife.bind(this);
    }
    /**
     * Reloads from page 1 on every return to the screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNo = 1;
        initNet();
    }


    private String orderString;
    private Intent intent;
    private String value;

    @Override
    public void onClick(View v) {
        // Only the next button is handled; any other id falls through the switch and does nothing.
        switch (v.getId()) {
            case R.id.btn_next_order:
                StringBuffer stringBuffer=new StringBuffer();
                // The button needs at least one ticked row and a non-empty order set; otherwise a
                // prompt asks the user to choose invoices.
                if (checkNum>0&&hashMap.size()>0) {
                    for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                        entry.getKey().toString();
                        value = entry.getValue().toString();
                        stringBuffer.append(value+",");
                    }
                    String s = stringBuffer.toString().trim();
                    // Joining the orders A and B gives "A,B,", and dropping the last character
                    // leaves "A,B". Their order follows the HashMap's iteration order, not the
                    // list order.
                    String substring = s.substring(0, s.length() - 1);
                    Intent intent = new Intent(this,AddValueEditTicketActivity.class);
                    // isAll is 1 when the select-all box is ticked and 0 otherwise.
                    if(allCheck.isChecked()){
                        intent.putExtra("isAll",1);
                    }else{
                        intent.putExtra("isAll",0);
                    }
                    intent.putExtra("orderNumber",substring);
                    // payBill is the displayed text, so it carries the "元" suffix.
                    intent.putExtra("payBill",tvSumBillMoney.getText().toString());
                    startActivity(intent);
                } else{
                    Toast.makeText(this, "请选择您要申请的发票", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A top pull starts again from page 1, and a bottom pull loads the page after the current
        // one.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            pageNo=1;
            initNet();
        } else if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            // A next page number of -1 ends paging, so the bottom pull only stops its spinner.
            if (nextPageNum == -1) {
                add_order_list_swipe_refresh.setRefreshing(false);
            } else {
                pageNo++;
                initNet();
            }
        }
    }
}
