/*
 * Holds the result of a registration: an int user_id plus the strings easemobUserName,
 * easemobPassword and tag. Setters store values as given and getters return them, so user_id reads
 * 0 and the strings read null until they are set. Because the class is Serializable and no field
 * is transient, all four fields are written when an instance is serialized.
 */
package com.pelmetro.library.bean.fdbean;

import java.io.Serializable;

public class RegisterBean implements Serializable
{

    private int user_id;
    private String easemobPassword;
    private String easemobUserName;
    private String tag;

    public String getTag()
    {
        return tag;
    }

    public void setTag(String tag)
    {
        this.tag = tag;
    }

    public String getEasemobUserName()
    {
        return easemobUserName;
    }

    public void setEasemobUserName(String easemobUserName)
    {
        this.easemobUserName = easemobUserName;
    }

    public int getUser_id()
    {
        return user_id;
    }

    public void setUser_id(int user_id)
    {
        this.user_id = user_id;
    }

    public String getEasemobPassword()
    {
        return easemobPassword;
    }

    public void setEasemobPassword(String easemobPassword)
    {
        this.easemobPassword = easemobPassword;
    }
}
