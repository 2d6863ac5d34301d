/*
 * Groups the data for one contract into a single Serializable object: a list of file strings, two
 * UserInfo parties, two Fm_contract slots, one Fm_contract_eir record of meter readings and
 * handed-over items, and a Pay_info. Every field except contract starts with a fresh instance, so
 * those getters return a non-null object until a setter replaces it. Fm_contract and
 * Fm_contract_eir are inner, not static, classes, so each instance is tied to an enclosing
 * SignDataBean and is created as bean.new Fm_contract(). toString nests the parts' own toString
 * output into one string.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SignDataBean implements Serializable {
    /**
     * Fixed serialization version. A stream written with a different value fails to deserialize
     * with InvalidClassException, so change it only when stored objects must be rejected.
     */
    private static final long serialVersionUID = 7029467002487530847L;


    public UserInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }

    /**
     * Starts as an empty ArrayList. The getter hands out this same list, so callers can add to it
     * in place, and setFiles_list can replace it, even with null.
     */
    private List<String> files_list = new ArrayList<>();//多租客的图片信息
    private UserInfo user_info = new UserInfo();//甲
    private UserInfo landlord_user_info = new UserInfo();//我司
    /**
     * Unlike fm_contract below, this slot has no initializer and stays null until setContract is
     * called.
     */
    private Fm_contract contract;
    private Fm_contract fm_contract = new Fm_contract();//乙
    private Fm_contract_eir fm_contract_eir = new Fm_contract_eir();//水电
    private Pay_info pay_info = new Pay_info();//付款

    public UserInfo getLandlord_user_info() {
        return landlord_user_info;
    }

    public void setLandlord_user_info(UserInfo landlord_user_info) {
        this.landlord_user_info = landlord_user_info;
    }

    /**
     * May return null, since contract has no default, so check it before reading its fields.
     */
    public Fm_contract getContract() {
        return contract;
    }

    public void setContract(Fm_contract contract) {
        this.contract = contract;
    }

    /**
     * Returns the instance created with this bean unless setFm_contract replaced it, possibly with
     * null.
     */
    public Fm_contract getFm_contract() {
        return fm_contract;
    }

    public void setFm_contract(Fm_contract fm_contract) {
        this.fm_contract = fm_contract;
    }

    public Fm_contract_eir getFm_contract_eir() {
        return fm_contract_eir;
    }

    public void setFm_contract_eir(Fm_contract_eir fm_contract_eir) {
        this.fm_contract_eir = fm_contract_eir;
    }

    public Pay_info getPay_info() {
        return pay_info;
    }

    public void setPay_info(Pay_info pay_info) {
        this.pay_info = pay_info;
    }

    public List<String> getFiles_list() {
        return files_list;
    }

    public void setFiles_list(List<String> files_list) {
        this.files_list = files_list;
    }

    @Override
    public String toString() {
        // Each part is joined by string concatenation, which calls its toString, so a part set to
        // null prints as null instead of throwing.
        return "SignDataBean{" +
                "files_list=" + files_list +
                ", user_info=" + user_info +
                ", landlord_user_info=" + landlord_user_info +
                ", fm_contract=" + fm_contract +
                ", fm_contract_eir=" + fm_contract_eir +
                ", pay_info=" + pay_info +
                '}';
    }

    /**
     * Inner, not static. Every instance keeps a hidden reference to the SignDataBean that created
     * it, so it must be built as outer.new Fm_contract_eir(), and serializing it also writes that
     * outer bean.
     */
    public class Fm_contract_eir implements Serializable {
        /**
         * Own serialization version, checked separately from the outer class's value when this
         * object is read back.
         */
        private static final long serialVersionUID = -3685669298289376516L;
        public String propAddr;//物业地址
        public String transferTime;// 水电过户时间
        public String gasMeter;// 燃气表底数
        /**
         * Every meter field from gasMeter to parkMeter is followed by an is-prefixed String. Both
         * are free text, and no type, flag value or range is enforced here.
         */
        public String isGas;
        public String waterMeter;// 水表底数
        public String isWater;
        public String elecMeter;// 电表底数
        public String isElec;
        public String teleMeter;// 电信表底数
        public String isTele;
        public String tvMeter;// 电视表底数
        public String isTv;
        public String warmMeter;// 暖气表底数
        public String isWarm;
        public String propMeter;// 物业费底数
        public String isProp;
        public String parkMeter;// 车位费底数
        public String isPark;
        /**
         * Item fields hold free text, and each has a matching field ending in Barnd further down.
         * No method checks that the two are filled together.
         */
        public String colorTv;// 彩电
        public String refrige;// 冰箱
        public String telephone;// 电话
        public String airCondition;// 空调
        public String washMachine;// 洗衣机
        public String keys;// 钥匙
        public String waterCard;// 水卡
        public String elecCard;// 电卡
        public String colorTvBarnd;// 彩电品牌
        public String refrigeBarnd;// 冰箱品牌
        public String telephoneBarnd;// 电话品牌
        public String airConditionBarnd;// 空调品牌
        public String washMachineBarnd;// 洗衣机品牌
        public String keysBarnd;// 钥匙品牌
        public String waterCardBarnd;// 水卡品牌
        public String elecCardBarnd;// 电卡品牌
        public String entranceCard;//门卡
        public String entranceBarnd;//门卡品牌
        public String caloriFier;//热量表
        public String caloriFierBarnd;//热量表品牌
        public String remark1;
        public String remark2;

        @Override
        public String toString() {
            // Wraps every String in single quotes, so an empty value shows as gasMeter='' and an
            // unset one as gasMeter='null'.
            return "Fm_contract_eir{" +
                    "propAddr='" + propAddr + '\'' +
                    ", transferTime='" + transferTime + '\'' +
                    ", gasMeter='" + gasMeter + '\'' +
                    ", isGas='" + isGas + '\'' +
                    ", waterMeter='" + waterMeter + '\'' +
                    ", isWater='" + isWater + '\'' +
                    ", elecMeter='" + elecMeter + '\'' +
                    ", isElec='" + isElec + '\'' +
                    ", teleMeter='" + teleMeter + '\'' +
                    ", isTele='" + isTele + '\'' +
                    ", tvMeter='" + tvMeter + '\'' +
                    ", isTv='" + isTv + '\'' +
                    ", warmMeter='" + warmMeter + '\'' +
                    ", isWarm='" + isWarm + '\'' +
                    ", propMeter='" + propMeter + '\'' +
                    ", isProp='" + isProp + '\'' +
                    ", parkMeter='" + parkMeter + '\'' +
                    ", isPark='" + isPark + '\'' +
                    ", colorTv='" + colorTv + '\'' +
                    ", refrige='" + refrige + '\'' +
                    ", telephone='" + telephone + '\'' +
                    ", airCondition='" + airCondition + '\'' +
                    ", washMachine='" + washMachine + '\'' +
                    ", keys='" + keys + '\'' +
                    ", waterCard='" + waterCard + '\'' +
                    ", elecCard='" + elecCard + '\'' +
                    ", colorTvBarnd='" + colorTvBarnd + '\'' +
                    ", refrigeBarnd='" + refrigeBarnd + '\'' +
                    ", telephoneBarnd='" + telephoneBarnd + '\'' +
                    ", airConditionBarnd='" + airConditionBarnd + '\'' +
                    ", washMachineBarnd='" + washMachineBarnd + '\'' +
                    ", keysBarnd='" + keysBarnd + '\'' +
                    ", waterCardBarnd='" + waterCardBarnd + '\'' +
                    ", elecCardBarnd='" + elecCardBarnd + '\'' +
                    ", entranceCard='" + entranceCard + '\'' +
                    ", entranceBarnd='" + entranceBarnd + '\'' +
                    ", caloriFier='" + caloriFier + '\'' +
                    ", caloriFierBarnd='" + caloriFierBarnd + '\'' +
                    ", remark1='" + remark1 + '\'' +
                    ", remark2='" + remark2 + '\'' +
                    '}';
        }
    }


    /**
     * Also an inner class, so it too needs an enclosing SignDataBean instance, as in bean.new
     * Fm_contract().
     */
    public class Fm_contract implements Serializable {
        private static final long serialVersionUID = -1195880639232083237L;

        public String housingId;//租约ID
        public String contractId;//合同号
        public String name;// 客户姓名
        /**
         * A single String here, while SignInitBean keeps a field of the same name as a List of
         * Item values.
         */
        public String userful;// 证件类型
        public String area;//使用面积
        public String startTime;// 使用期限起
        public String endTime;// 使用期限止
        /**
         * Money, area and dates in this class are Strings, so nothing here does arithmetic or date
         * checks. Only propCosts and heatCosts are numbers.
         */
        public String lease;// 租金
        public String checkinTime;//应入住时间
        public String billRent;// 租金支付日期,30天之内有效
        public String billDeposit;// 押金支付日期
        public String payMethod;// 支付方式, 月付、季付、半年、一年
        /**
         * An int that starts at 0, so an unset value reads as 0 and never as null, unlike the
         * String fields beside it.
         */
        public int propCosts = 0;// 提前退租违约金
        public int heatCosts = 0;// 违约金规则
        public String propEir;//物业费支付日期
        public String additional;
        public String addr;//房屋地址
        public String imgUrl;

        @Override
        public String toString() {
            // The two int fields are printed without quotes and the Strings inside quotes. For
            // example, heatCosts 0 gives heatCosts=0 and an unset addr gives addr='null'.
            return "Fm_contract{" +
                    "housingId='" + housingId + '\'' +
                    ", contractId='" + contractId + '\'' +
                    ", name='" + name + '\'' +
                    ", userful='" + userful + '\'' +
                    ", area='" + area + '\'' +
                    ", startTime='" + startTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", lease='" + lease + '\'' +
                    ", checkinTime='" + checkinTime + '\'' +
                    ", billRent='" + billRent + '\'' +
                    ", billDeposit='" + billDeposit + '\'' +
                    ", payMethod='" + payMethod + '\'' +
                    ", propCosts=" + propCosts +
                    ", heatCosts=" + heatCosts +
                    ", propEir='" + propEir + '\'' +
                    ", additional='" + additional + '\'' +
                    ", addr='" + addr + '\'' +
                    ", imgUrl='" + imgUrl + '\'' +
                    '}';
        }
    }

}
