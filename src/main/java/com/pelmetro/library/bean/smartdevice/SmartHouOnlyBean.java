/*
 * Carries a housing alias string and an integer lock id as private fields.
 */
package com.pelmetro.library.bean.smartdevice;

public class SmartHouOnlyBean {
    private String housingAliases;
    private  int lockId;
}
