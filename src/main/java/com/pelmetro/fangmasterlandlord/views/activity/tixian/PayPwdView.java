/*
 * A numeric password field capped at six digits that reports the entry once it is full. The
 * constructor sets the input type, a length filter and a text watcher, and setInputCallBack
 * registers the one listener that the watcher calls.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 六位提现密码输入框：输满六位时把密码交给 InputCallBack
 */
public class PayPwdView extends EditText {

    public interface InputCallBack {
        void onInputFinish(String result);
    }

    /**
     * Both the length filter and the completion check use this value, so the callback fires only
     * at exactly six characters.
     */
    private static final int LENGTH = 6;
    private InputCallBack mInputCallBack;

    public PayPwdView(Context context) {
        this(context, null);
    }

    public PayPwdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change that leaves six characters, for example again after a
                // digit is deleted and retyped; nothing happens while no callback is set.
                if (s.length() == LENGTH && mInputCallBack != null) {
                    mInputCallBack.onInputFinish(s.toString());
                }
            }
        });
    }

    /**
     * Replaces any earlier callback; passing null stops the reports.
     */
    public void setInputCallBack(InputCallBack inputCallBack) {
        mInputCallBack = inputCallBack;
    }
}
