// Stand-in for the Easemob chat UI module's contact table: contacts are kept in memory, in
// DemoApplicationData's contact list, keyed by user name.
package com.easemob.chatuidemo.db;

import android.content.Context;

import com.easemob.chatuidemo.DemoApplicationData;
import com.easemob.chatuidemo.domain.User;

import java.util.List;

public class UserDao {
    public UserDao(Context context) {
    }

    public void saveContactList(List<User> users) {
        for (User user : users) {
            DemoApplicationData.getContactList().put(user.getUsername(), user);
        }
    }
}
