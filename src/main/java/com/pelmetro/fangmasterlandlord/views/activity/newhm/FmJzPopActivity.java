/*
 * Shows a single-choice list in a full-width window and hands the chosen entry back to its caller
 * through setResult. The caller sends a "type" code that picks which list to read from the
 * serialized "list" extra, and a "position" to highlight. onCreate sets up the window and the
 * dismiss areas, then passes the list to one of four builders. Each builder installs a
 * CommonAdapter that colours the row at positions differently, and an item listener that returns
 * "id", "name" and "position" with RESULT_OK before finishing.
 */
package com.pelmetro.fangmasterlandlord.views.activity.newhm;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.ApartSelectBean;
import com.pelmetro.library.bean.HouseManagerListBean;
import com.pelmetro.library.views.view.CommonAdapter;
import com.pelmetro.library.views.view.ViewHolder;

import java.util.List;

public class FmJzPopActivity extends Activity {

    private ListView mListview;
    /**
     * Index of the entry to highlight, taken from the "position" extra; it defaults to 0, so the
     * first row is highlighted when the caller sends none.
     */
    private int positions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window setup has to come before setContentView; requestWindowFeature in particular
        // throws if it is called after content has been added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //去标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.lease_pull_down);
        // Resizing after setContentView makes the window span the screen width while its height
        // wraps the content.
        getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        View dimiss=findViewById(R.id.dissmis);
        View dissmis_list=findViewById(R.id.dissmis_list);
        LinearLayout ll_con=(LinearLayout)findViewById(R.id.ll_con);
        View dismiss_top=findViewById(R.id.dismiss_top);
        // All four dismiss areas only call finish without setting a result, so the caller receives
        // the activity's default cancelled result.
        dismiss_top.setOnClickListener(new View.OnClickListener() {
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
        mListview=(ListView)findViewById(R.id.sort_list);
        // The type code chooses both the bean class read from "list" and the builder: 1 reads a
        // HouseManagerListBean, while 2, 3 and 4 read the statuses, houses and stores of an
        // ApartSelectBean. Any other code leaves the list without an adapter, so only the dismiss
        // areas respond.
        int type=getIntent().getIntExtra("type",0);
        positions=getIntent().getIntExtra("position",0);
        if(type==1){
            // For a matching type, the "list" extra must hold the expected bean class, because it
            // is cast and read without a check.
            HouseManagerListBean bean = (HouseManagerListBean) getIntent().getSerializableExtra("list");
            final List<HouseManagerListBean.ListBean> list1 = bean.getList();
            setGyList(list1);
        }else if(type==3){
            ApartSelectBean bean = (ApartSelectBean) getIntent().getSerializableExtra("list");
            final  List<ApartSelectBean.HousesBean> list2 = bean.getHouses();
            setHouseList(list2);
        }else if(type==2){
            ApartSelectBean bean = (ApartSelectBean) getIntent().getSerializableExtra("list");
            final  List<ApartSelectBean.StatusesBean> list3 = bean.getStatuses();
            setStatusList(list3);
        }else if(type==4){
            ApartSelectBean bean = (ApartSelectBean) getIntent().getSerializableExtra("list");
            final  List<ApartSelectBean.FmPowerStoreListBean> list3 = bean.getFmPowerStoreList();
            setBranchList(list3);
        }

    }

    /**
     * Builds the list for type 1, showing each entry's title.
     */
    private void  setGyList( final List<HouseManagerListBean.ListBean>list1){
        CommonAdapter<HouseManagerListBean.ListBean> centerAdapter = new CommonAdapter<HouseManagerListBean.ListBean>(FmJzPopActivity.this, list1, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, HouseManagerListBean.ListBean item) {
                TextView te = (TextView) helper.getView(R.id.sp_text);
                boolean choose=item.isFlag();
                String title=item.getTitle();
                int position = helper.getPosition();
                // Only the row whose position equals positions gets the highlight colour, and
                // every other row gets the default. Since the colour is set again on each bind,
                // recycled rows never keep a stale highlight.
                if(positions==position){
                    te.setTextColor(Color.parseColor("#815beb"));
                }else{
                    te.setTextColor(Color.parseColor("#171422"));
                }
                // A null or empty title is shown as blank text.
                if(TextUtils.isEmpty(title)){
                    title="";
                }
                te.setText(title);
            }
        };
        mListview.setAdapter(centerAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The result carries the entry's id and title plus its index, the same kind of
                // value this screen reads from the "position" extra.
                Intent itPro = new Intent();
                itPro.putExtra("id",list1.get(position).getId());
                itPro.putExtra("name",list1.get(position).getTitle());
                itPro.putExtra("position",position);
                // The result is set before finish so that it reaches the caller.
                setResult(RESULT_OK, itPro);
                finish();
            }
        });
    }

    /**
     * Builds the list for type 3 from the houses, labelled by housing alias; the result's "id" is
     * the house id and its "name" is the alias.
     */
    private void  setHouseList( final List<ApartSelectBean.HousesBean>list2){
        CommonAdapter<ApartSelectBean.HousesBean> centerAdapter = new CommonAdapter<ApartSelectBean.HousesBean>(FmJzPopActivity.this, list2, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, ApartSelectBean.HousesBean bean) {
                TextView te = (TextView) helper.getView(R.id.sp_text);
                String title=bean.getHousingAliases();
                int position = helper.getPosition();
                if(positions==position){
                    te.setTextColor(Color.parseColor("#815beb"));
                }else{
                    te.setTextColor(Color.parseColor("#171422"));
                }
                if(TextUtils.isEmpty(title)){
                    title="";
                }
                te.setText(title);
            }
        };
        mListview.setAdapter(centerAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent itPro = new Intent();
                itPro.putExtra("id",list2.get(position).getHouseId());
                itPro.putExtra("name",list2.get(position).getHousingAliases());
                itPro.putExtra("position",position);
                setResult(RESULT_OK, itPro);
                finish();
            }
        });
    }

    /**
     * Builds the list for type 2 from the statuses, shown and returned by name and id.
     */
    private void  setStatusList(final List<ApartSelectBean.StatusesBean>  list3){
        CommonAdapter<ApartSelectBean.StatusesBean> centerAdapter = new CommonAdapter<ApartSelectBean.StatusesBean>(FmJzPopActivity.this, list3, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, ApartSelectBean.StatusesBean bean) {
                TextView te = (TextView) helper.getView(R.id.sp_text);
                String title=bean.getName();
                int position = helper.getPosition();
                if(positions==position){
                    te.setTextColor(Color.parseColor("#815beb"));
                }else{
                    te.setTextColor(Color.parseColor("#171422"));
                }
                if(TextUtils.isEmpty(title)){
                    title="";
                }
                te.setText(title);
            }
        };
        mListview.setAdapter(centerAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent itPro = new Intent();
                itPro.putExtra("id",list3.get(position).getId());
                itPro.putExtra("name",list3.get(position).getName());
                itPro.putExtra("position",position);
                setResult(RESULT_OK, itPro);
                finish();
            }
        });
    }

    /**
     * Builds the list for type 4 from the store list, shown and returned by name and id, with the
     * same highlight and result rules as the other builders.
     */
    private void  setBranchList(final List<ApartSelectBean.FmPowerStoreListBean>  list3){
        CommonAdapter<ApartSelectBean.FmPowerStoreListBean> centerAdapter = new CommonAdapter<ApartSelectBean.FmPowerStoreListBean>(FmJzPopActivity.this, list3, R.layout.simple_text) {
            @Override
            public void convert(ViewHolder helper, ApartSelectBean.FmPowerStoreListBean bean) {
                TextView te = (TextView) helper.getView(R.id.sp_text);
                String title=bean.getName();
                int position = helper.getPosition();
                if(positions==position){
                    te.setTextColor(Color.parseColor("#815beb"));
                }else{
                    te.setTextColor(Color.parseColor("#171422"));
                }
                if(TextUtils.isEmpty(title)){
                    title="";
                }
                te.setText(title);
            }
        };
        mListview.setAdapter(centerAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent itPro = new Intent();
                itPro.putExtra("id",list3.get(position).getId());
                itPro.putExtra("name",list3.get(position).getName());
                itPro.putExtra("position",position);
                setResult(RESULT_OK, itPro);
                finish();
            }
        });
    }

}
