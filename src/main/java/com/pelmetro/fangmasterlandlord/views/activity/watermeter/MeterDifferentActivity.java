/*
 * Screen for editing a free-text note and choosing house attributes to build a title. Intent
 * extras supply the mode ("fromType"), any existing text ("diffrent") and seven house attributes.
 * initView stores the attributes in houseInfoList in the same order that initAct adds their views
 * to textViewList, so index i links a view to its value. Tapping an attribute toggles its
 * selection, and setChooseTitle records the order of picks in flagList and previews the title.
 * Save requires non-empty text, returns the comma-joined title as "xianyuTitle" and the text as
 * "diffrent" with result code 1106, and finishes.
 */
package com.pelmetro.fangmasterlandlord.views.activity.watermeter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MeterDifferentActivity extends BaseActivity {

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.et_diffrent)
    EditText mEtDiffrent;
    @Bind(R.id.diffrent_save)
    TextView mDiffrentSave;
    @Bind(R.id.tv_house_title)
    TextView tvHouseTitle;
    @Bind(R.id.tv_house_type)
    TextView tvHouseType;

    @Bind(R.id.tv_house_zx)
    TextView tvHouseZx;
    @Bind(R.id.tv_house_area)
    TextView tvHouseArea;
    @Bind(R.id.tv_house_pay)
    TextView tvHousePay;
    @Bind(R.id.tv_house_face)
    TextView tvHouseFace;
    @Bind(R.id.tv_house_name)
    TextView tvHouseName;
    @Bind(R.id.ll_house_desc)
    LinearLayout llHouseDesc;

    @Bind(R.id.tv_house_ts)
    TextView tvHouseTs;
    /**
     * Attribute views, index-aligned with houseInfoList; onClick and setChooseTitle match views by
     * reference against this list.
     */
    private List<TextView> textViewList = new ArrayList<>();
    /**
     * Selected attribute views in the order they were tapped; that order sets the order of pieces
     * in both the preview and the saved title.
     */
    private List<TextView> flagList = new ArrayList<>();
    /**
     * Attribute values from the intent. Area gets "㎡" appended, so "85" becomes "85㎡", and because
     * of the suffix that entry is never empty.
     */
    private List<String> houseInfoList = new ArrayList<>();

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_meter_different);
    }

    @Override
    protected void initView() {
        // The "ispubdesc" mode sets the description title and prefills default listing text; any
        // other mode, including a missing extra, uses the difference-note title.
        if (TextUtils.equals(getIntent().getStringExtra("fromType"), "ispubdesc")) {
            mTvTittle.setText("房间描述/标题");
            mEtDiffrent.setText("房源照片真实，室内干净明亮，家具家电齐全，繁华地段，南北通透，精装修，现代风格，简约明亮！");
        }else{
            mTvTittle.setText("差额说明");
        }

        // A non-empty "diffrent" extra replaces the default text, so text passed back in is
        // restored when the screen reopens.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("diffrent"))) {
            mEtDiffrent.setText(getIntent().getStringExtra("diffrent"));
        }
        String houseType = getIntent().getStringExtra("houseType");
        String houseZx = getIntent().getStringExtra("houseZx");
        String houseArea = getIntent().getStringExtra("houseArea");
        String housePay = getIntent().getStringExtra("housePay");
        String houseFace = getIntent().getStringExtra("houseFace");
        String houseName = getIntent().getStringExtra("houseName");
        String houseTs = getIntent().getStringExtra("houseTs");
        // Order here must match the textViewList order in initAct: type, zx, area, pay, face,
        // name, ts.
        houseInfoList.add(houseType);
        houseInfoList.add(houseZx);
        houseInfoList.add(houseArea + "㎡");
        houseInfoList.add(housePay);
        houseInfoList.add(houseFace);
        houseInfoList.add(houseName);
        houseInfoList.add(houseTs);

    }

    @Override
    protected void initAct() {
        // The activity handles the clicks of save and all seven attribute views in onClick.
        mDiffrentSave.setOnClickListener(this);
        tvHouseType.setOnClickListener(this);
        tvHouseZx.setOnClickListener(this);
        tvHouseArea.setOnClickListener(this);
        tvHousePay.setOnClickListener(this);
        tvHouseFace.setOnClickListener(this);
        tvHouseName.setOnClickListener(this);
        tvHouseTs.setOnClickListener(this);
        textViewList.add(tvHouseType);
        textViewList.add(tvHouseZx);
        textViewList.add(tvHouseArea);
        textViewList.add(tvHousePay);
        textViewList.add(tvHouseFace);
        textViewList.add(tvHouseName);
        textViewList.add(tvHouseTs);
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.diffrent_save:
                // Empty note text blocks saving with a toast and keeps the screen open.
                if (TextUtils.isEmpty(mEtDiffrent.getText().toString())) {
                    Toasty.normal(this, "请输入文字内容", Toast.LENGTH_LONG).show();
                    return;
                }
                Intent intent = new Intent();
                StringBuilder stringBuilder = new StringBuilder();
                // Walks the picks in tap order and fetches each value by its index, skipping empty
                // values; picking area "85" then type "Studio" yields "85㎡,Studio".
                for (int j = 0; j < flagList.size(); j++) {
                    for (int i = 0; i < textViewList.size(); i++) {
                        if (textViewList.get(i) == flagList.get(j) && !TextUtils.isEmpty(houseInfoList.get(i))) {
                            // A comma goes between pieces, so none trails the last one picked.
                            if (stringBuilder.length() > 0) {
                                stringBuilder.append(",");
                            }
                            stringBuilder.append(houseInfoList.get(i));
                        }
                    }
                }
                intent.putExtra("xianyuTitle", stringBuilder.toString());
                intent.putExtra("diffrent", mEtDiffrent.getText().toString());
                // The caller receives both extras under result code 1106.
                setResult(1106, intent);
                finish();
                break;
            case R.id.tv_house_name:
                // Each attribute case flips its view's selected state first, because
                // setChooseTitle decides between adding and removing by reading that state.
                tvHouseName.setSelected(!tvHouseName.isSelected());
                setChooseTitle(tvHouseName);
                break;
            case R.id.tv_house_type:
                tvHouseType.setSelected(!tvHouseType.isSelected());
                setChooseTitle(tvHouseType);
                break;
            case R.id.tv_house_zx:
                tvHouseZx.setSelected(!tvHouseZx.isSelected());
                setChooseTitle(tvHouseZx);
                break;
            case R.id.tv_house_area:
                tvHouseArea.setSelected(!tvHouseArea.isSelected());
                setChooseTitle(tvHouseArea);
                break;
            case R.id.tv_house_pay:
                tvHousePay.setSelected(!tvHousePay.isSelected());
                setChooseTitle(tvHousePay);
                break;
            case R.id.tv_house_face:
                tvHouseFace.setSelected(!tvHouseFace.isSelected());
                setChooseTitle(tvHouseFace);
                break;

            case R.id.tv_house_ts:
                tvHouseTs.setSelected(!tvHouseTs.isSelected());
                setChooseTitle(tvHouseTs);
                break;
        }
    }


    /**
     * Adds the view to flagList when it is now selected and removes it when deselected. It then
     * rebuilds the preview by concatenating the values in pick order with no separator, so picks
     * "Studio" then "85㎡" show "Studio85㎡".
     */
    private void setChooseTitle(TextView chooseView) {
        String sTitle;

        // Only views present in textViewList change flagList.
        for (int i = 0; i < textViewList.size(); i++) {
            if (textViewList.get(i) == chooseView) {
                if (chooseView.isSelected()) {
                    flagList.add(chooseView);
                } else {
                    for (int j = 0; j < flagList.size(); j++) {
                        if (flagList.get(j) == chooseView) {
                            flagList.remove(j);
                        }
                    }
                }
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int j = 0; j < flagList.size(); j++) {
            for (int i = 0; i < textViewList.size(); i++) {
                if (textViewList.get(i) == flagList.get(j) && !TextUtils.isEmpty(houseInfoList.get(i))) {
                    stringBuilder.append(houseInfoList.get(i));
                }
            }
        }
        sTitle = stringBuilder.toString();


        // When no picked attribute has a value, the title is cleared and shows the "未选择" hint.
        if (!TextUtils.isEmpty(sTitle)) {
            tvHouseTitle.setText(sTitle);
        } else {
            tvHouseTitle.setText("");
            tvHouseTitle.setHint("未选择");
        }
    }

    /**
     * Fields are bound through the generated ViewBinder right after the superclass's onCreate
     * returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
