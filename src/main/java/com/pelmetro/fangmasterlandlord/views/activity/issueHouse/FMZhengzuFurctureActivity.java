/*
 * Lets the user pick facility items in three four-column grids, filled from list, list1 and list2
 * of the IntentBean passed as the "bean" extra. Tapping an item flips its savestatus between 1
 * (selected) and 0, and the select-all check box sets every item in all three lists to 1 or 0. The
 * three lists are the shared state: the adapters show them, the click handlers and setDataStatus
 * change them, and getFlag and isSelectAll read them. Confirm needs at least one selected item,
 * then returns the three lists in a new IntentBean under "bean" with RESULT_OK.
 */
package com.pelmetro.fangmasterlandlord.views.activity.issueHouse;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.bean.PubInitBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class FMZhengzuFurctureActivity extends BaseActivity {
    @Bind(R.id.rl_back)
    RelativeLayout rlBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_contendt)
    TextView tvContendt;
    @Bind(R.id.jj_rv)
    RecyclerView jjRv;
    @Bind(R.id.jd_rv)
    RecyclerView jdRv;
    @Bind(R.id.qt_rv)
    RecyclerView qtRv;
    @Bind(R.id.all_select)
    CheckBox allSelect;
    /**
     * The three item lists, one per grid. They start empty, so a missing extra or a null source
     * list just gives an empty grid.
     */
    private List<PubInitBean.ListItem> jiaj_list = new ArrayList<PubInitBean.ListItem>();
    private List<PubInitBean.ListItem> jiad_list = new ArrayList<PubInitBean.ListItem>();
    private List<PubInitBean.ListItem> qt_list = new ArrayList<PubInitBean.ListItem>();
    /**
     * Adapters for the three grids, created in initView. setDataStatus calls them, so it must not
     * run before they exist.
     */
    private FMConfigFcSelectAdapter adapter1;
    private FMConfigFcSelectAdapter adapter2;
    private FMConfigFcSelectAdapter adapter3;


    @Override
    protected void setContent() {
        setContentView(R.layout.fm_zhengzu_comfcture_ac);

    }

    @Override
    protected void initView() {
        // Routes back and confirm clicks to onClick below.
        rlBack.setOnClickListener(this);
        tvTitle.setText("配套设施");
        tvContendt.setOnClickListener(this);
        tvContendt.setText("确认");
        tvContendt.setTextColor(getResources().getColor(R.color.color_51c7c9));
        tvContendt.setOnClickListener(this);
        // Copies the incoming items into the fields. Each of the three source lists is checked for
        // null on its own, so any of them may be absent.
        IntentBean intent_data = (IntentBean) getIntent().getSerializableExtra("bean");
        if (intent_data != null) {
            List<PubInitBean.ListItem> jiaj_list1 = intent_data.getList();
            List<PubInitBean.ListItem> jiad_list2 = intent_data.getList1();
            List<PubInitBean.ListItem> qt_list3 = intent_data.getList2();
            if (jiaj_list1 != null) {
                jiaj_list.addAll(jiaj_list1);
            }
            if (jiad_list2 != null) {
                jiad_list.addAll(jiad_list2);
            }
            if (qt_list3 != null) {
                qt_list.addAll(qt_list3);
            }
        }
        // isSelectAll returns true when some item has savestatus 0, so the box starts checked only
        // when no item is 0. For example, statuses [1,1], [1] and [] check it, while [1,0] leaves
        // it clear. This runs before the listener below is attached, so it does not fire
        // setDataStatus. Firing it here would overwrite the incoming statuses and call adapters
        // not yet created.
        boolean selectAll = isSelectAll();
        allSelect.setChecked(!selectAll);


        // Each grid lays out four columns vertically and does not take part in nested scrolling
        // with its parent.
        jjRv.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        jjRv.setNestedScrollingEnabled(false);
        adapter1 = new FMConfigFcSelectAdapter(R.layout.fm_common_fac_item, jiaj_list, 0);
        jjRv.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the tapped item: 1 becomes 0 and any other value becomes 1, then only
                // that cell is redrawn. The select-all box is not updated here.
                int savestatus = jiaj_list.get(position).getSavestatus();
                jiaj_list.get(position).setSavestatus(1 == savestatus ? 0 : 1);
                adapter1.notifyItemChanged(position);
            }
        });

        jdRv.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        jdRv.setNestedScrollingEnabled(false);
        adapter2 = new FMConfigFcSelectAdapter(R.layout.fm_common_fac_item, jiad_list, 0);
        jdRv.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same toggle as the first grid, applied to jiad_list and adapter2.
                int savestatus = jiad_list.get(position).getSavestatus();
                jiad_list.get(position).setSavestatus(1 == savestatus ? 0 : 1);
                adapter2.notifyItemChanged(position);
            }
        });
        qtRv.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        qtRv.setNestedScrollingEnabled(false);
        adapter3 = new FMConfigFcSelectAdapter(R.layout.fm_common_fac_item, qt_list, 0);
        qtRv.setAdapter(adapter3);
        adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same toggle, applied to qt_list and adapter3.
                int savestatus = qt_list.get(position).getSavestatus();
                qt_list.get(position).setSavestatus(1 == savestatus ? 0 : 1);
                adapter3.notifyItemChanged(position);
            }
        });

        // Checking the box selects every item in all three lists, and unchecking clears them all.
        // This also fires when code changes the box after this point.
        allSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setDataStatus(isChecked);
            }
        });

    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_contendt:
                // Confirm is refused with a short toast while no item in any list has savestatus
                // 1; the activity then stays open.
                boolean flag = getFlag();
                if (!flag) {
                    Toast.makeText(this, "至少选择一个", Toast.LENGTH_SHORT).show();
                    break;
                }
                Intent it = new Intent();
                // The result puts the three lists back into the same slots (list, list1, list2)
                // under the same "bean" key the input used.
                IntentBean bean = new IntentBean<>();
                bean.setList(jiaj_list);
                bean.setList1(jiad_list);
                bean.setList2(qt_list);
                it.putExtra("bean", bean);
                setResult(RESULT_OK, it);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Scans the three lists in order and returns true at the first item whose savestatus is 1.
     * Returns false when every list is empty or no item is 1.
     */
    public boolean getFlag() {
        boolean flag = false;
        if (jiaj_list.size() > 0) {
            for (int i = 0; i < jiaj_list.size(); i++) {
                int savestatus = jiaj_list.get(i).getSavestatus();
                if (savestatus == 1) {
                    flag = true;
                    return flag;
                }
            }
        }
        if (jiad_list.size() > 0) {
            for (int i = 0; i < jiad_list.size(); i++) {
                int savestatus = jiad_list.get(i).getSavestatus();
                if (savestatus == 1) {
                    flag = true;
                    return flag;
                }
            }
        }
        if (qt_list.size() > 0) {
            for (int i = 0; i < qt_list.size(); i++) {
                int savestatus = qt_list.get(i).getSavestatus();
                if (savestatus == 1) {
                    flag = true;
                    return flag;
                }
            }
        }
        return flag;
    }

    /**
     * Returns true as soon as any item has savestatus 0 and false otherwise, so true means at
     * least one item is not selected. For example, [1,0] gives true, while [1,1] or all-empty
     * lists give false. Values other than 0 and 1 count as selected here.
     */
    public boolean isSelectAll() {
        boolean flag = false;
        if (jiaj_list.size() > 0) {
            for (int i = 0; i < jiaj_list.size(); i++) {
                int savestatus = jiaj_list.get(i).getSavestatus();
                if (savestatus == 0) {
                    flag = true;
                    return flag;
                }
            }
        }
        if (jiad_list.size() > 0) {
            for (int i = 0; i < jiad_list.size(); i++) {
                int savestatus = jiad_list.get(i).getSavestatus();
                if (savestatus == 0) {
                    flag = true;
                    return flag;
                }
            }
        }
        if (qt_list.size() > 0) {
            for (int i = 0; i < qt_list.size(); i++) {
                int savestatus = qt_list.get(i).getSavestatus();
                if (savestatus == 0) {
                    flag = true;
                    return flag;
                }
            }
        }
        return flag;
    }

    /**
     * Sets savestatus of every item in all three lists to 1 when flag is true and to 0 otherwise,
     * then refreshes each grid whose list is non-empty. The base class's loading dialog wraps this
     * work, which runs synchronously.
     */
    public void setDataStatus(boolean flag) {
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
        if (qt_list.size() > 0) {
            for (int i = 0; i < qt_list.size(); i++) {
                if (flag) {
                    qt_list.get(i).setSavestatus(1);
                } else {
                    qt_list.get(i).setSavestatus(0);
                }
            }
            adapter3.notifyDataSetChanged();
        }
        loadingDialog.dismiss();

    }

}
