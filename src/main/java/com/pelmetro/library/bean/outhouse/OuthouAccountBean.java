package com.pelmetro.library.bean.outhouse;

public class OuthouAccountBean {

    public static class ItemListBean {

        private int type;
        private String icon;
        private String title;
        private String describe;
        private String currentPrice;
        private String costPrice;
        private String operation;

        public int getType() {
            return type;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getDescribe() {
            return describe;
        }

        public String getCurrentPrice() {
            return currentPrice;
        }

        public String getCostPrice() {
            return costPrice;
        }

        public String getOperation() {
            return operation;
        }
    }
}
