/*
 * Shows ended activities by reusing all of the running-list fragment's loading, copy and share
 * handling, changing only the status sent to the server and the row adapter.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.widget.BaseAdapter;

import com.pelmetro.fangmasterlandlord.views.adapter.MKActivFinishListAdapter;

/**
 * 营销活动：已结束的活动列表
 */
public class MKEndActivFragment extends MKRunActivFragment implements MKActivFinishListAdapter.MyClickListener {

    @Override
    protected int status() {
        return 2;
    }

    @Override
    protected BaseAdapter createAdapter() {
        return new MKActivFinishListAdapter(getActivity(), this, list);
    }
}
