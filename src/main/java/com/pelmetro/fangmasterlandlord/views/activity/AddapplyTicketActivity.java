/*
 * Shows the user's orders that can be turned into an invoice, lets them tick rows one by one or
 * all at once, and hands the chosen order numbers to AddValueEditTicketActivity. getDataList loads
 * pages into listbean. Taps on rows and on the select-all box update the adapter's shared
 * selection map, checkNum, hashMap and isChooseAll, and each change calls getcalculate. That call
 * sends the joined order numbers and the selectAll flag to the server and shows the returned count
 * and total. Every load that returns rows resets the whole selection.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.utils.swipRefresh.SwipyRefreshLayout;
import com.pelmetro.fangmasterlandlord.utils.swipRefresh.SwipyRefreshLayoutDirection;
import com.pelmetro.fangmasterlandlord.views.adapter.AddApplyTicketAdapter;
import com.pelmetro.library.bean.AddTicketBean;
import com.pelmetro.library.bean.AddTicketPriceBean;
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

/**
 * 申请发票
 */
public class AddapplyTicketActivity extends BaseActivity implements SwipyRefreshLayout.OnRefreshListener {

    /**
     * These fields are filled by the generated binder from the layout set in setContent, so they
     * can only be used after binding has run.
     */
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.add_order)
    TextView addOrder;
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

    private AddApplyTicketAdapter adapter;
    /**
     * Holds the last page returned by the server; its rows are copied into listbean, which is the
     * list the adapter was given.
     */
    private List<AddTicketBean.ListBean> resultList;
    /**
     * 0 while more pages may exist, -1 once a page came back empty, which makes a bottom pull stop
     * without sending another request.
     */
    private int nextPageNum;
    /**
     * Set of chosen order numbers, each stored as both key and value so repeats collapse;
     * getcalculate and onClick join its values with commas.
     */
    HashMap<String, String> hashMap = new HashMap<>();
    private String value;

    @Override
    protected void setContent() {
        setContentView(R.layout.addrechar_applyticjet);
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }

    @Override
    protected void initView() {
        tittle.setText("申请发票");

        FontUtil.markAsIconContainer(back, this);

        //点击下一步
        btnNextOrder.setOnClickListener(this);

        //刷新
        add_order_list_swipe_refresh.setOnRefreshListener(this);

        // listbean is a field initialised at its declaration, so it already exists here although
        // it is declared further down; getDataList clears and fills this same instance, then calls
        // notifyDataSetChanged.
        adapter = new AddApplyTicketAdapter(this, listbean);

        listView.setAdapter(adapter);

        //列表数据
        getDataList();

        //全选状态
        initCheckbox();

        //listView 的item 点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row view's tag is read as the adapter's ViewHolder, whose cb_order checkbox
                // is toggled to mirror the tap.
                AddApplyTicketAdapter.ViewHolder holder = (AddApplyTicketAdapter.ViewHolder) view.getTag();

                holder.cb_order.toggle();

                // The shared selection map is keyed by list position, so it has to be reset
                // whenever listbean is reloaded, which restCheckBox does.
                AddApplyTicketAdapter.getIsSelected().put(position, holder.cb_order.isChecked());

                if (holder.cb_order.isChecked() == true) {

                    // checkNum counts ticked rows; when it reaches listbean.size() the select-all
                    // box is ticked further down.
                    checkNum++;

                    //当前点击的item行中的金额
                    double rePeyBill = Double.parseDouble(listbean.get(position).getRealAmount());

                    // realAmount has to be numeric text, otherwise Double.parseDouble throws
                    // NumberFormatException before this sum changes.
                    sumMoney += rePeyBill;

                    String orderNo = listbean.get(position).getOrderNo();

                    // The order number is added when the map is empty, or when at least one
                    // existing key differs from it; if the map holds only this same number,
                    // nothing changes. Either insert sets isChooseAll to 0 until the
                    // full-selection check below.
                    if (hashMap.size() > 0) {
                        //遍历时不能修改HashMap，先判断再添加
                        boolean hasOtherKey = false;
                        for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                            String key = entry.getKey().toString();
                            if (!orderNo.equals(key)) {
                                hasOtherKey = true;
                            }

                        }
                        if (hasOtherKey) {
                            hashMap.put(orderNo, orderNo);

                            isChooseAll = 0;
                        }
                    } else if (hashMap.size() == 0) {
                        hashMap.put(orderNo, orderNo);
                        isChooseAll = 0;
                    }

                    // Ticking the last unticked row turns on select-all: with 3 rows and 2 already
                    // ticked, checkNum becomes 3 and isChooseAll becomes 1. setChecked(true) also
                    // runs the select-all listener, which marks every row and rebuilds hashMap.
                    if (checkNum == listbean.size()) {
                        allCheck.setChecked(true);
                        isChooseAll = 1;
                    }
                } else {
                    String orderNo = listbean.get(position).getOrderNo();
                    //当前点击的item行中的金额
                    double rePeyBill = Double.parseDouble(listbean.get(position).getRealAmount());
                    checkNum--;
                    sumMoney -= rePeyBill;
                    hashMap.remove(orderNo);
                    // isChecboxAll is set before the select-all box is unticked so that its
                    // listener knows what to do. With 3 rows all ticked and one unticked, checkNum
                    // is 2, the flag is true, and the listener leaves the other two rows ticked.
                    // Only when checkNum falls to 0 does the listener clear everything.
                    if (checkNum != listbean.size()) {
                        if (checkNum == 0) {
                            isChecboxAll = false;
                        } else {
                            isChecboxAll = true;
                        }
                        allCheck.setChecked(false);
                    }
                    isChooseAll = 0;
                }
                // Each tap ends by asking the server for the count and total of the current
                // selection.
                getcalculate();
            }
        });
    }

    /**
     * Ticking marks every position in the shared map, sets checkNum to the row count, and lets
     * datanotify rebuild sumMoney and hashMap from all rows. Unticking clears them only when
     * isChecboxAll is false, which holds after a full selection or after the last ticked row was
     * unticked.
     */
    private void initCheckbox() {
        allCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    for (int i = 0; i < listbean.size(); i++) {
                        AddApplyTicketAdapter.getIsSelected().put(i, true);
                        // checkNum and datanotify run once per row; after the last pass, hashMap
                        // holds every order number and sumMoney is the total of all rows.
                        checkNum = listbean.size();
                        datanotify();
                    }
                    isChecboxAll = false;
                    isChooseAll = 1;
                    getcalculate();
                } else {
                    if (!isChecboxAll) {
                        for (int i = 0; i < listbean.size(); i++) {
                            AddApplyTicketAdapter.getIsSelected().put(i, false);
                            checkNum = 0;    //选择的订单清零
                            datanotify();
                        }
                        isChooseAll = 0;
                        getcalculate();
                    }
                }
            }
        });
    }

    private List<AddTicketBean.ListBean> listbean = new ArrayList<>();

    //全选状态下数据刷新
    public void datanotify() {
        // Refreshes the rows, then rebuilds the local totals from scratch. With checkNum 0 it
        // empties hashMap and sumMoney; otherwise it treats every row as chosen, so it only fits
        // the select-all and clear-all paths.
        adapter.notifyDataSetChanged();

        if (checkNum == 0) {
            tvSumBillMoney.setText("0");
            sumMoney = 0;
            hashMap.clear();
        } else {
            sumMoney = 0;
            for (int i = 0; i < listbean.size(); i++) {
                //累加金额
                sumMoney = sumMoney + Double.parseDouble(listbean.get(i).getRealAmount());

                String orderNo = listbean.get(i).getOrderNo();
                //往HashMap中添加订单号
                hashMap.put(orderNo, orderNo);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the next-step button is handled here; any other view routed to this method is
        // ignored.
        switch (v.getId()) {
            case R.id.btn_next_order:
                StringBuffer stringBuffer = new StringBuffer();

                // The selection is joined the same way as in getcalculate: for chosen orders A1
                // and B2 the buffer holds "A1,B2," and the last character is cut to give "A1,B2".
                // HashMap iteration order is unspecified, so the order of numbers in the string
                // can vary.
                if (checkNum > 0 && hashMap.size() > 0) {
                    for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                        entry.getKey().toString();
                        value = entry.getValue().toString();
                        stringBuffer.append(value + ",");
                    }
                    String s = stringBuffer.toString().trim();
                    String substring = s.substring(0, s.length() - 1);

                    Intent intent = new Intent(this, AddValueEditTicketActivity.class);

                    // isAll follows the select-all box itself, not isChooseAll.
                    if (allCheck.isChecked()) {
                        intent.putExtra("isAll", 1);
                    } else {
                        intent.putExtra("isAll", 0);
                    }
                    intent.putExtra("orderNumber", substring);
                    // payBill is the label text as shown, so after a calculation it includes the 元
                    // suffix.
                    intent.putExtra("payBill", tvSumBillMoney.getText().toString());
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "请选择您要申请的发票", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    @Override
    public void onResume() {
        // Returning to this screen reloads from the first page, which also resets any selection
        // made before leaving.
        super.onResume();

        //获取订单list 接口
        pageNo = 1;
        getDataList();
    }

    /**
     * Page number for the next request; 1 means the list is replaced rather than appended to.
     */
    private int pageNo = 1;

    private void getDataList() {
        Map<String, Object> params = new HashMap();
        // tag comes from the stored preference TAG, with a fixed fallback string when none is
        // stored; both requests in this class send it.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("pageNum", pageNo);
        // Each page holds up to 10 orders.
        params.put("pageSize", 10);

        Call<ResultBean<AddTicketBean>> call = RestClient.getClient().apply_Ticket_init(params);

        call.enqueue(new Callback<ResultBean<AddTicketBean>>() {
            @Override
            public void onResponse(Response<ResultBean<AddTicketBean>> response, Retrofit retrofit) {
                // The refresh spinner is stopped on every response, whether it succeeded or not.
                add_order_list_swipe_refresh.setRefreshing(false);

                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {

                        resultList = response.body().getData().getList();
                        if (resultList != null && resultList.size() > 0) {
                            // The first page replaces the list and turns paging back on; later
                            // pages are appended.
                            if (pageNo == 1) {
                                listbean.clear();
                                nextPageNum = 0;
                            }
                            listbean.addAll(resultList);

                            // Any load that returns rows resets the selection, including appended
                            // pages. Positions are marked unticked, the counters and hashMap are
                            // cleared, and isChecboxAll is set to true so that setChecked(false)
                            // below does not run the clear-all loop.
                            restCheckBox();
                            checkNum = 0;
                            sumMoney = 0;
                            hashMap.clear();
                            isChooseAll = 0;
                            isChecboxAll = true;
                            allCheck.setChecked(false);
                            tvBillNumber.setText("0");
                            tvSumBillMoney.setText("0元");

                            adapter.notifyDataSetChanged();

                            noDataLayoutId.setVisibility(View.GONE);
                        } else {
                            // An empty or missing page marks the end of paging; nothing is added
                            // when resultList is null.
                            nextPageNum = -1;
                            if (resultList != null) {
                                listbean.addAll(resultList);
                            }

                            adapter.notifyDataSetChanged();
                        }

                        // With no rows at all, the empty-state layout replaces the list, the
                        // bottom bar and the refresh layout.
                        if (listbean != null && listbean.size() == 0) {
                            noDataLayoutId.setVisibility(View.VISIBLE);
                            rlBottom.setVisibility(View.GONE);
                            listView.setVisibility(View.GONE);
                            add_order_list_swipe_refresh.setVisibility(View.GONE);
                        } else {
                            noDataLayoutId.setVisibility(View.GONE);
                            rlBottom.setVisibility(View.VISIBLE);
                            listView.setVisibility(View.VISIBLE);
                            add_order_list_swipe_refresh.setVisibility(View.VISIBLE);
                        }

                    } else {
                        Toastutils.showToast(AddapplyTicketActivity.this, response.body().getApiResult().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                add_order_list_swipe_refresh.setRefreshing(false);
                showNetErr(false);

            }
        });
    }

    /**
     * Selection state shared by the row tap handler, the select-all listener, datanotify,
     * getcalculate and onClick. isChooseAll is sent as selectAll, 1 for everything and 0
     * otherwise.
     */
    int checkNum;
    double sumMoney = 0.0;
    private boolean isChecboxAll = true;
    private int isChooseAll = 0;
    private String substring;

    /**
     * Rebuilds substring from hashMap, leaving it empty when nothing is chosen, and posts it with
     * isChooseAll. The count and totalAmount the server returns then overwrite the two bottom
     * labels when the reply arrives.
     */
    private void getcalculate() {
        substring = "";
        StringBuffer stringBuffer = new StringBuffer();
        if (checkNum > 0 && hashMap.size() > 0) {
            for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                entry.getKey().toString();
                value = entry.getValue().toString();
                stringBuffer.append(value + ",");
            }
            String s = stringBuffer.toString().trim();
            substring = s.substring(0, s.length() - 1);
        }

        Map<String, Object> params = new HashMap();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("orderNums", substring);        //订单编号  aaa,bbb,ccc
        params.put("selectAll", isChooseAll);   //1全部   0没有全部
        Call<ResultBean<AddTicketPriceBean>> call = RestClient.getClient().apply_Ticket_calculate(params);

        call.enqueue(new Callback<ResultBean<AddTicketPriceBean>>() {
            @Override
            public void onResponse(Response<ResultBean<AddTicketPriceBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {

                        tvBillNumber.setText("" + response.body().getData().getResult().getCount());
                        tvSumBillMoney.setText(response.body().getData().getResult().getTotalAmount() + "元");

                    } else {
                        // A server-side failure resets both labels to zero before showing the
                        // server's message.
                        tvBillNumber.setText("0");
                        tvSumBillMoney.setText("0元");
                        Toastutils.showToast(AddapplyTicketActivity.this, response.body().getApiResult().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
            }
        });
    }

    /**
     * Marks every loaded position unticked, and enables select-all only when there are rows to
     * select.
     */
    private void restCheckBox() {
        if (listbean.size() > 0) {
            for (int i = 0; i < listbean.size(); i++) {
                AddApplyTicketAdapter.getIsSelected().put(i, false);
            }
            allCheck.setEnabled(true);
        } else {
            allCheck.setEnabled(false);
        }

    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Pulling down reloads page 1. Pulling up asks for the next page unless the last page came
        // back empty, in which case the spinner is just stopped.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            pageNo = 1;
            getDataList();
        } else if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
            if (nextPageNum == -1) {
                add_order_list_swipe_refresh.setRefreshing(false);
            } else {
                // pageNo is increased before the request is sent and is not lowered again if the
                // request fails.
                pageNo++;
                getDataList();
            }
        }

    }
}
