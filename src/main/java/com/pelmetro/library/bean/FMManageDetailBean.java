/*
 * Business statistics income detail, nested two levels under resultMap. The totals sumMoney and
 * surEarnest on ResultMapBean are ints, while each row's sumMoney is a double. For example, rows
 * of 10.5 and 20.25 add to 30.75, which the int total cannot hold exactly. Every class here is
 * Serializable, so the list implementations held in the List fields must be serializable too.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 经营统计的收入明细：合计、剩余定金，以及按项目（type 为 1）或按房屋的明细行
 */
public class FMManageDetailBean implements Serializable {

    private ResultMapBean resultMap;

    public ResultMapBean getResultMap() {
        return resultMap;
    }

    public static class ResultMapBean implements Serializable {
        private int sumMoney;
        private int surEarnest;
        private List<ResultListBean> resultList;

        public int getSumMoney() {
            return sumMoney;
        }

        public int getSurEarnest() {
            return surEarnest;
        }

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public static class ResultListBean implements Serializable {
            /**
             * type is a plain int, and nothing here checks it against the row's other fields.
             */
            private int type;
            private int projectId;
            private String projectName;
            private int houseTypeAmount;
            private double sumMoney;
            private String showMessage;
            private String contractNo;
            /**
             * Raw long time that reads 0 when absent. Formatting is left to callers.
             */
            private long createDate;

            public int getType() {
                return type;
            }

            public int getProjectId() {
                return projectId;
            }

            public String getProjectName() {
                return projectName;
            }

            public int getHouseTypeAmount() {
                return houseTypeAmount;
            }

            public double getSumMoney() {
                return sumMoney;
            }

            public String getShowMessage() {
                return showMessage;
            }

            public String getContractNo() {
                return contractNo;
            }

            public long getCreateDate() {
                return createDate;
            }
        }
    }
}
