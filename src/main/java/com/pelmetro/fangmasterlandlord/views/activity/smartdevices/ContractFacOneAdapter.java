/*
 * Binds one SmartContractFacBean per list row and chooses the content from the factoryId fixed at
 * construction. With factoryId 3, the row shows the home name, hides the contract and device-type
 * views, and greys the row at selectedPosition. With 4, it shows address plus title, labelled as
 * an electricity meter. With 1, it shows the room code, labelled as a door lock. Any other id
 * leaves the row views as the layout or an earlier binding set them.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.bean.smartdevice.SmartContractFacBean;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.BaseViewHolder;

import java.util.List;

public class ContractFacOneAdapter extends BaseQuickAdapter<SmartContractFacBean, BaseViewHolder> {

    /**
     * Index of the highlighted row, starting at the first row; only the factoryId 3 branch reads
     * it.
     */
    private int selectedPosition = 0; //选中的位置
    private int factoryId;

    public ContractFacOneAdapter(@LayoutRes int layoutResId, @Nullable List<SmartContractFacBean> data,int factoryId) {
        super(layoutResId, data);
        this.factoryId = factoryId;
    }

    @Override
    protected void convert(BaseViewHolder helper, SmartContractFacBean item) {

        if (3 == factoryId){
            helper.setText(R.id.tv_name,item.getHome_name());
            helper.setVisible(R.id.tv_contract, false);
            helper.setVisible(R.id.device_type, false);
            // Both branches set a colour, so a recycled row never keeps the highlight it had at
            // its previous position.
            if (helper.getPosition() == selectedPosition) {
                helper.setBackgroundColor(R.id.ll_name_bg,
                        Color.parseColor("#CCCCCC"));

            } else {
                helper.setBackgroundColor(R.id.ll_name_bg,
                        Color.parseColor("#F6F6F6"));
            }
        }else if (4 == factoryId){
            // Address and title are joined with no separator, so "Block A" and "101" show as
            // "Block A101".
            helper.setText(R.id.tv_name,item.getAddr() + item.getTitle());
            helper.setText(R.id.device_type,"电表");
            helper.setVisible(R.id.tv_contract,true);
            helper.setVisible(R.id.device_type,true);
        }else if (1 == factoryId){
            helper.setText(R.id.tv_name,item.getRoom_code());
            helper.setText(R.id.device_type,"门锁");
            helper.setVisible(R.id.tv_contract,true);
            helper.setVisible(R.id.device_type,true);
        }



    }

    //记录被选中的位置
    public void setSelectedPosition(int pos) {
        // Only stores the index. A row shows the new highlight only once it is bound again.
        selectedPosition = pos;
    }
}
