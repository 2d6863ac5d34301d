/*
 * Wires the agreement-detail fragment's view fields to views in its inflated layout, and releases
 * them again. bind looks up each view id in the source, casts it to the field's declared type and
 * stores it on the target. unbind sets the same fields back to null. bind must run after the
 * layout exists and before any field is read, and unbind must follow once the views are gone, so
 * the fragment drops its references to them.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.agreement;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * Binder for OwnerAgreementDetailFragment or a subclass. It writes the fragment's fields directly,
 * so those fields cannot be private, and each field name here must match one declared in the
 * fragment.
 */
public class OwnerAgreementDetailFragment$$ViewBinder<T extends OwnerAgreementDetailFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Finder decides where views are searched, and source is the root view or other container
     * handed in. The description string in each call names the field, so a failure report says
     * which binding went wrong.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; it only carries each view from the find call to
        // the cast.
        View view;
        // findRequiredView fails if the id is absent from the layout, so every view listed here
        // must exist in the bound layout. castView then casts to the declared field type and fails
        // with the same description on a mismatch, for example if man_text were not a TextView.
        view = finder.findRequiredView(source, R.id.man_text, "field 'manText'");
        target.manText = finder.castView(view, R.id.man_text, "field 'manText'");
        view = finder.findRequiredView(source, R.id.man_name, "field 'manName'");
        target.manName = finder.castView(view, R.id.man_name, "field 'manName'");
        view = finder.findRequiredView(source, R.id.phone_text, "field 'phoneText'");
        target.phoneText = finder.castView(view, R.id.phone_text, "field 'phoneText'");
        view = finder.findRequiredView(source, R.id.rent_phone, "field 'rentPhone'");
        target.rentPhone = finder.castView(view, R.id.rent_phone, "field 'rentPhone'");
        view = finder.findRequiredView(source, R.id.card_text, "field 'cardText'");
        target.cardText = finder.castView(view, R.id.card_text, "field 'cardText'");
        view = finder.findRequiredView(source, R.id.rent_card, "field 'rentCard'");
        target.rentCard = finder.castView(view, R.id.rent_card, "field 'rentCard'");
        // Containers such as this RelativeLayout are bound like text views; the fragment later
        // toggles their visibility to show or hide whole sections.
        view = finder.findRequiredView(source, R.id.rl_see_card, "field 'rlSeeCard'");
        target.rlSeeCard = finder.castView(view, R.id.rl_see_card, "field 'rlSeeCard'");
        view = finder.findRequiredView(source, R.id.hou_na_text, "field 'houNaText'");
        target.houNaText = finder.castView(view, R.id.hou_na_text, "field 'houNaText'");
        view = finder.findRequiredView(source, R.id.house_name, "field 'houseName'");
        target.houseName = finder.castView(view, R.id.house_name, "field 'houseName'");
        view = finder.findRequiredView(source, R.id.hou_adr_text, "field 'houAdrText'");
        target.houAdrText = finder.castView(view, R.id.hou_adr_text, "field 'houAdrText'");
        view = finder.findRequiredView(source, R.id.house_adress, "field 'houseAdress'");
        target.houseAdress = finder.castView(view, R.id.house_adress, "field 'houseAdress'");
        view = finder.findRequiredView(source, R.id.contrac_se_text, "field 'contracSeText'");
        target.contracSeText = finder.castView(view, R.id.contrac_se_text, "field 'contracSeText'");
        view = finder.findRequiredView(source, R.id.contract_sta_end, "field 'contractStaEnd'");
        target.contractStaEnd = finder.castView(view, R.id.contract_sta_end, "field 'contractStaEnd'");
        // Binding only stores the RecyclerView reference; the fragment gives it a layout manager
        // and adapter when it fills in data.
        view = finder.findRequiredView(source, R.id.rv_service, "field 'rvService'");
        target.rvService = finder.castView(view, R.id.rv_service, "field 'rvService'");
        view = finder.findRequiredView(source, R.id.rl_service, "field 'rlService'");
        target.rlService = finder.castView(view, R.id.rl_service, "field 'rlService'");
        view = finder.findRequiredView(source, R.id.rv_outhou, "field 'rvOuthou'");
        target.rvOuthou = finder.castView(view, R.id.rv_outhou, "field 'rvOuthou'");
        view = finder.findRequiredView(source, R.id.rl_outhou, "field 'rlOuthou'");
        target.rlOuthou = finder.castView(view, R.id.rl_outhou, "field 'rlOuthou'");
        view = finder.findRequiredView(source, R.id.rl_yijia, "field 'rlYijia'");
        target.rlYijia = finder.castView(view, R.id.rl_yijia, "field 'rlYijia'");
        view = finder.findRequiredView(source, R.id.tv_withholding, "field 'tvWithholding'");
        target.tvWithholding = finder.castView(view, R.id.tv_withholding, "field 'tvWithholding'");
        view = finder.findRequiredView(source, R.id.see_fujian, "field 'seeFujian'");
        target.seeFujian = finder.castView(view, R.id.see_fujian, "field 'seeFujian'");
        view = finder.findRequiredView(source, R.id.upload_fujian, "field 'uploadFujian'");
        target.uploadFujian = finder.castView(view, R.id.upload_fujian, "field 'uploadFujian'");
        view = finder.findRequiredView(source, R.id.see_card_fujian, "field 'seeCardFujian'");
        target.seeCardFujian = finder.castView(view, R.id.see_card_fujian, "field 'seeCardFujian'");
        view = finder.findRequiredView(source, R.id.upload_card_fujian, "field 'uploadCardFujian'");
        target.uploadCardFujian = finder.castView(view, R.id.upload_card_fujian, "field 'uploadCardFujian'");
        view = finder.findRequiredView(source, R.id.tv_change_remark, "field 'tvChangeRemark'");
        target.tvChangeRemark = finder.castView(view, R.id.tv_change_remark, "field 'tvChangeRemark'");
        view = finder.findRequiredView(source, R.id.tv_remark_context, "field 'tvRemarkContext'");
        target.tvRemarkContext = finder.castView(view, R.id.tv_remark_context, "field 'tvRemarkContext'");
        view = finder.findRequiredView(source, R.id.more_function, "field 'moreFunction'");
        target.moreFunction = finder.castView(view, R.id.more_function, "field 'moreFunction'");
        view = finder.findRequiredView(source, R.id.btn_look, "field 'btnLook'");
        target.btnLook = finder.castView(view, R.id.btn_look, "field 'btnLook'");
        view = finder.findRequiredView(source, R.id.continued_room, "field 'continuedRoom'");
        target.continuedRoom = finder.castView(view, R.id.continued_room, "field 'continuedRoom'");
        view = finder.findRequiredView(source, R.id.rv_premium, "field 'rvPremium'");
        target.rvPremium = finder.castView(view, R.id.rv_premium, "field 'rvPremium'");
        view = finder.findRequiredView(source, R.id.tx_zx, "field 'txZx'");
        target.txZx = finder.castView(view, R.id.tx_zx, "field 'txZx'");
        view = finder.findRequiredView(source, R.id.tv_zx_fee, "field 'tvZxFee'");
        target.tvZxFee = finder.castView(view, R.id.tv_zx_fee, "field 'tvZxFee'");
        view = finder.findRequiredView(source, R.id.rl_zx, "field 'rlZx'");
        target.rlZx = finder.castView(view, R.id.rl_zx, "field 'rlZx'");
        view = finder.findRequiredView(source, R.id.tv_servicefee_endway, "field 'tvServicefeeEndway'");
        target.tvServicefeeEndway = finder.castView(view, R.id.tv_servicefee_endway, "field 'tvServicefeeEndway'");
    }

    /**
     * Clears every field bound above, in the same order. A field added to bind needs a matching
     * line here, or the fragment keeps a reference to a destroyed view.
     */
    @Override public void unbind(T target) {
        target.manText = null;
        target.manName = null;
        target.phoneText = null;
        target.rentPhone = null;
        target.cardText = null;
        target.rentCard = null;
        target.rlSeeCard = null;
        target.houNaText = null;
        target.houseName = null;
        target.houAdrText = null;
        target.houseAdress = null;
        target.contracSeText = null;
        target.contractStaEnd = null;
        target.rvService = null;
        target.rlService = null;
        target.rvOuthou = null;
        target.rlOuthou = null;
        target.rlYijia = null;
        target.tvWithholding = null;
        target.seeFujian = null;
        target.uploadFujian = null;
        target.seeCardFujian = null;
        target.uploadCardFujian = null;
        target.tvChangeRemark = null;
        target.tvRemarkContext = null;
        target.moreFunction = null;
        target.btnLook = null;
        target.continuedRoom = null;
        target.rvPremium = null;
        target.txZx = null;
        target.tvZxFee = null;
        target.rlZx = null;
        target.tvServicefeeEndway = null;
    }
}
