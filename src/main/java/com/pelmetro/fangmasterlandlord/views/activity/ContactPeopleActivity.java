/*
 * Screen where the user enters an optional co-tenant (name, ID document type and number, phone)
 * and an optional emergency contact (name, phone), then returns them to the calling activity.
 * setContent reads any earlier values from the launching Intent, and initView copies the non-empty
 * ones into the edit fields. initSelect prepares a picker of five ID document types, and the
 * picker position maps to mCardType. On the next button, onClick validates both groups and shows a
 * toast and stops at the first problem; otherwise it puts the values into a result Intent and
 * finishes.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.IdcardValidatorUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.library.utils.RegularUtil;

import java.util.ArrayList;
import java.util.List;

public class ContactPeopleActivity extends BaseActivity {
    @Bind(R.id.edit_customername)
    EditText edit_customername;
    @Bind(R.id.edit_customeridnum)
    EditText edit_customeridnum;
    @Bind(R.id.edit_phonenum)
    EditText edit_phonenum;
    @Bind(R.id.edit_contactperson)
    EditText edit_contactperson;
    @Bind(R.id.edit_contact_phone)
    EditText edit_contact_phone;
    private String customername;//合租人
    private String customeridnum;
    private String phonenum;
    private String contactperson;//紧急联系人
    private String contact_phone;
    /**
     * Codes 1 to 5 follow the order of idCardTypeList, so code = picker index + 1. Code 1 is the
     * ID card, the only type whose number is format-checked on submit.
     */
    private int mCardType=1;//默认是身份证
    @Bind(R.id.btn_next)
    Button btn_next;

    @Bind(R.id.choose_idtype)
    TextView mChooseIdtype;

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Override
    protected void setContent() {
        setContentView(R.layout.contact_peopleactivity);
        ButterKnife.bind(this);
        customername=getIntent().getStringExtra("customername");
        customeridnum=getIntent().getStringExtra("customeridnum");
        // Reads the type under the key customeridtype, defaulting to 1, while the result is sent
        // back under cardType.
        mCardType=getIntent().getIntExtra("customeridtype",1);
        phonenum=getIntent().getStringExtra("phonenum");
        contactperson=getIntent().getStringExtra("contactperson");
        contact_phone=getIntent().getStringExtra("contact_phone");
        // Type 1 keeps the label already in the layout, and 2 to 5 set the matching label. Any
        // other value leaves the label unchanged while mCardType still holds that value.
        if(mCardType!=1){
            if(2==mCardType){
                mChooseIdtype.setText("护照");
            }else if(3==mCardType){
                mChooseIdtype.setText("港澳通行证");
            }else if(4==mCardType){
                mChooseIdtype.setText("台胞证");
            }else if(5==mCardType){
                mChooseIdtype.setText("回乡证");
            }
        }
        // initSelect appends to idCardTypeList rather than replacing it, so each call adds five
        // more entries.
        initSelect();
    }

    @Override
    protected void initView() {
        mTvTittle.setText("合租人/紧急联系人");
        // An empty or missing extra leaves the field's layout text in place.
        if(!TextUtils.isEmpty(customername)){
            edit_customername.setText(customername);
        }
        if(!TextUtils.isEmpty(customeridnum)){
            edit_customeridnum.setText(customeridnum);
        }
        if(!TextUtils.isEmpty(phonenum)){
            edit_phonenum.setText(phonenum);
        }
        if(!TextUtils.isEmpty(contactperson)){
            edit_contactperson.setText(contactperson);
        }
        if(!TextUtils.isEmpty(contact_phone)){
            edit_contact_phone.setText(contact_phone);
        }
        // Both clicks go to onClick, which tells them apart by view ID.
        btn_next.setOnClickListener(this);
        mChooseIdtype.setOnClickListener(this);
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
            case R.id.btn_next:
                customername=edit_customername.getText().toString().trim();
                customeridnum=edit_customeridnum.getText().toString().trim();
                phonenum=edit_phonenum.getText().toString().trim();
                contactperson=edit_contactperson.getText().toString().trim();
                contact_phone=edit_contact_phone.getText().toString().trim();
                // Co-tenant fields are all or nothing: if any of name, ID number or phone is
                // filled, all three are required and the phone must pass RegularUtil.isPhoneLegal.
                // Example: a filled name with an empty ID number shows the ID-number toast and
                // returns without a result.
                if(!TextUtils.isEmpty(customername)){
                    if(TextUtils.isEmpty(customeridnum)){
                        Toasty.normal(this,"合租人身份证号不能为空",Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Only the ID card type is checked with IdcardValidatorUtil; other document
                    // types accept any non-empty number.
                    if(1==mCardType) {
                        if (!IdcardValidatorUtil.isValidatedAllIdcard(customeridnum)) {
                            Toasty.normal(this, "请输入正确的身份证号码", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    if(TextUtils.isEmpty(phonenum)){
                        Toasty.normal(this,"合租人电话不能为空",Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (!RegularUtil.isPhoneLegal(phonenum)) {
                        Toasty.normal(this,"合租人电话格式不正确",Toast.LENGTH_LONG).show();
                        return;
                    }
                }else{
                    // In this branch the name is already known to be empty, so a filled ID number
                    // always stops at the name toast.
                    if(!TextUtils.isEmpty(customeridnum)){
                        if(TextUtils.isEmpty(customername)){
                            Toasty.normal(this,"合租人姓名不能为空",Toast.LENGTH_LONG).show();
                            return;
                        }
                        if(TextUtils.isEmpty(phonenum)){
                            Toasty.normal(this,"合租人电话不能为空",Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (!RegularUtil.isPhoneLegal(phonenum)) {
                            Toasty.normal(this,"合租人电话格式不正确",Toast.LENGTH_LONG).show();
                            return;
                        }
                    }else{
                        // With name and ID number both empty, a filled phone alone also stops at
                        // the name toast. If all three are empty, the co-tenant is skipped.
                        if(!TextUtils.isEmpty(phonenum)){
                            if(TextUtils.isEmpty(customername)){
                                Toasty.normal(this,"合租人姓名不能为空",Toast.LENGTH_LONG).show();
                                return;
                            }
                            if(TextUtils.isEmpty(customeridnum)){
                                Toasty.normal(this,"合租人身份证号不能为空",Toast.LENGTH_LONG).show();
                                return;
                            }
                            if (!RegularUtil.isPhoneLegal(phonenum)) {
                                Toasty.normal(this,"合租人电话格式不正确",Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                    }
                }
                // The emergency contact follows the same rule with two fields: either both are
                // empty, or there is a name plus a phone that passes the format check.
                if(!TextUtils.isEmpty(contactperson)){
                    if(TextUtils.isEmpty(contact_phone)){
                        Toasty.normal(this,"紧急联系人电话不能为空",Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (!RegularUtil.isPhoneLegal(contact_phone)) {
                        Toasty.normal(this,"紧急联系人电话格式不正确",Toast.LENGTH_LONG).show();
                        return;
                    }
                }else{
                    if(!TextUtils.isEmpty(contact_phone)){
                        if(TextUtils.isEmpty(contactperson)){
                            Toasty.normal(this,"紧急联系人姓名不能为空",Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (!RegularUtil.isPhoneLegal(contact_phone)) {
                            Toasty.normal(this,"紧急联系人电话格式不正确",Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                }
                // The values were trimmed above, so a group left blank comes back as empty
                // strings.
                Intent intent=new Intent();
                intent.putExtra("customername",customername);
                intent.putExtra("customeridnum",customeridnum);
                intent.putExtra("cardType",mCardType);
                intent.putExtra("phonenum",phonenum);
                intent.putExtra("contactperson",contactperson);
                intent.putExtra("contact_phone",contact_phone);
                // The caller must match result code 12778 in onActivityResult. The ID type comes
                // back under cardType, not customeridtype.
                this.setResult(12778,intent);
                this.finish();
                break;
            case R.id.choose_idtype:
                // Opens only after initSelect has built the picker and filled the list.
                if (pvNoLinkOptions != null && idCardTypeList!=null&&idCardTypeList.size()>0) {
                    pvNoLinkOptions.setPicker(idCardTypeList);
                    // Preselects the current type; for example, mCardType 3 selects index 2.
                    pvNoLinkOptions.setSelectOptions(mCardType-1);
                    pvNoLinkOptions.show();
                }
                break;
            default:
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private List<String> idCardTypeList=new ArrayList<>();
    private OptionsPickerView pvNoLinkOptions;
    private void initSelect() {
        idCardTypeList.add("身份证");
        idCardTypeList.add("护照");
        idCardTypeList.add("港澳通行证");
        idCardTypeList.add("台胞证");
        idCardTypeList.add("回乡证");

        // Selecting index 3 sets mCardType to 4 and shows the fourth label, which keeps code and
        // label in step. Only options1 is read.
        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mCardType=options1+1;
                mChooseIdtype.setText(""+idCardTypeList.get(options1));
                }
        }).build();
    }
}
