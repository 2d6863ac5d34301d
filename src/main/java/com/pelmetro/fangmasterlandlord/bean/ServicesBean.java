/*
 * Keeps one shared services string in a lazily created singleton reached through getInstance();
 * setNull() resets it to an empty string, not null.
 */
package com.pelmetro.fangmasterlandlord.bean;

public class ServicesBean {

    private static ServicesBean servicesBean;

    private String services;

    public static void setNull(){
        getInstance().setServices("");
    }

    private ServicesBean() {
    }

    public static ServicesBean getInstance() {
        // The first call builds the instance; later calls return that same object.
        if (servicesBean == null) {
            servicesBean = new ServicesBean();
        }
        return servicesBean;
    }


    public String getServices() {
        return services;
    }

    public void setServices(String services) {
        this.services = services;
    }
}
