/*
 * Shows three read-only lists of item names that the starting intent passes in. onCreate has
 * ButterKnife fill the annotated view fields. initView then uses those fields to set the title and
 * to give each ListView a MyItemAdapter over its array, so it relies on the binding having run.
 * The remaining callbacks do nothing.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.adapter.MyItemAdapter;
import com.pelmetro.library.utils.FontUtil;

import java.util.ArrayList;

public class FMServicesExamle2Activity extends BaseActivity {


    @Bind(R.id.back)
            TextView back;
    @Bind(R.id.tittle)
            TextView tittle;
    @Bind(R.id.lv_jiaju)
    ListView lvjiaju;
    @Bind(R.id.jiadian)
    ListView jiadian;
    @Bind(R.id.other)
    ListView other;

private ArrayList<String> list1;
    private ArrayList<String> list2;
    private ArrayList<String> list3;

    @Override
    protected void setContent() {
        // The layout must contain the ids back, tittle, lv_jiaju, jiadian and other, because the
        // generated binder requires each one.
        setContentView(R.layout.activity_service);
    }

    @Override
    protected void initView() {
        FontUtil.markAsIconContainer(back, FMServicesExamle2Activity.this);
        tittle.setText("配套服务");
        String[] jiaju = getIntent().getStringArrayExtra("jiaju");
        String[] jiadien = getIntent().getStringArrayExtra("jiadian");
        String[] other = getIntent().getStringArrayExtra("qita");
        // A null or empty array skips the block, so that ListView gets no adapter and the matching
        // list field stays null; for example, an intent without "jiadian" leaves the second
        // ListView empty.
        if (jiaju != null && jiaju.length > 0) {
            list1=new ArrayList<>();
            for (int i = 0; i <jiaju.length ; i++) {
                list1.add(jiaju[i]);
            }
            MyItemAdapter adapter = new MyItemAdapter(list1, this);
            lvjiaju.setAdapter(adapter);
        }
        if (jiadien != null && jiadien.length > 0) {
            list2=new ArrayList<>();
            for (int i = 0; i <jiadien.length ; i++) {
                list2.add(jiadien[i]);
            }
            MyItemAdapter adapter = new MyItemAdapter(list2, this);
            jiadian.setAdapter(adapter);
        }
        if (other != null && other.length > 0) {
            list3=new ArrayList<>();
            for (int i = 0; i <other.length ; i++) {
                list3.add(other[i]);
            }
            MyItemAdapter adapter = new MyItemAdapter(list3, this);
            // The local array named other hides the field of the same name, so this. is needed to
            // reach the ListView.
            this.other.setAdapter(adapter);
        }
    }

    @Override
    protected void initAct() {
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
