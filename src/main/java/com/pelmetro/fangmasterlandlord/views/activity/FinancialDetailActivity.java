/*
 * Shows a paged list of financial records loaded from the server, which can be filtered either by
 * a record type or by a year and month. The two arrow headers open popups: a type button (onClick)
 * sets operType, and the picker's finish button sets ym, and each then calls initNet. initNet
 * sends the page number, a page size of 10 and at most one filter, then clears items on page 1 or
 * appends to it on later pages; DetailAdapter reads that same list. A header pull reloads page 1,
 * a footer pull loads the next page, and a failed load undoes the page step. isPopWindowShow
 * records which popup is open, so the two popups never show at once.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.pulltoRefresh.PullToRefreshView;
import com.pelmetro.fangmasterlandlord.views.view.FullyLinearLayoutManager;
import com.pelmetro.fangmasterlandlord.views.view.PickerView;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.FinaDetailBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class FinancialDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener ,PullToRefreshView.OnHeaderRefreshListener,PullToRefreshView.OnFooterRefreshListener {


    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.add)
    TextView add;
    @Bind(R.id.fi_detail_list)
    RecyclerView fiDetailList;
    @Bind(R.id.main_pull_refresh_view)
    PullToRefreshView mPullToRefreshView;
    @Bind(R.id.txt1)
    TextView txt1;
    @Bind(R.id.txt2)
    TextView txt2;
    @Bind(R.id.arrow_down1)
    RelativeLayout arrowDown1;
    @Bind(R.id.arrow_down2)
    RelativeLayout arrowDown2;
    @Bind(R.id.noDataLayoutId)
    RelativeLayout noDataLayoutId;
    /**
     * Reads the outer items list directly, so it has to be notified after every change to that
     * list.
     */
    private DetailAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Replaced by a new instance each time the type header is tapped.
     */
    private PopupWindow popupwindow;
    private PopupWindow popupwindowTimerPicker;

    /**
     * Assigned in initmPopupWindowView; onClick uses all five, so that method must run before any
     * of them is clicked.
     */
    private Button button1, button2, button3, button4, button5;

    private int listLastIndex = 0;

    /**
     * Starts at 1 and is reset to 1 by a header pull or by opening a filter. A footer pull raises
     * it, and a failed load lowers it again while it is above 1.
     */
    private int pageNo = 1;                 //请求页码

    /**
     * Cleared only by a successful page-1 response, so a failed refresh leaves the old rows
     * showing.
     */
    private List<FinaDetailBean.HisListEntity> items = new ArrayList<>();            //分页加载数据集合

    /**
     * The type buttons set it to 0 through 4. Opening the month popup puts it back to -1, so a
     * month filter can take effect.
     */
    private int operType = -1;           //流水类型筛选 -1表示不按类型筛选

    /**
     * Built as the year, a dash and a two-digit month. Opening the type popup clears it to an
     * empty string so that only the type filter is sent.
     */
    private String ym;        //按时期流水查询

    private List<FinaDetailBean.OperTypeListEntity> operitems = new ArrayList<>();

    /**
     * 0 means no popup is open, 1 the type popup and 2 the month popup. It returns to 0 when a
     * choice is made in either popup.
     */
    private int isPopWindowShow;

    /**
     * onRefresh reloads only while this is false; onFailure is where it becomes false.
     */
    private boolean isfreshing = true;
    private boolean isfirst = true;
    /**
     * Null until the user scrolls a picker, and reset to null each time the month popup opens; the
     * finish handler falls back to curyear or curmounth for a null part.
     */
    private String selectedYear;
    private String selectedMounth;
    /**
     * Taken from the clock when the month popup is built, and used both as the picker defaults and
     * as the fallbacks.
     */
    private int curyear;
    private int curmounth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_financial_detail);
    }

    @Override
    protected void initView() {
        tittle.setText(getString(R.string.fi_detail));
        FontUtil.markAsIconContainer(back, this);
        FontUtil.markAsIconContainer(arrowDown1, this);
        FontUtil.markAsIconContainer(arrowDown2, this);

        //上下拉刷新
        mPullToRefreshView.setOnHeaderRefreshListener(this);
        mPullToRefreshView.setOnFooterRefreshListener(this);
        // Load-more stays off until a response returns a full page of 10.
        mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);


        layoutManager = new LinearLayoutManager(this);

        fiDetailList.setLayoutManager(new FullyLinearLayoutManager(this));
        adapter = new DetailAdapter();
        fiDetailList.setAdapter(adapter);

    }

    @Override
    protected void initAct() {
        // If the month popup is open it is dismissed first. If the type popup is already open the
        // tap is ignored, so a second copy is not stacked on top.
        arrowDown1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //状态值为2则已经显示了时间弹窗 则先隐藏 再显示 状态值为1则类型弹窗已显示
                if(isPopWindowShow == 2){
                    popupwindowTimerPicker.dismiss();
                }else if (isPopWindowShow == 1){
                    return;
                }
                isPopWindowShow = 1;
                pageNo = 1;
                ym = "";

                initmPopupWindowView();
                popupwindow.showAsDropDown(v, 0, 5);
            }
        });
        // Mirrors the type header: it closes the type popup or ignores a repeat tap. It also
        // clears the type filter and any earlier picker choices, so the new popup starts from the
        // current month.
        arrowDown2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //状态值为1则已经显示了弹窗 则先隐藏 再显示
                if(isPopWindowShow == 1){
                    popupwindow.dismiss();
                }else if(isPopWindowShow == 2){
                    return;
                }
                isPopWindowShow = 2;
                operType = -1;
                pageNo = 1;
                selectedYear = null;
                selectedMounth = null;
                initmPopupWindowViewTimerPicker();
                popupwindowTimerPicker.showAsDropDown(v, 0, 5);
            }
        });
    }

    /**
     * SwipeRefreshLayout fresh之后回调函数
     */
    @Override
    public void onRefresh() {
        if (!isfreshing) {
            pageNo = 1;
            initNet();
        }
    }

    @Override
    protected void initNet() {
        // Every request carries the user tag from preferences, the page number and a fixed page
        // size of 10.
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));  //用户标识
        params.put("pageNo", pageNo);       //页码
        params.put("pageSize", 10);   //分页大小 每页10条

        /**
         * 这里有两种选项 不是 与的关系
         */
        if (operType >=0) {
            params.put("operType", operType);       //查询指定类型流水
        } else if (ym != null && !"".equals(ym) && !TextUtils.isEmpty(ym)) {
            params.put("ym", ym);  //按时期流水查询
        }

        Call<ResultBean<FinaDetailBean>> call = RestClient.getClient().manageFinaDetail(params);
        // The dialog is shown before the call is queued and dismissed in both callbacks.
        loadingDialog.show();
        call.enqueue(new Callback<ResultBean<FinaDetailBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FinaDetailBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                Gson gson = new Gson();
                Log.e("HTTP:", "ResponseBody: " + gson.toJson(response.body()).toString());
                if (response.isSuccess()) {
                    // If the API result is not a success, items and pageNo are left as they are
                    // and no error is shown.
                    if (response.body().getApiResult().isSuccess()) {
                        // Page 1 replaces the list, so a header pull or a new filter never mixes
                        // old rows with new ones.
                        if (pageNo == 1) {
                            items.clear();
                        }
                        if (response.body().getData() != null && response.body().getData().getHis_list() != null) {
                            items.addAll(response.body().getData().getHis_list());
                            adapter.notifyDataSetChanged();
                        }

                        //是否显示加载更多
                        if(response.body().getData() != null && response.body().getData().getHis_list() != null && response.body().getData().getHis_list().size()>=10){
                            mPullToRefreshView.setEnablePullLoadMoreDataStatus(true);
                        }else{
                            mPullToRefreshView.setEnablePullLoadMoreDataStatus(false);
                        }
                    }
                } else {
                    // An HTTP failure undoes the footer's increment, so the next pull asks for the
                    // same page again.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    showNetErr();
                }
                // An empty list hides the pull view and shows the no-data layout instead; the
                // refresh-complete calls are made only when there are rows.
                if(items != null && items.size()>0){
                    noDataLayoutId.setVisibility(View.GONE);
                    mPullToRefreshView.setVisibility(View.VISIBLE);
                    mPullToRefreshView.onFooterRefreshComplete();
                    mPullToRefreshView.onHeaderRefreshComplete();
                }else{
                    noDataLayoutId.setVisibility(View.VISIBLE);
                    mPullToRefreshView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // The same rollback as an HTTP error: the page step is undone and both refresh
                // indicators are stopped.
                isfreshing = false;
                loadingDialog.dismiss();
                if (pageNo > 1) {
                    pageNo--;
                }
                mPullToRefreshView.onFooterRefreshComplete();
                mPullToRefreshView.onHeaderRefreshComplete();
                showNetErr();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Maps button1 to button5 onto operType 0 to 4, and selects only the clicked button.
        if (v.getId() == R.id.button1) {
            operType = 0;
            button1.setSelected(true);
            button2.setSelected(false);
            button3.setSelected(false);
            button4.setSelected(false);
            button5.setSelected(false);
        } else if (v.getId() == R.id.button2) {
            operType = 1;
            button1.setSelected(false);
            button2.setSelected(true);
            button3.setSelected(false);
            button4.setSelected(false);
            button5.setSelected(false);
        } else if (v.getId() == R.id.button3) {
            operType = 2;
            button1.setSelected(false);
            button2.setSelected(false);
            button3.setSelected(true);
            button4.setSelected(false);
            button5.setSelected(false);
        } else if (v.getId() == R.id.button4) {
            operType = 3;
            button1.setSelected(false);
            button2.setSelected(false);
            button3.setSelected(false);
            button4.setSelected(true);
            button5.setSelected(false);
        } else if (v.getId() == R.id.button5) {
            operType = 4;
            button1.setSelected(false);
            button2.setSelected(false);
            button3.setSelected(false);
            button4.setSelected(false);
            button5.setSelected(true);
        }
        //txt1显示popWindows选择的文字
        txt1.setText(((Button) v).getText().toString());
        txt1.setTextColor(Color.rgb(41, 156, 124));
        popupwindow.dismiss();
        isPopWindowShow = 0;
        //发送请求
        initNet();
    }

    /**
     * An inner class, so it reads the activity's items list and layout inflater directly.
     */
    public class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.MViewHolder> {

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = getLayoutInflater().inflate(R.layout.fi_detail_item, parent, false);
            return new MViewHolder(itemView);
        }


        @Override
        public void onBindViewHolder(MViewHolder holder, final int position) {
            FinaDetailBean.HisListEntity item = items.get(position);
            holder.operDate.setText(item.getOperDate());
            // A flag of "0", after trimming, shows the amount with "+"; any other flag shows "-".
            if(item.getFlag().trim().equals("0")){
                holder.billAmount.setText("+"+item.getBillAmount());
            }else{
                holder.billAmount.setText("-"+item.getBillAmount());
            }
            // The view bound as flag shows the record's operType text, and the view bound as
            // operType shows its detail text.
            holder.flag.setText(item.getOperType());
            holder.contractNo.setText("合同编号："+item.getContractNo());
            holder.operType.setText(item.getDetail());
        }

        class MViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.flag)
            TextView flag;
            @Bind(R.id.contractNo)
            TextView contractNo;
            @Bind(R.id.billAmount)
            TextView billAmount;
            @Bind(R.id.operDate)
            TextView operDate;
            @Bind(R.id.operType)
            TextView operType;
            @Bind(R.id.income_layout)
            RelativeLayout incomeLayout;

            public MViewHolder(View tview) {
                super(tview);
                // Runs the row binder, which fills the six fields from this row's view.
                ButterKnife.bind(this, tview);
            }
        }
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Raises the page before the request; onFailure or an HTTP error lowers it again.
        pageNo++;
        initNet();
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        pageNo = 1;
        initNet();
    }

    public void initmPopupWindowView() {
        // Builds a new popup on each call, sized to the full display, and points the button fields
        // at its buttons.
        View customView = getLayoutInflater().inflate(R.layout.popview_item, null, false);
        int width = getResources().getSystem().getDisplayMetrics().widthPixels;
        int heigth = getResources().getSystem().getDisplayMetrics().heightPixels;
        popupwindow = new PopupWindow(customView, width, heigth);
        popupwindow.setAnimationStyle(R.style.animationFade);
        button1 = (Button) customView.findViewById(R.id.button1);
        button2 = (Button) customView.findViewById(R.id.button2);
        button3 = (Button) customView.findViewById(R.id.button3);
        button4 = (Button) customView.findViewById(R.id.button4);
        button5 = (Button) customView.findViewById(R.id.button5);

        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
        button4.setOnClickListener(this);
        button5.setOnClickListener(this);
    }


    public void initmPopupWindowViewTimerPicker() {
        View customView = getLayoutInflater().inflate(R.layout.finachal_popwindow_item_datepicker, null, false);
        int width = getResources().getSystem().getDisplayMetrics().widthPixels;
        int heigth = getResources().getSystem().getDisplayMetrics().heightPixels;
        // Also rebuilt on each call, so the picker always starts from the current year and month.
        popupwindowTimerPicker = new PopupWindow(customView, width, heigth);
        popupwindowTimerPicker.setAnimationStyle(R.style.animationFade);
        PickerView yearPickerId = (PickerView) customView.findViewById(R.id.yearPickerId);
        PickerView mounthPickerId = (PickerView) customView.findViewById(R.id.mounthPickerId);
        Button btn_dialog_date_finishId = (Button) customView.findViewById(R.id.btn_dialog_date_finishId);

        Calendar calendar = Calendar.getInstance();
        curyear   = calendar.get(Calendar.YEAR);
        curmounth= calendar.get(Calendar.MONTH)+1;    //当前年月 作为默认选中值

        List<String> yearList= new ArrayList<>();
        List<String> mounthList= new ArrayList<>();
        // Gives 21 years, from ten before to ten after the current year.
        int i = curyear - 10;
        for ( ; i <= curyear+10; i++){
            yearList.add(""+i);
        }
        // Months are zero-padded, "01" to "12", so a picked month is always two digits.
        for (i = 1; i<13; i++ ){
            if(i<10){
                mounthList.add("0"+i);
            }else {
                mounthList.add(""+i);
            }
        }
        yearPickerId.setData(yearList,""+curyear);

        // Pads the default month the same way, so it matches an entry in mounthList; month 3
        // becomes "03".
        if(curmounth>9){
            mounthPickerId.setData(mounthList,""+curmounth);
        }else {
            mounthPickerId.setData(mounthList,"0"+curmounth);
        }
        // These fire only when the user moves a picker; if a picker is never moved, its selected
        // value stays null.
        yearPickerId.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
               selectedYear =  text;
            }
        });
        mounthPickerId.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                selectedMounth =  text;
            }
        });


        /**
         *  完成事件回调 -> 更新txt2并按所选年月请求
         */
        btn_dialog_date_finishId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null value falls back to the current year or month. The fallback month is
                // padded to two digits, the same as a picked month.
                String curMounthText = curmounth > 9 ? "" + curmounth : "0" + curmounth;
                // For example, if curmounth is 3 and only the month "11" was picked, the second
                // branch sets ym to the current year followed by "-11".
                if(selectedYear==null && selectedMounth==null){
                    txt2.setText(""+curyear+"-"+curMounthText);
                    ym = ""+curyear+"-"+curMounthText;        //本year本mounth
                }else if(selectedYear==null){
                    txt2.setText(""+curyear+"-"+selectedMounth);
                    ym = ""+curyear+"-"+selectedMounth;         //本year所选mounth
                }else if(selectedMounth ==null){
                    txt2.setText(""+selectedYear+"-"+curMounthText);
                    ym = ""+selectedYear+"-"+curMounthText;         //所选year本mounth
                }else {
                    txt2.setText(""+selectedYear+"-"+selectedMounth);
                    ym = ""+selectedYear+"-"+selectedMounth;        //所选year所选mounth
                }
                txt2.setTextColor(Color.rgb(41, 156, 124));
                popupwindowTimerPicker.dismiss();
                isPopWindowShow = 0;
                // Nulled after dismissal; the next tap on the month header builds a new popup.
                popupwindowTimerPicker = null;
                //发送请求
                initNet();
            }
        });

    }

}
