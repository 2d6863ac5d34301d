package com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage;

/**
 * State of one previewed image: its original type and path, the downloaded local copy, the
 * cropped copy, and whether the crop was saved or reverted.
 */
public class ImageFlag {
    private String type;
    private String path;
    private String localPath;
    private String cropPath;
    private boolean saveFlag;
    private boolean cancleFlag;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getCropPath() {
        return cropPath;
    }

    public void setCropPath(String cropPath) {
        this.cropPath = cropPath;
    }

    public boolean isSaveFlag() {
        return saveFlag;
    }

    public void setSaveFlag(boolean saveFlag) {
        this.saveFlag = saveFlag;
    }

    public boolean isCancleFlag() {
        return cancleFlag;
    }

    public void setCancleFlag(boolean cancleFlag) {
        this.cancleFlag = cancleFlag;
    }
}
