// Stand-in for the Easemob chat UI module's contact: names read from the friend list or set by
// the sign-in screens.
package com.easemob.chatuidemo.domain;

public class User {
    private String username;
    private String nick;
    private String header;
    private String easemobUserName;

    public User() {
    }

    public User(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getEasemobUserName() {
        return easemobUserName;
    }

    /** The shown name, which the contact list's search filters on. */
    @Override
    public String toString() {
        return nick != null ? nick : username;
    }
}
