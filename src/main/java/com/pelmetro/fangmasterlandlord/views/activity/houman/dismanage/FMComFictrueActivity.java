/*
 * Shows the items of a serialized IntentBean list (extra "commonBean") as a four-column grid of
 * toggles, and returns the edited bean. Item taps and the select-all box set each item's flag in
 * place on commonList. Save writes that list back into the bean and returns it with RESULT_OK.
 * initAct builds the adapter from commonList, so initView must read the extras first. The extras
 * isRoom and isTs choose the title, and isTs also allows saving with nothing selected.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage;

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
import com.pelmetro.fangmasterlandlord.views.activity.houman.adapter.FMCommonFcSelectAdapter;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.bean.PubInitBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import java.util.Iterator;
import java.util.List;

/**
 * 公共设施
 */

public class FMComFictrueActivity extends BaseActivity {

    @Bind(R.id.rl_back)
    RelativeLayout rlBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_contendt)
    TextView tvContendt;
    @Bind(R.id.mRv)
    RecyclerView mRv;
    @Bind(R.id.all_select)
    CheckBox allSelect;
    @Bind(R.id.save_data)
    TextView saveData;


    private FMCommonFcSelectAdapter adapter;
    private IntentBean commonBean;
    /**
     * Items shown in the grid. Each item's flag marks it as selected. The list stays null when no
     * commonBean extra was passed.
     */
    private List<PubInitBean.ListItem> commonList;
    /**
     * True when the "isTs" extra is present. It replaces the title and lets save pass without any
     * selected item.
     */
    private boolean isTs;

    @Override
    protected void setContent() {
        setContentView(R.layout.fm_common_fac_ac);
        ButterKnife.bind(this);


    }

    @Override
    protected void initView() {

        boolean isRoom = getIntent().hasExtra("isRoom");
        if (isRoom) {
            tvTitle.setText("房间配套");
        } else {
            tvTitle.setText("公共配置");
        }
        rlBack.setOnClickListener(this);
        saveData.setOnClickListener(this);

        commonBean = (IntentBean) getIntent().getSerializableExtra("commonBean");
        if (commonBean != null) {
            commonList = commonBean.getList();
        }

        // This runs after the isRoom title is set, so with both extras present the title ends up
        // as the isTs one.
        isTs = getIntent().hasExtra("isTs");
        if (isTs) {
            tvTitle.setText("房间特色");
        }


        // Select-all sets every item's flag to the box state, so unchecking clears all items. An
        // empty or missing list only shows an error toast.
        allSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (commonList == null || commonList.size() <= 0) {
                    Toast.makeText(FMComFictrueActivity.this, "请求数据出错，请退出重试", Toast.LENGTH_SHORT).show();
                    return;
                }
                Iterator<PubInitBean.ListItem> iterator = commonList.iterator();
                while (iterator.hasNext()) {
                    PubInitBean.ListItem next = iterator.next();
                    next.setFlag(isChecked);
                }

                // The listener can fire before initAct has created the adapter, so the refresh is
                // skipped while it is null.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();

                }

            }
        });

    }

    @Override
    protected void initAct() {
        // Four columns, so, for example, nine items fill three rows of 4, 4 and 1.
        mRv.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new FMCommonFcSelectAdapter(R.layout.fm_common_fac_item, commonList);
        mRv.setAdapter(adapter);
        // A tap flips the flag of the item at the adapter position, which is used directly as a
        // commonList index, and redraws only that cell.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                boolean flag = commonList.get(position).isFlag();
                commonList.get(position).setFlag(!flag);
                adapter.notifyItemChanged(position);

            }
        });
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
            case R.id.save_data:
                // Saving needs both the bean and a non-empty list, because the list is written
                // back into the bean.
                if (commonBean == null || commonList == null || commonList.size() <= 0) {
                    Toast.makeText(this, "请求数据出错，请退出重试", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Example: with all flags false, checkFlag returns false, so the result is
                // returned only when isTs is set. Otherwise a toast asks for at least one choice.
                if (checkFlag() || isTs) {
                    commonBean.setList(commonList);
                    Intent it = new Intent();
                    it.putExtra("commonBean", commonBean);
                    setResult(RESULT_OK, it);
                    finish();
                } else {

                    Toast.makeText(this, "至少选择一种房间配置", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Returns true at the first item whose flag is set, and false for an empty list. It needs
     * commonList to be non-null, which onClick checks before calling it.
     */
    public boolean checkFlag() {
        boolean isFlag = false;
        for (int i = 0; i < commonList.size(); i++) {

            if (commonList.get(i).isFlag()) {
                isFlag = true;
                return isFlag;
            }
        }
        return isFlag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
