/*
 * Lets the user step a room count down or up within limits passed in the intent, and returns the
 * chosen count when leaving through the back view. initView reads the limits and the starting
 * value. onClick enforces the bounds and sends the result back with code 1101.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;

public class FeeRenewalReduceNumActivity extends BaseActivity {


    @Bind(R.id.ll_back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.tv_reduce_click)
    TextView mTvReduceClick;
    @Bind(R.id.house_num)
    TextView mHouseNum;
    @Bind(R.id.tv_add_click)
    TextView mTvAddClick;

    /**
     * Current count. Steps keep it from going below max(used, 1) or above the total, but the
     * starting value from the intent is taken as given.
     */
    private int houseNum;
    private int mTolalHouseNum;
    private int mUsedHouseNum;
    private String mCurrentNum;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_feerenewal_reducenum);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("减容");
        mTolalHouseNum = getIntent().getIntExtra("tolalHouseNum",0);
        mUsedHouseNum = getIntent().getIntExtra("usedHouseNum",0);
        mCurrentNum = getIntent().getStringExtra("currentNum");
        // currentNum must be a numeric string; parseInt throws on null or any other text.
        houseNum = Integer.parseInt(mCurrentNum);
        mHouseNum.setText(mCurrentNum);
        mBack.setOnClickListener(this);
        mTvReduceClick.setOnClickListener(this);
        mTvAddClick.setOnClickListener(this);
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                Intent intent = new Intent();
                // The count is returned under the extra houseNum with result code 1101, and the
                // screen then closes.
                intent.putExtra("houseNum", houseNum);
                setResult(1101, intent);
                finish();
                break;
            case R.id.tv_reduce_click:
                // A step down needs the count to be above both the used rooms and 1. With 3 rooms
                // used and a count of 5, two taps reach 3 and the third tap shows the warning.
                if (houseNum <= mUsedHouseNum) {
                    showBasePublicTitleDialog(1,"不能少于当前房间使用数");
                    return;
                }
                if (houseNum <= 1) {
                    showBasePublicTitleDialog(1,"不能在减了");
                    return;
                }
                houseNum--;
                mHouseNum.setText("" + houseNum);
                break;
            case R.id.tv_add_click:
                // With a total of 8, a count of 7 steps to 8, and a further tap shows the warning.
                if (houseNum >= mTolalHouseNum) {
                    showBasePublicTitleDialog(1,"不能多于当前房间数");
                    return;
                }
                houseNum++;
                mHouseNum.setText("" + houseNum);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
