/*
 * Shows or edits a staff member's permission codes, chosen by the role extra. setContent reads
 * that extra, and BaseActivity.onCreate calls setContent before the other hooks. For somepower,
 * checkboxes are preset from seven int extras and an optional permissionList, the click handler
 * keeps dependent boxes consistent, and returnInfo turns the boxes back into codes. For allpower a
 * different layout with back buttons is shown. The back buttons and the hardware back key both go
 * through returnInfo, which always sends result code 101 with all seven code extras.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelmetro.fangmasterlandlord.R;

import java.util.ArrayList;

/**
 *
 * 35:发放房租
 * 10:查看出租情况项目
 * 3:出租情况添加楼栋
 * 4:出租情况编辑楼栋
 * 5:出租情况查看楼栋
 */
public class CheckPermissionsActivity extends BaseActivity {
    /**
     * Set up only for somepower; with allpower they stay null.
     */
    private CheckBox four_power_fahouse, four_power_concent_house, four_power_addhouse, four_power_lookhouse, four_power_look_san_house;
    /**
     * Each holds its permission code or 0: publish 35, project 10, look 5, add 3, edit 4, look_FS
     * 37 and edit_FS 38. With allpower none are read from the intent, so all are returned as 0.
     */
    private int publish_FShouse, check_JZhproject, look_JZhouse, add_JZhouse, edit_JZhouse, look_FShouse, edit_FShouse;
    private String role;
    private ImageView checkpermiis_back;
    private LinearLayout ll_back;
    private ArrayList<Integer> permissionList;

    @Override
    protected void setContent() {
        // Expects a non-null role extra; a value other than allpower or somepower sets no layout.
        role = getIntent().getStringExtra("role");
        if (role.equals("allpower")) {
            setContentView(R.layout.activity_checkpermiss);
            initAllView();
        } else if (role.equals("somepower")) {
            setContentView(R.layout.activity_fourpower_write);
            permissionList = getIntent().getIntegerArrayListExtra("permissionList");
            publish_FShouse = getIntent().getIntExtra("publish_FShouse", 0);
            check_JZhproject = getIntent().getIntExtra("check_JZhproject", 0);
            look_JZhouse = getIntent().getIntExtra("look_JZhouse", 0);
            add_JZhouse = getIntent().getIntExtra("add_JZhouse", 0);
            edit_JZhouse = getIntent().getIntExtra("edit_JZhouse", 0);
            look_FShouse = getIntent().getIntExtra("look_FShouse", 0);
            edit_FShouse = getIntent().getIntExtra("edit_FShouse", 0);
            initViewFour();
        }
    }


    private void initAllView() {
        checkpermiis_back= (ImageView) findViewById(R.id.checkpermiis_back);
        ll_back= (LinearLayout) findViewById(R.id.ll_back);
        checkpermiis_back.setOnClickListener(this);
        ll_back.setOnClickListener(this);

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }

