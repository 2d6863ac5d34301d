/*
 * Holds a contract number and id, a status code, three lists of Item entries and a nested
 * SignDataBean in json, all exposed through plain getters and setters. Every field starts null, so
 * callers check the lists and json before use. Item is an inner class, so each instance belongs to
 * an enclosing SignInitBean.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

public class SignInitBean implements Serializable{
    private static final long serialVersionUID = 8818442941231547849L;

    private String contractNo;
    /**
     * A List of Item here, while SignDataBean.Fm_contract keeps a field of the same name as a
     * single String.
     */
    private List<Item> userful;//证件类型
    private List<Item> zz_list;
    private List<Item> fk_list;
    /**
     * Kept as a String, so status checks must compare text, for example "5" and not the number 5.
     */
    private String status_cd;//2.待提交 3.待审核 4.待续签 5.待签字 6.已签字 9.已到期 10.待审核合同 11.待确认 12.待修改 16.抢秒生效
    private String contractId;
    /**
     * Nested SignDataBean that stays null until setJson is called. Its own parts start non-null
     * once it exists.
     */
    private SignDataBean json;

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public List<Item> getUserful() {
        return userful;
    }

    public void setUserful(List<Item> userful) {
        this.userful = userful;
    }

    public List<Item> getZz_list() {
        return zz_list;
    }

    public void setZz_list(List<Item> zz_list) {
        this.zz_list = zz_list;
    }

    public List<Item> getFk_list() {
        return fk_list;
    }

    public void setFk_list(List<Item> fk_list) {
        this.fk_list = fk_list;
    }

    public String getStatus_cd() {
        return status_cd;
    }

    public void setStatus_cd(String status_cd) {
        this.status_cd = status_cd;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public SignDataBean getJson() {
        return json;
    }

    public void setJson(SignDataBean json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return "SignInitBean{" +
                "contractNo='" + contractNo + '\'' +
                ", userful=" + userful +
                ", zz_list=" + zz_list +
                ", fk_list=" + fk_list +
                ", status_cd='" + status_cd + '\'' +
                ", contractId='" + contractId + '\'' +
                ", json=" + json +
                '}';
    }

    /**
     * Inner, not static, so it is created as outer.new Item() and serializing it also writes the
     * enclosing SignInitBean. savestatus starts at 0 and id and contendt start null.
     */
    public class Item implements Serializable {
        public String id;
        public String contendt;
        public int savestatus=0;

        @Override
        public String toString() {
            return "Item{" +
                    "id='" + id + '\'' +
                    ", contendt='" + contendt + '\'' +
                    ", savestatus=" + savestatus +
                    '}';
        }
    }

}
