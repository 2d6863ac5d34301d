/*
 * Holds the four lists of one house-management response: rental-way, status-code and community
 * entries that pair a name with a count, plus the housing records themselves. The outer object
 * only stores references, since each setter keeps the list it is given and each getter hands back
 * that same list. Changes made through either side are therefore seen by the other. Nothing is
 * filled in by default, so every list stays null until its setter runs, and toString then prints
 * null for it. For list elements, the element toString methods below decide what appears for each
 * entry.
 */
package com.pelmetro.library.bean.fdbean;

import java.io.Serializable;
import java.util.List;

public class HouseManaBean
{
    private List<RentalWayListEntity> rentalWayList;
    private List<StatusCdListEntity> statusCdList;
    private List<HousingListEntity> housingList;
    private List<CommunityListEntity> communityList;

    /**
     * Adding a list to a string calls the list's toString, which calls each element's toString, so
     * the output nests the entries' own formats; a null list prints as null rather than throwing.
     */
    @Override
    public String toString()
    {
        return "HouseManaBean{" +
                "rentalWayList=" + rentalWayList +
                ", statusCdList=" + statusCdList +
                ", housingList=" + housingList +
                ", communityList=" + communityList +
                '}';
    }

    /**
     * The list is kept as the caller's own instance, not a copy, so adding to it afterwards also
     * changes what getRentalWayList returns; the other three setters behave the same way.
     */
    public void setRentalWayList(List<RentalWayListEntity> rentalWayList)
    {
        this.rentalWayList = rentalWayList;
    }

    public void setStatusCdList(List<StatusCdListEntity> statusCdList)
    {
        this.statusCdList = statusCdList;
    }

    public void setHousingList(List<HousingListEntity> housingList)
    {
        this.housingList = housingList;
    }

    public void setCommunityList(List<CommunityListEntity> communityList)
    {
        this.communityList = communityList;
    }

    public List<RentalWayListEntity> getRentalWayList()
    {
        return rentalWayList;
    }

    public List<StatusCdListEntity> getStatusCdList()
    {
        return statusCdList;
    }

    public List<HousingListEntity> getHousingList()
    {
        return housingList;
    }

    public List<CommunityListEntity> getCommunityList()
    {
        return communityList;
    }

    /**
     * One option entry with a display name, a count and a code; opCount defaults to 0 when never
     * set, so a zero here can mean either an absent value or a real zero.
     */
    public static class RentalWayListEntity
    {
        private String opName;
        private int opCount;
        private String opCode;

        public void setOpName(String opName)
        {
            this.opName = opName;
        }

        public void setOpCount(int opCount)
        {
            this.opCount = opCount;
        }

        public void setOpCode(String opCode)
        {
            this.opCode = opCode;
        }

        public String getOpName()
        {
            return opName;
        }

        public int getOpCount()
        {
            return opCount;
        }

        public String getOpCode()
        {
            return opCode;
        }

        /**
         * String fields are wrapped in single quotes and the int is not; for example opName "A",
         * opCount 3 and an unset opCode print as RentalWayListEntity{opName='A', opCount=3,
         * opCode='null'}.
         */
        @Override
        public String toString()
        {
            return "RentalWayListEntity{" +
                    "opName='" + opName + '\'' +
                    ", opCount=" + opCount +
                    ", opCode='" + opCode + '\'' +
                    '}';
        }
    }

    /**
     * Same three fields and the same output format as RentalWayListEntity, but a separate type, so
     * a list of one cannot be passed where the other is expected.
     */
    public static class StatusCdListEntity
    {
        private String opName;
        private int opCount;
        private String opCode;

        public void setOpName(String opName)
        {
            this.opName = opName;
        }

        public void setOpCount(int opCount)
        {
            this.opCount = opCount;
        }

        public void setOpCode(String opCode)
        {
            this.opCode = opCode;
        }

        public String getOpName()
        {
            return opName;
        }

        public int getOpCount()
        {
            return opCount;
        }

        public String getOpCode()
        {
            return opCode;
        }

        @Override
        public String toString()
        {
            return "StatusCdListEntity{" +
                    "opName='" + opName + '\'' +
                    ", opCount=" + opCount +
                    ", opCode='" + opCode + '\'' +
                    '}';
        }
    }

    /**
     * One housing record; most values, including billAmount and area, are kept as strings exactly
     * as stored, so any arithmetic needs parsing by the caller, while favNum and housingId are
     * ints that read 0 when unset.
     */
    public static class HousingListEntity
    {

        private String apart_shi;
        private String area;
        private String bigAddr;
        private String pubDate;
        private String housingNumber;
        private String billAmount;
        private String rentalWay;
        private String statusName;
        private String smallAddr;
        private int favNum;
        private String pic;
        private int housingId;
        private String snipe_type_grade;
        private String status_cd;
        private String analysis_grade;
        /**
         * Optional list of color and text labels; it has a getter and setter like the other fields
         * but is left out of toString.
         */
        private List<LabelsBean> labels;
        public List<LabelsBean> getLabels()
        {
            return labels;
        }
        public void setLabels(List<LabelsBean> labels)
        {
            this.labels = labels;
        }


