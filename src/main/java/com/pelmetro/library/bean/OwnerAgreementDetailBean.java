/*
 * Groups read-only details of one agreement: owner contact strings, a PDF path and a base path,
 * preformatted date and charge strings, house info and two image lists. The top level uses two
 * static nested types and reaches them only through its getters: FmOwnerHouseInfoBean holds a
 * house name and address, and AgreementImgBean holds a single file path. No method here assigns
 * any field, so unset fields read as 0 or null.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class OwnerAgreementDetailBean {

    private int id;
    private String ownerName;
    private String ownerPhone;
    private String idCard;
    private String ossBasePath;
    private String pdfUrl;
    /**
     * Null unless assigned from outside, so callers reading the house name or address must check
     * it before dereferencing.
     */
    private OwnerAgreementDetailBean.FmOwnerHouseInfoBean fmOwnerHouseInfo;
    private String startDateStr;
    private String endDateStr;
    private List<String> serviceChargeStrList;
    private List<String> roomChargeStrList;
    private List<String> premiumPriceChargeStrList;
    private String renovationCostChargeStr;
    private String serviceSettlementWayStr;
    private String depositReceiverStr;
    /**
     * Two separate lists of the same element type, each element holding only a file path; nothing
     * here merges one list with the other.
     */
    private List<OwnerAgreementDetailBean.AgreementImgBean> imgsList;
    private List<OwnerAgreementDetailBean.AgreementImgBean> imgsOwnerList;
    private String remarks;

    public int getId() {
        return id;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getOssBasePath() {
        return ossBasePath;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public OwnerAgreementDetailBean.FmOwnerHouseInfoBean getFmOwnerHouseInfo() {
        return fmOwnerHouseInfo;
    }

    public String getStartDateStr() {
        return startDateStr;
    }

    public String getEndDateStr() {
        return endDateStr;
    }

    public List<String> getServiceChargeStrList() {
        return serviceChargeStrList;
    }

    public List<String> getRoomChargeStrList() {
        return roomChargeStrList;
    }

    public List<String> getPremiumPriceChargeStrList() {
        return premiumPriceChargeStrList;
    }

    public String getRenovationCostChargeStr() {
        return renovationCostChargeStr;
    }

    public String getServiceSettlementWayStr() {
        return serviceSettlementWayStr;
    }

    public String getDepositReceiverStr() {
        return depositReceiverStr;
    }

    public List<OwnerAgreementDetailBean.AgreementImgBean> getImgsList() {
        return imgsList;
    }

    public List<OwnerAgreementDetailBean.AgreementImgBean> getImgsOwnerList() {
        return imgsOwnerList;
    }

    public String getRemarks() {
        return remarks;
    }

    public static class FmOwnerHouseInfoBean {

        private String houseName;
        private String address;

        public String getHouseName() {
            return houseName;
        }

        public String getAddress() {
            return address;
        }
    }

    /**
     * Static, so an instance needs no enclosing agreement object; it carries one path string.
     */
    public static class AgreementImgBean {

        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }
}
