package com.pelmetro.fangmasterlandlord.views.adapter;

import android.content.Context;

import com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.FinanceOwnerAdapter;
import com.pelmetro.library.bean.OwnerContractBillBean;

import java.util.List;

/**
 * The owner-contract counterpart of FinanceagoAdapter under the name OwnerBatchLeaseFragment
 * declares; the rows are those of FinanceOwnerAdapter.
 */
public class FinanceagoOwnerAdapter extends FinanceOwnerAdapter {

    public FinanceagoOwnerAdapter(int layoutResId, List<OwnerContractBillBean.BillItemsBean.FmOwnerContractBillVosBean> data, Context context) {
        super(layoutResId, data, context);
    }
}
