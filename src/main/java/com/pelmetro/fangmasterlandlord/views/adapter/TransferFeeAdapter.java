/*
 * Binds editable fee rows, each a fee name and an amount, and writes every edit back into the bean
 * list. On each bind, both fields are enabled or disabled from the item, and their text watchers
 * are swapped for new ones kept in view tags before the fields are filled. The watchers update the
 * item at the holder's current position. The delete icon is registered as a child click of the
 * row.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.FmTransferThingsBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TransferFeeAdapter extends BaseQuickAdapter<FmTransferThingsBean.ItemListBean, BaseViewHolder> {


    /**
     * The constructor replaces this with its argument, so edits land in the same list object the
     * caller passed in.
     */
    private List<FmTransferThingsBean.ItemListBean> data = new ArrayList<>();


    public TransferFeeAdapter(@LayoutRes int layoutResId, @Nullable List<FmTransferThingsBean.ItemListBean> data) {
        super(layoutResId, data);
        this.data=data;

    }


    @Override
    protected void convert(final BaseViewHolder helper, final FmTransferThingsBean.ItemListBean item) {

        final EditText et_transfer_feetype = helper.getView(R.id.et_transfer_feetype);
        final EditText et_transfer_feemoney = helper.getView(R.id.et_transfer_feemoney);
        //删除按钮
        helper.addOnClickListener(R.id.iv_transfer_delete);

        // The enabled state is set both ways on every bind, because a recycled row would otherwise
        // keep the previous item's state.
        if (!item.isEnable()) {
            et_transfer_feetype.setEnabled(false);
            et_transfer_feemoney.setEnabled(false);
        } else {
            et_transfer_feetype.setEnabled(true);
            et_transfer_feemoney.setEnabled(true);
        }

        // A recycled EditText still carries the watcher from its previous bind; removing it first
        // keeps one watcher per field instead of stacking another on every rebind.
        Object oldTypeWatcher = et_transfer_feetype.getTag(R.id.et_transfer_feetype);
        if (oldTypeWatcher instanceof TextWatcher) {
            et_transfer_feetype.removeTextChangedListener((TextWatcher) oldTypeWatcher);
        }
        TextWatcher typeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    // Writes into data at the holder's position at edit time, not into the item
                    // captured at bind; an empty field stores an empty name.
                    data.get(helper.getPosition()).setItemName(editable.toString());
                } else {
                    data.get(helper.getPosition()).setItemName("");
                }

            }
        };
        et_transfer_feetype.addTextChangedListener(typeWatcher);
        et_transfer_feetype.setTag(R.id.et_transfer_feetype, typeWatcher);
        Object oldMoneyWatcher = et_transfer_feemoney.getTag(R.id.et_transfer_feemoney);
        if (oldMoneyWatcher instanceof TextWatcher) {
            et_transfer_feemoney.removeTextChangedListener((TextWatcher) oldMoneyWatcher);
        }
        TextWatcher moneyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    // The amount is stored as the raw text, and an empty field stores an empty
                    // string.
                    data.get(helper.getPosition()).setValue(editable.toString());
                } else {
                    data.get(helper.getPosition()).setValue("");
                }
            }
        };
        et_transfer_feemoney.addTextChangedListener(moneyWatcher);
        et_transfer_feemoney.setTag(R.id.et_transfer_feemoney, moneyWatcher);

        // setText runs after the new watchers are attached, so filling the fields also writes the
        // item's name and value back into data through them.
        et_transfer_feetype.setText(item.getItemName());
        et_transfer_feemoney.setText("" + item.getValue());

    }

}
