// Stand-in for the Easemob chat SDK 2.x chat message: its bodies, attributes and addressees,
// held in memory.
package com.easemob.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EMMessage {
    public enum Type {
        TXT
    }

    public enum ChatType {
        Chat, GroupChat, ChatRoom
    }

    private final Type type;
    private final String from;
    private String to;
    private final List<TextMessageBody> bodies = new ArrayList<TextMessageBody>();
    private final Map<String, Object> attributes = new HashMap<String, Object>();

    private EMMessage(Type type, String from) {
        this.type = type;
        this.from = from;
    }

    /** A message written on this device, from the signed-in chat user. */
    public static EMMessage createSendMessage(Type type) {
        return new EMMessage(type, EMChatManager.getInstance().getCurrentUser());
    }

    public void addBody(TextMessageBody body) {
        bodies.add(body);
    }

    public TextMessageBody getBody() {
        return bodies.get(0);
    }

    public void setAttribute(String name, boolean value) {
        attributes.put(name, value);
    }

    public void setAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public void setReceipt(String to) {
        this.to = to;
    }

    public String getFrom() {
        return from;
    }

    public ChatType getChatType() {
        return ChatType.Chat;
    }
}
