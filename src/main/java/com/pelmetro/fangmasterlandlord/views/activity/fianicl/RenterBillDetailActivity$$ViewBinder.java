/*
 * Copies views from a layout into the view fields of RenterBillDetailActivity and later clears
 * them. bind looks up each id in the given source and checks that it exists. It then casts the
 * view to the field's declared type and stores it on the target; unbind sets the same fields back
 * to null. Because the fields are assigned directly, they must stay non-private and this class
 * must stay in the activity's package. Adding a bound field means adding one lookup step in bind
 * and one null assignment in unbind, with the same id and label.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * ButterKnife finds this class by appending the $$ViewBinder suffix to the activity's class name,
 * so renaming either side breaks binding. The bound on T makes every field assignment type-check
 * against the activity's declared field types.
 */
public class RenterBillDetailActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.fianicl.RenterBillDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * finder hides how a view is found in source, which is whatever was handed to
     * ButterKnife.bind, such as the activity itself. Every lookup here is required, so a layout
     * missing any listed id stops binding with an error that quotes the label string, e.g. "field
     * 'mBack'". Fields assigned before that point stay set and the rest stay null.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; it only carries each found view from
        // findRequiredView to castView.
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        // castView converts to the type of the field being assigned, which the assignment itself
        // infers. If the view at R.id.back is not a LinearLayout, the cast fails and the label
        // names the field.
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
        target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
        view = finder.findRequiredView(source, R.id.finan_rent_type, "field 'mFinanRentType'");
        target.mFinanRentType = finder.castView(view, R.id.finan_rent_type, "field 'mFinanRentType'");
        view = finder.findRequiredView(source, R.id.finnan_houdetail, "field 'mFinnanHoudetail'");
        target.mFinnanHoudetail = finder.castView(view, R.id.finnan_houdetail, "field 'mFinnanHoudetail'");
        view = finder.findRequiredView(source, R.id.finnan_renterinfo, "field 'mFinnanRenterinfo'");
        target.mFinnanRenterinfo = finder.castView(view, R.id.finnan_renterinfo, "field 'mFinnanRenterinfo'");
        view = finder.findRequiredView(source, R.id.finan_typetime, "field 'mFinanTypetime'");
        target.mFinanTypetime = finder.castView(view, R.id.finan_typetime, "field 'mFinanTypetime'");
        view = finder.findRequiredView(source, R.id.finan_yingshoutime, "field 'mFinanYingshoutime'");
        target.mFinanYingshoutime = finder.castView(view, R.id.finan_yingshoutime, "field 'mFinanYingshoutime'");
        view = finder.findRequiredView(source, R.id.finan_shishoutime, "field 'mFinanShishoutime'");
        target.mFinanShishoutime = finder.castView(view, R.id.finan_shishoutime, "field 'mFinanShishoutime'");
        view = finder.findRequiredView(source, R.id.finan_yingshounum, "field 'mFinanYingshounum'");
        target.mFinanYingshounum = finder.castView(view, R.id.finan_yingshounum, "field 'mFinanYingshounum'");
        view = finder.findRequiredView(source, R.id.finan_shishounum, "field 'mFinanShishounum'");
        target.mFinanShishounum = finder.castView(view, R.id.finan_shishounum, "field 'mFinanShishounum'");
        view = finder.findRequiredView(source, R.id.finan_paytype, "field 'mFinanPaytype'");
        target.mFinanPaytype = finder.castView(view, R.id.finan_paytype, "field 'mFinanPaytype'");
        view = finder.findRequiredView(source, R.id.finan_note, "field 'mFinanNote'");
        target.mFinanNote = finder.castView(view, R.id.finan_note, "field 'mFinanNote'");
        view = finder.findRequiredView(source, R.id.ll_yifu, "field 'mLlYifu'");
        target.mLlYifu = finder.castView(view, R.id.ll_yifu, "field 'mLlYifu'");
        view = finder.findRequiredView(source, R.id.tv_finan_pay, "field 'mTvFinanPay'");
        target.mTvFinanPay = finder.castView(view, R.id.tv_finan_pay, "field 'mTvFinanPay'");
        view = finder.findRequiredView(source, R.id.tv_finan_change, "field 'mTvFinanChange'");
        target.mTvFinanChange = finder.castView(view, R.id.tv_finan_change, "field 'mTvFinanChange'");
        view = finder.findRequiredView(source, R.id.tv_finan_delete, "field 'mTvFinanDelete'");
        target.mTvFinanDelete = finder.castView(view, R.id.tv_finan_delete, "field 'mTvFinanDelete'");
        view = finder.findRequiredView(source, R.id.ll_bottoom, "field 'mLlBottoom'");
        target.mLlBottoom = finder.castView(view, R.id.ll_bottoom, "field 'mLlBottoom'");
        view = finder.findRequiredView(source, R.id.tv_time_one, "field 'mTvTimeOne'");
        target.mTvTimeOne = finder.castView(view, R.id.tv_time_one, "field 'mTvTimeOne'");
        view = finder.findRequiredView(source, R.id.tv_time_two, "field 'mTvTimeTwo'");
        target.mTvTimeTwo = finder.castView(view, R.id.tv_time_two, "field 'mTvTimeTwo'");
        view = finder.findRequiredView(source, R.id.tv_money_two, "field 'mTvMoneyTwo'");
        target.mTvMoneyTwo = finder.castView(view, R.id.tv_money_two, "field 'mTvMoneyTwo'");
        view = finder.findRequiredView(source, R.id.meter_detail, "field 'mMeterDetail'");
        target.mMeterDetail = finder.castView(view, R.id.meter_detail, "field 'mMeterDetail'");
        view = finder.findRequiredView(source, R.id.ll_meter_detail, "field 'mLlMeterDetail'");
        target.mLlMeterDetail = finder.castView(view, R.id.ll_meter_detail, "field 'mLlMeterDetail'");
        view = finder.findRequiredView(source, R.id.tv_contract, "field 'mTvContract'");
        target.mTvContract = finder.castView(view, R.id.tv_contract, "field 'mTvContract'");
        // mViewBottom is declared as plain View, so the found view is stored without a cast and
        // any view type is accepted.
        view = finder.findRequiredView(source, R.id.view_bottom, "field 'mViewBottom'");
        target.mViewBottom = view;
        view = finder.findRequiredView(source, R.id.grid_view, "field 'mGridView'");
        target.mGridView = finder.castView(view, R.id.grid_view, "field 'mGridView'");
        view = finder.findRequiredView(source, R.id.attach_file, "field 'mAttachFile'");
        target.mAttachFile = finder.castView(view, R.id.attach_file, "field 'mAttachFile'");
        view = finder.findRequiredView(source, R.id.tv_person_title, "field 'mTvPersonTitle'");
        target.mTvPersonTitle = finder.castView(view, R.id.tv_person_title, "field 'mTvPersonTitle'");
        view = finder.findRequiredView(source, R.id.finan_paytno, "field 'mFinanPaytno'");
        target.mFinanPaytno = finder.castView(view, R.id.finan_paytno, "field 'mFinanPaytno'");
        view = finder.findRequiredView(source, R.id.ll_payno, "field 'mLlPayno'");
        target.mLlPayno = finder.castView(view, R.id.ll_payno, "field 'mLlPayno'");
        view = finder.findRequiredView(source, R.id.tv_contractbill, "field 'mTvContractbill'");
        target.mTvContractbill = finder.castView(view, R.id.tv_contractbill, "field 'mTvContractbill'");
        // RecyclerView and GridView fields are bound the same way; their layout managers and
        // adapters are set later by the activity, not here.
        view = finder.findRequiredView(source, R.id.rv_contractbill, "field 'mRvContractbill'");
        target.mRvContractbill = finder.castView(view, R.id.rv_contractbill, "field 'mRvContractbill'");
        view = finder.findRequiredView(source, R.id.finan_yingshounum_two, "field 'mFinanYingshounumTwo'");
        target.mFinanYingshounumTwo = finder.castView(view, R.id.finan_yingshounum_two, "field 'mFinanYingshounumTwo'");
        view = finder.findRequiredView(source, R.id.ll_yingshou, "field 'mLlYingshou'");
        target.mLlYingshou = finder.castView(view, R.id.ll_yingshou, "field 'mLlYingshou'");
        view = finder.findRequiredView(source, R.id.recycler_pro, "field 'mRecyclerPro'");
        target.mRecyclerPro = finder.castView(view, R.id.recycler_pro, "field 'mRecyclerPro'");
        view = finder.findRequiredView(source, R.id.tv_delete_remark, "field 'mTvDeleteRemark'");
        target.mTvDeleteRemark = finder.castView(view, R.id.tv_delete_remark, "field 'mTvDeleteRemark'");
        view = finder.findRequiredView(source, R.id.finan_rent_type_two, "field 'mFinanRentTypeTwo'");
        target.mFinanRentTypeTwo = finder.castView(view, R.id.finan_rent_type_two, "field 'mFinanRentTypeTwo'");
        view = finder.findRequiredView(source, R.id.ll_finan_rent_type_two, "field 'mLlFinanRentTypeTwo'");
        target.mLlFinanRentTypeTwo = finder.castView(view, R.id.ll_finan_rent_type_two, "field 'mLlFinanRentTypeTwo'");
        view = finder.findRequiredView(source, R.id.tv_add_remark_one, "field 'mTvAddRemarkOne'");
        target.mTvAddRemarkOne = finder.castView(view, R.id.tv_add_remark_one, "field 'mTvAddRemarkOne'");
        view = finder.findRequiredView(source, R.id.tv_add_remark_two, "field 'mTvAddRemarkTwo'");
        target.mTvAddRemarkTwo = finder.castView(view, R.id.tv_add_remark_two, "field 'mTvAddRemarkTwo'");
        view = finder.findRequiredView(source, R.id.tv_add_remark_three, "field 'mTvAddRemarkThree'");
        target.mTvAddRemarkThree = finder.castView(view, R.id.tv_add_remark_three, "field 'mTvAddRemarkThree'");
        // These four fields have no m prefix. The label string carries the exact field name, so
        // renaming a field means changing both the assignment and its label to keep error messages
        // accurate.
        view = finder.findRequiredView(source, R.id.tv_fee_limit, "field 'tvFeeLimit'");
        target.tvFeeLimit = finder.castView(view, R.id.tv_fee_limit, "field 'tvFeeLimit'");
        view = finder.findRequiredView(source, R.id.ll_fee_limit, "field 'llFeeLimit'");
        target.llFeeLimit = finder.castView(view, R.id.ll_fee_limit, "field 'llFeeLimit'");
        view = finder.findRequiredView(source, R.id.tv_fee_toaccount, "field 'tvFeeToaccount'");
        target.tvFeeToaccount = finder.castView(view, R.id.tv_fee_toaccount, "field 'tvFeeToaccount'");
        view = finder.findRequiredView(source, R.id.ll_fee_toaccount, "field 'llFeeToaccount'");
        target.llFeeToaccount = finder.castView(view, R.id.ll_fee_toaccount, "field 'llFeeToaccount'");
    }

    /**
     * Clears each field that bind set, in the same order, so the target no longer holds views from
     * this layout after unbinding. The views themselves are not touched.
     */
    @Override
    public void unbind(T target) {
        // A field added to bind without a matching line here keeps its view referenced after
        // unbind.
        target.mBack = null;
        target.mTvTittle = null;
        target.mTvContent = null;
        target.mFinanRentType = null;
        target.mFinnanHoudetail = null;
        target.mFinnanRenterinfo = null;
        target.mFinanTypetime = null;
        target.mFinanYingshoutime = null;
        target.mFinanShishoutime = null;
        target.mFinanYingshounum = null;
        target.mFinanShishounum = null;
        target.mFinanPaytype = null;
        target.mFinanNote = null;
        target.mLlYifu = null;
        target.mTvFinanPay = null;
        target.mTvFinanChange = null;
        target.mTvFinanDelete = null;
        target.mLlBottoom = null;
        target.mTvTimeOne = null;
        target.mTvTimeTwo = null;
        target.mTvMoneyTwo = null;
        target.mMeterDetail = null;
        target.mLlMeterDetail = null;
        target.mTvContract = null;
        target.mViewBottom = null;
        target.mGridView = null;
        target.mAttachFile = null;
        target.mTvPersonTitle = null;
        target.mFinanPaytno = null;
        target.mLlPayno = null;
        target.mTvContractbill = null;
        target.mRvContractbill = null;
        target.mFinanYingshounumTwo = null;
        target.mLlYingshou = null;
        target.mRecyclerPro = null;
        target.mTvDeleteRemark = null;
        target.mFinanRentTypeTwo = null;
        target.mLlFinanRentTypeTwo = null;
        target.mTvAddRemarkOne = null;
        target.mTvAddRemarkTwo = null;
        target.mTvAddRemarkThree = null;
        target.tvFeeLimit = null;
        target.llFeeLimit = null;
        target.tvFeeToaccount = null;
        target.llFeeToaccount = null;
    }
}
