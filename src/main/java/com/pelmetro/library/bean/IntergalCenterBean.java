/*
 * Holds a points-center response: the user's points total, a list of banner images and two rule
 * groups, fzgRules and otherRules. Each rule group is a FzgRulesBean with a title and a list of
 * PointsRulesBean entries carrying an image, explanation text, id and point value; those entries
 * are the type IntergalCenterBaseBean wraps for display. Every nested class the fields use
 * implements Serializable. Accessors store and return references as is, so lists that were never
 * set stay null.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

public class IntergalCenterBean implements Serializable {

    private FzgRulesBean fzgRules;
    /**
     * Points balance as an int; 0 when the field was never set.
     */
    private int pointsAmount;
    private List<BannerBeans> banners;
    /**
     * Typed as FzgRulesBean, not OtherRulesBean, so its entries are the same PointsRulesBean type
     * as fzgRules and can be wrapped by IntergalCenterBaseBean in the same way.
     */
    private FzgRulesBean otherRules;

    public List<BannerBeans> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerBeans> banners) {
        this.banners = banners;
    }

    public FzgRulesBean getFzgRules() {
        return fzgRules;
    }

    public void setFzgRules(FzgRulesBean fzgRules) {
        this.fzgRules = fzgRules;
    }

    public FzgRulesBean getOtherRules() {
        return otherRules;
    }

    public void setOtherRules(FzgRulesBean otherRules) {
        this.otherRules = otherRules;
    }

    public int getPointsAmount() {
        return pointsAmount;
    }

    public void setPointsAmount(int pointsAmount) {
        this.pointsAmount = pointsAmount;
    }

    /**
     * Static nested, so it needs no enclosing IntergalCenterBean instance and can be created and
     * serialized on its own.
     */
    public static class FzgRulesBean implements Serializable {

        private String title;
        private List<PointsRulesBean> pointsRules;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<PointsRulesBean> getPointsRules() {
            return pointsRules;
        }

        public void setPointsRules(List<PointsRulesBean> pointsRules) {
            this.pointsRules = pointsRules;
        }

        /**
         * Entry type for both rule groups and the type taken by the IntergalCenterBaseBean item
         * constructor; ruleImg and ruleExplain are plain strings and rulePoints is an int point
         * value.
         */
        public static class PointsRulesBean implements Serializable {

            private String ruleImg;
            private String ruleExplain;
            private int ruleId;
            private int rulePoints;

            public String getRuleImg() {
                return ruleImg;
            }

            public void setRuleImg(String ruleImg) {
                this.ruleImg = ruleImg;
            }

            public String getRuleExplain() {
                return ruleExplain;
            }

            public void setRuleExplain(String ruleExplain) {
                this.ruleExplain = ruleExplain;
            }

            public int getRuleId() {
                return ruleId;
            }

            public void setRuleId(int ruleId) {
                this.ruleId = ruleId;
            }

            public int getRulePoints() {
                return rulePoints;
            }

            public void setRulePoints(int rulePoints) {
                this.rulePoints = rulePoints;
            }
        }
    }

    /**
     * Holds a single banner image address string and nothing else.
     */
    public static class BannerBeans implements Serializable {
        private String img_url;
        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }
    }

    /**
     * Has the same fields as FzgRulesBean, but its pointsRules list uses its own nested
     * PointsRulesBean and neither class implements Serializable; IntergalCenterBaseBean takes
     * FzgRulesBean.PointsRulesBean, so entries of this type cannot be passed to it.
     */
    public static class OtherRulesBean {

        private String title;
        private List<PointsRulesBean> pointsRules;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<PointsRulesBean> getPointsRules() {
            return pointsRules;
        }

        public void setPointsRules(List<PointsRulesBean> pointsRules) {
            this.pointsRules = pointsRules;
        }

        public static class PointsRulesBean {

            private String ruleImg;
            private String ruleExplain;
            private int ruleId;
            private int rulePoints;

            public String getRuleImg() {
                return ruleImg;
            }

            public void setRuleImg(String ruleImg) {
                this.ruleImg = ruleImg;
            }

            public String getRuleExplain() {
                return ruleExplain;
            }

            public void setRuleExplain(String ruleExplain) {
                this.ruleExplain = ruleExplain;
            }

            public int getRuleId() {
                return ruleId;
            }

            public void setRuleId(int ruleId) {
                this.ruleId = ruleId;
            }

            public int getRulePoints() {
                return rulePoints;
            }

            public void setRulePoints(int rulePoints) {
                this.rulePoints = rulePoints;
            }
        }
    }
}
