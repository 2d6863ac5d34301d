/*
 * Displays the names passed in the "service" string array as a read-only list through
 * MyItemAdapter. The ListView shows tv_empty whenever there are no rows.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.adapter.MyItemAdapter;
import com.pelmetro.library.utils.FontUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 配套服务: shows the string-array extra "service", one row each; display only.
 */
public class FMServicesExamleActivity extends BaseActivity {

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_services_examle);
    }

    @Override
    protected void initView() {
        TextView back = (TextView) findViewById(R.id.back);
        FontUtil.markAsIconContainer(back, this);
        back.setOnClickListener(this);
        ((TextView) findViewById(R.id.tittle)).setText("配套服务");
        String[] service = getIntent().getStringArrayExtra("service");
        ListView listView = (ListView) findViewById(R.id.list);
        listView.setEmptyView(findViewById(R.id.tv_empty));
        // A missing extra becomes an empty list, so the empty view appears instead of a failure.
        // Otherwise the array is copied into a resizable ArrayList rather than handed over as the
        // fixed-size Arrays.asList view.
        listView.setAdapter(new MyItemAdapter(service == null ? new ArrayList<String>()
                : new ArrayList<>(Arrays.asList(service)), this));
    }

    @Override
    protected void initAct() {
    }

    @Override
    protected void initNet() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }
}
