/*
 * Lets the user tick a project's public services and returns both the names and their codes.
 * SERVICES, CODES and boxes are parallel: index i of each refers to the same service. That is how
 * confirm turns ticked boxes into codes without any lookup. The back button finishes without
 * setting a result.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.utils.FontUtil;

import java.util.ArrayList;

/**
 * 公共配套: a checkbox per public service of a project, preselected when its name is in the
 * "mEd_ptss" text. Confirm returns result code 11 with the chosen names under "list" and their
 * codes, each followed by a comma, under "pt_service".
 */
public class FMPtServiceActivity extends BaseActivity {
    /**
     * The public services and their codes, as FMPtTextToIdUtil.replaceTextToId maps them.
     */
    static final String[] SERVICES = {"24h安保", "专属管家", "定期保洁", "代收快递", "整体卫浴", "原创家具",
            "Wifi覆盖", "定制活动", "免费维修"};
    /**
     * Must stay the same length and order as SERVICES, because a code is picked purely by index.
     */
    static final String[] CODES = {"125", "126", "146", "128", "129", "130", "131", "132", "147"};
    private final ArrayList<CheckBox> boxes = new ArrayList<>();

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_check_picker);
    }

    @Override
    protected void initView() {
        TextView back = (TextView) findViewById(R.id.back);
        FontUtil.markAsIconContainer(back, this);
        back.setOnClickListener(this);
        ((TextView) findViewById(R.id.tittle)).setText("公共配套");
        findViewById(R.id.text_right).setOnClickListener(this);
        String chosen = getIntent().getStringExtra("mEd_ptss");
        LinearLayout items = (LinearLayout) findViewById(R.id.ll_items);
        for (String service : SERVICES) {
            CheckBox box = new CheckBox(this);
            box.setText(service);
            // The incoming text is tested by substring, so "24h安保,定期保洁" ticks both of those
            // services whatever separates them. A null extra ticks none.
            box.setChecked(chosen != null && chosen.contains(service));
            items.addView(box);
            boxes.add(box);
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
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.text_right:
                ArrayList<String> list = new ArrayList<>();
                StringBuilder codes = new StringBuilder();
                for (int i = 0; i < boxes.size(); i++) {
                    if (boxes.get(i).isChecked()) {
                        list.add(SERVICES[i]);
                        // Every code gets a trailing comma, e.g. ticking 专属管家 and 免费维修 yields
                        // "126,147,". Nothing ticked yields "" and an empty list.
                        codes.append(CODES[i]).append(",");
                    }
                }
                Intent intent = new Intent();
                intent.putStringArrayListExtra("list", list);
                intent.putExtra("pt_service", codes.toString());
                // Result code 11 carries the data. The back button's plain finish does not set any
                // result.
                setResult(11, intent);
                finish();
                break;
        }
    }
}
