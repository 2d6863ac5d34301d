/*
 * Binds editable transfer-item rows, each a thing name and a quantity, and writes every edit back
 * into the bean list. On each bind, both fields are enabled or disabled from the item, and the
 * delete, minus and plus views are registered as child clicks. The quantity label shows the stored
 * value. The old text watchers are removed from view tags and new ones are attached before the
 * fields are filled. The watchers update the item at the holder's current position.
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

public class TransferThingsAdapter extends BaseQuickAdapter<FmTransferThingsBean.DeviceListBean, BaseViewHolder> {


    /**
     * The constructor replaces this with its argument, so edits land in the list object the caller
     * passed in.
     */
    private List<FmTransferThingsBean.DeviceListBean> data = new ArrayList<>();


    public TransferThingsAdapter(@LayoutRes int layoutResId, @Nullable List<FmTransferThingsBean.DeviceListBean> data) {
        super(layoutResId, data);
        this.data = data;
    }


    @Override
    protected void convert(final BaseViewHolder helper, final FmTransferThingsBean.DeviceListBean item) {

        final EditText et_transfer_thing = helper.getView(R.id.et_transfer_thing);
        final EditText et_transfer_num = helper.getView(R.id.et_transfer_num);
        // The enabled state is set both ways on every bind, because a recycled row would otherwise
        // keep the previous item's state.
        if (!item.isEnable()) {
            et_transfer_thing.setEnabled(false);
            et_transfer_num.setEnabled(false);
        } else {
            et_transfer_thing.setEnabled(true);
            et_transfer_num.setEnabled(true);
        }

        helper.addOnClickListener(R.id.iv_transfer_delete);
        helper.addOnClickListener(R.id.suntract_tv);
        helper.addOnClickListener(R.id.add_tv);
        // The label is set before the EditText below, so it shows the stored value as the bind
        // starts.
        helper.setText(R.id.tv_transfer_num, "" + item.getValue());
        // Removes the watchers left from a previous bind of this recycled row, so each field
        // carries exactly one watcher.
        Object oldThingWatcher = et_transfer_thing.getTag(R.id.et_transfer_thing);
        if (oldThingWatcher instanceof TextWatcher) {
            et_transfer_thing.removeTextChangedListener((TextWatcher) oldThingWatcher);
        }
        Object oldNumWatcher = et_transfer_num.getTag(R.id.et_transfer_num);
        if (oldNumWatcher instanceof TextWatcher) {
            et_transfer_num.removeTextChangedListener((TextWatcher) oldNumWatcher);
        }
        TextWatcher thingWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    // Writes into data at the holder's position at edit time; an empty name is
                    // stored as an empty string.
                    data.get(helper.getPosition()).setItemName(editable.toString());
                } else {
                    data.get(helper.getPosition()).setItemName("");
                }

            }
        };
        et_transfer_thing.addTextChangedListener(thingWatcher);
        et_transfer_thing.setTag(R.id.et_transfer_thing, thingWatcher);
        TextWatcher numWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    // The quantity is stored as text; clearing the field stores "0" instead of an
                    // empty string, unlike the fee amount.
                    data.get(helper.getPosition()).setValue(editable.toString());
                } else {
                    data.get(helper.getPosition()).setValue("0");
                }
            }
        };
        et_transfer_num.addTextChangedListener(numWatcher);
        et_transfer_num.setTag(R.id.et_transfer_num, numWatcher);

        // Filling the fields after the watchers are attached makes them write the item's name and
        // value back into data right away.
        et_transfer_thing.setText(item.getItemName());
        et_transfer_num.setText(item.getValue());

    }

}
