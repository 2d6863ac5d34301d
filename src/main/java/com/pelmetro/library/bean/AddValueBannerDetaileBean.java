/*
 * Describes a product with HTML content, a name, a number and a list of attributes, each naming a
 * group of skus. Each sku has a code, a name and a price string, plus a chooseMore flag, which is
 * the only value in this tree that callers can change through a setter.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class AddValueBannerDetaileBean {

    private String html;
    private String name;
    private List<AddValueBannerDetaileBean.AttributesBean> attributes;
    private String no;

    public String getHtml() {
        return html;
    }

    public String getName() {
        return name;
    }

    public List<AddValueBannerDetaileBean.AttributesBean> getAttributes() {
        return attributes;
    }

    public String getNo() {
        return no;
    }

    public static class AttributesBean {

        /**
         * getSkus returns this stored list itself, so any change made through it is seen by every
         * holder of this attribute.
         */
        private List<AddValueBannerDetaileBean.AttributesBean.SkusBean> skus;
        private String attributeName;

        public List<AddValueBannerDetaileBean.AttributesBean.SkusBean> getSkus() {
            return skus;
        }

        public String getAttributeName() {
            return attributeName;
        }

        public static class SkusBean {

            private String code;
            private String name;
            private String price;
            /**
             * Starts false on every new SkusBean, and setChooseMore is the only method here that
             * changes it.
             */
            private boolean chooseMore;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public boolean isChooseMore() {
                return chooseMore;
            }

            public void setChooseMore(boolean chooseMore) {
                this.chooseMore = chooseMore;
            }
        }
    }
}
