/*
 * Lets the user tick which furniture, appliance and other amenities apply, and returns the choice
 * to the caller. setContent inflates the layout and looks up every label and checkbox. initView
 * then pre-ticks the boxes whose names appear in the incoming "jj", "jd" and "qt" lists. The
 * confirm click collects every ticked box into two forms per group: a list of label texts and a
 * comma-terminated string of fixed numeric codes. Both are sent back under result code 12, and the
 * activity then finishes.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.app.FangLDApplication;
import com.pelmetro.library.utils.FontUtil;

import java.util.ArrayList;

public class FMSumtPTServActivity extends BaseActivity {

    private TextView back;
    private TextView title;
    private CheckBox cb1, cb2, cb3, cb4, cb5, cb6;
    private CheckBox jd_cb1, jd_cb2, jd_cb3, jd_cb4;
    private CheckBox qt_cb1, qt_cb2, qt_cb3, qt_cb4, qt_cb5, qt_cb6;
    private TextView tv1, tv2, tv3, tv4, tv5, tv6;
    private TextView jd_tv1, jd_tv2, jd_tv3, jd_tv4;
    private TextView qt_tv1, qt_tv2, qt_tv3, qt_tv4, qt_tv5, qt_tv6;
    private Intent intent1;
    /**
     * These hold the label text of ticked boxes for each group; onClick fills them and sends them
     * as string list extras.
     */
    private ArrayList jjList = new ArrayList();
    private ArrayList jdList = new ArrayList();
    private ArrayList qtList = new ArrayList();
    Intent intent;
    private TextView text_right;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands this activity to three separate registration methods of the application singleton.
        FangLDApplication.getInstance().addHouseActivity(this);
        FangLDApplication.getInstance().addHouseTwoActivity(this);
        FangLDApplication.getInstance().addHouseThreeActivity(this);
    }

    @Override
    protected void setContent() {
        // Every view used by initView and onClick is looked up here, so setContent must run before
        // either of them; an id missing from the layout would leave its field null.
        this.setContentView(R.layout.activity_sul_ptfw);
        title = (TextView) this.findViewById(R.id.tittle);
        back = (TextView) this.findViewById(R.id.back);
        tv1 = (TextView) findViewById(R.id.tv1);
        tv2 = (TextView) findViewById(R.id.tv2);
        tv3 = (TextView) findViewById(R.id.tv3);
        tv4 = (TextView) findViewById(R.id.tv4);
        tv5 = (TextView) findViewById(R.id.tv5);
        tv6 = (TextView) findViewById(R.id.tv6);
        cb1 = (CheckBox) findViewById(R.id.cb1);
        cb2 = (CheckBox) findViewById(R.id.cb2);
        cb3 = (CheckBox) findViewById(R.id.cb3);
        cb4 = (CheckBox) findViewById(R.id.cb4);
        cb5 = (CheckBox) findViewById(R.id.cb5);
        cb6 = (CheckBox) findViewById(R.id.cb6);
        jd_tv1 = (TextView) findViewById(R.id.jj_tv1);
        jd_tv2 = (TextView) findViewById(R.id.jd_tv2);
        jd_tv3 = (TextView) findViewById(R.id.jd_tv3);
        jd_tv4 = (TextView) findViewById(R.id.jd_tv4);
        jd_cb1 = (CheckBox) findViewById(R.id.jd_cb1);
        jd_cb2 = (CheckBox) findViewById(R.id.jd_cb2);
        jd_cb3 = (CheckBox) findViewById(R.id.jd_cb3);
        jd_cb4 = (CheckBox) findViewById(R.id.jd_cb4);
        qt_tv1 = (TextView) findViewById(R.id.qt_tv1);
        qt_tv2 = (TextView) findViewById(R.id.qt_tv2);
        qt_tv3 = (TextView) findViewById(R.id.qt_tv3);
        qt_tv4 = (TextView) findViewById(R.id.qt_tv4);
        qt_tv5 = (TextView) findViewById(R.id.qt_tv5);
        qt_tv6 = (TextView) findViewById(R.id.qt_tv6);
        qt_cb1 = (CheckBox) findViewById(R.id.qt_cb1);
        qt_cb2 = (CheckBox) findViewById(R.id.qt_cb2);
        qt_cb3 = (CheckBox) findViewById(R.id.qt_cb3);
        qt_cb4 = (CheckBox) findViewById(R.id.qt_cb4);
        qt_cb5 = (CheckBox) findViewById(R.id.qt_cb5);
        qt_cb6 = (CheckBox) findViewById(R.id.qt_cb6);
    }

    @Override
    protected void initView() {

        title.setText(getResources().getString(R.string.title_activity_ptss));
        FontUtil.markAsIconContainer(back, FMSumtPTServActivity.this);
        // The header's right-hand text becomes the confirm button, and its click comes back to
        // this activity's onClick, where it is matched by R.id.text_right.
        text_right = (TextView) findViewById(R.id.text_right);
        text_right.setVisibility(View.VISIBLE);
        text_right.setText(getResources().getString(R.string.confirm));
        text_right.setTextColor(getResources().getColor(R.color.back51C7C9));
        text_right.setOnClickListener(this);

        // Preselection matches by exact text: each entry of the "jj" list is compared with six
        // fixed names and ticks the matching box. Entries that match none are ignored, and
        // duplicates only tick the same box again. A null or empty list leaves all six boxes
        // unticked.
        ArrayList<String> jjs = getIntent().getStringArrayListExtra("jj");
        if (jjs != null && jjs.size()>0){
            for (int i = 0; i < jjs.size(); i++) {
                if ("床".equals(jjs.get(i))) {
                    cb1.setChecked(true);
                }
                if ("衣柜".equals(jjs.get(i))) {
                    cb2.setChecked(true);
                }
                if ("沙发".equals(jjs.get(i))) {
                    cb3.setChecked(true);
                }
                if ("书桌".equals(jjs.get(i))) {
                    cb4.setChecked(true);
                }
                if ("餐桌".equals(jjs.get(i))) {
                    cb5.setChecked(true);
                }
                if ("椅子".equals(jjs.get(i))) {
                    cb6.setChecked(true);
                }
            }
        }
        // The same matching applies to the four appliance boxes, using the "jd" list.
        ArrayList<String> jds = getIntent().getStringArrayListExtra("jd");
        if (jds != null && jds.size()>0){
            for (int i = 0; i < jds.size(); i++) {
                if ("洗衣机".equals(jds.get(i))) {
                    jd_cb1.setChecked(true);
                }
                if ("电冰箱".equals(jds.get(i))) {
                    jd_cb2.setChecked(true);
                }
                if ("电视机".equals(jds.get(i))) {
                    jd_cb3.setChecked(true);
                }
                if ("空调".equals(jds.get(i))) {
                    jd_cb4.setChecked(true);
                }
            }
        }

        // In this group the names are not in box order: the third name checked ticks qt_cb6, and
        // the three after it tick qt_cb3 to qt_cb5.
        ArrayList<String> qts = getIntent().getStringArrayListExtra("qt");
        if (qts != null && qts.size()>0){
            for (int i = 0; i < qts.size(); i++) {
                if ("热水器".equals(qts.get(i))) {
                    qt_cb1.setChecked(true);
                }
                if ("无线网".equals(qts.get(i))) {
                    qt_cb2.setChecked(true);
                }
                if ("油烟机".equals(qts.get(i))) {
                    qt_cb6.setChecked(true);
                }
                if ("燃气灶".equals(qts.get(i))) {
                    qt_cb3.setChecked(true);
                }
                if ("橱柜".equals(qts.get(i))) {
                    qt_cb4.setChecked(true);
                }
                if ("微波炉".equals(qts.get(i))) {
                    qt_cb5.setChecked(true);
                }
            }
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
        // Only the confirm button is handled; any other view id falls through the switch and does
        // nothing.
        switch (v.getId()) {
            case R.id.text_right:  // 点击了确认
                // Each group gets its own builder. For every ticked box the code appends a fixed
                // number and a comma, and adds the box's label to the group list, in the order the
                // boxes are tested. For example, with cb1 and cb3 ticked the furniture string
                // becomes "77,79," with a trailing comma; with none ticked it stays empty.
                intent1 = new Intent();
                StringBuilder stringBuilder = new StringBuilder();
                // 家居：记录选中项的名称和编号
                if (cb1.isChecked()) {
                    // The stored name is the label's displayed text, read at click time, not the
                    // name that was matched in initView.
                    String advantageString = tv1.getText().toString();
                    stringBuilder.append("77,");
                    jjList.add(advantageString);
                }
                if (cb2.isChecked()) {
                    String advantageString = tv2.getText().toString();
                    stringBuilder.append("78,");
                    jjList.add(advantageString);
                }
                if (cb3.isChecked()) {
                    String advantageString = tv3.getText().toString();
                    stringBuilder.append("79,");
                    jjList.add(advantageString);
                }
                if (cb4.isChecked()) {
                    String advantageString = tv4.getText().toString();
                    stringBuilder.append("80,");
                    jjList.add(advantageString);
                }
                if (cb5.isChecked()) {
                    String advantageString = tv5.getText().toString();
                    stringBuilder.append("81,");
                    jjList.add(advantageString);
                }
                if (cb6.isChecked()) {
                    String advantageString = tv6.getText().toString();
                    stringBuilder.append("82,");
                    jjList.add(advantageString);
                }

                // 家电：记录选中项的名称和编号
                StringBuilder stringBuilder1 = new StringBuilder();
                // Appliance codes run 84 to 87 for jd_cb1 to jd_cb4.
                if (jd_cb1.isChecked()) {
                    String jdString = jd_tv1.getText().toString();
                    stringBuilder1.append("84,");
                    jdList.add(jdString);
                }
                if (jd_cb2.isChecked()) {
                    String jdString = jd_tv2.getText().toString();
                    stringBuilder1.append("85,");
                    jdList.add(jdString);
                }
                if (jd_cb3.isChecked()) {
                    String jdString = jd_tv3.getText().toString();
                    stringBuilder1.append("86,");
                    jdList.add(jdString);
                }
                if (jd_cb4.isChecked()) {
                    String jdString = jd_tv4.getText().toString();
                    stringBuilder1.append("87,");
                    jdList.add(jdString);
                }

                // 其他：记录选中项的名称和编号
                StringBuilder stringBuilder2 = new StringBuilder();
                if (qt_cb1.isChecked()) {
                    String qtString = qt_tv1.getText().toString();
                    stringBuilder2.append("89,");
                    qtList.add(qtString);
                }
                if (qt_cb2.isChecked()) {
                    String qtString = qt_tv2.getText().toString();
                    stringBuilder2.append("90,");
                    qtList.add(qtString);
                }

                // qt_cb6 is tested before qt_cb3, so its code 91 falls between 90 and 92 in the
                // string, following the same order as the name checks in initView.
                if (qt_cb6.isChecked()) {
                    String qtString = qt_tv6.getText().toString();
                    stringBuilder2.append("91,");
                    qtList.add(qtString);
                }

                if (qt_cb3.isChecked()) {
                    String qtString = qt_tv3.getText().toString();
                    stringBuilder2.append("92,");
                    qtList.add(qtString);
                }

                if (qt_cb4.isChecked()) {
                    String qtString = qt_tv4.getText().toString();
                    stringBuilder2.append("93,");
                    qtList.add(qtString);
                }
                if (qt_cb5.isChecked()) {
                    String qtString = qt_tv5.getText().toString();
                    stringBuilder2.append("94,");
                    qtList.add(qtString);
                }
                // The lists go out under keys that differ from the incoming ones: "jjList",
                // "jdList" and "qtList" here, against "jj", "jd" and "qt" in initView.
                intent1.putStringArrayListExtra("jdList", jdList);
                intent1.putStringArrayListExtra("jjList", jjList);
                intent1.putStringArrayListExtra("qtList", qtList);
                intent1.putExtra("jj_str", stringBuilder.toString());
                intent1.putExtra("jd_str", stringBuilder1.toString());
                intent1.putExtra("qt_str", stringBuilder2.toString());
                // The caller receives result code 12, not RESULT_OK, in onActivityResult together
                // with these extras, and finish returns control to it right away.
                setResult(12, intent1);
                finish();
                break;
        }
    }
}
