/*
 * Binds each house row of a meter-reading list: the house name, a read/unread badge, and two
 * fields for the house's first reading record, one for the previous reading and one for the new
 * reading. Edits flow back into the caller's bean list through two TextWatchers. Each watcher
 * looks up the row's current position in `data` when it fires. Because rows are recycled, each
 * watcher is stored as a tag on its EditText and removed at the start of the next binding, before
 * the fields are refilled.
 */
package com.pelmetro.fangmasterlandlord.views.activity.watermeter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.library.bean.watermeter.HouseMeterListBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MeterDetailAdapter extends BaseQuickAdapter<HouseMeterListBean, BaseViewHolder> {

    /**
     * Holds the first reading record of the row bound most recently, and is overwritten by every
     * convert call whose house has records, so it only describes the current row while convert is
     * running.
     */
    private HouseMeterListBean.FmMaterReadVoListBean mFmMaterReadVoListBean;
    /**
     * Holds the same list handed to the constructor, so the watchers write into the caller's
     * beans; its entries must stay aligned with the adapter positions.
     */
    private List<HouseMeterListBean> data = new ArrayList<>();

    public MeterDetailAdapter(@LayoutRes int layoutResId, @Nullable List<HouseMeterListBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, HouseMeterListBean item) {
        TextView lable = helper.getView(R.id.iv_meter_lable);
        TextView meter_house_name = helper.getView(R.id.meter_house_name);
        final EditText et_read_num = helper.getView(R.id.et_read_num);
        final EditText et_house_info = helper.getView(R.id.et_house_info);
        // Drops the watcher left by this holder's previous binding; without this, each rebind
        // would stack another watcher on the field and the setText calls below would fire all of
        // them.
        if (et_house_info.getTag(R.id.et_house_info) instanceof TextWatcher) {
            et_house_info.removeTextChangedListener((TextWatcher) et_house_info.getTag(R.id.et_house_info));
        }
        if (et_read_num.getTag(R.id.et_read_num) instanceof TextWatcher) {
            et_read_num.removeTextChangedListener((TextWatcher) et_read_num.getTag(R.id.et_read_num));
        }
        meter_house_name.setText(item.getHouseName());
        List<HouseMeterListBean.FmMaterReadVoListBean> fm_mater_read_vo_list = item.getFmMaterReadVoList();
        // Only the first reading record is shown and edited; with a null or empty list the badge
        // and both fields are not set here.
        if (fm_mater_read_vo_list != null && fm_mater_read_vo_list.size() > 0) {
            mFmMaterReadVoListBean = fm_mater_read_vo_list.get(0);
            int meterStatus = mFmMaterReadVoListBean.getAlreadyReadStatus();
            // Status 1 shows the "已抄" label on meter_copy_bg; any other value shows "未抄" on
            // meter_copyed_bg.
            if (1 == meterStatus) {
                lable.setBackgroundResource(R.drawable.meter_copy_bg);
                lable.setText("已抄");
            } else {
                lable.setBackgroundResource(R.drawable.meter_copyed_bg);
                lable.setText("未抄");
            }
            // The previous reading is editable only with the "meter:num:init" permission and a
            // stored value of exactly 0.0; a stored 12.5 locks the field even with the permission.
            if (!SystemUtil.getPermissionInfo("meter:num:init")){
                et_read_num.setEnabled(false);
            }else {
                if (0.0 == mFmMaterReadVoListBean.getPrevReadNumber()) {
                    et_read_num.setEnabled(true);
                } else {
                    et_read_num.setEnabled(false);
                }
            }
            et_read_num.setText(StringUtil.doubleTrans(mFmMaterReadVoListBean.getPrevReadNumber()));
            // A null or empty new reading clears the field so a recycled row does not keep another
            // house's text.
            if (!TextUtils.isEmpty(mFmMaterReadVoListBean.getNewReadNumber())) {
                et_house_info.setText(mFmMaterReadVoListBean.getNewReadNumber());
            } else {
                et_house_info.setText("");
            }
        }
        TextWatcher houseWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Resolves the record from the holder's position at the moment of the edit rather
                // than capturing `item`, so the write goes to whichever house this holder now
                // shows.
                List<HouseMeterListBean.FmMaterReadVoListBean> list = data.get(helper.getPosition()).getFmMaterReadVoList();
                if (list == null || list.isEmpty()) {
                    return;
                }
                // The new reading is stored as raw text with no numeric check; an emptied field
                // stores "".
                if (!TextUtils.isEmpty(editable.toString())) {
                    list.get(0).setNewReadNumber(editable.toString());
                } else {
                    list.get(0).setNewReadNumber("");
                }
            }
        };
        et_house_info.addTextChangedListener(houseWatcher);
        // Tagging the watcher under the field's own id is what lets the next binding find and
        // remove it.
        et_house_info.setTag(R.id.et_house_info, houseWatcher);

        TextWatcher readWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                List<HouseMeterListBean.FmMaterReadVoListBean> list = data.get(helper.getPosition()).getFmMaterReadVoList();
                if (list == null || list.isEmpty()) {
                    return;
                }
                // Text that does not parse as a double is not stored.
                if (!TextUtils.isEmpty(editable.toString())) {
                    try {
                        // Typing "12.5" stores 12.5 as the previous reading.
                        list.get(0).setPrevReadNumber(Double.parseDouble(editable.toString()));
                    } catch (NumberFormatException e) {
                        return;
                    }
                } else {
                    // Clearing the field stores 0.00 in the entry at this position.
                    list.get(0).setPrevReadNumber(0.00);
                }
            }
        };
        et_read_num.addTextChangedListener(readWatcher);
        et_read_num.setTag(R.id.et_read_num, readWatcher);
    }


}
