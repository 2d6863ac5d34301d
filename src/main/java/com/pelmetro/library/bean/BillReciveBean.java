/*
 * Serializable holder exposing one int through a getter only; no method here changes it from 0.
 */
package com.pelmetro.library.bean;

import java.io.Serializable;

public class BillReciveBean implements Serializable {

    private int incomeStatus;

    public int getIncomeStatus() {
        return incomeStatus;
    }
}
