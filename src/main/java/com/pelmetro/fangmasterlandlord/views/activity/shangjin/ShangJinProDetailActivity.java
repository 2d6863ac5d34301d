/*
 * Lists the users who accepted a reward. The list arrives serialized in the launching intent under
 * "acceptUsers" and is shown through ShangJinJiedanAdapter as a vertical list with dividers. A
 * placeholder view replaces the list when the extra is missing. No network request is made, and
 * the chat entry in each row only shows a toast.
 */
package com.pelmetro.fangmasterlandlord.views.activity.shangjin;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.library.bean.ShangjinProBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.view.RecycleViewDivider;

import java.util.List;

public class ShangJinProDetailActivity extends BaseActivity{

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.recyclerview)
    RecyclerView mRecyclerview;
    private List<ShangjinProBean.AcceptersBean> mAcceptUsers;
    private ShangJinJiedanAdapter mAdapter;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_shangjin_pro);
    }

    @Override
    protected void initView() {
        mTvTittle.setText(getString(R.string.shangjin_accept));
        // Unchecked cast: the caller must store a serializable list of AcceptersBean under this
        // key. A missing extra yields null.
        mAcceptUsers = (List<ShangjinProBean.AcceptersBean>) getIntent().getSerializableExtra("acceptUsers");
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL,
                20, getResources().getColor(R.color.color_f5f8fc)));

        // The adapter receives the intent's list itself, which may be null.
        mAdapter = new ShangJinJiedanAdapter(R.layout.item_shangjin_jiedan,mAcceptUsers);
        mRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the chat entry is handled, and tapping it only shows a long toast; other
                // child ids are ignored.
                switch (view.getId()){
                    //去聊天
                    case R.id.ll_go_chat:
                        Toasty.normal(ShangJinProDetailActivity.this,"待开放",Toast.LENGTH_LONG).show();
                        break;
                }
            }
        });
        // Only a null extra triggers the placeholder; a non-null empty list gets no empty view
        // here.
        if (mAcceptUsers==null){
            View view = LayoutInflater.from(this).inflate(R.layout.no_data_layout, null, false);
            TextView tv = (TextView) view.findViewById(R.id.tv);
            view.setBackgroundColor(getResources().getColor(R.color.color_f5f8fc));
            tv.setText("暂无接单人");
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(view);
        }
    }

    @Override
    protected void initAct() {

    }

    /**
     * All data comes from the intent, so there is nothing to fetch.
     */
    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated ViewBinder after super.onCreate has
        // returned.
        ButterKnife.bind(this);
    }
}