        public void setArea(String area)
        {
            this.area = area;
        }

        public void setPic(String pic)
        {
            this.pic = pic;
        }

        public void setBigAddr(String bigAddr)
        {
            this.bigAddr = bigAddr;
        }

        public void setPubDate(String pubDate)
        {
            this.pubDate = pubDate;
        }

        public void setSnipe_type_grade(String snipe_type_grade)
        {
            this.snipe_type_grade = snipe_type_grade;
        }

        public void setSmallAddr(String smallAddr)
        {
            this.smallAddr = smallAddr;
        }

        /**
         * Prints the fields in an order different from their declaration and omits labels, so this
         * output cannot show whether labels were set; unset strings appear as 'null' and unset
         * ints as 0.
         */
        @Override
        public String toString()
        {
            return "HousingListEntity{" +
                    "area='" + area + '\'' +
                    ", pic='" + pic + '\'' +
                    ", bigAddr='" + bigAddr + '\'' +
                    ", pubDate='" + pubDate + '\'' +
                    ", snipe_type_grade='" + snipe_type_grade + '\'' +
                    ", smallAddr='" + smallAddr + '\'' +
                    ", analysis_grade='" + analysis_grade + '\'' +
                    ", apart_shi='" + apart_shi + '\'' +
                    ", housingNumber='" + housingNumber + '\'' +
                    ", billAmount='" + billAmount + '\'' +
                    ", rentalWay='" + rentalWay + '\'' +
                    ", status_cd='" + status_cd + '\'' +
                    ", favNum=" + favNum +
                    ", statusName='" + statusName + '\'' +
                    ", housingId=" + housingId +
                    '}';
        }

        public void setAnalysis_grade(String analysis_grade)
        {
            this.analysis_grade = analysis_grade;
        }

        public void setApart_shi(String apart_shi)
        {
            this.apart_shi = apart_shi;
        }

        public void setHousingNumber(String housingNumber)
        {
            this.housingNumber = housingNumber;
        }

        public void setBillAmount(String billAmount)
        {
            this.billAmount = billAmount;
        }

        public void setRentalWay(String rentalWay)
        {
            this.rentalWay = rentalWay;
        }

        public void setStatus_cd(String status_cd)
        {
            this.status_cd = status_cd;
        }

        public void setFavNum(int favNum)
        {
            this.favNum = favNum;
        }

        public void setStatusName(String statusName)
        {
            this.statusName = statusName;
        }

        public void setHousingId(int housingId)
        {
            this.housingId = housingId;
        }

        public String getArea()
        {
            return area;
        }

        public String getPic()
        {
            return pic;
        }

        public String getBigAddr()
        {
            return bigAddr;
        }

        public String getPubDate()
        {
            return pubDate;
        }

        public String getSnipe_type_grade()
        {
            return snipe_type_grade;
        }

        public String getSmallAddr()
        {
            return smallAddr;
        }

        public String getAnalysis_grade()
        {
            return analysis_grade;
        }

        public String getApart_shi()
        {
            return apart_shi;
        }

        public String getHousingNumber()
        {
            return housingNumber;
        }

        public String getBillAmount()
        {
            return billAmount;
        }

        public String getRentalWay()
        {
            return rentalWay;
        }

        public String getStatus_cd()
        {
            return status_cd;
        }

        public int getFavNum()
        {
            return favNum;
        }

        public String getStatusName()
        {
            return statusName;
        }

        public int getHousingId()
        {
            return housingId;
        }

        /**
         * A single label pairing a color string with its text; neither value is checked or
         * converted here, and both read null until set.
         */
        public static class LabelsBean implements Serializable
        {
            private String color;
            private String text;

            public String getColor()
            {
                return color;
            }

            public void setColor(String color)
            {
                this.color = color;
            }

            public String getText()
            {
                return text;
            }

            public void setText(String text)
            {
                this.text = text;
            }
        }
    }

    /**
     * Like the other option entries but without a code, so a community entry carries only its
     * opName and opCount.
     */
    public static class CommunityListEntity
    {
        private String opName;
        private int opCount;

        public void setOpName(String opName)
        {
            this.opName = opName;
        }

        public void setOpCount(int opCount)
        {
            this.opCount = opCount;
        }

        public String getOpName()
        {
            return opName;
        }

        public int getOpCount()
        {
            return opCount;
        }

        @Override
        public String toString()
        {
            return "CommunityListEntity{" +
                    "opName='" + opName + '\'' +
                    ", opCount=" + opCount +
                    '}';
        }
    }
}
