// Stand-in for the Easemob chat UI module's SDK helper. There is no chat server: sign-in state
// comes from EMChatManager, there is nothing to sync (no sync listener is ever called), and the
// notifier has no message to announce.
package com.easemob.applib.controller;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;

public class HXSDKHelper {
    private static final HXSDKHelper INSTANCE = new HXSDKHelper();

    public interface HXSyncListener {
        void onSyncSucess(boolean success);
    }

    public static class HXNotifier {
        public void onNewMsg(EMMessage message) {
        }
    }

    private final HXNotifier notifier = new HXNotifier();

    protected HXSDKHelper() {
    }

    public static HXSDKHelper getInstance() {
        return INSTANCE;
    }

    public boolean isLogined() {
        return EMChatManager.getInstance().getCurrentUser() != null;
    }

    public void logout(EMCallBack callBack) {
        EMChatManager.getInstance().logout();
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    public boolean isContactsSyncedWithServer() {
        return true;
    }

    public void addSyncContactListener(HXSyncListener listener) {
    }

    public void removeSyncContactListener(HXSyncListener listener) {
    }

    public void addSyncBlackListListener(HXSyncListener listener) {
    }

    public void removeSyncBlackListListener(HXSyncListener listener) {
    }

    public HXNotifier getNotifier() {
        return notifier;
    }
}
