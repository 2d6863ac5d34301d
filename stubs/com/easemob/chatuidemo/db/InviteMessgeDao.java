// Stand-in for the Easemob chat UI module's invitation table. Invitations come only from a chat
// server, which there is not, so there is never one to delete.
package com.easemob.chatuidemo.db;

import android.content.Context;

public class InviteMessgeDao {
    public InviteMessgeDao(Context context) {
    }

    public void deleteMessage(String from) {
    }
}
