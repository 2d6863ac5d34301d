package com.pelmetro.fangmasterlandlord.views.activity.fianicl.todayfinancial;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.library.bean.fiancil.TodayReceiveBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The list page of today's online income: one card per income kind with its receipts, from the
 * data TodayReceiveActivity loads. With no receipts the no-data text shows instead.
 */
public class TodayReceiveListFragment extends BaseFragment {
    private List<TodayReceiveBean.FinanceListBean> items = new ArrayList<>();
    private TodayReceiveAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private View mNoData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_today_receive_list, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        mNoData = view.findViewById(R.id.tv_nodata);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new TodayReceiveAdapter(R.layout.item_today_receive, items, getActivity());
        mRecyclerView.setAdapter(mAdapter);
        showItems();
        return view;
    }

    /** Shows the income kinds of a fresh load; the data may come before the page has a view. */
    public void refresh(TodayReceiveBean data) {
        items.clear();
        if (data.getFinanceList() != null) {
            items.addAll(data.getFinanceList());
        }
        if (mAdapter != null) {
            showItems();
        }
    }

    private void showItems() {
        mAdapter.notifyDataSetChanged();
        mNoData.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        mRecyclerView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
