package com.pelmetro.fangmasterlandlord.bean;

/**
 * The answer of the Alipay client, "resultStatus={9000};memo={...};result={...}"; only the status
 * is read ("9000" means paid).
 */
public class PayResult {

    private String resultStatus;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        String prefix = "resultStatus={";
        for (String part : rawResult.split(";")) {
            int end = part.lastIndexOf("}");
            if (part.startsWith(prefix) && end >= prefix.length()) {
                resultStatus = part.substring(prefix.length(), end);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
