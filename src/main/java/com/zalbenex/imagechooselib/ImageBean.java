/*
 * Serializable value holding one image for the chooser: a flag marking it as an upload, a local
 * file path and a server path. ChooseMainActivity creates one per selected grid item and sets only
 * the local path.
 */
package com.zalbenex.imagechooselib;

import java.io.Serializable;

public class ImageBean implements Serializable{
    private boolean isUpload;          //是否是上传的图片
    private String localPath;          //本地图片,如果是选择上传的图片只有此参数可用
    private String uriPath;            //服务器图片,如果是预览的图片只有此参数可以用

    public boolean isUpload() {
        return isUpload;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getUriPath() {
        return uriPath;
    }

    public void setUriPath(String uriPath) {
        this.uriPath = uriPath;
    }
}
