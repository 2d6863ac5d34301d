/*
 * Shows a four-column grid of list items passed in the fragment arguments and lets the user toggle
 * each item's save status. The user can toggle one item by tapping it, or all items at once
 * through the select-all checkbox. The host activity adds items through setActivityData and reads
 * the edited list back through getFragmentData, and both work on the same mCommonList the adapter
 * displays. A tap of type 0 asks the host activity to open its dialog. Views are bound in
 * onCreateView, so the adapter setup in onViewCreated depends on that binding having happened
 * first.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.houman.adapter.FMOriginalFcAddAdapter;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.library.bean.BillRemarkBean;
import com.pelmetro.library.bean.PubInitBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HzComfictureOriginalFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.all_select)
    CheckBox mAllSelect;
    @Bind(R.id.all_check)
    LinearLayout mAllCheck;
    @Bind(R.id.mRv)
    RecyclerView mRv;
    /**
     * Host activity, set in onAttach; it stays null when the context is not an
     * FMHzComfictureActivity, and the type-0 tap path calls it.
     */
    private FMHzComfictureActivity mActivity;
    private FMOriginalFcAddAdapter originalAdapter;
    private int mChildType;
    /**
     * Items shown in the grid; savestatus 1 marks an item selected and 0 unselected. onViewCreated
     * replaces this initial empty list with the list from the arguments.
     */
    private List<PubInitBean.ListItem> mCommonList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View convertView = inflater.inflate(R.layout.fm_common_fac_fg, container, false);
        ButterKnife.bind(this, convertView);
        return convertView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    //获取Activity
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mActivity = (FMHzComfictureActivity) context;
        } catch (Exception e) {
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must hold an int under "childType" and a serializable list under
        // "commonBean"; the list replaces mCommonList before the adapter is built.
        mChildType = getArguments().getInt("childType");
        mCommonList = (List<PubInitBean.ListItem>) getArguments().getSerializable("commonBean");
        initOriginalAdapter();
        // Checking sets every item's savestatus to 1 and unchecking sets every item's savestatus
        // to 0, then redraws the grid. With a null or empty list it only shows an error toast.
        mAllSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mCommonList != null && mCommonList.size() > 0) {
                    Iterator<PubInitBean.ListItem> iterator = mCommonList.iterator();
                    if (isChecked) {
                        while (iterator.hasNext()) {
                            iterator.next().setSavestatus(1);
                        }
                    } else {
                        while (iterator.hasNext()) {
                            iterator.next().setSavestatus(0);
                        }
                    }
                    if (originalAdapter != null)
                        originalAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(getActivity(), "请求数据出错，请退出重试", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initOriginalAdapter() {
        // A span count of 4 places items four per row, e.g. ten items fill rows of 4, 4 and 2.
        mRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        originalAdapter = new FMOriginalFcAddAdapter(getActivity(), new FMOriginalFcAddAdapter.onAddPicClickListener() {

            @Override
            public void onAddPicClick(int type, int position) {
                if (type == 0) {
                    mActivity.startDialog();
                } else if (1 == type) {
                    //此处选择
                    int savestatus = mCommonList.get(position).getSavestatus();
                    mCommonList.get(position).setSavestatus(1 == savestatus ? 0 : 1);
                    originalAdapter.setList(mCommonList);
                    originalAdapter.notifyDataSetChanged();
                }
            }
        });
        // This must run after mCommonList is read from the arguments, because the adapter is
        // handed the list here.
        originalAdapter.setList(mCommonList);
        mRv.setAdapter(originalAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * 返回当前列表数据
     */
    public List<PubInitBean.ListItem> getFragmentData() {
        // The caller receives the same list object the fragment edits, including tap and
        // select-all changes and added items, not a snapshot.
        return mCommonList;
    }

    /**
     * Appends one unselected item built from a remark: the remarks become its content and the id
     * is turned into a string by concatenation. A null bean does nothing. Because this uses
     * originalAdapter, it must be called after onViewCreated.
     */
    public void setActivityData(final BillRemarkBean remarkBean) {
        if (remarkBean != null) {
            PubInitBean.ListItem listItem = new PubInitBean.ListItem();
            listItem.setContendt(remarkBean.getRemarks());
            listItem.setSavestatus(0);
            listItem.setId(remarkBean.getId() + "");
            mCommonList.add(listItem);
            originalAdapter.setList(mCommonList);
            originalAdapter.notifyDataSetChanged();
        }
    }
}
