/*
 * Holds four public String fields and prints them in toString. String concatenation shows any
 * unset field as null, for example alipayName='null'.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;

public class Pay_info implements Serializable {
    /**
     * A fixed value, so serialized instances stay readable across rebuilds while the fields remain
     * compatible.
     */
    private static final long serialVersionUID = -8999625406374796618L;
    public String alipayAcct;
    public String alipayName;
    public String payType;
    public String id;


    @Override
    public String toString() {
        return "Pay_info{" +
                "alipayAcct='" + alipayAcct + '\'' +
                ", alipayName='" + alipayName + '\'' +
                ", payType='" + payType + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
