/*
 * Lets the user tick house features and hands the choice back to the caller. initView builds one
 * CheckBox per FEATURES entry and keeps them in boxes in the same order. The confirm button walks
 * boxes, collects the ticked names and derives their codes through FMPtTextToIdUtil.tsContain. The
 * back button finishes without setting a result.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.FMPtTextToIdUtil;
import com.pelmetro.library.utils.FontUtil;

import java.util.ArrayList;

/**
 * 房屋特色: a checkbox per house feature, preselected from the "ts" names. Confirm returns result
 * code 13 with the chosen names under "list" and their codes, each followed by a comma, under
 * "ts_list".
 */
public class FMCharacterActivity extends BaseActivity {
    /**
     * The features that FMPtTextToIdUtil.tsContain has codes for, in its order.
     */
    static final String[] FEATURES = {"落地窗", "实木地板", "室外花园", "步入式衣柜", "LOFT", "开放式厨房",
            "干湿分离", "浴缸", "独立厨房", "月付", "独立卫生间", "独立阳台"};
    /**
     * Index i here holds the box for FEATURES[i]. Confirm reads the names from the boxes
     * themselves.
     */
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
        ((TextView) findViewById(R.id.tittle)).setText("房屋特色");
        findViewById(R.id.text_right).setOnClickListener(this);
        ArrayList<String> chosen = getIntent().getStringArrayListExtra("ts");
        LinearLayout items = (LinearLayout) findViewById(R.id.ll_items);
        for (String feature : FEATURES) {
            CheckBox box = new CheckBox(this);
            box.setText(feature);
            // Matching is by whole name against the incoming list. A missing "ts" extra leaves
            // every box unticked.
            box.setChecked(chosen != null && chosen.contains(feature));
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
                // Names come out in FEATURES order, not in the order they were ticked. For
                // example, ticking 浴缸 then 落地窗 gives [落地窗, 浴缸].
                ArrayList<String> list = new ArrayList<>();
                for (CheckBox box : boxes) {
                    if (box.isChecked()) {
                        list.add(box.getText().toString());
                    }
                }
                Intent intent = new Intent();
                intent.putStringArrayListExtra("list", list);
                // The names are joined with single spaces into one string, e.g. "落地窗 浴缸", and
                // tsContain turns that string into codes. With nothing ticked the joined string is
                // empty.
                intent.putExtra("ts_list", FMPtTextToIdUtil.tsContain(TextUtils.join(" ", list)));
                setResult(13, intent);
                finish();
                break;
        }
    }
}
