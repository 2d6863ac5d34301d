/*
 * Holds an income detail response as two lists: a history of individual operations, and a set of
 * totals that each carry their own month-by-month breakdown. All nested types are plain holders
 * whose setters store what they receive and whose getters return it unchanged. Lists are therefore
 * shared by reference, and unset fields read null or 0. toString is defined down to the innermost
 * entry, so printing the outer object shows the whole tree, with null wherever a list was never
 * set.
 */
package com.pelmetro.library.bean.fdbean;

import java.util.List;

public class InComeDetailBean
{
    private List<HisListEntity> his_list;
    private List<TotalListEntity> total_list;

    public void setHis_list(List<HisListEntity> his_list)
    {
        this.his_list = his_list;
    }

    public void setTotal_list(List<TotalListEntity> total_list)
    {
        this.total_list = total_list;
    }

    public List<HisListEntity> getHis_list()
    {
        return his_list;
    }

    public List<TotalListEntity> getTotal_list()
    {
        return total_list;
    }

    @Override
    public String toString()
    {
        return "InComeDetailBean{" +
                "his_list=" + his_list +
                ", total_list=" + total_list +
                '}';
    }

    /**
     * One history record; billAmount is an int here, so a missing value and a real zero look the
     * same, and operDate stays a string that nothing in this class parses.
     */
    public static class HisListEntity
    {
        private String operDate;
        private int billAmount;
        private String flag;
        private String contractNo;
        private String detail;
        private String operType;

        public void setOperDate(String operDate)
        {
            this.operDate = operDate;
        }

        public void setBillAmount(int billAmount)
        {
            this.billAmount = billAmount;
        }

        public void setFlag(String flag)
        {
            this.flag = flag;
        }

        public void setContractNo(String contractNo)
        {
            this.contractNo = contractNo;
        }

        public void setDetail(String detail)
        {
            this.detail = detail;
        }

        public void setOperType(String operType)
        {
            this.operType = operType;
        }

        public String getOperDate()
        {
            return operDate;
        }

        public int getBillAmount()
        {
            return billAmount;
        }

        public String getFlag()
        {
            return flag;
        }

        public String getContractNo()
        {
            return contractNo;
        }

        public String getDetail()
        {
            return detail;
        }

        public String getOperType()
        {
            return operType;
        }

        /**
         * Unset strings appear quoted as 'null'; for example, a record with only operType "x" set
         * prints billAmount=0 and flag='null' ahead of operType='x'.
         */
        @Override
        public String toString()
        {
            return "HisListEntity{" +
                    "operDate='" + operDate + '\'' +
                    ", billAmount=" + billAmount +
                    ", flag='" + flag + '\'' +
                    ", contractNo='" + contractNo + '\'' +
                    ", detail='" + detail + '\'' +
                    ", operType='" + operType + '\'' +
                    '}';
        }
    }

    /**
     * One total with its unit and title: cur_month and total_num are two separate ints, and list
     * holds the per-month entries; nothing here checks that the entries add up to either number.
     */
    public static class TotalListEntity
    {
        private String unit;
        private int cur_month;
        private int total_num;
        private String title;
        private List<ListEntity> list;

        @Override
        public String toString()
        {
            return "TotalListEntity{" +
                    "unit='" + unit + '\'' +
                    ", cur_month=" + cur_month +
                    ", total_num=" + total_num +
                    ", title='" + title + '\'' +
                    ", list=" + list +
                    '}';
        }

        public void setUnit(String unit)
        {
            this.unit = unit;
        }

        public void setCur_month(int cur_month)
        {
            this.cur_month = cur_month;
        }

        public void setTotal_num(int total_num)
        {
            this.total_num = total_num;
        }

        public void setTitle(String title)
        {
            this.title = title;
        }

        public void setList(List<ListEntity> list)
        {
            this.list = list;
        }

        public String getUnit()
        {
            return unit;
        }

        public int getCur_month()
        {
            return cur_month;
        }

        public int getTotal_num()
        {
            return total_num;
        }

        public String getTitle()
        {
            return title;
        }

        public List<ListEntity> getList()
        {
            return list;
        }

        /**
         * One entry of a total's breakdown, pairing the int mmonth with the int nums; both read 0
         * when never set, and the pair prints as ListEntity{mmonth=0, nums=0} in that case.
         */
        public static class ListEntity
        {
            private int mmonth;
            private int nums;

            public void setMmonth(int mmonth)
            {
                this.mmonth = mmonth;
            }

            public void setNums(int nums)
            {
                this.nums = nums;
            }

            public int getMmonth()
            {
                return mmonth;
            }

            public int getNums()
            {
                return nums;
            }

            @Override
            public String toString()
            {
                return "ListEntity{" +
                        "mmonth=" + mmonth +
                        ", nums=" + nums +
                        '}';
            }
        }
    }
}
