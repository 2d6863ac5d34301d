// Stand-in for the Baidu OCR SDK's ID-card recognition result. Recognition is not available here,
// so none is ever produced.
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private String idNumber;
    private String name;
    private String gender;

    public String getIdNumber() {
        return idNumber;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }
}
