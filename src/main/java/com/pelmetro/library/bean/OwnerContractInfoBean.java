/*
 * Gathers a contract's detail view as read-only nested parts: the contract record, a draw-account
 * record, house info with manager contacts, lists of subsection entries, certificate files and
 * enclosure files, and a return-reason record. The outer getters hand back each part as stored, so
 * a part or list that was never assigned comes back null and callers must check it before reading
 * inside. Most values are strings, including the amounts and dates in the contract record, while
 * ids, status codes and the subsection rent amount are ints.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class OwnerContractInfoBean {

    /**
     * Holds the core contract fields; while this is null, none of the owner, payment or status
     * values can be read.
     */
    private OwnerContractInfoBean.FmOwnerContractBean fmOwnerContract;
    private OwnerContractInfoBean.FmDrawAccountDtoBean fmDrawAccountDto;
    private OwnerContractInfoBean.FmOwnerHouseInfoBean fmOwnerHouseInfo;
    /**
     * Each element covers one segment with its own start and end date strings, a pay way and an
     * int rent amount.
     */
    private List<OwnerContractInfoBean.FmOwnerContractAddSubsectionDtoListBean> fmOwnerContractAddSubsectionDtoList;
    /**
     * Certificates and enclosures use separate nested types of identical shape, one filePath
     * string each, so the compiler keeps the two lists from being mixed.
     */
    private List<OwnerContractInfoBean.CertificatesListBean> certificatesList;
    private List<OwnerContractInfoBean.EnclosureListBean> enclosureList;
    private OwnerContractInfoBean.FmOwnerContractReturnDtoBean fmOwnerContractReturnDto;

    public OwnerContractInfoBean.FmOwnerContractBean getFmOwnerContract() {
        return fmOwnerContract;
    }

    public OwnerContractInfoBean.FmDrawAccountDtoBean getFmDrawAccountDto() {
        return fmDrawAccountDto;
    }

    public OwnerContractInfoBean.FmOwnerHouseInfoBean getFmOwnerHouseInfo() {
        return fmOwnerHouseInfo;
    }

    public List<OwnerContractInfoBean.FmOwnerContractAddSubsectionDtoListBean> getFmOwnerContractAddSubsectionDtoList() {
        return fmOwnerContractAddSubsectionDtoList;
    }

    public List<OwnerContractInfoBean.CertificatesListBean> getCertificatesList() {
        return certificatesList;
    }

    public List<OwnerContractInfoBean.EnclosureListBean> getEnclosureList() {
        return enclosureList;
    }

    public OwnerContractInfoBean.FmOwnerContractReturnDtoBean getFmOwnerContractReturnDto() {
        return fmOwnerContractReturnDto;
    }

    public static class FmOwnerContractBean {

        private String ownerName;
        private String ownerPhone;
        private String ownerCardId;
        private String payWay;
        private String startDate;
        private String endDate;
        /**
         * The amounts here are strings, unlike the int rentAmount in the subsection entries, so
         * numeric use needs parsing first.
         */
        private String depositAmount;
        private String payRentDayType;
        private String rentAmount;
        private String remarks;
        private int contractId;
        private String pdfPath;
        private int examineStatus;
        private int statusCd;
        /**
         * An int separate from contractId; both read 0 when unassigned, so a stored 0 cannot be
         * told apart from a missing value.
         */
        private int checkContractId;
        /**
         * Stored as an int rather than a boolean; this class attaches no meaning to its values.
         */
        private int isSubsection;

        public String getOwnerName() {
            return ownerName;
        }

        public String getOwnerPhone() {
            return ownerPhone;
        }

        public String getOwnerCardId() {
            return ownerCardId;
        }

        public String getPayWay() {
            return payWay;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getDepositAmount() {
            return depositAmount;
        }

        public String getPayRentDayType() {
            return payRentDayType;
        }

        public String getRentAmount() {
            return rentAmount;
        }

        public String getRemarks() {
            return remarks;
        }

        public int getContractId() {
            return contractId;
        }

        public String getPdfPath() {
            return pdfPath;
        }

        public int getExamineStatus() {
            return examineStatus;
        }

        public int getStatusCd() {
            return statusCd;
        }

        public int getCheckContractId() {
            return checkContractId;
        }

        public int getIsSubsection() {
            return isSubsection;
        }
    }

    /**
     * Account and bank details, all as strings, including id, bankId and branchBankId, which are
     * text here rather than numbers.
     */
    public static class FmDrawAccountDtoBean {

        private String accountType;
        private String accountTypeName;
        private String accountName;
        private String userPhone;
        private String bankAccountTypeName;
        private String bankName;
        private String branchBankName;
        private String cardNumber;
        private String idCard;
        private String id;
        private String bankAccountType;
        private String bankId;
        private String branchBankId;
        private String tenantName;

        public String getAccountType() {
            return accountType;
        }

        public String getAccountTypeName() {
            return accountTypeName;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getBankAccountTypeName() {
            return bankAccountTypeName;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBranchBankName() {
            return branchBankName;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getId() {
            return id;
        }

        public String getBankAccountType() {
            return bankAccountType;
        }

        public String getBankId() {
            return bankId;
        }

        public String getBranchBankId() {
            return branchBankId;
        }

        public String getTenantName() {
            return tenantName;
        }
    }

    public static class FmOwnerContractAddSubsectionDtoListBean {

        private String startDateStr;
        private String endDateStr;
        private String payWay;
        /**
         * An int, so this entry cannot hold a fractional amount.
         */
        private int rentAmount;

        public String getStartDateStr() {
            return startDateStr;
        }

        public String getEndDateStr() {
            return endDateStr;
        }

        public String getPayWay() {
            return payWay;
        }

        public int getRentAmount() {
            return rentAmount;
        }
    }

    public static class CertificatesListBean {

        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }

    /**
     * Same shape as CertificatesListBean, but a distinct type.
     */
    public static class EnclosureListBean {

        private String filePath;

        public String getFilePath() {
            return filePath;
        }
    }

    /**
     * Wraps a single string; the outer getter returns null for the whole record when it was never
     * assigned.
     */
    public static class FmOwnerContractReturnDtoBean {

        private String returnHouseReasonStr;

        public String getReturnHouseReasonStr() {
            return returnHouseReasonStr;
        }
    }

    /**
     * Not the same type as OwnerAgreementDetailBean's nested class of the same simple name: this
     * one adds three manager name and phone pairs plus an int house id and house type.
     */
    public static class FmOwnerHouseInfoBean {

        private String houseName;
        private String address;
        private String inManagerName;
        private String inManagerPhone;
        private String outManagerName;
        private String outManagerPhone;
        private String managerName;
        private String managerPhone;
        /**
         * Both ints read 0 when unassigned.
         */
        private int houseId;
        private int houseType;

        public String getHouseName() {
            return houseName;
        }

        public String getAddress() {
            return address;
        }

        public String getInManagerName() {
            return inManagerName;
        }

        public String getInManagerPhone() {
            return inManagerPhone;
        }

        public String getOutManagerName() {
            return outManagerName;
        }

        public String getOutManagerPhone() {
            return outManagerPhone;
        }

        public String getManagerName() {
            return managerName;
        }

        public String getManagerPhone() {
            return managerPhone;
        }

        public int getHouseId() {
            return houseId;
        }

        public int getHouseType() {
            return houseType;
        }
    }
}
