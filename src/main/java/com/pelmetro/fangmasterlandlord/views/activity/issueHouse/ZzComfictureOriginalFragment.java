/*
 * Presents three groups of selectable items: furniture, appliances and other. It works the same
 * way as the new-fragment variant, but uses FMOriginalFcAddAdapter for the other group. The item
 * lists come once from the IntentBean in the arguments and are fields, so they outlive the view.
 * Clicking a grid cell flips that item's savestatus between 1 and 0, and the all-select checkbox
 * sets every item through setDataStatus. setActivityData adds a remark item to the other group,
 * and getFragmentData returns the three lists.
 */
package com.pelmetro.fangmasterlandlord.views.activity.issueHouse;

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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.houman.adapter.FMOriginalFcAddAdapter;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.library.bean.BillRemarkBean;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.bean.PubInitBean.ListItem;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ZzComfictureOriginalFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Host activity, set in onAttach. It stays null when the context is some other type, and it is
     * only used for the add-remark click.
     */
    private FMZzComfictureActivity mActivity;
    private int mChildType;
    @Bind(R.id.jj_rv)
    RecyclerView jjRv;
    @Bind(R.id.jd_rv)
    RecyclerView jdRv;
    @Bind(R.id.qt_rv)
    RecyclerView qtRv;
    @Bind(R.id.all_select)
    CheckBox allSelect;
    /**
     * Adapters over jiaj_list and jiad_list. Changing an item in place and notifying is enough for
     * the grid to show it.
     */
    private FMConfigFcSelectAdapter adapter1;
    private FMConfigFcSelectAdapter adapter2;
    /**
     * Fields rather than view state, so the user's choices persist when the view is recreated.
     */
    private List<ListItem> jiaj_list = new ArrayList<>();
    private List<ListItem> jiad_list = new ArrayList<>();
    private List<ListItem> qt_list = new ArrayList<>();
    /**
     * Other-group adapter. It receives its list through setList, and one callback carries
     * add-remark clicks and toggle clicks.
     */
    private FMOriginalFcAddAdapter originalAdapter;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fm_zhengzu_comfcture_ac, container, false);
        // Populates the four @Bind fields before onViewCreated uses them.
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
            // A failed cast is swallowed, and mActivity stays null.
            mActivity = (FMZzComfictureActivity) context;
        } catch (Exception e) {
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments must be non-null. childType falls back to 0.
        mChildType = getArguments().getInt("childType", 0);
        IntentBean databean = (IntentBean) getArguments().getSerializable("commonBean");
        // Loads from the bean only when all three lists are empty. A recreated view therefore
        // keeps the current edits. Null or empty bean lists are left out.
        if (null != databean && jiaj_list.isEmpty() && jiad_list.isEmpty() && qt_list.isEmpty()) {
            List<ListItem> jiaj_list1 = databean.getList();
            List<ListItem> jiad_list2 = databean.getList1();
            List<ListItem> qt_list3 = databean.getList2();
            if (null != jiaj_list1 && jiaj_list1.size() > 0) {
                jiaj_list.addAll(jiaj_list1);//家居
            }
            if (null != jiad_list2 && jiad_list2.size() > 0) {
                jiad_list.addAll(jiad_list2);//家电
            }
            if (null != qt_list3 && qt_list3.size() > 0) {
                qt_list.addAll(qt_list3);//其他
            }
        }
        // isSelectAll returns true if any item is still 0, so its negation ticks the box only when
        // nothing is unselected, including when there are no items. The box is set before the
        // listener below is attached, so this starting value does not reset the items.
        boolean selectAll = isSelectAll();
        allSelect.setChecked(!selectAll);//没有未选中项时勾选全选
        // Four-column grid with nested scrolling disabled, so it does not scroll on its own inside
        // its parent.
        jjRv.setLayoutManager(new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));
        jjRv.setNestedScrollingEnabled(false);
        adapter1 = new FMConfigFcSelectAdapter(R.layout.fm_common_fac_item, jiaj_list, 0);
        jjRv.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: status 1 becomes 0, and 0, or any other value, becomes 1. Only this
                // cell is notified, and allSelect is left as it is.
                int savestatus = jiaj_list.get(position).getSavestatus();
                jiaj_list.get(position).setSavestatus(1 == savestatus ? 0 : 1);
                adapter1.notifyItemChanged(position);
            }
        });
        jdRv.setLayoutManager(new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));
        jdRv.setNestedScrollingEnabled(false);
        adapter2 = new FMConfigFcSelectAdapter(R.layout.fm_common_fac_item, jiad_list, 0);
        jdRv.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same toggle, applied to the appliance list.
                int savestatus = jiad_list.get(position).getSavestatus();
                jiad_list.get(position).setSavestatus(1 == savestatus ? 0 : 1);
                adapter2.notifyItemChanged(position);
            }
        });
        qtRv.setLayoutManager(new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));
        qtRv.setNestedScrollingEnabled(false);
        originalAdapter = new FMOriginalFcAddAdapter(getActivity(), new FMOriginalFcAddAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(int type, int position) {
                // Type 0 is the add-remark entry and calls the host activity. Type 1 toggles
                // qt_list at position, re-passes the list and redraws all items.
                if (type == 0) {//添加备注
                    mActivity.startDialog();
                } else if (1 == type) {//选中未选中状态
                    int savestatus = qt_list.get(position).getSavestatus();
                    qt_list.get(position).setSavestatus(1 == savestatus ? 0 : 1);
                    originalAdapter.setList(qt_list);
                    originalAdapter.notifyDataSetChanged();
                }
            }
        });
        // Set before setAdapter so the first layout has the items.
        originalAdapter.setList(qt_list);
        qtRv.setAdapter(originalAdapter);

        //全选 全不选
        allSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Also fires for any programmatic setChecked after this point. isChecked true sets
                // every item to 1, false sets every item to 0.
                setDataStatus(isChecked);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views. Lists and adapters are kept.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * 判断是否有未 选择状态
     * return  true 有未选中状态的存在
     */
    public boolean isSelectAll() {
        // Returns true at the first item whose savestatus is 0, checking furniture, then
        // appliances, then other. Example: furniture [1, 0] returns true without reading the later
        // groups. False means no item is 0, which includes all groups being empty.
        if (jiaj_list.size() > 0) {
            for (int i = 0; i < jiaj_list.size(); i++) {
                int savestatus = jiaj_list.get(i).getSavestatus();
                if (savestatus == 0) {
                    return true;
                }
            }
        }
        if (jiad_list.size() > 0) {
            for (int i = 0; i < jiad_list.size(); i++) {
                int savestatus = jiad_list.get(i).getSavestatus();
                if (savestatus == 0) {
                    return true;
                }
            }
        }
        if (qt_list.size() > 0) {
            for (int i = 0; i < qt_list.size(); i++) {
                int savestatus = qt_list.get(i).getSavestatus();
                if (savestatus == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setDataStatus(boolean flag) {
        // Only valid after onViewCreated, since adapter1 and adapter2 are used whenever their
        // lists are non-empty. The dialog from BaseFragment brackets the loops, which run
        // synchronously.
        loadingDialog.show();
        if (jiaj_list.size() > 0) {
            for (int i = 0; i < jiaj_list.size(); i++) {
                if (flag) {
                    jiaj_list.get(i).setSavestatus(1);
                } else {
                    jiaj_list.get(i).setSavestatus(0);
                }
            }
            adapter1.notifyDataSetChanged();
        }
        if (jiad_list.size() > 0) {
            for (int i = 0; i < jiad_list.size(); i++) {
                if (flag) {
                    jiad_list.get(i).setSavestatus(1);
                } else {
                    jiad_list.get(i).setSavestatus(0);
                }
            }
            adapter2.notifyDataSetChanged();
        }
        // No size check for the other group. An empty qt_list just yields an empty iterator, and
        // the adapter is still notified when it exists.
        Iterator<ListItem> iterator = qt_list.iterator();
        if (flag) {
            while (iterator.hasNext()) {
                iterator.next().setSavestatus(1);
            }
        } else {
            while (iterator.hasNext()) {
                iterator.next().setSavestatus(0);
            }
        }
        if (null != originalAdapter) {
            originalAdapter.notifyDataSetChanged();
        }
        loadingDialog.dismiss();
    }

    /**
     * 返回修改之后的数据给Activity
     */
    public IntentBean getFragmentData() {
        // Hands over the fragment's own list instances. This method makes no copy.
        IntentBean configBean = new IntentBean();
        configBean.setList(jiaj_list);//家居
        configBean.setList1(jiad_list);//家电
        configBean.setList2(qt_list);//其他
        return configBean;
    }

    public void setActivityData(BillRemarkBean remarkBean) {
        // Null is ignored. Otherwise a new item holding the remark text and its id, as a string,
        // goes to the end of qt_list, with savestatus left unset here. originalAdapter must
        // already exist, which means onViewCreated has run.
        if (null != remarkBean) {
            ListItem item = new ListItem();
            item.setContendt(remarkBean.getRemarks());//文本内容
            item.setFlag(false);//默认未选中
            item.setId(remarkBean.getId() + "");//id
            qt_list.add(item);
            originalAdapter.setList(qt_list);
            originalAdapter.notifyDataSetChanged();
        }
    }
}
