/*
 * Lets the user toggle room feature items in a four-column grid and returns the selection to the
 * calling screen. initView takes the item list from the launching intent's "tsList" extra. initAct
 * hands that same list object to FMConfigFcSelectAdapter, so a tap flips the item's savestatus in
 * place and only that cell is redrawn. On save, the checked items' ids and texts are joined into
 * two strings and sent back, together with the edited list, under result code 1106. If nothing is
 * checked, a toast is shown and the screen stays open. initAct depends on tsList already being
 * filled by initView.
 */
package com.pelmetro.fangmasterlandlord.views.activity.issueHouse;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.library.bean.PubInitBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import java.io.Serializable;
import java.util.List;

public class FMConfigFcActivity extends BaseActivity {
    @Bind(R.id.rl_back)
    RelativeLayout mRlBack;
    @Bind(R.id.tv_contendt)
    TextView mTvContendt;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.all_select)
    CheckBox mAllSelect;
    @Bind(R.id.all_check)
    LinearLayout mAllCheck;
    @Bind(R.id.save_data)
    TextView mSaveData;
    @Bind(R.id.mRv)
    RecyclerView mRv;

    /**
     * Shares tsList with this activity, so a savestatus changed in the click listener is exactly
     * what the adapter draws on the next bind of that row.
     */
    private FMConfigFcSelectAdapter tsAdapter;

    @Override
    protected void setContent() {
        setContentView(R.layout.fm_common_fac_ac);
    }

    @Override
    protected void initView() {
        mTvTitle.setText("房间特色");
        mSaveData.setText("保存");
        // Hides the select-all row, so items can only be toggled one at a time.
        mAllCheck.setVisibility(View.GONE);
        // The caller must put the list under "tsList". This same list object is edited by taps and
        // returned on save, rather than a copy.
        tsList = (List<PubInitBean.ListItem>) getIntent().getSerializableExtra("tsList");
        mSaveData.setOnClickListener(this);
        mRlBack.setOnClickListener(this);
    }

    private List<PubInitBean.ListItem> tsList;

    @Override
    protected void initAct() {
        // Four items per grid row.
        mRv.setLayoutManager(new GridLayoutManager(this, 4));
        // Type 0 makes the adapter write each item's text onto its checkbox instead of onto a
        // separate text view.
        tsAdapter = new FMConfigFcSelectAdapter(R.layout.fm_common_fac_item, tsList, 0);
        mRv.setAdapter(tsAdapter);
        tsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the flag: 1 becomes 0, and any other value becomes 1 (for example 0 → 1,
                // or 2 → 1).
                int savestatus = tsList.get(position).getSavestatus();
                tsList.get(position).setSavestatus(1 == savestatus ? 0 : 1);
                adapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    protected void initNet() {

    }

    private String tsStr;
    private String tsContentStr = "";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.save_data:
                // Cleared on every save so the id string reflects only the items checked right
                // now.
                tsStr = "";
                if (tsList.size() > 0) {
                    for (int i = 0; i < tsList.size(); i++) {
                        int savestatus = tsList.get(i).getSavestatus();
                        if (savestatus == 1) {
                            String id = tsList.get(i).getId();
                            // Each id keeps a trailing comma, so ids 3 and 7 give "3,7,". Texts
                            // are joined with "/", and the last "/" is cut off further down.
                            tsStr += id + ",";
                            tsContentStr += tsList.get(i).getContendt() + "/";
                        }
                    }
                }

                // An empty id string means no item has savestatus 1.
                if (TextUtils.isEmpty(tsStr)) {
                    Toasty.normal(this, "请选择房间特色", Toast.LENGTH_LONG).show();
                    return;
                }
                if (!TextUtils.isEmpty(tsContentStr)) {
                    // Drops the final separator: "Balcony/Window/" becomes "Balcony/Window".
                    tsContentStr = tsContentStr.substring(0, tsContentStr.length() - 1);
                }
                Intent intent = new Intent();
                intent.putExtra("tsList", (Serializable) tsList);
                intent.putExtra("tsStr", tsStr);
                intent.putExtra("tsContentStr", tsContentStr);
                // The caller recognises this result by code 1106 and can read the id string, the
                // text string and the full list with each item's updated savestatus.
                setResult(1106, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields by looking up their ids in this activity's content view.
        ButterKnife.bind(this);
    }
}
