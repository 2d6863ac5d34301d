/*
 * Holds one bill's receivables date and its list of item entries through plain accessors, and it
 * is Serializable.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

//*****************************************************************************
//**  账单
//**
//*****************************************************************************
public class OwnerAgreementBillBean implements Serializable{

    private long receivablesDate;//收款日期
    /**
     * The accessors name this property fmOwnerTreatyItemList although the field is
     * fmOwnerTreatyItemDtoList. The getter returns the stored list itself, which is null until
     * set.
     */
    private List<FmOwnerTreatyItemDtoListBean> fmOwnerTreatyItemDtoList;

    public long getReceivablesDate() {
        return receivablesDate;
    }

    public void setReceivablesDate(long receivablesDate) {
        this.receivablesDate = receivablesDate;
    }

    public List<FmOwnerTreatyItemDtoListBean> getFmOwnerTreatyItemList() {
        return fmOwnerTreatyItemDtoList;
    }

    public void setFmOwnerTreatyItemList(List<FmOwnerTreatyItemDtoListBean> fmOwnerTreatyItemList) {
        this.fmOwnerTreatyItemDtoList = fmOwnerTreatyItemList;
    }
}
