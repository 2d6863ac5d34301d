/*
 * Finds its own views in initView and registers itself as the click listener for back and save,
 * with onClick telling them apart by id. The text is trimmed before it is returned, so a blank
 * introduction comes back as an empty string.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;

/**
 * Edits a room's introduction: opens with the "content" extra and hands the edited text back
 * under the same key when saved. Back leaves without a result.
 */
public class FMRoomIndoctActivity extends BaseActivity {
    private EditText etContent;

    @Override
    protected void setContent() {
        setContentView(R.layout.fm_room_indoct_ac);
    }

    @Override
    protected void initView() {
        RelativeLayout rlBack = (RelativeLayout) findViewById(R.id.rl_back);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        TextView tvSave = (TextView) findViewById(R.id.tv_save);
        etContent = (EditText) findViewById(R.id.et_content);
        tvTitle.setText("房间介绍");
        // A missing extra gives null, which leaves the field empty.
        etContent.setText(getIntent().getStringExtra("content"));
        rlBack.setOnClickListener(this);
        tvSave.setOnClickListener(this);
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
            case R.id.rl_back:
                // Finishing without setResult gives the caller RESULT_CANCELED and no data, so its
                // old introduction stays.
                finish();
                break;
            case R.id.tv_save:
                Intent it = new Intent();
                it.putExtra("content", etContent.getText().toString().trim());
                // The result must be set before finish so that it reaches the caller's
                // onActivityResult.
                setResult(RESULT_OK, it);
                finish();
                break;
        }
    }
}
