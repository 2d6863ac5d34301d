/*
 * Gathers into one mutable holder a user and store identity, many int counters, double money
 * totals, boolean flags, and three lists of display items that carry titles plus image and link
 * URLs. Every member is a plain field with a getter and setter, or a public field in TipsBean, so
 * values only flow in through setters and out through getters and no call order matters. Nested
 * types describe the sub-objects: three static list-item types, a static tips type, and three
 * inner classes that each need an enclosing MainInitBean instance.
 */
package com.pelmetro.library.bean;

import java.util.List;

/**
 * Unlike MLoanInitBean, neither this class nor its nested types implement Serializable. With only
 * the implicit constructor, every int and double reads 0, every boolean false, and every String,
 * sub-object and list null until set.
 */
public class MainInitBean {

    private String husername;
    /**
     * Fields whose names start with "is" (isAuthentication, isBind58Account, isMarket, isRecharge,
     * isReview) are ints read through getIsX getters, while boolean fields are read through isX
     * getters per the JavaBeans convention. The int ones accept any value, not just 0 and 1.
     */
    private int isAuthentication;
    private int vipGrade;
    private int storeId;
    /**
     * promtional, repairPromtional and cleaningPromtional keep this spelling in their fields and
     * accessors (isPromtional and so on), so any code naming them must match it.
     */
    private boolean promtional;
    private String storeStatusMsg;
    private int storePopUp;
    private int isBind58Account;
    /**
     * tips starts as null, so code reading getTips().tipStr needs getTips() to be non-null first.
     */
    private TipsBean tips;
    private int needPayBillNum;
    private int isMarket;
    /**
     * Money totals such as allMoney, monthBalance, onlineAmount and oneKeyMoney are doubles, while
     * adAccount.balance and oneKeyOrder.totalBill are Strings, so mixing them needs a parse.
     */
    private double allMoney;
    private int houseVacant;
    private int appointNum;
    private XianyuBean xianyu;
    private int marketFavNum;
    private int renterWillExpireNum;
    private boolean marketInternetStore;
    private int receivableBillNum;
    private int ownerHasExpiredNum;
    private int unConfirmNum;
    private double monthBalance;
    private double onlineAmount;
    private boolean marketOneKey;
    private boolean permisHouseView;
    private boolean repairPromtional;
    private boolean customerCallPermis;
    private boolean marketHousingPush;
    private boolean repairAdd;
    /**
     * The type name AdAccountBeann is used as it stands by the field, the getter and the setter,
     * so renaming it means changing all three.
     */
    private AdAccountBeann adAccount;
    private OneKeyOrderBean oneKeyOrder;
    private int marketVisitNum;
    private int houseRent;
    private int isRecharge;
    private double monthReceivable;
    /**
     * Read through isBaoxiuStaus and written through setBaoxiuStaus, matching the field's
     * spelling.
     */
    private boolean baoxiuStaus;
    private String oneKeyProductNo;
    private int overdueBillNum;
    /**
     * monthIncome, monthExpend, monthBalance and monthReceivable are stored separately. Nothing
     * here computes one from the others, so each must be set on its own.
     */
    private double monthIncome;
    private boolean permisBillView;
    private int isReview;
    private boolean permisCustContractView;
    private int repairNum;
    private double oneKeyMoney;
    private boolean cleaningPromtional;
    private double monthExpend;
    private int renterHasExpiredNum;
    /**
     * houseAll, houseRent, houseVacant and surplusHouseNum are independent ints; no code here
     * derives one from the others or checks that they add up.
     */
    private int houseAll;
    private int surplusHouseNum;
    private int cleaningNum;
    private String fullName;
    private int ownerWillExpireNum;
    private boolean ownerContract;
    /**
     * The three lists have no initial value, so getBannerList, getKbList and getExpressNews return
     * null until set. Once set, they return the caller's own list object.
     */
    private List<BannerListBean> bannerList;
    private List<KbListBean> kbList;
    private List<ExpressNewsBean> expressNews;

    public String getStoreStatusMsg() {
        return storeStatusMsg;
    }

    public void setStoreStatusMsg(String storeStatusMsg) {
        this.storeStatusMsg = storeStatusMsg;
    }

    public int getStorePopUp() {
        return storePopUp;
    }

