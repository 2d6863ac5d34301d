/*
 * Lists rooms passed in by the caller and returns the one the user taps. initView reads the room
 * list and a preselected position from the intent. initAct builds the RecyclerView and adapter
 * from those stored values. A tap on a room finishes with RESULT_OK, while the back bar finishes
 * with no result.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.adapter.FMSelectHouseAdapter;
import com.pelmetro.library.bean.HouseSecondBean;
import com.pelmetro.library.bean.IntentBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.view.RecycleViewDivider;

import java.util.ArrayList;

public class FMSelectHouseActivity extends BaseActivity {
    @Bind(R.id.rl_back)
    RelativeLayout rlBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.mRv)
    RecyclerView mRv;
    /**
     * Stays null when the intent has no "intentBean"; in that case the adapter receives null.
     */
    private ArrayList<HouseSecondBean.GroupListBean.ListBean> roomList;
    private FMSelectHouseAdapter adapter;
    /**
     * Position sent by the caller, defaulting to 0; it is only passed on to the adapter.
     */
    private int mPosition;

    @Override
    protected void setContent() {
        setContentView(R.layout.fm_selec_house_ac);
        // Binds the views right after setting the layout; onCreate binds them again.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("选择房源");
        rlBack.setOnClickListener(this);
        mPosition = getIntent().getIntExtra("position", 0);
        IntentBean intentBean = (IntentBean) getIntent().getSerializableExtra("intentBean");
        if (intentBean != null) {
            roomList = (ArrayList<HouseSecondBean.GroupListBean.ListBean>) intentBean.getList();
        }
    }

    @Override
    protected void initAct() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(R.color.color_dfe2e7)));
        adapter = new FMSelectHouseAdapter(R.layout.fm_select_house_item, roomList, mPosition);
        mRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns the tapped index together with that room's name under "content" and its
                // id under "id". All three values are read from roomList at the same index.
                Intent it = new Intent();
                it.putExtra("position", position);
                it.putExtra("content", roomList.get(position).getRoomName());
                it.putExtra("id", roomList.get(position).getId());
                FMSelectHouseActivity.this.setResult(RESULT_OK, it);
                FMSelectHouseActivity.this.finish();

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
                // Back finishes without setResult, so the caller receives a cancelled result.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
