// Stand-in for the Easemob chat UI module's application data: the chat helper and the contacts
// kept in memory (UserDao saves into them).
package com.easemob.chatuidemo;

import com.easemob.applib.controller.HXSDKHelper;
import com.easemob.chatuidemo.domain.User;

import java.util.HashMap;
import java.util.Map;

public class DemoApplicationData {
    public static HXSDKHelper hxSDKHelper = HXSDKHelper.getInstance();

    private static final Map<String, User> contactList = new HashMap<String, User>();

    public static Map<String, User> getContactList() {
        return contactList;
    }
}
