/*
 * Shows a landlord's contracts for one month in tabs, and can switch to a history mode. initAct
 * sets the default range to the current month, initView builds the adapter and selects the all
 * tab, and initNet sends the range and tab code to the contract list service. The reply is split
 * by status into per-tab lists, and tab clicks swap those lists into one shared adapter. Picking a
 * month starts a picker activity whose result resets the range and reloads. The lists are refilled
 * in place on each reply, so the list the adapter holds stays valid.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.views.adapter.ContractDetailAdapter;
import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.ContractDetailBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * initNet reads startDate and endDate, which initAct sets, and its success callback uses the
 * adapter that initView creates.
 */
public class FMContractManage_4_Activity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.iv_history_contract)
    ImageView ivHistoryContract;
    @Bind(R.id.add_order)
    TextView addOrder;
    @Bind(R.id.add_order_history)
    TextView addOrderHistory;
    @Bind(R.id.query)
    EditText query;
    @Bind(R.id.search_clear)
    ImageButton searchClear;
    @Bind(R.id.tv_all)
    TextView tvAll;
    @Bind(R.id.view_all)
    View viewAll;
    @Bind(R.id.rl_all)
    RelativeLayout rlAll;
    @Bind(R.id.tv_new)
    TextView tvNew;
    @Bind(R.id.view_new)
    View viewNew;
    @Bind(R.id.rl_new)
    RelativeLayout rlNew;
    @Bind(R.id.tv_will_due)
    TextView tvWillDue;
    @Bind(R.id.view_will_due)
    View viewWillDue;
    @Bind(R.id.rl_will_due)
    RelativeLayout rlWillDue;
    @Bind(R.id.tv_go_on)
    TextView tvGoOn;
    @Bind(R.id.view_go_on)
    View viewGoOn;
    @Bind(R.id.rl_go_on)
    RelativeLayout rlGoOn;
    @Bind(R.id.ll_top_container)
    LinearLayout llTopContainer;
    @Bind(R.id.tv_done)
    TextView tvDone;
    @Bind(R.id.view_done)
    View viewDone;
    @Bind(R.id.rl_done)
    RelativeLayout rlDone;
    @Bind(R.id.tv_check_out)
    TextView tvCheckOut;
    @Bind(R.id.view_check_out)
    View viewCheckOut;
    @Bind(R.id.rl_check_out)
    RelativeLayout rlCheckOut;
    @Bind(R.id.ll_top_container_history)
    LinearLayout llTopContainerHistory;
    @Bind(R.id.lv_contract_detail)
    ListView lvContractDetail;

    /**合同列表*/
    private ContractDetailBean contractDetailBean;

    /**全部合同数据*/
    private List<ContractDetailBean.ResultListBean> listContractInfo = new ArrayList<>();
    /**新签合同数据*/
    private List<ContractDetailBean.ResultListBean> listNew = new ArrayList<>();
    /**将到期合同数据*/
    private List<ContractDetailBean.ResultListBean> listWillDue = new ArrayList<>();
    /**历史合同数据*/
    private List<ContractDetailBean.ResultListBean> listHistory = new ArrayList<>();
    /**期内续交合同数据*/
    private List<ContractDetailBean.ResultListBean> listGoOn = new ArrayList<>();

    /**
     * Formats the default range as yyyy-MM-dd strings; only initAct uses it.
     */
    private SimpleDateFormat dateFormat;
    /**请求开始时间*/
    private String startDate;
    /**
     * End of the requested range: the first day of next month by default, or the picked month's
     * last day after onActivityResult.
     */
    private String endDate;
    /**
     * Sent as page 1 with size 5 on every request, since nothing in this class changes either
     * value.
     */
    private int pageNum = 1;
    private int pageSize = 5;
    /**
     * Tab code sent as contractType: 1 all, 2 new, 3 will due, 4 renewal, 5 either history tab. A
     * tab click only records it; the server sees the new value on the next initNet, for example
     * after a month is picked.
     */
    private int currentContractType = 1;

    /**
     * Created in initView and attached to the list view on its first setDiffAdapterData call.
     */
    private ContractDetailAdapter contractDetailAdapter;

    /**
     * Holds day 1 of the current month; calendard below holds day 1 of the next month.
     */
    private Calendar calendar;
    private Calendar calendard;

    @Override
    protected void setContent() {
        setContentView(R.layout.fmcontract_detail_4_layout);
    }

    @Override
    protected void initView() {
        // Shows the current month on the month label. Calendar.MONTH is zero-based, so index 4
        // shows "5月".
        initRightTopDate(addOrder);
        resetColorTopContainer(tvAll, viewAll);
        contractDetailAdapter = new ContractDetailAdapter(this);
        // Attaches the still-empty all list; the first reply later fills this same list object.
        setDiffAdapterData(listContractInfo);
    }

    /**
     * Swaps which per-tab list the adapter shows. While the adapter reports no list, it is also
     * attached to the list view; later calls only tell it to redraw.
     */
    private void setDiffAdapterData(List<ContractDetailBean.ResultListBean> list) {

        if (contractDetailAdapter.getList() == null) {
            contractDetailAdapter.setList(list);
            lvContractDetail.setAdapter(contractDetailAdapter);
        } else {
            contractDetailAdapter.setList(list);
            contractDetailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initAct() {
        //获取当前月份的第一天
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.getTime();

        // 获取下个月的第一天
        calendard = Calendar.getInstance();
        // Adding a month first keeps the day within the next month's length; setting day 1
        // afterwards gives that month's first day.
        calendard.add(Calendar.MONTH, 1);
        calendard.set(Calendar.DATE, 1);


        // For a month M the range runs from day 1 of M to day 1 of M+1.
        startDate = dateFormat.format(calendar.getTime());
        endDate = dateFormat.format(calendard.getTime());
    }

    @Override
    protected void initNet() {

        // The dialog is dismissed in both branches where a response body arrived.
        loadingDialog.show();
        // Request parameters are put into the map obtained from DeviceBean.para.
        Map<String, Object> params = DeviceBean.para;
        // The tag comes from preferences under TAG and falls back to the built-in default string
        // when none is stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("requestType", 0);
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        params.put("currentDate", MyTimeUtils.getcurrentDayOfMonth());
        // Sends the tab code that is selected when the request is built.
        params.put("contractType", currentContractType);
        params.put("cityCode", "1");
        params.put("cityName", "1");
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // The call runs asynchronously; the callbacks below update the lists and the tab labels
        // later.
        Call<ResultBean<ContractDetailBean>> rcall = RestClient.getClient().contractList(params);
        rcall.enqueue(new Callback<ResultBean<ContractDetailBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ContractDetailBean>> response, Retrofit retrofit) {
                // Both the HTTP status and the API's own result flag must report success.
                if (response.isSuccess() && response.body().getApiResult().isSuccess()) {
                    loadingDialog.dismiss();
                    contractDetailBean = response.body().getData();
                    // If the data, the contract info or its result list is missing, the lists stay
                    // as they were and all counts show zero.
                    if(contractDetailBean != null && contractDetailBean.getDisContractInfo() != null && contractDetailBean.getDisContractInfo().getResultList() != null){
                        // Clearing and refilling keeps the same list object the adapter may be
                        // showing, so the notify below refreshes it without reattaching.
                        if (listContractInfo != null && listContractInfo.size() > 0) {
                            listContractInfo.clear();
                        }
                        listContractInfo.addAll(contractDetailBean.getDisContractInfo().getResultList());

                        // Refills the tab lists in place too, so whichever tab is selected shows
                        // the new records after the notify.
                        setDiffList(listContractInfo);
                        contractDetailAdapter.notifyDataSetChanged();


                        // The total is the sum of the filtered lists, not the raw size. Statuses
                        // 2, 3, 4 and 1 give total 3, new 1 and will due 1. The renewal label is
                        // passed 0 here.
                        setTextData(listNew.size() + listWillDue.size() + listGoOn.size()+listHistory.size(), listNew.size(), listWillDue.size(), 0);
                    }else{
                        setTextData(0, 0, 0, 0);
                    }
                } else {
                    // An HTTP success with an API failure shows the server's message; a
                    // non-success HTTP status goes to showNetErr.
                    if (response.isSuccess() && !response.body().getApiResult().isSuccess()) {
                        loadingDialog.dismiss();
                        Toast.makeText(FMContractManage_4_Activity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        showNetErr();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {

                // Transport failures, such as having no connection, end here.
                showNetErr();
            }
        });
    }

    /**
     * Routes each record by status: 2 to new, 3 to will due, 4 to history; other statuses go to no
     * tab list. The three lists are cleared first, so a reload does not duplicate records.
     */
    private void setDiffList(List<ContractDetailBean.ResultListBean> listContractInfo) {
        listNew.clear();
        listWillDue.clear();
        listHistory.clear();
        for (int i = 0; i < listContractInfo.size(); i++) {
            if (listContractInfo.get(i).getStatus() == 2) {
                listNew.add(listContractInfo.get(i));
            } else if (listContractInfo.get(i).getStatus() == 3) {
                listWillDue.add(listContractInfo.get(i));
            }else if(listContractInfo.get(i).getStatus() ==4 ){
                listHistory.add(listContractInfo.get(i));

            }
        }
    }

    /**
     * Writes each count into its tab label as the label text followed by "(n)".
     */
    private void setTextData(int allNum, int newNum, int willDueNum, int goOn) {
        tvAll.setText("总租户" + "(" + allNum + ")");
        tvNew.setText("新签" + "(" + newNum + ")");
        tvWillDue.setText("将到期" + "(" + willDueNum + ")");
        tvGoOn.setText("期内续交" + "(" + goOn + ")");
    }

    @Override
    @OnClick({R.id.iv_back, R.id.add_order, R.id.iv_history_contract, R.id.rl_all, R.id.rl_new, R.id.rl_will_due, R.id.rl_go_on, R.id.tv_all, R.id.rl_done, R.id.add_order_history, R.id.rl_check_out, R.id.ll_top_container, R.id.ll_top_container_history})
    public void onClick(View view) {
        // Ids named in the annotation but with no case here, such as tv_all and the two top
        // containers, do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                // In history mode, back returns to the management view with the all tab selected
                // instead of closing the screen.
                if ("历史合同".equals(tittle.getText())) {
                    tittle.setText("合同管理");
                    resetColorTopContainer(tvAll, viewAll);
                } else {
                    finish();
                }
                break;
            case R.id.add_order:
            case R.id.add_order_history:
                Intent it = new Intent(FMContractManage_4_Activity.this, FMPullDownPopWindow.class);
                it.putExtra("from","add_order");
                // Both month labels open the same picker, whose reply comes back through
                // onActivityResult with request code 0.
                TextView monthLabel = view.getId() == R.id.add_order ? addOrder : addOrderHistory;
                // The label is the month number plus one character: "5月" has length 2 and sends
                // "5", while "12月" has length 3 and sends "12".
                if (monthLabel.getText().length() == 2) {
                    it.putExtra("month", monthLabel.getText().toString().substring(0, 1));
                } else {
                    it.putExtra("month", monthLabel.getText().toString().substring(0, 2));
                }
                startActivityForResult(it, 0);
                break;
            case R.id.iv_history_contract:
                // Entering history mode resets the history month label to the current month and
                // selects the done tab; no request is sent here.
                initRightTopDate(addOrderHistory);
                resetColorHistory(tvDone, viewDone);
                break;
            case R.id.rl_all:
                resetColorTopContainer(tvAll, viewAll);
                // Switching tabs shows that tab's already-loaded list without a new request.
                currentContractType = 1;
                setDiffAdapterData(listContractInfo);
                break;
            case R.id.rl_new:
                resetColorTopContainer(tvNew, viewNew);
                currentContractType = 2;
                setDiffAdapterData(listNew);
                break;
            case R.id.rl_will_due:
                resetColorTopContainer(tvWillDue, viewWillDue);
                currentContractType = 3;
                setDiffAdapterData(listWillDue);
                break;
            case R.id.rl_go_on:
                resetColorTopContainer(tvGoOn, viewGoOn);
                currentContractType = 4;
                setDiffAdapterData(listGoOn);
                break;
            // Both history tabs record code 5 and only change colours; they do not change the
            // shown list.
            case R.id.rl_done:
                resetColorHistory(tvDone, viewDone);
                currentContractType = 5;
                break;
            case R.id.rl_check_out:
                resetColorHistory(tvCheckOut, viewCheckOut);
                currentContractType = 5;
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for request 0, the month picker, are handled; a null result intent leaves
        // the range unchanged.
        if (data != null && requestCode == 0) {

            // The history icon is visible only in management mode, so its visibility tells which
            // month label to update.
            if (ivHistoryContract.getVisibility() == View.VISIBLE) {
                // If result_month is missing, the current month (Calendar.MONTH plus one) is used.
                addOrder.setText(data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH) + 1) + "月");
            } else {
                addOrderHistory.setText(data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH) + 1) + "月");
            }

            String year = data.getStringExtra("result_year");
            int month = data.getIntExtra("result_month", Calendar.getInstance().get(Calendar.MONTH) + 1);
            // The month is passed minus one, so 5 becomes 4. result_year must be a numeric string,
            // because Integer.valueOf throws on null or on non-digits.
            startDate = MyTimeUtils.getFirstDayOfMonth(Integer.valueOf(year), month - 1);
            endDate = MyTimeUtils.getLastDayOfMonth(Integer.valueOf(year), month - 1);
            // Reloads with the new range and the current contractType.
            initNet();
        }
    }


    /**
     * 合同管理顶部控件变成动后的颜色
     */
    private void resetColorTopContainer(TextView tvCurrent, View viewCurrent) {
        // Switches to management mode: the month label and history icon show, and the history
        // label and history tab row hide. Then every tab is greyed before the chosen one turns
        // blue.
        tittle.setText("合同管理");
        addOrder.setVisibility(View.VISIBLE);
        ivHistoryContract.setVisibility(View.VISIBLE);
        addOrderHistory.setVisibility(View.GONE);
        llTopContainer.setVisibility(View.VISIBLE);
        llTopContainerHistory.setVisibility(View.GONE);
        tvAll.setTextColor(getResources().getColor(R.color.black2));
        tvNew.setTextColor(getResources().getColor(R.color.black2));
        tvWillDue.setTextColor(getResources().getColor(R.color.black2));
        tvGoOn.setTextColor(getResources().getColor(R.color.black2));
        viewAll.setBackgroundColor(getResources().getColor(R.color.transparent));
        viewNew.setBackgroundColor(getResources().getColor(R.color.transparent));
        viewWillDue.setBackgroundColor(getResources().getColor(R.color.transparent));
        viewGoOn.setBackgroundColor(getResources().getColor(R.color.transparent));

        tvCurrent.setTextColor(getResources().getColor(R.color.blue));
        viewCurrent.setBackgroundColor(getResources().getColor(R.color.blue));
    }

    /**
     * 历史管理顶部控件变成动后的颜色
     */
    private void resetColorHistory(TextView tvCurrent, View viewCurrent) {
        // Does the same as resetColorTopContainer for history mode, using the two history tabs.
        tittle.setText("历史合同");
        addOrder.setVisibility(View.GONE);
        ivHistoryContract.setVisibility(View.GONE);
        addOrderHistory.setVisibility(View.VISIBLE);
        llTopContainer.setVisibility(View.GONE);
        llTopContainerHistory.setVisibility(View.VISIBLE);
        tvDone.setTextColor(getResources().getColor(R.color.black2));
        tvCheckOut.setTextColor(getResources().getColor(R.color.black2));
        viewDone.setBackgroundColor(getResources().getColor(R.color.transparent));
        viewCheckOut.setBackgroundColor(getResources().getColor(R.color.transparent));

        tvCurrent.setTextColor(getResources().getColor(R.color.blue));
        viewCurrent.setBackgroundColor(getResources().getColor(R.color.blue));
    }

    /**
     * Used for both month labels. It also makes this activity the label's click listener, so
     * clicks reach onClick directly.
     */
    private void initRightTopDate(TextView tvDate) {
        Calendar calendar = Calendar.getInstance();
        tvDate.setText(calendar.get(Calendar.MONTH) + 1 + "月");
        tvDate.setTextColor(getResources().getColor(R.color.blue));
        Drawable drawableRightDown = getResources().getDrawable(R.drawable.month_right);
        // Bounds must be set, because setCompoundDrawables draws nothing for a drawable that has
        // none.
        drawableRightDown.setBounds(0, 0, drawableRightDown.getMinimumWidth(), drawableRightDown.getMinimumHeight());
        tvDate.setCompoundDrawables(null, null, drawableRightDown, null);
        tvDate.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated binder, which also attaches the @OnClick
        // listeners.
        ButterKnife.bind(this);
    }
}