    public void setStorePopUp(int storePopUp) {
        this.storePopUp = storePopUp;
    }

    public int getIsMarket() {
        return isMarket;
    }

    public void setIsMarket(int isMarket) {
        this.isMarket = isMarket;
    }

    public boolean isMarketInternetStore() {
        return marketInternetStore;
    }

    public void setMarketInternetStore(boolean marketInternetStore) {
        this.marketInternetStore = marketInternetStore;
    }

    public int getIsBind58Account() {
        return isBind58Account;
    }

    public void setIsBind58Account(int isBind58Account) {
        this.isBind58Account = isBind58Account;
    }

    public double getOneKeyMoney() {
        return oneKeyMoney;
    }

    public void setOneKeyMoney(double oneKeyMoney) {
        this.oneKeyMoney = oneKeyMoney;
    }

    public OneKeyOrderBean getOneKeyOrder() {
        return oneKeyOrder;
    }

    /**
     * Accepts any OneKeyOrderBean, including one created through a different MainInitBean; the
     * stored object keeps its own enclosing-instance reference.
     */
    public void setOneKeyOrder(OneKeyOrderBean oneKeyOrder) {
        this.oneKeyOrder = oneKeyOrder;
    }

    public String getOneKeyProductNo() {
        return oneKeyProductNo;
    }

    public void setOneKeyProductNo(String oneKeyProductNo) {
        this.oneKeyProductNo = oneKeyProductNo;
    }

    public XianyuBean getXianyu() {
        return xianyu;
    }

    public void setXianyu(XianyuBean xianyu) {
        this.xianyu = xianyu;
    }

    public AdAccountBeann getAdAccount() {
        return adAccount;
    }

    public void setAdAccount(AdAccountBeann adAccount) {
        this.adAccount = adAccount;
    }

    public boolean isMarketOneKey() {
        return marketOneKey;
    }

    public void setMarketOneKey(boolean marketOneKey) {
        this.marketOneKey = marketOneKey;
    }

    public boolean isMarketHousingPush() {
        return marketHousingPush;
    }

    public void setMarketHousingPush(boolean marketHousingPush) {
        this.marketHousingPush = marketHousingPush;
    }

    /**
     * Reads marketIntenCustomer, which is declared below its accessors; Java lets methods use
     * fields declared later in the class body.
     */
    public boolean isMarketIntenCustomer() {
        return marketIntenCustomer;
    }

    public void setMarketIntenCustomer(boolean marketIntenCustomer) {
        this.marketIntenCustomer = marketIntenCustomer;
    }

    public boolean isMarketRewardRent() {
        return marketRewardRent;
    }

    public void setMarketRewardRent(boolean marketRewardRent) {
        this.marketRewardRent = marketRewardRent;
    }

    /**
     * Declared after their accessors. Position in the class body has no effect on them, and both
     * default to false.
     */
    private boolean marketIntenCustomer;
    private boolean marketRewardRent;

    public boolean isRepairAdd() {
        return repairAdd;
    }

    public void setRepairAdd(boolean repairAdd) {
        this.repairAdd = repairAdd;
    }

    public boolean isPermisHouseView() {
        return permisHouseView;
    }

    public void setPermisHouseView(boolean permisHouseView) {
        this.permisHouseView = permisHouseView;
    }

    public boolean isPermisBillView() {
        return permisBillView;
    }

    public void setPermisBillView(boolean permisBillView) {
        this.permisBillView = permisBillView;
    }

    public boolean isPermisCustContractView() {
        return permisCustContractView;
    }

    public void setPermisCustContractView(boolean permisCustContractView) {
        this.permisCustContractView = permisCustContractView;
    }

    public boolean isBaoxiuStaus() {
        return baoxiuStaus;
    }

    public void setBaoxiuStaus(boolean baoxiuStaus) {
        this.baoxiuStaus = baoxiuStaus;
    }

    public boolean isCleaningPromtional() {
        return cleaningPromtional;
    }

    public void setCleaningPromtional(boolean cleaningPromtional) {
        this.cleaningPromtional = cleaningPromtional;
    }

    public boolean isRepairPromtional() {
        return repairPromtional;
    }

    public void setRepairPromtional(boolean repairPromtional) {
        this.repairPromtional = repairPromtional;
    }

