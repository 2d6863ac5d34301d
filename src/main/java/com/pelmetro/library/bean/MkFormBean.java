/*
 * Holds two lists, projects and rules, as a tree of Serializable beans. Each project carries
 * location names and a list of houses, and each rule carries keys, edit texts, a type and a
 * template. Projects and houses also keep selection state: a chosen flag, a choose-state string
 * and an AlreadyAdd counter. Rules keep one boolean flag. These start at false, null or 0 and
 * change only through their setters. Every class here implements Serializable, so the whole tree
 * can be serialized together, and no method reads one field to compute another.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Both lists are null until their setters run, so callers must null-check before iterating. The
 * setters keep the list reference they are given, so later changes to that list show through the
 * getter.
 */
public class MkFormBean  implements Serializable{

    private List<ProjectListBean> projectList;
    private List<RuleListBean> ruleList;

    public List<ProjectListBean> getProjectList() {
        return projectList;
    }

    public void setProjectList(List<ProjectListBean> projectList) {


        this.projectList = projectList;
    }

    public List<RuleListBean> getRuleList() {
        return ruleList;
    }

    public void setRuleList(List<RuleListBean> ruleList) {
        this.ruleList = ruleList;
    }

    /**
     * One selectable project. Its houses list is null until setHouses is called.
     */
    public static class ProjectListBean implements Serializable{

        private String areaAddress;
        /**
         * canChooseProject is an int, not a boolean, and this class gives no meaning to its
         * values.
         */
        private int canChooseProject;
        private String cityName;
        private String districtName;
        private int projectId;
        private String projectName;
        private String provinceName;
        private List<HousesBean> houses;
        /**
         * istotalProject, isChooseProject and AlreadyAdd are initialised to false, false and 0,
         * the same values Java would assign anyway. chooseState has no initialiser and stays null
         * until it is set.
         */
        private boolean istotalProject=false ;
        private boolean isChooseProject=false;
        private int AlreadyAdd = 0;

        public int getAlreadyAdd() {
            return AlreadyAdd;
        }

        public void setAlreadyAdd(int alreadyAdd) {
            AlreadyAdd = alreadyAdd;
        }

        private String chooseState;

        public String getChooseState() {
            return chooseState;
        }

        public void setChooseState(String chooseState) {
            this.chooseState = chooseState;
        }

        /**
         * For the field isChooseProject the getter is isChooseProject() while the setter is
         * setChooseProject, without the is prefix.
         */
        public boolean isChooseProject() {
            return isChooseProject;
        }

        public void setChooseProject(boolean chooseProject) {
            isChooseProject = chooseProject;
        }

        public boolean istotalProject() {
            return istotalProject;
        }

        public void setIstotalProject(boolean istotalProject) {
            this.istotalProject = istotalProject;
        }

        public String getAreaAddress() {
            return areaAddress;
        }

        public void setAreaAddress(String areaAddress) {
            this.areaAddress = areaAddress;
        }

        public int getCanChooseProject() {
            return canChooseProject;
        }

        public void setCanChooseProject(int canChooseProject) {
            this.canChooseProject = canChooseProject;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public int getProjectId() {
            return projectId;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public List<HousesBean> getHouses() {
            return houses;
        }

        public void setHouses(List<HousesBean> houses) {
            this.houses = houses;
        }

        /**
         * One house within a project. Its IsCheck, AlreadyAdd and ChooseState fields are separate
         * from the parent project's selection fields, so updating a house changes nothing on its
         * project and the reverse.
         */
        public static class HousesBean implements Serializable{

            private String housingAliases;
            private int housingId;
            private boolean IsCheck=false;
            private int AlreadyAdd = 0;

            public int getAlreadyAdd() {
                return AlreadyAdd;
            }

            public void setAlreadyAdd(int alreadyAdd) {
                AlreadyAdd = alreadyAdd;
            }

            public String getChooseState() {
                return ChooseState;
            }

            public void setChooseState(String chooseState) {
                ChooseState = chooseState;
            }

            /**
             * ChooseState starts null, unlike IsCheck and AlreadyAdd, which start at false and 0.
             */
            private String ChooseState;

            public boolean isCheck() {
                return IsCheck;
            }

            public void setCheck(boolean check) {
                IsCheck = check;
            }

            public String getHousingAliases() {
                return housingAliases;
            }

            public void setHousingAliases(String housingAliases) {
                this.housingAliases = housingAliases;
            }

            public int getHousingId() {
                return housingId;
            }

            public void setHousingId(int housingId) {
                this.housingId = housingId;
            }
        }
    }

    /**
     * One rule entry. The bean stores text and numbers exactly as given and does not interpret
     * ruleType, ruleLimit, chooserule or template.
     */
    public static class RuleListBean implements Serializable{

        public String getUishowrule() {
            return Uishowrule;
        }

        public void setUishowrule(String uishowrule) {
            Uishowrule = uishowrule;
        }

        /**
         * Some field names start with a capital (Uishowrule, TwoEdit, TwoKey) and others do not.
         * Each is still reached only through its own getter and setter; for example, TwoKey uses
         * getTwoKey and setTwoKey.
         */
        private String Uishowrule;
        private int xnum;
        private String chooserule;
        private String oneEdit;
        private String oneKey;
        private String ruleLimit;
        private int ruleType;
        private String TwoEdit;
        private String TwoKey;
        private String template;

        public int getXnum() {
            return xnum;
        }

        public void setXnum(int xnum) {
            this.xnum = xnum;
        }

        public String getOneKey() {
            return oneKey;
        }

        public void setOneKey(String oneKey) {
            this.oneKey = oneKey;
        }

        public String getTwoKey() {
            return TwoKey;
        }

        public void setTwoKey(String twoKey) {
            TwoKey = twoKey;
        }

        public String getOneEdit() {
            return oneEdit;
        }

        public void setOneEdit(String oneEdit) {
            this.oneEdit = oneEdit;
        }

        public String getTwoEdit() {
            return TwoEdit;
        }

        public void setTwoEdit(String twoEdit) {
            TwoEdit = twoEdit;
        }

        public String getRuleLimit() {
            return ruleLimit;
        }

        public void setRuleLimit(String ruleLimit) {
            this.ruleLimit = ruleLimit;
        }
        /**
         * trueOrfalse is the only field in this class with an initialiser, and it starts false.
         * Every String field here starts null, and xnum and ruleType start at 0.
         */
        private boolean trueOrfalse = false;


        public String getChooserule() {
            return chooserule;
        }

        public void setChooserule(String chooserule) {
            this.chooserule = chooserule;
        }

        public boolean isTrueOrfalse() {
            return trueOrfalse;
        }

        public void setTrueOrfalse(boolean trueOrfalse) {
            this.trueOrfalse = trueOrfalse;
        }

        public int getRuleType() {
            return ruleType;
        }

        public void setRuleType(int ruleType) {
            this.ruleType = ruleType;
        }


        public String getTemplate() {
            return template;
        }

        public void setTemplate(String template) {
            this.template = template;
        }
    }
}
