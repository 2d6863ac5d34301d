/*
 * Lists one kind of house, chosen by the childType argument, page by page from the server; the
 * user ticks rows and sends the ticked ids in one request to take them down. initNet fetches the
 * page held in pageNum and fills items, which the adapter shows. Pull-to-refresh, load-more, the
 * result dialogs and EventBus messages each reset or advance pageNum and call initNet again. Row
 * clicks toggle each bean's flag and recount the selection into numMain, which onClick uses to
 * choose between a prompt and fiveEightDownRoom. Network callbacks return early once ButterKnife
 * has unbound the views.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofiveeight;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.MessageEvent;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.library.bean.FiveEightHouseBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.view.RecycleViewDivider;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/*
一键上架-上架页面
 */
public class FiveUpChildFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private int mChildType;//18 整租 19 合租 20 集中
    @Bind(R.id.mRv)
    RecyclerView mRv;
    @Bind(R.id.mRefresh)
    SwipeRefreshLayout mRefresh;
    private FiveEightHouadapter mLatentRentAdapter;
    /**
     * 1-based page that initNet requests; each page holds 10 rows, matching the pageSize sent.
     */
    private int pageNum = 1;
    /**
     * Set when a fetch returns no rows, which makes onLoadMoreRequested end loading instead of
     * asking for another page.
     */
    private boolean isLoadMore = false;
    @Bind(R.id.pay_num)
    TextView mPayNum;
    @Bind(R.id.go_pay)
    TextView mGoPay;
    @Bind(R.id.ll_pay_bottom)
    LinearLayout mLlPayBottom;
    /**
     * Backing list shared with the adapter, which is built on it and handed it again by
     * setNewData; the selection flags live on its beans.
     */
    private List<FiveEightHouseBean> items = new ArrayList<>();
    /**
     * Scratch counter used only inside the row-click handler and reset to 0 after each count.
     */
    private int num = 0;
    /**
     * Number of ticked rows as of the last row click, cleared when page 1 reloads; a value of 0
     * makes the take-down button show the select prompt.
     */
    private int numMain = 0;
    private FMProgressSimple loadingDialog;
    private PublicTitleDialog mSweetdialog;
    private String mResponseMessage;
    /**
     * True while this tab's first load is deferred until it becomes visible; while true it also
     * blocks event-driven refreshes.
     */
    private boolean isCreat = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fg_fishou_list, container, false);
        ButterKnife.bind(this, inflate);
        loadingDialog = new FMProgressSimple(getActivity());
        // Guarded so a view recreated while the fragment lives does not register it again;
        // unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs the deferred first load the first time a non-18 tab is shown after its view exists;
        // clearing isCreat makes it happen once.
        if (isCreat && isVisibleToUser) {
            //加载数据
            initNet();
            isCreat = false;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires arguments from the parent; a missing key gives 0, which is not 18 and so defers
        // loading like the other tabs.
        mChildType = getArguments().getInt("childType");
        initAdapter();
        mGoPay.setOnClickListener(this);
        // Only type 18 loads now; the other types wait for setUserVisibleHint.
        if (18 == mChildType) {
            initNet();
        } else {
            isCreat = true;
        }
        mGoPay.setText("批量下架");
    }

    private void initAdapter() {
        //没有数据之前不加载更多，因为那种情况不可能滑动
        mRefresh.setOnRefreshListener(this);
        mRefresh.setColorSchemeColors(Color.parseColor("#815beb"));
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.addItemDecoration(new RecycleViewDivider(getActivity(), 0, 30, getActivity().getResources().getColor(R.color.color_f2f2f2)));
        mLatentRentAdapter = new FiveEightHouadapter(R.layout.item_fishhou_list, items, mChildType);
        mLatentRentAdapter.setOnLoadMoreListener(this, mRv);//实现加载监听
        mLatentRentAdapter.disableLoadMoreIfNotFullPage();
        mLatentRentAdapter.setHeaderAndEmpty(true);
        mRv.setAdapter(mLatentRentAdapter);
        mLatentRentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggle the tapped bean, then recount every ticked bean instead of adding or
                // subtracting 1, so the count is right whichever row changed. Example: rows 0 and
                // 3 ticked shows "2间" and leaves numMain at 2.
                boolean flagStatus = items.get(position).isFlagStatus();
                items.get(position).setFlagStatus(!flagStatus);
                mLatentRentAdapter.notifyDataSetChanged();
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isFlagStatus()) {
                        num++;
                    }
                }
                mPayNum.setText(num + "间");
                numMain = num;
                num = 0;
            }
        });
    }

    private void initNet() {
        // The query sends the house type from childType, the current page and a fixed page size of
        // 10; the tag comes from preferences with a built-in fallback.
        Map<String, Object> params = new HashMap<>();
        params.put("houseType", mChildType);
        params.put("switchTwoItem", 1);//默认传1
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<FiveEightHouseBean>>> call = RestClient.getClient().fivehouselist(params);
        call.enqueue(new Callback<ResultBean<List<FiveEightHouseBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<FiveEightHouseBean>>> response, Retrofit retrofit) {
                // mRefresh is nulled by unbind after onDestroyView, so null here means the view is
                // gone and the response is dropped.
                if (mRefresh == null) {
                    return;
                }
                mLatentRentAdapter.loadMoreComplete();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Page 1 replaces the list, so the shown selection count and numMain are
                        // cleared with it.
                        if (pageNum == 1) {
                            items.clear();
                            mPayNum.setText("0间");
                            numMain = 0;
                        }
                        List<FiveEightHouseBean> data = response.body().getData();
                        // An empty page marks the end; either way the adapter is handed the full
                        // accumulated list.
                        if (data != null && data.size() > 0) {
                            isLoadMore = false;
                            items.addAll(data);
                        } else {
                            isLoadMore = true;
                        }
                        mLatentRentAdapter.setNewData(items);
                    } else {
                        Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                // Called for HTTP errors and API failures too, to stop the refresh spinner and
                // show the empty view if nothing is loaded.
                setEmpty();
            }

            @Override
            public void onFailure(Throwable t) {
                if (mRefresh == null) {
                    return;
                }
                Toasty.normal(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                mLatentRentAdapter.loadMoreComplete();
                // Step back past the page that failed so the next load-more asks for it again;
                // page 1 stays as is.
                if (pageNum > 1) {
                    pageNum--;
                }
                setEmpty();
            }
        });
    }

    private void setEmpty() {
        if (mRefresh != null) {
            mRefresh.setRefreshing(false);
        }
        // Adapter data is cleared before the empty view is set so that only the no-data layout
        // shows.
        if (items != null && items.size() == 0) {
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.no_data_layout, null, false);
            TextView tv = (TextView) inflate.findViewById(R.id.tv);
            tv.setText("暂无数据");
            mLatentRentAdapter.setNewData(null);
            mLatentRentAdapter.setEmptyView(inflate);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        initNet();
    }

    @Override
    public void onLoadMoreRequested() {
        // pageNum*10 larger than items.size() means the last page came back short, so there is
        // nothing more. Example: pageNum 2 with 15 items gives 20 > 15, and since 15 > 10 the end
        // footer stays visible; pageNum 1 with 7 items hides it.
        if (pageNum * 10 > items.size()) {
            if (10 < items.size()) {
                mLatentRentAdapter.loadMoreEnd(false);//true is gone,false is visible
            } else {
                mLatentRentAdapter.loadMoreEnd(true);//ture is gone
            }
            return;
        }
        // Otherwise ask for the next page, unless an empty page has already marked the end.
        if (!isLoadMore) {
            pageNum++;
            initNet();
        } else {//数据加载完毕
            mLatentRentAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onClick(View v) {
        //批量下架
        switch (v.getId()) {
            case R.id.go_pay:
                // numMain 0 means nothing is ticked, so the select prompt is shown instead of
                // sending an empty request.
                if (numMain == 0) {
                    showToListDialog(2);
                } else {
                    fiveEightDownRoom();
                }
                break;
            default:
                break;
        }
    }

    private StringBuilder houseIdSb = new StringBuilder();

    private void fiveEightDownRoom() {
        // The builder is a shared field, so it is emptied before each request.
        houseIdSb.delete(0, houseIdSb.length());
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isFlagStatus()) {
                // Each ticked id is followed by a comma, so ids 5 and 9 give "5,9," with a
                // trailing comma.
                houseIdSb.append(items.get(i).getHouseId() + ",");
            }
        }
        loadingDialog.show();
        //选中房子的id，用","分隔
        Map<String, Object> params = new HashMap<>();
        params.put("houseIdStr", houseIdSb.toString());
        params.put("rentalWay", mChildType);
        params.put("status", 0);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().fivelowershelfhouse(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                // The loading dialog is dismissed for each response; an HTTP error shows nothing
                // else.
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // onEvent here only reloads on "1", so this tab reloads through the
                        // dialog's confirm instead of this "2" message.
                        EventBus.getDefault().post(new MessageEvent(mChildType, "2"));
                        showToListDialog(1);
                    } else {
                        // A failed result whose message contains the success phrase is still
                        // announced with "2"; any non-empty message is then shown in dialog type
                        // 3.
                        mResponseMessage = response.body().getApiResult().getMessage();
                        if (!TextUtils.isEmpty(mResponseMessage)) {
                            if (mResponseMessage.contains("下线成功")) {
                                //这里表示下线成功
                                EventBus.getDefault().post(new MessageEvent(mChildType, "2"));
                            }
                            //重新显示一个dialog提示
                            showToListDialog(3);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                showNetErr();
            }
        });

    }

    public void onEvent(MessageEvent event) {
        // Only events for this tab's type with message "1" reload it from page 1, and only once
        // its first load has run.
        if (mChildType == event.code) {
            if (!isCreat && "1".equals(event.msg)) {
                //收到刷新的信息
                pageNum = 1;
                initNet();
            }
        }
    }

    /**
     * One dialog is created lazily and reused; each call sets its text for type 1 (success), 2
     * (select prompt) or 3 (server message) and replaces the confirm listener.
     */
    private void showToListDialog(final int type) {
        if (mSweetdialog == null)
            mSweetdialog = new PublicTitleDialog(getActivity(), R.style.update_dialog);
        if (1 == type) {
            mSweetdialog.showTitleText(false).setContentText("下架成功").setConfirmText("知道了");
        } else if (2 == type) {
            mSweetdialog.showTitleText(true).setContentText("请选择房间").setConfirmText("确定");
        } else if (3 == type) {
            mSweetdialog.showTitleText(false).setContentText(mResponseMessage).setConfirmText("确定");
        }
        mSweetdialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                // Confirming after a take-down attempt (types 1 and 3) reloads from page 1 so
                // removed houses and stale ticks disappear; type 2 only closes.
                if (1 == type || 3 == type) {
                    pageNum = 1;
                    initNet();
                }
                mSweetdialog.dismiss();
            }
        });
        mSweetdialog.show();
    }

}
