/*
 * Screen where the landlord enters a property's certificate type, certificate number, owner ID
 * number and verification code, then hands them back to the calling screen. initView fills the
 * fields and the type label from intent extras. initAct hooks up clicks and builds a type picker
 * whose choice updates both the label and estatesType. Tapping the apply text packs the current
 * values into a result intent with code 1101 and closes the screen.
 */
package com.pelmetro.fangmasterlandlord.views.activity.issueHouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

public class FMHouseEstatesActivity extends BaseActivity {
    @Bind(R.id.back)
    LinearLayout back;//返回键
    @Bind(R.id.tv_tittle)
    TextView tvTittle;//标题
    @Bind(R.id.tv_content)
    TextView tvContent;//内容
    @Bind(R.id.edit_houseid_num)
    EditText editHouseidNum;
    @Bind(R.id.edit_owner_idcard_num)
    EditText editOwnerIdcardNum;//产权人身份证号
    @Bind(R.id.tv_applay_info)
    TextView tvApplayInfo;
    @Bind(R.id.tx_estates_type)
    TextView txEstatesType;
    private OptionsPickerView pvNoLinkOptions;
    @Bind(R.id.edit_verification_code)
    EditText editVerificationCode;
    /**
     * Stays 0 when the caller passes no houseCertificates extra. In that case no label is set, and
     * 0 is returned unless the user picks a type.
     */
    private int estatesType;//房产凭证类型: 1、房产证号 2、业务证号 3、商品房备案号
    private List<String> houseEstateType = new ArrayList<>();

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_house_estates);
    }

    @Override
    protected void initView() {
        tvTittle.setText("房产信息");
        estatesType = getIntent().getIntExtra("houseCertificates",0);
        String houseIdCard = getIntent().getStringExtra("houseIdCard");//房产证号
        String houseOwnerIdCard = getIntent().getStringExtra("houseOwnerIdCard");//产权人身份证号
        String houseVerificationCode = getIntent().getStringExtra("houseVerificationCode");//核验码

        // Values outside 1 to 3 leave the type label unchanged.
        if (1 == estatesType) {
            txEstatesType.setText("房产证号");
        }else if (2 == estatesType) {
            txEstatesType.setText("业务证号");
        }else if (3 == estatesType) {
            txEstatesType.setText("商品房备案号");
        }

        // Empty or missing extras leave the field as it is, so nothing is overwritten with blank
        // text.
        if (!TextUtils.isEmpty(houseIdCard)) {
            editHouseidNum.setText(houseIdCard);
        }
        if (!TextUtils.isEmpty(houseOwnerIdCard)) {
            editOwnerIdcardNum.setText(houseOwnerIdCard);
        }
        if (!TextUtils.isEmpty(houseVerificationCode)) {
            editVerificationCode.setText(houseVerificationCode);
        }
    }

    @Override
    protected void initAct() {
        txEstatesType.setOnClickListener(this);
        tvApplayInfo.setOnClickListener(this);
        initSelect();
        // The list order must match the type codes: position 0 is code 1, 1 is 2 and 2 is 3,
        // because the picker handler adds one to the chosen index.
        houseEstateType.add("房产证号");
        houseEstateType.add("业务证号");
        houseEstateType.add("商品房备案号");
    }

    @Override
    protected void initNet() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tx_estates_type:
                // Each tap hands the option list to the picker again before showing it.
                if (pvNoLinkOptions != null) {
                    pvNoLinkOptions.setPicker(houseEstateType);
                    pvNoLinkOptions.show();
                }
                break;
            case R.id.tv_applay_info:
                Intent intent = new Intent();
                intent.putExtra("estatesType",estatesType);//房产证号类型
                intent.putExtra("editHouseidNum",editHouseidNum.getText().toString());//房产证号
                intent.putExtra("editOwnerIdcardNum",editOwnerIdcardNum.getText().toString());//产权人身份证号
                intent.putExtra("editVerificationCode",editVerificationCode.getText().toString());//核验码
                // Result code 1101 and the four extra keys are what a caller must match. The text
                // is sent as typed, even when it is empty.
                setResult(1101,intent);
                finish();
                break;
            default:
                break;
        }
    }

    private void initSelect() {

        //选项选择器
        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                txEstatesType.setText(houseEstateType.get(options1));
                // Maps the zero-based picker index to the one-based type code. For example,
                // choosing the third option (index 2) sets the label to 商品房备案号 and estatesType to
                // 3.
                estatesType = options1 + 1;
            }
        }).build();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
