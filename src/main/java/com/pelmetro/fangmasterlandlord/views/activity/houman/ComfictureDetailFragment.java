/*
 * Shows a grid of configuration item names passed in through the fragment arguments, or an
 * empty-state message when there are none. onAttach keeps the host activity, and onCreateView
 * inflates the layout and binds the views. onViewCreated then reads childType and commonBean from
 * the arguments, copies the bean's string list into one of two lists and hands that list to
 * initCommonAdapter. childType 1 fills the original list and any other value fills the new-add
 * list, and each branch sets its own empty message. Arguments must be set before the view is
 * created, because getArguments() is dereferenced directly.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.views.rv.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ComfictureDetailFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.rv)
    RecyclerView mRv;
    @Bind(R.id.ll_empty_view)
    LinearLayout mLlEmptyView;
    @Bind(R.id.tv)
    TextView mTv;

    /**
     * Host activity, cast in onAttach; it stays null when the context is of another type, because
     * the cast failure is caught.
     */
    private NormalHouseDetailActivity mActivity;
    /**
     * 1 selects the original-configuration branch in onViewCreated; any other value selects the
     * new-add branch.
     */
    private int mChildType;

    private IntentBean mOriginalDatabean;
    private IntentBean mNewAddDatabean;
    /**
     * Only one of these two lists is filled per fragment instance, depending on mChildType. The
     * adapter receives that list object itself.
     */
    private List<String> mOriginalList = new ArrayList<>();
    private List<String> mNewAddList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.normal_housedetail_comficure, container, false);
        // Binding here fills mRv, mLlEmptyView and mTv before onViewCreated uses them.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that is not a NormalHouseDetailActivity throws ClassCastException here, which
            // is swallowed and leaves mActivity null.
            mActivity = (NormalHouseDetailActivity) context;
        } catch (Exception e) {
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getInt returns 0 when the key is absent, and 0 falls to the new-add branch.
        mChildType = getArguments().getInt("childType");
        if (1 == mChildType) {
            mOriginalDatabean = (IntentBean) getArguments().getSerializable("commonBean");
            // When the bean is null, no adapter is set and the empty view keeps the visibility
            // defined by the layout.
            if (mOriginalDatabean!=null){
                List<String> list = mOriginalDatabean.getList();
                if (list!=null&&list.size()>0){
                    mOriginalList.addAll(list);
                }
                // The adapter is attached even for an empty list, so only the empty view's
                // visibility changes between the two cases.
                initCommonAdapter(mOriginalList);
                if (mOriginalList!=null&&mOriginalList.size()>0){
                    mLlEmptyView.setVisibility(View.GONE);
                }else {
                    mLlEmptyView.setVisibility(View.VISIBLE);
                    mTv.setText("暂无原始配置");
                }
            }
        } else {
            mNewAddDatabean = (IntentBean) getArguments().getSerializable("commonBean");
            if (mNewAddDatabean!=null){
                List<String> list = mNewAddDatabean.getList();
                if (list!=null&&list.size()>0){
                    mNewAddList.addAll(list);
                }
                initCommonAdapter(mNewAddList);
                if (mNewAddList!=null&&mNewAddList.size()>0){
                    mLlEmptyView.setVisibility(View.GONE);
                }else {
                    mLlEmptyView.setVisibility(View.VISIBLE);
                    mTv.setText("暂无新增配置");
                }
            }
        }
    }

    /**
     * Sets a 4-column vertical grid; for example, 6 items lay out as one row of 4 and one row of
     * 2. The parameter shadows the field of the same name, so whichever list is passed in is the
     * one shown.
     */
    private void initCommonAdapter(List<String> mOriginalList) {
        mRv.setLayoutManager(new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));
        CommonAdapter<String> mCommonAdapter = new CommonAdapter<String>(getActivity(), R.layout.fm_common_fac_item, mOriginalList) {
            @Override
            protected void convert(ViewHolder helper, String billItemsBean, int position) {
                // Each cell only shows the item string, in the view with id pt_check.
                helper.setText(R.id.pt_check, billItemsBean);
            }
        };
        mRv.setAdapter(mCommonAdapter);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the binder's unbind, so the view fields are null from this point on.
        ButterKnife.unbind(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

}
