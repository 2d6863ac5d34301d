/*
 * Shows the repaid instalments of one finance product in a read-only list. onViewCreated builds
 * the list with pull-to-refresh off and a FinanceRepayAdapter over the fragment's own list.
 * refresh copies new items into that same list and notifies the adapter, so the adapter is never
 * replaced. refresh may run before the view exists; the data is kept and shown once the adapter is
 * created.
 */
package com.pelmetro.fangmasterlandlord.views.activity.rongzi;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.library.bean.MyFinanceDetailBean;
import com.pelmetro.library.views.rv.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个融资产品已还的各期：只读列表，数据只经 refresh() 传入
 */
public class FinanceYiHuanFragment extends BaseFragment {

    private RecyclerView mRecyclerView;
    /**
     * The one list the adapter reads; refresh changes its contents in place and never reassigns
     * it.
     */
    private List<MyFinanceDetailBean.RepaymentListBean> mRepaymentListBeanList = new ArrayList<>();
    private FinanceRepayAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_swipe_recyclerview, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        SwipeRefreshLayout mSwipeRefreshLayout = view.findViewById(R.id.SwipeRefreshLayout);
        // Disabled because data arrives only through refresh, never from a swipe.
        mSwipeRefreshLayout.setEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Separates the rows with a divider of size 40 in color_f5f8fc.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                getActivity(), LinearLayoutManager.HORIZONTAL,
                40, getResources().getColor(R.color.color_f5f8fc)));
        // 已还模式（type 2）
        mAdapter = new FinanceRepayAdapter(getActivity(), 2, mRepaymentListBeanList);
        mRecyclerView.setAdapter(mAdapter);
    }

    public void refresh(List<MyFinanceDetailBean.RepaymentListBean> repaymentListBean) {
        // Null or empty input is ignored, so the list keeps its previous items instead of being
        // emptied.
        if (repaymentListBean != null && repaymentListBean.size() > 0) {
            mRepaymentListBeanList.clear();
            mRepaymentListBeanList.addAll(repaymentListBean);
            // The adapter is null until onViewCreated; the copied items still land in the list and
            // show once the adapter is made.
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }
}
