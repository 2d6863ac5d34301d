package com.zalbenex.imagechooselib;

/**
 * One gallery file in the chooser grid: its path and whether it is picked.
 */
public class MediaModel {

    public String url;
    public boolean status;

    public MediaModel(String url, boolean status) {
        this.url = url;
        this.status = status;
    }
}
