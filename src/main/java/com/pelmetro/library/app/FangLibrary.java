package com.pelmetro.library.app;

import android.app.Application;

import com.easemob.EMCallBack;
import com.easemob.chatuidemo.DemoApplicationData;
import com.easemob.chatuidemo.domain.User;

import java.util.Map;

/**
 * The library's hold on the running application and on the chat account: the Application calls
 * init(this) in onCreate; sign-in stores the chat user name and password here and hands the
 * contacts to the chat module.
 */
public class FangLibrary {

    private static Application application;
    /** 当前用户昵称，更新环信昵称时使用 */
    public static String currentUserNick = "";
    private static String userName;
    private static String password;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static void setUserName(String name) {
        userName = name;
    }

    public static void setPassword(String pwd) {
        password = pwd;
    }

    /**
     * Replaces the contacts the chat module keeps in memory (DemoApplicationData.getContactList).
     */
    public static void setContactList(Map<String, User> list) {
        Map<String, User> contacts = DemoApplicationData.getContactList();
        contacts.clear();
        if (list != null) {
            contacts.putAll(list);
        }
    }

    /**
     * Signs out of the chat server and forgets the chat account kept here.
     */
    public static void EMlogout(EMCallBack callBack) {
        userName = null;
        password = null;
        DemoApplicationData.getContactList().clear();
        DemoApplicationData.hxSDKHelper.logout(callBack);
    }
}
