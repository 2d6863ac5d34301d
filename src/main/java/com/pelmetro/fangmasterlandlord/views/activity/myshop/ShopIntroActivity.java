/*
 * Lets the user edit either a shop slogan or a shop introduction on one screen and hands the text
 * back to the caller. initView reads "edittype" and the current text from the starting intent,
 * then shows the matching section with a live character counter and wires the save and back
 * buttons. A TextWatcher per field keeps its counter at length/limit, 15 for the slogan and 140
 * for the introduction, and cuts input past the limit. Saving returns the edited text and the type
 * under result code 2221, then finishes.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;

public class ShopIntroActivity extends BaseActivity {
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.et_shopintro)
    EditText mEtShopintro;
    @Bind(R.id.save_intro)
    Button mSaveIntro;
    @Bind(R.id.introdec_num)
    TextView mIntrodecNum;
    @Bind(R.id.small_title)
    TextView mSmallTitle;
    @Bind(R.id.et_apart_slogin)
    EditText mEtApartSlogin;
    @Bind(R.id.slogin_num)
    TextView mSloginNum;
    @Bind(R.id.rl_apart_slogin)
    RelativeLayout mRlApartSlogin;
    @Bind(R.id.ll_intro)
    LinearLayout mLlIntro;
    // 1 edits the slogan, anything else edits the shop introduction
    private int mEdittype;
    /**
     * Fetched in initView and used by hideKeyboard, which checks it for null before use.
     */
    private InputMethodManager manager;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_shop_intro);
    }

    @Override
    protected void initView() {
        // Missing extras give null text and type 0, so the screen falls back to introduction mode
        // with an empty field.
        String shopintro = getIntent().getStringExtra("shopintro");
        mEdittype = getIntent().getIntExtra("edittype", 0);
        if (1 == mEdittype) {
            mTvTittle.setText("编辑宣传标语");
            mSmallTitle.setText("宣传标语:");
            mRlApartSlogin.setVisibility(View.VISIBLE);
            mLlIntro.setVisibility(View.GONE);
            // With empty or null text the counter keeps whatever the layout shows. For "abc" it
            // becomes 3/15.
            if (!TextUtils.isEmpty(shopintro)) {
                mEtApartSlogin.setText(shopintro);
                mSloginNum.setText(shopintro.length() + "/" + "15");
            }
        } else {
            mTvTittle.setText("编辑门店简介");
            mRlApartSlogin.setVisibility(View.GONE);
            mLlIntro.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(shopintro)) {
                mEtShopintro.setText(shopintro);
                mIntrodecNum.setText(shopintro.length() + "/" + "140");
            }
        }

        // Both fields get a watcher whatever the mode, even though only one section is visible.
        // The number passed selects which counter and limit that watcher uses.
        mEtApartSlogin.addTextChangedListener(new EditChangedListener(1));
        mEtShopintro.addTextChangedListener(new EditChangedListener(2));
        // The activity itself handles both clicks, dispatching on view id in onClick.
        mSaveIntro.setOnClickListener(this);
        mBack.setOnClickListener(this);
        manager = ((InputMethodManager) this.getSystemService("input_method"));
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }

    /**
     * Updates the character counter and trims input that goes over the limit.
     */
    class EditChangedListener implements TextWatcher {
        /**
         * Holds the sequence passed in just before each change. afterTextChanged reads its length
         * for the counter and the limit check.
         */
        private CharSequence temp = "";
        private int etType;
        private int editStart;
        private int editEnd;

        /**
         * etType 1 targets the slogan field and its counter; any other value targets the
         * introduction ones.
         */
        public EditChangedListener(int etType) {
            this.etType = etType;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                if (1 == etType) {
                    mSloginNum.setText(temp.length() + "/" + "15");
                    editStart = mEtApartSlogin.getSelectionStart();
                    editEnd = mEtApartSlogin.getSelectionEnd();
                    // Example: typing a 16th character into the slogan makes the length 16, which
                    // is over 15. A toast is shown, the range from one before the selection start
                    // to the selection end is deleted, and the cursor moves to the end.
                    if (temp.length() > 15) {
                        Toast.makeText(getApplicationContext(), "你输入的字数已经超过了限制！", Toast.LENGTH_LONG)
                                .show();
                        s.delete(editStart - 1, editEnd);
                        mEtApartSlogin.setSelection(s.length());
                    }
                } else {
                    mIntrodecNum.setText(temp.length() + "/" + "140");
                    editStart = mEtShopintro.getSelectionStart();
                    editEnd = mEtShopintro.getSelectionEnd();
                    if (temp.length() > 140) {
                        Toast.makeText(getApplicationContext(), "你输入的字数已经超过了限制！", Toast.LENGTH_LONG).show();
                        s.delete(editStart - 1, editEnd);
                        mEtShopintro.setSelection(s.length());
                    }
                }

            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden before any click is handled, including clicks on ids the switch
        // does not list.
        hideKeyboard();
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.save_intro:
                // Only the field for the current mode is returned, so the caller reads "edittype"
                // to know which value "shopintro" holds.
                if (1 == mEdittype) {
                    Intent intent = new Intent();
                    intent.putExtra("edittype", mEdittype);
                    intent.putExtra("shopintro", mEtApartSlogin.getText().toString());
                    setResult(2221, intent);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("edittype", mEdittype);
                    intent.putExtra("shopintro", mEtShopintro.getText().toString());
                    setResult(2221, intent);
                }

                // The result is set before finish so that it is delivered to the caller.
                finish();
                break;
        }
    }

    private void hideKeyboard() {
        // Returns early only when the window's soft input mode equals the hidden state exactly.
        // Otherwise the focused view's window token is used to ask the input method to hide.
        if (getWindow().getAttributes().softInputMode == WindowManager.LayoutParams
                .SOFT_INPUT_STATE_HIDDEN) {
            return;
        }
        View view = getCurrentFocus();
        if (view != null && manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager
                    .HIDE_NOT_ALWAYS);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound after the base class's onCreate returns, so the bound fields are null
        // until this line has run.
        ButterKnife.bind(this);

    }
}
