/*
 * Public-field holder for an id card string, a picture list and a name.
 */
package com.pelmetro.library.bean;

import java.util.List;

public class UserInfo {

    public String idCard;
    public List<String> pics_list;
    public String name;
}