    private void initViewFour() {
        four_power_fahouse = (CheckBox) findViewById(R.id.four_power_fahouse);
        four_power_concent_house = (CheckBox) findViewById(R.id.four_power_concent_house);
        four_power_addhouse = (CheckBox) findViewById(R.id.four_power_addhouse);
        four_power_lookhouse = (CheckBox) findViewById(R.id.four_power_lookhouse);
        four_power_look_san_house = (CheckBox) findViewById(R.id.four_power_look_san_house);
        checkpermiis_back= (ImageView) findViewById(R.id.checkpermiis_back);
        checkpermiis_back.setOnClickListener(this);
        four_power_fahouse.setOnClickListener(this);
        four_power_concent_house.setOnClickListener(this);
        four_power_addhouse.setOnClickListener(this);
        four_power_lookhouse.setOnClickListener(this);
        four_power_look_san_house.setOnClickListener(this);

        // The single int extras and the list are both applied, so a box is checked if either
        // source grants its code; nothing here unchecks a box.
        if (35 == publish_FShouse) {
            four_power_fahouse.setChecked(true);
        }// 发放房租
        if (10 == check_JZhproject) {
            four_power_concent_house.setChecked(true);
        }// 查看出租情况项目，
        if (5 == look_JZhouse) {
            four_power_lookhouse.setChecked(true);
        }//查看出租情况楼栋，
        // One box stands for both the add and edit codes. Receiving either code checks it, and
        // returnInfo then reports both: add 3 with edit 0 comes back as 3 and 4.
        if (3 == add_JZhouse || 4 == edit_JZhouse) {
            four_power_addhouse.setChecked(true);
        }//出租情况添加楼栋，编辑楼栋
        if (37 == look_FShouse || 38 == edit_FShouse) {
            four_power_look_san_house.setChecked(true);
        }

        if (permissionList != null && permissionList.size() != 0) {
            for (int i = 0; i < permissionList.size(); i++) {
                int permis = permissionList.get(i);
                if (35 == permis) {
                    four_power_fahouse.setChecked(true);
                } else if (10 == permis) {
                    four_power_concent_house.setChecked(true);
                } else if (5 == permis) {
                    four_power_lookhouse.setChecked(true);
                } else if (3 == permis || 4 == permis) {
                    four_power_addhouse.setChecked(true);
                } else if (37 == permis || 38 == permis) {
                    four_power_look_san_house.setChecked(true);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The CheckBox has already toggled by the time onClick runs, so isChecked gives the new
        // state. Add implies look and project, and look implies project; clearing project clears
        // add and look, and clearing look clears add.
        switch (v.getId()) {
//		 分租申请，发放房租 35
//	    查看出租情况项目  10
//	    出租情况添加楼栋  3
//	    出租情况编辑楼栋  4
//	    出租情况查看楼栋  5
            case R.id.ll_back:
            case R.id.checkpermiis_back:
                returnInfo();
                break;
            case R.id.four_power_concent_house:
                if (!four_power_concent_house.isChecked()) {
                    four_power_addhouse.setChecked(false);
                    four_power_lookhouse.setChecked(false);
                }
                break;
            case R.id.four_power_addhouse:
                if (four_power_addhouse.isChecked()) {
                    four_power_concent_house.setChecked(true);
                    four_power_lookhouse.setChecked(true);
                }
                break;
            case R.id.four_power_lookhouse:
                if (four_power_lookhouse.isChecked()) {
                    four_power_concent_house.setChecked(true);
                } else {
                    four_power_addhouse.setChecked(false);
                }
                break;
            default:
                break;
        }
    }

    private void returnInfo() {
        if (role.equals("somepower")) {
            if (four_power_fahouse.isChecked()) {
                publish_FShouse = 35;
            } else {
                publish_FShouse = 0;
            }
            if (four_power_concent_house.isChecked()) {
                check_JZhproject = 10;
            } else {
                check_JZhproject = 0;
            }
            if (four_power_lookhouse.isChecked()) {
                look_JZhouse = 5;
            } else {
                look_JZhouse = 0;
            }
            if (four_power_addhouse.isChecked()) {
                add_JZhouse = 3;
                edit_JZhouse = 4;
            } else {
                add_JZhouse = 0;
                edit_JZhouse = 0;
            }
            if (four_power_look_san_house.isChecked()) {
                look_FShouse = 37;
                edit_FShouse = 38;
            } else {
                look_FShouse = 0;
                edit_FShouse = 0;
            }
        }
        Intent intent = new Intent();
        intent.putExtra("publish_FShouse", publish_FShouse);
        intent.putExtra("check_JZhproject", check_JZhproject);
        intent.putExtra("look_JZhouse", look_JZhouse);
        intent.putExtra("add_JZhouse", add_JZhouse);
        intent.putExtra("edit_JZhouse", edit_JZhouse);
        intent.putExtra("look_FShouse", look_FShouse);
        intent.putExtra("edit_FShouse", edit_FShouse);
        CheckPermissionsActivity.this.setResult(101, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int key, KeyEvent event) {
        boolean b = false;
        // Returning true consumes the back key so the default handling does not also run;
        // returnInfo already sets the result and finishes.
        if (key == KeyEvent.KEYCODE_BACK) {
            returnInfo();
            b = true;
        } else {
            b = super.onKeyDown(key, event);
        }
        return b;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only defers to BaseActivity.onCreate, which drives setContent and the other hooks.
        super.onCreate(savedInstanceState);

    }
}
