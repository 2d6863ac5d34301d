/*
 * Wraps an FMEventBean fixed at construction; no setter replaces it.
 */
package com.pelmetro.fangmasterlandlord.bean;

public class FMEvent {
    private FMEventBean bean;

    public FMEvent(FMEventBean bean) {
        this.bean = bean;
    }

    public FMEventBean getBean() {
        return bean;
    }
}
