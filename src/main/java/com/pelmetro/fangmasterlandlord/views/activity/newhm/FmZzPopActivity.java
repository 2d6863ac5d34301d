/*
 * Shows a full-width drop-down picker and returns the chosen entry to the caller as an activity
 * result. The "type" extra chooses which list inside the serialized FmDisCommutiyStatusBean under
 * "list" is shown. The "position" extra marks the row drawn in the highlight colour, and "height"
 * equal to 1 swaps which top dismiss area is visible. setXqList, setStattusList and setBranchList
 * each install a CommonAdapter for their bean type and an item handler that sets a RESULT_OK
 * intent with id, name and position, then finishes. Tapping any surrounding dismiss view just
 * finishes.
 */
package com.pelmetro.fangmasterlandlord.views.activity.newhm;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.lease.FmDisCommutiyStatusBean;
import com.pelmetro.library.views.view.CommonAdapter;
import com.pelmetro.library.views.view.ViewHolder;

import java.util.List;

public class FmZzPopActivity extends Activity {
    /**
     * This one list is filled by whichever picker type onCreate sets up.
     */
    private ListView mListview;
    /**
     * Index of the caller's current choice, which binding compares against each row's position. It
     * defaults to 0 when the extra is absent, so the first row is then highlighted.
     */
    private int positions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags and the no-title feature are set before setContentView, because Android
        // throws if a window feature is requested after content has been added.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.lease_pull_down);
        // Runs after setContentView, so the window spans the full width but is only as tall as its
        // content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the value 1 matters: it shows dismiss_top2 and hides dismiss_top. Any other value,
        // including the default 0, keeps the visibility set in the layout.
        int height = getIntent().getIntExtra("height",0);

        View dimiss = findViewById(R.id.dissmis);
        View dissmis_list = findViewById(R.id.dissmis_list);
        LinearLayout ll_con= (LinearLayout) findViewById(R.id.ll_con);
        View dismiss_top=findViewById(R.id.dismiss_top);
        View dismiss_top2=findViewById(R.id.dismiss_top2);
        if (1==height){
            dismiss_top2.setVisibility(View.VISIBLE);
            dismiss_top.setVisibility(View.GONE);

        }

        // Every dismiss view finishes without calling setResult, so the caller gets
        // RESULT_CANCELED with no data intent.
        dismiss_top.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dismiss_top2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dimiss.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ll_con.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        dissmis_list.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mListview = (ListView) findViewById(R.id.sort_list);

        // A type other than 1, 2 or 3 sets no adapter, so the list stays empty. Each branch needs
        // the "list" extra; without it bean is null and reading its list throws
        // NullPointerException.
        int type = getIntent().getIntExtra("type", 0);
        positions=getIntent().getIntExtra("position",0);
        if (type == 1) {
            //小区
            FmDisCommutiyStatusBean bean= (FmDisCommutiyStatusBean) getIntent().getSerializableExtra("list");
            final List<FmDisCommutiyStatusBean.CommunityBean> list1 = bean.getCommunity();
            setXqList(list1);
        } else if (type == 2) {
            //出租状态
            FmDisCommutiyStatusBean bean= (FmDisCommutiyStatusBean) getIntent().getSerializableExtra("list");
            final List<FmDisCommutiyStatusBean.StatusesBean> list2 = bean.getStatuses();
            setStattusList(list2);
        } else if (type == 3) {
            //营业部
            FmDisCommutiyStatusBean bean= (FmDisCommutiyStatusBean) getIntent().getSerializableExtra("list");
            final List<FmDisCommutiyStatusBean.FmPowerStoreListBean> list3 = bean.getFmPowerStoreList();
            setBranchList(list3);
        }
    }
    /**
     * Both colours are set on every bind, so a recycled row cannot keep the highlight. Only the
     * row whose holder position equals positions is highlighted; for example, positions 2 colours
     * just the third row.
     */
    private void setXqList(final List<FmDisCommutiyStatusBean.CommunityBean> list1) {
        CommonAdapter<FmDisCommutiyStatusBean.CommunityBean> centerAdapter = new CommonAdapter<FmDisCommutiyStatusBean.CommunityBean>(
                this, list1, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, FmDisCommutiyStatusBean.CommunityBean item) {
                TextView te = helper.getView(R.id.sp_text);
                String title = item.getName();
                int position = helper.getPosition();
                if (positions==position) {
                    te.setTextColor(Color.parseColor("#815beb"));
                } else {
                    te.setTextColor(Color.parseColor("#171422"));
                }
                // A null or empty name is shown as blank text.
                title = TextUtils.isEmpty(title) ? "" : title;
                te.setText(title);
            }
        };
        mListview.setAdapter(centerAdapter);
        // The returned index uses the same numbering as the "position" extra this activity reads,
        // so sending it back on the next open highlights the same row if the list order is
        // unchanged.
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                Intent itPro = new Intent();
                itPro.putExtra("id", list1.get(position).getId());
                itPro.putExtra("name", list1.get(position).getName());
                itPro.putExtra("position",position);
                // setResult must come before finish so the intent reaches the caller's
                // onActivityResult.
                setResult(Activity.RESULT_OK, itPro);
                finish();
            }
        });

    }
    /**
     * This is the same pattern over the rental-status entries. The item handler reads list2, the
     * same list the adapter displays, so the tapped index always maps to the shown row.
     */
    private void setStattusList(final List<FmDisCommutiyStatusBean.StatusesBean> list2) {
        CommonAdapter<FmDisCommutiyStatusBean.StatusesBean> centerAdapter = new CommonAdapter<FmDisCommutiyStatusBean.StatusesBean>(
                this, list2, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, FmDisCommutiyStatusBean.StatusesBean bean) {
                TextView te = helper.getView(R.id.sp_text);
                String title = bean.getName();
                int position = helper.getPosition();
                if (positions==position) {
                    te.setTextColor(Color.parseColor("#815beb"));
                } else {
                    te.setTextColor(Color.parseColor("#171422"));
                }
                title = TextUtils.isEmpty(title) ? "" : title;
                te.setText(title);
            }
        };
        mListview.setAdapter(centerAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                Intent itPro = new Intent();
                itPro.putExtra("id", list2.get(position).getId());
                itPro.putExtra("name", list2.get(position).getName());
                itPro.putExtra("position",position);
                setResult(Activity.RESULT_OK, itPro);
                finish();
            }
        });
    }
    /**
     * This is the branch variant over getFmPowerStoreList. Like the other two, it returns the
     * tapped row's id, name and index, then closes.
     */
    private void setBranchList(final List<FmDisCommutiyStatusBean.FmPowerStoreListBean> list3) {
        CommonAdapter<FmDisCommutiyStatusBean.FmPowerStoreListBean> centerAdapter = new CommonAdapter<FmDisCommutiyStatusBean.FmPowerStoreListBean>(
                this, list3, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, FmDisCommutiyStatusBean.FmPowerStoreListBean bean) {
                TextView te = helper.getView(R.id.sp_text);
                String title = bean.getName();
                int position = helper.getPosition();
                if (positions==position) {
                    te.setTextColor(Color.parseColor("#815beb"));
                } else {
                    te.setTextColor(Color.parseColor("#171422"));
                }
                title = TextUtils.isEmpty(title) ? "" : title;
                te.setText(title);
            }
        };
        mListview.setAdapter(centerAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                Intent itPro = new Intent();
                itPro.putExtra("id", list3.get(position).getId());
                itPro.putExtra("name", list3.get(position).getName());
                itPro.putExtra("position",position);
                setResult(Activity.RESULT_OK, itPro);
                finish();
            }
        });

    }

}
