/*
 * Lists marketing activities of one status in a plain ListView and lets the user copy or share a
 * row's link. The view and adapter are built first, then load() runs on every resume and whenever
 * the fragment is shown again. Each successful response clears and refills the shared list in
 * place and notifies the adapter. Subclasses change which activities are fetched by overriding
 * status() and change the rows by overriding createAdapter(), and this class's own code paths call
 * both.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.adapter.MKActivListAdapter;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.MKActiviListBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.sharesdk.onekeyshare.OnekeyShare;
import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 营销活动：进行中的活动列表（每次显示时重新加载）；复制活动链接、分享活动
 */
public class MKRunActivFragment extends BaseFragment implements MKActivListAdapter.MyClickListener {

    /**
     * Final and refilled in place by load(); clickListener indexes it by row position, so it must
     * hold the rows in the order the adapter shows them.
     */
    protected final List<MKActiviListBean.ResultListBean> list = new ArrayList<>();
    /**
     * Set in onCreateView, which runs before onResume, so it exists when load() is first started.
     */
    private BaseAdapter adapter;

    /** 1 进行中，2 已结束 */
    protected int status() {
        return 1;
    }

    /**
     * Called once per view creation in onCreateView; overriding it swaps the row adapter while
     * keeping the same list and click handler.
     */
    protected BaseAdapter createAdapter() {
        return new MKActivListAdapter(getActivity(), this, list);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ListView listView = new ListView(getActivity());
        adapter = createAdapter();
        listView.setAdapter(adapter);
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again on every resume, so returning from another screen refreshes the list.
        load();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment switched by show/hide gets no onResume, so becoming visible triggers the
        // reload here instead.
        if (!hidden) {
            load();
        }
    }

    private void load() {
        Map<String, Object> params = new HashMap<>();
        // The stored TAG, or an empty string when none is saved, goes with each request.
        params.put("tag", PrefUtils.getString("TAG", ""));
        // Overridable: 1 in this class, 2 in the ended-activities subclass.
        params.put("status", status());
        Call<ResultBean<MKActiviListBean>> call = RestClient.getClient().mk_list(params);
        call.enqueue(new Callback<ResultBean<MKActiviListBean>>() {
            @Override
            public void onResponse(Response<ResultBean<MKActiviListBean>> response, Retrofit retrofit) {
                // The fragment may have been detached while the request was in flight; with no
                // activity there is nothing to update or toast on.
                if (getActivity() == null) {
                    return;
                }
                // Three outcomes: an HTTP failure shows the network error, an API-level failure
                // shows the server's message, and only a full success touches the list.
                if (!response.isSuccess()) {
                    showNetErr();
                } else if (!response.body().getApiResult().isSuccess()) {
                    Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    // Clearing before adding makes a reload replace the rows rather than append
                    // them; a null data object or result list leaves the list empty.
                    list.clear();
                    if (response.body().getData() != null && response.body().getData().getResultList() != null) {
                        list.addAll(response.body().getData().getResultList());
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (getActivity() != null) {
                    // Transport failures go to the base class's network check, again only while
                    // attached.
                    isNetworkAvailable(getActivity(), t);
                }
            }
        });
    }

    @Override
    public void clickListener(View v, int position) {
        // position indexes the shared list directly, so it must match the row the adapter drew.
        MKActiviListBean.ResultListBean bean = list.get(position);
        // The copy icon puts the activity URL on the clipboard with the title as its label; the
        // share icon opens the share panel with title, content and URL; any other view id does
        // nothing.
        if (v.getId() == R.id.iv_copy) {
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(bean.getTitle(), bean.getActivityUrl()));
            Toast.makeText(getActivity(), "活动链接已复制", Toast.LENGTH_SHORT).show();
        } else if (v.getId() == R.id.iv_share) {
            OnekeyShare oks = new OnekeyShare();
            oks.setTitle(bean.getTitle());
            oks.setText(bean.getContent());
            oks.setUrl(bean.getActivityUrl());
            oks.show(getActivity());
        }
    }
}
