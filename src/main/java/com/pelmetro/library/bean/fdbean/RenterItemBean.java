/*
 * Holds a renter summary as one AllAmountEntity of three sums and a list of CostlistEntity rows.
 * The outer setters store the object and the list as given, and the getters return the same
 * references. None of these types implements Serializable or overrides toString, so printing one
 * shows only the default class-and-hash form.
 */
package com.pelmetro.library.bean.fdbean;

import java.util.List;

public class RenterItemBean
{
    private AllAmountEntity allAmount;
    private List<CostlistEntity> costlist;

    public void setAllAmount(AllAmountEntity allAmount)
    {
        this.allAmount = allAmount;
    }

    public void setCostlist(List<CostlistEntity> costlist)
    {
        this.costlist = costlist;
    }

    public AllAmountEntity getAllAmount()
    {
        return allAmount;
    }

    public List<CostlistEntity> getCostlist()
    {
        return costlist;
    }

    /**
     * Three int sums that are each set on their own; nothing here computes allSum from the other
     * two, so for example tzSum 5 and zzzSum 3 leave allSum at whatever was set, or 0.
     */
    public static class AllAmountEntity
    {
        private int tzSum;
        private int zzzSum;
        private int allSum;

        public void setTzSum(int tzSum)
        {
            this.tzSum = tzSum;
        }

        public void setZzzSum(int zzzSum)
        {
            this.zzzSum = zzzSum;
        }

        public void setAllSum(int allSum)
        {
            this.allSum = allSum;
        }

        public int getTzSum()
        {
            return tzSum;
        }

        public int getZzzSum()
        {
            return zzzSum;
        }

        public int getAllSum()
        {
            return allSum;
        }
    }

    /**
     * One row of seven string fields, including housingNumber, contractNo and statusName; every
     * field is null until its setter runs, and none is validated.
     */
    public static class CostlistEntity
    {
        private String housingNumber;
        private String easemobUserName;
        private String phone;
        private String avatar;
        private String contractNo;
        private String name;
        private String statusName;

        public void setHousingNumber(String housingNumber)
        {
            this.housingNumber = housingNumber;
        }

        public void setEasemobUserName(String easemobUserName)
        {
            this.easemobUserName = easemobUserName;
        }

        public void setPhone(String phone)
        {
            this.phone = phone;
        }

        public void setAvatar(String avatar)
        {
            this.avatar = avatar;
        }

        public void setContractNo(String contractNo)
        {
            this.contractNo = contractNo;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public void setStatusName(String statusName)
        {
            this.statusName = statusName;
        }

        public String getHousingNumber()
        {
            return housingNumber;
        }

        public String getEasemobUserName()
        {
            return easemobUserName;
        }

        public String getPhone()
        {
            return phone;
        }

        public String getAvatar()
        {
            return avatar;
        }

        public String getContractNo()
        {
            return contractNo;
        }

        public String getName()
        {
            return name;
        }

        public String getStatusName()
        {
            return statusName;
        }
    }
}
