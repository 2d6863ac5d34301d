/*
 * Renders one room per row, with a stacked list of device labels built while binding. For each
 * room, convert clears the row's ll_contain container. When the room has devices, it sets the room
 * name and inflates one contract_fac_contain view per device. Each view is labelled from the
 * device's type string, and water meters also use meter_type. The activity passed to the
 * constructor is the Context used to inflate these child views.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.smartdevice.SmartContractFacBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class ContractFacTwoAdapter extends BaseQuickAdapter<SmartContractFacBean.RoomsBean, BaseViewHolder> {

    /**
     * Activity from the constructor, kept only as the inflater source for per-device views.
     */
    private Context mContext;

    public ContractFacTwoAdapter(@LayoutRes int layoutResId,
                                 @Nullable List<SmartContractFacBean.RoomsBean> data,
                                 SmartContacFacActivity smartContacFacActivity) {
        super(layoutResId, data);
        mContext = smartContacFacActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, SmartContractFacBean.RoomsBean item) {
        List<SmartContractFacBean.RoomsBean.FmYundingDeviceListBean> fmYundingDeviceList = item.getFmYundingDeviceList();
        LinearLayout ll_contain = helper.getView(R.id.ll_contain);
        // Rows are recycled, so the container is emptied first; otherwise child views from the
        // room previously bound to this holder would pile up alongside the new ones.
        ll_contain.removeAllViews();
        // With a null or empty device list, neither the name nor any label is set, so the row
        // keeps what the layout or an earlier binding left.
        if (fmYundingDeviceList != null && fmYundingDeviceList.size() > 0){
            helper.setText(R.id.tv_name,item.getRoom_name());
            for (int i = 0;i < fmYundingDeviceList.size() ;i++){
                // No parent is passed, so the root layout attributes of contract_fac_contain are
                // dropped; addView below then gives the view the container's default layout
                // params.
                View view = LayoutInflater.from(mContext).inflate(R.layout.contract_fac_contain, null, false);
                TextView tv_meter_type = (TextView) view.findViewById(R.id.meter_type);
                String type = fmYundingDeviceList.get(i).getType();
                if (TextUtils.equals(type,"watermeter")){
                    String meter_type = fmYundingDeviceList.get(i).getMeter_type();
                    // Only the exact string "1" gives the cold-water label; any other value, null
                    // included, gives the hot-water label.
                    if (TextUtils.equals("1",meter_type)){
                        tv_meter_type.setText("冷水表  ");
                    }else {
                        tv_meter_type.setText("热水表  ");
                    }
                }else if (TextUtils.equals(type,"home_lock")){
                    tv_meter_type.setText("外门锁  ");
                }else if (TextUtils.equals(type,"room_lock")){
                    tv_meter_type.setText("内门锁  ");
                }else if (TextUtils.equals(type,"lock")){
                    tv_meter_type.setText("门锁  ");
                }else if (TextUtils.equals(type,"elemeter")){
                    tv_meter_type.setText("电表  ");
                }

                // A type matching none of the branches still adds a view, with the layout's
                // default label text.
                ll_contain.addView(view);
            }
        }

    }
}
