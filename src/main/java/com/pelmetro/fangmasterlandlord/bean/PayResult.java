package com.pelmetro.fangmasterlandlord.bean;

public class PayResult {

    private String resultStatus;

    public String getResultStatus() {
        return resultStatus;
    }
}
