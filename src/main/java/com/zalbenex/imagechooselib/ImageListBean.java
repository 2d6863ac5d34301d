/*
 * Serializable wrapper that lets a whole list of ImageBean travel as one intent extra; the setter
 * stores the given list object itself.
 */
package com.zalbenex.imagechooselib;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageListBean implements Serializable{

    private ArrayList<ImageBean> imageListBean ;

    public ArrayList<ImageBean> getImageBeanList() {
        return imageListBean;
    }

    public void setImageBeanList(ArrayList<ImageBean> imageAllBean) {
        this.imageListBean = imageAllBean;
    }
}
