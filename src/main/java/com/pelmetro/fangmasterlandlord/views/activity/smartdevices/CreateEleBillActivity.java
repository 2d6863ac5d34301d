/*
 * A form for an electricity bill, with an open/close toggle, a days field and a payment-method
 * choice. onCreate sets the layout, binds the annotated views, and then initView wires clicks and
 * builds the picker; this order matters because the fields are null until bound. Clicks on the two
 * toggle views keep exactly one of them selected. The close and cancel views finish the activity.
 * The content view opens a single-column picker whose chosen label is written back into it.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

public class CreateEleBillActivity extends Activity implements View.OnClickListener {

    @Bind(R.id.iv_close)
    ImageView mIvClose;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.tv_open)
    TextView mTvOpen;
    @Bind(R.id.tv_colse)
    TextView mTvColse;
    @Bind(R.id.et_days)
    EditText mEtDays;
    @Bind(R.id.tv_day)
    TextView mTvDay;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.cancle)
    TextView mCancle;
    @Bind(R.id.sure)
    TextView mSure;
    /**
     * Built once in initSelect; the null check in onClick covers a click arriving before it
     * exists.
     */
    private OptionsPickerView pvNoLinkOptions;
    /**
     * Fixed labels filled by initSelect. The picker's selected index is looked up here, so this
     * list must be the one passed to setPicker.
     */
    private List<String> paytypeList = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_elebill_dialog_fg);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mIvClose.setOnClickListener(this);
        mTvOpen.setOnClickListener(this);
        mTvColse.setOnClickListener(this);
        mCancle.setOnClickListener(this);
        mSure.setOnClickListener(this);
        mTvContent.setOnClickListener(this);
        // Starts with close selected and open cleared, the same state a tv_colse click produces.
        mTvOpen.setSelected(false);
        mTvColse.setSelected(true);
        // Called once per activity; a second call would append the six labels again and show
        // duplicates in the picker.
        initSelect();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Open and close act as a two-way radio pair: each click selects one and clears the
            // other.
            case R.id.tv_open:
                mTvOpen.setSelected(true);
                mTvColse.setSelected(false);
                break;
            case R.id.tv_colse:
                mTvOpen.setSelected(false);
                mTvColse.setSelected(true);
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.cancle:
                finish();
                break;
            case R.id.tv_content:
                if (pvNoLinkOptions != null) {
                    // The same list is handed to the picker before every show, so it always offers
                    // the six labels in insertion order.
                    pvNoLinkOptions.setPicker(paytypeList);
                    pvNoLinkOptions.show();
                }
                break;
        }
    }

    /**
     * 初始化可选类型
     */
    private void initSelect() {
        paytypeList.add("支付宝");
        paytypeList.add("微信");
        paytypeList.add("银行卡转账");
        paytypeList.add("现金");
        paytypeList.add("其他");
        paytypeList.add("POS机收款");

        //选项选择器
        pvNoLinkOptions = new OptionsPickerView.Builder(CreateEleBillActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = paytypeList.get(options1);
                mTvContent.setText(tx);
            }
        })
                .build();
    }

}
