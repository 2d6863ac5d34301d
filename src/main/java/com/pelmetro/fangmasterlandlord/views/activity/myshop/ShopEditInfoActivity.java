/*
 * Edits one shop field chosen by the "edittype" extra. Types 1, 2 and 4 show a text field
 * prefilled from the "text" extra. Type 3 hides that field and shows a four-column grid of
 * features whose save status toggles on tap. The next button checks the input, returns result code
 * 1133 with the type and value (for type 3, also comma-joined ids), and closes. Back closes
 * without setting a result.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.SoftKeyboardUtils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.library.bean.shop.FeatureListBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.FullyGridLayoutManager;

import java.util.List;

public class ShopEditInfoActivity extends BaseActivity {

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.et_info)
    EditText mEtInfo;
    @Bind(R.id.ll_edit)
    LinearLayout mLlEdit;
    @Bind(R.id.btn_next)
    Button mBtnNext;
    @Bind(R.id.shop_apart_pt)
    RecyclerView mShopApartPt;
    /**
     * 0 when the extra is missing. In that case no title is set, and the next button just closes
     * without a result.
     */
    private int mEdittype;
    private Intent mIntent;
    private List<FeatureListBean> mFeatureList;
    private ShopPtSelectAdapter mPtSelectAdapter;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_shop_editinfo);

    }

    @Override
    protected void initView() {
        //1姓名，2电话，3房间特色，4品牌
        mEdittype = getIntent().getIntExtra("edittype", 0);
        String text = getIntent().getStringExtra("text");
        // This list is the same one given to the adapter, and taps change its items in place; a
        // type-3 edit needs it to be present.
        mFeatureList = (List<FeatureListBean>) getIntent().getSerializableExtra("featureList");

        if (1 == mEdittype) {
            mTvTittle.setText(getResources().getString(R.string.real_name));
        } else if (2 == mEdittype) {
            mTvTittle.setText(getResources().getString(R.string.contract_method));
        } else if (3 == mEdittype) {
            mLlEdit.setVisibility(View.GONE);
            mShopApartPt.setVisibility(View.VISIBLE);
            mTvTittle.setText(getResources().getString(R.string.edit_shop_ts));
        } else if (4 == mEdittype) {
            mTvTittle.setText(getResources().getString(R.string.pinpai_name));
        }

        if (!TextUtils.isEmpty(text)) {
            mEtInfo.setText(text);

        }
    }
    private InputMethodManager manager;
    @Override
    protected void initAct() {
        manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mBtnNext.setOnClickListener(this);
        mBack.setOnClickListener(this);

        // Four columns, with nested scrolling turned off so the grid scrolls along with its
        // parent.
        mShopApartPt.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        mShopApartPt.setNestedScrollingEnabled(false);
        mPtSelectAdapter = new ShopPtSelectAdapter(R.layout.fm_common_fac_item, mFeatureList);
        mShopApartPt.setAdapter(mPtSelectAdapter);
        mPtSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A status of "1" becomes "0", and any other value, including null, becomes "1".
                // The item is then redrawn from the changed list.
                String savestatus = mFeatureList.get(position).getSavestatus();
                mFeatureList.get(position).setSavestatus( "1".equals(savestatus)?"0":"1");
                adapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * Builders for the joined feature names and ids, reset on every press of the next button.
     */
    private String mContendt = "";
    private String mId = "";

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden on every click, before the click is handled.
        SoftKeyboardUtils.hideSoftKeyboard(ShopEditInfoActivity.this);
        switch (v.getId()) {
            case R.id.btn_next:
                //1姓名，2电话，3房间特色，4品牌
                if (1 == mEdittype || 2 == mEdittype || 4 == mEdittype) {
                    // Only an empty string is rejected; whitespace-only text passes and is
                    // returned as typed.
                    if (TextUtils.isEmpty(mEtInfo.getText().toString())) {
                        Toasty.normal(ShopEditInfoActivity.this,"您好没有输入内容哦",Toast.LENGTH_LONG).show();
                        return;
                    }
                    mIntent = new Intent();
                    mIntent.putExtra("edittype", mEdittype);
                    mIntent.putExtra("etinfo", mEtInfo.getText().toString());
                    setResult(1133, mIntent);

                } else if (3 == mEdittype) {
                    mContendt = "";
                    mId = "";
                    // Example: features (id 5, "A", "1"), (id 7, "B", "0") and (id 9, "C", "1")
                    // give etinfo "A," + "C," = "A,C," and tsId "5,9,", each with a trailing
                    // comma.
                    for (int i = 0; i < mFeatureList.size(); i++) {
                        if ("1".equals(mFeatureList.get(i).getSavestatus())
                                ) {
                            mContendt = mContendt + mFeatureList.get(i).getContendt() + ",";
                            mId = mId + mFeatureList.get(i).getId() + ",";
                        }
                    }
                    // Each selected feature appends a comma to mId, so mId is empty only when no
                    // feature has status "1".
                    if (TextUtils.isEmpty(mId)) {
                        Toasty.normal(ShopEditInfoActivity.this,"您好没有选择房间特色哦",Toast.LENGTH_LONG).show();
                        return;
                    }
                    mIntent = new Intent();
                    mIntent.putExtra("edittype", mEdittype);
                    mIntent.putExtra("etinfo", mContendt);
                    mIntent.putExtra("tsId", mId);
                    setResult(1133, mIntent);

                }
                // Reached only after the checks pass. For edit types other than 1 to 4, it closes
                // without setting a result.
                finish();
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields are usable only after this bind call.
        ButterKnife.bind(this);

    }
}
