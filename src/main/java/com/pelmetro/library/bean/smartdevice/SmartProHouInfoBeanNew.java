/*
 * Holds the nested data for smart devices in a project. The outer object carries an address, a
 * project name and a list of tenant building entries; each entry holds floors, and each floor
 * holds the device records for individual houses. No method does more than store or return a
 * field, so every value comes from whoever fills the object, whether a deserializer or a caller
 * using the setters. All four classes implement Serializable so the whole tree can be serialized
 * as one object, but a non-serializable element placed in any of the lists would make that fail.
 */
package com.pelmetro.library.bean.smartdevice;

import java.io.Serializable;
import java.util.List;

/**
 * 门锁 智能设备
 */

public class SmartProHouInfoBeanNew implements Serializable {
    private String address;
    private String projectName;
    /**
     * The accessors store and return this list reference itself, with no copy, so changes made
     * through a returned list show up in this object; it stays null until set.
     */
    private List<FmTenantBuildingInfosBean> fmTenantBuildingInfos;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public List<FmTenantBuildingInfosBean> getFmTenantBuildingInfos() {
        return fmTenantBuildingInfos;
    }

    public void setFmTenantBuildingInfos(List<FmTenantBuildingInfosBean> fmTenantBuildingInfos) {
        this.fmTenantBuildingInfos = fmTenantBuildingInfos;
    }

    /**
     * Being static, the nested class needs no outer instance, so an entry can be created or
     * deserialized on its own; it holds only the floor list.
     */
    public static class FmTenantBuildingInfosBean implements Serializable {
        private List<FloorInfoVoBean> floorInfoVo;

        public List<FloorInfoVoBean> getFloorInfoVo() {
            return floorInfoVo;
        }

        public void setFloorInfoVo(List<FloorInfoVoBean> floorInfoVo) {
            this.floorInfoVo = floorInfoVo;
        }

        public static class FloorInfoVoBean implements Serializable {
            /**
             * As a primitive, an unset floor number reads as 0, so a floor numbered 0 and a
             * missing value look the same.
             */
            private int floorNum;
            private String buildingName;
            /**
             * This list is shared the same way as the outer one: the setter keeps the passed list
             * and the getter hands back that same reference.
             */
            private List<FmIntelligentBeanVosBean> fmIntelligentBeanVos;

            public String getBuildingName() {
                return buildingName;
            }

            public void setBuildingName(String buildingName) {
                this.buildingName = buildingName;
            }

            public int getFloorNum() {
                return floorNum;
            }

            public void setFloorNum(int floorNum) {
                this.floorNum = floorNum;
            }

            public List<FmIntelligentBeanVosBean> getFmIntelligentBeanVos() {
                return fmIntelligentBeanVos;
            }

            public void setFmIntelligentBeanVos(List<FmIntelligentBeanVosBean> fmIntelligentBeanVos) {
                this.fmIntelligentBeanVos = fmIntelligentBeanVos;
            }

            /**
             * Each record carries two parallel sets of fields, one prefixed lock and one prefixed
             * electric, each with an id, a factory id, a power number and a sign number, plus the
             * house id and house name they belong to; nothing ties the two sets together beyond
             * sitting in the same record.
             */
            public static class FmIntelligentBeanVosBean implements Serializable {
                /**
                 * All numeric fields here are primitive ints, so any value the source leaves out
                 * reads as 0 rather than null, and code that checks whether a device is present
                 * cannot tell 0 from unset.
                 */
                private int lockId;
                private int groupId;
                private int electricFactoryId;
                private int lockFactoryId;
                private int electricId;
                private int lockPowerNum;
                private int electricPowerNum;
                private int lockSignNum;
                private int electricSignNum;
                private int housingId;
                /**
                 * This is the only reference-typed field in the record and it stays null until
                 * set.
                 */
                private String houseName;

                public int getElectricFactoryId() {
                    return electricFactoryId;
                }

                public void setElectricFactoryId(int electricFactoryId) {
                    this.electricFactoryId = electricFactoryId;
                }

                public int getElectricId() {
                    return electricId;
                }

                public void setElectricId(int electricId) {
                    this.electricId = electricId;
                }

                public int getElectricPowerNum() {
                    return electricPowerNum;
                }

                public void setElectricPowerNum(int electricPowerNum) {
                    this.electricPowerNum = electricPowerNum;
                }

                public int getElectricSignNum() {
                    return electricSignNum;
                }

                public void setElectricSignNum(int electricSignNum) {
                    this.electricSignNum = electricSignNum;
                }

                public int getGroupId() {
                    return groupId;
                }

                public void setGroupId(int groupId) {
                    this.groupId = groupId;
                }

                public String getHouseName() {
                    return houseName;
                }

                public void setHouseName(String houseName) {
                    this.houseName = houseName;
                }

                public int getHousingId() {
                    return housingId;
                }

                public void setHousingId(int housingId) {
                    this.housingId = housingId;
                }

                public int getLockFactoryId() {
                    return lockFactoryId;
                }

                public void setLockFactoryId(int lockFactoryId) {
                    this.lockFactoryId = lockFactoryId;
                }

                public int getLockId() {
                    return lockId;
                }

                public void setLockId(int lockId) {
                    this.lockId = lockId;
                }

                public int getLockPowerNum() {
                    return lockPowerNum;
                }

                public void setLockPowerNum(int lockPowerNum) {
                    this.lockPowerNum = lockPowerNum;
                }

                public int getLockSignNum() {
                    return lockSignNum;
                }

                public void setLockSignNum(int lockSignNum) {
                    this.lockSignNum = lockSignNum;
                }
            }
        }
    }
}
