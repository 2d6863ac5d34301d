/*
 * Describes a community and address together with two lists of house entries. Each entry pairs a
 * house name and housing id with the ids, factory ids and power and sign numbers of an electric
 * device and of a lock. Entries in the H list carry their own childrentHouseList of child entries,
 * which makes a two-level tree, while entries in the Z list are flat. Every class implements
 * Serializable so the whole tree can travel as one serialized object, which requires every value
 * reachable from it to be serializable too. The classes only hold state, and no method links
 * fields across levels.
 */
package com.pelmetro.library.bean.smartdevice;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and copies serialized earlier then fail to deserialize with
 * InvalidClassException.
 */
public class SmartComHouInfoBeanNew implements  Serializable{

    private String address;
    private String community;
    /**
     * Typed as the List interface, which is not itself Serializable. Serializing this object works
     * only when the assigned list is a serializable implementation such as ArrayList, and each
     * element is then serialized in turn.
     */
    private List<FmIntelligentBeanVoHBean> fmIntelligentBeanVoH;
    /**
     * Both lists stay null until set, so code that iterates them must handle null as well as an
     * empty list.
     */
    private List<FmIntelligentBeanVoZBean> fmIntelligentBeanVoZ;



    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * up in this object.
     */
    public List<FmIntelligentBeanVoHBean> getFmIntelligentBeanVoH() {
        return fmIntelligentBeanVoH;
    }

    public void setFmIntelligentBeanVoH(List<FmIntelligentBeanVoHBean> fmIntelligentBeanVoH) {
        this.fmIntelligentBeanVoH = fmIntelligentBeanVoH;
    }

    public List<FmIntelligentBeanVoZBean> getFmIntelligentBeanVoZ() {
        return fmIntelligentBeanVoZ;
    }

    public void setFmIntelligentBeanVoZ(List<FmIntelligentBeanVoZBean> fmIntelligentBeanVoZ) {
        this.fmIntelligentBeanVoZ = fmIntelligentBeanVoZ;
    }

    /**
     * A flat house entry with the same ten fields as FmIntelligentBeanVoHBean but without its
     * child list. The two classes share no parent class, so a field added to one must be added to
     * the other separately.
     */
    public static class FmIntelligentBeanVoZBean implements Serializable {

        /**
         * All id and count fields are primitive ints, so an id missing from the source reads as 0
         * and cannot be told apart from a real id of 0.
         */
        private int electricFactoryId;
        private int electricId;
        private int electricPowerNum;
        private int electricSignNum;
        /**
         * houseName and housingId name the entry; nothing here checks that housingId values are
         * unique within a list.
         */
        private String houseName;
        private int housingId;
        private int lockFactoryId;
        private int lockId;
        private int lockPowerNum;
        private int lockSignNum;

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

    /**
     * A top-level house entry that can own child entries through childrentHouseList. Child entries
     * repeat the same ten device fields and add groupId, projectId, electricStatus and lockStatus.
     */
    public static class FmIntelligentBeanVoHBean implements Serializable {

        /**
         * Holds null until set, so code walking the tree must check it before iterating.
         */
        private List<ChildrentHouseListBean> childrentHouseList;
        private int electricFactoryId;
        private int electricId;
        private int electricPowerNum;
        private int electricSignNum;
        private String houseName;
        private int housingId;
        private int lockFactoryId;
        private int lockId;
        private int lockPowerNum;
        private int lockSignNum;



        public List<ChildrentHouseListBean> getChildrentHouseList() {
            return childrentHouseList;
        }

        public void setChildrentHouseList(List<ChildrentHouseListBean> childrentHouseList) {
            this.childrentHouseList = childrentHouseList;
        }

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

        /**
         * Static classes nested two levels deep; each implements Serializable on its own, so a
         * child can be serialized apart from its parent.
         */
        public static class ChildrentHouseListBean implements Serializable {

            /**
             * Typed as Object, so no concrete type is fixed for a third level of children.
             * Serializing a parent succeeds only if the object stored here is itself serializable;
             * otherwise NotSerializableException is thrown.
             */
            private Object childrentHouseList;
            private int electricFactoryId;
            private int electricId;
            private int electricPowerNum;
            private int electricSignNum;
            /**
             * electricStatus is an Object while lockStatus is a String, so the two statuses are
             * read as different types, and a caller casting electricStatus must know the runtime
             * type that was stored.
             */
            private Object electricStatus;
            /**
             * groupId and projectId exist only at this child level, not on parent entries or flat
             * entries.
             */
            private int groupId;
            private String houseName;
            private int housingId;
            private int lockFactoryId;
            private int lockId;
            private int lockPowerNum;
            private int lockSignNum;
            /**
             * lockStatus is text here, unlike the int lockStatus in LockedRecordBean.
             */
            private String lockStatus;
            private int projectId;

            public int getGroupId() {
                return groupId;
            }

            public void setGroupId(int groupId) {
                this.groupId = groupId;
            }

            /**
             * Returns the stored object unconverted; a newly constructed child returns null.
             */
            public Object getElectricStatus() {
                return electricStatus;
            }

            public void setElectricStatus(Object electricStatus) {
                this.electricStatus = electricStatus;
            }

            public int getLockPowerNum() {
                return lockPowerNum;
            }

            public void setLockPowerNum(int lockPowerNum) {
                this.lockPowerNum = lockPowerNum;
            }

            public int getElectricFactoryId() {
                return electricFactoryId;
            }

            public void setElectricFactoryId(int electricFactoryId) {
                this.electricFactoryId = electricFactoryId;
            }

            public int getLockId() {
                return lockId;
            }

            public void setLockId(int lockId) {
                this.lockId = lockId;
            }

            public int getElectricPowerNum() {
                return electricPowerNum;
            }

            public void setElectricPowerNum(int electricPowerNum) {
                this.electricPowerNum = electricPowerNum;
            }

            public int getLockSignNum() {
                return lockSignNum;
            }

            public void setLockSignNum(int lockSignNum) {
                this.lockSignNum = lockSignNum;
            }

            public String getHouseName() {
                return houseName;
            }

            public void setHouseName(String houseName) {
                this.houseName = houseName;
            }

            /**
             * Returns the untyped child value as stored, so callers must cast it to whatever type
             * was put in.
             */
            public Object getChildrentHouseList() {
                return childrentHouseList;
            }

            public void setChildrentHouseList(Object childrentHouseList) {
                this.childrentHouseList = childrentHouseList;
            }

            public String getLockStatus() {
                return lockStatus;
            }

            public void setLockStatus(String lockStatus) {
                this.lockStatus = lockStatus;
            }

            public int getHousingId() {
                return housingId;
            }

            public void setHousingId(int housingId) {
                this.housingId = housingId;
            }

            public int getElectricId() {
                return electricId;
            }

            public void setElectricId(int electricId) {
                this.electricId = electricId;
            }

            public int getLockFactoryId() {
                return lockFactoryId;
            }

            public void setLockFactoryId(int lockFactoryId) {
                this.lockFactoryId = lockFactoryId;
            }

            public int getProjectId() {
                return projectId;
            }

            public void setProjectId(int projectId) {
                this.projectId = projectId;
            }

            public int getElectricSignNum() {
                return electricSignNum;
            }

            public void setElectricSignNum(int electricSignNum) {
                this.electricSignNum = electricSignNum;
            }
        }
    }
}