    public boolean isPromtional() {
        return promtional;
    }

    public void setPromtional(boolean promtional) {
        this.promtional = promtional;
    }

    public TipsBean getTips() {
        return tips;
    }

    public void setTips(TipsBean tips) {
        this.tips = tips;
    }

    /**
     * Returns the stored list reference rather than a copy, so changes made through it alter this
     * bean's list.
     */
    public List<KbListBean> getKbList() {
        return kbList;
    }

    public void setKbList(List<KbListBean> kbList) {
        this.kbList = kbList;
    }

    public double getAllMoney() {
        return allMoney;
    }

    public void setAllMoney(double allMoney) {
        this.allMoney = allMoney;
    }

    public int getAppointNum() {
        return appointNum;
    }

    public void setAppointNum(int appointNum) {
        this.appointNum = appointNum;
    }

    public int getCleaningNum() {
        return cleaningNum;
    }

    public void setCleaningNum(int cleaningNum) {
        this.cleaningNum = cleaningNum;
    }

    public boolean isCustomerCallPermis() {
        return customerCallPermis;
    }

    public void setCustomerCallPermis(boolean customerCallPermis) {
        this.customerCallPermis = customerCallPermis;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public int getHouseAll() {
        return houseAll;
    }

    public void setHouseAll(int houseAll) {
        this.houseAll = houseAll;
    }

    public int getHouseRent() {
        return houseRent;
    }

    public void setHouseRent(int houseRent) {
        this.houseRent = houseRent;
    }

    public int getHouseVacant() {
        return houseVacant;
    }

    public void setHouseVacant(int houseVacant) {
        this.houseVacant = houseVacant;
    }

    public String getHusername() {
        return husername;
    }

    public void setHusername(String husername) {
        this.husername = husername;
    }

    public int getIsAuthentication() {
        return isAuthentication;
    }

    public void setIsAuthentication(int isAuthentication) {
        this.isAuthentication = isAuthentication;
    }

    public int getIsRecharge() {
        return isRecharge;
    }

    public void setIsRecharge(int isRecharge) {
        this.isRecharge = isRecharge;
    }

    public int getIsReview() {
        return isReview;
    }

    public void setIsReview(int isReview) {
        this.isReview = isReview;
    }

    public int getMarketCallNum() {
        return marketCallNum;
    }

    public void setMarketCallNum(int marketCallNum) {
        this.marketCallNum = marketCallNum;
    }

    public int getMarketFavNum() {
        return marketFavNum;
    }

    public void setMarketFavNum(int marketFavNum) {
        this.marketFavNum = marketFavNum;
    }

    public int getMarketVisitNum() {
        return marketVisitNum;
    }

    public void setMarketVisitNum(int marketVisitNum) {
        this.marketVisitNum = marketVisitNum;
    }

    /**
     * Like marketIntenCustomer, this field is declared after its accessors, and it is 0 until
     * setMarketCallNum runs.
     */
    private int marketCallNum;

    public double getMonthBalance() {
        return monthBalance;
    }

    public void setMonthBalance(double monthBalance) {
        this.monthBalance = monthBalance;
    }

    public double getMonthExpend() {
        return monthExpend;
    }

    public void setMonthExpend(double monthExpend) {
        this.monthExpend = monthExpend;
    }

    public double getMonthIncome() {
        return monthIncome;
    }

    public void setMonthIncome(double monthIncome) {
        this.monthIncome = monthIncome;
    }

    public double getMonthReceivable() {
        return monthReceivable;
    }

    public void setMonthReceivable(double monthReceivable) {
        this.monthReceivable = monthReceivable;
    }

    public int getNeedPayBillNum() {
        return needPayBillNum;
    }

    public void setNeedPayBillNum(int needPayBillNum) {
        this.needPayBillNum = needPayBillNum;
    }

    public double getOnlineAmount() {
        return onlineAmount;
    }

    public void setOnlineAmount(double onlineAmount) {
        this.onlineAmount = onlineAmount;
    }

    public int getOverdueBillNum() {
        return overdueBillNum;
    }

    public void setOverdueBillNum(int overdueBillNum) {
        this.overdueBillNum = overdueBillNum;
    }

    public boolean isOwnerContract() {
        return ownerContract;
    }

    public void setOwnerContract(boolean ownerContract) {
        this.ownerContract = ownerContract;
    }

    public int getOwnerHasExpiredNum() {
        return ownerHasExpiredNum;
    }

    public void setOwnerHasExpiredNum(int ownerHasExpiredNum) {
        this.ownerHasExpiredNum = ownerHasExpiredNum;
    }

    public int getOwnerWillExpireNum() {
        return ownerWillExpireNum;
    }

    public void setOwnerWillExpireNum(int ownerWillExpireNum) {
        this.ownerWillExpireNum = ownerWillExpireNum;
    }

    public int getReceivableBillNum() {
        return receivableBillNum;
    }

    public void setReceivableBillNum(int receivableBillNum) {
        this.receivableBillNum = receivableBillNum;
    }

    public int getRenterHasExpiredNum() {
        return renterHasExpiredNum;
    }

    public void setRenterHasExpiredNum(int renterHasExpiredNum) {
        this.renterHasExpiredNum = renterHasExpiredNum;
    }

    public int getRenterWillExpireNum() {
        return renterWillExpireNum;
    }

    public void setRenterWillExpireNum(int renterWillExpireNum) {
        this.renterWillExpireNum = renterWillExpireNum;
    }

    public int getRepairNum() {
        return repairNum;
    }

    public void setRepairNum(int repairNum) {
        this.repairNum = repairNum;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getSurplusHouseNum() {
        return surplusHouseNum;
    }

    public void setSurplusHouseNum(int surplusHouseNum) {
        this.surplusHouseNum = surplusHouseNum;
    }

    public int getUnConfirmNum() {
        return unConfirmNum;
    }

    public void setUnConfirmNum(int unConfirmNum) {
        this.unConfirmNum = unConfirmNum;
    }

    public int getVipGrade() {
        return vipGrade;
    }

    public void setVipGrade(int vipGrade) {
        this.vipGrade = vipGrade;
    }

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    /**
     * Keeps the given list object; passing null returns the field to its unset state.
     */
    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<ExpressNewsBean> getExpressNews() {
        return expressNews;
    }

    public void setExpressNews(List<ExpressNewsBean> expressNews) {
        this.expressNews = expressNews;
    }

    /**
     * Inner (non-static) class: each instance keeps a reference to an enclosing MainInitBean, and
     * Java code can only create one through an outer instance, as main.new AdAccountBeann().
     */
    public class AdAccountBeann {
        /**
         * The balance is a String, not a number, and is null until set.
         */
        private String balance;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }
    }

    /**
     * Also an inner class that needs an outer instance to be created; totalBill is held as a
     * String.
     */
    public class OneKeyOrderBean {
        private String totalBill;

        public String getTotalBill() {
            return totalBill;
        }

        public void setTotalBill(String totalBill) {
            this.totalBill = totalBill;
        }
    }

    /**
     * Inner class with no fields or methods, so the only information getXianyu can give is whether
     * the field is null or holds an instance.
     */
    public class XianyuBean {
    }

    /**
     * Static item type for bannerList. Its field names use underscores, and the accessors keep
     * them, giving getImg_url and getLink_url.
     */
    public static class BannerListBean {

        private String img_url;
        private String link_url;
        /**
         * No constants or checks here restrict type, so any int is accepted.
         */
        private int type;

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getLink_url() {
            return link_url;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Static item type for expressNews, holding a title, a URL and an int type that are set
     * independently of each other.
     */
    public static class ExpressNewsBean {

        private String bannerTitle;
        private String bannerUrl;
        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getBannerTitle() {
            return bannerTitle;
        }

        public void setBannerTitle(String bannerTitle) {
            this.bannerTitle = bannerTitle;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }
    }

    /**
     * Static type with public fields and no accessors, so callers read and write tipStr and
     * isExpried directly, as in tips.tipStr. isExpried is an int that starts at 0, and tipStr
     * starts as null.
     */
    public static class TipsBean {

        public String tipStr;
        public int isExpried;
    }

    /**
     * Static item type for kbList; id is an int that defaults to 0, and the four text fields start
     * as null.
     */
    public static class KbListBean {

        private String title;
        private String url;
        private String desc;
        private String imgUrl;
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
