/*
 * Holds a single int contractId, 0 until set; it does not implement Serializable.
 */
package com.pelmetro.library.bean.lease;

public class HuangFBean {
    private int contractId;

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }
}
