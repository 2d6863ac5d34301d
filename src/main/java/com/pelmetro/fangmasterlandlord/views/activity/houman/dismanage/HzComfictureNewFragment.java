/*
 * Shows one list of configuration items as a four-column grid where the user toggles each item's
 * save status. A checkbox sets the status of all items at once. The list arrives in the fragment
 * arguments, is edited in place, and is handed back whole to FMHzComfictureActivity through
 * getFragmentData. A tap of type 0 in the adapter asks the activity to open its dialog. The
 * activity later passes a BillRemarkBean to setActivityData, which appends it as a new item.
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
import com.pelmetro.fangmasterlandlord.views.activity.houman.adapter.FMNewFcAddAdapter;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.library.bean.BillRemarkBean;
import com.pelmetro.library.bean.PubInitBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HzComfictureNewFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Null if the hosting context is not FMHzComfictureActivity, because the failed cast is caught
     * and ignored. A type 0 tap then has no activity to call.
     */
    private FMHzComfictureActivity mActivity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fm_common_fac_fg, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Bind(R.id.all_select)
    CheckBox mAllSelect;
    @Bind(R.id.all_check)
    LinearLayout mAllCheck;
    @Bind(R.id.mRv)
    RecyclerView mRv;

    private int mChildType;

    /**
     * Starts empty but is replaced in onViewCreated by the argument list. That list is null when
     * "commonBean" was absent, and the activity's null check on save catches that case.
     */
    private List<PubInitBean.ListItem> mCommonList = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try{
            mActivity = (FMHzComfictureActivity) context;
        }catch(Exception e){

        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must be set before the view is created, as FMHzComfictureActivity does.
        mChildType = getArguments().getInt("childType");
        mCommonList = (List<PubInitBean.ListItem>) getArguments().getSerializable("commonBean");

        initNewAddAdapter();
        mAllSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Select-all writes 1 or 0 to every item's save status and redraws the grid. An
                // empty or null list only shows an error toast.
                if (mCommonList != null && mCommonList.size() > 0) {
                    Iterator<PubInitBean.ListItem> iterator = mCommonList.iterator();
                    if (isChecked) {
                        while (iterator.hasNext()) {
                            PubInitBean.ListItem next = iterator.next();
                            next.setSavestatus(1);
                        }
                    } else {
                        while (iterator.hasNext()) {
                            PubInitBean.ListItem next = iterator.next();
                            next.setSavestatus(0);
                        }
                    }
                    if (newAddAdapter != null) {
                        newAddAdapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(getActivity(), "请求数据出错，请退出重试", Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    private FMNewFcAddAdapter newAddAdapter;

    private void initNewAddAdapter() {
        mRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        newAddAdapter = new FMNewFcAddAdapter(getActivity(), new FMNewFcAddAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(int type, int position) {
                // Type 0 opens the activity's dialog. Type 1 flips the tapped item's save status,
                // so 1 becomes 0 and any other value, such as 0, becomes 1.
                if(type==0){
                    mActivity.startDialog();
                }else if(1==type){
                    int savestatus = mCommonList.get(position).getSavestatus();
                    mCommonList.get(position).setSavestatus(1==savestatus?0:1);
                    newAddAdapter.setList(mCommonList);
                    newAddAdapter.notifyDataSetChanged();

                }

            }
        });
        // The adapter is given mCommonList, the same list that getFragmentData returns.
        newAddAdapter.setList(mCommonList);
        mRv.setAdapter(newAddAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null, so nothing here should use them until
        // the view is created again.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

        }
    }

    /**
     * Returns the list itself rather than a copy, so the activity sees every change made here.
     */
    public List<PubInitBean.ListItem> getFragmentData() {
        return mCommonList;
    }

    /**
     * Appends one item built from the remark: its text, flag false, and its id turned into a
     * string, so id 7 becomes "7". Save status is not set here. It uses newAddAdapter, so
     * onViewCreated must have run first.
     */
    public void setActivityData(BillRemarkBean remarkBean) {
        if(remarkBean!=null){

            PubInitBean.ListItem listItem = new PubInitBean.ListItem();
            listItem.setContendt(remarkBean.getRemarks());
            listItem.setFlag(false);
            listItem.setId(remarkBean.getId()+"");
            mCommonList.add(listItem);

            newAddAdapter.setList(mCommonList);
            newAddAdapter.notifyDataSetChanged();
        }
    }
}
