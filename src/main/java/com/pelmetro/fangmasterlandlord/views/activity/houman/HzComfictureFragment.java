/*
 * Shows facility items as checkbox grids and lets the user toggle them: one shared grid at the top
 * and one grid per room in a vertical list below it. The fragment's arguments drive everything:
 * onViewCreated reads childType and picks the original lists (childType 1) or the new lists (any
 * other value), then builds both adapters on the views bound in onCreateView. Each tap rewrites
 * savestatus on the bean itself, so getFragmentData and getFragmentPublicOriginData hand back the
 * same edited beans rather than copies built from the views.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.MultiItemTypeAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.library.bean.PubInitBean;
import com.pelmetro.library.views.rv.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class HzComfictureFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.tv_comhouse_alis)
    TextView                           mTvComhouseAlis;
    @Bind(R.id.com_rv)
    RecyclerView                       mComRv;
    @Bind(R.id.mRv)
    RecyclerView                       mRv;
    /**
     * These two are reassigned every time a room row is bound in initOriginalAdapter, so each
     * holds only the list of the last row bound; the click handlers read their own captured list
     * instead.
     */
    private List<PubInitBean.ListItem> mNewRoomFacilitieList;
    private List<PubInitBean.ListItem> mRoomFacilitieList;
    /**
     * 1 selects the original facilities (originBean and getRoomFacilitieList); any other value,
     * including the 0 Bundle.getInt returns when the key is absent, selects the new ones.
     */
    private int                        mChildType;
    /**
     * Backs the room list adapter; onViewCreated clears and refills this same instance rather than
     * replacing it, and getFragmentData returns it.
     */
    private List<PubInitBean.SubRoomGoodsListBean> items                  = new ArrayList<>();
    private HzCommonOldFicAdapter                  originalAdapter; //原正单
    private boolean                                mIsSeePublicArea;
    /**
     * Both start empty; onViewCreated replaces only the one that matches mChildType with the list
     * from the arguments, so the other stays empty.
     */
    private List<PubInitBean.ListItem>             mOriginBeanList        = new ArrayList<>();
    private List<PubInitBean.ListItem>             mNewBeanList           = new ArrayList<>();
    private HzComFictureActivity                   mActivity;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; binding here fills mComRv and mRv before onViewCreated attaches adapters to
        // them.
        View inflate = inflater.inflate(R.layout.fm_hzcom_fac_fg, container, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * If the host is not an HzComFictureActivity, the cast's exception is caught and mActivity
     * stays null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mActivity = (HzComFictureActivity) context;
        } catch (Exception e) {

        }
    }


    /**
     * Requires arguments that hold childType, isSeePublicArea, subRoomGoodsList and either
     * originBean or newBean; a null getArguments() or a missing subRoomGoodsList makes this throw
     * a NullPointerException, the latter from addAll.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mChildType = getArguments().getInt("childType");
        mIsSeePublicArea = getArguments().getBoolean("isSeePublicArea");
        List<PubInitBean.SubRoomGoodsListBean> subRoomGoodsList =
                (List<PubInitBean.SubRoomGoodsListBean>) getArguments()
                        .getSerializable("subRoomGoodsList");
        // Example: childType 1 fills the top grid from originBean and each room grid from
        // getRoomFacilitieList; childType 2 uses newBean and getNewRoomFacilitieList.
        if (1 == mChildType) {
            mOriginBeanList =
                    (List<PubInitBean.ListItem>) getArguments().getSerializable("originBean");
            initComOriginalAdapter();
        } else {
            mNewBeanList =
                    (List<PubInitBean.ListItem>) getArguments().getSerializable("newBean");
            initComNewAdapter();
        }
        // The rows are loaded before initOriginalAdapter runs, so the room list has its full
        // contents when it is first attached.
        items.clear();
        items.addAll(subRoomGoodsList);
        initOriginalAdapter();
    }

    /**
     * 公共配套
     */
    private void initComOriginalAdapter() {
        // Four checkbox cells per row over mOriginBeanList; the adapter reads that list directly,
        // so toggles change the beans that getFragmentPublicOriginData returns.
        mComRv.setLayoutManager(
                new GridLayoutManager(getActivity(), 4));
        CommonAdapter mCommonAdapter = new CommonAdapter<PubInitBean.ListItem>(getActivity(),
                R.layout.fm_common_fac_item, mOriginBeanList) {
            @Override
            protected void convert(ViewHolder helper,
                                   PubInitBean.ListItem billItemsBean,
                                   int position) {
                CheckBox pt_check = helper.getView(R.id.pt_check);
                pt_check.setText(billItemsBean.getContendt());
                // Only savestatus 1 shows as checked; 0 or any other value shows as unchecked.
                pt_check.setChecked(1 == billItemsBean.getSavestatus() ? true : false);
            }
        };
        mComRv.setAdapter(mCommonAdapter);
        mCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Toggle rule: 1 becomes 0, and anything else (0, 2, ...) becomes 1; the whole
                // grid is redrawn instead of just the tapped cell.
                if (1 == mOriginBeanList.get(position).getSavestatus()) {
                    mOriginBeanList.get(position).setSavestatus(0);
                    mCommonAdapter.notifyDataSetChanged();
                } else {
                    // 已添加
                    mOriginBeanList.get(position).setSavestatus(1);
                    mCommonAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder,
                                           int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }

    /**
     * 公共新增配套
     */
    private void initComNewAdapter() {
        // Same grid, cell binding and toggle rule as initComOriginalAdapter, but bound to
        // mNewBeanList.
        mComRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        CommonAdapter mCommonAdapter = new CommonAdapter<PubInitBean.ListItem>(getActivity(),
                R.layout.fm_common_fac_item, mNewBeanList) {
            @Override
            protected void convert(ViewHolder helper,
                                   PubInitBean.ListItem billItemsBean,
                                   int position) {
                CheckBox pt_check = helper.getView(R.id.pt_check);
                pt_check.setText(billItemsBean.getContendt());
                pt_check.setChecked(1 == billItemsBean.getSavestatus() ? true : false);
            }
        };
        mComRv.setAdapter(mCommonAdapter);
        mCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (1 == mNewBeanList.get(position).getSavestatus()) {
                    mNewBeanList.get(position).setSavestatus(0);
                    mCommonAdapter.notifyDataSetChanged();
                } else {
                    // 已添加
                    mNewBeanList.get(position).setSavestatus(1);
                    mCommonAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder,
                                           int position) {
                return false;
            }
        });
    }

    /**
     * 房间配套：childType 为 1 时为原配套，否则为新增配套
     */
    private void initOriginalAdapter() {
        // Each room row builds a fresh inner adapter every time it is bound or rebound, over that
        // room's own facility list, so the grid always reflects the beans' current savestatus.
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        CommonAdapter<PubInitBean.SubRoomGoodsListBean> mBaseAdapter =
                new CommonAdapter<PubInitBean.SubRoomGoodsListBean>(
                        getActivity(), R.layout.item_hzcom_ficture, items) {
                    @Override
                    protected void convert(ViewHolder helper,
                                           PubInitBean.SubRoomGoodsListBean item,
                                           int position) {
                        TextView tv_house_alis = helper.getView(R.id.tv_house_alis);
                        RecyclerView recyclerview = helper.getView(R.id.recyclerview);
                        tv_house_alis.setText(item.getHousingAliases());
                        // The two branches differ only in which of the room's lists they display
                        // and edit.
                        if (1 == mChildType) {
                            // 每行的点击只操作本行自己的列表
                            final List<PubInitBean.ListItem> roomFacilitieList = item.getRoomFacilitieList();
                            // The field is overwritten on every bind; the grid's adapter and click
                            // handler below both use the local list of this row.
                            mRoomFacilitieList = roomFacilitieList;
                            recyclerview.setLayoutManager(
                                    new FullyGridLayoutManager(getActivity(), 4, LinearLayoutManager.VERTICAL, false));
                            CommonAdapter mCommonAdapter =
                                    new CommonAdapter<PubInitBean.ListItem>(getActivity(),
                                            R.layout.fm_common_fac_item, mRoomFacilitieList) {
                                        @Override
                                        protected void convert(ViewHolder helper,
                                                               PubInitBean.ListItem billItemsBean,
                                                               int position) {
                                            CheckBox pt_check =
                                                    helper.getView(R.id.pt_check);
                                            pt_check.setText(billItemsBean.getContendt());
                                            pt_check.setChecked(1 == billItemsBean.getSavestatus() ? true : false);
                                        }
                                    };
                            recyclerview.setAdapter(mCommonAdapter);
                            mCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view,
                                                        RecyclerView.ViewHolder holder,
                                                        int position) {
                                    // position indexes roomFacilitieList, the same list this row's
                                    // adapter displays, so the toggled bean is the one shown in
                                    // the tapped cell.
                                    if (1 == roomFacilitieList.get(position).getSavestatus()) {
                                        roomFacilitieList.get(position).setSavestatus(0);
                                        mCommonAdapter.notifyDataSetChanged();
                                    } else {
                                        // 已添加
                                        roomFacilitieList.get(position).setSavestatus(1);
                                        mCommonAdapter.notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public boolean onItemLongClick(View view,
                                                               RecyclerView.ViewHolder holder,
                                                               int position) {
                                    return false;
                                }
                            });
                        } else {
                            // 新增
                            final List<PubInitBean.ListItem> newRoomFacilitieList = item.getNewRoomFacilitieList();
                            mNewRoomFacilitieList = newRoomFacilitieList;
                            recyclerview.setLayoutManager(
                                    new FullyGridLayoutManager(getActivity(), 4, LinearLayoutManager.VERTICAL, false));
                            CommonAdapter mCommonAdapter =
                                    new CommonAdapter<PubInitBean.ListItem>(getActivity(),
                                            R.layout.fm_common_fac_item, mNewRoomFacilitieList) {
                                        @Override
                                        protected void convert(ViewHolder helper,
                                                               PubInitBean.ListItem billItemsBean,
                                                               int position) {
                                            CheckBox pt_check =
                                                    helper.getView(R.id.pt_check);
                                            pt_check.setText(billItemsBean.getContendt());
                                            pt_check.setChecked(1 == billItemsBean.getSavestatus() ? true : false);
                                        }
                                    };
                            recyclerview.setAdapter(mCommonAdapter);
                            mCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view,
                                                        RecyclerView.ViewHolder holder,
                                                        int position) {
                                    // Same toggle rule as the original branch, applied to this
                                    // row's new-facility list.
                                    if (1 == newRoomFacilitieList.get(position).getSavestatus()) {
                                        newRoomFacilitieList.get(position).setSavestatus(0);
                                        mCommonAdapter.notifyDataSetChanged();
                                    } else {
                                        // 已添加
                                        newRoomFacilitieList.get(position).setSavestatus(1);
                                        mCommonAdapter.notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public boolean onItemLongClick(View view,
                                                               RecyclerView.ViewHolder holder,
                                                               int position) {
                                    return false;
                                }
                            });
                        }
                    }
                };
        mRv.setAdapter(mBaseAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls only the view fields; the bean lists remain, so both getters still
        // return the edited data after the view is gone.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * 获取修改信息
     */
    public List<PubInitBean.SubRoomGoodsListBean> getFragmentData() {
        // Both branches return items; the per-room toggles live in the facility lists inside its
        // beans.
        return (1 == mChildType) ? items : items;
    }

    /**
     * 获取修改信息
     */
    public List<PubInitBean.ListItem> getFragmentPublicOriginData() {
        // Returns the public list that the top grid edited, matching the choice onViewCreated made
        // from childType.
        return (1 == mChildType) ? mOriginBeanList : mNewBeanList;
    }
}
