package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.HzChildHouseNameList;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

/**
 * The premium rows of an owner agreement, one per house (or per child room of a shared house):
 * the premium fee and rate typed in are written straight into the row's bean, which the agreement
 * form sends.
 */
public class AgreementPremiumAdapter extends BaseQuickAdapter<HzChildHouseNameList, BaseViewHolder> {

    public AgreementPremiumAdapter(@LayoutRes int layoutResId, @Nullable List<HzChildHouseNameList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HzChildHouseNameList item) {
        helper.setText(R.id.tv_premium_title, getData().size() > 1 ? "房间" + (getData().indexOf(item) + 1) + "溢价" : "溢价");
        bind((EditText) helper.getView(R.id.et_premium_fee), item.getPremiumFee(), new TextChange() {
            @Override
            public void afterTextChanged(Editable s) {
                item.setPremiumFee(s.toString());
            }
        });
        bind((EditText) helper.getView(R.id.et_premium_rate), item.getPremiemRate(), new TextChange() {
            @Override
            public void afterTextChanged(Editable s) {
                item.setPremiemRate(s.toString());
            }
        });
    }

    /** A recycled field drops the watcher of its former row before it shows this row's value. */
    private void bind(EditText field, String value, TextWatcher watcher) {
        if (field.getTag() instanceof TextWatcher) {
            field.removeTextChangedListener((TextWatcher) field.getTag());
        }
        field.setText(value);
        field.addTextChangedListener(watcher);
        field.setTag(watcher);
    }

    private abstract static class TextChange implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int count, int after) {
        }
    }
}
