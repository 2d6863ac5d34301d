/*
 * Three public int ids starting at 3, 1 and 0.
 */
package com.pelmetro.fangmasterlandlord.bean;

import java.io.Serializable;

public class PublicBean implements Serializable {
    public int tvTimeId = 3;
    public int tvRepayWayId = 1;
    public int tvUsedId;
}
