/*
 * Holds two plain value types nested in an outer class that has no fields of its own: a device row
 * and a simpler item row. Both are Serializable, so instances can be written with Java
 * serialization. Each is a mutable set of fields with a setter per field. No setter checks its
 * input, so any string, null included, is stored as given.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;

public class FmTransferThingsBean {

    /**
     * Device row with a name, a value, an int type, an enabled flag and itemValue. The int starts
     * at 0 and the flag at false until set.
     */
    public static class DeviceListBean implements Serializable {

        private String itemName;
        private String value;
        private int type;
        private boolean enable;
        private String itemValue;

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public void setItemValue(String itemValue) {
            this.itemValue = itemValue;
        }
    }

    /**
     * Has the same name, value and enabled fields as DeviceListBean, without type or itemValue.
     */
    public static class ItemListBean implements Serializable {

        private String itemName;
        private String value;
        private boolean enable;

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }
    }
}
