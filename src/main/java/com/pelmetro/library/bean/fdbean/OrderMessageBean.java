/*
 * Carries the single string signAdditionParams as a serializable value, stored and returned
 * unchanged and null until set.
 */
package com.pelmetro.library.bean.fdbean;

import java.io.Serializable;

public class OrderMessageBean implements Serializable
{

    private String signAdditionParams;

    public String getSignAdditionParams()
    {
        return signAdditionParams;
    }

    public void setSignAdditionParams(String signAdditionParams)
    {
        this.signAdditionParams = signAdditionParams;
    }
}
