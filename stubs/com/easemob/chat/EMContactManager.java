// Stand-in for the Easemob chat SDK 2.x contact manager: nobody is blacklisted without a chat server.
package com.easemob.chat;

import java.util.ArrayList;
import java.util.List;

public class EMContactManager {
    private static final EMContactManager INSTANCE = new EMContactManager();

    public static EMContactManager getInstance() {
        return INSTANCE;
    }

    public List<String> getBlackListUsernames() {
        return new ArrayList<String>();
    }
}
