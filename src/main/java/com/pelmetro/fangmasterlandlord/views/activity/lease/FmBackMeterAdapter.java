/*
 * Binds each meter row of a recycler list to two numeric inputs and writes the user's edits
 * straight back into the shared data list. Each change to either input parses the text, stores it
 * on the row at the holder's current position and passes the whole list to the OnClickListener.
 * That listener is the context given to the constructor.
 */
package com.pelmetro.fangmasterlandlord.views.activity.lease;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.FmBackRoomBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FmBackMeterAdapter extends BaseQuickAdapter<FmBackRoomBean.FmmeterReadVoListBean, BaseViewHolder> {


    private List<FmBackRoomBean.FmmeterReadVoListBean> data = new ArrayList<>();
    private OnClickListener mOnClickListener;

    /**
     * The context must implement OnClickListener, or the cast throws ClassCastException. The list
     * reference is kept so the watchers edit the same objects the base adapter shows.
     */
    public FmBackMeterAdapter(@LayoutRes int layoutResId, @Nullable List<FmBackRoomBean.FmmeterReadVoListBean> data, Context context) {
        super(layoutResId, data);
        this.data = data;
        mOnClickListener = (OnClickListener) context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FmBackRoomBean.FmmeterReadVoListBean item) {
        TextView meter_house_name = helper.getView(R.id.meter_house_name);
        EditText et_read_num = helper.getView(R.id.et_read_num);
        EditText et_house_info = helper.getView(R.id.et_house_info);
        // Removes any watcher an earlier bind left on this recycled input, found through the view
        // tag set below. This way the setText calls that follow do not fire it, and watchers do
        // not pile up on the same view.
        if (et_read_num.getTag(R.id.et_read_num) instanceof TextWatcher) {
            et_read_num.removeTextChangedListener((TextWatcher) et_read_num.getTag(R.id.et_read_num));
        }
        if (et_house_info.getTag(R.id.et_house_info) instanceof TextWatcher) {
            et_house_info.removeTextChangedListener((TextWatcher) et_house_info.getTag(R.id.et_house_info));
        }
        meter_house_name.setText(item.getMeterName());
        et_read_num.setText(item.getPrevReadNumber() + "");
        // A new reading of 0 shows as an empty field with the hint 0 rather than as text.
        if (item.getNewReadNumber() == 0) {
            et_house_info.setText("");
            et_house_info.setHint("0");
        } else {
            et_house_info.setText(item.getNewReadNumber() + "");
        }
        // The previous reading can be typed only while it is 0; a row that already has one is
        // locked.
        if (0 == item.getPrevReadNumber()) {
            et_read_num.setEnabled(true);
        } else {
            et_read_num.setEnabled(false);
        }
        TextWatcher readWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The position is read when the text changes, not at bind time. Empty text stores
                // 0, and other text that does not parse as a double is ignored.
                if (!TextUtils.isEmpty(editable.toString())) {
                    String s = editable.toString().trim();
                    double v;
                    try {
                        v = Double.parseDouble(s);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // For example, typing 35 on the row at position 2 stores 35.0 as that row's
                    // previous reading before the listener receives the list.
                    data.get(helper.getPosition()).setPrevReadNumber(v);
                } else {
                    data.get(helper.getPosition()).setPrevReadNumber(0);
                }
                if (mOnClickListener != null) {
                    mOnClickListener.setEditNum(data);
                }

            }

        };
        et_read_num.addTextChangedListener(readWatcher);
        // The watcher is stored in a tag keyed by the view's own id, so the next bind of this view
        // can find it and remove it.
        et_read_num.setTag(R.id.et_read_num, readWatcher);

        TextWatcher houseWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Follows the same rules as the watcher above, applied to the new reading: empty
                // text stores 0, and text that does not parse is ignored.
                if (!TextUtils.isEmpty(editable.toString())) {
                    double v;
                    try {
                        v = Double.parseDouble(editable.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    data.get(helper.getPosition()).setNewReadNumber(v);
                } else {
                    data.get(helper.getPosition()).setNewReadNumber(0);
                }
                if (mOnClickListener != null) {
                    mOnClickListener.setEditNum(data);
                }


            }
        };
        et_house_info.addTextChangedListener(houseWatcher);
        et_house_info.setTag(R.id.et_house_info, houseWatcher);
    }
    /**
     * Receives the full edited list after each accepted change to either input.
     */
    public interface OnClickListener {

        void setEditNum(List<FmBackRoomBean.FmmeterReadVoListBean> list);
    }
}
